/*
 * A read-only weekly schedule screen in Swing for one station code, backed by SQL queries through
 * Conexao. The user types a code or picks one from a lookup window. When the code field loses
 * focus with text in it, the shared Opec0071 record is loaded and copied into the form. That path
 * then takes the date field as day 0, rebuilds seven tabs titled with weekday and date, and fills
 * one grid per day with one query each. Save and delete only show a refusal message. The static
 * data_Mov strings hold the tab titles and are shared by every instance of the class.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.SomarHoras;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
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

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * One object serves as action listener for the toolbar and lookup buttons, key listener for the
 * code field, and mouse listener for the text fields. Each handler branches on the event source,
 * so any new control registered with this must be matched by identity in actionPerformed or by
 * component name in keyPressed.
 */
public class JOpec3227 implements ActionListener,KeyListener,MouseListener{

	/**
	 * The field has the same name as its type, and Java resolves a simple name to the variable
	 * before the type, so every Opec0071.x call in this class runs on this instance. It is the
	 * record that CampointeiroChave writes the typed code into, that the Buscar/Inicio/Fimarquivo
	 * calls reposition, and that buscar and buscarOpec0070 read the current code and name from.
	 */
	Opec0071 Opec0071 = new Opec0071();
	Opec0215 Opec0215 = new Opec0215();
	SomarHoras SomarHoras = new SomarHoras();

	// Atributos de Tela.
	private JFrame f = new JFrame();
	/**
	 * Main content panel with a null layout, so every child is placed only by its setBounds call,
	 * and a child whose bounds are never set does not show.
	 */
	private JPanel pl = new JPanel();
	/**
	 * Each JOpec3227 has its own emissora field.
	 */
	JTextField Formemissora = new JTextField("");
	/**
	 * Station code input, and the only component that has this class as key listener, so the F-key
	 * and Enter shortcuts work only while it has focus. keyPressed identifies it through the name
	 * "codigoemissora" set below.
	 */
	private JTextField Formcod_rede = new JTextField("");
	/**
	 * criarTelaOpec3227 replaces this instance with one from CalendarFactory before it is placed.
	 * Its value is taken as day 0 of the week, and buscarOpec0070 and the day-matrix lookup cast
	 * it to Date.
	 */
	DateField Forminicial = new DateField();
	private JFormattedTextField Formhora_inicial = new JFormattedTextField(Mascara.HORA.getMascara());
	JTextField Formsigla = new JTextField("");
	JTextField Formprograma = new JTextField("");

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	private JButton jButtonRelatorio = new JButton("Imprimir Bloco"); 
	private JButton jButtonLookupPrograma = new JButton();
	private JButton jButtonLookupEmissora = new JButton();

	// LookupEmissora.

	private JTable jTableLookupEmissora = null;
	/**
	 * The station lookup widgets are rebuilt from scratch on every criarTelaLookupEmissora call.
	 * MontagridPesquisaLookupEmissora writes into TableModelLookupEmissora, so it must run after
	 * that call, or the model is still null on first use.
	 */
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	/**
	 * Builds and shows the station picker. actionPerformed disables the lookup button before
	 * calling this, and both the export button and the window-closing listener enable it again, so
	 * at most one picker is open through that button. Export copies the chosen row's code and name
	 * into the main form and locks those two fields. It does not reload the week grids.
	 */
	public void criarTelaLookupEmissora()
	{
		JFrameLookupEmissora = new JFrame();
		JPanel telaLookupEmissora = new JPanel();
		// With a null layout the scroll pane and button below are placed only by their explicit
		// bounds inside the 450x350 frame.
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);
		linhasLookupEmissora= new Vector();
		colunasLookupEmissora = new Vector();
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");
		// The empty rows vector becomes the model's backing data. The columns vector fixes two
		// columns, which the width and renderer settings below index as 0 and 1.
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,colunasLookupEmissora);
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);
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
		jTableLookupEmissora.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		// Sorting by header click changes view row order. The export handler reads through
		// JTable.getValueAt, which takes view coordinates, so it still returns the row the user
		// sees as selected.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableLookupEmissora.getColumnModel().getColumn( 0 ).setPreferredWidth( 80 );
		jTableLookupEmissora.getColumnModel().getColumn( 1 ).setPreferredWidth( 300 );
		jTableLookupEmissora.getColumnModel().getColumn( 0 ).setCellRenderer( new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn( 1 ).setCellRenderer( new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmissora.add(jScrollLookupEmissora);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e){
				int ver_linha = 0 ;
				// getSelectedRow returns -1 when nothing is selected. The handler then shows a
				// message and leaves the form and the window unchanged.
				ver_linha = jTableLookupEmissora.getSelectedRow();
				if (ver_linha < 0)
				{
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),0);
				// Column 0 holds the Integer put there by rs.getInt, so toString gives its digits;
				// a code of 12 becomes "12" in the code field.
				retorna = obj.toString().trim();
				Formcod_rede.setText(retorna);
				retorna = "";
				obj = null;
				obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(),1);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna);
				// Locking the fields keeps the user from editing a code that came from the picker.
				// Only the text fields are set here; the shared Opec0071 record and the grids are
				// left as they were.
				DesativaFormOpec3227();
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);
			}
		});
		telaLookupEmissora.add(ButtonExporta);

		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame. The listener added below is what enables the lookup
		// button again when the user closes the window instead of exporting.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE );
		JFrameLookupEmissora.setResizable(false);
		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// Centring arithmetic, e.g. a 1366x768 screen and the 450x350 frame give
		// x=(1366-450)/2=458 and y=(768-350)/2=209. The frame is already visible, so it is shown
		// first and then moved.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		JFrameLookupEmissora.setLocation(x, y);
		// windowClosing calls the parameterless windowClosed helper declared inside this adapter.
		// That helper is a separate overload, not WindowAdapter.windowClosed(WindowEvent), so it
		// runs only through this call.
		JFrameLookupEmissora.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				windowClosed();

			};
			protected void windowClosed(){
				jButtonLookupEmissora.setEnabled(true);
			};
		});
	}
	/**
	 * Fills the station picker from opec0071, one row per code in code order. It clears the model
	 * first, so calling it again does not duplicate rows. It needs criarTelaLookupEmissora to have
	 * created the model.
	 */
	public void MontagridPesquisaLookupEmissora()
	{
		TableModelLookupEmissora.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";

		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";

		// Any value other than 99 from Validacao.getEmissora restricts the list to that code. For
		// example, 5 appends " where cod_rede = 5 ", while 99 lists every row.
		if (Validacao.getEmissora() != 99)
		{
			q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by cod_rede ; ";

		try
		{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next())
			{
				Vector linhagrid1 = new Vector();
				// The code is stored as an Integer and the name as trimmed text. A null name makes
				// trim throw, which lands in the generic catch below and shows the "Erro 4"
				// message, keeping the rows already added.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);
			}
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e3)
		{
			// Database errors are reported in a dialog with the driver's message and are not
			// rethrown. The method returns with whatever rows were loaded before the failure.
			JOptionPane.showMessageDialog(null,"JOpec3227 - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e4)
		{
			JOptionPane.showMessageDialog(null,"JOpec3227 - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	} 

	// Tramitacao.

	JTable jTableTramitacao = null;
	/**
	 * Grid for day 0, the date in the date field. The six groups below are the same structure for
	 * offsets 1 to 6. Only the models are package-visible; the scroll panes are replaced on every
	 * buscarOpec0070 call.
	 */
	private JScrollPane jScrollTramitacao = null;
	private Vector linhasTramitacao = null;
	private Vector colunasTramitacao = null;
	DefaultTableModel TableModelTramitacao = null;

	// ITEM 1 DIAMAIUM

	JTable jTableTramitacaoDiaMaiUm = null;
	/**
	 * Day +1 grid. DiaMaiUm, DiaMaisDois and the rest are kept as spelled because the methods and
	 * buscarOpec0070 refer to them by these names.
	 */
	private JScrollPane jScrollTramitacaoDiaMaiUm = null;
	private Vector linhasTramitacaoDiaMaiUm = null;
	private Vector colunasTramitacaoDiaMaiUm = null;
	DefaultTableModel TableModelTramitacaoDiaMaiUm = null;

	// ITEM 2 DIA MAIS DOIS

	JTable jTableTramitacaoDiaMaisDois = null;
	private JScrollPane jScrollTramitacaoDiaMaisDois = null;
	private Vector linhasTramitacaoDiaMaisDois = null;
	private Vector colunasTramitacaoDiaMaisDois = null;
	DefaultTableModel TableModelTramitacaoDiaMaisDois = null;

	// ITEM 3 DIA MAIS TRES

	JTable jTableTramitacaoDiaMaisTres = null;
	private JScrollPane jScrollTramitacaoDiaMaisTres = null;
	private Vector linhasTramitacaoDiaMaisTres = null;
	private Vector colunasTramitacaoDiaMaisTres = null;
	DefaultTableModel TableModelTramitacaoDiaMaisTres = null;

	// ITEM 4 DIA MAIS QUATRO

	JTable jTableTramitacaoDiaMaisQuatro = null;
	private JScrollPane jScrollTramitacaoDiaMaisQuatro = null;
	private Vector linhasTramitacaoDiaMaisQuatro = null;
	private Vector colunasTramitacaoDiaMaisQuatro = null;
	DefaultTableModel TableModelTramitacaoDiaMaisQuatro = null;

	// ITEM 5 DIA MAIS CINCO

	JTable jTableTramitacaoDiaMaisCinco = null;
	private JScrollPane jScrollTramitacaoDiaMaisCinco = null;
	private Vector linhasTramitacaoDiaMaisCinco = null;
	private Vector colunasTramitacaoDiaMaisCinco = null;
	DefaultTableModel TableModelTramitacaoDiaMaisCinco = null;

	// ITEM 6 DIA MAIS SEIS

	JTable jTableTramitacaoDiaMaisSeis = null;
	private JScrollPane jScrollTramitacaoDiaMaisSeis = null;
	private Vector linhasTramitacaoDiaMaisSeis = null;
	private Vector colunasTramitacaoDiaMaisSeis = null;
	DefaultTableModel TableModelTramitacaoDiaMaisSeis = null;

	private JTabbedPane jTabbedPane1 = null;

	/**
	 * Returns a panel holding one centred label in a 1x1 grid. Every caller here passes "" and
	 * then sets the layout to null, so the grid no longer places anything and the scroll pane
	 * added later is positioned by its bounds.
	 */
	protected JComponent makeTextPanel(String text) {
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.CENTER);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	// LookupMatriz.
	
	private JButton jButtonLookupMatriz = new JButton("Programação Dia");
	private JTable jTableLookupMatriz = null;
	private JScrollPane jScrollLookupMatriz = null;
	private Vector linhasLookupMatriz = null;
	private Vector colunasLookupMatriz = null;
	private DefaultTableModel TableModelLookupMatriz = null;
	private JFrame JFrameLookupMatriz = null;

	/**
	 * Builds and shows a three-column picker of programs for one station and date. Its export
	 * button checks for a selection, reads the first column of that row, disposes the window and
	 * enables the trigger button again. MontagridPesquisaLookupMatriz fills the model created
	 * here, so this has to run first.
	 */
	public void criarTelaLookupMatriz()
	{
		JFrameLookupMatriz = new JFrame();
		JPanel telaLookupMatriz = new JPanel();
		telaLookupMatriz.setLayout(null);
		telaLookupMatriz.setVisible(true);
		linhasLookupMatriz= new Vector();
		colunasLookupMatriz = new Vector();
		colunasLookupMatriz.add("Sigla");
		colunasLookupMatriz.add("Programa");
		colunasLookupMatriz.add("Emisora");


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
		jTableLookupMatriz.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableLookupMatriz.setAutoCreateRowSorter(true);
		jTableLookupMatriz.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableLookupMatriz.getColumnModel().getColumn( 0 ).setPreferredWidth( 70 );
		jTableLookupMatriz.getColumnModel().getColumn( 1 ).setPreferredWidth( 310 );
		jTableLookupMatriz.getColumnModel().getColumn( 2 ).setPreferredWidth( 80 );

		jScrollLookupMatriz = new JScrollPane(jTableLookupMatriz);
		jScrollLookupMatriz.setVisible(true);
		// The 480-pixel scroll pane inside the 520-pixel frame leaves a 20-pixel margin on each
		// side, matching the x of 20.
		jScrollLookupMatriz.setBounds(20, 20, 480, 260);
		jScrollLookupMatriz.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupMatriz.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupMatriz.add(jScrollLookupMatriz);

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 20);
		ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));
		ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção");
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e){
				int ver_linha = 0 ;
				ver_linha = jTableLookupMatriz.getSelectedRow();
				if (ver_linha < 0)
				{
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				obj = jTableLookupMatriz.getValueAt(jTableLookupMatriz.getSelectedRow(),0);
				retorna = obj.toString().trim();
				// The window is disposed instead of hidden here, so the next click on the trigger
				// button builds a fresh frame through criarTelaLookupMatriz.
				JFrameLookupMatriz.dispose();
				jButtonLookupMatriz.setEnabled(true);
			}
		});
		telaLookupMatriz.add(ButtonExporta);


		JFrameLookupMatriz.setSize(520, 350);
		JFrameLookupMatriz.setTitle("Consulta Matriz Programação");
		JFrameLookupMatriz.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE );
		JFrameLookupMatriz.setResizable(false);
		JFrameLookupMatriz.add(telaLookupMatriz);
		JFrameLookupMatriz.setVisible(true);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupMatriz.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		JFrameLookupMatriz.setLocation(x, y);
		JFrameLookupMatriz.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				windowClosed();

			};
			protected void windowClosed(){
				jButtonLookupMatriz.setEnabled(true);
			};
		});
	}
	/**
	 * Lists the distinct program sigla, program name and station for the given station and date,
	 * joining opec0227 to opec0070 on sigla. The group by collapses repeated rows, so a program
	 * scheduled three times that day appears once. data_prog is expected in
	 * Validacao.formato_postgres_data, as actionPerformed supplies it.
	 */
	public void MontagridPesquisaLookupMatriz(int codigo_emissora,String data_prog)
	{
		TableModelLookupMatriz.setRowCount(0);
		Connection con = Conexao.obterConexao();

		String q = "";


		q = q + " select  opec0227.sigla_programa ,opec0070.programa  ,opec0227.emissora ";
		q = q + " from opec0227 ";
		q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0227.sigla_programa  "; 
		// The integer code is written into the SQL as a quoted literal; code 12 becomes emissora
		// ='12'.
		q = q + " where opec0227.emissora ='"+codigo_emissora+"'";
		q = q + " and opec0227.data_programa ='"+data_prog+"'";
		q = q + " group by  opec0227.sigla_programa ,opec0070.programa ,opec0227.emissora";
		q = q + " order by  opec0227.sigla_programa ,opec0070.programa ,opec0227.emissora ";

		try
		{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next())
			{
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());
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
			// Failures show a dialog and leave the picker with whatever rows were added before the
			// error.
			JOptionPane.showMessageDialog(null,"JOpec0022 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e2)
		{
			JOptionPane.showMessageDialog(null,"JOpec0022 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Tab titles for days 0 to 6. Being static, they are shared by every JOpec3227. buscarOpec0070
	 * sets them, and criarTelaOpec3227 reads them when building the first tabs, so a new screen
	 * starts with empty titles or with the last week any instance loaded.
	 */
	static String data_Mov0 = "";
	static String data_Mov1 = "";
	static String data_Mov2 = "";
	static String data_Mov3 = "";
	static String data_Mov4 = "";
	static String data_Mov5 = "";
	static String data_Mov6 = "";

	/**
	 * Builds the main window: toolbar, code and name fields, date field, and a seven-tab pane,
	 * each tab holding one day's grid. It ends by calling LimparImagem and HabilitaFormOpec3227,
	 * which use the table models created here, so those steps cannot move above the grid setup.
	 */
	public void criarTelaOpec3227()
	{
		f.setSize(730, 500);
		f.setTitle("JOpec3227 - Programação Semanal");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE );
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth())/2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight())/2);
		f.setLocation(x, y);
		// Closing the main window only hides it. The station picker, if one was ever created, is
		// disposed along with it.
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				windowClosed();
			};
			protected void windowClosed(){
				if (JFrameLookupEmissora != null)
				{
					JFrameLookupEmissora.dispose();
				}

			};
		});
		pl.setLayout(null);
		pl.setVisible(true);

		jButtonPrimeiro.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")) );
		jButtonAnterior.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")) );
		jButtonProximo.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")) );
		jButtonUltimo.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")) );
		jButtonSalvar.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")) );
		jButtonExcluir.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")) );
		jButtonLimpar.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")) );

		// The F-key hints are handled in keyPressed, which is registered only on the code field,
		// so the shortcuts have no effect while focus is on any other control.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");						

		// All toolbar buttons share this object's actionPerformed, which tells them apart by
		// comparing the event source with each field.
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
		pl.add(jBarraFerramentas,null);

		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);						 
		lblcod_rede.setFont(new java.awt.Font("Dialog", 0, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);

		Formcod_rede.setBounds(10, 70, 80, 20);
		// The document from Validacao.getDocumento is called with arguments 6 and 1, as opposed to
		// 40 and 0 for the name field. Whatever it accepts is what CampointeiroChave later passes
		// to Integer.parseInt.
		Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);						
		Formcod_rede.addMouseListener(this);
		// keyPressed compares component names against this string. Renaming it disables every
		// keyboard shortcut.
		Formcod_rede.setName("codigoemissora");
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {

			}
		});
		// Leaving the code field with text loads the whole week. The text is parsed into the
		// shared record, the record is looked up, and only a return of 1 from
		// getRetornoBancoOpec0071 leads on. buscar and DesativaFormOpec3227 then run before
		// buscarOpec0070, which queries with the code the lookup left in Opec0071. An empty field
		// skips all of this.
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {
				String Formnulo;
				Formnulo = Formcod_rede.getText();    
				if (Formnulo.length() != 0){
					CampointeiroChave(); 
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071(); 
					if (i == 1){
						buscar();
						DesativaFormOpec3227();
						buscarOpec0070();
					}
				} 
			}
		});
		pl.add(Formcod_rede);
		pl.add(Formemissora);

		jButtonLookupEmissora.setBounds(90, 70, 20, 20);
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);						 
		lblemissora.setFont(new java.awt.Font("Dialog", 0, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);

		Formemissora.setBounds(120, 70, 350, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,40,0));
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent evt) {

			}
		});
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent evt) {




			}
		});

		JLabel lblinicial = new JLabel("Data Programação");
		lblinicial.setBounds(480, 50, 120, 20);
		lblinicial.setVisible(true);						 
		lblinicial.setFont(new java.awt.Font("Dialog", 0, 12));
		lblinicial.setForeground(new Color(26, 32, 183));
		pl.add(lblinicial);


		// The factory field replaces the one from the declaration. Its value at focus-loss time
		// becomes day 0 of the grids.
		Forminicial = CalendarFactory.createDateField();
		Forminicial.setToolTipText(" Informe Data da Programação");
		Forminicial.setBounds(490, 70, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial); 

		jTabbedPane1 = new JTabbedPane();
		jTabbedPane1.setVisible(true);
		// WRAP_TAB_LAYOUT lets the seven date titles wrap onto more rows instead of scrolling.
		jTabbedPane1.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);

		jTabbedPane1.setBounds(10, 110, 680, 330);

		ImageIcon icon = null;
		pl.add(jTabbedPane1);

		jTabbedPane1.setForeground(new Color(26, 32, 183));
		jTabbedPane1.setFont(new java.awt.Font("Dialog", 0, 11));

		JComponent tabpage0 = makeTextPanel("");   
		// The title comes from the shared data_Mov0, and the tooltip is a fixed weekday name by
		// tab position. The title carries the weekday computed from the real date, and the tooltip
		// does not change with the date.
		jTabbedPane1.addTab(data_Mov0, icon, tabpage0,"Segunda");
		// Mnemonics are by tab index, Alt+1 to Alt+7 for tabs 0 to 6. The tabs rebuilt in
		// buscarOpec0070 get no setMnemonicAt calls.
		jTabbedPane1.setMnemonicAt(0, KeyEvent.VK_1);
		tabpage0.setLayout(null);

		JComponent tabpage1 = makeTextPanel("");
		jTabbedPane1.addTab(data_Mov1, icon, tabpage1,"Terca");
		jTabbedPane1.setMnemonicAt(1, KeyEvent.VK_2);
		tabpage1.setLayout(null);

		JComponent tabpage2 = makeTextPanel("");
		jTabbedPane1.addTab(data_Mov2, icon, tabpage2,"Quarta");
		jTabbedPane1.setMnemonicAt(2, KeyEvent.VK_3);
		tabpage2.setLayout(null);

		JComponent tabpage3 = makeTextPanel("");
		jTabbedPane1.addTab(data_Mov3, icon, tabpage3,"quinta");
		jTabbedPane1.setMnemonicAt(3, KeyEvent.VK_4);
		tabpage3.setLayout(null);

		JComponent tabpage4 = makeTextPanel("");
		jTabbedPane1.addTab(data_Mov4, icon, tabpage4,"Sexta");
		jTabbedPane1.setMnemonicAt(4, KeyEvent.VK_5);
		tabpage4.setLayout(null);

		JComponent tabpage5 = makeTextPanel("");
		jTabbedPane1.addTab(data_Mov5, icon, tabpage5,"Sabado");
		jTabbedPane1.setMnemonicAt(5, KeyEvent.VK_6);
		tabpage5.setLayout(null);

		JComponent tabpage6 = makeTextPanel("");
		jTabbedPane1.addTab(data_Mov6, icon, tabpage6,"Domingo");
		jTabbedPane1.setMnemonicAt(6, KeyEvent.VK_7);
		tabpage6.setLayout(null);



		linhasTramitacao = new Vector();
		colunasTramitacao = new Vector();
		colunasTramitacao.add("Inicio");
		colunasTramitacao.add("Final");
		colunasTramitacao.add("Programa");
		// The fourth column, with an empty header, receives opec0075.data_prog from the Montagrid
		// queries, so each row shows its own date as text.
		colunasTramitacao.add("");


		TableModelTramitacao = new DefaultTableModel(linhasTramitacao,colunasTramitacao);
		jTableTramitacao = new JTable(TableModelTramitacao);
		jTableTramitacao.setVisible(true);
		jTableTramitacao.getTableHeader().setReorderingAllowed(false);
		// Header resizing is off and AUTO_RESIZE_OFF is set, so columns keep the 60/60/280/220
		// preferred widths, 620 pixels in total, and the horizontal scroll bar is used when the
		// view is narrower.
		jTableTramitacao.getTableHeader().setResizingAllowed(false);
		jTableTramitacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTramitacao.setForeground(Color.black);
		jTableTramitacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTramitacao.setGridColor(Color.lightGray);
		jTableTramitacao.setShowHorizontalLines(true);
		jTableTramitacao.setShowVerticalLines(true);
		jTableTramitacao.setEnabled(true);
		jTableTramitacao.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableTramitacao.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableTramitacao.getColumnModel().getColumn( 0 ).setPreferredWidth( 60 );
		jTableTramitacao.getColumnModel().getColumn( 1 ).setPreferredWidth( 60 );
		jTableTramitacao.getColumnModel().getColumn( 2 ).setPreferredWidth( 280 );
		jTableTramitacao.getColumnModel().getColumn( 3 ).setPreferredWidth( 220 );

		jScrollTramitacao = new JScrollPane(jTableTramitacao);
		jScrollTramitacao.setVisible(true);
		// First placement at 590 pixels wide. buscarOpec0070 rebuilds these panes at 640, so the
		// width changes once a station is loaded.
		jScrollTramitacao.setBounds(10, 20, 590, 260);
		jScrollTramitacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage0.add(jScrollTramitacao);		


		//ITEM  1

		linhasTramitacaoDiaMaiUm = new Vector();
		// Same layout as the day-0 table, for the date one day later. Each day owns its own
		// vectors, model and table, so clearing or filling one grid never touches another.
		colunasTramitacaoDiaMaiUm = new Vector();
		colunasTramitacaoDiaMaiUm.add("Inicio");
		colunasTramitacaoDiaMaiUm.add("Final");
		colunasTramitacaoDiaMaiUm.add("Programa");
		colunasTramitacaoDiaMaiUm.add("");


		TableModelTramitacaoDiaMaiUm = new DefaultTableModel(linhasTramitacaoDiaMaiUm,colunasTramitacaoDiaMaiUm);
		jTableTramitacaoDiaMaiUm = new JTable(TableModelTramitacaoDiaMaiUm);
		jTableTramitacaoDiaMaiUm.setVisible(true);
		jTableTramitacaoDiaMaiUm.getTableHeader().setReorderingAllowed(false);
		jTableTramitacaoDiaMaiUm.getTableHeader().setResizingAllowed(false);
		jTableTramitacaoDiaMaiUm.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTramitacaoDiaMaiUm.setForeground(Color.black);
		jTableTramitacaoDiaMaiUm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTramitacaoDiaMaiUm.setGridColor(Color.lightGray);
		jTableTramitacaoDiaMaiUm.setShowHorizontalLines(true);
		jTableTramitacaoDiaMaiUm.setShowVerticalLines(true);
		jTableTramitacaoDiaMaiUm.setEnabled(true);
		jTableTramitacaoDiaMaiUm.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableTramitacaoDiaMaiUm.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableTramitacaoDiaMaiUm.getColumnModel().getColumn( 0 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaiUm.getColumnModel().getColumn( 1 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaiUm.getColumnModel().getColumn( 2 ).setPreferredWidth( 280 );
		jTableTramitacaoDiaMaiUm.getColumnModel().getColumn( 3 ).setPreferredWidth( 220 );

		jScrollTramitacaoDiaMaiUm = new JScrollPane(jTableTramitacaoDiaMaiUm);
		jScrollTramitacaoDiaMaiUm.setVisible(true);
		jScrollTramitacaoDiaMaiUm.setBounds(10, 20, 590, 260);
		jScrollTramitacaoDiaMaiUm.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaiUm.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage1.add(jScrollTramitacaoDiaMaiUm);	


		//ITEM  2


		linhasTramitacaoDiaMaisDois = new Vector();
		colunasTramitacaoDiaMaisDois = new Vector();
		colunasTramitacaoDiaMaisDois.add("Inicio");
		colunasTramitacaoDiaMaisDois.add("Final");
		colunasTramitacaoDiaMaisDois.add("Programa");
		colunasTramitacaoDiaMaisDois.add("");


		TableModelTramitacaoDiaMaisDois = new DefaultTableModel(linhasTramitacaoDiaMaisDois,colunasTramitacaoDiaMaisDois);
		jTableTramitacaoDiaMaisDois = new JTable(TableModelTramitacaoDiaMaisDois);
		jTableTramitacaoDiaMaisDois.setVisible(true);
		jTableTramitacaoDiaMaisDois.getTableHeader().setReorderingAllowed(false);
		jTableTramitacaoDiaMaisDois.getTableHeader().setResizingAllowed(false);
		jTableTramitacaoDiaMaisDois.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTramitacaoDiaMaisDois.setForeground(Color.black);
		jTableTramitacaoDiaMaisDois.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTramitacaoDiaMaisDois.setGridColor(Color.lightGray);
		jTableTramitacaoDiaMaisDois.setShowHorizontalLines(true);
		jTableTramitacaoDiaMaisDois.setShowVerticalLines(true);
		jTableTramitacaoDiaMaisDois.setEnabled(true);
		jTableTramitacaoDiaMaisDois.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableTramitacaoDiaMaisDois.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableTramitacaoDiaMaisDois.getColumnModel().getColumn( 0 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisDois.getColumnModel().getColumn( 1 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisDois.getColumnModel().getColumn( 2 ).setPreferredWidth( 280 );
		jTableTramitacaoDiaMaisDois.getColumnModel().getColumn( 3 ).setPreferredWidth( 220 );

		jScrollTramitacaoDiaMaisDois = new JScrollPane(jTableTramitacaoDiaMaisDois);
		jScrollTramitacaoDiaMaisDois.setVisible(true);
		jScrollTramitacaoDiaMaisDois.setBounds(10, 20, 590, 260);
		jScrollTramitacaoDiaMaisDois.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisDois.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage2.add(jScrollTramitacaoDiaMaisDois);	

		//ITEM  3

		linhasTramitacaoDiaMaisTres = new Vector();
		colunasTramitacaoDiaMaisTres = new Vector();
		colunasTramitacaoDiaMaisTres.add("Inicio");
		colunasTramitacaoDiaMaisTres.add("Final");
		colunasTramitacaoDiaMaisTres.add("Programa");
		colunasTramitacaoDiaMaisTres.add("");


		TableModelTramitacaoDiaMaisTres = new DefaultTableModel(linhasTramitacaoDiaMaisTres,colunasTramitacaoDiaMaisTres);
		jTableTramitacaoDiaMaisTres = new JTable(TableModelTramitacaoDiaMaisTres);
		jTableTramitacaoDiaMaisTres.setVisible(true);
		jTableTramitacaoDiaMaisTres.getTableHeader().setReorderingAllowed(false);
		jTableTramitacaoDiaMaisTres.getTableHeader().setResizingAllowed(false);
		jTableTramitacaoDiaMaisTres.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTramitacaoDiaMaisTres.setForeground(Color.black);
		jTableTramitacaoDiaMaisTres.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTramitacaoDiaMaisTres.setGridColor(Color.lightGray);
		jTableTramitacaoDiaMaisTres.setShowHorizontalLines(true);
		jTableTramitacaoDiaMaisTres.setShowVerticalLines(true);
		jTableTramitacaoDiaMaisTres.setEnabled(true);
		jTableTramitacaoDiaMaisTres.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableTramitacaoDiaMaisTres.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableTramitacaoDiaMaisTres.getColumnModel().getColumn( 0 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisTres.getColumnModel().getColumn( 1 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisTres.getColumnModel().getColumn( 2 ).setPreferredWidth( 280 );
		jTableTramitacaoDiaMaisTres.getColumnModel().getColumn( 3 ).setPreferredWidth( 220 );

		jScrollTramitacaoDiaMaisTres = new JScrollPane(jTableTramitacaoDiaMaisTres);
		jScrollTramitacaoDiaMaisTres.setVisible(true);
		jScrollTramitacaoDiaMaisTres.setBounds(10, 20, 590, 260);
		jScrollTramitacaoDiaMaisTres.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisTres.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage3.add(jScrollTramitacaoDiaMaisTres);	


		//ITEM  4

		linhasTramitacaoDiaMaisQuatro = new Vector();
		colunasTramitacaoDiaMaisQuatro = new Vector();
		colunasTramitacaoDiaMaisQuatro.add("Inicio");
		colunasTramitacaoDiaMaisQuatro.add("Final");
		colunasTramitacaoDiaMaisQuatro.add("Programa");
		colunasTramitacaoDiaMaisQuatro.add("");


		TableModelTramitacaoDiaMaisQuatro = new DefaultTableModel(linhasTramitacaoDiaMaisQuatro,colunasTramitacaoDiaMaisQuatro);
		jTableTramitacaoDiaMaisQuatro = new JTable(TableModelTramitacaoDiaMaisQuatro);
		jTableTramitacaoDiaMaisQuatro.setVisible(true);
		jTableTramitacaoDiaMaisQuatro.getTableHeader().setReorderingAllowed(false);
		jTableTramitacaoDiaMaisQuatro.getTableHeader().setResizingAllowed(false);
		jTableTramitacaoDiaMaisQuatro.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTramitacaoDiaMaisQuatro.setForeground(Color.black);
		jTableTramitacaoDiaMaisQuatro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTramitacaoDiaMaisQuatro.setGridColor(Color.lightGray);
		jTableTramitacaoDiaMaisQuatro.setShowHorizontalLines(true);
		jTableTramitacaoDiaMaisQuatro.setShowVerticalLines(true);
		jTableTramitacaoDiaMaisQuatro.setEnabled(true);
		jTableTramitacaoDiaMaisQuatro.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableTramitacaoDiaMaisQuatro.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableTramitacaoDiaMaisQuatro.getColumnModel().getColumn( 0 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisQuatro.getColumnModel().getColumn( 1 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisQuatro.getColumnModel().getColumn( 2 ).setPreferredWidth( 280 );
		jTableTramitacaoDiaMaisQuatro.getColumnModel().getColumn( 3 ).setPreferredWidth( 220 );

		jScrollTramitacaoDiaMaisQuatro = new JScrollPane(jTableTramitacaoDiaMaisQuatro);
		jScrollTramitacaoDiaMaisQuatro.setVisible(true);
		jScrollTramitacaoDiaMaisQuatro.setBounds(10, 20, 590, 260);
		jScrollTramitacaoDiaMaisQuatro.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisQuatro.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage4.add(jScrollTramitacaoDiaMaisQuatro);	

		//ITEM  5

		linhasTramitacaoDiaMaisCinco = new Vector();
		colunasTramitacaoDiaMaisCinco = new Vector();
		colunasTramitacaoDiaMaisCinco.add("Inicio");
		colunasTramitacaoDiaMaisCinco.add("Final");
		colunasTramitacaoDiaMaisCinco.add("Programa");
		colunasTramitacaoDiaMaisCinco.add("");


		TableModelTramitacaoDiaMaisCinco = new DefaultTableModel(linhasTramitacaoDiaMaisCinco,colunasTramitacaoDiaMaisCinco);
		jTableTramitacaoDiaMaisCinco = new JTable(TableModelTramitacaoDiaMaisCinco);
		jTableTramitacaoDiaMaisCinco.setVisible(true);
		jTableTramitacaoDiaMaisCinco.getTableHeader().setReorderingAllowed(false);
		jTableTramitacaoDiaMaisCinco.getTableHeader().setResizingAllowed(false);
		jTableTramitacaoDiaMaisCinco.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTramitacaoDiaMaisCinco.setForeground(Color.black);
		jTableTramitacaoDiaMaisCinco.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTramitacaoDiaMaisCinco.setGridColor(Color.lightGray);
		jTableTramitacaoDiaMaisCinco.setShowHorizontalLines(true);
		jTableTramitacaoDiaMaisCinco.setShowVerticalLines(true);
		jTableTramitacaoDiaMaisCinco.setEnabled(true);
		jTableTramitacaoDiaMaisCinco.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableTramitacaoDiaMaisCinco.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableTramitacaoDiaMaisCinco.getColumnModel().getColumn( 0 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisCinco.getColumnModel().getColumn( 1 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisCinco.getColumnModel().getColumn( 2 ).setPreferredWidth( 280 );
		jTableTramitacaoDiaMaisCinco.getColumnModel().getColumn( 3 ).setPreferredWidth( 220 );

		jScrollTramitacaoDiaMaisCinco = new JScrollPane(jTableTramitacaoDiaMaisCinco);
		jScrollTramitacaoDiaMaisCinco.setVisible(true);
		jScrollTramitacaoDiaMaisCinco.setBounds(10, 20, 590, 260);
		jScrollTramitacaoDiaMaisCinco.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisCinco.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage5.add(jScrollTramitacaoDiaMaisCinco);	

		//ITEM  SEIS

		linhasTramitacaoDiaMaisSeis = new Vector();
		colunasTramitacaoDiaMaisSeis = new Vector();
		colunasTramitacaoDiaMaisSeis.add("Inicio");
		colunasTramitacaoDiaMaisSeis.add("Final");
		colunasTramitacaoDiaMaisSeis.add("Programa");
		colunasTramitacaoDiaMaisSeis.add("");


		TableModelTramitacaoDiaMaisSeis = new DefaultTableModel(linhasTramitacaoDiaMaisSeis,colunasTramitacaoDiaMaisSeis);
		jTableTramitacaoDiaMaisSeis = new JTable(TableModelTramitacaoDiaMaisSeis);
		jTableTramitacaoDiaMaisSeis.setVisible(true);
		jTableTramitacaoDiaMaisSeis.getTableHeader().setReorderingAllowed(false);
		jTableTramitacaoDiaMaisSeis.getTableHeader().setResizingAllowed(false);
		jTableTramitacaoDiaMaisSeis.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableTramitacaoDiaMaisSeis.setForeground(Color.black);
		jTableTramitacaoDiaMaisSeis.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableTramitacaoDiaMaisSeis.setGridColor(Color.lightGray);
		jTableTramitacaoDiaMaisSeis.setShowHorizontalLines(true);
		jTableTramitacaoDiaMaisSeis.setShowVerticalLines(true);
		jTableTramitacaoDiaMaisSeis.setEnabled(true);
		jTableTramitacaoDiaMaisSeis.setAutoResizeMode( JTable.AUTO_RESIZE_OFF);
		jTableTramitacaoDiaMaisSeis.setFont(new java.awt.Font("Dialog", 0, 11));
		jTableTramitacaoDiaMaisSeis.getColumnModel().getColumn( 0 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisSeis.getColumnModel().getColumn( 1 ).setPreferredWidth( 60 );
		jTableTramitacaoDiaMaisSeis.getColumnModel().getColumn( 2 ).setPreferredWidth( 280 );
		jTableTramitacaoDiaMaisSeis.getColumnModel().getColumn( 3 ).setPreferredWidth( 220 );

		jScrollTramitacaoDiaMaisSeis = new JScrollPane(jTableTramitacaoDiaMaisSeis);
		jScrollTramitacaoDiaMaisSeis.setVisible(true);
		jScrollTramitacaoDiaMaisSeis.setBounds(10, 20, 590, 260);
		jScrollTramitacaoDiaMaisSeis.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisSeis.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage6.add(jScrollTramitacaoDiaMaisSeis);	

		JLabel lblhorario_inicial = new JLabel("Tempo do Bloco");
		lblhorario_inicial.setBounds(20, 420, 100, 20);
		lblhorario_inicial.setVisible(true);						 
		lblhorario_inicial.setFont(new java.awt.Font("Dialog", 0, 12));
		lblhorario_inicial.setForeground(new Color(26, 32, 183));

		Formhora_inicial.setBounds(120, 420, 70, 20);
		Formhora_inicial.setVisible(true);
		Formhora_inicial.addMouseListener(this);
		// COMMIT keeps a valid typed value in the formatted field when focus leaves instead of
		// reverting it. The field is cleared by LimparImagem.
		Formhora_inicial.setFocusLostBehavior(JFormattedTextField.COMMIT);

		// The report button's clicks reach actionPerformed, which has no branch for it, so a click
		// changes nothing.
		jButtonRelatorio.setBounds(50, 430, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Executar Imprimir Bloco Programa ");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setForeground(new Color(200, 133, 50));
		jButtonRelatorio.setFont(new java.awt.Font("Dialog", 0, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));


		// Clicks on this button reach the jButtonLookupMatriz branch of actionPerformed, which
		// reads the date field and the code held in Opec0071.
		jButtonLookupMatriz.setBounds(480, 430, 120, 17);
		jButtonLookupMatriz.setVisible(true);
		jButtonLookupMatriz.setToolTipText("Clique aqui para ver programação do dia");
		jButtonLookupMatriz.addActionListener(this);
		jButtonLookupMatriz.setEnabled(true);
		jButtonLookupMatriz.setForeground(new Color(200, 133, 50));
		jButtonLookupMatriz.setFont(new java.awt.Font("Dialog", 0, 11));
		jButtonLookupMatriz.setForeground(new Color(26, 32, 183));

		f.add(pl);
		f.setVisible(true);
		// LimparImagem resets the date field to the next day, clears all seven grids and sets the
		// record fields to empty text. HabilitaFormOpec3227 then makes the code field editable for
		// the first entry.
		LimparImagem();
		HabilitaFormOpec3227();						
		Formcod_rede.requestFocus();
	}


	/**
	 * Rebuilds the week for the code held in Opec0071. From date D in the date field it formats D
	 * to D+6 twice: in Validacao.formato_postgres_data for the queries and in dd/MM/yyyy for the
	 * tab titles. It then replaces all tabs, wraps the existing tables in new scroll panes,
	 * selects tab 0 and runs the seven day queries. The models survive the rebuild, so only rows
	 * change.
	 */
	public void buscarOpec0070(){

		Date data_inicial = null; 
		data_inicial = (Date) Forminicial.getValue();
		String FormataDataInicial = "";
		String FormataDataInicialMaisUM = "";
		String FormataDataInicialMaisDois = "";
		String FormataDataInicialMaisTres = "";
		String FormataDataInicialMaisQuatro = "";
		String FormataDataInicialMaisCinco = "";
		String FormataDataInicialMaisSeis = "";
		FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);

		// Each offset n from 1 to 6 goes through Validacao.somaDias(data_inicial, n). The same
		// helper gives tab n's title below, so title and query always name the same day.
		FormataDataInicialMaisUM = Validacao.formato_postgres_data.format(Validacao.somaDias(data_inicial, 1));
		FormataDataInicialMaisDois = Validacao.formato_postgres_data.format(Validacao.somaDias(data_inicial, 2));
		FormataDataInicialMaisTres = Validacao.formato_postgres_data.format(Validacao.somaDias(data_inicial, 3));
		FormataDataInicialMaisQuatro = Validacao.formato_postgres_data.format(Validacao.somaDias(data_inicial, 4));
		FormataDataInicialMaisCinco = Validacao.formato_postgres_data.format(Validacao.somaDias(data_inicial, 5));
		FormataDataInicialMaisSeis = Validacao.formato_postgres_data.format(Validacao.somaDias(data_inicial, 6));


		SimpleDateFormat formatador2 = new SimpleDateFormat("dd/MM/yyyy");	
		Date data = null;

		String retor = formatador2.format(data_inicial);

		// A title is the value of Validacao.get_dia_semana for that day's query-format string, a
		// hyphen, then the dd/MM/yyyy date. Writing the static fields changes the titles any later
		// screen starts with.
		data_Mov0 = Validacao.get_dia_semana(FormataDataInicial)+"-"+retor;
		data_Mov1 = Validacao.get_dia_semana(FormataDataInicialMaisUM)+"-"+formatador2.format(Validacao.somaDias(data_inicial, 1));
		data_Mov2 = Validacao.get_dia_semana(FormataDataInicialMaisDois)+"-"+formatador2.format(Validacao.somaDias(data_inicial, 2));
		data_Mov3 = Validacao.get_dia_semana(FormataDataInicialMaisTres)+"-"+formatador2.format(Validacao.somaDias(data_inicial, 3));
		data_Mov4 = Validacao.get_dia_semana(FormataDataInicialMaisQuatro)+"-"+formatador2.format(Validacao.somaDias(data_inicial, 4));
		data_Mov5 = Validacao.get_dia_semana(FormataDataInicialMaisCinco)+"-"+formatador2.format(Validacao.somaDias(data_inicial, 5));
		data_Mov6 = Validacao.get_dia_semana(FormataDataInicialMaisSeis)+"-"+formatador2.format(Validacao.somaDias(data_inicial, 6));




		// Removing every tab first makes each call replace the seven pages instead of adding seven
		// more after the old ones.
		jTabbedPane1.removeAll();

		ImageIcon icon = null;
		JComponent tabpage0 = makeTextPanel("");
		JComponent tabpage1 = makeTextPanel("");
		JComponent tabpage2 = makeTextPanel("");
		JComponent tabpage3 = makeTextPanel("");
		JComponent tabpage4 = makeTextPanel("");
		JComponent tabpage5 = makeTextPanel("");
		JComponent tabpage6 = makeTextPanel("");			

		jTabbedPane1.addTab(data_Mov0, icon, tabpage0,"Segunda");
		tabpage0.setLayout(null);							
		jTabbedPane1.addTab(data_Mov1, icon, tabpage1,"Terca");
		tabpage1.setLayout(null);							
		jTabbedPane1.addTab(data_Mov2, icon, tabpage2,"Quarta");
		tabpage2.setLayout(null);							
		jTabbedPane1.addTab(data_Mov3, icon, tabpage3,"quinta");
		tabpage3.setLayout(null);							
		jTabbedPane1.addTab(data_Mov4, icon, tabpage4,"Sexta");
		tabpage4.setLayout(null);							
		jTabbedPane1.addTab(data_Mov5, icon, tabpage5,"Sabado");
		tabpage5.setLayout(null);							
		jTabbedPane1.addTab(data_Mov6, icon, tabpage6,"Domingo");
		tabpage6.setLayout(null);							




		// Passing the existing table to a new JScrollPane moves it out of the pane that held it
		// before, because a Swing component has only one parent. The table keeps its model and
		// column widths.
		jScrollTramitacao = new JScrollPane(jTableTramitacao);
		jScrollTramitacao.setVisible(true);
		jScrollTramitacao.setBounds(10, 20, 640, 260);
		jScrollTramitacao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage0.add(jScrollTramitacao);		


		// ITEM 1

		jScrollTramitacaoDiaMaiUm = new JScrollPane(jTableTramitacaoDiaMaiUm);
		jScrollTramitacaoDiaMaiUm.setVisible(true);
		jScrollTramitacaoDiaMaiUm.setBounds(10, 20, 640, 260);
		jScrollTramitacaoDiaMaiUm.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaiUm.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage1.add(jScrollTramitacaoDiaMaiUm);	


		// ITEM 2

		jScrollTramitacaoDiaMaisDois = new JScrollPane(jTableTramitacaoDiaMaisDois);
		jScrollTramitacaoDiaMaisDois.setVisible(true);
		jScrollTramitacaoDiaMaisDois.setBounds(10, 20, 640, 260);
		jScrollTramitacaoDiaMaisDois.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisDois.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage2.add(jScrollTramitacaoDiaMaisDois);	

		// ITEM 3

		jScrollTramitacaoDiaMaisTres = new JScrollPane(jTableTramitacaoDiaMaisTres);
		jScrollTramitacaoDiaMaisTres.setVisible(true);
		jScrollTramitacaoDiaMaisTres.setBounds(10, 20, 640, 260);
		jScrollTramitacaoDiaMaisTres.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisTres.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage3.add(jScrollTramitacaoDiaMaisTres);	


		// ITEM 4

		jScrollTramitacaoDiaMaisQuatro = new JScrollPane(jTableTramitacaoDiaMaisQuatro);
		jScrollTramitacaoDiaMaisQuatro.setVisible(true);
		jScrollTramitacaoDiaMaisQuatro.setBounds(10, 20, 640, 260);
		jScrollTramitacaoDiaMaisQuatro.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisQuatro.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage4.add(jScrollTramitacaoDiaMaisQuatro);	

		// ITEM 5

		jScrollTramitacaoDiaMaisCinco = new JScrollPane(jTableTramitacaoDiaMaisCinco);
		jScrollTramitacaoDiaMaisCinco.setVisible(true);
		jScrollTramitacaoDiaMaisCinco.setBounds(10, 20, 640, 260);
		jScrollTramitacaoDiaMaisCinco.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisCinco.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage5.add(jScrollTramitacaoDiaMaisCinco);	

		// ITEM 6

		jScrollTramitacaoDiaMaisSeis = new JScrollPane(jTableTramitacaoDiaMaisSeis);
		jScrollTramitacaoDiaMaisSeis.setVisible(true);
		jScrollTramitacaoDiaMaisSeis.setBounds(10, 20, 640, 260);
		jScrollTramitacaoDiaMaisSeis.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollTramitacaoDiaMaisSeis.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		tabpage6.add(jScrollTramitacaoDiaMaisSeis);	

		// Tab 0, day 0, is selected after each rebuild, whichever tab was open before.
		jTabbedPane1.getModel().setSelectedIndex(0);

		//FIM ITENS

		MontagridMatriz(Opec0071.getcod_rede(),FormataDataInicial);

		// Every day query uses Opec0071.getcod_rede, the code left by the last lookup, and not the
		// text field. The text field and the record only agree after buscar has run.
		MontagridMatrizDiaMaiUm(Opec0071.getcod_rede(),FormataDataInicialMaisUM);
		MontagridMatrizDiaMaisDois(Opec0071.getcod_rede(),FormataDataInicialMaisDois);
		MontagridMatrizDiaMaisTres(Opec0071.getcod_rede(),FormataDataInicialMaisTres);
		MontagridMatrizDiaMaisQuatro(Opec0071.getcod_rede(),FormataDataInicialMaisQuatro);
		MontagridMatrizDiaMaisCinco(Opec0071.getcod_rede(),FormataDataInicialMaisCinco);
		MontagridMatrizDiaMaisSeis(Opec0071.getcod_rede(),FormataDataInicialMaisSeis);


	}
	/**
	 * Copies the shared record into the form. The code goes through Integer.toString, so a code of
	 * 7 shows as "7", and a record cleared to code 0 shows "0".
	 */
	void buscar()
	{
		String str = "";
		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);
	}
	/**
	 * Resets the screen: the date becomes the result of Validacao.somaDias for the current time
	 * and 1, the same helper used for the week offsets. The record and the text fields are cleared
	 * and all seven grids emptied. The static tab titles are left as they were until the next
	 * buscarOpec0070.
	 */
	void LimparImagem()
	{
		Forminicial.setValue(Validacao.somaDias(new Date(), 1));
		Opec0071.LimpaVariavelOpec0071();
		Formemissora.setText("");
		Formcod_rede.setText("");
		Formsigla.setText("");
		Formprograma.setText("");
		Formhora_inicial.setText("");

		TableModelTramitacao.setRowCount(0);
		TableModelTramitacaoDiaMaiUm.setRowCount(0);
		TableModelTramitacaoDiaMaisDois.setRowCount(0);
		TableModelTramitacaoDiaMaisTres.setRowCount(0);
		TableModelTramitacaoDiaMaisQuatro.setRowCount(0);
		TableModelTramitacaoDiaMaisCinco.setRowCount(0);
		TableModelTramitacaoDiaMaisSeis.setRowCount(0);


		Formcod_rede.requestFocus();
	}
	/**
	 * Moves the form back into the record: the code through CampointeiroChave and the name through
	 * setemissora. It is the reverse direction of buscar.
	 */
	void AtualizarTelaBuffer()
	{
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
	}	
	/**
	 * Makes the key fields editable again. The clear paths call it right after LimparImagem so a
	 * new code can be typed.
	 */
	void HabilitaFormOpec3227()
	{
		Formemissora.setEditable(true);                    
		Formcod_rede.setEditable(true);
		Formsigla.setEditable(true);
		Formprograma.setEditable(true);
	}
	/**
	 * Locks the code and name after a record is loaded. A non-editable JTextField still takes
	 * focus and key events, so the F-key navigation in keyPressed keeps working on the locked code
	 * field.
	 */
	void DesativaFormOpec3227()	
	{
		Formemissora.setEditable(false);                    
		Formcod_rede.setEditable(false);
	}
	void DesativaFormOpec0070()	
	{
		Formsigla.setEditable(false);
		Formprograma.setEditable(false);

	}

	public int ValidarDD() {
		return 0;
	}
	/**
	 * Writes the typed code into the shared record. Empty text becomes 0. Otherwise
	 * Integer.parseInt is used, so "12" gives 12, while text with spaces or letters throws
	 * NumberFormatException, which is not caught here or in the callers shown.
	 */
	void CampointeiroChave()
	{
		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if (Formnulo.length()==0){
			Opec0071.setcod_rede(0);
		} else
		{
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}


	/**
	 * State for QuebraQuadro: the running total and the last block key seen. Both start empty, so
	 * the first call with any non-empty key resets the total.
	 */
	private String somatoria_horas = "";
	private String quadro_anterior = "";

	/**
	 * Resets the running total to "00:00:00" whenever the block key differs from the previous
	 * call. For keys A, A, B the reset happens on the first and third calls. The hora argument is
	 * not read.
	 */
	public void QuebraQuadro(String quadro, String hora)
	{

		if (!quadro.equals(quadro_anterior))
		{
			somatoria_horas = "00:00:00";
			quadro_anterior = quadro;
		}

	}

	/**
	 * Fills the day-0 grid: opec0075 rows for the given date and station, joined to opec0070 where
	 * opec0070.sigla equals opec0075.programa. Rows whose prog_cancelado is 'S' or whose program's
	 * tipo_programa is '3' are dropped. The model is cleared first, so an empty result leaves an
	 * empty grid.
	 */
	public void MontagridMatriz(int codigo_emissora,String data_prog)
	{

		TableModelTramitacao.setRowCount(0);

		String q="";
		q = q + " select opec0075.horario_prog , opec0075.fim_programacao,";
		q = q + " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
		q = q + " from opec0075";
		q = q + " inner join opec0070 on opec0070.sigla = opec0075.programa";
		// Both values go into the SQL as quoted literals; station 12 and a formatted date d give
		// data_prog = 'd' and emissora = '12'.
		q = q + " where opec0075.data_prog = '"+data_prog+"' and opec0075.emissora = '"+codigo_emissora+"'";
		q = q + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";

		// The order is date, then rota, station, m_tarde, start time and program, so rows group by
		// rota and m_tarde before time and do not follow start time alone.
		q = q + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

		Connection con = Conexao.obterConexao();

		try{

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				Vector linhagrid3 = new Vector();
				// Start and end times pass through Mascara.HORA.mascarar_hora before display.
				// Column 2 joins sigla and name with " - " in SQL, and any null column makes trim
				// throw, which lands in the generic catch.
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				linhagrid3.addElement(rs.getString(3).trim());
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelTramitacao.addRow(linhagrid3);
			}
			TableModelTramitacao.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1){
			// Errors are shown in a dialog with the driver's message and are not rethrown.
			// buscarOpec0070 still goes on to the next day's query.
			JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e2){
			JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
	}


	//ITEM 1 DIA	
	public void MontagridMatrizDiaMaiUm(int codigo_emissora,String data_prog)
	{

		// Same query and row layout as MontagridMatriz, writing into the day +1 model;
		// buscarOpec0070 passes the start date plus one day.
		TableModelTramitacaoDiaMaiUm.setRowCount(0);

		String q="";
		q = q + " select opec0075.horario_prog , opec0075.fim_programacao,";
		q = q + " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
		q = q + " from opec0075";
		q = q + " inner join opec0070 on opec0070.sigla = opec0075.programa";
		q = q + " where opec0075.data_prog = '"+data_prog+"' and opec0075.emissora = '"+codigo_emissora+"'";
		q = q + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";

		q = q + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

		Connection con = Conexao.obterConexao();

		try{

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				linhagrid3.addElement(rs.getString(3).trim());
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelTramitacaoDiaMaiUm.addRow(linhagrid3);
			}
			TableModelTramitacaoDiaMaiUm.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1){
			JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e2){
			JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
	}

	//ITEM 2 DIA	
	public void MontagridMatrizDiaMaisDois(int codigo_emissora,String data_prog)
	{

		// Same as MontagridMatriz for the day +2 model; buscarOpec0070 supplies the date two days
		// after the start.
		TableModelTramitacaoDiaMaisDois.setRowCount(0);

		String q="";
		q = q + " select opec0075.horario_prog , opec0075.fim_programacao,";
		q = q + " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
		q = q + " from opec0075";
		q = q + " inner join opec0070 on opec0070.sigla = opec0075.programa";
		q = q + " where opec0075.data_prog = '"+data_prog+"' and opec0075.emissora = '"+codigo_emissora+"'";
		q = q + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";

		q = q + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

		Connection con = Conexao.obterConexao();

		try{

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				linhagrid3.addElement(rs.getString(3).trim());
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelTramitacaoDiaMaisDois.addRow(linhagrid3);
			}
			TableModelTramitacaoDiaMaisDois.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1){
			JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e2){
			JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
	}

	//ITEM 3 DIA	
	public void MontagridMatrizDiaMaisTres(int codigo_emissora,String data_prog)
	{

		// Same as MontagridMatriz for the day +3 model, with the start date plus three days.
		TableModelTramitacaoDiaMaisTres.setRowCount(0);

		String q="";
		q = q + " select opec0075.horario_prog , opec0075.fim_programacao,";
		q = q + " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
		q = q + " from opec0075";
		q = q + " inner join opec0070 on opec0070.sigla = opec0075.programa";
		q = q + " where opec0075.data_prog = '"+data_prog+"' and opec0075.emissora = '"+codigo_emissora+"'";
		q = q + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";

		q = q + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

		Connection con = Conexao.obterConexao();

		try{

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				linhagrid3.addElement(rs.getString(3).trim());
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelTramitacaoDiaMaisTres.addRow(linhagrid3);
			}
			TableModelTramitacaoDiaMaisTres.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1){
			JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e2){
			JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
	}

	//ITEM 4 DIA	
	public void MontagridMatrizDiaMaisQuatro(int codigo_emissora,String data_prog)
	{

		// Same as MontagridMatriz for the day +4 model, with the start date plus four days.
		TableModelTramitacaoDiaMaisQuatro.setRowCount(0);

		String q="";
		q = q + " select opec0075.horario_prog , opec0075.fim_programacao,";
		q = q + " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
		q = q + " from opec0075";
		q = q + " inner join opec0070 on opec0070.sigla = opec0075.programa";
		q = q + " where opec0075.data_prog = '"+data_prog+"' and opec0075.emissora = '"+codigo_emissora+"'";
		q = q + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";

		q = q + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

		Connection con = Conexao.obterConexao();

		try{

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				linhagrid3.addElement(rs.getString(3).trim());
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelTramitacaoDiaMaisQuatro.addRow(linhagrid3);
			}
			TableModelTramitacaoDiaMaisQuatro.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1){
			JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e2){
			JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
	}

	//ITEM 5 DIA	
	public void MontagridMatrizDiaMaisCinco(int codigo_emissora,String data_prog)
	{

		// Same as MontagridMatriz for the day +5 model, with the start date plus five days.
		TableModelTramitacaoDiaMaisCinco.setRowCount(0);

		String q="";
		q = q + " select opec0075.horario_prog , opec0075.fim_programacao,";
		q = q + " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
		q = q + " from opec0075";
		q = q + " inner join opec0070 on opec0070.sigla = opec0075.programa";
		q = q + " where opec0075.data_prog = '"+data_prog+"' and opec0075.emissora = '"+codigo_emissora+"'";
		q = q + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";

		q = q + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

		Connection con = Conexao.obterConexao();

		try{

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				linhagrid3.addElement(rs.getString(3).trim());
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelTramitacaoDiaMaisCinco.addRow(linhagrid3);
			}
			TableModelTramitacaoDiaMaisCinco.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1){
			JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e2){
			JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
	}

	//ITEM 6 DIA	
	public void MontagridMatrizDiaMaisSeis(int codigo_emissora,String data_prog)
	{

		// Same as MontagridMatriz for the day +6 model, the last of the week, with the start date
		// plus six days.
		TableModelTramitacaoDiaMaisSeis.setRowCount(0);

		String q="";
		q = q + " select opec0075.horario_prog , opec0075.fim_programacao,";
		q = q + " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
		q = q + " from opec0075";
		q = q + " inner join opec0070 on opec0070.sigla = opec0075.programa";
		q = q + " where opec0075.data_prog = '"+data_prog+"' and opec0075.emissora = '"+codigo_emissora+"'";
		q = q + " and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";

		q = q + " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

		Connection con = Conexao.obterConexao();

		try{

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) 
			{
				Vector linhagrid3 = new Vector();
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(1).trim()));
				linhagrid3.addElement(Mascara.HORA.mascarar_hora(rs.getString(2).trim()));
				linhagrid3.addElement(rs.getString(3).trim());
				linhagrid3.addElement(rs.getString(4).trim());
				TableModelTramitacaoDiaMaisSeis.addRow(linhagrid3);
			}
			TableModelTramitacaoDiaMaisSeis.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		}
		catch (SQLException e1){
			JOptionPane.showMessageDialog(null,"JFin10190 - Erro 11 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
		catch (Exception e2){
			JOptionPane.showMessageDialog(null,"JFin10190  - Erro 12 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); }
	}

	public void keyTyped(KeyEvent e) {

	}

	public void keyPressed(KeyEvent e){
		// Only the code field is registered, so the source is always that field. Its name is set,
		// which keeps the getName().equals calls below from seeing null.
		int tecla = e.getKeyCode();
		// Salvar.
		if (tecla == KeyEvent.VK_F2)
		{
			// F2 never saves. It shows the refusal and returns before any other key check.
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;

		}
		// Limpar.
		if(tecla == KeyEvent.VK_F5)
		{
			// F5 clears the record, fields and grids, then unlocks the fields, like the Limpar
			// button.
			LimparImagem();
			HabilitaFormOpec3227();
		}
		// F6 never deletes; it only shows the refusal.
		if (tecla == KeyEvent.VK_F6)
		{
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;

		}
		// F7 - Ir para o registro Anterior.
		if(tecla == KeyEvent.VK_F7)
		{
			// F7 first writes the typed code into the record so BuscarMenorOpec0071 starts from
			// it. The result is copied back and locked. The week grids are not reloaded on this
			// path.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora"))
			{
				CampointeiroChave(); 
				Opec0071.BuscarMenorOpec0071();
				buscar();
				DesativaFormOpec3227();
			}
		}
		// F8 - Ir para o registro Posterior.
		if(tecla == KeyEvent.VK_F8)
		{
			// F8 mirrors F7 with BuscarMaiorOpec0071, again starting from the code currently
			// typed.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora"))
			{
				CampointeiroChave(); 
				Opec0071.BuscarMaiorOpec0071();
				buscar();
				DesativaFormOpec3227();
			}
		}
		// F9 - Ir para o Último Registro.
		if(tecla == KeyEvent.VK_F9)
		{
			// F9 moves to the last record without reading the field, so whatever is typed is
			// ignored.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora"))
			{
				Opec0071.FimarquivoOpec0071();
				buscar();
				DesativaFormOpec3227();
			}
		}
		// F3 - Ir para o primeiro Registro.
		if(tecla == KeyEvent.VK_F3)
		{
			// F3 moves to the first record, also ignoring the typed code.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora"))
			{
				Opec0071.InicioarquivoOpec0071();
				buscar();
				DesativaFormOpec3227();
			}
		}
		// Enter.
		if(tecla == KeyEvent.VK_ENTER)
		{
			// Enter looks up the typed code like focus loss does, filling and locking the form
			// only on a return of 1. Unlike focus loss, it does not call buscarOpec0070, so the
			// grids keep their old rows until the field loses focus.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoemissora"))
			{
				CampointeiroChave();
				Opec0071.BuscarOpec0071();
				int i = Opec0071.getRetornoBancoOpec0071();
				if (i == 1)
				{
					buscar();
					DesativaFormOpec3227();
				}
			}
		}
	}

	/**
	 * Dispatches on the source's identity. The branches are separate ifs, but each compares
	 * against a different button, so one click runs one branch.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		if (o == jButtonLookupEmissora)
		{
			// The button is disabled before the picker is built. criarTelaLookupEmissora must
			// create the model before MontagridPesquisaLookupEmissora fills it.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora(); 
			MontagridPesquisaLookupEmissora();
		}
		if (o == jButtonLookupMatriz)
		{

			Date data_inicial = null; 
			// The day picker uses the date field and the code held in Opec0071, not the text
			// field. It therefore lists the station that was last loaded into the record.
			data_inicial = (Date) Forminicial.getValue();
			String FormataDataInicial = "";
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);

			jButtonLookupMatriz.setEnabled(false);
			criarTelaLookupMatriz(); 
			MontagridPesquisaLookupMatriz(Opec0071.getcod_rede(),FormataDataInicial);

		}

		if (o == jButtonExcluir)
		{
			// The delete button only shows the refusal; it never reaches the database.
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;

		}  

		// Salvar.
		if (o == jButtonSalvar)
		{
			// The save button only shows the refusal.
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;

		}
		// Limpar.
		if (o == jButtonLimpar)
		{
			// Same clear-and-unlock sequence as F5.
			LimparImagem();
			HabilitaFormOpec3227();
		}

		// <<.
		if (o == jButtonAnterior)
		{
			// Previous record, starting from the typed code. As with the keys, the grids keep the
			// week last loaded by buscarOpec0070.
			CampointeiroChave();         
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec3227();
		}
		// >>.
		if (o == jButtonProximo)
		{
			// Next record, starting from the typed code. The grids are not refreshed.
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();          
			buscar();
			DesativaFormOpec3227();
		}
		// >|.
		if (o == jButtonUltimo)
		{
			// Last record; the typed code is not read.
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec3227();
		}
		// |<.
		if (o == jButtonPrimeiro)
		{
			// First record; the typed code is not read.
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec3227();
		}
	}

	public void keyReleased(KeyEvent e) {

	}

	public void mouseClicked(MouseEvent e) {
		// Only the right button is acted on. This listener is added only to the code, name and
		// time fields, all of them JTextComponent, which is why the cast holds.
		// Botao_Direito_Mouse is built with the field, the source component and the click
		// position.
		if (e.getButton() == MouseEvent.BUTTON3){
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai,e.getComponent(), e.getX(), e.getY());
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
