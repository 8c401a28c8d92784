/*
 * Shows export instructions and a combo of competences formatted as year, slash and period, for
 * example "2024/03". getJcbCompetencia fills the combo from INICIA_LISTA_COMPETENCIA and
 * preselects the released competence. getValueJcbCompetencia turns the selection back into digits
 * for the export action. Its PnlInner hooks for enabling, clearing and table selection do nothing.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.exportacao;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PnlExportacaoPrincipal extends PnlInner implements ActionListener {
	
	/**
	 * Outer container built lazily; pnlCampos fills its BorderLayout centre.
	 */
	private JPanel PnlExportacaoPrincipal = null;
	private ButtonGroup buttonGroup = null;
	private JPanel pnlDetalhe = null;
	private JPanel pnlCampos = null;
	private JComboBox jcbCompetencia = null;

	public PnlExportacaoPrincipal(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * Called from the constructor after super, so the combo and its server call run while the
	 * panel is being constructed.
	 */
	private void initialize() {
		this.add(getPnlExportacaoPrincipal());
	}

	private JPanel getPnlExportacaoPrincipal(){
		
		if(PnlExportacaoPrincipal == null){
			PnlExportacaoPrincipal = new JPanel();
			PnlExportacaoPrincipal.setLayout(new BorderLayout());
			PnlExportacaoPrincipal.add(getPnlCampos(), BorderLayout.CENTER);
		}
		return PnlExportacaoPrincipal;
	}

	private JPanel getPnlCampos(){
		
		if(pnlCampos == null){
			pnlCampos = new JPanel(new GridBagLayout());
			GridBagConstraints gbConstraints = new GridBagConstraints();
			// The detail panel sits at cell 0,0 spanning three columns with zero weights, filling
			// its cell and anchored west.
			this.buildConstraints(gbConstraints, 0, 0, 3, 1, 0, 0);
			gbConstraints.fill = GridBagConstraints.BOTH;
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlCampos.add(this.getPnlDetalhe(), gbConstraints);
		}
		return pnlCampos;
	}

	@Override
	public void postInitialize() {}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	@Override
	public void enableComponents(boolean iEnabled) {}

	@Override
	public void editableComponents(boolean iEditable) {}

	@Override
	public void clearFields() {}

	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject, String controller) {}

	@Override
	public void deselectObjectFromTable(String controller) {}

	private JPanel getPnlDetalhe() {

		if (pnlDetalhe == null) {
			pnlDetalhe = new JPanel(new GridBagLayout());
			GridBagConstraints contPanel = new GridBagConstraints();
			// buildConstraints never touches anchor, so CENTER holds for all four components added
			// below.
			contPanel.anchor = GridBagConstraints.CENTER;
			
			// Rows 0, 2, 3 and 5 are used; GridBagLayout gives empty rows no height, so the gaps
			// add no space.
			buildConstraints(contPanel, 0, 0, 1, 1, 0, 0);
			pnlDetalhe.add(new JLabel("Clique no botão \"Exportar\" para efetuar a exportação"), contPanel);
			buildConstraints(contPanel, 0, 2, 1, 1, 0, 0);
			pnlDetalhe.add(new JLabel("dos dados da competência selecionada."), contPanel);
			buildConstraints(contPanel, 0, 3, 1, 1, 0, 0);
			// A blank label adds a line of spacing between the text and the combo.
			pnlDetalhe.add(new JLabel(" "), contPanel);
			buildConstraints(contPanel, 0, 5, 1, 1, 0, 0);
			pnlDetalhe.add(getJcbCompetencia(), contPanel);

			
		}
		return pnlDetalhe;
	}
	
	/**
	 * "202403" becomes "2024/03"; input shorter than six characters throws
	 * StringIndexOutOfBoundsException, which callers catch as Exception.
	 */
	private String formataCompetencia(String competencia)throws Exception{
		String compAtual = new String();
		
		compAtual = competencia;
		compAtual = compAtual.substring(0, 4) + "/" + compAtual.substring(4, 6);
		
		return compAtual;
	}
	
	/**
	 * The server list is fetched and formatted on every call, but it only feeds the combo the
	 * first time, when jcbCompetencia is still null.
	 */
	public JComboBox getJcbCompetencia() {
		
		ListTableRetornoOK retornoOk = null;
		try {
			retornoOk = (ListTableRetornoOK)super.executeAction("INICIA_LISTA_COMPETENCIA");
		} catch (SfingeScreenException e1) {
			e1.printStackTrace();
		}
		// If the action above failed, retornoOk is null and an empty list is used instead.
		List lista = retornoOk != null ? (List)retornoOk.getListResults() : Collections.EMPTY_LIST;
		
		String [] lstCompetencia = new String[lista.size()];
		
		// An entry whose formatting fails stays null in the array and the loop continues.
		for(int i = 0; i < lstCompetencia.length; i++){
			String strCompetencia = String.valueOf(((ICompetencia) lista.get(i)).getNumeroCompetencia());
			try {
				lstCompetencia[i] = formataCompetencia(strCompetencia);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		if(jcbCompetencia == null){
			jcbCompetencia = new JComboBox(lstCompetencia);
			jcbCompetencia.setBackground(Color.WHITE);
			jcbCompetencia.setPreferredSize(new Dimension(100, 23));
			try {
				// If reading or formatting the released competence throws, the first entry is
				// selected instead.
				String strCompetenciaSetada = String.valueOf(super.getCompetenciaLiberada().getNumeroCompetencia());
				jcbCompetencia.setSelectedItem(formataCompetencia(strCompetenciaSetada));
			} catch (Exception e) {
				jcbCompetencia.setSelectedIndex(0);
			}
		}
		
		return jcbCompetencia;
	}
	
	public String getValueJcbCompetencia(){
		String value = new String();
		// "2024/03" becomes "202403"; this relies on the combo having been built during
		// construction.
		value = String.valueOf(jcbCompetencia.getSelectedItem()).replaceAll("/", "");

		return value;
	}

	public void actionPerformed(ActionEvent e) {
		
	}

	/**
	 * Sets only grid position, span and weights, widening the int weights to double; anchor, fill
	 * and insets keep whatever the caller set, so they carry over between calls that reuse one
	 * constraints object.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
	
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
}
