/*
 * Writes programming insertions to table opec0074 and keeps the related tables in step. Each
 * placement updates opec0201, opec0077 and opec0204 inside a single transaction, and reports
 * success through RetornoBancoOpec0074. MoverInsercaoRemanejamento acts on the codigo set earlier
 * with setcodigo.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Insertions of the daily programming (table opec0074). The Incluir methods place one rotating
 * spot of an opec0204 request in the break JOpec8773 found free, and set RetornoBancoOpec0074 to 1
 * once it is placed, so JOpec8773 runs another pass.
 */
public class Opec0074
{
  /**
   * The key of the opec0074 row that MoverInsercaoRemanejamento moves. LimpaVariavelOpec0074
   * resets it to 0.
   */
  private int codigo = 0;

  private int RetornoBancoOpec0074 = 0;

  public void LimpaVariavelOpec0074() {
    this.codigo = 0;
  }

  public void setcodigo(int codigo) {
    this.codigo = codigo;
  }

  public int getRetornoBancoOpec0074() {
    return this.RetornoBancoOpec0074;
  }

  public void setRetornoBancoOpec0074(int RetornoBancoOpec0074) {
    this.RetornoBancoOpec0074 = RetornoBancoOpec0074;
  }

  /** Local space: LOC in a programme break ("breakNormal"), INT in the break between programmes. */
  public void IncluirOpec0074RotativoLocal(int codigo0204, String programa, int break77, int emissora, Date data,
      String tipoBreak, String periodo, BigDecimal tempo, String tipoInsercao) {
    // Any tipoBreak other than "breakInter" gives LOC. The space written to opec0201 is always LOC
    // here, and the free time is taken from tempo_break_dis.
    Incluir(codigo0204, programa, break77, emissora, data, tipoBreak.equals("breakInter") ? "INT" : "LOC", "LOC",
        "tempo_break_dis", periodo, tempo, tipoInsercao);
  }

  /** Network space: NET in a programme break ("breakNormal"), INN in the break between programmes. */
  public void IncluirOpec0074RotativoNet(int codigo0204, String programa, int break77, int emissora, Date data,
      String tipoBreak, String periodo, BigDecimal tempo, String tipoInsercao) {
    Incluir(codigo0204, programa, break77, emissora, data, tipoBreak.equals("breakInter") ? "INN" : "NET", "NET",
        "tempo_net_dis", periodo, tempo, tipoInsercao);
  }

  /**
   * Writes the insertion, marks the break as used by this type in opec0201, takes the spot's time
   * from the break's free time in opec0077 and counts the spot as served in the request's period
   * column of opec0204, all in one transaction.
   */
  private void Incluir(int codigo0204, String programa, int break77, int emissora, Date data, String localNacional,
      String espaco, String livre, String periodo, BigDecimal tempo, String tipoInsercao) {
    // Maps the period to its served-count column: "madrugada" becomes madrug_atendido, "quinto"
    // becomes quinto_ele_at, and any other period x becomes x_atendido.
    String atendido = periodo.equals("madrugada") ? "madrug_atendido"
        : periodo.equals("quinto") ? "quinto_ele_at" : periodo + "_atendido";
    java.sql.Date dia = new java.sql.Date(data.getTime());
    this.RetornoBancoOpec0074 = 0;
    // The connection is taken outside the try so that the catch can roll it back.
    Connection con = Conexao.obterConexao();
    try {
      // With auto-commit off, the four statements below commit together or are undone together.
      con.setAutoCommit(false);
      PreparedStatement st = con.prepareStatement(
          " insert into opec0074 (emissora, programa, data_programa, break74, local_nacional, tempo_com, autorizacao, titulo, status_remanej) "
          + " select ?, ?, ?, ?, ?, ?, autorizacao, titulo, 'N' from opec0204 where codigo = ? ");
      st.setInt(1, emissora);
      st.setString(2, programa);
      st.setDate(3, dia);
      st.setInt(4, break77);
      st.setString(5, localNacional);
      st.setBigDecimal(6, tempo);
      st.setInt(7, codigo0204);
      st.executeUpdate();
      st.close();
      st = con.prepareStatement(" insert into opec0201 (emissora, programa, data_programa, break201, qual_espaco, tipo_insercao) values (?, ?, ?, ?, ?, ?) ");
      st.setInt(1, emissora);
      st.setString(2, programa);
      st.setDate(3, dia);
      st.setInt(4, break77);
      st.setString(5, espaco);
      st.setString(6, tipoInsercao);
      st.executeUpdate();
      st.close();
      // The column name comes only from the two fixed values passed by the public methods. The
      // spot's time is subtracted from that break's free time.
      st = con.prepareStatement(" update opec0077 set " + livre + " = " + livre + " - ? where emissora = ? and programa = ? and data_programa = ? and break77 = ? ");
      st.setBigDecimal(1, tempo);
      st.setInt(2, emissora);
      st.setString(3, programa);
      st.setDate(4, dia);
      st.setInt(5, break77);
      st.executeUpdate();
      st.close();
      st = con.prepareStatement(" update opec0204 set " + atendido + " = " + atendido + " + 1 where codigo = ? ");
      st.setInt(1, codigo0204);
      st.executeUpdate();
      st.close();
      con.commit();
      con.close();
      // The flag is set only after the commit, so a failure at any step leaves it at 0.
      this.RetornoBancoOpec0074 = 1;
    }
    catch (Exception e) {
      // Errors from the rollback or close are ignored, so the dialog shows only the original
      // failure.
      try { con.rollback(); con.close(); } catch (Exception e1) { }
      JOptionPane.showMessageDialog(null, "Opec0074 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * The insertion leaves its break for re-allocation: it moves to break 9999, a number no real
   * break uses (JOpec0458 leaves break 9999 out of the roteiro), with status_remanej 'N'
   * (pendente, as Botao_Direito_Mouse_StatusRemanejamento_Opec0073 names it).
   */
  public void MoverInsercaoRemanejamento() {
    this.RetornoBancoOpec0074 = 0;
    try {
      Connection con = Conexao.obterConexao();
      // A single statement on its own connection, with no explicit transaction.
      PreparedStatement st = con.prepareStatement(" update opec0074 set break74 = 9999, status_remanej = 'N' where codigo = ? ");
      st.setInt(1, this.codigo);
      st.executeUpdate();
      // The flag is set once the update runs, whether or not any row matched codigo, because the
      // update count is not checked.
      this.RetornoBancoOpec0074 = 1;
      st.close();
      con.close();
    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0074 - Erro 2 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }
}
