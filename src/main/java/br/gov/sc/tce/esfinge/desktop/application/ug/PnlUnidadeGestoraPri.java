/*
 * Shows a titled panel with a text field, a button and a single-selection table of unidades
 * gestoras, loaded through the LIST_GESTORA_NAO_INSTALADAS action for the released competência.
 * Selecting a row copies that row's name into the text field, and emptying the field by keyboard
 * removes the row selection. The button opens FrmCadUnidadeGestora in the hosting frame and passes
 * the selected entity when a row is selected and the text is not blank. The table model is built
 * lazily and cached; populaTblUnidadeGestora refetches it into the existing table, while
 * rebuildTable replaces the table itself.
 */
package br.gov.sc.tce.esfinge.desktop.application.ug;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.ug.model.UnidadeGestoraTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableUnidadeGestora;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Painel principal de Unidades Gestoras de OG principal.
 */
public class PnlUnidadeGestoraPri extends PnlInner {

    private JPanel pnlTabelas = null;

    private JPanel pnlContent = null;

    private JPanel pnlUnidadeGestora = null;

    private JTextField jtxtUnidadeGestora = null;

    private JButton jbtnAbrirUnidadeGestora = null;

    private JTableUnidadeGestora jtblUnidadeGestora = null;

    private JScrollPaneTab scrlPneTblUnidadeGestora = null;

    /**
     * Cached model; nulling it or passing rebuild true makes getUnidadeGestoraTableModel fetch the
     * list again.
     */
    private UnidadeGestoraTableModel unidadeGestoraTableModel = null;


    /**
     * Competência number read once in initialize and handed to every table model that is built.
     */
    private long competenciaAtual;

    public PnlUnidadeGestoraPri(FrmGeneric frmGeneric) {
        super(frmGeneric);
        initialize();
    }

    /**
     * Este metodo inicializa esta tela, adicionando o painel que contem a tabela de Unidades Gestoras.
     */
    private void initialize() {
        // Must run before the panel is built: getPnlContent reaches getUnidadeGestoraTableModel
        // through the table, which passes competenciaAtual to the model, so reading it later would
        // give the first model 0.
        competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
        add(getPnlContent(), null);
    }

    /**
     * Este metodo inicializa pnlContent, que possui as tabelas.
     * 
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getPnlContent() {
        if (pnlContent == null) {
            pnlContent = new JPanel();
            pnlContent.setLayout(new BorderLayout());
            // "Center" is the value of BorderLayout.CENTER, so the tables panel takes all the
            // space of the content panel.
            pnlContent.add(getPnlTabelas(), "Center");
        }
        return pnlContent;
    }

    /**
     * Este metodo inicializa pnlTabelas,
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getPnlTabelas() {
        if (pnlTabelas == null) {
            pnlTabelas = new JPanel();
            // A 1 by 1 grid makes the single child take up the whole panel.
            pnlTabelas.setLayout(new GridLayout(1, 1));
            pnlTabelas.add(getPnlUnidadeGestora());
        }
        return pnlTabelas;
    }

    /**
     * Painel que possui o jbtnAbrirUnidadeGestora e a tabela de Unidades Gestoras.
     * 
     * @return
     */
    private JPanel getPnlUnidadeGestora() {
        GridBagConstraints gbConstraints = new GridBagConstraints();

        if (pnlUnidadeGestora == null) {
            pnlUnidadeGestora = new JPanel();
            pnlUnidadeGestora.setLayout(new GridBagLayout());
            pnlUnidadeGestora.setBorder(SwingUtils.getDefaultTitledBorder("PnlUnidadeGestora.0"));

            // Row 0 holds the text field in column 0 and the button in column 1, each with half
            // the horizontal weight. This row gets vertical weight 20 against 80 for the table
            // row, so most extra height goes to the table.
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            // buildConstraints leaves fill and anchor alone, so this NONE also applies to the
            // button; only the table overrides it.
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            // The text field is built before the table, so the table's selection listener finds
            // jtxtUnidadeGestora already set.
            pnlUnidadeGestora.add(getJtxtUnidadeGestora(), gbConstraints);
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            pnlUnidadeGestora.add(getJbtnAbrirUnidadeGestora(), gbConstraints);

            // Row 1: the table's scroll pane spans both columns and fills its cell in both
            // directions.
            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            pnlUnidadeGestora.add(getScrlPneTblUnidadeGestora(), gbConstraints);
        }
        return pnlUnidadeGestora;
    }

    /**
     * Campo que exibe o nome da Unidade Gestora selecionada na tabela.
     * 
     * @return
     */
    public JTextField getJtxtUnidadeGestora() {
        if (jtxtUnidadeGestora == null) {
            jtxtUnidadeGestora = new JTextField();
            jtxtUnidadeGestora.setPreferredSize(new Dimension(280, 20));
            jtxtUnidadeGestora.setEditable(true);
            jtxtUnidadeGestora.addKeyListener(new KeyListener() {

                @Override
                public void keyPressed(KeyEvent k) {
                }

                @Override
                public void keyReleased(KeyEvent k) {
                    // After any key release that leaves the field empty, focus stays on the field
                    // and any selected row is deselected, so abrirPerformed then opens the form
                    // without an entity. Text that is not empty neither filters nor changes the
                    // selection.
                    if (jtxtUnidadeGestora.getText().equals("") || jtxtUnidadeGestora.getText() == null) {
                        jtxtUnidadeGestora.requestFocus();
                        if (!jtblUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
                            jtblUnidadeGestora.removeRowSelectionInterval(jtblUnidadeGestora.getSelectedRow(),
                                    jtblUnidadeGestora.getSelectedRow());
                        }
                    }
                }

                @Override
                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return jtxtUnidadeGestora;
    }


    /**
     * Opens FrmCadUnidadeGestora through the hosting frame's mudaTela, passing this panel and a
     * Hashtable that may hold the selected entity under the key unidadeGestora. The frame is cast
     * to FrmUnidadeGestoraPri, so this panel must be hosted by that type.
     */
    private void abrirPerformed(ActionEvent e) {
        Hashtable params = new Hashtable();
        // Both non-blank text and a selected row are needed, otherwise params stays empty. The
        // entity comes from the selected row, not from the typed text, so text edited to another
        // non-blank value still sends the row's entity.
        if (!getJtxtUnidadeGestora().getText().trim().equals("")
                && !jtblUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
            params.put("unidadeGestora", unidadeGestoraTableModel.getUnidadeGestora(jtblUnidadeGestora.getSelectedRow()));
        }
        ((FrmUnidadeGestoraPri) super.getFrmGeneric()).mudaTela(new FrmCadUnidadeGestora(params, this));
    }

    /**
     * Button que abre a FrmCadUnidadeGestora para cadastro de Unidades Gestoras.
     * 
     * @return
     */
    public JButton getJbtnAbrirUnidadeGestora() {
        if (jbtnAbrirUnidadeGestora == null) {
            jbtnAbrirUnidadeGestora = new JButton(MessagesApplication.getString("PnlUnidadeGestora.1"));
            jbtnAbrirUnidadeGestora.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    abrirPerformed(e);
                }
            });

        }
        return jbtnAbrirUnidadeGestora;
    }

    /**
     * JScrollPaneTab(Unidades Gestoras)
     * 
     * @return
     */
    private JScrollPaneTab getScrlPneTblUnidadeGestora() {
        if (scrlPneTblUnidadeGestora == null) {
            scrlPneTblUnidadeGestora = new JScrollPaneTab();
            scrlPneTblUnidadeGestora.setViewportView(getJtblUnidadeGestora());
            // Preferred size of 367 by 100 pixels; the fill BOTH constraint in the parent lets the
            // pane grow beyond that.
            scrlPneTblUnidadeGestora.setPreferredSize(new Dimension(367,100));
        }
        return scrlPneTblUnidadeGestora;
    }

    /**
     * Tabela de jtblUnidadeGestora.
     * 
     * @return JTableSorter
     */
    public JTableSorter getJtblUnidadeGestora(boolean rebuild) {
        // With rebuild true, both a new table and a freshly fetched model are built; with false,
        // the cached table is reused, and so is the model when one exists.
        if (jtblUnidadeGestora == null || rebuild) {
            jtblUnidadeGestora = new JTableUnidadeGestora(getUnidadeGestoraTableModel(rebuild));
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            DefaultTableCellRenderer nameRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            nameRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            // Column 0 is right-aligned at preferred width 30 and column 1 is centered at width
            // 100; populaTblUnidadeGestora repeats these settings, so a change here must be made
            // there too.
            jtblUnidadeGestora.getColumnModel().getColumn(0).setCellRenderer(rightRenderer);
            jtblUnidadeGestora.getColumnModel().getColumn(1).setCellRenderer(nameRenderer);
            jtblUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(30);
            jtblUnidadeGestora.getColumnModel().getColumn(1).setPreferredWidth(100);
            // Single selection keeps getSelectedRow pointing at the one row used by the field and
            // by abrirPerformed.
            jtblUnidadeGestora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblUnidadeGestora.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // The field is updated once the selection has settled, whether it came from
                    // the mouse, the keyboard or a programmatic change.
                    if (!e.getValueIsAdjusting() && !jtblUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
                        // Empty selections are skipped, so clearing the selection leaves the
                        // previous name in the field.
                        jtxtUnidadeGestora.setText(unidadeGestoraTableModel.getUnidadeGestora(
                                jtblUnidadeGestora.getSelectedRow()).getNomeUnidade());
                        // Collapses the selection and moves the caret to position 0.
                        jtxtUnidadeGestora.select(0, 0);
                    }
                }
            });
        }
        return jtblUnidadeGestora;
    }

    /**
     * Returns the cached table, building it on the first call.
     */
    public JTableSorter getJtblUnidadeGestora() {
        return getJtblUnidadeGestora(false);
    }

    /**
     * Obtem o modelo da tabela de Unidades Gestoras,
     * 
     * @param rebuild (recarrega objeto)
     * @return
     */
    private UnidadeGestoraTableModel getUnidadeGestoraTableModel(boolean rebuild) {
        if (unidadeGestoraTableModel == null || rebuild) {
            try {
                // The result is cast to ListTableRetornoOK and its results are copied into a new
                // list for the model. Only SfingeScreenException is caught; in that case the model
                // is built from competenciaAtual alone, without a list.
                ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_GESTORA_NAO_INSTALADAS");

                Iterator it = retorno.getListResults().iterator();
                List lstUnidadeGestora = new ArrayList();
                while (it.hasNext()) {
                    lstUnidadeGestora.add(it.next());
                }
                unidadeGestoraTableModel = new UnidadeGestoraTableModel(lstUnidadeGestora, competenciaAtual);

            } catch (SfingeScreenException e) {
                unidadeGestoraTableModel = new UnidadeGestoraTableModel(competenciaAtual);
            }
        }
        return unidadeGestoraTableModel;
    }

    @Override
    public void postInitialize() {
    }

    @Override
    public GenericPnlInit getPnlInnerInit() {
        return null;
    }

    @Override
    public void enableComponents(boolean enable) {

    }

    @Override
    public void editableComponents(boolean editable) {

    }

    @Override
    public void clearFields() {

    }

    @Override
    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {

    }

    /**
     * Recarrega a tabela de Unidades Gestoras e limpa o campo de selecao.
     */
    public void populaTblUnidadeGestora() {
        // Nulling the cache makes the call below fetch the list again even though rebuild is
        // false.
        unidadeGestoraTableModel = null;
        // The selection is cleared first; the listener ignores empty selections, so the field is
        // then emptied explicitly.
        jtblUnidadeGestora.clearSelection();
        TableSorter sorter = new TableSorter(getUnidadeGestoraTableModel(false));
        jtxtUnidadeGestora.setText("");
        jtxtUnidadeGestora.setEnabled(true);
        jtblUnidadeGestora.setEnabled(true);
        jbtnAbrirUnidadeGestora.setEnabled(true);
        // The fresh model, wrapped in a TableSorter, is set on the existing table instead of
        // building a new one.
        jtblUnidadeGestora.setModel(sorter);
        // The renderers and widths match getJtblUnidadeGestora and are applied to the columns
        // present after the new model is set.
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        DefaultTableCellRenderer nameRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        nameRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        jtblUnidadeGestora.getColumnModel().getColumn(0).setCellRenderer(rightRenderer);
        jtblUnidadeGestora.getColumnModel().getColumn(1).setCellRenderer(nameRenderer);
        jtblUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(30);
        jtblUnidadeGestora.getColumnModel().getColumn(1).setPreferredWidth(100);
        jtblUnidadeGestora.repaint();
    }


    /**
     * Sets only grid position, span and weights; fill, anchor and insets keep whatever the object
     * already held, so callers set those after this call. The int weights widen into the double
     * fields of GridBagConstraints.
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;

    }

    public void rebuildTable() {
        // The old table loses its listeners and children and the field is emptied. With both
        // references nulled, getJtblUnidadeGestora(true) fetches a new model and builds a new
        // table with the same renderers, widths and selection listener, and the scroll pane shows
        // it in place of the old one.
        SwingUtils.removeAllListeners(jtblUnidadeGestora);
        jtblUnidadeGestora.removeAll();
        jtxtUnidadeGestora.setText("");
        jtblUnidadeGestora = null;
        unidadeGestoraTableModel = null;
        scrlPneTblUnidadeGestora.setViewportView(getJtblUnidadeGestora(true));
        
    }
    public void removeAll() {
        // Children are detached first, then each container and component loses its listeners and
        // is emptied; the getters return the instances already built, or build them if they are
        // missing.
        super.removeAll();
        SwingUtils.removeAllListeners(getPnlTabelas());
        SwingUtils.removeAllListeners(getPnlContent());
        SwingUtils.removeAllListeners(getPnlUnidadeGestora());
        getPnlTabelas().removeAll();
        getPnlContent().removeAll();
        getPnlUnidadeGestora().removeAll();
        
        SwingUtils.removeAllListeners(getJtxtUnidadeGestora());
        getJtxtUnidadeGestora().removeAll();

        SwingUtils.removeAllListeners(getJbtnAbrirUnidadeGestora());
        getJbtnAbrirUnidadeGestora().removeAll();
        
        // getJtblUnidadeGestora() returns the current table, so after rebuildTable it is the new
        // table that is cleaned.
        SwingUtils.removeAllListeners(getJtblUnidadeGestora());
        getJtblUnidadeGestora().removeAll();
        
        SwingUtils.removeAllListeners(getScrlPneTblUnidadeGestora());
        getScrlPneTblUnidadeGestora().removeAll();
 

    }

    @Override
    public void deselectObjectFromTable(String command) {

    }
}
