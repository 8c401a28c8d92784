/*
 * Background thread that tracks an import. It sets the panel's labels and blocks closing of the
 * frame. Every 100 ms it then copies the file name published by ImpControleArquivo into the panel
 * until that name is "FIM", and finally switches the frame to FrmLogImpExp.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.importacao;

import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.ImpControleArquivo;

public class ImpThread extends Thread {
	private FrmImportacaoPrincipal tela;
	private PnlInner ownerPanel;

	public ImpThread(FrmImportacaoPrincipal tela, PnlInner ownerPanel) {
		this.ownerPanel = ownerPanel;
		this.tela = tela;
	}

	public void run() {
		try {
			((PnlImportacaoPrincipal) this.ownerPanel).setLblTexto("Lendo os arquivos abaixo:");
			((PnlImportacaoPrincipal) this.ownerPanel).setLblNomeArquivo("TEXTOJURIDICO.TXT");

			this.tela.setFecharEnable(false);
			this.tela.setClosable(false);
			
			// Acompanha o arquivo em importação até receber "FIM"
			while (true) {
				try {
					((PnlImportacaoPrincipal) this.ownerPanel).setLblNomeArquivo(ImpControleArquivo.getNomeArquivo());
					if (ImpControleArquivo.getNomeArquivo().equals("FIM")) {
						// Resetting the shared name keeps a later import from seeing "FIM" at once
						// and leaving its loop immediately.
						ImpControleArquivo.setNomeArquivo("");
						break;
					}
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			tela.changeFrame(new FrmLogImpExp());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
