/*
 * Keeps one company record in memory and moves it through sceemp. Keyed reads fetch the exact
 * code, the next or the previous one, and unkeyed reads fetch the first or the last. All of them
 * go through Ler, which overwrites the buffer only when a row comes back. The lookup window lists
 * every company by name and, on export, reloads the chosen one through BuscarSceemp before copying
 * it into the calling screen.
 */
package sce10000.classe;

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
 * Holds one sceemp row (codigo_empresa, razao: the companies). Each read first sets
 * RetornoBancoSceemp to 0 and sets it to 1 when a row is loaded; the int argument names the caller.
 */
public class Sceemp {

	private int codigo_empresa = 0;
	private String razao = "";
	private int RetornoBancoSceemp = 0;

	public void LimparVariavelSceemp() {
		codigo_empresa = 0;
		razao = "";
		RetornoBancoSceemp = 0;
	}

	public int getcodigo_empresa() {
		return codigo_empresa;
	}

	public String getrazao() {
		// After a read, razao holds the raw column, so the null check and the trim happen here.
		return razao == null ? "" : razao.trim();
	}

	public int getRetornoBancoSceemp() {
		return RetornoBancoSceemp;
	}

	public void setcodigo_empresa(int codigo_empresa) {
		this.codigo_empresa = codigo_empresa;
	}

	public void setrazao(String razao) {
		// Unlike getrazao, the setter also uppercases the value.
		this.razao = razao.toUpperCase().trim();
	}

	public void BuscarSceemp(int quemchama) {
		// quemchama is unused. The last argument is the error number shown in Ler's dialog: 1
		// here, and 2 to 5 in the methods below.
		Ler(" where codigo_empresa = ? ", true, 1);
	}

	public void BuscarMaiorSceemp(int quemchama) {
		// Next company means the lowest code above the current one; past the last one, the flag is
		// 0 and the buffer is unchanged.
		Ler(" where codigo_empresa > ? order by codigo_empresa limit 1 ", true, 2);
	}

	/** With no current key this loads the first company. */
	public void BuscarMenorSceemp(int quemchama) {
		if (codigo_empresa == 0) {
			InicioarquivoSceemp(quemchama);
			return;
		}
		Ler(" where codigo_empresa < ? order by codigo_empresa desc limit 1 ", true, 3);
	}

	public void InicioarquivoSceemp(int quemchama) {
		// No code is bound because the query has no placeholder; usaCodigo must stay false for
		// these two calls, or setInt would fail.
		Ler(" order by codigo_empresa limit 1 ", false, 4);
	}

	public void FimarquivoSceemp(int quemchama) {
		Ler(" order by codigo_empresa desc limit 1 ", false, 5);
	}

	private void Ler(String condicao, boolean usaCodigo, int erro) {
		RetornoBancoSceemp = 0;
		try (Connection con = Conexao.obterConexao();
				PreparedStatement st = con.prepareStatement(" select codigo_empresa, razao from sceemp " + condicao)) {
			// Each keyed condition has one placeholder, which is filled with the current
			// codigo_empresa.
			if (usaCodigo) {
				st.setInt(1, codigo_empresa);
			}
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				codigo_empresa = rs.getInt(1);
				razao = rs.getString(2);
				RetornoBancoSceemp = 1;
			}
			rs.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Sceemp - Erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Lookup window over sceemp. "Exportar Item" loads the chosen company into this buffer and
	 * writes it into the screen named by chamada.
	 */
	public void criarTelaLookupEmpresa(final String chamada) {
		final JFrame janela = new JFrame("Consulta Empresas");
		JPanel tela = new JPanel(null);
		Vector colunas = new Vector();
		colunas.add("Código");
		colunas.add("Razão Social");
		final DefaultTableModel modelo = new DefaultTableModel(new Vector(), colunas);
		final JTable tabela = new JTable(modelo);
		tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With sorting on, getSelectedRow and getValueAt both use view indexes, so the code read
		// below belongs to the row the user sees selected.
		tabela.setAutoCreateRowSorter(true);
		tabela.setFont(new Font("Dialog", Font.PLAIN, 11));
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setBounds(20, 20, 400, 260);
		tela.add(rolagem);
		try (Connection con = Conexao.obterConexao();
				PreparedStatement st = con.prepareStatement(" select codigo_empresa, razao from sceemp order by razao ")) {
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector linha = new Vector();
				linha.add(rs.getInt(1));
				linha.add(rs.getString(2).trim());
				modelo.addRow(linha);
			}
			rs.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Sceemp - Erro 6 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
		JButton exporta = new JButton("Exportar Item");
		exporta.setBounds(150, 290, 140, 17);
		exporta.setFont(new Font("Dialog", Font.PLAIN, 11));
		exporta.setForeground(new Color(26, 32, 183));
		exporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int linha = tabela.getSelectedRow();
				if (linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Column 0 holds the Integer code added above. BuscarSceemp then reloads razao
				// from the database rather than taking it from the table.
				setcodigo_empresa(Integer.parseInt(tabela.getValueAt(linha, 0).toString()));
				BuscarSceemp(0);
				// For any other chamada the buffer is loaded but no screen field is filled, and
				// the window still closes.
				if (chamada.trim().equals("JFin34710")) {
					JFin34710.Formcodempresa.setText(Integer.toString(getcodigo_empresa()));
					JFin34710.Formempresa.setText(getrazao());
				}
				janela.dispose();
			}
		});
		tela.add(exporta);
		janela.setSize(450, 350);
		janela.setResizable(false);
		janela.add(tela);
		Dimension tamanho = Toolkit.getDefaultToolkit().getScreenSize();
		// Centred from the fixed 450×350 size; for example, on a 1366×768 screen it sits at x =
		// 458, y = 209.
		janela.setLocation((int) ((tamanho.getWidth() - 450) / 2), (int) ((tamanho.getHeight() - 350) / 2));
		janela.setVisible(true);
	}
}
