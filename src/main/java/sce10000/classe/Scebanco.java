/*
 * Redirects a bank chosen in the inherited lookup into JFin34710's static fields, sending the
 * getcodigo_contabil code and the description; any other chamada is ignored.
 */
package sce10000.classe;

/**
 * sysweb.Scebanco for JFin34710: a bank picked in its lookup window goes into the screen's
 * package-private fields.
 */
public class Scebanco extends sysweb.Scebanco {

	protected void RetornoLookupBanco(String chamada) {
		if (chamada.trim().equals("JFin34710")) {
			JFin34710.Formcodbanco.setText(Integer.toString(getcodigo_contabil()));
			JFin34710.Formbanco.setText(getdescricao());
		}
	}
}
