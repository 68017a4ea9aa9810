/*
 * Prints cheque copies for one bank and pay day on JFin90337. The test checks that one button
 * lists only the simple cheque and the other only the grouped one.
 */
package sysweb;

import testes.Telas;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Relatorios;

class JFin90337RelatorioTest extends BancoTeste {

	@BeforeAll
	static void dados() {
		limpar("conta000", "scebanco", "scefor", "sceemp", "scenota", "scedupli");
		exec("insert into conta000 (codigo, cgc, empresa, endereco, cidade, cep, uf, adm_01, adm_02) values (1, '11.222.333/0001-44', 'EMPRESA TESTE', 'RUA A', 'CURITIBA', '80000-000', 'PR', 'ADM UM', 'ADM DOIS')");
		exec("insert into scebanco (codigo_contabil, descricao, conta, ultimo_cheque, praca, cod_banco, cod_agencia, tipo) values (10, 'BANCO TESTE', '12345', 0, 'CURITIBA', 1, 234, '1')");
		exec("insert into scefor (codigo, razao, cgc_cpf) values (7, 'FORNECEDOR ALFA', '12.345.678/0001-90')");
		exec("insert into sceemp (codigo_empresa, razao) values (1, 'EMPRESA UM')");
		exec("insert into scenota (cod_empresa, tipo, os_numero, agencia, cancelada, observacao, nota_fornecedor, nota_empenho) values (1, '50', 345, 7, 'N', 'OBS', 'NF1', 'EMP1')");
		// parcela 1: cheque simples (01); parcela 2: cheque agrupado (02)
		exec("insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, data_pagamento, valor_recebido, forma, emite_cheque, liquidado, cheque_emitido, cheque_nr, caracteristica)"
				+ " values (1, '50', 345, 1, '2025-01-16', 150.75, 10, 'S', 'S', 'S', 900, '01'), (1, '50', 345, 2, '2025-01-16', 80, 10, 'S', 'S', 'S', 901, '02')");
		Dialogos.iniciar();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	/**
	 * Document numbers join the company in three digits, the note in seven and the installment in
	 * three, so 1, 345 and 1 give 001.0000345-001.
	 */
	@ParameterizedTest
	@CsvSource({ "jButtonEmpresasBalancete, 001.0000345-001, 001.0000345-002",
			"jButtonEmpresasAgrupados, 001.0000345-002, 001.0000345-001" })
	void chequesDoDiaEDoBanco(String botao, String tem, String naoTem) {
		Dialogos.limpar();
		JFin90337 tela = new JFin90337();
		tela.criarTela90337();
		((JTextField) Telas.campo(tela, "Formcodigo_contabil")).setText("10");
		// Enter loads bank 10 before the date is set; only the end date is given.
		Telas.tecla(tela, "Formcodigo_contabil", KeyEvent.VK_ENTER);
		tela.Formdata_final.setValue("16/01/2025");

		Telas.clicar(tela, botao); // "Confirma Emissão Cópia de Cheques ?" -> Sim

		List<String> t = Relatorios.textos(Relatorios.fechar());
		// The supplier name and conta000's first administrator must appear next to the expected
		// installment.
		assertTrue(t.containsAll(List.of(tem, "FORNECEDOR ALFA", "ADM UM")), t + " " + Dialogos.mensagens());
		assertFalse(t.contains(naoTem), t.toString());
	}
}
