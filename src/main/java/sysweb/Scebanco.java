/*
 * Each public database method builds a query and hands it to gravar (insert/update) or ler (select
 * one row); these bind the arguments in order, run the query on a fresh connection and report
 * through the flag. codigo_contabil serves as the navigation cursor. First and last read the two
 * ends, next and previous read the neighbour of the current code, and a read that returns no row
 * leaves the buffer untouched. criarTelaLookupBanco lists every bank and, on a pick, reloads the
 * chosen one through BuscarScebanco before handing over to RetornoLookupBanco.
 */
package sysweb;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Holds one Scebanco row (bank: codigo_contabil, descricao, conta, ultimo_cheque). Every database
 * method opens its own connection and sets RetornoBancoScebanco to 1 on success or a found row, 0
 * otherwise. The int argument of the database methods (quemchama) is not used.
 */
public class Scebanco {

	private int codigo_contabil = 0;
	private String descricao = "";
	private String conta = "";
	private int ultimo_cheque = 0;
	private int RetornoBancoScebanco = 0;

	/**
	 * This column order fixes the indices ler reads: 1 codigo_contabil, 2 descricao, 3 conta, 4
	 * ultimo_cheque.
	 */
	private static final String CAMPOS = " select codigo_contabil, descricao, conta, ultimo_cheque from Scebanco ";

	/**
	 * Also drops the flag to 0, so a cleared buffer never reports an earlier hit.
	 */
	public void limparVariavelScebanco() {
		codigo_contabil = 0;
		descricao = "";
		conta = "";
		ultimo_cheque = 0;
		RetornoBancoScebanco = 0;
	}

	public int getcodigo_contabil() {
		return codigo_contabil;
	}

	/**
	 * A null from the database becomes "", and stored padding is trimmed on read.
	 */
	public String getdescricao() {
		if (descricao == null) return "";
		return descricao.trim();
	}

	public String getconta() {
		if (conta == null) return "";
		return conta.trim();
	}

	public int getultimo_cheque() {
		return ultimo_cheque;
	}

	public int getRetornoBancoScebanco() {
		return RetornoBancoScebanco;
	}

	public void setcodigo_contabil(int codigo_contabil) {
		this.codigo_contabil = codigo_contabil;
	}

	/**
	 * Stored upper-cased and trimmed, so " caixa " becomes "CAIXA"; conta below is only trimmed.
	 */
	public void setdescricao(String descricao) {
		this.descricao = descricao.toUpperCase().trim();
	}

	public void setconta(String conta) {
		this.conta = conta.trim();
	}

	public void setultimo_cheque(int ultimo_cheque) {
		this.ultimo_cheque = ultimo_cheque;
	}

	/**
	 * The argument is ignored. Returns 0 when codigo_contabil is positive; otherwise shows a dialog
	 * and returns 1.
	 */
	public int verificacodigo_contabil(int codigo) {
		if (getcodigo_contabil() > 0) {
			return 0;
		}
		JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	/**
	 * Values follow the placeholders: descricao, conta, ultimo_cheque, then the key for the where
	 * clause.
	 */
	public void AlterarScebanco(int quemchama) {
		gravar(" update Scebanco set descricao = ?, conta = ?, ultimo_cheque = ? where codigo_contabil = ? ", 1,
				descricao, conta, ultimo_cheque, codigo_contabil);
	}

	public void IncluirScebanco(int quemchama) {
		// Lists codigo_contabil last so the insert binds its values in the same order as the
		// update.
		gravar(" insert into Scebanco (descricao, conta, ultimo_cheque, codigo_contabil) values (?, ?, ?, ?) ", 3,
				descricao, conta, ultimo_cheque, codigo_contabil);
	}

	public void BuscarScebanco(int quemchama) {
		ler(CAMPOS + " where codigo_contabil = ? ", 5, codigo_contabil);
	}

	public void InicioarquivoScebanco(int quemchama) {
		ler(CAMPOS + " order by codigo_contabil offset 0 limit 1 ", 7);
	}

	public void FimarquivoScebanco(int quemchama) {
		ler(CAMPOS + " order by codigo_contabil desc offset 0 limit 1 ", 9);
	}

	/** Next record: the lowest code above the current one. At the end nothing changes. */
	public void BuscarMaiorScebanco(int quemchama) {
		ler(CAMPOS + " where codigo_contabil > ? order by codigo_contabil offset 0 limit 1 ", 11, codigo_contabil);
	}

	/** Previous record; with codigo 0 (no current record) it goes to the first one. */
	public void BuscarMenorScebanco(int quemchama) {
		if (codigo_contabil == 0) {
			InicioarquivoScebanco(0);
		} else {
			ler(CAMPOS + " where codigo_contabil < ? order by codigo_contabil desc offset 0 limit 1 ", 13, codigo_contabil);
		}
	}

	/**
	 * The number passed in is shown on an SQLException, and that number plus 1 on any other
	 * exception: 1/2 update, 3/4 insert, 5/6 lookup, 7/8 first, 9/10 last, 11/12 next, 13/14
	 * previous; 15 belongs to the lookup list.
	 */
	private void gravar(String q, int erro, Object... valores) {
		// Reset first, so a failure leaves 0 rather than an earlier 1.
		RetornoBancoScebanco = 0;
		// try-with-resources closes the statement and connection even when an error is reported in
		// a dialog.
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			for (int i = 0; i < valores.length; i++) {
				// JDBC parameters count from 1, so valores[0] binds to the first ?.
				st.setObject(i + 1, valores[i]);
			}
			st.executeUpdate();
			RetornoBancoScebanco = 1;
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scebanco - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scebanco - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Loads the first row the query returns; with none the fields keep their values. */
	private void ler(String q, int erro, Object... valores) {
		RetornoBancoScebanco = 0;
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			for (int i = 0; i < valores.length; i++) {
				st.setObject(i + 1, valores[i]);
			}
			ResultSet rs = st.executeQuery();
			// Only the first row is read; every query either matches one key or uses limit 1.
			if (rs.next()) {
				codigo_contabil = rs.getInt(1);
				descricao = rs.getString(2);
				conta = rs.getString(3);
				ultimo_cheque = rs.getInt(4);
				RetornoBancoScebanco = 1;
			}
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scebanco - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scebanco - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Lookup window listing the banks. "Exportar Código" loads the chosen bank into this buffer and
	 * then calls RetornoLookupBanco(chamada), where the caller's screen is filled.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void criarTelaLookupBanco(final String chamada) {
		final JFrame janela = new JFrame();
		JPanel tela = new JPanel();
		tela.setLayout(null);
		Vector colunas = new Vector();
		colunas.add("Código");
		colunas.add("Descrição");
		final DefaultTableModel modelo = new DefaultTableModel(new Vector(), colunas);
		final JTable tabela = new JTable(modelo);
		tabela.getTableHeader().setReorderingAllowed(false);
		tabela.getTableHeader().setBackground(Color.LIGHT_GRAY);
		tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabela.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Column widths stay fixed, and clicking a header sorts the rows.
		tabela.setAutoCreateRowSorter(true);
		tabela.setFont(new Font("Dialog", 0, 11));
		tabela.getColumnModel().getColumn(0).setPreferredWidth(100);
		tabela.getColumnModel().getColumn(1).setPreferredWidth(380);
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setBounds(20, 20, 500, 260);
		tela.add(rolagem);

		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// getSelectedRow and getValueAt both use view indexes, so the pick stays correct
				// after sorting.
				int linha = tabela.getSelectedRow();
				if (linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Integer.parseInt accepts leading zeros in the displayed code, so 0000042 gives
				// 42.
				setcodigo_contabil(Integer.parseInt(tabela.getValueAt(linha, 0).toString().trim()));
				// Reloads the full row by key, so the hook sees all four fields and not just the
				// two listed.
				BuscarScebanco(0);
				RetornoLookupBanco(chamada);
				janela.dispose();
			}
		});
		tela.add(ButtonExporta);

		// Rows are loaded before the window is shown; after an SQL error the window still opens
		// with the rows read so far.
		try (Connection con = Conexao.obterConexao();
				PreparedStatement st = con.prepareStatement(" select codigo_contabil, descricao from Scebanco order by descricao ")) {
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linha = new Vector();
				linha.add(Validacao.preencheZerosEsquerda(rs.getInt(1), 7));
				linha.add(rs.getString(2) == null ? "" : rs.getString(2).trim());
				modelo.addRow(linha);
			}
			rs.close();
		} catch (SQLException e15) {
			JOptionPane.showMessageDialog(null, "Scebanco - Erro 15 ! \n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		janela.setSize(540, 350);
		janela.setTitle("Cadastro de Bancos");
		// Closing only hides the window; an export disposes it.
		janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(tela);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		janela.setLocation((int) ((screenSize.getWidth() - 540) / 2), (int) ((screenSize.getHeight() - 350) / 2));
		janela.setVisible(true);
	}

	/**
	 * Fills the calling screen after a pick in criarTelaLookupBanco. The screens' fields are package
	 * private, so a subclass in the caller's package (sce10000.classe.Scebanco for "JFin34710")
	 * overrides this; the sysweb screens have lookups of their own.
	 */
	protected void RetornoLookupBanco(String chamada) {
	}
}
