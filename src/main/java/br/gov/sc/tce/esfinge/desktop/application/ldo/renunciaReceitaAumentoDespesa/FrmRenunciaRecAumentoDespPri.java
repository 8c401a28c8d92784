/*
 * The main listing frame for renúncia de receita/aumento de despesa records. It handles no actions
 * of its own. The registration form finds it on the desktop and calls its insert, alter and remove
 * methods to keep the table in sync after each save. Each method reaches the table and the id text
 * field through the inner panel. Each method ends by clearing the id field, except an alter that
 * has a selected row.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.renunciaReceitaAumentoDespesa;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmRenunciaRecAumentoDespPri extends FrmGeneric {

	// Construtores

	public FrmRenunciaRecAumentoDespPri() {
		super("", "FrmRenunciaRecAumentoDespPri");
	}

	public void loadAdditionalButtons() {

	}

	protected PnlInner loadPnlInner() {
		return new PnlRenunciaRecAumentoDespPri(this);
	}

	public void postInitialize() {
		// Nothing to do

	}

	public void actionPerformed(ActionEvent event) {
		// esta tela não trata ações próprias
	}

	/**
	 * Adds the saved bean to the table, removes the currently selected row from the selection and
	 * clears the id field.
	 */
	public void insereObjTableRenunciaReceitaAumentoDespesa(
			RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa) {

		// insere objeto em memória e atualiza a tabela
		((PnlRenunciaRecAumentoDespPri) getPnlInner())
				.getJtblRenunciaRecAumentoDesp().insertObject(renunciaReceitaAumentoDespesa);

		((PnlRenunciaRecAumentoDespPri) getPnlInner())
				.getJtblRenunciaRecAumentoDesp().removeRowSelectionInterval(
						((PnlRenunciaRecAumentoDespPri) getPnlInner())
								.getJtblRenunciaRecAumentoDesp()
								.getSelectedRow(),
						((PnlRenunciaRecAumentoDespPri) getPnlInner())
								.getJtblRenunciaRecAumentoDesp()
								.getSelectedRow());
		((PnlRenunciaRecAumentoDespPri) getPnlInner())
				.getJtxtIdRenunciaRecAumentoDesp().setText("");
	}

	/**
	 * With no row selected the whole table is reloaded via populaTblRenunciaRecAumentoDesp and the
	 * id field cleared. Otherwise only the selected row is replaced by the given bean and the
	 * field keeps its text.
	 */
	public void alteraObjTableRenunciaReceitaAumentoDespesa(
			RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa) {

		// atualiza objeto em memória e a tabela
		if (((PnlRenunciaRecAumentoDespPri) getPnlInner())
				.getJtblRenunciaRecAumentoDesp().getSelectionModel()
				.isSelectionEmpty()) {
			((PnlRenunciaRecAumentoDespPri) getPnlInner())
					.populaTblRenunciaRecAumentoDesp();
			((PnlRenunciaRecAumentoDespPri) getPnlInner())
					.getJtxtIdRenunciaRecAumentoDesp().setText("");

		} else {
			((PnlRenunciaRecAumentoDespPri) getPnlInner())
					.getJtblRenunciaRecAumentoDesp().updateObjectSelected(renunciaReceitaAumentoDespesa);
		}

	}

	/**
	 * With no selection the table is reloaded from scratch; otherwise only the selected row is
	 * dropped. In both cases the id field is emptied afterwards.
	 */
	public void removeObjTableRenunciaReceitaAumentoDespesa() {

		if (((PnlRenunciaRecAumentoDespPri) getPnlInner())
				.getJtblRenunciaRecAumentoDesp().getSelectionModel()
				.isSelectionEmpty()) {
			((PnlRenunciaRecAumentoDespPri) getPnlInner())
					.populaTblRenunciaRecAumentoDesp();

		} else {
			((PnlRenunciaRecAumentoDespPri) getPnlInner())
					.getJtblRenunciaRecAumentoDesp().removeObjectSelected();
		}

		((PnlRenunciaRecAumentoDespPri) getPnlInner())
				.getJtxtIdRenunciaRecAumentoDesp().setText("");

	}

	/**
	 * Delegates to changeFrame, always passing true.
	 */
	public void mudaTela(FrmGeneric newFrame) {
		super.changeFrame(newFrame, true);
	}

}
