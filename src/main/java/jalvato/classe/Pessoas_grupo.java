/*
 * Holds one row of the pessoas_grupo table in fields and moves it to and from the database, for a
 * Swing screen that steps through groups. getSelectBancoPessoas_grupo builds the shared 13-column
 * query. The lookup and navigation methods add a filter or an ordering, open a connection from
 * Conexao, and copy the fetched columns into the fields. Those fields then act as the cursor for
 * the next or previous step. The insert, update and delete methods write whatever the setters have
 * put into the fields. Every database method first clears RetornoBancoPessoas_grupo to 0 and
 * reports failures in a dialog instead of throwing, so callers check that flag after each call.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

import geral.classe.Validacao;

public class Pessoas_grupo{
 
  /**
   * Key of the current record; the single lookup, key-ordered navigation, delete and update all
   * start from this value.
   */
  private int seq_pessoas_grupo=0;
  private String ds_grupo=  "";
  private String fg_ativo=  "";
  private String id_programa=  "";
  private Date dt_atualizacao=  null;
  private int id_empresa=0;
  /**
   * Outcome flag of the last database call: 1 once a row was loaded or a write ran, otherwise left
   * at 0 by an empty lookup or a caught error.
   */
  private int RetornoBancoPessoas_grupo=0;
  /**
   * Text form of the last date passed to either date setter, in the user or database pattern
   * chosen by that setter's formato argument.
   */
  private String FormataData="";
  private String indicador_cliente="";
  private String indicador_fornecedor="";
  private String indicador_colaborador="";
  private int operador_alteracao=0;
  /**
   * Filled from column 13, the name of the operator stored in operador_alteracao, and returned by
   * getExt_operadoralteracao.
   */
  private String ext_descricao_programa="";
  /**
   * Filled from column 7, the operator name from the plain operador join.
   */
  private String operadorSistema_ext="";
  private String ext_razaosocial="";
  /**
   * Written to the table by AlterarPessoas_grupo, while dt_atualizacao is written by
   * incluirPessoas_grupo; every lookup reads both back.
   */
  private Date data_atualizacao=  null;
  	/**
  	 * Resets every field to its empty value, including the result flag, so a new record can be
  	 * typed without leftovers from the one last loaded.
  	 */
  	public void limpa_variavelPessoas_grupo(){
				seq_pessoas_grupo=0;
				ds_grupo="";
				fg_ativo="";
				id_programa="";
				dt_atualizacao=null;
				id_empresa=0;
				RetornoBancoPessoas_grupo=0;
				FormataData="";
				operadorSistema_ext="";
				 ext_razaosocial="";
				 indicador_cliente="";
				 indicador_fornecedor="";
				 indicador_colaborador="";
				 operador_alteracao=0;
				 data_atualizacao=null;
				 ext_descricao_programa="";
				}
  	public java.util.Date getdata_atualizacao(){
				return data_atualizacao;
		}

		public void setdata_atualizacao(Date data_atualizacao,int formato){
				this.data_atualizacao = data_atualizacao;
				// formato 1 selects the user-facing pattern; any other value, such as 0 or 2,
				// selects the PostgreSQL pattern.
				if (formato==1){
					FormataData = Validacao.formato_usuario_data.format( this.data_atualizacao );
					}else{
					FormataData = Validacao.formato_postgres_data.format( this.data_atualizacao );
						}
				}
		  	public int getoperador_alteracao(){
				return operador_alteracao;
		}
		public void setoperador_alteracao(int operador_alteracao){
				this.operador_alteracao=operador_alteracao;
		}
		public void setindicador_cliente( String indicador_cliente){
				// Stored upper-cased and trimmed, so " abc " becomes "ABC"; a null argument throws
				// NullPointerException, as in the other String setters.
				this.indicador_cliente =indicador_cliente.toUpperCase().trim();
		}
		public void setindicador_fornecedor( String indicador_fornecedor){
				this.indicador_fornecedor =indicador_fornecedor.toUpperCase().trim();
		}
		public void setindicador_colaborador( String indicador_colaborador){
				this.indicador_colaborador =indicador_colaborador.toUpperCase().trim();
		}
		public String getindicador_colaborador(){
			 // Null comes back as an empty string and any other value comes back trimmed, so an
			 // empty or blank value also gives an empty string; the other String getters follow
			 // the same pattern.
			 if ( indicador_colaborador==null){
						return "";
					}
					if ( indicador_colaborador==""){
						return "";
					}
					else{
				return indicador_colaborador.trim();
					}
			}
		
		public String getindicador_fornecedor(){
			 if ( indicador_fornecedor==null){
						return "";
					}
					if ( indicador_fornecedor==""){
						return "";
					}
					else{
				return indicador_fornecedor.trim();
					}
			}
		
		public String getindicador_cliente(){
			 if ( indicador_cliente==null){
						return "";
					}
					if ( indicador_cliente==""){
						return "";
					}
					else{
				return indicador_cliente.trim();
					}
			}
			/**
			 * Returns ext_descricao_programa, which holds the alteration operator's name from
			 * column 13 of the select.
			 */
			public String getExt_operadoralteracao(){
				if ( ext_descricao_programa==null){
							return "";
							}
						if ( ext_descricao_programa==""){
							return "";
							}
						else{
					return ext_descricao_programa.trim();
							}
				}
			public String getext_razaosocial(){
				if ( ext_razaosocial==null){
							return "";
							}
						if ( ext_razaosocial==""){
							return "";
							}
						else{
					return ext_razaosocial.trim();
							}
				}
		
		public String getoperadorSistema_ext(){
		   if ( operadorSistema_ext==null){
					   return "";
							}
				   if ( operadorSistema_ext==""){
					   return "";
							}
				   else{
			  return operadorSistema_ext.trim();
					 }
			 }
		public int getseq_pessoas_grupo(){
				return seq_pessoas_grupo;
		}
		public String getds_grupo(){
		    if ( ds_grupo==null){
						return "";
					}
					if ( ds_grupo==""){
						return "";
					}
					else{
				return ds_grupo.trim();
					 }
			}
		public String getfg_ativo(){
		    if ( fg_ativo==null){
						return "";
					}
					if ( fg_ativo==""){
						return "";
					}
					else{
				return fg_ativo.trim();
					 }
			}
		public String getid_programa(){
		    if ( id_programa==null){
						return "";
					}
					if ( id_programa==""){
						return "";
					}
					else{
				return id_programa.trim();
					 }
			}
		public java.util.Date getdt_atualizacao(){
				return dt_atualizacao;
		}
		public int getid_empresa(){
				return id_empresa;
		}
		public int getRetornoBancoPessoas_grupo(){
				return RetornoBancoPessoas_grupo;
		}
		public void setseq_pessoas_grupo(int seq_pessoas_grupo){
				this.seq_pessoas_grupo=seq_pessoas_grupo;
		}
		public void setds_grupo( String ds_grupo){
				// Names are kept upper-cased, and this stored form is the boundary that
				// name-ordered navigation binds.
				this.ds_grupo =ds_grupo.toUpperCase().trim();
		}
		public void setfg_ativo( String fg_ativo){
				this.fg_ativo =fg_ativo.toUpperCase().trim();
		}
		public void setid_programa( String id_programa){
				this.id_programa =id_programa.toUpperCase().trim();
		}
		/**
		 * Works like setdata_atualizacao but for dt_atualizacao; both write the same FormataData,
		 * so it reflects whichever setter ran last.
		 */
		public void setdt_atualizacao(Date dt_atualizacao,int formato){
				this.dt_atualizacao = dt_atualizacao;
				if (formato==1){
					FormataData = Validacao.formato_usuario_data.format( this.dt_atualizacao );
					}else{
					FormataData = Validacao.formato_postgres_data.format( this.dt_atualizacao );
						}
				}
		public void setid_empresa(int id_empresa){
				this.id_empresa=id_empresa;
		}
		public void setRetornoBancoPessoas_grupo(int RetornoBancoPessoas_grupo){
				this.RetornoBancoPessoas_grupo=RetornoBancoPessoas_grupo;
		}							
		// inicio da rotina de montagem do select 
		public  String getSelectBancoPessoas_grupo(){
				// Column order here fixes the index used by all five fetch blocks: 1 key, 2
				// ds_grupo, 3 fg_ativo, 4 id_programa, 5 dt_atualizacao, 6 id_empresa, 7
				// operador.oper_nome, 8 to 10 the three indicators, 11 operador_alteracao, 12
				// data_atualizacao, 13 operador_alteracao.oper_nome. Moving a column means
				// updating every reader. No where or order by is added, so callers append their
				// own.
				String q="";
				q=q+"select ";
				q=q+"pessoas_grupo.seq_pessoas_grupo,";
				q=q+"pessoas_grupo.ds_grupo,";
				q=q+"pessoas_grupo.fg_ativo,";
				q=q+"pessoas_grupo.id_programa,";
				q=q+"pessoas_grupo.dt_atualizacao,";
				q=q+"pessoas_grupo.id_empresa";
				q=q+" , operador.oper_nome";
				q=q+" , pessoas_grupo.indicador_cliente   ";
				q=q+" , pessoas_grupo.indicador_fornecedor   ";
				q=q+" , pessoas_grupo.indicador_colaborador ";
				q=q+" , pessoas_grupo.operador_alteracao  ";
				q=q+" , pessoas_grupo.data_atualizacao  ";
				q=q+" , operador_alteracao.oper_nome ";										
				q=q+" from pessoas_grupo";
				// The inner join drops any group whose id_programa has no matching opec0070.sigla,
				// so no lookup here can find or reach such a group.
				q=q+"  inner  join opec0070 on pessoas_grupo.id_programa = opec0070.sigla";
				// operador_alteracao is the only operator code the table holds, so both names
				// come from it; left joins keep groups that have no operator yet.
				q=q+"  left join operador on operador.oper_codigo = pessoas_grupo.operador_alteracao";
				q=q+"  left join operador operador_alteracao on operador_alteracao.oper_codigo = pessoas_grupo.operador_alteracao";
				return q;
				}
				
	// Rotina que realiza a busca de informacoes no banco de dados
		public void BuscarPessoas_grupo(int quemchama){
				// Looks up the record whose key is already in seq_pessoas_grupo, so
				// setseq_pessoas_grupo must be called first.
				Connection con = geral.classe.Conexao.obterConexao();
				RetornoBancoPessoas_grupo=0;
				String q="";
				q= getSelectBancoPessoas_grupo();
				q = q+ "   where pessoas_grupo.seq_pessoas_grupo='"+seq_pessoas_grupo+"'";
				try
					{
					Statement st = con.createStatement();
					ResultSet rs = st.executeQuery(q);
					// Each matching row overwrites the fields, so with several matches the last
					// one wins; with none, the fields keep their previous values and the flag
					// stays 0.
					while(rs.next())
						{
						seq_pessoas_grupo=rs.getInt(1);
						ds_grupo=rs.getString(2);
						fg_ativo=rs.getString(3);
						id_programa=rs.getString(4);
						// getDate returns a java.sql.Date, a subclass of java.util.Date, so it
						// fits the field directly.
						dt_atualizacao=rs.getDate(5);
						id_empresa=rs.getInt(6);
						operadorSistema_ext=rs.getString(7);
						indicador_cliente=rs.getString(8);
						indicador_fornecedor=rs.getString(9);
						indicador_colaborador=rs.getString(10);
						// getInt gives 0 when operador_alteracao is NULL in the table.
						operador_alteracao=rs.getInt(11);
						data_atualizacao=rs.getDate(12);
						ext_descricao_programa=rs.getString(13);					
						RetornoBancoPessoas_grupo=1;
						}
					st.close();
					con.close();
					rs.close();
				}
				catch(SQLException e5)
					{
						// The error is shown in a dialog and not rethrown, so the caller only sees
						// the flag left at 0.
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 5 "+e5.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
					}
				catch(Exception e6)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 6 "+e6.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);
					}
				return;
				}
	// Rotina que inicia tela na primeira informacao tabela.
	//  + classificacao: indica a ordem de pesquisa
		public void InicioArquivoPessoas_grupo(int quemchama,int classificacao){
				Connection con = geral.classe.Conexao.obterConexao();
				RetornoBancoPessoas_grupo=0;
				String q="";
				q = getSelectBancoPessoas_grupo();
				// classificacao 0 orders by key; any other value orders by ds_grupo.
				if (classificacao==0){
				q=q+"   order by pessoas_grupo.seq_pessoas_grupo";
				}else{
				q=q+"   order by pessoas_grupo.ds_grupo";
				}
				// offset 0 limit 1 keeps only the first row of the ordering, so keys 3, 7 and 9
				// give 3.
				q=q+"  offset 0 limit 1 ";
				try
					{
					Statement st =null;
					// A scrollable result set is requested because first() is used below; a
					// forward-only set may reject that call.
					st= con.createStatement( java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY );
					ResultSet rs = st.executeQuery(q);
					// With an empty table first() returns false, leaving the fields untouched and
					// the flag at 0.
					if(rs.first())
						{
						seq_pessoas_grupo=rs.getInt(1);
						ds_grupo=rs.getString(2);
						fg_ativo=rs.getString(3);
						id_programa=rs.getString(4);
						dt_atualizacao=rs.getDate(5);
						id_empresa=rs.getInt(6);
						operadorSistema_ext=rs.getString(7);
						indicador_cliente=rs.getString(8);
						indicador_fornecedor=rs.getString(9);
						indicador_colaborador=rs.getString(10);
						operador_alteracao=rs.getInt(11);
						data_atualizacao=rs.getDate(12);
						ext_descricao_programa=rs.getString(13);					
																
						RetornoBancoPessoas_grupo=1;
						}
					st.close();
					con.close();
					rs.close();
				}
				catch(SQLException e7)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 7 "+e7.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				catch(Exception e8)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 8 "+e8.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}

				}
	// Rotina que finaliza tela na ultima informacao tabela.
	//  + classificacao: indica a ordem de pesquisa
		public void FimArquivoPessoas_grupo(int quemchama,int classificacao){
				Connection con = geral.classe.Conexao.obterConexao();
				RetornoBancoPessoas_grupo=0;
				String q="";
				q = getSelectBancoPessoas_grupo();
				if (classificacao==0){
				// Sorting in descending order and taking one row yields the last record; with keys
				// 3, 7 and 9 the result holds only 9, so last() below lands on it.
				q=q+"   order by pessoas_grupo.seq_pessoas_grupo desc";
				}else{
				q=q+"   order by pessoas_grupo.ds_grupo desc";
				}
				q=q+"  offset 0 limit 1 ";
				try
					{
					Statement st =null;
					st= con.createStatement( java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY );   
					ResultSet rs = st.executeQuery(q);
					if(rs.last())
						{
						seq_pessoas_grupo=rs.getInt(1);
						ds_grupo=rs.getString(2);
						fg_ativo=rs.getString(3);
						id_programa=rs.getString(4);
						dt_atualizacao=rs.getDate(5);
						id_empresa=rs.getInt(6);
						operadorSistema_ext=rs.getString(7);
						indicador_cliente=rs.getString(8);
						indicador_fornecedor=rs.getString(9);
						indicador_colaborador=rs.getString(10);
						operador_alteracao=rs.getInt(11);
						data_atualizacao=rs.getDate(12);
						ext_descricao_programa=rs.getString(13);					
																
						RetornoBancoPessoas_grupo=1;
						}
					st.close();
					con.close();
					rs.close();
				}
				catch(SQLException e11)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 11 "+e11.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				catch(Exception e12)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 12 "+e12.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}

				}
	// Rotina que busca a informacao seguinte tabela.
	//  + classificacao: indica a ordem de pesquisa
		public void BuscarMaiorArquivoPessoas_grupo(int quemchama,int classificacao){
				Connection con = geral.classe.Conexao.obterConexao();
				RetornoBancoPessoas_grupo=0;
				String q="";
				q = getSelectBancoPessoas_grupo();
				if (classificacao==0){
				// Next record by key: with current key 7 among keys 3, 7 and 9, the greater-than
				// filter and ascending order give 9.
				q=q+"   where pessoas_grupo.seq_pessoas_grupo >'"+seq_pessoas_grupo+"'";
				q=q+"   order by pessoas_grupo.seq_pessoas_grupo";
				}else{
				// By name, the boundary is bound as a parameter from the current ds_grupo; the
				// strict comparison also passes over any other group with the same name.
				q=q+"   where pessoas_grupo.ds_grupo>?";
				q=q+"   order by pessoas_grupo.ds_grupo";
				}
				q=q+"  offset 0 limit 1 ";
				try
					{
					PreparedStatement st =null;
					st= con.prepareStatement( q, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY );      
					// Only the name branch has a ? marker, so no binding is done when ordering by
					// key.
					if (classificacao!=0){
					st.setString(1, ds_grupo);
					}
					ResultSet rs = st.executeQuery();
					// When the current record is already the last, nothing is found, so the fields
					// stay on the current record and the flag stays 0.
					if(rs.next())
						{
						seq_pessoas_grupo=rs.getInt(1);
						ds_grupo=rs.getString(2);
						fg_ativo=rs.getString(3);
						id_programa=rs.getString(4);
						dt_atualizacao=rs.getDate(5);
						id_empresa=rs.getInt(6);
						operadorSistema_ext=rs.getString(7);
						indicador_cliente=rs.getString(8);
						indicador_fornecedor=rs.getString(9);
						indicador_colaborador=rs.getString(10);
						operador_alteracao=rs.getInt(11);
						data_atualizacao=rs.getDate(12);
						ext_descricao_programa=rs.getString(13);					
																
						RetornoBancoPessoas_grupo=1;
						}
					st.close();
					con.close();
					rs.close();
				}
				catch(SQLException e13)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 13 "+e13.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				catch(Exception e14)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 14 "+e14.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}

				}

	// Rotina que busca a informacao anterior tabela.
	//  + classificacao: indica a ordem de pesquisa
		public void BuscarMenorArquivoPessoas_grupo(int quemchama,int classificacao){
				Connection con = geral.classe.Conexao.obterConexao();
				RetornoBancoPessoas_grupo=0;
				String q="";
				q = getSelectBancoPessoas_grupo();
				if (classificacao==0){
				// Previous record by key: the less-than filter with descending order picks the
				// nearest smaller key, so 3 when at 7 among 3, 7 and 9.
				q=q+"   where pessoas_grupo.seq_pessoas_grupo<'"+seq_pessoas_grupo+"'";
				q=q+"   order by pessoas_grupo.seq_pessoas_grupo desc";
				}else{
				q=q+"   where pessoas_grupo.ds_grupo<?";
				q=q+"   order by pessoas_grupo.ds_grupo desc";
				}
				q=q+"  offset 0 limit 1 ";
				try
					{
					PreparedStatement st =null;
					st= con.prepareStatement( q, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_READ_ONLY );    
					if (classificacao!=0){
					st.setString(1, ds_grupo);
					}
					ResultSet rs = st.executeQuery();
					// At the first record nothing is found, so first() returns false and the
					// fields keep the current values.
					if(rs.first())
						{
						seq_pessoas_grupo=rs.getInt(1);
						ds_grupo=rs.getString(2);
						fg_ativo=rs.getString(3);
						id_programa=rs.getString(4);
						dt_atualizacao=rs.getDate(5);
						id_empresa=rs.getInt(6);
						operadorSistema_ext=rs.getString(7);
						indicador_cliente=rs.getString(8);
						indicador_fornecedor=rs.getString(9);
						indicador_colaborador=rs.getString(10);
						operador_alteracao=rs.getInt(11);
						data_atualizacao=rs.getDate(12);
						ext_descricao_programa=rs.getString(13);					
																
						RetornoBancoPessoas_grupo=1;
						}
					st.close();
					con.close();
					rs.close();
				}
				catch(SQLException e15)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 15 "+e15.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				catch(Exception e16)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 16 "+e16.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}

				}


	// Rotina que exclui informacao do  banco  do registro
		public void  deletePessoas_grupo(){
				Connection con = geral.classe.Conexao.obterConexao();
				RetornoBancoPessoas_grupo=0;
				String q="";
				// Deletes by the key in seq_pessoas_grupo, which a prior lookup or setter must
				// have filled.
				q="    delete from pessoas_grupo";
				q=q+"   where pessoas_grupo.seq_pessoas_grupo='"+seq_pessoas_grupo+"'";
				try
					{
					Statement st =con.createStatement();
					st.executeUpdate(q);
					// The flag turns 1 once the statement runs, whatever number of rows it
					// removed, so a key with no row still reports 1.
					RetornoBancoPessoas_grupo=1;
					st.close();
					con.close();
				}
				catch(SQLException e7)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 7 "+e7.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				catch(Exception e8)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 8 "+e8.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}

				}

	// Rotina que inclui informacao no banco do registro
		public void incluirPessoas_grupo(int quemchama){
				Connection con = geral.classe.Conexao.obterConexao();
				RetornoBancoPessoas_grupo=0;
				String q="";
				// seq_pessoas_grupo is not in the column list, so the table supplies it; the three
				// indicators, operador_alteracao and data_atualizacao are not written either and
				// take their column defaults.
				q = q+"  Insert into Pessoas_grupo (";
				q=q+"ds_grupo,";
				q=q+"fg_ativo,";
				q=q+"id_programa,";
				q=q+"dt_atualizacao,";
				q=q+"id_empresa ";
				q=q+") values (";
				q=q+"?"+",";
				q=q+"?"+",";
				q=q+"?"+",";
				// id_empresa is written into the SQL text, so only the four ? markers are
				// parameters, numbered 1 to 4.
				q=q+"?"+",";
				q=q+"'"+id_empresa+"')";
				try
					{
					PreparedStatement st =con.prepareStatement(q);
					st.setString(1, ds_grupo);
					st.setString(2, fg_ativo);
					st.setString(3, id_programa);
					// A null date is passed as null instead of calling getTime, which would throw;
					// otherwise the milliseconds are wrapped in a java.sql.Date.
					st.setDate(4, dt_atualizacao==null ? null : new java.sql.Date(dt_atualizacao.getTime()));
					st.executeUpdate();
					RetornoBancoPessoas_grupo=1;
					st.close();
					con.close();
				}
				catch(SQLException e3)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 3 "+e3.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				catch(Exception e4)
					{
						javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 4 "+e4.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}

				}
		// Rotina que altera informacao no banco do registro
			public void AlterarPessoas_grupo(int quemchama){
					Connection con = geral.classe.Conexao.obterConexao();
					RetornoBancoPessoas_grupo=0;
					String q="";
					// Updates the row named by seq_pessoas_grupo; id_programa and dt_atualizacao
					// are left unchanged.
					q=q+"   update Pessoas_grupo";
					q=q+"   set ";
					q=q+" ds_grupo  =    ?,";
					q=q+" fg_ativo  =    ?,";
					// operador_alteracao, data_atualizacao and id_empresa go into the SQL text, so
					// the ? markers in order are ds_grupo as 1, fg_ativo as 2, and the cliente,
					// fornecedor and colaborador indicators as 3 to 5.
					q=q+" operador_alteracao  =    '"+operador_alteracao+"',";
					q=q+" data_atualizacao  =    '"+data_atualizacao+"',";
					q=q+" indicador_cliente  =    ?,";
					q=q+" indicador_fornecedor  =    ?,";
					q=q+" indicador_colaborador  =    ?,";
					q=q+" id_empresa  =    '"+id_empresa+"'";
					q=q+"   where pessoas_grupo.seq_pessoas_grupo='"+seq_pessoas_grupo+"'";
					try
					{
					PreparedStatement st =con.prepareStatement(q);
					st.setString(1, ds_grupo);
					st.setString(2, fg_ativo);
					st.setString(3, indicador_cliente);
					st.setString(4, indicador_fornecedor);
					st.setString(5, indicador_colaborador);
					st.executeUpdate();
					// As with delete, the flag turns 1 even when no row has the given key.
					RetornoBancoPessoas_grupo=1;
					st.close();
					con.close();
				}
				catch(SQLException e1)
					{
				    	javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 1 "+e1.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				catch(Exception e2)
					{
				    	javax.swing.JOptionPane.showMessageDialog(null,"Pessoas_grupo - Erro 2 "+e2.getMessage(),"Operador",javax.swing.JOptionPane.ERROR_MESSAGE);	
					}
				}
	}
