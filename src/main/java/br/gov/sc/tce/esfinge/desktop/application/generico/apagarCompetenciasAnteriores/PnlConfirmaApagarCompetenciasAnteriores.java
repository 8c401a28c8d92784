/*
 * Confirmation panel that shows, read-only, the logged-in managing unit's name and a competence
 * description, with a confirmation message and OK and Cancel buttons below. Both fields are filled
 * once, when built, from the PnlInner getters for the logged unit and the competences. OK swaps
 * the frame for FrmProcessaApagarCompetenciasAnteriores, which starts the deletion at once, and
 * Cancel goes back to FrmApagarCompetenciasAnterioresPri. All components are built lazily by
 * getters during construction, so each getter returns the same instance afterwards, which is what
 * the button checks in actionPerformed rely on.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlConfirmaApagarCompetenciasAnteriores extends PnlInner implements ActionListener{

	private JPanel jpnlPrincipal = null; 
	private JPanel jpnlDetalhe = null;
	
	private JPanel jpnlBotoes = null;  
	private JButton jbtnOk = null;  
	private JButton jbtnCancelar = null;
	private JTextField jtxtUnidadeGestora = null;
	private JTextField jtxtCompetencia = null;

	public PnlConfirmaApagarCompetenciasAnteriores(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}


	private void initialize() {
		this.add(getJpnlPrincipal(), null);
	}
	private JPanel getJpnlPrincipal() {
		if (jpnlPrincipal == null) {
			jpnlPrincipal = new JPanel();
			jpnlPrincipal.setLayout(new GridBagLayout());	
			
			// Null constraints give the detail panel the default GridBag constraints, so it lands
			// centered in a single cell.
			jpnlPrincipal.add(getJpnlDetalhe(), null);
		}
		return jpnlPrincipal;
	}


	private JPanel getJpnlDetalhe() {
		
		// One constraints object serves every add. GridBagLayout keeps a copy at each add, and any
		// field not set again carries over to the later components; for example, the 5-pixel
		// insets from row 0 also apply to rows 1 to 4.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		if (jpnlDetalhe == null) {
			jpnlDetalhe = new JPanel(); 
			jpnlDetalhe.setLayout(new GridBagLayout());
			
			
			JLabel jlblUnidadeGestora = new JLabel(MessagesApplication.getString("PnlConfirmaApagarCompetenciasAnteriores.0"));  
			JLabel jlblCompetencia = new JLabel(MessagesApplication.getString("PnlConfirmaApagarCompetenciasAnteriores.1"));
			JLabel jlblConfirma = new JLabel(MessagesApplication.getString("PnlConfirmaApagarCompetenciasAnteriores.2")); 

			// Row 0 holds four cells in order: unit label, unit field, competence label and
			// competence field, each anchored west.
			buildConstraints(gridBagConstraints, 0, 0, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5); 
			jpnlDetalhe.add(jlblUnidadeGestora, gridBagConstraints);
			
			buildConstraints(gridBagConstraints, 1, 0, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5); 
			jpnlDetalhe.add(getTxtUnidadeGestora(), gridBagConstraints);

			buildConstraints(gridBagConstraints, 2, 0, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5); 
			jpnlDetalhe.add(jlblCompetencia, gridBagConstraints);
			
			buildConstraints(gridBagConstraints, 3, 0, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5); 
			jpnlDetalhe.add(getTxtCompetencia(), gridBagConstraints);
	
			// The 30-pixel vertical struts in rows 1 and 3 only add space above and below the
			// confirmation message.
			buildConstraints(gridBagConstraints, 0, 1, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL; 
			jpnlDetalhe.add(Box.createVerticalStrut(30), gridBagConstraints); 
			
			// A width of 4 lets the message, and in row 4 the button panel, span all four columns
			// of row 0 and be centered under them.
			buildConstraints(gridBagConstraints, 0, 2, 4, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			jpnlDetalhe.add(jlblConfirma, gridBagConstraints);

			buildConstraints(gridBagConstraints, 0, 3, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL; 
			jpnlDetalhe.add(Box.createVerticalStrut(30), gridBagConstraints); 

			buildConstraints(gridBagConstraints, 0, 4, 4, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.NONE;
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			jpnlDetalhe.add(getJpnlBotoes(),gridBagConstraints);
		}
		return jpnlDetalhe;
	}

	public JPanel getJpnlBotoes() {
		if (jpnlBotoes == null) {
			jpnlBotoes = new JPanel();
			jpnlBotoes.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			buildConstraints(gridBagConstraints, 0, 0, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 		
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			jpnlBotoes.add(getJbtnOk(), gridBagConstraints);
			// Cancel sits in column 1 with width 0, the value of GridBagConstraints.REMAINDER, so
			// it ends the row right after OK.
			buildConstraints(gridBagConstraints, 1, 0, 0, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 		
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			jpnlBotoes.add(getJbtnCancelar(), gridBagConstraints);
		}
		return jpnlBotoes; 
	}

	public JTextField getTxtUnidadeGestora() {
		if (jtxtUnidadeGestora == null) {
			jtxtUnidadeGestora = new JTextField();
			// Disabled, so the user sees the unit name but cannot edit it; the text is read only
			// once, when the field is first built.
			jtxtUnidadeGestora.setEnabled(false);
			jtxtUnidadeGestora.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtUnidadeGestora.setText(String.valueOf(super.getUnidadeGestoraLogado().getNomeUnidade()));
		}
		return jtxtUnidadeGestora;
	}
	
	public JTextField getTxtCompetencia() {
		if (jtxtCompetencia == null) {
			jtxtCompetencia = new JTextField();
			jtxtCompetencia.setEnabled(false);
			jtxtCompetencia.setPreferredSize(new java.awt.Dimension(110, 20));
			// When getCompetenciaLiberada's number is exactly 999999, the field shows the
			// description from getUltimaCompetenciaUtilizada; any other number shows
			// getCompetenciaLiberada's own description.
			if(super.getCompetenciaLiberada().getNumeroCompetencia() == 999999){       
				
				jtxtCompetencia.setText(super.getUltimaCompetenciaUtilizada().getDescricaoCompetencia());

			} else {
					/*
					 * Seta o valor da competencia
					 */
					jtxtCompetencia.setText(super.getCompetenciaLiberada().getDescricaoCompetencia());
					}
	
		}
		return jtxtCompetencia;
	}

	private JButton getJbtnOk() {
		if (jbtnOk == null) {
			jbtnOk = new JButton();
			jbtnOk.setPreferredSize(new Dimension(80, 20));
			jbtnOk.setText(MessagesApplication.getString("PnlConfirmaApagarCompetenciasAnteriores.3"));
			jbtnOk.addActionListener(this);
		}
		return jbtnOk;
	}


	private JButton getJbtnCancelar() {
		if (jbtnCancelar == null) {
			jbtnCancelar = new JButton();
			jbtnCancelar.setPreferredSize(new Dimension(90, 20));
			jbtnCancelar.setText(MessagesApplication.getString(
					"PnlConfirmaApagarCompetenciasAnteriores.4"));
			jbtnCancelar.addActionListener(this);
		}
		return jbtnCancelar;
	}

	public void postInitialize() {
	}
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}
	public void enableComponents(boolean enabled) {
	}
	
	public void editableComponents(boolean editable) {
	}
	public void clearFields() {
	}
	public void recieveObjectFromTable( IListTableObject objectModel, String formOriginal) {
	}
	public void deselectObjectFromTable(String formOriginal) {
	}
	
	
	/**
	 * Sets cell position, span and weights on gbc and leaves fill, anchor and insets as they were,
	 * which is why callers set those after each call.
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
		// The event source is compared with the held button instances. OK goes on to the
		// processing frame, which deletes right away in its postInitialize, and Cancel returns to
		// the entry frame without deleting anything.
		if(e.getSource().equals(getJbtnOk())) {
	   		super.changeFrame(new FrmProcessaApagarCompetenciasAnteriores());
	   	}
		else if(e.getSource().equals(getJbtnCancelar())) {
			super.changeFrame(new FrmApagarCompetenciasAnterioresPri());
		}
	}
	
}
