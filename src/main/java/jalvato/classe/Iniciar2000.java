/*
 * Shows a small login window and, when its button is pressed, checks the typed user and password
 * against the jmsu0001 table before opening the main menu. The constructor only lays out the frame
 * f with absolute positions, and the button's listener does all the checking. It calls Trava,
 * upper-cases both fields, reads the matching row, and rejects the login on an empty field,
 * unknown user, wrong password, zero emissora or acesso "F". On success it stores emissora and
 * padrao in a Validacao, records the access through Foacesso, opens Menu2000 and disposes the
 * window.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Data_Hora_Ip;
import geral.classe.Foacesso;
import geral.classe.Validacao;

import sysweb.Trava;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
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

public class Iniciar2000 extends JFrame
{
	private static final long serialVersionUID = 1L;
	/**
	 * All components are placed on this frame, not on the Iniciar2000 instance itself.
	 */
	private JFrame f = new JFrame(); 
	private JPanel pl = new JPanel();
	private JTextField Formusuario = new JTextField(""); 
	private JPasswordField Formsenha = new JPasswordField(""); 
	private JButton jButtonAcessar = new JButton();
	/**
	 * The local is never read, because the constructor alone builds and shows the window.
	 */
	@SuppressWarnings("unused")
	public static void main(String args[] )
	{  						
		Iniciar2000 Iniciar2000= new Iniciar2000();
	}

	public Iniciar2000()
	{
		initialize();
	}

	private void initialize()
	{			
		//Configuração da tela--------------------------------------
		f.setSize(480, 260); /* seta o tamanho da janela */  
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();/* seta a janela de acordo com o tamanho do monitor */ 
		Dimension windowSize = f.getSize();
		// The window is centred; on a 1920x1080 screen x = (1920-480)/2 = 720 and y = (1080-260)/2
		// = 410.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);	
		f.setTitle("Jalvato - Sistema OPEC - Módulo Roteiro.");
		// 3 is JFrame.EXIT_ON_CLOSE, so closing the login window ends the program.
		f.setDefaultCloseOperation(3);
		f.setResizable(false);	
		
		//---------------------------------------------------------
		
		//Configuração do palnel-----------------------------------
		f.setVisible(true);
		f.setLayout(null); 
		f.setContentPane(pl); 
		pl.setVisible(true);
		// With a null layout every component needs setBounds, or it stays zero-sized and
		// invisible.
		pl.setLayout(null);
		pl.add(jButtonAcessar);
		pl.add(Formusuario);	
		pl.add(Formsenha);
		//Configuração do palnel-----------------------------------
		
		JLabel lblcod_func = new JLabel("Usuário :");
		lblcod_func.setBounds(90, 20, 90, 20);
		lblcod_func.setVisible(true);
		lblcod_func.setForeground(new Color(26,32,183));
		lblcod_func.setFont(new Font("Dialog", Font.PLAIN, 12));	
		
		Formusuario.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
		pl.add(lblcod_func);	
		Formusuario.setBounds(90, 40, 90, 20); 
		Formusuario.setVisible(true);
		
		//================================================================
		JLabel lblnome = new JLabel("Senha :");
		lblnome.setBounds(300, 20, 90, 20);
		lblnome.setVisible(true);	
		lblnome.setForeground(new Color(26,32,183));
		lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));	
		pl.add(lblnome);
		
		Formsenha.setToolTipText("informe o Usuário e senha e click no icone abaixo,para validação");
		Formsenha.setBounds(300, 40, 90, 20);
		Formsenha.setVisible(true);	
		
		Formsenha.addFocusListener(new FocusAdapter() 
		{
			// Clearing on focus makes the password be typed again each time the field is entered.
			public void focusGained(FocusEvent e)
			{		
				Formsenha.setText("");
			}
		});
		
		jButtonAcessar.setVisible(true);
		jButtonAcessar.setBounds(120, 80, 230, 100);
		jButtonAcessar.setForeground(new Color(200,133,50));
		jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/jm_02.png")));
		jButtonAcessar.setToolTipText("click para iniciar o Sistema");
	
		
		jButtonAcessar.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{	
				
				Trava trava = new  Trava();	
				trava.Trava();
				
				
				String usuario,senha;
				usuario ="";
				senha ="";

				// Both values are upper-cased before lookup and comparison, so typing "ana"
				// matches only a stored row holding "ANA".
				senha = new String(Formsenha.getPassword()).toUpperCase();
				
				usuario = Formusuario.getText().toUpperCase();
				
				// Only fully empty fields are caught here; whitespace-only input goes on to the
				// lookup.
				if ((usuario.equals("")) || (senha.equals("")))
				{								
					JOptionPane.showMessageDialog(null,"Usuário ou senha inválido","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}	
				
				
				// The menu is created before validation, but it is only shown by CriaMenu2000
				// after every check passes.
				Menu2000 Menu2000= new Menu2000();	

		        Validacao validacao = new  Validacao();  
		               
		        validacao.setUsuario(usuario);
		        
		        String volta_usu,  volta_sen , padrao , acesso;   
		        volta_usu = "" ; 
		        volta_sen = "" ; 
		        padrao = "";

		        int volta_emi = 0 ;   
		        acesso = ""; 
		        
		        Connection con = Conexao.obterConexao();
		        
		        String q = " select usuario, senha, emissora, padrao ,acesso  from jmsu0001 where usuario = ? ; ";
				
				try
				{			
					PreparedStatement st = con.prepareStatement(q);
					st.setString(1, usuario);
					ResultSet rs=st.executeQuery();									
					// If several rows match, the last one wins. If none match, volta_usu stays ""
					// and the user check below rejects the login. A NULL text column makes trim
					// throw, which ends in the "Erro 2" message.
					while (rs.next())											
					{
						volta_usu=rs.getString(1).trim();
						volta_sen=rs.getString(2).trim();
						volta_emi=rs.getInt(3) ;
						padrao=rs.getString(4).trim();
						acesso=rs.getString(5).trim();
					}	
					st.close();con.close();rs.close();
				}
		        catch(java.sql.SQLException e1){JOptionPane.showMessageDialog(null, "Iniciar2000 - Erro 1 ! \n" +e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
				      return;}
			    catch(Exception e2){JOptionPane.showMessageDialog(null, "Iniciar2000 - Erro 2 ! \n" +e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
					    return;}
					

				// Checks run in order (user, password, emissora, acesso), and the first failure
				// shows its message and stops.
				if (!usuario.equals(volta_usu)) 
				{
					JOptionPane.showMessageDialog(null, "Usuário Inválido","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				if (!senha.equals(volta_sen)) 
		        {
					JOptionPane.showMessageDialog(null, "Senha Inválida","Operador",JOptionPane.ERROR_MESSAGE);
					return;
		        }
				
				// getInt returns 0 for SQL NULL, so a row with no emissora is rejected here as
				// well as one holding 0.
				if (volta_emi == 0 ) 
				{
					JOptionPane.showMessageDialog(null, "Cadastro de Senha Inválido - Emissora","Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				
				// Only exactly "F" blocks the module; any other value, including an empty one, is
				// accepted.
				if (acesso.equals("F" ))	
				{
					JOptionPane.showMessageDialog(null, "Não Cadastrado para esse Módulo","Operador",JOptionPane.ERROR_MESSAGE);
			    	return;
				}
				
				
				validacao.setEmissora(volta_emi); 
			    validacao.settipo_usuario(padrao);
			    		    			    
			    Foacesso Foacesso = new  Foacesso();
				// The access record's matricula is the user with " Jalvato" appended, e.g. "ANA
				// Jalvato".
				Foacesso.setmatricula(volta_usu+" Jalvato");
				Foacesso.setdata_mov(new Date(),0);
				Foacesso.setip(Data_Hora_Ip.pega_ip());				
				Foacesso.IncluirFoacesso();
				
				Menu2000.CriaMenu2000();
				
				// The window is disposed only on the success path, since every rejection returned
				// earlier.
				f.dispose();
				
				
				}//-jButton
		});//-jButton
		
		// The frame is already visible, because setVisible ran before the components were added,
		// so focus can be requested now.
		Formusuario.requestFocus();
	}//-initialize
}//- principal fim
