/*
 * Exercises the JOpec0022 screen over opec0022, whose deletion is refused while any opec0021 row
 * points at the genre code. The first test saves, reloads, moves with F7 and the last-record
 * button, and deletes only after the referencing row is gone. The second checks that editing a
 * loaded row updates it instead of adding a new one.
 */
package jalvato.classe;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static java.awt.event.KeyEvent.VK_F7;
import static testes.Telas.campo;
import static testes.Telas.clicar;
import static testes.Telas.perdeFoco;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;

class JOpec0022Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		new Validacao().setUsuario("TESTE");
	}

	@Test
	void salvaPesquisaNavegaEExclusaoGuardadaPeloUsoEmMusica() {
		limpar("opec0022", "opec0021");
		// Code 1 is seeded under another user so the F7 and last-record moves below have two rows,
		// 1 and 5, to travel between.
		exec("insert into opec0022 (codigo, genero, usuario) values (1, 'AXE', 'X')");
		JOpec0022 tela = new JOpec0022();
		tela.criarTelaOpec0022();
		texto(tela, "Formcodigo", "5");
		texto(tela, "Formgenero", "samba");
		tecla(tela, "Formcodigo", VK_F2);
		// The name typed in lowercase is stored uppercase, and usuario holds TESTE from iniciar.
		assertEquals("SAMBA", valor("select genero from opec0022 where codigo = 5 and usuario = 'TESTE'"));

		tecla(tela, "Formcodigo", VK_F5);
		texto(tela, "Formcodigo", "5");
		tecla(tela, "Formcodigo", VK_ENTER);
		assertEquals("SAMBA", texto(tela, "Formgenero"));
		// From code 5, F7 steps back to code 1, and the last-record button returns to 5, the row
		// F6 later targets.
		tecla(tela, "Formcodigo", VK_F7);
		assertEquals("AXE", texto(tela, "Formgenero"));
		clicar(tela, "jButtonUltimo");
		assertEquals("5", texto(tela, "Formcodigo"));

		// An opec0021 row with genero 5 blocks the deletion: the warning appears and both opec0022
		// rows remain.
		exec("insert into opec0021 (codigo, genero) values (1, 5)");
		Dialogos.limpar();
		tecla(tela, "Formcodigo", VK_F6);
		assertTrue(Dialogos.mensagens().contains("Existe Registros para esse Gênero"));
		assertEquals(2L, valor("select count(*) from opec0022"));

		exec("delete from opec0021");
		tecla(tela, "Formcodigo", VK_F6);
		assertEquals(0L, valor("select count(*) from opec0022 where codigo = 5"));
	}

	@Test
	void generoCarregadoRenomeiaSemIncluir() throws InterruptedException {
		limpar("opec0022");
		exec("insert into opec0022 (codigo, genero, usuario) values (1, 'ROCK', 'X')");
		JOpec0022 tela = new JOpec0022();
		tela.criarTelaOpec0022();
		texto(tela, "Formcodigo", "1");
		tecla(tela, "Formcodigo", VK_ENTER);
		javax.swing.JTextField genero = (javax.swing.JTextField) campo(tela, "Formgenero");
		assertTrue(genero.isEditable());
		genero.requestFocus(); // o operador passa ao gênero: o código perde o foco antes da digitação
		// Polls up to 40 times at 50 ms, two seconds in all, until the genre field owns focus, so
		// the code field's focus-loss handling runs before typing.
		for (int i = 0; i < 40 && !genero.isFocusOwner(); i++) {
			Thread.sleep(50);
		}
		texto(tela, "Formgenero", "rock brasil");
		perdeFoco(tela, "Formgenero");
		Dialogos.limpar();
		tecla(tela, "Formgenero", VK_F2);
		// Exactly one message, the change confirmation, shows the save took the update path for
		// the loaded code 1; the count of one below confirms that no second row was added.
		assertEquals(java.util.List.of("Confirma Alteração ?"), Dialogos.mensagens());
		assertEquals("ROCK BRASIL", valor("select genero from opec0022 where codigo = 1"));
		assertEquals(1L, valor("select count(*) from opec0022"));
	}
}
