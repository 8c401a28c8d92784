/*
 * Frame that hosts PnlLDOPrincipal and keeps its four linked tables (LDO, Ação LDO, Audiência and
 * Meta Prioridade) up to date when other screens insert, alter or remove records. Each callback
 * casts getPnlInner() to PnlLDOPrincipal, which holds because loadPnlInner builds that panel.
 * Changes to an LDO reset the dependent grids and clear the id fields. Changes to an Ação LDO
 * reset the Meta Prioridade grid and disable its open button. When a table has a selected row,
 * remove and alter act on that row in place; with no selection, they reload the whole table from
 * the panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmLDOPrincipal extends FrmGeneric {

	/**
	 * Construtor da classe <code>FrmLDOPrincipal</code>.
	 * 
	 */
	public FrmLDOPrincipal() {
		super("", "FrmLDOPrincipal");
	}
	
	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadAdditionalButtons()
	 */
	@Override
	public void loadAdditionalButtons() {}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric#loadPnlInner()
	 */
	@Override
	protected PnlInner loadPnlInner() {
		// The panel gets this frame as its owner, and every cast to PnlLDOPrincipal below relies
		// on this being the inner panel.
		return new PnlLDOPrincipal(this);
	}

	public void postInitialize() {}

	public void actionPerformed(ActionEvent arg0) {}
	
	/**
	 * Popula a tabela LDO na tela Principal.
	 * 
	 * @param ldo
	 */
	public void insereObjTableLDO(LeiDiretrizesOrcamentaria ldo) {
		((PnlLDOPrincipal) getPnlInner()).populaTblLDO();
		((PnlLDOPrincipal) getPnlInner()).getJtblLDO().removeRowSelectionInterval(((PnlLDOPrincipal) getPnlInner()).getJtblLDO().getSelectedRow(), ((PnlLDOPrincipal) getPnlInner()).getJtblLDO().getSelectedRow());
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdLDO().setText("");
		((PnlLDOPrincipal) getPnlInner()).limpaGridAcaoLDO();
		((PnlLDOPrincipal) getPnlInner()).limpaGridAudiencia();
	}
	
	/**
	 * Popula a tabela Ação LDO na tela Principal.
	 * 
	 * @param acaoLDO
	 */
	public void insereObjTableAcaoLDO(AcaoLDO acaoLDO) {
		((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().insertObject(acaoLDO);
		((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().removeRowSelectionInterval(((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().getSelectedRow(), ((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().getSelectedRow());
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdAcaoLDO().setText("");
		((PnlLDOPrincipal) getPnlInner()).limpaGridMetaPrioridade();
	}
	
	/**
	 * Popula a tabela Audiência na tela Principal.
	 * 
	 * @param audiencia
	 */
	public void insereObjTableAudiencia(Audiencia audiencia) {
		((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().insertObject(audiencia);
		((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().removeRowSelectionInterval(((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().getSelectedRow(), ((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().getSelectedRow());
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdAudiencia().setText("");
	}
	
	/**
	 * Popula a tabela Meta Prioridade na tela Principal.
	 * 
	 * @param metaPrioridade
	 */
	public void insereObjTableMetaPrioridade(MetaPrioridade metaPrioridade) {
		((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().insertObject(metaPrioridade);
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdMetaPrioridade().setText("");
		((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().removeRowSelectionInterval(((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().getSelectedRow(), ((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().getSelectedRow());
	}
	
	/**
	 * Remove um objeto da tabela LDO.
	 * 
	 */
	public void removeObjTableLDO() {
		((PnlLDOPrincipal) getPnlInner()).populaTblLDO();
		// The LDO table is reloaded as a whole, not trimmed by one row. The three child grids are
		// then emptied, their open buttons disabled and the LDO id field cleared.
		removeAllObjTableAcaoLdo();
		((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
		removeAllObjTableAudiencia();
		((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirAudiencia().setEnabled(false);
		removeAllObjTableMetaPrioridade();
		((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirMetaPrioridade().setEnabled(false);
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdLDO().setText("");
	}
	
	/**
	 * Remove um objeto da tabela Ação LDO.
	 * 
	 */
	public void removeObjTableAcaoLDO() {
		// With no row selected, the Ação table is rebuilt through populaTblAcao; otherwise only
		// the selected row is removed. Either way the Meta Prioridade grid is emptied afterwards.
		if(((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().getSelectionModel().isSelectionEmpty()) {
			((PnlLDOPrincipal) getPnlInner()).populaTblAcao();
		} else {
			((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().removeObjectSelected();
		}
		// Meta Prioridade rows hang off an Ação LDO, so this grid is cleared after any Ação
		// removal.
		removeAllObjTableMetaPrioridade();
		((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirMetaPrioridade().setEnabled(false);
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdAcaoLDO().setText("");
	}
	
	/**
	 * Remove um objeto da tabela Audiencia.
	 * 
	 */
	public void removeObjTableAudiencia() {
		// Same rule as the Ação removal: reload the whole Audiência table when nothing is
		// selected, else drop just the selected row.
		if(((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().getSelectionModel().isSelectionEmpty()) {
			((PnlLDOPrincipal) getPnlInner()).populaTblAudiencia();
		} else {
			((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().removeObjectSelected();
		}
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdAudiencia().setText("");
	}
	
	/**
	 * Remove um objeto da tabela Meta Prioridade.
	 * 
	 */
	public void removeObjTableMetaPrioridade() {
		// Reloads Meta Prioridade when nothing is selected, else removes only the selected row; no
		// other grid is touched.
		if(((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().getSelectionModel().isSelectionEmpty()) {
			((PnlLDOPrincipal) getPnlInner()).populaTblMetaPrioridade();
		} else {
			((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().removeObjectSelected();
		}
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdMetaPrioridade().setText("");
	}
	
	/**
	 * Remove todos os objetos da tabela Ação LDO.
	 * 
	 */
	public void removeAllObjTableAcaoLdo() {
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdAcaoLDO().setText("");
		// The row count is taken once, before the loop. If removeObject(0) shrinks the table,
		// testing getRowCount() on each pass would stop halfway: with 4 rows, passes at index 0
		// and 1 leave 2 rows, and index 2 < 2 fails.
		int max = ((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().getRowCount();
		// Each pass removes whatever row is currently first, so max passes empty the table. With
		// zero rows the loop never runs.
		for (int index = 0; index < max; index++) {
			((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().removeObject(0);
		}
		((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().repaint();
	}
	
	/**
	 * Remove todos os objetos da tabela Audiencia.
	 * 
	 */
	public void removeAllObjTableAudiencia() {
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdAudiencia().setText("");
		// The count is fixed before removal for the same reason as in removeAllObjTableAcaoLdo.
		int max = ((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().getRowCount();
		for (int index = 0; index < max; index++) {
			((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().removeObject(0);
		}
		((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().repaint();
	}
	
	/**
	 * Remove todos os objetos da tabela Meta Prioridade.
	 * 
	 */
	public void removeAllObjTableMetaPrioridade() {
		// The count is read before the loop shrinks the table, and clearing the id field first has
		// no effect on it.
		int max = ((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().getRowCount();
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdMetaPrioridade().setText("");
		for (int index = 0; index < max; index++) {
			((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().removeObject(0);
		}
		((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().repaint();
	}
	
	/**
	 * Altera um objeto da tabela LDO.
	 * 
	 * @param leiDiretrizesOrcamentaria
	 */
	public void alteraObjTableLDO(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {
		((PnlLDOPrincipal) getPnlInner()).populaTblLDO();
		// The passed object is not written into the grid. The LDO table is reloaded, and the child
		// grids, buttons and id field are reset exactly as in removeObjTableLDO.
		removeAllObjTableAcaoLdo();
		((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirAcao().setEnabled(false);
		removeAllObjTableAudiencia();
		((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirAudiencia().setEnabled(false);
		removeAllObjTableMetaPrioridade();
		((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirMetaPrioridade().setEnabled(false);
		((PnlLDOPrincipal) getPnlInner()).getJtxtIdLDO().setText("");
	}

	/**
	 * Altera um objeto da tabela Ação LDO.
	 * 
	 * @param acaoLDO
	 */
	public void alteraObjTableAcaoLDO(AcaoLDO acaoLDO) {
		// Without a selection, the table is reloaded and the dependent Meta Prioridade grid is
		// reset as well. With a selection, only the selected row is replaced by acaoLDO, and the
		// Meta Prioridade grid and the id field are left unchanged.
		if(((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().getSelectionModel().isSelectionEmpty()) {
			((PnlLDOPrincipal) getPnlInner()).populaTblAcao();
			// This runs only in the reload branch.
			removeAllObjTableMetaPrioridade();
			((PnlLDOPrincipal) getPnlInner()).getJbtnAbrirMetaPrioridade().setEnabled(false);
			((PnlLDOPrincipal) getPnlInner()).getJtxtIdAcaoLDO().setText("");
		} else {
			((PnlLDOPrincipal) getPnlInner()).getJtblAcaoLDO().updateObjectSelected(acaoLDO);
		}
	}

	/**
	 * Altera um objeto da tabela Audiencia.
	 * 
	 * @param audiencia
	 */
	public void alteraObjTableAudiencia(Audiencia audiencia) {
		// Reloads and clears the id when nothing is selected; otherwise it swaps the selected row
		// for the given audiencia.
		if(((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().getSelectionModel().isSelectionEmpty()) {
			((PnlLDOPrincipal) getPnlInner()).populaTblAudiencia();
			((PnlLDOPrincipal) getPnlInner()).getJtxtIdAudiencia().setText("");
		} else {
			((PnlLDOPrincipal) getPnlInner()).getJtblAudiencia().updateObjectSelected(audiencia);
		}
	}
	
	/**
	 * Altera um objeto da tabela Meta Prioridade.
	 * 
	 * @param metaPrioridade
	 */
	public void alteraObjTableMetaPrioridade(MetaPrioridade metaPrioridade) {
		// Same pattern for Meta Prioridade: a full reload when nothing is selected, else an
		// in-place update of the selected row.
		if(((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().getSelectionModel().isSelectionEmpty()) {
			((PnlLDOPrincipal) getPnlInner()).populaTblMetaPrioridade();
			((PnlLDOPrincipal) getPnlInner()).getJtxtIdMetaPrioridade().setText("");
		} else {
			((PnlLDOPrincipal) getPnlInner()).getJtblMetaPrioridade().updateObjectSelected(metaPrioridade);
		}
	}
	
	/**
	 * Troca para a tela informada.
	 * 
	 * @param newFrame
	 */
	public void mudaTela(FrmGeneric newFrame) {
		// Delegates the screen switch to FrmGeneric.changeFrame, always passing true as the second
		// argument.
		super.changeFrame(newFrame, true);
	}
}
