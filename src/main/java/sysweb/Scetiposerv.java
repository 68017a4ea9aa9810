/*
 * Keeps one Scetiposerv record, a descricao text and an integer codigo, in fields and copies it to
 * and from the database. Callers set codigo (and descricao for writes) through the setters, call
 * one of the insert, update, search, delete or navigation methods, then read
 * RetornoBancoScetiposerv and the getters. Each database method resets the flag to 0, gets a
 * connection from Conexao, runs one statement and sets the flag to 1 on success; on an exception
 * it shows an error dialog and leaves 0. The navigation methods overwrite codigo with the row they
 * find, so repeated calls step through the table in codigo order.
 */
package sysweb;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Scetiposerv {
//Attributes
private String descricao = "";
private int codigo = 0;
private String FormataData = null;


/**
 * Outcome of the last database method: 0 before it runs, after a failure or after a search that
 * found no row; 1 once the statement ran and, for searches, a row was loaded.
 */
private int RetornoBancoScetiposerv = 0;
//Métodos Get e Set

//Limpa
public void LimpaVariavelScetiposerv(){
// Restores the starting values, so a following BuscarMenorScetiposerv sees codigo 0 and goes to
// the first record.
this.descricao = "";
this.codigo = 0;
this.FormataData = null;
RetornoBancoScetiposerv = 0;
}
public String getdescricao(){
if (descricao == "")return "";
// setdescricao already stores trimmed text, but the search and navigation methods store the column
// value as read, so the trim matters for those.
return this.descricao.trim();
}

//Codigo
public int getcodigo(){
return this.codigo;
}

//RetornoBanco
public int getRetornoBancoScetiposerv(){
return this.RetornoBancoScetiposerv;
}

//descricao
public void setdescricao(String descricao){
// The argument must not be null, since toUpperCase is called on it; for example " abc " is stored
// as "ABC".
this.descricao = descricao.toUpperCase().trim();
}
//codigo
public void setcodigo(int codigo){
this.codigo = codigo;
}
/**
 * The argument is reassigned before it is read, so the result depends only on the stored codigo: 0
 * when it is positive, and 1 after an error dialog when it is 0 or negative, e.g. codigo 0 gives
 * 1.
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

//RetornoBancoScetiposerv
public void setRetornoBancoScetiposerv(int RetornoBancoScetiposerv){
this.RetornoBancoScetiposerv = RetornoBancoScetiposerv;
}

//GERAIS
//ALTERAR
public void AlterarScetiposerv(){
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " update  Scetiposerv  ";
q += " set  descricao = ?," ;
// Only descricao is a bind parameter; codigo goes into the SQL text as a quoted literal in both
// the set and the where clause, so the row keeps its own codigo and is selected by it.
q += " codigo = '"+codigo+"'" ;
q += "  where codigo='"+codigo+"'" ;
try{
PreparedStatement st = con.prepareStatement(q);
st.setString(1, descricao);
st.executeUpdate();
// The update count is not read, so the flag becomes 1 even when no row had this codigo.
RetornoBancoScetiposerv = 1;
st.close();
con.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 1 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 2 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//INCLUIR
public void IncluirScetiposerv(){
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " insert into Scetiposerv (" ;
q += "descricao,";
q += "codigo";
q += ")   values   (" ;
// The single placeholder takes descricao and codigo follows as a quoted literal, matching the
// column order listed above.
q += "?"+","+"'"+codigo+"'";
q += ")" ;
try{
PreparedStatement st = con.prepareStatement(q);
st.setString(1, descricao);
st.executeUpdate();
// 1 means the insert ran; a row the database rejects raises SQLException, which shows the Erro 3
// dialog and leaves 0.
RetornoBancoScetiposerv = 1;
st.close();
con.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 3 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 4 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//BUSCAR
public void BuscarScetiposerv(){
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " Select  " ;
q += "descricao,";
q += "codigo";
q += "   from  Scetiposerv  ";
q += "  where codigo='"+codigo+"'" ;
ResultSet rs = null;
try{
Statement st = con.createStatement();
rs = st.executeQuery(q);
// If several rows share the codigo, the last one read stays in the fields; with none, descricao
// and codigo keep their earlier values and the flag stays 0.
while(rs.next()){
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetiposerv = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 5 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 6 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//EXCLUIR
public void deleteScetiposerv(){
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " delete  " ;
q += "   from  Scetiposerv  ";
q += "  where codigo='"+codigo+"'" ;
try{
Statement st = con.createStatement();
st.executeUpdate(q);
// As in the update, the flag is set once the statement runs, whether or not a row was removed.
RetornoBancoScetiposerv = 1;
st.close();
con.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 7 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 8 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//INICIO DE ARQUIVO
public void InicioarquivoScetiposerv(){
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " Select  " ;
q += "descricao,";
q += "codigo";
q += "   from  Scetiposerv  ";
q += " order by codigo" ;
q += " offset 0 limit 1 " ;
ResultSet rs = null;
try{
// A scrollable result set is requested because first() is only allowed on one; the query returns
// at most one row, the one with the smallest codigo.
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if(rs.first()){
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetiposerv = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 9 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 10 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//FIM DE ARQUIVO
public void FimarquivoScetiposerv(){
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " Select  " ;
q += "descricao,";
q += "codigo";
q += "   from  Scetiposerv  ";
q += " order by codigo desc" ;
q += " offset 0 limit 1 " ;
ResultSet rs = null;
try{
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
// Descending order with one row kept yields the largest codigo, so last() lands on that same
// single row.
if(rs.last()){
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetiposerv = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 11 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 12 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//Buscar Maior
public void BuscarMaiorScetiposerv(){
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " Select  " ;
q += "descricao,";
q += "codigo";
q += "   from  Scetiposerv  ";
// Example: with codigos 3, 5, 8 and 12 stored and codigo 5 set, this loads 8; from 12 nothing is
// found, the fields stay at 12 and the flag stays 0.
q += "  where codigo>'"+codigo+"'" ;
q += " order by codigo" ;
q += " offset 0 limit 1 ";
ResultSet rs = null;
try{
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if(rs.next()){
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetiposerv = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 13 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 14 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
//Buscar Menor
public void BuscarMenorScetiposerv(){
// codigo 0 means no current record, so stepping back starts at the lowest codigo instead of
// searching below 0.
if (codigo == 0){
InicioarquivoScetiposerv();
}else{
Connection con = Conexao.obterConexao();
RetornoBancoScetiposerv = 0;
String q = "";
q += " Select  " ;
q += "descricao,";
q += "codigo";
q += "   from  Scetiposerv ";
// Example: from codigo 8 with 3, 5, 8 and 12 stored, descending order with one row kept picks 5;
// from 3 nothing is lower and the fields are left unchanged.
q += "  where codigo<'"+codigo+"'" ;
q += " order by codigo desc" ;
q += " offset 0 limit 1 ";
ResultSet rs = null;
try{
Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
rs = st.executeQuery(q);
if(rs.first()){
descricao = rs.getString(1);
codigo = rs.getInt(2);
RetornoBancoScetiposerv = 1;
}
st.close();
con.close();
rs.close();
}catch(SQLException sqlEx){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 15 ! \n"+sqlEx.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}catch(Exception ex){
JOptionPane.showMessageDialog(null,"Scetiposerv - Erro 16 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
}
}
}
}
