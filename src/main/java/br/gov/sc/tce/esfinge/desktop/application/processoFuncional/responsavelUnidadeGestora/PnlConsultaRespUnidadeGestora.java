/*
 * Shows two linked tables of ResponsavelUnidadeGestora records. The upper table is filled by the
 * LIST_RESPONSAVEL_UNIDADE_GESTORA action. Picking a row there fills the lower table with that
 * record's history through LIST_ATUALIZAR_RESPONSAVEL_UNIDADE_GESTORA. Components and table models
 * are built lazily by their getters, all reached from initialize. The populate methods drop a
 * cached model so its getter queries again. The fields responsavelSelecionado and
 * historicoSelecionado carry the current choices from the listeners to the open button, which
 * builds its parameters from them and switches the frame to FrmCadResponsavelUnidadeGestora.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora.model.HistoricoUnidadeGestoraTableModel;
import br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora.model.ResponsavelUnidadeGestoraTableModel;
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
import java.text.SimpleDateFormat;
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

public class PnlConsultaRespUnidadeGestora extends PnlInner {

	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlResponsavelUnidadeGestora = null;
	private JPanel pnlHistoricoUnidadeGestora = null;

	private JTextField jtxtResponsavelUnidadeGestora = null;
	private JButton jbtnAbrirResponsavelUnidadeGestora = null;

	private JTableCompetencia jtblResponsavelUnidadeGestora = null;
	private JScrollPaneTab scrlPneTblResponsavelUnidadeGestora = null;

	private JTableCompetencia jtblHistoricoUnidadeGestora = null;
	private JScrollPaneTab scrlPneTblHistoricoUnidadeGestora = null;

	/**
	 * Cached models; null means the matching getter must run its action again, which the populate
	 * methods rely on.
	 */
	private ResponsavelUnidadeGestoraTableModel responsavelUnidadeGestoraTableModel = null;
	private HistoricoUnidadeGestoraTableModel historicoUnidadeGestoraTableModel = null;

	/**
	 * Set by the upper-table listener and cleared when the text field is emptied; the history
	 * getter reads it to decide whether to query at all.
	 */
	private ResponsavelUnidadeGestora responsavelSelecionado = null;
	/**
	 * Set from a history row; populaJtblHistoricoUnidadeGestora clears it, so choosing a new upper
	 * row drops any earlier history choice.
	 */
	private ResponsavelUnidadeGestora historicoSelecionado = null;

	/**
	 * Read once at construction and passed to every table model built here, so later models use
	 * the same value even after repopulating.
	 */
	private long competenciaAtual;

	public PnlConsultaRespUnidadeGestora(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		competenciaAtual = super.getCompetenciaLiberada()
				.getNumeroCompetencia();

		// Calling getPnlContent builds the whole component tree, including both tables and the
		// first data query, before the constructor returns.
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
			// Only two panels are added, so they take the first cells of the grid in order:
			// holders, then history.
			pnlTabelas.setLayout(new GridLayout(2, 2));
			
			pnlTabelas.add(getPnlResponsavelUnidadeGestora());
			pnlTabelas.add(getPnlHistoricoUnidadeGestora());
		}
		return pnlTabelas;
	}

	private JPanel getPnlResponsavelUnidadeGestora() {

		// The same constraints object is reused for several add calls; GridBagLayout keeps its own
		// copy on each add, so later changes don't move earlier components. Fill and anchor are
		// not reset by buildConstraints and carry over unless set again.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlResponsavelUnidadeGestora == null) {

			pnlResponsavelUnidadeGestora = new JPanel();
			pnlResponsavelUnidadeGestora.setLayout(new GridBagLayout());
			pnlResponsavelUnidadeGestora.setBorder(SwingUtils
					.getDefaultTitledBorder("PnlResponsavelUnidadeGestora.0")); //$NON-NLS-1$

			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlResponsavelUnidadeGestora.add(getJtxtResponsavelUnidadeGestora(),
					gbConstraints);

			// The table row spans both columns and has weighty 80 against 20 for the text row, so
			// extra height is split 20:80 and the table gets most of it.
			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlResponsavelUnidadeGestora.add(
					getScrlPneTblResponsavelUnidadeGestora(), gbConstraints);

		}
		return pnlResponsavelUnidadeGestora;
	}

	private JPanel getPnlHistoricoUnidadeGestora() {

		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlHistoricoUnidadeGestora == null) {

			pnlHistoricoUnidadeGestora = new JPanel();
			pnlHistoricoUnidadeGestora.setLayout(new GridBagLayout());
			pnlHistoricoUnidadeGestora.setBorder(SwingUtils
					.getDefaultTitledBorder("PnlResponsavelUnidadeGestora.2")); //$NON-NLS-1$

			buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlHistoricoUnidadeGestora.add(Box.createHorizontalStrut(8),
					gbConstraints);

			// Fill stays NONE from the strut's constraints, so the button keeps its preferred size
			// in the top-right corner.
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 00);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlHistoricoUnidadeGestora.add(
					getJbtnAbrirResponsavelUnidadeGestora(), gbConstraints);

			buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlHistoricoUnidadeGestora.add(
					getScrlPneTblHistoricoUnidadeGestora(), gbConstraints);

		}
		return pnlHistoricoUnidadeGestora;
	}

	public JTextField getJtxtResponsavelUnidadeGestora() {
		if (jtxtResponsavelUnidadeGestora == null) {
			jtxtResponsavelUnidadeGestora = new JTextField();
			jtxtResponsavelUnidadeGestora.setPreferredSize(new Dimension(145, 20));
			jtxtResponsavelUnidadeGestora.setEditable(true);
			jtxtResponsavelUnidadeGestora.addKeyListener(new KeyListener() {   
				public void keyTyped(KeyEvent k) {
				}
				public void keyPressed(KeyEvent k) {
				}

				// When the field has been emptied, the upper selection and both selected records
				// are dropped, and the history table is rebuilt with responsavelSelecionado null,
				// so its getter skips the query and uses the model built without a list.
				public void keyReleased(KeyEvent k) {
					if(jtxtResponsavelUnidadeGestora.getText().equals("")|| jtxtResponsavelUnidadeGestora.getText() ==null){
						jtxtResponsavelUnidadeGestora.requestFocus();
						 // removeRowSelectionInterval is called only when a row is selected, since
						 // getSelectedRow returns -1 otherwise.
						 if (!jtblResponsavelUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
								jtblResponsavelUnidadeGestora.removeRowSelectionInterval(jtblResponsavelUnidadeGestora.getSelectedRow(),jtblResponsavelUnidadeGestora.getSelectedRow());
							}
						 responsavelSelecionado = null;
						 populaJtblHistoricoUnidadeGestora();
						 historicoSelecionado = null;
					}

				}
			});
		}

		return jtxtResponsavelUnidadeGestora;
	}

	public JButton getJbtnAbrirResponsavelUnidadeGestora() {
		if (jbtnAbrirResponsavelUnidadeGestora == null) {
			jbtnAbrirResponsavelUnidadeGestora = new JButton(MessagesApplication
					.getString("PnlResponsavelUnidadeGestora.1")); //$NON-NLS-1$
			jbtnAbrirResponsavelUnidadeGestora
					.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// Modes: nothing selected gives a blank strTipo; only a holder gives
							// that holder with atualizacao when it has no end date and alteracao
							// when it has one; holder plus history row gives the history record
							// with alteracao. A history row without a holder keeps the blank
							// strTipo put first and no record.
							Hashtable parameters = new Hashtable();

							parameters.put("strTipo", "");
							if ((responsavelSelecionado == null && historicoSelecionado == null)) {
								parameters.put("strTipo", "");
							} else if ((responsavelSelecionado != null && historicoSelecionado == null)) {
								parameters.put("atualizarResponsavelUnidadeGestora", responsavelSelecionado);
								if (responsavelSelecionado.getDataFimResponsabilidade() == null) {
									parameters.put("strTipo","atualizacao");
								} else {
									parameters.put("strTipo","alteracao");
								}
							} else if ((responsavelSelecionado != null && historicoSelecionado != null)) {
								parameters.put("atualizarResponsavelUnidadeGestora", historicoSelecionado);
								parameters.put("strTipo", "alteracao");
							}

							((FrmConsultaRespUnidadeGestora) getFrmGeneric()).mudaTela(new FrmCadResponsavelUnidadeGestora(parameters));
							
						}
					});

		}
		return jbtnAbrirResponsavelUnidadeGestora;
	}
	
	private JScrollPaneTab getScrlPneTblResponsavelUnidadeGestora() {
		if (scrlPneTblResponsavelUnidadeGestora == null) {
			scrlPneTblResponsavelUnidadeGestora = new JScrollPaneTab();
			scrlPneTblResponsavelUnidadeGestora.setViewportView(getJtblResponsavelUnidadeGestora());
			scrlPneTblResponsavelUnidadeGestora.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblResponsavelUnidadeGestora;
	}
	
	private JScrollPaneTab getScrlPneTblHistoricoUnidadeGestora() {
		if (scrlPneTblHistoricoUnidadeGestora == null) {
			scrlPneTblHistoricoUnidadeGestora = new JScrollPaneTab();
			scrlPneTblHistoricoUnidadeGestora.setViewportView(getJtblHistoricoUnidadeGestora());
			scrlPneTblHistoricoUnidadeGestora.setPreferredSize(new Dimension(367, 100));
		}
		return scrlPneTblHistoricoUnidadeGestora;
	}
	
	public ResponsavelUnidadeGestoraTableModel getResponsavelUnidadeGestoraTableModel(){
		if(responsavelUnidadeGestoraTableModel == null){
			try {
				// The action result must be a RetornoOKResponsavelUnidadeGestora. If the action
				// throws SfingeScreenException, the model is built without a list, so the table
				// can still be created.
				List lstResponsavelUnidadeGestora = ((RetornoOKResponsavelUnidadeGestora)super.executeAction("LIST_RESPONSAVEL_UNIDADE_GESTORA")).getLstResponsavelUnidadeGestora();
				responsavelUnidadeGestoraTableModel = new ResponsavelUnidadeGestoraTableModel(lstResponsavelUnidadeGestora, this.competenciaAtual);
			}catch (SfingeScreenException e) {
				responsavelUnidadeGestoraTableModel = new ResponsavelUnidadeGestoraTableModel(this.competenciaAtual);
			}
		}
		return responsavelUnidadeGestoraTableModel;
	}

	public HistoricoUnidadeGestoraTableModel getHistoricoUnidadeGestoraTableModel(){
		if(historicoUnidadeGestoraTableModel == null){
			try {
				if (responsavelSelecionado == null){
					historicoUnidadeGestoraTableModel = new HistoricoUnidadeGestoraTableModel(this.competenciaAtual);
				}else{
					// The parameter must be added before executeAction so the history query
					// receives the chosen record.
					super.addParameter("responsavelUnidadeGestora",responsavelSelecionado);
					List lstHistoricoUnidadeGestora = ((RetornoOKResponsavelUnidadeGestora)super.executeAction("LIST_ATUALIZAR_RESPONSAVEL_UNIDADE_GESTORA")).getLstResponsavelUnidadeGestora();
					historicoUnidadeGestoraTableModel = new HistoricoUnidadeGestoraTableModel(lstHistoricoUnidadeGestora, this.competenciaAtual);
				}
			}catch (SfingeScreenException e) {
				historicoUnidadeGestoraTableModel = new HistoricoUnidadeGestoraTableModel(this.competenciaAtual);
			}
		}
		return historicoUnidadeGestoraTableModel;
	}

	public JTableCompetencia getJtblResponsavelUnidadeGestora() {
		if (jtblResponsavelUnidadeGestora == null) {
			jtblResponsavelUnidadeGestora = new JTableCompetencia(getResponsavelUnidadeGestoraTableModel());
			jtblResponsavelUnidadeGestora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(150);
			jtblResponsavelUnidadeGestora.repaint();
			jtblResponsavelUnidadeGestora.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Acts only once the selection has settled and is non-empty, so each click is
					// handled once and a cleared selection is ignored.
					if (!e.getValueIsAdjusting() && !jtblResponsavelUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
						// Shows the start date as two-digit day, two-digit month and four-digit
						// year separated by slashes.
						SimpleDateFormat formatadorData = new SimpleDateFormat("dd/MM/yyyy"); //$NON-NLS-1$
						jtxtResponsavelUnidadeGestora.setText(formatadorData.format(responsavelUnidadeGestoraTableModel.getResponsavelUnidadeGestora(jtblResponsavelUnidadeGestora.getSelectedRow()).getDataInicioResponsabilidade()));
						// responsavelSelecionado must be assigned before
						// populaJtblHistoricoUnidadeGestora, because the history getter reads it
						// to build the query.
						responsavelSelecionado = responsavelUnidadeGestoraTableModel.getResponsavelUnidadeGestora(jtblResponsavelUnidadeGestora.getSelectedRow());
						populaJtblHistoricoUnidadeGestora();
					}
				}
			});
		}

		// These width calls run on every getter call, not only when the table is first built.
		jtblResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(580);
		jtblResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(100);
		jtblResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(100);
		jtblResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(220);

		return jtblResponsavelUnidadeGestora;
	}
	
	public JTableCompetencia getJtblHistoricoUnidadeGestora() {
		if (jtblHistoricoUnidadeGestora == null) {
			jtblHistoricoUnidadeGestora = new JTableCompetencia(getHistoricoUnidadeGestoraTableModel());
			
			// One centered renderer is shared by the first two history columns.
			DefaultTableCellRenderer rendererCent = new DefaultTableCellRenderer();
			rendererCent.setHorizontalAlignment(SwingConstants.CENTER);
			jtblHistoricoUnidadeGestora.getColumnModel().getColumn(0).setCellRenderer(rendererCent);
			jtblHistoricoUnidadeGestora.getColumnModel().getColumn(1).setCellRenderer(rendererCent);
			
			jtblHistoricoUnidadeGestora.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblHistoricoUnidadeGestora.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					if (e.getValueIsAdjusting() && !jtblHistoricoUnidadeGestora.getSelectionModel().isSelectionEmpty()) {
						historicoSelecionado = historicoUnidadeGestoraTableModel.getResponsavelUnidadeGestora(jtblHistoricoUnidadeGestora.getSelectedRow());
					}
				}
			});
		}

		// Widths of 200, 200 and 600 give the third column most of the space;
		// populaJtblHistoricoUnidadeGestora applies the same values again after replacing the
		// model.
		jtblHistoricoUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(200);
		jtblHistoricoUnidadeGestora.getColumnModel().getColumn(1).setPreferredWidth(200);
		jtblHistoricoUnidadeGestora.getColumnModel().getColumn(2).setPreferredWidth(600);

		return jtblHistoricoUnidadeGestora;
	}

	/**
	 * These PnlInner hooks do nothing for this panel, and getPnlInnerInit returns null.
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

	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {
	}

	public void deselectObjectFromTable(String command) {
	}

	/**
	 * Construtor rapido de Constraints para GridBagLayout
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

	/**
	 * The table and text field must already exist, so this runs only after initialize. Nulling the
	 * cached model makes the getter query again, and the fresh model is wrapped in a TableSorter
	 * before being set.
	 */
	public void populaJtblResponsavelUnidadeGestora() {
		responsavelUnidadeGestoraTableModel = null;
		responsavelSelecionado = null;
		this.jtblResponsavelUnidadeGestora.clearSelection();
		TableSorter sorter = new TableSorter(getResponsavelUnidadeGestoraTableModel());
		jtxtResponsavelUnidadeGestora.setText(""); //$NON-NLS-1$
		jtxtResponsavelUnidadeGestora.setEnabled(true);
		jtblResponsavelUnidadeGestora.setEnabled(true);
		jbtnAbrirResponsavelUnidadeGestora.setEnabled(true);
		jtblResponsavelUnidadeGestora.setModel(sorter);
		// The width is set again after setModel, which can rebuild the table's columns from the
		// new model.
		jtblResponsavelUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(150);
		jtblResponsavelUnidadeGestora.repaint();
		jtblResponsavelUnidadeGestora.repaint();
	}

	/**
	 * With responsavelSelecionado null, the getter builds the model without a list; otherwise it
	 * queries that record's history. The selected history record is cleared because its row may
	 * not exist in the new model.
	 */
	public void populaJtblHistoricoUnidadeGestora() {
		historicoUnidadeGestoraTableModel = null;
		historicoSelecionado = null;
		this.jtblHistoricoUnidadeGestora.clearSelection();
		TableSorter sorter = new TableSorter(getHistoricoUnidadeGestoraTableModel());
		jtblHistoricoUnidadeGestora.setEnabled(true);
		jtblHistoricoUnidadeGestora.setModel(sorter);
		jtblHistoricoUnidadeGestora.getColumnModel().getColumn(0).setPreferredWidth(200);
		jtblHistoricoUnidadeGestora.getColumnModel().getColumn(1).setPreferredWidth(200);
		jtblHistoricoUnidadeGestora.getColumnModel().getColumn(2).setPreferredWidth(600);
		jtblHistoricoUnidadeGestora.repaint();
	}

	/**
	 * Lets outside code set the choices that the open button reads, without touching the table
	 * selection.
	 */
	public void setResponsavelSelecionado(ResponsavelUnidadeGestora responsavel) {
		this.responsavelSelecionado = responsavel;
	}

	public void setHistoricoSelecionado(ResponsavelUnidadeGestora historico) {
		this.historicoSelecionado = historico;
	}

}
