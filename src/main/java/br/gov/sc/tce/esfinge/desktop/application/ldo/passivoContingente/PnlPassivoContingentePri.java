/*
 * Shows the LDOs returned by the PRI_LIST_LDO action beside the passivos contingentes of the
 * selected LDO, which are fetched through PRI_LIST_PASSIVO_CONTINGENTE. The constructor reads the
 * released competência and then builds the component tree through lazy getters, and postInitialize
 * disables the passivo controls. Selecting an LDO clears the text field and repopulates the
 * passivo table, which re-enables those controls; selecting a passivo copies its description into
 * the text field. The open button reads both selections and the text field to choose between
 * editing a passivo and including one, then switches the frame to FrmCadPassivoContingente.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.passivoContingente;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPassivoContingente;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.passivoContingente.model.PassivoContingenteTableModel;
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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Painel principal de Passivo Contingente: lista as LDOs e os passivos contingentes da LDO selecionada.
 * 
 * @see PnlInner
 */
@SuppressWarnings( { "javadoc" })
public class PnlPassivoContingentePri extends PnlInner {

	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlLDO = null;
	private JPanel pnlPassivoContingente = null;
	// Holds the description of the selected passivo; the open button treats a blank value here as
	// a request to include rather than edit.
	JTextField jtxtIdPassivoContingente = null;
	private JButton jbtnAbrirPassivoContingente = null;
	private JTableCompetencia jtblLDO = null;
	private JTableCompetencia jtblPassivoContingente = null;
	private JScrollPaneTab scrlPneTblLDO = null;
	private JScrollPaneTab scrlPneTblPassivoContingente = null;
	// Built once from PRI_LIST_LDO; the open button and the passivo lookup index it with the LDO
	// table's selected row.
	private LDOTableModel ldoTableModel = null;
	// Reset to null by populaTblPassivoContingente so that the getter fetches again for the LDO
	// selected at that moment.
	private PassivoContingenteTableModel passivoContingenteTableModel = null;
	// Released competência number, passed to every table model this panel creates.
	private long competenciaAtual;

	/**
	 * This is the default constructor
	 * 
	 * @param frmGeneric
	 *            frmGeneric
	 */
	public PnlPassivoContingentePri(FrmGeneric frmGeneric) {

		super(frmGeneric);
		this.initialize();
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Must run before the content is built, because the table models created by the getters
		// below receive competenciaAtual.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(this.getPnlContent(), null);
	}

	/**
	 * This method initializes pnlContent
	 * 
	 * @return javax.swing.JPanel pnlContent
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
	 * This method initializes pnlTabelas
	 * 
	 * @return javax.swing.JPanel pnlTabelas
	 */
	private JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// Two rows of two cells; only the LDO panel and the passivo panel are added, so they
			// fill the first row in that order.
			pnlTabelas.setLayout(new GridLayout(2, 2));
			pnlTabelas.add(this.getPnlLDO());
			pnlTabelas.add(this.getPnlPassivoContingente());
		}
		return pnlTabelas;
	}

	/**
	 * This method initializes pnlLDO
	 * 
	 * @return javax.swing.JPanel pnlLDO
	 */
	private JPanel getPnlLDO() {
		// Allocated on every call, but it is only used the first time, when the panel is built.
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlLDO == null) {
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPassivoContingente.1"));

			// Posiciona a tabela
			this.buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);

			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlLDO.add(this.getScrlPneTblLDO(), gbConstraints);
		}
		return pnlLDO;
	}

	/**
	 * This method initializes pnlPassivoContingente
	 * 
	 * @return javax.swing.JPanel pnlPassivoContingente
	 */
	public JPanel getPnlPassivoContingente() {
		GridBagConstraints gbConstraints = new GridBagConstraints();

		if (pnlPassivoContingente == null) {
			pnlPassivoContingente = new JPanel();
			pnlPassivoContingente.setLayout(new GridBagLayout());
			pnlPassivoContingente.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPassivoContingente.2"));

			// Posiciona o campo de parametros
			this.buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 50);

			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlPassivoContingente.add(this.getJtxtIdPassivoContingente(), gbConstraints);

			// Posiciona o botao
			this.buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);

			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlPassivoContingente.add(this.getJbtnAbrirPassivoContingente(), gbConstraints);

			// Posiciona a tabela
			this.buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 50);

			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlPassivoContingente.add(this.getScrlPneTblPassivoContingente(), gbConstraints);
		}
		return pnlPassivoContingente;
	}

	/**
	 * This method initializes jtxtIdPassivoContingente
	 * 
	 * @return javax.swing.JTextField jtxtIdPassivoContingente
	 */
	public JTextField getJtxtIdPassivoContingente() {
		if (jtxtIdPassivoContingente == null) {
			jtxtIdPassivoContingente = new JTextField();
			jtxtIdPassivoContingente.setPreferredSize(new Dimension(130, 20));
			jtxtIdPassivoContingente.setEditable(true);
			jtxtIdPassivoContingente.addKeyListener(new KeyAdapter() {

				@Override
				public void keyReleased(KeyEvent e) {
					// When the field is emptied, the passivo row selection is cleared, so a later
					// click on the open button follows the inclusion path.
					if ((jtxtIdPassivoContingente.getText() == null) || (jtxtIdPassivoContingente.getText().trim().equals(""))) {
						getJtblPassivoContingente().requestFocus();
						if (!getJtblPassivoContingente().getSelectionModel().isSelectionEmpty()) {
							// With SINGLE_SELECTION, the interval from the selected row to itself
							// covers the whole selection.
							getJtblPassivoContingente().removeRowSelectionInterval(
									getJtblPassivoContingente().getSelectedRow(), getJtblPassivoContingente().getSelectedRow());
						}
					}

				}
			});
		}
		return jtxtIdPassivoContingente;
	}

	/**
	 * This method initializes jbtnAbrirPassivoContingente
	 * 
	 * @return javax.swing.JButton jbtnAbrirPassivoContingente
	 */
	public JButton getJbtnAbrirPassivoContingente() {
		if (jbtnAbrirPassivoContingente == null) {
			jbtnAbrirPassivoContingente = new JButton(MessagesApplication.getString("PnlLDOPassivoContingente.0"));
			jbtnAbrirPassivoContingente.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Hashtable parametros = new Hashtable();
					PassivoContingente passivoContingente = null;
					LeiDiretrizesOrcamentaria ldo = null;

					// The LDO is taken whenever a row is selected, for both editing and inclusion.
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}

					// A blank field forces inclusion even if a passivo row is still selected. A
					// non-blank field with no table selection also leaves passivoContingente null
					// and so falls into inclusion.
					if (jtxtIdPassivoContingente.getText().trim().equals("")) {
						passivoContingente = null;
					} else {
						if (!jtblPassivoContingente.getSelectionModel().isSelectionEmpty()) {
							passivoContingente = passivoContingenteTableModel.getPassivoContingente(jtblPassivoContingente.getSelectedRow());
							parametros.put("PassivoContingente", passivoContingente);
						}
					}

					// Inclusion requires a selected LDO whose competência equals the released one.
					// For example, an LDO of competência 5 with released competência 6 shows
					// message 1895 and stops. The frame must be a FrmPassivoContingentePri, or the
					// casts fail.
					if (passivoContingente == null) {
						// Inclusao so e permitida com uma LDO selecionada
						if (ldo == null) {
							return;
						}
						// Inclusao so e permitida na competencia liberada
						if(ldo.getCompetencia() != getCompetenciaLiberada().getNumeroCompetencia()) {
							((FrmPassivoContingentePri) getFrmGeneric()).exibeMensagem(1895L);
							return;
						}
					}

					((FrmPassivoContingentePri) PnlPassivoContingentePri.super.getFrmGeneric()).mudaTela(new FrmCadPassivoContingente(parametros));
				}
			});
		}
		return jbtnAbrirPassivoContingente;
	}

	/**
	 * This method initializes scrlPneTblLDO
	 * 
	 * @return JScrollPaneTab scrlPneTblLDO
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
	 * This method initializes scrlPneTblPassivoContingente
	 * 
	 * @return JScrollPaneTab scrlPneTblPassivoContingente
	 */
	private JScrollPaneTab getScrlPneTblPassivoContingente() {
		if (scrlPneTblPassivoContingente == null) {
			scrlPneTblPassivoContingente = new JScrollPaneTab();
			scrlPneTblPassivoContingente.setViewportView(this.getJtblPassivoContingente());
			scrlPneTblPassivoContingente.setPreferredSize(new Dimension(467, 100));
		}
		return scrlPneTblPassivoContingente;
	}
	
	/**
	 * This method initializes jtblLDO
	 * 
	 * @return JTableCompetencia jtblLDO
	 */
	public JTableCompetencia getJtblLDO() {
		if (jtblLDO == null) {
			// Columns 0, 2 and 3 are centred; this relies on the LDO model exposing at least four
			// columns.
			jtblLDO = new JTableCompetencia(this.getLDOTableModel());
			jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
			renderer01.setHorizontalAlignment(SwingConstants.CENTER);
			jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);

			jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Waits for the final event of a selection change so that the passivo list is
					// fetched once per change. A cleared selection (row -1) is ignored, so the
					// lower table keeps its last contents.
					if (!e.getValueIsAdjusting()) {
						if (jtblLDO.getSelectedRow() >= 0) {

							// The text is cleared before repopulating so that a description from
							// the previous LDO does not leave the open button on the edit path.
							jtxtIdPassivoContingente.setText("");
							populaTblPassivoContingente();
						}
					}
				}
			});

		}
		return jtblLDO;
	}

	/**
	 * This method initializes jtblPassivoContingente
	 * 
	 * @return JTableCompetencia jtblPassivoContingente
	 */
	public JTableCompetencia getJtblPassivoContingente() {
		if (jtblPassivoContingente == null) {
			// This initial model is not stored in passivoContingenteTableModel; it only supplies
			// columns until populaTblPassivoContingente installs the real one.
			jtblPassivoContingente = new JTableCompetencia(new PassivoContingenteTableModel(competenciaAtual));
			jtblPassivoContingente.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			jtblPassivoContingente.getColumnModel().getColumn(0).setPreferredWidth(300);
			jtblPassivoContingente.getColumnModel().getColumn(1).setPreferredWidth(200);
			jtblPassivoContingente.getColumnModel().getColumn(2).setPreferredWidth(300);

			jtblPassivoContingente.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

				@Override
				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting()) {
						if (jtblPassivoContingente.getSelectedRow() >= 0) {
							// Reads passivoContingenteTableModel, which is set once
							// populaTblPassivoContingente has run; rows exist only after that
							// call.
							jtxtIdPassivoContingente.setText(passivoContingenteTableModel.getPassivoContingente(
									jtblPassivoContingente.getSelectedRow()).getDescricaoPassivoContingente());
							// Places the caret at the start, with no highlighted text.
							jtxtIdPassivoContingente.select(0, 0);
						}
					}
				}
			});
		}
		return jtblPassivoContingente;
	}

	/**
	 * Método para popular a tabela Passivo Contingente
	 */
	public void populaTblPassivoContingente() {
		// Clearing the field makes the getter below run the list action again with the LDO
		// selected now.
		passivoContingenteTableModel = null;
		TableSorter sorter = new TableSorter(this.getPassivoContingenteTableModel());

		// Re-enables the controls that postInitialize disabled; callers must ensure an LDO row is
		// selected, as the LDO selection listener does.
		jtxtIdPassivoContingente.setEnabled(true);
		jbtnAbrirPassivoContingente.setEnabled(true);
		jtblPassivoContingente.setEnabled(true);

		// The TableSorter wraps the model, and the selection handlers still index
		// passivoContingenteTableModel with the table's selected row.
		jtblPassivoContingente.setModel(sorter);

		// The renderer and widths are applied again after setModel, because a JTable with its
		// default settings rebuilds its columns for a new model.
		DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
		renderer01.setHorizontalAlignment(SwingConstants.RIGHT);
		jtblPassivoContingente.getColumnModel().getColumn(1).setCellRenderer(renderer01);

		jtblPassivoContingente.getColumnModel().getColumn(0).setPreferredWidth(300);
		jtblPassivoContingente.getColumnModel().getColumn(1).setPreferredWidth(200);
		jtblPassivoContingente.getColumnModel().getColumn(2).setPreferredWidth(300);
	}

	/**
	 * Método que retorna instância da classe LDOTableModel
	 * 
	 * @return LDOTableModel
	 */
	@SuppressWarnings("unchecked")
	private LDOTableModel getLDOTableModel() {
		if (ldoTableModel == null) {

			try {
				// The action result is cast to RetornoOKLeiDiretrizesOrcamentaria; if the action
				// throws SfingeScreenException, the model is built from the competência alone.
				List<LeiDiretrizesOrcamentaria> lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO")).getLDO();

				ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
			} catch (SfingeScreenException e) {
				ldoTableModel = new LDOTableModel(competenciaAtual);
			}

		}
		return ldoTableModel;
	}

	/**
	 * Método que retorna instância da classe PassivoContingenteTableModel
	 * 
	 * @return PassivoContingenteTableModel
	 */
	@SuppressWarnings("unchecked")
	private PassivoContingenteTableModel getPassivoContingenteTableModel() {
		if (passivoContingenteTableModel == null) {

			try {
				// Sends the selected LDO's id under the key IdPassivoContingente. This needs a
				// selected LDO row, or getLDO receives -1.
				this.addParameter("IdPassivoContingente", this.ldoTableModel.getLDO(this.jtblLDO.getSelectedRow()).getId());
				List<PassivoContingente> lstPassivoContingente = ((RetornoOKPassivoContingente) super.executeAction("PRI_LIST_PASSIVO_CONTINGENTE"))
						.getListPassivoContingente();
				passivoContingenteTableModel = new PassivoContingenteTableModel(lstPassivoContingente, competenciaAtual);
			} catch (SfingeScreenException e) {
				// On failure, falls back to a model built only from the competência, so the table
				// still gets a model.
				passivoContingenteTableModel = new PassivoContingenteTableModel(competenciaAtual);
			}

		}
		return passivoContingenteTableModel;
	}

	/**
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#postInitialize()
	 */
	@Override
	public void postInitialize() {
		
		// The passivo controls start disabled; they exist by now because the constructor built
		// them through the getters.
		jtxtIdPassivoContingente.setEnabled(false);
		jbtnAbrirPassivoContingente.setEnabled(false);
		jtblPassivoContingente.setEnabled(false);
		
	}
	
	@Override
	public GenericPnlInit getPnlInnerInit() {
		// Returns null; this panel provides no init object.
		return null;
	}

	// Left empty; the enabled state is managed by postInitialize and populaTblPassivoContingente.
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
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
	}
	
	/**
	 * This method initializes gbConstraints
	 * 
	 * @param gbc
	 * @param gx
	 * @param gy
	 * @param gw
	 * @param gh
	 * @param wx
	 * @param wy
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		// Sets only position, span and weights; anchor, fill and insets keep whatever values the
		// caller last assigned.
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		// The int weights widen to double; only their ratio within a row or column decides how
		// extra space is shared.
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * @see java.awt.Container#removeAll()
	 */
	@Override
	public void removeAll() {
		// Clears this panel first, then detaches listeners and children from each container and
		// table. Each getter creates its component if it is missing, so this works even on a
		// partly built panel.
		super.removeAll();
		SwingUtils.removeAllListeners(this.getPnlTabelas());
		SwingUtils.removeAllListeners(this.getPnlContent());
		SwingUtils.removeAllListeners(this.getPnlLDO());
		SwingUtils.removeAllListeners(this.getPnlPassivoContingente());
		this.getPnlTabelas().removeAll();
		this.getPnlContent().removeAll();
		this.getPnlLDO().removeAll();
		this.getPnlPassivoContingente().removeAll();
		SwingUtils.removeAllListeners(this.getJtxtIdPassivoContingente());
		this.getJtxtIdPassivoContingente().removeAll();
		SwingUtils.removeAllListeners(this.getJbtnAbrirPassivoContingente());
		this.getJbtnAbrirPassivoContingente().removeAll();
		SwingUtils.removeAllListeners(this.getJtblLDO());
		SwingUtils.removeAllListeners(this.getJtblPassivoContingente());
		this.getJtblLDO().removeAll();
		this.getJtblPassivoContingente().removeAll();
		SwingUtils.removeAllListeners(this.getScrlPneTblLDO());
		SwingUtils.removeAllListeners(this.getScrlPneTblPassivoContingente());
		this.getScrlPneTblLDO().removeAll();
		this.getScrlPneTblPassivoContingente().removeAll();
		
		// The viewports are cleared separately, because removeAll on the scroll pane removes its
		// child components but the tables are held inside the viewports.
		this.getScrlPneTblLDO().getViewport().removeAll();
		this.getScrlPneTblPassivoContingente().getViewport().removeAll();
	}

	/**
	 * @param command
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#deselectObjectFromTable(java.lang.String)
	 */
	@Override
	public void deselectObjectFromTable(String command) {
		
	}
}
