// Stand-in for the class of this name that Axis 1.4 wsdl2java generates from the Curitiba NFS-e
// web service WSDL (namespace www.e-governeapps2.com.br), which is not in the source: a plain bean
// with only the members the code calls; WS_x0020__x0020_NFSE_x0020_V1001SoapStub reads its fields.
package nota.curitiba.classe.br.com.e_governeapps2.www;

public class MensagemRetorno {
	String codigo, mensagem, correcao;
	/**
	 * Package-private here, while the generated bean's constructors are public and include a
	 * no-argument one.
	 */
	MensagemRetorno(String codigo, String mensagem, String correcao) {
		this.codigo = codigo;
		this.mensagem = mensagem;
		this.correcao = correcao;
	}
	public String getCodigo() { return codigo; }
	public String getMensagem() { return mensagem; }
	public String getCorrecao() { return correcao; }
}
