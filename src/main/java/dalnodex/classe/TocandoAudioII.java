/*
 * Opens a small JavaFX window while playing the clip named by AUDIO_URL.
 */
package dalnodex.classe;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.layout.StackPane;
import javafx.scene.media.AudioClip;
import javafx.scene.text.Text;
import javafx.stage.Stage;

public class TocandoAudioII extends Application {
	
	private String AUDIO_URL = "c://VideoMensagens//Wildlife.wmv";

	public static void main(String[] args) {
		// Starts the JavaFX runtime, which creates this class and calls start on the FX thread.
		launch();
	}
	
	@Override
	public void start (Stage palco) throws Exception{
		// play returns at once, so sound can begin before the stage is shown.
		AudioClip clip = new AudioClip(AUDIO_URL);
		clip.play();
		
		StackPane raiz = new StackPane();
		raiz.getChildren().add(new Text("Tocando Música "));
		
		Scene cena = new Scene(raiz, 600, 100);
		palco.setTitle("Tocando Audio em JavaFX");
		palco.setScene(cena);
		palco.show();
	}
	

}
