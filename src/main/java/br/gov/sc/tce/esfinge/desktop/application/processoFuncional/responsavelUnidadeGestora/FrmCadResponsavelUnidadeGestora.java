/*
 * Runs the register screen for a unit-managing responsible person: actionPerformed dispatches on
 * the action command to include, alter, delete, start a new record or cancel. Each server-side
 * step first stores request data with addParameter, then runs executeAction, whose
 * RetornoOKResponsavelUnidadeGestora carries the saved bean back. After include, alter or delete,
 * the same change is pushed to the open FrmConsultaRespUnidadeGestora frame and the button state
 * is advanced. The panel's strTipo and strAcao strings are then switched to steer the next action.
 * Because the panel's fields are read directly, pnlInner must be the
 * PnlCadResponsavelUnidadeGestora built in loadPnlInner.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelUnidadeGestora;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JTextField;

public class FrmCadResponsavelUnidadeGestora extends FrmGeneric {

	/**
	 * Holds the last bean returned by executeAction; after include and alter it is also copied
	 * into the panel.
	 */
	private ResponsavelUnidadeGestora responsavelUnidadeGestora = null;

	/**
	 * Metodo construtor.
	 * 
	 * @param parameters
	 */
	public FrmCadResponsavelUnidadeGestora(Hashtable parameters) {
		super(parameters, "CadResponsavelUnidadeGestora");

	}

	@Override
	public void postInitialize() {
		// The value from getAnoCompetencia is discarded; a SfingeValidateException it throws is
		// printed, and the frame still opens.
		try {
			((PnlCadResponsavelUnidadeGestora) pnlInner).getAnoCompetencia();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadAdditionalButtons() {

	}

	@Override
	protected PnlInner loadPnlInner() {
		// The 'strTipo' parameter must be present, since calling toString on the null the
		// Hashtable returns would throw; the bean under 'atualizarResponsavelUnidadeGestora' may
		// be absent and then arrives as null.
		return new PnlCadResponsavelUnidadeGestora(
				this,
				(ResponsavelUnidadeGestora) parameters
						.get("atualizarResponsavelUnidadeGestora"),
				parameters.get("strTipo").toString());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		// Command strings are compared exactly, and an unmatched command does nothing.
		if (actionCmd.equals("INCLUIR_RESP_UNIDADE_GESTORA")) {
			try {
				// Only a strTipo of 'atualizacao', ignoring surrounding spaces, sends
				// estadoInclusao 'atualizacao'; every other value, including empty, sends
				// 'normal'.
				if (((PnlCadResponsavelUnidadeGestora) pnlInner).strTipo.trim()
						.equals("atualizacao")) {
					super.addParameter("estadoInclusao", "atualizacao");
				} else {
					super.addParameter("estadoInclusao", "normal");
				}

				super
						.addParameter(
								"responsavelUnidadeGestora",
								((PnlCadResponsavelUnidadeGestora) pnlInner)
										.getResponsavelUnidadeGestora());

				String dtInicioRespons = ((JTextField) ((PnlCadResponsavelUnidadeGestora) pnlInner).pnlDataInicioRespons
						.getComponent(0)).getText();

				// converte dd/MM/yyyy para yyyy-MM-dd
				if (!dtInicioRespons.equals("")) {
					// Rebuilds the text by position: characters 6 to 9 become the year, 3 and 4
					// the month, and 0 and 1 the day, joined with hyphens. A non-empty text
					// shorter than 10 characters makes substring throw, and none of the catches
					// below handle that exception.
					dtInicioRespons = new StringBuffer(String
							.valueOf(dtInicioRespons.substring(6, 10)))
							.append("-")
							.append(dtInicioRespons.substring(3, 5))
							.append("-")
							.append(dtInicioRespons.substring(0, 2))
							.toString();
				}
				super.addParameter("dtInicioRespons", dtInicioRespons);

				String dtFimRespons = ((JTextField) ((PnlCadResponsavelUnidadeGestora) pnlInner).pnlDataFimRespons
						.getComponent(0)).getText();

				// The end date goes through the same positional conversion; an empty field is sent
				// as an empty string.
				if (!dtFimRespons.equals("")) {
					dtFimRespons = new StringBuffer(String
							.valueOf(dtFimRespons.substring(6, 10)))
							.append("-")
							.append(dtFimRespons.substring(3, 5))
							.append("-")
							.append(dtFimRespons.substring(0, 2))
							.toString();
				}

				super.addParameter("dtFimRespons", dtFimRespons);

				// executeAction receives the event itself, so every parameter added above must be
				// in place before this call.
				responsavelUnidadeGestora = ((RetornoOKResponsavelUnidadeGestora) super
						.executeAction(e)).getResponsavelUnidadeGestora();

				try {
					((PnlCadResponsavelUnidadeGestora) pnlInner).responsavelUnidadeGestora = responsavelUnidadeGestora;
				} catch (Exception e1) {

				}

				// If the consultation frame is not open, FrameNotFoundException is printed and the
				// rest of the inclusion still runs.
				try {
					FrmConsultaRespUnidadeGestora frmConsultaRespUnidadeGestora;
					frmConsultaRespUnidadeGestora = (FrmConsultaRespUnidadeGestora) super
							.getFrameFromDesktop("FrmConsultaRespUnidadeGestora");
					frmConsultaRespUnidadeGestora
							.insereObjTableResponsavelUnidadeGestora(responsavelUnidadeGestora);

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				/*
				 * Prepara os botões para a próxima ação
				 */
				super.buttIncluirClicked();

				/*
				 * Altera para o estado conveniente
				 */
				if (((PnlCadResponsavelUnidadeGestora) pnlInner).strTipo
						.equals("")) {

					((PnlCadResponsavelUnidadeGestora) pnlInner).carregaDados();
					((PnlCadResponsavelUnidadeGestora) pnlInner).strTipo = "alteracao";
					((PnlCadResponsavelUnidadeGestora) pnlInner).strAcao = "cadastro";

				} else {
					((PnlCadResponsavelUnidadeGestora) pnlInner).carregaDados();
					((PnlCadResponsavelUnidadeGestora) pnlInner)
							.desabilitaCampos();
				}

				/*
				 * Caso esteja no estado de Atualização força a Data Fim a ser
				 * fixa.
				 */
				if (((PnlCadResponsavelUnidadeGestora) pnlInner).strTipo
						.equals("atualizacao")) {
					((PnlCadResponsavelUnidadeGestora) pnlInner)
							.getPnlDataFimRespons().setEnabled(false);
					// This branch sees strTipo after the switch above, where an empty strTipo
					// became 'alteracao', so only a screen opened as 'atualizacao' reaches it;
					// there Nova and Remover are enabled and Cancelar is disabled.
					super.setNovaEnable(true);
					super.setRemoverEnable(true);
					super.setCancelarEnable(false);
				}
				MensagemErro msg = super.getMensagem(ResponsavelUnidadeGestora.MSG_CADASTRADO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), "");

				// The title gets the saved bean's competência; any failure while retitling is
				// ignored, so the success message above still stands.
				try {
					super.setTitle(Util.formataTituloCompetencia(super.getTitle(),
							responsavelUnidadeGestora.getCompetencia()));
				} catch (Exception e1) {

				}

			} catch (SfingeScreenException excep) {
				excep.printStackTrace();

			} catch (SfingeValidateException e1) {
				// Validation errors show a dialog built from the error code and its message
				// parameters, then the same code is passed to pocisionaFocusPosErro.
				super.showErrorDialog(e1.getErrorCode(), e1
						.getMessageParameters());
				((PnlCadResponsavelUnidadeGestora) pnlInner)
						.pocisionaFocusPosErro(e1.getErrorCode());
			}
		} else if (actionCmd.equals("ALTERAR_RESP_UNIDADE_GESTORA")) {
			try {

				// Alteration adds only the bean parameter; unlike inclusion, it sets no
				// estadoInclusao or date entries here.
				super
						.addParameter(
								"responsavelUnidadeGestora",
								((PnlCadResponsavelUnidadeGestora) pnlInner)
										.getResponsavelUnidadeGestora());

				responsavelUnidadeGestora = ((RetornoOKResponsavelUnidadeGestora) super
						.executeAction(e)).getResponsavelUnidadeGestora();

				((PnlCadResponsavelUnidadeGestora) pnlInner).responsavelUnidadeGestora = responsavelUnidadeGestora;

				// When the consultation frame is open, the returned bean is passed to its
				// updateObjTableResponsavelUnidadeGestora.
				try {
					FrmConsultaRespUnidadeGestora frmConsultaRespUnidadeGestora;
					frmConsultaRespUnidadeGestora = (FrmConsultaRespUnidadeGestora) super
							.getFrameFromDesktop("FrmConsultaRespUnidadeGestora");
					frmConsultaRespUnidadeGestora
							.updateObjTableResponsavelUnidadeGestora(responsavelUnidadeGestora);

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				/*
				 * Prepara os botões para a próxima ação
				 */
				super.buttAlterarClicked();

				/*
				 * Altera para o estado conveniente
				 */
				if (((PnlCadResponsavelUnidadeGestora) pnlInner).strAcao
						.equals("cadastro")) {
					((PnlCadResponsavelUnidadeGestora) pnlInner).carregaDados();
					((PnlCadResponsavelUnidadeGestora) pnlInner).strTipo = "";

				} else {
					((PnlCadResponsavelUnidadeGestora) pnlInner).strTipo = "";
					((PnlCadResponsavelUnidadeGestora) pnlInner).carregaDados();
				}

				// By here strTipo is empty on both paths. With strAcao 'cadastro' the data is
				// reloaded before strTipo is cleared, otherwise after, so carregaDados sees a
				// different strTipo in each case.
				MensagemErro msg = super.getMensagem(ResponsavelUnidadeGestora.MSG_ALTERADO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), "");

			} catch (SfingeValidateException e1) {
				// Unlike inclusion, the dialog here gets only the error code, without message
				// parameters.
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadResponsavelUnidadeGestora) pnlInner)
						.pocisionaFocusPosErro(e1.getErrorCode());

			} catch (SfingeScreenException e3) {
				// Like the other handlers, this one prints the stack trace.
				e3.printStackTrace();

			}

		} else if (actionCmd.equals("EXCLUIR_RESP_UNIDADE_GESTORA")) {
			try {

				// Deletion sends the bean from getExcluirResponsavelUnidadeGestora rather than
				// from getResponsavelUnidadeGestora.
				super
						.addParameter(
								"responsavelUnidadeGestora",
								((PnlCadResponsavelUnidadeGestora) pnlInner)
										.getExcluirResponsavelUnidadeGestora());

				// The panel is cleared as soon as the call returns, before the consultation frame
				// is told, with no argument, to remove its entry.
				responsavelUnidadeGestora = ((RetornoOKResponsavelUnidadeGestora) super
						.executeAction(e)).getResponsavelUnidadeGestora();
				((PnlCadResponsavelUnidadeGestora) pnlInner).clearFields();

				try {
					FrmConsultaRespUnidadeGestora frmConsultaRespUnidadeGestora;
					frmConsultaRespUnidadeGestora = (FrmConsultaRespUnidadeGestora) super
							.getFrameFromDesktop("FrmConsultaRespUnidadeGestora");
					frmConsultaRespUnidadeGestora
							.removeObjTableResponsavelUnidadeGestora();

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				super.buttRemoverClicked();

				// This message runs inside the try block, so the exclusion message is shown only
				// when no SfingeScreenException was caught.
				MensagemErro msg = super.getMensagem(ResponsavelUnidadeGestora.MSG_EXCLUIDO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), "");
			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			}
		} else if (actionCmd.equals("NOVO_RESP_UNIDADE_GESTORA")) {
			((PnlCadResponsavelUnidadeGestora) pnlInner).responsavelUnidadeGestora = new ResponsavelUnidadeGestora();

			// Nova gives the panel a fresh bean, resets the buttons, clears the fields and empties
			// strTipo, so the next include sends estadoInclusao 'normal'.
			super.buttNovaClicked();
			((PnlCadResponsavelUnidadeGestora) pnlInner).clearFields();
			((PnlCadResponsavelUnidadeGestora) pnlInner).strTipo = "";

		} else if (actionCmd.equals("CANCELAR_RESP_UNIDADE_GESTORA")) {
			// Cancel reloads the panel's data; when strAcao is empty, Nova is also disabled and
			// limpaData is called.
			super.buttCancelarClicked();
			((PnlCadResponsavelUnidadeGestora) pnlInner).carregaDados();

			if (((PnlCadResponsavelUnidadeGestora) pnlInner).strAcao
					.equals("")) {
				super.setNovaEnable(false);
				((PnlCadResponsavelUnidadeGestora) pnlInner).limpaData();
			}

		}
	}

}
