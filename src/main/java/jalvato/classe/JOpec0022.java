/*
 * Maintenance screen for opec0022 genres that copies fields into the Opec0022 buffer, calls its
 * search, insert, update and delete methods, and copies the results back. Control comes from
 * keyPressed (F2 save, F3, F7, F8 and F9 navigation, F5 clear, F6 delete, Enter search), from the
 * buttons through actionPerformed, and from focus-lost on the code and genre fields. The buffer's
 * return flag is the shared state: 0 means nothing is loaded and a save inserts, 1 means a record
 * is loaded and a save updates. criarTelaOpec0022 builds and shows the window, and the lookup
 * window is only built when its button is pressed.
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
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Cadastro de Gênero Musical (tabela opec0022: código, gênero, usuário), no molde de JOpec0024.
 * O registro em edição fica no campo Opec0022; a tela só copia de e para ele.
 */
public class JOpec0022 implements ActionListener, KeyListener, MouseListener {

    /**
     * The field has the same name as its type; in expressions such as Opec0022.BuscarOpec0022 the
     * name means this instance.
     */
    Opec0022 Opec0022 = new Opec0022();
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    private JTextField Formcodigo = new JTextField("");
    private JTextField Formgenero = new JTextField("");
    private JTextField Formusuario = new JTextField("");

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    private JButton jButtonLookupgenero = new JButton();
    /**
     * The lookup window and its grid stay null until the lookup button is first pressed; the main
     * window's closing handler checks for that.
     */
    private JTable jTableLookupgenero = null;
    private DefaultTableModel TableModelLookupgenero = null;
    private JFrame JFrameLookupgenero = null;

    /**
     * Tela Lookupgenero: lista os gêneros; "Exportar Item" carrega o escolhido.
     */
    public void criarTelaLookupgenero() {
        // Each opening builds a new lookup window and replaces the references kept in these
        // fields.
        JFrameLookupgenero = new JFrame();
        JPanel telaLookupgenero = new JPanel();
        telaLookupgenero.setLayout(null);
        Vector colunas = new Vector();
        colunas.add("Gênero");
        TableModelLookupgenero = new DefaultTableModel(new Vector(), colunas);
        jTableLookupgenero = new JTable(TableModelLookupgenero);
        jTableLookupgenero.getTableHeader().setReorderingAllowed(false);
        jTableLookupgenero.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupgenero.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupgenero.setGridColor(Color.lightGray);
        // Auto-resize is off, so the genre column keeps its 380-pixel width inside the 400-pixel
        // scroll pane.
        jTableLookupgenero.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupgenero.setAutoCreateRowSorter(true);
        jTableLookupgenero.setFont(new java.awt.Font("Dialog", 0, 11));
        jTableLookupgenero.getColumnModel().getColumn(0).setPreferredWidth(380);

        JScrollPane jScrollLookupgenero = new JScrollPane(jTableLookupgenero);
        jScrollLookupgenero.setBounds(20, 20, 400, 260);
        // The vertical scroll bar is always shown, so the column width does not change when the
        // list grows.
        jScrollLookupgenero.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        telaLookupgenero.add(jScrollLookupgenero);

        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.setToolTipText("Selecione o Gênero para alteração e ou manutenção");
        ButtonExporta.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // This is a view row; getValueAt also takes view rows, so the value read matches
                // the selection even after sorting.
                int ver_linha = jTableLookupgenero.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                Opec0022.setgenero(jTableLookupgenero.getValueAt(ver_linha, 0).toString().trim());
                // Searches by genre, using the same mode 1 that navegar uses for genre order.
                Opec0022.BuscarOpec0022(1);
                buscar();
                // The loaded record's code is locked, so leaving the code field does not search
                // again.
                DesativaFormOpec0022();
                JFrameLookupgenero.dispose();
                // Re-enables the button that actionPerformed disabled, so only one lookup is open
                // at a time.
                jButtonLookupgenero.setEnabled(true);
            }
        });
        telaLookupgenero.add(ButtonExporta);

        JFrameLookupgenero.setSize(450, 350);
        JFrameLookupgenero.setTitle("Consulta Gênero Musical");
        // Hiding on close does not re-enable the button; the windowClosing listener below does
        // that.
        JFrameLookupgenero.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JFrameLookupgenero.setResizable(false);
        JFrameLookupgenero.add(telaLookupgenero);
        centralizar(JFrameLookupgenero);
        JFrameLookupgenero.setVisible(true);
        JFrameLookupgenero.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                jButtonLookupgenero.setEnabled(true);
            }
        });
    }

    /**
     * Enche a grade com todos os gêneros de opec0022, em ordem de gênero.
     */
    public void MontagridPesquisaLookupgenero() {
        // The grid is cleared first, so filling it again does not repeat rows.
        TableModelLookupgenero.setRowCount(0);
        // The connection is opened outside the try, so a connection failure goes to the caller
        // instead of showing Erro 1 or Erro 2.
        Connection con = Conexao.obterConexao();
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(" select genero from opec0022 order by genero ");
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // A null genre fails at trim and shows Erro 2; rows added before it stay in the
                // grid.
                linhagrid1.addElement(rs.getString(1).trim());
                TableModelLookupgenero.addRow(linhagrid1);
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "JOpec0022 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec0022 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void criarTelaOpec0022() {
        f.setSize(500, 200);
        f.setTitle("JOpec0022 - Gênero Musical");
        // Closing the main window hides it and, through the listener below, disposes any lookup
        // window that was built.
        f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        f.setResizable(false);
        centralizar(f);
        f.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (JFrameLookupgenero != null) {
                    JFrameLookupgenero.dispose();
                }
            }
        });
        pl.setLayout(null);

        // The three arrays line up by index: each button gets its icon file and tooltip from the
        // same position.
        JButton[] botoes = {jButtonPrimeiro, jButtonAnterior, jButtonProximo, jButtonUltimo, jButtonLimpa, jButtonSalva, jButtonExclui};
        String[] icones = {"primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar", "excluir"};
        String[] dicas = {" Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ", " Ir para o próximo registro (F8) ",
            " Ir para o último registro (F9) ", " Limpar Tudo (F5) ", " Salvar (F2) ", " Excluir (F6) "};
        jBarraFerramentas.addSeparator();
        for (int i = 0; i < botoes.length; i++) {
            botoes[i].setIcon(new ImageIcon(getClass().getResource("/geral/imagem/" + icones[i] + ".png")));
            botoes[i].setToolTipText(dicas[i]);
            botoes[i].addActionListener(this);
            // Separators go before index 4 and 5, so the toolbar reads: separator, four navigation
            // buttons, separator, clear, separator, save and delete.
            if (i == 4 || i == 5) {
                jBarraFerramentas.addSeparator();
            }
            jBarraFerramentas.add(botoes[i]);
        }
        jBarraFerramentas.setFloatable(false);
        jBarraFerramentas.setBounds(1, 1, 250, 40);
        pl.add(jBarraFerramentas, null);

        rotulo("Código", 10, 50, 100);
        Formcodigo.setBounds(10, 70, 70, 20);
        // Code field: at most 6 characters, digits only (formar 1), case unchanged.
        Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
        // keyPressed escolhe a ordem (código ou gênero) pelo nome do campo em foco.
        Formcodigo.setName("codigogenero");
        Formcodigo.addKeyListener(this);
        Formcodigo.addMouseListener(this);
        Formcodigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Searches only while no record is loaded (the field is then editable) and the
                // field is not empty. A match loads and locks the record; a miss leaves the screen
                // as it is.
                if (Formcodigo.isEditable() && Formcodigo.getText().length() != 0) {
                    CampointeiroChave();
                    Opec0022.BuscarOpec0022(0);
                    if (Opec0022.getRetornoBancoOpec0022() == 1) {
                        buscar();
                        DesativaFormOpec0022();
                    }
                }
            }
        });
        pl.add(Formcodigo);

        jButtonLookupgenero.setBounds(80, 70, 20, 20);
        jButtonLookupgenero.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupgenero.addActionListener(this);
        jButtonLookupgenero.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupgenero);

        rotulo("Gênero", 110, 50, 150);
        Formgenero.setBounds(110, 70, 350, 20);
        // Genre field: up to 40 characters of any kind, case unchanged.
        Formgenero.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formgenero.setName("nomegenero");
        Formgenero.addKeyListener(this);
        Formgenero.addMouseListener(this);
        Formgenero.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // Leaving the genre field with text runs the same search as Enter by genre, so
                // typing an existing genre loads its record.
                if (Formgenero.getText().length() != 0) {
                    navegar(KeyEvent.VK_ENTER, 1);
                }
            }
        });
        pl.add(Formgenero);

        rotulo("Usuário", 10, 100, 90);
        Formusuario.setBounds(10, 120, 150, 20);
        // The user field is never made editable; it only shows the stored user and is saved from
        // what it shows.
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
        Formusuario.addMouseListener(this);
        pl.add(Formusuario);

        f.add(pl);
        f.setVisible(true);
        // Runs after the window is visible, so the focus request in LimparImagem can reach the
        // code field.
        LimparImagem();
        HabilitaFormOpec0022();
    }

    private void rotulo(String texto, int x, int y, int largura) {
        JLabel lbl = new JLabel(texto);
        lbl.setBounds(x, y, largura, 20);
        lbl.setFont(new java.awt.Font("Dialog", 0, 12));
        lbl.setForeground(new Color(26, 32, 183));
        pl.add(lbl);
    }

    private static void centralizar(JFrame janela) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Uses the window's current size, so setSize must come first: 500x200 on a 1366x768 screen
        // goes to (433, 284).
        Dimension windowSize = janela.getSize();
        janela.setLocation((int) ((screenSize.getWidth() - windowSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2));
    }

    /**
     * buscar: copia o registro do buffer para a tela.
     */
    private void buscar() {
        Formcodigo.setText(Integer.toString(Opec0022.getcodigo()));
        Formgenero.setText(Opec0022.getgenero());
        Formusuario.setText(Opec0022.getusuario());
    }

    /**
     * LimparImagem: tela e buffer em branco; o retorno volta a 0, então o próximo F2 inclui.
     */
    private void LimparImagem() {
        Opec0022.LimpaVariavelOpec0022();
        // The flag is set to 0 explicitly, so the next save inserts even if a record was loaded
        // before.
        Opec0022.setRetornoBancoOpec0022(0);
        Formcodigo.setText("");
        Formgenero.setText("");
        Formusuario.setText("");
        Formcodigo.requestFocus();
    }

    /**
     * AtualizarTelaBuffer: copia a tela para o buffer (código vazio vira 0).
     */
    private void AtualizarTelaBuffer() {
        Opec0022.setgenero(Formgenero.getText());
        Opec0022.setusuario(Formusuario.getText());
        CampointeiroChave();
    }

    private void HabilitaFormOpec0022() {
        Formcodigo.setEditable(true);
        Formgenero.setEditable(true);
        // The user field stays read-only even in the editable state.
        Formusuario.setEditable(false);
    }

    /**
     * Com um registro carregado, o código fica travado; o gênero segue editável (alteração).
     */
    private void DesativaFormOpec0022() {
        Formcodigo.setEditable(false);
        Formusuario.setEditable(false);
    }

    public int ValidarDD() {
        // salvar stops on any non-zero result from this check.
        return Opec0022.verificagenero(0);
    }

    private void CampointeiroChave() {
        String Formnulo = Formcodigo.getText();
        // The digits-only, 6-character document keeps this parse within int range; the largest
        // value is 999999.
        Opec0022.setcodigo(Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo));
    }

    private static boolean confirma(String pergunta) {
        Object[] options = {"Sim", "Não"};
        // Only "Sim" (index 0) counts as yes; closing the dialog returns -1 and counts as no.
        return JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
    }

    /**
     * F2 e botão Salvar: retorno 0 (nada carregado) inclui, senão altera.
     */
    private void salvar() {
        // The screen is copied before validating, so the check sees what the user typed.
        AtualizarTelaBuffer();
        if (ValidarDD() != 0) {
            return;
        }
        // The flag left by the last successful search decides between insert and update.
        if (Opec0022.getRetornoBancoOpec0022() == 0) {
            if (confirma("Confirma Inclusão ?")) {
                // Copied again after the confirmation, so the write uses the screen values even if
                // a focus-lost search reloaded the buffer while the dialog held focus.
                AtualizarTelaBuffer();
                Opec0022.IncluirOpec0022();
            }
        } else if (confirma("Confirma Alteração ?")) {
            AtualizarTelaBuffer();
            Opec0022.AlterarOpec0022();
        }
    }

    /**
     * F6 e botão Excluir: só exclui se nenhuma música (opec0021) usa o gênero.
     */
    private void excluir() {
        if (!confirma("Deseja Excluir ?")) {
            return;
        }
        // The flag is cleared so that only podeExcluirOpec0022 decides; a non-zero value means
        // some music (opec0021) still uses the genre.
        Opec0022.setRetornoBancoOpec0022(0);
        Opec0022.podeExcluirOpec0022();
        if (Opec0022.getRetornoBancoOpec0022() == 0) {
            Opec0022.deleteOpec0022();
            // After a delete the screen and buffer are cleared and the code field is unlocked for
            // a new record.
            LimparImagem();
            HabilitaFormOpec0022();
        } else {
            JOptionPane.showMessageDialog(null, "Existe Registros para esse Gênero", "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * F3/F7/F8/F9 e Enter; classificacao 0 = por código, 1 = por gênero. Enter só mostra o que
     * achou.
     */
    private void navegar(int tecla, int classificacao) {
        // The key comes from the field the key was pressed in; the other key keeps whatever the
        // buffer already holds.
        if (classificacao == 0) {
            CampointeiroChave();
        } else {
            Opec0022.setgenero(Formgenero.getText());
        }
        if (tecla == KeyEvent.VK_F3) {
            Opec0022.InicioarquivoOpec0022(classificacao);
        } else if (tecla == KeyEvent.VK_F7) {
            Opec0022.BuscarMenorOpec0022(classificacao);
        } else if (tecla == KeyEvent.VK_F8) {
            Opec0022.BuscarMaiorOpec0022(classificacao);
        } else if (tecla == KeyEvent.VK_F9) {
            Opec0022.FimarquivoOpec0022(classificacao);
        } else {
            // The flag is saved before an Enter search and restored on a miss. For example, with a
            // record loaded (flag 1), an Enter on an unknown genre leaves the flag at 1, so the
            // next F2 still updates.
            int carregado = Opec0022.getRetornoBancoOpec0022();
            Opec0022.BuscarOpec0022(classificacao);
            if (Opec0022.getRetornoBancoOpec0022() != 1) {
                Opec0022.setRetornoBancoOpec0022(carregado);
                return;
            }
        }
        buscar();
        // Any record shown by navigation has its code locked.
        DesativaFormOpec0022();
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        // The checks are independent ifs, so each key code runs only its own action.
        if (tecla == KeyEvent.VK_F2) {
            salvar();
        }
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormOpec0022();
        }
        if (tecla == KeyEvent.VK_F6) {
            excluir();
        }
        if (tecla == KeyEvent.VK_F3 || tecla == KeyEvent.VK_F7 || tecla == KeyEvent.VK_F8
                || tecla == KeyEvent.VK_F9 || tecla == KeyEvent.VK_ENTER) {
            // The source field's name picks the order; the user field has no key listener and
            // never reaches this.
            String nomeobjecto = ((Component) e.getSource()).getName();
            if ("codigogenero".equals(nomeobjecto)) {
                navegar(tecla, 0);
            }
            if ("nomegenero".equals(nomeobjecto)) {
                navegar(tecla, 1);
            }
        }
    }

    /**
     * Botões: a barra navega sempre por gênero, como em JOpec0024.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == jButtonLookupgenero) {
            // Disabled while the lookup is open; the export button or closing the lookup enables
            // it again.
            jButtonLookupgenero.setEnabled(false);
            // The window must be built first, because filling the grid uses the table model it
            // creates.
            criarTelaLookupgenero();
            MontagridPesquisaLookupgenero();
        }
        if (o == jButtonExclui) {
            excluir();
        }
        if (o == jButtonSalva) {
            salvar();
        }
        if (o == jButtonLimpa) {
            LimparImagem();
            HabilitaFormOpec0022();
        }
        if (o == jButtonAnterior) {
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
        // Only the three text fields register this listener, so the cast always finds a
        // JTextComponent; BUTTON3 is the right button.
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
