/*
 * Exercises the payment screens through their Swing components. Each test seeds tables, builds a
 * JFin screen and fills fields found by name with Telas.campo. It then fires the button, key or
 * focus handlers and checks the grid model, the database rows, the captured dialog messages or a
 * printer file. Screens are closed after every test so one test's windows are not found by the
 * next. Dates go into nachocalendar DateField components as dd/MM/yyyy text, either set through
 * periodo or typed and followed by a focus loss.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.*;
import static testes.Telas.clicar;

import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.components.DateField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

/** The money screens of MenuVap: cheque emission, bank-return view and transfer, integration. */
class FinanceiroTest extends BancoTeste {

	@BeforeEach
	void preparar() {
		Dialogos.iniciar();
		Dialogos.limpar();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	/** Espera o foco que criarTela73109 pede para data_inicio: ao ganhá-lo, o campo reescreve o texto. */
	static void focoInicial(Object tela) throws Exception {
		// Polls up to 40 times at 50 ms, about two seconds, until data_inicio owns the focus. The
		// empty invokeAndWait then lets queued focus events finish on the event thread, so the
		// field's rewrite happens before the test writes its own dates.
		Object campo = Telas.campo(tela, "data_inicio");
		for (int i = 0; i < 40 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != campo; i++) {
			Thread.sleep(50);
		}
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * Sets the period directly on the DateFields; a null end leaves data_final as the screen
	 * created it.
	 */
	static void periodo(Object tela, String inicio, String fim) throws Exception {
		((DateField) Telas.campo(tela, "data_inicio")).setValue(inicio);
		if (fim != null) ((DateField) Telas.campo(tela, "data_final")).setValue(fim);
	}

	@Test
	void chequesAgrupadosDoDiaImpressosNoArquivo() throws Exception {
		limpar("scebanco", "scefor", "scenota", "scedupli", "sceunific");
		// ultimo_cheque 100 is the counter the emission is expected to advance to 101.
		exec("insert into scebanco (codigo_contabil, descricao, conta, ultimo_cheque, praca) values (1, 'BANCO', '12345', 100, 'CURITIBA')");
		exec("insert into scefor (codigo, razao) values (10, 'MADEIREIRA SUL'), (11, 'PAPELARIA')");
		exec("insert into scenota (cod_empresa, tipo, os_numero, agencia, cancelada) values (1, '50', 1, 10, 'N'), (1, '50', 2, 11, 'N')");
		String dupli = "insert into scedupli (cod_empresa, tipo, os_numero, nr_dupli, data_pagamento, valor_recebido, forma,"
				+ " emite_cheque, liquidado, cheque_emitido) values (1, '50', ?, ?, '2025-03-10', ?, 1, 'S', 'S', 'N')";
		// Note 1 has two installments, 1134.56 and 100.00, paid the same day; note 2 has one of
		// 50.00 for another supplier.
		exec(dupli, 1, 1, new BigDecimal("1134.56"));
		exec(dupli, 1, 2, new BigDecimal("100.00"));
		exec(dupli, 2, 1, new BigDecimal("50.00"));
		Path arquivo = Files.createTempFile("cheques", ".prn");
		// Printing is routed to a temporary file through this system property, so the printed
		// lines can be read back.
		System.setProperty("sysweb.impressora", arquivo.toString());

		JFin10222 tela = new JFin10222();
		tela.criarTela10222();
		periodo(tela, "10/03/2025", null);
		JTextField banco = (JTextField) Telas.campo(tela, "Formcodigo_contabil");
		banco.setText("1");
		// Setting the text fires no event, so every focus listener of the bank field is called on
		// the event thread to load the day's cheques.
		for (FocusListener l : banco.getFocusListeners()) {
			Telas.naEdt(() -> l.focusLost(new FocusEvent(banco, FocusEvent.FOCUS_LOST)));
		}
		DefaultTableModel grid = (DefaultTableModel) Telas.campo(tela, "TableModel1");
		// Note 1's installments form one row: 1134.56 + 100.00 = 1234.56 for its supplier, and
		// note 2 gets no row.
		assertEquals(1, grid.getRowCount());
		assertEquals("MADEIREIRA SUL", grid.getValueAt(0, 1));
		assertEquals(new BigDecimal("1234.56"), grid.getValueAt(0, 2));

		clicar(tela, "jButtonBoleto");
		// ISO-8859-1 maps each byte of the file to one character.
		List<String> linhas = Files.readAllLines(arquivo, StandardCharsets.ISO_8859_1);
		// The first line carries printer control sequences, then the amount in Brazilian format
		// after 67 spaces.
		assertEquals("\u001bM\u001b0" + " ".repeat(67) + "1.234,56", linhas.get(0));
		assertEquals(" ".repeat(16) + "mil duzentos e trinta e quatro reais e cinquenta e seis centavo", linhas.get(2));
		assertEquals("  MADEIREIRA SUL", linhas.get(6));
		assertTrue(linhas.get(8).startsWith(" ".repeat(30) + "CURITIBA  10"), linhas.get(8));
		// Both installments of note 1 share cheque 101, are marked emitted and take characteristic
		// 02. Note 2 stays unemitted, and the bank counter is now 101.
		assertEquals("101|S|02", valor("select string_agg(distinct cheque_nr||'|'||cheque_emitido||'|'||caracteristica, ',') from scedupli where os_numero = 1"));
		assertEquals("N", valor("select cheque_emitido from scedupli where os_numero = 2"));
		assertEquals(101, valor("select ultimo_cheque from scebanco"));
		// The emitted row leaves the grid.
		assertEquals(0, grid.getRowCount());
		assertTrue(Dialogos.mensagens().isEmpty(), Dialogos.mensagens().toString());
	}

	@Test
	void movimentoRetornoPorDiaEConta() throws Exception {
		limpar("sceretor");
		String q = "insert into sceretor (data_liquida, conta_corrente, valor_liquido, despesa_banco) values (?::date, ?, ?, ?)";
		// Two rows share a day and account, one belongs to another account, and the last lies
		// outside the period.
		exec(q, "2025-03-10", "000012345", new BigDecimal("100.00"), new BigDecimal("2.50"));
		exec(q, "2025-03-10", "000012345", new BigDecimal("50.00"), new BigDecimal("1.50"));
		exec(q, "2025-03-11", "000099999", new BigDecimal("70.00"), new BigDecimal("7.00"));
		exec(q, "2025-04-01", "000012345", new BigDecimal("9.00"), new BigDecimal("9.00"));
		JFin73109 tela = new JFin73109();
		tela.criarTela73109();
		focoInicial(tela);
		periodo(tela, "01/03/2025", "31/03/2025");
		clicar(tela, "jButtonLiquidaMovimento");
		DefaultTableModel grid = (DefaultTableModel) Telas.campo(tela, "TableModel1");
		// Rows of the same day and account are summed: 100+50=150.00 liquid, 2.50+1.50=4.00
		// expenses, and 0002 counts the two titles. The row outside the period is left out,
		// leaving two grid rows.
		assertEquals(2, grid.getRowCount());
		assertEquals(List.of("10/03/2025", "000012345", new BigDecimal("150.00"), new BigDecimal("4.00"), "0002"),
				List.of(grid.getValueAt(0, 0), grid.getValueAt(0, 1), grid.getValueAt(0, 2), grid.getValueAt(0, 3), grid.getValueAt(0, 4)));
	}

	/** Only the chosen bank's account goes to scecaixa, not the accounts that sort after it. */
	@Test
	void transfereDespesasDoBancoEscolhido() throws Exception {
		limpar("scebanco", "sceretor", "scecaixa");
		// Bank 1's account is 12345; the retorno rows for 000012345 are expected to transfer and
		// the 000099999 row is not.
		exec("insert into scebanco (codigo_contabil, descricao, conta) values (1, 'BANCO', '12345')");
		String q = "insert into sceretor (data_liquida, conta_corrente, despesa_banco) values (?::date, ?, ?)";
		exec(q, "2025-03-10", "000012345", new BigDecimal("2.50"));
		exec(q, "2025-03-10", "000012345", new BigDecimal("1.50"));
		exec(q, "2025-03-11", "000099999", new BigDecimal("7.00"));
		JFin73209 tela = new JFin73209();
		tela.criarTela73209();
		JTextField banco = (JTextField) Telas.campo(tela, "Formcodigo_contabil");
		banco.setText("1");
		// Enter in the code field loads the bank; Formdescricao is read through the class, as a
		// static field.
		Telas.naEdt(() -> tela.keyPressed(new KeyEvent(banco, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		assertEquals("BANCO", JFin73209.Formdescricao.getText());
		periodo(tela, "01/03/2025", "31/03/2025");
		clicar(tela, "jButtonEmpresasBalancete");
		assertEquals(List.of("Confirma Tranferência ?", "Movimento Executado"), Dialogos.mensagens());
		// One scecaixa row sums the chosen account's expenses, 2.50+1.50=4.00, dated on their day;
		// the other account's 7.00 is absent.
		assertEquals("2025-03-10|4.00|1|S|1078",
				valor("select string_agg(data_movimento||'|'||valor||'|'||banco||'|'||tipo_movimento||'|'||deb_cre, ',') from scecaixa"));
	}

	/** Dates typed in the fields are the ones the focus-lost check and the first click read. */
	@Test
	void movimentoRetornoDoPeriodoDigitado() throws Exception {
		limpar("sceretor");
		exec("insert into sceretor (data_liquida, conta_corrente, valor_liquido, despesa_banco) values ('2031-03-10', '000012345', 100, 2)");
		JFin73109 tela = new JFin73109();
		tela.criarTela73109();
		// The dates are typed rather than set, and data_final then loses focus, so the screen's
		// own focus-lost check runs on the typed period before the click.
		focoInicial(tela);
		Telas.texto(tela, "data_inicio", "01/03/2031");
		Telas.texto(tela, "data_final", "31/03/2031");
		Telas.perdeFoco(tela, "data_final");
		clicar(tela, "jButtonLiquidaMovimento");
		// The only row lies inside the typed period, so one grid row and no message are expected.
		assertEquals(1, ((DefaultTableModel) Telas.campo(tela, "TableModel1")).getRowCount());
		assertTrue(Dialogos.mensagens().isEmpty(), Dialogos.mensagens().toString());
	}

	/** Exportar Código loads the chosen bank, whose code the grid pads to 7 digits. */
	@Test
	void bancoExportadoDoLookup() throws Exception {
		limpar("scebanco");
		exec("insert into scebanco (codigo_contabil, descricao, conta) values (42, 'BANCO A', '111'), (7, 'BANCO B', '222')");
		JFin73209 tela = new JFin73209();
		tela.criarTela73209();
		// Each triple is the lookup row index, the code expected in the field and the description.
		// Picking row 1 and then row 0 checks that each choice replaces the previous bank.
		for (String[] linha : new String[][] { { "1", "7", "BANCO B" }, { "0", "42", "BANCO A" } }) {
			clicar(tela, "jButtonLookupBancos");
			int i = Integer.parseInt(linha[0]);
			((JTable) Telas.campo(tela, "jTableLookupBancos")).setRowSelectionInterval(i, i);
			// The lookup opens its own window, found by title, whose Exportar Código button copies
			// the selected bank back to the screen.
			Telas.naEdt(Telas.botao(Telas.janela("Cadastro de Bancos"), "Exportar Código")::doClick);
			assertEquals(linha[1], Telas.texto(tela, "Formcodigo_contabil"));
			assertEquals(linha[2], JFin73209.Formdescricao.getText());
		}
	}

	@Test
	void integracaoContabilDoConsumo() throws Exception {
		limpar("scelanc", "scemov", "scemat", "scetipo", "scenota");
		exec("insert into scelanc (cod_empresa, valor) values (9, 1)");
		exec("insert into scenota (cod_empresa, tipo, os_numero, data_emissao) values (1, '71', 5, '2025-03-10'), (1, '71', 6, '2025-04-10')");
		// Note 5 falls in the period with 10×3 + 5×4 = 50.00; note 6 lies in the following month.
		exec("insert into scemov (cod_empresa, tipo, os_numero, cod_produto, valor_unitario, quantidade) values"
				+ " (1, '71', 5, 1, 10, 3), (1, '71', 5, 2, 5, 4), (1, '71', 6, 1, 10, 8)");
		exec("insert into scemat (cod_produto, tabelatipo) values (1, 7), (2, 7)");
		// Both products belong to type 7, whose debit and credit accounts are 1111 and 2222, so
		// their values merge into one entry.
		exec("insert into scetipo (codigo_contabil, codigo_debito, codigo_credito) values (7, 1111, 2222)");
		JFin98957 tela = new JFin98957();
		tela.criarTelaJFin98957();
		tela.Formdata_inicio.setValue("01/03/2025");
		tela.Formdata_final.setValue("31/03/2025");
		clicar(tela, "jButtonEmpresasBalancete");
		assertEquals(List.of("Confirma Integração Contábil ?", "Integração Executada"), Dialogos.mensagens());
		// The entry is dated at the period end and carries only note 5's 50.00.
		assertEquals("2025-03-31|1111|2222|50.00",
				valor("select string_agg(data_mov||'|'||conta_debito||'|'||conta_credito||'|'||valor, ',') from scelanc"));

		Dialogos.limpar();
		// The start now lies after the unchanged end, so the integration is refused with the
		// irregular-period message after the confirmation.
		tela.Formdata_inicio.setValue("01/04/2025");
		clicar(tela, "jButtonEmpresasBalancete");
		assertEquals(List.of("Confirma Integração Contábil ?", "Período Integração Irregular"), Dialogos.mensagens());
	}
}
