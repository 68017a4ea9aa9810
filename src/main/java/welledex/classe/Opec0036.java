/*
 * Keeps one price-table row (code, description, sigla) in memory and moves it to and from the
 * opec0036 table. Every read goes through Ler and every write through Gravar; each opens its own
 * connection and reports failures in a dialog tagged with a distinct error number. Callers set
 * cod_tabela, call a search or write method, and then check getRetornoBancoOpec0036 before
 * trusting the fields. The lookup window lists all rows and, on export, reloads the chosen row
 * into this same object before copying it to the JOpec0036 screen fields.
 */
package welledex.classe;

import geral.classe.CellRender_Numero;
import geral.classe.CellRender_Texto;
import geral.classe.Conexao;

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

/**
 * Holds one Opec0036 record (cod_tabela, tabela, sigla: the price-table headers) and the database
 * operations on it. Each operation first sets RetornoBancoOpec0036 to 0 and sets it to 1 when a
 * row is loaded or written.
 */
public class Opec0036
{
  /**
   * Zero means "no current table": BuscarMenorOpec0036 and verificacod_tabela both test for it.
   */
  private int cod_tabela = 0;
  private String tabela = "";
  private String sigla = "";

  /**
   * 1 after the last read found a row or the last write ran without an exception; 0 otherwise,
   * including after a caught failure.
   */
  private int RetornoBancoOpec0036 = 0;

  /**
   * Leaves RetornoBancoOpec0036 as it was, so a caller that checks it after clearing still sees
   * the result of the previous operation.
   */
  public void LimpaVariavelOpec0036() {
    this.cod_tabela = 0;
    this.tabela = "";
    this.sigla = "";
  }

  public int getcod_tabela() {
    return this.cod_tabela;
  }

  public String gettabela() {
    // Getters trim on the way out because Ler stores database strings untrimmed, for example a
    // padded CHAR value.
    return this.tabela == null ? "" : this.tabela.trim();
  }

  public String getsigla() {
    return this.sigla == null ? "" : this.sigla.trim();
  }

  public int getRetornoBancoOpec0036() {
    return this.RetornoBancoOpec0036;
  }

  public void setcod_tabela(int cod_tabela) {
    this.cod_tabela = cod_tabela;
  }

  public void settabela(String tabela) {
    // Setters trim on the way in, so a value typed with surrounding spaces is saved without them.
    this.tabela = tabela.trim();
  }

  public void setsigla(String sigla) {
    this.sigla = sigla.trim();
  }

  /** 1 (after a dialog) when the code is 0, otherwise 0. The argument is ignored. */
  public int verificacod_tabela(int cod_tabela) {
    // The check reads the stored field, so setcod_tabela must be called before it.
    if (this.cod_tabela == 0) {
      JOptionPane.showMessageDialog(null, "Campo código da tabela irregular", "Operador", JOptionPane.ERROR_MESSAGE);
      return 1;
    }
    return 0;
  }

  /** 1 (after a dialog) when the description is empty, otherwise 0. The argument is ignored. */
  public int verificatabela(int tabela) {
    if (gettabela().equals("")) {
      JOptionPane.showMessageDialog(null, "Campo descrição irregular", "Operador", JOptionPane.ERROR_MESSAGE);
      return 1;
    }
    return 0;
  }

  public void BuscarOpec0036() {
    // Error 1. When nothing matches, the fields keep their earlier values and only the return flag
    // tells the caller.
    Ler(" where cod_tabela = ? ", true, 1);
  }

  public void BuscarMaiorOpec0036() {
    // Next code up. On the last row nothing matches, so cod_tabela stays where it was and the flag
    // is 0; for example, from 5 with codes 1, 3 and 5 it stays 5.
    Ler(" where cod_tabela > ? order by cod_tabela asc limit 1 ", true, 3);
  }

  /** The table before the current code; with no current code, the first one. */
  public void BuscarMenorOpec0036() {
    // A zero code would make "< 0" match nothing, so the search goes upward instead: with codes 1,
    // 3 and 5 it lands on 1.
    if (this.cod_tabela == 0) {
      BuscarMaiorOpec0036();
      return;
    }
    Ler(" where cod_tabela < ? order by cod_tabela desc limit 1 ", true, 5);
  }

  public void InicioarquivoOpec0036() {
    // No parameter is bound here, which is why usaCodigo is false for the first and last lookups.
    Ler(" order by cod_tabela asc limit 1 ", false, 7);
  }

  public void FimarquivoOpec0036() {
    Ler(" order by cod_tabela desc limit 1 ", false, 9);
  }

  public void IncluirOpec0036() {
    // All three statements bind tabela, sigla and then cod_tabela, so the insert lists its columns
    // in that order to share Gravar's binding with the update.
    Gravar(" insert into opec0036 (tabela, sigla, cod_tabela) values (?, ?, ?) ", 11);
  }

  public void AlterarOpec0036() {
    // An update that matches no row raises no exception, so the flag is still set to 1 when the
    // code does not exist.
    Gravar(" update opec0036 set tabela = ?, sigla = ? where cod_tabela = ? ", 13);
  }

  private void Ler(String condicao, boolean usaCodigo, int erro) {
    // Reset before the try so that a failed connection or query leaves 0 and no result from an
    // earlier call.
    this.RetornoBancoOpec0036 = 0;
    try (Connection con = Conexao.obterConexao();
        PreparedStatement st = con.prepareStatement(" select cod_tabela, tabela, sigla from opec0036 " + condicao)) {
      // Only the where-clause searches have a "?"; binding a parameter for the order-by-only
      // queries would fail.
      if (usaCodigo) {
        st.setInt(1, this.cod_tabela);
      }
      ResultSet rs = st.executeQuery();
      // Only the first row is read; the order by … limit 1 clauses already pick the neighbour or
      // the end of the table.
      if (rs.next()) {
        this.cod_tabela = rs.getInt(1);
        this.tabela = rs.getString(2);
        this.sigla = rs.getString(3);
        this.RetornoBancoOpec0036 = 1;
      }
    } catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0036 - Erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  private void Gravar(String q, int erro) {
    // The flag is cleared first, so a thrown exception leaves it at 0 while a completed
    // executeUpdate sets it to 1.
    this.RetornoBancoOpec0036 = 0;
    try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
      st.setString(1, this.tabela);
      st.setString(2, this.sigla);
      st.setInt(3, this.cod_tabela);
      st.executeUpdate();
      this.RetornoBancoOpec0036 = 1;
    } catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0036 - Erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Lists every price table. "Exportar Item" loads the picked one into this buffer and, for
   * chamada "JOpec0036", into that screen's fields.
   */
  public void criarTelaLookupTabelaPreco(final String chamada) {
    final JFrame JFrameLookupTabelaPreco = new JFrame();
    JPanel tela = new JPanel();
    tela.setLayout(null);

    // Raw Vectors match the DefaultTableModel constructor that takes column names and row data as
    // Vectors.
    Vector colunas = new Vector();
    colunas.add("Código");
    colunas.add("Tabela");
    colunas.add("Emissora");
    DefaultTableModel modelo = new DefaultTableModel(new Vector(), colunas);
    final JTable jTableLookup = new JTable(modelo);
    jTableLookup.getTableHeader().setReorderingAllowed(false);
    jTableLookup.getTableHeader().setBackground(Color.LIGHT_GRAY);
    // 0 is ListSelectionModel.SINGLE_SELECTION, so the export button always works on exactly one
    // row.
    jTableLookup.setSelectionMode(0);
    jTableLookup.setSelectionBackground(Color.green);
    jTableLookup.setGridColor(Color.lightGray);
    // Sorting by a header click changes the view order; the export reads the code through the same
    // view index, so it stays consistent.
    jTableLookup.setAutoCreateRowSorter(true);
    // With no editor registered for Object, the model's Object-typed columns cannot be edited in
    // place.
    jTableLookup.setDefaultEditor(Object.class, null);
    jTableLookup.setFont(new Font("Dialog", Font.PLAIN, 11));
    jTableLookup.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Numero());
    jTableLookup.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
    jTableLookup.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
    JScrollPane jScroll = new JScrollPane(jTableLookup);
    jScroll.setBounds(20, 20, 400, 220);
    tela.add(jScroll);

    // Every row is loaded at once, in code order, before the window is shown; on failure the
    // window still opens with whatever rows were read.
    try (Connection con = Conexao.obterConexao();
        PreparedStatement st = con.prepareStatement(" select cod_tabela, tabela, sigla from opec0036 order by cod_tabela ")) {
      ResultSet rs = st.executeQuery();
      while (rs.next()) {
        Vector linha = new Vector();
        linha.addElement(rs.getInt(1));
        linha.addElement(rs.getString(2).trim());
        linha.addElement(rs.getString(3).trim());
        modelo.addRow(linha);
      }
    } catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0036 - Erro 15 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }

    JButton ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setBounds(150, 260, 140, 20);
    ButtonExporta.setForeground(new Color(200, 133, 50));
    ButtonExporta.addActionListener(e -> {
      // getSelectedRow gives -1 when nothing is selected, which the next check catches.
      int linha = jTableLookup.getSelectedRow();
      if (linha < 0) {
        JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
        return;
      }
      // The code is taken from the visible cell and the row is re-read from the database, so the
      // screen gets current values and not the list's trimmed copy.
      setcod_tabela(Integer.parseInt(jTableLookup.getValueAt(linha, 0).toString()));
      BuscarOpec0036();
      // Any other caller only gets this object's fields filled; the screen fields are written only
      // for "JOpec0036".
      if (chamada.trim().equals("JOpec0036")) {
        JOpec0036.Formcod_tabela.setText(Integer.toString(getcod_tabela()));
        JOpec0036.Formtabela.setText(gettabela());
        JOpec0036.Formsigla.setText(getsigla());
      }
      JFrameLookupTabelaPreco.dispose();
    });
    tela.add(ButtonExporta);

    JFrameLookupTabelaPreco.setSize(450, 330);
    JFrameLookupTabelaPreco.setTitle("Consulta Tabela de Preço");
    // DISPOSE_ON_CLOSE releases only this lookup window and leaves the calling screen open.
    JFrameLookupTabelaPreco.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    JFrameLookupTabelaPreco.setResizable(false);
    JFrameLookupTabelaPreco.add(tela);
    JFrameLookupTabelaPreco.setLocationRelativeTo(null);
    JFrameLookupTabelaPreco.setVisible(true);
  }
}
