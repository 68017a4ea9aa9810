/*
 * Swing maintenance screen for the usuario table that keeps six text fields in step with one
 * shared Usuario buffer. The buffer holds the loaded record and the last database return code, and
 * that code decides whether saving inserts or updates. A record reaches the form in one of four
 * ways: typing a code and leaving the field, pressing F3/F7/F8/F9 or Enter (handled by navegar),
 * using the toolbar, or picking a row in a lookup window filled straight from the database. Every
 * path ends in buscar, which copies the buffer to the fields, and then DesativaFormUsuario, which
 * locks the code. criarTelaUsuario must run first, because it builds the fields, toolbar and
 * listeners that every other method uses, and it leaves a cleared, editable form.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Telespectadores: cadastro da tabela usuario (código, nome, e-mail, senha, informe de
 * programação, data de cadastro) sobre a classe Usuario, no molde de JOpec0024.
 */
public class JOpec0635 implements ActionListener, KeyListener, MouseListener {

    /**
     * Shared record buffer read and written by every handler; LimparImagem swaps in a new
     * instance, so nothing should keep a reference to an earlier one.
     */
    Usuario Usuario = new Usuario();
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    /**
     * Key field; whether it is editable is the screen's only sign of state: locked means a record
     * is loaded, editable means a new code may be typed.
     */
    private JTextField Formcod = new JTextField("");
    private JTextField Formnome = new JTextField("");
    private JTextField Formemail = new JTextField("");
    /**
     * A JPasswordField is a JTextField, so campo, the clearing loop and buscar treat it like the
     * other fields; AtualizarTelaBuffer reads it through getPassword.
     */
    private JPasswordField Formsenha = new JPasswordField("");
    private JTextField Forminforme_programacao = new JTextField("");
    /**
     * Display only: criarTelaUsuario makes it read-only, buscar fills it, and AtualizarTelaBuffer
     * never reads it back.
     */
    private JTextField Formdata_cadastro = new JTextField("");

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    private JButton jButtonLookupUsuario = new JButton();
    /**
     * Null until the lookup button first builds the window, so MontagridPesquisaLookupUsuario may
     * only run after criarTelaLookupUsuario.
     */
    private JTable jTableLookupUsuario = null;
    private DefaultTableModel TableModelLookupUsuario = null;
    /**
     * Null until the first lookup; the main window's close handler checks for null before
     * disposing it.
     */
    private JFrame JFrameLookupUsuario = null;

    /**
     * Tela LookupUsuario: código e nome dos telespectadores, em ordem de nome.
     */
    public void criarTelaLookupUsuario() {
        JFrameLookupUsuario = new JFrame();
        JPanel telaLookupUsuario = new JPanel();
        telaLookupUsuario.setLayout(null);
        Vector colunas = new Vector();
        colunas.add("Código");
        colunas.add("Nome");
        // Starts with no rows; actionPerformed fills it through MontagridPesquisaLookupUsuario
        // right after the window is shown.
        TableModelLookupUsuario = new DefaultTableModel(new Vector(), colunas);
        jTableLookupUsuario = new JTable(TableModelLookupUsuario);
        jTableLookupUsuario.getTableHeader().setReorderingAllowed(false);
        jTableLookupUsuario.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupUsuario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupUsuario.setGridColor(Color.lightGray);
        jTableLookupUsuario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // getSelectedRow and JTable.getValueAt both work in view indexes, so the code read on
        // export still matches the row the user clicked after sorting.
        jTableLookupUsuario.setAutoCreateRowSorter(true);
        jTableLookupUsuario.setFont(new java.awt.Font("Dialog", 0, 11));
        jTableLookupUsuario.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupUsuario.getColumnModel().getColumn(1).setPreferredWidth(300);

        JScrollPane jScrollLookupUsuario = new JScrollPane(jTableLookupUsuario);
        jScrollLookupUsuario.setBounds(20, 20, 400, 260);
        jScrollLookupUsuario.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        telaLookupUsuario.add(jScrollLookupUsuario);

        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.setToolTipText("Selecione o Telespectador para alteração e ou manutenção");
        ButtonExporta.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // getSelectedRow returns -1 when no row is selected.
                int ver_linha = jTableLookupUsuario.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Column 0 holds the trimmed code from the query; the buffer is loaded by that
                // code and shown at once, with no return-code check as in the focus-lost path.
                Usuario.setCod(jTableLookupUsuario.getValueAt(ver_linha, 0).toString());
                Usuario.BuscarUsuario(0);
                buscar();
                DesativaFormUsuario();
                JFrameLookupUsuario.dispose();
                // Re-enables the button that actionPerformed disabled, so at most one lookup
                // window is open at a time.
                jButtonLookupUsuario.setEnabled(true);
            }
        });
        telaLookupUsuario.add(ButtonExporta);

        JFrameLookupUsuario.setSize(450, 350);
        JFrameLookupUsuario.setTitle("Consulta Telespectadores");
        JFrameLookupUsuario.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JFrameLookupUsuario.setResizable(false);
        JFrameLookupUsuario.add(telaLookupUsuario);
        centralizar(JFrameLookupUsuario);
        JFrameLookupUsuario.setVisible(true);
        // Closing only hides this frame, so the listener re-enables the button; the next click
        // builds a brand-new frame and model.
        JFrameLookupUsuario.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                jButtonLookupUsuario.setEnabled(true);
            }
        });
    }

    public void MontagridPesquisaLookupUsuario() {
        // Drops old rows first so a refill doesn't append duplicates.
        TableModelLookupUsuario.setRowCount(0);
        Connection con = Conexao.obterConexao();
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(" select cod, nome from usuario order by nome ");
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // The code is trimmed so the value later passed to setCod carries no padding; a
                // null code would throw here and land in the second catch.
                linhagrid1.addElement(rs.getString(1).trim());
                linhagrid1.addElement(rs.getString(2));
                TableModelLookupUsuario.addRow(linhagrid1);
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e1) {
            // SQL errors show "Erro 1" and any other exception shows "Erro 2"; rows added before
            // the failure stay in the grid.
            JOptionPane.showMessageDialog(null, "JOpec0635 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec0635 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void criarTelaUsuario() {
        f.setSize(500, 250);
        f.setTitle("JOpec0635 - Telespectadores");
        f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        f.setResizable(false);
        centralizar(f);
        f.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the main window also disposes a lookup window that is still open.
                if (JFrameLookupUsuario != null) {
                    JFrameLookupUsuario.dispose();
                }
            }
        });
        pl.setLayout(null);

        // Parallel arrays: button i gets icon i and tooltip i, so all three must keep the same
        // order and length.
        JButton[] botoes = {jButtonPrimeiro, jButtonAnterior, jButtonProximo, jButtonUltimo, jButtonLimpa, jButtonSalva, jButtonExclui};
        String[] icones = {"primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar", "excluir"};
        String[] dicas = {" Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ", " Ir para o próximo registro (F8) ",
            " Ir para o último registro (F9) ", " Limpar Tudo (F5) ", " Salvar (F2) ", " Excluir (F6) "};
        jBarraFerramentas.addSeparator();
        for (int i = 0; i < botoes.length; i++) {
            // Icons come from the classpath, e.g. "salvar" resolves to /geral/imagem/salvar.png.
            botoes[i].setIcon(new ImageIcon(getClass().getResource("/geral/imagem/" + icones[i] + ".png")));
            botoes[i].setToolTipText(dicas[i]);
            botoes[i].addActionListener(this);
            // Separators go before index 4 (clear) and 5 (save), splitting the bar into
            // navigation, clear, and save/delete groups.
            if (i == 4 || i == 5) {
                jBarraFerramentas.addSeparator();
            }
            jBarraFerramentas.add(botoes[i]);
        }
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);

        // Label at y 50 with the field 20 pixels below it; up to 20 characters.
        campo(Formcod, "Código", 10, 50, 70, 20, 0);
        Formcod.setHorizontalAlignment(JTextField.RIGHT);
        // keyPressed escolhe a ordem (código ou nome) pelo nome do campo em foco.
        Formcod.setName("codusuario");
        // Leaving a filled, editable code field loads that record; on any return other than 1 the
        // typed values stay and the form remains open for an insert.
        Formcod.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (Formcod.isEditable() && Formcod.getText().length() != 0) {
                    Usuario.setCod(Formcod.getText());
                    Usuario.BuscarUsuario(0);
                    if (Usuario.getRetornoBancoUsuario() == 1) {
                        buscar();
                        DesativaFormUsuario();
                    }
                }
            }
        });

        // Sits just right of the 70-pixel code field (x 10 + 70 = 80), on the field's row at y 70.
        jButtonLookupUsuario.setBounds(80, 70, 20, 20);
        jButtonLookupUsuario.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupUsuario.addActionListener(this);
        jButtonLookupUsuario.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupUsuario);

        campo(Formnome, "Nome", 110, 50, 350, 60, 0);
        // This name routes F3/F7/F8/F9 to name order in keyPressed; Enter in this field does
        // nothing.
        Formnome.setName("nomeusuario");
        campo(Formemail, "E-mail", 10, 100, 300, 100, 0);
        campo(Formsenha, "Senha", 320, 100, 140, 30, 0);
        campo(Forminforme_programacao, "Informe Programação", 10, 150, 150, 20, 0);
        campo(Formdata_cadastro, "Data Cadastro", 180, 150, 80, 10, 0);
        Formdata_cadastro.setEditable(false);

        f.add(pl);
        f.setVisible(true);
        // Clearing before enabling makes the form open empty, with a fresh buffer and the code
        // field editable.
        LimparImagem();
        HabilitaFormUsuario();
    }

    /**
     * Adds a blue label at (x, y), 60 pixels wider than the field, and places the field 20 pixels
     * below it. The Validacao document caps the text at maximo characters, and this object
     * receives the field's key and mouse events.
     */
    private void campo(JTextField campo, String texto, int x, int y, int largura, int maximo, int formar) {
        JLabel lbl = new JLabel(texto);
        lbl.setBounds(x, y, largura + 60, 20);
        lbl.setFont(new java.awt.Font("Dialog", 0, 12));
        lbl.setForeground(new Color(26, 32, 183));
        pl.add(lbl);
        campo.setBounds(x, y + 20, largura, 20);
        campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, maximo, formar));
        campo.addKeyListener(this);
        campo.addMouseListener(this);
        pl.add(campo);
    }

    /**
     * Centers by half the size difference, e.g. a 1920x1080 screen and a 500x250 frame give (710,
     * 415); setSize must come first or the window size is zero.
     */
    private static void centralizar(JFrame janela) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janela.getSize();
        janela.setLocation((int) ((screenSize.getWidth() - windowSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2));
    }

    private void buscar() {
        Formcod.setText(Usuario.getCod());
        Formnome.setText(Usuario.getnome());
        Formemail.setText(Usuario.getEmail());
        Formsenha.setText(Usuario.getSenha());
        Forminforme_programacao.setText(Usuario.getinforme_programacao());
        // A null date shows as empty text instead of reaching the formatter.
        Formdata_cadastro.setText(Usuario.getdata_cadastro() == null ? ""
                : Validacao.formato_usuario_data.format(Usuario.getdata_cadastro()));
    }

    /**
     * Usuario não tem como zerar o retorno, então a tela limpa passa a um buffer novo (retorno 0:
     * o próximo F2 inclui).
     */
    private void LimparImagem() {
        // A new instance brings the return code back to its starting value, which is what sends
        // the next save down the insert branch.
        Usuario = new Usuario();
        Usuario.limpa_variavelUsuario();
        JTextField[] campos = {Formcod, Formnome, Formemail, Formsenha, Forminforme_programacao, Formdata_cadastro};
        for (JTextField campo : campos) {
            campo.setText("");
        }
        // Puts the cursor back in the code field, the starting point for a search or a new record.
        Formcod.requestFocus();
    }

    private void AtualizarTelaBuffer() {
        Usuario.setCod(Formcod.getText());
        Usuario.setnome(Formnome.getText());
        Usuario.setEmail(Formemail.getText());
        // getPassword returns a char array, which is turned into a String for the buffer.
        Usuario.setSenha(new String(Formsenha.getPassword()));
        // The registration date is not copied, so the buffer keeps whatever was loaded.
        Usuario.setinforme_programacao(Forminforme_programacao.getText());
    }

    private void HabilitaFormUsuario() {
        // Only the code's editability changes; every other field except the date stays editable
        // all the time.
        Formcod.setEditable(true);
    }

    private void DesativaFormUsuario() {
        Formcod.setEditable(false);
    }

    private static boolean confirma(String pergunta) {
        Object[] options = {"Sim", "Não"};
        return JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
    }

    private void salvar() {
        // Only code and name are required; trim makes a field of blanks count as empty.
        if (Formcod.getText().trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Campo código irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (Formnome.getText().trim().length() == 0) {
            JOptionPane.showMessageDialog(null, "Campo nome irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Return 0 chooses insert and any other value, such as 1 after a load, chooses update; the
        // screen is copied into the buffer only after the user confirms, so answering "Não" leaves
        // the buffer untouched.
        if (Usuario.getRetornoBancoUsuario() == 0) {
            if (confirma("Confirma Inclusão ?")) {
                AtualizarTelaBuffer();
                Usuario.incluirUsuario(0);
            }
        } else if (confirma("Confirma Alteração ?")) {
            AtualizarTelaBuffer();
            Usuario.AlterarUsuario(0);
        }
    }

    private void excluir() {
        // Deletes the record held in the buffer, then resets to an empty, unlocked form.
        if (confirma("Deseja Excluir ?")) {
            Usuario.deleteUsuario();
            LimparImagem();
            HabilitaFormUsuario();
        }
    }

    /**
     * F3/F7/F8/F9 e Enter; classificacao 0 = por código, 1 = por nome. Enter (só por código)
     * mostra o que achou.
     */
    private void navegar(int tecla, int classificacao) {
        // Both code and name go into the buffer because classificacao decides which of them the
        // step starts from.
        Usuario.setCod(Formcod.getText());
        Usuario.setnome(Formnome.getText());
        // F3 goes to the first record, F7 to the previous one, F8 to the next and F9 to the last,
        // in the order given by classificacao.
        if (tecla == KeyEvent.VK_F3) {
            Usuario.InicioArquivoUsuario(0, classificacao);
        } else if (tecla == KeyEvent.VK_F7) {
            Usuario.BuscarMenorArquivoUsuario(0, classificacao);
        } else if (tecla == KeyEvent.VK_F8) {
            Usuario.BuscarMaiorArquivoUsuario(0, classificacao);
        } else if (tecla == KeyEvent.VK_F9) {
            Usuario.FimArquivoUsuario(0, classificacao);
        } else {
            // Enter searches by the typed code; a miss returns early, leaving the fields and the
            // code lock as they were.
            Usuario.BuscarUsuario(0);
            if (Usuario.getRetornoBancoUsuario() != 1) {
                return;
            }
        }
        buscar();
        DesativaFormUsuario();
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        // The key codes differ, so a single press matches at most one of these separate ifs.
        if (tecla == KeyEvent.VK_F2) {
            salvar();
        }
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormUsuario();
        }
        if (tecla == KeyEvent.VK_F6) {
            excluir();
        }
        if (tecla == KeyEvent.VK_F3 || tecla == KeyEvent.VK_F7 || tecla == KeyEvent.VK_F8
                || tecla == KeyEvent.VK_F9 || tecla == KeyEvent.VK_ENTER) {
            // The source name picks the order: the code field sends all five keys with order 0,
            // the name field sends only the F keys with order 1, and other fields ignore them.
            String nomeobjecto = ((Component) e.getSource()).getName();
            if ("codusuario".equals(nomeobjecto)) {
                navegar(tecla, 0);
            }
            if ("nomeusuario".equals(nomeobjecto) && tecla != KeyEvent.VK_ENTER) {
                navegar(tecla, 1);
            }
        }
    }

    /**
     * A barra navega por nome.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == jButtonLookupUsuario) {
            // Disables the button until the lookup is exported or closed, then builds the window
            // and fills its grid.
            jButtonLookupUsuario.setEnabled(false);
            criarTelaLookupUsuario();
            MontagridPesquisaLookupUsuario();
        }
        if (o == jButtonExclui) {
            excluir();
        }
        if (o == jButtonSalva) {
            salvar();
        }
        if (o == jButtonLimpa) {
            LimparImagem();
            HabilitaFormUsuario();
        }
        if (o == jButtonAnterior) {
            // Toolbar steps always use name order (1), whichever field has focus.
            navegar(KeyEvent.VK_F7, 1);
        }
        if (o == jButtonProximo) {
            navegar(KeyEvent.VK_F8, 1);
        }
        if (o == jButtonUltimo) {
            navegar(KeyEvent.VK_F9, 1);
        }
        if (o == jButtonPrimeiro) {
            navegar(KeyEvent.VK_F3, 1);
        }
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Right clicks open Botao_Direito_Mouse on the clicked field; campo attaches this listener
        // only to text fields.
        if (e.getButton() == MouseEvent.BUTTON3) {
            new Botao_Direito_Mouse((JTextComponent) e.getComponent(), e.getComponent(), e.getX(), e.getY());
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
