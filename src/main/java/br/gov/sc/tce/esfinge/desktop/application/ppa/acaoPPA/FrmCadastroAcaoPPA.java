/*
 * Handles inserting, editing, deleting and resetting a PPA action through the inner
 * PnlCadastroAcaoPPA panel. Button commands reach actionPerformed, are run through the inherited
 * executeAction, and their results are copied into the action table of the calling frame named by
 * the "Tela" parameter (FrmPPAPri or FrmPPAAlteracaoLegal). postInitialize runs once the panel is
 * loaded and locks buttons when no PPA is found, when the action belongs to another competence, or
 * because of its update type. The acaoPPA field is shared state: it comes from the parameters or a
 * successful insert, and getRemoveMessageParameters reads it to build the delete confirmation.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.acaoPPA;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKAcaoPPA;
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
 * 
 *Tela para cadastro e pesquisa de Acao PPA.
 *
 */
public class FrmCadastroAcaoPPA extends FrmGeneric {
	
	/* código do texto jurídico */
	private long idTextoJuridico;
	
	/* código do programa */
	private long idPrograma;
	
	/* código da ação */
	private long codigoAcao;
	
	private String dscrPPA = null;
	
	private String dscrNumeroLei = null;
	
	private String dscrPrograma = null;
	
	/**
	 * Action being edited. postInitialize takes it from the "AcaoPPA" parameter and a successful
	 * insert replaces it. While it is null, getRemoveMessageParameters returns two null entries.
	 */
	private AcaoPPA acaoPPA = null;
	
	/**
	 * Set only by the two-argument constructor, so it stays null when the one-argument constructor
	 * is used.
	 */
	private PnlPPAPri pnlPPAPri = null;

	/**
	 * Static cache shared by every instance, filled lazily by Class.forName in
	 * getRemoveMessageParameters so later deletions reuse the loaded class.
	 */
	static Class metaFisicaAcaoClass;

	static Class metaFisicaRealizadaClass;
	
	/**
	 * Constructor Method.
	 */
	public FrmCadastroAcaoPPA(Hashtable params) {
		super(params,"CADPPA_CADACAOPPA");		
	}
	
	/**
	 * Same setup as the one-argument constructor, but it also keeps the given panel reference.
	 */
	public FrmCadastroAcaoPPA(Hashtable params, PnlPPAPri pnlPPAPri) {
		super(params,"CADPPA_CADACAOPPA");	
		this.pnlPPAPri  = pnlPPAPri;
	}
	
	/**
	 * Realiza os tratamentos e inicializacoes dos botoes da tela.
	 */
	public void loadAdditionalButtons() {
		// The "Tela" parameter must be present, or toString throws. The legal-text button is added
		// only for FrmPPAAlteracaoLegal, and the other methods treat any "Tela" other than
		// FrmPPAPri as this case.
		if (parameters.get("Tela").toString().equals("FrmPPAAlteracaoLegal")) {
			super.includeButton("PnlCadastroAcaoPPA.18", "",
					"INC_TEXTO_JURIDICO", "Inclui Novo Texto Jurídico",'C', false);
		} 
	}
	
	/**
	 * Inicializa o panel interno e os parametros do mesmo.
	 */
	protected PnlInner loadPnlInner() {	
		// The panel gets this frame and the same parameter table, so it sees the same "Tela" and
		// "AcaoPPA" values.
		return new PnlCadastroAcaoPPA(this, this.parameters);
	}

	/**
	 * Metodo utilizado para verificar se tal acaoPPA existe no banco de dados,
	 * e ativação ou desativação dos botoes na tela de acordo com a competencia ativa e 
	 * o tipo de acao PPA.
	 */
	public void postInitialize() {	
		// Read before the panel checks, because the update-type check at the end of this method
		// dereferences acaoPPA.
		if (this.parameters.get("AcaoPPA") != null )
			this.acaoPPA = (AcaoPPA)this.parameters.get("AcaoPPA");	
		// No PPA found: every standard button is locked, the fields are protected and error 1214
		// is shown.
		if (!((PnlCadastroAcaoPPA)this.pnlInner).achouPPA()) {
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			super.setNovaEnable(false);
			
			if (!parameters.get("Tela").toString().equals("FrmPPAPri")) {
				super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
			}			
			((PnlCadastroAcaoPPA)this.pnlInner).protegeCampos();
			super.showErrorDialog(1214L);
		} else {			
			if(((PnlCadastroAcaoPPA)this.pnlInner).isAlterar()){
				// The current competence is turned into a string and parsed back, then compared
				// with the competence of the passed action. If they differ, the form becomes
				// read-only.
				String numComp = new Long(((PnlCadastroAcaoPPA)this.pnlInner).getNumCompetenciaAtual()).toString();
				if (this.parameters.get("AcaoPPA") != null  && ((AcaoPPA)this.parameters.get("AcaoPPA")).getCompetencia().getNumeroCompetencia() != Long.parseLong(numComp)){ 
					super.setIncluirEnable(false);
					super.setAlterarEnable(false);
					super.setRemoverEnable(false);
					super.setCancelarEnable(false);
					super.setNovaEnable(false);	
					
					if (!parameters.get("Tela").toString().equals("FrmPPAPri")) {
						super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);	
					}
					((PnlCadastroAcaoPPA)this.pnlInner).protegeCampos();				
				}
			}			
		}		
		
		// This runs even after the no-PPA branch, and in edit mode it expects acaoPPA to be
		// non-null. Update type 3 blocks editing and the legal-text button, while type 2 blocks
		// only the legal-text button.
		if(((PnlCadastroAcaoPPA)this.pnlInner).isAlterar()){
			if(this.acaoPPA.getTipoAtualizacao().getCodigo() == 3){
				super.setAlterarEnable(false);	
				if (!parameters.get("Tela").toString().equals("FrmPPAPri")) {
					super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
				}
			} else if (this.acaoPPA.getTipoAtualizacao().getCodigo() == 2) {
				if (!parameters.get("Tela").toString().equals("FrmPPAPri")) {
					super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);	
				}
			}
		}
	}
	
	/**
	 * Metodo para verificar qual botao foi clicado e realizar seu devido tratamento.
	 * Classe Action vinculada aos botoes.
	 */
	public void actionPerformed(ActionEvent e) {
		 String actionCmd = e.getActionCommand();
		 AcaoPPA retornoAcao = null;		 
		 if(actionCmd.equals( "INCLUIR_ACAO" )){
			 try {
				 // The panel's current values go in as "acaoPPA" before executeAction, and the
				 // returned object is cast to RetornoOKAcaoPPA.
				 super.addParameter("acaoPPA", ((PnlCadastroAcaoPPA) this.pnlInner).getAcaoPPA());
				 
				 retornoAcao = ((RetornoOKAcaoPPA) super.executeAction(e)).getAcaoPPA();
				 // A null result leaves the form, the caller's table and the buttons untouched.
				 if(retornoAcao != null){		
					 this.acaoPPA = retornoAcao;		
					 
					 try {
						 // If the caller frame is no longer open, the exception is only printed
						 // and the form still switches to update state.
						 if (parameters.get("Tela").toString().equals("FrmPPAPri")) {
							FrmPPAPri frmPPAPri = (FrmPPAPri) super.getFrameFromDesktop("FrmPPAPri");
							frmPPAPri.insereObjTableAcao(retornoAcao);
						 } else {
							FrmPPAAlteracaoLegal frmAltLegal = (FrmPPAAlteracaoLegal) super.getFrameFromDesktop("FrmPPAAlteracaoLegal");
							frmAltLegal.insereObjTableAcao(retornoAcao);
						 } 
					 } catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					 }
					 
					 ((PnlCadastroAcaoPPA)this.pnlInner).setAcaoPPA(retornoAcao); 
					 
					 ((PnlCadastroAcaoPPA)this.pnlInner).setEstadoUpdate();
					 // The success message is shown before buttIncluirClicked. After that, the
					 // selected radio button decides the extra lock: alteration disables legal
					 // text, and extinction also disables editing.
					 MensagemErro msg = super.getMensagem(1517L);		
					 super.setInformationMessage(msg.getMensagem(), "");			
					 super.buttIncluirClicked();
					 if (((PnlCadastroAcaoPPA) this.pnlInner).getJrdbAlteracao().isSelected()) {
						 if (!parameters.get("Tela").toString().equals("FrmPPAPri")) {
							 super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
						 }
					 } else if (((PnlCadastroAcaoPPA) this.pnlInner).getJrdbExtincao().isSelected()) {
						super.setAlterarEnable(false);
						if (!parameters.get("Tela").toString().equals("FrmPPAPri")) {
							super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
						}
					 }				
				 }			
			 } catch (SfingeScreenException e1) {
					((PnlCadastroAcaoPPA)this.pnlInner).pocisionaFocusPosErro(1510L);
					// Screen failures set focus using the fixed code 1510, while validation
					// failures show their own error code and set focus with it.
					e1.printStackTrace();
			 } catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroAcaoPPA) this.pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		 } else if(actionCmd.equals( "ALTERAR_ACAO" )){
			 String numComp = new Long(((PnlCadastroAcaoPPA)this.pnlInner).getNumCompetenciaAtual()).toString();
			 try {
				 super.addParameter("acaoPPA", ((PnlCadastroAcaoPPA) this.pnlInner).getAcaoPPA());
				 
				 // The same round trip as insert, but the caller frames use different method
				 // names, alteraObjTableAcaoPPA and atualizaObjTableAcaoPPA.
				 retornoAcao = ((RetornoOKAcaoPPA) super.executeAction(e)).getAcaoPPA();
				 if(retornoAcao != null){
						try {
							 if (parameters.get("Tela").toString().equals("FrmPPAPri")) {
								FrmPPAPri frmPPAPri = (FrmPPAPri) super.getFrameFromDesktop("FrmPPAPri");
								frmPPAPri.alteraObjTableAcaoPPA(retornoAcao);							
							 } else {
								FrmPPAAlteracaoLegal frmAltLegal = (FrmPPAAlteracaoLegal) super.getFrameFromDesktop("FrmPPAAlteracaoLegal");
								frmAltLegal.atualizaObjTableAcaoPPA(retornoAcao);
							} 
						} catch (FrameNotFoundException e3) {
							e3.printStackTrace();
					 }
						
				     ((PnlCadastroAcaoPPA)this.pnlInner).setAcaoPPA(retornoAcao);
					 MensagemErro msg = super.getMensagem(1585L);		
					 super.setInformationMessage(msg.getMensagem(), "");	
					 
					 super.buttAlterarClicked();
					 // The title is rebuilt from the competence of the returned action.
					 super.setTitle(Util.formataTituloCompetencia(super.getTitle(), retornoAcao.getCompetencia().getNumeroCompetencia()));
				 }			
			 } catch (SfingeScreenException e1) {
					e1.printStackTrace();
			 } catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadastroAcaoPPA) this.pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		 }  else if(actionCmd.equals( "EXCLUIR_ACAO" ) ){
			 try {
					
				 	// Deletion sends getAcaoPPAExclusao instead of the edit values. Only
				 	// SfingeScreenException is caught, and any failure skips the clearing and
				 	// table removal below.
				 	super.addParameter("acaoPPA", ((PnlCadastroAcaoPPA) this.pnlInner).getAcaoPPAExclusao());
				   
					super.executeAction(e);
					super.buttRemoverClicked();							
					// FrmPPAPri callers reset the panel with limpaCampos, and other callers use
					// clearFields.
					if (parameters.get("Tela").toString().equals("FrmPPAPri")) {
						((PnlCadastroAcaoPPA)this.pnlInner).limpaCampos();
					 } else {
						 ((PnlCadastroAcaoPPA)this.pnlInner).clearFields();
					 }
					
					try {		
						 if (parameters.get("Tela").toString().equals("FrmPPAPri")) {
							FrmPPAPri frmPPAPri = (FrmPPAPri) super.getFrameFromDesktop("FrmPPAPri");
							frmPPAPri.removeObjTableAcaoPPA();							
						 } else {
							FrmPPAAlteracaoLegal frmAltLegal = (FrmPPAAlteracaoLegal) super.getFrameFromDesktop("FrmPPAAlteracaoLegal");
							frmAltLegal.removeObjTableAcaoPPA();
						} 							
					} catch (FrameNotFoundException e3) {
						e3.printStackTrace();
					}
					
					MensagemErro msg = super.getMensagem(1588L);		
					super.setInformationMessage(msg.getMensagem(), "");	
					
					
			 } catch (SfingeScreenException e1) {
					e1.printStackTrace();
			 }
		 }  else if (actionCmd.equals( "NOVO_ACAO" ) ) {   
			 
			 	// Switches the buttons to new-entry mode before the fields are cleared and the
			 	// competence is checked.
			 	super.buttNovaClicked();
			 
				String numComp = new Long(((PnlCadastroAcaoPPA)this.pnlInner).getNumCompetenciaAtual()).toString();
				 
				if (parameters.get("Tela").toString().equals("FrmPPAPri")) {
					((PnlCadastroAcaoPPA)this.pnlInner).limpaCampos();
				 } else {
					 ((PnlCadastroAcaoPPA)this.pnlInner).clearFields();
				 }
				 
				 // The competence string needs at least six characters, or substring throws. For
				 // 201301, characters 5–6 are "01" and entry is allowed. For 201302 they are "02",
				 // so every button is locked and error 1301 is shown.
				 if (!"01".equals(numComp.substring(4, 6))) {
					 setIncluirEnable(false);
					 setAlterarEnable(false);
					 setRemoverEnable(false);
					 setCancelarEnable(false);
					 setNovaEnable(false);
					 showErrorDialog(1301L);
				 } 
		 } else if (actionCmd.equals( "CANCELAR_ACAO" ) ) {
				super.buttCancelarClicked();
				if (parameters.get("Tela").toString().equals("FrmPPAPri")) {	 
					 // Reads the panel's acaoPPA field directly. With no loaded action the fields
					 // are cleared, otherwise the stored data is reloaded.
					 if (((PnlCadastroAcaoPPA)this.pnlInner).acaoPPA == null) {
						((PnlCadastroAcaoPPA)this.pnlInner).limpaCampos();
					 } else {
						((PnlCadastroAcaoPPA)this.pnlInner).carregaDados();
					 }
				} else {
					((PnlCadastroAcaoPPA) this.pnlInner).cancelaAcao();
				}
		 } else if (actionCmd.equals("INC_TEXTO_JURIDICO")) {
			 // Parameters for the legal-text form. If FrmPPAAlteracaoLegal is not open,
			 // "iTextoJuridico" is left out, but the frame change still happens.
			 Hashtable param = new Hashtable();
			 param.put("strTela", "FrmCadastroAcaoPPA");	
			 try {
				param.put("iTextoJuridico", super.getFrameFromDesktop("FrmPPAAlteracaoLegal"));
			} catch (FrameNotFoundException e1) {
				e1.printStackTrace();
			}
		    super.changeFrame(new FrmCadTextoJuridico(param), true);
		 }
	}
	
	/* Esse método adiciona parâmetros da mensagem de confirmação de exclusão do Acao(PPA).
	   Os parâmetros são do tipo 'String'.
	   1.o parâmetro será a qtd de itens do tipo MetaFisicaAcao relacionado a ação PPA.
	   2.o parâmetro será a qtd de itens do tipo MetaFisicaRealizada relacionado a ação PPA.
	   @throws SfingeScreenException */
	    public String[] getRemoveMessageParameters()
	      throws SfingeScreenException
    {
      // Two slots, one per key returned by getRemoveMessage and in the same order.
      java.lang.String aobjParametrosMensagem[] = null;
      aobjParametrosMensagem = new String[2];
      // With no loaded action, the backend is not queried and both slots stay null.
      if (acaoPPA == null) {
    	  return aobjParametrosMensagem;
      }
      super.addParameter("ACAOPPA", acaoPPA);
      // Fetches the relationship map for the action, which both counts below read.
      RetornoOKAcaoPPA retornoAcaoPPA = (RetornoOKAcaoPPA) super.executeAction("MAP_RELACIONAMENTO_ACAOPPA");      
      Map mapAcaoPPA = retornoAcaoPPA.getRelacionamentoAcaoPPA();
      // Both local arrays alias aobjParametrosMensagem, so writing to slot 0 and slot 1 fills the
      // array that is returned.
      String parametrosMetaFisicaAcao[] = aobjParametrosMensagem;
      Class classeMetaFisicaAcao = metaFisicaAcaoClass;
      // Loaded only on the first call. A missing class is rethrown as NoClassDefFoundError.
      if(classeMetaFisicaAcao == null)
      {
        try
        {
            classeMetaFisicaAcao = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao");
        }
        
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
        metaFisicaAcaoClass = classeMetaFisicaAcao;
      }
      // Slot 0 is the message parameter for related MetaFisicaAcao items.
      parametrosMetaFisicaAcao[0] = ExclusaoUtil.getParametroMensagem(classeMetaFisicaAcao, mapAcaoPPA);
      
      String parametrosMetaFisicaRealizada[] = aobjParametrosMensagem;
      Class classeMetaFisicaRealizada = metaFisicaRealizadaClass;
      if(classeMetaFisicaRealizada == null)
      {
        try
        {
            classeMetaFisicaRealizada = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada");
        }
        
        catch(ClassNotFoundException classNotFoundException)
        {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
        metaFisicaRealizadaClass = classeMetaFisicaRealizada;
      }
      // Slot 1 is the parameter for related MetaFisicaRealizada items, matching the second key of
      // getRemoveMessage.
      parametrosMetaFisicaRealizada[1] = ExclusaoUtil.getParametroMensagem(classeMetaFisicaRealizada, mapAcaoPPA);
      return aobjParametrosMensagem;
    }

	/*
	Esse método nos fornece as chaves das mensagens de exclusão.
	@return chaves para MetaFisicaAcao e MetaFisicaRealizada.
	*/
	
    public String[] getRemoveMessage()
    {
		// This order must match the slots filled by getRemoveMessageParameters.
		return new String[] { "MSG_EXCLUIR_PARAM_METAFISICAACAO", "MSG_EXCLUIR_PARAM_METAFISICAREALIZADA" };
	}

	/*
	Esse método pega o sufixo a ser adicionado na mensagem de exclusão.
*/
public String[] getRemoveMessageParametersSufixo()
{
	// A single suffix key, appended after the two parameterized messages.
	return new String[] { "MSG_EXCLUIR_SUFIXO_ACAOPPA"};
}
}
