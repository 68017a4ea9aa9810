package nota.curitiba.classe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import testes.Dialogos;

/** EnviaNotaEmail fixa a porta 25: o GreenMail escuta nela, nesta máquina (precisa de root). */
class EnviaNotaEmailTest {

	@Test
	void oEmailComOLinkDaNotaChegaAoServidor() throws Exception {
		Dialogos.iniciar();
		GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.setUser("nota@empresa.com.br", "usuario", "senha");
		smtp.start();
		try {
			new EnviaNotaEmail().EnviaNotaEmail("11222333000181", 15, "AB12CD34", "cliente@teste.com.br",
					"nota@empresa.com.br", "usuario", "senha", "127.0.0.1");

			assertTrue(smtp.waitForIncomingEmail(5000, 1));
			MimeMessage m = smtp.getReceivedMessages()[0];
			// The regex strips any display name and the angle brackets, so "Name <address>"
			// compares as the bare address.
			assertEquals("cliente@teste.com.br", m.getAllRecipients()[0].toString().replaceAll(".*<|>", ""));
			assertTrue(String.valueOf(m.getContent()).contains(
					"Para acessar a nota fiscal eletrônica de serviço acesse o link abaixo !"));
			assertTrue(String.valueOf(m.getContent()).contains(
					"https://isscuritiba.curitiba.pr.gov.br/portalnfse/Default.aspx?doc=11222333000181&num=15&cod=AB12CD34"));
		} finally {
			// The server is stopped in finally, which frees port 25 even when an assertion fails.
			smtp.stop();
		}
	}
}
