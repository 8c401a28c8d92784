/*
 * Edit form for one MetaFisicaRealizada record: the panel is built from the "metaFisicaRealizada"
 * parameter, and button commands are routed to insert, update and remove handlers. Each handler
 * puts a record under that same parameter key and runs executeAction. Insert and update then load
 * the returned record into the panel. After that, each handler refreshes the
 * FrmMetaFisicaRealizadaPri listing if it is open and shows an information message looked up by
 * code. An SfingeScreenException is not shown as a dialog; instead focus moves to the panel field
 * tied to its error code.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisicaRealizada;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadMetaFisicaRealizada extends FrmGeneric {

	/**
	 * Typed view of pnlInner, assigned only in postInitialize; the action handlers dereference it,
	 * so they depend on postInitialize having run first.
	 */
	private PnlCadMetaFisicaRealizada pane = null;

	public FrmCadMetaFisicaRealizada() {
		super("FrmCadMetaFisicaRealizada.0", "FrmCadMetaFisicaRealizada");
	}
	
	public FrmCadMetaFisicaRealizada(Hashtable paramters) {
		super(paramters, "FrmCadMetaFisicaRealizada.0", "FrmCadMetaFisicaRealizada");
	}
	
	@Override
	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		// If no record was passed in parameters, null reaches the panel and it starts empty.
		return new PnlCadMetaFisicaRealizada(this, (MetaFisicaRealizada)this.parameters.get("metaFisicaRealizada"));
	}

	@Override
	public void postInitialize() {
		// set the type referent to the pnlInner
		pane = (PnlCadMetaFisicaRealizada) this.pnlInner;
	
		MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada)this.parameters.get("metaFisicaRealizada");
		
		ICompetencia competencia = getCompetenciaAtual();
		
		pane.setCurrentMetaFisicaRealizada(metaFisicaRealizada);
		
		// The flag is true only when an existing record was supplied. Handlers set it to true
		// after a successful insert or update, and NOVO sets it back to false.
		pane.setStatus(metaFisicaRealizada != null);
		
		// When getCompetenciaLiberada returns null, all five action buttons are disabled and error
		// 1307 is shown, but the form stays open.
		if (competencia == null) {
			super.setNovaEnable(false);
            super.setIncluirEnable(false);
            super.setAlterarEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
            super.showErrorDialog(1307L);
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
	
		// Any command not listed below is silently ignored.
		if (actionCmd.equals("INCLUIR_META_FISICA_REALIZADA")) {
			insereMetaFisicaRealizada(e);
		} else if (actionCmd.equals("ALTERAR_META_FISICA_REALIZADA")) {
			alteraMetaFisicaRealizada(e);
		} else if (actionCmd.equals("REMOVER_META_FISICA_REALIZADA")) {
			removeMetaFisicaRealizada(e);
		} else if (actionCmd.equals("CANCELAR")) {
			// Framework button state is reset before the panel undoes its edits.
			super.buttCancelarClicked();
			pane.cancela();
		} else if (actionCmd.equals("NOVO")) {
			super.buttNovaClicked();
			pane.setStatus(false);
		}
	}

	private void insereMetaFisicaRealizada(ActionEvent e) {
		try {
            // The panel's edited object is stored before executeAction runs. The result is cast to
            // RetornoOKMetaFisicaRealizada, so any other return type throws ClassCastException.
            super.addParameter("metaFisicaRealizada",pane.getObjMetaFisicaRealizada());
            pane.setCurrentMetaFisicaRealizada(((RetornoOKMetaFisicaRealizada) super.executeAction(e)).getMetaFisicaRealizada());
            super.buttIncluirClicked();
            try {
                // Refreshing the listing is optional: if that frame is not open, the
                // FrameNotFoundException is swallowed and the insert still reports success.
                FrmMetaFisicaRealizadaPri frame = (FrmMetaFisicaRealizadaPri) super.getFrameFromDesktop("FrmMetaFisicaRealizadaPri");
                frame.insereObjTableMetaFRealizada();
            } catch(FrameNotFoundException ex) {
            	// Do Nothing
            }
            // Message 7000 is for insert; update uses 7001 and removal uses 7002.
            MensagemErro msg = super.getMensagem(7000L);
            super.setInformationMessage(msg.getMensagem(),msg.getAcao());
            pane.setStatus(true);
        } catch (SfingeScreenException e2) {
            pane.setFocus(e2.getSfingeException().getErrorCode());
        }
	}

	private void alteraMetaFisicaRealizada(ActionEvent e) {
		try {
            super.addParameter("metaFisicaRealizada",pane.getObjMetaFisicaRealizada());
            // Unlike insert, the listing receives the returned record so it can replace the
            // selected row.
            pane.setCurrentMetaFisicaRealizada(((RetornoOKMetaFisicaRealizada) super.executeAction(e)).getMetaFisicaRealizada());
            super.buttAlterarClicked();
            try {
                FrmMetaFisicaRealizadaPri frame = (FrmMetaFisicaRealizadaPri) super.getFrameFromDesktop("FrmMetaFisicaRealizadaPri");
                frame.updateObjTableMetaFRealizada(pane.getCurrentMetaFisicaRealizada());
            } catch(FrameNotFoundException ex) {
            	// Do Nothing
            }
            MensagemErro msg = super.getMensagem(7001L);
            super.setInformationMessage(msg.getMensagem(),msg.getAcao());
            pane.setStatus(true);
        } catch (SfingeScreenException e2) {
            pane.setFocus(e2.getSfingeException().getErrorCode());
        }
	}

	private void removeMetaFisicaRealizada(ActionEvent e) {
		try {
            // Removal sends the current record (the last one loaded or saved), not the panel's
            // unsaved edits. On success the fields are cleared rather than the status being set.
            super.addParameter("metaFisicaRealizada",pane.getCurrentMetaFisicaRealizada());
            super.executeAction(e);
            super.buttRemoverClicked();
            
            try {
                FrmMetaFisicaRealizadaPri frame = (FrmMetaFisicaRealizadaPri) super.getFrameFromDesktop("FrmMetaFisicaRealizadaPri");
                frame.removeObjTableMetaFRealizada();
            } catch(FrameNotFoundException ex) {
            	// Do Nothing
            }
            
            MensagemErro msg = super.getMensagem(7002L);
            super.setInformationMessage(msg.getMensagem(),msg.getAcao());
            pane.clearFields();
        } catch (SfingeScreenException e2) {
            pane.setFocus(e2.getSfingeException().getErrorCode());
        }
	}
	
	private ICompetencia getCompetenciaAtual() {
        return super.getCompetenciaLiberada();
    }
}
