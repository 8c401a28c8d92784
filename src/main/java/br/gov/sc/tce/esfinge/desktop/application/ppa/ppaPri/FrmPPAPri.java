/*
 * Keeps the five tables of the PnlPPAPri panel (PlanoPluriAnual, Programa, AcaoPPA, MetaFisicaAcao
 * and Audiencia) in step as rows are inserted, changed or removed. Each method casts getPnlInner()
 * to PnlPPAPri and works on that panel's tables, id text fields and open buttons, so the panel
 * built in loadPnlInner is the one shared state. A change to an upper table empties the tables
 * below it. A PPA change clears all four other tables, a Programa change clears AcaoPPA and
 * MetaFisicaAcao, and an AcaoPPA change clears MetaFisicaAcao. After that, the matching id fields
 * are blanked and the lower open buttons and id fields are disabled.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.ppaPri;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * Every panel access casts getPnlInner(), so loadPnlInner must keep returning a PnlPPAPri or each
 * method fails with a ClassCastException.
 */
public class FrmPPAPri extends FrmGeneric{

	public FrmPPAPri(){
		super("", "FrmPPAPri");
	}
	/**
	 * Adds no buttons beyond those FrmGeneric supplies.
	 */
	@Override
	public void loadAdditionalButtons() {}

	/**
	 * The panel receives this frame, so it can call back into the insert, change and remove
	 * methods below.
	 */
	@Override
	protected PnlInner loadPnlInner() {
		return new PnlPPAPri(this, 2);
	}

	/**
	 * No extra setup runs after initialization.
	 */
	@Override
	public void postInitialize() {}

	/**
	 * Events are not handled here; the table updates arrive through the public methods instead.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {}
	
	/**
	 * Metodos de insercao, alteracao, remocao na tabela.
	 */
	
	public void insereObjTablePPA(PlanoPluriAnual obj){
		       
		// The four lower tables are emptied before the new plan row goes in, so no rows from the
		// previously chosen plan remain visible under it.
		this.removeAllObjTableMetaFisicaAcao();
		this.removeAllObjTableAcaoPPA();
		this.removeAllObjTablePrograma();
		this.removeAllObjTableAudiencia();
		
		((PnlPPAPri)getPnlInner()).getJtxtIdPPA().setText(""); 
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText(""); 
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
		((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText("");
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setText("");
		
		((PnlPPAPri)getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJbtnAbrirAudiencia().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJbtnAbrirPrograma().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtblPPA().insertObject(obj);   
		((PnlPPAPri)getPnlInner()).getJtblPPA().
		removeRowSelectionInterval(((PnlPPAPri)getPnlInner()).getJtblPPA().getSelectedRow(),
				((PnlPPAPri)getPnlInner()).getJtblPPA().getSelectedRow());
		((PnlPPAPri)getPnlInner()).verificaPPA();
		((PnlPPAPri)getPnlInner()).getJbtnAbrirPPA().setEnabled(((PnlPPAPri)getPnlInner()).isPPANovo());
		
		((PnlPPAPri)getPnlInner()).getJbtnAbrirPrograma().setEnabled(false);
	}
	
	/**
	 * Adds a Programa row, empties the AcaoPPA and MetaFisicaAcao tables that hang under programs,
	 * then blanks their ids and disables the action controls. The Audiencia table is left
	 * untouched.
	 */
	public void insereObjTablePrograma(Programa obj){
		// The lower tables are cleared before the insert, so the new program starts with no
		// actions or goals listed.
		this.removeAllObjTableAcaoPPA();
		this.removeAllObjTableMetaFisicaAcao();
		((PnlPPAPri)getPnlInner()).getJtblPrograma().insertObject(obj);
		((PnlPPAPri)getPnlInner()).getJtblPrograma()
		.removeRowSelectionInterval(((PnlPPAPri)getPnlInner()).getJtblPrograma().getSelectedRow(),
				((PnlPPAPri)getPnlInner()).getJtblPrograma().getSelectedRow());

		((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText(""); 
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
		
		((PnlPPAPri)getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setEnabled(false);
	}
	
	/**
	 * Adds an AcaoPPA row after clearing the goals of the earlier action, then disables goal
	 * opening until the panel enables it again.
	 */
	public void insereObjTableAcao(AcaoPPA obj){
		this.removeAllObjTableMetaFisicaAcao();
		((PnlPPAPri)getPnlInner()).getJtblAcao().insertObject(obj);
		((PnlPPAPri)getPnlInner()).getJtblAcao().
		removeRowSelectionInterval(((PnlPPAPri)getPnlInner()).getJtblAcao().getSelectedRow(),
				((PnlPPAPri)getPnlInner()).getJtblAcao().getSelectedRow());
		
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText(""); 
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
		
		((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
	}
	
	/**
	 * Leaf table: nothing sits below MetaFisicaAcao, so only the row is added, the selected row is
	 * deselected and the goal id is blanked.
	 */
	public void insereObjTableMetaFisica(MetaFisicaAcao obj){
		((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().insertObject(obj);
		((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().
		removeRowSelectionInterval(((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().getSelectedRow(),
				((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().getSelectedRow());
		
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText(""); 
		
	}
	
	/**
	 * Audiencia has no lower table either, so only its id is cleared and the row inserted and
	 * deselected.
	 */
	public void insereObjTableAudiencia(Audiencia obj){
		
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setText("");
		((PnlPPAPri)getPnlInner()).getJtblAudiencia().insertObject(obj);
		((PnlPPAPri)getPnlInner()).getJtblAudiencia().
		removeRowSelectionInterval(((PnlPPAPri)getPnlInner()).getJtblAudiencia().getSelectedRow(),
				((PnlPPAPri)getPnlInner()).getJtblAudiencia().getSelectedRow());
	}

	/**
	 * The selection decides the path. With a selected row, that row is replaced by obj in place.
	 * With no selection, obj is not used, and the table is instead reloaded through the panel's
	 * populaTblMetaFisicaAcao and its id cleared.
	 */
	public void alteraObjTableMetaFisica(MetaFisicaAcao obj) {
		// isSelectionEmpty is checked because updateObjectSelected needs a selected row to
		// replace.
		if(((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().getSelectionModel().isSelectionEmpty()){
			
			((PnlPPAPri)getPnlInner()).populaTblMetaFisicaAcao();
			((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");	
		}
		else{	
			((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().updateObjectSelected(obj);
		}
	}

	/**
	 * Same rule as alteraObjTableMetaFisica: a selected row is replaced, and an empty selection
	 * reloads the table and blanks the id.
	 */
	public void alteraObjTableAudiencia(Audiencia obj) {
		if(((PnlPPAPri)getPnlInner()).getJtblAudiencia().getSelectionModel().isSelectionEmpty()){
			
			((PnlPPAPri)getPnlInner()).populaTblAudiencia();
			((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setText("");
		}
		else{
			((PnlPPAPri)getPnlInner()).getJtblAudiencia().updateObjectSelected(obj);
		}	
	}
	
	/**
	 * With a selected row, the program row is updated and its children are kept. With no
	 * selection, the table is reloaded, and the actions and goals are wiped, because they no
	 * longer belong to a chosen program.
	 */
	public void alteraObjTablePrograma(Programa obj) {
		if(((PnlPPAPri)getPnlInner()).getJtblPrograma().getSelectionModel().isSelectionEmpty()){
			((PnlPPAPri)getPnlInner()).populaTblPrograma();
			((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText("");
			
			// Children go only in the reload branch; an in-place update keeps the same program
			// selected, so its actions stay valid.
			this.removeAllObjTableAcaoPPA();
			this.removeAllObjTableMetaFisicaAcao();
			
			((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText("");
			((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
			((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
			
			((PnlPPAPri)getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
			
			((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
			
			((PnlPPAPri)getPnlInner()).getJtblPrograma().getSelectionModel().
			removeSelectionInterval(((PnlPPAPri)getPnlInner()).getJtblPrograma().getSelectedRow(),
					((PnlPPAPri)getPnlInner()).getJtblPrograma().getSelectedRow());
		}
		else{
			((PnlPPAPri)getPnlInner()).getJtblPrograma().updateObjectSelected(obj);
		}
	}

	/**
	 * On the reload path, the other four tables are wiped and their controls disabled, as on
	 * insert. On the update path, only the plan row changes, then verificaPPA runs and the
	 * open-PPA button follows isPPANovo.
	 */
	public void alteraObjTablePPA(PlanoPluriAnual obj) {
		// Empty selection means no plan is chosen, so every lower table loses its parent and is
		// emptied below.
		if(((PnlPPAPri)getPnlInner()).getJtblPPA().getSelectionModel().isSelectionEmpty()){
			((PnlPPAPri)getPnlInner()).populaTblPPA();
			((PnlPPAPri)getPnlInner()).getJtxtIdPPA().setText("");
			
			this.removeAllObjTableMetaFisicaAcao();
			this.removeAllObjTableAcaoPPA();
			this.removeAllObjTablePrograma();
			this.removeAllObjTableAudiencia();
			
			((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
			((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");			
			((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText("");
			((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setText("");
							
			((PnlPPAPri)getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJbtnAbrirAudiencia().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJbtnAbrirPrograma().setEnabled(false);
			
			((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
			((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setEnabled(false);
		}
		else{
			((PnlPPAPri)getPnlInner()).getJtblPPA().updateObjectSelected(obj);
			((PnlPPAPri)getPnlInner()).verificaPPA();
			((PnlPPAPri)getPnlInner()).getJbtnAbrirPPA().setEnabled(((PnlPPAPri)getPnlInner()).isPPANovo());
		}
	}

	/**
	 * Mirrors alteraObjTablePrograma one level down. An update keeps the goals, and a reload
	 * empties MetaFisicaAcao and disables its controls.
	 */
	public void alteraObjTableAcaoPPA(AcaoPPA obj) {
		if(((PnlPPAPri)getPnlInner()).getJtblAcao().getSelectionModel().isSelectionEmpty()){
			((PnlPPAPri)getPnlInner()).populaTblAcao();
			((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
			
			// Goals are cleared only when the action table was reloaded, since they were listed
			// for an action that is no longer selected.
			this.removeAllObjTableMetaFisicaAcao();
			
			((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText(""); 
			((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
			
			((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
			
			((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
			
			((PnlPPAPri)getPnlInner()).getJtblAcao().getSelectionModel().
			removeSelectionInterval(((PnlPPAPri)getPnlInner()).getJtblAcao().getSelectedRow(),
					((PnlPPAPri)getPnlInner()).getJtblAcao().getSelectedRow());
		}
		else{
			((PnlPPAPri)getPnlInner()).getJtblAcao().updateObjectSelected(obj);
		}	
	}

	/**
	 * With no selection there is nothing to delete, so the table is reloaded instead. In both
	 * cases the goal id is blanked afterwards.
	 */
	public void removeObjTableMetaFisica() {
		if(((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().getSelectionModel().isSelectionEmpty())
			((PnlPPAPri)getPnlInner()).populaTblMetaFisicaAcao();
		else
			((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().removeObjectSelected();
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
	}
	
	/**
	 * Same pattern for audiences: the selected row is removed, or the table is reloaded when
	 * nothing is selected.
	 */
	public void removeObjTableAudiencia() {
		if(((PnlPPAPri)getPnlInner()).getJtblAudiencia().getSelectionModel().isSelectionEmpty())
			((PnlPPAPri)getPnlInner()).populaTblAudiencia();
		else
			((PnlPPAPri)getPnlInner()).getJtblAudiencia().removeObjectSelected();
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setText("");
	}	

	/**
	 * Removes the selected action or reloads the table. The goals are then always cleared, because
	 * they described an action that is gone or no longer selected.
	 */
	public void removeObjTableAcaoPPA() {
		if(((PnlPPAPri)getPnlInner()).getJtblAcao().getSelectionModel().isSelectionEmpty())
			((PnlPPAPri)getPnlInner()).populaTblAcao();
		else
			((PnlPPAPri)getPnlInner()).getJtblAcao().removeObjectSelected();
		
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
		
		// Runs on both branches, unlike the change methods, which keep goals when a row is only
		// updated.
		this.removeAllObjTableMetaFisicaAcao();
		
		((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
	}
	
	/**
	 * Removes or reloads the program table and then always clears actions and goals, leaving the
	 * action and goal controls disabled.
	 */
	public void removeObjTablePrograma() {
		if(((PnlPPAPri)getPnlInner()).getJtblPrograma().getSelectionModel().isSelectionEmpty())
			((PnlPPAPri)getPnlInner()).populaTblPrograma();
		else
			((PnlPPAPri)getPnlInner()).getJtblPrograma().removeObjectSelected();
		
		// Actions are emptied before goals here. Each clear is independent, so the order affects
		// only which table repaints first.
		this.removeAllObjTableAcaoPPA();
		this.removeAllObjTableMetaFisicaAcao();
		
		((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText("");
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
		
		((PnlPPAPri)getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
	}
	
	/**
	 * Unlike the other remove methods, this never checks the selection: the plan table is always
	 * reloaded from the panel, and the removed row drops out through that reload.
	 */
	public void removeObjTablePPA() {		
		((PnlPPAPri)getPnlInner()).populaTblPPA();
		((PnlPPAPri)getPnlInner()).getJtxtIdPPA().setText("");
		
		// With the plans reloaded, no plan is selected, so all four lower tables are emptied and
		// their controls disabled. verificaPPA then decides whether open-PPA is enabled.
		this.removeAllObjTableMetaFisicaAcao();
		this.removeAllObjTableAcaoPPA();
		this.removeAllObjTablePrograma();
		this.removeAllObjTableAudiencia();
		
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText(""); 
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
		((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText("");
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setText("");
		
		((PnlPPAPri)getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJbtnAbrirAudiencia().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJbtnAbrirMetaFisicaAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJbtnAbrirPrograma().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setEnabled(false);
		((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setEnabled(false);
		
		((PnlPPAPri)getPnlInner()).verificaPPA();
		((PnlPPAPri)getPnlInner()).getJbtnAbrirPPA().setEnabled(((PnlPPAPri)getPnlInner()).isPPANovo());
	}
	
	
	/**
	 * Remocao de todos os objetos da tabela.
	 */
	
	public void removeAllObjTableAudiencia(){
		// The count is read once before the loop because each removal shrinks the table. Comparing
		// against a live getRowCount while incrementing i would stop about halfway.
		Integer intCountObj = ((PnlPPAPri)getPnlInner()).getJtblAudiencia().getRowCount();
		int i = 0;
		while(i<intCountObj){
			((PnlPPAPri)getPnlInner()).getJtblAudiencia().removeObject(0);
			// Row 0 is removed on every pass, as the rows shift up. With 3 rows, i runs 0, 1, 2,
			// and index 0 is removed three times, leaving 0 rows.
			i++;
		}
		((PnlPPAPri)getPnlInner()).getJtxtIdAudiencia().setText("");
		((PnlPPAPri)getPnlInner()).getJtblAudiencia().repaint();
	}
	
	/**
	 * Same count-then-remove-index-0 loop, applied to the program table; the program id is blanked
	 * afterwards.
	 */
	public void removeAllObjTablePrograma(){
		Integer intCountObj = ((PnlPPAPri)getPnlInner()).getJtblPrograma().getRowCount();
		int i = 0;
		while(i<intCountObj){
			((PnlPPAPri)getPnlInner()).getJtblPrograma().removeObject(0);
			i++;
		}
		((PnlPPAPri)getPnlInner()).getJtxtIdPrograma().setText("");
		((PnlPPAPri)getPnlInner()).getJtblPrograma().repaint();
	}
	
	/**
	 * Same clearing loop for actions. With an empty table the count is 0, so the loop is skipped
	 * and only the id and repaint run.
	 */
	public void removeAllObjTableAcaoPPA(){
		Integer intCountObj = ((PnlPPAPri)getPnlInner()).getJtblAcao().getRowCount();
		int i = 0;
		while(i<intCountObj){
			((PnlPPAPri)getPnlInner()).getJtblAcao().removeObject(0);
			i++;
		}
		((PnlPPAPri)getPnlInner()).getJtxtIdAcao().setText("");
		((PnlPPAPri)getPnlInner()).getJtblAcao().repaint();
	}
	
	/**
	 * Same clearing loop for goals, called first by every upper-level change, since goals sit at
	 * the bottom of the chain.
	 */
	public void removeAllObjTableMetaFisicaAcao(){
		Integer intCountObj = ((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().getRowCount();
		int i = 0;
		while(i<intCountObj){
			((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().removeObject(0);
			i++;
		}
		((PnlPPAPri)getPnlInner()).getJtxtIdMetaFisicaAcao().setText("");
		((PnlPPAPri)getPnlInner()).getJtblMetaFisicaAcao().repaint();
	}
	
	/**
	 * Comandos de navegacao de telas dos frames.
	 */	

	public void mudaTela(FrmGeneric frame) {
		// Hands navigation to FrmGeneric.changeFrame with the given target frame.
		super.changeFrame(frame, true);
	}
	
	/**
	 * Delegates to the panel, so the frame and panel report the same new-plan state used to enable
	 * the open-PPA button.
	 */
	public boolean isPPANovo() {
		return ((PnlPPAPri)getPnlInner()).isPPANovo();
	}
}
