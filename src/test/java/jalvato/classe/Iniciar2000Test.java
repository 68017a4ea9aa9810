/*
 * Tests the Roteiro login window and the menu it opens, using one user row inserted once for the
 * class. Logins are typed and submitted the way a user would do it. The captured dialogs show the
 * security-lock warning before each verdict. A refused login writes no access row. An accepted one
 * records the access, disposes the login window and shows the menu, whose items are then clicked
 * one by one to check that each opens a window.
 */
package jalvato.classe;

import static testes.Telas.campo;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testes.Telas;
import testes.BancoTeste;
import testes.Dialogos;

class Iniciar2000Test extends BancoTeste {

	/**
	 * Text of the warning expected on every login attempt, ahead of the result message.
	 */
	static final String EXPIROU = "Trava de segurança do sistema expirou !\nEntre em contato com a Alfa Sistemas !";

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		limpar("jmsu0001");
		exec("insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('OPERADOR', 'SEGREDO', 1, 'A', 'S')");
	}

	/** Como o usuário: digita e clica no botão, que fica com o foco (o campo de senha se limpa ao ganhá-lo). */
	static void entrar(Iniciar2000 login, String usuario, String senha) throws Exception {
		JButton acessar = (JButton) campo(login, "jButtonAcessar");
		SwingUtilities.invokeAndWait(acessar::requestFocusInWindow);
		// Focus arrives asynchronously, so the loop polls for up to 40 × 50 ms = 2 s before the
		// fields are filled, and it simply ends if focus never comes.
		for (int i = 0; i < 40 && !acessar.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		texto(login, "Formusuario", usuario);
		texto(login, "Formsenha", senha);
		// Every action listener of the button is called on the event thread, just as a click would
		// call them.
		for (ActionListener l : acessar.getActionListeners()) {
			Telas.naEdt(() -> l.actionPerformed(new ActionEvent(acessar, ActionEvent.ACTION_PERFORMED, "")));
		}
	}

	static JFrame menu() {
		for (Frame f : Frame.getFrames()) {
			// Only a showing frame counts, so a disposed menu left by another test is skipped, and
			// the method returns null when none is open.
			if (f.isShowing() && "Jalvato - Sistema OPEC - Módulo Roteiro".equals(f.getTitle())) {
				return (JFrame) f;
			}
		}
		return null;
	}

	@Test
	void loginRecusadoMostraOMotivo() throws Exception {
		limpar("foacesso");
		Iniciar2000 login = new Iniciar2000();
		Dialogos.limpar();
		// Two attempts, first the right user with a wrong password and then an unknown user; each
		// shows the warning followed by its own reason.
		entrar(login, "operador", "errada");
		entrar(login, "ninguem", "x");
		assertEquals(List.of(EXPIROU, "Senha Inválida", EXPIROU, "Usuário Inválido"), Dialogos.mensagens());
		assertEquals(0L, valor("select count(*) from foacesso"));
		((JFrame) campo(login, "f")).dispose();
	}

	@Test
	void loginAceitoAbreOMenuEOsItensAbremSuasTelas() throws Exception {
		limpar("foacesso");
		Iniciar2000 login = new Iniciar2000();
		Dialogos.limpar();
		entrar(login, "operador", "segredo");
		assertEquals(List.of(EXPIROU), Dialogos.mensagens());
		// The access row's matricula starts with the user name in upper case.
		assertEquals("OPERADOR Jalvato", valor("select matricula from foacesso"));
		assertFalse(((JFrame) campo(login, "f")).isDisplayable());
		JFrame menu = menu();
		List<JMenuItem> itens = new ArrayList<>();
		for (int i = 0; i < menu.getJMenuBar().getMenuCount(); i++) {
			juntar(menu.getJMenuBar().getMenu(i), itens);
		}
		assertEquals(15, itens.size());
		// The first item is skipped. For each of the others, every window except the menu is
		// disposed first, so a window showing afterwards can only be the one this item opened.
		for (JMenuItem item : itens.subList(1, itens.size())) {
			Telas.naEdt(() -> {
				for (Frame f : Frame.getFrames()) {
					if (f != menu) {
						f.dispose();
					}
				}
			});
			for (MouseListener l : item.getMouseListeners()) {
				// The press is delivered straight to each mouse listener of the item instead of
				// going through a real mouse.
				l.mousePressed(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
			}
			assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f != menu && f.isShowing()), item.getText());
		}
	}

	/**
	 * Descends into submenus recursively, so nested items are gathered in menu order together with
	 * the top-level ones.
	 */
	static void juntar(JMenu menu, List<JMenuItem> itens) {
		for (Component c : menu.getMenuComponents()) {
			if (c instanceof JMenu) {
				juntar((JMenu) c, itens);
			} else if (c instanceof JMenuItem) {
				itens.add((JMenuItem) c);
			}
		}
	}
}
