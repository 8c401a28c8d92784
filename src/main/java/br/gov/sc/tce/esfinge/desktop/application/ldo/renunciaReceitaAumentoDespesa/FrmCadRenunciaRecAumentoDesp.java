/*
 * A registration form for one renúncia de receita/aumento de despesa record belonging to an LDO.
 * loadPnlInner reads the record and the LDO from the frame parameters, keeps the LDO id and builds
 * the inner panel. postInitialize then uses that stored id to load the panel's year and
 * competência. actionPerformed dispatches on the action command: include, alter and exclude each
 * put the panel's bean into the parameters, run executeAction and keep the returned bean. They
 * then update the button state, refresh the main listing frame when it is open and show an
 * informational message. New and cancel only reset the buttons and reload the panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.renunciaReceitaAumentoDespesa;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKRenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadRenunciaRecAumentoDesp extends FrmGeneric {

	private long identificadorLDO;

	private RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa;

	private LeiDiretrizesOrcamentaria ldo;

	/**
	 * Both fields start null and are filled by loadPnlInner from the parameters table.
	 */
	public FrmCadRenunciaRecAumentoDesp(Hashtable parameters) {
		super(parameters, "CADRECDESP_CADRENRECAUMDESP");
		renunciaReceitaAumentoDespesa = null;
		ldo = null;

	}

	public void loadAdditionalButtons() {

	}

	/**
	 * Relies on identificadorLDO having been set by loadPnlInner; without it the panel would get
	 * 0.
	 */
	public void postInitialize() {
		((PnlCadRenunciaRecAumentoDesp) pnlInner).identificadorLDO = identificadorLDO;
		((PnlCadRenunciaRecAumentoDesp) pnlInner).getAnoLDO();
		// A validation failure while loading the competência is only printed, so the form still
		// opens.
		try {
			((PnlCadRenunciaRecAumentoDesp) pnlInner).getCompetenciaProg();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The "LDO" parameter must be present, or ldo.getId() throws NullPointerException;
	 * "RenunciaReceitaAumentoDespesa" may be absent and reaches the panel as null.
	 */
	protected PnlInner loadPnlInner() {
		renunciaReceitaAumentoDespesa = (RenunciaReceitaAumentoDespesa) parameters
				.get("RenunciaReceitaAumentoDespesa");
		ldo = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
		identificadorLDO = ldo.getId();
		// The LDO id is also stored as frame parameter "idLDO" next to the other parameters.
		super.addParameter("idLDO", identificadorLDO);
		return new PnlCadRenunciaRecAumentoDesp(this,
				renunciaReceitaAumentoDespesa, ldo);
	}

	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();

		// botão salvar ocorrencia.
		if (actionCmd.equals("INCLUIR_RENUNCIARECEITAAUMENTODESPESA")) {

			try {
				// The bean currently in the panel goes into the parameters before executeAction
				// runs, since executeAction receives only the event.
				super
						.addParameter(
								"renunciaReceitaAumentoDespesa",
								((PnlCadRenunciaRecAumentoDesp) pnlInner)
										.getRenunciaReceitaAumentoDespesa());

				// The reply must be a RetornoOKRenunciaReceitaAumentoDespesa or the cast fails;
				// its bean replaces the field and the panel's copy, so a later alter or exclude
				// works on the saved version.
				renunciaReceitaAumentoDespesa = ((RetornoOKRenunciaReceitaAumentoDespesa) super
						.executeAction(e)).getRenunciaReceitaAumentoDespesa();

				((PnlCadRenunciaRecAumentoDesp) pnlInner)
						.setRenunciaReceitaAumentoDespesa(renunciaReceitaAumentoDespesa);

				// After the buttons switch state the panel enters alter mode and reloads its
				// fields.
				super.buttIncluirClicked();

				((PnlCadRenunciaRecAumentoDesp) pnlInner).setAlterar(true);
				((PnlCadRenunciaRecAumentoDesp) pnlInner).carregaDados();
				// The listing frame may not be open; FrameNotFoundException is printed and the
				// success message is still shown.
				try {
					// atualiza a tabela da tela principal
					FrmRenunciaRecAumentoDespPri frmRenunciaReceitaAumentoDespesaPri = (FrmRenunciaRecAumentoDespPri) super
							.getFrameFromDesktop("FrmRenunciaRecAumentoDespPri");

					frmRenunciaReceitaAumentoDespesaPri
							.insereObjTableRenunciaReceitaAumentoDespesa(renunciaReceitaAumentoDespesa);

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				// Success text comes from message 1834 through getMensagem.
				MensagemErro msg = super.getMensagem(1834L);
				super.setInformationMessage(msg.getMensagem(), "");

			} catch (SfingeScreenException e1) {
				((PnlCadRenunciaRecAumentoDesp) pnlInner)
						.posicionaFocusInicial();
				// Screen errors only move focus back to the first field and print the trace; no
				// dialog is shown.
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// Validation errors show a dialog for their error code, then the panel moves focus
				// to the field tied to that same code.
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadRenunciaRecAumentoDesp) pnlInner)
						.pocisionaFocusPosErro(e2.getErrorCode());

			}

		}

		else if (actionCmd.equals("NOVO_REGISTRO")) {
			// Starting a new record resets the buttons and puts the panel back in insert mode with
			// fresh fields.
			super.buttNovaClicked();
			((PnlCadRenunciaRecAumentoDesp) pnlInner).setAlterar(false);
			((PnlCadRenunciaRecAumentoDesp) pnlInner).carregaDados();

		}

		else if (actionCmd.equals("ALTERAR_RENUNCIARECEITAAUMENTODESPESA")) {

			try {

				super
						.addParameter(
								"renunciaReceitaAumentoDespesa",
								((PnlCadRenunciaRecAumentoDesp) pnlInner)
										.getRenunciaReceitaAumentoDespesa());

				// Altering follows the include steps, but the panel stays in alter mode and is not
				// reloaded. The panel's bean is replaced inside the inner try, after the listing
				// row is updated.
				renunciaReceitaAumentoDespesa = ((RetornoOKRenunciaReceitaAumentoDespesa) super
						.executeAction(e)).getRenunciaReceitaAumentoDespesa();
				super.buttAlterarClicked();
				try {
					// atualiza a tabela da tela principal
					FrmRenunciaRecAumentoDespPri frmRenunciaReceitaAumentoDespesaPri = (FrmRenunciaRecAumentoDespPri) super
							.getFrameFromDesktop("FrmRenunciaRecAumentoDespPri");

					frmRenunciaReceitaAumentoDespesaPri
							.alteraObjTableRenunciaReceitaAumentoDespesa(renunciaReceitaAumentoDespesa);
					((PnlCadRenunciaRecAumentoDesp) pnlInner)
							.setRenunciaReceitaAumentoDespesa(renunciaReceitaAumentoDespesa);

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(1867L);
				super.setInformationMessage(msg.getMensagem(), "");

			} catch (SfingeScreenException e1) {
				((PnlCadRenunciaRecAumentoDesp) pnlInner)
						.posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadRenunciaRecAumentoDesp) pnlInner)
						.pocisionaFocusPosErro(e2.getErrorCode());

			}
		}

		else if (actionCmd.equals("EXCLUIR_RENUNCIARECEITAAUMENTODESPESA")) {
			try {
				super
						.addParameter(
								"renunciaReceitaAumentoDespesa",
								((PnlCadRenunciaRecAumentoDesp) pnlInner)
										.getExcluiRenunciaReceitaAumentoDespesa());
				// Exclusion sends the bean from getExcluiRenunciaReceitaAumentoDespesa instead of
				// the edit getter.
				renunciaReceitaAumentoDespesa = ((RetornoOKRenunciaReceitaAumentoDespesa) super
						.executeAction(e)).getRenunciaReceitaAumentoDespesa();

				// After removal the panel returns to insert mode and reloads, so it no longer
				// shows the deleted record.
				super.buttRemoverClicked();

				((PnlCadRenunciaRecAumentoDesp) pnlInner).setAlterar(false);
				((PnlCadRenunciaRecAumentoDesp) pnlInner).carregaDados();
				try {
					// atualiza a tabela da tela principal
					FrmRenunciaRecAumentoDespPri frmRenunciaReceitaAumentoDespesaPri = (FrmRenunciaRecAumentoDespPri) super
							.getFrameFromDesktop("FrmRenunciaRecAumentoDespPri");

					frmRenunciaReceitaAumentoDespesaPri
							.removeObjTableRenunciaReceitaAumentoDespesa();

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(1868L);
				super.setInformationMessage(msg.getMensagem(), "");
			} catch (SfingeScreenException e1) {
				((PnlCadRenunciaRecAumentoDesp) pnlInner)
						.posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadRenunciaRecAumentoDesp) pnlInner)
						.pocisionaFocusPosErro(e2.getErrorCode());

			}
		}

		else if (actionCmd.equals("CANCELAR_RENUNCIARECEITAAUMENTODESPESA")) {
			// Cancel restores the button state and reloads the panel's fields.
			super.buttCancelarClicked();
			((PnlCadRenunciaRecAumentoDesp) pnlInner).carregaDados();
		}

	}

}
