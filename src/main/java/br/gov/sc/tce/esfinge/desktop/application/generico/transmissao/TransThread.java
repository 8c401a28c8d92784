/*
 * Polls the transmission state in the background for a PnlTransmissao. Each round calls
 * TRANSMISSAO_VERIFY through the owner panel. On a finished result it stores that result on the
 * panel, labels the close button "Concluido", disables it, shows the result message and exits.
 * Otherwise it cycles the log text through one, two and three dots.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.transmissao;

import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoFinishedRetorno;

/**
 * Thread de transmissão
 */
public class TransThread extends Thread {

	/**
	 * run casts this to PnlTransmissao, so any other PnlInner fails on first use.
	 */
	public TransThread(PnlInner ownerPanel) {
		this.ownerPanel = ownerPanel;
	}

	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		try {
			while(true){
				TransmissaoFinishedRetorno retorno =  (TransmissaoFinishedRetorno) ownerPanel.executeAction("TRANSMISSAO_VERIFY");
				if (retorno.isFinished()) {
					((PnlTransmissao)ownerPanel).setFinishedRetorno(retorno);
					((PnlTransmissao)ownerPanel).jBtnFechar.setText(PnlTransmissao.MSG_BTN_CONCLUIDO);
					((PnlTransmissao)ownerPanel).jBtnFechar.setEnabled(false);
					((PnlTransmissao)ownerPanel).jTxtLog.setText(retorno.getMensagem().getMensagem());
					// Leaving the only loop ends the thread.
					break;
				}
				try {
					((PnlTransmissao)ownerPanel).jTxtLog.setText("Transmitindo.");
					// Three 500 ms pauses per round put about 1.5 seconds between verify calls.
					Thread.sleep(500);
				} catch (InterruptedException ie) {
				}
		
				try {
					((PnlTransmissao)ownerPanel).jTxtLog.setText("Transmitindo..");
					Thread.sleep(500);
				} catch (InterruptedException ie) {
				}
		
				try {
					((PnlTransmissao)ownerPanel).jTxtLog.setText("Transmitindo...");
					Thread.sleep(500);
				} catch (InterruptedException ie) {
				}
			}
		} catch (SfingeScreenException e1) {
			// A failed verify call ends polling, leaving the last status text on screen.
			e1.printStackTrace();
		}
	}

	private PnlInner ownerPanel = null;
}
