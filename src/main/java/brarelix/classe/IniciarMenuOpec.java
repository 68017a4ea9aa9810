/*
 * Shows a fixed-size, screen-centred launcher window with five buttons, each of which closes the
 * launcher and starts one module by constructing that module's entry class. main only builds an
 * instance, and the constructor calls initialize, which configures the inner frame f, fills the
 * panel pl with absolutely positioned buttons and attaches one listener per button. Although the
 * class extends JFrame, the window the user sees is f, and unqualified calls such as dispose act
 * on the outer frame, which is never shown.
 */
package brarelix.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import welledex.classe.Iniciar1000;

import jalvato.classe.Iniciar2000;

import dalnodex.classe.Iniciar3000;

import sce10000.classe.IniciarContasReceber;

import sysweb.Iniciar12500;

public class IniciarMenuOpec extends JFrame{
   
    private static final long serialVersionUID = 1L;
   
    /**
     * The window actually displayed; every setup step and every button handler goes through this
     * field rather than through this.
     */
    JFrame f = new JFrame();

    /**
     * Content pane of f with a null layout, so each component placed on it must be given explicit
     * bounds or it stays zero-sized and unseen.
     */
    JPanel pl = new JPanel();

    private JButton jButtonAcessar_Welledex = new JButton("M\u00f3dulo de Vendas");
   
    private JButton jButtonAcessar_Jalvato = new JButton("M\u00f3dulo de  Roteiro Programa\u00e7\u00e3o");

    private JButton jButtonAcessar_Dalnodex = new JButton("M\u00f3dulo T\u00e9cnica");

    private JButton jButtonAcessar_Sce10000 = new JButton("M\u00f3dulo Contas a Receber");
  
    private JButton jButtonAcessar_Sce12500 = new JButton("M\u00f3dulo Contas a Pagar");
    
    
	protected String[] args;
	

    // métodos públicos
   
	public static void main (String args[]) {

		// Construction alone opens the window, since initialize makes f visible; the reference is
		// not used further.
		IniciarMenuOpec menuOpec = new IniciarMenuOpec ();
		
		
	}
	
	public IniciarMenuOpec() {
	   
	    initialize ();
	    
	}
	
	private void initialize () {
		
		f.setSize (480,280);
		Toolkit tool1 = Toolkit.getDefaultToolkit ();
		Dimension d0 = tool1.getScreenSize ();
		// This reads back the size just set above, so the setSize call must come first or the
		// centring works from the wrong size.
		Dimension d1 = this.f.getSize ();
		// Centres f: on a 1920 by 1080 screen, x = (1920 - 480) / 2 = 720 and y = (1080 - 280) / 2
		// = 400.
		int x = (int) ((d0.getWidth () - d1.getWidth ()) / 2);
		int y = (int) ((d0.getHeight () - d1.getHeight ()) / 2);
		this.f.setLocation (x,y);		
		f.setTitle(" Sistema OPEC - M\u00f3dulo Geral");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setResizable (false);
		f.setVisible (true);
		f.setLayout (null);
		f.setContentPane (pl);
		// This later call replaces the EXIT_ON_CLOSE set above, so closing f hides it instead of
		// ending the JVM; the listener below then disposes it.
		f.setDefaultCloseOperation (javax.swing.WindowConstants.HIDE_ON_CLOSE);
		f.addWindowListener (new java.awt.event.WindowAdapter () {

			public void windowClosing (java.awt.event.WindowEvent e) {

				windowClosed ();
					
			}

			// This is the adapter's own no-argument method, not the WindowListener callback, so it
			// runs only when windowClosing calls it.
			protected void windowClosed () {

				f.dispose ();
					
			}
				
		});
		
		pl.setVisible (true);
		pl.setLayout (null);

		pl.add(jButtonAcessar_Welledex);
		pl.add(jButtonAcessar_Jalvato);
		pl.add(jButtonAcessar_Dalnodex);
		pl.add(jButtonAcessar_Sce10000);
		pl.add(jButtonAcessar_Sce12500);
		jButtonAcessar_Welledex.setVisible(true);
		// Buttons share x 120, width 250 and height 20, stacked 30 pixels apart at y 20, 50, 80,
		// 110 and 140; a sixth would go at y 170, ending at 190 inside the 280-pixel frame.
		jButtonAcessar_Welledex.setBounds (120,20,250,20);
		jButtonAcessar_Welledex.setForeground(new Color(200, 133, 50));
		jButtonAcessar_Welledex.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar_Welledex.addActionListener (new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {
					// The launcher is hidden and disposed before the module's entry class is
					// constructed; the unqualified calls act on the outer, never-shown frame.
					setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
					dispose();
					f.setVisible(false);
					f.dispose();
					setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
					dispose();
					Iniciar1000 iniciar1000 = new Iniciar1000 ();
					Window [] janelas = iniciar1000.getWindows();
			}
			
	    });
		jButtonAcessar_Jalvato.setVisible(true);
		jButtonAcessar_Jalvato.setBounds (120,50,250,20);
		jButtonAcessar_Jalvato.setForeground(new Color(200, 133, 50));
		jButtonAcessar_Jalvato.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar_Jalvato.addActionListener (new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {

					setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
					dispose();
					f.setVisible(false);
					f.dispose();
					setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
					dispose();
					Iniciar2000 iniciar2000 = new Iniciar2000 ();
					Window [] janelas = iniciar2000.getWindows();
			}
			
	    });
		jButtonAcessar_Dalnodex.setVisible(true);
		jButtonAcessar_Dalnodex.setBounds (120,80,250,20);
		jButtonAcessar_Dalnodex.setForeground(new Color(200, 133, 50));
		jButtonAcessar_Dalnodex.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar_Dalnodex.addActionListener (new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {

					// Same sequence as the first two handlers, without the leading calls on the
					// outer frame.
					f.setVisible(false);
					f.dispose();
					setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
					dispose();
					Iniciar3000 iniciar3000 = new Iniciar3000 ();
					Window [] janelas = iniciar3000.getWindows();
			}
			
	    });
		jButtonAcessar_Sce10000.setVisible(true);
		jButtonAcessar_Sce10000.setBounds (120,110,250,20);
		jButtonAcessar_Sce10000.setForeground(new Color(200, 133, 50));
		jButtonAcessar_Sce10000.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar_Sce10000.addActionListener (new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {

					f.setVisible(false);
					f.dispose();
					setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
					dispose();
					IniciarContasReceber iniciarcontasreceber = new IniciarContasReceber ();
					Window [] janelas = iniciarcontasreceber.getWindows();
			}
			
	    });
		jButtonAcessar_Sce12500.setVisible(true);
		jButtonAcessar_Sce12500.setBounds (120,140,250,20);
		jButtonAcessar_Sce12500.setForeground(new Color(200, 133, 50));
		jButtonAcessar_Sce12500.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar_Sce12500.addActionListener (new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {

					f.setVisible(false);
					f.dispose();
					setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
					dispose();
					Iniciar12500 iniciar12500 = new Iniciar12500 ();
					Window [] janelas = iniciar12500.getWindows();
			}
			
	    });
		// The frame was shown before its content pane and buttons were set: lay them out now.
		f.validate();
	}

}
