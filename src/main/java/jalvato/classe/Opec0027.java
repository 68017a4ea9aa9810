/*
 * Holds one opec0027 row in mutable fields and moves it to and from the database through
 * connections from Conexao.obterConexao(). Setters upper-case and trim text, the verifica* methods
 * check the fields and show an error dialog, and the Buscar, Incluir, Alterar and delete methods
 * run SQL against those same fields. Each database method first sets RetornoBancoopec0027 to 0 and
 * sets it to 1 only once the statement ran or a row was read, so callers read
 * getRetornoBancoopec0027() after every call. Reads overwrite all fields with the row found, and
 * the navigation methods start from the current codigo and matriz. When quemchama is 1, writes
 * take classe, tema and tipo from JOpec0027 and successful reads hand them back to it.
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
 * Mutable holder for a single row that is reused across calls. A read that finds nothing leaves
 * the previous row's values in every field and only sets the flag to 0.
 */
public class Opec0027 
 {
    /**
     * Key used by the where clauses of Buscaropec0027, Alteraropec0027 and deleteopec0027, and the
     * starting point for next/previous navigation. BuscarMenoropec0027 treats 0 as having no
     * current row, and verificacodigo rejects any value that is not positive.
     */
    private int codigo = 0;
    private String programacao = "";
    /**
     * Filters every navigation query and Buscaropec0027_BlocoPosicao.
     * BuscarProgramacaoDia_Opec0027 filters by its own QualMatriz argument instead, then
     * overwrites this field with each row it reads.
     */
    private int matriz = 0;
    /**
     * With posicao and matriz, this is the lookup key of Buscaropec0027_BlocoPosicao. It is also
     * copied into the bloco column of each opec0227 row that BuscarProgramacaoDia_Opec0027
     * inserts.
     */
    private int qual_bloco = 0;
    private int posicao = 0;
    /**
     * Must match an opec0022 codigo, because every read inner-joins on it. A row without that
     * match is never returned. BuscarProgramacaoDia_Opec0027 also uses it to filter opec0021.
     */
    private int genero = 0;
    /**
     * Must match an opec0024 codigo, because every read inner-joins on it and drops rows that
     * don't match.
     */
    private int periodicidade = 0;
    private String classe = "";
    private String tema = "";
    private String tipo = "";
    /**
     * A null value is written to the database as the SQL literal null. Any other value is
     * formatted with Validacao.formato_postgres_data inside the statement text.
     */
    private Date ultima_exibicao = null;
    private String arquivo = "";
    private String usuario = "";
    /**
     * Text form of ultima_exibicao, filled only by setultima_exibicao.
     */
    private String FormataData = null; 
    /**
     * Outcome flag: 0 is set at the start of each database method, and 1 is set only after the
     * statement ran or a row was read.
     */
    private int RetornoBancoopec0027 = 0;
    /**
     * Filled only by reads, from opec0022.genero (result column 14). It has no setter and no write
     * method stores it.
     */
    private String descricaogenero = "";
    /**
     * Filled only by reads, from opec0024.classificacao (result column 15). It is never written
     * back.
     */
    private String descricaoperiodicidade = "";

    public Opec0027(){
    }


    /**
     * Puts every field back to its initial value, including the flag and both joined descriptions.
     * Because codigo becomes 0, a following BuscarMenoropec0027 goes to the first row of the
     * matriz instead of searching below a stale key.
     */
    public void LimpaVariavelopec0027(){
        codigo = 0 ; 
        programacao = "" ; 
        matriz = 0 ; 
        qual_bloco = 0 ; 
        posicao = 0 ; 
        genero = 0 ; 
        periodicidade = 0 ; 
        classe = "" ; 
        tema = "" ; 
        tipo = "" ; 
        ultima_exibicao = null ; 
        arquivo = "" ; 
        usuario = "" ;
        FormataData =null;
        RetornoBancoopec0027 = 0; 
        descricaogenero = "";
        descricaoperiodicidade = "";
    }

    public int getcodigo() { 
        return codigo; 
    } 

    /**
     * Returns "" when the field still holds the empty literal it was initialised or reset with.
     * Otherwise it returns the value trimmed. The trim matters for values loaded by the reads,
     * since only the setters trim on the way in.
     */
    public String getprogramacao() { 
        if (programacao == "")
            return "";
        return programacao.trim(); 
    } 

    /**
     * Same empty-or-trimmed rule as getprogramacao. The value only ever comes from the opec0024
     * join in a read.
     */
    public String getdescricaoperiodicidade() {
        if(descricaoperiodicidade == "")
          return "";
        return descricaoperiodicidade.trim(); 
    }

    /**
     * Same empty-or-trimmed rule. The value only ever comes from the opec0022 join in a read.
     */
    public String getdescricaogenero() {
        if(descricaogenero == "")
          return "";
        return descricaogenero.trim(); 
    }

    public int getmatriz() { 
        return matriz; 
    } 

    public int getqual_bloco() { 
        return qual_bloco; 
    } 

    public int getposicao() { 
        return posicao; 
    } 

    public int getgenero() { 
        return genero; 
    } 

    public int getperiodicidade() { 
        return periodicidade; 
    } 

    /**
     * Like the other text getters, this returns the trimmed value or the empty literal. The same
     * applies to tema, tipo, arquivo and usuario below.
     */
    public String getclasse() { 
        if (classe == "")
            return "";
        return classe.trim(); 
    } 

    public String gettema() { 
        if (tema == "")
            return "";
        return tema.trim(); 
    } 

    public String gettipo() { 
        if (tipo == "")
            return "";
        return tipo.trim(); 
    } 

    public Date getultima_exibicao() {         
        return ultima_exibicao; 
    } 

    public String getarquivo() { 
        if (arquivo == "")
            return "";
        return arquivo.trim(); 
    } 

    public String getusuario() { 
        if (usuario == "")
            return "";
        return usuario.trim(); 
    } 
    
    /**
     * Callers check this after each database call: 1 means the statement completed or at least one
     * row was loaded, and 0 means a failure or no row.
     */
    public int getRetornoBancoopec0027() {
        return RetornoBancoopec0027;
    }

    public void setcodigo(int codigo) {
        this.codigo = codigo;
    }

    /**
     * Stores the argument upper-cased and trimmed, so "  rock " becomes "ROCK". The argument must
     * not be null, because toUpperCase is called on it directly. The other text setters follow the
     * same rule.
     */
    public void setprogramacao(String programacao) {
        this.programacao = programacao.toUpperCase().trim();
    }

    public void setmatriz(int matriz) {
        this.matriz = matriz;
    }

    public void setqual_bloco(int qual_bloco) {
        this.qual_bloco = qual_bloco;
    }

    public void setposicao(int posicao) {
        this.posicao = posicao;
    }

    public void setgenero(int genero) {
        this.genero = genero;
    }

    public void setperiodicidade(int periodicidade) {
        this.periodicidade = periodicidade;
    }

    public void setclasse(String classe) {
        this.classe = classe.toUpperCase().trim();
    }

    public void settema(String tema) {
        this.tema = tema.toUpperCase().trim();
    }

    public void settipo(String tipo) {
        this.tipo = tipo.toUpperCase().trim();
    }

    /**
     * Stores the date and also keeps a formatted copy in FormataData. When i is 1 it uses
     * Validacao.formato_usuario_data; any other value, such as 0 or 2, uses
     * Validacao.formato_postgres_data.
     */
    public void setultima_exibicao( Date ultima_exibicao, int i) {
        this.ultima_exibicao = ultima_exibicao;
        if (i==1){
           FormataData  = Validacao.formato_usuario_data.format(this.ultima_exibicao);
        }else{
           FormataData  = Validacao.formato_postgres_data.format(this.ultima_exibicao);
        }
    }

    public void setarquivo(String arquivo) {
        this.arquivo = arquivo.toUpperCase().trim();
    }

    public void setusuario(String usuario) {
        this.usuario = usuario.toUpperCase().trim();
    }

    /**
     * The result depends only on the codigo field. The argument serves just as the local that
     * receives the answer. A positive codigo returns 0. A codigo of 0 or -3 shows the error dialog
     * and returns 1, so callers can add up the results of several checks.
     */
    public int verificacodigo(int codigo ){
        int varh = getcodigo() ;
        if (varh > 0)
            codigo = 0;
        else
            {JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);codigo = 1;}
        return codigo;
    }

    /**
     * Returns 1 after showing a dialog when getprogramacao() yields an empty string, and 0
     * otherwise. A value made only of spaces also fails, because the getter trims it to "".
     */
    public int verificaprogramacao(int programacao ){
        String str = getprogramacao();
        if (str.equals(""))
                { JOptionPane.showMessageDialog(null, "Campo programacao irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);programacao = 1;}
             else
                programacao = 0;
        return programacao;
    }

    /**
     * Same positive-or-error rule as verificacodigo, applied to matriz. The argument's incoming
     * value is never read.
     */
    public int verificamatriz(int matriz ){
        int varh = getmatriz() ;
        if (varh > 0)
            matriz = 0;
        else
            {JOptionPane.showMessageDialog(null, "Campo matriz irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);matriz = 1;}
        return matriz;
    }

    public int verificaqual_bloco(int qual_bloco ){
        int varh = getqual_bloco() ;
        if (varh > 0)
            qual_bloco = 0;
        else
            {JOptionPane.showMessageDialog(null, "Campo qual_bloco irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);qual_bloco = 1;}
        return qual_bloco;
    }

    public int verificaposicao(int posicao ){
        int varh = getposicao() ;
        if (varh > 0)
            posicao = 0;
        else
            {JOptionPane.showMessageDialog(null, "Campo posicao irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);posicao = 1;}
        return posicao;
    }

    /**
     * Checks only that genero is positive. Whether it matches an opec0022 codigo is not tested
     * here, yet the inner join in every read needs that match.
     */
    public int verificagenero(int genero ){
        int varh = getgenero() ;
        if (varh > 0)
            genero = 0;
        else
            {JOptionPane.showMessageDialog(null, "Campo genero irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);genero = 1;}
        return genero;
    }

    /**
     * Checks only that periodicidade is positive. The reads also need it to match an opec0024
     * codigo for the row to come back.
     */
    public int verificaperiodicidade(int periodicidade ){
        int varh = getperiodicidade() ;
        if (varh > 0)
            periodicidade = 0;
        else
            {JOptionPane.showMessageDialog(null, "Campo periodicidade irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);periodicidade = 1;}
        return periodicidade;
    }

    /**
     * Returns 1 after a dialog when no date is stored, and 0 for any non-null date.
     */
    public int verificaultima_exibicao(int ultima_exibicao ){
        Date str = getultima_exibicao();
        if (str == null)
                { JOptionPane.showMessageDialog(null, "Campo ultima_exibicao irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);ultima_exibicao = 1;}
             else
                ultima_exibicao = 0;
        return ultima_exibicao;
    }

    /**
     * Empty check on the trimmed arquivo value, with the same 0/1 result convention as the other
     * checks.
     */
    public int verificaarquivo(int arquivo ){
        String str = getarquivo();
        if (str.equals(""))
                { JOptionPane.showMessageDialog(null, "Campo arquivo irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);arquivo = 1;}
             else
                arquivo = 0;
        return arquivo;
    }

    /**
     * Empty check on the trimmed usuario value, returning 1 after a dialog when it is empty.
     */
    public int verificausuario(int usuario ){
        String str = getusuario();
        if (str.equals(""))
                { JOptionPane.showMessageDialog(null, "Campo usuario irregular", "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);usuario = 1;}
             else
                usuario = 0;
        return usuario;
    }

    public void setRetornoBancoopec0027(int RetornoBancoopec0027) {
        this.RetornoBancoopec0027 = RetornoBancoopec0027;
    }

    /**
     * Rewrites every column of the row whose codigo equals the current codigo; codigo itself is
     * set to the same value. When quemchama is 1, the three text fields are first replaced by the
     * values JOpec0027's inserir_banco_* methods return. The update then stores those values, not
     * what the setters had put there.
     */
    public void Alteraropec0027(int quemchama){
           if (quemchama == 1){
              //identifica combo classe
              classe = JOpec0027.inserir_banco_classe();
              //identifica combo tema
              tema = JOpec0027.inserir_banco_tema();
              //identifica combo tipo
              tipo = JOpec0027.inserir_banco_tipomusica();
           }
             Connection con = Conexao.obterConexao();
        // The flag is cleared before any work, so an exception at any later step leaves it at 0.
        RetornoBancoopec0027 = 0;
        String q="";
              q = q + " update  opec0027  ";
              // Numeric fields go into the statement as quoted literals for the database to
              // convert. The six text fields go through placeholders, bound below in the order
              // they appear.
              q = q + " set  codigo = '" + codigo + "',";
              q = q + " programacao = ?,";
              q = q + " matriz = '" + matriz + "',";
              q = q + " qual_bloco = '" + qual_bloco + "',";
              q = q + " posicao = '" + posicao + "',";
              q = q + " genero = '" + genero + "',";
              q = q + " periodicidade = '" + periodicidade + "',";
              q = q + " classe = ?,";
              q = q + " tema = ?,";
              q = q + " tipo = ?,";
              // Writes the unquoted literal null when no date is set. Otherwise it writes the date
              // quoted in formato_postgres_data form.
              q = q + " ultima_exibicao = " + (ultima_exibicao == null ? "null" : "'" + Validacao.formato_postgres_data.format(ultima_exibicao) + "'") + ",";
              q = q + " arquivo = ?,";
              q = q + " usuario = ?";
              q = q + "  where codigo='" + codigo + "'";
           try {
                // Placeholder order is programacao, classe, tema, tipo, arquivo, usuario. A text
                // column inserted between them means renumbering every setString that follows it.
                PreparedStatement st = con.prepareStatement(q);
                st.setString(1, programacao);
                st.setString(2, classe);
                st.setString(3, tema);
                st.setString(4, tipo);
                st.setString(5, arquivo);
                st.setString(6, usuario);
                st.executeUpdate();
                // Set once executeUpdate returns, whatever the affected-row count. So 1 means the
                // statement ran without error, not that a row with this codigo existed.
                RetornoBancoopec0027 = 1;
                st.close();
                con.close();
                } catch (SQLException e1) {
                   // SQL errors report number 1 and any other exception reports number 2. In both
                   // cases the flag stays at 0.
                   javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 1 ! \n" + e1.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e2 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 2 ! \n" +  e2.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
    }

    /**
     * Adds a new row built from the current fields. codigo is not in the column list, and the
     * field is not refreshed afterwards, so it still holds whatever it held before the insert.
     */
    public void Incluiropec0027(int quemchama){
        if (quemchama == 1){
              //identifica combo classe
              classe = JOpec0027.inserir_banco_classe();
              //identifica combo tema
              tema = JOpec0027.inserir_banco_tema();
              //identifica combo tipo
              tipo = JOpec0027.inserir_banco_tipomusica();
           }
             Connection con = Conexao.obterConexao();
        RetornoBancoopec0027 = 0;
        String q="";
              q = q + " insert into opec0027 (";
              q = q + "programacao,";
              q = q + "matriz,";
              q = q + "qual_bloco,";
              q = q + "posicao,";
              q = q + "genero,";
              q = q + "periodicidade,";
              q = q + "classe,";
              q = q + "tema,";
              q = q + "tipo,";
              q = q + "ultima_exibicao,";
              q = q + "arquivo,";
              q = q + "usuario";

              // Values follow the column list one for one. The placeholders stand at columns 1, 7,
              // 8, 9, 11 and 12, which map to setString indexes 1 through 6 below.
              q = q + ")   values   (";
              q = q + "?" + ",";
              q = q + "'" + matriz + "'" + ",";
              q = q + "'" + qual_bloco + "'" + ",";
              q = q + "'" + posicao + "'" + ",";
              q = q + "'" + genero + "'" + ",";
              q = q + "'" + periodicidade + "'" + ",";
              q = q + "?" + ",";
              q = q + "?" + ",";
              q = q + "?" + ",";
              // Same date rule as in the update: the unquoted literal null, or the quoted
              // formato_postgres_data text.
              q = q + (ultima_exibicao == null ? "null" : "'" + Validacao.formato_postgres_data.format(ultima_exibicao) + "'") + ",";
              q = q + "?" + ",";
              q = q + "?";
              q = q + ")";
              try {
                PreparedStatement st = con.prepareStatement(q);
                st.setString(1, programacao);
                st.setString(2, classe);
                st.setString(3, tema);
                st.setString(4, tipo);
                st.setString(5, arquivo);
                st.setString(6, usuario);
                st.executeUpdate();
                // As in the update, 1 means executeUpdate returned, not that a particular key was
                // produced.
                RetornoBancoopec0027 = 1;
                st.close();
                con.close();
                } catch (SQLException e3) {
                   // The insert uses error numbers 3 and 4, so a dialog shows whether the insert
                   // or the update failed.
                   javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 3 ! \n" + e3.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e4 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 4 ! \n" +  e4.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
    }

    /**
     * For each opec0027 slot of matriz QualMatriz, in qual_bloco and posicao order, this picks one
     * active opec0021 entry whose genero, classe, tema and tipo match the slot. It skips any music
     * or artist already recorded in opec0227 on Data_Inicio. Each pick is inserted into opec0227
     * with the slot's bloco and posicao, the opec0070 sigla, conteudo '001' and Emissoraveic. The
     * pick's proxima_exib and ultima_exib are then advanced by its opec0024 periodicidade.
     */
    public void BuscarProgramacaoDia_Opec0027(int Emissoraveic , String Sigla_Programa ,
                                               Date Data_Inicio , int QualMatriz){
           // Set to 1 for each slot read, so 1 means the matriz had at least one slot. It does not
           // mean that any music was scheduled.
           RetornoBancoopec0027 = 0;
       String q="";
       String sql = "";
       String sql2 = "";
       String sigla = ""; 
           q = q + " Select  ";
           q = q + "opec0027.codigo,";
           q = q + "programacao,";
           q = q + "opec0027.matriz,";
           q = q + "qual_bloco,";
           q = q + "posicao,";
           q = q + "opec0027.genero,";
           q = q + "opec0027.periodicidade,";
           q = q + "classe,";
           q = q + "tema,";
           q = q + "tipo,";
           q = q + "ultima_exibicao,";
           q = q + "arquivo,";
           // Columns 14 to 16 bring the opec0022 genero description, the opec0024 classificacao
           // and the opec0070 sigla. The sigla is the value later written as sigla_programa.
           q = q + " opec0027.usuario , opec0022.genero, opec0024.classificacao,opec0070.sigla";
           q = q + " from  opec0027  ";
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo ";
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo";
           // These two joins go from the matriz to opec0212 and then to opec0070, where sigla
           // equals opec0212.programa. A matriz missing either row yields no slots, so nothing is
           // scheduled.
           q = q + "	INNER JOIN opec0212 ON  opec0027.matriz = opec0212.codigo ";
           q = q + "	INNER JOIN opec0070 ON  opec0070.sigla  = opec0212.programa   ";
           // Only the QualMatriz argument filters the slots here. The matriz field plays no part,
           // and each fetched row overwrites it.
           q = q + "  where opec0027.matriz='" + QualMatriz + "'";
           q = q + "  order by qual_bloco,posicao, opec0027.matriz ";
        // One connection serves the outer query, every nested select and every insert/update, all
        // while rs0021 is still open. Rows inserted for earlier slots are therefore visible to the
        // later selects.
        Connection con = Conexao.obterConexao();
           try {
                Statement st0021 = con.createStatement();
        ResultSet rs0021 = st0021.executeQuery(q);
                // Each slot overwrites all fields, so after the loop the instance holds the last
                // slot in qual_bloco and posicao order.
                while (rs0021.next()) {
                   codigo   =  rs0021.getInt(1);
                   programacao   =  rs0021.getString(2);
                   matriz   =  rs0021.getInt(3);
                   qual_bloco   =  rs0021.getInt(4);
                   posicao   =  rs0021.getInt(5);
                   genero   =  rs0021.getInt(6);
                   periodicidade   =  rs0021.getInt(7);
                   classe   =  rs0021.getString(8);
                   tema   =  rs0021.getString(9);
                   tipo   =  rs0021.getString(10);
                   ultima_exibicao   =  rs0021.getDate(11);
                   arquivo   =  rs0021.getString(12);
                   usuario   =  rs0021.getString(13);
                   descricaogenero   =  rs0021.getString(14);
                   descricaoperiodicidade   =  rs0021.getString(15);
                   sigla = rs0021.getString(16);
                   RetornoBancoopec0027 = 1;

                           // The inner try covers only this slot. A failure here shows a dialog
                           // and the loop moves on to the next slot.
                           try{
                               sql              = "";
                               // DISTINCT ON (genero), together with order by genero and
                               // ultima_exib ascending, keeps the entry with the lowest
                               // ultima_exib for each genero. The where clause fixes genero to the
                               // slot's value, so at most one entry is chosen per slot.
                               sql              = sql + " SELECT  DISTINCT ON (opec0021.genero) opec0021.codigo as id_sistema , " ;
                               sql              = sql + "  opec0021.genero as genero_arquivo21 , interpetre as artista " ;
                               sql              = sql + " FROM  opec0021   " ;
                               sql              = sql + "  where opec0021.ativa = 'S'  " ;
                               sql              = sql + "  and opec0021.genero = '"+genero+"'" ;
                               // classe, tema and tipo come from the current slot row and are
                               // bound to placeholders 1 to 3 below.
                               sql              = sql + "  and opec0021.classe = ?" ;
                               sql              = sql + "  and opec0021.tema = ?" ;
                               sql              = sql + "  and opec0021.tipo = ?" ;
                               // Both not exists tests compare against opec0227 rows on
                               // Data_Inicio. If a music or its artist is inserted for bloco 1,
                               // the select for every later slot that day excludes it, because
                               // those inserts already ran on this connection.
                               sql              = sql + "  and not exists (select * from opec0227 where musica = opec0021.codigo" ;
                               sql              = sql + "	      and data_programa = '"+Data_Inicio+"')" ;
                               sql              = sql + "  and not  exists (select * from opec0227 where artista = opec0021.interpetre " ;
                               sql              = sql + "	      and data_programa = '"+Data_Inicio+"')" ;
                               sql              = sql + " order by genero  , ultima_exib asc   " ;
    
                               PreparedStatement st1 = con.prepareStatement(sql);
                               st1.setString(1, classe);
                               st1.setString(2, tema);
                               st1.setString(3, tipo);
                               ResultSet rs1 = st1.executeQuery();

                               int id_sistema = 0;
                               int genero_arquivo21 = 0;
                               int artista = 0;
                                // Runs at most once per slot, because the DISTINCT ON query
                                // returns at most one row.
                                while (rs1.next()) {
                                     id_sistema       =  rs1.getInt(1);
                                     genero_arquivo21 =  rs1.getInt(2);
                                     artista        =  rs1.getInt(3);


                                     // sql2 holds two statements separated by a semicolon and is
                                     // sent as one prepared statement with a single placeholder
                                     // for the sigla. The insert and the date update are therefore
                                     // run together for the chosen entry.
                                     sql2 = "";
                                     sql2 = sql2 + "  insert into opec0227 (bloco   , posicao , musica  , sigla_programa , ";
                                     sql2 = sql2 + "  		  data_programa ,  conteudo , emissora, artista ) ";
                                     sql2 = sql2 + " values ( ";
                                     sql2 = sql2 + "     '"+qual_bloco+"'," ;
                                     sql2 = sql2 + "     '"+posicao+"'," ;
                                     sql2 = sql2 + "     '"+id_sistema+"'," ;
                                     sql2 = sql2 + "     ?," ;
                                     // Data_Inicio goes in as its string form with an explicit
                                     // ::date cast, the same text the not exists tests compared
                                     // against.
                                     sql2 = sql2 + "     '"+Data_Inicio+"'::date ," ;
                                     sql2 = sql2 + "	   '001'," ;
                                     sql2 = sql2 + "     '"+Emissoraveic+"'," ;
                                     sql2 = sql2 + "     '"+artista+"');" ;

                                     // Adds the entry's opec0024 periodicidade, found through
                                     // opec0021.periodicidade, to both proxima_exib and
                                     // ultima_exib. With a periodicidade of 7, both columns grow
                                     // by 7. The higher ultima_exib then sorts the entry later in
                                     // the next slot's selection.
                                     sql2 = sql2 + "  UPDATE opec0021  ";
                                     sql2 = sql2 + "  SET  proxima_exib = (proxima_exib + a.periodicidade), ";
                                     sql2 = sql2 + "  ultima_exib = (ultima_exib + a.periodicidade ) ";
                                     sql2 = sql2 + "    from ( ";
                                     sql2 = sql2 + "         select opec0024.periodicidade,opec0021.codigo ";
                                     sql2 = sql2 + "           from  opec0021  ";
                                     sql2 = sql2 + "           INNER JOIN opec0024  ON  opec0024.codigo = opec0021.periodicidade ";
                                     sql2 = sql2 + "         where  opec0021.codigo = '"+id_sistema+"'";
                                     sql2 = sql2 + "           )as a ";
                                     sql2 = sql2 + "   where opec0021.codigo = a.codigo ";

                                   // A failure here is reported as error 7 or 8 and skips only
                                   // this entry. Both selects stay open, so the loop continues.
                                   try{
                                       PreparedStatement stmt = con.prepareStatement(sql2);
                                       stmt.setString(1, sigla);
                                       stmt.executeUpdate();
                                       stmt.close();
                                    }catch (SQLException e7) {
                                       javax.swing.JOptionPane.showMessageDialog(null,"JOpec1113 - Erro 7 ! \n" + e7.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                                  }catch (Exception e8 ) {
                                       javax.swing.JOptionPane.showMessageDialog(null, "JOpec1113 - Erro 8 ! \n" +  e8.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                                  }
                               }
                                 st1.close();
                                 rs1.close();
                               }catch (SQLException e7) {
                            // Reports a failure while selecting or scheduling for one slot. The
                            // outer loop keeps reading slots afterwards.
                            javax.swing.JOptionPane.showMessageDialog(null,"JOpec0021 - Erro 7 ! \n" + e7.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                         }catch (Exception e8 ) {
                            javax.swing.JOptionPane.showMessageDialog(null, "JOpec0021 - Erro 8 ! \n" +  e8.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                         }
           }
            st0021.close();
            con.close();
                rs0021.close();
           }catch (SQLException e5) {
                       // Errors 5 and 6 cover the outer slot query. The flag keeps whatever value
                       // the slots already read gave it.
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 5 ! \n" + e5.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e6 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 6 ! \n" +  e6.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
    }

    /**
     * Loads the row matching the current qual_bloco, posicao and matriz. If several rows match,
     * the loop leaves the last one fetched in the fields. When nothing matches, the fields keep
     * their earlier values and the flag stays 0.
     */
    public void Buscaropec0027_BlocoPosicao(int quemchama){
           RetornoBancoopec0027 = 0;
       String q="";
           q = q + " Select  ";
           q = q + "opec0027.codigo,";
           q = q + "programacao,";
           q = q + "matriz,";
           q = q + "qual_bloco,";
           q = q + "posicao,";
           q = q + "opec0027.genero,";
           q = q + "opec0027.periodicidade,";
           q = q + "classe,";
           q = q + "tema,";
           q = q + "tipo,";
           q = q + "ultima_exibicao,";
           q = q + "arquivo,";
           q = q + "opec0027.usuario , opec0022.genero, opec0024.classificacao";
           q = q + "   from  opec0027  ";
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo ";
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo";
           q = q + "  where opec0027.qual_bloco='" + qual_bloco + "'";
           q = q + "  and opec0027.posicao='" + posicao + "'";
           q = q + "  and opec0027.matriz='" + matriz + "'";
        Connection con = Conexao.obterConexao();
           try {
                Statement st = con.createStatement();
        ResultSet rs = st.executeQuery(q);
                while (rs.next()) {
                   codigo   =  rs.getInt(1);
                   programacao   =  rs.getString(2);
                   matriz   =  rs.getInt(3);
                   qual_bloco   =  rs.getInt(4);
                   posicao   =  rs.getInt(5);
                   genero   =  rs.getInt(6);
                   periodicidade   =  rs.getInt(7);
                   classe   =  rs.getString(8);
                   tema   =  rs.getString(9);
                   tipo   =  rs.getString(10);
                   ultima_exibicao   =  rs.getDate(11);
                   arquivo   =  rs.getString(12);
                   usuario   =  rs.getString(13);
                   descricaogenero   =  rs.getString(14);
                   descricaoperiodicidade   =  rs.getString(15);
                   RetornoBancoopec0027 = 1;
                }
            st.close();
            con.close();
                rs.close();
           }catch (SQLException e5) {
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 5 ! \n" + e5.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e6 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 6 ! \n" +  e6.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            // JOpec0027 receives tema, classe and tipo only when quemchama is 1 and a row was
            // actually loaded. That way a failed lookup does not push stale values.
            if (quemchama == 1){
                if (RetornoBancoopec0027==1){     
                   JOpec0027.atualiza_combo_tema(tema);
                   JOpec0027.atualiza_combo_classe(classe);
                   JOpec0027.atualiza_combo_tipomusica(tipo);
                }
            }
    }

    /**
     * Loads the row whose codigo equals the current codigo, together with its opec0022 and
     * opec0024 descriptions. It needs codigo set first, for example through setcodigo.
     */
    public void Buscaropec0027(int quemchama){
           RetornoBancoopec0027 = 0;
       String q="";
           q = q + " Select  ";
           q = q + "opec0027.codigo,";
           q = q + "programacao,";
           q = q + "matriz,";
           q = q + "qual_bloco,";
           q = q + "posicao,";
           q = q + "opec0027.genero,";
           q = q + "opec0027.periodicidade,";
           q = q + "classe,";
           q = q + "tema,";
           q = q + "tipo,";
           q = q + "ultima_exibicao,";
           q = q + "arquivo,";
           q = q + "opec0027.usuario , opec0022.genero, opec0024.classificacao";
           q = q + "   from  opec0027  ";
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo ";
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo";
           q = q + "  where opec0027.codigo='" + codigo + "'";
        Connection con = Conexao.obterConexao();
           try {
                Statement st = con.createStatement();
        ResultSet rs = st.executeQuery(q);
                while (rs.next()) {
                   codigo   =  rs.getInt(1);
                   programacao   =  rs.getString(2);
                   matriz   =  rs.getInt(3);
                   qual_bloco   =  rs.getInt(4);
                   posicao   =  rs.getInt(5);
                   genero   =  rs.getInt(6);
                   periodicidade   =  rs.getInt(7);
                   classe   =  rs.getString(8);
                   tema   =  rs.getString(9);
                   tipo   =  rs.getString(10);
                   ultima_exibicao   =  rs.getDate(11);
                   arquivo   =  rs.getString(12);
                   usuario   =  rs.getString(13);
                   descricaogenero   =  rs.getString(14);
                   descricaoperiodicidade   =  rs.getString(15);
                   RetornoBancoopec0027 = 1;
                }
            st.close();
            con.close();
                rs.close();
           }catch (SQLException e5) {
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 5 ! \n" + e5.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e6 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 6 ! \n" +  e6.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            // Same rule as the bloco/posicao lookup: the three text values go to JOpec0027 only
            // after a successful read with quemchama 1.
            if (quemchama == 1){
                if (RetornoBancoopec0027==1){     
                   JOpec0027.atualiza_combo_tema(tema);
                   JOpec0027.atualiza_combo_classe(classe);
                   JOpec0027.atualiza_combo_tipomusica(tipo);
                }
            }
    }

    /**
     * Deletes the row with the current codigo. The flag becomes 1 once executeUpdate returns, even
     * if no row matched, and the fields are not cleared.
     */
    public void deleteopec0027(){
           RetornoBancoopec0027 = 0;
       String q="";
           q = q + " delete  ";
           q = q + "   from  opec0027  ";
           q = q + "  where codigo='" + codigo + "'";
        Connection con = Conexao.obterConexao();
           try {
                Statement st = con.createStatement();
                st.executeUpdate(q);
                RetornoBancoopec0027 = 1;
            st.close();
            con.close();
           }catch (SQLException e7) {
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 7 ! \n" + e7.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e8 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 8 ! \n" +  e8.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
    }

    /**
     * Loads the row with the lowest codigo in the current matriz. The statement is scrollable
     * because rs.first() needs a scrollable result set under JDBC.
     */
    public void Inicioarquivoopec0027(int quemchama){
           RetornoBancoopec0027 = 0;
       String q="";
           q = q + " Select  ";
           q = q + "opec0027.codigo,";
           q = q + "programacao,";
           q = q + "matriz,";
           q = q + "qual_bloco,";
           q = q + "posicao,";
           q = q + "opec0027.genero,";
           q = q + "opec0027.periodicidade,";
           q = q + "classe,";
           q = q + "tema,";
           q = q + "tipo,";
           q = q + "ultima_exibicao,";
           q = q + "arquivo,";
           q = q + "opec0027.usuario , opec0022.genero, opec0024.classificacao";
           q = q + "   from  opec0027  ";
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo ";
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo";
           q = q + "  where matriz='" + matriz + "'";
           q = q + " order by opec0027.codigo";
           // limit 1 leaves at most one row, so rs.first() either reads that row or returns false
           // for an empty matriz.
           q = q + " offset 0 limit 1 ";
        Connection con = Conexao.obterConexao();
           try {
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
        ResultSet rs = st.executeQuery(q);
                if (rs.first()) {
                   codigo   =  rs.getInt(1);
                   programacao   =  rs.getString(2);
                   matriz   =  rs.getInt(3);
                   qual_bloco   =  rs.getInt(4);
                   posicao   =  rs.getInt(5);
                   genero   =  rs.getInt(6);
                   periodicidade   =  rs.getInt(7);
                   classe   =  rs.getString(8);
                   tema   =  rs.getString(9);
                   tipo   =  rs.getString(10);
                   ultima_exibicao   =  rs.getDate(11);
                   arquivo   =  rs.getString(12);
                   usuario   =  rs.getString(13);
                   descricaogenero   =  rs.getString(14);
                   descricaoperiodicidade   =  rs.getString(15);
                   RetornoBancoopec0027 = 1;
                }
            st.close();
            con.close();
                rs.close();
           }catch (SQLException e9) {
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 9 ! \n" + e9.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e10 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 10 ! \n" +  e10.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            if (quemchama == 1){
                if (RetornoBancoopec0027==1){     
                   JOpec0027.atualiza_combo_tema(tema);
                   JOpec0027.atualiza_combo_classe(classe);
                   JOpec0027.atualiza_combo_tipomusica(tipo);
                }
            }
    }

    /**
     * Loads the row with the highest codigo in the current matriz. The descending order with limit
     * 1 leaves a single row, so rs.last() lands on that same row.
     */
    public void Fimarquivoopec0027(int quemchama){
           RetornoBancoopec0027 = 0;
       String q="";
           q = q + " Select  ";
           q = q + "opec0027.codigo,";
           q = q + "programacao,";
           q = q + "matriz,";
           q = q + "qual_bloco,";
           q = q + "posicao,";
           q = q + "opec0027.genero,";
           q = q + "opec0027.periodicidade,";
           q = q + "classe,";
           q = q + "tema,";
           q = q + "tipo,";
           q = q + "ultima_exibicao,";
           q = q + "arquivo,";
           q = q + "opec0027.usuario , opec0022.genero, opec0024.classificacao";
           q = q + "   from  opec0027  ";
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo ";
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo";
           q = q + "  where matriz='" + matriz + "'";
           q = q + " order by opec0027.codigo desc";
           q = q + " offset 0 limit 1 ";
        Connection con = Conexao.obterConexao();
           try {
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
        ResultSet rs = st.executeQuery(q);
                if (rs.last()) {
                   codigo   =  rs.getInt(1);
                   programacao   =  rs.getString(2);
                   matriz   =  rs.getInt(3);
                   qual_bloco   =  rs.getInt(4);
                   posicao   =  rs.getInt(5);
                   genero   =  rs.getInt(6);
                   periodicidade   =  rs.getInt(7);
                   classe   =  rs.getString(8);
                   tema   =  rs.getString(9);
                   tipo   =  rs.getString(10);
                   ultima_exibicao   =  rs.getDate(11);
                   arquivo   =  rs.getString(12);
                   usuario   =  rs.getString(13);
                   descricaogenero   =  rs.getString(14);
                   descricaoperiodicidade   =  rs.getString(15);
                   RetornoBancoopec0027 = 1;
                }
            st.close();
            con.close();
                rs.close();
           }catch (SQLException e11) {
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 11 ! \n" + e11.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e12 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 12 ! \n" +  e12.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            if (quemchama == 1){
                if (RetornoBancoopec0027==1){     
                   JOpec0027.atualiza_combo_tema(tema);
                   JOpec0027.atualiza_combo_classe(classe);
                   JOpec0027.atualiza_combo_tipomusica(tipo);
                }
            }
    }

    /**
     * Moves to the next row: the smallest codigo above the current one in the same matriz. With
     * codigos 8, 12 and 15 and a current codigo of 12, it loads 15. At 15 nothing is found, so the
     * fields stay on 15 and the flag is 0.
     */
    public void BuscarMaioropec0027(int quemchama){
           RetornoBancoopec0027 = 0;
       String q="";
           q = q + " Select  ";
           q = q + "opec0027.codigo,";
           q = q + "programacao,";
           q = q + "matriz,";
           q = q + "qual_bloco,";
           q = q + "posicao,";
           q = q + "opec0027.genero,";
           q = q + "opec0027.periodicidade,";
           q = q + "classe,";
           q = q + "tema,";
           q = q + "tipo,";
           q = q + "ultima_exibicao,";
           q = q + "arquivo,";
           q = q + "opec0027.usuario , opec0022.genero, opec0024.classificacao";
           q = q + "   from  opec0027  ";
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo ";
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo";
           q = q + "  where matriz='" + matriz + "'";
           // Comparing against the current codigo makes this depend on a prior read or setcodigo.
           // A codigo of 0 returns the first row, since every positive key is greater.
           q = q + "  and opec0027.codigo>'" + codigo + "'";
           q = q + " order by opec0027.codigo";
           q = q + " offset 0 limit 1 ";
        Connection con = Conexao.obterConexao();
           try {
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
        ResultSet rs = st.executeQuery(q);
                if (rs.next()) {
                   codigo   =  rs.getInt(1);
                   programacao   =  rs.getString(2);
                   matriz   =  rs.getInt(3);
                   qual_bloco   =  rs.getInt(4);
                   posicao   =  rs.getInt(5);
                   genero   =  rs.getInt(6);
                   periodicidade   =  rs.getInt(7);
                   classe   =  rs.getString(8);
                   tema   =  rs.getString(9);
                   tipo   =  rs.getString(10);
                   ultima_exibicao   =  rs.getDate(11);
                   arquivo   =  rs.getString(12);
                   usuario   =  rs.getString(13);
                   descricaogenero   =  rs.getString(14);
                   descricaoperiodicidade   =  rs.getString(15);
                   RetornoBancoopec0027 = 1;
                }
            st.close();
            con.close();
                rs.close();
           }catch (SQLException e13) {
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 13 ! \n" + e13.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e14 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 14 ! \n" +  e14.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            if (quemchama == 1){
                if (RetornoBancoopec0027==1){     
                   JOpec0027.atualiza_combo_tema(tema);
                   JOpec0027.atualiza_combo_classe(classe);
                   JOpec0027.atualiza_combo_tipomusica(tipo);
                }
            }
    }

    /**
     * Moves to the previous row: the largest codigo below the current one in the same matriz. With
     * codigos 8, 12 and 15 and a current codigo of 12, it loads 8.
     */
    public void BuscarMenoropec0027(int quemchama){
   // A codigo of 0 means no current row, so the call goes to Inicioarquivoopec0027 and loads the
   // first row instead of searching below 0.
   if (codigo==0){
       Inicioarquivoopec0027(quemchama);
   }else{
           RetornoBancoopec0027 = 0;
       String q="";
           q = q + " Select  ";
           q = q + "opec0027.codigo,";
           q = q + "programacao,";
           q = q + "matriz,";
           q = q + "qual_bloco,";
           q = q + "posicao,";
           q = q + "opec0027.genero,";
           q = q + "opec0027.periodicidade,";
           q = q + "classe,";
           q = q + "tema,";
           q = q + "tipo,";
           q = q + "ultima_exibicao,";
           q = q + "arquivo,";
           q = q + " opec0027.usuario , opec0022.genero, opec0024.classificacao";
           q = q + "   from  opec0027 ";
           q = q + " INNER JOIN opec0022 ON opec0027.genero = opec0022.codigo ";
           q = q + " INNER JOIN opec0024 ON opec0027.periodicidade = opec0024.codigo";
           q = q + "  where matriz='" + matriz + "'";
           q = q + "  and opec0027.codigo<'" + codigo + "'";
           // The descending order is what makes limit 1 keep the nearest lower codigo rather than
           // the lowest one in the matriz.
           q = q + " order by opec0027.codigo desc";
           q = q + " offset 0 limit 1 ";
        Connection con = Conexao.obterConexao();
           try {
                Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
        ResultSet rs = st.executeQuery(q);
                if (rs.first()) {
                   codigo   =  rs.getInt(1);
                   programacao   =  rs.getString(2);
                   matriz   =  rs.getInt(3);
                   qual_bloco   =  rs.getInt(4);
                   posicao   =  rs.getInt(5);
                   genero   =  rs.getInt(6);
                   periodicidade   =  rs.getInt(7);
                   classe   =  rs.getString(8);
                   tema   =  rs.getString(9);
                   tipo   =  rs.getString(10);
                   ultima_exibicao   =  rs.getDate(11);
                   arquivo   =  rs.getString(12);
                   usuario   =  rs.getString(13);
                   descricaogenero   =  rs.getString(14);
                   descricaoperiodicidade   =  rs.getString(15);
                   RetornoBancoopec0027 = 1;
                }
            st.close();
            con.close();
                rs.close();
           }catch (SQLException e15) {
                       javax.swing.JOptionPane.showMessageDialog(null,"opec0027 - Erro 15 ! \n" + e15.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }catch (Exception e16 ) {
                   javax.swing.JOptionPane.showMessageDialog(null, "opec0027 - Erro 16 ! \n" +  e16.getMessage(), "Operador", javax.swing.JOptionPane.ERROR_MESSAGE);
                }
            // At the first row nothing is found, so the flag is 0, the fields stay put and
            // JOpec0027 is not updated.
            if (quemchama == 1){
                if (RetornoBancoopec0027==1){     
                   JOpec0027.atualiza_combo_tema(tema);
                   JOpec0027.atualiza_combo_classe(classe);
                   JOpec0027.atualiza_combo_tipomusica(tipo);
                }
            }
   }
  }
}
