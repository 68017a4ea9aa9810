/*
 * Opens the city portal page for one note in the default browser. The CNPJ, note number and
 * verification code are appended as query parameters to the base address held in DadosNota.
 */
package nota.curitiba.classe;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;

public class ConsultaNota {

	/**
	 * Again a void method named like the class, so callers run it explicitly; URI syntax errors
	 * and browser failures each show their own dialog.
	 */
	public void ConsultaNota (String cnpj, int nr_nota_nfe, String cod_verifica_nfe){
		
		String nome = "";
		
		nome = DadosNota.nome.trim() + cnpj + "&num=" + nr_nota_nfe + "&cod=" + cod_verifica_nfe;
		
		try {
            URI uri = new URI(nome);             
            Desktop.getDesktop().browse(uri);
            
        } catch(IOException e) { 
        	JOptionPane.showMessageDialog(null,"ConsultaNota - Erro 1 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch(URISyntaxException e) { 
        	JOptionPane.showMessageDialog(null,"ConsultaNota - Erro 2 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch(Exception e) { 
        	JOptionPane.showMessageDialog(null,"ConsultaNota - Erro 3 ! \n"+e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
		
	}
	
}
