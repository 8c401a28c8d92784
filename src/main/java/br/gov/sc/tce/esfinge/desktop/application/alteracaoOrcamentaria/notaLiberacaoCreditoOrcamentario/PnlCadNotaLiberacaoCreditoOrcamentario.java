/*
 * Builds a scrollable Swing form for entering or editing a nota de liberação de crédito
 * orçamentário, and turns the form back into a validated bean. Lookups run through list-selection
 * buttons: the framework calls recieveObjectFromTable or deselectObjectFromTable with a command
 * string, and these fill read-only text fields and keep the chosen ids in long fields, where 0
 * means none. The picks cascade, so the dotação button opens only once a descentralizadora unit
 * and a projeto are chosen, and the fonte button opens only after a dotação. The caller must
 * construct the panel first, which builds every widget, and then call postInitialize, which runs
 * carregaDados. For a saved note, carregaDados fills the fields through several server actions and
 * locks the key selections. getNotaLiberacaoCreditoOrcamentario reads the fields and the stored
 * ids into a new bean and validates it.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlDateChooser;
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

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;

/**
 * PnlInner supplies addParameter, executeAction, getListRequiredActionListener, the competence and
 * ente lookups and the action-button enable setters; this class itself holds only widgets, the
 * note being edited and the ids of the current selections.
 */
public class PnlCadNotaLiberacaoCreditoOrcamentario extends PnlInner {

	/**
	 * Competence number of the liberated competence. It is read in the constructor and again in
	 * getAnoCompetencia, and cast to int when stamped onto the bean built by
	 * getNotaLiberacaoCreditoOrcamentario.
	 */
	public long numcompetencia;

	private JPanel jPanel = null;

	private JPanel pnlCadastro = null;

	private JTextField jtxtOrcamento = null;

	private JTextField jtxtUnidadeOrcamentariaDescentralizadora = null;

	private JTextField jtxtUnidadeOrcamentariaExecutora = null;

	private JTextField jtxtProjetoAtividade = null;

	private JTextField jtxtDotacao = null;

	private JTextField jtxtFonteRecurso = null;

	private JTextField jtxtNumeroNotaLiberacao = null;

	private JTextArea jtxtDiscriminacaoDespesa = null;

	private JTextArea jtxtNomeOrdenadorDescentralizador = null;

	private JTextArea jtxtNomeOrdenadorExecutor = null;

	private JNumberTextField jnbfValorCredito = null;

	private JTextField jtxtNumeroProtocolo = null;

	private PnlDateChooser pnlDataLiberacaoCredito = null;

	private PnlDateChooser pnlDataTerminoPrazo = null;

	/**
	 * Never null after the constructor: it is either the note passed in or a new blank one. An id
	 * of 0 marks an unsaved note, and carregaDados and getAnoCompetencia test for that.
	 */
	public NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario = null;

	/**
	 * May be null; carregaDados then skips the idOrcamento parameter and leaves the year field
	 * empty.
	 */
	private Orcamento orcamento = null;

	private JButtonListSelection jbtnUnidadeOrcamentariaDescentralizadora = null;

	private JButtonListSelection jbtnUnidadeOrcamentariaExecutora = null;

	private JButtonListSelection jbtnProjetoAtividade = null;

	private JButtonListSelection jbtnDotacao = null;

	private JButtonListSelection jbtnFonteRecurso = null;

	private JScrollPaneTab scrollPanel = null;

	private JScrollPaneTab jscpDiscricaoDespesa = null;

	private JScrollPaneTab jscpNomeOrdenadorDescentralizador = null;

	private JScrollPaneTab jscpNomeOrdenadorExecutor = null;

	/**
	 * Id of the chosen descentralizadora unit, or 0 when none is chosen. Like the four id fields
	 * below it, this is written only by recieveObjectFromTable, deselectObjectFromTable,
	 * clearFields and carregaDados, and read when the bean is built.
	 */
	private long idUnidadeOrcamentariaDescentralizadora = 0;

	private long idUnidadeOrcamentariaExecutora = 0;

	private long idProjetoAtividade = 0;

	private long idDotacao = 0;

	private long idFonteRecurso = 0;

	/**
	 * True when the panel was built around an existing note. clearFields sets it back to false.
	 * While it is true, recieveObjectFromTable does not enable the dotação button, and the value
	 * is also passed to GenericPnlInit.
	 */
	public boolean isAlterar;

	/**
	 * Constructor
	 * 
	 * @wbp.parser.constructor
	 */
	public PnlCadNotaLiberacaoCreditoOrcamentario(FrmGeneric frmGeneric,
			Orcamento orcamento,
			NotaLiberacaoCreditoOrcamentario notaLiberacaoCreditoOrcamentario) {
		super(frmGeneric);
		// Caches the competence before anything else runs, so the field holds a value even if
		// getAnoCompetencia is never called.
		numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		this.orcamento = orcamento;
		// A null argument means insert mode: a blank bean with id 0 takes its place, so later code
		// can call methods on the field without null checks.
		if (notaLiberacaoCreditoOrcamentario == null) {
			this.notaLiberacaoCreditoOrcamentario = new NotaLiberacaoCreditoOrcamentario();
			isAlterar = false;
		} else {
			this.notaLiberacaoCreditoOrcamentario = notaLiberacaoCreditoOrcamentario;
			isAlterar = true;
		}
		// Must run in the constructor because carregaDados, reached later through postInitialize,
		// uses fields such as jtxtOrcamento and jbtnDotacao directly, and these exist only after
		// the lazy getters have run.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// getJScrollPaneTabl builds the scroll pane, which builds jPanel, which builds
		// pnlCadastro, which in turn calls every field and button getter, so this single call
		// creates the whole widget tree.
		add(getJScrollPaneTabl(), null);
	}

	public void postInitialize() {
		// Kept apart from the constructor so that data loading, including the server actions
		// inside carregaDados, runs only once the framework calls this method after construction.
		carregaDados();
	}

	public GenericPnlInit getPnlInnerInit() {
		// Passes the framework the action command names for insert, alter, remove, cancel and new;
		// the fourth name is empty. The current isAlterar value goes in as the last argument, so
		// the mode must be decided before this is called.
		return new GenericPnlInit(true, true, true, false, true, true,
				"INCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO",
				"ALTERAR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO",
				"EXCLUIR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", "",
				"CANCELAR_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO",
				"NOVO_NOTA_LIBERACAO_CREDITO_ORCAMENTARIO", isAlterar);
	}

	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	/**
	 * Resets the form to insert mode. The date choosers are cleared by casting their first child
	 * to JTextField, which assumes PnlDateChooser puts its text field at index 0. The dotação and
	 * fonte buttons are disabled again because their cascade starts over; the projeto and
	 * descentralizadora buttons and the note-number field, locked by carregaDados for a saved
	 * note, are re-enabled.
	 */
	public void clearFields() {
		((JTextField) pnlDataLiberacaoCredito.getComponent(0)).setText("");
		((JTextField) pnlDataTerminoPrazo.getComponent(0)).setText("");
		jtxtDiscriminacaoDespesa.setText("");
		jtxtNomeOrdenadorDescentralizador.setText("");
		jtxtNomeOrdenadorExecutor.setText("");
		jtxtNumeroNotaLiberacao.setText("");
		jtxtNumeroProtocolo.setText("");
		jnbfValorCredito.setText("");
		jbtnDotacao.setEnabled(false);
		jbtnFonteRecurso.setEnabled(false);
		jbtnProjetoAtividade.setEnabled(true);
		jtxtNumeroNotaLiberacao.setEnabled(true);
		jbtnUnidadeOrcamentariaDescentralizadora.setEnabled(true);
		jtxtUnidadeOrcamentariaDescentralizadora.setText("");
		jtxtUnidadeOrcamentariaExecutora.setText("");
		jtxtProjetoAtividade.setText("");
		jtxtDotacao.setText("");
		jtxtFonteRecurso.setText("");
		// Zeroing the ids matters as much as clearing the text:
		// getNotaLiberacaoCreditoOrcamentario reads only these ids, so a stale id would be saved
		// even with an empty field.
		idUnidadeOrcamentariaDescentralizadora = 0;
		idUnidadeOrcamentariaExecutora = 0;
		idProjetoAtividade = 0;
		idDotacao = 0;
		idFonteRecurso = 0;
		isAlterar = false;
		// Rewrites the frame title through Util.retiraTituloCompetencia. carregaDados passes the
		// title through Util.formataTituloCompetencia with the note's competence when it loads a
		// saved note.
		super
				.getFrmGeneric()
				.setTitle(
						Util.retiraTituloCompetencia(super.getFrmGeneric()
								.getTitle()));
	}

	/**
	 * Receives a pick from a list dialog. The command string is the one given to the matching
	 * JButtonListSelection and picks the cast and the target field. Each branch writes display
	 * text and stores the chosen id. The dependency check in the middle runs for every command,
	 * not only for units and projetos.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {

		// Unit text is built as "code - description", for example code 12 gives "12 - " followed
		// by the description.
		if (command.equals("LIST_ORCAMENTO_UNIDADEORCAMENTARIA")) {
			getTxtUnidadeOrcamentariaDescentralizadora()
					.setText(
							new StringBuffer()
									.append(
											((UnidadeOrcamentaria) listTableObject)
													.getCodigoUnidadeOrcamentaria())
									.append(" - ")
									.append(
											((UnidadeOrcamentaria) listTableObject)
													.getDescricaoUnidadeOrcamentaria())
									.toString());
			// select(0, 0) puts the caret at the start and clears any selection, so a long text in
			// the fixed-width field shows its beginning.
			getTxtUnidadeOrcamentariaDescentralizadora().select(0, 0);
			idUnidadeOrcamentariaDescentralizadora = ((UnidadeOrcamentaria) listTableObject)
					.getId();
		}
		// The executora unit only stores its id and text; it takes no part in the dotação cascade
		// below.
		if (command.equals("LIST_UNIDADEORCAMENTARIA_EXECUTORA")) {
			getTxtUnidadeOrcamentariaExecutora()
					.setText(
							new StringBuffer()
									.append(
											((UnidadeOrcamentaria) listTableObject)
													.getCodigoUnidadeOrcamentaria())
									.append(" - ")
									.append(
											((UnidadeOrcamentaria) listTableObject)
													.getDescricaoUnidadeOrcamentaria())
									.toString());
			getTxtUnidadeOrcamentariaExecutora().select(0, 0);
			idUnidadeOrcamentariaExecutora = ((UnidadeOrcamentaria) listTableObject)
					.getId();
		}

		// Projeto text is the tipo de ação description, then " - ", then the projeto number.
		// getCodDescProjetoAtividade builds the same format when a saved note is loaded.
		if (command.equals("LIST_ORCAMENTO_PROJETO")) {
			getTxtProjetoAtividade()
					.setText(
							new StringBuffer()
									.append(
											((ProjetoAtividade) listTableObject)
													.getTipoAcao()
													.getDescricaoTipoAcao())
									.append(" - ")
									.append(
											((ProjetoAtividade) listTableObject)
													.getNumeroProjetoAtividade())
									.toString());
			getTxtProjetoAtividade().select(0, 0);

			idProjetoAtividade = ((ProjetoAtividade) listTableObject).getId();
		}
		// In insert mode, once both the descentralizadora and projeto fields have text, the
		// dotação button is enabled and the two ids are registered as parameters for the dotação
		// list. The test looks at field text, not ids, so it also reruns on a dotação or fonte
		// pick and registers the parameters again.
		if (!isAlterar) {
			if (!(getTxtUnidadeOrcamentariaDescentralizadora().getText().trim()
					.equals(""))
					&& !(getTxtProjetoAtividade().getText().trim().equals(""))) {
				jbtnDotacao.setEnabled(true);
				super
						.addParameter("idProjeto",
								this.idProjetoAtividade);
				super
						.addParameter(
								"idUnidadeOrcamentaria",
								this.idUnidadeOrcamentariaDescentralizadora);
			}
		}

		// A dotação pick also enables the fonte button and registers idDotacao, which is the
		// parameter available to the fonte list that opens next.
		if (command.equals("LIST_ORCAMENTO_DOTACAO")) {
			Dotacao dotacao = (Dotacao) listTableObject;
			// The text is grupo, categoria and modalidade joined by dots, with the modalidade code
			// passed through Util.pegaInteiro with width argument 2. For grupo 3 and categoria 3
			// it begins "3.3." followed by pegaInteiro's output.
			String descricao = new StringBuffer().append(
					Integer.toString(dotacao.getGrupoNaturezaDespesa()
							.getCodigoGrupoNatureza())).append(".").append(
					Integer.toString(dotacao.getCategoriaEconomicaDespesa()
							.getCodigoCategoriaEconomica())).append(".")
					.append(
							Util.pegaInteiro(dotacao.getModalidadeAplicacao()
									.getCodigoModalidadeAplicacao(), 2))
					.toString();
			// The elemento part is optional. When getElementoDespesa returns null the text stops
			// at the modalidade, and otherwise a fourth dot-separated part is added through
			// pegaInteiro in the same way.
			if (dotacao.getElementoDespesa() != null) {
				descricao = new StringBuffer().append(descricao).append(".")
						.append(
								Util.pegaInteiro(dotacao.getElementoDespesa()
										.getCodigoElemento(), 2)).toString();
			}
			getTxtDotacao().setText(descricao);

			getTxtDotacao().select(0, 0);
			idDotacao = ((Dotacao) listTableObject).getId();
			jbtnFonteRecurso.setEnabled(true);
			super.addParameter("idDotacao", idDotacao);
		}

		if (command.equals("LIST_ORCAMENTO_FONTERECURSO")) {
			// When isMaiorIgual2007 is true the text has four parts,
			// indicadorUso.grupo.especificação.detalhamento, using the formatted especificação
			// code. Otherwise it has three parts and uses the plain especificação getter.
			if (super.isMaiorIgual2007())
				getTxtFonteRecurso()
						.setText(
								new StringBuffer()
										.append(
												((FonteRecurso) listTableObject)
														.getIndicadorUso()
														.getCodigoIndicadorUso())
										.append(".")
										.append(
												((FonteRecurso) listTableObject)
														.getGrupoFontesRecursos()
														.getCodigoGrupoFontesRecursos())
										.append(".")
										.append(
												((FonteRecurso) listTableObject)
														.getEspecificacaoFonteRecurso()
														.getCodigoEspecificacaoFonteRecursoFormatado())
										.append(".")
										.append(
												((FonteRecurso) listTableObject)
														.getDetalhamentoDestinacaoRecurso()
														.getCodigoDetalhamentoDestinacaoRecursoFormatado())
										.toString());
			else
				getTxtFonteRecurso()
						.setText(
								new StringBuffer()
										.append(
												((FonteRecurso) listTableObject)
														.getIndicadorUso()
														.getCodigoIndicadorUso())
										.append(".")
										.append(
												((FonteRecurso) listTableObject)
														.getGrupoFontesRecursos()
														.getCodigoGrupoFontesRecursos())
										.append(".")
										.append(
												((FonteRecurso) listTableObject)
														.getEspecificacaoFonteRecurso()
														.getCodigoEspecificacaoFonteRecurso())
										.toString());
			getTxtFonteRecurso().select(0, 0);
			idFonteRecurso = ((FonteRecurso) listTableObject).getId();
		}
	}

	/**
	 * Undoes a pick for the given command. It runs in three stages: first clear the field named by
	 * the command, then apply the cascade check, then handle the dotação and fonte commands, which
	 * clear only their own level and anything below it.
	 */
	public void deselectObjectFromTable(String command) {
		if (command.equals("LIST_ORCAMENTO_UNIDADEORCAMENTARIA")) {
			getTxtUnidadeOrcamentariaDescentralizadora().setText("");
			idUnidadeOrcamentariaDescentralizadora = 0;
		}
		if (command.equals("LIST_UNIDADEORCAMENTARIA_EXECUTORA")) {
			getTxtUnidadeOrcamentariaExecutora().setText("");
			idUnidadeOrcamentariaExecutora = 0;
		}
		if (command.equals("LIST_ORCAMENTO_PROJETO")) {
			getTxtProjetoAtividade().setText("");
			idProjetoAtividade = 0;
		}

		// If either the descentralizadora unit or the projeto is now empty, the dotação and fonte
		// values and their ids are wiped and both buttons are disabled. A leftover dotação would
		// otherwise stay tied to a unit or projeto that is no longer shown. Deselecting the
		// executora unit never triggers this.
		if (getTxtUnidadeOrcamentariaDescentralizadora().getText().trim()
				.equals("")
				|| getTxtProjetoAtividade().getText().trim().equals("")) {
			jbtnDotacao.setEnabled(false);
			getTxtDotacao().setText("");
			idDotacao = 0;
			getTxtFonteRecurso().setText("");
			idFonteRecurso = 0;
			jbtnFonteRecurso.setEnabled(false);
		}

		// Clearing the dotação also clears the fonte and disables its button, because the fonte
		// list depends on the idDotacao parameter set when the dotação was picked.
		if (command.equals("LIST_ORCAMENTO_DOTACAO")) {
			getTxtDotacao().setText("");
			idDotacao = 0;
			getTxtFonteRecurso().setText("");
			idFonteRecurso = 0;
			jbtnFonteRecurso.setEnabled(false);
		}
		if (command.equals("LIST_ORCAMENTO_FONTERECURSO")) {
			getTxtFonteRecurso().setText("");
			idFonteRecurso = 0;
		}
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// A GridBagLayout holding a single component with default constraints centres pnlCadastro
		// inside the scroll pane, rather than stretching it to the viewport width.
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
		// Lays the form out in rows 0 to 13: labels in column 0, inputs in column 1 and search
		// buttons in column 2. Label texts come from the MessagesApplication keys
		// PnlCadNotaLiberacaoCreditoOrcamentario.1 to .14.
		if (pnlCadastro == null) {
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());
			JLabel jlblOrcamento = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.1")));
			JLabel jlblUnidadeOrcamentariaDescentralizadora = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.2")));
			JLabel jlblUnidadeOrcamentariaExecutora = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.14")));
			JLabel jlblProjetoAtividade = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.3")));
			JLabel jlblDotacao = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.4")));
			JLabel jlblFonteRecurso = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.5")));
			JLabel jlblNumeroNotaLiberacao = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.6")));
			JLabel jlblDiscriminacaoDespesa = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.7")));
			JLabel jlblNomeOrdenadorDesc = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.8")));
			JLabel jlblNomeOrdenadorExecutor = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.9")));
			JLabel jlblValorCredito = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.10")));
			JLabel jlblNumeroProtocolo = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.11")));
			JLabel jlblDataLiberacao = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.12")));
			JLabel jlblDataTerminoPrazo = new JLabel(MessagesApplication.getString(("PnlCadNotaLiberacaoCreditoOrcamentario.13")));

			// One constraints object is reused and mutated for every add. This works because
			// GridBagLayout copies the constraints when a component is added, but any property not
			// reset carries over to the next component.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblOrcamento, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtOrcamento(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblUnidadeOrcamentariaDescentralizadora,
					gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtUnidadeOrcamentariaDescentralizadora(),
					gridBagConstraints);

			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			// The search buttons get no vertical inset, so a row that holds a button stays the
			// same height as a row that holds only a text field.
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			pnlCadastro.add(getJbtnUnidadeOrcamentariaDescentralizadora(),
					gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblUnidadeOrcamentariaExecutora, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtUnidadeOrcamentariaExecutora(), gridBagConstraints);
			
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			pnlCadastro.add(getJbtnUnidadeOrcamentariaExecutora(),
					gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblProjetoAtividade, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtProjetoAtividade(), gridBagConstraints);
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 3;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			pnlCadastro.add(getJbtnProjetoAtividade(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDotacao, gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtDotacao(), gridBagConstraints);
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 4;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			pnlCadastro.add(getJbtnDotacao(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblFonteRecurso, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtFonteRecurso(), gridBagConstraints);
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 5;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 5, 0, 5);
			pnlCadastro.add(getJbtnFonteRecurso(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNumeroNotaLiberacao, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 6;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtNumeroNotaLiberacao(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 7;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDiscriminacaoDespesa, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 7;
			// gridwidth is set to 2 here and never reset, so every component added after this
			// point, down to the date choosers, is laid out with a width of two columns.
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getJscpDiscricaoDespesa(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 8;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNomeOrdenadorDesc, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 8;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getJscpNomeOrdenadorDescentralizador(),
					gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNomeOrdenadorExecutor, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getJscpNomeOrdenadorExecutor(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblValorCredito, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtValorCredito(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 11;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblNumeroProtocolo, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 11;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtNumeroProtocolo(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 12;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataLiberacao, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 12;
			// The date choosers get zero insets, and the anchor carries over from the preceding
			// label.
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			pnlCadastro.add(getPnlDataLiberacaoCredito(), gridBagConstraints);

			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 13;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblDataTerminoPrazo, gridBagConstraints);

			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 13;
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			pnlCadastro.add(getPnlDataTerminoPrazo(), gridBagConstraints);

		}
		return pnlCadastro;
	}

	/**
	 * Seta o campo orçamento
	 */
	private JTextField getTxtOrcamento() {
		// Display-only field, disabled at creation; carregaDados writes the budget year into it
		// when an orçamento is present.
		if (jtxtOrcamento == null) {
			jtxtOrcamento = new JTextField();
			jtxtOrcamento.setEnabled(false);
			jtxtOrcamento.setPreferredSize(new Dimension(110, 20));
			jtxtOrcamento.setText("");
		}
		return jtxtOrcamento;
	}

	/**
	 * Seta o campo para o código da Unidade Orçamentária Descentralizadora
	 */
	private JTextField getTxtUnidadeOrcamentariaDescentralizadora() {
		if (jtxtUnidadeOrcamentariaDescentralizadora == null) {
			// Disabled so that it can only be filled through the search button and
			// recieveObjectFromTable, which keeps the text and the stored id in step. The
			// executora, projeto, dotação and fonte fields below follow the same rule.
			jtxtUnidadeOrcamentariaDescentralizadora = new JTextField();
			jtxtUnidadeOrcamentariaDescentralizadora.setEnabled(false);
			jtxtUnidadeOrcamentariaDescentralizadora.setPreferredSize(new Dimension(310, 20));
			jtxtUnidadeOrcamentariaDescentralizadora.setText("");
		}
		return jtxtUnidadeOrcamentariaDescentralizadora;
	}
	
	/**
	 * Seta o campo para o código da Unidade Orçamentária Executora
	 */
	private JTextField getTxtUnidadeOrcamentariaExecutora() {
		if (jtxtUnidadeOrcamentariaExecutora == null) {
			jtxtUnidadeOrcamentariaExecutora = new JTextField();
			jtxtUnidadeOrcamentariaExecutora.setEnabled(false);
			jtxtUnidadeOrcamentariaExecutora.setPreferredSize(new Dimension(310, 20));
			jtxtUnidadeOrcamentariaExecutora.setText("");
		}
		return jtxtUnidadeOrcamentariaExecutora;
	}

	/**
	 * Seta o campo para o Projeto Atividade
	 */
	private JTextField getTxtProjetoAtividade() {
		if (jtxtProjetoAtividade == null) {
			jtxtProjetoAtividade = new JTextField();
			jtxtProjetoAtividade.setEnabled(false);
			jtxtProjetoAtividade.setPreferredSize(new Dimension(310, 20));
			jtxtProjetoAtividade.setText("");

		}
		return jtxtProjetoAtividade;
	}

	/**
	 * Seta o campo para dotação
	 */
	private JTextField getTxtDotacao() {
		if (jtxtDotacao == null) {
			jtxtDotacao = new JTextField();
			jtxtDotacao.setEnabled(false);
			jtxtDotacao.setPreferredSize(new Dimension(310, 20));
			jtxtDotacao.setText("");
		}
		return jtxtDotacao;
	}

	/**
	 * Seta o campo para a descrição da Fonte de Recurso
	 */
	private JTextField getTxtFonteRecurso() {
		if (jtxtFonteRecurso == null) {
			jtxtFonteRecurso = new JTextField();
			jtxtFonteRecurso.setEnabled(false);
			jtxtFonteRecurso.setPreferredSize(new Dimension(310, 20));
			jtxtFonteRecurso.setText("");
		}
		return jtxtFonteRecurso;
	}

	/**
	 * Seta o campo do Número de Nota de Liberação
	 */
	private JTextField getTxtNumeroNotaLiberacao() {
		if (jtxtNumeroNotaLiberacao == null) {
			// Declared as JTextField but created as a JNumberTextField.
			// getNotaLiberacaoCreditoOrcamentario parses its trimmed text with Integer.parseInt,
			// and empty text is stored as 0.
			jtxtNumeroNotaLiberacao = new JNumberTextField(5, 5);
			jtxtNumeroNotaLiberacao
					.setHorizontalAlignment(JTextField.LEFT);
			jtxtNumeroNotaLiberacao.setEnabled(true);
			jtxtNumeroNotaLiberacao.setPreferredSize(new Dimension(110, 20));
			jtxtNumeroNotaLiberacao.setText("");
		}
		return jtxtNumeroNotaLiberacao;
	}

	/**
	 * Seta o campo para a Discriminação da Despesa
	 */
	public JScrollPaneTab getJscpDiscricaoDespesa() {
		if (jscpDiscricaoDespesa == null) {
			// The text area is created only inside this getter, together with its scroll pane.
			// Until this getter has run, getDiscriminacaoDespesa returns null; getPnlCadastro
			// calls it during construction.
			jtxtDiscriminacaoDespesa = new JLengthTextArea(255);
			jtxtDiscriminacaoDespesa.setRows(4);
			jtxtDiscriminacaoDespesa.setColumns(50);
			jtxtDiscriminacaoDespesa.setText("");
			jtxtDiscriminacaoDespesa.setLineWrap(true);
			jtxtDiscriminacaoDespesa.setWrapStyleWord(true);
			jtxtDiscriminacaoDespesa.setEditable(true);
			// Vertical scrollbar always shown and horizontal never; together with line wrapping by
			// word, long text flows downward inside the fixed 4-row, 50-column area.
			jscpDiscricaoDespesa = new JScrollPaneTab(jtxtDiscriminacaoDespesa,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return jscpDiscricaoDespesa;
	}

	/**
	 * Obtem o campo para a discriminação da despesa
	 */
	public JTextArea getDiscriminacaoDespesa() {
		// Returns the field directly without creating it, unlike the lazy getters; callers rely on
		// the scroll-pane getter having run first.
		return jtxtDiscriminacaoDespesa;
	}

	/**
	 * Seta o campo para o nome do ordenador Descentralizador
	 */
	public JScrollPaneTab getJscpNomeOrdenadorDescentralizador() {
		if (jscpNomeOrdenadorDescentralizador == null) {
			// Same lazy pattern as the discriminação area, with its own length argument and a
			// 2-row, 39-column size; getNomeOrdenadorDescentralizador returns null before this
			// getter runs.
			jtxtNomeOrdenadorDescentralizador = new JLengthTextArea(100);
			jtxtNomeOrdenadorDescentralizador.setRows(2);
			jtxtNomeOrdenadorDescentralizador.setColumns(39);
			jtxtNomeOrdenadorDescentralizador.setText("");
			jtxtNomeOrdenadorDescentralizador.setLineWrap(true);
			jtxtNomeOrdenadorDescentralizador.setWrapStyleWord(true);
			jtxtNomeOrdenadorDescentralizador.setEditable(true);
			jscpNomeOrdenadorDescentralizador = new JScrollPaneTab(
					jtxtNomeOrdenadorDescentralizador,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		}
		return jscpNomeOrdenadorDescentralizador;
	}

	/**
	 * Obtem o campo do Nome do Ordenador Descentralizador
	 */
	public JTextArea getNomeOrdenadorDescentralizador() {
		// Gives getNotaLiberacaoCreditoOrcamentario and protegeCampos the text area itself rather
		// than its scroll pane.
		return jtxtNomeOrdenadorDescentralizador;
	}

	/**
	 * Seta o campo do Nome do Ordenador Executor
	 */
	public JScrollPaneTab getJscpNomeOrdenadorExecutor() {

		if (jscpNomeOrdenadorExecutor == null) {
			jtxtNomeOrdenadorExecutor = new JLengthTextArea(100);
			jtxtNomeOrdenadorExecutor.setRows(2);
			jtxtNomeOrdenadorExecutor.setColumns(39);
			jtxtNomeOrdenadorExecutor.setText("");
			jtxtNomeOrdenadorExecutor.setLineWrap(true);
			jtxtNomeOrdenadorExecutor.setWrapStyleWord(true);
			jtxtNomeOrdenadorExecutor.setEditable(true);

			jscpNomeOrdenadorExecutor = new JScrollPaneTab(
					jtxtNomeOrdenadorExecutor,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		}
		return jscpNomeOrdenadorExecutor;
	}

	/**
	 * Obtem o campo do Nome do Ordenador Executor
	 */
	public JTextArea getNomeOrdenadorExecutor() {
		// Returns null until getJscpNomeOrdenadorExecutor has created the area.
		return jtxtNomeOrdenadorExecutor;
	}

	/**
	 * Seta o campo para o Valor do Crédito Efetivamente Liberado
	 */
	private JNumberTextField getTxtValorCredito() {
		if (jnbfValorCredito == null) {
			// Its text is read through getNumber in getNotaLiberacaoCreditoOrcamentario and
			// written by carregaDados with Util.formataCurrency.
			jnbfValorCredito = new JNumberTextField(4);
			jnbfValorCredito.setEnabled(true);
			jnbfValorCredito.setPreferredSize(new Dimension(145, 20));
			jnbfValorCredito.setText("");
		}
		return jnbfValorCredito;
	}

	/**
	 * Seta o campo para o número do protocolo
	 */
	private JTextField getTxtNumeroProtocolo() {
		if (jtxtNumeroProtocolo == null) {
			// Its trimmed text is stored as the standard protocol number, and carregaDados writes
			// the saved value back unchanged.
			jtxtNumeroProtocolo = new JLengthTextField(16);
			jtxtNumeroProtocolo.setEnabled(true);
			jtxtNumeroProtocolo.setPreferredSize(new Dimension(110, 20));
			jtxtNumeroProtocolo.setText("");
		}
		return jtxtNumeroProtocolo;
	}

	/**
	 * Seta o campo para a data da Liberação do Crédito
	 */
	public PnlDateChooser getPnlDataLiberacaoCredito() {
		// clearFields and getNotaLiberacaoCreditoOrcamentario read this chooser's text through
		// child index 0, and pocisionaFocusPosErro focuses child index 1 as a JButton, so the
		// chooser's child order is a precondition of this class.
		if (pnlDataLiberacaoCredito == null) {
			pnlDataLiberacaoCredito = new PnlDateChooser();
		}
		return pnlDataLiberacaoCredito;
	}

	/**
	 * Seta o campo para a data do Término do Prazo
	 */
	public PnlDateChooser getPnlDataTerminoPrazo() {
		if (pnlDataTerminoPrazo == null) {
			pnlDataTerminoPrazo = new PnlDateChooser();
		}
		return pnlDataTerminoPrazo;
	}

	private JButtonListSelection getJbtnUnidadeOrcamentariaDescentralizadora() {
		if (jbtnUnidadeOrcamentariaDescentralizadora == null) {

			// The command string appears twice, once for the listener and once for the button. It
			// must equal the literal that recieveObjectFromTable and deselectObjectFromTable
			// compare against, otherwise picks from this dialog are ignored.
			jbtnUnidadeOrcamentariaDescentralizadora = new JButtonListSelection(
					super.getListRequiredActionListener(
							"LIST_ORCAMENTO_UNIDADEORCAMENTARIA", new int[] {
									200, 800 }),"Pesquisa Unidade Orcamentaria Descentralizadora",		
					"LIST_ORCAMENTO_UNIDADEORCAMENTARIA");
		}
		return jbtnUnidadeOrcamentariaDescentralizadora;
	}

	private JButtonListSelection getJbtnUnidadeOrcamentariaExecutora() {
		if (jbtnUnidadeOrcamentariaExecutora == null) {
			
			// Uses the command LIST_UNIDADEORCAMENTARIA_EXECUTORA, so its picks reach the
			// executora branch and leave the descentralizadora unit untouched.
			jbtnUnidadeOrcamentariaExecutora = new JButtonListSelection(
					super.getListRequiredActionListener("LIST_UNIDADEORCAMENTARIA_EXECUTORA",
							new int[] { 200, 800 }), "Pesquisa Unidade Orcamentaria Executora", 
					"LIST_UNIDADEORCAMENTARIA_EXECUTORA");
		}
		
		return jbtnUnidadeOrcamentariaExecutora;
	}

	/**
	 * Define o botão da janela para consulta
	 */
	private JButtonListSelection getJbtnProjetoAtividade() {
		if (jbtnProjetoAtividade == null) {
			// The int array passed with each list command has a different length per list: two
			// entries for the units, three here, five for dotação and four for fonte.
			jbtnProjetoAtividade = new JButtonListSelection(super
					.getListRequiredActionListener("LIST_ORCAMENTO_PROJETO",
							new int[] { 300, 200, 500 }), 
							"Pesquisa Projeto Atividade", "LIST_ORCAMENTO_PROJETO");
		}
		return jbtnProjetoAtividade;
	}

	private JButtonListSelection getJbtnDotacao() {
		if (jbtnDotacao == null) {
			// Starts enabled here, but clearFields and deselectObjectFromTable disable it until
			// both a descentralizadora unit and a projeto are picked.
			jbtnDotacao = new JButtonListSelection(super
					.getListRequiredActionListener("LIST_ORCAMENTO_DOTACAO",
							new int[] { 200, 200, 200, 200, 200 }),
					"Pesquisa Dotacao", "LIST_ORCAMENTO_DOTACAO");
		}
		return jbtnDotacao;
	}

	private JButtonListSelection getJbtnFonteRecurso() {
		if (jbtnFonteRecurso == null) {
			// Enabled only by a dotação pick in recieveObjectFromTable, and disabled whenever the
			// dotação is cleared.
			jbtnFonteRecurso = new JButtonListSelection(super
					.getListRequiredActionListener(
							"LIST_ORCAMENTO_FONTERECURSO", new int[] { 200, 300,
									250, 250 }), "Pesquisa Fonte Recurso",
					"LIST_ORCAMENTO_FONTERECURSO");
		}
		return jbtnFonteRecurso;
	}

	/**
	 * Define o painel de rolagem que contém o formulário
	 */
	private JScrollPaneTab getJScrollPaneTabl() {
		// Only vertical scrolling; wide content is not scrolled sideways.
		if (scrollPanel == null) {
			scrollPanel = new JScrollPaneTab(getJPanel(),
					ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return scrollPanel;
	}

	/**
	 * Returns false and freezes the whole screen when a saved note belongs to a competence other
	 * than the liberated one. For example, a note with competence 3 opened while competence 4 is
	 * liberated gets all framework actions disabled and every field and button turned off. Unsaved
	 * notes, with id 0, always pass.
	 */
	public boolean getAnoCompetencia() throws SfingeValidateException {

		// Refreshes the cached competence, so a later getNotaLiberacaoCreditoOrcamentario stamps
		// the value current at this check.
		numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		if (notaLiberacaoCreditoOrcamentario != null) {
			if (notaLiberacaoCreditoOrcamentario.getId() != 0) {
				if (notaLiberacaoCreditoOrcamentario.getCompetencia() != numcompetencia) {
					super.setNovaEnable(false);
					super.setIncluirEnable(false);
					super.setAlterarEnable(false);
					super.setRemoverEnable(false);
					super.setCancelarEnable(false);
					getTxtOrcamento().setEnabled(false);
					getTxtUnidadeOrcamentariaDescentralizadora()
							.setEnabled(false);
					getTxtUnidadeOrcamentariaExecutora().setEnabled(false);
					getTxtProjetoAtividade().setEnabled(false);
					getTxtDotacao().setEnabled(false);
					getTxtFonteRecurso().setEnabled(false);
					getTxtNumeroNotaLiberacao().setEnabled(false);
					getDiscriminacaoDespesa().setEnabled(false);
					// Here the scroll pane is disabled, not the text area inside it, unlike the
					// discriminação area above.
					getJscpNomeOrdenadorDescentralizador().setEnabled(false);
					getJscpNomeOrdenadorExecutor().setEnabled(false);
					getTxtValorCredito().setEnabled(false);
					getTxtNumeroProtocolo().setEnabled(false);
					getPnlDataLiberacaoCredito().setEnabled(false);
					getPnlDataTerminoPrazo().setEnabled(false);
					getJbtnUnidadeOrcamentariaDescentralizadora().setEnabled(
							false);
					getJbtnUnidadeOrcamentariaExecutora().setEnabled(false);
					getJbtnProjetoAtividade().setEnabled(false);
					getJbtnDotacao().setEnabled(false);
					getJbtnFonteRecurso().setEnabled(false);
					return false;
				}
			}

		}
		return true;
	}

	/**
	 * Moves focus to the input tied to a validation error code. Each code handled maps to exactly
	 * one target, and any other code leaves focus where it is. For list buttons and date choosers
	 * it focuses the child JButton, at index 0 in JButtonListSelection and index 1 in
	 * PnlDateChooser.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
		if (codigoErro == 6301) {
			((JButton) jbtnUnidadeOrcamentariaDescentralizadora.getComponent(0))
					.requestFocus();
		}
		if (codigoErro == 6317) {
			((JButton) jbtnUnidadeOrcamentariaExecutora.getComponent(0))
					.requestFocus();
		}

		// This code focuses the fonte button, the last step of the dotação and fonte cascade.
		if (codigoErro == 6302) {
			((JButton) jbtnFonteRecurso.getComponent(0)).requestFocus();
		}
		if (codigoErro == 6303) {
			jtxtNumeroNotaLiberacao.requestFocus();
		}
		if (codigoErro == 6304) {
			jtxtDiscriminacaoDespesa.requestFocus();
		}
		if (codigoErro == 6305) {
			jtxtNomeOrdenadorDescentralizador.requestFocus();
		}
		if (codigoErro == 6306) {
			jtxtNomeOrdenadorExecutor.requestFocus();
		}
		if (codigoErro == 6307) {
			jnbfValorCredito.requestFocus();
		}
		if (codigoErro == 6308) {
			jtxtNumeroProtocolo.requestFocus();
		}
		if (codigoErro == 6309) {
			((JButton) pnlDataLiberacaoCredito.getComponent(1)).requestFocus();
		}
		if (codigoErro == 6310) {
			((JButton) pnlDataTerminoPrazo.getComponent(1)).requestFocus();
		}

	}

	/**
	 * Returns true only when the logged ente's tipoEsfera value is 1; every other value gives
	 * false.
	 */
	public boolean verificaEnte() {
		if (1 == super.getEnteLogado().getTipoEsfera().getTipoEsfera()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Builds the fonte text for a loaded note from the note's own FonteRecurso, not from a server
	 * call, so that bean and its indicadorUso, grupo, especificação and dotação must be non-null.
	 * The identificador argument is not read.
	 */
	public void getDescFonteRecurso(long identificador) {
		String codigoDetalhamento;

		// The detalhamento part, with its leading dot, is added only when present. A fonte without
		// it shows three parts, whatever the year.
		if (notaLiberacaoCreditoOrcamentario.getFonteRecurso()
				.getDetalhamentoDestinacaoRecurso() != null) {
			codigoDetalhamento = new StringBuffer()
					.append(".")
					.append(
							notaLiberacaoCreditoOrcamentario
									.getFonteRecurso()
									.getDetalhamentoDestinacaoRecurso()
									.getCodigoDetalhamentoDestinacaoRecursoFormatado())
					.toString();
		} else {
			codigoDetalhamento = "";
		}
		// The grupo uses the Formatado getter here, while recieveObjectFromTable uses the plain
		// getter, so the same fonte can read differently when loaded and when picked.
		jtxtFonteRecurso.setText(new StringBuffer().append(
				notaLiberacaoCreditoOrcamentario.getFonteRecurso()
						.getIndicadorUso().getCodigoIndicadorUso()).append(".")
				.append(
						notaLiberacaoCreditoOrcamentario.getFonteRecurso()
								.getGrupoFontesRecursos()
								.getCodigoGrupoFontesRecursosFormatado()).append(".")
				.append(
						notaLiberacaoCreditoOrcamentario.getFonteRecurso()
								.getEspecificacaoFonteRecurso()
								.getCodigoEspecificacaoFonteRecursoFormatado()).append(codigoDetalhamento)
				.toString());


		// Registers the fonte's dotação id before getDescDotacao runs its GET_DOTACAO_ID action in
		// carregaDados; changing the call order there changes which parameters are registered when
		// that action executes.
		super
				.addParameter(
						"idDotacao",
						notaLiberacaoCreditoOrcamentario.getFonteRecurso()
								.getDotacao().getId());
	}

	/**
	 * Runs GET_DOTACAO_ID and uses only the first returned dotação to fill the dotação field and
	 * register idProjetoAtividade. An empty result leaves both untouched. A SfingeScreenException
	 * ends the method silently with the field as it was.
	 */
	public void getDescDotacao() {
		List list = new ArrayList();

		try {
			ListTableRetornoOK retorno = (ListTableRetornoOK) super
					.executeAction("GET_DOTACAO_ID");

			// Results are copied into a local list first so that the loop can index them; the loop
			// stops after one pass because i is set to the list size.
			Iterator it = retorno.getListResults().iterator();

			while (it.hasNext())
				list.add(it.next());

			for (int i = 0; i < list.size(); i++) {
				Dotacao dotacao = (Dotacao) list.get(i);
				String descricao = new StringBuffer().append(
						Integer.toString(dotacao.getGrupoNaturezaDespesa()
								.getCodigoGrupoNatureza())).append(".")
						.append(
								Integer.toString(dotacao
										.getCategoriaEconomicaDespesa()
										.getCodigoCategoriaEconomica()))
						.append(".").append(
								Util.pegaInteiro(dotacao
										.getModalidadeAplicacao()
										.getCodigoModalidadeAplicacao(), 2))
						.toString();
				if (dotacao.getElementoDespesa() != null) {
					descricao = new StringBuffer().append(descricao).append(
							".").append(
							Util.pegaInteiro(dotacao.getElementoDespesa()
									.getCodigoElemento(), 2)).toString();
				}
				// Same dot-joined format as the dotação branch of recieveObjectFromTable, so a
				// loaded and a freshly picked dotação display alike.
				jtxtDotacao.setText(descricao);

				// This parameter is registered before carregaDados calls
				// getCodDescProjetoAtividade, whose GET_PROJETO_ATIVIDADE_ID action follows.
				super.addParameter("idProjetoAtividade", ((Dotacao) list.get(i))
						.getProjetoAtividade().getId());

				// only the first result is used
				i = list.size();
			}
		} catch (SfingeScreenException e) {
		}
	}

	/**
	 * Writes only the projeto description of the first result of GET_PROJETO_ATIVIDADE_ID.
	 * carregaDados uses getCodDescProjetoAtividade instead.
	 */
	public void getDescProjetoAtividade() {
		List list = new ArrayList();

		try {
			ListTableRetornoOK retorno = (ListTableRetornoOK) super
					.executeAction("GET_PROJETO_ATIVIDADE_ID");

			Iterator it = retorno.getListResults().iterator();

			while (it.hasNext())
				list.add(it.next());

			for (int i = 0; i < list.size(); i++) {

				jtxtProjetoAtividade.setText(((ProjetoAtividade) list.get(i))
						.getDescricaoProjetoAtividade());

				i = list.size();
			}
		} catch (SfingeScreenException e) {
		}
	}
	/**
	 * Same action and first-result rule as getDescProjetoAtividade, but the text is "tipo de ação
	 * description - projeto number", matching the format recieveObjectFromTable builds for a pick.
	 */
	public void getCodDescProjetoAtividade() {
		List list = new ArrayList();

		try {
			ListTableRetornoOK retorno = (ListTableRetornoOK) super
					.executeAction("GET_PROJETO_ATIVIDADE_ID");

			Iterator it = retorno.getListResults().iterator();

			while (it.hasNext())
				list.add(it.next());

			for (int i = 0; i < list.size(); i++) {

				jtxtProjetoAtividade.setText(new StringBuffer()
        		.append(((ProjetoAtividade) list.get(i)).getTipoAcao().getDescricaoTipoAcao())
				.append(" - ")
				.append(((ProjetoAtividade) list.get(i)).getNumeroProjetoAtividade())
				.toString());

				i = list.size();
			}
		} catch (SfingeScreenException e) {
		}
	}
	
	/**
	 * Runs LIST_UNIDADE_ORCAMENTARIA and scans it linearly for the given id, stopping at the first
	 * match. It returns an empty string when no unit matches or the action throws
	 * SfingeScreenException.
	 */
	public String getDescUnidadeOrcamentaria(long identificador) {
		List list = new ArrayList();
		String nomeDescricao = "";
		try {
			RetornoOKUnidadeOrcamentaria retorno = (RetornoOKUnidadeOrcamentaria) super
					.executeAction("LIST_UNIDADE_ORCAMENTARIA");

			Iterator it = retorno.getListUnidadeOrcamentaria().iterator();

			while (it.hasNext())
				list.add(it.next());

			for (int i = 0; i < list.size(); i++) {

				if (((UnidadeOrcamentaria) list.get(i)).getId() == identificador) {

					nomeDescricao = ((UnidadeOrcamentaria) list.get(i))
							.getDescricaoUnidadeOrcamentaria();
					// Setting i to the list size ends the scan, so with duplicate ids the first
					// unit in the list wins.
					i = list.size();

				}
			}
		} catch (SfingeScreenException e) {
		}
		return nomeDescricao;
	}
	
	/**
	 * Same action and scan as getDescUnidadeOrcamentaria, but returns the unit code, or 0 when no
	 * unit matches. Each call runs the action again, so carregaDados triggers four list requests
	 * to label two units.
	 */
	public int getCodUnidadeOrcamentaria(long identificador) {
		List list = new ArrayList();
		int codigo = 0;
		try {
			RetornoOKUnidadeOrcamentaria retorno = (RetornoOKUnidadeOrcamentaria) super
					.executeAction("LIST_UNIDADE_ORCAMENTARIA");

			Iterator it = retorno.getListUnidadeOrcamentaria().iterator();

			while (it.hasNext())
				list.add(it.next());

			for (int i = 0; i < list.size(); i++) {

				if (((UnidadeOrcamentaria) list.get(i)).getId() == identificador) {

					codigo = ((UnidadeOrcamentaria) list.get(i))
							.getCodigoUnidadeOrcamentaria();
					i = list.size();

				}
			}
		} catch (SfingeScreenException e) {
		}
		return codigo;
	}

	/**
	 * Fills the form from orcamento and the held note. For a saved note it copies every field,
	 * labels the units, fonte, dotação and projeto, then locks the key selections. For an unsaved
	 * note it falls back to clearFields.
	 */
	public void carregaDados() {

		if (orcamento != null) {
			// Registering idOrcamento first makes it available to every later action and list
			// dialog on this screen.
			super.addParameter("idOrcamento", orcamento.getId());
			jtxtOrcamento.setText(Integer.toString(orcamento.getDataAno()));
		}

		if (notaLiberacaoCreditoOrcamentario != null) {
			// The saved note's unit beans and fonte must be non-null, and so must its text
			// properties, since each is dereferenced or trimmed here without a null check.
			if (notaLiberacaoCreditoOrcamentario.getId() != 0) {
				idUnidadeOrcamentariaExecutora = notaLiberacaoCreditoOrcamentario
						.getUnidadeOrcamentariaExecutora().getId();
				idUnidadeOrcamentariaDescentralizadora = notaLiberacaoCreditoOrcamentario
						.getUnidadeOrcamentariaDescentralizadora().getId();
				idFonteRecurso = notaLiberacaoCreditoOrcamentario
						.getFonteRecurso().getId();
				jtxtNumeroNotaLiberacao.setText(Integer
						.toString(notaLiberacaoCreditoOrcamentario
								.getNumeroNotaLiberacao()).trim());
				jtxtDiscriminacaoDespesa
						.setText(notaLiberacaoCreditoOrcamentario
								.getDiscriminacaoDespesa().trim());
				jtxtNomeOrdenadorDescentralizador
						.setText(notaLiberacaoCreditoOrcamentario
								.getNomeOrdenadorDescentralizadorCredito().trim());
				jtxtNomeOrdenadorExecutor
						.setText(notaLiberacaoCreditoOrcamentario
								.getNomeOrdenadorexecutorCredito().trim());
				jtxtNumeroProtocolo
						.setText(notaLiberacaoCreditoOrcamentario
								.getNumeroProtocoloPadrao());
				pnlDataLiberacaoCredito
						.setDate(notaLiberacaoCreditoOrcamentario
								.getDataLiberacaoCredito());
				pnlDataTerminoPrazo
						.setDate(notaLiberacaoCreditoOrcamentario
								.getDataTerminoPrazo());
				// The value goes in already formatted by Util.formataCurrency, and
				// getNotaLiberacaoCreditoOrcamentario parses it back through getNumber.
				jnbfValorCredito.setText(Util
						.formataCurrency(notaLiberacaoCreditoOrcamentario
								.getValorCreditoLiberado()));
				// Each unit is labelled "code - description" through two separate lookups. For
				// example, id 17 missing from the list gives "0 - ".
				jtxtUnidadeOrcamentariaDescentralizadora.setText(new StringBuffer()
				.append(
						getCodUnidadeOrcamentaria(idUnidadeOrcamentariaDescentralizadora))
				.append(" - ")
				.append(getDescUnidadeOrcamentaria(idUnidadeOrcamentariaDescentralizadora))
				.toString());
				
				 jtxtUnidadeOrcamentariaDescentralizadora.select(0, 0);
				 
				jtxtUnidadeOrcamentariaExecutora.setText(new StringBuffer()
		        .append(
						getCodUnidadeOrcamentaria(idUnidadeOrcamentariaExecutora))
		        .append(" - ")
				.append(getDescUnidadeOrcamentaria(idUnidadeOrcamentariaExecutora))
				.toString());
				
				 jtxtUnidadeOrcamentariaExecutora.select(0, 0);
				 

				// The order matters. The fonte step registers idDotacao, the dotação step then
				// runs its action and registers idProjetoAtividade, and the projeto step runs
				// last.
				getDescFonteRecurso(idFonteRecurso);
				jtxtFonteRecurso.select(0, 0);

				getDescDotacao();
				
				jtxtDotacao.select(0, 0);
				 
				getCodDescProjetoAtividade();
				
				jtxtProjetoAtividade.select(0, 0);
				 
				
				
				// Locks the dotação, fonte and projeto buttons, the note number and the
				// descentralizadora unit, so these keys cannot change on a saved note. The
				// executora button is left as it is here.
				jbtnDotacao.setEnabled(false);
				jbtnFonteRecurso.setEnabled(false);
				jbtnProjetoAtividade.setEnabled(false);
				jtxtNumeroNotaLiberacao.setEnabled(false);
				jbtnUnidadeOrcamentariaDescentralizadora.setEnabled(false);
				
				  // Adds the note's competence to the frame title; clearFields later passes the
				  // title through Util.retiraTituloCompetencia.
				  super
		    	 .getFrmGeneric()
		    	 .setTitle(Util.formataTituloCompetencia(
		    	  super.getFrmGeneric().getTitle(), notaLiberacaoCreditoOrcamentario.getCompetencia()));
				
			} else {
				clearFields();
			}
		} else {
			clearFields();
		}
	}

	/**
	 * Returns the held note exactly as loaded, without reading the form, so removal uses the
	 * stored id and values rather than any unsaved edits.
	 */
	public NotaLiberacaoCreditoOrcamentario getExcluirNotaLiberacaoCreditoOrcamentario() {
		return notaLiberacaoCreditoOrcamentario;
	}

	/**
	 * Obtem a nota de liberação de crédito orçamentário
	 */
	public NotaLiberacaoCreditoOrcamentario getNotaLiberacaoCreditoOrcamentario()
			throws SfingeValidateException {
		// Builds a fresh bean instead of mutating the held note. Only the id carries over, and
		// only for a saved note, so an unsaved one keeps id 0.
		NotaLiberacaoCreditoOrcamentario notaLiberacaoCredito = new NotaLiberacaoCreditoOrcamentario();
		if (notaLiberacaoCreditoOrcamentario.getId() != 0) {
			notaLiberacaoCredito.setId(notaLiberacaoCreditoOrcamentario
					.getId());
		}

		double valorCredito = 0.0;

		// Related entities are stub beans carrying only the selected id, 0 when nothing was
		// picked. Only the two units and the fonte are attached; the dotação and projeto ids are
		// not copied onto the note.
		UnidadeOrcamentaria unidadeOrcamentariaDescentralizadora = new UnidadeOrcamentaria();
		unidadeOrcamentariaDescentralizadora
				.setId(idUnidadeOrcamentariaDescentralizadora);

		UnidadeOrcamentaria unidadeOrcamentariaExecutora = new UnidadeOrcamentaria();
		unidadeOrcamentariaExecutora
				.setId(idUnidadeOrcamentariaExecutora);

		FonteRecurso fonteRecurso = new FonteRecurso();
		fonteRecurso.setId(idFonteRecurso);

		notaLiberacaoCredito
				.setUnidadeOrcamentariaExecutora(unidadeOrcamentariaExecutora);
		notaLiberacaoCredito
				.setUnidadeOrcamentariaDescentralizadora(unidadeOrcamentariaDescentralizadora);
		notaLiberacaoCredito.setFonteRecurso(fonteRecurso);

		// Trimmed text is parsed as an integer, for example " 42 " gives 42, and empty text
		// becomes 0.
		if (!getTxtNumeroNotaLiberacao().getText().trim().equals(""))
			notaLiberacaoCredito.setNumeroNotaLiberacao(Integer
					.parseInt(getTxtNumeroNotaLiberacao().getText().trim()));
		else
			notaLiberacaoCredito.setNumeroNotaLiberacao(0);

		notaLiberacaoCredito.setDiscriminacaoDespesa(getDiscriminacaoDespesa()
				.getText().trim());
		notaLiberacaoCredito
				.setNomeOrdenadorDescentralizadorCredito(getNomeOrdenadorDescentralizador()
						.getText().trim());
		notaLiberacaoCredito
				.setNomeOrdenadorexecutorCredito(getNomeOrdenadorExecutor().getText()
						.trim());

		// If getNumber throws ParseException the value stays 0.0, so unparsable input reaches
		// validate as zero.
		try {
			valorCredito = getTxtValorCredito().getNumber().doubleValue();
		} catch (ParseException e) {
		}
		notaLiberacaoCredito.setValorCreditoLiberado(valorCredito);
		notaLiberacaoCredito.setNumeroProtocoloPadrao(getTxtNumeroProtocolo()
				.getText().trim());

		// An empty date text is stored as null rather than calling getDate, reading the chooser's
		// text field at child index 0 as clearFields does.
		if (((JTextField) pnlDataLiberacaoCredito.getComponent(0)).getText()
				.equals(""))
			notaLiberacaoCredito
					.setDataLiberacaoCredito((java.util.Date) (null));
		else
			notaLiberacaoCredito
					.setDataLiberacaoCredito(getPnlDataLiberacaoCredito()
							.getDate());

		if (((JTextField) pnlDataTerminoPrazo.getComponent(0)).getText()
				.equals(""))
			notaLiberacaoCredito.setDataTerminoPrazo((java.util.Date) (null));
		else
			notaLiberacaoCredito.setDataTerminoPrazo(getPnlDataTerminoPrazo()
					.getDate());

		// Stamps the competence cached in numcompetencia, narrowed to int.
		notaLiberacaoCredito.setCompetencia((int) (numcompetencia));
		// Validation runs last, on the fully built bean, and a failure surfaces as the
		// SfingeValidateException declared by this method.
		notaLiberacaoCredito.validate();
		return notaLiberacaoCredito;
	}

	/**
	 * Tears the panel down. It first detaches the children from this panel, then strips listeners
	 * from the panel and each named widget through SwingUtils, then empties each widget's own
	 * children. The getters return the existing instances here because construction has already
	 * created them.
	 */
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getTxtProjetoAtividade());
		SwingUtils.removeAllListeners(getTxtDotacao());
		SwingUtils.removeAllListeners(getTxtFonteRecurso());
		SwingUtils.removeAllListeners(getNomeOrdenadorDescentralizador());
		SwingUtils.removeAllListeners(getNomeOrdenadorExecutor());
		SwingUtils.removeAllListeners(getTxtNumeroNotaLiberacao());
		SwingUtils.removeAllListeners(getTxtNumeroProtocolo());
		SwingUtils.removeAllListeners(getTxtOrcamento());
		SwingUtils.removeAllListeners(getTxtUnidadeOrcamentariaDescentralizadora());
		SwingUtils.removeAllListeners(getTxtUnidadeOrcamentariaExecutora());
		SwingUtils.removeAllListeners(getTxtValorCredito());
		SwingUtils.removeAllListeners(getJbtnDotacao());
		SwingUtils.removeAllListeners(getJbtnFonteRecurso());
		SwingUtils.removeAllListeners(getJbtnProjetoAtividade());
		SwingUtils.removeAllListeners(getJbtnUnidadeOrcamentariaDescentralizadora());
		SwingUtils.removeAllListeners(getJbtnUnidadeOrcamentariaExecutora());
		SwingUtils.removeAllListeners(getJPanel());
		SwingUtils.removeAllListeners(getJScrollPaneTabl());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getPnlDataLiberacaoCredito());
		SwingUtils.removeAllListeners(getPnlDataTerminoPrazo());
		SwingUtils.removeAllListeners(getJscpDiscricaoDespesa());

		getTxtProjetoAtividade().removeAll();
		getTxtDotacao().removeAll();
		getTxtFonteRecurso().removeAll();
		getNomeOrdenadorDescentralizador().removeAll();
		getNomeOrdenadorExecutor().removeAll();
		getTxtNumeroNotaLiberacao().removeAll();
		getTxtNumeroProtocolo().removeAll();
		getTxtOrcamento().removeAll();
		getTxtUnidadeOrcamentariaDescentralizadora().removeAll();
		getTxtUnidadeOrcamentariaExecutora().removeAll();
		getTxtValorCredito().removeAll();
		getJbtnDotacao().removeAll();
		getJbtnFonteRecurso().removeAll();
		getJbtnProjetoAtividade().removeAll();
		getJbtnUnidadeOrcamentariaDescentralizadora().removeAll();
		getJbtnUnidadeOrcamentariaExecutora().removeAll();
		getJPanel().removeAll();
		getJScrollPaneTabl().removeAll();
		getPnlCadastro().removeAll();
		getPnlDataLiberacaoCredito().removeAll();
		getPnlDataTerminoPrazo().removeAll();
		getJscpDiscricaoDespesa().removeAll();
	}

	/**
	 * Disables the executora button, the value, both ordenador areas, the protocol, both dates and
	 * the discriminação, leaving the note number and the other lookups as they were.
	 */
	public void protegeCampos() {
		getJbtnUnidadeOrcamentariaExecutora().setEnabled(false);
		getTxtValorCredito().setEnabled(false);
		getNomeOrdenadorDescentralizador().setEnabled(false);
		getNomeOrdenadorExecutor().setEnabled(false);
		getTxtNumeroProtocolo().setEnabled(false);
		getPnlDataLiberacaoCredito().setEnabled(false);
		getPnlDataTerminoPrazo().setEnabled(false);
		getDiscriminacaoDespesa().setEnabled(false);
	}
}
