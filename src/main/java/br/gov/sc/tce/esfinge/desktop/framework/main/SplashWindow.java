package br.gov.sc.tce.esfinge.desktop.framework.main;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JWindow;

/**
 * Janela sem bordas, centralizada, que mostra uma imagem enquanto o sistema trabalha.
 * splash(Image) abre a janela e devolve o frame que a possui: dispose() no frame fecha a janela.
 */
public class SplashWindow extends JWindow {

	private Image splashImage;

	/**
	 * Indica que a imagem já foi pintada uma vez; splash() aguarda este momento.
	 */
	private boolean paintCalled = false;

	private SplashWindow(Frame owner, Image splashImage) {
		super(owner);
		this.splashImage = splashImage;

		// Carrega a imagem antes de medir a janela
		MediaTracker mt = new MediaTracker(this);
		mt.addImage(splashImage, 0);
		try {
			// Without this wait the width and height can still be -1; an interrupt is ignored and
			// the sizes are taken as they are.
			mt.waitForID(0);
		} catch (InterruptedException ie) {
		}

		int imgWidth = splashImage.getWidth(this);
		int imgHeight = splashImage.getHeight(this);
		setSize(imgWidth, imgHeight);
		Dimension screenDim = Toolkit.getDefaultToolkit().getScreenSize();
		// Centers on the screen: a 400x300 image on a 1280x1024 screen goes to (440, 362).
		setLocation((screenDim.width - imgWidth) / 2, (screenDim.height - imgHeight) / 2);
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		g.drawImage(splashImage, 0, 0, this);

		// Only the first paint wakes the thread waiting in splash.
		if (!paintCalled) {
			paintCalled = true;
			synchronized (this) {
				notifyAll();
			}
		}
	}

	/**
	 * Abre a janela com a imagem e aguarda até que ela seja pintada.
	 * @param splashImage imagem mostrada
	 * @return o frame dono da janela; dispose() fecha a janela
	 */
	public static JFrame splash(Image splashImage) {
		JFrame f = new JFrame();
		SplashWindow w = new SplashWindow(f, splashImage);

		w.toFront();
		w.setVisible(true);

		// Fora da thread de eventos, espera a primeira pintura para que a imagem apareça antes do trabalho
		if (!java.awt.EventQueue.isDispatchThread()) {
			synchronized (w) {
				while (!w.paintCalled) {
					try {
						// A single wait of at most one second; only an interrupt repeats it.
						w.wait(1000);
						// Sem pintura em um segundo, segue adiante
						break;
					} catch (InterruptedException e) {
					}
				}
			}
		}
		return f;
	}
}
