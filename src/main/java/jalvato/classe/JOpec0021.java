/*
 * Swing form for creating and changing rows of the opec0021 music table, with pop-up lookup
 * windows that list rows from opec0029, opec0022 and opec0024 and fill in the artist, genre and
 * periodicidade code/description pairs. Data moves in two directions between the screen and the
 * per-form opec0021 object: buscar copies the object into the fields after each search, and
 * AtualizarTelaBuffer copies the fields back before ValidarDD and an insert or update. Toolbar
 * buttons, and function keys pressed inside named text fields, drive navigation, saving and
 * clearing; key handling is dispatched on each field's setName value. The Opec0029, Opec0022 and
 * Opec0024 helpers and many form components are static, so every instance and the static
 * combo-conversion methods share them. criarTelaopec0021 builds the screen, registers every
 * listener and replaces the static date fields, so it has to run before any handler can fire.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Validacao;
import geral.classe.Validacao.TipoTexto;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

public class JOpec0021 implements ActionListener, KeyListener, MouseListener, ItemListener {
        /**
         * Per-form record buffer for the music table. Searches fill it, buscar reads it,
         * AtualizarTelaBuffer writes it, and getRetornoBancoopec0021 on it decides whether a save
         * becomes an insert (0) or an update (anything else).
         */
        Opec0021 opec0021   = new Opec0021();
   /**
    * Static instance shared by all forms. The field has the same name as its class, and Java
    * prefers a variable over a type when a simple name is ambiguous, so calls written as
    * Opec0029.BuscarOpec0029 go to this shared instance and not to a static method.
    */
   static Opec0029 Opec0029 = new Opec0029();
   static Opec0022 Opec0022 = new Opec0022();
   static Opec0024 Opec0024 = new Opec0024();
    /**
     * Main frame and its null-layout panel; every component below is placed with absolute
     * setBounds coordinates.
     */
    private JFrame f    = new JFrame();          
    private JPanel pl  = new JPanel();
    /**
     * Music code key field. Its name "codigomusica" is what keyPressed matches to choose the music
     * table for F3/F7/F8/F9/Enter.
     */
    private JTextField Formcodigo     = new JTextField("");
    private JTextField Forminterpetre     = new JTextField("");
    private JTextField Formdescricaointerpetre     = new JTextField("");
    private JTextField Formdescricaogenero     = new JTextField("");
    private JTextField Formdescricaoperiodicidade     = new JTextField("");
   /**
    * This and the other static components are shared by every JOpec0021 and are read or written by
    * the static atualiza_combo_* and inserir_banco_* methods, which have no instance to work on.
    */
   static    JTextField Formmusica     = new JTextField("");
   /**
    * The combos show display texts from fixed lists. The stored value is a code obtained through
    * TabelaDisplay, so the list contents and the TabelaDisplay tables have to stay in step.
    */
   static    JComboBox Formclasse = new JComboBox(Validacao.tipo_classe);
   static    JComboBox Formtema = new JComboBox(Validacao.tipo_tema);
   static    JComboBox Formtipo = new JComboBox(Validacao.tipo_musica);
   /**
    * Unlike the other combos, the storage-location list and its conversion table come from
    * Opec0021, not from Validacao.
    */
   static    JComboBox Formlocal = new JComboBox(Opec0021.tipo_guarda);
   static    JComboBox Formpesquisa = new JComboBox(Validacao.tipo_pesquisa);
    private  JTextField Formperiodicidade   = new JTextField("");
    private  JTextField Formgenero		= new JTextField("");
   /**
    * The DateField assigned here is replaced by a CalendarFactory-made one each time
    * criarTelaopec0021 runs. Code that reaches these static fields earlier sees this first
    * instance.
    */
   static    DateField Formprimeira_exib		= new DateField();
   static    DateField Formproxima_exib		= new DateField();
   static    DateField Formultima_exib		= new DateField();
   static    JTextField Formcaract     = new JTextField("");
    /**
     * Duration field formatted with the Mascara.HORA mask. Its text is stored as given through
     * settempo, with no conversion to seconds here.
     */
    private JFormattedTextField Formtempo  = new JFormattedTextField(Mascara.HORA.getMascara());
    private JTextField Formtempo_seg     = new JTextField("");
   static     JTextField Formnumero     = new JTextField("");
    private JTextField Formposicao     = new JTextField("");
   static     JTextField Formparticipacao     = new JTextField("");
   static     JTextField Formcompositor     = new JTextField("");
    private JTextField Formtop_com     = new JTextField("");
   static     DateField Formultima_top		= new DateField();
   static     JTextField Formusuario     = new JTextField("");
   /**
    * The four indicator checkboxes are mirrored by the exibe_* strings. Their captions do not
    * follow the field names: Seg is "active", Ter is day, Qua is night and Qui is top.
    */
   static     JCheckBox CheckExibSeg       = new JCheckBox(" Musica Ativa");  
   static     JCheckBox CheckExibTer       = new JCheckBox(" Diurna");  
   static     JCheckBox CheckExibQua       = new JCheckBox(" Noturna");  
   static     JCheckBox CheckExibQui       = new JCheckBox(" Top");  
    /**
     * "S"/"N" flags mirroring the checkboxes. AtualizarTelaBuffer passes them, in this order, to
     * setativa, setexec_diurna, setexec_noturna and settop; buscar sets them back from the record.
     */
    private String exibe_seg               = "N";
    private String exibe_ter               = "N";
    private String exibe_qua               = "N";
    private String exibe_qui               = "N";
	    
      /**
       * Record toolbar. actionPerformed handles its buttons; the same operations are reachable
       * through function keys in keyPressed.
       */
      private JToolBar jBarraFerramentas = new JToolBar();
      private JButton jButtonPrimeiro = new JButton();
      private JButton jButtonAnterior = new JButton();
      private JButton jButtonProximo = new JButton();
      private JButton jButtonUltimo = new JButton();
      private JButton jButtonSalva = new JButton();
      private JButton jButtonExclui = new JButton();
      private JButton jButtonLimpa = new JButton();
      
      
      /**
       * Artist lookup state. The button is disabled while its window is open and is enabled again
       * on export or when the window closes, which keeps a second window from being opened on top
       * of the first.
       */
      private JButton jButtonLookupinterpetre = new JButton();
	 private JTable jTableLookupinterpetre = null;
	 private JScrollPane jScrollLookupinterpetre = null;
	 /**
	  * Backing vectors for the table model, recreated on each opening of the lookup window.
	  */
	 private Vector linhasLookupinterpetre = null; 
	 private Vector colunasLookupinterpetre = null;
	 private DefaultTableModel TableModelLookupinterpetre = null;
	 private JFrame JFrameLookupinterpetre = null;
    /**
     * Filter text field for the artist lookup. It is a field, so the typed text survives between
     * openings of the window.
     */
    private JTextField JFormRazaoLookupCliente     = new JTextField("");
	 /**
	  * Filter actually used by MontagridPesquisaLookupinterpetre. It is copied from the text field
	  * only when Atualizar is pressed, so the first fill after opening uses the last applied
	  * filter, or no filter when it is still "".
	  */
	 private String RazaoLookupCliente = "";
 	 
    /**
     * Builds a new artist lookup window on each call: a single-column sortable table, a filter
     * field, an Atualizar button that refills the grid, and an export button that loads the
     * selected artist into the main form. actionPerformed calls this before
     * MontagridPesquisaLookupinterpetre, which needs the table model created here; reversing that
     * order leaves the model null.
     */
    public void criarTelaLookupinterpetre(){
              JFrameLookupinterpetre = new JFrame(); 
              JPanel telaLookupinterpetre = new JPanel();
        telaLookupinterpetre.setLayout(null);
        telaLookupinterpetre.setVisible(true);
        linhasLookupinterpetre = new Vector();
        colunasLookupinterpetre = new Vector();
        // One column only; the grid fill method adds one-element rows to match it.
        colunasLookupinterpetre.add("Nome"); 
         
		  TableModelLookupinterpetre = new DefaultTableModel(linhasLookupinterpetre, colunasLookupinterpetre);
		  jTableLookupinterpetre = new JTable( TableModelLookupinterpetre );
        jTableLookupinterpetre.setVisible(true);
        jTableLookupinterpetre.getTableHeader().setReorderingAllowed(false);
        jTableLookupinterpetre.getTableHeader().setResizingAllowed(true);
        jTableLookupinterpetre.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupinterpetre.setForeground(Color.black);
        jTableLookupinterpetre.setSelectionMode(
        ListSelectionModel.SINGLE_SELECTION);
        jTableLookupinterpetre.setSelectionBackground(Color.LIGHT_GRAY);
        jTableLookupinterpetre.setGridColor(Color.lightGray);
        jTableLookupinterpetre.setShowHorizontalLines(true);
        jTableLookupinterpetre.setShowVerticalLines(true);
        jTableLookupinterpetre.setEnabled(true);
        // With auto-resize off, the widths set below are kept and the horizontal scroll bar takes
        // up any overflow.
        jTableLookupinterpetre.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
        // Rows can be re-sorted by the header. JTable.getValueAt works in view coordinates, so it
        // agrees with getSelectedRow after sorting.
        jTableLookupinterpetre.setAutoCreateRowSorter(true);
        jTableLookupinterpetre.setFont( new Font("Dialog", Font.PLAIN, 11));
        jTableLookupinterpetre.getColumnModel().getColumn(0).setPreferredWidth(440);
        jScrollLookupinterpetre = new JScrollPane( jTableLookupinterpetre );
        jScrollLookupinterpetre.setVisible(true);
        jScrollLookupinterpetre.setBounds(20,20,460,310);
	     jScrollLookupinterpetre.setVerticalScrollBarPolicy(
	     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	     jScrollLookupinterpetre.setHorizontalScrollBarPolicy(
	     JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	     telaLookupinterpetre.add( jScrollLookupinterpetre );
        JLabel lblrazao = new JLabel("Artista");
	     lblrazao.setBounds( 20,340,100,20 );
	     lblrazao.setVisible( true );
	     lblrazao.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblrazao.setForeground(new Color(26,32,183));
	     telaLookupinterpetre.add( lblrazao );
	     JFormRazaoLookupCliente.setBounds( 20,360,300,20 );
	     JFormRazaoLookupCliente.setToolTipText("informe a nome para a pesquisa"); 
	     // The Validacao document decides what the filter field accepts; the search uses its text
	     // as typed, trimmed.
	     JFormRazaoLookupCliente.setDocument(Validacao.getDocumento(TipoTexto.UPPER,40,0));
       JFormRazaoLookupCliente.setVisible(true);
	     telaLookupinterpetre.add( JFormRazaoLookupCliente );
        JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
	     ButtonAtualizar.setBounds( 20,390,130,16 );
	     ButtonAtualizar.setForeground(new Color(0,0,250));
	     ButtonAtualizar.setFont(new Font("Dialog", Font.ITALIC, 11));
        ButtonAtualizar.setToolTipText("Click aqui para executar a pesquisa");
        ButtonAtualizar.addActionListener( 
        new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
		             // The trimmed text becomes the LIKE filter, e.g. " ABC " becomes "ABC" and is
		             // bound as "%ABC%"; an empty field lists every artist.
		             RazaoLookupCliente = JFormRazaoLookupCliente.getText().trim();
                   MontagridPesquisaLookupinterpetre();
 		  }
	     });
	     telaLookupinterpetre.add( ButtonAtualizar);
        JButton ButtonExporta = new JButton("Exportar Artista");
        ButtonExporta.setVisible(true);
	     ButtonExporta.setBounds( 290,390,140,17 );
	     ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
	     ButtonExporta.setForeground(new Color(26,32,183));
        ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção"); 
        ButtonExporta.addActionListener( 
        new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                    // getSelectedRow returns -1 with no selection, and the method stops with a
                    // message before reading any cell.
                    int ver_linha=0;
                    ver_linha = jTableLookupinterpetre.getSelectedRow();
                    if (ver_linha < 0)
                    {JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE );
                    return;}
                String retorna = "";
                Object obj=null;
			    // Column 0 holds the artist name. It is loaded into the shared Opec0029 as the
			    // search key, and the second argument 1 matches the name searches elsewhere in
			    // this form, while code searches pass 0.
			    obj = jTableLookupinterpetre.getValueAt(jTableLookupinterpetre.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                Opec0029.setinterpetre(retorna);
                Opec0029.BuscarOpec0029(1,1);
                // Copies the found name and code into the form, then locks both fields so the
                // chosen artist is not edited by hand.
                buscaropec0029();
                DesativaFormOpec0029();
                // The window is disposed, not hidden, and the next click builds a fresh one. The
                // button is enabled again here because dispose does not fire windowClosing.
                JFrameLookupinterpetre.dispose();
                jButtonLookupinterpetre.setEnabled(true);
 		  }
	     });
	     telaLookupinterpetre.add( ButtonExporta);
	     JFrameLookupinterpetre.setSize(500,450);
	     JFrameLookupinterpetre.setTitle("Consulta Artistas");
        // Closing with the title bar only hides this frame. The listener below enables the lookup
        // button again, and a later click builds a new frame anyway.
        JFrameLookupinterpetre.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupinterpetre.setResizable(false);
        JFrameLookupinterpetre.add(telaLookupinterpetre);
        JFrameLookupinterpetre.setVisible(true);
        // Centers the window: on a 1920x1080 screen a 500x450 window gets x = (1920-500)/2 = 710
        // and y = (1080-450)/2 = 315.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupinterpetre.getSize();
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupinterpetre.setLocation(x, y);
        JFrameLookupinterpetre.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                windowClosed();
            }
            // This no-argument method is a separate method and not WindowAdapter's
            // windowClosed(WindowEvent); it runs only because windowClosing calls it.
            protected void windowClosed(){
             jButtonLookupinterpetre.setEnabled(true);
            }
        });
	 }
    /**
     * Reloads the artist grid from opec0029: it clears the rows, runs a query ordered by name and
     * adds one trimmed name per row. SQL errors and other exceptions are reported in a dialog and
     * leave whatever rows were added before the failure.
     */
    public void MontagridPesquisaLookupinterpetre()
    {
	       // Dropping old rows first keeps repeated Atualizar clicks from appending duplicates.
	       TableModelLookupinterpetre.setRowCount(0);
	       Connection con = Conexao.obterConexao(); 
	       String q="";
		    q += " select interpetre "; 
		    q += " from opec0029 "; 
          // The WHERE clause and the parameter binding test the same condition, so the SQL has a
          // placeholder exactly when a value is bound for it.
          if(!RazaoLookupCliente.equals("")) 
		    {q += " where interpetre like ? "; }
		    q += " order by interpetre ; "; 
	       try{
	       PreparedStatement st = con.prepareStatement(q); 
          if(!RazaoLookupCliente.equals("")) 
		    {st.setString(1, "%"+RazaoLookupCliente+"%"); }
	       ResultSet rs = st.executeQuery(); 
          while (rs.next()) {  
          Vector linhagrid1 = new Vector(); 
          // A null name would throw NullPointerException on trim, and the second catch would
          // report it.
          linhagrid1.addElement(rs.getString(1).trim()); 
          TableModelLookupinterpetre.addRow(linhagrid1); } 
          // Tells the table the whole model changed, after the rows were added one by one.
          TableModelLookupinterpetre.fireTableDataChanged(); 
	       st.close(); 
	       con.close();
	       rs.close(); 
	       }catch(SQLException e1){JOptionPane.showMessageDialog(null, "JOpec0029 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );
	       }catch(Exception e2){JOptionPane.showMessageDialog(null, "JOpec0029 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );}
    }
      /**
       * Genre lookup state; it works like the artist lookup but has no filter field.
       */
      private JButton jButtonLookupGenero = new JButton();
	 private JTable jTableLookupGenero = null;
	 private JScrollPane jScrollLookupGenero = null;
	 private Vector linhasLookupGenero = null; 
	 private Vector colunasLookupGenero = null;
	 private DefaultTableModel TableModelLookupGenero = null;
	 private JFrame JFrameLookupGenero = null;    
    /**
     * Builds the genre lookup window: a one-column sortable list of opec0022 genres and an export
     * button that makes the selected genre current in the form. It is called from actionPerformed
     * just before MontagridPesquisaLookupGenero fills the model created here.
     */
    public void criarTelaLookupGenero(){
              JFrameLookupGenero = new JFrame(); 
              JPanel telaLookupGenero = new JPanel();
        telaLookupGenero.setLayout(null);
        telaLookupGenero.setVisible(true);
        linhasLookupGenero = new Vector();
        colunasLookupGenero = new Vector();
        colunasLookupGenero.add("Gênero"); 
         
		  TableModelLookupGenero = new DefaultTableModel(linhasLookupGenero, colunasLookupGenero);
		  jTableLookupGenero = new JTable( TableModelLookupGenero );
        jTableLookupGenero.setVisible(true);
        jTableLookupGenero.getTableHeader().setReorderingAllowed(false);
        jTableLookupGenero.getTableHeader().setResizingAllowed(true);
        jTableLookupGenero.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupGenero.setForeground(Color.black);
        jTableLookupGenero.setSelectionMode(
        ListSelectionModel.SINGLE_SELECTION);
        jTableLookupGenero.setSelectionBackground(Color.green);
        jTableLookupGenero.setGridColor(Color.lightGray);
        jTableLookupGenero.setShowHorizontalLines(true);
        jTableLookupGenero.setShowVerticalLines(true);
        jTableLookupGenero.setEnabled(true);
        jTableLookupGenero.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
        jTableLookupGenero.setAutoCreateRowSorter(true);
        jTableLookupGenero.setFont( new Font("Dialog", Font.PLAIN, 11));
        jTableLookupGenero.getColumnModel().getColumn(0).setPreferredWidth(380);
        jScrollLookupGenero = new JScrollPane( jTableLookupGenero );
        jScrollLookupGenero.setVisible(true);
        jScrollLookupGenero.setBounds(20,20,400,260);
	     jScrollLookupGenero.setVerticalScrollBarPolicy(
	     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	     jScrollLookupGenero.setHorizontalScrollBarPolicy(
	     JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	     telaLookupGenero.add( jScrollLookupGenero );
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
	     ButtonExporta.setBounds( 150,290,140,20 );
	     ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
	     ButtonExporta.setForeground(new Color(26,32,183));
        ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção"); 
        ButtonExporta.addActionListener( 
        new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                    int ver_linha=0;
                    ver_linha = jTableLookupGenero.getSelectedRow();
                    if (ver_linha < 0)
                    {JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE );
                    return;}
                String retorna = "";
                Object obj=null;
			    obj = jTableLookupGenero.getValueAt(jTableLookupGenero.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                // The selected name is set on the shared Opec0022 and searched with argument 1,
                // the value the Formgenero comment gives for searches by name.
                Opec0022.setgenero(retorna);
                Opec0022.BuscarOpec0022(1);
                buscaropec0022();
                // Locks the genre code and description fields and keeps the genre lookup button
                // enabled.
                DesativaFormOpec0022();
                JFrameLookupGenero.dispose();
                jButtonLookupGenero.setEnabled(true);
 		  }
	     });
	     telaLookupGenero.add( ButtonExporta);
	     JFrameLookupGenero.setSize(450,350);
	     JFrameLookupGenero.setTitle("Consulta Gênero de Programas");
        JFrameLookupGenero.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupGenero.setResizable(false);
        JFrameLookupGenero.add(telaLookupGenero);
        JFrameLookupGenero.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupGenero.getSize();
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupGenero.setLocation(x, y);
        JFrameLookupGenero.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                windowClosed();
            }
            protected void windowClosed(){
             jButtonLookupGenero.setEnabled(true);
            }
        });
	 }
    /**
     * Loads every genre name from opec0022 in name order. There is no filter, so no parameters are
     * used and a plain Statement is enough.
     */
    public void MontagridPesquisaLookupGenero()
    {
	       TableModelLookupGenero.setRowCount(0);
	       Connection con = Conexao.obterConexao(); 
	       String q="";
		    q += " select genero "; 
		    q += " from opec0022 "; 
		    q += " order by genero ; "; 
	       try{
	       Statement st = con.createStatement(); 
	       ResultSet rs = st.executeQuery(q); 
          while (rs.next()) {  
          Vector linhagrid1 = new Vector(); 
          linhagrid1.addElement(rs.getString(1).trim()); 
          TableModelLookupGenero.addRow(linhagrid1); } 
          TableModelLookupGenero.fireTableDataChanged(); 
	       st.close(); 
	       con.close();
	       rs.close(); 
	       }catch(SQLException e1){JOptionPane.showMessageDialog(null, "JOpec0022 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );
	       }catch(Exception e2){JOptionPane.showMessageDialog(null, "JOpec0022 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );}
    }

      /**
       * Lookup state for the opec0024 classificacao values, which fill the Periodicidade code and
       * Descrição fields of the main form.
       */
      private JButton jButtonLookupclassificacao = new JButton();
	 private JTable jTableLookupclassificacao = null;
	 private JScrollPane jScrollLookupclassificacao = null;
	 private Vector linhasLookupclassificacao = null; 
	 private Vector colunasLookupclassificacao = null;
	 private DefaultTableModel TableModelLookupclassificacao = null;
	 private JFrame JFrameLookupclassificacao = null;    
    /**
     * Builds the classificacao lookup window, structured like the genre one. Its column header and
     * title read "Gênero", but the list comes from opec0024.classificacao and the export fills the
     * periodicidade fields.
     */
    public void criarTelaLookupclassificacao(){
              JFrameLookupclassificacao = new JFrame(); 
              JPanel telaLookupclassificacao = new JPanel();
        telaLookupclassificacao.setLayout(null);
        telaLookupclassificacao.setVisible(true);
        linhasLookupclassificacao = new Vector();
        colunasLookupclassificacao = new Vector();
        colunasLookupclassificacao.add("Gênero"); 
         
		  TableModelLookupclassificacao = new DefaultTableModel(linhasLookupclassificacao, colunasLookupclassificacao);
		  jTableLookupclassificacao = new JTable( TableModelLookupclassificacao );
        jTableLookupclassificacao.setVisible(true);
        jTableLookupclassificacao.getTableHeader().setReorderingAllowed(false);
        jTableLookupclassificacao.getTableHeader().setResizingAllowed(true);
        jTableLookupclassificacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupclassificacao.setForeground(Color.black);
        jTableLookupclassificacao.setSelectionMode(
        ListSelectionModel.SINGLE_SELECTION);
        jTableLookupclassificacao.setSelectionBackground(Color.green);
        jTableLookupclassificacao.setGridColor(Color.lightGray);
        jTableLookupclassificacao.setShowHorizontalLines(true);
        jTableLookupclassificacao.setShowVerticalLines(true);
        jTableLookupclassificacao.setEnabled(true);
        jTableLookupclassificacao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
        jTableLookupclassificacao.setAutoCreateRowSorter(true);
        jTableLookupclassificacao.setFont( new Font("Dialog", Font.PLAIN, 11));
        jTableLookupclassificacao.getColumnModel().getColumn(0).setPreferredWidth(380);
        jScrollLookupclassificacao = new JScrollPane( jTableLookupclassificacao );
        jScrollLookupclassificacao.setVisible(true);
        jScrollLookupclassificacao.setBounds(20,20,400,260);
	     jScrollLookupclassificacao.setVerticalScrollBarPolicy(
	     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	     jScrollLookupclassificacao.setHorizontalScrollBarPolicy(
	     JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	     telaLookupclassificacao.add( jScrollLookupclassificacao );
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
	     ButtonExporta.setBounds( 150,290,140,20 );
	     ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
	     ButtonExporta.setForeground(new Color(26,32,183));
        ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção"); 
        ButtonExporta.addActionListener( 
        new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                    int ver_linha=0;
                    ver_linha = jTableLookupclassificacao.getSelectedRow();
                    if (ver_linha < 0)
                    {JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE );
                    return;}
                String retorna = "";
                Object obj=null;
			    obj = jTableLookupclassificacao.getValueAt(jTableLookupclassificacao.getSelectedRow(), 0);
                retorna = obj.toString().trim();
                // The selected classificacao becomes the key on the shared Opec0024, and the
                // search uses argument 1, as the name-based F7/F8 paths for this table do.
                Opec0024.setclassificacao(retorna);
                Opec0024.BuscarOpec0024(1);
                buscaropec0024();
                DesativaFormOpec0024();
                JFrameLookupclassificacao.dispose();
                jButtonLookupclassificacao.setEnabled(true);
 		  }
	     });
	     telaLookupclassificacao.add( ButtonExporta);
	     JFrameLookupclassificacao.setSize(450,350);
	     JFrameLookupclassificacao.setTitle("Consulta Gênero de Programas");
        JFrameLookupclassificacao.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupclassificacao.setResizable(false);
        JFrameLookupclassificacao.add(telaLookupclassificacao);
        JFrameLookupclassificacao.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupclassificacao.getSize();
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupclassificacao.setLocation(x, y);
        JFrameLookupclassificacao.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                windowClosed();
            }
            protected void windowClosed(){
             jButtonLookupclassificacao.setEnabled(true);
            }
        });
	 }
    /**
     * Loads every classificacao from opec0024 in name order, with no filter.
     */
    public void MontagridPesquisaLookupclassificacao()
    {
	       TableModelLookupclassificacao.setRowCount(0);
	       Connection con = Conexao.obterConexao(); 
	       String q="";
		    q += " select classificacao "; 
		    q += " from opec0024 "; 
		    q += " order by classificacao ; "; 
	       try{
	       Statement st = con.createStatement(); 
	       ResultSet rs = st.executeQuery(q); 
          while (rs.next()) {  
          Vector linhagrid1 = new Vector(); 
          linhagrid1.addElement(rs.getString(1).trim()); 
          TableModelLookupclassificacao.addRow(linhagrid1); } 
          TableModelLookupclassificacao.fireTableDataChanged(); 
	       st.close(); 
	       con.close();
	       rs.close(); 
	       }catch(SQLException e1){JOptionPane.showMessageDialog(null, "JOpec0024 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );
	       }catch(Exception e2){JOptionPane.showMessageDialog(null, "JOpec0024 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );}
    }

      /**
       * Music lookup state; this window searches the music table itself, with a text filter and a
       * search-type combo.
       */
      private JButton jButtonLookupmusica = new JButton();
	 private JTable jTableLookupmusica = null;
	 private JScrollPane jScrollLookupmusica = null;
	 private Vector linhasLookupmusica = null; 
	 private Vector colunasLookupmusica = null;
	 private DefaultTableModel TableModelLookupmusica = null;
	 private JFrame JFrameLookupmusica = null;
    /**
     * Filter field, reused across openings like the artist one; RazaoLookupmusica receives its
     * trimmed text when Atualizar is pressed.
     */
    private JTextField JFormRazaoLookupmusica     = new JTextField("");
	 private String RazaoLookupmusica = "";
 	 
    /**
     * Builds the music lookup window with name, artist and code columns, a filter field, the
     * shared Formpesquisa combo that picks which column or category to search, and an export
     * button. The export loads the chosen record fully into the main form through the same path as
     * typing its code, so buscar and DesativaFormopec0021 decide the resulting screen state.
     */
    public void criarTelaLookupmusica(){
              JFrameLookupmusica = new JFrame(); 
              JPanel telaLookupmusica = new JPanel();
        telaLookupmusica.setLayout(null);
        telaLookupmusica.setVisible(true);
        linhasLookupmusica = new Vector();
        colunasLookupmusica = new Vector();
        colunasLookupmusica.add("Nome");
        colunasLookupmusica.add("Artista");
        colunasLookupmusica.add("Código"); 
         
		  TableModelLookupmusica = new DefaultTableModel(linhasLookupmusica, colunasLookupmusica);
		  jTableLookupmusica = new JTable( TableModelLookupmusica );
        jTableLookupmusica.setVisible(true);
        jTableLookupmusica.getTableHeader().setReorderingAllowed(false);
        jTableLookupmusica.getTableHeader().setResizingAllowed(true);
        jTableLookupmusica.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupmusica.setForeground(Color.black);
        jTableLookupmusica.setSelectionMode(
        ListSelectionModel.SINGLE_SELECTION);
        jTableLookupmusica.setSelectionBackground(Color.LIGHT_GRAY);
        jTableLookupmusica.setGridColor(Color.lightGray);
        jTableLookupmusica.setShowHorizontalLines(true);
        jTableLookupmusica.setShowVerticalLines(true);
        jTableLookupmusica.setEnabled(true);
        jTableLookupmusica.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
        jTableLookupmusica.setAutoCreateRowSorter(true);
        jTableLookupmusica.setFont( new Font("Dialog", Font.PLAIN, 11));
        jTableLookupmusica.getColumnModel().getColumn(0).setPreferredWidth(270);
        jTableLookupmusica.getColumnModel().getColumn(1).setPreferredWidth(270);
        jTableLookupmusica.getColumnModel().getColumn(2).setPreferredWidth(60);
        jScrollLookupmusica = new JScrollPane( jTableLookupmusica );
        jScrollLookupmusica.setVisible(true);
        jScrollLookupmusica.setBounds(20,20,620,310);
	     jScrollLookupmusica.setVerticalScrollBarPolicy(
	     JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	     jScrollLookupmusica.setHorizontalScrollBarPolicy(
	     JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	     telaLookupmusica.add( jScrollLookupmusica );
        JLabel lblrazao = new JLabel("Pesquisa");
	     lblrazao.setBounds( 20,340,100,20 );
	     lblrazao.setVisible( true );
	     lblrazao.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblrazao.setForeground(new Color(26,32,183));
	     telaLookupmusica.add( lblrazao );
	     JFormRazaoLookupmusica.setBounds( 20,360,300,20 );
	     JFormRazaoLookupmusica.setToolTipText("informe a nome para a pesquisa"); 
	     JFormRazaoLookupmusica.setDocument(Validacao.getDocumento(TipoTexto.UPPER,40,0));
       JFormRazaoLookupmusica.setVisible(true);
	     telaLookupmusica.add( JFormRazaoLookupmusica );
	     JLabel lblpesquisa = new JLabel("Tipo Pesquisa");
	     lblpesquisa.setBounds( 20,390,140,20 );
	     lblpesquisa.setVisible( true );
	     lblpesquisa.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblpesquisa.setForeground(new Color(26,32,183));
	     telaLookupmusica.add( lblpesquisa );
        // Formpesquisa is static and is added to each new panel; Swing removes a component from
        // its previous parent when it is added elsewhere, so only the newest window shows it.
        Formpesquisa.setBounds( 20,410,240,20);
        Formpesquisa.setVisible(true);
	     Formpesquisa.addMouseListener(this);
	     // The search type is reset to "Musica" each time the window opens, whatever was chosen
	     // last time.
	     Formpesquisa.setSelectedItem("Musica");
	     telaLookupmusica.add( Formpesquisa );
        JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
	     ButtonAtualizar.setBounds( 50,440,130,15 );
	     ButtonAtualizar.setForeground(new Color(0,0,250));
	     ButtonAtualizar.setFont(new Font("Dialog", Font.ITALIC, 11));
        ButtonAtualizar.setToolTipText("Click aqui para executar a pesquisa");
        ButtonAtualizar.addActionListener( 
        new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
		             RazaoLookupmusica = JFormRazaoLookupmusica.getText().trim();
                   MontagridPesquisaLookupmusica();
 		  }
	     });
	     telaLookupmusica.add( ButtonAtualizar);
        JButton ButtonExporta = new JButton("Exportar Musica");
        ButtonExporta.setVisible(true);
	     ButtonExporta.setBounds( 490,410,140,17 );
	     ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
	     ButtonExporta.setForeground(new Color(26,32,183));
        ButtonExporta.setToolTipText("Selecione a Musica para alteração e ou manutenção"); 
        ButtonExporta.addActionListener( 
        new java.awt.event.ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                    int ver_linha=0;
                    ver_linha = jTableLookupmusica.getSelectedRow();
                    if (ver_linha < 0)
                    {JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE );
                    return;}
                String retorna = "";
                int codigo = 0;
                Object obj=null;
			    // Column 2 holds the record code. It is written into Formcodigo, and
			    // CampointeiroChave parses it with Integer.parseInt, where leading zeros are
			    // harmless: "0042" becomes 42.
			    obj = jTableLookupmusica.getValueAt(jTableLookupmusica.getSelectedRow(), 2);
                retorna = obj.toString().trim();
                Formcodigo.setText(retorna);
                // Order matters here: the key is parsed into opec0021, the record is searched,
                // buscar copies it to the screen, and DesativaFormopec0021 locks the key fields.
                CampointeiroChave();
                opec0021.Buscaropec0021(1,0);
                buscar();
                DesativaFormopec0021();
                JFrameLookupmusica.dispose();
                jButtonLookupmusica.setEnabled(true);
 		  }
	     });
	     telaLookupmusica.add( ButtonExporta);
	     JFrameLookupmusica.setSize(660,490);
	     JFrameLookupmusica.setTitle("Consulta Musicas");
        JFrameLookupmusica.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupmusica.setResizable(false);
        JFrameLookupmusica.add(telaLookupmusica);
        JFrameLookupmusica.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupmusica.getSize();
        int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupmusica.setLocation(x, y);
        JFrameLookupmusica.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                windowClosed();
            }
            protected void windowClosed(){
             jButtonLookupmusica.setEnabled(true);
            }
        });
	 }
    /**
     * Refills the music grid. The Formpesquisa display text is turned into a code with
     * TabelaDisplay(..., "tipo_pesquisa", 0), and the code picks the WHERE clause. Codes 01-05
     * compare a text column with LIKE and the bound filter, codes 11-15, 21-26 and 31-32 compare
     * tipo, tema or classe with a fixed literal, and any other code adds no WHERE, so every joined
     * row is listed.
     */
    public void MontagridPesquisaLookupmusica()
    {
	       TableModelLookupmusica.setRowCount(0);
	       // The combo's display text is converted to its code before it is compared with the
	       // literals below.
	       String pegar = (String) Formpesquisa.getSelectedItem();
	       pegar = pegar.trim();
           String pega = null;
           pega = Validacao.TabelaDisplay(pegar,"tipo_pesquisa",0);
           pega = pega.trim();
	       Connection con = Conexao.obterConexao(); 
	       String q="";
           // text filter bound as a parameter; at most one of the text searches applies
           String filtro = null;
		    // Column 2 of the result is the music code and column 1 is the artist name from
		    // opec0029, not the artist code kept in opec0021.
		    q += " select musica, opec0029.interpetre ,opec0021.codigo   "; 
		    q += " from opec0021 "; 
		    // The inner join lists only music rows whose interpetre matches some opec0029 codigo.
		    q += " inner join  opec0029 on opec0021.interpetre = opec0029.codigo  "; 
           // Example: code "04" with filter "SILVA" produces "where opec0021.compositor like ?"
           // bound to "%SILVA%". An empty filter still binds "%%", which matches every non-null
           // compositor.
           if(pega.equals("01"))
           {q += " where musica like ? "; filtro = RazaoLookupmusica; }
           if(pega.equals("02"))
		    {q += " where opec0021.caract like ? "; filtro = RazaoLookupmusica; }
           if(pega.equals("03"))
		    {q += " where opec0021.participacao like ? "; filtro = RazaoLookupmusica; }
           if(pega.equals("04"))
		    {q += " where opec0021.compositor like ? "; filtro = RazaoLookupmusica; }
           if(pega.equals("05"))
		    {q += " where opec0029.interpetre like ? "; filtro = RazaoLookupmusica; }
           // The category searches ignore the text filter, and filtro stays null, so no parameter
           // is bound for them.
           if(pega.equals("11"))
		    {q += " where tipo = '01' "; } 
           if(pega.equals("12"))
		    {q += " where\ttipo = '02' "; } 
           if(pega.equals("13"))
		    {q += " where tipo = '03' "; } 
           if(pega.equals("14"))
		    {q += " where tipo = '04' "; }
           if(pega.equals("15"))
		    {q += " where tipo = '05' "; } 
           if(pega.equals("21"))
		    {q += " where tema = '01' "; } 
           if(pega.equals("22"))
		    {q += " where tema = '02' "; } 
           if(pega.equals("23"))
		    {q += " where tema = '03' "; } 
           if(pega.equals("24"))
		    {q += " where tema = '04' "; }  
           if(pega.equals("25"))
		    {q += " where tema = '05' "; } 
           if(pega.equals("26"))
		    {q += " where tema = '06' "; } 
           if(pega.equals("31"))
		    {q += " where classe = '01' "; } 
           if(pega.equals("32"))
		    {q += " where classe = '02' "; } 
		    // The ORDER BY is appended after whichever WHERE was chosen; each earlier fragment
		    // ends with a space, so the SQL stays well formed.
		    q += "order by musica ; "; 
	       try{
	       PreparedStatement st = con.prepareStatement(q); 
           // The binding follows filtro rather than the code, which keeps the single placeholder
           // and the bound value paired.
           if(filtro != null)
		    {st.setString(1, "%"+filtro+"%"); }
	       ResultSet rs = st.executeQuery(); 
          while (rs.next()) { 
          // The code column is formatted by Validacao.preencheZerosEsquerda with 8 before display.
          // The export reads it back through Integer.parseInt, so the result has to stay a plain
          // decimal number.
          String str1 = Validacao.preencheZerosEsquerda(rs.getString(3),8);
          Vector linhagrid1 = new Vector(); 
          linhagrid1.addElement(rs.getString(1).trim());
          linhagrid1.addElement(rs.getString(2).trim());
          linhagrid1.addElement(str1);            
          TableModelLookupmusica.addRow(linhagrid1); } 
          TableModelLookupmusica.fireTableDataChanged(); 
	       st.close(); 
	       con.close();
	       rs.close(); 
	       }catch(SQLException e1){JOptionPane.showMessageDialog(null, "JOpec0029 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );
	       }catch(Exception e2){JOptionPane.showMessageDialog(null, "JOpec0029 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE );}
    }
        
    /**
     * Builds and shows the main 700x550 form: the toolbar, the key and lookup fields with their
     * focus and key listeners, the combos, the dates, the indicator checkboxes and the free-text
     * fields. It ends by clearing the form, enabling editing and focusing the code field, which
     * makes it the entry point for each use of this screen.
     */
    public void criarTelaopec0021() {

        f.setSize(700, 550);
        f.setTitle("JOpec0021 - Cadastro de Musicas");
        // Closing only hides the frame, so the components and the opec0021 buffer keep their
        // contents if the frame is shown again.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
            }
        });
        pl.setLayout(null);
        pl.setVisible(true);
        // Icons are loaded from the classpath by absolute path under /geral/imagem.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
         // The function keys named in these tips are handled in keyPressed. That listener is
         // attached to eight text fields, so the keys work only while one of them has focus.
         jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
         jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
         jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
         jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
         jButtonSalva.setToolTipText(" Salvar (F2) ");
         jButtonExclui.setToolTipText(" Excluir (F6) ");
         jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
       jButtonPrimeiro.addActionListener(this);
       jButtonAnterior.addActionListener(this);
       jButtonProximo.addActionListener(this);
       jButtonUltimo.addActionListener(this);
       jButtonSalva.addActionListener(this);
       jButtonExclui.addActionListener(this);
       jButtonLimpa.addActionListener(this);
       jBarraFerramentas.addSeparator();
       jBarraFerramentas.add(jButtonPrimeiro);
       jBarraFerramentas.add(jButtonAnterior);
       jBarraFerramentas.add(jButtonProximo);
       jBarraFerramentas.add(jButtonUltimo);
       jBarraFerramentas.addSeparator();
       jBarraFerramentas.add(jButtonLimpa);
       jBarraFerramentas.addSeparator();
       jBarraFerramentas.add(jButtonSalva);
       jBarraFerramentas.add(jButtonExclui);
       jBarraFerramentas.setFloatable(false);
       jBarraFerramentas.setVisible(true);
       // The toolbar sits at the top-left, above the first row of labels at y=50.
       jBarraFerramentas.setBounds(1,1,250,40);
       pl.add(jBarraFerramentas, null);
	    JLabel lblcodigo = new JLabel("Código");
	    lblcodigo.setBounds( 10,50,100,20 );
	    lblcodigo.setVisible( true );
	    lblcodigo.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblcodigo.setForeground(new Color(26,32,183));
	    pl.add( lblcodigo );
	    Formcodigo.setBounds( 10,70,80,20 );
       Formcodigo.setDocument(Validacao.getDocumento(TipoTexto.NONE,6,1));
	    Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
	    // Key listener plus the name "codigomusica": keyPressed uses the name to route
	    // F3/F7/F8/F9/Enter to the music table.
	    Formcodigo.addKeyListener(this);
       Formcodigo.setVisible(true);
	    Formcodigo.addMouseListener(this);
	    Formcodigo.setName("codigomusica");
	    Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusGained(FocusEvent e){
           }
        });
	    // On leaving the code field, a non-empty and still editable code is searched. A hit
	    // (return 1) loads the record and locks the code field, so later focus changes do not
	    // search again until F5 or Limpar makes it editable. With no hit, the typed code stays in
	    // the buffer, and a later save takes the insert branch when the return flag is 0.
	    Formcodigo.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusLost(FocusEvent e){
           String Formnulo = "";
           Formnulo       = Formcodigo.getText();
		     if(Formcodigo.isEditable() && Formnulo.length() != 0)
		     {
               // CampointeiroChave needs the text to be digits; Integer.parseInt throws
               // NumberFormatException for anything else.
               CampointeiroChave();
               opec0021.Buscaropec0021(1,0);
               int i = opec0021.getRetornoBancoopec0021();
               if (i==1)
			     {buscar();DesativaFormopec0021();}
            }
           }
        });
	    pl.add( Formcodigo );
        jButtonLookupmusica.setBounds( 90,70,20,20);
        jButtonLookupmusica.setVisible(true);
        jButtonLookupmusica.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupmusica.addActionListener( this );
        jButtonLookupmusica.setEnabled(true);
        jButtonLookupmusica.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add( jButtonLookupmusica );          
	    JLabel lblmusica = new JLabel("Musica");
	    lblmusica.setBounds( 120,50,100,20 );
	    lblmusica.setVisible( true );
	    lblmusica.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblmusica.setForeground(new Color(26,32,183));
	    pl.add( lblmusica );
	    Formmusica.setBounds( 120,70,320,20 );
       Formmusica.setDocument(Validacao.getDocumento(TipoTexto.NONE,50,0));
       Formmusica.setVisible(true);
       Formmusica.addMouseListener(this);
       Formmusica.addKeyListener(this);
	    // Named "nomemusica" for the name-based F3/F7/F8/F9 searches; Enter in this field does
	    // nothing.
	    Formmusica.setName("nomemusica");
	    Formmusica.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusGained(FocusEvent e){
           }
        });
	    Formmusica.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusLost(FocusEvent e){
           }
        });
	    pl.add( Formmusica );
	    JLabel lblinterpetre = new JLabel("Artista / Intérprete");
	    lblinterpetre.setBounds( 10,100,100,20 );
	    lblinterpetre.setVisible( true );
	    lblinterpetre.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblinterpetre.setForeground(new Color(26,32,183));
	    pl.add( lblinterpetre );
	    Forminterpetre.setBounds( 10,120,80,20 );
       Forminterpetre.setDocument(Validacao.getDocumento(TipoTexto.NONE,6,1));
	    Forminterpetre.setHorizontalAlignment(JTextField.RIGHT);
	    Forminterpetre.setVisible(true);
	    Forminterpetre.addMouseListener(this);
	    Forminterpetre.addKeyListener(this);
	    Forminterpetre.setName("codigoartista");
	    Forminterpetre.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusGained(FocusEvent e){
           }
        });
	    // Unlike the music code field, this runs for any non-empty text, even when the field is
	    // locked, and looks the artist up by code with (1,0).
	    Forminterpetre.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusLost(FocusEvent e){
           String Formnulo = "";
           Formnulo       = Forminterpetre.getText();
		     if(Formnulo.length() != 0)
		     {
               // The typed artist code goes into the shared Opec0029 before the search.
               CampointeiroChaveopec0029();
               Opec0029.BuscarOpec0029(1,0);
               int i = Opec0029.getRetornoBancoOpec0029();
               if (i==1)
			     {
			     buscaropec0029();
			     DesativaFormOpec0029();
			     }
            }
           }
        });
	    pl.add( Forminterpetre );
        jButtonLookupinterpetre.setBounds( 90,120,20,20);
        jButtonLookupinterpetre.setVisible(true);
        jButtonLookupinterpetre.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupinterpetre.addActionListener( this );
        jButtonLookupinterpetre.setEnabled(true);
        jButtonLookupinterpetre.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add( jButtonLookupinterpetre );          
	    JLabel lbldescricaointerpetre = new JLabel("Intéprete");
	    lbldescricaointerpetre.setBounds( 120,100,100,20 );
	    lbldescricaointerpetre.setVisible( true );
	    lbldescricaointerpetre.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lbldescricaointerpetre.setForeground(new Color(26,32,183));
	    pl.add( lbldescricaointerpetre );
	    Formdescricaointerpetre.setBounds( 120,120,320,20 );
       Formdescricaointerpetre.setVisible(true);
       Formdescricaointerpetre.addMouseListener(this);
       Formdescricaointerpetre.addKeyListener(this);
	    // The name "nomeartista" lets F3/F7/F8/F9 in this description field browse artists by
	    // name.
	    Formdescricaointerpetre.setName("nomeartista");
	    pl.add( Formdescricaointerpetre );
	    JLabel lblcompositor = new JLabel("Autor");
	    lblcompositor.setBounds( 10,150,100,20 );
	    lblcompositor.setVisible( true );
	    lblcompositor.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblcompositor.setForeground(new Color(26,32,183));
	    pl.add( lblcompositor );
	    // Author and participação have no key listener, so function keys do nothing while they
	    // have focus. Their text is still searchable through lookup codes 04 and 03.
	    Formcompositor.setBounds( 10,170,320,20 );
       Formcompositor.setDocument(Validacao.getDocumento(TipoTexto.NONE,45,0));
       Formcompositor.setVisible(true);
       Formcompositor.addMouseListener(this);
	    pl.add( Formcompositor );
	    JLabel lblparticipacao = new JLabel("Participação");
	    lblparticipacao.setBounds( 350,150,100,20 );
	    lblparticipacao.setVisible( true );
	    lblparticipacao.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblparticipacao.setForeground(new Color(26,32,183));
	    pl.add( lblparticipacao );
	    Formparticipacao.setBounds( 350,170,320,20 );
       Formparticipacao.setDocument(Validacao.getDocumento(TipoTexto.NONE,45,0));
       Formparticipacao.setVisible(true);
       Formparticipacao.addMouseListener(this);
	    pl.add( Formparticipacao );
	    JLabel lblperiodicidade = new JLabel("Periodicidade");
	    lblperiodicidade.setBounds( 10,200,100,20 );
	    lblperiodicidade.setVisible( true );
	    lblperiodicidade.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblperiodicidade.setForeground(new Color(26,32,183));
	    pl.add( lblperiodicidade );
	    // Periodicidade code, resolved against opec0024; together with Formdescricaoperiodicidade
	    // it forms the same code/description pair as the artist and genre fields.
	    Formperiodicidade.setBounds( 10,220,80,20 );
       Formperiodicidade.setDocument(Validacao.getDocumento(TipoTexto.NONE,6,1));
	    Formperiodicidade.setHorizontalAlignment(JTextField.RIGHT);
	    Formperiodicidade.setVisible(true);
	    Formperiodicidade.addMouseListener(this);
	    Formperiodicidade.setName("codigoperiodicidade");
	    Formperiodicidade.addKeyListener(this);
	    Formperiodicidade.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusGained(FocusEvent e){
           }
        });
	    // Leaving a non-empty periodicidade code searches opec0024 by code (argument 0). A hit
	    // fills in the description and locks both fields.
	    Formperiodicidade.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusLost(FocusEvent e){
           String Formnulo = "";
           Formnulo       = Formperiodicidade.getText();
		     if(Formnulo.length() != 0)
		     {
               // Parses the code into the shared Opec0024; an empty field gives code 0.
               CampointeiroChaveopec0024();
               Opec0024.BuscarOpec0024(0);
               int i = Opec0024.getRetornoBancoOpec0024();
               if (i==1)
			     {
			     buscaropec0024();
			     DesativaFormOpec0024();
			     }
            }
           }
        });
	    pl.add( Formperiodicidade );
        // Opens the classificacao lookup window for this pair.
        jButtonLookupclassificacao.setBounds( 90,220,20,20);
        jButtonLookupclassificacao.setVisible(true);
        jButtonLookupclassificacao.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupclassificacao.addActionListener( this );
        jButtonLookupclassificacao.setEnabled(true);
        jButtonLookupclassificacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add( jButtonLookupclassificacao );          
	    JLabel lbldescricaoperiodicidade = new JLabel("Descrição");
	    lbldescricaoperiodicidade.setBounds( 120,200,100,20 );
	    lbldescricaoperiodicidade.setVisible( true );
	    lbldescricaoperiodicidade.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lbldescricaoperiodicidade.setForeground(new Color(26,32,183));
	    pl.add( lbldescricaoperiodicidade );
	    Formdescricaoperiodicidade.setBounds( 120,220,320,20 );
       Formdescricaoperiodicidade.setVisible(true);
       Formdescricaoperiodicidade.addMouseListener(this);
	    // The name "nomeperiodicidade" routes F3/F7/F8/F9 to opec0024 searches by description.
	    Formdescricaoperiodicidade.setName("nomeperiodicidade");
       Formdescricaoperiodicidade.addKeyListener(this);
	    pl.add( Formdescricaoperiodicidade );
	    JLabel lblgenero = new JLabel("Gênero");
	    lblgenero.setBounds( 10,250,100,20 );
	    lblgenero.setVisible( true );
	    lblgenero.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblgenero.setForeground(new Color(26,32,183));
	    pl.add( lblgenero );
	    // Genre code, resolved against opec0022 on focus loss or Enter.
	    Formgenero.setBounds( 10,270,80,20 );
       Formgenero.setDocument(Validacao.getDocumento(TipoTexto.NONE,6,1));
	    Formgenero.setHorizontalAlignment(JTextField.RIGHT);
	    Formgenero.setVisible(true);
	    Formgenero.addKeyListener(this);
	    Formgenero.addMouseListener(this);
	    Formgenero.setName("codigogenero");
	    Formgenero.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusGained(FocusEvent e){
           }
        });
	    Formgenero.addFocusListener(new java.awt.event.FocusAdapter() {
           public void focusLost(FocusEvent e){
           String Formnulo = "";
           Formnulo       = Formgenero.getText();
		     if(Formnulo.length() != 0)
		     {
               CampointeiroChaveopec0022();
               // The code was set, so the search is by code (0); the genre window, which sets
               // the name, passes 1.
               Opec0022.BuscarOpec0022(0);
               int i = Opec0022.getRetornoBancoOpec0022();
               if (i==1)
			     {
			     buscaropec0022();
			     DesativaFormOpec0022();
			     }
            }
           }
        });
	    pl.add( Formgenero );
        // Opens the genre lookup window.
        jButtonLookupGenero.setBounds( 90,270,20,20);
        jButtonLookupGenero.setVisible(true);
        jButtonLookupGenero.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupGenero.addActionListener( this );
        jButtonLookupGenero.setEnabled(true);
        jButtonLookupGenero.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add( jButtonLookupGenero );          
	    JLabel lbldescricaogenero = new JLabel("Descrição");
	    lbldescricaogenero.setBounds( 120,250,100,20 );
	    lbldescricaogenero.setVisible( true );
	    lbldescricaogenero.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lbldescricaogenero.setForeground(new Color(26,32,183));
	    pl.add( lbldescricaogenero );
	    Formdescricaogenero.setBounds( 120,270,320,20 );
       Formdescricaogenero.setVisible(true);
       Formdescricaogenero.addMouseListener(this);
       Formdescricaogenero.addKeyListener(this);
	    // The name "nomegenero" enables the name-based genre browsing keys.
	    Formdescricaogenero.setName("nomegenero");
	    pl.add( Formdescricaogenero );
        JLabel lblclasse = new JLabel("Classe");
	    lblclasse.setBounds( 10,300,100,20 );
	    lblclasse.setVisible( true );
	    lblclasse.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblclasse.setForeground(new Color(26,32,183));
	    pl.add( lblclasse );
        // Classe, tema, tipo and local are fixed-list combos. Their stored codes come from the
        // static inserir_banco_* methods, not from AtualizarTelaBuffer.
        Formclasse.setBounds( 10,320,120,20);
        Formclasse.setVisible(true);
	     Formclasse.addMouseListener(this);
	     pl.add( Formclasse );
        JLabel lbltema = new JLabel("Tema");
	     lbltema.setBounds( 150,300,100,20 );
	     lbltema.setVisible( true );
	     lbltema.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lbltema.setForeground(new Color(26,32,183));
	     pl.add( lbltema );
        Formtema.setBounds( 150,320,120,20);
        Formtema.setVisible(true);
	     Formtema.addMouseListener(this);
	     pl.add( Formtema );
        JLabel lbltipo = new JLabel("Tipo");
	     lbltipo.setBounds( 290,300,100,20 );
	     lbltipo.setVisible( true );
	     lbltipo.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lbltipo.setForeground(new Color(26,32,183));
	     pl.add( lbltipo );
        Formtipo.setBounds( 290,320,150,20);
        Formtipo.setVisible(true);
	     Formtipo.addMouseListener(this);
	     pl.add( Formtipo );
        JLabel lbllocal = new JLabel("Local");
	     lbllocal.setBounds( 10,350,100,20 );
	     lbllocal.setVisible( true );
	     lbllocal.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lbllocal.setForeground(new Color(26,32,183));
	     pl.add( lbllocal );
        Formlocal.setBounds( 10,370,90,20);
        Formlocal.setVisible(true);
	     Formlocal.addMouseListener(this);
	     pl.add( Formlocal );
        JLabel lblnumero = new JLabel("Número");
	     lblnumero.setBounds( 110,350,100,20 );
	     lblnumero.setVisible( true );
	     lblnumero.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblnumero.setForeground(new Color(26,32,183));
	     pl.add( lblnumero );
	     Formnumero.setBounds( 110,370,100,20);
        // Número is kept as text and stored through setnumero without parsing.
        Formnumero.setDocument(Validacao.getDocumento(TipoTexto.NONE,8,0));
        Formnumero.setVisible(true);
	     Formnumero.addMouseListener(this);
	     pl.add( Formnumero );
        JLabel lbltempo = new JLabel("Tempo Musica");
	     lbltempo.setBounds( 220,350,100,20 );
	     lbltempo.setVisible( true );
	     lbltempo.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lbltempo.setForeground(new Color(26,32,183));
	     pl.add( lbltempo );
	     Formtempo.setBounds( 220,370,70,20);
        Formtempo.setVisible(true);
	     Formtempo.addMouseListener(this);
	     pl.add( Formtempo );
        JLabel lbltempo_seg = new JLabel("Tempo seg");
	     lbltempo_seg.setBounds( 310,350,100,20 );
	     lbltempo_seg.setVisible( true );
	     lbltempo_seg.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lbltempo_seg.setForeground(new Color(26,32,183));
	     pl.add( lbltempo_seg );
	     // Seconds field; HabilitaFormopec0021 and DesativaFormopec0021 both keep it read-only, so
	     // only buscar writes it, and AtualizarTelaBuffer turns empty text into 0.
	     Formtempo_seg.setBounds( 310,370,100,20);
        Formtempo_seg.setDocument(Validacao.getDocumento(TipoTexto.NONE,4,1));
	     Formtempo_seg.setHorizontalAlignment(JTextField.RIGHT);
        Formtempo_seg.setVisible(true);
	     Formtempo_seg.addMouseListener(this);
	     pl.add( Formtempo_seg );
        // An empty label used only for its titled border, drawn as a frame behind the four
        // indicator checkboxes.
        JLabel pLabel2 = new JLabel("");
        pLabel2.setBounds(480,220,170,180);
        pLabel2.setFont( new Font("Dialog", Font.PLAIN, 11));
        pLabel2.setBorder(BorderFactory.createTitledBorder("   Indicadores  "));                   
        pl.add( pLabel2);
	     CheckExibSeg.setSelected(false);
	     CheckExibSeg.setVisible(true);
	     CheckExibSeg.setBounds(510,250,200,20); 
	     CheckExibSeg.setForeground(new Color(26,32,183));
        CheckExibSeg.setFont(new Font("Dialog", Font.PLAIN, 12));
        // Each checkbox reports to itemStateChanged, which keeps its exibe_* flag in step.
        CheckExibSeg.addItemListener(this);
        pl.add(CheckExibSeg);
        CheckExibTer.setSelected(false);
	     CheckExibTer.setVisible(true);
	     CheckExibTer.setBounds(510,280,200,20); 
	     CheckExibTer.setForeground(new Color(26,32,183));
        CheckExibTer.setFont(new Font("Dialog", Font.PLAIN, 12));
        CheckExibTer.addItemListener(this);
        pl.add(CheckExibTer);
        CheckExibQua.setSelected(false);
	     CheckExibQua.setVisible(true);
	     CheckExibQua.setBounds(510,310,200,20); 
	     CheckExibQua.setForeground(new Color(26,32,183));
        CheckExibQua.setFont(new Font("Dialog", Font.PLAIN, 12));
        CheckExibQua.addItemListener(this);
        pl.add(CheckExibQua);
        CheckExibQui.setSelected(false);
	     CheckExibQui.setVisible(true);
	     CheckExibQui.setBounds(510,340,200,20); 
	     CheckExibQui.setForeground(new Color(26,32,183));
        CheckExibQui.setFont(new Font("Dialog", Font.PLAIN, 12));
        CheckExibQui.addItemListener(this);
        pl.add(CheckExibQui);
        // Posição and top_com start at "0" after LimparImagem; AtualizarTelaBuffer parses them as
        // integers, so they need digits.
        JLabel lblposicao = new JLabel("posicao");
	     lblposicao.setBounds( 10,620,100,20 );
	     lblposicao.setVisible( true );
	     lblposicao.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblposicao.setForeground(new Color(26,32,183));
	     pl.add( lblposicao );
	     Formposicao.setBounds( 71,620,100,20);
        Formposicao.setDocument(Validacao.getDocumento(TipoTexto.NONE,4,1));
	     Formposicao.setHorizontalAlignment(JTextField.RIGHT);
        Formposicao.setVisible(true);
	     Formposicao.addMouseListener(this);
	     pl.add( Formposicao );
        JLabel lbltop_com = new JLabel("top_com");
	     lbltop_com.setBounds( 10,740,100,20 );
	     lbltop_com.setVisible( true );
	     lbltop_com.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lbltop_com.setForeground(new Color(26,32,183));
	     pl.add( lbltop_com );
	     Formtop_com.setBounds( 71,740,100,20);
        Formtop_com.setDocument(Validacao.getDocumento(TipoTexto.NONE,2,1));
	     Formtop_com.setHorizontalAlignment(JTextField.RIGHT);
        Formtop_com.setVisible(true);
	     Formtop_com.addMouseListener(this);
	     pl.add( Formtop_com );
        JLabel lblultima_top = new JLabel("ultima_top");
	     lblultima_top.setBounds( 10,770,100,20 );
	     lblultima_top.setVisible( true );
	     lblultima_top.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblultima_top.setForeground(new Color(26,32,183));
	     pl.add( lblultima_top );
	     // Last top date; buscar and AtualizarTelaBuffer carry it like the other DateFields.
	     Formultima_top.setBounds( 71,770,100,20);
        Formultima_top.setVisible(true);
	     Formultima_top.addMouseListener(this);
	     pl.add( Formultima_top );
        JLabel lblprimeira_exib = new JLabel("Primeira Execução");
	     lblprimeira_exib.setBounds( 10,400,120,20 );
	     lblprimeira_exib.setVisible( true );
	     lblprimeira_exib.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblprimeira_exib.setForeground(new Color(26,32,183));
	     pl.add( lblprimeira_exib );
	     // Replaces the static DateField with a calendar-backed one. Each run of criarTelaopec0021
	     // creates new date fields and drops the previous ones.
	     Formprimeira_exib = CalendarFactory.createDateField();
	     Formprimeira_exib.setBounds( 10,420,100,20);
        Formprimeira_exib.setVisible(true);
	     Formprimeira_exib.addMouseListener(this);
	     pl.add( Formprimeira_exib );
        JLabel lblproxima_exib = new JLabel("Proxima");
	     lblproxima_exib.setBounds( 140,400,100,20 );
	     lblproxima_exib.setVisible( true );
	     lblproxima_exib.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblproxima_exib.setForeground(new Color(26,32,183));
	     pl.add( lblproxima_exib );
	     Formproxima_exib = CalendarFactory.createDateField();
	     Formproxima_exib.setBounds( 140,420,100,20);
        Formproxima_exib.setVisible(true);
	     Formproxima_exib.addMouseListener(this);
	     pl.add( Formproxima_exib );
        JLabel lblultima_exib = new JLabel("Ultima");
	     lblultima_exib.setBounds( 250,400,100,20 );
	     lblultima_exib.setVisible( true );
	     lblultima_exib.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblultima_exib.setForeground(new Color(26,32,183));
	     pl.add( lblultima_exib );
	     Formultima_exib = CalendarFactory.createDateField();
	     Formultima_exib.setBounds( 250,420,100,20);
        Formultima_exib.setVisible(true);
	     Formultima_exib.addMouseListener(this);
	     pl.add( Formultima_exib );
	    // The field labelled Album is the caract column; search type 02 in the music lookup
	    // filters on it.
	    JLabel lblcaract = new JLabel("Album");
	    lblcaract.setBounds( 10,450,100,20 );
	    lblcaract.setVisible( true );
	    lblcaract.setFont( new Font("Dialog", Font.PLAIN, 12));
	    lblcaract.setForeground(new Color(26,32,183));
	    pl.add( lblcaract );
	    Formcaract.setBounds( 10,470,320,20 );
       Formcaract.setDocument(Validacao.getDocumento(TipoTexto.NONE,60,0));
       Formcaract.setVisible(true);
       Formcaract.addMouseListener(this);
	    pl.add( Formcaract );
        JLabel lblusuario = new JLabel("Usuário");
	     lblusuario.setBounds( 350,450,100,20 );
	     lblusuario.setVisible( true );
	     lblusuario.setFont( new Font("Dialog", Font.PLAIN, 12));
	     lblusuario.setForeground(new Color(26,32,183));
	     pl.add( lblusuario );
	     Formusuario.setBounds( 350,470,250,20);
        // Usuário is never made editable in this code, so its text comes from the loaded record or
        // from LimparImagem's empty value.
        Formusuario.setDocument(Validacao.getDocumento(TipoTexto.NONE,30,0));
        Formusuario.setVisible(true);
	     Formusuario.addMouseListener(this);
	     pl.add( Formusuario );
        // The panel is attached and shown first; then LimparImagem sets the default values and
        // dates, and editing is enabled before the code field gets focus.
        f.add(pl);
        f.setVisible(true);
        LimparImagem();
        HabilitaFormopec0021();
        Formcodigo.requestFocus();
    }
    /**
     * Shows the display text for a stored classe code, looked up with direction flag 1. A
     * non-editable JComboBox ignores setSelectedItem for values that are not in its list, so the
     * combo is made editable for the call and locked again afterwards.
     */
    public static void atualiza_combo_classe(String valor) {
        String pegar = valor.trim();
        String pega = null;
        pega = Validacao.TabelaDisplay(pegar.trim(),"tipo_classe",1);
        Formclasse.setEditable(true);    
        Formclasse.setSelectedItem(pega);
        Formclasse.setEditable(false);
    }   
    /**
     * Reverse of atualiza_combo_classe: it turns the selected display text into its stored code
     * with direction flag 0 and returns it trimmed. A null selection would fail on trim.
     */
    public static String inserir_banco_classe() {
	   String pegar = (String) Formclasse.getSelectedItem();
       pegar = pegar.trim();
       String pega = null;
       pega = Validacao.TabelaDisplay(pegar,"tipo_classe",0);
       pega = pega.trim();
       return pega;
    }
    /**
     * Same display-from-code update as the classe combo, using the tipo_tema table.
     */
    public static void atualiza_combo_tema(String valor) {
        String pegar = valor.trim();
        String pega = null;
        pega = Validacao.TabelaDisplay(pegar.trim(),"tipo_tema",1);
        Formtema.setEditable(true);    
        Formtema.setSelectedItem(pega);
        Formtema.setEditable(false);
    }   
    /**
     * Returns the stored tema code for the current selection, using flag 0 of TabelaDisplay.
     */
    public static String inserir_banco_tema() {
	   String pegar = (String) Formtema.getSelectedItem();
       pegar = pegar.trim();
       String pega = null;
       pega = Validacao.TabelaDisplay(pegar,"tipo_tema",0);
       pega = pega.trim();
       return pega;
    }
    /**
     * Selects the display text of a stored music-type code in Formtipo, editable only during the
     * call.
     */
    public static void atualiza_combo_tipomusica(String valor) {
        String pegar = valor.trim();
        String pega = null;
        pega = Validacao.TabelaDisplay(pegar.trim(),"tipo_musica",1);
        Formtipo.setEditable(true);    
        Formtipo.setSelectedItem(pega);
        Formtipo.setEditable(false);
    }   
    /**
     * Returns the stored tipo code for the selected music type.
     */
    public static String inserir_banco_tipomusica() {
	   String pegar = (String) Formtipo.getSelectedItem();
       pegar = pegar.trim();
       String pega = null;
       pega = Validacao.TabelaDisplay(pegar,"tipo_musica",0);
       pega = pega.trim();
       return pega;
    }
    /**
     * Storage-location version; it uses Opec0021's own TabelaDisplay and the tipo_guarda table
     * instead of Validacao.
     */
    public static void atualiza_combo_guarda(String valor) {
        String pegar = valor.trim();
        String pega = null;
        pega = Opec0021.TabelaDisplay(pegar.trim(),"tipo_guarda",1);
        Formlocal.setEditable(true);    
        Formlocal.setSelectedItem(pega);
        Formlocal.setEditable(false);
    }   
    /**
     * Returns the stored location code for the selected Formlocal text.
     */
    public static String inserir_banco_guarda() {
	   String pegar = (String) Formlocal.getSelectedItem();
       pegar = pegar.trim();
       String pega = null;
       pega = Opec0021.TabelaDisplay(pegar,"tipo_guarda",0);
       pega = pega.trim();
       return pega;
    }
    
    
   /**
    * Copies the current opec0021 record into the form. Integers are shown with Integer.toString,
    * so a code of 0 appears as "0", not blank. The four combos are left alone here; the static
    * atualiza_combo_* methods are what set them from stored codes.
    */
   private void buscar() {
    String str = "";
	 str = Integer.toString(opec0021.getcodigo());
    	 Formcodigo.setText(str);
     str = Integer.toString(opec0021.getinterpetre());
    	 Forminterpetre.setText(str);
    	 Formmusica.setText(opec0021.getmusica());
     str = Integer.toString(opec0021.getperiodicidade());
    	 Formperiodicidade.setText(str);
     str = Integer.toString(opec0021.getgenero());
    	 Formgenero.setText(str);
    	 // setValue hands the record's date objects straight to the DateFields.
    	 Formprimeira_exib.setValue(opec0021.getprimeira_exib());
    	 Formproxima_exib.setValue(opec0021.getproxima_exib());
    	 Formultima_exib.setValue(opec0021.getultima_exib());
    	 Formcaract.setText(opec0021.getcaract());
    	 Formtempo.setText(opec0021.gettempo());
     str = Integer.toString(opec0021.gettempo_seg());
    	 Formtempo_seg.setText(str);
    	 Formnumero.setText(opec0021.getnumero());
     str = Integer.toString(opec0021.getposicao());
    	 Formposicao.setText(str);
    	 Formparticipacao.setText(opec0021.getparticipacao());
    	 Formcompositor.setText(opec0021.getcompositor());
     str = Integer.toString(opec0021.gettop_com());
    	 Formtop_com.setText(str);
    	 Formultima_top.setValue(opec0021.getultima_top());
    	 Formusuario.setText(opec0021.getusuario());
    	 // Descriptions of the three related tables come from the loaded music record, so they
    	 // show without a second lookup.
    	 Formdescricaoperiodicidade.setText(opec0021.getdescricaoperiodicidade());
    	 Formdescricaogenero.setText(opec0021.getdescricaogenero());
    	 Formdescricaointerpetre.setText(opec0021.getdescricaointerpetre());
      // Only the exact value "S" checks a box. Any other value, including lowercase or blank,
      // unchecks it and stores "N" in the matching flag.
      if(opec0021.getativa().equals("S"))
      {exibe_seg="S"; CheckExibSeg.setSelected(true);}
      else
     {exibe_seg="N"; CheckExibSeg.setSelected(false);}
      if(opec0021.getexec_diurna().equals("S"))
      {exibe_ter="S"; CheckExibTer.setSelected(true);}
      else
     {exibe_ter="N"; CheckExibTer.setSelected(false);}
      if(opec0021.getexec_noturna().equals("S"))
      {exibe_qua="S"; CheckExibQua.setSelected(true);}
      else
     {exibe_qua="N"; CheckExibQua.setSelected(false);}
      if(opec0021.gettop().equals("S"))
      {exibe_qui="S"; CheckExibQui.setSelected(true);}
      else
     {exibe_qui="N"; CheckExibQui.setSelected(false);}
    }
    /**
     * Copies the artist found by the last Opec0029 search into the description and code fields. It
     * is called after every artist search, whatever the search direction.
     */
    private void buscaropec0029() {
    	 Formdescricaointerpetre.setText(Opec0029.getinterpetre());
       String str = "";
     str = Integer.toString(Opec0029.getcodigo());
    	 Forminterpetre.setText(str);
    }
    /**
     * Copies the last Opec0022 result into the genre fields.
     */
    private void buscaropec0022() {
    	 Formdescricaogenero.setText(Opec0022.getgenero());
       String str = "";
     str = Integer.toString(Opec0022.getcodigo());
    	 Formgenero.setText(str);
    }
    /**
     * Copies the last Opec0024 result into the periodicidade code and description fields.
     */
    private void buscaropec0024() {
    	 Formdescricaoperiodicidade.setText(Opec0024.getclassificacao());
       String str = "";
     str = Integer.toString(Opec0024.getcodigo());
    	 Formperiodicidade.setText(str);
    }

    /**
     * Resets the buffer through LimpaVariavelopec0021 and then the screen: text fields are
     * cleared, posição and top_com get "0", all four dates get Validacao.data_hoje_usuario, the
     * combos get default display texts and every indicator is unchecked with its flag set to "N".
     */
    private void LimparImagem() {
        opec0021.LimpaVariavelopec0021();
        Formcodigo.setText("");
        Forminterpetre.setText("");
        Formdescricaointerpetre.setText("");
    	  Formmusica.setText("");
        Formperiodicidade.setText("");
    	  Formdescricaoperiodicidade.setText("");
        Formgenero.setText("");
    	  Formdescricaogenero.setText("");
    	  Formprimeira_exib.setValue(Validacao.data_hoje_usuario);
    	  Formproxima_exib.setValue(Validacao.data_hoje_usuario);
    	  Formultima_exib.setValue(Validacao.data_hoje_usuario);
    	  Formcaract.setText("");
    	  Formtempo.setText("");
    	  Formtempo_seg.setText("");
    	  Formnumero.setText("");
    	  Formposicao.setText("0");
    	  Formparticipacao.setText("");
    	  Formcompositor.setText("");
    	  Formtop_com.setText("0");
    	  Formultima_top.setValue(Validacao.data_hoje_usuario);
    	  Formusuario.setText("");
    	  // These texts select something only if they appear in the combo lists, because the
    	  // combos are non-editable when this runs.
    	  Formlocal.setSelectedItem("HD");
    	  Formtipo.setSelectedItem("Normal");
    	  Formtema.setSelectedItem("Normal");
    	  Formclasse.setSelectedItem("Nacional");
    	  CheckExibSeg.setSelected(false);
    	  CheckExibTer.setSelected(false);
    	  CheckExibQua.setSelected(false);
    	  CheckExibQui.setSelected(false);
    	  exibe_seg="N";
    	  exibe_ter="N";
    	  exibe_qua="N";
    	  exibe_qui="N";
          Formcodigo.requestFocus();
    }
    
    /**
     * Copies the screen into the opec0021 buffer. An empty numeric field becomes 0 (Formgenero ""
     * gives setgenero(0), "12" gives 12), and non-digit text makes Integer.parseInt throw. Callers
     * run this before ValidarDD, so validation sees the current screen, and again right before the
     * insert or update.
     */
    private void AtualizarTelaBuffer() {
	 int i;
     String Formnulo = "";
          Formnulo          = Formcodigo.getText();
		     if(Formnulo.length() == 0)
		     {
			     opec0021.setcodigo(0);
            }
          else
		     {
                i = Integer.parseInt(Formcodigo.getText());
			     opec0021.setcodigo(i);
	       }
          Formnulo          = Forminterpetre.getText();
		     if(Formnulo.length() == 0)
		     {
			     opec0021.setinterpetre(0);
            }
          else
		     {
                i = Integer.parseInt(Forminterpetre.getText());
			     opec0021.setinterpetre(i);
	       }
          opec0021.setmusica(Formmusica.getText());
          Formnulo          = Formperiodicidade.getText();
		     if(Formnulo.length() == 0)
		     {
			     opec0021.setperiodicidade(0);
            }
          else
		     {
                i = Integer.parseInt(Formperiodicidade.getText());
			     opec0021.setperiodicidade(i);
	       }
          Formnulo          = Formgenero.getText();
		     if(Formnulo.length() == 0)
		     {
			     opec0021.setgenero(0);
            }
          else
		     {
                i = Integer.parseInt(Formgenero.getText());
			     opec0021.setgenero(i);
	       }
          // DateField values are cast to java.util.Date; the second argument is passed unchanged
          // to the buffer setters.
          opec0021.setprimeira_exib((Date)Formprimeira_exib.getValue(),0);
          opec0021.setproxima_exib((Date)Formproxima_exib.getValue(),0);
          opec0021.setultima_exib((Date)Formultima_exib.getValue(),0);
          opec0021.setcaract(Formcaract.getText());
          opec0021.settempo(Formtempo.getText());
          Formnulo          = Formtempo_seg.getText();
		     if(Formnulo.length() == 0)
		     {
			     opec0021.settempo_seg(0);
            }
          else
		     {
                i = Integer.parseInt(Formtempo_seg.getText());
			     opec0021.settempo_seg(i);
	       }
          opec0021.setnumero(Formnumero.getText());
          Formnulo          = Formposicao.getText();
		     if(Formnulo.length() == 0)
		     {
			     opec0021.setposicao(0);
            }
          else
		     {
                i = Integer.parseInt(Formposicao.getText());
			     opec0021.setposicao(i);
	       }
          opec0021.setparticipacao(Formparticipacao.getText());
          opec0021.setcompositor(Formcompositor.getText());
          Formnulo          = Formtop_com.getText();
		     if(Formnulo.length() == 0)
		     {
			     opec0021.settop_com(0);
            }
          else
		     {
                i = Integer.parseInt(Formtop_com.getText());
			     opec0021.settop_com(i);
	       }
          opec0021.setultima_top((Date)Formultima_top.getValue(),0);
          opec0021.setusuario(Formusuario.getText());
          // The flags are rebuilt from the checkboxes here instead of trusting earlier
          // itemStateChanged updates, so the buffer matches what the screen shows.
          if (CheckExibSeg.isSelected())
          {exibe_seg="S";}
              else
          {exibe_seg="N";}
          if (CheckExibTer.isSelected())
          {exibe_ter="S";}
              else
          {exibe_ter="N";}
          if (CheckExibQua.isSelected())
          {exibe_qua="S";}
              else
          {exibe_qua="N";}
          if (CheckExibQui.isSelected())
          {exibe_qui="S";}
              else
          {exibe_qui="N";}
          opec0021.setativa(exibe_seg);
          opec0021.setexec_diurna(exibe_ter);
          opec0021.setexec_noturna(exibe_qua);
          opec0021.settop(exibe_qui);
    }
    /**
     * Editing mode for a new or cleared record: key, lookup and data fields are editable. The
     * combos stay non-editable, which still lets them be picked from their lists, and seconds and
     * usuário stay read-only.
     */
    private void HabilitaFormopec0021() {
        Formcodigo.setEditable(true);
        Forminterpetre.setEditable(true);
        Formmusica.setEditable(true);
    	  Formperiodicidade.setEditable(true);
    	  Formgenero.setEditable(true);
    	  Formtema.setEditable(false);
    	  Formclasse.setEditable(false);
    	  Formtipo.setEditable(false);
    	  Formlocal.setEditable(false);
    	  Formcaract.setEditable(true);
    	  Formtempo.setEditable(true);
    	  Formtempo_seg.setEditable(false);
    	  Formnumero.setEditable(true);
    	  Formposicao.setEditable(true);
    	  Formparticipacao.setEditable(true);
    	  Formcompositor.setEditable(true);
    	  Formtop_com.setEditable(true);
    	  Formperiodicidade.setEditable(true);
    	  Formdescricaoperiodicidade.setEditable(true);
    	  Formgenero.setEditable(true);
    	  Formdescricaogenero.setEditable(true);
    	  Forminterpetre.setEditable(true);
    	  Formdescricaointerpetre.setEditable(true);
    	  Formusuario.setEditable(false);
    }
    /**
     * Mode after a record is loaded: the music code and the three lookup code/description pairs
     * are locked, while name, dates, album, time and credit fields stay editable for an update.
     */
    private void DesativaFormopec0021() {
        Formcodigo.setEditable(false);
        Forminterpetre.setEditable(true);
        Formmusica.setEditable(true);
    	  Formperiodicidade.setEditable(false);
    	  Formgenero.setEditable(false);
    	  Formcaract.setEditable(true);
    	  Formtempo.setEditable(true);
    	  Formtempo_seg.setEditable(false);
    	  Formnumero.setEditable(true);
    	  Formposicao.setEditable(true);
    	  Formparticipacao.setEditable(true);
    	  Formcompositor.setEditable(true);
    	  Formtop_com.setEditable(true);
    	  Formperiodicidade.setEditable(false);
    	  Formdescricaoperiodicidade.setEditable(false);
    	  Formgenero.setEditable(false);
    	  Formdescricaogenero.setEditable(false);
    	  Forminterpetre.setEditable(false);
    	  Formdescricaointerpetre.setEditable(false);
    	  Formusuario.setEditable(false);
    }
    /**
     * Locks the artist pair after an artist is chosen; unlike the genre and periodicidade
     * versions, it does not touch the lookup button.
     */
    private void DesativaFormOpec0029() {
    	  Forminterpetre.setEditable(false);
    	  Formdescricaointerpetre.setEditable(false);
    }
    /**
     * Locks the genre pair and keeps its lookup button usable, so another genre can still be
     * picked from the list.
     */
    private void DesativaFormOpec0022() {
    	  Formgenero.setEditable(false);
    	  Formdescricaogenero.setEditable(false);
    	  jButtonLookupGenero.setEnabled(true);
    }
    /**
     * Locks the periodicidade pair and keeps its lookup button usable.
     */
    private void DesativaFormOpec0024() {
    	  Formperiodicidade.setEditable(false);
    	  Formdescricaoperiodicidade.setEditable(false);
    	  jButtonLookupclassificacao.setEnabled(true);
    }

      /**
       * Runs twelve opec0021 checks in a fixed order and stops at the first that returns 1,
       * returning 1. A non-1 value from any check but the last is discarded; the compositor
       * check's value is returned as is. Callers save only when the result is 0, and número,
       * seconds, posição and top_com are not checked here.
       */
      public int ValidarDD() {
		int retornoValidacao = 0;
		retornoValidacao = 0;
		retornoValidacao = opec0021.verificainterpetre(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificamusica(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificaperiodicidade(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificagenero(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificaativa(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificaprimeira_exib(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificaproxima_exib(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificaultima_exib(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificacaract(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificatempo(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificaparticipacao(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
		retornoValidacao = 0;

		retornoValidacao = opec0021.verificacompositor(0);
		if(retornoValidacao == 1)
	     {
		return retornoValidacao;
	     }
      return retornoValidacao;
		}
    /**
     * Parses the artist code field into the shared Opec0029 key; empty text gives 0, non-digits
     * throw NumberFormatException.
     */
    private void CampointeiroChaveopec0029() {
	 int i = 0;
     String Formnulo = "";
     Formnulo       = Forminterpetre.getText();
     if(Formnulo.length() == 0)
	     {
			     Opec0029.setcodigo(0);
        }
     else
		  {
           i = Integer.parseInt(Forminterpetre.getText());
			  Opec0029.setcodigo(i);
	     } 
	 }
    /**
     * Same parsing for the genre code into Opec0022.
     */
    private void CampointeiroChaveopec0022() {
	 int i = 0;
     String Formnulo = "";
     Formnulo       = Formgenero.getText();
     if(Formnulo.length() == 0)
	     {
			     Opec0022.setcodigo(0);
        }
     else
		  {
           i = Integer.parseInt(Formgenero.getText());
			  Opec0022.setcodigo(i);
	     } 
	 }
    /**
     * Same parsing for the periodicidade code into Opec0024.
     */
    private void CampointeiroChaveopec0024() {
	 int i = 0;
     String Formnulo = "";
     Formnulo          = Formperiodicidade.getText();
     if(Formnulo.length() == 0)
	     {
			     Opec0024.setcodigo(0);
        }
     else
		  {
           i = Integer.parseInt(Formperiodicidade.getText());
			  Opec0024.setcodigo(i);
	     } 
	 }
    /**
     * Parses Formcodigo into the opec0021 key before music searches or navigation; an empty field
     * searches with code 0.
     */
    private void CampointeiroChave() {
	 int i = 0;
     String Formnulo = "";
     Formnulo       = Formcodigo.getText();
     if(Formnulo.length() == 0)
	     {
			     opec0021.setcodigo(0);
        }
     else
		  {
           i = Integer.parseInt(Formcodigo.getText());
			  opec0021.setcodigo(i);
	     } 
	 }
 
      public void keyTyped(KeyEvent e) {
	 }

 /**
  * Dispatches function keys. F2 saves, F5 clears, F6 refuses deletion, F7/F8/F9/F3 move to the
  * previous, next, last or first row, and Enter looks up a typed code. The movement keys act on
  * the table and key type chosen by the source field's name, and every component this listener is
  * attached to has a name, so getName does not return null here.
  */
 public void keyPressed(KeyEvent e){
        int tecla=e.getKeyCode();
        if(tecla==KeyEvent.VK_F2){
            // Same save sequence as the Salvar button: copy the screen, validate, then choose
            // insert or update from the buffer's return flag.
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
	     if(Keysave == 0)
	     {
           int i = opec0021.getRetornoBancoopec0021();
		  // Return flag 0 leads to the insert prompt; any other value leads to the update prompt.
		  if (i==0)
              {
	         Object options[]={"Sim", "Não"};
	         int fecha =0;
	         fecha=JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador"
	         ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE
	         ,null,options,options[0]);
	         // showOptionDialog returns the index of the chosen option, so 0 means "Sim"; "Não"
	         // (1) or closing the dialog (-1) leaves the database untouched.
	         if (fecha==0){AtualizarTelaBuffer();opec0021.Incluiropec0021(1);}
              }
           else
              {
	         Object options[]={"Sim", "Não"};
	         int fecha =0;
	         fecha=JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador"
	         ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE
	         ,null,options,options[0]);
	         if (fecha==0){AtualizarTelaBuffer();opec0021.Alteraropec0021(1);}
              }
           }
         }

        if(tecla==KeyEvent.VK_F5){
           LimparImagem();
           HabilitaFormopec0021();}

        // Deletion is refused with a message and no database call, the same as the Excluir button.
        if (tecla == KeyEvent.VK_F6) {                
               JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
               return;   
	       }
      // Previous record. Code fields load their parsed code and search with argument 0, while name
      // fields load their text and search with 1 (the artist and music helpers take a leading 1 as
      // well). Each branch then copies the result to the screen and locks the pair.
      if (tecla==KeyEvent.VK_F7){
            Component c = (Component) e.getSource();
           String nomeobjecto = c.getName();
           if (nomeobjecto.equals("codigoperiodicidade"))
		    {
               CampointeiroChaveopec0024();
               Opec0024.BuscarMenorOpec0024(0);
               buscaropec0024();
               DesativaFormOpec0024();
		   }
           if (nomeobjecto.equals("nomeperiodicidade"))
		   {
               Opec0024.setclassificacao(Formdescricaoperiodicidade.getText());            
               Opec0024.BuscarMenorOpec0024(1);
               buscaropec0024();
               DesativaFormOpec0024();
		   }      
           if (nomeobjecto.equals("codigogenero"))
		   {
               CampointeiroChaveopec0022();
               Opec0022.BuscarMenorOpec0022(0);
			  buscaropec0022(); 
               DesativaFormOpec0022();
		   }
           if (nomeobjecto.equals("nomegenero"))
		   {
               Opec0022.setgenero(Formdescricaogenero.getText());            
               Opec0022.BuscarMenorOpec0022(1);
			  buscaropec0022(); 
               DesativaFormOpec0022();
		   }      
           if (nomeobjecto.equals("codigoartista"))
		   {
               CampointeiroChaveopec0029();
               Opec0029.BuscarMenorOpec0029(1,0);
			  buscaropec0029(); 
               DesativaFormOpec0029();
		   }
           if (nomeobjecto.equals("nomeartista"))
		   {
               Opec0029.setinterpetre(Formdescricaointerpetre.getText());            
               Opec0029.BuscarMenorOpec0029(1,1);
			  buscaropec0029(); 
               DesativaFormOpec0029();
		   }      
           // Music by code: after the move, buscar replaces the whole form with the neighbouring
           // record.
           if (nomeobjecto.equals("codigomusica"))
		   {
               CampointeiroChave();
               opec0021.BuscarMenoropec0021(1,0);
			  buscar(); 
               DesativaFormopec0021();
		   }
           if (nomeobjecto.equals("nomemusica"))
		   {
               opec0021.setmusica(Formmusica.getText());            
               opec0021.BuscarMenoropec0021(1,1);
			  buscar(); 
               DesativaFormopec0021();
		   }      
     }
        // Next record, with the same name-based branching and key/argument convention as F7 but
        // through BuscarMaior*.
        if (tecla==KeyEvent.VK_F8){
            Component c = (Component) e.getSource();
           String nomeobjecto = c.getName();
           if (nomeobjecto.equals("codigoperiodicidade"))
		    {CampointeiroChaveopec0024();
	         Opec0024.BuscarMaiorOpec0024(0);
	         buscaropec0024();
	         DesativaFormOpec0024();}
           if (nomeobjecto.equals("nomeperiodicidade"))
		   {Opec0024.setclassificacao(Formdescricaoperiodicidade.getText());
	         Opec0024.BuscarMaiorOpec0024(1);
	         buscaropec0024();
	         DesativaFormOpec0024();}

           if (nomeobjecto.equals("codigogenero"))
		   {CampointeiroChaveopec0022();
	         Opec0022.BuscarMaiorOpec0022(0);
	         buscaropec0022();
	         DesativaFormOpec0022();}
           if (nomeobjecto.equals("nomegenero"))
		   {Opec0022.setgenero(Formdescricaogenero.getText());
	         Opec0022.BuscarMaiorOpec0022(1);
	         buscaropec0022();
	         DesativaFormOpec0022();}

           if (nomeobjecto.equals("codigoartista"))
		   {CampointeiroChaveopec0029();
	         Opec0029.BuscarMaiorOpec0029(1,0);
	         buscaropec0029();
	         DesativaFormOpec0029();}
           if (nomeobjecto.equals("nomeartista"))
		   {Opec0029.setinterpetre(Formdescricaointerpetre.getText());
	         Opec0029.BuscarMaiorOpec0029(1,1);
	         buscaropec0029();
	         DesativaFormOpec0029();}
           if (nomeobjecto.equals("codigomusica"))
		   {CampointeiroChave();
	         opec0021.BuscarMaioropec0021(1,0);
	         buscar();
	         DesativaFormopec0021();}
           if (nomeobjecto.equals("nomemusica"))
		   {opec0021.setmusica(Formmusica.getText());
	         opec0021.BuscarMaioropec0021(1,1);
	         buscar();
	         DesativaFormopec0021();}
        }

        // Last record; the key fields need no parsing first, and the second argument still picks
        // the code or name ordering.
        if (tecla==KeyEvent.VK_F9){
            Component c = (Component) e.getSource();
           String nomeobjecto = c.getName();
           if (nomeobjecto.equals("codigoperiodicidade"))
		   {Opec0024.FimarquivoOpec0024(0);
	         buscaropec0024();
	         DesativaFormOpec0024();}
          if (nomeobjecto.equals("nomeperiodicidade"))
		   {Opec0024.FimarquivoOpec0024(1);
	         buscaropec0024();
	         DesativaFormOpec0024();}
          if (nomeobjecto.equals("codigogenero"))
		   {Opec0022.FimarquivoOpec0022(0);
	         buscaropec0022();
	         DesativaFormOpec0022();}
          if (nomeobjecto.equals("nomegenero"))
		   {Opec0022.FimarquivoOpec0022(1);
	         buscaropec0022();
	         DesativaFormOpec0022();}
          if (nomeobjecto.equals("codigoartista"))
		   {Opec0029.FimarquivoOpec0029(1,0);
	         buscaropec0029();
	         DesativaFormOpec0029();}
          if (nomeobjecto.equals("nomeartista"))
		   {Opec0029.FimarquivoOpec0029(1,1);
	         buscaropec0029();
	         DesativaFormOpec0029();}
          if (nomeobjecto.equals("codigomusica"))
		   {opec0021.Fimarquivoopec0021(1,0);
	         buscar();
	         DesativaFormopec0021();}
          if (nomeobjecto.equals("nomemusica"))
		   {opec0021.Fimarquivoopec0021(1,1);
	         buscar();
	         DesativaFormopec0021();}
        }
        // First record. Only the music name branch sets the current name on the buffer before the
        // call.
        if (tecla==KeyEvent.VK_F3){ 
            Component c = (Component) e.getSource();
           String nomeobjecto = c.getName();
           if (nomeobjecto.equals("codigoperiodicidade"))
		   {Opec0024.InicioarquivoOpec0024(0);
	         buscaropec0024();
	         DesativaFormOpec0024();}
           if (nomeobjecto.equals("nomeperiodicidade"))
		   {Opec0024.InicioarquivoOpec0024(1);
	         buscaropec0024();
	         DesativaFormOpec0024();}
           if (nomeobjecto.equals("codigogenero"))
		   {Opec0022.InicioarquivoOpec0022(0);
	         buscaropec0022();
	         DesativaFormOpec0022();}
           if (nomeobjecto.equals("nomegenero"))
		   {Opec0022.InicioarquivoOpec0022(1);
	         buscaropec0022();
	         DesativaFormOpec0022();}
           if (nomeobjecto.equals("codigoartista"))
		   {Opec0029.InicioarquivoOpec0029(1,0);
	         buscaropec0029();
	         DesativaFormOpec0029();}
           if (nomeobjecto.equals("nomeartista"))
		   {Opec0029.InicioarquivoOpec0029(1,1);
	         buscaropec0029();
	         DesativaFormOpec0029();}
           if (nomeobjecto.equals("codigomusica"))
		   {opec0021.Inicioarquivoopec0021(1,0);
	         buscar();
	         DesativaFormopec0021();}
           if (nomeobjecto.equals("nomemusica"))
		   {opec0021.setmusica(Formmusica.getText());
	         opec0021.Inicioarquivoopec0021(1,1);
	         buscar();
	         DesativaFormopec0021();}
    }

        // Enter in a code field runs the same lookup as leaving it. The music code branch here
        // does not test whether the field is editable, so Enter on a locked code searches again,
        // and Enter in the music name field does nothing.
        if (tecla==KeyEvent.VK_ENTER){
            Component c = (Component) e.getSource();
           String nomeobjecto = c.getName();
           if (nomeobjecto.equals("codigogenero"))
		    {
               CampointeiroChaveopec0022();
               Opec0022.BuscarOpec0022(0);
               int i = Opec0022.getRetornoBancoOpec0022();
               if (i==1)
			     {
			     buscaropec0022();
			     DesativaFormOpec0022();             
			     }
            }
            if (nomeobjecto.equals("codigoperiodicidade"))
		     {
               CampointeiroChaveopec0024();
               Opec0024.BuscarOpec0024(0);
               int i = Opec0024.getRetornoBancoOpec0024();
               if (i==1)
			     {
			     buscaropec0024();
			     DesativaFormOpec0024();             
			     }
            }
            if (nomeobjecto.equals("codigoartista"))
		     {
               CampointeiroChaveopec0029();
               Opec0029.BuscarOpec0029(1,0);
               int i = Opec0029.getRetornoBancoOpec0029();
               if (i==1)
			     {
			     buscaropec0029();
			     DesativaFormOpec0029();             
			     }
            }
            if (nomeobjecto.equals("nomemusica"))
		     {
            }
            if (nomeobjecto.equals("codigomusica"))
		     {
               CampointeiroChave();
               opec0021.Buscaropec0021(1,0);
               int i = opec0021.getRetornoBancoopec0021();
               if (i==1)
			     {
			     buscar();
			     DesativaFormopec0021();             
			     }
		    }
         }
	}

    /**
     * Dispatches toolbar and lookup buttons by identity. A lookup button disables itself, builds
     * its window and then fills the grid, because the fill method needs the model the window
     * creates. Salvar follows the F2 path, and navigation acts only on the music table by code.
     */
    public void actionPerformed( ActionEvent e ) {
    Object o = e.getSource();
    if( o == jButtonLookupinterpetre ) {
    jButtonLookupinterpetre.setEnabled(false);
    criarTelaLookupinterpetre();
    MontagridPesquisaLookupinterpetre();}
    if( o == jButtonLookupmusica ) {
    jButtonLookupmusica.setEnabled(false);
    criarTelaLookupmusica();
    MontagridPesquisaLookupmusica();}
    if( o == jButtonLookupclassificacao ) {
    jButtonLookupclassificacao.setEnabled(false);
    criarTelaLookupclassificacao();
    MontagridPesquisaLookupclassificacao();}
    if( o == jButtonLookupGenero ) {
    jButtonLookupGenero.setEnabled(false);
    criarTelaLookupGenero();
    MontagridPesquisaLookupGenero();}

    // Like F6, this only shows the refusal message.
    if( o == jButtonExclui ) {
               JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
               return;
    }
    if( o == jButtonSalva ) { 
        AtualizarTelaBuffer();
        int Keysave = ValidarDD();
	 if(Keysave == 0)
	 {
        // Return flag 0 from the last music search chooses insert; anything else chooses update.
        int i = opec0021.getRetornoBancoopec0021();
		  if (i==0)
	     {
	         Object options[]={"Sim", "Não"};
	         int fecha =0;
	         fecha=JOptionPane.showOptionDialog(null,"Confirma Inclusão ?", "Operador"
	         ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE
	         ,null,options,options[0]);
	         // On "Sim" the screen is copied again just before the insert.
	         if (fecha==0){AtualizarTelaBuffer();opec0021.Incluiropec0021(1);}
         }
       else
              {
	         Object options[]={"Sim", "Não"};
	         int fecha =0;
	         fecha=JOptionPane.showOptionDialog(null,"Confirma Alteração ?", "Operador"
	         ,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE
	         ,null,options,options[0]);
	         if (fecha==0){AtualizarTelaBuffer();opec0021.Alteraropec0021(1);}
	      }
       }
    }

    if( o == jButtonLimpa ) {LimparImagem();HabilitaFormopec0021();}
      if( o == jButtonAnterior ) {
             // Uses the code currently on screen as the starting key; an empty field starts from
             // 0.
             CampointeiroChave();
             opec0021.BuscarMenoropec0021(1,0);
			 buscar();
             DesativaFormopec0021();}
      if( o == jButtonProximo ) {
             CampointeiroChave();
             opec0021.BuscarMaioropec0021(1,0);
			 buscar();
             DesativaFormopec0021();}
    // Last and first need no key parsing; each loads the record and locks the key fields.
    if( o == jButtonUltimo ) { 
           opec0021.Fimarquivoopec0021(1,0);
			  buscar(); 
           DesativaFormopec0021();}
      if( o == jButtonPrimeiro ) {
           opec0021.Inicioarquivoopec0021(1,0);
			  buscar();
           DesativaFormopec0021();}

  }

      public void keyReleased(KeyEvent e){
	 }
    
    /**
     * A right click on any text component opens the Botao_Direito_Mouse menu at the click point.
     * Combos and date fields share this listener, but the instanceof test skips anything that is
     * not a JTextComponent.
     */
    public void mouseClicked(MouseEvent e){
    	// The source is cast to JTextComponent before being handed to Botao_Direito_Mouse.
    	if(e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent)
    	{
    		JTextComponent vai = (JTextComponent)e.getComponent();
    		new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
    	}
    }
    public void mouseEntered(MouseEvent e){
	}
    public void mouseExited(MouseEvent e){
	}
    public void mousePressed(MouseEvent e){
	}
      
    public void mouseReleased(MouseEvent e){
	}
    
    
    /**
     * Keeps each exibe_* flag equal to its checkbox: "S" when selected, "N" otherwise. The second
     * block, run only on DESELECTED, sets the same flag from the same isSelected test, so it
     * leaves the value the first block just set.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getItemSelectable();
        if (source == CheckExibSeg ) {
          if (CheckExibSeg.isSelected())
          {exibe_seg="S";}
              else
          {exibe_seg="N";} }
        else if (source == CheckExibTer ) {
          if (CheckExibTer.isSelected())
          {exibe_ter="S";}
              else
          {exibe_ter="N";}}
        else if (source == CheckExibQua ) {
          if (CheckExibQua.isSelected())
          {exibe_qua="S";}
              else
          {exibe_qua="N";}}
        else if (source == CheckExibQui ) {
          if (CheckExibQui.isSelected())
          {exibe_qui="S";}
              else
          {exibe_qui="N";}}
        if (e.getStateChange() == ItemEvent.DESELECTED) {
        if (source == CheckExibSeg ) {
          if (CheckExibSeg.isSelected())
          {exibe_seg="S";}
              else
          {exibe_seg="N";} }
        else if (source == CheckExibTer ) {
          if (CheckExibTer.isSelected())
          {exibe_ter="S";}
              else
          {exibe_ter="N";}}
        else if (source == CheckExibQua ) {
          if (CheckExibQua.isSelected())
          {exibe_qua="S";}
              else
          {exibe_qua="N";}}
        else if (source == CheckExibQui ) {
          if (CheckExibQui.isSelected())
          {exibe_qui="S";}
              else
          {exibe_qui="N";}}
        } }

 	}
