/*
 * Builds a log screen panel: a border-layout wrapper holds a grid-bag panel whose top row is a
 * fields panel and whose stretchable bottom row is a sortable table of log entries backed by a
 * LogTableModelExp. Each sub-component is created lazily by its getter on first call and cached in
 * a field, so later calls return the same instance. The constructor runs initialize once, which
 * pulls the whole tree together through getPnlLogImpExp. Radio buttons, text fields and a detail
 * panel also have lazy getters, and the remaining hook methods have empty bodies or return null.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.exportacao;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.exportacao.model.LogTableModelExp;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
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
import javax.swing.JTable;
import javax.swing.JTextField;

public class PnlLogImpExp extends PnlInner implements ActionListener {
  private JPanel pnlLogImpExp = null;

  /**
   * Three radio buttons created together by getJrdoTipo; stays null until that getter runs.
   */
  private JRadioButton[] jrdoTipo = null;

  private ButtonGroup buttonGroup = null;

  private JPanel jpnlDetalhe = null;

  private JPanel jpnlCampos = null;

  private JPanel jpnlPrincipal = null;

  private JLabel jlblUg = null;
  
  private JLabel jlblCompetencia = null;

  private JTextField jtxtUg = null;
  
  private JTextField jtxtCompetencia = null;

  private JScrollPaneTab scrlPneTbl = null;

  /**
   * Sorter table built over logTableModel; getJtblLog also reapplies column widths each time it is
   * called.
   */
  private JTableSorter jtblLog = null;

  private LogTableModelExp logTableModel = null;

  public PnlLogImpExp(FrmGeneric frmGeneric) {
    super(frmGeneric);

    initialize();
  }

  /**
   * Called once from the constructor, so the whole component tree is built during construction.
   */
  private void initialize() {

    this.add(getPnlLogImpExp());

  }

  private JPanel getPnlLogImpExp() {

    if (this.pnlLogImpExp == null) {
      this.pnlLogImpExp = new JPanel();
      this.pnlLogImpExp.setLayout(new BorderLayout());
      this.pnlLogImpExp.add(this.getPnlPrincipal(), BorderLayout.CENTER);
    }
    return this.pnlLogImpExp;

  }

  /**
   * Rows used are 1, 2, 4 and 5, and row 3 is left empty. Only the table row has non-zero weights
   * (100, 60), so it takes all extra space when the panel grows.
   */
  private JPanel getPnlPrincipal() {
    if (this.jpnlPrincipal == null) {
      this.jpnlPrincipal = new JPanel(new GridBagLayout());

      GridBagConstraints gbConstraints = new GridBagConstraints();


      buildConstraints(gbConstraints, 0, 1, 1, 1, 0, 0);
      gbConstraints.fill = GridBagConstraints.HORIZONTAL;
      gbConstraints.anchor = GridBagConstraints.WEST;
      // The same constraints object is reused, and buildConstraints resets only grid position,
      // span and weights. This 15-pixel top inset therefore also applies to the struts and the
      // table added below.
      gbConstraints.insets = new Insets(15, 0, 0, 0);

      this.jpnlPrincipal.add(this.getPnlCampos(), gbConstraints);

      buildConstraints(gbConstraints, 0, 2, 1, 1, 0, 0);
      gbConstraints.fill = GridBagConstraints.HORIZONTAL;
      gbConstraints.anchor = GridBagConstraints.WEST;
      this.jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);

      buildConstraints(gbConstraints, 0, 4, 1, 1, 0, 0);
      gbConstraints.fill = GridBagConstraints.HORIZONTAL;
      gbConstraints.anchor = GridBagConstraints.WEST;
      this.jpnlPrincipal.add(Box.createVerticalStrut(8), gbConstraints);

      buildConstraints(gbConstraints, 0, 5, 1, 1, 100, 60);
      gbConstraints.fill = GridBagConstraints.BOTH;
      gbConstraints.anchor = GridBagConstraints.WEST;
      this.jpnlPrincipal.add(this.getScrlPneTbl(), gbConstraints);

    }
    return this.jpnlPrincipal;
  }

  /**
   * Creates the two labels from message keys and an empty grid-bag panel; the labels are stored in
   * fields but are not added to the panel here.
   */
  private JPanel getPnlCampos() {
    if (this.jpnlCampos == null) {

      this.jlblUg = new JLabel(MessagesApplication.getString("PnlLogImpExp.6"));

      this.jlblCompetencia = new JLabel(MessagesApplication.getString("PnlLogImpExp.7"));

      this.jpnlCampos = new JPanel(new GridBagLayout());




    }
    return this.jpnlCampos;
  }

  /**
   * Lazily created, enabled, blank text field with a 100 by 20 preferred size; it is public so
   * callers can read or fill it.
   */
  public JTextField getTxtUG() {
    if (this.jtxtUg == null) {
      jtxtUg = new JTextField();
      jtxtUg.setEnabled(true);
      jtxtUg.setPreferredSize(new Dimension(100, 20));
      jtxtUg.setText("");

    }
    return jtxtUg;
  }

  public JTextField getTxtCompetencia() {
    if (this.jtxtCompetencia == null) {
      jtxtCompetencia = new JTextField();
      jtxtCompetencia.setEnabled(true);
      jtxtCompetencia.setPreferredSize(new Dimension(100, 20));
      jtxtCompetencia.setText("");

    }
    return jtxtCompetencia;
  }

  public void postInitialize() {

  }

  public GenericPnlInit getPnlInnerInit() {
    return null;
  }

  public void enableComponents(boolean arg0) {
  }

  public void editableComponents(boolean arg0) {
  }

  public void clearFields() {
  }

  public void recieveObjectFromTable(IListTableObject arg0, String arg1) {
  }

  public void deselectObjectFromTable(String arg0) {

  }

  /**
   * Places the three radio buttons in one row at grid columns 0, 2 and 4, separated by 80-pixel
   * horizontal struts at columns 1 and 3. All three share one ButtonGroup, so only one can be
   * selected, and the first starts selected.
   */
  private JPanel getPnlDetalhe() {
    if (this.jpnlDetalhe == null) {
      this.jpnlDetalhe = new JPanel(new GridBagLayout());

      this.buttonGroup = new ButtonGroup();

      GridBagConstraints constraints = new GridBagConstraints();
      constraints.anchor = GridBagConstraints.WEST;
      constraints.fill = GridBagConstraints.HORIZONTAL;

      // getJrdoTipo creates the array when it is null, so it never returns null here.
      if (this.getJrdoTipo() != null) {
        buttonGroup.add(this.getJrdoTipo()[0]);
        buildConstraints(constraints, 0, 0, 1, 1, 0, 0);
        this.jpnlDetalhe.add(this.getJrdoTipo()[0], constraints);

        buildConstraints(constraints, 1, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.jpnlDetalhe.add(Box.createHorizontalStrut(80), constraints);

        buttonGroup.add(this.getJrdoTipo()[1]);
        buildConstraints(constraints, 2, 0, 1, 1, 0, 0);
        this.jpnlDetalhe.add(this.getJrdoTipo()[1], constraints);

        buildConstraints(constraints, 3, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        this.jpnlDetalhe.add(Box.createHorizontalStrut(80), constraints);

        buttonGroup.add(this.getJrdoTipo()[2]);
        buildConstraints(constraints, 4, 0, 1, 1, 0, 0);
        this.jpnlDetalhe.add(this.getJrdoTipo()[2], constraints);

        this.getJrdoTipo()[0].setSelected(true);
      }
      this.jpnlDetalhe.setBorder(SwingUtils.getDefaultTitledBorder("PnlLogImpExp.1"));

    }
    return this.jpnlDetalhe;
  }

  /**
   * Creates all three buttons on the first call, labelled from message keys; later calls return
   * the same array.
   */
  public JRadioButton[] getJrdoTipo() {
    if (this.jrdoTipo == null) {
      this.jrdoTipo = new JRadioButton[3];
      this.jrdoTipo[0] = new JRadioButton(MessagesApplication.getString("PnlLogImpExp.8"));
      this.jrdoTipo[1] = new JRadioButton(MessagesApplication.getString("PnlLogImpExp.9"));
      this.jrdoTipo[2] = new JRadioButton(MessagesApplication.getString("PnlLogImpExp.10"));
    }
    return this.jrdoTipo;
  }

  /**
   * Only position, span and weights are set; fill, anchor and insets keep whatever the caller last
   * assigned. Integer weights are widened to double.
   */
  void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {

    gbc.gridx = gx;
    gbc.gridy = gy;
    gbc.gridwidth = gw;
    gbc.gridheight = gh;
    gbc.weightx = wx;
    gbc.weighty = wy;

  }

  public void actionPerformed(ActionEvent e) {
  }

  /**
   * Wraps the table in a JScrollPaneTab by adding it to the viewport on the first call.
   */
  private JScrollPaneTab getScrlPneTbl() {
    if (this.scrlPneTbl == null) {
      this.scrlPneTbl = new JScrollPaneTab();
      this.scrlPneTbl.getViewport().add(this.getJtblLog());
    }
    return this.scrlPneTbl;
  }

  /**
   * The table and its model are created once, but the width limits below run on every call. Column
   * 0 (file name) gets 200 to 600 pixels, preferred 400, and column 1 (message) gets 400 to 800,
   * preferred 600. The model must expose at least two columns, or getColumn throws.
   */
  public JTable getJtblLog() {
    if (this.jtblLog == null) {
      this.jtblLog = new JTableSorter(this.getLogTableModel());
    }

    this.jtblLog.getColumnModel().getColumn(0).setPreferredWidth(400);
    this.jtblLog.getColumnModel().getColumn(0).setMinWidth(200);
    this.jtblLog.getColumnModel().getColumn(0).setMaxWidth(600);

    this.jtblLog.getColumnModel().getColumn(1).setPreferredWidth(600);
    this.jtblLog.getColumnModel().getColumn(1).setMinWidth(400);
    this.jtblLog.getColumnModel().getColumn(1).setMaxWidth(800);

    return jtblLog;
  }

  /**
   * Returns one shared model instance, so rows placed in it appear in jtblLog.
   */
  public LogTableModelExp getLogTableModel() {
    if (this.logTableModel == null) {
      this.logTableModel = new LogTableModelExp();
    }
    return logTableModel;
  }
}
