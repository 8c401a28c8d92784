/*
 * Shows a list of responsáveis in a sortable table with a text field and a button above it, all
 * inside a titled border. Each component is built once, on first call to its getter; initialize
 * pulls the tree in through getPnlContent, which reaches the field, the button and then the table.
 * Choosing a row writes its formatted CPF into the field, and emptying the field drops the
 * selection. The button opens a new-registration screen or an update screen for the chosen row.
 * populaJtblResponsavel reloads the rows from the "LIST_PRI_RESPONSAVEL" action, and removeAll
 * detaches listeners and children.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel.model.ConsultarResponsavelTableModel;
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
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlConsultaResponsavel 
	extends PnlInner {
	
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	
	private JPanel pnlResponsavel = null;
	
	private JTextField jtxtResponsavel = null;
	private JButton jbtnAbrirResponsavel = null;
	
	private JTableCompetencia jtblResponsavel = null;
	private JScrollPaneTab scrlPneTblResponsavel = null;
	
	/**
	 * Null means the rows have not been loaded yet; getResponsavelTableModel loads them on its
	 * next call, and populaJtblResponsavel sets this back to null to force a reload.
	 */
	private ConsultarResponsavelTableModel responsavelTableModel = null;
	
	/**
	 * Number of the released competência, read once in initialize and passed to every table model
	 * this panel builds.
	 */
	private long competenciaAtual;
	
	public PnlConsultaResponsavel(FrmGeneric frmGeneric) {
	
		super(frmGeneric);
		initialize();
	}

	private void initialize() {

		// Must run before the component tree is built, because building the table builds its
		// model, and the model takes this value.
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
	
	/**
	 * This method initializes pnlTabelas
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getPnlTabelas() {

		if (pnlTabelas == null) {
			
			pnlTabelas = new JPanel();
			pnlTabelas.setLayout(new GridLayout(1, 1));
			pnlTabelas.add(getPnlResponsavel());
		}
		
		return pnlTabelas;
	}		
		
	/**
	 * This method initializes pnlResponsavel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlResponsavel() {

		// One constraints object is reused for all three cells, since GridBagLayout copies the
		// constraints when a component is added; fill and anchor carry over unless reset.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		if (pnlResponsavel == null) {
			
			pnlResponsavel = new JPanel();
			pnlResponsavel.setLayout(new GridBagLayout());
			pnlResponsavel.setBorder(SwingUtils.getDefaultTitledBorder("PnlConsultaResponsavel.0"));
			
			// Row 0 gets weighty 20 and row 1 gets 80, so extra height is split 20:80 and mostly
			// goes to the table.
			this.buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlResponsavel.add(getJtxtResponsavel(), gbConstraints);
			
			// fill stays NONE from the cell before, so the button keeps its preferred size in the
			// top-right corner.
			this.buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlResponsavel.add(getJbtnAbrirResponsavel(), gbConstraints);
			
			// The table spans both columns and fills its cell in both directions.
			this.buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			
			pnlResponsavel.add(getScrlPneTblResponsavel(), gbConstraints);			
		}
		
		return pnlResponsavel;
	}
	
	/** 
	 * Inicializa o JTextField Responsavel.
	 * 
	 * @return JTextField Responsavel
	 */
	public JTextField getJtxtResponsavel() {

		if(jtxtResponsavel == null) {

			jtxtResponsavel = new JTextField();
			jtxtResponsavel.setPreferredSize(new Dimension(130,20));
			jtxtResponsavel.setEditable(true);
			// This listener reads jtblResponsavel, which is created later while the same panel is
			// being laid out; it is only used once keys are typed, after the panel is built.
			jtxtResponsavel.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent k) {
					//Vazio			
				}

				public void keyReleased(KeyEvent k) {

					// When a key release leaves the field empty, the selected row is deselected,
					// so the button then opens the new-registration screen.
					if (jtxtResponsavel.getText().equals("") || jtxtResponsavel.getText() == null) {
						
						jtxtResponsavel.requestFocus();
						// Selection mode is single, so the interval from the selected row to
						// itself removes the only selected row.
						if(!jtblResponsavel.getSelectionModel().isSelectionEmpty())
							jtblResponsavel.removeRowSelectionInterval(jtblResponsavel.getSelectedRow(), jtblResponsavel.getSelectedRow());
					}					
				}

				public void keyTyped(KeyEvent k) {
					//Vazio				
				}
			});
		}

		return jtxtResponsavel;		
	}	
	
	/**
	 * This method initializes jbtnAbrirResponsavel
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getJbtnAbrirResponsavel() {

		if (jbtnAbrirResponsavel == null) {
			
			jbtnAbrirResponsavel = new JButton(MessagesApplication.getString("PnlConsultaResponsavel.1"));
			jbtnAbrirResponsavel.addActionListener(new ActionListener(){
				
				public void actionPerformed(ActionEvent e) {

					Hashtable params = new Hashtable();
					
					// A blank field, after trimming, or no selected row leads to a blank
					// registration form. Otherwise the selected row's responsável goes to the
					// update screen under the key "responsavel". The cast needs the owning frame
					// to be a FrmConsultaResponsavel.
					if (getJtxtResponsavel().getText().trim().equals("") || jtblResponsavel.getSelectionModel().isSelectionEmpty()) 
						((FrmConsultaResponsavel) getFrmGeneric()).mudaTela(new FrmCadResponsavel(null));	
					else {
						
						params.put("responsavel", responsavelTableModel.getResponsavel(jtblResponsavel.getSelectedRow()));
						((FrmConsultaResponsavel) getFrmGeneric()).mudaTela(new FrmAtualizarResponsavel(params));	
					}
				}				
			});			
		}
		
		return jbtnAbrirResponsavel;
	}	
	
	
	/**
	 * Seta o Scrollpane da tabela Responsavel.
	 *
	 * @return javax.swing.JScrollPane Responsavel.
	 */
	private JScrollPaneTab getScrlPneTblResponsavel() {

		if (scrlPneTblResponsavel == null) {
			
			scrlPneTblResponsavel = new JScrollPaneTab();
			scrlPneTblResponsavel.setViewportView(getJtblResponsavel());
			scrlPneTblResponsavel.setPreferredSize(new Dimension(367, 100));
		}
		
		return scrlPneTblResponsavel;
	}
	
	/**
	 * Seta o Objeto JTableSorter para a tabela Responsavel.
	 *
	 * @return JTableSorter
	 */
	public JTableSorter getJtblResponsavel() {

		if (jtblResponsavel == null) {
			
			// Building the table builds its model as well, which runs the list action the first
			// time.
			jtblResponsavel = new JTableCompetencia(this.getResponsavelTableModel());
			
			DefaultTableCellRenderer rhl = new DefaultTableCellRenderer();
			DefaultTableCellRenderer rhc = new DefaultTableCellRenderer();		
			
			rhl.setHorizontalAlignment(SwingConstants.RIGHT);
			rhc.setHorizontalAlignment(SwingConstants.CENTER);
			
			// Columns 0 and 1 are right-aligned and column 2 is centered; widths 30, 30 and 100
			// are the share each column takes when the table is first sized.
			jtblResponsavel.getColumnModel().getColumn(0).setCellRenderer(rhl);
			jtblResponsavel.getColumnModel().getColumn(1).setCellRenderer(rhl);
			jtblResponsavel.getColumnModel().getColumn(2).setCellRenderer(rhc);
			
			jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(30);
			jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(30);
			jtblResponsavel.getColumnModel().getColumn(2).setPreferredWidth(100);
			
			// Single selection means getSelectedRow names the one chosen row, which the button and
			// the listener below depend on.
			jtblResponsavel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblResponsavel.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					
					// Fills the field once the selection has settled, so a selection made with the
					// mouse or the keyboard fills it.
					if (!e.getValueIsAdjusting()) {
						
						// Cleared selections, such as those from clearSelection or the text
						// field's listener, leave the field's text as it is.
						if(!jtblResponsavel.getSelectionModel().isSelectionEmpty()) {

							jtxtResponsavel.setText(Util.formataCPF(responsavelTableModel.getResponsavel(jtblResponsavel.getSelectedRow()).getNumeroCpf()));
						}						
					}
				}
			});

		}
		
		return jtblResponsavel;
	}
	
	/**
	 * Runs the "LIST_PRI_RESPONSAVEL" action and builds the model from its list. If the action
	 * throws SfingeScreenException, the model is built without a list, so the table still has a
	 * model and the panel still opens.
	 */
	private ConsultarResponsavelTableModel getResponsavelTableModel() {
		
		if(responsavelTableModel == null) {	
		
			try {				
				
				List lstResponsavel = ((RetornoOKResponsavel)super.executeAction("LIST_PRI_RESPONSAVEL")).getListResponsavel();	
				responsavelTableModel = new ConsultarResponsavelTableModel(lstResponsavel, this.competenciaAtual);
			}
			catch(SfingeScreenException e) {
				
				responsavelTableModel = new ConsultarResponsavelTableModel(this.competenciaAtual);
			}
		}
		return responsavelTableModel;
	}
	
	/**
	 * Empty hooks required by PnlInner; this panel needs no post-init step, init object, field
	 * clearing or table callbacks.
	 */
	public void postInitialize() {
				
	}

	public GenericPnlInit getPnlInnerInit() {
		
		return null;
	}

	public void enableComponents(boolean enabled){
		//Vazio			
	}

	public void editableComponents(boolean editable){
		//Vazio				
	}

	public void clearFields() {
		//Vazio	
	}

	public void recieveObjectFromTable(IListTableObject listTableObject, String subject) {
		//Vazio		
	}

	public void deselectObjectFromTable(String subject){
		//Vazio		
	}
	
	/**
	 * Reads the table, field and button fields directly, so it must only be called after the panel
	 * is built. Nulling the model makes getResponsavelTableModel run the list action again. The
	 * selection is cleared before the model is swapped so the old row index is not used against
	 * the new rows.
	 */
	public void populaJtblResponsavel() {

		//Redefinindo o modelo da tabela
		responsavelTableModel 		= null;
		//Limpando a seleção da tabela
		jtblResponsavel.clearSelection();
		//Repopulando tabela
		TableSorter sorter = new TableSorter(getResponsavelTableModel());
		// Resets the field and re-enables the field, table and button; changing the text this way
		// triggers no key event.
		jtxtResponsavel.setText("");
		jtxtResponsavel.setEnabled(true);
		jtblResponsavel.setEnabled(true);
		jbtnAbrirResponsavel.setEnabled(true);
		// Setting a new model can rebuild the table's columns and drop their renderers and widths,
		// so both are applied again below.
		jtblResponsavel.setModel(sorter);

		DefaultTableCellRenderer rhl = new DefaultTableCellRenderer();
		DefaultTableCellRenderer rhc = new DefaultTableCellRenderer();		

		rhl.setHorizontalAlignment(SwingConstants.RIGHT);
		rhc.setHorizontalAlignment(SwingConstants.CENTER);

		jtblResponsavel.getColumnModel().getColumn(0).setCellRenderer(rhl);
		jtblResponsavel.getColumnModel().getColumn(1).setCellRenderer(rhl);
		jtblResponsavel.getColumnModel().getColumn(2).setCellRenderer(rhc);
		
		jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(30);
		jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(30);
		jtblResponsavel.getColumnModel().getColumn(2).setPreferredWidth(100);

		jtblResponsavel.repaint();
	}

	/**
	 * Sets only the grid cell, the span and the weights; fill, anchor and insets keep what the
	 * caller last gave them, so callers set those afterward.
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
	 * After the base removal, each component's listeners and children are removed. The getters
	 * build any component that does not exist yet, so this is safe to call even on a partly built
	 * panel.
	 */
	public void removeAll() {
		
		super.removeAll();
		
		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getPnlResponsavel());
	
		this.getPnlTabelas().removeAll();
		this.getPnlContent().removeAll();
		this.getPnlResponsavel().removeAll();
		
		SwingUtils.removeAllListeners(getJtxtResponsavel());
		this.getJtxtResponsavel().removeAll();
		SwingUtils.removeAllListeners(getJbtnAbrirResponsavel());
		this.getJbtnAbrirResponsavel().removeAll();
		SwingUtils.removeAllListeners(getJtblResponsavel());
		this.getJtblResponsavel().removeAll();
		SwingUtils.removeAllListeners(getScrlPneTblResponsavel());
		this.getScrlPneTblResponsavel().removeAll();
	}
}
