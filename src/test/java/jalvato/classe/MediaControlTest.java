/*
 * Plays a short local clip through MediaPlayFrame and checks the MediaControl buttons against the
 * JavaFX MediaPlayer status. The test points media.url at the clip's folder, waits for the frame
 * and takes the MediaControl from its scene. It then pauses, resumes, seeks near the end and
 * replays. fx runs each read or action on the JavaFX thread and waits for it, esperar polls a
 * condition, and errors from other threads land in erroFx, where a media failure turns into a
 * skipped test.
 */
package jalvato.classe;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.*;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Slider;
import javafx.scene.media.MediaException;
import javafx.scene.media.MediaPlayer;
import javafx.scene.media.MediaPlayer.Status;
import javafx.scene.media.MediaView;

import org.junit.jupiter.api.Test;

/**
 * MediaPlayFrame toca midia-teste.mp4 (vídeo H.264 de 5 s, sem áudio) de uma pasta local dada
 * por media.url, e o teste usa os botões do MediaControl. Pula (assumption) quando a mídia do
 * JavaFX não roda aqui: sem tela, ou sem as bibliotecas do ffmpeg (libavcodec/libavformat).
 */
class MediaControlTest {

	/**
	 * Written by the default uncaught exception handler on any thread and read by the test thread,
	 * hence volatile.
	 */
	static volatile Throwable erroFx;

	@Test
	void mediaPlayFrameTocaEOControleComandaOPlayer() throws Exception {
		assumeFalse(GraphicsEnvironment.isHeadless(), "sem tela (DISPLAY)");
		String url = MediaControlTest.class.getResource("midia-teste.mp4").toExternalForm();
		// Keeps the URL up to and including the last slash, which is the clip's folder; the source
		// assertion below expects the folder plus the file name to rebuild the full URL.
		System.setProperty("media.url", url.substring(0, url.lastIndexOf('/') + 1));
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> erroFx = e);

		MediaPlayFrame.MediaVideoExecute(null, "midia-teste.mp4");
		JFrame frame = null;
		Scene cena = null;
		// Polls up to 100 times at 100 ms, ten seconds in all, for a visible frame with the player
		// title whose first content component is a JFXPanel holding the scene.
		for (int i = 0; i < 100 && cena == null; i++) {
			Thread.sleep(100);
			// A MediaException skips the test; any other captured error fails it.
			assumeFalse(erroFx instanceof MediaException, () -> "JavaFX media não roda aqui: " + erroFx);
			assertNull(erroFx);
			for (Frame f : Frame.getFrames()) {
				if (f.isVisible() && "Media Player - Opec".equals(f.getTitle())) {
					frame = (JFrame) f;
					cena = ((JFXPanel) frame.getContentPane().getComponent(0)).getScene();
				}
			}
		}
		assertNotNull(cena);
		try {
			MediaControl controle = (MediaControl) cena.getRoot();
			assertTrue(cena.getStylesheets().get(0).endsWith("jalvato/classe/mediaplayer.css"));
			MediaPlayer mp = fx(() -> ((MediaView) controle.lookup(".media-view")).getMediaPlayer());
			assertEquals(url, mp.getMedia().getSource());
			Button tocar = fx(() -> (Button) controle.lookup(".button"));
			Slider posicao = fx(() -> (Slider) controle.lookup(".slider"));

			// Waits for PLAYING or an error, then skips the test if the player reported one.
			esperar(() -> mp.getStatus() == Status.PLAYING || mp.getError() != null);
			assumeTrue(mp.getError() == null, () -> "JavaFX media não roda aqui: " + mp.getError());
			assertEquals("||", fx(tocar::getText));

			fx(() -> { tocar.fire(); return null; });
			esperar(() -> mp.getStatus() == Status.PAUSED);
			assertEquals(">", fx(tocar::getText));
			fx(() -> { tocar.fire(); return null; });
			esperar(() -> mp.getStatus() == Status.PLAYING);

			// Arrastar a barra a 80% leva a 4 s, e o fim chega em ~1 s (sem o salto, em ~5 s); no
			// fim a mídia volta ao início, parada.
			long inicio = System.currentTimeMillis();
			// The value changes between setValueChanging(true) and setValueChanging(false), as a
			// drag does, all on the JavaFX thread; the 3000 ms bound below fails if the seek was
			// ignored and the 5 s clip played through.
			fx(() -> { posicao.setValueChanging(true); posicao.setValue(80); posicao.setValueChanging(false); return null; });
			esperar(() -> mp.getStatus() == Status.STOPPED);
			assertTrue(System.currentTimeMillis() - inicio < 3000);
			// After the end, the position must be back at 0, within 0.2 s.
			assertEquals(0, mp.getCurrentTime().toSeconds(), 0.2);

			// Depois do fim, um clique em Tocar toca de novo desde 00:00.
			fx(() -> { tocar.fire(); return null; });
			esperar(() -> mp.getStatus() == Status.PLAYING);
			esperar(() -> mp.getCurrentTime().toSeconds() > 0.5);
			// The 3 s bound rejects playback resumed from the 4 s seek point.
			assertTrue(mp.getCurrentTime().toSeconds() < 3, () -> "tocando em " + mp.getCurrentTime());
			assertEquals(Status.PLAYING, mp.getStatus());
			assertNull(erroFx);
		} finally {
			frame.dispose();
		}
	}

	/**
	 * Wraps the Callable in a FutureTask, queues it with Platform.runLater and blocks on get, so
	 * the caller receives the value, or any exception thrown on the JavaFX thread.
	 */
	static <T> T fx(Callable<T> c) throws Exception {
		FutureTask<T> t = new FutureTask<>(c);
		Platform.runLater(t);
		return t.get();
	}

	/**
	 * Checks up to 40 times at 100 ms, about four seconds, then asserts the condition once more,
	 * so a timeout fails the test.
	 */
	static void esperar(BooleanSupplier condicao) throws Exception {
		for (int i = 0; i < 40 && !condicao.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(condicao.getAsBoolean());
	}
}
