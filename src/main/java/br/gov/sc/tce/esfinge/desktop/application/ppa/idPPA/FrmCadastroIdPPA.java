/*
 * Runs the desktop screen that registers, changes and removes a multi-year plan (PlanoPluriAnual)
 * together with its legal text. loadPnlInner splits the incoming "ppa" parameter into a grid copy
 * and a working clone for the inner panel, and postInitialize reads both back after the panel
 * exists. actionPerformed dispatches the button commands and sends panel data through
 * executeAction. After each successful call it refreshes both copies and, when the FrmPPAPri frame
 * is open, updates that frame's table. Button enablement depends on whether the panel has a legal
 * text or is altering, on whether the plan's competence matches the panel's, and on
 * FrmPPAPri.isPPANovo.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.idPPA;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri.FrmPPAPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.Map;

/**
 * Classe que implementa o frame para a inclusão de textosJuridico no PPA
 */

@SuppressWarnings("unchecked")
public class FrmCadastroIdPPA extends FrmGeneric implements ITextoJuridico {
	/**
	 * Copy handed to the FrmPPAPri table. After every successful server call it is rebuilt as a
	 * clone of ppaAux, so later edits the panel makes to ppaAux do not reach the grid object.
	 */
	PlanoPluriAnual ppaGrid = null;
	/**
	 * Working copy the panel edits. It holds the PPA returned by the last inclusion or alteration.
	 */
	PlanoPluriAnual ppaAux = null;

	/**
	 * Filled by getRemoveMessageParameters with six entries, indexed to match the keys returned by
	 * getRemoveMessage.
	 */
	private String[] parametrosMensagens = null;

	/**
	 * Class cache loaded lazily by getRemoveMessageParameters through classForName. Once set, a
	 * field is reused for the life of the JVM.
	 */
	static Class textoJuridicoClass;
	static Class audienciaClass;
	static Class programaClass;
	static Class acaoPPAClass;
	static Class metaFisicaAcaoClass;
	static Class metaFisicaRealizadaClass;

	public FrmCadastroIdPPA() {
		super("CADPPA_CADIDPPA", "FrmCadastroIdPPA");
	}

	/**
	 * The parameters table is read later by loadPnlInner and postInitialize for the "ppa",
	 * "ppaAux" and "ppaGrid" keys.
	 */
	public FrmCadastroIdPPA(Hashtable parameters) {
		super(parameters, "CADPPA_CADIDPPA", "FrmCadastroIdPPA");
	}

	/**
	 * Método que retorna o container a ser carregado no centro da tela
	 */
	protected PnlInner loadPnlInner() {
		// When a plan is passed in, the panel gets a clone under both "ppa" and "ppaAux", while
		// the original goes under "ppaGrid". Without "ppa", both fields stay null and the panel
		// receives the table unchanged.
		if (parameters.get("ppa") != null) {
			this.ppaGrid = (PlanoPluriAnual)parameters.get("ppa");
			this.ppaAux = clonePPA(ppaGrid);
			parameters.remove("ppa");
			parameters.put("ppa", ppaAux);
			parameters.put("ppaAux", ppaAux);
			parameters.put("ppaGrid", ppaGrid);
		}
		return new PnlCadastroIdPPA(this, parameters);
	}

	/**
	 * Métodos de inclusão dos botões nesse formulário
	 */
	public void loadAdditionalButtons() {
		// Registers the extra button whose command INC_TEXTO_JURIDICO is handled in
		// actionPerformed and disabled in postInitialize when the competence differs.
		super.includeButton(
				"PnlCadastroIdPPA.6",
				"",
				"INC_TEXTO_JURIDICO",
				"Inclui Novo Texto Jurídico",
                'C',false);
	}

	/**
     * Método que trata as ações do usuário
     * 
     * @param e
     *            Informa sobre uma ação realizada.
     */
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();
	
		// Cast once here so the catch blocks can move focus to the field that failed validation.
		PnlCadastroIdPPA pnlCadIdPPA = (PnlCadastroIdPPA)pnlInner;

		if (actionCmd.equals("INC_TEXTO_JURIDICO")) {
			Hashtable param = new Hashtable();
			param.put("strTela", "FrmCadastroIdPPA");
			try {
				// This frame, looked up on the desktop, is passed as the ITextoJuridico callback,
				// so the legal-text form can later call setInsereTextoJuridico. If the lookup
				// fails, the form still opens without that entry.
				param.put("iTextoJuridico", super.getFrameFromDesktop("FrmCadastroIdPPA"));
			} catch (FrameNotFoundException e1) {
				e1.printStackTrace();
			}

			super.changeFrame(new FrmCadTextoJuridico(param), true);
		} // end if
		else if (actionCmd.equals("IDPPA_INCLUIR")) {
			try {
				// The parameters must be added before executeAction, which reads them. The
				// returned PPA replaces the working copy, and the grid copy is cloned from it.
				super.addParameter("cadIdPpa", ((PnlCadastroIdPPA)pnlInner).getPpa());
				super.addParameter("TextoJur", ((PnlCadastroIdPPA)pnlInner).getTextoJuridico());
				this.ppaAux = ((RetornoOKIdPPA)super.executeAction(e)).getPPA();
				this.ppaGrid = clonePPA(ppaAux);
				// After the plan is stored, the panel is reloaded and the start year is locked.
				super.buttIncluirClicked();
				((PnlCadastroIdPPA)pnlInner).setPPA(ppaAux);
				((PnlCadastroIdPPA)pnlInner).carregaDados();
				
				((PnlCadastroIdPPA)pnlInner).getJtxtAnoInicio().setEnabled(false);
				
				try {
					// The grid is updated only if FrmPPAPri is open. Otherwise the stack trace is
					// printed and the Nova button state is not refreshed.
					FrmPPAPri frmPPAPri = (FrmPPAPri)super.getFrameFromDesktop("FrmPPAPri");
					frmPPAPri.insereObjTablePPA(ppaGrid);
					super.setNovaEnable(this.isPPANovo());
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
				// Success message 1209 is reached only when no exception was thrown. A validation
				// error instead shows a dialog and moves focus to the offending field.
				MensagemErro msg = super.getMensagem(1209);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());

			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
				super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				pnlCadIdPPA.pocisionaFocusPosErro(e2.getErrorCode());
			}
		}//end if "IDPPA_INCLUIR"
		else if (actionCmd.equals("IDPPA_REMOVER")) {
			try {
				// Removal sends the panel's selected PPA. The ppaAux and ppaGrid fields are left
				// unchanged here.
				super.addParameter("PPA", ((PnlCadastroIdPPA)pnlInner).getPPASelecionada());
				super.executeAction(e);
				super.buttRemoverClicked();
				((PnlCadastroIdPPA)pnlInner).clearFields();
								
				try {
					// If FrmPPAPri is not open, the table removal and the Nova refresh are skipped
					// silently.
					FrmPPAPri frame = (FrmPPAPri)super.getFrameFromDesktop("FrmPPAPri");
					frame.removeObjTablePPA();
					super.setNovaEnable(this.isPPANovo());
				} catch (FrameNotFoundException e1) {
				}
								
				MensagemErro msg = super.getMensagem(1212);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());				
				
			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			}
		}//end if "IDPPA_REMOVER"
		else if (actionCmd.equals("IDPPA_ALTERAR")) {
			try {
				// Alteration sends the previous legal text id along with the edited PPA.
				super.addParameter("idTextoJuridicoAnterior", ((PnlCadastroIdPPA)pnlInner).getIdTextoJuridicoAnterior());
				super.addParameter("PPA", ((PnlCadastroIdPPA)pnlInner).getPpa());
				this.ppaAux = ((RetornoOKIdPPA)super.executeAction(e)).getPPA();
				this.ppaGrid = clonePPA(ppaAux);
				((PnlCadastroIdPPA)pnlInner).setPPA(ppaAux);
				super.buttAlterarClicked();
				
				try {
					FrmPPAPri frame = (FrmPPAPri)super.getFrameFromDesktop("FrmPPAPri");
					frame.alteraObjTablePPA(ppaGrid);
					super.setNovaEnable(this.isPPANovo());
				} catch (FrameNotFoundException e1) {
				}
				
				MensagemErro msg = super.getMensagem(1213);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());							
				
			} catch (SfingeScreenException e1) {
				e1.printStackTrace();
			} catch (SfingeValidateException e2) {
			    super.showErrorDialog(e2.getErrorCode(), e2.getMessageParameters());
				// Unlike inclusion, a validation failure here also resets the buttons before
				// focusing the field.
				super.resetButtons(); 
				pnlCadIdPPA.pocisionaFocusPosErro(e2.getErrorCode());				
			}
		}//end if "IDPPA_ALTERAR"
		else if (actionCmd.equals("IDPPA_NOVO")) {
			// Starts a new entry: the panel is cleared and the start year is re-enabled. Incluir
			// and Alterar stay off unless a legal text exists or the panel is in alteration.
			super.buttNovaClicked();
			((PnlCadastroIdPPA)pnlInner).clearFields();
			((PnlCadastroIdPPA)pnlInner).postInitialize();
			((PnlCadastroIdPPA)pnlInner).getJtxtAnoInicio().setEnabled(true);
			if (!((PnlCadastroIdPPA)pnlInner).isExistTxtJur() && !((PnlCadastroIdPPA)pnlInner).isAlteracao()){
				super.setIncluirEnable (false);
				super.setAlterarEnable (false);			
			}
		}//end "IDPPA_NOVO"
		else if (actionCmd.equals("IDPPA_CANCELAR")) {
			// Cancel restores the panel and recomputes Nova from FrmPPAPri. It then applies the
			// same legal-text rule for Incluir and Alterar as IDPPA_NOVO.
			super.buttCancelarClicked();
			((PnlCadastroIdPPA)pnlInner).cancela();
			super.setNovaEnable(this.isPPANovo());
			if (!((PnlCadastroIdPPA)pnlInner).isExistTxtJur() && !((PnlCadastroIdPPA)pnlInner).isAlteracao()){
				super.setIncluirEnable (false);
				super.setAlterarEnable (false);			
			}
		}

	}//end actionPerformed

	public void postInitialize() {
		
		// loadPnlInner stores "ppaGrid" and "ppaAux" only when "ppa" is present, so checking "ppa"
		// is enough to know both keys exist.
		if (parameters.get("ppa") != null) {
			this.ppaGrid = (PlanoPluriAnual)parameters.get("ppaGrid");
			this.ppaAux = (PlanoPluriAnual)parameters.get("ppaAux");
		}
		
		if (!((PnlCadastroIdPPA)pnlInner).isExistTxtJur() && !((PnlCadastroIdPPA)pnlInner).isAlteracao()){
			super.setIncluirEnable (false);
			super.setAlterarEnable (false);			
		}

		if (this.ppaGrid != null) {
			// A plan from another competence makes the screen read-only: every standard button and
			// the legal-text button are disabled, and the panel fields are protected.
			if (ppaGrid.getCompetencia() != ((PnlCadastroIdPPA)pnlInner).getNumCompetencia()){
				super.setNovaEnable(false);
				super.setIncluirEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
				((PnlCadastroIdPPA)pnlInner).protegeCampos();
			}else{
				super.setNovaEnable(this.isPPANovo());
			}
		}
	}
	
	/**
	 * Método que retorna um clone, ou seja, uma cópia exata do Objeto PPA que é selecionado na grid.
	 * 
	 * @return PlanoPluriAnual PPA selecionado na grid.
	 */
	public PlanoPluriAnual clonePPA(PlanoPluriAnual parametro) {
		
		// Copies the scalar fields first, then each nested object in its own try block. A null
		// nested object in the source throws inside that block and stops only that block's
		// copying, while later blocks still run. The argument itself must be non-null, since these
		// first lines sit outside any try.
		PlanoPluriAnual ppa = new PlanoPluriAnual();		
		ppa.setId(parametro.getId());
		ppa.setAnoInicioPPA(parametro.getAnoInicioPPA());
		ppa.setAnoFimPPA(parametro.getAnoFimPPA());		
	    ppa.setDataEnvioLegislativo(parametro.getDataEnvioLegislativo());
	    ppa.setDataDevolucaoExecutivo(parametro.getDataDevolucaoExecutivo());
	    ppa.setNumeroProtocoloLegislativo(parametro.getNumeroProtocoloLegislativo());
	    ppa.setCompetencia(parametro.getCompetencia());
	    try{
			ppa.setTextoJuridico(new TextoJuridico());
			ppa.getTextoJuridico().setId(parametro.getTextoJuridico().getId());
			ppa.getTextoJuridico().setNumeroLegislacao(parametro.getTextoJuridico().getNumeroLegislacao());
			ppa.getTextoJuridico().setEmenta(parametro.getTextoJuridico().getEmenta());
			ppa.getTextoJuridico().setLeiOriginal(parametro.getTextoJuridico().getLeiOriginal());
			ppa.getTextoJuridico().setLeiAutoriza(parametro.getTextoJuridico().getLeiAutoriza());
			ppa.getTextoJuridico().setCompetencia(parametro.getTextoJuridico().getCompetencia());
			ppa.getTextoJuridico().setIdentificadorPlanoPluriAnual(parametro.getTextoJuridico().getIdentificadorPlanoPluriAnual());
			ppa.getTextoJuridico().setDataLeiAutorizativa(parametro.getTextoJuridico().getDataLeiAutorizativa());
			ppa.getTextoJuridico().setIdentificadorUnidadeGestora(parametro.getTextoJuridico().getIdentificadorUnidadeGestora());
	    }catch (NullPointerException e) {}
	    // Runs even if the legal-text block failed, so a null legal text in the source throws
	    // again here.
	    try{
	        ppa.getTextoJuridico().setTipoNatureza(new TipoNatureza());
	        ppa.getTextoJuridico().getTipoNatureza().setCodigoNatureza(parametro.getTextoJuridico().getTipoNatureza().getCodigoNatureza());
	        ppa.getTextoJuridico().getTipoNatureza().setDataAtivacao(parametro.getTextoJuridico().getTipoNatureza().getDataAtivacao());
	        ppa.getTextoJuridico().getTipoNatureza().setDataDesativacao(parametro.getTextoJuridico().getTipoNatureza().getDataDesativacao());
	        ppa.getTextoJuridico().getTipoNatureza().setDescricaoNatureza(parametro.getTextoJuridico().getTipoNatureza().getDescricaoNatureza());
	        ppa.getTextoJuridico().getTipoNatureza().setId(parametro.getTextoJuridico().getTipoNatureza().getId());
	    }catch (NullPointerException e) {}	
	    try{
	        ppa.getTextoJuridico().setTipoTextoJuridico(new TipoTextoJuridico());
	        ppa.getTextoJuridico().getTipoTextoJuridico().setDataAtivacao(parametro.getTextoJuridico().getTipoTextoJuridico().getDataAtivacao());
	        ppa.getTextoJuridico().getTipoTextoJuridico().setDataDesativacao(parametro.getTextoJuridico().getTipoTextoJuridico().getDataDesativacao());
	        ppa.getTextoJuridico().getTipoTextoJuridico().setDescricaoTipoTexto(parametro.getTextoJuridico().getTipoTextoJuridico().getDescricaoTipoTexto());
	        ppa.getTextoJuridico().getTipoTextoJuridico().setId(parametro.getTextoJuridico().getTipoTextoJuridico().getId());
	        ppa.getTextoJuridico().getTipoTextoJuridico().setTipoTextoJuridico(parametro.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico());
	    }catch (NullPointerException e) {}
	    
		try{	
			// The entity block and its sphere block below follow the same rule: a null Ente or
			// TipoEsfera in the source ends only that block's copying.
			ppa.setEnte(new Ente());
			ppa.getEnte().setCodigoEnte(parametro.getEnte().getCodigoEnte());
			ppa.getEnte().setIdentificador(parametro.getEnte().getIdentificador());
			ppa.getEnte().setNome(parametro.getEnte().getNome());
	    }catch (NullPointerException e) {}	
	    try{
			ppa.getEnte().setTipoEsfera(new TipoEsfera());
			ppa.getEnte().getTipoEsfera().setIdentificador(parametro.getEnte().getTipoEsfera().getIdentificador());
			ppa.getEnte().getTipoEsfera().setTipoEsfera(parametro.getEnte().getTipoEsfera().getTipoEsfera());
			ppa.getEnte().getTipoEsfera().setDataAtivacao(parametro.getEnte().getTipoEsfera().getDataAtivacao());
			ppa.getEnte().getTipoEsfera().setDataDesativacao(parametro.getEnte().getTipoEsfera().getDataDesativacao());
			ppa.getEnte().getTipoEsfera().setDescricaoEsfera(parametro.getEnte().getTipoEsfera().getDescricaoEsfera());
	    }catch (NullPointerException e) {}

		return ppa;
	}//end clonePPA
	
	/**
	 * Each call returns a new clone of the grid copy. If no plan was ever loaded, ppaGrid is null
	 * and clonePPA throws NullPointerException.
	 */
	public PlanoPluriAnual getPpaGrid(){
		return clonePPA(this.ppaGrid);
	}
	
	/**
	 * Delegates to FrmPPAPri. When that frame is not on the desktop, the stack trace is printed
	 * and true is returned, so Nova is enabled.
	 */
	public boolean isPPANovo(){
		
		try {
			FrmPPAPri frmPPAPri = (FrmPPAPri)super.getFrameFromDesktop("FrmPPAPri");
			return frmPPAPri.isPPANovo();
		} catch (FrameNotFoundException e3) {
			e3.printStackTrace();
			return true;
		}		
	}

	/**
	 * @see br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico#setInsereTextoJuridico(TextoJuridico)
	 */
	public void setInsereTextoJuridico(TextoJuridico textoJuridico) {
		// Callback from the legal-text form that enables Incluir. The text argument is not read.
		super.setIncluirEnable(true);
	}

	/**
	 * @see br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico#setUpdateTextoJuridico(TextoJuridico)
	 */
	public void setUpdateTextoJuridico(TextoJuridico textoJuridico) {
	}

	/**
	 * @see br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico#setRemoveTextoJuridico()
	 */
	public void setRemoveTextoJuridico() {
	}

	/**
	 * Builds one message parameter per dependent type of the plan, in the same order as the keys
	 * from getRemoveMessage. If ppaAux is null, the six entries stay null and no server call is
	 * made.
	 */
	public String[] getRemoveMessageParameters() throws SfingeScreenException {
		parametrosMensagens = new String[6];
		
		if (ppaAux == null) {
			return parametrosMensagens;
		}
		
		super.addParameter("PPA", ppaAux);
		// Asks the server for the plan's relationship map, which each ExclusaoUtil call below
		// searches by class.
		RetornoOKIdPPA retornoPPA = (RetornoOKIdPPA)super.executeAction("MAP_RELACIONAMENTO_PPA");			
						
		Map mapPPA = retornoPPA.getRelacionamentoPPA();			
				
		// Each ternary loads the class only on first use and assigns it to the static cache. Later
		// calls reuse it without another Class.forName.
		parametrosMensagens[0] = ExclusaoUtil.getParametroMensagem(
													textoJuridicoClass != null ? textoJuridicoClass : (textoJuridicoClass = classForName("br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico")),
													mapPPA);
		
		parametrosMensagens[1] = ExclusaoUtil.getParametroMensagem(
				 									audienciaClass != null ? audienciaClass : (audienciaClass = classForName("br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia")),
				 									mapPPA);
				
		parametrosMensagens[2] = ExclusaoUtil.getParametroMensagem(
													programaClass != null ? programaClass : (programaClass = classForName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa")),
													mapPPA);
		
		parametrosMensagens[3] = ExclusaoUtil.getParametroMensagem(
													acaoPPAClass != null ? acaoPPAClass : (acaoPPAClass = classForName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA")),
													mapPPA);
		
		parametrosMensagens[4] = ExclusaoUtil.getParametroMensagem(
													metaFisicaAcaoClass != null ? metaFisicaAcaoClass : (metaFisicaAcaoClass = classForName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao")),
													mapPPA);
		
		parametrosMensagens[5] = ExclusaoUtil.getParametroMensagem(
													metaFisicaRealizadaClass != null ? metaFisicaRealizadaClass : (metaFisicaRealizadaClass = classForName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada")),
													mapPPA);
		
		return parametrosMensagens;
	}

	/**
	 * Carrega a classe pelo nome, convertendo a falha em NoClassDefFoundError.
	 */
	private static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into NoClassDefFoundError so the ternaries
		// above can call this inline.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public String[] getRemoveMessage() {
		// Index i of this array is the message key for parametrosMensagens[i]: 0 is the legal
		// text, and 5 is the realised physical goal.
		return new String[] { "MSG_EXCLUIR_PARAM_TEXTOJURIDICO", "MSG_EXCLUIR_PARAM_AUDIENCIA", "MSG_EXCLUIR_PARAM_PROGRAMA", "MSG_EXCLUIR_PARAM_ACAOPPA", "MSG_EXCLUIR_PARAM_METAFISICAACAO", "MSG_EXCLUIR_PARAM_METAFISICAREALIZADA" };
	}

	public String[] getRemoveMessageParametersSufixo() {
		// Single suffix key appended to the removal message.
		return new String[] { "MSG_EXCLUIR_SUFIXO_PPA" };
	}
}
