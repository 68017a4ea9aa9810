/*
 * Builds a Swing window that ranks the songs most played by one station between two dates and
 * shows the top N in a grid. The station code is typed, found with Enter or leaving the field,
 * stepped through with the toolbar or function keys, or picked in a pop-up lookup grid. Each of
 * these paths stores the code in the shared Opec0071 object, asks it to search, and copies its
 * values back into the form through buscar. The report button reads the dates, station and
 * quantity and passes them to MontagridPesquisaTituloAutorizacao, which counts rows with a grouped
 * SQL query and refills the result grid. criarTelaOpec3527 must run first, because it creates the
 * table model, date fields and listeners that the other methods use.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * One instance listens to its own toolbar buttons, to keys in the station-code and quantity
 * fields, and to mouse clicks in the three text fields, so each handler branches on the event
 * source.
 */
public class JOpec3527 implements ActionListener , KeyListener ,MouseListener {

	 /**
	  * Because this field has the same name as its type, every Opec0071.xxx() call in this class
	  * goes to this one instance, which holds the current station code and name for all handlers.
	  */
	 Opec0071 Opec0071 = new Opec0071();
	 Opec0074 Opec0074 = new Opec0074();
 
	 /**
	  * Main window and its panel; the panel uses a null layout, so every child is placed with
	  * setBounds.
	  */
	 private JFrame f = new JFrame();
	 private JPanel pl = new javax.swing.JPanel();
	 
	 JTextField Formemissora = new JTextField("");
	 private JTextField Formcod_rede = new JTextField("");
	 DateField Forminicial = new DateField(); 
	 DateField Formfinal = new DateField();
	 JTextField Formquantidade = new JTextField("");
	  
	 private JToolBar jBarraFerramentas = new JToolBar();
	 private JButton jButtonPrimeiro = new JButton();
	 private JButton jButtonAnterior = new JButton();
	 private JButton jButtonProximo = new JButton();
	 private JButton jButtonUltimo = new JButton();
	 private JButton jButtonSalvar = new JButton();
	 private JButton jButtonExcluir = new JButton();
	 private JButton jButtonLimpar = new JButton();

	 private JButton jButtonRelatorio = new JButton("Pesquisa Músicas");

	 /**
	  * Result grid; its model is created in criarTelaOpec3527 and is emptied and refilled by each
	  * report run.
	  */
	 private JTable jTableTituloAutorizacao = null;
	 private JScrollPane jScrollTituloAutorizacao = null;
	 private Vector linhasTituloAutorizacao = null;
	 private Vector colunasTituloAutorizacao = null;
	 private DefaultTableModel TableModelTituloAutorizacao = null;
	 
	 private JButton jButtonLookupEmissora = new JButton();
	 private JTable jTableLookupEmissora = null;
	 private JScrollPane jScrollLookupEmissora = null;
	 private Vector linhasLookupEmissora = null;
	 private Vector colunasLookupEmissora = null;
	 private DefaultTableModel TableModelLookupEmissora = null;
	 /**
	  * Stays null until the first lookup is opened, which is why the main window's close handler
	  * checks it before disposing it.
	  */
	 private JFrame JFrameLookupEmissora = null; 
	 
	 
			
	 public void criarTelaLookupEmissora(){
		 
		 JFrameLookupEmissora = new JFrame(); 
		 JPanel telaLookupEmissora = new JPanel();
		 // A null layout, so the scroll pane and button below are placed only by their setBounds
		 // coordinates.
		 telaLookupEmissora.setLayout(null);
		 telaLookupEmissora.setVisible(true);
		
		 linhasLookupEmissora = new Vector();
		 colunasLookupEmissora= new Vector();
		 colunasLookupEmissora.add("Código");
		 colunasLookupEmissora.add("Emissora");
		 
		 TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);	
		 jTableLookupEmissora = new javax.swing.JTable(TableModelLookupEmissora);
		 jTableLookupEmissora.setVisible(true);
		 jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		 jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		 jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);	
		 jTableLookupEmissora.setForeground(Color.black);
		 jTableLookupEmissora.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		 jTableLookupEmissora.setSelectionBackground(Color.green);
		 jTableLookupEmissora.setGridColor(Color.lightGray);
		 jTableLookupEmissora.setShowHorizontalLines(true);
		 jTableLookupEmissora.setShowVerticalLines(true);
		 jTableLookupEmissora.setEnabled(true);
		 jTableLookupEmissora.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); 
		 // Rows can be reordered by clicking a header, which changes view indexes but not the
		 // underlying data.
		 jTableLookupEmissora.setAutoCreateRowSorter(true);	
		 jTableLookupEmissora.setFont(new java.awt.Font("Dialog", 0, 11));	
		 jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		 jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
		 jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		 jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
		 jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		 jScrollLookupEmissora.setVisible(true);
		 jScrollLookupEmissora.setBounds(20,20,400,260);
		 jScrollLookupEmissora.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		 jScrollLookupEmissora.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		 telaLookupEmissora.add(jScrollLookupEmissora);
		 
		 JButton  ButtonExporta = new JButton("Exportar Item");
		 ButtonExporta.setVisible(true);
		 ButtonExporta.setBounds(150,290,140,20);
		 ButtonExporta.setForeground(new Color(200,133,50));
		 ButtonExporta.addActionListener( 
				 new java.awt.event.ActionListener() {
			 			public void actionPerformed(java.awt.event.ActionEvent e) {
				         // Copies the code and name of the selected row into the main form, then
				         // closes the lookup and re-enables its opening button.
				         int ver_linha = 0;
				         ver_linha = jTableLookupEmissora.getSelectedRow();
				         // não tem linha selecionada
				         if (ver_linha < 0){
				        	 JOptionPane.showMessageDialog(null, "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);                                   
				             return;
				         }
				         String retorna = "";
				         Object obj = null;
					  	 // JTable.getValueAt takes view coordinates, the same kind getSelectedRow
					  	 // returns, so the chosen row is read correctly even after the grid has
					  	 // been sorted by a header click.
					  	 obj= (Object) jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
					  	 retorna = obj.toString().trim();
						 Formcod_rede.setText(retorna);
					  	 retorna = "";
					  	 obj= null;
					  	 obj= (Object) jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
					  	 retorna = obj.toString().trim();
						 Formemissora.setText(retorna);
					  	 // Disposing the frame and re-enabling the button together let a new
					  	 // lookup be opened later, since actionPerformed disables the button while
					  	 // one is open.
					  	 JFrameLookupEmissora.dispose();
				         jButtonLookupEmissora.setEnabled(true);
			         
			 			
			 }});
		 telaLookupEmissora.add(ButtonExporta);
		 
		 JFrameLookupEmissora.setSize(450, 350);
		 JFrameLookupEmissora.setTitle("Consulta Emissoras");
		 // HIDE_ON_CLOSE hides the frame; the listener below then re-enables the lookup button.
		 JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		 JFrameLookupEmissora.setResizable(false);
		 JFrameLookupEmissora.add(telaLookupEmissora);
		 JFrameLookupEmissora.setVisible(true);		
		 Dimension  screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		 Dimension  windowSize = JFrameLookupEmissora.getSize();
		 // Centres the frame on screen; for example, a 1920x1080 screen and this 450x350 frame
		 // give x = (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
		 int x      = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		 int y      = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		 JFrameLookupEmissora.setLocation(x, y);
		 JFrameLookupEmissora.addWindowListener (new WindowAdapter() { 
		 public void windowClosing(WindowEvent e) { windowClosed(); } 
		 // This windowClosed takes no WindowEvent, so it is a plain helper rather than the
		 // WindowAdapter override; it runs only because windowClosing calls it.
		 protected void windowClosed()
		 { 
			jButtonLookupEmissora.setEnabled(true);     	 	 		      	  
		 } 
		 });
		 
	 }	      
		 
	 /**
	  * Fills the lookup grid with station code and name pairs from opec0071, using the model made
	  * by criarTelaLookupEmissora, so that method has to be called first.
	  */
	 public void MontagridPesquisaLookupEmissora() {
	 	   
		 	// Clears earlier rows so that reopening the lookup does not append duplicates.
		 	TableModelLookupEmissora.setRowCount(0);
			Connection con=Conexao.obterConexao();
			String q = "";
			q=q+" select cod_rede, emissora ";
			q=q+" from opec0071 ";
			// A Validacao.getEmissora() value of 99 lists every station; any other value limits
			// the lookup to that single code.
			if (Validacao.getEmissora()!=99)
			{
			    q=q+" where cod_rede = "+Validacao.getEmissora()+"  "; 
			}
		    q=q+" order by cod_rede ; ";
			    
			try
		      {
		         Statement st = con.createStatement();
		         ResultSet rs = st.executeQuery(q);
		        		        
		 		while (rs.next())
		        {              
		        	Vector linhagrid1 = new Vector(); 
		        	// The code is added as an Integer and the name is trimmed, and the export
		        	// button later trims both again when copying them into the form.
		        	linhagrid1.addElement(rs.getInt(1));
		        	linhagrid1.addElement(rs.getString(2).trim());
		    
		        	TableModelLookupEmissora.addRow(linhagrid1);
		        }
		 		TableModelLookupEmissora.fireTableDataChanged();
		         st.close();
		         con.close();   
		         rs.close();	        
		        
		      }
			  catch(SQLException e3){ JOptionPane.showMessageDialog(null, "JOpec3527 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
			  catch(Exception e4){ JOptionPane.showMessageDialog(null, "JOpec3527 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	 }
	 
	 /** Cria a Tela Frame Para o JOpec3527*/
	 
	 public void criarTelaOpec3527(){
		 		 
		 // Centres the main window with the same arithmetic as the lookup frame, but before making
		 // it visible.
		 f.setSize(680, 490);
		 f.setTitle("JOpec3527 - Músicas Mais Tocadas");
		 f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		 f.setResizable(false);
		 Dimension  screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		 Dimension  windowSize = f.getSize();
		 int x      = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		 int y      = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		 f.setLocation(x, y);
		 f.addWindowListener (new WindowAdapter() { 
		 public void windowClosing(WindowEvent e) { windowClosed(); } 
		 // Closing the main window also disposes an open lookup, so no lookup frame is left behind
		 // writing into a hidden form.
		 protected void windowClosed()
		 {
			 if (JFrameLookupEmissora!=null)
			 {	 
			 JFrameLookupEmissora.dispose(); //Fecha a tela TELALookupEmissora
			 }
		 } 
		 });		
		 
		 pl.setLayout(null);
		 pl.setVisible(true);	
		 		 		 
		 jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		 jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		 jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		 jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		 jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		 jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		 jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));		 
		 
		 jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		 jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		 jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		 jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		 jButtonSalvar.setToolTipText(" Salvar (F2) ");
		 jButtonExcluir.setToolTipText(" Excluir (F6) ");
		 jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
		
		 // All seven toolbar buttons share actionPerformed, which identifies them by reference.
		 jButtonPrimeiro.addActionListener(this);
		 jButtonAnterior.addActionListener(this);
		 jButtonProximo.addActionListener(this);
		 jButtonUltimo.addActionListener(this);
		 jButtonSalvar.addActionListener(this);
		 jButtonExcluir.addActionListener(this);
		 jButtonLimpar.addActionListener(this);
		 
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
		 jBarraFerramentas.setBounds(1,1,250,40);
		 pl.add(jBarraFerramentas,null);
		 
		 
		 JLabel lblcod_rede = new JLabel("Código Rede");	
		 lblcod_rede.setBounds(10,50,80,20);
		 lblcod_rede.setVisible(true);
		 lblcod_rede.setFont(new java.awt.Font("Dialog", 0, 12));
		 lblcod_rede.setForeground(new Color(26,32,183));
		 pl.add(lblcod_rede);
		          
		 Formcod_rede.setBounds(10,70,80,20);
		 // The code and quantity fields use the same Validacao document settings; the text is
		 // later read with Integer.parseInt, so it must hold only digits.
		 Formcod_rede.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		 Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		 Formcod_rede.addKeyListener(this);
		 Formcod_rede.setVisible(true); 
		 Formcod_rede.addMouseListener(this);
		 // keyPressed checks this component name, so navigation keys work only in this field and
		 // not in the quantity field that shares the listener.
		 Formcod_rede.setName("codigoemissora");
		 Formcod_rede.addFocusListener(new FocusAdapter() {
         public void focusGained(FocusEvent e) {
         }});         
         // When focus leaves a non-empty code field, the station is searched; on a return value of
         // 1 its data fills the form and the code and name fields are locked until Limpar or F5.
         Formcod_rede.addFocusListener(new FocusAdapter() {
         public void focusLost(FocusEvent e) {
         String Formnulo = Formcod_rede.getText();
         if (Formnulo.length()!= 0)
         {
        	 CampointeiroChave(); // Receber Inteiro caso campo nulo=0
		 	 Opec0071.BuscarOpec0071();	 		 
		 	 int i = Opec0071.getRetornoBancoOpec0071();
		     if (i==1)
		     {
			   buscar();
	 		   DesativaFormOpec3527(); 
		     }
         }}});
		 pl.add(Formcod_rede);
		 
		 jButtonLookupEmissora.setBounds(90,70,20,20);
		 jButtonLookupEmissora.setVisible(true);
		 jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		 jButtonLookupEmissora.addActionListener(this);
		 jButtonLookupEmissora.setEnabled(true);
		 jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png"))); 
		 pl.add(jButtonLookupEmissora);

		 JLabel lblemissora= new JLabel("Emissora");	
		 lblemissora.setBounds(120,50,100, 20);
		 lblemissora.setVisible(true);
		 lblemissora.setFont(new java.awt.Font("Dialog", 0, 12));
		 lblemissora.setForeground(new Color(26,32,183));
		 pl.add(lblemissora);
		 
		 Formemissora.setBounds(120,70,350,20);
		 // The name field is not searched on; it only shows what buscar or the lookup puts into
		 // it.
		 Formemissora.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		 Formemissora.setVisible(true); 
		 Formemissora.addMouseListener(this);
		 Formemissora.addFocusListener(new FocusAdapter() {
         public void focusGained(FocusEvent e) {
         }});    
		 Formemissora.addFocusListener(new FocusAdapter() {
         public void focusLost(FocusEvent e) {}});	             
		 pl.add(Formemissora);

		 JLabel lblquantidade= new JLabel("Quantidade Musicas");	
		 lblquantidade.setBounds(500,50,170, 20);
		 lblquantidade.setVisible(true);
		 lblquantidade.setFont(new java.awt.Font("Dialog", 0, 12));
		 lblquantidade.setForeground(new Color(26,32,183));
		 pl.add(lblquantidade);
		 
		 // This value caps how many ranked songs are returned; LimparImagem sets it to 20, and an
		 // empty field means 10 when the report runs.
		 Formquantidade.setBounds(520,70,80,20);
		 Formquantidade.setDocument( Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		 Formquantidade.setHorizontalAlignment(SwingConstants.RIGHT);
		 Formquantidade.addKeyListener(this);
		 Formquantidade.setVisible(true); 
		 Formquantidade.addMouseListener(this);
		 Formquantidade.setName("quantidade");
		 pl.add(Formquantidade);
		 
		 JLabel lblinicial = new JLabel("Data Inicial");	
		 lblinicial.setBounds(110,100,100, 20);
		 lblinicial.setVisible(true);
		 lblinicial.setFont(new java.awt.Font("Dialog", 0, 12));
		 lblinicial.setForeground(new Color(26,32,183));
		 pl.add(lblinicial);
		  
		 // These assignments replace the DateField objects created at the field declarations, so
		 // LimparImagem must run after this point to set the values of the fields that are
		 // actually shown.
		 Forminicial = CalendarFactory.createDateField();
		 Forminicial .setToolTipText(" Informe Data Maior e igual que dejesa");
		 Forminicial.setBounds(110,120,100,20);
		 Forminicial.setVisible(true); 
		 pl.add(Forminicial);
		 
		 JLabel lblfinal = new JLabel("Data Final");	
		 lblfinal.setBounds(240,100,100,20);
		 lblfinal.setVisible(true);
		 lblfinal.setFont(new java.awt.Font("Dialog", 0, 12));
		 lblfinal .setForeground(new Color(26,32,183));
		 pl.add(lblfinal);
		  
		 Formfinal = CalendarFactory.createDateField();
		 Formfinal .setToolTipText(" Informe Data Menor e igual que dejesa  ");
		 Formfinal.setBounds(240,120,100,20);
		 Formfinal.setVisible(true); 
		 pl.add(Formfinal);

		 jButtonRelatorio.setBounds(370,120,250,17);
		 jButtonRelatorio.setToolTipText ("Clique para ver ranking musical");
		 jButtonRelatorio.setVisible(true);
		 jButtonRelatorio.addActionListener(this);
		 jButtonRelatorio.setFont(new java.awt.Font("Dialog", 0, 11));
		 jButtonRelatorio.setForeground(new Color(26,32,183));
		 pl.add(jButtonRelatorio);
		 
		 JPanel jPaneloutputpesquisaTituloAutorizacao = new JPanel();
		 
		 linhasTituloAutorizacao = new Vector();
		 colunasTituloAutorizacao= new Vector();
		 colunasTituloAutorizacao.add("Música");
		 colunasTituloAutorizacao.add("Artista/Intérprete");
		 colunasTituloAutorizacao.add("Ranking");
		 
		 // Its three columns receive the song, the interpreter and the position/count text built
		 // in MontagridPesquisaTituloAutorizacao.
		 TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao, colunasTituloAutorizacao);	
		 jTableTituloAutorizacao = new javax.swing.JTable(TableModelTituloAutorizacao);
		 jTableTituloAutorizacao.setVisible(true);
		 jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);
		 jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);
		 jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);	
		 jTableTituloAutorizacao.setForeground(Color.black);
		 jTableTituloAutorizacao.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		 jTableTituloAutorizacao.setSelectionBackground(Color.orange);
		 jTableTituloAutorizacao.setGridColor(Color.lightGray);
		 jTableTituloAutorizacao.setShowHorizontalLines(true);
		 jTableTituloAutorizacao.setShowVerticalLines(true);
		 jTableTituloAutorizacao.setEnabled(true);
		 jTableTituloAutorizacao.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF); 
		 jTableTituloAutorizacao.setAutoCreateRowSorter(true);	
		 jTableTituloAutorizacao.setFont(new java.awt.Font("Dialog", 0, 11));	
		 jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(270);
		 jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(270);
		 jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(70);
		 jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);
		 jScrollTituloAutorizacao.setVisible(true);
		 jScrollTituloAutorizacao.setBounds(10,150,630,280);
		 jScrollTituloAutorizacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
		 jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		 pl.add(jScrollTituloAutorizacao);
			
		 f.add(pl);		 
		 f.setVisible(true);

		 // Runs only after the result model exists, because LimparImagem clears it; it sets the
		 // default dates and quantity and unlocks the fields.
		 LimparImagem();
		 HabilitaFormOpec3527();
		 Formcod_rede.requestFocus();          
		 
	}
	 	 
	 /**
	  * Copies the station name and code held by Opec0071 into the form, turning the int code into
	  * text, for example 12 into "12".
	  */
	 void buscar(){
	 
		 String str = "";		 
		 Formemissora.setText(Opec0071.getemissora());
		 str= Integer.toString(Opec0071.getcod_rede());
		 Formcod_rede.setText(str);
		 
	} 
		
	/**
	 * Resets the form: the start date is Validacao.somaDias applied to the current date with 1,
	 * the end date follows the start date, Opec0071 is cleared, and the grid is emptied.
	 */
	void LimparImagem(){
		
		 Forminicial.setValue(Validacao.somaDias(new Date(), 1));
		 // data final = último dia do mês da data inicial
		 java.util.Date data_inicial = (java.util.Date) Forminicial.getValue();
		 java.util.Date Data_final_mes = Validacao.DataFinaldoMes(data_inicial);
		 Formfinal.setValue(Data_final_mes);

		 Opec0071.LimpaVariavelOpec0071();

		 Formemissora.setText("");
		 Formcod_rede.setText("");
		 // The default quantity used when the form is reset.
		 Formquantidade.setText("20");		
		 
		 TableModelTituloAutorizacao.setRowCount(0);
		 Formcod_rede.requestFocus(); 
				 
	}
	
	/**
	 * Moves the form values into Opec0071, the reverse of buscar; the code goes through
	 * CampointeiroChave, so an empty field becomes 0.
	 */
	void AtualizarTelaBuffer(){

		 CampointeiroChave();
		 Opec0071.setemissora(Formemissora.getText());
		
	}	
	
	void HabilitaFormOpec3527(){
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
		Formquantidade.setEditable(true);
	}
	
	/**
	 * Locks only the code and name fields; the quantity stays editable so the report can be rerun
	 * for the same station with another size.
	 */
	void DesativaFormOpec3527(){
		Formemissora.setEditable(false);
		Formcod_rede.setEditable(false);
	}
  	 
	
	/**
	 * Counts the play rows of one station between two dates, inclusive at both ends, per song and
	 * interpreter, and lists the highest counts first, up to qt_solicitado rows; the dates must
	 * already be in the Validacao.formato_postgres_data text form.
	 */
	public void MontagridPesquisaTituloAutorizacao(int emissora , String dataprograma_inicio ,String dataprograma_final, int qt_solicitado) {
	 	   
	 	// Clears the grid first, so a failed or empty query leaves it empty apart from rows read
	 	// before an error.
	 	TableModelTituloAutorizacao.setRowCount(0);
		Connection con=Conexao.obterConexao();

		int quantidade = 0;
		
		String q = "";
		// opec0227 holds the play rows; the joins reach the song row in opec0021 through its code
		// and the interpreter row in opec0029, and count(*) per group becomes the rank.
		q=q+" select opec0227.musica, opec0227.artista , opec0021.musica , opec0029.interpetre ,  count(*) as rank";
	    q=q+" from opec0227 ";
	            		        
	    q=q+" INNER JOIN opec0021 ON  opec0021.codigo = opec0227.musica ";
	    q=q+" INNER JOIN opec0029 ON  opec0021.interpetre = opec0029.codigo ";
	   
	    q=q+" where emissora='"+emissora+"'";
	    q=q+" and   data_programa>='"+dataprograma_inicio+"'";
	    q=q+" and   data_programa<='"+dataprograma_final+"'";
	             
	    // Every selected non-aggregate column is grouped, so each song-and-interpreter pair yields
	    // one row.
	    q=q+" group by opec0227.musica, opec0227.artista , opec0021.musica , opec0029.interpetre ";
	    
	    // Ties on the count are broken by the grouped columns, which keeps the order stable from
	    // one run to the next.
	    q=q+" order by  rank desc , opec0227.musica, opec0227.artista , opec0021.musica , opec0029.interpetre ";
	    // The limit is the requested quantity, so asking for 20 returns at most the top 20 groups.
	    q=q+" offset 0 limit '"+qt_solicitado+"'";
		
		   try
		      {
		         Statement st = con.createStatement();
		         ResultSet rs = st.executeQuery(q);
		        		        
		 		while (rs.next())
		        {              
		        	Vector linhagrid3 = new Vector(); 
		        	 
		        	// The row counter becomes the position shown; the first row read is position 1
		        	// because the query already sorts by count.
		        	quantidade++;
		        	
		        	// The position and the count are each passed to
		        	// Validacao.preencheZerosEsquerda with width 3 and joined with a slash, so the
		        	// third row with a count of 15 shows the converted "3" and "15" as
		        	// position/count.
		        	String str1 = Validacao.preencheZerosEsquerda(Integer.toString(quantidade), 3);
		        	String str2 = Validacao.preencheZerosEsquerda(rs.getString(5), 3);
		        	String mostra=str1+"/"+str2;
		        	
		        	// Columns 3 and 4 (opec0021.musica and opec0029.interpetre) fill the visible
		        	// cells; the opec0227 columns 1 and 2 serve only for grouping.
		        	linhagrid3.addElement(rs.getString(3).trim());
		           	linhagrid3.addElement(rs.getString(4).trim());
		           	
		        	linhagrid3.addElement(mostra);
		        	 
		        	TableModelTituloAutorizacao.addRow(linhagrid3);
		        }
		 		TableModelTituloAutorizacao.fireTableDataChanged();
		         st.close();
		         con.close();   
		         rs.close();
		         

		      }
			  catch(SQLException e3){ JOptionPane.showMessageDialog(null, "Cancela Mídia  - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
			  catch(Exception e4){ JOptionPane.showMessageDialog(null, "Cancela Mídia  - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);}
	 }
 
  
    public int ValidarDD(){
 	
	 	int iDD=0;
		
	 	return iDD;
 	}
	
	/**
	 * Puts the typed station code into Opec0071, using 0 when the field is empty; any other text
	 * is read with Integer.parseInt.
	 */
	void CampointeiroChave(){
		
	 	String Formnulo = "";
	 	Formnulo = Formcod_rede.getText();
	 	if (Formnulo.length()==0){ Opec0071.setcod_rede(0); } 
	 	    else {int i = Integer.parseInt(Formcod_rede.getText());
		 		  Opec0071.setcod_rede(i); } 
	}
	 
	//eventos keypressed	
	 /** Não Implementado.*/
	 public void keyTyped(KeyEvent e){}
	
	 /** Eventos Teclas Pressionadas*/
	 public void keyPressed(KeyEvent e){
		 	
		 // Handles keys only for the code and quantity fields, the two components that register
		 // this listener.
		 int tecla = e.getKeyCode();// descobre o código da tecla pressionada
		 
		 // F2 and F6 mirror the Save and Delete buttons, and like them only report that the action
		 // is not allowed.
		 if (tecla==KeyEvent.VK_F2) {// Tecla F2
			 JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
			 return;
		 }
		 
		 // F5 works in either field; it resets the form and unlocks it, like the Limpar button.
		 if (tecla==KeyEvent.VK_F5) { // Tecla F5				
			 LimparImagem();
			 HabilitaFormOpec3527();
			 }
						
		 if (tecla==KeyEvent.VK_F6) {// Tecla F6
			 JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
			 return;
		 }
		 
		 // F7 and F8 first store the typed code in Opec0071, while F3 and F9 do not; in every case
		 // the result is copied to the form without checking the search's return value.
		 if (tecla==KeyEvent.VK_F7) {// Tecla F7			
			 Component c = (Component)e.getSource(); 
			 String nomeobjecto = c.getName();
			 if (nomeobjecto.equals("codigoemissora")){	
				 CampointeiroChave(); // Receber Inteiro caso campo nulo=0
				 Opec0071.BuscarMenorOpec0071();
				 buscar();
			     DesativaFormOpec3527();
			 }
		 }	
		 
		 if (tecla==KeyEvent.VK_F8) {// Tecla F8				
			 Component c = (Component)e.getSource(); 
			 String nomeobjecto = c.getName();
			 if (nomeobjecto.equals("codigoemissora")){	
				 CampointeiroChave(); // Receber Inteiro caso campo nulo=0
				 Opec0071.BuscarMaiorOpec0071();
				 buscar();
			     DesativaFormOpec3527();
			 }
		 }					
		 
		 if (tecla==KeyEvent.VK_F9) {// Tecla F9
			 Component c = (Component)e.getSource(); 
			 String nomeobjecto = c.getName();
			 if (nomeobjecto.equals("codigoemissora")){	
				 Opec0071.FimarquivoOpec0071();
				 buscar();
			     DesativaFormOpec3527();
			 }
		 }	
		 
		 if (tecla==KeyEvent.VK_F3) {// Tecla F3
			 Component c = (Component)e.getSource(); 
			 String nomeobjecto = c.getName();
			 if (nomeobjecto.equals("codigoemissora")){	
				 Opec0071.InicioarquivoOpec0071();
				 buscar();
			     DesativaFormOpec3527();
			 }
		 }	
		 
		 // Enter in the code field runs the same search as leaving it: fill the form and lock it
		 // only when getRetornoBancoOpec0071 returns 1.
		 if (tecla==KeyEvent.VK_ENTER) {//tecla ENTER
			 Component c = (Component)e.getSource(); 
			 String nomeobjecto = c.getName();
			 if (nomeobjecto.equals("codigoemissora")){	
				 CampointeiroChave(); // Receber Inteiro caso campo nulo=0
		 		 Opec0071.BuscarOpec0071();
	
		 		 int i = Opec0071.getRetornoBancoOpec0071();
		 	     if (i==1){
			       buscar();
		 		   DesativaFormOpec3527(); }
	 		   }
		 }									
	}	
	 
	 /** Eventos para os botões*/
	 public void actionPerformed(ActionEvent e) {
	 
		 // The checks below are separate ifs, but each source matches only one button, and the
		 // Delete and Save branches return at once.
		 Object o = e.getSource(); // identifica o botao clicado
		 	
		 // The button stays disabled while the lookup is open; the frame is built before the grid
		 // is filled because the fill uses the model the frame creates.
		 if (o==jButtonLookupEmissora){
	           jButtonLookupEmissora.setEnabled(false);
	           criarTelaLookupEmissora();
	           MontagridPesquisaLookupEmissora();
		 }
		 
		 if (o==jButtonExcluir) {
	        	 
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
	       }
	    
	      if (o==jButtonSalvar) {      
	    	  JOptionPane.showMessageDialog(null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);	
				 return;
	       }
	    
	      if (o==jButtonLimpar) { 
	        	LimparImagem();
				HabilitaFormOpec3527();    	
	      }
	      
	      // Previous and Next store the current code first, then copy whatever record Opec0071
	      // then holds into the form and lock it.
	      if (o==jButtonAnterior) {
			  CampointeiroChave(); // Receber Inteiro caso campo nulo=0
			  Opec0071.BuscarMenorOpec0071();
			  buscar();
			  DesativaFormOpec3527(); 	   
	      	}

	      if (o==jButtonProximo) { 
	    	  CampointeiroChave(); // Receber Inteiro caso campo nulo=0
	    	  Opec0071.BuscarMaiorOpec0071();
	    	  buscar();
	    	  DesativaFormOpec3527();
	      }
	      
	      if (o==jButtonUltimo) { 
	    	  Opec0071.FimarquivoOpec0071();
	    	  buscar();
	    	  DesativaFormOpec3527(); 
	    	  
	      }
	      
	      if (o==jButtonPrimeiro) {
			  Opec0071.InicioarquivoOpec0071();
			  buscar();
			  DesativaFormOpec3527(); 
	      }
		  

	
		// Builds the ranking from the form: both dates are formatted for the query, the station is
		// chosen, and the quantity is read, with 10 used when it is empty.
		if (o==jButtonRelatorio) {
	      // configura a data atual do sistema
		  java.util.Date Data_atual = null;
		  Data_atual = new Date();
		  java.text.Format formato = new java.text.SimpleDateFormat("dd/MM/yyyy");
		  String dia_atual = formato.format(Data_atual);
	     	
	      int ValidaData = 0;
	      
	      java.util.Date data_inicial = null;
	      data_inicial= (java.util.Date)Forminicial.getValue();
	      // Formata Data para gravar postgres
	      
	      String FormataDataInicial = "";
		   // Forminicial and Formfinal must hold a Date here; LimparImagem always fills both, so
		   // the form starts out with values.
		   FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
		   
		   
	      java.util.Date data_final = null;
	      data_final= (java.util.Date)Formfinal.getValue();
            
          // Formata Data para gravar postgres
      		   	                
          String FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
  
          int codigo = 0;
          String emissora = "";
          // A Validacao.getEmissora() value of 99 means the user chooses the station, so an empty
          // code field stops the report with a message; any other value is used directly and the
          // typed code is ignored.
          codigo= Validacao.getEmissora();
          if (codigo==99){
        	  emissora = Formcod_rede.getText();
        	  if (emissora.equals(""))
        	  {
        		  JOptionPane.showMessageDialog(null, "Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE); 
                  return;
        	  }
        	  codigo = Integer.parseInt(emissora);    
          }
        
       
          
          // The chosen code is stored in Opec0071 and searched, and the report later takes the
          // code back from Opec0071.getcod_rede().
          Opec0071.setcod_rede(codigo);
          Opec0071.BuscarOpec0071();
          emissora = Opec0071.getemissora();
          
           int quantidade_solicitado = 10; 
        
      	   String Formnulo = "";
      	   Formnulo = Formquantidade.getText();
      	   if (Formnulo.length()==0){quantidade_solicitado= 10; } 
      	   else {quantidade_solicitado = Integer.parseInt(Formquantidade.getText()); }   
      
        // Shows a wait cursor over the panel while the query runs on this thread, and restores the
        // default cursor afterwards.
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        
        MontagridPesquisaTituloAutorizacao(Opec0071.getcod_rede() , FormataDataInicial, FormataDataFinal, quantidade_solicitado);
        
        
         
        pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      
      }
	}
	 
	 /** Não Implementado.*/
	 public void keyReleased(KeyEvent e){
	 }
	 
	 /** Eventos Botão Direito Pop Up Menu*/
	 public void mouseClicked(MouseEvent e) { 
			int btEsquerdo = MouseEvent.BUTTON1;
			int btDireito  = MouseEvent.BUTTON3;
			
			// A right click opens the Botao_Direito_Mouse pop-up at the click point; the cast
			// holds because this listener is added only to the three JTextField fields.
			if (e.getButton() == btDireito) {				
				JTextComponent vai = (JTextComponent)e.getComponent();
			    new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
			}
			else if (e.getButton()== btEsquerdo) {
				btEsquerdo = MouseEvent.NOBUTTON;
			}
	}
	 
	 /** Não Implementado.*/
	 public void mouseEntered(MouseEvent e) {}
	 /** Não Implementado.*/
	 public void mouseExited(MouseEvent e) {}
	 /** Não Implementado.*/
	 public void mousePressed(MouseEvent e) { }
	 /** Não Implementado.*/
	 public void mouseReleased(MouseEvent e) {}		  
}
