/*
 * Opens a new PostgreSQL JDBC connection on every call, built from settings loaded once from
 * conexao.properties on the classpath. A missing file leaves every setting empty; only an error
 * while reading the file stops the class from loading. The caller owns and closes each connection
 * it receives.
 */
package geral.classe;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Conexão com o banco PostgreSQL. Servidor, porta, banco, usuário e senha vêm de
 * conexao.properties, e cada um pode ser trocado por uma propriedade de sistema de mesmo nome.
 */
public class Conexao {

	private static final Properties config = new Properties();

	static {
		try (InputStream in = Conexao.class.getResourceAsStream("/conexao.properties")) {
			if (in != null) {
				config.load(in);
			}
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static String config(String nome) {
		// Lookup order is system property first, then the file, then an empty string.
		return System.getProperty(nome, config.getProperty(nome, ""));
	}

	public static Connection obterConexao() {
		String url = "jdbc:postgresql://" + config("db.host") + ":" + config("db.port") + "/"
				+ config("db.name") + "?stringtype=unspecified";
		try {
			return DriverManager.getConnection(url, config("db.user"), config("db.password"));
		} catch (SQLException e) {
			// Callers get an unchecked RuntimeException here, not an SQLException.
			throw new RuntimeException("Conexao - Erro 1: " + e.getMessage(), e);
		}
	}

	/** Resultado aberto de uma consulta; a conexão fica aberta enquanto o relatório o lê. */
	public static ResultSet execSQL(String sql) {
		try {
			// The statement and connection stay open; whoever reads the result set reaches them
			// through it to close them.
			return obterConexao().createStatement().executeQuery(sql);
		} catch (SQLException e) {
			throw new RuntimeException("Conexao - Erro 2: " + e.getMessage(), e);
		}
	}
}
