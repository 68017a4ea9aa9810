/*
 * Shows a small Swing window where the user picks a start and end date and starts the consumption
 * accounting integration, which rebuilds table scelanc from material movements. criarTelaJFin98957
 * builds the window, and the button click reaches actionPerformed. That asks for confirmation and
 * calls InicializacaoRelatorio, which checks the dates and passes them to Lancamento_Consumo.
 * Lancamento_Consumo empties scelanc and inserts summed consumption entries grouped by accounting
 * type, in one SQL call. The field RetornoBancoFogera13 carries success back to actionPerformed,
 * which reports it.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;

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
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/**
 * A single instance is the action, key and mouse listener for its own button and date fields, so
 * every callback checks or ignores the event source itself.
 */
public class JFin98957  implements ActionListener,KeyListener,MouseListener{

	/**
	 * Each window has its own date fields, which InicializacaoRelatorio reads.
	 */
	DateField Formdata_inicio = new DateField();
	DateField Formdata_final = new DateField();
	JFrame f = new JFrame();
	JPanel pl = new JPanel();
	private JButton jButtonEmpresasBalancete= new JButton("Executa Integração");
	JTextField Formtitulo=new JTextField("");
	/** 1 once Lancamento_Consumo has written the entries, 0 otherwise. */
	private int RetornoBancoFogera13 = 0;

	/**
	 * Must run before any event can arrive, since it creates the date fields and registers this
	 * object on them. HIDE_ON_CLOSE only hides the frame, so the instance and its field values
	 * survive the window being closed.
	 */
	public void criarTelaJFin98957() {
		
		f.setSize(450, 350);
		f.setLocation(150, 100);
		f.setTitle("JFin98997 - Integração Contábil - Consumo");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the frame and overrides the earlier setLocation; for a 1366x768 screen, x =
		// (1366-450)/2 = 458 and y = (768-350)/2 = 209.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
		
			}
		});
		
		// All components go on this local panel, not on the field of the same name.
		JPanel pl = new JPanel();
		// With no layout manager, every setBounds call below is an absolute pixel position inside
		// the panel.
		pl.setLayout(null);
		
		// Label Titulo
		JLabel lbltitulo = new JLabel("INTEGRAÇÃO CONTÁBIL");
		lbltitulo.setBounds(120, 40, 190, 50);
		pl.add(lbltitulo);
		lbltitulo.setForeground(new Color(255,0,0));
		
		JLabel lbldata_inicio = new JLabel("Período Inicial");
		lbldata_inicio.setBounds(70, 100, 100, 20);
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new java.awt.Font("Dialog", 0, 12));
		lbldata_inicio.setForeground(new java.awt.Color(26,32,183));
		pl.add(lbldata_inicio);
		
		// Replaces the DateField created at field initialization; listeners are attached only to
		// this factory-made instance.
		Formdata_inicio = CalendarFactory.createDateField();
		Formdata_inicio.setBounds(70, 120, 100, 20);
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		// Registered so that a right click on the field reaches mouseClicked.
		Formdata_inicio.addMouseListener(this);
		Formdata_inicio.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
		    }
		});
		Formdata_inicio.addFocusListener(new FocusAdapter() {
		    public void focusLost(FocusEvent e) {

		    }
		});
		
		pl.add(Formdata_inicio);
		
		JLabel lbldata_final = new JLabel("Período Final");
		lbldata_final.setBounds(220, 100, 100, 20);
		lbldata_final.setVisible(true);
		lbldata_final.setFont(new java.awt.Font("Dialog", 0, 12));
		lbldata_final.setForeground(new java.awt.Color(26,32,183));
		pl.add(lbldata_final);
		
		Formdata_final = CalendarFactory.createDateField();
		Formdata_final.setBounds(220, 120, 100, 20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this);
		Formdata_final.addFocusListener(new FocusAdapter() {
		    public void focusGained(FocusEvent e) {
		    }
		});
		Formdata_final.addFocusListener(new FocusAdapter() {
		    public void focusLost(FocusEvent e) {
		
		    }
		});
		
		pl.add(Formdata_final);

		// Botão Executar Integração
		jButtonEmpresasBalancete.setBounds(90, 250, 230, 20);
		jButtonEmpresasBalancete.setToolTipText("Clique para Executar Integração");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200,133,50));
		pl.add(jButtonEmpresasBalancete);
		
		
		f.add(pl);
		f.getContentPane().add(pl);
		// Focus is requested only after the frame is shown, because a component that is not
		// displayed cannot take focus.
		f.setVisible(true);
		CampointeiroChaveEmpresa();
		jButtonEmpresasBalancete.requestFocus();	
		
	}
	
	/**
	 * The dates are compared with a strict after, so equal start and end dates pass and select a
	 * single day. A reversed period shows a message and returns before any database access.
	 */
	void InicializacaoRelatorio() {
		
	    Date dat_inicio=null;
	    Date dat_final=null;

        dat_inicio = (Date) Formdata_inicio.getValue();
 	   	dat_final = (Date) Formdata_final.getValue();

	    // Período inicial não pode ser posterior ao final
 	   	if (dat_inicio.after(dat_final)) {
		   	JOptionPane.showMessageDialog(null, "Período Integração Irregular", "Operador",JOptionPane.INFORMATION_MESSAGE);
			return;
		} 

		Lancamento_Consumo(dat_inicio,dat_final);

	}
	
	
	// Regenera em scelanc os lançamentos de consumo do período, agrupados por tipo contábil
	public void Lancamento_Consumo(Date DataInicioBalancete,Date DataFinalBalancete) {
			 
	     // A new connection is taken on each run and closed after the statement succeeds.
	     Connection con = Conexao.obterConexao();
	     // Reset first, so that any failure below leaves the flag at 0.
	     RetornoBancoFogera13=0;
	     String q="";
	     
	     // The whole table is cleared, not only the chosen period, and the insert follows in the
	     // same string. The driver must therefore accept several statements in one executeUpdate
	     // call.
	     q = q +" delete from scelanc ; ";

	     q =  q + "  insert into scelanc (cod_empresa  , ";
	     q =  q + "  tipo  ,   os_numero  ,  data_mov ,  cod_hist , ";
	     q =  q + "  descricao,  conta_debito, conta_credito  ,";
	     q =  q + "  valor )";
	     
	     // Company, type, os_numero, history code and description are fixed literals on every
	     // inserted row.
	     q =  q + "  select   '1' , 'S', '51', ";
	     // The date is spliced in as java.util.Date.toString() text, so the database must accept
	     // that format as a date literal. The period bounds below are written as yyyy-mm-dd.
	     q =  q +  " '" + DataFinalBalancete + "' " ;	     
	     q =  q + "  , 124 , 'Consumo Materiais' , scetipo.codigo_debito , ";
	     // Each row's value is the sum of unit price times quantity over its group; for example,
	     // movements of 2.50×4 and 1.00×3 with the same tabelatipo give 13.00.
	     q =  q + "  scetipo.codigo_credito    , sum(scemov.valor_unitario * scemov.quantidade ) ";

	     // The inner joins drop any movement whose product has no scemat row, whose note has no
	     // matching scenota row on all three key columns, or whose tabelatipo has no scetipo row.
	     q =  q + "  from scemov  inner join scemat  on scemat.cod_produto = scemov.cod_produto ";
	     q =  q + "  INNER JOIN scenota ON ((scenota.cod_empresa  = scemov.cod_empresa ) and";
	     q =  q + "   (scenota.tipo = scemov.tipo ) and  ";
		 q =  q + "   (scenota.os_numero  = scemov.os_numero ) ) ";
		 q =  q + "  inner join scetipo on scetipo.codigo_contabil = scemat.tabelatipo ";
		 
		 // Only movements of type '71' with a positive quantity are counted.
		 q =  q + "  where scemov.tipo = '71'  ";
	     // Both period bounds are inclusive and apply to the note's emission date, not the
	     // movement.
	     q =  q + "  and  scenota.data_emissao >= '" + new java.sql.Date(DataInicioBalancete.getTime()) +  "' ";
	     q =  q + "  and  scenota.data_emissao <= '" + new java.sql.Date(DataFinalBalancete.getTime()) +  "' ";
		 q =  q + "  and  scemov.quantidade > 0 ";

	     // Types missing either account, or with one of them zero or less, produce no entry.
	     q =  q + "  and ((scetipo.codigo_debito > 0) and (scetipo.codigo_credito > 0)) ";

	     
		 // One row is inserted per combination of tabelatipo, debit account and credit account.
		 q =  q + "  group by scemat.tabelatipo ,scetipo.codigo_debito ,  scetipo.codigo_credito ";
		 q =  q + "  order by scemat.tabelatipo ";
	     

	 
	 try  
     {  
		 Statement st = con.createStatement();
		 st.executeUpdate(q); 
		 // The flag becomes 1 only once executeUpdate has returned without throwing.
		 RetornoBancoFogera13=1;		
		 st.close(); 
		 con.close();
     }  
	 catch (SQLException e1)  
     {    
		 // On either error the flag stays 0, so actionPerformed shows the error dialog but no
		 // success message.
		 JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 16 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	
     } 
	 catch (Exception e2)  
     {    
		 JOptionPane.showMessageDialog(null,"Integração Contábil - Erro 17 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	
     }    

	}

	
	
	/**
	 * Clears scelanc with the same delete that opens Lancamento_Consumo. Its error dialogs carry
	 * their own labels and numbers.
	 */
	public void ExcluirLancamentoScelance() {
	     Connection con = Conexao.obterConexao();
	     int RetornoIntegração=0;
	     String q="";
	     q = q +"delete from scelanc; ";
	     
	     try  
	     {  
	           Statement st = con.createStatement();
	           st.executeUpdate(q);   
	           RetornoIntegração=1;
	           st.close(); 
	           con.close();  
	     }  
	     catch (SQLException e7)  
	     {    
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 35 ! \n" + e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	
	     } 
		 catch (Exception e8)  
	     {    
				JOptionPane.showMessageDialog(null,"Conta406 - Erro 36 ! \n" + e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	
		 }    
	}

	private void CampointeiroChaveEmpresa() {

	}

	/**
	 * Key events from the date fields are received but change nothing.
	 */
	public void keyPressed(KeyEvent e) {
	   e.getKeyCode();
	}

	public void keyReleased(KeyEvent arg0) {
		
	}

	public void keyTyped(KeyEvent arg0) {
		
	}

	public void actionPerformed(ActionEvent e) {
		
		Object o = e.getSource();

		if (o == jButtonEmpresasBalancete) {
			
	   		 Object[] options = {"Sim", "Não"};
			 int fecha=0;
			 // Returns the index of the chosen option: 0 for "Sim", 1 for "Não", or -1 if the
			 // dialog is closed. Any value other than 0 takes the cancel branch.
			 fecha=JOptionPane.showOptionDialog(null,"Confirma Integração Contábil ?", "Operador",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);
		   	 if (fecha==0){			   		  
		   		 // Cleared before the run so that a success from an earlier click cannot be
		   		 // reported after a rejected period or a failed run.
		   		 RetornoBancoFogera13 = 0;
		   		 InicializacaoRelatorio();
		   		 if (RetornoBancoFogera13 == 1)
				 JOptionPane.showMessageDialog(null, "Integração Executada", "Operador",JOptionPane.ERROR_MESSAGE);
		   	  }  
		   	 else{
		   		 JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador",JOptionPane.ERROR_MESSAGE);
		    }
			
			
	
		}
		
		
	}

	public void mouseClicked(MouseEvent e) {
		
		// A right-button click opens Botao_Direito_Mouse at the click position, with the clicked
		// component cast to JTextComponent.
		if(e.getButton()==MouseEvent.BUTTON3){
        	JTextComponent vai = (JTextComponent) e.getComponent();
        	new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
	    }
			
	}

	/**
	 * Enter, exit, press and release events are required by MouseListener but ignored.
	 */
	public void mouseEntered(MouseEvent arg0) {
		
	}

	public void mouseExited(MouseEvent arg0) {
		
	}

	public void mousePressed(MouseEvent arg0) {
		
	}

	public void mouseReleased(MouseEvent arg0) {
		
	}

}
