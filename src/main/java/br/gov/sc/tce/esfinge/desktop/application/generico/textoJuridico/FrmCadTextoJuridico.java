/*
 * Runs the form for entering, changing and deleting one TextoJuridico inside the FrmGeneric
 * framework. loadPnlInner builds a PnlCadTextoJuridico configured by the calling screen named in
 * "strTela", and postInitialize turns buttons off by competency. actionPerformed places the
 * panel's object into the inherited parameters, runs the framework action, and stores the returned
 * object in both this form and the panel. It then tells the calling screen about the change,
 * either through the FrmTextoLegalPri frame on the desktop or through the ITextoJuridico callback.
 * The remaining methods refresh the panel's Publicidade and ArquivoTexto tables and supply the
 * pieces of the delete-confirmation message.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

/**
 * Classe de controle da rotina Cad-TextoJuridico.
 */
public class FrmCadTextoJuridico extends FrmGeneric {

	/**
	 * Holds the last object returned by an include, alter or delete action.
	 * getRemoveMessageParameters also overwrites it with the panel's current object.
	 */
	private TextoJuridico textoJuridico = null;
	/**
	 * Callback told about inserts, updates and removals for the caller screens listed in
	 * actionPerformed. Only the two Hashtable constructors can set it; the no-argument constructor
	 * leaves it null.
	 */
	private ITextoJuridico itextoJuridico = null;
	/**
	 * Filled by getRemoveMessageParameters and returned from it, so each call replaces the
	 * previous array.
	 */
	private String[] parametrosMensagens = null;

	public FrmCadTextoJuridico() {
		super("CAD_TEXTO_JURIDICO", "FrmCadTextoJuridico");
	}

	public FrmCadTextoJuridico(Hashtable parameters) {
		super(parameters, "CAD_TEXTO_JURIDICO", "FrmCadTextoJuridico");
		// The callback is taken only when the key holds a non-null value; that value must
		// implement ITextoJuridico or the cast throws ClassCastException.
		if (parameters.get("iTextoJuridico") != null) {
			itextoJuridico = (ITextoJuridico) parameters.get("iTextoJuridico");
		}
	}
	
	public FrmCadTextoJuridico(Hashtable parameters, ITextoJuridico iTextoJuridico) {
		super(parameters, "CAD_TEXTO_JURIDICO", "FrmCadTextoJuridico");
		itextoJuridico = iTextoJuridico;
	}
	
	public void loadAdditionalButtons() {
	}// end_loadAdditionalButtons()

	/**
	 * Publishes the start of the released competency as an AAAAMMDD string under
	 * "dataCompetencia", then restricts buttons. An existing text from another competency loses
	 * alter, include, remove and cancel. It also loses "nova" when the released competency is
	 * 999999 or when Util.isCompAnosDiferentes reports different years.
	 */
	public void postInitialize() {
		String strDataCompetencia = Util
				.formataDataAAAAMMDD(super.getCompetenciaLiberada()
						.getInicioCompetencia());
		super.addParameter("dataCompetencia", strDataCompetencia);

		// Null when no existing text was passed in, which sends control to the 999999 check below
		// instead of the competency comparison.
		TextoJuridico texto = (TextoJuridico) parameters.get("textoLegal");

		if (texto != null) {

			// The buttons stay as the framework set them when the text belongs to the released
			// competency.
			if (texto.getCompetencia() != super.getCompetenciaLiberada()
					.getNumeroCompetencia()) {

				setAlterarEnable(false);
				setIncluirEnable(false);
				setRemoverEnable(false);
				setCancelarEnable(false);

				if (super.getCompetenciaLiberada().getNumeroCompetencia() == 999999) {
					setNovaEnable(false);
				}

				// The text's competency is narrowed to int for this call, while the comparison
				// above uses its full value.
				if (Util.isCompAnosDiferentes((int) texto.getCompetencia(),
						super.getCompetenciaLiberada()
								.getNumeroCompetencia())) {
					setNovaEnable(false);
				}
			}
		} else if (super.getCompetenciaLiberada().getNumeroCompetencia() == 999999) {

			// With no text given and competency 999999, all five buttons are disabled, including
			// "nova".
			setAlterarEnable(false);
			setIncluirEnable(false);
			setRemoverEnable(false);
			setCancelarEnable(false);
			setNovaEnable(false);
		}
	}// end_postInitialize()

	/**
	 * Chooses the query key the panel uses for text types. FrmCadCargo and
	 * FrmCadCargoGrupoReferenciaNivel get LIST_TIPO_TEXTO_POR_ID, FrmCadProcedimentoLicitatorio
	 * gets LIST_COLECAO_TIPO_TEXTO, and every other caller gets LIST_TIPO_TEXTO_POR_COMPETENCIA.
	 * "strTela" must be present, since toString is called on it unconditionally.
	 */
	protected PnlInner loadPnlInner() {

		String strPesqTipoTexto = "";

		// Both ids stay 0 when their keys are absent from the parameters.
		long idTextoJur = 0;
		long idPPA = 0;

		if ((Long) parameters.get("idTextoJuridico") != null) {
			idTextoJur = (Long) parameters.get("idTextoJuridico");
		}
		if ((Long) parameters.get("idPPA") != null) {
			idPPA = (Long) parameters.get("idPPA");
		}
		if (parameters.get("strTela").toString().equals("FrmCadCargo")
				|| parameters.get("strTela").toString()
						.equals("FrmCadCargoGrupoReferenciaNivel")) {

			strPesqTipoTexto = "LIST_TIPO_TEXTO_POR_ID";

		} else {

			if (parameters.get("strTela").toString().equals(
					"FrmCadProcedimentoLicitatorio")) {
				strPesqTipoTexto = "LIST_COLECAO_TIPO_TEXTO";
			} else {
				strPesqTipoTexto = "LIST_TIPO_TEXTO_POR_COMPETENCIA";
			}

		}

		// The panel receives the caller name, query key, optional existing text and both ids;
		// later branches of actionPerformed read the caller name back from the panel's strTela.
		return new PnlCadTextoJuridico(this, parameters.get("strTela")
				.toString(), strPesqTipoTexto,
				(TextoJuridico) parameters.get("textoLegal"), idTextoJur, idPPA);
	}// end_loadPnlInner()

	// Métodos de controle
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the command string. Commands matching none of the five branches do
		// nothing.
		String actionCmd = e.getActionCommand();
		RetornoOKTextoJuridico retorno = null;
		if (actionCmd.equals("INCLUIR_TEXTOJURIDICO")) {
			try {
				// chamar action
				super.addParameter("textoJuridico",
						((PnlCadTextoJuridico) pnlInner).getTextoJuridico());
				// Runs the framework action bound to the event, using the "textoJuridico"
				// parameter added just before. The result is cast to RetornoOKTextoJuridico, and
				// its object replaces this form's copy and then the panel's before carregaDados
				// redraws the fields.
				retorno = (RetornoOKTextoJuridico) super.executeAction(e);
				this.textoJuridico = retorno.getTextoJuridico();

				// Carregar os componentes com os dados retornado
				((PnlCadTextoJuridico) pnlInner).textojuridico = this.textoJuridico;
				((PnlCadTextoJuridico) pnlInner).carregaDados();

				((PnlCadTextoJuridico) pnlInner).habilitaCampos();

				// Se true, notificar a alteração a tela do controle
				if (((PnlCadTextoJuridico) pnlInner).strTela.trim().equals(
						"FrmTextoLegalPri")) {

					// A missing desktop frame only prints the stack trace; the success message and
					// button update below still run.
					try {
						FrmTextoLegalPri frmTextoLegalPri = (FrmTextoLegalPri) super
								.getFrameFromDesktop("FrmTextoLegalPri");
						frmTextoLegalPri.insereObjTableTextoLegal(this.textoJuridico);
					} catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}
				} else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals(
								"FrmPPAAlteracaoLegal")) {
					// The include branch also notifies FrmCadastroIdPPA and FrmCadLDO further
					// down, which the alter and delete branches do not list.
					itextoJuridico.setInsereTextoJuridico(this.textoJuridico);
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals(
								"FrmAlteracaoOrcamentariaPrincipal")) {
					itextoJuridico.setInsereTextoJuridico(this.textoJuridico);
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroAcaoPPA")||((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroMetaFisicaAcao")||((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroPrograma")) {
					itextoJuridico.setInsereTextoJuridico(this.textoJuridico);
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroIdPPA")
						|| ((PnlCadTextoJuridico) pnlInner).strTela.trim()
								.equals("FrmCadLDO")) {
					itextoJuridico.setInsereTextoJuridico(this.textoJuridico);
				}

				// Validar botões e avisar ao usuário de que a operação foi
				// realizada
				MensagemErro msg = super.getMensagem(1401);
				super.setInformationMessage(msg.getMensagem(), "");

				// Reached only when the action succeeded, because a SfingeValidateException jumps
				// to the catch and leaves the buttons as they were.
				super.buttIncluirClicked();

			} catch (SfingeValidateException e1) {
				// Shows the validation error by code with its parameters, then has the panel move
				// focus according to that same code. A SfingeScreenException is caught with no
				// message at all.
				super.showErrorDialog(e1.getErrorCode(), e1
						.getMessageParameters());
				((PnlCadTextoJuridico) pnlInner).pocisionaFocusPosErro(e1
						.getErrorCode());
			} catch (SfingeScreenException e1) {
			}
		} else if (actionCmd.equals("ALTERAR_TEXTOJURIDICO")) {
			// Same flow as include, except that buttAlterarClicked runs before carregaDados and
			// the callback receives setUpdateTextoJuridico.
			try {
				// chamar action
				super.addParameter("textoJuridico",
						((PnlCadTextoJuridico) pnlInner).getTextoJuridico());
				retorno = (RetornoOKTextoJuridico) super.executeAction(e);
				this.textoJuridico = retorno.getTextoJuridico();

				// Carregar os componentes com os dados retornados e validar os
				// botões
				((PnlCadTextoJuridico) pnlInner).textojuridico = this.textoJuridico;
				// The buttons switch to the post-alter state before the panel reloads its fields
				// from the returned object.
				super.buttAlterarClicked();
				((PnlCadTextoJuridico) pnlInner).carregaDados();

				// Se true, notificar a alteração à outra tela
				if (((PnlCadTextoJuridico) pnlInner).strTela.trim().equals(
						"FrmTextoLegalPri")) {

					try {
						FrmTextoLegalPri frmTextoLegalPri = (FrmTextoLegalPri) super
								.getFrameFromDesktop("FrmTextoLegalPri");
						// Replaces the selected row in the list frame, or reloads that list when
						// no row is selected.
						frmTextoLegalPri.updateObjTableTextoLegal(this.textoJuridico);
					} catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}
				} else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals(
								"FrmPPAAlteracaoLegal")) {
					// Only the five caller screens in this chain receive the update;
					// FrmCadastroIdPPA and FrmCadLDO are not notified here.
					itextoJuridico.setUpdateTextoJuridico(this.textoJuridico);
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals(
								"FrmAlteracaoOrcamentariaPrincipal")) {
					itextoJuridico.setUpdateTextoJuridico(this.textoJuridico);
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroAcaoPPA")||((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroMetaFisicaAcao")||((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroPrograma")) {
					itextoJuridico.setUpdateTextoJuridico(this.textoJuridico);
				}

				// Avisar ao usuário de que a operação foi realizada
				MensagemErro msg = super.getMensagem(1421);
				super.setInformationMessage(msg.getMensagem(), "");

			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode(), e1
						.getMessageParameters());
				((PnlCadTextoJuridico) pnlInner).pocisionaFocusPosErro(e1
						.getErrorCode());
			} catch (SfingeScreenException e1) {
			}
		} else if (actionCmd.equals("EXCLUIR_TEXTOJURIDICO")) {
			// Delete sends the panel's getClasseTextoJuridico instead of getTextoJuridico, and
			// only SfingeScreenException is caught.
			try {
				// chamar action
				super.addParameter("textoJuridico",
						((PnlCadTextoJuridico) pnlInner).getClasseTextoJuridico());

				// The panel's strTelaExclusao decides whether a "telaExclusao" value is added
				// before the action runs; an empty value runs it without one. A value other than
				// the six listed runs no action, yet the fields are still cleared and the caller
				// still notified below.
				if (((PnlCadTextoJuridico) pnlInner).strTelaExclusao.trim()
						.equals("")) {
					retorno = (RetornoOKTextoJuridico) super.executeAction(e);
					this.textoJuridico = retorno.getTextoJuridico();
				} else if (((PnlCadTextoJuridico) pnlInner).strTelaExclusao
						.trim().equals("PPA")) {
					super.addParameter("telaExclusao", "PPA");
					retorno = (RetornoOKTextoJuridico) super.executeAction(e);
					this.textoJuridico = retorno.getTextoJuridico();
				} else if (((PnlCadTextoJuridico) pnlInner).strTelaExclusao
						.trim().equals("LDO")) {
					super.addParameter("telaExclusao", "LDO");
					retorno = (RetornoOKTextoJuridico) super.executeAction(e);
					this.textoJuridico = retorno.getTextoJuridico();
				} else if (((PnlCadTextoJuridico) pnlInner).strTelaExclusao
						.trim().equals("LOA")) {
					super.addParameter("telaExclusao", "LOA");
					retorno = (RetornoOKTextoJuridico) super.executeAction(e);
					this.textoJuridico = retorno.getTextoJuridico();
				} else if (((PnlCadTextoJuridico) pnlInner).strTelaExclusao
						.trim().equals("AtoJuridico")) {
					super.addParameter("telaExclusao", "AtoJuridico");
					retorno = (RetornoOKTextoJuridico) super.executeAction(e);
					this.textoJuridico = retorno.getTextoJuridico();
				} else if (((PnlCadTextoJuridico) pnlInner).strTelaExclusao
						.trim().equals("AtoRelativoPessoal")) {
					super.addParameter("telaExclusao", "AtoRelativoPessoal");
					retorno = (RetornoOKTextoJuridico) super.executeAction(e);
					this.textoJuridico = retorno.getTextoJuridico();
				}

				// Limpar botões e permitir só incluir
				((PnlCadTextoJuridico) pnlInner).clearFields();
				((PnlCadTextoJuridico) pnlInner).desativaCampos();
				((PnlCadTextoJuridico) pnlInner).verificaTela();

				((PnlCadTextoJuridico) pnlInner).desabilitaCampos();
				((PnlCadTextoJuridico) pnlInner).jtxtNumero.setEnabled(true);
				((PnlCadTextoJuridico) pnlInner).getJtxtNatureza().setText("");

				// Se true, notificar a exclusão à outra tela
				if (((PnlCadTextoJuridico) pnlInner).strTela.trim().equals(
						"FrmTextoLegalPri")) {
					// removeObjTableTextoLegal takes no argument and acts on whatever row is
					// selected in the list frame.
					try{
						FrmTextoLegalPri frmTextoLegalPri = (FrmTextoLegalPri) super
								.getFrameFromDesktop("FrmTextoLegalPri");
						frmTextoLegalPri.removeObjTableTextoLegal();
					}catch(FrameNotFoundException e3){
						e3.printStackTrace();
					}
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals(
								"FrmPPAAlteracaoLegal")) {
					// The callback hears only that a removal happened; it is not given the removed
					// object.
					itextoJuridico.setRemoveTextoJuridico();
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals(
								"FrmAlteracaoOrcamentariaPrincipal")) {
					itextoJuridico.setRemoveTextoJuridico();
				}else if (((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroAcaoPPA")||((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroMetaFisicaAcao")||((PnlCadTextoJuridico) pnlInner).strTela.trim()
						.equals("FrmCadastroPrograma")) {
					itextoJuridico.setRemoveTextoJuridico();
				}
				// Avisar ao usuário de que a operação foi realizada
				MensagemErro msg = super.getMensagem(1422);
				// Message 1422 follows delete, just as 1401 follows include and 1421 follows
				// alter.
				super.setInformationMessage(msg.getMensagem(), "");

				// Puts the buttons in their post-delete state only after the action, the field
				// reset and the caller notification have all completed.
				super.buttRemoverClicked();
			} catch (SfingeScreenException e1) {
			}
		} else if (actionCmd.equals("NOVO_TEXTOJURIDICO")) {
			// Limpar botões e permitir só incluir
			((PnlCadTextoJuridico) pnlInner).textojuridico = new TextoJuridico();
			((PnlCadTextoJuridico) pnlInner).clearFields();
			((PnlCadTextoJuridico) pnlInner).desativaCampos();
			((PnlCadTextoJuridico) pnlInner).verificaTela();

			((PnlCadTextoJuridico) pnlInner).desabilitaCampos();
			((PnlCadTextoJuridico) pnlInner).jtxtNumero.setEnabled(true);
			((PnlCadTextoJuridico) pnlInner).posicionaFocusInicial();
			// Runs after the panel has been given a fresh TextoJuridico and its fields have been
			// reset, so later actions start from an empty object.
			super.buttNovaClicked();

		} else if (actionCmd.equals("CANCELAR_TEXTOJURIDICO")) {
			// Carregar e validar os botões
			super.buttCancelarClicked();
			((PnlCadTextoJuridico) pnlInner).carregaDados();
		}
	}// end_actionPerformed(ActionEvent e)

	/**
	 * Passes true to changeFrame as the second argument.
	 */
	public void mudaTela(FrmGeneric newFrame) {
		super.changeFrame(newFrame, true);
	}
	
	/**
	 * Adds the object to the Publicidade table, deselects the row that is selected after the
	 * insert, and empties the id field.
	 */
	public void insertObjTablePublicidade(Publicidade publicidade){
		((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().insertObject(publicidade);
		((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().removeRowSelectionInterval(((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().getSelectedRow(),((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().getSelectedRow());
		((PnlCadTextoJuridico) getPnlInner()).getJtxtIdPublicidade().setText("");
	}// end_insertObjTablePublicidade(Publicidade publicidade)
	
	/**
	 * With no row selected the table is only reloaded through populaTblPublicidade. Otherwise the
	 * selected row is replaced, the id field emptied, and the table reloaded.
	 */
	public void updateObjTablePublicidade(Publicidade publicidade){
		
		   
		  if(((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().getSelectionModel().isSelectionEmpty()){
			  ((PnlCadTextoJuridico) getPnlInner()).populaTblPublicidade();
			  		   
		  }else{
			  ((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().updateObjectSelected(publicidade);
			  ((PnlCadTextoJuridico) getPnlInner()).getJtxtIdPublicidade().setText("");
			  ((PnlCadTextoJuridico) getPnlInner()).populaTblPublicidade();
		  }
		  
	}// end_updateObjTablePublicidade(Publicidade publicidade)
	
	 /**
	  * Removes the selected row when there is one; the table is reloaded and the id field emptied
	  * in both cases.
	  */
	 public void removeObjTablePublicidade(){
		 
		 if(((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().getSelectionModel().isSelectionEmpty()){
			 ((PnlCadTextoJuridico) getPnlInner()).populaTblPublicidade();
		  }else{
			  ((PnlCadTextoJuridico) getPnlInner()).getJtblPublicidade().removeObjectSelected();
			  ((PnlCadTextoJuridico) getPnlInner()).populaTblPublicidade();
		  }
		 
		 ((PnlCadTextoJuridico) getPnlInner()).getJtxtIdPublicidade().setText("");
	  }// end_removeObjTablePublicidade()
	
	 /**
	  * Same pattern as insertObjTablePublicidade, applied to the ArquivoTexto table and its id
	  * field.
	  */
	 public void insertObjTableArquivoTexto(ArquivoTexto arquivoTexto){
			((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().insertObject(arquivoTexto);
			((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().removeRowSelectionInterval(((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().getSelectedRow(),((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().getSelectedRow());
			((PnlCadTextoJuridico) getPnlInner()).getJtxtIdArquivoTexto().setText("");
		}// end_insertObjTableArquivoTexto(ArquivoTexto arquivoTexto)
		
		/**
		 * Same pattern as updateObjTablePublicidade: reload only when nothing is selected,
		 * otherwise replace the row, empty the id field, then reload.
		 */
		public void updateObjTableArquivoTexto(ArquivoTexto arquivoTexto){
			
			   
			  if(((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().getSelectionModel().isSelectionEmpty()){
				  ((PnlCadTextoJuridico) getPnlInner()).populaTblArquivoTexto();
				  		   
			  }else{
				  ((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().updateObjectSelected(arquivoTexto);
				  ((PnlCadTextoJuridico) getPnlInner()).getJtxtIdArquivoTexto().setText("");
				  ((PnlCadTextoJuridico) getPnlInner()).populaTblArquivoTexto();
			  }
			  
		}// end_updateObjTableArquivoTexto(ArquivoTexto arquivoTexto)
		
		 /**
		  * Same pattern as removeObjTablePublicidade, applied to the ArquivoTexto table.
		  */
		 public void removeObjTableArquivoTexto(){
			 
			 if(((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().getSelectionModel().isSelectionEmpty()){
				 ((PnlCadTextoJuridico) getPnlInner()).populaTblArquivoTexto();
			  }else{
				  ((PnlCadTextoJuridico) getPnlInner()).getJtblArquivoTexto().removeObjectSelected();
				  ((PnlCadTextoJuridico) getPnlInner()).populaTblArquivoTexto();
			  }
			 
			 ((PnlCadTextoJuridico) getPnlInner()).getJtxtIdArquivoTexto().setText("");
		  }// end_removeObjTableArquivoTexto()
		 
		 /**
		  * Retorna os parâmetros que serão utilizados na mensagem de confirmação da exclusão
		  * de um objeto.
		  * @return String[] Parâmetros que serão utilizados na mensagem de confirmação da exclusão 
		  */
		 public String[] getRemoveMessageParameters(){

			 // Builds a two-slot array whose positions match the keys from getRemoveMessage: slot
			 // 0 for ArquivoTexto, slot 1 for Publicidade. Each slot is derived by ExclusaoUtil
			 // from the relationship map returned by MAP_RELACIONAMENTO_TEXTOJURIDICO.
			 try {		
					this.parametrosMensagens = new String[2];
									
					try{
						// A validation failure here only prints the stack trace, so the previously
						// stored textoJuridico is what gets sent to the action.
						this.textoJuridico = ((PnlCadTextoJuridico) this.pnlInner).getTextoJuridico();					
					}catch (SfingeValidateException e) {
						e.printStackTrace();
					}
					
					super.addParameter("TextoJuridico", this.textoJuridico);
					// The object is passed under the key "TextoJuridico", capitalised differently
					// from the "textoJuridico" key used by actionPerformed.
					RetornoOKTextoJuridico retornoOk = (RetornoOKTextoJuridico) super.executeAction("MAP_RELACIONAMENTO_TEXTOJURIDICO");
					Map mapTextoJuridico = retornoOk.getRelacionamentoTextoJuridico();
					parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(ArquivoTexto.class,mapTextoJuridico);
					parametrosMensagens[1] = ExclusaoUtil.getParametroMensagem(Publicidade.class,mapTextoJuridico);
				
			} catch (SfingeScreenException e) {
				// When the action fails, the array is still returned, but with null in each slot
				// not yet filled.
				e.printStackTrace();
			}
									
			return parametrosMensagens;

		 }// end_getRemoveMessageParameters()
		 
		 /**
		  * Retorna as chaves das mensagens utilizadas para montar a mensagem de confirmação da exclusão.
		  * @return String[]
		  */
		 public String[] getRemoveMessage(){
			 // The order of these keys must stay in step with the slots filled by
			 // getRemoveMessageParameters.
			 return new String[]{"MSG_EXCLUIR_PARAM_ARQUIVOTEXTO","MSG_EXCLUIR_PARAM_PUBLICIDADE"};
		 }//end_getRemoveMessage()
		 

		 /**
		  * Retorna a chave do sufixo da mensagem de confirmação da exclusão de um objeto.
		  * @return array de String contendo o sufixo da mensagem de confirmação para exclusão de um objeto
		  */
		 public String[] getRemoveMessageParametersSufixo() {
			 
			 // A single suffix key, added after the per-relationship parts of the confirmation
			 // message.
			 return new String[]{"MSG_EXCLUIR_SUFIXO_TEXTOJURIDICO"};
			 
		 }//end_getRemoveMessageParametersSufixo()
		  

}// end_classe
