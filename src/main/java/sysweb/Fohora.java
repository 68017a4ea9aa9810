/*
 * Reads and writes the working-hours buffer through two helpers. Insert and update go through
 * gravar, and every lookup and navigation method goes through ler, each passing its own query and
 * error number. A caller sets the key and fields, calls one method, then checks
 * getRetornoBancoFohora. TabelaDisplay translates repouso codes and labels independently of the
 * buffer.
 */
package sysweb;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Holds one Fohora row (working hours: entrada, desc_sai, desc_ent, saida as "HH:MM", obs,
 * saida_h) for JSfp13200. Every database method opens its own connection and sets
 * RetornoBancoFohora to 1 on success or a found row, 0 otherwise. The int argument (quemchama) is
 * not used.
 */
public class Fohora {

	/**
	 * Index order matches the codes in TabelaDisplay: index 0 is code "01". Only "Escala 5X1" (the
	 * default of JSfp13200) is known from the callers.
	 */
	public static String[] Status_repouso = new String[] { "Escala 5X1" };

	/**
	 * With qual 1, maps a code to its label ("01" gives "Escala 5X1"); any other qual maps a label
	 * back to its code. Returns null when tabela is not "Status_repouso" or nothing matches.
	 */
	public static String TabelaDisplay(String oba, String tabela, int qual) {
		if (!tabela.equals("Status_repouso")) {
			return null;
		}
		Map<String, String> tabela3 = new HashMap<String, String>();
		for (int i = 0; i < Status_repouso.length; i++) {
			// Codes are two digits and 1-based, so a label added at index 1 would get "02".
			tabela3.put(String.format("%02d", i + 1), Status_repouso[i]);
		}
		if (qual == 1) {
			return tabela3.get(oba);
		}
		// The reverse lookup compares labels exactly, case included; with duplicate labels,
		// HashMap order decides which code is returned.
		for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
			if (oba.equals(entrada.getValue())) {
				return entrada.getKey();
			}
		}
		return null;
	}

	private int codigo = 0;
	private String entrada = "";
	private String saida = "";
	private String desc_sai = "";
	private String desc_ent = "";
	private String obs = "";
	private int saida_h = 0;
	private int RetornoBancoFohora = 0;

	/**
	 * The column order here fixes the indexes ler reads: 1 for codigo through 7 for saida_h.
	 */
	private static final String CAMPOS = " select codigo, entrada, saida, desc_sai, desc_ent, obs, saida_h from Fohora ";

	private static String texto(String valor) {
		if (valor == null) return "";
		return valor.trim();
	}

	public int getcodigo() { return codigo; }
	/**
	 * After a read, the fields hold raw column values, so trimming and null handling happen in the
	 * getters.
	 */
	public String getentrada() { return texto(entrada); }
	public String getsaida() { return texto(saida); }
	public String getdesc_sai() { return texto(desc_sai); }
	public String getdesc_ent() { return texto(desc_ent); }
	public String getobs() { return texto(obs); }
	public int getsaida_h() { return saida_h; }
	public int getRetornoBancoFohora() { return RetornoBancoFohora; }

	public void setcodigo(int codigo) { this.codigo = codigo; }
	public void setentrada(String entrada) { this.entrada = entrada.trim(); }
	public void setsaida(String saida) { this.saida = saida.trim(); }
	public void setdesc_sai(String desc_sai) { this.desc_sai = desc_sai.trim(); }
	public void setdesc_ent(String desc_ent) { this.desc_ent = desc_ent.trim(); }
	public void setobs(String obs) { this.obs = obs.toUpperCase().trim(); }
	public void setsaida_h(int saida_h) { this.saida_h = saida_h; }

	/** The argument is ignored. Returns 0 when codigo is positive; otherwise a dialog and 1. */
	public int verificacodigo(int codigo) {
		if (getcodigo() > 0) {
			return 0;
		}
		JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	public void AlterarFohora(int quemchama) {
		// codigo is the last placeholder in both statements so that gravar can bind the same seven
		// indexes for update and insert. Errors are 1 or 2 here, and 3 or 4 for the insert.
		gravar(" update Fohora set entrada = ?, saida = ?, desc_sai = ?, desc_ent = ?, obs = ?, saida_h = ? where codigo = ? ", 1);
	}

	public void IncluirFohora(int quemchama) {
		gravar(" insert into Fohora (entrada, saida, desc_sai, desc_ent, obs, saida_h, codigo) values (?, ?, ?, ?, ?, ?, ?) ", 3);
	}

	public void BuscarFohora(int quemchama) {
		ler(CAMPOS + " where codigo = ? ", 5, true);
	}

	public void InicioarquivoFohora(int quemchama) {
		// Error numbers for reads step by two (5, 7, 9, 11, 13) because ler uses both erro and
		// erro + 1.
		ler(CAMPOS + " order by codigo offset 0 limit 1 ", 7, false);
	}

	public void FimarquivoFohora(int quemchama) {
		ler(CAMPOS + " order by codigo desc offset 0 limit 1 ", 9, false);
	}

	/** Next record: the lowest code above the current one. At the end nothing changes. */
	public void BuscarMaiorFohora(int quemchama) {
		ler(CAMPOS + " where codigo > ? order by codigo offset 0 limit 1 ", 11, true);
	}

	/** Previous record; with codigo 0 (no current record) it goes to the first one. */
	public void BuscarMenorFohora(int quemchama) {
		if (codigo == 0) {
			InicioarquivoFohora(0);
		} else {
			ler(CAMPOS + " where codigo < ? order by codigo desc offset 0 limit 1 ", 13, true);
		}
	}

	private void gravar(String q, int erro) {
		RetornoBancoFohora = 0;
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			// Parameters 1 to 6 follow the column order of both statements, and any change to
			// either SQL must keep that order.
			st.setString(1, entrada);
			st.setString(2, saida);
			st.setString(3, desc_sai);
			st.setString(4, desc_ent);
			st.setString(5, obs);
			st.setInt(6, saida_h);
			st.setInt(7, codigo);
			st.executeUpdate();
			// The affected-row count is not checked, so 1 means only that the statement ran; an
			// update of a missing codigo also gives 1.
			RetornoBancoFohora = 1;
		} catch (SQLException e1) {
			// SQL errors show erro and anything else shows erro + 1; for example, AlterarFohora
			// shows 1 or 2.
			JOptionPane.showMessageDialog(null, "Fohora - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fohora - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Loads the first row the query returns; with none the fields keep their values. */
	private void ler(String q, int erro, boolean porCodigo) {
		RetornoBancoFohora = 0;
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			if (porCodigo) {
				// Only the keyed queries have a placeholder, so porCodigo must match the query
				// passed in.
				st.setInt(1, codigo);
			}
			ResultSet rs = st.executeQuery();
			// Only the first row is used; the ordered queries with limit 1 return at most one.
			if (rs.next()) {
				codigo = rs.getInt(1);
				entrada = rs.getString(2);
				saida = rs.getString(3);
				desc_sai = rs.getString(4);
				desc_ent = rs.getString(5);
				obs = rs.getString(6);
				saida_h = rs.getInt(7);
				RetornoBancoFohora = 1;
			}
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Fohora - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fohora - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
