/*
 * Accumulates a page in pagina while coluna tracks the printed width of the current row, so col
 * can align fields at fixed columns. print writes the buffer and resets both. nextPage writes
 * directly without touching the buffer.
 */
package sysweb;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.JOptionPane;

/**
 * One page of raw text for a dot-matrix printer (the cheques of JFin10222). set writes at the
 * current column, col moves to a column of the current row, nextRow starts a new row; print sends
 * the page and nextPage a form feed. The printer is the device or file named by the system
 * property "sysweb.impressora" (e.g. /dev/usb/lp0); by default the file cheques.prn in the
 * temporary directory. The text is appended, so the cheques of a run follow one another.
 */
public class DotPrinter {

	private final StringBuilder pagina = new StringBuilder();
	private int coluna = 0;

	public static String impressora() {
		return System.getProperty("sysweb.impressora", System.getProperty("java.io.tmpdir") + "/cheques.prn");
	}

	/** Text or printer codes; an ESC and the character after it take no column. */
	public void set(String texto) {
		pagina.append(texto);
		for (int i = 0; i < texto.length(); i++) {
			// For example, ESC followed by 'E', 'A', 'B' advances coluna by 2, because ESC and 'E'
			// are skipped.
			if (texto.charAt(i) == 27) {
				i++;
			} else {
				coluna++;
			}
		}
	}

	/** Pads with spaces up to column n (0 is the first) of the current row. */
	public void col(int n) {
		// Never moves left: if coluna is already at or past n, nothing is appended.
		while (coluna < n) {
			pagina.append(' ');
			coluna++;
		}
	}

	public void nextRow() {
		pagina.append("\r\n");
		coluna = 0;
	}

	public void print() {
		// The extra CRLF ends the last row even when nextRow was not called.
		enviar(pagina.toString() + "\r\n");
		pagina.setLength(0);
		coluna = 0;
	}

	public void nextPage() {
		enviar("\f");
	}

	private void enviar(String texto) {
		// The stream is opened in append mode for each write, so successive prints and form feeds
		// add to the same file or device.
		try (OutputStream saida = new FileOutputStream(impressora(), true)) {
			// ISO-8859-1 gives one byte per character; characters outside it are written as '?'.
			saida.write(texto.getBytes(StandardCharsets.ISO_8859_1));
		} catch (IOException e1) {
			JOptionPane.showMessageDialog(null, "DotPrinter - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
