// Stand-in for the class of this name that Axis 1.4 wsdl2java generates from the Curitiba NFS-e
// web service WSDL (namespace www.e-governeapps2.com.br), which is not in the source: a plain bean
// with only the members the code calls; WS_x0020__x0020_NFSE_x0020_V1001SoapStub reads its fields.
package nota.curitiba.classe.br.com.e_governeapps2.www;

import java.math.BigDecimal;

import org.apache.axis.types.UnsignedByte;

public class TcValores {
	/**
	 * The fields are package-private and have setters only; the generated bean pairs each one with
	 * a getter, so code that reads values back compiles only against that bean.
	 */
	BigDecimal valorServicos, valorDeducoes, valorPis, valorCofins, valorIr, valorCsll, valorIss, valorIssRetido,
			outrasRetencoes, baseCalculo, aliquota, valorLiquidoNfse, descontoIncondicionado, descontoCondicionado;
	UnsignedByte issRetido;
	public void setValorServicos(BigDecimal v) { valorServicos = v; }
	public void setValorDeducoes(BigDecimal v) { valorDeducoes = v; }
	public void setValorPis(BigDecimal v) { valorPis = v; }
	public void setValorCofins(BigDecimal v) { valorCofins = v; }
	public void setValorIr(BigDecimal v) { valorIr = v; }
	public void setValorCsll(BigDecimal v) { valorCsll = v; }
	public void setIssRetido(UnsignedByte v) { issRetido = v; }
	public void setValorIss(BigDecimal v) { valorIss = v; }
	public void setValorIssRetido(BigDecimal v) { valorIssRetido = v; }
	public void setOutrasRetencoes(BigDecimal v) { outrasRetencoes = v; }
	public void setBaseCalculo(BigDecimal v) { baseCalculo = v; }
	public void setAliquota(BigDecimal v) { aliquota = v; }
	public void setValorLiquidoNfse(BigDecimal v) { valorLiquidoNfse = v; }
	public void setDescontoIncondicionado(BigDecimal v) { descontoIncondicionado = v; }
	public void setDescontoCondicionado(BigDecimal v) { descontoCondicionado = v; }
}
