/*
 * Drives the JOpec0021 screen against cleaned tables. opec0022, opec0024 and opec0029 are seeded
 * with the codes the screen looks up. Fields are typed and keys are sent through Telas, and the
 * results are read back with valor. One test saves with F2, clears with F5, reloads by code with
 * ENTER and tries F6; the other fills the form by exporting rows from the lookup window.
 */
package jalvato.classe;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

class JOpec0021Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		// Runs once for the class, before any screen is built, so every screen below runs with
		// user TESTE already set.
		new Validacao().setUsuario("TESTE");
	}

	@Test
	void salvaMusicaAchaGeneroPeloCodigoEPesquisa() {
		// Clearing opec0021 along with the three lookup tables keeps rows left by other tests out
		// of the saves, the lookups and the deletion check.
		limpar("opec0021", "opec0022", "opec0024", "opec0029");
		exec("insert into opec0022 (codigo, genero) values (3, 'ROCK')");
		exec("insert into opec0024 (codigo, classificacao, periodicidade) values (7, 'SEMANAL', 7)");
		exec("insert into opec0029 (codigo, interpetre, caract) values (5, 'ARTISTA A', '01')");
		JOpec0021 tela = new JOpec0021();
		tela.criarTelaopec0021();
		texto(tela, "Formgenero", "3");
		// ENTER on the genre code looks up opec0022 code 3 and fills Formdescricaogenero with
		// ROCK.
		tecla(tela, "Formgenero", VK_ENTER);
		assertEquals("ROCK", texto(tela, "Formdescricaogenero"));

		texto(tela, "Formcodigo", "100");
		texto(tela, "Forminterpetre", "5");
		texto(tela, "Formmusica", "Cancao");
		texto(tela, "Formperiodicidade", "7");
		texto(tela, "Formcaract", "Album");
		// The time is typed with its colon; the assertion below expects opec0021.tempo to hold the
		// same four digits, 0325, without it.
		texto(tela, "Formtempo", "03:25");
		texto(tela, "Formparticipacao", "Nenhuma");
		texto(tela, "Formcompositor", "Autor");
		tecla(tela, "Formcodigo", VK_F2);
		assertEquals(3, valor("select genero from opec0021 where codigo = 100"));
		assertEquals("0325", valor("select tempo from opec0021 where codigo = 100"));

		// F5 clears the form, so the ENTER below must reload the row from the table; the title
		// typed as Cancao comes back as CANCAO.
		tecla(tela, "Formcodigo", VK_F5);
		texto(tela, "Formcodigo", "100");
		tecla(tela, "Formcodigo", VK_ENTER);
		assertEquals("CANCAO", texto(tela, "Formmusica"));
		// Messages are cleared first so the check below sees only what F6 raises.
		Dialogos.limpar();
		tecla(tela, "Formcodigo", VK_F6);
		assertTrue(Dialogos.mensagens().contains("Exclusão Não Permitida"));
	}

	/** Exportar Musica loads the chosen row, whose code the grid pads to 8 digits. */
	@Test
	void exportaMusicaDoLookup() {
		limpar("opec0021", "opec0022", "opec0024", "opec0029");
		exec("insert into opec0022 (codigo, genero) values (3, 'ROCK')");
		exec("insert into opec0024 (codigo, classificacao, periodicidade) values (7, 'SEMANAL', 7)");
		exec("insert into opec0029 (codigo, interpetre) values (5, 'ARTISTA A')");
		// Only codigo and musica vary between the two rows. The genre, period and performer codes
		// point at the seeded rows, and the other text columns are empty.
		String q = "insert into opec0021 (codigo, musica, interpetre, genero, periodicidade, tema, local_musica, classe, tipo, tempo,"
				+ " caract, participacao, compositor, numero, ativa, exec_diurna, exec_noturna, top, chamada, usuario)"
				+ " values (?, ?, 5, 3, 7, '01', '01', '01', '01', '0325', '', '', '', '', '', '', '', '', '', '')";
		exec(q, 42, "AURORA");
		exec(q, 7, "BRISA");
		JOpec0021 tela = new JOpec0021();
		tela.criarTelaopec0021();
		// Each entry is the grid row, the expected code and the expected title. The grid holds
		// AURORA in row 0 and BRISA in row 1, and row 1 is chosen first, so exporting the first
		// row by mistake would fail. The expected 7 shows that the padded grid code comes back
		// unpadded.
		for (String[] linha : new String[][] { { "1", "7", "BRISA" }, { "0", "42", "AURORA" } }) {
			Telas.clicar(tela, "jButtonLookupmusica");
			int i = Integer.parseInt(linha[0]);
			((JTable) Telas.campo(tela, "jTableLookupmusica")).setRowSelectionInterval(i, i);
			Telas.naEdt(Telas.botao((JFrame) Telas.campo(tela, "JFrameLookupmusica"), "Exportar Musica")::doClick);
			assertEquals(linha[1], texto(tela, "Formcodigo"));
			assertEquals(linha[2], texto(tela, "Formmusica"));
		}
		Telas.fechar();
	}
}
