/*
 * Builds a small Swing window where a date is chosen and the "Visualizar" button fills a
 * JasperReports report from a SQL query for that date, then shows it in a viewer.
 * criarTelaOpec0458 must run first: it lays out the components, registers this object as the
 * action listener, sets the date to the user's current date and loads company code 1 into
 * Conta000. actionPerformed later reads the company data from that same Conta000 for the report
 * parameters. The Save and Delete buttons and the F2 and F6 keys only show refusal messages. The
 * Clear button and the F5 key reset the date.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * One instance is the listener for every button, so actionPerformed tells the sources apart by
 * comparing object identity with each button field.
 */
public class JOpec0458 implements ActionListener,KeyListener,MouseListener{

	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	//Classes
	Conta000 Conta000 = new Conta000();

	/**
	 * Each screen reads the date from the field its own criarTelaOpec0458 call created. That call
	 * replaces this initial instance.
	 */
	DateField Formroteiro = new DateField();
	
	//barra de ferramentas
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Visualizar");
	
	
	public void criarTelaOpec0458(){

		
		f.setSize( 450, 200 );
		f.setTitle( "JOpec0458 - Roteiro de Programação" );
		
		// Closing only hides the frame, so the instance, its Conta000 data and its components stay
		// in memory.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		//bloqueia o redimensionamento de tela
		f.setResizable(false);
		
		
		//--pegando o tamanho da tela do usuário e deixando o sistema no centro da tela
		//pega a resolução da tela do usuário
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		//pega o tamanho da janela deste programa
		Dimension windowSize = f.getSize();
		//calcula aonde a janela deve ficar
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		// Example: a 1920x1080 screen and this 450x200 window give x = 735 and y = 440.
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		//muda a janela de lugar
		f.setLocation( x, y );
		
		
		// The inner windowClosed helper has an empty body, so closing the window does nothing
		// beyond the hide set above.
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				windowClosed();
			}
			
			protected void windowClosed(){
			}
		});
	
		
		
		//JPanel area da tela
		pl.setLayout(null);
		// The panel has a null layout, so each child is placed only by its own setBounds call. A
		// child added without bounds stays zero-sized.
		pl.setVisible(true);
		
		//ícones da barra de ferramenta
		jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/primeiro.png"))); 
		jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/anterior.png"))); 
		jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/proximo.png"))); 
		jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/ultimo.png"))); 
		jButtonSalvar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/salvar.png"))); 
		jButtonExcluir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/excluir.png"))); 
		jButtonLimpar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png"))); 

		// botões da barra de ferramentas
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		// keyPressed acts only on F2, F5 and F6. The navigation keys named in these tooltips have
		// no branch there.
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// evento de acionamento através dos botões
		jButtonPrimeiro.addActionListener(this);
		// actionPerformed has no branch for the four navigation buttons, so clicking them has no
		// effect.
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalvar.addActionListener(this);
		jButtonExcluir.addActionListener(this);
		jButtonLimpar.addActionListener(this);
		
		//colocando os botões na barra de ferramentas
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpar);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalvar);
		jBarraFerramentas.add(jButtonExcluir);

		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);

		//colocando a barra de ferramentas na tela
		pl.add(jBarraFerramentas, null);
		
		
		JLabel lbldata_venda = new JLabel("Data do Roteiro");
		lbldata_venda.setBounds(20, 60, 100 ,20);
		lbldata_venda.setVisible(true);
		lbldata_venda.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_venda.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_venda);
		
		
		//campo data
		Formroteiro = CalendarFactory.createDateField();
		Formroteiro.setBounds(20, 80, 100, 20);
		Formroteiro.setVisible(true);
		pl.add(Formroteiro);
			
		jButtonRelatorio.setBounds( 180, 80 , 200 , 17 );
		jButtonRelatorio.setToolTipText( "Clique para Visualizar o Relatório" );
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));
		pl.add(jButtonRelatorio);
		
		
		//jpanel coloca no jframe
		f.add(pl);
		// The frame becomes visible before the date is set and the company is loaded, so the
		// lookup's error dialog can appear over the open window.
		f.setVisible(true);
		
		//chamando metodos: --> limpar, habilitar, campoponteiro.
		LimparImagem();
		// The body of HabilitaFormOpec0458 is empty, so this call changes nothing.
		HabilitaFormOpec0458();
		// This must run before the report button is used, because actionPerformed builds the CGC
		// and RAZAO parameters from the Conta000 state loaded here.
		CampointeiroChaveEmpresa();
		

		
		//posicionar no  campo
		Formroteiro.requestFocus();
		


		
	}//fim de metodo criarTelaOpec0458
	
	
	/**
	 * Looks up company code 1. A return other than 1 (found) means it was not found: the error is
	 * shown, but the screen stays open.
	 */
	private void CampointeiroChaveEmpresa(){

		Conta000.setcodigo_contabil( 1 );
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if( i != 1){
			JOptionPane.showMessageDialog(null, "Empresa Principal não cadastrada","Operador",JOptionPane.ERROR_MESSAGE);	
			return;
		}
		
	}
	
	public void buscar(){
		
	
		
	}
	
	
	//metodo para Limpar a tela
	public void LimparImagem() {
			
		// The screen opens with this date, and both the Clear button and F5 reset the field to it.
		Formroteiro.setValue( Validacao.data_hoje_usuario );
		
	}


	public void AtualizarTelaBuffer() {
		
		
		
		
	}//fim de metodo AtualizarTelaBuffer
	
	//metodo que habilita a tela para ser alterada
	public void HabilitaFormOpec0458() {	
		
	}
	
	//metodo que Desativa a tela para ser alterada
	public void DesativaFormOpec0458() {	
		
	}
	
	// metodo validar data digitação
	public int ValidarDD() {
		
		return 0;		
	}
	
	public void keyTyped(KeyEvent e) {}

	public void keyPressed(KeyEvent e) {
		// F2 and F6 show a refusal and return. F5 clears the form the same way as the Clear
		// button. Any other key is ignored.
		int tecla = e.getKeyCode();		
		
		// tecla F2 nada é feito
		if(tecla == KeyEvent.VK_F2){	
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
			return;
		}
		
		if(tecla == KeyEvent.VK_F5 ){
			LimparImagem();
			HabilitaFormOpec0458();
		}
		
		if(tecla == KeyEvent.VK_F6){	
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
			return;
		}
	}


	public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();

		
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
			return;
		}
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
			return;
		}
		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec0458();
		}
		if ( o == jButtonRelatorio ) {
			
			// The wait cursor is restored after the fill attempt. Both catch blocks around
			// fillReport handle its exceptions, so a failed fill also reaches the reset.
			pl.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
			
			java.util.Date data_roteiro = null;
			data_roteiro = (java.util.Date)Formroteiro.getValue();
			
			//formata a data
			String FormataData = "";
			// The date is turned into text with the formato_postgres_data pattern so it can be
			// placed inside quotes in the SQL literal below.
			FormataData = Validacao.formato_postgres_data.format( data_roteiro );
			
			//dados da empresa
			String cgc1 = "";
			String razao1 = "";
			String endereco1 = "";
			String cidade1 = "";
			String cep1 = "";
			String bairro1 = "";
			String uf1 = "";
			
			Validacao.getUsuario();
			
			// The values are trimmed copies of what Conta000 returned. Only cgc1 and razao1 are
			// passed to the report.
			cgc1 = Conta000.getcgc().trim();
			razao1 = Conta000.getempresa().trim();
			endereco1 = Conta000.getendereco().trim();
			cidade1 = Conta000.getcidade().trim();
			cep1 = Conta000.getcep().trim();
			bairro1 = "";
			uf1 = Conta000.getuf().trim();
			
			String sql = "";
			
			
			sql = sql + " ";
			
			// The query gives one row per break. opec0070 is joined on the program code, and
			// opec0077 on route, station, date and program together.
			sql = sql + " select ";  
			sql = sql + "opec0075.emissora ";
			sql = sql + ", opec0075.data_prog ";
			sql = sql + ", opec0075.programa as opec0075_programa ";
			sql = sql + ", opec0075.horario_prog ";
			sql = sql + ", opec0075.qdade_break ";
			sql = sql + ", opec0070.programa as opec0070_programa ";
			sql = sql + ", opec0077.break77 ";
			sql = sql + ", opec0077.tempo_break ";
			
			sql = sql + " from opec0075 ";
			
			sql = sql + " inner join opec0070 on opec0070.sigla = opec0075.programa ";
			
			sql = sql + " inner join opec0077 on opec0077.rota = opec0075.rota " +
					"and opec0077.emissora = opec0075.emissora " +
					"and opec0077.data_programa = opec0075.data_prog " +
					"and opec0077.programa = opec0075.programa ";
								
			// Route and station are fixed at 1 and 3 here, so only the date comes from the screen.
			sql = sql + " where opec0075.rota = " + 1 + " and opec0075.emissora = " + 3 + " and opec0075.data_prog = '"+  FormataData +"'";
			sql = sql + " and opec0075.prog_cancelado != 'S'";
			sql = sql + " and opec0070.tipo_programa = '"+ 2 +"' and opec0077.break77 != 9999 ";
			// The report receives the rows in this order: route, station, date, m_tarde, time,
			// program and then break number.
			sql = sql + " order by opec0075.rota , opec0075.emissora , opec0075.data_prog , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa , opec0077.break77 ";
				
			ResultSet rsts = null;
			// The result set is wrapped as the main report's data source. The report reads it row
			// by row as it fills.
			rsts = Conexao.execSQL( sql );
			
			
			   JRResultSetDataSource jrRS = new JRResultSetDataSource( rsts );
		       
		       // This path has no leading slash because ClassLoader resources are always taken
		       // from the classpath root. The Class.getResource call for the sub-report uses a
		       // leading slash to get the same root.
		       String arquivo = "jalvato/relatorio/Opec0458.jasper";
		       
		       //contrução do relatório
		       InputStream is = this.getClass().getClassLoader().getResourceAsStream( arquivo );
		       
		        //Caminho do sub relatório.
		        URL chama_sub = this.getClass().getResource("/jalvato/relatorio/Opec0458_sub.jasper");
		        
		        //conexao com banco de dados
		        Connection cone = Conexao.obterConexao();
		        
			       	        
		        // REPORT_CONNECTION is JasperReports' built-in parameter for the JDBC connection,
		        // which sub-reports can use. SUBREPORT_DIR holds the full URL of the sub-report
		        // file, not a folder.
		        HashMap parametros = new HashMap();	      
		        parametros.put("data_roteiro",data_roteiro);
		        parametros.put("REPORT_CONNECTION", cone);
		        parametros.put("SUBREPORT_DIR", chama_sub.toString());
		        parametros.put("CGC",cgc1);
		        parametros.put("RAZAO",razao1);
			    
		        JasperPrint jasperPrint = null;
		        
			    try {
			    	// fillReport loads the compiled report from the stream and fills it from jrRS.
			    	// The JasperPrint it returns holds all the pages, so it no longer needs the
			    	// database.
			    	jasperPrint = JasperFillManager.fillReport( is , parametros , jrRS  );
			    	
			    } catch (JRException e1) {
			    	JOptionPane.showMessageDialog(null, "JOpec0458 - Erro 1 ! \n" + e1.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);	    		
			    } catch (Exception e1) {
			    	JOptionPane.showMessageDialog(null, "JOpec0458 - Erro 2 ! \n" + e1.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
			    }finally{			    			    	
			    	// The result set and connection are closed only after the fill has finished,
			    	// because the main report and its sub-reports read from them during the fill.
			    	try {    
			    		
			    		if(rsts != null){
			    			rsts.close();
			    		}
			    		cone.close();
					} catch (SQLException e1J) {
						e1J.printStackTrace();
					}			    	
			    }
			       
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   // A null JasperPrint means the fill threw an exception, and the error dialog
				   // has already been shown.
				   if( jasperPrint == null ){
					   return;
				   }
				   // The false argument means closing the viewer only closes that window and does
				   // not end the application.
				   JasperViewer jrviewer = new JasperViewer( jasperPrint, false );
				   jrviewer.setVisible( true );
			
		}//fim do botão relatório

	}
	
	public void keyReleased(KeyEvent e) {
		
	}

	
	public void mouseClicked(MouseEvent e) {
		
		// Para determinar o botão do mouse utilizado, usamos o método getButton() 
		int qualBotao = e.getButton();
		
		qualBotao = e.getButton();
		
		if( qualBotao == MouseEvent.BUTTON3)
		{			
			// The cast succeeds only when the clicked component is a text component. Any other
			// source throws ClassCastException on a right click.
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse botao = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());			
		}	
		
	}

	
	public void mouseEntered(MouseEvent e) {

	}

	
	public void mouseExited(MouseEvent e) {

	}

	
	public void mousePressed(MouseEvent e) {

		
		
		
	}

	
	public void mouseReleased(MouseEvent e) {


		
	}


}// fim da Classe JOpec0458
