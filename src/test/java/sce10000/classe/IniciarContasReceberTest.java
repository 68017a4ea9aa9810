/*
 * Tests the login window of the receivables system. preparar seeds two jmsu0001 users for emissora
 * 7 with password SEG: FIN with acesso 'G' and TEC with 'O'. It then opens the window. entrar
 * finds the window by title, fills the first plain text field and the password field, and clicks
 * the first button on the EDT. An accepted login writes one foacesso row and opens the menu;
 * refusals only show messages.
 */
package sce10000.classe;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

class IniciarContasReceberTest extends BancoTeste {

	@BeforeEach
	void preparar() {
		limpar("jmsu0001", "foacesso");
		exec("insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('FIN', 'SEG', 7, 'A', 'G')");
		exec("insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('TEC', 'SEG', 7, 'A', 'O')");
		Dialogos.iniciar();
		Dialogos.limpar();
		// Building the object opens the login window that entrar then finds by its title.
		new IniciarContasReceber();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	static void entrar(String usuario, String senha) throws Exception {
		Frame f = Telas.janela("JFin10000 - Sistema Contas \u00e0 Receber");
		// JPasswordField is a subclass of JTextField, so it is filtered out to reach the user
		// field.
		Telas.todos(f, JTextField.class).stream().filter(c -> !(c instanceof JPasswordField)).findFirst().get().setText(usuario);
		Telas.todos(f, JPasswordField.class).get(0).setText(senha);
		Telas.naEdt(Telas.todos(f, javax.swing.JButton.class).get(0)::doClick);
	}

	@Test
	void loginAceitoAbreMenuEJFin34710() throws Exception {
		// Lower-case input is accepted against the stored 'FIN'/'SEG', so the login matches
		// regardless of case.
		entrar("fin", "seg");
		assertEquals(1L, valor("select count(*) from foacesso where matricula = 'FIN Financeiro Receber'"));
		javax.swing.JFrame menu = (javax.swing.JFrame) Telas.janela("Sistema Contas \u00e0 Receber");
		// The first item of the second menu opens the JFin34710 window.
		JMenuItem item = menu.getJMenuBar().getMenu(1).getItem(0);
		item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		assertNotNull(Telas.janela("JFin34710 - Relação de Títulos a Receber"));
	}

	@Test
	void loginRecusado() throws Exception {
		// TEC is refused as Usuário Inválido even with the right password; FIN with a wrong
		// password gets Senha Inválida. The messages are checked in that order.
		entrar("tec", "seg");
		entrar("fin", "errada");
		assertEquals(java.util.List.of("Usuário Inválido", "Senha Inválida"), Dialogos.mensagens());
		// Neither refusal writes to foacesso.
		assertEquals(0L, valor("select count(*) from foacesso"));
	}
}
