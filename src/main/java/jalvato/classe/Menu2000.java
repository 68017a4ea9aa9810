/*
 * Builds the module's main window: an 800 by 600 frame centred on the screen, with a bar of five
 * menus whose items each open another screen. CriaMenu2000 is the entry point. It configures the
 * frame, then asks getJJMenuBarra for the bar, which calls one getter per menu, and each menu
 * calls the getters for its own items. Every getter builds its component on the first call, stores
 * it in its field and returns that stored component afterwards, so the fields act as a cache
 * shared by all the getters. The Músicas menu also holds two cascading submenus. Each item's
 * handler builds a fresh screen object on every mouse press, and Sair ends the program.
 */
package jalvato.classe;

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
	/**
	 * Panel with no layout manager, added to f as the last step of CriaMenu2000.
	 */
	private JPanel pl = new JPanel();

	/**
	 * Every component field below starts null and is filled by its matching getter on the first
	 * call. A null field means that component has not been built yet.
	 */
	private JMenuBar jJMenuBarra = null;
	private JMenu jMenuArquivo = null;
	private JMenuItem jMenuItemArquivo_Saida = null;
	
	/**
	 * Second menu on the bar, holding a single item.
	 */
	private JMenu jMenuProgramacao = null;
	private JMenuItem jMenuItemProgramacao_JOpec8773 = null;
	
	private JMenu jMenuRelatorio = null;
	private JMenuItem jMenuItemRelatorio_JOpec0458 = null;

	/**
	 * Fourth menu on the bar. Its dropdown lists four plain items first, then the two submenus
	 * held in the Matriz and Caracteristica fields.
	 */
	private JMenu jMenuMusica = null;
	private JMenuItem jMenuItemMusica_JOpec0022 = null;
	private JMenuItem jMenuItemMusica_JOpec0024 = null;
	private JMenuItem jMenuItemMusica_JOpec0029 = null;
	private JMenuItem jMenuItemMusica_JOpec0021 = null;

	/**
	 * Fifth and last menu on the bar.
	 */
	private JMenu jMenuTelespectadores = null;
	private JMenuItem jMenuTelespectadores_Pessoas_grupo = null;
	private JMenuItem jMenuTelespectadores_JPessoas_grupo = null;

	/**
	 * Declared as a JMenu even though its name says Item. It is a cascading submenu shown inside
	 * Músicas, and it is built by the method that shares its name.
	 */
	private JMenu jMenuItemProgramacao_Matriz = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec0212 = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec1227 = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec2227 = null;
	private JMenuItem jMenuItemProgramacao_Matriz_JOpec3227 = null;

	/**
	 * Also a JMenu, nested inside Músicas as the last entry of that dropdown.
	 */
	private JMenu jMenuItemCaracteristica_Programacao = null;
	private JMenuItem jMenuItemCaracteristica_Programacao_JOpec3527 = null;
	private JMenuItem jMenuItemCaracteristica_Programacao_JOpec3528 = null;

	/**
	 * Metodo que Cria Menu
	 *
	 */
	public void CriaMenu2000(){
		// The size must be set before the centring below, because getSize feeds that arithmetic.
		// On a fresh frame the size is 0 by 0, so centring first would put the window's top-left
		// corner at the middle of the screen.
		f.setSize(800, 600);
		// Closing this window ends the whole JVM, and with it every screen opened from these
		// menus.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		   	
	   	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();	
	   	Dimension windowSize = f.getSize();
	    // Half of the spare space goes on each side. For a 1920 by 1080 screen: x = (1920 - 800) /
	    // 2 = 560 and y = (1080 - 600) / 2 = 240. On a screen smaller than the window the offsets
	    // turn negative, for example -80 and -60 on a 640 by 480 screen.
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    f.setLocation(x, y);
	    
		f.setTitle("Jalvato - Sistema OPEC - Módulo Roteiro");
		// With a null layout, any component added to the frame is placed only by the bounds set on
		// it. No layout manager sizes it.
		f.setLayout(null);
		f.setResizable(false);
		// This first call builds the whole menu tree. Later calls return the same bar without
		// rebuilding it.
		f.setJMenuBar(getJJMenuBarra());
      // The window becomes visible at this point, before the background colour and the panel below
      // are applied.
      f.setVisible(true);

      // The colour is set on the content pane, which fills the frame's client area under the menu
      // bar.
      f.getContentPane().setBackground(new Color(107,136,204));

      pl.setLayout(null);
      pl.setVisible(true);

      // JFrame.add forwards to the content pane, so the panel sits on the coloured pane.
      f.add(pl);

	}
	/* 
	 * Metodo que cria a barra de Menu 
	 */
	private JMenuBar getJJMenuBarra() {
    // Built only on the first call and reused after that. Calling CriaMenu2000 again puts back the
    // same bar, and no menu is rebuilt. The order of the add calls
    // below is the order of the menus across the bar, from left to right.
    if (jJMenuBarra == null) {
    	jJMenuBarra = new JMenuBar();
    	jJMenuBarra.add(getJMenuArquivo());
    	jJMenuBarra.add(getJMenuProgramacao());
    	jJMenuBarra.add(getJMenuRelatorio());
			jJMenuBarra.add(getjMenuMusica());
			jJMenuBarra.add(getjMenuTelespectadores());
    }
		return jJMenuBarra;
	}
	/*
	 * Subemno Arquivo
	 */
	private JMenu getJMenuArquivo() {
		if (jMenuArquivo == null) {
			jMenuArquivo = new JMenu("Arquivo");
			// Every menu and item in this class repeats the same RGB foreground and the same
			// 12-point plain Dialog font. Changing the look means editing each getter.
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
		if (jMenuItemArquivo_Saida == null) {
			jMenuItemArquivo_Saida = new JMenuItem("Sair");
			jMenuItemArquivo_Saida.setForeground(new Color(26, 32, 183));
			jMenuItemArquivo_Saida.setFont(new Font("Dialog", Font.PLAIN, 12));
			// A MouseAdapter overrides only the callbacks it needs. Here that is mousePressed,
			// which runs as soon as the button goes down over the item.
			jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter(){
				public void mousePressed(MouseEvent e){
					// Status 0 ends the JVM at once. Any screen opened from the other items closes
					// with it.
					System.exit(0);
				}
				});
		}
		return jMenuItemArquivo_Saida;
	}
	/*
	 * Submenu programacao
	 */
	private JMenu getJMenuProgramacao() {
		if (jMenuProgramacao == null) {
			jMenuProgramacao = new JMenu("Programação Diária");
			jMenuProgramacao.setForeground(new Color(26, 32, 183));
			jMenuProgramacao.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Calling the item getter builds and wires that item the first time the menu is built.
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8773());
		}
		return jMenuProgramacao;
	}
	/*
	 * Item do menu Encaixe Indeterminados Diario
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec8773() {
		if (jMenuItemProgramacao_JOpec8773 == null) {
			jMenuItemProgramacao_JOpec8773 = new JMenuItem("JOpec8773 - Encaixe Indeterminados Diário");
			jMenuItemProgramacao_JOpec8773.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_JOpec8773.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Each press runs this handler. The screen object lives only in a local variable, so
			// nothing links one press to the next.
			jMenuItemProgramacao_JOpec8773.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// The local variable has the same name as its class. Inside this block the
					// identifier JOpec8773 refers to the variable.
					JOpec8773 JOpec8773 = new JOpec8773();
					JOpec8773.criarTelaOpec8773();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8773;
	}
	/*
	 * Submenu relatorio
	 */
	private JMenu getJMenuRelatorio() {
		// Relatórios is added after Programação Diária, so it sits third on the bar.
		if (jMenuRelatorio == null) {
			jMenuRelatorio = new JMenu("Relatórios");
			jMenuRelatorio.setForeground(new Color(26, 32, 183));
			jMenuRelatorio.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0458());
		}
		return jMenuRelatorio;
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
					// As with the other items, a new JOpec0458 is created and its own criarTela
					// method is called on each press.
					JOpec0458 JOpec0458 = new JOpec0458();
					JOpec0458.criarTelaOpec0458();
				}
			});
		}
		return jMenuItemRelatorio_JOpec0458;
	}

	/*
	 * Submenu Musicas
	 */
	private JMenu getjMenuMusica() {
		if (jMenuMusica == null) {
			jMenuMusica = new JMenu("Músicas");
			jMenuMusica.setForeground(new Color(26, 32, 183));
			jMenuMusica.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Entries show in the dropdown in the order they are added. The four items come first,
			// then the two submenus.
			jMenuMusica.add(getJMenuItemMusica_JOpec0022());
			jMenuMusica.add(getJMenuItemMusica_JOpec0024());
			jMenuMusica.add(getJMenuItemMusica_JOpec0029());
			jMenuMusica.add(getJMenuItemMusica_JOpec0021());
			// JMenu extends JMenuItem, so a nested menu can be added here like an item. This call
			// resolves to the method, not to the field of the same name.
			jMenuMusica.add(jMenuItemProgramacao_Matriz());
			jMenuMusica.add(jMenuItemCaracteristica_Programacao());
		}
		return jMenuMusica;
	}
	
	private JMenuItem getJMenuItemMusica_JOpec0022() {
		if (jMenuItemMusica_JOpec0022 == null) {
			jMenuItemMusica_JOpec0022 = new JMenuItem("JOpec0022 - Gênero Musical");
			jMenuItemMusica_JOpec0022.setForeground(new Color(26, 32, 183));
			jMenuItemMusica_JOpec0022.setFont(new Font("Dialog", Font.PLAIN, 12));
			// Each item handler follows one pattern: create the target screen, call its criarTela
			// method, and keep no reference to it.
			jMenuItemMusica_JOpec0022.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0022 m = new JOpec0022();
					m.criarTelaOpec0022();
				}
			});
		}
		return jMenuItemMusica_JOpec0022;
	}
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
	private JMenuItem getJMenuItemMusica_JOpec0021() {
		if (jMenuItemMusica_JOpec0021 == null) {
			jMenuItemMusica_JOpec0021 = new JMenuItem("JOpec0021 - Músicas");
			jMenuItemMusica_JOpec0021.setForeground(new Color(26, 32, 183));
			jMenuItemMusica_JOpec0021.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemMusica_JOpec0021.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0021 m = new JOpec0021();
					// The call uses criarTelaopec0021, with a lowercase letter after Tela, as that
					// class names it.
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
		if (jMenuItemProgramacao_Matriz == null) {
			jMenuItemProgramacao_Matriz = new JMenu("Programação Musical Diária");
			jMenuItemProgramacao_Matriz.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz.setFont(new Font("Dialog", Font.PLAIN, 12));
			// The submenu's four entries appear in this add order, each built lazily by its own
			// getter.
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec0212());
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec1227());
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec2227());
			jMenuItemProgramacao_Matriz.add(getjMenuItemProgramacao_Matriz_JOpec3227());
	  	}
		return jMenuItemProgramacao_Matriz;
	}
	
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec0212() {
		if (jMenuItemProgramacao_Matriz_JOpec0212 == null) {
			jMenuItemProgramacao_Matriz_JOpec0212 = new JMenuItem("JOpec0212 - Matriz Programação");
			jMenuItemProgramacao_Matriz_JOpec0212.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec0212.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec0212.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					JOpec0212 m = new JOpec0212();
					// Same lowercase naming as for JOpec0021: the method called is
					// criarTelaopec0212.
					m.criarTelaopec0212();
				}
			});
		}
		return jMenuItemProgramacao_Matriz_JOpec0212;
	}
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec1227() {
		if (jMenuItemProgramacao_Matriz_JOpec1227 == null) {
			jMenuItemProgramacao_Matriz_JOpec1227 = new JMenuItem("JOpec1227 - Gera Programação Musical Diária");
			jMenuItemProgramacao_Matriz_JOpec1227.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec1227.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec1227.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// Each press opens a new JOpec1227 through criarTelaOpec1227.
					JOpec1227 m = new JOpec1227();
					m.criarTelaOpec1227();
				}
			});
		}
		return jMenuItemProgramacao_Matriz_JOpec1227;
	}
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec2227() {
		if (jMenuItemProgramacao_Matriz_JOpec2227 == null) {
			jMenuItemProgramacao_Matriz_JOpec2227 = new JMenuItem("JOpec2227 - Músicas Diárias(PlayList)");
			jMenuItemProgramacao_Matriz_JOpec2227.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec2227.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec2227.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// Each press opens a new JOpec2227 through criarTelaOpec2227.
					JOpec2227 m = new JOpec2227();
					m.criarTelaOpec2227();
				}
			});
		}
		return jMenuItemProgramacao_Matriz_JOpec2227;
	}
	private JMenuItem getjMenuItemProgramacao_Matriz_JOpec3227() {
		if (jMenuItemProgramacao_Matriz_JOpec3227 == null) {
			jMenuItemProgramacao_Matriz_JOpec3227 = new JMenuItem("JOpec3227 - Roteiro Programação Semanal");
			jMenuItemProgramacao_Matriz_JOpec3227.setForeground(new Color(26, 32, 183));
			jMenuItemProgramacao_Matriz_JOpec3227.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Matriz_JOpec3227.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// Each press opens a new JOpec3227 through criarTelaOpec3227.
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
		if (jMenuItemCaracteristica_Programacao == null) {
			jMenuItemCaracteristica_Programacao = new JMenu("Caracteristica da Programação");
			jMenuItemCaracteristica_Programacao.setForeground(new Color(26, 32, 183));
			jMenuItemCaracteristica_Programacao.setFont(new Font("Dialog", Font.PLAIN, 12));
			// The two entries of this nested submenu, in display order.
			jMenuItemCaracteristica_Programacao.add(getjMenuItemCaracteristica_Programacao_JOpec3527());
			jMenuItemCaracteristica_Programacao.add(getjMenuItemCaracteristica_Programacao_JOpec3528());
	  	}
		return jMenuItemCaracteristica_Programacao;
	}
	
	private JMenuItem getjMenuItemCaracteristica_Programacao_JOpec3527() {
		if (jMenuItemCaracteristica_Programacao_JOpec3527 == null) {
			jMenuItemCaracteristica_Programacao_JOpec3527 = new JMenuItem("JOpec3527 - Músicas mais Tocadas");
			jMenuItemCaracteristica_Programacao_JOpec3527.setForeground(new Color(26, 32, 183));
			jMenuItemCaracteristica_Programacao_JOpec3527.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCaracteristica_Programacao_JOpec3527.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// Each press creates a new JOpec3527 and calls criarTelaOpec3527.
					JOpec3527 m = new JOpec3527();
					m.criarTelaOpec3527();
				}
			});
		}
		return jMenuItemCaracteristica_Programacao_JOpec3527;
	}
	private JMenuItem getjMenuItemCaracteristica_Programacao_JOpec3528() {
		if (jMenuItemCaracteristica_Programacao_JOpec3528 == null) {
			jMenuItemCaracteristica_Programacao_JOpec3528 = new JMenuItem("JOpec3528 - Solicitações Ouvinte");
			jMenuItemCaracteristica_Programacao_JOpec3528.setForeground(new Color(26, 32, 183));
			jMenuItemCaracteristica_Programacao_JOpec3528.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCaracteristica_Programacao_JOpec3528.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// Each press creates a new JOpec3528 and calls criarTelaOpec3528.
					JOpec3528 m = new JOpec3528();
					m.criarTelaOpec3528();
				}
			});
		}
		return jMenuItemCaracteristica_Programacao_JOpec3528;
	}
	
	private JMenu getjMenuTelespectadores() {
		if (jMenuTelespectadores == null) {
			jMenuTelespectadores = new JMenu("Telespectadores");
			jMenuTelespectadores.setForeground(new Color(26, 32, 183));
			jMenuTelespectadores.setFont(new Font("Dialog", Font.PLAIN, 12));
			// First the JOpec0635 item, then the JPessoas_grupo item.
			jMenuTelespectadores.add(getjMenuTelespectadores_Pessoas_grupo());
			jMenuTelespectadores.add(getjMenuTelespectadores_JPessoas_grupo());
		}
		return jMenuTelespectadores;
	}	
	/**
	 * The first item under Telespectadores. Its label shows JOpec0635, and the field name does not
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
					// This screen is opened through criarTelaUsuario, not through a method named
					// after its number as the other items are.
					m.criarTelaUsuario();
				}
			});
		}
		return jMenuTelespectadores_Pessoas_grupo;
	}
	private JMenuItem getjMenuTelespectadores_JPessoas_grupo() {
		if (jMenuTelespectadores_JPessoas_grupo == null) {
			// This is the only item label that starts with a class name rather than a JOpec
			// number.
			jMenuTelespectadores_JPessoas_grupo = new JMenuItem("JPessoas_grupo - Grupo de Clientes e Fornecedores");
			jMenuTelespectadores_JPessoas_grupo.setForeground(new Color(26, 32, 183));
			jMenuTelespectadores_JPessoas_grupo.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuTelespectadores_JPessoas_grupo.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e){
					// A new JPessoas_grupo is created on each press and opened through
					// criarTelaPessoas_grupo.
					JPessoas_grupo m = new JPessoas_grupo();
					m.criarTelaPessoas_grupo();
				}
			});
		}
		return jMenuTelespectadores_JPessoas_grupo;
	}
	
}
