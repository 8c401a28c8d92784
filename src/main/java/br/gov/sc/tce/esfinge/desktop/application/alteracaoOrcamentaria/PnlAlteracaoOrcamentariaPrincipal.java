/*
 * Builds a screen of five sub-panels and coordinates the selections that flow between them. The
 * sub-panels are a budget panel, a legal-text panel, a project/activity panel, a budget-unit panel
 * and an alteration-list panel. Each sub-panel is created lazily, receives the released competence
 * number and this panel as its caller. The populate methods refresh one dependent table and first
 * clear the alteration table. populaAlteracaoOrcamentaria copies the legal-text, project and unit
 * selections into the alteration panel as filters before that panel queries. removeAll tears down
 * every sub-panel's components and listeners together with this panel's own.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamento.PnlFrameOrcamento;
import br.gov.sc.tce.esfinge.desktop.application.loa.projetoAtividade.PnlFrameProjetoAtividade;
import br.gov.sc.tce.esfinge.desktop.application.loa.unidadeOrcamentaria.PnlFrameUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

public class PnlAlteracaoOrcamentariaPrincipal extends PnlInner{
	/**
	 * Holds the released competence; every sub-panel getter dereferences it, so it must be set
	 * before any getter runs.
	 */
	private ICompetencia competenciaAtual = null;

	private PnlFrameOrcamento 					pnlOrcamento = null;
	private PnlFrameTextoJuridico 				pnlFrameTextoJuridico = null;
	private PnlFrameUnidadeOrcamentaria 		pnlUnidadeOrcamentaria = null;
	private PnlFrameProjetoAtividade			pnlProjetoAtividade = null;
	private PnlFrameAlteracaoOrcamentaria		pnlAlteracaoOrcamentaria = null;
	
	
	private JPanel 								pnlFrames = null;
	public PnlAlteracaoOrcamentariaPrincipal(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		// Assigned before getPnlFrames is called, because building the frames creates the
		// sub-panels that read competenciaAtual.
		competenciaAtual = super.getCompetenciaLiberada();
		this.setLayout(new BorderLayout());
		add(getPnlFrames(), BorderLayout.CENTER);
	}

	/**
	 * The same constraints object is reused for every add; this works because GridBagLayout stores
	 * a copy of the constraints passed with each component.
	 */
	public JPanel getPnlFrames() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlFrames == null) {
			pnlFrames = new JPanel();
			pnlFrames.setLayout(new GridBagLayout());
			
			// Layout is a two-by-two grid with budget (0,0), legal text (1,0), project (0,1) and
			// unit (1,1), plus the alteration panel on row 2. All weights are 1, so spare space is
			// shared equally.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill=GridBagConstraints.BOTH;
			pnlFrames.add(getPnlOrcamento(), gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill=GridBagConstraints.BOTH;
			pnlFrames.add(getPnlTextoJuridico(), gbConstraints);
			
			buildConstraints(gbConstraints, 0, 1, 1, 1, 1, 1);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill=GridBagConstraints.BOTH;
			pnlFrames.add(getPnlProjetoAtividade(), gbConstraints);
			
			buildConstraints(gbConstraints, 1, 1, 1, 1, 1, 1);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill=GridBagConstraints.BOTH;
			pnlFrames.add(getPnlUnidadeorcamentaria(), gbConstraints);
			
			// A gridwidth of 2 makes the alteration panel span both columns under the four
			// selector panels.
			buildConstraints(gbConstraints, 0, 2, 2, 1, 1, 1);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill=GridBagConstraints.BOTH;
			pnlFrames.add(getPnlAlteracaoOrcamentaria(), gbConstraints);
			
		}
		return pnlFrames;
	}

	/**
	 * Lazily creates the panel, passing this as its caller; the other sub-panel getters follow the
	 * same pattern.
	 */
	public PnlFrameOrcamento getPnlOrcamento() {
		if(pnlOrcamento == null){
			pnlOrcamento = new PnlFrameOrcamento(competenciaAtual.getNumeroCompetencia(),this);
		}
		return pnlOrcamento;
	}
	
	public PnlFrameTextoJuridico getPnlTextoJuridico() {
		if(pnlFrameTextoJuridico == null){
			pnlFrameTextoJuridico = new PnlFrameTextoJuridico(competenciaAtual.getNumeroCompetencia(),this);
		}
		return pnlFrameTextoJuridico;
	}
	
	public PnlFrameUnidadeOrcamentaria getPnlUnidadeorcamentaria() {
		if (pnlUnidadeOrcamentaria == null) {
			pnlUnidadeOrcamentaria = new PnlFrameUnidadeOrcamentaria(competenciaAtual.getNumeroCompetencia(),this);
		}
		return pnlUnidadeOrcamentaria;
	}
	
	public PnlFrameProjetoAtividade getPnlProjetoAtividade(){
		if (pnlProjetoAtividade == null){
			pnlProjetoAtividade = new PnlFrameProjetoAtividade(competenciaAtual.getNumeroCompetencia(),this);
		}
		return pnlProjetoAtividade;
	}
	
	public PnlFrameAlteracaoOrcamentaria getPnlAlteracaoOrcamentaria(){
		if (pnlAlteracaoOrcamentaria == null){
			pnlAlteracaoOrcamentaria = new PnlFrameAlteracaoOrcamentaria(competenciaAtual.getNumeroCompetencia(),this);
		}
		return pnlAlteracaoOrcamentaria;
	}
	
	/**
	 * The PnlInner hooks from here to deselectObjectFromTable have empty bodies, and
	 * getPnlInnerInit returns null.
	 */
	@Override
	public void postInitialize() {
		
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	@Override
	public void enableComponents(boolean enable) {
		
	}

	@Override
	public void editableComponents(boolean editable) {
		
	}

	@Override
	public void clearFields() {
		
	}

	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {
		
	}

	@Override
	public void deselectObjectFromTable(String command) {
		
	}
	
	/**
	 * Sets only position, span and weights; anchor and fill keep their previous values, so each
	 * caller sets them after this call.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
			int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
	
	/**
	 * Clears the alteration table before loading units, so it no longer lists rows filtered by the
	 * previous selections.
	 */
	public void populaUnidadeOcamentaria(Orcamento orcamento){
		this.getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
		getPnlUnidadeorcamentaria().populaTblUnidadeOrcamentaria(orcamento);
	}
	
	public void populaTextoJuridico(){
		int anoCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		// The year passed on comes from the selected budget's getDataAno. A budget must be
		// selected, since the value is read without a null check.
		anoCompetencia = getPnlOrcamento().getOrcamentoSelecionado().getDataAno();
		getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
		getPnlTextoJuridico().populaTblTextoJuridico(anoCompetencia,3L);
	}
	
	public void populaProjetoAtividade(Orcamento orcamento){
		this.getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
		getPnlProjetoAtividade().populaTblProjetoAtividade(orcamento);
	}
	
	/**
	 * Order matters here. The table is cleared, the three current selections are copied in as
	 * filters, and only then does populaTblAlteracao query with them.
	 */
	public void populaAlteracaoOrcamentaria(){

		this.getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
		this.getPnlAlteracaoOrcamentaria().setTextoJuridico(this.getPnlTextoJuridico().getTextoJuridicoSelecionado());
		this.getPnlAlteracaoOrcamentaria().setProjetoAtividade(this.getPnlProjetoAtividade().getProjetoSelecionado());
		this.getPnlAlteracaoOrcamentaria().setUnidadeOrcamentaria(this.getPnlUnidadeorcamentaria().getUnidadeSelecionada());
		this.getPnlAlteracaoOrcamentaria().populaTblAlteracao();
		
		//desabilita o botão de visualização da alteração Orçamentária.
		if (this.getPnlTextoJuridico().getTextoJuridicoSelecionado().getCompetencia()!=super.getCompetenciaLiberada().getNumeroCompetencia()){
			this.getPnlAlteracaoOrcamentaria().desabilitaBotao();
		}
		
	}
	
	/**
	 * Every sub-panel already exists after initialize, so these getters return the existing panels
	 * rather than creating new ones during teardown.
	 */
	public void removeAll(){
		super.removeAll();
		
		this.getPnlAlteracaoOrcamentaria().removeAll();
		this.getPnlFrames().removeAll();
		this.getPnlOrcamento().removeAll();
		this.getPnlProjetoAtividade().removeAll();
		this.getPnlUnidadeorcamentaria().removeAll();
		this.getPnlTextoJuridico().removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.getPnlAlteracaoOrcamentaria());
		SwingUtils.removeAllListeners(this.getPnlFrames());
		SwingUtils.removeAllListeners(this.getPnlOrcamento());
		SwingUtils.removeAllListeners(this.getPnlProjetoAtividade());
		SwingUtils.removeAllListeners(this.getPnlUnidadeorcamentaria());
		SwingUtils.removeAllListeners(this.getPnlTextoJuridico());
	}

}
