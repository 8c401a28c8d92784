package br.gov.sc.tce.esfinge.desktop.framework.utils;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Fila de eventos que mostra o cursor de espera quando um evento demora mais que o intervalo
 * informado (em milissegundos) para ser tratado.
 */
public class WaitCursorEventQueue extends EventQueue {

	private int delay;

	private WaitCursorTimer waitTimer;

	public WaitCursorEventQueue(int delay) {
		this.delay = delay;
		waitTimer = new WaitCursorTimer();
		// Daemon, so the endless timer loop does not keep the JVM alive.
		waitTimer.setDaemon(true);
		waitTimer.start();
	}

	protected void dispatchEvent(AWTEvent event) {
		// Every event goes through the timer; finally resets the cursor even when dispatch throws.
		waitTimer.startTimer(event.getSource());
		try {
			super.dispatchEvent(event);
		} finally {
			waitTimer.stopTimer();
		}
	}

	private class WaitCursorTimer extends Thread {

		private Object source;

		private Component parent;

		synchronized void startTimer(Object source) {
			this.source = source;
			notify();
		}

		synchronized void stopTimer() {
			if (parent == null) {
				// No cursor set yet: interrupting cuts the delay wait short, so a fast event never
				// shows it.
				interrupt();
			} else {
				// null makes the root window use its default cursor again.
				parent.setCursor(null);
				parent = null;
			}
		}

		/**
		 * wait releases the lock, so startTimer and stopTimer can get in while this loop waits.
		 */
		public synchronized void run() {
			while (true) {
				try {
					// espera o próximo evento
					wait();
					// espera o intervalo; se o evento terminar antes, a thread é interrompida
					wait(delay);

					// Reached after the delay: with a delay of 500, an event still running after
					// 500 ms gets the wait cursor.
					if (source instanceof Component) {
						parent = SwingUtilities.getRoot((Component) source);
					} else if (source instanceof java.awt.MenuComponent) {
						Object src = ((java.awt.MenuComponent) source).getParent();
						if (src instanceof Component) {
							parent = SwingUtilities.getRoot((Component) src);
						}
					}

					if (parent != null && parent.isShowing()) {
						parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					} else if (parent instanceof Window) {
						// A hidden window is forgotten, so the next stopTimer interrupts instead
						// of resetting its cursor.
						parent = null;
					}
				} catch (InterruptedException ie) {
				}
			}
		}
	}
}
