/*
 * Second step of returning to an earlier competência. FrmVoltaCompetencia opens this screen with
 * the current and previous competência numbers and the key it already used, the panel shows them,
 * and the button sends them to INICIA_EXPORTACAO_VOLTA_COMPETENCIA. The returned competência
 * replaces the application's current one, with the same 2016 substitution as the advance screen,
 * before the menu and toolbar are refreshed.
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

public class FrmConfirmaVolta extends FrmGeneric{

	private String chave = null;
	private int competenciaAtual = 0;
	private int competenciaAnterior = 0;

	public FrmConfirmaVolta(int competenciaAtual,int competenciaAnterior, String chave) {
		super();
		this.chave = chave;
		this.competenciaAnterior = competenciaAnterior;
		this.competenciaAtual = competenciaAtual;
	}

	
	public void loadAdditionalButtons() {
		super.includeButton("PnlVoltaCompetencia.botaoConfirmar", "new.gif",
				"INICIA_EXPORTACAO_VOLTA_COMPETENCIA",
				"Retorno Competência", 'C', false);		
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlConfirmaVolta(this,competenciaAtual,competenciaAnterior,chave);
	}


	@Override
	public void postInitialize() {
		((PnlConfirmaVolta)pnlInner).getJTextCompenteciaAtual().setText(String.valueOf(this.competenciaAtual));
		((PnlConfirmaVolta)pnlInner).getJTextCompetenciaDesejada().setText(String.valueOf(this.competenciaAnterior));
		((PnlConfirmaVolta)pnlInner).setChave(chave);
	}

	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		try {
			if (actionCmd.equals("INICIA_EXPORTACAO_VOLTA_COMPETENCIA")) {
				
				// The key is read back from the panel, where postInitialize stored it.
				String chave = ((PnlConfirmaVolta)pnlInner).getChave();
				
				super.addParameter("chave", chave);
				
				// Both numbers are sent as the text held in the panel fields at the moment of the
				// click.
				super.addParameter("competenciaAtual", ((PnlConfirmaVolta)pnlInner).getJTextCompenteciaAtual().getText());
				super.addParameter("competenciaRetorno", ((PnlConfirmaVolta)pnlInner).getJTextCompetenciaDesejada().getText());
				RetornoOKChave retorno = (RetornoOKChave) super.executeAction("INICIA_EXPORTACAO_VOLTA_COMPETENCIA");

				MainClass.appMain.setCompetencia(retorno.getCompetencia());
				
				// Example: 201512 gives "2015" and nothing changes, while 201601 gives 2016 and
				// the number becomes 999999. Here the substitution happens before the message
				// check, the reverse of FrmAvancoCompetencia.
				int anoCompetencia = Integer.parseInt(String.valueOf(MainClass.appMain.competencia.getNumeroCompetencia()).substring(0, 4));
				
				
				if(anoCompetencia == 2016){
					MainClass.appMain.competencia.setNumeroCompetencia(999999);
				}
				
		         int MENSAGEM_CHAVE_DEPARTAMENTAL = 22115;					

		            // Only the message with identifier 22115 is shown.
		            if (retorno.getMensagem().getIdentificador() == MENSAGEM_CHAVE_DEPARTAMENTAL) {
		            		
			            JOptionPaneBR.showMessageDialog(null, retorno.getMensagem(), "Retorno de competência", JOptionPane.INFORMATION_MESSAGE);
							
		            }					
				
				AppMain.updateMenuToolBar();
			}
		} catch (SfingeScreenException e1) {
			e1.printStackTrace();
		}
	}


	
	
}
