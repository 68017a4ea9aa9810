/*
 * Keeps one programme record from table opec0070 and offers exact, next, previous, first and last
 * reads on it. Every read goes through Ler, which replaces both fields only when a row comes back.
 * The lookup window lists all programmes and exports the chosen one into this object and into the
 * calling screen's static fields.
 */
package jalvato.classe;

import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Holds one Opec0070 record (sigla, programa: the programmes) and the reads on it. The search
 * mode follows Opec0029: 0 = by sigla, 1 = by programa; the two-argument forms take
 * (quemchama, mode). Each read sets RetornoBancoOpec0070 to 0, and to 1 when a row is loaded.
 */
public class Opec0070
{
  /**
   * Fields start empty, and the getters turn null into "" and trim. The setters call trim, so they
   * need a non-null argument.
   */
  private String sigla = "";
  private String programa = "";

  /**
   * Set to 0 when a read starts, and to 1 only when a row was loaded or exported from the lookup.
   */
  private int RetornoBancoOpec0070 = 0;

  JFrame JFrameLookupPrograma = null;
  JTable jTableLookupPrograma = null;
  JButton ButtonExporta = null;

  public String getsigla() {
    return this.sigla == null ? "" : this.sigla.trim();
  }

  public String getprograma() {
    return this.programa == null ? "" : this.programa.trim();
  }

  public int getRetornoBancoOpec0070() {
    return this.RetornoBancoOpec0070;
  }

  public void setsigla(String sigla) {
    this.sigla = sigla.trim();
  }

  public void setprograma(String programa) {
    this.programa = programa.trim();
  }

  public void BuscarOpec0070(int mode) {
    // The mode picks both the column compared and which field, sigla or programa, is bound as the
    // key.
    Ler(mode == 0 ? " where sigla = ? " : " where programa = ? ", mode, true, 1);
  }

  public void BuscarMaiorOpec0070(int quemchama, int mode) {
    String c = mode == 0 ? "sigla" : "programa";
    // "Next" is the first row whose key is greater than the current one, in ascending order. The
    // trailing number is the error code shown if this read fails.
    Ler(" where " + c + " > ? order by " + c + " asc limit 1 ", mode, true, 3);
  }

  /** With no current key, loads the first record (as Opec0024 does). */
  public void BuscarMenorOpec0070(int quemchama, int mode) {
    // With an empty key, the greater-than read starts from "" and so returns the first record in
    // that column's order.
    if ((mode == 0 ? getsigla() : getprograma()).equals("")) {
      BuscarMaiorOpec0070(quemchama, mode);
      return;
    }
    String c = mode == 0 ? "sigla" : "programa";
    Ler(" where " + c + " < ? order by " + c + " desc limit 1 ", mode, true, 5);
  }

  public void InicioarquivoOpec0070(int mode) {
    // No key is bound, because this condition has no placeholder; usaChave is false for it.
    Ler(" order by " + (mode == 0 ? "sigla" : "programa") + " asc limit 1 ", mode, false, 7);
  }

  public void FimarquivoOpec0070(int mode) {
    Ler(" order by " + (mode == 0 ? "sigla" : "programa") + " desc limit 1 ", mode, false, 9);
  }

  /**
   * Appends condicao to a select of both columns and binds the current key only when usaChave is
   * set. When no row matches, the fields keep their old values and the return flag stays 0. Any
   * exception shows a dialog carrying erro, so the user can tell which read failed, and also
   * leaves the flag at 0.
   */
  private void Ler(String condicao, int mode, boolean usaChave, int erro) {
    this.RetornoBancoOpec0070 = 0;
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(" select sigla, programa from opec0070 " + condicao);
      if (usaChave)
        st.setString(1, mode == 0 ? getsigla() : getprograma());
      ResultSet rs = st.executeQuery();
      if (rs.next()) {
        // Values are stored as read; the getters trim them later.
        this.sigla = rs.getString(1);
        this.programa = rs.getString(2);
        this.RetornoBancoOpec0070 = 1;
      }
      rs.close();
      st.close();
      con.close();
    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0070 - Erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Lookup window over opec0070. "Exportar Item" loads the picked programme into this object and
   * writes it to the static fields of the calling screen ("JOpec0212" or "JOpec1227"), which are
   * then locked as after a search.
   */
  public void criarTelaLookupPrograma(final String chamador) {
    JFrameLookupPrograma = new JFrame();
    JPanel tela = new JPanel();
    tela.setLayout(null);

    // Cells are made non-editable so that a double-click selects a row instead of opening an
    // editor.
    final DefaultTableModel modelo = new DefaultTableModel(new Object[] { "Sigla", "Programa" }, 0) {
      private static final long serialVersionUID = 1L;
      public boolean isCellEditable(int l, int c) { return false; }
    };
    jTableLookupPrograma = new JTable(modelo);
    jTableLookupPrograma.getTableHeader().setReorderingAllowed(false);
    jTableLookupPrograma.getTableHeader().setBackground(Color.LIGHT_GRAY);
    jTableLookupPrograma.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jTableLookupPrograma.setSelectionBackground(Color.LIGHT_GRAY);
    jTableLookupPrograma.setFont(new Font("Dialog", Font.PLAIN, 11));
    jTableLookupPrograma.getColumnModel().getColumn(0).setPreferredWidth(80);
    jTableLookupPrograma.getColumnModel().getColumn(1).setPreferredWidth(380);
    JScrollPane scroll = new JScrollPane(jTableLookupPrograma);
    scroll.setBounds(20, 20, 480, 260);
    tela.add(scroll);

    // Loads every programme, ordered by programa. If loading fails, the window still opens after
    // the error dialog, with an empty table.
    try {
      Connection con = Conexao.obterConexao();
      PreparedStatement st = con.prepareStatement(" select sigla, programa from opec0070 order by programa ");
      ResultSet rs = st.executeQuery();
      while (rs.next())
        modelo.addRow(new Object[] { rs.getString(1).trim(), rs.getString(2).trim() });
      rs.close();
      st.close();
      con.close();
    }
    catch (Exception e) {
      JOptionPane.showMessageDialog(null, "Opec0070 - Erro 11 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }

    ButtonExporta = new JButton("Exportar Item");
    ButtonExporta.setBounds(190, 290, 140, 20);
    ButtonExporta.setFont(new Font("Dialog", Font.PLAIN, 11));
    ButtonExporta.setForeground(new Color(26, 32, 183));
    ButtonExporta.setToolTipText("Selecione o Programa");
    ButtonExporta.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Column reordering is disabled, so column 0 is always Sigla and column 1 is always
        // Programa.
        int linha = jTableLookupPrograma.getSelectedRow();
        if (linha < 0) {
          JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
          return;
        }
        // The chosen row is written straight into the fields, without a database read. The flag is
        // set to 1 so the object looks as if a search had found it.
        sigla = jTableLookupPrograma.getValueAt(linha, 0).toString();
        programa = jTableLookupPrograma.getValueAt(linha, 1).toString();
        RetornoBancoOpec0070 = 1;
        // For any other caller name, only this object is updated before the window closes.
        if (chamador.equals("JOpec0212")) {
          JOpec0212.Formprograma.setText(getsigla());
          JOpec0212.Formdescricaoprograma.setText(getprograma());
          JOpec0212.Formprograma.setEditable(false);
          JOpec0212.Formdescricaoprograma.setEditable(false);
        }
        if (chamador.equals("JOpec1227")) {
          JOpec1227.Formsigla.setText(getsigla());
          JOpec1227.Formprograma.setText(getprograma());
          JOpec1227.Formsigla.setEditable(false);
          JOpec1227.Formprograma.setEditable(false);
        }
        JFrameLookupPrograma.dispose();
      }
    });
    tela.add(ButtonExporta);

    JFrameLookupPrograma.setSize(520, 350);
    JFrameLookupPrograma.setTitle("Consulta Programas");
    JFrameLookupPrograma.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    JFrameLookupPrograma.setResizable(false);
    JFrameLookupPrograma.add(tela);
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centres the fixed 520x350 window on the screen.
    JFrameLookupPrograma.setLocation((int) ((screenSize.getWidth() - 520) / 2), (int) ((screenSize.getHeight() - 350) / 2));
    JFrameLookupPrograma.setVisible(true);
  }
}
