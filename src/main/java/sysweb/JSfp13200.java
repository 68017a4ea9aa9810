/*
 * Builds and runs a Swing form for a table of work hours: four hour-masked time fields, a
 * weekly-rest combo, an observation field and two integer code fields. The toolbar buttons and the
 * function keys lead to the same operations on one shared Fohora record. AtualizarTelaBuffer
 * copies the screen into that record, Fohora's methods talk to the database, and buscar copies the
 * record back to the screen. Every lookup and navigation step first stores the typed code in the
 * record through CampointeiroChave. Saving picks insert or update from getRetornoBancoFohora after
 * validation.
 */
package sysweb;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Mascara;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

public class JSfp13200 implements ActionListener, KeyListener,MouseListener
 {
 /**
  * The one record buffer used by every handler; no screen value reaches the database except
  * through it.
  */
 Fohora fohora = new Fohora();
 JFrame f = new JFrame();
 JPanel pl=new JPanel();
 /**
  * All four time fields use the same Mascara.HORA mask, so the text they return is in that masked
  * form.
  */
 private JFormattedTextField Formentrada = new JFormattedTextField(Mascara.HORA.getMascara());
 private JFormattedTextField Formsaida = new JFormattedTextField(Mascara.HORA.getMascara());
 private JFormattedTextField Formdesc_sai = new JFormattedTextField(Mascara.HORA.getMascara());
 private JFormattedTextField Formdesc_ent = new JFormattedTextField(Mascara.HORA.getMascara());

 /**
  * Static, so the static helpers atualiza_combo_quadro and inserir_banco_quadro can reach the
  * combo without an instance; every instance of this form shares this one combo.
  */
 static JComboBox Formsemanal = new JComboBox(Fohora.Status_repouso);
 
 static JTextField Formobs = new JTextField( "");
 private JTextField Formcodigo = new JTextField( "");
 /**
  * Holds the record's saida_h value as an integer: buscar writes getsaida_h into it and
  * AtualizarTelaBuffer parses it back into setsaida_h.
  */
 private JTextField Formcodigo2 = new JTextField( "");
 static JTextField FormstatusFohora = new JTextField( "");

 private JToolBar jToolBar1 = new JToolBar();
 private JButton jButton1 = new JButton();
 private JButton jButton2 = new JButton();
 private JButton jButton3 = new JButton();
 private JButton jButton4 = new JButton();
 private JButton jButton8 = new JButton();
 private JButton jButton9 = new JButton();
 private JButton jButton12 = new JButton();
 
  /**
   * Builds and shows the window, then clears and unlocks it; the listeners for buttons, keys,
   * focus and mouse are attached only here.
   */
  public void criarTela13200()
    {
	    f.setSize(700, 230);
        f.setLocation(150, 200);
        f.setTitle("JSfp13200 - Tabela de Horários");
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        f.setResizable(false);
        
        // Centres the frame and overrides the setLocation above; on a 1920x1080 screen x =
        // (1920-700)/2 = 610 and y = (1080-230)/2 = 425.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation( x, y );
       
       
       	// This local panel hides the field of the same name, and it is the panel the frame shows.
       	JPanel pl=new JPanel();
		// With a null layout, each component appears only at the bounds set on it by hand.
		pl.setLayout(null);
		
		 // Icons load from the classpath root; a missing image gives a null URL, and constructing
		 // the ImageIcon then fails.
		 jButton1.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		 jButton2.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		 jButton3.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		 jButton4.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		 jButton8.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		 jButton9.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		 jButton12.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
        

        jButton1.setToolTipText(" Ir para o primeiro registro (F3) ");
        jButton2.setToolTipText(" Ir para o registro anterior (F7) ");
        jButton3.setToolTipText(" Ir para o próximo registro (F8) ");
        jButton4.setToolTipText(" Ir para o último registro (F9 ");
        jButton8.setToolTipText(" Salvar (F2) ");
        jButton9.setToolTipText(" Excluir (F6) ");
        jButton12.setToolTipText(" Limpar Tudo (F5) ");
        
        
        jButton1.addActionListener(this);
		jButton2.addActionListener(this);
		jButton3.addActionListener(this);
		jButton4.addActionListener(this);
		jButton8.addActionListener(this);
		jButton9.addActionListener(this);
		jButton12.addActionListener(this);
    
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
        jToolBar1.setBounds(1,1,250,40);
        pl.add(jToolBar1, null);
       
       
   	
		JLabel lblcodigo = new JLabel ("Código");
		lblcodigo.setBounds(20,50,90, 20);
		pl.add(lblcodigo);
		Formcodigo.setBounds(20,70,90, 20);
		pl.add(Formcodigo);
		lblcodigo.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		Formcodigo.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1) );
		Formcodigo.setHorizontalAlignment (JTextField.RIGHT);
        Formcodigo.addKeyListener(this);
        Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		
		
		Formcodigo.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
			}
		});
		
	  	 // Leaving a non-empty code field that can still be edited runs a lookup; once
	  	 // DesativaFormFohora locks the field, leaving it no longer searches.
	  	 Formcodigo.addFocusListener(new FocusAdapter()
		 {
			public void focusLost(FocusEvent e)
			{
			  String Formnulo; Formnulo = "";
			  Formnulo = Formcodigo.getText();
				if  (Formcodigo.isEditable() && Formnulo.length()!=0)
			   	{
			   	 
			   	 CampointeiroChave();
				 // agora vou procurar a chave no banco
				 fohora.BuscarFohora(0);
				 int i;
				 i = fohora.getRetornoBancoFohora();
			   	 // Only a return of 1 fills the screen and locks the code; any other value keeps
			   	 // what the user typed, so a new code can be entered and saved as an insert.
			   	 if(i==1)  
				 {
				    buscar();
				    DesativaFormFohora();
				 }
				 	
			    }	
			}
		});
		
		
		JLabel lblentrada = new JLabel ("Entrada");
		lblentrada.setBounds(170,50,90, 20);
		pl.add(lblentrada);
		Formentrada.setBounds(160,70,90, 20);
		pl.add(Formentrada);
		lblentrada.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblentrada.setForeground(new Color(26, 32, 183));
        Formentrada.setVisible(true);
		Formentrada.addMouseListener(this);

		
		Formdesc_sai.setBounds(290,70,90, 20);
		pl.add(Formdesc_sai);
        Formdesc_sai.setVisible(true);
		Formdesc_sai.addMouseListener(this);
		

        JLabel lbldesc_ent = new JLabel ("Intervalo para Refeição");
		lbldesc_ent.setBounds(310,50,190, 20);
		pl.add(lbldesc_ent);
		Formdesc_ent.setBounds(390,70,90, 20);
		pl.add(Formdesc_ent);
		lbldesc_ent.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbldesc_ent.setForeground(new Color(26, 32, 183));
		Formdesc_ent.setVisible(true);
		Formdesc_ent.addMouseListener(this);
		
        JLabel lblsaida = new JLabel ("Saída");
		lblsaida.setBounds(520,50,90, 20);
		pl.add(lblsaida);
		Formsaida.setBounds(510,70,90, 20);
		pl.add(Formsaida);
		lblsaida.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblsaida.setForeground(new Color(26, 32, 183));
		Formsaida.setVisible(true);
		Formsaida.addMouseListener(this);
		
		

		JLabel lblsemanal = new JLabel ("Repouso Semanal");
		lblsemanal.setBounds(80,100,190, 20);
		pl.add(lblsemanal);
		Formsemanal.setBounds(80,120,180, 20);
		pl.add(Formsemanal);
		lblsemanal.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblsemanal.setForeground(new Color(26, 32, 183));
        Formsemanal.setVisible(true);
        Formsemanal.addMouseListener(this);
        

		JLabel lblobs = new JLabel ("Observação");
		lblobs.setBounds(370,100,90, 20);
		pl.add(lblobs);
		Formobs.setBounds(290, 120,350, 20);
		pl.add(Formobs);
		lblobs.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblobs.setForeground(new Color(26, 32, 183));
		Formobs.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 22, 0) );
        
         Formobs.setVisible(true);
		Formobs.addMouseListener(this);
		
        JLabel lblcodigo2 = new JLabel ("Segundo Horário");
		lblcodigo2.setBounds(20,150,120, 20);
		pl.add(lblcodigo2);
		Formcodigo2.setBounds(20,170,90, 20);
		pl.add(Formcodigo2);
		lblcodigo2.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblcodigo2.setForeground(new Color(26, 32, 183));
		// Same document settings as Formcodigo, so both code fields accept input under the same
		// rules.
		Formcodigo2.setDocument (Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1) );
		Formcodigo2.setHorizontalAlignment (JTextField.RIGHT);
        Formcodigo2.addKeyListener(this);
        Formcodigo2.setVisible(true);
		Formcodigo2.addMouseListener(this);
		
		
		f.add(pl);
        f.getContentPane().add(pl); 
        f.setVisible (true);
		
        // Runs after the frame is visible, leaving empty, editable fields and focus in the code
        // field.
        LimparImagem(); 
        HabilitaFormFohora();
		 
		 
	}
	
	
	/**
	 * Copies the record onto the screen; the weekly-rest combo is not set here,
	 * atualiza_combo_quadro does that.
	 */
	void buscar()
	{
		String str = "";
		
		Formentrada.setText(fohora.getentrada());
		Formsaida.setText(fohora.getsaida()); 
		Formdesc_sai.setText(fohora.getdesc_sai()); 
		Formdesc_ent.setText(fohora.getdesc_ent());

		Formobs.setText(fohora.getobs());


		// The integer code becomes text, e.g. 12 becomes "12"; a record holding 0 shows "0", not
		// an empty field.
		str = Integer.toString(fohora.getcodigo());
		Formcodigo.setText(str);
		
		str = Integer.toString(fohora.getsaida_h());
		Formcodigo2.setText(str);
	}
	
	/**
	 * Resets the screen for a new entry; the second code starts at "0", the same value an empty
	 * field would store.
	 */
	void LimparImagem() 
	{
		Formentrada.setText("");
		Formsaida.setText("");
		Formdesc_sai.setText("");
		Formdesc_ent.setText("");
		// The combo is not editable at this point, so this default shows only if "Escala 5X1" is
		// one of the Status_repouso items.
		Formsemanal.setSelectedItem("Escala 5X1");
		Formobs.setText("");
		Formcodigo2.setText("0");
		Formcodigo.setText("");
		// seta na primeira celula
		Formcodigo.requestFocus();
	}
	
	
	/**
	 * Copies the screen into the record before validation or a write; empty code fields store 0,
	 * and parseInt throws NumberFormatException on non-numeric text or on values outside the int
	 * range.
	 */
	void AtualizarTelaBuffer() 
	{
       	String Formnulo;
       	Formnulo = "";
		fohora.setentrada(Formentrada.getText());
		fohora.setsaida(Formsaida.getText());
		fohora.setdesc_sai(Formdesc_sai.getText());
		fohora.setdesc_ent(Formdesc_ent.getText());
		fohora.setobs(Formobs.getText());

		// trabalhando com o inteiro
		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0 )
		{
			    fohora.setcodigo(0);
		}
		else
		{
			    int i ;
		        i = Integer.parseInt(Formcodigo.getText());
			    fohora.setcodigo(i);
		}
		
		// trabalhando com o inteiro
		Formnulo = Formcodigo2.getText();
		if (Formnulo.length() == 0)
		{
			fohora.setsaida_h(0);
		}
		else
		{
			int i ;
		    i = Integer.parseInt(Formcodigo2.getText());
			fohora.setsaida_h(i);
		}
	} 
	
	/**
	 * Unlocks every field for a new entry; the combo stays enabled but not editable, so only items
	 * from its list can be picked.
	 */
	void HabilitaFormFohora()
	{
		Formentrada.setEditable (true);
 		Formsaida.setEditable (true);
 		Formdesc_sai.setEditable (true);
 		Formdesc_ent.setEditable (true);
 		Formobs.setEditable (true);
	 	Formcodigo.setEditable (true);
 		Formcodigo2.setEditable (true);
 		Formsemanal.setEditable(false);
 		Formsemanal.setEnabled(true);
	}
 
   /**
    * Used after a record is loaded: only the code field is locked, so the key of the shown record
    * cannot be changed while the other fields stay editable.
    */
   void DesativaFormFohora()
   {
	 Formentrada.setEditable (true);
	 Formsaida.setEditable (true);
	 Formdesc_sai.setEditable (true);
	 Formdesc_ent.setEditable (true);
	 Formsemanal.setEditable(true);
	 Formobs.setEditable (true);
     Formcodigo.setEditable (false);
	 Formcodigo2.setEditable (true);
   }
	
	/**
	 * Converts a stored value to its display text with TabelaDisplay (direction 1) and selects it.
	 * The combo is made editable for the moment of setSelectedItem so that a value missing from
	 * the list can still be shown, then it is locked again.
	 */
	public static void atualiza_combo_quadro(String valor)
	{
	  String pega;
	  pega = Fohora.TabelaDisplay(valor.trim(),"Status_repouso",1);
	  Formsemanal.setEditable(true);
	  Formsemanal.setSelectedItem(pega);
      Formsemanal.setEditable(false);
	}
	
	/**
	 * Converts the selected display text back with TabelaDisplay (direction 0); with nothing
	 * selected, getSelectedItem returns null and the trim fails.
	 */
	public static String inserir_banco_quadro()
	{
	  String pegar = (String) Formsemanal.getSelectedItem();
	  pegar = pegar.trim();
	  String pega = null;
	  pega = Fohora.TabelaDisplay(pegar,"Status_repouso",0);
	  pega = pega.trim();
	  return pega;
	}
	
	
	/**
	 * Returns whatever verificacodigo(0) gives; both save paths go on only when it is 0.
	 */
	public int ValidarDD()
	{
		
		int retornoValidacao = 0;
		retornoValidacao = 0;
		
		retornoValidacao = fohora.verificacodigo(0);

	  	if(retornoValidacao == 1 )
		{
			return (retornoValidacao);
		}
		return (retornoValidacao);
	}
	
	/**
	 * Stores the typed code in the record before a lookup or navigation; "0042" becomes 42, an
	 * empty field becomes 0, and non-numeric text throws NumberFormatException.
	 */
	void CampointeiroChave()
	{
	String Formnulo;
	Formnulo = "";
	Formnulo = Formcodigo.getText();
		if (Formnulo.length() != 0)
			   	{
			   		int i;
	                i = Integer.parseInt(Formcodigo.getText());
			   		fohora.setcodigo(i);
			    }else
			    {
			    	fohora.setcodigo(0);
			    } 
	}


	public void keyTyped(KeyEvent e) {

	// quando for pressionada e solta
	}
    /**
     * Only the two code fields register this listener, so these shortcuts work only while one of
     * them has focus.
     */
    public void keyPressed(KeyEvent e) {
    
     	// The keys match the toolbar tooltips: F2 save, F5 clear, F6, F7 previous, F8 next, F9 last,
     	// F3 first, Enter search.
     	int tecla = e.getKeyCode();
		if(tecla == KeyEvent.VK_F2)
		{
				 AtualizarTelaBuffer();
				 int Keysave;
				 Keysave = ValidarDD();
				 
				 if(Keysave == 0 )
				 {
					 int i;
 				
					 i = fohora.getRetornoBancoFohora();
					 // The value read here is whatever fohora holds after verificacodigo ran: 0
					 // leads to the insert dialog, any other value to the update dialog.
					 if(i == 0)
				 	 {
				 	  Object[] options   = {"Sim", "Não"};
				 	  int fecha= 0;
				 	  // showOptionDialog returns the index of the chosen option, 0 for "Sim" and 1
				 	  // for "Não", or -1 if the dialog is closed; only "Sim" writes.
				 	  fecha  = JOptionPane.showOptionDialog( null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,  null,   options, options[0]);
					  if(fecha==0)
					  {
					   AtualizarTelaBuffer();
					   fohora.IncluirFohora(0);
				      } // fim botao sim
				     } // fim incluir
					 else
				 	 {
				 	  Object[] options   = {"Sim", "Não"};
				 	  int fecha= 0;
				 	  fecha  = JOptionPane.showOptionDialog( null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,  null,   options, options[0]);
					  if(fecha==0)
					  {
					   AtualizarTelaBuffer();
					   fohora.AlterarFohora(0);
				      } // fim botao sim
				     } // fim Alterar
				 }	
		}	
	 	 
	 	// Same as the jButton12 toolbar button: clears the screen and unlocks the code.
	 	if(tecla == KeyEvent.VK_F5)
		{
		 	 LimparImagem();
			 HabilitaFormFohora();
		} 
		
		if(tecla == KeyEvent.VK_F6)
		{
			 	JOptionPane.showMessageDialog( null,  " testes ", "Operador", JOptionPane.ERROR_MESSAGE);
		}
	
		
		 
	    // The code is loaded first so BuscarMenorFohora is called with the shown code in the
	    // record; buscar then runs with no return check, unlike the Enter path.
	    if(tecla == KeyEvent.VK_F7)
		{	

	// Fohora 
		 CampointeiroChave();
		 fohora.BuscarMenorFohora(0);
		 buscar();
		 DesativaFormFohora();

		}
	    
		if(tecla == KeyEvent.VK_F8)
		{	
	     CampointeiroChave();
		 fohora.BuscarMaiorFohora(0);
		 buscar();
		 DesativaFormFohora();
	   	}
	   
		if(tecla == KeyEvent.VK_F9)
		{	
	// fim
		 CampointeiroChave();
		 fohora.FimarquivoFohora(0);
		 buscar();
		 DesativaFormFohora();
	   	}
	   
		if(tecla == KeyEvent.VK_F3)
		{	
	// inicio
		 CampointeiroChave();
		 fohora.InicioarquivoFohora(0);
		 buscar();
		 DesativaFormFohora();
	   	}
	   
	   // The same lookup as the code field's focusLost, but it runs even when the code field is
	   // locked.
	   if(tecla == KeyEvent.VK_ENTER)
		{	
	// enter ou return
		  CampointeiroChave();
		  fohora.BuscarFohora(0);
		  int i;
		  i = fohora.getRetornoBancoFohora();
		  if(i==1) 
		  {
		    buscar();
		    DesativaFormFohora();
		  }
	   }
	  }
	   
	   	   
	/**
	 * Repeats the key handling for toolbar clicks: jButton1 matches F3, jButton2 F7, jButton3 F8,
	 * jButton4 F9, jButton8 F2, jButton9 F6 and jButton12 F5.
	 */
	public void actionPerformed(ActionEvent e) 
	 {
	  Object obj = e.getSource( );
   	  
   	  
   	  if(obj == jButton9 )
   	  {
   	  	    JOptionPane.showMessageDialog( null,  " testes ", "Operador", JOptionPane.ERROR_MESSAGE);
   	  }
   	 
   	 	// A copy of the F2 save flow; a change to one must be made in the other, or the button and
   	 	// the key will behave differently.
   	 	if(obj == jButton8 )
   	  {
   	  	         
   	  	         AtualizarTelaBuffer();
				 int Keysave;
				 Keysave = ValidarDD();
				 
				 if(Keysave == 0 )
				 {
					 int i;
					 i = fohora.getRetornoBancoFohora();
					 if(i == 0)
				 	 {
				 	  Object[] options   = {"Sim", "Não"};
				 	  int fecha= 0;
				 	  fecha  = JOptionPane.showOptionDialog( null, "Confirma inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,  null,   options, options[0]);
					  if(fecha==0)
					  {
					   AtualizarTelaBuffer();
					   fohora.IncluirFohora(0);
				      } // fim botao sim
				     } // fim incluir
					 else
				 	 {
				 	  Object[] options   = {"Sim", "Não"};
				 	  int fecha= 0;
				 	  fecha  = JOptionPane.showOptionDialog( null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,  null,   options, options[0]);
					  if(fecha==0)
					  {
					   AtualizarTelaBuffer();
					   fohora.AlterarFohora(0);
				      } // fim botao sim
				     } // fim Alterar
				 }	
   	  }
   	  
   	 
   	 if(obj == jButton12 )
   	   {
		       	   
	  	    LimparImagem();
			HabilitaFormFohora();
		    
   	    }

		if(obj == jButton2 )
   	    {
   	   		// Fohora
		  CampointeiroChave();
		  fohora.BuscarMenorFohora(0);
		  buscar();
		  DesativaFormFohora();
   	    }
   	    
   	    if(obj == jButton3 )
   	    {
   	      // Fohora
		  CampointeiroChave();
		  fohora.BuscarMaiorFohora(0);
		  buscar();
		  DesativaFormFohora();

   	    }
   	    if(obj == jButton4 )
   	    {
   	      // Fohora
		  CampointeiroChave();
		  fohora.FimarquivoFohora(0);
		  buscar();
		  DesativaFormFohora();
   	    	
   	    }
   	    
   	    
   	     if(obj == jButton1 )
   	    {
   	       // Fohora
		  CampointeiroChave();
		  fohora.InicioarquivoFohora(0);
		  buscar();
		  DesativaFormFohora();
   	    }
   	  
	 }

	 public void keyReleased(KeyEvent e) 
	 {
	 // quando a tecla parou 	
	 }

	   /**
	    * Registered on every input field and on the combo, but the combo is not a JTextComponent,
	    * so it never gets this right-click menu.
	    */
	   public void mouseClicked(MouseEvent e) 
      {
           

  	        
  	       // BUTTON3 is the right mouse button. The menu object gets the text component and the
  	       // click point, so it acts on the field that was clicked.
  	       if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent)
  	       {
  	            JTextComponent Vai = null;
                Vai = ((JTextComponent)e.getComponent());
                Botao_Direito_Mouse menu = new Botao_Direito_Mouse(Vai,e.getComponent(),e.getX(),e.getY());
         } // fim do botao direito
      }
	  public void mousePressed(MouseEvent e) {
 	  }

	  public void mouseReleased(MouseEvent e) {
	  }

	 public void mouseEntered(MouseEvent e) {
	 }
    	
     public void mouseExited(MouseEvent e) {
	 }
}
