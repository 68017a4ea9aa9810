/*
 * Holds one row of the Sceeventog table in instance fields and moves it to and from the database
 * through JDBC, plus a static helper that maps two-digit group codes to labels. Setters and
 * LimpaVariavelSceeventog fill or reset the fields; each database method gets its own connection
 * from Conexao, builds SQL from the current fields, and either writes them or overwrites them with
 * the row it reads back. Except podeExcluirSceeventog, which stores a row count, these methods set
 * RetornoBancoSceeventog to 0 first and to 1 only after the statement runs or a row is loaded, so
 * callers read getRetornoBancoSceeventog after each call. Errors are shown in a Swing dialog and
 * are not thrown. BuscarSceeventog needs codigo set to the wanted row, and the navigation methods
 * step from the current codigo.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

public class Sceeventog implements Serializable {

    /**
     * Outcome strings. The search, insert and update pairs all share the same two values,
     * "success" and "failure", so a caller cannot tell which operation produced one by its value.
     */
    public final static String BUSCA_INVALIDA = "failure";
    public final static String BUSCA_VALIDA = "success";
    public final static String SUCESSO_INSERCAO =  "success";
    public final static String FALHA_INSERCAO = "failure";
    private final static String SUCESSO_ALTERACAO = "success";
    private final static String FALHA_ALTERACAO = "failure";
    private int codigo = 0;
    private String descricao = ""; 
    private int codigo_evento = 0;
    private java.util.Date data_inicio = null;
    private int codigo_local = 0;
    private java.util.Date data_final = null;
    private String observacao = ""; 
    private int motivo = 0;
    /**
     * Neither this field nor RetornoBancoSceeventog is cleared by the date setters; FormataData is
     * only reset to null in LimpaVariavelSceeventog.
     */
    private String FormataData = null;
    /**
     * Status of the last database call: 0 for an error or no row, 1 for success, or, after
     * podeExcluirSceeventog, the number of matching rows.
     */
    private int RetornoBancoSceeventog = 0;
    /**
     * Holds the text of the last date passed to setdata_inicio or setdata_final. Each call
     * overwrites it, and LimpaVariavelSceeventog leaves it as it is.
     */
    private String aki = null;
    
    /**
     * Same labels in the same order as the codes in TabelaDisplay, so index 0 matches "01", index
     * 1 matches "02" and index 2 matches "03".
     */
    public static String[] grupo_contabil = new String[] {"Elogio","Advertência","Punição"};

    // qual == 1: devolve a descricao do codigo; caso contrario devolve o codigo da descricao
    public static String TabelaDisplay(String oba,String tabela,int qual){
    	
    	// Stays null when the table name is not recognised or the value is not found, and that
    	// null is what the caller receives.
    	String retornoDisplay = null;
    	
        // "grupo_contabil" is the only table handled here. Any other name returns null, and a null
        // table name throws NullPointerException.
        if(tabela.equals("grupo_contabil")){
        	
        	// The map is rebuilt on every call. Its keys are zero-padded, so a lookup of "2" finds
        	// nothing and only "02" finds "Advertência".
        	HashMap <String,String> tabela3 = new HashMap<String,String>();
        	
            tabela3.put("01","Elogio");
            tabela3.put("02","Advertência");
            tabela3.put("03","Punição");
       
            
            // Reverse lookup by label. For example, oba "Punição" scans the entries and returns
            // "03", while an unknown label returns null. oba must not be null on this path because
            // equals is called on it.
            if(qual!=1){
            	 
         	   // The loop does not stop at a match, but the labels are distinct, so at most one
         	   // entry can match.
         	   for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
         		   if(oba.equals(entrada.getValue())) 
         			   retornoDisplay = entrada.getKey();
         	   }
            }else{
               // Direct lookup: "01" gives "Elogio", and a missing key gives null.
               retornoDisplay = tabela3.get(oba); 
            }
        } 
    	return retornoDisplay;
    }
    /**
     * Resets every record field to the value it had on construction, so a following
     * IncluirSceeventog does not carry data from the previous record. codigo becomes 0, which
     * makes BuscarMenorSceeventog start from the first row.
     */
    public void LimpaVariavelSceeventog(){ 
       codigo = 0;
       descricao = ""; 
       codigo_evento = 0;
       data_inicio = null;
       codigo_local = 0;
       data_final = null;
       observacao = "";
       motivo = 0;
       FormataData = null;
       RetornoBancoSceeventog = 0;
    }

    public int getcodigo(){ return codigo; }
    public String getdescricao(){ 
        // Values set through setdescricao are already uppercase and trimmed. Values loaded by the
        // search methods arrive exactly as the database stored them and are trimmed here.
        if (descricao=="") return ""; 
        return descricao.trim();
    } 
    public String getobservacao(){ 
        if (observacao=="") return ""; 
        return observacao.trim();
    } 
    public int getcodigo_evento(){ return codigo_evento; } 
    public java.util.Date getdata_inicio(){ return data_inicio; } 
    public java.util.Date getdata_final(){ return data_final; } 
    public int getcodigo_local(){ return codigo_local; } 
    public int getmotivo(){ return motivo; } 
    public int getRetornoBancoSceeventog(){ return RetornoBancoSceeventog; }  
    public void setcodigo(int codigo){ this.codigo = codigo; }
    /**
     * Stores the text uppercased and trimmed, so " abc " is kept as "ABC". A null argument throws
     * NullPointerException.
     */
    public void setdescricao(String descricao){ this.descricao = descricao.toUpperCase().trim(); }
    public void setobservacao(String observacao){ this.observacao = observacao.toUpperCase().trim(); }
    public void setcodigo_evento(int codigo_evento){ this.codigo_evento = codigo_evento; }
    /**
     * The Date itself is stored unchanged. formato 1 formats it with the user pattern and any
     * other value uses the postgres pattern, and the result only goes to aki.
     */
    public void setdata_inicio(java.util.Date data_inicio,int formato){ 
    	this.data_inicio = data_inicio; 
        if (formato==1) { 
        	 aki = Validacao.formato_usuario_data.format(this.data_inicio);     	    
        }else {
        	 aki = Validacao.formato_postgres_data.format(this.data_inicio);
        } 
    
    }
    /**
     * Same pattern as setdata_inicio, but for the end date. It also overwrites aki, so aki always
     * reflects whichever date was set last.
     */
    public void setdata_final(java.util.Date data_final,int formato){ 
    	this.data_final = data_final;
        if (formato==1) { 
        	 aki = Validacao.formato_usuario_data.format(this.data_final);     	    
        }else {
        	 aki = Validacao.formato_postgres_data.format(this.data_final);
        }
    } 
    public void setcodigo_local(int codigo_local){ this.codigo_local = codigo_local; }
    public void setmotivo(int motivo){ this.motivo = motivo; }
    /**
     * Turns a date into a SQL literal for concatenation. A non-null date becomes the java.sql.Date
     * text, yyyy-mm-dd, inside single quotes. A null date becomes the bare word null, so the
     * column is written as SQL NULL and not as a string.
     */
    private static String dataSql(java.util.Date d){
        return d == null ? "null" : "'" + new java.sql.Date(d.getTime()) + "'";
    }
    
    
    /**
     * The argument is overwritten and ignored; only the codigo field is checked. The method
     * returns 0 when codigo is positive. For 0 or a negative value it shows an error dialog and
     * returns 1.
     */
    public int verificacodigo(int codigo){ 
        int vcodigo  = this.getcodigo();
        if (vcodigo>0) 
            return codigo = 0;
        else{
            JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            return codigo = 1;
        }
    }    
    /**
     * The argument is ignored. The method returns 1 and shows a dialog when the trimmed
     * description is empty, and 0 otherwise.
     */
    public int verificadescricao(int descricao){ 
        String vdescricao = this.getdescricao();
        if (vdescricao.equals("")) {
            JOptionPane.showMessageDialog(null, "Campo Descrição irregular", "Operador", JOptionPane.ERROR_MESSAGE);
            return descricao = 1;
        } else{
            return descricao = 0;
        } 
    } 
    public void setRetornoBancoSceeventog(int RetornoBancoSceeventog){ this.RetornoBancoSceeventog = RetornoBancoSceeventog; }

    /**
     * Counts the Sceeventog rows whose cod_servico equals the current codigo and leaves that count
     * in RetornoBancoSceeventog. A result of 0 therefore means either that no row was found or
     * that the query failed.
     */
    public void podeExcluirSceeventog(){  
       Connection con = null; 
       Statement st = null; 
       ResultSet rs = null; 
       con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0;
       String q = "";
       q = q + " select count(*) from Sceeventog"+
               " where cod_servico "+ " = "+codigo+" ;";
        try {
            st = con.createStatement();
            rs = st.executeQuery(q);  
            // count(*) always yields exactly one row, so this loop assigns once.
            while (rs.next()){   
               RetornoBancoSceeventog = rs.getInt(1); 
            }    
            st.close(); 
            con.close();
            rs.close(); 
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Sceeventog - erro 5, falha na conexão ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Sceeventog - erro 6, falha na conexão ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }    
    }




    /**
     * Rewrites every column of the row whose codigo equals the current codigo. The codigo column
     * is set to the same value it is matched on, so this method cannot change a row's key.
     */
    public void AlterarSceeventog(int quemchama){  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0; // retorno foi um erro
       String q = "";
       q = q + " update "+" Sceeventog ";
       // Numeric fields are concatenated inside quotes, while descricao and observacao go through
       // placeholders. Placeholder 1 is therefore descricao and placeholder 2 is observacao,
       // following their order in the SET list.
       q = q + " set "+" codigo"+" = "+"'"+codigo+"',";
       q = q + " descricao"+" = "+"?,";
       q = q + " codigo_evento"+" = "+"'"+codigo_evento+"',";
       q = q + " data_inicio"+" = "+dataSql(data_inicio)+",";
       q = q + " codigo_local"+" = "+"'"+codigo_local+"',";
       q = q + " data_final"+" = "+dataSql(data_final)+",";
       q = q + " observacao"+" = "+"?,";
       q = q + " motivo"+" = "+"'"+motivo+"'";
       q = q + " "+" where "+"codigo"+"="+"'"+codigo+"'";
       try {
            // The bind indexes below must follow the order of the question marks in q. Adding a ?
            // before descricao would shift both of them.
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, descricao);
            st.setString(2, observacao);
            st.executeUpdate();
            // The affected-row count is not checked, so an update that matched no row still
            // reports 1.
            RetornoBancoSceeventog = 1; // retorno foi um sucesso
            st.close(); 
            con.close();
        } catch (SQLException e1) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 1 ! \n"+e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e2) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 2 ! \n"+e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }
   
    /**
     * Inserts a new row with every field as currently set. The caller must set codigo, because the
     * key is taken from the field and not generated here.
     */
    public void IncluirSceeventog(int quemchama){  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0; // retorno foi um erro
      
       String q = "";
       q = q + " insert into"+" Sceeventog ";
       q = q + " (";
       q = q + "codigo"+","; 
       q = q + "descricao"+",";
       q = q + "codigo_evento"+","; 
       q = q + "data_inicio"+","; 
       q = q + "codigo_local"+","; 
       q = q + "data_final"+","; 
       q = q + "observacao"+","; 
       q = q + "motivo";
       q = q + ")";
       q = q + "  ";
       q = q + " values ";
       q = q + " ("; 
       // The values follow the column list above: codigo, descricao as ?, codigo_evento,
       // data_inicio, codigo_local, data_final, observacao as ?, motivo.
       q = q + "'"+codigo+"'"+","; 
       q = q + "?"+","; 
       q = q + "'"+codigo_evento+"'"+","; 
       q = q + dataSql(data_inicio)+","; 
       q = q + "'"+codigo_local+"'"+","; 
       q = q + dataSql(data_final)+","; 
       q = q + "?"+","; 
       q = q + "'"+motivo+"'";
       q = q + ")";
       try {
            PreparedStatement st = con.prepareStatement(q);
            st.setString(1, descricao);
            st.setString(2, observacao);
            st.executeUpdate();
            RetornoBancoSceeventog = 1; // retorno foi um sucesso
            st.close(); 
            con.close();
        } catch (SQLException e3) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 3 ! \n"+e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e4) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 4 ! \n"+e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }   
 
    /**
     * Loads the row whose codigo equals the current field into this object. If no row matches, the
     * fields keep their previous values and RetornoBancoSceeventog stays 0.
     */
    public void BuscarSceeventog(int quemchama){  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0; // retorno foi um erro
       String q = "";
       q = q + " Select "+" ";
       q = q + "codigo"+","; 
       q = q + "descricao"+","; 
       q = q + "codigo_evento"+","; 
       q = q + "data_inicio"+","; 
       q = q + "codigo_local"+","; 
       q = q + "data_final"+","; 
       // In this SELECT, motivo comes before observacao, unlike the insert column list, and the
       // getInt(7) and getString(8) calls below depend on this order.
       q = q + "motivo"+ ",";
       q = q + "observacao";
       q = q + " ";
       q = q + " from "+" Sceeventog ";
       q = q + " "+" where "+"codigo"+"="+"'"+codigo+"'";

       try {
            Statement st = con.createStatement(); 
            ResultSet rs = st.executeQuery(q);  
            // If several rows share the code, each one overwrites the fields, and the last row
            // read wins.
            while (rs.next()){   
               codigo = rs.getInt(1); 
               descricao = rs.getString(2); 
               codigo_evento = rs.getInt(3); 
               data_inicio = rs.getDate(4); 
               codigo_local = rs.getInt(5); 
               data_final = rs.getDate(6); 
               motivo = rs.getInt(7); 
               observacao = rs.getString(8); 
               RetornoBancoSceeventog = 1; // retorno foi um sucesso
            }    
            st.close(); 
            con.close();
            rs.close(); 
        } catch (SQLException e5) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 5 ! \n"+e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e6) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 6 ! \n"+e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
   }

    /**
     * Deletes every row with the current codigo. It reports 1 once the statement runs, even if no
     * row was removed.
     */
    public void deleteSceeventog(){  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0;
        
       String q = "";
       q = q + " delete "+" ";
       q = q + " from "+" Sceeventog ";
       q = q + " "+" where "+"codigo"+"="+"'"+codigo+"'";
       try {
            Statement st = con.createStatement();
            st.executeUpdate(q); 
            RetornoBancoSceeventog = 1; // retorno foi um sucesso
            st.close(); 
            con.close();
        } catch (SQLException e7) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 7 ! \n"+e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e8) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 8 ! \n"+e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
   } 
   
    /**
     * Loads the row with the lowest codigo. Ordering ascending with offset 0 limit 1 returns at
     * most that one row. An empty table leaves the fields unchanged and the status at 0.
     */
    public void InicioarquivoSceeventog(int quemchama){  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0; 
       String q = "";
       q = q + " Select "+" ";
       q = q + " codigo"+",";  
       q = q + " descricao"+",";  
       q = q + " codigo_evento"+",";  
       q = q + " data_inicio"+",";  
       q = q + " codigo_local"+",";  
       q = q + " data_final"+",";  
       q = q + " motivo"+",";  
       q = q + " observacao";
       q = q + " from "+" Sceeventog ";
       q = q + " order by codigo";
       q = q + " offset 0 limit 1 ";
       
        try {
            // A scroll-insensitive result set is needed because rs.first() below moves the cursor
            // directly, which a forward-only set may reject.
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);  
            ResultSet rs = st.executeQuery(q);   
             
            if(rs.first()){    
               codigo = rs.getInt(1); 
               descricao = rs.getString(2); 
               codigo_evento = rs.getInt(3); 
               data_inicio = rs.getDate(4); 
               codigo_local = rs.getInt(5); 
               data_final = rs.getDate(6); 
               motivo = rs.getInt(7); 
               observacao = rs.getString(8); 
               RetornoBancoSceeventog = 1; // retorno foi um sucesso
            }   
            st.close(); 
            con.close();
            rs.close(); 
             
        } catch (SQLException e9) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 9 ! \n"+e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e10) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 10 ! \n"+e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        
    }

    /**
     * Loads the row with the highest codigo. Descending order with limit 1 returns only that row,
     * so rs.last() and rs.first() point at the same row.
     */
    public void FimarquivoSceeventog(int quemchama){  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0; 
       String q = "";
       q = q + " Select "+" ";
       q = q + "codigo"+","; 
       q = q + "descricao"+","; 
       q = q + "codigo_evento"+","; 
       q = q + "data_inicio"+","; 
       q = q + "codigo_local"+","; 
       q = q + "data_final"+","; 
       q = q + "motivo"+",";
       q = q + "observacao";
       q = q + " ";
       q = q + "   from "+" Sceeventog ";
       q = q + " order by codigo desc";
       q = q + " offset 0 limit 1 ";
       
       try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);  
            ResultSet rs = st.executeQuery(q);   
             
            if(rs.last()){   
               codigo = rs.getInt(1); 
               descricao = rs.getString(2); 
               codigo_evento = rs.getInt(3); 
               data_inicio = rs.getDate(4); 
               codigo_local = rs.getInt(5); 
               data_final = rs.getDate(6); 
               motivo = rs.getInt(7); 
               observacao = rs.getString(8); 
               RetornoBancoSceeventog = 1; // retorno foi um sucesso
            }      
            st.close(); 
            con.close();
            rs.close();  
        } catch (SQLException e11) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 11 ! \n"+e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e12) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 12 ! \n"+e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
    }


    /**
     * Moves to the next code above the current one. With codes 3, 7 and 9 and codigo 7, the query
     * finds 9 and loads it. With codigo 9 no row qualifies, so the fields stay on 9 and the status
     * is 0.
     */
    public void BuscarMaiorSceeventog(int quemchama){  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0; 
       String q = "";
       q = q + " Select "+" ";
       q = q + "codigo"+","; 
       q = q + "descricao"+","; 
       q = q + "codigo_evento"+","; 
       q = q + "data_inicio"+","; 
       q = q + "codigo_local"+","; 
       q = q + "data_final"+","; 
       q = q + "motivo"+",";
       q = q + "observacao";
       q = q + " ";
       q = q + "   from "+" Sceeventog ";
       q = q + "  where codigo"+">"+"'"+codigo+"'";
       q = q + " order by codigo";
       q = q + " offset 0 limit 1 ";
       
       try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);   
            // next() is enough here, even though the statement is scrollable, because at most one
            // row comes back.
            if(rs.next()){    
               codigo = rs.getInt(1); 
               descricao = rs.getString(2); 
               codigo_evento = rs.getInt(3); 
               data_inicio = rs.getDate(4); 
               codigo_local = rs.getInt(5);    
               data_final = rs.getDate(6); 
               motivo = rs.getInt(7); 
               observacao = rs.getString(8); 
               RetornoBancoSceeventog = 1; // retorno foi um sucesso
            }       
            st.close(); 
            con.close();
            rs.close();  
        } catch (SQLException e13) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 13 ! \n"+e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e14) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 14 ! \n"+e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
   }
     
   
    /**
     * Moves to the next code below the current one. With codes 3, 7 and 9 and codigo 7, the
     * descending order and limit 1 give 3. With codigo 3 nothing is found, so the fields stay on 3
     * and the status is 0.
     */
    public void BuscarMenorSceeventog(int quemchama){   
       // A codigo of 0, as left by LimpaVariavelSceeventog, has no meaningful predecessor, so this
       // branch loads the first row instead of searching below 0.
       if (codigo==0) {    
       this.InicioarquivoSceeventog(0);  
       }else {  
       Connection con = Conexao.obterConexao();
       RetornoBancoSceeventog = 0; 
       String q = "";
       q = q + " Select "+" ";
       q = q + "codigo"+","; 
       q = q + "descricao"+","; 
       q = q + "codigo_evento"+","; 
       q = q + "data_inicio"+","; 
       q = q + "codigo_local"+","; 
       q = q + "data_final"+","; 
       q = q + "motivo"+",";
       q = q + "observacao";
       q = q + " ";
       q = q + "   from "+" Sceeventog ";
       q = q + "  where codigo"+"<"+"'"+codigo+"'";
       q = q + " order by codigo desc";
       q = q + " offset 0 limit 1 ";
       
       try {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);   
             
            if(rs.first()){    
               codigo = rs.getInt(1); 
               descricao = rs.getString(2); 
               codigo_evento = rs.getInt(3); 
               data_inicio = rs.getDate(4); 
               codigo_local = rs.getInt(5);    
               data_final = rs.getDate(6); 
               motivo = rs.getInt(7); 
               observacao = rs.getString(8); 
               RetornoBancoSceeventog = 1; // retorno foi um sucesso
            } 
            st.close(); 
            con.close();
            rs.close();  
        } catch (SQLException e15) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 15 ! \n"+e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch (Exception e16) {
            JOptionPane.showMessageDialog(null, "Sceeventog - Erro 16 ! \n"+e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }}
   }                                     
 
}
