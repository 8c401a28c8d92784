/*
 * Builds and runs a Swing form for one PatrimonioLiquido record, with a read-only LDO year, a type
 * chosen from a pick list, a year and a final value. The constructor lays out the form, and
 * postInitialize then picks edit mode (record id non-zero, fields filled by carregaDados) or new
 * mode. The idPatrimonioLiquido, idTipoPatrimonio and flgSelecionouTipoPatrimonio fields carry
 * state from loading and list selection into getPatrimonioLiquido, which builds a fresh object
 * from the fields and validates it. setIdLDO and setNumeroCompetencia must be called before
 * building objects, or 0 is used for both.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.patrimonioLiquido;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPatrimonio;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadastroPatrimonioLiquido extends PnlInner {

	/**
	 * Set only through setIdLDO and copied into a new LeiDiretrizesOrcamentaria by both object
	 * builders; 0 until set.
	 */
	private long idLDO;
	/**
	 * Competence written into the object built by getPatrimonioLiquido; not read anywhere else
	 * here.
	 */
	private long numeroCompetencia;
	/**
	 * Filled from the loaded record in edit mode; only exposed through its getter.
	 */
	private long competenciaPatrimonioLiquido = 0;
	/**
	 * Id of the chosen type, set by carregaDados or a list selection and reset to 0 on
	 * deselection.
	 */
	private long idTipoPatrimonio;

	private JPanel paneDetalhe = null;

	private JTextField		jtxtAnoLDO	= null;
	private JTextField		jtxtTipoPatrimonio	= null;
	private JButtonListSelection	jbtnPesqTipoPatrimonio	= null;
	private JNumberTextField jnbrAnoPatrimonio = null;
	private JNumberTextField jnbrValorFinalPatrimonio = null;

	/**
	 * True only while a type is chosen; getPatrimonioLiquido builds a TipoPatrimonio only when it
	 * is set, otherwise the type stays null.
	 */
	private boolean flgSelecionouTipoPatrimonio = false;
	private PatrimonioLiquido patrimonioLiquido = null;
	/**
	 * Edit-mode flag; it decides the carregaDados branch, the last argument to GenericPnlInit and
	 * where the initial focus goes.
	 */
	private boolean isAlterar = false;
	/**
	 * 0 means a new record; a non-zero value is copied into each object the builders return.
	 */
	private long idPatrimonioLiquido = 0;

	public PnlCadastroPatrimonioLiquido(final FrmGeneric frmGeneric,
			final PatrimonioLiquido patrimonioLiquido) {

		super(frmGeneric);
		this.patrimonioLiquido = patrimonioLiquido;
		// A null argument is replaced by an empty object, so postInitialize can call getId without
		// a null check.
		if (this.patrimonioLiquido == null) { 
			this.patrimonioLiquido = new PatrimonioLiquido();
		}
		// Building the panel here creates every lazily built field, so carregaDados,
		// posicionaFocusInicial and removeAll can use the fields directly without null checks.
		this.add(getPainelDetalhe()); 
	}

	public void postInitialize() {

		// Executa o método carregaDados()
		if (patrimonioLiquido.getId() != 0) {
			this.setAlterar(true);
			carregaDados();
		} else {
			this.setAlterar(false);
		}
	}

	public long getCompetenciaPatrimonioLiquido() {
		return competenciaPatrimonioLiquido;
	}
	
	public void setCompetenciaPatrimonioLiquido(final long competenciaPatrimonioLiquido) {
		this.competenciaPatrimonioLiquido = competenciaPatrimonioLiquido;
	}

	public boolean isAlterar() {
		return isAlterar;
	}
	
	public void setAlterar(final boolean isAlterar) {
		this.isAlterar = isAlterar;
	}

	/**
	 * Mtodo carregaDados()- Carrega os dados do Patrimonio Liquido.
	 */
	public void carregaDados() {

		if (isAlterar()) {
			// The id is kept so that a later save or delete carries it.
			idPatrimonioLiquido = patrimonioLiquido.getId();
			// Preenche o tipo de patrimonio somente se o campo estiver vazio
			if ((jtxtTipoPatrimonio.getText() == null) || 
					jtxtTipoPatrimonio.getText().equals("")) {
				// The "codigo - descricao" format written here is parsed back by
				// getPatrimonioLiquido, so both places must keep the same separator.
				jtxtTipoPatrimonio.setText(patrimonioLiquido.getTipoPatrimonio().getCodigo() + " - " 
						+ patrimonioLiquido.getTipoPatrimonio().getDescricaoTipoPatrimonio());
			    // An empty selection at position 0 leaves the caret at the start, so the start of
			    // a long text stays visible.
			    jtxtTipoPatrimonio.select(0,0);
			}

			idTipoPatrimonio = patrimonioLiquido.getTipoPatrimonio().getId();
			jnbrAnoPatrimonio.setText(Long.toString(patrimonioLiquido.getAnoPatrimonio()));
			jnbrValorFinalPatrimonio.setText(Util.formataCurrency(patrimonioLiquido.getValorPatrimonioFinal()));
			// Marking the type as chosen lets a save in edit mode keep the loaded type without a
			// new selection.
			flgSelecionouTipoPatrimonio = true;
			// The year is locked while editing and unlocked again in the new-record branch below.
			this.jnbrAnoPatrimonio.setEnabled(false);

			this.setCompetenciaPatrimonioLiquido(
					patrimonioLiquido.getCompetencia());
			
			// The competence is added to the window title here, and clearFields removes it with
			// retiraTituloCompetencia.
			super.getFrmGeneric().setTitle(
					Util.formataTituloCompetencia(
					super.getFrmGeneric().getTitle(), 
					patrimonioLiquido.getCompetencia()));
			
		} else {
			// Resetting the id makes later builders return an object without an id.
			idPatrimonioLiquido = 0;
			clearFields();
			jnbrAnoPatrimonio.setEnabled(true);
		}
	}

	/**
	 * Metodo getPnlInnerInit()- Verifica qual botao deve ser
	 * habilitados ou desbilitados.
	 */
	@Override
	public GenericPnlInit getPnlInnerInit() {

		// Six flags and six command names are passed by position; the fourth flag is false and the
		// fourth name is empty. isAlterar is read at call time, so this must run after
		// postInitialize has set the mode.
		return new GenericPnlInit(true,
				                  true,
				                  true,
				                  false,
				                  true,
				                  true, 
				                  "INCLUIR_PATRIMONIOLIQUIDO",
				                  "ALTERAR_PATRIMONIOLIQUIDO",
				                  "EXCLUIR_PATRIMONIOLIQUIDO",
				                  "",
				                  "CANCELAR_PATRIMONIOLIQUIDO",
				                  "NOVO_REGISTRO", 
				                  isAlterar);				 

	}


	@Override
	public void enableComponents(boolean enable) {
	}

	@Override
	public void editableComponents(boolean enabled) {
	}

	/**
	 * Metodo clearFields()- Limpa os campos da tela.
	 */
	@Override
	public void clearFields() {
		// The getters are used here, so clearing works even if a field has not been built yet.
		this.getJtxtTipoPatrimonio().setText("");
		this.getJnbrAnoPatrimonio().setText("");
		this.getJnbrValorFinalPatrimonio().setText("");
		flgSelecionouTipoPatrimonio = false;
		// Clearing also resets the type flag and strips the competence that carregaDados added to
		// the title.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	/**
	 * Recebe o Tipo de Patrimonio selecionado na tabela.
	 */
	@Override
	public void recieveObjectFromTable(final IListTableObject listTableObject, final String command) {

	    // Only the LIST_TIPO_PATRIMONIO command is handled, and the cast assumes objects from that
	    // list are TipoPatrimonio; other commands are ignored.
	    if (command.equals("LIST_TIPO_PATRIMONIO")) {
	        this.getJtxtTipoPatrimonio().setText(((TipoPatrimonio) listTableObject).getCodigo() + " - " + 
	        		((TipoPatrimonio) listTableObject).getDescricaoTipoPatrimonio());
		    this.getJtxtTipoPatrimonio().select(0,0);
	        idTipoPatrimonio = ((TipoPatrimonio) listTableObject).getId();
	        flgSelecionouTipoPatrimonio = true;
	    }
		
	}
	
    public void deselectObjectFromTable(final String command) {

    	// Deselection undoes a selection in full (text, id and flag), so getPatrimonioLiquido then
    	// sends a null type to validate.
    	if (command.equals("LIST_TIPO_PATRIMONIO")) {
    		this.getJtxtTipoPatrimonio().setText("");
	    	idTipoPatrimonio = 0;
	    	flgSelecionouTipoPatrimonio = false;
	    }
    	
    } 

	/**
	 * Metodo getPainelDetalhe()- Coloca os labels e inserções dos textos na tela.
	 * @return paneDetalhe
	 */
	private JPanel getPainelDetalhe() {

		// The form is a four-row grid with labels in column 0 and inputs in column 1 spanning two
		// cells. Row 1 is the exception: the type text takes column 1 and the search button column
		// 2.
		paneDetalhe = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		GridBagConstraints constraintsPaneDetalhe = new GridBagConstraints();
		paneDetalhe.setLayout(gridBagLayout);


		// One constraints object is reused for every add, so any property not set again (gridwidth
		// in particular) carries over from the previous component; that is why gridwidth is reset
		// to 1 before the row 1 and row 3 labels.
		constraintsPaneDetalhe.gridx = 0;
		constraintsPaneDetalhe.gridy = 0;
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJLabel("PnlCadastroPatrimonioLiquido.1"),
				constraintsPaneDetalhe);

		constraintsPaneDetalhe.gridx = 1;
		constraintsPaneDetalhe.gridy = 0;
		constraintsPaneDetalhe.gridwidth = 2;
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(this.getJtxtAnoLDO(), constraintsPaneDetalhe);

		constraintsPaneDetalhe.gridx = 0;
		constraintsPaneDetalhe.gridy = 1;
		constraintsPaneDetalhe.gridwidth = 1; // Default
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJLabel("PnlCadastroPatrimonioLiquido.2"),
				constraintsPaneDetalhe);

		constraintsPaneDetalhe.gridx = 1;
		constraintsPaneDetalhe.gridy = 1;
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(this.getJtxtTipoPatrimonio(), constraintsPaneDetalhe);

		constraintsPaneDetalhe.gridx = 2;
		constraintsPaneDetalhe.gridy = 1;
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		// The search button uses smaller insets than the text fields so it lines up beside the
		// type text.
		constraintsPaneDetalhe.insets = new Insets(0, 0, 5, 5);
		paneDetalhe.add(this.getJbtnPesqTipoPatrimonio(),
				constraintsPaneDetalhe);

		constraintsPaneDetalhe.gridx = 0;
		constraintsPaneDetalhe.gridy = 2;
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJLabel("PnlCadastroPatrimonioLiquido.3"),
				constraintsPaneDetalhe);

		constraintsPaneDetalhe.gridx = 1;
		constraintsPaneDetalhe.gridy = 2;
		constraintsPaneDetalhe.gridwidth = 2;
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(this.getJnbrAnoPatrimonio(), constraintsPaneDetalhe);
		
		constraintsPaneDetalhe.gridx = 0;
		constraintsPaneDetalhe.gridy = 3;
		constraintsPaneDetalhe.gridwidth = 1; // Default
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJLabel("PnlCadastroPatrimonioLiquido.4"),
				constraintsPaneDetalhe);

		constraintsPaneDetalhe.gridx = 1;
		constraintsPaneDetalhe.gridy = 3;
		constraintsPaneDetalhe.gridwidth = 2;
		constraintsPaneDetalhe.anchor = GridBagConstraints.WEST;
		constraintsPaneDetalhe.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(this.getJnbrValorFinalPatrimonio(), constraintsPaneDetalhe);

		return paneDetalhe;

	}

	/**
	 * Retorna um Label ja internacionalizado.
	 * @param idLabel
	 * @return label
	 */
	private JLabel getJLabel(final String idLabel) {

		// The label text is looked up by key through MessagesApplication.
		return new JLabel(MessagesApplication.getString(idLabel));

	}
	
	public JTextField getJtxtAnoLDO() {
		
		if (jtxtAnoLDO == null) {
			jtxtAnoLDO = new JTextField();
			// Disabled, so the LDO year is shown but cannot be typed into.
			jtxtAnoLDO.setEnabled(false);
			jtxtAnoLDO.setPreferredSize(new Dimension(110, 20));
			jtxtAnoLDO.setText("");
		}
		
		return jtxtAnoLDO;
		
	}

    public JTextField getJtxtTipoPatrimonio() {

        if (jtxtTipoPatrimonio == null) {
			jtxtTipoPatrimonio = new JTextField();
			jtxtTipoPatrimonio.setPreferredSize(new Dimension(310, 20));
			// The type text is disabled; it changes only through the pick list or carregaDados.
			jtxtTipoPatrimonio.setEnabled(false);
			jtxtTipoPatrimonio.setText("");
		}
        
		return jtxtTipoPatrimonio;
    }

    public JButtonListSelection getJbtnPesqTipoPatrimonio() {

		if (jbtnPesqTipoPatrimonio == null) {
			// The command string given here is the one recieveObjectFromTable and
			// deselectObjectFromTable compare against, so all three must match.
			jbtnPesqTipoPatrimonio = new JButtonListSelection(super
					.getListRequiredActionListener("LIST_TIPO_PATRIMONIO",
							new int[] { 200, 800 }), "Pesquisa Tipo de Patrimonio",
							"LIST_TIPO_PATRIMONIO");
		}
		
		return jbtnPesqTipoPatrimonio;
	}

    public JNumberTextField getJnbrAnoPatrimonio() {

        if (jnbrAnoPatrimonio == null) {
			jnbrAnoPatrimonio = new JNumberTextField(6, 4);
			jnbrAnoPatrimonio.setHorizontalAlignment(JTextField.LEFT);
			jnbrAnoPatrimonio.setPreferredSize(new Dimension(110, 20));
			jnbrAnoPatrimonio.setText("");
		}
		return jnbrAnoPatrimonio;
    }

    public JNumberTextField getJnbrValorFinalPatrimonio() {

        if (jnbrValorFinalPatrimonio == null) {
			jnbrValorFinalPatrimonio = new JNumberTextField(4);
			jnbrValorFinalPatrimonio.setPreferredSize(new Dimension(145, 20));
			jnbrValorFinalPatrimonio.setText("");
		}
		return jnbrValorFinalPatrimonio;
    }

	/**
	 * @param idLDO
	 *            do tipo long.
	 * 
	 * Informa o id do LDO
	 */
	public void setIdLDO(final long idLDO) {
		this.idLDO = idLDO;
	}

	/**
	 * @param numeroCompetencia
	 *            do tipo long.
	 * 
	 * Informa o número da Competência
	 */
	public void setNumeroCompetencia(final long numeroCompetencia) {
		this.numeroCompetencia = numeroCompetencia;
	}

	/**
	 * @param patrimonioLiquido
	 * 
	 * Informa o patrimonioLiquido
	 */
	public void setPatrimonioLiquido(final PatrimonioLiquido patrimonioLiquido) {
		this.patrimonioLiquido = patrimonioLiquido;
	}

	/**
	 * metodo utilizado para recuperar apenas o id do patrimonio liquido e id do
	 * ldo quando o objeto solicitado é para remoção.
	 * 
	 * @return {@link PatrimonioLiquido}
	 * @throws SfingeValidateException
	 */
	public PatrimonioLiquido getExcluiPatrimonioLiquido()
	                                                throws SfingeValidateException {

		// The removal object holds only the LDO id and, when known, the record id; unlike
		// getPatrimonioLiquido it runs no validation.
		final PatrimonioLiquido patrimonioLiquido = new PatrimonioLiquido();
		final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();

		leiDiretrizesOrcamentaria.setId(idLDO);

		if (idPatrimonioLiquido != 0) {
			patrimonioLiquido.setId(idPatrimonioLiquido);
		}

		patrimonioLiquido.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);

		return patrimonioLiquido;
	}

	/**
	 * metodo responsavel pela recuperacao dos dados da tela para alteração do
	 * objeto {@link PatrimonioLiquido}.
	 * 
	 * @return {@link PatrimonioLiquido}
	 * @throws SfingeValidateException
	 */
	public PatrimonioLiquido getPatrimonioLiquido()
	                                    throws SfingeValidateException {

		final PatrimonioLiquido patrimonioLiquido = new PatrimonioLiquido();
		final LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		TipoPatrimonio tipoPatrimonio = null;

		if (idPatrimonioLiquido != 0) {
			patrimonioLiquido.setId(idPatrimonioLiquido);
		}
		// The year goes in as trimmed raw text through the Aux setter and is checked only by
		// validate.
		patrimonioLiquido.setAnoPatrimonioAux(this.getJnbrAnoPatrimonio().getText().trim());
	
		// Blank value text becomes null. Otherwise the parsed number is passed as a string; a
		// ParseException is only printed, the value is left unset, and validation still runs.
		if (this.getJnbrValorFinalPatrimonio().getText().trim().equals("")) {
			patrimonioLiquido.setValorPatrimonioFinalAux(null);
		} else {
			try {
				patrimonioLiquido.setValorPatrimonioFinalAux(String.valueOf(this.
						getJnbrValorFinalPatrimonio().getNumber()));
			} catch (ParseException ex) {
				ex.printStackTrace();
			}
		}
		
		// The long is converted to an int through its decimal text, so a value outside the int
		// range (for example 3000000000) makes parseInt throw NumberFormatException.
		patrimonioLiquido.setCompetencia(
				Integer.parseInt(Long.toString(numeroCompetencia)));

		leiDiretrizesOrcamentaria.setId(idLDO);
		patrimonioLiquido.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);

		// The type text is split at the first "-". For "12 - Reservas", indexOf gives 3, the
		// description is the text from index 5 ("Reservas") and the code is the text from 0 to 2
		// ("12"). A description containing "-" is fine, but a code containing one breaks the
		// split.
		if (flgSelecionouTipoPatrimonio) {
			tipoPatrimonio = new TipoPatrimonio();
			tipoPatrimonio.setId(idTipoPatrimonio);
			tipoPatrimonio.setDescricaoTipoPatrimonio(
					jtxtTipoPatrimonio.getText().substring(
							jtxtTipoPatrimonio.getText().indexOf("-") + 2));
			tipoPatrimonio.setCodigo(Integer.parseInt(
					jtxtTipoPatrimonio.getText().substring(0,
							jtxtTipoPatrimonio.getText().indexOf("-") - 1)));

		}
		// With no selection the type is null, which leaves validate to reject it.
		patrimonioLiquido.setTipoPatrimonio(tipoPatrimonio);

		// Validation runs last, on the fully built object; its SfingeValidateException goes to the
		// caller.
		patrimonioLiquido.validate();

		return patrimonioLiquido;
	}

	/**
	 * Este metodo é usado para posicionar o foco no centro redirecionador no
	 * caso de uma exception conhecida
	 * 
	 * @param codErro
	 *            Codigo do erro
	 */
	public void posicionaFocusPosErro(final long codErro) {
		// Codes with no branch here leave focus unchanged. For the type, focus goes to component 0
		// of the list-selection component, cast to JButton.
		if (codErro == 1532) { // TIPO PATRIMONIO
			((JButton) this.getJbtnPesqTipoPatrimonio().getComponent(0)).requestFocus();
		} else if (codErro == 1533 || codErro == 1535) { 
			this.getJnbrAnoPatrimonio().requestFocus();
		} else if (codErro == 1534) { 
			this.getJnbrValorFinalPatrimonio().requestFocus();
		}
	}

	
    public void posicionaFocusInicial(){
    	
    	// In edit mode the year is disabled and the type is already filled, so focus starts on the
    	// value; a new record starts on the type search button.
    	if (isAlterar()) {
    		jnbrValorFinalPatrimonio.requestFocus();
    	} else {
    		((JButton)jbtnPesqTipoPatrimonio.getComponent(0)).requestFocus();
    	}
    	
    }
    
    @Override
    public void removeAll() {
    	
    	// Listeners are removed from the panel and from each field, and then their child
    	// components are removed. This relies on the constructor having built every field.
    	super.removeAll();
    	SwingUtils.removeAllListeners(this);
    	SwingUtils.removeAllListeners(paneDetalhe);
    	SwingUtils.removeAllListeners(jtxtAnoLDO);
    	SwingUtils.removeAllListeners(jtxtTipoPatrimonio);
    	SwingUtils.removeAllListeners(jbtnPesqTipoPatrimonio);
    	SwingUtils.removeAllListeners(jnbrAnoPatrimonio);
    	SwingUtils.removeAllListeners(jnbrValorFinalPatrimonio);
    	paneDetalhe.removeAll();
    	jtxtAnoLDO.removeAll();
    	jtxtTipoPatrimonio.removeAll();
    	jbtnPesqTipoPatrimonio.removeAll();
    	jnbrAnoPatrimonio.removeAll();
    	jnbrValorFinalPatrimonio.removeAll();
    	
    }
    
    public void desabilitaCampos(){
    	// The type text is already disabled when it is built, so disabling the search button locks
    	// every input on the form.
    	jnbrAnoPatrimonio.setEnabled(false);
    	jnbrValorFinalPatrimonio.setEnabled(false);
    	jbtnPesqTipoPatrimonio.setEnabled(false);
    }
    

}
