package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;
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
import java.sql.PreparedStatement;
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * Screen for carrying bank charges from sceretor into scecaixa for one bank and a date range. It
 * also reads bank records through Scebanco, navigating with F3/F7/F8/F9, Enter and the toolbar
 * buttons. The same object listens for actions, keys and mouse clicks on its fields.
 */
public class JFin73209 implements ActionListener,KeyListener,MouseListener
{ 
 /**
  * The field has the same name as its class. Java resolves a simple name to the variable before
  * the type, so every Scebanco.X call in this class goes to this instance and its buffer.
  */
 Scebanco Scebanco = new Scebanco ();   
 
 JFrame f   = new JFrame();
 JPanel pl = new JPanel();
 
private JTextField Formcodigo_contabil= new JTextField("");
   /**
    * Static, so every JFin73209 instance shares this one text field and writes to it.
    */
   static  JTextField Formdescricao= new JTextField("");
	/*************************** VARIÁVEIS DA TELA ***************************************************************************/
		 private DateField data_inicio = null;
		 private DateField data_final = null;
		 
		/**
		 * Despite its name, this button starts the transfer handled in actionPerformed.
		 */
		private    JButton            jButtonEmpresasBalancete         = new JButton("Movimento Caixa/Banco");
  
		// BOTÕES MENU/TOOLBAR
		private    JToolBar           jToolBar1               = new JToolBar();
		private    JButton            jButton1                = new JButton();
	    private    JButton            jButton2                = new JButton();
	    private    JButton            jButton3                = new JButton();
	    private    JButton            jButton4                = new JButton();
	   
	    private    JButton            jButton8                = new JButton();
	    private    JButton            jButton9                = new JButton();
	    private    JButton            jButton12              = new JButton();
	
	        // BOTOES LOCALIZAR BANCOS
	private	   JButton            jButtonLookupBancos    = new JButton();	
	
	
	/*********************Pesquisar Bancos ********************************/
		private    JTable             jTableLookupBancos  = null;
		private    JScrollPane        jScrollLookupBancos = null;
	
		/**
		 * These lookup fields are replaced each time criarTelaLookupBancos runs, so they always
		 * belong to the most recent lookup window.
		 */
		private    Vector             linhasLookupBancos        = null;
		private    Vector             colunasLookupBancos       = null;
		private    DefaultTableModel  TableModelLookupBancos   = null;

	//* ***************************************************************** CRIA TELA JANELA DE LOCALIZAR LookupBancos ****************************************************************
	public void criarTelaLookupBancos() {
		// CRIA UMA NOVA JANELA "janelaBancos"
		JFrame janelaBancos  = new JFrame();
		// CRIA PAINEL
		JPanel telaLookupBancos = new JPanel();
		// DEFINE LAYOUT COMO NULO
		telaLookupBancos.setLayout(null);
		// DEFINE VISIVEL
		telaLookupBancos.setVisible(true);
		
		// CRIA GRID/VECTOR QUE CONTERÁ AS LINHAS DA TABELA 
		linhasLookupBancos  = new Vector();
		// CRIA GRID/VECTOR QUE CONTERÁ AS COLUNAS DA TABELA
		colunasLookupBancos = new Vector();	
			// ADICIONA COLUNAS DA TABELA 
			    colunasLookupBancos.add("Código");
			    colunasLookupBancos.add("Descrição");
            // CRIA MODELO DA TABELA  
				TableModelLookupBancos = new DefaultTableModel(linhasLookupBancos, colunasLookupBancos);	
	     	// CRIA TABELA PASSANDO OS VALORES	REFERENTES ÀS LINHAS(linhasLookupBancos) E COLUNAS(colunasLookupBancos) 		
				jTableLookupBancos     = new JTable(TableModelLookupBancos);	
			// DEFINE TABELA COMO VISIVEL 						
				jTableLookupBancos.setVisible(true);
			// DEFINE COMO FALSO A RE-ORGANIZAÇÃO DAS COLUNAS DO GRID  				
				jTableLookupBancos.getTableHeader().setReorderingAllowed(false);
			// DEFINE COMO FALSO A RE-DIMENSIONALIZAÇÃO DAS COLUNAS DO GRID  
				jTableLookupBancos.getTableHeader().setResizingAllowed(false);
			// DEFINE COR DE FUNDO DO TITULOS DAS COLUNAS DO GRID 
				jTableLookupBancos.getTableHeader().setBackground(Color.LIGHT_GRAY );
			// DEFINE COR DE LETRA DO GRID 
				jTableLookupBancos.setForeground(Color.black);
			// DEFINE A SELEÇÃO DE APENAS UMA LINHA POR VEZ 
				jTableLookupBancos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// DEFINE COR DA GRADE DA TABELA
				jTableLookupBancos.setGridColor(Color.lightGray);
			// DEFINE TABELA MOSTRAR LINHAS HORIZONTAIS 	
				jTableLookupBancos.setShowHorizontalLines(true);
		    // DEFINE TABELA MOSTRAR LINHAS VERTICAIS		
				jTableLookupBancos.setShowVerticalLines(true);
		    // DEFINE TABELA HABILITADA		 		
				jTableLookupBancos.setEnabled(true);		
			// DEFINE TAMANHO AUTOMATICO DA COLUNA NULO 
				jTableLookupBancos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// HABILITA ORDENAÇÃO DAS LINHAS   
				jTableLookupBancos.setAutoCreateRowSorter(true);
				// Style 0 is Font.PLAIN.
				jTableLookupBancos.setFont(new Font("Dialog", 0, 11));
			// DEFINE TAMANHO ESPECIFICO DA COLUNA(VALORES) EM PIXEIS OBS: O tamanho da janela é proporcional ao tamanho das colunas em PIXEL  				
				jTableLookupBancos.getColumnModel().getColumn(0).setPreferredWidth(100);
				// With AUTO_RESIZE_OFF these widths are kept as set. 100 + 380 = 480 pixels fits
				// inside the 500-pixel scroll pane placed below.
				jTableLookupBancos.getColumnModel().getColumn(1).setPreferredWidth(380);
	   // CRIA BARRA DE ROLAGEM	jScrollLookupBancos		
				jScrollLookupBancos    = new JScrollPane(jTableLookupBancos);
			// DEFINE COMO VISIVEL	
				jScrollLookupBancos.setVisible(true);
			// DEFINE LOCALIZAÇÃO(posições,altura e largura) 		
				jScrollLookupBancos.setBounds(20, 20, 500, 260);
			// DEFINE AÇÃO BARRA DE ROLAGEM 
				jScrollLookupBancos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);		
				jScrollLookupBancos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	    // ADICIONA BARRA DE ROLAGEM 		
			telaLookupBancos.add(jScrollLookupBancos);
			
		
	    // CRIA BOTÃO 
	    JButton ButtonExporta = new JButton("Exportar Código");
	    // DEFINE COMO VISÍVEL 
	    ButtonExporta.setVisible(true);
	    // DEFINE LOCALIZAÇÃO (posições,altura e largura)  
	    ButtonExporta.setBounds(185,290,150,20);
	    // COR DO TEXTO DO BOTÃO  
	    ButtonExporta.setForeground(new Color(200,133,50));
	    
	    // AÇÃO DO BOTÃO 
	    ButtonExporta.addActionListener(new ActionListener() {		 
			
	    		public void actionPerformed(ActionEvent e) { 		
	    		
	    			
	    		// PASSA VALOR DO GRID TABELA PARA ÁREA REFERENTE DA TELA
				// PASSA VALOR DA COLUNA 0 (Código) DO GRID TABELA PARA ÁREA REFERENTE DA TELA
	    		
				//inicializa ver_linha		
			
		        int ver_linha = 0;	    			
	    		// getSelectedRow and getValueAt both work in view indexes, so the pair stays in
	    		// step after the user sorts the grid by clicking a header.
	    		ver_linha = jTableLookupBancos.getSelectedRow();	    			
    			// se nenhuma linha estiver selecionada
    			if(ver_linha < 0) {
    				// MOSTRA MENSAGEM 
    				JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);    				
    			// Nothing selected: the window stays open and the search button stays disabled.
    			return;
    			}						
				// esta string receberá valor da tabela e do getValueAt(linha,coluna)	
			    String retorna ="";	
				// inicializa obj		
				
				Object obj = null;
				// passa valor do jTableLookupBancos(linha atualmente selecionada, valor da coluna) para o obj
				obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(),0);
				// converte o retorno (String) no obj., passando para retorna já com trim (removendo os espaços antes ou depois)
				retorna = obj.toString().trim();
				// passa valor da string para o textField Formcodigo_contabil
	    		Formcodigo_contabil.setText(retorna);	    	    	
	    		
				// PASSA VALOR DA COLUNA 1 (Descricao) DO GRID TABELA PARA ÁREA REFERENTE DA TELA
				obj = jTableLookupBancos.getValueAt(jTableLookupBancos.getSelectedRow(),1);
				// Column 0 holds the code zero-padded to 7 characters. The leading zeros are
				// dropped when CampointeiroChave parses it, e.g. "0000123" becomes 123.
				retorna = obj.toString().trim();								
		    	Formdescricao.setText(retorna);;	    	    	
	    	    

		    	// Order matters. The typed code must reach Scebanco's key before BuscarScebanco
		    	// reads it, and buscar then copies the loaded record back to the screen with the
		    	// code unpadded.
		    	CampointeiroChave();
		    	Scebanco.BuscarScebanco(0);		    									
				buscar();
				// Locks the code so the loaded record is not retyped; F5 or jButton12 unlocks it.
				DesativaFormScebanco();
				
		    	
		    	 // DISPOSE - FECHA A JANELA janelaBancos
				janelaBancos.dispose();
				// ATIVA BOTÃO BUSCAR LookupBancos
				jButtonLookupBancos.setEnabled(true);
			
			}	
	    		});
	    // ADICIONA BOTÃO NO PAINEL
	    telaLookupBancos.add(ButtonExporta);											
			
			// DEFINE TAMANHO DA JANELA janelaBancos 		
			janelaBancos.setSize(540, 350);		
			// DEFINE TITULO DA JANELA
			janelaBancos.setTitle("Cadastro de Bancos");	
			// DEFINE VALOR PADRÃO PARA SAIR 
			janelaBancos.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			// DEFINE COMO FALSO MUDANÇA DE TAMANHO DE TELA
			janelaBancos.setResizable(false);
			// ADICIONA PAINEL telaLookupBancos
			janelaBancos.add(telaLookupBancos);
			// DEFINE VISIBILIDADE DA JANELA janelaBancos
			janelaBancos.setVisible(true);		

			
			// posicionar JANELA janelaBancos no meio da tela 
			
			
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			// Read after setSize, so this is the size just set, 540x350.
			Dimension windowSize = janelaBancos.getSize();
			
		    // Centring example: on a 1366x768 screen x = (1366 - 540) / 2 = 413 and y = (768 -
		    // 350) / 2 = 209.
		    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		    janelaBancos.setLocation(x, y);
		    
		  //   DEFINE AÇÃO DO FECHAMENTO DA JANELA
		    janelaBancos.addWindowListener(new WindowAdapter() {
			   
			    // HIDE_ON_CLOSE only hides the window, so the close event is the only place to
			    // re-enable the search button.
			    public void windowClosing(WindowEvent e) { windowClosed(); }
			    
		    	
			    // No-argument helper called from windowClosing. It is not the WindowAdapter
			    // windowClosed(WindowEvent) callback.
			    protected void windowClosed() { 		
		    		
		    		// ATIVA BOTÃO PESQUISA LookupBancos
		    		jButtonLookupBancos.setEnabled(true);		
		    		}
		    	});			

			} // FIM TELA DE PESQUISA	

	
	
	
	/**
	 * Must run after criarTelaLookupBancos, which creates TableModelLookupBancos; actionPerformed
	 * keeps that order.
	 */
	public void MontagridPesquisaLookupBancos() {
		 

	  	// Empties the model before refilling, so reloading never appends to old rows.
	  	TableModelLookupBancos.setRowCount(0);

	    Connection con;
	  	con = Conexao.obterConexao();	
			    
	 	//LOOPING PARA PEGAR NOME POR NOME DOS BANCOS DIGITADOS
	    
		String q ="";		
		// Column order fixes the getInt(1) and getString(2) reads below. The grid starts sorted by
		// description until the user sorts by a header.
		q = q + " select codigo_contabil, descricao ";		
		q = q + " from Scebanco";
		q = q + " order by descricao ; "; 
		
		// A null descricao makes trim throw. The generic catch then shows the message, and the
		// grid keeps only the rows added before it.
		try { // SE ENCONTRAR ERRO		
			//CRIA O STATEMENT		    	
		    Statement st = con.createStatement(); 
		    //EXECUTA SQL E BUSCA RESULTADO RESULTSET
		    ResultSet rs = st.executeQuery(q);
      				
			// ENQUANTO O RS TIVER LINHAS/CAMPOS 			
			while(rs.next())  {				

				// CODIGO COM ZEROS À ESQUERDA ATÉ 7 CARACTERES
				String codigoFormatado =	Validacao.preencheZerosEsquerda(rs.getInt(1), 7); 
				// CRIA VECTOR LINHA PARA ADCIONAR CELULA REFERENTES A linha DO grid		
				Vector linha = new Vector();
				// CRIA CELULA DO VECTOR 1 PASSANDO VALOR DO codigo DA LINHA PARA A COLUNA		
				linha.addElement(  codigoFormatado  );
				// CRIA CELULA DO VECTOR 2 PASSANDO VALOR DO NOME DA LINHA PARA A COLUNA 					
				linha.addElement( rs.getString(2).trim()   );
				// CRIA LINHA E PASSA PARA PARA TABELA REFERENTE A COLUNA			
				 TableModelLookupBancos.addRow(linha);
			} // fecha looping
				
			// ALTERA ESQUEMA INTERNO DA TABELA PARA REFLETIR A ATUALIZACAO      
				TableModelLookupBancos.fireTableDataChanged();	
			//fecha ST    
			st.close(); 
			// fecha conexão
			con.close();
			//fecha ResultSet  
			rs.close();
		} // fim do try
				
	// ERRO SQL		
		catch (SQLException erroSql) {
					//informa o erro do processo
		JOptionPane.showMessageDialog(null, "JFin10200 - Erro 1 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 			
		}
	    // ERRO Exception
		catch (Exception erro) {
				//informa o erro do processo	       
		JOptionPane.showMessageDialog(null, "JFin10200 - Erro 2 ! \n" + erro.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 			
		}			
	} // fim - MontagridPesquisaLookupBancos()


	
    /**
     * Builds and shows the main window. It must run once before any transfer, because
     * IncluirscecaixaFromSceRetorno reads data_inicio and data_final created here.
     */
    public void criarTela73209()
	{         
	   //* ***************************************************************** TAMANHO DA TELA ****************************************************************
	 	f.setSize(510,270);
	 	//* ***************************************************************** TITULO TELA ****************************************************************
	    f.setTitle("JFin73209 - Transferência Movimento");
	    //* ***************************************************************** SAIR DA TELA ****************************************************************
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    //* ***************************************************************** REDIMENCIONAR ****************************************************************
	    f.setResizable(false);   
	    //* **************************************************** POSICIONAR JANELA NO MEIO DA TELA *********************************************
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();		    
	    // Example for 510x270 on a 1366x768 screen: x = 428, y = 249.
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);    
	    
	    //* ****************************************************** CRIAR JPanel PARA A JFrame *********************************************   
	    JPanel pl   = new JPanel();
	    //* ****************************************************** DEIXAR JPanel PRONTO PARA RECEBER OS COMPONENTES *********************************************   
        pl.setLayout(null);
        
	    //* ****************************************************** ICONES BOTÕES MENU/TOOLBAR *********************************************
	    jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
	    jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
	    jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
	    jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));	    
	    jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));	
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));		
	    	    
	    //* ****************************************************** TEXTO AO PASSAR O CURSOR NO ICONE *********************************************
	    jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");	   
	    jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButton4.setToolTipText(" Ir para o último registro (F9 ");	   
	    jButton8.setToolTipText(" Salvar (F2) ");
	    jButton9.setToolTipText(" Excluir (F6) ");
	    jButton12.setToolTipText(" Limpar Tudo (F5) ");


	     //* ****************************************************** CLIQUE BOTÕES MENU/TOOLBAR *********************************************
	    
	    jButton1.addActionListener(this);
	    jButton2.addActionListener(this);
	    jButton3.addActionListener(this);
	    jButton4.addActionListener(this);	   
	   
	    jButton8.addActionListener(this);
	    jButton9.addActionListener(this);
	    jButton12.addActionListener(this);
	
	    //* ****************************************************** ADICIONAR BOTÕES MENU/TOOLBAR *********************************************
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

	    //* ****************************************************** ADICIONAR MENU/TOOLBAR *********************************************
	    jToolBar1.setFloatable(false);	
	    jToolBar1.setVisible(true);
	    jToolBar1.setBounds(1,1,250,40);
	    pl.add(jToolBar1,null);	
	    
	
	  
	   //* ***************************************************************** CRIAR LABEL ****************************************************************
	   JLabel lblcodigo_contabil = new JLabel("Código");
	   //* ***************************************************************** DEFINIR TAMANHO DA LABEL ****************************************************************
	    lblcodigo_contabil.setBounds(20,60,90,20);
	    //* ***************************************************************** ADICIONAR LABEL NO PAINEL ****************************************************************
	    pl.add(lblcodigo_contabil);
	    //* ***************************************************************** CRIAR ÁREA PARA DIGITAR O VALOR (CAIXA DE TEXTO) ****************************************************************   
	      	Formcodigo_contabil.setBounds(20,80,70,20);
	    //* ***************************************************************** ADICIONAR CAIXA DE TEXTO NO PAINEL ****************************************************************
	        pl.add(Formcodigo_contabil);
	    //* ***************************************************************** DEFINIR FONTE DO TEXTO ******************************************************************	
	        lblcodigo_contabil.setFont(new Font("Dialog",0,12));
	        lblcodigo_contabil.setForeground(new Color(26,32,183));
	    //* ********************************************************************* DEFINE DOCUMENT AO TEXTO *************************************************************************************	        
	    Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));	    
	     // ALINHA O TEXTO À DIREITA
	     Formcodigo_contabil.setHorizontalAlignment(SwingConstants.RIGHT);
	  	 // AÇÃO QUANDO PRESSIONA ENTER 
	    Formcodigo_contabil.addKeyListener(this);
	     // Key and mouse events from this field go to keyPressed and mouseClicked of this class,
	     // so the function keys work while it has focus.
	     Formcodigo_contabil.setVisible(true);
       //* *****************************************************MOUSE***************************************************************************	     
	    Formcodigo_contabil.addMouseListener(this);
	    
	    Formcodigo_contabil.addFocusListener(new FocusAdapter() {
	    	
	    	public void focusGained(FocusEvent e) {
	
	    	}
	    });
	    
		// AÇÃO QUANDO FOCO SAI DO COMPONENTE 	Formcodigo_contabil
		Formcodigo_contabil.addFocusListener(new FocusAdapter() {

			// An empty field skips the lookup. The screen is refreshed and the code locked only
			// when the lookup returns 1; otherwise the typed text stays as typed and editable.
			public void focusLost(FocusEvent e) {
				 String Formnulo = "";
				 Formnulo =		 Formcodigo_contabil.getText();
				 if(Formnulo.length()!=0) { 
					 CampointeiroChave();
				    	Scebanco.BuscarScebanco(0);		    								
						int retornoBanco = Scebanco.getRetornoBancoScebanco();
						 if(retornoBanco==1){
							 buscar();
				    	    DesativaFormScebanco();			    	     
				    	     }
				}
			}
		});
	    
		/************** BOTÃO LOCALIZAR LookupBancos **********************/ 
		  // posição do botão em relação ao canto superior esquerdo(x,y) seguido das dimensões desejadas, referentes a largura(width) e altura(height), respectivamente
	      jButtonLookupBancos.setBounds(90,80,20,20);
		  // passa para variável que o botão está visível        
		  jButtonLookupBancos.setVisible(true);
		  // exibe um texto na tooltip, ao passar o mouse sobre o botão 
	      jButtonLookupBancos.setToolTipText("Clique aqui para buscar um registro");    
	      // passando o jButtonLookup para a classe para que seja criado e amarrado um ActionEvent criando o recurso de click
		  jButtonLookupBancos.addActionListener(this);
		  // deixa o botão habilitado 		
		  jButtonLookupBancos.setEnabled(true); 
		  // coloca um ícone no interior do botão
		  jButtonLookupBancos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		  pl.add(jButtonLookupBancos);
		    
	    //* ***************************************************************** criar label ****************************************************************
	    JLabel lbldescricao = new JLabel("Descrição");
	    //* ***************************************************************** definir tamanho da label ****************************************************************
	    lbldescricao.setBounds(120,60,90,20);
	    //* ***************************************************************** adicionar label no painel ****************************************************************
	    pl.add(lbldescricao);
	    //* ***************************************************************** criar área para digitar o valor (caixa de texto) ****************************************************************   
	    Formdescricao.setBounds(120,80,370,20);
	    //* ***************************************************************** adicionar caixa de texto no painel ****************************************************************
	    pl.add(Formdescricao);
	    //* ***************************************************************** definir fonte do texto ******************************************************************	
	    lbldescricao.setFont(new Font("Dialog",0,12));
	    lbldescricao.setForeground(new Color(26,32,183));
	    //* ********************************************************************* DEFINE DOCUMENT AO TEXTO *************************************************************************************
	   
	     Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
	    
			  //* *****************************************************MOUSE***************************************************************************
	    
		    Formdescricao.setVisible(true);
		    Formdescricao.addMouseListener(this);
		    // Enter here also searches by the code field, not by description, because keyPressed
		    // always goes through CampointeiroChave.
		    Formdescricao.addKeyListener(this);
            
				// INICIA O LABEL data_inicio
			JLabel jLabel4DataInicio  = new javax.swing.JLabel();
			// JLABEL PASSA TEXTO
			    jLabel4DataInicio.setText("Data Inicial");
			 // localização do label  
			    jLabel4DataInicio.setBounds(120, 110, 120, 20);
			 // label fica visível    
			    jLabel4DataInicio.setVisible(true);
				// INICIALIZA O dateField
			    data_inicio = new DateField();
				// OPÇÕES PADRÃO DA DATA APARECER No form
			    data_inicio = CalendarFactory.createDateField();
					// POSIÇÃO DA DATA NO form  
				    data_inicio.setBounds(120, 130, 80, 20);
			 // FONTE E COR DO LABEL 
				    jLabel4DataInicio.setFont(new Font("Dialog", 0, 12));
	                jLabel4DataInicio.setForeground(new Color(26, 32, 183));
			data_inicio.setVisible(true);
			  // ADICIONA O LABEL AO PAINEL	
		    pl.add(jLabel4DataInicio);
		 // ADICIONA O dateField AO PAINEL	
		    pl.add(data_inicio);
		   
				// INICIA O LABEL data_final
			JLabel jLabel5DataFinal  = new javax.swing.JLabel();
			// JLABEL PASSA TEXTO
			    jLabel5DataFinal.setText("Data Final");
			 // localização do label  
			    jLabel5DataFinal.setBounds(230, 110, 120, 20);
			 // label fica visível    
			    jLabel5DataFinal.setVisible(true);
				// INICIALIZA O dateField
			    data_final = new DateField();
				// OPÇÕES PADRÃO DA DATA APARECER No form
			    data_final = CalendarFactory.createDateField();
					// POSIÇÃO DA DATA NO form  
				    data_final.setBounds(230, 130, 80, 20);
			 // FONTE E COR DO LABEL 
				    jLabel5DataFinal.setFont(new Font("Dialog", 0, 12));
	                jLabel5DataFinal.setForeground(new Color(26, 32, 183));				    
			data_final.setVisible(true);
			  // ADICIONA O LABEL AO PAINEL	
		    pl.add(jLabel5DataFinal);
		 // ADICIONA O dateField AO PAINEL	
		    pl.add(data_final);
			// AÇÃO DO COMPONENTE AO PRESSIONAR TECLAS
		    data_final.addKeyListener(this);
		    /************************* LISTENNER MOUSE ***********************************************/
		     data_final.addMouseListener(this);
		     data_final.addFocusListener(new FocusAdapter() {

		 		public void focusGained(FocusEvent e) {

		 		}
		 	});
		     
		 	// AÇÃO QUANDO FOCO SAI DO COMPONENTE 	data_final
		 	data_final.addFocusListener(new FocusAdapter() {

		 		// Runs when focus leaves the final date. It compares the two dates currently set.
		 		public void focusLost(FocusEvent e) {

		 			Date dat_inicio = null;
		 			Date dat_final = null;
		 			dat_inicio = (java.util.Date) data_inicio.getValue();
		 			dat_final = (java.util.Date) data_final.getValue();
		 			
		 			// after is strict, so equal start and end dates pass.
		 			if (dat_inicio.after(dat_final)) {
		 				// EXIBE A MENSAGEM
		 				JOptionPane.showMessageDialog(null, "Data Apuração maior Data Vencimento","Operador", JOptionPane.INFORMATION_MESSAGE);
		 			// The check only warns. It neither restores focus nor clears the date, and the
		 			// transfer does not repeat it.
		 			return;
		 			}
		 			
		 			
		 		}
		 	});
		 	     
		 	     jButtonEmpresasBalancete.setBounds(140,180,170,20);
	    	     jButtonEmpresasBalancete.setToolTipText("Executar Movimento Banco/Caixa Solicitado");  
	    	     jButtonEmpresasBalancete.setVisible(true);
	    	     jButtonEmpresasBalancete.addActionListener(this);
	    	     jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
	    	    pl.add(jButtonEmpresasBalancete);
	    
	    
	    
	    //******************************************** FIM - ADD NO PANEL PL ********************************************************************************
	    
	    
	    //******************************************** ADD NO FRAME F  ********************************************************************************
	    //* *************************************************** ADD O "PL" (PAINEL) PRONTO  **************************************************************	
		
		f.add(pl);
		f.getContentPane().add(pl);
		
		 // LimparImagem asks for focus, which only takes effect once the frame is showing, so it
		 // comes after setVisible.
		 f.setVisible(true);
     	 // limpar imagens
		 LimparImagem();
		 //habilitar Scebanco
		 HabilitaFormScebanco();
      
	} // fim da criar Tela
	
	 //*****************************************BUSCAR**************************************************************************
	
	void buscar() {
		String codigo = "";   							// CRIA VARIÁVEL TEMPORÁRIA, POSTERIORMENTE PASSADO PARA TELA 
		// Screen values come from the Scebanco buffer. Whatever the last lookup or navigation left
		// there is what is shown.
		codigo = Integer.toString(Scebanco.getcodigo_contabil());	// PEGA VALOR NO PONTEIRO E TRANSFORMA EM STRING
		Formcodigo_contabil.setText(codigo);					// PASSA VALOR DA VARIAVEL PARA TELA JTEXTFIELD	
		Formdescricao.setText(Scebanco.getdescricao());
	}
		
	//*****************************************LIMPAR TUDO**********************************************
	    
	 void LimparImagem() {
	
		 Formcodigo_contabil.setText("");	         
		 Formdescricao.setText("");	         
	     // Puts the cursor back on the code so a new search can start right away.
	     Formcodigo_contabil.requestFocus();	     
	 } 	 
	
			
			// INICIA VARIÁVEIS PARA TRANSFERENCIA DE DADOS
		    private java.util.Date   datainicio = null;
		    private java.util.Date   datafinal = null;
		    /**
		     * Filled from Scebanco on each transfer, so it reflects the bank loaded at that
		     * moment.
		     */
		    private   String    Conta_Corrente = "";	
		  
	

	// INSERE NO scecaixa AS DESPESAS BANCÁRIAS DO sceretor, AGRUPADAS POR DATA DE LIQUIDAÇÃO
	public void IncluirscecaixaFromSceRetorno() {
				
	// PEGA DATA TODA DO CAMPO   
		datainicio = (java.util.Date)data_inicio.getValue();		
		// Both date fields are read as set when the transfer button is pressed.
		datafinal  = (java.util.Date)data_final.getValue(); 
	// MUDA FORMATO DE EXIBIÇÃO DE DATA
		String formata_datainicio = (Validacao.formato_postgres_data).format(datainicio);
		String formata_datafinal  = (Validacao.formato_postgres_data).format(datafinal);
		
		// coloca "0" na frente do campo até ter 9 caracteres  
		Conta_Corrente = Scebanco.getconta().trim();
        // Example: "12345" becomes "000012345", matched as text against sceretor.conta_corrente.
        String Conta_formatada =  Validacao.preencheZerosEsquerdacerto(Conta_Corrente, 9);

		 // INICIA CONEXÃO 
		Connection con; 
		con = Conexao.obterConexao();				
		
		String q ="";
		// Inserts one scecaixa row per distinct data_liquida in the range, with valor = sum of
		// despesa_banco for that day. The fixed literals fill tipo_movimento, descricao,
		// compensado and deb_cre, in that order.
		q = q + "  insert into scecaixa (  data_movimento,  data_compensado,  valor, banco,";
		q = q + " \t      tipo_movimento,  descricao,  compensado,  deb_cre )";
		q = q + " \t(select data_liquida, data_liquida, sum(despesa_banco) , ";
		// Parameter 1: banco, taken from the code of the loaded Scebanco record.
		q = q + " ? ,";
		q = q + " \t     'S', 'PG REF DESPESAS BANCÁRIAS CFE AVISO LANÇAMENTO' ,'S',  '1078'";
		q = q + " from sceretor ";
		// Parameter 2: the padded account of this bank only.
		q = q + " where sceretor.conta_corrente = ?";
		// Parameters 3 and 4: the date range; both ends are inclusive.
		q = q + " and  data_liquida >= ?";
		q = q + " and  data_liquida<= ?";
		q = q + " group by data_liquida);";
 
		
			 try { //SE ENCONTRAR ERRO		
      	 
				//CRIA O STATEMENT
				 PreparedStatement st = con.prepareStatement(q);
				 // Every value comes from Scebanco's buffer, not from the text fields, so a bank
				 // must be loaded (lookup, Enter or navigation) before running.
				 st.setInt(1, Scebanco.getcodigo_contabil());
				 st.setString(2, Conta_formatada);
				 st.setTimestamp(3, new java.sql.Timestamp(datainicio.getTime()));
				 st.setTimestamp(4, new java.sql.Timestamp(datafinal.getTime()));
		     	
		     //EXECUTA SQL		
				 st.executeUpdate();		     						
	
				st.close();
			// fecha conexão
				con.close();
	
			}
		
			catch (SQLException erroSql) {

				//informa o erro do processo 
				JOptionPane.showMessageDialog(null, "scecaixa - erro 3, falha na conexão ! \n" + erroSql.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE); 			
			}
			
			catch (Exception erro) {
				//informa o erro do processo
				JOptionPane.showMessageDialog(null, "scecaixa - erro 4, falha na conexão ! \n" + erro.getMessage() ,"Operador",JOptionPane.ERROR_MESSAGE); 			
			}
		
		
	}  // FIM IncluirscecaixaFromSceRetorno	

						
	   // passa os dados da tela para o ponteiro Scebanco
			void AtualizarTelaBuffer() {	
					// Copies both screen fields into the Scebanco buffer; an empty code becomes 0.
					String Formnulo = "";
					Formnulo =		 Formcodigo_contabil.getText();
					if(Formnulo.length()==0) { 
					   Scebanco.setcodigo_contabil(0);
					}
					else
			          {
						int codigo = Integer.parseInt(Formcodigo_contabil.getText());	
		  				Scebanco.setcodigo_contabil(codigo);
						} // fim else
			        Scebanco.setdescricao(Formdescricao.getText());
			        																	        		 		   
			} // fim AtualizarTelaBuffer
			
		  
    //*****************************************HABILITA FORM Scebanco **************************************************************************
    	void HabilitaFormScebanco() {

    		//* ************************* CAMPOS HABILITADOS **********************************			
   		     Formcodigo_contabil.setEditable(true);
   		     Formdescricao.setEditable(true);   		   
   		     
    	} 	
    	
    	 //*****************************************DESATIVA FORM Scebanco **************************************************************************
    	void DesativaFormScebanco() {

    		//* ************************* CÓDIGO DESABILITADO, DESCRIÇÃO HABILITADA **********************************			
   		     Formcodigo_contabil.setEditable(false);
   		     // Only the code is locked; the description stays editable.
   		     Formdescricao.setEditable(true);   		   
   		     
    	} 	    	 	   

    	 public int ValidarDD(){				
    		
   			  int retornoValidacao = 0;
   			// validar DD - RETORNO É ZERO, SOMENTE FORMULARIO - RETORNO É 1, FORMULARIO E COMPONENTES
   			 retornoValidacao = 0;
   			 // The return value is passed back unchanged; per the comment above, 0 means form only
   			 // and 1 means form and components.
   			 retornoValidacao = Scebanco.verificacodigo_contabil(0);
   				   				
   			     if(retornoValidacao==1) {
       			     return retornoValidacao;     	
   					} // fim if	
   			     
   		    return retornoValidacao;     	
   				
    		} // fim ValidarDD 	
    	 
    	// passa o código da tela para o ponteiro (zero se o campo estiver vazio)	
    	 void CampointeiroChave(){
    		 										
    			// Sets Scebanco's key from the code field: empty gives 0, otherwise parseInt, so
    			// leading zeros are accepted ("007" gives 7).
    			int codigo =0;
    			String Formnulo = "";	 		
			    	Formnulo = Formcodigo_contabil.getText();
			     	if(Formnulo.length()==0) { 
			     		Scebanco.setcodigo_contabil(0);
			     		
			     	}
			     	else
			          {
				     codigo = Integer.parseInt( Formcodigo_contabil.getText()) ;
				     Scebanco.setcodigo_contabil(codigo);
		  			}
				 
		    } //FIM - CampointeiroChave
		    	
    	
    // * ******************************************************************************************* KEYSLISTENNER ***********************************************************
			
				public void keyTyped(KeyEvent e) {
					
		
				}
				/**
				 * Receives keys from Formcodigo_contabil, Formdescricao and data_final. Each
				 * branch first loads the typed code as the key, so navigation is relative to what
				 * is on screen, and an empty field starts from key 0.
				 */
				public void keyPressed(KeyEvent e) {
					int tecla = e.getKeyCode();		
		            		
					// **************************** F5 - LIMPAR TUDO *****************************************		

					if(tecla==KeyEvent.VK_F5){
						 
						   // F5 clears both fields and unlocks the code for a new search.
						   LimparImagem();
						   // habilitar FORM			
						   HabilitaFormScebanco();
					
		     			   		
					} // FIM  F5
					// **************************** F7 - REGISTRO ANTERIOR *****************************************
					if(tecla==KeyEvent.VK_F7){
						
		    			// passar para o ponteiro os dados da tabela
		    			CampointeiroChave();
		
			    		 //  CHAMA MÉTODO PARA ACHAR O ANTERIOR AO NUMERO INFORMADO NO GRID
		    		     Scebanco.BuscarMenorScebanco(0);
		    		      		 
		    			//informações recebe os dados da tela
		     			buscar();
		        		  DesativaFormScebanco();        	           	         	          
	     		  
					} // FIM  F7
					// **************************** F8 - PRÓXIMO REGISTRO *****************************************

					if(tecla==KeyEvent.VK_F8){ 
						// passar para o ponteiro os dados da tabela
		    			CampointeiroChave();
		    			
		    		 //  CHAMA MÉTODO PARA ACHAR O SEGUINTE AO NUMERO INFORMADO NO GRID
		    			Scebanco.BuscarMaiorScebanco(0);
					
						//informações recebe os dados da tela
		     			buscar();
		    			 DesativaFormScebanco();    	          
					} // FIM  F8
					// **************************** F9 - ÚLTIMO REGISTRO *****************************************

					if(tecla==KeyEvent.VK_F9){
						
		    			// passar para o ponteiro os dados da tabela
		    			CampointeiroChave();
		    			
		   				 //  CHAMA MÉTODO PARA RETORNA PARA ÚLTIMO REGISTRO EXISTENTE
		    				Scebanco.FimarquivoScebanco(0);
							
							//informações recebe os dados da tela
			     			buscar();
			    			DesativaFormScebanco(); 	          
					} // FIM  F9
					// **************************** F3 - PRIMEIRO REGISTRO SISTEMA *****************************************

					if(tecla==KeyEvent.VK_F3){
						
		    			// passar para o ponteiro os dados da tabela
		    			CampointeiroChave();
		    			
		   				// CHAMA MÉTODO PARA RETORNA O PRIMEIRO REGISTRO EXISTENTE
		    				Scebanco.InicioarquivoScebanco(0);
							
							//informações recebe os dados da tela
			     			buscar();
			    			DesativaFormScebanco();    	          
					} // FIM  F3

					// **************************** ENTER BUSCAR *****************************************

					if(tecla == KeyEvent.VK_ENTER ){
		                
		    			// passar para o ponteiro os dados da tabela
		    			CampointeiroChave();
	    		    //  CHAMA MÉTODO PARA ACHAR O NUMERO INFORMADO NO GRID
		    				Scebanco.BuscarScebanco(0);
							// recebe o retorno da busca ZERO ou 1
		     				int retornoBanco = Scebanco.getRetornoBancoScebanco(); 
							 // 1 means the record was found. On 0 the screen keeps what was typed
							 // and the code stays editable.
							 if(retornoBanco==1){
		    			//informações recebe os dados da tela
		     			buscar();
		    			// desativar FORM
		    			DesativaFormScebanco(); 
		    		        
		    		} // fim do if(retornoBanco==1)	
							
					} // FIM  botao_buscar_ENTER
					
	        	            		
		        	        } //FIM KEYPRESSED				
					
				/**
				 * Separate ifs rather than else-if; an event has one source, so at most one branch
				 * runs.
				 */
				public void actionPerformed(ActionEvent e) {

					// ação dos botões
						Object origem = e.getSource();							
							
						// chamada pesquisa bancos
						if(origem==jButtonLookupBancos){
					         // Disabled while the lookup window is open so only one exists at a
					         // time; the export button or closing that window re-enables it.
					         jButtonLookupBancos.setEnabled(false);
					         criarTelaLookupBancos();
					         MontagridPesquisaLookupBancos();       
					        }
						
						// transferência do movimento
						if(origem==jButtonEmpresasBalancete ){
							//inicializa fecha
					    	int fecha=0;	    	
					    	// showOptionDialog returns the index of the chosen option: 0 is "Sim".
					    	// Closing the dialog returns -1 and falls into the cancel branch.
					    	Object[] options = {"Sim","Não"};
					    	// fecha recebe a opção escolhida
					    	fecha = JOptionPane.showOptionDialog(null, "Confirma Tranferência ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,options, options[0]);		
						    	//se estiver positivo concluir transferencia
						    	if(fecha == 0){
									//chama IncluirscecaixaFromSceRetorno
						    		IncluirscecaixaFromSceRetorno();
							  		
							  		// MENSAGEM
									JOptionPane.showMessageDialog(null, "Movimento Executado","Operador",JOptionPane.INFORMATION_MESSAGE); 												
							  		
						    	//se estiver negativo não concluir transferencia	
						    	}
						    	else
						    	{
							    //MENSAGEM
								JOptionPane.showMessageDialog(null, "Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE); 					    		
						    	}										         
						        }
			// **************************** F5 - LIMPAR TUDO *****************************************		
		     	if(origem==jButton12){	    	      
					   // Same as F5 in keyPressed.
					   LimparImagem();
					   // habilitar FORM			
					   HabilitaFormScebanco();			
					} // FIM  F5
			
			//**************************************F7 - REGISTRO ANTERIOR***********************************************************************					
		     	if(origem==jButton2){
	    			// passar para o ponteiro os dados da tabela
	    			CampointeiroChave();
	
		    		 //  CHAMA MÉTODO PARA ACHAR O ANTERIOR AO NUMERO INFORMADO NO GRID
	    		     Scebanco.BuscarMenorScebanco(0);
	    		      		 
	    			//informações recebe os dados da tela
	     			buscar();
	        		 	DesativaFormScebanco(); 
					} // FIM  F7
			
			//**************************************F8 - PRÓXIMO REGISTRO***********************************************************************					
		     	if(origem==jButton3){
	    			// passar para o ponteiro os dados da tabela
	    			CampointeiroChave();
	    			
	    		 //  CHAMA MÉTODO PARA ACHAR O SEGUINTE AO NUMERO INFORMADO NO GRID
	    			Scebanco.BuscarMaiorScebanco(0);
				
					//informações recebe os dados da tela
	     			buscar();
	    			 DesativaFormScebanco(); 
					} // FIM  F8
		     //**************************************F9 - ULTIMO REGISTRO***********************************************************************					
		     	if(origem==jButton4){							
		    			// passar para o ponteiro os dados da tabela
		    			CampointeiroChave();
		    			
		   				 //  CHAMA MÉTODO PARA RETORNA PARA ÚLTIMO REGISTRO EXISTENTE
		    				Scebanco.FimarquivoScebanco(0);
							
							//informações recebe os dados da tela
			     			buscar();
			    			DesativaFormScebanco();
					} // FIM  F9
		   //**************************************F3 - PRIMEIRO REGISTRO***********************************************************************					
		     	if(origem==jButton1){
		    			// passar para o ponteiro os dados da tabela
		    			CampointeiroChave();
		    			
		   				// CHAMA MÉTODO PARA RETORNA O PRIMEIRO REGISTRO EXISTENTE
		    				Scebanco.InicioarquivoScebanco(0);
							
							//informações recebe os dados da tela
			     			buscar();
			    			DesativaFormScebanco();
					} // FIM  F3
		
			
		} //FIM ACTION	
				
		public void keyReleased(KeyEvent e) {
			
		}

			// * ******************************************************************************************* MOUSELISTENNER ***********************************************************
//************************apertando com botão direito*******************************************
		
		public void mouseClicked(MouseEvent e) {

			// BUTTON3 is the right button; other clicks are ignored.
			if (e.getButton() == MouseEvent.BUTTON3) {

				// The clicked component is passed on with the click position relative to that
				// component.
				javax.swing.text.JTextComponent vai = (javax.swing.text.JTextComponent) e.getComponent();

				new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

			}

		} /* fim do mouseClicked */

		public void mouseEntered(MouseEvent e) {

		}

		public void mouseExited(MouseEvent e) {

		}

		public void mousePressed(MouseEvent e) {

		}

		public void mouseReleased(MouseEvent e) {

		}

} // fim global
