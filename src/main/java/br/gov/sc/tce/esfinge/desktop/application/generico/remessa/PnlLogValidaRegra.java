package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.exportacao.model.LogTableModelExp;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Panel with a field area and a log table; the table is the only row given weight, so it takes all
 * extra space when the window grows.
 */
public class PnlLogValidaRegra extends PnlInner implements ActionListener {

	/** Atributos **/
	private JPanel pnlValidaRegra = null;
	private JRadioButton[] jrdoTipo = null;
	private ButtonGroup buttonGroup = null;
	private JPanel jpnlDetalhe = null;
	private JPanel jpnlCampos = null;
	private JPanel jpnlPrincipal = null;
	private JLabel jlblUg = null;
	private JLabel jlblCompetencia = null;
	private JTextField jtxtUg = null;
	private JTextField jtxtCompetencia = null;
	private JScrollPane scrlPneTbl = null;
	private JTableSorter jtblLog = null;
	private LogTableModelExp logTableModel = null;

	public PnlLogValidaRegra(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * Finalidade:<br>
	 * Responsável por adicionar componentes na interface.
	 */
	private void initialize() {
		/** Adiciona no painel principal o painel criado */
		this.add(getPnlValidaRegra());
	}

	/**
	 * Finalidade:<br>
	 * Método responsável por instanciar e montar o painel de validar regras
	 * 
	 * @return JPanel
	 */
	private JPanel getPnlValidaRegra() {
		// Built once on first call; later calls return the same panel, so it is added to this
		// panel only once.
		if (pnlValidaRegra == null) {
			/** Preenche painel */
			pnlValidaRegra = new JPanel();

			/** Semantica com dados no Layout */
			pnlValidaRegra.setLayout(new BorderLayout());
			pnlValidaRegra.add(this.getPnlPrincipal(), BorderLayout.CENTER);
		}
		return pnlValidaRegra;
	}

	/**
	 * Finalidade:<br>
	 * Método responsável por instanciar e montar o panel principal
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlPrincipal() {
		if (jpnlPrincipal == null) {
			jpnlPrincipal = new JPanel(new GridBagLayout());
			GridBagConstraints gbConstraints = new GridBagConstraints();
			// Rows 1, 2, 4 and 5 are used and row 3 is empty; GridBagLayout gives an empty row no
			// height, so the gap comes only from the struts.
			this.buildConstraints(gbConstraints, 0, 1, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.anchor = GridBagConstraints.WEST;
			// The 15-pixel top inset is set here and never reset, so the strut rows and the table
			// row below keep this top inset too.
			gbConstraints.insets = new Insets(15, 0, 0, 0);
			jpnlPrincipal.add(getPnlCampos(), gbConstraints);
			this.buildConstraints(gbConstraints, 0, 2, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.anchor = GridBagConstraints.WEST;
			jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);
			this.buildConstraints(gbConstraints, 0, 4, 1, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.anchor = GridBagConstraints.WEST;
			jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);
			// Weights 100 and 60 on the table row are the only non-zero weights in this grid, so
			// all spare width and height goes to the table.
			this.buildConstraints(gbConstraints, 0, 5, 1, 1, 100, 60);
			gbConstraints.fill = GridBagConstraints.BOTH;
			gbConstraints.anchor = GridBagConstraints.WEST;
			jpnlPrincipal.add(getScrlPneTbl(), gbConstraints);
		}
		return jpnlPrincipal;
	}

	/**
	 * Finalidade:<br>
	 * Método responsável por instanciar os labels e o panel campos
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlCampos() {
		// Only the two labels and an empty grid are built here; the labels are never added to it,
		// so this panel shows nothing and the text fields are not placed in it.
		if (jpnlCampos == null) {

			// cria labels
			jlblUg = new JLabel(MessagesApplication
					.getString("PnlLogImpExp.6"));
			jlblCompetencia = new JLabel(MessagesApplication
					.getString("PnlLogImpExp.7"));

			jpnlCampos = new JPanel(new GridBagLayout());

		}
		return jpnlCampos;
	}

	// Field Getters
	public JTextField getTxtUG() {
		// Built lazily on the first call and returned on every later call, so any caller that
		// changes this field changes the one shown on screen.
		if (jtxtUg == null) {
			jtxtUg = new JTextField();
			jtxtUg.setEnabled(true);
			jtxtUg.setPreferredSize(new Dimension(100, 20));
			jtxtUg.setText("");
		}
		return jtxtUg;
	}

	public JTextField getTxtCompetencia() {
		if (jtxtCompetencia == null) {
			jtxtCompetencia = new JTextField();
			jtxtCompetencia.setEnabled(true);
			jtxtCompetencia.setPreferredSize(new Dimension(100, 20));
			jtxtCompetencia.setText("");
		}
		return jtxtCompetencia;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#postInitialize()
	 */
	@Override
	public void postInitialize() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#getPnlInnerInit()
	 */
	@Override
	public GenericPnlInit getPnlInnerInit() {

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#clearFields()
	 */
	@Override
	public void clearFields() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#deselectObjectFromTable
	 * (java.lang.String)
	 */
	@Override
	public void deselectObjectFromTable(String event) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#editableComponents(boolean
	 * )
	 */
	@Override
	public void editableComponents(boolean arg0) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#enableComponents(boolean
	 * )
	 */
	@Override
	public void enableComponents(boolean arg0) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner#recieveObjectFromTable
	 * (br.gov.sc.tce.esfinge.common.view.beans.IListTableObject,
	 * java.lang.String)
	 */
	@Override
	public void recieveObjectFromTable(IListTableObject arg0, String arg1) {

	}

	/**
	 * Finalidade:<br>
	 * Método responsável por instanciar e montar o panel detalhe
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlDetalhe() {

		// No panel of this class ever adds the panel built here, so its radio buttons do not
		// appear on screen.
		if (jpnlDetalhe == null) {
			jpnlDetalhe = new JPanel(new GridBagLayout());
			buttonGroup = new ButtonGroup();
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.anchor = GridBagConstraints.WEST;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			// getJrdoTipo never returns null, so this block always runs; it relies on the array
			// having at least three entries.
			if (this.getJrdoTipo() != null) {
				buttonGroup.add(this.getJrdoTipo()[0]);
				this.buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
				jpnlDetalhe.add(this.getJrdoTipo()[0], constraints);
				this.buildConstraints(constraints, 1, 0, 1, 1, 0, 0);
				constraints.fill = GridBagConstraints.HORIZONTAL;
				// An 80-pixel horizontal strut separates each pair of buttons, in columns 1 and 3,
				// between the buttons in columns 0, 2 and 4.
				jpnlDetalhe.add(Box.createHorizontalStrut(80), constraints);
				buttonGroup.add(this.getJrdoTipo()[1]);
				this.buildConstraints(constraints, 2, 0, 1, 1, 0, 0);
				jpnlDetalhe.add(this.getJrdoTipo()[1], constraints);
				this.buildConstraints(constraints, 3, 0, 1, 1, 0, 0);
				constraints.fill = GridBagConstraints.HORIZONTAL;
				jpnlDetalhe.add(Box.createHorizontalStrut(80), constraints);
				buttonGroup.add(this.getJrdoTipo()[2]);
				this.buildConstraints(constraints, 4, 0, 1, 1, 0, 0);
				jpnlDetalhe.add(this.getJrdoTipo()[2], constraints);
				// The first button is selected by default; because all three share one
				// ButtonGroup, selecting another clears this one.
				this.getJrdoTipo()[0].setSelected(true);
			}
			jpnlDetalhe.setBorder(SwingUtils
					.getDefaultTitledBorder("PnlLogImpExp.1"));
		}
		return jpnlDetalhe;
	}

	public JRadioButton[] getJrdoTipo() {
		if (jrdoTipo == null) {
			// Three fixed buttons; the panel above reads indexes 0 to 2, so shrinking this array
			// breaks that panel with an index error.
			jrdoTipo = new JRadioButton[3];
			jrdoTipo[0] = new JRadioButton(MessagesApplication
					.getString("PnlLogImpExp.8"));
			jrdoTipo[1] = new JRadioButton(MessagesApplication
					.getString("PnlLogImpExp.9"));
			jrdoTipo[2] = new JRadioButton(MessagesApplication
					.getString("PnlLogImpExp.10"));
		}
		return jrdoTipo;
	}

	/**
	 * Finalidade: Auxilia a colocar elementos no layout manager.
	 * Recursos utilizados: GridBagConstraints (java.awt.)
	 * 
	 * @param gbc
	 *            objeto que estará realizando toda a operação
	 * @param gx
	 *            coluna do grid[x]
	 * @param gy
	 *            linha do grid[y]
	 * @param gw
	 *            número de colunas que ocupará
	 * @param gh
	 *            número de linhas que ocupará
	 * @param wx
	 *            peso em relação ao tamanho da coluna
	 * @param wy
	 *            peso em relação ao tamanho da linha
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw,
			int gh, int wx, int wy) {
		// Sets only position, span and weights; fill, anchor and insets keep whatever the caller
		// set last on the same object.
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
	}

	/**
	 * This method initializes scrlPneTbl
	 * 
	 * @return javax.swing.JScrollPane
	 *         <p>
	 * @see #getJtblLog()
	 */
	private JScrollPane getScrlPneTbl() {
		if (scrlPneTbl == null) {
			scrlPneTbl = new JScrollPane();
			// The table goes into the viewport so its header shows when it scrolls.
			scrlPneTbl.getViewport().add(getJtblLog());
		}
		return scrlPneTbl;
	}

	/**
	 * This method initializes jtblLog
	 * 
	 * @return javax.swing.JTable
	 *         <p>
	 * @see #getLogTableModel()
	 */
	public JTable getJtblLog() {
		if (jtblLog == null) {
			// Widths are set on column 0, so the model must have at least one column or getColumn
			// throws.
			jtblLog = new JTableSorter(this.getLogTableModel());
			// Column 0 stays between 100 and 300 pixels, starting at 200.
			jtblLog.getColumnModel().getColumn(0).setPreferredWidth(200);
			jtblLog.getColumnModel().getColumn(0).setMinWidth(100);
			jtblLog.getColumnModel().getColumn(0).setMaxWidth(300);
		}
		return jtblLog;
	}

	public LogTableModelExp getLogTableModel() {
		if (logTableModel == null) {
			logTableModel = new LogTableModelExp();
		}
		return logTableModel;
	}

}
