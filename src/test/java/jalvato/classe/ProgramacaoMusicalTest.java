/*
 * Tests the music-programming screens against a test database: generating a day's playlist from a
 * matrix, two rankings of the most played songs, and a station's weekly schedule. Shared reference
 * rows are inserted once for the class, with the user and emissora set on Validacao. Each test
 * then empties and refills the tables it depends on. Dates are counted from tomorrow, so the rows
 * fall in the future whatever day the tests run.
 */
package jalvato.classe;

import static testes.Telas.campo;
import static testes.Telas.clicar;
import static testes.Telas.perdeFoco;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.time.LocalDate;

import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;

class ProgramacaoMusicalTest extends BancoTeste {

	/**
	 * Computed once when the class loads; every date in these tests is built from it.
	 */
	static final LocalDate AMANHA = LocalDate.now().plusDays(1);

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		new Validacao().setUsuario("TESTE");
		new Validacao().setEmissora(1);
		limpar("opec0071", "opec0070", "opec0212", "opec0027", "opec0022", "opec0024", "opec0029", "opec0021",
				"opec0227", "opec0215", "opec0075");
		exec("insert into opec0071 (cod_rede, emissora) values (1, 'RADIO UM')");
		exec("insert into opec0070 (sigla, programa, tipo_programa) values ('AGT86', 'AGITO', '2')");
		exec("insert into opec0022 (codigo, genero) values (3, 'ROCK'), (4, 'POP')");
		exec("insert into opec0024 (codigo, classificacao, periodicidade) values (7, 'SEMANAL', 7)");
		exec("insert into opec0029 (codigo, interpetre) values (5, 'ART A'), (6, 'ART B')");
		exec("insert into opec0215 (codigo) values (1)");
	}

	@Test
	void geraAProgramacaoDoDiaPelaMatrizEUmaVezSo() {
		limpar("opec0212", "opec0027", "opec0021", "opec0227");
		// Program AGT86 uses matrix 1, which asks for two genre-3 positions in block 1 and one
		// genre-4 position in block 2.
		exec("insert into opec0212 (codigo, programa, ativa, total, matriz_musical) values (1, 'AGT86', 'S', 3, 1)");
		exec("insert into opec0027 (matriz, qual_bloco, posicao, genero, periodicidade, classe, tema, tipo) values "
				+ "(1, 1, 1, 3, 7, '01', '01', '01'), (1, 1, 2, 3, 7, '01', '01', '01'), (1, 2, 1, 4, 7, '01', '01', '01')");
		// A música 3 é do artista da música 1, já tocado no dia: a posição do bloco 2 fica vazia.
		exec("insert into opec0021 (codigo, interpetre, genero, periodicidade, classe, tema, tipo, ativa, ultima_exib, proxima_exib) values "
				+ "(1, 5, 3, 7, '01', '01', '01', 'S', '2024-01-01', '2024-01-08'), "
				+ "(2, 6, 3, 7, '01', '01', '01', 'S', '2024-01-05', '2024-01-12'), "
				+ "(3, 5, 4, 7, '01', '01', '01', 'S', '2024-01-01', '2024-01-08')");
		JOpec1227 tela = new JOpec1227();
		tela.criarTelaOpec1227();
		texto(tela, "Formcodigo", "1");
		// Leaving the code field loads program 1 and shows its sigla.
		perdeFoco(tela, "Formcodigo");
		assertEquals("AGT86", texto(tela, "Formsigla"));
		tela.Forminicial.setValue(Date.valueOf(AMANHA));
		clicar(tela, "jButtonRelatorio");
		// Songs 1 and 2 fill block 1, listed by block and then position, and song 3's slot stays
		// empty, so the result is 1,2.
		assertEquals("1,2", valor("select string_agg(musica::text, ',' order by bloco, posicao) from opec0227 "
				+ "where emissora = 1 and sigla_programa = 'AGT86' and data_programa = ?", Date.valueOf(AMANHA)));
		// After generation, song 1's ultima_exib holds what had been its proxima_exib, 2024-01-08.
		assertEquals(Date.valueOf("2024-01-08"), valor("select ultima_exib from opec0021 where codigo = 1"));

		Dialogos.limpar();
		// Generating the same date a second time is refused with a message, and the count stays at
		// the two rows written before.
		clicar(tela, "jButtonRelatorio");
		assertTrue(Dialogos.mensagens().contains("Já Existe Programação para esta data"));
		assertEquals(2L, valor("select count(*) from opec0227"));
	}

	@Test
	void rankingDasMaisTocadasNasDuasTelas() {
		limpar("opec0021", "opec0227");
		exec("insert into opec0021 (codigo, interpetre, musica) values (1, 5, 'CANCAO UM'), (2, 6, 'CANCAO DOIS')");
		// Four plays: song 1 once and song 2 twice for emissora 1, spread over tomorrow and the
		// day after, plus one play of song 2 for emissora 2.
		exec("insert into opec0227 (musica, artista, emissora, data_programa, bloco, posicao) values "
				+ "(1, 5, 1, ?, 1, 1), (2, 6, 1, ?, 1, 2), (2, 6, 1, ?, 1, 1), (2, 6, 2, ?, 1, 1)",
				Date.valueOf(AMANHA), Date.valueOf(AMANHA), Date.valueOf(AMANHA.plusDays(1)), Date.valueOf(AMANHA));
		JOpec3527 maisTocadas = new JOpec3527();
		maisTocadas.criarTelaOpec3527();
		maisTocadas.Forminicial.setValue(Date.valueOf(AMANHA));
		maisTocadas.Formfinal.setValue(Date.valueOf(AMANHA.plusDays(1)));
		clicar(maisTocadas, "jButtonRelatorio");
		DefaultTableModel ranking = (DefaultTableModel) campo(maisTocadas, "TableModelTituloAutorizacao");
		assertEquals(2, ranking.getRowCount());
		// Song 2 ranks first, and its third column reads 001/002.
		assertEquals("CANCAO DOIS", ranking.getValueAt(0, 0));
		assertEquals("001/002", ranking.getValueAt(0, 2));
		assertEquals("CANCAO DOIS", ranking.getValueAt(0, ranking.findColumn("Música")));
		assertEquals("ART B", ranking.getValueAt(0, ranking.findColumn("Artista/Intérprete")));

		JOpec3528 ouvintes = new JOpec3528();
		ouvintes.criarTelaOpec3528();
		ouvintes.Forminicial.setValue(Date.valueOf(AMANHA));
		ouvintes.Formfinal.setValue(Date.valueOf(AMANHA));
		// With only tomorrow's plays and a quantity of 1, the single row shown is song 1 by artist
		// 5.
		texto(ouvintes, "Formquantidade", "1");
		clicar(ouvintes, "jButtonRelatorio");
		DefaultTableModel pedidos = (DefaultTableModel) campo(ouvintes, "TableModelTituloAutorizacao");
		assertEquals(1, pedidos.getRowCount());
		assertEquals("CANCAO UM", pedidos.getValueAt(0, pedidos.findColumn("Música")));
		assertEquals("ART A", pedidos.getValueAt(0, pedidos.findColumn("Artista/Intérprete")));
	}

	@Test
	void roteiroDaSemanaDaEmissora() {
		limpar("opec0075");
		// Three rows: one tomorrow and two the day after next, and the 12:00 one is marked
		// cancelled.
		exec("insert into opec0075 (emissora, rota, programa, data_prog, m_tarde, horario_prog, fim_programacao, prog_cancelado) values "
				+ "(1, 1, 'AGT86', ?, '1', '0800', '0900', 'N'), (1, 1, 'AGT86', ?, '1', '1000', '1100', 'N'), "
				+ "(1, 1, 'AGT86', ?, '1', '1200', '1300', 'S')",
				Date.valueOf(AMANHA), Date.valueOf(AMANHA.plusDays(2)), Date.valueOf(AMANHA.plusDays(2)));
		JOpec3227 tela = new JOpec3227();
		tela.criarTelaOpec3227();
		texto(tela, "Formcod_rede", "1");
		perdeFoco(tela, "Formcod_rede");
		assertEquals("RADIO UM", texto(tela, "Formemissora"));
		// Tomorrow's table holds the 08:00 row, the next day's table is empty, and the day after
		// next shows one of its two rows.
		assertEquals(1, tela.TableModelTramitacao.getRowCount());
		assertEquals("08:00", tela.TableModelTramitacao.getValueAt(0, 0));
		assertEquals(0, tela.TableModelTramitacaoDiaMaiUm.getRowCount());
		assertEquals(1, tela.TableModelTramitacaoDiaMaisDois.getRowCount());
	}
}
