// Stand-in for the class of this name that Axis 1.4 wsdl2java generates from the Curitiba NFS-e
// web service WSDL (namespace www.e-governeapps2.com.br), which is not in the source: a plain bean
// with only the members the code calls; WS_x0020__x0020_NFSE_x0020_V1001SoapStub reads its fields.
package nota.curitiba.classe.br.com.e_governeapps2.www;

public class TcEndereco {
	String endereco, numero, complemento, bairro, uf;
	int codigoMunicipio, cep;
	/**
	 * Only this constructor; the generated bean also has a no-argument one and accessors.
	 */
	public TcEndereco(String endereco, String numero, String complemento, String bairro, int codigoMunicipio, String uf, int cep) {
		this.endereco = endereco;
		this.numero = numero;
		this.complemento = complemento;
		this.bairro = bairro;
		this.codigoMunicipio = codigoMunicipio;
		this.uf = uf;
		this.cep = cep;
	}
}
