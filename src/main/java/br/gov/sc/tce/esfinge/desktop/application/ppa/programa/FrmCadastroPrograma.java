/*
 * Runs the screen that registers one Programa of a PlanoPluriAnual. The "estado" parameter picks
 * the mode: it chooses the inner panel's constructor, which buttons stay enabled after setup, and
 * which parent frame's program table is updated after an action. The frame re-reads "estado" from
 * its parameters in loadPnlInner, postInitialize and actionPerformed. Each button command sends
 * the panel's program to a backend action through executeAction. The program stored in the field
 * is what getRemoveMessageParameters uses to look up related records before a removal.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.programa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKPrograma;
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

public class FrmCadastroPrograma extends FrmGeneric {
	/**
	 * Stays 0 when the parameters lack "estado". Only 1 and 2 have their own branches, and any
	 * other value takes the default panel constructor and button rules.
	 */
	private int estado = 0;
	/**
	 * Replaced by the "PPA" parameter in loadPnlInner and again at the start of every
	 * actionPerformed call, so a value given to setPPA lasts only until the next button command.
	 */
	private PlanoPluriAnual Ppa = new PlanoPluriAnual();
	/**
	 * Passed to the panel only in estado 1.
	 */
	private long idTextoLegal = 0;
	private long idPrograma;
	private PnlPPAPri pnlPPAPri = null;
	/**
	 * Set from the "Programa" parameter in postInitialize and after a successful inclusion; while
	 * it is null, getRemoveMessageParameters returns an array of three nulls.
	 */
	private Programa programa = null;
	// Classes carregadas sob demanda para os parametros da mensagem de exclusao
	static Class acaoPPAClass;
	static Class metaFisicaAcaoClass;
	static Class metaFisicaRealizadaClass;
	
	public FrmCadastroPrograma(){
		super("CADPPA_CADPGM");
	}
	
	public FrmCadastroPrograma (Hashtable parameters) {
		super(parameters,"CADPPA_CADPGM");
	}

	public FrmCadastroPrograma (Hashtable parameters, PnlPPAPri pnlPPAPri) {
		super(parameters,"CADPPA_CADPGM");
		this.pnlPPAPri = pnlPPAPri;
	}
	
	protected PnlInner loadPnlInner() {
		if ((Integer)parameters.get("estado") != null)
			this.estado = (Integer)parameters.get("estado");
		if ((Long)parameters.get("idTextoLegal") != null)
			this.idTextoLegal = (Long)parameters.get("idTextoLegal");
		
		// In estado 2 the plan comes straight from "PPA". In other modes it is kept only when both
		// "Programa" and "PPA" are present, and is otherwise null.
		if (estado == 2){
			this.Ppa = (PlanoPluriAnual)parameters.get("PPA");
		} 
		else {
			if (parameters.get("Programa") != null && parameters.get("PPA") != null)
				this.Ppa = (PlanoPluriAnual)parameters.get("PPA");
			else
				this.Ppa = null;		
		}

		// Estado 2 without a program opens an empty panel for the plan, and with one it opens that
		// program. Estado 1 also passes idTextoLegal. Any other estado gets the plan only.
		if(estado == 2)
			if (parameters.get("Programa") == null)
				return new PnlCadastroPrograma (this, this.Ppa,(Integer)parameters.get("estado"));				
			else
				return new PnlCadastroPrograma (this, (Programa)parameters.get("Programa"),this.Ppa,(Integer)parameters.get("estado"));
		else if(estado == 1)
			return new PnlCadastroPrograma (this, (Programa)parameters.get("Programa"), this.idTextoLegal, this.Ppa, (Integer)parameters.get("estado"));
		else
			return new PnlCadastroPrograma (this, this.Ppa, (Integer)parameters.get("estado"));
	}

	public void loadAdditionalButtons() {
		// The legal-text button is added only in estado 1.
		if (this.estado == 1)
			super.includeButton("PnlCadastroPrograma.12", "", "INC_TEXTO_JURIDICO", "Inclui Novo Texto Jurídico", 'C', false);
	}
	
	public void postInitialize() {
		// Set to true when the panel's getCompetenciaProg returns false, and used below only for a
		// panel that is not in edit mode.
		boolean achouComp = false;
		if (parameters.get("Programa") != null)
			this.programa = (Programa)parameters.get("Programa");
		if ((Integer)parameters.get("estado") != null)
			this.estado = (Integer)parameters.get("estado");
		
		if (!((PnlCadastroPrograma)pnlInner).getCompetenciaProg())
			achouComp = true;
		
		// The branches are exclusive. With no plan, every button is disabled, the fields are
		// locked and message 1214 is shown. In edit mode, a failed validaCompetenciaRegistro locks
		// everything. Otherwise, the achouComp flag locks everything except in estado 1.
		if (!((PnlCadastroPrograma)pnlInner).achouPPA()){
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);			
			super.setNovaEnable(false);
			super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
			((PnlCadastroPrograma)pnlInner).protegeCampos();
			super.showErrorDialog(1214L);
		}
		else if (((PnlCadastroPrograma)pnlInner).isAlterar()){
			if (!((PnlCadastroPrograma)pnlInner).validaCompetenciaRegistro()){
					super.setNovaEnable(false);
					super.setAlterarEnable(false);
					super.setIncluirEnable(false);
					super.setRemoverEnable(false);
					super.setCancelarEnable(false);
					if (this.estado == 1)
						super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
					((PnlCadastroPrograma)pnlInner).protegeCampos();
			}
		}
		else if (achouComp && this.estado != 1){
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			((PnlCadastroPrograma)pnlInner).protegeCampos();
		}
			
		// This runs after the branches above whatever they did. For an estado 1 edit, a
		// tipoAtualizacao code of 3 disables altering and the legal-text button, and code 2
		// disables only the legal-text button.
		if (((PnlCadastroPrograma)pnlInner).isAlterar() && this.estado == 1){
			if (this.programa.getTipoAtualizacao().getCodigo() == 3){
				super.setAlterarEnable(false);
				super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);				
			}
			else if (this.programa.getTipoAtualizacao().getCodigo() == 2)
				super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
		}
	}
	
	public void actionPerformed(ActionEvent e){		
		String actionCmd = e.getActionCommand();
		Programa programa = null;
		
		if ((Integer)parameters.get("estado") != null)
			this.estado = (Integer)parameters.get("estado");
		
		this.Ppa = (PlanoPluriAnual)parameters.get("PPA");
		
		// The panel's program is sent as "programa" to the backend action, whose RetornoOKPrograma
		// carries the stored program.
		if (actionCmd.equals("PGM_INCLUIR")){
			try {
				super.addParameter("programa", ((PnlCadastroPrograma)pnlInner).getPrograma());
				if (estado == 2){	
					// In estado 2 a program is inserted only when the PPA's legal text is the
					// original law; otherwise message 1105 is shown and the inclusion stops.
					if (Ppa.getTextoJuridico().isLeiOriginal())
						programa = ((RetornoOKPrograma)super.executeAction(e)).getPrograma();
					else {
						super.showErrorDialog(1105L);
						return;
					}
				}
				else
					programa = ((RetornoOKPrograma)super.executeAction(e)).getPrograma();
				// If the parent frame is not on the desktop, the stack trace is printed and the
				// inclusion is still reported as done.
				try{
					if (estado == 2){
						FrmPPAPri frmPPAPri = (FrmPPAPri)super.getFrameFromDesktop("FrmPPAPri");
						frmPPAPri.insereObjTablePrograma(programa);
					}
					else{					
						FrmPPAAlteracaoLegal frmAltLegal = (FrmPPAAlteracaoLegal)super.getFrameFromDesktop("FrmPPAAlteracaoLegal");
						frmAltLegal.insereObjTablePrograma(programa);

					}					
				}
				catch(FrameNotFoundException e3){
					e3.printStackTrace();
				}
				MensagemErro msg = super.getMensagem(1106L);
				super.setInformationMessage(msg.getMensagem(),"");
				// After the button reset, the panel switches to alteration state for the new
				// program. Selecting the alteration radio then disables the legal-text button, and
				// selecting extinction also disables altering.
				super.buttIncluirClicked();
				((PnlCadastroPrograma)pnlInner).setEstadoAlteracao(programa);
				if(((PnlCadastroPrograma)pnlInner).getJrdbAlteracao().isSelected())
					super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
				else if (((PnlCadastroPrograma)pnlInner).getJrdbExtincao().isSelected()){
					super.setAlterarEnable(false);
					super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
				}
				// This keeps the inserted program so that a later removal can query its
				// relationships.
				this.programa = programa;
			}			
			catch (SfingeValidateException erro1) {
				// A validation error shows its code and moves focus to the field tied to that
				// code. A screen exception shows no dialog and focuses using code 1101.
				super.showErrorDialog(erro1.getErrorCode());
				((PnlCadastroPrograma)pnlInner).pocisionaFocusPosErro(erro1.getErrorCode());
			}catch (SfingeScreenException erro2) {
				((PnlCadastroPrograma)pnlInner).pocisionaFocusPosErro(1101L);
			}
		}
		else if (actionCmd.equals("PGM_NOVO")){
			// Resets the buttons to the new-record state before the panel clears itself for a new
			// program.
			buttNovaClicked();
			((PnlCadastroPrograma)pnlInner).setEstadoNovo();
		}
		else if (actionCmd.equals("PGM_ALTERAR")){
			try{
				super.addParameter("programa", ((PnlCadastroPrograma)pnlInner).getPrograma());
				// The returned program is given back to the panel and to the parent table. A
				// missing parent frame is ignored silently here.
				RetornoOKPrograma retorno = (RetornoOKPrograma)super.executeAction(e);
				((PnlCadastroPrograma)pnlInner).setEstadoAlteracao(retorno.getPrograma());
				super.buttAlterarClicked();
				try{
					if (estado == 2){
						FrmPPAPri frame = (FrmPPAPri)super.getFrameFromDesktop("FrmPPAPri");
						frame.alteraObjTablePrograma(retorno.getPrograma());
					} 
					else{					
						FrmPPAAlteracaoLegal frame = (FrmPPAAlteracaoLegal)super.getFrameFromDesktop("FrmPPAAlteracaoLegal");
						frame.alteraObjTablePrograma(retorno.getPrograma());

					}					
				}catch(FrameNotFoundException e1){}
			}catch (SfingeValidateException eValidate) {
				super.showErrorDialog(eValidate.getErrorCode());
				((PnlCadastroPrograma)pnlInner).pocisionaFocusPosErro(eValidate.getErrorCode());
				return;
			}catch (SfingeScreenException eScreen) {
				eScreen.printStackTrace();
				return;
			}
			// The success message 1113 is set only when the update did not throw.
			MensagemErro msg = super.getMensagem(1113L);
			super.setInformationMessage(msg.getMensagem(),"");
		}
		else if (actionCmd.equals("PGM_REMOVER")) {
			try {
				// Removal sends getProgramaParaExclusao rather than getPrograma. After success the
				// fields are cleared, and the parent drops its selected row, since
				// removeObjTablePrograma takes no program.
				super.addParameter("programa", ((PnlCadastroPrograma)pnlInner).getProgramaParaExclusao());
				super.executeAction(e);
				super.buttRemoverClicked();
				((PnlCadastroPrograma)pnlInner).limpaCampos();
				try{
					if (estado == 2){
						FrmPPAPri frame = (FrmPPAPri)super.getFrameFromDesktop("FrmPPAPri");
						frame.removeObjTablePrograma();
					} 
					else{					
						FrmPPAAlteracaoLegal frame = (FrmPPAAlteracaoLegal)super.getFrameFromDesktop("FrmPPAAlteracaoLegal");
						frame.removeObjTablePrograma();

					}					
				}catch(FrameNotFoundException e1){}
				
			}catch (SfingeScreenException eScreen) {
				// There is no SfingeValidateException catch here, unlike the insert and alter
				// paths.
				eScreen.printStackTrace();
				return;
			}
			// The removal message 1114 is set only when the action did not throw.
			MensagemErro msg = super.getMensagem(1114L);
			super.setInformationMessage(msg.getMensagem(),"");
		}
		else if (actionCmd.equals("PGM_CANCELAR")){
			buttCancelarClicked();
			((PnlCadastroPrograma)pnlInner).cancela();
		}
		else if (actionCmd.equals("INC_TEXTO_JURIDICO")){
			// The legal-text form gets the name of this screen and, under "iTextoJuridico", the
			// FrmPPAAlteracaoLegal frame. If that frame is missing, the key is left out and the
			// form opens anyway.
			Hashtable param = new Hashtable();
			param.put("strTela","FrmCadastroPrograma");
			
			try {
				param.put("iTextoJuridico",super.getFrameFromDesktop("FrmPPAAlteracaoLegal"));
			}catch(FrameNotFoundException e1){
				e1.printStackTrace();
			}
			super.changeFrame(new FrmCadTextoJuridico(param), true);
		}
	}
	
	/**
	 * The plan set here is overwritten at the next actionPerformed.
	 */
	public void setPPA(PlanoPluriAnual ppa){
		this.Ppa = ppa;
	}
	
	/**
	 * Builds one text per entry of getRemoveMessage, in the same order, from the relationship map
	 * that MAP_RELACIONAMENTO_PROGRAMA returns for the stored program.
	 */
	public String[] getRemoveMessageParameters() throws SfingeScreenException {
		String[] parametrosMensagens = null;
		parametrosMensagens = new String[3];
		if (programa == null) {
			return parametrosMensagens;
		}
		super.addParameter("PROGRAMA", programa);
		RetornoOKPrograma retornoPrograma = (RetornoOKPrograma)super.executeAction("MAP_RELACIONAMENTO_PROGRAMA");
		Map mapPPA = retornoPrograma.getRelacionamentoPrograma();
		// The three local arrays all refer to the same array, so each step fills one slot of the
		// returned result: 0 for AcaoPPA, 1 for MetaFisicaAcao, 2 for MetaFisicaRealizada.
		String[] mensagensAcao = parametrosMensagens;
		Class c;
		// Each class is looked up by name once and cached in its static field. A lookup failure
		// becomes a NoClassDefFoundError.
		if (acaoPPAClass == null) { 
			try {
				c = acaoPPAClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		} else {
			c = acaoPPAClass;
		}
		mensagensAcao[0] = ExclusaoUtil.getParametroMensagem(c, mapPPA);
		String[] mensagensMetaFisica = parametrosMensagens;
		if (metaFisicaAcaoClass == null) { 
			try {
				c = metaFisicaAcaoClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		} else {
			c = metaFisicaAcaoClass;
		}
		mensagensMetaFisica[1] = ExclusaoUtil.getParametroMensagem(c, mapPPA);
		String[] mensagensRealizada = parametrosMensagens;
		if (metaFisicaRealizadaClass == null) { 
			try {
				c = metaFisicaRealizadaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		} else {
			c = metaFisicaRealizadaClass;
		}
		mensagensRealizada[2] = ExclusaoUtil.getParametroMensagem(c, mapPPA);
		return parametrosMensagens;
	}
	
	
	/**
	 * Message key i is filled with parameter i from getRemoveMessageParameters.
	 */
	public String[] getRemoveMessage() {
		return new String[] { "MSG_EXCLUIR_PARAM_ACAOPPA",
							  "MSG_EXCLUIR_PARAM_METAFISICAACAO",
							  "MSG_EXCLUIR_PARAM_METAFISICAREALIZADA" };
	}
	
	public String[] getRemoveMessageParametersSufixo() {
		// A single suffix key appended to the removal message for a program.
		return new String[] { "MSG_EXCLUIR_SUFIXO_PROGRAMA" };
	}
}
