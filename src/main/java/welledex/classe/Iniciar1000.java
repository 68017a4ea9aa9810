/*
 * Builds a small login window. Pressing its image button runs acessar, which reads the typed
 * user's row from jmsu0001 and checks, in order, the user, the password, a non-zero emissora and
 * an acesso other than F. It stops at the first failure with a dialog. On success it passes user,
 * emissora and padrao to Validacao, records the access through Foacesso, and opens Menu1000 before
 * closing the login window.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Validacao;

import sysweb.Trava;

import java.awt.Color;
import java.awt.Font;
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

/** Login of the Welledex (sales) module: checks jmsu0001, logs the access and opens Menu1000. */
public class Iniciar1000 extends JFrame
{
	private static final long serialVersionUID = 1L;
	JFrame f = new JFrame();
	JTextField Formusuario = new JTextField("");
	JPasswordField Formsenha = new JPasswordField("");
	JButton jButtonAcessar = new JButton();

	public static void main(String args[])
	{
		// The constructor builds and shows the window, so constructing it is enough to start.
		new Iniciar1000();
	}

	public Iniciar1000()
	{
		JPanel pl = new JPanel();
		pl.setLayout(null);
		f.setContentPane(pl);
		f.setSize(480, 260);
		f.setLocationRelativeTo(null);
		f.setTitle("Welledex - Sistema OPEC - Módulo de Vendas.");
		// Closing the login window ends the program.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setResizable(false);

		JLabel lblusuario = new JLabel("Usuário :");
		lblusuario.setBounds(90, 20, 90, 20);
		JLabel lblsenha = new JLabel("Senha :");
		lblsenha.setBounds(300, 20, 90, 20);
		for (JLabel l : new JLabel[] { lblusuario, lblsenha }) {
			l.setForeground(new Color(26, 32, 183));
			l.setFont(new Font("Dialog", Font.PLAIN, 12));
			pl.add(l);
		}
		Formusuario.setBounds(90, 40, 90, 20);
		Formsenha.setBounds(300, 40, 90, 20);
		Formusuario.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
		Formsenha.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
		jButtonAcessar.setBounds(120, 80, 230, 100);
		jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/jm_02.png")));
		jButtonAcessar.setToolTipText("click para iniciar o Sistema");
		// The button is the only way to log in; no key listener is attached.
		jButtonAcessar.addActionListener(e -> acessar());
		pl.add(Formusuario);
		pl.add(Formsenha);
		pl.add(jButtonAcessar);
		f.setVisible(true);
		Formusuario.requestFocus();
	}

	private void acessar()
	{
		sysweb.Trava trava = new Trava();
		// Runs on every click, before the input is read.
		trava.Trava();

		// Both inputs are upper-cased before comparing, so a typed joao matches a stored JOAO.
		String senha = new String(Formsenha.getPassword()).toUpperCase();
		String usuario = Formusuario.getText().toUpperCase();
		if (usuario.equals("") || senha.equals("")) {
			JOptionPane.showMessageDialog(null, "Usuário ou senha inválido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		String volta_usu = "", volta_sen = "", padrao = "", acesso = "";
		int volta_emi = 0;
		try (Connection con = Conexao.obterConexao();
				PreparedStatement st = con.prepareStatement(" select usuario, senha, emissora, padrao, acesso from jmsu0001 where usuario = ? ")) {
			st.setString(1, usuario);
			ResultSet rs = st.executeQuery();
			// With several rows for the user the last one wins; with none the strings stay "" and
			// volta_emi stays 0.
			while (rs.next()) {
				volta_usu = rs.getString(1).trim();
				volta_sen = rs.getString(2).trim();
				volta_emi = rs.getInt(3);
				padrao = rs.getString(4).trim();
				acesso = rs.getString(5).trim();
			}
		} catch (Exception e1) {
			JOptionPane.showMessageDialog(null, "Iniciar1000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// A user with no row fails here, because the non-empty typed name differs from "".
		if (!usuario.equals(volta_usu)) {
			JOptionPane.showMessageDialog(null, "Usuário Inválido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (!senha.equals(volta_sen)) {
			JOptionPane.showMessageDialog(null, "Senha Inválida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (volta_emi == 0) {
			JOptionPane.showMessageDialog(null, "Cadastro de Senha Inválido - Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Only "F" blocks; any other acesso value, "" included, is accepted.
		if (acesso.equals("F")) {
			JOptionPane.showMessageDialog(null, "Não Cadastrado para esse Módulo", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		Validacao validacao = new Validacao();
		validacao.setUsuario(usuario);
		validacao.setEmissora(volta_emi);
		validacao.settipo_usuario(padrao);

		Foacesso Foacesso = new Foacesso();
		// The access is logged under the user name followed by " Welledex".
		Foacesso.setmatricula(volta_usu + " Welledex");
		Foacesso.setdata_mov(new Date(), 0);
		Foacesso.setip(Data_Hora_Ip.pega_ip());
		Foacesso.IncluirFoacesso();

		// The menu opens before the login frame is disposed.
		new Menu1000().CriaMenu1000();
		f.dispose();
	}
}
