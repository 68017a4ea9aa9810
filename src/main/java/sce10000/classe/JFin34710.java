/*
 * Builds a Swing window where the user picks a company filter, a bank filter and a due-date range,
 * then runs a SQL query over open receivable titles and shows the result as a Jasper report. The
 * static Sceemp and Scebanco objects act as shared record buffers. The key typed on screen is
 * written into a buffer, a Buscar… call loads the matching record into that buffer, and
 * buscarempresa or buscarbanco copies it back to the fields. criarTelaJFin34710 must run first,
 * because it builds every component and then calls LimparImagem to reset buffers, combos and
 * dates. Function keys and toolbar buttons drive record navigation, while save and delete are
 * always refused.
 */
package sce10000.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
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
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.CalendarFactory;
import net.sf.nachocalendar.components.DateField;

/* ********************************************************
Relação de títulos a receber
1 - As prioridades foram feitas por empresa , banco ,data.
********************************************************** */
public class JFin34710 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Static, so every instance of this screen and its anonymous listeners share one company
	 * buffer; the buffer holds the current key and the values returned by the last search.
	 */
	static Sceemp  Sceemp  = new Sceemp();
	/**
	 * Shared bank buffer; it works the same way as the company one, but the bank is keyed by
	 * codigo_contabil.
	 */
	static Scebanco  Scebanco  = new Scebanco();

	private JFrame      f                            = new JFrame();
	private JPanel      pl                           = new JPanel();

	/**
	 * Items come from Validacao.selecao_empresa. Only the text "Empresa Específica" turns on a
	 * single-company filter, and any other selection means all companies.
	 */
	static JComboBox    Comboempresa                 = new JComboBox(Validacao.selecao_empresa);
	static JTextField   Formcodempresa               = new JTextField("");
	static JTextField   Formempresa                  = new JTextField("");
	private JButton    jButtonLookupEmpresa         = new JButton();

	/**
	 * Items come from Validacao.selecao_banco. Here the specific choice is compared against the
	 * text "Específica", not "Empresa Específica".
	 */
	static JComboBox    Combobanco                   = new JComboBox(Validacao.selecao_banco);
	static JTextField   Formcodbanco                 = new JTextField("");
	static JTextField   Formbanco                    = new JTextField("");
	private JButton    jButtonLookupBanco           = new JButton();

	/**
	 * Both date fields are replaced in criarTelaJFin34710 by instances from CalendarFactory, and
	 * those replacements are the ones placed on screen and read for the report.
	 */
	DateField Forminicial = new DateField();   
	DateField Formfinal   = new DateField();   

	private JToolBar    jBarraFerramentas            = new JToolBar();  
	private JButton     jButtonPrimeiro              = new JButton();
	private JButton     jButtonAnterior              = new JButton();
	private JButton     jButtonProximo               = new JButton();
	private JButton     jButtonUltimo                = new JButton();
	private JButton     jButtonSalvar                = new JButton();
	private JButton     jButtonExcluir               = new JButton();
	private JButton     jButtonLimpar                = new JButton();        
	/**
	 * The only button that produces output; it runs the report branch of actionPerformed.
	 */
	private JButton jButtonRelatorio  = new JButton("Visualizar");


	// ///////////////////////////////////////////////////////////////
	// //  ROTINA CRIAR TELA 
	// ///////////////////////////////////////////////////////////////
	public void criarTelaJFin34710(){

		// Montagem da Janela
		f.setSize(550,350);
		f.setTitle("JFin34710 - Relação de Títulos a Receber");
		// Closing only hides the frame. Because the form fields are static, their contents stay in
		// memory until LimparImagem resets them.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// Seta a janela no centro da tela
		Dimension screenSize =   Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize =   f.getSize();
		// Centers the window. For example, on a 1366x768 screen with the 550x350 window, x =
		// (1366-550)/2 = 408 and y = (768-350)/2 = 209.
		int x = (int) ((screenSize.getWidth()  - windowSize.getWidth()) / 2.0);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		f.setLocation(x, y);

		// Teste de fechamento da janela
		f.addWindowListener(new WindowAdapter() {
			// windowClosing delegates to a local windowClosed that does nothing, so closing
			// behaviour comes entirely from HIDE_ON_CLOSE.
			public void windowClosing(WindowEvent e) {
				windowClosed();  
			}
			protected void windowClosed() {
			}
		});

		// Junto da Janela
		pl.setLayout(null);
		// With a null layout, each component's position and size come only from its setBounds
		// call, so every new component needs explicit bounds.
		pl.setVisible(true);         

		// Criando botões da barra de ferramentas
		jButtonPrimeiro     .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior     .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo      .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo       .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		jButtonSalvar       .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExcluir      .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpar       .setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
		jButtonPrimeiro     .setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior     .setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo      .setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo       .setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalvar       .setToolTipText(" Salvar (F2) ");
		jButtonExcluir      .setToolTipText(" Excluir (F6) ");
		jButtonLimpar       .setToolTipText(" Limpar Tudo (F5) ");
		// Every toolbar button reports to this object's actionPerformed, which tells them apart by
		// comparing the event source.
		jButtonPrimeiro     .addActionListener(this);
		jButtonAnterior     .addActionListener(this);
		jButtonProximo      .addActionListener(this);
		jButtonUltimo       .addActionListener(this);  
		jButtonSalvar       .addActionListener(this);
		jButtonExcluir      .addActionListener(this);
		jButtonLimpar       .addActionListener(this);             

		// Acrescentando botões da barra de ferramentas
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
		// A fixed toolbar stays where it is placed, so the absolute positions in the null layout
		// keep holding.
		jBarraFerramentas.setFloatable(false);      
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas, null);         

		//////////////////////////////// - codigo empresa
		JLabel lblcodempresa = new JLabel("Empresa");  
		lblcodempresa .setBounds(20,50,90,20);           
		lblcodempresa .setVisible(true);
		lblcodempresa .setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodempresa .setForeground(new Color(26,32,183));
		pl            .add (lblcodempresa , null);   	  

		Formcodempresa.setBounds(20,70,60,20);
		Formcodempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcodempresa.setHorizontalAlignment(JTextField.RIGHT);
		Formcodempresa.addKeyListener(this);
		Formcodempresa.setVisible(true);
		// keyPressed routes F3, F7, F8, F9 and Enter by this component name; the value "empresa"
		// must match the string checked there.
		Formcodempresa.setName("empresa");
		Formcodempresa.addMouseListener(this);
		Formcodempresa.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
			}
		});  
		Formcodempresa.addFocusListener(new java.awt.event.FocusAdapter()
		{
			// When focus leaves a non-empty code field, the code is written to the buffer and
			// searched. A return value of 1 means found, and the description is then filled in. If
			// the code is not found, both fields are left as typed.
			public void focusLost(java.awt.event.FocusEvent evt)
			{

				// Testando o conteúdo do campo
				String Formnulo = JFin34710.Formcodempresa.getText();
				if (Formnulo.length() != 0 )
				{
							// Chave Primária
							CampointeiroChaveEmpresa();

							// Sabendo se Chave existe
							Sceemp.BuscarSceemp(0);

							int i = Sceemp.getRetornoBancoSceemp();

							if (i==1) {

								// Atualizar tela
								buscarempresa();
								// This call leaves all four code and description fields editable,
								// the same as HabilitaFormJFin34710.
								DesativaFormJFin34710();  	   	   	   	  
							}
				}
			}
		});
		pl            .add (Formcodempresa, null);

		jButtonLookupEmpresa.setBounds(80,70,20,20);   
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");  
		// Opens the company lookup screen through actionPerformed.
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
		jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl                  .add(jButtonLookupEmpresa, null); 

		////////////////////////////////////////////////////////
		JLabel lblcodrazaoempresa = new JLabel("Razão Social");  
		lblcodrazaoempresa .setBounds(120,50,90,20);           
		lblcodrazaoempresa .setVisible(true);
		lblcodrazaoempresa .setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodrazaoempresa .setForeground(new Color(26,32,183));
		pl            .add (lblcodrazaoempresa , null);   	  

		Formempresa.setBounds(120,70,350,20);
		Formempresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);
		pl            .add (Formempresa, null);

		//////////////////////////////// - codigo banco
		JLabel lblcodbanco = new JLabel("Banco");  
		lblcodbanco .setBounds(20,100,90,20);           
		lblcodbanco .setVisible(true);
		lblcodbanco .setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodbanco .setForeground(new Color(26,32,183));
		pl            .add (lblcodbanco , null);   	  

		Formcodbanco.setBounds(20,120,60,20);
		Formcodbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
		Formcodbanco.setHorizontalAlignment(JTextField.RIGHT);
		Formcodbanco.addKeyListener(this);
		Formcodbanco.setVisible(true);
		// The name "banco" is what keyPressed checks to send navigation keys and Enter to the bank
		// buffer instead of the company buffer.
		Formcodbanco.setName("banco");
		Formcodbanco.addMouseListener(this);
		Formcodbanco.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
			}
		});  
		Formcodbanco.addFocusListener(new java.awt.event.FocusAdapter()
		{
			// Mirrors the company focus-lost handler for the bank code: key into the buffer,
			// search, and copy the record to the screen only when the search returns 1.
			public void focusLost(java.awt.event.FocusEvent evt)
			{

				// Testando o conteúdo do campo
				String Formnulo = JFin34710.Formcodbanco.getText();
				if (Formnulo.length() != 0 )
				{
							// Chave Primária
							CampointeiroChaveBanco();

							// Sabendo se Chave existe
							Scebanco.BuscarScebanco(0);

							int i = Scebanco.getRetornoBancoScebanco();

							if (i==1) {

								// Atualizar tela
								buscarbanco();
								DesativaFormJFin34710();  	   	   	   	  
							}
				}
			}
		});
		pl            .add (Formcodbanco, null);

		jButtonLookupBanco.setBounds(80,120,20,20);   
		jButtonLookupBanco.setVisible(true);
		jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");  
		jButtonLookupBanco.addActionListener(this);
		jButtonLookupBanco.setEnabled(true);
		jButtonLookupBanco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl                  .add(jButtonLookupBanco, null); 

		////////////////////////////////////////////////////////
		JLabel lblcodbancorazao = new JLabel("Descrição");  
		lblcodbancorazao .setBounds(120,100,90,20);           
		lblcodbancorazao .setVisible(true);
		lblcodbancorazao .setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodbancorazao .setForeground(new Color(26,32,183));
		pl            .add (lblcodbancorazao , null);   	  

		Formbanco.setBounds(120,120,350,20);
		Formbanco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
		Formbanco.addKeyListener(this);
		Formbanco.setVisible(true);
		Formbanco.addMouseListener(this);
		pl            .add (Formbanco, null);

		////////////////////// data inicial
		JLabel lblinicial = new JLabel("Data Vencimento Inicial");  
		lblinicial .setBounds(20,150,150,20);           
		lblinicial .setVisible(true);
		lblinicial .setFont(new Font("Dialog", Font.PLAIN, 12));
		lblinicial .setForeground(new Color(26,32,183));
		pl            .add (lblinicial , null);   	  

		// The field from the declaration is discarded here; later reads in LimparImagem and the
		// report branch use this instance.
		Forminicial  = CalendarFactory.createDateField();
		Forminicial.setBounds(20,170,100,20);
		Forminicial.setVisible(true);
		pl.add(Forminicial, null); 

		////////////////////// data final
		JLabel lblfinal = new JLabel("Data Vencimento Final");  
		lblfinal .setBounds(200,150,150,20);           
		lblfinal .setVisible(true);
		lblfinal .setFont(new Font("Dialog", Font.PLAIN, 12));
		lblfinal .setForeground(new Color(26,32,183));
		pl            .add (lblfinal , null);   	  

		Formfinal  = CalendarFactory.createDateField();
		Formfinal.setBounds(200,170,100,20);
		Formfinal.setVisible(true);
		pl.add(Formfinal, null); 

		////////////////////// Combobox Empresa
		JLabel lblempresa= new JLabel("Selecione");  
		lblempresa.setBounds(20,200,150,20);           
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26,32,183));
		pl.add(lblempresa , null);   	  

		Comboempresa.setBounds(20,220,150,20);
		Comboempresa.setVisible(true);
		Comboempresa.setEditable(false);
		// The drop-down shows at most two rows before scrolling.
		Comboempresa.setMaximumRowCount(2);	
		Comboempresa.addItemListener(new ItemListener()
		{
			// Swing fires this for both the deselected and the newly selected item, so the block
			// runs twice per change. Both runs read the current selection and apply the same
			// state. Choosing anything but the specific option clears the company buffer and locks
			// its fields and lookup button.
			public void itemStateChanged(ItemEvent e)
			{
				String pegar = (String) JFin34710.Comboempresa.getSelectedItem();
				if (pegar.equals("Empresa Específica"))
				{
					JFin34710.Formcodempresa.setEditable(true);
					JFin34710.Formempresa.setEditable(true);
					jButtonLookupEmpresa.setEnabled(true);
				}else{
					Sceemp.LimparVariavelSceemp();
					JFin34710.Formcodempresa.setEditable(false);
					JFin34710.Formempresa.setEditable(false);
					jButtonLookupEmpresa.setEnabled(false);
				}
			}
		});
		// The same rule is reapplied on focus gain and loss, so editability follows the combo even
		// when the selection was set in code without an item event.
		Comboempresa.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				String pegar = (String) JFin34710.Comboempresa.getSelectedItem();
				if (pegar.equals("Empresa Específica"))
				{
					JFin34710.Formcodempresa.setEditable(true);
					JFin34710.Formempresa.setEditable(true);
					jButtonLookupEmpresa.setEnabled(true);
				}else{
					Sceemp.LimparVariavelSceemp();
					JFin34710.Formcodempresa.setEditable(false);
					JFin34710.Formempresa.setEditable(false);
					jButtonLookupEmpresa.setEnabled(false);
				}
			}
		});
		Comboempresa.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				String pegar = (String) JFin34710.Comboempresa.getSelectedItem();
				if (pegar.equals("Empresa Específica"))
				{
					JFin34710.Formcodempresa.setEditable(true);
					JFin34710.Formempresa.setEditable(true);
					jButtonLookupEmpresa.setEnabled(true);
				}else{
					Sceemp.LimparVariavelSceemp();
					JFin34710.Formcodempresa.setEditable(false);
					JFin34710.Formempresa.setEditable(false);
					jButtonLookupEmpresa.setEnabled(false);
				}
			}
		});
		pl.add(Comboempresa, null); 

		////////////////////// Combobox Banco
		JLabel lblbanco = new JLabel("Todos Banco");  
		lblbanco.setBounds(200,200,150,20);           
		lblbanco.setVisible(true);
		lblbanco.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblbanco.setForeground(new Color(26,32,183));
		pl.add(lblbanco , null);   	  

		Combobanco.setBounds(200,220,120,20);
		Combobanco.setVisible(true);
		Combobanco.setEditable(false);
		Combobanco.setMaximumRowCount(2);	
		// Choosing any item other than "Específica" clears the bank buffer and locks the bank
		// code, description and lookup button.
		Combobanco.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				String pegar = (String) JFin34710.Combobanco.getSelectedItem();
				if (pegar.equals("Específica"))
				{
					JFin34710.Formcodbanco.setEditable(true);
					JFin34710.Formbanco.setEditable(true);
					jButtonLookupBanco.setEnabled(true);
				}else{
					Scebanco.limparVariavelScebanco();
					JFin34710.Formcodbanco.setEditable(false);
					JFin34710.Formbanco.setEditable(false);
					jButtonLookupBanco.setEnabled(false);
				}
			}
		});
		// This repeats the item-listener rule on focus changes, keeping the bank fields in step
		// with the current selection.
		Combobanco.addFocusListener(new FocusAdapter()
		{
			public void focusGained(FocusEvent e)
			{
				String pegar = (String) JFin34710.Combobanco.getSelectedItem();
				if (pegar.equals("Específica"))
				{
					JFin34710.Formcodbanco.setEditable(true);
					JFin34710.Formbanco.setEditable(true);
					jButtonLookupBanco.setEnabled(true);
				}else{
					Scebanco.limparVariavelScebanco();
					JFin34710.Formcodbanco.setEditable(false);
					JFin34710.Formbanco.setEditable(false);
					jButtonLookupBanco.setEnabled(false);
				}
			}
		});
		Combobanco.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				String pegar = (String) JFin34710.Combobanco.getSelectedItem();
				if (pegar.equals("Específica"))
				{
					JFin34710.Formcodbanco.setEditable(true);
					JFin34710.Formbanco.setEditable(true);
					jButtonLookupBanco.setEnabled(true);
				}else{
					Scebanco.limparVariavelScebanco();
					JFin34710.Formcodbanco.setEditable(false);
					JFin34710.Formbanco.setEditable(false);
					jButtonLookupBanco.setEnabled(false);
				}
			}
		});
		pl.add(Combobanco, null); 

		////////////////////// Botão visualizar  
		jButtonRelatorio.setBounds(90,270,200,17);
		jButtonRelatorio.setToolTipText("Clique para Visualizar o Relatório");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setFont(new Font("Dialog", Font.PLAIN, 11));
		jButtonRelatorio.setForeground(new Color(26,32,183));
		pl.add(jButtonRelatorio , null);

	    f.add(pl);
		f.setVisible(true);
		// LimparImagem runs after the frame is visible. It resets the buffers, selects the
		// specific options (which fires the item listeners), sets both dates to today, and moves
		// focus to the company code.
		LimparImagem();
		HabilitaFormJFin34710();
		// Requests focus for the company code field once more after LimparImagem, so the cursor
		// starts there.
		Formcodempresa.requestFocus();
	}   

	// ///////////////////////////////////////////////////////////////
	// //  Atualizando tela com dados do buffer do buffer
	// ///////////////////////////////////////////////////////////////
	public void buscarempresa()
	{
		String str = ""; 	
		// Copies the buffer into the screen after a search. For example, a buffered code 12
		// becomes the text "12", and razao fills the description.
		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodempresa.setText(str);
		Formempresa.setText(Sceemp.getrazao());
	}
	
	public void buscarbanco()
	{
		String str = ""; 	
		// The bank's displayed code is its codigo_contabil, the same value the report later
		// compares with scedupli.forma.
		str = Integer.toString(Scebanco.getcodigo_contabil());
		Formcodbanco.setText(str);
		Formbanco.setText(Scebanco.getdescricao());
	}
	
	public void LimparImagem()
	{
		Sceemp.LimparVariavelSceemp();	
		Scebanco.limparVariavelScebanco();	
		// With a non-editable combo, setSelectedItem changes the selection only if the string
		// equals an item in the list. When it does change, it also fires the item listeners before
		// the explicit settings below.
		Combobanco.setSelectedItem("Específica");
		Comboempresa.setSelectedItem("Empresa Específica");
		Formcodbanco.setEditable(true);
		Formbanco.setEditable(true);
		jButtonLookupBanco.setEnabled(true);
		Formcodempresa.setEditable(true);
		Formempresa.setEditable(true);
		jButtonLookupEmpresa.setEnabled(true);
		Formcodempresa.setText("");
		Formempresa.setText("");
		Formcodbanco.setText("");
		Formbanco.setText("");
		// Both dates default to Validacao.data_hoje_usuario, so until the user edits them the
		// report covers a single due day.
		Forminicial.setValue(Validacao.data_hoje_usuario);
		Formfinal.setValue(Validacao.data_hoje_usuario);
		Formcodempresa.requestFocus();
	}
	
	public void AtualizarTelaBufferEmpresa()
	{
		// Differs from CampointeiroChaveEmpresa in also copying the description into the buffer.
		// An empty code becomes key 0.
		String Formnulo = "";
		Formnulo = Formcodempresa.getText();
		if (Formnulo.length() == 0) {
		 
		    // Atualiza Chave primaria com Zero
			Sceemp.setcodigo_empresa(0);
		}else{
		     // Atualiza Corretamente
			int i = Integer.parseInt(Formcodempresa.getText());
			Sceemp.setcodigo_empresa(i);
		}	
	    Sceemp.setrazao(Formempresa.getText());		
	}
	
	public void AtualizarTelaBufferBanco()
	{
		// Writes the bank code, or 0 when the field is empty, plus the description into the bank
		// buffer before the report's existence check.
		String Formnulo = "";
		Formnulo = Formcodbanco.getText();
		if (Formnulo.length() == 0) {
		 
		    // Atualiza Chave primaria com Zero
			Scebanco.setcodigo_contabil(0);
		}else{
		     // Atualiza Corretamente
			int i = Integer.parseInt(Formcodbanco.getText());
			Scebanco.setcodigo_contabil(i);
		}	
	    Scebanco.setdescricao(Formbanco.getText());	
	}

	// ///////////////////////////////////////////////////////////////
	// //  Habilita e Desabilita o Form JFin34710
	// ///////////////////////////////////////////////////////////////
	public void  HabilitaFormJFin34710(){  
		// Unlocks the four code and description fields; it does not touch the combos or lookup
		// buttons.
		Formcodempresa.setEditable(true);
		Formempresa.setEditable(true);
		Formcodbanco.setEditable(true);
		Formbanco.setEditable(true);
	}

	public void  DesativaFormJFin34710(){
		Formcodempresa.setEditable(true);
		Formempresa.setEditable(true);	
		Formcodbanco.setEditable(true);
		Formbanco.setEditable(true);

	}

	// ///////////////////////////////////////////////////////////////
	// //  Validar Informação digitada nas caixas de texto de data
	// ///////////////////////////////////////////////////////////////
	public int ValidarDD(){
		int i = 0;

		return i;
	} 

	// ///////////////////////////////////////////////////////////////
	// //  Definindo campos chaves do arquivo
	// ///////////////////////////////////////////////////////////////
	public void CampointeiroChaveEmpresa()
	{
		// Writes only the key into the company buffer: 0 for an empty field, otherwise the parsed
		// digits. Every company search in this class calls this first.
		String Formnulo = "";
		Formnulo = Formcodempresa.getText();
		if (Formnulo.length() == 0) {
		 
		    // Atualiza Chave primaria com Zero
			Sceemp.setcodigo_empresa(0);
		}else{
		    int i = Integer.parseInt(Formcodempresa.getText());
	        Sceemp.setcodigo_empresa(i);
		}		
	}
	
	public void CampointeiroChaveBanco()
	{
		// Key-only counterpart for the bank buffer, used before each bank search or navigation.
		String Formnulo = "";
		Formnulo = Formcodbanco.getText();
		if (Formnulo.length() == 0) {
		 
		    // Atualiza Chave primaria com Zero
			Scebanco.setcodigo_contabil(0);
		}else{
		    int i = Integer.parseInt(Formcodbanco.getText());
	        Scebanco.setcodigo_contabil(i);
		}		
	}

	// ///////////////////////////////////////////////////////////////
	// //  keypreesed,keytyped ... com modificaçção nos botões 
	// ///////////////////////////////////////////////////////////////
	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e)
	{
		// Registered on the four code and description fields. The checks are independent ifs, but
		// only F2 and F6 return early. Navigation keys act on the component whose name is
		// "empresa" or "banco". In the two description fields, which have no such name, those keys
		// do nothing.
		int tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2) {  
			// The screen is report-only, so save via F2 is refused with a message and nothing else
			// runs.
			JOptionPane.showMessageDialog( null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F5) {  
			// F5 resets the whole form, the same as the clear toolbar button.
			LimparImagem();
			HabilitaFormJFin34710();
		}

		if (tecla == KeyEvent.VK_F6) {  
			JOptionPane.showMessageDialog( null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		}

		if (tecla == KeyEvent.VK_F7) {
			Component c = (Component) e.getSource();
		    String nomeobjecto = c.getName();

			if ("empresa".equals(nomeobjecto))
			{
					CampointeiroChaveEmpresa();
					// Navigation starts from the key currently typed. The buffer is copied to the
					// screen without checking a return code, so the fields show whatever the
					// buffer holds after the call.
					Sceemp.BuscarMenorSceemp(0);
					buscarempresa();
					DesativaFormJFin34710();
			}
			
			if ("banco".equals(nomeobjecto))
			{
					CampointeiroChaveBanco();
					Scebanco.BuscarMenorScebanco(0);
					buscarbanco();
					DesativaFormJFin34710();
			}			
		}

		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
		    String nomeobjecto = c.getName();

		    if ("empresa".equals(nomeobjecto))
			{
					CampointeiroChaveEmpresa();
					// F8 moves forward from the typed key, per the toolbar tooltip, and then
					// refreshes the company fields.
					Sceemp.BuscarMaiorSceemp(0);
					buscarempresa();
					DesativaFormJFin34710();
			}
		    
		    if ("banco".equals(nomeobjecto))
			{
					CampointeiroChaveBanco();
					Scebanco.BuscarMaiorScebanco(0);
					buscarbanco();
					DesativaFormJFin34710();
			}
			
		}

		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
		    String nomeobjecto = c.getName();

		    if ("empresa".equals(nomeobjecto))
			{
					CampointeiroChaveEmpresa();
					// F9 jumps to the last record of whichever buffer matches the source field's
					// name.
					Sceemp.FimarquivoSceemp(0);
					buscarempresa();
					DesativaFormJFin34710();
			}
			
		    if ("banco".equals(nomeobjecto))
			{
					CampointeiroChaveBanco();
					Scebanco.FimarquivoScebanco(0);
					buscarbanco();
					DesativaFormJFin34710();
			}			
		}

		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
		    String nomeobjecto = c.getName();

		    if ("empresa".equals(nomeobjecto))
			{
					CampointeiroChaveEmpresa();
					// F3 jumps to the first record, for the company or the bank depending on the
					// source field's name.
					Sceemp.InicioarquivoSceemp(0);
					buscarempresa();
					DesativaFormJFin34710();
			}
			
		    if ("banco".equals(nomeobjecto))
			{
					CampointeiroChaveBanco();
					Scebanco.InicioarquivoScebanco(0);
					buscarbanco();
					DesativaFormJFin34710();
			}			
		}


		// Enter looks up the bank key in the bank code field and the company key elsewhere.
		if (tecla ==  KeyEvent.VK_ENTER){

			Component c = (Component) e.getSource();
			// Enter in the bank code field searches banks and returns. From any other listened
			// field, including both description fields, Enter falls through to a company search
			// using the company code field.
			if ("banco".equals(c.getName()))
			{
				CampointeiroChaveBanco();
				Scebanco.BuscarScebanco(0);
				if (Scebanco.getRetornoBancoScebanco() == 1) {
					buscarbanco();
					DesativaFormJFin34710();
				}
				return;
			}

			// Chave Primária
			CampointeiroChaveEmpresa();

			// Sabendo se Chave existe
			Sceemp.BuscarSceemp(0);


			// A return value of 1 means the key was found; otherwise the screen is left unchanged.
			int i = Sceemp.getRetornoBancoSceemp();

			if (i == 1) {

				// Atualizar tela
				buscarempresa();
				DesativaFormJFin34710();	
			}
		}
	}

	// ///////////////////////////////////////////////////////////////
	// //  actionPerformed ... todos os botões
	// ///////////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent e)  
	{
		// Each if compares against one source object, so at most one branch matches per event.
		// Toolbar navigation always acts on the company buffer, unlike the function keys, which
		// follow the focused field.
		Object o = e.getSource(); 

		if (o == jButtonLookupEmpresa){
			// The string passed to the lookup screen is this screen's own identifier.
			Sceemp.criarTelaLookupEmpresa("JFin34710");		
		} 
		
		if (o == jButtonLookupBanco){
			Scebanco.criarTelaLookupBanco("JFin34710");		
		} 

		if (o == jButtonExcluir)
		{
			JOptionPane.showMessageDialog( null, "Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		} 

		if (o == jButtonSalvar)
		{
			JOptionPane.showMessageDialog( null, "Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
			return;
		} 
		if (o == jButtonLimpar)
		{
			LimparImagem();
			HabilitaFormJFin34710();
		} 
		if (o == jButtonAnterior)
		{
			// Typed company key into the buffer, step to the previous record, then show it; the
			// record fields are refreshed without checking the search result.
			CampointeiroChaveEmpresa();				
			// Buscar registro
			Sceemp.BuscarMenorSceemp(0);
			buscarempresa();
			DesativaFormJFin34710();
		} 
		if (o == jButtonProximo)
		{
			CampointeiroChaveEmpresa();				
			// Buscar registro
			Sceemp.BuscarMaiorSceemp(0);
			buscarempresa();
			DesativaFormJFin34710();
		} 
		if (o == jButtonUltimo)
		{
			CampointeiroChaveEmpresa();				
			// Buscar registro
			Sceemp.FimarquivoSceemp(0);
			buscarempresa();
			DesativaFormJFin34710();
		} 
		if (o == jButtonPrimeiro)
		{
			CampointeiroChaveEmpresa();				
			// Buscar registro
			Sceemp.InicioarquivoSceemp(0);  
			buscarempresa();
			DesativaFormJFin34710();
		} 

		if (o==jButtonRelatorio){

					// The wait cursor is set on the panel. The two validation returns and the
					// normal path each restore the default cursor.
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));					

					// variaveis
					int codempresa = 0;
					int codbanco   = 0;
					String pegarempresa ;
					String pegarbanco ;

					// procurando se empresa escolhida existe arquivo
					pegarempresa = (String) Comboempresa.getSelectedItem();
					// For a specific company, the code and description from the screen go into the
					// buffer and are searched. A return of 0 aborts with a message. The code is
					// then read back from the buffer after the search.
					if (pegarempresa.equals("Empresa Específica"))
					{
						AtualizarTelaBufferEmpresa();
						Sceemp.BuscarSceemp(0);
						int in = Sceemp.getRetornoBancoSceemp();
						if (in  == 0) {
				  	  	    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	   	   	   	   	  					      
								JOptionPane.showMessageDialog(null,"Selecione empresa","Operador",JOptionPane.ERROR_MESSAGE);
				  	    	return;
						}
						codempresa = Sceemp.getcodigo_empresa();
					}else{
						// Code 0 is never used in the SQL; for "all", the company condition is
						// simply left out.
						codempresa = 0;
					}

					// procurando se banco escolhido existe arquivo
					pegarbanco = (String) Combobanco.getSelectedItem();
					// The bank check follows the same pattern, using the "Específica" option text.
					if (pegarbanco.equals("Específica"))
					{
						AtualizarTelaBufferBanco();
						Scebanco.BuscarScebanco(0);
						int ine = Scebanco.getRetornoBancoScebanco();
						if (ine  == 0) {
				  	  	    pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	   	   	   	   	  					      
								JOptionPane.showMessageDialog(null,"Selecione banco","Operador",JOptionPane.ERROR_MESSAGE);
				  	    	return;
						}
						codbanco = Scebanco.getcodigo_contabil();
					}else{
						codbanco = 0;
					}

					// captura a data inicial escolhido pelo usuario (forminicial)
					Date data_inicial  = null;
					// The picker values are cast to Date and formatted by
					// Validacao.formato_postgres_data. The resulting strings are spliced into the
					// SQL as quoted literals.
					data_inicial = (Date)Forminicial.getValue();
					String FormataDataInicial = "";
	  		    	FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);

	  		    	// captura a data final escolhido pelo usuario (Formfinal)
					Date data_final  = null;
					data_final = (Date)Formfinal.getValue();
					String FormataDataFinal = "";
	  		    	FormataDataFinal = Validacao.formato_postgres_data.format(data_final);

	  		    	// Variavel SQL
					String sql = "";

					// Selects the client name, company name, bank description and the title's
					// number, installment, due date and value. Column names must match the fields
					// the compiled report expects.
					sql = sql + " select scecli.razao as scecli_razao , " ;
					sql = sql + " 	sceemp.razao as sceemp_razao , " ;
					sql = sql + " 	scebanco.descricao , "; 
					sql = sql + " 	scedupli.os_numero , scedupli.nr_dupli , scedupli.data_vencimento , scedupli.valor_titulo " ;
					// sceemp and scebanco appear in the comma list with no join of their own; the
					// WHERE conditions below tie them to scedupli.
					sql = sql + " from sceemp, scebanco, scedupli " ;
					sql = sql + " inner join scenota on scedupli.cod_empresa = scenota.cod_empresa and scedupli.tipo = scenota.tipo and scedupli.os_numero = scenota.os_numero " ;
					sql = sql + " inner join scecli on scecli.codigo = scenota.codigo " ; 
					// Keeps only type '30', unpaid ('N') titles with due dates between the two
					// picked dates, both ends included. If both dates are the same day, only
					// titles due that day match.
					sql = sql + " where scedupli.tipo = '30' and scedupli.liquidado = 'N' and scedupli.data_vencimento >= '"+FormataDataInicial+"' and scedupli.data_vencimento <= '"+FormataDataFinal+"' " ;
					sql = sql + " 	and scenota.cancelada = 'N' ";
					if (pegarempresa.equals("Empresa Específica")){
						// codempresa is an int, so this concatenation adds only digits to the
						// query.
						sql = sql + " 	and scedupli.cod_empresa = "+codempresa+" ";
					}
					sql = sql + " 	and sceemp.codigo_empresa = scedupli.cod_empresa " ;
					if (pegarbanco.equals("Específica")){
					  // Bank filtering compares the title's forma column with the bank's
					  // codigo_contabil.
					  sql = sql + " 	and scedupli.forma = "+codbanco+" ";
					}
					sql = sql + " 	and scebanco.codigo_contabil = scedupli.forma " ;
					// Sort order is company, bank, due date, client, order number, then
					// installment, so rows arrive grouped the way the report lists them.
					sql = sql + " order by sceemp.razao , scebanco.descricao , scedupli.data_vencimento , scecli.razao, scedupli.os_numero , scedupli.nr_dupli ; " ;

					// executa o sql
					ResultSet rsts = Conexao.execSQL(sql);

					// Wraps the open ResultSet so Jasper reads rows straight from it while
					// filling.
					JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);

					// define qual arquivo .jasper ser baixado
					String arquivo = "sce10000/relatorio/Sce34710.jasper";

					// Loads the compiled report from the classpath relative to its root, not
					// relative to this package.
					InputStream is = this.getClass().getClassLoader().getResourceAsStream(arquivo);

					HashMap parameters = new HashMap ();

					// Parameter keys must match the names declared in the report; the dates are
					// passed as the original Date objects, not as the formatted strings.
					parameters.put("usuario", Validacao.getUsuario());
					parameters.put("data_inicial",data_inicial);
					parameters.put("data_final",data_final);

					JasperPrint jasperPrint = null;
					try
					{ 
						// analisando arquivo .jasper
						jasperPrint = JasperFillManager.fillReport(is, parameters, jrRS); 
					}catch(JRException e1){ 
						JOptionPane.showMessageDialog(null,"JFin34710 - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE); 
					}catch (Exception e2){
						 JOptionPane.showMessageDialog(null,"JFin34710 - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
					}finally{
						try{
							// Closes the result set in finally, whether or not the fill succeeded.
							if(rsts != null) rsts.close();
						}catch(SQLException e1){
							e1.printStackTrace();
						}
					}

					// finaliando cursor wait, volta ao normal
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

					// No viewer opens when filling failed.
					if (jasperPrint == null) return;
					// mostrarndo relatório na tela
					JasperViewer jrviewer = new JasperViewer(jasperPrint,false);
					jrviewer.setVisible(true);
		
		} 
	}

	// ///////////////////////////////////////////////////////////////
	// //  keyReelased ... pra nada !
	// ///////////////////////////////////////////////////////////////
	public void keyReleased(KeyEvent e) {
	}

	// ///////////////////////////////////////////////////////////////
	// //  mouseClicked
	// ///////////////////////////////////////////////////////////////
	public void mouseClicked(MouseEvent e) {
		// Definindo texto que vai ter botao direito do mouse
		@SuppressWarnings("unused")
		int apertou_direito = e.getButton();

		// Right-click handling only. The cast holds because this listener is registered only on
		// JTextField components.
		if (e.getButton() == MouseEvent.BUTTON3)
		{
			// Creates Botao_Direito_Mouse with the clicked component and the click position.
			JTextComponent vai = (JTextComponent) e.getComponent();
			// Invocando Botao Direito do Mouse para todos os elementos da Tela
			Botao_Direito_Mouse BDM = new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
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
}
