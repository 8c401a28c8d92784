/*
 * Swing form for registering who is responsible for internal control: a person picked from a
 * search list, start and end dates of the responsibility, a post description, and the number and
 * date of the designation act. carregaTela copies an existing record into the widgets, and
 * getResponsavelControleInterno reads the widgets back into the held ResponsavelControleInterno
 * and runs its validate method. obtemCompetencia loads the released competence from the base panel
 * and publishes it as parameters, so it must run before carregaTela compares competences. The
 * panel shares state between these calls: responsavel, responsavelControleInterno,
 * idResponsavelControleInterno, numCompetencia and validaDataFim.
 */
package br.gov.sc.tce.esfinge.desktop.application.processoFuncional.responsavelControleInterno;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Inner panel whose actions (include, alter, remove, cancel, new) and lookup helpers such as
 * getCompetenciaLiberada, addParameter and getEnteLogado come from PnlInner.
 */
public class PnlCadastarResponsavelControleInterno extends PnlInner {

	private JPanel pnlCadastro = null;
	private JPanel pnlResponsavelControleInterno = null;

	private JTextField jtxtResponsavel = null;
	private JButtonListSelection jbtnPesqResponsavel = null;

	/**
	 * Public so that other classes can reach the start and end date choosers directly, besides
	 * through their lazy getters.
	 */
	public PnlDateChooser pnlDataInicioResponsabilidade = null;
	public PnlDateChooser pnlDataFimResponsabilidade = null;

	private JTextArea jtxaCargo = null;

	private JLengthTextField jtxtNumeroAtoDesignacao = null;

	private PnlDateChooser pnlDataAtoDesignacao = null;

	/**
	 * Stays 0 until obtemCompetencia runs, so a competence check made before postInitialize
	 * compares against 0.
	 */
	private int numCompetencia = 0;
	private Ente ente;

	private PoderOrgao poderOrgao;

	private Responsavel responsavel;

	/**
	 * Record being edited; getResponsavelControleInterno fills and returns this same instance,
	 * while clearFields and carregaTela replace it.
	 */
	private ResponsavelControleInterno responsavelControleInterno;

	/**
	 * Final date of the released competence, stored as an AAAAMMDD string and published under the
	 * parameter name "dataCompetencia".
	 */
	private String dataCompetencia = null;
	
	private String dataInicioCompetencia = null;
	
	/**
	 * Handed to GenericPnlInit to tell the frame whether the panel opens in alteration mode.
	 */
	private boolean isAlteracao;

	/**
	 * Set to true only by carregaTela when a record is loaded unselected, and copied onto the
	 * record before validation.
	 */
	private boolean validaDataFim = false;
	
	/**
	 * Zero means a new record; any other value is written onto the record's id when it is read
	 * back.
	 */
	private long idResponsavelControleInterno;

	public PnlCadastarResponsavelControleInterno(FrmGeneric frmGeneric,
			boolean isAlteracao) {
		super(frmGeneric);
		this.isAlteracao = isAlteracao;

		// No field initializer sets these three, so each check is true here and builds an empty
		// instance; carregaTela writes into ente without a null check, so it must exist.
		if (ente == null) {
			ente = new Ente();
		}
		if (responsavel == null) {
			responsavel = new Responsavel();
		}
		if (responsavelControleInterno == null) {
			responsavelControleInterno = new ResponsavelControleInterno();
		}
		
		this.idResponsavelControleInterno = 0;
		// Building the layout calls every lazy getter, so fields that are used directly later,
		// such as jtxtResponsavel and the date choosers, are non-null after this call.
		initialize();

	}

	private void initialize() {

		this.add(getPnlResponsavelControleInterno(), null);

	}

	public void postInitialize() {
		// Passing false skips the button-disabling branch, so only the competence values and
		// parameters are loaded.
		obtemCompetencia(false);

	}

	public GenericPnlInit getPnlInnerInit() {

		// Command keys for the include, alter, remove, cancel and new actions, in that order, plus
		// the alteration flag.
		return new GenericPnlInit("INCLUIR_RESPONSAVEL_CONTROLE_INTERNO",
				"ALTERAR_RESPONSAVEL_CONTROLE_INTERNO",
				"EXCLUIR_RESPONSAVEL_CONTROLE_INTERNO",
				"CANCELAR_RESPONSAVEL_CONTROLE_INTERNO",
				"NOVO_RESPONSAVEL_CONTROLE_INTERNO", isAlteracao);
	}

	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {

	}

	/**
	 * Each PnlDateChooser keeps its text field as child 0, so the dates are blanked through that
	 * field. The id and record are reset so the next read builds a new record, and the competence
	 * suffix that carregaTela adds to the title is stripped.
	 */
	public void clearFields() {
		((JTextField) pnlDataInicioResponsabilidade.getComponent(0))
				.setText("");
		((JTextField) pnlDataFimResponsabilidade.getComponent(0))
				.setText("");
		((JTextField) pnlDataAtoDesignacao.getComponent(0))
				.setText("");
		jtxtResponsavel.setText("");
		jtxaCargo.setText("");
		jtxtNumeroAtoDesignacao.setText("");
		idResponsavelControleInterno = 0;
		responsavelControleInterno = new ResponsavelControleInterno();
		getFrmGeneric().setTitle(Util.retiraTituloCompetencia(getFrmGeneric().getTitle()));
	}

	/**
	 * Disables the fields that identify a record (the two responsibility dates and the person
	 * search), so the key of a loaded record cannot be edited.
	 */
	public void desativaCamposChave() {
		pnlDataInicioResponsabilidade.setEnabled(false);
		pnlDataFimResponsabilidade.setEnabled(false);
		jbtnPesqResponsavel.setEnabled(false);
	}
	
	/**
	 * Disables the non-key fields: act date, post and act number.
	 */
	public void desativaCampos() {
		pnlDataAtoDesignacao.setEnabled(false);
		jtxaCargo.setEnabled(false);
		jtxtNumeroAtoDesignacao.setEnabled(false);
	}

	public void ativaCamposChave() {
		pnlDataInicioResponsabilidade.setEnabled(true);
		pnlDataFimResponsabilidade.setEnabled(true);
		jbtnPesqResponsavel.setEnabled(true);
	}

	/**
	 * For the LIST_RESPONSAVEL command the chosen row is both shown by name and kept in
	 * responsavel, which getResponsavelControleInterno later copies.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {

		if (command.equals("LIST_RESPONSAVEL")) {

			this.getJtxtResponsavel().setText(
					((Responsavel) listTableObject).getNomeResponsavel());
			// Collapses the selection to position 0 so the start of the name is visible and
			// nothing is highlighted.
			this.getJtxtResponsavel().select(0, 0);
			responsavel = (Responsavel) listTableObject;
		}

	}

	/**
	 * Clears the name text together with nulling responsavel; getResponsavelControleInterno reads
	 * this.responsavel only when that text is non-empty, so both must change together.
	 */
	public void deselectObjectFromTable(String command) {
		if (command.equals("LIST_RESPONSAVEL")) {
			this.getJtxtResponsavel().setText("");
			responsavel = null;
		}
	}

	private JPanel getPnlResponsavelControleInterno() {
		if (pnlResponsavelControleInterno == null) {

			pnlResponsavelControleInterno = new JPanel();
			pnlResponsavelControleInterno.setLayout(new GridBagLayout());
			// Outer GridBag panel that holds only the form panel.
			pnlResponsavelControleInterno.add(getPnlCadastro());

		}
		return pnlResponsavelControleInterno;
	}

	private JPanel getPnlCadastro() {
		if (pnlCadastro == null) {

			JLabel jlblResponsavel = new JLabel(MessagesApplication
					.getString("PnlCadastroResponsavelControleInterno.1"));
			JLabel jlblDataInicioResponsavel = new JLabel(MessagesApplication
					.getString("PnlCadastroResponsavelControleInterno.2"));
			JLabel jlblDataFimResponsavel = new JLabel(MessagesApplication
					.getString("PnlCadastroResponsavelControleInterno.3"));
			JLabel jlblCargo = new JLabel(MessagesApplication
					.getString("PnlCadastroResponsavelControleInterno.4"));
			JLabel jlblNumeroAtoDesignacao = new JLabel(MessagesApplication
					.getString("PnlCadastroResponsavelControleInterno.5"));
			JLabel jlblDataAtoDesignacao = new JLabel(MessagesApplication
					.getString("PnlCadastroResponsavelControleInterno.6"));

			// One constraints object is reused for every cell, so each add resets gridx, gridy,
			// gridwidth and insets as needed; any value left unset is carried over from the
			// previous add.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
			pnlCadastro.add(jlblResponsavel, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 2;
			pnlCadastro.add(getJtxtResponsavel(), gridBagConstraints);
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			// The text field spans columns 1 and 2, so the button sits in column 2 with a 320
			// pixel left inset that pushes it past the 310 pixel wide text field.
			gridBagConstraints.insets = new java.awt.Insets(0, 320, 0, 0);
			pnlCadastro.add(getJbtnPesqResponsavel(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataInicioResponsavel, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
			pnlCadastro.add(getPnlDataInicioResponsabilidade(),
					gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataFimResponsavel, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
			pnlCadastro.add(getPnlDataFimResponsabilidade(),
					gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblCargo, gridBagConstraints);

			JScrollPaneTab jscpCargo = new JScrollPaneTab(getJtxaCargo(), 22, 31);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.gridwidth = 2;
			pnlCadastro.add(jscpCargo, gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNumeroAtoDesignacao, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.gridwidth = 2;
			pnlCadastro.add(getJtxtNumeroAtoDesignacao(), gridBagConstraints);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataAtoDesignacao, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
			pnlCadastro.add(getPnlDataAtoDesignacao(), gridBagConstraints);

		}
		return pnlCadastro;
	}

	public JButtonListSelection getJbtnPesqResponsavel() {
		if (jbtnPesqResponsavel == null) {

			// The command string LIST_RESPONSAVEL is the one recieveObjectFromTable and
			// deselectObjectFromTable match on, so all three must stay equal.
			jbtnPesqResponsavel = new JButtonListSelection(
					getListRequiredActionListener("LIST_RESPONSAVEL",
							new int[] { 150, 110, 740 }),
					"Pesquisa Responsavel", "LIST_RESPONSAVEL");
			jbtnPesqResponsavel.setEnabled(true);

		}
		return jbtnPesqResponsavel;
	}

	public JTextField getJtxtResponsavel() {
		if (jtxtResponsavel == null) {
			jtxtResponsavel = new JTextField();
			// Disabled so the name cannot be typed; it is set only from the search selection or
			// carregaTela.
			jtxtResponsavel.setEnabled(false);
			jtxtResponsavel.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtResponsavel.setText("");

		}
		return jtxtResponsavel;
	}

	public PnlDateChooser getPnlDataInicioResponsabilidade() {
		if (pnlDataInicioResponsabilidade == null) {

			pnlDataInicioResponsabilidade = new PnlDateChooser();

		}
		return pnlDataInicioResponsabilidade;
	}

	public PnlDateChooser getPnlDataFimResponsabilidade() {
		if (pnlDataFimResponsabilidade == null) {

			pnlDataFimResponsabilidade = new PnlDateChooser();

		}
		return pnlDataFimResponsabilidade;
	}

	public JTextArea getJtxaCargo() {
		if (jtxaCargo == null) {
			// Two visible rows of 39 columns with line wrap, so long text wraps instead of
			// scrolling sideways.
			jtxaCargo = new JLengthTextArea(100);
			jtxaCargo.setRows(2);
			jtxaCargo.setColumns(39);
			jtxaCargo.setLineWrap(true);
		}
		return jtxaCargo;
	}

	public JLengthTextField getJtxtNumeroAtoDesignacao() {
		if (jtxtNumeroAtoDesignacao == null) {

			jtxtNumeroAtoDesignacao = new JLengthTextField(16);
			jtxtNumeroAtoDesignacao.setEnabled(true);
			jtxtNumeroAtoDesignacao.setPreferredSize(new java.awt.Dimension(
					110, 20));
			jtxtNumeroAtoDesignacao.setText("");

		}
		return jtxtNumeroAtoDesignacao;
	}

	public PnlDateChooser getPnlDataAtoDesignacao() {
		if (pnlDataAtoDesignacao == null) {

			pnlDataAtoDesignacao = new PnlDateChooser();

		}
		return pnlDataAtoDesignacao;
	}


	/**
	 * Reads the released competence's number, start date and final date, publishes both dates as
	 * parameters, and when a saved record is selected from another competence turns off all five
	 * actions.
	 */
	public void obtemCompetencia(boolean isSelecionado) {

		numCompetencia = getCompetenciaLiberada().getNumeroCompetencia();

		dataInicioCompetencia = Util.formataDataAAAAMMDD(getCompetenciaLiberada()
				.getInicioCompetencia());
		dataCompetencia = Util.formataDataAAAAMMDD(getCompetenciaLiberada()
				.getFinalCompetencia());

		addParameter("dataInicioCompetencia", dataInicioCompetencia);
		addParameter("dataCompetencia", dataCompetencia);
		
		// Example: numCompetencia 5 and a selected record with id 12 and competence 4 disables
		// every action; with competence 5 nothing changes, and this method never re-enables the
		// buttons.
		if ((responsavelControleInterno.getId() != 0) && (isSelecionado)) {
			if (numCompetencia != responsavelControleInterno.getCompetencia()) {
				setAlterarEnable(false);
				setIncluirEnable(false);
				setRemoverEnable(false);
				setCancelarEnable(false);
				setNovaEnable(false);				
			}			
		}
	}

	
	public void setIdResponsavelControleInterno(long idResponsavelControleInterno) {
		this.idResponsavelControleInterno = idResponsavelControleInterno;
	}

	/**
	 * Calls super first, then strips listeners from this panel and each child, then empties each
	 * child container; the getters recreate any component that is still null.
	 */
	public void removeAll() {
		super.removeAll();

		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlResponsavelControleInterno());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getJtxtResponsavel());
		SwingUtils.removeAllListeners(getJbtnPesqResponsavel());
		SwingUtils.removeAllListeners(getPnlDataInicioResponsabilidade());
		SwingUtils.removeAllListeners(getPnlDataFimResponsabilidade());
		SwingUtils.removeAllListeners(getJtxaCargo());
		SwingUtils.removeAllListeners(getJtxtNumeroAtoDesignacao());
		SwingUtils.removeAllListeners(getPnlDataAtoDesignacao());

		this.getPnlResponsavelControleInterno().removeAll();
		this.getPnlCadastro().removeAll();
		this.getJtxtResponsavel().removeAll();
		this.getJbtnPesqResponsavel().removeAll();
		this.getPnlDataInicioResponsabilidade().removeAll();
		this.getPnlDataFimResponsabilidade().removeAll();
		this.getJtxaCargo().removeAll();
		this.getJtxtNumeroAtoDesignacao().removeAll();
		this.getPnlDataAtoDesignacao().removeAll();
	}

	/**
	 * With isValidacao false only the id is copied and the held record comes back without reading
	 * the widgets. With true every widget is read into it and validate may throw
	 * SfingeValidateException.
	 */
	public ResponsavelControleInterno getResponsavelControleInterno(
			boolean isValidacao) throws SfingeValidateException {

		// These locals shadow the fields of the same names; the fields are read through this.
		// below.
		PoderOrgao poderOrgao = null;
		Responsavel responsavel = null;
		new ResponsavelControleInterno();

		if (idResponsavelControleInterno != 0) {
			responsavelControleInterno.setId(idResponsavelControleInterno);
		}

		if (isValidacao) {
			
			// An existing record keeps the PoderOrgao it already had; only a new one takes the
			// logged-in PoderOrgao.
			if (idResponsavelControleInterno != 0) {
				poderOrgao = responsavelControleInterno.getPoderOrgao();				
			} else {
				poderOrgao = obtemPoderOrgao();
			}
			
			// A fresh Responsavel is built field by field, so the record does not share the
			// instance held by the panel. An empty name leaves responsavel null on the record.
			if (!getJtxtResponsavel().getText().trim().equals("")) {
				
				responsavel = new Responsavel();

				responsavel.setId(this.responsavel.getId());
				responsavel.setNumeroCep(this.responsavel.getNumeroCep());
				responsavel.setNumeroMatricula(this.responsavel
						.getNumeroMatricula());
				responsavel.setNomeResponsavel(this.responsavel
						.getNomeResponsavel());
				responsavel.setDescricaoLogradouro(this.responsavel
						.getDescricaoLogradouro());
				responsavel.setDescricaoComplementoEndereco(this.responsavel
						.getDescricaoComplementoEndereco());
				responsavel.setDescricaoBairro(this.responsavel
						.getDescricaoBairro());
				responsavel.setNumeroEdificacao(this.responsavel
						.getNumeroEdificacao());
				responsavel.setNumeroCpf(this.responsavel.getNumeroCpf());
				responsavel.setCompetencia(this.responsavel.getCompetencia());
				
			}
			
			// The emptiness test uses the chooser's text field (child 0), so a blank entry becomes
			// null rather than whatever getDate returns.
			if (!(((JTextField) getPnlDataInicioResponsabilidade().getComponent(0))).
					getText().trim().equals(""))
					{
				responsavelControleInterno.setDataInicioResponsabilidade(getPnlDataInicioResponsabilidade().getDate());
			}			
			else {
				responsavelControleInterno.setDataInicioResponsabilidade(null);	
			}	
			
			if (!(((JTextField) getPnlDataFimResponsabilidade().getComponent(0))).
					getText().trim().equals(""))
					{				
				responsavelControleInterno.setDataFimResponsabilidade(getPnlDataFimResponsabilidade().getDate());
			}			
			else {
				responsavelControleInterno.setDataFimResponsabilidade(null);	
			}
			
			// Post and act number are stored trimmed, and blank text becomes null.
			if (!getJtxaCargo().getText().trim().equals("")) {
				responsavelControleInterno.setDescricaoCargo(getJtxaCargo()
						.getText().trim());
			} else {
				responsavelControleInterno.setDescricaoCargo(null);
			}
			if (!getJtxtNumeroAtoDesignacao().getText().trim().equals("")) {
				responsavelControleInterno.setNumeroAtoDesignacao(getJtxtNumeroAtoDesignacao()
						.getText().trim());
			} else {
				responsavelControleInterno.setNumeroAtoDesignacao(null);
			}
			
			if (!(((JTextField) getPnlDataAtoDesignacao().getComponent(0))).
					getText().trim().equals(""))
					{				
				responsavelControleInterno.setDataAtoDesignacao(getPnlDataAtoDesignacao().getDate());
			}			
			else {
				responsavelControleInterno.setDataAtoDesignacao(null);	
			}

			// The competence is always overwritten with the current released competence, also for
			// records loaded from another one.
			responsavelControleInterno.setCompetencia(numCompetencia);
			responsavelControleInterno.setResponsavel(responsavel);
			// The ente comes from the logged-in session, not from the ente field filled by
			// carregaTela.
			responsavelControleInterno.setEnte(obtemEnte());
			responsavelControleInterno.setPoderOrgao(poderOrgao);
			responsavelControleInterno.setValidaDataFim(validaDataFim);

			// Runs only after every field is set, so validation sees the full record; its error
			// code can be passed to setFocusPosErro.
			responsavelControleInterno.validate();
		}
		return responsavelControleInterno;
	}
	
	public Ente obtemEnte() {
		// Casts the session's logged-in ente.
		return (Ente) getEnteLogado();
	}

	public PoderOrgao obtemPoderOrgao() {
		return (PoderOrgao) getPoderOrgaoLogado();
	}

	// Move o foco para o campo ligado ao codigo de erro da validacao
	public void setFocusPosErro(long codErro) {

		// Code 6105 focuses the search button's first child; 6106 and 6108 focus the start date
		// chooser's button (child 1); 6107 focuses the end date chooser's button. Any other code
		// leaves focus where it is.
		if (codErro == 6105L) {
			((JButton) getJbtnPesqResponsavel().getComponent(0)).requestFocus();

		} else if (codErro == 6106L
				|| codErro == 6108L)
			
		{
			((JButton) pnlDataInicioResponsabilidade.getComponent(1)).requestFocus();

		} else if (codErro == 6107L)

		{
			((JButton) pnlDataFimResponsabilidade.getComponent(1)).requestFocus();

		}
	}


	/**
	 * Copies a record into the widgets and, depending on isSelecionado, either edits it in place
	 * or uses it as a template for a new record.
	 */
	public void carregaTela(ResponsavelControleInterno responsavelControleInterno,
			boolean isSelecionado) {		

		this.poderOrgao = responsavelControleInterno.getPoderOrgao();

		// responsavel is null after deselectObjectFromTable, so it is rebuilt before the copy.
		if (this.responsavel == null) {
			this.responsavel = new Responsavel();
		}
		this.responsavel
				.setId(responsavelControleInterno.getResponsavel().getId());
		this.responsavel.setNumeroCep(responsavelControleInterno
				.getResponsavel().getNumeroCep());
		this.responsavel.setNumeroMatricula(responsavelControleInterno
				.getResponsavel().getNumeroMatricula());
		this.responsavel.setNomeResponsavel(responsavelControleInterno
				.getResponsavel().getNomeResponsavel());
		this.responsavel.setDescricaoLogradouro(responsavelControleInterno
				.getResponsavel().getDescricaoLogradouro());
		this.responsavel.setDescricaoComplementoEndereco(responsavelControleInterno
				.getResponsavel().getDescricaoComplementoEndereco());
		this.responsavel.setDescricaoBairro(responsavelControleInterno
				.getResponsavel().getDescricaoBairro());
		this.responsavel.setNumeroEdificacao(responsavelControleInterno
				.getResponsavel().getNumeroEdificacao());
		this.responsavel.setNumeroCpf(responsavelControleInterno
				.getResponsavel().getNumeroCpf());
		this.responsavel.setCompetencia(responsavelControleInterno
				.getResponsavel().getCompetencia());

		this.jtxtResponsavel.setText(this.responsavel
				.getNomeResponsavel());
		this.jtxtResponsavel.select(0, 0);
		// Writes into the ente built in the constructor; a null ente on the record would throw
		// here.
		this.ente.setIdentificador(responsavelControleInterno.getEnte()
				.getIdentificador());
		this.ente.setCodigoEnte(responsavelControleInterno.getEnte()
				.getCodigoEnte());
		this.ente.setNome(responsavelControleInterno.getEnte().getNome());
		this.ente.setTipoEsfera(responsavelControleInterno.getEnte().getTipoEsfera());

		// Null dates blank the chooser's text field instead of calling setDate.
		if ((responsavelControleInterno.getDataInicioResponsabilidade()) == null) {
			((JTextField) pnlDataInicioResponsabilidade.getComponent(0))
					.setText("");
		} else {
			pnlDataInicioResponsabilidade.setDate(responsavelControleInterno
					.getDataInicioResponsabilidade());
		}
		
		if ((responsavelControleInterno.getDataFimResponsabilidade()) == null) {
			((JTextField) pnlDataFimResponsabilidade.getComponent(0))
					.setText("");
		} else {
			pnlDataFimResponsabilidade.setDate(responsavelControleInterno
					.getDataFimResponsabilidade());
		}
		
		if (responsavelControleInterno.getDescricaoCargo() == null){
			jtxaCargo.setText("");
		} else {
			jtxaCargo.setText(responsavelControleInterno.getDescricaoCargo());
		}
		
		if (responsavelControleInterno.getNumeroAtoDesignacao() == null){
			jtxtNumeroAtoDesignacao.setText("");
		} else {
			jtxtNumeroAtoDesignacao.setText(responsavelControleInterno.getNumeroAtoDesignacao());
		}

		if ((responsavelControleInterno.getDataAtoDesignacao()) == null) {
			((JTextField) pnlDataAtoDesignacao.getComponent(0))
					.setText("");
		} else {
			pnlDataAtoDesignacao.setDate(responsavelControleInterno
					.getDataAtoDesignacao());
		}
		
		// Key fields are locked in both branches below.
		desativaCamposChave();
		
		// Template case: id 0 and a new record mean the next save inserts instead of updating, and
		// validaDataFim is turned on. After all fields are disabled, only the end date is editable
		// again.
		if (isSelecionado == false){
			setIdResponsavelControleInterno(0);
			this.responsavelControleInterno = new ResponsavelControleInterno();
			validaDataFim = true;
			desativaCampos();
			pnlDataFimResponsabilidade.setEnabled(true);
		} else {
			// A record from another competence stays read-only. Example: numCompetencia 5 and
			// record competence 4 disables post, act number and act date.
			if (numCompetencia != responsavelControleInterno.getCompetencia()) {
				desativaCampos();
			}
			validaDataFim = false;
			setIdResponsavelControleInterno(responsavelControleInterno.getId());
			// The loaded instance itself becomes the held record, so getResponsavelControleInterno
			// writes into the caller's object.
			this.responsavelControleInterno = responsavelControleInterno;
			
			// Adds the record's competence to the frame title; clearFields removes it again.
			getFrmGeneric().setTitle(Util.formataTituloCompetencia(getFrmGeneric().getTitle(), responsavelControleInterno.getCompetencia()));
		}
	}

}
