/*
 * Swing form for registering or editing the publication data of a fiscal report: publication date,
 * communication medium picked from a list, and a free-text vehicle description. The constructor
 * used picks the mode; the edit constructor loads an existing PublicidadeRelatorioFiscal, sets
 * isAlteracao and locks the date and medium controls. The include constructor stores period, year,
 * body identifier and caller number for later use. getPublicidade turns the screen into a new
 * PublicidadeRelatorioFiscal, copying keys from the loaded record when editing or looking them up
 * through executeAction when including, and ends with validate(). Medium selections arrive through
 * recieveObjectFromTable and deselectObjectFromTable, keyed by the command string the list button
 * was built with.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.publicidade;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * Tela Manter Publicidade para os relatorios fiscais e Erros 
 *   
 */
public class PnlCadPublicidadeRelatFiscal extends PnlInner {


	/**
	 * Filled by obtemCompetencia during initialize; getNumcompetencia does not read it but asks
	 * the superclass again on each call.
	 */
	public long numcompetencia;
	//Panels
	private JPanel jPanel = null;
	/**
	 * Holds the labels and inputs; it is wrapped by jPanel, which in turn sits inside scrollPanel.
	 */
	private JPanel pnlCadastro = null;

	
	//Tela
	private JTextArea jtxaVeiculoComunicacao = null;
	private JTextField jtxtMeioComunicacao = null;
	/**
	 * In edit mode this is the loaded record whose id and keys getPublicidade and getIdDelete
	 * copy; clearFields sets it to null.
	 */
	private PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = null;
	/**
	 * Latest medium chosen in the list. In edit mode, null means keep the loaded record's medium;
	 * in include mode it is used as is, even when null.
	 */
	private TipoMeioComunicacao tipoMeioComunicacao = null;
	private JButtonListSelection jbtnMeioComunicacao = null;
	private PnlDateChooser pnlDataPublicacao = null;

	
	private JScrollPane scrollPanel = null;
	
	
	//Variaveis de comparacao
	private int numeroPeriodo;//numero do periodo
	private int anoPeriodo;//ano do periodo
	private int varPoderOrgao;//variavel auxiliar para controle
	/**
	 * In include mode, 1 asks the type lookup for report type 1 and any other value asks for 2;
	 * the edit constructor fills it from the record's report type id.
	 */
	private int numChamador;// numChamador passado pelo painel anterior
	/**
	 * Chooses the edit or include branch in getPublicidade and carregaDados.
	 */
	private boolean isAlteracao;//Variavel booleana usada para controlar alteracao
	/**
	 * Passed as the last argument of the GenericPnlInit built in getPnlInnerInit.
	 */
	private boolean isAlterar = false;//Variavel booleana passada ao GenericPnlInit
	
	
	//Classes
	private TipoPeriodo tipoPeriodo = null;
	private TipoRelatorioFiscal tipoRelatorioFiscal = null;

	/**
	 * Both dates are strings from Util.formataDataAAAAMMDD, registered as screen parameters by
	 * initialize.
	 */
	private String strDataInicioCompetencia;
	private String strDataFimCompetencia;

	/**
	 * Construtor vazio
	 */
	public PnlCadPublicidadeRelatFiscal(FrmGeneric frmGeneric) {		
		// Neither this constructor nor initialize sets isAlteracao, so the panel starts in include
		// mode, with an empty record, an empty period and zeroed period numbers.
		super(frmGeneric);
		initialize();
		if (this.publicidadeRelatorioFiscal == null) 
			this.publicidadeRelatorioFiscal = new PublicidadeRelatorioFiscal();
		if (this.tipoPeriodo == null)
			this.tipoPeriodo = new TipoPeriodo();
		
	}

	/**
	 * Construtor com parametro
	 */
	public PnlCadPublicidadeRelatFiscal(FrmGeneric frmGeneric, PublicidadeRelatorioFiscal publicidadeRelatorioFiscal) {		
		super(frmGeneric);
		initialize();
		this.publicidadeRelatorioFiscal = publicidadeRelatorioFiscal;
				
		// The record must carry a PoderOrgao and a TipoRelatorioFiscal, since both are
		// dereferenced below; a null there fails construction with NullPointerException.
		tipoPeriodo = publicidadeRelatorioFiscal.getTipoPeriodo();
		anoPeriodo = publicidadeRelatorioFiscal.getAnoPeriodo();
		numeroPeriodo = publicidadeRelatorioFiscal.getNumeroPeriodo();
		tipoRelatorioFiscal = publicidadeRelatorioFiscal.getTipoRelatorioFiscal();
		varPoderOrgao = publicidadeRelatorioFiscal.getPoderOrgao().getIdentificador();
		numChamador = (int)publicidadeRelatorioFiscal.getTipoRelatorioFiscal().getId();
		
		// Edit mode: getPublicidade will keep this record's id and keys, and isAlterar reaches the
		// framework through getPnlInnerInit.
		setAlteracao(true);
		setAlterar(true);
		
		// Needs this.publicidadeRelatorioFiscal already set, because getDadPublicidade reads the
		// vehicle text from the field rather than from its argument.
		getDadPublicidade(publicidadeRelatorioFiscal);
	}

	/**
	 * Construtor para inclusao
	 */
	public PnlCadPublicidadeRelatFiscal(FrmGeneric frmGeneric, TipoPeriodo tipoPeriodo, int anoPeriodo, int numeroPeriodo, int varPoderOrgao, int numChamador){
		super(frmGeneric);
		initialize();
		
		// These values are only used later, by getPublicidade's include branch, to fill the new
		// record and drive the report-type and body lookups.
		this.numeroPeriodo = numeroPeriodo;
		this.anoPeriodo = anoPeriodo;
		this.varPoderOrgao = varPoderOrgao;
		this.numChamador = numChamador;
		
		// Starts from a fresh record, so getPublicidade leaves the id unset and the save is
		// treated as a new entry.
		this.publicidadeRelatorioFiscal = new PublicidadeRelatorioFiscal();
		
		this.tipoPeriodo = tipoPeriodo;
		
		setAlteracao(false);
		setAlterar(false);
	}


	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
	
		// Must run before the two addParameter calls, because the date getters only return what
		// obtemCompetencia computed; called earlier they would hand over null.
		obtemCompetencia();
		
		super.addParameter("dataCompetenciaFim", getDataFimCompetencia());
		super.addParameter("dataCompetenciaIni", getDataInicioCompetencia());
		
		// Building the scroll pane lazily builds the whole component tree, so every component
		// field is non-null once any constructor finishes.
		this.add(getJScrollPanel(), null);
	}

	public void postInitialize() {}

	/**
	 * Retorna as informações para definir a tela antes da 
	 * pesquisa.
	 * Este metodo ira setar valores nos GenericPnlInit
	 * 
	 * @return GenericPnlInit
	 */
	public GenericPnlInit getPnlInnerInit() {
		// Supplies the action commands for include, change, delete, cancel and new, plus
		// isAlterar, so the framework's buttons match the mode chosen by the constructor.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_PUBLICIDADERELATFISCAL", "ALTERAR_PUBLICIDADERELATFISCAL", "EXCLUIR_PUBLICIDADERELATFISCAL", "", "CANCELA", "NOVO", this.isAlterar);
	}
	
	/**
	 * Nao utilizado nesta tela.
	 * @param enabled if selected
	 */
	public void enableComponents(boolean enabled){}
	
	/**
	 * Nao utilizado nesta tela.
	 * @param editable if selected
	 */
	public void editableComponents(boolean editable){}	
	
	/**
	 * Metodo clearFields limpa os campos
	 */
	public void clearFields() {
		
		((JTextField)this.pnlDataPublicacao.getComponent(0)).setText("");
		// Child 0 of the date chooser is treated as its text field, and getPublicidade reads the
		// same field to decide whether a date was given.
		this.jtxtMeioComunicacao.setText("");
		this.jtxaVeiculoComunicacao.setText("");
		// Undoes the locks that edit mode puts on the date chooser and the medium button.
		this.pnlDataPublicacao.setEnabled(true);
		// After this, the edit branches of getPublicidade and getIdDelete would dereference null
		// until setPublicidade supplies a record.
		this.publicidadeRelatorioFiscal = null;
		this.tipoMeioComunicacao = null;
		this.tipoRelatorioFiscal = null;
		jbtnMeioComunicacao.setEnabled(true);

	}
	
    /**
     * Recebe um objeto para setar os campos da tela.
     * @param listTableObject Objeto para setar.
     * @param command O comando que chamou o metodo.
     */
    public void recieveObjectFromTable(IListTableObject listTableObject, String command){
    	
		// Only the medium list is handled; any other command leaves the screen untouched.
		if(command.equals("LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE")){
			
				this.tipoMeioComunicacao = (TipoMeioComunicacao)listTableObject;
				
				// The read-only field shows "code - description"; a medium with code 3 and
				// description Jornal shows as "3 - Jornal".
				this.getTxtMeioComunicacao().setText(
					new StringBuffer(
							String.valueOf(((TipoMeioComunicacao)listTableObject).getCodigoTipoMeioComunicacao())).append(" - ").append(((TipoMeioComunicacao)listTableObject).getDescricaoTipoMeioComunicacao()).toString()
				);
				// Puts the caret at the start with nothing selected, so the start of the text is
				// in view.
				this.getTxtMeioComunicacao().select(0, 0);
				this.getJbtnMeioComunicacao().getComponent(0).requestFocus();
	
		}
    }
    
    /**
     * Apaga os dados de um objeto da tela
     * @param command Comando que chamou
     */
    public void deselectObjectFromTable(String command){
    	
    	// Clears both the stored choice and its text, so getPublicidade in include mode will send
    	// a null medium.
    	if(command.equals("LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE")){
			
			this.tipoMeioComunicacao = null;
			this.getTxtMeioComunicacao().setText("");
			
		}
    }
	
    
    
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// The inner form is added with default constraints, so GridBagLayout centres it in this
		// panel.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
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
			pnlCadastro.setLayout(new GridBagLayout());
			JLabel jlblDataPublicacao = new JLabel(MessagesApplication.getString("PnlCadPublicidadeRelatFiscal.1")); 
			JLabel jlblMeioComunicaco = new JLabel(MessagesApplication.getString("PnlCadPublicidadeRelatFiscal.2")); 
			JLabel jlblVeiculoComunicacao = new JLabel(MessagesApplication.getString("PnlCadPublicidadeRelatFiscal.3")); 
			
			
			// One constraints object is reused for every cell; fields not reset carry over, so the
			// HORIZONTAL fill set for the date chooser also applies to the labels added after it.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			
			//Label Data Publicacao
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5,5,5,5);
			pnlCadastro.add(jlblDataPublicacao, gridBagConstraints);
			
			//Data Publicacao
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5,5,5,5);
			pnlCadastro.add(getPnlDataPublicacao(), gridBagConstraints);
			
			//Label Meio Comunicacao
			gridBagConstraints.gridx = 0;
			// Row 1 is left empty, and GridBagLayout gives empty rows no height, so the medium row
			// sits directly under the date row.
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new java.awt.Insets(5,5,5,5);
			pnlCadastro.add(jlblMeioComunicaco, gridBagConstraints);
			
			//Meio Comunicacao
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5,5,5,5);
			pnlCadastro.add(getTxtMeioComunicacao(), gridBagConstraints);
			
			//Botao Meio Comunicacao
			gridBagConstraints.gridx = 3;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5,5,5,5);
			pnlCadastro.add(getJbtnMeioComunicacao(), gridBagConstraints);
			
			//Label Veiculo Comunicacao
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new java.awt.Insets(5,5,5,5);
			pnlCadastro.add(jlblVeiculoComunicacao, gridBagConstraints);
			
			//JTextArea Veiculo comunicação
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;			
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5,5,5,5);			
			// The vertical scrollbar is always shown and the horizontal one never, which together
			// with line wrap keeps long text inside the column width.
			JScrollPane jscpNomeVeiculoComunicacao = new JScrollPane(
					getJtxaVeiculoComunicacao(), 
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			
			pnlCadastro.add(jscpNomeVeiculoComunicacao, gridBagConstraints);
			// The field is already non-null here because getJtxaVeiculoComunicacao created it a
			// few lines above.
			jtxaVeiculoComunicacao.setLineWrap(true);			
			

		}
		return pnlCadastro;
	}

	/**
	 * This method initializes jtxaVeiculoComunicacao	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	public JTextArea getJtxaVeiculoComunicacao() {
		if (jtxaVeiculoComunicacao == null) {
			// A JLengthTextArea built with the argument 100, sized at two rows by 39 columns.
			jtxaVeiculoComunicacao = new JLengthTextArea(100);
			jtxaVeiculoComunicacao.setRows(2);				
			jtxaVeiculoComunicacao.setColumns(39);			
			jtxaVeiculoComunicacao.setEnabled(true);
			jtxaVeiculoComunicacao.setText("");
		}
		return jtxaVeiculoComunicacao;
	}

	/**
	 * Pega o veiculo de comunicacao digitado
	 * @return veiculo de comunicacao
	 */
	public String getVeiculoComunicacao() {
		// Returns the raw text, untrimmed; an untouched area gives an empty string.
		return getJtxaVeiculoComunicacao().getText();
	}
	
	/**
	 * This method initializes pnlDataPublicacao	
	 * 	
	 * @return PnlDateChooser	
	 */
	public PnlDateChooser getPnlDataPublicacao() {
		if (pnlDataPublicacao == null) {
			pnlDataPublicacao = new PnlDateChooser();
			// Child 0 is the text part of the chooser; other methods also treat child 0 as a
			// JTextField and child 1 as a JButton.
			pnlDataPublicacao.getComponent(0).setFocusable(false);
		}
		return  pnlDataPublicacao;
	}
	
	/**
	 * This method initializes jtxtMeioComunicacao	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	public JTextField getTxtMeioComunicacao() {
		if (jtxtMeioComunicacao == null) {
			jtxtMeioComunicacao = new JTextField();
			// Disabled so the text can only change through a list selection or a record being
			// loaded, never by typing.
			jtxtMeioComunicacao.setEnabled(false);
			jtxtMeioComunicacao.setPreferredSize(new Dimension(250, 20));
			jtxtMeioComunicacao.setText("");
		}
		return jtxtMeioComunicacao;
	}

	/**
	 * Seta o jtxtMeioComunicacao
	 * 
	 * @param jtxtMeioComunicacao
	 */
	public void setTxtMeioComunicacao(JTextField jtxtMeioComunicacao) {
		this.jtxtMeioComunicacao = jtxtMeioComunicacao;
	}
	
	/**
	 * This method Set scrollPanel
	 * 
	 * @return void
	 */
	public void setScrollPanel(JScrollPane scrollPanel) {
		this.scrollPanel = scrollPanel;
	}
	
	/**
	 * This method Set jPanel
	 * 
	 * @return void
	 */
	public void setJPanel(JPanel jPanel) {
		this.jPanel = jPanel;
	}
	
	/**
	 * Set pnlCadastro
	 * 
	 * @param pnlCadastro
	 */
	public void setPnlCadastro(JPanel pnlCadastro) {
		this.pnlCadastro = pnlCadastro;
	}

	
	/**
	 * This method initializes scrollPanel
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPanel() {
		// Vertical scrolling appears only when the form is taller than the view; horizontal
		// scrolling is never offered.
		if (this.scrollPanel == null) {		
			scrollPanel = new JScrollPane(
					getJPanel(), 
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return scrollPanel;
	}
	

	
	/**
	 * Coloca o foco no campo relacionado ao codigo de erro.
	 * @param codigoErro Codigo do erro de validacao.
	 */
	public void setFocusErro(long codigoErro){
		// Maps a validation error code to the control to focus: 4302 to the date chooser's button,
		// 6505 to the medium button's first child; other codes leave focus unchanged.
		if(codigoErro==4302){
			((JButton) this.pnlDataPublicacao.getComponent(1)).requestFocus();
		}
		
		if(codigoErro==6505){
			this.jbtnMeioComunicacao.getComponent(0).requestFocus();
		}
	}
	
	
	/**
	 * Seta os dados do objeto em seus respectivos campos.
	 * @param publicidadeRelatorioFiscal Objeto com os dados a serem setados.
	 */
	public void getDadPublicidade(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal){
		
		// A record without a medium leaves the text empty instead of failing on the null.
		if(publicidadeRelatorioFiscal.getTipoMeioComunicacao() !=null) 
			this.getTxtMeioComunicacao().setText(
					new StringBuffer(
							String.valueOf(publicidadeRelatorioFiscal.getTipoMeioComunicacao().getCodigoTipoMeioComunicacao())).append(" - ").append(publicidadeRelatorioFiscal.getTipoMeioComunicacao().getDescricaoTipoMeioComunicacao()).toString()
			);
		else
			this.getTxtMeioComunicacao().setText("");

		this.getJtxaVeiculoComunicacao().setText(this.publicidadeRelatorioFiscal.getDescricaoMeioComunicacao());
		this.getPnlDataPublicacao().setDate(publicidadeRelatorioFiscal.getDataPublicacao());
		// In edit mode the date and the medium cannot be changed; only the vehicle text stays
		// editable.
		this.pnlDataPublicacao.setEnabled(false);
		this.jbtnMeioComunicacao.setEnabled(false);
	}
	
	/**
	 * Autaliza um objeto com dados para a exclusao na base de dados.
	 * @return Objeto com a chave primaria do objeto para a exclusao.
	 * @throws SfingeValidateException Exception de validacao.
	 */
	public PublicidadeRelatorioFiscal getIdDelete() throws SfingeValidateException{
		PublicidadeRelatorioFiscal retorno;
		
		retorno = new PublicidadeRelatorioFiscal();
		// Only the id is copied, so the delete action gets a record carrying nothing but the key;
		// a record not yet saved gives whatever id it holds.
		retorno.setId(publicidadeRelatorioFiscal.getId());
		
		return retorno;
	}
	
	
	/**
	 * Autaliza um objeto com dados da tela.
	 * @return Objeto para ser salvo.
	 * @throws SfingeValidateException Exception de validacao.
	 */
	public PublicidadeRelatorioFiscal getPublicidade() throws SfingeValidateException{
		PublicidadeRelatorioFiscal retorno;
		
		retorno = new PublicidadeRelatorioFiscal();
		
		if (this.isAlteracao)
			retorno.setId(this.publicidadeRelatorioFiscal.getId());
		
		// Editing without picking a new medium keeps the stored one; a new pick, or include mode,
		// uses tipoMeioComunicacao, which may be null.
		if (this.isAlteracao && this.tipoMeioComunicacao == null)
			retorno.setTipoMeioComunicacao(this.publicidadeRelatorioFiscal.getTipoMeioComunicacao());
		else
			retorno.setTipoMeioComunicacao(this.tipoMeioComunicacao);
		
		// A blank or all-space date text yields a null date, instead of whatever the chooser's
		// getDate would return.
		if (((JTextField)this.pnlDataPublicacao.getComponent(0)).getText().trim().equals(""))
			retorno.setDataPublicacao(null);
		else
			retorno.setDataPublicacao(this.pnlDataPublicacao.getDate());
					
		retorno.setDescricaoMeioComunicacao(this.jtxaVeiculoComunicacao.getText());
				
		// Edit mode copies every key from the loaded record except the period number, which comes
		// from the field that the constructor or setNumeroPeriodo filled.
		if(this.isAlteracao){ 
			
			retorno.setId(this.publicidadeRelatorioFiscal.getId());
			retorno.setTipoPeriodo(this.publicidadeRelatorioFiscal.getTipoPeriodo());
			retorno.setTipoRelatorioFiscal(this.publicidadeRelatorioFiscal.getTipoRelatorioFiscal());
			retorno.setPoderOrgao(this.publicidadeRelatorioFiscal.getPoderOrgao());
			retorno.setAnoPeriodo(this.publicidadeRelatorioFiscal.getAnoPeriodo());
			retorno.setNumeroPeriodo(this.numeroPeriodo);
			retorno.setCompetencia(this.publicidadeRelatorioFiscal.getCompetencia());
			
		}else{
			
			// Picks the parameter for the report-type lookup; for example, numChamador 1 sends 1,
			// while 0 or 3 send 2.
			if(this.numChamador ==1){
				super.addParameter("varTipoRelatorioFiscal", 1);
			}else{
				super.addParameter("varTipoRelatorioFiscal", 2);
			}
			try {
				// Only the first result is used. An empty list, or a SfingeScreenException that is
				// caught and ignored, leaves the report type unset.
				ListTableRetornoOK retornoOK = (ListTableRetornoOK)super.executeAction("LIST_TIPO_RELATORIO_FISCAL_ID");
				Iterator it = retornoOK.getListResults().iterator();
				if (it.hasNext()) {
					retorno.setTipoRelatorioFiscal((TipoRelatorioFiscal) it.next());
				}
			} catch (SfingeScreenException e) { }							
			
			// The body is fetched by the identifier given to the include constructor, with the
			// same first-result rule and the same effect on an empty list or exception.
			super.addParameter("varPoderOrgao", this.varPoderOrgao);
			try {
				ListTableRetornoOK retornoOK = (ListTableRetornoOK)super.executeAction("LIST_PODER_ORGAO_ID");
				Iterator it = retornoOK.getListResults().iterator();
				if (it.hasNext()) {
					retorno.setPoderOrgao((PoderOrgao) it.next());
				}
			} catch (SfingeScreenException e) { }
			
			retorno.setTipoPeriodo(this.tipoPeriodo);
			retorno.setAnoPeriodo(this.anoPeriodo);
			retorno.setNumeroPeriodo(this.numeroPeriodo);
			// The competence number comes from the superclass's released competence at save time
			// and is narrowed from long to int.
			retorno.setCompetencia((int)getNumcompetencia());		
			
			
		}
		// Runs last so the checks see the finished object; its SfingeValidateException reaches the
		// caller of getPublicidade.
		retorno.validate();
		
		return retorno;
	}	
	
	/**
	 * Seta a Publicidade
	 * 
	 * @param publicidadeRelatorioFiscal
	 */
	public void setPublicidade(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal) {
		this.publicidadeRelatorioFiscal = publicidadeRelatorioFiscal;
	}
	
	/**
	 * Remove todos os itens e listeners.
	 */
	public void removeAll(){
		// Each getter builds its component if it is missing, so all listeners are removed and all
		// containers emptied, even on a partly built panel.
		super.removeAll();
		SwingUtils.removeAllListeners(this);	
		SwingUtils.removeAllListeners(this.getPnlDataPublicacao());
		SwingUtils.removeAllListeners(this.getTxtMeioComunicacao());
		SwingUtils.removeAllListeners(this.getJtxaVeiculoComunicacao());
		SwingUtils.removeAllListeners(this.getJbtnMeioComunicacao());
		SwingUtils.removeAllListeners(this.getJPanel());
		SwingUtils.removeAllListeners(this.getJScrollPanel());
		SwingUtils.removeAllListeners(this.getPnlCadastro());
		this.getPnlDataPublicacao().removeAll();
		this.getTxtMeioComunicacao().removeAll();
		this.getJtxaVeiculoComunicacao().removeAll();
		this.getJbtnMeioComunicacao().removeAll();
		this.getJPanel().removeAll();
		this.getJScrollPanel().removeAll();
		this.getPnlCadastro().removeAll();
	}


	/**
	 * Retorna a variavel de controle para ser usada se a ação for editar ou não.
	 * 
	 * @return
	 */
	public boolean isAlteracao() {
		return isAlteracao;
	}

	/**
	 * Seta o isAlteracao.	 
	 */
	public void setAlteracao(boolean isAlteracao) {
		this.isAlteracao = isAlteracao;
	}

	/**
	 * Pega a variável isAlterar.
	 * 
	 * @return
	 */
	public boolean isAlterar() {
		return isAlterar;
	}

	/**
	 * Seta o isAlterar 
	 * 
	 * @param isAlterar
	 */
	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}
	
	public JButtonListSelection getJbtnMeioComunicacao() {
		if (jbtnMeioComunicacao == null) {
			
			jbtnMeioComunicacao = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Meio de Comunicação","LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE");
			// The listener built with the command string ties this button to the same command that
			// recieveObjectFromTable and deselectObjectFromTable check; the second assignment
			// replaces the first button.
			jbtnMeioComunicacao = new JButtonListSelection(super.getListRequiredActionListener("LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE", new int[]{160, 840}), "Pesquisa Meio de Comunicação", "LIST_TIPO_MEIO_COMUNICACAO_PUBLICIDADE");
		}
		
		return jbtnMeioComunicacao;
	}

	/**
	 * Seta o jbtnMeioComunicacao
	 * 
	 * @param jbtnMeioComunicacao
	 */
	public void setJbtnMeioComunicacao(JButtonListSelection jbtnMeioComunicacao) {
		this.jbtnMeioComunicacao = jbtnMeioComunicacao;
	}
	
	/**
	 * Método para carregar os dados do objeto na view dependendo se é Alteração ou Inclusão
	 */
	public void carregaDados() {
		// Edit mode shows the loaded record again and locks the date and medium; include mode just
		// clears everything through clearFields.
		if(this.isAlteracao){
			tipoPeriodo = this.publicidadeRelatorioFiscal.getTipoPeriodo();
			if (this.publicidadeRelatorioFiscal.getTipoMeioComunicacao() == null) {
				jtxtMeioComunicacao.setText("");
				// This branch only runs when the record's medium is null, so the pending choice is
				// set to null too.
				tipoMeioComunicacao = this.publicidadeRelatorioFiscal.getTipoMeioComunicacao();
			}else{
				// When the record has a medium, only the text is refreshed; tipoMeioComunicacao
				// keeps any earlier pick, which getPublicidade then prefers.
				jtxtMeioComunicacao.setText(
					new StringBuffer(
							String.valueOf(this.publicidadeRelatorioFiscal.getTipoMeioComunicacao().getCodigoTipoMeioComunicacao())).append(" - ").append(this.publicidadeRelatorioFiscal.getTipoMeioComunicacao().getDescricaoTipoMeioComunicacao()).toString());
			
			}
			pnlDataPublicacao.setDate(this.publicidadeRelatorioFiscal.getDataPublicacao());
			pnlDataPublicacao.setEnabled(false);
			jbtnMeioComunicacao.setEnabled(false);
			jtxaVeiculoComunicacao.setText(this.publicidadeRelatorioFiscal.getDescricaoMeioComunicacao());
		}else{
			clearFields();
		}
	}
	
	public long getNumcompetencia() {
		// Asks the superclass each time, so it follows the currently released competence instead
		// of the value saved in numcompetencia.
		return super.getCompetenciaLiberada().getNumeroCompetencia();
	}

	public TipoMeioComunicacao getTipoMeioComunicacao() {
		return tipoMeioComunicacao;
	}

	public int getNumChamador() {
		return numChamador;
	}

	public void setNumChamador(int numChamador) {
		this.numChamador = numChamador;
	}

	public PublicidadeRelatorioFiscal getPublicidadeRelatorioFiscal() {
		return publicidadeRelatorioFiscal;
	}

	public void setAnoPeriodo(int anoPeriodo) {
		this.anoPeriodo = anoPeriodo;
	}
	
	public void setNumeroPeriodo(int numeroPeriodo) {
		this.numeroPeriodo = numeroPeriodo;
	}
	
	public void setTipoPeriodo(TipoPeriodo tipoPeriodo) {
		this.tipoPeriodo = tipoPeriodo;
	}
	
	public void setTipoRelatorioFiscal(TipoRelatorioFiscal tipoRelatorioFiscal) {
		this.tipoRelatorioFiscal = tipoRelatorioFiscal;
	}
	
	public void setVarPoderOrgao(int varPoderOrgao) {
		this.varPoderOrgao = varPoderOrgao;
	}
	public int getAnoPeriodo() {
		return anoPeriodo;
	}

	public int getNumeroPeriodo() {
		return numeroPeriodo;
	}

	/**
	 * Pega o poder orgao
	 * @return varPoderOrgao
	 */
	public int getVarPoderOrgao() {
		return varPoderOrgao;
	}
	
	/**
	 * Obtem a competencia liberada e suas datas de inicio e fim
	 */
	public void obtemCompetencia() {
		// Called from initialize; it reads the released competence three times, once for its
		// number and once for each end date.
		this.numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		strDataInicioCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getInicioCompetencia());
		strDataFimCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
	}

	public String getDataInicioCompetencia() {
		return strDataInicioCompetencia;
	}

	public String getDataFimCompetencia() {
		return strDataFimCompetencia;
	}

}
