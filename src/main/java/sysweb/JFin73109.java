/*
 * A Swing screen that asks for a start and end date and lists, per settlement date and checking
 * account, the summed net value, summed bank expense and row count from the sceretor table.
 * criarTela73109 builds the window, the date fields and the table, so it must run before any
 * handler fires. Leaving the end-date field (when the dates are in order) or pressing the read
 * button calls SelecaoRegistros. That method copies both dates into shared fields and then calls
 * MontagridContasaPagar, which rebuilds the table rows from a grouped query. F5 on the end-date
 * field or the clear button empties the table.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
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

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * The instance is its own listener: actionPerformed receives the toolbar buttons and the read
 * button, while the key and mouse methods serve only the end-date field.
 */
public class JFin73109 implements ActionListener, KeyListener, MouseListener {

	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	/**
	 * Both stay null until criarTela73109 replaces them with fields made by CalendarFactory.
	 */
	private DateField  data_inicio=null;
	private DateField  data_final=null ;
	
	JTextField FormstatusSceemp	= new JTextField("");

    /**
     * The only control that runs the query on demand.
     */
    private JButton jButtonLiquidaMovimento = new JButton("Leitura Movimento ");
    
	// tool bar 

	private JToolBar jToolBar1 = new JToolBar();

	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();

	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * Built in criarTela73109 over the linhas and colunas vectors; every query empties the model
	 * and refills it.
	 */
	private JTable jTable1=null;
	private JScrollPane  jScrollPane1=null;
	
    private Vector linhas=null;
	private Vector colunas=null;
	private DefaultTableModel TableModel1=null;
	
	private static final long serialVersionUID = 1L;
	private JTabbedPane jTabbedPane1 = null;
	 
	
	
	/**
	 * GridLayout(1, 1) stretches the label to fill the whole panel, and right alignment pushes its
	 * text to the right edge.
	 */
	protected JComponent makeTextPanel(String text) {
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.RIGHT);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	public void criarTela73109() {


		f.setSize(670, 500);
		f.setTitle("JFin73109 - Movimento Retorno");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the fixed 670x500 window; on a 1366x768 screen x = (1366-670)/2 = 348 and y =
		// (768-500)/2 = 134.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		JPanel pl = new JPanel(); 
	    // With no layout manager, each component added to this panel needs its own setBounds or it
	    // will not show.
	    pl.setLayout(null);  
		//Adicionar Botoes

		jButton1.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/ultimo.png")));

		jButton8.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource(
				"/imagem/excluir.png")));
		
		jButton12.setIcon(new ImageIcon(getClass().getResource(
		 		"/imagem/limpar_tudo.png")));

		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");

		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");

		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);

		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton1);
		jToolBar1.add(jButton2);
		jToolBar1.add(jButton3);
		jToolBar1.add(jButton4);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton12);
		jToolBar1.addSeparator();
		jToolBar1.add(jButton8);
		jToolBar1.add(jButton9);
		jToolBar1.setFloatable(false);
		jToolBar1.setVisible(true);
		jToolBar1.setBounds(1, 1, 250, 40);
		
		pl.add(jToolBar1, null);
		
		 //Data Apuracao

		 JLabel jLabel4DataInicio = new JLabel("Data Inicial");
		 jLabel4DataInicio.setBounds(70, 50, 120, 20);
		 jLabel4DataInicio.setVisible(true);
			
		 data_inicio= new DateField();
		 // The factory result replaces the DateField built on the line above, so only the
		 // factory-made field is placed and listened to.
		 data_inicio = CalendarFactory.createDateField();
		 data_inicio.setBounds(70, 70, 80, 20);

		 jLabel4DataInicio.setFont(new java.awt.Font("Dialog", 0, 12));
		 jLabel4DataInicio.setForeground(new Color(26, 32, 183)); 
			
		 data_inicio.setVisible(true);
	     pl.add(jLabel4DataInicio);
		 pl.add(data_inicio);
			
		//  Data Vencimento

		JLabel jLabel5DataFinal= new JLabel("Data Final");
		jLabel5DataFinal.setBounds(160, 50, 120, 20);
		jLabel5DataFinal.setVisible(true);

		 data_final= new DateField();
		 data_final= CalendarFactory.createDateField();
		 data_final.setBounds(160, 70, 80, 20);

		jLabel5DataFinal.setFont(new java.awt.Font("Dialog", 0, 12));
		jLabel5DataFinal.setForeground(new Color(26, 32, 183)); 
			
		 
		 data_final.setVisible(true);
	     pl.add(jLabel5DataFinal);
		 pl.add(data_final);	
			 
		 // Only the end-date field gets these listeners, so the F5 shortcut and the right-click
		 // menu work only while it has focus.
		 data_final.addKeyListener(this);
		 data_final.addMouseListener(this);
	 
		 data_final.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					Date dat_inicio = null;
					dat_inicio = (Date) data_inicio.getValue();
				    Date result_data = Validacao.somaDias(dat_inicio,30);
				}
			});

		// Leaving the end-date field checks the date order and runs the query only when the start
		// is not after the end.
		data_final.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {

					Date dat_inicio = null;
					Date dat_final = null;

					dat_inicio = (Date) data_inicio.getValue();
					dat_final  = (Date) data_final.getValue();
					
						// Equal dates pass, because after() is false for the same instant, and the
						// query then covers that single day.
						if ( dat_inicio.after(dat_final) ){
							JOptionPane.showMessageDialog(null,
									"Data Apuração maior Data Vencimento",
									"Operador", JOptionPane.INFORMATION_MESSAGE);
							return;
							
						}else{
							SelecaoRegistros();			
							}
					
								
				    }
		});			
			
		jButtonLiquidaMovimento.setVisible(true);
	    jButtonLiquidaMovimento.addActionListener(this);
	    jButtonLiquidaMovimento.setForeground(new Color(26, 32, 183));
	    jButtonLiquidaMovimento.setBounds(new Rectangle(280,  70, 210, 18));
	    jButtonLiquidaMovimento.setFont(new java.awt.Font("Dialog", 0, 11));
	    pl.add(jButtonLiquidaMovimento);
			
		
		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
		LimparImagem();
		data_inicio.requestFocus();
		
		
		// The table is built after the frame is shown and is added to the visible panel at the end
		// of this method.
		linhas=new Vector();
		colunas=new Vector();
		
		colunas.add("Data Movimento");
		colunas.add("Conta Corrente");
		colunas.add("Receita");
		colunas.add("Despesa Banco");
		colunas.add("Títulos");
		
		// The model holds the linhas vector, so addRow and setRowCount on it change the rows the
		// table displays.
		TableModel1 = new DefaultTableModel(linhas,colunas);
		jTable1= new JTable(TableModel1);
		jTable1.setVisible(true);
		jTable1.getTableHeader().setReorderingAllowed(false);
		jTable1.getTableHeader().setResizingAllowed(false);
		jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1.setForeground(Color.black);
		jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1.setGridColor(Color.lightGray);
		jTable1.setShowHorizontalLines(true);
		jTable1.setShowVerticalLines(true);
		jTable1.setEnabled(true);
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Clicking a header sorts the view only; view row indexes then differ from model indexes.
		jTable1.setAutoCreateRowSorter(true);
		// The widths add up to 4*120 + 110 = 590, which fits inside the 610-wide scroll pane.
		jTable1.getColumnModel().getColumn(0).setPreferredWidth(120);
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(120);
		jTable1.getColumnModel().getColumn(2).setPreferredWidth(120);
		jTable1.getColumnModel().getColumn(3).setPreferredWidth(120);
		jTable1.getColumnModel().getColumn(4).setPreferredWidth(110);
		// Columns 2 and 3 hold the BigDecimal sums and get the currency renderer; the date and
		// count columns hold plain strings.
		jTable1.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
		jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));
		
		jScrollPane1 = new JScrollPane(jTable1);
		jScrollPane1.setVisible(true);
		jScrollPane1.setBounds(20,100,610,335);
		jScrollPane1.setVerticalScrollBarPolicy( ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS );
		jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane1);
		}

    /**
     * Written by SelecaoRegistros and read by MontagridContasaPagar, so the query always uses the
     * dates captured at the last selection.
     */
    private Date datainicio=null;
	private Date datafinal=null;
	
	/**
	 * Reads both date fields into the shared fields first, because MontagridContasaPagar builds
	 * its SQL only from datainicio and datafinal.
	 */
	void SelecaoRegistros(){
		        
		datainicio = (Date) data_inicio.getValue();
		datafinal = (Date) data_final.getValue();

		@SuppressWarnings("unused")
		String z = Validacao.formato_postgres_data.format(datainicio);
		@SuppressWarnings("unused")
		String z2 = Validacao.formato_postgres_data.format(datafinal);
				
				MontagridContasaPagar();		
	}
	
	
	/**
	 * Clearing the rows first keeps repeated queries from appending to the previous result.
	 */
	public void MontagridContasaPagar() {
		TableModel1.setRowCount(0);
		
		Connection con = Conexao.obterConexao();
		String q = "";
		// Selected columns map by position to the reads below: 1 date, 2 account, 3 net sum, 4
		// bank expense sum, 5 group row count.
		q = q + " select data_liquida,conta_corrente, sum (valor_liquido) ,sum(despesa_banco), count(*)";
		q = q + " from sceretor";
		// java.sql.Date prints as yyyy-mm-dd, and both bounds use inclusive comparisons, so
		// records dated on the start or end day are included.
		q = q + " where data_liquida >='"+ new java.sql.Date(datainicio.getTime()) +"'";
		q = q + " and  data_liquida<='"+ new java.sql.Date(datafinal.getTime())+"'";
		// One grid row per distinct settlement date and account pair, ordered by date and then by
		// account.
		q = q + " group by data_liquida ,conta_corrente";
		q = q + " order by data_liquida ,conta_corrente";
		
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			
			while (rs.next() ) {

				// The group count goes through preencheZerosEsquerda with width 4, and the result
				// is kept as a String for the Títulos column.
				String contagem =  Validacao.preencheZerosEsquerda(rs.getInt(5), 4);
			    Vector linhagrid1 = new Vector();
				// The date is stored as formatted text, so the grid shows the user format rather
				// than a Date object.
				linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
			    linhagrid1.addElement(rs.getString(2));
			    linhagrid1.addElement(rs.getBigDecimal(3));
			    linhagrid1.addElement(rs.getBigDecimal(4));
			    linhagrid1.addElement(contagem);
			    TableModel1.addRow(linhagrid1);
			     	
			   				}
			// Tells the table to repaint everything after the batch of addRow calls.
			TableModel1.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
			} catch (SQLException eSql) {
			JOptionPane.showMessageDialog(null,
					"Retorno Banco - erro 15, falha na conexão ! \n"
							+ eSql.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				} catch (Exception eGeral) {	
			JOptionPane.showMessageDialog(null,
					"Retorno Banco  - erro 16, falha na conexão ! \n"+ eGeral.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}
	
	
	// =============================LIMPAR
		// IMAGEM==========================================
	void LimparImagem() {

	}

		// ==========================Atalhos==============================================================
	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
		// F5 empties the grid without touching the dates, so the next selection can rerun with the
		// same range.
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			TableModel1.setRowCount(0);
		}
	
	}
		// ======================= BOTOES
		// ======================================================================================
	
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		
		// Runs the query with the current date values; unlike leaving the end-date field, this
		// path does not check the start and end order.
		if (o == jButtonLiquidaMovimento) { // LIQUIDA

			SelecaoRegistros();
			}
		
		// Clears the grid the same way the F5 shortcut does.
		if (o == jButton12) { // LIMPAR
			LimparImagem();
			TableModel1.setRowCount(0);
			return;
			}

		}

		public void keyReleased(KeyEvent e) {
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getButton() == 1) {
		}
		// A right-click casts the clicked component to a text component and opens
		// Botao_Direito_Mouse at the click position.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
