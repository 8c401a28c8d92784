/*
 * Drives a desktop form that creates, edits and deletes a budget unit belonging to a budget. The
 * form starts in edit mode when the "unidadeOrcamentaria" parameter is present and in inclusion
 * mode otherwise. postInitialize then fills the panel from that state. actionPerformed handles
 * each command string the same way: it reads the panel into a parameter, runs the action, updates
 * the mode and refreshes the unit table of the frame that opened the form. The removal-message
 * methods query the unit's relationships and build three parameters, matched by position to three
 * message keys.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.unidadeOrcamentaria;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.FrmAlteracaoOrcamentariaPrincipal;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.FrmOrcamentoPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class FrmCadUnidadeOrcamentaria extends FrmGeneric{

	/**
	 * Budget shown in the panel header; in edit mode it comes from the unit itself rather than
	 * from the parameters.
	 */
	private Orcamento orcamento = null;
	
	/**
	 * Last saved unit, used to restore the panel on cancel and to look up relationships before
	 * removal.
	 */
	private UnidadeOrcamentaria unidadeOrcamentaria = null;

	/**
	 * Declared without an initializer, so the value set by loadPnlInner during the superclass
	 * constructor is not reset when this class's field initializers run.
	 */
	private boolean isAlteracao;

	private String[] parametrosMensagens = null;

	private long idAnoOrc;

	private long idOrcamento;
	
	public FrmCadUnidadeOrcamentaria(Hashtable parameters) {
		super(parameters, "CAD_UNIDADE_ORCAMENTARIA");
		// isAlteracao ja foi definido por loadPnlInner durante o construtor da superclasse
		if (isAlteracao){
			// In edit mode the caller passes the unit, and its budget is taken from it so both
			// stay consistent.
			unidadeOrcamentaria = (UnidadeOrcamentaria)this.parameters.get("unidadeOrcamentaria");
			orcamento = unidadeOrcamentaria.getOrcamento();
		} else {
			orcamento = (Orcamento)this.parameters.get("orcamento");
		}
			
	}

	/**
	 * The budget data is always formatted, and the unit fields are filled only when editing an
	 * existing unit.
	 */
	@Override
	public void postInitialize() {
		((PnlCadUnidadeOrcamentaria) pnlInner).formataDados(orcamento);
		if (isAlteracao) {
			((PnlCadUnidadeOrcamentaria) pnlInner).formataUnidadeOrcamentaria(unidadeOrcamentaria);
		}
	}

	@Override
	public void loadAdditionalButtons() {

	}

	@Override
	protected PnlInner loadPnlInner() {
		// A missing unit parameter means a new unit is being created.
		if (parameters.get("unidadeOrcamentaria") == null) {
			isAlteracao = false;
		} else {
			isAlteracao = true;
		}
		return new PnlCadUnidadeOrcamentaria(this, isAlteracao);
	}

	@SuppressWarnings({"unchecked","unused"})
	public void actionPerformed(ActionEvent e) {

		String actionCmd = e.getActionCommand();

		ArrayList arrNovosRetornoOKRegistro = new ArrayList();

		// On success the form switches to edit mode, so later cancels restore the saved unit
		// instead of clearing the fields.
		if (actionCmd.equals("INCLUIR_UNIDADEORCAMENTARIA")) {
			try {
				super.addParameter("unidadeOrcamentaria", 
						((PnlCadUnidadeOrcamentaria) pnlInner).getUnidadeOrcamentaria(true));

				// The returned unit carries the id assigned on save, which the panel needs for
				// later edits and deletions.
				unidadeOrcamentaria = ((RetornoOKUnidadeOrcamentaria)super.executeAction(e)).getUnidadeOrcamentaria();
				isAlteracao = true;

				((PnlCadUnidadeOrcamentaria) pnlInner).setIdUnidadeOrcamentaria(unidadeOrcamentaria.getId());
				((PnlCadUnidadeOrcamentaria) pnlInner).getJtxtCodigoUnidade().setEnabled(false);
				super.buttIncluirClicked();
				
				// With no caller named, the main budget frame is updated; any other caller value
				// leaves every table untouched. If the frame is not open, FrameNotFoundException
				// is only printed, and the save has already happened.
				if (parameters.get("telaChamadora") == null) {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
					frmOrcamentoPri.insertObjTableUnidadeOrcamentaria(unidadeOrcamentaria); 
				} else if (parameters.get("telaChamadora").equals("FrmAlteracaoOrcamentariaPrincipal")) {
					FrmAlteracaoOrcamentariaPrincipal frmAltOrc = (FrmAlteracaoOrcamentariaPrincipal) super.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal");
					frmAltOrc.insereObjTableUnidadeOrcamentaria(unidadeOrcamentaria);
				} 
				
				// The title is rebuilt from the current title and the saved unit's competence.
				super.setTitle(
						Util.formataTituloCompetencia(
								super.getTitle(), unidadeOrcamentaria.getCompetencia()));
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadUnidadeOrcamentaria) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.fillInStackTrace();
				((PnlCadUnidadeOrcamentaria) pnlInner).posicionaFocusInicial();
			} catch (FrameNotFoundException e3) {
				e3.printStackTrace();
			}


		} else if (actionCmd.equals("ALTERAR_UNIDADEORCAMENTARIA")) {
			try {

				super.addParameter("unidadeOrcamentaria", 
						((PnlCadUnidadeOrcamentaria) pnlInner).getUnidadeOrcamentaria(true));

				unidadeOrcamentaria = ((RetornoOKUnidadeOrcamentaria)super.executeAction(e)).getUnidadeOrcamentaria();
				// The form stays in edit mode, and the stored unit is replaced by the server's
				// returned copy, which is used for the table update and later cancels.
				super.buttAlterarClicked();
				
				if (parameters.get("telaChamadora") == null) {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
	        		frmOrcamentoPri.updateObjTableUnidadeOrcamentaria(unidadeOrcamentaria);
	        	}
	        	else if(parameters.get("telaChamadora").equals("FrmAlteracaoOrcamentariaPrincipal")) {
	    			FrmAlteracaoOrcamentariaPrincipal frmAltOrc = (FrmAlteracaoOrcamentariaPrincipal) super.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal");
	        		frmAltOrc.updateObjTableUnidadeOrcamentaria(unidadeOrcamentaria);
	        	}
				   
				// The confirmation text is fetched by its message id and shown as an information
				// message.
				MensagemErro msg = super.getMensagem(2532L);
				super.setInformationMessage(msg.getMensagem(), "");


			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadUnidadeOrcamentaria) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.fillInStackTrace();
				((PnlCadUnidadeOrcamentaria) pnlInner).posicionaFocusInicial();
			} catch (FrameNotFoundException e3) {
				e3.printStackTrace();
			}

		} else if (actionCmd.equals("EXCLUIR_UNIDADEORCAMENTARIA")) {

			try {

				// The panel is read with false here, unlike inclusion and editing, and the result
				// is passed to the delete action.
				super.addParameter("unidadeOrcamentaria", 
						((PnlCadUnidadeOrcamentaria) pnlInner).getUnidadeOrcamentaria(false));
				 
				super.executeAction(e);
				
				// Going back to inclusion mode and dropping the stored unit makes a later cancel
				// clear the fields rather than restore a deleted record.
				isAlteracao = false;
				unidadeOrcamentaria = null;
				((PnlCadUnidadeOrcamentaria)pnlInner).clearFields();
				super.buttRemoverClicked();
				
				
				// The caller's table removes its entry without being given the unit, so it relies
				// on its own current selection.
				if (parameters.get("telaChamadora") == null) {
					FrmOrcamentoPri frmOrcamentoPri = (FrmOrcamentoPri) super.getFrameFromDesktop("FrmOrcamentoPri");
	        		frmOrcamentoPri.removeObjTableUnidadeOrcamentaria();
	        	}
	        	else if(parameters.get("telaChamadora").equals("FrmAlteracaoOrcamentariaPrincipal")) {
	    			FrmAlteracaoOrcamentariaPrincipal frmAltOrc = (FrmAlteracaoOrcamentariaPrincipal) super.getFrameFromDesktop("FrmAlteracaoOrcamentariaPrincipal");
	        		frmAltOrc.removeObjTableUnidadeOrcamentaria();
	        	}
				   
				MensagemErro msg = super.getMensagem(2533L);
				super.setInformationMessage(msg.getMensagem(), "");


			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadUnidadeOrcamentaria) pnlInner).pocisionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.fillInStackTrace();
				((PnlCadUnidadeOrcamentaria) pnlInner).posicionaFocusInicial();
			} catch (FrameNotFoundException e3) {
				e3.printStackTrace();
			}

		} else if (actionCmd.equals("CANCELAR_UNIDADEORCAMENTARIA")) {
			// Cancel restores the last saved unit in edit mode and clears the fields otherwise.
			if (isAlteracao) {
				((PnlCadUnidadeOrcamentaria) pnlInner).formataUnidadeOrcamentaria(unidadeOrcamentaria);
			} else {
				((PnlCadUnidadeOrcamentaria) pnlInner).clearFields();
			}
			super.buttCancelarClicked();
		} else if (actionCmd.equals("NOVO_UNIDADEORCAMENTARIA")) {
			// The mode is reset before the button state changes and the fields are cleared, so the
			// next save runs as an inclusion.
			isAlteracao = false;
			unidadeOrcamentaria = null;
			super.buttNovaClicked();
			((PnlCadUnidadeOrcamentaria) pnlInner).clearFields();
		}

	}
	
	/**
	 * Listeners are detached after the components are removed, so the closed form no longer
	 * receives events.
	 */
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);
	}
	
    @Override
 	public String[] getRemoveMessageParameters() {

    	try {
 			
 			// A new array is built on every call; if the relationship query throws, it is returned
 			// with all three entries null.
 			parametrosMensagens = new String[3];
 			// The relationship query uses the stored saved unit, not the current panel contents.
 			super.addParameter("unidadeOrcamentaria", unidadeOrcamentaria);
 			RetornoOKUnidadeOrcamentaria retornoOk = (RetornoOKUnidadeOrcamentaria) 
 					super.executeAction("MAP_RELACIONAMENTO_UNIDADEORCAMENTARIO");
 			Map mapOrcamento =  retornoOk.getRelacionamentoUnidadeOrcamentaria();
 			
 		// The entry order (dotacao, fonte de recurso, previsao de receita) must match the keys
 		// returned by getRemoveMessage.
 		parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(dotacaoClass != null ? dotacaoClass 
 	                :(dotacaoClass = carregaClasse("br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao")), mapOrcamento);
 	        
 		parametrosMensagens[1] = ExclusaoUtil.getParametroMensagem(fonteRecursoClass != null ? fonteRecursoClass 
 	                : (fonteRecursoClass = carregaClasse("br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso")), mapOrcamento);
 					
 		parametrosMensagens[2] = ExclusaoUtil.getParametroMensagem(previsaoReceitaClass != null ? previsaoReceitaClass 
 	                : (previsaoReceitaClass = carregaClasse("br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita")), mapOrcamento);
 			
 		} catch (SfingeScreenException e) {
 			e.printStackTrace();
 		}

 		return parametrosMensagens;
 	}
    
    @Override
	public String[] getRemoveMessage() {
		// There are three keys, one for each relationship counted in getRemoveMessageParameters,
		// in the same order.
		return new String[] { 
				"MSG_EXCLUIR_PARAM_DOTACAO", 
				"MSG_EXCLUIR_PARAM_FONTERECURSO",
				"MSG_EXCLUIR_PARAM_PREVISAORECEITA"};
	}
    
    public String[] getRemoveMessageParametersSufixo()
    {
        // A single suffix key is appended to the removal message for this kind of record.
        return new String[] {"MSG_EXCLUIR_SUFIXO_UNIDADEORCAMENTARIA"};
    }

    // Carrega a classe pelo nome; classe ausente vira NoClassDefFoundError
    private static Class carregaClasse(String nome) {
        try {
            return Class.forName(nome);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
	/**
	 * Each of these is filled lazily the first time getRemoveMessageParameters needs it, then
	 * reused by every instance.
	 */
	static Class dotacaoClass;
    static Class fonteRecursoClass;
    static Class previsaoReceitaClass;
    
}
