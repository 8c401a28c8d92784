/*
 * Runs the screen that creates, changes and deletes a priority goal (MetaPrioridade) for one LDO
 * action. loadPnlInner reads the goal, the LDO and the action from the parameters, caches display
 * values, registers the PPA and action identifiers and builds the panel. postInitialize needs that
 * panel and those cached values: it fills the read-only LDO and action fields and locks the form
 * for a stored goal that passes the competência test. actionPerformed sends each button command
 * through executeAction, updates the panel and copies the result into the main LDO frame's table.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.metaPrioridade;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKMetaPrioridade;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.FrmLDOPrincipal;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmMetaPrioridade extends FrmGeneric {
	
	private MetaPrioridade metaPrioridade = null;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
	private AcaoLDO acaoLDO = null;	
	/**
	 * Filled in loadPnlInner for display in postInitialize. idAcaoLDO holds the PPA action code,
	 * the same value as codigoAcao, not the LDO action's identifier.
	 */
	private long idAnoLDO;
	private long idAcaoLDO;
	private String descTipoAcao;
	private long codigoAcao;	
	
	public FrmMetaPrioridade(Hashtable parameters) {
		super(parameters, "CAD_META_PRIORIDADE");
		
	}
	
	public void postInitialize() {
		((PnlMetaPrioridade) pnlInner).getJtxtLdo().setText(Long.toString(getIdAnoLDO()));		
		((PnlMetaPrioridade) pnlInner).getJtxtAcaoLdo().setText(new StringBuffer(String.valueOf(getDescTipoAcao())).append(" - ").append(getCodigoAcao()).toString());
		((PnlMetaPrioridade) pnlInner).getJtxtAcaoLdo().select(0, 0);

		PnlMetaPrioridade pnlDetalhe = (PnlMetaPrioridade) pnlInner;

		// When the goal is already saved (nonzero id) and testaCompetencia returns true, every
		// action button and the quantity field are disabled, so the record can only be viewed.
		if (((PnlMetaPrioridade) pnlInner).getMetaprioridade().getId() != 0
				&& ((PnlMetaPrioridade) pnlInner).testaCompetencia()) {

			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setIncluirEnable(false);
			super.setCancelarEnable(false);
			super.setNovaEnable(false);
			((PnlMetaPrioridade) pnlInner).getJtxtQuantidadePrevista()
					.setEnabled(false);
		}
	}

	public void loadAdditionalButtons() {

	}

	protected PnlInner loadPnlInner() {		        
		// The opener must supply these keys; a missing LDO or AcaoLDO causes a
		// NullPointerException on the lines below.
		metaPrioridade = (MetaPrioridade) parameters.get("MetaPrioridade");		
		leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
		acaoLDO = (AcaoLDO)parameters.get("AcaoLDO");

		idAnoLDO = leiDiretrizesOrcamentaria.getAnoLDO();
		idAcaoLDO = acaoLDO.getAcaoPPA().getCodigoAcao();
		descTipoAcao = acaoLDO.getAcaoPPA().getTipoAcao().getDescricao();
		codigoAcao = acaoLDO.getAcaoPPA().getCodigoAcao();		 
		
		// These go into the frame's parameters next to the per-action "metaPrioridade" entry that
		// actionPerformed adds.
		super.addParameter("idAcaoPPA", acaoLDO.getAcaoPPA().getIdentificador());
        super.addParameter("codigoAcaoPPA", acaoLDO.getAcaoPPA().getCodigoAcao());
        super.addParameter("idPPA", acaoLDO.getAcaoPPA().getTextojuridico().getIdentificadorPlanoPluriAnual());
        super.addParameter("idAcaoLDO", acaoLDO.getIdentificador());
		
		return new PnlMetaPrioridade(this, metaPrioridade, acaoLDO.getId());
	}

	public void actionPerformed(ActionEvent e) {

		String actionCmd = e.getActionCommand();
		MetaPrioridade metaPrioridade = null;

		// Saves the panel's goal, shows the returned goal with its fields protected, then adds it
		// to the main frame's table. If the main frame is not open, the error is only printed and
		// the save still stands.
		if (actionCmd.equals("INCLUIR_METAPRIORIDADE")) {
			try {
				super.addParameter("metaPrioridade",
						((PnlMetaPrioridade) pnlInner).getmetaPrioridade());
				metaPrioridade = ((RetornoOKMetaPrioridade) super
						.executeAction(e)).getMetaPrioridade();
				((PnlMetaPrioridade) pnlInner)
						.setMetaprioridade(metaPrioridade);
				((PnlMetaPrioridade) pnlInner).protegeCampos();				
				super.buttIncluirClicked();

				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super
							.getFrameFromDesktop("FrmLDOPrincipal");
					frmLDOPrincipal
							.insereObjTableMetaPrioridade(metaPrioridade);
					((PnlMetaPrioridade) pnlInner).mostraCompetencia();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
			} catch (SfingeScreenException e1) {
				((PnlMetaPrioridade) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// On a validation failure the dialog for that error code is shown and focus moves
				// to the matching field. A screen exception only returns focus to the first field.
				super.showErrorDialog(e2.getErrorCode());
				((PnlMetaPrioridade) pnlInner).pocisionaFocusPosErro(e2
						.getErrorCode());
			}

		} else if (actionCmd.equals("NOVO_REGISTRO")) {
			// Resets the panel to an empty MetaPrioridade, so the next INCLUIR saves a new record
			// instead of changing the old one.
			super.buttNovaClicked();
			((PnlMetaPrioridade) pnlInner).setMetaprioridade(new MetaPrioridade());
			((PnlMetaPrioridade) pnlInner).clearFields();

		} else if (actionCmd.equals("ALTERAR_METAPRIORIDADE")) {
			try {
				super.addParameter("metaPrioridade",
						((PnlMetaPrioridade) pnlInner).getmetaPrioridade());
				metaPrioridade = ((RetornoOKMetaPrioridade) super
						.executeAction(e)).getMetaPrioridade();
				((PnlMetaPrioridade) pnlInner).setMetaprioridade(metaPrioridade);
				super.buttAlterarClicked();
				
				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super
							.getFrameFromDesktop("FrmLDOPrincipal");
					frmLDOPrincipal
							.alteraObjTableMetaPrioridade(metaPrioridade);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				// The confirmation message 1705 is shown only after a successful change. It still
				// appears when the main frame was not found.
				MensagemErro msg = super.getMensagem(1705L);
				super.setInformationMessage(msg.getMensagem(), "");
			} catch (SfingeScreenException e1) {
				((PnlMetaPrioridade) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlMetaPrioridade) pnlInner).pocisionaFocusPosErro(e2
						.getErrorCode());
			}

		} else if (actionCmd.equals("EXCLUIR_METAPRIORIDADE")) {
			try {
				// Deletion sends only the goal's id, not the whole object the other actions send.
				super.addParameter("metaPrioridade",
						((PnlMetaPrioridade) pnlInner).getMetaPrioridadeID());
				metaPrioridade = ((RetornoOKMetaPrioridade) super
						.executeAction(e)).getMetaPrioridade();
				((PnlMetaPrioridade) pnlInner).clearFields();
				super.buttRemoverClicked();

				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super
							.getFrameFromDesktop("FrmLDOPrincipal");
					// removeObjTableMetaPrioridade takes no argument, so the main frame decides
					// which row it removes.
					frmLDOPrincipal.removeObjTableMetaPrioridade();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
			} catch (SfingeScreenException e1) {
				((PnlMetaPrioridade) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlMetaPrioridade) pnlInner).pocisionaFocusPosErro(e2
						.getErrorCode());
			}

		} else if (actionCmd.equals("CANCELAR_METAPRIORIDADE")) {
			// Cancel first restores the base frame's button state, then calls carregarDados on the
			// panel.
			super.buttCancelarClicked();
			((PnlMetaPrioridade) pnlInner).carregarDados();
		}

	}

	public void removeAll() {
		// Listeners are removed after the base removal so that the discarded frame stops handling
		// events.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
	}

	public long getIdAcaoLDO() {
		return idAcaoLDO;
	}

	public void setIdAcaoLDO(long idAcaoLDO) {
		this.idAcaoLDO = idAcaoLDO;
	}

	public long getIdAnoLDO() {
		return idAnoLDO;
	}

	public void setIdAnoLDO(long idAnoLDO) {
		this.idAnoLDO = idAnoLDO;
	}

	public String getDescTipoAcao() {
		return descTipoAcao;
	}

	public void setDescTipoAcao(String descTipoAcao) {
		this.descTipoAcao = descTipoAcao;
	}

	public long getCodigoAcao() {
		return codigoAcao;
	}	

}
