/*
 * Exercises the JOpec2227 screen over opec0227. A second record is typed next to the seeded code
 * 1, saved with F2 and reloaded after F5. It is then navigated between codes 1 and 2 with F7 and
 * F8 from a non-key field, and finally deleted.
 */
package jalvato.classe;

import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_F5;
import static java.awt.event.KeyEvent.VK_F6;
import static java.awt.event.KeyEvent.VK_F7;
import static java.awt.event.KeyEvent.VK_F8;
import static testes.Telas.campo;
import static testes.Telas.tecla;
import static testes.Telas.texto;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.sf.nachocalendar.components.DateField;
import testes.BancoTeste;
import testes.Dialogos;

class JOpec2227Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@Test
	void salvaPesquisaNavegaEExclui() {
		limpar("opec0227");
		exec("insert into opec0227 (codigo, emissora, data_programa, sigla_programa, bloco, posicao, musica, artista, conteudo)"
				+ " values (1, 3, '2024-01-15', 'AGT86', 1, 1, 10, 20, '001')");
		JOpec2227 tela = new JOpec2227();
		tela.criarTelaOpec2227();
		String[][] valores = {{"Formcodigo", "2"}, {"Formemissora", "3"}, {"Formsigla_programa", "agt86"},
			{"Formconteudo", "001"}, {"Formbloco", "1"}, {"Formposicao", "2"}, {"Formmusica", "11"}, {"Formartista", "21"}};
		// Each pair is a field name and the text typed into it; the sigla typed in lowercase is
		// stored uppercase.
		for (String[] v : valores) {
			texto(tela, v[0], v[1]);
		}
		((DateField) campo(tela, "Formdata_programa")).setValue("16/01/2024");
		tecla(tela, "Formcodigo", VK_F2);
		assertEquals("2024-01-16 AGT86 11", valor("select data_programa || ' ' || sigla_programa || ' ' || musica from opec0227 where codigo = 2"));

		tecla(tela, "Formcodigo", VK_F5);
		texto(tela, "Formcodigo", "2");
		tecla(tela, "Formcodigo", VK_ENTER);
		assertEquals("21", texto(tela, "Formartista"));

		// F7 and F8 also work from Formmusica, moving back to code 1 and forward to 2.
		tecla(tela, "Formmusica", VK_F7);
		assertEquals("1", texto(tela, "Formcodigo"));
		tecla(tela, "Formmusica", VK_F8);
		assertEquals("2", texto(tela, "Formcodigo"));

		tecla(tela, "Formcodigo", VK_F6);
		assertEquals(0L, valor("select count(*) from opec0227 where codigo = 2"));
	}
}
