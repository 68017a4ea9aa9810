/*
 * Builds a fixed-size login frame whose button runs acessar. acessar validates the typed user and
 * password against jmsu0001, stores the session values in Validacao, logs the access and swaps
 * this frame for MenuVap. Every rejection shows a dialog and returns, leaving the frame open for
 * another try.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Login of the Contas a Pagar module: checks the user in jmsu0001 (financial access 'F' or 'G'),
 * records the access in foacesso and opens MenuVap.
 */
public class Iniciar12500 extends JFrame {

	private JPanel pl = new JPanel();
	private JTextField Formusuario = new JTextField("");
	private JPasswordField Formsenha = new JPasswordField("");
	private JButton jButtonAcessar = new JButton();

	public static void main(String args[]) {
		new Iniciar12500();
	}

	public Iniciar12500() {
		setSize(500, 260);
		Dimension d0 = Toolkit.getDefaultToolkit().getScreenSize();
		// Centred from the fixed 500×260 size; for example, on a 1280×1024 screen it sits at x =
		// 390, y = 382.
		setLocation((int) ((d0.getWidth() - 500) / 2), (int) ((d0.getHeight() - 260) / 2));
		setTitle("JFin12500 - Sistema Contas \u00e0 Pagar");
		setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		setResizable(false);
		setContentPane(pl);
		pl.setLayout(null);
		JLabel lblusuario = new JLabel("Usu\u00e1rio :");
		lblusuario.setBounds(90, 20, 90, 20);
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		Formusuario.setBounds(90, 40, 90, 20);
		pl.add(Formusuario);
		JLabel lblsenha = new JLabel("Senha :");
		lblsenha.setBounds(300, 20, 90, 20);
		lblsenha.setForeground(new Color(26, 32, 183));
		pl.add(lblsenha);
		Formsenha.setBounds(300, 40, 90, 20);
		pl.add(Formsenha);
		Formsenha.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {
				// Clears the password whenever the field gains focus, so returning to it always
				// starts an empty entry.
				Formsenha.setText("");
			}
		});
		jButtonAcessar.setBounds(120, 80, 230, 100);
		jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/jm_02.png")));
		jButtonAcessar.setToolTipText("click para iniciar o Sistema");
		jButtonAcessar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acessar();
			}
		});
		pl.add(jButtonAcessar);
		setVisible(true);
		// Focus is requested after setVisible, when the frame can take it.
		Formusuario.requestFocus();
	}

	void acessar() {
		Trava trava = new Trava();
		trava.Trava();

		// Typed values are uppercased, so the stored user and password must be uppercase to match.
		String senha = new String(Formsenha.getPassword()).toUpperCase();
		String usuario = Formusuario.getText().toUpperCase();
		// Checked before any query, so an empty field never reaches the database.
		if (usuario.equals("") || senha.equals("")) {
			JOptionPane.showMessageDialog(null, "Usu\u00e1rio ou senha inv\u00e1lido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		String volta_usu = "";
		String volta_sen = "";
		int volta_emi = 0;
		String padrao = "";
		String q = " select usuario, senha, emissora, padrao from jmsu0001 where usuario = ? and ( acesso = 'F' or acesso = 'G' ) ";
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			st.setString(1, usuario);
			ResultSet rs = st.executeQuery();
			// If several rows match, the last one read wins.
			while (rs.next()) {
				volta_usu = rs.getString(1).trim();
				volta_sen = rs.getString(2).trim();
				volta_emi = rs.getInt(3);
				// A null padrao becomes "", so it is never null when passed to Validacao.
				padrao = rs.getString(4) == null ? "" : rs.getString(4).trim();
			}
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Iniciar12500 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			// A database error aborts the login without running the remaining checks.
			return;
		}
		// With no matching row, volta_usu stays "", which never equals the non-empty usuario. So
		// an unknown user, or one without access F or G, ends up here.
		if (!usuario.equals(volta_usu)) {
			JOptionPane.showMessageDialog(null, "Usu\u00e1rio Inv\u00e1lido", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (!senha.equals(volta_sen)) {
			JOptionPane.showMessageDialog(null, "Senha Inv\u00e1lida", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// A user row whose emissora is 0 is refused.
		if (volta_emi == 0) {
			JOptionPane.showMessageDialog(null, "Cadastro de Senha Inv\u00e1lido - Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		Validacao validacao = new Validacao();
		validacao.setUsuario(usuario);
		validacao.setEmissora(volta_emi);
		validacao.settipo_usuario(padrao);
		Foacesso Foacesso1 = new Foacesso();
		// The access record carries the user plus " Financeiro Pagar", along with the current date
		// and IP.
		Foacesso1.setmatricula(volta_usu + " Financeiro Pagar");
		Foacesso1.setdata_mov(new java.util.Date(), 0);
		Foacesso1.setip(Data_Hora_Ip.pega_ip());
		Foacesso1.IncluirFoacesso();
		// The menu opens only after the access row is written, and the login frame is then
		// disposed.
		new MenuVap();
		dispose();
	}
}
