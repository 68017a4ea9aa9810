/*
 * Prints a bank statement for bank 10 over part of a month. Movements before the start must stay
 * out of the listing but still count in the balance.
 */
package sysweb;

import testes.Telas;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;
import testes.BancoTeste;
import testes.Dialogos;
import testes.Relatorios;

class JFin92337RelatorioTest extends BancoTeste {

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	@Test
	void extratoComSaldoAnterior() {
		limpar("conta000", "scebanco", "scecaixa");
		exec("insert into conta000 (codigo, cgc, empresa, endereco, cidade, cep, uf) values (1, '11.222.333/0001-44', 'EMPRESA TESTE', 'RUA A', 'CURITIBA', '80000-000', 'PR')");
		exec("insert into scebanco (codigo_contabil, descricao, conta, cod_banco, cod_agencia, tipo) values (10, 'BANCO TESTE', '12345', 1, 234, '1')");
		// Two movements fall before the period start and two inside it; the expected balance shows
		// that E entries add and S entries subtract.
		exec("insert into scecaixa (data_movimento, valor, banco, tipo_movimento, descricao, nr_doc) values"
				+ " ('2025-01-10', 1500, 10, 'E', 'SALDO INICIAL', 'A1'), ('2025-01-11', 400, 10, 'S', 'PAGAMENTO', 'A2'),"
				+ " ('2025-01-16', 250, 10, 'E', 'DEPOSITO', 'D1'), ('2025-01-17', 100, 10, 'S', 'TARIFA', 'D2')");
		Dialogos.iniciar();
		Dialogos.limpar();
		JFin92337 tela = new JFin92337();
		tela.criarTela92337();
		((JTextField) Telas.campo(tela, "Formcodigo_contabil")).setText("10");
		Telas.tecla(tela, "Formcodigo_contabil", KeyEvent.VK_ENTER);
		((DateField) Telas.campo(tela, "Formdata_inicio")).setValue("15/01/2025");
		((DateField) Telas.campo(tela, "Formdata_final")).setValue("31/01/2025");

		Telas.clicar(tela, "jButtonEmpresasBalancete"); // "Confirma Extrato do Movimento?" -> Sim

		List<String> t = Relatorios.textos(Relatorios.fechar());
		assertTrue(t.containsAll(List.of("DEPOSITO", "TARIFA", "D1")), t + " " + Dialogos.mensagens());
		// SALDO INICIAL lies before the start, so it is not listed. Non-digits are then stripped,
		// so 1500 - 400 + 250 - 100 = 1250 matches as 125000 whatever the separators.
		assertFalse(t.contains("SALDO INICIAL"), t.toString());
		// saldo final = 1500 - 400 (anterior) + 250 - 100
		assertTrue(t.stream().anyMatch(s -> s.replaceAll("\\D", "").equals("125000")), t.toString());
	}
}
