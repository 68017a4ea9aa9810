/*
 * Builds a right-click menu for one text component and shows it at once, at x,y relative to
 * componente. Cut, copy, paste and select-all act directly on that component. Nothing is kept
 * after construction, so callers only create the object.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Menu do botão direito dos campos de texto (recortar, copiar, colar, selecionar tudo); criar o
 * objeto mostra o menu na hora.
 */
public class Botao_Direito_Mouse {

    private JPopupMenu popup = new JPopupMenu();

    /**
     * vai is the component the items act on; componente and x,y only position the menu, and
     * JOpec0022 passes the clicked field and the mouse coordinates.
     */
    public Botao_Direito_Mouse(final JTextComponent vai, Component componente, int x, int y) {

        JMenuItem MenuItemRecortar = new JMenuItem("Recortar");
        // Editability is read once, when the menu is built, so cut and paste are offered only for
        // fields that are editable at that moment; copy and select-all are always enabled.
        MenuItemRecortar.setEnabled(vai.isEditable());
        MenuItemRecortar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                vai.cut();
            }
        });

        JMenuItem MenuItemCopiar = new JMenuItem("Copiar");
        MenuItemCopiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                vai.copy();
            }
        });

        JMenuItem MenuItemColar = new JMenuItem("Colar");
        MenuItemColar.setEnabled(vai.isEditable());
        MenuItemColar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                vai.paste();
            }
        });

        JMenuItem MenuItemSelecionar = new JMenuItem("Selecionar Tudo");
        MenuItemSelecionar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Focus is requested on the component before all of its text is selected.
                vai.requestFocus();
                vai.selectAll();
            }
        });

        popup.add(MenuItemRecortar);
        popup.add(MenuItemCopiar);
        popup.add(MenuItemColar);
        popup.addSeparator();
        popup.add(MenuItemSelecionar);

        popup.show(componente, x, y);
    }
}
