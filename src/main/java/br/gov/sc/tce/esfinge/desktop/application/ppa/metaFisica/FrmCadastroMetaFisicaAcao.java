package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisica;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisica;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.FrmPPAAlteracaoLegal;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.FrmPPAPri;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.PnlPPAPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

/**
 * Tela para administração das metas fisicas previstas/realizadas de uma ação.
 * Também permite a geração de um novo texto jurídico.
 * 
 */
public class FrmCadastroMetaFisicaAcao extends FrmGeneric {

	private PnlPPAPri pnlPPAPri = null;

	private MetaFisicaAcao metaFisicaAcao;

	/**
	 * Construtor responsável por receber os parâmetros e definir qual é a tela
	 * de Ajuda.
	 * 
	 * @param pParameters
	 *            Parâmetros passados de outra tela
	 */
	public FrmCadastroMetaFisicaAcao(Hashtable pParameters) {
		super(pParameters, "CADPPA_CADMETAFISICA");
	}

	public FrmCadastroMetaFisicaAcao(Hashtable pParameters,
			PnlPPAPri pnlPPAPri) {
		super(pParameters, "CADPPA_CADMETAFISICA");
		this.pnlPPAPri = pnlPPAPri;
	}

	/**
	 * <p>
	 * Efetua o carregamento de informações após o mesmo ser criado.
	 */
	public void postInitialize() {
		if (parameters.get("MetaFisica") != null) {
			this.metaFisicaAcao = (MetaFisicaAcao) parameters.get("MetaFisica");
		}
		// Stays true unless the program competence check fails; it gates the year-of-competence
		// check below.
		boolean achouComp = true;
		
		try{
			
			//  Se não encontrou o PPA, então desabilita os botões
			if (!(((PnlCadastroMetaFisicaAcao) this.pnlInner).achouPPA())  ){
					((PnlCadastroMetaFisicaAcao) this.pnlInner).protegeCampos();
					super.setAlterarEnable(false);
					super.setIncluirEnable(false);
					super.setRemoverEnable(false);
					super.setCancelarEnable(false);
					super.setNovaEnable(false);
					super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
					super.showErrorDialog(1214l);
			}else if (((PnlCadastroMetaFisicaAcao) this.pnlInner).isAlterar() ){
				
					// Se a competencia da Acao no Programa <> competencia corrente
					if (!((PnlCadastroMetaFisicaAcao) this.pnlInner).getCompetenciaProg()){
							((PnlCadastroMetaFisicaAcao) this.pnlInner).protegeCampos();
							super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
							achouComp = false;
					}
					
					// Protege os campos se o ano de competência não confere
					if (achouComp && (!((PnlCadastroMetaFisicaAcao) this.pnlInner).getAnoCompetencia())){
								((PnlCadastroMetaFisicaAcao) this.pnlInner).protegeCampos();
								super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
					}
			}
			
		}catch (SfingeValidateException e){
			e.printStackTrace();
		}
		
		
		
		if (((PnlCadastroMetaFisicaAcao) this.pnlInner).isAlterar() ){
			// Tipoatualizacao code 3 disables Alterar and the legal text button; code 2 disables
			// only the legal text button. This runs after the try block, so it applies even when
			// the competence checks threw, and it assumes metaFisicaAcao was set from the
			// "MetaFisica" parameter whenever isAlterar is true.
			if (this.metaFisicaAcao.getTipoatualizacao().getCodigo() == 3){
				super.setAlterarEnable(false);
				super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
			}		
			else if (this.metaFisicaAcao.getTipoatualizacao().getCodigo() == 2){
				super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
			}		
		}

	}



	public void loadAdditionalButtons() {
		// INC_TEXTO_JURIDICO is only created in legal-change mode, yet postInitialize and
		// actionPerformed call getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled
		// unconditionally.
		if (((PnlCadastroMetaFisicaAcao) this.pnlInner).isAlteracaoLegal()) {
			super.includeButton("PnlMetaFisicaAcao.12", "",
					"INC_TEXTO_JURIDICO", "Inclui Novo Texto Jur\u00eddico", 'C',
					false);
		}
	}

	protected PnlInner loadPnlInner() {
		// The panel is built from the launching screen's parameters; "Tela" is dereferenced with
		// toString, so that key must be present.
		return new PnlCadastroMetaFisicaAcao(this, (Boolean) parameters
				.get("isAlterar"), (PlanoPluriAnual) parameters.get("PPA"),
				(Programa) parameters.get("Programa"), (AcaoPPA) parameters
						.get("AcaoPPA"), (MetaFisicaAcao) parameters
						.get("MetaFisica"), parameters.get("Tela").toString());
	}

	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
		MetaFisicaAcao metaFisica = null;

		// Botão Incluir
		if (actionCmd.equals("INCLUIR_METAFISICA")) {
			try {
				super.addParameter("metafisica",
						((PnlCadastroMetaFisicaAcao) this.pnlInner)
								.getMetaFisica());
				// The server result replaces the panel's metafisica before the parent table is
				// updated, so the table and the panel hold the same returned object.
				metaFisica = ((RetornoOKMetaFisica) super.executeAction(e))
						.getMetaFisica();
				((PnlCadastroMetaFisicaAcao)this.pnlInner).metafisica = metaFisica;

				// Muda a tela para o estado normal do botao incluir
				super.buttIncluirClicked();

				
				// Insere as metas fisicas caso seja alteração legal
				if (((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.isAlteracaoLegal()) {
					
					try {
						// Which parent frame receives the new row depends on legal-change mode; if
						// that frame is not open, the insert is only logged and the form still
						// reports success.
						FrmPPAAlteracaoLegal frmAltLegal = (FrmPPAAlteracaoLegal) super
								.getFrameFromDesktop("FrmPPAAlteracaoLegal");
						frmAltLegal.insereObjTableMetaFisica(metaFisica);
						((PnlCadastroMetaFisicaAcao) pnlInner)
								.carregaDadosAlteracaoLegal();
					} catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}
				} // Insere as metas fisicas na tabela
				else {

					try {
						FrmPPAPri frmPPAPri = (FrmPPAPri) super
								.getFrameFromDesktop("FrmPPAPri");
						frmPPAPri.insereObjTableMetaFisica(metaFisica);
						// Atualiza os dados na tela
						((PnlCadastroMetaFisicaAcao) pnlInner)
								.carregaDadosCadastroPPA();
					} catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}
				}

				// The title is reformatted with the competence of the saved record, not of the
				// form input.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(),
						metaFisica.getCompetencia()));

				// Mensagem de confirmação de inclusão
				MensagemErro msg = super.getMensagem(1001L);
				super.setInformationMessage(msg.getMensagem(), ""); //$NON-NLS-1$
				
				// Desabilita o texto juridico se é alteração
				if (((PnlCadastroMetaFisicaAcao) this.pnlInner).getRdbAlteracao().isSelected()){
						super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
				}// Desabilita a alteração e texto juridico se for extinção
				else if (((PnlCadastroMetaFisicaAcao) this.pnlInner).getRdbExtincao().isSelected()){
						super.setAlterarEnable(false);
						super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
				}
				// Kept so getRemoveMessageParameters works on the record just inserted.
				metaFisicaAcao = metaFisica;
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e1) {

			}
		} // ALTERAR
		else if (actionCmd.equals("ALTERAR_METAFISICA")) {

			try {

				// Realiza a alteração somente se a competencia for do programa
				if (!((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.getCompetenciaProg()) {
					((PnlCadastroMetaFisicaAcao) this.pnlInner).protegeCampos();
					super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(
							false);
					return;
				} else {
					super.addParameter("metafisica",
							((PnlCadastroMetaFisicaAcao) this.pnlInner)
									.getMetaFisica());
					metaFisica = ((RetornoOKMetaFisica) super
							.executeAction(e)).getMetaFisica();
					((PnlCadastroMetaFisicaAcao)this.pnlInner).metafisica = metaFisica;

					// Atualiza a array de meta fisica caso seja alteração legal
					if (((PnlCadastroMetaFisicaAcao) this.pnlInner)
							.isAlteracaoLegal()) {

						try {

							FrmPPAAlteracaoLegal frmAltLegal = (FrmPPAAlteracaoLegal) super
									.getFrameFromDesktop("FrmPPAAlteracaoLegal");

							frmAltLegal.atualizaObjTableMetaFisica(metaFisica);

							// Atualiza os dados na tela
							((PnlCadastroMetaFisicaAcao) pnlInner)
									.carregaDadosAlteracaoLegal();

						} catch (FrameNotFoundException e3) {
							e3.printStackTrace();
						}

					} // Atualiza a array de meta fisica na tabela
					else {
						try {

							FrmPPAPri frmPPAPri = (FrmPPAPri) super
									.getFrameFromDesktop("FrmPPAPri");
							// altera a meta fisica na tabela
							frmPPAPri.alteraObjTableMetaFisica(metaFisica);

							// Atualiza os dados na tela
							((PnlCadastroMetaFisicaAcao) pnlInner)
									.carregaDadosCadastroPPA();

						} catch (FrameNotFoundException e3) {
							e3.printStackTrace();
						}

					}
				}

				super.setTitle(Util.formataTituloCompetencia(super.getTitle(),
						metaFisica.getCompetencia()));

				// Mensagem de confirmação de alteração
				MensagemErro msg = super.getMensagem(1009L);
				super.setInformationMessage(msg.getMensagem(), ""); //$NON-NLS-1$

				// Muda a tela para o estado normal do botao alterar
				super.buttAlterarClicked();

			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.pocisionaFocusPosErro(e2.getErrorCode());
			}

		} // REMOVER
		else if (actionCmd.equals("REMOVER_METAFISICA")) {
			try {
				// Removal sends the object from getMetaFisicaAcaoExclui, not getMetaFisica, and
				// the parent table removes its own current selection without receiving the
				// returned record.
				super.addParameter("metafisica",
						((PnlCadastroMetaFisicaAcao) this.pnlInner)
								.getMetaFisicaAcaoExclui());
				metaFisica = ((RetornoOKMetaFisica) super.executeAction(e))
						.getMetaFisica();

				// verifica o modo de exclusão
				if (((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.isAlteracaoLegal()) {

					try {

						FrmPPAAlteracaoLegal frmAltLegal = (FrmPPAAlteracaoLegal) super
								.getFrameFromDesktop("FrmPPAAlteracaoLegal");
						// remove a meta fisica na tabela
						frmAltLegal.removeObjTableMetaFisica();
					} catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}

				} // verifica o modo de exclusão remove a meta fisica na tabela
				else {
					try {

						FrmPPAPri frmPPAPri = (FrmPPAPri) super
								.getFrameFromDesktop("FrmPPAPri");
						// remove a meta fisica na tabela
						frmPPAPri.removeObjTableMetaFisica();
					} catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}
				}

				// Muda a tela para o estado normal do botao remover
				super.buttRemoverClicked();

				// Mensagem de confirmação de exclusão
				MensagemErro msg = super.getMensagem(1010L);
				super.setInformationMessage(msg.getMensagem(), ""); //$NON-NLS-1$

				// Legal-change mode clears with clearFields and the PPA screen with limpaCampos;
				// NOVO_METAFISICA uses the same split.
				if (((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.isAlteracaoLegal()) {
					((PnlCadastroMetaFisicaAcao) this.pnlInner).clearFields();
				} else {
					((PnlCadastroMetaFisicaAcao) this.pnlInner).limpaCampos();
				}

			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {

				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.pocisionaFocusPosErro(e2.getErrorCode());
			}

		} else if (actionCmd.equals("NOVO_METAFISICA")) {

			// Muda a tela para o estado normal do botao novo
			super.buttNovaClicked();

			// Limpa a tela dependendo do tipo a página
			if (!((PnlCadastroMetaFisicaAcao) this.pnlInner)
					.isAlteracaoLegal()) {
				((PnlCadastroMetaFisicaAcao) this.pnlInner).limpaCampos();
			} else {
				((PnlCadastroMetaFisicaAcao) this.pnlInner).clearFields();
			}

			((PnlCadastroMetaFisicaAcao) this.pnlInner).setCriacao();
			((PnlCadastroMetaFisicaAcao) this.pnlInner).metafisica = null;
		
			// Protege os campos se não for da competencia
			try{
				// A new record may be started, but out-of-competence fields stay protected; a
				// validation failure here is ignored.
				if (!((PnlCadastroMetaFisicaAcao) this.pnlInner).getCompetenciaProg()){
					((PnlCadastroMetaFisicaAcao) this.pnlInner).protegeCampos();
					super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
				}
			}catch (SfingeValidateException e1){
				
			}
			

		} else if (actionCmd.equals("CANCELAR_METAFISICA")) {
			// Muda a tela para o estado normal do botao cancelar
			super.buttCancelarClicked();

			// Atualiza os dados na tela
			if (((PnlCadastroMetaFisicaAcao) this.pnlInner)
					.isAlteracaoLegal()) {
				((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.carregaDadosAlteracaoLegal();
			}else {
				((PnlCadastroMetaFisicaAcao) this.pnlInner)
						.carregaDadosCadastroPPA();
			}

		} else if (actionCmd.equals("INC_TEXTO_JURIDICO")) {
			Hashtable param = new Hashtable();
			param.put("strTela", "FrmCadastroMetaFisicaAcao");

			try {
				// capturando a instancia da tela de alteração legal
				FrmPPAAlteracaoLegal frm = (FrmPPAAlteracaoLegal) super
						.getFrameFromDesktop("FrmPPAAlteracaoLegal");
				// If the legal-change frame is not open, the legal text screen opens without
				// "iTextoJuridico".
				param.put("iTextoJuridico", frm);
			} catch (FrameNotFoundException e1) {
				e1.printStackTrace();
			}

			super.changeFrame(new FrmCadTextoJuridico(param), true);
		}
	}


	/**
	 * <p>
	 * Método responsável por trazer o mapa de parâmentros necessários para
	 * montar as mensagens de exclusão.
	 * 
	 * @throws SfingeScreenException
	 */
	public String[] getRemoveMessageParameters() throws SfingeScreenException {
		// Always two entries; index 1 is never filled, and both stay null when there is no current
		// record.
		String[] parametrosMensagens = null;
		parametrosMensagens = new String[2];

		if (metaFisicaAcao == null) {
			return parametrosMensagens;
		}
		// The current record is sent to the "MAP_RELACIONAMENTO_METAFISICAACAO" action to obtain
		// its relationship map.
		super.addParameter("METAFISICAACAO", metaFisicaAcao);

		RetornoOKMetaFisica retornoMetaFisicaAcao = (RetornoOKMetaFisica) super
				.executeAction("MAP_RELACIONAMENTO_METAFISICAACAO");
		Map mapAcaoPPA = retornoMetaFisicaAcao
				.getRelacionamentoMetaFisicaAcao();

		// Only MetaFisicaRealizada relationships feed the removal message, matching
		// getRemoveMessage.
		parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(
				MetaFisicaRealizada.class, mapAcaoPPA); 
		return parametrosMensagens;

	}

	public String[] getRemoveMessage() {
		return new String[] { "MSG_EXCLUIR_PARAM_METAFISICAREALIZADA" }; 
	}

	public String[] getRemoveMessageParametersSufixo() {
		return new String[] { "MSG_EXCLUIR_SUFIXO_METAFISICAACAO" }; 
	}


}
