package jalvato.classe;

import geral.classe.JOpec0004;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import welledex.classe.JOpec0230;

import dalnodex.classe.JOpec8001;

/**
 * Main menu window for the Jalvato module. Every setting and the menu bar go to the frame held in
 * f, which is created along with this object. Nothing here shows or configures this JFrame
 * subclass itself, so calls made on a Menu2000 instance as a frame do not reach the visible
 * window.
 */
public class Menu2000 extends JFrame{

	/** 
	 * Declarando as Variaveis
	 */
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	private JMenuBar jJMenuBarra = null;
	private JMenu jMenuArquivo = null;
	private JMenuItem jMenuItemArquivo_Saida = null;
	
	private JMenu jMenuCadastro = null;
	
	private JMenuItem jMenuItemCadastro_JOpec0069 = null;
	private JMenuItem jMenuItemCadastro_JOpec0070 = null;
	
	private JMenu jMenuProgramacao = null;
	private JMenuItem jMenuItemProgramacao_JOpec0175 = null;
	private JMenuItem jMenuItemProgramacao_JOpec6565 = null;
	private JMenuItem jMenuItemProgramacao_JOpec8773 = null;
	
	private JMenu jMenuItemProgramacao_AlteracaoProgramacao = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 = null;
	private JMenu jMenuItemProgramacao_AlteracaoGrade = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 = null;
	
	private JMenu jMenuItemProgramacao_AlteracaoMidia = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec0278 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec0378 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec0288 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec8827 = null;
	private JMenu jMenuItemProgramacao_AlteracaoMidia_Cancelamento = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 = null;
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 = null;
	
	private JMenu jMenuItemProgramacao_Programacao = null;
	private JMenuItem jMenuItemProgramacao_Programacao_JOpec9003 = null;
	private JMenuItem jMenuItemProgramacao_Programacao_JOpec0275 = null;
	
	private JMenuItem jMenuItemProgramacao_JOpec8627 = null;
	private JMenuItem jMenuItemProgramacao_JOpec8432 = null;
	private JMenuItem jMenuItemProgramacao_JOpec8427 = null;
	private JMenuItem jMenuItemProgramacao_JOpec8724 = null;
	
	private JMenu jMenuRelatorio = null;
	private JMenuItem jMenuItemRelatorio_JOpect456 = null;	
	private JMenuItem jMenuItemRelatorio_JOpec0077 = null;
	private JMenuItem jMenuItemRelatorio_JOpecd006 = null;
	private JMenuItem jMenuItemRelatorio_JOpecT007 = null;
	private JMenuItem jMenuItemRelatorio_JOpecd012 = null;
	private JMenuItem jMenuItemRelatorio_JOpec2548 = null;
	private JMenuItem jMenuItemRelatorio_JOpec0458 = null;
	private JMenuItem jMenuItemRelatorio_JOpec8001 = null;
	private JMenuItem jMenuItemRelatorio_JOpec8428 = null;
	
	private JMenu jMenuAdministracao = null;
	private JMenuItem jMenuItemAdministracao_JOpec0071 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0045 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0240 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0085 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0123 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0230 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0215 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0078 = null;
	private JMenuItem jMenuItemAdministracao_JOpec0234 = null;
	private JMenuItem jMenuItemAdministracao_JOpec8888 = null;

	private JMenu jMenuAjuda = null;
	private JMenuItem jMenuItemAjuda_JOpec0004 = null;

	private JMenu jMenuMusica = null;
	private JMenuItem jMenuItemMusica_JOpec0022 = null;
	private JMenuItem jMenuItemMusica_JOpec0024 = null;
	private JMenuItem jMenuItemMusica_JOpec0029 = null;
	private JMenuItem jMenuItemMusica_JOpec0021 = null;

	private JMenu jMenuTelespectadores = null;
	private JMenuItem jMenuTelespectadores_Pessoas_grupo = null;

	private JMenu jMenuItemProgramacao_Matriz = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec0212 = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec1227 = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec2227 = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec3227 = null;

	private JMenu jMenuItemCaracteristica_Programacao = null;
	private JMenuItem jMenuItemCaracteristica_Programacao_JOpec3527 = null;
	private JMenuItem jMenuItemCaracteristica_Programacao_JOpec3528 = null;

	/**
	 * Metodo que Cria Menu
	 *
	 */
	public void CriaMenu2000(){
		// The size must be set before the centring below, because the location is worked out from
		// getSize. If the size were set later, getSize would return 0x0 and the window's top-left
		// corner would land at the centre of the screen.
		f.setSize(800, 600);
		// Closing this window ends the whole JVM, together with every screen opened from the
		// menus.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		   	
	   	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();	
	   	Dimension windowSize = f.getSize();
	    // Centres the window on the primary screen, and the int cast truncates. Example: 1366x768
	    // gives x = (1366-800)/2 = 283 and y = (768-600)/2 = 84. A width of 1025 gives 225/2 =
	    // 112.5, which becomes 112. A screen smaller than 800x600 gives negative values, so the
	    // top-left of the window starts off-screen.
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);
	    
		f.setTitle("Jalvato - Sistema OPEC - Módulo Roteiro");
		// On a JFrame this sets the layout of the content pane. Components added to it, such as
		// pl, are placed and sized only by their own bounds.
		f.setLayout(null);
		// The size is fixed at 800x600, so the centring above and the absolute positions on the
		// content pane stay as computed.
		f.setResizable(false);
		// The bar comes from the lazy getter, so each call receives the same bar object.
		f.setJMenuBar(getJJMenuBarra());
      // The frame is shown before its background colour and the panel are applied.
      f.setVisible(true);

      // The background is set on the content pane, the area below the menu bar, after the frame
      // has been made visible.
      f.getContentPane().setBackground(new Color(107,136,204));

      // pl is added with no bounds set, and the content pane it goes into places children only by
      // their own bounds.
      pl.setLayout(null);
      pl.setVisible(true);

      // Adding pl again on a repeated call keeps it as a single child, because Swing removes a
      // component from its previous parent before adding it.
      f.add(pl);

	}
	/* 
	 * Metodo que cria a barra de Menu 
	 */
	private JMenuBar getJJMenuBarra() {
    // Built only on the first call and reused after that. Calling CriaMenu2000 again puts back the
    // same bar with the same admin decision, and no menu is rebuilt. The order of the add calls
    // below is the order of the menus across the bar, from left to right.
    if (jJMenuBarra == null) {
    	jJMenuBarra = new JMenuBar();
    	jJMenuBarra.add(getJMenuArquivo());
    	jJMenuBarra.add(getJMenuCadastro());
    	jJMenuBarra.add(getJMenuProgramacao());
    	jJMenuBarra.add(getJMenuRelatorio());
			// The Administrador Opec menu is added only when the user type is exactly "A",
			// compared case-sensitively. The value must be non-null here because equals is called
			// on it. The check runs once, when the bar is first built. The bar is then cached, so
			// a later change of user type does not add or remove this menu.
			if(Validacao.gettipo_usuario().equals("A")){
	 			jJMenuBarra.add(getjMenuAdministracao());
			}
			jJMenuBarra.add(getjMenuAjuda());
			jJMenuBarra.add(getjMenuMusica());
			jJMenuBarra.add(getjMenuTelespectadores());
    }
		return jJMenuBarra;
	}
	/*
	 * Subemno Arquivo
	 */
	private JMenu getJMenuArquivo() {
		// Lazy getters like this one build the component once and return the cached instance after
		// that. A Swing component has only one parent, so adding the same returned item to a
		// second menu would take it out of the first.
		if (jMenuArquivo == null) {
			jMenuArquivo = new JMenu("Arquivo");
			// Every menu and item in this class sets the same blue foreground and the Dialog plain
			// 12 font one by one. A style change must be repeated in every getter, because nothing
			// here shares these values.
			jMenuArquivo.setForeground(new Color(26, 32, 183));
			jMenuArquivo.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuArquivo.add(getJMenuItemArquivo_Saida());
		}
		return jMenuArquivo;
	}
	/*
	 * Item do Menu Sair
	 */
	private JMenuItem getJMenuItemArquivo_Saida() {
		// Built once. The exit listener is registered only on the first call, so it is never
		// attached twice.
		if (jMenuItemArquivo_Saida == null) {
			jMenuItemArquivo_Saida = new JMenuItem("Sair");
			jMenuItemArquivo_Saida.setForeground(new Color(26, 32, 183));
			jMenuItemArquivo_Saida.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Uses mousePressed, as every item in this class does, instead of an ActionListener.
			// So the item reacts to a mouse press only. Keyboard selection of a menu item fires
			// action events, not mouse events, so it does nothing here.
			jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter(){
				public void mousePressed(MouseEvent e){
					// Ends the JVM at once, with status 0. It does not go through the frame's
					// close handling, and any other open screens are gone without their own close
					// events.
					System.exit(0);
				}
				});
		}
		return jMenuItemArquivo_Saida;
	}
	/*
	 * Submenu Cadastro Geral
	 */
	private JMenu getJMenuCadastro() {
		// The two registration items appear in the order added: gênero first, then programas.
		if(jMenuCadastro == null){
			jMenuCadastro = new JMenu("Cadastro Geral");
			jMenuCadastro.setForeground(new Color(26, 32, 183));
			jMenuCadastro.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuCadastro.add(getJMenuItemCadastro_JOpec0069());
			jMenuCadastro.add(getJMenuItemCadastro_JOpec0070());
		}
		return jMenuCadastro;
	}
	/*
	 * Item do menu Cadastro de Genero
	 */
	private JMenuItem getJMenuItemCadastro_JOpec0069() {
		if (jMenuItemCadastro_JOpec0069 == null) {
			jMenuItemCadastro_JOpec0069 = new JMenuItem("JOpec0069 - Cadastro de Gênero de Programas");
			jMenuItemCadastro_JOpec0069.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_JOpec0069.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Pattern for every item below. Each press builds a new screen object and calls its
			// creation method. Nothing keeps or reuses the instance, so pressing twice opens two
			// independent screens. The local variable has the same name as its class and only
			// hides the class name within this method.
			jMenuItemCadastro_JOpec0069.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0069 JOpec0069 = new JOpec0069();
					JOpec0069.criarTelaOpec0069();
				}
			});
		}
		return jMenuItemCadastro_JOpec0069;
	}
	/*
	 * Item do menu Cadastro de Programas
	 */
	private JMenuItem getJMenuItemCadastro_JOpec0070() {
		if (jMenuItemCadastro_JOpec0070 == null) {
			jMenuItemCadastro_JOpec0070 = new JMenuItem("JOpec0070 - Cadastro de Programas");
			jMenuItemCadastro_JOpec0070.setForeground(new Color(26, 32, 183));
			jMenuItemCadastro_JOpec0070.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_JOpec0070.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0070 JOpec0070 = new JOpec0070();
					JOpec0070.criarTelaOpec0070();
				}
			});
		}
		return jMenuItemCadastro_JOpec0070;
	}
	/*
	 * Submenu programacao
	 */
	private JMenu getJMenuProgramacao() {
		// Programação Diária mixes direct items with three nested submenus. The add order below is
		// the order the user sees.
		if (jMenuProgramacao == null) {
			jMenuProgramacao = new JMenu("Programação Diária");
			jMenuProgramacao.setForeground(new Color(26, 32, 183));
			jMenuProgramacao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec0175());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec6565());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8773());
			// These three entries are submenus, not items, placed between the direct items 8773
			// and 8627. Their builders have no get prefix, unlike the item getters.
			jMenuProgramacao.add(jMenuItemProgramacao_AlteracaoProgramacao());
			jMenuProgramacao.add(jMenuItemProgramacao_AlteracaoMidia());
			jMenuProgramacao.add(jMenuItemProgramacao_Programacao());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8627());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8432());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8427());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8724());
		}
		return jMenuProgramacao;
	}
	/*
	 * Item do menu Roteiro Programacao
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec0175() {
		if (jMenuItemProgramacao_JOpec0175 == null) {
			jMenuItemProgramacao_JOpec0175 = new JMenuItem("JOpec0175 - Roteiro Programação");
			jMenuItemProgramacao_JOpec0175.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec0175.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec0175.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0175 JOpec0175 = new JOpec0175();
					JOpec0175.criarTelaOpec0175();
				}
			});
		}
		return jMenuItemProgramacao_JOpec0175;
	}
	/*
	 * Item do menu Gera Arquivo Roteiro de Programacao
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec6565() {
		if (jMenuItemProgramacao_JOpec6565 == null) {
			jMenuItemProgramacao_JOpec6565 = new JMenuItem("JOpec6565 - Gera Arquivo Roteiro de Programação");
			jMenuItemProgramacao_JOpec6565.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec6565.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec6565.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec6565 JOpec6565 = new JOpec6565();
					JOpec6565.criarTelaOpec6565();
				}
			});
		}
		return jMenuItemProgramacao_JOpec6565;
	}
	/*
	 * Item do menu Encaixe Indeterminados Diario
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec8773() {
		if (jMenuItemProgramacao_JOpec8773 == null) {
			jMenuItemProgramacao_JOpec8773 = new JMenuItem("JOpec8773 - Encaixe Indeterminados Diário");
			jMenuItemProgramacao_JOpec8773.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec8773.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8773.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8773 JOpec8773 = new JOpec8773();
					JOpec8773.criarTelaOpec8773();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8773;
	}
	/*
	 *  Subemnu Alteração Programação
	 */
	private JMenu jMenuItemProgramacao_AlteracaoProgramacao() {
		// This submenu holds three items and then the grade submenu, in that order.
		if (jMenuItemProgramacao_AlteracaoProgramacao == null) {
			jMenuItemProgramacao_AlteracaoProgramacao = new JMenu("Alteração Programação");
			jMenuItemProgramacao_AlteracaoProgramacao.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec9005());
			jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec8100());
			jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec8434());
			// The grade submenu is nested inside Alteração Programação as its last entry. Its
			// items use fields named AlteracaoProgramacao, even though they are shown under the
			// grade submenu.
			jMenuItemProgramacao_AlteracaoProgramacao.add(getjMenuItemProgramacao_AlteracaoGrade());
		}
		return jMenuItemProgramacao_AlteracaoProgramacao;
	}
	/*
	 * Item do menu Horario Programa
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec9005() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 = new JMenuItem("JOpec9005 - Horário Programa");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec9005 JOpec9005 = new JOpec9005();
					JOpec9005.criarTelaOpec9005();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005;
	}
	/*
	 * Item do menu Cancela Execucao Programa
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec8100() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 = new JMenuItem("JOpec8100 - Cancela Execução Programa");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8100 JOpec8100 = new JOpec8100();
					JOpec8100.criarTelaOpec8100();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100;
	}


	/*
	 * Item do menu Descarrega na Faixa
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec8434() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 = new JMenuItem("JOpec8434 - Descarrega na Faixa");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8434 JOpec8434 = new JOpec8434();
					JOpec8434.criarTelaOpec8434();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434;
	}
	/*
	 * Submenu Alteracao de grade de programacao
	 */
	private JMenu getjMenuItemProgramacao_AlteracaoGrade() {
		// Holds the four break items followed by the general grade change, all shown under
		// Alteração Grade Programação.
		if (jMenuItemProgramacao_AlteracaoGrade == null) {
			jMenuItemProgramacao_AlteracaoGrade = new JMenu("Alteração Grade Programação");
			jMenuItemProgramacao_AlteracaoGrade.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoGrade.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7701());
			jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7702());
			jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7703());
			jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7704());
			jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7705());
			// JOpec7000 is added last, after the break items, although its field is declared
			// before them.
			jMenuItemProgramacao_AlteracaoGrade.add(getJMenuItemProgramacao_Alteracao_JOpec7000());
		}
		return jMenuItemProgramacao_AlteracaoGrade;
	}
	/*
	 * Item do menu Diminui Tempo de Break
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7701() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701 = new JMenuItem("JOpec7701 - Diminui Tempo de Break");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec7701 JOpec7701 = new JOpec7701();
					JOpec7701.criarTelaOpec7701();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7701;
	}
	/*
	 * Item do menu Aumenta Tempo de Break
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7702() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702 = new JMenuItem("JOpec7702 - Aumenta Tempo de Break");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec7702 JOpec7702 = new JOpec7702();
					JOpec7702.criarTelaOpec7702();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7702;
	}
	/*
	 * Item do menu Incluir Break Programacao
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7703() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703 = new JMenuItem("JOpec7703 - Incluir Break Programação");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec7703 JOpec7703 = new JOpec7703();
					JOpec7703.criarTelaOpec7703();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7703;
	}
	/*
	 * Item do menu Excluir Break Programacao
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7704() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704 = new JMenuItem("JOpec7704 - Excluir Break Programação");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec7704 JOpec7704 = new JOpec7704();
					JOpec7704.criarTelaOpec7704();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7704;
	}
	/*
	 * Item do menu Excluir Todos Breaks Programa
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7705() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705 = new JMenuItem("JOpec7705 - Excluir Todos Break's Programa");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec7705 JOpec7705 = new JOpec7705();
					JOpec7705.criarTelaOpec7705();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7705;
	}
	/*
	 * Item do menu Alteracao Grade Programacao
	 */
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7000() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 = new JMenuItem("JOpec7000 - Alteração Grade Programação");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec7000 JOpec7000 = new JOpec7000();
					JOpec7000.criarTelaOpec7000();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000;
	}
	/*
	 * Submenu Alteracao Midia
	 */
	private JMenu jMenuItemProgramacao_AlteracaoMidia() {
		// Labelled Alteração Autorização Veiculação, even though its field names say Midia.
		if (jMenuItemProgramacao_AlteracaoMidia == null) {
			jMenuItemProgramacao_AlteracaoMidia = new JMenu("Alteração Autorização Veiculação");
			jMenuItemProgramacao_AlteracaoMidia.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec0278());
			jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec0378());
			// JOpec0288 is added before JOpec8827, although its getter is declared after it.
			jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec0288());
			jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec8827());
			// The separator keeps the cancellation submenu apart from the four alteration items
			// above it.
			jMenuItemProgramacao_AlteracaoMidia.addSeparator();
			jMenuItemProgramacao_AlteracaoMidia.add(jMenuItemProgramacao_AlteracaoMidia_Cancelamento());
				
		}
		return jMenuItemProgramacao_AlteracaoMidia;
	}
	/*
	 * Item do menu Alteracao Titulos
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec0278() {
		if (jMenuItemProgramacao_AlteracaoMidia_JOpec0278 == null) {
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278 = new JMenuItem("JOpec0278 - Alteração Títulos");
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0278 JOpec0278 = new JOpec0278();
					JOpec0278.criarTelaOpec0278();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_JOpec0278;
	}
	/*
	 * Item do menu Correcao de Titulos
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec0378() {
		if (jMenuItemProgramacao_AlteracaoMidia_JOpec0378 == null) {
			jMenuItemProgramacao_AlteracaoMidia_JOpec0378 = new JMenuItem("JOpec0378 - Correção de  Títulos");
			jMenuItemProgramacao_AlteracaoMidia_JOpec0378.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0378.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0378.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0378 JOpec0378 = new JOpec0378();
					JOpec0378.criarTelaOpec0378();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_JOpec0378;
	}
	/*
	 * Item do menu Exclui Insercoes Remanejamento
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec8827() {
		if (jMenuItemProgramacao_AlteracaoMidia_JOpec8827 == null) {
			jMenuItemProgramacao_AlteracaoMidia_JOpec8827 = new JMenuItem("JOpec8827 - Exclui Inserções Remanejamento");
			jMenuItemProgramacao_AlteracaoMidia_JOpec8827.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_JOpec8827.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_JOpec8827.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8827 JOpec8827 = new JOpec8827();
					JOpec8827.criarTelaOpec8827();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_JOpec8827;
	}
	/*
	 * Item do menu Alteracao Titulos/Tempo
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec0288() {
		if (jMenuItemProgramacao_AlteracaoMidia_JOpec0288 == null) {
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288 = new JMenuItem("JOpec0288 - Alteração Títulos/Tempo");
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0288 JOpec0288 = new JOpec0288();
					JOpec0288.criarTelaOpec0288();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_JOpec0288;
	}
	
	/**
	 * Cancellation submenu, shown after the separator in Alteração Autorização Veiculação. It
	 * holds four items that differ only in the screen each one opens.
	 */
	private JMenu jMenuItemProgramacao_AlteracaoMidia_Cancelamento() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento = new JMenu("Cancelamento Autorização");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004());
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104());
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204());
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304());
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento;
	}
	
	/**
	 * Cancellation by authorization. This is the first entry of the cancellation submenu.
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 = new JMenuItem("JOpec9004 - Autorização");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec9004 JOpec9004 = new JOpec9004();
					JOpec9004.criarTelaOpec9004();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004;
	}
	
	/**
	 * Cancellation by authorization and program.
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 = new JMenuItem("JOpec9104 - Autorização/Programa");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec9104 JOpec9104 = new JOpec9104();
					JOpec9104.criarTelaOpec9104();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104;
	}
	
	/**
	 * Cancellation by authorization and title.
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 = new JMenuItem("JOpec9204 - Autorização/Título");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec9204 JOpec9204 = new JOpec9204();
					JOpec9204.criarTelaOpec9204();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204;
	}
	
	/**
	 * Cancellation by authorization, title and program. This is the last entry of the cancellation
	 * submenu.
	 */
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 = new JMenuItem("JOpec9304 - Autorização/Título/Programa");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec9304 JOpec9304 = new JOpec9304();
					JOpec9304.criarTelaOpec9304();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304;
	}
	/**
	 * Programação Executada submenu with two execution screens, general first and per program
	 * second.
	 */
	private JMenu jMenuItemProgramacao_Programacao() {
		if (jMenuItemProgramacao_Programacao == null) {
			jMenuItemProgramacao_Programacao = new JMenu("Programação Executada");
			jMenuItemProgramacao_Programacao.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Programacao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Programacao.add(getJMenuItemProgramacao_Programacao_JOpec9003());
			jMenuItemProgramacao_Programacao.add(getJMenuItemProgramacao_Programacao_JOpec0275());
		}

		return jMenuItemProgramacao_Programacao;
	}
	/*
	 * Item do menu Execucao Programacao Diaria Geral
	 */
	private JMenuItem getJMenuItemProgramacao_Programacao_JOpec9003() {
		if (jMenuItemProgramacao_Programacao_JOpec9003 == null) {
			jMenuItemProgramacao_Programacao_JOpec9003 = new JMenuItem("JOpec9003 - Execução Programação Diária Geral");
			jMenuItemProgramacao_Programacao_JOpec9003.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Programacao_JOpec9003.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Programacao_JOpec9003.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec9003 JOpec9003 = new JOpec9003();
					JOpec9003.criarTelaOpec9003();
				}
			});
		}
		return jMenuItemProgramacao_Programacao_JOpec9003;
	}
	/*
	 * Item do menu Execucao Programacao Diaria Programa
	 */
	private JMenuItem getJMenuItemProgramacao_Programacao_JOpec0275() {
		if (jMenuItemProgramacao_Programacao_JOpec0275 == null) {
			jMenuItemProgramacao_Programacao_JOpec0275 = new JMenuItem("JOpec0275 - Execução Programação Diária Programa");
			jMenuItemProgramacao_Programacao_JOpec0275.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Programacao_JOpec0275.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Programacao_JOpec0275.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0275 JOpec0275 = new JOpec0275();
					JOpec0275.criarTelaOpec0275();
				}
			});
		}
		return jMenuItemProgramacao_Programacao_JOpec0275;
	}
	/*
	 * Item do menu Localizacao Midias/Emissora
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec8627() {
		if (jMenuItemProgramacao_JOpec8627 == null) {
			jMenuItemProgramacao_JOpec8627 = new JMenuItem("JOpec8627 - Localização Mídias/Emissora");
			jMenuItemProgramacao_JOpec8627.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec8627.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8627.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8627 JOpec8627 = new JOpec8627();
					JOpec8627.criarTelaOpec8627();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8627;
	}
	/*
	 * Item do menu Localizacao Autorizacao
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec8432() {
		if (jMenuItemProgramacao_JOpec8432 == null) {
			jMenuItemProgramacao_JOpec8432 = new JMenuItem("JOpec8432 - Localização Autorização");
			jMenuItemProgramacao_JOpec8432.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec8432.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8432.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8432 JOpec8432 = new JOpec8432();
					JOpec8432.criarTelaOpec8432();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8432;
	}
	/*
	 * Item do menu Insercoes em Remanejamento
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec8427() {
		if (jMenuItemProgramacao_JOpec8427 == null) {
			jMenuItemProgramacao_JOpec8427 = new JMenuItem("JOpec8427 - Inserções em Remanejamento");
			jMenuItemProgramacao_JOpec8427.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec8427.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8427.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8427 JOpec8427 = new JOpec8427();
					JOpec8427.criarTelaOpec8427();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8427;
	}
	/*
	 * Item do menu Titulos Ativos
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec8724() {
		if (jMenuItemProgramacao_JOpec8724 == null) {
			jMenuItemProgramacao_JOpec8724 = new JMenuItem("JOpec8724 - Títulos Ativos");
			jMenuItemProgramacao_JOpec8724.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec8724.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8724.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8724 JOpec8724 = new JOpec8724();
					JOpec8724.criarTelaOpec8724();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8724;
	}

	/*
	 * Submenu relatorio
	 */
	private JMenu getJMenuRelatorio() {
		// Relatórios is added after Programação Diária, so it sits fourth on the bar.
		if (jMenuRelatorio == null) {
			jMenuRelatorio = new JMenu("Relatórios");
			jMenuRelatorio.setForeground(new Color(26, 32, 183));
			jMenuRelatorio.setFont(new Font("Dialog", Font.PLAIN, 12));

			// The display order follows these add calls, not the order in which the getters are
			// declared below. Separators split the menu into groups: two roteiro items, then four
			// single-item groups, then the last three items.
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpect456());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0458());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0077());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpecd006());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpecT007());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpecd012());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec2548());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec8001());
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec8428());
		}
		return jMenuRelatorio;
	}
	/*
	 * Item do menu Roteiro de Programacao
	 */
	private JMenuItem getJMenuItemRelatorio_JOpect456() {
		if (jMenuItemRelatorio_JOpect456 == null) {
			jMenuItemRelatorio_JOpect456 = new JMenuItem("JOpect456 - Roteiro de Programação");
			jMenuItemRelatorio_JOpect456.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpect456.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpect456.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpect456 JOpect456 = new JOpect456();
					JOpect456.criarTelaOpect456();
				}
			});
		}
		return jMenuItemRelatorio_JOpect456;
	}
	/*
	 * Item do menu Relacao de Blocos Comerciais
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec0077() {
		if (jMenuItemRelatorio_JOpec0077 == null) {
			jMenuItemRelatorio_JOpec0077 = new JMenuItem("JOpec0077 - Relação de Blocos Comerciais");
			jMenuItemRelatorio_JOpec0077.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec0077.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec0077.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0077 JOpec0077 = new JOpec0077();
					JOpec0077.criarTelaOpec0077();
				}
			});
		}
		return jMenuItemRelatorio_JOpec0077;
	}
	/*
	 * Item do menu Capa de Programacao
	 */
	private JMenuItem getJMenuItemRelatorio_JOpecd006() {
		if (jMenuItemRelatorio_JOpecd006 == null) {
			jMenuItemRelatorio_JOpecd006 = new JMenuItem("JOpecd006 - Capa de Programação");
			jMenuItemRelatorio_JOpecd006.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpecd006.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpecd006.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpecd006 JOpecd006 = new JOpecd006();
					JOpecd006.criarTelaOpecd006();
				}
			});
		}
		return jMenuItemRelatorio_JOpecd006;
	}
	/*
	 * Item do menu Comprovante de Exibicao
	 */
	private JMenuItem getJMenuItemRelatorio_JOpecT007() {
		if (jMenuItemRelatorio_JOpecT007 == null) {
			jMenuItemRelatorio_JOpecT007 = new JMenuItem("JOpecT007 - Comprovante de Exibição");
			jMenuItemRelatorio_JOpecT007.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpecT007.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpecT007.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpecT007 JOpecT007 = new JOpecT007();
					JOpecT007.criarTelaOpecT007();
				}
			});
		}
		return jMenuItemRelatorio_JOpecT007;
	}
	/*
	 * Item do menu Disponibilidade Mensal de Encaixe
	 */
	private JMenuItem getJMenuItemRelatorio_JOpecd012() {
		if (jMenuItemRelatorio_JOpecd012 == null) {
			jMenuItemRelatorio_JOpecd012 = new JMenuItem("JOpecd012 - Disponibilidade Mensal de Encaixe");
			jMenuItemRelatorio_JOpecd012.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpecd012.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpecd012.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpecd012 JOpecd012 = new JOpecd012();
					JOpecd012.criarTelaOpecd012();
				}
			});
		}
		return jMenuItemRelatorio_JOpecd012;
	}
	/*
	 * Item do menu Indeterminados Diarios
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec2548() {
		if (jMenuItemRelatorio_JOpec2548 == null) {
			jMenuItemRelatorio_JOpec2548 = new JMenuItem("JOpec2548 - Indeterminados Diários");
			jMenuItemRelatorio_JOpec2548.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec2548.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec2548.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec2548 JOpec2548 = new JOpec2548();
					JOpec2548.criarTelaOpec2548();
				}
			});
		}
		return jMenuItemRelatorio_JOpec2548;
	}
	/*
	 * Item do menu Solicitacao de Gravacao
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec8001() {
		if (jMenuItemRelatorio_JOpec8001 == null) {
			jMenuItemRelatorio_JOpec8001 = new JMenuItem("JOpec8001 - Solicitação de Gravação");
			jMenuItemRelatorio_JOpec8001.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec8001.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec8001.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// JOpec8001 resolves through the dalnodex.classe import, not from this
					// package.
					JOpec8001 JOpec8001 = new JOpec8001();
					JOpec8001.criarTelaOpec8001();
				}
			});
		}
		return jMenuItemRelatorio_JOpec8001;
	}
	/*
	 * Item do menu Ocorrencia Programacao Tecnica
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec8428() {
		if (jMenuItemRelatorio_JOpec8428 == null) {
			jMenuItemRelatorio_JOpec8428 = new JMenuItem("JOpec8428 - Ocorrência Programação Técnica");
			jMenuItemRelatorio_JOpec8428.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec8428.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec8428.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8428 JOpec8428 = new JOpec8428();
					JOpec8428.criarTelaOpec8428();
				}
			});
		}
		return jMenuItemRelatorio_JOpec8428;
	}
	/*
	 * Item do menu Roteiro Word
	 */
	private JMenuItem getJMenuItemRelatorio_JOpec0458() {
		if (jMenuItemRelatorio_JOpec0458 == null) {
			jMenuItemRelatorio_JOpec0458 = new JMenuItem("JOpec0458 - Roteiro Word");
			jMenuItemRelatorio_JOpec0458.setForeground(new Color(26, 32, 183));
			jMenuItemRelatorio_JOpec0458.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec0458.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0458 JOpec0458 = new JOpec0458();
					JOpec0458.criarTelaOpec0458();
				}
			});
		}
		return jMenuItemRelatorio_JOpec0458;
	}

	/*
	 * Submeu Administração
	 */
	private JMenu getjMenuAdministracao() {
		// Built only when the user type check above passes. Otherwise this getter is never called
		// and the admin items are never created.
		if (jMenuAdministracao == null) {
			jMenuAdministracao = new JMenu("Administrador Opec");
			jMenuAdministracao.setForeground(new Color(26, 32, 183));
			jMenuAdministracao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0071());
			// Separators divide the admin menu into four groups: emissoras; error origin and error
			// table; the six configuration items; and the monthly availability generation.
			jMenuAdministracao.addSeparator();
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0240());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0045());
			jMenuAdministracao.addSeparator();
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0085());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0123());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0230());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0215());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0078());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0234());
			jMenuAdministracao.addSeparator();
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec8888());
		}
		return jMenuAdministracao;
	}

	/*
	 * Item do menu Emissora
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0071() {
		if (jMenuItemAdministracao_JOpec0071 == null) {
			jMenuItemAdministracao_JOpec0071 = new JMenuItem("JOpec0071 - Cadastro de Emissoras");
			jMenuItemAdministracao_JOpec0071.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0071.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0071.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0071 JOpec0071 = new JOpec0071();
					JOpec0071.criarTelaOpec0071();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0071;
	}
	/*
	 * Item do menu Tabela de Erro
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0045() {
		if (jMenuItemAdministracao_JOpec0045 == null) {
			jMenuItemAdministracao_JOpec0045 = new JMenuItem("JOpec0045 - Tabela de Erros");
			jMenuItemAdministracao_JOpec0045.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0045.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0045.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0045 JOpec0045 = new JOpec0045();
					JOpec0045.criarTelaOpec0045();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0045;
	}
	/*
	 * Item do menu Tabela Origem Error
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0240() {
		if (jMenuItemAdministracao_JOpec0240 == null) {
			jMenuItemAdministracao_JOpec0240 = new JMenuItem("JOpec0240 - Origem Erros");
			jMenuItemAdministracao_JOpec0240.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0240.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0240.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0240 JOpec0240 = new JOpec0240();
					JOpec0240.criarTelaOpec0240();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0240;
	}
	/*
	 * Item do menu Tempo de Veiculacao
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0085() {
		if (jMenuItemAdministracao_JOpec0085 == null) {
			jMenuItemAdministracao_JOpec0085 = new JMenuItem("JOpec0085 - Tempo de Veiculação");
			jMenuItemAdministracao_JOpec0085.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0085.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0085.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0085 JOpec0085 = new JOpec0085();
					JOpec0085.criarTelaOpec0085();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0085;
	}
	/*
	 * Item do menu Produto Critico
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0123() {
		if (jMenuItemAdministracao_JOpec0123 == null) {
			jMenuItemAdministracao_JOpec0123 = new JMenuItem("JOpec0123 - Produtos Críticos");
			jMenuItemAdministracao_JOpec0123.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0123.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0123.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0123 JOpec0123 = new JOpec0123();
					JOpec0123.criarTelaOpec0123();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0123;
	}
	/*
	 * Item do menu Tipos de Faturamento
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0230() {
		if (jMenuItemAdministracao_JOpec0230 == null) {
			jMenuItemAdministracao_JOpec0230 = new JMenuItem("JOpec0230 - Tipos de Faturamento");
			jMenuItemAdministracao_JOpec0230.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0230.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0230.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// JOpec0230 resolves through the welledex.classe import, not from this
					// package. Moving or renaming that class changes which screen opens here.
					JOpec0230 JOpec0230 = new JOpec0230();
					JOpec0230.criarTelaOpec0230();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0230;
	}
	/*
	 * Item do menu Parametros
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0215() {
		if (jMenuItemAdministracao_JOpec0215 == null) {
			jMenuItemAdministracao_JOpec0215 = new JMenuItem("JOpec0215 - Parâmetros Opec");
			jMenuItemAdministracao_JOpec0215.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0215.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0215.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0215 JOpec0215 = new JOpec0215();
					JOpec0215.criarTelaOpec0215();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0215;
	}
	/*
	 * Item do menu Enderecos Digitais
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0078() {
		if (jMenuItemAdministracao_JOpec0078 == null) {
			jMenuItemAdministracao_JOpec0078 = new JMenuItem("JOpec0078 - Endereços Digitais");
			jMenuItemAdministracao_JOpec0078.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0078.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0078.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0078 JOpec0078 = new JOpec0078();
					JOpec0078.criarTelaOpec0078();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0078;
	}
	/*
	 * Item do menu Tipo de Insercao
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0234() {
		if (jMenuItemAdministracao_JOpec0234 == null) {
			jMenuItemAdministracao_JOpec0234 = new JMenuItem("JOpec0234 - Tipo de Inserção");
			jMenuItemAdministracao_JOpec0234.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec0234.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0234.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0234 JOpec0234 = new JOpec0234();
					JOpec0234.criarTelaOpec0234();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0234;
	}
	
	/*
	 * Item do menu Gera Disponibilidade Mensal
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec8888() {
		if (jMenuItemAdministracao_JOpec8888 == null) {
			jMenuItemAdministracao_JOpec8888 = new JMenuItem("JOpec8888 - Gera Disponibilidade Mensal");
			jMenuItemAdministracao_JOpec8888.setForeground(new Color(26, 32, 183));
			jMenuItemAdministracao_JOpec8888.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec8888.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec8888 JOpec8888 = new JOpec8888();
					JOpec8888.criarTelaOpec8888();
				}
			});
		}
		return jMenuItemAdministracao_JOpec8888;
	}
	

	/*
	 * Submenu Ajuda
	 */
	private JMenu getjMenuAjuda() {
		if (jMenuAjuda == null) {
			// The fields and methods are named Ajuda, but the menu is labelled Manutenção and
			// holds only the Usuários item.
			jMenuAjuda = new JMenu("Manutenção");
			jMenuAjuda.setForeground(new Color(26, 32, 183));
			jMenuAjuda.setFont(new Font("Dialog", Font.PLAIN, 12));
				jMenuAjuda.add(getJMenuItemAjuda_JOpec0004());
		}
		return jMenuAjuda;
	}
	/*
	 * Item do Menu Manutenção
	 */
	private JMenuItem getJMenuItemAjuda_JOpec0004() {
		if (jMenuItemAjuda_JOpec0004 == null) {
			// The label names user maintenance, while the class opened is JOpec0004 from
			// geral.classe.
			jMenuItemAjuda_JOpec0004 = new JMenuItem("JOpec0004 - Usuários");
			jMenuItemAjuda_JOpec0004.setForeground(new Color(26, 32, 183));
			jMenuItemAjuda_JOpec0004.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAjuda_JOpec0004.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// Unlike the other items, this one only constructs the object and calls no
					// creation method afterwards. Whatever the JOpec0004 constructor does is all
					// that happens on the press. This class comes from the geral.classe import.
					new JOpec0004();
				}
			});
		}
		return jMenuItemAjuda_JOpec0004;
	}
	/*
	 * Submenu Musicas
	 */
	private JMenu getjMenuMusica() {
		// Músicas holds four direct items and then two submenus, in the order added below.
		if (jMenuMusica == null) {
			jMenuMusica = new JMenu("Músicas");
			jMenuMusica.setForeground(new Color(26, 32, 183));
			jMenuMusica.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuMusica.add(getJMenuItemMusica_JOpec0022());
			jMenuMusica.add(getJMenuItemMusica_JOpec0024());
			jMenuMusica.add(getJMenuItemMusica_JOpec0029());
			jMenuMusica.add(getJMenuItemMusica_JOpec0021());
			// The two submenus built from jMenuItemProgramacao_Matriz and
			// jMenuItemCaracteristica_Programacao sit inside the Músicas menu, not under
			// Programação Diária, despite their names.
			jMenuMusica.add(jMenuItemProgramacao_Matriz());
			jMenuMusica.add(jMenuItemCaracteristica_Programacao());
		}
		return jMenuMusica;
	}
	
	/**
	 * Musical genre item. It is the first entry of the Músicas menu.
	 */
	private JMenuItem getJMenuItemMusica_JOpec0022() {
		if (jMenuItemMusica_JOpec0022 == null) {
			jMenuItemMusica_JOpec0022 = new JMenuItem("JOpec0022 - Gênero Musical");
			jMenuItemMusica_JOpec0022.setForeground(new Color(26, 32, 183));
			jMenuItemMusica_JOpec0022.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemMusica_JOpec0022.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0022 m = new JOpec0022();
					m.criarTelaOpec0022();
				}
			});
		}
		return jMenuItemMusica_JOpec0022;
	}
	/**
	 * Musical periodicity item.
	 */
	private JMenuItem getJMenuItemMusica_JOpec0024() {
		if (jMenuItemMusica_JOpec0024 == null) {
			jMenuItemMusica_JOpec0024 = new JMenuItem("JOpec0024 - Periodicidade Musical");
			jMenuItemMusica_JOpec0024.setForeground(new Color(26, 32, 183));
			jMenuItemMusica_JOpec0024.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemMusica_JOpec0024.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0024 m = new JOpec0024();
					m.criarTelaOpec0024();
				}
			});
		}
		return jMenuItemMusica_JOpec0024;
	}
	/**
	 * Artists item.
	 */
	private JMenuItem getJMenuItemMusica_JOpec0029() {
		if (jMenuItemMusica_JOpec0029 == null) {
			jMenuItemMusica_JOpec0029 = new JMenuItem("JOpec0029 - Artistas");
			jMenuItemMusica_JOpec0029.setForeground(new Color(26, 32, 183));
			jMenuItemMusica_JOpec0029.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemMusica_JOpec0029.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0029 m = new JOpec0029();
					m.criarTelaOpec0029();
				}
			});
		}
		return jMenuItemMusica_JOpec0029;
	}
	/**
	 * Songs item. It is the last direct item before the two submenus.
	 */
	private JMenuItem getJMenuItemMusica_JOpec0021() {
		if (jMenuItemMusica_JOpec0021 == null) {
			jMenuItemMusica_JOpec0021 = new JMenuItem("JOpec0021 - Músicas");
			jMenuItemMusica_JOpec0021.setForeground(new Color(26, 32, 183));
			jMenuItemMusica_JOpec0021.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemMusica_JOpec0021.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0021 m = new JOpec0021();
					// The creation method name has a lowercase "opec", unlike most screens. A
					// rename must keep the exact spelling used by JOpec0021.
					m.criarTelaopec0021();
				}
			});
		}
		return jMenuItemMusica_JOpec0021;
	}
	/***
	 * Submenu Programacao Matriz Diaria
	 */
	private JMenu jMenuItemProgramacao_Matriz() {
		// Labelled Programação Musical Diária and shown inside Músicas. It holds the four items
		// added below.
		if (jMenuItemProgramacao_Matriz == null) {
			jMenuItemProgramacao_Matriz = new JMenu("Programação Musical Diária");
			jMenuItemProgramacao_Matriz.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec0212());
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec1227());
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec2227());
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec3227());
	  	}
		return jMenuItemProgramacao_Matriz;
	}
	
	/**
	 * Programming matrix item. It opens through criarTelaopec0212.
	 */
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec0212() {
		if (jMenuItemProgramacao_Matriz_JOpec0212 == null) {
			jMenuItemProgramacao_Matriz_JOpec0212 = new JMenuItem("JOpec0212 - Matriz Programação");
			jMenuItemProgramacao_Matriz_JOpec0212.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec0212.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec0212.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0212 m = new JOpec0212();
					// The creation method name has a lowercase "opec", as in JOpec0021. It must
					// match JOpec0212 exactly.
					m.criarTelaopec0212();
				}
			});
		}
		return jMenuItemProgramacao_Matriz_JOpec0212;
	}
	/**
	 * Generates the daily musical programming.
	 */
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec1227() {
		if (jMenuItemProgramacao_Matriz_JOpec1227 == null) {
			jMenuItemProgramacao_Matriz_JOpec1227 = new JMenuItem("JOpec1227 - Gera Programação Musical Diária");
			jMenuItemProgramacao_Matriz_JOpec1227.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec1227.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec1227.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec1227 m = new JOpec1227();
					m.criarTelaOpec1227();
				}
			});
		}
		return jMenuItemProgramacao_Matriz_JOpec1227;
	}
	/**
	 * Daily songs, also called the playlist.
	 */
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec2227() {
		if (jMenuItemProgramacao_Matriz_JOpec2227 == null) {
			jMenuItemProgramacao_Matriz_JOpec2227 = new JMenuItem("JOpec2227 - Músicas Diárias(PlayList)");
			jMenuItemProgramacao_Matriz_JOpec2227.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec2227.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec2227.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec2227 m = new JOpec2227();
					m.criarTelaOpec2227();
				}
			});
		}
		return jMenuItemProgramacao_Matriz_JOpec2227;
	}
	/**
	 * Weekly programming schedule.
	 */
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec3227() {
		if (jMenuItemProgramacao_Matriz_JOpec3227 == null) {
			jMenuItemProgramacao_Matriz_JOpec3227 = new JMenuItem("JOpec3227 - Roteiro Programação Semanal");
			jMenuItemProgramacao_Matriz_JOpec3227.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec3227.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec3227.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec3227 m = new JOpec3227();
					m.criarTelaOpec3227();
				}
			});
		}
		return jMenuItemProgramacao_Matriz_JOpec3227;
	}
	/*
	 * Submenu Caracteristica  Programacao
	 */
	private JMenu jMenuItemCaracteristica_Programacao() {
		// Labelled Caracteristica da Programação and shown as the last entry of Músicas.
		if (jMenuItemCaracteristica_Programacao == null) {
			jMenuItemCaracteristica_Programacao = new JMenu("Caracteristica da Programação");
			jMenuItemCaracteristica_Programacao.setForeground(new Color(26, 32, 183));
			jMenuItemCaracteristica_Programacao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCaracteristica_Programacao.add(getjMenuItemCaracteristica_Programacao_JOpec3527());
			jMenuItemCaracteristica_Programacao.add(getjMenuItemCaracteristica_Programacao_JOpec3528());
	  	}
		return jMenuItemCaracteristica_Programacao;
	}
	
	/**
	 * Most played songs item.
	 */
	private JMenuItem getjMenuItemCaracteristica_Programacao_JOpec3527() {
		if (jMenuItemCaracteristica_Programacao_JOpec3527 == null) {
			jMenuItemCaracteristica_Programacao_JOpec3527 = new JMenuItem("JOpec3527 - Músicas mais Tocadas");
			jMenuItemCaracteristica_Programacao_JOpec3527.setForeground(new Color(26, 32, 183));
			jMenuItemCaracteristica_Programacao_JOpec3527.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCaracteristica_Programacao_JOpec3527.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec3527 m = new JOpec3527();
					m.criarTelaOpec3527();
				}
			});
		}
		return jMenuItemCaracteristica_Programacao_JOpec3527;
	}
	/**
	 * Listener requests item. It is the last entry of its submenu.
	 */
	private JMenuItem getjMenuItemCaracteristica_Programacao_JOpec3528() {
		if (jMenuItemCaracteristica_Programacao_JOpec3528 == null) {
			jMenuItemCaracteristica_Programacao_JOpec3528 = new JMenuItem("JOpec3528 - Solicitações Ouvinte");
			jMenuItemCaracteristica_Programacao_JOpec3528.setForeground(new Color(26, 32, 183));
			jMenuItemCaracteristica_Programacao_JOpec3528.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCaracteristica_Programacao_JOpec3528.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec3528 m = new JOpec3528();
					m.criarTelaOpec3528();
				}
			});
		}
		return jMenuItemCaracteristica_Programacao_JOpec3528;
	}
	
	/**
	 * Telespectadores is the rightmost menu on the bar, since it is added last.
	 */
	private JMenu getjMenuTelespectadores() {
		if (jMenuTelespectadores == null) {
			jMenuTelespectadores = new JMenu("Telespectadores");
			jMenuTelespectadores.setForeground(new Color(26, 32, 183));
			jMenuTelespectadores.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuTelespectadores.add(getjMenuTelespectadores_Pessoas_grupo());
		}
		return jMenuTelespectadores;
	}	
	/**
	 * The only item under Telespectadores. Its label shows JOpec0635, and the field name does not
	 * carry that number.
	 */
	private JMenuItem getjMenuTelespectadores_Pessoas_grupo() {
		if (jMenuTelespectadores_Pessoas_grupo == null) {
			jMenuTelespectadores_Pessoas_grupo = new JMenuItem("JOpec0635 -Telespectadores");
			jMenuTelespectadores_Pessoas_grupo.setForeground(new Color(26, 32, 183));
			jMenuTelespectadores_Pessoas_grupo.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuTelespectadores_Pessoas_grupo.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0635 m = new JOpec0635();
					// This screen opens through criarTelaUsuario, not through a criarTela method
					// named after its class. The field and method names here also do not follow
					// the JOpec number in the label.
					m.criarTelaUsuario();
				}
			});
		}
		return jMenuTelespectadores_Pessoas_grupo;
	}
	
}
