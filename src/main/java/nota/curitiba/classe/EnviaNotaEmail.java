/*
 * Emails a link to the city portal page of an issued note. The instance method builds the same
 * query address as ConsultaNota and wraps it in a small HTML body. It passes that body to
 * enviarEmail, which sends it over authenticated SMTP on port 25 and shows a confirmation dialog.
 * Send failures are caught by the instance method and shown in a dialog.
 */
package nota.curitiba.classe;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.swing.JOptionPane;

public class EnviaNotaEmail {

	/**
	 * The recipient address also serves as the display name, and origem is used as both the sender
	 * address and the sender name.
	 */
	public void EnviaNotaEmail (String cnpj, int nr_nota_nfe, String cod_verifica_nfe,String email,String origem,String usuario,String senha,String smtp){
		
		String nome = "";
		
		nome = DadosNota.nome.trim() + cnpj + "&num=" + nr_nota_nfe + "&cod=" + cod_verifica_nfe;
		
		String posicao_corpo = "CENTER";
		String corpo = "Para acessar a nota fiscal eletrônica de serviço acesse o link abaixo !";
		String assunto = "Nota Fiscal Eletrônica CNT";
		String html = "";
		
		html = html + "<html>";
		
		html = html + "<body>";
		
		html = html + "<font face=arial color=blue size=2>";
		
		html = html + "<p align="+posicao_corpo+"> "+corpo+" </p>";
		
		html = html + "<p align="+posicao_corpo+"> <a href='"+nome+"'> Confira </a></p><br>";
		
		html = html + "</font>";
		
		html = html + "</body>";
				
		html = html + "</html>";
		
		try {
			
			enviarEmail(email, email, origem, origem, assunto, html.toString(),smtp,usuario,senha);
			
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,"EnviaNotaEmail - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		
	}
	
	public void enviarEmail(String emailDest, String nomeDest,
			String emailRemet, String nomeRemet, String assunto, String corpo,
			String smtp, final String usuario, final String senha) throws Exception {
		
		System.out.println(emailDest);
		System.out.println(emailRemet);
		System.out.println(usuario);
	
		// System.getProperties returns the live JVM properties, not a copy, so the SMTP host, auth
		// flag and port remain set for later mail sessions in the process.
		Properties props = System.getProperties();
	
		props.put("mail.smtp.host",smtp);
	
		props.put("mail.smtp.auth", "true");
	
		props.put("mail.smtp.port", "25");
		// Returns the captured user and password whenever the session asks for credentials, which
		// it does because mail.smtp.auth is true.
		Authenticator auth = new Authenticator() {
	
		public PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(usuario, senha);
		}
		};
		Session session = Session.getInstance(props, auth);
		
		MimeMessage message = new MimeMessage(session);	
		
		message.setFrom(new InternetAddress(emailRemet, nomeRemet));
		
		message.addRecipient(Message.RecipientType.TO, new InternetAddress(emailDest, nomeDest));
		
		message.setSubject(assunto);
		
		message.setContent(corpo, "text/html; charset=UTF-8");
		
		Transport.send(message);
		
		// Reached only when Transport.send returns without throwing.
		JOptionPane.showMessageDialog(null,"Nota Fiscal Enviada !","Operador",JOptionPane.INFORMATION_MESSAGE);
		
		}
	
}
