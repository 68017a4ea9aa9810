/*
 * Reads one company row from conta000 by its code into fields. A caller sets the code, calls
 * BuscarConta000, checks the return flag and then uses the getters. Only the flag is reset before
 * each search, so after a miss the fields still hold the values of an earlier successful search.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Registro da empresa principal (tabela conta000, chave codigo). BuscarConta000 põe 1 em
 * RetornoBancoConta000 quando acha o registro, 0 quando não.
 */
public class Conta000 {

	private int codigo_contabil = 0;
	private String cgc = "";
	private String empresa = "";
	private String endereco = "";
	private String cidade = "";
	private String cep = "";
	private String uf = "";
	private Date inicio_periodo = null;
	private Date fim_periodo = null;

	private int RetornoBancoConta000 = 0;

	public void setcodigo_contabil(int codigo_contabil) {
		this.codigo_contabil = codigo_contabil;
	}

	public String getcgc() {
		return this.cgc;
	}

	public String getempresa() {
		return this.empresa;
	}

	public String getendereco() {
		return this.endereco;
	}

	public String getcidade() {
		return this.cidade;
	}

	public String getcep() {
		return this.cep;
	}

	public String getuf() {
		return this.uf;
	}

	public Date getinicio_periodo() {
		return this.inicio_periodo;
	}

	public Date getfim_periodo() {
		return this.fim_periodo;
	}

	public int getRetornoBancoConta000() {
		return this.RetornoBancoConta000;
	}

	/**
	 * Null text columns become "" and the rest are trimmed; the two dates are taken as read and
	 * may be null.
	 */
	private static String texto(String valor) {
		return valor == null ? "" : valor.trim();
	}

	public void BuscarConta000() {
		// Reset first, so a miss or an SQL error leaves the flag at 0.
		this.RetornoBancoConta000 = 0;
		String q = " select cgc, empresa, endereco, cidade, cep, uf, inicio_periodo, fim_periodo "
				+ " from conta000 where codigo = ? ";
		// try-with-resources closes the statement and the connection; the result set is closed
		// explicitly further down.
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			st.setInt(1, this.codigo_contabil);
			ResultSet rs = st.executeQuery();
			// Only the first matching row is read.
			if (rs.next()) {
				this.cgc = texto(rs.getString(1));
				this.empresa = texto(rs.getString(2));
				this.endereco = texto(rs.getString(3));
				this.cidade = texto(rs.getString(4));
				this.cep = texto(rs.getString(5));
				this.uf = texto(rs.getString(6));
				this.inicio_periodo = rs.getDate(7);
				this.fim_periodo = rs.getDate(8);
				this.RetornoBancoConta000 = 1;
			}
			rs.close();
		} catch (SQLException e5) {
			// Only SQLException is caught here; the flag stays 0 and the fields are left as they
			// were.
			JOptionPane.showMessageDialog(null, "Conta000 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
