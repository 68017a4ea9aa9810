/*
 * Table cell renderer that left-aligns the cell; Opec0073 uses it for both lookup columns.
 */
package geral.classe;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Célula de tabela com texto alinhado à esquerda. */
public class CellRender_Texto extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	public CellRender_Texto() {
		setHorizontalAlignment(SwingConstants.LEFT);
	}
}
