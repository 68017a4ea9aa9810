/*
 * Drives the OPEC start menu and the Programa window on the Swing event thread, then checks which
 * windows are showing. For each module button the test builds a fresh menu, waits until it is laid
 * out and clicks the button. It then expects the menu to hide and a window with that module's
 * title to appear. The second test checks that opening the form hides the program window and that
 * closing the form shows it again.
 */
package brarelix.classe;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import testes.Telas;

class IniciarMenuOpecTest {

	@AfterEach
	void fechar() {
		Telas.fechar();
	}

	@Test
	void cadaBotaoAbreOLoginDoSeuModulo() throws Exception {
		String[][] modulos = {
				{ "M\u00f3dulo de Vendas", "Welledex - Sistema OPEC - Módulo de Vendas." },
				{ "M\u00f3dulo de  Roteiro Programa\u00e7\u00e3o", "Jalvato - Sistema OPEC - Módulo Roteiro." },
				{ "M\u00f3dulo T\u00e9cnica", "Dalnodex - Sistema OPEC - Módulo Técnica." },
				{ "M\u00f3dulo Contas a Receber", "JFin10000 - Sistema Contas \u00e0 Receber" },
				{ "M\u00f3dulo Contas a Pagar", "JFin12500 - Sistema Contas \u00e0 Pagar" } };
		for (String[] modulo : modulos) {
			IniciarMenuOpec menu = new IniciarMenuOpec();
			assertTrue(menu.f.isShowing());
			// An empty task passed to invokeAndWait returns only after the events already queued,
			// such as the layout, have run, so the size check below sees the finished menu.
			javax.swing.SwingUtilities.invokeAndWait(() -> { });
			assertTrue(menu.pl.isValid() && menu.pl.getWidth() > 0, "menu sem leiaute");
			JButton botao = Telas.botao(menu.pl, modulo[0]);
			javax.swing.SwingUtilities.invokeAndWait(botao::doClick);
			assertFalse(menu.f.isShowing());
			assertNotNull(Telas.janela(modulo[1]), modulo[1]);
			// Closing every window inside the loop keeps one pass's module window from being found
			// by title in the next pass.
			Telas.fechar();
		}
	}

	@Test
	void programaEscondeEMostraAJanelaPeloFormulario() throws Exception {
		Programa.main(new String[0]);
		Frame programa = Telas.janela("JOpec0030 - Comissionados");
		assertNotNull(programa);
		JButton abrir = Telas.botao((java.awt.Container) programa, "Abrir formulario");
		javax.swing.SwingUtilities.invokeAndWait(abrir::doClick);
		Frame formulario = Telas.janela("Formulario");
		assertNotNull(formulario);
		assertFalse(programa.isShowing());
		// A WINDOW_CLOSING event reaches the form's window listeners the way a user's close would,
		// and that is what brings the program window back.
		javax.swing.SwingUtilities.invokeAndWait(() -> formulario.dispatchEvent(
				new java.awt.event.WindowEvent(formulario, java.awt.event.WindowEvent.WINDOW_CLOSING)));
		assertTrue(programa.isShowing());
		Telas.fechar();
	}
}
