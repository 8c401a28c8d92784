/*
 * Shows the responsavel records stored for one CPF in a table and opens the record chosen there,
 * or a new one for that CPF, in the registration screen. The constructor stores the CPF, reads the
 * released competencia and builds the nested panels lazily. Building the table builds its model,
 * which runs the "LIST_RESPONSAVEL_CPF" action with the CPF as parameter. Picking a row copies its
 * competencia into the text field, and emptying the field drops the row selection. The button
 * reads both to choose what it hands to FrmCadResponsavel, and populaTblResponsavel reloads the
 * list later.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel.model.ResponsavelTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavel;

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

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("all")
public class PnlAtualizarResponsavel extends PnlInner {

  /**
   * Released competencia number, read once in initialize and passed to every table model this
   * panel builds.
   */
  private long competenciaAtual;

  /**
   * CPF whose records are listed; it is also the fallback key when the button opens a new record.
   */
  private long numeroCPFResponsavel;
  

  private javax.swing.JPanel pnlTabelas = null;

  private javax.swing.JPanel pnlContent = null;

  private javax.swing.JPanel pnlResponsavel = null;

  private JTableCompetencia jtblResponsavel = null;

  private JScrollPaneTab scrlPneTblResponsavel = null;

  private ResponsavelTableModel responsavelTableModel = null;

  private JTextField jtxtIdResponsavel = null;

  private JButton jbtnAbrirResponsavel = null;


  public PnlAtualizarResponsavel(FrmGeneric frame, 
                        long _numeroCPFResponsavel) {
    super(frame);
    // Must be set before initialize, because building the panel already runs the list action with
    // this CPF.
    this.numeroCPFResponsavel = _numeroCPFResponsavel;
    initialize();
  }

  private void initialize() {
	  // Has to come before the panel is added, since adding it builds the table model, which reads
	  // competenciaAtual.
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

  private JPanel getPnlTabelas() {
    if (pnlTabelas == null) {
      pnlTabelas = new JPanel();
      pnlTabelas.setLayout(new GridLayout(1, 1));
      pnlTabelas.add(getPnlResponsavel());
    }
    return pnlTabelas;
  }

  /**
   * One constraints object is reused for all three children, and buildConstraints resets only grid
   * cell, span and weights. So fill and anchor carry over unless set again. The field sits at
   * (0,0) with weights 50/20 and the button at (1,0) with 50/0. The scroll pane spans both columns
   * of row 1 with weights 100/80, so it takes most of the extra height.
   */
  private JPanel getPnlResponsavel() {
    GridBagConstraints gbConstraints = new GridBagConstraints();

    if (pnlResponsavel == null) {
      pnlResponsavel = new JPanel();
      pnlResponsavel.setLayout(new GridBagLayout());
      pnlResponsavel.setBorder(SwingUtils
          .getDefaultTitledBorder("PnlAtualizarResponsavel.1"));

      buildConstraints(gbConstraints, 0, 0, 1, 1, 50, 20);
      gbConstraints.fill = GridBagConstraints.NONE;
      gbConstraints.anchor = GridBagConstraints.NORTHWEST;
      pnlResponsavel.add(getJtxtIdResponsavel(), gbConstraints);

      // fill is still NONE from the text field, so the button keeps its preferred size.
      buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 0);
      gbConstraints.anchor = GridBagConstraints.NORTHEAST;
      pnlResponsavel.add(getJbtnAbrirResponsavel(), gbConstraints);

      buildConstraints(gbConstraints, 0, 1, 2, 1, 100, 80);
      gbConstraints.anchor = GridBagConstraints.NORTH;
      gbConstraints.fill = GridBagConstraints.BOTH;
      pnlResponsavel.add(getScrlPneTblResponsavel(), gbConstraints);
    }
    return pnlResponsavel;
  }

  public JTextField getJtxtIdResponsavel() {
    if (jtxtIdResponsavel == null) {
      jtxtIdResponsavel = new JTextField();
      jtxtIdResponsavel.setPreferredSize(new Dimension(130, 20));
      jtxtIdResponsavel.setEditable(true);
      jtxtIdResponsavel.addKeyListener(new java.awt.event.KeyListener() {
        public void keyTyped(KeyEvent e) {}

        // After each key release, an empty field deselects the table row, so the button then falls
        // back to opening a record by CPF. The table already exists here, since the layout builds
        // it before any key can be typed.
        public void keyReleased(KeyEvent e) {
          if ((PnlAtualizarResponsavel.this.jtxtIdResponsavel.getText().equals(""))
              || (PnlAtualizarResponsavel.this.jtxtIdResponsavel.getText() == null)) {
            PnlAtualizarResponsavel.this.jtxtIdResponsavel.requestFocus();
            // Passing the selected row as both ends of the interval removes just that row, which
            // under single selection is the whole selection.
            if (!PnlAtualizarResponsavel.this.jtblResponsavel.getSelectionModel()
                .isSelectionEmpty()) {
              PnlAtualizarResponsavel.this.jtblResponsavel
                  .removeRowSelectionInterval(PnlAtualizarResponsavel.this.jtblResponsavel
                      .getSelectedRow(), PnlAtualizarResponsavel.this.jtblResponsavel
                      .getSelectedRow());
            }
          }
        }

        public void keyPressed(KeyEvent e) {
        }
      });
    }
    return jtxtIdResponsavel;
  }

  public JButton getJbtnAbrirResponsavel() {
    if (jbtnAbrirResponsavel == null) {
      jbtnAbrirResponsavel = new JButton(MessagesApplication
          .getString("PnlAtualizarResponsavel.0"));
      {
        jbtnAbrirResponsavel.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // Opens the selected responsavel, or a new one for the CPF when nothing is selected
            Hashtable parametro = new Hashtable();            
            // Either a blank field or no selected row leads to the CPF path. For example, a
            // selected row with a field of only spaces still opens a new record for the CPF.
            // Otherwise the selected record is sent, so the map always holds exactly one of the
            // two keys.
            if (PnlAtualizarResponsavel.this.jtxtIdResponsavel.getText().trim()
                .equals("")
                || PnlAtualizarResponsavel.this.jtblResponsavel.getSelectionModel()
                    .isSelectionEmpty()) {
              parametro.put("cpfResponsavel", Long
                  .valueOf(String.valueOf(numeroCPFResponsavel)));
            } else {
              if (!PnlAtualizarResponsavel.this.jtblResponsavel.getSelectionModel()
                  .isSelectionEmpty()) {
            	  parametro.put("responsavel", 
            		  PnlAtualizarResponsavel.this.responsavelTableModel
                    .getResponsavel
                    (PnlAtualizarResponsavel.this
                        .jtblResponsavel
                        .getSelectedRow()));              
              }
            }
            ((FrmAtualizarResponsavel)getFrmGeneric()).mudaTela(new FrmCadResponsavel(parametro));
          }
        });
      }
    }
    return jbtnAbrirResponsavel;
  }

  private JScrollPaneTab getScrlPneTblResponsavel() {
    if (scrlPneTblResponsavel == null) {
      scrlPneTblResponsavel = new JScrollPaneTab();

      scrlPneTblResponsavel.setViewportView(getJtblResponsavel());

      scrlPneTblResponsavel.setPreferredSize(new Dimension(367, 60));

    }
    return scrlPneTblResponsavel;
  }

  public JTableCompetencia getJtblResponsavel() {
    if (jtblResponsavel == null) {
      // The first call creates the model, and with it runs the list action.
      jtblResponsavel = new JTableCompetencia(getResponsavelTableModel());

      DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

      DefaultTableCellRenderer rendererColuna1 = new DefaultTableCellRenderer();

      renderer.setHorizontalAlignment(SwingConstants.CENTER);
      jtblResponsavel.getColumnModel().getColumn(0).setCellRenderer(renderer);
      rendererColuna1.setHorizontalAlignment(SwingConstants.LEFT);
      jtblResponsavel.getColumnModel().getColumn(1).setCellRenderer(
          rendererColuna1);

      jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(20);
      jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(110);

      // Single selection lets getSelectedRow stand for the only chosen row in the listener and the
      // button.
      jtblResponsavel.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

      jtblResponsavel.getSelectionModel().addListSelectionListener(
          new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent e) {
              // Events are handled only while the selection is still adjusting, and the final
              // event with adjusting false is ignored. Changes that arrive only as non-adjusting
              // events therefore leave the text field as it was.
              if (e.getValueIsAdjusting()) {
                if (PnlAtualizarResponsavel.this.jtblResponsavel.getSelectedRow() >= 0) {
                	// The field shows the selected record's competencia as a decimal string. Since
                	// the button treats a non-blank field as the sign of a chosen row, this line
                	// is what enables the selected-record path.
                	PnlAtualizarResponsavel.this.jtxtIdResponsavel.setText(Integer
                            .toString(PnlAtualizarResponsavel.this.responsavelTableModel
                                .getResponsavel(
                                		PnlAtualizarResponsavel.this.jtblResponsavel
                                        .getSelectedRow()).getCompetencia()));
                }
              }
            }
          });
    }

    return jtblResponsavel;
  }

  private ResponsavelTableModel getResponsavelTableModel() {
    if (responsavelTableModel == null) {
      try {
        // The CPF is registered as a parameter before the action runs.
        super.addParameter("numeroCPFResponsavel",this.numeroCPFResponsavel);
        List lstResponsavel = ((RetornoOKResponsavel)
        						super.executeAction("LIST_RESPONSAVEL_CPF"))
        						 					.getListResponsavel();
        		// The action result is cast to RetornoOKResponsavel, and its list fills the model
        		// together with the current competencia.
        		responsavelTableModel = new ResponsavelTableModel(lstResponsavel, competenciaAtual);
      } catch (SfingeScreenException e) {
        // When the action fails, the model is built from the competencia alone, so the table still
        // has a model and the screen opens.
        responsavelTableModel = new ResponsavelTableModel(competenciaAtual);
      }
    }
    return responsavelTableModel;
  }

  public void populaTblResponsavel() {
    // Clearing the cached model makes the next getResponsavelTableModel call run the list action
    // again.
    responsavelTableModel = null;
    jtblResponsavel.clearSelection();
    // The fresh model is wrapped in a TableSorter, while responsavelTableModel keeps the unwrapped
    // model that the listener and button index into.
    TableSorter sorter = new TableSorter(getResponsavelTableModel());

    // The field, table and button are used directly here, so this method relies on the constructor
    // having built them.
    this.jtxtIdResponsavel.setText("");
    this.jtxtIdResponsavel.setEnabled(true);
    this.jtblResponsavel.setEnabled(true);
    this.jbtnAbrirResponsavel.setEnabled(true);

    this.jtblResponsavel.setModel(sorter);

    // JTable.setModel recreates the columns by default, so the centered and left renderers and the
    // 20/110 widths from getJtblResponsavel are set again.
    DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

    DefaultTableCellRenderer rendererColuna1 = new DefaultTableCellRenderer();

    renderer.setHorizontalAlignment(SwingConstants.CENTER);
    jtblResponsavel.getColumnModel().getColumn(0).setCellRenderer(renderer);
    rendererColuna1.setHorizontalAlignment(SwingConstants.LEFT);
    jtblResponsavel.getColumnModel().getColumn(1).setCellRenderer(
        rendererColuna1);

    jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(20);
    jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(110);
    jtblResponsavel.repaint();
  }


  /**
   * Sets only grid cell, span and weights. fill, anchor and insets stay as the caller left them.
   */
  void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
      int wx, int wy) {
    gbc.gridx = gx;
    gbc.gridy = gy;

    gbc.gridwidth = gw;
    gbc.gridheight = gh;

    gbc.weightx = wx;
    gbc.weighty = wy;
  }

  @Override
  public void postInitialize() {
  }

  @Override
  public GenericPnlInit getPnlInnerInit() {
    // Supplies no init object for this panel.
    return null;
  }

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
  public void recieveObjectFromTable(IListTableObject obj , String fKey) {
  }

  @Override
  public void deselectObjectFromTable(String fKey) {
  	
  }

}
