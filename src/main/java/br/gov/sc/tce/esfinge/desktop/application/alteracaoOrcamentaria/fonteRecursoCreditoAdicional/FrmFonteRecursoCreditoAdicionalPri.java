package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;

/**
 * List frame whose table the edit form updates in place after each save, change or delete, so the
 * list does not need a full reload.
 */
public class FrmFonteRecursoCreditoAdicionalPri extends FrmGeneric
{
	// *****************************************************************************
	// Construtores
	// *****************************************************************************

	/**
	 * Construtor
	 */
	public FrmFonteRecursoCreditoAdicionalPri()
	{
		super("MENU_FONTE_RECURSO_CREDITO_ADICIONAL", "FrmFonteRecursoCreditoAdicionalPri");
	}

	public void loadAdditionalButtons() {}

	protected PnlInner loadPnlInner()
	{
		return new PnlFonteRecursoCreditoAdicionalPri(this);
	}

	public void postInitialize() {}

	public void actionPerformed(ActionEvent arg0) {}
	
	/**
	 * Executa a inclusão da Fonte de Recurso dentro da tabela localizada na 
	 * janela Pri de Fonte de recurso.
	 * 
	 * @param fonteRecursoCreditoAdicional Representa a Fonte de Recurso a ser 
	 * incluída na tabela.
	 */
	public void insertObjTableFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional)
	{
		((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().
																insertObject(fonteRecursoCreditoAdicional);
		
		((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().
		removeRowSelectionInterval(((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().
				getSelectedRow(), ((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().getSelectedRow());
		
		((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtxtFonteRecursoCreditoAdicional().setText("");
	}
	
	/**
	 * Executa a atualização da Fonte de Recurso dentro da tabela localizada na 
	 * janela Pri de Fonte de recurso.
	 * 
	 * @param fonteRecursoCreditoAdicional Representa a Fonte de Recurso a ser 
	 * atualizada na tabela.
	 */
	public void updateObjTableFonteRecursoCreditoAdicional(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional)
	{
		// With no selected row there is no row to replace, so the table is filled again from
		// scratch.
		if (((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().
				getSelectionModel().isSelectionEmpty())
			{
				((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).populaTblFonteRecursoCreditoAdicional();
				((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtxtFonteRecursoCreditoAdicional().setText("");
			}
			else
				((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().
				updateObjectSelected(fonteRecursoCreditoAdicional);
	}
	
	/**
	 * Executa a remoção de uma Fonte de Recurso dentro da tabela localizada na 
	 * janela Pri de Fonte de recurso.
	 */
	public void removeObjTableFonteRecursoCreditoAdicional()
	{
		((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtxtFonteRecursoCreditoAdicional().setText("");
		// The filter text is cleared first; with no selected row the table is reloaded, otherwise
		// only the selected row is removed.
		if (((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().
				getSelectionModel().isSelectionEmpty())
		{
			((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).populaTblFonteRecursoCreditoAdicional();
		}
		else
				((PnlFonteRecursoCreditoAdicionalPri) this.getPnlInner()).getJtblFonteRecursoCreditoAdicional().
				removeObjectSelected();
	}
	
	/**
	 * Altera a tela atual do sistema.
	 */
	public void mudaTela(FrmGeneric newFrame)
	{
		// Public access to changeFrame, letting other classes change the current screen through
		// this frame.
		super.changeFrame(newFrame, true);
	}
}
