/*
 * Tests the JOpec0635 screen over the usuario table. The first test saves, reloads, navigates and
 * deletes, with a declined confirmation keeping the row. The second checks that saving without a
 * code, or with a blank name, only warns and stores nothing.
 */
package jalvato.classe;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static java.awt.event.KeyEvent.VK_F7;
import static testes.Telas.clicar;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;

class JOpec0635Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@Test
	void salvaPesquisaNavegaEExcluiSoComConfirmacao() {
		limpar("usuario");
		exec("insert into usuario (cod, nome, email, senha, informe_programacao) values ('1', 'ANA', 'a@x', 's', 'S')");
		JOpec0635 tela = new JOpec0635();
		tela.criarTelaUsuario();
		texto(tela, "Formcod", "2");
		texto(tela, "Formnome", "Bruno");
		texto(tela, "Formemail", "b@x");
		texto(tela, "Formsenha", "123");
		texto(tela, "Forminforme_programacao", "N");
		tecla(tela, "Formcod", VK_F2);
		// Unlike the other screens, nome, email and senha are stored as typed, including case.
		assertEquals("Bruno b@x 123", valor("select nome || ' ' || email || ' ' || senha from usuario where cod = '2'"));

		tecla(tela, "Formcod", VK_F5);
		texto(tela, "Formcod", "2");
		tecla(tela, "Formcod", VK_ENTER);
		assertEquals("Bruno", texto(tela, "Formnome"));
		// Formdata_cadastro is filled on load even though no date was typed before saving.
		assertFalse(texto(tela, "Formdata_cadastro").isEmpty());
		tecla(tela, "Formcod", VK_F7);
		assertEquals("ANA", texto(tela, "Formnome"));
		clicar(tela, "jButtonUltimo");
		assertEquals("2", texto(tela, "Formcod"));

		// The Não answer applies to the first F6, which leaves both rows; the second F6, with no
		// answer set, deletes code 2.
		Dialogos.responder("Não");
		tecla(tela, "Formcod", VK_F6);
		assertEquals(2L, valor("select count(*) from usuario"));
		tecla(tela, "Formcod", VK_F6);
		assertEquals(0L, valor("select count(*) from usuario where cod = '2'"));
	}

	@Test
	void salvarSemCodigoOuNomeAvisaENaoGrava() {
		limpar("usuario");
		JOpec0635 tela = new JOpec0635();
		tela.criarTelaUsuario();
		Dialogos.limpar();
		texto(tela, "Formnome", "Bruno");
		// The first attempt, a name without a code, gives the code warning. The second, a code
		// with a name of one space, gives the name warning, so a blank name counts as empty.
		tecla(tela, "Formcod", VK_F2);
		texto(tela, "Formcod", "2");
		texto(tela, "Formnome", " ");
		tecla(tela, "Formcod", VK_F2);
		// Exactly these two messages, in this order, and no row in usuario.
		assertEquals(java.util.List.of("Campo código irregular", "Campo nome irregular"), Dialogos.mensagens());
		assertEquals(0L, valor("select count(*) from usuario"));
	}
}
