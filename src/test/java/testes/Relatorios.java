package testes;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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

	/** O campo (mesmo privado) de uma tela. */
	public static Object campo(Object tela, String nome) {
		try {
			Field f = tela.getClass().getDeclaredField(nome);
			f.setAccessible(true);
			return f.get(tela);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Aperta o botão (campo da tela) pelo actionPerformed da tela. */
	public static void clicar(Object tela, String botao) {
		((ActionListener) tela).actionPerformed(new ActionEvent(campo(tela, botao), ActionEvent.ACTION_PERFORMED, ""));
	}

	/** Tecla (KeyEvent.VK_...) apertada no campo, pelo keyPressed da tela. */
	public static void tecla(Object tela, String campo, int codigo) {
		Component c = (Component) campo(tela, campo);
		((KeyListener) tela).keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED));
	}

	/** Fecha os JasperViewer abertos; devolve o JasperPrint do último (null se nenhum). */
	public static JasperPrint fechar() {
		JasperPrint print = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isDisplayable()) {
				try {
					Field f = JasperViewer.class.getDeclaredField("viewer");
					f.setAccessible(true);
					Field c = JRViewer.class.getDeclaredField("viewerContext");
					c.setAccessible(true);
					print = ((JRViewerController) c.get(f.get(w))).getJasperPrint();
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
				w.dispose();
			}
		}
		return print;
	}

	/** Fecha todas as janelas abertas (telas e visualizadores). */
	public static void fecharTudo() {
		for (Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	/** Os textos impressos em todas as páginas, na ordem. */
	public static List<String> textos(JasperPrint print) {
		List<String> textos = new ArrayList<>();
		for (JRPrintPage p : print.getPages()) {
			juntar(p.getElements(), textos);
		}
		return textos;
	}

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
