/*
 * Runs the form that creates, edits and deletes one funding-source record, and keeps the desktop's
 * list frame in step with it. The constructor takes the record from the launch parameters,
 * postInitialize loads it into the inner panel, and actionPerformed dispatches on the button
 * command. Each saving command puts the panel's record into the parameters and calls
 * executeAction, then updates button state, then pushes the change into
 * FrmFonteRecursoCreditoAdicionalPri. The cached record and isAlteracao are shared across these
 * handlers and decide what Cancel restores.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKFonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadFonteRecursoCreditoAdicional extends FrmGeneric
{

	/**
	 * Holds the last record loaded or returned by a save, and is null while the form holds no
	 * stored record; Cancel reloads the panel from it.
	 */
	private FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional = null;
	/**
	 * Holds true while the form shows a stored record; loadPnlInner, a successful include or
	 * delete, and New set it.
	 */
	private boolean isAlteracao;
	
	// *****************************************************************************
	// Construtores
	// *****************************************************************************

	/**
	 * Construtor
	 */
	public FrmCadFonteRecursoCreditoAdicional(Hashtable parametros)
	{
		super(parametros, "CAD_FONTE_RECURSO_CREDITO_ADICIONAL");
		
		// Reads the same key that the save handlers later overwrite with the panel's current
		// record.
		fonteRecursoCreditoAdicional = (FonteRecursoCreditoAdicional) parameters.get("fonteRecursoCreditoAdicional");
		
	}

	// *****************************************************************************
	// Implementacao dos metodos abstratos
	// *****************************************************************************
	public void postInitialize()
	{
		// The record is null when the form was opened to create a new record, so the panel then
		// stays empty; obtemCompetencia runs in both cases.
		if (fonteRecursoCreditoAdicional != null)
			((PnlCadFonteRecursoCreditoAdicional) pnlInner).carregaTela(fonteRecursoCreditoAdicional);
			
		((PnlCadFonteRecursoCreditoAdicional) pnlInner).obtemCompetencia();
		
	}

	public void loadAdditionalButtons()
	{
		// Adds the button whose command is handled by the last branch of actionPerformed.
		super.includeButton("PnlCadFonteRecursoCreditoAdicional.0",
				"", "INC_TEXTO_JURIDICO_CREDITO_ADICIONAL", "Inclui Texto Jurídico", 'C', false);	
	}

	protected PnlInner loadPnlInner()
	{
		// Builds the panel in edit mode only when the caller passed a record.
		if (parameters.get("fonteRecursoCreditoAdicional") == null)
		{
			isAlteracao = false;
		}
		else
		{
			isAlteracao = true;
		}

		return new PnlCadFonteRecursoCreditoAdicional(this, isAlteracao);
	}

	public void actionPerformed(ActionEvent e)
	{
		String actionCmd = e.getActionCommand();
		
		if (actionCmd.equals("INCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL"))
		{
			try
			{
				super.addParameter("fonteRecursoCreditoAdicional", ((PnlCadFonteRecursoCreditoAdicional) pnlInner).getFonteRecursoCreditoAdicional(true));
				
				// Replaces the cache with the record that executeAction returns, so its id and
				// competência feed the panel, the list and the title below.
				fonteRecursoCreditoAdicional = ((RetornoOKFonteRecursoCreditoAdicional) super.executeAction(e)).getFonteRecursoCreditoAdicional();
				
				// Switches to edit mode so that a later Cancel reloads this record instead of
				// clearing the panel.
				isAlteracao = true;
				super.buttIncluirClicked();
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).setIdFonteRecursoCreditoAdicional(fonteRecursoCreditoAdicional.getId());
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).desativaCamposChave();
				
				FrmFonteRecursoCreditoAdicionalPri frmFonteRecursoCreditoAdicionalPri = null;
				
				// The list frame may not be open; in that case the exception is only printed, and
				// the success message and title update still run.
				try
				{
					// tentar obter o frame a partir da área de trabalho
					frmFonteRecursoCreditoAdicionalPri = (FrmFonteRecursoCreditoAdicionalPri) 
					super.getFrameFromDesktop("FrmFonteRecursoCreditoAdicionalPri");
					
					frmFonteRecursoCreditoAdicionalPri.insertObjTableFonteRecursoCreditoAdicional(
							fonteRecursoCreditoAdicional);
				} 
				catch (FrameNotFoundException e3)
				{
					e3.printStackTrace();
				}
				
				// Fetches the include-success text by its numeric code; the alter and delete
				// branches use their own codes.
				MensagemErro msg = super.getMensagem(6200L);
				super.setInformationMessage(msg.getMensagem(), "");
				// Appends the saved record's competência to the window title.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(), 
						fonteRecursoCreditoAdicional.getCompetencia()));
			}
			catch (SfingeValidateException e1)
			{
				// A validation failure skips every step after executeAction, so the cache and the
				// mode keep their previous values; focus moves to the field that matches the error
				// code.
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).setFocusPosErro(e1.getErrorCode());
				
			}
			catch (SfingeScreenException e2)
			{
				e2.fillInStackTrace();
			}
		}
		else if (actionCmd.equals("ALTERAR_FONTE_RECURSO_CREDITO_ADICIONAL"))
		{
			try
			{
				super.addParameter("fonteRecursoCreditoAdicional", ((PnlCadFonteRecursoCreditoAdicional) pnlInner).getFonteRecursoCreditoAdicional(true));
				
				// Keeps the returned record so that Cancel after this edit restores the saved
				// values.
				fonteRecursoCreditoAdicional = ((RetornoOKFonteRecursoCreditoAdicional) super.executeAction(e)).getFonteRecursoCreditoAdicional();
				
				super.buttAlterarClicked();
				
				FrmFonteRecursoCreditoAdicionalPri frmFonteRecursoCreditoAdicionalPri = null;
				
				try
				{
					// tentar obter o frame a partir da área de trabalho
					frmFonteRecursoCreditoAdicionalPri = (FrmFonteRecursoCreditoAdicionalPri) 
										super.getFrameFromDesktop("FrmFonteRecursoCreditoAdicionalPri");
					
					// Refreshes the matching row in the list frame, or reloads the whole table
					// when no row is selected.
					frmFonteRecursoCreditoAdicionalPri.updateObjTableFonteRecursoCreditoAdicional(fonteRecursoCreditoAdicional);	
				} 
				catch (FrameNotFoundException e3)
				{
					e3.printStackTrace();
				}
				
				MensagemErro msg = super.getMensagem(6201L);
				super.setInformationMessage(msg.getMensagem(), "");
			}
			catch (SfingeValidateException e1)
			{
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).setFocusPosErro(e1.getErrorCode());
				
			}
			catch (SfingeScreenException e2)
			{
				e2.fillInStackTrace();
			}
		}
		else if (actionCmd.equals("EXCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL"))
		{
			try
			{
				super.addParameter("fonteRecursoCreditoAdicional", ((PnlCadFonteRecursoCreditoAdicional) pnlInner).getFonteRecursoCreditoAdicional(false));
				
				// The result is ignored because nothing remains to display after a delete.
				super.executeAction(e);
				
				// Resets to new-record mode so that a later Cancel clears the panel instead of
				// reloading the deleted record.
				isAlteracao = false;
				
				fonteRecursoCreditoAdicional = null;
				
				super.buttRemoverClicked();
				
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).clearFields();

				FrmFonteRecursoCreditoAdicionalPri frmFonteRecursoCreditoAdicionalPri = null;
				
				try
				{
					// tentar obter o frame a partir da área de trabalho
					frmFonteRecursoCreditoAdicionalPri = (FrmFonteRecursoCreditoAdicionalPri) 
										super.getFrameFromDesktop("FrmFonteRecursoCreditoAdicionalPri");
					// Takes out the selected row, or repopulates the table when nothing is
					// selected.
					frmFonteRecursoCreditoAdicionalPri.removeObjTableFonteRecursoCreditoAdicional();
					
				} 
				catch (FrameNotFoundException e3)
				{
					e3.printStackTrace();
				}

				
				MensagemErro msg = super.getMensagem(6202L);
				super.setInformationMessage(msg.getMensagem(), "");
			}
			catch (SfingeValidateException e1)
			{
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).setFocusPosErro(e1.getErrorCode());
				
			}
			catch (SfingeScreenException e2)
			{
				e2.fillInStackTrace();
			}
		}
		else if (actionCmd.equals("CANCELAR_FONTE_RECURSO_CREDITO_ADICIONAL"))
		{
			super.buttCancelarClicked();
			
			// Cancel restores the cached record in edit mode and clears the panel otherwise.
			if (isAlteracao)
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).carregaTela(fonteRecursoCreditoAdicional);
			else
				((PnlCadFonteRecursoCreditoAdicional) pnlInner).clearFields();
		}
		else if (actionCmd.equals("NOVO_FONTE_RECURSO_CREDITO_ADICIONAL"))
		{
			// Drops the cached record so that a later Cancel cannot bring it back.
			isAlteracao = false;
			fonteRecursoCreditoAdicional = null;
			
			super.buttNovaClicked();			
			((PnlCadFonteRecursoCreditoAdicional) pnlInner).clearFields();
		}
		else if (actionCmd.equals("INC_TEXTO_JURIDICO_CREDITO_ADICIONAL"))
		{						
			Hashtable param = new Hashtable();
			// Passes the name of this screen to the legal-text form under the key strTela.
			param.put("strTela", "FrmCadFonteRecursoCreditoAdicional");
			
			super.changeFrame(new FrmCadTextoJuridico(param), true);
		}
	}

}
