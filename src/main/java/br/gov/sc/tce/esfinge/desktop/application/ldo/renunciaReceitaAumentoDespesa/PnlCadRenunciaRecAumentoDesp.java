/*
 * Swing form panel for entering or editing one RenunciaReceitaAumentoDespesa record tied to a
 * LeiDiretrizesOrcamentaria. The constructor stores the record and the law, then builds the whole
 * component tree through lazy getters. postInitialize chooses insert or alter mode from the
 * record's id, and carregaDados fills or clears the fields to match. The public fields
 * identificadorLDO and numCompetencia are shared state: getAnoLDO and the two bean builders read
 * them, and getCompetenciaProg fills numCompetencia. The builders create a new bean from the
 * current field text rather than changing the record passed in.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.renunciaReceitaAumentoDespesa;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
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
import javax.swing.SwingConstants;

public class PnlCadRenunciaRecAumentoDesp extends PnlInner {

	/**
	 * Outer scroll wrapper. getJPanel creates it on first use, and initialize adds it to this
	 * panel.
	 */
	private JScrollPaneTab jPanel = null;

	private JPanel jpnlReceitaDespesa = null;

	private JTextArea jtxaDescRenAumDesp = null;

	private JNumberTextField jtxtValorRenAumDesp = null;

	private JTextField jtxtAnoLdo = null;

	/**
	 * Id of the record being edited, where 0 means a new record. It is set only by carregaDados.
	 * When it is nonzero, both bean builders copy it into the bean they return.
	 */
	private long idRenunciaReceitaAumentoDespesa = 0;

	private JNumberTextField jtxtNumeroSequencial = null;

	/**
	 * May be null. When it is, carregaDados never locks the form for a competencia mismatch.
	 */
	private LeiDiretrizesOrcamentaria ldo = null;

	private RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa;

	/**
	 * Alter-mode flag set by postInitialize. It drives carregaDados and posicionaFocusInicial, and
	 * getPnlInnerInit passes it on.
	 */
	private boolean isAlterar = false;

	public PnlCadRenunciaRecAumentoDesp(FrmGeneric frmGeneric,
			RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa,
			LeiDiretrizesOrcamentaria ldo) {
		super(frmGeneric);
		this.renunciaReceitaAumentoDespesa = renunciaReceitaAumentoDespesa;
		this.ldo = ldo;

		// A null record is replaced by an empty bean, so postInitialize can call getId() without a
		// null check.
		if (renunciaReceitaAumentoDespesa == null) {
			this.renunciaReceitaAumentoDespesa = new RenunciaReceitaAumentoDespesa();
		}
		// Builds every field here, before postInitialize, carregaDados, clearFields or the focus
		// methods dereference them.
		initialize();
	}

	private void initialize() {
		this.add(getJPanel());
	}

	public void postInitialize() {

		// A nonzero id means an existing record, so the panel enters alter mode and loads its
		// values into the fields.
		if (this.renunciaReceitaAumentoDespesa.getId() != 0) {
			this.setAlterar(true);
			carregaDados();
		} else {
			this.setAlterar(false);
		}
	}

	public boolean isAlterar() {
		return this.isAlterar;
	}

	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}

	public void carregaDados() {
		if (isAlterar()) {
			idRenunciaReceitaAumentoDespesa = this.renunciaReceitaAumentoDespesa
					.getId();

			jtxaDescRenAumDesp.setText(this.renunciaReceitaAumentoDespesa
					.getDescricao());

			jtxtValorRenAumDesp.setText(Util
					.formataCurrency(this.renunciaReceitaAumentoDespesa
							.getValor()));

			jtxtNumeroSequencial.setText(String
					.valueOf(this.renunciaReceitaAumentoDespesa
							.getNumerosequencial()));

			// Once a record exists, its sequence number can no longer be changed.
			jtxtNumeroSequencial.setEnabled(false);

			// When the record's competencia differs from the released one, the form becomes
			// read-only. For example, a record at 200801 against a released 200803 disables the
			// toolbar actions and the value field.
			if ((ldo != null)
					&& (this.renunciaReceitaAumentoDespesa.getCompetencia() != super
							.getCompetenciaLiberada().getNumeroCompetencia())) {
				super.setNovaEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				jtxtValorRenAumDesp.setEnabled(false);
				jtxtNumeroSequencial.setEditable(false);
			}

			// Appends the record's competencia to the frame title; clearFields strips it off
			// again.
			this.getFrmGeneric().setTitle(
					Util.formataTituloCompetencia(this.getFrmGeneric()
							.getTitle(),
							this.renunciaReceitaAumentoDespesa.getCompetencia()));

		} else {
			// Resetting the id means later bean builders leave the id unset.
			idRenunciaReceitaAumentoDespesa = 0;
			clearFields();
			jtxaDescRenAumDesp.setEnabled(true);
			jtxtNumeroSequencial.setEnabled(true);
		}
	}

	/**
	 * The last argument reads isAlterar at call time, so the result depends on whether
	 * postInitialize has already run.
	 */
	public GenericPnlInit getPnlInnerInit() {
		return new GenericPnlInit(true, true, true, false, true, true,
				"INCLUIR_RENUNCIARECEITAAUMENTODESPESA",
				"ALTERAR_RENUNCIARECEITAAUMENTODESPESA",
				"EXCLUIR_RENUNCIARECEITAAUMENTODESPESA", "",
				"CANCELAR_RENUNCIARECEITAAUMENTODESPESA", "NOVO_REGISTRO",
				this.isAlterar);
	}

	/**
	 * Empty: enabling is handled in carregaDados and getCompetenciaProg instead.
	 */
	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	/**
	 * Besides emptying the inputs, this removes any competencia suffix that carregaDados added to
	 * the title.
	 */
	public void clearFields() {
		jtxaDescRenAumDesp.setText("");
		jtxtValorRenAumDesp.setText("");
		jtxtNumeroSequencial.setText("");
		this.getFrmGeneric().setTitle(
				Util.retiraTituloCompetencia(this.getFrmGeneric().getTitle()));
	}

	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {
	}

	public void deselectObjectFromTable(String command) {

	}

	/**
	 * Filled by getCompetenciaProg from the released competencia and copied into built beans as an
	 * int. It stays 0 if nothing sets it.
	 */
	public long numCompetencia;

	/**
	 * This method initializes jPanel
	 * 
	 * @return JScrollPaneTab
	 */
	public JScrollPaneTab getJPanel() {
		if (jPanel == null) {
			jPanel = new JScrollPaneTab(getPnlReceitaDespesa(), 20, 30);
		}
		return jPanel;
	}

	/**
	 * This method initializes jpnlReceitaDespesa
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlReceitaDespesa() {
		if (jpnlReceitaDespesa == null) {
			jpnlReceitaDespesa = new JPanel();
			GridBagLayout gridBagLayout = new GridBagLayout();
			jpnlReceitaDespesa.setLayout(gridBagLayout);
			// Fixed panel size; the GridBagLayout places children inside it.
			jpnlReceitaDespesa.setSize(500, 252);

			JLabel jlblLdo = new JLabel(MessagesApplication
					.getString("PnlCadastroReceitaDespesa.1"));

			JLabel jlblDescRenAumDesp = new JLabel(MessagesApplication
					.getString("PnlCadastroReceitaDespesa.2"));

			JLabel jlblValorRenAumDesp = new JLabel(MessagesApplication
					.getString("PnlCadastroReceitaDespesa.3"));

			JLabel jlblNumeroSequencial = new JLabel(MessagesApplication
					.getString("PnlCadastroReceitaDespesa.4"));

			// Grid layout: column 0 holds labels and column 1 holds inputs. The rows are LDO year
			// (0), sequence number (1), description (2) and value (3).
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(jlblLdo, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(getJtxtAnoLdo(), gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(jlblNumeroSequencial, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(jlblDescRenAumDesp, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(jlblValorRenAumDesp, gridBagConstraints);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(getJtxtNumeroSequencial(),
					gridBagConstraints);

			// Descricao
			JScrollPaneTab jscpDescRenAumDesp = new JScrollPaneTab(
					getJtxaDescRenAumDesp(), 22, 31);
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(jscpDescRenAumDesp, gridBagConstraints);

			// getJtxaDescRenAumDesp already ran above and set 50 columns, so this later
			// setColumns(40) is the value that takes effect.
			jtxaDescRenAumDesp.setLineWrap(true);
			jtxaDescRenAumDesp.setColumns(40);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);

			jpnlReceitaDespesa.add(getJtxtValorRenAumDesp(), gridBagConstraints);

		}
		return jpnlReceitaDespesa;
	}

	/**
	 * This method initializes jtxtAnoLdo
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtAnoLdo() {
		if (jtxtAnoLdo == null) {
			jtxtAnoLdo = new JTextField();
			// Display-only field; getAnoLDO fills it with the year of the law matching
			// identificadorLDO.
			jtxtAnoLdo.setEnabled(false);
			jtxtAnoLdo.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtAnoLdo.setText("");
		}
		return jtxtAnoLdo;
	}

	public JTextArea getJtxaDescRenAumDesp() {
		if (jtxaDescRenAumDesp == null) {
			// The maximum description length depends on the inherited isMaiorIgual2008(): 400
			// characters when it holds, 255 otherwise.
			if (isMaiorIgual2008()) {
				jtxaDescRenAumDesp = new JLengthTextArea(400);
			} else {
				jtxaDescRenAumDesp = new JLengthTextArea(255);
			}
			jtxaDescRenAumDesp.setRows(4);
			jtxaDescRenAumDesp.setColumns(50);
		}
		return jtxaDescRenAumDesp;
	}

	public String getDescRenAumDesp() {
		return getJtxaDescRenAumDesp().getText();
	}

	/**
	 * This method initializes jtxtValorRenAumDesp
	 * 
	 * @return JNumberTextField
	 */
	private JNumberTextField getJtxtValorRenAumDesp() {
		if (jtxtValorRenAumDesp == null) {
			jtxtValorRenAumDesp = new JNumberTextField(4);
			jtxtValorRenAumDesp.setEnabled(true);
			jtxtValorRenAumDesp.setPreferredSize(new java.awt.Dimension(145,
					20));
			jtxtValorRenAumDesp.setText("");
		}
		return jtxtValorRenAumDesp;
	}

	/**
	 * Returns the raw text, which may be blank or formatted by Util.formataCurrency in alter mode.
	 */
	public String getValorRenAumDesp() {
		return getJtxtValorRenAumDesp().getText();
	}

	public JNumberTextField getJtxtNumeroSequencial() {
		if (jtxtNumeroSequencial == null) {
			jtxtNumeroSequencial = new JNumberTextField(6, 4);
			jtxtNumeroSequencial.setEnabled(true);
			jtxtNumeroSequencial.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtNumeroSequencial.setPreferredSize(new java.awt.Dimension(110,
					20));
			jtxtNumeroSequencial.setText("");
		}
		return jtxtNumeroSequencial;
	}

	public String getNumeroSequencial() {
		return getJtxtNumeroSequencial().getText();
	}

	/**
	 * Id of the linked law. getAnoLDO uses it to look up the year, and the builders put it on a
	 * new LeiDiretrizesOrcamentaria where only the id is set.
	 */
	public long identificadorLDO;

	/**
	 * Runs the PRI_LIST_LDO action, copies the returned laws into a list, and writes the year of
	 * the first law whose id equals identificadorLDO. If no law matches, the year field keeps its
	 * text. A SfingeScreenException is printed and swallowed.
	 */
	public void getAnoLDO() {
		RetornoOKLeiDiretrizesOrcamentaria retornoLDO;
		List anoLDO = new ArrayList();

		try {
			retornoLDO = (RetornoOKLeiDiretrizesOrcamentaria) super
					.executeAction("PRI_LIST_LDO");

			for (Iterator itLDO = retornoLDO.getLDO().iterator(); itLDO
					.hasNext();) {
				anoLDO.add(itLDO.next());
			}
			for (int i = 0; i < anoLDO.size(); i++) {
				if (((LeiDiretrizesOrcamentaria) anoLDO.get(i)).getId() == this.identificadorLDO) {
					getJtxtAnoLdo().setText(
							Integer
									.toString(((LeiDiretrizesOrcamentaria) anoLDO
											.get(i)).getAnoLDO()));
					// Jumping i to the list size ends the loop after the first match, just as a
					// break would.
					i = anoLDO.size();
				}
			}
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the released competencia and reads characters 4–5 of its decimal string. Any value
	 * other than "01" disables every toolbar action. For example, 200801 keeps the actions
	 * enabled, while 200802 yields "02" and disables them. A number with fewer than six digits
	 * makes substring throw StringIndexOutOfBoundsException.
	 */
	public void getCompetenciaProg() throws SfingeValidateException {
		String competencia;
		numCompetencia = super.getCompetenciaLiberada()
				.getNumeroCompetencia();
		competencia = Long.toString(numCompetencia);
		competencia = competencia.substring(4, 6);
		
		if (!"01".equals(competencia)) {
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
		}
	}

	public void setRenunciaReceitaAumentoDespesa(
			RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa) {
		this.renunciaReceitaAumentoDespesa = renunciaReceitaAumentoDespesa;
	}
	
	/**
	 * Builds the same bean as getRenunciaReceitaAumentoDespesa, but leaves out the sequence number
	 * and does not call validate().
	 */
	public RenunciaReceitaAumentoDespesa getExcluiRenunciaReceitaAumentoDespesa()
			throws SfingeValidateException {
		RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = new RenunciaReceitaAumentoDespesa();
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();

		leiDiretrizesOrcamentaria.setId(this.identificadorLDO);

		if (idRenunciaReceitaAumentoDespesa != 0) {
			renunciaReceitaAumentoDespesa
					.setId(idRenunciaReceitaAumentoDespesa);
		}
		// Converts the long to a string and back to an int. A competencia beyond int range throws
		// NumberFormatException; the 0 default yields 0.
		renunciaReceitaAumentoDespesa.setCompetencia(Integer
				.parseInt(Long.toString(numCompetencia)));
		renunciaReceitaAumentoDespesa
				.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		renunciaReceitaAumentoDespesa.setDescricao(getDescRenAumDesp().trim());

		// A blank value is stored as 0. If JNumberTextField cannot parse the text, the exception
		// is printed and the value is left at the new bean's default.
		if (getJtxtValorRenAumDesp().getText().trim().equals("")) {
			renunciaReceitaAumentoDespesa.setValor(0);
		} else {
			try {
				renunciaReceitaAumentoDespesa.setValor(getJtxtValorRenAumDesp()
						.getNumber().doubleValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return renunciaReceitaAumentoDespesa;
	}

	public RenunciaReceitaAumentoDespesa getRenunciaReceitaAumentoDespesa()
			throws SfingeValidateException {
		// A fresh bean is built on each call, so the record passed to the constructor is never
		// changed here.
		RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = new RenunciaReceitaAumentoDespesa();
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();

		leiDiretrizesOrcamentaria.setId(this.identificadorLDO);

		if (idRenunciaReceitaAumentoDespesa != 0) {
			renunciaReceitaAumentoDespesa
					.setId(idRenunciaReceitaAumentoDespesa);
		}
		renunciaReceitaAumentoDespesa.setCompetencia(Integer
				.parseInt(Long.toString(numCompetencia)));
		renunciaReceitaAumentoDespesa
				.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		renunciaReceitaAumentoDespesa.setDescricao(getDescRenAumDesp().trim());

		if (getJtxtValorRenAumDesp().getText().trim().equals("")) {
			renunciaReceitaAumentoDespesa.setValor(0);
		} else {
			try {
				renunciaReceitaAumentoDespesa.setValor(getJtxtValorRenAumDesp()
						.getNumber().doubleValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		// A blank sequence number is stored as 0; anything else goes to Integer.parseInt, which
		// throws NumberFormatException on non-digits.
		if (getJtxtNumeroSequencial().getText().trim().equals("")) {
			renunciaReceitaAumentoDespesa.setNumerosequencial(0);
		} else {
			renunciaReceitaAumentoDespesa
					.setNumerosequencial(Integer
							.parseInt(getJtxtNumeroSequencial().getText()));
		}

		// Validation errors propagate as SfingeValidateException, so the caller gets a bean only
		// if it passes validate().
		renunciaReceitaAumentoDespesa.validate();
		return renunciaReceitaAumentoDespesa;
	}

	/**
	 * In alter mode the sequence field is disabled, so focus goes to the value field instead.
	 */
	public void posicionaFocusInicial() {
		if (this.isAlterar()) {
			jtxtValorRenAumDesp.requestFocus();
		} else {
			jtxtNumeroSequencial.requestFocus();
		}
	}

	/**
	 * Maps error codes to fields: 1836 or 1837 focuses the description, 1838 the value and 1887
	 * the sequence number. Any other code leaves focus where it is.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
		if (codigoErro == 1836 || codigoErro == 1837)
			jtxaDescRenAumDesp.requestFocus();
		if (codigoErro == 1838)
			jtxtValorRenAumDesp.requestFocus();
		if (codigoErro == 1887)
			jtxtNumeroSequencial.requestFocus();
	}

	/**
	 * Clears listeners and children on this panel and each built component. It relies on the
	 * constructor having created all of them, since a null field would throw NullPointerException.
	 */
	@Override
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);

		SwingUtils.removeAllListeners(jPanel);
		SwingUtils.removeAllListeners(jpnlReceitaDespesa);
		SwingUtils.removeAllListeners(jtxaDescRenAumDesp);
		SwingUtils.removeAllListeners(jtxtValorRenAumDesp);
		SwingUtils.removeAllListeners(jtxtNumeroSequencial);

		jPanel.removeAll();
		jpnlReceitaDespesa.removeAll();
		jtxaDescRenAumDesp.removeAll();
		jtxtValorRenAumDesp.removeAll();
		jtxtNumeroSequencial.removeAll();
	}
}
