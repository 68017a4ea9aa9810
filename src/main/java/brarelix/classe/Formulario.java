/*
 * Opens a small centered window that hides the frame passed to it while it is shown; closing the
 * window disposes it and makes that parent frame visible again.
 */
package brarelix.classe;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class Formulario extends JFrame {

	private final JFrame parent;

	public Formulario(JFrame parent) {
		this.parent = parent;
		configure();
	}

	private void configure() {
		setTitle("Formulario");
		setSize(250,150);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setLocationRelativeTo(null);
		setVisible(true);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				super.windowClosing(e);
				parent.setVisible(true);
			}
		});
		parent.setVisible(false);
	}

}
