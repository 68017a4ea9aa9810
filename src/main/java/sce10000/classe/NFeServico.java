/*
 * Loads one service invoice row and its client in the constructor, using a single join. Text
 * columns are normalised, amounts are kept as BigDecimal, and plain getters expose the results.
 * GeraEnviaNota.cod_empresa and GeraEnviaNota.nr_nota are read at construction time, so they must
 * hold the invoice keys before new NFeServico() is called. Later changes to them do not refresh an
 * object that already exists.
 */
package sce10000.classe;

import geral.classe.Conexao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import nota.curitiba.classe.GeraEnviaNota;

/**
 * Dados da nota de serviço que GeraEnviaNota está emitindo: a nota (scenota, tipo '30') da empresa
 * GeraEnviaNota.cod_empresa e número GeraEnviaNota.nr_nota, e o seu cliente (scecli), lidos ao criar.
 */
public class NFeServico {

	/**
	 * Text fields start as "" so that, when no row matches or the query fails, the getters return
	 * empty strings rather than null. The ints stay 0 and the BigDecimal fields stay null.
	 */
	private String endereco = "", complemento = "", bairro = "", unidadeFederacao = "", cep = "";
	private String telefone = "", email = "", cpfTomador = "", razaoSocialTomador = "";
	private String codigoTributacaoMunicipio = "", discriminacao = "";
	private int numeroEndereco, codigoMunicipio, codigoCnae, itemListaServico;
	private BigDecimal aliquota, baseCalculo, descontoCondicionado, descontoIncondicionado, outrasRetencoes;
	private BigDecimal valorCofins, valorCsll, valorDeducoes, valorIr, valorIss, valorIssRetido;
	private BigDecimal valorLiquidoNfse, valorPis, valorServicos;

	public NFeServico() {
		// The client is matched on scecli.codigo = scenota.codigo, and nr_nota is bound to
		// scenota.os_numero.
		String sql = " select scecli.endereco, scecli.numero, scecli.complemento, scecli.bairro, scecli.cod_municipio, "
				+ " scecli.uf, scecli.cep, scecli.telefone, scecli.email, scecli.cgc_cpf, scecli.razao, "
				+ " scenota.aliquota, scenota.base_calculo, scenota.desconto_condicionado, scenota.desconto_incondicionado, "
				+ " scenota.outras_retencoes, scenota.valor_cofins, scenota.valor_csll, scenota.valor_deducoes, "
				+ " scenota.valor_retido_ir, scenota.valor_iss, scenota.valor_iss_retido, scenota.valor_liquido, "
				+ " scenota.valor_pis, scenota.total_venda, scenota.codigo_cnae, scenota.cod_tributacao_municipio, "
				+ " scenota.discriminacao, scenota.item_lista_servico "
				+ " from scenota inner join scecli on scecli.codigo = scenota.codigo "
				+ " where scenota.cod_empresa = ? and scenota.tipo = '30' and scenota.os_numero = ? ";
		// Try-with-resources closes the connection and the statement; the result set is closed
		// explicitly further down.
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(sql)) {
			st.setInt(1, GeraEnviaNota.cod_empresa);
			st.setInt(2, GeraEnviaNota.nr_nota);
			ResultSet rs = st.executeQuery();
			// Only the first matching row is used; when there is none, every field keeps its
			// initial value.
			if (rs.next()) {
				endereco = texto(rs.getString(1));
				// getInt yields 0 for a SQL NULL, so a missing number, municipality code, CNAE or
				// list item reads as 0.
				numeroEndereco = rs.getInt(2);
				complemento = texto(rs.getString(3));
				bairro = texto(rs.getString(4));
				codigoMunicipio = rs.getInt(5);
				unidadeFederacao = texto(rs.getString(6));
				// CEP e CPF/CNPJ vão ao serviço só com os dígitos
				cep = texto(rs.getString(7)).replaceAll("\\D", "");
				telefone = texto(rs.getString(8));
				email = texto(rs.getString(9));
				// texto turns a null column into "" before the regex runs. For example,
				// "12.345.678/0001-90" becomes "12345678000190".
				cpfTomador = texto(rs.getString(10)).replaceAll("\\D", "");
				razaoSocialTomador = texto(rs.getString(11));
				// getBigDecimal returns null for a SQL NULL, so these amounts can be null even
				// when the row was found; callers must check them before doing arithmetic.
				aliquota = rs.getBigDecimal(12);
				baseCalculo = rs.getBigDecimal(13);
				descontoCondicionado = rs.getBigDecimal(14);
				descontoIncondicionado = rs.getBigDecimal(15);
				outrasRetencoes = rs.getBigDecimal(16);
				valorCofins = rs.getBigDecimal(17);
				valorCsll = rs.getBigDecimal(18);
				valorDeducoes = rs.getBigDecimal(19);
				valorIr = rs.getBigDecimal(20);
				valorIss = rs.getBigDecimal(21);
				valorIssRetido = rs.getBigDecimal(22);
				valorLiquidoNfse = rs.getBigDecimal(23);
				valorPis = rs.getBigDecimal(24);
				valorServicos = rs.getBigDecimal(25);
				codigoCnae = rs.getInt(26);
				codigoTributacaoMunicipio = texto(rs.getString(27));
				discriminacao = texto(rs.getString(28));
				itemListaServico = rs.getInt(29);
			}
			rs.close();
		} catch (SQLException e) {
			// A failure only shows a dialog. The object is still constructed with its initial
			// values, and nothing tells the caller that the read failed.
			JOptionPane.showMessageDialog(null, "NFeServico - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Null-safe trim used for every text column.
	 */
	private static String texto(String s) {
		return s == null ? "" : s.trim();
	}

	public String getEndereco() { return endereco; }
	public int getNumeroEndereco() { return numeroEndereco; }
	public String getComplemento() { return complemento; }
	public String getBairro() { return bairro; }
	public int getCodigoMunicipio() { return codigoMunicipio; }
	public String getUnidadeFederacao() { return unidadeFederacao; }
	public String getCep() { return cep; }
	public String getTelefone() { return telefone; }
	public String getEmail() { return email; }
	public String getCpfTomador() { return cpfTomador; }
	public String getRazaoSocialTomador() { return razaoSocialTomador; }
	public BigDecimal getAliquota() { return aliquota; }
	public BigDecimal getBaseCalculo() { return baseCalculo; }
	public BigDecimal getDescontoCondicionado() { return descontoCondicionado; }
	public BigDecimal getDescontoIncondicionado() { return descontoIncondicionado; }
	public BigDecimal getOutrasRetencoes() { return outrasRetencoes; }
	public BigDecimal getValorCofins() { return valorCofins; }
	public BigDecimal getValorCsll() { return valorCsll; }
	public BigDecimal getValorDeducoes() { return valorDeducoes; }
	public BigDecimal getValorIr() { return valorIr; }
	public BigDecimal getValorIss() { return valorIss; }
	public BigDecimal getValorIssRetido() { return valorIssRetido; }
	public BigDecimal getValorLiquidoNfse() { return valorLiquidoNfse; }
	public BigDecimal getValorPis() { return valorPis; }
	public BigDecimal getValorServicos() { return valorServicos; }
	public int getCodigoCnae() { return codigoCnae; }
	public String getCodigoTributacaoMunicipio() { return codigoTributacaoMunicipio; }
	public String getDiscriminacao() { return discriminacao; }
	public int getItemListaServico() { return itemListaServico; }
}
