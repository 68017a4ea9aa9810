/*
 * Shows a small Swing window where the user picks a month and types a year, then opens one of five
 * JasperReports reports built from the monthly driver records in mov_mes_motoris. criarTela77271
 * lays out the fields and buttons and loads the company header into the shared static Conta000.
 * actionPerformed checks the year, turns the chosen month name into its code through
 * Validacao.TabelaDisplay, and calls the report method for the pressed button. Each report method
 * builds a parameter map, runs its SQL through Conexao, fills a compiled .jasper file and opens
 * the result in a JasperViewer. The 'Escala - Novo' path first rebuilds the table opec0233 with
 * IncluirScebanco1 and then reports from that table.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conta000;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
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
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComboBox;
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

/**
 * Acts as its own listener for the buttons, the month combo and the two text fields.
 * actionPerformed tells the sources apart by object identity, so any new button needs both
 * addActionListener(this) and its own branch there.
 */
public class JFin77271 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Static, so every instance shares it. CampointeiroChaveEmpresa loads record 1 into it, and
	 * the report methods read the header fields from it. In expressions the simple name Conta000
	 * resolves to this field rather than to the class, so calls such as Conta000.getcgc() go
	 * through this object.
	 */
	static Conta000 Conta000 = new Conta000();
	
	
	/**
	 * The window itself. criarTela77271 must run before anything is shown. Closing only hides it,
	 * so the same frame and its field values survive a later setVisible.
	 */
	JFrame f = new JFrame();
	/**
	 * The report methods and actionPerformed set the wait and default cursors on this panel.
	 * criarTela77271 builds a separate local panel of the same name and adds that one to the
	 * frame, so the panel placed in the window is the local one, not this field.
	 */
	JPanel pl = new JPanel();
	/**
	 * Read-only display of the company name. CampointeiroChaveEmpresa fills it when the lookup in
	 * Conta000 returns 1.
	 */
	private JTextField Formempresa = new JTextField("");
	
	
	/**
	 * Year input. actionPerformed trims it and refuses only an empty value. The report methods
	 * parse it with Integer.parseInt wherever they need a number, and that call throws
	 * NumberFormatException for text that is not an integer.
	 */
	private JTextField Formano = new JTextField("");
	/**
	 * Lists the month names from Validacao.meses. The selected name becomes a month code through
	 * Validacao.TabelaDisplay(name, 'meses', 0), and that code is what the report methods compare
	 * against values such as '02'. Its action events reach actionPerformed but match none of the
	 * branches there.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);
	
	/**
	 * Runs InicializacaoRelatorio, which fills Jfin77102.jasper with one row per schedule code
	 * plus a subreport chosen by month length.
	 */
	private JButton jButtonEmpresasBalancete = new JButton("Escala - Classificação Veículo");
	
	/**
	 * Runs InicializacaoRelatorioAlpha, the same flow as the button above but with
	 * Jfin77202.jasper and its subreports.
	 */
	private JButton jButtonEmpresasBalanceteAlpha = new JButton("Escala - Classificação None");
	
	/**
	 * Runs InicializacaoRelatorioEscala, which lists the records with turno '01' in the chosen
	 * month through Jfin77112.jasper.
	 */
	private JButton jButtonEscalaMes = new JButton("Escala Motoristas");
	/**
	 * Runs InicializacaoRelatorioEscalaFolga, which lists the records with turno '02' in the
	 * chosen month through Jfin77212.jasper.
	 */
	private JButton jButtonEscalaFolgaMes = new JButton("Folgas");
	
	
	JTextField Formtitulo = new JTextField("");
	
	/**
	 * Runs InicializacaoRelatorioEscalaFolguita, which first rebuilds opec0233 and then fills
	 * Jfin77102_99.jasper from it.
	 */
	private JButton jButtonEmpresasBalanceteEscala = new JButton("Escala - Novo");
	
	
	// to create window

	public void criarTela77271() {

		// The panel uses a null layout, so every control below sits at fixed pixel bounds inside
		// this 430 by 310 frame. Turning off resizing keeps those positions matching the window.
		f.setSize(430, 310);
		f.setTitle("JFin77271 - Disponibilidade ");
		// Closing hides the frame instead of disposing it, so the object and the typed year stay
		// alive if the window is shown again.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// The size must already be set when getSize is read below. Otherwise the window size would
		// be zero, and the frame's corner, not its middle, would land at the screen centre.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		// Pega o tamanho da janela
		Dimension windowSize = f.getSize();

		// Determina o local da janela no centro
		// da tela
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		// Centres the frame. On a 1920 by 1080 screen, x = (1920 - 430) / 2 = 745 and y = (1080 -
		// 310) / 2 = 385; the int cast drops any half pixel.
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		// Seta a janela para esta localização
		f.setLocation(x, y);

		// The handler only calls the empty local windowClosed. Closing therefore does nothing
		// beyond the hide set by the default close operation.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
			}
		});

		// Local panel that holds every control and goes into the frame. It hides the field of the
		// same name for the rest of this method.
		JPanel pl = new JPanel();
		pl.setLayout(null);

		// Cria um Label para empresa.
		JLabel lblempresa = new JLabel("Empresa :");
		lblempresa.setBounds(40, 30, 100, 20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", 0, 12));
		lblempresa.setForeground(new Color(26, 32, 183));
		pl.add(lblempresa);

		// Cria um TextField para empresa.
		Formempresa.setBounds(40, 50, 350, 20);
		// Key and mouse events go to this class. Only mouseClicked acts on them, by offering the
		// right-click menu.
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);
		// Not editable, because its text only mirrors the company record loaded from Conta000.
		Formempresa.setEditable(false);
		pl.add(Formempresa);

		// Cria um Label para mes
		JLabel lblmes = new JLabel("Mês");
		lblmes.setBounds(40, 90, 80, 20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", 0, 12));
		lblmes.setForeground(new Color(26, 32, 183));
		pl.add(lblmes);

		ComboMes.setBounds(40, 110, 100, 20);
		ComboMes.setVisible(true);
		ComboMes.addActionListener(this);
		// At most five month names show at once; the rest scroll.
		ComboMes.setMaximumRowCount(5);
		pl.add(ComboMes);

		// Cria um Label para ano.
		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(170, 90, 80, 20);
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog", 0, 12));
		lblano.setForeground(new Color(26, 32, 183));
		pl.add(lblano);

		
		
		
		Formano.setBounds(170, 110, 80, 20);
		// Replaces the field's Document with one from Validacao.getDocumento, so typed input goes
		// through that Document. Any text set before this call would be lost with the old
		// Document.
		Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formano.setHorizontalAlignment(JTextField.RIGHT);
		Formano.addKeyListener(this);
		Formano.setVisible(true);
		Formano.addMouseListener(this);
		// Both focus listeners have empty bodies, so focus changes on the year field trigger no
		// checks. Validation happens only when a button is pressed.
		Formano.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		Formano.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formano);

		// Cria os botoes de relatorio.
		jButtonEmpresasBalancete.setBounds(90, 150, 230, 18);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalancete);

		jButtonEmpresasBalanceteAlpha.setBounds(90, 180, 230, 18);
		jButtonEmpresasBalanceteAlpha.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasBalanceteAlpha.setVisible(true);
		jButtonEmpresasBalanceteAlpha.addActionListener(this);
		jButtonEmpresasBalanceteAlpha.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalanceteAlpha);
		
		
		jButtonEscalaMes.setBounds(90, 210, 230, 18);
		jButtonEscalaMes.setToolTipText("Clique para visualizar Relatório");
		jButtonEscalaMes.setVisible(true);
		jButtonEscalaMes.addActionListener(this);
		jButtonEscalaMes.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEscalaMes);
		
		
		// This button starts 20 pixels below the previous one, where the others step by 30. With a
		// height of 18 the gap is 2 pixels, so a taller button here would overlap its neighbour.
		jButtonEscalaFolgaMes.setBounds(90, 230, 230, 18);
		jButtonEscalaFolgaMes.setToolTipText("Clique para visualizar Relatório");
		jButtonEscalaFolgaMes.setVisible(true);
		jButtonEscalaFolgaMes.addActionListener(this);
		jButtonEscalaFolgaMes.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEscalaFolgaMes);
		
		
		jButtonEmpresasBalanceteEscala.setBounds(90, 260, 230, 18);
		jButtonEmpresasBalanceteEscala.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasBalanceteEscala.setVisible(true);
		jButtonEmpresasBalanceteEscala.addActionListener(this);
		jButtonEmpresasBalanceteEscala.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasBalanceteEscala);
				
		

		

		// JFrame.add forwards to the content pane, so the next line adds the same panel a second
		// time. A component has only one parent, so Swing removes and re-adds it and the panel
		// still appears once.
		f.add(pl);
		f.getContentPane().add(pl);
		// The frame becomes visible before the company lookup, so the window can appear before the
		// name field is filled.
		f.setVisible(true);

		// Loads record 1 into the shared Conta000. The report methods read their header fields
		// from it, so this call must happen before any report runs.
		CampointeiroChaveEmpresa();
		// Puts the initial focus on the first report button; the request comes after setVisible,
		// once the frame is on screen.
		jButtonEmpresasBalancete.requestFocus();

	}

	/**
	 * Resets the form to January and an empty year. setSelectedItem changes the selection only if
	 * the combo holds the exact string 'Janeiro'; otherwise the current month stays selected.
	 */
	public void LimparImagem() {
		
		
		ComboMes.setSelectedItem("Janeiro");
		Formano.setText("");
		

	}

	/**
	 * Static, so every instance shares it. The report methods first store the month code here,
	 * then overwrite it with the value returned by combo_tipoTurno and pass that as the 'mes'
	 * parameter.
	 */
	private static String tipo_turno = "";
	/**
	 * Reads the static tipo_turno instead of taking an argument, so callers must assign it first.
	 * It returns column 1 of the 'meses' table for the trimmed value.
	 */
	public static String combo_tipoTurno() {

		String pegar = tipo_turno;
		String pega = Validacao.TabelaDisplay(pegar.trim(), "meses", 1);
		return pega;

	}
	/**
	 * Builds the first schedule report. It expects ano as a year string and mes as a two-digit
	 * month code such as '04'. The main data source holds one row per schedule code. The per-day
	 * labels, the month range, the company header, the subreport location and a live connection go
	 * in as parameters. A failure while filling shows a dialog, and no viewer opens.
	 */
	void InicializacaoRelatorio(String ano, String mes) {
	
		String datar = "";
		// Each day is probed with a 'yyyy-mm-dd' string, e.g. ano '2024' and mes '03' give
		// '2024-03-01'. The value of Validacao.get_dia_semana for that date is kept in the
		// matching vaiN.
		datar = ano + "-" + mes + "-" + "01";

		String vai1 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "02";
		String vai2 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "03";
		String vai3 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "04";
		String vai4 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "05";
		String vai5 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "06";
		String vai6 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "07";
		String vai7 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "08";
		String vai8 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "09";
		String vai9 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "10";
		String vai10 = Validacao.get_dia_semana(datar);
					
		datar = ano + "-" + mes + "-" + "11";
		String vai11 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "12";
		String vai12 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "13";
		String vai13 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "14";
		String vai14 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "15";
		String vai15 = Validacao.get_dia_semana(datar);
			
		datar = ano + "-" + mes + "-" + "16";
		String vai16 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "17";
		String vai17 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "18";
		String vai18 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "19";
		String vai19 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "20";
		String vai20 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "21";
		String vai21 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "22";
		String vai22 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "23";
		String vai23 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "24";
		String vai24 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "25";
		String vai25 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "26";
		String vai26 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "27";
		String vai27 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "28";
		String vai28 = Validacao.get_dia_semana(datar);

		// For mes '02', getMaxDiasFevereiro(2024) answering 29 gives a label for 2024-02-29, while
		// an answer of 28 leaves vai29 empty. Every other month always gets a day-29 label.
		String vai29 = "";
		if (mes.equals("02")) {
			int dia = 0;
			dia = Validacao.getMaxDiasFevereiro(Integer.parseInt(ano));

			if (dia == 29) {
				datar = ano + "-" + mes + "-" + "29";
				vai29 = Validacao.get_dia_semana(datar);
			} else {
				vai29 = "";

			}
		} else {

			datar = ano + "-" + mes + "-" + "29";
			vai29 = Validacao.get_dia_semana(datar);

		}

		// Day 30 stays empty for February and is looked up for every other month.
		String vai30 = "";
		if (mes.equals("02")) {

		} else {

			datar = ano + "-" + mes + "-" + "30";
			vai30 = Validacao.get_dia_semana(datar);

		}

		
		// Only the seven 31-day months get a day-31 label. For '02', '04', '06', '09' and '11',
		// vai31 stays empty.
		String vai31 = "";
		if (mes.equals("01")
				|| mes.equals("03")
				|| mes.equals("05")
				|| mes.equals("07")
				|| mes.equals("08")
				|| mes.equals("10")
				|| mes.equals("12"))
		{

			datar = ano + "-" + mes + "-" + "31";
			vai31 = Validacao.get_dia_semana(datar);

		}
		
		
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String nome = "";

		

		// Header values come trimmed from the record CampointeiroChaveEmpresa loaded into the
		// shared Conta000. bairro is always sent as an empty string.
		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();



		String sql = "";

		// Main rows are each distinct (cod_horario, hora_entrada, hora_saida) combination with
		// cod_horario above zero, taken across the whole table with no date filter. The grouping
		// removes duplicates, so two drivers on the same schedule give one row.
		sql += "select cod_horario \t, hora_entrada, hora_saida    from mov_mes_motoris  ";

		sql += " where cod_horario > 0";

		sql += " group by cod_horario,  hora_entrada, hora_saida ";

		sql += "order by cod_horario ";

		
	    // The ResultSet stays open while the report is filled and is closed in the finally block
	    // below.
	    ResultSet rsts = Conexao.execSQL(sql);
		
		
		
		
		
		// Wraps the open ResultSet so the report pulls its rows from it during fillReport.
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		String arquivo = "relatorios/Jfin77102.jasper";
		// ClassLoader.getResourceAsStream takes a path without a leading slash, while the
		// Class.getResource calls below use a leading '/' to mean the classpath root. A missing
		// file gives a null stream.
		InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);
		
		Date Data_Venda = new Date();
		Date Data_final = new Date();
		Date Data_Venda1 = new Date();

		URL chama_sub2 = null;

		// A missing logo resource gives null here, and webimagem.toString() below would then throw
		// NullPointerException before the report is filled.
		URL webimagem = getClass().getResource("/imagem/logo30.png");

		// Example: mes '03' is stored, then replaced by column 1 of the 'meses' entry for '03'.
		// After the next line, tipo_turno no longer holds the code.
		tipo_turno = mes;
		tipo_turno = combo_tipoTurno();

		Connection con = null;
		// Passed to the report as REPORT_CONNECTION so the subreport can run its own queries. This
		// method does not close it.
		con = Conexao.obterConexao();
		
		
		String data_inicio_mes = "";
		String data_final_mes ="";

		// The seven 31-day months use the _31sub subreport and end the range on day 31. All other
		// months use _sub and end on their last day (30, or 28/29 for February).
		if (mes.equals("01")
				|| mes.equals("03")
				|| mes.equals("05")
				|| mes.equals("07")
				|| mes.equals("08")
				|| mes.equals("10")
				|| mes.equals("12"))
		{
			chama_sub2 = getClass().getResource("/relatorios/Jfin77102_31sub.jasper");
			data_inicio_mes=ano +"/"+mes+"/"+"01";
			data_final_mes =ano +"/"+mes+"/"+"31";
			
		} else {

			chama_sub2 = getClass().getResource("/relatorios/Jfin77102_sub.jasper");
			data_inicio_mes=ano +"/"+mes+"/"+"01";
			// For a 30-day month or February, the last day comes from Validacao.getUltimoDiaMes.
			// For example, ano '2023' and mes '02' give '2023/02/' followed by that method's
			// result for (2023, 2).
			data_final_mes =ano +"/"+mes+"/"+Validacao.getUltimoDiaMes(Integer.parseInt(ano), Integer.parseInt(mes));
		}
		
		
		// These dates use the 'yyyy/mm/dd' strings built above, unlike the hyphenated strings used
		// for the day labels. They reach the report as data_inicio_mes and data_final_mes.
		Data_Venda = Validacao.montaDatapartirStringAnoMesDia(data_inicio_mes);
		Data_final = Validacao.montaDatapartirStringAnoMesDia(data_final_mes);
		
		
		

		// A raw HashMap whose keys are matched by name against the parameters declared in the
		// compiled report.
		HashMap parametros = new HashMap();

		
		
		// dia1 to dia31 carry the per-day labels. Days the month lacks carry an empty string,
		// which the report receives as is.
		parametros.put("dia1", vai1);
		parametros.put("dia2", vai2);
		parametros.put("dia3", vai3);
		parametros.put("dia4", vai4);
		parametros.put("dia5", vai5);

		parametros.put("dia6", vai6);
		parametros.put("dia7", vai7);
		parametros.put("dia8", vai8);
		parametros.put("dia9", vai9);
		parametros.put("dia10", vai10);
		
		
		parametros.put("dia11", vai11);
		parametros.put("dia12", vai12);
		parametros.put("dia13", vai13);
		parametros.put("dia14", vai14);
		parametros.put("dia15", vai15);
		
		parametros.put("dia16", vai16);
		parametros.put("dia17", vai17);
		parametros.put("dia18", vai18);
		parametros.put("dia19", vai19);
		parametros.put("dia20", vai20);
		

		parametros.put("dia21", vai21);
		parametros.put("dia22", vai22);
		parametros.put("dia23", vai23);
		parametros.put("dia24", vai24);
		parametros.put("dia25", vai25);

		parametros.put("dia26", vai26);
		parametros.put("dia27", vai27);
		parametros.put("dia28", vai28);
		parametros.put("dia29", vai29);
		parametros.put("dia30", vai30);
		
		parametros.put("dia31", vai31);

	
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);
	
		parametros.put("CAMINHO_IMAGEM", webimagem.toString());

		  parametros.put("ano", ano);
		  // 'mes' gets the value from combo_tipoTurno, not the two-digit code.
		  parametros.put("mes", tipo_turno);
		  
		  parametros.put("data_inicio_mes", Data_Venda);
		  parametros.put("data_final_mes", Data_final);
		  
		  
		  
		  // REPORT_CONNECTION is the JasperReports parameter through which a report and its
		  // subreports run their own queries. The main rows still come from jrRS.
		  parametros.put("REPORT_CONNECTION", con);
		  
		  
		 
		   // The subreport URL is passed as text: the _31sub file for 31-day months and the _sub
		   // file otherwise. A missing resource makes toString throw NullPointerException here.
		   parametros.put("SUBREPORT_DIR2", chama_sub2.toString());
		   
		
		
		
		JasperPrint jasperPrint = null;
	

		try {

			// fillReport reads the compiled report from the stream and pulls rows from jrRS.
			// JRException shows error 43 and any other exception shows error 44; in both cases
			// jasperPrint stays null.
			jasperPrint = JasperFillManager.fillReport(is, parametros,jrRS);

		} catch (JRException ex43) {

			JOptionPane.showMessageDialog(null, "JFin77271 - Erro 43 ! " + "\n" + ex43.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception ex44) {

			JOptionPane.showMessageDialog(null, "JFin77271 - Erro 44 ! " + "\n" + ex44.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} finally {

			try {
				// Runs whether or not the fill succeeded, so the ResultSet is released after every
				// attempt. A failure to close is only printed.
				if (rsts != null) {
					rsts.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}

		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		// No viewer opens when filling failed; the user has already seen the error dialog.
		if (jasperPrint == null) return;
		// The false argument keeps the application from exiting when the viewer is closed.
		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		jrviewer.setVisible(true);

		
		
		

		
	}
	
	
	
	/**
	 * Same steps as InicializacaoRelatorio, but it fills Jfin77202.jasper with its own _31sub or
	 * _sub subreport. Two differences matter when editing: the map carries dia1 to dia30 only, and
	 * errors appear as 'JFin77272 - Erro 143' or 'Erro 144'.
	 */
	void InicializacaoRelatorioAlpha(String ano, String mes) {
		
		String datar = "";
		datar = ano + "-" + mes + "-" + "01";

		String vai1 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "02";
		String vai2 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "03";
		String vai3 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "04";
		String vai4 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "05";
		String vai5 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "06";
		String vai6 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "07";
		String vai7 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "08";
		String vai8 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "09";
		String vai9 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "10";
		String vai10 = Validacao.get_dia_semana(datar);
					
		datar = ano + "-" + mes + "-" + "11";
		String vai11 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "12";
		String vai12 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "13";
		String vai13 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "14";
		String vai14 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "15";
		String vai15 = Validacao.get_dia_semana(datar);
			
		datar = ano + "-" + mes + "-" + "16";
		String vai16 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "17";
		String vai17 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "18";
		String vai18 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "19";
		String vai19 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "20";
		String vai20 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "21";
		String vai21 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "22";
		String vai22 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "23";
		String vai23 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "24";
		String vai24 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "25";
		String vai25 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "26";
		String vai26 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "27";
		String vai27 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "28";
		String vai28 = Validacao.get_dia_semana(datar);

		String vai29 = "";
		if (mes.equals("02")) {
			int dia = 0;
			dia = Validacao.getMaxDiasFevereiro(Integer.parseInt(ano));

			if (dia == 29) {
				datar = ano + "-" + mes + "-" + "29";
				vai29 = Validacao.get_dia_semana(datar);
			} else {
				vai29 = "";

			}
		} else {

			datar = ano + "-" + mes + "-" + "29";
			vai29 = Validacao.get_dia_semana(datar);

		}

		String vai30 = "";
		if (mes.equals("02")) {

		} else {

			datar = ano + "-" + mes + "-" + "30";
			vai30 = Validacao.get_dia_semana(datar);

		}

		
		String vai31 = "";
		if (mes.equals("01")
				|| mes.equals("03")
				|| mes.equals("05")
				|| mes.equals("07")
				|| mes.equals("08")
				|| mes.equals("10")
				|| mes.equals("12"))
		{

			datar = ano + "-" + mes + "-" + "31";
			vai31 = Validacao.get_dia_semana(datar);

		}
		
		
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String nome = "";

		

		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();



		String sql = "";

		sql += " select cod_horario \t, hora_entrada, hora_saida    from mov_mes_motoris  ";

		sql += " where cod_horario > 0";

		sql += " group by cod_horario,  hora_entrada, hora_saida ";

		sql += " order by cod_horario ";

		
	    ResultSet rsts = Conexao.execSQL(sql);
		
		
		
		
		
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		String arquivo = "relatorios/Jfin77202.jasper";
		InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);
		
		Date Data_Venda = new Date();
		Date Data_final = new Date();
		Date Data_Venda1 = new Date();

		URL chama_sub2 = null;

		URL webimagem = getClass().getResource("/imagem/logo30.png");

		tipo_turno = mes;
		tipo_turno = combo_tipoTurno();

		Connection con = null;
		con = Conexao.obterConexao();
		
		
		String data_inicio_mes = "";
		String data_final_mes ="";

		// Chooses the subreport and the last day of the range by the same month-length split as
		// InicializacaoRelatorio.
		if (mes.equals("01")
				|| mes.equals("03")
				|| mes.equals("05")
				|| mes.equals("07")
				|| mes.equals("08")
				|| mes.equals("10")
				|| mes.equals("12"))
		{
			chama_sub2 = getClass().getResource("/relatorios/Jfin77202_31sub.jasper");
			data_inicio_mes=ano +"/"+mes+"/"+"01";
			data_final_mes =ano +"/"+mes+"/"+"31";
			
		} else {

			chama_sub2 = getClass().getResource("/relatorios/Jfin77202_sub.jasper");
			data_inicio_mes=ano +"/"+mes+"/"+"01";
			data_final_mes =ano +"/"+mes+"/"+Validacao.getUltimoDiaMes(Integer.parseInt(ano), Integer.parseInt(mes));
		}
		
		
		Data_Venda = Validacao.montaDatapartirStringAnoMesDia(data_inicio_mes);
		Data_final = Validacao.montaDatapartirStringAnoMesDia(data_final_mes);
		
		
		

		HashMap parametros = new HashMap();

		
		
		parametros.put("dia1", vai1);
		parametros.put("dia2", vai2);
		parametros.put("dia3", vai3);
		parametros.put("dia4", vai4);
		parametros.put("dia5", vai5);

		parametros.put("dia6", vai6);
		parametros.put("dia7", vai7);
		parametros.put("dia8", vai8);
		parametros.put("dia9", vai9);
		parametros.put("dia10", vai10);
		
		
		parametros.put("dia11", vai11);
		parametros.put("dia12", vai12);
		parametros.put("dia13", vai13);
		parametros.put("dia14", vai14);
		parametros.put("dia15", vai15);
		
		parametros.put("dia16", vai16);
		parametros.put("dia17", vai17);
		parametros.put("dia18", vai18);
		parametros.put("dia19", vai19);
		parametros.put("dia20", vai20);
		

		parametros.put("dia21", vai21);
		parametros.put("dia22", vai22);
		parametros.put("dia23", vai23);
		parametros.put("dia24", vai24);
		parametros.put("dia25", vai25);

		parametros.put("dia26", vai26);
		parametros.put("dia27", vai27);
		parametros.put("dia28", vai28);
		parametros.put("dia29", vai29);
		parametros.put("dia30", vai30);

	
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);
	
		parametros.put("CAMINHO_IMAGEM", webimagem.toString());

		  parametros.put("ano", ano);
		  parametros.put("mes", tipo_turno);
		  
		  parametros.put("data_inicio_mes", Data_Venda);
		  parametros.put("data_final_mes", Data_final);
		  
		  
		  
		  parametros.put("REPORT_CONNECTION", con);
		  
		  
		 
		   parametros.put("SUBREPORT_DIR2", chama_sub2.toString());
		   
		
		
		
		JasperPrint jasperPrint = null;
	

		try {

			jasperPrint = JasperFillManager.fillReport(is, parametros,jrRS);

		} catch (JRException ex43) {

			JOptionPane.showMessageDialog(null, "JFin77272 - Erro 143 ! " + "\n" + ex43.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception ex44) {

			JOptionPane.showMessageDialog(null, "JFin77272 - Erro 144 ! " + "\n" + ex44.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} finally {

			try {
				if (rsts != null) {
					rsts.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}

		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if (jasperPrint == null) return;
		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		jrviewer.setVisible(true);

		
		
		

		
	}

	/* Inicio da preparação do relatório */

	public void IncluirScebanco1(Date data_inicio, Date data_final)
	{
		
		// Rebuilds the work table opec0233 for the period data_inicio to data_final by sending one
		// SQL script. The script empties the table and inserts one row per vehicle and driver with
		// their daily turno values. It then fills cpf2 for schedule codes 1 to 3 and sets
		// categoria_02. InicializacaoRelatorioEscalaFolguita calls it with the first and last day
		// of the chosen month, just before reading the table.
		Connection con = Conexao.obterConexao();
		String q = "";
	
	
		
		// Empties the whole table on every call, so opec0233 holds only the result of the latest
		// run, whichever window started it.
		q += " delete from opec0233 ; ";
	
		// The insert fills dia_01 to dia_30 only; there is no day-31 column, and the report query
		// later supplies a constant instead. cpf2 and categoria_02 are left for the updates below.
		q += " insert into opec0233 ( placa, cpf,nome_motorista, cod_horario, categoria,";
		
		q += "  dia_01  ,  dia_02  ,  dia_03 ,  dia_04  ,  dia_05  , ";
		q += "  dia_06  ,  dia_07  ,  dia_08  ,  dia_09  ,  dia_10  , ";
		q += "  dia_11  ,  dia_12  ,   dia_13  ,  dia_14  ,  dia_15  , ";
		q += "  dia_16 ,   dia_17  ,  dia_18  ,  dia_19  ,  dia_20  , ";
		q += "  dia_21  ,  dia_22  ,  dia_23  ,  dia_24  ,  dia_25  , ";
		
		q += "  dia_26  ,   dia_27  ,   dia_28  ,  dia_29  , ";
		
		q += "  dia_30   ";
			
		
		
		
		
		
		
		q += "   )";
		q += "  select ";
		// INSERT ... SELECT matches columns by position, so the aliases here are ignored and this
		// select list must keep the same order as the column list above. g.turno lands in
		// categoria.
		q += "   t.placa , g.cpf , g.motorista  as nome_programa ";
		q += "   , g.cod_horario ,  g.turno ";
		
		q += "  ,d1.turno as opec0233_dia_01 ,d2.turno as opec0233_dia_02  ";
		q += "   ,d3.turno as opec0233_dia_03     ,d4.turno as opec0233_dia_04 ";
			
		q += "  ,d5.turno as opec0233_dia_05     ,d6.turno as opec0233_dia_06 ";
		q += "  ,d7.turno as opec0233_dia_07     ,d8.turno as opec0233_dia_08 ";
		
		q += "   ,d9.turno as opec0233_dia_09     ,d10.turno as opec0233_dia_10 ";
		q += "   ,d11.turno as opec0233_dia_11    ,d12.turno as opec0233_dia_12 ";
		q += "   ,d13.turno as opec0233_dia_13    ,d14.turno as opec0233_dia_14 ";
		q += "   ,d15.turno as opec0233_dia_15    ,d16.turno as opec0233_dia_16 ";
		
		q += "   ,d17.turno as opec0233_dia_17    ,d18.turno as opec0233_dia_18 ";
		q += "  ,d19.turno as opec0233_dia_19    ,d20.turno as opec0233_dia_20 ";
		
		q += "  ,d21.turno as opec0233_dia_21    ,d22.turno as opec0233_dia_22 ";
		q += "  ,d23.turno as opec0233_dia_23    ,d24.turno as opec0233_dia_24 ";
		
		q += "  ,d25.turno as opec0233_dia_25    ,d26.turno as opec0233_dia_26 ";
		q += "  ,d27.turno as opec0233_dia_27    ,d28.turno as opec0233_dia_28 ";
		
		q += "   ,d29.turno as opec0233_dia_29    ,d30.turno as opec0233_dia_30 ";
	
		
		// Days 29 and 30 are outer joins, so February (which lacks them) still gives rows; the
		// months that have those days require them below, like every other day.
		q += "   from mov_mes_motoris as t ";
		q += "   left join (select  turno  ,placa ,cpf,data_programa ";
		// substring(... from 9 for 2) takes characters 9 and 10 of data_programa's text form,
		// which is the day for a 'yyyy-mm-dd' text, e.g. '2024-03-29' gives '29'. The subquery
		// keeps that day in every month, so the date range in the ON clause is what narrows it to
		// the chosen month.
		q += "     from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '29'  ) as d29 ";
		q += "    on t.placa =  d29.placa and t.cpf = d29.cpf ";
		// Concatenating a java.util.Date calls its toString(), so the text of this literal depends
		// on the runtime class that montaDatapartirStringAnoMesDia returns. The same holds for
		// every range check below.
		q += "    and d29.data_programa >=  '"+ data_inicio+"'"+" and  d29.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   left join (select  turno  ,placa ,cpf ,data_programa ";
		q += "     from mov_mes_motoris  where substring( data_programa :: text   from 9 for 2) = '30'  ) as d30  ";
		q += "    on t.placa =  d30.placa and t.cpf = d30.cpf ";
		q += "    and d30.data_programa >=  '"+ data_inicio+"'"+" and  d30.data_programa <=  '"+ data_final+"'"+"  ";
		// After the two outer joins, the remaining sources are comma-joined, so only the WHERE
		// conditions below constrain them.
		q += "   , scemotoris as g, ";
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '01'  ) as d1 , ";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text   from 9 for 2) = '02'  ) as d2,  ";
	
		q += "    (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '03'  ) as d3 , ";
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '04'  ) as d4 , ";
		
		
		q += "    (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '05'  ) as d5 , ";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '06'  ) as d6 ,  ";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '07'  ) as d7 ,";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '08'  ) as d8 , ";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '09'  ) as d9, ";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '10'  ) as d10, ";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text   from 9 for 2) = '11'  ) as d11,";
		
		
		q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa:: text   from 9 for 2) = '12'  ) as d12 ,";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '13'  ) as d13, ";
		
		
		q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '14'  ) as d14 , ";
		
		
		q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '15'  ) as d15, ";
		
		
		q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '16'  ) as d16 , ";
		
		
		q += "   (select  turno  ,placa ,cpf ,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '17'  ) as d17,";
		
		
		q += "    (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '18'  ) as d18 ,";
		
		
		q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa:: text   from 9 for 2) = '19'  ) as d19,";
		
		
			q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "   from mov_mes_motoris  where substring(  data_programa:: text   from 9 for 2) = '20'  ) as d20, ";
		
		
			q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa:: text   from 9 for 2) = '21'  ) as d21,";
		
		
		q += "     (  select  turno  ,placa ,cpf,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '22'  ) as d22 ,";
		
		
		q += "    (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '23'  ) as d23,";
		
		
		q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '24'  ) as d24 ,";
		
		
		q += "   (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text   from 9 for 2) = '25'  ) as d25, ";
		
		
		q += "    (select  turno  ,placa ,cpf ,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text   from 9 for 2) = '26'  ) as d26 , ";
		
		
		q += "    (select  turno  ,placa ,cpf,data_programa ";
		q += "   from mov_mes_motoris  where substring( data_programa :: text   from 9 for 2) = '27'  ) as d27, ";
		
		
		q += "    (select  turno  ,placa ,cpf,data_programa ";
		q += "    from mov_mes_motoris  where substring( data_programa :: text  from 9 for 2) = '28'  ) as d28   ";


		// Keeps only drivers in scemotoris whose cod_horario is above zero, compared against a
		// text literal.
		q += "  where g.cod_horario  > '0'";
		
		// The anchor row t is a record dated on the first day of the period. t supplies the placa
		// and cpf that every day join matches, and each first-day record starts its own output
		// row.
		q += "  and   t.data_programa =  '"+ data_inicio+"'";
		
		// Every dN is an inner join on placa and cpf (d29 and d30 only in months that have those
		// days). A pair with no record on any one of those days produces no row. A pair with two records on the same day produces one row for each
		// combination.
		q += "  and   t.placa =  d1.placa ";
		q += "  and   t.cpf = d1.cpf ";
		q += "     and   t.placa =  d2.placa ";
		q += "    and t.cpf = d2.cpf ";
		q += "    and   t.placa =  d3.placa ";
		q += "    and t.cpf = d3.cpf ";
		q += "    and   t.placa =  d4.placa ";
		q += "    and t.cpf = d4.cpf ";
		q += "    and   t.placa =  d5.placa ";
		q += "    and   t.cpf = d5.cpf ";
		q += "   and   t.placa =  d6.placa ";
		q += "    and t.cpf = d6.cpf ";
		q += "    and   t.placa =  d7.placa ";
		q += "     and t.cpf = d7.cpf ";
		q += "   and   t.placa =  d8.placa ";
		q += "    and t.cpf = d8.cpf ";
		q += "    and   t.placa =  d9.placa ";
		q += "    and t.cpf = d9.cpf ";
		q += "    and   t.placa =  d10.placa ";
		q += "    and t.cpf = d10.cpf ";
		q += "   and   t.placa =  d11.placa ";
		q += "   and t.cpf = d11.cpf ";
		q += "    and   t.placa =  d12.placa ";
		q += "    and t.cpf = d12.cpf ";
		q += "     and   t.placa =  d13.placa ";
		q += "    and t.cpf = d13.cpf ";
		q += "    and   t.placa =  d14.placa ";
		q += "    and t.cpf = d14.cpf ";
		q += "   and   t.placa =  d15.placa ";
		q += "    and t.cpf = d15.cpf ";
		q += "    and   t.placa =  d16.placa ";
		q += "    and t.cpf = d16.cpf ";
		q += "    and   t.placa =  d17.placa ";
		q += "    and t.cpf = d17.cpf ";
		q += "    and   t.placa =  d18.placa ";
		q += "    and t.cpf = d18.cpf ";
		q += "     and   t.placa =  d19.placa ";
		q += "    and t.cpf = d19.cpf ";
		q += "    and   t.placa =  d20.placa ";
		q += "    and t.cpf = d20.cpf ";
		q += "    and   t.placa =  d21.placa ";
		q += "    and t.cpf = d21.cpf ";
		q += "   and   t.placa =  d22.placa ";
		q += "     and t.cpf = d22.cpf ";
		q += "    and   t.placa =  d23.placa ";
		q += "     and t.cpf = d23.cpf ";
		q += "    and   t.placa =  d24.placa ";
		q += "    and t.cpf = d24.cpf ";
		q += "     and   t.placa =  d25.placa ";
		q += "     and t.cpf = d25.cpf ";
		q += "    and   t.placa =  d26.placa ";
		q += "   and t.cpf = d26.cpf ";
		q += "   and   t.placa =  d27.placa ";
		q += "    and t.cpf = d27.cpf ";
		q += "    and   t.placa =  d28.placa ";
		q += "    and t.cpf = d28.cpf ";
		// The last day of the period, read in the default time zone, decides which late days are
		// required. February 2023 ends on 28, so neither d29 nor d30 is required. February 2024
		// ends on 29, so only d29 is required, and a 30- or 31-day month requires both.
		java.util.Calendar fim = java.util.Calendar.getInstance();
		fim.setTime(data_final);
		if (fim.get(java.util.Calendar.DAY_OF_MONTH) >= 29) {
			q += "    and d29.placa is not null ";
		}
		if (fim.get(java.util.Calendar.DAY_OF_MONTH) >= 30) {
			q += "    and d30.placa is not null ";
		}
		
		
		// Without these bounds, a day subquery would also match the same day number in other
		// months and multiply the rows.
		q += "   and d1.data_programa >=  '"+ data_inicio+"'"+" and  d1.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d2.data_programa >=  '"+ data_inicio+"'"+" and  d2.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d3.data_programa >=  '"+ data_inicio+"'"+" and  d3.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d4.data_programa >=  '"+ data_inicio+"'"+" and  d4.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d5.data_programa >=  '"+ data_inicio+"'"+" and  d5.data_programa <=  '"+ data_final+"'"+"  ";
		
		q += "   and d6.data_programa >=  '"+ data_inicio+"'"+" and  d6.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d7.data_programa >=  '"+ data_inicio+"'"+" and  d7.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d8.data_programa >=  '"+ data_inicio+"'"+" and  d8.data_programa <=  '"+ data_final+"'"+"  ";
		
		q += "    and d9.data_programa >=  '"+ data_inicio+"'"+" and  d9.data_programa <=  '"+ data_final+"'"+"   ";
		q += "   and d10.data_programa >=  '"+ data_inicio+"'"+" and d10.data_programa <=  '"+ data_final+"'"+"   ";
		
		q += "   and d11.data_programa >=  '"+ data_inicio+"'"+" and  d11.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d12.data_programa >=  '"+ data_inicio+"'"+" and  d12.data_programa <=  '"+ data_final+"'"+"   ";
		
		q += "   and d13.data_programa >=  '"+ data_inicio+" "+"'"+" and  d13.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d14.data_programa >=  '"+ data_inicio+"'"+" and  d14.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d15.data_programa >=  '"+ data_inicio+"'"+" and  d15.data_programa <=  '"+ data_final+"'"+"   ";
		q += "    and d16.data_programa >=  '"+ data_inicio+"'"+" and  d16.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d17.data_programa >=  '"+ data_inicio+"'"+" and  d17.data_programa <=  '"+ data_final+"'"+"   ";
		q += "   and d18.data_programa >=  '"+ data_inicio+"'"+" and  d18.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d19.data_programa >=  '"+ data_inicio+"'"+" and  d19.data_programa <=  '"+ data_final+"'"+"   ";
		
		
		q += "    and d20.data_programa >=  '"+ data_inicio+"'"+" and  d20.data_programa <=  '"+ data_final+"'"+"" +
				" ";
		q += "   and d21.data_programa >=  '"+ data_inicio+"'"+" and  d21.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d22.data_programa >=  '"+ data_inicio+"'"+" and  d22.data_programa <=  '"+ data_final+"'"+"" +
				" ";
		q += "    and d23.data_programa >=  '"+ data_inicio+"'"+" and  d23.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d24.data_programa >=  '"+ data_inicio+"'"+" and  d24.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d25.data_programa >=  '"+ data_inicio+"'"+" and  d25.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d26.data_programa >=  '"+ data_inicio+"'"+" and  d26.data_programa <=  '"+ data_final+"'"+"  ";
		q += "   and d27.data_programa >=  '"+ data_inicio+"'"+" and  d27.data_programa <=  '"+ data_final+"'"+"  ";
		q += "    and d28.data_programa >=  '"+ data_inicio+"'"+" and  d28.data_programa <=  '"+ data_final+"'"+"" +
				" ";
		
	


		// Ties the anchor record to its driver in scemotoris. Records whose placa is a single
		// space are left out.
		q += "     and t.cpf =  g.cpf  ";
		q += "     and t.placa != ' ' ";

		// This ordering applies to the select feeding the insert; the report query reads the table
		// back with its own ORDER BY.
		q += "      order by   g.cod_horario, g.turno, t.placa, t.data_programa , t.placa ;";
	
		
		// For rows with cod_horario '1', cpf2 becomes the cpf of an active driver linked to the
		// same placa in sceveic_motoris with turno '11', skipping cpf '99999999999'. If several
		// drivers match one placa, the row takes one of them, and the ORDER BY in the subquery
		// does not decide which.
		q += "   update opec0233 set cpf2 = a.cpf  ";
		q += "  from ("; 
		q += "  select placa , sceveic_motoris.cpf , turno ";
		q += "  from sceveic_motoris , scemotoris ";
		q += "  where sceveic_motoris.cpf != '99999999999'";
		q += "  and sceveic_motoris.cpf = scemotoris.cpf";
		q += "  and scemotoris.ativo = 'S'";
		q += "  and (turno = '11' )";
		q += "  order by  sceveic_motoris.cpf   , placa asc ) as a ";
		q += "  where opec0233.placa = a.placa ";
		q += "  and  opec0233.cod_horario = '1';";

		
		

		// The same update for cod_horario '2', using turno '12'.
		q += "   update opec0233 set cpf2 = a.cpf  ";
		q += "  from ("; 
		q += "  select placa , sceveic_motoris.cpf , turno ";

		q += "  from sceveic_motoris , scemotoris ";
		q += "  where sceveic_motoris.cpf != '99999999999'";
		q += "  and sceveic_motoris.cpf = scemotoris.cpf";
		q += "  and scemotoris.ativo = 'S'";
		q += "  and (turno = '12' )";
		q += "  order by  sceveic_motoris.cpf   , placa asc ) as a ";

		q += "  where opec0233.placa = a.placa ";
		q += "  and  opec0233.cod_horario = '2';";
		
		// The same update for cod_horario '3', using turno '13'. Rows with other codes are not
		// touched by these three updates.
		q += "   update opec0233 set cpf2 = a.cpf  ";
		q += "  from ("; 
		q += "  select placa , sceveic_motoris.cpf , turno ";

		q += "  from sceveic_motoris , scemotoris ";
		q += "  where sceveic_motoris.cpf != '99999999999'";
		q += "  and sceveic_motoris.cpf = scemotoris.cpf";
		q += "  and scemotoris.ativo = 'S'";
		q += "  and (turno = '13' )";
		q += "  order by  sceveic_motoris.cpf   , placa asc ) as a ";

		q += "  where opec0233.placa = a.placa ";
		q += "  and  opec0233.cod_horario = '3';";
		
		// categoria_02 is set to '01' only where categoria is '01', '02' or '03'. Other rows keep
		// whatever the insert left there.
		q += "  update opec0233 set categoria_02 = '01' ";
		q += "  where (categoria = '01') or (categoria = '02')  or (categoria = '03');";
		
		
		// The whole script is printed to standard output before it runs.
		System.out.println(q);
		
		try {

			Statement st = con.createStatement();
			// A single executeUpdate sends all the statements, separated by semicolons, as one
			// text, so the driver must accept several statements at once. The ::text casts are
			// PostgreSQL syntax.
			st.executeUpdate(q);

			st.close();
			con.close();

		} catch (SQLException e3) {

			// A failure shows a dialog and returns normally, so the caller still goes on to read
			// opec0233.
			JOptionPane.showMessageDialog(null, "Scebanco - erro 3, falha na conexão ! " + "\n" + e3.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);

		} catch (Exception e4) {

			JOptionPane.showMessageDialog(null, "Scebanco - erro 4, falha na conexão ! " + "\n" + e4.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/* entrada */

	void InicializacaoRelatorioEscalaFolguita(String ano, String mes) {
		
		
		// Builds the 'Escala - Novo' report. It computes the same per-day labels and month range
		// as InicializacaoRelatorio and rebuilds opec0233 for that range. It then reads the table
		// together with fohora hours and fills Jfin77102_99.jasper. Unlike the other day-label
		// reports, it passes no connection or subreport parameter.
		String datar = "";
		datar = ano + "-" + mes + "-" + "01";

		String vai1 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "02";
		String vai2 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "03";
		String vai3 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "04";
		String vai4 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "05";
		String vai5 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "06";
		String vai6 = Validacao.get_dia_semana(datar);

		datar = ano + "-" + mes + "-" + "07";
		String vai7 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "08";
		String vai8 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "09";
		String vai9 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "10";
		String vai10 = Validacao.get_dia_semana(datar);
					
		datar = ano + "-" + mes + "-" + "11";
		String vai11 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "12";
		String vai12 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "13";
		String vai13 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "14";
		String vai14 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "15";
		String vai15 = Validacao.get_dia_semana(datar);
			
		datar = ano + "-" + mes + "-" + "16";
		String vai16 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "17";
		String vai17 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "18";
		String vai18 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "19";
		String vai19 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "20";
		String vai20 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "21";
		String vai21 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "22";
		String vai22 = Validacao.get_dia_semana(datar);
		
		
		datar = ano + "-" + mes + "-" + "23";
		String vai23 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "24";
		String vai24 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "25";
		String vai25 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "26";
		String vai26 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "27";
		String vai27 = Validacao.get_dia_semana(datar);
		
		datar = ano + "-" + mes + "-" + "28";
		String vai28 = Validacao.get_dia_semana(datar);

		String vai29 = "";
		if (mes.equals("02")) {
			int dia = 0;
			dia = Validacao.getMaxDiasFevereiro(Integer.parseInt(ano));

			if (dia == 29) {
				datar = ano + "-" + mes + "-" + "29";
				vai29 = Validacao.get_dia_semana(datar);
			} else {
				vai29 = "";

			}
		} else {

			datar = ano + "-" + mes + "-" + "29";
			vai29 = Validacao.get_dia_semana(datar);

		}

		String vai30 = "";
		if (mes.equals("02")) {

		} else {

			datar = ano + "-" + mes + "-" + "30";
			vai30 = Validacao.get_dia_semana(datar);

		}

		
		String vai31 = "";
		if (mes.equals("01")
				|| mes.equals("03")
				|| mes.equals("05")
				|| mes.equals("07")
				|| mes.equals("08")
				|| mes.equals("10")
				|| mes.equals("12"))
		{

			datar = ano + "-" + mes + "-" + "31";
			vai31 = Validacao.get_dia_semana(datar);

		}
		
		
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String nome = "";

		

		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();


		
		Date Data_Venda = new Date();
		Date Data_final = new Date();
		Date Data_Venda1 = new Date();

		URL chama_sub2 = null;

		URL webimagem = getClass().getResource("/imagem/logo30.png");

		tipo_turno = mes;
		tipo_turno = combo_tipoTurno();

		String data_inicio_mes = "";
		String data_final_mes ="";

		// The same month-length split as the other reports, but with no subreport to choose, so
		// only the end of the range differs.
		if (mes.equals("01")|| mes.equals("03")|| mes.equals("05")|| mes.equals("07")|| mes.equals("08")|| mes.equals("10")|| mes.equals("12"))
		{
			
			data_inicio_mes=ano +"/"+mes+"/"+"01";
			data_final_mes =ano +"/"+mes+"/"+"31";
			
		} else {

			data_inicio_mes=ano +"/"+mes+"/"+"01";
			data_final_mes =ano +"/"+mes+"/"+Validacao.getUltimoDiaMes(Integer.parseInt(ano), Integer.parseInt(mes));
		}
		
		
		Data_Venda = Validacao.montaDatapartirStringAnoMesDia(data_inicio_mes);
		Data_final = Validacao.montaDatapartirStringAnoMesDia(data_final_mes);
		
		
		
		// Must run before the query below, which reads only opec0233. The range passed is the
		// first and last day just computed, e.g. 2024/04/01 up to the last day returned for April
		// 2024.
		IncluirScebanco1(Data_Venda, Data_final);
		
		
		

		// Joins each opec0233 row to fohora on its cod_horario to get entrada and saida, so rows
		// whose code is not in fohora drop out. dia_31 is the constant '01' for every row,
		// whatever the month.
		String q = "";

		q += " Select  ";
		
		q += "cod_horario,";
		q += "categoria,";
		
		q += "nome_motorista as nome_programa,";
		q += " fohora.entrada as hora_entrada, fohora.saida as hora_saida , ";
		
		
		q += "placa,";
		q += "dia_01,";
		q += "dia_02,";
		q += "dia_03,";
		
		q += "dia_04,";
		q += "dia_05,";
		q += "dia_06,";
		q += "dia_07,";
		
		q += "dia_08,";
		q += "dia_09,";
		q += "dia_10,";
		q += "dia_11,";
		
		q += "dia_12,";
		q += "dia_13,";
		q += "dia_14,";
		q += "dia_15,";
		
		q += "dia_16,";
		q += "dia_17,";
		q += "dia_18,";
		q += "dia_19,";
		
		q += "dia_20,";
		q += "dia_21,";
		q += "dia_22,";
		q += "dia_23,";
		
		
		q += "dia_24,";
		q += "dia_25,";
		q += "dia_26,";
		q += "dia_27,";
		
		
		q += "dia_28,";
		q += "dia_29,";
		q += "dia_30,";
		q += "'01' as dia_31,";
		
		q += "categoria_02";
		
		
		q += " from  Opec0233 ,fohora ";
		
		
		q += " where cod_horario = fohora.codigo";
		// Rows reach the report ordered by schedule code, then vehicle, category, driver name and
		// cpf2.
		q += " order by cod_horario, placa , categoria , nome_motorista , cpf2";
		
		System.out.println(q);
		
		
		ResultSet rsts = Conexao.execSQL(q);
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		
		
		// Compiled report loaded from the classpath root; a missing file gives a null stream.
		String arquivo = "relatorios/Jfin77102_99.jasper";
		InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

		Connection con = null;
		con = Conexao.obterConexao();
	

		HashMap parametros = new HashMap();

		
		
		// The map carries the per-day labels as dia1 to dia30.
		parametros.put("dia1", vai1);
		parametros.put("dia2", vai2);
		parametros.put("dia3", vai3);
		parametros.put("dia4", vai4);
		parametros.put("dia5", vai5);

		parametros.put("dia6", vai6);
		parametros.put("dia7", vai7);
		parametros.put("dia8", vai8);
		parametros.put("dia9", vai9);
		parametros.put("dia10", vai10);
		
		
		parametros.put("dia11", vai11);
		parametros.put("dia12", vai12);
		parametros.put("dia13", vai13);
		parametros.put("dia14", vai14);
		parametros.put("dia15", vai15);
		
		parametros.put("dia16", vai16);
		parametros.put("dia17", vai17);
		parametros.put("dia18", vai18);
		parametros.put("dia19", vai19);
		parametros.put("dia20", vai20);
		

		parametros.put("dia21", vai21);
		parametros.put("dia22", vai22);
		parametros.put("dia23", vai23);
		parametros.put("dia24", vai24);
		parametros.put("dia25", vai25);

		parametros.put("dia26", vai26);
		parametros.put("dia27", vai27);
		parametros.put("dia28", vai28);
		parametros.put("dia29", vai29);
		parametros.put("dia30", vai30);

	
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);
	
		parametros.put("CAMINHO_IMAGEM", webimagem.toString());

		  parametros.put("ano", ano);
		  parametros.put("mes", tipo_turno);
		  
		  parametros.put("data_inicio_mes", Data_Venda);
		  parametros.put("data_final_mes", Data_final);
		   
		
		
		
		JasperPrint jasperPrint = null;
	

		try {

			jasperPrint = JasperFillManager.fillReport(is, parametros,jrRS);

		} catch (JRException ex43) {

			// These dialogs reuse the 'JFin77272 - Erro 143' and 'Erro 144' texts of
			// InicializacaoRelatorioAlpha.
			JOptionPane.showMessageDialog(null, "JFin77272 - Erro 143 ! " + "\n" + ex43.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception ex44) {

			JOptionPane.showMessageDialog(null, "JFin77272 - Erro 144 ! " + "\n" + ex44.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} finally {

			try {
				if (rsts != null) {
					rsts.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}

		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if (jasperPrint == null) return;
		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		jrviewer.setVisible(true);

		
		
		

		
	}

	
	/* entrada */

	void InicializacaoRelatorioEscala(String ano, String mes) {
		
		// Builds the turno '01' list. It reads the month again from ComboMes instead of the mes
		// argument; the two agree because actionPerformed derives mes from the same selection. The
		// code is parsed to an int, e.g. '03' gives 3.
		String pegar =(String)ComboMes.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Validacao.TabelaDisplay(pegar, "meses", 0);

		pega = pega.trim();
		
		int i=Integer.parseInt(pega);
		
		
		String Final_Periodo ="";
		// Takes the month's last-day string from Validacao.GetDataUltimoDiaString, then keeps its
		// first 8 characters plus '01' as the start. For a result shaped like '2024-03-31' that
		// gives '2024-03-01'.
		Final_Periodo = Validacao.GetDataUltimoDiaString(Integer.parseInt(ano),i);
			
		String InicioPeriodo="";
		
		InicioPeriodo = Final_Periodo.substring(0, 8) + "01";

		
		tipo_turno = mes;
		tipo_turno = combo_tipoTurno();
		
		
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String nome = "";

		

		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();



		/* Inicio do periodo */

		String sql = "";

		// Returns one row per mov_mes_motoris record in the period whose turno is '01', with the
		// driver's cod_horario from scemotoris. The inner joins drop records whose cpf is not in
		// scemotoris or whose cod_horario is not in fohora.
		sql += " select data_programa  , mov_mes_motoris.turno ,  ";
		
		sql += " hora_entrada ,  hora_saida,  ";
		
		sql += " mov_mes_motoris.cpf , motorista , scemotoris.cod_horario ";
		
		
		
		sql += "  from mov_mes_motoris     ";
		
		sql += "  INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf   ";
		sql += "  INNER JOIN fohora  ON  fohora.codigo = scemotoris.cod_horario  ";
		
		
		sql += "  where data_programa   >= '"+InicioPeriodo+ "' ";
		
		sql += "   and data_programa  <= '"+Final_Periodo+"'";
		sql += "  and mov_mes_motoris.turno = '01' ";
		// Rows come ordered by date, then schedule code, then driver.
		sql += "  order by data_programa , scemotoris.cod_horario , motorista  ";
		

        ResultSet rsts = Conexao.execSQL(sql);
		
		
		
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		// This report gets only the header, the year and the month value; it has no day labels,
		// dates or connection parameter.
		String arquivo = "relatorios/Jfin77112.jasper";
		InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);

		URL webimagem = getClass().getResource("/imagem/logo30.png");

	
		
		HashMap parametros = new HashMap();
	
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);
	
		parametros.put("CAMINHO_IMAGEM", webimagem.toString());

		  parametros.put("ano", ano);
		  parametros.put("mes", tipo_turno);
		  
		
		
		
		JasperPrint jasperPrint = null;
		

		try {

			jasperPrint = JasperFillManager.fillReport(is, parametros,jrRS);

		} catch (JRException ex43) {

			JOptionPane.showMessageDialog(null, "JFin77271 - Erro 43 ! " + "\n" + ex43.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception ex44) {

			JOptionPane.showMessageDialog(null, "JFin77271 - Erro 44 ! " + "\n" + ex44.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} finally {

			try {
				if (rsts != null) {
					rsts.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}

		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if (jasperPrint == null) return;
		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		jrviewer.setVisible(true);

		
		
		

		
	}

	/* entrada */

	void InicializacaoRelatorioEscalaFolga(String ano, String mes) {
		
		// Same as InicializacaoRelatorioEscala, except that it selects turno '02' and fills
		// Jfin77212.jasper.
		String pegar =(String)ComboMes.getSelectedItem();
		pegar = pegar.trim();
		String pega = null;
		pega = Validacao.TabelaDisplay(pegar, "meses", 0);

		pega = pega.trim();
		
		int i=Integer.parseInt(pega);
		
		
		String Final_Periodo ="";
		Final_Periodo = Validacao.GetDataUltimoDiaString(Integer.parseInt(ano),i);
			
		String InicioPeriodo="";
		
		InicioPeriodo = Final_Periodo.substring(0, 8) + "01";

		
		

		
		
		tipo_turno = mes;
		tipo_turno = combo_tipoTurno();

		

		
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String nome = "";

		

		cgc1 = Conta000.getcgc().trim();
		razao1 = Conta000.getempresa().trim();
		endereco1 = Conta000.getendereco().trim();
		cidade1 = Conta000.getcidade().trim();
		cep1 = Conta000.getcep().trim();
		bairro1 = "";
		uf1 = Conta000.getuf().trim();



		/* Inicio do periodo */

		String sql = "";

		sql += " select data_programa  , mov_mes_motoris.turno ,  ";
		
		sql += " hora_entrada ,  hora_saida,  ";
		
		sql += " mov_mes_motoris.cpf , motorista , scemotoris.cod_horario ";
		
		
		
		sql += "  from mov_mes_motoris     ";
		
		sql += "  INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf   ";
		sql += "  INNER JOIN fohora  ON  fohora.codigo = scemotoris.cod_horario  ";
		
		
		sql += "  where data_programa   >= '"+InicioPeriodo+ "' ";
		
		sql += "   and data_programa  <= '"+Final_Periodo+"'";
		// The only filter that differs from InicializacaoRelatorioEscala: records with turno '02'.
		sql += "  and mov_mes_motoris.turno = '02' ";
		sql += "  order by data_programa , scemotoris.cod_horario , motorista  ";
		

		ResultSet rsts = Conexao.execSQL(sql);
		
		
		
		JRResultSetDataSource jrRS = new JRResultSetDataSource(rsts);
		String arquivo = "relatorios/Jfin77212.jasper";
		InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);
	
		

		URL webimagem = getClass().getResource("/imagem/logo30.png");

	
		
		HashMap parametros = new HashMap();
	
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);
	
		parametros.put("CAMINHO_IMAGEM", webimagem.toString());

		  parametros.put("ano", ano);
		  parametros.put("mes", tipo_turno);
		  
		 
		
		JasperPrint jasperPrint = null;
		

		try {

			jasperPrint = JasperFillManager.fillReport(is, parametros,jrRS);

		} catch (JRException ex43) {

			JOptionPane.showMessageDialog(null, "JFin77271 - Erro 43 ! " + "\n" + ex43.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception ex44) {

			JOptionPane.showMessageDialog(null, "JFin77271 - Erro 44 ! " + "\n" + ex44.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} finally {

			try {
				if (rsts != null) {
					rsts.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}

		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		if (jasperPrint == null) return;
		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		jrviewer.setVisible(true);

		
		
		

		
	}
	
	
	

	/**
	 * Loads record 1 of Conta000 into the shared static object and shows the company name when the
	 * lookup reports 1. Any other result leaves the field as it was, and the report methods still
	 * read whatever Conta000 then holds.
	 */
	private void CampointeiroChaveEmpresa() {

	
		// Localiza no Conta000
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();

		if (i == 1) {

			Formempresa.setText(Conta000.getempresa());

		}

		// Fim localiza Conta000
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	@Override
	public void keyPressed(KeyEvent e) {
		
		int key = e.getKeyCode();
		
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Five separate if blocks compare the source by identity. Each checks the year, maps the
		// month name to its code and calls one report method on the event thread, so the window
		// stays blocked until the report is filled.
		Object o = e.getSource();
		
		
			
		
		if (o == jButtonEmpresasBalancete) {
		
			
			// The wait cursor goes on the field pl, and every exit from the branch sets the
			// default cursor back.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			String ano = "";
			
			ano = Formano.getText().trim();
			
			// Only emptiness is checked here; any other rule on the year comes from the field's
			// Document.
			if (ano.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Informe o ano","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			String pegar = (String) ComboMes
					.getSelectedItem();
			pegar = pegar.trim();
	String pega = null;
			// Column 0 of the 'meses' table gives the code for the displayed name. An empty result
			// stops with 'Selecione o mês'.
			pega = Validacao.TabelaDisplay(pegar,"meses", 0);
			
			
			
			
			String mes ="";	
			mes = pega.trim();
			
			
			if (mes.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Selecione o mês","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			InicializacaoRelatorio(ano,mes);
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
		}
		
		// The 'Escala - Novo' button, whose report rebuilds opec0233 before reading it.
		if (o == jButtonEmpresasBalanceteEscala) {
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			String ano = "";
			
			ano = Formano.getText().trim();
			
			if (ano.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Informe o ano","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			String pegar = (String) ComboMes
					.getSelectedItem();
			pegar = pegar.trim();
	String pega = null;
			pega = Validacao.TabelaDisplay(pegar,"meses", 0);
			
			
			
			
			String mes ="";	
			mes = pega.trim();
			
			
			if (mes.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Selecione o mês","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			InicializacaoRelatorioEscalaFolguita(ano,mes);
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
		}
		
		
		
		// Same checks, then the Jfin77202 report.
		if (o == jButtonEmpresasBalanceteAlpha) {
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			String ano = "";
			
			ano = Formano.getText().trim();
			
			if (ano.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Informe o ano","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			String pegar = (String) ComboMes
					.getSelectedItem();
			pegar = pegar.trim();
	String pega = null;
			pega = Validacao.TabelaDisplay(pegar,"meses", 0);
			
			
			
			
			String mes ="";	
			mes = pega.trim();
			
			
			if (mes.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Selecione o mês","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			InicializacaoRelatorioAlpha(ano,mes);
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
		}
		
			// Same checks, then the turno '01' list; that method reads the month from ComboMes
			// again.
			if (o == jButtonEscalaMes) {
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			String ano = "";
			
			ano = Formano.getText().trim();
			
			if (ano.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Informe o ano","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			String pegar = (String) ComboMes
					.getSelectedItem();
			pegar = pegar.trim();
	String pega = null;
			pega = Validacao.TabelaDisplay(pegar,"meses", 0);
			
			
			
			
			String mes ="";	
			mes = pega.trim();
			
			
			if (mes.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Selecione o mês","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			InicializacaoRelatorioEscala(ano,mes);
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
		}
		
// Same checks, then the turno '02' list.
if (o == jButtonEscalaFolgaMes) {
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			String ano = "";
			
			ano = Formano.getText().trim();
			
			if (ano.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Informe o ano","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			String pegar = (String) ComboMes
					.getSelectedItem();
			pegar = pegar.trim();
	String pega = null;
			pega = Validacao.TabelaDisplay(pegar,"meses", 0);
			
			
			
			
			String mes ="";	
			mes = pega.trim();
			
			
			if (mes.equals(""))
			{
				  JOptionPane.showMessageDialog(null,
								"Selecione o mês","Operador", JOptionPane.ERROR_MESSAGE);
				   pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				   return;
			}
			
			InicializacaoRelatorioEscalaFolga(ano,mes);
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
		}
		
	
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

	@Override
	public void mouseClicked(MouseEvent e) {
			 // A right-click on the year or company field opens the Botao_Direito_Mouse menu at
			 // the click point. The cast holds because this listener is registered only on those
			 // two JTextFields.
			 if (e.getButton() == MouseEvent.BUTTON3)
		        {

		         JTextComponent vai = (JTextComponent) e.getComponent();
		         new Botao_Direito_Mouse(vai, e.getComponent(), (int) e.getX(),
	                     (int) e.getY());
		        		 			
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
