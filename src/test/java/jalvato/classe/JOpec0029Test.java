/*
 * Checks the JOpec0029 screen over opec0029: save, search by the interpetre name with ENTER, the
 * guarded F6 deletion while opec0021 references the code, and deletion by the loaded code even
 * when names repeat. The whole flow runs on one open screen, so each step starts from what the
 * previous one left loaded.
 */
package jalvato.classe;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static java.awt.event.KeyEvent.VK_F8;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.BancoTeste;
import testes.Dialogos;

class JOpec0029Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
		new Validacao().setUsuario("TESTE");
	}

	@Test
	void salvaPesquisaPorNomeEExclusaoGuardada() {
		limpar("opec0029", "opec0021");
		JOpec0029 tela = new JOpec0029();
		tela.criarTelaOpec0029();
		texto(tela, "Formcodigo", "5");
		texto(tela, "Forminterpetre", "Artista A");
		texto(tela, "Formmaxima_dia", "3");
		texto(tela, "Formminimo_dia", "1");
		texto(tela, "Formintervalo", "2");
		tecla(tela, "Formcodigo", VK_F2);
		// The name is stored uppercase, and the typed intervalo 2 is stored as a number.
		assertEquals("ARTISTA A", valor("select interpetre from opec0029 where codigo = 5"));
		assertEquals(2, valor("select intervalo from opec0029 where codigo = 5"));

		// Enter no nome procura pelo nome; F-teclas nos campos de números não fazem nada.
		tecla(tela, "Formcodigo", VK_F5);
		texto(tela, "Forminterpetre", "ARTISTA A");
		// ENTER in the name field finds the row by its uppercase name and fills Formcodigo with 5.
		tecla(tela, "Forminterpetre", VK_ENTER);
		assertEquals("5", texto(tela, "Formcodigo"));
		// F8 in a count field must leave the loaded code unchanged.
		tecla(tela, "Formmaxima_dia", VK_F8);
		assertEquals("5", texto(tela, "Formcodigo"));

		// opec0021.interpetre 5 references the saved code, so F6 warns and the row count stays at
		// one.
		exec("insert into opec0021 (codigo, interpetre) values (1, 5)");
		Dialogos.limpar();
		tecla(tela, "Formcodigo", VK_F6);
		assertTrue(Dialogos.mensagens().contains("Existe Registros para esse Genêro"));
		assertEquals(1L, valor("select count(*) from opec0029"));

		exec("delete from opec0021");
		tecla(tela, "Formcodigo", VK_F6);
		assertEquals(0L, valor("select count(*) from opec0029"));

		// Dois intérpretes com o mesmo nome: a exclusão leva só o código carregado.
		exec("insert into opec0029 (codigo, interpetre, maxima_dia, minimo_dia, intervalo, especial, caract, usuario) values "
				+ "(5, 'ARTISTA A', 3, 1, 2, 'N', '01', 'TESTE'), (6, 'ARTISTA A', 3, 1, 2, 'N', '01', 'TESTE')");
		// Codes 5 and 6 share the name ARTISTA A; loading 5 by code and deleting it must leave
		// exactly 6.
		texto(tela, "Formcodigo", "5");
		tecla(tela, "Formcodigo", VK_ENTER);
		tecla(tela, "Formcodigo", VK_F6);
		assertEquals("6", valor("select string_agg(codigo::text, ',') from opec0029"));
	}

}
