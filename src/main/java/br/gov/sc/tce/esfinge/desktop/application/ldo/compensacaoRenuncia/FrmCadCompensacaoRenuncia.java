/*
 * Drives an edit form for one CompensacaoRenuncia record tied to an LDO. loadPnlInner reads the
 * record and the LDO from the frame parameters and builds the panel, and postInitialize then hands
 * the LDO id to that panel. actionPerformed handles five commands: include, alter and exclude each
 * send the panel's record through executeAction, take the record returned in a
 * RetornoOKCompensacaoRenuncia, reset the form state and mirror the change in the
 * FrmCompRenunciaPri list frame when it is open; new and cancel only reset the panel. Validation
 * errors show a dialog and move focus by error code, while screen errors return focus to the first
 * field.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.compensacaoRenuncia;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKCompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadCompensacaoRenuncia extends FrmGeneric
{
    private long identificadorLDO;
    private LeiDiretrizesOrcamentaria ldo = null;
    private CompensacaoRenuncia compensacaoRenuncia = null;

    public FrmCadCompensacaoRenuncia(Hashtable parameters)
    {
        super(parameters, "CAD_COMPENSACAO_RENUNCIA");
    }

    /**
     * Relies on identificadorLDO already set by loadPnlInner; the panel gets the id before
     * getAnoLDO and getCompetenciaProg use it.
     */
    public void postInitialize()
    {
        ((PnlCadCompensacaoRenuncia)pnlInner).identificadorLDO = this.identificadorLDO;
        ((PnlCadCompensacaoRenuncia)pnlInner).getAnoLDO();
        try{

            ((PnlCadCompensacaoRenuncia)pnlInner).getCompetenciaProg();
        }catch (SfingeValidateException e) {
            // A validation failure while reading the competence is only printed, and the form
            // stays open.
            e.printStackTrace();
        }
        
    }

    @Override
    public void loadAdditionalButtons()
    {
    }

    @Override
    protected PnlInner loadPnlInner()
    {
        // Reads the keys "CompensacaoRenuncia" and "LDO"; the LDO must be present, since getId on
        // a missing one throws NullPointerException.
        compensacaoRenuncia = (CompensacaoRenuncia)parameters.get("CompensacaoRenuncia");
        ldo = (LeiDiretrizesOrcamentaria)parameters.get("LDO");
        this.identificadorLDO = ldo.getId();
        return new PnlCadCompensacaoRenuncia(this,compensacaoRenuncia, ldo);
    }

    public void actionPerformed(ActionEvent e)
    {
        String actionCmd = e.getActionCommand();

        if (actionCmd.equals("INCLUIR_COMPENSACAORENUNCIA"))
        {
            try
            {
                // The record goes in under the lowercase key "compensacaoRenuncia", not the key
                // read in loadPnlInner; the saved record returned replaces both the field and the
                // panel's copy.
                super.addParameter("compensacaoRenuncia", ((PnlCadCompensacaoRenuncia)this.pnlInner).getCompensacaoRenuncia());
                compensacaoRenuncia = ((RetornoOKCompensacaoRenuncia)super.executeAction(e)).getCompensacaoRenuncia();
                ((PnlCadCompensacaoRenuncia)pnlInner).setCompensacaoRenuncia(compensacaoRenuncia);
                // After a successful include the form switches to alter mode so the just-saved
                // record can be edited further.
                super.buttIncluirClicked();
                ((PnlCadCompensacaoRenuncia)pnlInner).setAlterar(true);
                ((PnlCadCompensacaoRenuncia)this.pnlInner).carregaDados();

                try
                {
                    // The list frame is looked up by name; if it is not open the exception is
                    // printed and the saved record stands.
                    FrmCompRenunciaPri frmCompensacaoRenunciaPri = (FrmCompRenunciaPri)super.getFrameFromDesktop("FrmCompRenunciaPri");
                    frmCompensacaoRenunciaPri.insereObjTableCompensacaoRenuncia(compensacaoRenuncia);
                } catch (FrameNotFoundException e3)
                {
                    e3.printStackTrace();
                }
            } catch (SfingeScreenException e1)
            {
                ((PnlCadCompensacaoRenuncia)pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2)
            {
                // The error code both picks the dialog text and tells the panel which field gets
                // focus.
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadCompensacaoRenuncia)pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }

        }
        else if (actionCmd.equals("NOVO_REGISTRO"))
        {
            // Clears the form back to insert mode for a new record.
            super.buttNovaClicked();
            ((PnlCadCompensacaoRenuncia)pnlInner).setAlterar(false);
            ((PnlCadCompensacaoRenuncia)this.pnlInner).carregaDados();
        }
        else if (actionCmd.equals("ALTERAR_COMPENSACAORENUNCIA"))
        {
            try
            {
                super.addParameter("compensacaoRenuncia", ((PnlCadCompensacaoRenuncia)this.pnlInner).getCompensacaoRenuncia());
                compensacaoRenuncia = ((RetornoOKCompensacaoRenuncia)super.executeAction(e)).getCompensacaoRenuncia();

                // Unlike include, the panel's record is replaced only inside the inner block, so
                // when the list frame is not open the panel keeps its previous object.
                super.buttAlterarClicked();

                try
                {
                    FrmCompRenunciaPri frmCompensacaoRenunciaPri = (FrmCompRenunciaPri)super.getFrameFromDesktop("FrmCompRenunciaPri");
                    frmCompensacaoRenunciaPri.alteraObjTableCompensacaoRenuncia(compensacaoRenuncia);
                    ((PnlCadCompensacaoRenuncia)pnlInner).setCompensacaoRenuncia(compensacaoRenuncia);
                    // A stored message is fetched by its numeric code and shown as information
                    // text with its action.
                    MensagemErro msg = super.getMensagem(1869L);
                    super.setInformationMessage(msg.getMensagem(), msg.getAcao());
                } catch (FrameNotFoundException e3)
                {
                    e3.printStackTrace();
                }
            } catch (SfingeScreenException e1)
            {
                ((PnlCadCompensacaoRenuncia)pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2)
            {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadCompensacaoRenuncia)pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }
        }
        else if (actionCmd.equals("EXCLUIR_COMPENSACAORENUNCIA"))
        {

            try
            {
                // Exclusion takes the record from getExcluiCompensacaoRenuncia rather than
                // getCompensacaoRenuncia.
                super.addParameter("compensacaoRenuncia", ((PnlCadCompensacaoRenuncia)this.pnlInner).getExcluiCompensacaoRenuncia());
                compensacaoRenuncia = ((RetornoOKCompensacaoRenuncia)super.executeAction(e)).getCompensacaoRenuncia();

                // After removal the form returns to insert mode and reloads empty data.
                super.buttRemoverClicked();
                ((PnlCadCompensacaoRenuncia)pnlInner).setAlterar(false);
                ((PnlCadCompensacaoRenuncia)this.pnlInner).carregaDados();

                try
                {
                    FrmCompRenunciaPri frmCompensacaoRenunciaPri = (FrmCompRenunciaPri)super.getFrameFromDesktop("FrmCompRenunciaPri");
                    frmCompensacaoRenunciaPri.removeObjTableCompensacaoRenuncia();
                    MensagemErro msg = super.getMensagem(1870L);
                    super.setInformationMessage(msg.getMensagem(), msg.getAcao());
                } catch (FrameNotFoundException e3)
                {
                    e3.printStackTrace();
                }
            } catch (SfingeScreenException e1)
            {
                ((PnlCadCompensacaoRenuncia)pnlInner).posicionaFocusInicial();
                e1.printStackTrace();
            } catch (SfingeValidateException e2)
            {
                super.showErrorDialog(e2.getErrorCode());
                ((PnlCadCompensacaoRenuncia)pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
            }

        }
        else if (actionCmd.equals("CANCELAR_COMPENSACAORENUNCIA"))
        {
            // Cancel restores the button state and reloads the panel.
            super.buttCancelarClicked();
            ((PnlCadCompensacaoRenuncia)this.pnlInner).carregaDados();
        }
    }
}
