package br.gov.sc.tce.esfinge.model.framework.swing;

/**
 * Executa um trabalho demorado em uma thread separada: a subclasse implementa construct(),
 * que roda na nova thread quando start() é chamado.
 */
public abstract class SwingWorker {

	private Object value;

	private Thread thread;

	/**
	 * O trabalho a executar na thread separada; o retorno fica guardado no worker.
	 */
	public abstract Object construct();

	public SwingWorker() {
		Runnable doConstruct = new Runnable() {
			public void run() {
				try {
					setValue(construct());
				} finally {
					// Runs even when construct throws, so the thread field is cleared after every
					// run.
					clearThread();
				}
			}
		};
		thread = new Thread(doConstruct);
	}

	private synchronized void setValue(Object x) {
		value = x;
	}

	private synchronized void clearThread() {
		thread = null;
	}

	/**
	 * Inicia a thread do trabalho.
	 */
	public void start() {
		// The field is read once because clearThread may set it to null from the worker thread.
		// Once it is cleared, start does nothing.
		Thread t = thread;
		if (t != null) {
			t.start();
		}
	}
}
