/*
 * Shows a window for printing copies of issued cheques for one bank account on one payment date.
 * The user loads a bank in one of several ways: typing its code and leaving the field, pressing
 * Enter, the toolbar or function keys, or the lookup window filled from the Scebanco table. Each
 * of these goes through the shared Scebanco object: CampointeiroChaveBanco copies the typed code
 * into it, a Scebanco search runs, buscar copies the result back to the fields, and
 * DesativaFormScebanco locks them. The two report buttons then build one SQL query from the bank
 * held in Scebanco, the date field and the optional cheque number. They fill a JasperReports
 * template with that query's rows and the company data loaded once into Conta000, and show the
 * result in a viewer.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conta000;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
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
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * One instance serves as the action, key and mouse listener for its own components, so each
 * handler first checks which component raised the event.
 */
public class JFin90337 implements ActionListener,KeyListener, MouseListener {
   /**
    * The field has the same name as its class, and Java resolves a name such as
    * Scebanco.BuscarScebanco to the field, so every call in this class goes to this one instance.
    * Its code and its return code carry the current bank between the handlers and the report
    * methods.
    */
   Scebanco       Scebanco         = new Scebanco();
  /**
   * Named like its class, as Scebanco is. criarTela90337 loads it with code 1, and both report
   * methods read the company header values from it.
   */
  Conta000   Conta000   = new Conta000();
   
 
 
  /**
   * Main window, sized, centered and shown by criarTela90337.
   */
  JFrame           f                = new JFrame();
  /**
   * criarTela90337 declares a local panel with this same name, so the components go on that local
   * panel, not on this field.
   */
  JPanel           pl               = new JPanel(); 
  private JTextField        Formcodigo_contabil                    = new JTextField("");
  private JTextField        Formdescricao                    = new JTextField("");
  /**
   * Optional cheque number. Left empty, the reports include every matching cheque. Filled,
   * Integer.parseInt reads it and the query adds a cheque_nr condition.
   */
  private JTextField        Formultimo_cheque     = new JTextField("");
  /**
   * Runs InicializacaoRelatorio, the report for rows with caracteristica '01'.
   */
  private JButton   jButtonEmpresasBalancete         = new JButton("Cheques Simples");
  /**
   * Runs InicializacaoRelatorioAgrupados, the report for rows with caracteristica '02'.
   */
  private JButton   jButtonEmpresasAgrupados         = new JButton("Cheques Agrupados");
  /**
   * Each screen has its own date field. criarTela90337 replaces it with a new field, and both
   * report methods read it.
   */
  DateField          Formdata_final = new DateField();
  
  /**
   * Holds the navigation, clear, save and delete buttons. The F-keys in keyPressed repeat the
   * navigation and clear actions.
   */
  private JToolBar jToolBar1               = new JToolBar();
    private JButton   jButton1        = new JButton();
    private JButton   jButton2        = new JButton();
    private JButton   jButton3        = new JButton();
    private JButton   jButton4        = new JButton();
    private JButton   jButton8          = new JButton();
    private JButton   jButton9        = new JButton();
    private JButton   jButton12        = new JButton();
      
    
  /**
   * Opens the lookup window. It is disabled while that window is open and enabled again on export
   * or close, so only one lookup is open through this button at a time.
   */
  private JButton                       jButtonLookupBancos                     = new JButton();
  /**
   * The lookup table, scroll pane, row and column vectors and model below are rebuilt on each call
   * to criarTelaLookupBancos. MontagridPesquisaLookupBancos fills the model, so it must run after
   * that call.
   */
  private JTable                        jTableLookupBancos                      = null;
  private JScrollPane                   jScrollLookupBancos                     = null;
  private Vector                        linhasLookupBancos                      = null;
  private Vector                        colunasLookupBancos                     = null;
  private DefaultTableModel             TableModelLookupBancos                  = null;
  
  /**
   * Builds a new lookup window with a two-column table of codes and descriptions. Its export
   * button copies the selected row into the main screen's fields and loads that bank through
   * Scebanco, as the code field's focus handler does.
   */
  public void criarTelaLookupBancos() {
	   JFrame g1                 = new JFrame();
	    JPanel telaLookupBancos          = new JPanel();
	    
	                 
	    telaLookupBancos.setLayout(null);
	    telaLookupBancos.setVisible(true);
	    
	    
	    linhasLookupBancos         = new Vector();
	      colunasLookupBancos            = new Vector();
	      colunasLookupBancos.add("Código");
	      colunasLookupBancos.add("Descrição");
	      
	        
	        // The model starts empty. Rows come only from MontagridPesquisaLookupBancos, which
	        // relies on this model object existing.
	        TableModelLookupBancos                      = new DefaultTableModel(linhasLookupBancos, colunasLookupBancos);
	        jTableLookupBancos                    = new JTable(TableModelLookupBancos);
	        jTableLookupBancos.setVisible(true);
	        jTableLookupBancos.getTableHeader().setReorderingAllowed(false);
	        jTableLookupBancos.getTableHeader().setResizingAllowed(false);
	        jTableLookupBancos.getTableHeader().setBackground(Color.LIGHT_GRAY);
	        jTableLookupBancos.setForeground(Color.black);
	        jTableLookupBancos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        jTableLookupBancos.setGridColor(Color.lightGray);
	        jTableLookupBancos.setShowHorizontalLines(true);
	        jTableLookupBancos.setShowVerticalLines(true);
	        jTableLookupBancos.setEnabled(true);
	        jTableLookupBancos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	        // With a row sorter the user can reorder rows. getSelectedRow and getValueAt both work
	        // in view coordinates, so the export reads the row the user actually sees selected.
	        jTableLookupBancos.setAutoCreateRowSorter(true);
	        jTableLookupBancos.setFont(new java.awt.Font("Dialog", 0, 11));
	        // The two columns total 480 pixels. That leaves 20 of the scroll pane's 500 pixels
	        // beside the vertical bar, which is always shown.
	        jTableLookupBancos.getColumnModel().getColumn(0).setPreferredWidth(100);
	        jTableLookupBancos.getColumnModel().getColumn(1).setPreferredWidth(380);
	        
	        jScrollLookupBancos                   = new JScrollPane(jTableLookupBancos);
	        jScrollLookupBancos.setVisible(true);
	        jScrollLookupBancos.setBounds(20, 20, 500, 260);
	        jScrollLookupBancos.setVerticalScrollBarPolicy(
	                ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	        jScrollLookupBancos.setHorizontalScrollBarPolicy(    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
	        telaLookupBancos.add(jScrollLookupBancos);
	        
	      
	      
	        
	        // Copies the selected bank into the main screen and closes the lookup.
	        JButton ButtonExporta = new JButton("Exportar Código");
	        ButtonExporta.setVisible(true);
	        ButtonExporta.setBounds(185, 290,150,20);
	        ButtonExporta.setForeground(new Color(200,133,50));
	  		ButtonExporta.addActionListener(new ActionListener(){
	  		    public void actionPerformed(ActionEvent e) {
	  		         
	  		         
	  		         int ver_linha = 0; 
	  	        	 ver_linha =  jTableLookupBancos.getSelectedRow();
	  	             // getSelectedRow returns -1 when nothing is selected. In that case the
	  	             // handler shows an error and leaves the window open.
	  	             if (ver_linha < 0)
	  	             {    
	  	               JOptionPane.showMessageDialog(null,"Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
	  	               return;
	  	             }
	  	             
	  	             
	  	         String retorna = "";
	  	         Object obj =  null;
	  	       
	  	         // exporta a coluna 1
	  	         obj =  jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 0 );
	  	         // The grid stores plain strings, so toString and trim give the code text as it
	  	         // was shown, padded form included.
	  	         retorna = obj.toString().trim() ;
	  	         Formcodigo_contabil.setText(retorna);
	  	         
	  	        
	  	         obj =  jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 1 );
	  	         retorna = obj.toString().trim();
	  	         Formdescricao.setText(retorna);
	  	         
	  	      
	  	         // The order matters: the code must be parsed into Scebanco before the search
	  	         // runs, and buscar then overwrites the fields with what the search left in
	  	         // Scebanco.
	  	         CampointeiroChaveBanco();
	               Scebanco.BuscarScebanco(0);
	            
	               buscar();
	    	       DesativaFormScebanco();
	                 
	    	       
	    	         // Closing the lookup this way skips windowClosing, so the lookup button is
	    	         // enabled again explicitly below.
	    	         g1.dispose();
	    	         
	    	         jButtonLookupBancos.setEnabled(true);
	  		        
	  		    }
	  		});
	  		
	  		telaLookupBancos.add(ButtonExporta);   
	        
	  		 g1.setSize(540,350);
		       g1.setTitle("Cadastro de Bancos");
		       // HIDE_ON_CLOSE only hides the window. The listener below is what enables the
		       // lookup button again when the user closes it.
		       g1.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
		       g1.setResizable(false);
		       g1.add(telaLookupBancos);   
		       
		       g1.setVisible(true);
		       Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		       Dimension windowSize = g1.getSize();
		       // Centers the window after it is shown. For example, a 540x350 window on a 1366x768
		       // screen gets x=(1366-540)/2=413 and y=(768-350)/2=209.
		       int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		       int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		       g1.setLocation(x, y);
		       
		       g1.addWindowListener(new WindowAdapter() {
		    	    public void windowClosing(WindowEvent e) {
		    	        windowClosed();
		    	    }

		    	    // This no-argument method is not WindowAdapter's windowClosed(WindowEvent). It
		    	    // is a separate helper that only windowClosing calls.
		    	    protected void windowClosed() {
		    	      jButtonLookupBancos.setEnabled(true);
		    	    }
		    	});
	  } 

   /**
    * Reloads the lookup grid with every Scebanco row, ordered by description.
    */
   public void MontagridPesquisaLookupBancos()
   {
       
   	    // Clears old rows first, so refilling the same model does not duplicate entries.
   	    TableModelLookupBancos.setRowCount(0);
   	 
   	 Connection con = Conexao.obterConexao();
       
       String q = "";
      
       
       q = q + " select codigo_contabil, descricao ";
       q = q + " from Scebanco"; 
	   q = q + " order by descricao ; " ;
	   
	   
       try 
        {  
       
       Statement st = con.createStatement();
       ResultSet rs = st.executeQuery(q);
      
  
      
         
       while (rs.next()) 
         {
           String str2;
           // The code is read as an int and formatted through Validacao with width 7 for display.
           // If the text has leading zeros, Integer.parseInt in CampointeiroChaveBanco still reads
           // it as the plain number, so 0000012 becomes 12.
           str2 = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
          
           
           Vector linhagrid1           = new Vector();
                 linhagrid1.addElement(str2);
                 linhagrid1.addElement(rs.getString(2).trim());
                 TableModelLookupBancos.addRow( linhagrid1 );                  
        }  
       
        // addRow already notifies the table per row. This call tells listeners once more that all
        // the data may have changed.
        TableModelLookupBancos.fireTableDataChanged();
             // These closes run only when the loop finishes without an exception.
             st.close();
           con.close();
           rs.close();
        }
      catch (SQLException e1)
        {
          // SQL errors show the first dialog. Any other exception during the load shows the second
          // one.
          JOptionPane.showMessageDialog(null, "JFin90337 - Erro 1 ! \n"+e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
       catch(Exception e2)
        {
         JOptionPane.showMessageDialog(null, "JFin90337 - Erro 2 ! \n"+e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
       }
       
   }
   
      
   
   /**
    * Lays out the main screen on a null layout with absolute bounds. It wires every control to
    * this object's listeners, then clears the bank fields, makes them editable and loads the
    * company record.
    */
   public void criarTela90337()
  {
	      
      f.setSize(530,280);
      f.setLocation(150,200);
      f.setTitle("JFin90337 - Cópia de Cheques Emitidos");
      f.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
      f.setResizable(false);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension windowSize = f.getSize();
       // Centering replaces the earlier setLocation. For example, 530x280 on a 1366x768 screen
       // gives x=418 and y=244.
       int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
       int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
      f.setLocation(x, y);
      
   	// Local panel that shadows the field pl. Everything below is placed on this one.
   	JPanel pl = new JPanel();
   	pl.setLayout(null);
   	
   	
   	  jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png"))); 
	        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png"))); 
	        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png"))); 
	        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));
	        jButton8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png"))); 
	        jButton9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));
	        jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png"))); 
	        
	        
	        
	        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
	        jButton2.setToolTipText(" Ir para o registro anterior (F7) "); 
	        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
	        jButton4.setToolTipText(" Ir para o último registro (F9 "); 
	        jButton8.setToolTipText(" Salvar (F2) "); 
	        jButton9.setToolTipText(" Excluir (F6) ");
	        jButton12.setToolTipText(" Limpar Tudo (F5) ");
	        
	        
	        // All toolbar buttons share actionPerformed, which tells them apart by event source.
	        jButton1.addActionListener(this);
	         jButton2.addActionListener(this);
	         jButton3.addActionListener(this);
	         jButton4.addActionListener(this); 
	         jButton8.addActionListener(this);
	         jButton9.addActionListener(this);
	         jButton12.addActionListener(this);
	       
	       
	         // Toolbar order: first, previous, next, last, then clear, then save and delete.
	         jToolBar1.addSeparator();
	         jToolBar1.add(  jButton1 );
	         jToolBar1.add(  jButton2 );
	         jToolBar1.add(  jButton3 );
	         jToolBar1.add(  jButton4 );
	         
	         jToolBar1.addSeparator();
	         jToolBar1.add(  jButton12 );
	         jToolBar1.addSeparator();
	         jToolBar1.add(  jButton8 );
	         jToolBar1.add(  jButton9 );
	        
	         
	        
	        jToolBar1.setFloatable(false);
	        jToolBar1.setVisible(true);
	         jToolBar1.setBounds(1,1,250,40);
	        pl.add(jToolBar1, null);  
   	
	        JLabel lblcodigo_contabil = new JLabel("Código Banco");
	        lblcodigo_contabil.setBounds(20,50,120,20);
   	    pl.add(lblcodigo_contabil);
   	    
   	   Formcodigo_contabil.setBounds(20,70,70,20);
   	   pl.add(Formcodigo_contabil);
   	    lblcodigo_contabil.setFont(new java.awt.Font("Dialog", 0, 12));
   	    lblcodigo_contabil.setForeground(new Color(26, 32, 183));   
   	    // Validacao supplies the text document for the field. Its arguments come from that class.
   	    Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));   
   	    Formcodigo_contabil.setHorizontalAlignment(JTextField.RIGHT);
   	    // The key listener lets the F-keys and Enter in keyPressed act while the code field has
   	    // focus.
   	    Formcodigo_contabil.addKeyListener(this);
   	    Formcodigo_contabil.setVisible(true);
   	    Formcodigo_contabil.addMouseListener(this);   	    
   	    
   	    
   	    Formcodigo_contabil.addFocusListener(new FocusAdapter() {
   		    @Override
   		    public void focusGained(FocusEvent e) {
   		            
   		  
   		    }
   		});
   	
   	 // Leaving a non-empty code field looks up that bank. Only when the return code is 1 are the
   	 // fields refreshed and locked. An empty field leaves Scebanco as it was.
   	 Formcodigo_contabil.addFocusListener(new FocusAdapter() {
  		    @Override
  		    public void focusLost(FocusEvent e) {
  		  
  		      	     String Formnulo = "";    	  		  
 		  Formnulo = Formcodigo_contabil.getText();
   		   if (Formnulo.length() == 0) 
    		    {
   		  }
 		 else
 		{      
 		  CampointeiroChaveBanco();
          Scebanco.BuscarScebanco(0);
          // The handlers treat a return code of 1 as a found bank. The report buttons treat 0 as
          // no bank loaded.
          int i = Scebanco.getRetornoBancoScebanco();
          if (i == 1)
          {            
           buscar();
	       DesativaFormScebanco();
         }
      }
  		   }
   		});
   	    
   	    
   	     // Placed at x=90, right where the code field ends (20+70).
   	     jButtonLookupBancos.setBounds(90,70,20,20);
   	     jButtonLookupBancos.setVisible(true);
   	     jButtonLookupBancos.setToolTipText("Clique aqui para buscar um registro");
   	     jButtonLookupBancos.addActionListener(this);
   	     jButtonLookupBancos.setEnabled(true);
   	     jButtonLookupBancos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png"))); 
  	     pl.add(jButtonLookupBancos);
   	    
        JLabel lbldescricao = new JLabel("Descrição");
        lbldescricao.setBounds(120,50,90,20);
        pl.add(lbldescricao);
        
   	    Formdescricao.setBounds(120,70,370,20);
   	    pl.add(Formdescricao);
   	    lbldescricao.setFont(new java.awt.Font("Dialog", 0, 12));
   	    lbldescricao.setForeground(new Color(26, 32, 183));    
   	    Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));   
   	    Formdescricao.setVisible(true);
   	   
   		Formdescricao.addMouseListener(this);
   	    // The key listener here also lets the navigation keys work from the description field.
   	    Formdescricao.addKeyListener(this);
   	    
   	    

 	   JLabel lbldata_final = new JLabel("Data Emissão :");
 	    lbldata_final.setBounds(120, 110, 100, 20);
 	    lbldata_final.setVisible(true);
	    lbldata_final.setFont(new java.awt.Font("Dialog", 0, 12));
	    lbldata_final.setForeground(new Color(26, 32, 183));
	    pl.add(lbldata_final);
 	 
        
        
          Formdata_final = CalendarFactory.createDateField();  
          Formdata_final.setBounds(120,130,80,20);
          // The date field also forwards keys to keyPressed, so the navigation keys act from it as
          // well.
          Formdata_final.addKeyListener(this);
          Formdata_final.setVisible(true);
          Formdata_final.addMouseListener(this);
 	    Formdata_final.addFocusListener(new FocusAdapter() {
 		    @Override
 		    public void focusGained(FocusEvent e) {
 		                 
             
 		    }
 		});
   	
 	   Formdata_final.addFocusListener(new FocusAdapter() {
   		    @Override
   		    public void focusLost(FocusEvent e) {
    		  

   		    }
   		});
 	    pl.add(Formdata_final);   
    
 	    JLabel lblultimo_cheque = new JLabel("Cheque Específico");
        lblultimo_cheque.setBounds(250,110,130,20);
        pl.add(lblultimo_cheque);
   	    // This field gets no key listener, so the F-keys and Enter do nothing while it has focus.
   	    Formultimo_cheque.setBounds(250,130,90,20);
   	    pl.add(Formultimo_cheque);
   	    lblultimo_cheque.setFont(new java.awt.Font("Dialog", 0, 12));
   	    lblultimo_cheque.setForeground(new Color(26, 32, 183));    
   	    Formultimo_cheque.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
   	    Formultimo_cheque.setVisible(true);
   	    Formultimo_cheque.addMouseListener(this);
   	    Formultimo_cheque.setHorizontalAlignment(JTextField.RIGHT);
   	    
   	    // Both report buttons need a bank loaded first. actionPerformed checks the Scebanco return
   	    // code before it asks for confirmation.
   	    jButtonEmpresasBalancete.setBounds(50,200,180,20);
   	    jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
   	    jButtonEmpresasBalancete.setVisible(true);
   	    jButtonEmpresasBalancete.addActionListener(this);
   	    jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
   	     
   	    pl.add(jButtonEmpresasBalancete);
   	    
   	    jButtonEmpresasAgrupados.setBounds(250,200,180,20);
   	    jButtonEmpresasAgrupados.setToolTipText("Clique para visualizar Relatório");
   	    jButtonEmpresasAgrupados.setVisible(true);
   	    jButtonEmpresasAgrupados.addActionListener(this);
   	    jButtonEmpresasAgrupados.setForeground(new Color(200,133,50));
   	    
   	    pl.add(jButtonEmpresasAgrupados);
   	    
   	    
   	    
   	
        
      
        
         // JFrame.add forwards to the content pane, so the next line adds the same panel to the
         // same container again.
         f.add(pl);    
         f.getContentPane().add(pl);
         f.setVisible(true);
       
       
        // Order at start-up: empty the bank fields and Scebanco, make the fields editable, then
        // load the company record the reports need.
        LimparImagem();
   	    HabilitaFormScebanco();  
   	    CampointeiroChaveEmpresa();
}   
   
   /**
    * Loads company record 1 into Conta000. The report methods later read its cgc, name, address,
    * city, zip and state from that object.
    */
   private void CampointeiroChaveEmpresa()
	{
	 Conta000.setcodigo_contabil(1);  
	 Conta000.BuscarConta000();
	 int i = Conta000.getRetornoBancoConta000();
	}
   
   /**
    * Copies the bank held in Scebanco back to the screen.
    */
   void buscar() 
     { 
 	    String str = "";
 	    // Integer.toString gives no padding, so a code 12 shown as padded text in the lookup
 	    // appears here as "12".
 	    str = Integer.toString(Scebanco.getcodigo_contabil());
 	    Formcodigo_contabil.setText(str); 	   	    
 	    Formdescricao.setText(Scebanco.getdescricao());
 	   
      
   }
   
  
 
   
   
   /**
    * Empties both bank fields and resets Scebanco through limparVariavelScebanco, then puts the
    * cursor in the code field for the next entry.
    */
   void LimparImagem() 
   { 
       Formcodigo_contabil.setText("");  
       Formdescricao.setText("");  
       Scebanco.limparVariavelScebanco();
      
       Formcodigo_contabil.requestFocus();
   }
   
 
   /**
    * Copies the code and the description text into Scebanco. The code follows the same parse rules
    * as CampointeiroChaveBanco.
    */
   void AtualizarTelaBuffer() 
   {
	   String Formnulo = "";       
		  
	   Formnulo = Formcodigo_contabil.getText();
       if (Formnulo.length() == 0) 
		 {
          	  Scebanco.setcodigo_contabil(0);
         }
		 else
		 {       
		   int i = Integer.parseInt(Formcodigo_contabil.getText());
		 	Scebanco.setcodigo_contabil(i);   
	     }
   
  
    Scebanco.setdescricao(Formdescricao.getText());
   	
 }
 
 
     
   /**
    * Makes the bank fields editable, as after a clear.
    */
   void HabilitaFormScebanco() {
	    Formcodigo_contabil.setEditable(true);  
	    Formdescricao.setEditable(true);
 	       
    }

    /**
     * Locks the bank fields once a bank is loaded. Only clear (toolbar or F5) unlocks them.
     */
    void DesativaFormScebanco() {
   	  Formcodigo_contabil.setEditable(false);  
 	  Formdescricao.setEditable(false);
  }
   
   /**
    * Returns whatever Scebanco.verificacodigo_contabil(0) gives. Both paths return the same value.
    */
   public int ValidarDD() 
   {
    int retornoValidacao = 0;
    retornoValidacao = 0;
   
    retornoValidacao = Scebanco.verificacodigo_contabil(0);
    if (retornoValidacao==1)
     return retornoValidacao;
    return retornoValidacao;    
 }
   
   /**
    * Puts the typed code into Scebanco before any search. An empty field becomes 0.
    */
   void CampointeiroChaveBanco() {
       
	   String Formnulo = "";       
		  
	   Formnulo = Formcodigo_contabil.getText();
	   if (Formnulo.length() == 0) 
	   {
         Scebanco.setcodigo_contabil(0);
       }
	   else
	   {       
	       // Integer.parseInt throws NumberFormatException on text that is not a valid int.
	       int i = Integer.parseInt(Formcodigo_contabil.getText());
	       Scebanco.setcodigo_contabil(i);   
       }
   }
   
 
   
   /**
    * Builds and shows the report of issued cheques with caracteristica '01' for the loaded bank
    * and the chosen date. It needs criarTela90337 to have run first, so that Conta000 and the date
    * field are set.
    */
   void InicializacaoRelatorio() {
	   
  
     Date dat_final = null;
     
     // The date field's value is cast to java.util.Date. The formats below need it to be non-null.
     dat_final = (Date) Formdata_final.getValue();
     Format formato = new SimpleDateFormat("dd/MM/yyyy");
     String FormataMes = formato.format(dat_final);
    
     String  FormataDataInicial = "";
     String  FormataDataFinal = "";
   
     // This formatted date is placed as a quoted literal in the WHERE clause below.
     FormataDataFinal = Validacao.formato_postgres_data.format(dat_final); 
    
     // An empty cheque field leaves ChequeEspecifico as "NAO", and no cheque filter is added.
     // Otherwise the parsed number is used and the flag becomes "SIM".
     String  ChequeEspecifico = "NAO";
     String Formnulo = Formultimo_cheque.getText();    
     int qualcheque = 0;
     if (Formnulo.length() == 0) 
     {
    	 ChequeEspecifico = "NAO";
     }
     else
     {
    	 qualcheque = Integer.parseInt(Formultimo_cheque.getText());
    	 ChequeEspecifico = "SIM" ;
     }
     
     
  
     
     
     
   
     // Taken from Scebanco, not from the text field. It is the code set by the last lookup,
     // navigation or parse.
     int codigo_banco = Scebanco.getcodigo_contabil() ;
    
     String cgc1 = "";
     String razao1 = "";
     String endereco1 = "";
     String cidade1 = "";
     String cep1 = "";
     String bairro1 = "";
     String uf1 = "";
     String mes = "";
     String nome = ""; 
    
     // Each getter result is trimmed. These values become the report's header parameters.
     cgc1 = Conta000.getcgc().trim();
     razao1 = Conta000.getempresa().trim();
     endereco1 = Conta000.getendereco().trim();
     cidade1 = Conta000.getcidade().trim();
     cep1 = Conta000.getcep().trim();
     bairro1 = "";
     uf1 = Conta000.getuf().trim();

      
     // Classpath URL of the image. Its toString is passed as CAMINHO_IMAGEM.
     URL  webimagem = getClass().getResource("/imagem/brasao.png");
	 

	 String query = "";
    
    // Builds a key from three zero-padded parts. For example, cod_empresa 7, os_numero 1234 and
    // nr_dupli 2 give 007.0001234-002.
    query = query + " select ( (lpad( scedupli.cod_empresa ::text  , 3  ,  '0'     ) )  || '.'  ||     (lpad( scedupli.os_numero ::text  , 7  ,  '0'     ) )   || '-'  ||   (lpad( scedupli.nr_dupli ::text  ,  3  ,  '0'     ) )  ) as nossonumero ";
    query = query + "  , scedupli.data_pagamento ,scefor.razao ,  " ;
    
    // Bank label. For example, cod_banco 1, cod_agencia 123 and conta 4567 give "001.00123-0004567
    // " followed by the bank's description.
    query = query + " (  (lpad( scebanco.cod_banco  ::text  , 3  ,  '0'     ) )  || '.'  ||  " ; 
    query = query + " \t  (lpad( scebanco.cod_agencia ::text  , 5  ,  '0'     ) )   || '-'  ||  " ; 
    query = query + " \t  (lpad( scebanco.conta ::text  ,  7  ,  '0'     ) )  || '    '  ||  scebanco.descricao"  ;
    query = query + "  ) as descricao," ;
    query = query + " scedupli.valor_recebido , "; 
    
    
    query = query + " cheque_nr , sceemp.razao as razao_unidade , scedupli.forma , conta000.adm_01 ,   conta000.adm_02 ,scenota.observacao ," ;
    query = query + " cgc_cpf , scebanco.praca , scenota.nota_fornecedor , scenota.nota_empenho" ;
    // conta000 is listed with a comma and so joins with every row. The condition conta000.codigo =
    // '1' below keeps one company row per cheque.
    query = query + " from conta000, scedupli   " ; 
    query = query + " INNER JOIN scebanco ON  scedupli.forma    = scebanco.codigo_contabil " ;
    query = query + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and "  ;
    query = query + "   (scenota.tipo = scedupli.tipo ) and    " ; 
    query = query + "     (scenota.os_numero  = scedupli.os_numero ) )  " ; 
    query = query + " INNER JOIN scefor   ON  scefor.codigo = scenota.agencia " ;
    query = query + " INNER JOIN sceemp   ON  scedupli.cod_empresa    = sceemp.codigo_empresa" ;
    // Matches only cheques paid on the chosen date from the loaded bank's account code (forma).
    query = query + "  where  scedupli.data_pagamento  = '" + FormataDataFinal +"' "; 
    query = query + "  and scedupli.forma  = '" + codigo_banco +"' ";   
    if (ChequeEspecifico.equals("SIM"))
    {
    query = query + "  and scedupli.cheque_nr  = '" + qualcheque +"' ";   
    }
    query = query + " and liquidado = 'S'  ";
    // Fixed code filters. The only difference between this query and the grouped one is the
    // caracteristica value, '01' here.
    query = query + " and scedupli.tipo = '50' " ;
    query = query + " and scedupli.emite_cheque = 'S' " ;
    query = query + " and scedupli.cheque_emitido = 'S'  ";  
    query = query + " and scebanco.tipo != '4'  ";  
    query = query + " and conta000.codigo = '1' " ;  
    query = query + " and scedupli.caracteristica = '01' " ;  
     // Sorting by account, date and cheque number gives the template its rows in cheque order.
     query = query + " order by  forma ,data_pagamento , cheque_nr" ; 
    
    
     ResultSet rs13 = Conexao.execSQL(query);        	     
     JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);            	   
     // The compiled template is read from the classpath. getResourceAsStream returns null if the
     // file is not found.
     String arquivo13 = "relatorios/JFIN90337.jasper";    
     InputStream   is13 =   getClass().getClassLoader().getResourceAsStream(arquivo13); 
     String usuario1 ="";
     
     
     
     // USUARIO and BAIRRO are always passed empty, and PAGINA is always passed as 0.
     HashMap parametros13 = new HashMap();
   	   parametros13.put("USUARIO",usuario1);
   	   parametros13.put("CGC",cgc1);
   		parametros13.put("RAZAO",razao1);
   		parametros13.put("ENDERECO",endereco1);
   		parametros13.put("CIDADE",cidade1);
   		parametros13.put("CEP",cep1);
   		parametros13.put("BAIRRO",bairro1);
   		parametros13.put("UF",uf1);
   		parametros13.put("PAGINA",0);
   	    parametros13.put("CAMINHO_IMAGEM",webimagem.toString());
	   
   	   
   	   
   	   
   	   
   	    
   	    JasperPrint jasperPrint13 = null;
    	try
         {    		
        	  // Fills the template from the result set. Any failure shows a dialog and leaves
        	  // jasperPrint13 null.
        	  jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
    		 
    		
         } catch (JRException e1) {
             JOptionPane.showMessageDialog(null, "JFin90700 - Erro 1 ! \n"+e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           } catch (Exception e2) {        
             JOptionPane.showMessageDialog(null, "JFin90700 - Erro 2 ! \n"+e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
           }finally{
        	   
               // The result set is closed whether or not the fill succeeded.
               try {
     				if (rs13 != null) rs13.close();
     			} catch (SQLException e) {
     				e.printStackTrace();
     			}
             	}     
    	
    	// No viewer is opened when the fill failed.
    	if (jasperPrint13 == null) return;
    	// The false argument keeps the viewer from exiting the application when it is closed.
    	JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
    	  
    	    jrviewer13.setVisible(true);
   }
   
   /**
    * Same steps as InicializacaoRelatorio. It selects rows with caracteristica '02' and fills the
    * template JFIN90338.jasper.
    */
   void InicializacaoRelatorioAgrupados() {
	   
	  
       Date dat_final = null;
       
       dat_final = (Date) Formdata_final.getValue();
       Format formato = new SimpleDateFormat("dd/MM/yyyy");
       String FormataMes = formato.format(dat_final);
      
       String  FormataDataInicial = "";
       String  FormataDataFinal = "";
     
       FormataDataFinal = Validacao.formato_postgres_data.format(dat_final); 
      
       String  ChequeEspecifico = "NAO";
       String Formnulo = Formultimo_cheque.getText();    
       int qualcheque = 0;
       if (Formnulo.length() == 0) 
       {
      	 ChequeEspecifico = "NAO";
       }
       else
       {
      	 qualcheque = Integer.parseInt(Formultimo_cheque.getText());
      	 ChequeEspecifico = "SIM" ;
       }
       
       
    
       
       
       
     
       int codigo_banco = Scebanco.getcodigo_contabil() ;
      
       String cgc1 = "";
       String razao1 = "";
       String endereco1 = "";
       String cidade1 = "";
       String cep1 = "";
       String bairro1 = "";
       String uf1 = "";
       String mes = "";
       String nome = ""; 
      
       cgc1 = Conta000.getcgc().trim();
       razao1 = Conta000.getempresa().trim();
       endereco1 = Conta000.getendereco().trim();
       cidade1 = Conta000.getcidade().trim();
       cep1 = Conta000.getcep().trim();
       bairro1 = "";
       uf1 = Conta000.getuf().trim();

        
       URL  webimagem = getClass().getResource("/imagem/brasao.png");
  	 

 	 String query = "";
      
      query = query + " select ( (lpad( scedupli.cod_empresa ::text  , 3  ,  '0'     ) )  || '.'  ||     (lpad( scedupli.os_numero ::text  , 7  ,  '0'     ) )   || '-'  ||   (lpad( scedupli.nr_dupli ::text  ,  3  ,  '0'     ) )  ) as nossonumero ";
      query = query + "  , scedupli.data_pagamento ,scefor.razao ,  " ;
      
      query = query + " (  (lpad( scebanco.cod_banco  ::text  , 3  ,  '0'     ) )  || '.'  ||  " ; 
      query = query + " \t  (lpad( scebanco.cod_agencia ::text  , 5  ,  '0'     ) )   || '-'  ||  " ; 
      query = query + " \t  (lpad( scebanco.conta ::text  ,  7  ,  '0'     ) )  || '    '  ||  scebanco.descricao"  ;
      query = query + "  ) as descricao," ;
      query = query + " scedupli.valor_recebido , "; 
      
      
      query = query + " cheque_nr , sceemp.razao as razao_unidade , scedupli.forma , conta000.adm_01 ,   conta000.adm_02 ,scenota.observacao ," ;
      query = query + " cgc_cpf , scebanco.praca , scenota.nota_fornecedor , scenota.nota_empenho" ;
      query = query + " from conta000, scedupli   " ; 
      query = query + " INNER JOIN scebanco ON  scedupli.forma    = scebanco.codigo_contabil " ;
      query = query + " INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and "  ;
      query = query + "   (scenota.tipo = scedupli.tipo ) and    " ; 
      query = query + "     (scenota.os_numero  = scedupli.os_numero ) )  " ; 
      query = query + " INNER JOIN scefor   ON  scefor.codigo = scenota.agencia " ;
      query = query + " INNER JOIN sceemp   ON  scedupli.cod_empresa    = sceemp.codigo_empresa" ;
      query = query + "  where  scedupli.data_pagamento  = '" + FormataDataFinal +"' "; 
      query = query + "  and scedupli.forma  = '" + codigo_banco +"' ";   
      if (ChequeEspecifico.equals("SIM"))
      {
      query = query + "  and scedupli.cheque_nr  = '" + qualcheque +"' ";   
      }
      query = query + " and liquidado = 'S'  ";
      query = query + " and scedupli.tipo = '50' " ;
      query = query + " and scedupli.emite_cheque = 'S' " ;
      query = query + " and scedupli.cheque_emitido = 'S'  ";  
      query = query + " and scebanco.tipo != '4'  ";  
      query = query + " and conta000.codigo = '1' " ;  
      // '02' here, against '01' in the simple report.
      query = query + " and scedupli.caracteristica = '02' " ;  
       query = query + " order by  forma ,data_pagamento , cheque_nr" ; 
      
      
       ResultSet rs13 = Conexao.execSQL(query);        	     
       JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);            	   
       // A different template from the simple report, filled with the same parameters.
       String arquivo13 = "relatorios/JFIN90338.jasper";    
       InputStream   is13 =   getClass().getClassLoader().getResourceAsStream(arquivo13); 
       String usuario1 ="";
       
       
       
       HashMap parametros13 = new HashMap();
     	   parametros13.put("USUARIO",usuario1);
     	   parametros13.put("CGC",cgc1);
     		parametros13.put("RAZAO",razao1);
     		parametros13.put("ENDERECO",endereco1);
     		parametros13.put("CIDADE",cidade1);
     		parametros13.put("CEP",cep1);
     		parametros13.put("BAIRRO",bairro1);
     		parametros13.put("UF",uf1);
     		parametros13.put("PAGINA",0);
     	    parametros13.put("CAMINHO_IMAGEM",webimagem.toString());
  	   
     	   
     	   
     	   
     	   
     	    
     	    JasperPrint jasperPrint13 = null;
      	try
           {    		
          	  jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
      		 
      		
           } catch (JRException e1) {
               JOptionPane.showMessageDialog(null, "JFin90700 - Erro 1 ! \n"+e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
             } catch (Exception e2) {        
               JOptionPane.showMessageDialog(null, "JFin90700 - Erro 2 ! \n"+e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
             }finally{
          	   
                 try {
       				if (rs13 != null) rs13.close();
       			} catch (SQLException e) {
       				e.printStackTrace();
       			}
               	}     
      	
      	if (jasperPrint13 == null) return;
      	JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
      	  
      	    jrviewer13.setVisible(true);
     }
  
   
   /**
    * Required by KeyListener. Typed characters need no handling.
    */
   public void keyTyped(KeyEvent e) {   
 	        
 }
  
  /**
   * Keys from the code, description and date fields. Each navigation key parses the code into
   * Scebanco, moves with the matching Scebanco method, refreshes the fields and locks them,
   * exactly as the toolbar buttons do.
   */
  public void keyPressed(KeyEvent e) 
  {
      // The keys match the toolbar tooltips. F2 returns before any other check.
      int tecla = e.getKeyCode();
      if (tecla == KeyEvent.VK_F2 )
      {
     	return;
      }

      // F5 has the same effect as the clear button.
      if (tecla == KeyEvent.VK_F5 )
     {
   	  LimparImagem(); 
   	  HabilitaFormScebanco(); 

     } 

      // F7 moves to the previous bank, like jButton2.
      if (tecla == KeyEvent.VK_F7 )
     {
  	  
   	   CampointeiroChaveBanco(); 
       Scebanco.BuscarMenorScebanco(1);  
       buscar();
       DesativaFormScebanco();

     } 
      // F8 moves to the next bank, like jButton3.
      if (tecla == KeyEvent.VK_F8 )
     { 
       CampointeiroChaveBanco(); 
       Scebanco.BuscarMaiorScebanco(1); 
       buscar();
       DesativaFormScebanco();
     } 
     // F9 moves to the last bank, like jButton4.
     if (tecla == KeyEvent.VK_F9 )
     {
       CampointeiroChaveBanco(); 
       Scebanco.FimarquivoScebanco(1); 
       buscar();
       DesativaFormScebanco();
     } 
     // F3 moves to the first bank, like jButton1.
     if (tecla == KeyEvent.VK_F3 )
    {  
   	CampointeiroChaveBanco(); 
    Scebanco.InicioarquivoScebanco(1);  
    buscar();
    DesativaFormScebanco();
    } 
    
     // Enter searches with argument 1 and refreshes the screen only on return code 1, so an
     // unknown code leaves the fields as typed.
     if (tecla == KeyEvent.VK_ENTER )
     {
    	 CampointeiroChaveBanco();     	   
      	  
        Scebanco.BuscarScebanco(1);
        int i = Scebanco.getRetornoBancoScebanco();
       
        if (i == 1)
        {        
        buscar();
        DesativaFormScebanco();
        }
     } 
      
     
   
  }   
  
  
  /**
   * Dispatches by event source. Each block checks for its own button, so only the matching block
   * acts on a click.
   */
  public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		int retornoarquivo = 0;
	    if (o == jButtonEmpresasBalancete )
	    {		 
	    	// A return code of 0 means no bank has been loaded. The report is refused until one is
	    	// loaded.
	    	retornoarquivo = Scebanco.getRetornoBancoScebanco();
	    	if (retornoarquivo == 0)
	    	{
	    		  JOptionPane.showMessageDialog(null, "Informe Banco para qual deseja imprimir", "Operador", JOptionPane.ERROR_MESSAGE);
        	      return;
	    	}
	    	
	    		   	
		Object[] options = { "Sim", "Não" };
		int fecha = 0;
		// showOptionDialog returns 0 for "Sim", 1 for "Não" and -1 when the dialog is closed.
		// Anything but 0 shows the cancel message.
		fecha = JOptionPane.showOptionDialog(null,"Confirma Emissão Cópia de Cheques ?", "Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
		if (fecha == 0) 
		{	
		 InicializacaoRelatorio();
		
		}
		else
		{
			JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
		}
	    }
	    if (o == jButtonEmpresasAgrupados )
	    {		 
	    	retornoarquivo = Scebanco.getRetornoBancoScebanco();
	    	if (retornoarquivo == 0)
	    	{
	    		  JOptionPane.showMessageDialog(null, "Informe Banco para qual deseja imprimir", "Operador", JOptionPane.ERROR_MESSAGE);
        	      return;
	    	}
	    	
	    		   	
		Object[] options = { "Sim", "Não" };
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null,"Confirma Emissão Cópia de Cheques ?", "Operador", JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options, options[0]);
		if (fecha == 0) 
		{	
		 InicializacaoRelatorioAgrupados();
		
		}
		else
		{
			JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
		}
	    }
	    if (o == jButtonLookupBancos)
	    {
	   	 // Disabled first, then the window is built, then the model that criarTelaLookupBancos
	   	 // just created is filled.
	   	 jButtonLookupBancos.setEnabled(false);
	   	 criarTelaLookupBancos();
	   	 MontagridPesquisaLookupBancos();
	   }

		// The clear button empties the fields and Scebanco and unlocks the fields.
		if (o == jButton12) {	
	          
		           LimparImagem(); 
				    HabilitaFormScebanco();

		   }
	    // Previous bank. The typed code is parsed first so the move starts from it.
	    if (o == jButton2)
	    {
	     CampointeiroChaveBanco(); 
	     Scebanco.BuscarMenorScebanco(1); 
	     buscar();
	     DesativaFormScebanco();
	    }
	     // Next bank, starting from the parsed code.
	     if (o == jButton3)
	    {
	     CampointeiroChaveBanco(); 
	     Scebanco.BuscarMaiorScebanco(1);
	     buscar();
	     DesativaFormScebanco();
	    }
	       // Last bank.
	       if (o == jButton4)
	    {
	     CampointeiroChaveBanco(); 
	     Scebanco.FimarquivoScebanco(1); 
	     buscar();
	     DesativaFormScebanco();
	    }
		// First bank.
		if (o == jButton1) {                

			   CampointeiroChaveBanco(); 
	           Scebanco.InicioarquivoScebanco(1);  
	           buscar();
	           DesativaFormScebanco();
        }
        
  
        	
  }  
        
  /**
   * Required by KeyListener. Only keyPressed acts on keys.
   */
  public void keyReleased(KeyEvent e) {
	  
		
  }  
  
  /**
   * A right click opens the shared Botao_Direito_Mouse popup. It gets the component cast to
   * JTextComponent, the component and the click coordinates.
   */
  public void mouseClicked(MouseEvent e) {
	   
        
        // BUTTON3 is the right mouse button. The popup gets the clicked component and the click
        // position.
        if (e.getButton() == MouseEvent.BUTTON3) {
        	JTextComponent vai = (JTextComponent)e.getComponent();
        	Botao_Direito_Mouse popup = new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());
        }
  
  }

/**
 * Required by MouseListener. It takes no action, nor do the other mouse handlers below.
 */
public void mouseEntered(MouseEvent e) {


}

public void mouseExited(MouseEvent e) {

}

/**
 * Only clicks are handled, in mouseClicked. Presses are ignored.
 */
public void mousePressed(MouseEvent e) {
   
           
}

public void mouseReleased(MouseEvent e) {


}
}
