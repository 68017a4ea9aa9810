/*
 * Prints the report of liquidated payables with retained income tax on JFinan901 for one month and
 * checks the supplier, document number and bank.
 */
package sysweb;

import testes.Telas;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;
import testes.BancoTeste;
import testes.Dialogos;
import testes.Relatorios;

class JFinan901RelatorioTest extends BancoTeste {

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	@Test
	void contasLiquidadasComIR() {
		limpar("conta000", "scebanco", "scefor", "sceemp", "scenota", "scedupli");
		exec("insert into conta000 (codigo, cgc, empresa, endereco, cidade, cep, uf) values (1, '11.222.333/0001-44', 'EMPRESA TESTE', 'RUA A', 'CURITIBA', '80000-000', 'PR')");
		exec("insert into scebanco (codigo_contabil, descricao, tipo) values (10, 'BANCO TESTE', '1')");
		exec("insert into scefor (codigo, razao, cgc_cpf) values (7, 'FORNECEDOR ALFA', '12.345.678/0001-90')");
		exec("insert into sceemp (codigo_empresa, razao) values (1, 'EMPRESA UM')");
		// The note totals 1000 with 15 retained, so the liquidated installment pays 1000 - 15 =
		// 985.
		exec("insert into scenota (cod_empresa, tipo, os_numero, agencia, cancelada, total_venda, valor_retido_ir) values (1, '50', 345, 7, 'N', 1000, 15)");
		exec("insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, data_pagamento, valor_recebido, forma, liquidado) values (1, '50', 345, 1, '2025-01-16', 985, 10, 'S')");
		Dialogos.iniciar();
		Dialogos.limpar();
		JFinan901 tela = new JFinan901();
		tela.criarTelaJFinan901();
		((DateField) Telas.campo(tela, "Formdata_inicio")).setValue("01/01/2025");
		((DateField) Telas.campo(tela, "Formdata_final")).setValue("31/01/2025");

		Telas.clicar(tela, "jButtonEmpresasBalancete"); // "Confirma Relatório ?" -> Sim

		List<String> t = Relatorios.textos(Relatorios.fechar());
		// This document number joins the company in two digits, the note in seven and the
		// installment in two: 01.0000345-01.
		assertTrue(t.containsAll(List.of("FORNECEDOR ALFA", "01.0000345-01", "BANCO TESTE")), t + " " + Dialogos.mensagens());
	}
}
