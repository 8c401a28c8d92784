/*
 * Edit form for one MetaFiscal under one LDO. loadPnlInner reads the "MetaFiscal" and "LDO"
 * entries from the frame parameters, keeps the LDO id and builds the panel. postInitialize then
 * gives that id to the panel and has it load year and competency, so it relies on loadPnlInner
 * having run first. actionPerformed dispatches on the action command. Include, alter and delete
 * each put a record under "metaFiscal", run executeAction, keep the returned record, update the
 * button state and sync the open FrmMetaFiscalPri table. New and cancel only reset buttons and
 * reload the panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.metaFiscal;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKMetaFiscal;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadMetaFiscal extends FrmGeneric {

    private long identificadorLDO;

    private MetaFiscal metaFiscal = null;
	private LeiDiretrizesOrcamentaria ldo = null;

    public FrmCadMetaFiscal(final Hashtable parameters) {

        super(parameters, "CADMETAFISCAL");

    }

    public void postInitialize() {

        //Passando identificador da LDO para o painel
    	((PnlCadMetaFiscal) this.pnlInner).identificadorLDO=this.identificadorLDO;
    	//Passando Ano LDO selecionado
    	((PnlCadMetaFiscal) this.pnlInner).getAnoLDO();
    	//Passando Competencia
    	try {
			((PnlCadMetaFiscal) this.pnlInner).getCompetenciaProg();
		} catch (SfingeValidateException e) {
			// A validation failure while loading competency is only printed; the form still opens.
			e.printStackTrace();
		}
    }

    public void loadAdditionalButtons() {
    }

    protected PnlInner loadPnlInner() {
    	this.metaFiscal = (MetaFiscal) this.parameters.get("MetaFiscal");
    	this.ldo = (LeiDiretrizesOrcamentaria) this.parameters.get("LDO");
    	// The parameters must carry an LDO under "LDO"; without one, ldo is null and this line
    	// throws NullPointerException.
    	this.identificadorLDO = ldo.getId();
        return new PnlCadMetaFiscal(this, metaFiscal , ldo);

    }

	public void actionPerformed(ActionEvent e) {

		String actionCmd = e.getActionCommand();


		if (actionCmd.equals("INCLUIR_METAFISCAL"))
        {
            try
            {

                // The record must be added under "metaFiscal" before executeAction runs.
                super.addParameter("metaFiscal", ((PnlCadMetaFiscal)this.pnlInner).getMetaFiscal());
                // The result must be a RetornoOKMetaFiscal; the field is replaced by the returned
                // record, which the panel then edits.
                this.metaFiscal = ((RetornoOKMetaFiscal)super.executeAction(e)).getMetaFiscal();

                // Reached only on success; if executeAction throws, button state and panel stay as
                // they were.
                super.buttIncluirClicked();

                ((PnlCadMetaFiscal) this.pnlInner).setMetaFiscal(this.metaFiscal);
                ((PnlCadMetaFiscal) this.pnlInner).setAlterar(true);
                ((PnlCadMetaFiscal) this.pnlInner).carregaDados();

 	            // Syncing the list frame is separate: when it is not on the desktop, the exception
 	            // is printed and the saved record still stands.
 	            try {

 	   			FrmMetaFiscalPri frmMetaFiscalPri = (FrmMetaFiscalPri) super.getFrameFromDesktop("FrmMetaFiscalPri");
 	   			frmMetaFiscalPri.insereObjTableMetaFiscal(metaFiscal);

                } catch( FrameNotFoundException e3) {
                	e3.printStackTrace();
                }

            }
            catch(SfingeScreenException e1)
            {
            	((PnlCadMetaFiscal) this.pnlInner).posicionaFocusInicial();
                // On a screen exception, focus returns to the first field and the trace is
                // printed.
                e1.printStackTrace();
            }
            catch(SfingeValidateException e2)
            {
                // On a validation error, the dialog shows its code and focus moves to the field
                // tied to that code.
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadMetaFiscal) this.pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }
        }
		else if (actionCmd.equals("NOVO_REGISTRO"))
        {
            // No server call here: buttons are reset and the panel switches to insert mode with
            // fresh data.
            super.buttNovaClicked();
            ((PnlCadMetaFiscal) this.pnlInner).setAlterar(false);
            ((PnlCadMetaFiscal) this.pnlInner).carregaDados();
        }

		else if (actionCmd.equals("ALTERAR_METAFISCAL"))
        {

       	 try
            {
                super.addParameter("metaFiscal", ((PnlCadMetaFiscal)this.pnlInner).getMetaFiscal());
                this.metaFiscal = ((RetornoOKMetaFiscal)super.executeAction(e)).getMetaFiscal();

                super.buttAlterarClicked();

                try {

  	   			FrmMetaFiscalPri frmMetaFiscalPri = (FrmMetaFiscalPri) super.getFrameFromDesktop("FrmMetaFiscalPri");
  	   			// setMetaFiscal sits inside this try, so when the list frame is absent the panel
  	   			// does not receive the returned record.
  	   			frmMetaFiscalPri.alteraObjTableMetaFiscal(this.metaFiscal);
  	   			((PnlCadMetaFiscal) this.pnlInner).setMetaFiscal(this.metaFiscal);

                } catch( FrameNotFoundException e3) {
                	e3.printStackTrace();
                }

                // Message 1861 is fetched and shown only after a successful alteration.
                final MensagemErro msg = super.getMensagem(1861L);
                super.setInformationMessage(msg.getMensagem(), "");
            }
            catch(SfingeScreenException e1)
            {
            	((PnlCadMetaFiscal) this.pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            }
            catch(SfingeValidateException e2)
            {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadMetaFiscal) this.pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }

        }
		else if (actionCmd.equals("EXCLUIR_METAFISCAL"))
        {

       	 try
            {
                // Deletion sends the record from getExcluiMetaFiscal, not getMetaFiscal.
                super.addParameter("metaFiscal", ((PnlCadMetaFiscal)this.pnlInner).getExcluiMetaFiscal());
                this.metaFiscal = ((RetornoOKMetaFiscal)super.executeAction(e)).getMetaFiscal();

                // After removal the panel goes back to insert mode and reloads.
                super.buttRemoverClicked();

                ((PnlCadMetaFiscal) this.pnlInner).setAlterar(false);
                ((PnlCadMetaFiscal) this.pnlInner).carregaDados();

                try {

 	   			FrmMetaFiscalPri frmMetaFiscalPri = (FrmMetaFiscalPri) super.getFrameFromDesktop("FrmMetaFiscalPri");
 	   			// Takes no argument; the list frame removes its selected row or repopulates.
 	   			frmMetaFiscalPri.removeObjTableMetaFiscal();

                } catch( FrameNotFoundException e3) {
                	e3.printStackTrace();
                }

                // Message 1862 is shown only after a successful deletion.
                final MensagemErro msg = super.getMensagem(1862L);
                super.setInformationMessage(msg.getMensagem(), "");
            }
            catch(SfingeScreenException e1)
            {
            	((PnlCadMetaFiscal) this.pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            }
            catch(SfingeValidateException e2)
            {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadMetaFiscal) this.pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }

        }

		else if (actionCmd.equals("CANCELAR_METAFISCAL"))
        {
            // Cancel makes no server call; buttons are restored and the panel reloads its data.
            super.buttCancelarClicked();
            ((PnlCadMetaFiscal) this.pnlInner).carregaDados();

        }

	}

}
