/*
 * Screen for advancing the competência. The user types a key into PnlAvancoCompetencia, and the
 * button sends it to the FRAMEWORK_VIRADA_COMPETENCIA action. The returned competência then
 * becomes the application's current one before the menu and toolbar are refreshed.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia;

import br.gov.sc.tce.esfinge.common.entidades.chave.RetornoOKChave;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JOptionPaneBR;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.main.AppMain;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class FrmAvancoCompetencia extends FrmGeneric{
	
	public void loadAdditionalButtons() {
		super.includeButton("PnlVoltaCompetencia.botaoAvancar", "new.gif",
				"FRAMEWORK_VIRADA_COMPETENCIA",
				"Avançar Competência", 'C', false);
		
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlAvancoCompetencia(this);
	}


	@Override
	public void postInitialize() {

	}

	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();

		try {
			// The key typed in the panel is passed as the "chave" parameter; the result must be a
			// RetornoOKChave or the cast fails.
			if (actionCmd.equals("FRAMEWORK_VIRADA_COMPETENCIA")) {
				super.addParameter("chave", ((PnlAvancoCompetencia) pnlInner).getJText().getText());
				RetornoOKChave retorno = (RetornoOKChave) super.executeAction("FRAMEWORK_VIRADA_COMPETENCIA");
				
				int MENSAGEM_CHAVE_DEPARTAMENTAL = 22150;					

            	// Only a message with identifier 22150 is shown to the user; other messages are
            	// not displayed here.
            	if (retorno.getMensagem().getIdentificador() == MENSAGEM_CHAVE_DEPARTAMENTAL) {
            		
	            	JOptionPaneBR.showMessageDialog(null, retorno.getMensagem(), "Avanço de competência", JOptionPane.INFORMATION_MESSAGE);
					
            	}					

				MainClass.appMain.setCompetencia(retorno.getCompetencia());
				
				// Example: number 201603 becomes "201603", and its first four characters give
				// 2016. This must run after setCompetencia because it reads the updated
				// competência.
				int anoCompetencia = Integer.parseInt(String.valueOf(MainClass.appMain.competencia.getNumeroCompetencia()).substring(0, 4));
				
				// For year 2016, getMensagem(51258L) runs first, then the stored number is
				// replaced by 999999, the value PnlNavagation.setCompetencia checks for.
				if(anoCompetencia==2016){
					getMensagem(51258L);
					MainClass.appMain.competencia.setNumeroCompetencia(999999);
				}
				
				// Runs last, so the menus reflect any replaced number.
				AppMain.updateMenuToolBar();
			}
		} catch (SfingeScreenException e1) {
			e1.printStackTrace();
		}
	}
	
}
