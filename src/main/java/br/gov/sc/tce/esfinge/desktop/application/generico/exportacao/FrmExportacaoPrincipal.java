/*
 * Exports the data of one competence chosen in PnlExportacaoPrincipal. The "Exportar" button's
 * EXPORTAR command passes the combo value, with the slash removed, as "competencia" to
 * INICIA_EXPORTACAO. It then shows the returned message code and switches to the FrmLogImpExp
 * history screen.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.exportacao;

import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.RetornoOKExportacao;

import java.awt.event.ActionEvent;

public class FrmExportacaoPrincipal extends FrmGeneric{

	/**
	 * Set by loadPnlInner; actionPerformed reads the combo through it, so it must be built before
	 * any action fires.
	 */
	PnlExportacaoPrincipal pnlExportacaoPrincipal;
	
	public FrmExportacaoPrincipal() {
		super("MENU_EXPORTACAO", "FrmExportacaoPrincipal");
	}

	@Override
	public void loadAdditionalButtons() {
		 super.includeButton("PnlExportacaoPrincipal.2", "", "EXPORTAR", "Exportar", 'C', false);
	}

	@Override
	protected PnlInner loadPnlInner() {
		pnlExportacaoPrincipal = new PnlExportacaoPrincipal(this);
		return pnlExportacaoPrincipal;
	}

	@Override
	public void postInitialize() {}

	@Override
	public void actionPerformed(ActionEvent event) {
		if(event.getActionCommand().equals("EXPORTAR")) {
			//Ação que inicia a exportação
			
			try {
				//adiciona a competência para ser exportada
				super.addParameter("competencia", pnlExportacaoPrincipal.getValueJcbCompetencia());
				// The message code is shown as its numeric text through String.valueOf rather than
				// being looked up as a message.
				RetornoOKExportacao retornoOKExportacao = (RetornoOKExportacao)super.executeAction("INICIA_EXPORTACAO");
				super.setInformationMessage(String.valueOf(retornoOKExportacao.getMessageCode()), "");
			} catch (SfingeScreenException e) {
				// The failure is only printed; changeFrame below is outside the try, so the
				// history screen opens whether or not the export started.
				e.printStackTrace();
			}
			
			/* Chama a tela de histórico */
			super.changeFrame(new FrmLogImpExp());
		}
	}

}
