/*
 * Drives the group-of-people screen purely by keys sent to its key listener, checking the database
 * after each step. One ordered scenario covers: saving with F2, clearing with F5, searching with
 * Enter, moving with F9 and F3, a refused delete with F6, and setting check boxes. Each step
 * relies on the rows created by the steps before it, so their order cannot change.
 */
package jalvato.classe;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F3;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static java.awt.event.KeyEvent.VK_F9;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;
import testes.Telas;

class JPessoas_grupoTest extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@Test
	void salvaPesquisaComNomeDoOperadorNavegaEExclusaoRecusada() {
		limpar("pessoas_grupo", "opec0070", "operador");
		exec("insert into opec0070 (sigla, programa) values ('AGT86', 'AGITO')");
		exec("insert into operador (oper_codigo, oper_nome) values (4, 'MARIA')");
		// Group 1 is recorded as changed by operator 4, whose name the screen must show when the
		// group is searched.
		exec("insert into pessoas_grupo (ds_grupo, fg_ativo, id_programa, operador_alteracao) values ('ANUNCIANTES', 'S', 'AGT86', 4)");
		JPessoas_grupo tela = new JPessoas_grupo();
		tela.criarTelaPessoas_grupo();
		texto(tela, "Formds_grupo", "ouvintes");
		texto(tela, "Formid_programa", "agt86");
		// F2 on the fresh screen inserts group 2, stored in upper case with the active flag S.
		tecla(tela, "Formseq_pessoas_grupo", VK_F2);
		assertEquals("OUVINTES S", valor("select ds_grupo || ' ' || fg_ativo from pessoas_grupo where seq_pessoas_grupo = 2"));

		tecla(tela, "Formseq_pessoas_grupo", VK_F5);
		texto(tela, "Formseq_pessoas_grupo", "1");
		// F5 clears the screen, then Enter on code 1 loads that group together with its operator's
		// name.
		tecla(tela, "Formseq_pessoas_grupo", VK_ENTER);
		assertEquals("ANUNCIANTES", texto(tela, "Formds_grupo"));
		assertEquals("MARIA", texto(tela, "Formoper_nome"));
		// F9 brings up group 2, and F3 then returns to group 1.
		tecla(tela, "Formseq_pessoas_grupo", VK_F9);
		assertEquals("OUVINTES", texto(tela, "Formds_grupo"));
		tecla(tela, "Formds_grupo", VK_F3);
		assertEquals("1", texto(tela, "Formseq_pessoas_grupo"));

		Dialogos.limpar();
		tecla(tela, "Formseq_pessoas_grupo", VK_F6);
		// The delete is refused with a message, and both rows remain.
		assertTrue(Dialogos.mensagens().contains(" Exclusão Não Permitida"));
		assertEquals(2L, valor("select count(*) from pessoas_grupo"));

		// F5 after a search starts a new record: F2 includes it
		tecla(tela, "Formseq_pessoas_grupo", VK_F5);
		texto(tela, "Formds_grupo", "fornecedores");
		texto(tela, "Formid_programa", "agt86");
		tecla(tela, "Formseq_pessoas_grupo", VK_F2);
		// The new group gets the next code, 3.
		assertEquals("FORNECEDORES", valor("select ds_grupo from pessoas_grupo where seq_pessoas_grupo = 3"));

		// the flags are marked on the screen's own check boxes
		tecla(tela, "Formseq_pessoas_grupo", VK_F5);
		texto(tela, "Formseq_pessoas_grupo", "2");
		tecla(tela, "Formseq_pessoas_grupo", VK_ENTER);
		// Each click flips one box: Ativo goes from S to N and Fornecedores from N to S, while the
		// client flag stays N.
		for (String marca : new String[] { " Ativo", "Fornecedores" }) {
			JCheckBox caixa = Telas.todos((JPanel) Telas.campo(tela, "pl"), JCheckBox.class).stream()
					.filter(c -> marca.equals(c.getText())).findFirst().get();
			Telas.naEdt(caixa::doClick);
		}
		tecla(tela, "Formseq_pessoas_grupo", VK_F2);
		assertEquals("N S N", valor("select fg_ativo || ' ' || indicador_fornecedor || ' ' || indicador_cliente from pessoas_grupo where seq_pessoas_grupo = 2"));
	}
}
