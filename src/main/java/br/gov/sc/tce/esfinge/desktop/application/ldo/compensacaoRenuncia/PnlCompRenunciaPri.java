/*
 * Shows the LDO records in one table and, once one is chosen, loads its renúncia compensations
 * into a second table, so the user can open the registration screen for the chosen pair.
 * Components are built lazily by their getters, and each getter caches what it builds in a field.
 * initialize reads the released competência first, because both table models receive it. Selecting
 * an LDO row clears the text field and calls populaTblCompRenuncia, which fetches that LDO's
 * compensations anew and re-enables the controls that postInitialize disabled. The open button
 * gathers both selections into a Hashtable and hands it to FrmCadCompensacaoRenuncia through the
 * owning FrmCompRenunciaPri.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.compensacaoRenuncia;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKCompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.ldo.compensacaoRenuncia.model.CompRenunciaTableModel;
import br.gov.sc.tce.esfinge.desktop.application.ldo.ldoPrincipal.model.LDOTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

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
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlCompRenunciaPri extends PnlInner {
	
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlLDO = null;
	private JPanel pnlCompRenuncia = null;
	
	private JTextField jtxtIdCompRenuncia = null;
	private JButton jbtnAbrirCompRenuncia = null;
	
	private JTableCompetencia jtblLDO = null;
	private JTableCompetencia jtblCompRenuncia = null;
	
	private JScrollPaneTab scrlPneTblLDO = null;
	private JScrollPaneTab scrlPneTblCompRenuncia = null;
		
	private LDOTableModel ldoTableModel = null;
	
	private CompRenunciaTableModel compRenunciaTableModel = null;

	/**
	 * Number of the released competência, read once in initialize; it is passed to both table
	 * models and compared with the selected LDO's competência when the open button is pressed.
	 */
	private long competenciaAtual;
	
	public PnlCompRenunciaPri(FrmGeneric frmGeneric){
		super(frmGeneric);
		
		this.initialize();
	}
	
	private void initialize() {		
		
		// Must run before the panels are built, because getLDOTableModel and getJtblCompRenuncia
		// pass competenciaAtual to their models as they are created; otherwise the models would
		// receive 0.
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		
		add(getPnlContent(), null);		
	}
	
	private JPanel getPnlContent(){
		if(pnlContent == null){
			pnlContent = new JPanel();	
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}
	
	private JPanel getPnlTabelas(){
		if(this.pnlTabelas == null){
			pnlTabelas = new JPanel();
			// With rows fixed at 2 and only two components, GridLayout works out (2 + 2 - 1) / 2 =
			// 1 column, so the LDO panel sits above the compensation panel and each gets half the
			// height.
			pnlTabelas.setLayout(new GridLayout(2,2));
			pnlTabelas.add(getPnlLDO());
			pnlTabelas.add(getPnlCompRenuncia());		
		}
		return pnlTabelas;
	}
	
	private JPanel getPnlLDO(){
		//UTILIZADO NESSE MÉTODO O layout GridBagLayout.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		if(this.pnlLDO == null){
			this.pnlLDO = new JPanel();
			this.pnlLDO.setLayout(new GridBagLayout());
			this.pnlLDO.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOCompRenuncia.1"));
			
			//---APLICA AS CONSTRAINTS DA PRIMEIRA COLUNA DA SEGUNDA LINHA
			buildConstraints(gbConstraints, 0,1,2,1,100,80);
			gbConstraints.anchor=GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlLDO.add(getScrlPneTblLDO(),gbConstraints);
			
							
		}
		return pnlLDO;
	}
		
	public JPanel getPnlCompRenuncia(){
		//UTILIZADO NESSE MÉTODO O layout GridBagLayout.
		GridBagConstraints gbConstraints = new GridBagConstraints();
		
		if (this.pnlCompRenuncia == null){
			this.pnlCompRenuncia = new JPanel();
			this.pnlCompRenuncia.setLayout(new GridBagLayout());
			this.pnlCompRenuncia.setBorder(SwingUtils.getDefaultTitledBorder("PnlLDOCompRenuncia.2"));
					
			//---APLICA AS CONSTRAINTS DA PRIMEIRA COLUNA DA PRIMEIRA LINHA
			buildConstraints(gbConstraints, 0,0,1,1,50,50);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.WEST;
			this.pnlCompRenuncia.add(getJtxtIdCompRenuncia(),gbConstraints);
			
			//---APLICA AS CONSTRAINTS DA SEGUNDA COLUNA DA PRIMEIRA LINHA
			buildConstraints(gbConstraints, 1,0,1,1,50,0);
			gbConstraints.anchor = GridBagConstraints.EAST;
			this.pnlCompRenuncia.add(getJbtnAbrirCompRenuncia(),gbConstraints);
			
			//---APLICA AS CONSTRAINTS DA PRIMEIRA COLUNA DA SEGUNDA LINHA
			buildConstraints(gbConstraints, 0,1,2,1,100,50);
			gbConstraints.anchor = GridBagConstraints.CENTER;
			gbConstraints.fill = GridBagConstraints.BOTH;
			this.pnlCompRenuncia.add(getScrlPneTblCompRenuncia(),gbConstraints);
	
		}
		return pnlCompRenuncia;
	}
	
	public JTextField getJtxtIdCompRenuncia(){
		if(this.jtxtIdCompRenuncia == null){
			this.jtxtIdCompRenuncia = new JTextField();
			this.jtxtIdCompRenuncia.setPreferredSize(new Dimension(130,20));
			this.jtxtIdCompRenuncia.setEditable(true);
			// Only keyReleased acts, so it sees the text after the key has changed it.
			this.jtxtIdCompRenuncia.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent k) {}
				public void keyReleased(KeyEvent k) {
					/**
					 * SE O TEXT FIELD ESTIVER COM O TEXTO APAGADO, FORÇA UM CLEAR
					 * DA SELEÇÃO DA JTABLE DE COMPENSAÇÃO RENUNCIA
					 */
					if (jtxtIdCompRenuncia.getText().equals("") || jtxtIdCompRenuncia.getText()==null){
						jtxtIdCompRenuncia.requestFocus();
												
						// The guard matters because getSelectedRow returns -1 when nothing is
						// selected; single selection means only one row has to be removed.
						if (!jtblCompRenuncia.getSelectionModel().isSelectionEmpty())
							jtblCompRenuncia.removeRowSelectionInterval(jtblCompRenuncia.getSelectedRow(), jtblCompRenuncia.getSelectedRow());
					}
				}
				public void keyTyped(KeyEvent k) {}			
			});
		}
		return this.jtxtIdCompRenuncia;
	}
	
	public JButton getJbtnAbrirCompRenuncia(){
		if(this.jbtnAbrirCompRenuncia == null){
			this.jbtnAbrirCompRenuncia = new JButton(MessagesApplication.getString("PnlLDOCompRenuncia.0"));
			this.jbtnAbrirCompRenuncia.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Hashtable parametros = new Hashtable();
					CompensacaoRenuncia compensacaoRenuncia = null;
					LeiDiretrizesOrcamentaria ldo = null;

					// The LDO is required, and the compensation is optional: it is taken only when
					// the text field is not blank and a row is selected, so clearing the field
					// (which also clears the selection) means "no compensation".
					if (!jtblLDO.getSelectionModel().isSelectionEmpty()){
						ldo = ldoTableModel.getLDO(jtblLDO.getSelectedRow());
						parametros.put("LDO", ldo);
					}

					if (jtxtIdCompRenuncia.getText().trim().equals(""))
						compensacaoRenuncia = null;
					else if (!jtblCompRenuncia.getSelectionModel().isSelectionEmpty()){
						compensacaoRenuncia = compRenunciaTableModel.getCompensacaoRenuncia(jtblCompRenuncia.getSelectedRow());
						parametros.put("CompensacaoRenuncia", compensacaoRenuncia);
					}

					// With no LDO selected the button does nothing and shows no message.
					if (ldo == null) {
						return;
					}
					// For example, if the selected LDO's competência is below competenciaAtual and
					// no compensation is chosen, error 1894 is shown instead of opening the
					// screen; a chosen compensation, or an LDO at or above the current
					// competência, opens it.
					if ((ldo.competencia < competenciaAtual) && (compensacaoRenuncia == null))	{
						showErrorDialog(1894L);
					}else{
						((FrmCompRenunciaPri)getFrmGeneric()).mudaTela(new FrmCadCompensacaoRenuncia(parametros));
					}
				}
			});
				
		}
		return this.jbtnAbrirCompRenuncia;
	}
	
	private JScrollPaneTab getScrlPneTblLDO(){
		if(this.scrlPneTblLDO == null){
			this.scrlPneTblLDO = new JScrollPaneTab();
			this.scrlPneTblLDO.setViewportView(getJtblLDO());
			this.scrlPneTblLDO.setPreferredSize(new Dimension(467,140));
		}
		return this.scrlPneTblLDO;
	}
	
	private JScrollPaneTab getScrlPneTblCompRenuncia(){
		if(this.scrlPneTblCompRenuncia == null){
			this.scrlPneTblCompRenuncia = new JScrollPaneTab();
			this.scrlPneTblCompRenuncia.setViewportView(getJtblCompRenuncia());
			this.scrlPneTblCompRenuncia.setPreferredSize(new Dimension(467,100));
		}
		return this.scrlPneTblCompRenuncia;
	}
	
	public JTableCompetencia getJtblLDO(){
		if(this.jtblLDO == null){
			// Building the table triggers getLDOTableModel, which runs the PRI_LIST_LDO action the
			// first time.
			this.jtblLDO = new JTableCompetencia(getLDOTableModel());
			this.jtblLDO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);		
			
			DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
			renderer01.setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
			// Centres columns 0, 2 and 3, so the LDO model must expose at least four columns.
			this.jtblLDO.getColumnModel().getColumn(0).setCellRenderer(renderer01);
			this.jtblLDO.getColumnModel().getColumn(2).setCellRenderer(renderer01);
			this.jtblLDO.getColumnModel().getColumn(3).setCellRenderer(renderer01);
				
			this.jtblLDO.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Adjusting events are skipped so the compensations are fetched once, after
					// the selection settles; a deselection gives -1 and leaves the compensation
					// table unchanged.
					if (!e.getValueIsAdjusting()){
						if(jtblLDO.getSelectedRow() >= 0){
							jtxtIdCompRenuncia.setText("");
							populaTblCompRenuncia();
						} //end if(jtblLDO.getSelectedRow() >= 0)
					} //end if(e.getValueIsAdjusting())
				} //end valueChanged()
			}); //end valueListener				
		}			
		return this.jtblLDO;		
	}
	
	public JTableCompetencia getJtblCompRenuncia(){
		if(this.jtblCompRenuncia == null){
			// The first model is not stored in compRenunciaTableModel; that field stays null until
			// populaTblCompRenuncia runs, and the table has no rows to select before then.
			this.jtblCompRenuncia = new JTableCompetencia(new CompRenunciaTableModel(competenciaAtual));
			this.jtblCompRenuncia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.jtblCompRenuncia.getColumnModel().getColumn(0).setPreferredWidth(300);
			this.jtblCompRenuncia.getColumnModel().getColumn(1).setPreferredWidth(700);
			
			this.jtblCompRenuncia.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					if (!e.getValueIsAdjusting()){
						if(jtblCompRenuncia.getSelectedRow() >= 0){
							// Copies the selected compensation's description into the field, so
							// the open button's non-blank check passes and the row is taken.
							jtxtIdCompRenuncia.setText(compRenunciaTableModel.getCompensacaoRenuncia(jtblCompRenuncia.getSelectedRow()).getDescricaoCompensacao());
							/**
							 * AO PREENCHER O CAMPO DE TEXTO, POSICIONA O CURSOR
							 * NO INÍCIO DO TEXTO, SEM SELEÇÃO
							 */
							jtxtIdCompRenuncia.select(0, 0);
						}
					}
				}
			});
		}		
		
		return this.jtblCompRenuncia;		
	}
	
	public void populaTblCompRenuncia(){
		// Clearing the cache forces getCompRenunciaTableModel to fetch again for the LDO just
		// selected, instead of returning the previous LDO's list.
		compRenunciaTableModel = null;
		
		TableSorter sorter = new TableSorter(getCompRenunciaTableModel());
		
		jtxtIdCompRenuncia.setEnabled(true);
		jbtnAbrirCompRenuncia.setEnabled(true);
		jtblCompRenuncia.setEnabled(true);
		
		// Renderers and widths are applied after setModel, because the columns are rebuilt from
		// the new model and the earlier settings (300 and 700) would be lost.
		jtblCompRenuncia.setModel(sorter);		
		DefaultTableCellRenderer renderer01 = new DefaultTableCellRenderer();
		// 4 is SwingConstants.RIGHT, so column 0 is right-aligned.
		renderer01.setHorizontalAlignment(4);
		jtblCompRenuncia.getColumnModel().getColumn(0).setCellRenderer(renderer01);
		jtblCompRenuncia.getColumnModel().getColumn(0).setPreferredWidth(250);
		jtblCompRenuncia.getColumnModel().getColumn(1).setPreferredWidth(500);
	}
	
	private LDOTableModel getLDOTableModel() {
		if (this.ldoTableModel == null){
			try {

				// If the action fails with SfingeScreenException, the catch falls back to the
				// model built from competenciaAtual alone, so the screen still opens.
				List lstLdo = ((RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO"))
									.getLDO();
				
				this.ldoTableModel = new LDOTableModel(lstLdo, competenciaAtual);
				
			} catch (SfingeScreenException e) {				
				this.ldoTableModel = new LDOTableModel(competenciaAtual);
			}					
		}
		
		return this.ldoTableModel;
	}	
	
	private CompRenunciaTableModel getCompRenunciaTableModel(){
		if (this.compRenunciaTableModel == null){
			try {
				// The parameter named IdCompRenuncia carries the selected LDO's id; this needs a
				// selected LDO row, which the LDO selection listener checks before calling
				// populaTblCompRenuncia.
				super.addParameter("IdCompRenuncia",ldoTableModel.getLDO(jtblLDO.getSelectedRow()).getId());
								
				List listCompensacaoRenuncia = ((RetornoOKCompensacaoRenuncia) super.executeAction("PRI_LIST_COMP_RENUNCIA")).getListCompensacaoRenuncia();
				
				this.compRenunciaTableModel = new CompRenunciaTableModel(listCompensacaoRenuncia,competenciaAtual);
				
			} catch (SfingeScreenException e) {				
				// A failed fetch still leaves a cached model, so populaTblCompRenuncia always has
				// one to wrap.
				this.compRenunciaTableModel = new CompRenunciaTableModel(competenciaAtual);
			}			
		}
		
		return this.compRenunciaTableModel;
	}

	/**
	 * Uses the fields directly, which works because the constructor has already built every
	 * component; the controls stay disabled until populaTblCompRenuncia enables them.
	 */
	public void postInitialize() {
		jtxtIdCompRenuncia.setEnabled(false);
		jbtnAbrirCompRenuncia.setEnabled(false);
		jtblCompRenuncia.setEnabled(false);

	}

	/**
	 * These framework callbacks do nothing for this panel, and getPnlInnerInit returns null.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {

	}
	
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}
	
	public void enableComponents(boolean enable) {
		
	}	
	
	public void editableComponents(boolean editable) {
		
	}
	
	public void clearFields() {

	}	
	
	public void deselectObjectFromTable(String command) {
		
	}
	
	/**
	 * Sets only grid position, span and weights; anchor and fill stay as the caller last set them
	 * on the same object.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy,
	int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;	
	}
	
	/**
	 * Método que auxilia no <b>garbage collector</b>, chamando os métodos que 
	 * removem listeners e limpam componentes de variáveis globais, de cada um 
	 * dos componentes contidos nessa classe.
	 *
	 */
	public void removeAll(){
		// Each getter returns the cached component here, since all of them were built during
		// construction; listeners are removed before children so that no handler refers to a
		// detached component.
		super.removeAll();
		
		SwingUtils.removeAllListeners(getPnlTabelas());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getPnlLDO());
		SwingUtils.removeAllListeners(getPnlCompRenuncia());
		
		getPnlTabelas().removeAll();
		getPnlContent().removeAll();
		getPnlLDO().removeAll();
		getPnlCompRenuncia().removeAll();
		
		SwingUtils.removeAllListeners(getJtxtIdCompRenuncia());
		getJtxtIdCompRenuncia().removeAll();
		
		SwingUtils.removeAllListeners(getJbtnAbrirCompRenuncia());
		getJbtnAbrirCompRenuncia().removeAll();
		
		SwingUtils.removeAllListeners(getJtblLDO());
		SwingUtils.removeAllListeners(getJtblCompRenuncia());
		
		getJtblLDO().removeAll();
		getJtblCompRenuncia().removeAll();
		
		SwingUtils.removeAllListeners(getScrlPneTblLDO());
		SwingUtils.removeAllListeners(getScrlPneTblCompRenuncia());
		
		getScrlPneTblLDO().removeAll();
		getScrlPneTblCompRenuncia().removeAll();
		
		// Emptying the viewports also detaches the two tables from their scroll panes, which the
		// scroll panes' own removeAll does not do.
		getScrlPneTblLDO().getViewport().removeAll();
		getScrlPneTblCompRenuncia().getViewport().removeAll();
	}		
}
