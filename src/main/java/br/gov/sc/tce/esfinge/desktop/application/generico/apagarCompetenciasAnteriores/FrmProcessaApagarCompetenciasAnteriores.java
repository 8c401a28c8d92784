/*
 * Runs the deletion as soon as the processing frame is initialized, with no further input from the
 * user. postInitialize shows a splash image, passes the inner panel to the
 * "APAGAR_COMPETENCIAS_ANTERIORES" action, reports success in a dialog, shows the splash again and
 * then runs "SHUTDOWNCOMPACT". The order matters: the panel parameter has to be set before the
 * delete action runs, and the shutdown follows only a delete that returned without a
 * SfingeScreenException.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.main.SplashWindow;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class FrmProcessaApagarCompetenciasAnteriores extends FrmGeneric {

	// Cached class used to look up the splash image resource
	static Class MainClassSplashCache;

	public FrmProcessaApagarCompetenciasAnteriores() {
		super("MENU_APAGAR_COMPETENCIAS_ANTERIORES", "FrmProcessaApagarCompetenciasAnteriores");
	}

	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {
		PnlProcessaApagarCompetenciasAnteriores pnl;
		pnl = new PnlProcessaApagarCompetenciasAnteriores(this);
		return pnl;
	}

	public void postInitialize() {
		JFrame splash = null;
		try{
			URL url = null; 
			Image image = null;
			// The class is looked up once and kept in the static field for all instances; a
			// ClassNotFoundException becomes a NoClassDefFoundError, which the
			// SfingeScreenException handler below does not catch, so the method stops before any
			// action runs.
			if (MainClassSplashCache == null) {
				try {
					MainClassSplashCache = Class.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}	  
			// The leading slash makes the path absolute from the classpath root; when the image is
			// not found only a message is printed, and the deletion still goes ahead without a
			// splash.
			url = MainClassSplashCache.getResource("/br/gov/sc/tce/esfinge/desktop/images/splashExit.gif");
			if (url != null) {
				Toolkit tk=Toolkit.getDefaultToolkit();
				image = tk.createImage(url);
				splash=SplashWindow.splash(image);
			} else {
				System.err.println("Splash image not found");
			} 
			// The panel is stored under the key "Painel" before the action runs, so the delete
			// action can reach this frame's inner panel.
			super.addParameter("Painel" ,pnlInner);	
			super.executeAction("APAGAR_COMPETENCIAS_ANTERIORES");
			// Message type 1 is JOptionPane.INFORMATION_MESSAGE; the modal dialog blocks until the
			// user closes it, so the second splash and the shutdown wait for that.
			JOptionPane.showMessageDialog(null,"Dados apagados com sucesso. O sistema executará a compactação do banco e fechará automaticamente. ","CONFIRMAÇÃO",1);
			
			if (MainClassSplashCache == null) {
				try {
					MainClassSplashCache = Class.forName("br.gov.sc.tce.esfinge.desktop.framework.main.MainClassSplash");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
			}	  
			url = MainClassSplashCache.getResource("/br/gov/sc/tce/esfinge/desktop/images/splashExit.gif");
			if (url != null) {
				Toolkit tk=Toolkit.getDefaultToolkit();
				image = tk.createImage(url);
				splash=SplashWindow.splash(image);
			} else {
				System.err.println("Splash image not found");
			} 
			// An exception from either action skips every remaining step and ends in the handler
			// below.
			super.executeAction("SHUTDOWNCOMPACT");
		}catch(SfingeScreenException e){
			e.fillInStackTrace();
		}
	}

	public void actionPerformed(ActionEvent e) {
	}
}
