/*
 * Table cell renderer that shows numbers with Brazilian grouping and a fixed number of decimals,
 * right-aligned.
 */
package geral.classe;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Célula de tabela com valor em moeda, alinhado à direita, com o número de decimais pedido. */
public class CellRender_Moeda extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private final NumberFormat formato = NumberFormat.getNumberInstance(new Locale("pt", "BR"));

	public CellRender_Moeda(int decimais) {
		// Equal minimum and maximum force exactly decimais digits: with 2, the value 1234.5 is
		// shown as "1.234,50".
		formato.setMinimumFractionDigits(decimais);
		formato.setMaximumFractionDigits(decimais);
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	@Override
	protected void setValue(Object valor) {
		// Non-numeric values are shown with their toString text, and null as an empty cell.
		setText(valor instanceof Number ? formato.format(valor) : valor == null ? "" : valor.toString());
	}
}
