/*
 * Shows two linked Swing tables: the budget-guidelines (LDO) records, loaded once through the
 * "PRI_LIST_LDO" action, and the social-inclusion records of whichever LDO row is selected.
 * Selecting an LDO row clears the text field and rebuilds the lower table through
 * populaTblInclusaoSocial, which re-queries "PRI_LIST_INCLUSAO_SOCIAL" with that LDO's id. The
 * open button gathers the selected LDO and, when the text field is not blank, the selected
 * inclusion into a Hashtable and hands them to a new FrmCadInclusaoSocial. Components are built
 * lazily by their getters, starting from initialize, and postInitialize keeps the lower half
 * disabled until an LDO row is chosen.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.inclusaoSocial;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKInclusaoSocial;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.inclusaoSocial.model.InclusaoSocialTableModel;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlInclusaoSocialPri extends PnlInner {
	private JPanel pnlTabelas = null;

	private JPanel pnlContent = null;

	private JPanel pnlLDO = null;

	private JPanel pnlInclusaoSocial = null;

	private JTextField jtxtIdInclusaoSocial = null;

	private JButton jbtnAbrirInclusaoSocial = null;

	private JTableCompetencia jtblLDO = null;

	private JTableCompetencia jtblInclusaoSocial = null;

	private JScrollPaneTab scrlPneTblLDO = null;

	private JScrollPaneTab scrlPneTblInclusaoSocial = null;

	private LDOTableModel ldoTableModel = null;

	private InclusaoSocialTableModel inclusaoSocialTableModel = null;
	
	/**
	 * Number of the released competence, read once in initialize; it is passed to both table
	 * models and compared against the selected LDO's competencia by the open button.
	 */
	private long competenciaAtual;

	public PnlInclusaoSocialPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		// Must be set before getPnlContent runs, because building the panel creates both table
		// models, which take this value.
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

	private JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// With a nonzero row count GridLayout works out the columns from the component count,
			// so the two panels fill (2 + 2 - 1) / 2 = 1 column and stack vertically in two rows.
			pnlTabelas.setLayout(new GridLayout(2, 2));
			pnlTabelas.add(getPnlLDO());
			pnlTabelas.add(getPnlInclusaoSocial());
		}
		return pnlTabelas;
	}

	private JPanel getPnlLDO() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlLDO == null) {
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOInclusaoSocial.1"));
			// Single component spanning two columns with the larger weights, so the LDO table
			// takes all the panel's spare space.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlLDO.add(getScrlPneTblLDO(), gbConstraints);
		}
		return pnlLDO;
	}

	public JPanel getPnlInclusaoSocial() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlInclusaoSocial == null) {
			pnlInclusaoSocial = new JPanel();
			pnlInclusaoSocial.setLayout(new GridBagLayout());
			pnlInclusaoSocial.setBorder(SwingUtils
					.getDefaultTitledBorder("PnlLDOInclusaoSocial.2"));
			// The same constraints object is reused for all three components, so anchor and fill
			// carry over between buildConstraints calls unless they are set again.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 50);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlInclusaoSocial.add(getJtxtIdInclusaoSocial(), gbConstraints);
			// Zero vertical weight keeps the button row at its preferred height; fill is still
			// NONE from the text field's setup.
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlInclusaoSocial.add(getJbtnAbrirInclusaoSocial(), gbConstraints);
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 50);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlInclusaoSocial.add(getScrlPneTblInclusaoSocial(),
					gbConstraints);
		}
		return pnlInclusaoSocial;
	}

	public JTextField getJtxtIdInclusaoSocial() {
		if (jtxtIdInclusaoSocial == null) {
			jtxtIdInclusaoSocial = new JTextField();
			jtxtIdInclusaoSocial.setPreferredSize(new Dimension(130, 20));
			jtxtIdInclusaoSocial.setEditable(true);

			jtxtIdInclusaoSocial.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent k) {
				}

				// When the field is emptied, any selected inclusion row is deselected, so the open
				// button then sends only the LDO.
				public void keyReleased(KeyEvent k) {
					if (jtxtIdInclusaoSocial.getText().equals("") || jtxtIdInclusaoSocial.getText() == null) {
						jtxtIdInclusaoSocial.requestFocus();
						if (!jtblInclusaoSocial.getSelectionModel().isSelectionEmpty())
							jtblInclusaoSocial.removeRowSelectionInterval(jtblInclusaoSocial.getSelectedRow(),jtblInclusaoSocial.getSelectedRow());
					}
				}

				public void keyTyped(KeyEvent k) {
				}
			});

		}
		return jtxtIdInclusaoSocial;
	}

	public JButton getJbtnAbrirInclusaoSocial() {
		if (jbtnAbrirInclusaoSocial == null) {
			jbtnAbrirInclusaoSocial = new JButton(MessagesApplication
					.getString("PnlLDOInclusaoSocial.0"));
			jbtnAbrirInclusaoSocial.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					Hashtable parametros = new Hashtable();
					InclusaoSocial inclusaoSocial = null;
					LeiDiretrizesOrcamentaria ldo = null;
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}
					// A blank field overrides a selected row: the inclusion is left out of the
					// parameters even if a table row is still highlighted.
					if (jtxtIdInclusaoSocial.getText().trim().equals(""))
					{
						inclusaoSocial = null;
					}
					else
					{
						if (!jtblInclusaoSocial.getSelectionModel().isSelectionEmpty()) {
							inclusaoSocial = inclusaoSocialTableModel.getInclusaoSocial(jtblInclusaoSocial.getSelectedRow());
							parametros.put("InclusaoSocial", inclusaoSocial);
						}
					}
					
					// Nothing happens without a selected LDO; the other checks need its
					// competencia.
					if (ldo == null) {
						return;
					}
					// Example: with competenciaAtual 5, an LDO of competence 3 and a blank field
					// shows error 1888; the same LDO with a selected inclusion, or any LDO of
					// competence 5 or later, opens the form.
					if (ldo.competencia < competenciaAtual && inclusaoSocial == null)					
						showErrorDialog(1888L);
					else
						((FrmInclusaoSocialPri)getFrmGeneric()).mudaTela(new FrmCadInclusaoSocial(parametros));
				}
			});
		}

		return jbtnAbrirInclusaoSocial;
	}

	private JScrollPaneTab getScrlPneTblLDO() {
		if (scrlPneTblLDO == null) {
			scrlPneTblLDO = new JScrollPaneTab();
			scrlPneTblLDO.setViewportView(getJtblLDO());
			scrlPneTblLDO.setPreferredSize(new Dimension(467, 140));
		}
		return scrlPneTblLDO;
	}

	private JScrollPaneTab getScrlPneTblInclusaoSocial() {
		if (scrlPneTblInclusaoSocial == null) {
			scrlPneTblInclusaoSocial = new JScrollPaneTab();
			scrlPneTblInclusaoSocial.setViewportView(getJtblInclusaoSocial());
			scrlPneTblInclusaoSocial.setPreferredSize(new Dimension(467, 100));
		}
		return scrlPneTblInclusaoSocial;
	}

	public JTableCompetencia getJtblLDO() {
		if (jtblLDO == null) {
			// Creating the table also creates its model, which runs the LDO list action during
			// construction.
			jtblLDO = new JTableCompetencia(getLDOTableModel());
			
			jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
			renderer01.setHorizontalAlignment(JLabel.CENTER);
			
			// Only columns 0, 2 and 3 are centered; the other columns keep the table's default
			// renderer.
			jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);
			
			jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					// This listener reacts only to the final, non-adjusting event of a selection
					// change, whether made with the mouse or the keyboard.
					if (!e.getValueIsAdjusting()) {
						// Deselection events give a selected row of -1 and are ignored, so the
						// inclusion table is only reloaded for a real LDO row.
						if (jtblLDO.getSelectedRow() >= 0) {
							jtxtIdInclusaoSocial.setText("");
							populaTblInclusaoSocial();
						}
					}
				}
			});
		}
		return jtblLDO;
	}
	
	public JTableCompetencia getJtblInclusaoSocial() {
		if (jtblInclusaoSocial == null) {
			// This first model is not stored in inclusaoSocialTableModel; the field is only
			// filled, and the table given a sorted model, by populaTblInclusaoSocial.
			jtblInclusaoSocial = new JTableCompetencia (new InclusaoSocialTableModel(competenciaAtual));
			jtblInclusaoSocial.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			jtblInclusaoSocial.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// The handler runs only on events still marked as adjusting; it copies the
					// beneficiary name of the chosen row into the text field.
					if (e.getValueIsAdjusting()) {
						if (jtblInclusaoSocial.getSelectedRow() >= 0) {
							jtxtIdInclusaoSocial.setText(inclusaoSocialTableModel.getInclusaoSocial(
									jtblInclusaoSocial.getSelectedRow()).getNomeEnteBeneficiado());
							// Puts the caret at the start with an empty selection, so the copied
							// name is not left highlighted.
							jtxtIdInclusaoSocial.select(0, 0);
						}
					}
				}
			});
		}
		return jtblInclusaoSocial;
	}

	public void populaTblInclusaoSocial() {
		// Clearing the cached model forces getInclusaoSocialTableModel to query again for the LDO
		// now selected, rather than reusing the previous LDO's list.
		inclusaoSocialTableModel = null;
		TableSorter sorter = new TableSorter(getInclusaoSocialTableModel());
		jtxtIdInclusaoSocial.setEnabled(true);
		jbtnAbrirInclusaoSocial.setEnabled(true);
		jtblInclusaoSocial.setEnabled(true);
		// The table shows the model through a TableSorter, so it is re-wrapped on each reload.
		jtblInclusaoSocial.setModel(sorter);
	}

	private LDOTableModel getLDOTableModel() {
		if (ldoTableModel == null) {
			try{
				List lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) super
						.executeAction ("PRI_LIST_LDO")).getLDO();
				ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
			} catch (SfingeScreenException e) {
				// If the action fails, the table gets a model built without a list, and the screen
				// stays open.
				ldoTableModel = new LDOTableModel(competenciaAtual);
			}
		}
		return ldoTableModel;
	}

	private InclusaoSocialTableModel getInclusaoSocialTableModel() {
		if (inclusaoSocialTableModel == null) {
			try{
				// Reads the LDO at the selected row, so it relies on the caller having a row
				// selected, as the LDO selection listener ensures; the LDO's id is sent under the
				// "IdInclusaoSocial" parameter.
				super.addParameter("IdInclusaoSocial",ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
				List lstInclusaoSocial = ((RetornoOKInclusaoSocial) super.executeAction ("PRI_LIST_INCLUSAO_SOCIAL")).getListInclusaoSocial();
				inclusaoSocialTableModel = new InclusaoSocialTableModel(lstInclusaoSocial, competenciaAtual);
			} catch (SfingeScreenException e) {
				inclusaoSocialTableModel = new InclusaoSocialTableModel(competenciaAtual);
			}
		}
		return inclusaoSocialTableModel;
	}

	public void postInitialize() {
		// Runs after construction: the lower controls stay disabled until selecting an LDO
		// triggers populaTblInclusaoSocial, which enables them again.
		jtxtIdInclusaoSocial.setEnabled(false);
		jbtnAbrirInclusaoSocial.setEnabled(false);
		jtblInclusaoSocial.setEnabled(false);
	}

	/**
	 * Returns null and leaves the following framework hooks empty; all behaviour of this panel
	 * lives in the listeners above.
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

	public void deselectObjectFromTable(String command) {
	}

	public void recieveObjectFromTable(IListTableObject objetoKey, String command) {
	}

	/**
	 * Sets only grid position, span and weights; every other field of gbc keeps whatever value it
	 * had before.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
			int gh, int wx, int wy) {

		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;

	}

	@Override
	public void removeAll() {

		// Detaches the panel's own children first, then strips listeners and children from every
		// sub-panel, component and scroll viewport; the getters return the instances built during
		// initialize, since every field is set by then.
		super.removeAll();

		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());

		SwingUtils.removeAllListeners(getPnlLDO());
		SwingUtils.removeAllListeners(getPnlInclusaoSocial());

		getPnlTabelas().removeAll();
		getPnlContent().removeAll();
		getPnlLDO().removeAll();
		getPnlInclusaoSocial().removeAll();

		SwingUtils.removeAllListeners(getJtxtIdInclusaoSocial());
		getJtxtIdInclusaoSocial().removeAll();

		SwingUtils.removeAllListeners(getJbtnAbrirInclusaoSocial());
		getJbtnAbrirInclusaoSocial().removeAll();

		SwingUtils.removeAllListeners(getJtblLDO());
		SwingUtils.removeAllListeners(getJtblInclusaoSocial());

		getJtblLDO().removeAll();
		getJtblInclusaoSocial().removeAll();

		SwingUtils.removeAllListeners(getScrlPneTblLDO());
		SwingUtils.removeAllListeners(getScrlPneTblInclusaoSocial());

		getScrlPneTblLDO().removeAll();
		getScrlPneTblInclusaoSocial().removeAll();

		// The tables sit in the viewports, so clearing each scroll pane alone would leave them
		// attached; the viewports are emptied as well.
		getScrlPneTblLDO().getViewport().removeAll();
		getScrlPneTblInclusaoSocial().getViewport().removeAll();
	}
}
