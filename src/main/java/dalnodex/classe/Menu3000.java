package dalnodex.classe;

import geral.classe.JOpec0004;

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

import jalvato.classe.JOpec0078;
import jalvato.classe.JOpec8428;
import jalvato.classe.JOpec8429;

/**
 * Main window of the technical module. The menu bar opens each screen, and everything is displayed
 * through field f rather than through this instance.
 */
public class Menu3000 extends JFrame {
	
	
	/*******************************************************************************************************************
	 *  Variaveis Globais
	 * ******************************************************************************************************************/
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();
	
	/**
	 * Menu fields start as null. Each getter builds its component on the first call and returns
	 * the cached one after that, so every listener is attached only once.
	 */
	private javax.swing.JMenuBar jJMenuBarra = null;
	
	private javax.swing.JMenu jMenuArquivo = null;
	private javax.swing.JMenuItem jMenuItemArquivo_Saida = null;

	private javax.swing.JMenu jMenuCadastro = null;
	private javax.swing.JMenuItem jMenuItemCadastro_JOpec0078 = null;
	private javax.swing.JMenuItem jMenuItemCadastro_JOpec9001 = null;
	private javax.swing.JMenuItem jMenuItemCadastro_JOpec8001 = null;
	private javax.swing.JMenuItem jMenuItemCadastro_JOpec8624 = null;
	private javax.swing.JMenuItem jMenuItemCadastro_JOpec8424 = null;
	private javax.swing.JMenuItem jMenuItemCadastro_JOpec0079 = null;
	
	private javax.swing.JMenu jMenuProgramacao = null;
	private javax.swing.JMenuItem jMenuItemProgramacao_JOpec9175 = null;
	private javax.swing.JMenuItem jMenuItemRelatorio_JOpec8428 = null;
	private javax.swing.JMenuItem jMenuItemRelatorio_JOpec8429 = null;

	private javax.swing.JMenu jMenuAjuda = null;
	private javax.swing.JMenuItem jMenuItemAjuda_JOpec0004 = null;

		
	/**
	 * Configures and shows frame f with the menu bar from getJJMenuBarra.
	 */
	public void CriaMenu3000() {
		/* ************************************************************
		 * Cria menu
		 * ************************************************************/
		f.setSize(800,600);
		// Closing this window ends the whole JVM, which also closes any screen opened from the
		// menus.
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Reading the size only works after setSize above. With a 1920x1080 screen, x =
		// (1920-800)/2 = 560 and y = (1080-600)/2 = 240.
		Dimension windowSize = f.getSize();
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("Dalnodex - Sistema OPEC - Módulo Técnica");
		f.setLayout(null);
		f.setResizable(false);
		// The menu bar is attached before setVisible, so it is part of the first layout of the
		// window.
		f.setJMenuBar(getJJMenuBarra());
		f.setVisible(true);
		f.getContentPane().setBackground(new Color(107, 136, 204));
		pl.setLayout(null);
		pl.setVisible(true);
		f.add(pl);
	}
	
	/* ************************************************************
	 * Acessar menus
	 * ************************************************************/

	private JMenuBar getJJMenuBarra() {
		// The menus appear left to right in the order they are added here.
		if (jJMenuBarra == null) {
			jJMenuBarra = new JMenuBar();
			jJMenuBarra.add(getJMenuArquivo());
			jJMenuBarra.add(getJMenuCadastro());
			jJMenuBarra.add(getJMenuProgramacao());
			jJMenuBarra.add(getjMenuAjuda());
		}
		return jJMenuBarra;
		
	}

	private javax.swing.JMenu getJMenuArquivo() {
		if (jMenuArquivo == null) {
			jMenuArquivo = new javax.swing.JMenu("Arquivo");
			jMenuArquivo.setForeground(new java.awt.Color(26, 32, 183));
			// Style 0 is Font.PLAIN. The same colour and font are repeated on every menu and item.
			jMenuArquivo.setFont(new java.awt.Font("Dialog", 0, 12));			
			jMenuArquivo.add(getJMenuItemArquivo_Saida());
		}
		return jMenuArquivo;
	}
	
	private javax.swing.JMenuItem getJMenuItemArquivo_Saida() {
		if (jMenuItemArquivo_Saida == null) {
			jMenuItemArquivo_Saida = new javax.swing.JMenuItem("Sair");
			jMenuItemArquivo_Saida.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemArquivo_Saida.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemArquivo_Saida.addMouseListener(new MouseAdapter() {
				
				// This fires on mouse press, not on item selection, so choosing the item with the
				// keyboard does nothing. System.exit(0) ends the JVM at once with status 0.
				public void mousePressed(MouseEvent ev){
					System.exit(0);
				}				
			});
		}		
		return jMenuItemArquivo_Saida;
	}

	private javax.swing.JMenu getJMenuCadastro() {
		if (jMenuCadastro == null) {
			jMenuCadastro = new javax.swing.JMenu("Cadastro Geral");
			jMenuCadastro.setForeground(new java.awt.Color(26, 32, 183));
			jMenuCadastro.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuCadastro.add(getJMenuItemCadastro_JOpec0078());
			jMenuCadastro.add(getJMenuItemCadastro_JOpec9001());			
			// The separators split the entries into groups, and the items are shown in the order
			// they are added.
			jMenuCadastro.addSeparator();
			jMenuCadastro.add(getJMenuItemCadastro_JOpec8001());
			jMenuCadastro.addSeparator();
			jMenuCadastro.add(getJMenuItemCadastro_JOpec8624());
			jMenuCadastro.addSeparator();
			jMenuCadastro.add(getJMenuItemCadastro_JOpec8424());
			jMenuCadastro.addSeparator();
			jMenuCadastro.add(getJMenuItemCadastro_JOpec0079());
		}
		return jMenuCadastro;
	}
	
	private javax.swing.JMenuItem getJMenuItemCadastro_JOpec0078() {
		if (jMenuItemCadastro_JOpec0078 == null) {
			jMenuItemCadastro_JOpec0078 = new javax.swing.JMenuItem("JOpec0078 - Endereços Digitais");
			jMenuItemCadastro_JOpec0078.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemCadastro_JOpec0078.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemCadastro_JOpec0078.addMouseListener(new MouseAdapter() {
				
				// Each press creates a new JOpec0078 and calls criarTelaOpec0078. No instance is
				// kept, so repeated presses create separate instances.
				public void mousePressed(MouseEvent ev){
					JOpec0078 JOpec00781 = new JOpec0078();
					JOpec00781.criarTelaOpec0078();
				}				
			});
		}		
		return jMenuItemCadastro_JOpec0078;
	}
	
	private javax.swing.JMenuItem getJMenuItemCadastro_JOpec9001() {
		if (jMenuItemCadastro_JOpec9001 == null) {
			jMenuItemCadastro_JOpec9001 = new javax.swing.JMenuItem("JOpec9001 - Gravação de Fitas");
			jMenuItemCadastro_JOpec9001.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemCadastro_JOpec9001.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemCadastro_JOpec9001.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec9001 JOpec90011 = new JOpec9001();
					JOpec90011.criarTelaOpec9001();
				}				
			});
		}		
		return jMenuItemCadastro_JOpec9001;
	}
	
	private javax.swing.JMenuItem getJMenuItemCadastro_JOpec8001() {
		if (jMenuItemCadastro_JOpec8001 == null) {
			jMenuItemCadastro_JOpec8001 = new javax.swing.JMenuItem("JOpec8001 - Endereços Digitais Não Gravados");
			jMenuItemCadastro_JOpec8001.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemCadastro_JOpec8001.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemCadastro_JOpec8001.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec8001 JOpec80011 = new JOpec8001();
					JOpec80011.criarTelaOpec8001();
				}				
			});
		}		
		return jMenuItemCadastro_JOpec8001;
	}
	
	private javax.swing.JMenuItem getJMenuItemCadastro_JOpec8624() {
		if (jMenuItemCadastro_JOpec8624 == null) {
			jMenuItemCadastro_JOpec8624 = new javax.swing.JMenuItem("JOpec8624 - Gravar Endereços Digitais - Bloco");
			jMenuItemCadastro_JOpec8624.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemCadastro_JOpec8624.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemCadastro_JOpec8624.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec8624 JOpec86241 = new JOpec8624();
					JOpec86241.criarTelaOpec8624();
				}				
			});
		}		
		return jMenuItemCadastro_JOpec8624;
	}	
	
	private javax.swing.JMenuItem getJMenuItemCadastro_JOpec8424() {
		if (jMenuItemCadastro_JOpec8424 == null) {
			jMenuItemCadastro_JOpec8424 = new javax.swing.JMenuItem("JOpec8424 - Materiais Não Presentes");
			jMenuItemCadastro_JOpec8424.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemCadastro_JOpec8424.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemCadastro_JOpec8424.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec8424 JOpec84241 = new JOpec8424();
					JOpec84241.criarTelaOpec8424();
				}				
			});
		}		
		return jMenuItemCadastro_JOpec8424;
	}		
	
	private javax.swing.JMenuItem getJMenuItemCadastro_JOpec0079() {
		if (jMenuItemCadastro_JOpec0079 == null) {
			jMenuItemCadastro_JOpec0079 = new javax.swing.JMenuItem("JOpec0079 - Cadastro de Arquivo Local");
			jMenuItemCadastro_JOpec0079.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemCadastro_JOpec0079.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemCadastro_JOpec0079.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec0079 JOpec00791 = new JOpec0079();
					JOpec00791.criarTelaOpec0079();
				}				
			});
		}		
		return jMenuItemCadastro_JOpec0079;
	}	
	
	private javax.swing.JMenu getJMenuProgramacao() {
		if (jMenuProgramacao == null) {
			jMenuProgramacao = new javax.swing.JMenu("Programação Diária");
			jMenuProgramacao.setForeground(new java.awt.Color(26, 32, 183));
			jMenuProgramacao.setFont(new java.awt.Font("Dialog", 0, 12));
            // These three items appear in the order they are added, with no separators between
            // them.
            jMenuProgramacao.add(getJMenuItemProgramacao_JOpec0175());
			jMenuProgramacao.add(getJMenuItemRelatorio_JOpec8428());
			jMenuProgramacao.add(getJMenuItemRelatorio_JOpec8429());
		}
		return jMenuProgramacao;
	}
	
    private javax.swing.JMenuItem getJMenuItemProgramacao_JOpec0175() {
		if (jMenuItemProgramacao_JOpec9175 == null) {
			jMenuItemProgramacao_JOpec9175 = new javax.swing.JMenuItem("JOpec9175 - Roteiro Programação");
			jMenuItemProgramacao_JOpec9175.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemProgramacao_JOpec9175.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemProgramacao_JOpec9175.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec9175 JOpec91751 = new JOpec9175();
					JOpec91751.criarTelaOpec9175();
				}				
			});
		}		
		return jMenuItemProgramacao_JOpec9175;
	}
	
	private javax.swing.JMenuItem getJMenuItemRelatorio_JOpec8428() {
		if (jMenuItemRelatorio_JOpec8428 == null) {
			jMenuItemRelatorio_JOpec8428 = new javax.swing.JMenuItem("JOpec8428 - Ocorrência Programação Técnica");
			jMenuItemRelatorio_JOpec8428.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemRelatorio_JOpec8428.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemRelatorio_JOpec8428.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec8428 JOpec84281 = new JOpec8428();
					JOpec84281.criarTelaOpec8428();
				}				
			});
		}		
		return jMenuItemRelatorio_JOpec8428;
	}	
	
	private javax.swing.JMenuItem getJMenuItemRelatorio_JOpec8429() {
		if (jMenuItemRelatorio_JOpec8429 == null) {
			jMenuItemRelatorio_JOpec8429 = new javax.swing.JMenuItem("JOpec8429 - Midia Digital");
			jMenuItemRelatorio_JOpec8429.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemRelatorio_JOpec8429.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemRelatorio_JOpec8429.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					JOpec8429 JOpec84291 = new JOpec8429();
					JOpec84291.criarTelaOpec8429();
				}				
			});
		}		
		return jMenuItemRelatorio_JOpec8429;
	}

	private javax.swing.JMenu getjMenuAjuda() {
		if (jMenuAjuda == null) {
			jMenuAjuda = new javax.swing.JMenu("Manutenção");
			jMenuAjuda.setForeground(new java.awt.Color(26, 32, 183));
			jMenuAjuda.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuAjuda.add(getJMenuItemAjuda_JOpec0004());
		}
		return jMenuAjuda;
	}
	
	private javax.swing.JMenuItem getJMenuItemAjuda_JOpec0004() {
		if (jMenuItemAjuda_JOpec0004 == null) {
			jMenuItemAjuda_JOpec0004 = new javax.swing.JMenuItem("JOpec0004 - Usuários");
			jMenuItemAjuda_JOpec0004.setForeground(new java.awt.Color(26, 32, 183));
			jMenuItemAjuda_JOpec0004.setFont(new java.awt.Font("Dialog", 0, 12));
			jMenuItemAjuda_JOpec0004.addMouseListener(new MouseAdapter() {
				
				public void mousePressed(MouseEvent ev){
					// Only the constructor runs here. No criarTela method is called and the
					// instance is not stored.
					JOpec0004 JOpec00041 = new JOpec0004();
				}				
			});
		}		
		return jMenuItemAjuda_JOpec0004;
	}

}
