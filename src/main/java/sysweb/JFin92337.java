/*
 * Builds a Swing window that picks a bank record and prints a Jasper statement of that bank's
 * scecaixa cash movements between two dates, opening with a carried-over balance. A bank can be
 * chosen four ways: by typing a code (resolved on focus loss or Enter), by the first, previous,
 * next and last buttons or their F-keys, or through a lookup window that lists every scebanco row.
 * Each route loads the shared Scebanco object, copies its code and description back into the
 * fields, and locks those fields until they are cleared. The report button refuses to run while
 * getRetornoBancoScebanco returns 0. Otherwise it asks for confirmation, computes the balance
 * before the start date with SaldoAnteriorCaixa, then fills and shows the report. The company
 * header comes from the Conta000 record with code 1, loaded when criarTela92337 builds the window,
 * so that method must run before any report.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conta000;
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
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as the action, key and mouse listener for the buttons, text fields and date fields it
 * registers on, and tells event sources apart by object identity in actionPerformed.
 */
public class JFin92337 implements ActionListener, KeyListener, MouseListener {

    /**
     * Shared bank record: searches and navigation take their key through CampointeiroChaveBanco
     * and are copied back to the screen by buscar, and the report reads its code from here.
     */
    Scebanco Scebanco = new Scebanco();
    /**
     * Company record loaded by CampointeiroChaveEmpresa; its getters feed the report header
     * parameters.
     */
    Conta000 Conta000 = new Conta000();
    /**
     * Main window, built by criarTela92337; HIDE_ON_CLOSE only hides it when the user closes it.
     */
    JFrame f = new JFrame();
    JPanel pl = new JPanel();
    /**
     * Bank code field; CampointeiroChaveBanco and AtualizarTelaBuffer parse its text as an int,
     * with empty text meaning 0.
     */
    private JTextField Formcodigo_contabil = new JTextField("");
    private JTextField Formdescricao = new JTextField("");
    /**
     * Starts the statement report through the confirmation in actionPerformed.
     */
    private JButton jButtonEmpresasBalancete = new JButton("Visualizar Relatório");
    /**
     * Both date fields are replaced by CalendarFactory.createDateField in criarTela92337, so
     * listeners and bounds are set on the replacement instances.
     */
    private DateField Formdata_inicio = new DateField();
    private DateField Formdata_final = new DateField();
    private JToolBar jToolBar1 = new JToolBar();
    /**
     * jButton1 to jButton4 drive first, previous, next and last navigation, and jButton12 clears
     * the form.
     */
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private JButton jButton4 = new JButton();
    private JButton jButton8 = new JButton();
    private JButton jButton9 = new JButton();
    private JButton jButton12 = new JButton();
    /**
     * Opens the lookup window; it stays disabled while that window is open, so the button cannot
     * open a second one.
     */
    private JButton jButtonLookupBancos = new JButton();
    /**
     * Lookup table, scroll pane, vectors and model are created anew by each criarTelaLookupBancos
     * call and stay null until the first one.
     */
    private JTable jTableLookupBancos = null;
    private JScrollPane jScrollLookupBancos = null;
    private Vector linhasLookupBancos = null;
    private Vector colunasLookupBancos = null;
    private DefaultTableModel TableModelLookupBancos = null;

    /**
     * Builds and shows the bank lookup window with an empty two-column table.
     * MontagridPesquisaLookupBancos must be called afterwards to fill it, because it writes into
     * the model created here.
     */
    public void criarTelaLookupBancos() {
        final JFrame g1 = new JFrame();
        JPanel telaLookupBancos = new JPanel();
        telaLookupBancos.setLayout(null);
        telaLookupBancos.setVisible(true);
        linhasLookupBancos = new Vector();
        colunasLookupBancos = new Vector();
        colunasLookupBancos.add("Código");  
        colunasLookupBancos.add("Descrição");   
        

        // The model wraps the two vectors; rows are added later through the model's addRow.
        TableModelLookupBancos = new DefaultTableModel(linhasLookupBancos, colunasLookupBancos);
        jTableLookupBancos = new JTable(TableModelLookupBancos);
        //--------------------CONFIGURANDO A JTABLE ----------------------------------------------//
        jTableLookupBancos.setVisible(true);
        jTableLookupBancos.getTableHeader().setReorderingAllowed(false);
        jTableLookupBancos.getTableHeader().setResizingAllowed(false);
        jTableLookupBancos.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupBancos.setForeground(Color.black);
        jTableLookupBancos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupBancos.setGridColor(Color.lightGray);
        jTableLookupBancos.setShowHorizontalLines(true);
        jTableLookupBancos.setShowVerticalLines(true);
        jTableLookupBancos.setEnabled(true);
        jTableLookupBancos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Header sorting is on, but the export handler reads cells through the JTable using view
        // row indices, so a sorted order still returns the values of the row the user selected.
        jTableLookupBancos.setAutoCreateRowSorter(true);
        jTableLookupBancos.setFont(new java.awt.Font("Dialog", 0, 11));
        // Column widths 100 and 380 add up to 480, which fits inside the 500-pixel scroll pane set
        // below.
        jTableLookupBancos.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableLookupBancos.getColumnModel().getColumn(1).setPreferredWidth(380);


        //--------------------CONFIGURANDO A JScrollPane  ----------------------------------------------//
        jScrollLookupBancos = new JScrollPane(jTableLookupBancos);
        jScrollLookupBancos.setVisible(true);
        jScrollLookupBancos.setBounds(20, 20, 500, 260);
        jScrollLookupBancos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupBancos.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

        telaLookupBancos.add(jScrollLookupBancos);
        JButton ButtonExporta = new JButton("Exportar Código");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(185, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                int ver_linha = 0;
                // getSelectedRow returns -1 when no row is selected, which triggers the message
                // and stops the export.
                ver_linha = jTableLookupBancos.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null,
                            "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;
                obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 0);
                // The code cell holds a formatted string; after trimming, Integer.parseInt in
                // CampointeiroChaveBanco turns a zero-padded value such as 0000042 back into 42.
                retorna = obj.toString().trim();
                Formcodigo_contabil.setText(retorna);

                obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(), 1);
                retorna = obj.toString().trim();
                Formdescricao.setText(retorna);

                // Loads the chosen bank into Scebanco, copies it back with buscar, then locks both
                // fields until F5 or the clear button unlocks them.
                CampointeiroChaveBanco();
                Scebanco.BuscarScebanco(0);
                buscar();
                DesativaFormScebanco();
                // dispose does not go through windowClosing, so the lookup button is re-enabled
                // explicitly on the next line.
                g1.dispose();
                jButtonLookupBancos.setEnabled(true);
            }
        });

        telaLookupBancos.add(ButtonExporta);
        g1.setSize(540, 350);
        g1.setTitle("Cadastro de Bancos");
        // Closing only hides the window; the listener added below re-enables the lookup button
        // when the user closes it.
        g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        g1.setResizable(false);
        g1.add(telaLookupBancos);
        g1.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        // Centers the window: on a 1920x1080 screen a 540x350 window lands at x = 690, y = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        g1.setLocation(x, y);

        g1.addWindowListener(new WindowAdapter() {

            // Runs when the user closes the lookup window from its title bar, not when the export
            // handler disposes it.
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupBancos.setEnabled(true);
            }
        });
    }

    /**
     * Reloads the lookup grid from every scebanco row, ordered by description. setRowCount(0)
     * first drops rows left from an earlier fill. It relies on TableModelLookupBancos having been
     * created by criarTelaLookupBancos.
     */
    public void MontagridPesquisaLookupBancos() {
        TableModelLookupBancos.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q = "";

        q = q + " select codigo_contabil, descricao ";
        q = q + " from Scebanco";
        q = q + " order by descricao ; ";

        try {

            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);

            while (rs.next()) {
                // The integer code is shown as a 7-character string produced by
                // Validacao.preencheZerosEsquerda.
                String codigoFormatado = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);

                Vector linhagrid1 = new Vector();
                linhagrid1.addElement(codigoFormatado);
                // A null description would throw here and end in the "Erro 2" dialog, keeping only
                // the rows added so far.
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookupBancos.addRow(linhagrid1);

            }


            TableModelLookupBancos.fireTableDataChanged();

            st.close();
            con.close();
            rs.close();

        } catch (SQLException e1) {
            // SQL failures show "Erro 1" and anything else "Erro 2"; either way the grid keeps the
            // rows already added.
            JOptionPane.showMessageDialog(null, "JFin92337 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);


        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin92337 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Builds and shows the main window. It then clears the form, makes the fields editable and
     * loads the company header record, which the report button depends on.
     */
    public void criarTela92337() {
        f.setSize(530, 280);
        // Replaced a few lines later by the centered position; for example, 530x280 on a 1920x1080
        // screen gives x = 695, y = 400.
        f.setLocation(150, 200);
        f.setTitle("JFin92337 - Extrato Movimento");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        JPanel pl = new JPanel();
        pl.setLayout(null);

        // Icons are loaded from the classpath under /imagem.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));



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

        JLabel lblcodigo_contabil = new JLabel("Código");
        lblcodigo_contabil.setBounds(20, 50, 90, 20);
        pl.add(lblcodigo_contabil);
        Formcodigo_contabil.setBounds(20, 70, 70, 20);
        pl.add(Formcodigo_contabil);
        lblcodigo_contabil.setFont(new java.awt.Font("Dialog", 0, 12));
        lblcodigo_contabil.setForeground(new Color(26, 32, 183));
        // Installs the field's document from Validacao.getDocumento, which governs what text the
        // field accepts.
        Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo_contabil.setHorizontalAlignment(4);
        Formcodigo_contabil.addKeyListener(this);
        Formcodigo_contabil.setVisible(true);
        Formcodigo_contabil.addMouseListener(this);
        Formcodigo_contabil.addFocusListener(new FocusAdapter() {

            public void focusGained(FocusEvent e) {
            }
        });
        Formcodigo_contabil.addFocusListener(new FocusAdapter() {

            // Leaving a non-empty code field looks the bank up with argument 0. Only when
            // getRetornoBancoScebanco returns 1 are the fields refreshed and locked; otherwise the
            // typed text stays as it was.
            public void focusLost(FocusEvent e) {
                String Formnulo = Formcodigo_contabil.getText();
                if (Formnulo.length() != 0) {
                    CampointeiroChaveBanco();
                    Scebanco.BuscarScebanco(0);
                    int i = Scebanco.getRetornoBancoScebanco();
                    if (i == 1) {
                        buscar();
                        DesativaFormScebanco();
                    }

                }

            }    // fim metodo focusLost
        });

        jButtonLookupBancos.setBounds(90, 70, 20, 20);
        jButtonLookupBancos.setVisible(true);
        jButtonLookupBancos.setToolTipText("Clique aqui para buscar um registro");
        // Routed to actionPerformed, which disables this button and opens and fills the lookup
        // window.
        jButtonLookupBancos.addActionListener(this);
        jButtonLookupBancos.setEnabled(true);
        jButtonLookupBancos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
        pl.add(jButtonLookupBancos);
        /// descricao
        JLabel lbldescricao = new JLabel("Descrição");
        lbldescricao.setBounds(120, 50, 90, 20);
        pl.add(lbldescricao);
        Formdescricao.setBounds(120, 70, 370, 20);
        pl.add(Formdescricao);
        lbldescricao.setFont(new java.awt.Font("Dialog", 0, 12));
        lbldescricao.setForeground(new Color(26, 32, 183));
        Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
        Formdescricao.setVisible(true);
        Formdescricao.addMouseListener(this);
        Formdescricao.addKeyListener(this);

        JLabel lbldata_inicio = new JLabel("Período Inicial :");
        lbldata_inicio.setBounds(90, 110, 100, 20);
        lbldata_inicio.setVisible(true);
        lbldata_inicio.setFont(new java.awt.Font("Dialog", 0, 12));
        lbldata_inicio.setForeground(new Color(26, 32, 183));
        pl.add(lbldata_inicio);

        // The factory result replaces the instance from the field initializer, and everything
        // below configures this new one.
        Formdata_inicio = CalendarFactory.createDateField();
        Formdata_inicio.setBounds(90, 130, 80, 20);
        Formdata_inicio.addKeyListener(this);
        Formdata_inicio.setVisible(true);
        Formdata_inicio.addMouseListener(this);
        Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter() {

            public void focusGained(java.awt.event.FocusEvent e) {
            }
        });
        Formdata_inicio.addFocusListener(new FocusAdapter() {

            public void focusLost(java.awt.event.FocusEvent e) {
            }
        });

        pl.add(Formdata_inicio);

        JLabel lbldata_final = new JLabel("Período Final");
        lbldata_final.setBounds(190, 110, 100, 20);
        lbldata_final.setVisible(true);
        lbldata_final.setFont(new java.awt.Font("Dialog", 0, 12));
        lbldata_final.setForeground(new Color(26, 32, 183));
        pl.add(lbldata_final);

        Formdata_final = CalendarFactory.createDateField();
        Formdata_final.setBounds(190, 130, 80, 20);
        Formdata_final.addKeyListener(this);
        Formdata_final.setVisible(true);
        Formdata_final.addMouseListener(this);
        Formdata_final.addFocusListener(new FocusAdapter() {

            public void focusGained(java.awt.event.FocusEvent e) {
            }
        });
        Formdata_final.addFocusListener(new FocusAdapter() {

            public void focusLost(java.awt.event.FocusEvent e) {
            }
        });

        pl.add(Formdata_final);

        // Report trigger; actionPerformed checks that a bank is loaded and asks for confirmation
        // before building the report.
        jButtonEmpresasBalancete.setBounds(110, 200, 230, 20);
        jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
        jButtonEmpresasBalancete.setVisible(true);
        jButtonEmpresasBalancete.addActionListener(this);
        jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
        pl.add(jButtonEmpresasBalancete);


        // The panel is added before the frame is shown; the three calls after that reset the form
        // to its starting state.
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);
        LimparImagem();
        HabilitaFormScebanco();
        // Loads the company record with code 1 into Conta000 so the report header can be filled
        // later.
        CampointeiroChaveEmpresa();
    }

    /**
     * Company key is fixed at 1 before the lookup.
     */
    private void CampointeiroChaveEmpresa() {
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
    }

    /**
     * Copies Scebanco's current code and description into the fields. The code is written as a
     * plain integer, so 42 shows as 42 with no padding, unlike the lookup grid.
     */
    void buscar() {
        String str = "";
        str = Integer.toString(Scebanco.getcodigo_contabil());
        Formcodigo_contabil.setText(str);
        Formdescricao.setText(Scebanco.getdescricao());
    }

    /**
     * Empties both fields, returns focus to the code field and resets Scebanco through
     * limparVariavelScebanco.
     */
    void LimparImagem() {
        Formcodigo_contabil.setText("");
        Formdescricao.setText("");
        Formcodigo_contabil.requestFocus();
        Scebanco.limparVariavelScebanco();
    }

    /**
     * Copies both fields into Scebanco; an empty code becomes 0, otherwise Integer.parseInt
     * applies and throws NumberFormatException on text that is not an integer.
     */
    void AtualizarTelaBuffer() {
        String Formnulo = "";
        Formnulo = Formcodigo_contabil.getText();
        if (Formnulo.length() == 0) {
            Scebanco.setcodigo_contabil(0);
        } else {
            int i = Integer.parseInt(Formcodigo_contabil.getText());
            Scebanco.setcodigo_contabil(i);
        }
        Scebanco.setdescricao(Formdescricao.getText());
    }

    void HabilitaFormScebanco() {
        Formcodigo_contabil.setEditable(true);
        Formdescricao.setEditable(true);
    }

    /**
     * Locks the fields after a record is loaded; HabilitaFormScebanco unlocks them again on F5, on
     * the clear button and when the window is built.
     */
    void DesativaFormScebanco() {
        Formcodigo_contabil.setEditable(false);
        Formdescricao.setEditable(false);
    }

    /**
     * Returns the result of Scebanco.verificacodigo_contabil(0) unchanged in both branches.
     */
    public int ValidarDD() {
        int retornoValidacao = 0;
        retornoValidacao = 0;
        retornoValidacao = Scebanco.verificacodigo_contabil(0);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }

        return retornoValidacao;
    }

    /**
     * Sets Scebanco's key from the code field before each search or navigation: empty text gives
     * 0, and "0000042" gives 42.
     */
    void CampointeiroChaveBanco() {
        String Formnulo = "";
        Formnulo = Formcodigo_contabil.getText();
        if (Formnulo.length() == 0) {
            Scebanco.setcodigo_contabil(0);
        } else {
            int i = Integer.parseInt(Formcodigo_contabil.getText());
            Scebanco.setcodigo_contabil(i);
        }
    }

    /**
     * Entry and exit totals before the report start date. SaldoAnteriorCaixa writes them, and
     * InicializacaoRelatorio reads them right afterwards to get the opening balance.
     */
    private BigDecimal Valor_acumula_entrada = new BigDecimal(0);
    private BigDecimal Valor_acumula_saida = new BigDecimal(0);
    private String tipo_movimento = "";
    /**
     * Set to 1 when SaldoAnteriorCaixa reads at least one grouped row, otherwise left at 0.
     */
    private int RetornoSaldoCaixa = 0;

    /**
     * Sums scecaixa values per movement type for bank codigo_trans strictly before DataMov. The E
     * group sets the entry total and any other group sets the exit total. For example, groups
     * E=1500.00 and S=400.00 give 1500.00 and 400.00; with no earlier movement both stay 0 and
     * RetornoSaldoCaixa stays 0.
     */
    public void SaldoAnteriorCaixa(int codigo_trans, String DataMov) {
        Connection con = Conexao.obterConexao();
        RetornoSaldoCaixa = 0;
        // zera os totais da consulta anterior
        Valor_acumula_entrada = new BigDecimal(0);
        Valor_acumula_saida = new BigDecimal(0);
        String q = "";
        q = q + " select  tipo_movimento , sum(valor)";
        q = q + "  from scecaixa ";
        q = q + "  where  banco  = '" + codigo_trans + "' ";
        // The strict < leaves movements on the start date to the main report query, which uses >=,
        // so no day is counted in both the balance and the listing.
        q = q + "  and data_movimento    < '" + DataMov + "' ";
        q = q + "  group by tipo_movimento";
        q = q + "  order by tipo_movimento";

        try {
            Statement st = con.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);

            while (rs.next()) {


                tipo_movimento = rs.getString(1);
                if (tipo_movimento.equals("E")) {
                    Valor_acumula_entrada = rs.getBigDecimal(2);
                } else {
                    // Assigns rather than adds: GROUP BY yields one row per type, and if several
                    // non-E types existed, the last one in type order would be the one kept.
                    Valor_acumula_saida = rs.getBigDecimal(2);
                }

                RetornoSaldoCaixa = 1;
            }
            st.close();
            con.close();
            rs.close();

        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Conta440 - Erro 9 ! \n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        } catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Conta440 - Erro 10 ! \n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

        }

    }

    /**
     * Reads both dates and rejects a start after the end. It then computes the opening balance,
     * and fills and shows the Jasper report for the bank held in Scebanco.
     */
    void InicializacaoRelatorio() {
        Date dat_inicio = null;
        Date dat_final = null;
        BigDecimal SaldoAnterior = new BigDecimal(0);

        dat_inicio = (Date) Formdata_inicio.getValue();
        dat_final = (Date) Formdata_final.getValue();

        // Each date is formatted twice: dd/MM/yyyy for the printed title, and
        // Validacao.formato_postgres_data for the SQL literals.
        Format formato = new SimpleDateFormat("dd/MM/yyyy");
        String data1 = formato.format(dat_inicio);
        String data2 = formato.format(dat_final);

        String FormataDataInicial = "";
        FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);

        String FormataDataFinal = "";
        FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

        // Equal dates pass and give a one-day statement; a start one day after the end shows the
        // message and runs no query.
        if (dat_inicio.after(dat_final)) {
            JOptionPane.showMessageDialog(null, "Período Relatório Irregular", "Operador", 1);
            return;
        }

        String periodo = "EXTRATO MOVIMENTO PERÍODO de  " + data1 + "  a  " + data2;

        // Uses whatever code Scebanco holds at this point, as set by the last search, navigation,
        // lookup export or key copy.
        int codigo_banco = Scebanco.getcodigo_contabil();
        SaldoAnteriorCaixa(codigo_banco, FormataDataInicial);

        // Opening balance is entries minus exits before the start date: 1500.00 in and 400.00 out
        // gives 1100.00, and no earlier movement gives 0.
        SaldoAnterior = Valor_acumula_entrada.subtract(Valor_acumula_saida);


        /*
         Carrege Cabecalho // cgc1 //  razao1 // endereco1 // cidade // cep // bairro // uf
         */

        String cgc1 = "";
        String razao1 = "";
        String endereco1 = "";
        String cidade1 = "";
        String cep1 = "";
        String bairro1 = "";
        String uf1 = "";
        String mes = "";
        String nome = "";

        cgc1 = Conta000.getcgc().trim();
        razao1 = Conta000.getempresa().trim();
        endereco1 = Conta000.getendereco().trim();
        cidade1 = Conta000.getcidade().trim();
        cep1 = Conta000.getcep().trim();
        // The neighbourhood is left empty instead of being read from Conta000; the other header
        // values are trimmed getter results.
        bairro1 = "";
        uf1 = Conta000.getuf().trim();

        /*
         FINAL DE CARREGAMENTO DO CABECALHO
         */

        // INICIO DO SELECT PRINCIPAL
        String query = "";
        // Lists each movement of the bank in the period with the bank's name. The two CASE columns
        // split valor, so an E row fills entrada and leaves saida null, an S row does the reverse,
        // and any other type leaves both null.
        query = query + " select scecaixa.banco , scebanco.descricao as razao_banco,data_movimento ,scecaixa.descricao ,  ";
        query = query + " CASE  tipo_movimento     WHEN 'E'  THEN  valor  ";
        query = query + "      END  as entrada ,  ";
        query = query + " CASE  tipo_movimento     WHEN 'S'  THEN  valor ";
        query = query + "      END  as saida  , ";
        query = query + " tipo_movimento ,nr_doc , scecaixa.codigo ";
        query = query + " from scecaixa  ";
        query = query + " INNER JOIN scebanco ON scebanco.codigo_contabil   = scecaixa.banco ";
        query = query + "  where  banco  = '" + codigo_banco + "' ";
        query = query + "  and data_movimento >= '" + FormataDataInicial + "' ";
        // Both bounds are inclusive, matching the strict < used for the opening balance.
        query = query + "  and data_movimento    <= '" + FormataDataFinal + "' ";
        query = query + " order by scecaixa.banco , data_movimento ,tipo_movimento ";

        // Conexao.execSQL supplies the result set that the Jasper data source iterates; the
        // finally block below closes it once filling ends, whether or not it succeeded.
        ResultSet rs13 = Conexao.execSQL(query);
        JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
        String arquivo13 = "relatorios/JFIN92337.jasper";
        // The compiled report is read from the classpath as a stream.
        InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);

        String usuario1 = "";
        usuario1 = "";

        // Entries are matched by name to the report's parameters: CABECALHO carries the period
        // title and SALDO_ANTERIOR the opening balance.
        HashMap parametros13 = new HashMap();
        parametros13.put("USUARIO", usuario1);
        parametros13.put("CGC", cgc1);
        parametros13.put("RAZAO", razao1);
        parametros13.put("ENDERECO", endereco1);
        parametros13.put("CIDADE", cidade1);
        parametros13.put("CEP", cep1);
        parametros13.put("BAIRRO", bairro1);
        parametros13.put("UF", uf1);
        parametros13.put("PAGINA", 0);
        parametros13.put("CABECALHO", periodo);
        parametros13.put("SALDO_ANTERIOR", SaldoAnterior);

        JasperPrint jasperPrint13 = null;
        try {
            jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
        } catch (JRException e1) {
            JOptionPane.showMessageDialog(null, "JFin92337 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JFin92337 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        } finally {
            try {
                if (rs13 != null) {
                    rs13.close();
                }

            } catch (SQLException ex) {
                ex.printStackTrace();

            }
        }

        // Passing false keeps the viewer from exiting the application when it is closed.
        JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
        jrviewer13.setVisible(true);
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Handles keys for every field this listener is attached to, including the date fields, so
        // F3, F7, F8 and F9 navigate banks even from a date field.
        int tecla = e.getKeyCode();
        // F2 returns without doing anything.
        if (tecla == KeyEvent.VK_F2) {
            return;
        }

        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormScebanco();
        }

        // F7 goes to the previous record, F8 the next, F9 the last and F3 the first. Each starts
        // from the key in the code field, moves Scebanco with argument 1, copies the result back
        // and locks the fields.
        if (tecla == KeyEvent.VK_F7) {
            CampointeiroChaveBanco();
            Scebanco.BuscarMenorScebanco(1);
            buscar();
            DesativaFormScebanco();
        }
        if (tecla == KeyEvent.VK_F8) {
            CampointeiroChaveBanco();
            Scebanco.BuscarMaiorScebanco(1);
            buscar();
            DesativaFormScebanco();
        }
        if (tecla == KeyEvent.VK_F9) {
            CampointeiroChaveBanco();
            Scebanco.FimarquivoScebanco(1);
            buscar();
            DesativaFormScebanco();
        }
        if (tecla == KeyEvent.VK_F3) {
            CampointeiroChaveBanco();
            Scebanco.InicioarquivoScebanco(1);
            buscar();
            DesativaFormScebanco();
        }


        // Enter searches the typed code like focusLost, but with argument 1, and refreshes the
        // fields only when the return flag is 1.
        if (tecla == KeyEvent.VK_ENTER) {
            CampointeiroChaveBanco();
            Scebanco.BuscarScebanco(1);
            int i = Scebanco.getRetornoBancoScebanco();
            if (i == 1) {
                buscar();
                DesativaFormScebanco();
            }

        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();


        // The report needs a bank loaded in Scebanco; a return flag of 0 stops here with a
        // message.
        if (o == jButtonEmpresasBalancete) {
            int retornoarquivo = Scebanco.getRetornoBancoScebanco();
            if (retornoarquivo == 0) {
                JOptionPane.showMessageDialog(null, "Informe Banco para qual deseja imprimir", "Operador", JOptionPane.ERROR_MESSAGE);
                return;
            }

            Object[] options = {"Sim", "Não"};
            int fecha = 0;

            fecha = JOptionPane.showOptionDialog(null,
                    "Confirma Extrato do Movimento? ",
                    "Operador",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, options, options[0]);

            // showOptionDialog returns the chosen option's index: 0 for Sim, 1 for Não and -1 when
            // the dialog is closed, and both non-zero cases are reported as cancelled.
            if (fecha == 0) {
                InicializacaoRelatorio();
            } else {
                JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
            }
        }

        if (o == jButtonLookupBancos) {
            // Disabled before the window opens, and re-enabled by the export handler or when the
            // lookup window closes. The grid is filled only after the window has created its
            // model.
            jButtonLookupBancos.setEnabled(false);
            criarTelaLookupBancos();
            MontagridPesquisaLookupBancos();
        }



        // Clear button, same as F5: empties the form and makes it editable again.
        if (o == jButton12) {
            LimparImagem();
            HabilitaFormScebanco();
        }
        // The navigation buttons repeat the steps of F7, F8, F9 and F3: set the key, move with
        // argument 1, copy back and lock.
        if (o == jButton2) {
            CampointeiroChaveBanco();
            Scebanco.BuscarMenorScebanco(1);
            buscar();
            DesativaFormScebanco();
        }

        if (o == jButton3) {
            CampointeiroChaveBanco();
            Scebanco.BuscarMaiorScebanco(1);
            buscar();
            DesativaFormScebanco();
        }

        if (o == jButton4) {
            CampointeiroChaveBanco();
            Scebanco.FimarquivoScebanco(1);
            buscar();
            DesativaFormScebanco();
        }

        if (o == jButton1) {
            CampointeiroChaveBanco();
            Scebanco.InicioarquivoScebanco(1);
            buscar();
            DesativaFormScebanco();
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Only the right button (BUTTON3) on a text component reacts. The clicked component is handed
        // over as a text component together with the click position.
        if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            Botao_Direito_Mouse menu = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
