/*
 * Keeps one row of the Opec0112 table in instance fields and moves it to and from the database
 * through SQL text built by string concatenation. Setters normalise input first: programa and
 * usuario are upper-cased, and colons are stripped from the two time fields. Insert, update,
 * delete and exact lookup key on programa together with break111, while the navigation methods
 * walk the rows of one programa in break111 order and load the row they find into the same fields.
 * Each database method resets RetornoBancoOpec0112 to 0 and sets it to 1 when its statement
 * completes or a row is loaded, so callers read that flag after each call; errors are shown in a
 * dialog and not thrown.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * The fields act as a single shared record: every lookup overwrites them with the row it finds, so
 * the key it searched with is replaced by the key it loaded.
 */
public class Opec0112 {


	private String programa = "";
	/**
	 * Second key column after programa; exact lookup, update and delete match on it, and the
	 * navigation methods sort and compare by it.
	 */
	private int break111 = 0;
	private String horario_final = "";
	private int duracao = 0;
	private int net = 0;
	private String horario_break = "";
	private String usuario = "";
	private String FormataData = null;
	/**
	 * Status of the last database call: 0 before it runs and on failure or no row found, 1 after
	 * success.
	 */
	private int RetornoBancoOpec0112 = 0;


	/**
	 * After this reset programa is empty, so a following BuscarMenorOpec0112 falls back to
	 * InicioarquivoOpec0112.
	 */
	public void LimpaVariavelOpec0112(){ 
		this.programa = "";
		this.break111 = 0;
		this.horario_final = "";
		this.duracao = 0;
		this.net = 0;
		this.horario_break = "";
		this.usuario = "";
		this.FormataData = null;
		this.RetornoBancoOpec0112 = 0;
	}


	public String getprograma (){
		// verificaprograma depends on this returning an empty string when no programa has been
		// set.
		if(this.programa == "") return "";
			return this.programa.trim();
	}


	public int getbreak111 (){
			return this.break111;
	}


	public int getduracao (){
			return this.duracao;
	}


	public int getnet (){
			return this.net;
	}


	public String gethorario_final (){
		if(this.horario_final == null) return "";
		// Rows loaded by the lookups store the column value as read, so the colons are stripped
		// here as well; for example "14:30" is returned as "1430", and the field itself is
		// rewritten.
		this.horario_final = this.horario_final.replaceAll("[:]","");
		return this.horario_final.trim();
	}


	public String gethorario_break (){
		if(this.horario_break == null) return "";
		this.horario_break = this.horario_break.replaceAll("[:]","");
		return this.horario_break.trim();
	}


	public String getusuario (){
		if(this.usuario == "") return "";
			return this.usuario.trim();
	}


	public int getRetornoBancoOpec0112(){
			return this.RetornoBancoOpec0112 ;
	}


	public void setprograma(String programa) {
		// Stored upper-cased and trimmed, so " abc " becomes "ABC"; a null argument throws
		// NullPointerException.
		this.programa = programa.toUpperCase().trim();
	}


	public void setbreak111(int break111) {
		this.break111 = break111;
	}


	public void setduracao(int duracao) {
		this.duracao = duracao;
	}


	public void setnet(int net) {
		this.net = net;
	}


	public void sethorario_final(String horario_final) {
		// Removes every colon before trimming, so "12:00:00" is stored as "120000".
		this.horario_final = horario_final.replaceAll("[:]","").trim();
	}


	public void sethorario_break(String horario_break) {
		this.horario_break = horario_break.replaceAll("[:]","").trim();
	}


	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}


	/**
	 * The argument's value is not read, only overwritten; the result is 1 with an error dialog
	 * when programa is empty, else 0.
	 */
	public int verificaprograma (int programa){
		String str = getprograma();
          	if(str.equals("")){
			JOptionPane.showMessageDialog(null,"Campo programa irregular","Operador",JOptionPane.ERROR_MESSAGE);
			programa = 1;
		} else {
			programa = 0;
		}
		return programa;
	} 


	/**
	 * break111 must be positive: 0 or a negative value shows the dialog and returns 1, and any
	 * value above 0 returns 0.
	 */
	public int verificabreak111 (int break111){
		int str = getbreak111();

		if(str > 0){
			break111 = 0;
		} else {
			JOptionPane.showMessageDialog(null,"Campo break irregular","Operador",JOptionPane.ERROR_MESSAGE);
			break111 = 1;
		}
		return break111;
	}


	/**
	 * Checks the colon-stripped value, so input made only of colons and spaces counts as empty and
	 * returns 1.
	 */
	public int verificahorario_break (int horario_break){
		String str = gethorario_break();
          	if(str.equals("")){
			JOptionPane.showMessageDialog(null,"Campo horario_break irregular","Operador",JOptionPane.ERROR_MESSAGE);
			horario_break = 1;
		} else {
			horario_break = 0;
		}
		return horario_break;
	}


	public void setRetornoBancoOpec0112(int RetornoBancoOpec0112) {
		this.RetornoBancoOpec0112 = RetornoBancoOpec0112 ;
	}


	/**
	 * Writes every field to the row whose key equals the current programa and break111, so this
	 * call cannot change a row's key; numbers go inside quotes, e.g. break111 3 becomes '3'.
	 */
	public void AlterarOpec0112(){
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " update  Opec0112  ";
		q = q + " set  programa = '" + texto(this.programa) + "',";
		q = q + " break111 = '" + this.break111 + "',";
		q = q + " horario_final = '" + texto(this.horario_final) + "',";
		q = q + " duracao = '" + this.duracao + "',";
		q = q + " net = '" + this.net + "',";
		q = q + " horario_break = '" + texto(this.horario_break) + "',";
		q = q + " usuario = '" + texto(this.usuario) + "'";
		q = q + "  where programa='" + texto(programa) + "'";
		q = q + " and break111='" + break111 + "'";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			// The flag is set as soon as the statement runs, even when no row matched, because the
			// update count is not checked.
			this.RetornoBancoOpec0112 = 1;
			st.close();
			con.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 1 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 2 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
	}


	/**
	 * Inserts the current fields as a new row; texto doubles embedded quotes so a value like
	 * D'AGUA is written as D''AGUA.
	 */
	public void IncluirOpec0112(){
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " insert into Opec0112 (";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "horario_final,";
		q = q + "duracao,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + ")   values   (";
		q = q + "'" + texto(this.programa) + "'" + ",";
		q = q + "'" + this.break111 + "'" + ",";
		q = q + "'" + texto(this.horario_final) + "'" + ",";
		q = q + "'" + this.duracao + "'" + ",";
		q = q + "'" + this.net + "'" + ",";
		q = q + "'" + texto(this.horario_break) + "'" + ",";
		q = q + "'" + texto(this.usuario) + "'";
		q = q + ")";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			this.RetornoBancoOpec0112 = 1;
			st.close();
			con.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 3 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 4 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
	}


	/**
	 * Exact lookup by programa and break111; if several rows match, the loop leaves the last one
	 * in the fields, and if none match the fields keep their previous values with the flag at 0.
	 */
	public void BuscarOpec0112(){
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "horario_final,";
		q = q + "duracao,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "   from  Opec0112  ";
		q = q + "  where programa='" + texto(programa) + "'";
		q = q + " and break111='" + break111 + "'";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				// Values are taken as stored; the time fields only lose colons when their getters
				// are called.
				this.programa = rs.getString(1);
				this.break111 = rs.getInt(2);
				this.horario_final = rs.getString(3);
				this.duracao = rs.getInt(4);
				this.net = rs.getInt(5);
				this.horario_break = rs.getString(6);
				this.usuario = rs.getString(7);
				this.RetornoBancoOpec0112 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 5 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 6 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
	}


	public void deleteOpec0112(){
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " delete  ";
		q = q + " from  Opec0112  ";
		q = q + " where programa='" + texto(programa) + "'";
		q = q + " and break111='" + break111 + "'";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			this.RetornoBancoOpec0112 = 1;
			st.close();
			con.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 7 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 8 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
	}


	/**
	 * Loads the row of the current programa with the lowest break111.
	 */
	public void InicioarquivoOpec0112(){
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "horario_final,";
		q = q + "duracao,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "  from  Opec0112  ";
		q = q + "  where programa='" + texto(programa) + "'";
		q = q + " order by break111";
		q = q + " offset 0 limit 1 ";
		try {
			// A scrollable result set is requested because JDBC requires one for first(); a
			// forward-only set would throw SQLException.
			Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {
				this.programa = rs.getString(1);
				this.break111 = rs.getInt(2);
				this.horario_final = rs.getString(3);
				this.duracao = rs.getInt(4);
				this.net = rs.getInt(5);
				this.horario_break = rs.getString(6);
				this.usuario = rs.getString(7);
				this.RetornoBancoOpec0112 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 9 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 10 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
	}


	/**
	 * Loads the row of the current programa with the highest break111; with limit 1 the result
	 * holds one row, so last() lands on it.
	 */
	public void FimarquivoOpec0112(){
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "horario_final,";
		q = q + "duracao,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "   from  Opec0112  ";
		q = q + "  where programa='" + texto(programa) + "'";
		q = q + " order by break111 desc";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			if (rs.last()) {
				this.programa = rs.getString(1);
				this.break111 = rs.getInt(2);
				this.horario_final = rs.getString(3);
				this.duracao = rs.getInt(4);
				this.net = rs.getInt(5);
				this.horario_break = rs.getString(6);
				this.usuario = rs.getString(7);
				this.RetornoBancoOpec0112 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 11 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 12 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
	}


	/**
	 * Steps forward: loads the row with the smallest break111 above the current one. With breaks
	 * 2, 5 and 9 and current 5 it loads 9; at 9 nothing matches, the flag stays 0 and the fields
	 * stay unchanged.
	 */
	public void BuscarMaiorOpec0112(){
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "horario_final,";
		q = q + "duracao,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "   from  Opec0112  ";
		q = q + "  where programa='" + texto(programa) + "'";
		q = q + " and break111>'" + break111 + "'";
		q = q + " order by break111";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				this.programa = rs.getString(1);
				this.break111 = rs.getInt(2);
				this.horario_final = rs.getString(3);
				this.duracao = rs.getInt(4);
				this.net = rs.getInt(5);
				this.horario_break = rs.getString(6);
				this.usuario = rs.getString(7);
				this.RetornoBancoOpec0112 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 13 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 14 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
	}


	/**
	 * Steps backward: loads the row with the largest break111 below the current one, e.g. breaks
	 * 2, 5 and 9 with current 5 loads 2; an empty programa instead loads the first row through
	 * InicioarquivoOpec0112.
	 */
	public void BuscarMenorOpec0112(){
		
		if ( programa.equals("") ) {
			InicioarquivoOpec0112();
		} else {
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0112 = 0;
		String q ="";
		q = q + " Select  ";
		q = q + "programa,";
		q = q + "break111,";
		q = q + "horario_final,";
		q = q + "duracao,";
		q = q + "net,";
		q = q + "horario_break,";
		q = q + "usuario";
		q = q + "   from  Opec0112 ";
		q = q + "  where programa='" + texto(programa) + "'";
		q = q + "  and break111<'" + break111 + "'";
		// Descending order with limit 1 keeps only the closest lower break111, not the lowest
		// overall.
		q = q + " order by break111 desc";
		q = q + " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {
				this.programa = rs.getString(1);
				this.break111 = rs.getInt(2);
				this.horario_final = rs.getString(3);
				this.duracao = rs.getInt(4);
				this.net = rs.getInt(5);
				this.horario_break = rs.getString(6);
				this.usuario = rs.getString(7);
				this.RetornoBancoOpec0112 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 15 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}  catch (Exception e){ 
			JOptionPane.showMessageDialog(null,"Opec0112 - Erro 16 ! \n" + e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);                
		}
		}
	}


	// Escapa aspas simples para uso seguro dentro de um literal SQL
	private static String texto(String valor){
		// Null is returned unchanged; any other value has each single quote doubled.
		if(valor == null) return null;
		return valor.replace("'", "''");
	}


}
