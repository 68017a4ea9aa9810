/*
 * Keeps one opec0073 authorization, joined with scecli for the client name, as a buffer, and moves
 * it by key through Ler in the same way as the other record classes. Keys are searched in their
 * stored form without the mask. The lookup window shows masked keys, turns the one picked back
 * into stored form through setautorizacao, searches for it and, when opened for JOpec9904, writes
 * the result into that screen's static fields. After a miss the fields keep their earlier values;
 * only the flag changes.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import welledex.classe.JOpec9904;

/**
 * Holds one Opec0073 record (the authorizations: autorizacao, emissora, rota and the client's
 * razão social from scecli) and the reads on it. Each read first sets RetornoBancoOpec0073 to 0
 * and sets it to 1 when a row is loaded. Every read is by autorizacao; the int argument is the
 * caller's search mode (0 focus lost, 1 Enter and navigation) and selects nothing else.
 */
public class Opec0073
{
  private String autorizacao = "";
  private int emissora = 0;
  private int rota = 0;
  private String razao_cliente = "";

  private int RetornoBancoOpec0073 = 0;

  public void LimpaVariavelOpec0073() {
    this.autorizacao = "";
    this.emissora = 0;
    this.rota = 0;
    this.razao_cliente = "";
  }

  public String getautorizacao() {
    return this.autorizacao == null ? "" : this.autorizacao.trim();
  }

  public int getemissora() {
    return this.emissora;
  }

  public int getrota() {
    return this.rota;
  }

  public String getrazao_cliente() {
    return this.razao_cliente == null ? "" : this.razao_cliente.trim();
  }

  public int getRetornoBancoOpec0073() {
    return this.RetornoBancoOpec0073;
  }

  /** Takes the masked field text: the mask characters are dropped, as the number is stored. */
  public void setautorizacao(String autorizacao) {
    // "AB-24.123456" becomes "AB24123456"; the '_' placeholders of a half-filled mask are removed
    // too, so "AB-24.12____" becomes "AB2412".
    this.autorizacao = autorizacao.replaceAll("[-._]", "").trim();
  }

  public void BuscarOpec0073(int pesquisa) {
    Ler(" where opec0073.autorizacao = ? ", true, 1);
  }

  public void BuscarMaiorOpec0073(int pesquisa) {
    // Keys are compared as strings, so the order is text order, not numeric order.
    Ler(" where opec0073.autorizacao > ? order by opec0073.autorizacao asc limit 1 ", true, 3);
  }

  /** The authorization before the current one; with no current one, the first. */
  public void BuscarMenorOpec0073(int pesquisa) {
    // With an empty key, BuscarMaior runs with "", which every non-empty key is greater than, so
    // it loads the first authorization.
    if (this.autorizacao.equals("")) {
      BuscarMaiorOpec0073(pesquisa);
      return;
    }
    Ler(" where opec0073.autorizacao < ? order by opec0073.autorizacao desc limit 1 ", true, 5);
  }

  public void InicioarquivoOpec0073(int pesquisa) {
    Ler(" order by opec0073.autorizacao asc limit 1 ", false, 7);
  }

  public void FimarquivoOpec0073(int pesquisa) {
    Ler(" order by opec0073.autorizacao desc limit 1 ", false, 9);
  }

  /**
   * The left join keeps authorizations that have no matching client; their razao is null and
   * getrazao_cliente returns "".
   */
  private void Ler(String condicao, boolean usaChave, int erro) {
    this.RetornoBancoOpec0073 = 0;
    String q = " select opec0073.autorizacao, opec0073.emissora, opec0073.rota, scecli.razao "
        + " from opec0073 left join scecli on scecli.codigo = opec0073.clientes " + condicao;
    // try-with-resources closes the statement and the connection, and closing the statement also
    // closes its result set.
    try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
      if (usaChave) {
        st.setString(1, this.autorizacao);
      }
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        // Stored untrimmed; the getter trims it.
        this.autorizacao = rs.getString(1);
        this.emissora = rs.getInt(2);
        this.rota = rs.getInt(3);
        this.razao_cliente = rs.getString(4);
        this.RetornoBancoOpec0073 = 1;
      }
    } catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0073 - Erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Lists the authorizations. "Exportar Item" loads the picked one into this buffer and, for
   * chamada "JOpec9904", into that screen's fields.
   */
  public void criarTelaLookupAutorizacao(final String chamada) {
    final JFrame JFrameLookupAutorizacao = new JFrame();
    JPanel tela = new JPanel();
    tela.setLayout(null);

    Vector colunas = new Vector();
    colunas.add("Autorização");
    colunas.add("Razão Social");
    DefaultTableModel modelo = new DefaultTableModel(new Vector(), colunas);
    final JTable jTableLookup = new JTable(modelo);
    jTableLookup.getTableHeader().setReorderingAllowed(false);
    jTableLookup.getTableHeader().setBackground(Color.LIGHT_GRAY);
    // 0 is ListSelectionModel.SINGLE_SELECTION, so only one row can be picked.
    jTableLookup.setSelectionMode(0);
    jTableLookup.setSelectionBackground(Color.green);
    jTableLookup.setGridColor(Color.lightGray);
    // Users can sort by clicking a header; getSelectedRow and getValueAt both use view rows, so
    // the value read below is the one the user sees selected.
    jTableLookup.setAutoCreateRowSorter(true);
    // Without a default editor the cells cannot be edited.
    jTableLookup.setDefaultEditor(Object.class, null);
    jTableLookup.setFont(new Font("Dialog", Font.PLAIN, 11));
    jTableLookup.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
    jTableLookup.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
    JScrollPane jScroll = new JScrollPane(jTableLookup);
    jScroll.setBounds(20, 20, 500, 220);
    tela.add(jScroll);

    // The grid is filled once, when the window is built; it is not refreshed while the window is
    // open.
    try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(
        " select opec0073.autorizacao, scecli.razao from opec0073 left join scecli on scecli.codigo = opec0073.clientes order by opec0073.autorizacao ")) {
      ResultSet rs = st.executeQuery();
      while (rs.next()) {
        Vector linha = new Vector();
        // The stored key is shown masked, and setautorizacao undoes this when an item is exported.
        linha.addElement(Mascara.AUTORIZACAO.mascarar_autorizacao(rs.getString(1).trim()));
        // A null name from the left join is shown as an empty cell.
        linha.addElement(rs.getString(2) == null ? "" : rs.getString(2).trim());
        modelo.addRow(linha);
      }
    } catch (Exception e) {
      // A failure partway through, such as a null key reaching trim, keeps the rows already added
      // and shows Erro 11.
      JOptionPane.showMessageDialog(null, "Opec0073 - Erro 11 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }

    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setBounds(190, 260, 140, 20);
    ButtonExporta.setForeground(new Color(200, 133, 50));
    ButtonExporta.addActionListener(e -> {
      int linha = jTableLookup.getSelectedRow();
      if (linha < 0) {
        JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
      }
      // The masked cell text is turned back into the stored key before the search.
      setautorizacao(jTableLookup.getValueAt(linha, 0).toString());
      BuscarOpec0073(0);
      // For any other chamada only this buffer is loaded.
      if (chamada.trim().equals("JOpec9904")) {
        JOpec9904.Formautorizacao.setText(getautorizacao());
        JOpec9904.Formrazao_cliente.setText(getrazao_cliente());
      }
      JFrameLookupAutorizacao.dispose();
    });
    tela.add(ButtonExporta);

    JFrameLookupAutorizacao.setSize(550, 330);
    JFrameLookupAutorizacao.setTitle("Consulta Autorizações");
    // Closing the window disposes it; nothing else is written back.
    JFrameLookupAutorizacao.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    JFrameLookupAutorizacao.setResizable(false);
    JFrameLookupAutorizacao.add(tela);
    // Passing null centers the window on the screen.
    JFrameLookupAutorizacao.setLocationRelativeTo(null);
    JFrameLookupAutorizacao.setVisible(true);
  }
}
