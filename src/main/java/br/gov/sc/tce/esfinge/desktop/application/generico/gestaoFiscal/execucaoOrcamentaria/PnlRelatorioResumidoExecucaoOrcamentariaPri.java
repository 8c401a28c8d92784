/*
 * Lays out the summarized budget execution report screen: a year navigator on top and, below it, a
 * period-type table and a publicity table side by side. Selecting a period row, or stepping the
 * year while a row is selected, reloads the publicity table with the selected period type, its
 * code, the year in the year field and varPoderOrgao. Only the period selection listener sets
 * varPoderOrgao; the year buttons reuse its last value. Sub-panels are created lazily by their
 * getters and cached in fields.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.execucaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFrameAno;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFramePublicidade;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.execucaoOrcamentaria.model.PublicidadeRelatorioFiscalTableModel;
import br.gov.sc.tce.esfinge.desktop.application.generico.tipoPeriodo.PnlFrameTipoPeriodo;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PnlRelatorioResumidoExecucaoOrcamentariaPri extends PnlInner {
	
	private JPanel pnlTabelas = null;
	private JPanel pnlContent = null;
	private PnlFrameTipoPeriodo pnlFramePeriodo = null;
	private PnlFramePublicidade pnlFramePublicidade = null;
	private PnlFrameAno pnlFrameAno = null;
	private JTextField jtxtPublicidade = null;
	private JButton jbtnAbrirPublicidade = null;
	private JTableCompetencia jtblPublicidade = null;
	private JScrollPane scrlPneTblPublicidade = null;
	private PublicidadeRelatorioFiscalTableModel publicidadeRelatorioFiscalTableModel = null;
	/**
	 * Number of the released competence, read in initialize before any sub-panel is built, because
	 * the year and publicity frames receive it in their constructors.
	 */
	private long competenciaAtual;
	/**
	 * Passed to every publicity reload: 1 when isSystemControleInterno is true, otherwise the code
	 * from getPoderOrgaoLogado.
	 */
	private int varPoderOrgao;
	
	public PnlRelatorioResumidoExecucaoOrcamentariaPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		this.competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
		// Building the content panel creates the year frame and then both tables, so every field
		// the listeners read is set before any event can fire.
		add(getPnlContent(), null);
	}
	
	private JPanel getPnlContent() {
		if(this.pnlContent == null) {
			pnlContent = new JPanel();
			pnlContent.setLayout(new BorderLayout());
			pnlContent.add(getPnlFrameAno(), BorderLayout.NORTH);
			pnlContent.add(getPnlTabelas(), BorderLayout.CENTER);
		}
		return pnlContent;
	}
	
	public PnlFrameAno getPnlFrameAno() {
		if(this.pnlFrameAno == null) {
			this.pnlFrameAno = new PnlFrameAno(this.competenciaAtual);
			this.pnlFrameAno.getJbtnVoltar().addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Steps the year down by one, e.g. "2023" becomes "2022"; the text is trimmed
					// before parsing, and non-numeric text throws NumberFormatException. The
					// reload runs only when a period row is selected, since getSelectedRow would
					// otherwise be -1.
					pnlFrameAno.getJtxtAno().setText(Integer.toString(Integer.parseInt(pnlFrameAno.getJtxtAno().getText().trim()) - 1));
					if(!pnlFramePeriodo.getJtblTipoPeriodo().getSelectionModel().isSelectionEmpty()){
						pnlFramePublicidade.populaTblPublicidade(pnlFramePeriodo.getPnlTipoPeriodoTableModel().getTipoPeriodo(pnlFramePeriodo.getJtblTipoPeriodo().getSelectedRow()),pnlFramePeriodo.obtemCodigoSelecionado(pnlFramePeriodo.getJtblTipoPeriodo().getSelectedRow()),Integer.parseInt(pnlFrameAno.getJtxtAno().getText()),varPoderOrgao);
					}
				}
				
			});
			this.pnlFrameAno.getJbtnAvancar().addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Same as the back button but adds one, e.g. "2023" becomes "2024".
					pnlFrameAno.getJtxtAno().setText(Integer.toString(Integer.parseInt(pnlFrameAno.getJtxtAno().getText().trim()) + 1));
					if(!pnlFramePeriodo.getJtblTipoPeriodo().getSelectionModel().isSelectionEmpty()){
						pnlFramePublicidade.populaTblPublicidade(pnlFramePeriodo.getPnlTipoPeriodoTableModel().getTipoPeriodo(pnlFramePeriodo.getJtblTipoPeriodo().getSelectedRow()),pnlFramePeriodo.obtemCodigoSelecionado(pnlFramePeriodo.getJtblTipoPeriodo().getSelectedRow()),Integer.parseInt(pnlFrameAno.getJtxtAno().getText()),varPoderOrgao);
					}
				}
				
			});
		}
		return pnlFrameAno;
	}
	
	public JPanel getPnlTabelas() {
		if(this.pnlTabelas == null) {
			this.pnlTabelas = new JPanel();
			// One row, two columns: the period table on the left and the publicity table on the
			// right, in the order they are added.
			this.pnlTabelas.setLayout(new GridLayout(1,2));
			this.pnlTabelas.add(getPnlFramePeriodo());
			this.pnlTabelas.add(getPnlFramePublicidade());
		}
		return this.pnlTabelas;
	}
	
	public PnlFrameTipoPeriodo getPnlFramePeriodo() {	
		if(this.pnlFramePeriodo == null){
			// The competence start and end dates, formatted by Util.formataDataAAAAMMDD, are
			// registered as parameters before the period frame is constructed with this panel as
			// an argument.
			addParameter("dataInicioCompetencia", Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getInicioCompetencia()));
			addParameter("dataFimCompetencia", Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia()));
			this.pnlFramePeriodo = new PnlFrameTipoPeriodo(super.getFrmGeneric(), false, this, 1, 6);	
			this.pnlFramePeriodo.getJtblTipoPeriodo().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Skips events fired while the selection is still changing and events that
					// leave nothing selected, so the reload runs once per settled selection and
					// never with row -1.
					if(!e.getValueIsAdjusting() && !pnlFramePeriodo.getJtblTipoPeriodo().getSelectionModel().isSelectionEmpty()){
						// varPoderOrgao is refreshed on each selection before the reload; this is
						// the value the year buttons later reuse.
						if(isSystemControleInterno()){
							varPoderOrgao = 1;
						}else{
							verificaPoderOrgao();
						}
						pnlFramePublicidade.populaTblPublicidade(pnlFramePeriodo.getPnlTipoPeriodoTableModel().getTipoPeriodo(pnlFramePeriodo.getJtblTipoPeriodo().getSelectedRow()),pnlFramePeriodo.obtemCodigoSelecionado(pnlFramePeriodo.getJtblTipoPeriodo().getSelectedRow()),Integer.parseInt(pnlFrameAno.getJtxtAno().getText()),varPoderOrgao);
					}
				}
			});
		}
		return this.pnlFramePeriodo;
	}
	
	public PnlFramePublicidade getPnlFramePublicidade() {
		if(this.pnlFramePublicidade == null){
			this.pnlFramePublicidade = new PnlFramePublicidade(this.competenciaAtual, this);
		}
		return this.pnlFramePublicidade;
	}
	
	public void verificaPoderOrgao(){
		this.varPoderOrgao = super.getPoderOrgaoLogado().getCodigoPoderOrgao();
	}

	@Override
	public void postInitialize() {}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	@Override
	public void enableComponents(boolean enabled) {}
	
	@Override
	public void editableComponents(boolean isEditable) {}

	@Override
	public void clearFields() {}

	@Override	
	public void recieveObjectFromTable(IListTableObject object, String origem){}
	
	@Override
	public void deselectObjectFromTable(String origem){}
	
	/**
	 * Fills the given GridBagConstraints in place with cell, span and weights; the int weights
	 * widen to double.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy; 
	}
	
	public void removeAll(){
		// The parent's removeAll runs first; then listeners are stripped from the tables and
		// content panels and their children removed. The getters return the panels cached during
		// initialization, so no new panels are built here.
		super.removeAll();
		SwingUtils.removeAllListeners(this.getPnlTabelas());
		SwingUtils.removeAllListeners(this.getPnlContent());
		this.getPnlTabelas().removeAll();
		this.getPnlContent().removeAll();
	}

}
