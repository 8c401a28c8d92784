/*
 * A panel listing every record held for one CPF, with a text field that shows the selected row's
 * competência and a button that opens FrmCadResponsavel. The table model is loaded lazily by
 * running LIST_RESPONSAVEL_CPF with the stored CPF; populaTblResponsavel throws it away and loads
 * it again. Selecting a row copies its competência into the field, and emptying the field clears
 * the selection. The button then opens the selected record, or only the CPF when there is no
 * selection. The components are built lazily by their getters, and the listeners read the fields
 * directly, so they depend on initialize having built everything.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel.model.ResponsavelTableModel;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.model.TableSorter;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavel;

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
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

public class PnlAtualizarResponsavel extends PnlInner {
	
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private JPanel pnlResponsavel = null;
	private JTableCompetencia jtblResponsavel = null;
	private JScrollPaneTab scrlPneTblResponsavel = null;
	private ResponsavelTableModel responsavelTableModel = null;
	private JTextField jtxtIdResponsavel = null;
	private JButton jbtnAbrirResponsavel = null;
	/**
	 * The released competência number, read once in initialize and handed to each table model
	 * built.
	 */
	private long competenciaAtual;
	/**
	 * The CPF whose records are listed; it is sent as the parameter of the list action.
	 */
	private long numeroCPFResponsavel;
	public PnlAtualizarResponsavel(FrmGeneric frmGeneric,long numeroCpf) {
		super(frmGeneric);
		this.numeroCPFResponsavel = numeroCpf;
		// This must run after the CPF is stored, because building the components loads the table
		// model, which sends the CPF.
		initialize();
	}
	
	private void initialize() {
		// The competência is read before any component exists, because building the table creates
		// the model that takes it.
		this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		add(getPnlContent(), null);
	}

	private JPanel getPnlContent() {
		if (pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}

	private JPanel getPnlTabelas() {
		if (pnlTabelas == null) {
			pnlTabelas = new JPanel();
			pnlTabelas.setLayout(new GridLayout(1, 1));
			pnlTabelas.add(getPnlResponsavel());
		}
		return pnlTabelas;
	}

	/**
	 * Builds a two-column grid. Row 0 holds the id field at the left and the button at the right,
	 * with weighty 20. Row 1 holds the table spanning both columns, with weighty 80 and fill BOTH.
	 * The constraints object is reused, so fill NONE set for the field also applies to the button.
	 */
	private JPanel getPnlResponsavel(){
		GridBagConstraints gbConstraints = new GridBagConstraints();
		if (pnlResponsavel == null){
			pnlResponsavel = new JPanel();
			pnlResponsavel.setLayout(new GridBagLayout());
			pnlResponsavel.setBorder(SwingUtils.getDefaultTitledBorder("PnlAtualizarResponsavel.1"));
			buildConstraints(gbConstraints,0,0,1,1,50,20);
			//Inclui campo de Id
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.NORTHWEST;
			pnlResponsavel.add(getJtxtIdResponsavel(),gbConstraints);
			buildConstraints(gbConstraints,1,0,1,1,50,0);
			//Inclui botão Abrir
			gbConstraints.anchor = GridBagConstraints.NORTHEAST;
			pnlResponsavel.add(getJbtnAbrirResponsavel(),gbConstraints);
			buildConstraints(gbConstraints,0,1,2,1,100,80);
			//Inclui a tabela de Responsaveis
			gbConstraints.anchor = GridBagConstraints.NORTH;
			gbConstraints.fill = GridBagConstraints.BOTH;
			pnlResponsavel.add(getScrlPneTblResponsavel(),gbConstraints);
		}
		return pnlResponsavel;
	}
	public JTextField getJtxtIdResponsavel(){
		if (this.jtxtIdResponsavel == null){
			jtxtIdResponsavel= new JTextField();
			jtxtIdResponsavel.setPreferredSize(new Dimension(130,20));
			jtxtIdResponsavel.setEditable(true);
			jtxtIdResponsavel.addKeyListener(new KeyListener() {
				public void keyPressed(KeyEvent k){}
				// When a key leaves the field empty, the table selection is removed. The open
				// button then sends only the CPF instead of the selected record.
				public void keyReleased(KeyEvent k){
					if (PnlAtualizarResponsavel.this.jtxtIdResponsavel.getText().equals("") ||PnlAtualizarResponsavel.this.jtxtIdResponsavel.getText() ==null ) {
						PnlAtualizarResponsavel.this.jtxtIdResponsavel.requestFocus();
						if (!PnlAtualizarResponsavel.this.jtblResponsavel.getSelectionModel().isSelectionEmpty()){
							PnlAtualizarResponsavel.this.jtblResponsavel.removeRowSelectionInterval(PnlAtualizarResponsavel.this.jtblResponsavel.getSelectedRow(),PnlAtualizarResponsavel.this.jtblResponsavel.getSelectedRow());
						}
					}
				}
				public void keyTyped(KeyEvent k){}
			});
		}
		return this.jtxtIdResponsavel;
	}
	
	public JButton getJbtnAbrirResponsavel(){
		if (this.jbtnAbrirResponsavel == null){
			
			jbtnAbrirResponsavel = new JButton(MessagesApplication.getString("PnlAtualizarResponsavel.0"));
			jbtnAbrirResponsavel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					Hashtable parametro = new Hashtable();
					// Opening an existing record needs both a non-blank field and a selected row.
					// If either is missing, only the CPF is passed, which FrmCadResponsavel treats
					// as an insert.
					if ( !PnlAtualizarResponsavel.this.jtxtIdResponsavel.getText().trim().equals("") && !PnlAtualizarResponsavel.this.jtblResponsavel.getSelectionModel().isSelectionEmpty()) {
						if (!PnlAtualizarResponsavel.this.jtblResponsavel.getSelectionModel().isSelectionEmpty()){
							parametro.put("responsavel",PnlAtualizarResponsavel.this.responsavelTableModel.getResponsavel(PnlAtualizarResponsavel.this.jtblResponsavel.getSelectedRow()));
						}
					} else {
						// Sem seleção, abre o cadastro apenas com o CPF do responsável
						parametro.put("cpfResponsavel",Long.valueOf(String.valueOf(PnlAtualizarResponsavel.this.numeroCPFResponsavel)));
					}
					//abre a frame FrmCadResponsavel
					((FrmAtualizarResponsavel)PnlAtualizarResponsavel.super.getFrmGeneric()).mudaTela(new FrmCadResponsavel(parametro));
				}
			});	
		}
		return this.jbtnAbrirResponsavel;
	}
	private JScrollPaneTab getScrlPneTblResponsavel() {
		if (this.scrlPneTblResponsavel == null) {
			this.scrlPneTblResponsavel = new JScrollPaneTab();
			this.scrlPneTblResponsavel.setViewportView(getJtblResponsavel());
			this.scrlPneTblResponsavel.setPreferredSize(new Dimension(367,60));
		}
		return this.scrlPneTblResponsavel;
	}
	public JTableCompetencia getJtblResponsavel() {
		if (jtblResponsavel == null) {
			// Creating the table triggers the model load, and so the server call, the first time
			// it runs.
			this.jtblResponsavel = new JTableCompetencia(this.getResponsavelTableModel());
			DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
			DefaultTableCellRenderer renderer2 = new DefaultTableCellRenderer();
			
			// Alinhamento das colunas
			renderer.setHorizontalAlignment(SwingConstants.CENTER);
			// Column 0 is centered at width 20 and column 1 is left-aligned at width 110.
			// populaTblResponsavel sets these again after it replaces the model.
			this.jtblResponsavel.getColumnModel().getColumn(0).setCellRenderer(renderer);
			renderer2.setHorizontalAlignment(SwingConstants.LEFT);
			this.jtblResponsavel.getColumnModel().getColumn(1).setCellRenderer(renderer2);
			// Larguras
			this.jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(20);
			this.jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(110);
			this.jtblResponsavel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			// Insere ListSelectionListener a tabela para capturar o valor do campo competência
			this.jtblResponsavel.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged ( ListSelectionEvent e ){
					// Acts only while the selection is adjusting, as during a mouse press, and
					// only when a row is selected. It writes that row's competência into the
					// field, and select(0,0) leaves the caret at the start with no text
					// highlighted.
					if (e.getValueIsAdjusting() && PnlAtualizarResponsavel.this.jtblResponsavel.getSelectedRow()>=0) {
						PnlAtualizarResponsavel.this.jtxtIdResponsavel.setText(Integer.toString(PnlAtualizarResponsavel.this.responsavelTableModel.getResponsavel(PnlAtualizarResponsavel.this.jtblResponsavel.getSelectedRow()).getCompetencia()));
						PnlAtualizarResponsavel.this.jtxtIdResponsavel.select(0,0);
					}
				}
			});
		}
		return jtblResponsavel;
	}
	
	/**
	 * Lazy loader. If the list action throws SfingeScreenException, a model built without a list,
	 * carrying only the competência, is used instead, so the table can still be created.
	 */
	private ResponsavelTableModel getResponsavelTableModel() {
		if (this.responsavelTableModel == null) {
			try {
				// The CPF parameter must be added before the action runs, because the action reads
				// it from the parameters.
				super.addParameter("numeroCPFResponsavel", this.numeroCPFResponsavel);
				List lstResponsavel = ((RetornoOKResponsavel)super.executeAction("LIST_RESPONSAVEL_CPF")).getListResponsavel();
				this.responsavelTableModel = new ResponsavelTableModel(lstResponsavel,this.competenciaAtual);
			} catch (SfingeScreenException sse) {
				this.responsavelTableModel = new ResponsavelTableModel(this.competenciaAtual);
			}
		}
		return this.responsavelTableModel;
	}
	
	/**
	 * Nulling the model forces getResponsavelTableModel to query the server again. The selection
	 * is cleared first so no old row index applies to the new data. The new model is wrapped in a
	 * TableSorter, and the field, table and button disabled by FrmAtualizarResponsavel are enabled
	 * again.
	 */
	public void populaTblResponsavel(){
		//Novo model
		this.responsavelTableModel = null;
		this.jtblResponsavel.clearSelection();
		TableSorter sorter = new TableSorter(this.getResponsavelTableModel());
		this.jtxtIdResponsavel.setText("");
		this.jtxtIdResponsavel.setEnabled(true);
		this.jtblResponsavel.setEnabled(true);
		this.jbtnAbrirResponsavel.setEnabled(true);
		this.jtblResponsavel.setModel(sorter);
		// Atualiza os renderizadores
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		DefaultTableCellRenderer renderer2 = new DefaultTableCellRenderer();
		
		// Alinhamento das colunas
		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtblResponsavel.getColumnModel().getColumn(0).setCellRenderer(renderer);
		renderer2.setHorizontalAlignment(SwingConstants.LEFT);
		this.jtblResponsavel.getColumnModel().getColumn(1).setCellRenderer(renderer2);
		
		// Larguras
		this.jtblResponsavel.getColumnModel().getColumn(0).setPreferredWidth(20);
		this.jtblResponsavel.getColumnModel().getColumn(1).setPreferredWidth(110);
		this.jtblResponsavel.repaint();
	}
	
	/**
	 * Sets only grid position, span and weights. fill and anchor keep whatever the caller last set
	 * on the shared constraints object.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy){
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	public void postInitialize() {
	}

	public void clearFields() {
	}

	public void enableComponents(boolean arg0) {
	}

	public void editableComponents(boolean arg0) {
	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	public void recieveObjectFromTable(IListTableObject obj,String commando) {
	}

	public void deselectObjectFromTable(String commando) {
	}

}
