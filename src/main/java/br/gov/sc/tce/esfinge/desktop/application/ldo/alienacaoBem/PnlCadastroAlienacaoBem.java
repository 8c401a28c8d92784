/*
 * A Swing form for entering and editing one asset-disposal record tied to a budget-guidelines law.
 * The constructor builds a two-column grid of labels and lazily created fields, then
 * postInitialize picks edit or insert mode from the record's id, and carregaDados fills the fields
 * or clears them. idLDO, numeroCompetencia and idAlienacaoBem are shared state that
 * getAlienacaoBem and getExcluirAlienacaoBem read to build a fresh record from the field contents.
 * Validation error codes can be passed to posicionaFocusPosErro to put the cursor on the related
 * field.
 */
package br.gov.sc.tce.esfinge.desktop.application.ldo.alienacaoBem;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class PnlCadastroAlienacaoBem extends PnlInner {

	/**
	 * Stays 0 unless setIdLDO is called before the record is built; only this id is copied into
	 * the LDO reference of the built record.
	 */
	private long idLDO;
	/**
	 * Competence stamped on each built record; set through setNumeroCompetencia and kept separate
	 * from competenciaAlienacaoBem, which holds the loaded record's competence.
	 */
	private long numeroCompetencia;
	private long competenciaAlienacaoBem = 0;
	
	private JTextField jtxtAnoLDO = null;
	private JNumberTextField jnbrAnoAlienacao = null;
	private JNumberTextField jnbrValorAlienacao = null;
	private JNumberTextField jnbrNumeroSequencial = null;
	private JTextArea jtxaDescBemAlienado = null;
	private JTextField jtxtNumLaudoAlienacao = null;
	
	private boolean isAlterar = false;
	
	private AlienacaoBem alienacaoBem = null;
	

	private LeiDiretrizesOrcamentaria ldo = null;
	
	/**
	 * Id of the record being edited; 0 means insert, so the built record gets no id. clearFields
	 * resets it to 0.
	 */
	private long idAlienacaoBem = 0;
	
	/**
	 * A null record is replaced with a new empty one, so postInitialize can read its id, which
	 * starts as 0 and leads to insert mode.
	 */
	public PnlCadastroAlienacaoBem(FrmGeneric frmGeneric, AlienacaoBem alienacaoBem, LeiDiretrizesOrcamentaria ldo) {
		super(frmGeneric);
		this.alienacaoBem = alienacaoBem;
		if (this.alienacaoBem == null) {
			this.alienacaoBem = new AlienacaoBem();
		}
		this.ldo = ldo;
		add(getPainelDetalhe());
	}

	/**
	 * Each row puts a message-keyed label in column 0 and its field in column 1, for rows 0 to 5;
	 * the one GridBagConstraints is reused and every property is reset before each add.
	 */
	private JPanel getPainelDetalhe() {

		JPanel paneDetalhe = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		paneDetalhe.setLayout(layout);

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJLabel("PnlCadastroAlienacaoBem.1"), constraints);

		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJtxtAnoLdo(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(
				getJLabel("PnlCadastroAlienacaoBem.2"),
				constraints);

		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJnbrAnoAlienacao(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(
				getJLabel("PnlCadastroAlienacaoBem.6"),
				constraints);

		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.anchor = GridBagConstraints.WEST;
		// The sequence-number row is the only one with a bottom inset of 0 instead of 10.
		constraints.insets = new Insets(5, 5, 0, 5);
		paneDetalhe.add(getJnbrNumeroSequencial(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 3;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(
				getJLabel("PnlCadastroAlienacaoBem.3"),
				constraints);

		JScrollPaneTab jscpDescricao = new JScrollPaneTab(getJtxaDescBemAlienado(),
				JScrollPaneTab.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPaneTab.HORIZONTAL_SCROLLBAR_NEVER);
		constraints.gridx = 1;
		constraints.gridy = 3;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(jscpDescricao, constraints);
		// The field is used directly here because the getter call above has already created it.
		jtxaDescBemAlienado.setLineWrap(true);
		jtxaDescBemAlienado.setColumns(50);

		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(
				getJLabel("PnlCadastroAlienacaoBem.4"),
				constraints);

		constraints.gridx = 1;
		constraints.gridy = 4;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJnbrValorAlienacao(), constraints);

		constraints.gridx = 0;
		constraints.gridy = 5;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(
				getJLabel("PnlCadastroAlienacaoBem.5"),
				constraints);

		constraints.gridx = 1;
		constraints.gridy = 5;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 10, 5);
		paneDetalhe.add(getJtxtNumLaudoAlienacao(), constraints);

		return paneDetalhe;
	}

	private JLabel getJLabel(String idLabel) {
			return new JLabel(MessagesApplication.getString(idLabel));
	}

	@Override
	public void postInitialize() {
		// A nonzero id means the record already exists, so the form opens in edit mode and loads
		// its values.
		if (alienacaoBem.getId() != 0) {
			this.setAlterar(true);
			carregaDados();
		} else {
			this.setAlterar(false);
		}
	}
	
	public long getCompetenciaAlienacaoBem() {
		return competenciaAlienacaoBem;
	}

	public void setCompetenciaAlienacaoBem(long competenciaAlienacaoBem) {
		this.competenciaAlienacaoBem = competenciaAlienacaoBem;
	}
	
	public boolean isAlterar() {
		return isAlterar;
	}

	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}

	/**
	 * Edit mode copies every record value into the fields and keeps year and sequence number
	 * disabled, since they identify the record. Any other mode clears the form and enables those
	 * two fields again.
	 */
	public void carregaDados() {

		if (this.isAlterar()) {
			
			idAlienacaoBem = alienacaoBem.getId();
			jnbrAnoAlienacao.setText(Long.toString(alienacaoBem.getAnoAlienacao()));
			jtxaDescBemAlienado.setText(alienacaoBem.getDescricaoBemAlienado());
			// The value is shown through Util.formataCurrency, so the field holds formatted
			// currency text, not the raw number.
			jnbrValorAlienacao.setText(Util.formataCurrency(alienacaoBem.getValorAlienacao()));
			jtxtNumLaudoAlienacao.setText(alienacaoBem.getNumeroLaudoAvaliacao());
			jnbrNumeroSequencial.setText(String.valueOf(alienacaoBem.getNumeroSequencial()));
			
			jnbrAnoAlienacao.setEnabled(false);
			jnbrNumeroSequencial.setEnabled(false);
			
			setCompetenciaAlienacaoBem(alienacaoBem.getCompetencia());

			
			// When the record's competence differs from the currently released one, for example
			// record 3 against released 4, the toolbar actions and all editable fields are
			// disabled, leaving the record read-only. Without an ldo no lock is applied.
			if (ldo != null && alienacaoBem.getCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia()) {
				
				super.setNovaEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				
				jtxaDescBemAlienado.setEnabled(false);
				jnbrValorAlienacao.setEnabled(false);
				jtxtNumLaudoAlienacao.setEnabled(false);
				jnbrNumeroSequencial.setEnabled(false);
				
			}
			
			// The record's competence is added to the window title; clearFields strips it again
			// with Util.retiraTituloCompetencia.
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), alienacaoBem.getCompetencia()));
			
		}
		else {
			clearFields();
			jnbrAnoAlienacao.setEnabled(true);
			jnbrNumeroSequencial.setEnabled(true);
		}
	}
	

	/**
	 * Reads isAlterar when it is called, so the action setup follows the current mode only if
	 * postInitialize has already run.
	 */
	public GenericPnlInit getPnlInnerInit() {
		return new GenericPnlInit(true, true, true, false, true, true,
				"INCLUIR_ALIENACAOBEM",
				"ALTERAR_ALIENACAOBEM",
				"EXCLUIR_ALIENACAOBEM", "",
				"CANCELAR_ALIENACAOBEM",
				"NOVO_REGISTRO", isAlterar);
	}

	
	public void enableComponents(boolean status) {
	}

	
	public void editableComponents(boolean status) {
	}
	
	
	/**
	 * Resetting idAlienacaoBem makes the next built record an insert rather than an update of the
	 * record shown before.
	 */
	public void clearFields() {
		idAlienacaoBem = 0;
		getJnbrAnoAlienacao().setText("");
		getJtxaDescBemAlienado().setText("");
		getJnbrValorAlienacao().setText("");
		getJtxtNumLaudoAlienacao().setText("");
		getJnbrNumeroSequencial().setText("");
		
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(
				super.getFrmGeneric().getTitle()));
		
	}
	
	@Override
	public void recieveObjectFromTable(IListTableObject object, String sAction) {
	}
	
	@Override
	public void deselectObjectFromTable(final String sAction) {
	}
	
	/**
	 * Shown disabled as a read-only display; no code here puts text in it apart from the empty
	 * initial value.
	 */
	public JTextField getJtxtAnoLdo() {
		if (jtxtAnoLDO == null) {
			jtxtAnoLDO = new JTextField();
			jtxtAnoLDO.setEnabled(false);
			jtxtAnoLDO.setPreferredSize(new Dimension(110, 20));
			jtxtAnoLDO.setText("");
		}
		return jtxtAnoLDO;
	}
	
	public JNumberTextField getJnbrAnoAlienacao() {
		if (jnbrAnoAlienacao == null) {
			jnbrAnoAlienacao = new JNumberTextField(5, 4);
			jnbrAnoAlienacao.setPreferredSize(new Dimension(110, 20));
			jnbrAnoAlienacao.setHorizontalAlignment(SwingConstants.LEFT);
			jnbrAnoAlienacao.setText("");
		}
		return jnbrAnoAlienacao;
	}
	
	public JTextArea getJtxaDescBemAlienado() {
		if (jtxaDescBemAlienado == null) {
			// Limited to 255 characters through JLengthTextArea.
			jtxaDescBemAlienado = new JLengthTextArea(255);
			jtxaDescBemAlienado.setRows(4);
			jtxaDescBemAlienado.setColumns(50);
		}
		return jtxaDescBemAlienado;
	}
	
	public JTextField getJtxtNumLaudoAlienacao() {
		if (jtxtNumLaudoAlienacao == null) {
			// Limited to 16 characters through JLengthTextField.
			jtxtNumLaudoAlienacao = new JLengthTextField(16);
			jtxtNumLaudoAlienacao.setPreferredSize(new Dimension(110, 20));
			jtxtNumLaudoAlienacao.setText("");
		}
		return jtxtNumLaudoAlienacao;
	}
	
	public JNumberTextField getJnbrValorAlienacao() {
		if (jnbrValorAlienacao == null) {
			jnbrValorAlienacao = new JNumberTextField(4);
			jnbrValorAlienacao.setPreferredSize(new Dimension(145, 20));
			jnbrValorAlienacao.setText("");
		}
		return jnbrValorAlienacao;
	}
	
	public JNumberTextField getJnbrNumeroSequencial() {
		if (jnbrNumeroSequencial == null) {
			jnbrNumeroSequencial = new JNumberTextField(6, 4);
			jnbrNumeroSequencial.setPreferredSize(new Dimension(110, 20));
			jnbrNumeroSequencial.setHorizontalAlignment(SwingConstants.LEFT);
			jnbrNumeroSequencial.setText("");
		}
		return jnbrNumeroSequencial;
	}
	
	public void setIdLDO(long idLDO) {
		this.idLDO = idLDO;
	}
	
	public void setNumeroCompetencia(long numeroCompetencia) {
		this.numeroCompetencia = numeroCompetencia;
	}
	
	/**
	 * Unlike the constructor, this does not swap a null argument for a new empty record.
	 */
	public void setAlienacaoBem(AlienacaoBem alienacaoBem) {
		this.alienacaoBem = alienacaoBem;
	}
	
	/**
	 * Builds the record from the fields exactly as getAlienacaoBem does but skips validate, so a
	 * partly filled form can still produce an object for removal.
	 */
	public AlienacaoBem getExcluirAlienacaoBem() throws SfingeValidateException {

		AlienacaoBem alienacaoBem = new AlienacaoBem();
		
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(idLDO);
		
		if (idAlienacaoBem != 0) {
			alienacaoBem.setId(idAlienacaoBem);
		}

		alienacaoBem.setAnoAlienacaoAux(getJnbrAnoAlienacao().getText().trim());
		alienacaoBem.setDescricaoBemAlienado(getJtxaDescBemAlienado().getText().trim());
		
		// An empty sequence field maps to 0; text such as "12" maps to 12, and text that is not an
		// integer makes Integer.parseInt throw NumberFormatException.
		if(getJnbrNumeroSequencial().getText().trim().equals("")){
			alienacaoBem.setNumeroSequencial(0);
		}else{
			alienacaoBem.setNumeroSequencial(Integer.parseInt(getJnbrNumeroSequencial().getText().trim()));
		}
		
		// An empty value field stores null. If getNumber throws ParseException, the stack trace is
		// printed and the value is left as the new object had it.
		if (getJnbrValorAlienacao().getText().trim().equals("")) {
			alienacaoBem.setValorAlienacaoAux(null);
		}
		else {
			try {
				alienacaoBem.setValorAlienacaoAux(String.valueOf(getJnbrValorAlienacao().getNumber()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		
		alienacaoBem.setNumeroLaudoAvaliacao(getJtxtNumLaudoAlienacao().getText().trim());

		// Goes through a string to narrow long to int, so a competence outside the int range
		// throws NumberFormatException instead of wrapping.
		alienacaoBem.setCompetencia(Integer.parseInt(Long.toString(numeroCompetencia)));
		alienacaoBem.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		
		return alienacaoBem;
		
	}

	/**
	 * Each call creates a new AlienacaoBem from the current field text rather than changing the
	 * loaded one, so values read in carregaDados but not shown in a field are not carried over.
	 * The LDO reference carries only idLDO.
	 */
	public AlienacaoBem getAlienacaoBem() throws SfingeValidateException {

		AlienacaoBem alienacaoBem = new AlienacaoBem();
		
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(idLDO);
		
		if (idAlienacaoBem != 0) {
			alienacaoBem.setId(idAlienacaoBem);
		}

		alienacaoBem.setAnoAlienacaoAux(getJnbrAnoAlienacao().getText().trim());
		alienacaoBem.setDescricaoBemAlienado(getJtxaDescBemAlienado().getText().trim());

		if(getJnbrNumeroSequencial().getText().trim().equals("")){
			alienacaoBem.setNumeroSequencial(0);
		}else{
			alienacaoBem.setNumeroSequencial(Integer.parseInt(getJnbrNumeroSequencial().getText().trim()));
		}
		
		if (getJnbrValorAlienacao().getText().trim().equals("")) {
			alienacaoBem.setValorAlienacaoAux(null);
		}
		else {
			try {
				alienacaoBem.setValorAlienacaoAux(String.valueOf(getJnbrValorAlienacao().getNumber()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		alienacaoBem.setNumeroLaudoAvaliacao(getJtxtNumLaudoAlienacao().getText().trim());

		alienacaoBem.setCompetencia(Integer.parseInt(Long.toString(numeroCompetencia)));
		alienacaoBem.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		
		// Runs last, on the fully filled object; a SfingeValidateException is passed to the
		// caller, and no record is returned.
		alienacaoBem.validate();
		
		return alienacaoBem;
		
	}
	
	// Moves focus to the field tied to the given validation error code
	public void posicionaFocusPosErro(long codErro) {

		// Codes 1519 and 1833 both lead to the year field. Any code not listed here leaves focus
		// where it is.
		if (codErro == 1519) {
			getJnbrAnoAlienacao().requestFocus();
		}
		else if (codErro == 1833) {
			getJnbrAnoAlienacao().requestFocus();
		}
		else if (codErro == 7050) {
			getJnbrNumeroSequencial().requestFocus();
		}
		
		else if ((codErro == 1520) || (codErro == 1521)) {
			getJtxaDescBemAlienado().requestFocus();
		}

		else if (codErro == 1522) {
			getJnbrValorAlienacao().requestFocus();
		}

		else if (codErro == 1523) {
			getJtxtNumLaudoAlienacao().requestFocus();
		}

	}
		
	public void posicionaFocusInicial() {
		getJnbrAnoAlienacao().requestFocus();
	}
	
	
	/**
	 * super.removeAll runs first and listeners are then stripped from the panel and from each
	 * field. The getters create any field not yet built, so this works even before the form has
	 * been laid out.
	 */
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);									
		SwingUtils.removeAllListeners(getJnbrAnoAlienacao());
		SwingUtils.removeAllListeners(getJtxaDescBemAlienado());
		SwingUtils.removeAllListeners(getJnbrValorAlienacao());
		SwingUtils.removeAllListeners(getJtxtNumLaudoAlienacao());
		SwingUtils.removeAllListeners(getJnbrNumeroSequencial());										
		
		getJnbrAnoAlienacao().removeAll();
		getJtxaDescBemAlienado().removeAll();
		getJnbrValorAlienacao().removeAll();
		getJtxtNumLaudoAlienacao().removeAll();
		getJnbrNumeroSequencial().removeAll();
	}	

}
