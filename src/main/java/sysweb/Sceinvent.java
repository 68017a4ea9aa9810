/*
 * Keeps one Sceinvent record (codigo and natureza) in fields and moves it between those fields and
 * the Sceinvent table, with Swing dialogs for validation and database errors. Callers set codigo,
 * and natureza for writes, then call an insert, update, delete, lookup or navigation method, and
 * read getRetornoBancoSceinvent afterwards. Each database method resets that flag to 0 and sets it
 * to 1 only when the statement ran or a row was loaded. Errors are never thrown to the caller;
 * they appear as numbered dialogs, so the flag is the only signal of failure. Lookups and
 * navigation overwrite codigo and natureza with the row they find.
 */
package sysweb;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Sceinvent 
 {
	 /**
	  * Key of the current record; 0 means no record, and it is the starting point for
	  * next/previous navigation.
	  */
	 private int codigo; 
	 private String natureza; 
	 /**
	  * Outcome of the last database call: 1 for success or row found, 0 otherwise.
	  */
	 private int RetornoBancoSceinvent;
	 
	 public Sceinvent()
	  {
	    codigo = 0;
		natureza = "";
	    RetornoBancoSceinvent = 0;
	  } 

 	 /**
 	  * Clears the fields back to the constructor's values, so a later lookup or navigation starts
 	  * from an empty record.
 	  */
 	 public void LimpaVariavelSceinvent()
 	  {
		codigo = 0;
		natureza = "";
		RetornoBancoSceinvent = 0;
	  } 
	 
	 public int getcodigo()
	  {
		 return codigo;
	  } 

	 public String getnatureza()
	  {
		 if (natureza=="") {return "";}
		 return natureza.trim();
	  } 

	 public int getRetornoBancoSceinvent()
	  {
		 return RetornoBancoSceinvent;
	  } 

	 public void setcodigo(int codigo) 
	  {
		this.codigo=codigo;
	  }

	 /**
	  * Stores the value upper-cased and trimmed, so "  abc " is kept as "ABC"; the argument must
	  * not be null.
	  */
	 public void setnatureza(String natureza) 
	  {
		this.natureza=natureza.toUpperCase().trim();
	  }

	 /**
	  * The argument is not read as input; only the stored codigo decides the result. It returns 0
	  * when codigo is positive; otherwise it shows an error dialog and returns 1. For example,
	  * after LimpaVariavelSceinvent, codigo is 0, so the result is 1.
	  */
	 public int verificacodigo(int codigo)
	  {
		 int codigoAtual = getcodigo();
		 if (codigoAtual>0) { codigo = 0; }
		 else {
			 JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
			 codigo = 1;
		 }
		 return codigo;
	  } 
	 
	 /**
	  * As with verificacodigo, the argument is replaced. The result is 1, with a dialog, when the
	  * trimmed natureza is empty, and 0 otherwise.
	  */
	 public int verificanatureza(int natureza)
	  {
		 String str = getnatureza();
		 if (str.equals("")) { 
			 JOptionPane.showMessageDialog(null,"Campo natureza irregular","Operador",JOptionPane.ERROR_MESSAGE);
			 natureza = 1;
		 }
		 else {  natureza = 0; }	 
		 return natureza;
	  } 

	 public void setRetornoBancoSceinvent(int RetornoBancoSceinvent) 
	  {
		this.RetornoBancoSceinvent = RetornoBancoSceinvent;
	  }
	 
	 /**
	  * Updates the row whose codigo matches, rewriting codigo with its own value and natureza from
	  * the bound parameter.
	  */
	 public void AlterarSceinvent() 
	  { 
		 String q = ""; 
		 Connection con = (Connection)Conexao.obterConexao();
		 // Reset first so that any exception leaves the flag at 0.
		 RetornoBancoSceinvent = 0; 
		  q = q + " update  Sceinvent  ";
		  // codigo is written into the SQL as a quoted text literal, while natureza is bound as
		  // parameter 1.
		  q = q + " set  codigo = '" + codigo + "',";
		  q = q + " natureza = ?"; 
		  q = q + "  where codigo='"+codigo+"'";
		 try (PreparedStatement st = con.prepareStatement(q)) { 
           st.setString(1, natureza);
           st.executeUpdate();
		   // Set once executeUpdate returns, whether or not any row matched.
		   RetornoBancoSceinvent = 1;
		   st.close();
		   con.close();
      	 } catch (SQLException e1) {
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 1 ! "+ "\n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   } catch (Exception e2) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 2 ! "+ "\n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		   } finally {
		    try { if (con != null) con.close(); } catch (SQLException ex) { }
		   } 
        }

	 /**
	  * Inserts a new row from the current fields; the flag becomes 1 once the insert runs without
	  * an exception.
	  */
	 public void IncluirSceinvent() 
	  {
		 String q = ""; 
		 Connection con = (Connection)Conexao.obterConexao();
		 RetornoBancoSceinvent = 0; 
		  q = q + " insert into Sceinvent (";
		  q = q + "codigo,";
		  q = q + "natureza";
		  q = q + ")   values   (";
		  q = q + "'"+codigo+"'"+",";
		  q = q + "?";
		  q = q + ")";
		 try (PreparedStatement st = con.prepareStatement(q)) { 
           st.setString(1, natureza);
           st.executeUpdate();
		   RetornoBancoSceinvent = 1;
		   st.close();
		   con.close();
      	 } catch (SQLException e3) {
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 3 ! "+ "\n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   } catch (Exception e4) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 4 ! "+ "\n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		   } finally {
		    try { if (con != null) con.close(); } catch (SQLException ex) { }
		   } 
        }

     /**
      * Loads the row with the current codigo into the fields. If several rows match, each one
      * overwrites the last, so the final row wins. If none match, the fields keep their old values
      * and the flag stays 0.
      */
     public void BuscarSceinvent() 
	  {
		 String q = ""; 
		 Connection con = (Connection)Conexao.obterConexao();
		 RetornoBancoSceinvent = 0; 
		  q = q + " Select  ";
		  q = q + "codigo,";
		  q = q + "natureza";
		  q = q + "   from  Sceinvent  ";
		  q = q + "  where codigo='"+codigo+"'";
		 try { 
           Statement st = con.createStatement(); 
           ResultSet rs = st.executeQuery(q);
           while (rs.next()) {
               codigo = rs.getInt(1);
natureza = rs.getString(2);
			   RetornoBancoSceinvent = 1;
		   }
		   st.close();
		   con.close();
           rs.close();

      	 } catch (SQLException e5) {
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 5 ! "+ "\n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   } catch (Exception e6) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 6 ! "+ "\n" + e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		   } 
        }

      /**
       * Deletes every row with the current codigo. The flag is 1 even when no row matched, and the
       * fields are left unchanged.
       */
      public void deleteSceinvent() 
	   {
		 String q = ""; 
		 Connection con = (Connection)Conexao.obterConexao();
		 RetornoBancoSceinvent = 0; 
		  q = q + " delete  ";
		  q = q + "   from  Sceinvent  ";
		  q = q + "  where codigo='"+codigo+"'";
		 try (Statement st = con.createStatement()) { 
           st.executeUpdate(q);
		   RetornoBancoSceinvent = 1;
		   st.close();
		   con.close();
      	 } catch (SQLException e7) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 7 ! "+ "\n" + e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   } catch (Exception e8) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 8 ! "+ "\n" + e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		   } finally {
		    try { if (con != null) con.close(); } catch (SQLException ex) { }
		   } 
        }
 
     /**
      * Loads the row with the lowest codigo by sorting ascending and keeping one row.
      */
     public void InicioarquivoSceinvent()
	  { 
		 String q = ""; 
		 Connection con = (Connection)Conexao.obterConexao();
		 RetornoBancoSceinvent = 0; 
		  q = q + " Select  ";
		  q = q + "codigo,";
		  q = q + "natureza";
		  q = q + "   from  Sceinvent  ";
		  q = q + " order by codigo";
		  q = q + " offset 0 limit 1 ";
		 try { 
           // A scroll-insensitive result set is requested because rs.first() needs a scrollable
           // cursor.
           Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
           ResultSet rs = st.executeQuery(q);
           if (rs.first()) {
               codigo = rs.getInt(1);
natureza = rs.getString(2);
			   RetornoBancoSceinvent = 1;
		   }
		   st.close();
		   con.close();
           rs.close();
      	 } catch (SQLException e9) {
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 9 ! "+ "\n" + e9.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   } catch (Exception e10) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 10 ! "+ "\n" + e10.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		   } 
        }

	 /**
	  * Loads the row with the highest codigo; the sort is descending, so the single row returned
	  * is already the highest, and rs.last() simply positions on it.
	  */
	 public void FimarquivoSceinvent()
	  { 
		 String q = ""; 
		 Connection con = (Connection)Conexao.obterConexao();
		 RetornoBancoSceinvent = 0; 
		  q = q + " Select  ";
		  q = q + "codigo,";
		  q = q + "natureza";
		  q = q + "   from  Sceinvent  ";
		  q = q + " order by codigo desc";
		  q = q + " offset 0 limit 1 ";
		 try { 
           Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
           ResultSet rs = st.executeQuery(q);
           if (rs.last()) {
               codigo = rs.getInt(1);
natureza = rs.getString(2);
			   RetornoBancoSceinvent = 1;
		   }
		   st.close();
		   con.close();
           rs.close();
      	 } catch (SQLException e11) {
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 11 ! "+ "\n" + e11.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   } catch (Exception e12) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 12 ! "+ "\n" + e12.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		   } 
        }
 	 
     /**
      * Moves to the next record: the smallest codigo greater than the current one. With codigos 3,
      * 5, 8 and a current codigo of 5, it loads 8. At the highest record nothing matches, the
      * fields stay unchanged and the flag is 0.
      */
     public void BuscarMaiorSceinvent() 
	  {
		 String q = ""; 
		 Connection con = (Connection)Conexao.obterConexao();
		 RetornoBancoSceinvent = 0; 
		  q = q + " Select  ";
		  q = q + "codigo,";
		  q = q + "natureza";
		  q = q + "   from  Sceinvent  ";
		  // The comparison uses codigo as a quoted literal, so its ordering follows how the
		  // database compares that value with the column.
		  q = q + "  where codigo>'"+codigo+"'";
		  q = q + " order by codigo";
		  q = q + " offset 0 limit 1 ";
		 try { 
           Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE); 
           ResultSet rs = st.executeQuery(q);
           if (rs.next()) {
               codigo = rs.getInt(1);
natureza = rs.getString(2);
			   RetornoBancoSceinvent = 1;
		   }
		   st.close();
		   con.close();
           rs.close();
      	 } catch (SQLException e13) {
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 13 ! "+ "\n" + e13.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		   } catch (Exception e14) { 
		    JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 14 ! "+ "\n" + e14.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		   } 
        }

    /**
     * Moves to the previous record: the largest codigo below the current one. With codigos 3, 5, 8
     * and a current codigo of 8, it loads 5.
     */
    public void BuscarMenorSceinvent() 
	 {
		// With no current record (codigo 0), navigating backwards starts at the first record
		// instead.
		if (this.codigo==0){InicioarquivoSceinvent();}
		else
           {
		    String q = ""; 
		    Connection con = (Connection)Conexao.obterConexao();
		    RetornoBancoSceinvent = 0; 
		     q = q + " Select  ";
		     q = q + "codigo,";
		     q = q + "natureza";
		     q = q + "   from  Sceinvent ";
		     q = q + "  where codigo<'"+codigo+"'";
		     q = q + " order by codigo desc";
		     q = q + " offset 0 limit 1 ";
		    try { 
              Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE); 
              ResultSet rs = st.executeQuery(q);
              // The query returns at most one row, so rs.first() lands on the nearest lower
              // codigo; at the lowest record the fields stay unchanged and the flag is 0.
              if (rs.first()) {
                  codigo = rs.getInt(1);
natureza = rs.getString(2);
			      RetornoBancoSceinvent = 1;
		      }
		      st.close();
		      con.close();
              rs.close();
      	    } catch (SQLException e15) {
		        JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 15 ! "+ "\n" + e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		       } catch (Exception e16) { 
		        JOptionPane.showMessageDialog(null,"Sceinvent - "+"Erro 16 ! "+ "\n" + e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		       } 
            }
	  }

}
