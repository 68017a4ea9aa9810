/*
 * Keeps one Opec0022 row (genero, codigo, usuario) in instance fields and moves it between those
 * fields and the database through JDBC. Each database method opens its own connection with
 * Conexao.obterConexao, resets RetornoBancoOpec0022 to 0, builds its SQL text and raises that
 * field only when the statement finishes, so callers check it after the call. Every failure is
 * shown in a Swing error dialog with a numbered message rather than thrown. The read and
 * navigation methods overwrite the fields with the row they find, and the navigation ones use the
 * current codigo or genero as the position to move from: codigo order when classificacao is 0,
 * genero order when it is 1. Inserts and updates write usuario from Validacao.getUsuario, not from
 * the usuario field.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Opec0022
{    
      /**
       * Stored uppercased and trimmed when it comes through setgenero; it is also the search key
       * and the navigation position when classificacao is 1.
       */
      private String    genero = "";      
      /**
       * The row key for update, delete and the codigo-ordered searches; BuscarMenorOpec0022 treats
       * 0 as having no current row.
       */
      private int       codigo = 0;
      private String    usuario = "";
      /**
       * Result of the last database call: 0 for nothing found or an error, 1 for success, or the
       * row count left by podeExcluirOpec0022.
       */
      private int       RetornoBancoOpec0022 = 0;
  
     public Opec0022()
       {
 
       }
 
     /**
      * Clears only the three data fields; RetornoBancoOpec0022 keeps whatever the last database
      * call left there.
      */
     public void LimpaVariavelOpec0022()

      { 
            genero = "";            
            codigo = 0;              
            usuario = "";             
      }
 
     public String  getgenero()                      
       { 
                // The == test compares references, so only the literal empty string takes this
                // shortcut; any other value, including text loaded by the Buscar methods, is
                // trimmed before it is returned.
                if (genero=="")   return "";
                              
                return genero.trim();                              
              }
              
      public int getcodigo()                          
       {  return codigo;  }                             
              
      public String getusuario()                  
       {
                // Same reference shortcut as getgenero; usuario loaded from a result set is
                // returned trimmed.
                if  (usuario=="") return "";                 
                              
                 return usuario.trim();
               }    
 
      public int getRetornoBancoOpec0022()            
       { return RetornoBancoOpec0022;              }    


      /**
       * A genero of " m " is stored as "M"; a null argument throws NullPointerException at
       * toUpperCase.
       */
      public void setgenero(String genero) 
       {
         this.genero = genero.toUpperCase().trim();
        }
        
        
       public void setcodigo(int codigo)                           
       {
         this.codigo = codigo;
       }                               
              
       /**
        * Normalised like genero, but IncluirOpec0022 and AlterarOpec0022 ignore this value and
        * write Validacao.getUsuario instead.
        */
       public void setusuario(String usuario) 
        {  this.usuario = usuario.toUpperCase().trim();    }
  
  
       /**
        * The incoming argument is overwritten before use, so only the stored genero decides the
        * result: empty after trimming shows the dialog and returns 1, anything else returns 0.
        */
       public int verificagenero(int genero )                                
        {
                String variavel  = "";
                variavel = getgenero();
                if (variavel .equals(""))
                 {
                   JOptionPane.showMessageDialog(null,"Campo gênero irregular",
                   "Operador",JOptionPane.ERROR_MESSAGE);                                            
                   genero = 1;
                 }
                else  genero = 0;            
                 return genero;
        }	

       /**
        * Works like verificagenero for usuario: a blank usuario returns 1 after the dialog, and a
        * filled one returns 0.
        */
       public int verificausuario(int usuario )                                
        {
                String variavel  = "";
                variavel = getusuario();
                if (variavel .equals(""))
                 {
                   JOptionPane.showMessageDialog(null,"Campo usuario irregular",
                   "Operador",JOptionPane.ERROR_MESSAGE);                                            
                   usuario = 1;
                 }
                else  usuario = 0;            
                 return usuario;
        }	

   public void setRetornoBancoOpec0022( int RetornoBancoOpec0022 ) 
    {
      this.RetornoBancoOpec0022 = RetornoBancoOpec0022; 
    }
      
   /**
    * Rewrites the row whose codigo equals the field, setting codigo to its own value.
    * RetornoBancoOpec0022 becomes 1 once executeUpdate returns, whether or not a row matched,
    * because the update count is not read.
    */
   public void AlterarOpec0022()
        { 
              Connection  con  = Conexao.obterConexao(); 
              RetornoBancoOpec0022 = 0;    
              String q = "";  
              Validacao validacao;              
              validacao = new Validacao();                      
              
              
              q = q +  " update  Opec0022  ";     
              q = q +  " set  genero = ?," ;
              // codigo goes into the text as a quoted literal, so codigo 7 produces codigo = '7'
              // here and in the where clause; only genero and usuario are bound parameters.
              q = q +  " codigo = '" + codigo + "'," ;                                  
              q = q +  " usuario = ? ";
              q = q +  "  where codigo='" + codigo + "'" ;
              
              try 
                 {
                      PreparedStatement st = con.prepareStatement(q);
                      // Parameter 1 is genero and parameter 2 is usuario, matching the order of
                      // the two ? marks in the text.
                      st.setString(1, genero);
                      // Records the user Validacao reports, not the usuario field set on this
                      // object.
                      st.setString(2, validacao.getUsuario());
                      st.executeUpdate();    
                      RetornoBancoOpec0022 = 1;                                                                                     
                      st.close();
                      con.close();                                                   
                 }
                 
              catch (SQLException e1)
                 {
                     JOptionPane.showMessageDialog(null,"Opec0022 - Erro 1 ! \n"+ e1.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
                 } 
              
              catch (Exception e2)
                 {
                     JOptionPane.showMessageDialog(null,"Opec0022 - Erro 2 ! \n"+ e2.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                 }                       
          }              
   
   
   /**
    * Adds one row from the current fields; codigo 7 with genero "M" gives values (?, '7', ?), with
    * ? bound to "M" and to Validacao's user. If the database rejects the row, the SQLException
    * path shows Erro 3 and RetornoBancoOpec0022 stays 0.
    */
   public void IncluirOpec0022()
      { 
            Connection  con  = Conexao.obterConexao(); 
            RetornoBancoOpec0022 = 0;             
            String q = "";  
            Validacao validacao;              
            validacao = new Validacao();
            
        q = q + " insert into Opec0022 (" ;
        q = q + "genero," ;
        q = q + "codigo," ;                          
        q = q + "usuario" ;                    
        q = q + ")   values   (" ;
        q = q + "?" + "," ;                                                      		
        q = q + "'" + codigo + "'" + "," ;                                                      		        
        q = q  + " ? ";
        q = q + ")" ;	
                        		
         	try 
                 {
                      PreparedStatement st = con.prepareStatement(q);
                      st.setString(1, genero);
                      st.setString(2, validacao.getUsuario());
                      st.executeUpdate();
                      RetornoBancoOpec0022 = 1;                                                                                     
                      st.close();
                      con.close();                                                   
                 }
                 
              catch (SQLException e3)
                 {
                     JOptionPane.showMessageDialog(null,"Opec0022 - Erro 3 ! \n"+ e3.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
                     
                 }          
                 
              catch (Exception e4)
                 {
                     JOptionPane.showMessageDialog(null,"Opec0022 - Erro 4 ! \n"+ e4.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                      
                 }                       
      }               
                                                    
        
   /**
    * Exact lookup: classificacao 0 matches the stored codigo and classificacao 1 matches the
    * stored genero. Any other value adds no where clause, so the loop runs over the whole table.
    */
   public void BuscarOpec0022(int classificacao)
        { 
          Connection  con  = Conexao.obterConexao(); 
           RetornoBancoOpec0022 = 0;    
          String q = "";  
        
         q = q + " Select  ";
         q = q + "genero," ; 
         q = q + "codigo," ;                          
         q = q + "usuario" ;                    
         q = q +  "   from  Opec0022  ";
        
        if (classificacao == 0)  // classificação por codigo en forma ascendente                              
        {	
          q = q +  "  where codigo='" + codigo + "'" ;
          q = q +  " order by codigo asc ";							
        }    
      
      
     if (classificacao == 1)  // classificação por genero en forma ascendente                              
        {	
          q = q +  "  where genero=?" ;
          q = q +  " order by genero asc";							
        }    
        
         	try 
                 {
                      PreparedStatement st = con.prepareStatement(q);
                      // Only the genero branch has a ? placeholder, so binding it for
                      // classificacao 0 would fail.
                      if (classificacao == 1) st.setString(1, genero);
                      ResultSet rs = st.executeQuery();    
                      // Each matching row overwrites the fields, so when several rows share a
                      // genero the fields end up holding the last row returned, and
                      // RetornoBancoOpec0022 is 1 if at least one row matched.
                      while (rs.next()) 
                                      {
                                       genero = rs.getString(1);
                                       codigo = rs.getInt(2);
                                       usuario = rs.getString(3);
                                                      
                                       RetornoBancoOpec0022 = 1;                                                      
                                      }                       
                                       st.close();
                                       con.close();                                               
                                       rs.close();					
                                                                                                                                                                                                       
                                 }
                 
              catch (SQLException e5)
                 {
                    JOptionPane.showMessageDialog(null,"Opec0022 - Erro 5 ! \n"+ e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                    } 
                       
             catch (Exception e6)
                {
                   JOptionPane.showMessageDialog(null,"Opec0022 - Erro 6 ! \n"+ e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                  }                       
            }         
            
    /**
     * Counts the rows of opec0021 that refer to the current codigo, binding codigo as an int
     * against the genero column there.
     */
    public void podeExcluirOpec0022()
         { 
         Connection  con  = null; 
         PreparedStatement st = null; 
         ResultSet rs = null;
         con = Conexao.obterConexao(); 
         RetornoBancoOpec0022 = 0;    
         String q = "";  

         // Counts the rows of opec0021 whose genero is this codigo. The count goes into
         // RetornoBancoOpec0022, so 0 means no row there refers to it.
         q =  " select count(*) from opec0021 where genero =  ? ; ";

         try 
                     {
                           st = con.prepareStatement(q);
                           st.setInt(1, codigo);
                           rs = st.executeQuery();    
                           // count(*) always returns one row, so this loop runs once and leaves
                           // the count, 0 or more, in RetornoBancoOpec0022.
                           while (rs.next()) 
                                            {
                                              RetornoBancoOpec0022 = rs.getInt(1);                                                      
                                            }                       
                                             st.close();
                                             con.close();                                               
                                             rs.close();					                       
                     }
                     
                  catch (SQLException e5)
                     {
                        JOptionPane.showMessageDialog(null,"Opec0022 - erro 5, falha na conexão ! \n"+ e5.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                        } 
                           
                 catch (Exception e6)
                    {
                       JOptionPane.showMessageDialog(null,"Opec0022 - erro 6, falha na conexão ! \n"+ e6.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                      } 	 			     
            }         
          
    /**
     * Removes the row with the current codigo, binding it as an int parameter instead of the
     * quoted text the update and insert use.
     */
    public void deleteOpec0022()
            { 
                Connection  con  = Conexao.obterConexao(); 
                RetornoBancoOpec0022 = 0;    
                String q = "";  
        
                q = q + " delete  ";     
                q = q + " from  Opec0022  ";                                                      
                q = q +  " where codigo=?" ;
                       
               try 
                 {
                      PreparedStatement st = con.prepareStatement(q);
                      st.setInt(1, codigo);
                      st.executeUpdate();
                      // Becomes 1 even when no row had this codigo.
                      RetornoBancoOpec0022 = 1;                                                                                     
                      st.close();
                      con.close();                                                   
                 }
                 
              catch (SQLException e7)
                 {
                     JOptionPane.showMessageDialog(null,"Opec0022 - Erro 7 ! \n"+ e7.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                      
                 }          
                 
              catch (Exception e8)
                 {
                     JOptionPane.showMessageDialog(null,"Opec0022 - Erro 8 ! \n"+ e8.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);  
                 }                       
           }          
              
        
  /**
   * Loads the first row in codigo order (classificacao 0) or genero order (1) and leaves it in the
   * fields; with codigos 3, 5 and 9 it loads 3.
   */
  public void InicioarquivoOpec0022(int classificacao)
        { 
        	 Connection  con  = Conexao.obterConexao(); 
           RetornoBancoOpec0022 = 0;    
          String q = "";  
          
        q = q + " Select  ";
        q = q + "genero," ; 
        q = q + "codigo," ;                          
        q = q + "usuario" ;                    
        q = q +  "   from  Opec0022  ";
        
     if (classificacao == 0)   // forma ascendente  por codigo          
        {	
          q = q + " order by codigo";                    
	}
     if (classificacao == 1)   // forma ascendente  por genero          
        {	
          q = q + " order by genero";                    
	}
                
        // limit 1 keeps the result to at most one row. Without an order by, which is the case for
        // any classificacao other than 0 or 1, that row is whichever one the database returns
        // first.
        q = q +  " offset 0 limit 1 ";	                                    
       try 
          {
                  // A scrollable result set is requested so rs.first() can be called; on an empty
                  // table first() returns false and the fields stay as they were.
                  Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                  ResultSet rs = st.executeQuery(q);    
                  if (rs.first()) 
                                  {
                                       genero = rs.getString(1);
                                       codigo = rs.getInt(2);
                                       usuario = rs.getString(3);
                                                      
                                       RetornoBancoOpec0022 = 1;                                                      
                                  }                       
                                   st.close();
                                   con.close();                                               
                                   rs.close();					
                                                                                                                                                                                                                            
          }
                 
         catch (SQLException e9)
               {
                    JOptionPane.showMessageDialog(null,"Opec0022 - Erro 9 ! \n"+ e9.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
               } 
                       
         catch (Exception e10)
               {
                   JOptionPane.showMessageDialog(null,"Opec0022 - Erro 10 ! \n"+ e10.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
              }                       
      }                       
            

        
  /**
   * Loads the last row by sorting descending and keeping one row, so with codigos 3, 5 and 9 the
   * query itself returns only 9.
   */
  public void FimarquivoOpec0022(int classificacao)
        { 
        	Connection  con  = Conexao.obterConexao(); 
        	RetornoBancoOpec0022 = 0;    
          String q = "";  
          
        q = q + " Select  ";
        q = q + "genero," ; 
        q = q + "codigo," ;                          
        q = q + "usuario" ;                    
        q = q +  "   from  Opec0022  ";
        
      if (classificacao == 0)   // forma descendente  por codigo          
        {	
          q = q + " order by codigo desc";                    
	}
      if (classificacao == 1)   // forma descendente  por genero          
        {	
          q = q + " order by genero desc";                    
	}                
	
        q = q +  " offset 0 limit 1 ";	                                    
         
        try 
            {
                 Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                 ResultSet rs = st.executeQuery(q);    
                 // The result has at most one row, so last() lands on the same row first() would.
                 if (rs.last()) 
                                {
                                       genero = rs.getString(1);
                                       codigo = rs.getInt(2);
  			                                   usuario = rs.getString(3);    
                                                 
                                       RetornoBancoOpec0022 = 1;                                                      
                                }                       
                                  st.close();
                                  con.close();                                               
                                  rs.close();					
                                                                                                                                                                                                                            
           }
                 
         catch (SQLException e11)
              {
                   JOptionPane.showMessageDialog(null,"Opec0022 - Erro 11 ! \n"+ e11.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
              } 
                       
         catch (Exception e12)
              {
                  JOptionPane.showMessageDialog(null,"Opec0022 - Erro 12 ! \n"+ e12.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
             }                       
       }            
    
   /**
    * Moves forward one row from the current position: for classificacao 0 it is the smallest
    * codigo above the stored one, so stored codigo 5 with rows 3, 5 and 9 loads 9.
    */
   public void BuscarMaiorOpec0022(int classificacao)
        { 
        	Connection  con  = Conexao.obterConexao(); 
        	RetornoBancoOpec0022 = 0;    
          String q = "";  
        
         
        q = q + " Select  ";
        q = q + "genero," ; 
        q = q + "codigo," ;                          
        q = q + "usuario" ;                    
        q = q +  "   from  Opec0022  ";
        
     if ( classificacao == 0)  /// forma ascendente por codigo                             
        {	
          // Strict greater-than, so the current row is excluded; when nothing is larger the fields
          // keep their values and RetornoBancoOpec0022 stays 0, which marks the end of the table.
          q = q +  "  where codigo>'" + codigo + "'" ;
          q = q +  " order by codigo asc ";							
        }    
   
     if ( classificacao == 1)  /// forma ascendente por genero                             
        {	
          // Because genero is compared strictly, rows that share the current genero are skipped:
          // with geneross A, A and B, moving forward from A goes straight to B.
          q = q +  "  where genero>?" ;
          q = q +  " order by genero asc";							
        }   
        
        q = q +  " offset 0 limit 1 ";	                                    
        
         	try 
                 {
                      PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                      if (classificacao == 1) st.setString(1, genero);
                      ResultSet rs = st.executeQuery();    
                      // At most one row can come back, so a single next() is enough.
                      if (rs.next()) 
                                    {
                                       genero = rs.getString(1);
                                       codigo = rs.getInt(2);
  		                    	                 usuario = rs.getString(3);
                                       RetornoBancoOpec0022 = 1;                                                      
                                    }                       
                                       st.close();
                                       con.close();                                               
                                       rs.close();					
                                                                                                                                                                                                       
                                 }
                 
              catch (SQLException e13)
                 {
                    JOptionPane.showMessageDialog(null,"Opec0022 - Erro 13 ! \n"+ e13.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                    } 
                       
             catch (Exception e14)
                {
                   JOptionPane.showMessageDialog(null,"Opec0022 - Erro 14 ! \n"+ e14.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                  }                       
            }                    
           
           
 /**
  * Moves back one row from the current position, the mirror of BuscarMaiorOpec0022.
  */
 public void BuscarMenorOpec0022(int classificacao)
        { 
                         	
          // With no current codigo, the method moves forward instead. From codigo 0,
          // BuscarMaiorOpec0022 loads the smallest codigo above 0, so with rows 3, 5 and 9 it
          // loads 3.
          if (codigo==0 && classificacao == 0)  
            {
             BuscarMaiorOpec0022(classificacao);
             return;                                           
           }
          
          // Uses equals, unlike the getters. An empty genero in genero order also moves forward,
          // to the smallest non-empty genero.
          if (genero.equals("") && classificacao == 1)  
            {
             BuscarMaiorOpec0022(classificacao);
             return;                                           
           }
		
        Connection  con  = Conexao.obterConexao(); 
        
        RetornoBancoOpec0022 = 0;    
        
        String q = "";  
            
        q = q + " Select  ";
        q = q + "genero," ; 
        q = q + "codigo," ;                          
        q = q + "usuario" ;                    
        q = q +  " from  Opec0022 " ;
        
     if (classificacao == 0)      // forma descendente por codigo                         
        	{	
       		 // Stored codigo 9 with rows 3, 5 and 9 matches 5 and 3; the descending order with
       		 // limit 1 keeps 5.
       		 q = q +  "  where codigo<'" + codigo + "'" ;
               q = q +  " order by codigo desc"; 							
          }   
          
      if (classificacao == 1)      // forma descendente por genero                         
        	{	
       		 // The same strict comparison as moving forward, so rows that share the current genero
       		 // are skipped when moving back as well.
       		 q = q +  "  where genero<?" ;
               q = q +  " order by genero desc"; 							
           }     
                    
          
          
          q = q +  " offset 0 limit 1 ";	                                    
         
        	try 
                 {
                      PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                      if (classificacao == 1) st.setString(1, genero);
                      ResultSet rs = st.executeQuery();    
                      // first() on the single row left by limit 1. When nothing is smaller the
                      // fields are kept and RetornoBancoOpec0022 stays 0, which marks the start of
                      // the table.
                      if (rs.first()) 
                                    {
                                      genero = rs.getString(1);
                                      codigo = rs.getInt(2);
					                            usuario = rs.getString(3);
                                      RetornoBancoOpec0022 = 1;                                                      
                                    }                       
                                       st.close();
                                       con.close();                                               
                                       rs.close();					
                                                                                                                                                                                                       
                                    }
                 
              catch (SQLException e15)
                 {
                    JOptionPane.showMessageDialog(null,"Opec0022 - Erro 15 ! \n"+ e15.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                    } 
                       
             catch (Exception e16)
                {
                   JOptionPane.showMessageDialog(null,"Opec0022 - Erro 16 ! \n"+ e16.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);                                                             
                  }                       
            }                    
           
  }   // fecha a classe
