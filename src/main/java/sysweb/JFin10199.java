/*
 * Edits contributor records through one Scefor_vaf buffer. The screen copies its fields into the
 * buffer (CampoChave for the key, AtualizarTelaBuffer for all of them) and calls a database method
 * on it. When the returned flag is 1, buscar copies the buffer back and the key field is locked.
 * criarTela10190 must run first: it builds the window, wires the toolbar and the key listener to
 * actionPerformed and keyPressed, and records this instance in tela. Save, delete, clear and
 * first/previous/next/last each have a toolbar button and an F-key that lead to the same methods,
 * and a locked inscricao marks a loaded record until clearing unlocks it for a new key.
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

/**
 * Form for the contributors (Scefor_vaf, key inscricao) with a toolbar and the lookup of
 * Scefor_vaf, all acting on one Scefor_vaf buffer. Navigation follows the inscricao order.
 */
public class JFin10199 implements ActionListener, KeyListener {

	/**
	 * The one record buffer that every action shares; screen fields are copied into it before each
	 * database call and read back from it after a hit.
	 */
	Scefor_vaf Scefor_vaf = new Scefor_vaf();
	JFrame f = new JFrame();

	/** The screen last opened, which the Scefor_vaf lookup (caller "JFin10190") fills with the pick. */
	static JFin10199 tela;
	JTextField Forminscricao = new JTextField("");
	JTextField Formrazao = new JTextField("");
	JTextField Formcgc_cpf = new JTextField("");
	JTextField Formendereco = new JTextField("");
	JTextField Formcidade = new JTextField("");
	@SuppressWarnings({ "unchecked", "rawtypes" })
	JComboBox Formuf = new JComboBox(Validacao.estados);
	JFormattedTextField Formcep = new JFormattedTextField(Mascara.CEP.getMascara());
	JTextField Formcodigo = new JTextField("");
	JFormattedTextField Formfone1 = new JFormattedTextField(Mascara.FONE.getMascara());
	JTextField Formcontato = new JTextField("");
	JTextField Formcaixa_postal = new JTextField("");
	JTextField Formemail = new JTextField("");
	JTextField Formtipo_fornecedor = new JTextField("");
	JTextField Formcodigo_contabil = new JTextField("");
	JTextField Formdeclara_dirf = new JTextField("");
	JTextField Formobservacoes = new JTextField("");

	private JToolBar jToolBar1 = new JToolBar();
	JButton jButton1 = new JButton();
	JButton jButton2 = new JButton();
	JButton jButton3 = new JButton();
	JButton jButton4 = new JButton();
	JButton jButton8 = new JButton();
	JButton jButton9 = new JButton();
	JButton jButton12 = new JButton();
	JButton jButtonLookup = new JButton();

	private JPanel pl = new JPanel();

	/**
	 * Places a label and its component at absolute positions on the null-layout panel: the label
	 * at (x, y) and 40 px wider than the component so longer captions fit, the component 20 px
	 * below it. Text components also get a right-click handler that creates a Botao_Direito_Mouse
	 * at the click point; the UF combo is not a JTextComponent and gets none.
	 */
	private void campo(String rotulo, JComponent c, int x, int y, int largura) {
		JLabel lbl = new JLabel(rotulo);
		lbl.setBounds(x, y, largura + 40, 20);
		lbl.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbl.setForeground(new Color(26, 32, 183));
		pl.add(lbl);
		c.setBounds(x, y + 20, largura, 20);
		pl.add(c);
		if (c instanceof JTextComponent) {
			c.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (e.getButton() == MouseEvent.BUTTON3) {
						new Botao_Direito_Mouse((JTextComponent) e.getComponent(), e.getComponent(), e.getX(), e.getY());
					}
				}
			});
		}
	}

	/**
	 * Loads the icon from /imagem/<imagem>.png on the classpath and routes clicks to
	 * actionPerformed, which tells the buttons apart by event source.
	 */
	private void botao(JButton b, String imagem, String dica) {
		b.setIcon(new ImageIcon(getClass().getResource("/imagem/" + imagem + ".png")));
		b.setToolTipText(dica);
		b.addActionListener(this);
	}

	/**
	 * Builds and shows the window; call it once per instance, since each call adds the same
	 * buttons, listeners and panel again.
	 */
	public void criarTela10190() {
		// Sets the static tela first, so a Scefor_vaf lookup started from this screen fills the
		// newest window.
		tela = this;
		f.setSize(620, 400);
		f.setTitle("JFin10199 - Contribuintes");
		// Closing only hides the frame; the instance and its buffer stay alive.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the 620x400 frame; on a 1920x1080 screen it lands at (650, 340).
		f.setLocation((int) ((screenSize.getWidth() - 620) / 2), (int) ((screenSize.getHeight() - 400) / 2));
		// With no layout manager, every setBounds below is an absolute pixel position.
		pl.setLayout(null);

		botao(jButton1, "primeiro", " Ir para o primeiro registro (F3) ");
		botao(jButton2, "anterior", " Ir para o registro anterior (F7) ");
		botao(jButton3, "proximo", " Ir para o próximo registro (F8) ");
		botao(jButton4, "ultimo", " Ir para o último registro (F9) ");
		botao(jButton8, "salvar", " Salvar (F2) ");
		botao(jButton9, "excluir", " Excluir (F6) ");
		botao(jButton12, "limpar_tudo", " Limpar Tudo (F5) ");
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
		jToolBar1.setBounds(1, 1, 250, 40);
		pl.add(jToolBar1);

		campo("Inscrição", Forminscricao, 20, 50, 130);
		Forminscricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 20, 0));
		// Only the inscricao field gets the key listener, so the F-keys and Enter work only while
		// it has focus.
		Forminscricao.addKeyListener(this);
		// Leaving a non-empty inscricao looks the record up.
		Forminscricao.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// Skips the lookup when the key is locked (a record is already loaded) or blank,
				// so tabbing out of an empty field runs no query.
				if (Forminscricao.isEditable() && Forminscricao.getText().trim().length() != 0) {
					pesquisar();
				}
			}
		});
		// Sits at x 150, right after the 130 px inscricao field that starts at x 20.
		jButtonLookup.setBounds(150, 70, 20, 20);
		jButtonLookup.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookup.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		jButtonLookup.addActionListener(this);
		pl.add(jButtonLookup);

		campo("Razão Social", Formrazao, 190, 50, 390);
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 60, 0));
		campo("CGC/CPF", Formcgc_cpf, 20, 100, 150);
		Formcgc_cpf.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 0));
		campo("Endereço", Formendereco, 190, 100, 390);
		Formendereco.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 60, 0));
		campo("Cidade", Formcidade, 20, 150, 290);
		Formcidade.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		campo("UF", Formuf, 330, 150, 50);
		campo("CEP", Formcep, 400, 150, 90);
		campo("Código", Formcodigo, 510, 150, 70);
		// Right-aligned because AtualizarTelaBuffer reads this text, like codigo_contabil, as an
		// int.
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		campo("Fone", Formfone1, 20, 200, 110);
		campo("Contato", Formcontato, 150, 200, 270);
		Formcontato.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 40, 0));
		campo("Caixa Postal", Formcaixa_postal, 440, 200, 90);
		Formcaixa_postal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		campo("E-mail", Formemail, 20, 250, 300);
		Formemail.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 100, 0));
		campo("Tipo", Formtipo_fornecedor, 340, 250, 40);
		Formtipo_fornecedor.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 2, 0));
		campo("Conta Contábil", Formcodigo_contabil, 400, 250, 90);
		Formcodigo_contabil.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 9, 1));
		Formcodigo_contabil.setHorizontalAlignment(JTextField.RIGHT);
		campo("DIRF", Formdeclara_dirf, 510, 250, 40);
		Formdeclara_dirf.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 1, 0));
		campo("Observações", Formobservacoes, 20, 300, 560);
		Formobservacoes.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 300, 0));

		f.getContentPane().add(pl);
		f.setVisible(true);
		// Clears after setVisible so the requestFocus inside LimparImagem acts on a displayed
		// field, then unlocks the key for a new entry.
		LimparImagem();
		HabilitaFormScefor_vaf();
	}

	/**
	 * Copies the buffer into the fields; call it only after a read set the flag to 1, or the
	 * fields show whatever the buffer held. The int codes appear as plain numbers, so 0 shows as
	 * "0".
	 */
	void buscar() {
		Forminscricao.setText(Scefor_vaf.getinscricao());
		Formrazao.setText(Scefor_vaf.getrazao());
		Formcgc_cpf.setText(Scefor_vaf.getcgc_cpf());
		Formendereco.setText(Scefor_vaf.getendereco());
		Formcidade.setText(Scefor_vaf.getcidade());
		Formuf.setSelectedItem(Scefor_vaf.getuf());
		Formcep.setText(Scefor_vaf.getcep());
		Formcodigo.setText(Integer.toString(Scefor_vaf.getcodigo()));
		Formfone1.setText(Scefor_vaf.getfone1());
		Formcontato.setText(Scefor_vaf.getcontato());
		Formcaixa_postal.setText(Scefor_vaf.getcaixa_postal());
		Formemail.setText(Scefor_vaf.getemail());
		Formtipo_fornecedor.setText(Scefor_vaf.gettipo_fornecedor());
		Formcodigo_contabil.setText(Integer.toString(Scefor_vaf.getcodigo_contabil()));
		Formdeclara_dirf.setText(Scefor_vaf.getdeclara_dirf());
		Formobservacoes.setText(Scefor_vaf.getobservacoes());
	}

	/** Clears the Scefor_vaf buffer as well as the fields, and resets UF to "PR". */
	void LimparImagem() {
		// Empties every text field in one pass; the UF combo is not a JTextField and is reset
		// separately.
		for (JTextField c : new JTextField[] { Forminscricao, Formrazao, Formcgc_cpf, Formendereco, Formcidade, Formcep,
				Formcodigo, Formfone1, Formcontato, Formcaixa_postal, Formemail, Formtipo_fornecedor, Formcodigo_contabil,
				Formdeclara_dirf, Formobservacoes }) {
			c.setText("");
		}
		Formuf.setSelectedItem("PR");
		Forminscricao.requestFocus();
		Scefor_vaf.LimparVariavelScefor_vaf();
	}

	/**
	 * Copies all fields into the buffer, the key through CampoChave. A blank number field becomes
	 * 0: codigo_contabil "" gives 0 and "123" gives 123.
	 */
	void AtualizarTelaBuffer() {
		CampoChave();
		Scefor_vaf.setrazao(Formrazao.getText());
		Scefor_vaf.setcgc_cpf(Formcgc_cpf.getText());
		Scefor_vaf.setendereco(Formendereco.getText());
		Scefor_vaf.setcidade(Formcidade.getText());
		Scefor_vaf.setuf(Formuf.getSelectedItem().toString());
		Scefor_vaf.setcep(Formcep.getText());
		Scefor_vaf.setfone1(Formfone1.getText());
		Scefor_vaf.setcontato(Formcontato.getText());
		Scefor_vaf.setcaixa_postal(Formcaixa_postal.getText());
		Scefor_vaf.setemail(Formemail.getText());
		Scefor_vaf.settipo_fornecedor(Formtipo_fornecedor.getText());
		String Formnulo = Formcodigo_contabil.getText();
		Scefor_vaf.setcodigo_contabil(Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo));
		Formnulo = Formcodigo.getText();
		Scefor_vaf.setcodigo(Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo));
		Scefor_vaf.setdeclara_dirf(Formdeclara_dirf.getText());
		Scefor_vaf.setobservacoes(Formobservacoes.getText());
	}

	/** Looks up the typed inscricao; a hit fills the form and locks the key. */
	void pesquisar() {
		// The lookup uses the typed key; on a miss the form keeps what the operator typed and the
		// key stays editable.
		CampoChave();
		Scefor_vaf.BuscarScefor_vaf();
		if (Scefor_vaf.getRetornoBancoScefor_vaf() == 1) {
			buscar();
			DesativaFormScefor_vaf();
		}
	}

	/**
	 * Copies only the key, which is all that lookup, navigation and delete work from.
	 */
	void CampoChave() {
		Scefor_vaf.setinscricao(Forminscricao.getText());
	}

	void HabilitaFormScefor_vaf() {
		Forminscricao.setEditable(true);
	}

	/** Locks only the key, so a loaded record keeps its inscricao while the rest stays editable. */
	void DesativaFormScefor_vaf() {
		Forminscricao.setEditable(false);
	}

	/** Inscricao is checked before razao; returns 1 at the first failing check, else 0. */
	public int ValidarDD() {
		if (Scefor_vaf.verificainscricao(0) == 1) {
			return 1;
		}
		return Scefor_vaf.verificarazao(0);
	}

	private boolean confirma(String pergunta) {
		Object[] options = { "Sim", "Não" };
		// True only for Sim (option index 0); Não or closing the dialog (which returns -1) gives
		// false.
		return JOptionPane.showOptionDialog(null, pergunta, "Operador", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == 0;
	}

	/** F2: a key the lookup does not find is inserted, otherwise the record is altered. */
	void salvar() {
		// The buffer must hold the screen values before ValidarDD, which checks the buffer and not
		// the fields.
		AtualizarTelaBuffer();
		if (ValidarDD() != 0) {
			return;
		}
		// Chooses insert or update by whether the key already exists; this lookup runs on the same
		// buffer.
		Scefor_vaf.BuscarScefor_vaf();
		if (Scefor_vaf.getRetornoBancoScefor_vaf() == 0) {
			if (confirma("Confirma inclusão ?")) {
				// Refills the buffer from the screen because the lookup above ran on the same
				// buffer; the update branch does the same.
				AtualizarTelaBuffer();
				Scefor_vaf.IncluirScefor_vaf();
			}
		} else if (confirma("Confirma Alteração ?")) {
			AtualizarTelaBuffer();
			Scefor_vaf.AlterarScefor_vaf();
		}
		// After Incluir or Alterar the flag reports that call. If the operator answered Não, it
		// still holds the lookup's result, so an existing key is locked even though nothing was
		// saved.
		if (Scefor_vaf.getRetornoBancoScefor_vaf() == 1) {
			DesativaFormScefor_vaf();
		}
	}

	void excluir() {
		// Only the key is copied, so the delete acts on the inscricao as typed; the form is
		// cleared and unlocked after the call whatever its outcome.
		CampoChave();
		if (confirma("Confirma exclusão ?")) {
			Scefor_vaf.deleteScefor_vaf();
			LimparImagem();
			HabilitaFormScefor_vaf();
		}
	}

	/** Toolbar buttons and F-keys: 1/F3 first, 2/F7 previous, 3/F8 next, 4/F9 last, by inscricao. */
	void navegar(int qual) {
		// The typed key is the starting point, so previous and next move from the inscricao on
		// screen; with no hit the form stays as it was.
		CampoChave();
		if (qual == 1) Scefor_vaf.InicioarquivoScefor_vaf(0);
		if (qual == 2) Scefor_vaf.BuscarMenorScefor_vaf(0);
		if (qual == 3) Scefor_vaf.BuscarMaiorScefor_vaf(0);
		if (qual == 4) Scefor_vaf.FimarquivoScefor_vaf(0);
		if (Scefor_vaf.getRetornoBancoScefor_vaf() == 1) {
			buscar();
			DesativaFormScefor_vaf();
		}
	}

	/**
	 * Each key is tested separately, but a key code matches at most one branch.
	 */
	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		if (tecla == KeyEvent.VK_F2) salvar();
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormScefor_vaf();
		}
		if (tecla == KeyEvent.VK_F6) excluir();
		if (tecla == KeyEvent.VK_F3) navegar(1);
		if (tecla == KeyEvent.VK_F7) navegar(2);
		if (tecla == KeyEvent.VK_F8) navegar(3);
		if (tecla == KeyEvent.VK_F9) navegar(4);
		// Enter looks up even a blank key, unlike leaving the field.
		if (tecla == KeyEvent.VK_ENTER) pesquisar();
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// Opens the Scefor_vaf lookup under the caller name JFin10190; the pick reaches this
		// screen through tela.
		if (o == jButtonLookup) Scefor_vaf.criarTelaLookupAgencia("JFin10190");
		if (o == jButton8) salvar();
		if (o == jButton9) excluir();
		if (o == jButton12) {
			LimparImagem();
			HabilitaFormScefor_vaf();
		}
		if (o == jButton1) navegar(1);
		if (o == jButton2) navegar(2);
		if (o == jButton3) navegar(3);
		if (o == jButton4) navegar(4);
	}

	/**
	 * Required by KeyListener; typed and released keys need no handling.
	 */
	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
