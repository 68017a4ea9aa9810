/*
 * Holds one Scefor_vaf row in plain fields and moves it between those fields and the database
 * table of the same name, using SQL text built by string concatenation. Text setters upper-case
 * and trim their input, or strip mask characters from fone1, caixa_postal and cep. Most text
 * getters return trimmed text and never null. The record methods read the fields to build
 * statements, or overwrite them from the row they find, with inscricao as the key for update,
 * delete and lookup, and classificacao choosing inscricao or razao order for navigation. Each
 * record method resets RetornoBancoScefor_vaf to 0 and sets it to 1 on success, so callers check
 * that flag after every call. A small Swing window lists inscricao and razao, filters by razao,
 * and on export loads the chosen row into this object before acting on the caller named by
 * chamada.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;

public class Scefor_vaf {

    /**
     * One field per column of Scefor_vaf, declared in the same order the SQL methods list the
     * columns (result set indexes 1 to 30). Text fields start as empty strings and numbers as 0.
     * Any load method can put null into a text field when the column is NULL, because
     * ResultSet.getString returns null for SQL NULL; that is why the text getters check for null.
     */
    private int codigo = 0;
    private String razao = "";
    private String endereco = "";
    private String contato = "";
    private String cidade = "";
    private String uf = "";
    private String fone1 = "";
    private String caixa_postal = "";
    private int agencia_postal = 0;
    private String cgc_cpf = "";
    private String inscricao = "";
    private String cep = "";
    private String tipo_fornecedor = "";
    private String email = "";
    private String integra = "";
    private String nivel01 = "";
    private String nivel02 = "";
    private String nivel03 = "";
    private String nivel04 = "";
    private String nivel05 = "";
    private String nivel06 = "";
    private int sinal = 0;
    private int codigo_contabil = 0;
    private String tipo = "";
    private int cod_banco = 0;
    private int cod_agencia = 0;
    private int conta = 0;
    private String usuario = "";
    private String observacoes = "";
    private String declara_dirf = "";
    /**
     * Message text set by a record method only when it succeeds. A failed call does not clear it,
     * so after a failure it can still hold the previous call's message.
     */
    private String statusScefor_vaf= "";
    private String aki = null;
    /**
     * Outcome flag for the last record method: 1 on success, 0 otherwise. Each of those methods
     * sets it back to 0 before touching the database.
     */
    private int RetornoBancoScefor_vaf = 0;


    /**
     * Restores exactly the declaration defaults, including codigo 0. With codigo at 0,
     * BuscarMenorScefor_vaf in inscricao order goes forward instead of back.
     */
    public void LimparVariavelScefor_vaf(){
        codigo = 0;
        razao = "";
        endereco = "";
        contato = "";
        cidade = "";
        uf = "";
        fone1 = "";
        caixa_postal  = "";
        agencia_postal = 0;
        cgc_cpf = "";
        inscricao = "";
        cep  = "";
        tipo_fornecedor = "";
        email  = "";
        integra  = "";
        nivel01  = "";
        nivel02  = "";
        nivel03  = "";
        nivel04  = "";
        nivel05  = "";
        nivel06  = "";
        sinal = 0;
        codigo_contabil  = 0;
        tipo = "";
        cod_banco = 0;
        cod_agencia = 0;
        conta = 0;
        usuario  = "";
        observacoes  = "";
        declara_dirf  = "";
        statusScefor_vaf= "";
        aki = null;
        RetornoBancoScefor_vaf = 0;
    }

    // doubles single quotes so a text value stays inside its SQL literal
    private String sqlTexto(String valor){
        // Example: A'B becomes A''B. A null value comes back as null, not as an empty string.
        if (valor == null) return null;
        return valor.replace("'", "''");
    }

    /**
     * Numeric getters return the field unchanged. A NULL numeric column read through getInt
     * arrives here as 0.
     */
    public int getcodigo(){
        return this.codigo;
    }

    /**
     * The null check covers values loaded from the database, which bypass the setter. Trimming is
     * applied again because loaded text is stored as read.
     */
    public String getrazao(){
        if (this.razao==null)return "";
        return this.razao.trim();
    }

    public String getendereco(){
        if (this.endereco==null)return "";
        return this.endereco.trim();
    }

    public String getcontato(){
        if (this.contato==null)return "";
        return this.contato.trim();
    }

    public String getcidade(){
        if (this.cidade==null)return "";
        return this.cidade.trim();
    }

    public String getuf(){
        if (this.uf==null)return "";
        return this.uf.trim();
    }

    /**
     * Removes underscores, parentheses and hyphens, and writes the stripped value back into the
     * field, so a masked value loaded from the database is stored stripped after the first get.
     * Example: (11)1234-5678 becomes 1112345678. Inner spaces are kept; only the ends are trimmed.
     */
    public String getfone1(){
        if (this.fone1==null)return "";
        this.fone1 = this.fone1.replaceAll("[_()-]", "");
        return this.fone1.trim();
    }

    /**
     * Same mask stripping as getfone1, also written back into the field before trimming.
     */
    public String getcaixa_postal(){
        if (this.caixa_postal==null)return "";
        this.caixa_postal = this.caixa_postal.replaceAll("[_()-]", "");
        return this.caixa_postal.trim();
    }

    /**
     * Returned as stored. The value is never stripped or checked here.
     */
    public int getagencia_postal(){
        return this.agencia_postal;
    }

    /**
     * Returned trimmed but not stripped of punctuation, unlike cep and fone1.
     */
    public String getcgc_cpf(){
        if (this.cgc_cpf==null)return "";
        return this.cgc_cpf.trim();
    }

    public String getinscricao(){
        if (this.inscricao==null)return "";
        return this.inscricao.trim();
    }

    /**
     * Removes hyphens, dots and underscores and stores the result back into the field. Example:
     * 12.345-678 becomes 12345678.
     */
    public String getcep(){
        if (this.cep==null)return "";
        this.cep = this.cep.replaceAll("[-._]", "");
        return this.cep.trim();
    }

    public String gettipo_fornecedor(){
        if (this.tipo_fornecedor==null)return "";
        return this.tipo_fornecedor.trim();
    }

    public String getemail(){
        if (this.email==null)return "";
        return this.email.trim();
    }

    public String getintegra(){
        if (this.integra==null)return "";
        return this.integra.trim();
    }

    public String getnivel01(){
        if (this.nivel01==null)return "";
        return this.nivel01.trim();
    }

    public String getnivel02(){
        if (this.nivel02==null)return "";
        return this.nivel02.trim();
    }

    public String getnivel03(){
        if (this.nivel03==null)return "";
        return this.nivel03.trim();
    }

    public String getnivel04(){
        if (this.nivel04==null)return "";
        return this.nivel04.trim();
    }

    public String getnivel05(){
        if (this.nivel05==null)return "";
        return this.nivel05.trim();
    }

    public String getnivel06(){
        if (this.nivel06==null)return "";
        return this.nivel06.trim();
    }

    public int getsinal(){
        return this.sinal;
    }

    public int getcodigo_contabil(){
        return this.codigo_contabil;
    }

    public String gettipo(){
        if (this.tipo==null)return "";
        return this.tipo.trim();
    }

    public int getcod_banco(){
        return this.cod_banco;
    }

    public int getcod_agencia(){
        return this.cod_agencia;
    }

    public int getconta(){
        return this.conta;
    }

    public String getusuario(){
        if (this.usuario==null)return "";
        return this.usuario.trim();
    }

    public String getobservacoes(){
        if (this.observacoes==null)return "";
        return this.observacoes.trim();
    }

    public String getdeclara_dirf(){
        if (this.declara_dirf==null)return "";
        return this.declara_dirf.trim();
    }


    /**
     * Returned without trim or null check. Every assignment to this field in the class gives a
     * non-null value.
     */
    public String getstatusScefor_vaf(){
        return this.statusScefor_vaf;
    }

    public int getRetornoBancoScefor_vaf(){
        return this.RetornoBancoScefor_vaf;
    }

    public void setcodigo(int codigo){
        this.codigo = codigo;
    }

    /**
     * Upper-cases and trims. A null argument throws NullPointerException, so callers must pass at
     * least an empty string. The same holds for every text setter here.
     */
    public void setrazao(String razao){
        this.razao = razao.toUpperCase().trim();
    }

    public void setendereco(String endereco){
        this.endereco = endereco.toUpperCase().trim();
    }

    public void setcontato(String contato){
        this.contato = contato.toUpperCase().trim();
    }

    public void setcidade(String cidade){
        this.cidade = cidade.toUpperCase().trim();
    }

    public void setuf(String uf){
        this.uf = uf.toUpperCase().trim();
    }

    /**
     * Unlike the other text setters, this one does not upper-case. It strips the mask characters _
     * ( ) - and then trims.
     */
    public void setfone1(String fone1){
        this.fone1 = fone1.replaceAll("[_()-]", "");
        this.fone1 = this.fone1.trim();
    }

    /**
     * Same treatment as setfone1: mask characters removed, then trimmed, no upper-casing.
     */
    public void setcaixa_postal(String caixa_postal){
        this.caixa_postal  = caixa_postal.replaceAll("[_()-]", "");
        this.caixa_postal = this.caixa_postal.trim();
    }

    public void setagencia_postal(int agencia_postal){
        this.agencia_postal = agencia_postal;
    }

    /**
     * Kept as typed apart from case and outer spaces. Separators such as dots or slashes are not
     * removed here.
     */
    public void setcgc_cpf(String cgc_cpf){
        this.cgc_cpf = cgc_cpf.toUpperCase().trim();
    }

    /**
     * The stored value is upper-cased and trimmed. Every inscricao lookup, update and delete
     * compares against this normalized form.
     */
    public void setinscricao(String inscricao){
        this.inscricao = inscricao.toUpperCase().trim();
    }

    /**
     * Strips hyphens, dots and underscores before trimming. Example: 01.001-000 becomes 01001000.
     */
    public void setcep(String cep){
        this.cep  = cep.replaceAll("[-._]", "");
        this.cep = this.cep.trim();
    }

    public void settipo_fornecedor(String tipo_fornecedor){
        this.tipo_fornecedor = tipo_fornecedor.toUpperCase().trim();
    }

    /**
     * The e-mail address is upper-cased like any other text field, so it is stored in capitals.
     */
    public void setemail(String email){
        this.email = email.toUpperCase().trim();
    }

    public void setintegra(String integra){
        this.integra = integra.toUpperCase().trim();
    }

    public void setnivel01(String nivel01){
        this.nivel01 = nivel01.toUpperCase().trim();
    }

    public void setnivel02(String nivel02){
        this.nivel02 = nivel02.toUpperCase().trim();
    }

    public void setnivel03(String nivel03){
        this.nivel03 = nivel03.toUpperCase().trim();
    }

    public void setnivel04(String nivel04){
        this.nivel04 = nivel04.toUpperCase().trim();
    }

    public void setnivel05(String nivel05){
        this.nivel05 = nivel05.toUpperCase().trim();
    }

    public void setnivel06(String nivel06){
        this.nivel06 = nivel06.toUpperCase().trim();
    }

    public void setsinal(int sinal){
        this.sinal = sinal;
    }

    public void setcodigo_contabil(int codigo_contabil){
        this.codigo_contabil = codigo_contabil;
    }

    public void settipo(String tipo){
        this.tipo = tipo.toUpperCase().trim();
    }

    public void setcod_banco(int cod_banco){
        this.cod_banco = cod_banco;
    }

    public void setcod_agencia(int cod_agencia){
        this.cod_agencia = cod_agencia;
    }

    public void setconta(int conta){
        this.conta = conta;
    }

    public void setusuario(String usuario){
        this.usuario = usuario.toUpperCase().trim();
    }

    public void setobservacoes(String observacoes){
        this.observacoes = observacoes.toUpperCase().trim();
    }

    /**
     * Stored upper-cased and trimmed like the other text fields.
     */
    public void setdeclara_dirf(String declara_dirf){
        this.declara_dirf = declara_dirf.toUpperCase().trim();
    }

    /**
     * The incoming argument is never read; the parameter only holds the result. Returns 1 and
     * shows an error dialog when the trimmed razao is empty, 0 otherwise. Example: setrazao("   ")
     * stores "", so this returns 1 and shows the dialog.
     */
    public int verificarazao(int razao){
        String str = this.getrazao();
        if (str.equals("") == true){
            JOptionPane.showMessageDialog(null," Campo razao Obrigatório","Operador", JOptionPane.ERROR_MESSAGE);
             razao = 1;
        } else
            razao = 0;
        return razao;
    }

    /**
     * Same pattern as verificarazao, applied to inscricao, with the parameter again named razao
     * and used only for the result. It returns 1 and shows a dialog when inscricao is empty, 0
     * otherwise.
     */
    public int verificainscricao(int razao){
        String str = this.getinscricao();
        if (str.equals("") == true){
            JOptionPane.showMessageDialog(null," Inscrição Estadual","Operador", JOptionPane.ERROR_MESSAGE);
             razao = 1;
        } else
            razao = 0;
        return razao;
    }

    /**
     * Upper-cases but does not trim. A null argument throws NullPointerException.
     */
    public void setstatusScefor_vaf(String statusScefor_vaf){
        this.statusScefor_vaf = statusScefor_vaf.toUpperCase();
    }

    public void setRetornoBancoScefor_vaf(int RetornoBancoScefor_vaf){
        this.RetornoBancoScefor_vaf = RetornoBancoScefor_vaf;
    }

    /**
     * Writes every field back to the row whose inscricao equals the current field. inscricao is
     * both set and matched with the same value, so this method cannot change it: a different value
     * targets a different row or none. The row count from executeUpdate is not read, so a flag of
     * 1 means the statement ran without an exception, even if no row matched.
     */
    public void AlterarScefor_vaf(){
        java.sql.Connection con = Conexao.obterConexao();
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " update  Scefor_vaf  ";
        q = q + " set  inscricao = '"+sqlTexto(this.inscricao)+"',";
        q = q + " razao = '"+sqlTexto(this.razao)+"',";
        q = q + " endereco = '"+sqlTexto(this.endereco)+"',";
        q = q + " contato = '"+sqlTexto(this.contato)+"',";
        q = q + " cidade = '"+sqlTexto(this.cidade)+"',";
        q = q + " uf = '"+sqlTexto(this.uf)+"',";
        q = q + " fone1 = '"+sqlTexto(this.fone1)+"',";
        q = q + " caixa_postal = '"+sqlTexto(this.caixa_postal)+"',";
        // Numeric fields are wrapped in quotes too, for example agencia_postal = '0', so the whole
        // statement is written with text literals.
        q = q + " agencia_postal = '"+this.agencia_postal+"',";
        q = q + " cgc_cpf = '"+sqlTexto(this.cgc_cpf)+"',";
        q = q + " codigo = '"+this.codigo+"',";
        q = q + " cep = '"+sqlTexto(this.cep)+"',";
        q = q + " tipo_fornecedor = '"+sqlTexto(this.tipo_fornecedor)+"',";
        q = q + " email = '"+sqlTexto(this.email)+"',";
        q = q + " integra = '"+sqlTexto(this.integra)+"',";
        q = q + " nivel01 = '"+sqlTexto(this.nivel01)+"',";
        q = q + " nivel02 = '"+sqlTexto(this.nivel02)+"',";
        q = q + " nivel03 = '"+sqlTexto(this.nivel03)+"',";
        q = q + " nivel04 = '"+sqlTexto(this.nivel04)+"',";
        q = q + " nivel05 = '"+sqlTexto(this.nivel05)+"',";
        q = q + " nivel06 = '"+sqlTexto(this.nivel06)+"',";
        q = q + " sinal = '"+this.sinal+"',";
        q = q + " codigo_contabil = '"+this.codigo_contabil+"',";
        q = q + " tipo = '"+sqlTexto(this.tipo)+"',";
        q = q + " cod_banco = '"+this.cod_banco+"',";
        q = q + " cod_agencia = '"+this.cod_agencia+"',";
        q = q + " conta = '"+this.conta+"',";
        q = q + " usuario = '"+sqlTexto(this.usuario)+"',";
        q = q + " observacoes = '"+sqlTexto(this.observacoes)+"',";
        // This last column has no trailing comma. A column added after it needs a comma here.
        q = q + " declara_dirf = '"+sqlTexto(this.declara_dirf)+"'";
        // The key value goes through the same quote doubling as the values, so it matches the
        // stored text exactly.
        q = q + "  where inscricao='"+sqlTexto(this.inscricao)+"'";
        try{
            java.sql.Statement st = con.createStatement();
            st.executeUpdate(q);
            // Status and flag are set before the closes. If a close then throws, the catch shows a
            // dialog while the flag already reads 1.
            this.statusScefor_vaf = "Registro Incluido ";
            this.RetornoBancoScefor_vaf = 1;
            st.close();
            con.close();
             return;
        }
        catch(SQLException expErroSQL){
            // Errors are reported only through a dialog and the method returns normally, so the
            // caller learns of the failure only from RetornoBancoScefor_vaf staying 0.
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 1, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 2, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    /**
     * Inserts all 30 fields as a new row. The column list and the values list must stay in the
     * same order and the same length. Nothing here first checks for an existing row with the same
     * inscricao.
     */
    public void IncluirScefor_vaf(){
        java.sql.Connection con = Conexao.obterConexao();
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " insert into Scefor_vaf (";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "caixa_postal,";
        q = q + "agencia_postal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "observacoes,";
        q = q + "declara_dirf";
        // Values follow the column list one for one. Example: the eleventh value is inscricao,
        // matching the eleventh column name.
        q = q + ")   values   (";
        q = q + "'"+this.codigo+"'"+",";
        q = q + "'"+sqlTexto(this.razao)+"'"+",";
        q = q + "'"+sqlTexto(this.endereco)+"'"+",";
        q = q + "'"+sqlTexto(this.contato)+"'"+",";
        q = q + "'"+sqlTexto(this.cidade)+"'"+",";
        q = q + "'"+sqlTexto(this.uf)+"'"+",";
        q = q + "'"+sqlTexto(this.fone1)+"'"+",";
        q = q + "'"+sqlTexto(this.caixa_postal)+"'"+",";
        q = q + "'"+this.agencia_postal+"'"+",";
        q = q + "'"+sqlTexto(this.cgc_cpf)+"'"+",";
        q = q + "'"+sqlTexto(this.inscricao)+"'"+",";
        q = q + "'"+sqlTexto(this.cep)+"'"+",";
        q = q + "'"+sqlTexto(this.tipo_fornecedor)+"'"+",";
        q = q + "'"+sqlTexto(this.email)+"'"+",";
        q = q + "'"+sqlTexto(this.integra)+"'"+",";
        q = q + "'"+sqlTexto(this.nivel01)+"'"+",";
        q = q + "'"+sqlTexto(this.nivel02)+"'"+",";
        q = q + "'"+sqlTexto(this.nivel03)+"'"+",";
        q = q + "'"+sqlTexto(this.nivel04)+"'"+",";
        q = q + "'"+sqlTexto(this.nivel05)+"'"+",";
        q = q + "'"+sqlTexto(this.nivel06)+"'"+",";
        q = q + "'"+this.sinal+"'"+",";
        q = q + "'"+this.codigo_contabil+"'"+",";
        q = q + "'"+sqlTexto(this.tipo)+"'"+",";
        q = q + "'"+this.cod_banco+"'"+",";
        q = q + "'"+this.cod_agencia+"'"+",";
        q = q + "'"+this.conta+"'"+",";
        q = q + "'"+sqlTexto(this.usuario)+"'"+",";
        q = q + "'"+sqlTexto(this.observacoes)+"'"+",";
        q = q + "'"+sqlTexto(this.declara_dirf)+"'";
        q = q + ")";
        try{
            java.sql.Statement st = con.createStatement();
            st.executeUpdate(q);
            // Reached only after executeUpdate returns without an exception.
            this.statusScefor_vaf = "Inclusao com sucesso!";
            this.RetornoBancoScefor_vaf = 1;
            st.close();
            con.close();
             return;
        }
        catch(SQLException expErroSQL){
            // Like the update, failures leave the flag at 0 and surface only as a dialog.
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 3, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 4, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

     /**
      * Loads the row whose inscricao equals the current field into every field. Set inscricao
      * first, usually through setinscricao, which upper-cases and trims. If no row matches, no
      * field changes and the flag stays 0, so the caller must check the flag before trusting the
      * fields. If several rows match, the loop leaves the last one read in the fields.
      */
     public void BuscarScefor_vaf(){
        java.sql.Connection con = Conexao.obterConexao();
        java.sql.ResultSet rs;
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "caixa_postal,";
        q = q + "agencia_postal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "observacoes,";
        q = q + "declara_dirf";
        q = q + "   from  Scefor_vaf  ";
        q = q + "  where inscricao='"+sqlTexto(this.inscricao)+"'";
        try{
           java.sql.Statement st = con.createStatement();
           rs = st.executeQuery(q);
           while(rs.next()){
                // Indexes follow the select list: 1 is codigo, 11 is inscricao, 30 is
                // declara_dirf. Reordering the select list means renumbering these reads to match.
                this.codigo = rs.getInt(1);
                this.razao  = rs.getString(2);
                this.endereco  = rs.getString(3);
                this.contato  = rs.getString(4);
                this.cidade  = rs.getString(5);
                this.uf  = rs.getString(6);
                this.fone1  = rs.getString(7);
                this.caixa_postal   = rs.getString(8);
                this.agencia_postal = rs.getInt(9);
                this.cgc_cpf  = rs.getString(10);
                this.inscricao  = rs.getString(11);
                this.cep   = rs.getString(12);
                this.tipo_fornecedor  = rs.getString(13);
                this.email   = rs.getString(14);
                this.integra   = rs.getString(15);
                this.nivel01   = rs.getString(16);
                this.nivel02   = rs.getString(17);
                this.nivel03   = rs.getString(18);
                this.nivel04   = rs.getString(19);
                this.nivel05   = rs.getString(20);
                this.nivel06   = rs.getString(21);
                this.sinal = rs.getInt(22);
                this.codigo_contabil  = rs.getInt(23);
                this.tipo   = rs.getString(24);
                this.cod_banco = rs.getInt(25);
                this.cod_agencia = rs.getInt(26);
                this.conta = rs.getInt(27);
                this.usuario   = rs.getString(28);
                this.observacoes   = rs.getString(29);
                this.declara_dirf   = rs.getString(30);
                // Set inside the loop, so status and flag change only when at least one row was
                // read.
                this.statusScefor_vaf = "Registro Ativo !";
                this.RetornoBancoScefor_vaf = 1;
           }
           // Reached only when the query and every read succeed. A failure goes to the dialogs
           // below instead.
           st.close();
           con.close();
           rs.close();
           return;
        }
        catch(SQLException expErroSQL){
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 5, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 6, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    public void deleteScefor_vaf(){
        java.sql.Connection con = Conexao.obterConexao();
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " delete  ";
        q = q + "   from  Scefor_vaf  ";
        q = q + "  where inscricao='"+sqlTexto(this.inscricao)+"'";
        try{
            java.sql.Statement st = con.createStatement();
            st.executeUpdate(q);
            this.statusScefor_vaf = "Registro Excluido!";
            this.RetornoBancoScefor_vaf = 1;
            st.close();
            con.close();
             return;
        }
        catch(SQLException expErroSQL){
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 7, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 8, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    /**
     * Loads the first row in the chosen order. classificacao 0 orders by inscricao and any other
     * value by razao. When the table is empty, rs.first() is false, no field changes and the flag
     * stays 0.
     */
    public void InicioarquivoScefor_vaf(int classificacao){
        java.sql.Connection con = Conexao.obterConexao();
        java.sql.ResultSet rs;
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "caixa_postal,";
        q = q + "agencia_postal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "observacoes,";
        q = q + "declara_dirf";
        q = q + "   from  Scefor_vaf  ";
        if (classificacao == 0){
            q = q + " order by inscricao";
        } else {
            q = q + " order by razao";
        }
        // Restricts the query to one row, so only the first row in the chosen order is fetched.
        q = q + " offset 0 limit 1 ";
        try{
            // A scrollable result set is requested because first() and last() may only be used on
            // scrollable result sets. On a forward-only set JDBC throws SQLException.
            java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            // False when the query returned no row.
            if (rs.first()){
                this.codigo = rs.getInt(1);
                this.razao  = rs.getString(2);
                this.endereco  = rs.getString(3);
                this.contato  = rs.getString(4);
                this.cidade  = rs.getString(5);
                this.uf  = rs.getString(6);
                this.fone1  = rs.getString(7);
                this.caixa_postal   = rs.getString(8);
                this.agencia_postal = rs.getInt(9);
                this.cgc_cpf  = rs.getString(10);
                this.inscricao  = rs.getString(11);
                this.cep   = rs.getString(12);
                this.tipo_fornecedor  = rs.getString(13);
                this.email   = rs.getString(14);
                this.integra   = rs.getString(15);
                this.nivel01   = rs.getString(16);
                this.nivel02   = rs.getString(17);
                this.nivel03   = rs.getString(18);
                this.nivel04   = rs.getString(19);
                this.nivel05   = rs.getString(20);
                this.nivel06   = rs.getString(21);
                this.sinal = rs.getInt(22);
                this.codigo_contabil  = rs.getInt(23);
                this.tipo   = rs.getString(24);
                this.cod_banco = rs.getInt(25);
                this.cod_agencia = rs.getInt(26);
                this.conta = rs.getInt(27);
                this.usuario   = rs.getString(28);
                this.observacoes   = rs.getString(29);
                this.declara_dirf   = rs.getString(30);
                this.statusScefor_vaf = "Registro Ativo !";
                this.RetornoBancoScefor_vaf = 1;
            }
            st.close();
            con.close();
            rs.close();
        }
        catch(SQLException expErroSQL){
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 9, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 10, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    /**
     * Loads the last row in the chosen order by sorting descending and keeping one row. With only
     * one row fetched, rs.last() lands on the same row rs.first() would.
     */
    public void FimarquivoScefor_vaf(int classificacao){
        java.sql.Connection con = Conexao.obterConexao();
        java.sql.ResultSet rs;
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "caixa_postal,";
        q = q + "agencia_postal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "observacoes,";
        q = q + "declara_dirf";
        q = q + "   from  Scefor_vaf  ";
        // Same switch as InicioarquivoScefor_vaf: 0 means inscricao, any other value means razao,
        // here in reverse order.
        if (classificacao == 0){
            q = q + " order by inscricao desc";
        } else {
            q = q + " order by razao desc";
        }
        q = q + " offset 0 limit 1 ";
        try{
            java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
            rs = st.executeQuery(q);
            if (rs.last()){
                this.codigo = rs.getInt(1);
                this.razao  = rs.getString(2);
                this.endereco  = rs.getString(3);
                this.contato  = rs.getString(4);
                this.cidade  = rs.getString(5);
                this.uf  = rs.getString(6);
                this.fone1  = rs.getString(7);
                this.caixa_postal   = rs.getString(8);
                this.agencia_postal = rs.getInt(9);
                this.cgc_cpf  = rs.getString(10);
                this.inscricao  = rs.getString(11);
                this.cep   = rs.getString(12);
                this.tipo_fornecedor  = rs.getString(13);
                this.email   = rs.getString(14);
                this.integra   = rs.getString(15);
                this.nivel01   = rs.getString(16);
                this.nivel02   = rs.getString(17);
                this.nivel03   = rs.getString(18);
                this.nivel04   = rs.getString(19);
                this.nivel05   = rs.getString(20);
                this.nivel06   = rs.getString(21);
                this.sinal = rs.getInt(22);
                this.codigo_contabil  = rs.getInt(23);
                this.tipo   = rs.getString(24);
                this.cod_banco = rs.getInt(25);
                this.cod_agencia = rs.getInt(26);
                this.conta = rs.getInt(27);
                this.usuario   = rs.getString(28);
                this.observacoes   = rs.getString(29);
                this.declara_dirf   = rs.getString(30);
                this.statusScefor_vaf = "Registro Ativo !";
                this.RetornoBancoScefor_vaf = 1;
            }
            st.close();
            con.close();
            rs.close();
        }
        catch(SQLException expErroSQL){
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 11, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 12, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    /**
     * Moves to the next row after the current one: the smallest key strictly greater than the
     * current inscricao, or razao when classificacao is not 0. Example in inscricao order with
     * keys 100, 200, 300 and current 200: the query returns 300. At the end no row is found, the
     * fields keep the current record and the flag stays 0. Because the comparison is strict, other
     * rows with the same key as the current one are not reached by this step.
     */
    public void BuscarMaiorScefor_vaf(int classificacao){
        java.sql.Connection con = Conexao.obterConexao();
        java.sql.ResultSet rs;
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "caixa_postal,";
        q = q + "agencia_postal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "observacoes,";
        q = q + "declara_dirf";
        q = q + "   from  Scefor_vaf  ";
        if (classificacao == 0){
            // With inscricao holding "" after LimparVariavelScefor_vaf, this matches every
            // non-empty inscricao, so the call yields the first record in inscricao order.
            q = q + "  where inscricao>'"+sqlTexto(this.inscricao)+"'";
            q = q + " order by inscricao ";
        } else {
            // Example in razao order with rows ALFA, BETA and GAMA and current razao BETA: the
            // query returns GAMA.
            q = q + "  where razao>'"+sqlTexto(this.razao)+"'";
            q = q + " order by razao asc";
        }
        q = q + " offset 0 limit 1 ";
        try{
           java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
           rs = st.executeQuery(q);
           // next() is enough here because only the first row of the result is read.
           if (rs.next()){
                this.codigo = rs.getInt(1);
                this.razao  = rs.getString(2);
                this.endereco  = rs.getString(3);
                this.contato  = rs.getString(4);
                this.cidade  = rs.getString(5);
                this.uf  = rs.getString(6);
                this.fone1  = rs.getString(7);
                this.caixa_postal   = rs.getString(8);
                this.agencia_postal = rs.getInt(9);
                this.cgc_cpf  = rs.getString(10);
                this.inscricao  = rs.getString(11);
                this.cep   = rs.getString(12);
                this.tipo_fornecedor  = rs.getString(13);
                this.email   = rs.getString(14);
                this.integra   = rs.getString(15);
                this.nivel01   = rs.getString(16);
                this.nivel02   = rs.getString(17);
                this.nivel03   = rs.getString(18);
                this.nivel04   = rs.getString(19);
                this.nivel05   = rs.getString(20);
                this.nivel06   = rs.getString(21);
                this.sinal = rs.getInt(22);
                this.codigo_contabil  = rs.getInt(23);
                this.tipo   = rs.getString(24);
                this.cod_banco = rs.getInt(25);
                this.cod_agencia = rs.getInt(26);
                this.conta = rs.getInt(27);
                this.usuario   = rs.getString(28);
                this.observacoes   = rs.getString(29);
                this.declara_dirf   = rs.getString(30);
                this.statusScefor_vaf = "Registro Ativo !";
                this.RetornoBancoScefor_vaf = 1;
           }
           st.close();
           con.close();
           rs.close();
        }
        catch(SQLException expErroSQL){
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 13, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 14, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    /**
     * Moves to the previous row: the largest key strictly smaller than the current one, found by
     * sorting descending and keeping one row. Example in inscricao order with keys 100, 200, 300
     * and current 200: the query returns 100. Before the first row nothing is found, the fields
     * stay and the flag stays 0.
     */
    public void BuscarMenorScefor_vaf(int classificacao){
        // With codigo 0 in inscricao order the call goes to BuscarMaiorScefor_vaf instead. After
        // LimparVariavelScefor_vaf this loads the first record rather than searching below an
        // empty key. The same forward step happens for a loaded row whose codigo is 0.
        if (this.codigo == 0 && classificacao == 0){
            BuscarMaiorScefor_vaf(classificacao);
            return ;
        }
        java.sql.Connection con = Conexao.obterConexao();
        java.sql.ResultSet rs;
        this.RetornoBancoScefor_vaf = 0;
        String q = "";
        q = q + " Select  ";
        q = q + "codigo,";
        q = q + "razao,";
        q = q + "endereco,";
        q = q + "contato,";
        q = q + "cidade,";
        q = q + "uf,";
        q = q + "fone1,";
        q = q + "caixa_postal,";
        q = q + "agencia_postal,";
        q = q + "cgc_cpf,";
        q = q + "inscricao,";
        q = q + "cep,";
        q = q + "tipo_fornecedor,";
        q = q + "email,";
        q = q + "integra,";
        q = q + "nivel01,";
        q = q + "nivel02,";
        q = q + "nivel03,";
        q = q + "nivel04,";
        q = q + "nivel05,";
        q = q + "nivel06,";
        q = q + "sinal,";
        q = q + "codigo_contabil,";
        q = q + "tipo,";
        q = q + "cod_banco,";
        q = q + "cod_agencia,";
        q = q + "conta,";
        q = q + "usuario,";
        q = q + "observacoes,";
        q = q + "declara_dirf";
        q = q + "   from  Scefor_vaf ";
        if (classificacao == 0){
            // Strict comparison, so rows sharing the current inscricao are skipped, as in the
            // forward step.
            q = q + "  where inscricao<'"+sqlTexto(this.inscricao)+"'";
            q = q + " order by inscricao desc";
        } else {
            q = q + "  where razao<'"+sqlTexto(this.razao)+"'";
            q = q + " order by razao desc";
        }
        q = q + " offset 0 limit 1 ";
        try{
           java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,java.sql.ResultSet.CONCUR_UPDATABLE);
           rs = st.executeQuery(q);
           // first() needs the scrollable statement created above. It is false when there is no
           // smaller key.
           if (rs.first()){
                this.codigo = rs.getInt(1);
                this.razao  = rs.getString(2);
                this.endereco  = rs.getString(3);
                this.contato  = rs.getString(4);
                this.cidade  = rs.getString(5);
                this.uf  = rs.getString(6);
                this.fone1  = rs.getString(7);
                this.caixa_postal   = rs.getString(8);
                this.agencia_postal = rs.getInt(9);
                this.cgc_cpf  = rs.getString(10);
                this.inscricao  = rs.getString(11);
                this.cep   = rs.getString(12);
                this.tipo_fornecedor  = rs.getString(13);
                this.email   = rs.getString(14);
                this.integra   = rs.getString(15);
                this.nivel01   = rs.getString(16);
                this.nivel02   = rs.getString(17);
                this.nivel03   = rs.getString(18);
                this.nivel04   = rs.getString(19);
                this.nivel05   = rs.getString(20);
                this.nivel06   = rs.getString(21);
                this.sinal = rs.getInt(22);
                this.codigo_contabil  = rs.getInt(23);
                this.tipo   = rs.getString(24);
                this.cod_banco = rs.getInt(25);
                this.cod_agencia = rs.getInt(26);
                this.conta = rs.getInt(27);
                this.usuario   = rs.getString(28);
                this.observacoes   = rs.getString(29);
                this.declara_dirf   = rs.getString(30);
                this.statusScefor_vaf = "Registro Ativo !";
                this.RetornoBancoScefor_vaf = 1;
           }
           st.close();
           con.close();
           rs.close();
        }
        catch(SQLException expErroSQL){
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 15, falha na conexão ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
            JOptionPane.showMessageDialog(null,"Scefor_vaf - erro 16, falha na conexão ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }

    /**
     * State of the lookup window, rebuilt by criarTelaLookupAgencia and read by
     * MontagridPesquisaLookupAgencia. The text field is created once with the object and reused by
     * every window this object opens. RazaoLookupAgencia keeps its last value between openings, so
     * a new window first loads with the previous filter.
     */
    private JTable jTableLookupAgencia     = null;
    private JScrollPane jScrollLookupAgencia    = null;
    private Vector      linhasLookupAgencia     = null;
    private Vector      colunasLookupAgencia    = null;
    private DefaultTableModel TableModelLookupAgencia = null;
    private JFrame      JFrameLookupAgencia     = null;
    private JTextField  JFormRazaoLookupAgencia = new JTextField("");
    private String      RazaoLookupAgencia="";

    /**
     * Builds and shows the lookup window, then fills its grid. chamada is kept by the export
     * button's listener to choose what happens after a row is loaded.
     */
    public void criarTelaLookupAgencia(final String chamada){

        JFrameLookupAgencia = new JFrame();

        JPanel telaLookupAgencia = new JPanel();
        // With no layout manager, every component below is placed by its setBounds call.
        telaLookupAgencia.setLayout(null);
        telaLookupAgencia.setVisible(true);

        linhasLookupAgencia = new Vector();
        colunasLookupAgencia = new Vector();
        colunasLookupAgencia.add("Código");
        colunasLookupAgencia.add("Razão Social");


        // The model wraps the two vectors. Column 0 holds inscricao and column 1 holds razao, as
        // filled by MontagridPesquisaLookupAgencia.
        TableModelLookupAgencia = new DefaultTableModel(linhasLookupAgencia, colunasLookupAgencia);
        jTableLookupAgencia = new JTable(TableModelLookupAgencia);
        jTableLookupAgencia.setVisible(true);

        jTableLookupAgencia.getTableHeader().setReorderingAllowed(false);
        jTableLookupAgencia.getTableHeader().setResizingAllowed(true);
        jTableLookupAgencia.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupAgencia.setForeground(Color.black);
        // 0 is ListSelectionModel.SINGLE_SELECTION, so export always sees at most one selected
        // row.
        jTableLookupAgencia.setSelectionMode(0);
        jTableLookupAgencia.setSelectionBackground(Color.green);
        jTableLookupAgencia.setGridColor(Color.lightGray);
        jTableLookupAgencia.setShowHorizontalLines(true);
        jTableLookupAgencia.setShowVerticalLines(true);
        jTableLookupAgencia.setEnabled(true);
        // 0 is JTable.AUTO_RESIZE_OFF, so the preferred widths 80 and 400 are kept rather than
        // stretched to the viewport.
        jTableLookupAgencia.setAutoResizeMode(0);
        // Clicking a header sorts only the view. Export reads through view indexes, so it takes
        // the row the user sees selected.
        jTableLookupAgencia.setAutoCreateRowSorter(true);
        jTableLookupAgencia.setFont(new Font("Dialog", Font.PLAIN, 11));
        jTableLookupAgencia.getColumnModel().getColumn(0).setPreferredWidth(80);
        jTableLookupAgencia.getColumnModel().getColumn(1).setPreferredWidth(400);

        jTableLookupAgencia.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
        jTableLookupAgencia.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());

        jScrollLookupAgencia =  new JScrollPane(jTableLookupAgencia);
        jScrollLookupAgencia.setVisible(true);
        // The scroll pane fills most of the 550 by 400 frame, above the filter field at y 270 and
        // the export button at y 340.
        jScrollLookupAgencia.setBounds(20, 20, 500, 220);
        jScrollLookupAgencia.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupAgencia.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

       telaLookupAgencia.add(jScrollLookupAgencia);

        JLabel lblrazao = new JLabel("Razão Social");
        lblrazao.setBounds(20, 250, 100, 20);
        lblrazao.setVisible(true);
        lblrazao.setFont(new Font("Dialog", 0,12));
        lblrazao.setForeground(new Color(26,32,183));
        telaLookupAgencia.add(lblrazao);

        JFormRazaoLookupAgencia.setBounds(20,270,200,20);
        JFormRazaoLookupAgencia.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,40,0));
        JFormRazaoLookupAgencia.setVisible(true);
        telaLookupAgencia.add(JFormRazaoLookupAgencia);

        final JButton ButtonAtualizar = new JButton("Atualizar");
        ButtonAtualizar.setVisible(true);
        ButtonAtualizar.setBounds(290,270,130,20);
        ButtonAtualizar.setForeground(new Color(200,133,50));
        // The filter is copied only when this button is pressed. Typing alone does not reload the
        // grid.
        ButtonAtualizar.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent  e){
                RazaoLookupAgencia = JFormRazaoLookupAgencia.getText().trim();
                MontagridPesquisaLookupAgencia();
            }
        });
        telaLookupAgencia.add(ButtonAtualizar);

        final JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150, 340, 140, 20);
        ButtonExporta.setForeground(new Color(200,133,50));
        // Loads the selected row into this object, acts on the caller named by chamada, then
        // closes the window.
        ButtonExporta.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent  e){
                int ver_linha = 0;
                ver_linha = jTableLookupAgencia.getSelectedRow();
                // getSelectedRow returns -1 when nothing is selected, which stops the export here.
                if ((ver_linha < 0) == true) {
                    JOptionPane.showMessageDialog(null,"Selecione um registro","Operador", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                String retorna="";
                Object obj = null;
                // Column 0 holds the inscricao. getValueAt takes a view row, the same coordinate
                // getSelectedRow returns, so the value stays correct after sorting.
                obj = jTableLookupAgencia.getValueAt(jTableLookupAgencia.getSelectedRow(), 0);
                retorna=obj.toString().trim();

                // setinscricao upper-cases and trims the value before BuscarScefor_vaf queries by
                // it. The load's flag is not checked before the caller is acted on.
                setinscricao(retorna);
                BuscarScefor_vaf();

                // For JFin10190, buscar and then DesativaFormScefor_vaf are called on
                // JFin10199.tela. The other three names compared below run no code.
                if (chamada.trim().equals("JFin10190") == true){
                    JFin10199.tela.buscar();
                    JFin10199.tela.DesativaFormScefor_vaf();
                }

                if (chamada.trim().equals("JConta441") == true){

                }

                if (chamada.trim().equals("JFin36290") == true){

                }

                if (chamada.trim().equals("JFin90900") == true){

                }
                // The frame is disposed only after a successful export. Closing it by hand goes
                // through HIDE_ON_CLOSE instead.
                JFrameLookupAgencia.dispose();
            }
        });
        telaLookupAgencia.add(ButtonExporta);

        JFrameLookupAgencia.setSize(550, 400);
        JFrameLookupAgencia.setTitle("Consulta Fornecedor");
        // The window's close button hides the frame rather than disposing it.
        JFrameLookupAgencia.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);
        JFrameLookupAgencia.setResizable(false);
        JFrameLookupAgencia.add(telaLookupAgencia);
        JFrameLookupAgencia.setVisible(true);

        // Centers the frame. Example: on a 1920 by 1080 screen a 550 by 400 frame goes to x
        // (1920-550)/2 = 685 and y (1080-400)/2 = 340.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = JFrameLookupAgencia.getSize();

        int x = (int) ((screenSize.getWidth() - windowSize.getWidth())  / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        JFrameLookupAgencia.setLocation(x, y);

        JFrameLookupAgencia.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e)  {windowClosed();  }
            protected void windowClosed()  {

            }
         });

        // The first fill uses whatever RazaoLookupAgencia holds, which is empty the first time and
        // the last filter on later openings.
        MontagridPesquisaLookupAgencia();
        return;
     }

    /**
     * Must run after criarTelaLookupAgencia. Before that the table model is null and the first
     * line throws NullPointerException, outside the try.
     */
    public void MontagridPesquisaLookupAgencia(){
        // Clears the model first, so a refresh replaces the rows instead of adding to them.
        TableModelLookupAgencia.setRowCount(0);
        java.sql.Connection con = Conexao.obterConexao();
        String q = "";
        q = q + " select inscricao , razao ";
        q = q + " from Scefor_vaf ";
        // An empty filter adds no where clause and lists every row. Example: filter ABC gives
        // razao like '%ABC%', matching any razao that contains ABC.
        if (RazaoLookupAgencia.equals("") == false){
            q = q + " where razao like '%"+sqlTexto(RazaoLookupAgencia)+"%' ";
        }
        // The database orders by razao. Header clicks later re-sort only the view.
        q = q + " order by razao ; ";

        try{
           java.sql.Statement st = con.createStatement();
           java.sql.ResultSet rs;
           rs = st.executeQuery(q);
           while(rs.next()){
               Vector linhagrid1 = new Vector();
               // A NULL inscricao or razao makes trim throw NullPointerException. The second catch
               // then reports Erro 18 and keeps only the rows added before it.
               linhagrid1.addElement(rs.getString(1).trim());
               linhagrid1.addElement(rs.getString(2).trim());
               TableModelLookupAgencia.addRow(linhagrid1);
           }
           // Signals the table to redraw from the refilled model.
           TableModelLookupAgencia.fireTableDataChanged();
           st.close();
           con.close();
           rs.close();
           return;
        }
        catch(SQLException expErroSQL){
          JOptionPane.showMessageDialog(null,"Scefor_vaf - Erro 17 ! \n"+expErroSQL.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception expErro)  {
          JOptionPane.showMessageDialog(null,"Scefor_vaf - Erro 18 ! \n"+expErro.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
        }
        return;
    }
}
