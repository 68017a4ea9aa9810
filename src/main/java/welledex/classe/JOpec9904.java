/*
 * Runs a Swing screen that picks an existing authorization and copies it, with its media rows,
 * into a new authorization for a chosen broadcast month and price-table month. The authorization
 * is loaded into the shared static Opec0073 buffer in one of three ways: by typing it (Enter or
 * leaving the field), by the lookup button, or by toolbar and F3/F7/F8/F9 navigation. buscar then
 * shows it and locks the key fields. The copy button validates the four month/year inputs, asks
 * for confirmation and calls RotinaCopiaMidiaMesFuturo, which in one transaction bumps the
 * emissora's counter and inserts copies into opec0073 and opec0223. A separate window lists
 * emissoras from opec0071, and saving or deleting is refused.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0073;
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
import java.sql.Types;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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

/**
 * Acts as its own ActionListener, KeyListener and MouseListener for the toolbar, fields and
 * buttons, so every event is routed either by comparing the source with the stored components or
 * by the component's name.
 */
public class JOpec9904 implements ActionListener,KeyListener,MouseListener{
	
	/**
	 * Loaded in buscar from the current authorization's rota; only its emissora is read back here.
	 */
	Opec0042 Opec0042 = new Opec0042();
	/**
	 * Static, so one authorization buffer is shared by every JOpec9904 instance; the navigation
	 * calls and the copy routine both read the record that was last loaded into it.
	 */
	static Opec0073 Opec0073 = new Opec0073();
	
	/**
	 * Emissora of the Opec0042 record found by buscar; stays 0 until a record has been loaded.
	 */
	private int EmissoraVeiculacao=0;  
	
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
			
	/**
	 * The static fields below are shared by all instances of this screen, so text written to them
	 * is seen wherever these components are shown.
	 */
	static JTextField Formemissora = new JTextField("");
	/**
	 * Receives the code chosen in the emissora lookup window.
	 */
	private JTextField Formcod_rede = new JTextField("");
	
	/**
	 * Its name "autorizacao_numero", set in criarTelaOpec9904, is what keyPressed checks before
	 * running any F3/F7/F8/F9 or Enter lookup.
	 */
	public static JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	public static JTextField Formrazao_cliente= new JTextField("");
		
	/**
	 * Year of the new broadcast month; together with ComboMes it sets ano, mes and the period
	 * dates of the copy.
	 */
	private JTextField Formano = new JTextField("");
	/**
	 * Both combos list Validacao.meses; the chosen label is turned into a month value only when
	 * the copy is requested.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);

	/**
	 * Year and month of the price table; they are passed as preco_ano and preco_mes of the new
	 * authorization.
	 */
	private JTextField Formano_tabela = new JTextField("");
	private JComboBox ComboMes_tabela = new JComboBox(Validacao.meses);
	
	
	static JButton jButtonLookupAutorizacao = new JButton();
	private JButton jButtonLookupPrograma = new JButton();

	//Botoes da barra ferramentas
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro   = new JButton();
	private JButton jButtonAnterior   = new JButton();
	private JButton jButtonProximo    = new JButton();
	private JButton jButtonUltimo     = new JButton();
	private JButton jButtonSalvar     = new JButton();
	private JButton jButtonExcluir    = new JButton();
	private JButton jButtonLimpar     = new JButton();
	/**
	 * actionPerformed treats a click on this button as the request to run the copy, after checking
	 * the month and year fields.
	 */
	private JButton jButtonRelatorio  = new JButton("Executar Cancelamento Autorização");
	
	
	static JButton lookupTituloAutorizacao = new JButton();
	private JButton jButtonLookupEmissora = new JButton();
	//LookupEmissora
	private JTable	jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel	TableModelLookupEmissora = null;
	/**
	 * Built anew by each criarTelaLookupEmissora call; the main window's close handler disposes it
	 * if it exists.
	 */
	private JFrame JFrameLookupEmissora = null;
	
	
	
	/**
	 * Builds and shows a centered window with an empty two-column grid (code, emissora) and an
	 * export button. MontagridPesquisaLookupEmissora must run after this, because it writes into
	 * the table model created here.
	 */
	public void criarTelaLookupEmissora(){
		
		JFrameLookupEmissora = new JFrame();
		
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);
	
		//Grid Emissora ini
		
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();
	
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
	
		TableModelLookupEmissora	= new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora); 
		jTableLookupEmissora		= new JTable(TableModelLookupEmissora);
		jTableLookupEmissora.setVisible(true);
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true); 
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmissora.setSelectionBackground(Color.green);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true); // Habilita o clique na tabela
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Sorting is allowed; the export handler stays correct because getSelectedRow and
		// getValueAt both work in view indices.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80); // largura da coluna
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300); // largura da coluna
		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer( new CellRender_Texto()); // alinhamento 
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer( new CellRender_Texto()); // alinhamento
	
		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);     	
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20,20,400,260);
		//Grid Emissora fim		
		
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	
		telaLookupEmissora.add(jScrollLookupEmissora);
	
	
		//botões da tela da Lookup Emissora ini
		
		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150,290,140,20);
		ButtonExporta.setForeground(new Color(200,133,50));
	
		// Copies the selected row's code into Formcod_rede and its name into Formemissora, then
		// closes the window and re-enables the lookup button that actionPerformed disabled.
		ButtonExporta.addActionListener(new ActionListener() 
		{  
			public void actionPerformed(ActionEvent e) 
				{
					int ver_linha=0;
					ver_linha = jTableLookupEmissora.getSelectedRow();
					// With no row selected getSelectedRow returns -1, so the user is told and
					// nothing is copied.
					if (ver_linha < 0 )
					{
					    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);  	          
					    return;
					}
					
					String retorna ="";
					Object obj =null;
					
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
					retorna = obj.toString().trim();
					Formcod_rede.setText(retorna);
					
					retorna ="";
					obj =null;
					obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
					retorna = obj.toString().trim();
					Formemissora.setText(retorna);
					
					JFrameLookupEmissora.dispose();				
					
					jButtonLookupEmissora.setEnabled(true);
				}
		});
	    		
		telaLookupEmissora.add(ButtonExporta);
	
	
		JFrameLookupEmissora.setSize(450,350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// Closing only hides the frame; the window listener below re-enables the lookup button,
		// which would otherwise stay disabled after a close.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		
		// Centering example: a 1366-pixel-wide screen and the 450-pixel window give x = (1366 -
		// 450) / 2 = 458.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
		JFrameLookupEmissora.setLocation(x, y);
		
		JFrameLookupEmissora.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);	
			}
		});
	
    }
      
   //Busca emissora 
	public void MontagridPesquisaLookupEmissora(){
		// Clears the previous rows so repeated searches do not append duplicates.
		TableModelLookupEmissora.setRowCount(0);
	
		Connection con = Conexao.obterConexao();    
		String q ="";
		
				
		q+=" select cod_rede, emissora ";
		q+=" from opec0071 ";
		
		// Any emissora value other than 99 restricts the list to that single cod_rede; 99 lists
		// every row of opec0071 ordered by code.
		if( (Validacao.getEmissora() != 99) ){    		

	    	q+=" where cod_rede = "+Validacao.getEmissora()+"  ";
	    }
 
		
		q+=" order by cod_rede ; ";
		
		try{
			
			java.sql.Statement st=con.createStatement();
			ResultSet rs= st.executeQuery(q);
			while(rs.next()){
				Vector linhagrid1 = new Vector();		  
				// Column 0 holds an Integer and column 1 the trimmed name; the export handler
				// turns both back into trimmed text.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
			
		}catch (SQLException eSql) {
			// SQL errors and any other failure, such as a null name making trim throw, end in a
			// dialog; rows added before the failure stay in the grid.
			JOptionPane .showMessageDialog(null,"JOpec9904 - Erro 3 ! \n"+ eSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			
		}catch (Exception eGeral) {
			JOptionPane .showMessageDialog(null,"JOpec9904 - Erro 4 ! \n"+ eGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			
		}
	}
    
		
	/**
	 * Builds the main 600x270 window: toolbar, authorization key with its lookup, client name, the
	 * two month/year pairs and the copy button. It then clears the buffer, unlocks the fields and
	 * puts focus on the key field.
	 */
	public void criarTelaOpec9904(){
	
			
		f.setSize(600,270);
		f.setTitle("JOpec9904 - Copiar Autorização mês futuro");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight())/2);
		f.setLocation(x, y); 
	
		
		// Hiding the main window also disposes an open emissora lookup window, if one was created.
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				windowClosed();				
			}

			protected void windowClosed() {
				if(JFrameLookupEmissora != null) JFrameLookupEmissora.dispose();				
			}
		});

			
		pl.setLayout(null);
		pl.setVisible(true);
			
		//Botões da tela	
			
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo  .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar  .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar  .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
			
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo .setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo  .setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar  .setToolTipText(" Salvar (F2) ");
		jButtonExcluir .setToolTipText(" Excluir (F6) ");
		jButtonLimpar  .setToolTipText(" Limpar Tudo (F5) ");
			
		// All seven toolbar buttons route to actionPerformed, which compares the event source with
		// each button.
		jButtonPrimeiro.addActionListener(this);//Listener para o botao
		jButtonAnterior.addActionListener(this);
		jButtonProximo .addActionListener(this);
		jButtonUltimo  .addActionListener(this);
		jButtonSalvar  .addActionListener(this);
		jButtonExcluir .addActionListener(this);
		jButtonLimpar  .addActionListener(this);
			
		//Adicionados botões a barra de ferramentas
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
		
		//Fim dos Botões da tela 
		
		JLabel lblautorizacao  = new JLabel("Autorização");
		lblautorizacao.setBounds(10,50,100,20);	
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog",0,12));
		lblautorizacao.setForeground(new Color(26,32,183));
		pl.add(lblautorizacao);
		
		Formautorizacao.setBounds(10,70,100,20);
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener (this);
		Formautorizacao.setName("autorizacao_numero");
		Formautorizacao.addFocusListener(new FocusAdapter() 
		{  
			public void focusGained(FocusEvent e)  
			{
						
			}
		});

		// On leaving the key field, the mask characters '-' and '.' and blanks are stripped only
		// to test for emptiness; the masked text itself is stored and searched. A result of 1 from
		// the search shows the record and locks the fields, and any other result leaves the screen
		// as it is.
		Formautorizacao.addFocusListener(new FocusAdapter() 
		{
			public void focusLost(FocusEvent e) 
			{
				String Formnulo ="";
				Formnulo = Formautorizacao.getText();
				Formnulo = Formnulo.replaceAll("[-.]","");			
				Formnulo = Formnulo.trim(); 
				
				if(Formnulo.length() != 0 ){
				  	Opec0073.setautorizacao(Formautorizacao.getText());
					Opec0073.BuscarOpec0073(0);
					int retorno = Opec0073.getRetornoBancoOpec0073();      
			        if (retorno==1)
			               {
			            	   buscar();
			            	   DesativaFormOpec9904();
			            	  
			               }
				}
			}
		});
		
		pl.add(Formautorizacao);
			   	   
		jButtonLookupAutorizacao.setBounds(110,70,20,20);
		jButtonLookupAutorizacao.setVisible(true);
		jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupAutorizacao.addActionListener(this);    //ActionListener para o botao
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupAutorizacao);
			
		// Razão do cliente
		JLabel lblclientes  = new JLabel("Razão Social");
		lblclientes.setBounds(150,50,100,20);
		lblclientes.setVisible(true);
		lblclientes.setFont(new Font("Dialog",0,12));
		lblclientes.setForeground(new Color(26,32,183));
		pl.add(lblclientes);
		
		Formrazao_cliente.setBounds(150,70,410,20);
		Formrazao_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formrazao_cliente.setVisible(true);
		Formrazao_cliente.addMouseListener (this); // Listener para o mouse
		Formrazao_cliente.addKeyListener(this);
		Formrazao_cliente.setName("razaosocialfornecedor");
		pl.add(Formrazao_cliente);
		
		
		JLabel lblmes  = new JLabel("Mês de Veiculação");
		lblmes.setBounds(10,100,110,20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog",0,11));
		lblmes.setForeground(new Color(26,32,183));
		pl.add(lblmes);
		// combo Mes
		ComboMes.setBounds(10,120,100,20);  
		ComboMes.setVisible(true);
		// Combo selections also reach actionPerformed, but no branch there matches them, so
		// choosing a month only changes the selection.
		ComboMes.addActionListener(this);    // Cria um listener para a ComboMes
		ComboMes.setMaximumRowCount(12);
		ComboMes.setFont(new Font("Dialog",0,12));
			
		pl.add(ComboMes);
		
		JLabel lblano  = new JLabel("Ano");
		lblano.setBounds(150,100,80,20);
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog",0,12));
		lblano.setForeground(new Color(26,32,183));
		pl.add(lblano);
		// fim Mes
	
		// ano
		Formano.setBounds(150,120,80,20);   
		Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
		// Alignment 4 is SwingConstants.RIGHT, so the year is right-aligned.
		Formano.setHorizontalAlignment(4);
		Formano.addKeyListener(this);
		Formano.setVisible(true);
		Formano.addMouseListener (this); // Listener para o mouse
		Formano.addFocusListener(new FocusAdapter() 
		{
			public void focusGained(FocusEvent e)  
			{
			}
		});

		Formano.addFocusListener(new FocusAdapter() 
		{
			public void focusLost(FocusEvent e) 
			{
				
			}
		});
		pl.add(Formano);
		
		JLabel lblmes_tabela  = new JLabel("Mês de Tabela Preço");
		lblmes_tabela.setBounds(10,150,110,20);
		lblmes_tabela.setVisible(true);
		lblmes_tabela.setFont(new Font("Dialog",0,11));
		lblmes_tabela.setForeground(new Color(26,32,183));
		pl.add(lblmes_tabela);
		// combo Mes
		ComboMes_tabela.setBounds(10,170,100,20);  
		ComboMes_tabela.setVisible(true);
		ComboMes_tabela.addActionListener(this);    // Cria um listener para a ComboMes
		ComboMes_tabela.setMaximumRowCount(12);
		ComboMes_tabela.setFont(new Font("Dialog",0,12));
			
		pl.add(ComboMes_tabela);
		
		JLabel lblano_tabela  = new JLabel("Ano");
		lblano_tabela.setBounds(150,150,80,20);
		lblano_tabela.setVisible(true);
		lblano_tabela.setFont(new Font("Dialog",0,12));
		lblano_tabela.setForeground(new Color(26,32,183));
		pl.add(lblano_tabela);
		// fim Mes
	
		// ano
		Formano_tabela.setBounds(150,170,80,20);   
		Formano_tabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,4,1));
		Formano_tabela.setHorizontalAlignment(4);
		Formano_tabela.addKeyListener(this);
		Formano_tabela.setVisible(true);
		Formano_tabela.addMouseListener (this); // Listener para o mouse
		Formano_tabela.addFocusListener(new FocusAdapter() 
		{
			public void focusGained(FocusEvent e)  
			{
			}
		});

		Formano_tabela.addFocusListener(new FocusAdapter() 
		{
			public void focusLost(FocusEvent e) 
			{
				
			}
		});
		pl.add(Formano_tabela);
		
		
		jButtonRelatorio.setBounds(150,210,290,17);  
		jButtonRelatorio.setToolTipText("Clique para Executar Rotina Copia Autorização ");		
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);    //ActionListener para o botao
		jButtonRelatorio.setFont(new Font("Dialog",0,11));
		jButtonRelatorio.setForeground(new Color(26,32,183));
		
		pl.add(jButtonRelatorio);
	
		f.add(pl);
		f.setVisible(true);
		// LimparImagem resets the shared buffer and empties the key and name fields before they
		// are unlocked.
		LimparImagem();
		HabilitaFormOpec9904();
		Formautorizacao.requestFocus();
		
	}
	 
	/**
	 * Copies the record last loaded into Opec0073 onto the screen, then uses its rota as cod_venda
	 * to look up Opec0042 and keeps that record's emissora in EmissoraVeiculacao. It checks no
	 * result code itself, so it belongs after one of the Opec0073 search calls.
	 */
	public void buscar(){
			
		Formautorizacao.setText(Opec0073.getautorizacao());
		Formrazao_cliente.setText(Opec0073.getrazao_cliente());		
		Opec0042.setcod_venda(Opec0073.getrota());	
		Opec0042.BuscarOpec0042();
		EmissoraVeiculacao = Opec0042.getemissora();
		
	}
	 
	/**
	 * Resets the shared buffer and empties only the key and name fields; the month, year and
	 * network-code fields keep their values.
	 */
	void LimparImagem(){
		Opec0073.LimpaVariavelOpec0073();
		
		Formautorizacao.setText("");
		Formrazao_cliente.setText("");
		
		Formautorizacao.requestFocus();
		
	}
	
	
	/**
	 * Copies the typed key into the buffer, with the same effect as CampointeiroChave.
	 */
	void AtualizarTelaBuffer(){
				
	  	Opec0073.setautorizacao(Formautorizacao.getText());
		
	}
	
	/**
	 * Unlocks the key and name fields after a clear, so a new key can be typed.
	 */
	void HabilitaFormOpec9904(){	   
      
		Formautorizacao.setEditable(true);
		Formrazao_cliente.setEditable(true);
     
	}
        
	/**
	 * Locks the key and name fields once a record is shown; F5 or the clear button unlocks them.
	 */
	public void DesativaFormOpec9904(){
	     
		Formautorizacao.setEditable(false);
		Formrazao_cliente.setEditable(false);
     
	}

	/**
	 * Always returns 0.
	 */
	public int ValidarDD(){
		int ddcheo=0;
		return ddcheo; 
	}
                                       
	/**
	 * Puts the typed key into the buffer so the previous/next searches start from it; F3 and F9
	 * skip this because they jump to the first and last record.
	 */
	void CampointeiroChave(){
		 
	  	Opec0073.setautorizacao(Formautorizacao.getText());
		
	}
	 
	public void keyTyped(KeyEvent e) {

     }
	 /**
	  * Rolls back the open transaction; any error from the rollback itself is ignored so the
	  * caller can still show the original error.
	  */
	 private void desfazer(Connection con){
		 try { con.rollback(); } catch (Exception e) { }
	 }
	 private String novaAutorizacao ="";
	 
	 /**
	  * Copies one authorization into a new one in a single transaction. First it increments
	  * numero_auto in opec0071 for the given emissora, then inserts a copy of the opec0073 row
	  * with the new number and the chosen months, then copies its opec0223 media rows under the
	  * same number. The number is built in SQL from prefixo_auto, characters 3-4 of CURRENT_DATE
	  * as text (the year's last two digits in ISO form) and numero_auto padded to six digits:
	  * numero_auto 42 gives the tail "000042".
	  */
	 public void RotinaCopiaMidiaMesFuturo(String autorizacao,int emissora,String mes_veic,String ano_veic,String mes_Tabela,String ano_Tabela){
			
		// Parsing runs before the try, so a non-numeric month or year throws NumberFormatException
		// out of this method instead of reaching its dialogs.
		int mes_inteiro = Integer.parseInt(mes_veic);
		int ultimodia = Validacao.getUltimoDiaMes(Integer.parseInt(ano_veic),mes_inteiro);
		// Period bounds are text in ano/mes/day form: the first day is always 01, and the last
		// comes from Validacao.getUltimoDiaMes for that year and month.
		String  InicioPeriodo = ano_veic+"/"+mes_veic+"/"+"01";
		String Final_Periodo =ano_veic+"/"+mes_veic+"/"+ultimodia;
		String q ="";
			
			
		q+=" update opec0071   set  numero_auto =  numero_auto + 1     ";
		q+=" where  cod_rede = ?;";
		// Each statement is kept separately and executed on its own below; the concatenation
		// further down is only printed.
		String qNumero = q;
		q ="";
		       
		q+=" insert into Opec0073 (emissora,autorizacao,    ";
		q+=" clientes,data_venda,valor_afaturar,over_02,cod_tipo_fat,     ";
		q+=" cod_agencia,cod_cobranca,     ";
		q+=" cod_contato,atividade,perc_desconto,veiculadas,ano,mes,     ";
		q+=" over_mes_ano,venda_perm,data_vencimento,produto,emissora_agen,     ";
		q+=" representantes,       ";
		q+="  perc_agencia,rota,     ";
		q+=" tabela,usuario, aut_agencia,aut_permuta,     ";
		q+=" prioridade,conc_desconto,local_cobranca,     ";
		q+=" fatura_contra,observacao,status_apuracao,       ";
		q+=" preco_ano,preco_mes,     ";
		q+="  data_emissao, dia_inicio,dia_fim,data_001,     ";
		
		q+="  data_002 ,calculo_perc,campanha,valor_ecad , numero_midia ,transf_fatut  ";
		
		q+=" )  (   ";
		
		// The select maps one-to-one onto the column list. The new number replaces autorizacao,
		// parameters 1-2 fill ano and mes, 3-4 fill preco_ano and preco_mes, 5-6 fill data_001 and
		// data_002, and transf_fatut is set to 'N'. Every other column is copied from the source
		// row.
		q+="  select opec0071.cod_rede , ( prefixo_auto ||  ";  
		q+="  substring( CURRENT_DATE :: text from 3 for 2) || lpad( numero_auto ::text  ,  6  ,  '0' ) ) ,  ";
		q+=" clientes,data_venda,valor_afaturar,over_02,cod_tipo_fat,  ";
		q+=" cod_agencia,cod_cobranca, ";
		q+=" cod_contato,atividade,perc_desconto,veiculadas,  ";
		q+="?,";
		q+="?,";
		q+=" over_mes_ano,venda_perm,data_vencimento,produto,emissora_agen,  ";
		q+=" representantes,  ";
		q+=" perc_agencia,rota,  ";
		q+=" tabela,opec0073.usuario, aut_agencia,aut_permuta,  ";
		q+=" prioridade,conc_desconto,local_cobranca,  ";
		q+=" fatura_contra,observacao,status_apuracao,   ";
		q+="?,";
		q+="?,";
		q+="  data_emissao,  dia_inicio,dia_fim,   ";
		q+="?,";
		q+="?,";
		
		
		q+="  calculo_perc,campanha,valor_ecad, numero_midia, 'N' ";
		
		// Joining opec0071 by the source row's emissora supplies prefixo_auto and the numero_auto
		// read for the new number.
		q+=" from opec0073 , opec0071  ";
		q+=" where autorizacao=?";
		q+=" and opec0073.emissora = opec0071.cod_rede  ";
		q+="  ) ; ";
		String qAutorizacao = q;
		q ="";
		
		q+=" insert into Opec0223 (";
            
		q+="emissora,";
		q+="autorizacao,";
		q+="tempo_com,";
		q+="titulo,";
		q+="quantidade,";
		q+="numero_midia,";
		q+="material,";
		q+="usuario";
		q+=")  ";
		
		// Copies every opec0223 row of the source authorization, replacing only autorizacao with a
		// number built by the same expression as the header's.
		q+=" (select  ";
		q+="opec0223.emissora,";
		q+="  ( prefixo_auto ||  ";
		q+="  substring( CURRENT_DATE :: text from 3 for 2) || lpad( numero_auto ::text  ,  6  ,  '0' ) ),";
		q+="tempo_com,";
		q+="titulo,";
		q+="quantidade,";
		q+="numero_midia,";
		q+="material,";
		q+="opec0223.usuario";
		q+=" from  opec0223, opec0071  ";
		q+=" where autorizacao = ?";
		q+=" and opec0223.emissora = opec0071.cod_rede ) ";
		String qMidia = q;
		q = qNumero + qAutorizacao + qMidia;
		
		
        // Prints the three statements joined together to the console; the database receives them
        // one by one below.
        System.out.println(q);  
        Connection con = Conexao.obterConexao();
        
		try
        {
	      	// With auto-commit off, the increment and both inserts commit together or roll back
	      	// together.
	      	con.setAutoCommit(false);
	      	PreparedStatement st=con.prepareStatement(qNumero);
	      	st.setInt(1, emissora);
	      	st.executeUpdate();
	      	st.close();

	      	st=con.prepareStatement(qAutorizacao);
	      	// Types.OTHER sends the strings without a fixed SQL type, so the database converts
	      	// them to the types of ano, mes, preco_ano, preco_mes and the two period columns.
	      	st.setObject(1, ano_veic, Types.OTHER);
	      	st.setObject(2, mes_veic, Types.OTHER);
	      	st.setObject(3, ano_Tabela, Types.OTHER);
	      	st.setObject(4, mes_Tabela, Types.OTHER);
	      	st.setObject(5, InicioPeriodo, Types.OTHER);
	      	st.setObject(6, Final_Periodo, Types.OTHER);
	      	st.setString(7, autorizacao);
	      	st.executeUpdate();
	      	st.close();

	      	st=con.prepareStatement(qMidia);
	      	st.setString(1, autorizacao);
	      	st.executeUpdate();
	        String q1 ="";
			st.close();
			// The commit runs only after all three statements have succeeded.
			con.commit();
			con.close();
        }
        catch (SQLException eSql) 
        {
        	// Any failure rolls back everything done so far, including the counter increment, so a
        	// failed copy leaves numero_auto unchanged.
        	desfazer(con);
        	JOptionPane .showMessageDialog(null,"Scenota - Erro 5 ! \n"+ eSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);        	
         
        }
        catch (Exception eGeral)
        {
        	desfazer(con);
        	JOptionPane .showMessageDialog(null,"Scenota - Erro 6 ! \n"+ eGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	
		}         
	}
	 
	
		/**
		 * Set to 1 by CopiaAutorizacao when its query returns a row and reset to 0 by
		 * IncluirOpec0233viaOpec0074; CopiaAutorizacao itself never clears it.
		 */
		int RetornoBancoOpec9904 = 0;
		/**
		 * Queries two fixed date literals. The WHERE keeps the single row only when both fall on
		 * the same weekday, as compared by EXTRACT(DOW), and a row found sets RetornoBancoOpec9904
		 * to 1.
		 */
		public void CopiaAutorizacao(){
        
	        Connection con = Conexao.obterConexao();
	        String q ="";
	        
	      	        
	    	q +="SELECT EXTRACT(DOW FROM DATE '2015-11-01')";
	    	q +=", EXTRACT(DOW FROM DATE '2014-06-01') ";
	    	q +="  where EXTRACT(DOW FROM DATE '2015-11-01') ";
	    	q +="  = EXTRACT(DOW FROM DATE '2014-06-01')";
	        
	        try
	        {
		      	// A scrollable result set is requested because rs.first() is used to test for a
		      	// row.
		      	java.sql.Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
		      	ResultSet rs= st.executeQuery(q);
				if (rs.first()){
					RetornoBancoOpec9904 = 1;
				}
				st.close();
				con.close();
				rs.close();
	        }
	        catch (SQLException eSql) 
	        {
	        	JOptionPane .showMessageDialog(null,"Opec0073 - Erro 15 ! \n"+ eSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);        	
	         
	        }
	        catch (Exception eGeral)
	        {
	        	JOptionPane .showMessageDialog(null,"Opec0073 - Erro 16 ! \n"+ eGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
	
			}                     
	       
		}

		/**
		 * Resets RetornoBancoOpec9904 to 0 and builds an INSERT ... SELECT statement that copies
		 * every Opec0233 row of AutorizacaoOrigem under AutorizacaoNova, then prints it to the
		 * console. Both numbers are placed inside quotes in the SQL text exactly as given.
		 */
		public void IncluirOpec0233viaOpec0074(String AutorizacaoOrigem,String AutorizacaoNova){
			RetornoBancoOpec9904 = 0;	        
	        String q ="";
	        q +=" insert into Opec0233 (";
	        q +="emissora,";
	        q +="autorizacao,";
	        q +="tempo_com,";
	        q +="titulo,";
	        q +="programa,";
	        q +="dia_01,";
	        q +="dia_02,";
	        q +="dia_03,";
	        q +="dia_04,";
	        q +="dia_05,";
	        q +="dia_06,";
	        q +="dia_07,";
	        q +="dia_08,";
	        q +="dia_09,";
	        q +="dia_10,";
	        q +="dia_11,";
	        q +="dia_12,";
	        q +="dia_13,";
	        q +="dia_14,";
	        q +="dia_15,";
	        q +="dia_16,";
	        q +="dia_17,";
	        q +="dia_18,";
	        q +="dia_19,";
	        q +="dia_20,";
	        q +="dia_21,";
	        q +="dia_22,";
	        q +="dia_23,";
	        q +="dia_24,";
	        q +="dia_25,";
	        q +="dia_26,";
	        q +="dia_27,";
	        q +="dia_28,";
	        q +="dia_29,";
	        q +="dia_30,";
	        q +="dia_31,";
	        q +="dia_inicio,";
	        q +="dia_fim,";
	        q +="flag_operacao,";
	        q +="posicao_break,";
	        q +="fita,";
	        q +="total,";
	        q +="transferido,";
	        q +="quant_dia,";
	        q +="restrito,";
	        q +="loc_nac,";
	        q +="break_especific,";
	        q +="qual_break,";
	        q +="categoria,";
	        q +="inter,";
	        q +="unitario,";
	        q +="valor_total,";
	        q +="usuario,";
	        q +="tipo,";
	        q +="juntadia,";
	        q +="numero_midia,";
	        q +="horario_inicial,";
	        q +="horario_final,";
	        q +="valor_tabela,";
	        q +="emissora_veic,";
	        q +="falsa_data";
	        q +=")";

	        q +="( Select  ";
	        q +="emissora,";
	        q +="'"+AutorizacaoNova+"',";
	        q +="tempo_com,";
	        q +="titulo,";
	        q +="programa,";
	        q +="dia_01,";
	        q +="dia_02,";
	        q +="dia_03,";
	        q +="dia_04,";
	        q +="dia_05,";
	        q +="dia_06,";
	        q +="dia_07,";
	        q +="dia_08,";
	        q +="dia_09,";
	        q +="dia_10,";
	        q +="dia_11,";
	        q +="dia_12,";
	        q +="dia_13,";
	        q +="dia_14,";
	        q +="dia_15,";
	        q +="dia_16,";
	        q +="dia_17,";
	        q +="dia_18,";
	        q +="dia_19,";
	        q +="dia_20,";
	        q +="dia_21,";
	        q +="dia_22,";
	        q +="dia_23,";
	        q +="dia_24,";
	        q +="dia_25,";
	        q +="dia_26,";
	        q +="dia_27,";
	        q +="dia_28,";
	        q +="dia_29,";
	        q +="dia_30,";
	        q +="dia_31,";
	        q +="dia_inicio,";
	        q +="dia_fim,";
	        q +="flag_operacao,";
	        q +="posicao_break,";
	        q +="fita,";
	        q +="total,";
	        // transferido of each copied row is set to 'N'; every other column is taken unchanged
	        // from the source row.
	        q +="'N',";
	        q +="quant_dia,";
	        q +="restrito,";
	        q +="loc_nac,";
	        q +="break_especific,";
	        q +="qual_break,";
	        q +="categoria,";
	        q +="inter,";
	        q +="unitario,";
	        q +="valor_total,";
	        q +="usuario,";
	        q +="tipo,";
	        q +="juntadia,";
	        q +="numero_midia,";
	        q +="horario_inicial,";
	        q +="horario_final,";
	        q +="valor_tabela,";
	        q +="emissora_veic,";
	        q +="falsa_data";
	        q +="   from  Opec0233  ";
	        q +="  where autorizacao='"+AutorizacaoOrigem+"')";

	        
	        System.out.println(q); 
		}
	 
	 /**
	  * F2 and F6 are refused and F5 clears and unlocks. Navigation and Enter act only when the key
	  * event comes from the component named "autorizacao_numero".
	  */
	 public void keyPressed(KeyEvent e) {
		int tecla=e.getKeyCode(); 
		
		if (tecla==KeyEvent.VK_F2) { 
			
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		if(tecla==KeyEvent.VK_F5) {
		
			LimparImagem();
			HabilitaFormOpec9904();
			
			
		}
		if (tecla==KeyEvent.VK_F6){
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE); 
			return;
		}
		if (tecla==KeyEvent.VK_F7) {
			
			// The name check keeps F7 pressed in the year or name fields from moving the record.
			Component c =(Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if ("autorizacao_numero".equals(nomeobjecto)){
				            			            		
				CampointeiroChave();
				// Moves to the previous record relative to the key just put in the buffer and
				// shows it without checking a result code, unlike Enter.
				Opec0073.BuscarMenorOpec0073(1);
				buscar();
				DesativaFormOpec9904();  
			}			
		}
		
		if (tecla==KeyEvent.VK_F8) {
			
			Component c =(Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if ("autorizacao_numero".equals(nomeobjecto)){
				CampointeiroChave();
				Opec0073.BuscarMaiorOpec0073(1);
				buscar();
				DesativaFormOpec9904();   	
			}				
		}
		
		if (tecla==KeyEvent.VK_F9){
			Component c =(Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if ("autorizacao_numero".equals(nomeobjecto)){
				Opec0073.FimarquivoOpec0073(1);
				buscar();
				DesativaFormOpec9904();

			}				
		}
		
		if (tecla==KeyEvent.VK_F3){
			Component c =(Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if ("autorizacao_numero".equals(nomeobjecto)){
				Opec0073.InicioarquivoOpec0073(1);
                buscar();
				DesativaFormOpec9904();
				
			}
				
				
		}
			
		// Enter searches the exact key, and only a result of 1 updates and locks the screen, so an
		// unknown key leaves the fields editable.
		if (tecla==KeyEvent.VK_ENTER){
		
			Component c =(Component) e.getSource();
			String nomeobjecto = c.getName();
			
			if ("autorizacao_numero".equals(nomeobjecto)){
				CampointeiroChave();
				Opec0073.BuscarOpec0073(1);
				int retorno = Opec0073.getRetornoBancoOpec0073();      
		        if(retorno==1)
		        {
		        	buscar();
		        	DesativaFormOpec9904();
		            	      
		        }
			}
				
			
		}
	}
	       
	/**
	 * The branches are independent ifs; only the refusal branches return early.
	 */
	public void actionPerformed(ActionEvent e) {
		
	  	Object o = e.getSource(); 
		
		if (o == jButtonLookupAutorizacao) {
			   Opec0073.criarTelaLookupAutorizacao("JOpec9904");				
		}
	
		// Disabling the button prevents a second lookup window, and the export button and the
		// window's close handler enable it again. The window is built before the grid is filled
		// because the fill writes into its table model.
		if (o == jButtonLookupEmissora) {
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
	
		if (o == jButtonExcluir) {
		
			 JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			 return;
			
		}
	
		if (o == jButtonSalvar) {
			
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
			
		}
		if (o == jButtonLimpar) {
			      LimparImagem();
			      HabilitaFormOpec9904();
		}
		if (o == jButtonAnterior) { 
			      CampointeiroChave();
				  Opec0073.BuscarMenorOpec0073(1);
				  buscar();
				  DesativaFormOpec9904();
			   
		}
		if (o == jButtonProximo) {
			      CampointeiroChave();
                  Opec0073.BuscarMaiorOpec0073(1);
				  buscar();
                  DesativaFormOpec9904();
				   
		}
		if (o ==jButtonUltimo) {                
				  Opec0073.FimarquivoOpec0073(1);
				  buscar();
                  DesativaFormOpec9904();
			      
		}
       if (o ==jButtonPrimeiro) {              
	     
    	   Opec0073.InicioarquivoOpec0073(1);
           buscar();
           DesativaFormOpec9904();
       
                 
		}
       
       // Checks the broadcast year and month, then the price-table year and month, in that order;
       // it stops at the first gap with a message and a normal cursor.
       if (o ==jButtonRelatorio) {
    		String ano ="";
    		ano = Formano.getText().trim();
            if (ano.equals("")){
             	 JOptionPane.showMessageDialog(null,"Informe o ano","Operador",JOptionPane.ERROR_MESSAGE); 
       	  	 	 pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
       	  	 	 return;
             }
            
       	  	 String pegar = (String)ComboMes.getSelectedItem();
             pegar = pegar.trim();
             String pega = null;
             // The selected label is converted through Validacao.TabelaDisplay with the "meses"
             // table; an empty result counts as no month selected.
             pega = Validacao.TabelaDisplay(pegar, "meses", 0);
             String mes ="";
             mes = pega.trim(); 
             if (mes.equals("")){
            	 	JOptionPane.showMessageDialog(null,"Selecione o mês","Operador",JOptionPane.ERROR_MESSAGE); 
     	  	 	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
     	  	 	return;
             }
             
             String ano_tabela ="";
             ano_tabela = Formano_tabela.getText().trim();
     		if (ano_tabela.equals("")){
            	 JOptionPane.showMessageDialog(null,"Informe o ano para tabela de preço","Operador",JOptionPane.ERROR_MESSAGE); 
      	  	 	 pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
      	  	 	 return;
             }
     		
     		String pegar_tabela = (String)ComboMes_tabela.getSelectedItem();
            pegar_tabela = pegar_tabela.trim();
            String pega_tabela = null;
            pega_tabela = Validacao.TabelaDisplay(pegar_tabela, "meses", 0);
            String mes_tabela ="";
            mes_tabela = pega_tabela.trim(); 
            if (mes_tabela.equals("")){
           	 	JOptionPane.showMessageDialog(null,"Selecione o mês","Operador",JOptionPane.ERROR_MESSAGE); 
    	  	 	pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
    	  	 	return;
            }
             
			Object[] options =
			{ "Sim",
			"Não" };
			int fecha = 0;
			// showOptionDialog returns 0 for "Sim", 1 for "Não" and -1 when the dialog is closed,
			// so only an explicit "Sim" starts the copy.
			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Copia desta Autorizaçao ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			if (fecha == 0) {
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
				// The copy uses the authorization and emissora of the record last loaded into the
				// shared buffer, not the text in the key field, so a record must have been loaded
				// first.
				RotinaCopiaMidiaMesFuturo(Opec0073.getautorizacao(),Opec0073.getemissora(),mes,ano,mes_tabela,ano_tabela);
				
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				// RotinaCopiaMidiaMesFuturo reports its own errors in dialogs and returns nothing,
				// so this message appears once it returns, whatever the outcome.
				JOptionPane.showMessageDialog(null, "Rotina Executada ","Operador",JOptionPane.INFORMATION_MESSAGE); 
		  	 	
			} else {
				JOptionPane.showMessageDialog(null, "Operação Cancela","Operador",JOptionPane.INFORMATION_MESSAGE);	
			}
    	
       }
       
		 
     }
	
	 public void keyReleased(KeyEvent e) {
		
	 }
	 
	 /**
	  * A right-click opens the Botao_Direito_Mouse menu at the click point; the cast to
	  * JTextComponent holds because this class adds this listener only to text fields.
	  */
	 public void mouseClicked(MouseEvent e) {
			
		  if (e.getButton() == MouseEvent.BUTTON3){ //Se clicou no direito
			  JTextComponent vai =(JTextComponent)e.getComponent();
			  new Botao_Direito_Mouse (vai,e.getComponent(),e.getX(),e.getY()); 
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
	
}
