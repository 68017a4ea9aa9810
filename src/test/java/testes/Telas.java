package testes;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 * Acha janelas e componentes das telas durante um teste. Teclas, cliques, textos e saídas de foco
 * chegam à tela na thread de eventos, como o Swing os entrega: mexer nos componentes fora dela
 * disputa os locks da pintura e pode travar as duas threads.
 */
public final class Telas {

	private Telas() {
	}

	/** A janela visível com esse título, esperando até 3 s; null se não apareceu. */
	public static Frame janela(String titulo) throws InterruptedException {
		for (int i = 0; i < 60; i++) {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && titulo.equals(f.getTitle())) {
					return f;
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	public static <T> List<T> todos(Container c, Class<T> tipo) {
		List<T> l = new ArrayList<>();
		for (Component filho : c.getComponents()) {
			if (tipo.isInstance(filho)) {
				l.add(tipo.cast(filho));
			}
			if (filho instanceof Container) {
				l.addAll(todos((Container) filho, tipo));
			}
		}
		return l;
	}

	/** O botão com esse texto. */
	public static javax.swing.JButton botao(Container c, String texto) {
		return todos(c, javax.swing.JButton.class).stream().filter(b -> texto.equals(b.getText())).findFirst().get();
	}

	/** Valor de um campo (mesmo privado) da tela, ou estático quando tela é a classe. */
	public static Object campo(Object tela, String nome) {
		try {
			Class<?> c = tela instanceof Class ? (Class<?>) tela : tela.getClass();
			java.lang.reflect.Field f = c.getDeclaredField(nome);
			f.setAccessible(true);
			return f.get(tela instanceof Class ? null : tela);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(nome, e);
		}
	}

	public static String texto(Object tela, String nome) {
		return ((javax.swing.text.JTextComponent) campo(tela, nome)).getText();
	}

	public static void texto(Object tela, String nome, String valor) {
		naEdt(() -> ((javax.swing.text.JTextComponent) campo(tela, nome)).setText(valor));
	}

	/** Tecla (KeyEvent.VK_...) pressionada no campo nomeado, entregue ao KeyListener da própria tela. */
	public static void tecla(Object tela, String nomeCampo, int tecla) {
		Component origem = (Component) campo(tela, nomeCampo);
		naEdt(() -> ((java.awt.event.KeyListener) tela).keyPressed(new java.awt.event.KeyEvent(origem,
				java.awt.event.KeyEvent.KEY_PRESSED, 0, 0, tecla, java.awt.event.KeyEvent.CHAR_UNDEFINED)));
	}

	/** Saída do campo nomeado: os FocusListeners do próprio campo recebem focusLost. */
	public static void perdeFoco(Object tela, String nomeCampo) {
		Component campo = (Component) campo(tela, nomeCampo);
		naEdt(() -> {
			for (java.awt.event.FocusListener l : campo.getFocusListeners()) {
				l.focusLost(new java.awt.event.FocusEvent(campo, java.awt.event.FocusEvent.FOCUS_LOST));
			}
		});
	}

	/** Clique no botão nomeado, entregue ao ActionListener da própria tela. */
	public static void clicar(Object tela, String botao) {
		naEdt(() -> ((java.awt.event.ActionListener) tela).actionPerformed(
				new java.awt.event.ActionEvent(campo(tela, botao), java.awt.event.ActionEvent.ACTION_PERFORMED, "")));
	}

	/** Roda a ação na thread de eventos e devolve ao teste o erro que ela lançar. */
	public static void naEdt(Runnable acao) {
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			acao.run();
			return;
		}
		try {
			javax.swing.SwingUtilities.invokeAndWait(acao);
		} catch (java.lang.reflect.InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r) {
				throw r;
			}
			if (e.getCause() instanceof Error r) {
				throw r;
			}
			throw new IllegalStateException(e.getCause());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Fecha (dispose) todas as janelas abertas: telas, diálogos e visualizadores de relatório. Na
	 * thread de eventos: fora dela, o dispose do dono compartilhado dos diálogos, que ele mesmo faz ao
	 * fechar o último diálogo, pode apagar da fila o dispose pedido aqui, e o teste espera para sempre.
	 */
	public static void fechar() {
		naEdt(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				w.dispose();
			}
		});
	}
}
