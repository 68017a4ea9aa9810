/*
 * Reads the four limite/fim time pairs of one opec0215 row into two parallel arrays. A caller sets
 * codigo with setcodigo, calls BuscarOpec0215 and then checks getRetornoBancoOpec0215 before
 * relying on the arrays. LimpaVariavelOpec0215 resets codigo and the arrays but leaves the flag as
 * it was.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Parameters of the Opec system (table opec0215, row codigo 1): the period windows
 * limite1..4/final1..4 (madrugada, manhã, tarde, noite, HHMM text) that JOpec8773 reads.
 * BuscarOpec0215 sets RetornoBancoOpec0215 to 1 when the row is found, otherwise 0.
 */
public class Opec0215
{
  private int codigo = 0;
  private String[] limite = { "", "", "", "" };
  private String[] fim = { "", "", "", "" };

  private int RetornoBancoOpec0215 = 0;

  public void LimpaVariavelOpec0215() {
    this.codigo = 0;
    this.limite = new String[] { "", "", "", "" };
    this.fim = new String[] { "", "", "", "" };
  }

  public void setcodigo(int codigo) {
    this.codigo = codigo;
  }

  public int getRetornoBancoOpec0215() {
    return this.RetornoBancoOpec0215;
  }

  public void BuscarOpec0215() {
    // Cleared first so that a flag left at 1 by an earlier successful call never survives a failed
    // query or a missing row.
    this.RetornoBancoOpec0215 = 0;
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(" select limite1, final1, limite2, final2, limite3, final3, limite4, final4 from opec0215 where codigo = ? ");
      st.setInt(1, this.codigo);
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        for (int i = 0; i < 4; i++) {
          // Columns alternate limite/final: i = 0 reads columns 1 and 2, and i = 3 reads columns 7
          // and 8.
          this.limite[i] = rs.getString(2 * i + 1);
          this.fim[i] = rs.getString(2 * i + 2);
        }
        this.RetornoBancoOpec0215 = 1;
      }
      rs.close();
      st.close();
      con.close();
    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0215 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }
}
