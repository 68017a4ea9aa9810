/*
 * Checked exception whose constructors pass a message to Exception or pass none.
 */
package Sms;

public class SerialConnectionException extends Exception{

    public SerialConnectionException(String string) {
        super(string);
    }

    public SerialConnectionException(){
    
    }
}
