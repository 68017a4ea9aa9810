/*
 * Checks that ConsultaNota opens the portal address built from the CNPJ, the note number and the
 * verification code. To do this it swaps Desktop's private peer for a dynamic proxy that only
 * records the URI passed to browse. The original peer is put back in finally, so later Desktop use
 * is not affected.
 */
package nota.curitiba.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Desktop;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URI;

import org.junit.jupiter.api.Test;

import testes.Dialogos;

/**
 * ConsultaNota abre o link do portal no navegador do desktop. No Linux o Java 17 só oferece BROWSE
 * pelo GTK (gtk_show_uri) quando o GIO tem o gvfs com http, que esta máquina não tem; nem BROWSER
 * nem xdg-open são usados. Por isso o teste (sob Xvfb) troca o par nativo do Desktop por um
 * navegador de teste que só guarda o endereço recebido.
 */
class ConsultaNotaTest {

	@Test
	void abreOLinkDaNotaNoNavegador() throws Exception {
		Dialogos.iniciar();
		URI[] aberto = new URI[1];
		Object navegador = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { Class.forName("java.awt.peer.DesktopPeer") }, (p, m, args) -> {
					if (m.getName().equals("browse")) {
						aberto[0] = (URI) args[0];
					}
					// Boolean methods answer TRUE, so support checks pass; every other method
					// returns null, which fits void.
					return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
				});
		// Unsafe writes the field by offset, without the access check that setAccessible on a
		// java.awt field would hit under module encapsulation.
		Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		f.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
		long peer = unsafe.objectFieldOffset(Desktop.class.getDeclaredField("peer"));
		// Desktop.getDesktop returns the shared instance, so the swapped peer is the one
		// ConsultaNota reaches.
		Object original = unsafe.getObject(Desktop.getDesktop(), peer);
		unsafe.putObject(Desktop.getDesktop(), peer, navegador);
		try {
			new ConsultaNota().ConsultaNota("11222333000181", 15, "AB12CD34");
		} finally {
			unsafe.putObject(Desktop.getDesktop(), peer, original);
		}

		// The expected address carries the three arguments as the doc, num and cod query
		// parameters.
		assertEquals("https://isscuritiba.curitiba.pr.gov.br/portalnfse/Default.aspx?doc=11222333000181&num=15&cod=AB12CD34",
				String.valueOf(aberto[0]));
	}
}
