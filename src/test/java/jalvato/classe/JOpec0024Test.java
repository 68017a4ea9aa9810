/*
 * Covers the JOpec0024 screen over opec0024: save with F2, reload by code after F5, and an F6
 * deletion refused while an opec0021 row uses the code. The second test checks that F6 removes
 * only the loaded code when another row shares every other value.
 */
package jalvato.classe;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;

class JOpec0024Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		new Validacao().setUsuario("TESTE");
	}

	@Test
	void salvaPesquisaEExclusaoGuardadaPeloUsoEmMusica() {
		limpar("opec0024", "opec0021");
		JOpec0024 tela = new JOpec0024();
		tela.criarTelaOpec0024();
		texto(tela, "Formcodigo", "7");
		texto(tela, "Formclassificacao", "semanal");
		texto(tela, "Formperiodicidade", "7");
		tecla(tela, "Formcodigo", VK_F2);
		// Typed in lowercase, stored uppercase.
		assertEquals("SEMANAL", valor("select classificacao from opec0024 where codigo = 7"));

		tecla(tela, "Formcodigo", VK_F5);
		texto(tela, "Formcodigo", "7");
		tecla(tela, "Formcodigo", VK_ENTER);
		assertEquals("SEMANAL", texto(tela, "Formclassificacao"));

		// opec0021.periodicidade 7 matches the code just saved, which makes the next F6 show the
		// warning and keep the row.
		exec("insert into opec0021 (codigo, periodicidade) values (1, 7)");
		Dialogos.limpar();
		tecla(tela, "Formcodigo", VK_F6);
		assertTrue(Dialogos.mensagens().contains("Existe Registros para esse Genêro"));
		assertEquals(1L, valor("select count(*) from opec0024"));

		exec("delete from opec0021");
		tecla(tela, "Formcodigo", VK_F6);
		assertEquals(0L, valor("select count(*) from opec0024"));
	}

	@Test
	void exclusaoApagaSoOCodigoCarregado() {
		limpar("opec0024", "opec0021");
		// Rows 7 and 8 differ only in codigo, so a deletion keyed on any other column would remove
		// both; the expected result is the single code 8.
		exec("insert into opec0024 (codigo, classificacao, periodicidade, usuario) values (7, 'SEMANAL', 7, 'TESTE'), (8, 'SEMANAL', 7, 'TESTE')");
		JOpec0024 tela = new JOpec0024();
		tela.criarTelaOpec0024();
		texto(tela, "Formcodigo", "7");
		tecla(tela, "Formcodigo", VK_ENTER);
		tecla(tela, "Formcodigo", VK_F6);
		assertEquals("8", valor("select string_agg(codigo::text, ',') from opec0024"));
	}
}
