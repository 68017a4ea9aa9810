/*
 * Exercises company and bank selection in JFin34710 over three companies and two banks. Selection
 * works by code (focus lost or Enter), by navigation keys and buttons, and by lookup windows that
 * export a chosen row back. tecla and clicar call the screen's keyPressed and actionPerformed
 * directly on the EDT with synthetic events. The form fields are static, so each new screen
 * overwrites them, and Telas.fechar closes the windows after every test.
 */
package sce10000.classe;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

class JFin34710Test extends BancoTeste {

	JFin34710 tela;

	@BeforeEach
	void preparar() {
		limpar("sceemp", "scebanco");
		exec("insert into sceemp (codigo_empresa, razao) values (1, 'EMPRESA A'), (2, 'EMPRESA B'), (3, 'EMPRESA C')");
		exec("insert into scebanco (codigo_contabil, descricao) values (10, 'BANCO X'), (20, 'BANCO Y')");
		Dialogos.iniciar();
		tela = new JFin34710();
		tela.criarTelaJFin34710();
	}

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	void tecla(JTextField campo, int codigo) {
		// Only the key code is set. The event source is the field, which is how the screen knows
		// whether the key was pressed on the company or the bank field.
		Telas.naEdt(() -> tela.keyPressed(new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
	}

	void clicar(String botao) throws Exception {
		// The event source is the button component looked up by field name, which is how
		// actionPerformed tells the buttons apart.
		Telas.naEdt(() -> tela.actionPerformed(new ActionEvent(Telas.campo(tela, botao), ActionEvent.ACTION_PERFORMED, "")));
	}

	@Test
	void escolhePorCodigo() {
		JFin34710.Formcodempresa.setText("2");
		// Every focus listener is called directly, so the lookup by code runs without real focus
		// changes.
		for (FocusListener l : JFin34710.Formcodempresa.getFocusListeners()) {
			Telas.naEdt(() -> l.focusLost(new FocusEvent(JFin34710.Formcodempresa, FocusEvent.FOCUS_LOST)));
		}
		assertEquals("EMPRESA B", JFin34710.Formempresa.getText());
		// Enter no campo do banco busca o banco, não a empresa
		JFin34710.Formcodbanco.setText("20");
		tecla(JFin34710.Formcodbanco, KeyEvent.VK_ENTER);
		assertEquals("BANCO Y", JFin34710.Formbanco.getText());
		assertEquals("EMPRESA B", JFin34710.Formempresa.getText());
		// o texto do banco vai para o buffer do banco
		JFin34710.Formbanco.setText("NOVO");
		// Copying the form into the buffers changes only the bank description; Sceemp keeps
		// EMPRESA B.
		tela.AtualizarTelaBufferBanco();
		assertEquals("NOVO", JFin34710.Scebanco.getdescricao());
		assertEquals("EMPRESA B", JFin34710.Sceemp.getrazao());
	}

	@Test
	void escolhePorNavegacao() throws Exception {
		JFin34710.Formcodempresa.setText("2");
		// Starting from company 2, F8 gives 3; F3 then shows EMPRESA A and jButtonUltimo shows
		// EMPRESA C.
		tecla(JFin34710.Formcodempresa, KeyEvent.VK_F8);
		assertEquals("3", JFin34710.Formcodempresa.getText());
		tecla(JFin34710.Formcodempresa, KeyEvent.VK_F3);
		assertEquals("EMPRESA A", JFin34710.Formempresa.getText());
		clicar("jButtonUltimo");
		assertEquals("EMPRESA C", JFin34710.Formempresa.getText());
		tecla(JFin34710.Formcodbanco, KeyEvent.VK_F9);
		// With banks 10 and 20, F9 followed by F7 ends on bank 10.
		tecla(JFin34710.Formcodbanco, KeyEvent.VK_F7);
		assertEquals("10", JFin34710.Formcodbanco.getText());
		assertEquals("BANCO X", JFin34710.Formbanco.getText());
	}

	@Test
	void escolhePorLookup() throws Exception {
		clicar("jButtonLookupEmpresa");
		java.awt.Frame f = Telas.janela("Consulta Empresas");
		// Row index 2 exports company 3, and below, row 1 of the bank grid exports bank 20.
		Telas.todos(f, JTable.class).get(0).setRowSelectionInterval(2, 2);
		Telas.naEdt(Telas.botao(f, "Exportar Item")::doClick);
		assertEquals("3", JFin34710.Formcodempresa.getText());
		assertEquals("EMPRESA C", JFin34710.Formempresa.getText());

		clicar("jButtonLookupBanco");
		f = Telas.janela("Cadastro de Bancos");
		Telas.todos(f, JTable.class).get(0).setRowSelectionInterval(1, 1);
		Telas.naEdt(Telas.botao(f, "Exportar Código")::doClick);
		assertEquals("20", JFin34710.Formcodbanco.getText());
		assertEquals("BANCO Y", JFin34710.Formbanco.getText());
	}
}
