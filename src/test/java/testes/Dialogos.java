/*
 * Runs a daemon thread that, every 50 ms and on the event thread, looks for showing JDialogs that
 * hold a JOptionPane. For each one it records the pane's message and clicks either the next text
 * queued by responder or, failing that, the first button. Tests call iniciar once, call limpar
 * before the step under test, then read mensagens. The message list is shared between the test
 * thread and the event thread under the class lock. Queued answers are used in order, one per
 * dialog answered.
 */
package testes;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Responde os diálogos JOptionPane que um teste faz aparecer: aperta o próximo botão pedido por
 * responder(...), ou o primeiro botão, e guarda o texto de cada mensagem.
 */
public final class Dialogos {

	/**
	 * Button texts waiting to be used, one per dialog. A concurrent deque is used because
	 * responder adds without taking the class lock.
	 */
	private static final Deque<String> respostas = new ConcurrentLinkedDeque<>();
	private static final List<String> mensagens = new ArrayList<>();
	/**
	 * Dialogs seen in an earlier cycle. Weak keys let disposed windows drop out.
	 */
	private static final Set<Window> vistos = Collections.newSetFromMap(new WeakHashMap<>());
	private static Thread vigia;

	private Dialogos() {
	}

	public static synchronized void iniciar() {
		// A second call keeps the single watcher thread.
		if (vigia != null) {
			return;
		}
		vigia = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(50);
					// invokeAndWait runs the scan on the event thread, where the dialog's
					// components can be read and clicked.
					SwingUtilities.invokeAndWait(Dialogos::responderAbertos);
				} catch (InterruptedException e) {
					// An interrupt ends the loop, but vigia stays set, so a later iniciar starts
					// no new thread.
					return;
				} catch (Exception e) {
					// o próximo ciclo tenta de novo
				}
			}
		}, "dialogos");
		vigia.setDaemon(true);
		vigia.start();
	}

	public static void responder(String... botoes) {
		for (String b : botoes) {
			respostas.addLast(b);
		}
	}

	public static synchronized List<String> mensagens() {
		return new ArrayList<>(mensagens);
	}

	public static synchronized void limpar() {
		mensagens.clear();
		respostas.clear();
	}

	private static void responderAbertos() {
		for (Window w : Window.getWindows()) {
			// A window that is hidden or is not a dialog leaves vistos, so a dialog shown again
			// waits one cycle before being answered.
			if (!(w instanceof JDialog) || !w.isShowing()) {
				vistos.remove(w);
				continue;
			}
			JOptionPane pane = procurar(w, JOptionPane.class);
			if (pane == null) {
				continue;
			}
			// Responde só no ciclo seguinte ao que viu o diálogo: antes disso o JOptionPane ainda
			// zera o valor ao ser mostrado (componentShown) e devolveria CLOSED_OPTION.
			if (vistos.add(w)) {
				continue;
			}
			synchronized (Dialogos.class) {
				mensagens.add(String.valueOf(pane.getMessage()));
			}
			// With an empty queue quer is null, and no text equals null, so the first button is
			// kept.
			String quer = respostas.pollFirst();
			AbstractButton botao = null;
			for (AbstractButton b : Telas.todos(pane, AbstractButton.class)) {
				// The first button is the default until a button whose text matches replaces it;
				// the break stops at the first match.
				if (botao == null || b.getText().equals(quer)) {
					botao = b;
				}
				if (b.getText().equals(quer)) {
					break;
				}
			}
			if (botao != null) {
				botao.doClick();
			} else {
				// A pane with no buttons is closed with dispose instead.
				w.dispose();
			}
		}
	}

	private static <T> T procurar(Container c, Class<T> tipo) {
		List<T> l = Telas.todos(c, tipo);
		return l.isEmpty() ? null : l.get(0);
	}
}
