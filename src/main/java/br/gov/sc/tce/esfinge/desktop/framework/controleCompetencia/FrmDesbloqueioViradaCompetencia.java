/*
 * Screen for unblocking the competência change. The key typed in PnlDesbloquioViradaCompetencia is
 * sent as "chave" to FRAMEWORK_DESBLOQUEIO_COMPETENCIA, and the returned competência becomes the
 * application's current one before the menu and toolbar are refreshed. Unlike the advance and
 * return screens, there is no year check and no message dialog.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia;

import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.main.AppMain;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;

import java.awt.event.ActionEvent;

public class FrmDesbloqueioViradaCompetencia extends FrmGeneric{
	
	public void loadAdditionalButtons() {
		super.includeButton("Confirmar", "new.gif",
				"FRAMEWORK_DESBLOQUEIO_COMPETENCIA",
				"Desbloquear Competência", 'C', false);
		
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlDesbloquioViradaCompetencia(this);
	}


	@Override
	public void postInitialize() {

	}

	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();

		try {
			if (actionCmd.equals("FRAMEWORK_DESBLOQUEIO_COMPETENCIA")) {
				super.addParameter("chave", ((PnlDesbloquioViradaCompetencia) pnlInner).getJText().getText());
				// If the action throws SfingeScreenException, the trace is printed and the
				// application's competência stays as it was.
				RetornoOKChave retorno = (RetornoOKChave) super.executeAction("FRAMEWORK_DESBLOQUEIO_COMPETENCIA");
				MainClass.appMain.setCompetencia(retorno.getCompetencia());
				AppMain.updateMenuToolBar();
			}
		} catch (SfingeScreenException e1) {
			e1.printStackTrace();
		}
	}
	
}
