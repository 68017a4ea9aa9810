/*
 * Runs each report button of JFin77271 over one month of a single driver's schedule and checks the
 * texts of the report that opens, as captured through Relatorios.
 */
package sysweb;

import testes.Telas;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Relatorios;

class JFin77271RelatorioTest extends BancoTeste {

	@BeforeAll
	static void dados() {
		// The rows are seeded once for all parameter runs; each run only builds a new screen.
		limpar("conta000", "fohora", "scemotoris", "mov_mes_motoris", "opec0233", "sceveic_motoris");
		exec("insert into conta000 (codigo, cgc, empresa, endereco, cidade, cep, uf) values (1, '11.222.333/0001-44', 'EMPRESA TESTE', 'RUA A', 'CURITIBA', '80000-000', 'PR')");
		exec("insert into fohora (codigo, entrada, saida) values (5, '07:00', '17:00')");
		exec("insert into scemotoris (cpf, motorista, cod_horario, turno, ativo) values ('11122233344', 'JOAO DA SILVA', 5, '01', 'S')");
		// março de 2014, folga no dia 2
		exec("insert into mov_mes_motoris (placa, cpf, data_programa, turno, cod_horario, hora_entrada, hora_saida)"
				+ " select 'ABC1234', '11122233344', d, case when d = '2014-03-02' then '02' else '01' end, 5, '07:00', '17:00'"
				+ " from generate_series('2014-03-01'::date, '2014-03-31', '1 day') d");
		Dialogos.iniciar();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	@ParameterizedTest
	@CsvSource({ "jButtonEmpresasBalancete, 07:00, 17:00", "jButtonEmpresasBalanceteAlpha, 07:00, 17:00",
			"jButtonEmpresasBalanceteEscala, JOAO DA SILVA, ABC1234", "jButtonEscalaMes, 01/03/2014, 02/03/2014",
			"jButtonEscalaFolgaMes, 02/03/2014, 01/03/2014" })
	void cadaBotaoMostraAsLinhasDoMes(String botao, String tem, String outro) {
		Dialogos.limpar();
		JFin77271 tela = new JFin77271();
		tela.criarTela77271();
		((JTextField) Telas.campo(tela, "Formano")).setText("2014");
		((JComboBox<?>) Telas.campo(tela, "ComboMes")).setSelectedItem("Março");

		// Year and month come from the field and combo set above; Relatorios.fechar closes the
		// report and hands it over for the text check.
		Telas.clicar(tela, botao);

		List<String> t = Relatorios.textos(Relatorios.fechar());
		assertTrue(t.contains(tem), t + " " + Dialogos.mensagens());
		// Only jButtonEscalaMes and jButtonEscalaFolgaMes match this prefix, and they require the
		// other day to be absent. The hour reports and jButtonEmpresasBalanceteEscala must show
		// both values.
		if (botao.startsWith("jButtonEscala")) {
			assertFalse(t.contains(outro), t.toString()); // Escala: só turno 01; Folgas: só turno 02
		} else {
			assertTrue(t.contains(outro), t.toString());
		}
	}
}
