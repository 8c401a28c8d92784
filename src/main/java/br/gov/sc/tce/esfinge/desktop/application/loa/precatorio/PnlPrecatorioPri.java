/*
 * Swing panel that walks a budget hierarchy: budgets at the top, then budget units and
 * projects/activities for the chosen budget, then allocations (dotação) for a chosen unit plus
 * project, then precatórios for a chosen allocation. Each level's rows come from the inherited
 * executeAction, and addParameter first passes the id of the row selected one level up. Widgets
 * and models are built lazily by getters and cached in fields. The constructor builds the whole
 * tree at once through getPnlContent and getPnlTabelas. After that, selection listeners clear the
 * lower levels and reload them. The open button passes either the chosen precatório or the chosen
 * allocation to a new FrmCadPrecatorio through the owning frame's mudaTela.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.precatorio;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKDotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKPrecatorio;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.DotacaoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.OrcamentoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.ProjetoAtividadeTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.UnidadeOrcamentariaTableModel;
import br.gov.sc.tce.esfinge.desktop.application.loa.precatorio.model.PrecatorioTableModel;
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class PnlPrecatorioPri extends PnlInner {

	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
    private JPanel pnlOrcamento = null;
	private JPanel pnlUnidadeOrcamentaria = null;
	private JPanel pnlProjeto = null;
	private JPanel pnlDotacao = null;
	private JPanel pnlPrecatorio = null;
    private JTextField jtxtIdPrecatorio = null;
	private JButton jbtnAbrirPrecatorio = null;
	private JTableCompetencia jtblOrcamento = null;
	private JTableCompetencia jtblUnidadeOrcamentaria = null;
	private JTableCompetencia jtblProjeto = null;
	private JTableCompetencia jtblDotacao = null;
	private JTableCompetencia jtblPrecatorio = null;
	private JScrollPaneTab scrlPneTblOrcamento = null;
	private JScrollPaneTab scrlPneTblUnidadeOrcamentaria = null;
	private JScrollPaneTab scrlPneTblProjeto = null;
	private JScrollPaneTab scrlPneTblDotacao = null;
	private JScrollPaneTab scrlPneTblPrecatorio = null;
	private OrcamentoTableModel orcamentoTableModel = null;
	private ProjetoAtividadeTableModel projetoAtividadeTableModel = null;
	private UnidadeOrcamentariaTableModel unidadeOrcamentariaTableModel = null;
	private DotacaoTableModel dotacaoTableModel = null;
	private PrecatorioTableModel precatorioTableModel = null;
	/**
	 * Competence number read once from the first LIST_COMPETENCIA result and handed to every table
	 * model built here, empty placeholders included; it stays 0 when that request throws
	 * SfingeScreenException.
	 */
	private long competenciaAtual;

	public PnlPrecatorioPri(FrmGeneric frame) {
		super(frame);
		initialize();
	}

	/**
	 * The competence must be read before getPnlContent runs, because that call creates every table
	 * and model with competenciaAtual; in the other order they would all receive 0.
	 */
	private void initialize() {
		try {
			// On SfingeScreenException the panel is still built, just with competenciaAtual left
			// at its default.
			ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_COMPETENCIA");
			List lstCompetencia = (List) retorno.getListResults();
			competenciaAtual = ((Competencia) lstCompetencia.get(0)).getNumeroCompetencia();
		} catch (SfingeScreenException e) {
		}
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

	/**
	 * Layout: row 1 holds budgets, units and projects side by side in columns 0 to 2; rows 2 and 3
	 * hold allocations and precatórios, each spanning all three columns. With equal weights, extra
	 * width is shared evenly among the top three and extra height evenly among the three rows.
	 */
	private JPanel getPnlTabelas() {
		// One constraints object is reused for every add. GridBagLayout copies the constraints on
		// add, and anchor and fill are set again after each buildConstraints call, so no value
		// leaks into the next component. The object is unused when the panel is already cached.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			pnlTabelas.setLayout(new GridBagLayout());
			buildConstraints(gbConstraints, 0, 1, 1, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlTabelas.add(getPnlOrcamento(), gbConstraints);

			buildConstraints(gbConstraints, 1, 1, 1, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlTabelas.add(getPnlUnidadeOrcamentaria(), gbConstraints);

			buildConstraints(gbConstraints, 2, 1, 1, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlTabelas.add(getPnlProjeto(), gbConstraints);

			buildConstraints(gbConstraints, 0, 2, 3, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlTabelas.add(getPnlDotacao(), gbConstraints);

			buildConstraints(gbConstraints, 0, 3, 3, 1, 100, 100);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlTabelas.add(getPnlPrecatorio(), gbConstraints);
		}
		return pnlTabelas;
	}

	/**
	 * Each section panel follows this pattern: a titled border from SwingUtils under its own key,
	 * and a single GridBag cell holding the table's scroll pane, filled in both directions.
	 */
	private JPanel getPnlOrcamento() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlOrcamento == null) {
			pnlOrcamento = new JPanel();
			pnlOrcamento.setLayout(new GridBagLayout());
			pnlOrcamento.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrecatorioPrincipal.1"));
			buildConstraints(gbConstraints, 0, 1, 1, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlOrcamento.add(getScrlPneTblOrcamento(), gbConstraints);
		}
		return pnlOrcamento;
	}

	public JPanel getPnlUnidadeOrcamentaria() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlUnidadeOrcamentaria == null) {
			pnlUnidadeOrcamentaria = new JPanel();
			pnlUnidadeOrcamentaria.setLayout(new GridBagLayout());
			pnlUnidadeOrcamentaria.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrecatorioPrincipal.2"));
			buildConstraints(gbConstraints, 0, 1, 1, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlUnidadeOrcamentaria.add(getScrlPneTblUnidadeOrcamentaria(), gbConstraints);
		}
		return pnlUnidadeOrcamentaria;
	}

	public JPanel getPnlProjeto() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlProjeto == null) {
			pnlProjeto = new JPanel();
			pnlProjeto.setLayout(new GridBagLayout());
			pnlProjeto.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrecatorioPrincipal.3"));
			buildConstraints(gbConstraints, 0, 1, 1, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlProjeto.add(getScrlPneTblProjeto(), gbConstraints);
		}
		return pnlProjeto;
	}

	public JPanel getPnlDotacao() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlDotacao == null) {
			pnlDotacao = new JPanel();
			pnlDotacao.setLayout(new GridBagLayout());
			pnlDotacao.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrecatorioPrincipal.4"));
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlDotacao.add(getScrlPneTblDotacao(), gbConstraints);
		}
		return pnlDotacao;
	}

	public JPanel getPnlPrecatorio() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlPrecatorio == null) {
			pnlPrecatorio = new JPanel();
			pnlPrecatorio.setLayout(new GridBagLayout());
			pnlPrecatorio.setBorder(SwingUtils.getDefaultTitledBorder("PnlPrecatorioPrincipal.5"));
			// Row 0 holds the text field on the left and the button on the right; row 1 holds the
			// table across both columns. GridBag takes each row's largest weighty, so row 0 gets
			// 20 and row 1 gets 80, and spare height splits 20:80.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlPrecatorio.add(getJtxtIdPrecatorio(), gbConstraints);

			// fill is not reset here, so the button keeps NONE from the text field's constraints
			// and stays at its preferred size in the corner.
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlPrecatorio.add(getJbtnAbrirPrecatorio(), gbConstraints);

			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlPrecatorio.add(getScrlPneTblPrecatorio(), gbConstraints);

		}
		return pnlPrecatorio;
	}

    /**
     * Besides what a selected precatório row copies in, the button handler reads this text to
     * choose between opening a precatório and opening an allocation.
     */
    public JTextField getJtxtIdPrecatorio() {
        if (jtxtIdPrecatorio == null) {
            jtxtIdPrecatorio = new JTextField();
            jtxtIdPrecatorio.setPreferredSize(new java.awt.Dimension(130, 20));
            jtxtIdPrecatorio.setEditable(true);
        }
        return jtxtIdPrecatorio;
    }

	public JButton getJbtnAbrirPrecatorio() {
		if (jbtnAbrirPrecatorio == null) {
			jbtnAbrirPrecatorio = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
			jbtnAbrirPrecatorio.addActionListener(new ActionListener() {

				// Chooses what the new screen receives. A precatório goes under key "precatorio"
				// only when a precatório row is selected and the field is non-blank after trim.
				// Otherwise the allocation at the selected row goes under "dotacao". Example: a
				// precatório row is selected but the field holds only spaces; trim gives "", so
				// the allocation path is taken.
				public void actionPerformed(ActionEvent e) {
					Hashtable parametros = new Hashtable();
					if(jtblPrecatorio.getSelectedRow() >= 0 && !jtxtIdPrecatorio.getText().trim().equals("")) {
						Precatorio precatorio = precatorioTableModel.getPrecatorio(jtblPrecatorio.getSelectedRow());
						parametros.put("precatorio", precatorio);
					} else {
						Dotacao dotacao = dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow());
						parametros.put("dotacao", dotacao);
					}
					((FrmPrecatorioPri) PnlPrecatorioPri.super.getFrmGeneric()).mudaTela(new FrmCadPrecatorio(parametros));
				}
			});
		}
		return jbtnAbrirPrecatorio;
	}

	/**
	 * Preferred sizes are only starting hints: 167x60 for the three narrow top tables and 367x60
	 * for the two wide rows. The fill BOTH constraints then stretch the panes to the cells they
	 * are given.
	 */
	private JScrollPaneTab getScrlPneTblOrcamento() {
		if (scrlPneTblOrcamento == null) {
			scrlPneTblOrcamento = new JScrollPaneTab();
			scrlPneTblOrcamento.setViewportView(getJtblOrcamento());
			scrlPneTblOrcamento.setPreferredSize(new java.awt.Dimension(167, 60));
		}
		return scrlPneTblOrcamento;
	}

	private JScrollPaneTab getScrlPneTblUnidadeOrcamentaria() {
		if (scrlPneTblUnidadeOrcamentaria == null) {
			scrlPneTblUnidadeOrcamentaria = new JScrollPaneTab();
			scrlPneTblUnidadeOrcamentaria.setViewportView(getJtblUnidadeOrcamentaria());
			scrlPneTblUnidadeOrcamentaria.setPreferredSize(new java.awt.Dimension(167, 60));
		}
		return scrlPneTblUnidadeOrcamentaria;
	}

	private JScrollPaneTab getScrlPneTblProjeto() {
		if (scrlPneTblProjeto == null) {
			scrlPneTblProjeto = new JScrollPaneTab();
			scrlPneTblProjeto.setViewportView(getJtblProjeto());
			scrlPneTblProjeto.setPreferredSize(new java.awt.Dimension(167, 60));
		}
		return scrlPneTblProjeto;
	}

	private JScrollPaneTab getScrlPneTblDotacao() {
		if (scrlPneTblDotacao == null) {
			scrlPneTblDotacao = new JScrollPaneTab();
			scrlPneTblDotacao.setViewportView(getJtblDotacao());
			scrlPneTblDotacao.setPreferredSize(new java.awt.Dimension(367, 60));
		}
		return scrlPneTblDotacao;
	}

	private JScrollPaneTab getScrlPneTblPrecatorio() {
		if (scrlPneTblPrecatorio == null) {
			scrlPneTblPrecatorio = new JScrollPaneTab();
			scrlPneTblPrecatorio.setViewportView(getJtblPrecatorio());
			scrlPneTblPrecatorio.setPreferredSize(new java.awt.Dimension(367, 60));
		}
		return scrlPneTblPrecatorio;
	}

	/**
	 * Loads the budget list once, with no parameters. If the request fails, the table falls back
	 * to an empty model with the same competence.
	 */
	private OrcamentoTableModel getOrcamentoTableModel() {
		if (orcamentoTableModel == null) {
			try {
				List lstOrcamento = ((RetornoOKOrcamento) super.executeAction("PRI_LIST_ORCAMENTO")).getListOrcamento();
				orcamentoTableModel = new OrcamentoTableModel(lstOrcamento, competenciaAtual);
			} catch (SfingeScreenException e) {
				orcamentoTableModel = new OrcamentoTableModel(competenciaAtual);
			}
		}
		return orcamentoTableModel;
	}

	/**
	 * Called only after populaTblUnidadeOrcamentaria sets the cached field to null, so each call
	 * fetches units for the budget currently selected. The budget table is not wrapped in a
	 * TableSorter, so its selected row is used directly as the model index.
	 */
	private UnidadeOrcamentariaTableModel getUnidadeOrcamentariaTableModel() {
		if (unidadeOrcamentariaTableModel == null) {
			try {
				// The parameter must be added before executeAction so that the request carries
				// this budget id.
				super.addParameter("idOrcamento", orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()).getId());
				List lstUnidadeOrcamentaria = ((RetornoOKUnidadeOrcamentaria) super.executeAction("PRI_LIST_ORCAMENTO_UNIDADEORCAMENTARIA")).getListUnidadeOrcamentaria();
				unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(lstUnidadeOrcamentaria, competenciaAtual);
			} catch (SfingeScreenException e) {
				unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(competenciaAtual);
			}
		}
		return unidadeOrcamentariaTableModel;
	}

	/**
	 * Same pattern as the unit loader: the project list is fetched for the selected budget id, and
	 * an empty model is used if the request fails.
	 */
	private ProjetoAtividadeTableModel getProjetoAtividadeTableModel() {
		if (projetoAtividadeTableModel == null) {
			try {
				super.addParameter("idOrcamento", orcamentoTableModel.getOrcamento(jtblOrcamento.getSelectedRow()).getId());
				List lstProjetoAtividade = ((RetornoOKProjetoAtividade) super.executeAction("PRI_LIST_ORCAMENTO_PROJETO")).getListProjetoAtividade();
				projetoAtividadeTableModel = new ProjetoAtividadeTableModel(lstProjetoAtividade, competenciaAtual);
			} catch (SfingeScreenException e) {
				projetoAtividadeTableModel = new ProjetoAtividadeTableModel(competenciaAtual);
			}
		}
		return projetoAtividadeTableModel;
	}

	/**
	 * Needs a selected row in both the project table and the unit table. Both selection listeners
	 * check that neither selection is empty before they reach this method.
	 */
	private DotacaoTableModel getDotacaoTableModel() {
		if (dotacaoTableModel == null) {
			try {
				super.addParameter("idProjeto", projetoAtividadeTableModel.getProjetoAtividade(jtblProjeto.getSelectedRow()).getId());
				super.addParameter("idUnidadeOrcamentaria", unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow()).getId());
				List lstDotacao = ((RetornoOKDotacao) super.executeAction("PRI_LIST_ORCAMENTO_DOTACAO")).getListDotacao();
				dotacaoTableModel = new DotacaoTableModel(lstDotacao, competenciaAtual);
			} catch (SfingeScreenException e) {
				dotacaoTableModel = new DotacaoTableModel(competenciaAtual);
			}
		}
		return dotacaoTableModel;
	}

	/**
	 * Fetches precatórios for the allocation selected in jtblDotacao. It is reached only from the
	 * allocation listener, once a row there is selected.
	 */
	private PrecatorioTableModel getPrecatorioTableModel() {
		if (precatorioTableModel == null) {
			try {
				super.addParameter("idDotacao", dotacaoTableModel.getDotacao(jtblDotacao.getSelectedRow()).getId());
				List lstPrecatorio = ((RetornoOKPrecatorio) super.executeAction("PRI_LIST_ORCAMENTO_PRECATORIO")).getListPrecatorio();
				precatorioTableModel = new PrecatorioTableModel(lstPrecatorio, competenciaAtual);
			} catch (SfingeScreenException e) {
				precatorioTableModel = new PrecatorioTableModel(competenciaAtual);
			}
		}
		return precatorioTableModel;
	}

	/**
	 * The only table created with a loaded model; the lower tables start with empty placeholder
	 * models. Columns 0, 2 and 3 are centred, and columns 0 and 1 get preferred widths of 40 and
	 * 110.
	 */
	public JTableCompetencia getJtblOrcamento() {
		if (jtblOrcamento == null) {
			jtblOrcamento = new JTableCompetencia(getOrcamentoTableModel());
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			renderer.setHorizontalAlignment(SwingConstants.CENTER);
			jtblOrcamento.getColumnModel().getColumn(0).setCellRenderer(renderer);
			jtblOrcamento.getColumnModel().getColumn(2).setCellRenderer(renderer);
			jtblOrcamento.getColumnModel().getColumn(3).setCellRenderer(renderer);

			jtblOrcamento.getColumnModel().getColumn(0).setPreferredWidth(40);
			jtblOrcamento.getColumnModel().getColumn(1).setPreferredWidth(110);

			jtblOrcamento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// This handler acts only on the final non-adjusting event. Handlers in the other
			// tables act only while getValueIsAdjusting() is true, so a selection change that
			// arrives only as a final non-adjusting event does not trigger a reload there.
			jtblOrcamento.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public 	void valueChanged(ListSelectionEvent e) {
					// limpaCampos(0) empties units, projects, allocations and precatórios before
					// the projects and units of the new budget are fetched. Stale lower rows
					// therefore never remain beside the new budget.
					if (!e.getValueIsAdjusting() && jtblOrcamento.getSelectedRow()>=0) {
						limpaCampos(0);
						populaTblProjetoAtividade();
						populaTblUnidadeOrcamentaria();
					}
				}
			});
		}
		return jtblOrcamento;
	}

	// campos == 1 keeps the project, unit and allocation tables and only resets the precatorio part
	public void limpaCampos(int campos) {

		// Any value other than 1, such as the 0 sent by the budget listener, also swaps empty
		// models into the project, unit and allocation tables and disables them. The cached model
		// fields are not changed here; they keep their old models until the matching populaTbl
		// method sets them to null.
		if (campos != 1) {
			jtblProjeto.setEnabled(false);
			if (jtblProjeto != null) {
				jtblProjeto.setModel(new ProjetoAtividadeTableModel(competenciaAtual));
				jtblProjeto.repaint();
			}
			jtblUnidadeOrcamentaria.setEnabled(false);
			if (jtblUnidadeOrcamentaria != null) {
				jtblUnidadeOrcamentaria.setModel(new UnidadeOrcamentariaTableModel(competenciaAtual));
				jtblUnidadeOrcamentaria.repaint();
			}
			jtblDotacao.setEnabled(false);
			if (jtblDotacao != null) {
				jtblDotacao.setModel(new DotacaoTableModel(competenciaAtual));
				jtblDotacao.repaint();
			}
		}

		// The precatório section is reset for every value of campos: text cleared, field, table
		// and button disabled, and an empty model installed.
		jtxtIdPrecatorio.setText("");
		jtxtIdPrecatorio.setEnabled(false);
		jtblPrecatorio.setEnabled(false);
		jbtnAbrirPrecatorio.setEnabled(false);
		if (jtblPrecatorio != null) {
			jtblPrecatorio.setModel(new PrecatorioTableModel(competenciaAtual));
			jtblPrecatorio.repaint();
		}
	}

	/**
	 * Starts empty and disabled until a budget is chosen; columns 1 and 2 get 150 pixels each.
	 */
	public JTableCompetencia getJtblUnidadeOrcamentaria() {
		if (jtblUnidadeOrcamentaria == null) {
			jtblUnidadeOrcamentaria = new JTableCompetencia(new UnidadeOrcamentariaTableModel(competenciaAtual));

			jtblUnidadeOrcamentaria.getColumnModel().getColumn(1).setPreferredWidth(150);
			jtblUnidadeOrcamentaria.getColumnModel().getColumn(2).setPreferredWidth(150);
			jtblUnidadeOrcamentaria.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			jtblUnidadeOrcamentaria.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public 	void valueChanged(ListSelectionEvent e) {
					if (e.getValueIsAdjusting()) {
						// A new unit selection first resets only the precatório part. Allocations
						// reload only if a project is selected as well. Example: pick a project
						// first and nothing loads; then pick a unit, and allocations are fetched
						// with both ids.
						if (!jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
							limpaCampos(1);
						}
						if (!jtblProjeto.getSelectionModel().isSelectionEmpty() && !jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
							populaTblDotacao();
						}
					}
				}
			});
		}
		return jtblUnidadeOrcamentaria;
	}

	/**
	 * Mirror of the unit table: the same widths, and the same rule that allocations load only once
	 * both a project and a unit are selected.
	 */
	public JTableCompetencia getJtblProjeto() {
		if (jtblProjeto == null) {

		    jtblProjeto = new JTableCompetencia(new ProjetoAtividadeTableModel(competenciaAtual));

			jtblProjeto.getColumnModel().getColumn(1).setPreferredWidth(150);
			jtblProjeto.getColumnModel().getColumn(2).setPreferredWidth(150);

			jtblProjeto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			jtblProjeto.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public 	void valueChanged(ListSelectionEvent e) {
					if (e.getValueIsAdjusting()) {
						if (!jtblProjeto.getSelectionModel().isSelectionEmpty()) {
							limpaCampos(1);
						}
						if (!jtblProjeto.getSelectionModel().isSelectionEmpty() && !jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()) {
							populaTblDotacao();
						}
					}
				}
			});
		}
		return jtblProjeto;
	}

	/**
	 * Selecting an allocation row loads its precatórios. The table stays disabled until
	 * populaTblDotacao enables it.
	 */
	public JTableCompetencia getJtblDotacao() {
		if (jtblDotacao == null) {
			jtblDotacao = new JTableCompetencia(new DotacaoTableModel(competenciaAtual));

			jtblDotacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			jtblDotacao.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public 	void valueChanged(ListSelectionEvent e) {
					if (e.getValueIsAdjusting() && jtblDotacao.getSelectedRow()>=0) {
						populaTblPrecatorio();
					}
				}
			});
		}
		return jtblDotacao;
	}

	/**
	 * Selecting a precatório row copies its number into the text field, which makes the open
	 * button send that precatório rather than the allocation.
	 */
	public JTableCompetencia getJtblPrecatorio() {
		if (jtblPrecatorio == null) {
			jtblPrecatorio = new JTableCompetencia(new PrecatorioTableModel(competenciaAtual));

			jtblPrecatorio.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			jtblPrecatorio.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public 	void valueChanged(ListSelectionEvent e) {
					if (e.getValueIsAdjusting() && jtblPrecatorio.getSelectedRow()>=0) {
						// The row comes from the cached precatorioTableModel field, which holds
						// the model built by the most recent populaTblPrecatorio.
						jtxtIdPrecatorio.setText(precatorioTableModel.getPrecatorio(jtblPrecatorio.getSelectedRow()).getNumeroPrecatorio());
					}
				}
			});
		}
		return jtblPrecatorio;
	}

	/**
	 * Setting the field to null makes the getter run a fresh request for the current budget. The
	 * sorter-wrapped result is installed, and the width and renderer settings come after setModel
	 * because JTable rebuilds its columns from a new model by default.
	 */
	public void populaTblUnidadeOrcamentaria() {
		unidadeOrcamentariaTableModel = null;
		jtblUnidadeOrcamentaria.clearSelection();
		TableSorter sorter = new TableSorter(getUnidadeOrcamentariaTableModel());
		jtblUnidadeOrcamentaria.setEnabled(true);
		jtblUnidadeOrcamentaria.setModel(sorter);
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		jtblUnidadeOrcamentaria.getColumnModel().getColumn(1).setPreferredWidth(150);
		jtblUnidadeOrcamentaria.getColumnModel().getColumn(2).setPreferredWidth(150);
		jtblUnidadeOrcamentaria.getColumnModel().getColumn(0).setCellRenderer(renderer);
		jtblUnidadeOrcamentaria.repaint();
	}

	/**
	 * Same sequence as populaTblUnidadeOrcamentaria, but for projects: clear the cached model,
	 * fetch for the selected budget, wrap in a TableSorter, then restore widths and the centred
	 * first column.
	 */
	public void populaTblProjetoAtividade() {
		projetoAtividadeTableModel = null;
		jtblProjeto.clearSelection();
		TableSorter sorter = new TableSorter(getProjetoAtividadeTableModel());
		jtblProjeto.setEnabled(true);
		jtblProjeto.setModel(sorter);
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		jtblProjeto.getColumnModel().getColumn(1).setPreferredWidth(150);
		jtblProjeto.getColumnModel().getColumn(2).setPreferredWidth(150);
		jtblProjeto.getColumnModel().getColumn(0).setCellRenderer(renderer);
		jtblProjeto.repaint();
	}

	/**
	 * Refetches allocations for the selected project and unit, enables the table and centres its
	 * first four columns.
	 */
	public void populaTblDotacao() {
		dotacaoTableModel = null;
		jtblDotacao.clearSelection();
		TableSorter sorter = new TableSorter(getDotacaoTableModel());
		jtblDotacao.setEnabled(true);
		jtblDotacao.setModel(sorter);
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		jtblDotacao.getColumnModel().getColumn(0).setCellRenderer(renderer);
		jtblDotacao.getColumnModel().getColumn(1).setCellRenderer(renderer);
		jtblDotacao.getColumnModel().getColumn(2).setCellRenderer(renderer);
		jtblDotacao.getColumnModel().getColumn(3).setCellRenderer(renderer);
		jtblDotacao.repaint();
	}

	/**
	 * Refetches precatórios for the selected allocation and enables the field, table and button.
	 * Clearing the text means the button falls back to the allocation path until a precatório row
	 * is picked.
	 */
	public void populaTblPrecatorio() {
		precatorioTableModel = null;
		jtblPrecatorio.clearSelection();
		TableSorter sorter = new TableSorter(getPrecatorioTableModel());
		jtxtIdPrecatorio.setText("");
		jtxtIdPrecatorio.setEnabled(true);
		jtblPrecatorio.setEnabled(true);
		jbtnAbrirPrecatorio.setEnabled(true);
		jtblPrecatorio.setModel(sorter);
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		// Precatório columns 0 to 2 are right-aligned, while the other tables use centred
		// renderers.
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblPrecatorio.getColumnModel().getColumn(0).setCellRenderer(renderer);
		jtblPrecatorio.getColumnModel().getColumn(1).setCellRenderer(renderer);
		jtblPrecatorio.getColumnModel().getColumn(2).setCellRenderer(renderer);
		jtblPrecatorio.repaint();
	}

    /**
     * Disables every level below budgets, plus the text field and button, so only the budget table
     * accepts input at first; the selection listeners enable each level as it is loaded.
     */
    public void postInitialize() {
		jtblProjeto.setEnabled(false);
		jtblUnidadeOrcamentaria.setEnabled(false);
		jtblUnidadeOrcamentaria.setEnabled(false);
		jtblDotacao.setEnabled(false);
	    jtxtIdPrecatorio.setEnabled(false);
	    jbtnAbrirPrecatorio.setEnabled(false);
	    jtblPrecatorio.setEnabled(false);
	}

	/**
	 * This screen supplies no GenericPnlInit.
	 */
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	/**
	 * These hooks are left empty here; state changes go through limpaCampos, postInitialize, the
	 * populaTbl methods and the selection listeners.
	 */
	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	public void clearFields() {
	}

	public void recieveObjectFromTable(IListTableObject object, String tipoTabela) {
	}

	/**
	 * Sets only grid position, span and weights, converting the int weights to double. Anchor,
	 * fill and insets keep whatever the shared object last held, which is why each caller sets
	 * anchor and fill after this call.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
    	gbc.gridx = gx;
    	gbc.gridy = gy;
    	gbc.gridwidth = gw;
    	gbc.gridheight = gh;
    	gbc.weightx = wx;
	    gbc.weighty = wy;
	}

	public void deselectObjectFromTable(String tipoTabela) {
	}

	/**
	 * Calls the base removeAll first, then strips listeners and children from every cached widget.
	 * The getters return the instances built during construction, so nothing new is created here.
	 */
	public void removeAll() {
	     super.removeAll();
	        SwingUtils.removeAllListeners(this);
	        SwingUtils.removeAllListeners(getPnlTabelas());
	        SwingUtils.removeAllListeners(getPnlOrcamento());
	        SwingUtils.removeAllListeners(getPnlProjeto());
	        SwingUtils.removeAllListeners(getPnlUnidadeOrcamentaria());
	        SwingUtils.removeAllListeners(getPnlDotacao());
	        SwingUtils.removeAllListeners(getPnlPrecatorio());
	        SwingUtils.removeAllListeners(getScrlPneTblOrcamento());
	        SwingUtils.removeAllListeners(getScrlPneTblProjeto());
	        SwingUtils.removeAllListeners(getScrlPneTblUnidadeOrcamentaria());
	        SwingUtils.removeAllListeners(getScrlPneTblDotacao());
	        SwingUtils.removeAllListeners(getScrlPneTblPrecatorio());
	        SwingUtils.removeAllListeners(getJtxtIdPrecatorio());
	        SwingUtils.removeAllListeners(getJbtnAbrirPrecatorio());
	        SwingUtils.removeAllListeners(getJtblOrcamento());
	        SwingUtils.removeAllListeners(getJtblProjeto());
	        SwingUtils.removeAllListeners(getJtblUnidadeOrcamentaria());
	        SwingUtils.removeAllListeners(getJtblDotacao());
	        SwingUtils.removeAllListeners(getJtblPrecatorio());
	        getJtblOrcamento().removeAll();
	        getJtblProjeto().removeAll();
	        getJtblUnidadeOrcamentaria().removeAll();
	        getJtblDotacao().removeAll();
	        getJtblPrecatorio().removeAll();
	        getPnlTabelas().removeAll();
	        getPnlOrcamento().removeAll();
	        getPnlProjeto().removeAll();
	        getPnlUnidadeOrcamentaria().removeAll();
	        getPnlDotacao().removeAll();
	        getPnlPrecatorio().removeAll();
	        getScrlPneTblOrcamento().removeAll();
	        getScrlPneTblProjeto().removeAll();
	        getScrlPneTblUnidadeOrcamentaria().removeAll();
	        getScrlPneTblDotacao().removeAll();
	        getScrlPneTblPrecatorio().removeAll();
	        getJtxtIdPrecatorio().removeAll();
	        getJbtnAbrirPrecatorio().removeAll();
	}
}
