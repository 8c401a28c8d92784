package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.vereador;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;

import java.awt.event.ActionEvent;

/**
 * Classe de instanciação da tela de consultar vereador.
 */
public class FrmConsultaVereador extends FrmGeneric
{

	private static final long	serialVersionUID	= -3076790583130692366L;
	
	/**
	 * Construtor que define a tela ativa do menu Vereador e o nome funcional da tela
	 */
	public FrmConsultaVereador()
	{
		super("MENU_VEREADOR", "FrmConsultaVereador");
	}

	@Override
	public void loadAdditionalButtons()
	{

	}

	@Override
	protected PnlInner loadPnlInner()
	{
		return new PnlConsultaVereador(this);
	}

	@Override
	public void postInitialize()
	{
	}

	public void actionPerformed(ActionEvent e)
	{
	}

	/**
	 * Inserir objeto na tabela da tela.
	 * 
	 * @param vereador
	 *            Objeto de vereador que foi inserido.
	 */
	public void insereObjTable(Vereador vereador)
	{
		// The table is reloaded in full and the filter text cleared, so the new record appears
		// whatever filter was active.
		PnlConsultaVereador pane = (PnlConsultaVereador) this.pnlInner;
		pane.populaJtblVereador();
		pane.getTxt().setText("");

	}

	/**
	 * Atualizar objeto da tabela da tela
	 * 
	 * @param vereador
	 *            Objeto de vereador que foi atualizado.
	 */
	public void updateObjTable(Vereador vereador)
	{
		PnlConsultaVereador pane = (PnlConsultaVereador) this.pnlInner;
		// With no selected row there is nothing to replace, so the whole table is reloaded;
		// otherwise only the selected row is updated and the filter shows its CPF.
		if (pane.getTblVereador().getSelectionModel().isSelectionEmpty())
		{
			pane.populaJtblVereador();
			pane.getTxt().setText("");
		}
		else
		{
			pane.getTblVereador().updateObjectSelected(vereador);
			pane.getTxt().setText(Util.formataCPF(vereador.getNumeroCpf()));
		}
	}

	/**
	 * Remover objeto na tabela da tela
	 */
	public void removeObjTable()
	{
		// After a delete the table is reloaded and the filter cleared, since the removed row
		// cannot be updated in place.
		PnlConsultaVereador pane = (PnlConsultaVereador) this.pnlInner;
		pane.populaJtblVereador();
		pane.getTxt().setText("");
	}

	public void mudaTela(FrmGeneric newFrame)
	{
		super.changeFrame(newFrame, true);
	}
}
