/*
 * Adds an insertion's time back into one break row of opec0077, choosing the free-time column from
 * the insertion type. Each call opens and closes its own connection and reports errors only by a
 * dialog.
 */
package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Date;

import javax.swing.JOptionPane;

/** Break free-time bookkeeping of opec0077. */
public class Controle_Tempo
{
  /**
   * An insertion leaves its break: its time goes back to the break's free time, local
   * (tempo_break_dis) for LOC/INT, network (tempo_net_dis) for NET/INN. It undoes what placing
   * the insertion took and is the inverse of DiminuiTempoBreak.AlterarDisponibilidade.
   */
  public void DecideMovimento_Aumenta_Tempo(String local_nacional, int emissora, String programa, Date data_programa,
      int break74, BigDecimal tempo_com) {
    // A null or padded type is normalized first; anything other than NET or INN, including an
    // empty type, goes to tempo_break_dis.
    String tipo = local_nacional == null ? "" : local_nacional.trim();
    // The column name is concatenated into the SQL because it cannot be bound as a parameter, and
    // only these two fixed names can reach it.
    String livre = (tipo.equals("NET") || tipo.equals("INN")) ? "tempo_net_dis" : "tempo_break_dis";
    try {
      Connection con = Conexao.obterConexao();
      // The addition happens in the database: with free time 30 and tempo_com 15 the column
      // becomes 45, and no read is needed first. The row is matched on break77 using the break74
      // argument.
      PreparedStatement st = con.prepareStatement(" update opec0077 set " + livre + " = " + livre
          + " + ? where emissora = ? and programa = ? and data_programa = ? and break77 = ? ");
      st.setBigDecimal(1, tempo_com);
      st.setInt(2, emissora);
      st.setString(3, programa);
      // A null data_programa throws here and ends up in the catch below.
      st.setDate(4, new java.sql.Date(data_programa.getTime()));
      st.setInt(5, break74);
      // If no row matches, nothing changes and no message is shown.
      st.executeUpdate();
      st.close();
      con.close();
    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Controle_Tempo - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }
}
