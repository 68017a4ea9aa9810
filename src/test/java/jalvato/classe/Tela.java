package jalvato.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;

import javax.swing.text.JTextComponent;

/** Acesso dos testes aos campos e handlers das telas (campos privados por reflexão). */
final class Tela {

	private Tela() {
	}

	static Object campo(Object tela, String nome) {
		try {
			Class<?> c = tela instanceof Class ? (Class<?>) tela : tela.getClass();
			Field f = c.getDeclaredField(nome);
			f.setAccessible(true);
			return f.get(tela instanceof Class ? null : tela);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(nome, e);
		}
	}

	static String texto(Object tela, String nome) {
		return ((JTextComponent) campo(tela, nome)).getText();
	}

	static void texto(Object tela, String nome, String valor) {
		((JTextComponent) campo(tela, nome)).setText(valor);
	}

	/** Tecla pressionada no campo nomeado, entregue ao KeyListener da própria tela. */
	static void tecla(Object tela, String nomeCampo, int tecla) {
		Component origem = (Component) campo(tela, nomeCampo);
		((KeyListener) tela).keyPressed(new KeyEvent(origem, KeyEvent.KEY_PRESSED, 0, 0, tecla, KeyEvent.CHAR_UNDEFINED));
	}

	/** Saída do campo nomeado: os FocusListeners do próprio campo recebem focusLost. */
	static void perdeFoco(Object tela, String nomeCampo) {
		Component campo = (Component) campo(tela, nomeCampo);
		for (FocusListener l : campo.getFocusListeners()) {
			l.focusLost(new FocusEvent(campo, FocusEvent.FOCUS_LOST));
		}
	}

	/** Clique no botão nomeado, entregue ao ActionListener da própria tela. */
	static void clicar(Object tela, String botao) {
		((ActionListener) tela).actionPerformed(new ActionEvent(campo(tela, botao), ActionEvent.ACTION_PERFORMED, ""));
	}
}
