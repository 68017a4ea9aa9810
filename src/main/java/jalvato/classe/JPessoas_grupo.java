/*
 * Shows a Swing form for editing one Pessoas_grupo record: a code, a title, a program field, two
 * dates, an operator name and four S/N flags for active, clients, suppliers and collaborators. The
 * form and the shared Pessoas_grupo object exchange data in two directions.
 * AtualizarTelaBufferPessoas_grupo copies the form into the object, and BuscarPessoas_grupo copies
 * the object back into the form. The object's search, insert and update calls run between those
 * two copies. Function keys and toolbar buttons reach the same actions. A separate lookup window
 * lists every row of the Pessoas_grupo table and sends the chosen code back to the form.
 * HabilitaFormPessoas_grupo and DesativaFormPessoas_grupo lock or unlock the key fields depending
 * on whether a record is loaded.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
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
import java.net.URI;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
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

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Validacao;

/**
 * One instance listens to its own buttons, fields and check boxes. Every handler below therefore
 * works on the same fields and on the same Pessoas_grupo buffer.
 */
public class JPessoas_grupo implements ActionListener, KeyListener, MouseListener, ItemListener {

    /**
     * Buffer shared by all handlers. Form values are copied into it before each search, insert or
     * update, and its values are copied back into the form afterwards. Its
     * getRetornoBancoPessoas_grupo value, left by the last query, decides whether a save inserts
     * or updates.
     */
    Pessoas_grupo Pessoas_grupo = new Pessoas_grupo();
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    private JTextField Formseq_pessoas_grupo = new JTextField("");
    private JTextField Formds_grupo = new JTextField("");
    private JTextField Formid_programa = new JTextField("");
    private net.sf.nachocalendar.components.DateField Formdt_atualizacao = new net.sf.nachocalendar.components.DateField();
    private JTextField Formoper_nome = new JTextField("");
    private JCheckBox Checkgravado = new JCheckBox(" Ativo");
    /**
     * Mirrors Checkgravado as "S" or "N". LimparImagemPessoas_grupo, BuscarPessoas_grupo,
     * AtualizarTelaBufferPessoas_grupo and itemStateChanged keep it in step with the box. The flag
     * strings below follow the same scheme for their own boxes.
     */
    private String gravado = "N";
    private JCheckBox Checkitem_cliente = new JCheckBox("Clientes");
    private String item_cliente = "N";
    private JCheckBox Checkitem_fornecedor = new JCheckBox("Fornecedores");
    private String item_fornecedor = "N";
    private JCheckBox Checkitem_colaborador = new JCheckBox("Colaboradores");
    private String item_colaborador = "N";
    /**
     * Read-only field. BuscarPessoas_grupo fills it from getExt_operadoralteracao, and it is never
     * written back to the buffer.
     */
    private JTextField Formdescricao_programao = new JTextField("");
    private net.sf.nachocalendar.components.DateField Formdata_alteracao = new net.sf.nachocalendar.components.DateField();
    private JButton jButtonTreinamento = new JButton();
    private JButton jButtonHepgrupo = new JButton();
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    /**
     * Opens the lookup window. It is disabled while that window is open and re-enabled when a row
     * is picked or the window is closed.
     */
    private JButton jButtonLookup_Pessoas_grupo = new JButton();

    //  LOOKUP ------------ Pessoas_grupo
    private JTable jTableLookup_Pessoas_grupo = null;
    /**
     * Holds the lookup table. Like the other lookup fields it is rebuilt on every call to
     * criarTelaLookup_Pessoas_grupo.
     */
    private JScrollPane jScrollLookup_Pessoas_grupo = null;
    private Vector linhasLookup_Pessoas_grupo = null;
    private Vector colunasLookup_Pessoas_grupo = null;
    /**
     * Created in criarTelaLookup_Pessoas_grupo and filled by
     * MontagridPesquisaLookup_Pessoas_grupo. The window must be built first, or the model is still
     * null when the grid is filled.
     */
    private DefaultTableModel TableModelLookup_Pessoas_grupo = null;

    /**
     * Builds and shows a fresh lookup window each time it is called. The window holds a
     * two-column, single-selection table and a button that loads the selected row into the main
     * form. Rows are added afterwards by MontagridPesquisaLookup_Pessoas_grupo.
     */
    public void criarTelaLookup_Pessoas_grupo() {
        JFrame g1 = new JFrame();
        JPanel telaLookup_Pessoas_grupo = new JPanel();
        telaLookup_Pessoas_grupo.setLayout(null);
        telaLookup_Pessoas_grupo.setVisible(true);
        // New vectors on every call, so the model never keeps rows from a previous lookup.
        linhasLookup_Pessoas_grupo = new Vector<>();
        colunasLookup_Pessoas_grupo = new Vector<>();
        colunasLookup_Pessoas_grupo.add("Código");
        colunasLookup_Pessoas_grupo.add("Descrição Grupo");
        TableModelLookup_Pessoas_grupo = new DefaultTableModel(linhasLookup_Pessoas_grupo, colunasLookup_Pessoas_grupo);
        jTableLookup_Pessoas_grupo = new JTable(TableModelLookup_Pessoas_grupo);
        jTableLookup_Pessoas_grupo.setVisible(true);
        jTableLookup_Pessoas_grupo.getTableHeader().setReorderingAllowed(false);
        jTableLookup_Pessoas_grupo.getTableHeader().setResizingAllowed(false);
        jTableLookup_Pessoas_grupo.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookup_Pessoas_grupo.setForeground(Color.black);
        jTableLookup_Pessoas_grupo.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jTableLookup_Pessoas_grupo.setGridColor(Color.lightGray);

        jTableLookup_Pessoas_grupo.setShowHorizontalLines(true);
        jTableLookup_Pessoas_grupo.setShowVerticalLines(true);
        jTableLookup_Pessoas_grupo.setEnabled(true);
        // Auto-resize is off, so the preferred widths below apply as given. They add up to 70 +
        // 290 = 360 pixels, which fits inside the 380-pixel scroll pane.
        jTableLookup_Pessoas_grupo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Sorting is allowed. Both getSelectedRow and JTable.getValueAt work in view order, so the
        // handler below reads the row the user actually sees as selected.
        jTableLookup_Pessoas_grupo.setAutoCreateRowSorter(true);
        jTableLookup_Pessoas_grupo.setFont(new Font("Dialog ", Font.PLAIN, 11));

        jTableLookup_Pessoas_grupo.getColumnModel().getColumn(0).setPreferredWidth(70);
        jTableLookup_Pessoas_grupo.getColumnModel().getColumn(1).setPreferredWidth(290);
        jScrollLookup_Pessoas_grupo = new JScrollPane(jTableLookup_Pessoas_grupo);
        jScrollLookup_Pessoas_grupo.setVisible(true);
        jScrollLookup_Pessoas_grupo.setBounds(20, 20, 380, 260);
        //criando as barras de rolagem
        jScrollLookup_Pessoas_grupo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookup_Pessoas_grupo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        //adicionando o jtable ao painel
        telaLookup_Pessoas_grupo.add(jScrollLookup_Pessoas_grupo);
        JButton ButtonExporta = new JButton("Pessoas_grupo");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(130, 290, 150, 20);
        ButtonExporta.setForeground(new Color(200, 133, 50));
        ButtonExporta.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                // With no row selected, getSelectedRow returns -1 and the handler stops with an
                // error message.
                int ver_linha = 0;
                ver_linha = jTableLookup_Pessoas_grupo.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, " Selecione um registro", " Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;
                obj = jTableLookup_Pessoas_grupo.getValueAt(jTableLookup_Pessoas_grupo.getSelectedRow(), 0);
                // The first column holds the code as text built in
                // MontagridPesquisaLookup_Pessoas_grupo. It is trimmed and parsed back to an int.
                // If the text is not a number, parseInt throws a NumberFormatException.
                retorna = obj.toString().trim();
                Formseq_pessoas_grupo.setText(retorna);
                // The code must be set on the buffer before its BuscarPessoas_grupo(0) runs. The
                // local BuscarPessoas_grupo then copies the result into the form, and
                // DesativaFormPessoas_grupo locks the code field.
                Pessoas_grupo.setseq_pessoas_grupo(Integer.parseInt(retorna));
                Pessoas_grupo.BuscarPessoas_grupo(0);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                // Closes the lookup window and re-enables the lookup button, so another lookup can
                // be opened.
                g1.dispose();
                jButtonLookup_Pessoas_grupo.setEnabled(true);
            }

        });
        telaLookup_Pessoas_grupo.add(ButtonExporta);
        g1.setSize(420, 350);
        g1.setTitle("Grupo");
        // Closing only hides the window. The window listener below re-enables the lookup button in
        // that case.
        g1.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        g1.setResizable(false);
        g1.add(telaLookup_Pessoas_grupo);
        g1.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = g1.getSize();
        // Centers the window on the screen. For example, a 1920x1080 screen and a 420x350 window
        // give x = 750 and y = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
        g1.setLocation(x, y);
        // Registered after setVisible, so any close after this point is caught.
        g1.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookup_Pessoas_grupo.setEnabled(true);
            }

        });

    }

    /**
     * Fills the lookup model with every row of the Pessoas_grupo table, ordered by code. Each row
     * holds the formatted code and the trimmed title.
     */
    public void MontagridPesquisaLookup_Pessoas_grupo() {
        // Clears rows left from an earlier call before new rows are added.
        TableModelLookup_Pessoas_grupo.setRowCount(0);
        // Opens a new connection on every call. The code closes it after the rows are read.
        Connection con = Conexao.obterConexao();
        String q = "";
        q = q + "select ";
        q = q + "seq_pessoas_grupo,ds_grupo";
        q = q + " from Pessoas_grupo";
        q = q + " order by seq_pessoas_grupo";
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                String str2 = "";
                // Formats the integer code through Validacao.preencheZerosEsquerda with width 4.
                // The select handler in the lookup trims and parses this text back into an int.
                str2 = Validacao.preencheZerosEsquerda(rs.getInt(1), 4);
                linhagrid1.addElement((Object) str2);
                // trim is called on the title, so a null title throws. That case ends in the
                // generic Exception branch and shows "Erro 6".
                linhagrid1.addElement(rs.getString(2).trim());
                TableModelLookup_Pessoas_grupo.addRow(linhagrid1);
            }
            TableModelLookup_Pessoas_grupo.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();
        } catch (java.sql.SQLException e5) {
            JOptionPane.showMessageDialog(null, "Pessoas_grupo - Erro 5 " + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Pessoas_grupo - Erro 6 " + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }

    }

    /**
     * Builds and shows the main form: the toolbar, the training button, the labelled fields and
     * the flag boxes. It wires this instance as the listener, then clears the form and unlocks it
     * so a code can be typed.
     */
    public void criarTelaPessoas_grupo() {
        f.setSize(610, 380);
        f.setTitle("Cadastro de Grupo de Clientes e Fornecedores");
        // Closing only hides the frame. The fields and the buffer keep their values.
        f.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
            }
        });
        // Null layout, so every component below is placed by its own setBounds.
        pl.setLayout(null);
        pl.setVisible(true);
        jButtonPrimeiro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/anterior.png")));
        jButtonProximo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/proximo.png")));
        jButtonUltimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/ultimo.png")));
        jButtonSalva.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButtonExclui.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButtonLimpa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

        jButtonPrimeiro.setToolTipText("Ir para o primeiro registro (F3)");
        jButtonAnterior.setToolTipText("Ir para o registro anterior (F7)");
        jButtonProximo.setToolTipText("Ir para o próximo registro (F8)");
        jButtonUltimo.setToolTipText("Ir para o último registro (F9)");
        jButtonSalva.setToolTipText("Salvar (F2)");
        jButtonExclui.setToolTipText("Excluir (F6)");
        jButtonLimpa.setToolTipText("Limpar Tudo (F5)");

        // All seven toolbar buttons go to actionPerformed, which tells them apart by comparing the
        // event source.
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

        jButtonTreinamento.setVisible(true);
        jButtonTreinamento.setBounds(260, 5, 30, 30);
        jButtonTreinamento.addActionListener(this);
        jButtonTreinamento.setForeground(new Color(26, 32, 183));
        jButtonTreinamento.setToolTipText("Clique acesso treinamento módulo");
        pl.add(jButtonTreinamento);
        // Opens a training page in the desktop browser.
        jButtonTreinamento.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                try {
                    // Treinamento
                    URI uri = null;
                    // Servidor do treinamento: -Dtreinamento.url=... troca o endereço padrão.
                    uri = new URI(System.getProperty("treinamento.url", "http://203.0.113.10"), "/treinamento/atlgrclfr.html", null);
                    // The URL is built only as a check and then thrown away. A non-absolute URI
                    // throws IllegalArgumentException here, which ends in the generic branch as
                    // "Erro 6".
                    uri.toURL();
                    // A browse failure raised as an IOException is shown as "Erro 5". An
                    // unsupported desktop ends in "Erro 6".
                    Desktop.getDesktop().browse(uri);

                } catch (java.io.IOException e5) {
                    JOptionPane.showMessageDialog(null, "Treinamento - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

                } catch (Exception e6) {
                    JOptionPane.showMessageDialog(null, "Treinamento - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

                }
            }

        });

        //====================================
        JLabel lblseq_pessoas_grupo = new JLabel("Código");
        lblseq_pessoas_grupo.setBounds(20, 50, 100, 20);
        lblseq_pessoas_grupo.setVisible(true);
        lblseq_pessoas_grupo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblseq_pessoas_grupo.setForeground(new Color(26, 32, 183));
        pl.add(lblseq_pessoas_grupo);
        Formseq_pessoas_grupo.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        Formseq_pessoas_grupo.setBounds(20, 70, 80, 20);
        Formseq_pessoas_grupo.setVisible(true);
        Formseq_pessoas_grupo.addMouseListener(this);
        Formseq_pessoas_grupo.addKeyListener(this);
        // The text allowed in the code field is limited by the document from
        // Validacao.getDocumento.
        Formseq_pessoas_grupo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
        // keyPressed reads this name to know which field has focus. With the name
        // "Pesq_seq_pessoas_grupo", the F3, F7, F8 and F9 keys search by code.
        Formseq_pessoas_grupo.setName("Pesq_seq_pessoas_grupo");
        pl.add(Formseq_pessoas_grupo);
        Formseq_pessoas_grupo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }

        });
        // Leaving the code field loads the record with that code. Nothing happens if the field is
        // empty or already locked, so moving focus away from a loaded record does not query again.
        Formseq_pessoas_grupo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {

                //=======================carrega ao sair do foco do codigo o grupo correspondente digitado
                String Formnulo = Formseq_pessoas_grupo.getText();
                if (Formnulo.length() == 0 || !Formseq_pessoas_grupo.isEditable()) {

                } else {
                    // Text that is not a number makes parseInt throw a NumberFormatException
                    // inside this focus handler.
                    int conv = Integer.parseInt(Formseq_pessoas_grupo.getText());
                    Pessoas_grupo.setseq_pessoas_grupo(conv);
                    Pessoas_grupo.BuscarPessoas_grupo(0);
                    int i = Pessoas_grupo.getRetornoBancoPessoas_grupo();
                    // Only a return value of 1 fills and locks the form. Any other value leaves
                    // the typed code in place, so the operator can go on and enter a new record
                    // under it.
                    if (i == 1) {
                        BuscarPessoas_grupo();
                        DesativaFormPessoas_grupo();
                    }

                }

            }

        });
        //===========================LOOK pessoas_grupo
        jButtonLookup_Pessoas_grupo.setBounds(100, 70, 20, 20);
        jButtonLookup_Pessoas_grupo.setVisible(true);
        jButtonLookup_Pessoas_grupo.setToolTipText(" Clique aqui para buscar um registro");
        jButtonLookup_Pessoas_grupo.addActionListener(this);
        jButtonLookup_Pessoas_grupo.setEnabled(true);
        jButtonLookup_Pessoas_grupo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/imagem/seta.png")));
        pl.add(jButtonLookup_Pessoas_grupo);

        JLabel lblds_grupo = new JLabel("Título");
        lblds_grupo.setBounds(130, 50, 100, 20);
        lblds_grupo.setVisible(true);
        lblds_grupo.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblds_grupo.setForeground(new Color(26, 32, 183));
        pl.add(lblds_grupo);
        Formds_grupo.setBounds(130, 70, 440, 20);
        Formds_grupo.setVisible(true);
        Formds_grupo.addMouseListener(this);
        Formds_grupo.addKeyListener(this);
        // Gives the title field the name "Pesq_descricao". With it, the F3, F7, F8 and F9 keys
        // pass 1 instead of 0 as the second argument to the buffer's search methods.
        Formds_grupo.setName("Pesq_descricao");
        Formds_grupo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        pl.add(Formds_grupo);

        JLabel lblid_programa = new JLabel("Programa");
        lblid_programa.setBounds(20, 100, 100, 20);
        lblid_programa.setVisible(true);
        lblid_programa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lblid_programa.setForeground(new Color(26, 32, 183));
        pl.add(lblid_programa);
        Formid_programa.setBounds(20, 120, 80, 20);
        Formid_programa.setVisible(true);
        Formid_programa.addMouseListener(this);
        Formid_programa.addKeyListener(this);
        Formid_programa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 5, 0));
        pl.add(Formid_programa);

        JLabel lbldescricao_programao = new JLabel("Descrição");
        lbldescricao_programao.setBounds(130, 100, 150, 20);
        lbldescricao_programao.setVisible(true);
        lbldescricao_programao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldescricao_programao.setForeground(new Color(26, 32, 183));
        pl.add(lbldescricao_programao);
        Formdescricao_programao.setBounds(130, 120, 360, 20);
        Formdescricao_programao.setVisible(true);
        Formdescricao_programao.addMouseListener(this);
        // Display only. It is filled from the buffer and never read back.
        Formdescricao_programao.setEditable(false);
        pl.add(Formdescricao_programao);

        JLabel lbloper_nome = new JLabel("Operador Cadastro");
        lbloper_nome.setBounds(20, 150, 150, 20);
        lbloper_nome.setVisible(true);
        lbloper_nome.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbloper_nome.setForeground(new Color(26, 32, 183));
        pl.add(lbloper_nome);
        Formoper_nome.setBounds(20, 170, 360, 20);
        Formoper_nome.setVisible(true);
        // No name is set on this field, so the name-based F-key searches in keyPressed do nothing
        // here. F2, F5, F6 and Enter still work.
        Formoper_nome.addKeyListener(this);
        pl.add(Formoper_nome);

        JLabel lbldt_atualizacao = new JLabel("Data Cadastro");
        lbldt_atualizacao.setBounds(400, 150, 100, 20);
        lbldt_atualizacao.setVisible(true);
        lbldt_atualizacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldt_atualizacao.setForeground(new Color(26, 32, 183));
        pl.add(lbldt_atualizacao);
        Formdt_atualizacao.setBounds(400, 170, 80, 20);
        Formdt_atualizacao.setVisible(true);
        Formdt_atualizacao.addMouseListener(this);
        pl.add(Formdt_atualizacao);

        JLabel lbldata_alteracao = new JLabel("Data Alteração");
        lbldata_alteracao.setBounds(400, 200, 100, 20);
        lbldata_alteracao.setVisible(true);
        lbldata_alteracao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        lbldata_alteracao.setForeground(new Color(26, 32, 183));
        pl.add(lbldata_alteracao);
        Formdata_alteracao.setBounds(400, 220, 80, 20);
        Formdata_alteracao.setVisible(true);
        Formdata_alteracao.addMouseListener(this);
        pl.add(Formdata_alteracao);

        // The four boxes report to itemStateChanged, which keeps their S/N strings current.
        Checkgravado.setBounds(20, 260, 100, 20);
        Checkgravado.addItemListener(this);
        pl.add(Checkgravado);
        Checkitem_cliente.setBounds(130, 260, 100, 20);
        Checkitem_cliente.addItemListener(this);
        pl.add(Checkitem_cliente);
        Checkitem_fornecedor.setBounds(240, 260, 130, 20);
        Checkitem_fornecedor.addItemListener(this);
        pl.add(Checkitem_fornecedor);
        Checkitem_colaborador.setBounds(380, 260, 140, 20);
        Checkitem_colaborador.addItemListener(this);
        pl.add(Checkitem_colaborador);
        // The panel is added before the frame is shown. The form is then cleared and unlocked, so
        // a new record can be keyed in straight away.
        f.add(pl);
        f.setVisible(true);
        LimparImagemPessoas_grupo();
        HabilitaFormPessoas_grupo();
        Formseq_pessoas_grupo.requestFocus();

    }

    // ==========================Fim JFrame
    private void BuscarPessoas_grupo() {
        // Copies the buffer's current values into every form field and sets each flag string and
        // its box. Callers run it right after a buffer search or insert, so the form shows what
        // that call loaded.
        String str = "";
        // The code is shown as a plain integer, without the four-width formatting used in the
        // lookup grid.
        str = Integer.toString(Pessoas_grupo.getseq_pessoas_grupo());
        Formseq_pessoas_grupo.setText(str);
        Formds_grupo.setText(Pessoas_grupo.getds_grupo());
        Formid_programa.setText(Pessoas_grupo.getid_programa());
        Formdt_atualizacao.setValue(Pessoas_grupo.getdt_atualizacao());
        Formoper_nome.setText(Pessoas_grupo.getoperadorSistema_ext());
//------------------------------------------------------------         
        if (Pessoas_grupo.getfg_ativo().equals("S")) {
            gravado = "S";
            Checkgravado.setSelected(true);
        } else {
            gravado = "N";
            Checkgravado.setSelected(false);
        }
//------------------------------------------------------------     
        if (Pessoas_grupo.getindicador_colaborador().equals("S")) {
            item_colaborador = "S";
            Checkitem_colaborador.setSelected(true);
        } else {
            item_colaborador = "N";
            Checkitem_colaborador.setSelected(false);
        }
        if (Pessoas_grupo.getindicador_cliente().equals("S")) {
            item_cliente = "S";
            Checkitem_cliente.setSelected(true);
        } else {
            item_cliente = "N";
            Checkitem_cliente.setSelected(false);
        }
        if (Pessoas_grupo.getindicador_fornecedor().equals("S")) {
            item_fornecedor = "S";
            Checkitem_fornecedor.setSelected(true);
        } else {
            item_fornecedor = "N";
            Checkitem_fornecedor.setSelected(false);
        }
//------------------------------------------------------------        
        Formdescricao_programao.setText(Pessoas_grupo.getExt_operadoralteracao());
        Formdata_alteracao.setValue(Pessoas_grupo.getdata_atualizacao());
    }

    /**
     * Resets the buffer and the form for a new record. Text fields are emptied, both dates are set
     * to today, "Ativo" is checked, and the client, supplier and collaborator boxes are cleared.
     */
    private void LimparImagemPessoas_grupo() {
        Pessoas_grupo.limpa_variavelPessoas_grupo();
        Formseq_pessoas_grupo.setText("");
        Formds_grupo.setText("");
        Formid_programa.setText("");
        Formdescricao_programao.setText("");
        // Validacao.data_hoje_usuario is used as today's date for both date fields.
        Formdt_atualizacao.setValue(Validacao.data_hoje_usuario);
        Formseq_pessoas_grupo.requestFocus();
        Formdata_alteracao.setValue(Validacao.data_hoje_usuario);
        Checkgravado.setSelected(true);
        gravado = "S";
        Checkitem_colaborador.setSelected(false);
        item_colaborador = "N";
        Checkitem_cliente.setSelected(false);
        item_cliente = "N";
        Checkitem_fornecedor.setSelected(false);
        item_fornecedor = "N";
    }

    // passando as informações da tela para o objeto pessoas_grupo
    private void AtualizarTelaBufferPessoas_grupo() {
        // Copies the form into the buffer before validation, insert or update. An empty code is
        // stored as 0.
        String Formnulo = "";
        Formnulo = Formseq_pessoas_grupo.getText();
        if (Formnulo.length() == 0) {
            Pessoas_grupo.setseq_pessoas_grupo(0);
        } else {
            // Text that is not a number in the code field makes parseInt throw here.
            int i = Integer.parseInt(Formseq_pessoas_grupo.getText());
            Pessoas_grupo.setseq_pessoas_grupo(i);
        }
        Pessoas_grupo.setds_grupo(Formds_grupo.getText());
        Pessoas_grupo.setid_programa(Formid_programa.getText());
        // This date is set here and then overwritten a few lines below. Whatever date the operator
        // entered never reaches the buffer.
        Pessoas_grupo.setdt_atualizacao((Date) Formdt_atualizacao.getValue(), 0);
//------------------------------------------------------------        
        if (Checkgravado.isSelected()) {
            // The box is read again instead of trusting gravado, so the buffer matches what the
            // screen shows.
            gravado = "S";
        } else {
            gravado = "N";
        }
        Pessoas_grupo.setfg_ativo(gravado);

        // Both date fields are reset to today on every call. This also happens when validation
        // fails or the operator cancels, so the fields change on screen anyway.
        Formdata_alteracao.setValue(Validacao.data_hoje_usuario);
        Formdt_atualizacao.setValue(Validacao.data_hoje_usuario);
        Pessoas_grupo.setdt_atualizacao((Date) Formdt_atualizacao.getValue(), 0);
        Pessoas_grupo.setdata_atualizacao((Date) Formdata_alteracao.getValue(), 0);
        //------------------------------------------------------------           
        if (Checkitem_colaborador.isSelected()) {
            item_colaborador = "S";
        } else {
            item_colaborador = "N";
        }
        Pessoas_grupo.setindicador_colaborador(item_colaborador);
        if (Checkitem_cliente.isSelected()) {
            item_cliente = "S";
        } else {
            item_cliente = "N";
        }
        Pessoas_grupo.setindicador_cliente(item_cliente);
        if (Checkitem_fornecedor.isSelected()) {
            item_fornecedor = "S";
        } else {
            item_fornecedor = "N";
        }
        Pessoas_grupo.setindicador_fornecedor(item_fornecedor);
    }

    /**
     * Unlocks code, title and program for entering a new record. The operator field is always kept
     * read-only.
     */
    private void HabilitaFormPessoas_grupo() {
        Formseq_pessoas_grupo.setEditable(true);
        Formds_grupo.setEditable(true);
        Formid_programa.setEditable(true);
        Formdt_atualizacao.setEnabled(true);
        Formoper_nome.setEditable(false);
    }

    /**
     * Used once a record is loaded. The code and program are locked so the key cannot change,
     * while the title stays editable so an update can change it.
     */
    private void DesativaFormPessoas_grupo() {
        Formseq_pessoas_grupo.setEditable(false);
        Formds_grupo.setEditable(true);
        Formid_programa.setEditable(false);
        Formdt_atualizacao.setEnabled(true);
    }

    /**
     * Returns 1 and shows a message when the title is empty, and 0 otherwise. A title made only of
     * spaces has a length above 0, so it passes.
     */
    public int ValidarDDPessoas_grupo() {
        int retornoValidacao = 0;
        String Formnulo = "";
        Formnulo = Formds_grupo.getText();
        if (Formnulo.length() == 0) {
            JOptionPane.showMessageDialog(null, "Descriçâo Grupo é obrigatório", " Operador", JOptionPane.ERROR_MESSAGE);
            retornoValidacao = 1;
            return retornoValidacao;
        } else {
            return retornoValidacao;
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Handles the form's function keys. F2 saves, F5 clears and F6 refuses deletion. F3, F7, F8
     * and F9 search from the focused named field, and Enter searches by code. Fields without a
     * name give a null name, and the name checks with equals then stay false.
     */
    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        Component c = (Component) e.getSource();
        String nomeobjecto = c.getName();
        if (tecla == KeyEvent.VK_F2) {
            // The buffer is filled before validation. This happens even when validation fails or
            // the save is cancelled.
            AtualizarTelaBufferPessoas_grupo();
            int Keysave = ValidarDDPessoas_grupo();
            if (Keysave == 0) {
                // The result of the last buffer query picks the branch. A value of 0 leads to the
                // insert confirmation, and any other value leads to the update confirmation.
                int i = Pessoas_grupo.getRetornoBancoPessoas_grupo();
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, " Confirma Inclusão ? ", " Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        // The buffer is filled again after the dialog, so it holds the form as it
                        // is at confirmation time.
                        AtualizarTelaBufferPessoas_grupo();
                        Pessoas_grupo.incluirPessoas_grupo(0);
                        // After the insert the record is searched again and copied back into the
                        // form, and the form is locked as for a loaded record.
                        Pessoas_grupo.BuscarPessoas_grupo(0);
                        BuscarPessoas_grupo();
                        DesativaFormPessoas_grupo();
                    }
                } else {

                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, " Confirma Alteração  ?", " Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBufferPessoas_grupo();
                        // The update does not reload the form. The screen keeps the values that
                        // were sent.
                        Pessoas_grupo.AlterarPessoas_grupo(0);
                    }
                }
            }
        }
        //=========================Botão F5 Limpa Tudo
        if (tecla == KeyEvent.VK_F5) {

            LimparImagemPessoas_grupo();
            HabilitaFormPessoas_grupo();
        }
        //=========================Botão F6 Exclui Registro
        if (tecla == KeyEvent.VK_F6) {
            // Deletion is always refused. The return skips the key checks that follow.
            JOptionPane.showMessageDialog(null, " Exclusão Não Permitida", " Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }
        //=========================Botão F7 Busca menor código de acordo com o atributo que está no foco
        if (tecla == KeyEvent.VK_F7) {
            //Atenção para setar o valor do atributo tem que ser antes de chamar a operção de busca
            if ("Pesq_seq_pessoas_grupo".equals(nomeobjecto)) {
                // F7 from the code field needs a code to start from. With an empty field, focus
                // simply returns to it.
                String Formnulo = Formseq_pessoas_grupo.getText();
                if (Formnulo.length() == 0) {
                    Formseq_pessoas_grupo.requestFocus();
                    return;
                }
                int i = Integer.parseInt(Formseq_pessoas_grupo.getText());
                Pessoas_grupo.setseq_pessoas_grupo(i);
                // The second argument is 0 when the code field is focused and 1 when the title
                // field is focused. The matching field value must be set on the buffer beforehand.
                Pessoas_grupo.BuscarMenorArquivoPessoas_grupo(0, 0);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

            if ("Pesq_descricao".equals(nomeobjecto)) {
                Pessoas_grupo.setds_grupo(Formds_grupo.getText());
                Pessoas_grupo.BuscarMenorArquivoPessoas_grupo(0, 1);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

        }
        //============ tecla F8- Pesquisa Maior     
        if (tecla == KeyEvent.VK_F8) {
            //Atenção para setar o valor do atributo tem que ser antes de chamar a operção de busca
            if ("Pesq_seq_pessoas_grupo".equals(nomeobjecto)) {
                String Formnulo = Formseq_pessoas_grupo.getText();
                if (Formnulo.length() == 0) {
                    // Unlike F7, an empty code here starts the F8 search from 0.
                    Pessoas_grupo.setseq_pessoas_grupo(0);
                } else {
                    int i = Integer.parseInt(Formseq_pessoas_grupo.getText());
                    Pessoas_grupo.setseq_pessoas_grupo(i);
                }
                Pessoas_grupo.BuscarMaiorArquivoPessoas_grupo(0, 0);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

            if ("Pesq_descricao".equals(nomeobjecto)) {
                Pessoas_grupo.setds_grupo(Formds_grupo.getText());
                Pessoas_grupo.BuscarMaiorArquivoPessoas_grupo(0, 1);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

        }
        //============ tecla F9
        if (tecla == KeyEvent.VK_F9) {
            if ("Pesq_seq_pessoas_grupo".equals(nomeobjecto)) {
                // F9 searches from the code field with 0 and from the title field with 1. No field
                // value is set on the buffer first.
                Pessoas_grupo.FimArquivoPessoas_grupo(0, 0);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

            if ("Pesq_descricao".equals(nomeobjecto)) {
                Pessoas_grupo.FimArquivoPessoas_grupo(0, 1);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

        }
        //============ tecla F3 __________________________  
        if (tecla == KeyEvent.VK_F3) {
            if ("Pesq_seq_pessoas_grupo".equals(nomeobjecto)) {
                // F3 follows the same pattern as F9, with the same 0 or 1 choice of field.
                Pessoas_grupo.InicioArquivoPessoas_grupo(0, 0);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

            if ("Pesq_descricao".equals(nomeobjecto)) {
                Pessoas_grupo.InicioArquivoPessoas_grupo(0, 1);
                BuscarPessoas_grupo();
                DesativaFormPessoas_grupo();
                return;
            }

        }
        //_____________________________________
        //________________________________ tecla enter --> Pesquisa
        if (tecla == KeyEvent.VK_ENTER) {
            String Formnulo = "";
            Formnulo = Formseq_pessoas_grupo.getText();
            if (Formnulo.length() == 0) {
                Pessoas_grupo.setseq_pessoas_grupo(0);
            } else {
                int i = Integer.parseInt(Formseq_pessoas_grupo.getText());
                Pessoas_grupo.setseq_pessoas_grupo(i);
            }
            Pessoas_grupo.BuscarPessoas_grupo(0);
            BuscarPessoas_grupo();
            DesativaFormPessoas_grupo();
        }
    }

    /**
     * Toolbar and lookup button handler. It repeats the F2, F5 and F6 key logic. Its navigation
     * buttons always use the code as the key, passing 0 as the second argument whatever field has
     * focus.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
//-----------------------------------------------------------------------------------------------
        if (o == jButtonLookup_Pessoas_grupo) {
            // The button is disabled before the window opens, so only one lookup is open at a
            // time. The window creation must come before the grid fill, because it creates the
            // model that the fill writes to.
            jButtonLookup_Pessoas_grupo.setEnabled(false);
            criarTelaLookup_Pessoas_grupo();
            MontagridPesquisaLookup_Pessoas_grupo();
        }
        if (o == jButtonSalva) {
            AtualizarTelaBufferPessoas_grupo();
            int Keysave = ValidarDDPessoas_grupo();
            if (Keysave == 0) {
                int i = Pessoas_grupo.getRetornoBancoPessoas_grupo();
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, " Confirma Inclusão ? ", " Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBufferPessoas_grupo();
                        Pessoas_grupo.incluirPessoas_grupo(0);
                        Pessoas_grupo.BuscarPessoas_grupo(0);
                        BuscarPessoas_grupo();
                        DesativaFormPessoas_grupo();
                    }
                } else {

                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, " Confirma Alteração  ?", " Operador", JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == JOptionPane.YES_OPTION) {
                        AtualizarTelaBufferPessoas_grupo();
                        Pessoas_grupo.AlterarPessoas_grupo(0);
                    }
                }
            }
        }
        //=========================Botão F5 Limpa Tudo
        if (o == jButtonLimpa) {

            LimparImagemPessoas_grupo();
            HabilitaFormPessoas_grupo();
        }
        //=========================Botão F6 Exclui Registro
        if (o == jButtonExclui) {
            JOptionPane.showMessageDialog(null, " Exclusão Não Permitida", " Operador", JOptionPane.ERROR_MESSAGE);
            return;

        }
        //=========================Botão F7 Busca menor código
        if (o == jButtonAnterior) {

            //Atenção para setar o valor do atributo tem que ser antes de chamar a operção de busca
            String Formnulo = Formseq_pessoas_grupo.getText();
            // As with F7, "previous" needs a code to start from and does nothing when the field is
            // empty.
            if (Formnulo.length() == 0) {
                Formseq_pessoas_grupo.requestFocus();
                return;
            }
            int i = Integer.parseInt(Formseq_pessoas_grupo.getText());
            Pessoas_grupo.setseq_pessoas_grupo(i);
            Pessoas_grupo.BuscarMenorArquivoPessoas_grupo(0, 0);
            BuscarPessoas_grupo();
            DesativaFormPessoas_grupo();

        }
        //============ tecla F8- Pesquisa Maior     
        if (o == jButtonProximo) {
            //Atenção para setar o valor do atributo tem que ser antes de chamar a operção de busca

            String Formnulo = Formseq_pessoas_grupo.getText();
            // As with F8, an empty code starts "next" from 0.
            if (Formnulo.length() == 0) {
                Pessoas_grupo.setseq_pessoas_grupo(0);
            } else {
                int i = Integer.parseInt(Formseq_pessoas_grupo.getText());
                Pessoas_grupo.setseq_pessoas_grupo(i);
            }
            Pessoas_grupo.BuscarMaiorArquivoPessoas_grupo(0, 0);
            BuscarPessoas_grupo();
            DesativaFormPessoas_grupo();

        }
        //============ tecla F9
        if (o == jButtonUltimo) {
            Pessoas_grupo.FimArquivoPessoas_grupo(0, 0);
            BuscarPessoas_grupo();
            DesativaFormPessoas_grupo();

        }
        //============ tecla F3 __________________________  
        if (o == jButtonPrimeiro) {
            Pessoas_grupo.InicioArquivoPessoas_grupo(0, 0);
            BuscarPessoas_grupo();
            DesativaFormPessoas_grupo();

        }
        //_____________________________________
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    /**
     * On a right click, this builds a Botao_Direito_Mouse for the clicked text component at the
     * click's x and y position.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        int btdireito = e.getButton();
        int clicou = e.getButton();
        if (e.getButton() == MouseEvent.BUTTON3) {
            JTextComponent vai = (JTextComponent) e.getComponent();
            Botao_Direito_Mouse b = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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

    /**
     * Keeps each flag string equal to its box: "S" when checked, "N" when not. The second block
     * for each box, run on DESELECTED, reads isSelected() again and so gives the same value as the
     * first.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getItemSelectable();
        //=======================
        if (source == Checkgravado) {
            if (Checkgravado.isSelected()) {
                gravado = "S";
            } else {
                gravado = "N";
            }
        }
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            if (source == Checkgravado) {
                if (Checkgravado.isSelected()) {
                    gravado = "S";
                } else {
                    gravado = "N";
                }
            }
        }
//-----------------------
        if (source == Checkitem_colaborador) {
            if (Checkitem_colaborador.isSelected()) {
                item_colaborador = "S";
            } else {
                item_colaborador = "N";
            }
        }
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            if (source == Checkitem_colaborador) {
                if (Checkitem_colaborador.isSelected()) {
                    item_colaborador = "S";

                } else {
                    item_colaborador = "N";
                }
            }
        }
//--------------------------
        if (source == Checkitem_cliente) {
            if (Checkitem_cliente.isSelected()) {
                item_cliente = "S";
            } else {
                item_cliente = "N";
            }
        }
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            if (source == Checkitem_cliente) {
                if (Checkitem_cliente.isSelected()) {
                    item_cliente = "S";

                } else {
                    item_cliente = "N";
                }
            }
        }
//----------------------------
        if (source == Checkitem_fornecedor) {
            if (Checkitem_fornecedor.isSelected()) {
                item_fornecedor = "S";
            } else {
                item_fornecedor = "N";
            }
        }
        if (e.getStateChange() == ItemEvent.DESELECTED) {
            if (source == Checkitem_fornecedor) {
                if (Checkitem_fornecedor.isSelected()) {
                    item_fornecedor = "S";
                } else {
                    item_fornecedor = "N";
                }
            }
        }
    }
}
