/*
 * Builds a two-grid Swing query screen. The upper grid lists responsáveis loaded through the
 * "LIST_RESPONSAVEL_CONTROLE_INTERNO" action. The lower grid lists the history of the one chosen
 * there, loaded through "LIST_RESPONSAVEL_CONTROLE_INTERNO_POR_RESPONSAVEL" with its responsável
 * and poder/órgão ids. Components and table models are created lazily by their getters, and the
 * two populaTbl methods drop a model and build it again. Selecting a responsável writes its start
 * date into the text field and reloads the history, emptying the field by keyboard undoes the
 * selection, and the button hands the current selections to the cadastro frame.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno.model.HistoricoControleInternoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno.model.ResponsavelControleInternoTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelControleInterno;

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

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Painel da tela de consulta de Responsáveis pelo Controle Interno: a grid dos responsáveis
 * (um por poder/órgão) e a grid do histórico do responsável selecionado. O botão abre a tela
 * de cadastro com o registro selecionado.
 */
public class PnlConsultaRespControleInterno extends PnlInner {

	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlResponsavel = null;
	private JPanel pnlHistorico = null;

	private JTextField jtxtIdResponsavel = null;
	private JButton jbtnAbrirResponsavel = null;

	private JTableCompetencia jtblResponsavel = null;
	private JScrollPaneTab scrlPneTblResponsavel = null;

	private JTableCompetencia jtblHistorico = null;
	private JScrollPaneTab scrlPneTblHistorico = null;

	private ResponsavelControleInternoTableModel responsavelTableModel = null;
	private HistoricoControleInternoTableModel historicoTableModel = null;

	/**
	 * Both selections are read by the button; with both null the cadastro opens empty.
	 * historicoSelecionado is reset whenever the history grid is rebuilt.
	 */
	private ResponsavelControleInterno responsavelSelecionado = null;
	private ResponsavelControleInterno historicoSelecionado = null;

	/**
	 * Read once in initialize from the released competencia and passed to every table model built
	 * afterwards, so a later change of the released competencia does not reach this panel.
	 */
	private long competenciaAtual;

	public PnlConsultaRespControleInterno(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		// Must be set before getPnlContent runs, because building the tables builds their models,
		// and those take competenciaAtual.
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

	public JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// GridLayout fixes the 2 rows and derives the columns from the component count: with 2
			// components, (2 + 2 - 1) / 2 = 1 column, so the responsável panel sits above the
			// history panel.
			pnlTabelas.setLayout(new GridLayout(2, 2));
			pnlTabelas.add(getPnlResponsavel());
			pnlTabelas.add(getPnlHistorico());
		}
		return pnlTabelas;
	}

	private JPanel getPnlResponsavel() {
		// One constraints object is reused for each child. buildConstraints overwrites position,
		// span and weights, and fill and anchor are set again after it for every child.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlResponsavel == null) {
			pnlResponsavel = new JPanel();
			pnlResponsavel.setLayout(new GridBagLayout());
			pnlResponsavel.setBorder(SwingUtils.getDefaultTitledBorder("PnlResponsavelControleInterno.0")); //$NON-NLS-1$

			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlResponsavel.add(getJtxtIdResponsavel(), gbConstraints);

			// The table spans two columns and takes 80 of the vertical weight against 20 for the
			// field row, so it gets most of the extra height.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlResponsavel.add(getScrlPneTblResponsavel(), gbConstraints);
		}
		return pnlResponsavel;
	}

	private JPanel getPnlHistorico() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlHistorico == null) {
			pnlHistorico = new JPanel();
			pnlHistorico.setLayout(new GridBagLayout());
			pnlHistorico.setBorder(SwingUtils.getDefaultTitledBorder("PnlResponsavelControleInterno.2")); //$NON-NLS-1$

			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			// An 8-pixel strut occupies column 0 so the button, in column 1, can sit at the right
			// edge above the table.
			pnlHistorico.add(Box.createHorizontalStrut(8), gbConstraints);

			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 00);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlHistorico.add(getJbtnAbrirResponsavel(), gbConstraints);

			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlHistorico.add(getScrlPneTblHistorico(), gbConstraints);
		}
		return pnlHistorico;
	}

	public JTextField getJtxtIdResponsavel() {
		if (jtxtIdResponsavel == null) {
			jtxtIdResponsavel = new JTextField();
			jtxtIdResponsavel.setPreferredSize(new Dimension(145, 20));
			jtxtIdResponsavel.setEditable(true);
			// The field is both typed into and written by the responsável grid listener. Only
			// keyReleased reacts, and a setText from code fires no key event.
			jtxtIdResponsavel.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent k) {
				}
				public void keyPressed(KeyEvent k) {
				}
				public void keyReleased(KeyEvent k) {
					// limpar o campo desfaz a selecao do responsavel e esvazia o historico
					if (jtxtIdResponsavel.getText() == null || jtxtIdResponsavel.getText().equals("")) {
						// Repopulating with responsavelSelecionado null builds an empty history
						// model without running any action. jtblResponsavel already exists here,
						// since key events only arrive after construction.
						jtxtIdResponsavel.requestFocus();
						if (!jtblResponsavel.getSelectionModel().isSelectionEmpty()) {
							jtblResponsavel.removeRowSelectionInterval(jtblResponsavel.getSelectedRow(), jtblResponsavel.getSelectedRow());
						}
						responsavelSelecionado = null;
						populaTblHistorico();
						historicoSelecionado = null;
					}
				}
			});
		}
		return jtxtIdResponsavel;
	}

	public JButton getJbtnAbrirResponsavel() {
		if (jbtnAbrirResponsavel == null) {
			jbtnAbrirResponsavel = new JButton(MessagesApplication.getString("PnlResponsavelControleInterno.1")); //$NON-NLS-1$
			// Reads the two selections at click time, then casts the owning frame to
			// FrmConsultaRespControleInterno to switch to the cadastro screen with the chosen
			// parameters.
			jbtnAbrirResponsavel.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Hashtable parameters = new Hashtable();
					// Sem responsavel selecionado a tela de cadastro abre para um novo registro.
					// Responsavel sem data fim: abre como base de atualizacao (somente a data fim).
					// Responsavel encerrado ou historico selecionado: abre o registro para alteracao.
					if (responsavelSelecionado == null) {
						parameters.put("isNovo", Boolean.TRUE);
					} else if (historicoSelecionado == null) {
						parameters.put("responsavelControleInterno", responsavelSelecionado);
						parameters.put("isNovo", Boolean.FALSE);
						// isSelecionado is true only when the responsável has an end date, so an
						// active one, whose end date is null, goes with false.
						parameters.put("isSelecionado", new Boolean(responsavelSelecionado.getDataFimResponsabilidade() != null));
					} else {
						parameters.put("responsavelControleInterno", historicoSelecionado);
						parameters.put("isNovo", Boolean.FALSE);
						parameters.put("isSelecionado", Boolean.TRUE);
					}
					((FrmConsultaRespControleInterno) getFrmGeneric()).mudaTela(new FrmCadastrarResponsavelControleInterno(parameters));
				}
			});
		}
		return jbtnAbrirResponsavel;
	}

	private JScrollPaneTab getScrlPneTblResponsavel() {
		if (scrlPneTblResponsavel == null) {
			scrlPneTblResponsavel = new JScrollPaneTab();
			scrlPneTblResponsavel.setViewportView(getJtblResponsavel());
			scrlPneTblResponsavel.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblResponsavel;
	}

	private JScrollPaneTab getScrlPneTblHistorico() {
		if (scrlPneTblHistorico == null) {
			scrlPneTblHistorico = new JScrollPaneTab();
			scrlPneTblHistorico.setViewportView(getJtblHistorico());
			scrlPneTblHistorico.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblHistorico;
	}

	public ResponsavelControleInternoTableModel getResponsavelTableModel() {
		if (responsavelTableModel == null) {
			try {
				// Loaded once, on the first call. Any SfingeScreenException leaves an empty model
				// with the same competencia instead of propagating, so the grid shows no rows
				// rather than failing.
				List lstResponsavel = ((RetornoOKResponsavelControleInterno) super.executeAction("LIST_RESPONSAVEL_CONTROLE_INTERNO")).getListResponsavelControleInterno();
				responsavelTableModel = new ResponsavelControleInternoTableModel(lstResponsavel, this.competenciaAtual);
			} catch (SfingeScreenException e) {
				responsavelTableModel = new ResponsavelControleInternoTableModel(this.competenciaAtual);
			}
		}
		return responsavelTableModel;
	}

	public HistoricoControleInternoTableModel getHistoricoTableModel() {
		if (historicoTableModel == null) {
			try {
				// With no responsável chosen, no action runs and the history starts empty, which
				// is the state at construction.
				if (responsavelSelecionado == null) {
					historicoTableModel = new HistoricoControleInternoTableModel(this.competenciaAtual);
				} else {
					// o historico e filtrado pelo responsavel e pelo poder/orgao selecionados
					super.addParameter("idResponsavel", new Long(responsavelSelecionado.getResponsavel().getId()));
					// Both parameters are added to the panel before executeAction so the action
					// sees them; the history is filtered by the pair, not by the person alone.
					super.addParameter("idPoderOrgao", new Long(responsavelSelecionado.getPoderOrgao().getIdentificador()));
					List lstHistorico = ((RetornoOKResponsavelControleInterno) super.executeAction("LIST_RESPONSAVEL_CONTROLE_INTERNO_POR_RESPONSAVEL")).getListResponsavelControleInterno();
					historicoTableModel = new HistoricoControleInternoTableModel(lstHistorico, this.competenciaAtual);
				}
			} catch (SfingeScreenException e) {
				historicoTableModel = new HistoricoControleInternoTableModel(this.competenciaAtual);
			}
		}
		return historicoTableModel;
	}

	public JTableCompetencia getJtblResponsavel() {
		if (jtblResponsavel == null) {
			jtblResponsavel = new JTableCompetencia(getResponsavelTableModel());
			jtblResponsavel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Widens the first column. populaTblResponsavel repeats this because JTable.setModel
			// rebuilds the column model and drops the width.
			jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(300);
			jtblResponsavel.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Adjusting events and an emptied selection are ignored, so the clearSelection
					// in populaTblResponsavel does not pass through here.
					if (!e.getValueIsAdjusting() && !jtblResponsavel.getSelectionModel().isSelectionEmpty()) {
						// Takes the row from responsavelTableModel at the table's selected index,
						// shows the start date in the text field, then rebuilds the history, which
						// also clears historicoSelecionado.
						responsavelSelecionado = responsavelTableModel.getResponsavelControleInterno(jtblResponsavel.getSelectedRow());
						jtxtIdResponsavel.setText(DateUtils.formatDate(responsavelSelecionado.getDataInicioResponsabilidade()));
						populaTblHistorico();
					}
				}
			});
		}
		return jtblResponsavel;
	}

	public JTableCompetencia getJtblHistorico() {
		if (jtblHistorico == null) {
			jtblHistorico = new JTableCompetencia(getHistoricoTableModel());
			DefaultTableCellRenderer rendererCent = new DefaultTableCellRenderer();
			rendererCent.setHorizontalAlignment(SwingConstants.CENTER);
			// Centres the first two history columns; the renderers are attached to the column
			// model built for this first model.
			jtblHistorico.getColumnModel().getColumn(0).setCellRenderer(rendererCent);
			jtblHistorico.getColumnModel().getColumn(1).setCellRenderer(rendererCent);
			jtblHistorico.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblHistorico.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting() && !jtblHistorico.getSelectionModel().isSelectionEmpty()) {
						// Only this listener sets historicoSelecionado from the grid;
						// populaTblHistorico clears it.
						historicoSelecionado = historicoTableModel.getResponsavelControleInterno(jtblHistorico.getSelectedRow());
					}
				}
			});
		}
		return jtblHistorico;
	}

	/**
	 * These PnlInner hooks are left empty here, and getPnlInnerInit returns null.
	 */
	public void postInitialize() {
	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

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
	 * Construtor rapido de Constraints para GridBagLayout
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		// Copies grid position, span and weights into gbc without touching fill, anchor or insets,
		// so values set for an earlier child carry over unless the caller resets them.
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * Recarrega a grid de responsaveis; as selecoes anteriores sao descartadas.
	 */
	public void populaTblResponsavel() {
		// Nulling the model first makes getResponsavelTableModel run the list action again. The
		// selection and the text field are cleared so no earlier responsável stays behind.
		responsavelTableModel = null;
		responsavelSelecionado = null;
		this.jtblResponsavel.clearSelection();
		// The reloaded model is wrapped in a TableSorter before it is set on the table.
		TableSorter sorter = new TableSorter(getResponsavelTableModel());
		jtxtIdResponsavel.setText(""); //$NON-NLS-1$
		jtblResponsavel.setModel(sorter);
		jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(300);
		jtblResponsavel.repaint();
	}

	/**
	 * Recarrega a grid de historico para o responsavel selecionado.
	 */
	public void populaTblHistorico() {
		// Same reset for the history. The new model is built from the current
		// responsavelSelecionado, so callers change that value first, as the grid and key
		// listeners do.
		historicoTableModel = null;
		historicoSelecionado = null;
		this.jtblHistorico.clearSelection();
		TableSorter sorter = new TableSorter(getHistoricoTableModel());
		jtblHistorico.setModel(sorter);
		jtblHistorico.repaint();
	}

	public void setResponsavelSelecionado(ResponsavelControleInterno responsavel) {
		// These setters change only the stored selection. The grids and the text field are not
		// updated, but the button uses the new value on its next click.
		this.responsavelSelecionado = responsavel;
	}

	public void setHistoricoSelecionado(ResponsavelControleInterno historico) {
		this.historicoSelecionado = historico;
	}

}
