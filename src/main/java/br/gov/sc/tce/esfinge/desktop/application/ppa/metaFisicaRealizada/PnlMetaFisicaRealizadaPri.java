/*
 * Shows a list of realized physical goals for the released competência and lets the user open one
 * in the record screen. The constructor reads the competência number and then builds nested panels
 * lazily through their getters, ending in a table whose model is loaded by the action
 * "LIST_METAFISICAREALIZADA". The year text field and the table selection are kept in step:
 * choosing a row copies its year into the field, and emptying the field clears the row. The open
 * button passes the selected record, if any, to FrmCadMetaFisicaRealizada, and
 * populaJtblMetaFisicaRealizada reloads the list after construction.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisicaRealizada;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKMetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisicaRealizada.model.MetaFisicaRealizadaPriTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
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
import java.util.Hashtable;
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
 * Painel principal que lista as metas físicas realizadas.
 */
@SuppressWarnings("serial")
public class PnlMetaFisicaRealizadaPri extends PnlInner {
    private JPanel pnlContent = null;
    /**
     * Number of the released competência, captured once in initialize and passed to every table
     * model this panel builds, including the ones built on refresh.
     */
    private long competenciaAtual = 0;

    private JPanel pnlTabelas = null;
    private JPanel pnlMetaFRealizada = null;
    private JTextField jtxtAnoRealizacao = null;
    private JButton jbtnAbrirMetaFisicaRealizada = null;
    private JScrollPaneTab scrlPneTblMetaFRealizada = null;
    private JTableCompetencia jtblMetaFisicaRealizada = null; 
    /**
     * Cached table model; setting it to null makes the next getMetaFRealizadaTableModel call fetch
     * the list again.
     */
    private MetaFisicaRealizadaPriTableModel metaFRealizadaTableModel = null; 

    public PnlMetaFisicaRealizadaPri(FrmGeneric frmGeneric) {
        super(frmGeneric);
        initialize();
    }

    /**
     * Este metodo inicializa a tela de metas físicas realizadas.
     */
    private void initialize() {    	
    	// Must run before getPnlContent, because building the content reaches
    	// getMetaFRealizadaTableModel, which passes competenciaAtual to the model constructor; in
    	// the other order the model would receive 0.
    	competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
        this.add(this.getPnlContent(), null);
    }
    
    private JPanel getPnlContent() {
        if (pnlContent == null) {
            pnlContent = new JPanel();
            pnlContent.setLayout(new BorderLayout());

            pnlContent.add(this.getPnlTabelas(), BorderLayout.CENTER);
        }
        return pnlContent;
    }

    public JPanel getPnlTabelas() {
        if (pnlTabelas == null) {
            pnlTabelas = new JPanel();
            pnlTabelas.setLayout(new GridLayout(1, 1));
            pnlTabelas.add(getPnlMetaFRealizada(), null);
        }
        return pnlTabelas;
    }

    private JPanel getPnlMetaFRealizada() {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        if (pnlMetaFRealizada == null) {
            pnlMetaFRealizada = new JPanel();
            pnlMetaFRealizada.setLayout(new GridBagLayout());
            pnlMetaFRealizada.setBorder(SwingUtils
                    .getDefaultTitledBorder("PnlMetaFisicaRealizadaPri.6"));
            // The constraints object is reused for all three components, so only the fields set
            // here and right after change; the button inherits fill NONE from this first setup.
            // Row weights 20 and 80 give the table row four fifths of any extra height, for
            // example 80 of 100 spare pixels.
            buildConstraints(gridBagConstraints, 0, 0, 1, 1, 50, 20);
            gridBagConstraints.fill = GridBagConstraints.NONE;
            gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
            // The text field is created before the scroll pane and table, so the table's selection
            // listener can rely on jtxtAnoRealizacao being set.
            pnlMetaFRealizada.add(getJtxtAnoRealizacao(), gridBagConstraints);
            buildConstraints(gridBagConstraints, 1, 0, 1, 1, 50, 0);
            gridBagConstraints.anchor = GridBagConstraints.NORTHEAST;
            pnlMetaFRealizada.add(getJbtnAbrirMetaFisicaRealizada(),gridBagConstraints);
            // The table spans both columns of the second row and fills its cell in both
            // directions.
            buildConstraints(gridBagConstraints, 0, 1, 2, 1, 100, 80);
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            pnlMetaFRealizada.add(getScrlPneTblMetaFRealizada(),gridBagConstraints);
        }
        return pnlMetaFRealizada;
    }

    public JTextField getJtxtAnoRealizacao() {
        if (jtxtAnoRealizacao == null) {
            jtxtAnoRealizacao = new JTextField();
            jtxtAnoRealizacao.setPreferredSize(new Dimension(80, 20));
            jtxtAnoRealizacao.setEditable(true);
            jtxtAnoRealizacao.addKeyListener(new KeyListener() {

                @Override
                public void keyPressed(KeyEvent keyEvent) {}

                @Override
                public void keyReleased(KeyEvent keyEvent) {
                    if (jtxtAnoRealizacao.getText().equals("") || jtxtAnoRealizacao.getText() == null) {
                        jtxtAnoRealizacao.requestFocus();
                        if (!jtblMetaFisicaRealizada.getSelectionModel().isSelectionEmpty()) {
                            // With single selection mode the selected row is the whole interval,
                            // so this removes the only selected row.
                            jtblMetaFisicaRealizada.removeRowSelectionInterval(jtblMetaFisicaRealizada.getSelectedRow(), jtblMetaFisicaRealizada.getSelectedRow());
                        }
                    }
                }

                @Override
                public void keyTyped(KeyEvent keyEvent) {} 
            });
        }
        return jtxtAnoRealizacao;
    }

    public JButton getJbtnAbrirMetaFisicaRealizada() {
        if (jbtnAbrirMetaFisicaRealizada == null) {
            jbtnAbrirMetaFisicaRealizada = new JButton(MessagesApplication.getString("PnlMetaFisicaRealizadaPri.7"));
            jbtnAbrirMetaFisicaRealizada.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Esse Hastable sera passado pela chamada do botão
                    Hashtable params = new Hashtable();
                    if (!getJtxtAnoRealizacao().getText().trim().equals("")
                            && !jtblMetaFisicaRealizada.getSelectionModel().isSelectionEmpty()) {
                        params.put("metaFisicaRealizada", metaFRealizadaTableModel.getMetaFisicaRealizada(jtblMetaFisicaRealizada.getSelectedRow()));
                    }
                    ((FrmMetaFisicaRealizadaPri) PnlMetaFisicaRealizadaPri.super.getFrmGeneric()).mudaTela(new FrmCadMetaFisicaRealizada(params));
                }
            });
        }
        return jbtnAbrirMetaFisicaRealizada;
    }

    private JScrollPaneTab getScrlPneTblMetaFRealizada() {
        if (scrlPneTblMetaFRealizada == null) {
            scrlPneTblMetaFRealizada = new JScrollPaneTab();
            scrlPneTblMetaFRealizada.setViewportView(getJtblMetaFisicaRealizada());
            scrlPneTblMetaFRealizada.setPreferredSize(new Dimension(367,100));
        }
        return scrlPneTblMetaFRealizada;
    }  
    
    /**
     * Builds the table on first call with the lazily loaded model; the model must have at least
     * six columns, because columns 0 to 5 are configured here.
     */
    public JTableSorter getJtblMetaFisicaRealizada() {
        if (jtblMetaFisicaRealizada == null) {
            jtblMetaFisicaRealizada = new JTableCompetencia(this.getMetaFRealizadaTableModel());
            DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
            centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
            DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
            rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
            jtblMetaFisicaRealizada.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
            // Column 0 is centred and column 5 right-aligned; the other columns keep the default
            // renderer.
            jtblMetaFisicaRealizada.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
            
            jtblMetaFisicaRealizada.getColumnModel().getColumn(0).setPreferredWidth(130);
            jtblMetaFisicaRealizada.getColumnModel().getColumn(1).setPreferredWidth(150);
            jtblMetaFisicaRealizada.getColumnModel().getColumn(2).setPreferredWidth(180);
            jtblMetaFisicaRealizada.getColumnModel().getColumn(3).setPreferredWidth(120);
            jtblMetaFisicaRealizada.getColumnModel().getColumn(4).setPreferredWidth(250);
            jtblMetaFisicaRealizada.getColumnModel().getColumn(5).setPreferredWidth(230);
            
            jtblMetaFisicaRealizada.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
            
            jtblMetaFisicaRealizada.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(ListSelectionEvent e){
                    // Intermediate events fired while a selection is still changing are skipped,
                    // so the year is copied once per final selection.
                    if (!e.getValueIsAdjusting()) {
                        if(!jtblMetaFisicaRealizada.getSelectionModel().isSelectionEmpty()) { 
                            // Copies the selected record's year into the text field, which in turn
                            // satisfies the button's non-blank check.
                            jtxtAnoRealizacao.setText(Integer.toString(metaFRealizadaTableModel.getMetaFisicaRealizada(jtblMetaFisicaRealizada.getSelectedRow()).getAnoRealizacao()));
                        }
                    }
                }
            });
        }
        return jtblMetaFisicaRealizada;
    }
    
    /**
     * Loads the list through the framework action and casts the result to
     * RetornoOKMetaFisicaRealizada; if the action throws SfingeScreenException, a model is built
     * from the competência alone, so the table still gets a model.
     */
    private MetaFisicaRealizadaPriTableModel getMetaFRealizadaTableModel() {
        if (metaFRealizadaTableModel == null) {
            try {
                List lstMetaFRealizada = ((RetornoOKMetaFisicaRealizada) super.executeAction("LIST_METAFISICAREALIZADA")).getLstMetaFisicaRealizada();
                metaFRealizadaTableModel = new MetaFisicaRealizadaPriTableModel(lstMetaFRealizada, this.competenciaAtual);
            } catch (SfingeScreenException re) {
                metaFRealizadaTableModel = new MetaFisicaRealizadaPriTableModel(competenciaAtual);
            }
        }
        return metaFRealizadaTableModel;
    }
    
    /**
     * Reloads the list after construction; the table, field and button must already exist, which
     * the constructor ensures through initialize.
     */
    public void populaJtblMetaFisicaRealizada() {
    	// Clearing the cache makes getMetaFRealizadaTableModel below run the action again instead
    	// of returning the old model.
    	this.metaFRealizadaTableModel = null;
    	// The selection is cleared before the model is replaced, so the selection listener cannot
    	// read a row from the old data.
    	this.jtblMetaFisicaRealizada.clearSelection(); 

        TableSorter sorter = new TableSorter(this.getMetaFRealizadaTableModel());
        jtxtAnoRealizacao.setText("");
        jtxtAnoRealizacao.setEnabled(true);
        jtblMetaFisicaRealizada.setEnabled(true);
        jbtnAbrirMetaFisicaRealizada.setEnabled(true);
        // Setting a new model can rebuild the table's columns, so the renderers and widths set in
        // getJtblMetaFisicaRealizada are applied again below.
        jtblMetaFisicaRealizada.setModel(sorter);
        DefaultTableCellRenderer centerRenderer = new DefaultTableCellRenderer();
        centerRenderer.setHorizontalAlignment(SwingConstants.CENTER);
        DefaultTableCellRenderer rightRenderer = new DefaultTableCellRenderer();
        rightRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
        jtblMetaFisicaRealizada.getColumnModel().getColumn(0).setCellRenderer(centerRenderer);
        jtblMetaFisicaRealizada.getColumnModel().getColumn(5).setCellRenderer(rightRenderer);
        
        jtblMetaFisicaRealizada.getColumnModel().getColumn(0).setPreferredWidth(130);
        jtblMetaFisicaRealizada.getColumnModel().getColumn(1).setPreferredWidth(150);
        jtblMetaFisicaRealizada.getColumnModel().getColumn(2).setPreferredWidth(180);
        jtblMetaFisicaRealizada.getColumnModel().getColumn(3).setPreferredWidth(120);
        jtblMetaFisicaRealizada.getColumnModel().getColumn(4).setPreferredWidth(250);
        jtblMetaFisicaRealizada.getColumnModel().getColumn(5).setPreferredWidth(230);
    	
    	jtblMetaFisicaRealizada.repaint();
    }

    /**
     * Detaches this panel's children, then strips listeners and children from each nested panel
     * and component. All of them already exist after construction, so these getters return the
     * existing instances.
     */
    public void removeAll() {
    	super.removeAll();    	
    	SwingUtils.removeAllListeners(getPnlTabelas());
    	SwingUtils.removeAllListeners(getPnlContent());
    	SwingUtils.removeAllListeners(getPnlMetaFRealizada());
    	getPnlTabelas().removeAll();
    	getPnlContent().removeAll();
    	getPnlMetaFRealizada().removeAll();
    	
    	SwingUtils.removeAllListeners(getJtxtAnoRealizacao());
    	getJtxtAnoRealizacao().removeAll();
    	
    	SwingUtils.removeAllListeners(getJbtnAbrirMetaFisicaRealizada());
    	getJbtnAbrirMetaFisicaRealizada().removeAll();
    	
    	SwingUtils.removeAllListeners(getJtblMetaFisicaRealizada());
    	getJtblMetaFisicaRealizada().removeAll();
    	
    	SwingUtils.removeAllListeners(getScrlPneTblMetaFRealizada());
    	getScrlPneTblMetaFRealizada().removeAll();    	
	}
    
	/**
	 * These PnlInner hooks do nothing in this panel, and getPnlInnerInit returns null.
	 */
	public void postInitialize() {}
	
	@Override
	public GenericPnlInit getPnlInnerInit() {return null;}
	
	@Override
	public void enableComponents(boolean enable) {}
	
	@Override
	public void editableComponents(boolean editable) {}
	
	@Override
	public void clearFields() {}

	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {}
	
	@Override
	public void deselectObjectFromTable(String command) {}
	
	/**
	 * Sets only grid position, span and weights; anchor, fill and insets keep whatever values the
	 * shared constraints object already holds.
	 */
	private void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
	    gbc.gridx       = gx;
	    gbc.gridy       = gy;
	    gbc.gridwidth   = gw;
	    gbc.gridheight  = gh;
	    gbc.weightx     = wx;
	    gbc.weighty     = wy;
    }
}
