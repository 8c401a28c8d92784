/*
 * Shows the list of social-inclusion records and offers three methods that FrmCadInclusaoSocial
 * calls after a save, so the table follows the change without reopening the frame.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.inclusaoSocial;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

public class FrmInclusaoSocialPri extends FrmGeneric {
	public FrmInclusaoSocialPri() {
		super("", "FrmInclusaoSocialPri");
	}

	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		return new PnlInclusaoSocialPri(this);
	}

	public void postInitialize() {
	}

	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * Appends the saved bean, removes the selection at the currently selected row and empties the
	 * id field.
	 */
	public void insereObjTableInclusaoSocial(InclusaoSocial inclusaoSocial) {
		((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().insertObject(inclusaoSocial);
		((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().removeRowSelectionInterval(((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().getSelectedRow(), ((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().getSelectedRow());
		((PnlInclusaoSocialPri) this.getPnlInner()).getJtxtIdInclusaoSocial().setText("");
	}

	/**
	 * With no selected row the changed record cannot be located, so the whole table is refilled
	 * and the id field cleared; otherwise only the selected row is replaced.
	 */
	public void alteraObjTableInclusaoSocial(InclusaoSocial inclusaoSocial) {
		if (((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().getSelectionModel().isSelectionEmpty()) {
			((PnlInclusaoSocialPri) this.getPnlInner()).populaTblInclusaoSocial();
			((PnlInclusaoSocialPri) this.getPnlInner()).getJtxtIdInclusaoSocial().setText("");
		} else {
			((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().updateObjectSelected(inclusaoSocial);
		}
	}

	/**
	 * Same rule as for updates: with a selection only that row is dropped, without one the table
	 * is refilled; the id field is cleared either way.
	 */
	public void removeObjTableInclusaoSocial() {
		if (((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().getSelectionModel().isSelectionEmpty()) {
			((PnlInclusaoSocialPri) this.getPnlInner()).populaTblInclusaoSocial();
		} else {
			((PnlInclusaoSocialPri) this.getPnlInner()).getJtblInclusaoSocial().removeObjectSelected();
		}

		((PnlInclusaoSocialPri) this.getPnlInner()).getJtxtIdInclusaoSocial().setText("");
	}

	public void mudaTela(FrmGeneric newFrame) {
		super.changeFrame(newFrame, true);
	}
}
