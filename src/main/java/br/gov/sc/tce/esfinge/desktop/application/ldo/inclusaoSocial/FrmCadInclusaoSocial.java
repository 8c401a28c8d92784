/*
 * Drives the edit form for one social-inclusion record of an LDO. It reads the record and the LDO
 * from the launch parameters and hands them to PnlCadInclusaoSocial. Each toolbar command becomes
 * panel calls plus the framework's executeAction. After a successful insert, update or delete, it
 * fetches the open FrmInclusaoSocialPri from the desktop and patches that frame's table so the
 * list matches.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.inclusaoSocial;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKInclusaoSocial;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadInclusaoSocial extends FrmGeneric {
	private long identificadorLDO;
	private InclusaoSocial inclusaoSocial = null;
	private LeiDiretrizesOrcamentaria ldo = null;

	public FrmCadInclusaoSocial(Hashtable parameters) {
		super(parameters, "CADINCLUSAOSOCIAL");
	}

	/**
	 * Order matters: the id is copied first because getAnoLDO matches the LDO list against it.
	 * getCompetenciaProg fills numCompetencia, which getInclusaoSocial later writes into each bean
	 * sent for saving.
	 */
	@Override
	public void postInitialize() {
		((PnlCadInclusaoSocial) pnlInner).identificadorLDO = identificadorLDO;
		((PnlCadInclusaoSocial) pnlInner).getAnoLDO();

		try {
			((PnlCadInclusaoSocial) pnlInner).getCompetenciaProg();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
	}

	public void loadAdditionalButtons() {
	}

	/**
	 * "LDO" must be present, since its id is read at once. A missing "InclusaoSocial" is allowed
	 * and makes the panel start from an empty bean.
	 */
	@Override
	protected PnlInner loadPnlInner() {
		inclusaoSocial = (InclusaoSocial) parameters.get("InclusaoSocial");
		ldo = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
		identificadorLDO = ldo.getId();
		return new PnlCadInclusaoSocial(this, inclusaoSocial, ldo);
	}

	public void actionPerformed(ActionEvent e) {
		// only the state sphere may maintain this register
		if (super.getEnteLogado().getTipoEsfera().getTipoEsfera() != 1L) {
			super.showErrorDialog(1882L);
			return;
		}

		String actionCmd = e.getActionCommand();

		if(actionCmd.equals("INCLUIR_INCLUSAOSOCIAL")) {
			try {
				// The panel builds and validates a fresh bean from the form, so a validation
				// failure jumps to the SfingeValidateException handler before executeAction runs.
				super.addParameter("inclusaoSocial", ((PnlCadInclusaoSocial) pnlInner).getInclusaoSocial());

				// The returned bean is put back into the panel so carregaDados in edit mode takes
				// its id, and the next ALTERAR sends that id.
				inclusaoSocial = ((RetornoOKInclusaoSocial) super.executeAction(e)).getInclusaoSocial();
				((PnlCadInclusaoSocial) pnlInner).setInclusaoSocial(inclusaoSocial);

				super.buttIncluirClicked();

				((PnlCadInclusaoSocial) pnlInner).setAlterar(true);
				((PnlCadInclusaoSocial) pnlInner).carregaDados();

				//insere o novo objeto na lista de ente beneficiados
				try {
					// The list frame may not be open; then FrameNotFoundException is only printed
					// and the completed save is not undone.
					FrmInclusaoSocialPri frmInclusaoSocialPri = (FrmInclusaoSocialPri) super.getFrameFromDesktop("FrmInclusaoSocialPri");

					frmInclusaoSocialPri.insereObjTableInclusaoSocial(inclusaoSocial);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
			} catch (SfingeScreenException e1) {
				((PnlCadInclusaoSocial) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// The message for the error code is shown, and the panel moves focus to the field
				// tied to that code.
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadInclusaoSocial) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		} else if(actionCmd.equals("NOVO_REGISTRO")) {
			// Back to insert mode: carregaDados with isAlterar false resets the id to 0 and clears
			// the form.
			super.buttNovaClicked();

			((PnlCadInclusaoSocial) pnlInner).setAlterar(false);
			((PnlCadInclusaoSocial) pnlInner).carregaDados();
		} else if(actionCmd.equals("ALTERAR_INCLUSAOSOCIAL")) {
			try {
				super.addParameter("inclusaoSocial", ((PnlCadInclusaoSocial) pnlInner).getInclusaoSocial());

				inclusaoSocial = ((RetornoOKInclusaoSocial) super.executeAction(e)).getInclusaoSocial();

				super.buttAlterarClicked();

				//altera o objeto da lista de ente beneficiados
				try {
					FrmInclusaoSocialPri frmInclusaoSocialPri = (FrmInclusaoSocialPri) super.getFrameFromDesktop("FrmInclusaoSocialPri");

					frmInclusaoSocialPri.alteraObjTableInclusaoSocial(inclusaoSocial);

					((PnlCadInclusaoSocial) pnlInner).setInclusaoSocial(inclusaoSocial);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(1873L);
				super.setInformationMessage(msg.getMensagem(), "");
			} catch (SfingeScreenException e1) {
				((PnlCadInclusaoSocial) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadInclusaoSocial) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		} else if(actionCmd.equals("EXCLUIR_INCLUSAOSOCIAL")) {
			try {
				super.addParameter("inclusaoSocial", ((PnlCadInclusaoSocial) pnlInner).getInclusaoSocial());

				inclusaoSocial = ((RetornoOKInclusaoSocial) super.executeAction(e)).getInclusaoSocial();

				// After deletion the form drops to insert mode, so the deleted record's id is
				// cleared before any further save.
				super.buttRemoverClicked();

				((PnlCadInclusaoSocial) pnlInner).setAlterar(false);
				((PnlCadInclusaoSocial) pnlInner).carregaDados();

				// remove o objeto da lista de ente beneficiados
				try {
					FrmInclusaoSocialPri frmInclusaoSocialPri = (FrmInclusaoSocialPri) super.getFrameFromDesktop("FrmInclusaoSocialPri");

					frmInclusaoSocialPri.removeObjTableInclusaoSocial();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(1874L);
				super.setInformationMessage(msg.getMensagem(), "");
			} catch (SfingeScreenException e1) {
				((PnlCadInclusaoSocial) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadInclusaoSocial) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		} else if(actionCmd.equals("CANCELAR_INCLUSAOSOCIAL")) {
			// Cancel reloads according to the current mode: in edit mode the form is refilled from
			// the stored bean, otherwise it is cleared.
			super.buttCancelarClicked();

			((PnlCadInclusaoSocial) pnlInner).carregaDados();
		}
	}
}
