/*
 * Runs a Swing maintenance screen for opec0212 records. It pairs an editable form with a read-only
 * grid of the opec0027 rows that reference the shown code. Every lookup, navigation step and save
 * goes through the single opec0212 buffer: CampointeiroChave or AtualizarTelaBuffer copy field
 * text into it, an opec0212 call runs, and buscar copies the result back and reloads the grid
 * through MontagridMatriz. The sigla and description fields work the same way against the static
 * Opec0070 object. criarTelaopec0212 must run first, because it creates TableModelTramitacao,
 * which LimparImagem and MontagridMatriz clear with setRowCount.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance handles every event on the screen. It is the ActionListener of all buttons, the
 * KeyListener of the three named text fields, the MouseListener of the text fields and the
 * ItemListener of both checkboxes.
 */
public class JOpec0212   implements ActionListener, KeyListener,  MouseListener, ItemListener
{
	/**
	 * Holds the current record. Its getRetornoBancoopec0212 result, left by the last call made on
	 * it, decides whether a save inserts or updates and whether a lookup fills the form.
	 */
	Opec0212 opec0212 = new Opec0212 ();
	/**
	 * The field has the same name as its type. Java resolves a name like this to the variable
	 * first, so every Opec0070.xxx call below is an instance call on this static object, shared by
	 * all instances of this class.
	 */
	static Opec0070 Opec0070 = new Opec0070 ();
    
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();

    /**
     * The key field; keyPressed recognises it by the name "codigomatriz". Its text is parsed as an
     * int by CampointeiroChave and AtualizarTelaBuffer.
     */
    private JTextField Formcodigo = new JTextField("");
    /**
     * Static like the other program fields, so one component is shared by every instance of this
     * class rather than one per screen.
     */
    static JTextField Formprograma = new JTextField("");
    private JTextField Formmatriz = new JTextField("");
    /**
     * Parsed as an int on save; LimparImagem resets it to "0" and an empty text is stored as 0.
     */
    private JTextField Formtotal = new JTextField("");
    private JTextField Formmatriz_musical = new JTextField("");
    /**
     * Shown only: HabilitaFormopec0212 and DesativaFormopec0212 both leave it read-only, and
     * buscar fills it from the record.
     */
    static JTextField Formusuario = new JTextField("");
    static JTextField Formdescricaoprograma = new JTextField("");
    
    private JToolBar      jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    
    /**
     * Its state reaches the record as "S" or "N" through exibe_seg and setativa.
     */
    static JCheckBox CheckExibSeg = new JCheckBox("Matriz Ativa");
    static JCheckBox CheckExibTer = new JCheckBox("Matriz Especial");
        
    /**
     * "S"/"N" mirrors of the two checkboxes. itemStateChanged keeps them in step, but
     * AtualizarTelaBuffer recomputes both from the checkboxes before the save, so the checkbox
     * state is what gets stored.
     */
    private String exibe_seg = "N";
    private String exibe_ter = "N";
    
    private JButton jButtonLookupPrograma = new JButton();
    
    private JButton jButtonMenuTramitacao = new JButton("");
    /**
     * Null until criarTelaopec0212 builds them. Any clear or reload before that would throw
     * NullPointerException on the model.
     */
    static JTable jTableTramitacao = null;
    private JScrollPane jScrollTramitacao = null;
    private Vector  linhasTramitacao = null;
    private Vector  colunasTramitacao = null;
    static DefaultTableModel TableModelTramitacao  = null;
     private JTabbedPane jTabbedPane1  	= null;
    
     /**
      * Returns a non-double-buffered panel whose 1x1 GridLayout lets the centred label fill the
      * whole panel.
      */
     protected JComponent makeTextPanel(String text) {
     	JPanel panel = new JPanel(false);
     	JLabel filler = new JLabel(text);
     	filler.setHorizontalAlignment(JLabel.CENTER);
     	panel.setLayout(new GridLayout(1, 1));
     	panel.add(filler);
     	return panel;
    }
     /**
      * Acts on the return code left by the last opec0212 call instead of querying again. With 0 it
      * shows an error and stops; with 1 it opens the JOpec0027 screen for the current code and
      * program description; any other value does nothing.
      */
     public void criarTelaTramitacaoCoren084 ()
     {
    	int i = opec0212.getRetornoBancoopec0212 ();
    	if ( i == 0)
    	{
    	    javax.swing.JOptionPane.showMessageDialog( null,
    	            "N\u00e3o Existe Ag\u00eancia Ativa","Operador",JOptionPane.ERROR_MESSAGE );
    	    return;
    	}	
    	
    	if ( i == 1)
    	{
    	  JOpec0027 JOpec00271 = new JOpec0027 ();
          JOpec00271.criarTelaopec0027(opec0212.getcodigo (), opec0212.getdescricaoprograma ());
          
     	}
     }
     /**
      * State for the lookup window. All of it is replaced on each call of criarTelaLookupMatriz.
      */
     private JButton  jButtonLookupMatriz = new JButton();
 	 private JTable jTableLookupMatriz = null; 
 	 private JScrollPane jScrollLookupMatriz = null;
 	private Vector  linhasLookupMatriz = null; 
    private  Vector  colunasLookupMatriz = null; 
     private DefaultTableModel TableModelLookupMatriz  = null;
     private JFrame JFrameLookupMatriz = null;
     
     
     /**
      * Builds a new lookup window with an empty three-column grid each time it is called. The
      * caller must fill it afterwards with MontagridPesquisaLookupMatriz, which uses the model
      * created here. jButtonLookupMatriz stays disabled while the window is open and is re-enabled
      * by the export button or by closing the window.
      */
     public void criarTelaLookupMatriz ()
     {
         JFrameLookupMatriz = new JFrame();
         JPanel telaLookupMatriz =  new JPanel();
         telaLookupMatriz.setLayout( null );
         telaLookupMatriz.setVisible( true );
         // -----------------------Cria Grid----------------------------
         	linhasLookupMatriz = new Vector<Object>();
         	colunasLookupMatriz = new Vector<Object>();
         	// cria Coluna da table
         	colunasLookupMatriz.add( "Matriz" );
         	colunasLookupMatriz.add( "Programa" );
         	colunasLookupMatriz.add( "Sigla" );
         	
         	// The two vectors become the model's data and header, so rows added later through
         	// addRow land in linhasLookupMatriz.
         	TableModelLookupMatriz = new DefaultTableModel(linhasLookupMatriz,colunasLookupMatriz);
 			// coloca a Coluna  na table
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
         	// With a row sorter the view order can differ from the model order. The export reads
         	// through jTableLookupMatriz.getValueAt, which takes view indices, so it gets the row
         	// the user clicked even after sorting.
         	jTableLookupMatriz.setAutoCreateRowSorter(true);
         	jTableLookupMatriz.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
         	//define tamanho Colunas 
         	jTableLookupMatriz.getColumnModel().getColumn(0).setPreferredWidth(70);
         	jTableLookupMatriz.getColumnModel().getColumn(1).setPreferredWidth(310);
         	jTableLookupMatriz.getColumnModel().getColumn(2).setPreferredWidth(80);

         
         jScrollLookupMatriz = new JScrollPane(jTableLookupMatriz);
    	 jScrollLookupMatriz.setVisible(true);
    	 // The panel has a null layout, so every child needs explicit bounds or it will not
    	 // appear.
    	 jScrollLookupMatriz.setBounds(20,20,480,260);
    	 jScrollLookupMatriz.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
         jScrollLookupMatriz.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
         telaLookupMatriz.add(jScrollLookupMatriz);
         
         
     
         JButton ButtonExporta = new JButton("Exportar Item");
    	 ButtonExporta.setVisible(true);
    	 
    	 ButtonExporta.setBounds(150,290,140,20);
    	 ButtonExporta.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
    	 ButtonExporta.setForeground(new java.awt.Color(26,32,183));
    	 ButtonExporta.setToolTipText("Selecione o G\u00eanero para altera\u00e7\u00e3o e ou manuten\u00e7\u00e3o");
    	 
    	 ButtonExporta.addActionListener(new ActionListener()
    			  {
    			     public void actionPerformed(ActionEvent e)
    			     {
    			    	    
    			    	    int ver_linha = 0;
    			    	    // getSelectedRow returns -1 when no row is selected, which the check
    			    	    // below turns into an error dialog.
    			    	    ver_linha = jTableLookupMatriz.getSelectedRow();
    			    	    
    			    	   if( ver_linha < 0 )
    			    	   {
    	   					    javax.swing.JOptionPane.showMessageDialog( null,
    	   					            "Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE );
    	   					    return;
    	   					}
    			    	   
    			    	    
    			    		String retorna = "";
    			    		Object obj = null;
    			    		
    			    		// Column 0 holds the formatted code, read back as text and trimmed so
    			    		// CampointeiroChave can parse it; Integer.parseInt accepts leading
    			    		// zeros, so "00000042" becomes 42.
    			    		obj = jTableLookupMatriz.getValueAt(jTableLookupMatriz.getSelectedRow(),0);
    			    		retorna  = obj.toString ();
    			    		retorna =  retorna.trim ();
    			    		
    			    		Formcodigo.setText (retorna);
    			    	    // The order matters. The code must be in the buffer before
    			    	    // Buscaropec0212, and buscar must run before the fields are locked.
    			    	    // buscar runs whatever the lookup returned.
    			    	    CampointeiroChave ();
    			    	    opec0212.Buscaropec0212 ();
    			    		buscar ();
    			    		DesativaFormopec0212 ();
    			    		
    			    		// Disposing the window and re-enabling the button lets the next click
    			    		// open a fresh lookup.
    			    		JFrameLookupMatriz.dispose();
    			    		jButtonLookupMatriz.setEnabled(true);
    			    	    
    			     }
    			   });
    	 
    	 
    	 
    	 telaLookupMatriz.add(ButtonExporta);
    	 
         

         // -----------------------------------------------
    	 
    	 JFrameLookupMatriz.setSize(520,350);
    	 JFrameLookupMatriz.setTitle("Consulta Matriz Programa\u00e7\u00e3o");
    	 // HIDE_ON_CLOSE only hides the window; re-enabling the button relies on the windowClosing
    	 // handler added below.
    	 JFrameLookupMatriz.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    	 JFrameLookupMatriz.setResizable(false);
    	 JFrameLookupMatriz.add(telaLookupMatriz);
         JFrameLookupMatriz.setVisible(true);
         
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         Dimension windowSize = JFrameLookupMatriz.getSize();
         // Centring example: a 1920x1080 screen and a 520x350 window give x = 700 and y = 365.
         int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
         int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
         JFrameLookupMatriz.setLocation(x, y);
         JFrameLookupMatriz.addWindowListener(new WindowAdapter() {
             public void windowClosing(WindowEvent e) {
                 windowClosed();
             }
             // This is a no-argument helper on the anonymous adapter, not an override of
             // WindowAdapter.windowClosed(WindowEvent). It runs only because windowClosing calls
             // it.
             protected void windowClosed() {
            	 
            	   jButtonLookupMatriz.setEnabled(true);
                 }
             
             
           
             }
         );
     }
     /**
      * Empties the lookup grid and refills it with every opec0212 row whose programa matches a
      * sigla in opec0070. The INNER JOIN drops rows without a match. Each row shows the code, the
      * program name and the sigla.
      */
     public void MontagridPesquisaLookupMatriz ( )
     {
     	
     	TableModelLookupMatriz.setRowCount(0);
     	String str1;
     	// -----------------------
     	 Connection con = Conexao.obterConexao ();

     	 String q  = ""; 
      
         q = q + " select " ;
         q = q + " opec0212.codigo, " ;
         q = q + " opec0070.programa, " ;
         q = q + " opec0070.sigla " ;
         
         q = q + " from opec0212 " ;
         q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0212.programa" ;
        
         // The rows are ordered by the matriz column, which is not among the selected columns.
         q = q + " order by matriz " ;
         
         try {
             Statement st = con.createStatement();
             ResultSet rs = st.executeQuery( q );

             while( rs.next() )
             {    
             	Vector linhagrid1 = new Vector();
             	// The code goes through Validacao.preencheZerosEsquerda with width 8 before
             	// display. The export button trims this text and parses it back to an int.
             	str1  = Validacao.preencheZerosEsquerda( rs.getString(1) ,8);
             	linhagrid1.addElement( str1);
             	
             	// A NULL in these columns makes trim throw NullPointerException. The generic catch
             	// below turns it into an error dialog, and the rows added before it stay in the
             	// grid.
             	linhagrid1.addElement(rs.getString(2).trim ());
             	linhagrid1.addElement(rs.getString(3).trim ());
             	
             	TableModelLookupMatriz.addRow( linhagrid1 );
         	

             } 
             // Tells listeners the whole table changed once all rows are in.
             TableModelLookupMatriz.fireTableDataChanged();
           
            st.close();
            con.close();
            rs.close();
            return;
            
        } catch( SQLException e1 ) {
        	
        	    javax.swing.JOptionPane.showMessageDialog( null,
         			"JOpec0022 - Erro 1"+" ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
     
            
        } catch( Exception e2 ) {
        		    javax.swing.JOptionPane.showMessageDialog( null,
         			"JOpec0022 -" + " Erro 2"+" ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
        }
                    
     	
     	// -----------------------
     }

    /**
     * Builds and shows the main window, then clears the form and leaves the key fields editable
     * with focus on the code field. Every listener is added on each call, so a second call on the
     * same instance would register all of them again and each event would then be handled twice.
     */
    public void criarTelaopec0212(){

    	// Layout cursor: labels sit at posicaoLInha and their fields one step (acrescimo = 20)
    	// lower. After the first row it moves from 50 to 100.
    	int posicaoLInha = 50;
    	int tamanhoComponente = 20;
    	int acrescimo = 20;
       
        f.setSize( 700, 510 );
        f.setTitle( "JOpec0212 - Matriz Programa\u00e7\u00e3o" );
        // Closing only hides the frame; the windowClosed helper below it is empty.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable( false );

        // Get the size of the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Determine the new location of the window
        Dimension windowSize = f.getSize();
        // Centring example: a 700x510 window on a 1920x1080 screen lands at x = 610, y = 285.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        // Move the window
        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter() { 
            public void windowClosing(WindowEvent e) {
            	 windowClosed();
            }
            
            protected void windowClosed() {
            	}
            }
        );
        
 		

        pl.setLayout( null );

        pl.setVisible( true );
       
        
        // The icons must be on the classpath under /geral/imagem. getResource returns null for a
        // missing resource, and the ImageIcon URL constructor then throws.
        jButtonPrimeiro.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/primeiro.png" ) ) );
        jButtonAnterior.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/anterior.png" ) ) );
        jButtonProximo.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/proximo.png" ) ) );
        jButtonUltimo.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/ultimo.png" ) ) );
        
        
        jButtonSalva.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/salvar.png" ) ) );
        jButtonExclui.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/excluir.png" ) ) );
        jButtonLimpa.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/limpar_tudo.png" ) ) );
        
        //--------------------------------------------------------------------------------------------
        
        jButtonPrimeiro.setToolTipText  ( " Ir para o primeiro registro (F3) "              );
        jButtonAnterior.setToolTipText  ( " Ir para o registro anterior (F7) "              ) ;
        jButtonProximo.setToolTipText   ( " Ir para o pr\u00f3ximo registro (F8) "        ) ;
        jButtonUltimo.setToolTipText    ( " Ir para o \u00faltimo registro (F9) "       ) ;
        
        jButtonSalva.setToolTipText     ( " Salvar (F2) "                 ) ;
        jButtonExclui.setToolTipText    ( " Excluir (F6) "                ) ;
        jButtonLimpa.setToolTipText     ( " Limpar Tudo (F5) "             ) ;
        //--------------------------------------------------------------------------------------------
        jButtonPrimeiro.addActionListener( this ) ;
        jButtonAnterior.addActionListener( this ) ;
        jButtonProximo.addActionListener( this ) ;
        jButtonUltimo.addActionListener( this ) ;
     
        jButtonSalva.addActionListener( this ) ;
        jButtonExclui.addActionListener( this ) ;
        jButtonLimpa.addActionListener( this ) ;
        
        //--------------------------------------------------------------------------------------------
       
        
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonPrimeiro ) ;
        jBarraFerramentas.add( jButtonAnterior ) ;
        jBarraFerramentas.add( jButtonProximo ) ;
        jBarraFerramentas.add( jButtonUltimo ) ;
        jBarraFerramentas.addSeparator();
       
        jBarraFerramentas.add( jButtonLimpa ) ;
        jBarraFerramentas.addSeparator();
        jBarraFerramentas.add( jButtonSalva ) ;
        
        jBarraFerramentas.add( jButtonExclui ) ;
        
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setVisible(true);
        jBarraFerramentas.setBounds(1,1,250,40);
        
        pl.add(jBarraFerramentas,null);
        
        //-----------------
       

        JLabel lblcodigo = new JLabel ("Codigo Matriz"); 
        lblcodigo.setBounds (10,posicaoLInha,100,tamanhoComponente);
        lblcodigo.setVisible(true);
        lblcodigo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblcodigo.setForeground(new java.awt.Color(26,32,183));
       
        pl.add (lblcodigo);

        Formcodigo.setBounds (10,posicaoLInha+acrescimo,80,tamanhoComponente);
        Formcodigo.setDocument ( Validacao.getDocumento ( Validacao.TipoTexto.NONE,6,1));
        Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
        
        // Routes F-keys and Enter from this field to keyPressed, which branches on the name set
        // just below.
        Formcodigo.addKeyListener (this);
        Formcodigo.setVisible(true);
        Formcodigo.addMouseListener(this);
        Formcodigo.setName("codigomatriz");
        Formcodigo.addFocusListener (
                                      new FocusAdapter () {
                                          public void focusGained (FocusEvent e)
                                          {
                                          }
                                      }
                                    );
        
        // Looks up the typed code when the field loses focus, but only when the field is not empty
        // and still editable. Once a record is loaded, DesativaFormopec0212 makes the field
        // read-only, so tabbing out does not repeat the lookup. If the code is not found, the form
        // stays editable.
        Formcodigo.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {  
            	String Formnulo = "";
        		Formnulo = Formcodigo.getText ();
        		
        		// For example, typing 15 and tabbing out sets codigo 15 and calls Buscaropec0212.
        		// A return of 1 fills and locks the form. Any other return leaves the entries as
        		// typed, and with a return of 0 a later save takes the insert branch.
        		if ( Formnulo.length () == 0 || !Formcodigo.isEditable () )
        		{
        		}
        		else
        		{
        			 CampointeiroChave ();
                 	 opec0212.Buscaropec0212 ();  
                 	 int i = opec0212.getRetornoBancoopec0212 ();  
                 	 if (i==1)
                	 {
                		    buscar ();
                			DesativaFormopec0212 ();
                	    } 
        			
        			
        		}
                
            }
            
        });
        
        
        pl.add(Formcodigo);
        
        //----------------------
        
        jButtonLookupMatriz.setBounds (90,posicaoLInha + acrescimo ,20,tamanhoComponente);
        jButtonLookupMatriz.setVisible(true);
        jButtonLookupMatriz.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupMatriz.addActionListener( this);
        jButtonLookupMatriz.setEnabled(true);
        jButtonLookupMatriz.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/seta.png" ) ) );
        
        pl.add(jButtonLookupMatriz);
        //----------------------
        JLabel lblprograma = new JLabel ("Sigla"); 
        lblprograma.setBounds (120,posicaoLInha,100,tamanhoComponente);
        lblprograma.setVisible(true);
        lblprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblprograma.setForeground(new java.awt.Color(26,32,183));
       
        pl.add (lblprograma);

        Formprograma.setBounds (120,posicaoLInha+acrescimo,70,tamanhoComponente);
        Formprograma.setDocument ( Validacao.getDocumento ( Validacao.TipoTexto.NONE,5,0));
    
        Formprograma.setVisible(true);
        Formprograma.addMouseListener(this);
        Formprograma.addKeyListener (this);
        // Used by keyPressed to send F3, F7, F8, F9 and Enter on this field to the Opec0070
        // navigation calls.
        Formprograma.setName("codigoprograma");
        Formprograma.addFocusListener (
                                      new FocusAdapter () {
                                          public void focusGained (FocusEvent e)
                                          {
                                          }
                                      }
                                    );
        
        Formprograma.addFocusListener(new FocusAdapter()
        {
            public void focusLost(FocusEvent e)
            {  
            	String Formnulo = "";
        		Formnulo = Formprograma.getText ();
        		
        		// An empty sigla starts no lookup. Otherwise it is looked up in opec0070 with
        		// BuscarOpec0070(0), and the description is filled and both program fields locked
        		// only on a return of 1.
        		if ( Formnulo.length () == 0 )
        		{
        		}
        		else
        		{
        			// Unlike the code field, there is no editable check here, so leaving the
        			// locked sigla field runs the lookup again.
        			Opec0070.setsigla (Formprograma.getText ());
        			Opec0070.BuscarOpec0070 (0);
        			int i = Opec0070.getRetornoBancoOpec0070 ();  
                 	if (i==1)
                	 {
                		    buscarOpec0070 ();
                			DesativaFormOpec0070 ();
                			
                	 } 
        			
        		}
                
            }
            
        });
        
        
        pl.add(Formprograma);
        
        //----------------------
        
        jButtonLookupPrograma.setBounds (190,posicaoLInha + acrescimo ,20,tamanhoComponente);
        jButtonLookupPrograma.setVisible(true);
        jButtonLookupPrograma.setToolTipText("Clique aqui para buscar um registro");
        // actionPerformed answers this button by opening the program lookup owned by Opec0070,
        // passing "JOpec0212" as the caller.
        jButtonLookupPrograma.addActionListener( this);
        jButtonLookupPrograma.setEnabled(true);
        jButtonLookupPrograma.setIcon( new ImageIcon( getClass().getResource ("/geral/imagem/seta.png" ) ) );
        
        pl.add(jButtonLookupPrograma);
        //----------------------
        
        JLabel lbldescricaoprograma = new JLabel ("Programa"); 
        lbldescricaoprograma.setBounds (220,posicaoLInha,100,tamanhoComponente);
        lbldescricaoprograma.setVisible(true);
        lbldescricaoprograma.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldescricaoprograma.setForeground(new java.awt.Color(26,32,183));
        pl.add (lbldescricaoprograma);

        Formdescricaoprograma.setBounds (220,posicaoLInha+acrescimo,400,tamanhoComponente);
        Formdescricaoprograma.setDocument ( Validacao.getDocumento ( Validacao.TipoTexto.NONE,40,0));
        Formdescricaoprograma.setVisible(true);
        Formdescricaoprograma.addMouseListener (this);
        Formdescricaoprograma.addKeyListener (this);
        // F-key navigation from this field moves through opec0070 by description: the second
        // argument is 1, or the single argument 1 for F3 and F9. Enter on this field does nothing.
        Formdescricaoprograma.setName("descricaoprograma");
        pl.add(Formdescricaoprograma);
        //----------------------
        posicaoLInha = posicaoLInha + acrescimo + 30;
        
        
        JLabel lblmatriz_musical = new JLabel ("Cadastradas"); 
        lblmatriz_musical.setBounds (10,posicaoLInha,100,tamanhoComponente);
        lblmatriz_musical.setVisible(true);
        lblmatriz_musical.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblmatriz_musical.setForeground(new java.awt.Color(26,32,183));
        pl.add (lblmatriz_musical);

        Formmatriz_musical.setBounds (10,posicaoLInha+acrescimo,80,tamanhoComponente);
        Formmatriz_musical.setDocument ( Validacao.getDocumento ( Validacao.TipoTexto.NONE,4,1));
        Formmatriz_musical.setHorizontalAlignment(JTextField.RIGHT);
        Formmatriz_musical.setVisible(true);
        Formmatriz_musical.addMouseListener(this);
        pl.add(Formmatriz_musical);
        
        //------------------
        
         JLabel lbltotal = new JLabel ("Qunatidadade Musicas"); 
        lbltotal.setBounds (110,posicaoLInha,140,tamanhoComponente);
        lbltotal.setVisible(true);
        lbltotal.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbltotal.setForeground(new java.awt.Color(26,32,183));
        pl.add (lbltotal);

        Formtotal.setBounds (130,posicaoLInha+acrescimo,80,tamanhoComponente);
        Formtotal.setDocument ( Validacao.getDocumento ( Validacao.TipoTexto.NONE,4,1));
        Formtotal.setHorizontalAlignment(JTextField.RIGHT);
        Formtotal.setVisible(true);
        Formtotal.addMouseListener(this);
        pl.add(Formtotal);
        
      //----------------------
        
        CheckExibSeg.setSelected(false);
        CheckExibSeg.setVisible(true);
        CheckExibSeg.setBounds(250,posicaoLInha+acrescimo,100,tamanhoComponente);
        CheckExibSeg.setForeground(new java.awt.Color(26,32,183));
        CheckExibSeg.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        CheckExibSeg.addItemListener(this);
        
        pl.add(CheckExibSeg);
        
        //----------------------
        
        CheckExibTer.setSelected(false);
        CheckExibTer.setVisible(true);
        CheckExibTer.setBounds(350,posicaoLInha+acrescimo,200,tamanhoComponente);
        CheckExibTer.setForeground(new java.awt.Color(26,32,183));
        CheckExibTer.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        CheckExibTer.addItemListener(this);
        
        pl.add(CheckExibTer);
        
        //-------------------------------------------------
        
        //-----------------------Cria Grid----------------------------
     	linhasTramitacao = new Vector<Object>();
     	colunasTramitacao= new Vector<Object>();
     	// cria Coluna da table
     	colunasTramitacao.add( "Bloco" );
     	colunasTramitacao.add( "Posi\u00e7\u00e3o" );
     	colunasTramitacao.add( "Genero" );
     	colunasTramitacao.add( "Periodicidade" );
     	colunasTramitacao.add( "Classe" );
     	colunasTramitacao.add( "Tema" );
     	colunasTramitacao.add( "Tipo" );
     	
     	// The grid is filled only by MontagridMatriz, and LimparImagem empties it.
     	TableModelTramitacao = new DefaultTableModel(linhasTramitacao,colunasTramitacao);
			// coloca a Coluna  na table
     	jTableTramitacao = new JTable(TableModelTramitacao);
     	jTableTramitacao.setVisible(true);
     	jTableTramitacao.getTableHeader().setReorderingAllowed(false);
     	// Columns cannot be resized or reordered, so the widths set below stay fixed.
     	jTableTramitacao.getTableHeader().setResizingAllowed(false);
     	jTableTramitacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
     	jTableTramitacao.setForeground(Color.black);
     	jTableTramitacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     	jTableTramitacao.setGridColor(Color.lightGray);
     	jTableTramitacao.setShowHorizontalLines(true);
     	jTableTramitacao.setShowVerticalLines(true);
     	jTableTramitacao.setEnabled(true);
     	jTableTramitacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
     	jTableTramitacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
     	//define tamanho Colunas 
     	jTableTramitacao.getColumnModel().getColumn(0).setPreferredWidth(55);
     	jTableTramitacao.getColumnModel().getColumn(1).setPreferredWidth(55);
     	jTableTramitacao.getColumnModel().getColumn(2).setPreferredWidth(150);
     	jTableTramitacao.getColumnModel().getColumn(3).setPreferredWidth(150);
     	jTableTramitacao.getColumnModel().getColumn(4).setPreferredWidth(100);
     	jTableTramitacao.getColumnModel().getColumn(5).setPreferredWidth(100); 
     	jTableTramitacao.getColumnModel().getColumn(6).setPreferredWidth(110);
     
     	jScrollTramitacao = new JScrollPane(jTableTramitacao);
     	jScrollTramitacao.setVisible(true);
     	// posicaoLInha is 100 here, so the grid spans y = 150 to 410, just above the user label at
     	// 420.
     	jScrollTramitacao.setBounds(10,posicaoLInha+50,670,260);
     	jScrollTramitacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
     	jScrollTramitacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
     	pl.add(jScrollTramitacao);
     	
		//---------------------------------------------------
     	
     	jButtonMenuTramitacao.setBounds(310,440,160,16);
     	jButtonMenuTramitacao.setText("Manuten\u00e7\u00e3o Matriz");
     	jButtonMenuTramitacao.setToolTipText("Clique para inserir novo contato ag\u00eancia");
     	jButtonMenuTramitacao.setVisible(true);
     	jButtonMenuTramitacao.addActionListener( this);
     	jButtonMenuTramitacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
     	jButtonMenuTramitacao.setForeground(new Color(0,0,250));
     	pl.add(jButtonMenuTramitacao);
     	
    	//-----------------------------------------
        
        JLabel lblusuario = new JLabel ("Usu\u00e1rio"); 
        lblusuario.setBounds (10,420,100,tamanhoComponente);
        lblusuario.setVisible(true);
        lblusuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblusuario.setForeground(new java.awt.Color(26,32,183));
        pl.add (lblusuario);

        Formusuario.setBounds (10,440,250,20);
        Formusuario.setDocument ( Validacao.getDocumento ( Validacao.TipoTexto.NONE,30,0));
        Formusuario.setVisible(true);
        Formusuario.addMouseListener (this);
        pl.add(Formusuario);
        
        //----------------------
        
        f.add(pl);
        f.setVisible(true); 

        // Runs after the grid model exists, because LimparImagem empties TableModelTramitacao. It
        // also resets the buffer so the first save is judged by its cleared state.
        LimparImagem ();
		HabilitaFormopec0212 ();
		
		Formcodigo.requestFocus ();
		
	}
    
    /**
     * Copies every value from the opec0212 buffer into the form and reloads the grid for that
     * code. It is called after each lookup or navigation step whatever the call returned, so the
     * screen shows whatever the buffer holds. getativa and getespecial must not return null,
     * because equals is called on them.
     */
    private void buscar ()
    {
    	   String str="";
    	   
           // The numbers become text with Integer.toString, so a code of 0 shows as "0", not as an
           // empty field.
           str = Integer.toString (opec0212.getcodigo () ); 

           Formcodigo.setText(str);
    	   
           Formprograma.setText (opec0212.getprograma ());
           
           str = Integer.toString (opec0212.getmatriz () );            
           Formmatriz.setText(str);
    	   
           str = Integer.toString (opec0212.gettotal () ); 
           Formtotal.setText(str);

           str = Integer.toString (opec0212.getmatriz_musical () ); 
           Formmatriz_musical.setText(str);
           
           Formusuario.setText (opec0212.getusuario ());
          
           Formdescricaoprograma.setText (opec0212.getdescricaoprograma ());
           
           if  (opec0212.getativa ().equals ("S") )
            {
           	   exibe_seg = "S";
           	   // Setting the checkbox also fires itemStateChanged, which writes the same flag
           	   // again.
           	   CheckExibSeg.setSelected(true);
            }
           else
            {
        	   exibe_seg = "N";
        	   CheckExibSeg.setSelected(false);
            }
           
           if  (opec0212.getespecial ().equals ("S") )
           {
          	   exibe_ter = "S";
          	   CheckExibTer.setSelected(true);
           }
          else
           {
       	   exibe_ter = "N";
       	   CheckExibTer.setSelected(false);
           }

           
           // Reloads the opec0027 rows for the code now in the buffer, replacing those of the
           // previous record.
           MontagridMatriz ( opec0212.getcodigo () );
 
    }
    
    /**
     * Copies the program name and sigla from the shared Opec0070 object into the two program
     * fields; it does not check whether the last Opec0070 call found anything.
     */
    public void buscarOpec0070 ()
    {
    	String str="";
    	Formdescricaoprograma.setText (Opec0070.getprograma ());
        Formprograma.setText (Opec0070.getsigla ());
        
        
    }
       
   
    /**
     * Resets the buffer and every field. The two counts become "0" rather than empty, both flags
     * become "N" and the grid is emptied. Editability is not changed: the clear actions pair it
     * with HabilitaFormopec0212, while a delete calls only this method, so the key fields keep
     * their earlier state.
     */
    private void LimparImagem ()
    {
         opec0212.LimpaVariavelopec0212 ();
         
 	     Formcodigo.setText ("");
 	     Formprograma.setText ("");
 	     Formdescricaoprograma.setText ("");
 	     Formmatriz.setText ("");
 	     Formtotal.setText ("0");
 	     Formmatriz_musical.setText ("0");
 	     Formusuario.setText ("");
 	     CheckExibSeg.setSelected(false); 
 	     CheckExibTer.setSelected(false);
         exibe_seg = "N";
         exibe_ter = "N";
         
         TableModelTramitacao.setRowCount(0);
       
 	      
         Formcodigo.requestFocus ();
       
    
    }
    
    
    /**
     * Copies the form into the opec0212 buffer. Each numeric field maps an empty text to 0 and
     * otherwise goes through Integer.parseInt. For example, Formtotal "" gives settotal(0) and
     * "12" gives settotal(12). Text that is not a whole number makes parseInt throw
     * NumberFormatException, which nothing here catches.
     */
    private void AtualizarTelaBuffer ()
    {
         
         String Formnulo = "";
         
         Formnulo = Formcodigo.getText ();
		
		if ( Formnulo.length () == 0 )
			opec0212.setcodigo ( 0 );
		else
		{
			 int i = Integer.parseInt (Formcodigo.getText ()); 
             opec0212.setcodigo (i); 
			
		}
         
         
         
        opec0212.setprograma (Formprograma.getText ());
     	
        Formnulo = Formmatriz.getText ();
 		
 		if ( Formnulo.length () == 0 )
 			opec0212.setmatriz ( 0 );
 		else
 		{
 			 int i = Integer.parseInt (Formmatriz.getText ()); 
              opec0212.setmatriz (i); 
 			
 		}
        
        
         
        Formnulo = Formtotal.getText ();
		
		if ( Formnulo.length () == 0 )
			opec0212.settotal ( 0 );
		else
		{
			 int i = Integer.parseInt (Formtotal.getText ()); 
           opec0212.settotal (i); 
			
		}
        
        
        
        
        Formnulo = Formmatriz_musical.getText ();
		
		if ( Formnulo.length () == 0 )
			opec0212.setmatriz_musical ( 0 );
		else
		{
			 int i = Integer.parseInt (Formmatriz_musical.getText ()); 
           opec0212.setmatriz_musical (i); 
			
		}
        
        
        
        
        opec0212.setusuario (Formusuario.getText ());
      
    	 // The flags are rebuilt from the checkboxes here, so the stored values always match what
    	 // is on screen at save time.
    	 if (CheckExibSeg.isSelected() ) 
         {
        	 exibe_seg="S";
         }
         else {exibe_seg="N";}
    	 
    	 if (CheckExibTer.isSelected() ) 
         {
        	 exibe_ter="S";
         }
         else {exibe_ter="N";}
    	 
    	 
        opec0212.setativa (exibe_seg);
        opec0212.setespecial (exibe_ter);
      }
      

    /**
     * Opens the key and program fields for a new entry; the user field is never editable.
     */
    private void HabilitaFormopec0212 ()
    {
           
           Formcodigo.setEditable(true);
           Formprograma.setEditable(true);
           Formdescricaoprograma.setEditable(true);
           Formmatriz.setEditable(true);
           Formtotal.setEditable(true);
           Formmatriz_musical.setEditable(true);
           
           Formusuario.setEditable(false);
           
           
    }
    
      /**
       * Locks the key and program fields after a record is shown, while the counts stay editable.
       * The lock also makes the code field's focusLost skip its lookup.
       */
      private void DesativaFormopec0212 ()
      {
              
              Formcodigo.setEditable(false);
              Formprograma.setEditable(false);
              Formdescricaoprograma.setEditable(false);
              Formmatriz.setEditable(true);
              Formtotal.setEditable(true);
              Formmatriz_musical.setEditable(true);
              
              Formusuario.setEditable(false);
              
              
      }
      /**
       * Locks only the two program fields after an opec0070 value is shown; the code field and the
       * counts keep their state.
       */
      void DesativaFormOpec0070 ()
      {
          
          Formdescricaoprograma.setEditable(false);
          Formprograma.setEditable(false);
          
          
      }
      
        
/**
 * Runs three checks in a fixed order and stops at the first one that returns 1. If none returns 1,
 * it returns the last check's value. Callers save only when the result is 0.
 */
public int ValidarDD ()
{

  int retornoValidacao = 0;
     	  
  retornoValidacao = 0;
  retornoValidacao = opec0212.verificacodigo ( 0);
    	  if ( retornoValidacao == 1)
    	      return retornoValidacao; 
    	
    	  retornoValidacao = 0;
    	  retornoValidacao = opec0212.verificatotal ( 0);
      	  if ( retornoValidacao == 1)
      	      return retornoValidacao;
      	  
      	 
      	  
      	  retornoValidacao = 0;
      	  retornoValidacao = opec0212.verificamatriz_musical ( 0);
      	  if ( retornoValidacao == 1)
        	      return retornoValidacao;
      	  
     
         
         return retornoValidacao;
     
 }
       /**
        * Copies the key field into the buffer, with empty text giving 0. It runs before every
        * lookup and before previous/next, so those calls start from the code typed on screen. For
        * example, "0042" becomes 42.
        */
       private void CampointeiroChave ()
       {
    	  String Formnulo = "";
    	  Formnulo =  Formcodigo.getText ();
  		
    	  if ( Formnulo.length () == 0 )
    		  		opec0212.setcodigo (  0 );
    	  else
  			{
    		  
  				  int i = Integer.parseInt (Formcodigo.getText ()); 
  				  
  				  opec0212.setcodigo ( i ); 
  			}
       }
       
       /**
        * Scratch fields for MontagridMatriz: each holds the raw column value and is then replaced
        * by its display text.
        */
       private String tipo_classe = "";
       private String tipo_tema = "";
       private String tipo_musica = "";
       
       
      
       /**
        * Reads the raw value from tipo_classe, not from a parameter, and returns
        * Validacao.TabelaDisplay's result for table "tipo_classe" with argument 1. The two sibling
        * methods below do the same for "tipo_tema" and "tipo_musica".
        */
       public String combo_tipoClasse ()
      	{
      		 String Pegar = "";
      	     String  pega = "";
      	     Pegar = tipo_classe;
      	     pega = Validacao.TabelaDisplay (  Pegar.trim () , "tipo_classe" , 1 );
      	        
      		 return pega;
      		
      	}
       public String combo_tipoTema ()
       {
     		 String Pegar = "";
     	     String  pega = "";
     	     
     	     Pegar = tipo_tema;
     	     pega = Validacao.TabelaDisplay (  Pegar.trim () , "tipo_tema" , 1 );
     	        
     		 return pega;
     		
     	}
     	public String combo_tipoMusica ()
     	{
     		 String Pegar = "";
     	     String  pega = "";
     	     
     	     Pegar = tipo_musica;
     	     pega = Validacao.TabelaDisplay (  Pegar.trim () , "tipo_musica" , 1 );
     	        
     		 return pega;
     		
     	}
     	
     	/**
     	 * Empties the grid and fills it with the opec0027 rows of one code. Each row is joined to
     	 * opec0022 for the genre and to opec0024 for the period, and rows missing either match are
     	 * left out by the INNER JOINs. Rows come in block order, then position order.
     	 */
     	public void MontagridMatriz ( int codigo_matriz )
       {
       	
       	TableModelTramitacao.setRowCount(0);
       	String str1;
       	String str2;
       	// -----------------------
       	 Connection con = Conexao.obterConexao ();

       	 String q  = ""; 
        
           q = q + " select " ;
           q = q + " qual_bloco, posicao , opec0022.genero," ;
           q = q + " opec0024.classificacao , classe, tema , tipo" ;
           
           q = q + " from opec0027" ;
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo " ;
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo" ;
          
           // The code is put into the SQL as a quoted literal; for example, 42 gives where
           // opec0027.matriz ='42'.
           q = q + " where opec0027.matriz ='"+ codigo_matriz +"'";
           
           q = q + " order by  qual_bloco, posicao" ;
          
           
           try {
               Statement st = con.createStatement();
               ResultSet rs = st.executeQuery( q );

               while( rs.next() )
               {    
               	Vector linhagrid3 = new Vector();
               	// Block and position go through Validacao.preencheZerosEsquerda with width 3
               	// before display.
               	str1  =   Validacao.preencheZerosEsquerda( rs.getString(1) ,3);
               	str2  =   Validacao.preencheZerosEsquerda( rs.getString(2) ,3);
               	
               	// The field must be set before the call, because combo_tipoClasse reads
               	// tipo_classe and does not take an argument. Its result then overwrites the raw
               	// value.
               	tipo_classe = rs.getString(5).trim ();
               	tipo_classe = combo_tipoClasse ();
               	
               	tipo_tema = rs.getString(6).trim ();
               	tipo_tema = combo_tipoTema ();
               	
               	tipo_musica = rs.getString(7).trim ();
               	tipo_musica = combo_tipoMusica ();
               	
               	linhagrid3.addElement( str1 );
               	
               	linhagrid3.addElement( str2 );
               	
               	linhagrid3.addElement(rs.getString(3).trim ()); 
               	
               	linhagrid3.addElement(rs.getString(4).trim ());
               	linhagrid3.addElement(tipo_classe ); 
               	linhagrid3.addElement(tipo_tema); 
               	linhagrid3.addElement(tipo_musica); 
               	TableModelTramitacao.addRow( linhagrid3 );
           	

               } 
               // Like the lookup grid, rows added before an exception stay visible, and the error
               // shows in a dialog.
               TableModelTramitacao.fireTableDataChanged();
               st.close();
               con.close();
               rs.close();
               return;
               
           } catch( SQLException e1 ) {
           	
           	    javax.swing.JOptionPane.showMessageDialog( null,
            			"JFin10190 - Erro 11"+" ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
        
               
           } catch( Exception e2 ) {
           		    javax.swing.JOptionPane.showMessageDialog( null,
            			"JFin10190  -" + " Erro 12"+" ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE );
           }
                       
        	
        	// -----------------------
        }
       
       

    public void keyTyped(KeyEvent e){}

    /**
     * Each key is tested in its own if. F2 saves, F5 clears, F6 deletes, F3/F7/F8/F9 go to the
     * first, previous, next and last record, and Enter looks up. Navigation and Enter branch on
     * the name of the focused field: "codigomatriz" works on opec0212, while "codigoprograma" and
     * "descricaoprograma" work on Opec0070.
     */
    public void keyPressed (KeyEvent e) {

        int tecla = e.getKeyCode ();

                if (tecla == KeyEvent.VK_F2) 
                {
                	    
  		    	        // Does the same as the save button. It buffers the form, validates it,
  		    	        // then inserts when the last opec0212 return code is 0 and updates for any
  		    	        // other value, each after a confirmation.
  		    	        AtualizarTelaBuffer ();
  		    	        int Keysave = ValidarDD ();
                        if ( Keysave == 0 )
                        {
                        	
                        	int i = opec0212.getRetornoBancoopec0212 ();
                        	if (i == 0 )
                            { 
                    		
                    	        Object[] options = {  "Sim" , "N\u00e3o" };
                    	        int fecha = 0;
                    	        fecha = JOptionPane.showOptionDialog(null,
                    	                           "Confirma Inclus\u00e3o ?",
                    	                            "Operador",
                    	                              JOptionPane.YES_NO_OPTION,
                    	                              JOptionPane.QUESTION_MESSAGE,
                    	                              null,     //do not use a custom Icon
                    	                              options,  //the titles of buttons
                    	                              options[0]); //default button title

                    	        // showOptionDialog returns the index of the chosen option, so 0 is
                    	        // the first button. Closing the dialog returns -1, which writes
                    	        // nothing.
                    	        if(fecha == 0)
                    	        {
                    	             // The buffer is filled again from the form right before the
                    	             // write.
                    	             AtualizarTelaBuffer ();
                    	             opec0212.Incluiropec0212 ();
                    	           
                    	        }
            	        
                        
                            }
                    	    else  
                    	    {
                    	        Object[] options = {  "Sim" , "N\u00e3o" };
                    	        int fecha = 0;
                    	        fecha = JOptionPane.showOptionDialog(null,
                    	                           "Confirma Altera\u00e7\u00e3o ?",
                    	                            "Operador",
                    	                              JOptionPane.YES_NO_OPTION,
                    	                              JOptionPane.QUESTION_MESSAGE,
                    	                              null,     //do not use a custom Icon
                    	                              options,  //the titles of buttons
                    	                              options[0]); //default button title

                    	        if(fecha == 0)
                    	        {
                    	             AtualizarTelaBuffer ();
                    	             opec0212.Alteraropec0212 ();
                    	          
                    	        }
                    	    	
                    	    	
                    	    }

                            
                        }
                     
                  }
                  if (tecla == KeyEvent.VK_F5) 
                  {

  		    	        // Does the same as the Limpar button: clears everything and opens the key
  		    	        // fields for a new entry.
  		    	        LimparImagem ();
  		    	        HabilitaFormopec0212 ();

                         
                  }
                  
                  
                  // Does the same as the Excluir button. After confirmation podeExcluirOpec0212
                  // runs, and only a return of 0 deletes the record and clears the form; any other
                  // value shows an error. The return ends the handler in both cases.
                  if (tecla == KeyEvent.VK_F6) 
                  {
                	  Object[] options = {  "Sim" , "N\u00e3o" };
            		    
  	    	           
  	    		  	    int fecha = 0;
  	    		    
  	    		  	  //Custom button text
  	    		       
  	    		  			fecha = JOptionPane.showOptionDialog(null,
  	    		  			                    "Deseja Excluir ?",
  	    		  			                     "Operador",
  	    		  			                       JOptionPane.YES_NO_OPTION,
  	    		  			                       JOptionPane.QUESTION_MESSAGE,
  	    		  			                       null,     //do not use a custom Icon
  	    		  			                       options,  //the titles of buttons
  	    		  			                       options[0]); //default button title

  	    		  	        if(fecha == 0 )
  	    		  	        {
  	    		  	        	opec0212.podeExcluirOpec0212 ();
		     	                 int retorno = opec0212.getRetornoBancoopec0212 ();
		     	                 if ( retorno== 0)
		      	                 {
		     	        		        opec0212.deleteopec0212 (); 
		     	        		        LimparImagem ();
		      	                 }
		      	                else
		      	                { 
		      	                 javax.swing.JOptionPane.showMessageDialog( null,
		         	   					            "Existe Registros para essa Matriz","Operador",JOptionPane.ERROR_MESSAGE );
		      	                 }
	     	        	        return;
  	    		  	                 
  	    		  	        	
  	    		  	        }

                    
  	    		  }
         
  	    		  if (tecla == KeyEvent.VK_F7)
                  {
                	  // Only the three named fields register this listener, so getName is set for
                	  // every source that reaches this point.
                	  Component c  = (Component)e.getSource ();
                	  String nomeobjecto = c.getName ();

                	  if (nomeobjecto.equals ("codigoprograma"))
                	  {
                		    // The sigla is copied into Opec0070 first so the previous-record
                		    // search starts from it. The result is shown and locked without
                		    // checking a return code.
                		    Opec0070.setsigla (Formprograma.getText ());
                		    Opec0070.BuscarMenorOpec0070 (1, 0);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("descricaoprograma"))
                	  {
                		    Opec0070.setprograma (Formdescricaoprograma.getText ());
                		    Opec0070.BuscarMenorOpec0070 (1, 1);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("codigomatriz"))
                	  {
                	    // The typed code goes into the buffer first so BuscarMenoropec0212 steps
                	    // back from it. buscar then shows whatever the buffer holds.
                	    CampointeiroChave ();
                	    opec0212.BuscarMenoropec0212 ();
                	    buscar ();
                		DesativaFormopec0212 ();
                	  }
                    
                  }

                  if (tecla == KeyEvent.VK_F8) 
                  {
                	  Component c  = (Component)e.getSource ();
                	  String nomeobjecto = c.getName ();

                	  if (nomeobjecto.equals ("codigoprograma"))
                	  {
                		    Opec0070.setsigla (Formprograma.getText ());
                		    Opec0070.BuscarMaiorOpec0070 (1, 0);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("descricaoprograma"))
                	  {
                		    Opec0070.setprograma (Formdescricaoprograma.getText ());
                		    Opec0070.BuscarMaiorOpec0070 (1, 1);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("codigomatriz"))
                	  {
                	    // Mirrors the F7 branch, stepping forward with BuscarMaioropec0212 from
                	    // the typed code.
                	    CampointeiroChave ();
                	    opec0212.BuscarMaioropec0212 ();
                	    buscar ();
                		DesativaFormopec0212 ();
                	  }
                    
                  }
                  
                  if (tecla == KeyEvent.VK_F9) 
                  {
                	  Component c  = (Component)e.getSource ();
                	  String nomeobjecto = c.getName ();

                	  if (nomeobjecto.equals ("codigoprograma"))
                	  {
                		    // F3 and F9 on the program fields pass 0 from the sigla field and 1
                		    // from the description field. F7 and F8 instead carry that choice in
                		    // their second argument.
                		    Opec0070.FimarquivoOpec0070 (0);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("descricaoprograma"))
                	  {
                		    Opec0070.FimarquivoOpec0070 (1);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("codigomatriz"))
                	  {
        			  // Going to the last record needs no key, so CampointeiroChave is not called
        			  // first.
        			  opec0212.Fimarquivoopec0212 ();
  	                  buscar ();
  	                  DesativaFormopec0212 ();
                	  }
                    
                  }
                  
                  
                  if (tecla == KeyEvent.VK_F3) 
                  {
                	  Component c  = (Component)e.getSource ();
                	  String nomeobjecto = c.getName ();

                	  if (nomeobjecto.equals ("codigoprograma"))
                	  {
                		    Opec0070.InicioarquivoOpec0070 (0);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("descricaoprograma"))
                	  {
                		    Opec0070.InicioarquivoOpec0070 (1);
                		    buscarOpec0070 ();
                		    DesativaFormOpec0070 ();
                	  }

                	  if (nomeobjecto.equals ("codigomatriz"))
                	  {
        			  // Going to the first record likewise does not read the key field.
        			  opec0212.Inicioarquivoopec0212 ();
  	                  buscar ();
  	                  DesativaFormopec0212 ();
                	  }
 
                  }
                  
                  if (tecla == KeyEvent.VK_ENTER) 
                  {
                	  int i  = 0;
                	  
                	  Component c  = (Component)e.getSource ();
                	  String nomeobjecto = c.getName ();                     	 
                     	 
                     // Does the same as the sigla field's focusLost: looks up the sigla and fills
                     // and locks the program fields only on a return of 1.
                     if (nomeobjecto.equals ("codigoprograma"))
                     {
    	                    Opec0070.setsigla (Formprograma.getText ());
    			             Opec0070.BuscarOpec0070 (0);
    			           
    	                   	 i = Opec0070.getRetornoBancoOpec0070 ();  
    	                  
    	                	 if (i ==1)
    	                	 {
    	                	 
    	                		    buscarOpec0070 ();
    	                			DesativaFormOpec0070 ();
    	                			
    	                		
    	                	 } 
                         
                     }
                     
                     
                     // Unlike focusLost, Enter looks up even when the code field is locked. A
                     // return of 1 fills the form and locks the key fields; anything else leaves
                     // the screen as it is.
                     if (nomeobjecto.equals ("codigomatriz"))
                     {
                    	
                    	CampointeiroChave ();
        			    opec0212.Buscaropec0212 ();
        			    i = opec0212.getRetornoBancoopec0212 ();
 	               
 	                    if (i == 1)
 	                    {
 	                  
 	                       buscar ();
 	                 
 	                       DesativaFormopec0212 ();
 	                    
 	                    }
                         
                     }
                     
                  }  
        
    }// KeyPressed ( KeyEvent e ) ;

    
    
    /**
     * Each button is checked in its own if and matched by identity. Most branches do the same as
     * the matching F-key in keyPressed.
     */
    public void actionPerformed(ActionEvent e) {

        Object o = e.getSource ();
		
       if (o == jButtonLookupPrograma) 
			{
    	   Opec0070.criarTelaLookupPrograma ("JOpec0212");
    	   
			}
      			
      // Opens the detail screen for the loaded record through criarTelaTramitacaoCoren084, which
      // first checks the last opec0212 return code.
      if (o == jButtonMenuTramitacao) 
			    {
      			criarTelaTramitacaoCoren084 ();
    	   
			    }
      
      if (o == jButtonLookupMatriz) 
	    {
    	   // The button is disabled first so only one lookup window is open at a time. The window
    	   // must be built before MontagridPesquisaLookupMatriz, because that method fills the
    	   // model the window creates.
    	   jButtonLookupMatriz.setEnabled(false);
    	   criarTelaLookupMatriz ();
			   MontagridPesquisaLookupMatriz ();
	    }
      
      
              
      if ( o == jButtonExclui )
      {
			        	  Object[] options = {  "Sim" , "N\u00e3o" };
        		    
	    	           
        		  	    int fecha = 0;
        		    
        		  	  //Custom button text
        		       
        		  			fecha = JOptionPane.showOptionDialog(null,
        		  			                    "Deseja Excluir ?",
        		  			                     "Operador",
        		  			                       JOptionPane.YES_NO_OPTION,
        		  			                       JOptionPane.QUESTION_MESSAGE,
        		  			                       null,     //do not use a custom Icon
        		  			                       options,  //the titles of buttons
        		  			                       options[0]); //default button title

        		  	        if(fecha == 0 )
        		  	        {
        		  	        	// Deletes only when podeExcluirOpec0212 leaves a return of 0. The
        		  	        	// return inside the branch skips the error dialog below.
        		  	        	opec0212.podeExcluirOpec0212 ();
        		  	        	int retorno = opec0212.getRetornoBancoopec0212 ();
        		  	        	if ( retorno== 0)
        		  	        	{
        		  	        		opec0212.deleteopec0212 (); 
        		  	        		LimparImagem ();
        		  	        		return;
        		  	        	}
        		  	        	javax.swing.JOptionPane.showMessageDialog( null,
        		  	        			"Existe Registros para essa Matriz","Operador",JOptionPane.ERROR_MESSAGE );
                }
        }
      
            if (o == jButtonSalva) 
                {
                	    
  		    	        AtualizarTelaBuffer ();
  		    	        int Keysave = ValidarDD ();
                        if ( Keysave == 0 )
                        {
                        	
                        	int i = opec0212.getRetornoBancoopec0212 ();
                        	if (i == 0 )
                            { 
                    		
                    	        Object[] options = {  "Sim" , "N\u00e3o" };
                    	        int fecha = 0;
                    	        fecha = JOptionPane.showOptionDialog(null,
                    	                           "Confirma Inclus\u00e3o ?",
                    	                            "Operador",
                    	                              JOptionPane.YES_NO_OPTION,
                    	                              JOptionPane.QUESTION_MESSAGE,
                    	                              null,     //do not use a custom Icon
                    	                              options,  //the titles of buttons
                    	                              options[0]); //default button title

                    	        if(fecha == 0)
                    	        {
                    	             AtualizarTelaBuffer ();
                    	             opec0212.Incluiropec0212 ();
                    	           
                    	        }
            	        
                        
                            }
                    	    else  
                    	    {
                    	        Object[] options = {  "Sim" , "N\u00e3o" };
                    	        int fecha = 0;
                    	        fecha = JOptionPane.showOptionDialog(null,
                    	                           "Confirma Altera\u00e7\u00e3o ?",
                    	                            "Operador",
                    	                              JOptionPane.YES_NO_OPTION,
                    	                              JOptionPane.QUESTION_MESSAGE,
                    	                              null,     //do not use a custom Icon
                    	                              options,  //the titles of buttons
                    	                              options[0]); //default button title

                    	        if(fecha == 0)
                    	        {
                    	             AtualizarTelaBuffer ();
                    	             opec0212.Alteraropec0212 ();
                    	          
                    	        }
                    	    	
                    	    	
                    	    }

                            
                        }
                     
                  }
            
            // Clears the form and reopens the key fields, the same as F5.
            if (o == jButtonLimpa) 
            {

		    	        LimparImagem ();
		    	        HabilitaFormopec0212 ();

                     
              }
            
            
            if (o == jButtonAnterior)
            {

            	    // As with F7, the typed code goes into the buffer so the previous record is
            	    // found relative to it.
            	    CampointeiroChave ();
        			opec0212.BuscarMenoropec0212 ();
        			buscar ();
        			DesativaFormopec0212 ();
                
            }        
            if ( o == jButtonProximo )
            {
	            	
	            	    // As with F8, stepping forward starts from the code now in the key field.
	            	    CampointeiroChave ();
	    			    opec0212.BuscarMaioropec0212 ();
	    			    buscar ();
	    			    DesativaFormopec0212 ();
                
            }
            
            if ( o == jButtonUltimo    )
            {
            	    
  			  // The last and first buttons need no key in the buffer; after loading, both refresh
  			  // the form and lock the key fields.
  			  opec0212.Fimarquivoopec0212 ();
	                  buscar ();
	                  DesativaFormopec0212 ();

                
            }
            
            
            if ( o == jButtonPrimeiro)
            {
            	    
  			  opec0212.Inicioarquivoopec0212 ();
	                  buscar ();
	                  DesativaFormopec0212 ();

            }

	}

  

    public void keyReleased (KeyEvent e){}

   public void mouseClicked (java.awt.event.MouseEvent e)
    {
	   e.getButton (); 
	   e.getButton (); 
	     
	   // A right click (BUTTON3) opens Botao_Direito_Mouse on the clicked component. The cast to
	   // JTextComponent holds because this listener is only added to JTextFields.
	   if(e.getButton() == java.awt.event.MouseEvent.BUTTON3)
	    {
	   		// -----------------------------------
	   	    JTextComponent vai = (JTextComponent)e.getComponent ();
	   	  	Botao_Direito_Mouse Botao_Direito_Mouse1 = new Botao_Direito_Mouse (vai,(java.awt.Component)e.getComponent(),e.getX(),e.getY());
	   }
     
      
    }
   
    
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e)
    {}
   
    
    /**
     * Keeps exibe_seg and exibe_ter in step with the checkboxes. For CheckExibSeg the first block
     * already sets "S" or "N". For CheckExibTer the first block only sets "S", so unticking it is
     * handled by the DESELECTED block below. For example, unticking CheckExibTer skips the first
     * assignment, then the second block sets exibe_ter to "N".
     */
    public void itemStateChanged(ItemEvent e) {
        
    		Object source = e.getItemSelectable();

        	if ( source ==  CheckExibSeg   ) 
        	{
        		if (CheckExibSeg.isSelected() ) 
                { 
                	exibe_seg = "S";
                }
                else {exibe_seg = "N";}
             } 
        	else if ( source ==  CheckExibTer   ) 
        	{

             if (CheckExibTer.isSelected() ) 
             { 	             	
    	        exibe_ter = "S";
    	     }
         } 
        	
        // Runs only when a box is cleared; isSelected is false then, so the flag becomes "N".
        if (e.getStateChange() == ItemEvent.DESELECTED) {
             if ( source ==  CheckExibSeg   ) 
             {
            	 if (CheckExibSeg.isSelected() ) 
                 { 
            		 exibe_seg = "S";
                 }
                 else {exibe_seg = "N";}
            }
             else if ( source ==  CheckExibTer   ) 
        	 {
        		 if (CheckExibTer.isSelected() ) 
                 {         		 
                     exibe_ter = "S";
                 }
                 else {exibe_ter = "N";}
            }
            
             
        }
    
    
 return ;
    }

}
