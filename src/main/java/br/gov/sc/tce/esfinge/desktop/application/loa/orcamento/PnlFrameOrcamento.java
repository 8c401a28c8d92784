/*
 * Shows the Orcamento list returned by the calling panel's "PRI_LIST_ORCAMENTO" action in a
 * titled, scrollable table and passes row selections back to that caller. The scroll pane, table
 * and model are built lazily by their getters, so initialize creates the whole chain and loads the
 * data. populaOrcamento drops the cached model so the list is fetched again. valueChanged records
 * the chosen Orcamento and then drives one of two caller panel types, picked by the name of the
 * caller's frame.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.orcamento;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.PnlAlteracaoOrcamentariaPrincipal;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLibAnulacaoCred.PnlNotaLibAnulacaoCredPri;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.OrcamentoTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlFrameOrcamento extends JPanel implements ListSelectionListener {

    private JScrollPaneTab scrlPneTblOrcamento = null;
    private JTableCompetencia jtblOrcamento = null;
    private long competenciaAtual;
    /**
     * Source of the budget list and target of selection callbacks; valueChanged casts it to a
     * concrete panel type only after checking its frame's name.
     */
    private PnlInner pnlChamador = null;
    private JPanel pnlControle = null;
    /**
     * Cached model; null means the next getOrcamentoTableModel call runs the action again.
     * valueChanged reads this field directly, so it must be the model the table shows.
     */
    private OrcamentoTableModel orcamentoTableModel = null;
    private Orcamento orcamentoSelecionado = null;

    public PnlFrameOrcamento(long competenciaAtual, PnlInner painelChamador) {
        this.competenciaAtual = competenciaAtual;

        pnlChamador = painelChamador;
        initialize();
    }

    private void initialize() {

        this.setLayout(new BorderLayout());
        this.setBorder(SwingUtils.getDefaultTitledBorder("PnlFrameOrcamento.0"));
        // Calling the getter here builds the table and fetches its rows before the panel is shown.
        this.add(getScrlPneTblOrcamento(), BorderLayout.CENTER);
    }

    public JScrollPaneTab getScrlPneTblOrcamento() {
        if (scrlPneTblOrcamento == null) {
            scrlPneTblOrcamento = new JScrollPaneTab();
            scrlPneTblOrcamento.getViewport().add(getJtblOrcamento());
        }
        return scrlPneTblOrcamento;
    }

    public JTableCompetencia getJtblOrcamento() {
        if (jtblOrcamento == null) {
            jtblOrcamento = new JTableCompetencia(getOrcamentoTableModel());
            DefaultTableCellRenderer rendererCenter = new DefaultTableCellRenderer();
            rendererCenter.setHorizontalAlignment(SwingUtilities.CENTER);
            // Only column 0 is styled, with centred text and a preferred width of 100 pixels.
            jtblOrcamento.getColumnModel().getColumn(0).setCellRenderer(rendererCenter);
            jtblOrcamento.getColumnModel().getColumn(0).setPreferredWidth(100);
            jtblOrcamento.repaint();
            // This panel is the listener, so each selection change on the table reaches
            // valueChanged.
            jtblOrcamento.getSelectionModel().addListSelectionListener(this);

        }
        return jtblOrcamento;
    }

    private OrcamentoTableModel getOrcamentoTableModel() {

        if (orcamentoTableModel == null) {

            try {
                // The action's result is cast to RetornoOKOrcamento; only SfingeScreenException is
                // caught below, so a different result type is not handled here.
                List lstOrcamento = ((RetornoOKOrcamento) pnlChamador.executeAction("PRI_LIST_ORCAMENTO")).getListOrcamento();
                // An empty list reaches the model as null with the same column key: zero rows
                // gives new OrcamentoTableModel(keys, null, competenciaAtual).
                if (lstOrcamento.size() == 0) {
                    orcamentoTableModel = new OrcamentoTableModel(new String[]{"OrcamentoTableModel.0"}, null, competenciaAtual);
                } else {
                    orcamentoTableModel = new OrcamentoTableModel(new String[]{"OrcamentoTableModel.0"}, lstOrcamento, competenciaAtual);
                }
            } catch (SfingeScreenException e) {

                // On failure the table still gets a model, built by the two-argument constructor
                // with no column keys and no list.
                orcamentoTableModel = new OrcamentoTableModel(null, competenciaAtual);
            }
        }
        return orcamentoTableModel;
    }

    public void populaOrcamento() {
        // Clearing the field forces the getter to fetch again, and setModel swaps the new model
        // into the existing table.
        orcamentoTableModel = null;
        getJtblOrcamento().setModel(getOrcamentoTableModel());
    }

    public void valueChanged(ListSelectionEvent e) {

        // Work is done only for events still flagged as adjusting; events with getValueIsAdjusting
        // false are ignored.
        if (e.getValueIsAdjusting()) {

            orcamentoSelecionado = (orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()));

            int comp = orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()).getCompetencia();
            // comp is the selected row's competencia and compAtual the caller's released
            // competencia number; both feed Util.isCompAnosDiferentes.
            int compAtual = pnlChamador.getCompetenciaLiberada().getNumeroCompetencia();

            // The frame name decides which concrete type pnlChamador is cast to; with any other
            // name only the selection is recorded.
            if (pnlChamador.getFrmGeneric().getName().equals("FrmAlteracaoOrcamentariaPrincipal")) {
                if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {

                    ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).populaTextoJuridico();
                    ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).populaUnidadeOcamentaria(orcamentoSelecionado);
                    ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).populaProjetoAtividade(orcamentoSelecionado);

                    // When the check is true, the button and id field of the text, project and
                    // unit lookups are disabled after being populated.
                    if (Util.isCompAnosDiferentes(comp, compAtual) == true) {
                        ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlTextoJuridico().getJbtnAbrirTextoJuridico().setEnabled(false);
                        ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlTextoJuridico().getJtxtTextoJuridico().setEnabled(false);
                        ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlProjetoAtividade().getJbtnAbrirProjeto().setEnabled(false);
                        ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlProjetoAtividade().getJtxtIdProjeto().setEnabled(false);
                        ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlUnidadeorcamentaria().getJbtnAbrirUnidadeOrcamentaria().setEnabled(false);
                        ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlUnidadeorcamentaria().getJtxtIdUnidadeOrcamentaria().setEnabled(false);
                    }
                }
            } else {
                // For this caller a selection clears its fields with limpaCampos(0), then refills
                // its release-note table.
                if (pnlChamador.getFrmGeneric().getName().equals("FrmNotaLibAnulacaoCredPri")) {
                    if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
                        ((PnlNotaLibAnulacaoCredPri) pnlChamador).limpaCampos(0);
                        ((PnlNotaLibAnulacaoCredPri) pnlChamador).populaTblNotaLiberacao();
                    }

                }
            }
        }
    }

    public Orcamento getOrcamentoSelecionado() {
        return orcamentoSelecionado;
    }

    public void setOrcamentoSelecionado(Orcamento orcamentoSelecionado) {
        this.orcamentoSelecionado = orcamentoSelecionado;
    }

    /**
     * Overrides JPanel.removeAll: listeners are removed from this panel, the table and the scroll
     * pane before their children are cleared.
     */
    public void removeAll() {
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(this.getJtblOrcamento());
        SwingUtils.removeAllListeners(this.getScrlPneTblOrcamento());
        this.getScrlPneTblOrcamento().removeAll();
        this.getScrlPneTblOrcamento().getViewport().removeAll();
        this.getJtblOrcamento().removeAll();
    }
}
