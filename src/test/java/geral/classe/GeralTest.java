/*
 * Exercises shared helpers: text documents with size, case and digit limits, date and zero-padding
 * helpers, and input masks in both directions. It also covers the database classes for the main
 * company, the access log and the program schedule. Dialogs are captured once for the class, so
 * error messages are counted instead of shown. Each database test empties its tables first and
 * inserts only the rows it checks.
 */
package geral.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.time.LocalDate;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.text.PlainDocument;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;

class GeralTest extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@Test
	void documentoLimitaTamanhoCaixaEDigitos() throws Exception {
		PlainDocument texto = Validacao.getDocumento(Validacao.TipoTexto.UPPER, 5, 0);
		texto.insertString(0, "abc", null);
		// Adding def at offset 3 would make 6 characters, over the limit of 5, so the whole insert
		// is dropped rather than cut to two letters, and ABC remains.
		texto.insertString(3, "def", null);
		assertEquals("ABC", texto.getText(0, texto.getLength()));

		PlainDocument codigo = Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1);
		// In this document 12a is refused whole because of the letter, so 123 then goes into an
		// empty document.
		codigo.insertString(0, "12a", null);
		codigo.insertString(0, "123", null);
		assertEquals("123", codigo.getText(0, codigo.getLength()));
	}

	@Test
	void datasEZeros() {
		// 2024 is a leap year, so its February ends on the 29th, while 2023's ends on the 28th.
		assertEquals("2024-02-29", Validacao.GetDataUltimoDiaString(2024, 2));
		assertEquals("2023-02-28", Validacao.GetDataUltimoDiaString(2023, 2));
		// The trailing space is dropped before padding, so the five digits get four leading zeros
		// to reach nine characters.
		assertEquals("000012345", Validacao.preencheZerosEsquerdacerto("12345 ", 9));
		assertEquals("0042", Validacao.preencheZerosEsquerda(42, 4));
		// 14 December 2026 is a Monday and the 13th is a Sunday, which gives the two two-letter
		// abbreviations.
		assertEquals("Sg", Validacao.get_dia_semana("2026-12-14"));
		assertEquals("Do", Validacao.get_dia_semana("2026-12-13"));
	}

	@Test
	void comparaDatasComTextoQueNaoEData() {
		Dialogos.limpar();
		// Both the empty text and the hyphenated day-month-year text compare as 0. Together they
		// raise two messages, and the second starts with error 5.
		assertEquals(0, Validacao.ComparaDatas("", new java.util.Date()));
		assertEquals(0, WValidacao.ComparaDatas("31-01-2024", new java.util.Date()));
		assertEquals(2, Dialogos.mensagens().size());
		assertTrue(Dialogos.mensagens().get(1).startsWith("Validacao - Erro 5"), Dialogos.mensagens().toString());
	}

	@Test
	void mascarasNasDuasDirecoes() throws Exception {
		// The mask adds the colon for display, and reading the committed field back without
		// separators must give the four stored digits.
		assertEquals("08:30", Mascara.HORA.mascarar_hora("0830"));
		JFormattedTextField hora = new JFormattedTextField(Mascara.HORA.getMascara());
		hora.setText("08:30");
		hora.commitEdit();
		assertEquals("0830", hora.getText().replaceAll("[:._]", ""));

		// A value stored without separators must come back unchanged after being masked, committed
		// into the field and stripped of hyphens and dots.
		String gravada = "AB26000042";
		String mostrada = Mascara.AUTORIZACAO.mascarar_autorizacao(gravada);
		JFormattedTextField autorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
		autorizacao.setText(mostrada);
		autorizacao.commitEdit();
		assertEquals(gravada, autorizacao.getText().replaceAll("[-.]", ""));
	}

	@Test
	void empresaPrincipalAchadaOuNao() {
		limpar("conta000");
		Conta000 conta = new Conta000();
		conta.setcodigo_contabil(1);
		// With no row for code 1, the return code is 0 and the company name is an empty string
		// rather than null.
		conta.BuscarConta000();
		assertEquals(0, conta.getRetornoBancoConta000());
		assertEquals("", conta.getempresa());

		exec("insert into conta000 (codigo, empresa, cgc, inicio_periodo) values (1, ' Empresa ', '123', ?)",
				Date.valueOf("2026-01-01"));
		// The same object searches again after the insert: the return code is 1, and the name
		// comes back without its surrounding spaces.
		conta.BuscarConta000();
		assertEquals(1, conta.getRetornoBancoConta000());
		assertEquals("Empresa", conta.getempresa());
		assertEquals(Date.valueOf("2026-01-01"), conta.getinicio_periodo());
	}

	@Test
	void registroDeAcesso() {
		limpar("foacesso");
		Foacesso acesso = new Foacesso();
		acesso.setmatricula("maria Jalvato");
		acesso.setdata_mov(Date.valueOf("2026-12-15"), 0);
		// The IP comes from the local machine, and only data_mov is read back.
		acesso.setip(Data_Hora_Ip.pega_ip());
		acesso.IncluirFoacesso();
		assertEquals(Date.valueOf("2026-12-15"),
				valor("select data_mov from foacesso where matricula = 'maria Jalvato'"));
	}

	@Test
	void programacaoDeHojeEDosProximosDias() {
		limpar("opec0075", "opec0070");
		exec("insert into opec0070 (sigla, programa, tipo_programa) values ('JN', 'Jornal', '1'), ('NV', 'Novela', '3')");
		LocalDate hoje = LocalDate.now();
		// Two days of rows, today and tomorrow, each with a Jornal at 08:30 and a Novela at 10:00.
		for (int dia = 0; dia <= 1; dia++) {
			exec("insert into opec0075 (rota, emissora, programa, data_prog, m_tarde, horario_prog, fim_programacao, prog_cancelado)"
					+ " values (1, 38, 'JN', ?, '1', '0830', '0900', 'N'), (1, 38, 'NV', ?, '1', '1000', '1100', 'N')",
					Date.valueOf(hoje.plusDays(dia)), Date.valueOf(hoje.plusDays(dia)));
		}
		WebOpec0075 web = new WebOpec0075();
		List<?> hojeLista = web.getanuidade_debito();
		// Only one of today's two programs is listed. The day-after-next list is empty because no
		// rows exist for that day.
		assertEquals(1, hojeLista.size());
		WebOpec0075 linha = (WebOpec0075) hojeLista.get(0);
		// The time comes back with a colon, and the program as sigla and name joined by a dash.
		assertEquals("08:30", linha.gethorario_prog());
		assertEquals("JN - Jornal", linha.getprograma());
		assertEquals(1, web.getanuidade_debito_01().size());
		assertTrue(web.getanuidade_debito_02().isEmpty());
	}
}
