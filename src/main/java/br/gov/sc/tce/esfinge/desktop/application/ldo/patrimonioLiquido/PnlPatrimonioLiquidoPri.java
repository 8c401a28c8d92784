/*
 * Shows two stacked tables: budget guideline laws (LDO), loaded while the panel is built, and the
 * net-equity records of whichever LDO row is selected. Selecting an LDO row clears the id field
 * and reloads the lower table through a server action keyed by that LDO's id. Selecting a
 * net-equity row copies its year into the text field. The open button puts the selected LDO and,
 * when the text field is not blank, the selected net-equity record into a Hashtable, then asks the
 * owning FrmPatrimonioLiquidoPri either to switch to FrmCadastroPatrimonioLiquido or to show
 * message 1600. Components are built lazily by getters that the constructor chain calls;
 * postInitialize disables the lower half until populaTblPatrimonioLiquido enables it.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.patrimonioLiquido;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKPatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.patrimonioLiquido.model.PatrimonioLiquidoTableModel;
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
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Each component is cached in a field that starts null and is built on the first getter call, so
 * later getter calls, including those in removeAll, return the same objects.
 */
public class PnlPatrimonioLiquidoPri extends PnlInner {


	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlLDO = null;
	private JPanel pnlPatrimonioLiquido = null;
	/**
	 * Its text, not the table selection, decides whether the open button sends a net-equity
	 * record: a blank field sends none.
	 */
	JTextField jtxtIdPatrimonioLiquido = null;
    private JButton jbtnAbrirPatrimonioLiquido = null;
    private JTableCompetencia jtblLDO = null;
    private JTableCompetencia jtblPatrimonioLiquido = null;
    private JScrollPaneTab scrlPneTblLDO = null;
    private JScrollPaneTab scrlPneTblPatrimonioLiquido = null;
	/**
	 * Loaded once by getLDOTableModel and never reset, so the LDO list is read from the server
	 * only when the panel is built.
	 */
	private LDOTableModel ldoTableModel = null;
	/**
	 * Reset to null and reloaded by populaTblPatrimonioLiquido on each LDO selection; the button
	 * and the lower table's listener index into it with the table's selected row.
	 */
	private PatrimonioLiquidoTableModel patrimonioLiquidoTableModel = null; 
	/**
	 * Read once here and passed to every table model; the button's competência check reads
	 * getCompetenciaLiberada again instead of using this copy.
	 */
	private long competenciaAtual;

	/**
	 * This is the default constructor
	 */
 public PnlPatrimonioLiquidoPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * This method initialize this
	 *
	 * @return void
	 */
	private void initialize() {
		// Must be set before the component getters run, because the table models built below take
		// it as a constructor argument.
		this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.add(this.getPnlContent(), null);
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlContent() {
		if (pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// With rows fixed at 2, GridLayout computes columns as (2 components + 2 - 1) / 2 = 1,
			// so the two panels stack vertically and the column argument has no effect.
			pnlTabelas.setLayout(new GridLayout(2, 2));
			pnlTabelas.add(getPnlLDO());
			pnlTabelas.add(getPnlPatrimonioLiquido());
		}
		return pnlTabelas;
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlLDO() {
		// A new constraints object is made on every call but is used only when the panel is first
		// built.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlLDO == null) {
			pnlLDO = new JPanel();
			pnlLDO.setLayout(new GridBagLayout());
			pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPatrimonioLiquido.1")); //$NON-NLS-1$
			// Row 1, spanning two columns, with weights 100 and 80 so the LDO table takes the
			// spare space; buildConstraints leaves anchor and fill alone, so they are set right
			// after.
			this.buildConstraints(gbConstraints,0,1,2,1,100,80);
	        gbConstraints.anchor = GridBagConstraints.NORTH;
	        gbConstraints.fill = GridBagConstraints.BOTH;
	        pnlLDO.add(this.getScrlPneTblLDO(), gbConstraints);
		}
		return pnlLDO;
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	public JPanel getPnlPatrimonioLiquido() {
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlPatrimonioLiquido == null) {
			pnlPatrimonioLiquido = new JPanel();
			pnlPatrimonioLiquido.setLayout(new GridBagLayout());
			pnlPatrimonioLiquido.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOPatrimonioLiquido.2")); //$NON-NLS-1$
			// buildConstraints does not reset anchor or fill, so each add below sets them after
			// the call; the button keeps fill NONE from the text field's step.
			this.buildConstraints(gbConstraints, 0,0,1,1,50,50);
    		gbConstraints.fill = GridBagConstraints.NONE;
    		gbConstraints.anchor = GridBagConstraints.WEST;
            pnlPatrimonioLiquido.add(this.getJtxtIdPatrimonioLiquido(), gbConstraints);
            this.buildConstraints(gbConstraints, 1,0,1,1,50,0);
            gbConstraints.anchor = GridBagConstraints.EAST;
            pnlPatrimonioLiquido.add(this.getJbtnAbrirPatrimonioLiquido(), gbConstraints);
			// The table goes on row 1 under both the field and the button, spanning two columns
			// with the larger weights so it absorbs resizing.
			this.buildConstraints(gbConstraints,0,1,2,1,100,50);
            gbConstraints.anchor = GridBagConstraints.CENTER;
	        gbConstraints.fill = GridBagConstraints.BOTH;
	        pnlPatrimonioLiquido.add(this.getScrlPneTblPatrimonioLiquido(), gbConstraints);
		}
		return pnlPatrimonioLiquido;
	}

/**
	 * This method initializes jtxtIdPatrimonioLiquido
	 *
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtIdPatrimonioLiquido() {
		if (jtxtIdPatrimonioLiquido == null) {
			jtxtIdPatrimonioLiquido = new JTextField();
			jtxtIdPatrimonioLiquido.setPreferredSize(new Dimension(130, 20));
			jtxtIdPatrimonioLiquido.setEditable(true);
			jtxtIdPatrimonioLiquido.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
				    // A blank id means no net-equity record is chosen, so the row selection is
				    // dropped as well, keeping the table in step with what the button will send.
				    if (jtxtIdPatrimonioLiquido.getText() == null || jtxtIdPatrimonioLiquido.getText().trim().equals("")) {
				        getJtblPatrimonioLiquido().requestFocus();
				        if (!getJtblPatrimonioLiquido().getSelectionModel().isSelectionEmpty()) {
				            getJtblPatrimonioLiquido().removeRowSelectionInterval(getJtblPatrimonioLiquido().getSelectedRow(), getJtblPatrimonioLiquido().getSelectedRow());
				        }			        
				    }
				}
			});
        }
		return jtxtIdPatrimonioLiquido;
	}

	
    /**
     * The listener reads jtblLDO, ldoTableModel and jtblPatrimonioLiquido directly; the
     * constructor chain has built them before any click can happen.
     */
    public JButton getJbtnAbrirPatrimonioLiquido() {
        if (jbtnAbrirPatrimonioLiquido == null) {
        	jbtnAbrirPatrimonioLiquido = new JButton(MessagesApplication.getString("PnlLDOPatrimonioLiquido.0"));
        	jbtnAbrirPatrimonioLiquido.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Hashtable parametros = new Hashtable();
                    PatrimonioLiquido patrimonioLiquido = null;
                    LeiDiretrizesOrcamentaria ldo = null;
                    // The selected index goes straight to ldoTableModel, which is the LDO table's
                    // own model as set in getJtblLDO.
                    if (!jtblLDO.getSelectionModel().isSelectionEmpty()) {
                        ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
                        parametros.put("LDO", ldo);
                    }
        	        // A blank field forces patrimonioLiquido to null even when a row is still
        	        // selected, so only the "LDO" key is sent in that case.
        	        if (jtxtIdPatrimonioLiquido.getText().trim().equals("")) {
        	            patrimonioLiquido = null;
        	        } else if (!jtblPatrimonioLiquido.getSelectionModel().isSelectionEmpty()) {
                        patrimonioLiquido = patrimonioLiquidoTableModel.getPatrimonioLiquido(jtblPatrimonioLiquido.getSelectedRow());
        	            parametros.put("PatrimonioLiquido", patrimonioLiquido);
                    }
        	        // Opening needs either a net-equity record or an LDO from the released
        	        // competência. For example, with a blank field and a selected LDO of
        	        // competência 2 while the released one is 3, message 1600 is shown; if both
        	        // are 3, the new screen opens with only "LDO". The cast requires the owning
        	        // frame to be a FrmPatrimonioLiquidoPri.
        	        if (patrimonioLiquido == null && (ldo == null || ldo.getCompetencia() != getCompetenciaLiberada().getNumeroCompetencia())) {
        	            ((FrmPatrimonioLiquidoPri)getFrmGeneric()).exibeMensagem(1600L);
        	        } else {
                        ((FrmPatrimonioLiquidoPri) PnlPatrimonioLiquidoPri.super.getFrmGeneric()).mudaTela(new FrmCadastroPatrimonioLiquido(parametros));
        	        }
                }
            });
        }
        return jbtnAbrirPatrimonioLiquido;
    }

    /**
     * This method initializes scrlPneTblLDO
     *
     * @return JScrollPaneTab
     */
    private JScrollPaneTab getScrlPneTblLDO() {
        if (scrlPneTblLDO == null) {
            scrlPneTblLDO = new JScrollPaneTab();
            scrlPneTblLDO.setViewportView(getJtblLDO());
            scrlPneTblLDO.setPreferredSize(new Dimension(467, 140));
        }
        return scrlPneTblLDO;
    }

    /**
     * This method initializes scrlPneTblPatrimonioLiquido
     *
     * @return JScrollPaneTab
     */
    private JScrollPaneTab getScrlPneTblPatrimonioLiquido() {
        if (scrlPneTblPatrimonioLiquido == null) {
            scrlPneTblPatrimonioLiquido = new JScrollPaneTab();
            scrlPneTblPatrimonioLiquido.setViewportView(getJtblPatrimonioLiquido());
            scrlPneTblPatrimonioLiquido.setPreferredSize(new Dimension(467, 100));
        }
        return scrlPneTblPatrimonioLiquido;
    }

    /**
     * This method initializes jtblLDO
     *
     * @return JTableCompetencia
     */
    public JTableCompetencia getJtblLDO() {
        if (jtblLDO == null) {
        	jtblLDO = new JTableCompetencia(this.getLDOTableModel());
        	// Single selection lets getSelectedRow stand for the whole selection in both listeners
        	// and in the button.
        	jtblLDO.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	        DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
	        renderer01.setHorizontalAlignment(SwingConstants.CENTER);
	        jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
	        jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
	        jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);
        	jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Reacts once the selection has settled, whether it came from the mouse or the
                    // keyboard. Intermediate adjusting events are ignored.
                    if ((!e.getValueIsAdjusting()) && (jtblLDO.getSelectedRow() >= 0)){
                    	// Clearing the id first keeps a year from the previous LDO's record from
                    	// being sent with the newly selected LDO; the reload then also re-enables
                    	// the lower half.
                    	jtxtIdPatrimonioLiquido.setText("");
                    	populaTblPatrimonioLiquido();
                    }
                }
            });
        }
        return jtblLDO;
    }

    /**
     * This method initializes jtblPatrimonioLiquido
     *
     * @return JTableCompetencia
     */
    public JTableCompetencia getJtblPatrimonioLiquido() {
        if (jtblPatrimonioLiquido == null) {
        	// This first model is not stored in patrimonioLiquidoTableModel, which stays null
        	// until populaTblPatrimonioLiquido runs; postInitialize keeps the table disabled
        	// meanwhile.
        	jtblPatrimonioLiquido = new JTableCompetencia(new PatrimonioLiquidoTableModel(competenciaAtual));
            jtblPatrimonioLiquido.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jtblPatrimonioLiquido.getColumnModel().getColumn(0).setPreferredWidth(150);
            jtblPatrimonioLiquido.getColumnModel().getColumn(1).setPreferredWidth(250);
            jtblPatrimonioLiquido.getColumnModel().getColumn(2).setPreferredWidth(350);
            jtblPatrimonioLiquido.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Unlike the LDO listener, this one acts only on events still marked as
                    // adjusting. The year is read through patrimonioLiquidoTableModel with the
                    // table's selected row, so populaTblPatrimonioLiquido must have set that field
                    // first.
                    if ((e.getValueIsAdjusting()) && (jtblPatrimonioLiquido.getSelectedRow() >= 0)){
                    	jtxtIdPatrimonioLiquido.setText(Long.toString(patrimonioLiquidoTableModel.getPatrimonioLiquido(jtblPatrimonioLiquido.getSelectedRow()).getAnoPatrimonio()));
                    }
                }
            });
        }
        return jtblPatrimonioLiquido;
    }

    /**
     * Metodo responsavel por popular a tabela de patrimonios liquidos.
     */
    public void populaTblPatrimonioLiquido() {
        // Nulling the cache forces getPatrimonioLiquidoTableModel to query again for the LDO now
        // selected, so jtblLDO must have a selected row when this runs.
        patrimonioLiquidoTableModel = null;
        TableSorter sorter = new TableSorter(this.getPatrimonioLiquidoTableModel());
        // Reverses postInitialize, which leaves these three components disabled until an LDO is
        // chosen.
        jtxtIdPatrimonioLiquido.setEnabled(true);
        jbtnAbrirPatrimonioLiquido.setEnabled(true);
        jtblPatrimonioLiquido.setEnabled(true);
		jtblPatrimonioLiquido.setModel(sorter);
        
        // Renderers and widths are applied after setModel because a standard JTable rebuilds its
        // columns for a new model and drops earlier column settings. Column 0 is centered and
        // column 1 right-aligned.
        DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
        renderer01.setHorizontalAlignment(SwingConstants.CENTER);
        jtblPatrimonioLiquido.getColumnModel().getColumn(0).setCellRenderer(renderer01);
        DefaultTableCellRenderer renderer02 = new DefaultTableCellRenderer();
        renderer02.setHorizontalAlignment(SwingConstants.RIGHT);
        jtblPatrimonioLiquido.getColumnModel().getColumn(1).setCellRenderer(renderer02);
        jtblPatrimonioLiquido.getColumnModel().getColumn(0).setPreferredWidth(150);
        jtblPatrimonioLiquido.getColumnModel().getColumn(1).setPreferredWidth(250);
        jtblPatrimonioLiquido.getColumnModel().getColumn(2).setPreferredWidth(350);
    }
    
    /**
     * Metodo resposavel por retornar o LDOTableModel
     */
    private LDOTableModel getLDOTableModel() {
        if (ldoTableModel == null) {
            List lstLdo;
            try {
                // On success the model is filled from the action's LDO list. A
                // SfingeScreenException instead yields a model built from the competência alone,
                // so the table still gets a model.
                lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO")).getLDO();
                ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
            } catch (SfingeScreenException e) {
                ldoTableModel = new LDOTableModel(competenciaAtual);
            } 
        }
        return ldoTableModel;
    }

    /**
     * Metodo resposavel por retornar o PatrimonioLiquidoTableModel
     */
    private PatrimonioLiquidoTableModel getPatrimonioLiquidoTableModel() {
        if (patrimonioLiquidoTableModel == null) {
            List lstPatrimonioLiquido;
            try {
				// The parameter named IdPatrimonioLiquido carries the id of the selected LDO, and
				// it is added before executeAction runs. A failed action falls back to a model
				// built from the competência alone.
				super.addParameter("IdPatrimonioLiquido", ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
                lstPatrimonioLiquido = ((RetornoOKPatrimonioLiquido) super.executeAction("PRI_LIST_PATRIMONIO_LIQUIDO")).getLstPatrimonioLiquido();
                patrimonioLiquidoTableModel = new PatrimonioLiquidoTableModel(lstPatrimonioLiquido, competenciaAtual);
            } catch (SfingeScreenException e) {
                patrimonioLiquidoTableModel = new PatrimonioLiquidoTableModel(competenciaAtual);
            } 
        }
        return patrimonioLiquidoTableModel;
    }

	public void postInitialize() {
		// Disables the lower half until an LDO row is selected and populaTblPatrimonioLiquido
		// enables it again.
		jtxtIdPatrimonioLiquido.setEnabled(false);
		jbtnAbrirPatrimonioLiquido.setEnabled(false);
		jtblPatrimonioLiquido.setEnabled(false);
	}

	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	public void clearFields() {
	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	/**
	 * This method has the goal to populate the screen fileds with records from the list
	 *
	 * @param listTableObject
	 *            object responsible for the list records
	 * @param command
	 *            command owner of the action
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
	}

	/**
	 * This method has the goal to deselect objects from the table
	 *
	 * @param command
	 *            command owner of the action
	 */
	public void deselectObjectFromTable(String command) {
	}


	/**
	 * Metodo responsavel por monta a constraint grafica
	 * @param gbc
	 * @param gx
	 * @param gy
	 * @param gw
	 * @param gh
	 * @param wx
	 * @param wy
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		// Only position, span and weights are set; anchor, fill and insets keep whatever a reused
		// constraints object last held. The int weights widen to the double fields.
		gbc.gridx = gx;    // Seta o numero da coluna
		gbc.gridy = gy;    // Seta o numero da linha
		gbc.gridwidth = gw;    // Seta o numero de colunas ocupadas
		gbc.gridheight = gh;    // Seta o numero de linhas ocupadas.
		gbc.weightx = wx;    // Seta o peso horizontal a ser distribuido
		gbc.weighty = wy;    // Seta o peso vertical a ser distribuido
	}
	
	public void removeAll(){
		// After the parent clears this panel, listeners and children are stripped from each cached
		// panel, field, button, table and scroll pane. The getters return the existing instances
		// here, since the constructor built them all.
		super.removeAll();

		// Remove all listeners from the panels
		SwingUtils.removeAllListeners(this.getPnlTabelas());
		SwingUtils.removeAllListeners(this.getPnlContent());
		SwingUtils.removeAllListeners(this.getPnlLDO());
		SwingUtils.removeAllListeners(this.getPnlPatrimonioLiquido());

		// Remove all components from panels
		this.getPnlTabelas().removeAll();
		this.getPnlContent().removeAll();
		this.getPnlLDO().removeAll();
		this.getPnlPatrimonioLiquido().removeAll();

		// Remove listeners from fields
		SwingUtils.removeAllListeners(this.getJtxtIdPatrimonioLiquido());

		// Remove all components from fields
		this.getJtxtIdPatrimonioLiquido().removeAll();

		// Remove listeners from buttons
		SwingUtils.removeAllListeners(this.getJbtnAbrirPatrimonioLiquido());

		// Remove all components from buttons
		this.getJbtnAbrirPatrimonioLiquido().removeAll();

		SwingUtils.removeAllListeners(this.getJtblLDO());
		SwingUtils.removeAllListeners(this.getJtblPatrimonioLiquido());

		this.getJtblLDO().removeAll();
		this.getJtblPatrimonioLiquido().removeAll();

		SwingUtils.removeAllListeners(this.getScrlPneTblLDO());
		SwingUtils.removeAllListeners(this.getScrlPneTblPatrimonioLiquido());

		this.getScrlPneTblLDO().removeAll();
		this.getScrlPneTblPatrimonioLiquido().removeAll();

		// JScrollPane.removeAll removes the viewport itself but leaves the table inside it, so
		// each viewport is cleared separately to detach the tables.
		this.getScrlPneTblLDO().getViewport().removeAll();
		this.getScrlPneTblPatrimonioLiquido().getViewport().removeAll();
	}

}
