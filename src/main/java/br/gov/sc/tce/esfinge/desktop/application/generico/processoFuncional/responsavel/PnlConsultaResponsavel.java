/*
 * A Swing panel that loads a list of responsáveis through the "LIST_PRI_RESPONSAVEL" action and
 * shows them in a table with CPF, matrícula and name columns. Its button opens the registration
 * screen for the selected row, or a blank one. Each control is built lazily by its getter and
 * cached in a field. Listeners read the fields directly, so the table, text field and model must
 * exist before they fire. Selecting a row copies its formatted CPF into the text field, and
 * clearing the field drops the selection, so the field and the selection are kept in step for the
 * button's decision.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel.model.ConsultarResponsavelTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PnlConsultaResponsavel extends PnlInner {

    private JPanel pnlTabelas = null; //  @jve:decl-index=0:visual-constraint="612,42"
    private JPanel pnlContent = null;
    private JPanel pnlResponsavel = null;
    private JTextField jtxtResponsavel = null;
    private JButton jbtnAbrirResponsavel = null;
    private JTableCompetencia jtblResponsavel = null;
    private JScrollPane scrlPneTblResponsavel = null;
    private ConsultarResponsavelTableModel responsavelTableModel = null;
    /**
     * Set once in initialize and passed to every table model this panel builds, so rows can be
     * compared against the released competência.
     */
    private long competenciaAtual;

    public PnlConsultaResponsavel(FrmGeneric frmGeneric) {
        super(frmGeneric);
        initialize();
    }

    private void initialize() {
        // Must run before building the content, because getPnlContent reaches
        // getResponsavelTableModel, which passes competenciaAtual to the model; swapped, the model
        // would get the default 0.
        this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
        this.add(getPnlContent(), null);
    }

    /**
     * This method initializes pnlContent
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPnlContent() {
        if (pnlContent == null) {
            pnlContent = new JPanel();
            pnlContent.setLayout(new BorderLayout());
            pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
        }
        return pnlContent;
    }

    public JPanel getPnlTabelas() {
        if (pnlTabelas == null) {
            pnlTabelas = new JPanel();
            pnlTabelas.setLayout(new GridLayout(1, 1));
            pnlTabelas.add(getPnlResponsavel());
        }
        return pnlTabelas;
    }

    private JPanel getPnlResponsavel() {
        // One constraints object is reused for all three children, so fill and anchor carry over
        // from one add to the next unless set again.
        GridBagConstraints gbConstraints = new GridBagConstraints();
        if (pnlResponsavel == null) {
            pnlResponsavel = new JPanel();
            pnlResponsavel.setLayout(new GridBagLayout());
            pnlResponsavel.setBorder(SwingUtils.getDefaultTitledBorder("PnlConsultaResponsavel.0")); //$NON-NLS-1$
            // Text field at column 0, row 0, with half the horizontal weight and 20 of the
            // vertical weight.
            buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.NORTHWEST;
            pnlResponsavel.add(getJtxtResponsavel(), gbConstraints);
            // Button at column 1, row 0; fill is still NONE from the text field, so the button
            // keeps its preferred size in the north-east corner.
            buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            pnlResponsavel.add(getJbtnAbrirResponsavel(), gbConstraints);
            // Table spans both columns of row 1 and takes 80 of the vertical weight, so it absorbs
            // most extra height.
            buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
            gbConstraints.anchor = GridBagConstraints.NORTH;
            gbConstraints.fill = GridBagConstraints.BOTH;
            pnlResponsavel.add(getScrlPneTblResponsavel(), gbConstraints);
        }
        return pnlResponsavel;
    }

    public JTextField getJtxtResponsavel() {
        if (jtxtResponsavel == null) {
            jtxtResponsavel = new JTextField();
            jtxtResponsavel.setPreferredSize(new Dimension(130, 20));
            jtxtResponsavel.setEditable(true);
            jtxtResponsavel.addKeyListener(new KeyListener() {
                public void keyPressed(KeyEvent k) {
                }

                public void keyReleased(KeyEvent k) {
                    // An empty field means no responsável is chosen, so any selected row is
                    // deselected; the button then falls through to opening a blank registration
                    // form.
                    if (jtxtResponsavel.getText().equals("") || jtxtResponsavel.getText() == null) {
                        jtxtResponsavel.requestFocus();
                        if (!jtblResponsavel.getSelectionModel().isSelectionEmpty()) {
                            jtblResponsavel.removeRowSelectionInterval(jtblResponsavel.getSelectedRow(),
                                    jtblResponsavel.getSelectedRow());
                        }
                    }
                    // Column widths are reapplied after every key release, giving CPF and
                    // matrícula 150 each and the name column 700.
                    jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(150);
                    jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(150);
                    jtblResponsavel.getColumnModel().getColumn(2).setPreferredWidth(700);

                }

                public void keyTyped(KeyEvent k) {
                }
            });
        }
        return jtxtResponsavel;
    }

    public JButton getJbtnAbrirResponsavel() {
        if (jbtnAbrirResponsavel == null) {
            jbtnAbrirResponsavel = new JButton(MessagesApplication.getString("PnlConsultaResponsavel.1")); //$NON-NLS-1$
            jbtnAbrirResponsavel.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Hashtable params = new Hashtable();

                    // Both conditions are required: text typed without a selected row, or a
                    // selection whose field was blanked, both lead to the else branch and a new
                    // record.
                    if ((!(getJtxtResponsavel().getText().trim().equals("")))
                            && (!jtblResponsavel.getSelectionModel().isSelectionEmpty())) {
                        // The registration screen receives the selected Responsavel under the key
                        // "responsavel"; the host frame is cast to FrmConsultaResponsavel, so this
                        // panel only works inside that frame.
                        params.put("responsavel", responsavelTableModel.getResponsavel(jtblResponsavel.getSelectedRow()));
                        ((FrmConsultaResponsavel) getFrmGeneric()).mudaTela(new FrmCadResponsavel(params));
                    }
                    /*
                     * usuário não informou o responsável ou não selecionou
                     * nenhum item da tabela: abre o cadastro de um novo
                     */
                    else {
                        ((FrmConsultaResponsavel) getFrmGeneric()).mudaTela(new FrmCadResponsavel(null));
                    }
                }
            });
        }
        return jbtnAbrirResponsavel;
    }

    /**
     * This method initializes scrlPneTblResponsavel
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getScrlPneTblResponsavel() {
        if (scrlPneTblResponsavel == null) {
            scrlPneTblResponsavel = new JScrollPane();
            scrlPneTblResponsavel.setViewportView(getJtblResponsavel());
            scrlPneTblResponsavel.setPreferredSize(new Dimension(367, 100));
        }
        return scrlPneTblResponsavel;
    }

    public JTableSorter getJtblResponsavel() {
        if (jtblResponsavel == null) {
            // Building the table builds the model, which runs the list action; the first call to
            // this getter therefore triggers the data load.
            jtblResponsavel = new JTableCompetencia(getResponsavelTableModel());
            jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(150);
            jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(150);
            jtblResponsavel.getColumnModel().getColumn(2).setPreferredWidth(700);
            // Single selection guarantees getSelectedRow names the only chosen row, which the
            // listeners and the button rely on.
            jtblResponsavel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jtblResponsavel.repaint();
            jtblResponsavel.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Only the final event of a selection change (getValueIsAdjusting false) copies
                    // the CPF, so mouse and keyboard selections both update the field.
                    if (!e.getValueIsAdjusting() && !jtblResponsavel.getSelectionModel().isSelectionEmpty()) {
                        jtxtResponsavel.setText(Util.formataCPF(responsavelTableModel.getResponsavel(
                                jtblResponsavel.getSelectedRow()).getNumeroCpf()));
                        // Puts the caret at position 0 with nothing highlighted, so the copied CPF
                        // is not selected text.
                        jtxtResponsavel.select(0, 0);
                    }
                }
            });
        }

        return jtblResponsavel;
    }

    private ConsultarResponsavelTableModel getResponsavelTableModel() {
        if (responsavelTableModel == null) {
            try {
                // The action's result is cast to RetornoOKResponsavel; only its list is kept and
                // handed to the model together with the current competência.
                List lstResponsavel = ((RetornoOKResponsavel) super.executeAction("LIST_PRI_RESPONSAVEL"))
                        .getListResponsavel();
                responsavelTableModel = new ConsultarResponsavelTableModel(lstResponsavel, competenciaAtual);
            } catch (SfingeScreenException e) {
                // If the action raises SfingeScreenException, a model built without a list is used
                // instead, so the screen still opens.
                responsavelTableModel = new ConsultarResponsavelTableModel(competenciaAtual);
            }
        }
        return responsavelTableModel;
    }

    public void postInitialize() {

    }

    /**
     * No init object is provided for this panel; the remaining overrides do nothing.
     */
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

    public void recieveObjectFromTable(IListTableObject listTableObject, String command) {

    }

    public void deselectObjectFromTable(String comando) {

    }

    /**
     * Reloads the table from the action. It uses jtblResponsavel, jtxtResponsavel and
     * jbtnAbrirResponsavel directly, so the panel must already have been built.
     */
    public void populaJtblResponsavel() {
        // Nulling the cached model forces getResponsavelTableModel to run the action again instead
        // of returning the old list.
        responsavelTableModel = null;
        // Cleared before the model changes so the selection listener does not copy a CPF from a
        // stale row.
        jtblResponsavel.clearSelection();
        TableSorter sorter = new TableSorter(getResponsavelTableModel());
        // The field is emptied together with the selection, keeping the button's two conditions
        // consistent.
        jtxtResponsavel.setText("");
        jtxtResponsavel.setEnabled(true);
        jtblResponsavel.setEnabled(true);
        jbtnAbrirResponsavel.setEnabled(true);
        // The reloaded model is shown through a TableSorter; replacing the model rebuilds the
        // columns, so the widths must be set again below.
        jtblResponsavel.setModel(sorter);
        jtblResponsavel.repaint();
        jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(150);
        jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(150);
        jtblResponsavel.getColumnModel().getColumn(2).setPreferredWidth(700);
    }

    /**
     * Sets only grid position, span and weights; fill and anchor are left as they were, so callers
     * set those after each call.
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
    }

    /**
     * Tears the panel down: super.removeAll runs first, then each component loses its listeners
     * and children. Each one is reached through its getter, so any component not yet built is
     * created here, which for the table also runs the list action.
     */
    public void removeAll() {
        super.removeAll();

        SwingUtils.removeAllListeners(getPnlTabelas());
        SwingUtils.removeAllListeners(getPnlContent());
        SwingUtils.removeAllListeners(getPnlResponsavel());
        getPnlTabelas().removeAll();
        getPnlContent().removeAll();
        getPnlResponsavel().removeAll();
        SwingUtils.removeAllListeners(getJtxtResponsavel());
        getJtxtResponsavel().removeAll();
        SwingUtils.removeAllListeners(getJbtnAbrirResponsavel());
        getJbtnAbrirResponsavel().removeAll();
        SwingUtils.removeAllListeners(getJtblResponsavel());
        getJtblResponsavel().removeAll();
        SwingUtils.removeAllListeners(getScrlPneTblResponsavel());
        getScrlPneTblResponsavel().removeAll();
    }

}
