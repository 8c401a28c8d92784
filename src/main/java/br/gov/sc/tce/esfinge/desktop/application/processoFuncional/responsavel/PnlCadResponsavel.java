/*
 * Builds the Swing form for a responsible person's record (CPF, registration number, name, street,
 * building number, complement, neighbourhood and CEP), loads it from a Responsavel bean and reads
 * it back into a new one. The constructor builds the whole widget tree through lazy getters, and
 * postInitialize reads the current competence number from the framework. formataResponsavel copies
 * a bean into the fields, and getResponsavel builds and validates a bean from them. isAlteracao,
 * idResponsavel and numCompetencia are shared by both directions. postInitialize has to run before
 * either of them, or the competence they compare and stamp stays 0.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.MaskFormatter;

/**
 * Componente de tela.
 */
public class PnlCadResponsavel extends PnlInner{
	
	/**
	 * <code>pnlResponsavel</code> - Jpanel Principal.
	 */
	private JPanel pnlResponsavel = null;
	/**
	 * <code>pnlCadastro</code> - Jpanel de Cadastro de responsavel.
	 */
	private JPanel pnlCadastro = null;
	/**
	 * <code>jtxtCPF</code> - Campo de Texto que receberá CPF.
	 */
	private JFormattedTextField jtxtCPF = null;
	/**
	 * <code>jtxtNumeroMatricula</code> - Campo de Texto que receberá Número da Matrícula.
	 */
	private JLengthTextField jtxtNumeroMatricula = null;
	/**
	 * <code>jtxtNome</code> - Campo de Texto que receberá Nome.
	 */
	private JLengthTextField jtxtNome = null;
	/**
	 * <code>jtxtLogradouro</code> - Campo de Texto que receberá Descrição do Logradouro.
	 */
	private JLengthTextField jtxtLogradouro = null;
	/**
	 * <code>jtxtNumero</code> - Campo de Texto que receberá Numero do Logradouro.
	 */
	private JLengthTextField jtxtNumero = null;
	/**
	 * <code>jtxtComplemento</code> - Campo de Texto que receberá Descrição Complemento Endereço.
	 */
	private JLengthTextField jtxtComplemento = null;
	/**
	 * <code>jtxtBairro</code> - Campo de Texto que receberá Descrição do Bairro.
	 */
	private JLengthTextField jtxtBairro = null;
	/**
	 * <code>jtxtCEP</code> - Campo de Texto que receberá Descrição do CEP.
	 */
	private JFormattedTextField jtxtCEP = null;
	/**
	 * <code>formatoCPF</code> - Verifica formato da váriavel.
	 */
	private MaskFormatter formatoCPF;
	/**
	 * <code>formatoCEP</code> - Verifica formato da váriavel.
	 */
	private MaskFormatter formatoCEP;
	/**
	 * <code>numCompetencia</code> - Número de Competencia.
	 */
	private int numCompetencia = 0;
	/**
	 * <code>idResponsavel</code> - ID Responsavel.
	 */
	private long idResponsavel = 0;
	
	/**
	 * Alteration mode flag: it is handed to GenericPnlInit, and it decides whether
	 * formataResponsavel keeps the record id, adds the record's competence to the title and can
	 * lock the form; clearFields sets it back to false.
	 */
	private boolean isAlteracao;
	
	/**
	 * <b>Este método em java é referente ao elemento:</b>.
	 * [Início][Criar Componente de Tela],.
	 * 
	 * @param frmGeneric The frmGeneric to set.
	 */
	public PnlCadResponsavel(FrmGeneric frmGeneric, boolean isAlteracao) {
		super(frmGeneric);
		this.isAlteracao = isAlteracao;
		// Every field is created here through its getter, so later getter calls, including those
		// in removeAll, return these same instances.
		initialize();
	}
	
	/**
	 * <b>Este método em java é referente ao elemento:</b>.
	 * [Componente Responsavel][Criar Componentes],.
	 *
	 */
	private void initialize() {
		// getPnlResponsavel builds pnlCadastro, which in turn creates all eight input fields.
		this.add(getPnlResponsavel());
	}
	
	/**
	 * <b>Este método em java é referente ao elemento:</b>.
	 * [Componente Responsavel][postInitialize],.
	 *
	 */
	public void postInitialize() {
		// Fills numCompetencia, which getResponsavel stamps on every bean and formataResponsavel
		// compares against the loaded record.
		this.obtemCompetencia();
	}

	/**
	 * <A - PnlInnerInit> A-1 - getPnlInnerInit</A>.
	 * 
	 * @return The result to set
	 * @wtype{public,br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit}
	 * 
	 * @wflow Continue.
	 * @wlabel A-1
	 */
	public GenericPnlInit getPnlInnerInit() {
		// The five action names bind the framework's buttons to actions; isAlteracao is passed by
		// value, so a later setIsAlteracao does not reach a GenericPnlInit already built.
		return new GenericPnlInit("INCLUIR_RESPONSAVEL","ALTERAR_RESPONSAVEL","EXCLUIR_RESPONSAVEL","CANCELAR_RESPONSAVEL","NOVO_RESPONSAVEL", isAlteracao);
	}

	/*
	 * <A - PnlInnerInit> A-3 - enableComponents</A>.
	 * 
	 * @wtype{public,void}.
	 * 
	 * @wflow End.
	 */
	public void enableComponents(boolean enable) {
	}

	/*
	 * <A - PnlInnerInit> A-4 - editableComponents</A>.
	 * 
	 * @wparam{editable,boolean}
	 * 
	 * @wtype{public,void}.
	 * 
	 * @wflow End.
	 */
	public void editableComponents(boolean editable) {
	}

	/*
	 * <A - PnlInnerInit> A-5 - clearFields</A>.
	 * 
	 * Limpa os campos do PnlCadResponsavel.
	 * 
	 * @wtype{public,void}.
	 * 
	 * @wflow Continue.
	 * @wlabel A-5
	 */
	public void clearFields() {
		// Returns the form to inclusion state by blanking every field and undoing what
		// formataResponsavel set.
		jtxtCPF.setText("");
		jtxtNumeroMatricula.setText("");
		jtxtNome.setText("");
		jtxtLogradouro.setText("");
		jtxtNumero.setText("");
		jtxtComplemento.setText("");
		jtxtBairro.setText("");
		jtxtCEP.setText("");
		// formataResponsavel always disables the CPF field, so a new record needs it enabled
		// again.
		jtxtCPF.setEnabled(true);
		// With idResponsavel back at 0, the next getResponsavel builds a bean without an id.
		isAlteracao = false;
		idResponsavel = 0;
		// Removes the competence suffix that formataResponsavel adds to the window title in
		// alteration mode.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
		
	}

	/*
	 * <A - PnlInnerInit> A-6 - recieveObjectFromTable</A>.
	 * 
	 * @wparam{listTableObject,br.gov.sc.tce.esfinge.common.view.beans.IListTableObject}
	 * @wparam{command,java.lang.String}
	 * 
	 * @wtype{public,void}.
	 * 
	 * @wflow End.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {
	}

	/*
	 * <A - PnlInnerInit> A-7 - deselectObjectFromTable</A>.
	 * 
	 * @wparam{command,java.lang.String}
	 * 
	 * @wtype{public,void}.
	 * 
	 * @wflow End.
	 */
	public void deselectObjectFromTable(String command) {
	}

	/**
	 * This method initializes pnlResponsavel.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlResponsavel() {
		// Built only once; removeAll calls this getter again and receives the same panel.
		if (pnlResponsavel == null) {
			pnlResponsavel = new JPanel();
			pnlResponsavel.setLayout(new GridBagLayout());
			pnlResponsavel.add(getPnlCadastro());
		}
		return pnlResponsavel;
	}
	
	/**
	 * This method initializes pnlCadastro.
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlCadastro() {
		if(pnlCadastro == null) {
			// Label texts come from message bundle keys and are only local variables, so they
			// cannot be changed after construction.
			JLabel jlblCPF = new JLabel(MessagesApplication.getString("PnlCadResponsavel.1"));
			JLabel jlblNumeroMatricula = new JLabel(MessagesApplication.getString("PnlCadResponsavel.2"));
			JLabel jlblNome = new JLabel(MessagesApplication.getString("PnlCadResponsavel.3"));
			JLabel jlblLogradouro = new JLabel(MessagesApplication.getString("PnlCadResponsavel.4"));
			JLabel jlblNumero = new JLabel(MessagesApplication.getString("PnlCadResponsavel.5"));
			JLabel jlblComplemento = new JLabel(MessagesApplication.getString("PnlCadResponsavel.6"));
			JLabel jlblBairro = new JLabel(MessagesApplication.getString("PnlCadResponsavel.7"));
			JLabel jlblCEP = new JLabel(MessagesApplication.getString("PnlCadResponsavel.8"));
		    
			// One constraints object is reused for every add; GridBagLayout keeps its own copy on
			// each add, so changing gridx and gridy afterwards leaves placed components where they
			// are.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			
			// Eight rows, with labels in column 0 and fields in column 1; the WEST anchor and
			// 5-pixel insets set here apply to every cell.
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblCPF,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			pnlCadastro.add(getJtxtCPF(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			pnlCadastro.add(jlblNumeroMatricula,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			pnlCadastro.add(getJtxtNumeroMatricula(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			pnlCadastro.add(jlblNome,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			pnlCadastro.add(getJtxtNome(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			pnlCadastro.add(jlblLogradouro,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			pnlCadastro.add(getJtxtLogradouro(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			pnlCadastro.add(jlblNumero,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			pnlCadastro.add(getJtxtNumero(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			pnlCadastro.add(jlblComplemento,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			pnlCadastro.add(getJtxtComplemento(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			pnlCadastro.add(jlblBairro,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 6;
			pnlCadastro.add(getJtxtBairro(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 7;
			pnlCadastro.add(jlblCEP,gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 7;
			pnlCadastro.add(getJtxtCEP(), gridBagConstraints);
		}
		return pnlCadastro;
	}
	/**
	 * This method initializes jtxtCPF.
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJtxtCPF() {
		if (jtxtCPF == null) {
			try {
				// Mask of eleven digits shown as three groups of three plus two check digits, for
				// example 123.456.789-01.
				formatoCPF = new MaskFormatter("###.###.###-##");
			} catch (ParseException e) {
			}
			jtxtCPF = new JFormattedTextField();
			// Installing the formatter attaches the mask to the field, so typed and set text has
			// to match its layout.
			formatoCPF.install(jtxtCPF);
			jtxtCPF.setPreferredSize(new Dimension(100, 20));
			jtxtCPF.setEnabled(true);
			jtxtCPF.setText("");
		}
		return jtxtCPF;
	}

	/**
	 * This method initializes jTxtNumeroMatricula.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JLengthTextField getJtxtNumeroMatricula() {
		if (jtxtNumeroMatricula == null) {
			jtxtNumeroMatricula = new JLengthTextField(10);
			jtxtNumeroMatricula.setEnabled(true);
			jtxtNumeroMatricula.setPreferredSize(new Dimension(100, 20));
			jtxtNumeroMatricula.setText("");
		}
		return jtxtNumeroMatricula;
	}

	/**
	 * This method initializes jTxtNome.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JLengthTextField getJtxtNome() {
		if (jtxtNome == null) {
			jtxtNome = new JLengthTextField(100);
			jtxtNome.setEnabled(true);
			// Name, street and complement are 610 pixels wide, the neighbourhood 310, and the
			// short fields 100.
			jtxtNome.setPreferredSize(new Dimension(610, 20));
			jtxtNome.setText("");
		}
		return jtxtNome;
	}

	/**
	 * This method initializes jTxtLogradouro.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JLengthTextField getJtxtLogradouro() {
		if (jtxtLogradouro == null) {
			jtxtLogradouro = new JLengthTextField(100);
			jtxtLogradouro.setEnabled(true);
			jtxtLogradouro.setPreferredSize(new Dimension(610, 20));
			jtxtLogradouro.setText("");
		}
		return jtxtLogradouro;
	}

	/**
	 * This method initializes jTxtNumero.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JLengthTextField getJtxtNumero() {
		if (jtxtNumero == null) {
			jtxtNumero = new JLengthTextField(6);
			jtxtNumero.setEnabled(true);
			jtxtNumero.setPreferredSize(new Dimension(100, 20));
			jtxtNumero.setText("");
		}
		return jtxtNumero;
	}

	/**
	 * This method initializes jTxtComplemento.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JLengthTextField getJtxtComplemento() {
		if (jtxtComplemento == null) {
			jtxtComplemento = new JLengthTextField(100);
			jtxtComplemento.setEnabled(true);
			jtxtComplemento.setPreferredSize(new Dimension(610, 20));
			jtxtComplemento.setText("");
		}
		return jtxtComplemento;
	}

	/**
	 * This method initializes jTxtBairro.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JLengthTextField getJtxtBairro() {
		if (jtxtBairro == null) {
			jtxtBairro = new JLengthTextField(50);
			jtxtBairro.setEnabled(true);
			jtxtBairro.setPreferredSize(new Dimension(310, 20));
			jtxtBairro.setText("");
		}
		return jtxtBairro;
	}

	/**
	 * This method initializes jtxtCEP.
	 * 
	 * @return javax.swing.JFormattedTextField
	 */
	public JFormattedTextField getJtxtCEP() {
		if (jtxtCEP == null) {
			try {
				// Mask of eight digits in a two, three, three grouping, for example 88.015-100.
				formatoCEP = new MaskFormatter("##.###-###");
			} catch (ParseException e) {
			}
			jtxtCEP = new JFormattedTextField();
			formatoCEP.install(jtxtCEP);
			jtxtCEP.setPreferredSize(new Dimension(100, 20));
			jtxtCEP.setEnabled(true);
			jtxtCEP.setText("");
		}
		return jtxtCEP;
	}
	
	public void obtemCompetencia(){
		// Reads the competence the framework has released; after this call the value is a plain
		// int, so later changes there are not seen until postInitialize runs again.
		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
	}
	
	/**
	 * Looks up a record by CPF by setting the "cpfResponsavel" parameter and running the
	 * RESPONSAVEL_CPF_COMPETENCIA action; only the first result is kept, so resp holds at most one
	 * item.
	 */
	public Responsavel obtemResponsavel(long cpf){
		Responsavel responsavel = null;
		Iterator it = null;
		List resp = new ArrayList();
		try {
			super.addParameter("cpfResponsavel", cpf);
			// The cast assumes this action returns a ListTableRetornoOK; any other return type
			// raises ClassCastException, which is not caught here.
			ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("RESPONSAVEL_CPF_COMPETENCIA");
			it = retorno.getListResults().iterator();
			if(it.hasNext()){
				resp.add(it.next());
			}
			if(resp.size() > 0){
				responsavel = (Responsavel) resp.get(0);				
			}
		} catch (SfingeScreenException e) {
			// A screen exception is only printed, so callers get null both when nothing matches
			// and when the action fails.
			e.printStackTrace();
		}
		return responsavel;
	}

	/**
	 * Lets the caller set the id that getResponsavel copies into the bean; 0 means no id.
	 */
	public void setIdResponsavel(long idResponsavel) {
		this.idResponsavel = idResponsavel;
	}	
	
	public void setIsAlteracao(boolean isAlteracao) {
		this.isAlteracao = isAlteracao;
	}
	
	/**
	 * Fills the form from a bean, records its id in alteration mode, and locks the form when the
	 * record belongs to a different competence.
	 */
	public void formataResponsavel(Responsavel responsavel, boolean isNovo){
		   getJtxtCPF().setText(Util.pegaValorNumericoCPF(responsavel.getNumeroCpf())); 
		   getJtxtNumeroMatricula().setText(responsavel.getNumeroMatricula());
		   getJtxtNome().setText(responsavel.getNomeResponsavel());
		   getJtxtLogradouro().setText(responsavel.getDescricaoLogradouro());
		   getJtxtNumero().setText(responsavel.getNumeroEdificacao());
		   getJtxtComplemento().setText(responsavel.getDescricaoComplementoEndereco());
		   getJtxtBairro().setText(responsavel.getDescricaoBairro());
		   // A CEP of 0 means none and is shown as a blank field; getResponsavel turns a blank
		   // field back into 0, so the value survives a round trip.
		   if(responsavel.getNumeroCep() != 0){
			   getJtxtCEP().setText(Util.pegaValorNumericoCEP(responsavel.getNumeroCep()));
		   }else{
			   getJtxtCEP().setText("");
		   }
		   // Once a record is loaded its CPF cannot be edited, and the focus methods rely on this.
		   getJtxtCPF().setEnabled(false);
		   
		   // Only in alteration mode is the id kept, so a later getResponsavel sends it and the
		   // record is updated instead of created.
		   if(isAlteracao){
			   idResponsavel = responsavel.getId();
			   super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), responsavel.getCompetencia()));
		   }

			// isNovo false turns off the framework's "new" button.
			if(!isNovo){
				super.setNovaEnable(false);
			}
		   
		   // A record from another competence is made read-only: the four action buttons and every
		   // field are disabled. Example: numCompetencia 5 and a record competence of 4 lock
		   // everything, while a competence of 5 leaves all fields except CPF editable.
		   if(isAlteracao && (numCompetencia != responsavel.getCompetencia())){
			   super.setIncluirEnable(false);
			   super.setAlterarEnable(false);
			   super.setRemoverEnable(false);
			   super.setCancelarEnable(false);
			   getJtxtCPF().setEnabled(false);
			   getJtxtNumeroMatricula().setEnabled(false);
			   getJtxtNome().setEnabled(false);
			   getJtxtLogradouro().setEnabled(false);
			   getJtxtNumero().setEnabled(false);
			   getJtxtComplemento().setEnabled(false);
			   getJtxtBairro().setEnabled(false);
			   getJtxtCEP().setEnabled(false);			   
		   }		
	}
	
	/**
	 * Builds a fresh bean from the current field values; nothing about the form changes.
	 */
	public Responsavel getResponsavel() throws SfingeValidateException{
		Responsavel responsavel = new Responsavel();
		
		// An id of 0 stands for a new record, so setId is called only for a loaded one.
		if(idResponsavel != 0){
			responsavel.setId(idResponsavel);
		}		
		// auxCpf is kept as a string because its length, not the parsed number, is what validate
		// receives at the end.
		String auxCpf = Util.pegaInteiro(getJtxtCPF().getText());
		// A CPF field with no digits gives zero, which validation reports as missing.
		responsavel.setNumeroCpf(Util.isLong(auxCpf));
		
		// Every text field follows the same rule: null becomes "" and other text is trimmed, so
		// stored strings carry no leading or trailing blanks.
		if(getJtxtNumeroMatricula().getText() == null){
			responsavel.setNumeroMatricula("");
		}else{
			responsavel.setNumeroMatricula(getJtxtNumeroMatricula().getText().trim());
		}
		
		if(getJtxtNome().getText() == null){
			responsavel.setNomeResponsavel("");
		}else{
			responsavel.setNomeResponsavel(getJtxtNome().getText().trim());
		}	
		
		if(getJtxtLogradouro().getText() == null){
			responsavel.setDescricaoLogradouro("");
		}else{
			responsavel.setDescricaoLogradouro(getJtxtLogradouro().getText().trim());
		}
		
		if(getJtxtNumero().getText() == null){
			responsavel.setNumeroEdificacao("");
		}else{
			responsavel.setNumeroEdificacao(getJtxtNumero().getText().trim());
		}
		
		if(getJtxtComplemento().getText() == null){
			responsavel.setDescricaoComplementoEndereco("");
		}else{
			responsavel.setDescricaoComplementoEndereco(getJtxtComplemento().getText().trim());
		}
		
		if(getJtxtBairro().getText() == null){
			responsavel.setDescricaoBairro("");
		}else{
			responsavel.setDescricaoBairro(getJtxtBairro().getText().trim());
		}
		
		// The CEP is optional, so an empty CEP field becomes zero instead of being parsed.
		responsavel.setNumeroCep(Util.isLong(Util.pegaInteiro(getJtxtCEP().getText())));
		// Stamps the current competence instead of the loaded record's own; formataResponsavel
		// locks the form when those two differ.
		responsavel.setCompetencia(numCompetencia);
		// A SfingeValidateException from validate propagates, so the caller gets either a
		// validated bean or no bean.
		responsavel.validate(auxCpf.length());
		return responsavel;
	}
	
	/**
	 * <b>Este método em java é referente ao elemento:</b>.
	 * [Componente Responsavel][posicionaFocusInicial],.<br/><br/>
	 *
	 * @param isNovo 
	 */	
	public void posicionaFocusInicial(boolean isNovo){
		// A new record starts at the CPF; a loaded one starts at the registration number, because
		// the CPF field is disabled after loading.
		if(isNovo){			
			getJtxtCPF().requestFocus();
		}else{
			getJtxtNumeroMatricula().requestFocus();
		}		
	}
	
	/**
	 * <b>Este método em java é referente ao elemento:</b>.
	 * [Controle Cadastro Responsavel][posicionaFocusPosErro],.<br/><br/>
	 *
	 */	
	public void posicionaFocusPosErro(long codigoErro){
		// Codes 6001 and 6002 move focus to the CPF field and 6003 to the name; any other code
		// goes to the CPF while it is still enabled, otherwise to the registration number, because
		// a loaded record has its CPF disabled.
		if(codigoErro == 6001 || codigoErro == 6002){			
			getJtxtCPF().requestFocus();
		}else if(codigoErro == 6003){
			getJtxtNome().requestFocus();
		}else{
			if(getJtxtCPF().isEnabled()){
				getJtxtCPF().requestFocus();
			}else{
				getJtxtNumeroMatricula().requestFocus();
			}
		}
	}
	
	/**
	 * Tears the form down: first the panel's children are removed, then listeners are stripped
	 * from this panel, both sub-panels and all eight fields, and finally each of those containers
	 * is emptied.
	 */
	public void removeAll(){
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		// These getters return the instances built in the constructor, so no new widgets are
		// created during teardown.
		SwingUtils.removeAllListeners(getPnlResponsavel());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getJtxtCPF());
		SwingUtils.removeAllListeners(getJtxtNumeroMatricula());
		SwingUtils.removeAllListeners(getJtxtNome());
		SwingUtils.removeAllListeners(getJtxtLogradouro());
		SwingUtils.removeAllListeners(getJtxtNumero());
		SwingUtils.removeAllListeners(getJtxtComplemento());
		SwingUtils.removeAllListeners(getJtxtBairro());
		SwingUtils.removeAllListeners(getJtxtCEP());
		
		getPnlResponsavel().removeAll();
		getPnlCadastro().removeAll();
		getJtxtCPF().removeAll();
		getJtxtNumeroMatricula().removeAll();
		getJtxtNome().removeAll();
		getJtxtLogradouro().removeAll();
		getJtxtNumero().removeAll();
		getJtxtComplemento().removeAll();
		getJtxtBairro().removeAll();
		getJtxtCEP().removeAll();
	}		
}
