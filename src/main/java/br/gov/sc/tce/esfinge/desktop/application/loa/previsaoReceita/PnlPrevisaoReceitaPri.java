/*
 * Shows a three-level browse screen: a budget (orcamento) table, the budget units (unidade
 * orcamentaria) of the selected budget, and the revenue forecasts (previsao receita) of the
 * selected unit. Each selection change throws away the model of the table below it, reloads it
 * through a named framework action, and wraps it in a TableSorter. The open button gathers
 * whatever is selected into a Hashtable and swaps the frame to the edit screen. The lazy getters
 * create each component once, and the three table-model fields are shared state that the listeners
 * reset and rebuild. initialize must have built every component before any listener, limpaCampos
 * or removeAll touches the fields directly.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.previsaoReceita;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.OrcamentoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.UnidadeOrcamentariaTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.previsaoReceita.model.PrevisaoReceitaTableModel;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Hooks inherited from PnlInner are overridden mostly as no-ops; behaviour lives in the selection
 * and key listeners set up by the lazy getters below.
 */
public class PnlPrevisaoReceitaPri extends PnlInner {
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlOrcamento = null;
	private JPanel pnlAudiencia = null;
	private JPanel pnlUnidadeOrcamentaria = null;
	private JPanel pnlPrevisaoReceita = null;
	private JTextField jtxtIdPrevisaoReceita = null;
	private JButton jbtnAbrirPrevisaoReceita = null;
	private JTableCompetencia jtblOrcamento = null;
	private JTableCompetencia jtblUnidadeOrcamentaria = null;
	private JTableCompetencia jtblPrevisaoReceita = null;
	private JScrollPaneTab scrlPneTblOrcamento = null;
	private JScrollPaneTab scrlPneTblUnidadeOrcamentaria = null;
	private JScrollPaneTab scrlPneTblPrevisaoReceita = null;
	private OrcamentoTableModel orcamentoTableModel = null;
	private UnidadeOrcamentariaTableModel unidadeOrcamentariaTableModel = null;
	private PrevisaoReceitaTableModel previsaoReceitaTableModel = null;
	/**
	 * Number of the released competency read at construction; passed to every table model and
	 * compared with each unit's competency to decide whether the forecast controls are enabled.
	 */
	private long competenciaAtual;

	public PnlPrevisaoReceitaPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		// Must run after super(frmGeneric), because it reads the released competency through the
		// superclass.
		initialize();
	}

	private void initialize() {
		// Read once, so a competency change after the panel is built is not picked up until a new
		// panel is created.
		this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		// getPnlContent builds the whole component tree, including the budget table, which
		// immediately runs the budget list action.
		this.add(getPnlContent(), null);
	}

	private JPanel getPnlContent() {
		if (this.pnlContent == null) {
			this.pnlContent = new JPanel();
			this.pnlContent.setLayout(new BorderLayout());
			this.pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return this.pnlContent;
	}

	private JPanel getPnlTabelas() {
		// A single constraints object is reused for every child, so any field that
		// buildConstraints does not set (anchor, fill, insets) carries over from the previous add.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (this.pnlTabelas == null) {
			this.pnlTabelas = new JPanel();
			this.pnlTabelas.setLayout(new GridBagLayout());
			// Grid layout: budgets at column 0 row 1, units at column 1 row 1, and forecasts on
			// row 2 spanning both columns.
			buildConstraints(gbConstraints, 0, 1, 1, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlTabelas.add(getPnlOrcamento(), gbConstraints);
			buildConstraints(gbConstraints, 1, 1, 1, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlTabelas.add(getPnlUnidadeOrcamentaria(), gbConstraints);
			buildConstraints(gbConstraints, 0, 2, 2, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlTabelas.add(getPnlPrevisaoReceita(), gbConstraints);
		}
		return this.pnlTabelas;
	}

	private JPanel getPnlOrcamento() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (this.pnlOrcamento == null) {
			this.pnlOrcamento = new JPanel();
			this.pnlOrcamento.setLayout(new GridBagLayout());
			this.pnlOrcamento.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrevisaoReceitaPrincipal.1"));
			
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlOrcamento.add(getScrlPneTblOrcamento(), gbConstraints);
		}
		return this.pnlOrcamento;
	}

	public JPanel getPnlUnidadeOrcamentaria() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (this.pnlUnidadeOrcamentaria == null) {
			this.pnlUnidadeOrcamentaria = new JPanel();
			this.pnlUnidadeOrcamentaria.setLayout(new GridBagLayout());
			this.pnlUnidadeOrcamentaria.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrevisaoReceitaPrincipal.2"));
			
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlUnidadeOrcamentaria.add(getScrlPneTblUnidadeOrcamentaria(), gbConstraints);

		}
		return this.pnlUnidadeOrcamentaria;
	}

	public JPanel getPnlPrevisaoReceita() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (this.pnlPrevisaoReceita == null) {
			this.pnlPrevisaoReceita = new JPanel();
			this.pnlPrevisaoReceita.setLayout(new GridBagLayout());
			this.pnlPrevisaoReceita.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrevisaoReceitaPrincipal.3"));
			// Top row of the forecast box: the code field at left and the open button at right,
			// with the table spanning both columns underneath.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			this.pnlPrevisaoReceita.add(getJtxtIdPrevisaoReceita(), gbConstraints);
			// fill is not reset here, so the button keeps GridBagConstraints.NONE from the text
			// field's constraints and stays at its preferred size.
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			this.pnlPrevisaoReceita.add(getJbtnAbrirPrevisaoReceita(), gbConstraints);
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlPrevisaoReceita.add(getScrlPneTblPrevisaoReceita(), gbConstraints);

		}
		return this.pnlPrevisaoReceita;
	}

	public JTextField getJtxtIdPrevisaoReceita() {
		if (this.jtxtIdPrevisaoReceita == null) {
			this.jtxtIdPrevisaoReceita = new JTextField();
			// Fixed 130x20 preferred size, because fill NONE keeps the field at this size instead
			// of stretching it.
			this.jtxtIdPrevisaoReceita.setPreferredSize(new Dimension(130, 20));
			this.jtxtIdPrevisaoReceita.setEditable(true);
			this.jtxtIdPrevisaoReceita.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent e) {
				}

				// Reacts after every key release, so erasing the last character is enough to
				// trigger the reset below.
				public void keyReleased(KeyEvent e) {
					if (jtxtIdPrevisaoReceita.getText().equals("") || jtxtIdPrevisaoReceita.getText() == null) {
						jtblOrcamento.requestFocus();
						// Clearing the field drops the forecast row selection, but only when a
						// budget is also selected; the open action then passes no forecast because
						// the text is blank.
						if (!jtblOrcamento.getSelectionModel().isSelectionEmpty() && jtblPrevisaoReceita.getSelectedRow() >= 0) {
							jtblPrevisaoReceita.removeRowSelectionInterval(jtblPrevisaoReceita.getSelectedRow(), jtblPrevisaoReceita.getSelectedRow());
						}
					}
				}

				public void keyTyped(KeyEvent e) {
				}
			});
		}
		return this.jtxtIdPrevisaoReceita;
	}

	public JButton getJbtnAbrirPrevisaoReceita() {
		if (this.jbtnAbrirPrevisaoReceita == null) {
			this.jbtnAbrirPrevisaoReceita = new JButton(MessagesApplication.getString("PnlPrevisaoReceitaPrincipal.0"));
			this.jbtnAbrirPrevisaoReceita.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Only keys whose objects are selected are added, so the edit screen must
					// accept any of orcamento, unidadeOrcamentaria or previsaoReceita being
					// absent.
					Hashtable params = new Hashtable();
					PrevisaoReceita previsaoReceita = null;
					Orcamento orcamento = null;
					UnidadeOrcamentaria unidadeOrcamentaria = null;

					if (!jtblOrcamento.getSelectionModel().isSelectionEmpty()) {
						// The budget table has no sorter, so its selected view row is used
						// directly as the model index.
						orcamento = orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow());
						params.put("orcamento", orcamento);
					}
					if (!jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
						unidadeOrcamentaria = unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow());
						params.put("unidadeOrcamentaria", unidadeOrcamentaria);
					}
					// A blank code field wins over a selected forecast row: previsaoReceita is
					// left out of params even if a row is still highlighted.
					if (jtxtIdPrevisaoReceita.getText().trim().equals("")) {
						previsaoReceita = null;
					} else {
						if (!jtblPrevisaoReceita.getSelectionModel().isSelectionEmpty()) {
							previsaoReceita = previsaoReceitaTableModel.getPrevisaoReceita(jtblPrevisaoReceita.getSelectedRow());
							params.put("previsaoReceita", previsaoReceita);
						}
					}

					((FrmPrevisaoReceitaPri) getFrmGeneric()).mudaTela(new FrmCadPrevisaoReceita(params));
				}
			});
		}
		return this.jbtnAbrirPrevisaoReceita;
	}

	private JScrollPaneTab getScrlPneTblOrcamento() {
		if (this.scrlPneTblOrcamento == null) {
			this.scrlPneTblOrcamento = new JScrollPaneTab();
			this.scrlPneTblOrcamento.setViewportView(getJtblOrcamento());
			this.scrlPneTblOrcamento.setPreferredSize(new Dimension(367, 60));
		}
		return this.scrlPneTblOrcamento;
	}

	private JScrollPaneTab getScrlPneTblUnidadeOrcamentaria() {
		if (this.scrlPneTblUnidadeOrcamentaria == null) {
			this.scrlPneTblUnidadeOrcamentaria = new JScrollPaneTab();
			this.scrlPneTblUnidadeOrcamentaria.setViewportView(getJtblUnidadeOrcamentaria());
			this.scrlPneTblUnidadeOrcamentaria.setPreferredSize(new Dimension(367, 60));
		}
		return this.scrlPneTblUnidadeOrcamentaria;
	}

	private JScrollPaneTab getScrlPneTblPrevisaoReceita() {
		if (this.scrlPneTblPrevisaoReceita == null) {
			this.scrlPneTblPrevisaoReceita = new JScrollPaneTab();
			this.scrlPneTblPrevisaoReceita.setViewportView(getJtblPrevisaoReceita());
			this.scrlPneTblPrevisaoReceita.setPreferredSize(new Dimension(367, 60));
		}
		return this.scrlPneTblPrevisaoReceita;
	}

	/**
	 * Loads budgets once; the field stays set afterwards, so later calls return the same model
	 * without another action.
	 */
	private OrcamentoTableModel getOrcamentoTableModel() {
		if (this.orcamentoTableModel == null) {
			RetornoOKOrcamento ret = null;
			try {
				ret = (RetornoOKOrcamento) super.executeAction("PRI_LIST_ORCAMENTO");
				List lstOrcamento = ret.getListOrcamento();
				this.orcamentoTableModel = new OrcamentoTableModel(lstOrcamento, this.competenciaAtual);
			} catch (SfingeScreenException e) {
				// When the action fails, the table still gets a model built with only the
				// competency instead of a list.
				this.orcamentoTableModel = new OrcamentoTableModel(this.competenciaAtual);
			}
		}
		return this.orcamentoTableModel;
	}

	/**
	 * Reloads only when the field is null, which is why populaTblUnidadeOrcamentaria nulls it
	 * before calling this.
	 */
	private UnidadeOrcamentariaTableModel getUnidadeOrcamentariaTableModel() {
		if (this.unidadeOrcamentariaTableModel == null) {
			RetornoOKUnidadeOrcamentaria ret = null;
			try {
				// The parameter must be registered before executeAction; it takes the id of the
				// budget at the selected row of the budget table.
				super.addParameter("idOrcamento", orcamentoTableModel.getOrcamento(this.jtblOrcamento.getSelectedRow()).getId());
				ret = (RetornoOKUnidadeOrcamentaria) super.executeAction("PRI_LIST_ORCAMENTO_UNIDADEORCAMENTARIA");
				List lstUnidadeOrcamentaria = ret.getListUnidadeOrcamentaria();
				this.unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(lstUnidadeOrcamentaria, this.competenciaAtual);
			} catch (SfingeScreenException e) {
				this.unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(this.competenciaAtual);
			}
		}
		return this.unidadeOrcamentariaTableModel;
	}

	private PrevisaoReceitaTableModel getPrevisaoReceitaTableModel() {
		if (this.previsaoReceitaTableModel == null) {
			RetornoOKPrevisaoReceita ret = null;
			try {
				// Needs a selected unit row and a loaded unit model; it is reached only from the
				// unit selection listener, which checks that a row is selected.
				super.addParameter("idUnidadeOrcamentaria", unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(this.jtblUnidadeOrcamentaria.getSelectedRow()).getId());
				ret = (RetornoOKPrevisaoReceita) super.executeAction("PRI_LIST_ORCAMENTO_PREVISAORECEITA");
				List lstPrevisaoReceita = ret.getListPrevisaoReceita();
				this.previsaoReceitaTableModel = new PrevisaoReceitaTableModel(lstPrevisaoReceita, this.competenciaAtual);
			} catch (SfingeScreenException e) {
				this.previsaoReceitaTableModel = new PrevisaoReceitaTableModel(this.competenciaAtual);
			}
			
			// These widths go to the forecast table's column model as it stands before
			// populaTblPrevisaoReceita installs the new sorter.
			jtblPrevisaoReceita.getColumnModel().getColumn(0).setPreferredWidth(80);
			jtblPrevisaoReceita.getColumnModel().getColumn(1).setPreferredWidth(80);
			jtblPrevisaoReceita.getColumnModel().getColumn(2).setPreferredWidth(70);
			jtblPrevisaoReceita.getColumnModel().getColumn(3).setPreferredWidth(90);
			jtblPrevisaoReceita.getColumnModel().getColumn(4).setPreferredWidth(90);
			jtblPrevisaoReceita.getColumnModel().getColumn(5).setPreferredWidth(90);
		}
		return this.previsaoReceitaTableModel;
	}
	
	public JTableCompetencia getJtblOrcamento() {
		if (this.jtblOrcamento == null) {
			// The model getter runs before jtblOrcamento is assigned; getOrcamentoTableModel does
			// not touch the table, so this order is safe to call.
			this.jtblOrcamento = new JTableCompetencia(getOrcamentoTableModel());
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.CENTER);
			this.jtblOrcamento.getColumnModel().getColumn(0).setCellRenderer(renderer);
			this.jtblOrcamento.getColumnModel().getColumn(2).setCellRenderer(renderer);
			this.jtblOrcamento.getColumnModel().getColumn(3).setCellRenderer(renderer);
			this.jtblOrcamento.getColumnModel().getColumn(0).setPreferredWidth(40);
			this.jtblOrcamento.getColumnModel().getColumn(1).setPreferredWidth(110);
			// Mode 0 is ListSelectionModel.SINGLE_SELECTION, so getSelectedRow identifies the only
			// chosen budget.
			this.jtblOrcamento.setSelectionMode(0);
			this.jtblOrcamento.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					// Skips intermediate events while the user drags, so the unit list is reloaded
					// once per final selection.
					if (!e.getValueIsAdjusting()) {
						if (jtblOrcamento.getSelectedRow() >= 0) {
							// Clears the forecast area first, so forecasts of the previous unit
							// are not shown next to the units of a new budget.
							limpaCampos();
							populaTblUnidadeOrcamentaria();
						}
					}
				}
			});
		}
		return this.jtblOrcamento;
	}

	public JTableCompetencia getJtblUnidadeOrcamentaria() {
		if (this.jtblUnidadeOrcamentaria == null) {
			// Starts with a model built only from the competency; real rows arrive when a budget
			// is selected.
			this.jtblUnidadeOrcamentaria = new JTableCompetencia(new UnidadeOrcamentariaTableModel(this.competenciaAtual));
			this.jtblUnidadeOrcamentaria.getColumnModel().getColumn(1).setPreferredWidth(150);
			this.jtblUnidadeOrcamentaria.getColumnModel().getColumn(2).setPreferredWidth(150);
			this.jtblUnidadeOrcamentaria.setSelectionMode(0);
			this.jtblUnidadeOrcamentaria.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting()) {
						if (jtblUnidadeOrcamentaria.getSelectedRow() >= 0) {
							populaTblPrevisaoReceita();
						}
					}
				}
			});
		}
		return this.jtblUnidadeOrcamentaria;
	}

	public JTableCompetencia getJtblPrevisaoReceita() {
		if (this.jtblPrevisaoReceita == null) {
			// Starts with a competency-only model, like the unit table, until a unit is selected.
			this.jtblPrevisaoReceita = new JTableCompetencia(new PrevisaoReceitaTableModel(this.competenciaAtual));
			DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
			rendere.setHorizontalAlignment(SwingConstants.RIGHT);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(0).setCellRenderer(rendere);
			
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.CENTER);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(0).setCellRenderer(renderer);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(1).setCellRenderer(renderer);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(2).setCellRenderer(renderer);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(3).setCellRenderer(renderer);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(4).setCellRenderer(renderer);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(5).setCellRenderer(renderer);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(6).setCellRenderer(renderer);
			
			this.jtblPrevisaoReceita.getColumnModel().getColumn(0).setPreferredWidth(30);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(1).setPreferredWidth(70);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(2).setPreferredWidth(70);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(3).setPreferredWidth(70);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(4).setPreferredWidth(80);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(5).setPreferredWidth(90);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(6).setPreferredWidth(90);
			
			this.jtblPrevisaoReceita.setSelectionMode(0);
			this.jtblPrevisaoReceita.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting()) {
						// The model field is briefly null while populaTblPrevisaoReceita rebuilds
						// it and clears the selection, and this guard avoids reading it then.
						if (previsaoReceitaTableModel != null) {
							if (jtblPrevisaoReceita.getSelectedRow() >= 0) {
								// Shows the selected row's especificacao code, formatted through
								// Util.formataNatureza, and re-enables the open button unless the list is read-only.
								jtxtIdPrevisaoReceita.setText(Util.formataNatureza(previsaoReceitaTableModel.getPrevisaoReceita(jtblPrevisaoReceita.getSelectedRow()).getEspecificacaoReceita().getCodigoEspecificacaoReceita()));
								// The button follows the field's enabled state, which
								// populaTblPrevisaoReceita set from the unit's competency year.
								getJbtnAbrirPrevisaoReceita().setEnabled(jtxtIdPrevisaoReceita.isEnabled());
							}
						}
					}
				}
			});
		}
		return this.jtblPrevisaoReceita;
	}

	/**
	 * Resets the forecast area to its empty, disabled state; the unit table is refreshed
	 * separately by populaTblUnidadeOrcamentaria.
	 */
	public void limpaCampos() {
		this.jtxtIdPrevisaoReceita.setText("");
		this.jtxtIdPrevisaoReceita.setEnabled(false);
		this.jtblPrevisaoReceita.setEnabled(false);
		this.jbtnAbrirPrevisaoReceita.setEnabled(false);

		if (this.jtblPrevisaoReceita != null) {
			// Replacing the model also discards the old forecast rows, so the widths are set again
			// on the new columns.
			this.jtblPrevisaoReceita.setModel(new PrevisaoReceitaTableModel(this.competenciaAtual));
			this.jtblPrevisaoReceita.getColumnModel().getColumn(0).setPreferredWidth(30);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(1).setPreferredWidth(70);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(2).setPreferredWidth(70);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(3).setPreferredWidth(70);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(4).setPreferredWidth(80);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(5).setPreferredWidth(90);
			this.jtblPrevisaoReceita.getColumnModel().getColumn(6).setPreferredWidth(90);
			
			this.jtblPrevisaoReceita.repaint();
		}
	}

	/**
	 * Reloads units for the currently selected budget and shows them through a fresh sorter.
	 */
	public void populaTblUnidadeOrcamentaria() {
		// Nulling the field forces getUnidadeOrcamentariaTableModel to run the action again
		// instead of returning the previous budget's units.
		this.unidadeOrcamentariaTableModel = null;
		// Clearing first leaves no selected unit row, so the unit listener does not try to load
		// forecasts for the outgoing list.
		this.jtblUnidadeOrcamentaria.clearSelection();
		// The sorter wraps the loaded model, while unidadeOrcamentariaTableModel keeps a reference
		// to the unsorted one used for lookups by row.
		TableSorter sorter = new TableSorter(this.getUnidadeOrcamentariaTableModel());

		this.jtblUnidadeOrcamentaria.setEnabled(true);
		this.jtblUnidadeOrcamentaria.setModel(sorter);

		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);

		// setModel rebuilds the column set, so widths and the centred renderer for column 0 are
		// applied again after it.
		this.jtblUnidadeOrcamentaria.getColumnModel().getColumn(1).setPreferredWidth(150);
		this.jtblUnidadeOrcamentaria.getColumnModel().getColumn(2).setPreferredWidth(150);
		this.jtblUnidadeOrcamentaria.getColumnModel().getColumn(0).setCellRenderer(renderer);
		this.jtblUnidadeOrcamentaria.repaint();
	}

	/**
	 * Reloads forecasts for the selected unit and sets whether they can be opened, based on that
	 * unit's competency.
	 */
	public void populaTblPrevisaoReceita() {
		// Same forcing trick as for units: the lazy getter reloads only when this field is null.
		this.previsaoReceitaTableModel = null;
		this.jtblPrevisaoReceita.clearSelection();
		this.jtblPrevisaoReceita.setEnabled(true);
		// Building the sorter here triggers the forecast list action for the selected unit.
		TableSorter sorter = new TableSorter(this.getPrevisaoReceitaTableModel());

		// Any code shown for the previous unit is cleared before the new list appears.
		this.jtxtIdPrevisaoReceita.setText("");
		// Reads the competency of the selected unit from the unsorted unit model, using the
		// table's selected row index.
		int comp = unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(this.jtblUnidadeOrcamentaria.getSelectedRow()).getCompetencia();

		// When Util.isCompAnosDiferentes reports that the unit's competency and the current one
		// fall in different years, the field and button stay disabled; the forecast listener then
		// keeps the button disabled too.
		if (Util.isCompAnosDiferentes(comp, (int) this.competenciaAtual)) {
			this.jtxtIdPrevisaoReceita.setEnabled(false);
			this.jbtnAbrirPrevisaoReceita.setEnabled(false);
		} else {
			this.jtxtIdPrevisaoReceita.setEnabled(true);
			this.jbtnAbrirPrevisaoReceita.setEnabled(true);
		}

		// The sorter is installed only after the enable state is set, and the column setup below
		// applies to the columns it creates.
		this.jtblPrevisaoReceita.setModel(sorter);
		
		DefaultTableCellRenderer rendere = new DefaultTableCellRenderer();
		rendere.setHorizontalAlignment(SwingConstants.RIGHT);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(0).setCellRenderer(rendere);
		
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(0).setCellRenderer(renderer);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(1).setCellRenderer(renderer);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(2).setCellRenderer(renderer);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(3).setCellRenderer(renderer);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(4).setCellRenderer(renderer);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(5).setCellRenderer(renderer);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(6).setCellRenderer(rendere);
		
		this.jtblPrevisaoReceita.getColumnModel().getColumn(0).setPreferredWidth(30);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(1).setPreferredWidth(70);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(2).setPreferredWidth(70);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(3).setPreferredWidth(70);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(4).setPreferredWidth(80);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(5).setPreferredWidth(90);
		this.jtblPrevisaoReceita.getColumnModel().getColumn(6).setPreferredWidth(90);
		
		this.jtblPrevisaoReceita.repaint();
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	@Override
	public void enableComponents(boolean b) {
	}

	@Override
	public void editableComponents(boolean b) {
	}

	@Override
	public void clearFields() {
	}

	@Override
	public void postInitialize() {
		this.jtblUnidadeOrcamentaria.setEnabled(false);
		this.jtxtIdPrevisaoReceita.setEnabled(false);
		this.jbtnAbrirPrevisaoReceita.setEnabled(false);
	}

	@Override
	public void recieveObjectFromTable(IListTableObject obj, String actionCommand) {
	}
	
	public void deselectObjectFromTable(String actionType) {
	}

	/**
	 * Sets only position, span and weights; callers set anchor and fill after each call, because
	 * the object is shared.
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
	 * Every component was built during initialize, so these getters return the existing instances
	 * rather than creating new ones or running list actions again.
	 */
	public void removeAll() {
		// The superclass removal runs first; the listeners are then stripped from each component
		// through SwingUtils.removeAllListeners.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.getPnlTabelas());
		SwingUtils.removeAllListeners(this.getPnlOrcamento());
		SwingUtils.removeAllListeners(this.getPnlPrevisaoReceita());
		SwingUtils.removeAllListeners(this.getPnlUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(this.getJbtnAbrirPrevisaoReceita());
		SwingUtils.removeAllListeners(this.getScrlPneTblOrcamento());
		SwingUtils.removeAllListeners(this.getScrlPneTblUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(this.getJtxtIdPrevisaoReceita());
		SwingUtils.removeAllListeners(this.getJtblOrcamento());
		SwingUtils.removeAllListeners(this.getJtblUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(this.getJtblPrevisaoReceita());
		
		// Each table, panel, scroll pane, button and field is then emptied of its own child
		// components as well.
		this.getJtblOrcamento().removeAll();
		this.getJtblPrevisaoReceita().removeAll();
		this.getJtblUnidadeOrcamentaria().removeAll();
		this.getPnlTabelas().removeAll();
		this.getPnlOrcamento().removeAll();
		this.getPnlPrevisaoReceita().removeAll();
		this.getPnlUnidadeOrcamentaria().removeAll();
		this.getJbtnAbrirPrevisaoReceita().removeAll();
		this.getScrlPneTblOrcamento().removeAll();
		this.getScrlPneTblUnidadeOrcamentaria().removeAll();
		this.getScrlPneTblPrevisaoReceita().removeAll();
		this.getJtxtIdPrevisaoReceita().removeAll();
	}
}
