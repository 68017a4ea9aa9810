/*
 * Builds and drives a Swing window that edits one price-table record (code, description and a
 * field labelled Emissora) held in the shared Opec0036 buffer, and runs month-based batch jobs on
 * the opec0016 table. Toolbar buttons and matching function keys copy screen fields into the
 * buffer and ask the buffer to look up, insert, update or step through records. buscar then copies
 * the buffer back onto the screen. The year field, the month combo and three buttons check a table
 * code, year and month, then do one of three things: list opec0016 rows in the grid, create them
 * from opec0070 plus an averaged ROT row, or push their values into opec0233. criarTelaOpec0036
 * must run first, because it builds the grid model that the other methods use.
 */
package welledex.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;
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
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * One instance is the action, key and mouse listener for its own buttons and fields. Every event
 * goes to actionPerformed, keyPressed or mouseClicked, which tell sources apart by object
 * identity.
 */
public class JOpec0036 implements ActionListener, KeyListener, MouseListener {

	/**
	 * A static buffer shared by all instances of this screen. The field has the same name as its
	 * class, so calls written Opec0036.X() resolve to this field: Java prefers a variable over a
	 * type when a simple name could mean either.
	 */
	static Opec0036 Opec0036 = new Opec0036();

	private JFrame f = new JFrame();

	private JPanel pl = new JPanel();

	/**
	 * Static like the two fields after it, so every instance shares them and code can reach them
	 * without an instance; the year field and the month combo are per instance.
	 */
	static JTextField Formcod_tabela = new JTextField("");

	static JTextField Formtabela = new JTextField("");

	static JTextField Formsigla = new JTextField("");
	
	/**
	 * Year for the month-based jobs. Only actionPerformed reads it; it never goes into the buffer
	 * and LimparImagem does not clear it.
	 */
	private JTextField Formano = new JTextField("");
	
	/**
	 * Month names from Validacao.meses; before any query the selected text becomes a month code
	 * through Validacao.TabelaDisplay. The combo is wired to actionPerformed, but no branch there
	 * matches it, so choosing a month does nothing by itself.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);
	
	/**
	 * Buttons for the three month jobs: list the grid, create opec0016 rows, and update opec0233
	 * values. All three first check code, year and month the same way.
	 */
	private JButton jButtonAtualizaTabela = new JButton("Pesquisa Tabela ");
    private JButton jButtonCriaTabela = new JButton("Cria Tabela");
    private JButton jButtonAtualizarValorTabela = new JButton("Atualiza Valor Tabela");

	private JButton jButtonLookupTabelaPreco = new JButton();

	private JToolBar jBarraFerramentas = new JToolBar();

	private JButton jButtonPrimeiro = new JButton();

	private JButton jButtonAnterior = new JButton();

	private JButton jButtonProximo = new JButton();

	private JButton jButtonUltimo = new JButton();

	private JButton jButtonSalva = new JButton();

	private JButton jButtonExclui = new JButton();

	private JButton jButtonLimpa = new JButton();

	    /**
	     * These are built in criarTelaOpec0036 and stay null until then, so LimparImagem and
	     * MontagridPesquisaTabela must not run before it.
	     */
	    private javax.swing.JTable jTableTabelaPreco = null;
	    private javax.swing.JScrollPane jScrollTabelaPreco = null;
	    private Vector linhasTabelaPreco = null;
	    private Vector colunasTabelaPreco = null;
	    private DefaultTableModel TableModelTabelaPreco = null;


	/**
	 * Places every component by absolute bounds on a panel with no layout, wires the listeners and
	 * shows the frame. It then clears and unlocks the form and puts focus on the code field. Each
	 * call adds the listeners again, so it is meant to run once per instance.
	 */
	public void criarTelaOpec0036() {
		
		f.setSize(550, 480);
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dframe = f.getSize();
		// Centers the fixed 550x480 frame: on a screen 1920 wide, x = (1920 - 550) / 2 = 685.
		int x = (int) ((d.getWidth() - dframe.getWidth()) / 2);
		int y = (int) ((d.getHeight() - dframe.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("JOpec0036 - Tabela de Preço");
		// Closing only hides the frame, so the instance and its field values survive. The window
		// listener below adds nothing, because its windowClosed is empty.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		f.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

			}
		});
		// With no layout manager each component needs setBounds, or it keeps a zero size and never
		// shows.
		pl.setLayout(null);
		pl.setVisible(true);
		jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource(
				"/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource(
				"/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource(
				"/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource(
				"/geral/imagem/ultimo.png")));
		jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource(
				"/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource(
				"/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource(
				"/geral/imagem/limpar_tudo.png")));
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
		// Toolbar order: navigation group, then clear, then save and delete, each group split by a
		// separator.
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
		JLabel lblcod_tabela = new JLabel("Tabela");
		lblcod_tabela.setBounds(20, 50, 100, 20);
		lblcod_tabela.setVisible(true);
		lblcod_tabela.setFont(new Font("Dialog", 0, 12));
		lblcod_tabela.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblcod_tabela);
		Formcod_tabela.setBounds(20, 70, 60, 20);
		Formcod_tabela.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 6, 1));
		Formcod_tabela.setHorizontalAlignment(JTextField.RIGHT);
		// Key events from this field and from the year field reach keyPressed, so the function
		// keys work only while one of those two has focus.
		Formcod_tabela.addKeyListener(this);
		Formcod_tabela.setVisible(true);
		Formcod_tabela.addMouseListener(this);
		Formcod_tabela.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formcod_tabela.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = "";
				Formnulo = Formcod_tabela.getText();
				// Looks up only when something was typed and the field is still editable. Once a
				// record is loaded the field is locked, so leaving it again does not repeat the
				// lookup.
				if (Formnulo.length() == 0 || !Formcod_tabela.isEditable()) {

				} else {

					CampointeiroChave();
					Opec0036.BuscarOpec0036();
					int i = 0;
					i = Opec0036.getRetornoBancoOpec0036();
					// The code treats 1 from the buffer as a match: the record is copied to the
					// screen and the key field is locked.
					if (i == 1) {
						buscar();
						DesativaFormOpec0036();
					}
				}
			}
		});
		pl.add(Formcod_tabela);
		jButtonLookupTabelaPreco.setBounds(80, 70, 20, 20);
		jButtonLookupTabelaPreco.setVisible(true);
		jButtonLookupTabelaPreco
				.setToolTipText("Clique aqui para buscar um registro");
		// The lookup button is handled in actionPerformed, which opens the buffer's lookup window.
		jButtonLookupTabelaPreco.addActionListener(this);
		jButtonLookupTabelaPreco.setEnabled(true);
		jButtonLookupTabelaPreco.setIcon(new ImageIcon(this.getClass()
				.getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupTabelaPreco);
		JLabel lbltabela = new JLabel("Descrição");
		lbltabela.setBounds(120, 50, 100, 20);
		lbltabela.setVisible(true);
		lbltabela.setFont(new Font("Dialog", 0, 12));
		lbltabela.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbltabela);
		Formtabela.setBounds(120, 70, 290, 20);
		Formtabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				30, 0));
		Formtabela.setVisible(true);
		Formtabela.addMouseListener(this);
		Formtabela.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formtabela.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formtabela);
		JLabel lblsigla = new JLabel("Emissora");
		lblsigla.setBounds(420, 50, 100, 20);
		lblsigla.setVisible(true);
		lblsigla.setFont(new Font("Dialog", 0, 12));
		lblsigla.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lblsigla);
		Formsigla.setBounds(420, 70, 40, 20);
		Formsigla.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
				2, 0));
		Formsigla.setVisible(true);
		Formsigla.addMouseListener(this);
		Formsigla.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formsigla.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formsigla);
		
		JLabel lblmes = new JLabel("Mês");
	    lblmes.setBounds(320, 120, 80, 20);
	    lblmes.setVisible(true);
	    lblmes.setFont(new Font("Dialog", 0, 12));
	    lblmes.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(lblmes);
	    ComboMes.setBounds(320, 140, 100, 20);
	    ComboMes.setVisible(true);
	    // Wired to actionPerformed, which has no branch for this combo.
	    ComboMes.addActionListener(this);
	    ComboMes.setMaximumRowCount(12);
	    pl.add(ComboMes);
	    
	    JLabel lblano = new JLabel("Ano");
	    lblano.setBounds(460, 120, 50, 20);
	    lblano.setVisible(true);
	    lblano.setFont(new Font("Dialog", 0, 12));
	    lblano.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(lblano);
	    Formano.setBounds(460, 140, 60, 20);
	    Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,
	            4, 1));
	    Formano.setHorizontalAlignment(JTextField.RIGHT);
	    // The year field also feeds keyPressed, so Enter and the function keys act from here too.
	    Formano.addKeyListener(this);
	    Formano.setVisible(true);
	    Formano.addMouseListener(this);
	    Formano.addFocusListener(new java.awt.event.FocusAdapter() {
	        public void focusGained(FocusEvent e) {
	        }
	    });
	    Formano.addFocusListener(new java.awt.event.FocusAdapter() {
	        public void focusLost(FocusEvent e) {
	        }
	    });
	    pl.add(Formano);
	    
	    jButtonAtualizaTabela.setBounds(320, 200, 200, 18);
	    jButtonAtualizaTabela.setToolTipText("Clique para Atualizar Tabela Preços");
	    jButtonAtualizaTabela.setVisible(true);
	    jButtonAtualizaTabela.addActionListener(this);
	    jButtonAtualizaTabela.setFont(new Font("Dialog", 0, 11));
	    jButtonAtualizaTabela.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(jButtonAtualizaTabela);
	    
	    jButtonCriaTabela.setBounds(320, 230, 200, 18);
	    jButtonCriaTabela.setToolTipText("Clique Criar Tabela Preços");
	    jButtonCriaTabela.setVisible(true);
	    jButtonCriaTabela.addActionListener(this);
	    jButtonCriaTabela.setFont(new Font("Dialog", 0, 11));
	    jButtonCriaTabela.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(jButtonCriaTabela);
	    
	    jButtonAtualizarValorTabela.setBounds(320, 260, 200, 18);
	    jButtonAtualizarValorTabela.setToolTipText("Clique Atualizar Valores Autorização");
	    jButtonAtualizarValorTabela.setVisible(true);
	    jButtonAtualizarValorTabela.addActionListener(this);
	    jButtonAtualizarValorTabela.setFont(new Font("Dialog", 0, 11));
	    jButtonAtualizarValorTabela.setForeground(new java.awt.Color(26, 32, 183));
	    pl.add(jButtonAtualizarValorTabela);
	    
		// criar gride Pesquisa Tabela
	    linhasTabelaPreco = new Vector();
	    colunasTabelaPreco = new Vector();
	    colunasTabelaPreco.add("Programa");
	    colunasTabelaPreco.add("Mês/Ano");
	    colunasTabelaPreco.add("Valor 30");
	    TableModelTabelaPreco = new DefaultTableModel(linhasTabelaPreco,
	            colunasTabelaPreco);
	    jTableTabelaPreco = new JTable(TableModelTabelaPreco);
	    jTableTabelaPreco.setVisible(true);
	    jTableTabelaPreco.getTableHeader().setReorderingAllowed(false);
	    jTableTabelaPreco.getTableHeader().setResizingAllowed(true);
	    jTableTabelaPreco.getTableHeader().setBackground(Color.LIGHT_GRAY);
	    jTableTabelaPreco.setForeground(Color.black);
	    // 0 means single selection; in setAutoResizeMode, 0 turns auto-resize off, so the
	    // preferred widths below are kept and the horizontal bar can scroll. The table is
	    // disabled, so cells cannot be edited or selected.
	    jTableTabelaPreco.setSelectionMode(0);
	    jTableTabelaPreco.setSelectionBackground(Color.orange);
	    jTableTabelaPreco.setGridColor(Color.lightGray);
	    jTableTabelaPreco.setShowHorizontalLines(true);
	    jTableTabelaPreco.setShowVerticalLines(true);
	    jTableTabelaPreco.setEnabled(false);
	    jTableTabelaPreco.setAutoResizeMode(0);
	    jTableTabelaPreco.setAutoCreateRowSorter(true);
	    jTableTabelaPreco.setFont(new java.awt.Font("Dialog", 0, 11));
	    // The three widths total 260 pixels inside a pane 280 wide.
	    jTableTabelaPreco.getColumnModel().getColumn(0).setPreferredWidth(90);
	    jTableTabelaPreco.getColumnModel().getColumn(1).setPreferredWidth(80);
	    jTableTabelaPreco.getColumnModel().getColumn(2).setPreferredWidth(90);
	    jTableTabelaPreco.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
	    jTableTabelaPreco.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
	    jTableTabelaPreco.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
	    jScrollTabelaPreco = new javax.swing.JScrollPane(jTableTabelaPreco);
	    jScrollTabelaPreco.setVisible(true);
	    jScrollTabelaPreco.setBounds(20, 120, 280, 320);
	    jScrollTabelaPreco.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollTabelaPreco.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	    pl.add(jScrollTabelaPreco);
		f.add(pl);
		f.setVisible(true);
		// Runs after the model exists, because LimparImagem empties it.
		LimparImagem();
		HabilitaFormOpec0036();
		Formcod_tabela.requestFocus();
	}

	/**
	 * Copies the buffer's code, description and sigla into the three record fields, the reverse of
	 * AtualizarTelaBuffer. The code is written as decimal text. Grid, year and month are
	 * untouched.
	 */
	public void buscar() {
		String str = "";
		str = Integer.toString(Opec0036.getcod_tabela());
		Formcod_tabela.setText(str);;
		Formtabela.setText(Opec0036.gettabela());;
		Formsigla.setText(Opec0036.getsigla());
	}

	/**
	 * Resets the buffer, the three record fields and the grid rows; the year and month keep their
	 * values.
	 */
	public void LimparImagem() {

            Opec0036.LimpaVariavelOpec0036();
            Formcod_tabela.setText("");
            Formtabela.setText("");
            Formsigla.setText("");
            
            TableModelTabelaPreco.setRowCount(0);

            Formcod_tabela.requestFocus();
	}

	/**
	 * Copies all three record fields into the buffer. An empty code becomes 0; any other text goes
	 * through Integer.parseInt, which throws NumberFormatException unless the text is a valid int.
	 */
	public void AtualizarTelaBuffer() {
		String Formnulo = "";
		int i = 0;
		Formnulo = Formcod_tabela.getText();
		if (Formnulo.length() == 0) {

			Opec0036.setcod_tabela(0);

		} else {
			i = Integer.parseInt(Formcod_tabela.getText());
			Opec0036.setcod_tabela(i);
		}

		Opec0036.settabela(Formtabela.getText());
		Opec0036.setsigla(Formsigla.getText());

	}

	/**
	 * Unlocks all three fields for a new entry.
	 */
	public void HabilitaFormOpec0036() {
		Formcod_tabela.setEditable(true);
		Formtabela.setEditable(true);
		Formsigla.setEditable(true);
	}

	/**
	 * Used after a record is loaded: only the key field is locked, while description and sigla
	 * stay editable for an update.
	 */
	public void DesativaFormOpec0036() {
		Formcod_tabela.setEditable(false);
		Formtabela.setEditable(true);
		Formsigla.setEditable(true);
	}

	/**
	 * Runs the buffer's code check, then its description check, and stops with 1 as soon as either
	 * returns 1. Otherwise it returns what the description check returned. The save paths go on
	 * only when the result is 0, and the buffer must already hold the screen values.
	 */
	public int ValidarDD() {
		int retornoValidacao = 0;

		retornoValidacao = 0;
		retornoValidacao = Opec0036.verificacod_tabela(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}
		retornoValidacao = 0;
		retornoValidacao = Opec0036.verificatabela(0);
		if (retornoValidacao == 1) {
			return retornoValidacao;
		}

		return retornoValidacao;
	}

	/**
	 * Copies only the key field into the buffer, with the same rule of empty to 0 as
	 * AtualizarTelaBuffer. Lookup and previous/next stepping need only the key.
	 */
	public void CampointeiroChave() {
		String Formnulo = "";
		int i = 0;
		Formnulo = Formcod_tabela.getText();
		if (Formnulo.length() == 0) {

			Opec0036.setcod_tabela(0);

		} else {
			i = Integer.parseInt(Formcod_tabela.getText());
			Opec0036.setcod_tabela(i);
		}

	}
	
	/**
	 * Replaces the grid rows with opec0016 rows for the given table code, year and month, sorted
	 * by sigla. Each row shows the trimmed first and second select columns and valor_30, read as
	 * BigDecimal from the fourth column.
	 */
	public void MontagridPesquisaTabela(int Tabela , String ano , String mes) {

        // Cleared first, so a repeated search replaces rows instead of appending them, and an
        // empty result leaves the grid empty.
        TableModelTabelaPreco.setRowCount(0);

        Connection con = null;
        con = Conexao.obterConexao();
        ResultSet rs = null;
        String q = "";

        q += " select sigla , ano , mes , valor_30 ";
        q += " from opec0016 ";
        q += " where cod_sistema = ? ";
        q += " and ano = ? ";
        q += " and mes = ? ";
        q += " order by sigla ";


        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, Tabela);
            st.setString(2, ano);
            st.setString(3, mes);
            rs = st.executeQuery();
            while (rs.next()) {
                Vector linhagrid3 = new Vector();
                // A null value here makes trim throw NullPointerException. The generic catch shows
                // it as Erro 2, and the rows added so far stay in the grid.
                linhagrid3.addElement(rs.getString(1).trim());
                linhagrid3.addElement(rs.getString(2).trim());
                linhagrid3.addElement(rs.getBigDecimal(4));
                TableModelTabelaPreco.addRow(linhagrid3);
            }
            TableModelTabelaPreco.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();

        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 1 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 2 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }


    }

    /**
     * Calls the database function cria_opec0016 once for each qualifying opec0070 row, then adds
     * the averaged ROT row through Criar_ValorRotativoOpec0016. Errors from either step end up in
     * one of the two dialogs here.
     */
    public void Criar_TabelaOpec0016(int Tabela , String ano , String mes) {

        Connection con = null;
        con = Conexao.obterConexao();
        ResultSet rs = null;

        String data_final = "";
        // The first day of the chosen month as text: year "YYYY" and month "MM" give "YYYY/MM/01".
        // It is compared with data_ar_final below.
        data_final = ano + "/" + mes + "/01";

        String q = "";

        // Each call gets the table code, the row's sigla, month and year joined, the row's
        // valor30, the current user, the year and the month. Only rows with status 'A' whose
        // data_ar_final is on or after the first of the month take part.
        q += " select cria_opec0016 ( ";
        q += " ? , ";
        q += " opec0070.sigla , ";
        q += " ? , ";
        q += " opec0070.valor30 , ";
        q += " ? , ";
        q += " ? , ";
        q += " ? ) ";

        q += " from opec0070";
        q += " where opec0070.status = 'A' ";
        q += " and data_ar_final >= ?  ";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, String.valueOf(Tabela));
            // Month comes before year in this argument, the reverse of the year+month length check
            // in actionPerformed.
            st.setString(2, mes + ano);
            st.setString(3, String.valueOf(Validacao.getUsuario()));
            st.setString(4, ano);
            st.setString(5, mes);
            st.setString(6, data_final);
            rs = st.executeQuery();
            // Any values the function returns are read past and not used.
            while (rs.next()) {



            }
            st.close();
            con.close();
            rs.close();

        // Runs only if everything above succeeded, once the per-sigla rows exist, so its average
        // includes them; an exception above skips it.
        Criar_ValorRotativoOpec0016(Tabela , ano , mes);
            
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 3 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 4 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
     

    }

    /**
     * Adds one opec0016 row with sigla 'ROT' through cria_opec0016, in the same argument order as
     * Criar_TabelaOpec0016. Its value is sum(valor_30)/count(*) over this table, year and month
     * where valor_30 > 0, so it is the mean of the positive values: 100, 200 and 0 give 300 / 2 =
     * 150. Only SQLException is caught here; other exceptions pass to the caller, whose catch
     * shows Erro 4.
     */
    public void Criar_ValorRotativoOpec0016(int Tabela , String ano , String mes) {

        Connection con = null;
        con = Conexao.obterConexao();

        String data_final = "";
        data_final = ano + "/" + mes + "/01";

        String q = "";

        q += " select cria_opec0016 ( ";
        // The table code, month, year and user are joined into the text as quoted literals; only
        // the three WHERE values are bound, as parameters 1 to 3.
        q += " '" + Tabela + "' , ";
        q += " 'ROT' , ";
        q += "'" + mes + ano + "' , ";
        q += "  (sum(valor_30)/count(*) )  , ";
        q += " '" + Validacao.getUsuario() + "' , ";
        q += " '" + ano + "' , ";
        q += " '" + mes + "' ) ";

        q += " from opec0016";
        q += " where valor_30 > 0 ";
        q += " and cod_sistema = ? and ano = ? and mes = ? ";

        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setInt(1, Tabela);
            st.setString(2, ano);
            st.setString(3, mes);
            // The single aggregate row is not read; its ResultSet is closed at once.
            st.executeQuery().close();
            st.close();
            con.close();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "JOpec0036 - Erro 5 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Sets opec0233.valor_tabela on lines whose opec0073 authorization uses this table, year and
     * month. The new value is opec0016.valor_30 for the sigla equal to the line's programa, times
     * the opec0234 factor for its tipo, times the opec0085 factor for its tempo_com. Example: 100
     * x 1.5 x 2 = 300. Lines with no match in any inner join keep their old value.
     */
    public void atualizaTabela_Opec0073(int Tabela, String ano, String mes) {
        Connection con = null;
        con = Conexao.obterConexao();
        String q = "";

        // UPDATE ... FROM matches opec0233 to the derived table a on autorizacao and programa.
        // Only a.valor_Fator is written; the other selected columns are not used.
        q += " update opec0233 set  valor_tabela = a.valor_Fator ";
        q += "  from  (	";
        q += " select opec0233.autorizacao, opec0233.programa   ";
        q += " ,preco_ano , preco_mes , opec0016.sigla , opec0016.valor_30  ,";
        q += "      opec0233.tempo_com , opec0233.tipo , opec0085.fator, opec0234.fator ,";
        q += "     ( ( opec0016.valor_30 * opec0234.fator) *opec0085.fator) as valor_Fator";
        q += "  from opec0233 ";
        q += "   INNER JOIN opec0073 ON opec0073.autorizacao = opec0233.autorizacao ";
        q += " 	 INNER JOIN opec0085 ON opec0233.tempo_com = opec0085.tempo  	";
        q += "   INNER JOIN opec0234 ON opec0233.tipo = opec0234.tipo  	";
        q += "   INNER JOIN opec0016 ON ( opec0073.tabela = opec0016.cod_sistema ";
        q += "  	and  opec0073.preco_ano = opec0016.ano  and  opec0073.preco_mes = opec0016.mes and opec0233.programa= opec0016.sigla )";
        q += " 		and  opec0016.cod_sistema =  ? ";
        q += " 		and  opec0016.ano = ? ";
        q += " 		and opec0016.mes  = ? ";
        q += " 		) as a";
        q += "    where opec0233.autorizacao = a.autorizacao ";
        q += "    and   opec0233.programa = a.programa ; ";

    // Prints the full SQL text to standard output on every run.
    System.out.println(q);
        try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, String.valueOf(Tabela));
            st.setString(2, ano);
            st.setString(3, mes);
            st.executeUpdate();
            st.close();
            con.close();
        } catch (SQLException ex) {
            JOptionPane.showMessageDialog(null, "Opec0075 - Erro 1 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Opec0075 - Erro 2 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
	
	/**
	 * Required by KeyListener; does nothing.
	 */
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Keys matching the toolbar tooltips: F2 save, F5 clear, F6 delete, F7 previous, F8 next, F9
	 * last, F3 first, Enter lookup. Each branch repeats the logic of its button in actionPerformed,
	 * so both must be changed together.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Opec0036.BuscarOpec0036();
				int i = 0;
				i = Opec0036.getRetornoBancoOpec0036();
				if (i == 0) {
					// showOptionDialog returns the index of the chosen option, so 0 is "Sim".
					// Closing the dialog returns -1 and counts as no.
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						// The buffer is refilled from the screen just before the write, so the
						// insert uses the current field values even if the lookup changed the
						// buffer.
						AtualizarTelaBuffer();
						Opec0036.IncluirOpec0036();
					}

				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Opec0036.AlterarOpec0036();
					}

				}
			}
		}
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormOpec0036();
		}
		// F6 never deletes; like the Excluir button, it only shows the refusal.
		if (tecla == KeyEvent.VK_F6) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// F7 and F8 step from the typed code: the key goes into the buffer, the buffer fetches the
		// next lower or higher record, and that record is shown and locked.
		if (tecla == KeyEvent.VK_F7) {
			CampointeiroChave();
			Opec0036.BuscarMenorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		if (tecla == KeyEvent.VK_F8) {
			CampointeiroChave();
			Opec0036.BuscarMaiorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		// F9 and F3 ignore the typed code and jump to the last or first record.
		if (tecla == KeyEvent.VK_F9) {
			Opec0036.FimarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		if (tecla == KeyEvent.VK_F3) {
			Opec0036.InicioarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		// Repeats the lookup done when the code field loses focus, but without its checks for
		// empty and editable. The year field has this listener too, so Enter there also looks up
		// the typed code.
		if (tecla == KeyEvent.VK_ENTER) {

			CampointeiroChave();
			Opec0036.BuscarOpec0036();
			int i = 0;
			i = Opec0036.getRetornoBancoOpec0036();
			if (i == 1) {
				buscar();
				DesativaFormOpec0036();
			}
		}
	}

	/**
	 * The ifs test the event source by identity and are not chained with else. A source that
	 * matches none, such as the month combo, does nothing.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupTabelaPreco) {
			// Passes this screen's name to the buffer's lookup window.
			Opec0036.criarTelaLookupTabelaPreco("JOpec0036");
		}
		if (o == jButtonExclui) {
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida",
					"Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// Checks in turn: a code, read with parseInt; a year; a month code from
		// Validacao.TabelaDisplay; and year plus month code exactly 6 characters long. A
		// four-character year with a two-character month code gives 6 and passes. A
		// three-character year gives 5 and is refused.
		if (o == jButtonAtualizarValorTabela) {
            int contato = 0;
            String cod_con = "";
            int conta = 0;
            cod_con = Formcod_tabela.getText().trim();
            if (cod_con.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe Código Tabela", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
            contato = Integer.parseInt(cod_con);
            String ano = "";
            ano = Formano.getText().trim();
            if (ano.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe o ano", "Operador", JOptionPane.ERROR_MESSAGE);
                return;

            }
            String pegar = (String) ComboMes.getSelectedItem();
            pegar = pegar.trim();
            String pega = null;
            pega = Validacao.TabelaDisplay(pegar, "meses", 0);
            String mes = "";
            mes = pega.trim();
            // An empty month code ends this branch silently, as in the search branch; only the
            // create branch shows a message.
            if (mes.equals("")) {
                return;

            }
            String ano_mes = "";
            ano_mes = ano.trim() + mes.trim();
            conta = ano_mes.length();
            if (conta != 6) {
                JOptionPane.showMessageDialog(null, "Ano ou mês inválidos", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }
            
            // atualizaTabela_Opec0073 shows its own error dialog and returns normally, so the
            // success message below appears even after a database error.
            atualizaTabela_Opec0073(contato, ano, mes);

            JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.INFORMATION_MESSAGE);

        }

        if (o == jButtonAtualizaTabela) {
            int contato = 0;
            String cod_con = "";
            int conta = 0;
            cod_con = Formcod_tabela.getText().trim();
            if (cod_con.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe Código Tabela", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
            contato = Integer.parseInt(cod_con);
            String ano = "";
            ano = Formano.getText().trim();
            if (ano.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe o ano", "Operador", JOptionPane.ERROR_MESSAGE);
                return;

            }
            String pegar = (String) ComboMes.getSelectedItem();
            pegar = pegar.trim();
            String pega = null;
            pega = Validacao.TabelaDisplay(pegar, "meses", 0);
            String mes = "";
            mes = pega.trim();
            if (mes.equals("")) {
                return;

            }
            String ano_mes = "";
            ano_mes = ano.trim() + mes.trim();
            conta = ano_mes.length();
            if (conta != 6) {
                JOptionPane.showMessageDialog(null, "Ano ou mês inválidos", "Operador", JOptionPane.ERROR_MESSAGE);
                pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                return;
            }

            // Shows the opec0016 rows for the checked table code, year and month.
            MontagridPesquisaTabela(contato, ano, mes);


        }

        if (o == jButtonCriaTabela) {
            int contato = 0;
            String cod_con = "";
            int conta = 0;
            cod_con = Formcod_tabela.getText().trim();
            if (cod_con.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe Código Tabela", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }
            contato = Integer.parseInt(cod_con);
            String ano = "";
            ano = Formano.getText().trim();
            if (ano.equals("")) {
                JOptionPane.showMessageDialog(null, "Informe o ano", "Operador", JOptionPane.ERROR_MESSAGE);
                return;

            }
            String pegar = (String) ComboMes.getSelectedItem();
            pegar = pegar.trim();
            String pega = null;
            pega = Validacao.TabelaDisplay(pegar, "meses", 0);
            String mes = "";
            mes = pega.trim();
            if (mes.equals("")) {
                JOptionPane.showMessageDialog(null, "Selecione o mês", "Operador", JOptionPane.ERROR_MESSAGE);
                return;

            }
            String ano_mes = "";
            ano_mes = ano.trim() + mes.trim();
            conta = ano_mes.length();
            if (conta != 6) {
                JOptionPane.showMessageDialog(null, "Ano ou mês inválidos", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }


            // The wait cursor covers the creation only. Criar_TabelaOpec0016 catches its own
            // errors, so the cursor is always reset before the grid reloads with the same table,
            // year and month.
            pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            Criar_TabelaOpec0016(contato, ano, mes);

            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            MontagridPesquisaTabela(contato, ano, mes);

            JOptionPane.showMessageDialog(null, "Rotina Executada ", "Operador", JOptionPane.INFORMATION_MESSAGE);

        }

		// Same flow as F2 in keyPressed: fill the buffer, validate, then look up the key. A result
		// of 0 leads to an insert and anything else to an update, each after a Sim/Não
		// confirmation.
		if (o == jButtonSalva) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {
				Opec0036.BuscarOpec0036();
				int i = 0;
				i = Opec0036.getRetornoBancoOpec0036();
				if (i == 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Opec0036.IncluirOpec0036();
					}

				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null,
							"Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE, null, options,
							options[0]);
					if (fecha == 0) {
						AtualizarTelaBuffer();
						Opec0036.AlterarOpec0036();
					}

				}
			}
		}
		// Clears the record fields and grid, then unlocks the key field for a new entry.
		if (o == jButtonLimpa) {
			LimparImagem();
			HabilitaFormOpec0036();
		}
		if (o == jButtonAnterior) {
			CampointeiroChave();
			Opec0036.BuscarMenorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		if (o == jButtonProximo) {
			CampointeiroChave();
			Opec0036.BuscarMaiorOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		// Last and first ignore the typed code, like F9 and F3.
		if (o == jButtonUltimo) {
			Opec0036.FimarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
		if (o == jButtonPrimeiro) {
			Opec0036.InicioarquivoOpec0036();
			buscar();
			DesativaFormOpec0036();
		}
	}

	/**
	 * Required by KeyListener; does nothing.
	 */
	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Registered on the four text fields; a right click opens Botao_Direito_Mouse at the click
	 * point.
	 */
	public void mouseClicked(MouseEvent e) {

		int tc = e.getButton();
		tc = e.getButton();
		// BUTTON3 is the right mouse button. The cast holds because this listener is only
		// registered on the text fields of this form.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();

			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * This and the remaining MouseListener methods are required by the interface and do nothing.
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
