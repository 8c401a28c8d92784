/*
 * Shows a two-part screen for picking a budget guidelines law (LDO) and then one of its fiscal
 * targets, and hands the choice to a registration form. The LDO table is loaded once from the
 * "PRI_LIST_LDO" action when the panel is built. Selecting an LDO row clears the id field and
 * reloads the fiscal-target table from "PRI_LIST_METAFISCAL". Selecting a fiscal-target row writes
 * its year into the field, and emptying the field clears that selection. The open button reads
 * both selections, and either shows an error or switches the frame to FrmCadMetaFiscal.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.metaFiscal;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKMetaFiscal;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.metaFiscal.model.MetaFiscalTableModel;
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

public class PnlMetaFiscalPri extends PnlInner {

	private JPanel pnlTabelas = null;

	private JPanel pnlContent = null;

	private JPanel pnlLDO = null;

	private JPanel pnlMetaFiscal = null;

	private JTextField jtxtIdMetaFiscal = null;

	private JButton jbtnAbrirMetaFiscal = null;

	private JTableCompetencia jtblLDO = null;

	private JTableCompetencia jtblMetaFiscal = null;

	private JScrollPaneTab scrlPneTblLDO = null;

	private JScrollPaneTab scrlPneTblMetaFiscal = null;

	private LDOTableModel ldoTableModel = null;

	private MetaFiscalTableModel metaFiscalTableModel = null;

	/**
	 * Number of the released competence, read once in initialize and passed to every table model
	 * and to the check in the open button.
	 */
	private long competenciaAtual;

	/**
	 * This is the default constructor
	 */
	public PnlMetaFiscalPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * Monta a tela principal
	 */
	private void initialize() {
		// Must run before the panels are built, because getJtblMetaFiscal and getLDOTableModel
		// read this value while they build.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(this.getPnlContent(), null);
	}

	/**
	 * Monta o painel de conteúdo
	 */
	private JPanel getPnlContent() {
		if (pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(this.getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}

	/**
	 * Monta o panel que conterá as duas tabelas LDO e Meta Fiscal
	 */
	private JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// GridLayout with 2 rows and two children gives (2 + 2 - 1) / 2 = 1 column, so the LDO
			// panel sits above the fiscal-target panel.
			pnlTabelas.setLayout(new GridLayout(2, 2));
			pnlTabelas.add(this.getPnlLDO());
			pnlTabelas.add(this.getPnlMetaFiscal());			
		}
		return pnlTabelas;
	}

	/**
	 * Monta o panel que conterá a tabela LDO
	 */
	private JPanel getPnlLDO() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlLDO == null) {
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOMetaFiscal.1"));
			// The table fills row 1 across two columns and takes all the extra space (weights 100
			// by 80).
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlLDO.add(this.getScrlPneTblLDO(), gbConstraints);

		}
		return pnlLDO;
	}

	/**
	 * Monta o panel que conterá a meta fiscal
	 */
	public JPanel getPnlMetaFiscal() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlMetaFiscal == null) {
			pnlMetaFiscal = new JPanel();
			pnlMetaFiscal.setLayout(new GridBagLayout());
			pnlMetaFiscal.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOMetaFiscal.2"));
			// Because buildConstraints sets only position, span and weights, fill and anchor carry
			// over between calls: the button below keeps fill NONE from here, and only the table
			// switches to BOTH.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 50);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlMetaFiscal.add(this.getJtxtIdMetaFiscal(), gbConstraints);
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlMetaFiscal.add(this.getJbtnAbrirMetaFiscal(), gbConstraints);
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 50);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlMetaFiscal.add(this.getScrlPneTblMetaFiscal(), gbConstraints);
		}
		return pnlMetaFiscal;
	}

	/**
	 * Monta o campo que receberá o id da meta fiscal
	 */
	public JTextField getJtxtIdMetaFiscal() {
		if (jtxtIdMetaFiscal == null) {
			jtxtIdMetaFiscal = new JTextField();
			jtxtIdMetaFiscal.setPreferredSize(new Dimension(130, 20));
			jtxtIdMetaFiscal.setEditable(true);
			jtxtIdMetaFiscal.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent k) {
				};

				public void keyReleased(KeyEvent k) {
					// When the user clears the field, any selected fiscal-target row is dropped,
					// so the open button no longer sends a fiscal target.
					if (jtxtIdMetaFiscal.getText().equals("") || jtxtIdMetaFiscal.getText() == null) {
						jtxtIdMetaFiscal.requestFocus();
						if (!jtblMetaFiscal.getSelectionModel().isSelectionEmpty()) {
							jtblMetaFiscal.removeRowSelectionInterval(jtblMetaFiscal.getSelectedRow(), jtblMetaFiscal.getSelectedRow());
						}
					}
				}

				public void keyTyped(KeyEvent k) {
				}
			});
		}
		return jtxtIdMetaFiscal;
	}

	/**
	 * Monta o botão que abrirá a tela de cadastro da meta fiscal
	 */
	public JButton getJbtnAbrirMetaFiscal() {
		if (jbtnAbrirMetaFiscal == null) {
			jbtnAbrirMetaFiscal = new JButton(MessagesApplication.getString("PnlLDOMetaFiscal.0"));
			jbtnAbrirMetaFiscal.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {						
					// Only the keys that were filled are put in the table, so the form can get
					// "LDO" only, or both "LDO" and "MetaFiscal".
					Hashtable parametros = new Hashtable();
					LeiDiretrizesOrcamentaria ldo = null;
					MetaFiscal metaFiscal = null;
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}
					// A fiscal target is sent only if the field has non-blank text and a row is
					// also selected. Typed text with no row selected still leaves metaFiscal null.
					if (jtxtIdMetaFiscal.getText().trim().equals("")) {
						metaFiscal = null;
					}
					else {
						if (!jtblMetaFiscal.getSelectionModel().isSelectionEmpty()) {
							metaFiscal = metaFiscalTableModel.getMetaFiscal(jtblMetaFiscal.getSelectedRow());
							parametros.put("MetaFiscal", metaFiscal);
						}
					}
					// With no LDO row selected the click does nothing.
					if (ldo == null) {
						return;
					}
					// Example: with competenciaAtual 5, an LDO of competence 3 and an empty field,
					// metaFiscal is null and error 1890 is shown. With competence 5, or with a row
					// selected and the field filled, the frame switches to the registration form.
					if (ldo.getCompetencia() < competenciaAtual &&
						metaFiscal == null) {
						showErrorDialog(1890L);
					}
					else {
						((FrmMetaFiscalPri) PnlMetaFiscalPri.super.getFrmGeneric()).mudaTela(new FrmCadMetaFiscal(parametros));
					}
				}
			});
		}
		return jbtnAbrirMetaFiscal;
	}

	/**
	 * Monta uma área de rolagem com a tabela LDO
	 */
	private JScrollPaneTab getScrlPneTblLDO() {
		if (scrlPneTblLDO == null) {
			scrlPneTblLDO = new JScrollPaneTab();
			scrlPneTblLDO.setViewportView(this.getJtblLDO());
			scrlPneTblLDO.setPreferredSize(new Dimension(467, 140));

		}
		return scrlPneTblLDO;
	}

	/**
	 * Monta uma área de rolagem com a tabela da meta fiscal
	 */
	private JScrollPaneTab getScrlPneTblMetaFiscal() {
		if (scrlPneTblMetaFiscal == null) {
			scrlPneTblMetaFiscal = new JScrollPaneTab();
			scrlPneTblMetaFiscal.setViewportView(this.getJtblMetaFiscal());
			scrlPneTblMetaFiscal.setPreferredSize(new Dimension(467, 100));
		}
		return scrlPneTblMetaFiscal;
	}

	/**
	 * Monta a tabela LDO
	 */
	public JTableCompetencia getJtblLDO() {
		if (jtblLDO == null) {
			jtblLDO = new JTableCompetencia(this.getLDOTableModel());
			jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Configurações referentes à renderização de algumas colunas
			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
			renderer01.setHorizontalAlignment(SwingConstants.CENTER);
			jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);			
			jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Ignores events while the selection is still changing and the -1 row of a
					// cleared selection, so the fiscal-target list reloads once for each real
					// pick.
					if ((!e.getValueIsAdjusting()) && (jtblLDO.getSelectedRow()) >= 0) {
						// The id field is cleared first, so a year left over from the previous
						// LDO's fiscal targets is not kept.
						jtxtIdMetaFiscal.setText("");
						populaTblMetaFiscal();
					}
				}
			});
		}
		return jtblLDO;
	}

	/**
	 * Monta a tabela da meta fiscal
	 */
	public JTableCompetencia getJtblMetaFiscal() {
		if (jtblMetaFiscal == null) {
			// This first model is not stored in metaFiscalTableModel, which stays null until
			// populaTblMetaFiscal runs, so the button and listeners rely on that call having run.
			jtblMetaFiscal = new JTableCompetencia(new MetaFiscalTableModel(competenciaAtual));
			jtblMetaFiscal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblMetaFiscal.getColumnModel().getColumn(0).setPreferredWidth(350);
			jtblMetaFiscal.getColumnModel().getColumn(1).setPreferredWidth(150);				
			jtblMetaFiscal.getColumnModel().getColumn(2).setPreferredWidth(200);			
			jtblMetaFiscal.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					if ((!e.getValueIsAdjusting()) && (jtblMetaFiscal.getSelectedRow()) >= 0) {
						// Fills the id field with the year of the selected fiscal target. This
						// makes the field non-blank, which the open button needs before it will
						// send the fiscal target.
						jtxtIdMetaFiscal.setText(Integer.toString(metaFiscalTableModel.getMetaFiscal(jtblMetaFiscal.getSelectedRow()).getAnoMetaFiscal()));
					}
				}
			});
		}
		return jtblMetaFiscal;
	}

	/**
	 * Anexa um TableModel à tabela de Meta Fiscal e recarrega a mesma 
	 */
	public void populaTblMetaFiscal() {

		// Clearing the cached model forces getMetaFiscalTableModel to fetch the list again for the
		// LDO that is now selected.
		metaFiscalTableModel = null;
		TableSorter sorter = new TableSorter(this.getMetaFiscalTableModel());
		// Re-enables the controls that postInitialize disabled, now that an LDO row gives the list
		// something to show.
		jtxtIdMetaFiscal.setEnabled(true);
		jbtnAbrirMetaFiscal.setEnabled(true);
		jtblMetaFiscal.setEnabled(true);
		// Setting a new model can rebuild the table's columns, so the renderers and widths are set
		// again after this line rather than only once in getJtblMetaFiscal.
		jtblMetaFiscal.setModel(sorter);			
		// Configurações referentes à renderização de algumas colunas
		DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
		renderer01.setHorizontalAlignment(SwingConstants.CENTER);
		jtblMetaFiscal.getColumnModel().getColumn(1).setCellRenderer(renderer01);
		DefaultTableCellRenderer renderer02 = new DefaultTableCellRenderer();
		renderer02.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblMetaFiscal.getColumnModel().getColumn(2).setCellRenderer(renderer02);
		jtblMetaFiscal.getColumnModel().getColumn(0).setPreferredWidth(350);
		jtblMetaFiscal.getColumnModel().getColumn(1).setPreferredWidth(150);				
		jtblMetaFiscal.getColumnModel().getColumn(2).setPreferredWidth(200);		
	}

	/**
	 * Chama a lista de objetos LDO que popularão a respectiva tabela e instancia o TableModel desta tabela
	 */
	private LDOTableModel getLDOTableModel() {
		if (ldoTableModel == null) {
			try {
				// The action's result is cast to the LDO return type, and its list fills the
				// model.
				List lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO")).getLDO();
				ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
			}
			catch(SfingeScreenException e) {
				// If the action fails, the model is built without a list, so the screen still
				// opens.
				ldoTableModel = new LDOTableModel(competenciaAtual);
			}
		}
		return ldoTableModel;
	}

	/**
	 * Chama a lista de objetos MetaFiscal que popularão a respectiva tabela e instancia o TableModel desta tabela
	 */
	private MetaFiscalTableModel getMetaFiscalTableModel() {
		if (metaFiscalTableModel == null) {
			try {				
				// The id of the selected LDO row is passed under the key "IdMetaFiscal" before the
				// list action runs. An LDO row must be selected, as it is when this is reached
				// through the selection listener.
				super.addParameter("IdMetaFiscal", ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
				List lstMetaFiscal = ((RetornoOKMetaFiscal) super.executeAction("PRI_LIST_METAFISCAL")).getListMetaFiscal();			
				metaFiscalTableModel = new MetaFiscalTableModel(lstMetaFiscal, competenciaAtual);
			}
			catch(SfingeScreenException e) {
				// On failure the table gets a model built without a list, and the controls stay
				// enabled.
				metaFiscalTableModel = new MetaFiscalTableModel(competenciaAtual);
			}
		}
		return metaFiscalTableModel;

	}

	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
	}

	public void postInitialize() {
		// Keeps the fiscal-target field, button and table disabled until an LDO row is selected
		// and populaTblMetaFiscal turns them back on.
		jtxtIdMetaFiscal.setEnabled(false);
		jbtnAbrirMetaFiscal.setEnabled(false);
		jtblMetaFiscal.setEnabled(false);
	}
	/*
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#getPnlInnerInit()
	 */
	public GenericPnlInit getPnlInnerInit() {
		// Returns no init object for this panel.
		return null;
	}


	/**
	 * Sets only grid position, span and weights. Callers set fill and anchor themselves after each
	 * call, since those keep their earlier values.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	@Override
	public void removeAll() {
		// Detaches this panel's children first, then strips listeners and children from each
		// cached container and component, including both scroll-pane viewports. The getters return
		// the existing instances here because initialize has already built them.
		super.removeAll();

		SwingUtils.removeAllListeners(this.getPnlTabelas());
		SwingUtils.removeAllListeners(this.getPnlContent());
		SwingUtils.removeAllListeners(this.getPnlLDO());
		SwingUtils.removeAllListeners(this.getPnlMetaFiscal());
		this.getPnlTabelas().removeAll();
		this.getPnlContent().removeAll();
		this.getPnlLDO().removeAll();
		this.getPnlMetaFiscal().removeAll();

		SwingUtils.removeAllListeners(this.getJtxtIdMetaFiscal());
		this.getJtxtIdMetaFiscal().removeAll();
		SwingUtils.removeAllListeners(this.getJbtnAbrirMetaFiscal());
		this.getJbtnAbrirMetaFiscal().removeAll();
		SwingUtils.removeAllListeners(this.getJtblLDO());
		SwingUtils.removeAllListeners(this.getJtblMetaFiscal());
		this.getJtblLDO().removeAll();
		this.getJtblMetaFiscal().removeAll();
		SwingUtils.removeAllListeners(this.getScrlPneTblLDO());
		SwingUtils.removeAllListeners(this.getScrlPneTblMetaFiscal());
		this.getScrlPneTblLDO().removeAll();
		this.getScrlPneTblMetaFiscal().removeAll();
		this.getScrlPneTblLDO().getViewport().removeAll();
		this.getScrlPneTblMetaFiscal().getViewport().removeAll();
	}

	public void enableComponents(boolean enable) {
	}
	
	public void editableComponents(boolean editable) {
	}

	public void clearFields() {
	}

	public void deselectObjectFromTable(String command) {
	}

}
