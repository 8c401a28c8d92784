/*
 * A Swing panel lists the UnidadeOrcamentaria rows of one Orcamento and opens
 * FrmCadUnidadeOrcamentaria for the selected row or for the budget as a whole.
 * populaTblUnidadeOrcamentaria enables the controls and loads the rows through
 * pnlChamador.executeAction into a cached table model. A mouse selection then fills the code field
 * and unidadeSelecionada, and may ask the calling PnlAlteracaoOrcamentariaPrincipal to populate
 * its alterations. The insert, update and remove methods keep the table in step with a unit that
 * was added, changed or removed, and the components are built lazily by their getters.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.unidadeOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.PnlAlteracaoOrcamentariaPrincipal;
import br.gov.sc.tce.esfinge.desktop.application.loa.orcamentoPrincipal.model.UnidadeOrcamentariaTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel is its own listener for key releases on the code field, clicks on the open button and
 * selection changes in the table.
 */
public class PnlFrameUnidadeOrcamentaria extends JPanel implements KeyListener, ActionListener, ListSelectionListener{
	
	private JScrollPaneTab scrlPneTblUnidadeOrcamentaria = null;
	private JTableCompetencia jtblUnidadeOrcamentaria = null;
	private JTextField jtxtIdUnidadeOrcamentaria = null;
	private JButton jbtnAbrirUnidadeOrcamentaria = null;
	/**
	 * Passed into every UnidadeOrcamentariaTableModel built here.
	 */
	private long competenciaAtual;
	private PnlInner pnlChamador = null;
	private JPanel pnlControle = null;
	/**
	 * Cached model holding the rows that valueChanged and actionPerformed look up by selected
	 * index; populaTblUnidadeOrcamentaria sets it to null so the next lookup queries again.
	 */
	private UnidadeOrcamentariaTableModel unidadeOrcamentariaTableModel = null;
	/**
	 * Set when a row is picked with the mouse, and set back to null when the table is reloaded or
	 * the code field is emptied.
	 */
	private UnidadeOrcamentaria unidadeSelecionada = null;
	
	public PnlFrameUnidadeOrcamentaria(long competenciaAtual, PnlInner painelChamador) {
		this.competenciaAtual = competenciaAtual;
		this.pnlChamador = painelChamador;
		initialize();
	}

	private void initialize(){
		setLayout(new BorderLayout());
		setBorder(SwingUtils.getDefaultTitledBorder("PnlOrcamentoPrincipal.4"));		
		add(getPnlControle(), BorderLayout.NORTH);
		add(getScrlPneTblUnidadeOrcamentaria(), BorderLayout.CENTER);		
	}
	
	/**
	 * Painel que possui o campo de codigo e o botao de abrir da tela.
	 */
	public JPanel getPnlControle(){
		// One constraints object serves both cells; buildConstraints overwrites only grid
		// position, span and weights, so anchor and fill are set again after each call.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		if (pnlControle == null){			
			pnlControle = new JPanel();
			pnlControle.setLayout(new GridBagLayout());
			
			/** alterar/consultar */
			buildConstraints(gbConstraints,0,0,1,1,1,1);
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.fill = GridBagConstraints.NONE;
			pnlControle.add(getJtxtIdUnidadeOrcamentaria(), gbConstraints);	
			buildConstraints(gbConstraints,1,0,1,1,1,1);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlControle.add(getJbtnAbrirUnidadeOrcamentaria(), gbConstraints);	
		}
		
		return pnlControle;
	}	
	
	public JTextField getJtxtIdUnidadeOrcamentaria(){
		if (jtxtIdUnidadeOrcamentaria == null){
			jtxtIdUnidadeOrcamentaria = new JTextField();
			jtxtIdUnidadeOrcamentaria.setPreferredSize(new Dimension(195,20));
			// Stays disabled until populaTblUnidadeOrcamentaria enables it, so nothing can be
			// typed before a budget is loaded.
			jtxtIdUnidadeOrcamentaria.setEnabled(false);
			jtxtIdUnidadeOrcamentaria.addKeyListener(this);
		}
		
		return jtxtIdUnidadeOrcamentaria;
	}
	
	public JButton getJbtnAbrirUnidadeOrcamentaria(){
		if (jbtnAbrirUnidadeOrcamentaria == null){
			jbtnAbrirUnidadeOrcamentaria = new JButton(MessagesApplication.getString("PnlOrcamentoPrincipal.0"));				
			jbtnAbrirUnidadeOrcamentaria.setEnabled(false);
			jbtnAbrirUnidadeOrcamentaria.addActionListener(this);
		}
		
		return jbtnAbrirUnidadeOrcamentaria;
	}
	
	private JScrollPaneTab getScrlPneTblUnidadeOrcamentaria(){
		if (scrlPneTblUnidadeOrcamentaria == null){
			scrlPneTblUnidadeOrcamentaria = new JScrollPaneTab();
			scrlPneTblUnidadeOrcamentaria.setViewportView(getJtblUnidadeOrcamentaria());
			scrlPneTblUnidadeOrcamentaria.setPreferredSize(new Dimension(367,60));
		}
		
		return scrlPneTblUnidadeOrcamentaria;
	}
	
	public JTableCompetencia getJtblUnidadeOrcamentaria(){
		if (jtblUnidadeOrcamentaria == null){
			// The table starts with a model built on a null list; populaTblUnidadeOrcamentaria
			// swaps in a model with the queried rows.
			jtblUnidadeOrcamentaria = new JTableCompetencia(new UnidadeOrcamentariaTableModel(
											new String[] {
													"UnidadeOrcamentariaTableModel.0",
													"UnidadeOrcamentariaTableModel.1",
													"UnidadeOrcamentariaTableModel.2"
													},
													null, competenciaAtual));
			jtblUnidadeOrcamentaria.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The narrow first column is set again after every setModel in
			// populaTblUnidadeOrcamentaria, because the new model brings its own columns.
			jtblUnidadeOrcamentaria.getColumnModel().getColumn(0).setPreferredWidth(25);
			jtblUnidadeOrcamentaria.getSelectionModel().addListSelectionListener(this);
			jtblUnidadeOrcamentaria.setEnabled(false);
		}
		
		return jtblUnidadeOrcamentaria;
	}
	
	/**
	 * Constraints dos objetos que ficam dentro do painel.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy,
			int gw, int gh, int wx, int wy) {
		// The int weights widen to the double fields of GridBagConstraints, so a weight of 1
		// becomes 1.0.
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}
	
	public void populaTblUnidadeOrcamentaria(Orcamento orcamento){
		//limpa tbl unidade orcamentaria		
		unidadeOrcamentariaTableModel = null;
		
		// The selection, the selected unit and the code field are cleared before the model is
		// swapped, so none of them points at a row of the previous budget.
		getJtblUnidadeOrcamentaria().clearSelection();
		unidadeSelecionada = null;
		getJtxtIdUnidadeOrcamentaria().setText("");
		
		getJtxtIdUnidadeOrcamentaria().setEnabled(true);
		getJtblUnidadeOrcamentaria().setEnabled(true);
		getJbtnAbrirUnidadeOrcamentaria().setEnabled(true);		
		
		// Because the cache was nulled above, this call always runs the query for the given
		// orcamento.
		jtblUnidadeOrcamentaria.setModel(getUnidadeOrcamentariaTableModel(orcamento));
		jtblUnidadeOrcamentaria.getColumnModel().getColumn(0).setPreferredWidth(25);
		jtblUnidadeOrcamentaria.repaint();
	}	
	
	/**
	 * Popula o tableModel com a consulta no banco.
	 */
	private UnidadeOrcamentariaTableModel getUnidadeOrcamentariaTableModel(Orcamento orcamento) {
		// The query runs only when no model is cached, so repeated calls without a reload reuse
		// the same rows.
		if (unidadeOrcamentariaTableModel == null) {
			// The budget id is registered on pnlChamador under idOrcamento before the
			// PRI_LIST_ORCAMENTO_UNIDADEORCAMENTARIA action runs, and the result is cast to
			// RetornoOKUnidadeOrcamentaria to read its list.
			try {
				// adiciona o id do orcamento selecionado para receber a lista de unidades orcamentarias pertencentes a ele				
				pnlChamador.addParameter("idOrcamento", orcamento.getId());
				// consulta as unidades orcamentarias no banco de dados
				List lstUnidadeOrcamentaria = ((RetornoOKUnidadeOrcamentaria)pnlChamador.executeAction("PRI_LIST_ORCAMENTO_UNIDADEORCAMENTARIA")).getListUnidadeOrcamentaria();
				
				unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(
						new String[] { 
								"UnidadeOrcamentariaTableModel.0",
								"UnidadeOrcamentariaTableModel.1",
								"UnidadeOrcamentariaTableModel.2"},
								lstUnidadeOrcamentaria, competenciaAtual);
			} catch (SfingeScreenException e) {
				// On SfingeScreenException the model is built with a null list, as in the initial
				// table, and the exception is not reported.
				unidadeOrcamentariaTableModel = new UnidadeOrcamentariaTableModel(
						new String[] { 
								"UnidadeOrcamentariaTableModel.0",
								"UnidadeOrcamentariaTableModel.1",
								"UnidadeOrcamentariaTableModel.2"},
								null, competenciaAtual);
			}
		}

		return unidadeOrcamentariaTableModel;
	}
	
	public void valueChanged(ListSelectionEvent e) {
		// Only events with getValueIsAdjusting true are handled, which Swing sends while a mouse
		// press or drag changes the selection; keyboard and programmatic selection changes arrive
		// with it false and are ignored.
		if (e.getValueIsAdjusting() == true) {
			if (jtblUnidadeOrcamentaria.getSelectedRow() >= 0) {
				// The code field shows the selected row's getCodigoUnidadeOrcamentaria as decimal
				// text, so a code of 12 shows as "12".
				getJtxtIdUnidadeOrcamentaria().setText(Integer.toString(unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow()).getCodigoUnidadeOrcamentaria()));	
				unidadeSelecionada = unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow());
				// The cast below requires pnlChamador to be a PnlAlteracaoOrcamentariaPrincipal;
				// alterations load only when its legal text and project tables both have a
				// selection.
				getJbtnAbrirUnidadeOrcamentaria().setEnabled(true);
				//se possui selecao nas tables Texto Juridico e Projeto Atividade Popula Alteracao Orcamentaria
				if ((!((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlTextoJuridico().getJtblTextoJuridico().getSelectionModel().isSelectionEmpty()) &&			
						(!((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlProjetoAtividade().getJtblProjeto().getSelectionModel().isSelectionEmpty())){
					((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).populaAlteracaoOrcamentaria();
				}
			}		
		}
	}
	
	public void keyPressed(KeyEvent e) {	
	}

	public void keyReleased(KeyEvent e) {
		// Runs after every key release in the code field, so clearing the field with backspace
		// moves focus to the table and drops the selected row.
		if (jtxtIdUnidadeOrcamentaria.getText().equals("") || jtxtIdUnidadeOrcamentaria.getText() == null){
			/** Seta foco para a tabela */
			
			jtblUnidadeOrcamentaria.requestFocus();			
			if (!(jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty())){
				jtblUnidadeOrcamentaria.removeRowSelectionInterval(jtblUnidadeOrcamentaria.getSelectedRow(), jtblUnidadeOrcamentaria.getSelectedRow());
				unidadeSelecionada = null;
				// The alteration table of the caller is emptied only when its frame is named
				// FrmAlteracaoOrcamentariaPrincipal.
				if (pnlChamador.getFrmGeneric().getName().equals("FrmAlteracaoOrcamentariaPrincipal")){
					((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
				}				
			}
		}
	}
	
	public void keyTyped(KeyEvent e) {	
	}
	public void actionPerformed(ActionEvent e) {
		// The telaChamadora entry is put in every case; the other entry depends on whether a row
		// is chosen.
		Hashtable parametros = new Hashtable();		
		Orcamento orcamento = null;
		UnidadeOrcamentaria unidade = null;
		parametros.put("telaChamadora", "FrmAlteracaoOrcamentariaPrincipal");
		// If the field is blank or no row is selected, the orcamento selected in the caller's
		// budget panel is sent instead of a unit, for example after the user cleared the field.
		if (jtxtIdUnidadeOrcamentaria.getText().trim().equals("") ||
				jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty()){
			unidade = null;
			orcamento = ((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlOrcamento().getOrcamentoSelecionado();
			parametros.put("orcamento", orcamento);
		}
		else{
			if (!(jtblUnidadeOrcamentaria.getSelectionModel().isSelectionEmpty())){
				// The unit comes from the cached model at the selected index, the same object
				// valueChanged stores.
				unidade = unidadeOrcamentariaTableModel.getUnidadeOrcamentaria(jtblUnidadeOrcamentaria.getSelectedRow());	
				parametros.put("unidadeOrcamentaria", unidade);
			}			
		}		
		// The new frame gets the parameters and replaces the current one through the caller's
		// frame.
		this.pnlChamador.getFrmGeneric().changeFrame(new FrmCadUnidadeOrcamentaria(parametros), true);	
	}

	public UnidadeOrcamentaria getUnidadeSelecionada() {
		return unidadeSelecionada;
	}
	
	/**
	 * The code field is emptied, the unit is added to the table, and the row that is selected
	 * after the insert is deselected.
	 */
	public void insereObjTableUnidadeOrcamentaria(UnidadeOrcamentaria unidade){
		getJtxtIdUnidadeOrcamentaria().setText("");					
		getJtblUnidadeOrcamentaria().insertObject(unidade);				
		getJtblUnidadeOrcamentaria().removeRowSelectionInterval(getJtblUnidadeOrcamentaria().getSelectedRow(), getJtblUnidadeOrcamentaria().getSelectedRow());
	}
	
	public void updateObjTableUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria, Orcamento orcamento){
		// With no selected row there is nothing to replace in place, so the whole list is queried
		// again for the orcamento; otherwise only the selected row is overwritten.
		if (getJtblUnidadeOrcamentaria().getSelectionModel().isSelectionEmpty()){
			populaTblUnidadeOrcamentaria(orcamento);
			getJtxtIdUnidadeOrcamentaria().setText("");
		}
		else{
			getJtblUnidadeOrcamentaria().updateObjectSelected(unidadeOrcamentaria);
		}			
	}
	
	/**
	 * Removing a selected row deletes it from the table directly; with no selection the table is
	 * reloaded from the query for the orcamento.
	 */
	public void removeObjTableUnidadeOrcamentaria(Orcamento orcamento){		
		getJtxtIdUnidadeOrcamentaria().setText("");
		if (getJtblUnidadeOrcamentaria().getSelectionModel().isSelectionEmpty()){
			populaTblUnidadeOrcamentaria(orcamento);
		}
		else{
			getJtblUnidadeOrcamentaria().removeObjectSelected();
		}			
	}
	
	/**
	 * Strips the listeners from this panel and each child and empties the children, but does not
	 * call the inherited removeAll, so the control panel and scroll pane stay added to this panel;
	 * the getters build any component not yet created.
	 */
	public void removeAll(){
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlControle());
		SwingUtils.removeAllListeners(getJtxtIdUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(getJtblUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(getJbtnAbrirUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(getScrlPneTblUnidadeOrcamentaria());
		getScrlPneTblUnidadeOrcamentaria().removeAll();
		getScrlPneTblUnidadeOrcamentaria().getViewport().removeAll();		
		getJtxtIdUnidadeOrcamentaria().removeAll();
		getJtblUnidadeOrcamentaria().removeAll();
		getJbtnAbrirUnidadeOrcamentaria().removeAll();		
		getPnlControle().removeAll();
	}

}
