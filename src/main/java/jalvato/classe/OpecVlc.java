/*
 * Holds two fixed header texts for an XSPF playlist: the XML declaration and the opening playlist
 * element through the start of trackList. Getters trim and map null to an empty string, and return
 * empty text until a setter runs.
 */
package jalvato.classe;

public class OpecVlc {

	private String cabecaArquivo = "";    
	
	private String  portal =""; 	
	
	public String getcabecaArquivo() {
		if (cabecaArquivo == null)
			return "";
		else
			return cabecaArquivo.trim();
	}// final
	public String getportal() {
		if (portal == null)
			return "";
		else
			return portal.trim();
	}// final
	
	/**
	 * The argument is ignored; the stored value is always <?xml version="1.0" encoding="UTF-8"?>.
	 */
	public void setcabecaArquivo(String cabecaArquivo) {
		String MontaCabeca = "<?xml version=";

		MontaCabeca = MontaCabeca + "\"" + "1.0";
		MontaCabeca = MontaCabeca + "\"" + " encoding=";
		MontaCabeca = MontaCabeca + "\"" + "UTF-8";
		MontaCabeca = MontaCabeca + "\"" + "?>";

		
				
		this.cabecaArquivo = MontaCabeca.trim();
	}// final

	
	public void setportal(String portal) {
		portal ="<playlist xmlns=";
		portal= portal + "\"" + "http://xspf.org/ns/0/" + "\" ";
		
		portal =portal + "xmlns:vlc=" + "\"" + "http://www.videolan.org/vlc/playlist/ns/0/";		
		portal= portal +  "\" " + "version=";
		portal= portal + "\""+ "1.0";
		portal= portal + "\"" + " > \n";
		portal= portal + "<title>Lista de reprodução</title> \n";
		portal= portal + "\t\t\t<trackList>\n";	
		// The parameter is replaced, and trim drops the newline after <trackList>, so callers must
		// add their own line break.
		this.portal = portal.trim();
	}
	

}// final classe
