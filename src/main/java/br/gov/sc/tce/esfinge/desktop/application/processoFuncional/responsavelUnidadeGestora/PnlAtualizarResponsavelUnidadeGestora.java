/*
 * Shows, for the managed-unit record passed in, a table of related responsible-person records
 * fetched through the "LIST_ATUALIZAR_RESPONSAVEL_UNIDADE_GESTORA" action, plus a text field and a
 * button that open a registration screen. The constructor stores the record and builds the panels
 * lazily. Building the table builds its model, and that runs the action and decides whether the
 * field and button are enabled. Selecting a row copies its competencia into the field. The button
 * passes either the constructor record or the selected row to FrmCadResponsavelUnidadeGestora
 * through the hosting frame.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora.model.AtualizarResponsavelUnidadeGestoraTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelUnidadeGestora;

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

public class PnlAtualizarResponsavelUnidadeGestora extends PnlInner {

	/**
	 * Must be set before any component is built, because the table model constructor receives it;
	 * initialize reads it before adding the content panel.
	 */
	private long competenciaAtual = 0;
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlAtualizarResponsavelUnidadeGestora = null;
	private JButton jbtnAbrirAtualizarResponsavelUnidadeGestora = null;
	private JTextField jtxtIdAtualizarResponsavelUnidadeGestora = null;
	private JScrollPaneTab scrlPneTblAtualizarResponsavelUnidadeGestora = null;
	private JTableCompetencia jtblAtualizarResponsavelUnidadeGestora = null;
	private AtualizarResponsavelUnidadeGestoraTableModel atualizarResponsavelUnidadeGestoraTableModel = null;
	/**
	 * Record given to the constructor; sent as the list action's parameter and reused by the
	 * button when the text field is empty.
	 */
	private ResponsavelUnidadeGestora responsabelUnidadeGestora = null;

	public PnlAtualizarResponsavelUnidadeGestora(FrmGeneric frmGeneric,
			ResponsavelUnidadeGestora responsavelUnidadeGestora) {
		super(frmGeneric);
		// Assigned before initialize because building the table runs the list action, which needs
		// this record as its parameter.
		this.responsabelUnidadeGestora = responsavelUnidadeGestora;
		initialize();
	}

	private void initialize() {
		// Comes before the panel is built so the table model gets the released competency and not
		// the initial 0.
		this.competenciaAtual = this.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(this.getPnlContent(), null);// Fill Center
	}

	/* incializar paineis */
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
			pnlTabelas.add(getPnlAtualizarResponsavelUnidadeGestora());// pnl Atualizar Responsavel
		}
		return pnlTabelas;
	}

	/* Atualizar Responsavel */
	private JPanel getPnlAtualizarResponsavelUnidadeGestora() {
		// A new constraints object is created on every call but is only used on first build;
		// GridBagLayout copies constraints on add, so mutating it between adds is fine.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlAtualizarResponsavelUnidadeGestora == null) {
			pnlAtualizarResponsavelUnidadeGestora = new JPanel();
			pnlAtualizarResponsavelUnidadeGestora.setLayout(new GridBagLayout());
			pnlAtualizarResponsavelUnidadeGestora.setBorder(SwingUtils.getDefaultTitledBorder("PnlAtualizarResponsavelUnidadeGestora.1")); //$NON-NLS-1$
			// Row 0 takes weighty 20 and row 1 takes 80, so the table gets most extra height; the
			// button's weighty of 0 does not shrink row 0, since a row uses its largest weight.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlAtualizarResponsavelUnidadeGestora.add(getJtxtIdAtualizarResponsavelUnidadeGestora(), gbConstraints);
			// The fill of NONE set for the text field is still in force for the button, because
			// buildConstraints never resets fill or anchor.
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlAtualizarResponsavelUnidadeGestora.add(getJbtnAbrirAtualizarResponsavelUnidadeGestora(), gbConstraints);
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			// The text field and button must already exist here: building the table builds the
			// model, and the model getter calls setEnabled on both.
			pnlAtualizarResponsavelUnidadeGestora.add(getScrlPneTblAtualizarResponsavelUnidadeGestora(), gbConstraints);
		}
		return pnlAtualizarResponsavelUnidadeGestora;
	}

	/**
	 * Sets only grid position, span and weights; fill, anchor and insets keep whatever the
	 * previous use left.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	public JTextField getJtxtIdAtualizarResponsavelUnidadeGestora() {
		if (jtxtIdAtualizarResponsavelUnidadeGestora == null) {
			jtxtIdAtualizarResponsavelUnidadeGestora = new JTextField();
			jtxtIdAtualizarResponsavelUnidadeGestora.setPreferredSize(new java.awt.Dimension(145, 20));
			jtxtIdAtualizarResponsavelUnidadeGestora.setEditable(true);
			jtxtIdAtualizarResponsavelUnidadeGestora.addKeyListener(new java.awt.event.KeyListener() {
				@Override
				public void keyPressed(java.awt.event.KeyEvent k) {
				}

				@Override
				public void keyReleased(java.awt.event.KeyEvent k) {
					// When a key release leaves the field empty, both controls are disabled and
					// the table is reloaded. The reload recomputes enabling from the fetched list,
					// so the disable here lasts only if the action fails.
					if (jtxtIdAtualizarResponsavelUnidadeGestora.getText().equals("")
							|| jtxtIdAtualizarResponsavelUnidadeGestora.getText() == null) {
						jtxtIdAtualizarResponsavelUnidadeGestora.setEnabled(false);
						jbtnAbrirAtualizarResponsavelUnidadeGestora.setEnabled(false);
						populaTblAtualizarResponsavelUnidadeGestora();
					}
				}

				@Override
				public void keyTyped(java.awt.event.KeyEvent k) {
				}
			});
		}
		return jtxtIdAtualizarResponsavelUnidadeGestora;
	}

	public JButton getJbtnAbrirAtualizarResponsavelUnidadeGestora() {
		if (jbtnAbrirAtualizarResponsavelUnidadeGestora == null) {
			jbtnAbrirAtualizarResponsavelUnidadeGestora = new JButton(
					MessagesApplication.getString("PnlAtualizarResponsavelUnidadeGestora.0")); //$NON-NLS-1$
			jbtnAbrirAtualizarResponsavelUnidadeGestora.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					Hashtable parametros = new Hashtable();
					ResponsavelUnidadeGestora responsavelUnidadeGestora = null;
					// Empty or blank text opens the constructor record as "atualizacao". Otherwise
					// the selected row opens as "alteracao". With text but no selection the table
					// stays empty and the screen still switches.
					if (jtxtIdAtualizarResponsavelUnidadeGestora.getText().trim().equalsIgnoreCase("")) {
						responsavelUnidadeGestora = responsabelUnidadeGestora;
						parametros.put("atualizarResponsavelUnidadeGestora", responsavelUnidadeGestora);
						parametros.put("strTipo", "atualizacao");
					} else {
						if (!jtblAtualizarResponsavelUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
							responsavelUnidadeGestora = atualizarResponsavelUnidadeGestoraTableModel
									.getResponsavelUnidadeGestora(jtblAtualizarResponsavelUnidadeGestora.getSelectedRow());
							parametros.put("atualizarResponsavelUnidadeGestora", responsavelUnidadeGestora);
							parametros.put("strTipo", "alteracao");
						}
					}
					((FrmAtualizarResponsavelUnidadeGestora) getFrmGeneric())
							.mudaTela(new FrmCadResponsavelUnidadeGestora(parametros));
				}
			});
		}
		return jbtnAbrirAtualizarResponsavelUnidadeGestora;
	}

	/* Tabela de competencias */
	private JScrollPaneTab getScrlPneTblAtualizarResponsavelUnidadeGestora() {
		if (scrlPneTblAtualizarResponsavelUnidadeGestora == null) {
			scrlPneTblAtualizarResponsavelUnidadeGestora = new JScrollPaneTab();
			scrlPneTblAtualizarResponsavelUnidadeGestora.setViewportView(getJtblAtualizarResponsavelUnidadeGestora());
			scrlPneTblAtualizarResponsavelUnidadeGestora.setPreferredSize(new java.awt.Dimension(367, 100));
		}
		return scrlPneTblAtualizarResponsavelUnidadeGestora;
	}

	/*
	 * Cria a tabela e preenche o campo com a competencia da linha selecionada
	 */
	public JTableCompetencia getJtblAtualizarResponsavelUnidadeGestora() {
		if (jtblAtualizarResponsavelUnidadeGestora == null) {
			// The table starts with the bare model; populaTblAtualizarResponsavelUnidadeGestora
			// later swaps in a TableSorter wrapping a freshly fetched model.
			jtblAtualizarResponsavelUnidadeGestora = new JTableCompetencia(
					this.getAtualizarResponsavelUnidadeGestoraTableModel());
			// Columns 0 and 1 share a centered renderer, column 2 is right-aligned and column 3
			// left-aligned, with preferred widths 40, 40, 40 and 110. The same setup is repeated
			// after setModel.
			DefaultTableCellRenderer rendere1 = new DefaultTableCellRenderer();
			DefaultTableCellRenderer rendere2 = new DefaultTableCellRenderer();
			DefaultTableCellRenderer rendere3 = new DefaultTableCellRenderer();
			rendere1.setHorizontalAlignment(SwingConstants.CENTER);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(0).setCellRenderer(rendere1);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(1).setCellRenderer(rendere1);
			rendere2.setHorizontalAlignment(SwingConstants.RIGHT);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(2).setCellRenderer(rendere2);
			rendere3.setHorizontalAlignment(SwingConstants.LEFT);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(3).setCellRenderer(rendere3);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(40);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(1).setPreferredWidth(40);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(2).setPreferredWidth(40);
			jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(3).setPreferredWidth(110);
			// Single selection makes getSelectedRow name the one row that the listener and the
			// button read.
			jtblAtualizarResponsavelUnidadeGestora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblAtualizarResponsavelUnidadeGestora.getSelectionModel()
					.addListSelectionListener(new ListSelectionListener() {

						@Override
						public void valueChanged(ListSelectionEvent e) {

							// The listener reacts only to the final non-adjusting event of a
							// selection change. Events flagged as still adjusting are ignored.
							if (!e.getValueIsAdjusting()) {
								// An empty selection, such as the one clearSelection causes during
								// a reload, changes nothing. A selected row whose competencia is 5
								// puts "5" in the field and re-enables both controls.
								if (!jtblAtualizarResponsavelUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
									jtxtIdAtualizarResponsavelUnidadeGestora.setText(Integer.toString(
											atualizarResponsavelUnidadeGestoraTableModel.getResponsavelUnidadeGestora(
													jtblAtualizarResponsavelUnidadeGestora.getSelectedRow())
													.getCompetencia()));
									jtxtIdAtualizarResponsavelUnidadeGestora.setEnabled(true);
									jbtnAbrirAtualizarResponsavelUnidadeGestora.setEnabled(true);
								}
							}
						}
					});
		}
		return jtblAtualizarResponsavelUnidadeGestora;
	}

	/**
	 * preenche a tabela de competencias
	 */
	public void populaTblAtualizarResponsavelUnidadeGestora() {
		// Clearing the field forces the getter below to rerun the list action, so the sorter wraps
		// fresh data and not the cached model.
		atualizarResponsavelUnidadeGestoraTableModel = null;
		jtblAtualizarResponsavelUnidadeGestora.clearSelection();
		// Creating the sorter is what triggers the fetch and the enable or disable decision for
		// the field and button.
		TableSorter sorter = new TableSorter(this.getAtualizarResponsavelUnidadeGestoraTableModel());
		// Blanking the text does not fire keyReleased, but it makes a later button click take the
		// "atualizacao" branch until a row is selected.
		jtxtIdAtualizarResponsavelUnidadeGestora.setText("");
		jtblAtualizarResponsavelUnidadeGestora.setEnabled(true);
		jtblAtualizarResponsavelUnidadeGestora.setModel(sorter);
		// Rebuilt because setModel on a JTable that auto-creates columns replaces the columns,
		// discarding the renderers and widths set at construction.
		DefaultTableCellRenderer rendere1 = new DefaultTableCellRenderer();
		DefaultTableCellRenderer rendere2 = new DefaultTableCellRenderer();
		DefaultTableCellRenderer rendere3 = new DefaultTableCellRenderer();
		rendere1.setHorizontalAlignment(SwingConstants.CENTER);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(0).setCellRenderer(rendere1);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(1).setCellRenderer(rendere1);
		rendere2.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(2).setCellRenderer(rendere2);
		rendere3.setHorizontalAlignment(SwingConstants.LEFT);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(3).setCellRenderer(rendere3);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(40);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(1).setPreferredWidth(40);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(2).setPreferredWidth(40);
		jtblAtualizarResponsavelUnidadeGestora.getColumnModel().getColumn(3).setPreferredWidth(110);
		jtblAtualizarResponsavelUnidadeGestora.repaint();
	}

	/**
	 * Table Model para popular a tabela de responsaveis pela Unidade Gestora
	 */
	private AtualizarResponsavelUnidadeGestoraTableModel getAtualizarResponsavelUnidadeGestoraTableModel() {
		// Built once and cached until populaTblAtualizarResponsavelUnidadeGestora nulls the field.
		if (atualizarResponsavelUnidadeGestoraTableModel == null) {
			try {
				long index = 0;

				// Registered on the superclass before the action runs under the key
				// "responsavelUnidadeGestora".
				super.addParameter("responsavelUnidadeGestora", this.responsabelUnidadeGestora);

				RetornoOKResponsavelUnidadeGestora lstResponsavelUnidadeGestora = (RetornoOKResponsavelUnidadeGestora) super
						.executeAction("LIST_ATUALIZAR_RESPONSAVEL_UNIDADE_GESTORA");

				List lstAtualizarResponsavelUnidadeGestora = lstResponsavelUnidadeGestora.getLstResponsavelUnidadeGestora();
				atualizarResponsavelUnidadeGestoraTableModel = new AtualizarResponsavelUnidadeGestoraTableModel(
						lstAtualizarResponsavelUnidadeGestora, this.competenciaAtual);

				// An empty list disables both controls. Otherwise both are enabled, then the scan
				// below disables them on the first record that has an end date.
				if (lstAtualizarResponsavelUnidadeGestora.size() == 0) {
					jtxtIdAtualizarResponsavelUnidadeGestora.setEnabled(false);
					jbtnAbrirAtualizarResponsavelUnidadeGestora.setEnabled(false);
				} else {
					jtxtIdAtualizarResponsavelUnidadeGestora.setEnabled(true);
					jbtnAbrirAtualizarResponsavelUnidadeGestora.setEnabled(true);
					try {
						// Runs until a record with a non-null end date is found, or until get
						// throws IndexOutOfBoundsException at the list's size. For end dates null,
						// set, null, it stops at index 1 with the controls disabled; for three
						// nulls, index 3 throws and they stay enabled.
						while (true) {
							ResponsavelUnidadeGestora responsavelUnidadeGestora = (ResponsavelUnidadeGestora) lstAtualizarResponsavelUnidadeGestora
									.get((int) index);
							if (responsavelUnidadeGestora.getDataFimResponsabilidade() != null) {
								jtxtIdAtualizarResponsavelUnidadeGestora.setEnabled(false);
								jbtnAbrirAtualizarResponsavelUnidadeGestora.setEnabled(false);
								break;
							}
							index++;
						}
					} catch (IndexOutOfBoundsException e) {
						// fim da lista: não faz nada
					}
				}
			} catch (SfingeScreenException ex) {
				// On failure the model is built without a list and the enable state from before is
				// left unchanged.
				atualizarResponsavelUnidadeGestoraTableModel = new AtualizarResponsavelUnidadeGestoraTableModel(
						this.competenciaAtual);
			}
		}
		return atualizarResponsavelUnidadeGestoraTableModel;
	}

	@Override
	public void postInitialize() {

	}

	@Override
	public void removeAll() {
		// The getters below return the components created at construction, so this only strips
		// listeners and children and creates nothing new.
		super.removeAll();
		/* destruir paineis */
		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getPnlAtualizarResponsavelUnidadeGestora());
		getPnlTabelas().removeAll();
		getPnlContent().removeAll();
		getPnlAtualizarResponsavelUnidadeGestora().removeAll();
		/* iDestruir os componentes */
		SwingUtils.removeAllListeners(getJtxtIdAtualizarResponsavelUnidadeGestora());
		getJtxtIdAtualizarResponsavelUnidadeGestora().removeAll();
		SwingUtils.removeAllListeners(getJbtnAbrirAtualizarResponsavelUnidadeGestora());
		getJbtnAbrirAtualizarResponsavelUnidadeGestora().removeAll();
		SwingUtils.removeAllListeners(getJtblAtualizarResponsavelUnidadeGestora());
		getJtblAtualizarResponsavelUnidadeGestora().removeAll();
		SwingUtils.removeAllListeners(getScrlPneTblAtualizarResponsavelUnidadeGestora());
		getScrlPneTblAtualizarResponsavelUnidadeGestora().removeAll();
		// Clearing the viewport detaches the table from the scroll pane as well as the pane's own
		// children.
		getScrlPneTblAtualizarResponsavelUnidadeGestora().getViewport().removeAll();
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// No init object is supplied, so callers of this method receive null.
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

	/**
	 * Table-driven selection is handled by the row listener above, so this callback and the one
	 * below do nothing.
	 */
	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {

	}

	@Override
	public void deselectObjectFromTable(String command) {

	}

}
