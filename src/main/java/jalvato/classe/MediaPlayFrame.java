package jalvato.classe;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.media.Media;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Swing window embedding a JavaFX player for a file published under url_site.
 */
public class MediaPlayFrame {
	

	/**
	 * The file name is appended unchanged, so it must already be valid inside a URI. The system
	 * property media.url replaces this folder (e.g. -Dmedia.url=http://127.0.0.1:8000/).
	 */
	private static String url_site = System.getProperty("media.url", "http://www.media-host.example/WebContent/pastadestino/");
	private static String nome_arquivo = "";	
	private static String MEDIA_URL = "";
	
	/**
	 * When non-null, this address is played instead of url_site plus the file name.
	 */
	private static String url_externa; 
	
	
	/**
	 * Runs on the Swing thread and overwrites the static fields, so the latest call sets what
	 * initFX plays.
	 */
	private static void initAndShowGUI(String nome) {
		
		nome_arquivo = nome;
		MEDIA_URL = url_site + nome_arquivo;
        
		JFrame frame = new JFrame("Media Player - Opec");
        // Creating a JFXPanel starts the JavaFX runtime, which Platform.runLater below needs.
        final JFXPanel fxPanel = new JFXPanel();
                
        frame.add(fxPanel);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {
                        Scene s = fxPanel.getScene();
                        if (s != null && s.getUserData() instanceof javafx.scene.media.MediaPlayer) {
                            javafx.scene.media.MediaPlayer player = (javafx.scene.media.MediaPlayer) s.getUserData();
                            player.stop();
                            player.dispose();
                        }
                    }
                });
            }
        });
        
        frame.setVisible(true);
        frame.setSize(600,365);
        
        //--pegando o tamanho da tela do usuário e deixando o sistema no centro da tela
  		//pega a resolução da tela do usuário
  		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  		//pega o tamanho da janela deste programa
  		Dimension windowSize = frame.getSize();
  		//calcula aonde a janela deve ficar
  		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
  		// Centers the window, e.g. on a 1920x1080 screen: x = (1920-600)/2 = 660, y = (1080-365)/2
  		// = 357.
  		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
  		//muda a janela de lugar
  		frame.setLocation( x, y );
        
        
        
        // JavaFX scenes and media must be built on the JavaFX thread, not on the Swing thread.
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                initFX(fxPanel);
            }
        });
    }
 
    private static void initFX(JFXPanel stage) {
        Group root  =  new  Group();
        Scene scene  =  new  Scene(root, 600, 365);

        Media media = new Media( url_externa == null ? MEDIA_URL : url_externa );
        
        
        
        //Iniciando o vídeo
        javafx.scene.media.MediaPlayer mediaPlayer = new javafx.scene.media.MediaPlayer( media );
        mediaPlayer.setAutoPlay(true);
        scene.setUserData(mediaPlayer);
          
        //colocando o media player dentro do objeto scene
        MediaControl mediaControl = new MediaControl(mediaPlayer);
        scene.setRoot(mediaControl);
        // mediaplayer.css sits beside this class (src/main/resources/jalvato/classe). A missing
        // stylesheet gives null here, and toExternalForm then throws.
        scene.getStylesheets().add( MediaPlayFrame.class.getResource("mediaplayer.css").toExternalForm());
        stage.setScene( scene );
        stage.show();
        
        // Keeps the JavaFX runtime alive after the player closes, so a later MediaVideoExecute
        // call can start another player.
        Platform.setImplicitExit(false);

        stage.setScene(scene);
        
    } 
	
    
    
    /**
     * args is ignored; only nomeArquivo is used, and the window is built later on the Swing
     * thread.
     */
    public static void MediaVideoExecute ( final String args[] , final String nomeArquivo  ) {
       
       SwingUtilities.invokeLater(new Runnable() {
           public void run() {
               initAndShowGUI(nomeArquivo);
           }
       });       
   }	

	
	
}//fim da classe
