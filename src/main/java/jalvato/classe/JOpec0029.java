/*
 * Runs a Swing maintenance screen for artist rows of the opec0029 table. The screen has a code
 * field, a name field, three whole-number fields, a characteristic combo and an Especial checkbox.
 * Every read and write goes through the shared static Opec0029_2 buffer: buscar copies the buffer
 * into the form, AtualizarTelaBuffer copies the form back, and the buffer's search, insert, update
 * and delete calls do the database work. Toolbar buttons and the F2, F3 and F5 to F9 keys drive
 * the same steps, and after a search the integer from getRetornoBancoOpec0029 is treated as a hit
 * when it is 1. A separate lookup window lists every name in opec0029 and loads the chosen one.
 * Once a record is shown, DesativaFormOpec0029 locks the code and name until a clear reopens them.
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
import javax.swing.JCheckBox;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Registers itself as the action, key, mouse and item listener for its own widgets, so the
 * handlers below tell sources apart either by object identity or by the name set on each text
 * field.
 */
public class JOpec0029 implements ActionListener, KeyListener, MouseListener, ItemListener{

    /**
     * Record buffer shared by every instance and by the static combo helpers. The form reaches the
     * database only through this object, so its state, including the search return code, carries
     * over from one call to the next.
     */
    static Opec0029 Opec0029_2= new Opec0029();
    
    private JFrame  f= new JFrame();
    private JPanel  pl= new JPanel();
    
    /**
     * Static, so all instances share these widgets; because a Swing component has only one parent,
     * building a second screen would move them into the newer panel.
     */
    static JTextField Forminterpetre= new JTextField("");
    static JTextField Formusuario= new JTextField("");
    private JTextField Formcodigo= new JTextField("");
    private JTextField Formmaxima_dia= new JTextField("");
    private JTextField Formintervalo= new JTextField("");
    private JTextField Formminimo_dia= new JTextField("");
    
    /**
     * Items come from Opec0029.tipo_insercao. The combo is static so that the static helpers
     * atualiza_combo_caracteristica and inserir_banco_caracteristica can reach it.
     */
    static JComboBox Formcaracteristica = new JComboBox(Opec0029.tipo_insercao);
    
    static JCheckBox Checkmovi = new JCheckBox("Especial");
    /**
     * Holds S when the Especial box is ticked and N otherwise. AtualizarTelaBuffer recomputes it
     * from the checkbox before passing it to setespecial.
     */
    private String movi="N";
    
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior= new JButton();
    private JButton jButtonProximo= new JButton();
    private JButton jButtonUltimo= new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    
    /**
     * Opens the lookup window. It is disabled when clicked and re-enabled when a name is exported
     * or when the lookup window is closed from its title bar.
     */
    private JButton jButtonLookupinterpetre= new JButton();
    
    /**
     * Lookup window state, all null until criarTelaLookupinterpetre runs;
     * MontagridPesquisaLookupinterpetre relies on TableModelLookupinterpetre already existing.
     */
    private JTable jTableLookupinterpetre = null;
    private JScrollPane jScrollLookupinterpetre = null;
    private Vector linhasLookupinterpetre = null;
    private Vector colunasLookupinterpetre = null;
    private DefaultTableModel TableModelLookupinterpetre = null;
    private JFrame JFrameLookupinterpetre=null;

//	funçao de consulta Artistas grid     	
  	 public void criarTelaLookupinterpetre() 
   {
        // Builds and shows the lookup window: a one-column table of names with a button that loads
        // the selected name into the main form. It must run before
        // MontagridPesquisaLookupinterpetre, which fills the model created here. Each call makes a
        // fresh frame, table and model and replaces the references held in the fields.
        JFrameLookupinterpetre = new JFrame();
        JPanel telaLookupinterpetre = new JPanel();

        telaLookupinterpetre.setLayout(null);
        telaLookupinterpetre.setVisible(true);
        linhasLookupinterpetre = new Vector();
        colunasLookupinterpetre = new Vector();
        
        colunasLookupinterpetre.add("Nome");
        
        TableModelLookupinterpetre = new DefaultTableModel(linhasLookupinterpetre, colunasLookupinterpetre);
        jTableLookupinterpetre = new JTable(TableModelLookupinterpetre);
        jTableLookupinterpetre.setVisible(true);

        // Define tamanho das colunas
        jTableLookupinterpetre.getTableHeader().setReorderingAllowed(false);
        jTableLookupinterpetre.getTableHeader().setResizingAllowed(true);
        jTableLookupinterpetre.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupinterpetre.setForeground(Color.black);
        jTableLookupinterpetre.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupinterpetre.setSelectionBackground(Color.LIGHT_GRAY);
        jTableLookupinterpetre.setGridColor(Color.lightGray);
        jTableLookupinterpetre.setShowHorizontalLines(true);
        jTableLookupinterpetre.setShowVerticalLines(true);
        jTableLookupinterpetre.setEnabled(true);
        // With auto-resize off, the single column keeps its 380-pixel preferred width, and the
        // always-visible horizontal scroll bar covers any width beyond the 400-pixel scroll pane.
        jTableLookupinterpetre.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Clicking the header sorts the rows. The export handler reads through the JTable with
        // view indexes, so the name it takes matches the highlighted row even after sorting.
        jTableLookupinterpetre.setAutoCreateRowSorter(true);
        jTableLookupinterpetre.setFont(new java.awt.Font("Dialog", 0, 11));
        jTableLookupinterpetre.getColumnModel().getColumn(0).setPreferredWidth(380);

        jScrollLookupinterpetre = new JScrollPane(jTableLookupinterpetre);
        jScrollLookupinterpetre.setVisible(true);
        // Absolute position inside the null-layout panel, 400x260 at 20,20, which leaves room
        // below for the export button at y 290.
        jScrollLookupinterpetre.setBounds(20, 20, 400, 260);
        jScrollLookupinterpetre.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupinterpetre.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
        telaLookupinterpetre.add(jScrollLookupinterpetre);
          
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 290, 140, 20);
        ButtonExporta.setFont(new java.awt.Font("Dialog", 0, 11));
        ButtonExporta.setForeground(new Color(26, 32, 183));
        ButtonExporta.setToolTipText("Selecione o Artistar para alteração e ou manutenção");
        ButtonExporta.addActionListener(new ActionListener() 
        {
            public void actionPerformed(ActionEvent e) 
            {
                // getSelectedRow gives -1 when nothing is picked; in that case an error dialog is
                // shown and the lookup window stays open.
                int ver_linha=0;                    
                ver_linha=jTableLookupinterpetre.getSelectedRow();
                if (ver_linha < 0)
                {
                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);   
                    return;
                }
                String retorna="";    
                Object obj = null;        
                // Column 0 holds the trimmed name from the query's first column. It is pushed into
                // the buffer, and BuscarOpec0029 runs with second argument 1, the same mode the
                // name field uses, before buscar copies the result to the form.
                obj=jTableLookupinterpetre.getValueAt(jTableLookupinterpetre.getSelectedRow(),0);
                retorna=obj.toString().trim();        
                JOpec0029.Opec0029_2.setinterpetre(retorna);
                JOpec0029.Opec0029_2.BuscarOpec0029(1,1);
                buscar();
                // Locks code and name as after any other load, then closes this window and gives
                // the lookup button back.
                DesativaFormOpec0029();
                JFrameLookupinterpetre.dispose();
                jButtonLookupinterpetre.setEnabled(true);
          }
        }                
                        
        );
        telaLookupinterpetre.add(ButtonExporta);

        JFrameLookupinterpetre.setSize(450, 350);
        JFrameLookupinterpetre.setTitle("Consulta Artistas");
        // HIDE_ON_CLOSE only hides the frame; the main window's closing handler disposes whichever
        // lookup frame the field last referenced.
        JFrameLookupinterpetre.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        JFrameLookupinterpetre.setResizable(false);
        JFrameLookupinterpetre.add(telaLookupinterpetre);
        JFrameLookupinterpetre.setVisible(true);
        // Centers the window. With a 1366x768 screen and the 450x350 frame, x = (1366-450)/2 = 458
        // and y = (768-350)/2 = 209.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupinterpetre.getSize();

        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        JFrameLookupinterpetre.setLocation(x, y);
        // Closing from the title bar does not pass through the export handler, so the lookup
        // button is re-enabled here as well.
        JFrameLookupinterpetre.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                jButtonLookupinterpetre.setEnabled(true);
            }
        });
    }   // fim funçao de consulta Artistas grid 	 

//	 montagem Grade  pesquisa	    
 	 public void MontagridPesquisaLookupinterpetre() 
   {
        // Refills the lookup grid. setRowCount(0) drops rows from any earlier fill, then each
        // opec0029 row is added in name order. The connection comes from Conexao and is closed at
        // the end of the try.
        TableModelLookupinterpetre.setRowCount(0);
        Connection con = Conexao.obterConexao();
        String q="";
      
              q += " select interpetre,codigo ";
            q += " from opec0029 ";
            q += " order by interpetre ; ";
        try  
        {    
        	Statement st = con.createStatement();
        	ResultSet rs = st.executeQuery(q);
        	// Each row becomes a one-element Vector holding the trimmed first column, because the
        	// model was built with exactly one column; codigo is selected but not shown.
        	while( rs.next()) 
          {  
         	Vector linhagrid1 = new Vector();
         	linhagrid1.addElement(rs.getString(1).trim());
          TableModelLookupinterpetre.addRow(linhagrid1);   
        	} // fim do while
        TableModelLookupinterpetre.fireTableDataChanged();
        st.close();
        con.close();
        rs.close();
        }   // fim do try
         catch (SQLException e1) 
  		 {
         // SQL errors show the message Erro 1 and any other exception shows Erro 2. In both cases,
         // rows added before the failure stay in the grid.
         JOptionPane.showMessageDialog(null,"JOpec0029 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
     		 } // fim do catch
       catch(Exception e2) 
  		{
     		JOptionPane.showMessageDialog(null,"JOpec0029 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
     		} // fim do catch
    } //	fim montagem Grade  pesquisa	   		
  	 
    /**
     * Builds the main 500x280 window with a null layout, wires every widget to this object's
     * listeners and shows it. It then starts in the cleared, editable state with focus on the code
     * field. Each call adds the window, focus, key and mouse listeners to the same fields again.
     */
    public void criarTelaOpec0029()
    {
        f.setSize(500, 280);
        f.setTitle("JOpec0029 - Artistas");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();

        // Centers on screen; on a 1920x1080 screen, x = (1920-500)/2 = 710 and y = (1080-280)/2 =
        // 400.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

        f.setLocation(x, y);
        f.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                windowClosed();
            }

            protected void windowClosed() {
                // Closing the main form also disposes the lookup frame. The null check covers the
                // case where the lookup button was never clicked.
                if (JFrameLookupinterpetre != null) {
                    JFrameLookupinterpetre.dispose();
                }
            }
        });

        pl.setLayout(null);
        pl.setVisible(true);

        // Icons are loaded from the classpath under /geral/imagem. getResource returns null for a
        // missing file, and ImageIcon(URL) throws on null, so every listed image must be packaged.
        jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));

        // The tooltips name keys handled in keyPressed, but those keys act only while one of the
        // text fields that registered the key listener has focus.
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
        jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
        jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");


        // All seven toolbar buttons share actionPerformed, which compares the event source by
        // identity.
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
        Formcodigo.setBounds(10, 70, 80, 20);
        Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
        Formcodigo.addKeyListener(this);
        Formcodigo.setVisible(true);
        Formcodigo.addMouseListener(this);
        // keyPressed checks for the name codigoartista to run code-based searches for F3, F7, F8,
        // F9 and Enter; changing it here without changing keyPressed disables those keys on this
        // field.
        Formcodigo.setName("codigoartista");
        Formcodigo.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Formcodigo.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                String Formnulo = Formcodigo.getText();

                // Searches by code when focus leaves a non-empty, editable code field.
                // CampointeiroChave puts the number into the buffer and BuscarOpec0029 runs with
                // second argument 0. Only a return code of 1 loads the record and locks the form.
                // Once locked the field is read-only, so leaving it again does nothing until the
                // form is cleared.
                if (Formcodigo.isEditable() && Formnulo.length() != 0) {
                    CampointeiroChave();
                    JOpec0029.Opec0029_2.BuscarOpec0029(1, 0);
                    int i = JOpec0029.Opec0029_2.getRetornoBancoOpec0029();
                    if (i == 1) {
                        buscar();
                        DesativaFormOpec0029();
                    }
                }
            }
        });
        pl.add(Formcodigo);
        
        // Sits at x 90, between the code field ending there and the name field starting at x 120.
        jButtonLookupinterpetre.setBounds(90, 70,  20, 20);
        jButtonLookupinterpetre.setVisible(true);
        jButtonLookupinterpetre.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupinterpetre.addActionListener(this);
        jButtonLookupinterpetre.setEnabled(true);
        jButtonLookupinterpetre.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
        pl.add(jButtonLookupinterpetre);

        JLabel lblinterpetre = new JLabel("Artista/Intérprete");
        lblinterpetre.setBounds(120, 50, 150, 20);
        lblinterpetre.setVisible(true);
        lblinterpetre.setForeground(new Color(26, 32, 183));
        lblinterpetre.setFont(new java.awt.Font("Dialog", 0, 12));
        pl.add(lblinterpetre);
        Forminterpetre.setBounds(120, 70, 350, 20);
        Forminterpetre.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Forminterpetre.addKeyListener(this);
        Forminterpetre.setVisible(true);
        Forminterpetre.addMouseListener(this);
        // The name nomeartista selects the name-based branch of each key handler in keyPressed.
        Forminterpetre.setName("nomeartista");
        Forminterpetre.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
            }
        });
        Forminterpetre.addFocusListener(new FocusAdapter() {

            @Override       
            public void focusLost(FocusEvent e) {
                String Formnulo = Forminterpetre.getText();
                // Same pattern as the code field, except that the typed name, untrimmed, goes into
                // the buffer and BuscarOpec0029 runs with second argument 1.
                if (Forminterpetre.isEditable() && Formnulo.length() != 0) {
                	JOpec0029.Opec0029_2.setinterpetre(Forminterpetre.getText());
                	JOpec0029.Opec0029_2.BuscarOpec0029(1, 1);
                    int i = JOpec0029.Opec0029_2.getRetornoBancoOpec0029();
                    if (i == 1) {
                        buscar();
                        DesativaFormOpec0029();
                    }
                }
            }
        });
        pl.add(Forminterpetre);

        JLabel lblmaxima_dia = new JLabel("Maxima Dia");
        lblmaxima_dia.setBounds(10, 100, 100, 20);
        lblmaxima_dia.setVisible(true);
        lblmaxima_dia.setFont(new java.awt.Font("Dialog", 0, 12));
        lblmaxima_dia.setForeground(new Color(26, 32, 183));
        pl.add(lblmaxima_dia);
        Formmaxima_dia.setBounds(10, 120, 90, 20);
        Formmaxima_dia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formmaxima_dia.setHorizontalAlignment(SwingConstants.RIGHT);
        // These three fields are named too, but keyPressed matches neither name, so only F2, F5
        // and F6 act while one of them has focus.
        Formmaxima_dia.setName("maxima_dia");
        Formmaxima_dia.addKeyListener(this);
        Formmaxima_dia.setVisible(true);
        Formmaxima_dia.addMouseListener(this);
        pl.add(Formmaxima_dia);

        JLabel lblminimo_dia = new JLabel("Minimo dia");
        lblminimo_dia.setBounds(110, 100, 100, 20);
        lblminimo_dia.setVisible(true);
        lblminimo_dia.setFont(new java.awt.Font("Dialog", 0, 12));
        lblminimo_dia.setForeground(new Color(26, 32, 183));
        pl.add(lblminimo_dia);
        Formminimo_dia.setBounds(110, 120, 80, 20);
        Formminimo_dia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formminimo_dia.setHorizontalAlignment(SwingConstants.RIGHT);
        Formminimo_dia.setName("minimo_dia");
        Formminimo_dia.addKeyListener(this);
        Formminimo_dia.setVisible(true);
        Formminimo_dia.addMouseListener(this);
        pl.add(Formminimo_dia);

        JLabel lblintervalo = new JLabel("Intervalo");
        lblintervalo.setBounds(210, 100, 100, 20);
        lblintervalo.setVisible(true);
        lblintervalo.setFont(new java.awt.Font("Dialog", 0, 12));
        lblintervalo.setForeground(new Color(26, 32, 183));
        pl.add(lblintervalo);
        Formintervalo.setBounds(210, 120, 50, 20);
        Formintervalo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formintervalo.setHorizontalAlignment(SwingConstants.RIGHT);
        Formintervalo.setName("intervalo");
        Formintervalo.addKeyListener(this);
        Formintervalo.setVisible(true);
        Formintervalo.addMouseListener(this);
        pl.add(Formintervalo);
        
        JLabel lblcaracteristica= new JLabel("Característica");
        lblcaracteristica.setBounds(10, 150, 100, 20);
        lblcaracteristica.setVisible(true);
        lblcaracteristica.setFont(new java.awt.Font("Dialog", 0, 12));
        lblcaracteristica.setForeground(new Color(26, 32, 183));
        pl.add( lblcaracteristica);
        Formcaracteristica.setBounds(10, 170, 190, 20);
        Formcaracteristica.setVisible(true);
        // The combo gets only the mouse listener. mouseClicked ignores it because it is not a text
        // component, and with no key listener, function keys do nothing while it has focus.
        Formcaracteristica.addMouseListener(this);        
        pl.add( Formcaracteristica);


        // The item listener keeps movi in step with the box on every tick or untick.
        Checkmovi.setSelected(false);
        Checkmovi.setVisible(true);
        Checkmovi.setBounds(280, 170, 150, 20);
        Checkmovi.setForeground(new Color(26, 32, 183));
        Checkmovi.setFont(new java.awt.Font("Dialog", 0, 12));
        Checkmovi.addItemListener(this);
        pl.add(Checkmovi);        

        JLabel lblusuario = new JLabel("Usuário");
        lblusuario.setBounds(10, 200, 90, 20);
        lblusuario.setVisible(true);
        lblusuario.setForeground(new Color(26, 32, 183));
        lblusuario.setFont(new java.awt.Font("Dialog", 0, 12));
        pl.add(lblusuario);
        // Read-only in every state, since both HabilitaFormOpec0029 and DesativaFormOpec0029 make
        // it non-editable. It is filled only by buscar and sent back by AtualizarTelaBuffer.
        Formusuario.setBounds(10,  220, 150, 20);
        Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 30, 0));
        Formusuario.setVisible(true);
        Formusuario.addMouseListener(this);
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

        // The window is shown first and then cleared. LimparImagem resets the buffer and the
        // fields, HabilitaFormOpec0029 unlocks the key fields, and the code field takes the focus.
        f.add(pl);
        f.setVisible(true);
        LimparImagem();
        HabilitaFormOpec0029();
        Formcodigo.requestFocus();
    }

    /**
     * Copies the current buffer into the form. Numbers pass through Integer.toString, so a buffer
     * holding 0 shows 0 rather than an empty field. An especial value of S ticks the box and any
     * other value unticks it. The characteristic combo is not touched here.
     */
    private void buscar() {
    	
    	Forminterpetre.setText(JOpec0029.Opec0029_2.getinterpetre());
        Formusuario.setText(JOpec0029.Opec0029_2.getusuario());
        String	str="";

        str = Integer.toString(JOpec0029.Opec0029_2.getcodigo());
        Formcodigo.setText(str);

        str = Integer.toString(JOpec0029.Opec0029_2.getmaxima_dia());
        Formmaxima_dia.setText(str);

        str = Integer.toString(JOpec0029.Opec0029_2.getminimo_dia());
        Formminimo_dia.setText(str);

        str = Integer.toString(JOpec0029.Opec0029_2.getintervalo());
        Formintervalo.setText(str);
        
        if(JOpec0029.Opec0029_2.getespecial().equals("S"))
        {
      	  movi="S";
      	  Checkmovi.setSelected(true);
        }
        else
        {
      	  movi="N";
      	  Checkmovi.setSelected(false);
        }
        
        }

    /**
     * Returns to a blank record: clears the buffer through LimpaVariavelOpec0029, empties every
     * text field, resets the combo and unticks Especial. It leaves editability alone, so each
     * caller follows it with HabilitaFormOpec0029 to reopen the key fields.
     */
    private void LimparImagem() {
    	JOpec0029.Opec0029_2.LimpaVariavelOpec0029();


    	Forminterpetre.setText("");
        Formusuario.setText("");

        Formcodigo.setText("");
        Formmaxima_dia.setText("");

        Formminimo_dia.setText("");
        Formintervalo.setText("");

        Formcodigo.requestFocus();
        // On the non-editable combo, this selection takes effect only if Solo Masculino is one of
        // the tipo_insercao items; otherwise the previous choice stays.
        Formcaracteristica.setSelectedItem("Solo Masculino");
        Checkmovi.setSelected(false);
        movi="N";
    }

    /**
     * Copies the form into the buffer, the reverse of buscar. Each numeric field maps empty text
     * to 0 and otherwise goes through Integer.parseInt, so an empty field gives 0 and 15 gives 15.
     * Text that parseInt rejects throws NumberFormatException out of this method and out of the
     * save handler that called it. The combo's value is not copied here.
     */
    private void AtualizarTelaBuffer() {
    	
    	JOpec0029.Opec0029_2.setinterpetre(Forminterpetre.getText());
        JOpec0029.Opec0029_2.setusuario(Formusuario.getText());

        String Formnulo = "";
        Formnulo = Formcodigo.getText();
        if (Formnulo.length() == 0) {
            JOpec0029.Opec0029_2.setcodigo(0);
        } else {
            int i = Integer.parseInt(Formcodigo.getText());
            JOpec0029.Opec0029_2.setcodigo(i);
        }

        Formnulo = Formmaxima_dia.getText();
        if (Formnulo.length() == 0) {
            JOpec0029.Opec0029_2.setmaxima_dia(0);
        } else {
            int i = Integer.parseInt(Formmaxima_dia.getText());
            JOpec0029.Opec0029_2.setmaxima_dia(i);
        }

        Formnulo = Formminimo_dia.getText();
        if (Formnulo.length() == 0) {
            JOpec0029.Opec0029_2.setminimo_dia(0);
        } else {
            int i = Integer.parseInt(Formminimo_dia.getText());
            JOpec0029.Opec0029_2.setminimo_dia(i);
        }

        Formnulo = Formintervalo.getText();
        if (Formnulo.length() == 0) {
            JOpec0029.Opec0029_2.setintervalo(0);
        } else {
            int i = Integer.parseInt(Formintervalo.getText());
            JOpec0029.Opec0029_2.setintervalo(i);
        }

        if(Checkmovi.isSelected())
        {
        	movi="S";	
        }
        else
        {
        	movi="N";	
        }
        // movi is rebuilt from the checkbox just above, so setespecial receives S or N.
        JOpec0029.Opec0029_2.setespecial(movi);
    }

    /**
     * Unlocked state for typing or searching: code, name and maxima_dia are editable, the user
     * field stays read-only, Especial and the lookup button are enabled, and the combo is a plain
     * drop-down.
     */
    private void HabilitaFormOpec0029()
    {
    	Forminterpetre.setEditable(true);
        Formusuario.setEditable(false);

        Formcodigo.setEditable(true);
        Formmaxima_dia.setEditable(true);
        Checkmovi.setEnabled(true);
        
        jButtonLookupinterpetre.setEnabled(true);
        Formcaracteristica.setEditable(false);
        
    }

    /**
     * Locked state after a record is loaded. Code and name become read-only so the key of the
     * shown record is not retyped, while maxima_dia stays editable, Especial enabled and the
     * lookup button usable for picking another record.
     */
    private void DesativaFormOpec0029() 
    {
    	Forminterpetre.setEditable(false);
        Formusuario.setEditable(false);

        Formcodigo.setEditable(false);
        Formmaxima_dia.setEditable(true);
        Checkmovi.setEnabled(true);
        
        jButtonLookupinterpetre.setEnabled(true);
    }

   /**
    * Selects in the combo whatever Opec0029.TabelaDisplay returns for the trimmed value with flag
    * 1. The combo is made editable around the call because a non-editable JComboBox ignores
    * setSelectedItem for an object that is not among its items; it is then locked again.
    */
   public static void atualiza_combo_caracteristica(String valor)  //caracteristica
   {
   		String Pega= Opec0029.TabelaDisplay(valor.trim(),"tipo_insercao", 1);
   	   	Formcaracteristica.setEditable(true);
   	   	Formcaracteristica.setSelectedItem(Pega);
   	   	Formcaracteristica.setEditable(false);
   }
   
   /**
    * Takes the selected combo text, trims it and returns what Opec0029.TabelaDisplay gives for it
    * with flag 0, the opposite flag to atualiza_combo_caracteristica. The result is trimmed as
    * well.
    */
   public static String inserir_banco_caracteristica()
   {
        String pegar= (String)Formcaracteristica.getSelectedItem();
        pegar= pegar.trim();
               	   
   	   	String pega=null;
   	  	pega= Opec0029.TabelaDisplay(pegar,"tipo_insercao", 0);
   	   	pega= pega.trim();   	   	
   	   	return pega;
   }
 
    /**
     * Returns the buffer's verificainterpetre(0) result unchanged. Both save paths go on only when
     * it is 0; any other value ends the save handler at that point.
     */
    public int ValidarDD() 
    {
    	
    	int retornoValidacao = 0;
        
        retornoValidacao = 0;
        retornoValidacao = JOpec0029.Opec0029_2.verificainterpetre(0); 
        if (retornoValidacao == 1) 
        {
        	return retornoValidacao;
        }
        
        return retornoValidacao;
    }

    /**
     * Puts the code field into the buffer before a code-based search. Empty text becomes 0, and
     * anything else goes through Integer.parseInt, the same rule as in AtualizarTelaBuffer.
     */
    private void  CampointeiroChave()
    {
    	String Formnulo ="";
    	Formnulo=Formcodigo.getText();
    	if( Formnulo.length() == 0)  
        {
    		JOpec0029.Opec0029_2.setcodigo(0);
        }
    	else
        {
    		int i = Integer.parseInt(Formcodigo.getText());  
    		JOpec0029.Opec0029_2.setcodigo(i);
        }
    }  
    
    public void keyTyped(KeyEvent e) {
    }

    /**
     * Handles function keys from the five text fields that registered this listener. F2, F5 and F6
     * act the same in every field. F3, F7, F8, F9 and Enter use the source field's name to choose
     * code mode (second argument 0) or name mode (1). Each of those five fields has a name set, so
     * getName returns a value in these branches.
     */
    public void keyPressed(KeyEvent e) {

        // Each test is a separate if, and the codes differ, so one branch runs per key.
        int tecla = e.getKeyCode();

        if (tecla == KeyEvent.VK_F2)// F2 --------------- Salvando
        {
            // Save copies the form into the buffer and validates it. It then uses the return code
            // left on the buffer to choose between insert (0) and update (anything else), each
            // behind a Sim/Não dialog in which index 0 is Sim.
            AtualizarTelaBuffer();
            int Keysave=0;
            Keysave=ValidarDD();
            if(Keysave==0)
            {

            	// The code is read after ValidarDD, so the last buffer call that stored it decides
            	// whether the user sees Confirma Inclusão or Confirma Alteração, not whether the
            	// fields were changed.
            	int i = JOpec0029.Opec0029_2.getRetornoBancoOpec0029(); 
                if (i == 0) 
                {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) 
                    {
                        AtualizarTelaBuffer();
                        JOpec0029.Opec0029_2.IncluirOpec0029(1);
                    }
                } 
                else 
                {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) 
                    {
                    AtualizarTelaBuffer();
                    JOpec0029.Opec0029_2.AlterarOpec0029(1);
                    }
                }
            }            
        }
        
        // F5 does the same as the Limpa button.
        if (tecla == KeyEvent.VK_F5)// F5 --------------- Limpando
        {
        	LimparImagem();
        	HabilitaFormOpec0029();
        }  
        
        if (tecla == KeyEvent.VK_F6)// F6 --------------- Excluir
        {
            Object[] options = { "Sim", "Não" };
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if (fecha == 0) 
            {

            	// The return code is reset to 0 before podeExcluirOpec0029 so that a 1 left by an
            	// earlier search is not taken as its answer. A 0 afterwards deletes the record and
            	// clears and reopens the form; any other value shows the message and keeps the
            	// record.
            	JOpec0029.Opec0029_2.setRetornoBancoOpec0029(0); 
            	JOpec0029.Opec0029_2.podeExcluirOpec0029();

            	int retorno = JOpec0029.Opec0029_2.getRetornoBancoOpec0029();
                if (retorno == 0) 
                {
                	JOpec0029.Opec0029_2.deleteOpec0029();
                	JOpec0029.Opec0029_2.LimpaVariavelOpec0029();
                    LimparImagem();
                    HabilitaFormOpec0029();
                } 
                else 
                {
                    JOptionPane.showMessageDialog(null, "Existe Registros para esse Genêro", "Operador", JOptionPane.ERROR_MESSAGE);
                }
            }
        }

        // F7, the anterior key in the tooltips, runs BuscarMenorOpec0029 from the current code or
        // typed name, then fills and locks the form.
        if (tecla == KeyEvent.VK_F7) //F7------------------------- Buscar menor registro
        {
        		Component c = (Component) e.getSource();
        		String nomeobjecto= c.getName();
             	if(nomeobjecto.equals("codigoartista"))
             	{
             		CampointeiroChave();
             		JOpec0029.Opec0029_2.BuscarMenorOpec0029(1,0);
             		buscar();
             		DesativaFormOpec0029();	
             	}
             	if(nomeobjecto.equals("nomeartista"))
             	{
             		JOpec0029.Opec0029_2.setinterpetre(Forminterpetre.getText());
             		JOpec0029.Opec0029_2.BuscarMenorOpec0029(1,1);
             		buscar();
             		DesativaFormOpec0029();	
             	}
        }
        
        // F8, the próximo key in the tooltips, does the same with BuscarMaiorOpec0029.
        if (tecla == KeyEvent.VK_F8) //F8------------------------- Buscar maior registro
        {
        		Component c = (Component) e.getSource();
        		String nomeobjecto= c.getName();
             	if(nomeobjecto.equals("codigoartista"))
             	{
             		CampointeiroChave();
             		JOpec0029.Opec0029_2.BuscarMaiorOpec0029(1,0);
             		buscar();
             		DesativaFormOpec0029();	
             	}
             	if(nomeobjecto.equals("nomeartista"))
             	{
             		JOpec0029.Opec0029_2.setinterpetre(Forminterpetre.getText());
             		JOpec0029.Opec0029_2.BuscarMaiorOpec0029(1,1);
             		buscar();
             		DesativaFormOpec0029();	
             	}
        }
        // F9, the último key in the tooltips, runs FimarquivoOpec0029 in the mode of the focused
        // field.
        if (tecla == KeyEvent.VK_F9) //F9------------------------- Buscar Ultimo
        {
        		Component c = (Component) e.getSource();
        		String nomeobjecto= c.getName();

               	if(nomeobjecto.equals("codigoartista"))
             	{
             		CampointeiroChave();
                    JOpec0029.Opec0029_2.FimarquivoOpec0029(1,0);
             		buscar();
             		DesativaFormOpec0029();	
             	}
             	if(nomeobjecto.equals("nomeartista"))
             	{
                    JOpec0029.Opec0029_2.FimarquivoOpec0029(1,1);
             		buscar();
             		DesativaFormOpec0029();	
             	}
           }
        // F3, the primeiro key in the tooltips, runs InicioarquivoOpec0029 in the focused field's
        // mode without reading either field first.
        if (tecla == KeyEvent.VK_F3)//F3------------------------- Buscar Primeiro
        {
        		Component c = (Component) e.getSource();
        		String nomeobjecto= c.getName();
             	if(nomeobjecto.equals("codigoartista"))
             	{
             		JOpec0029.Opec0029_2.InicioarquivoOpec0029(1,0);
             		buscar();
             		DesativaFormOpec0029();	
             	}
             	if(nomeobjecto.equals("nomeartista"))
             	{
             		JOpec0029.Opec0029_2.InicioarquivoOpec0029(1,1);
             		buscar();
             		DesativaFormOpec0029();	
             	}
         }       
        // Enter repeats the focus-lost search of the focused field without the editable and
        // non-empty checks. An empty code field becomes 0 through CampointeiroChave, and only a
        // return code of 1 fills and locks the form.
        if (tecla == KeyEvent.VK_ENTER) // Enter
        {
        		Component c = (Component) e.getSource();
        		String nomeobjecto= c.getName();
             	if(nomeobjecto.equals("codigoartista"))
             	{
             		CampointeiroChave();
             		JOpec0029.Opec0029_2.BuscarOpec0029(1,0);
               		int i = JOpec0029.Opec0029_2.getRetornoBancoOpec0029(); 
              		if (i == 1) 
              		{
              			buscar();
              			DesativaFormOpec0029();	
              		}
             	}
             	if(nomeobjecto.equals("nomeartista"))
             	{
             		JOpec0029.Opec0029_2.setinterpetre(Forminterpetre.getText());
                    JOpec0029.Opec0029_2.BuscarOpec0029(1,1);
               		int i = JOpec0029.Opec0029_2.getRetornoBancoOpec0029(); 
              		if (i == 1) 
              		{
              			buscar();
              			DesativaFormOpec0029();	
              		}
             	}
        }
      }

    /**
     * Dispatches toolbar and lookup clicks by source identity. The save, delete and clear branches
     * repeat the F2, F6 and F5 key logic. The four navigation buttons always use name mode (second
     * argument 1). Anterior and Próximo copy the name field into the buffer first, and each button
     * fills and locks the form after its search.
     */
    public void actionPerformed(ActionEvent e) {
        Object o = e.getSource();

        if (o==jButtonLookupinterpetre)
        {
             // The button is disabled first, then the window and its model are created, and only
             // then is the model filled. On the first click the model field is still null, so the
             // fill cannot come before criarTelaLookupinterpetre.
             jButtonLookupinterpetre.setEnabled(false);
             criarTelaLookupinterpetre(); 
             MontagridPesquisaLookupinterpetre();
         }

        
        
        if (o == jButtonExclui) 
        {
            Object[] options = { "Sim", "Não" };
            int fecha = 0;
            fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            if (fecha == 0) 
            {

            	JOpec0029.Opec0029_2.setRetornoBancoOpec0029(0); 
            	JOpec0029.Opec0029_2.podeExcluirOpec0029();

            	int retorno = JOpec0029.Opec0029_2.getRetornoBancoOpec0029();
                if (retorno == 0) 
                {
                	JOpec0029.Opec0029_2.deleteOpec0029();
                	JOpec0029.Opec0029_2.LimpaVariavelOpec0029();
                    LimparImagem();
                    HabilitaFormOpec0029();
                } 
                else 
                {
                    JOptionPane.showMessageDialog(null, "Existe Registros para esse Genêro", "Operador", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
        //            Botao Salva////////////////////
        if (o == jButtonSalva) 
        {
            AtualizarTelaBuffer();
             int Keysave=0;
            Keysave=ValidarDD();
            if(Keysave==0)
            {
            	int i = JOpec0029.Opec0029_2.getRetornoBancoOpec0029(); 
                if (i == 0) 
                {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) 
                    {
                        AtualizarTelaBuffer();
                        JOpec0029.Opec0029_2.IncluirOpec0029(1);
                       }
                } 
                else 
                {
                    Object[] options = { "Sim", "Não" };
                    int fecha = 0;
                    fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
                    if (fecha == 0) 
                    {
                      AtualizarTelaBuffer();
                      JOpec0029.Opec0029_2.AlterarOpec0029(1);
                      }
                }
            }
       }

        
        if (o == jButtonLimpa) 
        {
            LimparImagem();
            HabilitaFormOpec0029();
        }
        if (o == jButtonAnterior) 
        {
    		 JOpec0029.Opec0029_2.setinterpetre(Forminterpetre.getText());
             JOpec0029.Opec0029_2.BuscarMenorOpec0029(1,1);
 	         buscar();
		     DesativaFormOpec0029();	
        }
        if (o == jButtonProximo) 
        {
    		 JOpec0029.Opec0029_2.setinterpetre(Forminterpetre.getText());
             JOpec0029.Opec0029_2.BuscarMaiorOpec0029(1,1);
	         buscar();
	         DesativaFormOpec0029();	
       }
        if (o == jButtonUltimo) 
        {
             JOpec0029.Opec0029_2.FimarquivoOpec0029(1,1);
             buscar();
             DesativaFormOpec0029();
        }
        if (o == jButtonPrimeiro) 
        {
            JOpec0029.Opec0029_2.InicioarquivoOpec0029(1,1);
            buscar();
            DesativaFormOpec0029();
        }
    }

    public void keyReleased(KeyEvent e) 
    {
    }

    /**
     * A right click on a text field creates a Botao_Direito_Mouse for that field at the click
     * point; other buttons, and clicks on the combo box, have no effect.
     */
    public void mouseClicked(MouseEvent e) 
    {
        // botao direito (o menu de recorte so vale para campos de texto)
        if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent)
        {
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

    /**
     * Keeps movi equal to the Especial box after each change. The first block covers both ticking
     * and unticking. The DESELECTED block sets the same value again, so after an untick movi is N
     * either way.
     */
    public void itemStateChanged(ItemEvent e) 
    {
        //Pega o item selecionado
        Object source = e.getItemSelectable();

        if (source == Checkmovi) 
        {
            if (Checkmovi.isSelected()) 
            {
            	movi="S";
            } 
            else 
            {
            	movi="N";
            }
        }
        //Se o item foi desmarcado
        if (e.getStateChange() == ItemEvent.DESELECTED) 
        {
            if (source == Checkmovi) 
            {
                if (Checkmovi.isSelected()) 
                {
                	movi="S";
                } 
                else 
                {
                	movi="N";
                }
            }
        }
    }    
    
}
