/*
 * Collects the user id, a formatted date and an IP address, then inserts them as one foacesso row.
 * The setters must be called before IncluirFoacesso; any value left unset is inserted as "".
 */
package geral.classe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/** Registro de acesso ao sistema (tabela foacesso): usuário e módulo, data e IP da estação. */
public class Foacesso {

	private String matricula = "";
	private String FormataData = "";
	private String ip = "";

	public void setmatricula(String matricula) {
		this.matricula = matricula;
	}

	/** formato 1 = data no formato do usuário, senão no formato do banco. */
	public void setdata_mov(Date data_mov, int formato) {
		// The date is turned into text here, when it is set; Iniciar3000 passes 0 and so gets the
		// database format.
		if (formato == 1) {
			FormataData = Validacao.formato_usuario_data.format(data_mov);
		} else {
			FormataData = Validacao.formato_postgres_data.format(data_mov);
		}
	}

	public void setip(String ip) {
		this.ip = ip;
	}

	public void IncluirFoacesso() {
		String q = " insert into foacesso (matricula, data_mov, ip) values (?, ?, ?) ";
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			st.setString(1, this.matricula);
			// The date goes to the database as text and is converted by the server, which the
			// stringtype option in Conexao allows.
			st.setString(2, this.FormataData);
			st.setString(3, this.ip);
			st.executeUpdate();
		} catch (SQLException e5) {
			// Only SQLException is caught; the row is then simply not written.
			JOptionPane.showMessageDialog(null, "Foacesso - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
