/*
 * Builds a Swing screen with two stacked tables: the left one lists budget-guideline (LDO)
 * records, and the right one lists asset-disposal records that belong to the LDO selected on the
 * left. The constructor stores the released competence number and builds the whole component tree
 * eagerly through lazy getters. Selecting an LDO row clears the year field and reloads the
 * disposal table through the "PRI_LIST_ALIENACAO_BEM" action. The open button bundles the selected
 * records into a Hashtable and hands it to a new registration frame. postInitialize disables the
 * disposal controls until that first reload enables them again.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.alienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.alienacaoBem.model.AlienacaoBemTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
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

public class PnlAlienacaoBemPri extends PnlInner {
	
	
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlLDO = null;
	private JPanel pnlAlienacaodeBem = null;
	private JTextField jtxtIdAlienacaodeBem = null;
	private JButton jbtnAbrirAlienacaodeBem = null;
	private JTableCompetencia jtblLDO = null;
	private JTableCompetencia jtblAlienacaodeBem = null;
	private JScrollPaneTab scrlPneTblLDO = null;
	private JScrollPaneTab scrlPneTblAlienacaodeBem = null;
	private LDOTableModel ldoTableModel = null;
	private AlienacaoBemTableModel alienacaoBemTableModel = null;
	/**
	 * Competence number of the released period, read once in initialize; it is passed to both
	 * table models and compared against an LDO's competence before the registration form opens.
	 */
	private long competenciaAtual;

	public PnlAlienacaoBemPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		// Must be assigned before getPnlContent runs, because building the tables creates models
		// from competenciaAtual; a zero here would reach every model.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		add(getPnlContent(), null);
	}
	
	private JPanel getPnlContent(){
		if(pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}
	
	private JPanel getPnlTabelas(){
		if(pnlTabelas == null){
			pnlTabelas = new JPanel();
			// Only two panels are added to the 2x2 grid, so they take the first row and the second
			// row stays empty.
			pnlTabelas.setLayout(new GridLayout(2,2));
			pnlTabelas.add(getPnlLDO());
			pnlTabelas.add(getPnlAlienacaodeBem());
		}
		return pnlTabelas;
	}
	
	private JPanel getPnlLDO(){
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlLDO == null) {
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOAlienacaodeBem.1"));
			
			//Tabela LDO
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			// The constraints object is new on every call but is used only on the first one, when
			// the panel is still null.
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlLDO.add(getScrlPneTblLDO(), gbConstraints);
		}
		return pnlLDO;
	}
	
	public JPanel getPnlAlienacaodeBem(){
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlAlienacaodeBem == null) {
			pnlAlienacaodeBem = new JPanel();
			pnlAlienacaodeBem.setLayout(new GridBagLayout());
			pnlAlienacaodeBem.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOAlienacaodeBem.2"));
			
			// ID Alienacao de Bem
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 50);
			// buildConstraints leaves fill and anchor untouched, so the button below inherits fill
			// NONE from this field and only its anchor is changed.
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlAlienacaodeBem.add(getJtxtIdAlienacaodeBem(), gbConstraints);

			//Botao Abrir
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlAlienacaodeBem.add(getJbtnAbrirAlienacaodeBem(), gbConstraints);
			
			//Tabela Alienacao de Bem
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 50);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlAlienacaodeBem.add(getScrlPneTblAlienacaodeBem(), gbConstraints);
		}
		
		return pnlAlienacaodeBem;
	}
	
	public JTextField getJtxtIdAlienacaodeBem(){
		if(jtxtIdAlienacaodeBem == null) {
			jtxtIdAlienacaodeBem = new JTextField();
			jtxtIdAlienacaodeBem.setPreferredSize(new Dimension(130, 20));
			jtxtIdAlienacaodeBem.setEditable(true);
			// Emptying the field also clears the disposal table selection, so the open button then
			// sends no disposal record. This relies on jtblAlienacaodeBem existing by the time a
			// key is released, which holds because getPnlAlienacaodeBem builds the table right
			// after this field.
			jtxtIdAlienacaodeBem.addKeyListener(new java.awt.event.KeyListener() {

				public void keyPressed(KeyEvent k) { 
				}

				public void keyReleased(KeyEvent k) {
					if (jtxtIdAlienacaodeBem.getText().equals("") ||
							jtxtIdAlienacaodeBem.getText() == null) {
						jtxtIdAlienacaodeBem.requestFocus();
						if (!jtblAlienacaodeBem.getSelectionModel().isSelectionEmpty())
							jtblAlienacaodeBem.removeRowSelectionInterval(jtblAlienacaodeBem.getSelectedRow(),
									jtblAlienacaodeBem.getSelectedRow());
					}
				}

				public void keyTyped(KeyEvent k) {
				}
			});
		}
		return jtxtIdAlienacaodeBem;
	}
	
	public JButton getJbtnAbrirAlienacaodeBem(){
		if(jbtnAbrirAlienacaodeBem == null){
			jbtnAbrirAlienacaodeBem = new JButton(MessagesApplication.getString("PnlLDOAlienacaodeBem.0"));
			jbtnAbrirAlienacaodeBem.addActionListener(new ActionListener(){
				@SuppressWarnings("unchecked")
				@Override
				public void actionPerformed(ActionEvent e) {
					// Holds up to two entries, "LDO" and "AlienacaoBem", and each is put only when
					// it was resolved from a selected row.
					Hashtable parametros = new Hashtable();
					AlienacaoBem alienacaoBem = null;
					LeiDiretrizesOrcamentaria ldo = null;
					// The selected row index is passed directly to the model. An LDO is required:
					// without one the method returns below and nothing opens.
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}
					// A disposal record is taken only when the year field is non-blank and a
					// disposal row is selected. A blank field sends no record even if a row is
					// still highlighted.
					if(jtxtIdAlienacaodeBem.getText().trim().equals(""))
						alienacaoBem = null;
					else{
						if (!jtblAlienacaodeBem.getSelectionModel().isSelectionEmpty()) {
							alienacaoBem = alienacaoBemTableModel.getAlienacaoBem(jtblAlienacaodeBem.getSelectedRow());
							parametros.put("AlienacaoBem",alienacaoBem);
						}
					}
					
					if (ldo == null) {
						return;
					}
					// A past-competence LDO can only be opened with an existing disposal. For
					// example, competence 4 against a current 5 with no row selected shows error
					// 1429, while competence 5 opens the form even with no record.
					if(ldo.competencia < competenciaAtual && alienacaoBem == null)
						showErrorDialog(1429L);
					else
						((FrmAlienacaoBemPri)getFrmGeneric()).mudaTela(new FrmCadastroAlienacaoBem(parametros));
				}
			});
		}
		return jbtnAbrirAlienacaodeBem;
	}
	
	private JScrollPaneTab getScrlPneTblLDO(){
		if(scrlPneTblLDO == null) {
			scrlPneTblLDO = new JScrollPaneTab();
			scrlPneTblLDO.setViewportView(getJtblLDO());
			scrlPneTblLDO.setPreferredSize(new Dimension(467, 140));
		}
		return scrlPneTblLDO;
	}
	
	private JScrollPaneTab getScrlPneTblAlienacaodeBem(){
		if(scrlPneTblAlienacaodeBem == null) {
			scrlPneTblAlienacaodeBem = new JScrollPaneTab();
			scrlPneTblAlienacaodeBem.setViewportView(getJtblAlienacaodeBem());
			scrlPneTblAlienacaodeBem.setPreferredSize(new Dimension(467, 100));
		}
		return scrlPneTblAlienacaodeBem;
	}
	
	public JTableCompetencia getJtblLDO() {
		if (jtblLDO == null) {
			jtblLDO = new JTableCompetencia(getLDOTableModel());
			jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer(); 
			renderer01.setHorizontalAlignment(SwingConstants.CENTER);
			// Columns 0, 2 and 3 share one centered renderer; column 1 keeps the default renderer.
			jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);
			
			jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					// Skips intermediate drag events and events that leave no row selected.
					// Clearing the field first means a year left over from the previous LDO cannot
					// be sent with the new list.
					if( !e.getValueIsAdjusting() && jtblLDO.getSelectedRow() >= 0 ) { 
						jtxtIdAlienacaodeBem.setText("");
						populaTblAlienacaodeBem();
					}
				}
			});
		}
		return jtblLDO;
	}
	
	public JTableCompetencia getJtblAlienacaodeBem(){
		if(jtblAlienacaodeBem == null){
			// The first model is built on the spot and is not stored in alienacaoBemTableModel.
			// That field stays null until populaTblAlienacaodeBem loads data for an LDO.
			jtblAlienacaodeBem = new JTableCompetencia(new AlienacaoBemTableModel(competenciaAtual));
			jtblAlienacaodeBem.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			jtblAlienacaodeBem.getColumnModel().getColumn(0).setPreferredWidth(150);
			jtblAlienacaodeBem.getColumnModel().getColumn(1).setPreferredWidth(250);
			jtblAlienacaodeBem.getColumnModel().getColumn(2).setPreferredWidth(350);
			
			jtblAlienacaodeBem.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					if( !e.getValueIsAdjusting() && jtblAlienacaodeBem.getSelectedRow() >= 0 ) { 
						// Copies the disposal year of the chosen row into the field, which makes
						// the field non-blank and lets the open button include that record.
						jtxtIdAlienacaodeBem.setText(Long.toString(alienacaoBemTableModel.getAlienacaoBem(jtblAlienacaodeBem.getSelectedRow()).getAnoAlienacao()));
					}
				}
			});
		}
		return jtblAlienacaodeBem;
	}
	
	public void populaTblAlienacaodeBem() {
		// Clearing the cached model forces getAlienacaoBemTableModel to run the list action again
		// for the currently selected LDO instead of returning the previous list.
		alienacaoBemTableModel = null;
		TableSorter sorter = new TableSorter(getAlienacaoBemTableModel());
		// Re-enables the controls that postInitialize disabled; this happens each time an LDO row
		// is selected.
		jtxtIdAlienacaodeBem.setEnabled(true);
		jbtnAbrirAlienacaodeBem.setEnabled(true);
		jtblAlienacaodeBem.setEnabled(true);
		jtblAlienacaodeBem.setModel(sorter);
		// Renderers and widths are set again after the model swap, because the new sorter model
		// can bring new columns that lack the earlier settings.
		DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer(); 
		renderer01.setHorizontalAlignment(SwingConstants.CENTER);
		jtblAlienacaodeBem.getColumnModel().getColumn(0).setCellRenderer(renderer01);
		DefaultTableCellRenderer renderer02 = new DefaultTableCellRenderer(); 
		renderer02.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblAlienacaodeBem.getColumnModel().getColumn(1).setCellRenderer(renderer02);
		jtblAlienacaodeBem.getColumnModel().getColumn(0).setPreferredWidth(150);
		jtblAlienacaodeBem.getColumnModel().getColumn(1).setPreferredWidth(250);
		jtblAlienacaodeBem.getColumnModel().getColumn(2).setPreferredWidth(350);
	}
	
	
	@SuppressWarnings("unchecked")
	private LDOTableModel getLDOTableModel(){
		if(ldoTableModel == null){
			try{
				// The returned object is cast to RetornoOKLeiDiretrizesOrcamentaria; if the action
				// throws SfingeScreenException, the table falls back to a model holding only the
				// competence, with no rows.
				List<LeiDiretrizesOrcamentaria> lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) executeAction("PRI_LIST_LDO")).getLDO();
				ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
			}catch(SfingeScreenException e){
				ldoTableModel = new LDOTableModel(competenciaAtual);
			}
		}
		return ldoTableModel;
	}
	
	@SuppressWarnings("unchecked")
	private AlienacaoBemTableModel getAlienacaoBemTableModel(){
		if(alienacaoBemTableModel == null){
			try{
				// Requires an LDO row to be selected, which the LDO selection listener ensures
				// before it calls the reload. The parameter is named "IdAlienacaoBem" but carries
				// the LDO's id.
				addParameter("IdAlienacaoBem", ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
				List<AlienacaoBem> lstAlienacaodeBem = ((RetornoOKAlienacaoBem) executeAction("PRI_LIST_ALIENACAO_BEM")).getListaAlienacaoBem();
				alienacaoBemTableModel = new AlienacaoBemTableModel(lstAlienacaodeBem,competenciaAtual);
			}catch(SfingeScreenException e){
				// A failed action leaves the disposal table with a model that has no rows instead
				// of propagating the error.
				alienacaoBemTableModel = new AlienacaoBemTableModel(competenciaAtual);
			}
		}
		return alienacaoBemTableModel;
	}
	
	public void postInitialize() {
		// Assumes the components were already built by the constructor; these controls stay
		// disabled until populaTblAlienacaodeBem enables them.
		jtxtIdAlienacaodeBem.setEnabled(false);
		jbtnAbrirAlienacaodeBem.setEnabled(false);
		jtblAlienacaodeBem.setEnabled(false);
	}
	
	public  GenericPnlInit getPnlInnerInit() {
		// The screen supplies no init object to the framework.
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
	public void deselectObjectFromTable(String nameEntity) {
	}

	@Override
	public void recieveObjectFromTable(IListTableObject obj, String nameEntity) {
	}
	
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		// Sets only position, span and weights. Other fields such as fill, anchor and insets keep
		// whatever the shared constraints object last held.
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
	
	/*
	 * DESTROYS THE ELEMENTS OF THE SCREEN
	 */
	public void removeAll() {
		// The getters return the components built in the constructor, so this detaches listeners
		// and children from the existing tree rather than creating new components. The scroll
		// panes' viewports are cleared separately because the tables sit inside the viewport, not
		// directly in the scroll pane.
		super.removeAll();
		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getPnlLDO());
		SwingUtils.removeAllListeners(getPnlAlienacaodeBem());
		getPnlTabelas().removeAll();
		getPnlContent().removeAll();
		getPnlLDO().removeAll();
		getPnlAlienacaodeBem().removeAll();
		SwingUtils.removeAllListeners(getJtxtIdAlienacaodeBem());
		getJtxtIdAlienacaodeBem().removeAll();
		SwingUtils.removeAllListeners(getJbtnAbrirAlienacaodeBem());
		getJbtnAbrirAlienacaodeBem().removeAll();
		SwingUtils.removeAllListeners(getJtblLDO());
		SwingUtils.removeAllListeners(getJtblAlienacaodeBem());
		getJtblLDO().removeAll();
		getJtblAlienacaodeBem().removeAll();
		SwingUtils.removeAllListeners(getScrlPneTblLDO());
		SwingUtils.removeAllListeners(getScrlPneTblAlienacaodeBem());
		getScrlPneTblLDO().removeAll();
		getScrlPneTblAlienacaodeBem().removeAll();
		getScrlPneTblLDO().getViewport().removeAll();
		getScrlPneTblAlienacaodeBem().getViewport().removeAll();
	}
}
