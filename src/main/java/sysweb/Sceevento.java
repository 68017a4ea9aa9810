/*
 * Holds one Sceevento row in instance fields and copies it to and from the database, with one
 * method for each SQL operation. Each of these methods gets a new connection from
 * Conexao.obterConexao, runs one statement, fills or reads the fields, and sets
 * RetornoBancoSceevento. Errors are shown to the user in Swing error dialogs and are not thrown.
 * The navigation methods move through the rows in codigo order, using the codigo in the fields as
 * the cursor, so a row must be loaded or codigo set before BuscarMaiorSceevento or
 * BuscarMenorSceevento is called. The text setters store upper-cased, trimmed text, and
 * TabelaDisplay converts between two-digit codes and their labels.
 */
package sysweb;

import geral.classe.Conexao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;

public class Sceevento implements Serializable {

private int codigo = 0;
private String descricao = "";
private int dias = 0;
private BigDecimal valor = new BigDecimal(0.0);
private int dias_validade = 0;
private String tipo_servico =  "";
private String titulo = "";


private int motivo = 0;

private String FormataData = null;
/**
 * Status of the last database call: each such method sets it to 0 first and to 1 on success,
 * except podeExcluirSceevento, which stores a row count here instead.
 */
private int RetornoBancoSceevento = 0;
 
public static final String BUSCA_INVALIDA = "failure";
public static final String BUSCA_VALIDA = "success";
public static final String SUCESSO_INSERCAO = "success"; 
public static final String FALHA_INSERCAO = "failure";
private static final String SUCESSO_ALTERACAO = "success";
private static final String FALHA_ALTERACAO = "failure";
/**
 * Labels in the same order as the codes 01, 02 and 03 that TabelaDisplay maps them to.
 */
public static String[] grupo_contabil = new String[]{"Elogio","Advertência","Punição"};

/**
 * With qual 1, oba is a code and the label is returned: ("02", "grupo_contabil", 1) gives
 * "Advertência". With any other qual, oba is a label and the code is found by scanning the
 * entries: ("Punição", "grupo_contabil", 0) gives "03". An unknown table name or a value that
 * matches nothing returns null.
 */
public static String TabelaDisplay(String oba,String tabela,int qual ){
	String retornoDisplay = null;
    if (tabela.equals("grupo_contabil")){
    	HashMap<String,String> tabela3 = new HashMap<String,String>();
    	tabela3.put("01", "Elogio");
    	tabela3.put("02", "Advertência");
    	tabela3.put("03", "Punição");
    	if (qual!=1) {
    		// Each label appears only once, so the scan sets the result at most once.
    		Iterator itt=tabela3.entrySet().iterator();	
    		while(itt.hasNext()){
    			Map.Entry entrada = (Map.Entry) itt.next();
    				if (oba.equals(entrada.getValue())){
    					retornoDisplay = (String) entrada.getKey();
    				}
    		}	
    	  return retornoDisplay;	
    	}
    	else{
    		retornoDisplay = (String) tabela3.get(oba);	
    	  return retornoDisplay;	
    	}
    }
	return retornoDisplay;	
}




 /**
  * Resets every field, including the status, to the values it has when the object is built, so
  * that nothing from a previous record remains.
  */
 public void LimpaVariavelSceevento(){
 codigo = 0;
 descricao = "";
 dias = 0;
 valor = new BigDecimal(0.0);
 dias_validade = 0;
 tipo_servico =  "";
 titulo = "";
 motivo = 0;
 FormataData = null;
 RetornoBancoSceevento = 0;
  }                                                   
 
 public int getcodigo(){
 return codigo;
 } 
 public String getdescricao(){
 // Values read from the database do not pass through the setter, so the getter trims them here.
 if (descricao == "") {
 return "";
 }
 else{
 return descricao.trim();
 }
 } 
 
 public String gettitulo(){
 if (this.titulo == "") {
 return "";
 }
 else{
 return this.titulo.trim();
 }
 } 
 
 public int getdias(){
 return dias;
 } 
 public BigDecimal getvalor(){
 return valor;
 } 
 public int getdias_validade(){
 return dias_validade;
 } 
 public String gettipo_servico(){
 if (tipo_servico == "") {
 return "";
 }
 else{
 return tipo_servico.trim();
 }
 } 
 
 public int getmotivo(){
 return motivo;
 }
 
 public int getRetornoBancoSceevento(){
 return RetornoBancoSceevento;
 } 

 public void setcodigo(int codigo){
 this.codigo = codigo;
 }
 public void setdescricao(String descricao) {
 // Upper-cases and trims the text before storing it, so a null argument throws
 // NullPointerException.
 this.descricao = descricao.toUpperCase().trim();
 }
 
 
 public void settitulo(String titulo) {
	 this.titulo = titulo.toUpperCase().trim();
	 }
 
 
 public void setdias(int dias){
 this.dias = dias;
 }
 public void setvalor(BigDecimal valor){
 this.valor = valor;
 }
 public void setdias_validade(int dias_validade){
 this.dias_validade = dias_validade;
 }
 public void settipo_servico(String tipo_servico) {
 this.tipo_servico = tipo_servico.toUpperCase().trim();
 }
 
 public void setmotivo(int motivo){
 this.motivo = motivo;
 } 

/**
 * The argument's value is ignored, because it is overwritten. Returns 0 when the stored codigo is
 * positive. Otherwise it shows an error dialog and returns 1, so codigo 0 gives 1.
 */
public int verificacodigo(int codigo){
 int varh = getcodigo();
 if (varh>0){
 codigo = 0;
 }
 else {   
 JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
 codigo = 1;
 }
 return codigo;
 } 
 
/**
 * Returns 1 and shows a dialog when the stored description is empty after trimming. Otherwise it
 * returns 0. The argument's value is overwritten.
 */
public int verificadescricao(int descricao){
 String str = getdescricao();
 if (str.equals("")) {
 JOptionPane.showMessageDialog(null,"Campo Descrição irregular","Operador",JOptionPane.ERROR_MESSAGE);
 descricao = 1;
 }
 else
 descricao = 0 ;
 return descricao;
 }
 
 /**
  * Errors during close are ignored. Under JDBC, closing a Statement or Connection that is already
  * closed has no effect, so this call in finally also works after the explicit closes on the
  * success path.
  */
 private static void fechar(Statement st, Connection con){
 try { if (st != null) st.close(); } catch (SQLException e) { }
 try { if (con != null) con.close(); } catch (SQLException e) { }
 }

 public void setRetornoBancoSceevento(int RetornoBancoSceevento){
 this.RetornoBancoSceevento = RetornoBancoSceevento;
 } 
 
 /**
  * Stores in RetornoBancoSceevento the number of Sceevento rows whose cod_servico equals the
  * current codigo, so 0 means that no row was found.
  */
 public void podeExcluirSceevento(){
 Connection con = null;
 Statement st = null;
 ResultSet rs = null;
 con = Conexao.obterConexao(); 
 RetornoBancoSceevento=0;
 String q="";
 q = q+" select count(*) from Sceevento where cod_servico  =  "+this.codigo+" ; ";

 try{
 st = con.createStatement(); 
 rs = st.executeQuery(q);
 while (rs.next()) {
 RetornoBancoSceevento = rs.getInt(1);
 }
  st.close();
  con.close();
  rs.close();

  }
 catch (SQLException e5) {
 JOptionPane.showMessageDialog(null,"Sceevento - erro 5, falha na conexão ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e6){
 JOptionPane.showMessageDialog(null,"Sceevento - erro 6, falha na conexão ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 } 
 
/**
 * Updates the row whose codigo equals the current codigo. The numbers are written into the SQL as
 * quoted literals, and the three text fields are bound as parameters. The status becomes 1
 * whenever executeUpdate returns without an exception, even when no row matched, because the
 * affected-row count is not checked.
 */
public void AlterarSceevento(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " update  Sceevento  ";
 q += " set  codigo = '"+this.codigo+"',";
 q += " descricao = ?,";
 q += " dias = '"+this.dias+"',";
 q += " valor = '"+this.valor+"',";
 q += " dias_validade = '"+this.dias_validade+"',";
 q += " tipo_servico = ?,";
 q += " titulo = ?,";
 q += " motivo = '"+this.motivo+"'";
 q += "  where codigo='"+this.codigo+"'";
 PreparedStatement st = null;
 try {
 // text fields are bound as parameters
 st = con.prepareStatement(q); 
 // Parameter indexes follow the order of the ? marks: descricao, tipo_servico, then titulo.
 st.setString(1, this.descricao);
 st.setString(2, this.tipo_servico);
 st.setString(3, this.titulo);
 st.executeUpdate();
 RetornoBancoSceevento = 1;
  st.close();
  con.close();
 }
 catch (SQLException e1) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e2){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 } finally {
 fechar(st, con);
 }
 
 } 
 
 /**
  * Inserts all eight fields as a new row, with the text fields bound in the same order as in
  * AlterarSceevento. The status becomes 1 only when executeUpdate returns without an exception.
  */
 public void IncluirSceevento(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " insert into Sceevento (";
 q += "codigo,";
 q +="descricao,";
 q +="dias,";
 q +="valor,";
 q +="dias_validade,";
 q +="tipo_servico,";
 q +="titulo,";
 q +="motivo";
 q +=")   values   (";
 q +="'"+this.codigo+"'"+",";
 q +="?,";
 q +="'"+this.dias+"'"+",";
 q +="'"+this.valor+"'"+",";
 q +="'"+this.dias_validade+"'"+",";
 q +="?,";
 q +="?,";
 q +="'"+this.motivo+"'";
 q += ")"; 
 PreparedStatement st = null;
 try {
 // text fields are bound as parameters
 st = con.prepareStatement(q); 
 // The index order must match the ? positions in the values list: description second, tipo_servico
 // sixth and titulo seventh.
 st.setString(1, this.descricao);
 st.setString(2, this.tipo_servico);
 st.setString(3, this.titulo);
 st.executeUpdate();
  RetornoBancoSceevento = 1;
  st.close();
  con.close();
  }
 catch (SQLException e3) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 3 ! \n"+e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e4){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 4 ! \n"+e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 } finally {
 fechar(st, con);
 } 
 
  } 
 
 /**
  * Loads the row with the current codigo into the fields. When no row matches, the fields keep
  * their values and the status stays 0.
  */
 public void BuscarSceevento(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " Select  ";
 q += "codigo,";
 q +="descricao,";
 q +="dias,";
 q +="valor,";
 q +="dias_validade,";
 q +="tipo_servico,";
 q +="motivo,";
 q +="titulo";
 q += "   from  Sceevento  ";
 q += "  where codigo='"+this.codigo+"'"; 
 try {
 Statement st = con.createStatement(); 
 ResultSet rs = st.executeQuery(q);
 while (rs.next()){
 this.codigo = rs.getInt(1);
 this.descricao = rs.getString(2);
 this.dias = rs.getInt(3);
 this.valor = rs.getBigDecimal(4);
 this.dias_validade = rs.getInt(5);
 this.tipo_servico = rs.getString(6);
 this.motivo = rs.getInt(7);
 this.titulo = rs.getString(8);
 RetornoBancoSceevento = 1;
 } 
  st.close();
  con.close();
  rs.close();
  }
 catch (SQLException e5) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 5 ! \n"+e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e6){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 6 ! \n"+e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 
   } 
  
 
 /**
  * Deletes the row with the current codigo. The status is 1 after the statement runs, even if no
  * row had that code.
  */
 public void deleteSceevento(){
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " delete  ";
 q += "   from  Sceevento  ";
 q += "  where codigo='"+this.codigo+"'"; 
 Statement st = null;
 try {
 st = con.createStatement(); 
 st.executeUpdate(q);
 RetornoBancoSceevento = 1;
  st.close();
  con.close();
  }
 catch (SQLException e7) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 7 ! \n"+e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e8){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 8 ! \n"+e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 } finally {
 fechar(st, con);
 }
   } 
  
 /**
  * Loads the row with the lowest codigo. "offset 0 limit 1" limits the result to at most one row.
  * When the table is empty, the fields are left unchanged and the status stays 0.
  */
 public void InicioarquivoSceevento(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " Select  ";
 q += " codigo,";
 q +=" descricao,";
 q +=" dias,";
 q +=" valor,";
 q +=" dias_validade,";
 q +=" tipo_servico,";
 q +=" motivo,";
 q +=" titulo";
 q +=" from  Sceevento  ";
 q +=" order by codigo";
 q+=" offset 0 limit 1 ";


 try {
 // rs.first() needs a scrollable result set, which is why the statement is created with
 // TYPE_SCROLL_INSENSITIVE.
 Statement st =  con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
 ResultSet.CONCUR_UPDATABLE);
 ResultSet rs = st.executeQuery(q);
 if(rs.first()){
 this.codigo = rs.getInt(1);
 this.descricao = rs.getString(2);
 this.dias = rs.getInt(3);
 this.valor = rs.getBigDecimal(4);
 this.dias_validade = rs.getInt(5);
 this.tipo_servico = rs.getString(6);
 this.motivo = rs.getInt(7);
 this.titulo = rs.getString(8);
 RetornoBancoSceevento = 1;
 } 
  st.close();
  con.close();
  rs.close();
  }
 catch (SQLException e9) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 9 ! \n"+e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e10){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 10 ! \n"+e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
}


/**
 * Loads the row with the highest codigo. The query sorts in descending order and keeps one row, so
 * rs.last() lands on that single row.
 */
public void FimarquivoSceevento(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " Select  ";
 q += "codigo,";
 q +="descricao,";
 q +="dias,";
 q +="valor,";
 q +="dias_validade,";
 q +="tipo_servico,";
 q +="motivo,";
 q +="titulo";
 q += "   from  Sceevento  ";
 q +=" order by codigo desc";
 q+=" offset 0 limit 1 ";
 
 try {
 Statement st =  con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
 ResultSet.CONCUR_UPDATABLE);
 ResultSet rs = st.executeQuery(q);
 if(rs.last()){
 this.codigo = rs.getInt(1);
 this.descricao = rs.getString(2);
 this.dias = rs.getInt(3);
 this.valor = rs.getBigDecimal(4);
 this.dias_validade = rs.getInt(5);
 this.tipo_servico = rs.getString(6);
 this.motivo = rs.getInt(7);
 this.titulo = rs.getString(8);
 RetornoBancoSceevento = 1;
 } 
  st.close();
  con.close();
  rs.close();
  }
 catch (SQLException e11) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 11 ! \n"+e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e12){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 12 ! \n"+e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 
}

/**
 * Loads the row with the next higher codigo. For example, with rows 3, 7 and 9 and the current
 * codigo 5, the row with codigo 7 is loaded. When nothing is higher, the fields keep the current
 * row and the status stays 0.
 */
public void BuscarMaiorSceevento(int quemchama){
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " Select  ";
 q += "codigo,";
 q +="descricao,";
 q +="dias,";
 q +="valor,";
 q +="dias_validade,";
 q +="tipo_servico,";
 q +="motivo,";
 q +="titulo";
 q += "   from  Sceevento  ";
 q += "  where codigo>'"+this.codigo+"'"; 
 q +=" order by codigo";
 q+=" offset 0 limit 1 ";

 try {
 Statement st =  con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
 ResultSet.CONCUR_UPDATABLE);
 ResultSet rs = st.executeQuery(q);
 if(rs.next()){
 this.codigo = rs.getInt(1);
 this.descricao = rs.getString(2);
 this.dias = rs.getInt(3);
 this.valor = rs.getBigDecimal(4);
 this.dias_validade = rs.getInt(5);
 this.tipo_servico = rs.getString(6);
 this.motivo = rs.getInt(7);
 this.titulo = rs.getString(8);
 RetornoBancoSceevento = 1;
 } 
  st.close();
  con.close();
  rs.close();
  }
 catch (SQLException e13) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 13 ! \n"+e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e14){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 14 ! \n"+e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 
 }
 
/**
 * Loads the row with the next lower codigo. With codigo 0, meaning that no row is loaded, it loads
 * the first row instead.
 */
public void BuscarMenorSceevento(int quemchama){
 if (this.codigo==0){
 InicioarquivoSceevento(0);
 }
 else{
 Connection con = Conexao.obterConexao();
 RetornoBancoSceevento=0;
 String q="";
 q += " Select  ";
 q += "codigo,";
 q +="descricao,";
 q +="dias,";
 q +="valor,";
 q +="dias_validade,";
 q +="tipo_servico,";
 q +="motivo,";
 q +="titulo";
 q += "   from  Sceevento ";
 // For example, with rows 3, 5 and 9 and the current codigo 7, the descending order and the limit
 // of one row load codigo 5. When nothing is lower, the status stays 0.
 q += "  where codigo<'"+this.codigo+"'"; 
 q +=" order by codigo desc";
 q+=" offset 0 limit 1 ";


 try {
 Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
 ResultSet.CONCUR_UPDATABLE);
 ResultSet rs = st.executeQuery(q);
 if(rs.first()){
 this.codigo = rs.getInt(1);
 this.descricao = rs.getString(2);
 this.dias = rs.getInt(3);
 this.valor = rs.getBigDecimal(4);
 this.dias_validade = rs.getInt(5);
 this.tipo_servico = rs.getString(6);
 this.motivo = rs.getInt(7);
 this.titulo = rs.getString(8);
 RetornoBancoSceevento = 1;
 }
  st.close();
  con.close();
  rs.close();
  }
 catch (SQLException e15) {
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 15 ! \n"+e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 catch (Exception e16){
 JOptionPane.showMessageDialog(null, "Sceevento - Erro 16 ! \n"+e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
 }
 }
 
 }
 
 }
