/*
 * Tests the screen that marks an emissora's titles as recorded over a date period, against a test
 * database. Every test starts from the same rows: three emissoras, company 1, and five titles. Of
 * these, only codes 1 and 2 belong to emissora 2, are not yet recorded and start in January 2024.
 * The user and emissora are set on Validacao before the screen is built, and dialogs are captured
 * instead of shown. Actions go straight to the screen's listeners on the event thread.
 */
package dalnodex.classe;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.sql.Date;
import java.time.LocalDate;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

class JOpec8624Test extends BancoTeste {

	JOpec8624 tela;
	JTextField cod;

	@BeforeEach
	void preparar() throws Exception {
		// The tables are emptied before the inserts, so each test sees exactly these rows whatever
		// an earlier test left behind.
		limpar("opec0071", "opec0078", "conta000");
		exec("insert into conta000 (codigo, empresa) values (1, 'EMPRESA')");
		for (int i = 1; i <= 3; i++) {
			exec("insert into opec0071 (cod_rede, emissora) values (?, ?)", i, "RADIO " + i);
		}
		titulo(1, 2, "N", "2024-01-10");
		titulo(2, 2, "N", "2024-01-20");
		titulo(3, 2, "N", "2024-03-01"); // fora do período
		titulo(4, 2, "S", "2024-01-15"); // já gravado
		titulo(5, 3, "N", "2024-01-10"); // outra emissora
		// This is set before the screen is created, and the saved quem_gravou is later checked as
		// TECNICO, in upper case.
		Validacao v = new Validacao();
		v.setUsuario("tecnico");
		v.setEmissora(99);
		Dialogos.iniciar();
		Dialogos.limpar();
		tela = new JOpec8624();
		tela.criarTelaOpec8624();
		cod = (JTextField) Telas.campo(tela, "Formcod_rede");
	}

	/**
	 * Inserts one title whose data_inicio and validade_aut both take the given day, so only the
	 * day, the emissora and the gravado flag set the rows apart.
	 */
	static void titulo(int codigo, int emissora, String gravado, String inicio) {
		exec("insert into opec0078 (emissora_veic, codigo, titulo, tempo_com, autorizacao, data_inicio, validade_aut, gravado) "
				+ "values (?, ?, 'TITULO', 30, '12345', ?, ?, ?)", emissora, codigo, Date.valueOf(inicio), Date.valueOf(inicio), gravado);
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	void clicar(String botao) throws Exception {
		// The event's source is the button field itself, read by reflection, which matches what a
		// real click on that button would carry.
		Telas.naEdt(() -> tela.actionPerformed(new ActionEvent(Telas.campo(tela, botao), ActionEvent.ACTION_PERFORMED, "")));
	}

	@Test
	void gravaOsTitulosDaEmissoraNoPeriodo() throws Exception {
		cod.setText("2");
		// Each focus listener of the code field receives focusLost, as if the user had left the
		// field, and this fills in the emissora's name and its title table.
		for (FocusListener l : cod.getFocusListeners()) {
			Telas.naEdt(() -> l.focusLost(new FocusEvent(cod, FocusEvent.FOCUS_LOST)));
		}
		assertEquals("RADIO 2", tela.Formemissora.getText());
		assertEquals(3, ((DefaultTableModel) Telas.campo(tela, "TableModelOpec0078")).getRowCount());

		tela.Forminicial.setValue("01/01/2024");
		tela.Formfinal.setValue("31/01/2024");
		clicar("jButtonRelatorio");

		// Only codes 1 and 2 fall in January and are unrecorded, so the count is 2. Code 3 is
		// outside the period, code 4 was already recorded and code 5 belongs to another emissora,
		// and the next lines check that each of these is untouched.
		assertEquals(2L, valor("select count(*) from opec0078 where gravado = 'S' and quem_gravou = 'TECNICO' "
				+ "and data_gravacao = ? and codigo in (1, 2)", Date.valueOf(LocalDate.now())));
		assertEquals("N", valor("select gravado from opec0078 where codigo = 3"));
		assertEquals("N", valor("select gravado from opec0078 where codigo = 5"));
		assertNull(valor("select quem_gravou from opec0078 where codigo = 4"));
		// empresa 1 existe: nenhuma mensagem; e o cursor volta ao normal
		assertTrue(Dialogos.mensagens().isEmpty(), Dialogos.mensagens().toString());
		// Once the work ends, the panel's cursor must be the default cursor again.
		assertEquals(Cursor.DEFAULT_CURSOR, ((JPanel) Telas.campo(tela, "pl")).getCursor().getType());
	}

	@Test
	void navegacaoDaBarraAndaUmRegistro() throws Exception {
		cod.setText("1");
		// Próximo from code 1 moves to code 2, Anterior goes back to 1, and Último lands on the
		// last emissora, code 3.
		clicar("jButtonProximo");
		assertEquals("2", cod.getText());
		clicar("jButtonAnterior");
		assertEquals("1", cod.getText());
		clicar("jButtonUltimo");
		assertEquals("RADIO 3", tela.Formemissora.getText());
	}

	@Test
	void segundaTelaNaoLevaAEmissoraDaPrimeira() throws Exception {
		// A second screen is built, and the first screen's name field must still sit in the first
		// screen's own panel, so the two screens do not share that component.
		new JOpec8624().criarTelaOpec8624();
		assertSame(Telas.campo(tela, "pl"), tela.Formemissora.getParent());
	}

	@Test
	void lookupEscolheEmissora() throws Exception {
		clicar("jButtonLookupEmissora");
		javax.swing.JTable t = (javax.swing.JTable) Telas.campo(tela, "jTableLookupEmissora");
		// Row index 1 is the second emissora listed, so exporting it fills in code 2 and that
		// emissora's name.
		t.setRowSelectionInterval(1, 1);
		Telas.naEdt(Telas.botao(Telas.janela("Consulta Emissoras"), "Exportar Item")::doClick);
		assertEquals("2", cod.getText());
		assertEquals("RADIO 2", tela.Formemissora.getText());
	}
}
