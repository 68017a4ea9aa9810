/*
 * Looks up the emissora number of one sales route by its cod_venda: callers set the code, call
 * BuscarOpec0042 and then read getemissora.
 */
package welledex.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/** Reads the emissora of one opec0042 row (cod_venda, emissora: the sales routes). */
public class Opec0042
{
  private int cod_venda = 0;
  private int emissora = 0;

  public void setcod_venda(int cod_venda) {
    this.cod_venda = cod_venda;
  }

  public int getemissora() {
    return this.emissora;
  }

  /** Searches by cod_venda; with no match emissora is 0. */
  public void BuscarOpec0042() {
    // Cleared first, so a missing route or a caught database error both leave 0 and never an
    // earlier route's value.
    this.emissora = 0;
    try (Connection con = Conexao.obterConexao();
        PreparedStatement st = con.prepareStatement(" select emissora from opec0042 where cod_venda = ? ")) {
      st.setInt(1, this.cod_venda);
      ResultSet rs = st.executeQuery();
      // Only the first matching row is used if several rows share the cod_venda.
      if (rs.next()) {
        this.emissora = rs.getInt(1);
      }
    } catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0042 - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }
}
