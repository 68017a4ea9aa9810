/*
 * Calls public record and rule classes of the Roteiro module directly, without screens, against
 * the test database. One test shortens a break, another writes and steps through Opec0112 breaks
 * and Opec0227 playlist rows, and the last writes Opec0228 log entries. The session user is set to
 * TESTE once, since the log rows are filtered by it.
 */
package jalvato.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;

/** Chamadas públicas sem tela no código: DiminuiTempoBreak, Opec0112, Opec0227 e Opec0228. */
class ChamadasPublicasTest extends BancoTeste {

	/**
	 * Fixed date that every inserted and searched row shares.
	 */
	static final Date DIA = Date.valueOf("2030-03-04");

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		new Validacao().setUsuario("TESTE");
	}

	@Test
	void diminuiTempoDoBreakRemanejaAInsercaoQueNaoCabeEBaixaOsTempos() {
		limpar("opec0073", "opec0074", "opec0075", "opec0077", "opec0106");
		// A1 has prioridade 1 and A2 prioridade 2; the remanejo below is expected to pick A1.
		exec("insert into opec0073 (autorizacao, prioridade) values ('A1', 1), ('A2', 2)");
		// The break starts with 120 s in total, 30 s national, 20 s free and 10 s free network
		// time.
		exec("insert into opec0077 (emissora, programa, data_programa, break77, tempo_break, tempo_nacional, tempo_break_dis, tempo_net_dis) "
				+ "values (1, 'NOT01', ?, 1, 120, 30, 20, 10)", DIA);
		exec("insert into opec0075 (emissora, programa, data_prog, tempo_com, duracao_break, tempo_net, livre_break, livre_net) "
				+ "values (1, 'NOT01', ?, 120, 120, 30, 20, 10)", DIA);
		exec("insert into opec0074 (autorizacao, emissora, programa, data_programa, break74, local_nacional, tempo_com) values "
				+ "('A1', 1, 'NOT01', ?, 1, 'LOC', 30), ('A2', 1, 'NOT01', ?, 1, 'LOC', 15)", DIA, DIA);
		DiminuiTempoBreak diminui = new DiminuiTempoBreak();
		diminui.VerificaSepodeExecutarTempoTotal(1, "NOT01", DIA, DIA, 1, 130, 30, 0, "breakNormal");
		// Asking to shorten by 130 with 30 national is expected to be allowed (flag 1).
		assertEquals(1, diminui.getPodeDimininuiOpec0077_item_1());

		// 20 s livres não comportam tirar 30: sai a inserção de menor prioridade (A1) e o tempo dela volta ao break.
		diminui.VerificaTempoBreakLocal(1, "NOT01", DIA, DIA, 1, 30, 30, 0, "breakNormal");
		assertEquals("A1 9999 N,A2 1 null", valor("select string_agg(autorizacao || ' ' || break74 || ' ' || coalesce(status_remanej, 'null'), ',' "
				+ "order by autorizacao) from opec0074"));
		// The 30 s of the moved insertion are returned to the free time: 20 + 30 = 50.
		assertEquals(50, valor("select tempo_break_dis from opec0077"));

		diminui.AlterarDisponibilidade(1, "NOT01", DIA, DIA, 1, 30, 30, 0, 0, "breakNormal", "");
		// Shortening by 30 then gives 120 - 30 = 90 in total and 50 - 30 = 20 free, with the
		// national 30 unchanged.
		assertEquals("90 20 30", valor("select tempo_break || ' ' || tempo_break_dis || ' ' || tempo_nacional from opec0077"));
		// The programme row's tempo_com follows the break, going from 120 to 90.
		assertEquals(90, valor("select tempo_com from opec0075"));
		assertTrue(((String) valor("select descricao from opec0106 where sigla = 'NOT01'")).startsWith("Diminuição Tempo Break ( 1 )"));
	}

	@Test
	void breaksDoProgramaNaOpec0112() {
		limpar("opec0112");
		Opec0112 breaks = new Opec0112();
		for (int b = 1; b <= 2; b++) {
			breaks.LimpaVariavelOpec0112();
			breaks.setprograma("not01");
			breaks.setbreak111(b);
			breaks.sethorario_final("19:30");
			// Gives "19:11" and "19:12" with durations 60 and 120.
			breaks.sethorario_break("19:1" + b);
			breaks.setduracao(60 * b);
			breaks.setusuario("teste");
			breaks.IncluirOpec0112();
		}
		breaks.setduracao(90);
		// The update acts on the record's current key, which after the loop is break 2.
		breaks.AlterarOpec0112();
		breaks.InicioarquivoOpec0112();
		assertEquals(1, breaks.getbreak111());
		// The horario is expected back without the colon.
		assertEquals("1911", breaks.gethorario_break());
		breaks.BuscarMaiorOpec0112();
		assertEquals(90, breaks.getduracao());
		// After BuscarMaior the current row is break 2, so it is that row that is deleted, leaving
		// break 1 as both the first and the last.
		breaks.deleteOpec0112();
		breaks.FimarquivoOpec0112();
		assertEquals(1, breaks.getbreak111());
		assertEquals(1L, valor("select count(*) from opec0112"));
	}

	@Test
	void playlistDoDiaNaOpec0227() {
		limpar("opec0227");
		Opec0227 lista = new Opec0227();
		for (int c = 1; c <= 2; c++) {
			lista.LimpaVariavelopec0227();
			lista.setcodigo(c);
			lista.setartista(5);
			lista.setdata_programa(DIA, 0);
			lista.setbloco(1);
			lista.setposicao(c);
			lista.setmusica(10 + c);
			lista.setsigla_programa("agt86");
			lista.setconteudo("001");
			lista.setemissora(1);
			lista.Incluiropec0227();
		}
		lista.setmusica(99);
		// The update changes codigo 2, the last one written, so codigo 1 keeps musica 11.
		lista.Alteraropec0227();
		lista.setcodigo(1);
		lista.Buscaropec0227();
		assertEquals(11, lista.getmusica());
		assertEquals(DIA, lista.getdata_programa());
		lista.BuscarMaioropec0227();
		assertEquals(99, lista.getmusica());
		// Deleting codigo 2 leaves codigo 1 as the only row, at both ends of the table.
		lista.deleteopec0227();
		lista.Inicioarquivoopec0227();
		lista.Fimarquivoopec0227();
		assertEquals(1, lista.getcodigo());
		// The sigla was written as "agt86"; the check with "AGT86" is expected to find it.
		lista.VerificarExistePrograçãoDia(1, "AGT86", DIA);
		assertEquals(1, lista.getRetornoBancoopec0227());
	}

	@Test
	void ocorrenciasDasAutorizacoesNaOpec0228() {
		limpar("opec0228");
		Opec0228 ocorrencias = new Opec0228();
		ocorrencias.OcorrenciaOpec0228("A1", "TITULO", new BigDecimal("30"), DIA, "NOVO", new BigDecimal("15"), DIA, 1);
		ocorrencias.CancelamentoAutorizacaopec0228("A1", DIA, DIA, 1, "NOT01");
		ocorrencias.CancelamentoTituloOpec0228("A1", DIA, DIA, 1, "TITULO", new BigDecimal("30"), "NOT01");
		// The dates are expected as dd/MM/yyyy and every row at nivel '10' and with the session
		// user.
		assertEquals("Alteração Título (TITULO - 30) Período de:04/03/2030 a   04/03/2030|Cancelamento Autorização :NOT01período de:04/03/2030 a   04/03/2030|"
				+ "Cancelamento Autorização Título ( : NOT01 TITULO - 30) Período de:04/03/2030 a   04/03/2030",
				valor("select string_agg(descricao, '|' order by descricao) from opec0228 where nivel = '10' and usuario = 'TESTE'"));
	}
}
