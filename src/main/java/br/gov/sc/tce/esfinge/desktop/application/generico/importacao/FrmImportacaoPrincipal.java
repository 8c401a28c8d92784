/*
 * Main import screen: it adds an IMPORTAR button and disables it in postInitialize for some
 * competences. On click it runs the INICIA_IMPORTACAO action and starts an ImpThread that reports
 * progress into the PnlImportacaoPrincipal kept by loadPnlInner. The panel field is only set by
 * loadPnlInner, so the thread receives a non-null panel only if loadPnlInner ran before the click.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.importacao;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;

import java.awt.event.ActionEvent;

public class FrmImportacaoPrincipal extends FrmGeneric {
	private PnlImportacaoPrincipal pnlImportacaoPrincipal;
	private ImpThread impThread;

	public FrmImportacaoPrincipal() {
		super("MENU_IMPORTACAO", "FrmImportacaoPrincipal");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadAdditionalButtons()
	 */
	public void loadAdditionalButtons() {
		super.includeButton("PnlImportacaoPrincipal.2", "", "IMPORTAR", "Importar", 'C', false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
	 */
	protected PnlInner loadPnlInner() {
		this.pnlImportacaoPrincipal = new PnlImportacaoPrincipal(this);
		return this.pnlImportacaoPrincipal;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#postInitialize()
	 */
	public void postInitialize() {
		// Two competence sources are read: the released competence is tested for the value 999999,
		// while the year test below uses the application-wide MainClass.appMain competence.
		if (super.getCompetenciaLiberada().getNumeroCompetencia() == 999999) {
			super.getAdditionalButton("IMPORTAR").setEnabled(false);
		}

		// Desabilita importação de Arquivos para competência 2016
		int anoCompetencia = Integer.parseInt(String.valueOf(
				MainClass.appMain.competencia.getNumeroCompetencia()).substring(
				0, 4));

		// The year is the first four characters of that competence number's decimal text.
		if (anoCompetencia == 2016) {
			super.getAdditionalButton("IMPORTAR").setEnabled(false);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getActionCommand().equals("IMPORTAR")) {
			try {
				super.executeAction("INICIA_IMPORTACAO");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The thread is started even if the action above threw, because that catch only prints
			// the trace.
			try {
				this.impThread = new ImpThread(this, pnlImportacaoPrincipal);
				this.impThread.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Disabling the button after a click keeps a second click from starting another
			// thread.
			super.getAdditionalButton("IMPORTAR").setEnabled(false);
		}
	}
}
