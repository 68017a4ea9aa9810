/*
 * Holds one row of table opec0227 in its fields and moves it to and from a PostgreSQL database
 * through JDBC, using Swing dialogs for validation and error messages. Callers fill the fields
 * with the setters, check them with the verifica methods, then call the insert, update or delete
 * method. Each of those takes a connection from Conexao, builds its SQL from the current fields,
 * and closes the connection once the statement succeeds. The lookup and navigation methods (by
 * codigo, first, last, next, previous) overwrite the fields with the row they find. Every database
 * method first resets RetornoBancoopec0227 to 0 and leaves its outcome there, and exceptions
 * raised inside its try block are shown in a dialog instead of being thrown.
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

/**
 * One mutable instance carries one current row, and the navigation methods move that row forward
 * and back in codigo order.
 */
public class Opec0227
   {
     /**
      * Key used in the where clause of the update, lookup and delete methods, and the starting
      * point for next and previous navigation.
      */
     private int codigo=0;
     private int artista=0;
     /**
      * Stays null until set or loaded, and a null here is what fails verificadata_programa.
      */
     private Date data_programa=null;
     private int bloco=0;
     private int posicao=0;
     private int musica=0;
     /**
      * Upper-cased and trimmed when set through the setter; values loaded from the database are
      * stored exactly as returned.
      */
     private String sigla_programa="";
     private String conteudo="";
     private int emissora=0;
     /**
      * Text form of data_programa, written by setdata_programa in the pattern chosen by its
      * formato argument and reset to null by LimpaVariavelopec0227.
      */
     private String FormataData=null;
     /**
      * Outcome of the last database call: 0 on failure or when no row is found, 1 on success, or
      * the row count in VerificarExistePrograçãoDia.
      */
     private int RetornoBancoopec0227=0;


    /**
     * Returns every field to its initial value, including the status flag, so a record read
     * earlier cannot leak into the next insert or search.
     */
    public void LimpaVariavelopec0227()
       {
          this.codigo=0;
          this.artista=0;
          this.data_programa=null;
          this.bloco=0;
          this.posicao=0;
          this.musica=0;
          this.sigla_programa="";
          this.conteudo="";
          this.emissora=0;
          this.FormataData=null;
          this.RetornoBancoopec0227=0;
       }


   public int getcodigo()
      {
         return codigo;
      }

   public int getartista()
      {
         return artista;
      }

   public Date getdata_programa()
      {

         return data_programa;
      }

   public int getbloco()
      {
         return bloco;
      }

   public int getposicao()
      {
         return posicao;
      }

   public int getmusica()
      {
         return musica;
      }

   /**
    * The setter already trims, but values read by the search methods are stored untrimmed, so the
    * trim here covers those.
    */
   public String getsigla_programa()
      {
         if (sigla_programa == "")
            {
               return "";
            }

         return sigla_programa.trim();
      }

   public String getconteudo()
      {
         if (conteudo == "")
            {
               return "";
            }

         return conteudo.trim();
      }

   public int getemissora()
     {
         return emissora;
     }

   public int getRetornoBancoopec0227()
      {
         return RetornoBancoopec0227;
      }

   public void setcodigo(int codigo)
       {
         this.codigo=codigo;
       }

   public void setartista(int artista)
       {
         this.artista=artista;
       }

   /**
    * The date itself is stored unchanged; formato 1 formats FormataData with the user-facing
    * pattern from Validacao, and any other value, such as 2, uses the PostgreSQL pattern.
    */
   public void setdata_programa(Date data_programa,int formato)
      {

         this.data_programa=data_programa;
	 if (formato == 1)
	    {
	      FormataData =  Validacao.formato_usuario_data.format(this.data_programa);
	    }
	 else
	    {
	      FormataData =  Validacao.formato_postgres_data.format(this.data_programa);
	    }


      }
   public void setbloco(int bloco)
       {
         this.bloco=bloco;
       }

   public void setposicao(int posicao)
       {
         this.posicao=posicao;
       }

   public void setmusica(int musica)
       {
         this.musica=musica;
       }

   /**
    * Upper-cases and then trims, so " abc " becomes "ABC"; a null argument throws
    * NullPointerException from toUpperCase.
    */
   public void setsigla_programa(String sigla_programa)
       {
         this.sigla_programa=sigla_programa.toUpperCase().trim();
       }

   public void setconteudo(String conteudo)
       {
         this.conteudo=conteudo.toUpperCase().trim();
       }

   public void setemissora(int emissora)
       {
         this.emissora = emissora;
       }

   /**
    * Returns 1 and shows an error dialog when codigo is zero or negative, otherwise 0; the
    * argument is overwritten, so its value never affects the result.
    */
   public int verificacodigo(int codigo)
       {
         int valor=0;
	 valor=getcodigo();
	 if (valor > 0)
	     {
	       codigo = 0;
	     }
	 else
	     {
	     JOptionPane.showMessageDialog(null,"Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	     codigo = 1;
	     }
          return codigo;
       }

   /**
    * Same 0/1 contract as verificacodigo, applied to the artista field.
    */
   public int verificaartista(int artista)
       {
         int valor=0;
	 valor=getartista();
	 if (valor > 0)
	     {
	       artista = 0;
	     }
	 else
	     {
	     JOptionPane.showMessageDialog(null,"Campo artista irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	     artista = 1;
	     }
          return artista;
       }

   /**
    * Checks only that a date is present: null gives 1 with an error dialog, any date gives 0.
    */
   public int verificadata_programa(int data_programa)
       {
           Date data = getdata_programa();
	   if (data == null)
		   {
		   JOptionPane.showMessageDialog(null,"Campo data_programa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
                   data_programa = 1;
		   }
           else
		   {
		     data_programa = 0;
		   }
          return data_programa;
       }

       /**
        * Same 0/1 contract, applied to bloco; 0 or a negative block fails.
        */
       public int verificabloco(int bloco)
       {
         int valor=0;
	 valor=getbloco();
	 if (valor > 0)
	     {
	       bloco = 0;
	     }
	 else
	     {
	     JOptionPane.showMessageDialog(null,"Campo bloco irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	     bloco = 1;
	     }
          return bloco;
       }
   /**
    * Same 0/1 contract, applied to posicao.
    */
   public int verificaposicao(int posicao)
       {
         int valor=0;
	 valor=getposicao();
	 if (valor > 0)
	     {
	       posicao = 0;
	     }
	 else
	     {
	     JOptionPane.showMessageDialog(null,"Campo posicao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	     posicao = 1;
	     }
          return posicao;
       }
   /**
    * Same 0/1 contract, applied to musica.
    */
   public int verificamusica(int musica)
       {
         int valor=0;
	 valor=getmusica();
	 if (valor > 0)
	     {
	       musica = 0;
	     }
	 else
	     {
	     JOptionPane.showMessageDialog(null,"Campo musica irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	     musica = 1;
	     }
          return musica;
       }
   /**
    * Fails with 1 when the trimmed text is empty, so an acronym made only of spaces is rejected
    * because the setter trimmed it to "".
    */
   public int verificasigla_programa(int sigla_programa)
       {
           String texto = getsigla_programa();

           if (texto.equals(""))
             {
             JOptionPane.showMessageDialog(null,"Campo sigla_programa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
             sigla_programa = 1;
             }
         else
           {
           sigla_programa = 0;
           }
          return sigla_programa;
       }
   /**
    * Same empty-text rule as verificasigla_programa, applied to conteudo.
    */
   public int verificaconteudo(int conteudo)
       {
           String texto = getconteudo();

           if (texto.equals(""))
             {
             JOptionPane.showMessageDialog(null,"Campo conteudo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
             conteudo = 1;
             }
         else
           {
           conteudo = 0;
           }
          return conteudo;
       }
    /**
     * Same 0/1 contract, applied to emissora.
     */
    public int verificaemissora(int emissora)
       {
         int valor=0;
	 valor=getemissora();
	 if (valor > 0)
	     {
	       emissora = 0;
	     }
	 else
	     {
	     JOptionPane.showMessageDialog(null,"Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	     emissora = 1;
	     }
          return emissora;
       }


   public void setRetornoBancoopec0227(int RetornoBancoopec0227)
      {
         this.RetornoBancoopec0227 = RetornoBancoopec0227;
      }

   /**
    * Converts the date with Validacao's PostgreSQL pattern for embedding in SQL text; a null date
    * yields null instead of throwing.
    */
   private String dataPostgres(Date data)
      {
         return (data == null) ? null : Validacao.formato_postgres_data.format(data);
      }


   /**
    * Rewrites every column of the row whose codigo matches the current one, taking the values from
    * the fields.
    */
   public void Alteraropec0227()
      {
          Connection con = Conexao.obterConexao();

          RetornoBancoopec0227 = 0;
          String q="";
				q += " update  opec0227  ";
                                // codigo is written back with the value the where clause matches,
                                // so this method never changes a row's key.
                                q += " set  codigo = '"+this.codigo+"',";
                                q += " artista = '"+this.artista+"',";
                                // The date goes in as text in the PostgreSQL format, whatever its
                                // runtime class.
                                q += " data_programa = '"+dataPostgres(this.data_programa)+"',";
                                q += " bloco = '"+this.bloco+"',";
                                q += " posicao = '"+this.posicao+"',";
                                q += " musica = '"+this.musica+"',";
                                // The two text fields go through placeholders, bound as parameters
                                // 1 and 2 after prepareStatement, in this order.
                                q += " sigla_programa = ?,";
                                q += " conteudo = ?,";
                                q += " emissora = '"+this.emissora+"'";
				q += "  where codigo='"+this.codigo+"'";


        try {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.sigla_programa);
			st.setString(2, this.conteudo);
			st.executeUpdate();
			// Reached only when executeUpdate did not throw; it is also set when no row had this
			// codigo and nothing changed.
			RetornoBancoopec0227 = 1;
			st.close();
			con.close();
		}
		catch (SQLException s)
		{
			JOptionPane.showMessageDialog(null,"opec0227 - Erro 1 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(null,"opec0227 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

      }

   /**
    * Inserts a new row from the current fields; the caller supplies codigo, because the statement
    * sends it explicitly.
    */
   public void Incluiropec0227()
      {
          Connection con = Conexao.obterConexao();

          RetornoBancoopec0227 = 0;
          String q="";
				q += " insert into opec0227 (";
                                q += "codigo,";
                                q += "artista,";
                                q += "data_programa,";
                                q += "bloco,";
                                q += "posicao,";
                                q += "musica,";
                                q += "sigla_programa,";
                                q += "conteudo,";
                                q += "emissora";
				q += ")   values   (";
                                // Numeric fields are sent as quoted literals, which PostgreSQL
                                // converts to the column type.
                                q += "'"+this.codigo+"'"+",";
                                q += "'"+this.artista+"'"+",";
                                q += "'"+dataPostgres(this.data_programa)+"'"+",";
                                q += "'"+this.bloco+"'"+",";
                                q += "'"+this.posicao+"'"+",";
                                q += "'"+this.musica+"'"+",";
                                // Placeholders 1 and 2 take sigla_programa and conteudo, in the
                                // order bound below.
                                q += "?,";
                                q += "?,";
				q += "'"+this.emissora+"'";
				q += ")";


        try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.sigla_programa);
			st.setString(2, this.conteudo);
			st.executeUpdate();
			// Set only after executeUpdate succeeds, so a duplicate key or other SQL error leaves
			// the flag at 0 and shows Erro 3.
			RetornoBancoopec0227 = 1;
			st.close();
			con.close();
		}
		catch (SQLException s)
		{
			JOptionPane.showMessageDialog(null,"opec0227 - Erro 3 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(null,"opec0227 - Erro 4 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
     }


  /**
   * Counts the rows for a station, a program acronym and a day, and leaves the count in
   * RetornoBancoopec0227, so 0 means none were found or the query failed. The fields of this
   * object are not read or changed.
   */
  public void VerificarExistePrograçãoDia(int Emissoraveic,String Sigla_Programa,Date Data_Inicio)
    {
	Connection con = Conexao.obterConexao();

        RetornoBancoopec0227 = 0;
	String q="";
		q += "  Select  count(*)  ";
                q += "  from  opec0227  ";
                q += "  where emissora='"+Emissoraveic+"'";
                q += "  and sigla_programa=?";
                // The day is matched as PostgreSQL-formatted text, built the same way as in the
                // insert and update.
                q += "  and data_programa='"+dataPostgres(Data_Inicio)+"'";

	try {

		   PreparedStatement st = con.prepareStatement(q);
		   st.setString(1, Sigla_Programa);
		   ResultSet rs = st.executeQuery();

                   // count(*) returns exactly one row, so this loop runs once and stores the
                   // count.
                   while (rs.next())
                     {
                       RetornoBancoopec0227=rs.getInt(1);
                     }

                   st.close();
                   con.close();
                   rs.close();
                   rs = null;

             }
	catch (SQLException s)
	{
	  JOptionPane.showMessageDialog(null,"opec0027 - Erro 5 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
	catch (Exception e)
	{
	  JOptionPane.showMessageDialog(null,"opec0027 - Erro 6 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
    }

   /**
    * Loads the row whose codigo equals the current field into all fields, and sets the flag to 1
    * when a row is found.
    */
   public void Buscaropec0227()
      {
   	  Connection con = Conexao.obterConexao();

          RetornoBancoopec0227 = 0;
          String q="";
  	                q += " Select  ";
  	                q += "codigo,";
  	                q += "artista,";
                        q += "data_programa,";
  	                q += "bloco,";
  	                q += "posicao,";
  	                q += "musica,";
  	                q += "sigla_programa,";
  	                q += "conteudo,";
                        q += "emissora";
  	                q += "   from  opec0227  ";
				q += "  where codigo='"+this.codigo+"'";


	 try {

                        Statement st = con.createStatement();
                        ResultSet rs = st.executeQuery(q);

                        // If no row matches, the fields keep their previous values and the flag
                        // stays 0; if several rows matched, the last one read would win.
                        while (rs.next())
			   {

					codigo=rs.getInt(1);
					artista=rs.getInt(2);
					data_programa=rs.getDate(3);
					bloco=rs.getInt(4);
					posicao=rs.getInt(5);
					musica=rs.getInt(6);
					sigla_programa=rs.getString(7);
					conteudo=rs.getString(8);
                                        emissora=rs.getInt(9);
 				        RetornoBancoopec0227 = 1;


			   }

                        st.close();
                        con.close();
                        rs.close();
                        rs = null;

                  }
	  	 catch (SQLException s)
			{
			  JOptionPane.showMessageDialog(null,"opec0227 - Erro 5 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		 catch (Exception e)
			{
			   JOptionPane.showMessageDialog(null,"opec0227 - Erro 6 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
      }

   /**
    * Deletes the rows whose codigo equals the current field; the other fields are neither used nor
    * cleared.
    */
   public void deleteopec0227()
      {
           Connection con = Conexao.obterConexao();

           RetornoBancoopec0227 = 0;
           String q="";
  	                q += " delete  ";
  	                q += "   from  opec0227  ";
			q += "  where codigo='"+this.codigo+"'";



	 try {

                        Statement st = con.createStatement();
                        st.executeUpdate(q);
			// Set once executeUpdate returns, whether or not any row had that codigo.
			RetornoBancoopec0227 = 1;
                        st.close();
                        con.close();

                  }
	  catch (SQLException s)
			{
			  JOptionPane.showMessageDialog(null,"opec0227 - Erro 7 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
		 catch (Exception e)
			{
			  JOptionPane.showMessageDialog(null,"opec0227 - Erro 8 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
      }

     /**
      * Loads the row with the lowest codigo; on an empty table the flag stays 0 and the fields are
      * left as they were.
      */
     public void Inicioarquivoopec0227()
           {
  		  Connection con = Conexao.obterConexao();

                  RetornoBancoopec0227 = 0;
                  String q="";
                                   q += " Select  ";
                	           q += "codigo,";
  	                           q += "artista,";
                                   q += "data_programa,";
  	                           q += "bloco,";
  	                           q += "posicao,";
  	                           q += "musica,";
  	                           q += "sigla_programa,";
  	                           q += "conteudo,";
                                   q += "emissora";
  	                           q += "   from  opec0227  ";
	                           q += " order by codigo";
				   q += " offset 0 limit 1 ";


  	   try {

	              // A scrollable result set is needed because calling first() on a forward-only
	              // result set throws SQLException.
	              Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                      ResultSet rs = st.executeQuery(q);

                      if (rs.first()==true)
		         {
				codigo=rs.getInt(1);
                		artista=rs.getInt(2);
                		data_programa=rs.getDate(3);
                		bloco=rs.getInt(4);
                		posicao=rs.getInt(5);
                		musica=rs.getInt(6);
                		sigla_programa=rs.getString(7);
                		conteudo=rs.getString(8);
                                emissora=rs.getInt(9);
				RetornoBancoopec0227 = 1;
			}


                      st.close();
                      con.close();
                      rs.close();
                      rs = null;

                    }
  		 catch (SQLException s)
  			{
  			  JOptionPane.showMessageDialog(null,"opec0227 - Erro 9 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			}
  		 catch (Exception e)
  			{
  			   JOptionPane.showMessageDialog(null,"opec0227 - Erro 10 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			}
       }

     /**
      * Loads the row with the highest codigo; on an empty table the flag stays 0.
      */
     public void Fimarquivoopec0227()
           {
  		  Connection con = Conexao.obterConexao();

                  RetornoBancoopec0227 = 0;
                  String q="";
                                   q += " Select  ";
                	           q += "codigo,";
  	                           q += "artista,";
                                   q += "data_programa,";
  	                           q += "bloco,";
  	                           q += "posicao,";
  	                           q += "musica,";
  	                           q += "sigla_programa,";
  	                           q += "conteudo,";
                                   q += "emissora";
  	                           q += "   from  opec0227  ";
	                           // Descending order with limit 1 leaves a single row, so last()
	                           // below lands on the highest codigo.
	                           q += " order by codigo desc";
				   q += " offset 0 limit 1 ";


  	   try {

	              Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                      ResultSet rs = st.executeQuery(q);

                      if (rs.last()==true)
		         {
				codigo=rs.getInt(1);
                		artista=rs.getInt(2);
                		data_programa=rs.getDate(3);
                		bloco=rs.getInt(4);
                		posicao=rs.getInt(5);
                		musica=rs.getInt(6);
                		sigla_programa=rs.getString(7);
                		conteudo=rs.getString(8);
                                emissora=rs.getInt(9);
				RetornoBancoopec0227 = 1;
			}


                      st.close();
                      con.close();
                      rs.close();
                      rs = null;

                    }
  		 catch (SQLException s)
  			{
  			  JOptionPane.showMessageDialog(null,"opec0227 - Erro 11 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			}
  		 catch (Exception e)
  			{
  			   JOptionPane.showMessageDialog(null,"opec0227 - Erro 12 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			}
       }

    /**
     * Moves to the next row in codigo order: with codes 3, 7 and 9 and the current codigo 7, it
     * loads 9. From 9 no row is found, so the flag stays 0 and the fields keep 9's values.
     */
    public void BuscarMaioropec0227()
           {
  	     	  Connection con = Conexao.obterConexao();

                  RetornoBancoopec0227 = 0;
                  String q="";
                                   q += " Select  ";
                	           q += "codigo,";
  	                           q += "artista,";
                                   q += "data_programa,";
  	                           q += "bloco,";
  	                           q += "posicao,";
  	                           q += "musica,";
  	                           q += "sigla_programa,";
  	                           q += "conteudo,";
                                   q += "emissora";
  	                           q += "   from  opec0227  ";
                		   q += "  where codigo>'"+this.codigo+"'";
	                           q += " order by codigo";
				   q += " offset 0 limit 1 ";



  	                 try {

                  	        Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                          	ResultSet rs = st.executeQuery(q);

                          	// next() is enough here because the cursor starts before the single
                          	// returned row.
                          	if (rs.next()==true)
		                 	{
                			codigo=rs.getInt(1);
                			artista=rs.getInt(2);
                			data_programa=rs.getDate(3);
                			bloco=rs.getInt(4);
                			posicao=rs.getInt(5);
                			musica=rs.getInt(6);
                			sigla_programa=rs.getString(7);
                			conteudo=rs.getString(8);
                                        emissora=rs.getInt(9);
					RetornoBancoopec0227 = 1;
                		}

                         	st.close();
                          	con.close();
				rs.close();
				rs = null;
                         }
  	                 catch (SQLException s)
  			      {
  			         JOptionPane.showMessageDialog(null,"opec0227 - Erro 13 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			      }
  		         catch (Exception e)
  			      {
  			         JOptionPane.showMessageDialog(null,"opec0227 - Erro 14 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			      }
    	}

    /**
     * Moves to the previous row in codigo order: with codes 3, 7 and 9 and the current codigo 7,
     * it loads 3. From 3 no row is found, so the flag stays 0.
     */
    public void BuscarMenoropec0227()
           {


  	                // codigo 0 means no current row yet, so going back starts from the first
  	                // record instead of searching below 0.
  	                if (codigo == 0)
                          {
 			        Inicioarquivoopec0227();
                                return;
                           }

                        Connection con = Conexao.obterConexao();

                        RetornoBancoopec0227 = 0;
                        String q="";
                                         q += " Select  ";
                        	         q += "codigo,";
  	                                 q += "artista,";
                                         q += "data_programa,";
  	                                 q += "bloco,";
  	                                 q += "posicao,";
  	                                 q += "musica,";
  	                                 q += "sigla_programa,";
  	                                 q += "conteudo,";
                                         q += "emissora";
  	                                 q += "   from  opec0227 ";
                		         // Descending order with limit 1 picks the greatest codigo that is
                		         // still below the current one, which is the immediate
                		         // predecessor.
                		         q += "  where codigo<'"+this.codigo+"'";
	                                 q += " order by codigo desc";
				         q += " offset 0 limit 1 ";



  	                try {

                	        Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
                         	ResultSet rs = st.executeQuery(q);

                         	if (rs.first()==true)
		                {
                		  codigo=rs.getInt(1);
                		  artista=rs.getInt(2);
                		  data_programa=rs.getDate(3);
                		  bloco=rs.getInt(4);
                		  posicao=rs.getInt(5);
                		  musica=rs.getInt(6);
                		  sigla_programa=rs.getString(7);
                		  conteudo=rs.getString(8);
                                  emissora=rs.getInt(9);
				  RetornoBancoopec0227 = 1;
                		}

                         	st.close();
                          	con.close();
				rs.close();
				rs = null;
                        }
  	        catch (SQLException s)
  			{
  			     JOptionPane.showMessageDialog(null,"opec0227 - Erro 15 ! \n"+ s.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			}
  		catch (Exception e)
  			{
  			     JOptionPane.showMessageDialog(null,"opec0227 - Erro 16 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
  			}
    	}


    }
