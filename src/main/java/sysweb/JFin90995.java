/*
 * Builds a fixed-layout Swing window that takes a date range and produces one of five vehicle
 * movement reports with JasperReports. Opening the window runs a Conta000 lookup, whose company
 * data fills the read-only company field and, later, the header parameters of every report. Each
 * button goes through actionPerformed, which asks for confirmation and then calls one report
 * method. Every report method reads the two date fields, rejects a start after the end, runs the
 * same joined SQL query with its own ORDER BY, fills a compiled report from the classpath and
 * shows it in a JasperViewer. The five methods differ only in sort order, in the .jasper resource
 * and, for two of them, in the label of their error dialogs.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * Registers itself as the action listener of all five buttons and as the key and mouse listener of
 * the company and date fields. The callbacks below therefore tell event sources apart by object
 * identity.
 */
public class JFin90995 implements ActionListener, KeyListener , MouseListener
{
	/**
	 * Company record shared by the whole screen. CampointeiroChaveEmpresa loads it when the window
	 * opens, and each report method later copies its getters into the report parameters. The field
	 * has the same name as its type, and Java resolves a simple name to the variable first, so
	 * Conta000.x in this class means this instance.
	 */
	Conta000 Conta000 = new Conta000();	
	/**
	 * Frame that criarTelaJFin90995 sizes, fills and shows. Nothing is on screen until that method
	 * has run.
	 */
	JFrame f = new JFrame();	
	JPanel pl =new JPanel();		
	/**
	 * Display of the company name. It is made non-editable, and only CampointeiroChaveEmpresa
	 * writes text into it.
	 */
	private JTextField Formempresa = new JTextField("");	
	/**
	 * Each instance of this screen has its own date fields.
	 * criarTelaJFin90995 replaces them with new fields from CalendarFactory, and the report
	 * methods read the pair that belongs to this window.
	 */
	DateField Formdata_inicio = new DateField();
	DateField Formdata_final = new DateField();
	/**
	 * Starts InicializacaoRelatorio, the report sorted first by vehicle plate.
	 */
	private JButton jButtonEmpresasBalancete= new JButton("Classificação Veículo");	
	/**
	 * Starts InicializacaoRelatorio_OrdemTabela, the report sorted first by scetabela.descricao.
	 */
	private JButton jButtonEmpresasorigem= new JButton("Classificação Origem - Coleta");
	/**
	 * Starts InicializacaoRelatorio_OrdemData, the report sorted by emission date and then ticket.
	 */
	private JButton jButtonEmpresasdata= new JButton("Classificação Data - Coleta");
	/**
	 * Starts InicializacaoRelatorio_OrdemRpv, the report sorted first by the atualizado column.
	 */
	private JButton jButtonEmpresasrpv= new JButton("Classificação RPV - Coleta");
	/**
	 * Starts InicializacaoRelatorio_OrdemValorUnitario, the report sorted first by unit value.
	 */
	private JButton jButtonEmpresasVlunitatio= new JButton("Classificação Valor Unitário - Coleta");
	
	JTextField Formtitulo = new JTextField("");
	
  /**
   * Call this once per instance to build and show the window. The report methods depend on the
   * date fields it installs and on the company lookup it triggers as its last step.
   */
  public void criarTelaJFin90995()   
  { 
     f.setSize(430,350);
     f.setTitle("JFin90995 - Movimento Veículo ");     
     // Closing only hides the frame. The instance and the dates typed into it survive, and a later
     // setVisible(true) shows them again.
     f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
     f.setResizable(false); 
     // Centraliza frame na tela
 		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
 		Dimension windowSize = f.getSize();
 		// Centres the frame: on a 1366x768 screen, x = (1366 - 430) / 2 = 468 and y = (768 - 350)
 		// / 2 = 209. Both values are truncated to int.
 		int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2);
 		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
 		f.setLocation(x, y);
 		
	 // windowClosing only calls the empty local windowClosed hook, so closing the window does
	 // nothing beyond the HIDE_ON_CLOSE behaviour set above.
	 f.addWindowListener(new WindowAdapter(){         
		   public void windowClosing(WindowEvent e) {
		    windowClosed();
       
		   }// fim windowClosing      
		   protected void windowClosed()
		   {
		   }
	    });
		
	JPanel pl = new JPanel();		
	// With a null layout, components are placed only by their setBounds calls. Any component added
	// without bounds has zero size and does not appear.
	pl.setLayout(null);
	
		JLabel lblempresa = new JLabel("Empresa :");
		lblempresa.setBounds(40,30,100,20);
		lblempresa.setVisible(true);
		lblempresa.setFont( new Font("Dialog",Font.PLAIN,12) );
		lblempresa.setForeground(new Color(26,32,183));
		pl.add(lblempresa);			
		
		// The field spans x 40 to 390, which fits inside the 430-pixel frame width.
		Formempresa.setBounds(40,50,350,20);
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);
		Formempresa.setEditable(false);
		pl.add(Formempresa);	
			
		JLabel lbldata_inicio = new JLabel("Período Inicial :");
		lbldata_inicio.setBounds(90,90,100,20);
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont( new Font("Dialog",Font.PLAIN,12) );
		lbldata_inicio.setForeground(new Color(26,32,183));
		pl.add(lbldata_inicio);		
	
		// Listeners and bounds are attached after this replacement because they must go on the
		// field that is actually added to the panel. The DateField created at field initialisation
		// is discarded.
		Formdata_inicio = CalendarFactory.createDateField() ;
		Formdata_inicio.setBounds(90,110,80,20);
		// Key and mouse events from this field reach this class's handlers. mouseClicked opens the
		// right-click menu for it.
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this);
		Formdata_inicio .addFocusListener( new FocusAdapter() {
		    public void focusGained( FocusEvent e ){
		       }
		  }) ;
		Formdata_inicio.addFocusListener(new FocusAdapter() {	    
	    public void focusLost(FocusEvent e) {
	    }
	});			
		pl.add(Formdata_inicio);					

		JLabel lbldata_final = new JLabel("Período Final :");
		lbldata_final.setBounds(240,90,100,20);
		lbldata_final.setVisible(true);
		lbldata_final.setFont( new Font("Dialog",Font.PLAIN,12) );
		lbldata_final.setForeground(new Color(26,32,183));
		pl.add(lbldata_final);						

		// Same replacement as for the start date. The report methods read this object through
		// getValue().
		Formdata_final = CalendarFactory.createDateField() ;
		Formdata_final.setBounds(240,110,80,20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this);
		Formdata_final .addFocusListener( new FocusAdapter() {
		    public void focusGained( FocusEvent e ){
		       }
		  }) ;
		Formdata_final.addFocusListener(new FocusAdapter() {	    
	    public void focusLost(FocusEvent e) {
	    }
	});
		pl.add(Formdata_final);


		// The five buttons are stacked 30 pixels apart from y = 150 to y = 270, each 18 high, so
		// the last one ends at 288, inside the 350-high frame.
		jButtonEmpresasBalancete.setBounds(90,150,230,18);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório"); 
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener (this);
		jButtonEmpresasBalancete.setFont( new Font("Dialog",Font.ITALIC,11) );
		jButtonEmpresasBalancete.setForeground(new Color(0,0,250));
		pl.add(jButtonEmpresasBalancete);
		
		jButtonEmpresasorigem.setBounds(90,180,230,18);
		jButtonEmpresasorigem.setToolTipText("Clique para visualizar Relatório"); 
		jButtonEmpresasorigem.setVisible(true);
		jButtonEmpresasorigem.addActionListener (this);
		jButtonEmpresasorigem.setFont( new Font("Dialog",Font.ITALIC,11) );
		jButtonEmpresasorigem.setForeground(new Color(0,0,250));
		pl.add(jButtonEmpresasorigem);
		
		jButtonEmpresasdata.setBounds(90,210,230,18);
		jButtonEmpresasdata.setToolTipText("Clique para visualizar Relatório"); 
		jButtonEmpresasdata.setVisible(true);
		jButtonEmpresasdata.addActionListener (this);
		jButtonEmpresasdata.setFont( new Font("Dialog",Font.ITALIC,11) );
		jButtonEmpresasdata.setForeground(new Color(0,0,250));
		pl.add(jButtonEmpresasdata);
		
		jButtonEmpresasrpv.setBounds(90,240,230,18);
		jButtonEmpresasrpv.setToolTipText("Clique para visualizar Relatório"); 
		jButtonEmpresasrpv.setVisible(true);
		jButtonEmpresasrpv.addActionListener (this);
		jButtonEmpresasrpv.setFont( new Font("Dialog",Font.ITALIC,11) );
		jButtonEmpresasrpv.setForeground(new Color(0,0,250));
		pl.add(jButtonEmpresasrpv);
		
		jButtonEmpresasVlunitatio.setBounds(90,270,230,18);
		jButtonEmpresasVlunitatio.setToolTipText("Clique para visualizar Relatório"); 
		jButtonEmpresasVlunitatio.setVisible(true);
		jButtonEmpresasVlunitatio.addActionListener (this);
		jButtonEmpresasVlunitatio.setFont( new Font("Dialog",Font.ITALIC,11) );
		jButtonEmpresasVlunitatio.setForeground(new Color(0,0,250));
		pl.add(jButtonEmpresasVlunitatio);
		
			// On a JFrame, add forwards to the content pane, which is where the panel is placed.
			f.add(pl);						
			f.getContentPane().add(pl);
			
		  // The frame becomes visible before the company lookup runs.
		  f.setVisible(true); 		  
		  
		  // Loads the company record and copies its name into the company field. If the lookup
		  // does not report success, the field keeps its empty text.
		  CampointeiroChaveEmpresa(); 
		  
		  // Puts initial focus on the first report button once the frame is showing.
		  jButtonEmpresasBalancete.requestFocus();
      
  }
    
    /**
     * Vehicle report. Rows are sorted by plate, then emission date, registration number and origin
     * id, and are filled into relatorios/JFIN90995.jasper.
     */
    void InicializacaoRelatorio()
    {
    	Date dat_inicio = null;    	        
        Date dat_final = null;    
        
        // Both fields are expected to hold Date values, because the cast and the formatting below
        // rely on it.
        dat_inicio =  (Date) Formdata_inicio.getValue();
		dat_final =  (Date) Formdata_final.getValue();
		
		// The dd/MM/yyyy form is only for the printed header. The SQL filter uses the separate
		// Validacao formatter further down.
		Format formato = new SimpleDateFormat("dd/MM/yyyy");		
	    String data1 = formato.format(dat_inicio);
	    String data2 = formato.format(dat_final);
	    
	    // Header text passed as the CABECALHO parameter. It is built before the range check, so
	    // the dates are formatted even when the range is rejected.
	    String periodo = "BOLETIM DE MEDIÇÃO DE TRANSPORTE DE MADEIRA PERÍODO de  "+data1+"  a  "+data2;
  
        // Equal start and end dates pass, because after() is false for equal instants. If the
        // start is later than the end, an information dialog appears and no query runs.
        if(dat_inicio.after(dat_final))
        {
      	  JOptionPane.showMessageDialog(null,"Período Relatório Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
      	  return;
        }                

		
        String FormataDataInicial="";
		// The Validacao formatter produces the text placed between quotes in the SQL date
		// comparisons.
		FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
		
		String FormataDataFinal="";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);        
		
        String cgc1 = "",razao1 = "",endereco1 = "",cidade1 = "",cep1 = "",bairro1 = "",uf1 = "",mes = "",nome = "";
        
        
        // Header values come from the Conta000 record loaded by CampointeiroChaveEmpresa. trim()
        // removes padding before the values reach the report.
        cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		// The BAIRRO parameter is always sent empty.
		bairro1 = "";
		uf1 = Conta000.getuf().trim();
	  
		String query = "";
		 
			// km_rodado is computed in SQL as km_final minus km_inicio. For example, km_inicio
			// 1200 and km_final 1350 give 150. scetabela.dias is exposed to the report under the
			// alias distancia.
			query += " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		    query += "  km_inicio , km_final , ( km_final -km_inicio ) as km_rodado , scetabela.dias as distancia ,";
		    query += "  scemovveic.valor_unitario ,scemovveic.valor , scerfrota.placa  , atualizado";
			query += "  from  Scemovveic  ";
			// All four joins are inner joins. A movement with no matching driver, table entry,
			// origin record or vehicle is left out of the report.
			query += "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
		    query += "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
			query += "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";
			query += "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";
		    // Both ends of the range are inclusive: rows are kept when data_emissao is at or after
		    // the start and at or before the end.
		    query += "  where ((scerfrota.data_emissao  >= '"+FormataDataInicial+"' ";
		    query += " ) and (scerfrota.data_emissao <= '"+FormataDataFinal+"')) ";
		    // Fixed filters on vehicle unit and movement type. Each of the five report queries
		    // repeats them unchanged.
		    query += " and sceveic.unidade = '01' and  Scemovveic.tipo = '03' ";
		    // The sort order determines the sequence of rows the report receives. Any grouping in
		    // JFIN90995.jasper follows this order.
		    query += "  order by scerfrota.placa, scerfrota.data_emissao , nr_registro,Scemovveic.id_origem ";		  					 	  	
	  
	  	ResultSet rs13 = Conexao.execSQL(query);
	  	
	  	// The report reads its fields from this result set by column label. Renaming an alias such
	  	// as volume or km_rodado needs the same change in the .jasper file.
	  	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
	  	
	  	String arquivo13 = "relatorios/JFIN90995.jasper";

	  	// Loads the compiled report from the classpath root. The path is relative to that root,
	  	// not to this class's package.
	  	InputStream is13 =  getClass().getClassLoader().getResourceAsStream(arquivo13);
	  	
	  	String usuario1= "";
		  
	  	
		// The keys must match the parameter names declared in the report. USUARIO goes in empty,
		// and PAGINA goes in as the Integer 0 through autoboxing.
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

	        JasperPrint jasperPrint13 =null;

			// Filling reads the result set row by row. If it throws, a dialog shows the message
			// and jasperPrint13 stays null.
			try
			{				
				/* Inicializa JasperReport */
		        jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
		       
		    }
			catch (JRException e1)
			{
				// JasperReports errors are labelled Erro 1; any other exception during filling is
				// labelled Erro 2.
				JOptionPane.showMessageDialog(null,"JFin90995 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
			}
		    catch(Exception e2)
		    {
		    	JOptionPane.showMessageDialog(null,"JFin90995 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
		    }
		    finally 
		    {				
		        // The result set is closed whether filling succeeded or failed. This runs after
		        // filling has already read every row it needed.
		        try 
		        {
					if (rs13 != null) rs13.close();
				} 
		        catch (SQLException e1) 
		        {
					e1.printStackTrace();
				}
			}
		    				
			// Stops here when filling failed, so no empty viewer opens.
			if (jasperPrint13 == null) return;
			// The false argument keeps the application running when the user closes the viewer
			// window.
			JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
							
			jrviewer13.setVisible(true);
    } 


    /**
     * Table-description report. Rows are sorted by scetabela.descricao, then emission date, plate,
     * registration number and origin id, and are filled into relatorios/JFIN90995B.jasper.
     */
    void InicializacaoRelatorio_OrdemTabela()
    {
    	Date dat_inicio = null;    	        
        Date dat_final = null;    
        
        // Reads the same two date fields as the other report methods, so all five reports use the
        // same on-screen range.
        dat_inicio =  (Date) Formdata_inicio.getValue();
		dat_final =  (Date) Formdata_final.getValue();
		
		Format formato = new SimpleDateFormat("dd/MM/yyyy");		
	    String data1 = formato.format(dat_inicio);
	    String data2 = formato.format(dat_final);
	    
	    String periodo = "BOLETIM DE MEDIÇÃO DE TRANSPORTE DE MADEIRA PERÍODO de  "+data1+"  a  "+data2;
  
        // Same inclusive-range rule: equal dates are accepted, and a reversed range stops before
        // any query.
        if(dat_inicio.after(dat_final))
        {
      	  JOptionPane.showMessageDialog(null,"Período Relatório Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
      	  return;
        }                

		
        String FormataDataInicial="";
		FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
		
		String FormataDataFinal="";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);        
		
        String cgc1 = "",razao1 = "",endereco1 = "",cidade1 = "",cep1 = "",bairro1 = "",uf1 = "",mes = "",nome = "";
        
        
        cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();
	  
		String query = "";
		 
			query += " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		    query += "  km_inicio , km_final , ( km_final -km_inicio ) as km_rodado , scetabela.dias as distancia ,";
		    query += "  scemovveic.valor_unitario ,scemovveic.valor , scerfrota.placa  , atualizado";
			query += "  from  Scemovveic  ";
			query += "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
		    query += "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
			query += "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";
			query += "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";
		    query += "  where ((scerfrota.data_emissao  >= '"+FormataDataInicial+"' ";
		    query += " ) and (scerfrota.data_emissao <= '"+FormataDataFinal+"')) ";
		    query += " and sceveic.unidade = '01' and  Scemovveic.tipo = '03' ";
		    // This ORDER BY is the only difference in the query. Sorting by description first
		    // keeps the rows for each table entry together.
		    query += " order by  scetabela.descricao , scerfrota.data_emissao ,scerfrota.placa , nr_registro,Scemovveic.id_origem   ";		  					 	  	
	  
	  	ResultSet rs13 = Conexao.execSQL(query);
	  	
	  	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
	  	
	  	// Uses a different compiled report, which receives the same parameter keys.
	  	String arquivo13 = "relatorios/JFIN90995B.jasper";

	  	InputStream is13 =  getClass().getClassLoader().getResourceAsStream(arquivo13);
	  	
	  	String usuario1= "";
		  
	  	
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

	        JasperPrint jasperPrint13 =null;

			try
			{				
				/* Inicializa JasperReport */
		        jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
		       
		    }
			catch (JRException e1)
			{
				JOptionPane.showMessageDialog(null,"JFin90995 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
			}
		    catch(Exception e2)
		    {
		    	JOptionPane.showMessageDialog(null,"JFin90995 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
		    }
		    finally 
		    {				
		        try 
		        {
					if (rs13 != null) rs13.close();
				} 
		        catch (SQLException e1) 
		        {
					e1.printStackTrace();
				}
			}
		    				
			if (jasperPrint13 == null) return;
			JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
							
			jrviewer13.setVisible(true);
    }      

    /**
     * Date report. Rows are sorted by emission date and then ticket number, and are filled into
     * relatorios/JFIN90995C.jasper.
     */
    void InicializacaoRelatorio_OrdemData()
    {
    	Date dat_inicio = null;    	        
        Date dat_final = null;    
        
        dat_inicio =  (Date) Formdata_inicio.getValue();
		dat_final =  (Date) Formdata_final.getValue();
		
		Format formato = new SimpleDateFormat("dd/MM/yyyy");		
	    String data1 = formato.format(dat_inicio);
	    String data2 = formato.format(dat_final);
	    
	    String periodo = "BOLETIM DE MEDIÇÃO DE TRANSPORTE DE MADEIRA PERÍODO de  "+data1+"  a  "+data2;
	
	      // A reversed range shows the same information dialog and returns before any database
	      // access.
	      if(dat_inicio.after(dat_final))
	      {
	    	  JOptionPane.showMessageDialog(null,"Período Relatório Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
	    	  return;
	      }                
	
			
	      String FormataDataInicial="";
		  FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
			
		  String FormataDataFinal="";
		  FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);        
			
	      String cgc1 = "",razao1 = "",endereco1 = "",cidade1 = "",cep1 = "",bairro1 = "",uf1 = "",mes = "",nome = "";
	        
	      cgc1 = Conta000.getcgc().trim();
		  razao1 = Conta000.getempresa().trim();
		  endereco1 = Conta000.getendereco().trim();
		  cidade1 = Conta000.getcidade().trim();
		  cep1 = Conta000.getcep().trim();
		  bairro1 = "";
		  uf1 = Conta000.getuf().trim();
	  
		  String query = "";
		 
		  query += " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		  query += "  km_inicio , km_final , ( km_final -km_inicio ) as km_rodado , scetabela.dias as distancia ,";
		  query += "  scemovveic.valor_unitario ,scemovveic.valor , scerfrota.placa , atualizado";
		  query += "  from  Scemovveic  ";
		  query += "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
	      query += "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
		  query += "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";
		  query += "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";
		  query += "  where ((scerfrota.data_emissao  >= '"+FormataDataInicial+"' ";
		  query += " ) and (scerfrota.data_emissao <= '"+FormataDataFinal+"')) ";
		  query += " and sceveic.unidade = '01' and  Scemovveic.tipo = '03' ";
		  // Unlike the first two reports, this one ignores plate, registration and origin id when
		  // sorting. Rows with the same date and ticket come back in the order the database
		  // chooses.
		  query += " order by scerfrota.data_emissao,  nr_ticket   ";		  					 	  	
	  

	  	ResultSet rs13 = Conexao.execSQL(query);
	  	
	  	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
	  	
	  	// Compiled report C. Its field names must match the same column labels as the other
	  	// reports.
	  	String arquivo13 = "relatorios/JFIN90995C.jasper";

	  	InputStream is13 =  getClass().getClassLoader().getResourceAsStream(arquivo13);
	  	
	  	String usuario1= "";		  
	  	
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

	        JasperPrint jasperPrint13 =null;

			try
			{				
				/* Inicializa JasperReport */
		        jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
		       
		    }
			catch (JRException e1)
			{
				JOptionPane.showMessageDialog(null,"JFin90995 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
			}
		    catch(Exception e2)
		    {
		    	JOptionPane.showMessageDialog(null,"JFin90995 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
		    }
		    finally 
		    {				
		        try 
		        {
					// Closing happens in finally, so the result set is released even when filling
					// raised an exception.
					if (rs13 != null) rs13.close();
				} 
		        catch (SQLException e1) 
		        {
					e1.printStackTrace();
				}
			}
		    				
			if (jasperPrint13 == null) return;
			JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
							
			jrviewer13.setVisible(true);
    }      


    /**
     * Report sorted first by atualizado, then emission date and ticket, filled into
     * relatorios/JFIN90995D.jasper.
     */
    void InicializacaoRelatorio_OrdemRpv()
    {
    	Date dat_inicio = null;    	        
        Date dat_final = null;    
        
        dat_inicio =  (Date) Formdata_inicio.getValue();
		dat_final =  (Date) Formdata_final.getValue();
		
		Format formato = new SimpleDateFormat("dd/MM/yyyy");		
	    String data1 = formato.format(dat_inicio);
	    String data2 = formato.format(dat_final);
	    
	    String periodo = "BOLETIM DE MEDIÇÃO DE TRANSPORTE DE MADEIRA PERÍODO de  "+data1+"  a  "+data2;
	
	      // Rejects a start date later than the end date before the query is built.
	      if(dat_inicio.after(dat_final))
	      {
	    	  JOptionPane.showMessageDialog(null,"Período Relatório Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
	    	  return;
	      }                
	
			
	      String FormataDataInicial="";
		  FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
			
		  String FormataDataFinal="";
		  FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);        
			
	      String cgc1 = "",razao1 = "",endereco1 = "",cidade1 = "",cep1 = "",bairro1 = "",uf1 = "",mes = "",nome = "";
	        
	      cgc1 = Conta000.getcgc().trim();
		  razao1 = Conta000.getempresa().trim();
		  endereco1 = Conta000.getendereco().trim();
		  cidade1 = Conta000.getcidade().trim();
		  cep1 = Conta000.getcep().trim();
		  bairro1 = "";
		  uf1 = Conta000.getuf().trim();
	  
		  String query = "";
		 
		  query += " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		  query += "  km_inicio , km_final , ( km_final -km_inicio ) as km_rodado , scetabela.dias as distancia ,";
		  query += "  scemovveic.valor_unitario ,scemovveic.valor , scerfrota.placa , atualizado";
		  query += "  from  Scemovveic  ";
		  query += "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
	      query += "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
		  query += "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";
		  query += "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";
		  query += "  where ((scerfrota.data_emissao  >= '"+FormataDataInicial+"' ";
		  query += " ) and (scerfrota.data_emissao <= '"+FormataDataFinal+"')) ";
		  query += " and sceveic.unidade = '01' and  Scemovveic.tipo = '03' ";
		  // atualizado is both selected and used as the first sort key, so rows with the same
		  // atualizado value appear together.
		  query += " order by  Scemovveic.atualizado, scerfrota.data_emissao,  nr_ticket   ";		  					 	  	
	  

	  	ResultSet rs13 = Conexao.execSQL(query);
	  	
	  	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
	  	
	  	// Compiled report D, fed with the same parameters as the other four.
	  	String arquivo13 = "relatorios/JFIN90995D.jasper";

	  	InputStream is13 =  getClass().getClassLoader().getResourceAsStream(arquivo13);
	  	
	  	String usuario1= "";		  
	  	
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

	        JasperPrint jasperPrint13 =null;

			try
			{				
				/* Inicializa JasperReport */
		        jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
		       
		    }
			catch (JRException e1)
			{
				// Error dialogs here carry the letter D, which tells this report's failures apart
				// from those of the first three.
				JOptionPane.showMessageDialog(null,"JFin90995 D - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
			}
		    catch(Exception e2)
		    {
		    	JOptionPane.showMessageDialog(null,"JFin90995 D - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
		    }
		    finally 
		    {				
		        try 
		        {
					if (rs13 != null) rs13.close();
				} 
		        catch (SQLException e1) 
		        {
					e1.printStackTrace();
				}
			}
		    				
			if (jasperPrint13 == null) return;
			JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
							
			jrviewer13.setVisible(true);
    }     

    /**
     * Unit-value report. Rows are sorted by scemovveic.valor_unitario, then emission date,
     * atualizado and ticket, and are filled into relatorios/JFIN90995E.jasper.
     */
    void InicializacaoRelatorio_OrdemValorUnitario()
    {
    	Date dat_inicio = null;    	        
        Date dat_final = null;    
        
        dat_inicio =  (Date) Formdata_inicio.getValue();
		dat_final =  (Date) Formdata_final.getValue();
		
		Format formato = new SimpleDateFormat("dd/MM/yyyy");		
	    String data1 = formato.format(dat_inicio);
	    String data2 = formato.format(dat_final);
	    
	    String periodo = "BOLETIM DE MEDIÇÃO DE TRANSPORTE DE MADEIRA PERÍODO de  "+data1+"  a  "+data2;
	
	      // Same range check; only a start strictly after the end is refused.
	      if(dat_inicio.after(dat_final))
	      {
	    	  JOptionPane.showMessageDialog(null,"Período Relatório Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
	    	  return;
	      }                
	
			
	      String FormataDataInicial="";
		  FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
			
		  String FormataDataFinal="";
		  FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);        
			
	      String cgc1 = "",razao1 = "",endereco1 = "",cidade1 = "",cep1 = "",bairro1 = "",uf1 = "",mes = "",nome = "";
	        
	      cgc1 = Conta000.getcgc().trim();
		  razao1 = Conta000.getempresa().trim();
		  endereco1 = Conta000.getendereco().trim();
		  cidade1 = Conta000.getcidade().trim();
		  cep1 = Conta000.getcep().trim();
		  bairro1 = "";
		  uf1 = Conta000.getuf().trim();
	  
		  String query = "";
		 
		  query += " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		  query += "  km_inicio , km_final , ( km_final -km_inicio ) as km_rodado , scetabela.dias as distancia ,";
		  query += "  scemovveic.valor_unitario ,scemovveic.valor , scerfrota.placa , atualizado";
		  query += "  from  Scemovveic  ";
		  query += "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
	      query += "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
		  query += "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";
		  query += "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";
		  query += "  where ((scerfrota.data_emissao  >= '"+FormataDataInicial+"' ";
		  query += " ) and (scerfrota.data_emissao <= '"+FormataDataFinal+"')) ";
		  query += " and sceveic.unidade = '01' and  Scemovveic.tipo = '03' ";
		  // Sorting by valor_unitario first puts all movements with the same unit value next to
		  // each other, in date order within each value.
		  query += " order by  scemovveic.valor_unitario, scerfrota.data_emissao ,atualizado,  nr_ticket   ";		  					 	  	
	  

	  	ResultSet rs13 = Conexao.execSQL(query);
	  	
	  	JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
	  	
	  	// Compiled report E, the last of the five resources this screen loads.
	  	String arquivo13 = "relatorios/JFIN90995E.jasper";

	  	InputStream is13 =  getClass().getClassLoader().getResourceAsStream(arquivo13);
	  	
	  	String usuario1= "";		  
	  	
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

	        JasperPrint jasperPrint13 =null;

			try
			{				
				/* Inicializa JasperReport */
		        jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
		       
		    }
			catch (JRException e1)
			{
				// Error dialogs here carry the letter E so this report's failures can be
				// identified.
				JOptionPane.showMessageDialog(null,"JFin90995 E - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
			}
		    catch(Exception e2)
		    {
		    	JOptionPane.showMessageDialog(null,"JFin90995 E - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);			
		    }
		    finally 
		    {				
		        try 
		        {
					if (rs13 != null) rs13.close();
				} 
		        catch (SQLException e1) 
		        {
					e1.printStackTrace();
				}
			}
		    				
			if (jasperPrint13 == null) return;
			JasperViewer jrviewer13 = new JasperViewer(jasperPrint13,false);
							
			jrviewer13.setVisible(true);
    }     

    
    /**
     * Selects company key 1 in Conta000 and asks it to load the record. Only a return code of 1
     * copies the company name into the field; any other code leaves the field unchanged, while the
     * report methods still read whatever Conta000 then holds.
     */
    private void CampointeiroChaveEmpresa()
    {
  	    // The key has to be set before BuscarConta000, which looks up the record for it.
  	    Conta000.setcodigo_contabil(1);
    	Conta000.BuscarConta000();
    	int i = Conta000.getRetornoBancoConta000();
    	
    	if(i == 1)
    	{
   	  	Formempresa.setText(Conta000.getempresa());	  	
    	}    	      
    }

	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	
	
	@Override
	public void keyPressed(KeyEvent e) {
		
		e.getKeyCode();
		
	}
	
	/**
	 * Dispatches button clicks. The source is compared by identity with each button field, so at
	 * most one branch runs for a given event.
	 */
	@Override
	public void actionPerformed(ActionEvent e)
    {
		Object o = e.getSource();
		
	if(o == jButtonEmpresasBalancete) 
	{	    
	    // The options array replaces the default button texts. The choice is returned as its
	    // index, so Sim is 0, which equals YES_OPTION, and Não is 1.
	    Object[] options =
	    {"Sim","Não"};
	    int fecha=0;
	    fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
        // Choosing Não, or closing the dialog, which returns -1, shows Movimento Cancelado and
        // creates no report.
        if (fecha == JOptionPane.YES_OPTION)
        {
        	InicializacaoRelatorio();
        	
		}
	    else
	    {
	         JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);	        
	    }
	}

		    
	// The if blocks are independent rather than chained. This is harmless because one event has a
	// single source.
	if(o == jButtonEmpresasorigem) 
	{	    
	    Object[] options =
	    {"Sim","Não"};
	    int fecha=0;
	    fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
        if (fecha == JOptionPane.YES_OPTION)
        {
         InicializacaoRelatorio_OrdemTabela();
        	
		}
	    else
	    {
	         JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);	        
	    }
	}

		    
	if(o == jButtonEmpresasdata)
	{	    
	    Object[] options =
	    {"Sim","Não"};
	    int fecha=0;
	    fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
        if (fecha == JOptionPane.YES_OPTION)
        {
         InicializacaoRelatorio_OrdemData();
        	
		}
	    else
	    {
	         JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);	        
	    }
	}
	
	if(o == jButtonEmpresasrpv)
	{	    
	    Object[] options =
	    {"Sim","Não"};
	    int fecha=0;
	    fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
        if (fecha == JOptionPane.YES_OPTION)
        {
         InicializacaoRelatorio_OrdemRpv();
        	
		}
	    else
	    {
	         JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);	        
	    }
	}	
	
	// The last branch works like the others: confirm, then run the unit-value report or show the
	// cancellation message.
	if(o == jButtonEmpresasVlunitatio)
	{	    
	    Object[] options =
	    {"Sim","Não"};
	    int fecha=0;
	    fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE, null,options,options[0]);
        if (fecha == JOptionPane.YES_OPTION)
        {
         InicializacaoRelatorio_OrdemValorUnitario();
        	
		}
	    else
	    {
	         JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);	        
	    }
	}	
	
   }
	
	@Override
	public void keyReleased(KeyEvent e) {
		
	}
	
	/**
	 * Opens the context menu on a right click over a field this class listens to. Other mouse
	 * buttons are ignored.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
				
		 int posx = e.getButton();
		 int bot = 0;

		  bot = e.getButton();
		
		// BUTTON3 is the right mouse button.
		if ( e.getButton() == MouseEvent.BUTTON3 )
	    { // 3 = botão direito
	    // The event source is cast to a text component and passed, with the click coordinates, to
	    // Botao_Direito_Mouse, which receives the component it acts on.
	    JTextComponent vai = (JTextComponent)e.getComponent();
	    Botao_Direito_Mouse fenda = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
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
