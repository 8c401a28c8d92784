/*
 * Swing form panel that edits one UnidadeOrcamentaria belonging to an Orcamento, with fields for
 * the budget year, a numeric unit code, a description and a UnidadeGestora picked through a
 * list-selection button. The constructor builds every component at once, postInitialize stores the
 * released competence number, formataDados attaches the budget, and formataUnidadeOrcamentaria
 * fills the form from an existing record. getUnidadeOrcamentaria reads the fields back into a new
 * bean and validates it. The panel keeps the picked UnidadeGestora, the record id and the
 * competence in fields shared by these methods, and clearFields resets them for a new entry.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.unidadeOrcamentaria;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

public class PnlCadUnidadeOrcamentaria extends PnlInner {
	
	private JScrollPaneTab jPanel = null;
	
	private JTextField jtxtOrcamento = null; 
	private JTextField jtxtUnidadeGestora = null;
	private JNumberTextField jtxtCodigoUnidade = null;
	private JTextArea jtxaDescricaoUnidade = null;
	private JButtonListSelection jbtnPesqUnidadeGestora = null;
	
	/**
	 * Set by formataDados and copied into each bean built by getUnidadeOrcamentaria; clearFields
	 * leaves it and the year text in place.
	 */
	private Orcamento orcamento = null; 
	private UnidadeGestora unidadeGestora = null;
	/**
	 * Passed to GenericPnlInit as the mode flag together with the action command names.
	 */
	private boolean isAlteracao = false;
	
	/**
	 * Zero marks a record not yet stored, so getUnidadeOrcamentaria sets no id on the bean.
	 */
	private long idUnidadeOrcamentaria = 0;
	/**
	 * Stays 0 until postInitialize runs, and formataUnidadeOrcamentaria and getUnidadeOrcamentaria
	 * both use whatever value it holds at that moment.
	 */
	private int numCompetencia;
	
	
	public PnlCadUnidadeOrcamentaria(FrmGeneric frmFrame, boolean isAlteracao) {
		super(frmFrame);
		this.isAlteracao = isAlteracao;
		// Builds all components here, so methods that use the fields directly instead of the
		// getters can rely on them not being null.
		initialize();
	}
	
	
	public GenericPnlInit getPnlInnerInit() {
		return new GenericPnlInit("INCLUIR_UNIDADEORCAMENTARIA",
								  "ALTERAR_UNIDADEORCAMENTARIA",
								  "EXCLUIR_UNIDADEORCAMENTARIA",
								  "CANCELAR_UNIDADEORCAMENTARIA",
								  "NOVO_UNIDADEORCAMENTARIA",
								  isAlteracao);
	}

	public void enableComponents(boolean start) {
	}
	
	
	public void editableComponents(boolean start) {
	}

	
	public void clearFields() {
		jtxtUnidadeGestora.setText("");
		jtxtCodigoUnidade.setText("");
		jtxaDescricaoUnidade.setText("");
		
		// Only the code field is re-enabled here, undoing formataUnidadeOrcamentaria; fields
		// turned off by desabilitaCampos are not touched.
		jtxtCodigoUnidade.setEnabled(true);
		
		idUnidadeOrcamentaria = 0;
		unidadeGestora = null;
		
		// Strips the competence that formataUnidadeOrcamentaria added to the frame title.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}
	
	
	public void recieveObjectFromTable(IListTableObject listTableObject, String actionCommand) {

		// Only the command sent by the search button is handled, and any other command is ignored.
		if (actionCommand.equals("LIST_GESTORA_POR_UNIDADE_GESTORA")) {
			getJtxtUnidadeGestora().setText(new StringBuffer().append(((UnidadeGestora)listTableObject).getCodigoUnidade())
															  .append(" - ")
															  .append(((UnidadeGestora)listTableObject).getNomeUnidade()).toString());
			
			// Puts the caret at the start, so a long "code - name" text shows its beginning.
			getJtxtUnidadeGestora().select(0,0);
			// The picked object is kept and is placed in the bean by getUnidadeOrcamentaria.
			unidadeGestora = (UnidadeGestora)listTableObject;
		}
	}
	
	
	public void deselectObjectFromTable(String actionCommand) {
		if (actionCommand.equals("LIST_GESTORA_POR_UNIDADE_GESTORA")) {
			getJtxtUnidadeGestora().setText("");
			unidadeGestora = null;
		}
	}
	
	
	private void initialize() {
		this.add(getJPanel());
	}
	
	
	public JScrollPaneTab getJPanel() {
		if (jPanel == null) {
			jPanel = new JScrollPaneTab(getPnlDetalhe(), ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		return jPanel;
	}

	
	private JPanel getPnlDetalhe() {
		JLabel jlblOrcamento = new JLabel(MessagesApplication.getString("PnlCadastroUnidadeOrcamentaria.1"));
		JLabel jlblcboUnidadeGestora = new JLabel(MessagesApplication.getString("PnlCadastroUnidadeOrcamentaria.2"));
		JLabel jlblCodigoUnidade = new JLabel(MessagesApplication.getString("PnlCadastroUnidadeOrcamentaria.3"));
		JLabel jlblDescricaoUnidade = new JLabel(MessagesApplication.getString("PnlCadastroUnidadeOrcamentaria.4"));
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		JPanel pnlPrincipal = new JPanel();
		
		pnlPrincipal.setLayout(new GridBagLayout());
		// The one constraints object is reused for every cell, so anchor WEST and the insets carry
		// over until they are set again.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5,5,5,5);
		pnlPrincipal.add(jlblOrcamento, gridBagConstraints);
		
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		pnlPrincipal.add(getJtxtOrcamento(), gridBagConstraints);
		
		
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new Insets(5,5,5,5);
		pnlPrincipal.add(jlblCodigoUnidade, gridBagConstraints);
		
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 1;
		pnlPrincipal.add(getJtxtCodigoUnidade(), gridBagConstraints);
		

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		pnlPrincipal.add(jlblDescricaoUnidade, gridBagConstraints);
		
		// The description area is wrapped in its own scroll pane, with its vertical bar always
		// shown, and spans columns 1 and 2.
		JScrollPaneTab jscpDescricaoUnidade = new JScrollPaneTab(getTxtaDescricaoUnidade(), ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		pnlPrincipal.add(jscpDescricaoUnidade, gridBagConstraints);
		
		
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		pnlPrincipal.add(jlblcboUnidadeGestora, gridBagConstraints);
		
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		pnlPrincipal.add(getJtxtUnidadeGestora(), gridBagConstraints);
		
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		// Only the search button in column 2 of the last row gets these narrower insets.
		gridBagConstraints.insets = new Insets(0,10,0,5);
		pnlPrincipal.add(getJbtnPesqUnidadeGestora(), gridBagConstraints);
		
		return pnlPrincipal;
	}
	
	
	public JTextField getJtxtOrcamento() {
		if (jtxtOrcamento == null) {
			jtxtOrcamento = new JTextField();
			// Shown but not editable by the user; it gets its text only from formataDados.
			jtxtOrcamento.setEnabled(false);
			jtxtOrcamento.setPreferredSize(new Dimension(110, 20));
			jtxtOrcamento.setText("");
		}
		return jtxtOrcamento;
	}
	
	
	public JTextField getJtxtUnidadeGestora() {
		if (jtxtUnidadeGestora == null) {
			jtxtUnidadeGestora = new JTextField();
			// Filled only through the search button or formataUnidadeOrcamentaria, never by
			// typing.
			jtxtUnidadeGestora.setEnabled(false);
			jtxtUnidadeGestora.setPreferredSize(new Dimension(310, 20));
			jtxtUnidadeGestora.setText("");
		}
		return jtxtUnidadeGestora;
	}
	
	
	public JNumberTextField getJtxtCodigoUnidade() {
		if (jtxtCodigoUnidade == null) {
			// The choice is made once, during construction, because getPnlDetalhe calls this
			// getter before any data is loaded.
			if (isMaiorIgual2008()) {
				jtxtCodigoUnidade = new JNumberTextField(6, 5);
			} else {
				jtxtCodigoUnidade = new JNumberTextField(6, 4);
			}
			jtxtCodigoUnidade.setHorizontalAlignment(JTextField.LEFT);
			jtxtCodigoUnidade.setEnabled(true);
			jtxtCodigoUnidade.setPreferredSize(new Dimension(110, 20));
			jtxtCodigoUnidade.setText("");
		}
		return jtxtCodigoUnidade;
	}
	
	
	private JTextArea getTxtaDescricaoUnidade() {
		if (jtxaDescricaoUnidade == null) {
			jtxaDescricaoUnidade = new JLengthTextArea(255);
			jtxaDescricaoUnidade.setLineWrap(true);
			jtxaDescricaoUnidade.setRows(4);
			jtxaDescricaoUnidade.setColumns(50);
			jtxaDescricaoUnidade.setLineWrap(true);
			jtxaDescricaoUnidade.setWrapStyleWord(true);
			jtxaDescricaoUnidade.setText("");
		}
		return jtxaDescricaoUnidade;
	}
	
	
	public JButtonListSelection getJbtnPesqUnidadeGestora() {
		if (jbtnPesqUnidadeGestora == null) {
			// The action command passed here is the one recieveObjectFromTable and
			// deselectObjectFromTable check for.
			jbtnPesqUnidadeGestora = new JButtonListSelection(super.getListRequiredActionListener("LIST_GESTORA_POR_UNIDADE_GESTORA", new int[]{200, 600}), "Pesquisa Unidade Gestora", "LIST_GESTORA_POR_UNIDADE_GESTORA");
		}
		return jbtnPesqUnidadeGestora;
	}
	
	
	public void setIdUnidadeOrcamentaria(long idUnidadeOrcamentaria) {
		this.idUnidadeOrcamentaria = idUnidadeOrcamentaria;
	}
	
 
	public void formataDados(Orcamento orcamento){
		this.orcamento = orcamento;
		// A null budget throws NullPointerException here.
		getJtxtOrcamento().setText(String.valueOf(orcamento.getDataAno()));
	}
	
	public void formataUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria) {
		// Keeping the id makes getUnidadeOrcamentaria return a bean with this id.
		idUnidadeOrcamentaria = unidadeOrcamentaria.getId();
		
		// The record must carry a UnidadeGestora, or the next line throws NullPointerException.
		unidadeGestora = unidadeOrcamentaria.getUnidadeGestoraExecutora();
		getJtxtUnidadeGestora().setText(new StringBuffer().append(unidadeGestora.getCodigoUnidade())
														  .append(" - ")
														  .append(unidadeGestora.getNomeUnidade()).toString());
		
		getJtxtUnidadeGestora().select(0,0);
		getJtxtCodigoUnidade().setText(String.valueOf(unidadeOrcamentaria.getCodigoUnidadeOrcamentaria()));
		getTxtaDescricaoUnidade().setText(unidadeOrcamentaria.getDescricaoUnidadeOrcamentaria());
		
		// The code cannot be edited while an existing record is shown; clearFields enables it
		// again.
		getJtxtCodigoUnidade().setEnabled(false);
		
		// For example, with numCompetencia 3 and a record of competence 2, the panel turns off all
		// five actions and every field, and the record can only be viewed.
		if (numCompetencia != unidadeOrcamentaria.getCompetencia()) {
			super.setNovaEnable(false);
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			desabilitaCampos();
		}
		
		super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), unidadeOrcamentaria.getCompetencia()));
	}
	
	
	/**
	 * With isValidacao false the bean holds only the id, when it is not zero, and no field is
	 * read.
	 */
	public UnidadeOrcamentaria getUnidadeOrcamentaria(boolean isValidacao) throws SfingeValidateException {
		UnidadeOrcamentaria unidadeOrcamentaria = new UnidadeOrcamentaria();
		
		if (idUnidadeOrcamentaria != 0) {
			unidadeOrcamentaria.setId(idUnidadeOrcamentaria);
		}
		
		if (isValidacao) {
			unidadeOrcamentaria.setUnidadeGestoraExecutora(unidadeGestora);
	
			// Surrounding blanks are trimmed, so " 123 " becomes 123, and an empty field gives
			// code 0, leaving validate to judge it.
			if (!jtxtCodigoUnidade.getText().trim().equals("")) {
				unidadeOrcamentaria.setCodigoUnidadeOrcamentaria(Integer.parseInt(jtxtCodigoUnidade.getText().trim()));
			} else {
				unidadeOrcamentaria.setCodigoUnidadeOrcamentaria(0);
			}
	
			if (!jtxaDescricaoUnidade.getText().trim().equals("")) {
				unidadeOrcamentaria.setDescricaoUnidadeOrcamentaria(jtxaDescricaoUnidade.getText().trim());
			} else {
				unidadeOrcamentaria.setDescricaoUnidadeOrcamentaria("");
			}
			
			unidadeOrcamentaria.setOrcamento(orcamento);
			unidadeOrcamentaria.setCompetencia(this.numCompetencia);
			
			// Errors come out of validate as SfingeValidateException, and the caller can pass
			// their code to pocisionaFocusPosErro.
			unidadeOrcamentaria.validate();
		}
		return unidadeOrcamentaria;
	}
	
	
	// Moves the focus to the field tied to the validation error code
	public void pocisionaFocusPosErro(long codigoErro) {
		// Any other code leaves the focus where it is.
		if (codigoErro == 2504L) {
			jtxaDescricaoUnidade.requestFocus();
		} else if (codigoErro == 2503L) {
			jtxtCodigoUnidade.requestFocus();
		}  else if (codigoErro == 2505L) {
			((JButton) jbtnPesqUnidadeGestora.getComponent(0)).requestFocus();
		}
	}
	
	
	public void posicionaFocusInicial() {
		getJtxtCodigoUnidade().requestFocus();
	}
	
	
	/**
	 * Removes the children and then strips listeners from the panel and each component before
	 * emptying them, so the components are taken apart for disposal.
	 */
	public void removeAll() {
		super.removeAll();
		
		SwingUtils.removeAllListeners(this);
		
		SwingUtils.removeAllListeners(getJbtnPesqUnidadeGestora());
		SwingUtils.removeAllListeners(getJtxtCodigoUnidade());
		SwingUtils.removeAllListeners(getTxtaDescricaoUnidade());
		SwingUtils.removeAllListeners(getJtxtOrcamento());
		SwingUtils.removeAllListeners(getJtxtUnidadeGestora());
		SwingUtils.removeAllListeners(getJPanel());
		
		getJbtnPesqUnidadeGestora().removeAll();
		getJtxtCodigoUnidade().removeAll();
		getTxtaDescricaoUnidade().removeAll();
		getJtxtOrcamento().removeAll();
		getJtxtUnidadeGestora().removeAll();
		getJPanel().removeAll();
		
	}
	
	
	/**
	 * Makes the form read only, and it is used when the record's competence differs from the
	 * panel's.
	 */
	public void desabilitaCampos(){
		getJtxtOrcamento().setEnabled(false);
		getJtxtUnidadeGestora().setEnabled(false);
		getJbtnPesqUnidadeGestora().setEnabled(false);
		getJtxtCodigoUnidade().setEnabled(false);
		getTxtaDescricaoUnidade().setEnabled(false);
	}
	
	@Override
	public void postInitialize() {
		// Must run before a record is loaded or built, since the competence comparison and the new
		// bean both use this value.
		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		
	}
	
}
