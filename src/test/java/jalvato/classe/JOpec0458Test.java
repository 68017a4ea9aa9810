/*
 * Checks that building the JOpec0458 screen warns only when conta000 has no row, by building it
 * once on an empty table and once after a row is added.
 */
package jalvato.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;

class JOpec0458Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@Test
	void avisaSoQuandoAEmpresaPrincipalFalta() {
		limpar("conta000");
		Dialogos.limpar();
		new JOpec0458().criarTelaOpec0458();
		assertEquals(List.of("Empresa Principal não cadastrada"), Dialogos.mensagens());

		// With this single conta000 row, codigo 1, the second build shows no message at all.
		exec("insert into conta000 (codigo, empresa, cgc) values (1, 'EMPRESA', '123')");
		Dialogos.limpar();
		new JOpec0458().criarTelaOpec0458();
		assertTrue(Dialogos.mensagens().isEmpty());
	}
}
