/*
 * Sends a service note to the municipal NFS-e service through GeraEnviaNota and checks what ends
 * up in scenota. nota seeds client 7 and a type '30' note for company 1; CancelaNotaTest uses it
 * too. On success the protocol, NFS-e number and verification code are stored and emitida becomes
 * 'S'. The expected number and code are read back from the service with the stored protocol. A
 * batch refused because the client has no CPF/CNPJ shows the service's messages and writes
 * nothing.
 */
package nota.curitiba.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import nota.curitiba.classe.br.com.e_governeapps2.www.TcInfNfse;
import testes.BancoTeste;
import testes.Dialogos;

/** Emissão da NFS-e pelo serviço da prefeitura (stand-in em memória, stubs/). */
class GeraEnviaNotaTest extends BancoTeste {

	/**
	 * Also used by CancelaNotaTest through static import, so both tests send as the same provider.
	 */
	static final String CNPJ = "11222333000181", IM = "0101012345";

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@BeforeEach
	void limparTabelas() {
		limpar("scenota", "scecli");
		Dialogos.limpar();
	}

	/** Uma nota de serviço (tipo '30') da empresa 1 e o seu cliente 7. */
	static void nota(int os, String cgcCpf) {
		// cgcCpf is a bound parameter; null gives a client without a document, which the service
		// refuses.
		exec("insert into scecli (codigo, razao, cgc_cpf, endereco, numero, complemento, bairro, cod_municipio, uf, cep, telefone, email)"
				+ " values (7, 'Cliente Teste Ltda', ?, 'Rua XV de Novembro', 100, 'sala 2', 'Centro', 4106902, 'PR', '80020-310', '4133330000', 'cliente@teste.com.br')", cgcCpf);
		// The ISS amount agrees with the rate: base 1000.00 × 0.05 = 50.00.
		exec("insert into scenota (cod_empresa, tipo, os_numero, codigo, cancelada, emitida, total_venda, base_calculo, aliquota, valor_iss,"
				+ " valor_liquido, discriminacao, codigo_cnae, item_lista_servico, cod_tributacao_municipio)"
				+ " values (1, '30', ?, 7, 'N', 'N', 1000.00, 1000.00, 0.05, 50.00, 1000.00, 'Veiculação de inserções', 7312200, 1701, '1701')", os);
	}

	@Test
	void emiteANotaEGravaProtocoloNumeroECodigo() throws Exception {
		nota(501, "12.345.678/0001-90");

		new GeraEnviaNota().GeraEnviaNota(50, 501, CNPJ, IM, 1, "J");

		String protocolo = (String) valor("select protocolo_nfe from scenota where os_numero = 501");
		// The number and verification code are assigned by the service, so the expected values are
		// fetched by protocol instead of being fixed in the test.
		TcInfNfse nfse = new CuritibaNFE(CNPJ, IM, "", "", "").consultarEnvioNotaLoteRPS(protocolo)
				.getListaNfse().getCompNfse()[0].getNfse().getInfNfse();
		assertEquals(nfse.getNumero().intValue(), valor("select nr_nota_nfe from scenota where os_numero = 501"));
		assertEquals(nfse.getCodigoVerificacao(), valor("select cod_verificacao_nfe from scenota where os_numero = 501"));
		assertEquals("S", valor("select emitida from scenota where os_numero = 501"));
		assertTrue(Dialogos.mensagens().contains("Protocolo " + protocolo + " processado com sucesso !"), Dialogos.mensagens().toString());
	}

	@Test
	void loteRecusadoMostraAsMensagensENaoGrava() {
		nota(502, null);

		new GeraEnviaNota().GeraEnviaNota(51, 502, CNPJ, IM, 1, "J");

		assertTrue(Dialogos.mensagens().stream().anyMatch(m -> m.contains("CPF/CNPJ do tomador não informado")), Dialogos.mensagens().toString());
		// A refused batch leaves protocolo_nfe null and emitida at 'N'.
		assertNull(valor("select protocolo_nfe from scenota where os_numero = 502"));
		assertEquals("N", valor("select emitida from scenota where os_numero = 502"));
	}
}
