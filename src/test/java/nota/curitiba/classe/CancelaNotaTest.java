/*
 * Cancels a NFS-e through CancelaNota. Before each test, fresh scenota/scecli rows for note 601
 * with a CPF client are built by GeraEnviaNotaTest.nota. emitir first issues that note through
 * GeraEnviaNota, so a real NFS-e number exists to cancel. Each test then checks scenota's
 * cancelada flag and the recorded dialog messages.
 */
package nota.curitiba.classe;

import static nota.curitiba.classe.GeraEnviaNotaTest.CNPJ;
import static nota.curitiba.classe.GeraEnviaNotaTest.IM;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;

class CancelaNotaTest extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@BeforeEach
	void limparTabelas() {
		limpar("scenota", "scecli");
		Dialogos.limpar();
		GeraEnviaNotaTest.nota(601, "123.456.789-09");
	}

	/** Emite a nota 601 no serviço e devolve o número da NFS-e. */
	private static int emitir() {
		CuritibaNFE nfe = new CuritibaNFE(CNPJ, IM, "", "", "");
		// These static fields are set to the same company, note 601 and "F" that are passed to
		// enviaNota below.
		GeraEnviaNota.cod_empresa = 1;
		GeraEnviaNota.nr_nota = 601;
		GeraEnviaNota.cnpj_cpf = "F";
		return GeraEnviaNota.Pega_nr_nota_nfe(GeraEnviaNota.enviaNota(nfe, 60, 601, "F"), nfe);
	}

	@Test
	void cancelaUmaNotaEmitida() {
		int numero = emitir();

		// 4106902 is the cod_municipio given to client 7 in nota.
		new CancelaNota().CancelaNota(numero, CNPJ, IM, 4106902, 1, 601);

		assertEquals("S", valor("select cancelada from scenota where os_numero = 601"));
		assertTrue(Dialogos.mensagens().contains("Envio de Cancelamento da Nota Realizado !"), Dialogos.mensagens().toString());
	}

	@Test
	void numeroDesconhecidoNaoMudaANota() {
		// A number the service does not know leaves cancelada at 'N' and shows a message starting
		// with "Erro ao cancelar".
		new CancelaNota().CancelaNota(999999, CNPJ, IM, 4106902, 1, 601);

		assertEquals("N", valor("select cancelada from scenota where os_numero = 601"));
		assertTrue(Dialogos.mensagens().stream().anyMatch(m -> m.startsWith("Erro ao cancelar")), Dialogos.mensagens().toString());
	}
}
