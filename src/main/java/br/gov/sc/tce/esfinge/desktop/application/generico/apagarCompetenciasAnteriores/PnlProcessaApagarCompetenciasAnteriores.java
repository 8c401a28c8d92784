/*
 * Progress panel for the deletion: it shows a message, a progress bar and a Cancel button on a
 * six-column grid. FrmProcessaApagarCompetenciasAnteriores builds this panel and hands its inner
 * panel to the delete action under the key "Painel". Once postInitialize runs, the bar covers 0 to
 * 50 with its text painted, and atualizaProgresso moves it to the given index. Any holder of the
 * panel as a PainelProgresso can report progress that way. The table, field and enabling callbacks
 * are left empty.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.apagarCompetenciasAnteriores;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.generico.application.PainelProgresso;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class PnlProcessaApagarCompetenciasAnteriores extends PnlInner implements PainelProgresso, ActionListener{

	private JPanel jpnlPrincipal = null;
	
	private JPanel jpnlDetalhe = null;
	
	private JPanel jpnlBotoes = null;
	
	private JButton jbtnCancelar = null;
	
	private JProgressBar jPrbProgresso = null;
	
	int totalTabelas = 0;
	
	/**
	 * This is the default constructor
	 */
	public PnlProcessaApagarCompetenciasAnteriores(FrmGeneric frmGeneric)  {
		super(frmGeneric);
		initialize(); 
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {        
		this.add(getJpnlPrincipal(), null);
	}
	
	private JPanel getJpnlPrincipal() {
		if (jpnlPrincipal == null) {
			jpnlPrincipal = new JPanel();
			jpnlPrincipal.setLayout(new GridBagLayout());	
			
			jpnlPrincipal.add(getJpnlDetalhe(), null);
		}
		return jpnlPrincipal;
		
	}
	
	private JPanel getJpnlDetalhe() {
		
		// One constraints object serves every add, since GridBagLayout copies it at each add;
		// insets set for row 0 stay in force for the struts in rows 1 and 3.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		if (jpnlDetalhe == null) {
			jpnlDetalhe = new JPanel(); 
			jpnlDetalhe.setLayout(new GridBagLayout());
			
			
			JLabel jlblMensagem = new JLabel(MessagesApplication.getString("PnlProcessaApagarCompetenciasAnteriores.0"));

			// The message, and in row 2 the progress bar, span six columns, so with horizontal
			// fill the bar stretches across that whole area.
			buildConstraints(gridBagConstraints, 0, 0, 6, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5); 
			jpnlDetalhe.add(jlblMensagem, gridBagConstraints);
			
			buildConstraints(gridBagConstraints, 0, 1, 1, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			jpnlDetalhe.add(Box.createVerticalStrut(40), gridBagConstraints);		
			
			buildConstraints(gridBagConstraints, 0, 2, 6, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL; 		
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5); 
			jpnlDetalhe.add(getPrbProgresso(), gridBagConstraints);
			
			buildConstraints(gridBagConstraints, 0, 3, 1, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			jpnlDetalhe.add(Box.createVerticalStrut(40), gridBagConstraints);		
			
			// Row 4 puts a 30-pixel horizontal strut across columns 0 to 4 and the button panel in
			// column 5, anchored east, so the Cancel button sits at the right edge.
			buildConstraints(gridBagConstraints, 0, 4, 5, 1, 0, 0);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			jpnlDetalhe.add(Box.createHorizontalStrut(30), gridBagConstraints);		
			
			buildConstraints(gridBagConstraints, 5, 4, 1, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 		
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5); 
			jpnlDetalhe.add(getJpnlBotoes(), gridBagConstraints);
		}
		return jpnlDetalhe;
	}
	
	public JPanel getJpnlBotoes() {
		if (jpnlBotoes == null) {
			jpnlBotoes = new JPanel();
			jpnlBotoes.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// Width 0 is GridBagConstraints.REMAINDER, so the button is the last and only cell of
			// its row.
			buildConstraints(gridBagConstraints, 0, 0, 0, 1, 0, 0); 
			gridBagConstraints.fill = GridBagConstraints.NONE; 		
			gridBagConstraints.anchor = GridBagConstraints.CENTER;
			jpnlBotoes.add(getJbtnCancelar(), gridBagConstraints);
		}
		return jpnlBotoes;
	}
	
	private JProgressBar getPrbProgresso() {
		if (jPrbProgresso == null) {
			jPrbProgresso = new JProgressBar();
		}
		return jPrbProgresso;
	}
	
	private JButton getJbtnCancelar() {
		if (jbtnCancelar == null) {
			jbtnCancelar = new JButton();
			jbtnCancelar.setPreferredSize(new Dimension(90, 20));
			jbtnCancelar.setText(MessagesApplication.getString("PnlProcessaApagarCompetenciasAnteriores.1"));
			jbtnCancelar.addActionListener(this);
		}
		return jbtnCancelar;
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	@Override
	public void clearFields() {
	}

	@Override
	public void editableComponents(boolean editable) {
	}

	@Override
	public void enableComponents(boolean enable) {
	}

	@Override
	public void postInitialize() {
		
		// The bar is created during construction through getJpnlDetalhe, so the field is already
		// set when postInitialize and atualizaProgresso use it directly.
		jPrbProgresso.setMinimum(0);
		// With the text painted, the bar shows the value as a percent of 50: an index of 25 reads
		// 50% and 50 reads 100%.
		jPrbProgresso.setMaximum(50); 
		jPrbProgresso.setStringPainted(true);
	}

	@Override
	public void recieveObjectFromTable(IListTableObject objectModel,
			String formOriginal) {
	}

	@Override
	public void deselectObjectFromTable(String formOriginal) {
	}

	
	public void atualizaProgresso(int indice) {
		// The bar's default model clamps values into 0 to 50, so an index of 60 shows as 100% and
		// a negative index as 0%.
		jPrbProgresso.setValue(indice);
	}
	/**
	 * Sets cell position, span and weights on gbc; fill, anchor and insets keep whatever the
	 * caller last gave them.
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
	
}
