/*
 * Shows a two-step picker for applications of asset-sale proceeds: an upper table lists every
 * budget-guidelines law (LDO), and a lower table lists the applications of the LDO selected above.
 * Selecting an LDO row clears the year field and reloads the lower table through the
 * "PRI_LIST_APLICACAO_ALIENACAO_BEM" action. Selecting an application copies its year into the
 * field. The open button then passes the chosen LDO and/or application to the registration screen.
 * postInitialize keeps the field, button and lower table disabled until populaTblAppAlienacaoBem
 * enables them, so they react only after an LDO row is chosen.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.aplicacaoAlienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKAplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.aplicacaoAlienacaoBem.model.AppAlienacaoBemTableModel;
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Inner panel whose widgets are built lazily by their getters and wired together through the
 * shared fields below.
 */
public class PnlAppAlienacaoBemPri extends PnlInner {

	/**
	 * Holds the LDO panel above the applications panel.
	 */
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlLDO = null;
	private JPanel pnlAppAlienacaoBem = null;

	/**
	 * Entrada: Aplicacao Alienação de Bem
	 * Exibe o ano da aplicação selecionada na tabela.
	 */
	JTextField jtxtIdAppAlienacaoBem = null;

	/** Btn Aplicacao de Alienacao Bem.
	 */
	private JButton jbtnAbrirAppAlienacaoBem = null;

	/**
	 * Upper table of LDOs; its selected row is read as an index into ldoTableModel directly, since
	 * this table keeps its unsorted model.
	 */
	private JTableCompetencia jtblLDO = null;
	/**
	 * Lower table; its model is replaced by a TableSorter on each LDO selection.
	 */
	private JTableCompetencia jtblAppAlienacaoBem = null;

	private JScrollPaneTab scrlPneTblLDO = null;
	private JScrollPaneTab scrlPneTblAppAlienacaoBem = null;

	/**
	 * Loaded once; a failed listing leaves it as an empty model rather than null.
	 */
	private LDOTableModel ldoTableModel = null;
	/**
	 * Set to null by populaTblAppAlienacaoBem to force a fresh load for the newly selected LDO.
	 */
	private AppAlienacaoBemTableModel appAlienacaoBemTableModel = null;

	/**
	 * Number of the released competence, passed to both table models.
	 */
	private long competenciaAtual;
	
	public PnlAppAlienacaoBemPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		// Read before any table is built, because both table models are constructed with this
		// value.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(getPnlContent(), null);
	}

	private JPanel getPnlContent() {
		if(pnlContent == null){
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}

	private JPanel getPnlTabelas() {
		if(pnlTabelas == null){
			pnlTabelas = new JPanel();
			// With 2 rows set, GridLayout derives the column count as (2 + 2 - 1) / 2 = 1, so the
			// two panels are stacked vertically.
			pnlTabelas.setLayout(new GridLayout(2,2));
			// The LDO table is created here, before the year field exists; its listener reads that
			// field only when a selection event fires.
			pnlTabelas.add(getPnlLDO());
			pnlTabelas.add(getPnlAppAlienacaoBem());
		}
		return pnlTabelas;
	}

	private JPanel getPnlLDO() {

		// A new constraints object is made on every call, but it is used only on the first one,
		// when the panel is built.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if(pnlLDO == null){
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOAppAlienacaoBem.1"));

			buildConstraints(gbConstraints, 0,1,2,1,100,80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlLDO.add(getScrlPneTblLDO(), gbConstraints);
		}
		return pnlLDO;
	}

	public JPanel getPnlAppAlienacaoBem() {

		GridBagConstraints gbConstraints = new GridBagConstraints();

		if(pnlAppAlienacaoBem == null){
			pnlAppAlienacaoBem = new JPanel();
			pnlAppAlienacaoBem.setLayout(new GridBagLayout());
			pnlAppAlienacaoBem.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOAppAlienacaoBem.2"));

			// The same constraints object is reused, and buildConstraints does not reset fill or
			// anchor. Each placement sets those values explicitly, or relies on the previous one,
			// as the button does with fill NONE.
			buildConstraints(gbConstraints, 0,0,1,1,50,50);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST ;
			pnlAppAlienacaoBem.add(getJtxtIdAppAlienacaoBem(), gbConstraints);

			buildConstraints(gbConstraints, 1,0,1,1,50,0);
			gbConstraints.anchor = GridBagConstraints.EAST ;
			pnlAppAlienacaoBem.add(getJbtnAbrirAppAlienacaoBem(), gbConstraints);

			buildConstraints(gbConstraints, 0,1,2,1,100,50);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlAppAlienacaoBem.add(getScrlPneTblAppAlienacaoBem(), gbConstraints);
		}

		return pnlAppAlienacaoBem;
	}

	/** Input Aplicacao de Alienacao Bem.
	 * Ao ser esvaziado, remove a seleção da tabela de aplicações.
	 */
	public JTextField getJtxtIdAppAlienacaoBem() {

		if (jtxtIdAppAlienacaoBem == null) {
			jtxtIdAppAlienacaoBem = new JTextField();
			jtxtIdAppAlienacaoBem.setPreferredSize(new Dimension(130, 20));
			jtxtIdAppAlienacaoBem.setEditable(true);
			jtxtIdAppAlienacaoBem.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Blanking the field switches the screen to "new application" mode. Focus
					// moves to the table, and its single selected row is removed, so the button no
					// longer sends an existing application.
					if(jtxtIdAppAlienacaoBem.getText() == null || jtxtIdAppAlienacaoBem.getText().trim().equals("")){
						getJtblAppAlienacaoBem().requestFocus();
						if(!getJtblAppAlienacaoBem().getSelectionModel().isSelectionEmpty()){
							getJtblAppAlienacaoBem().removeRowSelectionInterval(getJtblAppAlienacaoBem().getSelectedRow(),getJtblAppAlienacaoBem().getSelectedRow());
						}
					}
				}
			});
		}

		return jtxtIdAppAlienacaoBem;
	}

	/** Btn Aplicacao de Alienacao Bem. Abre a tela de cadastro.
	 */
	public JButton getJbtnAbrirAppAlienacaoBem() {
		if (jbtnAbrirAppAlienacaoBem == null) {
			jbtnAbrirAppAlienacaoBem = new JButton(MessagesApplication.getString("PnlLDOAppAlienacaoBem.0"));
			jbtnAbrirAppAlienacaoBem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					
					// Filled with only the objects actually chosen: "LDO" when an LDO row is
					// selected, and "AplicacaoAlienacaoBem" when the field is non-blank and an
					// application row is selected.
					Hashtable parametros = new Hashtable<>();
					AplicacaoAlienacaoBem aplicacaoAlienacaoBem = null;
					LeiDiretrizesOrcamentaria ldo = null;
					
					if(!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					} 
					// A blank field means a new application, whatever row is still selected in the
					// lower table.
					if(jtxtIdAppAlienacaoBem.getText().trim().equals("")){
						aplicacaoAlienacaoBem = null;
					}
					else if(!jtblAppAlienacaoBem.getSelectionModel().isSelectionEmpty()) {
						aplicacaoAlienacaoBem = appAlienacaoBemTableModel.getAplicacaoAlienacaoBem(jtblAppAlienacaoBem.getSelectedRow());
						parametros.put("AplicacaoAlienacaoBem", aplicacaoAlienacaoBem);
					}
					
					// With no application chosen an LDO row is needed, so nothing is done when the
					// LDO selection was cleared; postInitialize keeps the button disabled until an LDO
					// row selection has repopulated the lower table. Adding a new application is
					// refused unless the LDO belongs to the released competence.
					if(aplicacaoAlienacaoBem==null && ldo == null) {
						return;
					}
					// After the previous guard, ldo is non-null here. Example: if the LDO's
					// competence is 5 and the released one is 6, message 1893 is shown and no
					// screen opens. Editing an existing application goes ahead whatever its LDO's
					// competence.
					if(aplicacaoAlienacaoBem==null && ldo.getCompetencia() != getCompetenciaLiberada().getNumeroCompetencia()) {
						//Nao é possivel adicionar registros de anos anteriores.
						((FrmAppAlienacaoBemPri) getFrmGeneric()).exibeMensagem(1893L);
					} else {
						//Chama FrmCadAppAlienacaoBem caso contrario.
						((FrmAppAlienacaoBemPri) PnlAppAlienacaoBemPri.super.getFrmGeneric()).mudaTela(new FrmCadAppAlienacaoBem(parametros));						
					}
				}
			});
		}

		return jbtnAbrirAppAlienacaoBem;
	}

	private JScrollPaneTab getScrlPneTblLDO() {
		if (scrlPneTblLDO == null) {
			scrlPneTblLDO = new JScrollPaneTab();
			scrlPneTblLDO.setViewportView(getJtblLDO());
			scrlPneTblLDO.setPreferredSize(new Dimension(467, 140));
		}
		return scrlPneTblLDO;
	}

	private JScrollPaneTab getScrlPneTblAppAlienacaoBem() {
		if (scrlPneTblAppAlienacaoBem == null) {
			scrlPneTblAppAlienacaoBem = new JScrollPaneTab();
			scrlPneTblAppAlienacaoBem.setViewportView(getJtblAppAlienacaoBem());
			scrlPneTblAppAlienacaoBem.setPreferredSize(new Dimension(467, 100));
		}
		return scrlPneTblAppAlienacaoBem;
	}

	/**
	 * This method initializes jtblLDO
	 * 
	 */
	public JTableCompetencia getJtblLDO() {
		if (jtblLDO == null) {
			// Built over the LDO model, which executes "PRI_LIST_LDO" on first access.
			jtblLDO = new JTableCompetencia(getLDOTableModel());
			// Only one row can be selected at a time
			jtblLDO.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
			renderer01.setHorizontalAlignment(SwingConstants.CENTER);
			jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);
			

			jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {

					// Ignores intermediate events during a drag. A cleared selection (row -1)
					// leaves the lower table as it was.
					if (!e.getValueIsAdjusting()) {
						if (jtblLDO.getSelectedRow() >= 0) {
							// Cleared before reloading so a year from the previous LDO's
							// application cannot remain and be sent as an edit.
							jtxtIdAppAlienacaoBem.setText("");
							populaTblAppAlienacaoBem();
						}
					}
				}
			});
		}
		
		return jtblLDO;
	}

	public JTableCompetencia getJtblAppAlienacaoBem() {
		if (jtblAppAlienacaoBem == null) {
			// Starts with an empty model for the current competence; it is filled only when
			// populaTblAppAlienacaoBem runs.
			jtblAppAlienacaoBem = new JTableCompetencia(new AppAlienacaoBemTableModel(competenciaAtual));
			// Only one row can be selected at a time
			jtblAppAlienacaoBem.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

			// Applied to the initial columns; populaTblAppAlienacaoBem repeats these widths after
			// each model swap.
			jtblAppAlienacaoBem.getColumnModel().getColumn(0).setPreferredWidth(200);
			jtblAppAlienacaoBem.getColumnModel().getColumn(1).setPreferredWidth(210);
			jtblAppAlienacaoBem.getColumnModel().getColumn(2).setPreferredWidth(340);

			jtblAppAlienacaoBem.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {

					if (!e.getValueIsAdjusting()) {
						if (jtblAppAlienacaoBem.getSelectedRow() >= 0) {
							// Shows the year of the selected application, which also marks the
							// field non-blank for the open button.
							jtxtIdAppAlienacaoBem.setText(Integer.toString(appAlienacaoBemTableModel.getAplicacaoAlienacaoBem(jtblAppAlienacaoBem.getSelectedRow()).getAnoAplicacaoAlienacao()));
						}
					}
				}
			});
		}
		
		return jtblAppAlienacaoBem;
	}

	/**
	 * Precondition: an LDO row must be selected, because getAppAlienacaoBemTableModel reads the
	 * LDO at jtblLDO's selected row.
	 */
	public void populaTblAppAlienacaoBem() {
		appAlienacaoBemTableModel = null;

		// Loads a new model for the selected LDO and wraps it for sorting, while
		// appAlienacaoBemTableModel keeps the unwrapped model for row lookups.
		TableSorter sorter = new TableSorter(getAppAlienacaoBemTableModel());
		// Lifts the disabled state set by postInitialize.
		jtxtIdAppAlienacaoBem.setEnabled(true);
		jbtnAbrirAppAlienacaoBem.setEnabled(true);
		jtblAppAlienacaoBem.setEnabled(true);

		jtblAppAlienacaoBem.setModel(sorter);

		// Renderers and widths are set again after setModel, since a JTable that creates its
		// columns from the model rebuilds them when the model changes.
		DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
		renderer01.setHorizontalAlignment(SwingConstants.CENTER);
		jtblAppAlienacaoBem.getColumnModel().getColumn(0).setCellRenderer(renderer01);

		DefaultTableCellRenderer renderer02 = new DefaultTableCellRenderer();
		renderer02.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblAppAlienacaoBem.getColumnModel().getColumn(1).setCellRenderer(renderer02);

		jtblAppAlienacaoBem.getColumnModel().getColumn(0).setPreferredWidth(200);
		jtblAppAlienacaoBem.getColumnModel().getColumn(1).setPreferredWidth(210);
		jtblAppAlienacaoBem.getColumnModel().getColumn(2).setPreferredWidth(340);
	}

	private LDOTableModel getLDOTableModel() {
		if (ldoTableModel == null) {
			// The listing action's result is cast to the LDO return type. On SfingeScreenException
			// the table falls back to an empty model with the same competence.
			try {
				List<LeiDiretrizesOrcamentaria> lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO")).
				getLDO();
				ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
			} catch (SfingeScreenException e) {
				ldoTableModel = new LDOTableModel(competenciaAtual);
			}

		}
		return ldoTableModel;
	}

	private AppAlienacaoBemTableModel getAppAlienacaoBemTableModel() {
		if (appAlienacaoBemTableModel == null) {
			try {
				// Passes the selected LDO's id under the key "IdAppAlienacaoBem" as the listing
				// filter, before the action runs.
				super.addParameter("IdAppAlienacaoBem", ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
				
				List<AplicacaoAlienacaoBem> lstAppAlienacaoBem = 
					((RetornoOKAplicacaoAlienacaoBem) super.executeAction("PRI_LIST_APLICACAO_ALIENACAO_BEM")).getListAplicacaoAlienacaoBem();
				
				appAlienacaoBemTableModel = new AppAlienacaoBemTableModel(lstAppAlienacaoBem, competenciaAtual);
				
			} catch (SfingeScreenException e) {
				// A failed listing yields an empty applications table instead of keeping the
				// previous LDO's rows.
				appAlienacaoBemTableModel = new AppAlienacaoBemTableModel(competenciaAtual);
			}
		}
		return appAlienacaoBemTableModel;
	}

	/**
	 * Called after construction; the three controls stay disabled until the first LDO selection
	 * calls populaTblAppAlienacaoBem.
	 */
	public void postInitialize() {
		jtxtIdAppAlienacaoBem.setEnabled(false);
		jbtnAbrirAppAlienacaoBem.setEnabled(false);
		jtblAppAlienacaoBem.setEnabled(false);
	}

	/**
	 * These framework callbacks are no-ops here; the panel manages its state through its selection
	 * listeners instead.
	 */
	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	public void clearFields() {
	}

	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
	}

	public void deselectObjectFromTable(String command) {
	}

	/**
	 * Returns null, so this panel supplies no initial-state object.
	 */
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	/**
	 * Cria as constraints.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#removeAll()
	 */
	public void removeAll() {
		//Remove contents
		super.removeAll();
		
		// Each getter returns the already-built component, because the constructor built the whole
		// tree. Listeners are stripped first, and then the children are removed.
		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getPnlLDO());
		SwingUtils.removeAllListeners(getPnlAppAlienacaoBem());

		getPnlTabelas().removeAll();
		getPnlContent().removeAll();
		getPnlLDO().removeAll();
		getPnlAppAlienacaoBem().removeAll();

		SwingUtils.removeAllListeners(getJtxtIdAppAlienacaoBem());
		// removeAll on the field and on the button only affects their child components. Their
		// listeners are stripped by the line above each call.
		getJtxtIdAppAlienacaoBem().removeAll();

		SwingUtils.removeAllListeners(getJbtnAbrirAppAlienacaoBem());
		getJbtnAbrirAppAlienacaoBem().removeAll();

		// Stripping the table listeners stops the two selection listeners from reloading data or
		// writing to the year field after teardown.
		SwingUtils.removeAllListeners(this.getJtblLDO());
		SwingUtils.removeAllListeners(this.getJtblAppAlienacaoBem());
		
		this.getJtblLDO().removeAll();
		this.getJtblAppAlienacaoBem().removeAll();

		SwingUtils.removeAllListeners(getScrlPneTblLDO());
		SwingUtils.removeAllListeners(getScrlPneTblAppAlienacaoBem());

		// Clears both the scroll panes' own children and their viewports, which hold the tables.
		getScrlPneTblLDO().removeAll();
		getScrlPneTblAppAlienacaoBem().removeAll();
		getScrlPneTblLDO().getViewport().removeAll();
		getScrlPneTblAppAlienacaoBem().getViewport().removeAll();
	}

}
