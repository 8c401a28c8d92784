/*
 * Implements a Swing form for entering and editing a responsible person's record. The fields are
 * CPF, name, street, number, complement, district, CEP and registration number, plus a checkbox
 * flag that is shown only when isMaiorIgual2009() holds. formataResponsavel copies a Responsavel
 * bean into the widgets, getResponsavel builds a new bean from them and validates it, and
 * posicionaFocusPosErro moves focus to the field that matches a validation error code. The
 * competência number read in postInitialize is shared state: it is stamped on every bean that is
 * built, and it is compared with a loaded bean's competência to lock the form and the frame's
 * action buttons in alteration mode. Widgets are created lazily by their getters, so each getter
 * returns the same instance on every later call.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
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

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.text.MaskFormatter;

public class PnlCadResponsavel extends PnlInner {

	private javax.swing.JPanel pnlResponsavel = null;

	private javax.swing.JPanel pnlCadastro = null;

	private JFormattedTextField jtxtCPF = null;

	private JTextArea jtxaNome = null;

	private JTextArea jtxaLogradouro = null;

	private JTextArea jtxaComplemento = null;

	private JLengthTextField jtxtNumeroMatricula = null;

	private JLengthTextField jtxtNumero = null;

	private JLengthTextField jtxtBairro = null;

	private JFormattedTextField jtxtCEP = null;

	private MaskFormatter formatoCPF;

	private MaskFormatter formatoCEP;

	private JCheckBox jchkIndicador = null;
	
	/**
	 * Stays 0 until postInitialize calls obtemCompetencia; getResponsavel copies it into the bean
	 * and formataResponsavel compares against it.
	 */
	private int numCompetencia = 0;
	
	/**
	 * 0 means there is no id; getResponsavel sets the bean's id only when this is nonzero.
	 * formataResponsavel (in alteration mode) or setIdResponsavel fills it, and clearFields resets
	 * it.
	 */
	private long idResponsavel = 0;
	
	/**
	 * Read by getPnlInnerInit and by formataResponsavel, where it decides whether the id and title
	 * are recorded and whether the lock can apply.
	 */
	private boolean isAlteracao;

	/**
	 * The constructor builds the whole widget tree right away through initialize, but
	 * numCompetencia is still 0 until postInitialize runs.
	 */
	public PnlCadResponsavel(FrmGeneric frmGeneric, boolean isAlteracao) {
		super(frmGeneric);
		this.isAlteracao = isAlteracao;
		initialize();
	}

	private void initialize() {
		this.add(getPnlResponsavel());
	}
	
	@Override
	public void postInitialize() {
		// Before this runs numCompetencia is 0, so in alteration mode any loaded bean with a
		// nonzero competência would mismatch and lock the form; formataResponsavel and
		// getResponsavel should be called only afterwards.
		obtemCompetencia();
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// Uses the value of isAlteracao at the moment of the call, so a later setIsAlteracao or
		// clearFields affects only later calls.
		return new GenericPnlInit("INCLUIR_RESPONSAVEL", "ALTERAR_RESPONSAVEL", "EXCLUIR_RESPONSAVEL", "CANCELAR_RESPONSAVEL", "NOVO_RESPONSAVEL", isAlteracao);
	}

	@Override
	public void enableComponents(boolean t) {
		// Covers all nine inputs, including the checkbox; formataResponsavel calls it with false
		// to lock the form and clearFields calls it with true.
		this.getJtxtCPF().setEnabled(t);
		this.getJtxtNumeroMatricula().setEnabled(t);
		this.getJtxaNome().setEnabled(t);
		this.getJtxaLogradouro().setEnabled(t);
		this.getJtxtNumero().setEnabled(t);
		this.getJtxaComplemento().setEnabled(t);
		this.getJtxtBairro().setEnabled(t);
		this.getJtxtCEP().setEnabled(t);
		this.getChkIndicador().setEnabled(t);
	}

	@Override
	public void editableComponents(boolean t) {

	}

	/**
	 * Returns the panel to inclusion mode. It clears the id and the alteration flag, re-enables
	 * the fields and checkbox that formataResponsavel may disable, and strips
	 * the competencia from the title. The checkbox goes back to its default of selected.
	 */
	@Override
	public void clearFields() {
		// Writes to the fields directly rather than through the getters, which works because the
		// constructor has already created every widget.
		this.jtxtCPF.setText("");
		this.jtxtNumeroMatricula.setText("");
		this.jtxaNome.setText("");
		this.jtxaLogradouro.setText("");
		this.jtxtNumero.setText("");
		this.jtxaComplemento.setText("");
		this.jtxtBairro.setText("");
		this.jtxtCEP.setText("");
		getChkIndicador().setSelected(true);

		enableComponents(true);
		isAlteracao = false;
		idResponsavel = 0;
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	@Override
	public void recieveObjectFromTable(IListTableObject obj, String from) {

	}

	@Override
	public void deselectObjectFromTable(String from) {

	}

	private JPanel getPnlResponsavel() {
		// The outer panel only wraps the form panel in its own GridBagLayout.
		if (this.pnlResponsavel == null) {
			this.pnlResponsavel = new JPanel();
			this.pnlResponsavel.setLayout(new GridBagLayout());
			this.pnlResponsavel.add(getPnlCadastro());
		}
		return this.pnlResponsavel;
	}

	private JPanel getPnlCadastro() {
		if (this.pnlCadastro == null) {
			JLabel jlblCPF = new JLabel(MessagesApplication.getString("PnlCadResponsavel.1"));
			JLabel jlblNumeroMatricula = new JLabel(MessagesApplication.getString("PnlCadResponsavel.2"));
			JLabel jlblNome = new JLabel(MessagesApplication.getString("PnlCadResponsavel.3"));
			JLabel jlblLogradouro = new JLabel(MessagesApplication.getString("PnlCadResponsavel.4"));
			JLabel jlblNumero = new JLabel(MessagesApplication.getString("PnlCadResponsavel.5"));
			JLabel jlblComplemento = new JLabel(MessagesApplication.getString("PnlCadResponsavel.6"));
			JLabel jlblBairro = new JLabel(MessagesApplication.getString("PnlCadResponsavel.7"));
			JLabel jlblCEP = new JLabel(MessagesApplication.getString("PnlCadResponsavel.8"));
			JLabel jlblServidorEfetivo = new JLabel(MessagesApplication.getString("PnlCadResponsavel.12"));

			// One constraints object is reused for every cell; GridBagLayout clones constraints
			// when a component is added, so only gridx and gridy change between cells, while the
			// WEST anchor and the 5-pixel insets carry over. Labels go in column 0 and inputs in
			// column 1, on rows 0 to 8.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			this.pnlCadastro = new JPanel();
			this.pnlCadastro.setLayout(new GridBagLayout());

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			this.pnlCadastro.add(jlblCPF, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			this.pnlCadastro.add(getJtxtCPF(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			this.pnlCadastro.add(jlblNome, gridBagConstraints);

			// Each text area sits in a scroll pane with a permanent vertical bar and no horizontal
			// bar; combined with line wrap, long text wraps and scrolls vertically instead of
			// widening the form.
			JScrollPane jscpNome = new JScrollPane(getJtxaNome(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			this.pnlCadastro.add(jscpNome, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			this.pnlCadastro.add(jlblLogradouro, gridBagConstraints);

			JScrollPane jscpLogradouro = new JScrollPane(getJtxaLogradouro(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			this.pnlCadastro.add(jscpLogradouro, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			this.pnlCadastro.add(jlblComplemento, gridBagConstraints);

			JScrollPane jscpComplemento = new JScrollPane(getJtxaComplemento(), JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			this.pnlCadastro.add(jscpComplemento, gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			this.pnlCadastro.add(jlblBairro, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			this.pnlCadastro.add(getJtxtBairro(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			this.pnlCadastro.add(jlblNumero, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			this.pnlCadastro.add(getJtxtNumero(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			this.pnlCadastro.add(jlblCEP, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 6;
			this.pnlCadastro.add(getJtxtCEP(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 7;
			this.pnlCadastro.add(jlblNumeroMatricula, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 7;
			this.pnlCadastro.add(getJtxtNumeroMatricula(), gridBagConstraints);

			// Evaluated only once, because the panel is cached. When it is false the checkbox
			// still exists and is enabled or reset by other methods, but it is never shown.
			if (isMaiorIgual2009()) {
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 8;
				this.pnlCadastro.add(jlblServidorEfetivo, gridBagConstraints);

				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 8;
				this.pnlCadastro.add(getChkIndicador(), gridBagConstraints);
			}
		}

		return this.pnlCadastro;
	}

	public JFormattedTextField getJtxtCPF() {
		if (jtxtCPF == null) {
			try {
				// Each '#' accepts a single digit, giving 11 digit positions between the fixed
				// dots and dash.
				formatoCPF = new MaskFormatter("###.###.###-##");
			} catch (ParseException ex) {
			}
			jtxtCPF = new JFormattedTextField();
			// Installing the formatter makes the field enforce the mask while the user types.
			formatoCPF.install(jtxtCPF);
			jtxtCPF.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtCPF.setEnabled(true);
			jtxtCPF.setText("");
		}
		return jtxtCPF;
	}

	public JLengthTextField getJtxtNumeroMatricula() {
		if (jtxtNumeroMatricula == null) {
			jtxtNumeroMatricula = new JLengthTextField(10);
			jtxtNumeroMatricula.setEnabled(true);
			jtxtNumeroMatricula.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtNumeroMatricula.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtNumeroMatricula.setText("");
		}
		return jtxtNumeroMatricula;
	}

	public JTextArea getJtxaNome() {
		if (jtxaNome == null) {
			// Two rows by 39 columns sets the area's preferred size inside its scroll pane.
			jtxaNome = new JLengthTextArea(100);
			jtxaNome.setRows(2);
			jtxaNome.setColumns(39);
			jtxaNome.setLineWrap(true);
		}
		return jtxaNome;
	}

	public JTextArea getJtxaLogradouro() {
		if (jtxaLogradouro == null) {
			jtxaLogradouro = new JLengthTextArea(100);
			jtxaLogradouro.setRows(2);
			jtxaLogradouro.setColumns(39);
			jtxaLogradouro.setLineWrap(true);
		}
		return jtxaLogradouro;
	}

	public JLengthTextField getJtxtNumero() {
		if (jtxtNumero == null) {
			jtxtNumero = new JLengthTextField(6);
			jtxtNumero.setEnabled(true);
			jtxtNumero.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtNumero.setText("");
		}
		return jtxtNumero;
	}

	public JTextArea getJtxaComplemento() {
		if (jtxaComplemento == null) {
			jtxaComplemento = new JLengthTextArea(100);
			jtxaComplemento.setRows(2);
			jtxaComplemento.setColumns(39);
			jtxaComplemento.setLineWrap(true);
		}
		return jtxaComplemento;
	}

	public JLengthTextField getJtxtBairro() {
		if (jtxtBairro == null) {
			jtxtBairro = new JLengthTextField(50);
			jtxtBairro.setEnabled(true);
			jtxtBairro.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtBairro.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtBairro.setText("");
		}
		return jtxtBairro;
	}

	public JFormattedTextField getJtxtCEP() {
		if (jtxtCEP == null) {
			try {
				// Eight digit positions between the fixed dot and dash.
				formatoCEP = new MaskFormatter("##.###-###");
			} catch (ParseException ex) {
			}
			jtxtCEP = new JFormattedTextField();
			formatoCEP.install(jtxtCEP);
			jtxtCEP.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtCEP.setEnabled(true);
			jtxtCEP.setText("");
		}
		return jtxtCEP;
	}

	public void obtemCompetencia() {
		// Public, so the released competência can be read again if it changes after
		// initialization.
		this.numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
	}

	public void setIdResponsavel(long idResponsavel) {
		this.idResponsavel = idResponsavel;
	}

	public void setIsAlteracao(boolean isAlteracao) {
		this.isAlteracao = isAlteracao;
	}

	public void formataResponsavel(Responsavel br) {
		// The stored CPF is converted to text by Util before it is put into the masked field.
		getJtxtCPF().setText(Util.pegaValorNumericoCPF(br.getNumeroCpf()));
		getJtxtNumeroMatricula().setText(br.getNumeroMatricula());
		getJtxaNome().setText(br.getNomeResponsavel());
		getJtxaLogradouro().setText(br.getDescricaoLogradouro());
		getJtxtNumero().setText(br.getNumeroEdificacao());
		getJtxaComplemento().setText(br.getDescricaoComplementoEndereco());
		getJtxtBairro().setText(br.getDescricaoBairro());
		// The checkbox is set even when it is not displayed.
		if (br.isIndicativoServidorEfetivo())
			getChkIndicador().setSelected(true);
		else
			getChkIndicador().setSelected(false);
		// A CEP of 0 is treated as absent, and the field is cleared rather than showing a
		// formatted zero.
		if (br.getNumeroCep() != 0) {
			getJtxtCEP().setText(Util.pegaValorNumericoCEP(br.getNumeroCep()));
		} else {
			getJtxtCEP().setText("");
		}
		// The CPF is disabled for every loaded record, in either mode; clearFields enables it
		// again.
		this.getJtxtCPF().setEnabled(false);
		// The id is remembered so that getResponsavel later returns a bean with the same id, and
		// the record's competência is added to the frame title, which clearFields strips off
		// again.
		if (isAlteracao) {
			this.idResponsavel = br.getId();
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), br.getCompetencia()));
		}
		// A record from a competência other than the released one becomes read-only, with all five
		// actions and all inputs disabled. Example: numCompetencia 5 and bean competência 4 locks
		// the form, while 5 and 5 leaves it editable.
		if (isAlteracao && numCompetencia != br.getCompetencia()) {
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			super.setNovaEnable(false);
			enableComponents(false);
		}
	}

	public Responsavel getResponsavel() throws SfingeValidateException {
		Responsavel br = new Responsavel();

		// After clearFields the id is 0, so a bean for a new record never has its id set here.
		if (this.idResponsavel != 0) {
			br.setId(this.idResponsavel);
		}

		// auxCpf is whatever Util.pegaInteiro extracts from the masked text; its length, not the
		// parsed number, is what validate receives later.
		String auxCpf = Util.pegaInteiro(getJtxtCPF().getText());
		br.setNumeroCpf(Util.isLong(auxCpf));

		// The null check guards the trim; trimming keeps leading and trailing blanks out of the
		// bean. The same pattern repeats for each text field below.
		if (getJtxtNumeroMatricula().getText() == null) {
			br.setNumeroMatricula("");
		} else {
			br.setNumeroMatricula(getJtxtNumeroMatricula().getText().trim());
		}

		if (getJtxaNome().getText() == null) {
			br.setNomeResponsavel("");
		} else {
			br.setNomeResponsavel(getJtxaNome().getText().trim());
		}

		if (getJtxaLogradouro().getText() == null) {
			br.setDescricaoLogradouro("");
		} else {
			br.setDescricaoLogradouro(getJtxaLogradouro().getText().trim());
		}

		if (getJtxtNumero().getText() == null) {
			br.setNumeroEdificacao("");
		} else {
			br.setNumeroEdificacao(getJtxtNumero().getText().trim());
		}

		if (getJtxaComplemento().getText() == null) {
			br.setDescricaoComplementoEndereco("");
		} else {
			br.setDescricaoComplementoEndereco(getJtxaComplemento().getText().trim());
		}

		if (getJtxtBairro().getText() == null) {
			br.setDescricaoBairro("");
		} else {
			br.setDescricaoBairro(getJtxtBairro().getText().trim());
		}

		// The CEP goes through the same extraction and parsing as the CPF.
		br.setNumeroCep(Util.isLong(Util.pegaInteiro(getJtxtCEP().getText())));
		br.setCompetencia(this.numCompetencia);
		// Competência is set before validation, but the indicator flag is copied afterwards, so
		// validate does not see the checkbox value.
		br.validate(auxCpf.length());

		// When this is false the bean keeps whatever flag value Responsavel starts with.
		if (isMaiorIgual2009()) {
			br.setIndicativoServidorEfetivo(getChkIndicador().isSelected());
		}

		return br;
	}

	// Posiciona o foco no campo correspondente ao código de erro da validação
	public void posicionaFocusPosErro(long codErro) {
		// Codes 6001 and 6002 both map to the CPF; each other listed code maps to exactly one
		// field.
		if (codErro == 6001L || codErro == 6002L) {
			getJtxtCPF().requestFocus();
		} else if (codErro == 6003L) {
			getJtxaNome().requestFocus();
		} else if (codErro == 6017L) {
			getJtxaLogradouro().requestFocus();
		} else if (codErro == 6016L) {
			getJtxtBairro().requestFocus();
		} else if (codErro == 6015L) {
			getJtxtNumero().requestFocus();
		} else if (codErro == 6014L) {
			getJtxtCEP().requestFocus();
		} else if (codErro == 6013L) {
			getJtxtNumeroMatricula().requestFocus();
		} else {
			// For unknown codes focus goes to the CPF, or to the registration number when the CPF
			// has been disabled by a loaded record.
			if (getJtxtCPF().isEnabled())
				getJtxtCPF().requestFocus();
			else
				getJtxtNumeroMatricula().requestFocus();
		}
	}

	@Override
	public void removeAll() {
		// Listeners are removed across the panel tree; every getter returns an existing instance
		// here because the constructor built them all.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlResponsavel());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getJtxtCPF());
		SwingUtils.removeAllListeners(getJtxtNumeroMatricula());
		SwingUtils.removeAllListeners(getJtxaNome());
		SwingUtils.removeAllListeners(getJtxaLogradouro());
		SwingUtils.removeAllListeners(getJtxtNumero());
		SwingUtils.removeAllListeners(getJtxaComplemento());
		SwingUtils.removeAllListeners(getJtxtBairro());
		SwingUtils.removeAllListeners(getJtxtCEP());

		// Next, the children of each container and field are detached.
		getPnlResponsavel().removeAll();
		getPnlCadastro().removeAll();
		getJtxtCPF().removeAll();
		getJtxtNumeroMatricula().removeAll();
		getJtxaNome().removeAll();
		getJtxaLogradouro().removeAll();
		getJtxtNumero().removeAll();
		getJtxaComplemento().removeAll();
		getJtxtBairro().removeAll();
		getJtxtCEP().removeAll();
	}

	/**
	 * The checkbox starts selected, and clearFields restores this default.
	 */
	private JCheckBox getChkIndicador() {
		if (jchkIndicador == null) {
			jchkIndicador = new JCheckBox();
			jchkIndicador.setEnabled(true);
			jchkIndicador.setSelected(true);
		}
		return jchkIndicador;
	}
}
