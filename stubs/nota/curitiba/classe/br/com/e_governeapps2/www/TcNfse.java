// Stand-in for the class of this name that Axis 1.4 wsdl2java generates from the Curitiba NFS-e
// web service WSDL (namespace www.e-governeapps2.com.br), which is not in the source: a plain bean
// with only the members the code calls; WS_x0020__x0020_NFSE_x0020_V1001SoapStub reads its fields.
package nota.curitiba.classe.br.com.e_governeapps2.www;

public class TcNfse {
	/**
	 * This field is package-private; the SOAP stub fills it without a setter.
	 */
	TcInfNfse infNfse;
	public TcInfNfse getInfNfse() { return infNfse; }
}
