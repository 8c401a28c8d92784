/*
 * First step of returning to an earlier competência. The key typed in PnlVoltaCompetencia is sent
 * as "chave" to FRAMEWORK_RETORNO_COMPETENCIA. The current and previous competência numbers in the
 * reply, together with the same key, go to FrmConfirmaVolta, which replaces this screen through
 * changeFrame. The competência itself is not changed here.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia;

import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmVoltaCompetencia extends FrmGeneric{

	
	public void loadAdditionalButtons() {
		super.includeButton("PnlVoltaCompetencia.botaoAvancar", "new.gif",
				"FRAMEWORK_RETORNO_COMPETENCIA",
				"Retorno Competência", 'C', false);		
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlVoltaCompetencia(this);
	}


	@Override
	public void postInitialize() {

	}

	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		try {
			if (actionCmd.equals("FRAMEWORK_RETORNO_COMPETENCIA")) {
				
				String chave = ((PnlVoltaCompetencia)pnlInner).getJTextChave().getText();
				
				super.addParameter("chave", chave);
				
				RetornoOK retorno = super.executeAction("FRAMEWORK_RETORNO_COMPETENCIA");
				
				// The reply must be a RetornoOKChave; any other RetornoOK causes a
				// ClassCastException.
				RetornoOKChave retornoChave = (RetornoOKChave)retorno;
				super.changeFrame(new FrmConfirmaVolta(retornoChave.getNumeroCompetenciaAtual(),retornoChave.getNumeroCompetenciaAnterior(),chave));
				
			}
		} catch (SfingeScreenException e1) {
			e1.printStackTrace();
		}
	}

}
