/*
 * Lets a test read a report that a screen displayed. fechar finds open JasperViewer windows,
 * reaches each JasperPrint through the private viewer and viewerContext fields by reflection, and
 * disposes the window. textos then walks that print's pages and collects every text element,
 * descending into frames, in page order.
 */
package testes;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/** Pega o relatório que uma tela abriu num JasperViewer e fecha a janela. */
public final class Relatorios {

	private Relatorios() {
	}

	/** Fecha os JasperViewer abertos; devolve o JasperPrint do último (null se nenhum). */
	public static JasperPrint fechar() {
		JasperPrint print = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isDisplayable()) {
				try {
					// A field missing from the library class raises NoSuchFieldException, which is
					// rethrown as IllegalStateException.
					Field f = JasperViewer.class.getDeclaredField("viewer");
					f.setAccessible(true);
					Field c = JRViewer.class.getDeclaredField("viewerContext");
					c.setAccessible(true);
					// With several viewers open, each one overwrites print, so the viewer last in
					// getWindows order wins.
					print = ((JRViewerController) c.get(f.get(w))).getJasperPrint();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				w.dispose();
			}
		}
		return print;
	}

	/** Os textos impressos em todas as páginas, na ordem. */
	public static List<String> textos(JasperPrint print) {
		List<String> textos = new ArrayList<>();
		for (JRPrintPage p : print.getPages()) {
			juntar(p.getElements(), textos);
		}
		return textos;
	}

	/**
	 * Works depth-first, recursing into a frame at its own position, so nested texts keep their
	 * place among the page's elements. Elements that are neither text nor frame, such as images,
	 * add nothing.
	 */
	private static void juntar(List<JRPrintElement> elementos, List<String> textos) {
		for (JRPrintElement e : elementos) {
			if (e instanceof JRPrintText) {
				textos.add(((JRPrintText) e).getFullText());
			} else if (e instanceof JRPrintFrame) {
				juntar(((JRPrintFrame) e).getElements(), textos);
			}
		}
	}
}
