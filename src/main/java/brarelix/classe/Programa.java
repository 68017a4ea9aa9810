/*
 * Shows a fixed-size, non-resizable Swing window holding one button, and each click builds a new
 * Formulario with this frame passed in.
 */
package brarelix.classe;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Programa extends JFrame {

	public Programa() {
		configure();
	}

	public static void main(String[] args) {
		new Programa().setVisible(true);
	}

	private void configure() {
		setSize(650, 400);
		setTitle("JOpec0030 - Comissionados");
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		setResizable(false);
		setLocation(100,200);
		// This replaces the earlier HIDE_ON_CLOSE, so closing the window ends the program.
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		JButton jButtonAcessar_Jalvato = new JButton("Abrir formulario");
		jButtonAcessar_Jalvato.addActionListener(e -> new Formulario(this));
		// Without a constraint, the frame's default BorderLayout puts the button in the center, so
		// it fills the window.
		add(jButtonAcessar_Jalvato);
		jButtonAcessar_Jalvato.setVisible(true);
	}

}
