/*
 * Builds a Swing panel that lists vereador records for one competência and lets the user move
 * between competências, pick a row and open FrmCadVereador. Every component is built lazily by its
 * getter and kept in a field, so later calls return the same instance. The table model comes from
 * the "LIST_VEREADOR_POR_COMPETENCIA" action, using the number shown in the navigator's year
 * field, so the navigator's text drives every reload. The back and forward buttons and
 * populaJtblVereador rebuild the model. Selecting a row copies its formatted CPF into the text
 * field, and the Abrir button passes either that record or nothing to the next screen.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.vereador;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKTableModel;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.vereador.model.ConsultarVereadorTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlNavegadorCompetencia;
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PnlConsultaVereador extends PnlInner {
	
	private static final long serialVersionUID = -2827925196260582109L;
	
	//	 TABELAS
	private JPanel pnlTabelas;
	private JPanel pnlContent;
	private JPanel pnl;
	private JTextField txt;
	private JButton btnAbrir; 
	private JTableCompetencia tbl;
	private JScrollPane scrlPnlTbl;
	
	/**
	 * A null value means the records must be fetched again: populaJtblVereador clears it so that
	 * getVereadorTableModel runs a new query.
	 */
	private ConsultarVereadorTableModel consultaVereadorTableModel = null;
	/**
	 * The released competência, read once in initialize. It is where the navigator starts, it is
	 * the cap for forward navigation, and it is passed to each table model.
	 */
	private long competenciaAtual;
	
	private PnlNavegadorCompetencia pnlNavegadorCompetencia;
	
	public PnlConsultaVereador(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Must be set before getPnlContent builds anything, because the navigator is created with
		// this value and the first table query reads the navigator's text.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(getPnlContent(), null);
	}

	private JPanel getPnlContent() {
		if (pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}
	
	public javax.swing.JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new javax.swing.JPanel();
			pnlTabelas.setLayout(new GridLayout(1,1));
			pnlTabelas.add(getPnlResponsavel());
		}

		return pnlTabelas;
	}
	
	/**
	 * One GridBagConstraints is reused for every add. buildConstraints resets only the grid
	 * position, span and weights, so fill and anchor carry over unless they are set again. For
	 * example, the button at column 2 keeps fill NONE from the navigator. Row 0 holds the text
	 * field, the navigator and the button; row 1 holds the table across all 3 columns.
	 */
	private JPanel getPnlResponsavel() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		if (pnl == null) {
			pnl = new JPanel();
			pnl.setLayout(new GridBagLayout());
			pnl.setBorder(SwingUtils.getDefaultTitledBorder("PnlVereador04"));
			
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnl.add(getTxt(), gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTH;
			pnl.add(getPnlNavegadorCompetencia(), gbConstraints);
			
			buildConstraints(gbConstraints, 2, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnl.add(getBtnAbrir(), gbConstraints);
			
			// weighty 80 against 20 on row 0 gives most of the extra height to the table row.
			buildConstraints(gbConstraints, 0, 1, 3, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnl.add(getScrlPnlTbl(), gbConstraints);
		}
		
		return pnl;
	}
	
 	/** 
	 * This method initializes pnlNavegadorCompetencia	
	 * 	
	 * @return br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlNavegadorCompetencia	
	 */    
	public PnlNavegadorCompetencia getPnlNavegadorCompetencia() {
		if (pnlNavegadorCompetencia == null) {
			pnlNavegadorCompetencia = new PnlNavegadorCompetencia(competenciaAtual, this);
			
			pnlNavegadorCompetencia.getJbtnVoltar().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Takes the trimmed text, steps it back with Util and writes the result into
					// the field, which then becomes the query parameter in populaJtblVereador.
					int competencia = Util.getCompetenciaAterior(pnlNavegadorCompetencia.getJtxtAno().getText().trim());
					pnlNavegadorCompetencia.getJtxtAno().setText(Integer.toString(competencia));
					
					// Voltar is turned off once the value is at or below the first competência's
					// number, so the user cannot step earlier.
					if(competencia <= pnlNavegadorCompetencia.getPrimeiraCompetencia().getNumeroCompetencia()){
						pnlNavegadorCompetencia.getJbtnVoltar().setEnabled(false);
					}else{
						pnlNavegadorCompetencia.getJbtnVoltar().setEnabled(true);
					}
					
					// After a step back a later competência always exists, so Avancar is turned on
					// again.
					pnlNavegadorCompetencia.getJbtnAvancar().setEnabled(true);
					populaJtblVereador();
				}
			});
			
			pnlNavegadorCompetencia.getJbtnAvancar().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					int competencia = Util.getCompetenciaPosterior(pnlNavegadorCompetencia.getJtxtAno().getText().trim());
					pnlNavegadorCompetencia.getJtxtAno().setText(Integer.toString(competencia));
					
					// Only exact equality with competenciaAtual turns Avancar off. The long is
					// cast to int for the comparison.
					if(competencia == (int) competenciaAtual){
						pnlNavegadorCompetencia.getJbtnAvancar().setEnabled(false);
					}else{
						pnlNavegadorCompetencia.getJbtnAvancar().setEnabled(true);
					}
					
					pnlNavegadorCompetencia.getJbtnVoltar().setEnabled(true);
					
					populaJtblVereador();
				}
			});		
		}
		return pnlNavegadorCompetencia;
	}
	
	/** 
	 * This method initializes str CPF
	 *  	
	 * @return JTextField
	 */
	public JTextField getTxt() {
		if (txt == null) {
			txt = new JTextField();
			txt.setPreferredSize(new java.awt.Dimension(130,20));
			txt.setEditable(true);
			txt.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent k) {}
				public void keyPressed(KeyEvent k) {}
				public void keyReleased(KeyEvent k) {
					// When the field is cleared, any selected row is deselected, so Abrir then
					// opens a blank form. This relies on tbl already existing, which holds once
					// getPnlResponsavel has built the table.
					if (txt.getText().equals("") || txt.getText() == null){
						txt.requestFocus();			
						if ( ! tbl.getSelectionModel().isSelectionEmpty()) {
							tbl.removeRowSelectionInterval(tbl.getSelectedRow(),tbl.getSelectedRow());
						}
					}	
					
					// Widths are reset on every key release. Column 2 gets 150 here but 300 in
					// getTblVereador.
					tbl.getColumnModel().getColumn(0).setPreferredWidth(150);
					tbl.getColumnModel().getColumn(1).setPreferredWidth(300);
					tbl.getColumnModel().getColumn(2).setPreferredWidth(150);
					
				}
			});
		}
		return txt;
	}
	
	/** 
	 * This method initializes btn Abrir
	 * 	
	 * @return JButton
	 */
	public JButton getBtnAbrir() {
		if (btnAbrir == null) {
			btnAbrir = new JButton(MessagesApplication.getString("PnlVereador05"));
			btnAbrir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Hashtable params = new Hashtable();
					
					// A blank field or no selected row opens FrmCadVereador with null params.
					// Otherwise the selected record goes under the key "vereador". The cast needs
					// this panel to be hosted in a FrmConsultaVereador.
					if (getTxt().getText().trim().equals("") || tbl.getSelectionModel().isSelectionEmpty()){
						((FrmConsultaVereador)getFrmGeneric()).mudaTela(new FrmCadVereador(null));
					}
					else{
						params.put("vereador",consultaVereadorTableModel.getVereador(tbl.getSelectedRow()));
						((FrmConsultaVereador)getFrmGeneric()).mudaTela(new FrmCadVereador(params));
					}
				}
			});
		}
		return btnAbrir;
	}
	
	/** 
	 * This method initializes scrlPnlTbl			
	 * 
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getScrlPnlTbl() {
		if (scrlPnlTbl == null) {
			scrlPnlTbl = new JScrollPane();
			scrlPnlTbl.setViewportView(getTblVereador());
			scrlPnlTbl.setPreferredSize(new java.awt.Dimension(367,100));
		}
		
		return scrlPnlTbl;
	}
	
	/** 
	 * This method initializes tbl	
	 * return br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter			
	 */
	public JTableSorter getTblVereador() {
		if (tbl == null) {
			// Building the table triggers the first data load through getVereadorTableModel, which
			// creates the navigator if it does not exist yet.
			tbl = new JTableCompetencia (getVereadorTableModel());
			tbl.getColumnModel().getColumn(0).setPreferredWidth(150);
			tbl.getColumnModel().getColumn(1).setPreferredWidth(300);
			tbl.getColumnModel().getColumn(2).setPreferredWidth(300);
			
			// Single selection makes getSelectedRow identify the one row that the listener and
			// Abrir use.
			tbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			tbl.repaint();

			tbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Acts only once the selection has settled. It shows the selected
					// row's formatted CPF, and select(0,0) leaves the caret at the start with no
					// text highlighted.
					if (!e.getValueIsAdjusting()) {
						if (! tbl.getSelectionModel().isSelectionEmpty()) {
							txt.setText(Util.formataCPF(consultaVereadorTableModel.getVereador(tbl.getSelectedRow()).getNumeroCpf()));
							txt.select(0,0);
						}
					}
				}
			});
		}
		return tbl;
	}	
	
	private ConsultarVereadorTableModel getVereadorTableModel() {
		if(consultaVereadorTableModel == null) {
			try {
				// The competência parameter is parsed from the navigator's year text, so the query
				// follows whatever the back and forward buttons last wrote there.
				super.addParameter("competencia", new Integer(this.getPnlNavegadorCompetencia().getJtxtAno().getText()));
				
				RetornoOKTableModel resposta = (RetornoOKTableModel) super.executeAction("LIST_VEREADOR_POR_COMPETENCIA");
				List list = resposta.getList();
				consultaVereadorTableModel = new ConsultarVereadorTableModel(list, competenciaAtual);
				
			} catch (SfingeScreenException e) {
				// If the action fails, the model is built without a list, so the table and the
				// panel can still be shown.
				consultaVereadorTableModel = new ConsultarVereadorTableModel(competenciaAtual);
			}
		}
		
		return consultaVereadorTableModel;
	}		
	
	public void postInitialize() {
	}

	/**
	 * Returns null: this panel provides no GenericPnlInit.
	 */
	public GenericPnlInit getPnlInnerInit() {	
		return null;
	}

	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	public void clearFields() {
	}

	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {
	}

	public void deselectObjectFromTable(String comando) {
	}
	
	/**
	 * Reloads the table for the navigator's current competência. It needs tbl, txt and btnAbrir to
	 * be built already, because it uses the fields directly.
	 */
	public void populaJtblVereador(){
		// Clearing the cached model is what makes getVereadorTableModel query again instead of
		// returning the old rows.
		consultaVereadorTableModel = null;
		// Selection is cleared before the model is swapped, so the selection listener never reads
		// a row index from the old data.
		tbl.clearSelection();
		
		TableSorter sorter = new TableSorter(getVereadorTableModel());		   
		   
		// The CPF field is emptied and the controls are turned back on, so the form starts fresh
		// for the new competência.
		txt.setText("");
		txt.setEnabled(true);
		tbl.setEnabled(true);
		btnAbrir.setEnabled(true);

		// The new model is wrapped in a TableSorter before it is set. Because setModel rebuilds
		// the columns by default, the widths below have to be applied again.
		tbl.setModel(sorter);
	    tbl.repaint();
	    
	    tbl.getColumnModel().getColumn(0).setPreferredWidth(150);
		tbl.getColumnModel().getColumn(1).setPreferredWidth(300);
		tbl.getColumnModel().getColumn(2).setPreferredWidth(150);
	}
	
	/**
	 * The int weights are stored in GridBagConstraints' double fields. gw and gh set how many grid
	 * cells the component spans.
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
	 * Calls the superclass first, then removes the listeners and children from each panel and
	 * component. The getters return the existing instances here; they would build new ones only if
	 * a field were still null.
	 */
	public void removeAll(){
		super.removeAll();
		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getPnlResponsavel());
		getPnlTabelas().removeAll();
		getPnlContent().removeAll();
		getPnlResponsavel().removeAll();
		SwingUtils.removeAllListeners(getTxt());
		getTxt().removeAll();
		SwingUtils.removeAllListeners(getBtnAbrir());
		getBtnAbrir().removeAll();
		SwingUtils.removeAllListeners(getTblVereador());
		getTblVereador().removeAll();
		SwingUtils.removeAllListeners(getScrlPnlTbl());
		getScrlPnlTbl().removeAll();
	}
}
