/*
 * End-to-end tests of the login, price-table and authorization-copy screens against the test
 * database. Each test truncates and seeds the tables it touches, then drives the screen through
 * its fields and listeners. It then checks rows with valor, along with the JOptionPane messages
 * that Dialogos collects. No test queues an answer, so every dialog gets its first button. Tests
 * share static state, namely Validacao's user and the screens' static form fields.
 */
package welledex.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testes.Telas.clicar;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import geral.classe.Validacao;
import testes.Telas;
import testes.BancoTeste;
import testes.Dialogos;

class WelledexTest extends BancoTeste {

	/**
	 * The screens show JOptionPane dialogs, which would wait for a click with nobody to answer, so
	 * the watcher starts before any test.
	 */
	@BeforeAll
	static void iniciar() {
		Dialogos.iniciar();
	}

	/**
	 * Finds only fields declared on the object's own class, and unlike Telas.campo it lets
	 * reflection exceptions through.
	 */
	private static Object campo(Object o, String nome) throws Exception {
		Field f = o.getClass().getDeclaredField(nome);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Looks only once, without the wait of Telas.janela, so the window must already be showing.
	 */
	private static Frame janela(String titulo) {
		return Arrays.stream(Frame.getFrames()).filter(w -> w.isShowing() && titulo.equals(w.getTitle()))
				.findFirst().orElse(null);
	}

	@Test
	void loginRecusaSenhaErradaEAbreMenuComAsDuasTelas() throws Exception {
		// Seeds user ANA with password SEGREDO. The test then types both in lower case and still
		// expects the login to succeed.
		limpar("jmsu0001", "foacesso");
		exec("insert into jmsu0001 values ('ANA', 'SEGREDO', 3, 'U', 'O')");
		Dialogos.limpar();
		Iniciar1000 login = new Iniciar1000();
		login.Formusuario.setText("ana");
		login.Formsenha.setText("errada");
		// The click runs on the event thread. naEdt returns only after the dialogs raised in the
		// handler have been answered, because a modal dialog keeps dispatching events, Dialogos'
		// scan among them, while it waits.
		Telas.naEdt(login.jButtonAcessar::doClick);
		// The first dialog is a notice containing the trava text and the second rejects the
		// password. No foacesso row is written.
		assertTrue(Dialogos.mensagens().get(0).contains("Trava de segurança do sistema expirou"));
		assertEquals("Senha Inválida", Dialogos.mensagens().get(1));
		// count(*) comes back from the driver as a Long, hence 0L.
		assertEquals(0L, valor("select count(*) from foacesso"));

		login.Formsenha.setText("segredo");
		Telas.naEdt(login.jButtonAcessar::doClick);
		// A correct login writes one foacesso row whose matricula is the user followed by "
		// Welledex". It also copies the user and emissora 3 from the seeded row into Validacao.
		assertEquals("ANA Welledex", valor("select matricula from foacesso"));
		assertEquals("ANA", Validacao.getUsuario());
		assertEquals(3, Validacao.getEmissora());
		Frame menu = janela("Welledex - Sistema OPEC - Módulo de Vendas");
		// The login frame f has been disposed by the time the menu is showing.
		assertTrue(menu != null && !login.f.isDisplayable());

		JMenuBar barra = ((javax.swing.JFrame) menu).getJMenuBar();
		// Each item of menu 1 gets a pressed event sent straight to its MouseListeners. Both of
		// the menu's screens must then be showing.
		for (java.awt.Component c : barra.getMenu(1).getMenuComponents()) {
			for (MouseListener m : c.getMouseListeners()) {
				m.mousePressed(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
			}
		}
		// The first item of menu 0 is Sair.
		assertEquals("Sair", ((JMenuItem) barra.getMenu(0).getMenuComponent(0)).getText());
		assertTrue(janela("JOpec0036 - Tabela de Preço") != null);
		assertTrue(janela("JOpec9904 - Copiar Autorização mês futuro") != null);
		// Disposing the menu keeps its frame out of later title searches.
		menu.dispose();
	}

	@Test
	void tabelaDePrecoSalvaCriaPrecosComRotativoEAtualizaAutorizacoes() throws Exception {
		limpar("opec0036", "opec0016", "opec0070", "opec0073", "opec0233", "opec0085", "opec0234");
		// This user ends up in the usuario column of the price rows created below.
		new Validacao().setUsuario("ANA");
		JOpec0036 tela = new JOpec0036();
		tela.criarTelaOpec0036();
		// The form fields are static on JOpec0036, so they are set through the class.
		JOpec0036.Formcod_tabela.setText("7");
		JOpec0036.Formtabela.setText("TABELA SETE");
		JOpec0036.Formsigla.setText("TV");
		// Code 7 does not exist yet, so this save inserts it.
		clicar(tela, "jButtonSalva");
		assertEquals("TABELA SETE", valor("select tabela from opec0036 where cod_tabela = 7"));
		JOpec0036.Formtabela.setText("TABELA NOVA");
		// Saving an existing code asks "Confirma Alteração ?". Clearing first makes that message
		// index 0, and the first button confirms the update.
		Dialogos.limpar();
		clicar(tela, "jButtonSalva");
		assertEquals("Confirma Alteração ?", Dialogos.mensagens().get(0));
		assertEquals("TABELA NOVA", valor("select tabela from opec0036 where cod_tabela = 7"));

		// Against March 2027 the expected result keeps JN (100) and NV (50). It leaves out VE
		// (status I) and AN (data_ar_final in February). ROT=75.00 is their average, (100+50)/2.
		exec("insert into opec0070 (sigla, status, data_ar_final, valor30) values "
				+ "('JN', 'A', '2027-12-31', 100), ('NV', 'A', '2027-03-01', 50), "
				+ "('VE', 'I', '2027-12-31', 80), ('AN', 'A', '2027-02-28', 90)");
		// Preço de outra tabela e mês, que fica fora do rotativo desta.
		exec("insert into opec0016 (cod_sistema, sigla, ano, mes, valor_30) values (9, 'JN', '2026', '12', 500)");
		((JTextField) campo(tela, "Formano")).setText("2027");
		((JComboBox<?>) campo(tela, "ComboMes")).setSelectedItem("Março");
		// The month is picked by name and stored as '03'.
		clicar(tela, "jButtonCriaTabela");
		// string_agg ordered by sigla puts all created rows in one comparable string.
		assertEquals("JN=100.00 NV=50.00 ROT=75.00", valor("select string_agg(sigla || '=' || valor_30, ' ' order by sigla) "
				+ "from opec0016 where cod_sistema = 7 and ano = '2027' and mes = '03' and usuario = 'ANA'"));

		// An authorization priced on table 7 for March 2027, with program JN, which has a price,
		// and XX, which has none.
		exec("insert into opec0073 (autorizacao, tabela, preco_ano, preco_mes) values ('AB27000001', 7, '2027', '03')");
		exec("insert into opec0233 (autorizacao, programa, tempo_com, tipo) values ('AB27000001', 'JN', 30, 'LO'), "
				+ "('AB27000001', 'XX', 30, 'LO')");
		// For JN the expected 300.00 is the price 100 times the 1.5 of the tempo-30 row times the
		// 2 of the LO row.
		exec("insert into opec0085 values (30, 1.5)");
		exec("insert into opec0234 values ('LO', 2)");
		clicar(tela, "jButtonAtualizarValorTabela");
		assertEquals(new BigDecimal("300.00"), valor("select valor_tabela from opec0233 where programa = 'JN'"));
		// XX has no price row, so its valor_tabela stays null.
		assertEquals(null, valor("select valor_tabela from opec0233 where programa = 'XX'"));
	}

	@Test
	void copiaAutorizacaoParaMesFuturoComNovoNumeroETitulos() throws Exception {
		limpar("opec0071", "opec0073", "opec0223", "opec0042", "scecli");
		// Network 5 starts with counter 41, and the copy raises it to 42 for the new authorization
		// number.
		exec("insert into opec0071 values (5, 'TV TESTE', 'AB', 41)");
		exec("insert into scecli (codigo, razao) values (3, 'CLIENTE UM')");
		exec("insert into opec0042 values (1, 5)");
		exec("insert into opec0073 (autorizacao, emissora, clientes, rota, tabela, produto, transf_fatut) "
				+ "values ('AB26000007', 5, 3, 1, 7, 'SABAO', 'S')");
		exec("insert into opec0223 (emissora, autorizacao, tempo_com, titulo, quantidade) values "
				+ "(5, 'AB26000007', 30, 'VERAO', 10), (5, 'AB26000007', 15, 'INVERNO', 4)");

		JOpec9904 tela = new JOpec9904();
		tela.criarTelaOpec9904();
		// Typed with its separators. After Enter the field keeps that text and the client's name
		// is filled in.
		JOpec9904.Formautorizacao.setText("AB-26.000007");
		// keyPressed is the screen's own KeyListener method, called here on the event thread.
		Telas.naEdt(() -> tela.keyPressed(new KeyEvent(JOpec9904.Formautorizacao, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		assertEquals("CLIENTE UM", JOpec9904.Formrazao_cliente.getText());
		assertEquals("AB-26.000007", JOpec9904.Formautorizacao.getText());

		JTextField ano = (JTextField) campo(tela, "Formano");
		ano.setText("2027");
		// Enter nos campos de ano (sem nome) não faz nada.
		Telas.naEdt(() -> tela.keyPressed(new KeyEvent(ano, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
		((JComboBox<?>) campo(tela, "ComboMes")).setSelectedItem("Março");
		((JTextField) campo(tela, "Formano_tabela")).setText("2027");
		((JComboBox<?>) campo(tela, "ComboMes_tabela")).setSelectedItem("Fevereiro");
		Dialogos.limpar();
		clicar(tela, "jButtonRelatorio");
		// A confirmation, then a completion notice, each answered with its first button.
		assertEquals(Arrays.asList("Confirma Copia desta Autorizaçao ?", "Rotina Executada "), Dialogos.mensagens());

		// The new number is AB, then the last two digits of the current year rather than the
		// target year 2027, then 42 padded to six digits.
		String nova = "AB" + String.valueOf(LocalDate.now().getYear()).substring(2) + "000042";
		assertEquals(42, valor("select numero_auto from opec0071 where cod_rede = 5"));
		// ano/mes come from the target fields (2027, March) and preco_ano/preco_mes from the table
		// fields (2027, February). data_001 and data_002 span the whole target month, transf_fatut
		// changes from S to N, and produto is copied.
		assertEquals("2027 03 2027 02 2027-03-01 2027-03-31 N SABAO", valor("select concat_ws(' ', ano, mes, preco_ano, "
				+ "preco_mes, data_001, data_002, transf_fatut, produto) from opec0073 where autorizacao = ?", nova));
		// Both titles are copied under the new number with their tempo and quantity.
		assertEquals("INVERNO 15.00 4, VERAO 30.00 10", valor("select string_agg(concat_ws(' ', titulo, tempo_com, "
				+ "quantidade), ', ' order by titulo) from opec0223 where autorizacao = ? and emissora = 5", nova));
	}
}
