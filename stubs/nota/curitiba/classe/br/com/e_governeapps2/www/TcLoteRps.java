// Stand-in for the class of this name that Axis 1.4 wsdl2java generates from the Curitiba NFS-e
// web service WSDL (namespace www.e-governeapps2.com.br), which is not in the source: a plain bean
// with only the members the code calls; WS_x0020__x0020_NFSE_x0020_V1001SoapStub reads its fields.
package nota.curitiba.classe.br.com.e_governeapps2.www;

import org.apache.axis.types.UnsignedLong;

public class TcLoteRps {
	UnsignedLong numeroLote;
	String cnpj;
	String inscricaoMunicipal;
	int quantidadeRps;
	Rps[] listaRps;
	/**
	 * This matches the generated bean's full constructor, but the public no-argument constructor
	 * is missing, and the SOAP stub reads these fields directly.
	 */
	public TcLoteRps(UnsignedLong numeroLote, String cnpj, String inscricaoMunicipal, int quantidadeRps, Rps[] listaRps) {
		this.numeroLote = numeroLote;
		this.cnpj = cnpj;
		this.inscricaoMunicipal = inscricaoMunicipal;
		this.quantidadeRps = quantidadeRps;
		this.listaRps = listaRps;
	}
	public void setCnpj(String cnpj) { this.cnpj = cnpj; }
	public void setInscricaoMunicipal(String inscricaoMunicipal) { this.inscricaoMunicipal = inscricaoMunicipal; }
	public Rps[] getListaRps() { return listaRps; }
}
