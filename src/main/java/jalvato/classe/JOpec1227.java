/*
 * Builds a Swing screen that generates one day's music programming for a radio station from a
 * programming matrix. The user picks a station by typing its code, by paging with the toolbar or
 * function keys, or from a lookup window, and picks a matrix by typing its code or from a second
 * lookup window; the date defaults to one day ahead. Database helper objects hold the current
 * record: the CampointeiroChave methods copy a typed code into a helper as its key, and the buscar
 * methods copy a loaded record back into the fields, which are then locked until the screen is
 * cleared. The generate button checks the date, the station, existing programming and the loaded
 * matrix, then hands the work to Opec0027. criarTelaOpec1227 must run before anything else, and
 * each lookup window must be built before its grid is filled.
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
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * Receives events from its own buttons (actionPerformed), from function keys in the named text
 * fields (keyPressed) and from right clicks on the text fields (mouseClicked).
 */
public class JOpec1227 implements ActionListener,KeyListener,MouseListener                         
{
  
  /**
   * Station helper: CampointeiroChave sets its key from Formcod_rede, buscar copies its loaded
   * record to the screen, and the generate action reads its code.
   */
  Opec0071 Opec0071 = new Opec0071();  // chama a rotina de banco
  /**
   * Static, so every instance of this screen shares this programme helper and the record it has
   * loaded.
   */
  static  Opec0070 Opec0070 = new Opec0070();  // chama a rotina de banco
  /**
   * Reset and loaded with codigo 1 at the start of each generation run; no value of it is read in
   * this class.
   */
  Opec0215 Opec0215 = new Opec0215();
  /**
   * Carries out the generation itself through BuscarProgramacaoDia_Opec0027.
   */
  Opec0027 Opec0027 = new Opec0027();
  /**
   * Used here only to ask whether programming already exists for a station, sigla and date.
   */
  Opec0227 Opec0227 = new Opec0227();
  /**
   * Matrix helper: its codigo, its programa (a sigla) and its lookup result drive both the matrix
   * fields and the generation.
   */
  Opec0212 opec0212 = new Opec0212();
  
	// ----  tela
  private JFrame f = new JFrame();
  /**
   * Main panel with a null layout, so each child appears only where its setBounds call puts it.
   */
  private JPanel pl = new JPanel();
  
  
  /**
   * The static field is shared by all instances of this screen. Building a new screen replaces
   * the component it holds.
   */
  static  JTextField Formemissora  =  new JTextField("");
  /**
   * Station code field, named "codigoemissora" so that keyPressed can route keys from it;
   * CampointeiroChave parses it into the Opec0071 key.
   */
  private JTextField Formcod_rede  =  new JTextField("");
  /**
   * criarTelaOpec1227 replaces this instance with CalendarFactory.createDateField(), and the panel
   * receives the replacement.
   */
  DateField  Forminicial   = new DateField();
  /**
   * Matrix code field, parsed into opec0212 by CampointeiroChaveOpec212. No branch in keyPressed
   * matches its name "codigomatriz", so only F2, F5 and F6 act on it.
   */
  private JTextField Formcodigo = new JTextField("");
  /**
   * Programme sigla, filled both from the Opec0070 helper and from the matrix record; named
   * "sigla" for keyPressed.
   */
  static  JTextField Formsigla   = new JTextField("");
  /**
   * Programme description, named "descricaoprograma"; F7 and F8 on it search Opec0070 by
   * description instead of by sigla.
   */
  static  JTextField Formprograma   = new JTextField("");
 
  private JToolBar jBarraFerramentas = new JToolBar();
  
  /**
   * All four navigation buttons page through station records (Opec0071), never through programmes
   * or matrices.
   */
  private JButton jButtonPrimeiro = new JButton();
  private JButton jButtonAnterior = new JButton();
  private JButton jButtonProximo  = new JButton();
  private JButton jButtonUltimo   = new JButton();
  /**
   * Neither save nor delete changes a record; each only shows a refusal message.
   */
  private JButton jButtonSalvar   = new JButton();
  private JButton jButtonExcluir  = new JButton();
  private JButton jButtonLimpar   = new JButton();
  /**
   * Starts the generation run, which is handled in the last branch of actionPerformed.
   */
  private JButton jButtonRelatorio  = new JButton("Gera Programação");
  /**
   * Disabled while its lookup window is open and re-enabled when an item is exported or the window
   * is closed, so it opens at most one station lookup at a time.
   */
  private JButton jButtonLookupEmissora = new JButton();
  
  
  /**
   * Station lookup state, rebuilt by criarTelaLookupEmissora each time the window opens;
   * MontagridPesquisaLookupEmissora fills the model created there.
   */
  private JTable jTableLookupEmissora = null;
  private JScrollPane jScrollLookupEmissora = null;
  private Vector linhasLookupEmissora = null;
  private Vector colunasLookupEmissora = null;
  private DefaultTableModel TableModelLookupEmissora = null;
  
  
  /**
   * Stays null until the first station lookup is opened; the main frame's close handler checks for
   * that before it disposes it.
   */
  private JFrame JFrameLookupEmissora = null;

  
 
 
 
 /**
  * Builds and shows the station lookup window with an empty two-column grid. Rows are added
  * afterwards by MontagridPesquisaLookupEmissora, which needs the model created here, so this
  * method must be called first.
  */
 public void criarTelaLookupEmissora() 
  {
  	JFrameLookupEmissora = new JFrame();
  	JPanel telaLookupEmissora = new JPanel();
    
  	telaLookupEmissora.setLayout(null);
  	telaLookupEmissora.setVisible(true);
    
    /* monta data grid */
    
  	linhasLookupEmissora = new Vector();
  	colunasLookupEmissora = new Vector();
  	
    colunasLookupEmissora.add("Código");
    colunasLookupEmissora.add("Emissora");
  	
    // The model is built on these row and column vectors, so rows added to the model later appear
    // in the table.
    TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);
  	jTableLookupEmissora = new JTable(TableModelLookupEmissora);

  	jTableLookupEmissora.setVisible(true);
  	jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
  	jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
  	jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
  	jTableLookupEmissora.setForeground(Color.black);
  	// Single selection means the export button always works on exactly one row.
  	jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  	jTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
  	jTableLookupEmissora.setGridColor(Color.lightGray);
  	jTableLookupEmissora.setShowHorizontalLines(true);
  	jTableLookupEmissora.setShowVerticalLines(true);
  	jTableLookupEmissora.setEnabled(true);
  	// With auto resize off, the columns keep the preferred widths set below (80 + 300 = 380
  	// pixels), and the horizontal scroll bar takes any overflow.
  	jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // With sorting on, the view order can differ from the model order; getValueAt on the JTable
    // takes view indexes, so the export reads the row the user actually clicked.
    jTableLookupEmissora.setAutoCreateRowSorter(true);
  	jTableLookupEmissora.setFont(new java.awt.Font("Dialog", 0, 11));
    jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
  	jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
    
    jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
    jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
  
    jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
  	jScrollLookupEmissora.setVisible(true);
  	// Absolute bounds are needed because the panel has a null layout.
  	jScrollLookupEmissora.setBounds(20,20,400,260);
  	jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
  	jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
 
    
  	telaLookupEmissora.add(jScrollLookupEmissora);
  	
  	JButton ButtonExporta = new JButton("Exportar Item");
  	ButtonExporta.setVisible(true);
  	ButtonExporta.setBounds(150, 290, 140, 17);
    ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
    ButtonExporta.setForeground(new Color(26,32,183));
  
    // Copies the chosen station into the main screen and closes the lookup window.
    ButtonExporta.addActionListener(new ActionListener()
  		{
  		public void actionPerformed(ActionEvent e) 
  			{ 
  			 int ver_linha = 0;
  		     ver_linha = jTableLookupEmissora.getSelectedRow();
  			 // getSelectedRow returns -1 when no row is selected.
  			 if (ver_linha < 0)
  				{
  			     JOptionPane.showMessageDialog( null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
  			     return;
  			    }	
  				String retorna="";
  				Object obj = null;
  				
  				// retorna o valor da grid pela columa
  				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
  				// Column 0 holds the Integer code added by the grid query; toString turns it back
  				// into text, for example 7 becomes "7" for the code field.
  				retorna = obj.toString().trim();  
  				Formcod_rede.setText(retorna);
  			
  				
  				retorna="";
  				obj=null;
  				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
  				retorna = obj.toString().trim();  
  				// Formemissora is static, so this updates the component that all instances of the
  				// screen share.
  				Formemissora.setText(retorna);
  				
  				// Locks the station fields. setText from a later export still works on a
  				// non-editable field; only typing is blocked.
  				DesativaFormOpec1227();
  				// dispose does not trigger the windowClosing handler below, so the lookup button
  				// is re-enabled explicitly on the next line.
  				JFrameLookupEmissora.dispose();
                jButtonLookupEmissora.setEnabled(true);
  				} 
  		}
  	);
  	
    
  	telaLookupEmissora.add(ButtonExporta); 	   
  	JFrameLookupEmissora.setSize(450,350);
  	JFrameLookupEmissora.setTitle("Consulta Emissoras");
  	// HIDE_ON_CLOSE only hides this frame; the window listener re-enables the lookup button, and
  	// the next click builds a fresh frame.
  	JFrameLookupEmissora.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
  	JFrameLookupEmissora.setResizable(false);
  	JFrameLookupEmissora.add(telaLookupEmissora);
  	JFrameLookupEmissora.setVisible(true);
  	
  	// Recupera o tamanho da tela
  	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  	// Recupera o tamnho da janela
  	Dimension windowSize = JFrameLookupEmissora.getSize();
  	// Calcula a coordenada
  	int x = (int ) (((screenSize.getWidth() - windowSize.getWidth()) / 2));
  	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    // Posiciona a janela
  	JFrameLookupEmissora.setLocation(x, y);
  	JFrameLookupEmissora.addWindowListener(new WindowAdapter() {

  	    public void windowClosing(WindowEvent e) {
  	        windowClosed();
  	    }

  	    // windowClosing forwards to this no-argument helper. It is a separate method from
  	    // WindowAdapter.windowClosed(WindowEvent), so Swing never calls it directly.
  	    protected void windowClosed() {
           jButtonLookupEmissora.setEnabled(true);            
  	    }
  	});
  	
  	
  }
  
 /**
  * Refills the station grid from opec0071 in code order. When Validacao.getEmissora() returns 99
  * every station is listed; any other value limits the list to that station, for example 5
  * produces "where cod_rede = 5".
  */
 public void MontagridPesquisaLookupEmissora()
 {
	// Removes the rows of an earlier fill before the new ones are added.
	TableModelLookupEmissora.setRowCount(0);
	Connection con = Conexao.obterConexao();
	String q = "";	  
  
    
  	q = q + " select cod_rede, emissora ";
  	q = q + " from opec0071 ";
    
    // 99 means no fixed station; the generate action applies the same test to decide whether the
    // station code comes from the screen.
    if (Validacao.getEmissora() != 99)
      q = q + " where cod_rede = " + Validacao.getEmissora() + "  "; 	
    
    q = q + " order by cod_rede ; ";

  try
  {
  	Statement st = con.createStatement();
  	ResultSet rs = st.executeQuery(q);
  	  	
  	while (rs.next()) 
  	{
  	 Vector linhagrid1 = new Vector();
  	 linhagrid1.addElement(rs.getInt(1));
  	 // getInt yields a number that is boxed to Integer, so column 0 holds numbers and column 1
  	 // holds trimmed names.
  	 linhagrid1.addElement(rs.getString(2).trim());
  	
  	 TableModelLookupEmissora.addRow(linhagrid1); 
  	}
  
  	// addRow already notifies the table for each row; this event makes the whole grid refresh once
  	// more.
  	TableModelLookupEmissora.fireTableDataChanged(); 
  	st.close();
  	con.close();
  	rs.close(); 
      
  } 
  catch (SQLException e3) 
  {
     // Errors go to a dialog, and any rows added before the failure stay in the grid.
     JOptionPane.showMessageDialog(null, "JOpec1227 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  } 
  catch (Exception e4) 
  {
     JOptionPane.showMessageDialog(null, "JOpec1227 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
}
 
  /**
   * Matrix lookup state, rebuilt by criarTelaLookupMatriz each time the window opens and filled by
   * MontagridPesquisaLookupMatriz.
   */
  private JButton jButtonLookupMatriz = new JButton();
  private JTable jTableLookupMatriz = null;
  private JScrollPane jScrollLookupMatriz = null;
  private Vector linhasLookupMatriz = null;
  private Vector colunasLookupMatriz = null;
  private DefaultTableModel TableModelLookupMatriz = null;
  private JFrame JFrameLookupMatriz = null;

  /**
   * Builds the matrix lookup window with a three-column grid (matrix code, programme description,
   * sigla). Exporting a row loads that matrix into opec0212 and into the three matrix fields. As
   * with the station lookup, the grid is filled afterwards by a separate method.
   */
  public void criarTelaLookupMatriz() 
  {
    JFrameLookupMatriz = new JFrame();
  	JPanel telaLookupMatriz = new JPanel();
  
  	telaLookupMatriz.setLayout(null);
  	telaLookupMatriz.setVisible(true);
  	/* monta data grid */
    
  	linhasLookupMatriz = new Vector();
  	colunasLookupMatriz = new Vector();
  	
    colunasLookupMatriz.add("Matriz");
    colunasLookupMatriz.add("Programa");
    colunasLookupMatriz.add("Sigla");
  	
    TableModelLookupMatriz = new DefaultTableModel(linhasLookupMatriz,colunasLookupMatriz);
  	jTableLookupMatriz = new JTable(TableModelLookupMatriz);

  	jTableLookupMatriz.setVisible(true);
  	jTableLookupMatriz.getTableHeader().setReorderingAllowed(false);
  	jTableLookupMatriz.getTableHeader().setResizingAllowed(true);
  	jTableLookupMatriz.getTableHeader().setBackground(Color.LIGHT_GRAY);
  	jTableLookupMatriz.setForeground(Color.black);
  	jTableLookupMatriz.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  	jTableLookupMatriz.setSelectionBackground(Color.LIGHT_GRAY);
  	jTableLookupMatriz.setGridColor(Color.lightGray);
  	jTableLookupMatriz.setShowHorizontalLines(true);
  	jTableLookupMatriz.setShowVerticalLines(true);
  	jTableLookupMatriz.setEnabled(true);
  	jTableLookupMatriz.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jTableLookupMatriz.setAutoCreateRowSorter(true);
  	jTableLookupMatriz.setFont(new java.awt.Font("Dialog", 0, 11));
    jTableLookupMatriz.getColumnModel().getColumn(0).setPreferredWidth(70);
    jTableLookupMatriz.getColumnModel().getColumn(1).setPreferredWidth(310);
  	jTableLookupMatriz.getColumnModel().getColumn(2).setPreferredWidth(80);

  
    jScrollLookupMatriz = new JScrollPane(jTableLookupMatriz);
  	jScrollLookupMatriz.setVisible(true);
  	jScrollLookupMatriz.setBounds(20,20,480,260);
  	jScrollLookupMatriz.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
  	jScrollLookupMatriz.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
 
    
  	telaLookupMatriz.add(jScrollLookupMatriz);
  	
  	JButton ButtonExporta = new JButton("Exportar Item");
  	ButtonExporta.setVisible(true);
  	ButtonExporta.setBounds(150, 290, 140, 20);
    ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
    ButtonExporta.setForeground(new Color(26,32,183));
    ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção");
  
	ButtonExporta.addActionListener(new ActionListener()
  		{
  		public void actionPerformed(ActionEvent e) 
  			{ 
  			 int ver_linha = 0;
  		     ver_linha = jTableLookupMatriz.getSelectedRow();
  			 if (ver_linha < 0)
  				{
  			     JOptionPane.showMessageDialog( null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
  			     return;
  			    }	
  				String retorna="";
  				Object obj = null;
  				
  				// retorna o valor da grid pela columa
  				obj = jTableLookupMatriz.getValueAt(jTableLookupMatriz.getSelectedRow(),0);
  				// Column 0 holds the String built by Validacao.preencheZerosEsquerda in
  				// MontagridPesquisaLookupMatriz, not an Integer.
  				retorna = obj.toString().trim();  
  				Formcodigo.setText(retorna);
  			
  				
  				
  				// The order matters: the code must reach opec0212 as its key before Buscaropec0212
  				// reads it, and buscarOpec0212 then copies the loaded record back.
  				// Integer.parseInt accepts leading zeros, so text such as "000042" becomes key 42.
  				CampointeiroChaveOpec212();
  				opec0212.Buscaropec0212();			
  				buscarOpec0212();	
  				
  				
  				// Unlike the station export, this also locks sigla and description, because
  				// buscarOpec0212 has just filled them from the matrix.
  				DesativaFormopec0212();
  				JFrameLookupMatriz.dispose();
                jButtonLookupMatriz.setEnabled(true);
  				} 
  		}
  	);
  	
    
  	telaLookupMatriz.add(ButtonExporta); 	   
  	JFrameLookupMatriz.setSize(520,350);
  	JFrameLookupMatriz.setTitle("Consulta Matriz Programação");
  	JFrameLookupMatriz.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
  	JFrameLookupMatriz.setResizable(false);
  	JFrameLookupMatriz.add(telaLookupMatriz);
  	JFrameLookupMatriz.setVisible(true);
  	
  	 
  	// Recupera o tamanho da tela
  	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  	// Recupera o tamnho da janela
  	Dimension windowSize = JFrameLookupMatriz.getSize();
  	// Calcula a coordenada
  	int x = (int ) (((screenSize.getWidth() - windowSize.getWidth()) / 2));
  	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    // Posiciona a janela
  	JFrameLookupMatriz.setLocation(x, y);
  	JFrameLookupMatriz.addWindowListener(new WindowAdapter() {

  	    public void windowClosing(WindowEvent e) {
  	        windowClosed();
  	    }

  	    protected void windowClosed() {
           jButtonLookupMatriz.setEnabled(true);            
  	    }
  	});
  	
	
  }
 /**
  * Refills the matrix grid with the opec0212 rows whose programa matches an opec0070 sigla. The
  * inner join leaves out matrices with no matching programme, and no station filter is applied.
  */
 public void MontagridPesquisaLookupMatriz()
 {
	TableModelLookupMatriz.setRowCount(0);
	Connection con = Conexao.obterConexao();
	String q = "";	  
  
    q = q + " select opec0212.codigo, opec0070.programa, opec0070.sigla";
  	q = q + " from opec0212 ";
    q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0212.programa";  
    q = q + " order by matriz ";
    

  try
  {
  	Statement st = con.createStatement();
  	ResultSet rs = st.executeQuery(q);
  	  	
  	while (rs.next()) 
  	{
  	 Vector linhagrid1 = new Vector();
  	 String str1;
	 // The code goes into the grid as the String returned by preencheZerosEsquerda with width 8,
	 // while the other two columns are trimmed text.
	 str1=Validacao.preencheZerosEsquerda(rs.getString(1),8);
  	 linhagrid1.addElement(str1);
  	 linhagrid1.addElement(rs.getString(2).trim());
  	 linhagrid1.addElement(rs.getString(3).trim());
  	
     TableModelLookupMatriz.addRow(linhagrid1); 
  	}
  
  	TableModelLookupMatriz.fireTableDataChanged(); 
  	st.close();
  	con.close();
  	rs.close(); 
      
  } 
  catch (SQLException e1) 
  {
     JOptionPane.showMessageDialog(null, "JOpec0022 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  } 
  catch (Exception e2) 
  {
     JOptionPane.showMessageDialog(null, "JOpec0022 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
  }
}
  
 
 /*-------------------------------------------------------------------------*/
  
  public void  criarTelaOpec1227()
  {  
   
  	   
     // Builds the main window and all of its fields. It must run before the other screen methods,
     // because it places every field on pl and swaps in the calendar date field that LimparImagem
     // sets.
     f.setSize(550,290);
     f.setTitle("JOpec1227 - Gera Programação Musical Diária ");
     // HIDE_ON_CLOSE keeps this object and its field values after the window is closed.
     f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
     f.setResizable(false);
     // Recupera o tamanho da tela
     Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
     // Recupera o tamnho da janela
     Dimension windowSize = f.getSize();
     // Calcula a coordenada
     int x = (int) (((screenSize.getWidth() - windowSize.getWidth()) / 2));
     // These values centre the frame: on a 1920x1080 screen with this 550x290 frame, x is
     // (1920-550)/2 = 685 and y is (1080-290)/2 = 395.
     int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
     // Posiciona a janela
     f.setLocation(x, y);
  	 
  	
    // Closing the main window disposes the station lookup if one was ever created; a matrix lookup
    // window is left as it is.
    f.addWindowListener(new WindowAdapter() {

  	    public void windowClosing(WindowEvent e) {
  	        windowClosed();
  	    }

  	    protected void windowClosed() {
       	           if (JFrameLookupEmissora != null)  
  	               JFrameLookupEmissora.dispose();
  	    }
  	});
  	
  	pl.setLayout(null);
    pl.setVisible(true);
   
    
  	// Icones da Barra
    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
  	jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
  	jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
    jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
  	jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
    jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
    
    
    
    // The function keys named in these tooltips are handled in keyPressed, which runs only while a
    // text field that has this listener has focus.
    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) "); 
    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
    jButtonSalvar.setToolTipText(" Salvar (F2) ");
    jButtonExcluir.setToolTipText(" Excluir (F6) ");
    jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
  
    // Every toolbar button reports to this object's actionPerformed, which tells the buttons apart
    // by comparing the event source.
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
    jBarraFerramentas.setBounds(1, 1, 250, 40);
    pl.add(jBarraFerramentas, null);

    // ---------------  inicio trabalho com o Janelas
   
    
   	JLabel lblcod_rede = new JLabel ("Código Rede");
  	lblcod_rede.setBounds(10,50,80,20);
  	lblcod_rede.setVisible(true);
  	lblcod_rede.setFont ( new java.awt.Font("Dialog", 0, 12));
  	lblcod_rede.setForeground ( new Color (26,32,183));
  	pl.add(lblcod_rede); 
   	
   	Formcod_rede.setBounds(10,70,70,20);
    
    // The station code and matrix code fields use the same Validacao document settings (NONE, 6,
    // 1).
    Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
    Formcod_rede.addKeyListener(this);                
  	Formcod_rede.setVisible(true);
    Formcod_rede.addMouseListener(this);
  	// keyPressed chooses its branch by this name.
  	Formcod_rede.setName("codigoemissora");
  	Formcod_rede.addFocusListener(
  			new FocusAdapter()
  			{
  				public void focusGained(FocusEvent e)
  				{
  			
  				}
  			}
  				
  		);
  		
  		// When the field loses focus with a non-empty code, the station is looked up by that exact
  		// code, and the record is shown and locked only when the lookup reports 1. A blank field
  		// leaves the screen unchanged, and text that is not a whole number makes CampointeiroChave
  		// throw.
  		Formcod_rede.addFocusListener(
  			new FocusAdapter()
  				{
  				public void focusLost(FocusEvent e )
  				{
  					String Formnulo;
    				Formnulo = Formcod_rede.getText();
  					if (Formnulo.length() != 0)
  					{					  
  					 CampointeiroChave();
                     Opec0071.BuscarOpec0071();
                     int i=Opec0071.getRetornoBancoOpec0071();
                     if (i == 1)  
                     {
                      buscar();
  				      DesativaFormOpec1227();
                     }
  					}
  				}
  			}
  			);

  	pl.add(Formcod_rede);
    // Formemissora is added before its bounds are set further down; with the null layout only the
    // final bounds matter.
    pl.add(Formemissora); // mostra a saida da emissora	 

    jButtonLookupEmissora.setBounds(80,70,20,20);
    jButtonLookupEmissora.setVisible(true);
    jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupEmissora.addActionListener(this);
    jButtonLookupEmissora.setEnabled(true);
    jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupEmissora);
  
    
   	
  	JLabel lblemissora = new JLabel ("Emissora");
  	lblemissora.setBounds(110,50,100,20);
  	lblemissora.setVisible(true);
  	lblemissora.setFont ( new java.awt.Font("Dialog", 0, 12));
  	lblemissora.setForeground ( new Color (26,32,183));
  	pl.add(lblemissora); 
  	 
    Formemissora.setBounds(110,70,400,20);
    // The station name field has no key listener and no name, so function keys and Enter do
    // nothing in it.
    Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
  	Formemissora.setVisible(true);
    Formemissora.addMouseListener(this);
  	Formemissora.addFocusListener(
  			new FocusAdapter()
  			{
  				public void focusGained(FocusEvent e)
  				{
  					
  				}
  			}
  				
  		);
  		
  		Formemissora.addFocusListener(
  			new FocusAdapter()
  				{
  				public void focusLost(FocusEvent e )
  				{
  				  
  				}
  			}
  			);
   	 
   
        
   	
  	JLabel lblcodigo = new JLabel ("Codigo Matriz");
  	lblcodigo.setBounds(10,100,100,20);
  	lblcodigo.setVisible(true);
  	lblcodigo.setFont ( new java.awt.Font("Dialog", 0, 12));
  	lblcodigo.setForeground ( new Color (26,32,183));
  	pl.add(lblcodigo); 
   	
   	Formcodigo.setBounds(10,120,70,20);
    
    Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
    Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
    Formcodigo.addKeyListener(this);                
    Formcodigo.setVisible(true);
    Formcodigo.addMouseListener(this);
    Formcodigo.setName("codigomatriz");
    Formcodigo.addFocusListener(
  			new FocusAdapter()
  			{
  				public void focusGained(FocusEvent e)
  				{
  			
  				}
  			}
  				
  		);
  		
  		// Same pattern as the station code: a non-empty code is looked up exactly in opec0212 and,
  		// when the result is 1, copied back and locked.
  		Formcodigo.addFocusListener(
  			new FocusAdapter()
  				{
  				public void focusLost(FocusEvent e )
  				{
  					String Formnulo;
    				Formnulo = Formcodigo.getText();
  					if (Formnulo.length() != 0)
  					{					  
  					 CampointeiroChaveOpec212();
                     opec0212.Buscaropec0212();
                     int i=opec0212.getRetornoBancoopec0212();
                     if (i == 1)  
                     {
                       buscarOpec0212();
  				       DesativaFormopec0212();
                     }
  					}
  				}
  			}
  			);
  		
    pl.add(Formcodigo);
  	
    // Opens the matrix lookup through actionPerformed and, like the station lookup button, stays
    // disabled while that window is open.
    jButtonLookupMatriz.setBounds(80,120,20,20);
    jButtonLookupMatriz.setVisible(true);
    jButtonLookupMatriz.setToolTipText("Clique aqui para buscar um registro");
    jButtonLookupMatriz.addActionListener(this);
    jButtonLookupMatriz.setEnabled(true);
    jButtonLookupMatriz.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
    pl.add(jButtonLookupMatriz);
   	
   	JLabel lblsigla = new JLabel ("Sigla");
  	lblsigla.setBounds(110,100,100,20);
  	lblsigla.setVisible(true);
  	lblsigla.setFont ( new java.awt.Font("Dialog", 0, 12));
  	lblsigla.setForeground ( new Color (26,32,183));
  	pl.add(lblsigla); 
  	
  	 Formsigla.setBounds(110,120,70,20);
     Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,5,0));
  	 // This listener lets F3, F7, F8, F9 and Enter work from this field through the "sigla"
  	 // branches of keyPressed.
  	 Formsigla.addKeyListener(this);                
  	 Formsigla.setVisible(true);
    Formsigla.addMouseListener(this);
  	Formsigla.setName("sigla");
  	Formsigla.addFocusListener(
  			new FocusAdapter()
  			{
  				public void focusGained(FocusEvent e)
  				{
  					
  				}
  			}
  				
  		);
  		
  		 Formsigla.addFocusListener(
  			new FocusAdapter()
  				{
  				public void focusLost(FocusEvent e )
  				{
  					
  				}
  			}
  			);

  	pl.add(Formsigla);
  	 
  	JLabel lblprograma = new JLabel ("Programa");
  	lblprograma.setBounds(190,100,100,20);
  	lblprograma.setVisible(true);
  	lblprograma.setFont ( new java.awt.Font("Dialog", 0, 12));
  	lblprograma.setForeground ( new Color (26,32,183));
  	pl.add(lblprograma); 
  	
    Formprograma.setBounds(190,120,350,20);
    Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
  	Formprograma.setVisible(true);
  	Formprograma.addMouseListener(this);
	// keyPressed handles F3, F7, F8 and F9 for this name but has no Enter branch for it.
	Formprograma.addKeyListener(this);                
    Formprograma.setName("descricaoprograma");
  	Formprograma.addFocusListener(
  			new FocusAdapter()
  			{
  				public void focusGained(FocusEvent e)
  				{
  					
  				}
  			}
  				
  		);
  		
  		Formprograma.addFocusListener(
  			new FocusAdapter()
  				{
  				public void focusLost(FocusEvent e )
  				{
  					
  				}
  			}
  			);

  	pl.add(Formprograma);
   	
  	JLabel lblinicial = new JLabel ("Data Programação");
  	lblinicial.setBounds(120,160,120,20);
  	lblinicial.setVisible(true);
  	lblinicial.setFont ( new java.awt.Font("Dialog", 0, 12));
  	lblinicial.setForeground ( new Color (26,32,183));
  	pl.add(lblinicial); 
  	        
    // Replaces the DateField created with the other fields; everything after this, including
    // LimparImagem, works on the calendar field added to the panel.
    Forminicial = CalendarFactory.createDateField();
    Forminicial.setToolTipText(" Informe Data da programação");
    Forminicial.setBounds(130, 180, 100, 20);
    Forminicial.setVisible(true);
    pl.add(Forminicial);
  
    jButtonRelatorio.setBounds(250,180,200,17);
    jButtonRelatorio.setToolTipText("Clique para Executar criar programação");
    jButtonRelatorio.setVisible(true);
    jButtonRelatorio.addActionListener(this);
    jButtonRelatorio.setForeground(new Color(200,133,50));
    jButtonRelatorio.setFont ( new java.awt.Font("Dialog", 0, 11));
    // This colour replaces the one set two lines above, so the button text ends up in the same
    // blue as the labels.
    jButtonRelatorio.setForeground ( new Color (26,32,183));
    pl.add(jButtonRelatorio);

 
    f.add(pl);
    f.setVisible(true);
    
    // limpa imagem    
    LimparImagem();  
    // Runs after the frame is shown and the calendar field is in place, because LimparImagem sets
    // the date and requests focus.
    HabilitaFormOpec1227();
    
    Formcod_rede.requestFocus();
    
  	 
  }
 
 
 /**
  * Copies the programme helper's current record (description and sigla) into the two programme
  * fields. It does not touch opec0212, so the generation still uses the matrix's sigla.
  */
 public void buscarOpec0070()
  {
  	String str = "";
    Formprograma.setText(Opec0070.getprograma());
    Formsigla.setText(Opec0070.getsigla());
  }
  
  
  /**
   * Copies the station helper's record to the screen; the code is converted with Integer.toString,
   * so 12 becomes "12".
   */
  void  buscar()
  {
  	 
  	String str = "";
  	Formemissora.setText(Opec0071.getemissora());
   	str = Integer.toString(Opec0071.getcod_rede());
  	Formcod_rede.setText(str);
  }   	
  /**
   * Fills the three matrix fields from opec0212. The programa value is a sigla (the lookup joins
   * it to opec0070.sigla), so it goes into the sigla field, and the description goes into the
   * programme field.
   */
  private void buscarOpec0212()
	 {
		 String str="";
		 str=Integer.toString(opec0212.getcodigo());
		 Formcodigo.setText(str);
		 Formsigla.setText(opec0212.getprograma());
		 Formprograma.setText(opec0212.getdescricaoprograma());
		 
	 }
  
  
  /**
   * Resets the screen for a new selection: the default date, both helper buffers and all five text
   * fields. It leaves editability unchanged, and every caller follows it with
   * HabilitaFormOpec1227.
   */
  void LimparImagem()
  {
      // data da programacao sugerida: dia seguinte
      Forminicial.setValue(Validacao.somaDias(new Date(),1));
  	 
      // Clears the buffered station and matrix records so they match the emptied fields.
      Opec0071.LimpaVariavelOpec0071();
      opec0212.LimpaVariavelopec0212();
      
  	  Formemissora.setText("");
  	  Formcod_rede.setText("");
      Formsigla.setText("");
  	  Formprograma.setText("");
      Formcodigo.setText("");
      
  	  Formcod_rede.requestFocus();
  }
  
  
  

  
  /**
   * Copies the station fields back into Opec0071: the key through CampointeiroChave, then the
   * name.
   */
  void  AtualizarTelaBuffer()
  {
   CampointeiroChave();	
   
  	 Opec0071.setemissora(Formemissora.getText());
  	
  }
  
  /**
   * Makes all five text fields editable again; this method and the lock methods never touch the
   * date field.
   */
  void  HabilitaFormOpec1227()
  {
  	 
  	 Formemissora.setEditable(true);
  	 Formcod_rede.setEditable(true);
     Formsigla.setEditable(true);
     Formprograma.setEditable(true);
     Formcodigo.setEditable(true);
  }	
  
  /**
   * Locks the station fields after a station is loaded; sigla, description and matrix code stay
   * editable.
   */
  void  DesativaFormOpec1227()
  {
       Formemissora.setEditable(false);
  	 Formcod_rede.setEditable(false);
  }
  
  /**
   * Locks only sigla and description after a programme is loaded through Opec0070; the matrix code
   * stays editable.
   */
  void  DesativaFormOpec0070()
  {
     Formsigla.setEditable(false);
  	 Formprograma.setEditable(false);
  }
  
/**
 * Locks all three matrix fields after a matrix is loaded.
 */
private void DesativaFormopec0212()
   {
	 Formcodigo.setEditable(false);
     Formprograma.setEditable(false);
     Formsigla.setEditable(false);
    }
  
  
  /**
   * Returns 0 whatever the screen holds.
   */
  public int ValidarDD()
  {
  return(0); 	
  }
  /**
   * Sets the opec0212 key from the matrix code field. A blank field gives 0; other text goes
   * through Integer.parseInt, so "42" and "000042" both give 42. Text that is not a whole number
   * makes parseInt throw NumberFormatException, and this method does not catch it.
   */
  private void  CampointeiroChaveOpec212()
  	{
  	    int i;
  		String Formnulo;
  				
  		Formnulo = "";
  		Formnulo = Formcodigo.getText();
  		if ( Formnulo.length() == 0 )
  		  {
  			 opec0212.setcodigo(0);
  		  }
  		else
  		 {
  		   i = Integer.parseInt(Formcodigo.getText());
  		   opec0212.setcodigo(i);
  		 }	
  		
  	}  
  
  /**
   * Same rule for the station key: a blank Formcod_rede gives 0, otherwise the parsed number goes
   * to Opec0071.setcod_rede. A NumberFormatException is not caught here either.
   */
  void  CampointeiroChave()
  	{
  	    int i;
  		String Formnulo;
  				
  		Formnulo = "";
  		Formnulo = Formcod_rede.getText();
  		if ( Formnulo.length() == 0 )
  		  {
  			 Opec0071.setcod_rede(0);
  		  }
  		else
  		 {
  		   i = Integer.parseInt(Formcod_rede.getText());
  		   Opec0071.setcod_rede(i);
  		 }	
  		
  	}  
  
  /**
   * Cleared at the start of each generation run in actionPerformed.
   */
  private String querey_entendida1 = "";
  
 
  /**
   * Builds one SQL text that holds two PostgreSQL statements and sends both in a single
   * executeUpdate. The first is an INSERT that schedules songs into opec0227 for the given
   * station, date and matrix; the second is an UPDATE that stamps that date on the songs scheduled
   * for it.
   */
  void Cria_Programa_Opec0227_Anterior ( int Emissoraveic, String Sigla_Programa , Date Data_Inicio, int QualMatriz)
{
   int RetornoBancoFogera13=0;
   String q = "";		  
 			
   q = q + "  insert into opec0227 (bloco   , posicao , musica  , sigla_programa , ";
   q = q + "  		  data_programa ,  conteudo , emissora, artista ) ";
   q = q + " ( ";
   q = q + "  SELECT ";
   q = q + "     shoe_ready.qual_bloco  , " ;
   
   q = q + "     shoe_ready.posicao  ,id_sistema  ,sigla ,  ";
   // The Date is concatenated through its toString text and cast with ::date.
   q = q + "     '"+Data_Inicio+"'::date ," ;
   // Every inserted row gets conteudo '001' and the station code as quoted text.
   q = q + "	   '001',";
   q = q + "     '"+Emissoraveic+"', artista";
   // rsh holds the slots of the chosen matrix from opec0027 (block, position, genre), joined
   // through opec0212 to opec0070 so that each slot carries the programme sigla.
   q = q + "	   FROM (SELECT rsh.qual_bloco ," ;
   q = q + "		       	 rsh.posicao , ";
   q = q + "		        rsh.genero as gen1,";
   q = q + "		        id_sistema ,   rsl.genero_arquivo21,";
   q = q + "			     rsh.sigla, rsl.artista";
   
   q = q + "			   from (SELECT   ";
   q = q + "		         	opec0027.matriz , qual_bloco, opec0027.posicao ,opec0027.genero,";
   q = q + "		        	opec0027.periodicidade, opec0027.classe ,";
   q = q + "		         	opec0027.tema , opec0027.tipo ,opec0070.sigla ";
   q = q + "		        	FROM  opec0027  " ;
   q = q + "		        	INNER JOIN opec0212 ON  opec0027.matriz = opec0212.codigo " ;
   q = q + "		        	INNER JOIN opec0070 ON  opec0070.sigla  = opec0212.programa   ";
   // The matrix number is compared as quoted text; for example, matrix 42 produces matriz='42'.
   q = q + " 						where opec0027.matriz='"+QualMatriz+"'" ;
   q = q + "		                   ) rsh, " ;
		 
   // rsl uses DISTINCT ON (genero) with the ordering below, so it keeps one song per genre: the
   // active song with the oldest ultima_exib.
   q = q + "		         (SELECT  DISTINCT ON (opec0021.genero) opec0021.codigo as id_sistema , " ;
   q = q + "		         	 	   opec0021.genero as genero_arquivo21 , interpetre as artista " ; 
   q = q + "		          	   FROM  opec0021   ";
   
   q = q + "		          	   where opec0021.ativa = 'S'  " ;
   // Songs that already appear in opec0227 for this date, on any station, are excluded before the
   // pick.
   q = q + " 							   and not exists (select * from opec0227 where musica = opec0021.codigo" ;
   q = q + "		 						                   and data_programa = '"+Data_Inicio+"')";
   
   q = q + "							   order by genero  , ultima_exib asc   " ; 
   q = q + "		              ) rsl ";
   // Each slot joins to the single song of its genre. Slots that share a genre therefore receive
   // the same song, and a slot whose genre has no eligible song produces no row.
   q = q + "		       where rsl.genero_arquivo21 = rsh.genero ";
		 
   q = q + "		      ) shoe_ready ";
		  
   q = q + "	order by shoe_ready.qual_bloco  , " ;
   q = q + "	shoe_ready.posicao ";
   q = q + "	) ; ";
   // The UPDATE covers every opec0227 row for the date from any station, setting both proxima_exib
   // and ultima_exib to that date.
   q = q + "	UPDATE opec0021 ";
   q = q + "	SET  proxima_exib = a.data_programa, ";
   q = q + "	     ultima_exib = a.data_programa ";
   q = q + "	from (" ;
   q = q + "		select data_programa , musica ";
   q = q + "		from opec0227  " ;
   q = q + " 		where opec0227.data_programa='"+Data_Inicio+"'" ;
   q = q + "	)as a ";
   q = q + "	where opec0021.codigo = a.musica ";

			     
   Connection con = Conexao.obterConexao();
   try
   {
     Statement st = con.createStatement();
     // Both statements go in one call. A failure is shown in a dialog, and nothing is returned to
     // the caller.
     st.executeUpdate(q); 
     st.close();
     con.close();
   } 
   catch (SQLException e3) 
   {
    JOptionPane.showMessageDialog(null, "Opec1227 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   } 
   catch (Exception e4) 
   {
    JOptionPane.showMessageDialog(null, "Opec1227 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   } 
	 
 }
 
 
// ---------------------------------------------------

public void keyTyped(KeyEvent e) {}
/**
 * Handles keys from the four named text fields. F2 and F6 only refuse, and F5 clears and unlocks
 * the screen. F3, F7, F8, F9 and Enter pick their action by the source field's name: "sigla" and
 * "descricaoprograma" browse Opec0070, while "codigoemissora" browses Opec0071. Every field that
 * registers this listener is given a name, so getName is not null here.
 */
public void keyPressed(KeyEvent e)
{
    int tecla;
  	tecla = e.getKeyCode();
  	if (tecla== KeyEvent.VK_F2)
     {
    	 JOptionPane.showMessageDialog( null, "Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
       return;  
    } 
    
    if (tecla== KeyEvent.VK_F5)
     {
     	LimparImagem();
     	HabilitaFormOpec1227();
     }  

	  if (tecla== KeyEvent.VK_F6)
     {
       JOptionPane.showMessageDialog( null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
       return;  
     }
   
   if (tecla== KeyEvent.VK_F7)
     {
      Component c = (Component)e.getSource();  
      String nomeobjecto = c.getName();
      // Previous programme by sigla: the typed sigla is the starting key, BuscarMenorOpec0070(0,0)
      // searches from it, and the result fills and locks both programme fields.
      if (nomeobjecto.equals("sigla"))
        {
        Opec0070.setsigla(Formsigla.getText());
        Opec0070.BuscarMenorOpec0070(0,0);
        buscarOpec0070();
        DesativaFormOpec0070();
      }	
      if (nomeobjecto.equals("descricaoprograma"))
      {
         Opec0070.setprograma(Formprograma.getText());
         // The same search, keyed on the description and called with arguments 1,1.
         Opec0070.BuscarMenorOpec0070(1,1);
         buscarOpec0070();
          DesativaFormOpec0070(); 
      }
      // The station branch sets the key from the code field first, so the previous record is found
      // relative to the typed code; a blank field means key 0.
      if (nomeobjecto.equals("codigoemissora")) 
     {
      CampointeiroChave();
      Opec0071.BuscarMenorOpec0071();
       buscar();
      DesativaFormOpec1227();
     }	
     
   } 
   if (tecla== KeyEvent.VK_F8)
     {
      Component c = (Component)e.getSource();  
      String nomeobjecto = c.getName();
      if (nomeobjecto.equals("sigla"))
        {
        Opec0070.setsigla(Formsigla.getText());
        // The F8 branches mirror F7, calling the BuscarMaior methods with the same keys and
        // arguments.
        Opec0070.BuscarMaiorOpec0070(0,0);
        buscarOpec0070();
        DesativaFormOpec0070();
      }
     if (nomeobjecto.equals("descricaoprograma"))
      {
         Opec0070.setprograma(Formprograma.getText());
         Opec0070.BuscarMaiorOpec0070(1,1);
         buscarOpec0070();
          DesativaFormOpec0070(); 
      }
  	 
      if (nomeobjecto.equals("codigoemissora")) 
     {
      CampointeiroChave();
      Opec0071.BuscarMaiorOpec0071();
       buscar();
      DesativaFormOpec1227();
     }	
   } 
   if (tecla== KeyEvent.VK_F9)
     {
    	Component c = (Component)e.getSource();  
        String nomeobjecto = c.getName();
        if (nomeobjecto.equals("sigla"))
         {
           // F9 calls FimarquivoOpec0070(0) for both programme fields, so the typed text plays no
           // part.
           Opec0070.FimarquivoOpec0070(0);
           buscarOpec0070();
           DesativaFormOpec0070();
         }	
        if (nomeobjecto.equals("descricaoprograma"))
        {
           Opec0070.FimarquivoOpec0070(0);
           buscarOpec0070();
            DesativaFormOpec0070(); 
        }
    	if (nomeobjecto.equals("codigoemissora")) 
       {
    	 Opec0071.FimarquivoOpec0071();
    	  buscar();
    	 DesativaFormOpec1227();
       }	
     } 
   
   if (tecla== KeyEvent.VK_F3)
     {
    	 Component c = (Component)e.getSource();  
         String nomeobjecto = c.getName();
         if (nomeobjecto.equals("sigla"))
          {
            // F3 likewise uses InicioarquivoOpec0070(0) for both programme fields and ignores the
            // typed text.
            Opec0070.InicioarquivoOpec0070(0);
            buscarOpec0070();
            DesativaFormOpec0070();
          }	
         if (nomeobjecto.equals("descricaoprograma"))
         {
            Opec0070.InicioarquivoOpec0070(0);
            buscarOpec0070();
             DesativaFormOpec0070(); 
         }
    	 if (nomeobjecto.equals("codigoemissora")) 
        {
    	  Opec0071.InicioarquivoOpec0071();
    	  buscar();
    	  DesativaFormOpec1227();
        }	 
   } 
   
   // Enter looks up the exact key, unlike F7 and F8. The screen changes only when the helper
   // reports 1, and no branch exists for the description or matrix code fields.
   if (tecla== KeyEvent.VK_ENTER)
   {
   Component c = (Component)e.getSource();  
   String nomeobjecto = c.getName();
   if (nomeobjecto.equals("sigla"))
    {	   
       Opec0070.setsigla(Formsigla.getText());
       Opec0070.BuscarOpec0070(0);
       int i = Opec0070.getRetornoBancoOpec0070(); 
       if (i == 1)
       {
         buscarOpec0070(); 
         DesativaFormOpec0070();
       }
    }  

   if (nomeobjecto.equals("codigoemissora")) 
   {
   CampointeiroChave();
   Opec0071.BuscarOpec0071();
   int i = Opec0071.getRetornoBancoOpec0071(); 
   if (i == 1)
   {
     buscar(); 
     DesativaFormOpec1227();
   }
  }
 }       
  
}
  
    
  /**
   * Handles every button by comparing the event source with each field. A source matches only one
   * branch, and the refusal branches return at once.
   */
  public void actionPerformed(ActionEvent e) 
  {   
   Object o = e.getSource();  
   if ( o == jButtonLookupEmissora)
   { 
    // Disabling the button first stops a second window from opening. criarTelaLookupEmissora must
    // run before MontagridPesquisaLookupEmissora, because the grid method fills the model the
    // window creates.
    jButtonLookupEmissora.setEnabled(false);
    criarTelaLookupEmissora();
    MontagridPesquisaLookupEmissora();
   }	 
   if ( o == jButtonLookupMatriz)
   { 
    jButtonLookupMatriz.setEnabled(false);
    criarTelaLookupMatriz();
    MontagridPesquisaLookupMatriz();
   }	
	 
  	if ( o == jButtonExcluir)
     {
        JOptionPane.showMessageDialog( null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
      return;  
     }
  	if ( o == jButtonSalvar)
     {
    	JOptionPane.showMessageDialog( null, "Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
      return;  
     } 
  	
  	if ( o == jButtonLimpar)
     {
   	  LimparImagem();
   	  HabilitaFormOpec1227();
     } 
  	
  	// Previous and next start from the typed station code through CampointeiroChave; first and
  	// last ignore the field.
  	if ( o == jButtonAnterior)
     {
      CampointeiroChave();
  	  Opec0071.BuscarMenorOpec0071();
  	  buscar();
  	  DesativaFormOpec1227();
    }
  	if ( o == jButtonProximo)
    {
      CampointeiroChave();
      Opec0071.BuscarMaiorOpec0071();
     	buscar();
      DesativaFormOpec1227();
   }
  	
  	
  	
   if ( o == jButtonUltimo)
    {
      Opec0071.FimarquivoOpec0071();
    	buscar();
      DesativaFormOpec1227();
    }
  	if ( o == jButtonPrimeiro)
     {
      Opec0071.InicioarquivoOpec0071();
      buscar();
      DesativaFormOpec1227();
    }		
  // Generation checks, in order: a date later than now, a station, no programming already stored
  // for the station, sigla and date, and a loaded matrix. The first check that fails shows a
  // message and stops the run.
  if ( o == jButtonRelatorio)
    {
       Date Data_atual=null;
       Data_atual = new Date();  
       int ValidaData=0;
		
      
       Date data_inicial = null;
       
       data_inicial = (Date) Forminicial.getValue();	
       
       String FormataDataInicial = "";
       FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial); 
       
       // compareTo compares full timestamps. A value of today at 00:00 checked at 10:00 is
       // negative and rejected; tomorrow at 00:00 is positive and passes.
       ValidaData = data_inicial.compareTo(Data_atual);
       
       if (ValidaData < 0)
       {
          JOptionPane.showMessageDialog( null, "Data Inicial  tem que ser Maior Data de Hoje  ","Informe Data Correta ",JOptionPane.INFORMATION_MESSAGE );
          // On rejection the field goes back to the same one-day-ahead default that LimparImagem
          // uses.
          Forminicial.setValue(Validacao.somaDias(new Date(),1));
      		Forminicial.grabFocus();
      		return;
      	}
       
       
     // Resets the Opec0215 buffer and loads record 1 before generating.
     Opec0215.LimpaVariavelOpec0215();
     Opec0215.setcodigo(1);
     Opec0215.BuscarOpec0215();
       
       
     int codigo = 0;
     String emissora = "";
          
     // The value 99 means the station comes from the code field, which must then be filled. Any
     // other value is used as the station and the field is ignored, so 3 generates for station 3
     // whatever the field shows.
     codigo = Validacao. getEmissora(); 
     if (codigo==99)
      {
        emissora = Formcod_rede.getText();
        if (emissora.equals(""))
          { 
          	 JOptionPane.showMessageDialog( null, "Selecione a Emissora","Operador",JOptionPane.ERROR_MESSAGE );
             return;
          }	
          // This parse throws NumberFormatException, uncaught here, if the field holds anything
          // other than a whole number.
          codigo = Integer.parseInt(emissora);
      }  
     Opec0071.setcod_rede(codigo);
     // Loads the chosen station, so the check and the generation below read its code from
     // Opec0071.
     Opec0071.BuscarOpec0071();
     emissora = Opec0071.getemissora();
   

     querey_entendida1="";
     // Checks for existing programming using the programme sigla of the matrix last loaded into
     // opec0212, the one the generation below uses.
     Opec0227.VerificarExistePrograçãoDia( Opec0071.getcod_rede(),opec0212.getprograma(),data_inicial);
     int existe=0;
     // Any positive result means programming already exists and ends the run.
     existe = Opec0227.getRetornoBancoopec0227();
     if (existe > 0)
     {
        JOptionPane.showMessageDialog( null, "Já Existe Programação para esta data","Operador",JOptionPane.ERROR_MESSAGE );
       return;             
     }
     
     // A matrix must have been loaded through the matrix code field or its lookup; a result of 0
     // from the last opec0212 lookup stops the run here.
     existe = opec0212.getRetornoBancoopec0212();
     if (existe==0)
     {
    	JOptionPane.showMessageDialog( null, "Selecione a Matriz","Operador",JOptionPane.ERROR_MESSAGE );
        return;
     }  
     
    	// The wait cursor covers only the generation call, which runs on the event thread. The
    	// generation uses the sigla and code held in opec0212, not the text in the sigla field.
    	pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    	Opec0027.BuscarProgramacaoDia_Opec0027( Opec0071.getcod_rede(), opec0212.getprograma(),data_inicial, opec0212.getcodigo());		  
   	
    	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    	// No result of the generation call is read before this message is shown.
    	JOptionPane.showMessageDialog( null, "Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE );
  }		  
}
	
  public void keyReleased(KeyEvent e)
  {
  }
  
  /**
   * Only the right button has an effect: it creates a Botao_Direito_Mouse for the clicked field at
   * the click position.
   */
  public void mouseClicked(MouseEvent e)
  { 
  	if (e.getButton()==MouseEvent.BUTTON1_MASK )
  	{
     // evento esquerdo 
  	}
  
  	if (e.getButton()==MouseEvent.BUTTON2_MASK )
    {
     // evento centro
    }
  	if (e.getButton()==MouseEvent.BUTTON3)
  	{
  	// The cast holds because this listener is added only to the five JTextFields of the main
  	// screen.
  	JTextComponent vai = (JTextComponent)e.getComponent();
  	       
  	// chama a classe
  	new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
   }
  
  }
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}
  
  
}
