/*
 * Places open requests from opec0204 into program breaks from opec0077, driven from a Swing form
 * that takes an emissora code, a date and an insertion type. The run button reads those inputs and
 * runs five passes in a fixed order: noite, tarde, manha, madrugada and quinto. Each Quantidade
 * pass lists the opec0204 rows whose requested and attended counts for that period still differ,
 * and for each row the matching Insercao method selects at most one eligible break and passes it
 * to an Opec0074 Incluir method. A pass runs again through its VerificaMovimento method for as
 * long as the shared Opec0074 flag shows that the last pass placed something. The other controls
 * keep the cod_rede and emissora fields in step with the shared Opec0071 instance.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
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

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

public class JOpec8773 implements ActionListener, KeyListener, MouseListener {

	/**
	 * The field has the same name as its type, and Java resolves the name to the variable first,
	 * so every Opec0071.x call in this class goes to this one instance. The lookups, buscar and
	 * the run button all read and write the state it holds.
	 */
	Opec0071 Opec0071 = new Opec0071();
	/**
	 * Single Opec0074 instance whose RetornoBancoOpec0074 flag is shared by every pass. The
	 * Quantidade methods reset it, read it after each Insercao call, and set it to the result of
	 * the whole pass before the VerificaMovimento method reads it.
	 */
	Opec0074 Opec0074 = new Opec0074();
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	// Formulario
	JTextField Formemissora = new JTextField("");
	/**
	 * Holds the typed emissora code. When the run button finds Validacao.getEmissora() equal to
	 * 99, it parses this text as the code to process.
	 */
	private JTextField Formcod_rede = new JTextField("");
	DateField Forminicial = new DateField();
	/**
	 * Display strings for the combo. The run button keeps only the first four characters after
	 * trimming, so "0301 - Calhau" becomes "0301", and that value is bound as codigo_tipo in every
	 * query.
	 */
	private String[] tipo = { "0201 - Rotativo", "0301 - Calhau",
			"0701 - Chamada" };	
	/**
	 * It has exactly three items and the maximum row count is set to 3, so the dropdown shows all
	 * of them without a scroll bar.
	 */
	private JComboBox ComboTipo = new JComboBox(tipo);
	// Objetos
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalvar = new JButton();
	private JButton jButtonExcluir = new JButton();
	private JButton jButtonLimpar = new JButton();
	/**
	 * Starts the five placement passes through actionPerformed, using the date, emissora and type
	 * currently on the form.
	 */
	private JButton jButtonRelatorio = new JButton("Executar Encaixe ");
	// LookupEmissora
	private JButton jButtonLookupEmissora = new JButton();
	/**
	 * These lookup fields stay null until criarTelaLookupEmissora builds them, and each call
	 * builds a new window and table model.
	 */
	private JTable jTableLookupEmissora = null;
	private JScrollPane jScrollLookupEmissora = null;
	private Vector linhasLookupEmissora = null;
	private Vector colunasLookupEmissora = null;
	private DefaultTableModel TableModelLookupEmissora = null;
	private JFrame JFrameLookupEmissora = null;

	// Grid Pesquisa Emissora
	public void criarTelaLookupEmissora() {
		// Definindo a janela
		JFrameLookupEmissora = new JFrame();
		// Builds the emissora lookup window: a two-column table of code and name inside a scroll
		// pane, plus a button that copies the selected row back into the form. It only builds an
		// empty model, so MontagridPesquisaLookupEmissora must be called afterwards to load the
		// rows, because that method writes into TableModelLookupEmissora.
		JPanel telaLookupEmissora = new JPanel();
		telaLookupEmissora.setLayout(null);
		telaLookupEmissora.setVisible(true);

		// Criando os vetores
		linhasLookupEmissora = new Vector();
		colunasLookupEmissora = new Vector();

		// Montando o cabeçalho
		colunasLookupEmissora.add("Código");
		colunasLookupEmissora.add("Emissora");

		// Criando o objeto TableModel para jTableLookupEmissora
		TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora,
				colunasLookupEmissora);
		// Criando a tabela jTableLookupEmissora
		jTableLookupEmissora = new JTable(TableModelLookupEmissora);

		// Definindo o objeto jTableLookupEmissora
		jTableLookupEmissora.setVisible(true);
		// Column reordering is turned off so column 0 is always the code and column 1 the name,
		// which is what the export listener reads.
		jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmissora.getTableHeader().setResizingAllowed(true);
		// Desabilita a movimentao de colunas
		jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setForeground(Color.black);
		jTableLookupEmissora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		jTableLookupEmissora.setSelectionBackground(Color.LIGHT_GRAY);
		jTableLookupEmissora.setGridColor(Color.lightGray);
		jTableLookupEmissora.setShowHorizontalLines(true);
		jTableLookupEmissora.setShowVerticalLines(true);
		jTableLookupEmissora.setEnabled(true); // Habilita a tabela
		jTableLookupEmissora.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Clicking a header sorts the rows. Selection and getValueAt on the JTable both use view
		// indexes, so export still reads the row the user sees as selected.
		jTableLookupEmissora.setAutoCreateRowSorter(true);
		jTableLookupEmissora.setFont(new Font("Dialog", Font.PLAIN, 11));
		// AUTO_RESIZE_OFF keeps these preferred widths of 80 and 300 pixels. Together they are
		// wider than the 400 pixel scroll pane, which is why the horizontal scroll bar is always
		// shown.
		jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);

		jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
		jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

		jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);
		jScrollLookupEmissora.setVisible(true);
		jScrollLookupEmissora.setBounds(20, 20, 400, 260);
		jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupEmissora.add(jScrollLookupEmissora);

		// Definindo o botão para o usuário obter o retorno das strings

		JButton ButtonExporta = new JButton("Exportar Item");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(150, 290, 140, 17);
		ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		ButtonExporta.setForeground(new Color(26, 32, 183));

		// Copies the selected row into the form: the code goes into Formcod_rede and the name into
		// Formemissora. It then closes the lookup and enables its button again, since
		// actionPerformed disabled that button before opening the window.
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupEmissora.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected. In that case the user gets a
				// message and the window stays open.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;
				// The values are trimmed before they reach the form, so padded database text does
				// not carry trailing spaces into the fields.
				obj = (Object) jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
				retorna = obj.toString().trim();
				Formcod_rede.setText(retorna);
				retorna = "";
				obj = null;
				obj = (Object) jTableLookupEmissora.getValueAt(
						jTableLookupEmissora.getSelectedRow(), 1);
				retorna = obj.toString().trim();
				Formemissora.setText(retorna);
				JFrameLookupEmissora.dispose();
				jButtonLookupEmissora.setEnabled(true);
			}
		});

		telaLookupEmissora.add(ButtonExporta);

		// Definindo a janela
		JFrameLookupEmissora.setSize(450, 350);
		JFrameLookupEmissora.setTitle("Consulta Emissoras");
		// HIDE_ON_CLOSE only hides the frame. The window listener below is what enables the lookup
		// button again when the user closes the window without exporting.
		JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		JFrameLookupEmissora.setResizable(false);

		JFrameLookupEmissora.add(telaLookupEmissora);
		JFrameLookupEmissora.setVisible(true);

		// Centralizando a janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = JFrameLookupEmissora.getSize();
		// This centers the window. On a 1920x1080 screen the 450x350 frame gets x = (1920-450)/2 =
		// 735 and y = (1080-350)/2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		JFrameLookupEmissora.setLocation(x, y);
		// windowClosed here is a private helper called from windowClosing. It is not the
		// WindowAdapter callback, so the button is re-enabled at the moment the user closes the
		// window.
		JFrameLookupEmissora.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEmissora.setEnabled(true);
			}
		});
	}

	/**
	 * Loads the rows of opec0071 into the lookup table. It needs TableModelLookupEmissora, so
	 * criarTelaLookupEmissora must have run first, as actionPerformed ensures.
	 */
	public void MontagridPesquisaLookupEmissora() {

		//------------------------------------------------------------
		// conectar banco postgres
	    //------------------------------------------------------------

		// limpar grid
		TableModelLookupEmissora.setRowCount(0);

		// Each call opens its own connection and closes it after reading. The row count is reset
		// just before, so calling this again replaces the rows instead of adding to them.
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select cod_rede, emissora ";
		q = q + " from opec0071 ";
		// When getEmissora returns 99, no where clause is added and every row is listed. Any other
		// value limits the list to that single cod_rede, so the user can only pick that one.
		if (Validacao.getEmissora() != 99) {
			q = q + " where cod_rede = " + Validacao.getEmissora() + "  ";
		}
		q = q + " order by cod_rede ; ";

		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {

				Vector linhagrid1 = new Vector();
				// Each grid row is [cod_rede as Integer, trimmed emissora], which matches the two
				// header columns built in criarTelaLookupEmissora.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmissora.addRow(linhagrid1);
			}// While
			TableModelLookupEmissora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e3) {
			// A failing query or connection only shows a message. The table keeps whatever rows
			// were added before the failure.
			JOptionPane.showMessageDialog(null,
					"JOpec7773 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
					"JOpec7773 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		}// catch
	}

	/**
	 * Builds and shows the main 530x220 form with a toolbar, the code and emissora fields with a
	 * lookup button, the date field, the type combo and the run button. It then clears the form
	 * and puts focus on the code field.
	 */
	public void criarTelaOpec8773() {
		f.setSize(530, 220);
		f.setTitle("JOpec8773 - Encaixe Indeterminados Diários");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// Centralizando a janela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// On a 1920x1080 screen this centers the 530x220 frame at x = 695 and y = 430.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		// Closing the main form also disposes any open lookup window, so no lookup is left
		// pointing at a hidden form.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				if (JFrameLookupEmissora != null)
					JFrameLookupEmissora.dispose();				
			}
		});

		// With a null layout, every component is placed by its setBounds call, so moving or
		// resizing anything means editing those coordinates.
		pl.setLayout(null);
		pl.setVisible(true);

		//-------------
		// Botões
		//-------------

		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/ultimo.png")));
		jButtonSalvar.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/salvar.png")));
		jButtonExcluir.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/excluir.png")));
		jButtonLimpar.setIcon(new ImageIcon(getClass().getResource(
				"/geral/imagem/limpar_tudo.png")));

		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar.setToolTipText(" Salvar (F2) ");
		jButtonExcluir.setToolTipText(" Excluir (F6) ");
		jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");

		// Every toolbar button shares actionPerformed, which tells them apart by event source. The
		// function keys in keyPressed repeat the same actions.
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

		//-------------------
		// Campo Código rede
		//-------------------

		JLabel lblcod_rede = new JLabel("Código Rede");
		lblcod_rede.setBounds(10, 50, 80, 20);
		lblcod_rede.setVisible(true);
		lblcod_rede.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcod_rede.setForeground(new Color(26, 32, 183));
		pl.add(lblcod_rede);

		Formcod_rede.setBounds(10, 70, 80, 20);
		Formcod_rede.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);
		// This is the only component that gets this class as a KeyListener, so the F-keys and
		// Enter in keyPressed only work while the code field has focus.
		Formcod_rede.addKeyListener(this);
		Formcod_rede.setVisible(true);
		Formcod_rede.addMouseListener(this);
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		// When the field loses focus with text in it, the text is parsed into Opec0071 and looked
		// up. Only when getRetornoBancoOpec0071 returns 1 are both fields refilled and the code
		// field locked. An empty field skips the lookup.
		Formcod_rede.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo;
				Formnulo = Formcod_rede.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChave();
					Opec0071.BuscarOpec0071();
					int i = Opec0071.getRetornoBancoOpec0071();
					if (i == 1) {
						buscar();
						DesativaFormOpec7773();
					}
				}
			}
		});
		pl.add(Formcod_rede);

		//-------------------
		// Campo Emissora
		//-------------------
		
		JLabel lblemissora = new JLabel("Emissora");
		lblemissora.setBounds(120, 50, 100, 20);
		lblemissora.setVisible(true);
		lblemissora.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblemissora.setForeground(new Color(26, 32, 183));
		pl.add(lblemissora);

		Formemissora.setBounds(120, 70, 350, 20);
		// Before the run button is pressed, this field is only filled from Opec0071 or from the
		// lookup. The run itself reads the emissora code from Formcod_rede or from Validacao.
		Formemissora.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 40, 0)); // nenhum
		Formemissora.setVisible(true);
		Formemissora.addMouseListener(this);
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formemissora.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formemissora);

		// Lookup Emissora
		jButtonLookupEmissora.setBounds(470, 70, 20, 20);
		// Opens the lookup window. actionPerformed disables the button while the window is open,
		// which prevents a second lookup window.
		jButtonLookupEmissora.setVisible(true);
		jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmissora.addActionListener(this);
		jButtonLookupEmissora.setEnabled(true);
		jButtonLookupEmissora.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmissora);

		//-------------------
		// campo data programação
		//-------------------
		
		JLabel lblinicial = new JLabel("Data Programação");
		lblinicial.setBounds(10, 100, 120, 20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinicial.setForeground(new Color(26, 32, 183));
		pl.add(lblinicial);

		// This replaces the screen's own date field with the one shown.
		Forminicial = CalendarFactory.createDateField();
		Forminicial.setBounds(10, 120, 100, 20);
		Forminicial.setVisible(true);
		pl.add(Forminicial);

		//-------------------
		// Campo Tipo
		//-------------------
		
		JLabel lbltipo = new JLabel("Tipo");
		lbltipo.setBounds(140, 100, 100, 20);
		lbltipo.setVisible(true);
		lbltipo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbltipo.setForeground(new Color(26, 32, 183));
		pl.add(lbltipo);

		// The combo also registers this class as an ActionListener. No branch in actionPerformed
		// matches it, so changing the type only affects the value read when the run button is
		// pressed.
		ComboTipo.setBounds(140, 120, 150, 20);
		ComboTipo.setForeground(new Color(255, 0, 0));
		ComboTipo.setVisible(true);
		ComboTipo.addActionListener(this);
		ComboTipo.setMaximumRowCount(3);
		pl.add(ComboTipo);

		//-------------------
		// Botão Executar
		//-------------------
		
		jButtonRelatorio.setBounds(310, 120, 200, 17);
		jButtonRelatorio.setToolTipText("Clique para Executar Encaixe Solicitado");
		jButtonRelatorio.setVisible(true);
		// Sends the click to the jButtonRelatorio branch of actionPerformed, which holds the whole
		// placement run.
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26, 32, 183));
		pl.add(jButtonRelatorio);

		//-------------------
		// Declaração Frame
		//-------------------		
		
		f.add(pl);
		// The frame is shown before LimparImagem runs, so the reset values and the focus request
		// apply to a visible window.
		f.setVisible(true);

		//-------------------
		// Limpa Imagem
		//-------------------
		
		LimparImagem();
		// LimparImagem sets the date to Validacao.data_hoje_usuario and the type to "0201 -
		// Rotativo". HabilitaFormOpec7773 then makes both text fields editable again.
		HabilitaFormOpec7773();
		Formcod_rede.requestFocus();

	}

	// ------------------------------------------------------------------------------------------------------------------

	public void InsercaoRotativoNoite(String codigoAutorizacao, Date DataMovimento,String tipoEnxaixe,int QuantidadeSolicitada,int codigoEmissora,String QualEspacoUsar) {
		//------------------------------------------------------------
	    // conectar banco postgres
	    //------------------------------------------------------------
		
		Connection con = Conexao.obterConexao();
		// Looks for at most one break that can take the night request for one autorizacao and, if
		// a row is found, passes it to Opec0074. QualEspacoUsar is the tipo_tempo of the request
		// and picks both the space and the break kind. Trimming it first matters because the
		// checks use equals("L"), equals("I") and equals("T").
		QualEspacoUsar = QualEspacoUsar.trim();
		String q = "";
		// The columns are read by position further down: 1 autorizacao, 2 titulo, 3 tempo, 4
		// tipo_tempo, 5 programa, 6 break77, 7 opec0204.codigo. Changing this list means changing
		// every rs.getX index below.
		q = q	+ "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
		q = q	+ "  titulo, tempo  , tipo_tempo ,opec0077.programa, ";
		q = q	+ "  break77, opec0204.codigo ";
		q = q	+ "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
		q = q	+ "  where opec0204.autorizacao= ? ";
		// The date is concatenated as Date.toString() text, while the autorizacao and type are
		// bound as parameters 1 and 2.
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		// Only the opec0215 row with codigo '1' supplies the period limits, so this join adds that
		// single row's limite and final columns to each candidate.
		q = q	+ "  and  opec0215.codigo = '1' ";
		q = q	+ "  and  opec0077.data_programa =  opec0204.data_inser ";
		q = q	+ "  and  opec0077.emissora =  opec0204.emissora ";
		q = q	+ "  and  opec0077.programa =  opec0070.sigla  ";

		// With "L" or "I" the break must have tempo_break_dis at least the request's tempo. Any
		// other value checks tempo_net_dis instead.
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "  and  ((tempo_break_dis >=  opec0204.tempo) )";
		} else {
			q = q	+ "  and  ((tempo_net_dis >=  opec0204.tempo) )";
		}
		q = q	+ "  and  opec0204.autorizacao = opec0073.autorizacao  ";
		// Only requests with noite_solic different from noite_atendido qualify, which is the same
		// test the night Quantidade query uses.
		q = q	+ "  and  noite_solic != noite_atendido ";
		// When inicio is after fim the window crosses midnight and the two hour tests are joined
		// by OR. With inicio 22:00 and fim 02:00, breaks at 23:00 and at 01:00 both pass.
		// Otherwise both hour tests must hold.
		q = q	+ "  and  (((opec0204.horario_inicio <= opec0204.horario_fim) and (opec0077.hora_pre >= opec0204.horario_inicio) and (opec0077.hora_pre <= opec0204.horario_fim)) or ((opec0204.horario_inicio > opec0204.horario_fim) and ((opec0077.hora_pre >= opec0204.horario_inicio) or (opec0077.hora_pre <= opec0204.horario_fim)))) ";
		// Night breaks are those whose hora_pre lies within opec0215's limite4..final4. The other
		// passes use limite3/final3 for tarde, limite2/final2 for manha and limite1/final1 for
		// madrugada.
		q = q	+ "  and  ((opec0077.hora_pre >= opec0215.limite4) and (opec0077.hora_pre <= opec0215.final4)) ";
		q = q	+ "  and  opec0070.deixa_rotativo = 'S' ";
		q = q	+ "  and opec0204.codigo_tipo= ? ";

		// "L" and "T" require break77 above '0'; "I" and any other value require break77 = '0'.
		// The Incluir calls below use the same split to pass "breakNormal" or "breakInter".
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("T")) {
			q = q	+ "  and  break77 > '0' ";
		} else {
			q = q	+ "  and  break77 = '0' ";
		}
		// Skips any break that already has an opec0201 row for the same emissora, programa, date,
		// break, space (LOC or NET) and insertion type, so a break is not offered twice for the
		// same type.
		q = q	+ "   and not exists ( ";
		q = q	+ "    select * from opec0201  ";
		q = q	+ "  \twhere opec0201.emissora =opec0204.emissora   ";
		q = q	+ "  \tand opec0201.programa =  opec0077.programa  ";
		q = q	+ "  \tand opec0201.data_programa =  opec0204.data_inser  ";
		q = q	+ "  \tand opec0201.break201 =  opec0077.break77   ";

		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "\tand opec0201.qual_espaco = 'LOC'   ";
		} else {
			q = q	+ " \tand opec0201.qual_espaco = 'NET' ";
		}
		q = q	+ "   and tipo_insercao  = opec0204.codigo_tipo  )  ";

		// The group by includes tempo_break_dis so that the order by below can sort on it.
		q = q	+ "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
		// Within the candidates, those with the smallest tempo_break_dis come first, so the limit
		// below takes the break with the least available local time that still fits.
		q = q	+ " order by autorizacao , titulo, tempo , programa ,opec0077.tempo_break_dis asc ";
		// At most one break is returned per call, so each Insercao call places at most one
		// insertion. More insertions for the same request come from the repeated passes.
		q = q	+ "  offset 0 limit 1 ";
		System.out.println(q);
		try {
			// Parameter 1 is the autorizacao and parameter 2 the insertion type, in the order
			// their placeholders appear in the query.
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, codigoAutorizacao);
			st.setString(2, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				// Maps tipo_tempo to the Incluir call. "L" gives the Local call with
				// "breakNormal", "I" gives Local with "breakInter", "T" gives Net with
				// "breakNormal", and any other value gives Net with "breakInter".
				if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
					if (QualEspacoUsar.equals("L")) {
						// The arguments are codigo (column 7), programa (column 5), break77 as int
						// (column 6), the emissora code, the date, the break kind, the period
						// label and tempo as BigDecimal (column 3), followed by the insertion
						// type.
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakNormal", "noite",rs.getBigDecimal(3),tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakInter", "noite",rs.getBigDecimal(3),tipoEnxaixe);
					}
				} else {
					if (QualEspacoUsar.equals("T")) {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakNormal", "noite",rs.getBigDecimal(3),tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakInter", "noite",rs.getBigDecimal(3),tipoEnxaixe);
					}
				}
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"Opec0074 - Erro 5 ! \n" + e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Opec0074 - Erro 6 ! \n" + e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		} // catch
	}// Function InsereRotativoNoite
		// ------------------------------------------------------------------------------------------------------------------

	public void InsercaoRotativoTarde(String codigoAutorizacao,Date DataMovimento, String tipoEnxaixe,int QuantidadeSolicitada, int codigoEmissora,String QualEspacoUsar) {
		// Same selection as the night query, using tarde_solic/tarde_atendido and opec0215's
		// limite3..final3, with "tarde" as the period label.
		QualEspacoUsar = QualEspacoUsar.trim();
		Connection con = Conexao.obterConexao();
		int RetornoBancoOpec0074  = 0;
		String q = "";
		q = q	+ "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
		q = q	+ "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
		q = q	+ "  break77, opec0204.codigo ";
		q = q	+ "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
		q = q	+ "  where opec0204.autorizacao= ? ";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and  opec0215.codigo = '1' ";
		q = q	+ "  and  opec0077.data_programa =  opec0204.data_inser ";
		q = q	+ "  and  opec0077.emissora =  opec0204.emissora ";
		q = q	+ "  and  opec0077.programa =  opec0070.sigla  ";

		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "  and  ((tempo_break_dis >=  opec0204.tempo) )";
		} else {
			q = q	+ "  and  ((tempo_net_dis >=  opec0204.tempo) )";
		}
		q = q	+ "  and  opec0204.autorizacao = opec0073.autorizacao  ";
		q = q	+ "  and  tarde_solic != tarde_atendido ";
		// Same wrap-around hour test as the night query, so a request window that crosses midnight
		// is handled in the same way.
		q = q	+ "  and  (((opec0204.horario_inicio <= opec0204.horario_fim) and (opec0077.hora_pre >= opec0204.horario_inicio) and (opec0077.hora_pre <= opec0204.horario_fim)) or ((opec0204.horario_inicio > opec0204.horario_fim) and ((opec0077.hora_pre >= opec0204.horario_inicio) or (opec0077.hora_pre <= opec0204.horario_fim)))) ";
		q = q	+ "  and  ((opec0077.hora_pre >= opec0215.limite3) and (opec0077.hora_pre <= opec0215.final3)) ";
		q = q	+ "  and  opec0070.deixa_rotativo = 'S' ";
		q = q	+ "  and opec0204.codigo_tipo= ? ";
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("T")) {
			q = q	+ "  and  break77 > '0' ";
		} else {
			q = q	+ "  and  break77 = '0' ";
		}		
		q = q	+ "   and not exists ( ";
		q = q	+ "    select * from opec0201  ";
		q = q	+ "  \twhere opec0201.emissora =opec0204.emissora   ";
		q = q	+ "  \tand opec0201.programa =  opec0077.programa  ";
		q = q	+ "  \tand opec0201.data_programa =  opec0204.data_inser  ";
		q = q	+ "  \tand opec0201.break201 =  opec0077.break77   ";

		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "\tand opec0201.qual_espaco = 'LOC'   ";
		} else {
			q = q	+ " \tand opec0201.qual_espaco = 'NET' ";
		}
		q = q	+ "   and tipo_insercao  =opec0204.codigo_tipo  )  ";

		q = q	+ "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";

		// There is no order by before the limit here, so the query does not fix which of several
		// candidate breaks is returned, unlike the night query.
		q = q	+ "  offset 0 limit 1 ";

		System.out.println(q);

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, codigoAutorizacao);
			st.setString(2, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
					if (QualEspacoUsar.equals("L")) {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),
								rs.getString(5), rs.getInt(6),
								codigoEmissora, DataMovimento, "breakNormal",
								"tarde", rs.getBigDecimal(3),
								tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),
								rs.getString(5), rs.getInt(6),
								codigoEmissora, DataMovimento, "breakInter",
								"tarde", rs.getBigDecimal(3),
								tipoEnxaixe);
					}

				} else {
					if (QualEspacoUsar.equals("T")) {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),
								rs.getString(5), rs.getInt(6),
								codigoEmissora, DataMovimento, "breakNormal",
								"tarde", rs.getBigDecimal(3),
								tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),
								rs.getString(5), rs.getInt(6),
								codigoEmissora, DataMovimento, "breakInter",
								"tarde", rs.getBigDecimal(3),
								tipoEnxaixe);
					}
				}
				RetornoBancoOpec0074 = 1 ; 
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
	}// Function Insere Rotativo Tarde
	// ------------------------------------------------------------------------------------------------------------------

	public void InsercaoRotativoManha(String codigoAutorizacao,Date DataMovimento, String tipoEnxaixe,int QuantidadeSolicitada, int codigoEmissora,String QualEspacoUsar) {
		// Morning version: it uses manha_solic/manha_atendido and limite2..final2, and passes
		// "manha" as the label.
		QualEspacoUsar = QualEspacoUsar.trim();
		Connection con = Conexao.obterConexao();
		int RetornoBancoOpec0074  = 0;
		String q = "";
		q = q	+ "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
		q = q	+ "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
		q = q	+ "  break77, opec0204.codigo ";
		q = q	+ "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
		q = q	+ "  where opec0204.autorizacao= ? ";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and  opec0215.codigo = '1' ";
		q = q	+ "  and  opec0077.data_programa =  opec0204.data_inser ";
		q = q	+ "  and  opec0077.emissora =  opec0204.emissora ";
		q = q	+ "  and  opec0077.programa =  opec0070.sigla  ";

		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "  and  ((tempo_break_dis >=  opec0204.tempo) )";
		} else {
			q = q	+ "  and  ((tempo_net_dis >=  opec0204.tempo) )";
		}
		q = q	+ "  and  opec0204.autorizacao = opec0073.autorizacao  ";
		q = q	+ "  and  manha_solic != manha_atendido ";
		q = q	+ "  and  (((opec0204.horario_inicio <= opec0204.horario_fim) and (opec0077.hora_pre >= opec0204.horario_inicio) and (opec0077.hora_pre <= opec0204.horario_fim)) or ((opec0204.horario_inicio > opec0204.horario_fim) and ((opec0077.hora_pre >= opec0204.horario_inicio) or (opec0077.hora_pre <= opec0204.horario_fim)))) ";
		q = q	+ "  and  ((opec0077.hora_pre >= opec0215.limite2) and (opec0077.hora_pre <= opec0215.final2)) ";
		q = q	+ "  and  opec0070.deixa_rotativo = 'S' ";
		q = q	+ "  and opec0204.codigo_tipo= ? ";
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("T")) {
			// For "L" and "T", the morning query also requires break77 below '8888' on top of the
			// above-'0' test. The other passes use only break77 > '0'.
			q = q	+ " and  ((break77 > '0' ) and  (   break77 < '8888' ) )  ";
		} else {
			q = q	+ "  and  break77 = '0' ";
		}

		q = q	+ "   and not exists ( ";
		q = q	+ "    select * from opec0201  ";
		q = q	+ "  \twhere opec0201.emissora =opec0204.emissora   ";
		q = q	+ "  \tand opec0201.programa =  opec0077.programa  ";
		q = q	+ "  \tand opec0201.data_programa =  opec0204.data_inser  ";
		q = q	+ "  \tand opec0201.break201 =  opec0077.break77   ";
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "\tand opec0201.qual_espaco = 'LOC'   ";
		} else {
			q = q	+ " \tand opec0201.qual_espaco = 'NET' ";
		}
		q = q	+ "    and tipo_insercao  =opec0204.codigo_tipo  )  ";

		q = q	+ "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";

		q = q	+ "  offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, codigoAutorizacao);
			st.setString(2, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
					if (QualEspacoUsar.equals("L")) {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakNormal", "manha",rs.getBigDecimal(3),tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakInter", "manha",rs.getBigDecimal(3),tipoEnxaixe);
					}

				} else {
					if (QualEspacoUsar.equals("T")) {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),
								rs.getString(5), rs.getInt(6),
								codigoEmissora, DataMovimento, "breakNormal",
								"manha", rs.getBigDecimal(3),
								tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),
								rs.getString(5), rs.getInt(6),
								codigoEmissora, DataMovimento, "breakInter",
								"manha", rs.getBigDecimal(3),
								tipoEnxaixe);
					}
				}
				RetornoBancoOpec0074 = 1 ; 
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
	}// Function Insere Rotativo Manha
	// ------------------------------------------------------------------------------------------------------------------

	public void InsercaoRotativoMadrugada(String codigoAutorizacao,Date DataMovimento, String tipoEnxaixe,int QuantidadeSolicitada, int codigoEmissora,String QualEspacoUsar) {
		// Madrugada version: it uses madrug_solic/madrug_atendido and limite1..final1, and passes
		// "madrugada" as the label.
		QualEspacoUsar = QualEspacoUsar.trim();
		Connection con = Conexao.obterConexao();
		int RetornoBancoOpec0074  = 0;
		String q = "";
		q = q	+ "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
		q = q	+ "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
		q = q	+ "  break77, opec0204.codigo ";
		q = q	+ "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
		q = q	+ "  where opec0204.autorizacao= ? ";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and  opec0215.codigo = '1' ";
		q = q	+ "  and  opec0077.data_programa =  opec0204.data_inser ";
		q = q	+ "  and  opec0077.emissora =  opec0204.emissora ";
		q = q	+ "  and  opec0077.programa =  opec0070.sigla  ";

		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "  and  ((tempo_break_dis >=  opec0204.tempo) )";
		} else {
			q = q	+ "  and  ((tempo_net_dis >=  opec0204.tempo) )";
		}
		q = q	+ "  and  opec0204.autorizacao = opec0073.autorizacao  ";
		q = q	+ "  and  madrug_solic != madrug_atendido ";
		q = q	+ "  and  (((opec0204.horario_inicio <= opec0204.horario_fim) and (opec0077.hora_pre >= opec0204.horario_inicio) and (opec0077.hora_pre <= opec0204.horario_fim)) or ((opec0204.horario_inicio > opec0204.horario_fim) and ((opec0077.hora_pre >= opec0204.horario_inicio) or (opec0077.hora_pre <= opec0204.horario_fim)))) ";
		q = q	+ "  and  ((opec0077.hora_pre >= opec0215.limite1) and (opec0077.hora_pre <= opec0215.final1)) ";
		q = q	+ "  and  opec0070.deixa_rotativo = 'S' ";
		q = q	+ "  and opec0204.codigo_tipo= ? ";
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("T")) {
			q = q	+ "  and  break77 > '0' ";
		} else {
			q = q	+ "  and  break77 = '0' ";
		}
		q = q	+ "   and not exists ( ";
		q = q	+ "    select * from opec0201  ";
		q = q	+ "  \twhere opec0201.emissora =opec0204.emissora   ";
		q = q	+ "  \tand opec0201.programa =  opec0077.programa  ";
		q = q	+ "  \tand opec0201.data_programa =  opec0204.data_inser  ";
		q = q	+ "  \tand opec0201.break201 =  opec0077.break77   ";
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "\tand opec0201.qual_espaco = 'LOC'   ";
		} else {
			q = q	+ " \tand opec0201.qual_espaco = 'NET' ";
		}
		q = q	+ "   and tipo_insercao  =opec0204.codigo_tipo  )  ";
		q = q	+ "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
		q = q	+ "  offset 0 limit 1 ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, codigoAutorizacao);
			st.setString(2, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {

				if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
					if (QualEspacoUsar.equals("L")) {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakNormal", "madrugada",rs.getBigDecimal(3),tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakInter", "madrugada",rs.getBigDecimal(3),tipoEnxaixe);
					}
				} else {
					if (QualEspacoUsar.equals("T")) {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakNormal", "madrugada",rs.getBigDecimal(3),tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7), rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakInter", "madrugada",rs.getBigDecimal(3),tipoEnxaixe);
					}
				}
				RetornoBancoOpec0074 = 1 ;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,	"Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,	"Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador",	JOptionPane.ERROR_MESSAGE);
		} // catch
	}// FuncTION Insere Rotativo Madrugada

	// ------------------------------------------------------------------------------------------------------------------

	public void InsercaoRotativoQuinto(String codigoAutorizacao,Date DataMovimento, String tipoEnxaixe,int QuantidadeSolicitada, int codigoEmissora,String QualEspacoUsar) {
		//------------------------------------------------------------
	    // conectar banco postgres
	    //------------------------------------------------------------

		Connection con = Conexao.obterConexao();
		// Quinto version: it uses quinto_elem_sol/quinto_ele_at, and QualEspacoUsar is not trimmed
		// here because QuantidadeInsercaoRotativoQuinto trims the value before passing it.
		int RetornoBancoOpec0074  = 0;
		String q = "";
		q = q	+ "  select   DISTINCT ON ( autorizacao , titulo, tempo , programa  ) opec0204.autorizacao, ";
		q = q	+ "  titulo,tempo  , tipo_tempo ,opec0077.programa, ";
		q = q	+ "  break77, opec0204.codigo ";
		q = q	+ "  from opec0204 , opec0077 , opec0070 , opec0215 , opec0073 ";
		q = q	+ "  where opec0204.autorizacao= ? ";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and  opec0215.codigo = '1' ";
		q = q	+ "  and  opec0077.data_programa =  opec0204.data_inser ";
		q = q	+ "  and  opec0077.emissora =  opec0204.emissora ";
		q = q	+ "  and  opec0077.programa =  opec0070.sigla  ";

		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "  and  ((tempo_break_dis >=  opec0204.tempo) )";
		} else {
			q = q	+ "  and  ((tempo_net_dis >=  opec0204.tempo) )";
		}
		q = q	+ "  and  opec0204.autorizacao = opec0073.autorizacao  ";
		q = q	+ "  and quinto_elem_sol != quinto_ele_at";
		q = q	+ "  and  (((opec0204.horario_inicio <= opec0204.horario_fim) and (opec0077.hora_pre >= opec0204.horario_inicio) and (opec0077.hora_pre <= opec0204.horario_fim)) or ((opec0204.horario_inicio > opec0204.horario_fim) and ((opec0077.hora_pre >= opec0204.horario_inicio) or (opec0077.hora_pre <= opec0204.horario_fim)))) ";
		// The hour span runs from the manha start limite2 to the night end final4, so this pass
		// can use any break between those two limits.
		q = q	+ "  and  ((opec0077.hora_pre >= opec0215.limite2) and (opec0077.hora_pre <= opec0215.final4)) ";
		q = q	+ "  and  opec0070.deixa_rotativo = 'S' ";
		q = q	+ "  and opec0204.codigo_tipo= ? ";

		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("T")) {
			q = q	+ "  and  break77 > '0' ";
		} else {
			q = q	+ "  and  break77 = '0' ";
		}
		q = q	+ "   and not exists ( ";
		q = q	+ "    select * from opec0201  ";
		q = q	+ "  \twhere opec0201.emissora =opec0204.emissora   ";
		q = q	+ "  \tand opec0201.programa =  opec0077.programa  ";
		q = q	+ "  \tand opec0201.data_programa =  opec0204.data_inser  ";
		q = q	+ "  \tand opec0201.break201 =  opec0077.break77   ";
		if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
			q = q	+ "\tand opec0201.qual_espaco = 'LOC'   ";
		} else {
			q = q	+ " \tand opec0201.qual_espaco = 'NET' ";
		}
		q = q	+ "    and tipo_insercao  =opec0204.codigo_tipo  )  ";
		q = q	+ "  group by opec0204.autorizacao, titulo,tempo , tipo_tempo ,opec0077.programa ,break77 ,opec0077.tempo_break_dis, opec0204.codigo ";
		q = q	+ "  offset 0 limit 1 ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, codigoAutorizacao);
			st.setString(2, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				if (QualEspacoUsar.equals("L") || QualEspacoUsar.equals("I")) {
					if (QualEspacoUsar.equals("L")) {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakNormal", "quinto",rs.getBigDecimal(3),tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoLocal(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakInter", "quinto",rs.getBigDecimal(3),tipoEnxaixe);
					}
				} else {
					if (QualEspacoUsar.equals("T")) {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakNormal", "quinto",rs.getBigDecimal(3),tipoEnxaixe);
					} else {
						Opec0074.IncluirOpec0074RotativoNet(rs.getInt(7),rs.getString(5), rs.getInt(6), codigoEmissora,DataMovimento, "breakInter", "quinto",rs.getBigDecimal(3),tipoEnxaixe);
					}
				}
				RetornoBancoOpec0074 = 1 ;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"Opec0074 - Erro 5 ! \n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Opec0074 - Erro 6 ! \n" + e6.getMessage(), "Operador",	JOptionPane.ERROR_MESSAGE);
		} // catch
	}// FuncTION Insere Rotativo Quinto Elemento

	// ------------------------------------------------------------------------------------------------------------------

	public void QuantidadeInsercaoRotativoNoite(int codigoEmissora,Date DataMovimento, String tipoEnxaixe, String order_) {
		//------------------------------------------------------------
	    // conectar banco postgres
	    //------------------------------------------------------------
		Connection con = Conexao.obterConexao();
		int colocado = 0;
		String q = "";

		// Column 2 is the number of night insertions still owed, for example 5 requested minus 3
		// attended gives 2. It is passed on as QuantidadeSolicitada, and column 3 is the
		// tipo_tempo that picks the space.
		q = q	+ " select autorizacao ,(noite_solic -noite_atendido), tipo_tempo   from opec0204 ";
		q = q	+ "  where opec0204.emissora='"+ codigoEmissora+ "'";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and  noite_solic != noite_atendido";
		q = q	+ "  and opec0204.codigo_tipo= ? ";

		// The ordering decides which request claims a break first. "UM" puts the longest tempo
		// first, "DOIS" orders by autorizacao and "TREIS" puts the shortest tempo first. Any other
		// value adds no order by.
		if (order_.equals("UM")) {
			q = q + " order by tempo desc ";
		}
		if (order_.equals("DOIS")) {
			q = q + " order by autorizacao ";
		}
		if (order_.equals("TREIS")) {
			q = q + " order by tempo asc  ";
		}
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				// The flag is reset before every row, and a placement made for any row is
				// remembered, so it brings another pass.
				Opec0074.setRetornoBancoOpec0074(0);
				// Values are trimmed before they are passed, because the autorizacao is bound as a
				// string parameter and tipo_tempo is compared with equals.
				InsercaoRotativoNoite(rs.getString(1).trim(), DataMovimento,
						tipoEnxaixe, rs.getInt(2), codigoEmissora,
						rs.getString(3).trim());
				if (Opec0074.getRetornoBancoOpec0074() == 1) colocado = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		// Stores whether any row in this pass placed something, so the VerificaMovimento call can
		// decide whether to run another pass.
		Opec0074.setRetornoBancoOpec0074(colocado);
		VerificaMovimentoNoite(codigoEmissora,DataMovimento, tipoEnxaixe, order_);

	}// Function Quantidade Rar
	// ------------------------------------------------------------------------------------------------------------------

	public void VerificaMovimentoNoite(int codigoEmissora, Date DataMovimento,String tipoEnxaixe, String ordem) {
		// If the last night pass placed something, this runs another pass with the next ordering:
		// "UM" is followed by "DOIS", then "TREIS", then "UM" again. For example, if "UM" places
		// and "DOIS" places nothing, it stops after "DOIS". The repeats happen by calling back
		// into QuantidadeInsercaoRotativoNoite, so each extra pass runs one call deeper.
		int loop = Opec0074.getRetornoBancoOpec0074();
		if (loop == 1) {
			// The flag is cleared before the next pass, so that pass starts from 0 and its own
			// result decides the next repeat.
			Opec0074.setRetornoBancoOpec0074(0);
			if (ordem.equals("UM")) {
				QuantidadeInsercaoRotativoNoite(codigoEmissora,DataMovimento, tipoEnxaixe, "DOIS");
			}
			if (ordem.equals("DOIS")) {
				QuantidadeInsercaoRotativoNoite(codigoEmissora,DataMovimento, tipoEnxaixe, "TREIS");
			}
			if (ordem.equals("TREIS")) {
				QuantidadeInsercaoRotativoNoite(codigoEmissora,DataMovimento, tipoEnxaixe, "UM");
			}

		} else {
			System.out.println("Saida loop");
		}
	}// function verificamovimento
	// ------------------------------------------------------------------------------------------------------------------

	public void VerificaMovimentoTarde(int codigoEmissora, Date DataMovimento,String tipoEnxaixe) {
		// Repeats the afternoon pass while a placement in the last pass left the flag at 1.
		int loop = Opec0074.getRetornoBancoOpec0074();
		if (loop == 1) {
			System.out.println("esta em loop");
			Opec0074.setRetornoBancoOpec0074(0);
			QuantidadeInsercaoRotativoTarde(codigoEmissora, DataMovimento,
					tipoEnxaixe);

		} else {
			System.out.println("Saida loop");
		}
	}// function verificamovimento tarde
	// ------------------------------------------------------------------------------------------------------------------

	public void VerificaMovimentoManha(int codigoEmissora, Date DataMovimento,String tipoEnxaixe) {
		// Repeats the morning pass while a placement in the last pass left the flag at 1.
		int loop = Opec0074.getRetornoBancoOpec0074();
		if (loop == 1) {
			System.out.println("esta em loop");
			Opec0074.setRetornoBancoOpec0074(0);
			QuantidadeInsercaoRotativoManha(codigoEmissora, DataMovimento,
					tipoEnxaixe);

		} else {
			System.out.println("Saida loop");
		}
	}// function verificamovimento manha
	// ------------------------------------------------------------------------------------------------------------------

	public void VerificaMovimentoMadrugada(int codigoEmissora,Date DataMovimento, String tipoEnxaixe) {
		// Repeats the madrugada pass while a placement in the last pass left the flag at 1.
		int loop = Opec0074.getRetornoBancoOpec0074();
		if (loop == 1) {
			System.out.println("esta em loop");
			Opec0074.setRetornoBancoOpec0074(0);
			QuantidadeInsercaoRotativoMadrugada(codigoEmissora, DataMovimento,tipoEnxaixe);

		} else {
			System.out.println("Saida loop");
		}
	}// function verificamovimento Madrugada
	// ------------------------------------------------------------------------------------------------------------------

	public void VerificaMovimentoQuinto(int codigoEmissora,Date DataMovimento, String tipoEnxaixe) {
		// Repeats the quinto pass while a placement in the last pass left the flag at 1.
		int loop = Opec0074.getRetornoBancoOpec0074();
		if (loop == 1) {
			System.out.println("esta em loop");
			Opec0074.setRetornoBancoOpec0074(0);
			QuantidadeInsercaoRotativoQuinto(codigoEmissora, DataMovimento,tipoEnxaixe);

		} else {
			System.out.println("Saida loop");
		}
	}// function verificamovimento Quinto
	// ------------------------------------------------------------------------------------------------------------------

	public void QuantidadeInsercaoRotativoTarde(int codigoEmissora,Date DataMovimento, String tipoEnxaixe) {
		//------------------------------------------------------------
	    // conectar banco postgres
	    //------------------------------------------------------------
		Connection con = Conexao.obterConexao();
		int colocado = 0;
		String q = "";
		// Lists the afternoon requests still open for this emissora, date and type, each with its
		// remaining count and tipo_tempo, with no ordering.
		q = q	+ " select autorizacao ,(tarde_solic - tarde_atendido) ,tipo_tempo  from opec0204 ";
		q = q	+ " where opec0204.emissora='"+ codigoEmissora+ "'";
		q = q	+ " and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ " and  tarde_solic != tarde_atendido";
		q = q	+ " and opec0204.codigo_tipo= ? ";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				// Uses the same reset-and-remember handling of the flag as the night pass.
				Opec0074.setRetornoBancoOpec0074(0);
				InsercaoRotativoTarde(rs.getString(1).trim(), DataMovimento,
						tipoEnxaixe, rs.getInt(2), codigoEmissora,
						rs.getString(3).trim());
				if (Opec0074.getRetornoBancoOpec0074() == 1) colocado = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		// Unlike the night pass, the tarde repeat always uses the same unordered query.
		Opec0074.setRetornoBancoOpec0074(colocado);
		VerificaMovimentoTarde(codigoEmissora, DataMovimento, tipoEnxaixe);

	}// Function Quantidade Rar Tarde
	// ------------------------------------------------------------------------------------------------------------------

	public void QuantidadeInsercaoRotativoManha(int codigoEmissora,Date DataMovimento, String tipoEnxaixe) {
		//------------------------------------------------------------
	    // conectar banco postgres
	    //------------------------------------------------------------
		Connection con = Conexao.obterConexao();
		// Morning pass. It follows the same list, place and repeat cycle as the tarde pass, using
		// the manha counts.
		int colocado = 0;
		String q = "";
		q = q	+ " select autorizacao ,(manha_solic - manha_atendido) ,tipo_tempo  from opec0204 ";
		q = q	+ "  where opec0204.emissora='"+ codigoEmissora+ "'";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and  manha_solic != manha_atendido";
		q = q	+ "  and opec0204.codigo_tipo= ? ";
		System.out.println(q);
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Opec0074.setRetornoBancoOpec0074(0);
				InsercaoRotativoManha(rs.getString(1).trim(), DataMovimento,
						tipoEnxaixe, rs.getInt(2), codigoEmissora,
						rs.getString(3).trim());
				if (Opec0074.getRetornoBancoOpec0074() == 1) colocado = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		Opec0074.setRetornoBancoOpec0074(colocado);
		VerificaMovimentoManha(codigoEmissora, DataMovimento, tipoEnxaixe);

	}// Function Quantidade Rar Manha
	// -----------------------------------------------------------------------------------------------------------------
	public void QuantidadeInsercaoRotativoMadrugada(int codigoEmissora,Date DataMovimento, String tipoEnxaixe) {
		// Madrugada pass. Here the local RetornoBancoOpec0074 plays the role that colocado plays
		// in the other passes.
		Connection con = Conexao.obterConexao();
		int RetornoBancoOpec0074  = 0;
		String q = "";
		q = q	+ " select autorizacao ,(madrug_solic - madrug_atendido) ,tipo_tempo  from opec0204 ";
		q = q	+ "  where opec0204.emissora='"+ codigoEmissora+ "'";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and  madrug_solic != madrug_atendido";
		q = q	+ "  and opec0204.codigo_tipo= ? ";
			try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Opec0074.setRetornoBancoOpec0074(0);
				InsercaoRotativoMadrugada(rs.getString(1).trim(), DataMovimento,tipoEnxaixe, rs.getInt(2), codigoEmissora,rs.getString(3).trim());
				if (Opec0074.getRetornoBancoOpec0074() == 1) RetornoBancoOpec0074 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} // catch
		Opec0074.setRetornoBancoOpec0074(RetornoBancoOpec0074);
		VerificaMovimentoMadrugada(codigoEmissora, DataMovimento, tipoEnxaixe);

	}// Function Quantidade Rar Madrugada
	// ------------------------------------------------------------------------------------------------------------------

	public void QuantidadeInsercaoRotativoQuinto(int codigoEmissora,Date DataMovimento, String tipoEnxaixe) {
		//------------------------------------------------------------
	    // conectar banco postgres
	    //------------------------------------------------------------
		Connection con = Conexao.obterConexao();
		// Quinto pass. It selects the requests where quinto_elem_sol differs from quinto_ele_at
		// and repeats through VerificaMovimentoQuinto.
		int colocado = 0;
		String q = "";
		q = q	+ " select autorizacao ,(quinto_elem_sol  - quinto_ele_at) ,tipo_tempo  from opec0204 ";
		q = q	+ "  where opec0204.emissora='"+ codigoEmissora+ "'";
		q = q	+ "  and opec0204.data_inser='"+ DataMovimento+ "'";
		q = q	+ "  and quinto_elem_sol != quinto_ele_at";
		q = q	+ "  and opec0204.codigo_tipo= ? ";
			try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipoEnxaixe);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Opec0074.setRetornoBancoOpec0074(0);
				InsercaoRotativoQuinto(rs.getString(1).trim(), DataMovimento,tipoEnxaixe, rs.getInt(2), codigoEmissora,rs.getString(3).trim());
				if (Opec0074.getRetornoBancoOpec0074() == 1) colocado = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 5 ! \n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} // catch
		catch (Exception e6) {
			JOptionPane.showMessageDialog(null,"Opec0204 - Erro 6 ! \n" + e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} // catch
		Opec0074.setRetornoBancoOpec0074(colocado);
		VerificaMovimentoQuinto(codigoEmissora, DataMovimento, tipoEnxaixe);
	}// Function Quantidade Rar Quinto
	// ------------------------------------------------------------------------------------------------------------------

	void buscar() {
		// Copies the current Opec0071 values back into the form. The code goes in through
		// Integer.toString, so a cod_rede of 0 shows as "0" and not as an empty field.
		String str = "";
		Formemissora.setText(Opec0071.getemissora());
		str = Integer.toString(Opec0071.getcod_rede());
		Formcod_rede.setText(str);
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Imagem
	// -----------------------------------------------------------------------------------------------------------------
	void LimparImagem() {
		// Resets the form to its starting state: today's date from Validacao, cleared Opec0071
		// values, empty text fields and the first type. Focus then goes back to the code field.
		Forminicial.setValue(Validacao.data_hoje_usuario);
		Opec0071.LimpaVariavelOpec0071();
		Formemissora.setText("");
		Formcod_rede.setText("");
		ComboTipo.setSelectedItem("0201 - Rotativo");
		Formcod_rede.requestFocus();
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Mover Tela para Buffer
	// -----------------------------------------------------------------------------------------------------------------
	void AtualizarTelaBuffer() {

		// Moves the form into Opec0071: the code is parsed through CampointeiroChave and the
		// emissora text is copied as typed.
		CampointeiroChave();
		Opec0071.setemissora(Formemissora.getText());
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Habilita / Desativa Tela
	// -----------------------------------------------------------------------------------------------------------------
	void HabilitaFormOpec7773() {
		// Both fields are editable, so the user can type a new code to look up.
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(true);
	}

	void DesativaFormOpec7773() {
		// After a record is loaded, only the code field is locked. The emissora name field stays
		// editable.
		Formemissora.setEditable(true);
		Formcod_rede.setEditable(false);
	}

	public int ValidarDD() {
		return 0;
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Mover Campo para Buffer
	// -----------------------------------------------------------------------------------------------------------------
	void CampointeiroChave() {
		// An empty field stores 0. Otherwise the text is parsed as a decimal int, so "12" is
		// stored as 12. Text that Integer.parseInt cannot read throws NumberFormatException to the
		// caller.
		String Formnulo = "";
		Formnulo = Formcod_rede.getText();
		if (Formnulo.length() == 0) {
			Opec0071.setcod_rede(0);
		} else {
			int i = Integer.parseInt(Formcod_rede.getText());
			Opec0071.setcod_rede(i);
		}
	}

	// -----------------------------------------------------------------------------------------------------------------
	// Evento Keyboard
	// -----------------------------------------------------------------------------------------------------------------

	@Override
	public void keyTyped(KeyEvent e) {
	}

	@Override
	public void keyPressed(KeyEvent e) {
		int tecla;
		// F2 and F6 only show a refusal message. F5 clears the form. F3, F7, F8 and F9 move
		// through the Opec0071 records, and Enter looks up the typed code. Each move reloads both
		// fields and locks the code field.
		tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2) {
			JOptionPane.showMessageDialog(null,
					"Alteração Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec7773();
		}
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null,
					"Exclusão Não Permitida", "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F7 and F8 first store the typed code in Opec0071, because BuscarMenorOpec0071 and
		// BuscarMaiorOpec0071 move from that code. F3 and F9 jump without reading the field.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec7773();
		}
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec7773();
		}
		if (tecla == KeyEvent.VK_F9) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec7773();
		}
		if (tecla == KeyEvent.VK_F3) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec7773();
		}
		// Unlike the moves, Enter only refills and locks the form when getRetornoBancoOpec0071
		// returns 1, so a code that is not found leaves the form as typed.
		if (tecla == KeyEvent.VK_ENTER) {
			CampointeiroChave();
			Opec0071.BuscarOpec0071();
			int i = Opec0071.getRetornoBancoOpec0071();
			if (i == 1) {
				buscar();
				DesativaFormOpec7773();
			}
		}

	}

	// -----------------------------------------------------------------------------------------------------------------
	// Evento Action_Listener
	// -----------------------------------------------------------------------------------------------------------------

	public void actionPerformed(ActionEvent e) {
		// Dispatches on the event source: the lookup, save and delete refusals, clear, the four
		// moves and the placement run. The save and delete branches return early, and each of the
		// other branches ends without blocking the ones after it.
		Object o = e.getSource(); // quem foi o autor
		if (o == jButtonLookupEmissora) {
			// The button is disabled before the window opens. It is re-enabled only by exporting a
			// row or by closing the lookup window.
			jButtonLookupEmissora.setEnabled(false);
			criarTelaLookupEmissora();
			MontagridPesquisaLookupEmissora();
		}
		if (o == jButtonExcluir) {
			JOptionPane.showMessageDialog(null,"Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (o == jButtonSalvar) {
			JOptionPane.showMessageDialog(null,"Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;

		}
		if (o == jButtonLimpar) {
			LimparImagem();
			HabilitaFormOpec7773();
		}

		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0071.BuscarMenorOpec0071();
			buscar();
			DesativaFormOpec7773();
		}

		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0071.BuscarMaiorOpec0071();
			buscar();
			DesativaFormOpec7773();
		}

		if (o == jButtonUltimo) {
			Opec0071.FimarquivoOpec0071();
			buscar();
			DesativaFormOpec7773();
		}

		if (o == jButtonPrimeiro) {
			Opec0071.InicioarquivoOpec0071();
			buscar();
			DesativaFormOpec7773();
		}

		if (o == jButtonRelatorio) {
			// Each early return below sets the default cursor back before leaving.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			Date data_inicial = null;
			// The date comes straight from the calendar field as a Date and is then passed
			// unchanged to every pass.
			data_inicial = (Date) Forminicial.getValue();
			String FormataDataInicial = "";
			FormataDataInicial = (Validacao.formato_postgres_data.format(data_inicial));
			//-----------------------------------------
			// Emissora
			//-----------------------------------------
			int codigo = 0;
			String emissora = "";				

			// When getEmissora returns 99, the code comes from the typed field, and an empty field
			// stops the run with a message. For any other value, that value is used and the field
			// is ignored.
			codigo = Validacao.getEmissora();
			if (codigo == 99) {
			emissora = Formcod_rede.getText();	
				if (emissora.equals("")) {
					JOptionPane.showMessageDialog(null,"Selecione a Emissora", "Operador",JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}
			 codigo  = Integer.parseInt(emissora);	
			}
			//-----------------------------------------
			// TIPO
			//-----------------------------------------
			String tipo = "";

			tipo = (String) ComboTipo.getSelectedItem();
			tipo.trim().length();
			// For "0701 - Chamada", trim and substring(0, 4) give "0701", which is the codigo_tipo
			// bound in every query.
			tipo = tipo.trim().substring(0, 4);

			if (tipo.equals("")) {
				JOptionPane.showMessageDialog(null,"Selecione o tipo", "Operador",JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			// The chosen code is loaded into Opec0071 before the passes, and each pass receives
			// getcod_rede() from that instance.
			Opec0071.setcod_rede(codigo);
			Opec0071.BuscarOpec0071();
			emissora = Opec0071.getemissora();

			// The five passes run one after another in this fixed order. Each pass repeats until
			// it places nothing before the next one starts, so night requests get first claim on
			// any break that the later, wider windows also cover.
			QuantidadeInsercaoRotativoNoite(Opec0071.getcod_rede(),data_inicial, tipo, "UM");
			QuantidadeInsercaoRotativoTarde(Opec0071.getcod_rede(),data_inicial, tipo);
			QuantidadeInsercaoRotativoManha(Opec0071.getcod_rede(),data_inicial, tipo);
			QuantidadeInsercaoRotativoMadrugada(Opec0071.getcod_rede(),data_inicial, tipo);
			QuantidadeInsercaoRotativoQuinto(Opec0071.getcod_rede(),data_inicial, tipo);

			// The wait cursor is cleared and the message is shown after all five passes have
			// returned, including passes whose errors were only reported in dialogs.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(null, "Rotina Executada "	, "Operador", JOptionPane.INFORMATION_MESSAGE);
		}

	}

	// -----------------------------------------------------------------------------------------------------------------
	// Evento Mouse
	// -----------------------------------------------------------------------------------------------------------------

	@Override
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * BUTTON3 is the right button. The cast holds because this listener is registered only on the
	 * two text fields.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		@SuppressWarnings("unused")
		int x = e.getButton();
		@SuppressWarnings("unused")
		int y = e.getButton();
		// Only a right click opens the Botao_Direito_Mouse menu at the click position. Other
		// buttons do nothing.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			// Only the construction is needed here. The reference is not kept after this method
			// returns.
			@SuppressWarnings("unused")
			Botao_Direito_Mouse botao = new Botao_Direito_Mouse(vai,
					e.getComponent(), e.getX(), e.getY());
		}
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

}
