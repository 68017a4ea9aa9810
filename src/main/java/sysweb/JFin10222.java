/*
 * Runs a Swing screen for printing grouped checks: the user picks a payment date and a bank code,
 * and leaving the bank field loads that bank into the shared Scebanco record. It then rebuilds the
 * sceunific staging table with one row per supplier that has more than one unpaid duplicate due on
 * that date. Clicking "Emissão Cheque" prints one check per staged row through DotPrinter and
 * numbers the checks from the bank's last check. It then stores each number on its staging row,
 * marks the matching scedupli duplicates as issued and writes the final number back to scebanco.
 * criarTela10222 must run first, because it creates the date field and table model the other
 * methods use, and SelecaoRegistros must run before emission, because it sets the datainicio field
 * the queries read.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;
import geral.classe.CellRender_Moeda;
import geral.classe.CellRender_Numero;
import geral.classe.Conta000;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own listener: button clicks come to actionPerformed, key presses on the bank
 * and description fields come to keyPressed, and clicks on the text fields come to mouseClicked.
 */
public class JFin10222 implements
ActionListener,
KeyListener,
MouseListener
{
	/**
	 * Holds the bank record on screen; buscar copies it into the fields, and AtualizarTelaBuffer
	 * and CampointeiroChave copy the fields back before any search or save call.
	 */
	Scebanco    Scebanco   = new Scebanco();
	Scedupli    Scedupli   = new Scedupli();
	JFrame      f          = new JFrame();
	JPanel      pl         = new JPanel();
	/**
	 * Bank code key field; it is the only field HabilitaFormScebanco leaves editable, and losing
	 * focus with text in it triggers the lookup and the grid reload.
	 */
	private JTextField      Formcodigo_contabil = new JTextField("");
	JTextField       Formconta           = new JTextField("");
	JTextField       Formdescricao       = new JTextField("");
	/**
	 * Shows the bank's last check number; InicializacaoRelatorio seeds its counter from the
	 * Scebanco record, not from this field.
	 */
	private JTextField      Formultimo_cheque   = new JTextField("");
	/**
	 * Payment date picker; it stays null until criarTela10222 creates it, so LimparImagem and
	 * SelecaoRegistros need the screen built first.
	 */
	private DateField data_inicio =  null;
	/**
	 * Emission button; LimparImagem disables it and MontagridContasaPagar enables it once a
	 * grouped row is loaded, so checks can't be printed from an empty grid.
	 */
	private JButton    jButtonBoleto    = new JButton("");

	//COMPONENTES DA Menu Principal.
	private JToolBar    jToolBar1 	= new JToolBar();
	private JButton     jButton1 	    = new JButton();
	private JButton     jButton2 	    = new JButton();
	private JButton     jButton3 	    = new JButton();
	private JButton     jButton4 	    = new JButton();
	private JButton     jButton8 	    = new JButton();
	private JButton     jButton9 	    = new JButton();
	private JButton     jButton12 	    = new JButton();
	//Variaveis do Grid
	private JTable jTable1              = null;
	private JScrollPane jScrollPane1    = null;
	private Vector linhas               = null;
	private Vector colunas              = null;
	/**
	 * Model behind the grid; MontagridContasaPagar fills it with rows in the same order as the
	 * four column names added in criarTela10222.
	 */
	private DefaultTableModel TableModel1  = null;

	private static final long serialVersionUID = 1L;
	
	public JFin10222()
	{
	}

	private JTabbedPane jTabbedPane1    = null;

	/**
	 * Builds a one-cell panel with a right-aligned label holding the given text.
	 */
	protected JComponent makeTextPanel(String text) 
	{
		JPanel panel = new JPanel(false);
		JLabel filler = new JLabel(text);
		filler.setHorizontalAlignment(JLabel.RIGHT);
		panel.setLayout(new GridLayout(1, 1));
		panel.add(filler);
		return panel;
	}

	/**
	 * Builds and shows the whole frame, then clears it and unlocks only the bank code field; it is
	 * the one setup method and must be called before any other.
	 */
	public void criarTela10222()
	{	
		//PROPRIEDADES DA FORM.		       
		f.setSize(830,520);
		f.setLocation(150,200);
		f.setTitle("JFin10222 - Emissão Cheques Agrupados");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		//Centralizar.
		Dimension screenSize	= Toolkit.getDefaultToolkit().getScreenSize();  
		Dimension windowSize 	= f.getSize();  
		// Centres the frame and overrides the fixed location set above; for example an 830x520
		// frame on a 1920x1080 screen lands at x=545, y=280.
		int x = (int)((screenSize.getWidth()-windowSize.getWidth())/2);  
		int y = (int)((screenSize.getHeight()-windowSize.getHeight())/2);  
		f.setLocation(x,y); 

		//CAMPO PANEL. RECEBE TODOS OS COMPONENTES DA FORM.
		JPanel pl = new JPanel(); 
		// With no layout manager, every component below is placed only by its setBounds values.
		pl.setLayout(null);

		//BOTOES DA TELA Menu Principal.
		jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
		//Menu Principal Tip de Texto
		jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
		jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
		jButton4.setToolTipText(" Ir para o último registro (F9 ");
		jButton8.setToolTipText(" Salvar (F2) ");
		jButton9.setToolTipText(" Excluir (F6) ");
		jButton12.setToolTipText(" Limpar Tudo (F5) ");
		// Menu Principal Funcionabilidade dos Botoes.
		jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);
		//Acrescentar os botoes na barra de ferramentas.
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

		JLabel jLabel4DataInicio = new JLabel("Data Pagamento");
		jLabel4DataInicio.setBounds(20, 40, 120, 20);
		jLabel4DataInicio.setVisible(true);
		data_inicio = new DateField();
		// The factory's DateField replaces the one built on the line above, so only this instance
		// is placed on the panel and read later.
		data_inicio = CalendarFactory.createDateField();
		data_inicio.setBounds(20, 60, 80, 20);
		jLabel4DataInicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		jLabel4DataInicio.setForeground(new Color(26,32,183));
		data_inicio.setVisible(true);
		pl.add(jLabel4DataInicio);
		pl.add(data_inicio);


		//Codigo Conta Contabil.
		JLabel lblcodigo_contabil = new JLabel("Banco");
		lblcodigo_contabil.setBounds(120,40,90,20);
		pl.add(lblcodigo_contabil);
		Formcodigo_contabil.setBounds(120,60,70,20);
		pl.add(Formcodigo_contabil);
		lblcodigo_contabil.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_contabil.setForeground(new Color(26,32,183));
		Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));    
		Formcodigo_contabil.setHorizontalAlignment(SwingConstants.RIGHT);
		// The key listener lets F2, F3, F5, F7, F8, F9 and Enter typed in the bank field reach
		// keyPressed.
		Formcodigo_contabil.addKeyListener(this);
		Formcodigo_contabil.setVisible(true);
		Formcodigo_contabil.addMouseListener(this);
		Formcodigo_contabil.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
			}
		});
		// On focus loss with text present, the code is parsed into Scebanco, looked up, and on a
		// hit the form is filled, the key locked and the grid rebuilt for the chosen date; an
		// empty field does nothing.
		Formcodigo_contabil.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				String Formnulo = Formcodigo_contabil.getText();
				if(Formnulo.length()==0)
				{
				}
				else
				{
					CampointeiroChave();
					Scebanco.BuscarScebanco(1);
					int i = Scebanco.getRetornoBancoScebanco();
					// The code treats a return of 1 from the last Scebanco lookup as a found
					// record.
					if(i == 1)
					{
						buscar();
						DesativaFormScebanco();
						//BUSCAR OS REGISTROS DA TABELA SCEDUPLI QUE ATENDAO FILTRO ACIMA 
						SelecaoRegistros();
					}
				}
			}
		});

		//Descrição.
		JLabel lbldescricao = new JLabel("Descrição");
		lbldescricao.setBounds(210,40,90,20);
		pl.add(lbldescricao);
		Formdescricao.setBounds(210,60,370,20);
		pl.add(Formdescricao);
		lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldescricao.setForeground(new Color(26,32,183));
		Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formdescricao.setVisible(true);
		Formdescricao.addMouseListener(this);
		// Description also gets the key listener, so the same function keys work from this field.
		Formdescricao.addKeyListener(this);

		//Conta
		JLabel lblconta = new JLabel("Conta Corrente");
		lblconta.setBounds(590,10,100,20);
		pl.add(lblconta);
		Formconta.setBounds(590,30,90,20);
		pl.add(Formconta);
		lblconta.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblconta.setForeground(new Color(26,32,183));
		Formconta.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 0));
		Formconta.setVisible(true);
		Formconta.addMouseListener(this);

		//Ultimo Cheque
		JLabel lblultimo_cheque = new JLabel("Último Cheque");
		lblultimo_cheque.setBounds(700,10,90,20);
		pl.add(lblultimo_cheque);
		Formultimo_cheque.setBounds(700,30,90,20);
		pl.add(Formultimo_cheque);
		lblultimo_cheque.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblultimo_cheque.setForeground(new Color(26,32,183));
		Formultimo_cheque.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 12, 1));
		Formultimo_cheque.setVisible(true);
		Formultimo_cheque.addMouseListener(this); 
		Formultimo_cheque.setHorizontalAlignment(SwingConstants.RIGHT);

		//TABELA GRID
		linhas  = new Vector();
		colunas = new Vector();
		//--------------------------------------------
		//Colunas do Grid Itens
		// 0
		colunas.add("Data Pagamento");
		// 1
		colunas.add("Favorecido ");
		// 2
		colunas.add("Valor");
		// 3
		colunas.add("Documentos");

		// Column indexes here drive the renderers below: index 2 holds the BigDecimal total and
		// index 3 the document count, matching the order MontagridContasaPagar adds values.
		TableModel1 = new DefaultTableModel(linhas,colunas);  
		jTable1 = new javax.swing.JTable(TableModel1);
		jTable1.setVisible(true);
		jTable1.getTableHeader().setReorderingAllowed(false ); //REORDENAR COLUNA.
		jTable1.getTableHeader().setResizingAllowed(false);
		jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1.setForeground(Color.black);
		jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1.setGridColor(Color.lightGray);
		jTable1.setShowHorizontalLines(true);
		jTable1.setShowVerticalLines(true);
		jTable1.setEnabled(true);  //HABILITA O CLIQUE NO GRID. 

		// Auto-resize is off (0), so the preferred widths of 100+400+100+100=700 pixels are kept
		// and the scroll pane's horizontal bar handles any overflow.
		jTable1.setAutoResizeMode(0);
		jTable1.getColumnModel().getColumn(0).setPreferredWidth(100); // 0
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(400); // 1
		jTable1.getColumnModel().getColumn(2).setPreferredWidth(100); // 2
		jTable1.getColumnModel().getColumn(3).setPreferredWidth(100); // 3

		jTable1.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
		jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());

		//Painel Rolagem Itens
		jScrollPane1 = new JScrollPane(jTable1); 
		jScrollPane1.setVisible(true);
		jScrollPane1.setBounds(40,100,720,335);
		jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane1); 


		// Placed under the grid; it is clickable only after a selection has produced at least one
		// row.
		jButtonBoleto.setBounds(520,450,160,20);
		jButtonBoleto.setText("Emissão Cheque");
		jButtonBoleto.setToolTipText("Clique para Emitir Cheque");
		jButtonBoleto.setVisible(true); 
		jButtonBoleto.addActionListener(this);
		jButtonBoleto.setForeground(new Color(0,0,250));
		pl.add(jButtonBoleto); 


		//ADD O CAMPO PANEL NA VARIAVEL F do tipo JFrame.
		f.add(pl);
		//ADICIONA TODOS OS COMPONENTES DA FORM EM PL.
		f.getContentPane().add(pl);		
		f.setVisible(true); //COMPONENTES SAO VISIBILIZADO PELO FRAME.
		// Clears the fields, the Scebanco record and the grid and disables the emission button;
		// this needs TableModel1, so it must follow the grid setup above.
		LimparImagem();
		data_inicio.requestFocus();
		//DESATIVA TODOS CAMPOS DA FORM, SOMENTE O Formcodigo_contabil E ATIVO. 
		HabilitaFormScebanco();
	} //Fim Form principal.

	/**
	 * Copies the current Scebanco record into the four fields; numeric values go through
	 * Integer.toString, so a code of 0 shows as "0", not blank.
	 */
	void buscar()
	{
		String str = "";  
		str= Integer.toString(Scebanco.getcodigo_contabil());
		Formcodigo_contabil.setText(str);
		Formconta.setText( Scebanco.getconta());
		Formdescricao.setText( Scebanco.getdescricao());
		str= Integer.toString( Scebanco.getultimo_cheque());
		Formultimo_cheque.setText(str);

	}//Fim Buscar. 

	/**
	 * Resets screen and record state together, so a new bank lookup is needed before the emission
	 * button is enabled again.
	 */
	void LimparImagem()
	{
		Formcodigo_contabil.setText(""); 
		Formconta.setText("");
		Formdescricao.setText("");
		Formultimo_cheque.setText("");
		Scebanco.limparVariavelScebanco();
		//Grid Tabela1.
		TableModel1.setRowCount(0);
		jButtonBoleto.setEnabled(false); 
		data_inicio.requestFocus();
	}//Fim LimparImagem.


	/**
	 * Payment date of the current selection; SelecaoRegistros sets it and both the grid query and
	 * ConfirmaemissaoCheques use it, so it is null until the first selection.
	 */
	private Date datainicio = null;
	
	//VARIAVEL QUE RECEBE VALOR POR EXTENSO.
	private String ValorporExtenso;
	//RETORNA O VALOR POR EXTENSO.
	public String getValorExtenso(){return ValorporExtenso;}

	
	/**
	 * Gets the amount in words from Extenso and pads it with '#' up to 200 characters; text
	 * already 200 or longer is left as is. For example, a 120-character text gets 80 '#' appended,
	 * which guarantees the fixed 0–135 slice in InicializacaoRelatorio stays in bounds.
	 */
	void ConverteValorExtenso(BigDecimal ValorExtenso)
	{
		//CONVERTE O VALOR PARA STRING
		String resul = ValorExtenso.toPlainString();
		//COLOCA NO PARAMETRO DA CONSTRUTORA PARA CONVERTER O VALOR PARA POR EXTENSO.
		Extenso teste3 = new Extenso(new BigDecimal(resul));
		//RETORNA A STRING
		String extenso = teste3.toString().trim();
		int cnt = 0;
		cnt = extenso.length();
		//COMPLETA COM # ATE 200 CARACTERES
		for(int i = cnt; i < 200; i++)
		{
			extenso = extenso + "#";
		}
		ValorporExtenso  = extenso;
	}//FIM CONVERTENDO VALOR POR EXTENSO
	
	
	/**
	 * Reads the chosen date, empties the staging table and rebuilds grid and staging rows for the
	 * bank in Scebanco, so both always reflect the latest date and bank pair.
	 */
	void SelecaoRegistros()
	{
		//Pegando a Data Inicio
		datainicio = (Date)data_inicio.getValue();
		Validacao.formato_postgres_data.format(datainicio);
		
		// Clearing first keeps sceunific holding only the groups shown in the grid, because
		// InicializacaoRelatorio prints every row it finds there.
		deletesceunific();
		MontagridContasaPagar(Scebanco.getcodigo_contabil());
	}//Fim Seleção Registros.
	
	
	/**
	 * Deletes every row of sceunific; SQL errors are shown in a dialog and otherwise ignored, so
	 * the caller carries on either way.
	 */
	public void deletesceunific()
	{
		//VARIAVEL E IGUAL O METODO OBTERCONEXAO + METODO SQL
		Connection con = Conexao.obterConexao();

		String q ="";
		q = q + " delete  ";
		q = q + "   from  sceunific  ";
		try
		{
			Statement st =con.createStatement();
			st.executeUpdate(q);
			st.close();
			con.close();

		}
		catch(SQLException e7)
		{
			JOptionPane.showMessageDialog(null,"Conta000 - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e8)
		{
			JOptionPane.showMessageDialog(null,"Conta000 - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}

	}

	//NUMERO DO ULTIMO CHEQUE IMPRESSO
	private int cheque_nr = 0;
	
	/**
	 * Lists supplier groups due on datainicio for the given bank, adds each one to the grid and
	 * stages it in sceunific, enabling emission when at least one group is found.
	 */
	public void MontagridContasaPagar(int CodigoBanco)
	{
		
		//VARIAVEL E IGUAL O METODO OBTERCONEXAO + METODO SQL
		TableModel1.setRowCount(0);
		Connection con = Conexao.obterConexao();

		//Padrao de Busca as Contas a Pagar.
		String q ="";
		// Result columns by index: 1 payment date, 2 supplier name, 3 supplier code, 4 summed
		// amount, 5 number of duplicates; the loop below reads them by these positions.
		q = q + "  select scedupli.data_pagamento  , scefor.razao , scefor.codigo ,  sum (scedupli.valor_recebido ) , count(*) ";
		q = q + "  from  scefor  ,  scedupli ";
		q = q + "  INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and     (scenota.os_numero  = scedupli.os_numero ) ) ";
		q = q + "  INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )";
		// java.sql.Date prints as yyyy-mm-dd, so the chosen day is compared as a plain date
		// literal.
		q = q + "  where scedupli.data_pagamento='"+new java.sql.Date(datainicio.getTime())+"'";
		q = q + "  and scedupli.tipo = '50'  ";
		q = q + "  and scebanco.codigo_contabil = '"+CodigoBanco+"'";
		//INNERJOIN
		q = q + "  and scenota.agencia   = scefor.codigo  ";
		//Emite Cheque = 'S' OU 'N'.
		q = q + "  and scedupli.emite_cheque =  'S' ";
		q = q + "  and scedupli.liquidado =  'S' ";
		q = q + "  and scedupli.cheque_emitido =  'N' ";
		//Seleciona somente Nota nao Canceladas
		q = q + "  and scenota.cancelada       =  'N' ";
	    //Agrupar por data, razao e codigo do fornecedor
		q = q + "  group by scedupli.data_pagamento ,  scefor.razao , scefor.codigo ";
		// Only suppliers with two or more duplicates that day form a group; for example,
		// duplicates of 100, 50 and 25 give one row of 175 with count 3, while a lone duplicate is
		// left out.
		q = q + "  HAVING  count(*) > 1";
		q = q + "  order by data_pagamento , scefor.razao, scefor.codigo  ";
		
		
		try
		{
			Statement st =con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next())
			{
				Vector linhagrid1        = new Vector();

				// 0 data pagamento
				linhagrid1.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));

				//1 razao do favorecido
				linhagrid1.addElement(rs.getString(2).trim());

				//2 VALOR
				linhagrid1.addElement(rs.getBigDecimal(4));

				//3 quantidade de documentos
				linhagrid1.addElement(rs.getInt(5));
				TableModel1.addRow(linhagrid1); 
				
				//INSERCAO ARQUIVO UNIFICADOS
				InsercirArquivoUnificado(Scebanco.getcodigo_contabil() ,rs.getDate(1), rs.getString(2).trim(), rs.getBigDecimal(4), rs.getInt(5), rs.getInt(3), cheque_nr);
				jButtonBoleto.setEnabled(true); 
			}

			// Tells the table to repaint after all rows are added.
			TableModel1.fireTableDataChanged();
			st.close();
			con.close();  
			rs.close();
		}
		catch(SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Scedupli - erro 5, falha na conexão ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Scedupli - erro 6, falha na conexão ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	
	
	/**
	 * Inserts one staging row; the supplier name is bound as a parameter, and the other values are
	 * written into the SQL as quoted literals.
	 */
	public void InsercirArquivoUnificado(   int codigoBanco, Date dataemissao , String razao , BigDecimal valortotal, int quantidade , int credor, int cheque )
	{

		//VARIAVEL E IGUAL O METODO OBTERCONEXAO + METODO SQL
		Connection con = Conexao.obterConexao();

		//RETORNO BANCO
		int RetornoBancoConta000  = 0;

		String q ="";
		q = q + " insert into sceunific (";
		q = q + " banco , data_emissao , razao,  valor_total , quantidade ,credor  ";
		q = q + " ) values ( ";
		//banco
		q = q + "'"+codigoBanco+"'"+","; 
		//data_emissao
		q = q + "'"+dataemissao+"'"+",";
		//razao (parametro)
		q = q + "?"+","; 
		//valor_total
		q = q + "'"+ valortotal +"'"+",";  
		//quantidade
		q = q + "'"+ quantidade +"'"+","; 
		//credor
		q = q + "'"+ credor +"'";  

		//Finaliza os Parenteses.
		q = q + ")";
		try
		{

			PreparedStatement st =con.prepareStatement(q);
			st.setString(1, razao);
			st.executeUpdate();
			RetornoBancoConta000 = 1;
			st.close();
			con.close();

		}
		catch(SQLException e3)
		{
			JOptionPane.showMessageDialog(null,"Conta000 - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e4)
		{
			JOptionPane.showMessageDialog(null,"Conta000 - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}

	}

		
	/**
	 * Sends two statements in one executeUpdate, separated by ';'. The first copies each staged
	 * check number onto the matching duplicates, sets cheque_emitido to 'S' and caracteristica to
	 * '02'. The second stores cheque_nr as the bank's last check.
	 */
	public void ConfirmaemissaoCheques(int CodigoBanco)
	{
		//VARIAVEL E IGUAL O METODO OBTERCONEXAO + METODO SQL
		Connection con = Conexao.obterConexao();

		String q ="";
		q = q + "  update scedupli set cheque_nr = a.numero_cheque , cheque_emitido = 'S' , ";
		q = q + "  caracteristica = '02' ";
		q = q + "  from ";
		q = q + "    (select scedupli.cod_empresa as empresa , scedupli.os_numero as numero_os, sceunific.cheque_nr as numero_cheque  , scedupli.nr_dupli as duplicata ";
		q = q + "     from sceunific , scedupli ";
		q = q + "     INNER JOIN scenota  ON ((scenota.cod_empresa  = scedupli.cod_empresa ) and   (scenota.tipo = scedupli.tipo ) and (scenota.os_numero  = scedupli.os_numero ) ) ";
		q = q + "     INNER JOIN scebanco ON (scebanco.codigo_contabil  = scedupli.forma )";
		q = q + "     INNER JOIN scefor ON (scenota.agencia   = scefor.codigo ) ";
		q = q + "     where scedupli.data_pagamento='"+new java.sql.Date(datainicio.getTime())+"'";
		q = q + "     and scedupli.tipo = '50'   ";
		q = q + "     and scedupli.forma = '"+CodigoBanco+"'";
		//JOIN sceunific UNIFICACAO , scedupli PAGAMENTOS
		//Relaciona o fornecedor da nota com o credor da unificacao
		q = q + "     and scenota.agencia = sceunific.credor   ";
		//Emite Cheque = 'S' OU 'N'.
		q = q + "     and scedupli.emite_cheque =  'S'  ";
		q = q + "     and scedupli.liquidado =  'S'  ";
		// After this update the same duplicates have cheque_emitido 'S', so they no longer show up
		// in a later MontagridContasaPagar run.
		q = q + "     and scedupli.cheque_emitido =  'N' ";

		q = q + "     and scenota.cancelada       =  'N' ";
		q = q + "     order by credor ";
		q = q + "  )  as a ";
		q = q + "  where scedupli.cod_empresa = a.empresa ";
		q = q + "  and scedupli.os_numero   = a.numero_os";
		q = q + "  and scedupli.nr_dupli   = a.duplicata ;";

		//ATUALIZA O ULTIMO CHEQUE DO BANCO
		q = q + " update  scebanco  ";
		// By the time this runs, cheque_nr holds the number of the last check printed in
		// InicializacaoRelatorio.
		q = q + " set  ultimo_cheque = '"+cheque_nr+"'";
		q = q + "  where codigo_contabil='"+CodigoBanco+"'";


		try
		{
			Statement st =con.createStatement();
			st.executeUpdate(q);
			st.close();
			con.close();  

		}
		catch(SQLException e1)
		{
			JOptionPane.showMessageDialog(null,"Scebanco - erro 1, falha na conexão ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e2)
		{
			JOptionPane.showMessageDialog(null,"Scebanco - erro 2, falha na conexão ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}

	}
	
	/**
	 * Stores a printed check number on the staging row whose codigo_unificacao equals
	 * agrupamamento.
	 */
	public void SalvaNumeroCheque(int agrupamamento ,int cheque_impresso )
	{
		//VARIAVEL E IGUAL O METODO OBTERCONEXAO + METODO SQL
		Connection con = Conexao.obterConexao();

		String q ="";
		q = q + " update sceunific  ";
		q = q + " set   cheque_nr = '"+cheque_impresso+"'";
		q = q + "  where codigo_unificacao='"+agrupamamento+"'";

		try
		{
			Statement st =con.createStatement();
			st.executeUpdate(q);
			st.close();
			con.close();  

		}
		catch(SQLException e1)
		{
			JOptionPane.showMessageDialog(null,"Unificação - erro 1, falha na conexão ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e2)
		{
			JOptionPane.showMessageDialog(null,"Unificação - erro 2, falha na conexão ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}

	}
	
	
	//variaveis Cabecalho
	void InicializacaoRelatorio(int CodigoBanco)
	{
		String cgc1 ="";
		String razao1="";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome ="";
		String query ="";

		// Result columns by index: 1 total, 2 supplier name, 3 praca, 4 day, 5 year, 6 month name
		// produced by the CASE below, 7 codigo_unificacao.
		query = query + " select  sceunific.valor_total as valor ,sceunific.razao  , scebanco.praca , ";
		query = query + " TO_CHAR (sceunific.data_emissao , 'DD') as dia  ,  TO_CHAR (sceunific.data_emissao , 'YYYY') as ano  , ";
		query = query + "  case  ";
		query = query + "  WHEN TO_CHAR (sceunific.data_emissao, 'MM') = '01' THEN 'Janeiro'  ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '02' THEN 'Fevereiro' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '03' THEN 'Março' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '04' THEN 'Abril' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '05' THEN 'Maio'  ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '06' THEN 'Junho' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '07' THEN 'Julho' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '08' THEN 'Agosto' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '09' THEN 'Setembro' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '10' THEN 'Outubro' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '11' THEN 'Novembro' ";
		query = query + "  WHEN TO_CHAR( sceunific.data_emissao, 'MM') = '12' THEN 'Dezembro' ";
		query = query + "  end  as mes , codigo_unificacao  ";
		query = query + "  from sceunific ";
		query = query + "  INNER JOIN scebanco ON (scebanco.codigo_contabil  = sceunific.banco )";
		query = query + "  order by codigo_unificacao ";
		
		System.out.println(query);
		
		// Seeds the counter from the loaded bank record; with a last check of 1200 and three
		// staged rows, the checks get 1201, 1202 and 1203, and scebanco ends at 1203.
		cheque_nr =  Scebanco.getultimo_cheque();
		//VARIAVEL E IGUAL O METODO OBTERCONEXAO + METODO SQL
		Connection con = Conexao.obterConexao();
		try
		{
			Statement st =con.createStatement();
			ResultSet rs = st.executeQuery(query);
			while (rs.next())
			{

				DotPrinter DotPrinter1 = new DotPrinter();
				
				String Converte_Valor = rs.getBigDecimal(1).toString();
				String Valor_Formatado = "";
				// Swaps the decimal point for a comma, then adds a thousands dot based on the text
				// length, assuming two decimal places: "1234,56" (7) becomes "1.234,56" and
				// "12345,67" (8) becomes "12.345,67".
				Converte_Valor = Converte_Valor.replaceAll("[.]", ",");
				Valor_Formatado = Converte_Valor.trim();
				
				// A length of 6 such as "999,99" is printed as is, and any other length not
				// matched below keeps no thousands separator.
				if (Converte_Valor.length() != 6)
				{
					if (Converte_Valor.length() == 7)
					{
						Valor_Formatado = Converte_Valor.substring(0, 1) + "." + Converte_Valor.substring(1, 7);
					}
					if (Converte_Valor.length() == 8)
					{
						Valor_Formatado = Converte_Valor.substring(0, 2) + "." + Converte_Valor.substring(2, 8);
					}
					if (Converte_Valor.length() == 9)
					{
						Valor_Formatado = Converte_Valor.substring(0, 3) + "." + Converte_Valor.substring(3, 9);
					}
				}
				
				
						
				// Control strings built from character 27; only TAMANHO_12 is sent, right before
				// the amount.
				String TAMANHO_12 = (char)27 + "M"+ (char)27 + "0";
				String TAMANHO_8 = (char)27 + "M";

				
				//VALOR DO CHEQUE
				DotPrinter1.set(TAMANHO_12);
				// The column numbers passed to col and the pairs of nextRow calls fix where each
				// field lands; changing them moves text on the check form.
				DotPrinter1.col(67);
				DotPrinter1.set(Valor_Formatado);
				DotPrinter1.nextRow();
				DotPrinter1.nextRow();
				
				
				// 1 NOME EXTENSO
				//Verifica espaço para colocar o valor por extenso

				DotPrinter1.col(16);
				ConverteValorExtenso(rs.getBigDecimal(1));
				String Exten = getValorExtenso();
					Exten = Validacao.TiraAcento(Exten);
				// The padded text is cut at fixed positions: characters 0–62 go on the first line
				// and 63–134 on the second. Words can be split, and anything past 135 is not
				// printed; a 100-character text prints 63 characters, then 37 characters followed
				// by 35 '#'.
				String Extenso1 = Exten.substring(0, 63);
				String Extenso2 = Exten.substring(63, 135);
				DotPrinter1.set(Extenso1);
				DotPrinter1.nextRow();
				DotPrinter1.nextRow();
				DotPrinter1.col(2);
				DotPrinter1.set(Extenso2);
				
				DotPrinter1.nextRow();
				DotPrinter1.nextRow();
				
				//Razao Fornecedor
				DotPrinter1.col(2);
				
				// Accents are removed from the supplier name the same way as from the amount in
				// words.
				String Fornecedor = Validacao.TiraAcento(rs.getString(2).trim());
				DotPrinter1.set(Fornecedor);
				
				DotPrinter1.nextRow();
				DotPrinter1.nextRow();
				
				//PRACA, DIA, MES E ANO
				DotPrinter1.col(30);
				// Praca and day share one field separated by two spaces, followed by the month at
				// column 57 and the year at column 76.
				DotPrinter1.set(rs.getString(3).trim()+"  "+rs.getString(4).trim());
				DotPrinter1.col(57);
				DotPrinter1.set(rs.getString(6).trim());
				
				DotPrinter1.col(76);
				DotPrinter1.set(rs.getString(5).trim());
				
				// Each check is printed and followed by a page advance, so the next row starts on
				// a new form.
				DotPrinter1.print();
				DotPrinter1.nextPage();
				
				
				// The counter moves up before saving, so the number stored for this row is the one
				// just assigned.
				cheque_nr = cheque_nr+ 1;
				//SALVA O NUMERO DO CHEQUE NA TABELA DE UNIFICACAO de acordo com codigo_unificado
				SalvaNumeroCheque(rs.getInt(7) , cheque_nr);
				
			}
			st.close();
			con.close();  
			rs.close();
			//ATUALIZAR SCEDUPLI E SCEBANCO ULTIMO CHEQUE
			ConfirmaemissaoCheques(CodigoBanco);


		}
		catch(SQLException e5)
		{
			JOptionPane.showMessageDialog(null,"Emissão Cheque - erro 5, falha na conexão ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch(Exception e6)
		{
			JOptionPane.showMessageDialog(null,"Emissão Cheque - erro 6, falha na conexão ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}

	}//Fim InicializacaoRelatorio
	

	/**
	 * Copies all four fields into Scebanco before a save; empty numeric fields become 0, and other
	 * text goes through Integer.parseInt.
	 */
	void AtualizarTelaBuffer(){
		//VARREDURA NOS CAMPOS  
		String Formnulo = "";    
		//Campo codigo_contabil  
		Formnulo = Formcodigo_contabil.getText();
		if(Formnulo.length()==0){
			Scebanco.setcodigo_contabil(0);
		}
		else{
			int i= Integer.parseInt(Formcodigo_contabil.getText());
			Scebanco.setcodigo_contabil(i);
		}
		Scebanco.setconta(Formconta.getText());
		Scebanco.setdescricao(Formdescricao.getText());    
		//Campo ultimo_cheque  
		Formnulo = Formultimo_cheque.getText();
		if(Formnulo.length()==0){
			Scebanco.setultimo_cheque(0);
		}
		else{
			int i= Integer.parseInt(Formultimo_cheque.getText());
			Scebanco.setultimo_cheque(i);
		}
	}//FIM ATUALIZAR TELA

	/**
	 * Unlocks only the bank code key; the other three fields stay read-only because they come from
	 * the bank record.
	 */
	void HabilitaFormScebanco(){
		Formcodigo_contabil.setEditable(true); //Campo codigo_contabil.  
		Formconta.setEditable(false);    
		Formdescricao.setEditable(false);    
		Formultimo_cheque.setEditable(false);
	}//FIM HABILITA FORM

	/**
	 * Locks the key once a record is loaded; F5, the clear button and emission unlock it again.
	 */
	void DesativaFormScebanco(){
		Formcodigo_contabil.setEditable(false); //Campo codigo_contabil.  
	}//FIM DESATIVA FORM

	/**
	 * Returns Scebanco.verificacodigo_contabil(0) as is; keyPressed saves only when the result is
	 * 0.
	 */
	public int ValidarDD(){
		int retornoValidacao = 0;
		retornoValidacao = 0;
		//Campo codigo_contabil.  
		retornoValidacao =Scebanco.verificacodigo_contabil(0);
		if(retornoValidacao == 1){
		}
		return  retornoValidacao;
	} //FIM VALIDANDO CAMPOS OBRIGATORIOS

	/**
	 * Copies only the bank code field into Scebanco, treating empty as 0; every lookup and
	 * navigation call runs it first, so Scebanco searches from what is typed.
	 */
	void CampointeiroChave(){
		String Formnulo="";
		Formnulo = Formcodigo_contabil.getText();
		if(Formnulo.length()==0){
			Scebanco.setcodigo_contabil(0);
		}
		else{
			int i= Integer.parseInt(Formcodigo_contabil.getText());
			Scebanco.setcodigo_contabil(i);
		}
	}//FIM VALIDACAO CAMPO CODIGO_CONTABIL CHAVE .  

	//DETECTA SE UMA TECLA FOI PRESSIONADA.
	public void keyTyped(KeyEvent e){

	}//FIM KEYBOARD TYPED    

	/**
	 * Handles the function keys. F2 saves the bank record after a confirmation, F5 clears the
	 * screen, F3, F7, F8 and F9 move through bank records, and Enter looks up the typed code.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		int i ;
		if(tecla==KeyEvent.VK_F2){	
			AtualizarTelaBuffer();  
			int Keysave = ValidarDD();	
			if(Keysave==0){
				// Reuses the result of the last Scebanco lookup: 0 (not found) leads to an insert,
				// any other value to an update.
				i = Scebanco.getRetornoBancoScebanco();
				if(i==0){  
					Object[] options = {"Sim","Não"};		
					int fecha = 0;  
					fecha = JOptionPane.showOptionDialog(null,"Confirma inclusão ?","Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					if(fecha == JOptionPane.YES_OPTION){
						// Copies the fields again just before the save call.
						AtualizarTelaBuffer();  
						Scebanco.IncluirScebanco(0);
					}  
				}
				else{
					Object[] options = {"Sim","Não"};		
					int fecha = 0;  
					fecha = JOptionPane.showOptionDialog(null,"Confirma Alteração ?","Operador",
							JOptionPane.YES_NO_OPTION,
							JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
					if(fecha == JOptionPane.YES_OPTION){
						AtualizarTelaBuffer();  
						Scebanco.AlterarScebanco(0);
					}  
				}
			}
		} //FIM F2 SALVAR
		if(tecla==KeyEvent.VK_F5){
			//F5 - LIMPA TODOS OS DADOS DAS VARIAVEIS e Form e Pick
			LimparImagem();
			HabilitaFormScebanco();  
		}
		//FIM F5

		if(tecla==KeyEvent.VK_F7)
		{
			//ANTERIOR F7
			CampointeiroChave();
			Scebanco.BuscarMenorScebanco(0);
			buscar();
			DesativaFormScebanco();
		}//FIM F7

		if(tecla==KeyEvent.VK_F8)
		{
			//Proxima F8
			CampointeiroChave();
			Scebanco.BuscarMaiorScebanco(0);  
			buscar();
			DesativaFormScebanco();  
		}//FIM F8    

		if(tecla==KeyEvent.VK_F9)
		{ 
			//ULTIMA DIREITA F9
			CampointeiroChave();
			Scebanco.FimarquivoScebanco(0);
			buscar();
			DesativaFormScebanco();  
		}//F9

		if(tecla==KeyEvent.VK_F3)
		{  
			//PRIMEIRA ESQUERDA
			//F3 Primeira 
			CampointeiroChave();
			Scebanco.InicioarquivoScebanco(0);
			buscar();
			DesativaFormScebanco();
		}//FIM F3 PRIMEIRA
		// Enter fills the form from the found record but does not call SelecaoRegistros; the grid
		// is rebuilt only when the code field loses focus.
		if(tecla==KeyEvent.VK_ENTER){
			//ENTER
			CampointeiroChave();
			Scebanco.BuscarScebanco(0);
			i = Scebanco.getRetornoBancoScebanco();
			if(i == 1){
				buscar();
				DesativaFormScebanco(); 
			}
		}  
	}//FIM KEY PRESSIONADA.

	//COMANDOS DA MENU PRINCIPAL
	public void actionPerformed(ActionEvent e){
		int i;
		Object o = e.getSource();
		// Prints from the current Scebanco code and then clears and unlocks the screen, so the
		// printed grid and staging rows are not reused.
		if (o==jButtonBoleto){
			InicializacaoRelatorio(Scebanco.getcodigo_contabil());
			//LIMPAR TELA
			LimparImagem();
			HabilitaFormScebanco();
		}

		// Each toolbar branch below repeats the matching function key branch in keyPressed.
		if (o==jButton12){
			//F5 - LIMPA TODOS OS DADOS DAS VARIAVEIS e Form e Pick
			LimparImagem();      
			HabilitaFormScebanco();  
		}//FIM F5

		if (o==jButton2){
			//ANTERIOR F7
			CampointeiroChave();
			Scebanco.BuscarMenorScebanco(0);
			buscar();
			DesativaFormScebanco();
		}//FIM F7

		if (o==jButton3){
			//Proxima F8
			i  = 0;
			CampointeiroChave();
			Scebanco.BuscarMaiorScebanco(0);  
			buscar();
			DesativaFormScebanco();  
		}//FIM F8    

		if (o==jButton4){ 
			//ULTIMA DIREITA F9
			i  = 0;
			CampointeiroChave();
			Scebanco.FimarquivoScebanco(0);
			buscar();
			DesativaFormScebanco();  
		}//F9

		if (o==jButton1){  
			//PRIMEIRA ESQUERDA
			//F3 Primeira
			i  = 0;
			CampointeiroChave();
			Scebanco.InicioarquivoScebanco(0);
			buscar();
			DesativaFormScebanco();
		}//FIM F3 PRIMEIRA  
	}

	//DETECTA SE ALGUMA TECLA FOI LIBERADA APOS SER PRESSIONADA  
	public void keyReleased(KeyEvent e)
	{  
	}//FIM KEYBOARD RELEASED  

	//DETECTA COMANDO PELO MOUSE.
	public void mouseClicked(MouseEvent e)
	{
		// A right-click on a text field opens a Botao_Direito_Mouse popup at the click point; the
		// cast to JTextComponent works because this listener is attached only to text fields.
		int boton = e.getButton();
		if(boton == e.BUTTON1)
		{	//botão ESQUERDA
		}
		if(boton == MouseEvent.BUTTON3)
		{
			JTextComponent vai = (JTextComponent)e.getComponent();
			Botao_Direito_Mouse JPM = new Botao_Direito_Mouse( vai,e.getComponent(), e.getX(),   e.getY());
		}
	}//FIM MOUSE PRESSIONADO.    
	
	
	//EVENTO QUANDO O CURSO ENTRA NO COMPONENTE  
	public void mouseEntered(MouseEvent e)
	{
	}//FIM MOUSE ENTERED    

	//EVENTO QUANDO O CURSOR SAI DE CIMA DO COMPONENTE  
	public void mouseExited(MouseEvent e)
	{
	}//FIM QUANDO O CURSOR SAI DE CIMA DO COMPONENTE

	//EVENTO QUANDO UM BOTARO DO MOUSE E PRESSIONADO  
	public void mousePressed(MouseEvent e)
	{
	}//MOUSE PRESSIONADO

	//EVENTO ACIONADO QUANDO UM BOTAO DO MOUSE E LIBERADO  
	public void mouseReleased(MouseEvent e)
	{
	}//MOUSE LIBERADO

}// FIM : Classe DA TELA.
