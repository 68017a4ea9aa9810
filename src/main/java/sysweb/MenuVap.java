/*
 * Builds the application's main window, an 800x600 frame of fixed size centered on the screen,
 * with a menu bar of five menus whose items start other screens. The constructor calls initialize,
 * which pulls the whole menu tree through lazy getters starting at getJJMenuBar1. Each getter
 * creates its component on the first call, stores it in a field and returns that same instance
 * afterwards, so every menu and item is built once. Items respond to mousePressed, and most press
 * handlers create a fresh screen object and call its creation method, so repeated presses give
 * repeated instances.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

/*
 * Menu principal.
 */
public class MenuVap extends JFrame {
	
	/**
	 * Each field stays null until its getter first runs; the getters test for null to decide
	 * whether to build, so setting a field back to null would make the next call build a new
	 * component.
	 */
	private JPanel jContentPane  = null; 
	private JMenuBar jJMenuBar1   = null;
	private JMenu jMenu1         = null;
	private JMenuItem jMenuItem1_1  = null; 
	private JMenu jMenu2         = null;
	private JMenuItem jMenuItem2_1  = null; 
	private JMenuItem jMenuItem2_2  = null; 
	private JMenuItem jMenuItem2_3  = null; 
	private JMenuItem jMenuItem2_4  = null;
	private JMenu jMenu3         = null;
	private JMenuItem jMenuItem3_2  = null;
	private JMenuItem jMenuItem3_3  = null;
	private JMenuItem jMenuItem3_4  = null;
	private JMenuItem jMenuItem3_5  = null;
	private JMenu jMenu5         = null;
	private JMenuItem jMenuItem5_1  = null;
	private JMenuItem jMenuItem5_2  = null;
	private JMenu jMenu6         = null;
	private JMenuItem jMenuItem6_1  = null;
	private JMenuItem jMenuItem6_2  = null;
	private JMenuItem jMenuItem6_3  = null;
	private JMenuItem jMenuItem6_4  = null;
	private JMenuItem jMenuItem6_5  = null;
	private JMenuItem jMenuItem6_6  = null;
	/**
	 * All setup happens in the constructor, so creating a MenuVap shows the window at once.
	 */
	public MenuVap() {
		this.initialize();
	}
	public void initialize() {
		this.setSize(800,600);
		this.setTitle("Gest\u00e3o de Contratos - EXEMPLO-XX");
		this.setResizable(false);
		// With a null layout, any component added here needs explicit bounds to appear.
		this.setLayout(null);
		// Centering example: on a 1920x1080 screen, x = (1920-800)/2 = 560 and y = (1080-600)/2 =
		// 240; a screen smaller than the frame gives negative values, and the frame then starts
		// partly off-screen.
		Dimension res = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frame = this.getSize();
		int x = (int)((res.getWidth() - frame.getWidth()) / 2);
		int y = (int)((res.getHeight() - frame.getHeight()) / 2);
		this.setLocation(x,y);
		this.getContentPane().setBackground(new Color(107, 136, 204));
		// Attaching the bar is what triggers the lazy build of every menu and item through the
		// getters.
		this.setJMenuBar(this.getJJMenuBar1());
		this.setVisible(true);
		// EXIT_ON_CLOSE ends the JVM when the frame is closed, the same outcome as the Sair item.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setContentPane(this.getJContentPane());
	}
	private JPanel getJContentPane() {
		if (this.jContentPane == null) {
			this.jContentPane = new JPanel();
			// The replacement content pane also uses absolute positioning, so any child added to
			// it needs setBounds.
			this.jContentPane.setLayout(null);
			this.jContentPane.setVisible(true);
		}
		return this.jContentPane;
	}
	private JMenuBar getJJMenuBar1() {
		if (this.jJMenuBar1 == null) {
			this.jJMenuBar1 = new JMenuBar();
			// The order of these add calls is the left-to-right order on the bar; the menus used
			// are numbered 1, 2, 3, 5 and 6.
			this.jJMenuBar1.add(this.getJMenu1());
			this.jJMenuBar1.add(this.getJMenu2());
			this.jJMenuBar1.add(this.getJMenu3());
			this.jJMenuBar1.add(this.getJMenu5());
			this.jJMenuBar1.add(this.getJMenu6());
		}
		return this.jJMenuBar1;
	}
	private JMenu getJMenu1() {
		if (this.jMenu1 == null) {
			this.jMenu1 = new JMenu("Arquivo");
			this.jMenu1.setFont(new Font("Arial", Font.ITALIC, 12));
			this.jMenu1.add(this.getJMenuItem1_1());
		}
		return this.jMenu1;
	}
	private JMenuItem getJMenuItem1_1() {
		if (this.jMenuItem1_1 == null) {
			this.jMenuItem1_1 = new JMenuItem("Sair");
			this.jMenuItem1_1.setFont(new Font("Arial", Font.ITALIC, 12));
				// mousePressed fires as soon as the button goes down, before release, and a mouse
				// listener is not called when the item is chosen from the keyboard.
				this.jMenuItem1_1.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						// Ends the process with status 0 straight from the event handler.
						System.exit(0); 
					}
				});
		}
		return this.jMenuItem1_1;
	}
	private JMenu getJMenu2() {
		if (this.jMenu2 == null) {
			this.jMenu2 = new JMenu("Cadastro Geral");
			this.jMenu2.setFont(new Font("Arial", Font.ITALIC, 12));
			this.jMenu2.add(this.getJMenuItem2_1());
			this.jMenu2.add(this.getJMenuItem2_2());
			this.jMenu2.add(this.getJMenuItem2_3());
			this.jMenu2.add(this.getJMenuItem2_4());
		}
		return this.jMenu2;
	}
	private JMenuItem getJMenuItem2_1() {
		if (this.jMenuItem2_1 == null) {
			this.jMenuItem2_1 = new JMenuItem("JFin10199 - Contribuintes");
			this.jMenuItem2_1.setFont(new Font("Arial", Font.ITALIC, 12));
				this.jMenuItem2_1.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						// A new JFin10199 is created on each press and not kept in any field.
						JFin10199 d = new JFin10199();
						d.criarTela10190();
					}
				});
		}
		return this.jMenuItem2_1;
	}
	private JMenuItem getJMenuItem2_2() {
		if (this.jMenuItem2_2 == null) {
			this.jMenuItem2_2 = new JMenuItem("JSfp13200 - Tabela de Hor\u00e1rios");
			this.jMenuItem2_2.setFont(new Font("Arial", Font.ITALIC, 12));
				this.jMenuItem2_2.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
						new JSfp13200().criarTela13200();
					}
				});
		}
		return this.jMenuItem2_2;
	}
	private JMenuItem getJMenuItem2_3() {
		if (this.jMenuItem2_3 == null) {
			this.jMenuItem2_3 = new JMenuItem("JFin80200 - Requisitante");
			this.jMenuItem2_3.setFont(new Font("Arial", Font.ITALIC, 12));
				this.jMenuItem2_3.addMouseListener(new MouseAdapter() {
					public void mousePressed(MouseEvent e) {
							
					}
				});
		}
		return this.jMenuItem2_3;
	}
	private JMenu getJMenu3() {
		if (this.jMenu3 == null) {
			// Items are added in the order 3_2, 3_3, 3_4, which is their order in the drop-down.
			this.jMenu3 = new JMenu("Integra\u00e7\u00e3o");
			this.jMenu3.setFont(new Font("Arial", Font.ITALIC, 12));
			this.jMenu3.add(this.getJMenuItem3_2());
			this.jMenu3.add(this.getJMenuItem3_3());
			this.jMenu3.add(this.getJMenuItem3_4());
		}
		return this.jMenu3;
	}
	private JMenu getJMenu5() {
		if (this.jMenu5 == null) {
			this.jMenu5 = new JMenu("Frota");
			this.jMenu5.setFont(new Font("Arial", Font.ITALIC, 12));
			this.jMenu5.add(this.getJMenuItem5_1());
			this.jMenu5.add(this.getJMenuItem5_2());
		}
		return this.jMenu5;
	}
	private JMenu getJMenu6() {
		if (this.jMenu6 == null) {
			this.jMenu6 = new JMenu("Pagamentos");
			this.jMenu6.setFont(new Font("Arial", Font.ITALIC, 12));
			this.jMenu6.add(this.getJMenuItem6_1());
			this.jMenu6.add(this.getJMenuItem6_2());
			this.jMenu6.add(this.getJMenuItem6_3());
			this.jMenu6.add(this.getJMenuItem6_4());
		}
		return this.jMenu6;
	}
	/**
	 * Builds an item of the screens joined to this menu. Like the other items it reacts to
	 * mousePressed, and each press opens a new window.
	 */
	private JMenuItem item(String texto, final Runnable tela) {
		// Each call builds a new item; only the caching getters make it a single instance. The
		// Runnable runs on the Swing event dispatch thread inside mousePressed, so a slow screen
		// setup holds up the menu until it returns.
		JMenuItem item = new JMenuItem(texto);
		item.setFont(new Font("Arial", Font.ITALIC, 12));
		item.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				tela.run();
			}
		});
		return item;
	}
	private JMenuItem getJMenuItem2_4() {
		if (this.jMenuItem2_4 == null) {
			// The lambda runs only when the item is pressed, so no JFin42500 exists while the menu
			// is being built.
			this.jMenuItem2_4 = item("JFin42500 - Local Evento", () -> new JFin42500().criarTela42500());
		}
		return this.jMenuItem2_4;
	}
	private JMenuItem getJMenuItem3_2() {
		if (this.jMenuItem3_2 == null) {
			// Same pattern as the other item getters: build through item once, cache in the field,
			// then return the cached instance.
			this.jMenuItem3_2 = item("JFin73109 - Movimento Retorno", () -> new JFin73109().criarTela73109());
		}
		return this.jMenuItem3_2;
	}
	private JMenuItem getJMenuItem3_3() {
		if (this.jMenuItem3_3 == null) {
			this.jMenuItem3_3 = item("JFin73209 - Transfer\u00eancia Movimento", () -> new JFin73209().criarTela73209());
		}
		return this.jMenuItem3_3;
	}
	private JMenuItem getJMenuItem3_4() {
		if (this.jMenuItem3_4 == null) {
			this.jMenuItem3_4 = item("JFin98957 - Integra\u00e7\u00e3o Cont\u00e1bil - Consumo", () -> new JFin98957().criarTelaJFin98957());
		}
		return this.jMenuItem3_4;
	}
	private JMenuItem getJMenuItem5_1() {
		if (this.jMenuItem5_1 == null) {
			this.jMenuItem5_1 = item("JFin77271 - Disponibilidade", () -> new JFin77271().criarTela77271());
		}
		return this.jMenuItem5_1;
	}
	private JMenuItem getJMenuItem5_2() {
		if (this.jMenuItem5_2 == null) {
			this.jMenuItem5_2 = item("JFin90995 - Movimento Ve\u00edculo", () -> new JFin90995().criarTelaJFin90995());
		}
		return this.jMenuItem5_2;
	}
	private JMenuItem getJMenuItem6_1() {
		if (this.jMenuItem6_1 == null) {
			// The Pagamentos items share the helper's font and press behavior; only their label
			// and the screen call differ.
			this.jMenuItem6_1 = item("JFin10222 - Emiss\u00e3o Cheques Agrupados", () -> new JFin10222().criarTela10222());
		}
		return this.jMenuItem6_1;
	}
	private JMenuItem getJMenuItem6_2() {
		if (this.jMenuItem6_2 == null) {
			this.jMenuItem6_2 = item("JFin90337 - C\u00f3pia de Cheques Emitidos", () -> new JFin90337().criarTela90337());
		}
		return this.jMenuItem6_2;
	}
	private JMenuItem getJMenuItem6_3() {
		if (this.jMenuItem6_3 == null) {
			this.jMenuItem6_3 = item("JFinan901 - Contas Liquidadas com I.R.R.F", () -> new JFinan901().criarTelaJFinan901());
		}
		return this.jMenuItem6_3;
	}
	private JMenuItem getJMenuItem6_4() {
		if (this.jMenuItem6_4 == null) {
			this.jMenuItem6_4 = item("JFin92337 - Extrato Movimento", () -> new JFin92337().criarTela92337());
		}
		return this.jMenuItem6_4;
	}
}
