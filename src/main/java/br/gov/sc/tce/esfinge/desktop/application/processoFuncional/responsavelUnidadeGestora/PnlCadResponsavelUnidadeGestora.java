/*
 * Swing form that records which Responsavel answers for a UnidadeGestora, with a start and end
 * date, a cargo text and a yes/no titularidade choice. The constructor chooses a mode from the
 * record and the operation string, initialize builds the layout, and postInitialize calls
 * carregaDados to fill the fields for that mode. The lookup buttons return picks through
 * recieveObjectFromTable, which stores the chosen ids in idUnidadeGestora and idResponsavel.
 * getResponsavelUnidadeGestora then builds a record from those ids and the field texts and
 * validates it. carregaDados and the name loaders use the component fields directly, so the panel
 * must already be built when they run.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelUnidadeGestora;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKResponsavelUnidadeGestora;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * 
 * Tela de cadastro dos responsaveis pelas Unidades Gestoras.
 * 
 */
public class PnlCadResponsavelUnidadeGestora extends PnlInner {

	/**
	 * Released competencia number read in initialize; getResponsavelUnidadeGestora stamps it into
	 * the record it builds.
	 */
	public long numcompetencia;

	private JPanel jPanel = null;

	private JPanel pnlCadastro = null;

	private JTextField jtxtUnidadeGestora = null;

	private JTextField jtxtResponsavel = null;

	private JTextArea jtxaCargo = null;

	public PnlDateChooser pnlDataInicioRespons = null;

	public PnlDateChooser pnlDataFimRespons = null;

	/**
	 * Record being shown. The constructor replaces a null argument with a blank instance, so later
	 * code reads its id without a null check.
	 */
	public ResponsavelUnidadeGestora responsavelUnidadeGestora = null;

	/**
	 * Record handed out for validation. It is created on the first call and reused afterwards, so
	 * values set in one call stay for later calls unless they are overwritten.
	 */
	private ResponsavelUnidadeGestora respUnidadeGestora = null;

	private JButtonListSelection jbtnUnidadeGestora = null;

	private JButtonListSelection jbtnResponsavel = null;

	private JRadioButton jrdbSim = null;

	private JRadioButton jrdbNao = null;

	/**
	 * Id of the chosen unit. 0 means none is chosen; clearFields and deselectObjectFromTable reset
	 * it to 0.
	 */
	public long idUnidadeGestora = 0;

	public long idResponsavel = 0;

	/**
	 * Passed as the last argument of the header built in getPnlInnerInit. It is true only when a
	 * record was supplied and the mode is not "atualizacao".
	 */
	private boolean isAlterar;

	/**
	 * Mode string, compared after trim against "atualizacao" and "alteracao". carregaDados and
	 * carregaDadosAtualizacao can change it after construction.
	 */
	public String strTipo = "";

	public String strAcao = "";

	/**
	 * Copied into the record before validate(). It is set to true only after
	 * carregaDadosAtualizacao has loaded a record.
	 */
	public boolean verificaDataFim = false;

	/**
	 * A null record means a new entry. "atualizacao" overrides isAlterar back to false even when a
	 * record is given, and only "alteracao" sets strAcao.
	 */
	public PnlCadResponsavelUnidadeGestora(FrmGeneric parent, ResponsavelUnidadeGestora responsavelUnidadeGestora, String userOperation) {
		super(parent);
		this.strTipo = userOperation;
		if (responsavelUnidadeGestora == null){
			this.responsavelUnidadeGestora = new ResponsavelUnidadeGestora();
			isAlterar = false;
		} else {
			this.responsavelUnidadeGestora = responsavelUnidadeGestora;
			isAlterar = true;
		}
		if(strTipo.trim().equals("atualizacao")){
			isAlterar = false;
		}
		if(strTipo.trim().equals("alteracao")){
			strAcao = "alteracao";
		}
		initialize();
	}

	private void initialize() {
		// The competencia is read before the layout is built, so numcompetencia is ready before
		// any record is assembled.
		numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		add(getJPanel());
	}

	/**
	 * Metodo a ser executado apos a inicializacao da tela  
	 */
	public void postInitialize(){
		carregaDados();
	}

	/**
	 * Cabecalho do Painel
	 */
	public GenericPnlInit getPnlInnerInit() {
		// The last argument comes from the constructor's choice of mode. The action keys name the
		// handlers for this screen.
		return new GenericPnlInit(   
				true, 
				true, 
				true, 
				false, 
				true, 
				true, 
				"INCLUIR_RESP_UNIDADE_GESTORA", 
				"ALTERAR_RESP_UNIDADE_GESTORA", 
				"EXCLUIR_RESP_UNIDADE_GESTORA", 
				"",
				"CANCELAR_RESP_UNIDADE_GESTORA",
				"NOVO_RESP_UNIDADE_GESTORA",
				isAlterar);
	}

	public void enableComponents(boolean enableComponent) {
	}

	@Override
	public void editableComponents(boolean editableComponents) {
	}

	/**
	 * Returns the form to its blank state for a new entry: texts and both ids are emptied, every
	 * input is enabled again, Sim is selected and the competencia suffix is removed from the
	 * window title. The date choosers are cleared through their text field at child index 0.
	 */
	public void clearFields() {

		((JTextField)pnlDataInicioRespons.getComponent(0)).setText("");
		((JTextField)pnlDataFimRespons.getComponent(0)).setText("");
		jtxaCargo.setText("");
		jtxtResponsavel.setText("");
		jtxtUnidadeGestora.setText("");
		idResponsavel = 0;
		idUnidadeGestora = 0;
		jbtnResponsavel.setEnabled(true);
		jbtnUnidadeGestora.setEnabled(true);
		pnlDataFimRespons.setEnabled(true);
		pnlDataInicioRespons.setEnabled(true);
		jtxaCargo.setEnabled(true);
		getRdbSim().setEnabled(true);
		getRdbNao().setEnabled(true);
		jrdbSim.setSelected(true);
		verificaDataFim = false;
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}
	
	/**
	 * Clears only the end date text; the start date and the other fields are left unchanged.
	 */
	public void limpaData(){
		((JTextField)pnlDataFimRespons.getComponent(0)).setText("");
	}

	/**
	 * Recebe o Objecto Selecionado de uma Lista
	 * 
	 * @param iListTableReturnObject
	 *            Objecto que foi selecionado na lista.
	 * @param listTableKey
	 *            Nome da lista de onde provem o objecto.
	 */
	public void recieveObjectFromTable(IListTableObject iListTableReturnObject, String listTableKey) {
		// The list key decides which cast is made, so each key must match the key given to its
		// lookup button. A key that matches neither branch is ignored.
		if(listTableKey.equals("LIST_GESTORA_POR_UNIDADE_GESTORA")){
			getTxtUnidadeGestora().setText(((UnidadeGestora) iListTableReturnObject).getNomeUnidade());
			// Moves the caret to the start with nothing selected.
			getTxtUnidadeGestora().select(0, 0);
			idUnidadeGestora = ((UnidadeGestora) iListTableReturnObject).getId();
		}
		if(listTableKey.equals("LIST_RESPONSAVEL")){
			getTxtResponsavel().setText(((Responsavel) iListTableReturnObject).getNomeResponsavel());
			getTxtResponsavel().select(0, 0);
			idResponsavel = ((Responsavel) iListTableReturnObject).getId();
		}
	}

	/**
	 * Deseleciona um registro selecionado de uma lista.
	 * 
	 * @param listTableKey
	 *            Nome da lista a desrecionar o objecto.
	 */
	public void deselectObjectFromTable(String listTableKey) {
		// Clears both the shown name and the stored id for the list named by the key, so a later
		// record cannot keep a stale id.
		if(listTableKey.equals("LIST_GESTORA_POR_UNIDADE_GESTORA")){
			getTxtUnidadeGestora().setText("");
			idUnidadeGestora = 0;
		}
		if(listTableKey.equals("LIST_RESPONSAVEL")){
			getTxtResponsavel().setText("");
			idResponsavel = 0;
		}
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getPnlCadastro());
		}
		return jPanel;
	}

	/**
	 * Builds six rows on a GridBagLayout: unit, responsible, start date, end date, titularidade
	 * and cargo. A single constraints object is reused, so every property that must differ has to
	 * be set again before each add.
	 */
	private JPanel getPnlCadastro() {
		if (pnlCadastro == null) {
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());

			JLabel jlblUnidadeGestora = new JLabel(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.1"));//$NON-NLS-1$
			JLabel jlblResponsavel = new JLabel(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.2"));//$NON-NLS-1$
			JLabel jlblDataInicio = new JLabel(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.3"));//$NON-NLS-1$
			JLabel jlblDataFim = new JLabel(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.4"));//$NON-NLS-1$
			JLabel jlblCargo = new JLabel(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.5"));//$NON-NLS-1$
			JLabel jlblIndicativo = new JLabel(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.6"));//$NON-NLS-1$

			// The group makes Sim and Não exclusive, so selecting one deselects the other.
			ButtonGroup btngEscolha = new ButtonGroup();
			btngEscolha.add(getRdbSim());
			btngEscolha.add(getRdbNao());

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblUnidadeGestora, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 2;
			pnlCadastro.add(getTxtUnidadeGestora(), gridBagConstraints);

			// gridwidth is still 2 from the text field. The button shares column 2 and is pushed
			// right by the 180 px left inset so it sits after the field.
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.insets = new Insets(0, 180, 0, 0);
			pnlCadastro.add(getJbtnUnidadeGestora(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblResponsavel, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridwidth = 2;
			pnlCadastro.add(getTxtResponsavel(), gridBagConstraints);

			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets = new Insets(0, 180, 0, 0);
			pnlCadastro.add(getJbtnResponsavel(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataInicio, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			pnlCadastro.add(getPnlDataInicioRespons(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataFim, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			pnlCadastro.add(getPnlDataFimRespons(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblIndicativo, gridBagConstraints);

			// Sim goes in column 1 and Não in column 2 of the same row.
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getRdbSim(), gridBagConstraints);

			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getRdbNao(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblCargo, gridBagConstraints);
			// The cargo area is wrapped in a scroll pane that spans columns 1 and 2 of the last
			// row.
			JScrollPaneTab jscpCargo =  new JScrollPaneTab(getTxtCargo(), 22, 31);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jscpCargo, gridBagConstraints);
		}
		return pnlCadastro;
	}

	private JTextField getTxtUnidadeGestora() {
		if (jtxtUnidadeGestora == null) {
			jtxtUnidadeGestora = new JTextField();
			// Disabled so the user cannot type a name. The text is filled only by a lookup pick or
			// by the loaders, which keeps it in step with idUnidadeGestora.
			jtxtUnidadeGestora.setEnabled(false);
			jtxtUnidadeGestora.setPreferredSize(new Dimension(310, 20));
			jtxtUnidadeGestora.setText("");//$NON-NLS-1$
		}
		return jtxtUnidadeGestora;
	}

	public String getUnidadeGestora() {
		return getTxtUnidadeGestora().getText();
	}

	private JTextField getTxtResponsavel() {
		if (jtxtResponsavel == null) {
			jtxtResponsavel = new JTextField();
			// Disabled for the same reason as the unit field: its text must match idResponsavel.
			jtxtResponsavel.setEnabled(false);
			jtxtResponsavel.setPreferredSize(new Dimension(310, 20));
			jtxtResponsavel.setText("");//$NON-NLS-1$
		}
		return jtxtResponsavel;
	}

	public String getResponsavel() {
		return getTxtResponsavel().getText();
	}

	private JTextArea getTxtCargo() {
		if (jtxaCargo == null) {
			// Two rows of 39 columns with line wrap.
			jtxaCargo = new JLengthTextArea(100);
			jtxaCargo.setRows(2);
			jtxaCargo.setColumns(39);
			jtxaCargo.setLineWrap(true);
		}
		return jtxaCargo;
	}

	public String getCargo() {
		return getTxtCargo().getText();
	}

	public PnlDateChooser getPnlDataInicioRespons() {
		if (pnlDataInicioRespons == null) {
			pnlDataInicioRespons = new PnlDateChooser();
		}
		return pnlDataInicioRespons;
	}

	public PnlDateChooser getPnlDataFimRespons() {
		if (pnlDataFimRespons == null) {
			pnlDataFimRespons = new PnlDateChooser();
		}
		return pnlDataFimRespons;
	}

	private JRadioButton getRdbSim(){
		if(jrdbSim == null){
			// Created already selected, so a new form starts with Sim chosen.
			jrdbSim = new JRadioButton(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.7"), true);//$NON-NLS-1$
			jrdbSim.setEnabled(true);
		}
		return jrdbSim;
	}

	private JRadioButton getRdbNao(){
		if(jrdbNao == null){
			jrdbNao = new JRadioButton(MessagesApplication.getString("PnlCadResponsavelUnidadeGestora.8"));//$NON-NLS-1$
			jrdbNao.setEnabled(true);
		}
		return jrdbNao;
	}

	/**
	 * Botao de Ajuda de Pesquisa da Unidade Gestora
	 */
	private JButtonListSelection getJbtnUnidadeGestora() {
		if (jbtnUnidadeGestora == null) {
			// The key given here is the one recieveObjectFromTable checks when a unit is picked.
			jbtnUnidadeGestora = new JButtonListSelection(super.getListRequiredActionListener("LIST_GESTORA_POR_UNIDADE_GESTORA", new int[] { 200, 800 }), "Pesquisa Unidade Gestora", "LIST_GESTORA_POR_UNIDADE_GESTORA");
		}
		return jbtnUnidadeGestora;
	}
	/**
	 * Botao de Ajuda de Pesquisa do Responsavel
	 */
	private JButtonListSelection getJbtnResponsavel() {
		if (jbtnResponsavel == null) {
			// The key must match the LIST_RESPONSAVEL branch in recieveObjectFromTable and
			// deselectObjectFromTable.
			jbtnResponsavel = new JButtonListSelection(super.getListRequiredActionListener("LIST_RESPONSAVEL", new int[] { 150, 110, 740 }), "Pesquisa Responsável", "LIST_RESPONSAVEL"); 
		}
		return jbtnResponsavel;
	}

	/**
	 * Necessario implemetar este metodo caso exista a necessidade de receber a mensagem de erro para posicionar o foco.
	 */	
	public void pocisionaFocusPosErro(long codError) {
		// Maps error codes to the component to focus: 5906 the unit lookup button, 5907 the
		// responsible lookup button, 5908 the start date chooser's child at index 1. Any other
		// code changes nothing.
		if(codError == 5906){
			((JButton) jbtnUnidadeGestora.getComponent(0)).requestFocus();
		}
		if(codError == 5907){
			((JButton) jbtnResponsavel.getComponent(0)).requestFocus();
		}
		if(codError == 5908){
			((JButton) pnlDataInicioRespons.getComponent(1)).requestFocus();
		}
	}
	
	@SuppressWarnings("deprecation")
	public boolean getAnoCompetencia() throws SfingeValidateException{
		// Only runs for a stored record (id not 0) outside "atualizacao" mode. Such a record gets
		// its competencia added to the window title. If that competencia differs from the released
		// one, for example a record at 5 while 6 is released, every header action and input is
		// disabled and false is returned. Otherwise the result is true.
		if( !(strTipo.trim().equals("atualizacao")) ){
			if(responsavelUnidadeGestora != null){
				if(responsavelUnidadeGestora.getId() != 0){
					super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), responsavelUnidadeGestora.getCompetencia()));
					if(responsavelUnidadeGestora.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia()){
						super.setIncluirEnable(false);
						super.setAlterarEnable(false);
						super.setRemoverEnable(false);
						super.setCancelarEnable(false);
						super.setNovaEnable(false);
						getTxtUnidadeGestora().setEnabled(false);
						getJbtnUnidadeGestora().setEnabled(false);
						getTxtResponsavel().setEnabled(false);
						getJbtnResponsavel().setEnabled(false);
						getPnlDataInicioRespons().setEnabled(false);
						getPnlDataFimRespons().setEnabled(false);
						getTxtCargo().setEnabled(false);
						getRdbSim().setEnabled(false);
						getRdbNao().setEnabled(false);
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Runs the unit list action, copies the results into a list and searches it for the given id.
	 * On a match it shows that name, and setting i to the size ends the loop after the first
	 * match. With no match, or if the action throws SfingeScreenException, the field keeps its
	 * current text.
	 */
	public void getNomeUnidadeGestora(long idUnidGestora){
		ListTableRetornoOK oTableReturn = null;
		List<UnidadeGestora> list = new ArrayList<UnidadeGestora>();
		try {
			oTableReturn = (ListTableRetornoOK) super.executeAction("LIST_GESTORA_POR_UNIDADE_GESTORA");
			Iterator<UnidadeGestora> iterator = oTableReturn.getListResults().iterator();
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
			for(int i = 0; i<list.size(); i++){
				if(list.get(i).getId() == idUnidGestora){
					jtxtUnidadeGestora.setText(list.get(i).getNomeUnidade());
					jtxtUnidadeGestora.select(0, 0);
					i = list.size();
				}
			}
		} catch (SfingeScreenException e1) {
		}
	}
	
	/**
	 * Same lookup as getNomeUnidadeGestora, over the responsible list and the responsible field.
	 */
	public void getNomeResponsavel(long idResp){
		ListTableRetornoOK oTableReturn = null;
		List<Responsavel> list = new ArrayList<Responsavel>();
		try {
			oTableReturn = (ListTableRetornoOK) super.executeAction("LIST_RESPONSAVEL");
			Iterator<Responsavel> iterator = oTableReturn.getListResults().iterator();
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
			for(int i = 0; i<list.size(); i++){
				if(list.get(i).getId() == idResp){
					jtxtResponsavel.setText(list.get(i).getNomeResponsavel());
					jtxtResponsavel.select(0, 0);
					i = list.size();
				}
			}
		} catch (SfingeScreenException e1) {
		}
	}
	
	/**
	 * Locks cargo and titularidade. It dereferences the fields directly, so the panel must already
	 * be built.
	 */
	public void desabilitaCampos(){
		jtxaCargo.setEnabled(false);
		jrdbSim.setEnabled(false);
		jrdbNao.setEnabled(false);
	}
	
	/**
	 * Depends on the idResponsavel, strDataInicio and idUnidadeGestora parameters that
	 * carregaDados adds before calling it. The loop runs at most once because only one record is
	 * copied. The start date, cargo, titularidade and both names are filled, but not the end date.
	 * Cargo and titularidade are then locked, and verificaDataFim becomes true. If the action
	 * fails, nothing is loaded.
	 */
	@SuppressWarnings("deprecation")
	public void carregaDadosAtualizacao() {
		List<ResponsavelUnidadeGestora> list = new ArrayList<ResponsavelUnidadeGestora>();
		try {
			RetornoOKResponsavelUnidadeGestora oListRespUnid = (RetornoOKResponsavelUnidadeGestora) super.executeAction("LIST_RESPONSAVEL_MAIOR_COMPETENCIA");
			Iterator<ResponsavelUnidadeGestora> iterator = oListRespUnid.getLstResponsavelUnidadeGestora().iterator();
			// Apenas o primeiro registro retornado e considerado
			if (iterator.hasNext()) {
				list.add(iterator.next());
			}
			for(int i = 0; i<list.size(); i++){
				idResponsavel = list.get(i).getResponsavel().getId();
				// The names are resolved from these ids through two further list actions.
				idUnidadeGestora = list.get(i).getUnidadeGestoraExecutora().getId();
				getNomeUnidadeGestora(idUnidadeGestora);
				getNomeResponsavel(idResponsavel);
				pnlDataInicioRespons.setDate(list.get(i).getDataInicioResponsabilidade());
				if(list.get(i).getDescricaoCargo() != null){
					jtxaCargo.setText(list.get(i).getDescricaoCargo().trim());
				} else {
					jtxaCargo.setText("");
				}
				if(list.get(i).getIndicativoTitularidade()){
					jrdbSim.setSelected(true);
				} else {
					jrdbNao.setSelected(true);
				}
				jtxaCargo.setEnabled(false);
				jrdbSim.setEnabled(false);
				jrdbNao.setEnabled(false);
				verificaDataFim = true;
				strTipo = "atualizacao";
				i = list.size();
			}
		} catch (SfingeScreenException e1) {
		}
	}

	@SuppressWarnings("deprecation")
	public void carregaDados(){
		// In "atualizacao" mode, identity fields and the start date are locked while the end date
		// stays editable, and the alter, remove and new actions are switched off. The record's
		// responsible, start date and unit must be non-null here, because they are dereferenced to
		// build the query parameters.
		if(strTipo.trim().equals("atualizacao")){
			jbtnResponsavel.setEnabled(false);
			jbtnUnidadeGestora.setEnabled(false);
			pnlDataInicioRespons.setEnabled(false);
			pnlDataFimRespons.setEnabled(true);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setNovaEnable(false);
			super.addParameter("idResponsavel", responsavelUnidadeGestora.getResponsavel().getId());
			super.addParameter("strDataInicio", responsavelUnidadeGestora.getDataInicioResponsabilidade().toString());
			super.addParameter("idUnidadeGestora", responsavelUnidadeGestora.getUnidadeGestoraExecutora().getId());
			carregaDadosAtualizacao();
		} else {
			// Any other mode re-enables cargo and titularidade and clears verificaDataFim, then
			// loads a stored record (id not 0) or clears the form for id 0.
			jtxaCargo.setEnabled(true);
			jrdbSim.setEnabled(true);
			jrdbNao.setEnabled(true);
			verificaDataFim = false;
			if(responsavelUnidadeGestora != null){
				if(responsavelUnidadeGestora.getId() != 0){
					idResponsavel = responsavelUnidadeGestora.getResponsavel().getId();
					idUnidadeGestora = responsavelUnidadeGestora.getUnidadeGestoraExecutora().getId();
					pnlDataInicioRespons.setDate(responsavelUnidadeGestora.getDataInicioResponsabilidade());
					// A null end date clears the chooser's text rather than calling setDate.
					if(responsavelUnidadeGestora.getDataFimResponsabilidade() != null){
						pnlDataFimRespons.setDate(responsavelUnidadeGestora.getDataFimResponsabilidade());
					} else {
						((JTextField)pnlDataFimRespons.getComponent(0)).setText("");
					}
					if(responsavelUnidadeGestora.getDescricaoCargo() != null){
						jtxaCargo.setText(responsavelUnidadeGestora.getDescricaoCargo().trim());
					}else {
						jtxaCargo.setText("");
					}
					if(responsavelUnidadeGestora.getIndicativoTitularidade()){
						jrdbSim.setSelected(true);
					} else {
						jrdbNao.setSelected(true);
					}
					getNomeUnidadeGestora(idUnidadeGestora);
					getNomeResponsavel(idResponsavel);
					// A loaded record may not change its responsible, unit or dates. Switching
					// strTipo to "alteracao" makes getResponsavelUnidadeGestora carry the record
					// id.
					jbtnResponsavel.setEnabled(false);
					jbtnUnidadeGestora.setEnabled(false);
					pnlDataFimRespons.setEnabled(false);
					pnlDataInicioRespons.setEnabled(false);
					strTipo = "alteracao";
				} else {
					clearFields();
				}
			}
		}
	}

	/**
	 * Objeto a ser validado
	 * 
	 * @return O objeto a ser manipulado pela acao.
	 */
	public ResponsavelUnidadeGestora getResponsavelUnidadeGestora() throws SfingeValidateException {
		if(respUnidadeGestora == null){
			respUnidadeGestora = new ResponsavelUnidadeGestora();
		}
		// The id is copied only when editing a stored record in "alteracao" mode. Because
		// respUnidadeGestora is reused, an id copied by an earlier call stays on it.
		if(responsavelUnidadeGestora.getId() != 0 && strTipo.trim().equals("alteracao")){
			respUnidadeGestora.setId(responsavelUnidadeGestora.getId());
		}
		Responsavel responsavel = new Responsavel();
		responsavel.setId(idResponsavel);

		UnidadeGestora unidadeGestora = new UnidadeGestora();
		// The unit id is narrowed to int by this cast.
		unidadeGestora.setId((int)idUnidadeGestora);
		
		// An empty chooser text gives a null date instead of calling getDate.
		if(((JTextField)pnlDataInicioRespons.getComponent(0)).getText().equals("")){
			respUnidadeGestora.setDataInicioResponsabilidade(null);
		} else {
			respUnidadeGestora.setDataInicioResponsabilidade(getPnlDataInicioRespons().getDate());
		}
		
		if(((JTextField)pnlDataFimRespons.getComponent(0)).getText().equals("")){
			respUnidadeGestora.setDataFimResponsabilidade(null);
		} else {
			respUnidadeGestora.setDataFimResponsabilidade(getPnlDataFimRespons().getDate());
		}
		
		respUnidadeGestora.setCompetencia((int)numcompetencia);
		
		// A cargo that is blank after trim is stored as null; otherwise the trimmed text is
		// stored.
		if(getTxtCargo().getText().trim().equals("")){
			respUnidadeGestora.setDescricaoCargo(null);
		} else {
			respUnidadeGestora.setDescricaoCargo(getTxtCargo().getText().trim());
		}
		
		// If neither radio button is selected, the reused record keeps its previous titularidade.
		if(jrdbSim.isSelected()){
			respUnidadeGestora.setIndicativoTitularidade(true);
		} else if(jrdbNao.isSelected()){
			respUnidadeGestora.setIndicativoTitularidade(false);
		}
		
		respUnidadeGestora.setResponsavel(responsavel);
		respUnidadeGestora.setUnidadeGestoraExecutora(unidadeGestora);

		// The raw ids, the date texts as typed and verificaDataFim are copied so validate() can
		// check them alongside the typed values.
		respUnidadeGestora.idResponsavel = idResponsavel;
		respUnidadeGestora.idUnidadeGestora = idUnidadeGestora;
		respUnidadeGestora.dtInicioResp = ((JTextField)pnlDataInicioRespons.getComponent(0)).getText();
		respUnidadeGestora.dtFimResp = ((JTextField)pnlDataFimRespons.getComponent(0)).getText();
		respUnidadeGestora.verificaDataFim = verificaDataFim;

		// A SfingeValidateException from validate() propagates to the caller, and the record is
		// not returned.
		respUnidadeGestora.validate();
		return respUnidadeGestora;
	}

	/**
	 * Objeto a ser excluido
	 * 
	 * @return O objeto a ser manipulado pela acao.
	 */
	public ResponsavelUnidadeGestora getExcluirResponsavelUnidadeGestora() {
		// Returns the record given to the constructor, or the blank one that replaced null, not
		// the one rebuilt from the fields.
		return responsavelUnidadeGestora;
	}

	@Override
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getTxtCargo());
		SwingUtils.removeAllListeners(getTxtResponsavel());
		SwingUtils.removeAllListeners(getTxtUnidadeGestora());
		SwingUtils.removeAllListeners(getJbtnResponsavel());
		
		SwingUtils.removeAllListeners(getJbtnUnidadeGestora());
		SwingUtils.removeAllListeners(getJPanel());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getPnlDataInicioRespons());
		SwingUtils.removeAllListeners(getPnlDataFimRespons());

		getTxtCargo().removeAll();
		getTxtResponsavel().removeAll();
		getTxtUnidadeGestora().removeAll();
		getJbtnResponsavel().removeAll();
		
		getJbtnUnidadeGestora().removeAll();
		getPnlCadastro().removeAll();
		getJPanel().removeAll();
		getPnlDataInicioRespons().removeAll();
		getPnlDataFimRespons().removeAll();
	}
}
