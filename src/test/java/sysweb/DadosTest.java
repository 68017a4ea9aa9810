/*
 * Drives the sysweb record classes directly, with no screen involved. Each test clears its tables,
 * seeds rows with exec and calls the class's include, search, navigation, alter and delete methods
 * in order. It then checks the object's fields and the rows read back with valor. Navigation calls
 * reload the fields from the table, so later asserts see what was stored, upper-casing included.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testes.BancoTeste;
import testes.Dialogos;

/** The public calls of the sysweb data classes that no screen uses, Extenso and the driver roster. */
class DadosTest extends BancoTeste {

	/**
	 * Empties the captured-message list so message asserts only see what the current test
	 * produced.
	 */
	@BeforeEach
	void preparar() {
		Dialogos.iniciar();
		Dialogos.limpar();
	}

	@Test
	void extensoEmReais() {
		// Reais and centavos are spelled separately, so 1234.56 splits into 1234 and 56. The
		// singular real and centavo appear only for 1, and a zero integer part drops the reais
		// words, as the last case shows.
		assertEquals("mil duzentos e trinta e quatro reais e cinquenta e seis centavos", new Extenso(new BigDecimal("1234.56")).toString());
		assertEquals("um real e um centavo", new Extenso(new BigDecimal("1.01")).toString());
		assertEquals("cem reais", new Extenso(new BigDecimal("100")).toString());
		assertEquals("cento e quinze mil e dez reais", new Extenso(new BigDecimal("115010.00")).toString());
		// An exact million takes "de reais", while 1200340 below, with lower groups present, does
		// not.
		assertEquals("dois milhões de reais", new Extenso(new BigDecimal("2000000")).toString());
		assertEquals("um milhão duzentos mil trezentos e quarenta reais", new Extenso(new BigDecimal("1200340")).toString());
		assertEquals("noventa e nove centavos", new Extenso(new BigDecimal("0.99")).toString());
	}

	@Test
	void abastecimentoSomaEstoqueDaBomba() {
		limpar("scebombamov", "scebomba", "scefor", "scetipocomb");
		exec("insert into scefor (codigo, razao) values (1, 'POSTO')");
		// Pump 4 starts with 100 units worth 500, so its unit value is 5.
		exec("insert into scebomba (codigo, tipo, quantidade, valor_total_atual, valor_unitario_atual) values (4, 'D', 100, 500, 5)");
		exec("insert into scetipocomb (codigo, descricao) values (2, 'DIESEL')");
		Scebombamov mov = new Scebombamov();
		mov.setdata(Date.valueOf("2025-03-10"), 0);
		mov.setfornecedor(1);
		mov.setbombanr(4);
		mov.setcombustivel(2);
		mov.setquantidade(new BigDecimal("50"));
		mov.setvalor(new BigDecimal("300"));
		mov.setplaca("ABC-1234");
		mov.IncluirScebombamov(0);
		assertEquals(1, mov.getRetornoBancoScebombamov());
		// Including the movement adds to the pump: 100+50=150 units, 500+300=800 total, and
		// 800/150=5.3333 as the new unit value.
		assertEquals("150.000|800.00|5.3333", valor("select quantidade||'|'||valor_total_atual||'|'||valor_unitario_atual from scebomba"));

		mov.LimpaVariavelScebombamov();
		// After the clear, Fimarquivo reloads the last movement, whose code 1 was assigned on
		// insert, and fills the supplier and fuel descriptions from scefor and scetipocomb.
		mov.FimarquivoScebombamov(0, "");
		assertEquals(1, mov.getcodigo());
		assertEquals("POSTO", mov.getdescricao_fornecedor());
		assertEquals("DIESEL", mov.getdescricao_combustivel());
		mov.setobservacao("conferido");
		mov.AlterarScebombamov(0);
		// The observation is stored upper-cased.
		assertEquals("CONFERIDO", valor("select observacao from scebombamov where codigo = 1"));
		mov.deleteScebombamov();
		assertEquals(0L, valor("select count(*) from scebombamov"));
	}

	@Test
	void eventosENavegacao() {
		limpar("sceevento", "sceeventog");
		Sceevento evento = new Sceevento();
		// Two events, 5 and 9, give distinct lowest and highest codes for the navigation checks.
		for (int codigo : new int[] { 5, 9 }) {
			evento.setcodigo(codigo);
			evento.setdescricao("evento " + codigo);
			evento.setvalor(new BigDecimal("10.50"));
			evento.IncluirSceevento(0);
		}
		// Code 0 lies below both stored codes, so BuscarMenor is expected to land on 5.
		evento.setcodigo(0);
		evento.BuscarMenorSceevento(0);
		assertEquals(5, evento.getcodigo());
		evento.BuscarMaiorSceevento(0);
		assertEquals("EVENTO 9", evento.getdescricao());
		evento.setdescricao("festa");
		evento.AlterarSceevento(0);
		evento.InicioarquivoSceevento(0);
		// Going to the first and then the last record reloads event 9 from the table, which shows
		// the alteration was saved and not only set on the object.
		evento.FimarquivoSceevento(0);
		assertEquals("FESTA", evento.getdescricao());
		// Only the current event, 9, is removed, leaving one row.
		evento.deleteSceevento();
		assertEquals(1L, valor("select count(*) from sceevento"));
		assertEquals("Advertência", Sceevento.TabelaDisplay("02", "grupo_contabil", 1));

		Sceeventog ocorrencia = new Sceeventog();
		ocorrencia.setcodigo(1);
		ocorrencia.setdescricao("show");
		ocorrencia.setcodigo_evento(5);
		ocorrencia.setdata_inicio(Date.valueOf("2025-03-10"), 0);
		ocorrencia.setdata_final(Date.valueOf("2025-03-12"), 0);
		ocorrencia.IncluirSceeventog(0);
		// Clearing the fields before the search means the end date checked next comes from the
		// stored row.
		ocorrencia.LimpaVariavelSceeventog();
		ocorrencia.setcodigo(1);
		ocorrencia.BuscarSceeventog(0);
		// A return of 1 marks that the search found code 1.
		assertEquals(1, ocorrencia.getRetornoBancoSceeventog());
		assertEquals(Date.valueOf("2025-03-12"), ocorrencia.getdata_final());
		ocorrencia.setobservacao("adiado");
		ocorrencia.AlterarSceeventog(0);
		ocorrencia.FimarquivoSceeventog(0);
		assertEquals("ADIADO", ocorrencia.getobservacao());
		ocorrencia.deleteSceeventog();
		assertEquals(0L, valor("select count(*) from sceeventog"));
	}

	@Test
	void tabelasDeCodigoEDescricao() {
		limpar("sceinvent", "scetipov", "scetiposerv");
		Sceinvent invent = new Sceinvent();
		invent.setcodigo(3);
		invent.setnatureza("moveis");
		invent.IncluirSceinvent();
		invent.setnatureza("imoveis");
		invent.AlterarSceinvent();
		// Clearing the fields and loading the lowest code reads the only row back, so IMOVEIS
		// shows the alteration was stored.
		invent.LimpaVariavelSceinvent();
		invent.BuscarMenorSceinvent();
		assertEquals("IMOVEIS", invent.getnatureza());

		Scetipov tipov = new Scetipov();
		tipov.setcodigo(1);
		tipov.settipo("caminhao");
		tipov.IncluirScetipov();
		tipov.setcodigo(2);
		tipov.settipo("carreta");
		tipov.IncluirScetipov();
		tipov.InicioarquivoScetipov();
		// Code 2 is the highest, so CARRETA is current; deleting it leaves code 1 as the last
		// record.
		tipov.BuscarMaiorScetipov();
		assertEquals("CARRETA", tipov.gettipo());
		tipov.deleteScetipov();
		tipov.FimarquivoScetipov();
		assertEquals(1, tipov.getcodigo());

		Scetiposerv serv = new Scetiposerv();
		serv.setcodigo(7);
		serv.setdescricao("frete");
		serv.IncluirScetiposerv();
		serv.setcodigo(7);
		serv.BuscarScetiposerv();
		assertEquals(1, serv.getRetornoBancoScetiposerv());
		// verificacodigo returns 0 for the stored code 7 and 1 for code 0, which also queues the
		// irregular-code message.
		assertEquals(0, serv.verificacodigo(0));
		serv.setcodigo(0);
		assertEquals(1, serv.verificacodigo(0));
		assertTrue(Dialogos.mensagens().contains("Campo codigo irregular"));
	}

	/** February has no day 29/30, yet "Escala - Novo" still lists the plate and driver. */
	@Test
	void escalaDeFevereiro() {
		// Every day of a 28-day month is programmed for one plate and driver on turn 01.
		limpar("mov_mes_motoris", "scemotoris", "sceveic_motoris", "opec0233");
		exec("insert into scemotoris (cpf, motorista, cod_horario, turno, ativo) values ('111', 'JOAO', 1, '01', 'S')");
		exec("insert into mov_mes_motoris (placa, cpf, data_programa, turno, cod_horario)"
				+ " select 'ABC1234', '111', d, '01', 1 from generate_series('2023-02-01'::date, '2023-02-28', '1 day') d");
		new JFin77271().IncluirScebanco1(Date.valueOf("2023-02-01"), Date.valueOf("2023-02-28"));
		// The row holds turn 01 on day 28, and coalesce turns the empty day-29 column into '', so
		// the expected text ends with a bare separator.
		assertEquals("ABC1234|JOAO|01|", valor("select placa||'|'||nome_motorista||'|'||dia_28||'|'||coalesce(dia_29, '') from opec0233"));
		// The message list is the failure text, so an unexpected dialog shows in the report.
		assertTrue(Dialogos.mensagens().isEmpty(), Dialogos.mensagens().toString());
	}
}
