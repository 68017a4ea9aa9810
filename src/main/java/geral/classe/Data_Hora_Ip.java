/*
 * Station helper: pega_ip returns the local host's address as text and falls back to the loopback
 * address when the local host name cannot be resolved.
 */
package geral.classe;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** Dados da estação de trabalho. */
public class Data_Hora_Ip {

	/** Endereço IP desta estação, em texto. */
	public static String pega_ip() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			return InetAddress.getLoopbackAddress().getHostAddress();
		}
	}
}
