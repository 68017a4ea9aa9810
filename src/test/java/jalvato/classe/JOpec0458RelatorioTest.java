/*
 * Builds the JOpec0458 report for one day and checks its text. A company row, the JN program, its
 * schedule for the day in opec0075 and two breaks of 120 and 90 in opec0077 are seeded; the
 * screen's date is then set and the report button clicked.
 */
package jalvato.classe;

import testes.Telas;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Relatorios;

class JOpec0458RelatorioTest extends BancoTeste {

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	@Test
	void visualizarMostraOsBreaksDoDia() {
		limpar("conta000", "opec0070", "opec0075", "opec0077");
		exec("insert into conta000 (codigo, cgc, empresa, endereco, cidade, cep, uf) values (1, '11.222.333/0001-44', 'RADIO TESTE', 'RUA A', 'CURITIBA', '80000-000', 'PR')");
		exec("insert into opec0070 (sigla, programa, tipo_programa) values ('JN', 'JORNAL DA MANHA', '2')");
		exec("insert into opec0075 (emissora, rota, programa, data_prog, m_tarde, horario_prog, qdade_break, prog_cancelado) values (3, 1, 'JN', '2025-01-16', '1', '07:00', 2, 'N')");
		exec("insert into opec0077 (emissora, rota, programa, data_programa, break77, tempo_break) values (3, 1, 'JN', '2025-01-16', 1, 120), (3, 1, 'JN', '2025-01-16', 2, 90)");
		Dialogos.iniciar();
		Dialogos.limpar();
		JOpec0458 tela = new JOpec0458();
		tela.criarTelaOpec0458();
		// The date is written day first and is the same day as data_prog and data_programa above,
		// so the report selects the seeded rows.
		tela.Formroteiro.setValue("16/01/2025");

		Telas.clicar(tela, "jButtonRelatorio");

		List<String> t = Relatorios.textos(Relatorios.fechar());
		// The failure message includes the dialog texts, so a report that stopped on a warning
		// shows why.
		assertTrue(t.containsAll(List.of("JORNAL DA MANHA", "07:00", "120", "90")), t + " " + Dialogos.mensagens());
	}
}
