/*
 * Entry panel of the flow: it shows a warning label, above one wide button, that asks for a backup
 * of the 'Banco' folder and a database compaction first. The button's text comes from
 * MessagesApplication. The panel listens to its own button, and pressing it replaces the current
 * frame with FrmConfirmaApagarCompetenciasAnteriores, so nothing is deleted here. The PnlInner
 * callbacks for tables, fields and enabling are left empty.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PnlApagarCompetenciasAnterioresPri extends PnlInner implements ActionListener{
	private JPanel jpnlPrincipal = null; 
	private JPanel jpnlApagar = null;

	private JButton jbtnApagar = null;

	public PnlApagarCompetenciasAnterioresPri( FrmGeneric frmGeneric) {
		super( frmGeneric);
		initialize();
	}
	private void initialize() {
		this.add(getJpnlPrincipal());
	}
	/**
	 * Built once and reused. The label sits in row 0 and the button in row 3. GridBagLayout gives
	 * empty rows no height, so rows 1 and 2 take no space, and the button sits just under the
	 * label, 16 pixels apart because of the two 8-pixel insets.
	 */
	private JPanel getJpnlPrincipal() {
		if (jpnlPrincipal == null) {
			
			JLabel jlbl1 = new JLabel("Antes de executar esta rotina, faça uma cópia de segurança (backup) da pasta 'Banco' e efetue a opção COMPACTAR BASE DE DADOS.");
				
			jpnlPrincipal = new JPanel();
			jpnlPrincipal.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0; 
			gridBagConstraints.insets = new java.awt.Insets(8, 8, 8, 8); 
			jpnlPrincipal.add(jlbl1, gridBagConstraints);
			

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3; 
			gridBagConstraints.insets = new java.awt.Insets(8, 8, 8, 8);
			jpnlPrincipal.add(getJbtnApagar(), gridBagConstraints);
		}
		return jpnlPrincipal;
		
	}	
	/**
	 * Created lazily and kept, so actionPerformed can compare the event source against the same
	 * instance the panel holds.
	 */
	private JButton getJbtnApagar() {
		if (jbtnApagar == null) {
			jbtnApagar = new JButton();
			jbtnApagar.setPreferredSize(new java.awt.Dimension(450, 40)); 
			jbtnApagar.setText(MessagesApplication.getString("PnlApagarCompetenciasAnterioresPri.1"));
			jbtnApagar.addActionListener(this);
		}
		return jbtnApagar;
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
	public void recieveObjectFromTable(IListTableObject objectModel, String formOriginal) {
	}
	public void deselectObjectFromTable(String formOriginal) {
	}
	/**
	 * Copies position, span and weights into gbc; the int weights widen to double, so only
	 * whole-number weights can be given here.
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
		// Only events from the Apagar button change frames; any other source is ignored.
		if (e.getSource().equals(getJbtnApagar())) {
			super.changeFrame(new FrmConfirmaApagarCompetenciasAnteriores());
		}
	}
}
