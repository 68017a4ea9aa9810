/*
 * Builds the main window of the Contas a Receber module. CriaMenuContasReceber sizes and centres
 * the inner frame f and attaches a menu bar. The get methods create each part of that menu bar
 * lazily, building it once and caching it in a field. The Sair item ends the program, and the
 * report item opens a new JFin34710 screen on every press.
 */
package sce10000.classe;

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

/**
 * Menu principal do Contas a Receber. O construtor não mostra nada (IniciarContasReceber cria o
 * menu antes de validar a senha); CriaMenuContasReceber monta e mostra a janela f.
 */
public class MenuContasReceber extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * This is the window actually shown; the MenuContasReceber frame itself is not made visible
	 * here.
	 */
	private JFrame f = new JFrame();

	private JMenuBar jJMenuBarra = null;
	private JMenu jMenuArquivo = null;
	private JMenuItem jMenuItemArquivo_Saida = null;
	private JMenu jMenuRelatorio = null;
	private JMenuItem jMenuItemRelatorio_JFin34710 = null;

	public void CriaMenuContasReceber() {
		f.setSize(800, 600);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centres the window; for example, on a 1920×1080 screen x = (1920 − 800) / 2 = 560 and y
		// = (1080 − 600) / 2 = 240.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("Sistema Contas \u00e0 Receber");
		// With a null layout, any component added to the content pane later must be given explicit
		// bounds.
		f.setLayout(null);
		f.setResizable(false);
		f.setJMenuBar(getJJMenuBarra());
		f.setVisible(true);
		f.getContentPane().setBackground(new Color(107, 136, 204));
	}

	private JMenuBar getJJMenuBarra() {
		// The null check builds the bar only on the first call, so repeated CriaMenuContasReceber
		// calls reuse the same menus.
		if (jJMenuBarra == null) {
			jJMenuBarra = new JMenuBar();
			jJMenuBarra.add(getJMenuArquivo());
			jJMenuBarra.add(getJMenuRelatorio());
		}
		return jJMenuBarra;
	}

	private JMenu getJMenuArquivo() {
		if (jMenuArquivo == null) {
			jMenuArquivo = new JMenu("Arquivo");
			jMenuArquivo.setForeground(new Color(26, 32, 183));
			jMenuArquivo.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuArquivo.add(getJMenuItemArquivo_Saida());
		}
		return jMenuArquivo;
	}

	private JMenuItem getJMenuItemArquivo_Saida() {
		if (jMenuItemArquivo_Saida == null) {
			jMenuItemArquivo_Saida = new JMenuItem("Sair");
			jMenuItemArquivo_Saida.setForeground(new Color(26, 32, 183));
			jMenuItemArquivo_Saida.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Listens to mouse presses only, so choosing the item with the keyboard triggers
			// nothing. System.exit stops the whole JVM, not just this window.
			jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent ev) {
					System.exit(0);
				}
			});
		}
		return jMenuItemArquivo_Saida;
	}

	private JMenu getJMenuRelatorio() {
		if (jMenuRelatorio == null) {
			jMenuRelatorio = new JMenu("Relatórios");
			jMenuRelatorio.setForeground(new Color(26, 32, 183));
			jMenuRelatorio.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuRelatorio.add(getJMenuItemRelatorio_JFin34710());
		}
		return jMenuRelatorio;
	}

	private JMenuItem getJMenuItemRelatorio_JFin34710() {
		if (jMenuItemRelatorio_JFin34710 == null) {
			jMenuItemRelatorio_JFin34710 = new JMenuItem("JFin34710 - Relação de Títulos a Receber");
			jMenuItemRelatorio_JFin34710.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JFin34710.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JFin34710.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent ev) {
					// A fresh JFin34710 is created on each press, so repeated presses open several
					// report screens.
					JFin34710 JFin347101 = new JFin34710();
					JFin347101.criarTelaJFin34710();
				}
			});
		}
		return jMenuItemRelatorio_JFin34710;
	}
}
