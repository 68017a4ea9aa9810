/*
 * Compares the current time with a fixed cutoff date. Once the cutoff has passed it returns 1 with
 * an expiry warning; otherwise it returns 0, and also warns when the cutoff is near.
 */
package sysweb;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class Trava {

    /**
     * Has a return type, so this is an ordinary method sharing the class name, not a constructor;
     * callers must invoke it explicitly.
     */
    public int Trava(){
        
        int retorna = 0;
        Date data_hoje = new java.util.Date();
        Date data_retira = null;
        String data_cai = "15/09/2021";
        String formato = "dd/MM/yyyy";

        try{
            data_retira = new SimpleDateFormat(formato).parse(data_cai);   
        } catch(ParseException e1){
            JOptionPane.showMessageDialog(null,"Trava - Erro 1 ! \n"+e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        } catch(Exception e2){
            JOptionPane.showMessageDialog(null,"Trava - Erro 2 ! \n"+e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
        }
        
        // before() is strict, so at exactly the cutoff instant the lock has not yet expired.
        if(data_retira.before(data_hoje)){
            JOptionPane.showMessageDialog(null,"Trava de segurança do sistema expirou !\nEntre em contato com a Alfa Sistemas !","Operador",JOptionPane.WARNING_MESSAGE);
            retorna++;
            return(retorna);
        } else {
            long l1=0, l2=0, l3=0;
            l1 = data_hoje.getTime();
            l2 = data_retira.getTime();
            l3 = l2 - l1;
            // warn when fewer than about 23 days (in milliseconds) remain
            if(l3 < 2000000000){
                JOptionPane.showMessageDialog(null,"Trava de segurança do sistema irá expirar !\nEntre em contato com a Alfa Sistemas !","Operador",JOptionPane.WARNING_MESSAGE);
            }
        }
        // Returns 0 here whether or not the near-expiry warning appeared.
        return(retorna);
    }
    
}
