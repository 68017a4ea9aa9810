/*
 * Runs the JOpec0212 screen together with the JOpec0027 position screen. A program is chosen by
 * sigla and then through the Opec0070 lookup window, and a record is saved with code 1. A position
 * row is added for that code, and deleting code 1 is refused until the opec0027 rows are removed.
 * opec0022 and opec0024 are seeded for the position screen's genre and period lookups.
 */
package jalvato.classe;

import testes.Telas;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F6;
import static testes.Telas.clicar;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;

class JOpec0212Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		new Validacao().setUsuario("TESTE");
	}

	@Test
	void matrizComProgramaPosicoesDaMatrizEExclusaoGuardada() {
		limpar("opec0212", "opec0070", "opec0027", "opec0022", "opec0024");
		// Two programs give the lookup grid a second row to pick.
		exec("insert into opec0070 (sigla, programa) values ('AGT86', 'AGITO'), ('MAN01', 'MANHA')");
		exec("insert into opec0022 (codigo, genero) values (3, 'ROCK')");
		exec("insert into opec0024 (codigo, classificacao, periodicidade) values (7, 'SEMANAL', 7)");
		JOpec0212 tela = new JOpec0212();
		tela.criarTelaopec0212();
		texto(tela, "Formprograma", "AGT86");
		tecla(tela, "Formprograma", VK_ENTER);
		assertEquals("AGITO", texto(tela, "Formdescricaoprograma"));

		// A janela de consulta de programas devolve a escolha aos campos da tela.
		clicar(tela, "jButtonLookupPrograma");
		// The lookup window is read from JOpec0212.class rather than from the screen instance. Row
		// 1 is the MAN01 program, and exporting it overwrites the AGT86 chosen earlier with ENTER.
		Opec0070 programas = (Opec0070) Telas.campo(JOpec0212.class, "Opec0070");
		programas.jTableLookupPrograma.setRowSelectionInterval(1, 1);
		Telas.naEdt(programas.ButtonExporta::doClick);
		assertEquals("MAN01", texto(tela, "Formprograma"));
		assertEquals("MANHA", texto(tela, "Formdescricaoprograma"));

		texto(tela, "Formcodigo", "1");
		texto(tela, "Formtotal", "10");
		texto(tela, "Formmatriz_musical", "1");
		// The saved programa is MAN01, the last choice, not the sigla typed first.
		tecla(tela, "Formcodigo", VK_F2);
		assertEquals("MAN01", valor("select programa from opec0212 where codigo = 1"));

		JOpec0027 posicoes = new JOpec0027();
		// The position screen opens for code 1, so the row it saves has matriz = 1, which is what
		// later blocks deletion on the main screen.
		posicoes.criarTelaopec0027(1, "MANHA");
		texto(posicoes, "Formgenero", "3");
		tecla(posicoes, "Formgenero", VK_ENTER);
		assertEquals("ROCK", texto(posicoes, "Formdescricaogenero"));
		texto(posicoes, "Formqual_bloco", "1");
		texto(posicoes, "Formposicao", "2");
		texto(posicoes, "Formperiodicidade", "7");
		tecla(posicoes, "Formqual_bloco", VK_F2);
		assertEquals(2, valor("select posicao from opec0027 where matriz = 1 and qual_bloco = 1 and genero = 3"));

		Dialogos.limpar();
		tecla(tela, "Formcodigo", VK_F6);
		assertTrue(Dialogos.mensagens().contains("Existe Registros para essa Matriz"));
		// With opec0027 empty, the same F6 removes the code 1 row and leaves opec0212 empty.
		exec("delete from opec0027");
		tecla(tela, "Formcodigo", VK_F6);
		assertEquals(0L, valor("select count(*) from opec0212"));
	}
}
