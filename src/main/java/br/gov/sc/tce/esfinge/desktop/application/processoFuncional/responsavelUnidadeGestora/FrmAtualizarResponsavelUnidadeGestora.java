/*
 * Hosts the update panel for a unit-managing responsible person and offers operations that other
 * frames call to change its result table. The bean to show is taken from the
 * 'responsavelUnidadeGestora' entry of the parameters Hashtable when the panel is built. Insert,
 * update and delete each edit the panel's table, reset or fill the panel's id text field, and end
 * by calling populaTblAtualizarResponsavelUnidadeGestora so the table is refilled. Every one of
 * them casts getPnlInner() to PnlAtualizarResponsavelUnidadeGestora, so they rely on loadPnlInner
 * having built that panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmAtualizarResponsavelUnidadeGestora extends FrmGeneric {

	public FrmAtualizarResponsavelUnidadeGestora(Hashtable parameters) {
		super(parameters, "FrmAtualizarResponsavelUnidadeGestora",
				"FrmAtualizarResponsavelUnidadeGestora");
	}

	/**
	 * No extra buttons are added for this frame.
	 */
	public void loadAdditionalButtons() {
	}

	protected PnlInner loadPnlInner() {
		// A missing entry yields null from the Hashtable, and the panel is built with that null.
		ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora) parameters
				.get("responsavelUnidadeGestora");
		return new PnlAtualizarResponsavelUnidadeGestora(this,
				responsavelUnidadeGestora);
	}

	/**
	 * postInitialize and actionPerformed are empty, so this frame reacts to no commands of its
	 * own; changes reach its table only through the public methods below.
	 */
	public void postInitialize() {
	}

	public void actionPerformed(ActionEvent arg0) {
	}

	/**
	 * Insere um objeto na tabela de atualização de responsavel unidade gestora
	 * e preenche a table de consulta novamente
	 */
	public void insereObjTableAtualizarResponsavelUnidadeGestora(
			ResponsavelUnidadeGestora responsavelUnidadeGestora) {

		((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.getJtblAtualizarResponsavelUnidadeGestora().insertObject(
						responsavelUnidadeGestora);

		((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.getJtblAtualizarResponsavelUnidadeGestora()
				.removeRowSelectionInterval(
						((PnlAtualizarResponsavelUnidadeGestora) this
								.getPnlInner())
								.getJtblAtualizarResponsavelUnidadeGestora()
								.getSelectedRow(),
						((PnlAtualizarResponsavelUnidadeGestora) this
								.getPnlInner())
								.getJtblAtualizarResponsavelUnidadeGestora()
								.getSelectedRow());

		((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.getJtxtIdAtualizarResponsavelUnidadeGestora().setText("");

		((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.populaTblAtualizarResponsavelUnidadeGestora();
	}

	/**
	 * Atualiza um objeto na tabela de Atualização de Responsável Unidade
	 * Gestora e preenche a table novamente
	 */
	public void atualizaObjTableAtualizarResponsavelUnidadeGestora(
			ResponsavelUnidadeGestora responsavelUnidadeGestora) {

		// With no row selected, only the id field is cleared; otherwise the selected row is
		// replaced by the given bean and the id field shows its competência as text. The table is
		// refilled in both cases.
		if (((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.getJtblAtualizarResponsavelUnidadeGestora().getSelectionModel()
				.isSelectionEmpty()) {
			((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
					.getJtxtIdAtualizarResponsavelUnidadeGestora().setText("");
		} else {

			((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
					.getJtblAtualizarResponsavelUnidadeGestora().updateObjectSelected(
							responsavelUnidadeGestora);
			((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
					.getJtxtIdAtualizarResponsavelUnidadeGestora().setText(
							Integer.toString(responsavelUnidadeGestora
									.getCompetencia()));

		}

		((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.populaTblAtualizarResponsavelUnidadeGestora();

	}

	/**
	 * Exclui um objeto da tabela de consulta do frame Atualizar Responsável
	 * Unidade Gestora e preenche a table novamente
	 */
	public void excluiObjTableAtualizarResponsavelUnidadeGestora() {
		// A row is removed only when one is selected, but the id field is cleared and the table
		// refilled either way.
		if (!((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.getJtblAtualizarResponsavelUnidadeGestora().getSelectionModel()
				.isSelectionEmpty()) {

			((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
					.getJtblAtualizarResponsavelUnidadeGestora()
					.removeObjectSelected();
		}
		((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.getJtxtIdAtualizarResponsavelUnidadeGestora().setText("");
		((PnlAtualizarResponsavelUnidadeGestora) this.getPnlInner())
				.populaTblAtualizarResponsavelUnidadeGestora();

	}

	/**
	 * Habilita o frame de Cadastro responsável unidade gestora
	 * 
	 * @param frmGeneric
	 */
	public void mudaTela(FrmGeneric frmGeneric) {
		// Delegates to FrmGeneric.changeFrame, always passing true as the second argument.
		super.changeFrame(frmGeneric, true);
	}
}
