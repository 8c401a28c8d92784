/*
 * Shows a table of legal texts for one competência, picked with a navigator, and opens the chosen
 * text (or a blank one) in FrmCadTextoJuridico. The constructor reads the released competência and
 * then builds the nested panels lazily; building the scroll pane creates the table, which fetches
 * its model through the "PRI_LIST_TEXTO_LEGAL" action, which in turn creates the navigator whose
 * year field supplies the "competencia" parameter. The navigator's back and forward buttons change
 * that year and rebuild the model, selecting a row copies its number into the text field, and the
 * open button reads both the field and the selection.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.model.TextoLegalTableModelPri;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlNavegadorCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKTextoJuridico;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PnlTextoLegalPri extends PnlInner {
	
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlTextoLegal = null;
	private PnlNavegadorCompetencia pnlNavegadorCompetencia;
	
	private JTextField jtxtIdTextoLegal = null;
	
	private JButton jbtnAbrirTextoLegal = null;
	private JTableCompetencia jtblTextoLegal = null;
	
	private JScrollPane scrlPneTblTextoLegal = null;
	
	/**
	 * Null means the next getTextoLegalTableModel call fetches the list again; both repopulate
	 * methods rely on this.
	 */
	private TextoLegalTableModelPri textoLegalTableModelPri= null;
	/**
	 * Released competência number, read once in initialize and passed to the table model and the
	 * navigator.
	 */
	private long competenciaAtual;
	
	
	public PnlTextoLegalPri(FrmGeneric frmGeneric) {
		 super(frmGeneric);
		 initialize();
	}
	
	private void initialize() {
		// Must run before getPnlContent, because building the panels creates the navigator and the
		// model, and both read this value.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();	
		this.add(getPnlContent(), null);
	}
	
	private JPanel getPnlContent() {
		if (pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(this.getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}
	
	private JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			// With a nonzero row count GridLayout works out the columns from the number of
			// children, so the single child added here fills the panel.
			pnlTabelas.setLayout(new GridLayout(1, 2));
			pnlTabelas.add(getPnlTextoLegal());
		}
		return pnlTabelas;
	}
	
	
	
	private JPanel getPnlTextoLegal() {
	
	    // One constraints object is reused for every add; buildConstraints resets only position,
	    // span and weights, so fill and anchor carry over unless set again.
	    GridBagConstraints gbConstraints = new GridBagConstraints();
	    
		if (pnlTextoLegal == null) {
			
			pnlTextoLegal = new JPanel();
			pnlTextoLegal.setLayout(new GridBagLayout());
			
			pnlTextoLegal.setBorder(new TitledBorder(MessagesApplication.getString("PnlTextoLegalPri.1"))); //$NON-NLS-1$
			
			// Table on row 1 spanning all three columns, with weighty 80 against 20 for the top
			// row, so it takes most of the extra height. Adding it first also creates the table,
			// the model and the navigator.
			buildConstraints(gbConstraints, 0, 1, 3, 1, 100, 80);
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			
			pnlTextoLegal.add(getScrlPneTblTextoLegal(), gbConstraints);
			
			buildConstraints(gbConstraints, 0,0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			
			pnlTextoLegal.add(getJtxtIdTextoLegal(), gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 50, 20);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTH;
			pnlTextoLegal.add(getPnlNavegadorCompetencia(), gbConstraints);
	
			
			// fill is not set here, so the NONE from the navigator's constraints still applies to
			// the button.
			buildConstraints(gbConstraints, 2, 0, 1, 1, 50, 20);
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			
			pnlTextoLegal.add(getJbtnAbrirTextoLegal(), gbConstraints);
		}
		
		
		return pnlTextoLegal;
	}
	
	
	public JTextField getJtxtIdTextoLegal() {
		if (jtxtIdTextoLegal == null) {
			jtxtIdTextoLegal = new JTextField();
			jtxtIdTextoLegal.setPreferredSize(new java.awt.Dimension(130,20));
			jtxtIdTextoLegal.setEditable(true);
			jtxtIdTextoLegal.addKeyListener(new java.awt.event.KeyListener() {
				public void keyPressed(java.awt.event.KeyEvent e) {						
				}
							
				public void keyReleased(java.awt.event.KeyEvent e) {
					// When a key release leaves the field empty, the list is reloaded and the
					// selection cleared, which is how the user deselects a text.
					if(jtxtIdTextoLegal.getText().equals("") || jtxtIdTextoLegal.getText()==null)
						populaJtblTextoLegal();
				}
							
				public void keyTyped(java.awt.event.KeyEvent e) {							
				}
			});
			
			
		}
		return jtxtIdTextoLegal;
	}
	
	
	public JButton getJbtnAbrirTextoLegal() {
		if (jbtnAbrirTextoLegal == null) {
			jbtnAbrirTextoLegal = new JButton(MessagesApplication.getString("PnlTextoLegalPri.0")); //$NON-NLS-1$
			jbtnAbrirTextoLegal.setEnabled(true);
			jbtnAbrirTextoLegal.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					Hashtable parameters = new Hashtable();
					parameters.put("strTela", "FrmTextoLegalPri"); //$NON-NLS-1$ //$NON-NLS-2$
					
					// Either an empty field or no selected row opens a blank registration screen.
					// For example, a typed number with no row selected still opens an empty form;
					// only a selected row is passed on as "textoLegal".
					if(jtxtIdTextoLegal.getText().trim().equals("") || jtblTextoLegal.getSelectionModel().isSelectionEmpty()) //$NON-NLS-1$
						((FrmTextoLegalPri)getFrmGeneric()).mudaTela(new FrmCadTextoJuridico(parameters));
					else {
						parameters.put("textoLegal", textoLegalTableModelPri.getTextoJuridico(jtblTextoLegal.getSelectedRow())); //$NON-NLS-1$
						((FrmTextoLegalPri)getFrmGeneric()).mudaTela(new FrmCadTextoJuridico(parameters));
					}
					
				}
			});
		}
		return jbtnAbrirTextoLegal;
	}
	
	/**
	 * This method initializes scrlPneTblTextoLegal
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getScrlPneTblTextoLegal() {
		if (scrlPneTblTextoLegal == null) {
			scrlPneTblTextoLegal = new JScrollPane();
			scrlPneTblTextoLegal.setViewportView(getJtblTextoLegal());
			scrlPneTblTextoLegal.setPreferredSize(new java.awt.Dimension(367,100));
		}
		return scrlPneTblTextoLegal;
	}
	
	
	public JTableCompetencia getJtblTextoLegal() {
		if (jtblTextoLegal == null) {
			jtblTextoLegal = new JTableCompetencia(getTextoLegalTableModel());
			// Single selection makes getSelectedRow name the one record the open button passes on.
			jtblTextoLegal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// getColumn(2) requires the model to expose at least three columns.
			jtblTextoLegal.getColumnModel().getColumn(0).setPreferredWidth(200);
			jtblTextoLegal.getColumnModel().getColumn(2).setPreferredWidth(200);
			jtblTextoLegal.repaint();
			
			jtblTextoLegal.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Adjusting events are skipped so the field updates once per settled
					// selection; select(0, 0) leaves the caret at the start with nothing
					// highlighted.
					if(!e.getValueIsAdjusting()) {
						if(!jtblTextoLegal.getSelectionModel().isSelectionEmpty()) {
						jtxtIdTextoLegal.setText(textoLegalTableModelPri.getTextoJuridico(jtblTextoLegal.getSelectedRow()).getNumeroLegislacao());
						jtxtIdTextoLegal.select(0, 0);
						}
					
					}
				}});
		}
		return jtblTextoLegal;
	}
	
	/**
	 * This method initializes textoLegalTableModelPri
	 * 
	 * @return TextoLegalTableModelPri
	 */
	private TextoLegalTableModelPri getTextoLegalTableModel() {
		if (textoLegalTableModelPri == null) {
			try {			
				
				// Reading the year field here creates the navigator on first use. The text is
				// parsed as a Long; only SfingeScreenException is caught below, so a parse failure
				// reaches the caller.
				super.addParameter("competencia", new Long(getPnlNavegadorCompetencia().getJtxtAno().getText()));
				
				List lstTextoLegal = ((RetornoOKTextoJuridico)super.executeAction("PRI_LIST_TEXTO_LEGAL")).getTextosJuridicos();		
				
				textoLegalTableModelPri = new TextoLegalTableModelPri(lstTextoLegal,competenciaAtual);
				
			} catch(SfingeScreenException sse) {
				// If the action fails, the table still gets a model, built without a list.
				textoLegalTableModelPri = new TextoLegalTableModelPri(competenciaAtual);
			}
		}
			
		return textoLegalTableModelPri;
	}
	
	
	public void populaJtblTextoLegal() {
		
		// Clearing the cached model makes getTextoLegalTableModel fetch again for the year
		// currently shown in the navigator.
		textoLegalTableModelPri=null;
		jtblTextoLegal.clearSelection();
		jtxtIdTextoLegal.setText("");
		jtxtIdTextoLegal.setEnabled(true);
		jtblTextoLegal.setEnabled(true);
		jbtnAbrirTextoLegal.setEnabled(true);
		// The column widths are set again after swapping the model, with the same values as in
		// getJtblTextoLegal.
		jtblTextoLegal.setModel(this.getTextoLegalTableModel());
		jtblTextoLegal.getColumnModel().getColumn(0).setPreferredWidth(200);
		jtblTextoLegal.getColumnModel().getColumn(2).setPreferredWidth(200);
		jtblTextoLegal.repaint();
	
	}
	
	
	// Métodos abstratos de PnlInner
	
	public void postInitialize() {
	}

	public GenericPnlInit getPnlInnerInit() {
		// Returns null, so this panel supplies no GenericPnlInit.
		return null;
	}

	public void enableComponents(boolean isEnabled) {
		
	}

	public void editableComponents(boolean isEditable) {
		
	}

	public void clearFields() {
		
	}

	public void recieveObjectFromTable(IListTableObject tableObj, String typeObjectReference) {
		
	}

	public void deselectObjectFromTable(String typeObjectReference) {
		
	}

	
	// Auxiliar para montar os GridBagConstraint
	
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy)
	{
	      
	      // Only grid position, span and weights are set; the weights are relative, so 100 against
	      // 50 means twice the share of extra space.
	      gbc.gridx=gx; 
	      gbc.gridy=gy;
	      gbc.gridwidth=gw; 
	      gbc.gridheight=gh;
	      gbc.weightx=wx; 
	      gbc.weighty=wy;	      
	}
	
	public PnlNavegadorCompetencia getPnlNavegadorCompetencia() {
		if(pnlNavegadorCompetencia == null) {
			pnlNavegadorCompetencia = new PnlNavegadorCompetencia(this.getCompetenciaAtual(), this);
			pnlNavegadorCompetencia.getJbtnVoltar().addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {					
					// The previous competência is derived from the year text and written back, so
					// the model rebuild below reads the new value.
					int competencia = Util.getCompetenciaAterior(pnlNavegadorCompetencia.getJtxtAno().getText().trim());
					pnlNavegadorCompetencia.getJtxtAno().setText(Integer.toString(competencia));
					
					// Back is disabled once the year reaches or passes the navigator's first
					// competência; forward is always enabled again after moving back.
					if( competencia <= pnlNavegadorCompetencia.getPrimeiraCompetencia().getNumeroCompetencia() )
						pnlNavegadorCompetencia.getJbtnVoltar().setEnabled(false);
					else
						pnlNavegadorCompetencia.getJbtnVoltar().setEnabled(true);
					
					pnlNavegadorCompetencia.getJbtnAvancar().setEnabled(true);					
					populaTblTextoLegal();
				}				
			});
			
			pnlNavegadorCompetencia.getJbtnAvancar().addActionListener(new java.awt.event.ActionListener() {				
				public void actionPerformed(ActionEvent e) {			
					
					int competencia = Util.getCompetenciaPosterior(pnlNavegadorCompetencia.getJtxtAno().getText().trim());
					pnlNavegadorCompetencia.getJtxtAno().setText(Integer.toString(competencia));
					
					// Forward is disabled only when the year equals the navigator's current
					// competência, compared as an int; moving forward always re-enables back.
					if( competencia == (int) pnlNavegadorCompetencia.getCompetenciaAtual() )
						pnlNavegadorCompetencia.getJbtnAvancar().setEnabled(false);
					else
						pnlNavegadorCompetencia.getJbtnAvancar().setEnabled(true);
					
					pnlNavegadorCompetencia.getJbtnVoltar().setEnabled(true);	
					populaTblTextoLegal();
				}
			});
		}
		
		return pnlNavegadorCompetencia;
	}
	
	public long getCompetenciaAtual() {
		return competenciaAtual;
	}
	
	/**
	 * Unlike populaJtblTextoLegal, this keeps the text field's content and the enabled states and
	 * does not reset the column widths.
	 */
	public void populaTblTextoLegal() {
		textoLegalTableModelPri=null;	
		jtblTextoLegal.clearSelection();
		jtblTextoLegal.setModel(this.getTextoLegalTableModel());
	}
}
