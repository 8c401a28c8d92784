/*
 * Builds a Swing panel that lists import/export log entries in a sortable table, with a titled box
 * of radio buttons that choose which logs to load and a label for an error-count message. Each
 * component is created lazily by its getter and cached in a field, so the constructor's single
 * initialize call builds the whole tree through getPnlLogImpExp and getPnlPrincipal. Clicking a
 * radio button calls CarregaTodosLogs or CarregaLogPorTipo. Each of these runs a named action
 * through the inherited executeAction and passes the returned list to the one LogTableModel behind
 * the table. setNumErros writes to the label only after getPnlPrincipal has created it.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.importacao;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.importacao.model.LogTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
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
import java.util.List;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PnlLogImpExp extends PnlInner implements ActionListener
{

    // Painéis
	private JPanel pnlLogImpExp					= null;

	private JRadioButton jrdbImpeditiva			= null;

	private JRadioButton jrdbAlerta				= null;
	
	private JRadioButton jrdbTodas				= null;

	private ButtonGroup	buttonGroup				= null;
    
	private JPanel jpnlDetalhe					= null;

	private JPanel jpnlCampos					= null;

	private JPanel jpnlPrincipal				= null;
	
    // Caixas de texto
	private JTextField jtxtUg					= null;

	private JTextField jtxtCompetencia			= null;
	
    private JScrollPaneTab scrlPneTbl			= null;

    private JTableSorter jtblLog				= null;

    private LogTableModel logTableModel			= null;
    
    private JLabel errosLabel;
    
	/**
	 * @param frmGeneric
	 */
	public PnlLogImpExp(FrmGeneric frmGeneric)
    {
        super(frmGeneric);
        initialize();
    }

    /**
     * Initialize the various components of the panel.
     */

    private void initialize()
    {
        // Calling getPnlLogImpExp here creates every nested component, including the table, its
        // model and the radio buttons.
        this.add(getPnlLogImpExp());
    }

    private JPanel getPnlLogImpExp()
    {
        // The getters in this class share one pattern: build the component on the first call, then
        // return the cached instance, so repeated calls never create duplicates.
        if (pnlLogImpExp == null)
        {
            pnlLogImpExp = new JPanel();
            pnlLogImpExp.setLayout(new BorderLayout());
            pnlLogImpExp.add(getPnlPrincipal(), BorderLayout.CENTER);
        }
        return pnlLogImpExp;
    }

    private JPanel getPnlPrincipal()
    {
        if (jpnlPrincipal == null)
        {

            // Grid rows are 1 fields panel, 2 spacer, 3 radio-button box, 4 spacer, 5 table and 6
            // error label; nothing is placed at row 0.
            jpnlPrincipal = new JPanel(new GridBagLayout());

            // One constraints object is reused for every row. buildConstraints resets only
            // position, span and weights, so the 15-pixel top inset set below carries over to rows
            // 2 through 5 until the label replaces it.
            GridBagConstraints gbConstraints = new GridBagConstraints();

            buildConstraints(gbConstraints, 0, 1, 1, 1, 0, 0);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints.anchor = GridBagConstraints.WEST;
            gbConstraints.insets = new java.awt.Insets(15, 0, 0, 0);
            jpnlPrincipal.add(getPnlCampos(), gbConstraints);

            buildConstraints(gbConstraints, 0, 2, 1, 1, 0, 0);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints.anchor = GridBagConstraints.WEST;
            jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);
            
            buildConstraints(gbConstraints, 0, 3, 1, 1, 0, 0);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.anchor = GridBagConstraints.CENTER;
            jpnlPrincipal.add(getPnlDetalhe(), gbConstraints);
         
            buildConstraints(gbConstraints, 0, 4, 1, 1, 0, 0);
            gbConstraints.fill = GridBagConstraints.HORIZONTAL;
            gbConstraints.anchor = GridBagConstraints.WEST;
            jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);
            
            // These are the only nonzero weights in this grid, so the table row receives all extra
            // width and height when the panel is resized.
            buildConstraints(gbConstraints,0, 5, 1, 1, 100, 60);
            gbConstraints.fill = GridBagConstraints.BOTH;
            gbConstraints.anchor = GridBagConstraints.WEST;
            jpnlPrincipal.add(getScrlPneTbl(), gbConstraints);       
            

            buildConstraints(gbConstraints, 0, 6, 1, 1, 0, 0);
            gbConstraints.fill = GridBagConstraints.NONE;
            gbConstraints.insets = new Insets(5, 10, 0, 0);
            gbConstraints.anchor = GridBagConstraints.NORTHEAST;
            // The label exists only from this point on, which is why setNumErros checks it for
            // null.
            errosLabel = new JLabel();
			errosLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            jpnlPrincipal.add(errosLabel, gbConstraints);
        }

        return jpnlPrincipal;
    }

    private JPanel getPnlCampos()
    {
        if (jpnlCampos == null)
        {        	
            jpnlCampos = new JPanel(new GridBagLayout());
        }
        return jpnlCampos;
    }

    /**
     * Cria objeto com componente de entrada de UG code
     */
    public JTextField getTxtUG()
    {
    	if(jtxtUg == null)
    	{
    		jtxtUg = new JTextField();
    		jtxtUg.setEnabled(true);
    		jtxtUg.setPreferredSize(new Dimension(100, 20));
    		jtxtUg.setText("");
    	}    	
    	return jtxtUg;
    }
    
    /**
     * Cria objeto com componente de entrada de competência
     */
    public JTextField getTxtCompetencia()
    {
    	if(jtxtCompetencia == null)
    	{
    		jtxtCompetencia = new JTextField();
    		jtxtCompetencia.setEnabled(true);
    		jtxtCompetencia.setPreferredSize(new Dimension(100, 20));
    		jtxtCompetencia.setText("");
    	}    	
    	return jtxtCompetencia;
    }
    
	@Override
	public void postInitialize() {

	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	@Override
	public void enableComponents(boolean arg0) {

	}

	@Override
	public void editableComponents(boolean arg0) {

	}

	@Override
	public void clearFields() {

	}

	@Override
	public void recieveObjectFromTable(IListTableObject arg0, String arg1) {

	}

	@Override
	public void deselectObjectFromTable(String arg0) {
		
	}
			
	private JPanel getPnlDetalhe()
	{
		if(jpnlDetalhe == null)
		{
			jpnlDetalhe = new JPanel(new GridBagLayout());
			// The ButtonGroup makes the three radio buttons mutually exclusive. They sit in
			// columns 0, 2 and 4, with 80-pixel struts in columns 1 and 3.
			buttonGroup = new ButtonGroup();

			GridBagConstraints constraints = new GridBagConstraints();			
			constraints.anchor = GridBagConstraints.WEST;		
			constraints.fill = GridBagConstraints.HORIZONTAL;

			// Each radio-button getter is called twice, and caching ensures that the same instance
			// is both grouped and laid out.
			buttonGroup.add(getJrdbTodas());
			buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
			jpnlDetalhe.add(getJrdbTodas(), constraints);

			buildConstraints(constraints, 1, 0, 1, 1, 0, 0);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			jpnlDetalhe.add(Box.createHorizontalStrut(80), constraints);
			
			buttonGroup.add(getJrdbAlerta());
			buildConstraints(constraints, 2, 0, 1, 1, 0, 0);			
			jpnlDetalhe.add(getJrdbAlerta(), constraints);
						
			buildConstraints(constraints, 3, 0, 1, 1, 0, 0);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			jpnlDetalhe.add(Box.createHorizontalStrut(80), constraints);
			
			buttonGroup.add(getJrdbImpeditiva());
			buildConstraints(constraints, 4, 0, 1, 1, 0, 0);
			jpnlDetalhe.add(getJrdbImpeditiva(), constraints);
			
			// The direct field access works because getJrdbTodas above has already created the
			// button. setSelected fires no ActionEvent, so no logs load until the user clicks a
			// button.
			jrdbTodas.setSelected(true);
            
            // The title uses a key in the same PnlLogImpExp.N form that the radio-button labels
            // pass to MessagesApplication.getString.
            jpnlDetalhe.setBorder(SwingUtils.getDefaultTitledBorder("PnlLogImpExp.1"));
		}	
		return jpnlDetalhe;
	}

	/**
	 * Sets only cell position, span and weights. The int weights widen to double, so 100 and 60
	 * become 100.0 and 60.0.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy)
	{
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		
	}


    private JScrollPaneTab getScrlPneTbl()
    {
        if (scrlPneTbl == null)
        {
            scrlPneTbl = new JScrollPaneTab();
            // Placing the table in the scroll pane's viewport lets long log lists scroll.
            scrlPneTbl.getViewport().add(getJtblLog());
        }
        return scrlPneTbl;
    }

    public JTable getJtblLog()
    {
        if (jtblLog == null)
        {
            // prepara uma tablemodel para trabalhar sobre ela...
            jtblLog = new JTableSorter(getLogTableModel());
        }

        // These widths are applied on every call, not only at creation, so each call resets
        // columns 0 to 3 to preferred widths of 200, 200, 50 and 900, with min 20 and max 1000.
        // Indexes 0 to 3 match the four headers of LogTableModel: file name, identification, line
        // number and message.
        jtblLog.getColumnModel().getColumn(0).setPreferredWidth(200);
        jtblLog.getColumnModel().getColumn(0).setMinWidth(20);
        jtblLog.getColumnModel().getColumn(0).setMaxWidth(1000);

        jtblLog.getColumnModel().getColumn(1).setPreferredWidth(200);
        jtblLog.getColumnModel().getColumn(1).setMinWidth(20);
        jtblLog.getColumnModel().getColumn(1).setMaxWidth(1000);

        jtblLog.getColumnModel().getColumn(2).setPreferredWidth(50);
        jtblLog.getColumnModel().getColumn(2).setMinWidth(20);
        jtblLog.getColumnModel().getColumn(2).setMaxWidth(1000);

        jtblLog.getColumnModel().getColumn(3).setPreferredWidth(900);
        jtblLog.getColumnModel().getColumn(3).setMinWidth(20);
        jtblLog.getColumnModel().getColumn(3).setMaxWidth(1000);

        return jtblLog;
    }

    public LogTableModel getLogTableModel()
    {
        if (logTableModel == null)
        {
            // This single model instance backs the table and receives the results of both loaders,
            // so whatever they load is what the table shows.
            logTableModel = new LogTableModel();
        }
        return logTableModel;
    }
    
	public JRadioButton getJrdbTodas() {
		if (jrdbTodas == null) {

			jrdbTodas = new JRadioButton(MessagesApplication
					.getString("PnlLogImpExp.8"));
			// A click fires actionPerformed even if the button is already selected, so clicking
			// again runs the query again.
			jrdbTodas.addActionListener(new ActionListener() {
			
				public void actionPerformed(ActionEvent e) {
					CarregaTodosLogs();
				}
			});
		}
		return jrdbTodas;
	}
    
	public JRadioButton getJrdbAlerta() {
		if (jrdbAlerta == null) {

			jrdbAlerta = new JRadioButton(MessagesApplication
					.getString("PnlLogImpExp.9"));
			// The button is hidden but stays in the group and the layout grid, so only the "all"
			// option is visible to the user.
			jrdbAlerta.setVisible(false);			
			jrdbAlerta.addActionListener(new ActionListener() {
			
				public void actionPerformed(ActionEvent e) {
					// Loads the logs whose type code is 1. The sibling button below uses code 0
					// through the same method.
					CarregaLogPorTipo(1);
				}
			});
		}
		return jrdbAlerta;
	}    

	private JRadioButton getJrdbImpeditiva() {
		if (jrdbImpeditiva == null) {

			jrdbImpeditiva = new JRadioButton(MessagesApplication
					.getString("PnlLogImpExp.10"));
			jrdbImpeditiva.setVisible(false);
			jrdbImpeditiva.addActionListener(new ActionListener() {
			
				public void actionPerformed(ActionEvent e) {
					CarregaLogPorTipo(0);
				}
			});
		}
		return jrdbImpeditiva;
	}
    
	public void CarregaLogPorTipo(int tipoErro){
		
		// Recupera os Logs de um dado tipo de validação cadastrados no banco.
		try {
			// The parameter is registered under the name "tipoErro" before the action runs, so
			// this line must stay ahead of executeAction.
			super.addParameter("tipoErro", tipoErro);
			ListTableRetornoOK retornoLogOk = (ListTableRetornoOK) super.executeAction("LIST_LOG_TIPO_ERRO");
			// getListResults is cast to a raw List. LogTableModel.getValueAt later casts each row
			// to Log, so the action must return Log elements.
			getLogTableModel().addDataList((List) retornoLogOk.getListResults());
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
	}

	public void CarregaTodosLogs(){
		
		// Recupera os logs cadastrados no banco.
		try {
			// Unlike CarregaLogPorTipo, this adds no parameter before running the "LIST_LOG"
			// action.
			List lista = (List) super.executeAction("LIST_LOG");
			ListTableRetornoOK retornoLogOk = (ListTableRetornoOK) lista;
			getLogTableModel().addDataList((List) retornoLogOk.getListResults());
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Package-private, and it does nothing if called before getPnlPrincipal has created
	 * errosLabel.
	 */
	void setNumErros(String mensagem) {
		if(errosLabel != null)
			errosLabel.setText(mensagem);
	}
}
