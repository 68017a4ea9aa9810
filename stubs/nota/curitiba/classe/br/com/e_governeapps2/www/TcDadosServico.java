// Stand-in for the class of this name that Axis 1.4 wsdl2java generates from the Curitiba NFS-e
// web service WSDL (namespace www.e-governeapps2.com.br), which is not in the source: a plain bean
// with only the members the code calls; WS_x0020__x0020_NFSE_x0020_V1001SoapStub reads its fields.
package nota.curitiba.classe.br.com.e_governeapps2.www;

/**
 * Setters only; the generated bean also has getters and an all-fields constructor.
 */
public class TcDadosServico {
	TcValores valores;
	String itemListaServico, codigoTributacaoMunicipio, discriminacao;
	int codigoCnae, codigoMunicipio;
	public void setValores(TcValores v) { valores = v; }
	public void setItemListaServico(String v) { itemListaServico = v; }
	public void setCodigoCnae(int v) { codigoCnae = v; }
	public void setCodigoTributacaoMunicipio(String v) { codigoTributacaoMunicipio = v; }
	public void setDiscriminacao(String v) { discriminacao = v; }
	public void setCodigoMunicipio(int v) { codigoMunicipio = v; }
}
