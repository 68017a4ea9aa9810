/*
 * Keeps one Opec0029 record in instance fields and moves it to and from the database:
 * IncluirOpec0029 inserts, AlterarOpec0029 updates by codigo, deleteOpec0029 deletes, and the
 * Buscar, Inicio and Fim methods load a row into the same fields. Each database method first sets
 * RetornoBancoOpec0029 to 0 and raises it on success, so callers read getRetornoBancoOpec0029
 * after every call. Navigation orders by codigo when classificacao is 0 and by interpetre when it
 * is 1, and steps from the values currently held. When quemchama is 1, writes take caract from
 * JOpec0029 and successful reads hand caract back to it. SQL errors are shown in dialogs, not
 * thrown.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Opec0029 {

	/**
	 * Stored uppercased and trimmed by its setter; it is the lookup and ordering key whenever
	 * classificacao is 1.
	 */
	private String interpetre = "";
	/**
	 * Row key; it is pasted into the SQL as a quoted literal rather than bound, except in the
	 * delete and the opec0021 count.
	 */
	private int codigo = 0;
	private int maxima_dia = 0;
	private String usuario = "";
	private int intervalo = 0;
	private int minimo_dia = 0;
	private String especial = "";
	private String caract = "";
	/**
	 * Outcome of the last database call: 1 for success or row found, 0 otherwise, except in
	 * podeExcluirOpec0029 where it holds a count.
	 */
	private int RetornoBancoOpec0029 = 0;

	/**
	 * Same six labels as TabelaDisplay in code order, so index i matches code i+1 padded to two
	 * digits, e.g. index 2 is "03".
	 */
	public static String[] tipo_insercao = { 
	        "Solo Masculino"
               ,"Solo Feminino"
	           ,"Conjunto Vocal"
               ,"Conjunto Instrumental"
               ,"Orquestra Vocal"  
			   ,"Orquestra Instrumental" };



	/**
	 * With qual 1 it maps a code to its label, e.g. "03" gives "Conjunto Vocal"; with any other
	 * qual it scans for the label and returns its code, e.g. "Orquestra Vocal" gives "05". It
	 * returns null for an unknown tabela or when nothing matches.
	 */
	public static String TabelaDisplay(String oba, String tabela, int qual) {
		String retornoDisplay = null;
		HashMap<String, String> tabela3;
		tabela3 = new HashMap<String, String>();
		if (tabela.equals("tipo_insercao")) {
			tabela3.put("01", "Solo Masculino");
			tabela3.put("02", "Solo Feminino");
			tabela3.put("03", "Conjunto Vocal");
			tabela3.put("04", "Conjunto Instrumental");
			tabela3.put("05", "Orquestra Vocal");
			tabela3.put("06", "Orquestra Instrumental");
			if (qual == 1) {
			    retornoDisplay = tabela3.get(oba);
			}else{
		      // Labels are distinct, so at most one entry matches and the loop's last assignment
		      // is the only one.
		      for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
		    	  if (oba.equals(entrada.getValue())){
		    		  retornoDisplay = entrada.getKey();
		    	  }
		      }  
			}
		}
	
		return retornoDisplay;
	}

	/**
	 * RetornoBancoOpec0029 is left as it was; only the record fields go back to their defaults.
	 */
	public void LimpaVariavelOpec0029() {
		interpetre = "";
		codigo = 0;
		maxima_dia = 0;
		usuario = "";
		intervalo = 0;
		minimo_dia = 0;
		especial = "";
		caract = "";
	}

	/**
	 * Values loaded from the database bypass the uppercasing setter, so the getter trims them
	 * here; the == test compares references, not contents.
	 */
	public String getinterpetre() {
		if (interpetre == "") {
			return "";
		} else {
			return interpetre.trim();
		}
	}

	public String getcaract() {
		if (caract == "") {
			return "";
		} else {
			return caract.trim();
		}
	}

	public String getespecial() {
		if (especial == "") {
			return "";
		} else {
			return especial.trim();
		}
	}

	public int getminimo_dia() {
		return minimo_dia;
	}

	public int getintervalo() {
		return intervalo;
	}

	public int getcodigo() {
		return codigo;
	}

	public int getmaxima_dia() {
		return maxima_dia;
	}

	public String getusuario() {
		if (usuario == "") {
			return "";
		} else {
			return usuario.trim();
		}
	}

	public int getRetornoBancoOpec0029() {
		return RetornoBancoOpec0029;
	}

	/**
	 * Each string setter uppercases and then trims, so a null argument throws
	 * NullPointerException.
	 */
	public void setinterpetre(String interpetre) {
		interpetre = interpetre.toUpperCase();
		this.interpetre = interpetre.trim();
	}

	public void setespecial(String especial) {
		especial = especial.toUpperCase();
		this.especial = especial.trim();
	}

	public void setcaract(String caract) {
		caract = caract.toUpperCase();
		this.caract = caract.trim();
	}

	public void setminimo_dia(int minimo_dia) {
		this.minimo_dia = minimo_dia;
	}

	public void setintervalo(int intervalo) {
		this.intervalo = intervalo;
	}

	public void setmaxima_dia(int maxima_dia) {
		this.maxima_dia = maxima_dia;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setusuario(String usuario) {
		usuario = usuario.toUpperCase();
		this.usuario = usuario.trim();
	}

	/**
	 * The argument is overwritten before use, so the result depends only on the stored interpetre:
	 * 1 with an error dialog when it is empty, otherwise 0.
	 */
	public int verificainterpetre(int interpetre) {
		String texto = getinterpetre();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo gênero irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			interpetre = 1;
		} else {
			interpetre = 0;
		}
		return interpetre;
	}

	/**
	 * Like verificainterpetre, the argument is ignored: 1 with a dialog when usuario is empty,
	 * otherwise 0.
	 */
	public int verificausuario(int usuario) {
		String texto = getusuario();
		if (texto.equals("")) {
			JOptionPane.showMessageDialog(null, "Campo usuario irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			usuario = 1;
		} else {
			usuario = 0;
		}
		return usuario;
	}

	public void setRetornoBancoOpec0029(int RetornoBancoOpec0029) {
		this.RetornoBancoOpec0029 = RetornoBancoOpec0029;
	}

	/**
	 * Writes the held fields back to the row whose codigo matches. The flag becomes 1 once
	 * executeUpdate returns, whether or not a row was changed.
	 */
	public void AlterarOpec0029(int quemchama) {
		Connection con = null;
		PreparedStatement st = null;
		String q = null;
		con = Conexao.obterConexao();

		// Must run before the statement is built, because caract is bound below from the field
		// this line fills.
		if (quemchama == 1) {
			caract = JOpec0029.inserir_banco_caracteristica();
		}

		RetornoBancoOpec0029 = 0;
		q = "";
		Validacao vr = new Validacao();
		q = q + " update  Opec0029  ";
		q = q + " set  interpetre = ?,";

		// codigo is set to its own value, since the where clause selects by that same codigo.
		q = q + " codigo = '" + codigo + "',";
		q = q + " maxima_dia = '" + maxima_dia + "',";
		q = q + " intervalo  = '" + intervalo + "',";
		q = q + " minimo_dia = '" + minimo_dia + "',";
		q = q + " especial   = ?,";
		q = q + " caract     = ?,";
		q = q + " usuario  = ? ";
		q = q + " " + " where codigo='" + codigo + "'";
		try {
			st = con.prepareStatement(q);
			// Binding order follows the placeholders: interpetre, especial, caract, then the user
			// from Validacao instead of the usuario field.
			st.setString(1, interpetre);
			st.setString(2, especial);
			st.setString(3, caract);
			st.setString(4, vr.getUsuario());
			st.executeUpdate();
			RetornoBancoOpec0029 = 1;
			st.close();
			con.close();
		} catch (java.sql.SQLException e1) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts a new row from the held fields; numeric columns go in as quoted literals, text
	 * columns as parameters.
	 */
	public void IncluirOpec0029(int quemchama) {
		Connection con = null;
		PreparedStatement st = null;
		String q = null;
		con = Conexao.obterConexao();
		if (quemchama == 1) {
			caract = JOpec0029.inserir_banco_caracteristica();
		}
		RetornoBancoOpec0029 = 0;
		q = "";
		Validacao vr = new Validacao();
		q = q + " insert into Opec0029 (";
		q = q + "interpetre,";
		q = q + "codigo,";
		q = q + "maxima_dia,";
		q = q + "usuario,";
		q = q + "intervalo , ";
		q = q + "minimo_dia ,";
		q = q + "especial  ,";
		q = q + "caract ";
		q = q + ")   values   (";
		q = q + "?" + ",";
		q = q + "'" + codigo + "'" + ",";
		q = q + "'" + maxima_dia + "'" + ",";
		q = q + " ?, ";
		q = q + " '" + intervalo + "', ";
		q = q + " '" + minimo_dia + "', ";
		q = q + " ?, ";
		q = q + " ? ";
		q = q + ")";
		try {
			st = con.prepareStatement(q);
			// Placeholders appear as interpetre, usuario, especial, caract in the values list, so
			// the bind order differs from AlterarOpec0029; usuario again comes from Validacao.
			st.setString(1, interpetre);
			st.setString(2, vr.getUsuario());
			st.setString(3, especial);
			st.setString(4, caract);
			st.executeUpdate();
			RetornoBancoOpec0029 = 1;
			st.close();
			con.close();
		} catch (java.sql.SQLException e3) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 3 ! \n" + e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 4 ! \n" + e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads one row by exact match: codigo when classificacao is 0, interpetre when it is 1; any
	 * other value adds no where clause, so an arbitrary first row is read. If nothing matches, the
	 * fields keep their previous values and the flag stays 0.
	 */
	public void BuscarOpec0029(int quemchama, int classificacao) {
		Connection con = null;
		PreparedStatement st = null;
		ResultSet rs = null;
		String q = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0029 = 0;
		q = "";
		q = q + " Select  ";
		q = q + "interpetre,";
		q = q + "codigo,";
		q = q + "usuario,";
		q = q + "maxima_dia,";
		q = q + "intervalo , ";
		q = q + "minimo_dia ,";
		q = q + "especial  ,";
		q = q + "caract ";
		q = q + "from  Opec0029  ";
		if (classificacao == 0) {
			q = q + "  where codigo='" + codigo + "'";
			q = q + " order by codigo asc ";
		}
		if (classificacao == 1) {
			q = q + "  where interpetre=?";
			q = q + " order by interpetre asc";
		}
		// Limits the result to at most one row, so the while loop below runs once or not at all.
		q = q + " offset 0 limit 1 ";
		try {
			st = con.prepareStatement(q);
			if (classificacao == 1) {
				st.setString(1, interpetre);
			}
			rs = st.executeQuery();
			while (rs.next()) {
				interpetre = rs.getString(1);
				codigo = rs.getInt(2);
				usuario = rs.getString(3);
				maxima_dia = rs.getInt(4);
				intervalo = rs.getInt(5);
				minimo_dia = rs.getInt(6);
				especial = rs.getString(7);
				caract = rs.getString(8);
				RetornoBancoOpec0029 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 5 ! \n" + e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 6 ! \n" + e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		// The screen combo is refreshed only after a row was really found; a failed lookup leaves
		// it untouched.
		if (quemchama == 1 && RetornoBancoOpec0029 == 1) {
			JOpec0029.atualiza_combo_caracteristica(caract);
		}
	}

	/**
	 * Leaves in RetornoBancoOpec0029 the number of opec0021 rows holding this codigo, a count
	 * rather than a 0/1 flag. A failed query also leaves 0.
	 */
	public void podeExcluirOpec0029() {
		Connection con = null;
		PreparedStatement st = null;
		String q = null;
		ResultSet rs = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0029 = 0;
		q = "";
		q = " select count(*) from opec0021 where interpetre  =  ? ; ";
		try {
			st = con.prepareStatement(q);
			// The opec0021 column compared is interpetre, bound with this record's codigo as an
			// int.
			st.setInt(1, codigo);
			rs = st.executeQuery();
			while (rs.next()) {
				RetornoBancoOpec0029 = rs.getInt(1);
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - erro 5, falha na conexão ! \n" + e5.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - erro 6, falha na conexão ! \n" + e6.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Deletes the row of the current codigo. RetornoBancoOpec0029 is 1 even when nothing was
	 * deleted.
	 */
	public void deleteOpec0029() {
		Connection con = null;
		PreparedStatement st = null;
		String q = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0029 = 0;
		q = "";
		q = q + " delete  ";
		q = q + "   from  Opec0029  ";
		q = q + "  where codigo=?";
		try {
			st = con.prepareStatement(q);
			st.setInt(1, codigo);
			st.executeUpdate();
			RetornoBancoOpec0029 = 1;
			st.close();
			con.close();
		} catch (java.sql.SQLException e7) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 7 ! \n" + e7.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 8 ! \n" + e8.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the first row in the chosen order; for example codigos 3, 5 and 8 with classificacao 0
	 * load 3. An empty table leaves the flag 0 and the fields unchanged.
	 */
	public void InicioarquivoOpec0029(int quemchama, int classificacao) {
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		String q = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0029 = 0;
		q = "";
		q = q + " Select  ";
		q = q + "interpetre,";
		q = q + "codigo,";
		q = q + "usuario,";
		q = q + "maxima_dia,";
		q = q + "intervalo , ";
		q = q + "minimo_dia ,";
		q = q + "especial  ,";
		q = q + "caract ";
		q = q + "   from  Opec0029  ";
		if (classificacao == 0) {
			q = q + " order by codigo";
		}
		if (classificacao == 1) {
			q = q + " order by interpetre";
		}
		q = q + " offset 0 limit 1 ";
		try {
			// The scrollable type is needed because first() is called on the result instead of
			// next().
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rs = st.executeQuery(q);
			if (rs.first()) {
				interpetre = rs.getString(1);
				codigo = rs.getInt(2);
				usuario = rs.getString(3);
				maxima_dia = rs.getInt(4);
				intervalo = rs.getInt(5);
				minimo_dia = rs.getInt(6);
				especial = rs.getString(7);
				caract = rs.getString(8);
				RetornoBancoOpec0029 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e9) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 9 ! \n" + e9.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 10 ! \n" + e10.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		if (quemchama == 1 && RetornoBancoOpec0029 == 1) {
			JOpec0029.atualiza_combo_caracteristica(caract);
		}
	}

	/**
	 * Sorting descending and keeping one row yields the last row of the ascending order, e.g. 8
	 * from codigos 3, 5 and 8.
	 */
	public void FimarquivoOpec0029(int quemchama, int classificacao) {
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		String q = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0029 = 0;
		q = "";
		q = q + " Select  ";
		q = q + "interpetre,";
		q = q + "codigo,";
		q = q + "usuario,";
		q = q + "maxima_dia,";
		q = q + "intervalo , ";
		q = q + "minimo_dia ,";
		q = q + "especial  ,";
		q = q + "caract ";
		q = q + "   from  Opec0029  ";
		if (classificacao == 0) {
			q = q + " order by codigo desc";
		}
		if (classificacao == 1) {
			q = q + " order by interpetre desc";
		}
		q = q + " offset 0 limit 1 ";
		try {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rs = st.executeQuery(q);
			// The result holds at most one row, so last() lands on that same row.
			if (rs.last()) {
				interpetre = rs.getString(1);
				codigo = rs.getInt(2);
				usuario = rs.getString(3);
				maxima_dia = rs.getInt(4);
				intervalo = rs.getInt(5);
				minimo_dia = rs.getInt(6);
				especial = rs.getString(7);
				caract = rs.getString(8);
				RetornoBancoOpec0029 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e11) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 11 ! \n" + e11.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 12 ! \n" + e12.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		if (quemchama == 1 && RetornoBancoOpec0029 == 1) {
			JOpec0029.atualiza_combo_caracteristica(caract);
		}
	}

	/**
	 * Steps to the next row after the held key. With codigos 3, 5 and 8 and codigo 5 held, the
	 * query matches 8. At the end nothing matches, the flag stays 0 and the fields keep the
	 * current record, so the caller stays where it was.
	 */
	public void BuscarMaiorOpec0029(int quemchama, int classificacao) {
		Connection con = null;
		PreparedStatement st = null;
		ResultSet rs = null;
		String q = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0029 = 0;
		q = "";
		q = q + " Select  ";
		q = q + "interpetre,";
		q = q + "codigo,";
		q = q + "usuario,";
		q = q + "maxima_dia,";
		q = q + "intervalo , ";
		q = q + "minimo_dia ,";
		q = q + "especial  ,";
		q = q + "caract ";
		q = q + "   from  Opec0029  ";
		if (classificacao == 0) {
			q = q + "  where codigo>'" + codigo + "'";
			q = q + " order by codigo asc ";
		}
		if (classificacao == 1) {
			// The strict comparison skips every other row that has the same interpetre as the held
			// one.
			q = q + "  where interpetre>?";
			q = q + " order by interpetre asc";
		}
		q = q + " offset 0 limit 1 ";
		try {
			st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			if (classificacao == 1) {
				st.setString(1, interpetre);
			}
			rs = st.executeQuery();
			if (rs.next()) {
				interpetre = rs.getString(1);
				codigo = rs.getInt(2);
				usuario = rs.getString(3);
				maxima_dia = rs.getInt(4);
				intervalo = rs.getInt(5);
				minimo_dia = rs.getInt(6);
				especial = rs.getString(7);
				caract = rs.getString(8);
				RetornoBancoOpec0029 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e13) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 13 ! \n" + e13.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 14 ! \n" + e14.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		if (quemchama == 1 && RetornoBancoOpec0029 == 1) {
			JOpec0029.atualiza_combo_caracteristica(caract);
		}
	}

	/**
	 * Steps to the previous row, mirroring BuscarMaiorOpec0029 with a descending sort.
	 */
	public void BuscarMenorOpec0029(int quemchama, int classificacao) {
		// A codigo of 0 or an empty interpetre means no record is held, so it moves forward
		// instead; with codigo 0, rows 3, 5 and 8 give 3, the first row.
		if (codigo == 0 && classificacao == 0) {
			BuscarMaiorOpec0029(quemchama, classificacao);
			return;
		}
		if (interpetre.equals("") && classificacao == 1) {
			BuscarMaiorOpec0029(quemchama, classificacao);
			return;
		}
		Connection con = null;
		PreparedStatement st = null;
		ResultSet rs = null;
		String q = null;
		con = Conexao.obterConexao();
		RetornoBancoOpec0029 = 0;
		q = "";
		q = q + " Select  ";
		q = q + "interpetre,";
		q = q + "codigo,";
		q = q + "usuario,";
		q = q + "maxima_dia,";
		q = q + "intervalo , ";
		q = q + "minimo_dia ,";
		q = q + "especial  ,";
		q = q + "caract ";
		q = q + " from  Opec0029 ";
		if (classificacao == 0) {
			// With codigos 3, 5 and 8 and 5 held, the rows below 5 sorted descending give 3 as the
			// one kept.
			q = q + "  where codigo<'" + codigo + "'";
			q = q + " order by codigo desc";
		}
		if (classificacao == 1) {
			q = q + "  where interpetre<?";
			q = q + " order by interpetre desc";
		}
		q = q + " offset 0 limit 1 ";
		try {
			st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			if (classificacao == 1) {
				st.setString(1, interpetre);
			}
			rs = st.executeQuery();
			// On the one-row result first() acts like next(); when no smaller key exists the flag
			// stays 0 and the current record is kept.
			if (rs.first()) {
				interpetre = rs.getString(1);
				codigo = rs.getInt(2);
				usuario = rs.getString(3);
				maxima_dia = rs.getInt(4);
				intervalo = rs.getInt(5);
				minimo_dia = rs.getInt(6);
				especial = rs.getString(7);
				caract = rs.getString(8);
				RetornoBancoOpec0029 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (java.sql.SQLException e15) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 15 ! \n" + e15.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e16) {
			JOptionPane.showMessageDialog(null,
					"Opec0029 - Erro 16 ! \n" + e16.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
		// As in the other reads, the caract combo is updated only when a row was loaded.
		if (quemchama == 1 && RetornoBancoOpec0029 == 1) {
			JOpec0029.atualiza_combo_caracteristica(caract);
		}
	}
}
