/*
 * Keeps one opec0071 row as a buffer and moves it by key: exact search, next, previous, first and
 * last, all through Ler. Ler overwrites the fields only when a row is found, so after a miss the
 * earlier values stay and only the return flag shows the miss. Each read opens and closes its own
 * connection, and errors show a dialog carrying the number of the operation that failed.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Holds one Opec0071 record (cod_rede, emissora: the stations) and the database reads on it.
 * Each operation first sets RetornoBancoOpec0071 to 0 and sets it to 1 when a row is loaded.
 */
public class Opec0071
{
  private int cod_rede = 0;
  private String emissora = "";

  private int RetornoBancoOpec0071 = 0;

  public void LimpaVariavelOpec0071() {
    this.cod_rede = 0;
    this.emissora = "";
  }

  public int getcod_rede() {
    return this.cod_rede;
  }

  public String getemissora() {
    if (this.emissora == null)
      return "";
    return this.emissora.trim();
  }

  public int getRetornoBancoOpec0071() {
    return this.RetornoBancoOpec0071;
  }

  public void setcod_rede(int cod_rede) {
    this.cod_rede = cod_rede;
  }

  public void setemissora(String emissora) {
    this.emissora = emissora.trim();
  }

  public void setRetornoBancoOpec0071(int RetornoBancoOpec0071) {
    this.RetornoBancoOpec0071 = RetornoBancoOpec0071;
  }

  /** Searches by cod_rede. */
  public void BuscarOpec0071() {
    // Exact match on the cod_rede currently in the buffer.
    Ler(" where cod_rede = ? ", true, 1);
  }

  /** Loads the first station after the current cod_rede. */
  public void BuscarMaiorOpec0071() {
    // With rows 3, 7 and 9 and current key 5, this loads 7; from 9 it finds nothing, the flag
    // stays 0 and the fields keep 9.
    Ler(" where cod_rede > ? order by cod_rede asc limit 1 ", true, 2);
  }

  /** Loads the station before the current cod_rede; with no current key, the first one. */
  public void BuscarMenorOpec0071() {
    // A key of 0 counts as no current record, so the first row is loaded instead.
    if (this.cod_rede == 0) {
      BuscarMaiorOpec0071();
      return;
    }
    // Descending with limit 1 picks the nearest lower key: from 7, with rows 3, 7 and 9, it loads
    // 3.
    Ler(" where cod_rede < ? order by cod_rede desc limit 1 ", true, 3);
  }

  public void InicioarquivoOpec0071() {
    Ler(" order by cod_rede asc limit 1 ", false, 4);
  }

  public void FimarquivoOpec0071() {
    Ler(" order by cod_rede desc limit 1 ", false, 5);
  }

  /**
   * condicao is appended to the base select, usaCodigo says whether its single placeholder is
   * bound to the current cod_rede, and erro numbers the message.
   */
  private void Ler(String condicao, boolean usaCodigo, int erro) {
    this.RetornoBancoOpec0071 = 0;
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(" select cod_rede, emissora from opec0071 " + condicao);
      if (usaCodigo)
        st.setInt(1, this.cod_rede);
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        this.cod_rede = rs.getInt(1);
        // Stored untrimmed; getemissora trims when it is read.
        this.emissora = rs.getString(2);
        this.RetornoBancoOpec0071 = 1;
      }
      rs.close();
      st.close();
      con.close();
    }
    catch (Exception e) {
      // After an error the flag stays 0 and the fields keep their earlier values.
      JOptionPane.showMessageDialog(null, "Opec0071 - Erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }
}
