/*
 * Runs the JFin34710 receivables title report for January 2025 over all companies and all banks.
 * The data is one open duplicate of 300 due 20/01/2025 on note 678. The test checks that the
 * rendered report texts contain the client, company, bank, note number and due date.
 */
package sce10000.classe;

import testes.Telas;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Relatorios;

class JFin34710RelatorioTest extends BancoTeste {

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	@Test
	void titulosAReceberDoPeriodo() {
		limpar("scecli", "sceemp", "scebanco", "scenota", "scedupli");
		exec("insert into scecli (codigo, razao) values (5, 'CLIENTE BETA')");
		exec("insert into sceemp (codigo_empresa, razao) values (1, 'EMPRESA UM')");
		exec("insert into scebanco (codigo_contabil, descricao, tipo) values (10, 'BANCO TESTE', '1')");
		// The duplicate below joins this note through cod_empresa, tipo '30' and os_numero 678.
		exec("insert into scenota (cod_empresa, tipo, os_numero, codigo, cancelada) values (1, '30', 678, 5, 'N')");
		// forma 10 matches the codigo_contabil of BANCO TESTE, and liquidado 'N' keeps the title
		// open in the period.
		exec("insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, data_vencimento, valor_titulo, forma, liquidado) values (1, '30', 678, 1, '2025-01-20', 300, 10, 'N')");
		Dialogos.iniciar();
		Dialogos.limpar();
		JFin34710 tela = new JFin34710();
		tela.criarTelaJFin34710();
		// The combos are static fields, selected by their visible text.
		JFin34710.Comboempresa.setSelectedItem("Todas as Empresas");
		JFin34710.Combobanco.setSelectedItem("Geral");
		// Dates are given as dd/MM/yyyy text.
		tela.Forminicial.setValue("01/01/2025");
		tela.Formfinal.setValue("31/01/2025");

		Telas.clicar(tela, "jButtonRelatorio");

		List<String> t = Relatorios.textos(Relatorios.fechar());
		// The failure message includes the dialog messages, to show why expected texts are
		// missing.
		assertTrue(t.containsAll(List.of("CLIENTE BETA", "EMPRESA UM", "BANCO TESTE", "678", "20/01/2025")), t + " " + Dialogos.mensagens());
	}
}
