/*
 * Builds and shows the sales module's main window, an 800×600 fixed-size frame with no layout
 * manager. Its menu bar has Arquivo, which ends the program, and Vendas, whose two items each
 * build and open one of the module's screens.
 */
package welledex.classe;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/** Main menu of the Welledex (sales) module: Arquivo/Sair and the module's two screens. */
public class Menu1000 extends JFrame {

	private static final long serialVersionUID = 1L;
	/**
	 * The window actually shown: CriaMenu1000 sets up this frame, not the Menu1000 instance
	 * itself.
	 */
	JFrame f = new JFrame();

	public void CriaMenu1000() {
		f.setSize(800, 600);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setLocationRelativeTo(null);
		f.setTitle("Welledex - Sistema OPEC - Módulo de Vendas");
		f.setLayout(null);
		f.setResizable(false);

		JMenuBar jJMenuBarra = new JMenuBar();
		JMenu jMenuArquivo = menu(new JMenu("Arquivo"));
		// System.exit stops the whole JVM, so every other open window of the program closes with
		// it.
		jMenuArquivo.add(item("Sair", () -> System.exit(0)));
		JMenu jMenuVendas = menu(new JMenu("Vendas"));
		jMenuVendas.add(item("JOpec0036 - Tabela de Preço", () -> new JOpec0036().criarTelaOpec0036()));
		jMenuVendas.add(item("JOpec9904 - Copiar Autorização mês futuro", () -> new JOpec9904().criarTelaOpec9904()));
		jJMenuBarra.add(jMenuArquivo);
		jJMenuBarra.add(jMenuVendas);
		f.setJMenuBar(jJMenuBarra);

		f.setVisible(true);
		f.getContentPane().setBackground(new Color(107, 136, 204));
	}

	/**
	 * Generic so that the same colour and font styling serves both JMenu and JMenuItem and returns
	 * the argument with its own type, ready to be added.
	 */
	private static <T extends JMenuItem> T menu(T m) {
		m.setForeground(new Color(26, 32, 183));
		m.setFont(new Font("Dialog", Font.PLAIN, 12));
		return m;
	}

	/** Like Menu2000, each item acts on a mouse press. */
	private static JMenuItem item(String texto, Runnable acao) {
		JMenuItem item = menu(new JMenuItem(texto));
		// A new JOpec0036 or JOpec9904 object is built on every press, so no screen state carries
		// over between presses.
		item.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				acao.run();
			}
		});
		return item;
	}
}
