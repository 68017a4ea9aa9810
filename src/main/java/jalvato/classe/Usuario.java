/*
 * Holds one row of the usuario table and reads, navigates, inserts, updates and deletes it through
 * JDBC, reporting failures in Swing dialogs. Each database method opens its own connection from
 * Conexao.obterConexao, resets RetornoBancoUsuario to 0 and sets it to 1 on success. Callers read
 * getRetornoBancoUsuario afterwards to learn whether a row was found or written. Readers overwrite
 * every field from the column order of getSelectBancoUsuario. The next and previous methods use
 * the loaded cod or nome as a cursor, so a record must be loaded before stepping. No method shown
 * reads its quemChama argument.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Usuario {
	
   /**
    * Kept with '.', '_', '/' and '-' removed and whitespace trimmed.
    */
   private String  cod;
   private String  nome;
   private String  email;
   private String  senha;
   private String  informe_programacao;
   /**
    * 0 after a lookup that found nothing or after any caught failure, and 1 once the operation
    * succeeded.
    */
   private int    RetornoBancoUsuario=0;
   
	  /**
	   * Written only by setdata_cadastro.
	   */
	  private   String FormataData=null;
      /**
       * Static, so a date loaded or set through any Usuario instance is the value every instance
       * sees.
       */
      private   static Date data_cadastro=null;
      
   public int getRetornoBancoUsuario(){
	     return RetornoBancoUsuario;
	   }
   /**
    * tipo 1 formats the date with the user-facing format, and any other value uses the Postgres
    * format.
    */
   public void setdata_cadastro(Date data_cadastro,int tipo){
       Usuario.data_cadastro=data_cadastro;
       if (tipo==1){
      	 FormataData=Validacao.formato_usuario_data.format(Usuario.data_cadastro);
       }
       else{
      	 FormataData=Validacao.formato_postgres_data.format(Usuario.data_cadastro);
       }
     
    }
	public Date getdata_cadastro(){
	    return data_cadastro;
	  }
   public void setinforme_programacao(String informe_programacao){
      this.informe_programacao=informe_programacao;
    }
   public  String getinforme_programacao(){
     return informe_programacao;
   }
   
  public void setSenha(String senha){
      // Trims on entry, so a null argument throws NullPointerException.
      this.senha=senha.trim();
    }
  public String getSenha(){
    return senha;
  }
   /**
    * Returns "" for an unset code and strips separators again before trimming, e.g. "12.345-6"
    * becomes "123456", which is also written back to the field.
    */
   public String getCod(){
     if (cod==null){
    	 return "";
     }
	 cod=cod.replaceAll("[._/-]", "");
	 return cod.trim();
   }
   public void setCod(String cod){
	 this.cod=cod.replaceAll("[._/-]","") ;
	 this.cod=this.cod.trim();
   }
   public String getnome(){
      // Trims on read, so it throws if nome is null, for example before any set or after loading a
      // row whose nome is null.
      return nome.trim();
   }
   public void setnome(String nome){
      this.nome=nome.trim();
   }
   public String getEmail(){
      return email.trim();
   }
   public void setEmail(String email){
      this.email=email.trim();
    }

	/**
	 * Empties only the text fields and leaves data_cadastro and RetornoBancoUsuario as they were.
	 */
	public void limpa_variavelUsuario(){
	     cod         	         			=   "";
	     nome                 				=   "";
	     email                  			= "";
	     senha                  = "";
	     informe_programacao          	 = "";
	 }
	/**
	 * Column order 1 to 6 here is what every loader reads by index, so reordering the list breaks
	 * them all.
	 */
	public String getSelectBancoUsuario() {  

		 String q="";

	   	      q=q+"select ";
	   	      q=q+" cod  ,";
	   	      q=q+" nome ,";
	   	      q=q+" email ,";
	   	      q=q+" senha,";
	   	      q=q+" informe_programacao, ";
	   	   	  q=q+"  data_cadastro";
	   	      q=q+" from usuario ";
	   return q;
	   }
	/**
	 * Looks up the row whose cod equals the current cod. If nothing matches, the fields keep their
	 * values and the flag stays 0, and if several rows match, the last one read wins.
	 */
	public void BuscarUsuario(int quemChama) {

	   	    Connection con = Conexao.obterConexao();
	   	    RetornoBancoUsuario=0;
	   	    
	   	    String q="";
            q=getSelectBancoUsuario();
	   	    q=q+"   where usuario.cod=?"; 
	        System.out.println(q);
	       try
	          {

	           PreparedStatement st = con.prepareStatement(q);
	           st.setString(1, cod);
	           ResultSet rs = st.executeQuery();
	           while (rs.next()){ 
	                cod                  =rs.getString(1);
	                nome                 =rs.getString(2);
	                email                =rs.getString(3);
	                senha                =rs.getString(4);
	                informe_programacao	 =rs.getString(5);
	    			data_cadastro        =rs.getDate(6);
	                RetornoBancoUsuario=1;
	                }
	           st.close();        
	           con.close();
	           rs.close();        
	        }
	        catch (SQLException sqlException)
	        {
	             JOptionPane.showMessageDialog(null,"Usuario - Erro 5 "+sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	        }
	        catch (Exception exception)
	        {
	      	     JOptionPane.showMessageDialog(null,"Usuario - Erro 6 "+exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	        }	
	   }
	public void InicioArquivoUsuario(int quemChama , int classificacao){

   	    Connection con = Conexao.obterConexao();
   	    RetornoBancoUsuario=0;
   	    String q="";
        q=getSelectBancoUsuario();
        if (classificacao==0)
           { q=q+"   order by cod";  }
        else               { 
     	   q=q+"   order by nome";
     	 }
        // With the ordering above, limit 1 returns only the lowest row by cod or by nome.
        q=q+"  offset 0 limit 1 ";
         try
          {
	        Statement st = null;
            // A scroll-insensitive result set is required because rs.first() throws SQLException
            // on a forward-only result set.
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			
			if (rs.first()==true){
	 	   	   cod                  =rs.getString(1);
	           nome                 =rs.getString(2);
	           email                =rs.getString(3);
	           senha                =rs.getString(4);
	           informe_programacao	=rs.getString(5);
	    	   data_cadastro        =rs.getDate(6);
	           RetornoBancoUsuario=1;
			}
           st.close();        
           con.close();
           rs.close();
         }
         catch (SQLException sqlException)
         {
            JOptionPane.showMessageDialog(null,"Usuario - Erro 7 "+sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }
         catch (Exception exception)
         {
            JOptionPane.showMessageDialog(null,"Usuario - Erro 8 "+exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }	
   }
	/**
	 * Descending order plus limit 1 returns the single greatest row, which rs.last() below then
	 * reaches.
	 */
	public void FimArquivoUsuario(int quemChama , int classificacao){


   	    Connection con = Conexao.obterConexao();
   	    RetornoBancoUsuario=0;
   	    String q="";
        q=getSelectBancoUsuario();
        if (classificacao==0)
        { q=q+"   order by cod desc";  }
        else               { 
     	   q=q+"   order by nome desc";
     	 }
        q=q+"  offset 0 limit 1 ";
        try
        {
	        Statement st = null;
            st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.last()==true){
	 	   	                cod                  =rs.getString(1);
	                nome                 =rs.getString(2);
	                email                =rs.getString(3);
	                senha                =rs.getString(4);
	                informe_programacao	 =rs.getString(5);
	    			data_cadastro        =rs.getDate(6);
	  	            RetornoBancoUsuario=1;
			}
           st.close();        
           con.close();
           rs.close();
         }
         catch (SQLException sqlException)
         {
            JOptionPane.showMessageDialog(null,"Usuario - Erro 11 "+sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }
         catch (Exception exception)
         {
        	 JOptionPane.showMessageDialog(null,"Usuario - Erro 12 "+exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }	   
   }
	/**
	 * Loads the row that follows the current one. With classificacao 0 and cod "005" it loads the
	 * smallest cod greater than "005", compared as strings, and otherwise it does the same by
	 * nome.
	 */
	public void BuscarMaiorArquivoUsuario(int quemChama, int classificacao){

   	    Connection con = Conexao.obterConexao();
   	    RetornoBancoUsuario=0;
   	    String q="";
        q=getSelectBancoUsuario();
        if (classificacao==0)
        { 
        	q=q+"   where usuario.cod >?";
     	    q=q+"   order by usuario.cod";
          }
        else               { 
    	 q=q+"   where nome  >?";
    	 q=q+"   order by usuario.nome";
    	 }
        q=q+"  offset 0 limit 1 ";
         try
          {
	           PreparedStatement st = null;
               st = con.prepareStatement(q,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
               // The bound value must match the column in the where clause chosen above, cod for 0
               // and nome otherwise.
               st.setString(1, classificacao==0 ? cod : nome);
			   ResultSet rs = st.executeQuery();
			if (rs.next()){
	 	   	                cod                  =rs.getString(1);
	                nome                 =rs.getString(2);
	                email                =rs.getString(3);
	                senha                =rs.getString(4);
	                informe_programacao	 =rs.getString(5);
	    			data_cadastro        =rs.getDate(6);
					
			        RetornoBancoUsuario=1;
			}
           st.close();        
           con.close();
           rs.close();
         }
         catch (SQLException sqlException)
         {
            JOptionPane.showMessageDialog(null,"Usuario - Erro 13 "+sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }
         catch (Exception exception)
         {
        	 JOptionPane.showMessageDialog(null,"Usuario - Erro 14 "+exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }	   
   }
	/**
	 * Loads the row before the current one: the condition keeps smaller keys and the descending
	 * sort plus limit 1 picks the nearest one.
	 */
	public void BuscarMenorArquivoUsuario(int quemChama, int classificacao) {
   	    Connection con = Conexao.obterConexao();
   	    RetornoBancoUsuario=0;
   	    String q="";
        q=getSelectBancoUsuario();
        if (classificacao==0)
        { 
     	    q=q+"   where cod < ?";
     	    q=q+"   order by cod desc";
          }
        else               { 
    	 q=q+"   where nome < ?";
    	 q=q+"   order by nome  desc";
    	 }
        q=q+"  offset 0 limit 1 ";
         try
        {
            PreparedStatement st = null;
            st = con.prepareStatement(q,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
            st.setString(1, classificacao==0 ? cod : nome);
			ResultSet rs = st.executeQuery();
			if (rs.first()==true){
	 	    	                cod                  =rs.getString(1);
	                nome                 =rs.getString(2);
	                email                =rs.getString(3);
	                senha                =rs.getString(4);
	                informe_programacao	 =rs.getString(5);
	    			data_cadastro        =rs.getDate(6);
				    RetornoBancoUsuario=1;
				    RetornoBancoUsuario=1;
			}
           st.close();        
           con.close();
           rs.close();
         }
         catch (SQLException sqlException)
         {
            JOptionPane.showMessageDialog(null,"Usuario - Erro 15 "+sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }
         catch (Exception exception)
         {
        	 JOptionPane.showMessageDialog(null,"Usuario - Erro 16 "+exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
         }	   
   }
	/**
	 * Deletes by the current cod. The flag becomes 1 once the statement runs even if no row
	 * matched, because the update count is not checked.
	 */
	public void deleteUsuario() {
   	    String q="";

   	    Connection con = Conexao.obterConexao();
   	    RetornoBancoUsuario=0;

        q=q+"  delete from usuario";
        q=q+"   where cod = ?";

      try
      {
         PreparedStatement st = con.prepareStatement(q);
         st.setString(1, cod);
         st.executeUpdate();
         RetornoBancoUsuario=1;
         st.close();
         con.close();
      }
      catch (SQLException sqlException)
      {
           JOptionPane.showMessageDialog(null,"Usuario - Erro 7 "+ sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
      }
      catch (Exception exception)
      {
       	JOptionPane.showMessageDialog(null,"Usuario - Erro 8 "+ exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
      }	
	}
	/**
	 * Inserts the five text fields. data_cadastro is not part of the insert.
	 */
	public void incluirUsuario(int quemChama) {

		String q="";
	  	    Connection con = Conexao.obterConexao();
	  	    RetornoBancoUsuario=0;

	        q=q+"  Insert into usuario (";
	        q=q+"cod  ,";
	        q=q+"nome ,";
	        q=q+" email ,";
	        q=q+"senha ,";
	        q=q+"informe_programacao";
	        q=q+") values (";
	        q=q+"?,"; 
	        q=q+"?,"; 
	        q=q+"?,"; 
	        q=q+"?,"; 
	        q=q+"?)"; 

 			 try
	          {
	           PreparedStatement st = con.prepareStatement(q,Statement.RETURN_GENERATED_KEYS);
	           st.setString(1, cod);
	           st.setString(2, nome);
	           st.setString(3, email);
	           st.setString(4, senha);
	           st.setString(5, informe_programacao);
	           st.executeUpdate();
	           // If the driver returns a generated-key row, cod is replaced by its first column.
	           // Otherwise cod keeps the value that was inserted.
	           java.sql.ResultSet rsid = st.getGeneratedKeys();
	           RetornoBancoUsuario=1;
	   		   if (rsid.next()) {
				      cod=rsid.getString(1);
	   		   }
	           st.close();
	           con.close();
	      }
	      catch (SQLException sqlException)
	      {
	           JOptionPane.showMessageDialog(null,"Usuario - Erro 3 "+ sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	      }
	      catch (Exception exception)
	      {
	       JOptionPane.showMessageDialog(null,"Usuario - Erro 4 "+ exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
	      }   	
	   }
	/**
	 * Rewrites nome, email, senha and informe_programacao of the row matching cod. cod itself
	 * cannot be changed here, and the flag is 1 even when no row matched.
	 */
	public void AlterarUsuario(int quemChama) {

		 String q="";

	   	    Connection con = Conexao.obterConexao();
	   	    RetornoBancoUsuario=0;

	        q=q+"   update usuario";
	        q=q+"   set ";
	        q=q+" nome  =    ?,"; 
	        q=q+" email  =    ?,"; 
	        q=q+" senha  =    ?,"; 
	        q=q+"  informe_programacao  =    ?"; 

	        q=q+"   where cod= ?";
		      try
		      {
		         PreparedStatement st = con.prepareStatement(q);
		         st.setString(1, nome);
		         st.setString(2, email);
		         st.setString(3, senha);
		         st.setString(4, informe_programacao);
		         // cod fills the fifth placeholder because the where clause comes after the four
		         // set columns.
		         st.setString(5, cod);
		         st.executeUpdate();
		         RetornoBancoUsuario=1;
		         st.close();
		         con.close();
		      }
		      catch (SQLException sqlException)
		      {
		           JOptionPane.showMessageDialog(null,"Usuario - Erro 1 "+ sqlException.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		      }
		      catch (Exception exception)
		      {
		       JOptionPane.showMessageDialog(null,"Usuario - Erro 2 "+ exception.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
		      }	
	   }
   
}
