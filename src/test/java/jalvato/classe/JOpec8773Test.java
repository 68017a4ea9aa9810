/*
 * Runs the JOpec8773 routine, which places SPOT requests from opec0204 into free break time for
 * one day. noite seeds the day, autorizacao adds one request, each test inserts opec0077 breaks
 * with their free seconds, and encaixar runs the screen. Results are read from the opec0204
 * counters, the opec0074 placements, the remaining opec0077 time and the opec0201 rows. iniciar
 * sets user TESTE and emissora 1, matching the emissora of every seeded row.
 */
package jalvato.classe;

import static testes.Telas.clicar;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.time.LocalDate;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;

class JOpec8773Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		new Validacao().setUsuario("TESTE");
		new Validacao().setEmissora(1);
	}

	@Test
	void encaixaOsRotativosNosBreaksLivresAteAtenderOPedido() {
		Date dia = noite();
		autorizacao(1, "A1", dia, 30, "0000", "2359", 2);
		// Três breaks da noite: 20 s livres não cabem 30; os outros recebem uma inserção cada.
		exec("insert into opec0077 (emissora, programa, data_programa, break77, hora_pre, tempo_break_dis, tempo_net_dis) values "
				+ "(1, 'NOT01', ?, 1, '1900', 60, 0), (1, 'NOT01', ?, 2, '2000', 20, 0), (1, 'NOT01', ?, 3, '2100', 45, 0)",
				dia, dia, dia);
		encaixar(dia);
		// Worked example: breaks with 60, 20 and 45 free seconds, and a 30 s spot requested twice.
		// Break 1 goes from 60 to 30, break 2 keeps its 20 because 30 does not fit, and break 3
		// goes from 45 to 15. So noite_atendido is 2, the placed breaks are 1 and 3, and opec0201
		// gets two rows.
		assertEquals(2, valor("select noite_atendido from opec0204 where codigo = 1"));
		assertEquals("1,3", valor("select string_agg(break74::text, ',' order by break74) from opec0074 "
				+ "where autorizacao = 'A1' and titulo = 'SPOT' and local_nacional = 'LOC'"));
		assertEquals("30,20,15", valor("select string_agg(tempo_break_dis::text, ',' order by break77) from opec0077"));
		assertEquals(2L, valor("select count(*) from opec0201 where qual_espaco = 'LOC' and tipo_insercao = '0201'"));
	}

	/** Noite de amanhã na emissora 1, com o programa NOT01 e os quatro períodos do dia. */
	private Date noite() {
		// Every date in these tests comes from here, one day after today, and is passed both to
		// the seeded rows and to the screen.
		Date dia = Date.valueOf(LocalDate.now().plusDays(1));
		limpar("opec0071", "opec0070", "opec0073", "opec0074", "opec0077", "opec0201", "opec0204", "opec0215");
		exec("insert into opec0071 (cod_rede, emissora) values (1, 'RADIO UM')");
		exec("insert into opec0070 (sigla, programa, deixa_rotativo) values ('NOT01', 'NOITE', 'S')");
		// opec0215 splits the day into four ranges; the breaks used here, from 1900 to 2100, all
		// fall in the last range, 1800 to 2359.
		exec("insert into opec0215 values (1, '0000', '0559', '0600', '1159', '1200', '1759', '1800', '2359')");
		return dia;
	}

	private void autorizacao(int codigo, String autorizacao, Date dia, int tempo, String inicio, String fim, int noite) {
		exec("insert into opec0073 (autorizacao) values (?)", autorizacao);
		// Only the night request count varies, and every served counter starts at 0.
		// horario_inicio and horario_fim bound the breaks the spot may use, and codigo_tipo 0201
		// matches the tipo_insercao counted in opec0201.
		exec("insert into opec0204 (codigo, autorizacao, emissora, data_inser, titulo, tempo, tipo_tempo, horario_inicio, horario_fim, "
				+ "codigo_tipo, noite_solic, noite_atendido, tarde_solic, tarde_atendido, manha_solic, manha_atendido, "
				+ "madrug_solic, madrug_atendido, quinto_elem_sol, quinto_ele_at) "
				+ "values (?, ?, 1, ?, 'SPOT', ?, 'L', ?, ?, '0201', ?, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				codigo, autorizacao, dia, tempo, inicio, fim, noite);
	}

	private void encaixar(Date dia) {
		JOpec8773 tela = new JOpec8773();
		tela.criarTelaOpec8773();
		tela.Forminicial.setValue(dia);
		Dialogos.limpar();
		clicar(tela, "jButtonRelatorio");
		// The routine must report completion, so the placement checks that follow never run on an
		// unfinished result.
		assertTrue(Dialogos.mensagens().contains("Rotina Executada "));
	}

	@Test
	void rotativoSoNosBreaksDoHorarioComprado() {
		Date dia = noite();
		autorizacao(1, "A1", dia, 30, "2030", "2130", 1);
		// O break das 19:00 tem menos tempo livre, mas fica fora do horário 20:30-21:30.
		exec("insert into opec0077 (emissora, programa, data_programa, break77, hora_pre, tempo_break_dis, tempo_net_dis) values "
				+ "(1, 'NOT01', ?, 1, '1900', 35, 0), (1, 'NOT01', ?, 2, '2100', 60, 0)", dia, dia);
		encaixar(dia);
		// The single placement in break 2 shows the purchased hours take precedence over the
		// amount of free time.
		assertEquals("2", valor("select string_agg(break74::text, ',') from opec0074 where autorizacao = 'A1'"));
	}

	@Test
	void novaPassadaQuandoSoAUltimaAutorizacaoNaoCabe() {
		Date dia = noite();
		autorizacao(1, "A1", dia, 30, "0000", "2359", 3);
		// A2 (60 s) não cabe em nenhum break e fica por último na segunda passada (por autorização).
		autorizacao(2, "A2", dia, 60, "0000", "2359", 1);
		exec("insert into opec0077 (emissora, programa, data_programa, break77, hora_pre, tempo_break_dis, tempo_net_dis) values "
				+ "(1, 'NOT01', ?, 1, '1900', 45, 0), (1, 'NOT01', ?, 2, '2000', 45, 0), (1, 'NOT01', ?, 3, '2100', 45, 0)",
				dia, dia, dia);
		encaixar(dia);
		// A1 takes 30 s from each 45 s break, leaving 15 in each, and reaches its full 3. A2 needs
		// 60 s, never fits, and its counter stays at 0.
		assertEquals(3, valor("select noite_atendido from opec0204 where codigo = 1"));
		assertEquals(0, valor("select noite_atendido from opec0204 where codigo = 2"));
	}
}
