/*
 * Opens a fixed-size Swing window where the user picks a date range and then views a JasperReports
 * report of settled payables on which income tax was withheld. criarTelaJFinan901 builds the form,
 * then loads company record 1 through the shared Conta000 object to fill in the company name and a
 * default period. Clicking the button asks for confirmation, and on "Sim" InicializacaoRelatorio
 * checks the range, runs a SQL query through Conexao, fills the compiled report with company
 * header parameters and shows it in a viewer. The same instance listens for actions, keys and
 * mouse clicks on its own components.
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
 * The form registers itself with addActionListener, addKeyListener and addMouseListener(this), so
 * this one object receives button clicks, key events and mouse events from the fields.
 */
public class JFinan901 implements ActionListener,KeyListener,MouseListener
{
    /**
     * Shared company record: CampointeiroChaveEmpresa loads it when the screen opens, and
     * InicializacaoRelatorio later reads its getters for the report header parameters.
     */
    Conta000 Conta000 = new Conta000();
    
    JFrame f = new JFrame();	
    JPanel pl = new JPanel();
    /**
     * Display-only field; criarTelaJFinan901 makes it non-editable and fills it from the loaded
     * company record.
     */
    private JTextField Formempresa = new JTextField("");
    /**
     * These initial instances are replaced by CalendarFactory.createDateField() in
     * criarTelaJFinan901 before anything is added to the panel.
     */
    private DateField  Formdata_inicio =  new DateField();    
    private DateField  Formdata_final  =  new DateField();  

    
    /**
     * actionPerformed compares the event source against this exact reference to decide whether to
     * run the report.
     */
    private JButton  jButtonEmpresasBalancete   =	(new JButton("Visualizar Relatório"));
    private JTextField Formtitulo = new JTextField("");

    
    
    /**
     * Sets up the window: the frame is sized and centered, components are placed, the frame is
     * shown, and only then are the company name and default dates loaded into the fields.
     */
    public void criarTelaJFinan901()
    {
        f.setSize(430,280);
        f.setTitle("JFinan901 - Contas Liquidadas com I.R.R.F ");
        f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        
        double y;
        double x;
        // Centers the window. For example, on a 1920x1080 screen a 430x280 frame gives x =
        // (1920-430)/2 = 745 and y = (1080-280)/2 = 400.
        x=(screenSize.getWidth() - windowSize.getWidth())/2;
        y=(screenSize.getHeight() - windowSize.getHeight())/2;
        
        f.setLocation((int)x, (int)y);
        
        f.addWindowListener(new WindowAdapter() 
        { public void windowClosing(WindowEvent e) 
        { windowClosed(); } 
        
        protected void windowClosed() 
        { 
        } 
        }); 
        
        JPanel pl = new JPanel();
        // With a null layout, every component is placed by absolute setBounds coordinates inside
        // the 430x280 frame.
        pl.setLayout(null);
        
        JLabel lblempresa = new JLabel("Empresa :");                        //Empresa
        lblempresa.setBounds(40,30,100,20);
        lblempresa.setVisible(true);
        lblempresa.setFont(new Font("Dialog", Font.PLAIN,12));
        lblempresa.setForeground(new Color(26,32,183));
        pl.add(lblempresa);
        Formempresa.setBounds(40,50,350,20);
        Formempresa.addKeyListener(this);	
        Formempresa.setVisible(true);
        Formempresa.addMouseListener(this);
        Formempresa.setEditable(false);
        pl.add(Formempresa);   
        
        
        JLabel lbldata_inicio = new JLabel("Período Inicial :");            //Período inicial
        lbldata_inicio.setBounds(90,110,100,20);
        lbldata_inicio.setVisible(true);
        lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN,12));
        lbldata_inicio.setForeground(new Color(26,32,183));
        pl.add(lbldata_inicio);
        // The field is reassigned here, so the listeners and bounds set on the following lines
        // attach to the component that is actually displayed.
        Formdata_inicio =  CalendarFactory.createDateField();
        Formdata_inicio.setBounds(90,130,80,20);
        Formdata_inicio.addKeyListener(this);	
        Formdata_inicio.setVisible(true);
        Formdata_inicio.addMouseListener(this);
        Formdata_inicio.addFocusListener(new FocusAdapter() 
        { public void focusGained(FocusEvent e){ } 
        }); 
        Formdata_inicio.addFocusListener(new FocusAdapter() 
        { public void focusLost(FocusEvent e){ } 
        }); 
        pl.add(Formdata_inicio);      
        
        JLabel lbldata_final = new JLabel("Período Final :");                //Período final
        lbldata_final.setBounds(240,110,100,20);
        lbldata_final.setVisible(true);
        lbldata_final.setFont(new Font("Dialog", Font.PLAIN,12));
        lbldata_final.setForeground(new Color(26,32,183));
        pl.add(lbldata_final);
        Formdata_final =  CalendarFactory.createDateField();
        Formdata_final.setBounds(240,130,80,20);
        Formdata_final.addKeyListener(this);	
        Formdata_final.setVisible(true);
        Formdata_final.addMouseListener(this);
        Formdata_final.addFocusListener(new FocusAdapter() 
        { public void focusGained(FocusEvent e){ } 
        }); 
        Formdata_final.addFocusListener(new FocusAdapter() 
        { public void focusLost(FocusEvent e){ } 
        }); 
        pl.add(Formdata_final);         
        
        

        jButtonEmpresasBalancete.setBounds(90, 200, 230,  20);
        jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");		
        jButtonEmpresasBalancete.setVisible(true);
        jButtonEmpresasBalancete.addActionListener(this);
        jButtonEmpresasBalancete.setForeground(new Color(200,133,50));    
        pl.add(jButtonEmpresasBalancete);        
        
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);  
        
        // Runs after the fields exist, so the company name and the period start and end can be
        // written into them.
        CampointeiroChaveEmpresa();
        jButtonEmpresasBalancete.requestFocus();
    }    
    
    
    
    /**
     * Builds and shows the report for the chosen period. It reads both date fields, rejects a
     * start date later than the end date, queries the settled installments, and passes the
     * Conta000 company data as report parameters.
     */
    void InicializacaoRelatorio()
    {
        Date dat_inicio = null;
        Date dat_final  = null;
        
        // getValue returns Object, so the value is cast to Date before it is formatted and
        // compared.
        dat_inicio=(Date)Formdata_inicio.getValue();        
        dat_final =(Date)Formdata_final.getValue(); 
 
        String data1;
        String data2;
        
        // The dd/MM/yyyy text is used only in the report heading; the SQL filter uses
        // Validacao.formato_postgres_data instead.
        Format formato = new SimpleDateFormat("dd/MM/yyyy");
        data1 = formato.format(dat_inicio);
        data2 = formato.format(dat_final);
        String periodo="RELAÇÃO DE CONTAS LIQUIDADAS COM  I.R.R.F.  PERÍODO de  "+data1+"  a  "+data2;
        
        // INICIA O RELATORIO
        if(dat_inicio.after(dat_final)==true)   
        {
            // after is strict, so equal dates are accepted: 01/03 to 01/03 runs, while 02/03 to
            // 01/03 stops here.
            JOptionPane.showMessageDialog(null,"Período Relatorio Irregular","Operador",JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        
        
        String FormataDataInicial="";
        // The date text is placed between quotes in the WHERE clause below.
        FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
        
        String FormataDataFinal="";
        FormataDataFinal   = Validacao.formato_postgres_data.format(dat_final);  
        
        
        
        
        String cgc1 ="";
        String razao1 ="";
        String endereco1 ="";
        String cidade1 ="";
        String cep1 ="";
        String bairro1 ="";
        String uf1= "";                    
        
        String mes ="";
        String nome="";    


        // Each value is trimmed before it goes into the parameter map, so padding from the stored
        // record does not reach the report header.
        cgc1 =Conta000.getcgc().trim();
        razao1 =Conta000.getempresa().trim();
        endereco1 =Conta000.getendereco().trim();
        cidade1 =Conta000.getcidade().trim();
        cep1 =Conta000.getcep().trim();
        bairro1 ="";
        uf1= Conta000.getuf().trim();                    
                    
      
     
        
        
        
        String query = "";
  
        // Builds a composite document number by zero-padding three values: company 3, order 1234
        // and installment 5 become "03.0001234-05".
        query=query+"  select scefor.cgc_cpf , scefor.razao as scecli_razao ,  scedupli.data_pagamento , ((lpad(sceemp.codigo_empresa ::text,  2  ,  '0'     ) )|| '.'   ||";
        query=query+"  (lpad(scedupli.os_numero ::text,  7  ,  '0'     ) ) || '-'      ||  (lpad(scedupli.nr_dupli::text ,  2  ,  '0'     ) ))  as os_numero, ";
        query=query+"  scebanco.descricao ,   ";
        query=query+"  scenota.total_venda  ,scenota.valor_retido_ir , scedupli.valor_recebido ";
 
        query=query+"  from  scedupli  ";
        // Links each installment to its invoice by company, type and order number. The supplier,
        // company and bank joins are inner joins, so a row missing any of them is dropped.
        query=query+"  inner join scenota  on scedupli.cod_empresa = scenota.cod_empresa and scedupli.tipo = scenota.tipo and scedupli.os_numero = scenota.os_numero   ";
        query=query+"  inner join scefor   on scefor.codigo = scenota.agencia ";
        query=query+"  inner join sceemp   on sceemp.codigo_empresa   = scedupli.cod_empresa ";
        query=query+"  inner join scebanco on scebanco.codigo_contabil = scedupli.forma  ";

        // Keeps only invoices of type '50' that are not cancelled, whose installment is liquidated
        // and that have a withheld tax value above zero.
        query=query+"  where scenota.tipo = '50'  ";
        query=query+"  and scenota.cancelada = 'N'   ";
        query=query+"  and scedupli.liquidado = 'S'  ";  
        query=query+"  and scenota.valor_retido_ir > '0'	 ";
        
        // Both bounds are inclusive, so payments dated on the start day and on the end day are
        // included.
        query=query+" and scedupli.data_pagamento  >= '"+FormataDataInicial+"' ";
        query=query+" and scedupli.data_pagamento  <= '"+FormataDataFinal+"' ";

        // Rows reach the report sorted by supplier document, then payment date, order number and
        // installment number.
        query=query+"  order by scefor.cgc_cpf   , scedupli.data_pagamento ,    scedupli.os_numero , scedupli.nr_dupli  ";                 
 
        ResultSet rs = null;
        rs= Conexao.execSQL(query);
        // The data source reads the ResultSet during fillReport, so rs must stay open until
        // filling ends; it is closed in the finally block.
        JRResultSetDataSource jrRS = new JRResultSetDataSource(rs);
   
        
        String arquivo="relatorios/JFIN90001.jasper";
        // Loads the compiled template from the classpath under relatorios/.
        InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);
        String usuario1="";
        HashMap parametros = new HashMap();   
        // USUARIO is passed empty, PAGINA as 0, and CABECALHO carries the period heading built
        // above.
        parametros.put("USUARIO",usuario1);
        parametros.put("CGC",cgc1);  
        parametros.put("RAZAO",razao1);  
        parametros.put("ENDERECO",endereco1);  
        parametros.put("CIDADE",cidade1);   
        parametros.put("CEP",cep1);  
        parametros.put("BAIRRO",bairro1);                         
        parametros.put("UF",uf1); 
        parametros.put("PAGINA",0);
        parametros.put("CABECALHO",periodo);
        
        
        
        
        JasperPrint jasperPrint = null;   
        try
        {
            // If filling throws, an error dialog is shown and jasperPrint stays null, so the
            // return check below skips opening the viewer.
            jasperPrint = JasperFillManager.fillReport(is, parametros, jrRS);
        }catch (JRException jrEx) { 
            JOptionPane.showMessageDialog(null,"JFinan901 - Erro 1 ! \n"+ jrEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
        }catch (Exception ex) { 
            JOptionPane.showMessageDialog(null,"JFinan901 - Erro 2 ! \n"+ ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);     
        }finally{
            try{
                if(rs!=null) 
                    rs.close(); 
            }catch (SQLException sqlEx) {sqlEx.printStackTrace(); }
        }
        
        if (jasperPrint == null) return;
        // The false argument means closing the viewer window does not exit the application.
        JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
        jrviewer.setVisible(true);     
    }    
    


    /**
     * Looks up the record with code 1. Only when the lookup returns 1 are the company name and the
     * default period copied into the form; otherwise the fields keep their current values.
     */
    private void CampointeiroChaveEmpresa()    
    {
        Conta000.setcodigo_contabil(1); 
        Conta000.BuscarConta000();
        int retorno = Conta000.getRetornoBancoConta000();    
	if (retorno == 1) 
	    {
             Formempresa.setText(Conta000.getempresa());
             Formdata_inicio.setValue(Conta000.getinicio_periodo());
             Formdata_final.setValue(Conta000.getfim_periodo());               
            }			    
    }    
    
    
//**KeyListener***//

@Override
public void keyTyped(KeyEvent e) {

}

@Override
public void keyPressed(KeyEvent e) 
{		

int i=0;
i = e.getKeyCode();

}

@Override
public void actionPerformed(ActionEvent e)
{
        // The source reference decides which component fired the event; only the report button
        // triggers any action.
        Object o = e.getSource();

        if (o==jButtonEmpresasBalancete)        
            {
                Object[] options = {"Sim",
                    "Não"};
                int fecha = 0;
                // showOptionDialog returns the index of the chosen option. 0 means "Sim" and runs
                // the report; "Não" returns 1, and closing the dialog returns -1, and both show
                // the cancellation message.
                fecha=JOptionPane.showOptionDialog(null,
                        "Confirma Relatório ?",
                        "Operador",
                    JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
                if (fecha==0) 
                    {
                        InicializacaoRelatorio();
                    }
                    else
                    {
                    JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
                    }
        }
}



/**
 * Required by KeyListener; key releases on the fields need no handling.
 */
@Override
public void keyReleased(KeyEvent e) {

}

//**MouseListener***//

@Override
public void mouseClicked(MouseEvent e) 
{
	
	// Only a right-button click is handled: the clicked component and the click's x and y are
	// passed to Botao_Direito_Mouse.
	if (e.getButton() == MouseEvent.BUTTON3) {
    JTextComponent vai =(JTextComponent) e.getComponent();	
	new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
	}	
}

/**
 * This and the following empty handlers exist only to satisfy the MouseListener interface.
 */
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
