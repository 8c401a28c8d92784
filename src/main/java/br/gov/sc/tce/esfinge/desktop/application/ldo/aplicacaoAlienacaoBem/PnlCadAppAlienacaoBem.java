/*
 * A Swing form panel for entering or editing one asset-sale proceeds application: application
 * year, sequential number, description and value, plus a read-only LDO year. The constructor
 * builds every widget through the lazy getters, and postInitialize then picks insert or edit mode
 * from the bean's id, loads the fields and sets focus. getCompetenciaProg stores the released
 * competence in numCompetencia and locks the screen when an edited record belongs to another
 * competence, and getAnoLDO fills the LDO year by matching identificadorLDO. Both bean builders
 * read the fields back and copy numCompetencia and identificadorLDO, so those must be set first or
 * the bean carries zeros; only getAplicacaoAlienacaoBem validates.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.aplicacaoAlienacaoBem;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class PnlCadAppAlienacaoBem extends PnlInner {

	/**
	 * Set only by getCompetenciaProg; both bean builders copy it into the bean's competence, so it
	 * stays 0 until that method has run.
	 */
	public long numCompetencia;
	
	//Scrollpane
	private JScrollPaneTab jPanel = null;
	
	//Panel
	private JPanel pnlCadastro = null;

	private JTextArea jtxaDescAplic = null;

	private JNumberTextField jtxtVlrAplic = null;
	
	private JNumberTextField jtxtAnoAplic = null;

	private JNumberTextField jtxtNumeroSequencial = null;

	private JTextField jtxtAnoLDO = null;
	
	/**
	 * The record being shown; never null after the constructor, and an id of 0 means insert mode.
	 */
	private AplicacaoAlienacaoBem aplicacaoAlienacaoBem;
	private boolean isAlterar = false;
	/**
	 * Copied from the bean by carregaDados in edit mode and reset to 0 in insert mode; the
	 * builders send an id only when this is nonzero.
	 */
	private long idAplicacaoAlienacaoBem;
	
	/**
	 * Stored sequence used by getExcluirAplicacaoAlienacaoBem, which does not read the sequence
	 * field.
	 */
	private int seqAplicacaoAlienacaoBem;
	
	/**
	 * Id of the LDO this entry belongs to; getAnoLDO searches for it, and both builders attach a
	 * new LeiDiretrizesOrcamentaria that carries only this id.
	 */
	public long identificadorLDO;
   
	public PnlCadAppAlienacaoBem(FrmGeneric frmGeneric, AplicacaoAlienacaoBem aplicacaoAlienacaoBem){
		super(frmGeneric);
		
		this.aplicacaoAlienacaoBem = aplicacaoAlienacaoBem;
		// A null argument is swapped for an empty bean, so postInitialize can call getId() safely
		// and sees 0, meaning insert.
		if (aplicacaoAlienacaoBem == null){
			this.aplicacaoAlienacaoBem = new AplicacaoAlienacaoBem();
		}
		
		// All fields are created here, before postInitialize and carregaDados use them directly
		// without null checks.
		initialize();
    }

	private void initialize() {
		this.add(getJPanel());		
	}

	public void postInitialize() {
		// A nonzero id means an existing record, so the panel opens in edit mode and loads its
		// data.
		if (aplicacaoAlienacaoBem.getId() != 0L){
			setAlterar(true);
			carregaDados();
		}
		else{
			setAlterar(false);
		}
		// Must come after the mode is set, because the focus target depends on isAlterar.
		pocisionaFocusInicial();
	}

	public boolean isAlterar() {
		return isAlterar;
	}

	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}

	/*
	 * Carrega os dados caso seja uma alteração.
	 */
	public void carregaDados() {
		
		// Edit branch copies the bean into the fields and freezes the year and the sequence;
		// insert branch clears everything and unlocks both.
		if (isAlterar()) {
			idAplicacaoAlienacaoBem = aplicacaoAlienacaoBem.getId();
			seqAplicacaoAlienacaoBem = aplicacaoAlienacaoBem.getNumeroSequencial();
			
			jtxtAnoAplic.setText(Integer.toString(aplicacaoAlienacaoBem.getAnoAplicacaoAlienacao()));
			jtxaDescAplic.setText(aplicacaoAlienacaoBem.getDescricaoAplicacao());
			// The value is shown formatted by Util.formataCurrency and is read back through
			// getNumber() in the builders.
			jtxtVlrAplic.setText(Util.formataCurrency(aplicacaoAlienacaoBem.getValorAplicacao()));

			this.getJtxtNumeroSequencial().setText(Integer.toString(seqAplicacaoAlienacaoBem));
			
			jtxtAnoAplic.setEnabled(false);
			
			//Não permite alterar o numero sequencial quando for alteração.
			this.getJtxtNumeroSequencial().setEnabled(false);
			
			// Appends the record's competence to the frame title; clearFields strips it again with
			// retiraTituloCompetencia.
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), aplicacaoAlienacaoBem.getCompetencia()));
			
		} else {
			// Zeroing the id keeps the builders from sending an id, so the record is treated as
			// new.
			idAplicacaoAlienacaoBem = 0L;
			seqAplicacaoAlienacaoBem = 0;
			this.clearFields();
			jtxtAnoAplic.setEnabled(true);
			
			//Se for inclusão, o campo poderá ser manipulado.
			
			this.getJtxtNumeroSequencial().setEnabled(true);
		}
	}

	public GenericPnlInit getPnlInnerInit() {
		// The last argument passes the current mode, so the result depends on whether
		// postInitialize has already run.
		return new GenericPnlInit(true, true, true, false, true, true,
                "INCLUIR_APLICACAOALIENACAOBEM", "ALTERAR_APLICACAOALIENACAOBEM", "EXCLUIR_APLICACAOALIENACAOBEM", "", "CANCELAR_APLICACAOALIENACAOBEM", 
                "NOVO_REGISTRO", isAlterar);
	}

	public void enableComponents(boolean enable) {
		
	}

	public void editableComponents(boolean editable) {
		
	}

	public void clearFields() {

		jtxaDescAplic.setText("");
		jtxtVlrAplic.setText("");
		jtxtAnoAplic.setText("");
		
		this.getJtxtNumeroSequencial().setText("");
		// Removes any competence suffix that carregaDados added to the title.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));

	}

	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
		
	}

	public void deselectObjectFromTable(String command) {
		
	}

	/**
	 * Lazy getter: the scroll pane wraps the form panel and is created once, together with all its
	 * fields.
	 */
	public JScrollPaneTab getJPanel() {
		if (jPanel == null) {
			jPanel = new JScrollPaneTab(getPnlCadastro(), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		return jPanel;
	}
	
	/**
	 * This method initializes pnlCadastro	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPnlCadastro() {
		// Labels go in column 0 and fields in column 1, in rows 0 to 4: LDO year, application
		// year, sequence, description, value. One GridBagConstraints object is reused, which works
		// because GridBagLayout copies the constraints on each add.
		if (pnlCadastro == null) {
			
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			
			JLabel jlblLDO = new JLabel(MessagesApplication.getString("PnlCadAppAlienacaoBem.1")); 
			JLabel jlblAnoAplic = new JLabel(MessagesApplication.getString("PnlCadAppAlienacaoBem.2")); 
			JLabel jlblDescAplic = new JLabel(MessagesApplication.getString("PnlCadAppAlienacaoBem.3")); 
			JLabel jlblVlrAplic = new JLabel(MessagesApplication.getString("PnlCadAppAlienacaoBem.4")); 
			
			JLabel jlblNumeroSequencial = new JLabel(MessagesApplication.getString("PnlCadAppAlienacaoBem.5"));
			
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			
			//Constrói os componentes gráficos do Panel.
			
			gridBagConstraints.gridx = 0; // coordenada x na grade
			gridBagConstraints.gridy = 0; // coordenada y na grade
			gridBagConstraints.anchor = GridBagConstraints.WEST; // alinhamento do componente
			gridBagConstraints.insets = new Insets(5,5,5,5); // tamanho das bordas
			pnlCadastro.add(jlblLDO, gridBagConstraints);
			
			gridBagConstraints.gridx = 0; 
			gridBagConstraints.gridy = 1; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(jlblAnoAplic, gridBagConstraints);
		
			gridBagConstraints.gridx = 0; 
			gridBagConstraints.gridy = 2; 
			gridBagConstraints.anchor = GridBagConstraints.WEST; // alinhamento do componente
			gridBagConstraints.insets = new Insets(5,5,5,5); // tamanho das bordas
			pnlCadastro.add(jlblNumeroSequencial, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(jlblDescAplic, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(jlblVlrAplic, gridBagConstraints);
			
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(getJtxtAnoLdo(), gridBagConstraints);

			gridBagConstraints.gridx = 1; 
			gridBagConstraints.gridy = 1; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(getTxtAnoAplic(), gridBagConstraints);
			
			gridBagConstraints.gridx = 1; 
			gridBagConstraints.gridy = 2; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(getJtxtNumeroSequencial(), gridBagConstraints);

			// The description area gets its own scroll pane with a permanent vertical bar and no
			// horizontal bar.
			JScrollPaneTab jscpDescAplic = new JScrollPaneTab(getJtxaDescAplic(), ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			
			gridBagConstraints.gridx = 1; 
			gridBagConstraints.gridy = 3; 
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(jscpDescAplic, gridBagConstraints);
			
		    // jtxaDescAplic is not null here because getJtxaDescAplic just created it; line wrap
		    // is needed because horizontal scrolling is turned off.
		    jtxaDescAplic.setLineWrap(true);
		    jtxaDescAplic.setColumns(50);
		
		    gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5,5,5,5);
			pnlCadastro.add(getTxtVlrAplic(), gridBagConstraints);
			
		}
		return pnlCadastro;
	}
	
	public JTextArea getJtxaDescAplic() {
		
		if (jtxaDescAplic == null) {
			
			jtxaDescAplic = new JLengthTextArea(255);
			jtxaDescAplic.setRows(4);
			jtxaDescAplic.setColumns(50);
			
		}
		return jtxaDescAplic;
	}
	
	public String getDescAplic() {
		return getJtxaDescAplic().getText();
	}
	
	/**
	 * This method initializes jtxtAnoAplic	
	 * 	
	 * @return JNumberTextField	
	 */
	private JNumberTextField getTxtAnoAplic() {
		if (jtxtAnoAplic == null) {
			jtxtAnoAplic = new JNumberTextField(5,4);
			jtxtAnoAplic.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtAnoAplic.setEnabled(true);
			jtxtAnoAplic.setPreferredSize(new Dimension(110,20));
			jtxtAnoAplic.setText(""); 
		}
		return jtxtAnoAplic;
	}

	/**
	 * This method initializes jtxtNumeroSequencial
	 * 	
	 * @return JNumberTextField	
	 * 
	 */
	public JNumberTextField getJtxtNumeroSequencial() {
		if (jtxtNumeroSequencial == null) {
			jtxtNumeroSequencial = new JNumberTextField(6,4);
			jtxtNumeroSequencial.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtNumeroSequencial.setPreferredSize(new Dimension(110,20));
			jtxtNumeroSequencial.setText("");
		}
			// Public getter, so carregaDados, clearFields and the builders reach the field through
			// it and can never see it null.
			return jtxtNumeroSequencial;
	}
	
	public String getAnoAplic() {
		return getTxtAnoAplic().getText();
	}
	
	/**
	 * This method initializes jtxtVlrAplic	
	 * 	
	 * @return JNumberTextField	
	 */
	private JNumberTextField getTxtVlrAplic() {
		if (jtxtVlrAplic == null) {
			jtxtVlrAplic = new JNumberTextField(4);
			jtxtVlrAplic.setEnabled(true);
			jtxtVlrAplic.setPreferredSize(new Dimension(145,20));
			jtxtVlrAplic.setText(""); 
		}
		return jtxtVlrAplic;
	}

	public String getVlrAplic() {
		return getTxtVlrAplic().getText();
	}

	/**
	 * @return javax.swing.JTextField 
	 */
	public JTextField getJtxtAnoLdo() {
		if (jtxtAnoLDO == null) {
			jtxtAnoLDO = new JTextField();
			// Disabled so the user cannot type in it; only getAnoLDO writes its text.
			jtxtAnoLDO.setEnabled(false);
			jtxtAnoLDO.setPreferredSize(new Dimension(110,20));
			jtxtAnoLDO.setText("");
		}
		return jtxtAnoLDO;
	}
	
	/*
	 * Recupera a competência liberada e desabilita a tela se o registro alterado
	 * for de outra competência.
	 * @return 2 se a tela foi desabilitada, 0 caso contrário.
	 */
	public int getCompetenciaProg() throws SfingeValidateException{
		
		// Reads the released competence from the superclass and keeps it for the builders.
		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		
		//var de apoio
		String competencia = Long.toString(numCompetencia);
		
		// Takes the fifth and sixth digits, e.g. 202405 gives "05"; a number with fewer than six
		// digits makes substring throw StringIndexOutOfBoundsException.
		competencia = competencia.substring(4, 6);
		
		/*
		 * Se a competencia atual for diferente da da tabela, a tela será desabilitada.
		 */
		if (isAlterar()){
			// Only edit mode is checked: when the record's competence differs from the released
			// one, every action and input is disabled and 2 is returned; otherwise, and always in
			// insert mode, the result is 0.
			if (numCompetencia != aplicacaoAlienacaoBem.getCompetencia()){
			
				//Desabilita os campos
				super.setNovaEnable(false);
				super.setIncluirEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				jtxtAnoAplic.setEnabled(false);
				jtxaDescAplic.setEnabled(false);
				jtxtVlrAplic.setEnabled(false);
				// Direct field access is fine because the constructor built the field through
				// getPnlCadastro.
				this.jtxtNumeroSequencial.setEnabled(false);
								
				return 2;					
			}
		}
		return 0;
	}
	
	/**
	 * Recupera o ano da LDO e o exibe no campo correspondente.
	 */
	public void getAnoLDO(){
		//Resposta da action
		RetornoOKLeiDiretrizesOrcamentaria retornoLDO;
		// The LDO list is copied into a local list so it can be searched by index.
		List anoLDO = new ArrayList();

   		try {
			
   			// The action's reply is cast directly; a reply of another type throws
   			// ClassCastException, which the catch below does not handle.
   			retornoLDO = (RetornoOKLeiDiretrizesOrcamentaria)super.executeAction("PRI_LIST_LDO");
			Iterator itLDO = retornoLDO.getLDO().iterator();
			while ( itLDO.hasNext() ){
				anoLDO.add(itLDO.next());
			}
			
			// The first LDO whose id equals identificadorLDO sets the year text, and setting i to
			// the list size ends the loop; with no match the field keeps its old text.
			for(int i = 0; i < anoLDO.size(); i++){
				if (((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getId() == this.identificadorLDO){
					this.getJtxtAnoLdo().setText(Integer.toString(((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getAnoLDO()));
					//o laco terminará
					i = anoLDO.size();
				}
			}
			
		} catch (SfingeScreenException e) {
			// The failure is only printed; the year field is left as it was.
			e.printStackTrace();
		}

	}
	
	/**
	 * Carrega os dados para exclusão.
	 */
	public void setAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem) {
		// Replaces the bean; postInitialize later reads its id to choose the mode.
		this.aplicacaoAlienacaoBem = aplicacaoAlienacaoBem;
	}

	/**
	 * Recupera o objeto a ser enviado para exclusão.
	 * @return objeto com o identificador único.
	 * @throws SfingeValidateException
	 */
	public AplicacaoAlienacaoBem getExcluirAplicacaoAlienacaoBem() throws SfingeValidateException { 	
			
		// Builds the bean for deletion without validation; in edit mode it carries the stored id
		// and stored sequence, not the sequence field's text.
		AplicacaoAlienacaoBem aplicacaoAlienacaoBem = new AplicacaoAlienacaoBem();
		//LDO
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(identificadorLDO);
		
		//SE FOR ALTERAÇÃO
		if (idAplicacaoAlienacaoBem != 0L ){
			aplicacaoAlienacaoBem.setId(idAplicacaoAlienacaoBem);
			aplicacaoAlienacaoBem.setNumeroSequencial(seqAplicacaoAlienacaoBem);
		}
		
		//VALOR APLIC.
		if(getTxtVlrAplic().getText().trim().equals("")){
			// A blank value becomes 0; a parse failure is only printed, and the value is then
			// never set on the bean.
			aplicacaoAlienacaoBem.setValorAplicacao(0);
		} else{
			try {
				//conversão do valor monetário
				aplicacaoAlienacaoBem.setValorAplicacao(getTxtVlrAplic().getNumber().doubleValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		//ANO APLIC.
		if(getTxtAnoAplic().getText().trim().equals("")){
			aplicacaoAlienacaoBem.setAnoAplicacaoAlienacao(0);
		}else{
			// Non-numeric text makes Integer.parseInt throw NumberFormatException, which is not
			// caught here.
			aplicacaoAlienacaoBem.setAnoAplicacaoAlienacao(Integer.parseInt(getTxtAnoAplic().getText().trim()));	
		}
		// DESCRIÇÃO 
		aplicacaoAlienacaoBem.setDescricaoAplicacao(getJtxaDescAplic().getText().trim());
		//COMPETENCIA 
		aplicacaoAlienacaoBem.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		//LDO
		aplicacaoAlienacaoBem.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		
		// Competence goes through Long.toString and Integer.parseInt, so a numCompetencia beyond
		// int range would throw NumberFormatException.
		return aplicacaoAlienacaoBem;
	}

	/**
	 * Recupera o novo objeto AplicacaoAlienacaoBem, já validado.
	 */
	public AplicacaoAlienacaoBem getAplicacaoAlienacaoBem() throws SfingeValidateException { 	
		
		// Same mapping as the deletion builder, except that the sequence is read from its field
		// and validate() runs before the bean is returned.
		AplicacaoAlienacaoBem aplicacaoAlienacaoBem = new AplicacaoAlienacaoBem();
		//LDO
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(identificadorLDO);
		
		//SE FOR ALTERAÇÃO
		if (idAplicacaoAlienacaoBem != 0L ){
			aplicacaoAlienacaoBem.setId(idAplicacaoAlienacaoBem);
		}
		
		//SETANDO O NUMERO SEQUENCIAL
		try {
			// An empty or unparseable sequence field throws ParseException, which is swallowed, so
			// the sequence is simply not set and validate() then judges it.
			aplicacaoAlienacaoBem.setNumeroSequencial(getJtxtNumeroSequencial().getNumber().intValue());
		} catch (ParseException e) {}
		
		//VALOR APLIC.
		if(getTxtVlrAplic().getText().trim().equals("")){
			aplicacaoAlienacaoBem.setValorAplicacao(0);
		} else{
			try {
				//conversão do valor monetário
				aplicacaoAlienacaoBem.setValorAplicacao(getTxtVlrAplic().getNumber().doubleValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		//ANO APLIC.
		if(getTxtAnoAplic().getText().trim().equals("")){
			aplicacaoAlienacaoBem.setAnoAplicacaoAlienacao(0);
		}else{
			aplicacaoAlienacaoBem.setAnoAplicacaoAlienacao(Integer.parseInt(getTxtAnoAplic().getText().trim()));	
		}
		// DESCRIÇÃO 
		aplicacaoAlienacaoBem.setDescricaoAplicacao(getJtxaDescAplic().getText().trim());
		//COMPETENCIA 
		aplicacaoAlienacaoBem.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		//LDO
		aplicacaoAlienacaoBem.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		
		//Validação dos dados
		aplicacaoAlienacaoBem.validate();
		
		//Retorno
		return aplicacaoAlienacaoBem;
	}

	/*
	*Seta o componente que deve receber o foco após retorno de erro da persistencia.
	*/
	public void pocisionaFocusPosErro(long codigoErro){
		
		// Each listed persistence error code moves focus to one field; the codes are all
		// different, so at most one branch runs, and other codes leave focus unchanged.
		if(codigoErro == 1887L){
			this.getJtxtNumeroSequencial().requestFocus();
		}
		if (codigoErro == 1830L || codigoErro == 1831L){
			jtxaDescAplic.requestFocus();
		}
		if (codigoErro == 1832L){     
			jtxtVlrAplic.requestFocus();	
		}
		if (codigoErro == 1829L || codigoErro == 1833L){   
			jtxtAnoAplic.requestFocus();
		}
	}
	
	/**
	* Seta o componente que deve receber o foco inicialmente.
	*/
	public void pocisionaFocusInicial(){
		
		// In edit mode the year and the sequence are disabled, so focus goes to the description;
		// in insert mode it starts at the year.
		if( this.isAlterar() ){
			jtxaDescAplic.requestFocus();
		}
		else{
			jtxtAnoAplic.requestFocus();
		}
	}
	
	 /**
	  * Calls the superclass first, then strips listeners from the panel and each child, then
	  * empties them; every field used here exists because the constructor built them all.
	  */
	 public void removeAll(){
	 		
		 super.removeAll();
		 SwingUtils.removeAllListeners(this);
		 SwingUtils.removeAllListeners(jPanel);
		 SwingUtils.removeAllListeners(pnlCadastro);
		 SwingUtils.removeAllListeners(jtxaDescAplic);
		 SwingUtils.removeAllListeners(jtxtVlrAplic);
		 SwingUtils.removeAllListeners(jtxtAnoAplic);
		 SwingUtils.removeAllListeners(this.getJtxtNumeroSequencial());
		 
		 jPanel.removeAll();
		 pnlCadastro.removeAll();
		 jtxaDescAplic.removeAll();
		 jtxtVlrAplic.removeAll();
		 jtxtAnoAplic.removeAll();
		 this.getJtxtNumeroSequencial().removeAll();
		 
	   }    
	
	
}
