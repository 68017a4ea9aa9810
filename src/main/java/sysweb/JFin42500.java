/*
 * Implements a Swing form for viewing and editing event-location records, which a shared Scelocal
 * object loads, navigates, inserts and updates. Values go from the form into Scelocal through
 * AtualizarTelaBuffer or CampointeiroChave, and back onto the screen through buscar. Toolbar
 * buttons reach actionPerformed, and function keys pressed in the code field reach keyPressed;
 * both run the same search, navigation, save and clear sequences. A separate lookup window lists
 * code and name straight from the Scelocal table over JDBC and copies the chosen row back into the
 * form. The code field is editable after a clear and is locked once a record is loaded, and any
 * delete request is refused with a message.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;
import geral.classe.Mascara;
import geral.classe.Validacao;

import java.awt.Color;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

public class JFin42500 implements ActionListener, KeyListener,
		MouseListener
{
	/**
	 * Shared buffer between the screen and the data layer: every action either copies the form
	 * into it or reads its getters back onto the form, so its current contents decide what a save
	 * or navigation step works on.
	 */
	Scelocal Scelocal = new Scelocal();
	JFrame f = new JFrame(); // janela principal

	JPanel pl = new JPanel(); // para formatar o layout

	// ############## CAMPOS FORMULARIO ####################

	private JTextField Formcodigo = new JTextField("");
	/**
	 * Each JFin42500 has its own field and text.
	 */
	JTextField Formrazao = new JTextField("");
	JTextField Formendereco = new JTextField("");
	/**
	 * Formbairro is never placed on the panel, yet buscar, LimparImagem and AtualizarTelaBuffer
	 * still set and read it, so the bairro value only passes between Scelocal and this hidden
	 * field.
	 */
	JTextField Formbairro = new JTextField("");
	private JFormattedTextField Formcep = new JFormattedTextField(Mascara.CEP
			.getMascara());
	JTextField Formcidade = new JTextField("");
	/**
	 * Holds the items of Validacao.estados; LimparImagem selects "PR" as the default after every
	 * clear.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private JComboBox Formuf = new JComboBox<>(Validacao.estados);
	private JFormattedTextField Formddd_fone = new JFormattedTextField(
			Mascara.FONE.getMascara());
	JTextField Formcontato = new JTextField("");
	
	JTextField FormstatusScelocal = new JTextField("");

	// ############### CAMPOS TABELA ###################

	private JToolBar jToolBar1 = new JToolBar();
	/**
	 * Toolbar buttons: 1 first, 2 previous, 3 next, 4 last, 8 save, 9 delete (always refused), 12
	 * clear; all share actionPerformed, which tells them apart by event source.
	 */
	private JButton jButton1 = new JButton();
	private JButton jButton2 = new JButton();
	private JButton jButton3 = new JButton();
	private JButton jButton4 = new JButton();
	private JButton jButton8 = new JButton();
	private JButton jButton9 = new JButton();
	private JButton jButton12 = new JButton();

	/**
	 * The lookup table, scroll pane, vectors and model stay null until criarTelaLookupDepartamento
	 * runs, and each later run replaces them; the export listener reads the fields, so it always
	 * sees the newest table.
	 */
	private JButton jButtonLookupDepartamento = new JButton();
	private JTable jTableLookupDepartamento = null;
	private JScrollPane jScrollLookupDepartamento = null;

	@SuppressWarnings("rawtypes")
	private Vector linhasLookupDepartamento = null;
	@SuppressWarnings("rawtypes")
	private Vector colunasLookupDepartamento = null;
	@SuppressWarnings("deprecation")
	private DefaultTableModel TableModelLookupDepartamento = null;

	/**
	 * Builds and shows the lookup window with an empty two-column grid; it does not load rows
	 * itself, so the caller must run MontagridPesquisaLookupDepartamento afterwards, which needs
	 * the model created here.
	 */
	@SuppressWarnings({ "deprecation", "unchecked", "rawtypes" })
	public void criarTelaLookupDepartamento() {
		JFrame janelaLookup = new JFrame();
		JPanel telaLookupDepartamento = new JPanel();

		// A null layout means each child is placed only by its setBounds call; a component without
		// bounds would not appear.
		telaLookupDepartamento.setLayout(null);
		telaLookupDepartamento.setVisible(true);

		// Ajuste Grid Table
		linhasLookupDepartamento = new Vector();
		colunasLookupDepartamento = new Vector();

		colunasLookupDepartamento.add("Código");
		colunasLookupDepartamento.add("Local");

		// The model starts with the empty row vector; rows arrive later through addRow in
		// MontagridPesquisaLookupDepartamento.
		TableModelLookupDepartamento = new DefaultTableModel(
				linhasLookupDepartamento, colunasLookupDepartamento);

		jTableLookupDepartamento = new JTable(TableModelLookupDepartamento);
		jTableLookupDepartamento.setVisible(true);
		jTableLookupDepartamento.getTableHeader().setReorderingAllowed(false);
		jTableLookupDepartamento.getTableHeader().setResizingAllowed(true);
		jTableLookupDepartamento.getTableHeader().setBackground(
				java.awt.Color.LIGHT_GRAY);
		jTableLookupDepartamento.setForeground(java.awt.Color.black);
		jTableLookupDepartamento
				.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupDepartamento.setGridColor(java.awt.Color.lightGray);
		jTableLookupDepartamento.setShowHorizontalLines(true);
		jTableLookupDepartamento.setShowVerticalLines(true);
		jTableLookupDepartamento.setEnabled(true);
		jTableLookupDepartamento
				.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		// With the row sorter on, a click on a header reorders the view; selection and getValueAt
		// both use view indices, so the exported row matches what the user sees.
		jTableLookupDepartamento.setAutoCreateRowSorter(true);
		jTableLookupDepartamento.setFont(new java.awt.Font("Dialog", 0, 11));
		// 100 + 380 = 480 pixels of columns fit inside the 500-pixel-wide scroll pane, with
		// AUTO_RESIZE_OFF keeping these widths.
		jTableLookupDepartamento.getColumnModel().getColumn(0)
				.setPreferredWidth(100);
		jTableLookupDepartamento.getColumnModel().getColumn(1)
				.setPreferredWidth(380);
		// Fim Ajuste Grid Table

		jScrollLookupDepartamento = new JScrollPane(jTableLookupDepartamento);
		jScrollLookupDepartamento.setVisible(true);
		jScrollLookupDepartamento.setBounds(20, 20, 500, 260);
		jScrollLookupDepartamento.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupDepartamento.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupDepartamento.add(jScrollLookupDepartamento);

		JButton ButtonExporta = new JButton("Exportar Evento");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(165, 290, 200, 18);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		// Exports the selected row into the main form, loads the full record and closes the lookup
		// window.
		ButtonExporta.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupDepartamento.getSelectedRow();

				// getSelectedRow returns -1 when no row is selected, so the export stops here with
				// a message and the window stays open.
				if (ver_linha < 0) {
					javax.swing.JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							javax.swing.JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					String retorna = "";
					Object obj = null;
					obj = jTableLookupDepartamento.getValueAt(
							jTableLookupDepartamento.getSelectedRow(), 0);
					retorna = obj.toString().trim();
					
					Formcodigo.setText(retorna);
					
					obj = jTableLookupDepartamento.getValueAt(
							jTableLookupDepartamento.getSelectedRow(), 1);
					retorna = obj.toString().trim();
					Formrazao.setText(retorna);
					
					// The pasted code text must reach Scelocal through CampointeiroChave before
					// BuscarScelocal searches; buscar then overwrites every form field from
					// Scelocal, including the name just copied.
					CampointeiroChave();
					
					Scelocal.BuscarScelocal();
					
					buscar();
					
					// Locks the code field so that leaving it does not start a second search for
					// the loaded record.
					DesativaFormScelocal();
					
					janelaLookup.dispose();
					// Re-enables the lookup button that actionPerformed disabled, allowing another
					// lookup window to open.
					jButtonLookupDepartamento.setEnabled(true);
				}
			}

		});
		telaLookupDepartamento.add(ButtonExporta);

		janelaLookup.setSize(540, 350);
		janelaLookup.setTitle("Local de Eventos");
		// Closing only hides this frame, and each new lookup builds a fresh JFrame; the window
		// listener below re-enables the lookup button on close.
		janelaLookup.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janelaLookup.setResizable(false);
		janelaLookup.add(telaLookupDepartamento);
		janelaLookup.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janelaLookup.getSize();

		// Centers the window on screen, for example (1920 - 540) / 2 = 690 horizontally and (1080
		// - 350) / 2 = 365 vertically.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janelaLookup.setLocation(x, y);

		janelaLookup.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupDepartamento.setEnabled(true);
			}
		});
	}

	/**
	 * Fills the lookup grid with every row of the Scelocal table, ordered by name; it must run
	 * after criarTelaLookupDepartamento, because the model field is null until then.
	 */
	@SuppressWarnings("unchecked")
	public void MontagridPesquisaLookupDepartamento() {
		// Empties the model first, so running the query again replaces the rows instead of adding
		// to them.
		TableModelLookupDepartamento.setRowCount(0);
		Connection con = Conexao.obterConexao();
		Statement st;
		ResultSet rs;

		String q = "";

		q += " select codigo, razao ";
		q += " from Scelocal";
		q += " order by razao  ; ";
		try {
			st = con.createStatement();
			rs = st.executeQuery(q);
			while (rs.next()) {
				
				// The code is shown padded to width 7; Integer.parseInt accepts leading zeros, so
				// text such as "0000042" later reads back as 42 in CampointeiroChave.
				String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);
				
				@SuppressWarnings("rawtypes")
				Vector linhagrid1 = new Vector();
				
				linhagrid1.addElement(codigoFormatado);
				linhagrid1.addElement(rs.getString(2).trim());
				
				TableModelLookupDepartamento.addRow(linhagrid1);
				
			}
			// Tells the table the model changed after the loop; each addRow above has already
			// notified listeners per row.
			TableModelLookupDepartamento.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erroSql) {
			// On a failed query only a dialog is shown, and rows added before the failure stay in
			// the grid.
			javax.swing.JOptionPane
					.showMessageDialog(null, "JFin10911 - Erro 1 ! \n" + erroSql.getMessage(),
							"Operador",
							javax.swing.JOptionPane.ERROR_MESSAGE);
		} catch (Exception erroGeral) {
			javax.swing.JOptionPane
					.showMessageDialog(null, "JFin10911 - Erro 2 ! \n"
							+ erroGeral.getMessage(), "Operador",
							javax.swing.JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds and shows the main window; it must run before any other action, because it wires
	 * every button and field listener to this object.
	 */
	public void criarTela42500() {

		f.setSize(570, 350);
		f.setLocation(150, 200);
		f.setTitle("JFin42500 - Local Envento");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();

		// This centered position replaces the fixed location set above.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// The panel used for the window is this local one, which hides the field of the same name.
		JPanel pl = new JPanel();
		pl.setLayout(null);

		jButton1.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/ultimo.png")));
		jButton8.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(this.getClass().getResource(
				"/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(this.getClass().getResource(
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

		JLabel lblcodigo = new JLabel("Código");
		lblcodigo.setBounds(20, 50, 90, 20);
		pl.add(lblcodigo);
		Formcodigo.setBounds(20, 70, 70, 20);
		pl.add(Formcodigo);
		lblcodigo.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		
		lblcodigo.setForeground(new Color(26, 32, 183));
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});
		
		// Leaving the code field searches for the typed code; this runs only while the field is
		// editable, so a loaded record does not trigger a new search.
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = "";
				Formnulo = Formcodigo.getText();
				if (Formcodigo.isEditable() && Formnulo.length() != 0) {
					CampointeiroChave();
					Scelocal.BuscarScelocal();
					// A return value of 1 counts as found and fills the form; any other value
					// leaves the user's text in place for a new record.
					int i = Scelocal.getRetornoBancoScelocal();
					if (i == 1) {
						buscar();
						DesativaFormScelocal();
					}
				}
			}
		});

		// Placed right of the code field; actionPerformed disables it while a lookup window is
		// open, which limits the form to one lookup at a time.
		jButtonLookupDepartamento.setBounds(90, 70, 20, 20);
		jButtonLookupDepartamento.setVisible(true);
		jButtonLookupDepartamento
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupDepartamento.addActionListener(this);
		jButtonLookupDepartamento.setEnabled(true);
		jButtonLookupDepartamento.setIcon(new ImageIcon(
				this.getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupDepartamento);

		JLabel lblrazao = new JLabel("Local Evento");
		lblrazao.setBounds(140, 50, 90, 20);
		pl.add(lblrazao);
		Formrazao.setBounds(140, 70, 350, 20);
		pl.add(Formrazao);
		lblrazao.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 60, 0));
		lblrazao.setForeground(new Color(26, 32, 183));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);

		JLabel lblendereco = new JLabel("Endereço");
		lblendereco.setBounds(20, 100, 90, 20);
		pl.add(lblendereco);
		lblendereco.setForeground(new Color(26, 32, 183));
		Formendereco.setBounds(20, 120, 320, 20);
		pl.add(Formendereco);
		lblendereco.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formendereco.setVisible(true);
		Formendereco.addMouseListener(this);

		JLabel lbluf = new JLabel("UF");
		lbluf.setBounds(380, 100, 90, 20);
		lbluf.setForeground(new Color(26, 32, 183));
		pl.add(lbluf);
		Formuf.setBounds(380, 120, 50, 20);
		pl.add(Formuf);
		lbluf.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formuf.setVisible(true);
		Formuf.addMouseListener(this);

		JLabel lblcidade = new JLabel("Cidade");
		lblcidade.setBounds(20, 150, 90, 20);
		lblcidade.setForeground(new Color(26, 32, 183));

		pl.add(lblcidade);
		Formcidade.setBounds(20, 170, 290, 20);
		pl.add(Formcidade);
		lblcidade.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formcidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formcidade.setVisible(true);
		Formcidade.addMouseListener(this);

		JLabel lblcep = new JLabel("CEP");
		lblcep.setBounds(350, 150, 90, 20);
		lblcep.setForeground(new Color(26, 32, 183));
		pl.add(lblcep);
		Formcep.setBounds(350, 170, 90, 20);
		pl.add(Formcep);
		lblcep.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formcep.setVisible(true);
		Formcep.addMouseListener(this);

		JLabel lblcontato = new JLabel("Pessoa Contato");
		lblcontato.setBounds(20, 200, 190, 20);
		lblcontato.setForeground(new Color(26, 32, 183));
		pl.add(lblcontato);
		Formcontato.setBounds(20, 220, 270, 20);
		pl.add(Formcontato);
		lblcontato.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formcontato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formcontato.setVisible(true);
		Formcontato.addMouseListener(this);

		JLabel lblddd_fone = new JLabel("Fone");
		lblddd_fone.setBounds(350, 200, 90, 20);
		pl.add(lblddd_fone);
		lblddd_fone.setForeground(new Color(26, 32, 183));
		Formddd_fone.setBounds(350, 220, 90, 20);
		pl.add(Formddd_fone);
		lblddd_fone.setFont(new Font("Dialog", Font.ITALIC, 12));
		Formddd_fone.setVisible(true);
		Formddd_fone.addMouseListener(this);

		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
		// The form starts empty, with focus in the code field and the code editable, ready for a
		// search or a new record.
		LimparImagem();
		HabilitaFormScelocal();
	}

	/**
	 * Copies every value from the Scelocal buffer onto the form; it does not check whether the
	 * last search found anything, so it shows whatever the buffer holds.
	 */
	void buscar() {
		String str = "";
		Formrazao.setText(Scelocal.getrazao());
		Formendereco.setText(Scelocal.getendereco());
		Formbairro.setText(Scelocal.getbairro());
		Formcep.setText(Scelocal.getcep());
		Formcidade.setText(Scelocal.getcidade());
		Formuf.setSelectedItem(Scelocal.getuf());
		Formddd_fone.setText(Scelocal.getddd_fone());
		Formcontato.setText(Scelocal.getcontato());

		// The code is shown without padding, so an exported "0000042" becomes "42" after this
		// line.
		str = Integer.toString((Scelocal.getcodigo()));
		Formcodigo.setText(str);
	}

	/**
	 * Clears the screen and also resets the Scelocal buffer through LimpaVariavelScelocal, so a
	 * later save starts from the empty form rather than a previous record.
	 */
	void LimparImagem() {

		Formrazao.setText("");
		Formendereco.setText("");
		Formbairro.setText("");
		Formcep.setText("");
		Formcidade.setText("");
		Formuf.setSelectedItem("PR");
		Formddd_fone.setText("");
		Formcontato.setText("");
		Formcodigo.setText("");
		Formcodigo.requestFocus();
		Scelocal.LimpaVariavelScelocal();
	}

	/**
	 * Copies every form field into Scelocal before validation and saving; an empty code field
	 * becomes code 0.
	 */
	void AtualizarTelaBuffer() {
		String Formnulo = "";
		Scelocal.setrazao(Formrazao.getText());
		Scelocal.setendereco(Formendereco.getText());
		Scelocal.setbairro(Formbairro.getText());

		Scelocal.setcep(Formcep.getText());
		Scelocal.setcidade(Formcidade.getText());
		// Reads the selected item of the UF combo; the combo is never editable, so the value comes
		// only from the preset list.
		Scelocal.setuf(Formuf.getSelectedItem().toString());
		Scelocal.setddd_fone(Formddd_fone.getText());
		Scelocal.setcontato(Formcontato.getText());
		
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Scelocal.setcodigo(0);
		} else {
			// Integer.parseInt throws NumberFormatException for text that is not an integer.
			int i = Integer.parseInt(Formcodigo.getText());
			Scelocal.setcodigo(i);
		}
	}

	/**
	 * State for a new or searched record: every field is editable, including the code key.
	 */
	void HabilitaFormScelocal() {
		Formrazao.setEditable(true);
		Formendereco.setEditable(true);
		Formbairro.setEditable(true);
		Formcep.setEditable(true);
		Formcidade.setEditable(true);
		// Not editable here means no free typing in the combo; the user can still pick an item
		// from the list.
		Formuf.setEditable(false);
		Formddd_fone.setEditable(true);
		Formcontato.setEditable(true);
		Formcodigo.setEditable(true);
	}

	/**
	 * State after a record is loaded: same as HabilitaFormScelocal except that the code key is
	 * locked, so edits change only the data of that record.
	 */
	void DesativaFormScelocal() {
		Formrazao.setEditable(true);
		Formendereco.setEditable(true);
		Formbairro.setEditable(true);
		Formcep.setEditable(true);
		Formcidade.setEditable(true);
		Formuf.setEditable(false);
		Formddd_fone.setEditable(true);
		Formcontato.setEditable(true);
		Formcodigo.setEditable(false);
	}

	/**
	 * Runs the Scelocal checks in order: if verificarazao returns 1, that result is returned at
	 * once; otherwise the result is whatever verificacodigo returns. Callers save only on 0.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Scelocal.verificarazao(retornoValidacao);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		retornoValidacao = 0;
		retornoValidacao = Scelocal.verificacodigo(retornoValidacao);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;
	}

	/**
	 * Passes only the code field into Scelocal, which sets the key for a search or the starting
	 * point for navigation; an empty field becomes 0.
	 */
	void CampointeiroChave() {
		String Formnulo = "";
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {
			Scelocal.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());
			Scelocal.setcodigo(i);
		}
	}


	/**
	 * Function keys produce no typed event, so every shortcut is handled in keyPressed instead.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Only Formcodigo registers this listener, so these shortcuts work only while the code field
	 * has focus.
	 */
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();

		// F2 repeats the Save button: copy the form, validate, search by code, then confirm an
		// insert if the code was not found or an update if it was.
		if (tecla == KeyEvent.VK_F2) { // F2
			AtualizarTelaBuffer();
			// Validar Dados
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Scelocal.BuscarScelocal();
				int i = Scelocal.getRetornoBancoScelocal();
				// A return value of 0 from the search counts as not found, so the record is
				// offered as an insert.
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane
							.showOptionDialog(
									null,
									"Confirma inclusão ?",
									"Operador",
									javax.swing.JOptionPane.YES_NO_OPTION,
									javax.swing.JOptionPane.QUESTION_MESSAGE,
									null, options, options[0]);
					// showOptionDialog returns 0 for "Sim", 1 for "Não" and -1 if the dialog is
					// closed, so only "Sim" saves.
					if (fecha == 0) {
						// Copies the form again just before writing, so the screen values replace
						// whatever the preceding search left in the buffer.
						AtualizarTelaBuffer();
						Scelocal.IncluirScelocal();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane
							.showOptionDialog(
									null,
									"Confirma Alteração ?",
									"Operador",
									javax.swing.JOptionPane.YES_NO_OPTION,
									javax.swing.JOptionPane.QUESTION_MESSAGE,
									null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Scelocal.AlterarScelocal();
					}
				}
			}
		}
		if (tecla == KeyEvent.VK_F5) { // F5
			LimparImagem();
			HabilitaFormScelocal();
		}
		// F6 matches the Excluir button: the deletion is refused and nothing is removed.
		if (tecla == KeyEvent.VK_F6) { // F6
			javax.swing.JOptionPane.showMessageDialog(null, " Proibido",
					"Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Navigation keys set the current code as the starting point, move the buffer, show the
		// result and lock the key; F3 goes to the first record and F9 to the last.
		if (tecla == KeyEvent.VK_F7) { // F7
			CampointeiroChave();
			Scelocal.BuscarMenorScelocal();
			buscar();
			DesativaFormScelocal();
		}
		if (tecla == KeyEvent.VK_F8) { // F8
			CampointeiroChave();
			Scelocal.BuscarMaiorScelocal();
			buscar();
			DesativaFormScelocal();
		}
		if (tecla == KeyEvent.VK_F9) { // F9
			CampointeiroChave();
			Scelocal.FimarquivoScelocal();
			buscar();
			DesativaFormScelocal();
		}
		if (tecla == KeyEvent.VK_F3) { // F3
			CampointeiroChave();
			Scelocal.InicioarquivoScelocal();
			buscar();
			DesativaFormScelocal();
		}
		// Enter searches for the typed code and loads the record only when the search returns 1.
		if (tecla == KeyEvent.VK_ENTER) { // Enter
			CampointeiroChave();
			Scelocal.BuscarScelocal();
			int i = Scelocal.getRetornoBancoScelocal();
			if (i == 1) {
				buscar();
				DesativaFormScelocal();
			}
		}
		
	}

	/**
	 * Handles every toolbar button and the lookup button; the checks are separate ifs compared by
	 * reference, but only one matches each source.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();

		// The button is disabled first, so a second click cannot open another window; the window
		// is then built before it is filled, because filling needs its model.
		if (o == jButtonLookupDepartamento) {
			jButtonLookupDepartamento.setEnabled(false);
			criarTelaLookupDepartamento();
			MontagridPesquisaLookupDepartamento();
		}

		// Delete is refused here, just as F6 is refused in keyPressed.
		if (o == jButton9) {
			javax.swing.JOptionPane.showMessageDialog(null, " proibido ",
					"Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Same save sequence as F2 in keyPressed, with the same insert-or-update choice and the
		// same confirmation dialogs.
		if (o == jButton8) { // Salvar
			AtualizarTelaBuffer();
			// Validar Dados
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Scelocal.BuscarScelocal();
				int i = Scelocal.getRetornoBancoScelocal();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane
							.showOptionDialog(
									null,
									"Confirma inclusão ?",
									"Operador",
									javax.swing.JOptionPane.YES_NO_OPTION,
									javax.swing.JOptionPane.QUESTION_MESSAGE,
									null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Scelocal.IncluirScelocal();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane
							.showOptionDialog(
									null,
									"Confirma Alteração ?",
									"Operador",
									javax.swing.JOptionPane.YES_NO_OPTION,
									javax.swing.JOptionPane.QUESTION_MESSAGE,
									null, options, options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Scelocal.AlterarScelocal();
					}
				}
			}
		}
		// Clear resets the form and the buffer, then unlocks the code field for a new search or
		// record.
		if (o == jButton12) {
			LimparImagem();
			HabilitaFormScelocal();
		}
		// Previous, next, last and first below follow the same order as F7, F8, F9 and F3: set the
		// key, move, show, lock.
		if (o == jButton2) {
			CampointeiroChave();
			Scelocal.BuscarMenorScelocal();
			buscar();
			DesativaFormScelocal();
		}
		if (o == jButton3) {
			CampointeiroChave();
			Scelocal.BuscarMaiorScelocal();
			buscar();
			DesativaFormScelocal();
		}
		if (o == jButton4) {
			CampointeiroChave();
			Scelocal.FimarquivoScelocal();
			buscar();
			DesativaFormScelocal();
		}
		if (o == jButton1) {
			CampointeiroChave();
			Scelocal.InicioarquivoScelocal();
			buscar();
			DesativaFormScelocal();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * BUTTON3 is the third mouse button, usually the right one. Formuf also sends clicks here,
	 * but the instanceof test filters it out.
	 */
	public void mouseClicked(MouseEvent e) {
		// o menu do botao direito so vale para campos de texto
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
			JTextComponent vai = (javax.swing.text.JTextComponent) e
					.getComponent();
			// The click position is relative to the clicked component, and the new
			// Botao_Direito_Mouse object is not kept by this class.
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * These MouseListener methods must exist for the interface; only mouseClicked acts.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
}
