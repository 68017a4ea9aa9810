/*
 * Shows the login window for the receivables module and validates credentials against the jmsu0001
 * table. Construction builds and shows the field frame f, and the button listener carries the
 * whole validation path. The user and password are upper-cased and compared with the matching row.
 * On success the access is recorded through Foacesso, the receivables menu is built and the login
 * window is disposed. Every failed check shows an error dialog and returns, which leaves the
 * window open for another try.
 */
package sce10000.classe;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class IniciarContasReceber extends JFrame {

	/**
	 * The frame that is actually displayed; the inherited frame plays no part in the login screen.
	 */
	private JFrame f = new JFrame();

	private JPanel pl = new JPanel();

	private JTextField Formusuario = new JTextField("");

	private JPasswordField Formsenha = new JPasswordField("");

	private JButton jButtonAcessar = new JButton();

	public static void main (String args[]) {

		IniciarContasReceber Iniciar = new IniciarContasReceber ();

	}

	public IniciarContasReceber() {

		initialize ();

	}

	private void initialize () {

		f.setSize (500,260);
		Toolkit tool1 = Toolkit.getDefaultToolkit ();
		Dimension d0 = tool1.getScreenSize ();
		Dimension d1 = this.f.getSize ();
		int x = (int) ((d0.getWidth () - d1.getWidth ()) / 2);
		// Centers the window; on a 1920x1080 screen x = (1920-500)/2 = 710 and y = (1080-260)/2 =
		// 410.
		int y = (int) ((d0.getHeight () - d1.getHeight ()) / 2);
		this.f.setLocation (x,y);		
		f.setTitle ("JFin10000 - Sistema Contas \u00e0 Receber");
		// Closing the login window exits the JVM.
		f.setDefaultCloseOperation (javax.swing.WindowConstants.EXIT_ON_CLOSE);
		f.setResizable (false);
		f.setVisible (true);
		f.setLayout (null);
		f.setContentPane (pl);
		pl.setVisible (true);
		pl.setLayout (null);
		pl.add (jButtonAcessar);
		pl.add (Formusuario);
		pl.add (Formsenha);
		JLabel lblcod_func = new JLabel ("Usu\u00e1rio :");
		lblcod_func.setBounds (90,20,90,20);
		lblcod_func.setVisible (true);
		lblcod_func.setForeground(new Color(26, 32, 183));
		lblcod_func.setFont(new java.awt.Font("Dialog", 0, 12));
		Formusuario.setToolTipText("informe o Usu\u00e1rio e senha e click no icone abaixo,para valida\u00e7\u00e3o");
		pl.add (lblcod_func);
		Formusuario.setBounds (90,40,90,20);
		Formusuario.setVisible (true);
		JLabel lblnome = new JLabel ("Senha :");
		lblnome.setBounds (300,20,90,20);
		lblnome.setVisible (true);
		lblnome.setForeground(new Color(26, 32, 183));
		lblnome.setFont(new java.awt.Font("Dialog", 0, 12));
		Formsenha.setToolTipText("informe o Usu\u00e1rio e senha e click no icone abaixo,para valida\u00e7\u00e3o");
		pl.add (lblnome);
		Formsenha.setBounds (300,40,90,20);
		Formsenha.setVisible (true);
		Formsenha.addFocusListener (new java.awt.event.FocusAdapter() {

			// Clears the password every time the field gains focus, so returning to it always
			// starts a fresh entry.
			public void focusGained(java.awt.event.FocusEvent e) {
				Formsenha.setText ("");
			}

		});
		jButtonAcessar.setVisible(true);
		jButtonAcessar.setBounds (120,80,230,100);
		jButtonAcessar.setForeground(new Color(200, 133, 50));
		// getResource returns null when the image is missing from the classpath, and the ImageIcon
		// constructor then throws, so /geral/imagem/jm_02.png must ship with the application.
		jButtonAcessar.setIcon (new ImageIcon (this.getClass ().getResource ("/geral/imagem/jm_02.png")));
		jButtonAcessar.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar.addActionListener (new java.awt.event.ActionListener() {

			public void actionPerformed(java.awt.event.ActionEvent e) {
				String usuario = "";
				String senha = "";
				// Both inputs are upper-cased before lookup and comparison, so typing abc is
				// searched as ABC and the stored values must be upper case to match.
				senha = new String (Formsenha.getPassword ()).toUpperCase ();
				usuario = Formusuario.getText ().toUpperCase ();
				// Empty inputs are rejected before any database work takes place.
				if (usuario.equals ("") || senha.equals ("")) {
					javax.swing.JOptionPane.showMessageDialog (null,
							"Usu\u00e1rio ou senha inv\u00e1lido", "Operador",
							javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				}

				// The menu object is created here, but CriaMenuContasReceber is called only after
				// every check passes.
				MenuContasReceber Menu1100 = new MenuContasReceber ();
				Validacao validacao;
				validacao = new Validacao ();
				validacao.setUsuario (usuario);
				String volta_usu = "";
				String volta_sen = "";
				int volta_emi = 0;
				String padrao = "";
				String acesso = "";
				String q = "";
				Connection con = Conexao.obterConexao ();
				// The query keeps only rows whose acesso is F or G. If several rows match, the
				// loop leaves the values of the last one.
				q = " select usuario, senha, emissora, padrao ,acesso from jmsu0001 where usuario = ?"
						+ " and ( acesso = 'F' or acesso = 'G' )  ; ";

				try {

					PreparedStatement st = con.prepareStatement (q);
					st.setString (1, usuario);
					ResultSet rs = st.executeQuery ();
					// When no row matches, volta_usu stays empty, so the user check below fails
					// for any non-empty usuario.
					while (rs.next ()) {
						// Values are trimmed so that trailing spaces in the columns do not break
						// the equality checks. A null column makes trim throw, and the generic
						// catch then reports it as Erro 2.
						volta_usu = rs.getString (1).trim ();
						volta_sen = rs.getString (2).trim ();
						volta_emi = rs.getInt (3);
						padrao = rs.getString (4).trim ();
                        acesso = rs.getString (5).trim ();
					}
					st.close ();
					con.close ();
					rs.close ();
				} catch (SQLException e1) {
					javax.swing.JOptionPane.showMessageDialog (null,
							"IniciarContasReceber - Erro 1 ! \n"
									+ e1.getMessage (), "Operador",
									javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				} catch (Exception e2) {
					javax.swing.JOptionPane.showMessageDialog (null,
							"IniciarContasReceber - Erro 2 ! \n"
									+ e2.getMessage (), "Operador",
									javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				}

				if (!usuario.equals (volta_usu)) {
					javax.swing.JOptionPane.showMessageDialog (null,
							"Usu\u00e1rio Inv\u00e1lido", "Operador",
							javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (!senha.equals (volta_sen)) {
					javax.swing.JOptionPane.showMessageDialog (null,
							"Senha Inv\u00e1lida", "Operador",
							javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				}
				// A zero emissora in the matched row is rejected as an incomplete password record.
				if (volta_emi == 0) {
					javax.swing.JOptionPane.showMessageDialog (null,
							"Cadastro de Senha Inv\u00e1lido - Emissora",
							"Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (acesso.equals ("O")) {
					javax.swing.JOptionPane.showMessageDialog (null, 
							"N\u00e3o Cadastrado para esse M\u00f3dulo", 
							"Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Completes the Validacao object, whose usuario was set before the query, with the
				// emissora and padrao read from the row.
				validacao.setEmissora (volta_emi);
				validacao.settipo_usuario (padrao);
				Foacesso Foacesso1;
				Foacesso1 = new Foacesso ();
				// Tags the user with the module name and records the current date and the address
				// from Data_Hora_Ip before IncluirFoacesso is called.
				Foacesso1.setmatricula (volta_usu + " Financeiro Receber");
				Foacesso1.setdata_mov (new java.util.Date (), 0);
				Foacesso1.setip (Data_Hora_Ip.pega_ip ());
				Foacesso1.IncluirFoacesso ();
				// The menu is built before the login window is disposed, so the user is never left
				// without a window.
				Menu1100.CriaMenuContasReceber ();
				f.dispose ();

			}

		});
		// Focus is requested on the user field after the window is already visible.
		Formusuario.requestFocus ();
		
	}

}
