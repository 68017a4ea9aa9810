/*
 * Shows a small login window and, when the access button is pressed, uppercases the typed user and
 * password and reads that user's row from jmsu0001. It then checks the user, the password, the
 * station (emissora) and the module access flag, in that order, and stops with a dialog at the
 * first one that fails. On success it stores the station and user type in a Validacao, writes an
 * access record through Foacesso, opens Menu3000 and disposes the login frame. The window shown is
 * the field f, not the JFrame this class extends.
 */
package dalnodex.classe;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Validacao;

import sysweb.Trava;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/** Login do módulo Dalnodex (Técnica), na forma do Iniciar2000; abre o Menu3000. */
public class Iniciar3000 extends JFrame
{
	private static final long serialVersionUID = 1L;
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	private JTextField Formusuario = new JTextField("");
	private JPasswordField Formsenha = new JPasswordField("");
	private JButton jButtonAcessar = new JButton();

	public static void main(String args[])
	{
		new Iniciar3000();
	}

	public Iniciar3000()
	{
		f.setSize(480, 260);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers the fixed 480x260 frame; on a 1920x1080 screen it lands at x = (1920-480)/2 =
		// 720 and y = (1080-260)/2 = 410.
		f.setLocation((int) ((screenSize.getWidth() - 480) / 2), (int) ((screenSize.getHeight() - 260) / 2));
		f.setTitle("Dalnodex - Sistema OPEC - Módulo Técnica.");
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setResizable(false);
		f.setContentPane(pl);
		// With no layout manager, every component below is placed only by its setBounds
		// coordinates.
		pl.setLayout(null);
		JLabel lblusuario = new JLabel("Usuário :");
		lblusuario.setBounds(90, 20, 90, 20);
		lblusuario.setForeground(new Color(26,32,183));
		pl.add(lblusuario);
		Formusuario.setBounds(90, 40, 90, 20);
		pl.add(Formusuario);
		JLabel lblsenha = new JLabel("Senha :");
		lblsenha.setBounds(300, 20, 90, 20);
		lblsenha.setForeground(new Color(26,32,183));
		pl.add(lblsenha);
		Formsenha.setBounds(300, 40, 90, 20);
		pl.add(Formsenha);
		jButtonAcessar.setBounds(120, 80, 230, 100);
		jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/jm_02.png")));
		jButtonAcessar.setToolTipText("click para iniciar o Sistema");
		pl.add(jButtonAcessar);
		jButtonAcessar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Trava trava = new Trava();
				trava.Trava();

				// Only the typed values are uppercased; the stored values are compared as read,
				// just trimmed.
				String usuario = Formusuario.getText().toUpperCase();
				String senha = new String(Formsenha.getPassword()).toUpperCase();
				// Empty input is rejected before any database work is done.
				if (usuario.equals("") || senha.equals(""))
				{
					JOptionPane.showMessageDialog(null, "Usuário ou senha inválido", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				Validacao validacao = new Validacao();
				validacao.setUsuario(usuario);
				// These defaults decide the result when no row matches: volta_usu stays "", so the
				// user check below fails for any non-empty typed user.
				String volta_usu = "", volta_sen = "", padrao = "", acesso = "";
				int volta_emi = 0;
				try
				{
					Connection con = Conexao.obterConexao();
					PreparedStatement st = con.prepareStatement(" select usuario, senha, emissora, padrao, acesso from jmsu0001 where usuario = ? ; ");
					st.setString(1, usuario);
					ResultSet rs = st.executeQuery();
					// If several rows match, the loop keeps the values of the last one.
					while (rs.next())
					{
						// Trimming drops column padding so the equals checks below compare only
						// the text.
						volta_usu = rs.getString(1).trim();
						volta_sen = rs.getString(2).trim();
						volta_emi = rs.getInt(3);
						padrao = rs.getString(4).trim();
						acesso = rs.getString(5).trim();
					}
					st.close(); con.close(); rs.close();
				}
				catch (Exception e1)
				{
					// Any failure here, including a connection error or a null column reaching
					// trim, shows Erro 1 and aborts the login.
					JOptionPane.showMessageDialog(null, "Iniciar3000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (!usuario.equals(volta_usu))
				{
					JOptionPane.showMessageDialog(null, "Usuário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (!senha.equals(volta_sen))
				{
					JOptionPane.showMessageDialog(null, "Senha Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// A station code of 0, which is also the value when no row was read, is treated as
				// an incomplete registration.
				if (volta_emi == 0)
				{
					JOptionPane.showMessageDialog(null, "Cadastro de Senha Inválido - Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Only the exact value "F" blocks the module; any other value, including an empty
				// one, lets the login continue.
				if (acesso.equals("F"))
				{
					JOptionPane.showMessageDialog(null, "Não Cadastrado para esse Módulo", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				validacao.setEmissora(volta_emi);
				validacao.settipo_usuario(padrao);
				Foacesso Foacesso = new Foacesso();
				// The " Dalnodex" suffix marks in the access log which module the user entered.
				Foacesso.setmatricula(volta_usu + " Dalnodex");
				// Format 0 makes Foacesso store the date in the database format rather than the
				// user format.
				Foacesso.setdata_mov(new Date(), 0);
				Foacesso.setip(Data_Hora_Ip.pega_ip());
				Foacesso.IncluirFoacesso();
				// The menu is opened before the login frame is disposed.
				new Menu3000().CriaMenu3000();
				f.dispose();
			}
		});
		f.setVisible(true);
		// Focus is requested after the frame is visible.
		Formusuario.requestFocus();
	}
}
