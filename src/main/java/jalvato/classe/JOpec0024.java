/*
 * Runs a Swing form for one record with a code, a description (labelled "Descrição", shown as
 * "Gênero" in the lookup), a periodicity and a user. The record's values live in the shared
 * Opec0024 buffer. Field text goes into that buffer through AtualizarTelaBuffer or
 * CampointeiroChave, then a buffer search, insert, update or delete runs, and buscar copies the
 * buffer back into the fields. Searches and navigation take a mode argument: 0 when the key is the
 * code, 1 when it is the description. A separate lookup window lists every description by querying
 * table opec0024 directly. criarTelaOpec0024 builds the main window and must run first, and the
 * lookup grid can only be filled after criarTelaLookupclassificacao has created its table model.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * A single instance receives action, key, mouse and item events from its own buttons and fields.
 * It tells sources apart by object identity for buttons and by component name for keys.
 */
public class JOpec0024 implements ActionListener, KeyListener, MouseListener, ItemListener {	// register to receive event

    /**
     * The field has the same name as its type, so inside this class every Opec0024.x call goes to
     * this instance, since Java picks the variable over the type. It holds the record buffer and
     * the return flag read after each database call.
     */
    Opec0024 Opec0024 = new Opec0024();
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * Package-visible, unlike the other fields; each JOpec0024 has its own.
     */
    JTextField Formclassificacao = new JTextField("");
    JTextField Formusuario = new JTextField("");
    /**
     * Named "codigoperiodicidade" in criarTelaOpec0024; keyPressed reads that name to choose
     * search mode 0.
     */
    private JTextField Formcodigo = new JTextField("");
    /**
     * Has no component name, so function keys pressed here only act for F2, F5 and F6.
     */
    private JTextField Formperiodicidade = new JTextField("");

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    /**
     * Disabled while a lookup window is open, and enabled again when an item is exported or that
     * window is closed.
     */
    private JButton jButtonLookupclassificacao = new JButton();
    /**
     * These lookup fields stay null until criarTelaLookupclassificacao runs, and
     * MontagridPesquisaLookupclassificacao dereferences the table model without a check.
     */
    private JTable jTableLookupclassificacao = null;
    private JScrollPane jScrollLookupclassificacao = null;
    private Vector linhasLookupclassificacao = null;
    private Vector colunasLookupclassificacao = null;
    private DefaultTableModel TableModelLookupclassificacao = null;
    private JFrame JFrameLookupclassificacao = null;

    /**
     * Tela Lookupclassificacao
     *
     */
    public void criarTelaLookupclassificacao() {
        // Builds a new frame each time, replacing the references held from any earlier lookup
        // window.
        JFrameLookupclassificacao = new JFrame();
        JPanel telaLookupclassificacao = new JPanel();
        // Null layout, so every child below is placed only by its setBounds values.
        telaLookupclassificacao.setLayout(null);
        telaLookupclassificacao.setVisible(true);
        linhasLookupclassificacao = new Vector();
        colunasLookupclassificacao = new Vector();
        colunasLookupclassificacao.add("Gênero");


        // Both vectors start empty; the rows come later from MontagridPesquisaLookupclassificacao.
        TableModelLookupclassificacao = new DefaultTableModel(linhasLookupclassificacao, colunasLookupclassificacao);

        jTableLookupclassificacao = new JTable(TableModelLookupclassificacao);
        jTableLookupclassificacao.setVisible(true);
        jTableLookupclassificacao.getTableHeader().setReorderingAllowed(false);
        jTableLookupclassificacao.getTableHeader().setResizingAllowed(true);
        jTableLookupclassificacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupclassificacao.setForeground(Color.black);
        jTableLookupclassificacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupclassificacao.setSelectionBackground(Color.LIGHT_GRAY);
        jTableLookupclassificacao.setGridColor(Color.lightGray);
        jTableLookupclassificacao.setShowHorizontalLines(true);
        jTableLookupclassificacao.setShowVerticalLines(true);
        jTableLookupclassificacao.setEnabled(true);
        jTableLookupclassificacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With a row sorter active, getSelectedRow and JTable.getValueAt both use view indices, so
        // the exported value matches the row the user sees even after sorting.
        jTableLookupclassificacao.setAutoCreateRowSorter(true);
        jTableLookupclassificacao.setFont(new java.awt.Font("Dialog", 0, 11));

        // Auto-resize is off, so this 380-pixel width holds inside the 400-pixel scroll pane.
        jTableLookupclassificacao.getColumnModel().getColumn(0).setPreferredWidth(380);

        jScrollLookupclassificacao = new JScrollPane(jTableLookupclassificacao);
        jScrollLookupclassificacao.setVisible(true);
        jScrollLookupclassificacao.setBounds(20, 20, 400, 260);
        jScrollLookupclassificacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupclassificacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupclassificacao.add(jScrollLookupclassificacao);

        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção");
        ButtonExporta.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int ver_linha = 0;
                // getSelectedRow returns -1 when nothing is selected, which shows the error and
                // leaves the window open.
                ver_linha = jTableLookupclassificacao.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna = "";
                Object obj = null;
                obj = jTableLookupclassificacao.getValueAt(jTableLookupclassificacao.getSelectedRow(), 0);
                // Only column 0 exists; its text is trimmed before it becomes the search key.
                retorna = obj.toString().trim();

                // Searches in description mode with the chosen value, fills the form from the
                // buffer, and locks the key fields before closing the lookup.
                Opec0024.setclassificacao(retorna);
                Opec0024.BuscarOpec0024(1);
                buscar();
                DesativaFormOpec0024();
                JFrameLookupclassificacao.dispose();

                jButtonLookupclassificacao.setEnabled(true);

            }
        });
        telaLookupclassificacao.add(ButtonExporta);

        JFrameLookupclassificacao.setSize(450, 350);
        JFrameLookupclassificacao.setTitle("Consulta Gênero de Programas");
        // Hiding rather than exiting keeps the application running; the listener added below
        // re-enables the lookup button.
        JFrameLookupclassificacao.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JFrameLookupclassificacao.setResizable(false);
        JFrameLookupclassificacao.add(telaLookupclassificacao);
        JFrameLookupclassificacao.setVisible(true);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupclassificacao.getSize();
        // Centres the window; for example, on a 1920x1080 screen a 450x350 frame goes to x =
        // (1920-450)/2 = 735 and y = (1080-350)/2 = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupclassificacao.setLocation(x, y);

        JFrameLookupclassificacao.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            // Has no parameters, so it does not override WindowAdapter.windowClosed(WindowEvent);
            // it runs only when windowClosing calls it.
            protected void windowClosed() {
                jButtonLookupclassificacao.setEnabled(true);
            }
        });
    }

    /**
     * Fills the lookup grid with every classificacao from opec0024 in sorted order, clearing
     * earlier rows first so repeat calls don't duplicate entries.
     */
    public void MontagridPesquisaLookupclassificacao() {
        /**
         * Limpando grade
         */
        TableModelLookupclassificacao.setRowCount(0);
        /**
         * Selecionando do banco
         */
        Connection con = Conexao.obterConexao();
        String q = "";
        q += " select classificacao ";
        q += " from opec0024 ";
        q += " order by classificacao ; ";
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // ResultSet.getString returns null for SQL NULL, so a null classificacao makes
                // trim throw, and the handler below reports it as "Erro 2".
                linhagrid1.addElement(rs.getString(1).trim());
                TableModelLookupclassificacao.addRow(linhagrid1);
            }
            // Tells the JTable the model changed after the rows are added.
            TableModelLookupclassificacao.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();

        } catch (SQLException e1) {
            // SQLException from the connection or query is shown as "Erro 1"; any other exception
            // falls through to "Erro 2".
            JOptionPane.showMessageDialog(null, "JOpec0024 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec0024 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Builds and shows the main 500x200 window, centred; for example, on a 1366x768 screen it
     * lands at x=433, y=284. It ends with a cleared, editable form and focus on the code.
     */
    public void criarTelaOpec0024() {

        f.setSize(500, 200);
        f.setTitle("JOpec0024 - Periodicidade Musical");
        f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            // Runs only through windowClosing; it disposes any open lookup window so it does not
            // outlive the hidden main form.
            protected void windowClosed() {
                if (JFrameLookupclassificacao != null) {
                    JFrameLookupclassificacao.dispose();
                }
            }
        });


        pl.setLayout(null);
        pl.setVisible(true);

        // Icons are read from the classpath under /geral/imagem, so these resources must be
        // packaged with the class.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // The function keys in these tips are handled in keyPressed. Navigation keys use the mode
        // of the focused field, while these toolbar buttons always use mode 1.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

        // Each button reports to actionPerformed, which compares the event source to these fields
        // by identity.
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

        JLabel lblcodigo = new JLabel("Código");
        lblcodigo.setBounds(10, 50, 100, 20);
        lblcodigo.setVisible(true);
        lblcodigo.setFont(new java.awt.Font("Dialog", 0, 12));
        lblcodigo.setForeground(new Color(26, 32, 183));
        pl.add(lblcodigo);

        Formcodigo.setBounds(10, 70, 70, 20);
        Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
        Formcodigo.addKeyListener(this);
        Formcodigo.setVisible(true);
        Formcodigo.addMouseListener(this);
        // keyPressed reads this name to run code-mode (0) searches.
        Formcodigo.setName("codigoperiodicidade");
        // This listener is empty and has no effect.
        Formcodigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        //capturando perda de foco	
        Formcodigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // The lookup runs only while the code is editable and not empty, so after a match
                // locks the field, later focus changes don't search again.
                String Formnulo = Formcodigo.getText();
                if (Formcodigo.isEditable() && Formnulo.length() != 0) {
                    // Puts the parsed code in the buffer before searching; Integer.parseInt throws
                    // NumberFormatException for text such as "12a", depending on what the
                    // Validacao document admits.
                    CampointeiroChave();
                    Opec0024.BuscarOpec0024(0);
                    int i = Opec0024.getRetornoBancoOpec0024();
                    // A return flag of 1 counts as a found record. Only then is the form filled
                    // and the keys locked; on any other value the typed text stays in place.
                    if (i == 1) {
                        buscar();
                        DesativaFormOpec0024();
                    }
                }
            }
        });
        pl.add(Formcodigo);

        /**
         * Botão lookup
         */
        jButtonLookupclassificacao.setBounds(80, 70, 20, 20);
        jButtonLookupclassificacao.setVisible(true);
        jButtonLookupclassificacao.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupclassificacao.addActionListener(this);
        jButtonLookupclassificacao.setEnabled(true);
        jButtonLookupclassificacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupclassificacao);

        JLabel lblclassificacao = new JLabel("Descrição");
        lblclassificacao.setBounds(110, 50, 150, 20);
        lblclassificacao.setVisible(true);
        lblclassificacao.setForeground(new Color(26, 32, 183));
        lblclassificacao.setFont(new java.awt.Font("Dialog", 0, 12));
        pl.add(lblclassificacao);

        Formclassificacao.setBounds(110, 70, 350, 20);
        Formclassificacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formclassificacao.addKeyListener(this);
        Formclassificacao.setVisible(true);
        Formclassificacao.addMouseListener(this);
        // keyPressed reads this name to run description-mode (1) searches.
        Formclassificacao.setName("nomeperiodicidade");
        Formclassificacao.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        //capturando perda de foco	
        Formclassificacao.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                String Formnulo = Formclassificacao.getText();
                // Mirrors the code field's lookup, but puts the typed description in the buffer
                // and searches in mode 1.
                if (Formclassificacao.isEditable() && Formnulo.length() != 0) {
                    Opec0024.setclassificacao(Formclassificacao.getText());
                    Opec0024.BuscarOpec0024(1);
                    int i = Opec0024.getRetornoBancoOpec0024();
                    if (i == 1) {
                        buscar();
                        DesativaFormOpec0024();
                    }
                }
            }
        });
        pl.add(Formclassificacao);

        JLabel lblperiodicidade = new JLabel("Periodicidade");
        lblperiodicidade.setBounds(10, 100, 100, 20);
        lblperiodicidade.setVisible(true);
        lblperiodicidade.setFont(new java.awt.Font("Dialog", 0, 12));
        lblperiodicidade.setForeground(new Color(26, 32, 183));
        pl.add(lblperiodicidade);

        Formperiodicidade.setBounds(10, 120, 80, 20);
        Formperiodicidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formperiodicidade.setHorizontalAlignment(JTextField.RIGHT);
        Formperiodicidade.addKeyListener(this);
        Formperiodicidade.setVisible(true);
        Formperiodicidade.addMouseListener(this);
        pl.add(Formperiodicidade);

        JLabel lblusuario = new JLabel("Usuário");
        lblusuario.setBounds(110, 100, 90, 20);
        lblusuario.setVisible(true);
        lblusuario.setForeground(new Color(26, 32, 183));
        lblusuario.setFont(new java.awt.Font("Dialog", 0, 12));
        pl.add(lblusuario);

        // Has no key listener, and both the enable and disable methods make it read-only, so it
        // only shows the buffer's user value.
        Formusuario.setBounds(110, 120, 150, 20);
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
        Formusuario.setVisible(true);
        Formusuario.addMouseListener(this);
        // Both focus listeners on this field are empty.
        Formusuario.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formusuario.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        pl.add(Formusuario);

        f.add(pl);
        f.setVisible(true);

        // Clears the buffer and fields, then unlocks the keys so a new record can be entered.
        LimparImagem();
        HabilitaFormOpec0024();
        Formcodigo.requestFocus();
    }

    /**
     * buscar
     * <p/>
     * Método para setar os campos da tela.
     */
    private void buscar() {
        Formclassificacao.setText(Opec0024.getclassificacao());
        Formusuario.setText(Opec0024.getusuario());
        String str = "";
        // The int values are always written back, so a buffer code of 0 appears as "0", not as an
        // empty field.
        str = Integer.toString(Opec0024.getcodigo());
        Formcodigo.setText(str);
        str = Integer.toString(Opec0024.getperiodicidade());
        Formperiodicidade.setText(str);
    }

    /**
     * LimparImagem
     * <p/>
     * Método para limpar os campos da tela.
     */
    private void LimparImagem() {
        // Clears the buffer first, so a later save cannot reuse values from the record shown
        // before.
        Opec0024.LimpaVariavelOpec0024();
        Formclassificacao.setText("");
        Formusuario.setText("");
        Formcodigo.setText("");
        Formperiodicidade.setText("");
        Formcodigo.requestFocus();
    }

    /**
     * AtualizarTelaBuffer
     * <p/>
     * Método para setar o buffer.
     */
    private void AtualizarTelaBuffer() {
        Opec0024.setclassificacao(Formclassificacao.getText());
        Opec0024.setusuario(Formusuario.getText());
        String Formnulo = "";
        Formnulo = Formcodigo.getText();
        // Empty numeric fields become 0; for example, code "" with periodicity "12" puts 0 and 12
        // in the buffer.
        if (Formnulo.length() == 0) {
            Opec0024.setcodigo(0);
        } else {
            int i = Integer.parseInt(Formcodigo.getText());
            Opec0024.setcodigo(i);
        }
        Formnulo = Formperiodicidade.getText();
        if (Formnulo.length() == 0) {
            Opec0024.setperiodicidade(0);
        } else {
            int i = Integer.parseInt(Formperiodicidade.getText());
            Opec0024.setperiodicidade(i);
        }
    }

    /**
     * HabilitaFormOpec0024
     * <p/>
     * Método para habilitar os campos da tela.
     */
    private void HabilitaFormOpec0024() {
        // Unlocks the code and description so a search or a new entry can begin; the user field
        // stays read-only.
        Formclassificacao.setEditable(true);
        Formusuario.setEditable(false);
        Formcodigo.setEditable(true);
        Formperiodicidade.setEditable(true);
        jButtonLookupclassificacao.setEnabled(true);
    }

    /**
     * DesativaFormOpec0024
     * <p/>
     * Método para desabilitar os campos da tela.
     */
    private void DesativaFormOpec0024() {
        // Locks both key fields after a record loads, so its key can't be edited; the periodicity
        // stays editable so it can be changed and saved.
        Formclassificacao.setEditable(false);
        Formusuario.setEditable(false);
        Formcodigo.setEditable(false);
        Formperiodicidade.setEditable(true);
        jButtonLookupclassificacao.setEnabled(true);
    }

    /**
     * validarDD
     * <p/>
     * Método para validar o form;
     */
    public int ValidarDD() {
        int retornoValidacao = 0;
        retornoValidacao = 0;
        // The result of verificaclassificacao(0) is returned unchanged on both paths; callers save
        // only when it is 0.
        retornoValidacao = Opec0024.verificaclassificacao(0);
        if (retornoValidacao == 1) {
            return retornoValidacao;
        }
        // Retorno
        return retornoValidacao;
    }

    /**
     * CampointeiroChave
     * <p/>
     * Método campo ponteiro
     */
    private void CampointeiroChave() {
        // Loads only the code into the buffer, ahead of code-mode (0) searches; an empty field
        // gives 0.
        String Formnulo = "";
        Formnulo = Formcodigo.getText();
        if (Formnulo.length() == 0) {
            Opec0024.setcodigo(0);
        } else {
            int i = Integer.parseInt(Formcodigo.getText());
            Opec0024.setcodigo(i);
        }
    }

    /**
     * Metodos para o teclado ************************
     */

    @Override
    public void keyTyped(KeyEvent e) {
        /* Texto digitado */
    }

    //teclador pressionado
    @Override
    public void keyPressed(KeyEvent e) {
        // Each branch tests a different key code, so a press runs at most one branch even though
        // they are separate ifs.
        int tecla = e.getKeyCode();
        /* F2 - salvar */
        if (tecla == KeyEvent.VK_F2) {
            // Copies the form into the buffer and validates it. The return flag left by earlier
            // buffer calls then decides the action: 0 asks to include a new record, anything else
            // asks to alter the existing one.
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            if (Keysave == 0) {
                int i = Opec0024.getRetornoBancoOpec0024();
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    // showOptionDialog returns the chosen index: 0 for "Sim", 1 for "Não", and -1
                    // if the dialog is closed, so only "Sim" goes ahead.
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null, options, options[0]);
                    if (fecha == 0) {
                        // Copies the form into the buffer again right before writing, while the
                        // dialog is still modal.
                        AtualizarTelaBuffer();
                        Opec0024.IncluirOpec0024();
                    }
                } else {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        Opec0024.AlterarOpec0024();
                    }
                }
            }
        }
        /* F5 * */
        if (tecla == KeyEvent.VK_F5) {
            // Same as the clear button: empties the buffer and form and unlocks the keys.
            LimparImagem();
            HabilitaFormOpec0024();
        }
        /* F6 - excluir */
        if (tecla == KeyEvent.VK_F6) {
            Object[] options = {"Sim", "Não"};
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, options, options[0]);
            if (fecha == 0) {
                // The flag is reset to 0 first, so a non-zero value afterwards comes from
                // podeExcluirOpec0024. Zero deletes and resets the form; non-zero shows that
                // records still exist for this genre.
                Opec0024.setRetornoBancoOpec0024(0);
                Opec0024.podeExcluirOpec0024();
                int retorno = Opec0024.getRetornoBancoOpec0024();
                if (retorno == 0) {
                    Opec0024.deleteOpec0024();
                    Opec0024.LimpaVariavelOpec0024();
                    LimparImagem();
                    HabilitaFormOpec0024();
                } else {
                    JOptionPane.showMessageDialog(null, "Existe Registros para esse Genêro", "Operador",
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        /* F7 * */
        if (tecla == KeyEvent.VK_F7) {
            // The focused field's name picks the mode: the code field loads the code first for
            // mode 0, and the description field loads its text for mode 1. The unnamed periodicity
            // field matches neither.
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            if ("codigoperiodicidade".equals(nomeobjecto)) {
                CampointeiroChave();
                Opec0024.BuscarMenorOpec0024(0);
                buscar();
                DesativaFormOpec0024();
            }
            if ("nomeperiodicidade".equals(nomeobjecto)) {
                Opec0024.setclassificacao(Formclassificacao.getText());
                Opec0024.BuscarMenorOpec0024(1);
                buscar();
                DesativaFormOpec0024();
            }
        }
        /* F8 * */
        if (tecla == KeyEvent.VK_F8) {
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            if ("codigoperiodicidade".equals(nomeobjecto)) {
                CampointeiroChave();
                Opec0024.BuscarMaiorOpec0024(0);
                buscar();
                DesativaFormOpec0024();
            }
            if ("nomeperiodicidade".equals(nomeobjecto)) {
                Opec0024.setclassificacao(Formclassificacao.getText());
                Opec0024.BuscarMaiorOpec0024(1);
                buscar();
                DesativaFormOpec0024();
            }
        }
        /* F9 */
        if (tecla == KeyEvent.VK_F9) {
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();

            if ("codigoperiodicidade".equals(nomeobjecto)) {
                // Unlike F7 and F8, the F9 and F3 branches put no key in the buffer before moving
                // to the last or first record.
                Opec0024.FimarquivoOpec0024(0);
                buscar();
                DesativaFormOpec0024();
            }
            if ("nomeperiodicidade".equals(nomeobjecto)) {
                Opec0024.FimarquivoOpec0024(1);
                buscar();
                DesativaFormOpec0024();
            }
        }
        /* F3 */
        if (tecla == KeyEvent.VK_F3) {
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            if ("codigoperiodicidade".equals(nomeobjecto)) {
                Opec0024.InicioarquivoOpec0024(0);
                buscar();
                DesativaFormOpec0024();
            }
            if ("nomeperiodicidade".equals(nomeobjecto)) {
                Opec0024.InicioarquivoOpec0024(1);
                buscar();
                DesativaFormOpec0024();
            }
        }
        //** ENTER 
        if (tecla == KeyEvent.VK_ENTER) {
            // Same search as on focus loss, but with no editable or empty check. An empty code is
            // searched as 0, and the search also runs on locked fields.
            Component c = (Component) e.getSource();
            String nomeobjecto = c.getName();
            if ("codigoperiodicidade".equals(nomeobjecto)) {
                CampointeiroChave();
                Opec0024.BuscarOpec0024(0);
                int i = Opec0024.getRetornoBancoOpec0024();
                if (i == 1) {
                    buscar();
                    DesativaFormOpec0024();
                }
            }
            if ("nomeperiodicidade".equals(nomeobjecto)) {
                Opec0024.setclassificacao(Formclassificacao.getText());
                Opec0024.BuscarOpec0024(1);
                int i = Opec0024.getRetornoBancoOpec0024();
                if (i == 1) {
                    buscar();
                    DesativaFormOpec0024();
                }
            }
        }
    }

    /**
     * Metodos para os botoes **********************************
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Buttons are matched by identity, and the separate ifs let only the matching block run.
        Object o = e.getSource();
        //Chamar tela de pesquisaclassificacao
        if (o == jButtonLookupclassificacao) {
            // Disabled first so repeated clicks can't open several lookup windows; the grid is
            // filled after the window is visible.
            jButtonLookupclassificacao.setEnabled(false);
            criarTelaLookupclassificacao();
            MontagridPesquisaLookupclassificacao();
        }

        //Excluir
        if (o == jButtonExclui) {
            // Same delete flow as F6, including the flag reset before the dependency check.
            Object[] options = {"Sim", "Não"};
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador",
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, options, options[0]);
            if (fecha == 0) {
                Opec0024.setRetornoBancoOpec0024(0);
                Opec0024.podeExcluirOpec0024();
                int retorno = Opec0024.getRetornoBancoOpec0024();
                if (retorno == 0) {
                    Opec0024.deleteOpec0024();
                    Opec0024.LimpaVariavelOpec0024();
                    LimparImagem();
                    HabilitaFormOpec0024();
                } else {
                    JOptionPane.showMessageDialog(null, "Existe Registros para esse Genêro", "Operador",
                            JOptionPane.ERROR_MESSAGE);
                }
            }
        }

        //Save
        if (o == jButtonSalva) {
            // Same save flow as F2.
            AtualizarTelaBuffer();
            int Keysave = ValidarDD();
            if (Keysave == 0) {
                int i = Opec0024.getRetornoBancoOpec0024();
                if (i == 0) {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        Opec0024.IncluirOpec0024();
                    }
                } else {
                    Object[] options = {"Sim", "Não"};
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null, options, options[0]);
                    if (fecha == 0) {
                        AtualizarTelaBuffer();
                        Opec0024.AlterarOpec0024();
                    }
                }
            }
        }

        //LimparImagem
        if (o == jButtonLimpa) {
            LimparImagem();
            HabilitaFormOpec0024();
        }

        //Menor
        if (o == jButtonAnterior) {
            // Toolbar navigation always works by description: it loads the current description,
            // moves in mode 1, then fills and locks the form.
            Opec0024.setclassificacao(Formclassificacao.getText());
            Opec0024.BuscarMenorOpec0024(1);
            buscar();
            DesativaFormOpec0024();
        }

        //Maior
        if (o == jButtonProximo) {
            Opec0024.setclassificacao(Formclassificacao.getText());
            Opec0024.BuscarMaiorOpec0024(1);
            buscar();
            DesativaFormOpec0024();
        }

        //Fim arquivo
        if (o == jButtonUltimo) {
            // Moves to the end in mode 1 without first loading any key into the buffer.
            Opec0024.FimarquivoOpec0024(1);
            buscar();
            DesativaFormOpec0024();
        }

        //Inicio arquivo
        if (o == jButtonPrimeiro) {
            // Moves to the start in mode 1 without first loading any key into the buffer.
            Opec0024.InicioarquivoOpec0024(1);
            buscar();
            DesativaFormOpec0024();
        }
    }

    /**
     * keyReleased
     */
    @Override
    public void keyReleased(KeyEvent e) {
    }

    /**
     * Metodos para o mouse ************************
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        //Menu botom direito
        if (e.getButton() == MouseEvent.BUTTON3) {
            // Every component that registers this mouse listener is a JTextField, so the cast
            // holds. A right click (BUTTON3) passes the field and the click point to
            // Botao_Direito_Mouse.
            JTextComponent vai = (JTextComponent) e.getComponent();
            new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
        }
    } // end mouseClicked    

    @Override
    public void mouseEntered(MouseEvent e) {
    } // end mouseEntered

    @Override
    public void mouseExited(MouseEvent e) {
    } // end mouseExited

    @Override
    public void mousePressed(MouseEvent e) {
    } // end mousePressed

    @Override
    public void mouseReleased(MouseEvent e) {
    } // end mouseReleased  

    @Override
    public void itemStateChanged(ItemEvent e) {
        // The result is discarded, so item events change nothing.
        e.getItemSelectable();
    }
}// end class
