/*
 * Main window for budget changes, built around a PnlAlteracaoOrcamentariaPrincipal held in the
 * inherited pnlInner. Its methods let other frames keep the panel's tables in step:
 * FrmCadAlteracaoOrcamentaria finds this frame on the desktop by name and calls it after each
 * save. Each call casts pnlInner and forwards to one sub-panel. Inserting or removing a unit, a
 * project/activity or a legal text also clears the change table, while the updates leave it
 * untouched.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ITextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;

public class FrmAlteracaoOrcamentariaPrincipal extends FrmGeneric implements
		ITextoJuridico {

	public FrmAlteracaoOrcamentariaPrincipal() {
		// The second string is the name FrmCadAlteracaoOrcamentaria passes to getFrameFromDesktop
		// to find this frame.
		super("MENU_CAD_ALTERACAO_ORCAMENTARIA",
				"FrmAlteracaoOrcamentariaPrincipal");
	}

	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {

		// Every cast of pnlInner in this class relies on this method returning this panel type.
		return new PnlAlteracaoOrcamentariaPrincipal(this);
	}

	public void postInitialize() {

	}

	/**
	 * The frame handles no action commands of its own.
	 */
	public void actionPerformed(ActionEvent event) {

	}
	
	/**
	 * Adds a saved change to the change table.
	 */
	public void insertObjTableAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracao) {
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().insereObjTableAlteracaoOrcamentaria(alteracao);
	}
	
	public void updateObjTableAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracao) {
		
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().updateObjTableAlteracaoOrcamentaria(alteracao);
	}
	
	/**
	 * Takes no argument, so the panel alone decides which row to drop.
	 */
	public void removeObjTableAlteracaoOrcamentaria() {
		
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().removeObjTableAlteracaoOrcamentaria();
	}
	
	/**
	 * After a unit is added, the change table is emptied.
	 */
	public void insereObjTableUnidadeOrcamentaria(UnidadeOrcamentaria unidade)
	{
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlUnidadeorcamentaria().insereObjTableUnidadeOrcamentaria(unidade);
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
	}
	
	/**
	 * Passes the budget selected in the budget panel along with the updated unit; the change table
	 * is kept.
	 */
	public void updateObjTableUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria)
	{
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlUnidadeorcamentaria().updateObjTableUnidadeOrcamentaria(unidadeOrcamentaria,((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlOrcamento().getOrcamentoSelecionado());
	}
	
	/**
	 * Removal is tied to the currently selected budget, and the change table is emptied
	 * afterwards.
	 */
	public void removeObjTableUnidadeOrcamentaria()
	{
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlUnidadeorcamentaria().removeObjTableUnidadeOrcamentaria(((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlOrcamento().getOrcamentoSelecionado());
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
	}
	
	/**
	 * After a project/activity is added, the change table is emptied.
	 */
	public void insereObjTableProjetoAtividade(ProjetoAtividade projeto)
	{
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlProjetoAtividade().insereObjTableProjetoAtividade(projeto);
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
	}
	
	/**
	 * Passes the selected budget along with the updated project/activity; the change table is
	 * kept.
	 */
	public void updateObjTableProjetoAtividade(ProjetoAtividade projeto)
	{
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlProjetoAtividade().updateObjTableProjetoAtividade(projeto, ((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlOrcamento().getOrcamentoSelecionado());
	}
	
	/**
	 * Removal is tied to the selected budget, and the change table is emptied afterwards.
	 */
	public void removeObjTableProjetoAtividade()
	{
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlProjetoAtividade().removeObjTableProjetoAtividade(((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlOrcamento().getOrcamentoSelecionado());
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
	}
	
	
	/**
	 * Adds the legal text to its table and empties the change table.
	 */
	public void setInsereTextoJuridico(TextoJuridico textoJuridico) {

		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlTextoJuridico().insereObjTableTextoJuridico(textoJuridico);
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();

	}

	/**
	 * The argument is not used; the whole legal-text table is refilled through
	 * populaTextoJuridico.
	 */
	public void setUpdateTextoJuridico(TextoJuridico textoJuridico) {

		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).populaTextoJuridico();

	}

	/**
	 * Removes the legal text chosen by the panel and empties the change table.
	 */
	public void setRemoveTextoJuridico() {

		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlTextoJuridico().removeObjTableTextoJuridico();
		((PnlAlteracaoOrcamentariaPrincipal)pnlInner).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();

	}

}
