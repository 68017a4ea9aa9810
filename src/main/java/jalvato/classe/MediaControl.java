/*
 * Builds a JavaFX player view around one MediaPlayer: the video fills the centre at its own aspect
 * ratio, and a bottom bar both drives and shows playback. Status, current-time and ready events
 * from the player flow into the button text, the slider and the time label. Button presses and
 * slider drags flow back as play, pause and seek calls. The slider is a percentage of the total
 * duration, from 0 to 100.
 */
package jalvato.classe;

import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.StackPane;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaView;
import javafx.util.Duration;

/**
 * Raiz da cena do MediaPlayFrame: o vídeo (MediaView) no centro e, embaixo, a barra do player
 * com Tocar/Pausar, a posição (arrastar a barra leva a mídia ao ponto) e o tempo decorrido/total.
 * Estilos em mediaplayer.css (classes media-control e media-bar).
 */
public class MediaControl extends BorderPane {

	private final MediaPlayer mp;
	private final Button botaoTocar = new Button(">");
	private final Slider posicao = new Slider(0, 100, 0);
	private final Label tempo = new Label("00:00 / 00:00");

	public MediaControl(final MediaPlayer mp) {
		this.mp = mp;
		getStyleClass().add("media-control");

		MediaView mediaView = new MediaView(mp);
		mediaView.setPreserveRatio(true);
		StackPane tela = new StackPane(mediaView);
		// A zero minimum size lets the pane shrink below the video's natural size, so the bound
		// fit sizes can also get smaller when the window is reduced.
		tela.setMinSize(0, 0);
		mediaView.fitWidthProperty().bind(tela.widthProperty());
		mediaView.fitHeightProperty().bind(tela.heightProperty());
		setCenter(tela);

		botaoTocar.setOnAction(e -> {
			// Every status other than PLAYING, such as READY, PAUSED or STOPPED, starts playback.
			if (mp.getStatus() == MediaPlayer.Status.PLAYING) {
				mp.pause();
			} else {
				mp.play();
			}
		});
		// The label follows the player's status rather than the click, so it also goes back to ">"
		// when the end-of-media handler stops the player.
		mp.statusProperty().addListener((o, antes, agora) ->
				botaoTocar.setText(agora == MediaPlayer.Status.PLAYING ? "||" : ">"));
		// No fim da mídia volta ao início, parado: Tocar começa de novo.
		mp.setOnEndOfMedia(() -> {
			mp.seek(Duration.ZERO);
			mp.stop();
		});

		posicao.valueProperty().addListener((o, antes, agora) -> {
			// The seek happens only on a user drag or press, because the setValue in atualizaTempo
			// also fires this listener. Without the check, every time update would seek. Example:
			// dropping the slider at 50 on a 120 s media seeks to 60 s.
			if (posicao.isValueChanging() || posicao.isPressed()) {
				mp.seek(mp.getTotalDuration().multiply(agora.doubleValue() / 100.0));
			}
		});
		mp.currentTimeProperty().addListener((o, antes, agora) -> atualizaTempo());
		// Ready is when the total duration becomes known, so the label shows it before playback
		// starts.
		mp.setOnReady(this::atualizaTempo);

		HBox barra = new HBox(6, botaoTocar, posicao, tempo);
		barra.getStyleClass().add("media-bar");
		barra.setAlignment(Pos.CENTER_LEFT);
		HBox.setHgrow(posicao, Priority.ALWAYS);
		setBottom(barra);
	}

	private void atualizaTempo() {
		Duration atual = mp.getCurrentTime();
		Duration total = mp.getTotalDuration();
		// The update is skipped while dragging so the thumb is not pulled away from the mouse. A
		// null, zero, unknown or indefinite total is skipped because it would divide by zero or
		// give no percentage. Example: 30 s of 120 s gives 25.
		if (!posicao.isValueChanging() && total != null && total.greaterThan(Duration.ZERO)
				&& !total.isIndefinite()) {
			posicao.setValue(atual.toMillis() * 100.0 / total.toMillis());
		}
		tempo.setText(formata(atual) + " / " + formata(total));
	}

	private static String formata(Duration d) {
		if (d == null || d.isUnknown() || d.isIndefinite()) {
			return "--:--";
		}
		// The fraction of a second is floored: 125.7 s becomes 125, shown as "02:05". Minutes are
		// not folded into hours, so 3725 s shows as "62:05".
		int s = (int) Math.floor(d.toSeconds());
		return String.format("%02d:%02d", s / 60, s % 60);
	}
}
