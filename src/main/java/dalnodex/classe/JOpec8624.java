/*
 * Runs a Swing screen that marks a chosen emissora's opec0078 rows as recorded. The user picks the
 * emissora by typing its code, by the navigation keys and buttons, or by a lookup window. The
 * screen lists that emissora's opec0078 rows with gravado = 'N'. The write button then sets
 * gravado = 'S' on the rows whose data_inicio falls between the two chosen dates, and stores the
 * current user and the current date with them. The Opec0071 field holds the emissora being shown:
 * CampointeiroChave parses Formcod_rede into it before a lookup, and buscar copies its result back
 * into the text fields. criarTelaOpec8624 must run before anything else, because it creates the
 * grid model and the date fields that the other methods read.
 */
package dalnodex.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Conta000;
import geral.classe.Mascara;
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
import java.sql.PreparedStatement;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * Registers itself as the action listener for the toolbar, lookup and write buttons, and as the
 * key and mouse listener for the text fields; all of its mouse handlers are empty.
 */
public class JOpec8624 implements ActionListener,KeyListener,MouseListener{
	 /**
	  * The field has the same name as its type. In expressions such as Conta000.BuscarConta000()
	  * the name resolves to this field and not to the class, because Java picks a variable over a
	  * type when both fit.
	  */
	 Conta000 Conta000 = new Conta000();
	 /**
	  * Shared by the focus, key and button handlers: each lookup leaves the current cod_rede,
	  * emissora and return code here, and buscar reads them.
	  */
	 Opec0071 Opec0071 = new Opec0071();
	 private JFrame f = new JFrame();
	 private JPanel pl = new JPanel();
	 private JButton jButtonRelatorio = new JButton("Gravar Endereços Digitais");
	 /**
	  * The grid fields stay null until criarTelaOpec8624 builds them, so MontagridPesquisaOpec0078
	  * and LimparImagem must not run before it.
	  */
	 private JTable jTableOpec0078 = null;
	 private JScrollPane jScrollOpec0078 = null;
	 private Vector linhasOpec0078 = null;
	 private Vector colunasOpec0078 = null;
	 private DefaultTableModel TableModelOpec0078  = null;
	 private JButton jButtonLookupEmissora = new JButton();
	 /**
	  * Every lookup field is rebuilt each time criarTelaLookupEmissora runs, so they always refer
	  * to the most recently opened lookup window.
	  */
	 private JTable jTableLookupEmissora = null;
	 private JScrollPane jScrollLookupEmissora = null;
	 private Vector linhasLookupEmissora = null;
	 private Vector colunasLookupEmissora = null;
	 private DefaultTableModel TableModelLookupEmissora  = null;
	 private JFrame JFrameLookupEmissora = null;
	 /**
	  * Each screen has its own emissora and date fields; criarTelaOpec8624 replaces the date fields
	  * with new ones.
	  */
	 JTextField Formemissora = new JTextField("");
	 /**
	  * Its component name "codigoemissora" is what keyPressed checks before it acts on the
	  * navigation keys and Enter.
	  */
	 private JTextField Formcod_rede = new JTextField("");
	    DateField Forminicial = new DateField();
	    DateField Formfinal = new DateField();

	
	 private JToolBar jBarraFerramentas = new JToolBar();
	  private JButton jButtonPrimeiro = new JButton();
	  private JButton jButtonAnterior = new JButton();
	  private JButton jButtonProximo = new JButton();
	  private JButton jButtonUltimo = new JButton();
	  private JButton jButtonSalvar = new JButton();
	  private JButton jButtonExcluir = new JButton();
	  private JButton jButtonLimpar = new JButton();
	
	  
	  /**
	   * Builds a new lookup window with an empty two-column model each time it is called.
	   * MontagridPesquisaLookupEmissora must run after it, because that method fills the
	   * TableModelLookupEmissora created here.
	   */
	  public void criarTelaLookupEmissora(){
			JFrameLookupEmissora = new JFrame();
			JPanel telaLookupEmissora = new JPanel();
			telaLookupEmissora.setLayout(null);
			telaLookupEmissora.setVisible(true);
			linhasLookupEmissora = new Vector();
			colunasLookupEmissora= new Vector();
			colunasLookupEmissora.add("Código");
			colunasLookupEmissora.add("Emissora");
			TableModelLookupEmissora= new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
			jTableLookupEmissora= new JTable( TableModelLookupEmissora);
	        jTableLookupEmissora.setVisible(true);
	        jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
			jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
			jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
			jTableLookupEmissora.setForeground(Color.black);
			jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
			jTableLookupEmissora.setGridColor(Color.lightGray);
			jTableLookupEmissora.setShowHorizontalLines(true);
			jTableLookupEmissora.setShowVerticalLines(true);	        
			jTableLookupEmissora.setEnabled(true);
			// With auto-resize off, the 80 + 300 = 380 pixels of column width fit inside the
			// 400-pixel scroll pane, so no horizontal scrolling is needed unless the user widens a
			// column.
			jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Sorting changes the view order only. getSelectedRow and JTable.getValueAt both work
			// in view indices, so the exported row is the one the user sees as selected.
			jTableLookupEmissora.setAutoCreateRowSorter(true);
			jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
			jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
			jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
			
			jTableLookupEmissora.getColumnModel().getColumn( 0 ).setCellRenderer( new CellRender_Texto());
			jTableLookupEmissora.getColumnModel().getColumn( 1 ).setCellRenderer( new CellRender_Texto());
			//
		
			jScrollLookupEmissora = new JScrollPane (jTableLookupEmissora);
			jScrollLookupEmissora.setVisible(true);
			jScrollLookupEmissora.setBounds(20, 20, 400, 260);
			jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			telaLookupEmissora.add(jScrollLookupEmissora);
			//
			//Button exportar
			JButton ButtonExporta = new JButton("Exportar Item");
			ButtonExporta.setVisible(true);
			ButtonExporta.setBounds(150, 290, 140, 17);
			ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
			ButtonExporta.setForeground(new Color(26,32,183));
			ButtonExporta.addActionListener(new ActionListener()
	        {
				public void actionPerformed(ActionEvent e) {		
					// getSelectedRow returns -1 when nothing is selected. In that case the window
					// stays open and the lookup button stays disabled.
					int ver_linha =0;
					ver_linha = jTableLookupEmissora.getSelectedRow();
					if (ver_linha < 0){
						JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					}
					String retorna="";
					Object obj=null;
					// Column 0 holds the Integer read by rs.getInt, so toString yields plain
					// digits, such as "12", which Formcod_rede can hold.
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
					retorna = obj.toString().trim();
					// setText fires no focus event, so the opec0078 grid is loaded only when
					// Formcod_rede next gains and then loses focus.
					Formcod_rede.setText(retorna);
					
					
					retorna="";
					obj=null;
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
					retorna = obj.toString().trim();
					Formemissora.setText(retorna);
					
					
					// Disposing the window and re-enabling the button here lets the next click on
					// the lookup button open one fresh window.
					JFrameLookupEmissora.dispose();
					jButtonLookupEmissora.setEnabled(true);
				}
	        });
	        telaLookupEmissora.add(ButtonExporta); 
			
				      
	        //
			JFrameLookupEmissora.setSize(450,350);
			JFrameLookupEmissora.setTitle("Consulta Emissoras");
			// HIDE_ON_CLOSE alone would only hide the window; the windowClosing listener below
			// also disposes it and re-enables the lookup button.
			JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			JFrameLookupEmissora.setResizable(false);
			JFrameLookupEmissora.add(telaLookupEmissora);
			JFrameLookupEmissora.setVisible(true);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      	    Dimension windowSize = JFrameLookupEmissora.getSize();
      	    // Centres the window: on a 1920x1080 screen a 450x350 window gets x = (1920-450)/2 =
      	    // 735 and y = (1080-350)/2 = 365.
      	    int x = (int) ((screenSize.getWidth() - windowSize. getWidth()) / 2 );
            int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2 );
	    	JFrameLookupEmissora.setLocation(x,y);
			//
		    // mouseclique para fechar
		    JFrameLookupEmissora.addWindowListener( new WindowAdapter(){  
                // Sends the close request to the local windowClosed helper, which mirrors what
                // Exportar Item does on success, minus copying the values.
                public void windowClosing(WindowEvent e){  
                    windowClosed();  
                }  
                // procedimento padrao ao fechar a janela  
                protected void windowClosed(){  
                    if(JFrameLookupEmissora != null){  
                       JFrameLookupEmissora.dispose();  
                    }  
                    jButtonLookupEmissora.setEnabled(true);
                }       
            });
		    //
	}
	
	/**
	 * Clears the lookup grid, then refills it from opec0071 with one row per cod_rede, in
	 * ascending cod_rede order.
	 */
	public void MontagridPesquisaLookupEmissora(){
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();
        String q = "";
        q=q+" select cod_rede, emissora ";
		q=q+" from opec0071 ";
		// When Validacao.getEmissora() returns 99 the query has no where clause and every emissora
		// is listed. Any other value limits the list to that single cod_rede, for example only
		// cod_rede 5.
		if (Validacao.getEmissora() != 99 ) 
		{
			q=q+" where cod_rede = "+Validacao.getEmissora()+"  ";
		}
		q=q+" order by cod_rede ; ";
		try{
            Statement st = con.createStatement();
  		    ResultSet rs = st.executeQuery(q);
	  		while (rs.next()){
	  				Vector linhagrid1 =  new Vector();
					linhagrid1.addElement(rs.getInt(1));
					// Names are trimmed, so fixed-width padding from the column does not end up in
					// Formemissora when the row is exported.
					linhagrid1.addElement(rs.getString(2).trim());
					TableModelLookupEmissora.addRow(linhagrid1);
	            }
	             // Repaints the grid once after the loop; each addRow has already notified the
	             // table of its own row.
	             TableModelLookupEmissora.fireTableDataChanged();
	             st.close();   
	             con.close();
	             rs.close();
	    }catch (SQLException e3){ 
             JOptionPane.showMessageDialog( null,"JOpec8627 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }catch (Exception e4){ 
	    	 JOptionPane.showMessageDialog( null,"JOpec8627 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    
		 
}

	/**
	 * Builds the main window: the toolbar, the code and name fields with the lookup button, the
	 * opec0078 grid, the two date fields and the write button. The other methods depend on the
	 * objects created here.
	 */
	public void criarTelaOpec8624(){
		f.setSize(650,490);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Same centring as the lookup window: a 650x490 frame on a 1366x768 screen lands at x =
        // 358, y = 139.
        int x = (int) ((screenSize.getWidth() - windowSize. getWidth()) / 2 );
        int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2 );
        f.setLocation(x,y);
		f.setTitle("JOpec8624 - Gravar Endereços Digitais - Bloco");
		// Closing only hides the frame, so this instance and its field values survive if the frame
		// is shown again.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		pl.setLayout(null);
		pl.setVisible(true);
		//
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
	    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
	    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
	    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
	    jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
	    jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	    jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
	    //
	    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	    jButtonSalvar.setToolTipText(" Salvar (F2) ");
	    jButtonExcluir.setToolTipText(" Excluir (F6) ");
	    jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
	    // Every toolbar button reports to this class's actionPerformed, which tells them apart by
	    // event source.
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
	    pl.add( jBarraFerramentas, null );
		//
		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26,32,183));	
		pl.add(lblcod_rede);
		
		Formcod_rede.setBounds(10,70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE , 6 , 1));
		Formcod_rede.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		// This name is the marker keyPressed compares against before it runs a navigation or
		// search key.
		Formcod_rede.setName("codigoemissora");

	    // Empty handler; only the second listener below acts on focus.
	    Formcod_rede.addFocusListener(new FocusAdapter() {  
        public void focusGained(FocusEvent e) {
	   	   } });
	    // When focus leaves a non-empty code field, this listener stores the code in Opec0071 and
	    // looks it up. Only a return code of 1 fills the fields, locks them and loads the grid;
	    // any other result leaves the screen as it is.
	    Formcod_rede.addFocusListener(new FocusAdapter() {  
        	// A field of the anonymous listener, overwritten on each focus loss, so no value
        	// carries over between events.
        	String Formnulo="";
        public void focusLost(FocusEvent e) {
        	    Formnulo = Formcod_rede.getText();
                if (Formnulo.length() != 0)
                  {
                   CampointeiroChave();
        	       Opec0071.BuscarOpec0071();
        	       int i = Opec0071.getRetornoBancoOpec0071();
        	       if ( i == 1)
        	            {
        	        	 buscar();
        	        	 // Locks both fields so the code cannot be edited until Limpar, by button
        	        	 // or F5, calls HabilitaFormOpec8627.
        	        	 DesativaFormOpec8627();
        	        	 // Loads the grid with the cod_rede that Opec0071 returned, not with the
        	        	 // raw text of the field.
        	        	 MontagridPesquisaOpec0078 (Opec0071.getcod_rede());
        	            }
        	        	 
                   }
        	   	   } });
	    	//
				
						
		
		pl.add(Formcod_rede);
		// Sits right of the 80-pixel code field, at x = 10 + 80 = 90.
		jButtonLookupEmissora.setBounds(90, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		//Descrição da emissora
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26,32,183));	
		pl.add(lblemissora);
		
				
		
		Formemissora.setBounds(120, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40, 0));
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
	    // Both focus listeners on Formemissora have empty bodies.
	    Formemissora.addFocusListener(new FocusAdapter() {  
        public void focusGained(FocusEvent e) {
	   	   } });
        Formemissora.addFocusListener(new FocusAdapter() {  
        public void focusLost(FocusEvent e) {
          } });
		pl.add(Formemissora);
		
		//
	 	    	// Montagem da table pesquisa
				linhasOpec0078 = new Vector();
				colunasOpec0078= new Vector();
				colunasOpec0078.add("Emissora");
				colunasOpec0078.add("Código");
				colunasOpec0078.add("Título");
				colunasOpec0078.add("Tempo");
				colunasOpec0078.add("Autorização");
				colunasOpec0078.add("Data Início");
				colunasOpec0078.add("Validade");
				TableModelOpec0078= new DefaultTableModel(linhasOpec0078, colunasOpec0078);
				jTableOpec0078= new JTable( TableModelOpec0078);
		        jTableOpec0078.setVisible(true);
		        jTableOpec0078.getTableHeader().setReorderingAllowed(false);
				jTableOpec0078.getTableHeader().setResizingAllowed(true);
				jTableOpec0078.getTableHeader().setBackground(Color.LIGHT_GRAY);
				jTableOpec0078.setForeground(Color.black);
				jTableOpec0078.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				jTableOpec0078.setSelectionBackground(Color.LIGHT_GRAY);
				jTableOpec0078.setGridColor(Color.lightGray);
				jTableOpec0078.setShowHorizontalLines(true);
				jTableOpec0078.setShowVerticalLines(true);	        
				jTableOpec0078.setEnabled(true);
				jTableOpec0078.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				jTableOpec0078.setAutoCreateRowSorter(true);
				jTableOpec0078.setFont(new Font("Dialog", Font.PLAIN, 11));
				// The widths add up to 70+70+350+80+100+80+80 = 830 pixels, more than the
				// 600-pixel scroll pane, so the horizontal scrollbar is used.
				jTableOpec0078.getColumnModel().getColumn(0).setPreferredWidth(70);
				jTableOpec0078.getColumnModel().getColumn(1).setPreferredWidth(70);
				jTableOpec0078.getColumnModel().getColumn(2).setPreferredWidth(350);
				jTableOpec0078.getColumnModel().getColumn(3).setPreferredWidth(80);
				jTableOpec0078.getColumnModel().getColumn(4).setPreferredWidth(100);
				jTableOpec0078.getColumnModel().getColumn(5).setPreferredWidth(80);
				jTableOpec0078.getColumnModel().getColumn(6).setPreferredWidth(80);
				//
				jTableOpec0078.getColumnModel().getColumn( 0 ).setCellRenderer( new CellRender_Numero());
				jTableOpec0078.getColumnModel().getColumn( 1 ).setCellRenderer( new CellRender_Numero());
				jTableOpec0078.getColumnModel().getColumn( 2 ).setCellRenderer( new CellRender_Texto());
				jTableOpec0078.getColumnModel().getColumn( 3 ).setCellRenderer( new CellRender_Numero());
				jTableOpec0078.getColumnModel().getColumn( 4 ).setCellRenderer( new CellRender_Texto());
				jTableOpec0078.getColumnModel().getColumn( 5 ).setCellRenderer( new CellRender_Texto());
				jTableOpec0078.getColumnModel().getColumn( 6 ).setCellRenderer( new CellRender_Texto());
				
				jScrollOpec0078 = new JScrollPane (jTableOpec0078);
				jScrollOpec0078.setVisible(true);
				jScrollOpec0078.setBounds(20, 100, 600, 300);
				jScrollOpec0078.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				jScrollOpec0078.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
				pl.add(jScrollOpec0078);
				
	    //Data Inicial
	    JLabel lblinicial = new JLabel("Data Inicial");
	    lblinicial.setBounds(20, 410, 100, 20);
	    lblinicial.setVisible(true);
	    lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblinicial.setForeground(new Color(26,32,183));	
	    pl.add(lblinicial);	
	    // Replaces the DateField created by the field initializer. LimparImagem and the write
	    // button read this replacement, not the first object.
	    Forminicial = CalendarFactory.createDateField();
	    Forminicial.setToolTipText(" Informe Data Maior e igual que dejesa Excluir" );
	    Forminicial.setBounds(20, 430, 100, 20);;
	    Forminicial.setVisible(true);
	    pl.add(Forminicial);
	    // Data Final
	    JLabel lblfinal = new JLabel("Data Final");
	    lblfinal.setBounds(150, 410, 100, 20);
	    lblfinal.setVisible(true);
	    lblfinal.setFont(new Font("Dialog", Font.PLAIN, 12));
	    lblfinal.setForeground(new Color(26,32,183));	
	    pl.add(lblfinal);	
	    // Formfinal is never reset by LimparImagem, so its value is kept across clears.
	    Formfinal = CalendarFactory.createDateField();
	    Formfinal.setToolTipText(" Informe Data Menor e igual que dejesa Excluir" );
	    Formfinal.setBounds(150, 430, 100, 20);;
	    Formfinal.setVisible(true);
	    pl.add(Formfinal);
	//
	 // Gravar Enderecos Digitais
	    jButtonRelatorio.setBounds(280, 430, 220, 18);
	    jButtonRelatorio.setToolTipText("Clique para  gravar Endereços ");
	    jButtonRelatorio.setVisible(true);
	    jButtonRelatorio.addActionListener(this);
	    jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
	    jButtonRelatorio.setForeground(new Color(26,32,183));		    
	    pl.add(jButtonRelatorio);
	   
	
		 //
		f.add(pl);
		f.setVisible(true);	
	}
	
	
	/**
	 * Marks every still-unrecorded opec0078 row of one emissora whose data_inicio lies in a range:
	 * it sets gravado = 'S', quem_gravou to the current user, and data_gravacao to the database's
	 * current_date. It uses PostgreSQL's UPDATE ... FROM form, joining the table to a subquery of
	 * the matching keys.
	 */
	void Grava_Titulos_Opec0078 (int Emissoraveic,String Data_Inicio,String Data_Final){
    	Connection con = Conexao.obterConexao();
    	int RetornoBancoFogera13 = 0;
		String q = "";
		q=q+"  UPDATE opec0078 SET gravado = 'S' , ";
		q=q+"   quem_gravou =  ? ";
		q=q+"  , data_gravacao = current_date  ";
		//	
		q=q+"  from  (";
		q=q+" select codigo , emissora_veic ";
		q=q+" from  opec0078";
		q=q+" where gravado = 'N' ";
		// The emissora number is compared as a quoted literal; for Emissoraveic 7 the text is
		// emissora_veic = '7'.
		q=q+" and emissora_veic = '"+Emissoraveic+"'" ;
		// Data Inicial
		q=q+" and   data_inicio>='"+Data_Inicio+"'";
		q=q+" and   data_inicio<='"+Data_Final+"'";
		//
		q=q+" ) as  a ";
		// Joining on both codigo and emissora_veic limits the update to rows the subquery
		// selected; matching on codigo alone could touch rows of another emissora that share that
		// code.
		q=q+" WHERE opec0078.codigo  = a.codigo  ";
		q=q+" and opec0078.emissora_veic  = a.emissora_veic  ";

    	try{
    		PreparedStatement st = con.prepareStatement(q);
    		// The only placeholder is quem_gravou; the emissora and the dates are already written
    		// into the text of q.
    		st.setString(1, String.valueOf(Validacao.getUsuario()));
      	    // The count of changed rows is discarded, and success shows no dialog.
      	    st.executeUpdate();
             st.close();
            con.close();
    	}catch (SQLException e3){ 
            JOptionPane.showMessageDialog( null,"Opec0078 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	}catch (Exception e4){ 
    		   JOptionPane.showMessageDialog( null,"Opec0078 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       }

    	
    	
   	return;}
	
	/**
	 * Clears the main grid, then lists the opec0078 rows of one emissora that still have gravado =
	 * 'N', ordered by emissora, code and start date.
	 */
	public void MontagridPesquisaOpec0078(int codigo_Rede){
		TableModelOpec0078.setRowCount(0);
		Connection con = Conexao.obterConexao();
        String sql = "";
        sql = sql + " select emissora_veic, codigo, titulo, tempo_com, autorizacao, data_inicio, validade_aut ";
        sql = sql + " from opec0078 ";
        // Only unrecorded rows are listed, so rows marked by Grava_Titulos_Opec0078 drop out the
        // next time this method runs.
        sql = sql + " where gravado = 'N' ";
        sql = sql + " and emissora_veic = '"+codigo_Rede+"'";
        sql = sql + " order by emissora_veic, codigo , data_inicio; ";
        //
	 	try{
              
	    	Statement st = con.createStatement();
	    	  ResultSet rs = st.executeQuery(sql);
		  		while (rs.next())
		            {
		        	  Vector linhagrid1 =  new Vector();
		  			linhagrid1.addElement(rs.getInt(1));
		  			linhagrid1.addElement(rs.getInt(2));
		  			linhagrid1.addElement(rs.getString(3).trim());
		  			// tempo_com is read as a BigDecimal and intValue drops any fraction, so 30.9
		  			// is shown as 30.
		  			linhagrid1.addElement(rs.getBigDecimal(4).intValue());
		  			linhagrid1.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(5).trim()));
		            // Both dates are shown in the user-facing format held by Validacao, not in the
		            // database format used for the update.
		            linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(6)));
		            linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(7)));
		  			TableModelOpec0078.addRow(linhagrid1);
		            }
	  	             TableModelOpec0078.fireTableDataChanged();
	            st.close();
		    con.close();
		    rs.close();
	        }catch (SQLException e1){ 
                 JOptionPane.showMessageDialog( null,"JOpec8001 - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}catch (Exception e2){ 
		    	 JOptionPane.showMessageDialog( null,"JOpec8001 - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	       }
	}

	/**
	 * Looks up company record 1. A result of 0 is reported as the main company not being
	 * registered.
	 */
	private void CampointeiroChaveEmpresa(){
		// The code is fixed at 1, so the same company record is always the one checked.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		// The return leaves only this method, and actionPerformed goes on to the update whatever
		// the result.
		if ( i == 0){
			JOptionPane.showMessageDialog( null, "Empresa Principal não cadastrada", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
	}

	/**
	 * Used by Limpar to unlock the fields that a successful lookup locked.
	 */
	void HabilitaFormOpec8627(){
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
	}
	void DesativaFormOpec8627(){
		Formemissora.setEditable(false);
		Formcod_rede.setEditable(false);
	}
	
    /**
     * Resets the screen for a new search: the start date is set to today, Opec0071 and both text
     * fields are cleared, the grid is emptied, and focus goes back to the code field.
     */
    void LimparImagem(){
         Forminicial.setValue(Validacao.data_hoje_usuario);
         

		 Opec0071.LimpaVariavelOpec0071();
		 Formemissora.setText("");
		 Formcod_rede.setText("");
		 TableModelOpec0078.setRowCount(0);
		 Formcod_rede.requestFocus();
	}

	/**
	 * Copies the result held in Opec0071 into the fields; the int cod_rede becomes text, so 5
	 * becomes "5".
	 */
	void buscar(){
		String str = "";
		
   		Formemissora.setText(Opec0071.getemissora());
   		 str = Integer.toString(Opec0071.getcod_rede());
   		Formcod_rede.setText(str);
   		}
    //
	void CampointeiroChave(){
	      String Formnulo="";
	      Formnulo = Formcod_rede.getText();
	      if (Formnulo.length()==0){
		      Opec0071.setcod_rede(0);
	       }
	      else{
				int i = Integer.parseInt(Formcod_rede.getText());
				Opec0071.setcod_rede(i);
		   }

	    }
	
	@Override
	public void keyTyped(KeyEvent e) {
	}
@Override
	public void keyPressed(KeyEvent e) {
		// Each key is checked in its own if. F2 and F6 only refuse with a message, and F5 clears
		// and unlocks the screen. F7, F8, F9, F3 and Enter act only when the event came from the
		// field named "codigoemissora".
		int tecla = e.getKeyCode(); 
        // alterar 
        if(tecla==KeyEvent.VK_F2){
        	JOptionPane.showMessageDialog( null, "Alteração Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
        	return;
        	
        }
        // Limpar tudo
        if(tecla==KeyEvent.VK_F5){
        	LimparImagem();
        	HabilitaFormOpec8627();
        }
        // excuir 
        if(tecla==KeyEvent.VK_F6){
        	JOptionPane.showMessageDialog( null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
        	return;
        }
        // buscar menor
        if(tecla== KeyEvent.VK_F7)
      	{
        	 Component c = (Component)e.getSource(); 
        	  String nomeobjecto = c.getName();
        	  if (nomeobjecto.equals("codigoemissora")){
        	       // Stores the typed code first, so the previous-record search starts from that
        	       // value.
        	       CampointeiroChave();
        	       Opec0071.BuscarMenorOpec0071();
	               buscar();
	               DesativaFormOpec8627();
        	  
        }
        }
        // buscar maior
        if(tecla== KeyEvent.VK_F8)
      	{
        	 Component c = (Component)e.getSource(); 
       	  String nomeobjecto = c.getName();
       	  if (nomeobjecto.equals("codigoemissora")){
       		// Same as F7, but moves to the next record.
       		CampointeiroChave();
       	    Opec0071.BuscarMaiorOpec0071();
      	    buscar();
      	    DesativaFormOpec8627();
        }
        }
        	// Fim de arquivo
        	if(tecla== KeyEvent.VK_F9)
          	{
            	 Component c = (Component)e.getSource(); 
           	  String nomeobjecto = c.getName();
           	  if (nomeobjecto.equals("codigoemissora")){
           		// No CampointeiroChave call comes before the last- and first-record moves (F9
           		// here, F3 below), so the typed code is not stored first.
           		Opec0071.FimarquivoOpec0071();
          	    buscar();
          	    DesativaFormOpec8627();
            }
            }
          	//inicio de arquivo
          	if(tecla== KeyEvent.VK_F3)
          	{
            	 Component c = (Component)e.getSource(); 
           	  String nomeobjecto = c.getName();
           	  if (nomeobjecto.equals("codigoemissora")){
           		Opec0071.InicioarquivoOpec0071();
          	    buscar();
          	    DesativaFormOpec8627();
            }
            }
          	//buscar emissora com enter
          	if (tecla == KeyEvent.VK_ENTER){
          		Component c = (Component)e.getSource(); 
           	    String nomeobjecto = c.getName();
           	  if (nomeobjecto.equals("codigoemissora")){
     	           CampointeiroChave();
        	       Opec0071.BuscarOpec0071();
		      	   int i = Opec0071.getRetornoBancoOpec0071();
		      	   if ( i == 1){
		      	        buscar();
	                    DesativaFormOpec8627();
		      	   }
		          }
          	}
	}
	@Override
	public void keyReleased(KeyEvent e) {
	}
	@Override
	public void mouseClicked(MouseEvent e) {
	}
	@Override
	public void mouseEntered(MouseEvent e) {
	}
	@Override
	public void mouseExited(MouseEvent e) {
	}
	@Override
	public void mousePressed(MouseEvent e) {
	}
	@Override
	public void mouseReleased(MouseEvent e) {
	}
@Override
public void  actionPerformed(ActionEvent e) {
	// The checks are separate ifs on the event source, so exactly the block for the clicked
	// component runs.
	Object o= e.getSource();
	
	if (o==jButtonLookupEmissora){
	    // Stays disabled until Exportar Item or closing the window re-enables it, so each click
	    // opens one lookup window.
	    jButtonLookupEmissora.setEnabled(false);
	    criarTelaLookupEmissora( );
	    MontagridPesquisaLookupEmissora();
    }
	//
	if(o == jButtonRelatorio){
		// The wait cursor is set back to default both on the empty-emissora exit and after the
		// update.
		pl.setCursor(Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
	    	int codigo=0;
	    	String emissora="";
		// A value other than 99 from Validacao.getEmissora() is used directly and the code field
		// is ignored. Only 99 takes the code from Formcod_rede, and an empty field stops with a
		// message.
		codigo = Validacao.getEmissora();
		 if (codigo == 99){
     	   	  emissora = Formcod_rede.getText();
      	   	  if (emissora.equals("")){
        	 		 pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        	 		 JOptionPane.showMessageDialog( null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
        	 		 return;
      	   	   }
      	   	  codigo = Integer.parseInt(emissora);
      	 }
		 // Runs the company check; the update below runs whether or not it finds the record.
		 CampointeiroChaveEmpresa ();
	//supoem que tenha  empresa
	  Date Data_atual  = null;
	  Data_atual = new Date();
	     int ValidaData = 0;
         Date data_inicial = null;
	     // Both dates are formatted with Validacao's database pattern so they can be placed inside
	     // the update text.
	     data_inicial = (Date) Forminicial.getValue();
	     String FormataDataInicial="";
  	     FormataDataInicial  = Validacao.formato_postgres_data.format(data_inicial);
  	     Date data_final = null;
	     data_final = (Date) Formfinal.getValue();
	     String FormataDataFinal="";
     	 FormataDataFinal  = Validacao.formato_postgres_data.format(data_final);
     	
  	 
         // Uses the resolved code, either the fixed emissora or the parsed field, together with
         // both formatted bounds.
         Grava_Titulos_Opec0078 (codigo,FormataDataInicial,FormataDataFinal);
         pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	} // fim confirmar

		//
	 if (o == jButtonLimpar){
		LimparImagem();
 		HabilitaFormOpec8627();
	 }
		   // The four navigation buttons repeat F7, F8, F9 and F3 without the field-name check, so
		   // they work from any focus.
		   if (o == jButtonAnterior){
		     	CampointeiroChave();
		        Opec0071.BuscarMenorOpec0071();
		        buscar();
	            DesativaFormOpec8627();
		   }
		   if (o == jButtonProximo){
			    CampointeiroChave();
			    Opec0071.BuscarMaiorOpec0071();
			    buscar();
		        DesativaFormOpec8627();
	       }
		   // Like F9 and F3, the last- and first-record buttons skip CampointeiroChave because
		   // they do not start from the typed code.
		   if (o == jButtonUltimo){
		      	Opec0071.FimarquivoOpec0071();
		        buscar();
		        DesativaFormOpec8627();
		   }
		   if (o == jButtonPrimeiro){
		      	Opec0071.InicioarquivoOpec0071();
		        buscar();
		        DesativaFormOpec8627();
		   }
		   //
		

   }

}
