/*
 * Runs the registration form for one LeiDiretrizesOrcamentaria. actionPerformed dispatches each
 * button command: include, change, delete, new record, cancel, or open the legal-text form. For
 * include, change and delete it places the panel's LDO or its id in the frame parameters, runs the
 * server action, and copies the result into the open FrmLDOPrincipal frame's tables.
 * postInitialize locks fields and buttons according to the panel's competência checks. The three
 * getRemoveMessage methods return parallel arrays, so the parameter in slot i belongs to the
 * message key in slot i.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.idLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.FrmLDOPrincipal;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

public class FrmCadLDO extends FrmGeneric implements ITextoJuridico {

	/**
	 * Holds the LDO received at construction, then each LDO returned by a later include, change or
	 * delete action.
	 */
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
	/**
	 * Rebuilt on every getRemoveMessageParameters call; slots stay null if the server call fails
	 * partway through.
	 */
	private String[] parametrosMensagens = null;
	
	
	public FrmCadLDO(Hashtable parameters) {
		super(parameters, "CADLDO", "FrmCadLDO");
	}

	public void postInitialize() {
		
		boolean achouComp = false;
		try {
			// A false result from getCompetenciaProg locks every field, whatever state the record
			// is in.
			if (!((PnlCadLDO) pnlInner).getCompetenciaProg()) {
				achouComp = true;
			}
			
			// With no law number from a legal text, the panel blocks inclusion until
			// setInsereTextoJuridico re-enables it.
			if (!((PnlCadLDO) pnlInner).getNumLeiTextoJuridico())
				((PnlCadLDO) pnlInner).setIncluirEnable(false);
			
			if (achouComp){
					((PnlCadLDO) pnlInner).desabilitaCampos();
			} else {
				// An id of 0 means the LDO has not been saved yet. Only a saved LDO that passes
				// testaCompetencia gets every action button and field locked.
				if (((PnlCadLDO) pnlInner).getLeiDiretrizOrcamentaria().getId() != 0 && ((PnlCadLDO) pnlInner).testaCompetencia()) {
					super.setAlterarEnable(false);
					super.setRemoverEnable(false);
					super.setIncluirEnable(false);
					
					super.setCancelarEnable(false);
					
					((PnlCadLDO) pnlInner).desabilitaCampos();
					
				}
			}
		} catch (SfingeValidateException e) {
			// Validation failures here are only printed, and the form stays in whatever state was
			// reached before the exception.
			e.printStackTrace();
		}
	}

	public void loadAdditionalButtons() {
		// Registers the INC_TEXTO_JURIDICO command, which actionPerformed handles by opening
		// FrmCadTextoJuridico.
		super.includeButton("PnlCadastroIdPPA.6", "", "INC_TEXTO_JURIDICO",
				"Inclui Novo Texto Jurídico", 'C', false);
	}

	protected PnlInner loadPnlInner() {
		// Hashtable.get returns null when no "LDO" entry was supplied, and the panel is then built
		// with null.
		leiDiretrizesOrcamentaria = (LeiDiretrizesOrcamentaria) parameters.get("LDO");
		return new PnlCadLDO(this, leiDiretrizesOrcamentaria);

	}

	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();

		if (actionCmd.equals("INC_TEXTO_JURIDICO")) {
			Hashtable param = new Hashtable();
			param.put("strTela", "FrmCadLDO");
			try {
				// Passes this frame, found on the desktop by its name, as the ITextoJuridico
				// callback; if the lookup fails, the legal-text form still opens without it.
				param.put("iTextoJuridico", super.getFrameFromDesktop("FrmCadLDO"));
			} catch (FrameNotFoundException e1) {
				e1.printStackTrace();
			}
			super.changeFrame(new FrmCadTextoJuridico(param), true);

		} else if (actionCmd.equals("INCLUIR_LDO")) {


			try {
				super.addParameter("LDO", ((PnlCadLDO) pnlInner).getLDO());
				// addParameter must run before executeAction, which sends the "LDO" parameter to
				// the server; the reply is assumed to be a RetornoOKLeiDiretrizesOrcamentaria.
				leiDiretrizesOrcamentaria = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction(e)).getLeiDiretrizesOrcamentaria();

				((PnlCadLDO) pnlInner).setLeiDiretrizOrcamentaria(leiDiretrizesOrcamentaria);

				// Runs only after the server call succeeds, so a failed save leaves the buttons as
				// they were.
				super.buttIncluirClicked();
				
				try {
					// If the main LDO frame is closed, the save still stands and only its table
					// goes un-updated.
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					frmLDOPrincipal.insereObjTableLDO(leiDiretrizesOrcamentaria);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
			} catch (SfingeScreenException e1) {
				((PnlCadLDO) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// Shows the error with its message parameters, then moves focus to the field tied
				// to that error code.
				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				((PnlCadLDO) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}

		} else if (actionCmd.equals("NOVO_REGISTRO")) {

			// Starts a new record by giving the panel a fresh LDO and cleared fields, then
			// repeating the legal-text check from postInitialize.
			super.buttNovaClicked();
			((PnlCadLDO) pnlInner).setLeiDiretrizOrcamentaria(new LeiDiretrizesOrcamentaria());
			((PnlCadLDO) pnlInner).clearFields();
			
			try {
				if (!((PnlCadLDO) pnlInner).getNumLeiTextoJuridico())
					((PnlCadLDO) pnlInner).setIncluirEnable(false);
			} catch (SfingeValidateException e1) {
				e1.printStackTrace();
			}
			
			((PnlCadLDO) pnlInner).posicionaFocusInicial();

		} else if (actionCmd.equals("ALTERAR_LDO")) {

			try {

				super.addParameter("LDO", ((PnlCadLDO) pnlInner).getLDO());
				// Same sequence as inclusion, but the updated row replaces the existing one in the
				// main frame's table.
				leiDiretrizesOrcamentaria = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction(e)).getLeiDiretrizesOrcamentaria();				
				((PnlCadLDO) pnlInner).setLeiDiretrizOrcamentaria(leiDiretrizesOrcamentaria);

				super.buttAlterarClicked();
				
				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					frmLDOPrincipal.alteraObjTableLDO(leiDiretrizesOrcamentaria);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

			} catch (SfingeScreenException e1) {
				((PnlCadLDO) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				((PnlCadLDO) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}

		} else if (actionCmd.equals("EXCLUIR_LDO")) {
			try {

				// Deletion sends only the LDO's id, not the full object.
				super.addParameter("LDO", ((PnlCadLDO) pnlInner).getLeiDiretriaOrcamentariaID());
				leiDiretrizesOrcamentaria = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction(e)).getLeiDiretrizesOrcamentaria();
				((PnlCadLDO) pnlInner).clearFields();
				// The panel is cleared before the button state is reset, so the form no longer
				// shows the deleted record.
				super.buttRemoverClicked();
				
				try {
					FrmLDOPrincipal frmLDOPrincipal = (FrmLDOPrincipal) super.getFrameFromDesktop("FrmLDOPrincipal");
					// Besides the LDO row, the audiência, ação and meta-prioridade tables in the
					// main frame are emptied as well.
					frmLDOPrincipal.removeObjTableLDO();
					
					frmLDOPrincipal.removeAllObjTableAudiencia();
					frmLDOPrincipal.removeAllObjTableAcaoLdo();
					frmLDOPrincipal.removeAllObjTableMetaPrioridade();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}  
			} catch (SfingeScreenException e1) {
				((PnlCadLDO) pnlInner).posicionaFocusInicial();
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				// Unlike include and change, this error dialog receives no message parameters.
				super.showErrorDialog(e2.getErrorCode());
				((PnlCadLDO) pnlInner).pocisionaFocusPosErro(e2.getErrorCode());
			}
		} else if (actionCmd.equals("CANCELAR_LDO")) {

			// Cancel reloads the panel data through carregarDados and returns focus to the first
			// field.
			super.buttCancelarClicked();
			((PnlCadLDO) pnlInner).carregarDados();
			((PnlCadLDO) pnlInner).posicionaFocusInicial();
		}
	}

	public void setInsereTextoJuridico(TextoJuridico textoJuridico) {
		// Called back by the legal-text form after a text is added; the text itself is ignored,
		// and only inclusion is re-enabled.
		super.setIncluirEnable(true);
	}

	/**
	 * Intentionally empty, since updates to a legal text change nothing on this form.
	 */
	public void setUpdateTextoJuridico(TextoJuridico textoJuridico) {
	}

	/**
	 * Intentionally empty, since removing a legal text changes nothing on this form.
	 */
	public void setRemoveTextoJuridico() {
	}

	/**
	 * Static cache of the entity classes used in getRemoveMessageParameters; each field is filled
	 * on first use and reused afterwards.
	 */
	private static Class classAudiencia; 
	private static Class classAlienacaoBem; 
	private static Class classAplicacaoAlienacaoBem; 
	private static Class classRenunciaReceitaAumentoDespesa; 
	private static Class classPassivoContingente; 
	private static Class classPatrimonioLiquido; 
	private static Class classPercentualParticipacaoPoderes; 
	private static Class classMetaFiscal; 
	private static Class classInclusaoSocial; 
	private static Class classMetaPrioridade; 
	private static Class classAcaoLdo; 
	private static Class classCompensacaoRenuncia; 
	
	// Loads a class by name, turning a missing class into NoClassDefFoundError
	private static Class getClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds the parameters for the delete-confirmation messages. It asks the server for the
	 * relationship map of the current LDO, then has ExclusaoUtil derive one parameter per related
	 * entity class. Slot i matches the message key at index i of getRemoveMessage.
	 */
	public String[] getRemoveMessageParameters() throws SfingeScreenException{

		try {
			// Twelve slots, one for each entry of getRemoveMessage.
			parametrosMensagens = new String[12];
			
			super.addParameter("LDO", ((PnlCadLDO)pnlInner).getLDO());
			// The action name is passed as a string here rather than an ActionEvent; the "LDO"
			// parameter set above is what it sends.
			RetornoOKLeiDiretrizesOrcamentaria retorno = (RetornoOKLeiDiretrizesOrcamentaria)super.executeAction("MAP_RELACIONAMENTO_LDO");
			
			Map mapLDO = retorno.getRelacionamentoLDO();
			
			// Each ternary loads the class by name only while its cached field is null, then
			// stores it, so later calls reuse the same Class object.
			parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem((classAudiencia == null ? classAudiencia = 
							 getClass("br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia") : classAudiencia), mapLDO);
	    	parametrosMensagens[1] = ExclusaoUtil.getParametroMensagem((classAlienacaoBem == null ? classAlienacaoBem = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem") : classAlienacaoBem), mapLDO);
	    	parametrosMensagens[2] = ExclusaoUtil.getParametroMensagem((classAplicacaoAlienacaoBem == null ? classAplicacaoAlienacaoBem = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem") : classAplicacaoAlienacaoBem), mapLDO);
	    	parametrosMensagens[3] = ExclusaoUtil.getParametroMensagem((classRenunciaReceitaAumentoDespesa == null ? classRenunciaReceitaAumentoDespesa = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa") : classRenunciaReceitaAumentoDespesa), mapLDO);
	    	parametrosMensagens[4] = ExclusaoUtil.getParametroMensagem((classPassivoContingente == null ? classPassivoContingente = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente") : classPassivoContingente), mapLDO);
	    	parametrosMensagens[5] = ExclusaoUtil.getParametroMensagem((classPatrimonioLiquido == null ? classPatrimonioLiquido = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido") : classPatrimonioLiquido), mapLDO);
	    	parametrosMensagens[6] = ExclusaoUtil.getParametroMensagem((classPercentualParticipacaoPoderes == null ? classPercentualParticipacaoPoderes = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes") : classPercentualParticipacaoPoderes), mapLDO);
	    	parametrosMensagens[7] = ExclusaoUtil.getParametroMensagem((classMetaFiscal == null ? classMetaFiscal = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal") : classMetaFiscal), mapLDO);
	    	parametrosMensagens[8] = ExclusaoUtil.getParametroMensagem((classInclusaoSocial == null ? classInclusaoSocial = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial") : classInclusaoSocial), mapLDO);
	    	parametrosMensagens[9] = ExclusaoUtil.getParametroMensagem((classMetaPrioridade == null ? classMetaPrioridade = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade") : classMetaPrioridade), mapLDO);
	    	parametrosMensagens[10] = ExclusaoUtil.getParametroMensagem((classAcaoLdo == null ? classAcaoLdo = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO") : classAcaoLdo), mapLDO);
	    	parametrosMensagens[11] = ExclusaoUtil.getParametroMensagem((classCompensacaoRenuncia == null ? classCompensacaoRenuncia = 
							 getClass("br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia") : classCompensacaoRenuncia), mapLDO);
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
		return parametrosMensagens;
	}
	
	public String[] getRemoveMessage() {
		
		// The order must match the slot indices in getRemoveMessageParameters, or each message
		// would receive another entity's parameter.
		String[] removeMessage = {"MSG_EXCLUIR_PARAM_AUDIENCIA", "MSG_EXCLUIR_PARAM_ALIENACAOBEM", "MSG_EXCLUIR_PARAM_APLICACAOALIENACAOBEM",
								  "MSG_EXCLUIR_PARAM_RENUNCIARECEITAAUMENTODESPESA", "MSG_EXCLUIR_PARAM_PASSIVOCONTIGENTE",
								  "MSG_EXCLUIR_PARAM_PATRIMONIOLIQUIDO", "MSG_EXCLUIR_PARAM_PERCENTULPARTICIPACAOPODERES",
								  "MSG_EXCLUIR_PARAM_METAFISCAL", "MSG_EXCLUIR_PARAM_INCLUSAOSOCIAL", "MSG_EXCLUIR_PARAM_METAPRIORIDADE",
								  "MSG_EXCLUIR_PARAM_ACOALDO", "MSG_EXCLUIR_PARAM_COMPENSACAORENUNCIA"};
		return removeMessage;
	}

	public String[] getRemoveMessageParametersSufixo() {
	
		// One suffix key, used for the whole set of removal messages.
		String[] removeParametrosSufixo = {"MSG_EXCLUIR_SUFIXO_LDO"};
		return removeParametrosSufixo;
	}
}
