/*
 * Holds one programme-schedule record and reads the schedule for a single broadcaster over a
 * seven-day window. Text setters store trimmed values, most of them uppercased, and the verifica
 * methods read those values back to validate them. MontaDescricaoDatas fills the seven data_Mov
 * labels for today through today plus six days. Each getanuidade_debito getter reruns a query for
 * its own day offset. Each query joins opec0075 to opec0070 and builds one fresh WebOpec0075 per
 * row, filled only with masked start and end times and a "sigla - programa" label. The query
 * methods overwrite the emissora field of the instance they run on.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The same class serves both as a row value, filled through the setters or by the query loops, and
 * as the object whose getters run the daily queries.
 */
public class WebOpec0075 {

	/**
	 * The valid/success constants share one string and the invalid/failure constants share
	 * another, so a caller comparing returned text cannot tell a search result from an insert or
	 * update result.
	 */
	public static final String BUSCA_INVALIDA = "failure";
	public static final String BUSCA_VALIDA = "success";
	public static final String SUCESSO_INSERCAO = "success";
	public static final String FALHA_INSERCAO = "failure";
	private static final String SUCESSO_ALTERACAO = "success";
	private static final String FALHA_ALTERACAO = "failure";

	/**
	 * These defaults match LimpaVariavelOpec0075, except that the reset sets prog_cancelado to "N"
	 * where this declaration starts it empty.
	 */
	private int rota = 1;
	private int emissora = 0;
	private String programa = "";
	private Date data_prog = null;
	private String m_tarde = "";
	private String horario_prog = "";
	private String fim_programacao = "";
	private int tempo_break = 0;
	private BigDecimal livre_break = new BigDecimal(0);
	private String over_1 = "";
	private BigDecimal break_vendido = new BigDecimal(0);
	private String exec_confirmada = "";
	private BigDecimal valor_30 = new BigDecimal(0);
	private int duracao_break = 0;
	private int qdade_break = 0;
	private int duracao = 0;
	private String exibido = "";
	private String deixa_rotativo = "";
	private int inter = 0;
	private BigDecimal livre_inter = new BigDecimal(0);
	private int praca = 0;
	private BigDecimal livre_praca = new BigDecimal(0);
	private int tempo_com = 0;
	private String abertura = "";
	private int tot_local = 0;
	private String encerramento = "";
	private int inser_manha = 0;
	private int inser_tarde = 0;
	private int inser_noite = 0;
	private int inser_madru = 0;
	private String over_rota = "";
	private String prog_cancelado = "";
	private String usuario = "";
	private int tempo_net = 0;
	private BigDecimal livre_net = new BigDecimal(0);
	private String vendido = "";
	/**
	 * Filled by setdata_prog in either the user or the database date format, depending on the flag
	 * passed to it.
	 */
	private String FormataData = null;
	/**
	 * Each query method resets this to 0 before building its SQL; the setter is the only other
	 * writer in this class.
	 */
	private int RetornoBancoOpec0075 = 0;
	/**
	 * Built only by setnovohorario, as a period prefix followed by the time with separators
	 * removed; LimpaVariavelOpec0075 leaves it unchanged.
	 */
	private String novohorario = "";
	private BigDecimal livre_inter_net = new BigDecimal(0);
	private int inter_net = 0;

	/**
	 * Seven display labels: index n holds today plus n days in the form "<weekday>-dd/MM/yyyy"
	 * once MontaDescricaoDatas has run, and an empty string until then.
	 */
	private String data_Mov0 = "";
	private String data_Mov1 = "";
	private String data_Mov2 = "";
	private String data_Mov3 = "";
	private String data_Mov4 = "";
	private String data_Mov5 = "";
	private String data_Mov6 = "";

	/**
	 * Returns every scalar field to its declared default so one instance can be reused for a new
	 * record; novohorario and the cached query lists keep their current values.
	 */
	public void LimpaVariavelOpec0075() {
		rota = 1;
		emissora = 0;
		programa = "";
		data_prog = null;
		m_tarde = "";
		horario_prog = "";
		fim_programacao = "";
		tempo_break = 0;
		livre_break = new BigDecimal(0);
		over_1 = "";
		break_vendido = new BigDecimal(0);
		exec_confirmada = "";
		valor_30 = new BigDecimal(0);
		duracao_break = 0;
		qdade_break = 0;
		duracao = 0;
		exibido = "";
		deixa_rotativo = "";
		inter = 0;
		livre_inter = new BigDecimal(0);
		praca = 0;
		livre_praca = new BigDecimal(0);
		tempo_com = 0;
		abertura = "";
		tot_local = 0;
		encerramento = "";
		inser_manha = 0;
		inser_tarde = 0;
		inser_noite = 0;
		inser_madru = 0;
		over_rota = "";
		// A cleared record is marked as not cancelled ("N") rather than empty, which matches the
		// 'S' test the queries use to exclude cancelled rows.
		prog_cancelado = "N";
		usuario = "";
		tempo_net = 0;
		livre_net = new BigDecimal(0);
		vendido = "";
		FormataData = null;
		livre_inter_net = new BigDecimal(0);
		inter_net = 0;

		data_Mov0 = "";
		data_Mov1 = "";
		data_Mov2 = "";
		data_Mov3 = "";
		data_Mov4 = "";
		data_Mov5 = "";
		data_Mov6 = "";

		RetornoBancoOpec0075 = 0;

	}

	/**
	 * The reference test returns the shared empty literal directly, and any other stored value
	 * comes back trimmed, so the result is the trimmed value either way. The field is never null
	 * here, because the setter trims its argument and the reset stores empty strings.
	 */
	public String getdata_Mov0() {
		if (data_Mov0 == "") {
			return "";
		} else {
			return data_Mov0.trim();
		}
	}

	public String getdata_Mov1() {
		if (data_Mov1 == "") {
			return "";
		} else {
			return data_Mov1.trim();
		}
	}

	public String getdata_Mov2() {
		if (data_Mov2 == "") {
			return "";
		} else {
			return data_Mov2.trim();
		}
	}

	public String getdata_Mov3() {
		if (data_Mov3 == "") {
			return "";
		} else {
			return data_Mov3.trim();
		}
	}

	public String getdata_Mov4() {
		if (data_Mov4 == "") {
			return "";
		} else {
			return data_Mov4.trim();
		}
	}

	public String getdata_Mov5() {
		if (data_Mov5 == "") {
			return "";
		} else {
			return data_Mov5.trim();
		}
	}

	public String getdata_Mov6() {
		if (data_Mov6 == "") {
			return "";
		} else {
			return data_Mov6.trim();
		}
	}

	/**
	 * The argument must not be null, because it is trimmed before it is stored. Case is kept,
	 * unlike most of the text setters below, which also uppercase.
	 */
	public void setdata_Mov0(String data_Mov0) {
		this.data_Mov0 = data_Mov0.trim();
	}

	public void setdata_Mov1(String data_Mov1) {
		this.data_Mov1 = data_Mov1.trim();
	}

	public void setdata_Mov2(String data_Mov2) {
		this.data_Mov2 = data_Mov2.trim();
	}

	public void setdata_Mov3(String data_Mov3) {
		this.data_Mov3 = data_Mov3.trim();
	}

	public void setdata_Mov4(String data_Mov4) {
		this.data_Mov4 = data_Mov4.trim();
	}

	public void setdata_Mov5(String data_Mov5) {
		this.data_Mov5 = data_Mov5.trim();
	}

	public void setdata_Mov6(String data_Mov6) {
		this.data_Mov6 = data_Mov6.trim();
	}

	public void setlivre_inter_net(BigDecimal livre_inter_net) {
		this.livre_inter_net = livre_inter_net;
	}

	public BigDecimal getlivre_inter_net() {
		return livre_inter_net;
	}

	public void setinter_net(int inter_net) {
		this.inter_net = inter_net;
	}

	public int getinter_net() {
		return inter_net;
	}

	// -- capiturar valor
	public int getrota() {
		return rota;
	}

	public int getemissora() {
		return emissora;
	}

	/**
	 * Values stored through setprograma come back already uppercase. Query rows assign programa
	 * straight from the result set, so for those rows this trim is the only cleanup applied.
	 */
	public String getprograma() {
		if (programa == "") {
			return "";
		} else {
			return programa.trim();
		}
	}

	public Date getdata_prog() {
		return data_prog;
	}

	public String getm_tarde() {
		if (m_tarde == "") {
			return "";
		} else {
			return m_tarde.trim();
		}
	}

	public String getnovohorario() {
		if (novohorario == "") {
			return "";
		} else {
			return novohorario.trim();
		}
	}

	/**
	 * Unlike the other text getters, this one tests for null rather than the empty literal, so a
	 * null time yields an empty string. Any other value, including the masked time on query rows,
	 * is returned trimmed.
	 */
	public String gethorario_prog() {
		if (horario_prog == null) {
			return "";
		} else {
			return horario_prog.trim();
		}
	}

	public String getfim_programacao() {
		if (fim_programacao == "") {
			return "";
		} else {
			return fim_programacao.trim();
		}
	}

	public int gettempo_break() {
		return tempo_break;
	}

	public BigDecimal getlivre_break() {
		return livre_break;
	}

	public String getover_1() {
		if (over_1 == "") {
			return "";
		} else {
			return over_1.trim();
		}
	}

	public BigDecimal getbreak_vendido() {
		return break_vendido;
	}

	public String getexec_confirmada() {
		if (exec_confirmada == "") {
			return "";
		} else {
			return exec_confirmada.trim();
		}
	}

	public BigDecimal getvalor_30() {
		return valor_30;
	}

	public int getduracao_break() {
		return duracao_break;
	}

	public int getqdade_break() {
		return qdade_break;
	}

	public int getduracao() {
		return duracao;
	}

	public String getexibido() {
		if (exibido == "") {
			return "";
		} else {
			return exibido.trim();
		}
	}

	public String getdeixa_rotativo() {
		if (deixa_rotativo == "") {
			return "";
		} else {
			return deixa_rotativo.trim();
		}
	}

	public int getinter() {
		return inter;
	}

	public BigDecimal getlivre_inter() {
		return livre_inter;
	}

	public int getpraca() {
		return praca;
	}

	public BigDecimal getlivre_praca() {
		return livre_praca;
	}

	public int gettempo_com() {
		return tempo_com;
	}

	public String getabertura() {
		if (abertura == "") {
			return "";
		} else {
			return abertura.trim();
		}
	}

	public int gettot_local() {
		return tot_local;
	}

	public String getencerramento() {
		if (encerramento == "") {
			return "";
		} else {
			return encerramento.trim();
		}
	}

	public int getinser_manha() {
		return inser_manha;
	}

	public int getinser_tarde() {
		return inser_tarde;
	}

	public int getinser_noite() {
		return inser_noite;
	}

	public int getinser_madru() {
		return inser_madru;
	}

	public String getover_rota() {
		if (over_rota == "") {
			return "";
		} else {
			return over_rota.trim();
		}
	}

	public String getprog_cancelado() {
		if (prog_cancelado == "") {
			return "";
		} else {
			return prog_cancelado.trim();
		}
	}

	public String getusuario() {
		if (usuario == "") {
			return "";
		} else {
			return usuario.trim();
		}
	}

	public int gettempo_net() {
		return tempo_net;
	}

	public BigDecimal getlivre_net() {
		return livre_net;
	}

	public String getvendido() {
		if (vendido == "") {
			return "";
		} else {
			return vendido.trim();
		}
	}

	public int getRetornoBancoOpec0075() {
		return RetornoBancoOpec0075;
	}

	// -- enviar o valor
	public void setrota(int rota) {
		this.rota = rota;
	}

	public void setemissora(int emissora) {
		this.emissora = emissora;
	}

	/**
	 * Stores the name uppercase and trimmed, so an all-blank name becomes empty and
	 * verificaprograma then rejects it.
	 */
	public void setprograma(String programa) {
		this.programa = programa.toUpperCase().trim();
	}

	/**
	 * The flag only picks the format for FormataData: 1 selects WValidacao.formato_usuario_data
	 * and any other value selects WValidacao.formato_postgres_data. The Date itself is kept as
	 * given.
	 */
	public void setdata_prog(Date data_prog, int i) {
		this.data_prog = data_prog;
		if (i == 1) {
			FormataData = WValidacao.formato_usuario_data
					.format(this.data_prog);
		} else {
			FormataData = WValidacao.formato_postgres_data
					.format(this.data_prog);
		}
	}

	public void setm_tarde(String m_tarde) {
		this.m_tarde = m_tarde.toUpperCase().trim();
	}

	/**
	 * Builds a compact key by putting the period code before the time and deleting separators. For
	 * example, m_tarde "T" with horario "08:30" gives "T0830", and horario "08.30_" gives the same
	 * key. Both arguments must be non-null because each is trimmed.
	 */
	public void setnovohorario(String horario, String m_tarde) {
		this.novohorario = m_tarde.trim() + horario.trim();
		// The regex is a character class, so each ':', '.' or '_' is removed wherever it occurs.
		// The final trim removes spaces left at the ends, while inner spaces stay.
		this.novohorario = novohorario.replaceAll("[:._]", "");
		this.novohorario = this.novohorario.trim();
	}

	public void sethorario_prog(String horario_prog) {
		this.horario_prog = horario_prog.trim();
	}

	public void setfim_programacao(String fim_programacao) {
		this.fim_programacao = fim_programacao.toUpperCase().trim();
	}

	public void settempo_break(int tempo_break) {
		this.tempo_break = tempo_break;
	}

	public void setlivre_break(BigDecimal livre_break) {
		this.livre_break = livre_break;
	}

	public void setover_1(String over_1) {
		this.over_1 = over_1.toUpperCase().trim();
	}

	public void setbreak_vendido(BigDecimal break_vendido) {
		this.break_vendido = break_vendido;
	}

	public void setexec_confirmada(String exec_confirmada) {
		this.exec_confirmada = exec_confirmada.toUpperCase().trim();
	}

	public void setvalor_30(BigDecimal valor_30) {
		this.valor_30 = valor_30;
	}

	public void setduracao_break(int duracao_break) {
		this.duracao_break = duracao_break;
	}

	public void setqdade_break(int qdade_break) {
		this.qdade_break = qdade_break;
	}

	public void setduracao(int duracao) {
		this.duracao = duracao;
	}

	public void setexibido(String exibido) {
		this.exibido = exibido.toUpperCase().trim();
	}

	public void setdeixa_rotativo(String deixa_rotativo) {
		this.deixa_rotativo = deixa_rotativo.toUpperCase().trim();
	}

	public void setinter(int inter) {
		this.inter = inter;
	}

	public void setlivre_inter(BigDecimal livre_inter) {
		this.livre_inter = livre_inter;
	}

	public void setpraca(int praca) {
		this.praca = praca;
	}

	public void setlivre_praca(BigDecimal livre_praca) {
		this.livre_praca = livre_praca;
	}

	public void settempo_com(int tempo_com) {
		this.tempo_com = tempo_com;
	}

	public void setabertura(String abertura) {
		this.abertura = abertura.toUpperCase().trim();
	}

	public void settot_local(int tot_local) {
		this.tot_local = tot_local;
	}

	public void setencerramento(String encerramento) {
		this.encerramento = encerramento.toUpperCase().trim();
	}

	public void setinser_manha(int inser_manha) {
		this.inser_manha = inser_manha;
	}

	public void setinser_tarde(int inser_tarde) {
		this.inser_tarde = inser_tarde;
	}

	public void setinser_noite(int inser_noite) {
		this.inser_noite = inser_noite;
	}

	public void setinser_madru(int inser_madru) {
		this.inser_madru = inser_madru;
	}

	public void setover_rota(String over_rota) {
		this.over_rota = over_rota.toUpperCase().trim();
	}

	public void setprog_cancelado(String prog_cancelado) {
		this.prog_cancelado = prog_cancelado.toUpperCase().trim();
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	public void settempo_net(int tempo_net) {
		this.tempo_net = tempo_net;
	}

	public void setlivre_net(BigDecimal livre_net) {
		this.livre_net = livre_net;
	}

	public void setvendido(String vendido) {
		this.vendido = vendido.toUpperCase().trim();
	}

	/**
	 * The incoming value is overwritten before use and only serves as the return slot. The method
	 * returns 0 when the stored broadcaster code is positive; otherwise it shows a modal error
	 * dialog with no parent window and returns 1.
	 */
	public int verificaemissora(int emissora) {

		int emissoraAtual = getemissora();

		// A code of 1 or more passes, while 0 (the declared and reset default) and negative codes
		// fail.
		if (emissoraAtual > 0) {
			emissora = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Campo emissora irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			emissora = 1;
		}
		return emissora;
	}

	/**
	 * Returns 1 after an error dialog when the stored programme name is empty, else 0. The
	 * incoming value is overwritten, not used.
	 */
	public int verificaprograma(int programa) {

		String nomePrograma = getprograma();
		if (nomePrograma.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo programa irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			programa = 1;
		} else {
			programa = 0;
		}
		return programa;
	}

	/**
	 * Only a null date fails; any non-null Date, past or future, returns 0.
	 */
	public int verificadata_prog(int data_prog) {

		Date dataProg = getdata_prog();
		if (dataProg == null) {
			JOptionPane.showMessageDialog(null, "Campo data_prog irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			data_prog = 1;
		} else {
			data_prog = 0;
		}
		return data_prog;
	}

	public void setRetornoBancoOpec0075(int RetornoBancoOpec0075) {
		this.RetornoBancoOpec0075 = RetornoBancoOpec0075;
	}

	/**
	 * Takes the current clock time as day zero and fills data_Mov0 to data_Mov6 with the weekday
	 * name and the dd/MM/yyyy date for each of the next seven days. The method has no failure
	 * path, so it always returns BUSCA_VALIDA.
	 */
	public String MontaDescricaoDatas() {

		String result_busca = BUSCA_INVALIDA;
		Date data_inicial = null;

		// Day zero is the moment of the call, and the getanuidade_debito getters also start from a
		// new Date. Labels and query results therefore line up only when both run on the same
		// calendar day.
		data_inicial = new Date();

		String FormataDataInicial = "";
		String FormataDataInicialMaisUM = "";
		String FormataDataInicialMaisDois = "";
		String FormataDataInicialMaisTres = "";
		String FormataDataInicialMaisQuatro = "";
		String FormataDataInicialMaisCinco = "";
		String FormataDataInicialMaisSeis = "";

		// WValidacao.get_dia_semana receives each day in the database format, while the visible
		// date in each label comes from formatador2 applied to the same day offset.
		FormataDataInicial = WValidacao.formato_postgres_data
				.format(data_inicial);

		FormataDataInicialMaisUM = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(data_inicial, 1));
		FormataDataInicialMaisDois = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(data_inicial, 2));
		FormataDataInicialMaisTres = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(data_inicial, 3));
		FormataDataInicialMaisQuatro = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(data_inicial, 4));
		FormataDataInicialMaisCinco = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(data_inicial, 5));
		FormataDataInicialMaisSeis = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(data_inicial, 6));

		SimpleDateFormat formatador2 = new SimpleDateFormat("dd/MM/yyyy");
		Date data = null;
		String retor;
		retor = formatador2.format(data_inicial);

		// Each label joins the weekday text and the date with a hyphen. data_Mov3, for example, is
		// the weekday of today plus three days, then "-", then that day as dd/MM/yyyy.
		data_Mov0 = WValidacao.get_dia_semana(FormataDataInicial) + "-"
				+ retor;

		data_Mov1 = WValidacao.get_dia_semana(FormataDataInicialMaisUM) + "-"
				+ formatador2.format(WValidacao
						.somaDias(data_inicial, 1));

		data_Mov2 = WValidacao
				.get_dia_semana(FormataDataInicialMaisDois)
				+ "-"
				+ formatador2.format(WValidacao
						.somaDias(data_inicial, 2));

		data_Mov3 = WValidacao
				.get_dia_semana(FormataDataInicialMaisTres)
				+ "-"
				+ formatador2.format(WValidacao
						.somaDias(data_inicial, 3));

		data_Mov4 = WValidacao.get_dia_semana(FormataDataInicialMaisQuatro)
				+ "-"
				+ formatador2.format(WValidacao
						.somaDias(data_inicial, 4));

		data_Mov5 = WValidacao
				.get_dia_semana(FormataDataInicialMaisCinco)
				+ "-"
				+ formatador2.format(WValidacao
						.somaDias(data_inicial, 5));

		data_Mov6 = WValidacao.get_dia_semana(FormataDataInicialMaisSeis)
				+ "-"
				+ formatador2.format(WValidacao
						.somaDias(data_inicial, 6));

		result_busca = BUSCA_VALIDA;
		return result_busca;
	}

	/**
	 * Cache for today's rows. The getter replaces it with a fresh query on every call, so a list
	 * passed to the setter lasts only until the next get.
	 */
	private List anuidade_debito = new ArrayList();

	public List getanuidade_debito() {
		anuidade_debito = selectTodos();

		return anuidade_debito;
	}

	public void setanuidade_debito(List anuidade_debito) {
		this.anuidade_debito = anuidade_debito;
	}

	/**
	 * Reads the schedule for the current date and broadcaster code 38. It skips rows whose
	 * prog_cancelado is 'S' and programmes whose tipo_programa is '3', ordered by data_prog, rota,
	 * emissora, m_tarde, horario_prog and programa.
	 */
	public List selectTodos() {

		// Overwrites this instance's emissora, so after any query call getemissora returns 38 and
		// verificaemissora passes.
		emissora = 38;
		Date data_prog01 = new Date();

		List lista = new ArrayList();

		try {
			Connection con = Conexao.obterConexao();
			// Set before the query and not changed later in the method, so it stays 0 whether or
			// not the query succeeds.
			RetornoBancoOpec0075 = 0;
			String q = "";
			q += " select opec0075.horario_prog , opec0075.fim_programacao,";
			// The third column is the opec0070 code and name joined with " - ", and it becomes
			// each row's programa. The inner join drops schedule rows that have no matching
			// opec0070 code.
			q += " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
			q += " from opec0075";
			q += " inner join opec0070 on opec0070.sigla = opec0075.programa";
			// The date is formatted with the database pattern, and both it and the broadcaster
			// code are written as quoted literals into the WHERE clause.
			q += " where opec0075.data_prog = '"
					+ WValidacao.formato_postgres_data.format(data_prog01)
					+ "' and opec0075.emissora = '" + emissora
					+ "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
			q += " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

			Statement st = con.createStatement();

			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				WebOpec0075 linhagrid1 = new WebOpec0075();

				// Start and end times are trimmed and then passed through
				// Mascara.HORA.mascarar_hora. A null column value would throw
				// NullPointerException, which the SQLException handler does not catch.
				linhagrid1.horario_prog = Mascara.HORA
						.mascarar_hora(rs.getString(1).trim());
				linhagrid1.fim_programacao = Mascara.HORA.mascarar_hora(rs
						.getString(2).trim());
				// Only three fields are set on each row object, so its other fields keep their
				// declared defaults: getemissora returns 0 and getdata_prog returns null.
				linhagrid1.programa = rs.getString(3);
				lista.add(linhagrid1);
			}

			st.close();

			// On success the statement is closed before the list is returned.
			return lista;
		} catch (SQLException e) {
			// On a database error the stack trace is printed. The method then returns the list
			// with whatever rows were added before the failure, possibly none, so callers cannot
			// tell an error from an empty day.
			e.printStackTrace();
		}
		return lista;

	}

	private List anuidade_debito_01 = new ArrayList();

	/**
	 * Computes tomorrow in the database date format and reruns selectTodos_01 on every call,
	 * storing and returning the new list.
	 */
	public List getanuidade_debito_01() {
		Date date01 = new Date();
		String FormataDataInicialMaisUM = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(date01, 1));
		anuidade_debito_01 = selectTodos_01(FormataDataInicialMaisUM);
		return anuidade_debito_01;

	}

	public void setanuidade_debito_01(List anuidade_debito_01) {
		this.anuidade_debito_01 = anuidade_debito_01;
	}

	/**
	 * Same query and row mapping as selectTodos, but the date arrives as a preformatted string and
	 * is inserted unchanged. It must therefore already match the database date format.
	 */
	public List selectTodos_01(String data_base) {

		emissora = 38;

		List lista = new ArrayList();

		try {
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0075 = 0;

			String q = "";

			q += " select opec0075.horario_prog , opec0075.fim_programacao,";
			q += " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
			q += " from opec0075";
			q += " inner join opec0070 on opec0070.sigla = opec0075.programa";
			// data_base is the only part of the WHERE clause that varies between calls; the
			// broadcaster code is fixed just above.
			q += " where opec0075.data_prog = '" + data_base
					+ "' and opec0075.emissora = '" + emissora
					+ "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
			q += " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				WebOpec0075 linhagrid1 = new WebOpec0075();
				linhagrid1.horario_prog = Mascara.HORA
						.mascarar_hora(rs.getString(1).trim());
				linhagrid1.fim_programacao = Mascara.HORA.mascarar_hora(rs
						.getString(2).trim());
				linhagrid1.programa = rs.getString(3);
				lista.add(linhagrid1);
			}

			st.close();

			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return lista;

	}

	private List anuidade_debito_02 = new ArrayList();

	/**
	 * Same flow as getanuidade_debito_01, with an offset of two days from the current date.
	 */
	public List getanuidade_debito_02() {
		Date date01 = new Date();
		String FormataDataInicialMaisUM = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(date01, 2));
		anuidade_debito_02 = selectTodos_02(FormataDataInicialMaisUM);
		return anuidade_debito_02;

	}

	public void setanuidade_debito_02(List anuidade_debito_02) {
		this.anuidade_debito_02 = anuidade_debito_02;
	}

	/**
	 * Same as selectTodos_01; the day depends only on the data_base string its getter passes in.
	 */
	public List selectTodos_02(String data_base) {

		emissora = 38;

		List lista = new ArrayList();

		try {
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0075 = 0;

			String q = "";

			q += " select opec0075.horario_prog , opec0075.fim_programacao,";
			q += " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
			q += " from opec0075";
			q += " inner join opec0070 on opec0070.sigla = opec0075.programa";
			q += " where opec0075.data_prog = '" + data_base
					+ "' and opec0075.emissora = '" + emissora
					+ "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
			q += " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				WebOpec0075 linhagrid1 = new WebOpec0075();
				linhagrid1.horario_prog = Mascara.HORA
						.mascarar_hora(rs.getString(1).trim());
				linhagrid1.fim_programacao = Mascara.HORA.mascarar_hora(rs
						.getString(2).trim());
				linhagrid1.programa = rs.getString(3);
				lista.add(linhagrid1);
			}

			st.close();

			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return lista;

	}

	private List anuidade_debito_03 = new ArrayList();

	/**
	 * Queries the day three days after the current date through selectTodos_03 on every call.
	 */
	public List getanuidade_debito_03() {
		Date date01 = new Date();
		String FormataDataInicialMaisUM = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(date01, 3));
		anuidade_debito_03 = selectTodos_03(FormataDataInicialMaisUM);
		return anuidade_debito_03;

	}

	public void setanuidade_debito_03(List anuidade_debito_03) {
		this.anuidade_debito_03 = anuidade_debito_03;
	}

	/**
	 * Same as selectTodos_01, including the overwrite of emissora and the partial-list return on
	 * SQLException.
	 */
	public List selectTodos_03(String data_base) {

		emissora = 38;

		List lista = new ArrayList();

		try {
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0075 = 0;
			String q = "";

			q += " select opec0075.horario_prog , opec0075.fim_programacao,";
			q += " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
			q += " from opec0075";
			q += " inner join opec0070 on opec0070.sigla = opec0075.programa";
			q += " where opec0075.data_prog = '" + data_base
					+ "' and opec0075.emissora = '" + emissora
					+ "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
			q += " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				WebOpec0075 linhagrid1 = new WebOpec0075();
				linhagrid1.horario_prog = Mascara.HORA
						.mascarar_hora(rs.getString(1).trim());
				linhagrid1.fim_programacao = Mascara.HORA.mascarar_hora(rs
						.getString(2).trim());
				linhagrid1.programa = rs.getString(3);
				lista.add(linhagrid1);
			}

			st.close();

			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return lista;

	}

	private List anuidade_debito_04 = new ArrayList();

	/**
	 * Queries the day four days after the current date through selectTodos_04 on every call.
	 */
	public List getanuidade_debito_04() {
		Date date01 = new Date();
		String FormataDataInicialMaisUM = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(date01, 4));
		anuidade_debito_04 = selectTodos_04(FormataDataInicialMaisUM);
		return anuidade_debito_04;

	}

	public void setanuidade_debito_04(List anuidade_debito_04) {
		this.anuidade_debito_04 = anuidade_debito_04;
	}

	/**
	 * Same as selectTodos_01, called by getanuidade_debito_04 with the date four days ahead.
	 */
	public List selectTodos_04(String data_base) {

		emissora = 38;

		List lista = new ArrayList();

		try {
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0075 = 0;

			String q = "";

			q += " select opec0075.horario_prog , opec0075.fim_programacao,";
			q += " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
			q += " from opec0075";
			q += " inner join opec0070 on opec0070.sigla = opec0075.programa";
			q += " where opec0075.data_prog = '" + data_base
					+ "' and opec0075.emissora = '" + emissora
					+ "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
			q += " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				WebOpec0075 linhagrid1 = new WebOpec0075();
				linhagrid1.horario_prog = Mascara.HORA
						.mascarar_hora(rs.getString(1).trim());
				linhagrid1.fim_programacao = Mascara.HORA.mascarar_hora(rs
						.getString(2).trim());
				linhagrid1.programa = rs.getString(3);
				lista.add(linhagrid1);
			}

			st.close();

			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return lista;

	}

	private List anuidade_debito_05 = new ArrayList();

	/**
	 * Queries the day five days after the current date through selectTodos_05 on every call.
	 */
	public List getanuidade_debito_05() {
		Date date01 = new Date();
		String FormataDataInicialMaisUM = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(date01, 5));
		anuidade_debito_05 = selectTodos_05(FormataDataInicialMaisUM);
		return anuidade_debito_05;

	}

	public void setanuidade_debito_05(List anuidade_debito_05) {
		this.anuidade_debito_05 = anuidade_debito_05;
	}

	/**
	 * Same as selectTodos_01, called by getanuidade_debito_05 with the date five days ahead.
	 */
	public List selectTodos_05(String data_base) {

		emissora = 38;

		List lista = new ArrayList();

		try {
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0075 = 0;

			String q = "";

			q += " select opec0075.horario_prog , opec0075.fim_programacao,";
			q += " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
			q += " from opec0075";
			q += " inner join opec0070 on opec0070.sigla = opec0075.programa";
			q += " where opec0075.data_prog = '" + data_base
					+ "' and opec0075.emissora = '" + emissora
					+ "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
			q += " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				WebOpec0075 linhagrid1 = new WebOpec0075();
				linhagrid1.horario_prog = Mascara.HORA
						.mascarar_hora(rs.getString(1).trim());
				linhagrid1.fim_programacao = Mascara.HORA.mascarar_hora(rs
						.getString(2).trim());
				linhagrid1.programa = rs.getString(3);
				lista.add(linhagrid1);
			}

			st.close();

			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return lista;

	}

	private List anuidade_debito_06 = new ArrayList();

	/**
	 * Queries the last day of the window, six days after the current date, matching data_Mov6.
	 */
	public List getanuidade_debito_06() {
		Date date01 = new Date();
		String FormataDataInicialMaisUM = WValidacao.formato_postgres_data
				.format(WValidacao.somaDias(date01, 6));
		anuidade_debito_06 = selectTodos_06(FormataDataInicialMaisUM);
		return anuidade_debito_06;

	}

	public void setanuidade_debito_06(List anuidade_debito_06) {
		this.anuidade_debito_06 = anuidade_debito_06;
	}

	/**
	 * Same as selectTodos_01, called by getanuidade_debito_06 for the seventh and last day of the
	 * window.
	 */
	public List selectTodos_06(String data_base) {

		emissora = 38;

		List lista = new ArrayList();

		try {
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0075 = 0;

			String q = "";

			q += " select opec0075.horario_prog , opec0075.fim_programacao,";
			q += " (opec0070.sigla || ' - ' ||opec0070.programa ) ,opec0075.data_prog";
			q += " from opec0075";
			q += " inner join opec0070 on opec0070.sigla = opec0075.programa";
			q += " where opec0075.data_prog = '" + data_base
					+ "' and opec0075.emissora = '" + emissora
					+ "' and opec0075.prog_cancelado != 'S' and opec0070.tipo_programa != '3' ";
			q += " order by opec0075.data_prog , opec0075.rota , opec0075.emissora , opec0075.m_tarde , opec0075.horario_prog , opec0075.programa ";

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				WebOpec0075 linhagrid1 = new WebOpec0075();
				linhagrid1.horario_prog = Mascara.HORA
						.mascarar_hora(rs.getString(1).trim());
				linhagrid1.fim_programacao = Mascara.HORA.mascarar_hora(rs
						.getString(2).trim());
				linhagrid1.programa = rs.getString(3);
				lista.add(linhagrid1);
			}

			st.close();

			return lista;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Reached only after a SQLException; the list may hold rows read before the failure.
		return lista;

	}

}
