/*
 * Holds one row of the opec0212 table in fields and moves it to and from the database with SQL
 * text built by string concatenation. Each database method gets a connection from
 * Conexao.obterConexao, runs one statement and reports through RetornoBancoopec0212, which it
 * resets to 0 first; read methods also fill every field, including the opec0070.programa column
 * joined on sigla. Callers set codigo, or the other fields, through the setters, call a database
 * method, then read getRetornoBancoopec0212 and the getters. The verifica methods check the stored
 * numeric fields before a save and show an error dialog when one is not positive.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Opec0212{
	private int codigo = 0;
	private String programa = "";
	private int matriz = 0;
	private String ativa = "";
	private int total = 0;
	private int matriz_musical = 0;
	private String especial = "";
	private String usuario =  "";

	private String FormataData = null;

	/**
	 * Outcome of the last database call: 1 when a write ran or a read found a row, 0 otherwise;
	 * podeExcluirOpec0212 stores a row count here instead.
	 */
	private int RetornoBancoopec0212 = 0;
	/**
	 * Filled only by the read methods, from opec0070.programa, the row whose sigla equals this
	 * row's programa.
	 */
	private String descricaoprograma = "";

	/**
	 * Resets the fields to the same empty literal they start with, so the getters' identity test
	 * against "" returns "" without calling trim.
	 */
	public void  LimpaVariavelopec0212(){
		codigo = 0;
		programa = "";
		matriz = 0;
		ativa = "";
		total = 0;
		matriz_musical = 0;
		especial = "";
		usuario =  "";
		FormataData	= null;
		descricaoprograma= "";
		RetornoBancoopec0212 = 0;
	}

	/**
	 * The == test compares references, not contents, so only the literal assigned at start or in
	 * LimpaVariavelopec0212 skips trim; strings read from the database always go through trim.
	 */
	public String getdescricaoprograma(){
		if (descricaoprograma == "")
			return "";
		else
			return descricaoprograma.trim();
	}

	public int getcodigo(){
		return codigo;
	}

	public String getprograma(){
		if (programa == "")
			return "";
		else
			return programa.trim();
	}

	public int getmatriz(){
		return matriz;
	}

	public String getativa(){
		if (ativa == "")
			return "";
		else
			return ativa.trim();
	}

	public int gettotal(){
		return total;
	}

	public int getmatriz_musical(){
		return matriz_musical;
	}

	public String getespecial(){
		if (especial == "")
			return "";
		else
			return especial.trim();
	}

	public String getusuario(){
		if (usuario == "")
			return "";
		else
			return usuario.trim();
	}

	public int getRetornoBancoopec0212(){
		return RetornoBancoopec0212;
	}


	public void setcodigo(int codigo){
		this.codigo = codigo;
	}

	/**
	 * Stores the value upper-cased and trimmed; a null argument throws NullPointerException, the
	 * same as in the other String setters.
	 */
	public void setprograma(String programa){
		this.programa = programa.toUpperCase().trim();
	}

	public void setmatriz(int matriz){
		this.matriz = matriz;
	}

	public void setativa(String ativa){
		this.ativa = ativa.toUpperCase().trim();
	}

	public void settotal(int total){
		this.total = total;
	}

	public void setmatriz_musical(int matriz_musical){
		this.matriz_musical = matriz_musical;
	}

	public void setespecial(String especial){
		this.especial = especial.toUpperCase().trim();
	}

	public void setusuario(String usuario){
		this.usuario =  usuario.toUpperCase().trim();
	}

	/**
	 * The parameter is overwritten and only the stored field is tested: codigo 5 returns 0
	 * silently, while 0 or -2 shows the dialog and returns 1, so a nonzero result means the field
	 * failed.
	 */
	public int verificacodigo(int codigo){
		int valor = getcodigo();
		if (valor > 0)
			codigo = 0;
		else{
			JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
			codigo = 1;
		}
		return codigo;
	}

	/**
	 * Same rule as verificacodigo, applied to the stored matriz field: 0 when positive, else a
	 * dialog and 1.
	 */
	public int verificamatriz(int matriz){
		int valor = getmatriz();
		if (valor > 0)
			matriz = 0;
		else{
			JOptionPane.showMessageDialog(null,"Campo matriz irregular","Operador",JOptionPane.ERROR_MESSAGE);
			matriz = 1;
		}
		return matriz;
	}

	/**
	 * Same rule as verificacodigo, applied to the stored total field.
	 */
	public int verificatotal(int total){
		int valor = gettotal();
		if (valor > 0)
			total = 0;
		else{
			JOptionPane.showMessageDialog(null,"Campo total irregular","Operador",JOptionPane.ERROR_MESSAGE);
			total = 1;
		}
		return total;
	}

	/**
	 * Same rule as verificacodigo, applied to the stored matriz_musical field.
	 */
	public int verificamatriz_musical(int matriz_musical){
		int valor = getmatriz_musical();
		if (valor > 0)
			matriz_musical = 0;
		else{
			JOptionPane.showMessageDialog(null,"Campo matriz_musical irregular","Operador",JOptionPane.ERROR_MESSAGE);
			matriz_musical = 1;
		}
		return matriz_musical;
	}


	public void setRetornoBancoopec0212(int RetornoBancoopec0212){
		this.RetornoBancoopec0212 = RetornoBancoopec0212;
	}

	// duplica aspas simples para uso seguro dentro de literais SQL
	private static String escapa(String valor){
		if (valor == null)
			return null;
		return valor.replace("'", "''");
	}

	/**
	 * Rewrites every column of the row whose codigo equals the current field, so setcodigo must be
	 * called first with an existing key.
	 */
	public void Alteraropec0212(){
		Validacao val = new Validacao();
		Connection con = Conexao.obterConexao();
		RetornoBancoopec0212  = 0;
		String q = "";
		q = q + " update  opec0212  ";
		q = q + " set  codigo = '" + this.codigo + "',";
		q = q + " programa = '" + escapa(this.programa) + "',";
		q = q + " matriz = '" + this.matriz + "',";
		q = q + " ativa = '" + escapa(this.ativa) + "',";
		q = q + " total = '" + this.total + "',";
		q = q + " matriz_musical = '" + this.matriz_musical + "',";
		q = q + " especial = '" + escapa(this.especial) + "',";
		// The user column comes from Validacao.getUsuario, not from the usuario field, so
		// setusuario has no effect on what is saved.
		q = q + " usuario = '" + escapa(val.getUsuario()) + "' ";
		q = q + "  where codigo='" + this.codigo + "'";
		try{
			Statement st =  con.createStatement();
			int rs = st.executeUpdate(q);
			// The affected-row count in rs is not checked, so an update that matches no row still
			// sets the result to 1.
			RetornoBancoopec0212 = 1;
			st.close();
			con.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 1 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 2 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts the current fields as a new row; the result becomes 1 once executeUpdate returns and
	 * stays 0 if the insert raises an SQLException.
	 */
	public void Incluiropec0212(){
		Validacao val = new Validacao();
		Connection con = Conexao.obterConexao();
		RetornoBancoopec0212 = 0;
		String q = "";
		q = q + " insert into opec0212 (";
		q = q + "codigo,";
		q = q + "programa,";
		q = q + "matriz,";
		q = q + "ativa,";
		q = q + "total,";
		q = q + "matriz_musical,";
		q = q + "especial,";
		q = q + "usuario";
		q = q + ")   values   (";
		q = q + "'" + this.codigo +"'"  + "," ;
		q = q + "'" + escapa(this.programa) +"'"  + "," ;
		q = q + "'" + this.matriz +"'"  + "," ;
		q = q + "'" + escapa(this.ativa) +"'"  + "," ;
		q = q + "'" + this.total +"'"  + "," ;
		q = q + "'" + this.matriz_musical +"'"  + "," ;
		q = q + "'" + escapa(this.especial) +"'"  + "," ;
		q = q + " '" + escapa(val.getUsuario()) + "' ";
		q = q +  ")";
		try{
			Statement st =  con.createStatement();
			int rs = st.executeUpdate(q);
			RetornoBancoopec0212 = 1;
			st.close();
			con.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 3 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 4 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row with the current codigo. The inner join drops a row whose programa has no
	 * matching opec0070 sigla, leaving the result at 0 and the fields unchanged.
	 */
	public void Buscaropec0212(){
		Connection con = Conexao.obterConexao();
		RetornoBancoopec0212 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "opec0212.codigo,";
		q = q + "opec0212.programa,";
		q = q + "matriz,";
		q = q + "ativa,";
		q = q + "total,";
		q = q + "matriz_musical,";
		q = q + "especial,";
		q = q + "opec0212.usuario,opec0070.programa";
		q = q + "   from  opec0212  ";
		q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0212.programa" ;
		q = q + "  where opec0212.codigo='" + this.codigo + "'";
		try{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// If several rows come back, each overwrites the fields and the last one read remains.
			while (rs.next()){
				this.codigo = rs.getInt(1);
				this.programa = rs.getString(2);
				this.matriz = rs.getInt(3);
				this.ativa = rs.getString(4);
				this.total = rs.getInt(5);
				this.matriz_musical = rs.getInt(6);
				this.especial = rs.getString(7);
				this.usuario = rs.getString(8);
				this.descricaoprograma = rs.getString(9);
				RetornoBancoopec0212  = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 5 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 6 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Puts into the result the number of opec0027 rows whose matriz equals the current codigo; 0
	 * means none refer to it, and on a database error it also stays 0.
	 */
	public void podeExcluirOpec0212(){
		Connection con =  null;
		Statement st =  null;
		ResultSet rs = null;
		String q;

		con = Conexao.obterConexao();
		RetornoBancoopec0212  = 0;
		q = "";
		q = " select count(*) from opec0027 where matriz  =  " + this.codigo + " ; " ;
		try{
			st =  con.createStatement();
			rs =  st.executeQuery(q);
			while(rs.next()){
				RetornoBancoopec0212 =  rs.getInt(1);
			}
			st.close();
			con.close();
			rs.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"Opec0212 - erro 5, falha na conexão ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"Opec0212 - erro 6, falha na conexão ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Deletes by the current codigo and, as in the update, sets 1 without checking how many rows
	 * were removed.
	 */
	public void deleteopec0212(){
		Connection con = Conexao.obterConexao();
		RetornoBancoopec0212  = 0;
		String q = "";
		q = q + " delete  ";
		q = q + "   from  opec0212  ";
		q = q + "  where codigo='" + this.codigo + "'";
		try{
			Statement st =  con.createStatement();
			int rs = st.executeUpdate(q);
			RetornoBancoopec0212 = 1;
			st.close();
			con.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 7 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 8 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row with the lowest codigo; ascending order with limit 1 leaves at most one row.
	 */
	public void Inicioarquivoopec0212(){
		Connection con = Conexao.obterConexao();
		RetornoBancoopec0212 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "opec0212.codigo,";
		q = q + "opec0212.programa,";
		q = q + "matriz,";
		q = q + "ativa,";
		q = q + "total,";
		q = q + "matriz_musical,";
		q = q + "especial,";
		q = q + "opec0212.usuario,opec0070.programa";
		q = q + "   from  opec0212  ";
		q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0212.programa" ;
		q = q + " order by " + "opec0212.codigo" ;
		q = q + " offset 0 limit 1 ";
		try{
			// A scroll-insensitive statement is used because first() needs a cursor that is not
			// forward-only.
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()){
				this.codigo = rs.getInt(1);
				this.programa = rs.getString(2);
				this.matriz = rs.getInt(3);
				this.ativa = rs.getString(4);
				this.total = rs.getInt(5);
				this.matriz_musical = rs.getInt(6);
				this.especial = rs.getString(7);
				this.usuario = rs.getString(8);
				this.descricaoprograma = rs.getString(9);
				RetornoBancoopec0212 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 9 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 10 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row with the highest codigo: descending order with limit 1 leaves a single row, so
	 * last() lands on that same row.
	 */
	public void Fimarquivoopec0212(){
		Connection con = Conexao.obterConexao();
		RetornoBancoopec0212  = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "opec0212.codigo,";
		q = q + "opec0212.programa,";
		q = q + "matriz,";
		q = q + "ativa,";
		q = q + "total,";
		q = q + "matriz_musical,";
		q = q + "especial,";
		q = q + "opec0212.usuario,opec0070.programa";
		q = q + "   from  opec0212  ";
		q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0212.programa" ;
		q = q + " order by " + "opec0212.codigo desc" ;
		q = q + " offset 0 limit 1 ";
		try{
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.last()){
				this.codigo = rs.getInt(1);
				this.programa = rs.getString(2);
				this.matriz = rs.getInt(3);
				this.ativa = rs.getString(4);
				this.total = rs.getInt(5);
				this.matriz_musical = rs.getInt(6);
				this.especial = rs.getString(7);
				this.usuario = rs.getString(8);
				this.descricaoprograma = rs.getString(9);
				RetornoBancoopec0212  = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 11 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 12 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the next record: with codes 3, 7 and 9 and the current codigo 7, the query returns
	 * 9. When nothing is higher the result stays 0 and the fields keep the current row.
	 */
	public void BuscarMaioropec0212(){
		Connection con = Conexao.obterConexao();
		RetornoBancoopec0212 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "opec0212.codigo,";
		q = q + "opec0212.programa,";
		q = q + "matriz,";
		q = q + "ativa,";
		q = q + "total,";
		q = q + "matriz_musical,";
		q = q + "especial,";
		q = q + "opec0212.usuario,opec0070.programa";
		q = q + "   from  opec0212  ";
		q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0212.programa" ;
		// The quoted number is compared against codigo by the database; with codigo 0 this returns
		// the lowest code, the same row Inicioarquivoopec0212 gives.
		q = q + "  where opec0212.codigo>'" + this.codigo + "'";
		q = q + " order by " + "codigo" ;
		q = q + " offset 0 limit 1 ";
		try{
			Statement st =  con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs =  st.executeQuery(q);
			if (rs.next()){
				this.codigo = rs.getInt(1);
				this.programa = rs.getString(2);
				this.matriz = rs.getInt(3);
				this.ativa = rs.getString(4);
				this.total = rs.getInt(5);
				this.matriz_musical = rs.getInt(6);
				this.especial = rs.getString(7);
				this.usuario = rs.getString(8);
				this.descricaoprograma = rs.getString(9);
				RetornoBancoopec0212  = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch(SQLException erroSql){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 13 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception erroGeral){
			JOptionPane.showMessageDialog(null,"opec0212 - Erro 14 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Moves to the previous record: with codes 3, 7 and 9 and the current codigo 7, descending
	 * order below 7 with limit 1 returns 3.
	 */
	public void BuscarMenoropec0212(){
		// A cleared codigo of 0 has nothing below it among positive codes, so this jumps to the
		// first record instead.
		if (this.codigo == 0){
			Inicioarquivoopec0212();
		}else {
			Connection con = Conexao.obterConexao();
			RetornoBancoopec0212  = 0;
			String q = "";
			q = q + " Select  ";
			q = q + "opec0212.codigo,";
			q = q + "opec0212.programa,";
			q = q + "matriz,";
			q = q + "ativa,";
			q = q + "total,";
			q = q + "matriz_musical,";
			q = q + "especial,";
			q = q + "opec0212.usuario,opec0070.programa";
			q = q + "   from  opec0212 ";
			q = q + " INNER JOIN opec0070 ON  opec0070.sigla = opec0212.programa" ;
			// When no code is lower, first() is false, the result stays 0 and the fields keep the
			// current row.
			q = q + "  where opec0212.codigo<'" + this.codigo + "'";
			q = q + " order by " + "opec0212.codigo desc" ;
			q = q + " offset 0 limit 1 ";
			try{
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				ResultSet rs = st.executeQuery(q);
				if (rs.first()){
					this.codigo = rs.getInt(1);
					this.programa = rs.getString(2);
					this.matriz = rs.getInt(3);
					this.ativa = rs.getString(4);
					this.total = rs.getInt(5);
					this.matriz_musical = rs.getInt(6);
					this.especial = rs.getString(7);
					this.usuario = rs.getString(8);
					this.descricaoprograma = rs.getString(9);
					RetornoBancoopec0212  = 1;
				}
				st.close();
				con.close();
				rs.close();
			}catch(SQLException erroSql){
				JOptionPane.showMessageDialog(null,"opec0212 - Erro 15 ! \n" + erroSql.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}catch(Exception erroGeral){
				JOptionPane.showMessageDialog(null,"opec0212 - Erro 16 ! \n" + erroGeral.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}
		}
	}
}
