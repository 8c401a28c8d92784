/*
 * Swing form panel for creating or editing one compensation record tied to an LDO, with fields for
 * the LDO year, sequence number, description and value. The constructor builds the grid of
 * components. postInitialize then uses the record's id to choose insert or edit mode, and
 * carregaDados fills and possibly locks the fields. getCompensacaoRenuncia and
 * getExcluiCompensacaoRenuncia read the fields back into a fresh bean. They rely on
 * identificadorLDO being assigned by the caller and numCompetencia being set by getCompetenciaProg
 * beforehand; otherwise both stay 0 in the built bean.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.compensacaoRenuncia;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Painel Cadastro de Compensacao Renuncia
 */
public class PnlCadCompensacaoRenuncia extends PnlInner{
	
	/**
	 * Released competence number copied from the superclass by getCompetenciaProg; remains 0 until
	 * that method runs, and both bean builders write it into the record.
	 */
	public long numCompetencia;
	private JPanel jPanel = null;
	private JPanel pnlCadastro = null;
	private JTextArea jtxaDescCompensacao = null;
	private JNumberTextField jtxtVlrCompensacao = null;
	private JTextField jtxtAnoLDO = null;
	private JNumberTextField jtxtNumeroSequencial = null;
	// Usando para enviar e receber objetos
    private CompensacaoRenuncia compensacaoRenuncia;
	/**
	 * Only its nullness is tested here: when non-null, carregaDados may lock the form for records
	 * from another competence.
	 */
	private LeiDiretrizesOrcamentaria ldo = null;
	
	private boolean isAlterar = false;
	/**
	 * Id copied from the loaded record in edit mode and reset to 0 for a new one; the builders set
	 * an id on the bean only when this is non-zero.
	 */
	private long idCompensacaoRenuncia = 0;
	/**
	 * Public and never assigned in this class; getAnoLDO matches against it and both builders put
	 * it into the bean's LDO reference.
	 */
	public long identificadorLDO;

	public PnlCadCompensacaoRenuncia(FrmGeneric frmGeneric,
			CompensacaoRenuncia compensacaoRenuncia,LeiDiretrizesOrcamentaria pldo) {
		super(frmGeneric);
		this.compensacaoRenuncia = compensacaoRenuncia;
		this.ldo = pldo;
		
		if (compensacaoRenuncia == null) {
			this.compensacaoRenuncia = new CompensacaoRenuncia();
		}
		// Builds all components right away, so carregaDados and clearFields can use the component
		// fields directly without the lazy getters.
		initialize();
	}
	
	/**
	 * Este método inicializa o painel Inner
	 *
	 */
	private void initialize() {
		this.add(getJPanel());
	}

	public void postInitialize() {
		// A non-zero id means an existing record, so the panel enters edit mode and loads its
		// data; any other id leaves the form in insert mode.
		if (compensacaoRenuncia.getId() != 0) { 
			this.setAlterar(true);  
			carregaDados();
		} else {
			this.setAlterar(false);
		}
	}

	public boolean isAlterar() {
		return isAlterar;
	}

	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}
	
	public void carregaDados() {
		if (isAlterar()) {
			idCompensacaoRenuncia = compensacaoRenuncia.getId();   			
			jtxaDescCompensacao.setText(compensacaoRenuncia.getDescricaoCompensacao());
			jtxtVlrCompensacao.setText(Util.formataCurrency(compensacaoRenuncia.getValorCompensacao())); 
			jtxtNumeroSequencial.setText(String.valueOf(compensacaoRenuncia.getNumeroSequencial()));
			jtxtNumeroSequencial.setEnabled(false);		
			// When an LDO was given and the record's competence differs from the released one
			// (e.g. record 202301 while 202305 is released), every action button and input is
			// disabled, making the record read-only.
			if((ldo != null) && (compensacaoRenuncia.getCompetencia() != (super.getCompetenciaLiberada().getNumeroCompetencia()))){
				super.setNovaEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				jtxaDescCompensacao.setEnabled(false);
				jtxtVlrCompensacao.setEnabled(false);
				jtxtNumeroSequencial.setEnabled(false);
			}
			// Adds the record's competence to the window title through Util; clearFields takes it
			// back off with the matching Util call.
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(),compensacaoRenuncia.getCompetencia())); 

		} else {
			// Insert mode: forgetting the id makes the builders produce a bean without an id, and
			// the sequence number becomes editable again.
			idCompensacaoRenuncia = 0;
			clearFields(); 
			jtxaDescCompensacao.setEnabled(true);
			jtxtNumeroSequencial.setEnabled(true);
		}
	}
	
	public GenericPnlInit getPnlInnerInit() {
		// isAlterar is read at call time, so the result depends on whether postInitialize has
		// already chosen edit mode.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_COMPENSACAORENUNCIA", "ALTERAR_COMPENSACAORENUNCIA", "EXCLUIR_COMPENSACAORENUNCIA", "", "CANCELAR_COMPENSACAORENUNCIA", "NOVO_REGISTRO", isAlterar)
		;
	}

	public void enableComponents(boolean enable) {
		
		
	}

	public void editableComponents(boolean editable) {
		
		
	}

	public void clearFields() {
		jtxaDescCompensacao.setText(""); 
		jtxtVlrCompensacao.setText("");
		jtxtNumeroSequencial.setText("");
		// Removes the competence suffix that carregaDados may have added, so the title does not
		// keep a previous record's competence.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));	
	}
	
	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {
		
		
	}

	public void deselectObjectFromTable(String command) {
		
		
	}
	
	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if(jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			// Wraps the form in an outer GridBagLayout panel; with default constraints the form
			// sits centred rather than stretched.
			jPanel.add(getPnlCadastro());
		}
		return jPanel;
	}
	
	/**
	 * This method initializes pnlCadastro	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPnlCadastro() {
		if (pnlCadastro == null) {

			pnlCadastro = new JPanel();
			// Two-column grid: labels in column 0 and inputs in column 1, rows 0 to 3 for LDO
			// year, sequence number, description and value, all left-anchored with 5-pixel insets.
			pnlCadastro.setLayout(new GridBagLayout());
			
			JLabel jlblLDO  = new JLabel(MessagesApplication.getString("PnlCadCompensacaoRenuncia.1"));
			JLabel jlblDescCompensacao = new JLabel(MessagesApplication.getString("PnlCadCompensacaoRenuncia.2"));
			JLabel jlblVlrCompensacao = new JLabel(MessagesApplication.getString("PnlCadCompensacaoRenuncia.3"));
			JLabel jlblNumeroSequencial = new JLabel(MessagesApplication.getString("PnlCadCompensacaoRenuncia.4")); //$NON-NLS-1$
	
			GridBagConstraints constraintsLDO     = new GridBagConstraints();
			GridBagConstraints constraintsDescCompensacao    = new GridBagConstraints();
			GridBagConstraints constraintsVlrCompensacao     = new GridBagConstraints();
			GridBagConstraints constraintsAnoLDO     = new GridBagConstraints(); 
			GridBagConstraints constraintsDescCompensacaoScroll = new GridBagConstraints();
			GridBagConstraints constraintsVlrCompensacaoField      = new GridBagConstraints();
			GridBagConstraints constraintsNumeroSequencialLabel      = new GridBagConstraints();
			GridBagConstraints constraintsNumeroSequencialField      = new GridBagConstraints();
			//Label Ano LDO
			constraintsLDO.gridx = 0;
			constraintsLDO.gridy = 0;
			constraintsLDO.anchor = GridBagConstraints.WEST;
			constraintsLDO.insets = new Insets(5,5,5,5);

			pnlCadastro.add(jlblLDO, constraintsLDO);
			
			//Label Numero Sequencial
			constraintsNumeroSequencialLabel.gridx = 0;
			constraintsNumeroSequencialLabel.gridy = 1;
			constraintsNumeroSequencialLabel.anchor = GridBagConstraints.WEST;
			constraintsNumeroSequencialLabel.insets = new Insets(5,5,5,5);

			pnlCadastro.add(jlblNumeroSequencial, constraintsNumeroSequencialLabel);
			
			//Label Desc Compensacao
			constraintsDescCompensacao.gridx = 0;
			constraintsDescCompensacao.gridy = 2;
			constraintsDescCompensacao.anchor = GridBagConstraints.WEST;
			constraintsDescCompensacao.insets = new Insets(5,5,5,5);

			pnlCadastro.add(jlblDescCompensacao, constraintsDescCompensacao); 
			
			//Label Valor Compensacao
			constraintsVlrCompensacao.gridx =0;
			constraintsVlrCompensacao.gridy = 3;
			constraintsVlrCompensacao.anchor = GridBagConstraints.WEST;
			constraintsVlrCompensacao.insets = new Insets(5,5,5,5);
			pnlCadastro.add(jlblVlrCompensacao, constraintsVlrCompensacao);
			
			//Ano LDO
			constraintsAnoLDO.gridx = 1;
			constraintsAnoLDO.gridy = 0;
			constraintsAnoLDO.anchor = GridBagConstraints.WEST;
			constraintsAnoLDO.insets = new Insets(5,5,5,5);
			pnlCadastro.add(getJtxtAnoLDO(), constraintsAnoLDO);
			
			//Numero Sequencial
			constraintsNumeroSequencialField.gridx = 1;
			constraintsNumeroSequencialField.gridy = 1;    
			constraintsNumeroSequencialField.anchor = GridBagConstraints.WEST;
			constraintsNumeroSequencialField.insets = new Insets(5,5,5,5);
			pnlCadastro.add(getTxtNumeroSequencial(),constraintsNumeroSequencialField);
			
			//Compensacao
			JScrollPaneTab jscpDescCompensacao = new JScrollPaneTab(getJtxaDescCompensacao(),22,31);
			constraintsDescCompensacaoScroll.gridx = 1;
			constraintsDescCompensacaoScroll.gridy = 2;
			constraintsDescCompensacaoScroll.anchor = GridBagConstraints.WEST;
			constraintsDescCompensacaoScroll.insets = new Insets(5,5,5,5);
			pnlCadastro.add(jscpDescCompensacao, constraintsDescCompensacaoScroll);
			jtxaDescCompensacao.setLineWrap(true);
			jtxaDescCompensacao.setColumns(50);
			
			//Valor 
			constraintsVlrCompensacaoField.gridx = 1;
			constraintsVlrCompensacaoField.gridy = 3;
			constraintsVlrCompensacaoField.anchor = GridBagConstraints.WEST;
			constraintsVlrCompensacaoField.insets = new Insets(5,5,5,5);
			pnlCadastro.add(getTxtVlrCompensacao(),constraintsVlrCompensacaoField);
	     
		}
		return pnlCadastro;
	}

	/**
	 * This method initializes jtxtAnoLDO	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getJtxtAnoLDO() {
		if (jtxtAnoLDO == null) {
			jtxtAnoLDO = new JTextField();
			// Display only: the year field is disabled and gets its text solely from getAnoLDO.
			jtxtAnoLDO.setEnabled(false);
			jtxtAnoLDO.setPreferredSize(new Dimension(110,20));
			jtxtAnoLDO.setText(""); 
		}
		return jtxtAnoLDO;
	}
	
	public JTextArea getJtxaDescCompensacao() {
		
	    if (jtxaDescCompensacao == null) {
	    	
	    	// isMaiorIgual2008 decides the argument of the text area: 400 when it returns true,
	    	// 255 otherwise.
	    	if(isMaiorIgual2008()){
				jtxaDescCompensacao = new JLengthTextArea(400);
		    }else{
				jtxaDescCompensacao = new JLengthTextArea(255);
		    }
	    	jtxaDescCompensacao.setRows(4); 	
	    }
		return jtxaDescCompensacao;
	}	
	
	public String getDescCompensacao(){
		return getJtxaDescCompensacao().getText();
	}
		
	private JNumberTextField getTxtVlrCompensacao() {
		if(jtxtVlrCompensacao == null) {
			jtxtVlrCompensacao = new JNumberTextField(4);	
			jtxtVlrCompensacao.setEnabled(true);
			jtxtVlrCompensacao.setPreferredSize(new Dimension(145,20));
			jtxtVlrCompensacao.setText(""); 
		}
		return jtxtVlrCompensacao;
	}

	public String getVlrCompensacao(){
		return getTxtVlrCompensacao().getText();
	}

	private JNumberTextField getTxtNumeroSequencial() {
		if(jtxtNumeroSequencial == null) {
			// Always enabled at creation; carregaDados disables it in edit mode, so the sequence
			// number of a stored record cannot be changed.
			jtxtNumeroSequencial = new JNumberTextField(6,4);
			jtxtNumeroSequencial.setEnabled(true);
			jtxtNumeroSequencial.setPreferredSize(new Dimension(110,20));
			jtxtNumeroSequencial.setHorizontalAlignment(JTextField.LEFT);
			jtxtNumeroSequencial.setText(""); 
		}
		return jtxtNumeroSequencial;
	}

	public String getNumeroSequencial(){
		return getTxtNumeroSequencial().getText();
	}
	
	public void getCompetenciaProg() throws SfingeValidateException{
		
		// Takes the fifth and sixth digits of the competence number. For example, 202301 gives
		// "01" and leaves the buttons as they are, while 202305 gives "05" and disables every
		// action button. A number with fewer than six digits makes substring throw
		// StringIndexOutOfBoundsException.
		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		String competencia = Long.toString(numCompetencia);
		competencia = competencia.substring(4,6);
		
		if(!"01".equals(competencia)){
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
		}
	}
	
	public void getAnoLDO(){
		List<Object> anoLDO = new ArrayList<Object>();
		
		try {
			// Asks the framework for the LDO list through the PRI_LIST_LDO action and casts the
			// reply; a different reply type would fail with ClassCastException.
			RetornoOKLeiDiretrizesOrcamentaria retornoLDO = (RetornoOKLeiDiretrizesOrcamentaria) super.executeAction("PRI_LIST_LDO");
			
			Iterator<LeiDiretrizesOrcamentaria> itLDO = retornoLDO.getLDO().iterator();
			
			while(itLDO.hasNext())
				anoLDO.add(itLDO.next());
			
			// Linear search for the LDO whose id equals identificadorLDO. Setting i to the size
			// ends the loop after the first match. If nothing matches, the year field keeps its
			// previous text.
			for(int i=0;i<anoLDO.size();i++){   
				
				if(((LeiDiretrizesOrcamentaria)anoLDO.get(i)).getId() == identificadorLDO){
						this.getJtxtAnoLDO().setText(Integer.toString(((LeiDiretrizesOrcamentaria)anoLDO.get(i)).getAnoLDO()));
						i = anoLDO.size();
				}
					
			}
				
		} catch (SfingeScreenException e) {
			// A failed action is only printed, leaving the year field unchanged.
			e.printStackTrace();
		}
		

	}
	
	public void setCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia){
		this.compensacaoRenuncia = compensacaoRenuncia;
	}
		
	
	
	/**
	 * Builds the same bean as getCompensacaoRenuncia but without calling validate, so incomplete
	 * input still yields an object.
	 */
	public CompensacaoRenuncia getExcluiCompensacaoRenuncia() throws SfingeValidateException{
		
		CompensacaoRenuncia compensacaoRenuncia = new CompensacaoRenuncia();
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
				
		leiDiretrizesOrcamentaria.setId(identificadorLDO);
		
		if(idCompensacaoRenuncia != 0)
			compensacaoRenuncia.setId(idCompensacaoRenuncia);
		
		// A blank value field becomes 0.0. If parsing fails, the trace is printed and the value
		// stays at the new bean's default.
		if(getTxtVlrCompensacao().getText().trim().equals("")){
			compensacaoRenuncia.setValorCompensacao(0.0);				
		}
		else{				
			try {				
				compensacaoRenuncia.setValorCompensacao(getTxtVlrCompensacao().getNumber().doubleValue());				
			}
			catch (ParseException e) {				
				e.printStackTrace();
			}				
		}

		
		// A blank sequence number becomes 0. A ParseException is printed and the field stays at
		// the bean's default.
		if(getTxtNumeroSequencial().getText().trim().equals("")) {
			compensacaoRenuncia.setNumeroSequencial(0);
		} else {
	        try {
	        	compensacaoRenuncia.setNumeroSequencial(getTxtNumeroSequencial().getNumber().intValue());
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }				
		}
		
		compensacaoRenuncia.setDescricaoCompensacao(getJtxaDescCompensacao().getText().trim());		
		// The competence goes through a decimal string into an int, so a value outside the int
		// range throws NumberFormatException.
		compensacaoRenuncia.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));		
		compensacaoRenuncia.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria); 
		
		return compensacaoRenuncia;
	}
	
	public CompensacaoRenuncia getCompensacaoRenuncia() throws SfingeValidateException {
		
		// A new bean on each call, so later edits to the panel never reach an object already
		// returned to the caller.
		CompensacaoRenuncia compensacaoRenuncia = new CompensacaoRenuncia();
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
				
		// Only the id is set on this LDO object; the bean refers to the LDO by id and carries none
		// of its other data.
		leiDiretrizesOrcamentaria.setId(identificadorLDO);
		
		if(idCompensacaoRenuncia != 0)
			compensacaoRenuncia.setId(idCompensacaoRenuncia);
		
		if(getTxtVlrCompensacao().getText().trim().equals("")){
			compensacaoRenuncia.setValorCompensacao(0.0);				
		}
		else{				
			try {				
				compensacaoRenuncia.setValorCompensacao(getTxtVlrCompensacao().getNumber().doubleValue());				
			}
			catch (ParseException e) {				
				e.printStackTrace();
			}				
		}
		
				
		
		if(getTxtNumeroSequencial().getText().trim().equals("")) {
			compensacaoRenuncia.setNumeroSequencial(0);
		} else {				
	        try {
	        	compensacaoRenuncia.setNumeroSequencial(getTxtNumeroSequencial().getNumber().intValue());
	        } catch (ParseException e) {
	            e.printStackTrace();
	        }				
		}
		
		compensacaoRenuncia.setDescricaoCompensacao(getJtxaDescCompensacao().getText().trim());		
		// numCompetencia is 0 here unless getCompetenciaProg ran earlier, so call order decides
		// the stored competence.
		compensacaoRenuncia.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));		
		compensacaoRenuncia.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
	
		// Builds the bean fully before validating, so the validation exception can carry an error
		// code that pocisionaFocusPosErro later maps to a field.
		compensacaoRenuncia.validate();
		
		return compensacaoRenuncia;
	}

	public void pocisionaFocusPosErro(long codigoErro) {
		
		// The checks are separate and each code matches at most one of them; any code not listed
		// leaves the focus where it is.
		if(codigoErro == 1824 || codigoErro == 1825)//Caso o campo Descrição tenha dado erro o foco vai para o campo Descrição
			jtxaDescCompensacao.requestFocus();
		if(codigoErro == 1826)//Caso o campo Valor tenha dado erro o foco vai para o campo Valor
			jtxtVlrCompensacao.requestFocus();
		if(codigoErro == 1889)//Caso o campo Número Sequencial tenha dado erro o foco vai para o campo Número Sequencial
			jtxtNumeroSequencial.requestFocus();
	}
	
	public void posicionaFocusInicial() {
		// In edit mode the sequence number is disabled by carregaDados, so focus starts on the
		// value field; a new record starts on the sequence number.
		if (isAlterar()) {
			jtxtVlrCompensacao.requestFocus();
		} else {
			jtxtNumeroSequencial.requestFocus();
		}
		
	}
	
	public void removeAll(){
		// Clears the panel, then strips listeners from each component the panel keeps a reference
		// to, then empties them. jPanel and pnlCadastro are built by the constructor, so they are
		// non-null here.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(jPanel);
		SwingUtils.removeAllListeners(pnlCadastro);
		SwingUtils.removeAllListeners(jtxaDescCompensacao);
		SwingUtils.removeAllListeners(jtxtVlrCompensacao);
		SwingUtils.removeAllListeners(jtxtNumeroSequencial);
		
		jPanel.removeAll();
		pnlCadastro.removeAll(); 
		jtxaDescCompensacao.removeAll();
		jtxtVlrCompensacao.removeAll();
		jtxtNumeroSequencial.removeAll();
	}
}
