package dalnodex.classe;

import java.io.File;

import javafx.application.Application;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.media.Media;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.stage.Stage;

/**
 * Shows one video file with Play and Stop buttons. The stop handler swaps mediaView, so the field
 * always refers to the view currently in root.
 */
public class FxMediaExample1 extends Application {
	
    public VBox root;
    public Scene scene;
    public MediaView mediaView;
	
	
    /**
     * The main entry point for all JavaFX applications.
     * The start method is called after the init method has returned,
     * and after the system is ready for the application to begin running.
     *
     * <p>
     * NOTE: This method is called on the JavaFX Application Thread.
     * </p>
     *
     * @param primaryStage the primary stage for this application, onto which the
     * application scene can be set.
     */
    @Override
    public void start(Stage primaryStage) {

        // Instantiate a JavaFX Media Class
        File file = new File("c://VideoMensagens//StartMenu_Win10.mp4");
        // This check only logs. The Media below is built whether or not the file exists.
        if (file.exists()) {
            System.out.println("Boobs");
        } else {
            System.out.println("poop");
        }
        Media media = new Media("file:///c://VideoMensagens/StartMenu_Win10.mp4");
        
        // Load failures are reported here, when getError() is set, rather than thrown from the
        // constructor.
        media.setOnError(() -> {
            System.out.println("WHAT THE WHAT, " + media.getError().toString());
            System.out.println("WHAT THE WHAT, " + media.getError().getMessage());
            System.out.println("WHAT THE WHAT, " + media.getError().getStackTrace().toString());
            System.out.println("WHAT THE WHAT, " + media.getError().getLocalizedMessage());
        });
        
        // MediaPlayer is distinct from Media.
        MediaPlayer player = new MediaPlayer(media);

        player.setOnError(() -> {
            System.out.println("WHY THE WHY, " + player.getError().toString());
            System.out.println("WHY THE WHY, " + player.getError().getMessage());
            System.out.println("WHY THE WHY, " + player.getError().getStackTrace().toString());
            System.out.println("WHY THE WHY, " + player.getError().getLocalizedMessage());
        });
        // Autoplay this shitn.
        player.setAutoPlay(true);


        // Fit values bound both sides to 700. The default preserveRatio keeps the aspect ratio
        // inside that box.
        mediaView = new MediaView(player);
        mediaView.setFitWidth(700);
        mediaView.setFitHeight(700);
        mediaView.setSmooth(true);

        Button playButton = new Button("Play");
        Button stopButton = new Button("Stop");

        playButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // stop() rewinds to the start, so Play while playing restarts. Play while paused
                // resumes from the paused position.
                if (player.getStatus() == MediaPlayer.Status.PLAYING) {
                    player.stop();
                    player.play();
                } else {
                    player.play();
                }
            }
        });

        stopButton.setOnAction(new EventHandler<ActionEvent>() {
            @Override
            public void handle(ActionEvent e) {
                // The root field is read here only on a click, after start has assigned it.
                player.stop();

                // Replace the view with a fresh one for the same player
                root.getChildren().remove(mediaView);
                mediaView = new MediaView(player);
                mediaView.setFitWidth(700);
                mediaView.setFitHeight(700);
                mediaView.setSmooth(true);
                // add appends, so after the first Stop the new view sits below controlBox.
                root.getChildren().add(mediaView);
            }
        });

        HBox controlBox = new HBox(5, playButton, stopButton);
        root = new VBox(5, mediaView, controlBox);
        root.setStyle("-fx-padding: 10;"
                + "-fx-border-style: solid inside;"
                + "-fx-border-width: 2;"
                + "-fx-border-insets: 5;"
                + "-fx-border-radius: 5;"
                + "-fx-border-color: blue;");
        scene = new Scene(root);

        primaryStage.setScene(scene);
        primaryStage.setTitle("A simple Media Example");
        primaryStage.show();
    }

    /**
     * Launches the JavaFX application.
     *
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        launch(args);
    }
}
