/*
 * Builds a Swing form that edits one row of a programming matrix through the opec0027 object, with
 * the matrix number and program name given to criarTelaopec0027 and kept in static fields. Screen
 * values reach opec0027 through AtualizarTelaBuffer or the key-builder methods, opec0027 runs the
 * search, insert, update or navigation, and buscar copies its getters back onto the fields. Genre
 * and periodicity codes are filled by keys on their own fields or by pop-up lookup windows that
 * list rows of opec0022 and opec0024 and push the chosen name into the shared static Opec0022 and
 * Opec0024 helpers. Loading a record locks the key fields; Limpar (button or F5) resets the screen
 * and unlocks them for a new entry. Buttons and F-keys run the same save and navigation steps, and
 * deletion is always refused with a message.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;
import geral.classe.Validacao.TipoTexto;

import java.awt.Color;
import java.awt.Component;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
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

import net.sf.nachocalendar.components.DateField;

public class JOpec0027 implements ActionListener,KeyListener,MouseListener {


	/**
	 * Record object for this screen: every search, insert, update and navigation goes through it,
	 * and buscar reads its getters to fill the form, so it must hold the key set by
	 * CampointeiroChave or AtualizarTelaBuffer before each call.
	 */
	Opec0027 opec0027 = new Opec0027 ();

	/**
	 * Static genre helper shared by all instances of this class. Because the field has the same
	 * name as its type, Java resolves Opec0022.method() in this class to this instance rather than
	 * to a static member of the class.
	 */
	static Opec0022 Opec0022 = new Opec0022 ();

	/**
	 * Static periodicity helper, shared the same way as the genre helper; Opec0024.method() calls
	 * here also resolve to this field, not to the class.
	 */
	static Opec0024 Opec0024 = new Opec0024 ();
	
    /**
     * Main window and its panel; the panel uses a null layout, so every component is placed only
     * by its setBounds call.
     */
    private  JFrame f = new JFrame ();
    private  JPanel pl = new JPanel ();

	/**
	 * Holds the genre name copied from Opec0022 by buscaropec0022, and also serves as the search
	 * key when F7 or F8 is pressed in it (component name "nomegenero").
	 */
	private JTextField Formdescricaogenero  = new JTextField("");  


	/**
	 * Holds the periodicity name copied from Opec0024 by buscaropec0024, and is the search key for
	 * F7 or F8 pressed in it (component name "nomeperiodicidade").
	 */
	private JTextField Formdescricaoperiodicidade  = new JTextField("");  


	 /**
	  * Static combo shared by all instances, with items from Validacao.tipo_classe;
	  * atualiza_combo_classe and inserir_banco_classe convert between the stored value and the
	  * text shown here.
	  */
	 static JComboBox Formclasse  = new JComboBox(Validacao.tipo_classe) ;  

	 
	 /**
	  * Static combo for the theme, with items from Validacao.tipo_tema, converted by
	  * atualiza_combo_tema and inserir_banco_tema.
	  */
	 static JComboBox Formtema  = new JComboBox(Validacao.tipo_tema) ;  

	 /**
	  * Static combo for the music type, with items from Validacao.tipo_musica, converted by
	  * atualiza_combo_tipomusica and inserir_banco_tipomusica.
	  */
	 static JComboBox Formtipo  = new JComboBox(Validacao.tipo_musica) ;  

	/**
	 * Record code: leaving it with a value, or pressing Enter in it, searches opec0027 by matrix
	 * and code.
	 */
	private JTextField Formcodigo  = new JTextField("");
		
	 /**
	  * Shows descricao_programa; both HabilitaFormopec0027 and DesativaFormopec0027 keep it
	  * read-only.
	  */
	 static JTextField Formprogramacao  = new JTextField("");

	/**
	 * Matrix number, filled from codigo_matriz by LimparImagem and from the record by buscar; it
	 * is never editable on this screen.
	 */
	private JTextField Formmatriz  = new JTextField("");
		
	/**
	 * Block number; it has no search of its own, but the position field's focus handler reads it
	 * as part of the block/position key.
	 */
	private JTextField Formqual_bloco  = new JTextField("");
		
	/**
	 * Position number; when it loses focus with a value, the record is searched by matrix, block
	 * and position together.
	 */
	private JTextField Formposicao  = new JTextField("");
		
	/**
	 * Genre code, linked to Opec0022: Enter searches by code, F3/F7/F8/F9 navigate the genre
	 * table, and the lookup window fills it.
	 */
	private JTextField Formgenero  = new JTextField("");
		
	/**
	 * Periodicity code, linked to Opec0024 the same way the genre code is linked to Opec0022.
	 */
	private JTextField Formperiodicidade  = new JTextField("");
		
	 /**
	  * Date of the record's last showing: buscar sets it, AtualizarTelaBuffer reads it into the
	  * record, and LimparImagem resets it to Validacao.data_hoje_usuario.
	  */
	 static DateField Formultima_exibicao = new DateField();

	 /**
	  * User name read from the record by buscar; it is read-only on this screen.
	  */
	 static JTextField Formusuario  = new JTextField("");
	 


	/**
	 * Toolbar buttons all share this object as ActionListener, so actionPerformed tells them apart
	 * by comparing the event source with each field.
	 */
	private JToolBar jBarraFerramentas = new JToolBar() ;
	private JButton jButtonPrimeiro = new JButton() ;
	private JButton jButtonAnterior = new JButton() ;
	private JButton jButtonProximo = new JButton() ;
	private JButton jButtonUltimo = new JButton() ;
	private JButton jButtonSalva = new JButton() ;
	private JButton jButtonExclui = new JButton() ;
	private JButton jButtonLimpa = new JButton() ;	

	//--------------TableLookup-----------------------------------------------------------------------------------
	private JButton jButtonLookupGenero = new JButton();
	/**
	 * Genre lookup widgets are rebuilt by each criarTelaLookupGenero call;
	 * MontagridPesquisaLookupGenero needs TableModelLookupGenero to exist first, or setRowCount
	 * fails on null.
	 */
	private JTable jTableLookupGenero = null;
	private JScrollPane jScrollLookupGenero = null;
	private Vector linhasLookupGenero = null;
	private Vector colunasLookupGenero = null;
	private DefaultTableModel TableModelLookupGenero = null;

	/**
	 * Lookup window for genres; it is replaced each time the lookup button is pressed.
	 */
	private JFrame JFrameLookupGenero = null; 
	
	/**
	 * Builds and shows a new window with a one-column genre table and an Exportar button; the
	 * caller fills the table afterwards. Exportar copies the chosen name into Opec0022, loads that
	 * row and writes its code and name onto the main form.
	 */
	public void criarTelaLookupGenero (){
		
		JFrameLookupGenero = new JFrame() ; 
		JPanel telaLookupGenero = new JPanel() ; 
		// With a null layout, the scroll pane and button show only because they get explicit
		// bounds below.
		telaLookupGenero.setLayout(null);
		telaLookupGenero.setVisible(true);
		linhasLookupGenero = new Vector();
        colunasLookupGenero = new Vector();
        colunasLookupGenero.add("Gênero");
        // The model starts from an empty row vector; MontagridPesquisaLookupGenero adds the rows.
        TableModelLookupGenero = new DefaultTableModel(linhasLookupGenero,colunasLookupGenero);
		jTableLookupGenero = new JTable(TableModelLookupGenero);

		jTableLookupGenero.setVisible(true);
		jTableLookupGenero.getTableHeader().setReorderingAllowed(false);
		jTableLookupGenero.getTableHeader().setResizingAllowed(true);
		jTableLookupGenero.getTableHeader().setBackground( Color.LIGHT_GRAY );
		jTableLookupGenero.setForeground(Color.black);
		jTableLookupGenero.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupGenero.setSelectionBackground(Color.LIGHT_GRAY);
		jTableLookupGenero.setGridColor(Color.LIGHT_GRAY);
		jTableLookupGenero.setShowHorizontalLines(true);
		jTableLookupGenero.setShowVerticalLines(true);
		jTableLookupGenero.setEnabled(true);
		jTableLookupGenero.setAutoResizeMode(
				JTable.AUTO_RESIZE_OFF);

		// Clicking a header sorts the rows; the export handler still reads the right value because
		// JTable.getValueAt takes view coordinates, the same space as getSelectedRow.
		jTableLookupGenero.setAutoCreateRowSorter(true);
		jTableLookupGenero.setFont(new java.awt.Font("Dialog", 0,11));
		// With AUTO_RESIZE_OFF the column keeps 380 pixels inside the 400-pixel scroll pane, and
		// the always-on scrollbars take the rest.
		jTableLookupGenero.getColumnModel().getColumn(0).setPreferredWidth(380);	
		
		jScrollLookupGenero = new JScrollPane(jTableLookupGenero);
		jScrollLookupGenero.setVisible(true);
		jScrollLookupGenero.setBounds(20,20,400,260);
		jScrollLookupGenero.setVerticalScrollBarPolicy( 
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupGenero.setHorizontalScrollBarPolicy( 
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupGenero.add(jScrollLookupGenero);
		
		JButton ButtonExporta = new JButton("Exportar Item");  
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setFont(new java.awt.Font("Dialog", 0,11));
		ButtonExporta.setForeground( new Color( 26, 32, 183 ) );
		ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção");
		ButtonExporta.addActionListener ( new ActionListener() {  
			public void actionPerformed ( ActionEvent e ) {
				int ver_linha=0;
				// getSelectedRow gives -1 when no row is selected, which the check below turns
				// into an error message and an early return.
				ver_linha = jTableLookupGenero.getSelectedRow();
			    if (ver_linha < 0) { 
			         javax.swing.JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
			         return;
			    } 
				String retorna ="";
				Object obj = null;

				obj = jTableLookupGenero.getValueAt(jTableLookupGenero.getSelectedRow(),0);
				retorna = (String)obj.toString().trim();	
				// Sets the chosen name as the Opec0022 key and searches with argument 1; the
				// result code is not checked, so buscaropec0022 copies whatever Opec0022 holds
				// after the search.
				Opec0022.setgenero ( retorna);
				Opec0022.BuscarOpec0022  ( 1);
				buscaropec0022();
				// Locks the genre code and name so the chosen genre stays as picked until the form
				// is cleared.
				DesativaFormOpec0022 ();
				// Disposes the window and re-enables the lookup button, which actionPerformed
				// disabled when this window was opened.
				JFrameLookupGenero.dispose();
				jButtonLookupGenero.setEnabled(true);
			}
		}  );	
		telaLookupGenero.add(ButtonExporta);
		
		JFrameLookupGenero.setSize(450,350);
		JFrameLookupGenero.setTitle("Consulta Gênero");
		// HIDE_ON_CLOSE only hides the window on close; the listener added below re-enables the
		// lookup button in that case.
		JFrameLookupGenero.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
		JFrameLookupGenero.setResizable(false); 
		JFrameLookupGenero.add(telaLookupGenero);
		JFrameLookupGenero.setVisible(true);
		// Centers the window: on a 1366x768 screen a 450x350 window gets x = (1366-450)/2 = 458
		// and y = (768-350)/2 = 209.
		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension windowSize = JFrameLookupGenero.getSize ();
		int x = ( int ) ( (screenSize.getWidth () - windowSize.getWidth () ) / 2 );
		int y = (int) ( (screenSize.getHeight () - windowSize.getHeight () ) / 2 );
		JFrameLookupGenero.setLocation (x, y);
		JFrameLookupGenero.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Calls the no-argument windowClosed declared just below, not
				// WindowAdapter.windowClosed(WindowEvent), so the button is re-enabled as soon as
				// closing starts.
				this.windowClosed();
			}
			protected void windowClosed () {
				jButtonLookupGenero.setEnabled(true);
			}
		});
		
	}
	

	/**
	 * Empties the genre table and reloads every genero from opec0022 in ascending order, one
	 * trimmed value per row. Must run after criarTelaLookupGenero. SQL errors and any other
	 * exception, such as trim on a NULL column value, end in an error dialog, and rows added
	 * before the failure stay in the table.
	 */
	public void MontagridPesquisaLookupGenero( ) {
		TableModelLookupGenero.setRowCount(0);
		Connection con = Conexao.obterConexao();
        String q = "";

		q= q+" select genero ";
		q= q+" from opec0022 ";
		q= q+" order by genero ; ";
        try	{
			 Statement st = con.createStatement();
		     ResultSet rs = st.executeQuery (q);
			 while(rs.next()){         
			 Vector linhagrid1 = new Vector();
			 linhagrid1.addElement(rs.getString(1).trim());
		     TableModelLookupGenero.addRow(linhagrid1);
		 }
		 TableModelLookupGenero.fireTableDataChanged();
		 st.close();
		 con.close();
		 rs.close();
		}catch(SQLException e1){
		     javax.swing.JOptionPane.showMessageDialog(null,"JOpec0022 - Erro 1 ! \n" + e1.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e2){
		     javax.swing.JOptionPane.showMessageDialog(null,"JOpec0022 - Erro 2 ! \n" + e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	
	//--------------TableLookup-----------------------------------------------------------------------------------
	private JButton jButtonLookupclassificacao = new JButton();

		private JTable jTableLookupclassificacao = null;
		private JScrollPane jScrollLookupclassificacao = null;
		private Vector linhasLookupclassificacao = null;
		private Vector colunasLookupclassificacao = null;
		private DefaultTableModel TableModelLookupclassificacao = null;

		private JFrame JFrameLookupclassificacao = null; 
	/**
	 * Builds the periodicity lookup window the same way as the genre one, with a single
	 * "Periodicidade" column. Exportar copies the chosen classificacao into Opec0024, loads that
	 * row and fills the periodicity code and name on the main form.
	 */
	public void criarTelaLookupclassificacao (){
		
		JFrameLookupclassificacao = new JFrame() ; 
		JPanel telaLookupclassificacao = new JPanel() ; 
		telaLookupclassificacao.setLayout(null);
		telaLookupclassificacao.setVisible(true);
		linhasLookupclassificacao = new Vector();
        colunasLookupclassificacao = new Vector();
        colunasLookupclassificacao.add("Periodicidade");
        TableModelLookupclassificacao = new DefaultTableModel(linhasLookupclassificacao,colunasLookupclassificacao);
		jTableLookupclassificacao = new JTable(TableModelLookupclassificacao);

		jTableLookupclassificacao.setVisible(true);
		jTableLookupclassificacao.getTableHeader().setReorderingAllowed(false);
		jTableLookupclassificacao.getTableHeader().setResizingAllowed(true);
		jTableLookupclassificacao.getTableHeader().setBackground( Color.LIGHT_GRAY );
		jTableLookupclassificacao.setForeground(Color.black);
		jTableLookupclassificacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupclassificacao.setSelectionBackground(Color.LIGHT_GRAY);
		jTableLookupclassificacao.setGridColor(Color.lightGray);
		jTableLookupclassificacao.setShowHorizontalLines(true);
		jTableLookupclassificacao.setShowVerticalLines(true);
		jTableLookupclassificacao.setEnabled(true);
		jTableLookupclassificacao.setAutoResizeMode(
				JTable.AUTO_RESIZE_OFF);
		// Sorting is safe for the export step because getSelectedRow and getValueAt both use view
		// indexes.
		jTableLookupclassificacao.setAutoCreateRowSorter(true);
		jTableLookupclassificacao.setFont(new java.awt.Font("Dialog", 0,11));
		jTableLookupclassificacao.getColumnModel().getColumn(0).setPreferredWidth(380);	
		
		jScrollLookupclassificacao = new JScrollPane(jTableLookupclassificacao);
		jScrollLookupclassificacao.setVisible(true);
		jScrollLookupclassificacao.setBounds(20,20,400,260);
		jScrollLookupclassificacao.setVerticalScrollBarPolicy( 
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupclassificacao.setHorizontalScrollBarPolicy( 
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupclassificacao.add(jScrollLookupclassificacao);
		
		JButton ButtonExporta = new JButton("Exportar Item");  
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setFont(new java.awt.Font("Dialog", 0,11));
		ButtonExporta.setForeground( new Color( 26, 32, 183 ) );
		ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção");
		ButtonExporta.addActionListener ( new ActionListener() {  
			public void actionPerformed ( ActionEvent e ) {
				int ver_linha=0;
				// -1 here means nothing is selected; the handler stops after the message.
				ver_linha = jTableLookupclassificacao.getSelectedRow();
			    if (ver_linha < 0) { 
			         javax.swing.JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
			         return;
			    } 
				String retorna ="";
				Object obj = null;

				obj = jTableLookupclassificacao.getValueAt(jTableLookupclassificacao.getSelectedRow(),0);
				retorna = (String)obj.toString().trim();	
				// Sets the chosen name as the Opec0024 key and searches with argument 1;
				// buscaropec0024 then shows what Opec0024 holds, with no check of the search
				// result.
				Opec0024.setclassificacao ( retorna);
				Opec0024.BuscarOpec0024  ( 1);
				buscaropec0024();
				DesativaFormOpec0024 ();
				// Disposes the window and re-enables the periodicity lookup button that
				// actionPerformed disabled.
				JFrameLookupclassificacao.dispose();
				jButtonLookupclassificacao.setEnabled(true);
			}
		}  );	
		telaLookupclassificacao.add(ButtonExporta);
		
		JFrameLookupclassificacao.setSize(450,350);
		JFrameLookupclassificacao.setTitle("Consulta Periodiciade");
		// Closing only hides the window; the listener below re-enables the button.
		JFrameLookupclassificacao.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
		JFrameLookupclassificacao.setResizable(false); 
		JFrameLookupclassificacao.add(telaLookupclassificacao);
		JFrameLookupclassificacao.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension windowSize = JFrameLookupclassificacao.getSize ();
		int x = ( int ) ( (screenSize.getWidth () - windowSize.getWidth () ) / 2 );
		int y = (int) ( (screenSize.getHeight () - windowSize.getHeight () ) / 2 );
		JFrameLookupclassificacao.setLocation (x, y);
		JFrameLookupclassificacao.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Calls the local no-argument windowClosed, so the button comes back as soon as
				// the window starts closing.
				this.windowClosed();
			}
			protected void windowClosed () {
				jButtonLookupclassificacao.setEnabled(true);
			}
		});
		
	}
	

	/**
	 * Empties the periodicity table and reloads every classificacao from opec0024 in ascending
	 * order, trimmed. Must run after criarTelaLookupclassificacao; any failure is shown in a
	 * dialog whose text starts with "JOpec0024".
	 */
	public void MontagridPesquisaLookupclassificacao( ) {
		TableModelLookupclassificacao.setRowCount(0);
		Connection con = Conexao.obterConexao();
        String q = "";

		q= q+" select classificacao ";
		q= q+" from opec0024 ";
		q= q+" order by classificacao ; ";
        try	{
			 Statement st = con.createStatement();
		     ResultSet rs = st.executeQuery (q);
			 while(rs.next()){         
			 Vector linhagrid1 = new Vector();
			 linhagrid1.addElement(rs.getString(1).trim());
		     TableModelLookupclassificacao.addRow(linhagrid1);
		 }
		 TableModelLookupclassificacao.fireTableDataChanged();
		 st.close();
		 con.close();
		 rs.close();
		}catch(SQLException e1){
		     javax.swing.JOptionPane.showMessageDialog(null,"JOpec0024 - Erro 1 ! \n" + e1.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e2){
		     javax.swing.JOptionPane.showMessageDialog(null,"JOpec0024 - Erro 2 ! \n" + e2.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	

	/**
	 * Static matrix number and program name: criarTelaopec0027 sets them, and LimparImagem and the
	 * key builders read them. Because they are static, opening this screen again with another
	 * matrix changes them for every open instance.
	 */
	static int codigo_matriz =0;  
	static  String descricao_programa ="";  
	/**
	 * Stores the matrix and program passed in, builds the main window and all fields, shows it,
	 * then clears the form and unlocks it for entry. The other methods here rely on the fields and
	 * listeners set up here.
	 */
	public void criarTelaopec0027 ( int Matriz_trans,String progr_trans  ){  
	    codigo_matriz = Matriz_trans;
	    descricao_programa = progr_trans;

		// Centers the 490x380 window: on a 1920x1080 screen x = (1920-490)/2 = 715 and y =
		// (1080-380)/2 = 350.
		f.setSize(490,380);
		f.setTitle("JOpec0027 - Matriz Programação  ");
		f.setDefaultCloseOperation (JFrame.HIDE_ON_CLOSE);
		f.setResizable(false); 
		Dimension screenSize = Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension windowSize = f.getSize ();
		int x = ( int ) ( (screenSize.getWidth () - windowSize.getWidth () ) / 2 );
		int y = (int) ( (screenSize.getHeight () - windowSize.getHeight () ) / 2 );
		f.setLocation (x, y);
		// Closing hides the window (HIDE_ON_CLOSE); the listener's helper does nothing further.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				this.windowClosed();
			}
			protected void windowClosed () {
			}
		});
		
		pl.setLayout(null);
		pl.setVisible(true);
		// Icons are loaded from the classpath under /geral/imagem/.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
		// Each toolbar button reports to actionPerformed, which matches the source against these
		// fields.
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
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);
		// Area de formatacao dos campos
		JLabel lblmatriz = new JLabel("Matriz");
		lblmatriz.setBounds(10, 50, 100, 20);
		lblmatriz.setVisible(true);
		lblmatriz.setFont(new java.awt.Font("Dialog", 0,12));
		lblmatriz.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblmatriz);
		Formmatriz.setBounds(10, 70, 80, 20);
		// The document from Validacao.getDocumento controls what can be typed; AtualizarTelaBuffer
		// later passes this text to Integer.parseInt, so it must hold only digits that fit in an
		// int.
		Formmatriz.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));			 
		Formmatriz.setHorizontalAlignment( JTextField.RIGHT);
		Formmatriz.setVisible(true);
		Formmatriz.addMouseListener(this); 	
		pl.add(Formmatriz);
		JLabel lblprogramacao = new JLabel("Programa");
		lblprogramacao.setBounds(100,50,100, 20);
		lblprogramacao.setVisible(true);
		lblprogramacao.setFont(new java.awt.Font("Dialog", 0,12));
		lblprogramacao.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblprogramacao);
		Formprogramacao.setBounds(100,70,310, 20);
		Formprogramacao.setVisible(true);
		Formprogramacao.addMouseListener(this);
		pl.add(Formprogramacao);
		JLabel lblcodigo = new JLabel("Sistema");
		lblcodigo.setBounds(10, 100, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", 0,12));
		lblcodigo.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblcodigo);
		Formcodigo.setBounds(10, 120, 80, 20);
		Formcodigo.setDocument(Validacao.getDocumento(TipoTexto.NONE, 6, 1));			 
		Formcodigo.setHorizontalAlignment( JTextField.RIGHT);
		Formcodigo.addKeyListener( this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		// keyPressed uses this name to know the keys came from the record-code field.
		Formcodigo.setName("codigomatriz");
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e){
			}
		});
		// Searches only when the field has text and is still editable; after a record loads,
		// DesativaFormopec0027 makes it read-only, so leaving the field does not search again. On
		// result 1 the record is shown and locked; any other result leaves the typed values in
		// place.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				String Formnulo ="";
				Formnulo = Formcodigo.getText();
				if (Formnulo.length()==0 || !Formcodigo.isEditable()) {
				}else{
					CampointeiroChave();
					opec0027.Buscaropec0027(1);
					int i = opec0027.getRetornoBancoopec0027();
					if (i == 1) {
						buscar();
						DesativaFormopec0027();
					}	
				}	
				
			}
		});
		pl.add(Formcodigo);
		JLabel lblqual_bloco = new JLabel("Bloco");
		lblqual_bloco.setBounds(110, 100, 100, 20);
		lblqual_bloco.setVisible(true);
		lblqual_bloco.setFont(new java.awt.Font("Dialog", 0,12));
		lblqual_bloco.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblqual_bloco);
		Formqual_bloco.setBounds(110, 120, 80, 20);
		Formqual_bloco.setDocument(Validacao.getDocumento(TipoTexto.NONE, 2, 1));			 
		Formqual_bloco.setHorizontalAlignment( JTextField.RIGHT);
		Formqual_bloco.setVisible(true);
		Formqual_bloco.addMouseListener(this);
		Formqual_bloco.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e){
			}
		});
		// Leaving the block field does not search; the block is read only when the position field
		// loses focus.
		Formqual_bloco.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				
			}
		});
		pl.add(Formqual_bloco);
		JLabel lblposicao = new JLabel("Posição");
		lblposicao.setBounds(200, 100, 100, 20);
		lblposicao.setVisible(true);
		lblposicao.setFont(new java.awt.Font("Dialog", 0,12));
		lblposicao.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblposicao);
		Formposicao.setBounds(200, 120, 80, 20);
		Formposicao.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));			 
		Formposicao.setHorizontalAlignment( JTextField.RIGHT);
		Formposicao.setVisible(true);
		Formposicao.addMouseListener(this);
		Formposicao.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e){
			}
		});
		// Searches by matrix, block and position; a blank block counts as 0. On result 1 the found
		// record replaces the screen and the key fields are locked.
		Formposicao.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				String Formnulo ="";
				Formnulo = Formposicao.getText();
				if (Formnulo.length()==0 || !Formposicao.isEditable()) {
				}else{
					CampointeiroChave_BlocoPosicao();
					opec0027.Buscaropec0027_BlocoPosicao(1);
					int i = opec0027.getRetornoBancoopec0027();
					if (i == 1) {
						buscar();
						DesativaFormopec0027();
					}	
				}	
				
			}
		});
		pl.add(Formposicao);
		JLabel lblgenero = new JLabel("Gênero");
		lblgenero.setBounds(10, 150, 100, 20);
		lblgenero.setVisible(true);
		lblgenero.setFont(new java.awt.Font("Dialog", 0,12));
		lblgenero.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblgenero);
		Formgenero.setBounds(10, 170, 80, 20);
		Formgenero.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));			 
		Formgenero.setHorizontalAlignment( JTextField.RIGHT);
		Formgenero.addKeyListener( this);
		// keyPressed uses this name to send Enter and navigation keys on this field to the genre
		// table.
		Formgenero.setName("codigogenero");
		Formgenero.setVisible(true);
		Formgenero.addMouseListener(this);
		Formgenero.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e){
			}
		});
		Formgenero.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
			}
		});
		pl.add(Formgenero);
		// Opens the genre lookup window; actionPerformed disables this button until a genre is
		// exported or the window is closed.
		jButtonLookupGenero.setBounds(90,170,20,20); 
		jButtonLookupGenero.setVisible(true);
		jButtonLookupGenero.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupGenero.addActionListener	( this);	
		jButtonLookupGenero.setEnabled(true);
		jButtonLookupGenero.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));			
		pl.add(jButtonLookupGenero);
		JLabel lbldescricaogenero = new JLabel("Descrição");
		lbldescricaogenero.setBounds(120, 150, 100, 20);
		lbldescricaogenero.setVisible(true);
		lbldescricaogenero.setFont(new java.awt.Font("Dialog", 0,12));
		lbldescricaogenero.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lbldescricaogenero);
		Formdescricaogenero.setBounds(120, 170, 320, 20);
		Formdescricaogenero.setVisible(true);
		Formdescricaogenero.addMouseListener(this);
		Formdescricaogenero.addKeyListener( this);
		Formdescricaogenero.setName("nomegenero");
		pl.add(Formdescricaogenero);
		JLabel lblperiodicidade = new JLabel("Periodicidade");
		lblperiodicidade.setBounds(10, 200, 100, 20);
		lblperiodicidade.setVisible(true);
		lblperiodicidade.setFont(new java.awt.Font("Dialog", 0,12));
		lblperiodicidade.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblperiodicidade);
		Formperiodicidade.setBounds(10, 220, 80, 20);	
		Formperiodicidade.setDocument(Validacao.getDocumento(TipoTexto.NONE, 4, 1));			 
		Formperiodicidade.setHorizontalAlignment( JTextField.RIGHT);
		Formperiodicidade.setVisible(true);
		Formperiodicidade.addMouseListener(this);
		// keyPressed uses this name to send Enter and navigation keys on this field to the
		// periodicity table.
		Formperiodicidade.setName("codigoperiodicidade");
		Formperiodicidade.addKeyListener( this);
		Formperiodicidade.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e){
			}
		});
		Formperiodicidade.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e) {
				
			}
		});
		pl.add(Formperiodicidade);
		// Opens the periodicity lookup window; it stays disabled while that window is open.
		jButtonLookupclassificacao.setBounds(90,220,20,20);  
		jButtonLookupclassificacao.setVisible(true);
		jButtonLookupclassificacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupclassificacao.addActionListener	( this);	
		jButtonLookupclassificacao.setEnabled(true);
		jButtonLookupclassificacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));			
		pl.add(jButtonLookupclassificacao);
		JLabel lbldescricaoperiodicidade = new JLabel("Descrição");
		lbldescricaoperiodicidade.setBounds(120, 200, 100, 20);
		lbldescricaoperiodicidade.setVisible(true);
		lbldescricaoperiodicidade.setFont(new java.awt.Font("Dialog", 0,12));
		lbldescricaoperiodicidade.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lbldescricaoperiodicidade);
		Formdescricaoperiodicidade.setBounds(120, 220, 320, 20);			 
		Formdescricaoperiodicidade.setVisible(true);
		Formdescricaoperiodicidade.addMouseListener(this);
		Formdescricaoperiodicidade.setName("nomeperiodicidade");
		Formdescricaoperiodicidade.addKeyListener( this);
		pl.add(Formdescricaoperiodicidade);
		JLabel lblclasse = new JLabel("Classe");
		lblclasse.setBounds(10, 250, 100, 20);
		lblclasse.setVisible(true);
		lblclasse.setFont(new java.awt.Font("Dialog", 0,12));
		lblclasse.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblclasse);
		// Combos are non-editable, which in JComboBox only blocks typed text; the user can still
		// pick from the list.
		Formclasse.setBounds(10, 270, 120, 20);
		Formclasse.setVisible(true);
		Formclasse.addMouseListener(this);
		pl.add(Formclasse);
		JLabel lbltema = new JLabel("Tema");
		lbltema.setBounds(150, 250, 100, 20);
		lbltema.setVisible(true);
		lbltema.setFont(new java.awt.Font("Dialog", 0,12));
		lbltema.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lbltema);
		Formtema.setBounds(150, 270, 120, 20);
		Formtema.setVisible(true);
		Formtema.addMouseListener(this);
		pl.add(Formtema);
		JLabel lbltipo = new JLabel("Tipo");
		lbltipo.setBounds(290, 250, 100, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new java.awt.Font("Dialog", 0,12));
		lbltipo.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lbltipo);
		Formtipo.setBounds(290, 270, 150, 20);
		Formtipo.setVisible(true);
		Formtipo.addMouseListener(this);
		pl.add(Formtipo);
		JLabel lblusuario = new JLabel("Usuário");
		lblusuario.setBounds(10, 300, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new java.awt.Font("Dialog", 0,12));
		lblusuario.setForeground( new Color( 26, 32, 183 ) );
		pl.add(lblusuario);
		Formusuario.setBounds(10, 320, 250, 20);
		// The user field gets its own Validacao document and stays read-only on this screen.
		Formusuario.setDocument(Validacao.getDocumento(TipoTexto.NONE, 30, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);
	
		f.add(pl);
		f.setVisible(true);
	    // Runs after the window is shown: LimparImagem fills the matrix and program from the
	    // static fields, and HabilitaFormopec0027 opens the key fields for typing.
	    LimparImagem ();
	    HabilitaFormopec0027 ();
		Formcodigo.requestFocus ();

	}

	/**
	 * Converts a stored value to its display text with Validacao.TabelaDisplay(..., 1). The combo
	 * is made editable for the call because a non-editable JComboBox ignores setSelectedItem for
	 * an object not in its list; it is locked again afterwards.
	 */
	public static void atualiza_combo_classe(String valor) {
		String pega ="";
		pega = Validacao.TabelaDisplay(valor.trim(),"tipo_classe",1);
		Formclasse.setEditable(true);
		Formclasse.setSelectedItem(pega);
		Formclasse.setEditable(false);
	}	

	/**
	 * Converts the selected class text back to its stored form with TabelaDisplay(..., 0) and
	 * trims it; it needs a selected item, since trim on a null selection would throw.
	 */
	public static String inserir_banco_classe() {
		String pegar ="";
		String pega = null;
		pegar = (String) Formclasse.getSelectedItem();
		pegar = pegar.trim();
		pega = Validacao.TabelaDisplay(pegar,"tipo_classe",0);
		pega = pega.trim();
		return  pega;
	}

	/**
	 * Same conversion as atualiza_combo_classe, using the tipo_tema table and the theme combo.
	 */
	public static void atualiza_combo_tema(String valor) {
		String pega ="";
		pega = Validacao.TabelaDisplay(valor.trim(),"tipo_tema",1);
		Formtema.setEditable(true);
		Formtema.setSelectedItem(pega);
		Formtema.setEditable(false);
	}	

	/**
	 * Same reverse conversion as inserir_banco_classe, for the theme combo and the tipo_tema
	 * table.
	 */
	public static String inserir_banco_tema() {
		String pegar ="";
		String pega = null;
		pegar = (String) Formtema.getSelectedItem();
		pegar = pegar.trim();
		pega = Validacao.TabelaDisplay(pegar,"tipo_tema",0);
		pega = pega.trim();
		return  pega;
	}

	/**
	 * Same conversion as atualiza_combo_classe, using the tipo_musica table and the type combo.
	 */
	public static void atualiza_combo_tipomusica(String valor) {
		String pega ="";
		pega = Validacao.TabelaDisplay(valor.trim(),"tipo_musica",1);
		Formtipo.setEditable(true);
		Formtipo.setSelectedItem(pega);
		Formtipo.setEditable(false);
	}	

	/**
	 * Same reverse conversion as inserir_banco_classe, for the type combo and the tipo_musica
	 * table.
	 */
	public static String inserir_banco_tipomusica() {
		String pegar ="";
		String pega = null;
		pegar = (String) Formtipo.getSelectedItem();
		pegar = pegar.trim();
		pega = Validacao.TabelaDisplay(pegar,"tipo_musica",0);
		pega = pega.trim();
		return  pega;
	}

	/**
	 * Copies the record held by opec0027 onto the screen; each int getter is turned into text, for
	 * example position 12 becomes "12" and 0 becomes "0" rather than a blank. The program field is
	 * not touched.
	 */
	private void buscar() {
		String str="";
		str = Integer.toString(opec0027.getcodigo());
		Formcodigo.setText( str); 

		str = Integer.toString(opec0027.getmatriz());
		Formmatriz.setText( str); 

		str = Integer.toString(opec0027.getqual_bloco());
		Formqual_bloco.setText( str); 

		str = Integer.toString(opec0027.getposicao());
		Formposicao.setText( str); 

		str = Integer.toString(opec0027.getgenero());
		Formgenero.setText( str); 

		str = Integer.toString(opec0027.getperiodicidade());
		Formperiodicidade.setText( str); 
		
		Formultima_exibicao.setValue (opec0027.getultima_exibicao());

		Formusuario.setText( opec0027.getusuario()); 

		Formdescricaogenero.setText( opec0027.getdescricaogenero()); 

		Formdescricaoperiodicidade.setText( opec0027.getdescricaoperiodicidade()); 

	}

	/**
	 * Shows the genre that Opec0022 holds: its name goes to the description field and its code to
	 * the genre code field.
	 */
	private void buscaropec0022() {
		Formdescricaogenero.setText( Opec0022.getgenero()); 

		String str="";
		str = Integer.toString(Opec0022.getcodigo());
		Formgenero.setText( str); 

	}
	/**
	 * Shows the periodicity that Opec0024 holds: its classificacao goes to the description field
	 * and its code to the code field.
	 */
	private void buscaropec0024() {
		Formdescricaoperiodicidade.setText( Opec0024.getclassificacao()); 

		String str="";
		str = Integer.toString(Opec0024.getcodigo());
		Formperiodicidade.setText( str); 

	}
	
	/**
	 * Clears the record in opec0027 and the screen, refilling the matrix and program from the
	 * static fields, for example matrix 5 becomes "5". The combos get default texts; a text
	 * missing from a combo's list leaves that combo's selection unchanged.
	 */
	private void LimparImagem () {
		String str="";
		opec0027.LimpaVariavelopec0027();

		str = Integer.toString(codigo_matriz);
		Formmatriz.setText( str); 

		Formprogramacao.setText( descricao_programa); 
		Formcodigo.setText( ""); 

		Formqual_bloco.setText( ""); 

		Formposicao.setText( ""); 

		Formgenero.setText( ""); 

		Formperiodicidade.setText( ""); 

		Formultima_exibicao.setValue (Validacao.data_hoje_usuario);

		Formusuario.setText( ""); 

		Formtipo.setSelectedItem("Normal"); 

		Formtema.setSelectedItem("Normal"); 

		Formclasse.setSelectedItem("Nacional"); 

		Formdescricaoperiodicidade.setText( ""); 

		Formdescricaogenero.setText( ""); 

	    Formcodigo.requestFocus  ();
	}

	/**
	 * Copies the screen into opec0027: a blank numeric field becomes 0, otherwise Integer.parseInt
	 * is used, for example "07" in the block becomes 7. Any other text makes parseInt throw
	 * NumberFormatException, and nothing here catches it.
	 */
	private void AtualizarTelaBuffer ( ) {
		String Formnulo ="";


		Formnulo = Formcodigo.getText();
		if (Formnulo.length()==0) {
			opec0027.setcodigo (0);
		}else{
			int i = Integer.parseInt( Formcodigo.getText());
			opec0027.setcodigo (i);
		}

		Formnulo = Formmatriz.getText();
		if (Formnulo.length()==0) {
			opec0027.setmatriz (0);
		}else{
			int i = Integer.parseInt( Formmatriz.getText());
			opec0027.setmatriz (i);
		}

		Formnulo = Formqual_bloco.getText();
		if (Formnulo.length()==0) {
			opec0027.setqual_bloco (0);
		}else{
			int i = Integer.parseInt( Formqual_bloco.getText());
			opec0027.setqual_bloco (i);
		}

		Formnulo = Formposicao.getText();
		if (Formnulo.length()==0) {
			opec0027.setposicao (0);
		}else{
			int i = Integer.parseInt( Formposicao.getText());
			opec0027.setposicao (i);
		}

		Formnulo = Formgenero.getText();
		if (Formnulo.length()==0) {
			opec0027.setgenero (0);
		}else{
			int i = Integer.parseInt( Formgenero.getText());
			opec0027.setgenero (i);
		}

		Formnulo = Formperiodicidade.getText();
		if (Formnulo.length()==0) {
			opec0027.setperiodicidade (0);
		}else{
			int i = Integer.parseInt( Formperiodicidade.getText());
			opec0027.setperiodicidade (i);
		}

		// The date field value is cast to java.util.Date before it is stored with argument 0.
		opec0027.setultima_exibicao ((java.util.Date)Formultima_exibicao.getValue () ,0);

		opec0027.setusuario ( Formusuario.getText());

	}


	/**
	 * Opens the form for a new entry: code, block, position, genre and periodicity can be typed;
	 * matrix, program, user and the combos stay read-only.
	 */
	private void HabilitaFormopec0027 () {

		Formcodigo.setEditable(true);
		Formprogramacao.setEditable(false);
		Formmatriz.setEditable(false);
		Formqual_bloco.setEditable(true);
		Formposicao.setEditable(true);
		Formgenero.setEditable(true);
		Formperiodicidade.setEditable(true);
		Formusuario.setEditable(false);
		Formtema.setEditable(false);
		Formclasse.setEditable(false);
		Formtipo.setEditable(false);
		Formdescricaoperiodicidade.setEditable(true);
		Formdescricaogenero.setEditable(true);
	}
	
	/**
	 * Locks the key and linked-table fields after a record is loaded; the user field and the theme
	 * and type combos are left as they are.
	 */
	private void DesativaFormopec0027 () {

		Formcodigo.setEditable(false);
		Formprogramacao.setEditable(false);
		Formmatriz.setEditable(false);
		Formqual_bloco.setEditable(false);
		Formposicao.setEditable(false);
		Formgenero.setEditable(false);
		Formperiodicidade.setEditable(false);
		Formclasse.setEditable(false);
		Formdescricaoperiodicidade.setEditable(false);
		Formdescricaogenero.setEditable(false);
	}

	/**
	 * Locks the genre code and name after a genre is loaded and makes sure its lookup button is
	 * enabled.
	 */
	private void DesativaFormOpec0022 () {

		Formgenero.setEditable(false);
		Formdescricaogenero.setEditable(false);
		
		jButtonLookupGenero.setEnabled(true);
	}
	
	/**
	 * Locks the periodicity code and name after one is loaded and makes sure its lookup button is
	 * enabled.
	 */
	private void DesativaFormOpec0024 () {

		Formdescricaoperiodicidade.setEditable(false);
		Formperiodicidade.setEditable(false);
		
		jButtonLookupclassificacao.setEnabled(true);
	}


	/**
	 * Runs the record checks in a fixed order (matrix, block, position, genre, periodicity, date)
	 * and returns 1 at the first one that returns 1. Otherwise it returns the date check's result,
	 * and the save paths write only when the result is 0.
	 */
	public int ValidarDD () { 
		int retornoValidacao =0;
		retornoValidacao = 0;
		retornoValidacao = opec0027.verificamatriz (0);
		if (retornoValidacao==1) return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = opec0027.verificaqual_bloco (0);
		if (retornoValidacao==1) return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = opec0027.verificaposicao (0);
		if (retornoValidacao==1) return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = opec0027.verificagenero (0);
		if (retornoValidacao==1) return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = opec0027.verificaperiodicidade (0);
		if (retornoValidacao==1) return retornoValidacao;

		retornoValidacao = 0;
		retornoValidacao = opec0027.verificaultima_exibicao (0);
		if (retornoValidacao==1) return retornoValidacao;

		return retornoValidacao;
	}

	/**
	 * Puts the genre code field into Opec0022 as its key; a blank field becomes 0.
	 */
	private void CampointeiroChaveopec0022 () { 

		String Formnulo ="";
		Formnulo = Formgenero.getText();
		if (Formnulo.length()==0) {
			Opec0022.setcodigo (0);
		}else{
			int i = Integer.parseInt( Formgenero.getText());
			Opec0022.setcodigo (i);
		}

	}
	/**
	 * Puts the periodicity code field into Opec0024 as its key; a blank field becomes 0.
	 */
	private void CampointeiroChaveopec0024 () { 

		String Formnulo ="";
		Formnulo = Formperiodicidade.getText();
		if (Formnulo.length()==0) {
			Opec0024.setcodigo (0);
		}else{
			int i = Integer.parseInt( Formperiodicidade.getText());
			Opec0024.setcodigo (i);
		}

	}
	/**
	 * Builds the block/position key in opec0027: the matrix comes from codigo_matriz, and blank
	 * position or block text becomes 0.
	 */
	private void CampointeiroChave_BlocoPosicao () { 
		String Formnulo ="";

        opec0027.setmatriz(codigo_matriz);

		Formnulo = Formposicao.getText();
		if (Formnulo.length()==0) {
			opec0027.setposicao (0);
		}else{
			int i = Integer.parseInt( Formposicao.getText());
			opec0027.setposicao (i);
		}

		Formnulo = Formqual_bloco.getText();
		if (Formnulo.length()==0) {
			opec0027.setqual_bloco (0);
		}else{
			int i = Integer.parseInt( Formqual_bloco.getText());
			opec0027.setqual_bloco (i);
		}

	}	
	/**
	 * Builds the code key in opec0027. The matrix is taken from codigo_matriz, not from the
	 * Formmatriz text, so searches and navigation stay within the matrix this screen was opened
	 * with.
	 */
	private void CampointeiroChave () { 
		String Formnulo ="";

        opec0027.setmatriz(codigo_matriz);

		Formnulo = Formcodigo.getText();
		if (Formnulo.length()==0) {
			opec0027.setcodigo (0);
		}else{
			int i = Integer.parseInt( Formcodigo.getText());
			opec0027.setcodigo (i);
		}

	}

		

	/**
	 * Required by KeyListener; nothing happens on typed characters.
	 */
	@Override
	public void keyTyped(KeyEvent e){

	}

	// Teclas: F2 salva, F5 limpa, F6 exclui, F3/F7/F8/F9 navegam, Enter busca pelo codigo
	@Override
	public void keyPressed(KeyEvent e) {
		// Only the five named fields register this listener, so getName() is non-null in the
		// branches below. Each branch tests a different key code, so at most one runs per key
		// press.
		int tecla = e.getKeyCode ();
		if (tecla == KeyEvent.VK_F2) {
			// Copies the screen into opec0027 and validates it. A result code of 0 from the last
			// search leads to an insert, any other value to an update. "Sim" is option 0; closing
			// the dialog returns -1, so nothing is written.
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				int i = opec0027.getRetornoBancoopec0027();
				if (i == 0) {
					Object[] options = {"Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog (null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null,options, options[0] );
					if (fecha == 0) {
						// The fields are read again right before the write, after the confirmation
						// dialog closes.
						AtualizarTelaBuffer();
						opec0027.Incluiropec0027(1);
					}
					}else{
					Object[] options = {"Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog (null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null,options, options[0] );
					if (fecha == 0) {
						AtualizarTelaBuffer();
						opec0027.Alteraropec0027(1);
					}
				   }
			}		
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormopec0027();
		}
		if (tecla == KeyEvent.VK_F6 ) {
				javax.swing.JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}	
		if (tecla == KeyEvent.VK_F7) {
			// The source field's name picks the table. The argument is 0 when the key comes from a
			// code field and 1 when it comes from a name field; the record code always passes 1.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoperiodicidade")) {
				CampointeiroChaveopec0024();
				Opec0024.BuscarMenorOpec0024(0);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("nomeperiodicidade")) {
				// The typed name is used as the key as it stands, without trimming.
				Opec0024.setclassificacao (Formdescricaoperiodicidade.getText());
				Opec0024.BuscarMenorOpec0024(1);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("codigogenero")) {
				CampointeiroChaveopec0022();
				Opec0022.BuscarMenorOpec0022(0);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			if (nomeobjecto.equals("nomegenero")) {
				Opec0022.setgenero (Formdescricaogenero.getText());
				Opec0022.BuscarMenorOpec0022(1);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			// Moves from the current code to the previous record of this matrix and locks the
			// form.
			if (nomeobjecto.equals("codigomatriz")) {
				CampointeiroChave();
				opec0027.BuscarMenoropec0027(1);
				buscar();
				DesativaFormopec0027();
			}	
		}
		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoperiodicidade")) {
				CampointeiroChaveopec0024();
				Opec0024.BuscarMaiorOpec0024(0);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("nomeperiodicidade")) {
				Opec0024.setclassificacao (Formdescricaoperiodicidade.getText());
				Opec0024.BuscarMaiorOpec0024(1);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("codigogenero")) {
				CampointeiroChaveopec0022();
				Opec0022.BuscarMaiorOpec0022(0);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			if (nomeobjecto.equals("nomegenero")) {
				Opec0022.setgenero (Formdescricaogenero.getText());
				Opec0022.BuscarMaiorOpec0022(1);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			// Moves from the current code to the next record of this matrix and locks the form.
			if (nomeobjecto.equals("codigomatriz")) {
				CampointeiroChave();
				opec0027.BuscarMaioropec0027(1);
				buscar();
				DesativaFormopec0027();
			}	
		}
		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// Genre and periodicity jumps to the end set no key first; only the record-code branch
			// builds its key with CampointeiroChave.
			if (nomeobjecto.equals("codigoperiodicidade")) {
				Opec0024.FimarquivoOpec0024(0);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("nomeperiodicidade")) {
				Opec0024.FimarquivoOpec0024(1);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("codigogenero")) {
				Opec0022.FimarquivoOpec0022(0);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			if (nomeobjecto.equals("nomegenero")) {
				Opec0022.FimarquivoOpec0022(1);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			if (nomeobjecto.equals("codigomatriz")) {
				CampointeiroChave();
				opec0027.Fimarquivoopec0027(1);
				buscar();
				DesativaFormopec0027();
			}	
		}
		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			// Jumps to the first row of the table chosen by the field name, using the same 0/1
			// argument rule as the other navigation keys.
			if (nomeobjecto.equals("codigoperiodicidade")) {
				Opec0024.InicioarquivoOpec0024(0);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("nomeperiodicidade")) {
				Opec0024.InicioarquivoOpec0024(1);
				buscaropec0024();
				DesativaFormOpec0024();
			}	
			if (nomeobjecto.equals("codigogenero")) {
				Opec0022.InicioarquivoOpec0022(0);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			if (nomeobjecto.equals("nomegenero")) {
				Opec0022.InicioarquivoOpec0022(1);
				buscaropec0022();
				DesativaFormOpec0022();
			}	
			if (nomeobjecto.equals("codigomatriz")) {
				CampointeiroChave();
				opec0027.Inicioarquivoopec0027(1);
				buscar();
				DesativaFormopec0027();
			}	
		}
		// Enter searches only from the three code fields; the name fields have no Enter action. A
		// result of 1 shows the row and locks its fields, and any other result leaves the screen
		// as typed.
		if (tecla == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigogenero")) {
				CampointeiroChaveopec0022();
				Opec0022.BuscarOpec0022(0);
				int i = Opec0022.getRetornoBancoOpec0022 ();
				if (i == 1) {
					buscaropec0022();
					DesativaFormOpec0022();
				}	
			}
			if (nomeobjecto.equals("codigoperiodicidade")) {
				CampointeiroChaveopec0024();
				Opec0024.BuscarOpec0024  ( 0);
				int i = Opec0024.getRetornoBancoOpec0024 ();
				if (i == 1) {
					buscaropec0024();
					DesativaFormOpec0024();
				}	
			}
			if (nomeobjecto.equals("codigomatriz")) {
				CampointeiroChave();
				opec0027.Buscaropec0027(1);
				int i = opec0027.getRetornoBancoopec0027();
				if (i == 1) {
					buscar();
					DesativaFormopec0027();
				}
			}	
		}
			
	}


	/**
	 * Dispatches button clicks by comparing the event source with each button field; the save and
	 * navigation branches repeat the F2, F3, F7, F8 and F9 steps.
	 */
	@Override 	
	public void actionPerformed(ActionEvent   e) {
		Object o = e.getSource ();
			if (o == jButtonLookupclassificacao){
				// Disabling the button before opening the window keeps a second lookup window from
				// opening until the first one is exported or closed.
				jButtonLookupclassificacao.setEnabled(false);
				criarTelaLookupclassificacao();
				MontagridPesquisaLookupclassificacao();
			}
			if (o == jButtonLookupGenero){
				jButtonLookupGenero.setEnabled(false);
				criarTelaLookupGenero();
				MontagridPesquisaLookupGenero();
			}
			// Deletion is refused and the method returns, so no later branch runs for this click.
			if (o == jButtonExclui){
				javax.swing.JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			    return;
			  }
				// Same save sequence as F2: copy, validate, then insert or update depending on the
				// last search result, after a Sim/Não confirmation.
				if (o == jButtonSalva) {
					AtualizarTelaBuffer();
					int Keysave = ValidarDD();
					if (Keysave == 0) {
						int i = opec0027.getRetornoBancoopec0027();
						if (i == 0) {
							Object[] options = {"Sim", "Não" };
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog (null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
							null,options, options[0] );
							if (fecha == 0) {
								AtualizarTelaBuffer();
								opec0027.Incluiropec0027(1);
							}
							}else{
							Object[] options = {"Sim", "Não" };
							int fecha = 0;
							fecha = JOptionPane.showOptionDialog (null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
							null,options, options[0] );
							if (fecha == 0) {
								AtualizarTelaBuffer();
								opec0027.Alteraropec0027(1);
							}
						   }
					}		
				}
			if (o == jButtonLimpa) {	
				LimparImagem();
				HabilitaFormopec0027();
			}
			// Navigation buttons build the key from the current code and this screen's matrix,
			// then show and lock the record that opec0027 returns.
			if (o == jButtonAnterior) {
				CampointeiroChave();
				opec0027.BuscarMenoropec0027(1);
				buscar();
				DesativaFormopec0027();
			}
			if (o == jButtonProximo) {
				CampointeiroChave();
				opec0027.BuscarMaioropec0027(1);
				buscar();
				DesativaFormopec0027();
			}
			if (o == jButtonUltimo) {
				CampointeiroChave();
				opec0027.Fimarquivoopec0027(1);
				buscar();
				DesativaFormopec0027();
			}
			if (o == jButtonPrimeiro) {
				CampointeiroChave();
				opec0027.Inicioarquivoopec0027(1);
				buscar();
				DesativaFormopec0027();
			}
			
	}

	/**
	 * Required by KeyListener; key releases are not used.
	 */
	@Override
	public void keyReleased(KeyEvent arg0) {
		

	}

	/**
	 * A right click on any text field registered here builds a Botao_Direito_Mouse for that field
	 * at the click coordinates; the instance is not stored. Other buttons and components are
	 * ignored.
	 */
	@Override
	public void mouseClicked(MouseEvent kmouse  ) {
		int retorno = kmouse.getButton();
		int botao = kmouse.getButton();
		if (kmouse.getButton() == MouseEvent.BUTTON3 && kmouse.getComponent() instanceof JTextComponent){
			JTextComponent  vai =   (JTextComponent )kmouse.getComponent();
			Botao_Direito_Mouse Kp =new Botao_Direito_Mouse ( vai,kmouse.getComponent(),kmouse.getX(),kmouse.getY()); 
		}

		
	}

	/**
	 * Required by MouseListener; no action.
	 */
	@Override
	public void mouseEntered(MouseEvent arg0) {
		
	}

	/**
	 * Required by MouseListener; no action.
	 */
	@Override
	public void mouseExited(MouseEvent arg0) {
		
	}

	/**
	 * Required by MouseListener; no action.
	 */
	@Override
	public void mousePressed(MouseEvent arg0) {
		
	}

	/**
	 * Required by MouseListener; no action.
	 */
	@Override
	public void mouseReleased(MouseEvent arg0) {
		
	}




}
