/*
 * Screen for creating, changing and deleting an annulment note of a budget credit release, tied to
 * the release note that is passed in. The constructor takes the release note and any existing
 * annulment from the parameters table, and postInitialize shows them in the panel. actionPerformed
 * reads the panel, sends the note through executeAction and switches the button state. It then
 * updates the annulment table of the FrmNotaLibAnulacaoCredPri frame if that frame is open, and
 * shows a message. The annulment field holds the note last saved or loaded, and null means there
 * is none.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred.FrmNotaLibAnulacaoCredPri;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmNotaAnulaLibCreditoOrc extends FrmGeneric {

	/**
	 * Current annulment, replaced by the server result on insert and update, and set to null on
	 * delete and on new.
	 */
	private NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario = null;

	/**
	 * Release note the annulment belongs to; it is set only by the parameter constructor.
	 */
	private NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario = null;

	private long cpfChieppe  = 0; 
	
	/**
	 * Construtor
	 * 
	 */
	public FrmNotaAnulaLibCreditoOrc(Hashtable parametros) {
		super(parametros, "CAD_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO",
				"FrmCadNotaAnulacaoLiberacaoCreditoOrcamentario");
		
		// Both entries are optional, and a missing key leaves its field null.
		if (parameters.get("notaLiberacao") != null)
			notaLiberacaoCreditoOrcamentario = (NotaLiberacaoCreditoOrcamentario) parameters.get("notaLiberacao");
		
		if (parameters.get("notaAnulacao") != null)
			notaAnulacaoLiberacaoCreditoOrcamentario = (NotaAnulacaoLiberacaoCreditoOrcamentario) parameters.get("notaAnulacao");
	}

	/**
	 * Construtor
	 * 
	 */
	public FrmNotaAnulaLibCreditoOrc() {
		super("CAD_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO",
				"FrmCadNotaAnulacaoLiberacaoCreditoOrcamentario");
	}

	/**
	 * The annulment is shown only when a release note is also present, so the panel always has its
	 * release data first.
	 */
	public void postInitialize() {
		if (notaLiberacaoCreditoOrcamentario != null) {
			((PnlNotaAnulaLibCreditoOrc)pnlInner).formataNotaLiberacaoCreditoOrcamentario(notaLiberacaoCreditoOrcamentario);
			if (notaAnulacaoLiberacaoCreditoOrcamentario != null)
				((PnlNotaAnulaLibCreditoOrc)pnlInner).formataNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario);
		}
		
	}
	@Override
	public void loadAdditionalButtons() {
	}

	@Override
	protected PnlInner loadPnlInner() {
		// Receives the raw "notaAnulacao" parameter, which may be null when the screen opens for a
		// new note.
		return new PnlNotaAnulaLibCreditoOrc(this, (NotaAnulacaoLiberacaoCreditoOrcamentario) parameters
				.get("notaAnulacao"));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String actionCmd = e.getActionCommand();

		// The insert, update, delete, cancel and new branches are chosen by the exact action
		// command string, and an unknown command does nothing.
		if (actionCmd.equals("INCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			try {
				((PnlNotaAnulaLibCreditoOrc) pnlInner)
						.getNotaAnulacaoLiberacaoCreditoOrcamentario();
				super
				.addParameter("notaAnulacaoLiberacaoCreditoOrcamentario",
						((PnlNotaAnulaLibCreditoOrc) pnlInner)
								.getNotaAnulacaoLiberacaoCreditoOrcamentario());

				// The returned note becomes the current one, and its id is then written back to
				// the panel so that later updates refer to the saved record.
				notaAnulacaoLiberacaoCreditoOrcamentario = ((RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario) super.executeAction(e))
						.getNotaAnulacaoLiberacaoCreditoOrcamentario();

				// Buttons change state only after executeAction returns; a validation error jumps
				// to the catch block first, so the form stays in insert mode.
				super.buttIncluirClicked();

				((PnlNotaAnulaLibCreditoOrc) pnlInner)
						.setIdNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario.getId());

				((PnlNotaAnulaLibCreditoOrc) pnlInner)
						.getJtxtNumeroNotaAnulacao().setEnabled(false);
				
				((PnlNotaAnulaLibCreditoOrc) pnlInner).formataNotaLiberacaoCreditoOrcamentario(notaLiberacaoCreditoOrcamentario);
				((PnlNotaAnulaLibCreditoOrc) pnlInner).formataNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario);
				
				// Atualizaçãoo da Tabela
				try {
					// If the list frame is not open on the desktop, the table refresh is skipped,
					// and the message and title below are still applied.
					FrmNotaLibAnulacaoCredPri frmNotaLibAnulacaoCredPri = (FrmNotaLibAnulacaoCredPri) super
							.getFrameFromDesktop("FrmNotaLibAnulacaoCredPri");
					frmNotaLibAnulacaoCredPri
							.insertObjTableNotaAnulacao(notaAnulacaoLiberacaoCreditoOrcamentario);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(2067);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
				// The title gains the saved note's competence.
				super.setTitle(Util.formataTituloCompetencia(super.getTitle(),notaAnulacaoLiberacaoCreditoOrcamentario.getCompetencia()));
				
			} catch (SfingeValidateException e1) {
				// The panel then moves focus according to the same error code.
				super.showErrorDialog(e1.getErrorCode());
				((PnlNotaAnulaLibCreditoOrc) pnlInner)
						.posicionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.fillInStackTrace();
			}
		} else if (actionCmd
				.equals("ALTERAR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			try {
				((PnlNotaAnulaLibCreditoOrc) pnlInner)
						.getNotaAnulacaoLiberacaoCreditoOrcamentario();
				super
				.addParameter("notaAnulacaoLiberacaoCreditoOrcamentario",
						((PnlNotaAnulaLibCreditoOrc) pnlInner)
								.getNotaAnulacaoLiberacaoCreditoOrcamentario());

				// Keeps the field in step with the saved version, so a later cancel shows what was
				// stored rather than the edited fields.
				notaAnulacaoLiberacaoCreditoOrcamentario = ((RetornoOKNotaAnulacaoLiberacaoCreditoOrcamentario) super.executeAction(e))
						.getNotaAnulacaoLiberacaoCreditoOrcamentario();

				super.buttAlterarClicked();

				// Atualizaçãoo da Tabela
				try {
					FrmNotaLibAnulacaoCredPri frmNotaLibAnulacaoCredPri = (FrmNotaLibAnulacaoCredPri) super
							.getFrameFromDesktop("FrmNotaLibAnulacaoCredPri");
					frmNotaLibAnulacaoCredPri.updateObjTableNotaAnulacao(notaAnulacaoLiberacaoCreditoOrcamentario);
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
				
				MensagemErro msg = super.getMensagem(2059);
				super.setInformationMessage(msg.getMensagem(), "");
			} catch (SfingeValidateException e1) {
				super.showErrorDialog(e1.getErrorCode());
				((PnlNotaAnulaLibCreditoOrc) pnlInner)
						.posicionaFocusPosErro(e1.getErrorCode());
			} catch (SfingeScreenException e2) {
				e2.fillInStackTrace();
			}
		} else if (actionCmd
				.equals("EXCLUIR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			try {
				// Delete sends the stored note, not the panel contents, so it removes the record
				// that was last saved or loaded.
				super.addParameter("notaAnulacaoLiberacaoCreditoOrcamentario",
						notaAnulacaoLiberacaoCreditoOrcamentario);

				super.executeAction(e);
				// Clearing the field makes a later cancel empty the panel instead of showing the
				// deleted note again.
				notaAnulacaoLiberacaoCreditoOrcamentario = null;

				super.buttRemoverClicked();

				((PnlNotaAnulaLibCreditoOrc) pnlInner).clearFields();

				// Atualizaçãoo da Tabela
				try {
					FrmNotaLibAnulacaoCredPri frmNotaLibAnulacaoCredPri = (FrmNotaLibAnulacaoCredPri) super
							.getFrameFromDesktop("FrmNotaLibAnulacaoCredPri");
					frmNotaLibAnulacaoCredPri.removeObjTableNotaAnulacao();
				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}
				
				
				MensagemErro msg = super.getMensagem(2060);
				super.setInformationMessage(msg.getMensagem(), msg.getAcao());
			} catch (SfingeScreenException e2) {
				e2.fillInStackTrace();
			}
		} else if (actionCmd
				.equals("CANCELAR_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			// Cancel restores the panel from the current note, or clears it when there is none,
			// which depends on the other branches keeping the field up to date.
			super.buttCancelarClicked();
			if (notaAnulacaoLiberacaoCreditoOrcamentario != null)
				((PnlNotaAnulaLibCreditoOrc) pnlInner).formataNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario);
			else
				((PnlNotaAnulaLibCreditoOrc) pnlInner).clearFields();
			
		} else if (actionCmd
				.equals("NOVO_NOTA_ANULACAO_LIBERACAO_CREDITO_ORCAMENTARIO")) {
			// Dropping the current note makes the next insert create a new record and makes cancel
			// clear the panel.
			notaAnulacaoLiberacaoCreditoOrcamentario = null;
			super.buttNovaClicked();
			((PnlNotaAnulaLibCreditoOrc) pnlInner).clearFields();
		}
	}
}
