/*
 * Starts the login window and fills in the user and password fields. A valid user must reach the
 * menu window and leave one access row. Bad credentials must leave no row and no menu. A separate
 * test presses every MenuVap item and checks that a window with a matching title opens.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

class Iniciar12500Test extends BancoTeste {

	/**
	 * Titles used to find the login and menu frames with Telas.janela.
	 */
	static final String TITULO = "JFin12500 - Sistema Contas \u00e0 Pagar";
	static final String MENU = "Gest\u00e3o de Contratos - EXEMPLO-XX";

	@BeforeEach
	void preparar() {
		limpar("jmsu0001", "foacesso");
		// Both users share the password and differ only in acesso: F for PAGAR and O for OPEC.
		exec("insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('PAGAR', 'SEG', 3, 'A', 'F'), ('OPEC', 'SEG', 3, 'A', 'O')");
		Dialogos.iniciar();
		Dialogos.limpar();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	static void entrar(String usuario, String senha) throws Exception {
		Frame f = Telas.janela(TITULO);
		assertNotNull(f);
		// lets pending focus events run first: the password field is cleared when it gains focus
		Thread.sleep(300);
		javax.swing.SwingUtilities.invokeAndWait(() -> { });
		// The user goes into the first text field that is not a password field, and the first
		// button submits.
		Telas.todos(f, JTextField.class).stream().filter(c -> !(c instanceof JPasswordField)).findFirst().get().setText(usuario);
		Telas.todos(f, JPasswordField.class).get(0).setText(senha);
		Telas.naEdt(Telas.todos(f, JButton.class).get(0)::doClick);
	}

	@Test
	void loginAbreMenuVapERegistraAcesso() throws Exception {
		new Iniciar12500();
		// Lower-case input is expected to match the upper-case stored user and password.
		entrar("pagar", "seg");
		assertNotNull(Telas.janela(MENU));
		assertEquals(1L, valor("select count(*) from foacesso where matricula = 'PAGAR Financeiro Pagar'"));
		assertTrue(Dialogos.mensagens().get(0).startsWith("Trava de segurança do sistema expirou"));
	}

	@Test
	void loginRecusado() throws Exception {
		new Iniciar12500();
		entrar("pagar", "outra");
		// The wrong password and the OPEC user are expected to give the two different refusal
		// messages.
		entrar("opec", "seg");
		assertTrue(Dialogos.mensagens().contains("Senha Inv\u00e1lida"), Dialogos.mensagens().toString());
		assertTrue(Dialogos.mensagens().contains("Usu\u00e1rio Inv\u00e1lido"));
		assertEquals(0L, valor("select count(*) from foacesso"));
		assertNull(Telas.janela(MENU));
	}

	/** Each item of the screens joined to MenuVap opens its window. */
	@Test
	void menuAbreCadaTela() throws Exception {
		MenuVap menu = new MenuVap();
		int abertas = 0;
		for (int m = 0; m < menu.getJMenuBar().getMenuCount(); m++) {
			JMenu jm = menu.getJMenuBar().getMenu(m);
			for (int i = 0; i < jm.getItemCount(); i++) {
				JMenuItem item = jm.getItem(i);
				if (item.getText().equals("Sair") || item.getText().startsWith("JFin80200")) {
					continue;
				}
				// Frames already showing are recorded so the window this item opens can be told
				// apart.
				Set<Frame> antes = new HashSet<>();
				for (Frame f : Frame.getFrames()) {
					if (f.isShowing()) antes.add(f);
				}
				// Each item's mouse listeners are called directly with a press event instead of a
				// real click.
				for (MouseListener l : item.getMouseListeners()) {
					l.mousePressed(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
				}
				Frame nova = null;
				for (Frame f : Frame.getFrames()) {
					if (f.isShowing() && !antes.contains(f)) nova = f;
				}
				assertNotNull(nova, item.getText());
				// The item text and the new window's title must start with the same four
				// characters.
				assertEquals(item.getText().substring(0, 4), nova.getTitle().substring(0, 4), item.getText());
				abertas++;
			}
		}
		// Twelve items open windows, with Sair and the JFin80200 item left out of the count.
		assertEquals(12, abertas);
		assertTrue(Dialogos.mensagens().isEmpty(), Dialogos.mensagens().toString());
	}
}
