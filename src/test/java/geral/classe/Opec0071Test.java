/*
 * Walks the emissora record Opec0071 through every search over codes 1, 3 and 5, with a gap at 2,
 * checking where each call leaves the current code and the return flag.
 */
package geral.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;

class Opec0071Test extends BancoTeste {

	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	@Test
	void buscaENavegaPelasEmissoras() {
		limpar("opec0071");
		exec("insert into opec0071 (cod_rede, emissora) values (1, 'RADIO UM'), (3, 'RADIO TRES'), (5, 'RADIO CINCO')");
		Opec0071 emissoras = new Opec0071();
		emissoras.setcod_rede(3);
		emissoras.BuscarOpec0071();
		// A match sets the flag to 1 and loads the name of code 3.
		assertEquals("1 RADIO TRES", emissoras.getRetornoBancoOpec0071() + " " + emissoras.getemissora());
		emissoras.BuscarMaiorOpec0071();
		assertEquals(5, emissoras.getcod_rede());
		emissoras.BuscarMaiorOpec0071();
		// Going past the last code finds nothing, so the flag is 0 while the code stays at 5.
		assertEquals("0 5", emissoras.getRetornoBancoOpec0071() + " " + emissoras.getcod_rede());
		emissoras.BuscarMenorOpec0071();
		assertEquals(3, emissoras.getcod_rede());
		emissoras.InicioarquivoOpec0071();
		assertEquals(1, emissoras.getcod_rede());
		emissoras.FimarquivoOpec0071();
		assertEquals(5, emissoras.getcod_rede());
		emissoras.LimpaVariavelOpec0071();
		// After clearing, the code is 0, and "previous" is expected to fall back to the first
		// code, 1.
		emissoras.BuscarMenorOpec0071();
		assertEquals(1, emissoras.getcod_rede());
		emissoras.setcod_rede(2);
		emissoras.BuscarOpec0071();
		// Code 2 sits in the gap, so an exact search finds nothing.
		assertEquals(0, emissoras.getRetornoBancoOpec0071());
	}
}
