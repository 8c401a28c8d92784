/*
 * Drives a form for creating, changing and removing a ProjetoAtividade tied to the Orcamento
 * passed in the parameters, with the fields held in a PnlCadProjetoAtividade panel. loadPnlInner
 * reads the record and the budget and builds the panel; postInitialize then passes the budget id
 * to the panel and may lock the form. Each command in actionPerformed runs a named action through
 * the inherited executeAction, keeps the returned record, and mirrors the change into the table of
 * the calling frame. The remove-message methods supply message keys and parameters that list the
 * records related to the current one.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.projetoAtividade;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.FrmAlteracaoOrcamentariaPrincipal;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.FrmOrcamentoPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

public class FrmCadProjetoAtividade extends FrmGeneric {

	private ProjetoAtividade projetoAtividade = null;

	private Orcamento orcamento = null;

	/**
	 * Copied from the Orcamento in loadPnlInner and handed to the panel in postInitialize.
	 */
	private long identificadorOrcamento;

	private String strDataCompetencia;

	/**
	 * Replaced by a new two-element array on every call to getRemoveMessageParameters.
	 */
	private String[] parametrosMensagens = null;

	// Classes utilizadas nos parametros das mensagens
	static Class classDotacao;
	/**
	 * Cached Class objects, loaded on first use in getRemoveMessageParameters and shared by all
	 * instances.
	 */
	static Class classFonteRecurso;

	public FrmCadProjetoAtividade() {
		super("CAD_PROJETO_ATIVIDADE");
	}

	public FrmCadProjetoAtividade(Hashtable parameters) {
		super(parameters, "CAD_PROJETO_ATIVIDADE");
		// The record is optional here; loadPnlInner assigns the field again from the same key.
		if (this.parameters.get("Projeto") != null) {
			this.projetoAtividade = (ProjetoAtividade) this.parameters.get("Projeto");
		}

	}

	public void postInitialize() {
		((PnlCadProjetoAtividade) pnlInner).identificadorOrcamento = this.identificadorOrcamento;
		try {
			this.strDataCompetencia = ((PnlCadProjetoAtividade) pnlInner).getCompetenciaProg();
			super.addParameter("dataCompetencia", this.strDataCompetencia);
			((PnlCadProjetoAtividade) pnlInner).getAnoOrcamento();
		}
		catch (SfingeValidateException e) {

			// A validation failure while reading the competence is only printed, so
			// dataCompetencia is not added and initialization carries on.
			e.printStackTrace();
		}
		// An already saved record (id not 0) for which the panel's testaCompetencia returns true
		// becomes read-only: all five action buttons and the panel's fields are disabled.
		if (((PnlCadProjetoAtividade) pnlInner).getprojetoAtividade().getId() != 0
				&& ((PnlCadProjetoAtividade) pnlInner).testaCompetencia()) {
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setIncluirEnable(false);
			super.setCancelarEnable(false);
			((PnlCadProjetoAtividade) pnlInner).desabilitaCampos();
		}
	}

	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {

		projetoAtividade = (ProjetoAtividade) parameters.get("Projeto");
		orcamento = (Orcamento) parameters.get("orcamento");
		// The parameters must hold an Orcamento under "orcamento"; without one this line throws a
		// NullPointerException.
		identificadorOrcamento = orcamento.getId();
		return new PnlCadProjetoAtividade(this, projetoAtividade);
	}

	public void actionPerformed(ActionEvent e) {

		String actionCmd = e.getActionCommand();

		if (actionCmd.equals("INCLUIR_PROJETO_ATIVIDADE")) {
			try {
				// Each save command follows the same order: publish the panel's record as the
				// action parameter, run the action, adopt the returned record, update the button
				// state, then sync the caller's table. The row that gets synced is the returned
				// record, not the panel's copy.
				super.addParameter("projetoAtividade", ((PnlCadProjetoAtividade) pnlInner).getProjetoAtividade());
				/*
				 * recebendo retorno
				 */
				RetornoOKProjetoAtividade retOkProjetoAtividade = (RetornoOKProjetoAtividade) super.executeAction(e);
				projetoAtividade = retOkProjetoAtividade.getProjetoAtividade();
				((PnlCadProjetoAtividade) pnlInner).setProjetoAtividade(projetoAtividade);
				((PnlCadProjetoAtividade) pnlInner).protegeCampos();
				super.buttIncluirClicked();
				// With no telaChamadora the change goes to FrmOrcamentoPri; the only other handled
				// caller is FrmAlteracaoOrcamentariaPrincipal, and any other value leaves every
				// table untouched.
				if (parameters.get("telaChamadora") == null) {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.insereObjTableProjetoAtividade(projetoAtividade);
				}
				else {
					if (parameters.get("telaChamadora").equals("FrmAlteracaoOrcamentariaPrincipal")) {
						FrmAlteracaoOrcamentariaPrincipal frmAltOrc = (FrmAlteracaoOrcamentariaPrincipal) super
								.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal");
						frmAltOrc.insereObjTableProjetoAtividade(projetoAtividade);
					}

				}
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), projetoAtividade.getCompetencia()));

				MensagemErro msg = super.getMensagem(1852);

				super.setInformationMessage(msg.getMensagem(), "");

			}
			catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadProjetoAtividade) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			}
			catch (SfingeScreenException ex) {
				((PnlCadProjetoAtividade) pnlInner).posicionaFocusInicial();
				ex.fillInStackTrace();
			}
			catch (FrameNotFoundException e2) {
				// The action has already run when a frame lookup fails, so the record stays saved
				// while the table update and the success message are skipped.
				e2.printStackTrace();
			}
		}

		else if (actionCmd.equals("ALTERAR_PROJETO_ATIVIDADE")) {
			try {
				super.addParameter("projetoAtividade", ((PnlCadProjetoAtividade) pnlInner).getProjetoAtividade());
				/*
				 * recebendo retorno
				 */
				RetornoOKProjetoAtividade retOkProjetoAtividade = (RetornoOKProjetoAtividade) super.executeAction(e);
				projetoAtividade = retOkProjetoAtividade.getProjetoAtividade();
				super.buttAlterarClicked();
				if (parameters.get("telaChamadora") == null) {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.updateObjTableProjetoAtividade(projetoAtividade);
				}
				else {
					if (parameters.get("telaChamadora").equals("FrmAlteracaoOrcamentariaPrincipal")) {
						FrmAlteracaoOrcamentariaPrincipal frmAltOrc = (FrmAlteracaoOrcamentariaPrincipal) super
								.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal");
						frmAltOrc.updateObjTableProjetoAtividade(projetoAtividade);
					}

				}
				MensagemErro msg = super.getMensagem(1879);

				super.setInformationMessage(msg.getMensagem(), "");

			}
			catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadProjetoAtividade) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			}
			catch (SfingeScreenException ex) {
				((PnlCadProjetoAtividade) pnlInner).posicionaFocusInicial();
				ex.fillInStackTrace();
			}
			catch (FrameNotFoundException e2) {
				e2.printStackTrace();
			}
		}

		else if (actionCmd.equals("EXCLUIR_PROJETO_ATIVIDADE")) {
			try {
				// Removal passes the panel's getProjetoAtividadeID result rather than the full
				// record from getProjetoAtividade.
				super.addParameter("projetoAtividade", ((PnlCadProjetoAtividade) pnlInner).getProjetoAtividadeID());
				/*
				 * recebendo retorno
				 */
				RetornoOKProjetoAtividade retOkProjetoAtividade = (RetornoOKProjetoAtividade) super.executeAction(e);
				projetoAtividade = retOkProjetoAtividade.getProjetoAtividade();
				super.buttRemoverClicked();
				((PnlCadProjetoAtividade) pnlInner).clearFields();
				if (parameters.get("telaChamadora") == null) {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.removeObjTableProjetoAtividade();
				}
				else {
					if (parameters.get("telaChamadora").equals("FrmAlteracaoOrcamentariaPrincipal")) {
						FrmAlteracaoOrcamentariaPrincipal frmAltOrc = (FrmAlteracaoOrcamentariaPrincipal) super
								.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal");
						frmAltOrc.removeObjTableProjetoAtividade();
					}
				}
				MensagemErro msg = super.getMensagem(1880);

				super.setInformationMessage(msg.getMensagem(), "");

			}
			catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadProjetoAtividade) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			}
			catch (SfingeScreenException ex) {
				((PnlCadProjetoAtividade) pnlInner).posicionaFocusInicial();
				ex.fillInStackTrace();
			}
			catch (FrameNotFoundException e2) {
				e2.printStackTrace();
			}
		}

		else if (actionCmd.equals("NOVO_REGISTRO")) {
			// Starts a blank entry: the panel gets a new ProjetoAtividade, its fields are unlocked
			// by desprotegeCampos and then cleared.
			super.buttNovaClicked();
			((PnlCadProjetoAtividade) pnlInner).setProjetoAtividade(new ProjetoAtividade());
			((PnlCadProjetoAtividade) pnlInner).desprotegeCampos();
			((PnlCadProjetoAtividade) pnlInner).clearFields();
		}

		else if (actionCmd.equals("CANCELAR_PROJETO_ATIVIDADE")) {
			// After the inherited cancel handling, the panel reloads its fields through
			// carregarDados.
			super.buttCancelarClicked();
			((PnlCadProjetoAtividade) pnlInner).carregarDados();
		}

	}

	public String[] getRemoveMessageParameters() throws SfingeScreenException {
		// Index 0 holds the Dotacao parameter and index 1 the FonteRecurso parameter, matching the
		// order of keys in getRemoveMessage.
		parametrosMensagens = new String[2];

		/*
		 * Montando os parametros a partir do projeto/atividade
		 */
		super.addParameter("projetoAtividade", projetoAtividade);
		// Uses the field projetoAtividade, which holds the record last returned by an action or
		// read from the parameters, to obtain the map of related records.
		RetornoOKProjetoAtividade retornoOk = (RetornoOKProjetoAtividade) super.executeAction("MAP_RELACIONAMENTO_PROJETOATIVIDADE");
		Map mapOrcamento = retornoOk.getRelacionamentoProjetoAtividade();

		// Retorna o parametro da mensagem
		parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem((classDotacao == null) ? (classDotacao = loadClass(
				"br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao")) : classDotacao, mapOrcamento);
		// Retorna o parametro da mensagem
		parametrosMensagens[1] = ExclusaoUtil.getParametroMensagem((classFonteRecurso == null) ? (classFonteRecurso = loadClass(
				"br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso")) : classFonteRecurso, mapOrcamento);

		return parametrosMensagens;
	}

	// Carrega a classe pelo nome, convertendo a falha em erro de definicao
	private static Class loadClass(String className) {
		try {
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
			// callers need not declare it.
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public String[] getRemoveMessage() {
		// Two message keys, in the same order as the parameters built by
		// getRemoveMessageParameters.
		String[] parameters = { "MSG_EXCLUIR_PARAM_DOTACAO", "MSG_EXCLUIR_PARAM_FONTERECURSO" };
		return parameters;
	}

	public String[] getRemoveMessageParametersSufixo() {
		// A single suffix key for the removal message.
		String[] parameters = { "MSG_EXCLUIR_SUFIXO_PROJETOATIVIDADE" };
		return parameters;
	}

}
