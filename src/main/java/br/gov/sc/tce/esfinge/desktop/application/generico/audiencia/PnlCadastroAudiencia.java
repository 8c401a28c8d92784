/*
 * Swing form panel for creating, editing and removing an Audiencia record that belongs to a
 * multi-year plan. The constructor registers the lookup parameters, preloads hearing type 1 and
 * lazily builds a two-level grid layout. postInitialize then needs the released competence: it
 * locks the form unless characters 5 and 6 of that competence number read "01", and it calls
 * carregaDados to fill the fields either from a saved record or from the plan for a new one.
 * Lookup results come back through recieveObjectFromTable and deselectObjectFromTable, which keep
 * the displayed text and the idTipoAudiencia and idTipoMeioComunicacao fields in step.
 * getAudiencia turns the form into a validated bean, and pocisionaFocusPosErro moves focus to the
 * control that matches a validation error code.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Descricao: Classe utilizada para a inclusao, alteracao e remocao de audiencia
 */
public class PnlCadastroAudiencia extends PnlInner  
{

    private JScrollPaneTab paneContent = null;
    private JPanel panePrincipal = null;
    /**
     * Titled sub-panel holding the first-call date, the communication-medium lookup and its
     * free-text name; it is nested inside panePrincipal at grid row 6.
     */
    private JPanel panePriConv = null;
    private JScrollPaneTab jscpNomeMeioComunicacao = null;
    private PnlDateChooser pnlDtAudiencia = null;
    private PnlDateChooser pnlDtPrimeiraConvocacao = null;
    private JTextField jtxtPPALDO = null;
    private JTextField jtxtAnoReferencia = null;
    private JTextField jtxtTipoAudiencia = null;
    public JTextField jtxtLocal = null;
    private JTextField jtxtMeioComunicacao = null;
    private JTextArea jtxaNomeMeioComunicacao = null;
    private JButtonListSelection jbtnPesqTipoAudiencia = null;
    public JButtonListSelection jbtnPesqMeioComunicacao = null;
    private JTextField jtxtDataAnoReferencia = null;
    /**
     * Id of the chosen hearing type; -1 means none is selected, as set by deselectObjectFromTable,
     * while carregaDados and getTipoAudiencia put 1 here.
     */
    private long idTipoAudiencia = -1;
    /**
     * Id of the chosen communication medium, -1 when nothing is selected; clearFields and
     * deselectObjectFromTable reset it, and getAudiencia copies it into the bean it builds.
     */
    private long idTipoMeioComunicacao = -1;
    /**
     * Plan supplied by the caller; its start and end years fill the PPA and reference-year fields
     * for new records, and getAudiencia attaches it and takes the reference year from its start
     * year.
     */
    private PlanoPluriAnual planoPluriAnual = null;
    /**
     * Record shown on screen; the constructor swaps a null argument for an empty Audiencia, and an
     * id of 0 marks a record not yet saved.
     */
    public Audiencia audiencia = null;
    /**
     * Bean returned by getAudiencia, created on its first call and reused afterwards, so values
     * written by one call remain until the next call overwrites them.
     */
    private Audiencia aud = null;
    /**
     * Released competence number as a decimal string, filled by postInitialize; getAudiencia
     * parses it, so parsing fails while it is still null.
     */
    private String numCompetencia = null;
    /**
     * Handed to GenericPnlInit by getPnlInnerInit; postInitialize recomputes it from whether
     * audiencia has a nonzero id, replacing the constructor argument.
     */
    private boolean isAlterar;

    /**
     * Stores the arguments, registers query parameters, loads hearing type 1 and then builds the
     * layout; getTipoAudiencia runs before initialize, so it is the call that first creates
     * jtxtTipoAudiencia through its lazy getter, and getPnlDetalhe later places that same field.
     */
    public PnlCadastroAudiencia(FrmGeneric frmGeneric, Audiencia audiencia, boolean isAlterar, PlanoPluriAnual ppa) {
        super(frmGeneric);
        this.isAlterar = isAlterar;
        this.audiencia = audiencia;
        this.planoPluriAnual = ppa;
        if (this.audiencia == null) 
            this.audiencia = new Audiencia();
        
        //Restringe a consulta de tipos de audiencia ao tipo 1.
        super.addParameter("tipoTipoAudiencia", Long.valueOf(1));
        // If the final competence date cannot be read, the exception is only printed, the
        // dataCompetencia parameter is not added and construction goes on.
        try {
            super.addParameter("dataCompetencia", getDataCompetencia());
        } catch (SfingeValidateException e) {
            e.printStackTrace();
        }
        // Both parameters are already registered when this call runs the LIST_TIPO_AUDIENCIA
        // action.
        getTipoAudiencia(1);
        initialize();
    }

    private void initialize() {
        add(getPaneContent());
    }

    /**
     * Wraps the detail panel and shows each scrollbar only when the content does not fit; later
     * calls return the same instance.
     */
    public JScrollPaneTab getPaneContent() {
        if (paneContent == null) 
            paneContent = new JScrollPaneTab(getPnlDetalhe(), JScrollPaneTab.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPaneTab.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        
        return paneContent;
    }

    /**
     * Runs after construction; the released competence must be available, and its number needs at
     * least six digits or substring throws StringIndexOutOfBoundsException.
     */
    public void postInitialize() {
        numCompetencia = Long.toString(super.getCompetenciaLiberada().getNumeroCompetencia());
        // Checks the two characters at index 4 and 5: for 202401 they are "01" and the form stays
        // usable, while for 202403 they are "03" and every action button and input below is
        // disabled.
        if(!("01").equals(numCompetencia.substring(4, 6))) {
            super.setNovaEnable(false);
            super.setIncluirEnable(false);
            super.setAlterarEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
            getJtxtPPALDO().setEnabled(false);
            getJtxtTipoAudiencia().setEnabled(false);
            getJtxtAnoReferencia().setEnabled(false);
            getJbtnPesqTipoAudiencia().setEnabled(false);
            getPnlDtAudiencia().setEnabled(false);
            getJtxtLocal().setEnabled(false);
            getPnlDtPrimeiraConvocacao().setEnabled(false);
            getJtxtMeioComunicacao().setEnabled(false);
            getJbtnPesqMeioComunicacao().setEnabled(false);
            getJtxaNomeMeioComunicacao().setEnabled(false);
        }
        // An id of 0 means a new record: only then is the location field editable, and isAlterar
        // follows the same test before carregaDados fills the fields.
        if (audiencia.getId() != 0) {
            jtxtLocal.setEnabled(false);
            isAlterar = true;
        } else {
            jtxtLocal.setEnabled(true);
            isAlterar = false;
        }
        carregaDados();
    }
    /**
     * Transfere as ações para iniciar o botão de incluir, alterar e excluir.
     */
    public GenericPnlInit getPnlInnerInit() {
        // Builds the action setup from flags and action command names; the fourth slot gets false
        // with an empty command, and the last value is the current isAlterar.
        return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_AUDIENCIA", "ALTERAR_AUDIENCIA",
            "EXCLUIR_AUDIENCIA", "", "CANCELAR_AUDIENCIA", "NOVO_REGISTRO", isAlterar);
    }

    
    /**
     * Does nothing; enabling is handled by postInitialize, getAnoCompetencia and carregaDados.
     */
    public void enableComponents(boolean enable) {
    }

    
    public void editableComponents(boolean editable) {
    }

    /**
     * Limpa os campos que são desabilitados.
     */
    public void clearFields() {
        ((JTextField) pnlDtAudiencia.getComponent(0)).setText("");
        // Component 0 of a date chooser is treated as its text field throughout this class; only
        // the dates, location and communication fields are emptied, while the PPA, reference-year
        // and hearing-type fields keep their text.
        jtxtLocal.setText("");
        ((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).setText("");
        jtxtMeioComunicacao.setText("");
        // Resetting the id together with the text keeps getAudiencia from sending a medium that is
        // no longer shown.
        idTipoMeioComunicacao = -1;
        jtxaNomeMeioComunicacao.setText("");
        // Removes the competence that carregaDados appends to the frame title for a saved record.
        super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
    }

    /**
     * Recepcao de dados do beanstable de campo
     */
    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
        // The command tells which lookup answered; the field shows "code - description", the caret
        // moves to position 0 so the start of long text is visible, and the id is kept for
        // getAudiencia. Any other command is ignored.
        if (command.equals("LIST_TIPO_AUDIENCIA")) {
            this.getJtxtTipoAudiencia().setText(
                new StringBuffer(String.valueOf(((TipoAudiencia) listTableObject).getCodigo())).append(" - ").append(
                    ((TipoAudiencia) listTableObject).getDescricaoTipoAudiencia()).toString());
            this.getJtxtTipoAudiencia().select(0, 0);
            idTipoAudiencia = ((TipoAudiencia) listTableObject).getId();
        } else if (command.equals("LIST_TIPO_MEIO_COMUNICACAO")) {
            this.getJtxtMeioComunicacao().setText(
                new StringBuffer(String.valueOf(((TipoMeioComunicacao) listTableObject)
                    .getCodigoTipoMeioComunicacao())).append(" - ").append(
                    ((TipoMeioComunicacao) listTableObject).getDescricaoTipoMeioComunicacao()).toString());
            this.getJtxtMeioComunicacao().select(0, 0);
            idTipoMeioComunicacao = ((TipoMeioComunicacao) listTableObject).getId();
        }
    }

    /*
     * (sem Javadoc)
     * @see
     * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#deselectObjectFromTable(java.lang.String)
     */
    public void deselectObjectFromTable(String command) {
        // Clears the matching field and returns its id to -1, the no-selection value; unknown
        // commands change nothing.
        if (command.equals("LIST_TIPO_AUDIENCIA")) {
            this.getJtxtTipoAudiencia().setText("");
            idTipoAudiencia = -1l;
        } else if (command.equals("LIST_TIPO_MEIO_COMUNICACAO")) {
            this.getJtxtMeioComunicacao().setText("");
            idTipoMeioComunicacao = -1l;
        }
    }

    /**
     * Labels are created on every call but used only the first time, while panePrincipal is still
     * null; later calls return the panel already built.
     */
    private JPanel getPnlDetalhe() {

        JLabel jlblPPA = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.1"));
        JLabel jlblAnoReferencia = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.11"));
        JLabel jlblTipoAudiencia = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.2"));
        JLabel jlblData1 = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.3"));
        JLabel jlblLocal = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.4"));
        JLabel jlblData2 = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.5"));
        JLabel jlblMeioComunicacao = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.6"));
        JLabel jlblNomeMeioComunicacao = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.7"));

        // One constraints object is reused for every add, so a setting not reassigned before an
        // add carries over from the previous component, such as the WEST anchor and, for the
        // reference-year label, the gridwidth of 3 set for the PPA field.
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();

        if (panePrincipal == null) {
            panePrincipal = new JPanel();
            panePrincipal.setLayout(new java.awt.GridBagLayout());

            // jlblPPA
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            panePrincipal.add(jlblPPA, gridBagConstraints);

            // jtxtPPALDO
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 3;
            panePrincipal.add(getJtxtPPALDO(), gridBagConstraints);

            // jlblAnoReferencia
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            panePrincipal.add(jlblAnoReferencia, gridBagConstraints);

            // jtxtAnoReferencia
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.gridwidth = 3;
            panePrincipal.add(getJtxtAnoReferencia(), gridBagConstraints);

            // jlblTipoAudiencia
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.gridwidth = 1;
            panePrincipal.add(jlblTipoAudiencia, gridBagConstraints);
            
            // jtxtTipoAudiencia
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            panePrincipal.add(getJtxtTipoAudiencia(), gridBagConstraints);

            // jbtnPesqTipoAudiencia
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.insets = new Insets(0, 0, 0, 5);
            panePrincipal.add(getJbtnPesqTipoAudiencia(), gridBagConstraints);

            // jlblData1
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.insets = new Insets(0, 5, 0, 5);
            panePrincipal.add(jlblData1, gridBagConstraints);

            // pnlDtAudiencia
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.insets = new Insets(0, 0, 0, 5);
            panePrincipal.add(getPnlDtAudiencia(), gridBagConstraints);

            // jlblLocal
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.insets = new Insets(0, 5, 5, 5);
            panePrincipal.add(jlblLocal, gridBagConstraints);

            // jtxtLocal
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            panePrincipal.add(getJtxtLocal(), gridBagConstraints);

            // panePriConv
            panePriConv = new JPanel();
            panePriConv.setLayout(new java.awt.GridBagLayout());
            panePriConv.setBorder(new TitledBorder(MessagesApplication
                .getString("PnlCadastroAudienciaPublica.8")));


            // jlblData2
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.insets = new Insets(0, 5, 5, 5);
            panePriConv.add(jlblData2, gridBagConstraints);
  

            // pnlDtPrimeiraConvocacao
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 2;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.insets = new Insets(0, 0, 0, 5);
            panePriConv.add(getPnlDtPrimeiraConvocacao(), gridBagConstraints);


            // jlblMeioComunicacao
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            panePriConv.add(jlblMeioComunicacao, gridBagConstraints);

            // jtxtMeioComunicacao
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 3;
            panePriConv.add(getJtxtMeioComunicacao(), gridBagConstraints);

            // jbtnPesqMeioComunicacao
            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 3;
            gridBagConstraints.insets = new Insets(0, 0, 0, 36);
            panePriConv.add(getJbtnPesqMeioComunicacao(), gridBagConstraints);

            // jlblNomeMeioComunicacao
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.insets = new Insets(15, 5, 10, 5);
            // NORTHWEST puts this label at the top of its cell, beside the two-row text area.
            gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
            panePriConv.add(jlblNomeMeioComunicacao, gridBagConstraints);

            // jscpNomeMeioComunicacao
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 4;
            gridBagConstraints.gridwidth = 2;
            // The anchor returns to WEST for the scroll pane after the label used NORTHWEST.
            gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 10, 5);
            panePriConv.add(getJscpNomeMeioComunicacao(), gridBagConstraints);

            // The constraints now apply to panePrincipal again, placing the inner panel below the
            // location row.
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 6;
            gridBagConstraints.gridwidth = 4;
            gridBagConstraints.insets = new Insets(0, 2, 5, 5);
            panePrincipal.add(panePriConv, gridBagConstraints);

        }

        return panePrincipal;
    }
    /**
     * Created once and disabled, so it only displays; carregaDados writes the plan years into it
     * as start/end.
     */
    public JTextField getJtxtPPALDO() {
        if (jtxtPPALDO == null) {
            FrmCadastroAudiencia frm = (FrmCadastroAudiencia) super.getFrmGeneric();
            jtxtPPALDO = new JTextField();
            jtxtPPALDO.setEnabled(false); 
            jtxtPPALDO.setPreferredSize(new Dimension(110, 20));
            jtxtPPALDO.setText("");            
        }
        return jtxtPPALDO;
    }
    /**
     * Numeric field built with 5 and 4 and disabled; carregaDados writes the plan start year into
     * it.
     */
    public JTextField getJtxtAnoReferencia() {
        if (jtxtAnoReferencia == null) {
            FrmCadastroAudiencia frm = (FrmCadastroAudiencia) super.getFrmGeneric();
            jtxtAnoReferencia = new JNumberTextField(5,4);
            jtxtAnoReferencia.setHorizontalAlignment(JTextField.LEFT);
            jtxtAnoReferencia.setEnabled(false);
            jtxtAnoReferencia.setPreferredSize(new Dimension(110, 20));
            jtxtAnoReferencia.setText("");
        }
        return jtxtAnoReferencia;
    }

    /**
     * Display-only; its text comes from getTipoAudiencia, carregaDados or the hearing-type lookup.
     */
    public JTextField getJtxtTipoAudiencia()  {
        if (jtxtTipoAudiencia == null) {
            jtxtTipoAudiencia = new JTextField();
            jtxtTipoAudiencia.setEnabled(false);
            jtxtTipoAudiencia.setPreferredSize(new Dimension(310, 20));
            jtxtTipoAudiencia.setText("");    
        }
        return jtxtTipoAudiencia;
    }
    /**
     * Built with 50 and the only text field created enabled; postInitialize and carregaDados
     * disable it for saved records, and getAnoCompetencia does so when the competence differs.
     */
    public JTextField getJtxtLocal() {
        if (jtxtLocal == null) {
            jtxtLocal = new JLengthTextField(50);
            jtxtLocal.setEnabled(true);
            jtxtLocal.setPreferredSize(new Dimension(310, 20));
            jtxtLocal.setText("");
        }

        return jtxtLocal;
    }
    /**
     * Display-only; it is filled by the medium lookup or getTipoMeioComunicacao and emptied by
     * clearFields.
     */
    public JTextField getJtxtMeioComunicacao() {
        if (jtxtMeioComunicacao == null) {
            jtxtMeioComunicacao = new JTextField();
            jtxtMeioComunicacao.setEnabled(false);
            jtxtMeioComunicacao.setPreferredSize(new Dimension(310, 20));
            jtxtMeioComunicacao.setText("");
        }

        return jtxtMeioComunicacao;
    }
    /**
     * Creates the text area and its scroll pane together; the vertical bar is always shown and
     * horizontal scrolling is off, since lines wrap at word boundaries.
     */
    public JScrollPaneTab getJscpNomeMeioComunicacao() {
        if (jscpNomeMeioComunicacao == null) {            
            // jtxaNomeMeioComunicacao
            jtxaNomeMeioComunicacao = new JLengthTextArea(100);
            jtxaNomeMeioComunicacao.setRows(2);
            jtxaNomeMeioComunicacao.setColumns(39);
            jtxaNomeMeioComunicacao.setText("");
            jtxaNomeMeioComunicacao.setLineWrap(true);
            jtxaNomeMeioComunicacao.setWrapStyleWord(true);
            jtxaNomeMeioComunicacao.setEditable(true);

            // jscpNomeMeioComunicacao
            jscpNomeMeioComunicacao = new JScrollPaneTab(jtxaNomeMeioComunicacao,
                JScrollPaneTab.VERTICAL_SCROLLBAR_ALWAYS, JScrollPaneTab.HORIZONTAL_SCROLLBAR_NEVER);

        }
        return jscpNomeMeioComunicacao;
    }
    /**
     * Returns null until getJscpNomeMeioComunicacao has run; getPnlDetalhe calls that during
     * construction, so the area exists afterwards.
     */
    public JTextArea getJtxaNomeMeioComunicacao() {
        return jtxaNomeMeioComunicacao;
    }
    /**
     * Created disabled, and no method in this class enables it; getAudiencia sends hearing type 1
     * whatever is chosen.
     */
    public JButtonListSelection getJbtnPesqTipoAudiencia() {
        if (jbtnPesqTipoAudiencia == null) {
            jbtnPesqTipoAudiencia = new JButtonListSelection(super.getListRequiredActionListener(),
                "Pesquisa Tipo de Audi\u00eancia", "LIST_TIPO_AUDIENCIA");
            jbtnPesqTipoAudiencia.setEnabled(false);
        }

        return jbtnPesqTipoAudiencia;
    }
    /**
     * Passes the command and an int array to getListRequiredActionListener; the chosen medium
     * comes back through recieveObjectFromTable under the same command.
     */
    public JButtonListSelection getJbtnPesqMeioComunicacao() {
        if (jbtnPesqMeioComunicacao == null) {
            jbtnPesqMeioComunicacao = new JButtonListSelection(super.getListRequiredActionListener(
                "LIST_TIPO_MEIO_COMUNICACAO", new int[] { 200, 800 }), "Pesquisa Meio de Comunica\u00e7\u00e3o",
                "LIST_TIPO_MEIO_COMUNICACAO");
        }

        return jbtnPesqMeioComunicacao;
    }
    
    /**
     * @return the idTipoAudiencia
     */
    public long getIdTipoAudiencia() {
        return idTipoAudiencia;
    }

    /**
     * @param idTipoAudiencia
     *            the idTipoAudiencia to set
     */
    public void setIdTipoAudiencia(long idTipoAudiencia) {
        // Changing the id does not change the displayed text, and getAudiencia still sends type 1.
        this.idTipoAudiencia = idTipoAudiencia;
    }

    /**
     * @return the idTipoMeioComunicacao
     */
    public long getIdTipoMeioComunicacao() {
        return idTipoMeioComunicacao;
    }

    /**
     * @param idTipoMeioComunicacao
     *            the idTipoMeioComunicacao to set
     */
    public void setIdTipoMeioComunicacao(long idTipoMeioComunicacao) {
        // Only the id changes; jtxtMeioComunicacao keeps its text, and getAudiencia sends this id.
        this.idTipoMeioComunicacao = idTipoMeioComunicacao;
    }
    
    /**
     * @return the pnlDtAudiencia
     */
    public PnlDateChooser getPnlDtAudiencia() {
        // Component 0, the text part read by clearFields and getAudiencia, is removed from focus
        // traversal; components 1 and 2 are the buttons that carregaDados enables or disables.
        if (pnlDtAudiencia == null) {
            pnlDtAudiencia = new PnlDateChooser();
            pnlDtAudiencia.getComponent(0).setFocusable(false);
        }
        return pnlDtAudiencia;
    }

    /**
     * @return the pnlDtPrimeiraConvocacao
     */
    public PnlDateChooser getPnlDtPrimeiraConvocacao() {
        // Same setup as the hearing date chooser; its component 1 gets focus on errors 1595 and
        // 1599 and in posicionaFocusInicial.
        if (pnlDtPrimeiraConvocacao == null) {
            pnlDtPrimeiraConvocacao = new PnlDateChooser();
            pnlDtPrimeiraConvocacao.getComponent(0).setFocusable(false);
        }
        return pnlDtPrimeiraConvocacao;
    }

    /**
     * Returns the loaded record as it is, without reading the form.
     */
    public Audiencia getAudienciaExclui() throws SfingeValidateException {
        return audiencia;
    }
    
    /**
     * @return the audiencia
     * @throws SfingeValidateException
     */
    public Audiencia getAudiencia() throws SfingeValidateException {
        // Fills aud from the form, registers the tipo and mensagem parameters and then calls
        // validate, which throws SfingeValidateException when the bean is rejected.
        if (aud == null) {
            aud = new Audiencia();
        }

        // Only a saved record passes its id on; for a new record aud keeps whatever id it already
        // had, 0 on first use.
        if (audiencia.getId() != 0)
            aud.setId(audiencia.getId());

        Competencia competencia = new Competencia();
        TipoMeioComunicacao tipoMeioComunicacao = new TipoMeioComunicacao();
        TipoAudiencia tipoAudiencia = new TipoAudiencia();

        tipoMeioComunicacao.setId(idTipoMeioComunicacao);
        // Parses numCompetencia from postInitialize; before that it is null and parseLong throws
        // NumberFormatException.
        competencia.setNumeroCompetencia(Long.parseLong(numCompetencia));
        // The type is always sent with id 1 and kind 1; only its description is taken from
        // audiencia, which getTipoAudiencia(1) or the loaded record supplies.
        tipoAudiencia.setId(1);
        tipoAudiencia.setTipoTipoAudiencia(1);
        tipoAudiencia.setDescricaoTipoAudiencia(audiencia.getTipoAudiencia().getDescricaoTipoAudiencia());        
        // An empty date text means no date, so null is stored rather than the chooser's date.
        if (((JTextField) pnlDtAudiencia.getComponent(0)).getText() != null && !((JTextField) pnlDtAudiencia.getComponent(0)).getText().equals(""))
            aud.setDataAudiencia(pnlDtAudiencia.getDate());
        else
            aud.setDataAudiencia(null);
        // The reference year is the plan start year, narrowed to int.
        aud.setAnoReferencia((int) planoPluriAnual.getAnoInicioPPA());
        if (((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText() != null && !((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText().equals(""))
            aud.setDataPrimeiraConvocacao(pnlDtPrimeiraConvocacao.getDate());
        else
            aud.setDataPrimeiraConvocacao(null);
        // Text values are trimmed before validation sees them.
        aud.setDescricaoMeioComunicacao(getJtxaNomeMeioComunicacao().getText().trim());
        
        aud.setLocalAudiencia(getJtxtLocal().getText().trim());
        aud.setCompetencia(competencia);
        aud.setTipoMeioComunicacao(tipoMeioComunicacao);
        aud.setPlanoPluriAnual(planoPluriAnual);
        aud.setTipoAudiencia(tipoAudiencia);
        aud.setLeiDiretrizesOrcamentaria(null);
        
        // Tipo da audiencia
        super.addParameter("tipo", aud.getTipoAudiencia().getTipoTipoAudiencia());
        // Define o codigo da mensagem
        super.addParameter("mensagem", Long.valueOf(1597));
        // Adiciona o dia final da competencia
        String dataFinalCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
        // Keeps characters 0-3, 5-6 and 8-9 and drops the ones at index 4 and 7, so a
        // ten-character value shaped like 2024x01x31 becomes 20240131.
        String strDataFinal = new StringBuffer(String.valueOf(dataFinalCompetencia.substring(0, 4))).append(
            dataFinalCompetencia.substring(5, 7)).append(dataFinalCompetencia.substring(8, 10)).toString();
        aud.setDataFinalCompetencia(strDataFinal);
        // Validação do bean Audiencia pública
        aud.validate();
        
        // Returns the shared aud instance, so a later call changes an object already handed out.
        return aud;
    }

    /**
     * Maps a validation code to a control: 1501 to the hearing-type button, 1500, 1502, 1507 and
     * 1892 to the hearing-date button, 1503 and 1505 to the location field, 1504 to the medium
     * button, 1506 to the medium name, and 1595 and 1599 to the first-call date button. Any other
     * code leaves focus where it is.
     */
    public void pocisionaFocusPosErro(long codigoErro) {
        if (codigoErro == 1501L) {
            ((JButton) jbtnPesqTipoAudiencia.getComponent(0)).requestFocus();
        } else if (codigoErro == 1502L || codigoErro == 1507L) {
            ((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
        } else if (codigoErro == 1500L) {
            ((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
        } else if (codigoErro == 1503L || codigoErro == 1505L) {
            jtxtLocal.requestFocus();
        } else if (codigoErro == 1504L) {
            ((JButton) jbtnPesqMeioComunicacao.getComponent(0)).requestFocus();
        } else if (codigoErro == 1506L) {
            jtxaNomeMeioComunicacao.requestFocus();
        } else if (codigoErro == 1595L) {
            ((JButton) pnlDtPrimeiraConvocacao.getComponent(1)).requestFocus();
        } else if (codigoErro == 1599L) {
            ((JButton) pnlDtPrimeiraConvocacao.getComponent(1)).requestFocus();
        }else if (codigoErro == 1892L) {
            ((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
        }
    }

    /*
     * (sem Javadoc)
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#posicionaFocusInicial()
     */
    public void posicionaFocusInicial() {
        ((JButton) pnlDtPrimeiraConvocacao.getComponent(1)).requestFocus();
    }

    public String getNumCompetencia() {
        return numCompetencia;
    }

    
    public boolean getAnoCompetencia() throws SfingeValidateException {
        // True for a new record or for a saved one whose competence number equals the released
        // one; a record from 202401 viewed while 202402 is released locks the form and returns
        // false.
        if (audiencia == null || audiencia.getId() == 0 || (audiencia != null && audiencia.getId() != 0 && audiencia.getCompetencia().getNumeroCompetencia() == super.getCompetenciaLiberada().getNumeroCompetencia())) {
            return true;
        } else {
            // Unlike postInitialize, this branch leaves the Incluir button as it is.
            super.setAlterarEnable(false);
            super.setNovaEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
            getJtxtPPALDO().setEnabled(false);
            getJtxtAnoReferencia().setEnabled(false);
            getJtxtTipoAudiencia().setEnabled(false);
            getJbtnPesqTipoAudiencia().setEnabled(false);
            getPnlDtAudiencia().setEnabled(false);
            getJtxtLocal().setEnabled(false);
            getPnlDtPrimeiraConvocacao().setEnabled(false);
            getJtxtMeioComunicacao().setEnabled(false);
            getJbtnPesqMeioComunicacao().setEnabled(false);
            getJtxaNomeMeioComunicacao().setEnabled(false);
            return false;
        }        
    }

    /**
     * The same formatted date that getAudiencia slices into eight digits; the constructor
     * registers it as dataCompetencia.
     */
    public String getDataCompetencia() throws SfingeValidateException {
        return Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
    }

    /**
     * O metodo abaixo e responsavel por acionar a acao LIST_TIPO_AUDIENCIA para trazer os tipo de audiencia do tipo 1.
     * 
     * @param idTipoAudiencia
     */
    public void getTipoAudiencia(long idTipoAudiencia) {
        // Copies the action results into a list and looks for the first entry with the given id;
        // on a match the field shows "code - description" built with getDescricao, the id is
        // stored and the entry becomes the type of audiencia.
        List list = new ArrayList();
        ListTableRetornoOK retTipoNatureza = null;
        // If the action throws SfingeScreenException, it is swallowed and the field and the type
        // of audiencia stay as they were; the same holds when no entry matches.
        try {
            retTipoNatureza = (ListTableRetornoOK) super.executeAction("LIST_TIPO_AUDIENCIA");
            Iterator it = retTipoNatureza.getListResults().iterator();
            while (it.hasNext()) {
                list.add(it.next());
            }

            

            for (int j = 0; j < list.size(); j++) {
                if (((TipoAudiencia) list.get(j)).getId() == idTipoAudiencia) {
                    getJtxtTipoAudiencia().setText(
                        new StringBuffer(String.valueOf(((TipoAudiencia) list.get(j)).getCodigo())).append(" - ")
                            .append(((TipoAudiencia) list.get(j)).getDescricao()).toString());
                    getJtxtTipoAudiencia().select(0, 0);
                    this.idTipoAudiencia = ((TipoAudiencia) list.get(j)).getId();
                    audiencia.setTipoAudiencia((TipoAudiencia) list.get(j)  );
                    // Setting j to the list size ends the loop after the first match, so later
                    // entries with the same id are ignored.
                    j = list.size();
                }
            }
            
        } catch (SfingeScreenException e) {
        }
    }
    
    /**
     * O metodo abaixo e responsavel por acionar a acao LIST_TIPO_MEIO_COMUNICACAO para trazer os tipos de meio de comunicação.
     * 
     * @param idTipoMeioComunicacao
     */
    public void getTipoMeioComunicacao(long idTipoMeioComunicacao) {
        // Same lookup for the medium, used by carregaDados to show a saved record's medium; it
        // sets the text and id but, unlike getTipoAudiencia, does not write into audiencia.
        List list = new ArrayList();
        ListTableRetornoOK retorno = null;
        try {
            retorno = (ListTableRetornoOK) super.executeAction("LIST_TIPO_MEIO_COMUNICACAO");
            Iterator it = retorno.getListResults().iterator();
            while (it.hasNext()) {
                list.add(it.next());
            }          

            for (int j = 0; j < list.size(); j++) {
                if (((TipoMeioComunicacao) list.get(j)).getId() == idTipoMeioComunicacao) {
                    getJtxtMeioComunicacao().setText(
                        new StringBuffer(String.valueOf(((TipoMeioComunicacao) list.get(j))
                            .getCodigoTipoMeioComunicacao())).append(" - ").append(
                            ((TipoMeioComunicacao) list.get(j)).getDescricaoTipoMeioComunicacao()).toString());
                    getJtxtMeioComunicacao().select(0, 0);
                    this.idTipoMeioComunicacao = ((TipoMeioComunicacao) list.get(j)).getId();
                    j = list.size();
                }
            }           
        } catch (SfingeScreenException e) {
        }
    }
    
    public void carregaDados() {
        if(audiencia != null){
            // Saved record: values come from the record's own plan and dates, the location field
            // and the hearing-date buttons 1 and 2 are locked, and the competence number is added
            // to the frame title.
            if (audiencia.getId() != 0) {
                
                this.jtxtTipoAudiencia.setText(new StringBuffer("1 - ").append(audiencia.getTipoAudiencia().getDescricao()).toString());
                this.jtxtTipoAudiencia.select(0, 0);
                this.idTipoAudiencia = 1;
                // The PPA text reads start/end, so a plan from 2022 to 2025 shows 2022/2025, and
                // the reference year shows the start year alone.
                this.jtxtPPALDO.setText(new StringBuffer(String.valueOf(audiencia.getPlanoPluriAnual().getAnoInicioPPA())).append("/").append(audiencia.getPlanoPluriAnual().getAnoFimPPA()).toString());
                this.jtxtAnoReferencia.setText(Long.toString(audiencia.getPlanoPluriAnual().getAnoInicioPPA()));
                this.getPnlDtAudiencia().setDate(audiencia.getDataAudiencia());
                this.getJtxtLocal().setText(audiencia.getLocalAudiencia());
                this.getPnlDtPrimeiraConvocacao().setDate(audiencia.getDataPrimeiraConvocacao());
                this.getTipoMeioComunicacao(audiencia.getTipoMeioComunicacao().getId());
                this.jtxaNomeMeioComunicacao.setText(audiencia.getDescricaoMeioComunicacao());
                this.jtxtLocal.setEnabled(false);
                ((JButton)this.pnlDtAudiencia.getComponent(1)).setEnabled(false);
                ((JButton)this.pnlDtAudiencia.getComponent(2)).setEnabled(false);
                super.getFrmGeneric().setTitle(
                    Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), audiencia.getCompetencia().getNumeroCompetencia()));                
            } else {
                // New record: the fields are cleared, the location field and hearing-date buttons
                // are unlocked, and the PPA text comes from the plan passed to the constructor.
                this.clearFields();
                this.jtxtLocal.setEnabled(true);
                ((JButton)this.pnlDtAudiencia.getComponent(1)).setEnabled(true);
                ((JButton)this.pnlDtAudiencia.getComponent(2)).setEnabled(true);
                this.jtxtPPALDO.setText(new StringBuffer(String.valueOf(planoPluriAnual.getAnoInicioPPA())).append("/").append(planoPluriAnual.getAnoFimPPA()).toString());
                this.jtxtAnoReferencia.setText(Long.toString(planoPluriAnual.getAnoInicioPPA()));            
                this.jtxtTipoAudiencia.setText(new StringBuffer("1 - ").append(audiencia.getTipoAudiencia().getDescricao()).toString());
                this.jtxtTipoAudiencia.select(0, 0);
                this.idTipoAudiencia = 1;
            }
        } else {
            // Reached only after setAudiencia was given null, because the constructor never leaves
            // audiencia null.
            this.clearFields();
            this.jtxtLocal.setEnabled(true);
            ((JButton)this.pnlDtAudiencia.getComponent(1)).setEnabled(true);
            ((JButton)this.pnlDtAudiencia.getComponent(2)).setEnabled(true);
            this.jtxtPPALDO.setText(new StringBuffer(String.valueOf(planoPluriAnual.getAnoInicioPPA())).append("/").append(planoPluriAnual.getAnoFimPPA()).toString());
            this.jtxtAnoReferencia.setText(Long.toString(planoPluriAnual.getAnoInicioPPA()));
            this.jtxtAnoReferencia.setText(Long.toString(audiencia.getPlanoPluriAnual().getAnoInicioPPA()));
               this.jtxtTipoAudiencia.setText(new StringBuffer("1 - ").append(audiencia.getTipoAudiencia().getDescricao()).toString());
            this.jtxtTipoAudiencia.select(0, 0);
            this.idTipoAudiencia = 1;
        }
    }

    /**
     * Calls the parent first, then strips listeners from this panel and from each child it built,
     * and finally empties each container; the getters return existing instances, since
     * getPnlDetalhe created all of them during construction.
     */
    public void removeAll() {
        super.removeAll();

        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(getPaneContent().getViewport());
        SwingUtils.removeAllListeners(getPaneContent());
        SwingUtils.removeAllListeners(panePrincipal);
        SwingUtils.removeAllListeners(panePriConv);
        SwingUtils.removeAllListeners(getJtxtPPALDO());
        SwingUtils.removeAllListeners(getJtxtAnoReferencia());
        SwingUtils.removeAllListeners(getJtxtTipoAudiencia());
        SwingUtils.removeAllListeners(getJbtnPesqTipoAudiencia());
        SwingUtils.removeAllListeners(getPnlDtAudiencia());
        SwingUtils.removeAllListeners(getJtxtLocal());
        SwingUtils.removeAllListeners(getPnlDtPrimeiraConvocacao());
        SwingUtils.removeAllListeners(getJtxtMeioComunicacao());
        SwingUtils.removeAllListeners(getJbtnPesqMeioComunicacao());
        SwingUtils.removeAllListeners(getJscpNomeMeioComunicacao().getViewport());
        SwingUtils.removeAllListeners(getJscpNomeMeioComunicacao());
        SwingUtils.removeAllListeners(getJtxaNomeMeioComunicacao());

        getPaneContent().getViewport().removeAll();
        getPaneContent().removeAll();
        panePrincipal.removeAll();
        panePriConv.removeAll();
        getJtxtPPALDO().removeAll();
        getJtxtAnoReferencia().removeAll();
        getJtxtTipoAudiencia().removeAll();
        getJbtnPesqTipoAudiencia().removeAll();
        getPnlDtAudiencia().removeAll();
        getJtxtLocal().removeAll();
        getPnlDtPrimeiraConvocacao().removeAll();
        getJtxtMeioComunicacao().removeAll();
        getJbtnPesqMeioComunicacao().removeAll();
        getJscpNomeMeioComunicacao().getViewport().removeAll();
        getJscpNomeMeioComunicacao().removeAll();
        getJtxaNomeMeioComunicacao().removeAll();
    }

    /**
     * @param audiencia the audiencia to set
     */
    public void setAudiencia(Audiencia audiencia) {
        // Only replaces the reference; the fields on screen change only when carregaDados or
        // postInitialize runs again.
        this.audiencia = audiencia;
    }
}
