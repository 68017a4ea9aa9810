// Stand-in for the service locator that Axis 1.4 wsdl2java generates for the Curitiba NFS-e web
// service "WS  NFSE V1001", which is not in the source. The service address is a setting: the
// system property nfse.curitiba.endereco, by default this machine.
package nota.curitiba.classe.br.com.e_governeapps2.www;

public class WS_x0020__x0020_NFSE_x0020_V1001Locator {

	public String getWS_x0020__x0020_NFSE_x0020_V1001SoapAddress() {
		// The address is read anew on each call; the generated locator returns a stored field
		// filled from the WSDL's address.
		return System.getProperty("nfse.curitiba.endereco", "http://127.0.0.1/nfse/ws_nfse_v1001.asmx");
	}
}
