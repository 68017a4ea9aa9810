package jalvato.classe;

import geral.classe.CellRender_Texto;
import geral.classe.Opec0071;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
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
import java.text.Format;
import java.text.SimpleDateFormat;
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
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

//JOpec3528 - Solicitação Ouvinte
public class JOpec3528 implements ActionListener, KeyListener, MouseListener {
    
    /**
     * A single Opec0071 buffer is shared by the lookup, the navigation keys and buttons, and the
     * report, so every search overwrites the values that buscar() reads next.
     */
    Opec0071 Opec0071 = new Opec0071();
    
    private JFrame f = new JFrame();     
    private JPanel pl = new JPanel();   
   
    /**
     * Each screen has its own fields; criarTelaOpec3528 replaces its two DateField objects.
     */
    JTextField Formemissora = new JTextField("");
    private JTextField Formcod_rede =  new JTextField("");
    DateField Forminicial =  new DateField();   
    DateField Formfinal =  new DateField();   
    JTextField Formquantidade = new JTextField("");
    
// Botoes     
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalvar = new JButton();
    private JButton jButtonExcluir = new JButton(); 
    private JButton jButtonLimpar = new JButton();    
    
    private JButton jButtonRelatorio = new JButton ("Solicitação Ouvinte"); 

    
// Tabela Model Titulo de Autorização    
    private JTable jTableTituloAutorizacao = null; 
    private JScrollPane jScrollTituloAutorizacao = null; 
    private Vector linhasTituloAutorizacao = null;
    private Vector colunasTituloAutorizacao = null;    
    private DefaultTableModel TableModelTituloAutorizacao = null;
    
// Tabela Model Lookup Emissora
    private JButton jButtonLookupEmissora = new JButton();
    private JTable jTableLookupEmissora = null; 
    private JScrollPane jScrollLookupEmissora = null; 
    private Vector linhasLookupEmissora = null;
    private Vector colunasLookupEmissora = null;    
    private DefaultTableModel TableModelLookupEmissora = null;    

    /**
     * This stays null until the first lookup. Each lookup creates a new frame, and the main
     * window's closing handler only disposes it when it is not null.
     */
    private JFrame JFrameLookupEmissora = null;    

// Tela Lookup de Emissoras **********************************************************
    public void criarTelaLookupEmissora()  {  
      //Nomeando as variaveis usadas no metodo
 
        JFrameLookupEmissora = new JFrame(); 
        JPanel telaLookupEmissora = new JPanel(); 
        telaLookupEmissora.setLayout(null);
        telaLookupEmissora.setVisible(true);        
       // Inicia a tabela        
        linhasLookupEmissora = new Vector<Object>();           
        colunasLookupEmissora = new Vector<Object>(); 
        colunasLookupEmissora.add("Código");          
        colunasLookupEmissora.add("Emissora");          
        TableModelLookupEmissora = new DefaultTableModel(linhasLookupEmissora, colunasLookupEmissora);
        jTableLookupEmissora = new JTable(TableModelLookupEmissora);
        jTableLookupEmissora.setVisible(true); 
             // Trava a movimentacao das colunas da grid
        jTableLookupEmissora.getTableHeader().setReorderingAllowed(false);         
        jTableLookupEmissora.getTableHeader().setResizingAllowed(true);         
        jTableLookupEmissora.getTableHeader().setBackground(Color.LIGHT_GRAY); 
        jTableLookupEmissora.setForeground(Color.black);  
        jTableLookupEmissora.setSelectionMode(0); //O valor 2 = multipla selecao / 0 = selecao unica
        jTableLookupEmissora.setSelectionBackground(Color.green);  
        jTableLookupEmissora.setGridColor(Color.lightGray);   
        jTableLookupEmissora.setShowHorizontalLines(true);
        jTableLookupEmissora.setShowVerticalLines(true);        
        jTableLookupEmissora.setEnabled(true);
        jTableLookupEmissora.setAutoResizeMode(0);  //NAO DEIXO O TAMANHO DAS COLUNAS SEREM AJUSTADOS DE ACORDO COM O TITULO DA COLUNA
        jTableLookupEmissora.setAutoCreateRowSorter(true);  //DEIXO TODAS AS COLUNAS COM A CAPACIDADE DE FICAR EM ORDEM ASENDENTE OU DESENDENTE  
        jTableLookupEmissora.setFont(new java.awt.Font("Dialog", 0, 11));  
        //Ajusta o tamanho do conteudo das colunas da grid
        jTableLookupEmissora.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupEmissora.getColumnModel().getColumn(1).setPreferredWidth(300);
        //alinha conteudo das colunas        
        jTableLookupEmissora.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());          
        jTableLookupEmissora.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());          
        
        jScrollLookupEmissora = new JScrollPane(jTableLookupEmissora);  
        jScrollLookupEmissora.setVisible(true);          
        jScrollLookupEmissora.setBounds(20, 20,400, 260);             
        jScrollLookupEmissora.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);  
        jScrollLookupEmissora.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);            
        telaLookupEmissora.add(jScrollLookupEmissora);                
            // Fim *********

        // Inicio Botao Exporta Item ************************************************
        JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);  
        ButtonExporta.setBounds(150, 290, 140,20);
        ButtonExporta.setForeground(new Color(200,133,50));
        ButtonExporta.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) { 
        
                 int ver_linha = 0;
                 // getSelectedRow returns a view index. JTable.getValueAt also takes view indices,
                 // so the row read below is the one the user clicked, even after sorting through
                 // the row sorter.
                 ver_linha = jTableLookupEmissora.getSelectedRow();
                 // With no row selected the message is shown and the lookup window stays open.
                 if(ver_linha < 0) {
                     JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
                     return;
                 }

            String retorna = ""; 
            Object obj = null;  
            
            obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 0);
            retorna = obj.toString().trim();  
            // setText fires no focus event, so the Opec0071 search in the focusLost handler does
            // not run here and both fields stay editable.
            Formcod_rede.setText(retorna);              
            retorna = "";  
            obj = null;  
            
            obj = jTableLookupEmissora.getValueAt(jTableLookupEmissora.getSelectedRow(), 1);
            retorna = obj.toString().trim(); 
            Formemissora.setText(retorna);              
            
            // Closing the lookup window re-enables the lupa button that actionPerformed disabled
            // before opening it.
            JFrameLookupEmissora.dispose(); 
            jButtonLookupEmissora.setEnabled(true);                   
          } // Fim do actionPerformed  
        });  // Fim do addActionListener
        
        telaLookupEmissora.add(ButtonExporta); 
      // ************************************************ Fim Botão  
        
        //Definindo tamanho da Mini Tela.
        JFrameLookupEmissora.setSize(450, 350);
        //Inserindo um titulo na Tela.
        JFrameLookupEmissora.setTitle("Consulta Emissoras");
        //Definindo a operação para quando fechado
        JFrameLookupEmissora.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        //Marcando a caixinha para não deixar maximizar a tela.
        JFrameLookupEmissora.setResizable(false);
        //Adicionando os paineis no container da tela.
        JFrameLookupEmissora.add(telaLookupEmissora);                 
        //Tornando a Mini Tela visivel
        JFrameLookupEmissora.setVisible(true);
        //Trecho para definir que a tela seja aberta no centro da Tela do Computador.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupEmissora.getSize();
        // This centres the 450x350 window. On a 1280x1024 screen, x = (1280-450)/2 = 415 and y =
        // (1024-350)/2 = 337.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        //mova a tela para o centro para aser exibida
        JFrameLookupEmissora.setLocation(x, y);
       //Adicionando um evento de Janela para identificar se a Mini Tela foi fechada. 
        JFrameLookupEmissora.addWindowListener(
             // Classe anonima 1: estendendo WindowAdapter.
         new WindowAdapter()
         {
                //Adicionando o metodo windowClosing para identificar se a tela esta fechando.
                public void windowClosing(WindowEvent e) {
                                                       windowClosed();
                                                     }   
                // With HIDE_ON_CLOSE the frame is only hidden, so this handler re-enables the lupa
                // button; otherwise it would stay disabled after the user closes the window
                // without exporting.
                protected void windowClosed()
                {
                       // Se estiver fechado volta o estado do botao para etivado
                        jButtonLookupEmissora.setEnabled(true); 
                } //close windowClosed
        } // Class WindowAdapter

         ); // fim create new Class WindowAdapter                
    } // Fim do criarTelaLookupEmissora


    /**
     * The rows are loaded after criarTelaLookupEmissora has created a new model and shown the
     * window, so this must not run before that method on first use, while the model field is still
     * null.
     */
    public void MontagridPesquisaLookupEmissora()   
    { 
        TableModelLookupEmissora.setRowCount(0); 
   // variavel
        Connection con = geral.classe.Conexao.obterConexao ();   
        String q = ""; 
        q = q +" select cod_rede, emissora "; 
        q = q +" from opec0071 ";  
        // When Validacao.getEmissora() is 99 every cod_rede is listed. Any other value restricts
        // the list to that single code.
        if (Validacao.getEmissora() != 99) {  
            q = q +" where cod_rede = "+Validacao.getEmissora()+"  ";  
        }                

        q = q +" order by cod_rede ; ";
        
        try 
        {            
            Statement st = con.createStatement();             
            ResultSet rs = st.executeQuery(q);            
            while (rs.next()) 
            {     
                Vector linhagrid1 = new Vector();                 
                // The code is stored as an Integer and the name as trimmed text. The export button
                // reads them back with toString().trim().
                linhagrid1.addElement (rs.getInt(1));  
                linhagrid1.addElement (rs.getString(2).trim());
                
              TableModelLookupEmissora.addRow(linhagrid1);
             } //Fim do while (rs.next())
            TableModelLookupEmissora.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();              
           }  catch(SQLException e3){  
            JOptionPane.showMessageDialog(null, "JOpec3528 - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);            
        } catch(Exception e4){
            JOptionPane.showMessageDialog(null, "JOpec3528 - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);               
       }  // Fim do Catch do Try         
    } // Fim MontagridPesquisaLookupEmissora  
    
  
    
    // Tela Principal ***************************************************************
    public void criarTelaOpec3528()  {         
       //Definindo tamanho da tela.
        f.setSize(680,490);
        //Inserindo um titulo na tela.
        f.setTitle("JOpec3528 - Solicitação Ouvinte");  
        //Definindo a operação para quando fechado
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);    
        //Marcando a caixinha para não deixar maximizar a tela.
        f.setResizable(false);
        //Trecho para definir que a tela seja aberta no centro da Tela do Computador.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // This centres the 680x490 window. On a 1280x1024 screen, x = (1280-680)/2 = 300 and y =
        // (1024-490)/2 = 267.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        //mova a tela para o centro para ser exibida
        f.setLocation(x, y);		
       
       //Adicionando um evento de Janela para identificar se a tela foi fechada. 
        f.addWindowListener(
             // Classe anonima 1: estendendo WindowAdapter.
         new WindowAdapter()
         {
                //Adicionando o metodo windowClosing para identificar se a tela esta fechando.
                public void windowClosing(WindowEvent e) {
                                                       windowClosed();
                                                     }   
                protected void windowClosed()
                {
                       // The lookup window is a separate frame, so it is disposed here and does
                       // not remain open after the main window closes.
                       if (JFrameLookupEmissora != null) {
                           JFrameLookupEmissora.dispose();                         
                       }                       
                } //close windowClosed
         } // Class WindowAdapter
       ); // fim create new Class WindowAdapter
        
        //Definindo o formato do Painel como Nulo, assim podendo definir qualquer lugar como Ponto X e Y.
        pl.setLayout(null); 
        //Definindo o Painel como visivel o que fará que apareça na tela na hora de carregar a mesma.
        pl.setVisible(true);
		
        // Inicio Barra de Botões **********************************************************************************************************************************  
       jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
       jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
       jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
       jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
       jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
       jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png"))); 
       jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png"))); 
       
     // Atalho dos botoes
       jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
       jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
       jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
       jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
       jButtonSalvar.setToolTipText(" Salvar (F2) ");
       jButtonExcluir.setToolTipText(" Excluir (F6) ");  
       jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");        

//Adiciona Acao automatica para hora em que o botao for clicado 
       jButtonPrimeiro.addActionListener(this);	
       jButtonAnterior.addActionListener(this);		
       jButtonProximo.addActionListener(this);	
       jButtonUltimo.addActionListener(this);	
       jButtonSalvar.addActionListener(this);
       jButtonExcluir.addActionListener(this);		
       jButtonLimpar.addActionListener(this);		
//Adiciona os botoes no Paainel de botoes	       				       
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

//Ajusta a posição do botao       
       jBarraFerramentas.setFloatable(false);
       jBarraFerramentas.setVisible(true);
       jBarraFerramentas.setBounds(1, 1, 250, 40);
//Adiciona o botao no painel        
        pl.add(jBarraFerramentas, null);
   //Fim barra botões *****************************************************************************************************************************          
// Inicio codigo rede
        JLabel lblcod_rede = new JLabel("Código Rede");
        lblcod_rede.setBounds(10, 50, 80, 20);
        lblcod_rede.setVisible(true);
        lblcod_rede.setFont(new java.awt.Font("Dialog", 0, 12));  
        lblcod_rede.setForeground(new Color(26,32,183));             
        pl.add(lblcod_rede);
		
        Formcod_rede.setBounds(10, 70, 80, 20);
        Formcod_rede.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formcod_rede.setHorizontalAlignment(JTextField.RIGHT);     
        Formcod_rede.addKeyListener(this);            
        Formcod_rede.setVisible(true); 
        Formcod_rede.addMouseListener (this);        
        // keyPressed dispatches F3, F7, F8, F9 and Enter by this name. Formquantidade is named
        // "quantidade", so those keys do nothing there.
        Formcod_rede.setName("codigoemissora"); //nome do objeto  
        Formcod_rede.addFocusListener(new FocusAdapter() 
        { public void focusGained(FocusEvent e) { } });           
        
        Formcod_rede.addFocusListener(new FocusAdapter() 
        {     
        // This repeats the Enter-key search. An empty field returns with everything editable. Only
        // a return value of 1 fills both fields and locks them; any other value leaves the text as
        // typed.
        public void focusLost(FocusEvent e)   {      

                String Formnulo = "";
                Formnulo = Formcod_rede.getText();  
                if (Formnulo.length() == 0) { 
                    return;
                }                   
                // Carregar opec0071
                CampointeiroChave(); 
                Opec0071.BuscarOpec0071();           
                int i = Opec0071.getRetornoBancoOpec0071();
                if (i == 1) {
                    buscar(); 
                    DesativaFormOpec3528();
                 }                                          
                }// Fim do focusLost
 
       });       
        pl.add(Formcod_rede);   
// Botão Lupa Emissora        
        jButtonLookupEmissora.setBounds(90, 70, 20, 20);
        jButtonLookupEmissora.setVisible(true);
        jButtonLookupEmissora.setToolTipText("Clique aqui para buscar um registro");
        jButtonLookupEmissora.addActionListener(this);
        jButtonLookupEmissora.setEnabled(true);    
     
        jButtonLookupEmissora.setIcon( new ImageIcon(getClass().getResource("/geral/imagem/seta.png"))); 
        pl.add(jButtonLookupEmissora);		
// fim codigo Rede **********************************************************************
// Inicio Emissora 
        JLabel lblemissora = new JLabel("Emissora");
        lblemissora.setBounds(120, 50, 100, 20);
        lblemissora.setVisible(true);
        lblemissora.setFont(new java.awt.Font("Dialog", 0, 12));  
        lblemissora.setForeground(new Color(26,32,183));             
        pl.add(lblemissora);
		
        Formemissora.setBounds(120, 70, 350, 20);
        Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
        Formemissora.setVisible(true);
        Formemissora.addMouseListener (this);        
        Formemissora.addFocusListener(new FocusAdapter() 
        { public void focusGained(FocusEvent e) { } });          
        Formemissora.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {}
         });       
        pl.add(Formemissora);  
// Fim emissora ******************************************************
// Quantidade Musicas
        JLabel lblquantidade = new JLabel("Quantidade Musicas");
        lblquantidade.setBounds(500, 50, 170, 20);
        lblquantidade.setVisible(true);
        lblquantidade.setFont(new java.awt.Font("Dialog", 0, 12));  
        lblquantidade.setForeground(new Color(26,32,183));             
        pl.add(lblquantidade);
		
        // The quantity field is never locked by DesativaFormOpec3528, so it can still be changed
        // after a station is selected.
        Formquantidade.setBounds(520, 70, 80, 20);
        Formquantidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
        Formquantidade.setHorizontalAlignment(JTextField.RIGHT);     
        Formquantidade.addKeyListener(this);            
        Formquantidade.setVisible(true); 
        Formquantidade.addMouseListener (this);        
        Formquantidade.setName("quantidade");    
        pl.add(Formquantidade); 
// fim Quantidade Musicas *********** 
// Label DataInicial *******************************************************

        JLabel lblinicial = new JLabel("Data Inicial");
        lblinicial.setBounds(110, 100, 100, 20);
        lblinicial.setVisible(true);
        lblinicial.setFont(new java.awt.Font("Dialog", 0, 12));  
        lblinicial.setForeground(new Color(26,32,183));             
        pl.add(lblinicial);

        Forminicial= CalendarFactory.createDateField();
        Forminicial.setToolTipText(" Informe Data Maior e igual que dejesa  Confirmar Programação");              
        Forminicial.setBounds(110, 120, 100, 20);
        Forminicial.setVisible(true);          
        pl.add(Forminicial);        
// fim Label Data Inicial ***********************************************        
        
// Label DataFinal *******************************************************

        JLabel lblfinal = new JLabel("Data Final");
        lblfinal.setBounds(240, 100, 100, 20);
        lblfinal.setVisible(true);
        lblfinal.setFont(new java.awt.Font("Dialog", 0, 12));  
        lblfinal.setForeground(new Color(26,32,183));             
        pl.add(lblfinal);

        Formfinal= CalendarFactory.createDateField();
        Formfinal.setToolTipText(" Informe Data Menor e igual que dejesa Confirmar Programação");              
        Formfinal.setBounds(240, 120, 100, 20);
        Formfinal.setVisible(true);          
        pl.add(Formfinal);  
    
// fim Label Data Final ***********************************************        
       
// Inicio Botao Emitir Relatório  *********************
        jButtonRelatorio.setBounds(370, 120, 250, 17);
        jButtonRelatorio.setToolTipText("Clique para verificar solicitação"); 
        jButtonRelatorio.setVisible(true);
        jButtonRelatorio.addActionListener(this);
        jButtonRelatorio.setFont(new java.awt.Font("Dialog", 0, 11));
        jButtonRelatorio.setForeground(new Color(26,32,183));  
        pl.add(jButtonRelatorio);  
// Fim Botao Relatorio    
// Inicio Tabela Titulo de Autorização  
         new JPanel();
        // Inicia a tabela      
        linhasTituloAutorizacao = new Vector<Object>();           
        colunasTituloAutorizacao = new Vector<Object>(); 
	colunasTituloAutorizacao.add("Música");           
	colunasTituloAutorizacao.add("Artista/Intérprete");    
        colunasTituloAutorizacao.add("Ouvinte");    
        colunasTituloAutorizacao.add("Data");    
        TableModelTituloAutorizacao = new DefaultTableModel(linhasTituloAutorizacao, colunasTituloAutorizacao);
        jTableTituloAutorizacao = new JTable(TableModelTituloAutorizacao);
        jTableTituloAutorizacao.setVisible(true); 
             // Trava a movimentacao das colunas da grid
        jTableTituloAutorizacao.getTableHeader().setReorderingAllowed(false);         
        jTableTituloAutorizacao.getTableHeader().setResizingAllowed(true);         
        jTableTituloAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY); 
        jTableTituloAutorizacao.setForeground(Color.black);  
        jTableTituloAutorizacao.setSelectionMode(0); //O valor 2 = multipla selecao / 0 = selecao unica
        jTableTituloAutorizacao.setSelectionBackground(Color.orange);  
        jTableTituloAutorizacao.setGridColor(Color.lightGray);   
        jTableTituloAutorizacao.setShowHorizontalLines(true);
        jTableTituloAutorizacao.setShowVerticalLines(true);        
        jTableTituloAutorizacao.setEnabled(true);
        jTableTituloAutorizacao.setAutoResizeMode(0);  //NAO DEIXO O TAMANHO DAS COLUNAS SEREM AJUSTADOS DE ACORDO COM O TITULO DA COLUNA
        jTableTituloAutorizacao.setAutoCreateRowSorter(true);  //DEIXO TODAS AS COLUNAS COM A CAPACIDADE DE FICAR EM ORDEM ASENDENTE OU DESENDENTE  
        jTableTituloAutorizacao.setFont(new java.awt.Font("Dialog", 0, 11));  
        //Ajusta o tamanho do conteudo das colunas da grid
        jTableTituloAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(270);  
        jTableTituloAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(270);
        jTableTituloAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(70);
        jScrollTituloAutorizacao = new JScrollPane(jTableTituloAutorizacao);  
        jScrollTituloAutorizacao.setVisible(true);           
        jScrollTituloAutorizacao.setBounds(10, 150,630, 280);             
        jScrollTituloAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);          
        jScrollTituloAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);  
        pl.add(jScrollTituloAutorizacao);        
        // Fim Tabela Titulo de Autorização

//Adiciona o Painel no Frame
        f.add(pl);
       //Tornando a tela visivel
        f.setVisible(true);   
        // LimparImagem runs after the model is created, because it clears
        // TableModelTituloAutorizacao. The focus request comes last, after the frame has become
        // visible.
        LimparImagem();
        HabilitaFormOpec3528();    
    Formcod_rede.requestFocus(); 
 }	// fim Criação Tela	
 
    
    /**
     * This overwrites both fields from the Opec0071 buffer. The code is shown with
     * Integer.toString, so 7 appears as "7".
     */
    void buscar()  {  
        String str = "";    
        Formemissora.setText(Opec0071.getemissora());
        str = Integer.toString (Opec0071.getcod_rede ());  
        Formcod_rede.setText(str); 
    }  // fim do Bucar   
    
    void LimparImagem()  {   
        // The initial date is Validacao.somaDias applied to the current date with 1. The final
        // date is DataFinaldoMes of that initial date, so the two fields are always set together
        // and the final date is derived from the initial one.
        Forminicial.setValue(Validacao.somaDias(new java.util.Date(),1)); 
        java.util.Date data_inicial = (java.util.Date)Forminicial.getValue();         
        java.util.Date Data_final_mes = Validacao.DataFinaldoMes(data_inicial);     
        Formfinal.setValue(Data_final_mes);
        Opec0071.LimpaVariavelOpec0071();              
        
        Formemissora.setText(""); 
        Formcod_rede.setText(""); 
        // The screen default is 20 rows. An empty field at report time falls back to 10 instead.
        Formquantidade.setText("20");  
        TableModelTituloAutorizacao.setRowCount(0);  
        Formcod_rede.requestFocus();             
    } // Fim do LimparImagem 
    
    void AtualizarTelaBuffer() {  
      CampointeiroChave();  
      Opec0071.setemissora(Formemissora.getText());       
    } // Fim AtualizarTelaBuffer  
    
    void HabilitaFormOpec3528()  {            
        Formemissora.setEditable(true);      
        Formcod_rede.setEditable(true);         
        Formquantidade.setEditable(true); 
    } // Fim de botao habilita     
    
    /**
     * Only the key and name fields are locked. Limpar (button or F5) is the way back to editable
     * fields.
     */
    void DesativaFormOpec3528() {            
        Formemissora.setEditable(false);       
        Formcod_rede.setEditable(false);    
   } // Fim desativa   
// Monta Grid Tabela    
    public void MontagridPesquisaTituloAutorizacao(final int emissora, final String dataprograma_inicio, final String dataprograma_final, int qt_solicitado)   
    { 
        // Previous results are cleared first, so a failed query leaves the grid empty rather than
        // showing stale rows.
        TableModelTituloAutorizacao.setRowCount(0); 
        Connection con = geral.classe.Conexao.obterConexao ();  
        int quantidade = 0;   
        String q = ""; 
        // Columns 3 and 4 of the result fill the first two grid columns, and column 5 (the count
        // aliased rank) feeds the third. Columns 1 and 2 are only used for grouping and ordering.
        q = q +" select opec0227.musica, opec0227.artista , opec0021.musica , opec0029.interpetre ,  count(*) as rank";                 
        q = q +" from opec0227 "; 

        // Inner joins drop opec0227 rows that have no matching opec0021 or opec0029 row, so those
        // rows are never counted.
        q = q +" INNER JOIN opec0021 ON  opec0021.codigo = opec0227.musica "; 
        q = q +" INNER JOIN opec0029 ON  opec0021.interpetre = opec0029.codigo "; 
        q = q +" where emissora='"+ emissora +"'";                     
        // Both bounds are inclusive. The strings come from Validacao.formato_postgres_data.
        q = q +" and   data_programa>='"+dataprograma_inicio+"'";                
        q = q +" and   data_programa<='"+dataprograma_final+"'";
        q = q +" group by opec0227.musica, opec0227.artista , opec0021.musica , opec0029.interpetre ";
        // Rows are ordered by count, highest first. The grouped columns break ties, so the cut
        // made by the limit below is the same on every run for the same data.
        q = q +" order by  rank desc , opec0227.musica, opec0227.artista , opec0021.musica , opec0029.interpetre ";        
        // At most qt_solicitado groups are returned, starting from the first.
        q = q +" offset 0 limit '"+ qt_solicitado +"'";      
              
        try 
        {
           Statement st = con.createStatement();             
            ResultSet rs = st.executeQuery(q);            
            while (rs.next()) 
            {
                Vector linhagrid3 = new Vector();  
                // quantidade numbers the rows from 1 in rank order, so it is the position in the
                // ranking, not a count of requests.
                quantidade = quantidade + 1;
                String str1 = Validacao.preencheZerosEsquerda(Integer.toString(quantidade),3);
                String str2 = Validacao.preencheZerosEsquerda(rs.getString(5),3);
                // For the third row with a count of 7, the texts "3" and "7" are each passed to
                // preencheZerosEsquerda with width 3 and joined with "/".
                String mostra = str1 +"/"+ str2;                 
                linhagrid3.addElement(rs.getString(3).trim());
                linhagrid3.addElement(rs.getString(4).trim());
                linhagrid3.addElement(mostra);                
              // Each row holds three values. DefaultTableModel pads the fourth column ("Data")
              // with null.
              TableModelTituloAutorizacao.addRow(linhagrid3);
             } //Fim do while (rs.next())
            TableModelTituloAutorizacao.fireTableDataChanged();
            st.close();
            con.close();
            rs.close();              
           }  catch(SQLException e3){  
            JOptionPane.showMessageDialog(null, "Cancela Mídia  - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);            
        } catch(Exception e4){
            JOptionPane.showMessageDialog(null, "Cancela Mídia  - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);               
       }  // Fim do Catch do Try         
    } // Fim   
    
    public int ValidarDD()  { 
     return 0;       
 // Fim ValidarDD        
} 
    
    void CampointeiroChave() {   
        String Formnulo = "";
        Formnulo = Formcod_rede.getText();  
        if (Formnulo.length() == 0) {  
            // An empty field sends 0 as the key, and that 0 is the starting point for the previous
            // and next searches.
            Opec0071.setcod_rede(0);
        } else {        
            // Integer.parseInt throws NumberFormatException on text that is not an integer. It is
            // not caught here, so it propagates to the calling listener.
            int i = Integer.parseInt(Formcod_rede.getText()); 
            Opec0071.setcod_rede(i);  
        }        
    }  // fim do CampointeiroChave           
    
	

	//KeyListener ***************************************************************
        public void keyTyped(KeyEvent e){ }
 
	public void keyPressed(KeyEvent e) {
	     int tecla = e.getKeyCode();   
	   
	     //Se teclou F3
	     if (tecla == KeyEvent.VK_F3) {	        
             // Only Formcod_rede and Formquantidade register this listener, and both are given
             // names, so getName is not null here.
             Component c = (Component) e.getSource();		       
             String nomeobjecto = c.getName();  
             if(nomeobjecto.equals("codigoemissora")) {    
	         // primeiro registro
	         Opec0071.InicioarquivoOpec0071();  
                 buscar(); 
                 DesativaFormOpec3528();            
              } // Fim nomeobjecto.equals 
	     } // Fim do F3 ******************************************************   
	  
	     //Se teclou F5
	     if (tecla == KeyEvent.VK_F5) {  
             LimparImagem();
             HabilitaFormOpec3528();    
	     } // Fim do F5
            
	     //Se teclou F2
	     if (tecla == KeyEvent.VK_F2) {           
                 // Save and delete are refused both from the keyboard and from the toolbar
                 // buttons.
                 JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);  
                 return;             
	     } // Fim F2 **************************************
	   
	     //Se teclou F6
	     if (tecla == KeyEvent.VK_F6) {  
                  JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);  
                  return;
                } // Fim do F6 	

	     //Se teclou F7
	     if (tecla == KeyEvent.VK_F7) {         
             Component c = (Component) e.getSource();		       
             String nomeobjecto = c.getName();  
             if(nomeobjecto.equals("codigoemissora")) {    
             CampointeiroChave();			      
                 Opec0071.BuscarMenorOpec0071();                
                  buscar();
                  DesativaFormOpec3528();                    
              } // Fim nomeobjecto.equals 
        } // Fim do F7 ********************************************
	   
	     // Se teclou F8   
	     if (tecla == KeyEvent.VK_F8) {  
            Component c = (Component) e.getSource();		       
            String nomeobjecto = c.getName();  
          if(nomeobjecto.equals("codigoemissora")) {    
                  CampointeiroChave();
                  Opec0071.BuscarMaiorOpec0071();   
                  buscar();
                  DesativaFormOpec3528();
                } // Fim nomeobjecto.equals 
         }// Fim do F8  
             
	     // Se teclou F9  
	     if (tecla == KeyEvent.VK_F9) {     
            Component c = (Component) e.getSource();		       
            String nomeobjecto = c.getName();  
             if(nomeobjecto.equals("codigoemissora")) {    
                  Opec0071.FimarquivoOpec0071();
                  buscar();
                  DesativaFormOpec3528();               
                } // Fim nomeobjecto.equals 
        } // Fim do F9
        
	     //Se teclou Enter
	     if (tecla == KeyEvent.VK_ENTER) { 
            Component c = (Component) e.getSource();		       
            String nomeobjecto = c.getName();  
         // This is the same search as the focusLost handler on Formcod_rede. Only a return value
         // of 1 fills and locks the fields.
         if(nomeobjecto.equals("codigoemissora")) {    
             CampointeiroChave();
              Opec0071.BuscarOpec0071();           
              int i = Opec0071.getRetornoBancoOpec0071();
                 if (i == 1) {
                     buscar(); 
                     DesativaFormOpec3528();
                 } // Fim i      
            } // Fim nomeobjecto.equals 
        } // Fim do enter             
	} // Fim do keyPressed	  
	
    

    //ActionListener **********************************************************
	
	public void actionPerformed(ActionEvent e)    {    
            Object o = e.getSource();       
        if(o == jButtonLookupEmissora){           
            // The button is disabled before the window opens so that a second lookup frame cannot
            // be started while one is open.
            jButtonLookupEmissora.setEnabled(false);        
            // This must run before MontagridPesquisaLookupEmissora, because it creates the model
            // that method fills.
            criarTelaLookupEmissora();  
// Chamar metodo Montar Grid            
            MontagridPesquisaLookupEmissora();              
            // Fim do botao ***************************************************
        } // fim do acao   
        
	     //se clicou no botao excluir
	     if (o == jButtonExcluir) {  
                JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);  
                return;
             } // Fim do jButtonExcluir  
	  
	     //se clicou no botao salvar
	     if (o == jButtonSalvar) {  
                 JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);  
                 return;
             }
	   
	     //se clicou no botao limpar	  
	     if (o == jButtonLimpar) { 
             LimparImagem();
             HabilitaFormOpec3528(); 
             }
	   
	     //se clicou no botao anterior	  
	     if (o == jButtonAnterior) {  
                // The starting key is whatever is currently in the code field. An empty field
                // starts from 0.
                CampointeiroChave(); 
                  Opec0071.BuscarMenorOpec0071();   
                  buscar();
                  DesativaFormOpec3528(); 
             }
	  
	  
	     //se clicou no botao proximo	  
	     if (o == jButtonProximo) { 
                CampointeiroChave();
                  Opec0071.BuscarMaiorOpec0071();  
                  buscar();
                  DesativaFormOpec3528();                
             } 

	     //se clicou no botao ultimo
	     if (o == jButtonUltimo) { 
                // Last and first do not read the code field.
                Opec0071.FimarquivoOpec0071();
                  buscar();
                  DesativaFormOpec3528();
                } 
	   
	     //se clicou no botao primeiro
	     if (o == jButtonPrimeiro) { 
                Opec0071.InicioarquivoOpec0071();
                  buscar();
                  DesativaFormOpec3528();
             } 
        
         //se clicou no botao Solicitação Ouvinte              
        if (o == jButtonRelatorio)      {      
          //Buffer
        java.util.Date Data_atual = null;
        Data_atual = new java.util.Date();
        Format formato = new SimpleDateFormat("dd/MM/yyyy");
        formato.format(Data_atual);
// Campo Data Inicial
            java.util.Date data_inicial = null;
            data_inicial = (java.util.Date)Forminicial.getValue();         
 // Formatando a data            
           String FormataDataInicial="";
           FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);  
// Campo Data Final
            java.util.Date data_final = null;
            data_final = (java.util.Date)Formfinal.getValue();         
 // Formatando a data            
           String FormataDataFinal ="";
           FormataDataFinal = Validacao.formato_postgres_data.format(data_final);  
// fim Campo Data Final             
// Pegar Emissora             
       int codigo = 0;
       String emissora = "";
       codigo = Validacao.getEmissora(); 
        // With 99 the code comes from the screen and must be filled in. Any other value is used
        // directly and the typed code is ignored.
        if (codigo == 99) {   
             emissora = Formcod_rede.getText();
             if (emissora.equals("")) {  
                  JOptionPane.showMessageDialog(null, "Selecione a Emissora", "Operador", JOptionPane.ERROR_MESSAGE);
                   return ;
             } else {
             codigo = Integer.parseInt(emissora);         
             }            
       }  // fim do Codigo Emissora

       // The grid is keyed on Opec0071.getcod_rede() read after this search, not on the local
       // codigo.
       Opec0071.setcod_rede(codigo);   
       Opec0071.BuscarOpec0071();         
       emissora = Opec0071.getemissora(); 
      
// Pegar Quantidade Solicitada
       int quantidade_solicitado = 10; 
       String Formnulo = "";
       Formnulo = Formquantidade.getText();
       // An empty field means 10 rows. Non-numeric text makes parseInt throw here.
       if (Formnulo.length() == 0){  
              quantidade_solicitado = 10; 
           } else {        
             quantidade_solicitado = Integer.parseInt(Formquantidade.getText());
       }        
      
          // Configura o cursor para o aspecto “esperar”   
        pl.setCursor ( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); 
        // MontagridPesquisaTituloAutorizacao catches every Exception itself and shows a message,
        // so the line that restores the default cursor is still reached when the query fails.
        MontagridPesquisaTituloAutorizacao(Opec0071.getcod_rede(), FormataDataInicial, FormataDataFinal, quantidade_solicitado);  
        // Altera o cursor para o aspecto original   
         pl.setCursor ( Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR)); 
                    
        } // Fim do botao Solicitação Ouvinte 
 
          
      } // Fim do actionPerformed  
	
	public void keyReleased(KeyEvent ke) {}
	
   //MouseListener ***********************************************************************
	
    public void mouseClicked (MouseEvent e) {  
		  int click = e.getButton();   
		  int dado = e.getButton(); 
	   
	     if (dado  == MouseEvent.BUTTON3)  {  
	        // This listener is only registered on the three text fields, so the cast to
	        // JTextComponent holds for every source.
	        JTextComponent vai = (JTextComponent) e.getComponent();    
                new geral.classe.Botao_Direito_Mouse (vai , e.getComponent(),e.getX(),e.getY());    
          } // Fim do dado  

        }
	
        public void mouseEntered (MouseEvent e) {} 

	public void mouseExited ( MouseEvent e) {}
	
    	public void mousePressed (MouseEvent e) {}
	
	public void mouseReleased (MouseEvent e) {}

    
} // Fim da Class
