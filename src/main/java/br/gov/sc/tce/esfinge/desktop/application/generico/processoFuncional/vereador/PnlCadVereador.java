/*
 * Form panel for a vereador's CPF, name and address, built lazily from getter-created Swing fields
 * laid out in a two-column GridBagLayout grid. The two constructors choose inclusion or alteration
 * mode and the competência: the released one for a new record, or the record's own. getVereador
 * turns field text into a validated Vereador, populateForm does the reverse, and clearFields
 * resets to a blank inclusion. idResponsavel and isAlteracao are shared state that FrmCadVereador
 * sets after saves and that getVereador and populateForm read. Leaving the CPF field with a
 * complete masked value looks up the last address stored for that CPF and fills the form with it.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.vereador;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKVereador;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;

import java.awt.GridBagConstraints;
import java.awt.event.FocusEvent;
import java.text.ParseException;

import javax.swing.text.MaskFormatter;

/**
 * Criação do painel do formulário de cadastro de vereador.
 * 
 */

public class PnlCadVereador extends PnlInner
{

	private static final long			serialVersionUID	= 811705135093226879L;

	private javax.swing.JPanel			pnlCadastro				= null;
	private javax.swing.JFormattedTextField	jtxtCPF	= null;
	private javax.swing.JTextArea		jtxaNome			= null;
	private javax.swing.JTextArea		jtxaLogradouro			= null;
	private javax.swing.JTextArea		jtxaComplemento			= null;
	private JLengthTextField				jtxtNumero				= null;
	private JLengthTextField				jtxtBairro				= null;
	private javax.swing.JFormattedTextField		jtxtCEP					= null;

	/**
	 * Competência stamped on every Vereador built by getVereador; it comes from the constructor
	 * and not from any field.
	 */
	private int					competencia				= 0;

	/**
	 * Zero means no identifier, so getVereador leaves the record's identifier unset.
	 */
	private int					idResponsavel				= 0;
	/*
	 * Variável para saber se a tela está funcionando no modo de alteração
	 */
	private boolean				isAlteracao;
	
	/**
	 * Set only by the alteration constructor.
	 */
	private Vereador			vereador;

	/**
	 * Método construtor no modo inclusão.
	 * 
	 * @param frmGeneric
	 */
	public PnlCadVereador(FrmGeneric frmGeneric)
	{
		super(frmGeneric);
		// A new record takes the competência currently released by the framework.
		isAlteracao = false;
		competencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		initialize();
	}

	/**
	 * Método construtor no modo alteração.
	 * 
	 * @param frmGeneric
	 * @param vereador
	 */
	public PnlCadVereador(FrmGeneric frmGeneric, Vereador vereador)
	{
		super(frmGeneric);
		isAlteracao = true;
		this.vereador = vereador;
		// An existing record keeps its own competência, which may differ from the released one; a
		// null vereador throws NullPointerException here.
		competencia = this.vereador.getCompetencia();
		initialize();
	}
	
	/**
	 * Verifica se a competencia é 2011 ou posterior
	 * @return True caso for 2011 ou posterior
	 */
	public boolean isMaiorIgual2011(){
		// For example, 201012 gives false and 201101 or 201203 gives true.
		if( competencia >= 201101 ){
			return true;
		}else
			return false;			
	}

	/**
	 * Função padrão do sistema.
	 */
	public void postInitialize()
	{
		
	}

	/**
	 * Gerar painel superior de comandos de manutenção de tela.
	 */
	public GenericPnlInit getPnlInnerInit()
	{
		// The command strings are the ones FrmCadVereador.actionPerformed dispatches on; the
		// current isAlteracao flag is passed along with them.
		return new GenericPnlInit("INCLUIR_VEREADOR", "ALTERAR_VEREADOR",
				"EXCLUIR_VEREADOR", "CANCELAR_VEREADOR",
				"NOVO_VEREADOR", isAlteracao);
	}			
	
	/**
	 * Função padrão do sistema.
	 */
	public void enableComponents(boolean enable)
	{
	}

	/**
	 * Função padrão do sistema.
	 */
	public void editableComponents(boolean editable)
	{
	}

	/**
	 * Método para limpar todos os campos.
	 */
	public void clearFields()
	{
		jtxtCPF.setText("");
		jtxaNome.setText("");
		this.jtxaLogradouro.setText("");
		this.jtxtNumero.setText("");
		jtxaComplemento.setText("");
		jtxtBairro.setText("");
		jtxtCEP.setText("");
		// Re-enabled because include and populateForm lock the CPF once a record exists.
		jtxtCPF.setEnabled(true);
		// Together with the zeroed id, the next getVereador builds a record without an identifier.
		isAlteracao = false;
		idResponsavel = 0;
		// Removes the competência that include or populateForm added to the frame title.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	/**
	 * Função padrão do sistema.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command)
	{
	}

	/**
	 * Função padrão do sistema.
	 */
	public void deselectObjectFromTable(String comando)
	{
	}

	/**
	 * Método para remover todos os listeners e todos os campos visuais.
	 */
	public void removeAll()
	{
		super.removeAll();
		
		// Listeners are detached from the panel and from every field before their children are
		// removed. Going through the getters creates any field not built yet.
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getJtxtCPF());
        SwingUtils.removeAllListeners(getJtxaNome());
        SwingUtils.removeAllListeners(getJtxaLogradouro());
        SwingUtils.removeAllListeners(getJtxtNumero());
        SwingUtils.removeAllListeners(getJtxaComplemento());
        SwingUtils.removeAllListeners(getJtxtBairro());
        SwingUtils.removeAllListeners(getJtxtCEP());


		getPnlCadastro().removeAll();
		getJtxtCPF().removeAll();
        getJtxaNome().removeAll();
        this.getJtxaLogradouro().removeAll();
        this.getJtxtNumero().removeAll();
        getJtxaComplemento().removeAll();
        getJtxtBairro().removeAll();
        getJtxtCEP().removeAll();
	}
	
	/**
	 * Componente do CPF.
	 * 
	 * @return Componente de digitação.
	 */
	public javax.swing.JFormattedTextField getJtxtCPF()
	{
		if (jtxtCPF == null)
		{
			jtxtCPF = new javax.swing.JFormattedTextField();
			
			MaskFormatter formatoCPF;
			
			try
			{
				// The mask takes 11 digits and shows 14 characters with separators.
				formatoCPF = new MaskFormatter("###.###.###-##");
			
				formatoCPF.install(jtxtCPF);
			}
			catch (ParseException e1)
			{
			}
			
			jtxtCPF.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtCPF.setEnabled(true);
			jtxtCPF.setText("");
			jtxtCPF.addFocusListener(new java.awt.event.FocusListener(){

				public void focusGained(FocusEvent e)
				{

				}

				// CPF completo com máscara: busca o último endereço cadastrado
				public void focusLost(FocusEvent e)
				{
					// Only a fully filled mask, e.g. "123.456.789-01", is 14 characters long after
					// trimming, so a partial CPF never triggers the lookup. The text passes
					// through pegaInteiro before being parsed as a long.
					if(jtxtCPF.getText().trim().length() == 14)
					{
						PnlCadVereador.this.setLastAddress(Long.parseLong(Util.pegaInteiro(jtxtCPF.getText())));
					}
				}
			});

		}

		return jtxtCPF;
	}

	/**
	 * Componente Nome.
	 * 
	 * @return JTextArea com a descrição.
	 */
	public javax.swing.JTextArea getJtxaNome()
	{
		if (jtxaNome == null)
		{

			// Two wrapped rows of 39 columns; the scroll pane in getPnlCadastro adds only a
			// vertical bar, so long text grows downward.
			jtxaNome = new JLengthTextArea(100);
			jtxaNome.setRows(2);
			jtxaNome.setColumns(39);
			jtxaNome.setLineWrap(true);
		}

		return jtxaNome;
	}
	
	/**
	 * Componente Logradouro.
	 * 
	 * @return JTextArea com a descrição.
	 */
	public javax.swing.JTextArea getJtxaLogradouro()
	{
		if (jtxaLogradouro == null)
		{
			jtxaLogradouro = new JLengthTextArea(100);
			jtxaLogradouro.setRows(2);
			jtxaLogradouro.setColumns(39);
			jtxaLogradouro.setLineWrap(true);
		}

		return jtxaLogradouro;
	}
	
	/**
	 * Componente Número.
	 * 
	 * @return JTextField com número.
	 */
	public JLengthTextField getJtxtNumero()
	{
		if (jtxtNumero == null)
		{
			jtxtNumero = new JLengthTextField(6);
			jtxtNumero.setEnabled(true);
			jtxtNumero.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtNumero.setText("");
		}

		return jtxtNumero;
	}
	
	/**
	 * Componente Complemento.
	 * 
	 * @return JTextArea com a descrição.
	 */
	public javax.swing.JTextArea getJtxaComplemento()
	{
		if (jtxaComplemento == null)
		{
			jtxaComplemento = new JLengthTextArea(100);
			jtxaComplemento.setRows(2);
			jtxaComplemento.setColumns(39);
			jtxaComplemento.setLineWrap(true);
		}

		return jtxaComplemento;
	}
	
	/**
	 * Componente Bairro
	 * 
	 * @return JTextField com a descrição.
	 */
	public JLengthTextField getJtxtBairro()
	{
		if (jtxtBairro == null)
		{
			jtxtBairro = new JLengthTextField(50);
			jtxtBairro.setEnabled(true);
			jtxtBairro.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtBairro.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			jtxtBairro.setText("");
		}

		return jtxtBairro;
	}
	
	/**
	 * Componentes CEP
	 */
	public javax.swing.JFormattedTextField getJtxtCEP()
	{
		if (jtxtCEP == null)
		{
			jtxtCEP = new javax.swing.JFormattedTextField();
			
			MaskFormatter formatoCEP;
			
			try
			{
				// The mask takes 8 digits and shows 10 characters with separators.
				formatoCEP = new MaskFormatter("##.###-###");
			
				formatoCEP.install(jtxtCEP);
			}
			catch (ParseException e)
			{
			}
			
			jtxtCEP.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtCEP.setEnabled(true);
			jtxtCEP.setText("");
		}

		return jtxtCEP;
	}

	/**
	 * Setar o id do responsável da tela
	 * 
	 * @param idResponsavel
	 */
	public void setIdResponsavel(int idResponsavel)
	{
		this.idResponsavel = idResponsavel;
	}

	/**
	 * Setar o a variável de controle do modo de janela (inclusão/alteração).
	 * 
	 * @param isAlteracao
	 */
	public void setIsAlteracao(boolean isAlteracao)
	{
		this.isAlteracao = isAlteracao;
	}

	/**
	 * Método para preencher o formulário.
	 */
	public void populateForm(Vereador vereador)
	{
		// The CPF field is locked after filling, since the loaded record already has its CPF.
		getJtxtCPF().setText(Util.pegaValorNumericoCPF(vereador.getNumeroCpf()));
		getJtxaNome().setText(vereador.getNome());
		this.getJtxaLogradouro().setText(vereador.getDescricaoLogradouro());
		this.getJtxtNumero().setText(vereador.getNumeroEdificacao());
		getJtxaComplemento().setText(vereador.getDescricaoComplementoEndereco());
		getJtxtBairro().setText(vereador.getDescricaoBairro());
		
		// A zero CEP means none, so the field is left blank instead of showing zeros; getVereador
		// turns a blank CEP back into zero.
		if(vereador.getNumeroCep() != 0){
			getJtxtCEP().setText(Util.pegaValorNumericoCEP(vereador.getNumeroCep()));
		}
		else{
			getJtxtCEP().setText("");
		}
		
		getJtxtCPF().setEnabled(false);

		// Se for alteração, seta o idResponsavel.
		if(isAlteracao){
			idResponsavel = vereador.getIdentificador();
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), vereador.getCompetencia()));
		}

		// Desabilita as ações caso a competência do vereador seja diferente da liberada.
		if (isAlteracao && super.getCompetenciaLiberada().getNumeroCompetencia() != vereador.getCompetencia())
		{
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			super.setNovaEnable(false);

			getJtxtCPF().setEnabled(false);
			getJtxaNome().setEnabled(false);
			getJtxaLogradouro().setEnabled(false);
			getJtxtNumero().setEnabled(false);
			getJtxaComplemento().setEnabled(false);
			getJtxtBairro().setEnabled(false);
			getJtxtCEP().setEnabled(false);
		}
	}

	/**
	 * Método para obter um vereador.
	 * 
	 */

	public Vereador getVereador() throws SfingeValidateException
	{
		// A fresh object is built on each call, so edits reach the caller only through the
		// returned value.
		Vereador vereador = new Vereador();

		if (idResponsavel != 0)
		{
			vereador.setIdentificador(idResponsavel);
		}

		String auxCpf = Util.pegaInteiro(getJtxtCPF().getText());
		// A CPF field with no digits gives zero, which validation reports as missing.
		vereador.setNumeroCpf(Util.isLong(auxCpf));

		// Each text value is trimmed; a null text becomes an empty string.
		if (getJtxaNome().getText() == null)
		{
			vereador.setNome("");
		}
		else
		{
			vereador.setNome(getJtxaNome().getText().trim());
		}
		
		if (this.getJtxaLogradouro().getText() == null)
		{
			vereador.setDescricaoLogradouro("");
		}
		else
		{
			vereador.setDescricaoLogradouro(this.getJtxaLogradouro().getText().trim());
		}
		
		if (this.getJtxtNumero().getText() == null)
		{
			vereador.setNumeroEdificacao("");
		}
		else
		{
			vereador.setNumeroEdificacao(this.getJtxtNumero().getText().trim());
		}
		
		if (getJtxaComplemento().getText() == null)
		{
			vereador.setDescricaoComplementoEndereco("");
		}
		else
		{
			vereador.setDescricaoComplementoEndereco(getJtxaComplemento().getText().trim());
		}
		
		if (getJtxtBairro().getText() == null)
		{
			vereador.setDescricaoBairro("");
		}
		else
		{
			vereador.setDescricaoBairro(getJtxtBairro().getText().trim());
		}
		
		// The CEP is parsed the same way, so an empty CEP field gives zero, meaning no CEP.
		vereador.setNumeroCep(Util.isLong(Util.pegaInteiro(getJtxtCEP().getText())));
		
		vereador.setCompetencia(competencia);

		// validate throws SfingeValidateException; FrmCadVereador passes its code to
		// posicionaFocusPosErro.
		vereador.validate();
		return vereador;
	}

	public void posicionaFocusPosErro(long codigoErro)
	{
		// Codes 6001 and 6002 both point to the CPF; any code not listed falls to the last branch.
		if (codigoErro == 6001L
				|| codigoErro == 6002L)
		{
			this.getJtxtCPF().requestFocus();
		}
		else if (codigoErro == 6003L)
		{
			this.getJtxaNome().requestFocus();
		}
		else if (codigoErro == 6017L)
		{
			this.getJtxaLogradouro().requestFocus();
		}
		else if (codigoErro == 6016L)
		{
			this.getJtxtBairro().requestFocus();
		}
		else if (codigoErro == 6015L)
		{
			this.getJtxtNumero().requestFocus();
		}
		else if(codigoErro == 6014L)
		{
			this.getJtxtCEP().requestFocus();
		}
		else
		{
			// In alteration mode the CPF is disabled, so an unlisted code leaves focus where it
			// was.
			if (this.getJtxtCPF().isEnabled())
			{
				this.getJtxtCPF().requestFocus();
			}
		}
	}
	
	private void setLastAddress(long numeroCpf){
		
		try
		{
			// The CPF goes in as a parameter before the action runs, so the action can read it.
			super.addParameter("numeroCpf", numeroCpf);
		
			RetornoOKVereador retorno = (RetornoOKVereador)super.executeAction("GET_LAST_ADDRESS_VEREADOR");
		
			// A null vereador means no earlier address was found, and the typed CPF stays in
			// place. Screen errors are only printed.
			if(retorno.getVereador() != null){
				populateForm(retorno.getVereador());
			}
		}
		catch (SfingeScreenException e)
		{
			e.printStackTrace();
		}
	}	

	/**
	 * Inicialização do formulário.
	 */
	private void initialize()
	{
		// Building the grid creates every field through its getter.
		this.add(getPnlCadastro());
	}

	/**
	 * Componente com todos os campos.
	 * 
	 * @return JPanel com todos os campos de preenchimento.
	 */
	private javax.swing.JPanel getPnlCadastro()
	{
		if (pnlCadastro == null)
		{

			// The labels come from the PnlCadResponsavel message keys; jlblEndereco labels the CEP
			// field.
			javax.swing.JLabel jlblCPF = new javax.swing.JLabel(MessagesApplication
					.getString("PnlCadResponsavel.1"));
			javax.swing.JLabel jlblNome = new javax.swing.JLabel(MessagesApplication
					.getString("PnlCadResponsavel.3"));
			javax.swing.JLabel jlblLogradouro = new javax.swing.JLabel(MessagesApplication
					.getString("PnlCadResponsavel.4"));
			javax.swing.JLabel jlblNumero = new javax.swing.JLabel(MessagesApplication
					.getString("PnlCadResponsavel.5"));
			javax.swing.JLabel jlblComplemento = new javax.swing.JLabel(MessagesApplication
					.getString("PnlCadResponsavel.6"));
			javax.swing.JLabel jlblBairro = new javax.swing.JLabel(MessagesApplication
					.getString("PnlCadResponsavel.7"));
			javax.swing.JLabel jlblEndereco = new javax.swing.JLabel(MessagesApplication
					.getString("PnlCadResponsavel.8"));
			
			// One constraints object is reused for every cell; GridBagLayout stores a copy on each
			// add, so the anchor and insets set for the first cell apply to all.
			java.awt.GridBagConstraints gridBagConstraints = new GridBagConstraints();

			pnlCadastro = new javax.swing.JPanel();
			pnlCadastro.setLayout(new java.awt.GridBagLayout());

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblCPF, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			pnlCadastro.add(getJtxtCPF(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			pnlCadastro.add(jlblNome, gridBagConstraints);

			// Each text area sits in a scroll pane that always shows a vertical bar and never a
			// horizontal one.
			javax.swing.JScrollPane jscpNome = new javax.swing.JScrollPane(getJtxaNome(),
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			pnlCadastro.add(jscpNome, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			pnlCadastro.add(jlblLogradouro, gridBagConstraints);

			javax.swing.JScrollPane jscpLogradouro = new javax.swing.JScrollPane(getJtxaLogradouro(),
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			pnlCadastro.add(jscpLogradouro, gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			pnlCadastro.add(jlblComplemento, gridBagConstraints);

			javax.swing.JScrollPane jscpComplemento = new javax.swing.JScrollPane(getJtxaComplemento(),
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			pnlCadastro.add(jscpComplemento, gridBagConstraints);
			
			// Bairro sits on row 4, above Número on row 5, and the CEP takes row 6.
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			pnlCadastro.add(jlblBairro, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			pnlCadastro.add(getJtxtBairro(), gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			pnlCadastro.add(jlblNumero, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			pnlCadastro.add(getJtxtNumero(), gridBagConstraints);
			
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			pnlCadastro.add(jlblEndereco, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 6;
			pnlCadastro.add(getJtxtCEP(), gridBagConstraints);			
		}

		return pnlCadastro;
	}
}
