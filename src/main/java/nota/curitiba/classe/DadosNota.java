/*
 * Holds static settings shared by the note classes: the key store and trust store paths, the key
 * store password and the portal base address. It also checks the certificate's validity against a
 * fixed expiry date.
 */
package nota.curitiba.classe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class DadosNota {

	static String pathStoreKey = "M:\\cliente\\certpfx.pfx";
	static String pathStoreTrust = "M:\\cliente\\certks.jks";
	
	static String senhaStoreKey = "SENHA_KEYSTORE";
	
	static String nome = "https://isscuritiba.curitiba.pr.gov.br/portalnfse/Default.aspx?doc=";
	
	/**
	 * Returns 1 while the fixed expiry date is still ahead. It returns 0 if that date has passed
	 * or cannot be parsed, and shows a dialog in each of those cases.
	 */
	public int data_expira_certificado () {
		// verifica a data de validade do certificado
		
		Date data_hoje = new Date();
		Date data_retira = null;
		
		String data_cai = "30/03/2012"; 
		String formato = "dd/MM/yyyy";
		
		try {
			data_retira = new SimpleDateFormat(formato).parse(data_cai);
			} catch (ParseException e) {
				JOptionPane.showMessageDialog(null,"DadosNota - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			return 0;
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null,"DadosNota - Erro 2 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			return 0;
			}
			
			//verifica se data passada é anterior a hoje!
			if (data_retira.before(data_hoje)) {
				JOptionPane.showMessageDialog(null,"Data do certificado para emissão da nota expirou !\n"+
						"Faça a renovação para continuar emitido nota e entre em contato com \n a Exemplo Sistemas para atualizar a data de expiração do certificado !","Operador",JOptionPane.WARNING_MESSAGE);
				return 0;
			}	
			else {
				long data_hoje_2 = 0;
				long data_retira_2 = 0;
				long diferenca = 0;
				
				data_hoje_2 = data_hoje.getTime();
				data_retira_2 = data_retira.getTime();
				
				diferenca = data_retira_2 - data_hoje_2;
				
				// The difference is in milliseconds, so 2,000,000,000 ms is about 23 days; an
				// expiry 10 days ahead shows the warning but still returns 1.
				if (diferenca < 2000000000) {
					JOptionPane.showMessageDialog(null,"Data do certificado para emissão da nota vai expirar !","Operador",JOptionPane.WARNING_MESSAGE);
				}
				
				return 1;
			}
	}
	
}
