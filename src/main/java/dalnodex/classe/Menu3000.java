/*
 * Builds the main application window with its menu bar: CriaMenu3000 sets up and shows the frame
 * held in field f, not this instance, and gets the bar from lazily built getters. Each getter
 * creates its component once and caches it in a field. The bar holds an Arquivo menu whose Sair
 * item ends the process, and a Cadastro Geral menu whose item opens a JOpec8624 screen. Both items
 * act through mouse-press listeners.
 */
package dalnodex.classe;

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

public class Menu3000 extends JFrame {
	
	
	/*******************************************************************************************************************
	 *  Variaveis Globais
	 * ******************************************************************************************************************/
	private JFrame f = new JFrame();
	/**
	 * Panel added to f last, with its own null layout.
	 */
	private JPanel pl = new JPanel();
	
	private javax.swing.JMenuBar jJMenuBarra = null;
	
	private javax.swing.JMenu jMenuArquivo = null;
	private javax.swing.JMenuItem jMenuItemArquivo_Saida = null;

	private javax.swing.JMenu jMenuCadastro = null;
	private javax.swing.JMenuItem jMenuItemCadastro_JOpec8624 = null;

		
	/**
	 * Sets the size before reading it back, so the centring below works from 800x600.
	 */
	public void CriaMenu3000() {
		/* ************************************************************
		 * Cria menu
		 * ************************************************************/
		f.setSize(800,600);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// On a 1920x1080 screen, x = (1920 - 800) / 2 = 560 and y = (1080 - 600) / 2 = 240; a
		// screen smaller than the window gives negative coordinates.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("Dalnodex - Sistema OPEC - Módulo Técnica");
		f.setLayout(null);
		f.setResizable(false);
		f.setJMenuBar(getJJMenuBarra());
		f.setVisible(true);
		f.getContentPane().setBackground(new Color(107, 136, 204));
		pl.setLayout(null);
		pl.setVisible(true);
		f.add(pl);
	}
	
	/* ************************************************************
	 * Acessar menus
	 * ************************************************************/

	private JMenuBar getJJMenuBarra() {
		// The first call builds the bar and both menus; later calls return the cached instance, so
		// the menus are not added twice.
		if (jJMenuBarra == null) {
			jJMenuBarra = new JMenuBar();
			jJMenuBarra.add(getJMenuArquivo());
			jJMenuBarra.add(getJMenuCadastro());
		}
		return jJMenuBarra;
		
	}

	private javax.swing.JMenu getJMenuArquivo() {
		if (jMenuArquivo == null) {
			jMenuArquivo = new javax.swing.JMenu("Arquivo");
			jMenuArquivo.setForeground(new java.awt.Color(26, 32, 183));
			// Font style 0 is Font.PLAIN, the same style used by every menu and item here.
			jMenuArquivo.setFont(new java.awt.Font("Dialog", 0, 12));			
			jMenuArquivo.add(getJMenuItemArquivo_Saida());
		}
		return jMenuArquivo;
	}
	
	private javax.swing.JMenuItem getJMenuItemArquivo_Saida() {
		if (jMenuItemArquivo_Saida == null) {
			jMenuItemArquivo_Saida = new javax.swing.JMenuItem("Sair");
			jMenuItemArquivo_Saida.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemArquivo_Saida.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter() {
				
				// Runs as the mouse button goes down, not on release, and ends the JVM with status
				// 0, the same result as closing the frame.
				public void mousePressed(MouseEvent ev){
					System.exit(0);
				}				
			});
		}		
		return jMenuItemArquivo_Saida;
	}

	private javax.swing.JMenu getJMenuCadastro() {
		if (jMenuCadastro == null) {
			jMenuCadastro = new javax.swing.JMenu("Cadastro Geral");
			jMenuCadastro.setForeground(new java.awt.Color(26, 32, 183));
			jMenuCadastro.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuCadastro.add(getJMenuItemCadastro_JOpec8624());
		}
		return jMenuCadastro;
	}
	
	private javax.swing.JMenuItem getJMenuItemCadastro_JOpec8624() {
		if (jMenuItemCadastro_JOpec8624 == null) {
			jMenuItemCadastro_JOpec8624 = new javax.swing.JMenuItem("JOpec8624 - Gravar Endereços Digitais - Bloco");
			jMenuItemCadastro_JOpec8624.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemCadastro_JOpec8624.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemCadastro_JOpec8624.addMouseListener(new MouseAdapter() {
				
				// Each press creates a new JOpec8624 and asks it to build its screen, so repeated
				// clicks give separate instances.
				public void mousePressed(MouseEvent ev){
					JOpec8624 JOpec86241 = new JOpec8624();
					JOpec86241.criarTelaOpec8624();
				}				
			});
		}		
		return jMenuItemCadastro_JOpec8624;
	}	

}
