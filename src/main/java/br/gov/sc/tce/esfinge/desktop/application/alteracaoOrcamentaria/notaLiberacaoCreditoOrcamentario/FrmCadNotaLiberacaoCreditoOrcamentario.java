/*
 * Handles the actions of the budget-credit release note entry screen and keeps the
 * release/annulment list screen in step with it. For include, alter and delete, the panel's note
 * is put into the parameters, the action runs through executeAction, and the returned note is
 * stored back in the panel. If the FrmNotaLibAnulacaoCredPri screen is open, its release table is
 * then updated, and an information message is shown. The delete confirmation builds its parameter
 * from a relationship map returned by a separate action.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred.FrmNotaLibAnulacaoCredPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

/**
 * Classe responsável por capturar as ações que ocorrem no painel
 * {@link PnlCadNotaLiberacaoCreditoOrcamentario}
 */
public class FrmCadNotaLiberacaoCreditoOrcamentario extends FrmGeneric {

	/**
	 * Parâmetro para as mensagens de exclusão.
	 */
	private String[] parametrosMensagens = null;

	/**
	 * A nota de liberação.
	 */
	NotaLiberacaoCreditoOrcamentario notaLiberacao;

	/**
	 * Classe da nota de anulação, usada nos parâmetros da mensagem de exclusão.
	 */
	static Class notaAnulacaoClass = null;

	/**
	 * Construtor Padrão.
	 *
	 * @param parameters
	 */
	public FrmCadNotaLiberacaoCreditoOrcamentario(Hashtable parameters) {
		super(parameters, "CAD_NOTA_LIBERACAO_CREDITO");
		// The note is optional; without it the screen opens for a new note and postInitialize
		// locks nothing.
		if ( this.parameters.get("notaLiberacao") != null )
			this.notaLiberacao = (NotaLiberacaoCreditoOrcamentario) this.parameters.get("notaLiberacao");
	}

	/**
	 * bloquea a tela para edioção de nota de liberação de outra competencia
	 */
	public void postInitialize() {

		// Only an existing note whose competência differs from the released competência is made
		// read-only: every action button is disabled and the panel fields are protected.
		if ( notaLiberacao != null && notaLiberacao.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia() ) {
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			super.setNovaEnable(false);
			((PnlCadNotaLiberacaoCreditoOrcamentario)pnlInner).protegeCampos();
		}

	}

	/**
	 * Metodo que fica responsável por cadastrar um botao na barra de botoes.
	 */
	public void loadAdditionalButtons() {
	}

	/**
	 * Metodo que cria o painel interno de cada frame. Este painel e normalmente
	 * o principal da aplicação.
	 */
	protected PnlInner loadPnlInner() {
		// The panel receives the same "orcamento" and "notaLiberacao" parameters that the
		// constructor read, so both see the same starting note.
		return new PnlCadNotaLiberacaoCreditoOrcamentario(this, (Orcamento)(parameters.get("orcamento")), (NotaLiberacaoCreditoOrcamentario)(parameters.get("notaLiberacao")));
	}

	/**
	 * Metodo com todas as açoes referente a esta tela.
	 *
	 * @param e é o evento que vem para identificar a chamado do actionPerformed.
	 */
	public void actionPerformed(ActionEvent e) {
		// The INCLUIR, ALTERAR and EXCLUIR branches replace this empty note with the note returned
		// by the action.
		NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario = new NotaLiberacaoCreditoOrcamentario();

		String actionCmd = e.getActionCommand();

		if ( actionCmd.equals("INCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO") ) {

			try {

				// If the panel data fails validation, this getter throws SfingeValidateException
				// and executeAction never runs. The handler below shows the error and moves focus
				// to the field matching the error code.
				super.addParameter("notaLiberacaoCreditoOrcamentario",
						((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).getNotaLiberacaoCreditoOrcamentario());

				RetornoOKNotaLiberacaoCreditoOrcamentario ret =
					(RetornoOKNotaLiberacaoCreditoOrcamentario) super.executeAction(e);

				// The panel keeps the returned note, not the one it built, so values filled in by
				// the action are what carregaDados reloads.
				notaLiberacaoCreditoOrcamentario = ret.getNotaLiberacao();

				((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).notaLiberacaoCreditoOrcamentario = 
					notaLiberacaoCreditoOrcamentario;

				((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).isAlterar = true;

				// A missing list screen is only printed; the success message still follows, but
				// the panel is not reloaded with carregaDados.
				try {
					FrmNotaLibAnulacaoCredPri frm =
						(FrmNotaLibAnulacaoCredPri) super.getFrameFromDesktop("FrmNotaLibAnulacaoCredPri");
					// Appends the note to the list's release table, clears that table's selection
					// and empties its id field.
					frm.insertObjTableNotaLiberacao(notaLiberacaoCreditoOrcamentario);
					((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).carregaDados();
				}
				catch (FrameNotFoundException e1 ) {
					e1.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(6311L);
				super.setInformationMessage(msg.getMensagem(), "");
				// Runs only after the action and list update succeed; any exception above skips
				// the message and this call.
				super.buttIncluirClicked();

				// The title is rebuilt from the competência of the returned note.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), notaLiberacaoCreditoOrcamentario.getCompetencia()));


			}

			catch (SfingeValidateException e3) {
				super.showErrorDialog(e3.getErrorCode());
				((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).pocisionaFocusPosErro(e3.getErrorCode());
			}
			catch (SfingeScreenException e2) {
				// Screen exceptions in this branch are not shown or printed; fillInStackTrace only
				// refreshes the trace.
				e2.fillInStackTrace();
			}

		}

		else if ( actionCmd.equals("ALTERAR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO") ) {

			try {


				super.addParameter("notaLiberacaoCreditoOrcamentario",
						((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).getNotaLiberacaoCreditoOrcamentario());

				RetornoOKNotaLiberacaoCreditoOrcamentario ret =
					(RetornoOKNotaLiberacaoCreditoOrcamentario) super.executeAction(e);

				notaLiberacaoCreditoOrcamentario = ret.getNotaLiberacao();

				((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).notaLiberacaoCreditoOrcamentario =
					notaLiberacaoCreditoOrcamentario;

				try {
					FrmNotaLibAnulacaoCredPri frm =
						(FrmNotaLibAnulacaoCredPri) super.getFrameFromDesktop("FrmNotaLibAnulacaoCredPri");
					// With no row selected in the list, its release table is reloaded and its id
					// field cleared; otherwise the selected row is replaced by this note.
					frm.updateObjTableNotaLiberacao(notaLiberacaoCreditoOrcamentario);
					((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).carregaDados();
				}
				catch (FrameNotFoundException e1 ) {
					e1.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(6312L);
				super.setInformationMessage(msg.getMensagem(), "");
				// Same order as inclusion: panel updated, list synced, then message and button
				// state.
				super.buttAlterarClicked();

			}

			catch (SfingeValidateException e3) {
				super.showErrorDialog(e3.getErrorCode());
				((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).pocisionaFocusPosErro(e3.getErrorCode());
			}
			catch (SfingeScreenException e2) {
				e2.fillInStackTrace();
			}

		}

		else if ( actionCmd.equals("EXCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO") ) {

			try {
				// Deletion uses its own getter and has no SfingeValidateException handler, unlike
				// include and alter.
				super.addParameter("notaLiberacaoCreditoOrcamentario",
						((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).getExcluirNotaLiberacaoCreditoOrcamentario());

				RetornoOKNotaLiberacaoCreditoOrcamentario ret =
					(RetornoOKNotaLiberacaoCreditoOrcamentario) super.executeAction(e);
				notaLiberacaoCreditoOrcamentario = ret.getNotaLiberacao();

				((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).notaLiberacaoCreditoOrcamentario =
					notaLiberacaoCreditoOrcamentario;

				try {
					FrmNotaLibAnulacaoCredPri frm =
						(FrmNotaLibAnulacaoCredPri) super.getFrameFromDesktop("FrmNotaLibAnulacaoCredPri");
					// Clears the list's id field, then removes the selected row or reloads the
					// table if nothing is selected, and finally clears its fields via
					// limpaCampos(1).
					frm.removeObjTableNotaLiberacao();
				}
				catch (FrameNotFoundException e1 ) {
					e1.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(6313L);
				super.setInformationMessage(msg.getMensagem(), "");
				// Fields are cleared after the button state changes, so the screen is left empty
				// after a delete.
				super.buttRemoverClicked();
				((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).clearFields();

			}
			catch (SfingeScreenException e2) {
				e2.printStackTrace();
			}


		}

		else if ( actionCmd.equals("NOVO_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO") ) {

			((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).notaLiberacaoCreditoOrcamentario =
				new NotaLiberacaoCreditoOrcamentario();
			// The panel gets a fresh empty note before its fields are cleared, so a following
			// include does not reuse the previous note.
			super.buttNovaClicked();
			((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).clearFields();
		}
		else if ( actionCmd.equals("CANCELAR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO") ) {
			// The panel reloads the note it currently holds, discarding unsaved edits.
			super.buttCancelarClicked();
			((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).carregaDados();
		}

	}

	
	 /**
     * Retorna os parâmetros para a mensagem atual de confirmação de exclusão.
     * @return <code>String<code> Parâmentros da mensagem exigida.
     * @throws SfingeScreenException 
     */
	public String[] getRemoveMessageParameters() throws SfingeScreenException {
		// A new one-slot array is made on each call and filled at the end.
		this.parametrosMensagens = new String[1];
		try{
			super.addParameter("NOTA_LIBERACAO", ((PnlCadNotaLiberacaoCreditoOrcamentario) pnlInner).getNotaLiberacaoCreditoOrcamentario());
		}catch(SfingeValidateException e){
			// Invalid panel data still lets the relationship query run, with a null note as its
			// parameter.
			super.addParameter("NOTA_LIBERACAO", null);
		}
		
		// The relationship map is what lets the message list the records tied to this note.
		RetornoOKNotaLiberacaoCreditoOrcamentario retornoNota = (RetornoOKNotaLiberacaoCreditoOrcamentario)super.executeAction("MAP_RELACIONAMENTO_NOTA_LIBERACAO");
		Map mapNota = retornoNota.getRelacionamentoNota();
		Class clazz = null;
		// The class is looked up once and cached in a static field shared by every instance of
		// this screen.
		if (notaAnulacaoClass == null) {
			try {
				clazz = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario");
			} catch (ClassNotFoundException e) {
				// A missing class becomes an unchecked error, because this method may only throw
				// SfingeScreenException.
				throw new NoClassDefFoundError(e.getMessage());
			} 
			notaAnulacaoClass = clazz;
		} else {
			clazz = notaAnulacaoClass;
		}
		// The single message parameter is built from the annulment note class and the relationship
		// map.
		this.parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(clazz, mapNota);
		return this.parametrosMensagens;
	}

	/**
     * Retorna a mensagem de confirmação de exclusão.
     * @return <code>String<code> Mensagem de exclusão.
     */
	public String[] getRemoveMessage() {
		// Key of the confirmation text that the parameters above fill in.
		return new String[]{ "MSG_EXCLUIR_PARAM_NOTA_LIBERACAO" }; 
	}
	
	/**
     * Returna o sufixo da mensagem de confirmação de exclusão.
     * @return <code>String<code> Sufixo da mensagem.
     */
	public String[] getRemoveMessageParametersSufixo(){
		// Key of the text appended after the confirmation message.
		return new String[]{"MSG_EXCLUIR_SUFIXO_NOTA_LIBERACAO"};
	}

	
}
