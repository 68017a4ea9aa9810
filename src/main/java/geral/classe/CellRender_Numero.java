/*
 * Table cell renderer that only right-aligns the cell and leaves the text as the default renderer
 * produces it.
 */
package geral.classe;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Célula de tabela com número alinhado à direita. */
public class CellRender_Numero extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public CellRender_Numero() {
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
}
