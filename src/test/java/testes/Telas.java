package testes;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/** Acha janelas e componentes das telas durante um teste (issues 6 e 9). */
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

	/** Valor de um campo privado do objeto. */
	public static Object campo(Object obj, String nome) throws ReflectiveOperationException {
		java.lang.reflect.Field f = obj.getClass().getDeclaredField(nome);
		f.setAccessible(true);
		return f.get(obj);
	}

	/** Fecha (dispose) todas as janelas abertas. */
	public static void fechar() {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}
}
