/*
 * Every database method goes through gravar or ler. gravar binds the eight text fields to the
 * first eight placeholders and codigo to the ninth. ler binds codigo as the only parameter when
 * asked and copies the first row into the fields. codigo also serves as the navigation cursor, so
 * next and previous move from whatever code the buffer holds. Setters normalise input (upper case,
 * trimmed, mask characters removed), and getters turn null into "" and trim.
 */
package sysweb;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one Scelocal row (event place) for JFin42500. Each database method opens its own
 * connection and reports its outcome in RetornoBancoScelocal (1 ran / found, 0 not).
 */
public class Scelocal {

	private int codigo = 0;
	private String razao = "";
	private String endereco = "";
	private String bairro = "";
	private String cep = "";
	private String cidade = "";
	private String uf = "";
	private String ddd_fone = "";
	private String contato = "";
	private int RetornoBancoScelocal = 0;

	/**
	 * This column order fixes the indices ler reads: 1 codigo, 2 razao, through 9 contato.
	 */
	private static final String CAMPOS = " select codigo, razao, endereco, bairro, cep, cidade, uf, ddd_fone, contato from Scelocal ";

	public void LimpaVariavelScelocal() {
		codigo = 0;
		razao = "";
		endereco = "";
		bairro = "";
		cep = "";
		cidade = "";
		uf = "";
		ddd_fone = "";
		contato = "";
		RetornoBancoScelocal = 0;
	}

	/**
	 * Shared by the string getters: null gives "", anything else is trimmed.
	 */
	private static String texto(String valor) {
		if (valor == null) return "";
		return valor.trim();
	}

	public int getcodigo() { return codigo; }
	public String getrazao() { return texto(razao); }
	public String getendereco() { return texto(endereco); }
	public String getbairro() { return texto(bairro); }
	public String getcep() { return texto(cep); }
	public String getcidade() { return texto(cidade); }
	public String getuf() { return texto(uf); }
	public String getddd_fone() { return texto(ddd_fone); }
	public String getcontato() { return texto(contato); }
	public int getRetornoBancoScelocal() { return RetornoBancoScelocal; }

	public void setcodigo(int codigo) { this.codigo = codigo; }
	public void setrazao(String razao) { this.razao = razao.toUpperCase().trim(); }
	public void setendereco(String endereco) { this.endereco = endereco.toUpperCase().trim(); }
	public void setbairro(String bairro) { this.bairro = bairro.toUpperCase().trim(); }
	public void setcidade(String cidade) { this.cidade = cidade.toUpperCase().trim(); }
	public void setuf(String uf) { this.uf = uf.toUpperCase().trim(); }
	public void setcontato(String contato) { this.contato = contato.toUpperCase().trim(); }

	/** The screen passes the masked text ("#####-###"); only the digits are kept. */
	public void setcep(String cep) { this.cep = cep.replaceAll("[-._]", "").trim(); }

	/** The screen passes the masked text ("(##)####-####"); only the digits are kept. */
	public void setddd_fone(String ddd_fone) { this.ddd_fone = ddd_fone.replaceAll("[_()-]", "").trim(); }

	/** The argument is ignored. Returns 1 after a dialog when razao is empty, else 0. */
	public int verificarazao(int razao) {
		// Checked on the trimmed value, so a razao of spaces only also fails.
		if (getrazao().equals("")) {
			JOptionPane.showMessageDialog(null, "Campo Local Evento irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}

	/** The argument is ignored. Returns 1 after a dialog when codigo is not positive, else 0. */
	public int verificacodigo(int codigo) {
		if (getcodigo() > 0) {
			return 0;
		}
		JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	public void AlterarScelocal() {
		// The key is the ninth placeholder, which gravar fills with codigo.
		gravar(" update Scelocal set razao = ?, endereco = ?, bairro = ?, cep = ?, cidade = ?, uf = ?, ddd_fone = ?, contato = ? where codigo = ? ", 1);
	}

	public void IncluirScelocal() {
		// codigo is listed last so the insert shares gravar's binding order with the update.
		gravar(" insert into Scelocal (razao, endereco, bairro, cep, cidade, uf, ddd_fone, contato, codigo) values (?, ?, ?, ?, ?, ?, ?, ?, ?) ", 3);
	}

	public void BuscarScelocal() {
		ler(CAMPOS + " where codigo = ? ", 5, true);
	}

	public void InicioarquivoScelocal() {
		ler(CAMPOS + " order by codigo offset 0 limit 1 ", 7, false);
	}

	public void FimarquivoScelocal() {
		ler(CAMPOS + " order by codigo desc offset 0 limit 1 ", 9, false);
	}

	/** Next record: the lowest code above the current one. At the end nothing changes. */
	public void BuscarMaiorScelocal() {
		ler(CAMPOS + " where codigo > ? order by codigo offset 0 limit 1 ", 11, true);
	}

	/** Previous record; with codigo 0 (no current record) it goes to the first one. */
	public void BuscarMenorScelocal() {
		if (codigo == 0) {
			InicioarquivoScelocal();
		} else {
			ler(CAMPOS + " where codigo < ? order by codigo desc offset 0 limit 1 ", 13, true);
		}
	}

	/**
	 * Error numbers come in pairs: an SQLException shows the given number, any other exception
	 * that number plus 1 (1/2 update, 3/4 insert, through 13/14 previous).
	 */
	private void gravar(String q, int erro) {
		// Reset first, so a failure leaves 0 rather than an earlier 1.
		RetornoBancoScelocal = 0;
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			// This order must match the column lists in AlterarScelocal and IncluirScelocal.
			String[] textos = { razao, endereco, bairro, cep, cidade, uf, ddd_fone, contato };
			for (int i = 0; i < textos.length; i++) {
				st.setString(i + 1, textos[i]);
			}
			st.setInt(9, codigo);
			st.executeUpdate();
			RetornoBancoScelocal = 1;
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scelocal - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scelocal - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** Loads the first row the query returns; with none the fields keep their values. */
	private void ler(String q, int erro, boolean porCodigo) {
		RetornoBancoScelocal = 0;
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			// Only key-based queries contain a ?; first and last pass false because their SQL has
			// no parameter to bind.
			if (porCodigo) {
				st.setInt(1, codigo);
			}
			ResultSet rs = st.executeQuery();
			// Only the first row is read; key queries match one code and the rest use limit 1.
			if (rs.next()) {
				codigo = rs.getInt(1);
				razao = rs.getString(2);
				endereco = rs.getString(3);
				bairro = rs.getString(4);
				cep = rs.getString(5);
				cidade = rs.getString(6);
				uf = rs.getString(7);
				ddd_fone = rs.getString(8);
				contato = rs.getString(9);
				RetornoBancoScelocal = 1;
			}
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scelocal - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scelocal - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
