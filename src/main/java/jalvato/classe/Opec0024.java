/*
 * Keeps one Opec0024 record in memory and moves it to and from the Opec0024 table through JDBC,
 * showing any failure in a Swing error dialog instead of throwing. The four record fields serve
 * both as search keys and as the place where a found row lands, so a caller sets codigo or
 * classificacao, calls a search, then reads the getters. Each database method gets a connection
 * from Conexao, resets RetornoBancoOpec0024 to 0 before its query, and raises it only when the
 * statement succeeds or a row is found. The navigation methods take a mode: 0 works by codigo, 1
 * by classificacao, and other values add no filter or ordering.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Opec0024
{
  /**
   * Set through setclassificacao in uppercase, trimmed form, and bound as the key of every mode-1
   * search, so those searches send the uppercase text.
   */
  private String classificacao = "";
  /**
   * Key for mode-0 searches, update and delete; several queries write it into the SQL as quoted
   * text, so 42 becomes '42'.
   */
  private int codigo = 0;
  private int periodicidade = 0;
  /**
   * Filled from query results; the insert and update write the usuario column from
   * Validacao.getUsuario() rather than from this field.
   */
  private String usuario = "";

  /**
   * Outcome of the last database call: 0 means failure or nothing found, 1 means success, and
   * after podeExcluirOpec0024 it holds a row count instead.
   */
  private int RetornoBancoOpec0024 = 0;

  /**
   * Resets only the four record fields; RetornoBancoOpec0024 keeps whatever the last database call
   * left in it.
   */
  public void LimpaVariavelOpec0024() {
    this.classificacao = "";
    this.codigo = 0;
    this.periodicidade = 0;
    this.usuario = "";
  }

  /**
   * Gives the stored text trimmed, or the empty string when nothing has been set.
   */
  public String getclassificacao() {
    if (this.classificacao == "")
      return "";
    return this.classificacao.trim();
  }

  public int getcodigo()
  {
    return this.codigo;
  }

  public int getperiodicidade() {
    return this.periodicidade;
  }

  public String getusuario() {
    if (this.usuario == "")
      return "";
    return this.usuario.trim();
  }

  public int getRetornoBancoOpec0024()
  {
    return this.RetornoBancoOpec0024;
  }

  /**
   * The argument must not be null because toUpperCase is called on it; for example " drama " is
   * stored as "DRAMA".
   */
  public void setclassificacao(String classificacao)
  {
    this.classificacao = classificacao.toUpperCase().trim();
  }

  public void setperiodicidade(int periodicidade)
  {
    this.periodicidade = periodicidade;
  }

  public void setcodigo(int codigo)
  {
    this.codigo = codigo;
  }

  /**
   * Same normalisation as setclassificacao: non-null input, stored uppercase and trimmed.
   */
  public void setusuario(String usuario)
  {
    this.usuario = usuario.toUpperCase().trim();
  }

  /**
   * The incoming argument is overwritten, so only the field decides the result: 1 after showing an
   * error dialog when classificacao is empty, otherwise 0.
   */
  public int verificaclassificacao(int classificacao)
  {
    String str = getclassificacao();

    if (str.equals("")) {
      JOptionPane.showMessageDialog(null, "Campo gênero irregular", "Operador", JOptionPane.ERROR_MESSAGE);
      classificacao = 1;
    } else {
      classificacao = 0;
    }
    return classificacao;
  }

  /**
   * Works like verificaclassificacao on the usuario field: returns 1 with an error dialog when it
   * is empty, else 0.
   */
  public int verificausuario(int usuario)
  {
    String str = getusuario();

    if (str.equals("")) {
      JOptionPane.showMessageDialog(null, "Campo usuario irregular", "Operador", JOptionPane.ERROR_MESSAGE);
      usuario = 1;
    } else {
      usuario = 0;
    }
    return usuario;
  }

  public void setRetornoBancoOpec0024(int RetornoBancoOpec0024) {
    this.RetornoBancoOpec0024 = RetornoBancoOpec0024;
  }

  /**
   * Rewrites the row whose codigo matches the current codigo with the in-memory classificacao and
   * periodicidade.
   */
  public void AlterarOpec0024() {
    Connection con = null;
    PreparedStatement st = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

   
    Validacao obj = new Validacao();
    // Only classificacao goes in as a bound parameter; the numbers are joined into the text, and
    // codigo is both set and matched, so the key never changes. With codigo 7 and periodicidade 3
    // the text holds "codigo = '7', periodicidade = '3', ... where codigo='7'".
    q = new StringBuilder(String.valueOf(q)).append(" update  Opec0024  ").toString();
    q = new StringBuilder(String.valueOf(q)).append(" set  classificacao = ?,").toString();
    q = new StringBuilder(String.valueOf(q)).append(" codigo = '").append(this.codigo).append("',").toString();
    q = new StringBuilder(String.valueOf(q)).append(" periodicidade = '").append(this.periodicidade).append("',").toString();
    q = new StringBuilder(String.valueOf(q)).append(" usuario = '").append(Validacao.getUsuario()).append("' ").toString();
    q = new StringBuilder(String.valueOf(q)).append("  where codigo='").append(this.codigo).append("'").toString();
    try {
      st = con.prepareStatement(q);
      st.setString(1, this.classificacao);
      st.executeUpdate();
      // Set as soon as executeUpdate returns without an exception, whatever the number of rows it
      // touched.
      this.RetornoBancoOpec0024 = 1;
      st.close();
      con.close();
    }
    catch (SQLException e1) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 1 ! \n").append(e1.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e2) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 2 ! \n").append(e2.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Inserts the current record as a new row, with classificacao bound to the single placeholder
   * and the other values written into the text.
   */
  public void IncluirOpec0024() {
    Connection con = null;
    PreparedStatement st = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

   
    Validacao obj = new Validacao();
    q = new StringBuilder(String.valueOf(q)).append(" insert into Opec0024 (").toString();
     q = new StringBuilder(String.valueOf(q)).append("classificacao,").toString();
    q = new StringBuilder(String.valueOf(q)).append("codigo,").toString();
    q = new StringBuilder(String.valueOf(q)).append("periodicidade,").toString();
    q = new StringBuilder(String.valueOf(q)).append("usuario").toString();
    q = new StringBuilder(String.valueOf(q)).append(")   values   (").toString();
    q = new StringBuilder(String.valueOf(q)).append("?").append(",").toString();
    // codigo and periodicidade are written as quoted literals, so codigo 7 and periodicidade 3
    // give '7','3' in the values list.
    q = new StringBuilder(String.valueOf(q)).append("'").append(this.codigo).append("'").append(",").toString();
    q = new StringBuilder(String.valueOf(q)).append("'").append(this.periodicidade).append("'").append(",").toString();
    q = new StringBuilder(String.valueOf(q)).append(" '").append(Validacao.getUsuario()).append("' ").toString();
    q = new StringBuilder(String.valueOf(q)).append(")").toString();
    try {
      st = con.prepareStatement(q);
      st.setString(1, this.classificacao);
      st.executeUpdate();
      // Like the update, the flag reflects only that the statement ran without an exception.
      this.RetornoBancoOpec0024 = 1;
      st.close();
      con.close();
    }
    catch (SQLException e3) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 3 ! \n").append(e3.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e4) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 4 ! \n").append(e4.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Loads the record matching the current key: mode 0 compares codigo, mode 1 binds classificacao;
   * any other mode reads the whole table with no ordering.
   */
  public void BuscarOpec0024(int classificacaopesquisa) {
    Connection con = null;
    PreparedStatement st = null;
    ResultSet rs = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

    q = new StringBuilder(String.valueOf(q)).append(" Select  ").toString();
    q = new StringBuilder(String.valueOf(q)).append("classificacao,").toString();
    q = new StringBuilder(String.valueOf(q)).append("codigo,").toString();
    q = new StringBuilder(String.valueOf(q)).append("usuario,").toString();
    q = new StringBuilder(String.valueOf(q)).append("periodicidade").toString();
    q = new StringBuilder(String.valueOf(q)).append("   from  Opec0024  ").toString();
    if (classificacaopesquisa == 0) {
      q = new StringBuilder(String.valueOf(q)).append("  where codigo='").append(this.codigo).append("'").toString();
      q = new StringBuilder(String.valueOf(q)).append(" order by codigo asc ").toString();
    }
    if (classificacaopesquisa == 1) {
      q = new StringBuilder(String.valueOf(q)).append("  where classificacao=?").toString();
      q = new StringBuilder(String.valueOf(q)).append(" order by classificacao asc").toString();
    }
    try {
      st = con.prepareStatement(q);
      // Mode 1 is the only text with a placeholder, so binding it in any other mode would fail.
      if (classificacaopesquisa == 1) {
        st.setString(1, this.classificacao);
      }
      rs = st.executeQuery();

      // Each row read overwrites all four fields, so with several matches the last row read stays
      // in memory; with no match the fields keep the search values and the flag stays 0.
      while (rs.next()) {
        this.classificacao = rs.getString(1);
        this.codigo = rs.getInt(2);
        this.usuario = rs.getString(3);
        this.periodicidade = rs.getInt(4);

        this.RetornoBancoOpec0024 = 1;
      }
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 5 ! \n").append(e5.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e6) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 6 ! \n").append(e6.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

   /**
    * Counts opec0021 rows whose periodicidade is this codigo. The count replaces the 0/1 flag,
    * so a nonzero result means the record is still referenced there.
    */
   public void podeExcluirOpec0024() {
    Connection con = null;
    PreparedStatement st = null;
    ResultSet rs = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

    q = new StringBuilder(" select count(*) from opec0021 where periodicidade  =  ?").append(" ; ").toString();

    try {
      st = con.prepareStatement(q);
      st.setInt(1, this.codigo);
      rs = st.executeQuery();
      // count(*) always yields exactly one row, so this loop runs once and stores the count
      // itself, e.g. 3 referencing rows give 3 and none give 0.
      while (rs.next())
      {
        this.RetornoBancoOpec0024 = rs.getInt(1);
      }
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e5) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - erro 5, falha na conexão ! \n").append(e5.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e6) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - erro 6, falha na conexão ! \n").append(e6.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  } 

  /**
   * Deletes the Opec0024 row whose codigo equals the current codigo.
   */
  public void deleteOpec0024() {
    Connection con = null;
    PreparedStatement st = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

    q = new StringBuilder(String.valueOf(q)).append(" delete  ").toString();
    q = new StringBuilder(String.valueOf(q)).append("   from  Opec0024  ").toString();
    q = new StringBuilder(String.valueOf(q)).append("  where codigo=?").toString();
    try {
      st = con.prepareStatement(q);
      st.setInt(1, this.codigo);
      st.executeUpdate();
      // Set once executeUpdate returns, even when no row had that codigo.
      this.RetornoBancoOpec0024 = 1;
      st.close();
      con.close();
    }
    catch (SQLException e7) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 7 ! \n").append(e7.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e8) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 8 ! \n").append(e8.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Loads the first record in the chosen order into the fields.
   */
  public void InicioarquivoOpec0024(int classificacaopesquisa) {
    Connection con = null;
    PreparedStatement st = null;
    ResultSet rs = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

    q = new StringBuilder(String.valueOf(q)).append(" Select  ").toString();
    q = new StringBuilder(String.valueOf(q)).append("classificacao,").toString();
    q = new StringBuilder(String.valueOf(q)).append("codigo,").toString();
    q = new StringBuilder(String.valueOf(q)).append("usuario,").toString();
    q = new StringBuilder(String.valueOf(q)).append("periodicidade").toString();
    q = new StringBuilder(String.valueOf(q)).append("   from  Opec0024  ").toString();
    if (classificacaopesquisa == 0) {
      q = new StringBuilder(String.valueOf(q)).append(" order by codigo").toString();
    }
    if (classificacaopesquisa == 1) {
      q = new StringBuilder(String.valueOf(q)).append(" order by classificacao").toString();
    }
    // With limit 1 the query returns at most one row, the lowest codigo or classificacao; with a
    // mode other than 0 or 1 there is no order, so which row comes back is not fixed.
    q = new StringBuilder(String.valueOf(q)).append(" offset 0 limit 1 ").toString();
    try {
      // The two extra arguments ask for a result-set type and concurrency so the cursor can be
      // moved with first() and last().
      st = con.prepareStatement(q, 1004, 1008);
      rs = st.executeQuery();

      // On an empty table first() is false, so the fields stay unchanged and the flag stays 0.
      if (rs.first()) {
        this.classificacao = rs.getString(1);
        this.codigo = rs.getInt(2);
        this.usuario = rs.getString(3);
        this.periodicidade = rs.getInt(4);

        this.RetornoBancoOpec0024 = 1;
      }
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e9) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 9 ! \n").append(e9.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e10) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 10 ! \n").append(e10.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Loads the last record in the chosen order by sorting descending and keeping one row.
   */
  public void FimarquivoOpec0024(int classificacaopesquisa) {
    Connection con = null;
    PreparedStatement st = null;
    ResultSet rs = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

    q = new StringBuilder(String.valueOf(q)).append(" Select  ").toString();
    q = new StringBuilder(String.valueOf(q)).append("classificacao,").toString();
    q = new StringBuilder(String.valueOf(q)).append("codigo,").toString();
    q = new StringBuilder(String.valueOf(q)).append("usuario,").toString();
    q = new StringBuilder(String.valueOf(q)).append("periodicidade").toString();
    q = new StringBuilder(String.valueOf(q)).append("   from  Opec0024  ").toString();
    if (classificacaopesquisa == 0) {
      q = new StringBuilder(String.valueOf(q)).append(" order by codigo desc").toString();
    }
    if (classificacaopesquisa == 1) {
      q = new StringBuilder(String.valueOf(q)).append(" order by classificacao desc").toString();
    }
    q = new StringBuilder(String.valueOf(q)).append(" offset 0 limit 1 ").toString();
    try {
      st = con.prepareStatement(q, 1004, 1008);
      rs = st.executeQuery();

      // The result has at most one row, so last() lands on that single row, which is the highest
      // key; an empty table leaves fields and flag untouched.
      if (rs.last()) {
        this.classificacao = rs.getString(1);
        this.codigo = rs.getInt(2);
        this.usuario = rs.getString(3);
        this.periodicidade = rs.getInt(4);

        this.RetornoBancoOpec0024 = 1;
      }
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e11) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 11 ! \n").append(e11.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e12) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 12 ! \n").append(e12.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Moves to the next record: the smallest key strictly greater than the current codigo (mode 0)
   * or classificacao (mode 1).
   */
  public void BuscarMaiorOpec0024(int classificacaopesquisa) {
    Connection con = null;
    PreparedStatement st = null;
    ResultSet rs = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

    q = new StringBuilder(String.valueOf(q)).append(" Select  ").toString();
    q = new StringBuilder(String.valueOf(q)).append("classificacao,").toString();
    q = new StringBuilder(String.valueOf(q)).append("codigo,").toString();
    q = new StringBuilder(String.valueOf(q)).append("usuario,").toString();
    q = new StringBuilder(String.valueOf(q)).append("periodicidade").toString();
    q = new StringBuilder(String.valueOf(q)).append("   from  Opec0024  ").toString();
    if (classificacaopesquisa == 0) {
      // For codigos 5, 8 and 12 with current codigo 8, this matches 12 only, and the ascending
      // order with limit 1 keeps it.
      q = new StringBuilder(String.valueOf(q)).append("  where codigo>'").append(this.codigo).append("'").toString();
      q = new StringBuilder(String.valueOf(q)).append(" order by codigo asc ").toString();
    }
    if (classificacaopesquisa == 1) {
      q = new StringBuilder(String.valueOf(q)).append("  where classificacao>?").toString();
      q = new StringBuilder(String.valueOf(q)).append(" order by classificacao asc").toString();
    }
    q = new StringBuilder(String.valueOf(q)).append(" offset 0 limit 1 ").toString();
    try {
      st = con.prepareStatement(q, 1004, 1008);
      if (classificacaopesquisa == 1) {
        st.setString(1, this.classificacao);
      }
      rs = st.executeQuery();

      // When no greater key exists, the current record stays in the fields and the flag is 0,
      // letting callers see they are at the end.
      if (rs.next()) {
        this.classificacao = rs.getString(1);
        this.codigo = rs.getInt(2);
        this.usuario = rs.getString(3);
        this.periodicidade = rs.getInt(4);

        this.RetornoBancoOpec0024 = 1;
      }
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e13) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 13 ! \n").append(e13.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e14) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 14 ! \n").append(e14.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Moves to the previous record: the largest key strictly smaller than the current one.
   */
  public void BuscarMenorOpec0024(int classificacaopesquisa) {
    // A codigo of 0 or an empty classificacao means no current record, so the search hands off to
    // BuscarMaiorOpec0024, which then finds the smallest key above 0 or above the empty string,
    // the first record.
    if ((this.codigo == 0) && (classificacaopesquisa == 0)) {
      BuscarMaiorOpec0024(classificacaopesquisa);
      return;
    }
    if ((this.classificacao.equals("")) && (classificacaopesquisa == 1)) {
      BuscarMaiorOpec0024(classificacaopesquisa);
      return;
    }

    Connection con = null;
    PreparedStatement st = null;
    ResultSet rs = null;
    String q = "";

    con = Conexao.obterConexao();

    this.RetornoBancoOpec0024 = 0;

    q = new StringBuilder(String.valueOf(q)).append(" Select  ").toString();
    q = new StringBuilder(String.valueOf(q)).append("classificacao,").toString();
    q = new StringBuilder(String.valueOf(q)).append("codigo,").toString();
    q = new StringBuilder(String.valueOf(q)).append("usuario,").toString();
    q = new StringBuilder(String.valueOf(q)).append("periodicidade").toString();
    q = new StringBuilder(String.valueOf(q)).append(" from  Opec0024 ").toString();
    if (classificacaopesquisa == 0) {
      // For codigos 5, 8 and 12 with current codigo 8, this matches 5 only, and the descending
      // order keeps the nearest smaller key.
      q = new StringBuilder(String.valueOf(q)).append("  where codigo<'").append(this.codigo).append("'").toString();
      q = new StringBuilder(String.valueOf(q)).append(" order by codigo desc").toString();
    }
    if (classificacaopesquisa == 1) {
      q = new StringBuilder(String.valueOf(q)).append("  where classificacao<?").toString();
      q = new StringBuilder(String.valueOf(q)).append(" order by classificacao desc").toString();
    }
    q = new StringBuilder(String.valueOf(q)).append(" offset 0 limit 1 ").toString();
    try {
      st = con.prepareStatement(q, 1004, 1008);
      if (classificacaopesquisa == 1) {
        st.setString(1, this.classificacao);
      }
      rs = st.executeQuery();

      // When nothing is smaller, the fields keep the current record and the flag stays 0, marking
      // the start of the table.
      if (rs.first()) {
        this.classificacao = rs.getString(1);
        this.codigo = rs.getInt(2);
        this.usuario = rs.getString(3);
        this.periodicidade = rs.getInt(4);

        this.RetornoBancoOpec0024 = 1;
      }
      st.close();
      con.close();
      rs.close();
    }
    catch (SQLException e15) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 15 ! \n").append(e15.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
    catch (Exception e16) {
      JOptionPane.showMessageDialog(null, new StringBuilder("Opec0024 - Erro 16 ! \n").append(e16.getMessage()).toString(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }
}
