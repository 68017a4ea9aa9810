/*
 * Runs each report button of JFin90995 over one month and checks that the single vehicle movement
 * appears with its driver, table data and derived values.
 */
package sysweb;

import testes.Telas;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Relatorios;

class JFin90995RelatorioTest extends BancoTeste {

	@BeforeAll
	static void dados() {
		limpar("conta000", "scemotoris", "scetabela", "scerfrota", "sceveic", "scemovveic");
		exec("insert into conta000 (codigo, cgc, empresa, endereco, cidade, cep, uf) values (1, '11.222.333/0001-44', 'EMPRESA TESTE', 'RUA A', 'CURITIBA', '80000-000', 'PR')");
		exec("insert into scemotoris (cpf, motorista, cod_horario, turno, ativo) values ('11122233344', 'JOAO DA SILVA', 5, '01', 'S')");
		exec("insert into scetabela (codigo, descricao, dias) values (4, 'TORA DE EUCALIPTO', 35)");
		// scerfrota's id_arquivo 77 equals the movement's id_origem, and its emission date lies
		// inside the reported period.
		exec("insert into scerfrota (id_arquivo, data_emissao, placa) values (77, '2025-01-16', 'ABC1234')");
		exec("insert into sceveic (placa, unidade) values ('ABC1234', '01')");
		exec("insert into scemovveic (motorista, cod_tabela, id_origem, tipo, nr_registro, nr_ticket, quantidade, km_inicio, km_final, valor_unitario, valor, atualizado)"
				+ " values ('11122233344', 4, 77, '03', 555, 8888, 30.5, 12380, 12500, 10, 305, 'S')");
		Dialogos.iniciar();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	@ParameterizedTest
	@ValueSource(strings = { "jButtonEmpresasBalancete", "jButtonEmpresasorigem", "jButtonEmpresasdata",
			"jButtonEmpresasrpv", "jButtonEmpresasVlunitatio" })
	void boletimDoPeriodo(String botao) {
		Dialogos.limpar();
		JFin90995 tela = new JFin90995();
		tela.criarTelaJFin90995();
		tela.Formdata_inicio.setValue("01/01/2025");
		tela.Formdata_final.setValue("31/01/2025");

		Telas.clicar(tela, botao); // "Confirma Relatório ?" -> Sim

		List<String> t = Relatorios.textos(Relatorios.fechar());
		// 120 is 12500 - 12380, the km run; 35 is the days of table 4; 8888 is the ticket.
		assertTrue(t.containsAll(List.of("JOAO DA SILVA", "TORA DE EUCALIPTO", "8888", "120", "35")), t + " " + Dialogos.mensagens());
		// A BOLETIM title line must carry the start of the period.
		assertTrue(t.stream().anyMatch(s -> s.startsWith("BOLETIM") && s.contains("01/01/2025")), t.toString());
	}
}
