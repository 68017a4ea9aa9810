/*
 * Tests the registration screens for event venues, work schedules and contribuintes. Each test
 * fills the screen's fields and sends keys straight to its keyPressed on the event thread: F2
 * saves, F5 clears, Enter searches, and F9 and F7 move through records. Dialogs are captured
 * before each test, so confirmations are checked as recorded text, and every window is closed
 * afterwards. Rows are read back with concatenated SQL, so one string checks several columns at
 * once.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

/** The CRUD screens of MenuVap's Cadastro Geral: save (F2) and search (Enter) on the database. */
class CadastrosTest extends BancoTeste {

	@BeforeEach
	void preparar() {
		Dialogos.iniciar();
		Dialogos.limpar();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	/**
	 * Builds a key press from the given field with no modifiers and no character, carrying only
	 * the key code.
	 */
	static KeyEvent tecla(Component c, int codigo) {
		return new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
	}

	/**
	 * Reads a field of the screen by reflection, even a private one, and casts it to a text field.
	 */
	static JTextField texto(Object tela, String campo) throws Exception {
		return (JTextField) Telas.campo(tela, campo);
	}

	@Test
	void localEventoIncluiEAcha() throws Exception {
		limpar("scelocal");
		JFin42500 tela = new JFin42500();
		tela.criarTela42500();
		JTextField codigo = texto(tela, "Formcodigo");
		codigo.setText("7");
		tela.Formrazao.setText("Teatro Guaira");
		tela.Formcidade.setText("Curitiba");
		texto(tela, "Formcep").setText("80010-000");
		texto(tela, "Formddd_fone").setText("(41)3304-7900");
		// F2 asks to confirm an insert. The row is stored with the name in upper case, the CEP and
		// phone as digits only, and UF as PR although no UF was typed.
		Telas.naEdt(() -> tela.keyPressed(tecla(codigo, KeyEvent.VK_F2)));
		assertEquals(java.util.List.of("Confirma inclusão ?"), Dialogos.mensagens());
		assertEquals("TEATRO GUAIRA|80010000|4133047900|PR",
				valor("select razao||'|'||cep||'|'||ddd_fone||'|'||uf from scelocal where codigo = 7"));

		// After F5 and then Enter on code 7, the record comes back with the CEP masked again, and
		// the code field can no longer be edited.
		Telas.naEdt(() -> tela.keyPressed(tecla(codigo, KeyEvent.VK_F5)));
		codigo.setText("7");
		Telas.naEdt(() -> tela.keyPressed(tecla(codigo, KeyEvent.VK_ENTER)));
		assertEquals("TEATRO GUAIRA", tela.Formrazao.getText());
		assertEquals("80010-000", texto(tela, "Formcep").getText());
		assertFalse(codigo.isEditable());
	}

	@Test
	void horarioIncluiEAcha() throws Exception {
		limpar("fohora");
		JSfp13200 tela = new JSfp13200();
		tela.criarTela13200();
		JTextField codigo = texto(tela, "Formcodigo");
		codigo.setText("3");
		texto(tela, "Formentrada").setText("08:00");
		texto(tela, "Formdesc_sai").setText("12:00");
		texto(tela, "Formdesc_ent").setText("13:00");
		texto(tela, "Formsaida").setText("17:48");
		// Formobs and Formsemanal are static fields of the screen, so they are reached through the
		// class.
		JSfp13200.Formobs.setText("comercial");
		Telas.naEdt(() -> tela.keyPressed(tecla(codigo, KeyEvent.VK_F2)));
		// Times are stored as typed, the note in upper case, and saida_h ends up as 0.
		assertEquals("08:00|12:00|13:00|17:48|COMERCIAL|0",
				valor("select entrada||'|'||desc_sai||'|'||desc_ent||'|'||saida||'|'||obs||'|'||saida_h from fohora where codigo = 3"));

		Telas.naEdt(() -> tela.keyPressed(tecla(codigo, KeyEvent.VK_F5)));
		codigo.setText("3");
		Telas.naEdt(() -> tela.keyPressed(tecla(codigo, KeyEvent.VK_ENTER)));
		assertEquals("17:48", texto(tela, "Formsaida").getText());
		// The combo shows the label Escala 5X1 for stored code 01; TabelaDisplay converts in both
		// directions, with column 1 giving the label and column 0 the code.
		assertEquals("Escala 5X1", JSfp13200.Formsemanal.getSelectedItem());
		assertEquals("Escala 5X1", Fohora.TabelaDisplay("01", "Status_repouso", 1));
		assertEquals("01", Fohora.TabelaDisplay("Escala 5X1", "Status_repouso", 0));
	}

	@Test
	void contribuinteIncluiAlteraEAcha() throws Exception {
		limpar("scefor_vaf");
		JFin10199 tela = new JFin10199();
		tela.criarTela10190();
		tela.Forminscricao.setText("123456");
		tela.Formrazao.setText("Madeireira Sul");
		tela.Formcidade.setText("Curitiba");
		tela.Formcep.setText("80010-000");
		tela.Formcodigo_contabil.setText("2101");
		// The first F2 inserts the row. A second F2 with the same inscrição asks to confirm a
		// change instead and updates the city.
		Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F2)));
		assertEquals("MADEIREIRA SUL|CURITIBA|80010000|PR|2101",
				valor("select razao||'|'||cidade||'|'||cep||'|'||uf||'|'||codigo_contabil from scefor_vaf where inscricao = '123456'"));

		tela.Formcidade.setText("Ponta Grossa");
		Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F2)));
		assertEquals(java.util.List.of("Confirma inclusão ?", "Confirma Alteração ?"), Dialogos.mensagens());
		assertEquals("PONTA GROSSA", valor("select cidade from scefor_vaf where inscricao = '123456'"));

		Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F5)));
		// F5 clears the fields, as the empty name shows.
		assertEquals("", tela.Formrazao.getText());
		tela.Forminscricao.setText("123456");
		Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_ENTER)));
		assertEquals("MADEIREIRA SUL", tela.Formrazao.getText());
		assertEquals("2101", tela.Formcodigo_contabil.getText());

		// with no razao nothing is saved
		tela.Forminscricao.setText("999");
		tela.Formrazao.setText("");
		Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F2)));
		assertEquals(1L, valor("select count(*) from scefor_vaf"));
	}

	/** Exportar Evento loads the chosen place, whose code the grid pads to 7 digits. */
	@Test
	void localEventoExportadoDoLookup() throws Exception {
		limpar("scelocal");
		exec("insert into scelocal (codigo, razao, cidade) values (42, 'AUDITORIO', 'LONDRINA'), (7, 'TEATRO', 'CURITIBA')");
		JFin42500 tela = new JFin42500();
		tela.criarTela42500();
		// Each triple gives the grid row to pick, the code expected in the field and the city; row
		// 1 holds code 7 and row 0 holds code 42, and the field shows the code without the grid's
		// padding.
		for (String[] linha : new String[][] { { "1", "7", "CURITIBA" }, { "0", "42", "LONDRINA" } }) {
			// The lookup window is opened anew on each pass.
			Telas.clicar(tela, "jButtonLookupDepartamento");
			int i = Integer.parseInt(linha[0]);
			((JTable) Telas.campo(tela, "jTableLookupDepartamento")).setRowSelectionInterval(i, i);
			Telas.naEdt(Telas.botao(Telas.janela("Local de Eventos"), "Exportar Evento")::doClick);
			assertEquals(linha[1], texto(tela, "Formcodigo").getText());
			assertEquals(linha[2], tela.Formcidade.getText());
		}
	}

	/** The código typed is saved and shown, so Anterior walks back from Último. */
	@Test
	void contribuintesAnteriorVoltaDoUltimo() throws Exception {
		limpar("scefor_vaf");
		JFin10199 tela = new JFin10199();
		tela.criarTela10190();
		// Each pass clears with F5 and then saves inscrições I1, I2 and I3 with the typed codes 1,
		// 2 and 3, so each code matches its inscrição.
		for (String c : new String[] { "1", "2", "3" }) {
			Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F5)));
			tela.Forminscricao.setText("I" + c);
			tela.Formrazao.setText("CONTRIBUINTE " + c);
			tela.Formcodigo.setText(c);
			Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F2)));
		}
		assertEquals("1,2,3", valor("select string_agg(codigo::text, ',' order by inscricao) from scefor_vaf"));
		// F9 jumps to the last record, I3. Each F7 then steps back one record, and every record is
		// checked before the key is pressed.
		Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F9)));
		for (String c : new String[] { "3", "2", "1" }) {
			assertEquals("I" + c, tela.Forminscricao.getText());
			assertEquals(c, tela.Formcodigo.getText());
			Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F7)));
		}
	}

	/** Exportar Item shows the whole contribuinte; saving it unchanged leaves the row as it was. */
	@Test
	void contribuinteExportadoDoLookupInteiro() throws Exception {
		limpar("scefor_vaf");
		// A full row with every column set, given in the table's column order.
		exec("insert into scefor_vaf values ('123', 5, 'MADEIREIRA SUL', 'RUA XV', 'ANA', 'CURITIBA', 'SC', '4133330000', '10',"
				+ " 1, '12.345', '80010000', 'F', 'A@B.COM', 'S', '1', '2', '3', '4', '5', '6', 1, 2101, 'X', 3, 4, 6, 'ADMIN', 'OBS', 'S')");
		// The whole row as text, compared again after the save to show that nothing changed.
		Object antes = valor("select t::text from scefor_vaf t");
		JFin10199 tela = new JFin10199();
		tela.criarTela10190();
		Telas.clicar(tela, "jButtonLookup");
		java.awt.Frame consulta = Telas.janela("Consulta Fornecedor");
		Telas.todos(consulta, JTable.class).get(0).setRowSelectionInterval(0, 0);
		Telas.naEdt(Telas.botao(consulta, "Exportar Item")::doClick);
		// The exported row fills in the fields: the CEP is masked, the UF is selected in the
		// combo, and the code, accounting code and notes are filled.
		assertEquals("CURITIBA|SC|80010-000|5|2101|OBS", String.join("|", tela.Formcidade.getText(), (String) tela.Formuf.getSelectedItem(),
				tela.Formcep.getText(), tela.Formcodigo.getText(), tela.Formcodigo_contabil.getText(), tela.Formobservacoes.getText()));
		// Saving the unchanged record asks to confirm a change rather than an insert, and the row
		// text stays the same.
		Telas.naEdt(() -> tela.keyPressed(tecla(tela.Forminscricao, KeyEvent.VK_F2)));
		assertEquals(java.util.List.of("Confirma Alteração ?"), Dialogos.mensagens());
		assertEquals(antes, valor("select t::text from scefor_vaf t"));
	}
}
