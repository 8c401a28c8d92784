/*
 * Drives the form that inserts, alters and deletes one contingent liability tied to an LDO.
 * loadPnlInner reads the LDO and the liability from the frame's parameters and builds the panel,
 * and postInitialize then pushes the LDO id into that panel. Each command button puts the panel's
 * record into the "passivoContingente" parameter and runs the framework action. After that it
 * updates the button state and the panel mode. It then mirrors the returned record into the table
 * of the FrmPassivoContingentePri frame when that frame is open on the desktop.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.passivoContingente;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPassivoContingente;
import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.FrameNotFoundException;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

public class FrmCadPassivoContingente extends FrmGeneric {
  /**
   * Assigned only in loadPnlInner and copied into the panel in postInitialize, so it stays 0
   * unless loadPnlInner has run first.
   */
  private long identificadorLDO;
  private LeiDiretrizesOrcamentaria ldo = null;
  /**
   * Holds the record from the parameters at first, then whatever the last successful action
   * returned.
   */
  private PassivoContingente passivoContingente = null;

  public FrmCadPassivoContingente(Hashtable parameters) {
    super(parameters, "CADPASSIVOCONTINGENTE");

  }

  /**
   * A validation failure from getCompetenciaProg is only printed, so the form still opens.
   */
  public void postInitialize() {
    ((PnlCadPassivoContingente) this.pnlInner).identificadorLDO = this.identificadorLDO;
    ((PnlCadPassivoContingente) this.pnlInner).getAnoLDO();
    try {
      ((PnlCadPassivoContingente) this.pnlInner).getCompetenciaProg();
    } catch (SfingeValidateException e) {
      e.printStackTrace();
    }

  }

  public void loadAdditionalButtons() {
  }

  protected PnlInner loadPnlInner() {

    this.passivoContingente = (PassivoContingente) this.parameters
        .get("PassivoContingente");
    // The "LDO" parameter must be present, because the next line dereferences it.
    this.ldo = (LeiDiretrizesOrcamentaria) this.parameters.get("LDO");
    this.identificadorLDO = ldo.getId();
    return new PnlCadPassivoContingente(this, this.passivoContingente);
  }

  public void actionPerformed(ActionEvent e) {

    String actionCmd = e.getActionCommand();

    // After a successful insert the panel switches to alter mode with the saved record, so the
    // next save alters it instead of inserting it again.
    if (actionCmd.equals("INCLUIR_PASSIVOCONTINGENTE")) {

      try {
        // Cria o parâmetro para executar a lógica
        super.addParameter("passivoContingente",
            ((PnlCadPassivoContingente) this.pnlInner).getPassivoContingente());

        // Executa a lógica
        this.passivoContingente = ((RetornoOKPassivoContingente) super
            .executeAction(e)).getPassivoContingente();
        // executeAction runs before the button state changes, so a thrown exception leaves the
        // buttons and the panel as they were.
        super.buttIncluirClicked();
        ((PnlCadPassivoContingente) this.pnlInner)
            .setPassivoContingente(passivoContingente);
        ((PnlCadPassivoContingente) this.pnlInner).setAlterar(true);
        ((PnlCadPassivoContingente) this.pnlInner).carregaDados();
        // If the list frame is not open, the lookup throws FrameNotFoundException and only the
        // trace is printed. The success message below still shows.
        try {
          FrmPassivoContingentePri frmPassivoContingentePri = (FrmPassivoContingentePri) super
              .getFrameFromDesktop("FrmPassivoContingentePri");
          frmPassivoContingentePri
              .insereObjTablePassivoContingente(passivoContingente);
        } catch (FrameNotFoundException e3) {
          e3.printStackTrace();
        }
        // The success text is fetched by its code through getMensagem and shown as information,
        // not as an error.
        MensagemErro msg = super.getMensagem(1819);
        super.setInformationMessage(msg.getMensagem(), "");

      } catch (SfingeScreenException e1) {

        ((PnlCadPassivoContingente) this.pnlInner).posicionaFocusInicial();
        e1.printStackTrace();
      } catch (SfingeValidateException e2) {
        // A validation error shows a dialog for its code, then moves focus to the field tied to
        // that code.
        super.showErrorDialog(e2.getErrorCode());
        ((PnlCadPassivoContingente) this.pnlInner)
            .pocisionaFocusPosErro(e2.getErrorCode());
      }

    } else if (actionCmd.equals("NOVO_REGISTRO")) {

      // Resets the panel to insert mode. The stored passivoContingente is left as it is.
      super.buttNovaClicked();
      ((PnlCadPassivoContingente) this.pnlInner).setAlterar(false);
      ((PnlCadPassivoContingente) this.pnlInner).carregaDados();
    }

    else if (actionCmd.equals("ALTERAR_PASSIVOCONTINGENTE")) {

      try {
        // Cria o parâmetro para executar a lógica
        super.addParameter("passivoContingente",
            ((PnlCadPassivoContingente) this.pnlInner).getPassivoContingente());
        this.passivoContingente = ((RetornoOKPassivoContingente) super
            .executeAction(e)).getPassivoContingente();
        super.buttAlterarClicked();
        try {
          FrmPassivoContingentePri frmPassivoContingentePri = (FrmPassivoContingentePri) super
              .getFrameFromDesktop("FrmPassivoContingentePri");
          // The panel receives the returned record only inside this try, so it is not updated when
          // the list frame is closed.
          frmPassivoContingentePri
              .alteraObjTablePassivoContingente(passivoContingente);
          ((PnlCadPassivoContingente) this.pnlInner)
              .setPassivoContingente(passivoContingente);
        } catch (FrameNotFoundException e3) {
          e3.printStackTrace();
        }
        MensagemErro msg = super.getMensagem(1871);
        super.setInformationMessage(msg.getMensagem(), "");

      } catch (SfingeScreenException e1) {
        ((PnlCadPassivoContingente) this.pnlInner).posicionaFocusInicial();
        e1.printStackTrace();
      } catch (SfingeValidateException e2) {
        super.showErrorDialog(e2.getErrorCode());
        ((PnlCadPassivoContingente) this.pnlInner)
            .pocisionaFocusPosErro(e2.getErrorCode());
      }
    }

    else if (actionCmd.equals("EXCLUIR_PASSIVOCONTINGENTE")) {

      try {
        // Cria o parâmetro para executar a lógica
        super.addParameter("passivoContingente",
            ((PnlCadPassivoContingente) this.pnlInner).getExcluirPassivoContingente());

        // Executa a lógica
        this.passivoContingente = ((RetornoOKPassivoContingente) super
            .executeAction(e)).getPassivoContingente();
        // After deletion the panel drops back to insert mode and reloads, so it no longer shows
        // the removed record.
        super.buttRemoverClicked();
        ((PnlCadPassivoContingente) this.pnlInner).setAlterar(false);
        ((PnlCadPassivoContingente) this.pnlInner).carregaDados();
        try {
          FrmPassivoContingentePri frmPassivoContingentePri = (FrmPassivoContingentePri) super
              .getFrameFromDesktop("FrmPassivoContingentePri");
          frmPassivoContingentePri.removeObjTablePassivoContingente();
        } catch (FrameNotFoundException e3) {

          e3.printStackTrace();
        }
        MensagemErro msg = super.getMensagem(1872);
        super.setInformationMessage(msg.getMensagem(), "");

      } catch (SfingeScreenException e1) {
        ((PnlCadPassivoContingente) this.pnlInner).posicionaFocusInicial();
        e1.printStackTrace();
      } catch (SfingeValidateException e2) {
        super.showErrorDialog(e2.getErrorCode());
        ((PnlCadPassivoContingente) this.pnlInner)
            .pocisionaFocusPosErro(e2.getErrorCode());
      }
    }

    else if (actionCmd.equals("CANCELAR_PASSIVOCONTINGENTE")) {

      // Cancel restores the button state and reloads the panel from its current record.
      super.buttCancelarClicked();
      ((PnlCadPassivoContingente) this.pnlInner).carregaDados();
    }
  }

}
