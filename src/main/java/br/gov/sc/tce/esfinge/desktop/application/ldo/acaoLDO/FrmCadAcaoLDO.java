/*
 * Hosts the LDO action panel and turns its button commands into backend calls through
 * executeAction. loadPnlInner reads the LDO and an optional existing action from the launch
 * parameters and builds the PnlCadAcaoLDO. postInitialize then copies the LDO id into the panel,
 * checks the released period and loads the LDO year, so it relies on loadPnlInner having run
 * first. After a successful include or delete, the main LDO frame's tables are updated if that
 * frame is open on the desktop. The remove-message overrides supply the keys and the parameter for
 * the delete confirmation.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.acaoLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAcaoLDO;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.FrmLDOPrincipal;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

/**
 * Formulario de Ação LDO
 *
 */
public class FrmCadAcaoLDO extends FrmGeneric {

	/**
	 * Id of the LDO from the "LDO" parameter. The panel's constructor does not receive it, so
	 * postInitialize copies it into the panel.
	 */
	private long identificadorLDO;
	/**
	 * True when an existing action was passed in. The panel uses it to prefill the PPA field and
	 * lock the search button.
	 */
	private boolean isAlteracao = false;
	private LeiDiretrizesOrcamentaria ldo;
	private AcaoLDO acaoLDO;
	/**
	 * Filled only by getRemoveMessageParameters and null until that runs.
	 */
	private String[] parametrosMensagens = null;

	public FrmCadAcaoLDO() {
		super("", "FrmCadAcaoLDO");
	}

	public FrmCadAcaoLDO(Hashtable parameters) {
		super(parameters, "CADLDO_CADACAOLDO");
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadAdditionalButtons()
	 */
	@Override
	public void loadAdditionalButtons() {
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#postInitialize()
	 */
	@Override
	public void postInitialize() {

		((PnlCadAcaoLDO) pnlInner).identificadorLDO = identificadorLDO;

		// If the period check throws, getAnoLDO is skipped and the year field stays empty. The
		// error is only printed and the form still opens.
		try {
			((PnlCadAcaoLDO) pnlInner).getCompetenciaProg();
			((PnlCadAcaoLDO) pnlInner).getAnoLDO();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}

	}

	/**
	 * (non-Javadoc)
	 *
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
	 */
	protected PnlInner loadPnlInner() {
		// Expects the "LDO" parameter to be present, because ldo.getId() is called on it at once.
		ldo = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
		identificadorLDO = ldo.getId();
		super.addParameter("idLDO", ldo);
		// Whether "AcaoLDO" is present decides between editing an existing action and registering
		// a new one.
		if (parameters.get("AcaoLDO") == null) {
			isAlteracao = false;
		} else {
			isAlteracao = true;
		}
		return new PnlCadAcaoLDO(this, (AcaoLDO) parameters.get("AcaoLDO"), isAlteracao, ldo);
	}

	/**
	 * (non-Javadoc)
	 *
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		AcaoLDO acao = null;

		if (actionCmd.equals("INCLUIR_ACAO_LDO")) {

			try {
				// The panel builds and validates the action. A validation failure jumps to the
				// SfingeValidateException handler before anything is sent.
				super.addParameter("acaoLDO", ((PnlCadAcaoLDO) pnlInner).getAcaoLDO());

				// The action returned by the backend replaces the panel's action, so later delete,
				// cancel and title updates use the saved record.
				acao = ((RetornoOKAcaoLDO) super.executeAction(e)).getAcaoLDO();
				((PnlCadAcaoLDO) pnlInner).getJbtnPesqPpa().setEnabled(false);
				((PnlCadAcaoLDO) pnlInner).setAcaoLDO(acao);
				acaoLDO = acao;
				super.buttIncluirClicked();
				try {
					// The main LDO frame is optional. When it is not open, only its table update
					// and the title change are skipped, and focus goes back to the panel.
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					frmLDOPrincipal.insereObjTableAcaoLDO(acaoLDO);
					((PnlCadAcaoLDO) pnlInner).mostraCompetencia();

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
					((PnlCadAcaoLDO) pnlInner).posicionaFocusInicial();
				}

			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
				((PnlCadAcaoLDO) pnlInner).posicionaFocusInicial();

			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadAcaoLDO) pnlInner).posicionaFocusInicial();

			}

		} else if (actionCmd.equals("NOVA_ACAO_LDO")) {
			((PnlCadAcaoLDO) pnlInner).clearFields();
			((PnlCadAcaoLDO) pnlInner).getJbtnPesqPpa().setEnabled(true);
			super.buttNovaClicked();

		} else if (actionCmd.equals("ALTERAR_ACAO_LDO")) {
			super.buttAlterarClicked();

		} else if (actionCmd.equals("EXCLUIR_ACAO_LDO")) {

			try {
				// Only the id of the current action is sent for deletion.
				super.addParameter("acaoLDO", ((PnlCadAcaoLDO) pnlInner).getAcaoLDOID());
				acaoLDO = ((RetornoOKAcaoLDO) super.executeAction(e)).getAcaoLDO();
				((PnlCadAcaoLDO) pnlInner).clearFields();
				((PnlCadAcaoLDO) pnlInner).getJbtnPesqPpa().setEnabled(true);
				super.buttRemoverClicked();
				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					// Clears the main frame's MetaPrioridade table along with removing the action
					// row.
					frmLDOPrincipal.removeAllObjTableMetaPrioridade();
					frmLDOPrincipal.removeObjTableAcaoLDO();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				// After a successful delete, shows a fixed information message looked up by its
				// code.
				MensagemErro msg = super.getMensagem(1866L);
				super.setInformationMessage(msg.getMensagem(), "");

			} catch (SfingeScreenException e1) {
				((PnlCadAcaoLDO) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();

			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadAcaoLDO) pnlInner).posicionaFocusInicial();

			}

		} else if (actionCmd.equals("CANCELAR_ACAO_LDO")) {
			((PnlCadAcaoLDO) pnlInner).carregaDados();
			// Reloads the panel from its current action before the base class restores the button
			// states.
			super.buttCancelarClicked();
		}

	}

	/**
	 * Asks the backend for the records linked to the current action and turns the MetaPrioridade
	 * entries into the one message parameter. If either call throws, the error is only printed and
	 * the single slot stays null.
	 */
	@Override
	public String[] getRemoveMessageParameters() {
		try {

			this.parametrosMensagens = new String[1];
			super.addParameter("ACAO_LDO", ((PnlCadAcaoLDO) pnlInner).getAcaoLDOID());
			RetornoOKAcaoLDO retorno = (RetornoOKAcaoLDO) super
					.executeAction("MAP_RELACIONAMENTO_ACAO_LDO");
			Map mapLDO = retorno.getRelacionamentoAcaoLDO();
			this.parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(MetaPrioridade.class,
					mapLDO);

		} catch (SfingeScreenException e) {
			e.printStackTrace();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
		return this.parametrosMensagens;
	}

	/**
	 * Message key used with getRemoveMessageParameters and the suffix below to build the delete
	 * confirmation.
	 */
	@Override
	public String[] getRemoveMessage() {
		return new String[]{ "MSG_EXCLUIR_PARAM_METAPRIORIDADE" };
	}
	
	@Override
	public String[] getRemoveMessageParametersSufixo() {
		return new String[]{ "MSG_EXCLUIR_SUFIXO_ACAOLDO" };
	}

}
