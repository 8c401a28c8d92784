/*
 * Panel for the log screen that stacks a fields area, a row of three radio buttons and a sortable
 * log table in one GridBagLayout, all built lazily from the constructor. The radio buttons choose
 * which log rows are fetched: all, alert (type 1) or impeditive (type 0). Each choice reloads the
 * shared LogTableModelRem through an action on the frame. The last choice is kept in tipoErro,
 * which FrmLogImpExp reads to pick the report class when printing. Most PnlInner callbacks are
 * left empty here.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.remessa;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.application.generico.remessa.model.LogTableModelRem;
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

/**
 * Representa a tela de Log de importacao
 * 
 */
public class PnlLogImpExp extends PnlInner implements ActionListener
{

   private JPanel pnlValidaRegra = null;

   private JRadioButton[] jrdoTipo = null;

   private JRadioButton jrdbImpeditiva = null;

   private JRadioButton jrdbAlerta = null;

   private JRadioButton jrdbTodas = null;

   private ButtonGroup buttonGroup = null;

   private JPanel jpnlDetalhe = null;

   private JPanel jpnlCampos = null;

   private JPanel jpnlPrincipal = null;

   private JLabel jlblUg = null;

   private JLabel jlblCompetencia = null;

   private JTextField jtxtUg = null;

   private JTextField jtxtCompetencia = null;

   private JScrollPaneTab scrlPneTbl = null;

   private JTableSorter jtblLog = null;

   private LogTableModelRem logTableModel = null;
   
   /**
    * Selected log filter: 0 for impeditive, 1 for alert, 99 for all. Construction leaves it at 99
    * because initialize reaches getPnlDetalhe.
    */
   private int tipoErro; 

   public PnlLogImpExp(FrmGeneric frmGeneric)
   {
      super(frmGeneric);
      // initialize runs inside the constructor, so every lazy getter in the layout chain has been
      // called before the panel is returned.
      initialize();
   }

   /**
    * This method initializes this
    * 
    */
   private void initialize()
   {
      add(getPnlValidaRegra());
   }

   /**
    * This method initializes pnlValidaRegra
    * 
    * @return javax.swing.JPanel
    */
   private JPanel getPnlValidaRegra()
   {
      // Created once; later calls return the same panel, which wraps the main grid in the
      // BorderLayout center.
      if (pnlValidaRegra == null)
      {
         pnlValidaRegra = new JPanel();
         pnlValidaRegra.setLayout(new BorderLayout());          
         pnlValidaRegra.add(getPnlPrincipal(), "Center");
      }

      return pnlValidaRegra;
   }

   private JPanel getPnlDetalhe()
   {
      if (jpnlDetalhe == null)
      {
         // Lays out one row: Todas at x 0, an 80-pixel strut at x 1, Alerta at x 2, another strut
         // at x 3 and Impeditiva at x 4.
         jpnlDetalhe = new JPanel(new GridBagLayout());

			// Agrupa os botoes de opcao do tipo de log
			buttonGroup = new ButtonGroup();

			GridBagConstraints constraints = new GridBagConstraints();

			constraints.anchor = GridBagConstraints.WEST;

			constraints.fill = GridBagConstraints.CENTER;

			// Adding the three buttons to one group keeps at most one of them selected at a time.
			buttonGroup.add(getJrdbTodas());
			
			buildConstraints(constraints, 0, 0, 1, 1, 0, 0);

			jpnlDetalhe.add(getJrdbTodas(), constraints);

			buildConstraints(constraints, 1, 0, 1, 1, 0, 0);
			// fill is set after buildConstraints because that method leaves fill untouched. The
			// HORIZONTAL value also stays for the Alerta and Impeditiva buttons, since the same
			// constraints object is reused.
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

			//Por padrao mostra todos os logs quando a aplicacao inicializa
			this.getJrdbTodas().setSelected(true);
			// setSelected does not fire an ActionEvent, so selecting Todas here loads nothing. The
			// table is filled by the frame's postInitialize, and tipoErro is set by hand to match
			// the selection.
			this.setTipoErro(99);

			
         jpnlDetalhe.setBorder(SwingUtils.getDefaultTitledBorder("PnlLogImpExp.1"));
      }

      return jpnlDetalhe;
   }

   private JPanel getPnlPrincipal()
   {
      if (jpnlPrincipal == null)
      {
         jpnlPrincipal = new JPanel(new GridBagLayout());

         GridBagConstraints gbConstraints = new GridBagConstraints();

         // One constraints object is reused for every row, so buildConstraints resets position and
         // weights while fill and anchor are set again each time. The 15-pixel top inset set here
         // is never cleared and applies to every later row too.
         this.buildConstraints(gbConstraints, 0, 1, 1, 1, 0, 0);
         gbConstraints.fill = GridBagConstraints.HORIZONTAL;
         gbConstraints.anchor = GridBagConstraints.WEST;

         gbConstraints.insets = new Insets(15,0,0,0);
         
         jpnlPrincipal.add(this.getPnlCampos(), gbConstraints);

         // Adiciona o segundo componente
         this.buildConstraints(gbConstraints, 0, 2, 1, 1, 0, 0);
         gbConstraints.fill = GridBagConstraints.HORIZONTAL;
         gbConstraints.anchor = GridBagConstraints.WEST;

         jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);

         // Adiciona o terceiro componente
         this.buildConstraints(gbConstraints, 0, 3, 1, 1, 0, 0);
         gbConstraints.fill = GridBagConstraints.NONE;
         gbConstraints.anchor = GridBagConstraints.CENTER;

         jpnlPrincipal.add(this.getPnlDetalhe(), gbConstraints);

         this.buildConstraints(gbConstraints, 0, 4, 1, 1, 0, 0);
         gbConstraints.fill = GridBagConstraints.HORIZONTAL;
         gbConstraints.anchor = GridBagConstraints.WEST;

         jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);

         // Only the table row has nonzero weights (100 and 60), so it takes the extra space when
         // the panel grows.
         this.buildConstraints(gbConstraints, 0, 5, 1, 1, 100, 60);
         gbConstraints.fill = GridBagConstraints.BOTH;
         gbConstraints.anchor = GridBagConstraints.WEST;

         jpnlPrincipal.add(this.getScrlPneTbl(), gbConstraints);         
      }

      return jpnlPrincipal;
   }

   private JPanel getPnlCampos()
   {
      if (jpnlCampos == null)
      {
         jlblUg = new JLabel(MessagesApplication.getString("PnlLogImpExp.6"));
         jlblCompetencia = new JLabel(MessagesApplication.getString("PnlLogImpExp.7"));

         jpnlCampos = new JPanel(new GridBagLayout());
      }

      return jpnlCampos;
   }

   /**
    * This method and getTxtCompetencia each lazily build an enabled, empty 100x20 field. Nothing
    * in this panel's layout calls them, so the fields exist only when a caller asks for them.
    */
   public JTextField getTxtUG()
   {
      if (jtxtUg == null)
      {
         jtxtUg = new JTextField();
         jtxtUg.setEnabled(true);
         jtxtUg.setPreferredSize(new Dimension(100, 20));
         jtxtUg.setText("");     
      }

      return jtxtUg;
   }  

   public JTextField getTxtCompetencia()
   {
      if (jtxtCompetencia == null)
      {
         jtxtCompetencia = new JTextField();
         jtxtCompetencia.setEnabled(true);
         jtxtCompetencia.setPreferredSize(new Dimension(100, 20));
         jtxtCompetencia.setText("");
      }

      return jtxtCompetencia;
   }
   
   public void postInitialize()
   {

   }

   /**
    * Returns null, so this panel has no GenericPnlInit.
    */
   public GenericPnlInit getPnlInnerInit()
   {
      return null;
   }

   public void enableComponents(boolean enable)
   {

   }

   public void editableComponents(boolean editable)
   {

   }

   public void clearFields()
   {

   }

   public void recieveObjectFromTable(IListTableObject object,
         String messageAction)
   {

   }

   public void deselectObjectFromTable(String entityName)
   {

   }

   /**
    * Sets only grid position, span and weights on the given object; fill, anchor and insets keep
    * whatever the caller set before.
    */
   void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
         int wx, int wy)
   {
      gbc.gridx = gx;
      gbc.gridy = gy;
      gbc.gridwidth = gw;
      gbc.gridheight = gh;
      gbc.weightx = wx;
      gbc.weighty = wy;
   }

   public void actionPerformed(ActionEvent e)
   {

   }

   private JScrollPaneTab getScrlPneTbl()
   {
      if (scrlPneTbl == null)
      {
         scrlPneTbl = new JScrollPaneTab();

         scrlPneTbl.getViewport().add(this.getJtblLog());
      }

      return scrlPneTbl;
   }

   public JTable getJtblLog()
   {
      if (jtblLog == null)
      {
         // The sorter is built on the shared model from getLogTableModel, so rows loaded by the
         // frame or by the radio buttons show here. The first column prefers 200 pixels and is
         // held between 100 and 300.
         jtblLog = new JTableSorter(getLogTableModel());
         jtblLog.getColumnModel().getColumn(0).setPreferredWidth(200);
         jtblLog.getColumnModel().getColumn(0).setMinWidth(100);
         jtblLog.getColumnModel().getColumn(0).setMaxWidth(300);
      }

      return jtblLog;
   }

   /**
    * Single model instance for the panel; FrmLogImpExp.postInitialize and both Carrega methods add
    * their lists to this same object.
    */
   public LogTableModelRem getLogTableModel()
   {
      if (logTableModel == null)
      {
         logTableModel = new LogTableModelRem();
      }

      return logTableModel;
   }
   public JRadioButton getJrdbTodas()
	{
		

		if (jrdbTodas == null)
		{
			jrdbTodas = new JRadioButton(MessagesApplication.getString("PnlLogImpExp.8"));
			// Choosing Todas reloads the unfiltered list through CarregaTodosLogs.
			jrdbTodas.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					CarregaTodosLogs();
					
				}
			});
		}

		return jrdbTodas;
	}

	public JRadioButton getJrdbAlerta()
	{
		if (jrdbAlerta == null)
		{
			jrdbAlerta = new JRadioButton(MessagesApplication.getString("PnlLogImpExp.9"));
			jrdbAlerta.addActionListener(new ActionListener()
			{
			    public void actionPerformed(ActionEvent e)
			    {
					CarregaLogPorTipo(1);
			    }
			});
		}

		return jrdbAlerta;
	}

	private JRadioButton getJrdbImpeditiva()
	{
	
		if (jrdbImpeditiva == null)
		{
			jrdbImpeditiva = new JRadioButton(MessagesApplication.getString("PnlLogImpExp.10"));
			jrdbImpeditiva.addActionListener(new ActionListener()
			{
			    public void actionPerformed(ActionEvent e)
			    {
					CarregaLogPorTipo(0);
			    }
			});
		}

		return jrdbImpeditiva;
	}
	/**
	 * Stores the type before the action runs, so tipoErro matches the clicked button even if
	 * loading fails. The type also goes to the frame as a parameter for
	 * LIST_LOG_REMESSA_TIPO_ERRO; for example, clicking Alerta passes 1. Errors are only printed.
	 */
	public void CarregaLogPorTipo(int tipoErro)
	{
	   try
	   {
		  this.setTipoErro(tipoErro);
		  super.addParameter("tipoErro", tipoErro);
	      ListTableRetornoOK retornoLogOk = (ListTableRetornoOK) super.executeAction("LIST_LOG_REMESSA_TIPO_ERRO");
	      this.getLogTableModel().addDataList((List) retornoLogOk.getListResults());
	   }
	   catch (SfingeScreenException e)
	   {
	      e.printStackTrace();
	   }
	}
	
	/**
	 * Same flow as CarregaLogPorTipo, with tipoErro 99 and the unfiltered LIST_LOG_REMESSA action,
	 * and no type parameter is sent.
	 */
	public void CarregaTodosLogs()
	{
	   try
	   {
		  this.setTipoErro(99);
	      ListTableRetornoOK retornoLogOk = (ListTableRetornoOK) super.executeAction("LIST_LOG_REMESSA");
	      this.getLogTableModel().addDataList((List) retornoLogOk.getListResults());
	   }
	   catch (SfingeScreenException e)
	   {
	      e.printStackTrace();
	   }
	}
	/**
	 * Read by FrmLogImpExp when the generic report is requested.
	 */
	public int getTipoErro()
	{
		return tipoErro;
	}
	public void setTipoErro(int tipoErro)
	{
		this.tipoErro = tipoErro;
	}
}
