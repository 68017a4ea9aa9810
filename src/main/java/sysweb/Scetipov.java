/*
 * Holds one Scetipov record, a tipo text and an integer codigo, and moves it between these fields
 * and the Scetipov table. The setters prepare the fields, a database method runs one statement
 * through a connection from Conexao, and the caller then reads RetornoBancoScetipov and the
 * getters. Every database method starts by setting the flag to 0 and sets it to 1 only after its
 * statement succeeds; any exception ends in an error dialog with the flag left at 0. First, last,
 * next and previous lookups replace codigo and tipo with the row found, so the current codigo is
 * the position for the next lookup.
 */
package sysweb;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scetipov {
//Attributes
private String tipo = "";
private int codigo = 0;
private String FormataData = null;


/**
 * 0 or 1 result of the most recent database call; a search sets 1 only when it actually loaded a
 * row.
 */
private int RetornoBancoScetipov = 0;
//Métodos Get e Set

//Limpa
public void LimpaVariavelScetipov(){
// Same values as the field initialisers, so after this call BuscarMenorScetipov treats the record
// as empty and goes to the first row.
this.tipo = "";
this.codigo = 0;
this.FormataData = null;
RetornoBancoScetipov = 0;
}
public String gettipo(){
if (tipo == "")return "";
// Values loaded from the table are stored untrimmed, unlike those passed through settipo, so the
// trim here covers both sources.
return this.tipo.trim();
}

//Codigo
public int getcodigo(){
return this.codigo;
}

//RetornoBanco
public int getRetornoBancoScetipov(){
return this.RetornoBancoScetipov;
}

//tipo
public void settipo(String tipo){
// A null argument throws NullPointerException from toUpperCase; " ab " becomes "AB".
this.tipo = tipo.toUpperCase().trim();
}
//codigo
public void setcodigo(int codigo){
this.codigo = codigo;
}
/**
 * The parameter is overwritten before use and only the stored codigo is checked: positive gives 0,
 * while 0 or negative shows "Campo codigo irregular" and gives 1.
 */
public int verificacodigo(int codigo){
//Exige o fornecimento de conteúdo no campo tipo inteiro
int codigoAtual = getcodigo();
if (codigoAtual > 0){
codigo = 0;
}else{
JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador",JOptionPane.ERROR_MESSAGE);
codigo = 1;
}
return (codigo);
}

//RetornoBancoScetipov
public void setRetornoBancoScetipov(int RetornoBancoScetipov){
this.RetornoBancoScetipov = RetornoBancoScetipov;
}

//GERAIS
//ALTERAR
public void AlterarScetipov(){
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " update  Scetipov  ";
q += " set  tipo = ?," ;
// tipo is bound to the placeholder while codigo is written into the SQL text as a quoted literal
// in both clauses, leaving codigo unchanged on the matched row.
q += " codigo = '"+codigo+"'" ;
q += "  where codigo='"+codigo+"'" ;
try{
PreparedStatement st = con.prepareStatement(q);
st.setString(1, tipo);
st.executeUpdate();
// executeUpdate's row count is ignored, so 1 is set even if no row had this codigo.
RetornoBancoScetipov = 1;
st.close();
con.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 1 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 2 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//INCLUIR
public void IncluirScetipov(){
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " insert into Scetipov (" ;
q += "tipo,";
q += "codigo";
q += ")   values   (" ;
// Values follow the column list order: the placeholder for tipo first, then codigo as a quoted
// literal.
q += "?"+","+"'"+codigo+"'";
q += ")" ;
try{
PreparedStatement st = con.prepareStatement(q);
st.setString(1, tipo);
st.executeUpdate();
RetornoBancoScetipov = 1;
st.close();
con.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 3 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 4 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//BUSCAR
public void BuscarScetipov(){
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " Select  " ;
q += "tipo,";
q += "codigo";
q += "   from  Scetipov  ";
q += "  where codigo='"+codigo+"'" ;
ResultSet rs = null;
try{
Statement st = con.createStatement();
rs = st.executeQuery(q);
// Each matching row overwrites the fields, so the last one read wins; with no match the previous
// values remain and the flag stays 0.
while(rs.next()){
tipo = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetipov = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 5 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 6 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//EXCLUIR
public void deleteScetipov(){
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " delete  " ;
q += "   from  Scetipov  ";
q += "  where codigo='"+codigo+"'" ;
try{
Statement st = con.createStatement();
st.executeUpdate(q);
// Set after the delete runs, whether or not any row was removed.
RetornoBancoScetipov = 1;
st.close();
con.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 7 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 8 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//INICIO DE ARQUIVO
public void InicioarquivoScetipov(){
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " Select  " ;
q += "tipo,";
q += "codigo";
q += "   from  Scetipov  ";
q += " order by codigo" ;
q += " offset 0 limit 1 " ;
ResultSet rs = null;
try{
// The scroll-insensitive type is needed for the first() call below; ascending order with one row
// kept returns the smallest codigo, or nothing for an empty table.
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if(rs.first()){
tipo = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetipov = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 9 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 10 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//FIM DE ARQUIVO
public void FimarquivoScetipov(){
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " Select  " ;
q += "tipo,";
q += "codigo";
q += "   from  Scetipov  ";
q += " order by codigo desc" ;
q += " offset 0 limit 1 " ;
ResultSet rs = null;
try{
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
// With descending order and one row kept, the set holds only the largest codigo, and last()
// positions on it.
if(rs.last()){
tipo = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetipov = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 11 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 12 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//Buscar Maior
public void BuscarMaiorScetipov(){
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " Select  " ;
q += "tipo,";
q += "codigo";
q += "   from  Scetipov  ";
// Example: stored codigos 2, 4 and 9 with codigo 4 set load 9; with codigo 9 set nothing qualifies
// and the fields keep 9.
q += "  where codigo>'"+codigo+"'" ;
q += " order by codigo" ;
q += " offset 0 limit 1 ";
ResultSet rs = null;
try{
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if(rs.next()){
tipo = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetipov = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 13 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 14 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//Buscar Menor
public void BuscarMenorScetipov(){
// With no current record (codigo 0) the previous row is taken to be the first one in the table.
if (codigo == 0){
InicioarquivoScetipov();
}else{
Connection con = Conexao.obterConexao();
RetornoBancoScetipov = 0;
String q = "";
q += " Select  " ;
q += "tipo,";
q += "codigo";
q += "   from  Scetipov ";
// Example: stored codigos 2, 4 and 9 with codigo 9 set pick 4 through descending order and one row
// kept; from 2 there is no lower row and the flag stays 0.
q += "  where codigo<'"+codigo+"'" ;
q += " order by codigo desc" ;
q += " offset 0 limit 1 ";
ResultSet rs = null;
try{
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if(rs.first()){
tipo = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetipov = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 15 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetipov - Erro 16 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
}
}
