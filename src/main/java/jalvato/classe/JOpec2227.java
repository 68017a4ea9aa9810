/*
 * Swing maintenance screen for opec0227 playlist rows. A single Opec0227 buffer sits between nine
 * form fields and the database and keeps the loaded record plus the return code that chooses
 * insert or update. A record reaches the form in one of four ways: a focus-lost search on the
 * code, F3/F7/F8/F9 and Enter (handled by navegar), the toolbar, or a lookup window that joins
 * opec0021 to show the song title. Every path ends in buscar and then locks the code field. Saving
 * copies the screen into the buffer, runs ValidarDD and asks for confirmation, so
 * criarTelaOpec2227 must have built the fields and listeners first.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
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
import java.util.Date;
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

import net.sf.nachocalendar.components.DateField;

/**
 * Músicas Diárias (PlayList): manutenção das linhas de opec0227 que JOpec1227 gera (emissora,
 * data, programa, bloco, posição, música, artista, conteúdo), no molde de JOpec0024. Opec0227
 * navega só por código, então F3/F7/F8/F9 valem em qualquer campo.
 */
public class JOpec2227 implements ActionListener, KeyListener, MouseListener {

    /**
     * One buffer for the whole session; LimparImagem clears it in place rather than replacing it.
     */
    Opec0227 Opec0227 = new Opec0227();
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();
    private JTextField Formcodigo = new JTextField("");
    private JTextField Formemissora = new JTextField("");
    /**
     * Date picker rather than a text field, so it stays out of the text-clearing loop and gets its
     * listeners by hand in criarTelaOpec2227.
     */
    private DateField Formdata_programa = new DateField();
    private JTextField Formsigla_programa = new JTextField("");
    private JTextField Formbloco = new JTextField("");
    private JTextField Formposicao = new JTextField("");
    private JTextField Formmusica = new JTextField("");
    private JTextField Formartista = new JTextField("");
    private JTextField Formconteudo = new JTextField("");

    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();

    private JButton jButtonLookupPlaylist = new JButton();
    /**
     * Null until the lookup button first builds the window; MontagridPesquisaLookupPlaylist
     * depends on that having happened.
     */
    private JTable jTableLookupPlaylist = null;
    private DefaultTableModel TableModelLookupPlaylist = null;
    /**
     * Checked for null by the main window's close handler before it disposes the lookup.
     */
    private JFrame JFrameLookupPlaylist = null;

    /**
     * Tela LookupPlaylist: as linhas de playlist por data, programa, bloco e posição.
     */
    public void criarTelaLookupPlaylist() {
        JFrameLookupPlaylist = new JFrame();
        JPanel telaLookupPlaylist = new JPanel();
        telaLookupPlaylist.setLayout(null);
        Vector colunas = new Vector();
        // Column order must match the order in which MontagridPesquisaLookupPlaylist adds values
        // to each row.
        for (String c : new String[]{"Código", "Data", "Programa", "Bloco", "Posição", "Música"}) {
            colunas.add(c);
        }
        TableModelLookupPlaylist = new DefaultTableModel(new Vector(), colunas);
        jTableLookupPlaylist = new JTable(TableModelLookupPlaylist);
        jTableLookupPlaylist.getTableHeader().setReorderingAllowed(false);
        jTableLookupPlaylist.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupPlaylist.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupPlaylist.setGridColor(Color.lightGray);
        jTableLookupPlaylist.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTableLookupPlaylist.setAutoCreateRowSorter(true);
        jTableLookupPlaylist.setFont(new java.awt.Font("Dialog", 0, 11));
        // One width per column in the same order; they add up to 580, more than the 560-pixel
        // pane, and with auto-resize off the table scrolls sideways.
        int[] larguras = {60, 80, 70, 50, 60, 260};
        for (int i = 0; i < larguras.length; i++) {
            jTableLookupPlaylist.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
        }

        JScrollPane jScrollLookupPlaylist = new JScrollPane(jTableLookupPlaylist);
        jScrollLookupPlaylist.setBounds(20, 20, 560, 260);
        jScrollLookupPlaylist.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        telaLookupPlaylist.add(jScrollLookupPlaylist);

        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setBounds(230, 290, 140, 20);
        ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.setToolTipText("Selecione a música para alteração e ou manutenção");
        ButtonExporta.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                int ver_linha = jTableLookupPlaylist.getSelectedRow();
                if (ver_linha < 0) {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Column 0 holds the Integer from rs.getInt(1), so toString then parseInt recovers
                // the code; selection and getValueAt both use view indexes, so sorting doesn't mix
                // rows up.
                Opec0227.setcodigo(Integer.parseInt(jTableLookupPlaylist.getValueAt(ver_linha, 0).toString()));
                // The chosen row is loaded and shown without checking the return code.
                Opec0227.Buscaropec0227();
                buscar();
                DesativaFormOpec2227();
                JFrameLookupPlaylist.dispose();
                // Re-enables the button disabled in actionPerformed, so only one lookup window
                // exists at a time.
                jButtonLookupPlaylist.setEnabled(true);
            }
        });
        telaLookupPlaylist.add(ButtonExporta);

        JFrameLookupPlaylist.setSize(610, 350);
        JFrameLookupPlaylist.setTitle("Consulta Músicas Diárias");
        JFrameLookupPlaylist.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        JFrameLookupPlaylist.setResizable(false);
        JFrameLookupPlaylist.add(telaLookupPlaylist);
        centralizar(JFrameLookupPlaylist);
        JFrameLookupPlaylist.setVisible(true);
        // Closing only hides the frame; the listener re-enables the button, and the next click
        // builds a new frame and model.
        JFrameLookupPlaylist.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                jButtonLookupPlaylist.setEnabled(true);
            }
        });
    }

    public void MontagridPesquisaLookupPlaylist() {
        // Drops old rows first so a refill doesn't append duplicates.
        TableModelLookupPlaylist.setRowCount(0);
        Connection con = Conexao.obterConexao();
        // The left join keeps playlist rows whose song has no opec0021 match, and their Música
        // cell is null. Rows sort newest date first, then by program, block and position.
        String q = " select opec0227.codigo, opec0227.data_programa, opec0227.sigla_programa, opec0227.bloco, "
                + " opec0227.posicao, opec0021.musica from opec0227 "
                + " left join opec0021 on opec0021.codigo = opec0227.musica "
                + " order by opec0227.data_programa desc, opec0227.sigla_programa, opec0227.bloco, opec0227.posicao ";
        try {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            while (rs.next()) {
                Vector linhagrid1 = new Vector();
                // getInt returns 0 for SQL NULL, so a missing code, block or position shows as 0.
                linhagrid1.addElement(rs.getInt(1));
                Date data = rs.getDate(2);
                // A null date becomes empty text instead of reaching the formatter.
                linhagrid1.addElement(data == null ? "" : Validacao.formato_usuario_data.format(data));
                linhagrid1.addElement(rs.getString(3));
                linhagrid1.addElement(rs.getInt(4));
                linhagrid1.addElement(rs.getInt(5));
                linhagrid1.addElement(rs.getString(6));
                TableModelLookupPlaylist.addRow(linhagrid1);
            }
            st.close();
            con.close();
            rs.close();
        } catch (SQLException e1) {
            // SQL errors show "Erro 1" and any other exception "Erro 2"; rows already added stay
            // in the grid.
            JOptionPane.showMessageDialog(null, "JOpec2227 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        } catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "JOpec2227 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void criarTelaOpec2227() {
        f.setSize(500, 200);
        f.setTitle("JOpec2227 - Músicas Diárias (PlayList)");
        f.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        f.setResizable(false);
        centralizar(f);
        f.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the main window also disposes a lookup window still open.
                if (JFrameLookupPlaylist != null) {
                    JFrameLookupPlaylist.dispose();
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

        // Up to 8 characters with formar 1, which campo right-aligns.
        campo(Formcodigo, "Código", 10, 50, 70, 8, 1);
        // Enter busca pelo código só neste campo.
        Formcodigo.setName("codigoplaylist");
        // Leaving a filled, editable code field loads that record; on any return other than 1 the
        // typed values stay for an insert.
        Formcodigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                if (Formcodigo.isEditable() && Formcodigo.getText().length() != 0) {
                    // numero turns the text into an int; 8 characters at most means at most
                    // 99999999, well inside int range.
                    Opec0227.setcodigo(numero(Formcodigo));
                    Opec0227.Buscaropec0227();
                    if (Opec0227.getRetornoBancoopec0227() == 1) {
                        buscar();
                        DesativaFormOpec2227();
                    }
                }
            }
        });

        // Placed just right of the code field, on its row at y 70.
        jButtonLookupPlaylist.setBounds(80, 70, 20, 20);
        jButtonLookupPlaylist.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupPlaylist.addActionListener(this);
        jButtonLookupPlaylist.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupPlaylist);

        campo(Formemissora, "Emissora", 110, 50, 60, 4, 1);
        // The date picker skips campo: its label comes from rotulo, and the same key and mouse
        // listeners are added to it directly.
        rotulo("Data", 180, 50, 80);
        Formdata_programa.setBounds(180, 70, 80, 20);
        Formdata_programa.addKeyListener(this);
        Formdata_programa.addMouseListener(this);
        pl.add(Formdata_programa);
        // Programa takes up to 5 characters and Conteúdo up to 3, both free text (formar 0), so
        // they are read as strings and never parsed.
        campo(Formsigla_programa, "Programa", 270, 50, 60, 5, 0);
        campo(Formconteudo, "Conteúdo", 340, 50, 60, 3, 0);
        // Bloco, Posição, Música and Artista are numeric (formar 1) and reach the buffer through
        // numero.
        campo(Formbloco, "Bloco", 10, 100, 60, 4, 1);
        campo(Formposicao, "Posição", 80, 100, 60, 4, 1);
        campo(Formmusica, "Música", 150, 100, 80, 8, 1);
        campo(Formartista, "Artista", 240, 100, 80, 8, 1);

        f.add(pl);
        f.setVisible(true);
        LimparImagem();
        HabilitaFormOpec2227();
    }

    /**
     * Rótulo acima do campo; formar 1 = só dígitos (números à direita).
     */
    private void campo(JTextField campo, String texto, int x, int y, int largura, int maximo, int formar) {
        // The label is 20 pixels wider than its field and sits 20 pixels above it.
        rotulo(texto, x, y, largura + 20);
        campo.setBounds(x, y + 20, largura, 20);
        // The Validacao document caps the text at maximo characters, with formar passed through
        // unchanged.
        campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, maximo, formar));
        if (formar == 1) {
            campo.setHorizontalAlignment(JTextField.RIGHT);
        }
        campo.addKeyListener(this);
        campo.addMouseListener(this);
        pl.add(campo);
    }

    private void rotulo(String texto, int x, int y, int largura) {
        JLabel lbl = new JLabel(texto);
        lbl.setBounds(x, y, largura, 20);
        lbl.setFont(new java.awt.Font("Dialog", 0, 12));
        lbl.setForeground(new Color(26, 32, 183));
        pl.add(lbl);
    }

    /**
     * Centers by half the size difference, e.g. a 1920x1080 screen and a 500x200 frame give (710,
     * 440); setSize must come first.
     */
    private static void centralizar(JFrame janela) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janela.getSize();
        janela.setLocation((int) ((screenSize.getWidth() - windowSize.getWidth()) / 2),
                (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2));
    }

    /**
     * Empty text gives 0; any other text goes through Integer.parseInt, which throws
     * NumberFormatException for text that is not a plain integer.
     */
    private static int numero(JTextField campo) {
        String Formnulo = campo.getText();
        return Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo);
    }

    private void buscar() {
        // Numbers are shown with Integer.toString, so a 0 in the buffer appears as "0" rather than
        // empty.
        Formcodigo.setText(Integer.toString(Opec0227.getcodigo()));
        Formemissora.setText(Integer.toString(Opec0227.getemissora()));
        Formdata_programa.setValue(Opec0227.getdata_programa());
        Formsigla_programa.setText(Opec0227.getsigla_programa());
        Formbloco.setText(Integer.toString(Opec0227.getbloco()));
        Formposicao.setText(Integer.toString(Opec0227.getposicao()));
        Formmusica.setText(Integer.toString(Opec0227.getmusica()));
        Formartista.setText(Integer.toString(Opec0227.getartista()));
        Formconteudo.setText(Opec0227.getconteudo());
    }

    /**
     * LimpaVariavelopec0227 zera também o retorno, então o próximo F2 inclui.
     */
    private void LimparImagem() {
        // Clears the buffer, return code included, so a save after clearing takes the insert
        // branch.
        Opec0227.LimpaVariavelopec0227();
        JTextField[] campos = {Formcodigo, Formemissora, Formsigla_programa, Formbloco, Formposicao, Formmusica, Formartista, Formconteudo};
        for (JTextField campo : campos) {
            campo.setText("");
        }
        // The date resets to today rather than empty, so a new row defaults to the current day.
        Formdata_programa.setValue(Validacao.data_hoje_usuario);
        Formcodigo.requestFocus();
    }

    private void AtualizarTelaBuffer() {
        // Empty numeric fields become 0 through numero.
        Opec0227.setcodigo(numero(Formcodigo));
        Opec0227.setemissora(numero(Formemissora));
        // When the picker yields null, the date setter is skipped and the buffer keeps its
        // previous date.
        Date data = (Date) Formdata_programa.getValue();
        if (data != null) {
            // Opec0227 escreve a data no SQL pelo toString(): java.sql.Date dá yyyy-mm-dd.
            Opec0227.setdata_programa(new java.sql.Date(data.getTime()), 0);
        }
        Opec0227.setsigla_programa(Formsigla_programa.getText());
        Opec0227.setbloco(numero(Formbloco));
        Opec0227.setposicao(numero(Formposicao));
        Opec0227.setmusica(numero(Formmusica));
        Opec0227.setartista(numero(Formartista));
        Opec0227.setconteudo(Formconteudo.getText());
    }

    private void HabilitaFormOpec2227() {
        Formcodigo.setEditable(true);
    }

    /**
     * Com um registro carregado o código (a chave) fica travado.
     */
    private void DesativaFormOpec2227() {
        Formcodigo.setEditable(false);
    }

    /**
     * Para no primeiro campo irregular (cada verifica* já mostra a mensagem).
     */
    public int ValidarDD() {
        // Each check runs only while r is still 0, so the first nonzero result is returned; e.g. a
        // failing emissora check returns its value and the date check never runs.
        int r = Opec0227.verificacodigo(0);
        if (r == 0) {
            r = Opec0227.verificaemissora(0);
        }
        if (r == 0) {
            r = Opec0227.verificadata_programa(0);
        }
        if (r == 0) {
            r = Opec0227.verificasigla_programa(0);
        }
        if (r == 0) {
            r = Opec0227.verificaconteudo(0);
        }
        if (r == 0) {
            r = Opec0227.verificabloco(0);
        }
        if (r == 0) {
            r = Opec0227.verificaposicao(0);
        }
        if (r == 0) {
            r = Opec0227.verificamusica(0);
        }
        if (r == 0) {
            r = Opec0227.verificaartista(0);
        }
        return r;
    }

    private static boolean confirma(String pergunta) {
        Object[] options = {"Sim", "Não"};
        return JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
    }

    private void salvar() {
        // ValidarDD checks the Opec0227 buffer, so the screen must be copied into it first; on a
        // nonzero result nothing is saved.
        AtualizarTelaBuffer();
        if (ValidarDD() != 0) {
            return;
        }
        // Return 0 chooses insert and any other value, such as 1 after a load, chooses update.
        if (Opec0227.getRetornoBancoopec0227() == 0) {
            if (confirma("Confirma Inclusão ?")) {
                AtualizarTelaBuffer();
                Opec0227.Incluiropec0227();
            }
        } else if (confirma("Confirma Alteração ?")) {
            AtualizarTelaBuffer();
            Opec0227.Alteraropec0227();
        }
    }

    private void excluir() {
        // Deletes the record held in the buffer, then resets to an empty, unlocked form with
        // today's date.
        if (confirma("Deseja Excluir ?")) {
            Opec0227.deleteopec0227();
            LimparImagem();
            HabilitaFormOpec2227();
        }
    }

    /**
     * F3/F7/F8/F9 (e a barra): o passo parte do código que está na tela.
     */
    private void navegar(int tecla) {
        // Only the code goes into the buffer, since this table steps by code; an empty field
        // starts the step from 0.
        Opec0227.setcodigo(numero(Formcodigo));
        // F3 goes to the first record, F7 to the previous one, F8 to the next and F9 to the last.
        if (tecla == KeyEvent.VK_F3) {
            Opec0227.Inicioarquivoopec0227();
        } else if (tecla == KeyEvent.VK_F7) {
            Opec0227.BuscarMenoropec0227();
        } else if (tecla == KeyEvent.VK_F8) {
            Opec0227.BuscarMaioropec0227();
        } else if (tecla == KeyEvent.VK_F9) {
            Opec0227.Fimarquivoopec0227();
        } else {
            // Enter searches by the typed code; a miss returns early, leaving the fields and the
            // code lock as they were.
            Opec0227.Buscaropec0227();
            if (Opec0227.getRetornoBancoopec0227() != 1) {
                return;
            }
        }
        buscar();
        DesativaFormOpec2227();
    }

    @Override
    public void keyPressed(KeyEvent e) {
        int tecla = e.getKeyCode();
        // The key codes differ, so one press matches at most one of these separate ifs.
        if (tecla == KeyEvent.VK_F2) {
            salvar();
        }
        if (tecla == KeyEvent.VK_F5) {
            LimparImagem();
            HabilitaFormOpec2227();
        }
        if (tecla == KeyEvent.VK_F6) {
            excluir();
        }
        // F keys navigate from any field that has this listener, the date picker included; Enter
        // counts only in the code field.
        if (tecla == KeyEvent.VK_F3 || tecla == KeyEvent.VK_F7 || tecla == KeyEvent.VK_F8 || tecla == KeyEvent.VK_F9
                || (tecla == KeyEvent.VK_ENTER && e.getSource() == Formcodigo)) {
            navegar(tecla);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();
        if (o == jButtonLookupPlaylist) {
            // Disables the button until the lookup is exported or closed, then builds the window
            // and fills its grid.
            jButtonLookupPlaylist.setEnabled(false);
            criarTelaLookupPlaylist();
            MontagridPesquisaLookupPlaylist();
        }
        if (o == jButtonExclui) {
            excluir();
        }
        if (o == jButtonSalva) {
            salvar();
        }
        if (o == jButtonLimpa) {
            LimparImagem();
            HabilitaFormOpec2227();
        }
        if (o == jButtonAnterior) {
            // Toolbar buttons reuse the F-key codes, so they step exactly as the keys do.
            navegar(KeyEvent.VK_F7);
        }
        if (o == jButtonProximo) {
            navegar(KeyEvent.VK_F8);
        }
        if (o == jButtonUltimo) {
            navegar(KeyEvent.VK_F9);
        }
        if (o == jButtonPrimeiro) {
            navegar(KeyEvent.VK_F3);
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
        // Right clicks open Botao_Direito_Mouse on the clicked component.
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
