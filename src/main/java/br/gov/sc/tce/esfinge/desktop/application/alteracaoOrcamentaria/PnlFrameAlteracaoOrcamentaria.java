/*
 * Lists budget alterations filtered by a legal text, a project/activity and a budget unit, and
 * opens the alteration form for the chosen row. The filters arrive through the setters and are
 * added as named parameters on the caller panel. The caller then runs the list action, and the
 * result is wrapped in a table model that is cached until it is reset to null. Selecting a row
 * shows its expense nature in the text field and enables the open button. Clearing that field by
 * keyboard drops the selection. limpaTblAlteracao disables the controls; populaTblAlteracao
 * re-queries and enables them.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.RetornoOKAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.model.AlteracaoOrcamentariaTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

@SuppressWarnings("serial")
public class PnlFrameAlteracaoOrcamentaria extends JPanel implements KeyListener, ActionListener, ListSelectionListener{

	/**
	 * Disabled until a query runs; shows the expense nature of the selected row, and erasing its
	 * text cancels the row selection.
	 */
	private JTextField jtxtIdAltOrcamentaria = null;
	private JButton jbtnAbrirAltOrcamentaria = null;
	private JTableCompetencia jtblAltOrcamentaria = null;
	private JScrollPaneTab   scrlPneTblAltOrcamentaria = null;
	/**
	 * Cache of the last queried model; setting it to null makes the next
	 * getAlteracaoOrcamentariaTableModel call query again. valueChanged and actionPerformed read
	 * rows from it.
	 */
	private AlteracaoOrcamentariaTableModel alteracaoTableModel =null;
	private long competenciaAtual;
	/**
	 * Runs the list action and supplies the frame. actionPerformed also casts it to
	 * PnlAlteracaoOrcamentariaPrincipal, so it must be that type when the button is used.
	 */
	private PnlInner pnlChamador = null;
	private JPanel pnlControle = null;
	private AlteracaoOrcamentaria alteracaoSelecionado = null;
	
	//filtros primários(3)
	private TextoJuridico textoJuridico = null;
	private ProjetoAtividade projetoAtividade = null;
	private  UnidadeOrcamentaria unidadeOrcamentaria =null;
	
	public PnlFrameAlteracaoOrcamentaria(long competenciaAtual,PnlInner painelChamador){
		this.competenciaAtual = competenciaAtual;
		pnlChamador = painelChamador;
		initialize();
	}
	
	private void initialize(){
		this.setLayout(new BorderLayout());
		this.setBorder(SwingUtils.getDefaultTitledBorder("PnlFrameAlteracaoOrcamentaria.0"));
		add(getPnlControle(), BorderLayout.NORTH);
		add(getScrlPneTblAltOrcamentaria(), BorderLayout.CENTER);
		
	}
	
	/**
	 * Fill NONE keeps both controls at their preferred size, with the field pinned west and the
	 * button east in a single row.
	 */
	public JPanel getPnlControle(){
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if(pnlControle == null){
			pnlControle = new JPanel();
			pnlControle.setLayout(new GridBagLayout());
			
			buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
			gbConstraints.anchor=GridBagConstraints.WEST;
			gbConstraints.fill=GridBagConstraints.NONE;
			pnlControle.add(getJtxtIdAltOrcamentaria(),gbConstraints);
			
			buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
			gbConstraints.fill=GridBagConstraints.NONE;
			gbConstraints.anchor=GridBagConstraints.EAST;
			pnlControle.add(getJbtnAbrirAltOrcamentaria(),gbConstraints);
			
		}
		return pnlControle;
	}

	public JTextField getJtxtIdAltOrcamentaria() {
		if (jtxtIdAltOrcamentaria == null) {
			jtxtIdAltOrcamentaria = new JTextField();
			jtxtIdAltOrcamentaria.setPreferredSize(new Dimension(195, 20));
			jtxtIdAltOrcamentaria.setEnabled(false);
			jtxtIdAltOrcamentaria.addKeyListener(this);
		}
		return jtxtIdAltOrcamentaria;
	}
	
	public JButton getJbtnAbrirAltOrcamentaria() {
		if (jbtnAbrirAltOrcamentaria == null){
			jbtnAbrirAltOrcamentaria = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));
			jbtnAbrirAltOrcamentaria.setEnabled(false);
			jbtnAbrirAltOrcamentaria.addActionListener(this);
		}
		return jbtnAbrirAltOrcamentaria;
	}
	
	private  JScrollPaneTab getScrlPneTblAltOrcamentaria(){
		if(scrlPneTblAltOrcamentaria==null){
			scrlPneTblAltOrcamentaria = new JScrollPaneTab();
			scrlPneTblAltOrcamentaria.setViewportView(getJtblAltOrcamentaria());
			scrlPneTblAltOrcamentaria.setPreferredSize(new Dimension(367, 60));
		}
		return scrlPneTblAltOrcamentaria;
	}
	
	public JTableCompetencia getJtblAltOrcamentaria() {
		if (jtblAltOrcamentaria == null) {

			// The table starts with a model built from the competence alone, the same one used
			// when a query fails.
			jtblAltOrcamentaria = new JTableCompetencia(
					new AlteracaoOrcamentariaTableModel(
							competenciaAtual));
			jtblAltOrcamentaria.setEnabled(false);
			// Single selection lets getSelectedRow identify the one row used by valueChanged,
			// actionPerformed and the insert/update/remove helpers.
			jtblAltOrcamentaria.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblAltOrcamentaria.getSelectionModel().addListSelectionListener(this);
		}
		return jtblAltOrcamentaria;
	}
	
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh,
			int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
	
	public void populaTblAlteracao() {
	
		// Nulling the cache forces a fresh query with the current filters. The table, field and
		// button fields must already exist, which initialize ensures.
		alteracaoTableModel = null;
		jtblAltOrcamentaria.clearSelection();
		jtxtIdAltOrcamentaria.setText("");
		jtxtIdAltOrcamentaria.setEnabled(true);
		jtblAltOrcamentaria.setEnabled(true);
		jbtnAbrirAltOrcamentaria.setEnabled(true);
		jtblAltOrcamentaria.setModel(this.getAlteracaoOrcamentariaTableModel());
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setHorizontalAlignment(SwingUtilities.RIGHT);
		// The renderer is set after setModel because a new model rebuilds the table's columns and
		// would discard it. Index 3 is the fourth column, so the model must have at least four.
		jtblAltOrcamentaria.getColumnModel().getColumn(3).setCellRenderer(renderer);
		jtblAltOrcamentaria.repaint();
	}
	
	private AlteracaoOrcamentariaTableModel getAlteracaoOrcamentariaTableModel() {
		if (alteracaoTableModel == null) {
			try {
				//Adiciona os parâmetros obrigatórios para consulta.
				pnlChamador.addParameter("textoJuridico", textoJuridico);
				pnlChamador.addParameter("projetoAtividade", projetoAtividade);
				pnlChamador.addParameter("unidadeOrcamentaria", unidadeOrcamentaria);
				
				RetornoOKAlteracaoOrcamentaria ret = (RetornoOKAlteracaoOrcamentaria) pnlChamador.executeAction("LIST_ALTERACAO_ORCAMENTARIA_V2");
				List lstAltOrcamentaria = ret.getLstAlteracaoOrcamentaria();
				alteracaoTableModel = new AlteracaoOrcamentariaTableModel(lstAltOrcamentaria,competenciaAtual);
				
			} catch (SfingeScreenException e) {
				// On SfingeScreenException the table falls back to the competence-only model, so
				// the panel still displays instead of failing.
				alteracaoTableModel = new AlteracaoOrcamentariaTableModel(competenciaAtual);
			} 
		}
		return alteracaoTableModel;
	}
	
	public void valueChanged(ListSelectionEvent event) {
		// Acts only while the selection event reports it is still adjusting. A selected row of -1
		// means nothing is selected and is skipped.
		if (event.getValueIsAdjusting()){
			if (jtblAltOrcamentaria.getSelectedRow() >= 0) {
				AlteracaoOrcamentaria alt = alteracaoTableModel.getAlteracaoOrcamentaria(jtblAltOrcamentaria.getSelectedRow());
				jtxtIdAltOrcamentaria.setText(alteracaoTableModel.getNaturezaDespesa(alt));
				habilitaBotao();
			}	
		}
	}
	
	public void actionPerformed(ActionEvent event) {

		// Hashtable rejects null values, so the selected budget and all three filters must be
		// non-null here or put throws NullPointerException.
		Hashtable parametros = new Hashtable();
		Orcamento orcamento = null;
		AlteracaoOrcamentaria alteracao = null;
		orcamento = ((PnlAlteracaoOrcamentariaPrincipal) pnlChamador).getPnlOrcamento().getOrcamentoSelecionado();

		// The chosen alteration is added only when a row is selected and the field is not empty.
		// Otherwise the form receives no "alteracao" entry.
		if ((!jtblAltOrcamentaria.getSelectionModel().isSelectionEmpty())
				&& (!jtxtIdAltOrcamentaria.getText().equals(""))){
			alteracao = alteracaoTableModel.getAlteracaoOrcamentaria(jtblAltOrcamentaria.getSelectedRow());
			parametros.put("alteracao", alteracao);
		} 

		parametros.put("orcamento",orcamento);	
		parametros.put("textoJuridico", this.textoJuridico);
		parametros.put("projetoAtividade", this.projetoAtividade);
		parametros.put("unidadeOrcamentaria", this.unidadeOrcamentaria);
		pnlChamador.getFrmGeneric().changeFrame(
				new FrmCadAlteracaoOrcamentaria(parametros), true);
	}
	
	public void keyPressed(KeyEvent arg0) {
		
	}

	public void keyReleased(KeyEvent e) {
		// When the field becomes empty, focus moves to the table and any selected row is
		// deselected, the field is cleared and the button is disabled.
		if (jtxtIdAltOrcamentaria.getText().equals("") || jtxtIdAltOrcamentaria.getText() == null) {
			jtblAltOrcamentaria.requestFocus();
            if (!jtblAltOrcamentaria.getSelectionModel().isSelectionEmpty()) {
            	jtblAltOrcamentaria.removeRowSelectionInterval(jtblAltOrcamentaria.getSelectedRow(), jtblAltOrcamentaria.getSelectedRow());
            	jtxtIdAltOrcamentaria.setText("");
            	this.desabilitaBotao();
            }
		}
	}

	public void keyTyped(KeyEvent arg0) {
		
	}
	
	/**
	 * Swaps in a model built with a null list and disables the field and button. Nulling the cache
	 * means the next populaTblAlteracao queries again.
	 */
	public void limpaTblAlteracao() {
		alteracaoTableModel = null;
		jtblAltOrcamentaria.clearSelection();
		jtblAltOrcamentaria.setModel(new AlteracaoOrcamentariaTableModel(null,competenciaAtual));
		alteracaoSelecionado = null;
		this.getJtxtIdAltOrcamentaria().setText("");
		this.getJtxtIdAltOrcamentaria().setEnabled(false);
		this.getJbtnAbrirAltOrcamentaria().setEnabled(false);
		jtblAltOrcamentaria.repaint();
	}
	
	/**
	 * Clears the field, inserts the alteration, then deselects whatever row is selected after the
	 * insert.
	 */
	public void insereObjTableAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracao){
		this.getJtxtIdAltOrcamentaria().setText("");
		this.getJtblAltOrcamentaria().insertObject(alteracao);
		this.getJtblAltOrcamentaria().removeRowSelectionInterval(this.getJtblAltOrcamentaria().getSelectedRow(), 
				 		   										 this.getJtblAltOrcamentaria().getSelectedRow());
	}
	
	public void updateObjTableAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracao){
		// With no row selected there is no row to update in place, so the whole list is reloaded
		// from the query instead.
		if (this.getJtblAltOrcamentaria().getSelectionModel().isSelectionEmpty()){
			this.populaTblAlteracao();
			this.getJtxtIdAltOrcamentaria().setText("");
		}else{
			this.getJtblAltOrcamentaria().updateObjectSelected(alteracao);
		}
	}
	
	public void removeObjTableAlteracaoOrcamentaria(){
		this.getJtxtIdAltOrcamentaria().setText("");
	  	// The same fallback as the update: without a selection the list is reloaded rather than
	  	// removing a row.
	  	if (this.getJtblAltOrcamentaria().getSelectionModel().isSelectionEmpty()){
	  		this.populaTblAlteracao();
	  	}else{
	  		this.getJtblAltOrcamentaria().removeObjectSelected();
	  	}
	}

	public void setProjetoAtividade(ProjetoAtividade projetoAtividade) {
		this.projetoAtividade = projetoAtividade;
	}

	public void setTextoJuridico(TextoJuridico textoJuridico) {
		this.textoJuridico = textoJuridico;
	}

	public void setUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria) {
		this.unidadeOrcamentaria = unidadeOrcamentaria;
	}
	
	public void removeAll(){
		// Listeners are detached from every component before the containers, including the scroll
		// pane's viewport, are emptied.
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.getPnlControle());
		SwingUtils.removeAllListeners(this.getJtxtIdAltOrcamentaria());
		SwingUtils.removeAllListeners(this.getJtblAltOrcamentaria());
		SwingUtils.removeAllListeners(this.getJbtnAbrirAltOrcamentaria());
		SwingUtils.removeAllListeners(this.getScrlPneTblAltOrcamentaria());
		this.getScrlPneTblAltOrcamentaria().removeAll();
		this.getScrlPneTblAltOrcamentaria().getViewport().removeAll();
		this.getJtxtIdAltOrcamentaria().removeAll();
		this.getJtblAltOrcamentaria().removeAll();
		this.getJbtnAbrirAltOrcamentaria().removeAll();
		this.getPnlControle().removeAll();
	}
	
	/**
	 * Also called by the main panel to block opening alterations whose legal text belongs to a
	 * different competence.
	 */
	public void desabilitaBotao(){
		this.getJbtnAbrirAltOrcamentaria().setEnabled(false);
	}
	
	public void habilitaBotao(){
		this.getJbtnAbrirAltOrcamentaria().setEnabled(true);
	}
}
