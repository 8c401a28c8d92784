/*
 * Handles the five commands of the vereador registration screen: include, alter, exclude, cancel
 * and new. Include and alter read a validated Vereador from the PnlCadVereador panel and store it
 * as the "vereador" parameter. They then run the action through the framework, update button state
 * and the panel, refresh the FrmConsultaVereador list when that frame is open, and show the
 * matching success message. The `vereador` field holds the record last loaded or saved: the
 * constructor seeds it, postInitialize and cancel copy it back into the form, and exclude sends
 * it. Validation errors show a dialog and move focus to the field tied to the error code.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.vereador;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

/**
 * Tela de cadastro do vereador.
 * 
 */

public class FrmCadVereador extends FrmGeneric
{
      
	
	private static final long	serialVersionUID	= -8335780305411142303L;
	/**
	 * Variável do vereador.
	 */
	private Vereador			vereador			= null;
	/**
	 * Variável booleana para verificar se a tela está alterando um vereador.
	 */
	private boolean				isAlteracao;

	/**
	 * Construtor definindo o nome do menu que deve estar ativo ao abrir a tela e o nome funcional da tela
	 * 
	 * @param parametros
	 */
	public FrmCadVereador(Hashtable parametros)
	{
		super(parametros, "MENU_VEREADOR", "FrmCadVereador");
		// A "vereador" parameter opens the screen on an existing record; loadPnlInner checks the
		// same parameter so the panel is built in alteration mode for it.
		if (parameters.get("vereador") != null)
		{
			this.vereador = (Vereador) parameters.get("vereador");
		}
	}

	/**
	 * Construtor sem os parâmetros da tela.
	 */
	public FrmCadVereador()
	{
		super("MENU_VEREADOR", "FrmCadVereador");
	}

	@Override
	public void postInitialize()
	{
		// With no record passed in, the panel is left blank for a new inclusion.
		if (vereador != null)
		{
			((PnlCadVereador) pnlInner).populateForm(vereador);
		}
	}

	@Override
	public void loadAdditionalButtons()
	{

	}

	@Override
	protected PnlInner loadPnlInner()
	{
		if (parameters.get("vereador") == null)
			return new PnlCadVereador(this);
		else
			return new PnlCadVereador(this, (Vereador) parameters.get("vereador"));
	}

	public void actionPerformed(ActionEvent e)
	{
		String actionCmd = e.getActionCommand();
		if (actionCmd.equals("INCLUIR_VEREADOR"))
		{
			try
			{
				// getVereador validates before returning, so a SfingeValidateException here stops
				// the include before any action runs.
				vereador = ((PnlCadVereador) pnlInner).getVereador();
				// The parameter must be set before executeAction so that the action receives the
				// record just read.
				super.addParameter("vereador", vereador);
				super.executeAction(e);
				// After a successful include the screen switches to alteration mode. The panel
				// gets the record's identifier so later getVereador calls carry it, and the CPF
				// field is locked.
				isAlteracao = true;
				super.buttIncluirClicked();
				((PnlCadVereador) pnlInner).setIdResponsavel(vereador.getIdentificador());
				((PnlCadVereador) pnlInner).setIsAlteracao(isAlteracao);
				((PnlCadVereador) pnlInner).getJtxtCPF().setEnabled(false);
				// inserir após ter sucesso na transação
				try
				{
					// Refreshing the list is optional: if the consultation frame is not open, the
					// exception is printed and the success message is still shown.
					FrmConsultaVereador frmConsultaVereador = ((FrmConsultaVereador) super
							.getFrameFromDesktop("FrmConsultaVereador"));
					frmConsultaVereador.insereObjTable(vereador);
				}
				catch (FrameNotFoundException e3)
				{
					e3.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(Vereador.MSG_INSERIDO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
				// The title gets the record's competência appended; clearFields strips it off
				// again.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(),vereador.getCompetencia()));
			}
			catch (SfingeValidateException e1)
			{
				// The error code goes to posicionaFocusPosErro so focus lands on the field that
				// code refers to.
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadVereador) pnlInner).posicionaFocusPosErro(e1.getErrorCode());
			}
			catch (SfingeScreenException e2)
			{
				// Screen error 51473 resets the buttons as after a removal.
				if (e2.getSfingeException().getErrorCode() == 51473L)
				{
					this.buttRemoverClicked();
				}
				else
				{
					e2.fillInStackTrace();
				}
			}
		}
		else if (actionCmd.equals("ALTERAR_VEREADOR"))
		{
			try
			{
				// The panel's idResponsavel, set after include or populateForm, makes this record
				// carry the identifier of the one being altered.
				vereador = ((PnlCadVereador) pnlInner).getVereador();
				super.addParameter("vereador", vereador);
				super.executeAction(e);
				super.buttAlterarClicked();

				// inserir após ter sucesso na transação
				try
				{
					FrmConsultaVereador frmConsultaVereador = ((FrmConsultaVereador) super
							.getFrameFromDesktop("FrmConsultaVereador"));
					// updateObjTable updates the selected row in place, or reloads the whole table
					// when no row is selected.
					frmConsultaVereador.updateObjTable(vereador);
				}
				catch (FrameNotFoundException e3)
				{
					e3.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(Vereador.MSG_ALTERADO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());

			}
			catch (SfingeValidateException e1)
			{
				super.showErrorDialog(e1.getErrorCode());
				((PnlCadVereador) pnlInner).posicionaFocusPosErro(e1.getErrorCode());
			}
			catch (SfingeScreenException e2)
			{
				e2.fillInStackTrace();
			}

		}
		else if (actionCmd.equals("EXCLUIR_VEREADOR"))
		{
			try
			{
				// Exclusion sends the stored `vereador` field, not the form contents, so it
				// removes the record last loaded or saved whatever was typed since.
				super.addParameter("vereador", vereador);
				super.executeAction(e);
				// Clearing the field and the form afterwards puts the screen back in inclusion
				// mode; clearFields also zeroes the panel's identifier.
				isAlteracao = false;
				vereador = null;
				super.buttRemoverClicked();
				((PnlCadVereador) pnlInner).clearFields();

				// inserir após ter sucesso na transação
				try
				{
					FrmConsultaVereador frmConsultaVereador = ((FrmConsultaVereador) super
							.getFrameFromDesktop("FrmConsultaVereador"));
					frmConsultaVereador.removeObjTable();
				}
				catch (FrameNotFoundException e3)
				{
					e3.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(Vereador.MSG_EXCLUIDO_SUCESSO);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
			}
			catch (SfingeScreenException e2)
			{
				e2.fillInStackTrace();
			}
		}
		else if (actionCmd.equals("CANCELAR_VEREADOR"))
		{
			// Cancel restores the last loaded or saved record, or a blank form when there is none.
			super.buttCancelarClicked();
			if (vereador != null)
			{
				((PnlCadVereador) pnlInner).populateForm(vereador);
			}
			else
			{
				((PnlCadVereador) pnlInner).clearFields();
			}

		}
		else if (actionCmd.equals("NOVO_VEREADOR"))
		{
			// Starting a new record drops the stored record so a later cancel clears the form
			// instead of restoring it.
			isAlteracao = false;
			vereador = null;
			super.buttNovaClicked();
			((PnlCadVereador) pnlInner).clearFields();
		}
		
	}

}
