/*
 * Holds one opec0021 record in instance fields and moves it between a Swing form and the database.
 * The setters store most text upper-cased and trimmed, and the verifica methods check single
 * fields, showing an error dialog and returning 1 when a field fails. The write methods (update,
 * insert, delete) build SQL text from the current fields, and the read methods fill those fields
 * back in from a query that joins opec0022, opec0024 and opec0029 for description text. When
 * quemchama is 1, writes first pull four combo values from JOpec0021, and successful reads push
 * them back. The read methods use the current codigo or musica as a cursor to find the first,
 * last, next or previous record.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * An instance is both the form's buffer and the navigation cursor: each database method reads its
 * key from the same fields it then overwrites with the row it finds.
 */
public class Opec0021 {

	// Declaracao de variaveis

	private int codigo = 0;
	/**
	 * Numeric key matched against opec0029.codigo in every read query; the inner join needs a
	 * matching row there for the record to be found at all.
	 */
	private int interpetre = 0;
	/**
	 * Second search and ordering key when classificacao is 1. Because the setter upper-cases it,
	 * searches compare against upper-case text.
	 */
	private String musica = "";
	private String classe =  "";
	/**
	 * Key matched against opec0024.codigo in reads; the joined opec0024.classificacao text lands
	 * in descricaoperiodicidade.
	 */
	private int periodicidade = 0;
	/**
	 * Key matched against opec0022.codigo in reads; the joined opec0022.genero text lands in
	 * descricaogenero.
	 */
	private int genero = 0;
	private String ativa = "";
	/**
	 * Either set through a setter that also formats it into FormataData, or loaded from a result
	 * set with getDate. It is written into SQL through its string form.
	 */
	private java.util.Date primeira_exib = null;
	private java.util.Date proxima_exib = null;
	private java.util.Date ultima_exib = null;
	private String tema = "";
	private String tipo = "";
	private String caract = "";
	private String exec_diurna = "";
	private String exec_noturna = "";
	/**
	 * Duration text kept without colons: both settempo and gettempo strip them, so "03:45" is
	 * stored as "0345".
	 */
	private String tempo = "";
	/**
	 * Integer duration kept apart from tempo; nothing in this class derives one from the other.
	 */
	private int tempo_seg = 0;
	private String local_musica = "";
	private String numero = "";
	private int posicao = 0;
	private String participacao = "";
	private String compositor = "";
	private String top = "";
	private int top_com = 0;
	private java.util.Date ultima_top = null;
	private int  chave_ultima = 0;
	private String chamada = "";
	private String usuario = "";
	/**
	 * Text of the most recent date passed to any of the four date setters, in user or Postgres
	 * style; each such call replaces it.
	 */
	private String FormataData = null;
	/**
	 * Outcome flag of the last database method. Each method resets it to 0 first and sets it to 1
	 * only after its statement runs, or a row is read, without an exception.
	 */
	private int RetornoBancoopec0021 = 0;

	/**
	 * The three descricao fields come only from joined columns 29 to 31 of a read; no write method
	 * sends them back to the database.
	 */
	private String descricaogenero =  "";
	private String descricaoperiodicidade =  "";
	private String descricaointerpetre =  "";
	
	 /**
	  * Seven storage labels in a fixed order. The order differs from the two-digit codes in
	  * TabelaDisplay (index 5 here is Outros, while code 06 there is HD), so an index here can't
	  * be turned into a code by adding one.
	  */
	 public static String[] tipo_guarda = { "CD", "Mini-Disc", "Date", "Spot", "Vinil", "Outros", "HD" };

	 /**
	  * Converts between a two-digit storage code and its label, for table "tipo_guarda" only. With
	  * qual 1, oba is a code and the label comes back; with any other qual, oba is a label and the
	  * code comes back. For example, ("05", "tipo_guarda", 1) gives "Vinil" and ("Vinil",
	  * "tipo_guarda", 2) gives "05".
	  */
	 public static String TabelaDisplay(String oba, String tabela, int qual) {
		    // Stays null for any other table name, an unknown code or an unmatched label.
		    String retornoDisplay = null;

		    if ((tabela.equals("tipo_guarda")))
		    {
		     
		      // The map is rebuilt on every call; codes are zero-padded strings, so "5" finds
		      // nothing where "05" finds Vinil.
		      HashMap mapa = new HashMap();
		      mapa.put("01", "CD");
		      mapa.put("02", "Mini-Disc");
		      mapa.put("03", "Date");
		      mapa.put("04", "Spot");
		      mapa.put("05", "Vinil");
		      mapa.put("06", "HD");
		      mapa.put("07", "Outros");

		      // Forward direction: a direct lookup by code.
		      if (qual == 1) {
		        retornoDisplay = (String)mapa.get(oba);
		      } else {
		        Iterator iterator;
		        // Reverse direction scans every entry without stopping; labels are distinct, so at
		        // most one key can match.
		        for (iterator = mapa.entrySet().iterator(); iterator.hasNext(); ) {
		          Map.Entry entrada = (Map.Entry)iterator.next();
		          // The comparison is exact and case-sensitive, so "vinil" or "VINIL" returns
		          // null.
		          if (oba.equals(entrada.getValue())) {
		            retornoDisplay = (String)entrada.getKey();
		          }
		        }

		      }

		    }

		    return retornoDisplay;
	 }	

	// Duplica as aspas simples para o valor entrar com seguranca num literal SQL
	private static String aspas(String valor)
	{
		// A null value passes through unchanged rather than being escaped.
		if (valor == null)
		{
			return null;
		}
		// Example: O'NEIL becomes O''NEIL, which the query then wraps as 'O''NEIL'.
		return valor.replace("'", "''");
	}
	
	// Limpa todos os campos da Classe + Memoria
	public void LimpaVariavelopec0021()
	{
		// Resets every instance field, including the description fields and the return flag, to
		// its starting value. Calling this before entering a new record keeps values from an
		// earlier read out of the next insert or search.
		this.codigo = 0;
		this.interpetre = 0;
		this.musica = "";
		this.classe =  "";
		this.periodicidade = 0;
		this.genero = 0;
		this.ativa = "";
		this.primeira_exib = null;
		this.proxima_exib = null;
		this.ultima_exib = null;
		this.tema = "";
		this.tipo = "";
		this.caract = "";
		this.exec_diurna = "";
		this.exec_noturna = "";
		this.tempo = "";
		this.tempo_seg = 0;
		this.local_musica = "";
		this.numero = "";
		this.posicao = 0;
		this.participacao = "";
		this.compositor = "";
		this.top = "";
		this.top_com = 0;
		this.ultima_top = null;
		this.chave_ultima = 0;
		this.chamada = "";
		this.usuario = "";
		this.FormataData = null;
		
		this.descricaogenero =  "";
		this.descricaoperiodicidade =  "";
		this.descricaointerpetre =  "";
		this.RetornoBancoopec0021 = 0;
	}

	// Retornar string
	public String getdescricaointerpetre()
	{
	   // Text getters return the stored value trimmed, so any padding kept from a database read is
	   // removed before display or validation.
	   if (this.descricaointerpetre == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.descricaointerpetre.trim();
	}

	public String getdescricaogenero()
	{
	   if (this.descricaogenero == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.descricaogenero.trim();
	}

	public String getdescricaoperiodicidade()
	{
	   if (this.descricaoperiodicidade == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.descricaoperiodicidade.trim();
	}
	
		// Retornar inteiro
	public int getcodigo()
	{
		return this.codigo;
	}

		// Retornar inteiro
	public int getinterpetre()
	{
		// Raw code; the matching display text is only in descricaointerpetre, and only after a
		// read.
		return this.interpetre;
	}

		// Retornar string
	public String getmusica()
	{
	   if (this.musica == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.musica.trim();
	}

		// Retornar string
	public String getclasse()
	{
	   if (this.classe == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.classe.trim();
	}

		// Retornar inteiro
	public int getperiodicidade()
	{
		return this.periodicidade;
	}

		// Retornar inteiro
	public int getgenero()
	{
		return this.genero;
	}

		// Retornar string
	public String getativa()
	{
	   // Validation expects this to be exactly "S" or "N" once trimmed.
	   if (this.ativa == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.ativa.trim();
	}

		// Retornar java.util.Date
	public java.util.Date getprimeira_exib()
	{
		return this.primeira_exib;
	}

		// Retornar java.util.Date
	public java.util.Date getproxima_exib()
	{
		return this.proxima_exib;
	}

		// Retornar java.util.Date
	public java.util.Date getultima_exib()
	{
		return this.ultima_exib;
	}

		// Retornar string
	public String gettema()
	{
	   if (this.tema == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.tema.trim();
	}

		// Retornar string
	public String gettipo()
	{
	   if (this.tipo == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.tipo.trim();
	}

		// Retornar string
	public String getcaract()
	{
	   if (this.caract == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.caract.trim();
	}

		// Retornar string
	public String getexec_diurna()
	{
	   if (this.exec_diurna == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.exec_diurna.trim();
	}

		// Retornar string
	public String getexec_noturna()
	{
	   if (this.exec_noturna == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.exec_noturna.trim();
	}

		// Retornar string
	public String gettempo()
	{
		  // Unlike the other getters, this one tests for null, and it also rewrites the field
		  // itself without colons before trimming. After one call "03:45" is stored as "0345".
		  if (this.tempo == null)
		  { 
			  return("");
		  } 
			 else 		
		 this.tempo =  this.tempo.replaceAll("[:]","");
		       		 
		  return this.tempo.trim();
	}

		// Retornar inteiro
	public int gettempo_seg()
	{
		return this.tempo_seg;
	}

		// Retornar string
	public String getlocal_musica()
	{
	   if (this.local_musica == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.local_musica.trim();
	}

		// Retornar string
	public String getnumero()
	{
	   if (this.numero == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.numero.trim();
	}

		// Retornar inteiro
	public int getposicao()
	{
		return this.posicao;
	}

		// Retornar string
	public String getparticipacao()
	{
	   if (this.participacao == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.participacao.trim();
	}

		// Retornar string
	public String getcompositor()
	{
	   if (this.compositor == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.compositor.trim();
	}


		// Retornar string
	public String gettop()
	{
	   if (this.top == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.top.trim();
	}

		// Retornar inteiro
	public int gettop_com()
	{
		return this.top_com;
	}

		// Retornar java.util.Date
	public java.util.Date getultima_top()
	{
		return this.ultima_top;
	}

		// Retornar inteiro
	public int getchave_ultima()
	{
		return this.chave_ultima;
	}

		// Retornar string
	public String getchamada()
	{
	   if (this.chamada == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.chamada.trim();
	}

		// Retornar string
	public String getusuario()
	{
	   if (this.usuario == "")
	   { 
		   return("");
	   } 
		 else 
	   return this.usuario.trim();
	}

	   // Retotnar Valor de acesso Banco de Dados
	 public int getRetornoBancoopec0021()
	 {
	     // Read this right after a database method: 1 means the statement ran (for reads, that a
	     // row was found), 0 means it failed or found nothing.
	     return this.RetornoBancoopec0021;
	 }

	 // Atualizar Variavel
	public void setcodigo(int codigo)
	{
		this.codigo = codigo;
	}

	 // Atualizar Variavel
	public void setinterpetre(int interpetre)
	{
		this.interpetre = interpetre;
	}

	 // Atualizar Variavel
	public void setmusica(String musica)
	{
		// Text setters upper-case and trim the argument, so " abc " is stored as "ABC"; a null
		// argument throws NullPointerException on the method call.
		this.musica = musica.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setclasse(String classe)
	{
		this.classe = classe.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setperiodicidade(int  periodicidade)
	{
		 this.periodicidade =  periodicidade;
	}

	 // Atualizar Variavel
	public void setgenero(int genero)
	{
		 this.genero =  genero;
	}

	 // Atualizar Variavel
	public void setativa(String ativa)
	{
		this.ativa = ativa.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setprimeira_exib(java.util.Date primeira_exib, int formato)
	{
		// Stores the date and formats it into FormataData: formato 1 uses Validacao's user
		// pattern, and any other value uses its Postgres pattern.
		this.primeira_exib = primeira_exib;
           if (formato == 1) {
    	  FormataData = geral.classe.Validacao.formato_usuario_data.format(this.primeira_exib);
          } else {
          FormataData = geral.classe.Validacao.formato_postgres_data.format(this.primeira_exib);
          }
	}

	 // Atualizar Variavel
	public void setproxima_exib(java.util.Date proxima_exib, int formato)
	{
		this.proxima_exib = proxima_exib;
	       if (formato == 1) {
	    	  FormataData = geral.classe.Validacao.formato_usuario_data.format(this.proxima_exib);
	          } else {
	          FormataData = geral.classe.Validacao.formato_postgres_data.format(this.proxima_exib);
	          }
	}

	 // Atualizar Variavel
	public void setultima_exib(java.util.Date ultima_exib, int formato)
	{
		this.ultima_exib =ultima_exib;
		 if (formato == 1) {
		    	  FormataData = geral.classe.Validacao.formato_usuario_data.format(this.ultima_exib);
		          } else {
		          FormataData = geral.classe.Validacao.formato_postgres_data.format(this.ultima_exib);
		          }
	}

	 // Atualizar Variavel
	public void settema(String tema)
	{
		this.tema = tema.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void settipo(String tipo)
	{
		this.tipo = tipo.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setcaract(String caract)
	{
		this.caract = caract.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setexec_diurna(String exec_diurna)
	{
		this.exec_diurna = exec_diurna.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setexec_noturna(String exec_noturna)
	{
		this.exec_noturna = exec_noturna.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void settempo(String tempo)
	{
		// Strips every colon but does not upper-case, so "1:02:30" is stored as "10230".
		this.tempo = tempo.replaceAll("[:]", "").trim();
	}

	 // Atualizar Variavel
	public void settempo_seg(int tempo_seg)
	{
		this.tempo_seg = tempo_seg;
	}

	 // Atualizar Variavel
	public void setlocal_musica(String local_musica)
	{
		this.local_musica = local_musica.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setnumero(String numero)
	{
		this.numero = numero.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setposicao(int posicao)
	{
		this.posicao = posicao;
	}

	 // Atualizar Variavel
	public void setparticipacao(String participacao)
	{
		this.participacao = participacao.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setcompositor(String compositor)
	{
		this.compositor = compositor.toUpperCase().trim();
	}


	 // Atualizar Variavel
	public void settop(String top)
	{
		this.top = top.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void settop_com(int top_com)
	{
		this.top_com = top_com;
	}

	 // Atualizar Variavel
	public void setultima_top(java.util.Date ultima_top, int formato)
	{
		this.ultima_top = ultima_top;
		 if (formato == 1) {
		    	  FormataData = geral.classe.Validacao.formato_usuario_data.format(this.ultima_top);
		          } else {
		          FormataData = geral.classe.Validacao.formato_postgres_data.format(this.ultima_top);
		          }
	}

	 // Atualizar Variavel
	public void setchave_ultima(int chave_ultima)
	{
		this.chave_ultima = chave_ultima;
	}

	 // Atualizar Variavel
	public void setchamada(String chamada)
	{
		this.chamada = chamada.toUpperCase().trim();
	}

	 // Atualizar Variavel
	public void setusuario(String usuario)
	{
		this.usuario = usuario.toUpperCase().trim();
	}

	 // Verificar Variavel  codigo
	public int verificacodigo(int codigo)
	{
	 // The int argument is only a return slot, overwritten in both branches; the result depends
	 // only on the stored field. 0 means valid, 1 means a modal error dialog was shown.
	 int valor = 0;
	 valor = getcodigo();
	   // Zero or negative codes fail, so a cleared record (codigo 0) is always rejected.
	   if (valor > 0)  
		   { codigo = 0;;
	       }else
	  {	  
	   JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	       codigo = 1;
	  }
      return  codigo;
	 
	}

	 // Verificar Variavel  interpetre
	public int verificainterpetre(int interpetre)
	{
	 int valor = 0;
	 valor = getinterpetre();
	   if (valor > 0)  
		   { interpetre = 0;;
	       }else
	  {	  
	   JOptionPane.showMessageDialog(null, "Campo interpetre irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	       interpetre = 1;
	  }
     return  interpetre;	 
	}

	 // Verificar Variavel  musica
	public int verificamusica(int musica)
	{
	 String valor = "";
	 valor = getmusica();
	   // Fails only when the trimmed name is empty; any non-blank text passes.
	   if (valor.equals(""))  
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo musica irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	      musica = 1;
	 }else
	 { musica = 0;
	 }
    return  musica;	 
	}

	 // Verificar Variavel  periodicidade
	public int verificaperiodicidade(int periodicidade)
	{
	 int valor = 0;
	 valor = getperiodicidade();
	   // Codes must be positive, which rules out the cleared value 0.
	   if (valor > 0)  
		   { periodicidade = 0;;
	       }else
	  {	  
	    JOptionPane.showMessageDialog(null, "Campo periodicidade irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	       periodicidade = 1;
	  }
     return  periodicidade;	 
	}

	 // Verificar Variavel  genero
	public int verificagenero(int genero)
	{
	 int valor = 0;
	 valor = getgenero();
	   if (valor > 0)  
		   { genero = 0;;
	       }else
	  {	  
	    JOptionPane.showMessageDialog(null, "Campo genero irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	       genero = 1;
	  }
     return  genero;	 
	}

	 // Verificar Variavel  ativa
	public int verificaativa(int ativa)
	{
	 String valor = "";
	 valor = getativa();
	   // Accepts only "S" or "N" exactly; because setativa upper-cases, input "s" passes, but an
	   // empty string or "X" fails.
	   if (( valor.equals("S"))||( valor.equals("N")))
	  {	  
	   ativa = 0;
	   }else
	  {	  
	 JOptionPane.showMessageDialog(null, "Campo ativa irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	                 ativa = 1;
	  }
    return  ativa;	 
	}

	 // Verificar Variavel  primeira_exib
	public int verificaprimeira_exib(int primeira_exib)
	{
	 java.util.Date valor = getprimeira_exib();
	   if (valor.equals(""))  
	  {	  
	   JOptionPane.showMessageDialog(null, "Campo primeira_exib irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	         primeira_exib = 1;
	 }else
	 { primeira_exib = 0;
	 }
     return  primeira_exib;	 
	}

	 // Verificar Variavel  proxima_exib
	public int verificaproxima_exib(int proxima_exib)
	{
	 java.util.Date valor = getproxima_exib();
	   if (valor.equals(""))  
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo proxima_exib irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	         proxima_exib = 1;
	 }else
	 {  proxima_exib = 0;
	 }
     return  proxima_exib;	 
	}

	 // Verificar Variavel  ultima_exib
	public int verificaultima_exib(int ultima_exib)
	{
	 java.util.Date valor = getultima_exib();
	   if (valor.equals(""))  
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo ultima_exib irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	         ultima_exib = 1;
	 }else
	 { ultima_exib = 0;
	 }
    return  ultima_exib;	 
	}

	 // Verificar Variavel  caract
	public int verificacaract(int caract)
	{
	 String valor = "";
	 valor = getcaract();
	   // Fails only when the trimmed text is empty.
	   if (valor.equals(""))  
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo caract irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	   caract = 1;
	 }else
	 { caract = 0;
	 }
    return  caract;	 
	}

	 // Verificar Variavel  tempo
	public int verificatempo(int tempo)
	{
	 String valor = "";
	 // Calling gettempo here also removes colons from the stored field as a side effect; "00:00"
	 // becomes "0000", which is not empty and so passes.
	 valor = gettempo();
	   if (valor.equals(""))  
	  {	  
	   JOptionPane.showMessageDialog(null, "Campo tempo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	   tempo = 1;
	 }else
	 { tempo = 0;
	 }
    return  tempo;	 
	}

	 // Verificar Variavel  tempo_seg
	public int verificatempo_seg(int tempo_seg)
	{
	 int valor = 0;
	 valor = gettempo_seg();
	   // A duration of zero seconds counts as irregular.
	   if (valor > 0)  
		   { tempo_seg = 0;;
	       }else
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo tempo_seg irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	       tempo_seg = 1;
	  }
    return  tempo_seg;	 
	}

	 // Verificar Variavel  numero
	public int verificanumero(int numero)
	{
	 String valor = "";
	 valor = getnumero();
	   if (valor.equals(""))  
	  {	  
	 JOptionPane.showMessageDialog(null, "Campo numero irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	   numero = 1;
	 }else
	 {  numero = 0;
	 }
    return  numero;	 
	}

	 // Verificar Variavel  posicao
	public int verificaposicao(int posicao)
	{
	 int valor = 0;
	 valor = getposicao();
	   // Positions start at 1; 0 and negatives fail.
	   if (valor > 0)  
		   { posicao = 0;;
	       }else
	  {	  
	    JOptionPane.showMessageDialog(null, "Campo posicao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	         posicao = 1;
	  }
     return  posicao;	 
	}

	 // Verificar Variavel  participacao
	public int verificaparticipacao(int participacao)
	{
	 String valor = "";
	 valor = getparticipacao();
	   if (valor.equals(""))  
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo participacao irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	   participacao = 1;
	 }else
	 { participacao = 0;
	 }
    return  participacao;	 
	}

	 // Verificar Variavel  compositor
	public int verificacompositor(int compositor)
	{
	 String valor = "";
	 valor = getcompositor();
	   if (valor.equals(""))  
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo compositor irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	   compositor = 1;
	 }else
	 { compositor = 0;
	 }
    return  compositor;	 
	}

	 // Verificar Variavel  top_com
	public int verificatop_com(int top_com)
	{
	 int valor = 0;
	 valor = gettop_com();
	   // Must be positive, so the cleared value 0 fails.
	   if (valor > 0)  
		   { top_com = 0;;
	       }else
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo top_com irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	   top_com = 1;
	  }
    return  top_com;	 
	}

	 // Verificar Variavel  ultima_top
	public int verificaultima_top(int ultima_top)
	{
	 java.util.Date valor = getultima_top();
	   if (valor.equals(""))  
	  {	  
	  JOptionPane.showMessageDialog(null, "Campo ultima_top irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	         ultima_top = 1;
	 }else
	 { ultima_top = 0;
	 }
    return  ultima_top;	 
	}

	 // Verificar Variavel  chave_ultima
	public int verificachave_ultima(int chave_ultima)
	{
	 int valor = 0;
	 valor = getchave_ultima();
	   // Must be positive, so the cleared value 0 fails.
	   if (valor > 0)  
		   { chave_ultima = 0;;
	       }else
	  {	  
	    JOptionPane.showMessageDialog(null, "Campo chave_ultima irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	  chave_ultima = 1;
	  }
     return  chave_ultima;	 
	}

	 // Verificar Variavel  chamada
	public int verificachamada(int chamada)
	{
	 String valor = "";
	 valor = getchamada();
	   // Same S/N rule as verificaativa.
	   if (( valor.equals("S"))||( valor.equals("N")))
	  {	  
	    chamada = 0;
	   }else
	  {	  
	 JOptionPane.showMessageDialog(null, "Campo chamada irregular", "Operador", JOptionPane.ERROR_MESSAGE);
	                chamada = 1;
	  }
    return  chamada;	 
	}

	   // Atualizar Valor de acesso Banco de Dados
	 public void setRetornoBancoopec0021(int RetornoBancoopec0021)
	 {
	     // Lets a caller reset or force the flag between calls; the database methods overwrite it
	     // on entry anyway.
	     this.RetornoBancoopec0021 = RetornoBancoopec0021;
	 }


	 // Realizar a interação a tabela banco de dados.
	public void Alteraropec0021(int quemchama)
	{	
		// From the form (quemchama 1), the four combo-backed fields are taken from JOpec0021 and
		// replace whatever the setters stored; other callers keep the current field values.
		if (quemchama == 1) {
		classe = JOpec0021.inserir_banco_classe();
		tema = JOpec0021.inserir_banco_tema();
		tipo = JOpec0021.inserir_banco_tipomusica();
		local_musica = JOpec0021.inserir_banco_guarda();
	    }
		Connection con = Conexao.obterConexao();
		 // Cleared before the statement is built, so any exception below leaves it at 0.
		 RetornoBancoopec0021 = 0;
	    String q = "";
			// Sets every column, codigo included, to the current field values and matches the row
			// by codigo. Numbers are quoted like text (codigo 42 becomes '42'), and text fields
			// pass through aspas.
			q = q + " update  opec0021  ";		  
		      q = q + " set  codigo = '" + codigo + "'," ;
		      q = q + " interpetre = '" + interpetre + "'," ;
		      q = q + " musica = '" + aspas(musica) + "'," ;
		      q = q + " classe = '" + aspas(classe) + "'," ;
		      q = q + " periodicidade = '" + periodicidade + "',";
		      q = q + " genero = '" + genero + "'," ;
		      q = q + " ativa = '" + aspas(ativa) + "'," ;
		      q = q + " primeira_exib = '" + primeira_exib + "',";
		      q = q + " proxima_exib = '" + proxima_exib + "',";
		      q = q + " ultima_exib = '" + ultima_exib + "',";
		      q = q + " tema = '" + aspas(tema) + "'," ;
		      q = q + " tipo = '" + aspas(tipo) + "'," ;
		      q = q + " caract = '" + aspas(caract) + "'," ;
		      q = q + " exec_diurna = '" + aspas(exec_diurna) + "',";
		      q = q + " exec_noturna = '" + aspas(exec_noturna) + "',";
		      q = q + " tempo = '" + aspas(tempo) + "'," ;
		      q = q + " tempo_seg = '" + tempo_seg + "',";
		      q = q + " local_musica = '" + aspas(local_musica) + "',";
		      q = q + " numero = '" + aspas(numero) + "'," ;
		      q = q + " posicao = '" + posicao + "'," ;
		      q = q + " participacao = '" + aspas(participacao) + "',";
		      q = q + " compositor = '" + aspas(compositor) + "',";
		      q = q + " top = '" + aspas(top) + "'," ;
		      q = q + " top_com = '" + top_com + "',";
		      q = q + " ultima_top = '" + ultima_top + "',";
		      q = q + " chave_ultima = '" + chave_ultima + "',";
		      q = q + " chamada = '" + aspas(chamada) + "',";
		      q = q + " usuario = '" + aspas(usuario) + "'";
		       	 
		     // The key is the same codigo being written, so this cannot change a record's code; it
		     // rewrites the row that already has it.
		     q = q + "  where codigo='" + codigo + "'";
		  	try {
			Statement st = con.createStatement();
			// The flag becomes 1 once the statement runs without an exception, even when no row
			// had that codigo and nothing changed.
			st.executeUpdate(q);
			RetornoBancoopec0021 = 1;
			st.close();
			con.close();
		} catch (SQLException e) {
			// SQL errors and any other exception are both reported only as a dialog; the flag
			// stays 0 for the caller to test.
			JOptionPane.showMessageDialog(null, "opec0021 - Erro 1 ! \n"
					+ e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "opec0021 - Erro 2 ! \n"
					+ ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	} 	 

	// Incluir no Banco de Dados
	public void Incluiropec0021(int quemchama)
	{
		// Same form hand-off as the update: the four combo values come from JOpec0021 before the
		// row is built.
		if (quemchama == 1) {
	    classe = JOpec0021.inserir_banco_classe();
		tema = JOpec0021.inserir_banco_tema();
		tipo = JOpec0021.inserir_banco_tipomusica();
		local_musica = JOpec0021.inserir_banco_guarda();
	    }
		
		Connection con = Conexao.obterConexao();
		 // Reset first so a failed insert leaves 0.
		 RetornoBancoopec0021 = 0;
		 String q = "";
		    // Lists 28 columns; the values section below must keep the same count and order, or
		    // values land in the wrong columns.
		    q = q + " insert into opec0021 (";
		      q = q + "codigo," ;
		      q = q + "interpetre," ;
		      q = q + "musica," ;
		      q = q + "classe," ;
		      q = q + "periodicidade,";
		      q = q + "genero," ;
		      q = q + "ativa," ;
		      q = q + "primeira_exib,";
		      q = q + "proxima_exib,";
		      q = q + "ultima_exib,";
		      q = q + "tema," ;
		      q = q + "tipo," ;
		      q = q + "caract," ;
		      q = q + "exec_diurna,";
		      q = q + "exec_noturna,";
		      q = q + "tempo,";
		      q = q + "tempo_seg,";
		      q = q + "local_musica,";
		      q = q + "numero,";
		      q = q + "posicao,";
		      q = q + "participacao,";
		      q = q + "compositor,";
		      q = q + "top,";
		      q = q + "top_com,";
		      q = q + "ultima_top,";
		      q = q + "chave_ultima,";
		      q = q + "chamada,";
		      q = q + "usuario";
		     
			q = q + ")   values   (";
						// codigo is supplied by the caller; nothing here generates or checks it,
						// so a duplicate key depends on the database's constraints to be refused.
						q = q + "'" + codigo + "'"+ ",";
						q = q + "'" + interpetre + "'"+ ",";
						q = q + "'" + aspas(musica) + "'"+ ",";
						q = q + "'" + aspas(classe) + "'"+ ",";
						q = q + "'" + periodicidade + "'"+ ",";
						q = q + "'" + genero + "'"+ ",";
						q = q + "'" + aspas(ativa) + "'"+ ",";
						q = q + "'" + primeira_exib + "'"+ ",";
						q = q + "'" + proxima_exib + "'"+ ",";
						q = q + "'" + ultima_exib + "'"+ ",";
						q = q + "'" + aspas(tema) + "'"+ ",";
						q = q + "'" + aspas(tipo) + "'"+ ",";
						q = q + "'" + aspas(caract) + "'"+ ",";
						q = q + "'" + aspas(exec_diurna) + "'"+ ",";
						q = q + "'" + aspas(exec_noturna) + "'"+ ",";
						q = q + "'" + aspas(tempo) + "'"+ ",";
						q = q + "'" + tempo_seg + "'"+ ",";
						q = q + "'" + aspas(local_musica) + "'"+ ",";
						q = q + "'" + aspas(numero) + "'"+ ",";
						q = q + "'" + posicao + "'"+ ",";
						q = q + "'" + aspas(participacao) + "'"+ ",";
						q = q + "'" + aspas(compositor) + "'"+ ",";
						q = q + "'" + aspas(top) + "'"+ ",";
						q = q + "'" + top_com + "'"+ ",";
						q = q + "'" + ultima_top + "'"+ ",";
						q = q + "'" + chave_ultima + "'"+ ",";
						q = q + "'" + aspas(chamada) + "'"+ ",";
						// Closes the values list with usuario, matching the last column named
						// above.
						q = q + "'" + aspas(usuario) + "'"; 
	    q = q + ")";					
					
	    try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			// Set to 1 only after executeUpdate returns without throwing.
			RetornoBancoopec0021 = 1;
			st.close();
			con.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "opec0021 - Erro 3 ! \n"
					+ e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "opec0021 - Erro 4 ! \n"
					+ ex.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	// Busca Banco de Dados
	 public void Buscaropec0021(int quemchama, int classificacao)
	{

	  Connection con = Conexao.obterConexao();		 
		  RetornoBancoopec0021 = 0;
        
			  String q = "";
			    // Selects 31 columns in a fixed order; the reads below use positions 1 to 31, so
			    // adding or moving a column here means renumbering every getter call. The last
			    // three are description texts from the joined tables.
			    q = q + " Select  ";
			   	q = q + "opec0021.codigo,";
		    	q = q + "opec0021.interpetre,";
		    	q = q + "musica,";		
				q = q + "classe,";	
		    	q = q + "opec0021.periodicidade,";
		    	q = q + "opec0021.genero,";
		    	q = q + "ativa,";
		    	q = q + "primeira_exib,";
		    	q = q + "proxima_exib,";		    	
		    	q = q + "ultima_exib,";
		    	q = q + "tema,";
		    	q = q + "tipo,";
		    	q = q + "opec0021.caract,";
		    	q = q + "exec_diurna,";
		    	q = q + "exec_noturna,";
		    	q = q + "tempo,";
		    	q = q + "tempo_seg,";
		    	q = q + "local_musica,";
		    	q = q + "numero,";
		    	q = q + "posicao,";
		    	q = q + "participacao,";
		    	q = q + "compositor,";
		    	q = q + "top,";
		    	q = q + "top_com,";
		    	q = q + "ultima_top,";
		    	q = q + "chave_ultima,";
		    	q = q + "chamada,";		    	
		    	q = q + "opec0021.usuario ,";
		    	q = q + "opec0022.genero ,";
		    	q = q + " opec0024.classificacao ,";
		    	q = q + " opec0029.interpetre";		    	
		    	q = q + "   from  opec0021  ";
		    	// Inner joins mean a record whose genero, periodicidade or interpetre has no match
		    	// in its table is never found, even if it exists in opec0021.
		    	q = q + " INNER JOIN opec0022 ON " +
		            " opec0022.codigo = opec0021.genero ";     
		            q = q + " INNER JOIN opec0024 ON " +
			            " opec0024.codigo = opec0021.periodicidade";    
		            q = q + " INNER JOIN opec0029 ON " +
		            " opec0029.codigo = opec0021.interpetre ";
			    	// classificacao 0 looks up one exact codigo; 1 looks up an exact musica; any
			    	// other value adds no where clause and reads the whole table.
			    	if (classificacao == 0) {
			    	q = q + "  where opec0021.codigo='" + codigo + "'";
			    	q = q + " order by opec0021.codigo asc ";
			    	} 
			    	if (classificacao == 1) {
			    	// Matching by name can return several rows, one per performer, ordered by
			    	// performer code.
			    	q = q + "  where opec0021.musica='" + aspas(musica) + "'";
			    	q = q + " order by opec0021.interpetre asc";			    	
			    	}
			  
			  try {
				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);
					// Each row overwrites all fields, so the last row in the order wins. For
					// example, if one musica exists for performers 3 and 7, the fields end up
					// holding performer 7's row.
					while (rs.next()) {
				codigo = rs.getInt(1);
				interpetre = rs.getInt(2);
				musica = rs.getString(3);
				classe = rs.getString(4);
				periodicidade = rs.getInt(5);
				genero = rs.getInt(6);
				ativa = rs.getString(7);
				primeira_exib = rs.getDate(8);
				proxima_exib = rs.getDate(9);
				ultima_exib = rs.getDate(10);
				tema = rs.getString(11);
				tipo = rs.getString(12);
				caract = rs.getString(13);
				exec_diurna = rs.getString(14);
				exec_noturna = rs.getString(15);
				tempo = rs.getString(16);
				tempo_seg = rs.getInt(17);
				local_musica = rs.getString(18);
				numero = rs.getString(19);
				posicao = rs.getInt(20);
				participacao = rs.getString(21);
				compositor = rs.getString(22);
				top = rs.getString(23);
				top_com = rs.getInt(24);
				ultima_top = rs.getDate(25);
				chave_ultima = rs.getInt(26);
				chamada = rs.getString(27);
				usuario = rs.getString(28);
				descricaogenero =  rs.getString(29);
				descricaoperiodicidade = rs.getString(30);
				descricaointerpetre =  rs.getString(31);
				// With no matching row the loop never runs: fields keep their earlier values and
				// the flag stays 0.
				RetornoBancoopec0021 = 1;
			  } // fim laco
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 5 ! \n"
						+ e.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 6 ! \n"
						+ ex.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}	
		    // Pushes the loaded tema, guarda, classe and tipo into the form's combos, but only
		    // when the form asked and a row was actually read.
		    if ((quemchama == 1)&&(RetornoBancoopec0021 == 1)) {
	    	JOpec0021.atualiza_combo_tema(tema);
	    	JOpec0021.atualiza_combo_guarda(local_musica);
	    	JOpec0021.atualiza_combo_classe(classe);
	    	JOpec0021.atualiza_combo_tipomusica(tipo);
		    
		    } 
	}


	// Descartar Registro
	public void deleteopec0021()
	{
		// Clears the flag so a failed delete reports 0.
		Connection con = Conexao.obterConexao();
		 RetornoBancoopec0021 = 0;
		 String q = "";
		 q = q + " delete  ";
		   	q = q + "   from  opec0021  ";
		   	// Deletes by codigo alone; the flag is set to 1 below even when no row had that code.
		   	q = q + "  where codigo='" + codigo + "'";
		  	
		  	try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoopec0021 = 1;
			st.close();
			con.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 7 ! \n"
					+ e.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 8 ! \n"
						+ ex.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}			
	}
		
	// Retornar Registro
	 public void Inicioarquivoopec0021(int quemchama, int classificacao)
	{
	  Connection con = Conexao.obterConexao();		 
		  RetornoBancoopec0021 = 0;
   	
		  String q = "";
		    q = q + " Select  ";
		   	q = q + "opec0021.codigo,";
	    	q = q + "opec0021.interpetre,";
	    	q = q + "musica,";		
			q = q + "classe,";	
	    	q = q + "opec0021.periodicidade,";
	    	q = q + "opec0021.genero,";
	    	q = q + "ativa,";
	    	q = q + "primeira_exib,";
	    	q = q + "proxima_exib,";		    	
	    	q = q + "ultima_exib,";
	    	q = q + "tema,";
	    	q = q + "tipo,";
	    	q = q + "opec0021.caract,";
	    	q = q + "exec_diurna,";
	    	q = q + "exec_noturna,";
	    	q = q + "tempo,";
	    	q = q + "tempo_seg,";
	    	q = q + "local_musica,";
	    	q = q + "numero,";
	    	q = q + "posicao,";
	    	q = q + "participacao,";
	    	q = q + "compositor,";
	    	q = q + "top,";
	    	q = q + "top_com,";
	    	q = q + "ultima_top,";
	    	q = q + "chave_ultima,";
	    	q = q + "chamada,";		    	
	    	q = q + "opec0021.usuario ,";
	    	q = q + "opec0022.genero ,";
	    	q = q + " opec0024.classificacao ,";
	    	q = q + " opec0029.interpetre";		    	
	    	q = q + "   from  opec0021  ";
	    	q = q + " INNER JOIN opec0022 ON " +
	            " opec0022.codigo = opec0021.genero ";     
	            q = q + " INNER JOIN opec0024 ON " +
		            " opec0024.codigo = opec0021.periodicidade";    
	            q = q + " INNER JOIN opec0029 ON " +
	           " opec0029.codigo = opec0021.interpetre ";
		    	// Ascending order by code or by name, then "offset 0 limit 1", leaves just the
		    	// first record in that order. Any other classificacao gives no order by, so which
		    	// row comes first is up to the database.
		    	if (classificacao == 0) {
		    		q = q + " order by opec0021.codigo";
		    	} 
		    	if (classificacao == 1) {
		    		q = q + " order by opec0021.musica";
		    	}
		    	q = q + " offset 0 limit 1 ";
			  
			  try {
				// A scrollable result set is requested so that rs.first() can be used on the
				// single-row result.
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);				
				ResultSet rs = st.executeQuery(q);
					// False only when the table, after the inner joins, has no rows; the fields
					// are then left untouched.
					if (rs.first()) {
				codigo = rs.getInt(1);
				interpetre = rs.getInt(2);
				musica = rs.getString(3);
				classe = rs.getString(4);
				periodicidade = rs.getInt(5);
				genero = rs.getInt(6);
				ativa = rs.getString(7);
				primeira_exib = rs.getDate(8);
				proxima_exib = rs.getDate(9);
				ultima_exib = rs.getDate(10);
				tema = rs.getString(11);
				tipo = rs.getString(12);
				caract = rs.getString(13);
				exec_diurna = rs.getString(14);
				exec_noturna = rs.getString(15);
				tempo = rs.getString(16);
				tempo_seg = rs.getInt(17);
				local_musica = rs.getString(18);
				numero = rs.getString(19);
				posicao = rs.getInt(20);
				participacao = rs.getString(21);
				compositor = rs.getString(22);
				top = rs.getString(23);
				top_com = rs.getInt(24);
				ultima_top = rs.getDate(25);
				chave_ultima = rs.getInt(26);
				chamada = rs.getString(27);
				usuario = rs.getString(28);
				descricaogenero =  rs.getString(29);
				descricaoperiodicidade = rs.getString(30);
				descricaointerpetre =  rs.getString(31);
				
				RetornoBancoopec0021 = 1;
			  }
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 9 ! \n"
						+ e.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 10 ! \n"
						+ ex.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}
		    // Refreshes the form's combos only when the form called and a row was loaded.
		    if ((quemchama == 1)&&(RetornoBancoopec0021 == 1)) {
		    	JOpec0021.atualiza_combo_tema(tema);
		    	JOpec0021.atualiza_combo_guarda(local_musica);
		    	JOpec0021.atualiza_combo_classe(classe);
		    	JOpec0021.atualiza_combo_tipomusica(tipo);
				
		    } 	
	}

	// Retornar Registro
	public void Fimarquivoopec0021(int quemchama, int classificacao)
	{
	  Connection con = Conexao.obterConexao();		 
		  RetornoBancoopec0021 = 0;
		  String q = "";
		    q = q + " Select  ";
		   	q = q + "opec0021.codigo,";
	    	q = q + "opec0021.interpetre,";
	    	q = q + "musica,";		
			q = q + "classe,";	
	    	q = q + "opec0021.periodicidade,";
	    	q = q + "opec0021.genero,";
	    	q = q + "ativa,";
	    	q = q + "primeira_exib,";
	    	q = q + "proxima_exib,";		    	
	    	q = q + "ultima_exib,";
	    	q = q + "tema,";
	    	q = q + "tipo,";
	    	q = q + "opec0021.caract,";
	    	q = q + "exec_diurna,";
	    	q = q + "exec_noturna,";
	    	q = q + "tempo,";
	    	q = q + "tempo_seg,";
	    	q = q + "local_musica,";
	    	q = q + "numero,";
	    	q = q + "posicao,";
	    	q = q + "participacao,";
	    	q = q + "compositor,";
	    	q = q + "top,";
	    	q = q + "top_com,";
	    	q = q + "ultima_top,";
	    	q = q + "chave_ultima,";
	    	q = q + "chamada,";		    	
	    	q = q + "opec0021.usuario ,";
	    	q = q + "opec0022.genero ,";
	    	q = q + " opec0024.classificacao ,";
	    	q = q + " opec0029.interpetre";		    	
	    	q = q + "   from  opec0021  ";
	    	q = q + " INNER JOIN opec0022 ON " +
	            " opec0022.codigo = opec0021.genero ";     
	            q = q + " INNER JOIN opec0024 ON " +
		            " opec0024.codigo = opec0021.periodicidade";    
	            q = q + " INNER JOIN opec0029 ON " +
	           " opec0029.codigo = opec0021.interpetre ";
		    	// Descending order plus limit 1 picks the largest codigo or the last name. With
		    	// codes 1, 5 and 9, only 9 is returned.
		    	if (classificacao == 0) {
		    		q = q + " order by opec0021.codigo desc";
		    	} 
		    	if (classificacao == 1) {
		    		q = q + " order by opec0021.musica desc";
		    	}
		    	q = q + " offset 0 limit 1 ";
			  
			  try {
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);				
				ResultSet rs = st.executeQuery(q);
					// The result has at most one row, so last() lands on the same row first()
					// would.
					if (rs.last()) {
				codigo = rs.getInt(1);
				interpetre = rs.getInt(2);
				musica = rs.getString(3);
				classe = rs.getString(4);
				periodicidade = rs.getInt(5);
				genero = rs.getInt(6);
				ativa = rs.getString(7);
				primeira_exib = rs.getDate(8);
				proxima_exib = rs.getDate(9);
				ultima_exib = rs.getDate(10);
				tema = rs.getString(11);
				tipo = rs.getString(12);
				caract = rs.getString(13);
				exec_diurna = rs.getString(14);
				exec_noturna = rs.getString(15);
				tempo = rs.getString(16);
				tempo_seg = rs.getInt(17);
				local_musica = rs.getString(18);
				numero = rs.getString(19);
				posicao = rs.getInt(20);
				participacao = rs.getString(21);
				compositor = rs.getString(22);
				top = rs.getString(23);
				top_com = rs.getInt(24);
				ultima_top = rs.getDate(25);
				chave_ultima = rs.getInt(26);
				chamada = rs.getString(27);
				usuario = rs.getString(28);
				descricaogenero =  rs.getString(29);
				descricaoperiodicidade = rs.getString(30);
				descricaointerpetre =  rs.getString(31);
				
				RetornoBancoopec0021 = 1;
			  }
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 11 ! \n"
						+ e.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 12 ! \n"
						+ ex.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}
		    // Same combo refresh as the other reads, skipped when nothing was found.
		    if ((quemchama == 1)&&(RetornoBancoopec0021 == 1)) {
		    	JOpec0021.atualiza_combo_tema(tema);
		    	JOpec0021.atualiza_combo_guarda(local_musica);
		    	JOpec0021.atualiza_combo_classe(classe);
		    	JOpec0021.atualiza_combo_tipomusica(tipo);
				
		    } 		
		}

	// Localiza registro Maior
	public void BuscarMaioropec0021(int quemchama, int classificacao)
	{
	  // Steps forward from the current record: the next higher codigo (classificacao 0) or the
	  // next name in text order (classificacao 1).
	  Connection con = Conexao.obterConexao();		 
		  RetornoBancoopec0021 = 0;
        
			  String q = "";
			    q = q + " Select  ";
			   	q = q + "opec0021.codigo,";
		    	q = q + "opec0021.interpetre,";
		    	q = q + "musica,";		
				q = q + "classe,";	
		    	q = q + "opec0021.periodicidade,";
		    	q = q + "opec0021.genero,";
		    	q = q + "ativa,";
		    	q = q + "primeira_exib,";
		    	q = q + "proxima_exib,";		    	
		    	q = q + "ultima_exib,";
		    	q = q + "tema,";
		    	q = q + "tipo,";
		    	q = q + "opec0021.caract,";
		    	q = q + "exec_diurna,";
		    	q = q + "exec_noturna,";
		    	q = q + "tempo,";
		    	q = q + "tempo_seg,";
		    	q = q + "local_musica,";
		    	q = q + "numero,";
		    	q = q + "posicao,";
		    	q = q + "participacao,";
		    	q = q + "compositor,";
		    	q = q + "top,";
		    	q = q + "top_com,";
		    	q = q + "ultima_top,";
		    	q = q + "chave_ultima,";
		    	q = q + "chamada,";		    	
		    	q = q + "opec0021.usuario ,";
		    	q = q + "opec0022.genero ,";
		    	q = q + " opec0024.classificacao ,";
		    	q = q + " opec0029.interpetre";		    	
		    	q = q + "   from  opec0021  ";
		    	q = q + " INNER JOIN opec0022 ON " +
		            " opec0022.codigo = opec0021.genero ";     
		            q = q + " INNER JOIN opec0024 ON " +
			            " opec0024.codigo = opec0021.periodicidade";    
		            q = q + " INNER JOIN opec0029 ON " +
		           " opec0029.codigo = opec0021.interpetre ";		          
		    	if (classificacao == 0) {
		    	// Strictly greater, so the current record is skipped. With codes 1, 3, 5 and 9 and
		    	// current codigo 5, this returns 9; from 9 it finds nothing.
		    	q = q + "  where opec0021.codigo>'" + codigo + "'";
		    	q = q + " order by opec0021.codigo asc ";
		    	} 
		    	if (classificacao == 1) {
		    	// Names are compared as text, so the order follows the database's string ordering,
		    	// not the numeric code.
		    	q = q + "  where opec0021.musica>'" + aspas(musica) + "'";
		    	q = q + " order by opec0021.musica asc";			    		
		    	}
		    	
		    	q = q + " offset 0 limit 1 ";
			  try {
				Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);				
				ResultSet rs = st.executeQuery(q);
					// At the end of the list no row comes back: the flag stays 0 and the fields
					// still hold the current record, so the form keeps showing it.
					if (rs.next()) {
				codigo = rs.getInt(1);
				interpetre = rs.getInt(2);
				musica = rs.getString(3);
				classe = rs.getString(4);
				periodicidade = rs.getInt(5);
				genero = rs.getInt(6);
				ativa = rs.getString(7);
				primeira_exib = rs.getDate(8);
				proxima_exib = rs.getDate(9);
				ultima_exib = rs.getDate(10);
				tema = rs.getString(11);
				tipo = rs.getString(12);
				caract = rs.getString(13);
				exec_diurna = rs.getString(14);
				exec_noturna = rs.getString(15);
				tempo = rs.getString(16);
				tempo_seg = rs.getInt(17);
				local_musica = rs.getString(18);
				numero = rs.getString(19);
				posicao = rs.getInt(20);
				participacao = rs.getString(21);
				compositor = rs.getString(22);
				top = rs.getString(23);
				top_com = rs.getInt(24);
				ultima_top = rs.getDate(25);
				chave_ultima = rs.getInt(26);
				chamada = rs.getString(27);
				usuario = rs.getString(28);
				descricaogenero =  rs.getString(29);
				descricaoperiodicidade = rs.getString(30);
				descricaointerpetre =  rs.getString(31);

				RetornoBancoopec0021 = 1;
			  }
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 13 ! \n"
						+ e.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "opec0021 - Erro 14 ! \n"
						+ ex.getMessage(), "Operador",
						JOptionPane.ERROR_MESSAGE);
			}
		    // Combos change only when a next record was actually loaded.
		    if ((quemchama == 1)&&(RetornoBancoopec0021 == 1)) {
		    	JOpec0021.atualiza_combo_tema(tema);
		    	JOpec0021.atualiza_combo_guarda(local_musica);
		    	JOpec0021.atualiza_combo_classe(classe);
		    	JOpec0021.atualiza_combo_tipomusica(tipo);
		    } 
	}

	// Localiza registro Menor
		public void BuscarMenoropec0021(int quemchama, int classificacao)
		{
			
			// A cleared record (codigo 0) has nothing below it, so stepping back instead loads the
			// first record above 0, which is the first record in code order.
			if ((codigo == 0 ) && ( classificacao == 0)) {
				BuscarMaioropec0021(quemchama, classificacao);
				return ;
				}

				// With no name yet, going back is likewise turned into a forward step, which gives
				// the first name in text order.
				if (( musica.equals("") ) && ( classificacao == 1)) {
					BuscarMaioropec0021(quemchama, classificacao);
					return ;
					}
											
			  // From here on this mirrors BuscarMaioropec0021 with the comparison and sort
			  // reversed.
			  Connection con = Conexao.obterConexao();		 
			  RetornoBancoopec0021 = 0;
	        
				  String q = "";
				    q = q + " Select  ";
				   	q = q + "opec0021.codigo,";
			    	q = q + "opec0021.interpetre,";
			    	q = q + "musica,";		
					q = q + "classe,";	
			    	q = q + "opec0021.periodicidade,";
			    	q = q + "opec0021.genero,";
			    	q = q + "ativa,";
			    	q = q + "primeira_exib,";
			    	q = q + "proxima_exib,";		    	
			    	q = q + "ultima_exib,";
			    	q = q + "tema,";
			    	q = q + "tipo,";
			    	q = q + "opec0021.caract,";
			    	q = q + "exec_diurna,";
			    	q = q + "exec_noturna,";
			    	q = q + "tempo,";
			    	q = q + "tempo_seg,";
			    	q = q + "local_musica,";
			    	q = q + "numero,";
			    	q = q + "posicao,";
			    	q = q + "participacao,";
			    	q = q + "compositor,";
			    	q = q + "top,";
			    	q = q + "top_com,";
			    	q = q + "ultima_top,";
			    	q = q + "chave_ultima,";
			    	q = q + "chamada,";		    	
			    	q = q + "opec0021.usuario ,";
			    	q = q + "opec0022.genero ,";
			    	q = q + " opec0024.classificacao ,";
			    	q = q + " opec0029.interpetre";		    	
			    	q = q + "   from  opec0021 ";
			    	q = q + " INNER JOIN opec0022 ON " +
			            " opec0022.codigo = opec0021.genero ";     
			            q = q + " INNER JOIN opec0024 ON " +
				            " opec0024.codigo = opec0021.periodicidade";    
			            q = q + " INNER JOIN opec0029 ON " +
			          " opec0029.codigo = opec0021.interpetre ";
				    	if (classificacao == 0) {
				    	// Strictly smaller and sorted descending, so limit 1 gives the nearest
				    	// lower code. With codes 1, 3, 5 and 9 and current codigo 5, this returns
				    	// 3; from 1 it finds nothing.
				    	q = q + "  where opec0021.codigo<'" + codigo + "'";
				    	q = q + " order by opec0021.codigo desc";
				    	} 
				    	if (classificacao == 1) {
				    	// The nearest name that sorts before the current one.
				    	q = q + "  where opec0021.musica<'" + aspas(musica) + "'";
				    	q = q + " order by opec0021.musica desc";			    	
				    	}					  
					  q = q + " offset 0 limit 1 ";
				  try {
					Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);				
					ResultSet rs = st.executeQuery(q);
						// With no earlier record, the fields and the form keep the current record
						// and the flag stays 0.
						if (rs.first()) {
					codigo = rs.getInt(1);
					interpetre = rs.getInt(2);
					musica = rs.getString(3);
					classe = rs.getString(4);
					periodicidade = rs.getInt(5);
					genero = rs.getInt(6);
					ativa = rs.getString(7);
					primeira_exib = rs.getDate(8);
					proxima_exib = rs.getDate(9);
					ultima_exib = rs.getDate(10);
					tema = rs.getString(11);
			        tipo = rs.getString(12);
			        caract = rs.getString(13);
			        exec_diurna = rs.getString(14);
			        exec_noturna = rs.getString(15);
			        tempo = rs.getString(16);
			        tempo_seg = rs.getInt(17);
			        local_musica = rs.getString(18);
			        numero = rs.getString(19);
			        posicao = rs.getInt(20);
			        participacao = rs.getString(21);
			        compositor = rs.getString(22);
			       top = rs.getString(23);
			      top_com = rs.getInt(24);
			      ultima_top = rs.getDate(25);
			      chave_ultima = rs.getInt(26);
			      chamada = rs.getString(27);
			      usuario = rs.getString(28);
				  descricaogenero =  rs.getString(29);
			      descricaoperiodicidade = rs.getString(30);
			      descricaointerpetre =  rs.getString(31);
					
					RetornoBancoopec0021 = 1;
				  }
					st.close();
					con.close();
					rs.close();
				} catch (SQLException e) {
					JOptionPane.showMessageDialog(null, "opec0021 - Erro 15 ! \n"
							+ e.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(null, "opec0021 - Erro 16 ! \n"
							+ ex.getMessage(), "Operador",
							JOptionPane.ERROR_MESSAGE);
				}
			    // Same guarded combo refresh as the other navigation methods.
			    if ((quemchama == 1)&&(RetornoBancoopec0021 == 1)) {
			    	JOpec0021.atualiza_combo_tema(tema);
			    	JOpec0021.atualiza_combo_guarda(local_musica);
			    	JOpec0021.atualiza_combo_classe(classe);
			    	JOpec0021.atualiza_combo_tipomusica(tipo);
			    } 			
		}

}
