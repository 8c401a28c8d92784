package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.responsabilidadeFiscal;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.responsabilidadeFiscal.model.ResponsabilidadeFiscalTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.RetornoOkResponsabilidadeFiscal;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlFrameResponsabilidadeFiscal extends JPanel {

	/*Esse componente JTextField exibira o nome do Responsavel
	  o campo ficara bloqueado para evitar a digitacao direta,
	  para que a unica forma de escrever em seu conteudo seja 
	  como resultado de uma acao em uma de suas linhas na JTable */
	JTextField jtxtResponsabilidadeFiscal = null;
	
	/*Esse botao tem como objetivo abrir uma tela de pesquisa
	  de Responsaveis Fiscais*/
	private JButton jbtnAbrirResponsabilidadeFiscal = null;
	
	/*A JTable que irá armazenar e exibir os dados */
	JTableCompetencia jtblResponsabilidadeFiscal = null;
	
	/*ScroolPlane do JTable*/
	private JScrollPane jscrResponsabilidadeFiscal = null;
	
	/*Devido a particularidade de cada tela um bean e um model especificos
	 * para responsabilidadeFiscal foram criados, alguns métodos que apenas fazem sentido
	 * serem usados com ResponsabilidadeFiscal também*/
	private ResponsabilidadeFiscalTableModel responsabilidadeFiscalTableModel = null;

	//chamador deste PnlFrame. obrigatorio para fazer a ligacao com o PnlInner
	private PnlInner pnlChamador = null;

	//field geral do painel de controle do objeto
	private JPanel pnlControle = null;
	
	/*Por ser um componente usado em delineamentos que respeitam a competencia administrativa, 
	 * entao eh necessario que se saiba a competencia atual para que as buscas sejam corretas*/
	private long competenciaAtual;

	//Variavel que ira guardar a ultima competencia disponibilizada
	private long ultimaCompetencia;
	
	/**
	 * This constructor leaves ultimaCompetencia at 0, so the 999999 check in
	 * getJbtnAbrirResponsabilidadeFiscal never disables the button here.
	 */
	public PnlFrameResponsabilidadeFiscal(long competenciaAtual, PnlInner pnlInner) {		
		this.competenciaAtual = competenciaAtual;
		this.pnlChamador = pnlInner;
		initialize();	
	}

	/**
	 * ultimaCompetencia must be set before initialize, because initialize calls
	 * getJbtnAbrirResponsabilidadeFiscal, which reads it.
	 */
	public PnlFrameResponsabilidadeFiscal(long competenciaAtual, long ultimaCompetencia, PnlInner pnlInner) {		
		this.competenciaAtual = competenciaAtual;
		this.ultimaCompetencia = ultimaCompetencia;
		this.pnlChamador = pnlInner;
		initialize();	
	}
	
	//Metodo com os gerenciadores de layout
	private void initialize() {
		this.setLayout(new BorderLayout());
		this.setBorder(SwingUtils.getDefaultTitledBorder("PnlFrameResponsabilidadeFiscal.0")); //$NON-NLS-1$
		this.add(getPnlControle(), BorderLayout.NORTH);
		this.add(getJscrResponsabilidadeFiscal(), BorderLayout.CENTER);		
	} //initialize()

	private JPanel getPnlControle(){
		pnlControle = new JPanel(new GridBagLayout());
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 50.0;
		pnlControle.add(getJtxtResponsabilidadeFiscal(), gridBagConstraints);
		
		
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 50.0;
		pnlControle.add(getJbtnAbrirResponsabilidadeFiscal(), gridBagConstraints);
		return  pnlControle;
		
	}
	
	/**
	 * Devolve a referencia para o objeto "jbtnAbrirResponsabilidadeFiscal"
	 * @return jbtnAbrirResponsabilidadeFiscal
	 */
	public JButton getJbtnAbrirResponsabilidadeFiscal() {
		if(jbtnAbrirResponsabilidadeFiscal ==  null) {
			jbtnAbrirResponsabilidadeFiscal = new JButton(MessagesApplication.getString("PnlFrameResponsabilidadeFiscal.1")); //$NON-NLS-1$
			// The button starts disabled. Nothing in this class enables it, so enabling it is left
			// to the callers.
			jbtnAbrirResponsabilidadeFiscal.setEnabled(false);
		}
		//Se estiver na ultima competencia desabilita o botao
		if(ultimaCompetencia == 999999){
			jbtnAbrirResponsabilidadeFiscal.setEnabled(false);
		}
		return jbtnAbrirResponsabilidadeFiscal;
	}	
	
	/**
	 * Devolve a referencia para o objeto "jtxtResponsabilidadeFiscal"
	 * @return jtxtResponsabilidadeFiscal
	 */
	public JTextField getJtxtResponsabilidadeFiscal() {
		if(jtxtResponsabilidadeFiscal ==  null) {
			jtxtResponsabilidadeFiscal = new JTextField();
			jtxtResponsabilidadeFiscal.setPreferredSize(new Dimension(130, 20));
			jtxtResponsabilidadeFiscal.setEnabled(false);
			jtxtResponsabilidadeFiscal.setText(""); //$NON-NLS-1$
			jtxtResponsabilidadeFiscal.addKeyListener(new KeyAdapter(){
				@Override
				public void keyReleased(KeyEvent e) {
					// When the field is left empty, focus moves to the table and any selected row
					// is deselected, which unlinks the text from a row.
					if (jtxtResponsabilidadeFiscal.getText().trim().equals("") || jtxtResponsabilidadeFiscal.getText() == null ){ //$NON-NLS-1$
						jtblResponsabilidadeFiscal.requestFocus();
						if (!jtblResponsabilidadeFiscal.getSelectionModel().isSelectionEmpty()){
							jtblResponsabilidadeFiscal.removeRowSelectionInterval(jtblResponsabilidadeFiscal.getSelectedRow(), jtblResponsabilidadeFiscal.getSelectedRow());
							jtxtResponsabilidadeFiscal.setText(""); //$NON-NLS-1$
						}
						
					}
				}			
			});
		}
		return jtxtResponsabilidadeFiscal;
	}
	
	/**
	 * Devolve a referencia para o objeto "jscrResponsabilidadeFiscal"
	 * @return jscrResponsabilidadeFiscal
	 */
	private JScrollPane getJscrResponsabilidadeFiscal() {
		if (jscrResponsabilidadeFiscal == null) {
			jscrResponsabilidadeFiscal = new JScrollPane();
			jscrResponsabilidadeFiscal.setViewportView(getJtblResponsabilidadeFiscal());
			jscrResponsabilidadeFiscal.setPreferredSize(new Dimension(367, 60));
		}
		return jscrResponsabilidadeFiscal;
	}
	
	/**
	 * Devolve a referencia para o objeto "jtblResponsabilidadeFiscal"
	 * @return jtblResponsabilidadeFiscal
	 */
	public JTableCompetencia getJtblResponsabilidadeFiscal() {
		if(jtblResponsabilidadeFiscal == null) {
			//usando o construtor com o parametro CompetenciaAtual este campo so permitira a insercao de objetos com a mesma competencia
			jtblResponsabilidadeFiscal = new JTableCompetencia(new ResponsabilidadeFiscalTableModel(competenciaAtual));
			// The table and text field start disabled. Only populaJtblResponsabilidadeFiscal
			// enables them, after a period and organ are given.
			jtblResponsabilidadeFiscal.setEnabled(false);
			jtblResponsabilidadeFiscal.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jtblResponsabilidadeFiscal.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent evt) {
					// Intermediate events from a selection still being made are ignored, so the
					// text field is written once per final selection.
					if(evt.getValueIsAdjusting() == false){
						if(jtblResponsabilidadeFiscal.getSelectedRow()>=0){
							jtxtResponsabilidadeFiscal.setText(((ResponsabilidadeFiscalTableModel) jtblResponsabilidadeFiscal.getTableModel()).getResponsabilidadeFiscal(jtblResponsabilidadeFiscal.getSelectedRow()).getResponsavel().getNomeResponsavel());
							// Puts the caret at the start with nothing highlighted, so a long name
							// shows its beginning.
							jtxtResponsabilidadeFiscal.select(0, 0);
						}
					}
				}
			});
		}
		return jtblResponsabilidadeFiscal;
	}//getJtblResponsabilidadeFiscal

	/**
	 * Reloads the table for the given period and organ. The cached model is set to null first so
	 * the getter below runs the action again instead of returning the previous result. Selection
	 * and text are cleared before the new model arrives, so no old row stays selected.
	 */
	public void populaJtblResponsabilidadeFiscal(TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, PoderOrgao poderOrgao){
		responsabilidadeFiscalTableModel = null;
		jtblResponsabilidadeFiscal.clearSelection();
		jtxtResponsabilidadeFiscal.setText("");
		jtxtResponsabilidadeFiscal.setEnabled(true);
		this.jtblResponsabilidadeFiscal.setEnabled(true);
		
		
		DefaultTableCellRenderer dtcRenderer = new DefaultTableCellRenderer();
		dtcRenderer.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
		
		jtblResponsabilidadeFiscal.getColumnModel().getColumn(0).setCellRenderer(dtcRenderer);
		jtblResponsabilidadeFiscal.getColumnModel().getColumn(1).setCellRenderer(dtcRenderer);
		
		jtblResponsabilidadeFiscal.setModel(getResponsabilidadeFiscalTableModel(tipoPeriodo, numeroPeriodo, anoPeriodo, poderOrgao));
		// Column widths are set after setModel, so they apply to the columns of the new model.
		jtblResponsabilidadeFiscal.getColumnModel().getColumn(0).setPreferredWidth(250);
		jtblResponsabilidadeFiscal.getColumnModel().getColumn(1).setPreferredWidth(750);
		jtblResponsabilidadeFiscal.repaint();
	}
	
	public ResponsabilidadeFiscalTableModel getResponsabilidadeFiscalTableModel(TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, PoderOrgao poderOrgao) {
		// The model is cached. Callers that need fresh data must null
		// responsabilidadeFiscalTableModel first, as populaJtblResponsabilidadeFiscal and
		// limpaTblAlteracao do.
		if(responsabilidadeFiscalTableModel == null) {			
			//instanciando a lista vazia ou com elementos
			try{
				//adiciona parametro para ser utilizado na busca na Action
				pnlChamador.addParameter("tipoPeriodo",tipoPeriodo); //$NON-NLS-1$
				pnlChamador.addParameter("numeroPeriodo",numeroPeriodo); //$NON-NLS-1$
				pnlChamador.addParameter("anoPeriodo",anoPeriodo); //$NON-NLS-1$
				pnlChamador.addParameter("poderOrgao",poderOrgao); //$NON-NLS-1$
					
				RetornoOkResponsabilidadeFiscal returnResponsabilidadeFiscal = (RetornoOkResponsabilidadeFiscal)pnlChamador.executeAction("LIST_RESPONSABILIDADE_FISCAL");
				List<ResponsabilidadeFiscal> listResponsabilidadeFiscal = returnResponsabilidadeFiscal.getLstResponsabilidadeFiscal();
				responsabilidadeFiscalTableModel = new ResponsabilidadeFiscalTableModel(listResponsabilidadeFiscal, competenciaAtual);
			}catch(SfingeScreenException rsdex){
				//instancindo o modelo da jtable com o modelo vazio
				responsabilidadeFiscalTableModel = new ResponsabilidadeFiscalTableModel(competenciaAtual);
			}
		}		
		return responsabilidadeFiscalTableModel;		
	}
	
	
	public ResponsabilidadeFiscal getResponsabilidadeFiscalSelecionado() {
		if(jtblResponsabilidadeFiscal.getSelectedRow()>=0){
			// This reads from the table's current model. It
			// returns null when no row is selected.
			return ((ResponsabilidadeFiscalTableModel) jtblResponsabilidadeFiscal.getTableModel()).getResponsabilidadeFiscal(jtblResponsabilidadeFiscal.getSelectedRow());
		}
		return null;	
	}
	
	/*****************************************************************************************************/
	//*************** METODOS DE MANIPULACAO DA TABLE ****************************************************/
	/*****************************************************************************************************/
	
	public void limpaTblAlteracao(){
 			responsabilidadeFiscalTableModel = null;
			// The table model is replaced and the cache is nulled, so the next
			// populaJtblResponsabilidadeFiscal call queries again. The text field and button are
			// then disabled.
			jtblResponsabilidadeFiscal.setModel(new ResponsabilidadeFiscalTableModel(null, competenciaAtual));
			getJtxtResponsabilidadeFiscal().setText(""); //$NON-NLS-1$
			getJtxtResponsabilidadeFiscal().setEnabled(false);
			getJbtnAbrirResponsabilidadeFiscal().setEnabled(false);
	}
	
	
	/***************************************************************************
	 * insereObjTableResponsabilidadeFiscal
	 * 
	 * insere o objeto na tabela e remove a selecao da linha
	 **************************************************************************/
	public void insereObjTableResponsabilidadeFiscal(ResponsabilidadeFiscal responsabilidadeFiscal){
		
			// The object is added through the table, which was built with competenciaAtual, and
			// then the current row selection is dropped along with the displayed name.
			getJtblResponsabilidadeFiscal().insertObject(responsabilidadeFiscal);
			getJtblResponsabilidadeFiscal().removeRowSelectionInterval(getJtblResponsabilidadeFiscal().getSelectedRow(), getJtblResponsabilidadeFiscal().getSelectedRow());
			getJtxtResponsabilidadeFiscal().setText(""); //$NON-NLS-1$
	}
	
	/***************************************************************************
	 * updateObjTableResponsabilidadeFiscal
	 * 
	 * atualiza o objeto selecionado apenas se houver um objeto selecionado
	 **************************************************************************/
	public void updateObjTableResponsabilidadeFiscal(ResponsabilidadeFiscal responsabilidadeFiscal, TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, PoderOrgao poderOrgao){
		// With no row selected, there is no row to update in place, so the whole table is reloaded
		// for the given period instead.
		if(getJtblResponsabilidadeFiscal().getSelectionModel().isSelectionEmpty()){
			populaJtblResponsabilidadeFiscal(tipoPeriodo, numeroPeriodo, anoPeriodo, poderOrgao);
			getJtxtResponsabilidadeFiscal().setText(""); //$NON-NLS-1$
		}else{
			getJtblResponsabilidadeFiscal().updateObjectSelected(responsabilidadeFiscal);			
			getJtxtResponsabilidadeFiscal().setText(responsabilidadeFiscal.getResponsavel().getNomeResponsavel());
			jtxtResponsabilidadeFiscal.select(0,0);
		}
	}
	
	/***************************************************************************
	 * removeObjTableResponsabilidadeFiscal
	 * 
	 * remove o objeto selecionado apenas se houver um objeto selecionado
	 **************************************************************************/
	public void removeObjTableResponsabilidadeFiscal(TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, PoderOrgao poderOrgao){
				
		getJtxtResponsabilidadeFiscal().setText(""); //$NON-NLS-1$
		// With no row selected, nothing is removed and the table is reloaded from the action.
		// Otherwise only the selected row is removed.
		if(getJtblResponsabilidadeFiscal().getSelectionModel().isSelectionEmpty()){
			populaJtblResponsabilidadeFiscal(tipoPeriodo, numeroPeriodo, anoPeriodo, poderOrgao);
		}else{
			getJtblResponsabilidadeFiscal().removeObjectSelected();
		}
	}
	
	/***************************************************************************
	 * removeAll
	 * 
	 * remove as Action listeners da classe
	 **************************************************************************/
	public void removeAll(){		
		// Listeners are removed from every child component before each child's own components are
		// removed. The getters create any component that does not yet exist, so this can run
		// before population.
		super.removeAll();
		//limpando todos os listeners
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlControle());
		SwingUtils.removeAllListeners(getJtxtResponsabilidadeFiscal());
		SwingUtils.removeAllListeners(getJtblResponsabilidadeFiscal());
		SwingUtils.removeAllListeners(getJbtnAbrirResponsabilidadeFiscal());
		SwingUtils.removeAllListeners(getJscrResponsabilidadeFiscal().getViewport());
		SwingUtils.removeAllListeners(getJscrResponsabilidadeFiscal());
		//limpando todas as componentes gráficas
		getJscrResponsabilidadeFiscal().getViewport().removeAll();
		getJscrResponsabilidadeFiscal().removeAll();
		getJtxtResponsabilidadeFiscal().removeAll();
		getJtblResponsabilidadeFiscal().removeAll();
		getJbtnAbrirResponsabilidadeFiscal().removeAll();
		getPnlControle().removeAll();
	}

	public void limpaCampos(){
		jtxtResponsabilidadeFiscal.setText("");
		if (jtblResponsabilidadeFiscal != null){
			// This resets the table to an empty model but keeps the cached model field unchanged.
			// The text field is cleared without a null check, so the panel must already be
			// initialized.
			jtblResponsabilidadeFiscal.setModel(new ResponsabilidadeFiscalTableModel(competenciaAtual));
			jtblResponsabilidadeFiscal.repaint();
		}
	}
	
}
