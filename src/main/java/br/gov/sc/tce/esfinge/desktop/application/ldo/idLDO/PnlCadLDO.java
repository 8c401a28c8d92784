/*
 * A Swing form panel that edits one budget-guidelines-law record through five rows: a law number
 * picked from a lookup list, a read-only year, a send date, a protocol number and a return date.
 * The constructors store the given record, or an empty one, and build the components lazily
 * through their getters. postInitialize then reads the released competence, disables every action
 * unless its month digits are "01", and fills the form from the record if it has a non-zero id.
 * Lookup selections arrive through recieveObjectFromTable and deselectObjectFromTable. getLDO
 * turns the field contents into a new validated record, and pocisionaFocusPosErro moves focus to
 * the field tied to a validation error code.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.idLDO;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadLDO extends PnlInner {

	/**
	 * Set by getCompetenciaProg from the released competence and read as digit text: characters
	 * 0–4 give the year and 4–6 the month, so 202301 yields "2023" and "01". Fewer than six digits
	 * makes those substring calls throw.
	 */
	public long numCompetencia;
	private LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria;
	/**
	 * Id of the chosen legal text, with 0 meaning none. It is set by a lookup selection or
	 * carregarDados, reset by deselection or clearFields, and copied into the record by getLDO.
	 */
	private long idTextoJuridico = 0;
	private JPanel jPanel = null;
	private JPanel pnlCadastro = null;
	private JTextField jtxtNumLei = null;
	private JButtonListSelection jButton = null;
	private JTextField jtxtNumProtocolo = null;
	private PnlDateChooser pnlDtEnvio = null;
	private PnlDateChooser pnlDtDevol = null;
	private JTextField jtxtAnoCompetencia = null;

	/**
	 * True when postInitialize found a stored record (non-zero id). It is passed as the last
	 * argument of getPnlInnerInit.
	 */
	boolean isAlterar;

	public PnlCadLDO(FrmGeneric frmGeneric) {

		super(frmGeneric);
		// The field has no initializer, so it is still null here and this constructor always
		// starts from a new empty record.
		if (leiDiretrizesOrcamentaria == null) {
			leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		}

		initialize();
	}

	public PnlCadLDO(FrmGeneric frmGeneric,
			LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {

		super(frmGeneric);
		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
		// A null argument is replaced by an empty record, so postInitialize and carregarDados can
		// call getId without a null check.
		if (leiDiretrizesOrcamentaria == null) {
			this.leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		}
		initialize();
	}

	private void initialize() {
		this.add(this.getJPanel(), null);
	}

	public void postInitialize() {

		// The cast passes the competence number to the framework as a long, whatever type
		// getNumeroCompetencia returns.
		super.addParameter("numCompetencia", (long) super.getCompetenciaLiberada()
				.getNumeroCompetencia());
		
		// A validation exception is only printed, so initialization continues and the year field
		// is still filled below.
		try {
			getCompetenciaProg();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}


		// An existing record takes its year from the first four digits of its own competence
		// (202301 gives "2023"); a new one takes it from the released competence.
		if (leiDiretrizesOrcamentaria.getId() != 0) {
			getJtxtAnoCompetencia().setText(
					Integer.toString(leiDiretrizesOrcamentaria.getCompetencia()).substring(0, 4));
			carregarDados();
			isAlterar = true;
		} else {
			getJtxtAnoCompetencia().setText(Long.toString(numCompetencia).substring(0,
					4));
			isAlterar = false;
		}

	}

	public GenericPnlInit getPnlInnerInit() {

		// isAlterar is read at call time, so the result reflects postInitialize only if that
		// method has already run.
		return new GenericPnlInit(true, true, true, false, true, true,
				"INCLUIR_LDO", "ALTERAR_LDO", "EXCLUIR_LDO",
				"", "CANCELAR_LDO",
				"NOVO_REGISTRO", isAlterar);
	}

	public void enableComponents(boolean enable) {

	}

	public void editableComponents(boolean editable) {

	}

	/**
	 * The date choosers are cleared through their first child, which is cast to JTextField; getLDO
	 * treats that empty text as "no date".
	 */
	public void clearFields() {

		getJtxtAnoCompetencia().setText(Long.toString(numCompetencia).substring(0, 4));
		((JTextField) this.pnlDtEnvio.getComponent(0)).setText("");
		((JTextField) this.pnlDtDevol.getComponent(0)).setText("");
		this.jtxtNumProtocolo.setText("");
		this.jtxtNumLei.setText("");
		idTextoJuridico = 0;
		
		// Removes the competence text that carregarDados added to the window title.
		super.getFrmGeneric().setTitle(
				Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	@Override
	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {

		// The command must match the string given to the lookup button in getJButton, or the
		// selection is ignored.
		if (command.equals("LIST_NUM_LEGISL_TEXTO_JURIDICO")) {
			this.getTxtNumLei().setText(
					((TextoJuridico) listTableObject).getNumeroLegislacao());
			// An empty selection at position 0 leaves the caret at the start, so a long law number
			// shows from its beginning.
			this.getTxtNumLei().select(0, 0);
			this.idTextoJuridico = ((TextoJuridico) listTableObject).getId();
		}
	}

	@Override
	public void deselectObjectFromTable(String command) {

		if (command.equals("LIST_NUM_LEGISL_TEXTO_JURIDICO")) {
			this.getTxtNumLei().setText("");
			this.idTextoJuridico = 0;
		}
	}

	/**
	 * Wraps the form in an outer GridBagLayout panel; with no constraints, that layout centres it.
	 */
	private JPanel getJPanel() {

		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(this.getPnlCadastro(), null);
		}
		return jPanel;
	}

	/**
	 * Labels go in column 0 and inputs in column 1, one row each. The lookup button sits in column
	 * 2 beside the law number on row 0. The date choosers get a right inset of 150.
	 */
	private JPanel getPnlCadastro() {

		if (pnlCadastro == null) {
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());

			JLabel jlblAno = new JLabel(MessagesApplication
					.getString("PnlCadLDO.1"));
			JLabel jlblNumLei = new JLabel(MessagesApplication
					.getString("PnlCadLDO.2"));
			JLabel jlblDataEnvio = new JLabel(MessagesApplication
					.getString("PnlCadLDO.3"));
			JLabel jlblNumProtocolo = new JLabel(MessagesApplication
					.getString("PnlCadLDO.4"));
			JLabel jlblDataDevol = new JLabel(MessagesApplication
					.getString("PnlCadLDO.5"));

			GridBagConstraints gbcAno = new GridBagConstraints();
			GridBagConstraints gbcNumLei = new GridBagConstraints();
			GridBagConstraints gbcDataEnvio = new GridBagConstraints();
			GridBagConstraints gbcNumProtocolo = new GridBagConstraints();
			GridBagConstraints gbcDataDevol = new GridBagConstraints();

			GridBagConstraints gbcAnoField = new GridBagConstraints();
			GridBagConstraints gbcNumLeiField = new GridBagConstraints();
			GridBagConstraints gbcDataEnvioField = new GridBagConstraints();
			GridBagConstraints gbcNumProtocoloField = new GridBagConstraints();
			GridBagConstraints gbcDataDevolField = new GridBagConstraints();

			GridBagConstraints gbcButton = new GridBagConstraints();

			gbcNumLei.gridx = 0;
			gbcNumLei.gridy = 0;
			gbcNumLei.anchor = GridBagConstraints.WEST;
			gbcNumLei.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNumLei, gbcNumLei);

			gbcAno.gridx = 0;
			gbcAno.gridy = 1;
			gbcAno.anchor = GridBagConstraints.WEST;
			gbcAno.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblAno, gbcAno);

			gbcDataEnvio.gridx = 0;
			gbcDataEnvio.gridy = 2;
			gbcDataEnvio.anchor = GridBagConstraints.WEST;
			gbcDataEnvio.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataEnvio, gbcDataEnvio);

			gbcNumProtocolo.gridx = 0;
			gbcNumProtocolo.gridy = 3;
			gbcNumProtocolo.insets = new Insets(5, 5, 5, 5);
			gbcNumProtocolo.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblNumProtocolo, gbcNumProtocolo);

			gbcDataDevol.gridx = 0;
			gbcDataDevol.gridy = 4;
			gbcDataDevol.anchor = GridBagConstraints.WEST;
			gbcDataDevol.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataDevol, gbcDataDevol);

			gbcNumLeiField.gridx = 1;
			gbcNumLeiField.gridy = 0;
			gbcNumLeiField.anchor = GridBagConstraints.WEST;
			gbcNumLeiField.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(this.getTxtNumLei(), gbcNumLeiField);

			gbcAnoField.gridx = 1;
			gbcAnoField.gridy = 1;
			gbcAnoField.anchor = GridBagConstraints.WEST;
			gbcAnoField.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(this.getJtxtAnoCompetencia(), gbcAnoField);

			gbcDataEnvioField.gridx = 1;
			gbcDataEnvioField.gridy = 2;
			gbcDataEnvioField.anchor = GridBagConstraints.WEST;
			gbcDataEnvioField.insets = new Insets(5, 0, 5, 150);
			pnlCadastro.add(this.getPnlDtEnvio(), gbcDataEnvioField);

			gbcNumProtocoloField.gridx = 1;
			gbcNumProtocoloField.gridy = 3;
			gbcNumProtocoloField.anchor = GridBagConstraints.WEST;
			gbcNumProtocoloField.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(this.getTxtNumProtocolo(), gbcNumProtocoloField);

			gbcDataDevolField.gridx = 1;
			gbcDataDevolField.gridy = 4;
			gbcDataDevolField.anchor = GridBagConstraints.WEST;
			gbcDataDevolField.insets = new Insets(5, 0, 5, 150);
			pnlCadastro.add(this.getPnlDtDevol(), gbcDataDevolField);

			gbcButton.gridx = 2;
			gbcButton.gridy = 0;
			gbcButton.anchor = GridBagConstraints.WEST;
			gbcButton.insets = new Insets(5, 0, 5, 5);
			pnlCadastro.add(this.getJButton(), gbcButton);
		}
		return pnlCadastro;
	}

	public JTextField getJtxtAnoCompetencia() {

		if (jtxtAnoCompetencia == null) {
			jtxtAnoCompetencia = new JTextField();
			// Disabled because its value is always set by code from the competence or the record,
			// never typed.
			jtxtAnoCompetencia.setEnabled(false);
			jtxtAnoCompetencia.setPreferredSize(new Dimension(110, 20));
			jtxtAnoCompetencia.setText("");
		}
		return jtxtAnoCompetencia;
	}

	private JTextField getTxtNumLei() {

		if (jtxtNumLei == null) {
			jtxtNumLei = new JTextField();
			// Disabled so the number can only come from the lookup list, which keeps it in step
			// with idTextoJuridico.
			jtxtNumLei.setEnabled(false);
			jtxtNumLei.setPreferredSize(new Dimension(310, 20));
			jtxtNumLei.setHorizontalAlignment(JTextField.LEFT);
			jtxtNumLei.setText("");
		}
		return jtxtNumLei;
	}

	public String getNumLei() {

		return getTxtNumLei().getText();
	}

	private JTextField getTxtNumProtocolo() {

		if (jtxtNumProtocolo == null) {
			jtxtNumProtocolo = new JLengthTextField(16);
			jtxtNumProtocolo.setEnabled(true);
			jtxtNumProtocolo.setPreferredSize(new Dimension(110, 20));
			jtxtNumProtocolo.setText("");
		}
		return jtxtNumProtocolo;
	}

	/**
	 * Returns the protocol number field's text.
	 */
	public String getLei() {

		return getTxtNumProtocolo().getText();
	}

	public PnlDateChooser getPnlDtEnvio() {

		if (pnlDtEnvio == null) {
			pnlDtEnvio = new PnlDateChooser();
		}
		return pnlDtEnvio;
	}

	public PnlDateChooser getPnlDtDevol() {

		if (pnlDtDevol == null) {
			pnlDtDevol = new PnlDateChooser();
		}
		return pnlDtDevol;
	}

	private JButtonListSelection getJButton() {

		if (jButton == null) {
			// The button opens the lookup list through the framework listener for this command;
			// the int array is passed with the list command, apparently as column widths.
			jButton = new JButtonListSelection(super
					.getListRequiredActionListener("LIST_NUM_LEGISL_TEXTO_JURIDICO",
							new int[] { 500, 200, 300 }), "Pesquisa Numero da Lei", "LIST_NUM_LEGISL_TEXTO_JURIDICO");
		}
		return jButton;
	}

	/**
	 * Compares the competence's fifth and sixth digits with "01". For 202305 the digits are "05",
	 * so all five actions are disabled and false is returned. For 202301 nothing changes and true
	 * is returned.
	 */
	public boolean getCompetenciaProg() throws SfingeValidateException {



		this.numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		String competencia = Long.toString(numCompetencia);
		competencia = competencia.substring(4, 6);
		if (!"01".equals(competencia)) {
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			super.setNovaEnable(false);
			return false;
		} else {
			return true;
		}
	}

	public boolean getNumLeiTextoJuridico() throws SfingeValidateException {

		try {

			// Runs the lookup action and reports only whether it returned at least one result. A
			// screen exception is printed and counted as no results.
			ListTableRetornoOK retornoprogr = (ListTableRetornoOK) super.executeAction(
					"LIST_NUM_LEGISL_TEXTO_JURIDICO");

			Iterator itLei = retornoprogr.getListResults().iterator();
			if (!itLei.hasNext()) {
				return false;
			} else {
				return true;
			}
		} catch (SfingeScreenException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Builds a new record rather than changing the stored one, copying only its id. A non-numeric
	 * year text makes parseInt throw NumberFormatException. Any failure from validate propagates
	 * to the caller.
	 */
	public LeiDiretrizesOrcamentaria getLDO() throws SfingeValidateException {

		TextoJuridico textoJuridico = new TextoJuridico();
		PlanoPluriAnual ppa = null;

		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		if (this.leiDiretrizesOrcamentaria != null)
			leiDiretrizesOrcamentaria.setId(this.leiDiretrizesOrcamentaria.getId());

		textoJuridico.setId(this.idTextoJuridico);
		textoJuridico.setNumeroLegislacao(this.getTxtNumLei().getText());
		
		leiDiretrizesOrcamentaria.setAnoLDO(Integer.parseInt(this.getJtxtAnoCompetencia().getText().trim()));
		leiDiretrizesOrcamentaria.setNumProtocLeg(this.getTxtNumProtocolo().getText().trim());

		// These five values and the plan below are always sent as null from this form.
		leiDiretrizesOrcamentaria.setNumArtigoLimGastosOrgaos(null);
		leiDiretrizesOrcamentaria.setNumArtigoReservCont(null);
		leiDiretrizesOrcamentaria.setVlrPercReservConting(null);
		leiDiretrizesOrcamentaria.setNumArtigoLimEmpenho(null);
		leiDiretrizesOrcamentaria.setNumArtigoTransfInstit(null);

		// The competence goes from long to int through its text; a value beyond int range would
		// throw NumberFormatException.
		leiDiretrizesOrcamentaria.setCompetencia(Integer.parseInt(Long.toString(this.numCompetencia)));
		leiDiretrizesOrcamentaria.setTextojuridico(textoJuridico);
		leiDiretrizesOrcamentaria.setTipoPlanoPluriAnual(ppa);

		// Uses the fields directly; both choosers already exist because the constructor built the
		// form through their getters. Empty chooser text stores a null date instead of calling
		// getDate.
		if (((JTextField) pnlDtDevol.getComponent(0)).getText().equals("")) {
			leiDiretrizesOrcamentaria.setDtDevolExec(null);
		} else {
			leiDiretrizesOrcamentaria.setDtDevolExec(this.getPnlDtDevol().getDate());
		}

		if (((JTextField) pnlDtEnvio.getComponent(0)).getText().equals("")) {
			leiDiretrizesOrcamentaria.setDtEnvioPoderLeg(null);
		} else {
			leiDiretrizesOrcamentaria.setDtEnvioPoderLeg(this.getPnlDtEnvio().getDate());
		}

		// The raw date texts are also stored on the record, even when empty.
		leiDiretrizesOrcamentaria.dtEnvioPoder = ((JTextField) pnlDtEnvio.getComponent(0)).getText();
		leiDiretrizesOrcamentaria.dtDevol = ((JTextField) pnlDtDevol.getComponent(0)).getText();

		leiDiretrizesOrcamentaria.validate();

		return leiDiretrizesOrcamentaria;
	}

	/**
	 * Maps error codes to focus targets. 1608 focuses the lookup button's first child; 1604, 1615
	 * and 1625 the send-date chooser's button; 1605, 1616 and 1626 the return-date chooser's
	 * button; 1606 and 1607 the protocol field. Other codes leave focus unchanged.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {

		if (codigoErro == 1608) {
			((JButton) jButton.getComponent(0)).requestFocus();
		}
		if (codigoErro == 1604 || codigoErro == 1615 || codigoErro == 1625) {
			((JButton) pnlDtEnvio.getComponent(1)).requestFocus();
		}
		if (codigoErro == 1605 || codigoErro == 1616 || codigoErro == 1626) {
			((JButton) pnlDtDevol.getComponent(1)).requestFocus();
		}
		if (codigoErro == 1606) {
			jtxtNumProtocolo.requestFocus();
		}
		if (codigoErro == 1607) {
			jtxtNumProtocolo.requestFocus();
		}
	}

	/**
	 * Detaches listeners and children from every component built by the getters; all of them exist
	 * once construction has finished.
	 */
	public void removeAll() {

		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.jPanel);
		SwingUtils.removeAllListeners(this.pnlCadastro);
		SwingUtils.removeAllListeners(this.jtxtNumLei);
		SwingUtils.removeAllListeners(this.jButton);
		SwingUtils.removeAllListeners(this.jtxtNumProtocolo);
		SwingUtils.removeAllListeners(this.pnlDtEnvio);
		SwingUtils.removeAllListeners(this.pnlDtDevol);
		this.jPanel.removeAll();
		this.pnlCadastro.removeAll();
		this.jtxtNumLei.removeAll();
		this.jButton.removeAll();
		this.jtxtNumProtocolo.removeAll();
		this.pnlDtEnvio.removeAll();
		this.pnlDtDevol.removeAll();
	}

	public void posicionaFocusInicial() {

		jButton.requestFocus();
	}

	/**
	 * True when the stored record's competence differs from the current one; the int is widened to
	 * long for the comparison.
	 */
	public boolean testaCompetencia() {

		if (this.leiDiretrizesOrcamentaria.getCompetencia() != this.numCompetencia)
			return true;
		else
			return false;
	}

	/**
	 * Requires the record to have a non-null legal text when its id is non-zero. It also adds the
	 * record's competence to the window title, which clearFields removes again.
	 */
	public void carregarDados() {

		if (leiDiretrizesOrcamentaria.getId() != 0) {
			this.idTextoJuridico = leiDiretrizesOrcamentaria.getTextojuridico().getId();
			this.jtxtNumLei.setText(leiDiretrizesOrcamentaria.getTextojuridico().getNumeroLegislacao());
			this.jtxtNumLei.select(0, 0);
			this.pnlDtEnvio.setDate(leiDiretrizesOrcamentaria.getDtEnvioPoderLeg());
			this.pnlDtDevol.setDate(leiDiretrizesOrcamentaria.getDtDevolExec());
			this.jtxtNumProtocolo.setText(leiDiretrizesOrcamentaria.getNumProtocLeg());
			super.getFrmGeneric().setTitle(
					Util.formataTituloCompetencia(super.getFrmGeneric()
							.getTitle(), leiDiretrizesOrcamentaria
							.getCompetencia()));
		} else {
			clearFields();
		}
	}

	public void setLeiDiretrizOrcamentaria(LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria) {

		this.leiDiretrizesOrcamentaria = leiDiretrizesOrcamentaria;
	}

	public LeiDiretrizesOrcamentaria getLeiDiretrizOrcamentaria() {

		return leiDiretrizesOrcamentaria;
	}

	/**
	 * Returns a new record that carries only the stored record's id.
	 */
	public LeiDiretrizesOrcamentaria getLeiDiretriaOrcamentariaID()
			throws SfingeValidateException {

		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();

		leiDiretrizesOrcamentaria.setId(this.leiDiretrizesOrcamentaria.getId());

		return leiDiretrizesOrcamentaria;
	}

	/**
	 * Disables the editable inputs, all five standard actions and the additional
	 * "INC_TEXTO_JURIDICO" button, which must be registered or the call fails.
	 */
	public void desabilitaCampos() {

		this.jtxtNumProtocolo.setEnabled(false);
		this.jButton.setEnabled(false);
		this.pnlDtEnvio.setEnabled(false);
		this.pnlDtDevol.setEnabled(false);
		super.setAlterarEnable(false);
		super.setRemoverEnable(false);
		super.setIncluirEnable(false);
		super.setCancelarEnable(false);
		super.setNovaEnable(false);

		super.getAdditionalButton("INC_TEXTO_JURIDICO").setEnabled(false);
	}

}
