/*
 * Inner panel of FrmAvancoCompetencia holding one row: a localized label followed by a 25-column
 * text field where the key is typed. Its getters create the components lazily, and the constructor
 * adds them once through initialize. The frame reads the key through getJText. The remaining
 * PnlInner hooks do nothing, and getPnlInnerInit returns null.
 */
package br.gov.sc.tce.esfinge.desktop.framework.controleCompetencia;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlAvancoCompetencia extends PnlInner{

	private JPanel jPanel = null;
	private JLabel jlabel = null;
	private JTextField jText = null;
	
	/**
	 * Este é o construtor padrão do PnlInner.
	 * 
	 * @param frmGeneric O Frame que contiver este PnlInner.
	 */
	public PnlAvancoCompetencia(FrmGeneric frmGeneric) {
		super(frmGeneric);
		// initialize must run in the constructor so that all three components exist before the
		// frame reads the key or removeAll runs.
		initialize();
	}
	private void initialize() {


		this.add(getJPanel());
	}
	
	public JLabel getJlabel() {
		if (jlabel == null) {
      		jlabel = new JLabel(MessagesFramework.getString("PnlCompetenciaGenerico.1"));
      	
      	}
      			
		return jlabel;
	}
	
	public JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			
			GridBagConstraints grid = new GridBagConstraints();
			// The label sits in column 0 of the only row, anchored west, with a 5-pixel margin on
			// every side.
			grid.anchor = GridBagConstraints.WEST;
			grid.gridx = 0;
            grid.gridy = 0;
            grid.insets = new Insets(5, 5, 5, 5);
            jPanel.add(getJlabel(), grid);
            
            // The text field goes in column 1 of the same row, to the right of the label, with the
            // same margins.
            grid.gridx = 1;
            grid.gridy = 0;
            grid.insets = new Insets(5, 5, 5, 5);
            jPanel.add(getJText(), grid);
            
            
			
		}
		return jPanel;
	}	
	
	
	public JTextField getJText() {
		if (jText == null) {
			jText = new JTextField();
			// Twenty-five columns set only the preferred width; they do not limit how long the key
			// can be.
			jText.setColumns(25);
            
		}
		return jText;
	}	
	

	@Override
	public void removeAll() {
		// Relies on initialize having created all three components, and strips each one's
		// listeners before emptying it.
		SwingUtils.removeAllListeners(jlabel);
		SwingUtils.removeAllListeners(jText);
		SwingUtils.removeAllListeners(jPanel);
		
		jlabel.removeAll();
		jText.removeAll();
		jPanel.removeAll();
	}

	@Override
	public void clearFields() {
	}

	@Override
	public void deselectObjectFromTable(String command) {
	}

	@Override
	public void editableComponents(boolean editable) {
		
	}

	@Override
	public void enableComponents(boolean enable) {
		
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// Returns null, so callers get no GenericPnlInit from this panel.
		return null;
	}

	@Override
	public void postInitialize() {
	}

	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
	}

	
}
