/*
 * Runs a form that adds, changes and removes an ArquivoTexto attached to a TextoJuridico, and
 * hands field handling to a PnlCadArquivoTexto panel. loadPnlInner reads the record and its parent
 * from the parameters table and builds the panel. postInitialize then chooses a default file
 * nature, and for a record from another competência it turns off the edit buttons. actionPerformed
 * dispatches on the action command. Each save or delete copies the panel's record into the
 * "arquivoTexto" parameter, runs the action, refreshes the panel and, when the FrmCadTextoJuridico
 * frame is open, updates its table.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.arquivoTexto;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.List;

public class FrmCadArquivoTexto extends FrmGeneric {

	/**
	 * Record being edited. It is null when the form opens without one, and it is replaced by the
	 * action's returned record after an insert or delete.
	 */
	private ArquivoTexto arquivoTexto;
	/**
	 * Taken from the parameters or, if absent there, from the record's own parent.
	 */
	private TextoJuridico textoJuridico;

	/**
	 * Nature preset on the panel for a new record and after a delete. It stays null when the
	 * parent's nature code is 10, 15 or 16, or when the lookup throws.
	 */
	private NaturezaArquivoTexto naturezaDefault;

	public FrmCadArquivoTexto(Hashtable parameters) {

		super(parameters, "CAD_ARQUIVO_TEXTO");

	}

	public void postInitialize() {

		int numCompetencia = super.getCompetenciaLiberada()
				.getNumeroCompetencia();
		// The end date of the released competência is formatted as AAAAMMDD and stored as the
		// "dataCompetencia" parameter for later actions.
		String dataCompetencia = Util.formataDataAAAAMMDD(super
				.getCompetenciaLiberada().getFinalCompetencia());

		super.addParameter("dataCompetencia", dataCompetencia);

		if (textoJuridico.getTipoNatureza() != null) {

			try {

				int tipoNatureza = textoJuridico.getTipoNatureza().getCodigo();

				// natures 10, 16 and 15 get no default file nature
				if (tipoNatureza != 10L
						&& tipoNatureza != 16L
						&& tipoNatureza != 15L) {

					// The lookup action runs with the "outros" nature code in the parameter table,
					// and the first row it returns becomes the default.
					addParameter("codigo", NaturezaArquivoTexto.NATUREZA_OUTROS);

					ListTableRetornoOK retorno = (ListTableRetornoOK) executeAction("GET_NATUREZA_ARQUIVO_TEXTO_BY_CODIGO");

					naturezaDefault = (NaturezaArquivoTexto) ((List) retorno
							.getListResults()).get(0);

				}

			} catch (SfingeScreenException e) {
				// A failed lookup is only printed, which leaves naturezaDefault null.
				e.printStackTrace();
			}
			
		}

		if (arquivoTexto != null) {

			// A record from an earlier or later competência becomes read-only. For example, with
			// competência 5 released and a record from 4, all five buttons are disabled.
			if (arquivoTexto.getCompetencia() != numCompetencia) {

				super.setIncluirEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				super.setNovaEnable(false);
				super.setAlterarEnable(false);

			}

		} else {

			((PnlCadArquivoTexto) pnlInner)
					.setNaturezaArquivoTexto(naturezaDefault);

		}

	}

	protected PnlInner loadPnlInner() {

		// When only the record is passed, the parent is read from it below.
		arquivoTexto = (ArquivoTexto) parameters.get("arquivoTexto");
		textoJuridico = (TextoJuridico) parameters.get("textoJuridico");

		if (textoJuridico == null) {

			textoJuridico = arquivoTexto.getTextoJuridico();

		}

		return new PnlCadArquivoTexto(this, textoJuridico, arquivoTexto);

	}

	public void loadAdditionalButtons() {

	}

	/**
	 * In every branch, a SfingeValidateException resets the buttons, shows the error dialog for
	 * its code and passes that code to posicionaFocus. A SfingeScreenException only moves focus
	 * with 0.
	 */
	public void actionPerformed(ActionEvent e) {

		String actionCmd = e.getActionCommand();

		if (actionCmd.equals("INCLUIR_ARQUIVO_TEXTO")) {

			try {

				// Insert and update read the panel with getArquivoTexto(true), while delete uses
				// false.
				super.addParameter("arquivoTexto", ((PnlCadArquivoTexto) pnlInner)
								.getArquivoTexto(true));

				// The saved record returned by the action replaces both the form's and the panel's
				// copy, so a later update or delete acts on it.
				arquivoTexto = ((RetornoOKArquivoTexto) super.executeAction(e)).getArquivoTexto();

				((PnlCadArquivoTexto) pnlInner).arquivoTexto = arquivoTexto;

				try {

					// The parent form's table is updated only when that frame is open. Otherwise
					// the exception is printed and the save still finishes.
					FrmCadTextoJuridico frmCadTextoJuridico = (FrmCadTextoJuridico) super.getFrameFromDesktop("FrmCadTextoJuridico");

					frmCadTextoJuridico.insertObjTableArquivoTexto(arquivoTexto);

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				((PnlCadArquivoTexto) pnlInner).desabilitaChave();

				((PnlCadArquivoTexto) pnlInner).carregarDados();

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(0L);

				MensagemErro msg = super.getMensagem(ArquivoTexto.MSG_CADASTRO_SUCESSO);

				super.setInformationMessage(msg.getMensagem(), "");

				// Button states are set for the "after insert" case only once the data reload and
				// message have succeeded.
				super.buttIncluirClicked();

			} catch (SfingeScreenException e1) {

				e1.fillInStackTrace();

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(0L);

			} catch (SfingeValidateException e2) {

				super.resetButtons();

				super.showErrorDialog(e2.getErrorCode());

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(e2.getErrorCode());

			}

		}

		if (actionCmd.equals("ALTERAR_ARQUIVO_TEXTO")) {

			try {

				super.addParameter("arquivoTexto",
						((PnlCadArquivoTexto) pnlInner)
								.getArquivoTexto(true));

				// The update result is discarded, and the panel keeps its own record.
				super.executeAction(e);

				((PnlCadArquivoTexto) pnlInner).desabilitaChave();

				((PnlCadArquivoTexto) pnlInner).carregarDados();

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(0L);

				MensagemErro msg = super.getMensagem(ArquivoTexto.MSG_ARQUIVO_TEXTO_ALTERADO_SUCESSO);

				super.setInformationMessage(msg.getMensagem(), "");

				super.buttAlterarClicked();

			} catch (SfingeScreenException e1) {

				e1.fillInStackTrace();

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(0L);

			} catch (SfingeValidateException e2) {

				super.resetButtons();

				super.showErrorDialog(e2.getErrorCode());

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(e2.getErrorCode());

			}

		} else if (actionCmd.equals("EXCLUIR_ARQUIVO_TEXTO")) {

			try {

				super.addParameter("arquivoTexto", ((PnlCadArquivoTexto) pnlInner)
								.getArquivoTexto(false));

				arquivoTexto = ((RetornoOKArquivoTexto) super.executeAction(e)).getArquivoTexto();

				try {

					FrmCadTextoJuridico frmCadTextoJuridico = (FrmCadTextoJuridico) super.getFrameFromDesktop("FrmCadTextoJuridico");

					// The row is removed with no argument passed, so the parent form must know
					// which row to drop.
					frmCadTextoJuridico.removeObjTableArquivoTexto();

					((PnlCadArquivoTexto) pnlInner).isAlteracao = false;

					((PnlCadArquivoTexto) pnlInner).carregarDados();

				} catch (FrameNotFoundException e3) {
					e3.printStackTrace();
				}

				MensagemErro msg = super.getMensagem(ArquivoTexto.MSG_ARQUIVO_TEXTO_EXCLUIDO_SUCESSO);

				super.setInformationMessage(msg.getMensagem(), "");

				((PnlCadArquivoTexto) pnlInner).setNaturezaArquivoTexto(naturezaDefault);

				// After a delete, the panel shows reloaded data with the default nature applied.
				super.buttRemoverClicked();

			} catch (SfingeScreenException e1) {

				e1.fillInStackTrace();

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(0L);

			} catch (SfingeValidateException e2) {

				super.resetButtons();

				super.showErrorDialog(e2.getErrorCode());

				((PnlCadArquivoTexto) pnlInner).posicionaFocus(e2.getErrorCode());

			}

		} else if (actionCmd.equals("NOVO_ARQUIVO_TEXTO")) {

			((PnlCadArquivoTexto) pnlInner).arquivoTexto = new ArquivoTexto();

			((PnlCadArquivoTexto) pnlInner).carregarDados();

			((PnlCadArquivoTexto) pnlInner).habilitaChave();

			// The panel gets a blank record and its key fields are reopened for entry.
			super.buttNovaClicked();

		} else if (actionCmd.equals("CANCELAR_ARQUIVO_TEXTO")) {

			// Cancelling reloads the panel from whatever record it currently holds.
			super.buttCancelarClicked();
			((PnlCadArquivoTexto) pnlInner).carregarDados();

		}

	}

	/**
	 * Disables all five buttons through the generic panel, unlike postInitialize, which calls the
	 * form's own setters.
	 */
	private void desabilitaTodosBotoes() {

		super.getPnlGeneric().setNovaEnable(false);

		super.getPnlGeneric().setIncluirEnable(false);

		super.getPnlGeneric().setAlterarEnable(false);

		super.getPnlGeneric().setRemoverEnable(false);

		super.getPnlGeneric().setCancelarEnable(false);

	}

}
