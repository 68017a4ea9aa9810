/*
 * Gives tests a JDBC connection from Conexao and helpers that truncate tables, run an update or
 * read a single value. Each helper opens and closes its own connection per call, and SQL failures
 * come back as unchecked RuntimeException.
 */
package testes;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import geral.classe.Conexao;

/** Base dos testes: o banco de teste (db.name, opec_teste no surefire) e a limpeza das tabelas. */
public abstract class BancoTeste {

	protected static Connection con() {
		return Conexao.obterConexao();
	}

	/**
	 * Truncate with restart identity cascade empties the listed tables and resets their sequences
	 * so ids start again from 1. It also empties tables that reference them by foreign key. The
	 * names are joined into the SQL as given.
	 */
	protected static void limpar(String... tabelas) {
		exec("truncate " + String.join(", ", tabelas) + " restart identity cascade");
	}

	/**
	 * Binds params in order, the first to index 1, and returns the affected row count.
	 */
	protected static int exec(String sql, Object... params) {
		try (Connection c = con(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the first column of the first row, or null when the query gives no rows.
	 */
	protected static Object valor(String sql, Object... params) {
		try (Connection c = con(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
