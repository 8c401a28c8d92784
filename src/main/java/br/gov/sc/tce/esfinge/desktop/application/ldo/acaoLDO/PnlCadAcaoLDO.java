/*
 * Lets the user enter one LDO action: it shows the LDO year, a read-only field with the chosen PPA
 * action and a button that opens a PPA action list. The list's selection callbacks store the
 * chosen AcaoPPA and its id. getAcaoLDO builds a new, validated AcaoLDO from that choice plus the
 * LDO id and the released period. getCompetenciaProg stores the released period in numCompetencia
 * and disables the buttons when the period does not end in month "01", or when a saved action
 * belongs to another period. The owning form sets identificadorLDO and calls getCompetenciaProg
 * before getAnoLDO, and getAcaoLDO needs both of those values in place.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.acaoLDO;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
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
import javax.swing.JTextField;

public class PnlCadAcaoLDO extends PnlInner {

    private JPanel jpnlAcoesLDO = null;
    private JTextField jtxtAcaoPpa = null;
    private JButtonListSelection jbtnPesqPpa = null;
    private JTextField jtxtAnoLDO = null;
    /**
     * Id of the selected PPA action, where 0 means none. It is set from an existing action in the
     * constructor and from list selection.
     */
    public long identificadorPPA = 0;
    /**
     * Released period read in getCompetenciaProg. It stays 0 until that method runs.
     */
    public long numCompetencia = 0;
    /**
     * The action currently shown. A blank AcaoLDO stands for a record not yet saved.
     */
    private AcaoLDO acaoLDO;
    private LeiDiretrizesOrcamentaria ldo = null;
    /**
     * Set only by list selection and cleared by clearFields and deselectObjectFromTable.
     * getAcaoLDO reads this field rather than identificadorPPA.
     */
    private AcaoPPA acaoPPA = null;
    private boolean isAlteracao = false;
    /**
     * Assigned by the owning form in its postInitialize, not in this constructor.
     */
    public long identificadorLDO;

    public PnlCadAcaoLDO(FrmGeneric frmGeneric, AcaoLDO acaoLDO,
            boolean isAlteracao, LeiDiretrizesOrcamentaria ldo) {
        super(frmGeneric);
        this.ldo = ldo;
        this.acaoLDO = acaoLDO;
        // A null action means a new record, so a blank AcaoLDO is kept for carregaDados and
        // getAcaoLDOID to read.
        if (acaoLDO == null) {
            this.acaoLDO = new AcaoLDO();
        } else {
            // When editing, keeps the PPA id and adds the action's period to the window title.
            identificadorPPA = acaoLDO.getAcaoPPA().getId();
            super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), acaoLDO.getCompetencia()));
        }
        this.isAlteracao = isAlteracao;
        // Must run after the fields are assigned, because building the PPA field and the search
        // button reads isAlteracao and acaoLDO.
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.add(getPnlAcoesLDO());
    }

    /**
     * (non-Javadoc)
     *
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#postInitialize()
     */
    @Override
    public void postInitialize() {
        // Disables the "new" button when this LDO's period is earlier than the released one.
        if (ldo != null && ldo.competencia < super.getCompetenciaLiberada().getNumeroCompetencia()) {
            super.setNovaEnable(false);
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#getPnlInnerInit()
     */
    public GenericPnlInit getPnlInnerInit() {
        // The command strings here are the ones FrmCadAcaoLDO.actionPerformed matches; one command
        // slot is left empty.
        return new GenericPnlInit(true, true, true, false, true,
                true, "INCLUIR_ACAO_LDO", "ALTERAR_ACAO_LDO",
                "EXCLUIR_ACAO_LDO", "", "CANCELAR_ACAO_LDO", "NOVA_ACAO_LDO", isAlteracao);
    }

    public void enableComponents(boolean enable) {
    }

    public void editableComponents(boolean editable) {
    }

    public void clearFields() {
        // Swaps in a blank action, so a later delete or reload no longer refers to the previous
        // record.
        this.acaoLDO = new AcaoLDO();
        getJtxtAcaoPpa().setText("");
        identificadorPPA = 0;
        acaoPPA = null;
        // Removes the period that the constructor or mostraCompetencia added to the title.
        super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
    }

    public void carregaDados() {
        // Only an action that has an id is shown again; otherwise the panel is reset.
        if (this.acaoLDO.getId() != 0) {
            jtxtAcaoPpa.setText(this.acaoLDO.getAcaoPPA().getTipoAcao().getDescricaoTipoAcao() + " - "
                    + this.acaoLDO.getAcaoPPA().getCodigoAcao());
            // Moves the caret to position 0 so the start of a long text is visible.
            jtxtAcaoPpa.select(0, 0);
            identificadorPPA = this.acaoLDO.getAcaoPPA().getId();
            // Locks all buttons when the action belongs to a period other than the released one.
            // If getCompetenciaProg has not run, numCompetencia is 0 and any saved action is
            // locked.
            if (numCompetencia != acaoLDO.getCompetencia()) {
                super.setAlterarEnable(false);
                super.setIncluirEnable(false);
                super.setRemoverEnable(false);
                super.setCancelarEnable(false);
            }

        } else {
            clearFields();
        }
    }

    /**
     * (non-Javadoc)
     *
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#posicionaFocusInicial()
     */
    public void posicionaFocusInicial() {
        ((JButton) jbtnPesqPpa.getComponent(0)).requestFocus();
    }

    public void recieveObjectFromTable(IListTableObject listTableObject,
            String comando) {
        // Reacts only to the PPA list command used by the search button.
        if (comando.equals("LIST_ACAO_PPA")) {
            getJtxtAcaoPpa().setText(
                    ((AcaoPPA) listTableObject).getTipoAcao().getDescricaoTipoAcao()
                    + " - "
                    + ((AcaoPPA) listTableObject).getCodigoAcao());
            getJtxtAcaoPpa().select(0, 0);
            identificadorPPA = ((AcaoPPA) listTableObject).getId();
            acaoPPA = (AcaoPPA) listTableObject;
        }
    }

    public void deselectObjectFromTable(String comando) {
        if (comando.equals("LIST_ACAO_PPA")) {
            getJtxtAcaoPpa().setText("");
            identificadorPPA = 0;
            acaoPPA = null;
        }
    }

    private JPanel getPnlAcoesLDO() {
        if (jpnlAcoesLDO == null) {

            jpnlAcoesLDO = new JPanel();
            jpnlAcoesLDO.setLayout(new GridBagLayout());

            // Label texts are looked up by message key.
            JLabel jlblLdo = new JLabel(MessagesApplication.getString("PnlCadastroAcoesLDO.1"));
            JLabel jlblAcaoPpa = new JLabel(MessagesApplication.getString("PnlCadastroAcoesLDO.3"));

            // One constraints object is reused, which works because GridBagLayout copies the
            // constraints on each add. The grid has two rows with labels in column 0, fields in
            // column 1, and the search button at column 2 of row 1.
            GridBagConstraints gridBagConstraints = new GridBagConstraints();

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            jpnlAcoesLDO.add(jlblLdo, gridBagConstraints);

            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            jpnlAcoesLDO.add(getJtxtAnoLDO(), gridBagConstraints);

            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            jpnlAcoesLDO.add(jlblAcaoPpa, gridBagConstraints);

            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            jpnlAcoesLDO.add(getJtxtAcaoPpa(), gridBagConstraints);

            gridBagConstraints.gridx = 2;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(5, 5, 5, 5);
            jpnlAcoesLDO.add(getJbtnPesqPpa(), gridBagConstraints);

        }
        return jpnlAcoesLDO;
    }

    public JTextField getJtxtAnoLDO() {
        if (jtxtAnoLDO == null) {
            jtxtAnoLDO = new JTextField();
            // Display only; getAnoLDO fills it.
            jtxtAnoLDO.setEnabled(false);
            jtxtAnoLDO.setPreferredSize(new Dimension(110, 20));
            jtxtAnoLDO.setText("");
        }
        return jtxtAnoLDO;
    }

    private JTextField getJtxtAcaoPpa() {
        if (jtxtAcaoPpa == null) {
            jtxtAcaoPpa = new JTextField();
            jtxtAcaoPpa.setEnabled(false);
            jtxtAcaoPpa.setPreferredSize(new Dimension(310, 20));
            // Prefill in edit mode expects the action to carry an AcaoPPA with a type.
            if (isAlteracao) {
                jtxtAcaoPpa.setText(this.acaoLDO.getAcaoPPA().getTipoAcao().getDescricaoTipoAcao() + " - "
                        + this.acaoLDO.getAcaoPPA().getCodigoAcao());
                jtxtAcaoPpa.select(0, 0);
            } else {
                jtxtAcaoPpa.setText("");
            }
        }
        return jtxtAcaoPpa;
    }

    public String getAcaoPpa() {
        return getJtxtAcaoPpa().getText();
    }

    public JButtonListSelection getJbtnPesqPpa() {
        if (jbtnPesqPpa == null) {
            // The list opens with column widths 300, 100 and 600. Its command matches the one
            // checked in recieveObjectFromTable and deselectObjectFromTable.
            jbtnPesqPpa = new JButtonListSelection(
                    super.getListRequiredActionListener("LIST_ACAO_PPA",
                    new int[]{300, 100, 600}), "Pesquisa Ação Ppa",
                    "LIST_ACAO_PPA");
            // The search is locked when editing. The form enables it again after "new" or a
            // delete.
            if (isAlteracao) {
                jbtnPesqPpa.setEnabled(false);
            } else {
                jbtnPesqPpa.setEnabled(true);
            }
        }
        return jbtnPesqPpa;
    }

    public void setAcaoLDO(AcaoLDO acaoLDO) {
        this.acaoLDO = acaoLDO;
    }

    /**
     * Fetches every LDO and writes the year of the one whose id equals identificadorLDO. If
     * nothing matches or the fetch fails, the field keeps its text. The year field must already
     * exist, which initialize ensures.
     */
    public void getAnoLDO() {
        List anoLDO = new ArrayList();
        RetornoOKLeiDiretrizesOrcamentaria retornoLDO;
        Iterator itLDO;
        try {
            retornoLDO = (RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO");
            itLDO = retornoLDO.getLDO().iterator();
            while (itLDO.hasNext()) {
                anoLDO.add(itLDO.next());
            }
            for (int i = 0; i < anoLDO.size(); i++) {
                if (((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getId() == this.identificadorLDO) {
                    jtxtAnoLDO.setText(Integer.toString(((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getAnoLDO()));
                    // Setting i to the size ends the loop after the first match.
                    i = anoLDO.size();
                }
            }
        } catch (SfingeScreenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a period of at least six digits, because digits five and six are read as the month.
     * For example, 202301 gives "01" and passes, while 202305 gives "05", disables every button
     * and returns false.
     */
    public boolean getCompetenciaProg() throws SfingeValidateException {
        boolean achouComp = false;
        numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
        String competencia = Long.toString(numCompetencia);
        competencia = competencia.substring(4, 6);

        if (!"01".equals(competencia)) {
            super.setAlterarEnable(false);
            super.setIncluirEnable(false);
            super.setRemoverEnable(false);
            super.setCancelarEnable(false);
            super.setNovaEnable(false);
            return false;
        } else {
            achouComp = true;
        }

        // A saved action from another period stays read-only even in month "01".
        if (acaoLDO.getId() != 0) {
            if (numCompetencia != acaoLDO.getCompetencia()) {
                super.setAlterarEnable(false);
                super.setIncluirEnable(false);
                super.setRemoverEnable(false);
                super.setCancelarEnable(false);
                super.setNovaEnable(false);
            }
        }

        return achouComp;
    }

    /**
     * Builds a new object on every call and refers to the LDO only by its id.
     */
    public AcaoLDO getAcaoLDO() throws SfingeValidateException {
        AcaoLDO acaoLDO = new AcaoLDO();
        AcaoPPA acaoPPA = new AcaoPPA();
        LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
        leiDiretrizesOrcamentaria.setId(identificadorLDO);
        acaoPPA = this.acaoPPA;
        // Converts the long period to int through its text, for example 202301 to 202301. A value
        // outside the int range makes parseInt throw.
        acaoLDO.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
        acaoLDO.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
        acaoLDO.setAcaoPPA(acaoPPA);
        // Throws SfingeValidateException, which the form shows as an error dialog.
        acaoLDO.validate();

        return acaoLDO;
    }

    /**
     * Carries only the id, which is enough for the delete and relationship queries.
     */
    public AcaoLDO getAcaoLDOID() throws SfingeValidateException {
        AcaoLDO acaoLDO = new AcaoLDO();
        acaoLDO.setId(this.acaoLDO.getId());
        return acaoLDO;
    }

    /**
     * (non-Javadoc)
     *
     * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#removeAll()
     */
    @Override
    public void removeAll() {
        // Detaches listeners and child components from the panel and its parts. It expects those
        // parts to have been created, which initialize does.
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(jpnlAcoesLDO);
        SwingUtils.removeAllListeners(jtxtAcaoPpa);
        SwingUtils.removeAllListeners(jbtnPesqPpa);
        jpnlAcoesLDO.removeAll();
        jtxtAcaoPpa.removeAll();
        jbtnPesqPpa.removeAll();
    }

    public void mostraCompetencia() {
        // Called by the form after an include, so the title shows the period of the newly saved
        // action.
        super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), acaoLDO.getCompetencia()));
    }
}
