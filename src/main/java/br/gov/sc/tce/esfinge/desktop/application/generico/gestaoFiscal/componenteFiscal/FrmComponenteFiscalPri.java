/*
 * Opens the fiscal component screen. An extra ABRIR_DADOS_FISCAIS button, enabled in
 * postInitialize, collects the period type, the period code and the year from the inner panel into
 * a parameters table. It then replaces this form with a FrmCadComponenteFiscal built from that
 * table.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmComponenteFiscalPri extends FrmGeneric {

	public FrmComponenteFiscalPri() {
		super("MENU_COMPONENTE_FISCAL", "FrmComponenteFiscalPri");
	}

	public void loadAdditionalButtons() {
		// Adds the button that fires ABRIR_DADOS_FISCAIS, which actionPerformed handles.
		super.includeButton("PnlFrameTipoPeriodo.1", "", "ABRIR_DADOS_FISCAIS", "Abrir dados fiscais", 'C', false);
	}
	
	protected PnlInner loadPnlInner() {
		return new PnlComponenteFiscalPri(this);
	}

	public void postInitialize() {
		super.getAdditionalButton("ABRIR_DADOS_FISCAIS").setEnabled(true);
	}
    
	public void actionPerformed(ActionEvent e) {
		final String actionCmd = e.getActionCommand();
		if (actionCmd.equals("ABRIR_DADOS_FISCAIS")){
			Hashtable parameters = new Hashtable();
			PnlComponenteFiscalPri pnlComponente = (PnlComponenteFiscalPri)this.pnlInner;
			// This compares contents, so any empty text fails the test.
			// When the test fails, the next form gets empty parameters, and
			// its constructor then fails when it unboxes numPeriodo.
			if(!"".equals(pnlComponente.getJtxtPeriodo().getText())){
				parameters.put("tipoPeriodo",((PnlComponenteFiscalPri)this.pnlInner).getPnlFramePeriodo().obtemObjetoSelecionado());
				// numPeriodo is the selected period code, boxed as an Integer because the next
				// form casts it to Integer.
				parameters.put("numPeriodo", new Integer(((PnlComponenteFiscalPri)this.pnlInner).getPnlFramePeriodo().obtemCodigoSelecionado()));
				// The year text must parse as an integer; otherwise parseInt throws
				// NumberFormatException, which nothing here catches.
				parameters.put("anoPeriodo", new Integer(Integer.parseInt(((PnlComponenteFiscalPri)this.pnlInner).getPnlFrameAno().getJtxtAno().getText())));
			}
			mudaTela(new FrmCadComponenteFiscal(parameters));
		}
	}	
	
    /**
     * Swaps this form for the given one, passing true to changeFrame.
     */
    public void mudaTela(FrmGeneric newFrame){
        super.changeFrame(newFrame, true);
    }


}
