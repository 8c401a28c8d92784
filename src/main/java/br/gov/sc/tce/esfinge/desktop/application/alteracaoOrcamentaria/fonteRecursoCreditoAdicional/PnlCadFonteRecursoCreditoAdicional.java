/*
 * A Swing form panel for entering one additional-credit resource source, made of a legal text and
 * a resource picked through list lookups plus a typed numeric value. Lookup results arrive through
 * recieveObjectFromTable and deselectObjectFromTable, which update both the read-only display
 * fields and the held TextoJuridico and RecursoCreditoAdicional objects.
 * getFonteRecursoCreditoAdicional builds a fresh record from those held objects and the value
 * field, then validates it. carregaTela loads an existing record into the same holders and locks
 * the key lookups. obtemCompetencia, run from postInitialize, publishes the released competence as
 * parameters and locks the whole form when the loaded record belongs to a different competence.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.fonteRecursoCreditoAdicional;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.FonteRecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.RecursoCreditoAdicional;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PnlCadFonteRecursoCreditoAdicional extends PnlInner {

   private JPanel pnlCadastro = null;
   private JPanel pnlFonteRecursoCreditoAdicional = null;
   private JTextField jtxtTextoJuridico = null;
   private JButtonListSelection jbtnPesqTextoJuridico = null;
   private JTextField jtxtRecursoCreditoAdicional = null;
   private JButtonListSelection jbtnPesqRecursoCreditoAdicional = null;
   private JNumberTextField jtxtValorRecurso = null;

   /**
    * Number of the released competence, set by obtemCompetencia and stamped onto every record
    * built for validation.
    */
   private int numCompetencia = 0;
   /**
    * End date of the released competence as a yyyy-MM-dd string, also published as the
    * "dataCompetencia" parameter.
    */
   private String dataCompetencia = null;
   private String dataInicioCompetencia = null;
   /**
    * Record last loaded by carregaTela; obtemCompetencia compares its id and competence to decide
    * whether to lock the form.
    */
   private FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional;
   /**
    * Holder for the selected resource; it is replaced on selection or deselect and copied into by
    * carregaTela.
    */
   private RecursoCreditoAdicional recursoCreditoAdicional;
   private TextoJuridico textoJuridico;
   private boolean isAlteracao;
   /**
    * Zero means a new record; any other value is written as the id of the record that
    * getFonteRecursoCreditoAdicional builds.
    */
   private long idFonteRecursoCreditoAdicional;

   public PnlCadFonteRecursoCreditoAdicional(FrmGeneric frmGeneric, boolean isAlteracao) {
      super(frmGeneric);
      this.isAlteracao = isAlteracao;

      // The fields have no initializers, so these checks find them null and create empty holders;
      // carregaTela copies into them and would fail on null.
      if (fonteRecursoCreditoAdicional == null) {
         fonteRecursoCreditoAdicional = new FonteRecursoCreditoAdicional();
      }

      if (recursoCreditoAdicional == null) {
         recursoCreditoAdicional = new RecursoCreditoAdicional();
      }

      if (textoJuridico == null) {
         textoJuridico = new TextoJuridico();
      }

      idFonteRecursoCreditoAdicional = 0;

      // Builds every component now, so clearFields and carregaTela can use the fields directly
      // instead of going through the lazy getters.
      initialize();
   }

   private void initialize() {
      add(getPnlFonteRecursoCreditoAdicional(), null);
   }

   @Override
   public void postInitialize() {
      obtemCompetencia();
   }

   @Override
   public GenericPnlInit getPnlInnerInit() {
      // Passes the panel's action command names and the edit-mode flag from the constructor to the
      // generic frame.
      return new GenericPnlInit("INCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL", "ALTERAR_FONTE_RECURSO_CREDITO_ADICIONAL",
         "EXCLUIR_FONTE_RECURSO_CREDITO_ADICIONAL", "CANCELAR_FONTE_RECURSO_CREDITO_ADICIONAL",
         "NOVO_FONTE_RECURSO_CREDITO_ADICIONAL", isAlteracao);
   }

   @Override
   public void enableComponents(boolean enable) {

   }

   @Override
   public void editableComponents(boolean editable) {
   }

   @Override
   public void clearFields() {
      // Only the display text is cleared, not the held objects, which is enough because
      // getFonteRecursoCreditoAdicional reads a holder only when its text field is non-empty.
      jtxtTextoJuridico.setText("");
      jtxtRecursoCreditoAdicional.setText("");
      jtxtValorRecurso.setText("");

      // Re-enables the lookups that desativaCamposChave turned off when a record was loaded.
      jbtnPesqRecursoCreditoAdicional.setEnabled(true);
      jbtnPesqTextoJuridico.setEnabled(true);

      idFonteRecursoCreditoAdicional = 0;

      // Removes the competence suffix that carregaTela adds to the frame title.
      super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
   }

   public void desativaCamposChave() {
      // Once a record is loaded, its legal text and resource can no longer be re-picked; only
      // clearFields turns these buttons back on.
      jbtnPesqTextoJuridico.setEnabled(false);
      jbtnPesqRecursoCreditoAdicional.setEnabled(false);
   }

   @Override
   public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
      // The command strings must match the ones the lookup buttons were built with, or the
      // selection is silently ignored.
      if (command.equals("LIST_TEXTO_JURIDICO_FONTE_RECURSO_CREDITO_ADICIONAL")) {
         this.getJtxtTextoJuridico().setText(((TextoJuridico) listTableObject).getNumeroLegislacao());
         // Puts the caret at the start so the beginning of a long value stays visible in the
         // narrow field.
         this.getJtxtTextoJuridico().select(0, 0);
         textoJuridico = (TextoJuridico) listTableObject;
      } else if (command.equals("LIST_RECURSO_CREDITO_ADICIONAL")) {
         // Shows "code - description"; for example, code 12 with description "Excesso" displays as
         // "12 - Excesso".
         this.getJtxtRecursoCreditoAdicional().setText(
            new StringBuffer(String.valueOf(((RecursoCreditoAdicional) listTableObject).getCodigoRecursoCreditoAdicional()))
               .append(" - ").append(((RecursoCreditoAdicional) listTableObject).getDescricaoRecursoCreditoAdicional())
               .toString());
         this.getJtxtRecursoCreditoAdicional().select(0, 0);
         recursoCreditoAdicional = (RecursoCreditoAdicional) listTableObject;
      }
   }

   @Override
   public void deselectObjectFromTable(String command) {
      if (command.equals("LIST_TEXTO_JURIDICO_FONTE_RECURSO_CREDITO_ADICIONAL")) {
         this.getJtxtTextoJuridico().setText("");
         // Resets to an empty instance rather than null, because carregaTela writes into this
         // object field by field.
         textoJuridico = new TextoJuridico();
      } else if (command.equals("LIST_RECURSO_CREDITO_ADICIONAL")) {
         this.getJtxtRecursoCreditoAdicional().setText("");
         recursoCreditoAdicional = new RecursoCreditoAdicional();
      }
   }

   private JPanel getPnlFonteRecursoCreditoAdicional() {
      if (pnlFonteRecursoCreditoAdicional == null) {
         pnlFonteRecursoCreditoAdicional = new JPanel();
         pnlFonteRecursoCreditoAdicional.setLayout(new GridBagLayout());
         pnlFonteRecursoCreditoAdicional.add(getPnlCadastro());
      }
      return pnlFonteRecursoCreditoAdicional;
   }

   private JPanel getPnlCadastro() {
      if (pnlCadastro == null) {
         JLabel jlblTextoJuridico = new JLabel(MessagesApplication.getString("PnlCadFonteRecursoCreditoAdicional.1"));
         JLabel jlblRecursoCreditoAdicional = new JLabel(
            MessagesApplication.getString("PnlCadFonteRecursoCreditoAdicional.2"));
         JLabel jlblValorRecurso = new JLabel(MessagesApplication.getString("PnlCadFonteRecursoCreditoAdicional.3"));

         GridBagConstraints gridBagConstraints = new GridBagConstraints();

         pnlCadastro = new JPanel();
         pnlCadastro.setLayout(new GridBagLayout());

         // A single constraints object is reused, so every setting carries over to later cells
         // unless it is reassigned, which is why the insets are set again before each label.
         gridBagConstraints.gridx = 0;
         gridBagConstraints.gridy = 0;
         gridBagConstraints.gridwidth = 1;
         gridBagConstraints.anchor = GridBagConstraints.WEST;
         gridBagConstraints.insets = new Insets(5, 5, 5, 5);
         pnlCadastro.add(jlblTextoJuridico, gridBagConstraints);
         gridBagConstraints.gridx = 1;
         gridBagConstraints.gridy = 0;
         gridBagConstraints.gridwidth = 2;
         pnlCadastro.add(getJtxtTextoJuridico(), gridBagConstraints);
         // Each lookup button sits in column 3 with only a right inset, beside its field that
         // spans columns 1 and 2.
         gridBagConstraints.gridx = 3;
         gridBagConstraints.gridy = 0;
         gridBagConstraints.gridwidth = 1;
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         pnlCadastro.add(getJbtnPesqTextoJuridico(), gridBagConstraints);
         gridBagConstraints.gridx = 0;
         gridBagConstraints.gridy = 1;
         gridBagConstraints.gridwidth = 1;
         gridBagConstraints.insets = new Insets(5, 5, 5, 5);
         pnlCadastro.add(jlblRecursoCreditoAdicional, gridBagConstraints);
         gridBagConstraints.gridx = 1;
         gridBagConstraints.gridy = 1;
         gridBagConstraints.gridwidth = 2;
         pnlCadastro.add(getJtxtRecursoCreditoAdicional(), gridBagConstraints);
         gridBagConstraints.gridx = 3;
         gridBagConstraints.gridy = 1;
         gridBagConstraints.gridwidth = 1;
         gridBagConstraints.insets = new Insets(0, 0, 0, 5);
         pnlCadastro.add(getJbtnPesqRecursoCreditoAdicional(), gridBagConstraints);
         gridBagConstraints.gridx = 0;
         gridBagConstraints.gridy = 2;
         gridBagConstraints.gridwidth = 1;
         gridBagConstraints.insets = new Insets(5, 5, 5, 5);
         pnlCadastro.add(jlblValorRecurso, gridBagConstraints);
         gridBagConstraints.gridx = 1;
         gridBagConstraints.gridy = 2;
         gridBagConstraints.gridwidth = 2;
         pnlCadastro.add(getJtxtValorRecurso(), gridBagConstraints);
      }

      return pnlCadastro;
   }

   public JButtonListSelection getJbtnPesqTextoJuridico() {
      if (jbtnPesqTextoJuridico == null) {
         // The same command string goes to the listener and to the button, so the chosen row comes
         // back to recieveObjectFromTable under that command.
         jbtnPesqTextoJuridico = new JButtonListSelection(super.getListRequiredActionListener(
            "LIST_TEXTO_JURIDICO_FONTE_RECURSO_CREDITO_ADICIONAL", new int[] { 500, 200, 300 }),
            "Pesquisa Texto Jurid\u00edco", "LIST_TEXTO_JURIDICO_FONTE_RECURSO_CREDITO_ADICIONAL");
      }
      return jbtnPesqTextoJuridico;
   }

   public JButtonListSelection getJbtnPesqRecursoCreditoAdicional() {
      if (jbtnPesqRecursoCreditoAdicional == null) {
         jbtnPesqRecursoCreditoAdicional = new JButtonListSelection(super.getListRequiredActionListener(
            "LIST_RECURSO_CREDITO_ADICIONAL", new int[] { 200, 800 }), "Pesquisa Recurso Crédito Adicional",
            "LIST_RECURSO_CREDITO_ADICIONAL");
         jbtnPesqRecursoCreditoAdicional.setEnabled(true);
      }
      return jbtnPesqRecursoCreditoAdicional;
   }

   public JTextField getJtxtTextoJuridico() {
      if (jtxtTextoJuridico == null) {
         jtxtTextoJuridico = new JTextField();
         // Disabled so this field can be filled only through the lookup, keeping its text in step
         // with the held textoJuridico.
         jtxtTextoJuridico.setEnabled(false);
         jtxtTextoJuridico.setPreferredSize(new Dimension(310, 20));
         jtxtTextoJuridico.setHorizontalAlignment(SwingConstants.LEFT);
         jtxtTextoJuridico.setText("");
      }
      return jtxtTextoJuridico;
   }

   public JTextField getJtxtRecursoCreditoAdicional() {
      if (jtxtRecursoCreditoAdicional == null) {
         jtxtRecursoCreditoAdicional = new JTextField();
         // Disabled for the same reason: the text must always reflect the held
         // recursoCreditoAdicional.
         jtxtRecursoCreditoAdicional.setEnabled(false);
         jtxtRecursoCreditoAdicional.setPreferredSize(new Dimension(310, 20));
         jtxtRecursoCreditoAdicional.setHorizontalAlignment(SwingConstants.LEFT);
         jtxtRecursoCreditoAdicional.setText("");
      }
      return jtxtRecursoCreditoAdicional;
   }

   public JNumberTextField getJtxtValorRecurso() {
      if (jtxtValorRecurso == null) {
         jtxtValorRecurso = new JNumberTextField(4);
         // The value is the only field typed by hand; obtemCompetencia disables it when the record
         // belongs to another competence.
         jtxtValorRecurso.setEnabled(true);
         jtxtValorRecurso.setPreferredSize(new Dimension(145, 20));
         jtxtValorRecurso.setText("");
      }
      return jtxtValorRecurso;
   }

   public void obtemCompetencia() {
      // Dates become ISO-style strings, so a competence ending on the last day of March 2020
      // publishes "2020-03-31".
      SimpleDateFormat formatador = new SimpleDateFormat("yyyy-MM-dd");
      numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
      dataInicioCompetencia = formatador.format(super.getCompetenciaLiberada().getInicioCompetencia());
      dataCompetencia = formatador.format(super.getCompetenciaLiberada().getFinalCompetencia());

      // These parameters are registered with the parent panel and are not used anywhere else in
      // this class.
      super.addParameter("dataInicioCompetencia", dataInicioCompetencia);
      super.addParameter("dataCompetencia", dataCompetencia);
      super.addParameter("competenciaAtual", super.getCompetenciaLiberada().getNumeroCompetencia());

      // The lock applies only when a saved record (non-zero id) was loaded by carregaTela before
      // this runs and its competence differs from the released one.
      if (fonteRecursoCreditoAdicional.getId() != 0
         && numCompetencia != fonteRecursoCreditoAdicional.getCompetencia()) {
         // Besides the fields, turns off the frame's standard actions and an extra button, so an
         // out-of-competence record stays read-only.
         super.getAdditionalButton("INC_TEXTO_JURIDICO_CREDITO_ADICIONAL").setEnabled(false);
         super.setNovaEnable(false);
         super.setAlterarEnable(false);
         super.setIncluirEnable(false);
         super.setRemoverEnable(false);
         super.setCancelarEnable(false);
         this.getJtxtTextoJuridico().setEnabled(false);
         this.getJbtnPesqTextoJuridico().setEnabled(false);
         this.getJtxtRecursoCreditoAdicional().setEnabled(false);
         jbtnPesqRecursoCreditoAdicional.setEnabled(false);
         jtxtValorRecurso.setEnabled(false);
      }
   }

   public void setIdFonteRecursoCreditoAdicional(long idFonteRecursoCreditoAdicional) {
      this.idFonteRecursoCreditoAdicional = idFonteRecursoCreditoAdicional;
   }

   public void removeAll() {
      // After the parent's cleanup, detaches listeners and children from each panel and component;
      // the getters would create any component that was never built.
      super.removeAll();

      SwingUtils.removeAllListeners(this);
      SwingUtils.removeAllListeners(this.getPnlFonteRecursoCreditoAdicional());
      SwingUtils.removeAllListeners(this.getPnlCadastro());

      SwingUtils.removeAllListeners(this.getJtxtTextoJuridico());
      SwingUtils.removeAllListeners(this.getJbtnPesqTextoJuridico());
      SwingUtils.removeAllListeners(this.getJtxtRecursoCreditoAdicional());
      SwingUtils.removeAllListeners(this.getJbtnPesqRecursoCreditoAdicional());
      SwingUtils.removeAllListeners(this.getJtxtValorRecurso());

      this.getPnlFonteRecursoCreditoAdicional().removeAll();
      this.getPnlCadastro().removeAll();

      this.getJtxtTextoJuridico().removeAll();
      this.getJbtnPesqTextoJuridico().removeAll();
      this.getJtxtRecursoCreditoAdicional().removeAll();
      this.getJbtnPesqRecursoCreditoAdicional().removeAll();
      this.getJtxtValorRecurso().removeAll();
   }

   public FonteRecursoCreditoAdicional getFonteRecursoCreditoAdicional(boolean isValidacao)
      throws SfingeValidateException {
      // Each call returns a new object, never the held record; with isValidacao false the result
      // carries nothing but the id, and only when that id is non-zero.
      FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional = new FonteRecursoCreditoAdicional();
      RecursoCreditoAdicional recursoCreditoAdicional = null;
      TextoJuridico textoJuridico = null;

      if (idFonteRecursoCreditoAdicional != 0) {
         fonteRecursoCreditoAdicional.setId(idFonteRecursoCreditoAdicional);
      }

      if (isValidacao) {

         // Copies the held legal text into a new instance so the returned record does not share
         // the panel's holder; with an empty field it stays null for validate to handle.
         if (!this.getJtxtTextoJuridico().getText().trim().equals("")) {
            textoJuridico = new TextoJuridico();
            textoJuridico.setId(this.textoJuridico.getId());
            textoJuridico.setNumeroLegislacao(this.textoJuridico.getNumeroLegislacao());
            textoJuridico.setEmenta(this.textoJuridico.getEmenta());
            textoJuridico.setLeiOriginal(this.textoJuridico.getLeiOriginal());
            textoJuridico.setLeiAutoriza(this.textoJuridico.getLeiAutoriza());
            textoJuridico.setCompetencia(this.textoJuridico.getCompetencia());
            textoJuridico.setTipoTextoJuridico(this.textoJuridico.getTipoTextoJuridico());
            textoJuridico.setTipoNatureza(this.textoJuridico.getTipoNatureza());
         }

         // Same copy pattern for the resource, left null when no resource is shown.
         if (!this.getJtxtRecursoCreditoAdicional().getText().trim().equals("")) {
            recursoCreditoAdicional = new RecursoCreditoAdicional();
            recursoCreditoAdicional.setId(this.recursoCreditoAdicional.getId());
            recursoCreditoAdicional.setCodigoRecursoCreditoAdicional(this.recursoCreditoAdicional
               .getCodigoRecursoCreditoAdicional());
            recursoCreditoAdicional.setDescricaoRecursoCreditoAdicional(this.recursoCreditoAdicional
               .getDescricaoRecursoCreditoAdicional());
            recursoCreditoAdicional.setDataAtivacao(this.recursoCreditoAdicional.getDataAtivacao());
            recursoCreditoAdicional.setDataDesativacao(this.recursoCreditoAdicional.getDataDesativacao());
         }

         // A blank value field is stored as 0.0 instead of being parsed.
         if (!this.getJtxtValorRecurso().getText().trim().equals("")) {
            try {
               fonteRecursoCreditoAdicional.setValorRecurso(this.getJtxtValorRecurso().getNumber().doubleValue());
            } catch (ParseException e) {
            }
         } else {
            fonteRecursoCreditoAdicional.setValorRecurso(0.0D);
         }

         // The record always takes the released competence, not the competence of a loaded record.
         fonteRecursoCreditoAdicional.setCompetencia(numCompetencia);
         fonteRecursoCreditoAdicional.setTextoJuridico(textoJuridico);
         fonteRecursoCreditoAdicional.setRecursoCreditoAdicional(recursoCreditoAdicional);

         // Only reached when isValidacao is true; any SfingeValidateException from validate passes
         // up to the caller.
         fonteRecursoCreditoAdicional.validate();
      }

      return fonteRecursoCreditoAdicional;
   }

   public void setFocusPosErro(long codErro) {
      // Moves focus to the control matching an error code; the cast requires the first child of
      // each JButtonListSelection to be a JButton.
      if (codErro == 6204) {
         ((JButton) this.getJbtnPesqTextoJuridico().getComponent(0)).requestFocus();
      } else if (codErro == 6205) {
         ((JButton) this.getJbtnPesqRecursoCreditoAdicional().getComponent(0)).requestFocus();
      } else if (codErro == 6206) {
         // Code 6206 focuses the value field directly, since it has no lookup button.
         this.getJtxtValorRecurso().requestFocus();
      }
   }

   public void carregaTela(FonteRecursoCreditoAdicional fonteRecursoCreditoAdicional) {

      // Copies into the existing holder objects instead of replacing them. This requires the
      // constructor's non-null instances, a later list selection, or the empty instances left by
      // a deselect, to be in place. The loaded record's legal text and resource must not be null
      // either.
      this.textoJuridico.setId(fonteRecursoCreditoAdicional.getTextoJuridico().getId());
      this.textoJuridico.setNumeroLegislacao(fonteRecursoCreditoAdicional.getTextoJuridico().getNumeroLegislacao());
      this.textoJuridico.setEmenta(fonteRecursoCreditoAdicional.getTextoJuridico().getEmenta());
      this.textoJuridico.setLeiOriginal(fonteRecursoCreditoAdicional.getTextoJuridico().getLeiOriginal());
      this.textoJuridico.setLeiAutoriza(fonteRecursoCreditoAdicional.getTextoJuridico().getLeiAutoriza());
      this.textoJuridico.setCompetencia(fonteRecursoCreditoAdicional.getTextoJuridico().getCompetencia());
      this.textoJuridico.setTipoTextoJuridico(fonteRecursoCreditoAdicional.getTextoJuridico().getTipoTextoJuridico());
      this.textoJuridico.setTipoNatureza(fonteRecursoCreditoAdicional.getTextoJuridico().getTipoNatureza());

      this.recursoCreditoAdicional.setId(fonteRecursoCreditoAdicional.getRecursoCreditoAdicional().getId());
      this.recursoCreditoAdicional.setCodigoRecursoCreditoAdicional(fonteRecursoCreditoAdicional
         .getRecursoCreditoAdicional().getCodigoRecursoCreditoAdicional());
      this.recursoCreditoAdicional.setDescricaoRecursoCreditoAdicional(fonteRecursoCreditoAdicional
         .getRecursoCreditoAdicional().getDescricaoRecursoCreditoAdicional());
      this.recursoCreditoAdicional.setDataAtivacao(fonteRecursoCreditoAdicional.getRecursoCreditoAdicional()
         .getDataAtivacao());
      this.recursoCreditoAdicional.setDataDesativacao(fonteRecursoCreditoAdicional.getRecursoCreditoAdicional()
         .getDataDesativacao());

      // Uses the fields rather than the getters, so the components must already exist, which the
      // constructor guarantees.
      jtxtTextoJuridico.setText(textoJuridico.getNumeroLegislacao());
      jtxtTextoJuridico.select(0, 0);
      // Builds the same "code - description" text as a lookup selection, taking the code from
      // getCodigo on the loaded record's resource.
      jtxtRecursoCreditoAdicional.setText(new StringBuffer(String.valueOf(fonteRecursoCreditoAdicional
         .getRecursoCreditoAdicional().getCodigo())).append(" - ")
         .append(recursoCreditoAdicional.getDescricaoRecursoCreditoAdicional()).toString());
      jtxtRecursoCreditoAdicional.select(0, 0);
      // The value is shown through the shared currency formatter, which getNumber must be able to
      // parse back when the record is rebuilt.
      this.getJtxtValorRecurso().setText(Util.formataCurrency(fonteRecursoCreditoAdicional.getValorRecurso()));
      // Keeps the id for later rebuilds, locks the key lookups, and holds the record so
      // obtemCompetencia can check its competence.
      this.setIdFonteRecursoCreditoAdicional(fonteRecursoCreditoAdicional.getId());
      this.desativaCamposChave();
      this.fonteRecursoCreditoAdicional = fonteRecursoCreditoAdicional;

      // Adds the record's competence to the frame title; clearFields removes it again.
      super.getFrmGeneric().setTitle(
         Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), fonteRecursoCreditoAdicional.getCompetencia()));
   }
}
