/*
 * Tests the Técnica module login against a test database. Each test starts from users TEC (acesso
 * 'T') and FIN (acesso 'F'), both with password SEG and emissora 7, and an empty access log. The
 * tests check that TEC may enter, gets emissora 7 and is logged, that a wrong password or a user
 * of another module is refused without a log row, and that the login fields fit inside the window
 * main builds.
 */
package dalnodex.classe;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

class Iniciar3000Test extends BancoTeste {

	static final String TITULO = "Dalnodex - Sistema OPEC - Módulo Técnica.";

	@BeforeEach
	void preparar() {
		// Both tables are cleared first, so the row counts asserted later come only from the test
		// itself.
		limpar("jmsu0001", "foacesso");
		exec("insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('TEC', 'SEG', 7, 'A', 'T')");
		exec("insert into jmsu0001 (usuario, senha, emissora, padrao, acesso) values ('FIN', 'SEG', 7, 'A', 'F')");
		// The dialog capture is started and emptied before each test, so the asserted messages
		// belong to that test alone.
		Dialogos.iniciar();
		Dialogos.limpar();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	/** Preenche usuário e senha na janela de login e aperta o botão de acesso. */
	static void entrar(String titulo, String usuario, String senha) throws Exception {
		Frame f = Telas.janela(titulo);
		assertNotNull(f);
		// JPasswordField is a JTextField too, so the user field is the first text field that is
		// not a password field.
		Telas.todos(f, JTextField.class).stream().filter(c -> !(c instanceof JPasswordField)).findFirst().get().setText(usuario);
		Telas.todos(f, JPasswordField.class).get(0).setText(senha);
		Telas.naEdt(Telas.todos(f, JButton.class).get(0)::doClick);
	}

	@Test
	void loginAceitoAbreMenu3000ERegistraAcesso() throws Exception {
		new Iniciar3000();
		// Lowercase input is expected to match the uppercase user and password stored in jmsu0001.
		entrar(TITULO, "tec", "seg");
		assertNotNull(Telas.janela("Dalnodex - Sistema OPEC - Módulo Técnica"));
		assertEquals(7, Validacao.getEmissora());
		// The access row's matricula is the user name followed by the module name.
		assertEquals(1L, valor("select count(*) from foacesso where matricula = 'TEC Dalnodex'"));
		// a trava de validade continua sendo chamada (e avisa) a cada acesso
		assertTrue(Dialogos.mensagens().stream().anyMatch(m -> m.startsWith("Trava de segurança")));
	}

	@Test
	void loginRecusado() throws Exception {
		new Iniciar3000();
		entrar(TITULO, "tec", "errada");
		// FIN has the right password but acesso 'F', so it is refused with the module message and
		// not the password one.
		entrar(TITULO, "fin", "seg");
		assertTrue(Dialogos.mensagens().contains("Senha Inválida"));
		assertTrue(Dialogos.mensagens().contains("Não Cadastrado para esse Módulo"));
		assertEquals(0L, valor("select count(*) from foacesso"));
	}

	@Test
	void mainAbreAJanelaComOsCamposNoLugar() throws Exception {
		// main no EDT: nada refaz o layout antes da medida, vale o que o construtor deixou.
		FutureTask<Dimension> painel = new FutureTask<>(() -> {
			// main and the size measurement run in one task on the Swing thread, so no layout pass
			// can happen between them.
			Iniciar3000.main(new String[0]);
			return ((JFrame) Telas.janela(TITULO)).getContentPane().getSize();
		});
		SwingUtilities.invokeLater(painel);
		// The test thread reads the field bounds while the Swing thread is still inside the task;
		// painel.get() then waits for the measured size.
		Rectangle usuario = Telas.todos(Telas.janela(TITULO), JTextField.class).get(0).getBounds();
		Dimension tamanho = painel.get();
		assertTrue(new Rectangle(tamanho).contains(usuario), () -> "painel " + tamanho);
	}
}
