/*
 * Swing form panel for entering or editing one budget change (AlteracaoOrcamentaria), made of
 * read-only text fields that are filled from lookup buttons and a numeric field for the amount.
 * Each lookup button carries a command string; when the user picks a row, recieveObjectFromTable
 * stores the chosen object in a field and shows "code - description", and deselectObjectFromTable
 * undoes that. getAlteracaoOrcamentaria then assembles those stored objects, plus the projeto
 * atividade, unidade, texto juridico and existing record held by the owning
 * FrmCadAlteracaoOrcamentaria, into a validated bean. setStatus switches between insert mode
 * (cleared, buttons enabled) and edit mode (loaded from the frame, buttons disabled), and cancela
 * re-applies the current mode.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.AlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAlteracaoOrcamentaria;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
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
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * PnlInner subclass whose overridden hooks (getPnlInnerInit, clearFields, recieveObjectFromTable,
 * deselectObjectFromTable, removeAll) are driven by the surrounding FrmGeneric; the layout is
 * built once in the constructor and later calls only change field contents, button enablement and
 * focus.
 */
public class PnlCadAlteracaoOrcamentaria extends PnlInner
{

	/**
	 * Scroll wrapper that holds the whole form; created lazily by getJpnlPrincipal and added to
	 * this panel in the constructor, so it is non-null for the panel's lifetime.
	 */
	private JScrollPaneTab jpnlPrincipal = null;

	/**
	 * Main grid panel; assigned inside getJpnlDetalhe, which runs once through getJpnlPrincipal,
	 * and later read directly by removeAll.
	 */
	private JPanel jpnlDetalhe = null;

	/**
	 * Titled sub-panel with the fonte recurso lookups; its last row exists only when the condition
	 * in getJpnlFonteRecurso holds at build time.
	 */
	private JPanel jpnlFonteRecurso = null;

	/**
	 * Titled sub-panel with the four natureza de despesa lookups (categoria, grupo, modalidade,
	 * elemento).
	 */
	private JPanel jpnlNatureza = null;

	/**
	 * Read-only header field showing the orcamento year; it, texto juridico, projeto atividade and
	 * unidade are written only by preencheDados and have no lookup button.
	 */
	private JTextField jtxtOrcamento = null;

	private JTextField jtxtTextoJuridico = null;

	private JTextField jtxtProjetoAtividade = null;

	private JTextField jtxtUnidadeOrcamentaria = null;

	private JTextField jtxtTipoAlteracaoOrcamentaria = null;

	/**
	 * Display-only text fields for the lookups; they are disabled so the user cannot type, and
	 * their text mirrors the matching selection field below, which is what
	 * getAlteracaoOrcamentaria actually reads.
	 */
	private JTextField jtxtCategoriaEconomicaDespesa = null;

	private JTextField jtxtGrupoNaturezaDespesa = null;

	private JTextField jtxtModalidadeAplicacao = null;

	private JTextField jtxtElementoDespesa = null;

	private JTextField jtxtIndicadorUso = null;

	private JTextField jtxtGrupoFonteRecurso = null;

	private JTextField jtxtEspecificacaoFonteRecurso = null;

	private JTextField jtxtDetalheDestinacaoRecurso = null;

	/**
	 * Numeric input for the amount; the only field the user types into directly, parsed with
	 * getNumber() when the bean is assembled.
	 */
	private JNumberTextField jnbrValorAlteracao = null;

	/**
	 * Lookup buttons; each is bound to one command string that must match the branch in
	 * recieveObjectFromTable and deselectObjectFromTable, or a chosen row would be silently
	 * ignored.
	 */
	private JButtonListSelection jbtnTipoAlteracaoOrcamentaria = null;

	private JButtonListSelection jbtnCategoriaEconomicaDespesa = null;

	private JButtonListSelection jbtnGrupoNaturezaDespesa = null;

	private JButtonListSelection jbtnModalidadeAplicacao = null;

	private JButtonListSelection jbtnElementoDespesa = null;

	private JButtonListSelection jbtnIndicadorUso = null;

	private JButtonListSelection jbtnGrupoFonteRecurso = null;

	private JButtonListSelection jbtnEspecificacaoFonteRecurso = null;

	/**
	 * Created only by its getter, which is also called from setStatus and removeAll, so it exists
	 * even when its row is not laid out.
	 */
	private JButtonListSelection jbtnDetalheDestinacaoRecurso;

	/**
	 * Objects currently selected through the lookups; null means nothing chosen, and they are set
	 * by recieveObjectFromTable or preencheDadosAlteracaoOrcamentaria and reset by clearFields and
	 * deselectObjectFromTable.
	 */
	private TipoAlteracaoOrcamentaria tipoAlteracaoOrcamentaria = null;

	private CategoriaEconomicaDespesa categoriaEconomicaDespesa = null;

	private GrupoNaturezaDespesa grupoNaturezaDespesa = null;

	private ModalidadeAplicacao modalidadeAplicacao = null;

	private ElementoDespesa elementoDespesa = null;

	private IndicadorUso indicadorUso = null;

	private GrupoFontesRecursos grupoFontesRecursos = null;

	private EspecificacaoFonteRecurso especificacaoFonteRecurso = null;
	
	/**
	 * Selected detalhamento; ignored by getAlteracaoOrcamentaria when isMaiorIgual2010() and
	 * isEsferaMunicipal() both hold, because a fixed object replaces it then.
	 */
	private DetalhamentoDestinacaoRecurso detalheDestincaoRecurso;

	/**
	 * Mode flag: true means editing the frame's existing record, false means inserting a new one;
	 * it decides how getAlteracaoOrcamentaria builds the dotacao and what cancela restores.
	 */
	private boolean isAlteracao = false;

	/**
	 * Competencia supplied from outside through setCompetenciaProg; copied into both the new
	 * dotacao and the bean, so it must be set before getAlteracaoOrcamentaria is called in insert
	 * mode.
	 */
	private int competencia;

	/**
	 * Construtor, inicializa o pai passando uma instância do frmGeneric.
	 * 
	 * @param frmGeneric
	 */
	public PnlCadAlteracaoOrcamentaria(FrmGeneric frmGeneric, boolean isAlteracao)
	{
		// The parent must receive the frame first, since the layout below calls inherited helpers
		// such as isMaiorIgual2007() and getListRequiredActionListener that are expected to reach
		// it.
		super(frmGeneric);

		// Building the principal panel triggers the whole layout, including creation of every text
		// field and every button that is laid out.
		super.add(getJpnlPrincipal());
		// Stored after the layout because nothing in the layout reads the mode; setStatus later
		// overwrites it.
		this.isAlteracao = isAlteracao;
	}

	/**
	 * @see PnlInner#postInitialize()
	 */
	public void postInitialize()
	{
	}

	/**
	 * @see PnlInner#getPnlInnerInit()
	 */
	public GenericPnlInit getPnlInnerInit()
	{
		// Tells the framework which actions this panel offers; the three command names are for
		// include, alter and remove, one slot is left as an empty string, and the current mode
		// flag is passed last.
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUI_ALTERACAO_ORCAMENTARIA",
				"ALTERA_ALTERACAO_ORCAMENTARIA", "REMOVE_ALTERACAO_ORCAMENTARIA", "", "CANCELA", "NOVO", isAlteracao);
	}

	/**
	 * @see PnlInner#enableComponents(boolean)
	 */
	public void enableComponents(boolean enable)
	{
	}

	/**
	 * @see PnlInner#editableComponents(boolean)
	 */
	public void editableComponents(boolean editable)
	{
	}

	/**
	 * @see PnlInner#clearFields()
	 */
	public void clearFields()
	{
		// Blanks every lookup text and the amount, but leaves the header fields (orcamento, texto
		// juridico, projeto atividade, unidade) untouched, since those describe the context rather
		// than the record.
		this.getJtxtTipoAlteracaoOrcamentaria().setText("");
		this.getJtxtCategoriaEconomicaDespesa().setText("");
		this.getJtxtGrupoNaturezaDespesa().setText("");
		this.getJtxtModalidadeAplicacao().setText("");
		this.getJtxtElementoDespesa().setText("");
		this.getJtxtIndicadorUso().setText("");
		this.getJtxtGrupoFonteRecurso().setText("");
		this.getJtxtEspecificacaoFonteRecurso().setText("");
		this.getJnbrValorAlteracao().setText("");
		this.getJtxtDetalheDestincaoRecurso().setText("");

		// Text and backing objects are reset together; clearing only the text would leave a stale
		// selection that getAlteracaoOrcamentaria would still send.
		tipoAlteracaoOrcamentaria = null;
		categoriaEconomicaDespesa = null;
		grupoNaturezaDespesa = null;
		modalidadeAplicacao = null;
		elementoDespesa = null;
		indicadorUso = null;
		grupoFontesRecursos = null;
		especificacaoFonteRecurso = null;
		detalheDestincaoRecurso = null;

		// The frame title is passed through Util.retiraTituloCompetencia, undoing the title change
		// made by preencheDadosAlteracaoOrcamentaria when a record is loaded.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	/**
	 * @see PnlInner#recieveObjectFromTable(IListTableObject, java.lang.String)
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command)
	{
		// Dispatch on the command string that the lookup button was created with; a command with
		// no branch leaves the panel unchanged.
		if (command.equals("LIST_TIPO_ALTERACAO_ORCAMENTARIA"))
		{
			// The cast relies on the lookup for this command returning the matching bean type; a
			// different type would raise ClassCastException here.
			this.tipoAlteracaoOrcamentaria = (TipoAlteracaoOrcamentaria) listTableObject;
			// Display text is the code, " - ", then the description; for example code 3 with
			// description D becomes "3 - D".
			this.getJtxtTipoAlteracaoOrcamentaria().setText(
					new StringBuffer(String.valueOf(this.tipoAlteracaoOrcamentaria.getCodigoTipoAlteracaoOrcamentaria()))
							.append(" - ").append(
									this.tipoAlteracaoOrcamentaria.getDescricaoTipoAlteracaoOrcamentaria()).toString());
			// select(0, 0) moves the caret to the start with nothing selected, so the beginning of
			// a long string stays in view; focus then returns to the lookup's inner JButton
			// (component 0) so keyboard navigation continues there.
			this.getJtxtTipoAlteracaoOrcamentaria().select(0, 0);
			((JButton) this.getJbtnTipoAlteracaoOrcamentaria().getComponent(0)).requestFocus();
		}
		else if (command.equals("LIST_CATEGORIA_ECONOMICA_POR_COMPETENCIA"))
		{
			// Same pattern for categoria economica: keep the object, show "code - description",
			// reset the caret, refocus its button.
			this.categoriaEconomicaDespesa = (CategoriaEconomicaDespesa) listTableObject;
			this.getJtxtCategoriaEconomicaDespesa().setText(
					new StringBuffer(String.valueOf(this.categoriaEconomicaDespesa.getCodigoCategoriaEconomica()))
							.append(" - ").append(this.categoriaEconomicaDespesa.getDescricaoCategoriaEconomica())
							.toString());
			this.getJtxtCategoriaEconomicaDespesa().select(0, 0);
			((JButton) this.getJbtnCategoriaEconomicaDespesa().getComponent(0)).requestFocus();
		}
		else if (command.equals("LIST_GRUPO_NATUREZA_POR_COMPETENCIA"))
		{
			// Grupo natureza follows the identical store, display and refocus steps.
			this.grupoNaturezaDespesa = (GrupoNaturezaDespesa) listTableObject;
			this.getJtxtGrupoNaturezaDespesa().setText(
					new StringBuffer(String.valueOf(this.grupoNaturezaDespesa.getCodigoGrupoNatureza())).append(" - ")
							.append(this.grupoNaturezaDespesa.getDescricaoGrupoNatureza()).toString());
			this.getJtxtGrupoNaturezaDespesa().select(0, 0);
			((JButton) this.getJbtnGrupoNaturezaDespesa().getComponent(0)).requestFocus();
		}
		else if (command.equals("LIST_MODALIDADE_POR_COMPETENCIA"))
		{
			// Modalidade aplicacao follows the identical store, display and refocus steps.
			this.modalidadeAplicacao = (ModalidadeAplicacao) listTableObject;
			this.getJtxtModalidadeAplicacao().setText(
					new StringBuffer(String.valueOf(this.modalidadeAplicacao.getCodigoModalidadeAplicacao())).append(
							" - ").append(this.modalidadeAplicacao.getDescricaoModalidadeAplicacao()).toString());
			this.getJtxtModalidadeAplicacao().select(0, 0);
			((JButton) this.getJbtnModalidadeAplicacao().getComponent(0)).requestFocus();
		}
		else if (command.equals("LIST_ELEMENTO_DESPESA_NOT_COD_ZERO"))
		{
			// Elemento uses the formatted code getter rather than the raw code, so the text shows
			// the code as that getter renders it.
			this.elementoDespesa = (ElementoDespesa) listTableObject;
			this.getJtxtElementoDespesa().setText(
					new StringBuffer(String.valueOf(this.elementoDespesa.getCodigoElementoFormatado())).append(" - ")
							.append(this.elementoDespesa.getDescricaoElementoDespesa()).toString());
			this.getJtxtElementoDespesa().select(0, 0);
			((JButton) this.getJbtnElementoDespesa().getComponent(0)).requestFocus();
		}
		else if (command.equals("LIST_INDICADOR_USO_POR_COMPETENCIA"))
		{
			// Indicador uso follows the identical store, display and refocus steps.
			this.indicadorUso = (IndicadorUso) listTableObject;
			this.getJtxtIndicadorUso().setText(
					new StringBuffer(String.valueOf(this.indicadorUso.getCodigoIndicadorUso())).append(" - ").append(
							this.indicadorUso.getDescricaoIndicadorUso()).toString());
			this.getJtxtIndicadorUso().select(0, 0);
			((JButton) this.getJbtnIndicadorUso().getComponent(0)).requestFocus();
		}
		else if (command.equals("LIST_GRUPO_FONTE_RECURSO_POR_COMPETENCIA"))
		{
			// Grupo fontes recursos follows the identical store, display and refocus steps.
			this.grupoFontesRecursos = (GrupoFontesRecursos) listTableObject;
			this.getJtxtGrupoFonteRecurso().setText(
					new StringBuffer(String.valueOf(this.grupoFontesRecursos.getCodigoGrupoFontesRecursos())).append(
							" - ").append(this.grupoFontesRecursos.getDescricaoGrupoFontesRecursos()).toString());
			this.getJtxtGrupoFonteRecurso().select(0, 0);
			((JButton) this.getJbtnGrupoFonteRecurso().getComponent(0)).requestFocus();
		}
		else if (command.equals("LIST_ESPECIFICACAO_FONTE_RECURSO_POR_COMPETENCIA"))
		{
			// Especificacao uses its formatted code getter for the displayed code.
			this.especificacaoFonteRecurso = (EspecificacaoFonteRecurso) listTableObject;
			this.getJtxtEspecificacaoFonteRecurso().setText(
					new StringBuffer(String.valueOf(this.especificacaoFonteRecurso
							.getCodigoEspecificacaoFonteRecursoFormatado())).append(" - ").append(
							this.especificacaoFonteRecurso.getDescricaoEspecificacaoFonteRecurso()).toString());
			this.getJtxtEspecificacaoFonteRecurso().select(0, 0);
			((JButton) this.getJbtnEspecificacaoFonteRecurso().getComponent(0)).requestFocus();
		}
		
		else if(command.equals("LIST_DETALHAMENTO_DESTINACAO_RECURSO"))
		{
			// Detalhamento can arrive only when its button exists and is reachable, i.e. when its
			// row was laid out.
			this.detalheDestincaoRecurso = (DetalhamentoDestinacaoRecurso) listTableObject;
			this.getJtxtDetalheDestincaoRecurso().setText(
					new StringBuffer(String.valueOf(this.detalheDestincaoRecurso.getCodigoDetalhamentoDestinacaoRecursoFormatado())).append(" - ").append(
							this.detalheDestincaoRecurso.getDescricaoDetalhamentoDestinacaoRecurso()).toString());
			this.getJtxtDetalheDestincaoRecurso().select(0, 0);
			((JButton) this.getJbtnDetalheDestincaoRecurso().getComponent(0)).requestFocus();
		}
	}

	/**
	 * @see PnlInner#deselectObjectFromTable(java.lang.String)
	 */
	public void deselectObjectFromTable(String command)
	{
		// Mirror of recieveObjectFromTable: the same command strings clear both the stored object
		// and its text, so a deselected lookup is sent as null.
		if (command.equals("LIST_TIPO_ALTERACAO_ORCAMENTARIA"))
		{
			this.tipoAlteracaoOrcamentaria = null;
			this.getJtxtTipoAlteracaoOrcamentaria().setText("");
		}
		else if (command.equals("LIST_CATEGORIA_ECONOMICA_POR_COMPETENCIA"))
		{
			this.categoriaEconomicaDespesa = null;
			this.getJtxtCategoriaEconomicaDespesa().setText("");
		}
		else if (command.equals("LIST_GRUPO_NATUREZA_POR_COMPETENCIA"))
		{
			this.grupoNaturezaDespesa = null;
			this.getJtxtGrupoNaturezaDespesa().setText("");
		}
		else if (command.equals("LIST_MODALIDADE_POR_COMPETENCIA"))
		{
			this.modalidadeAplicacao = null;
			this.getJtxtModalidadeAplicacao().setText("");
		}
		else if (command.equals("LIST_ELEMENTO_DESPESA_NOT_COD_ZERO"))
		{
			this.elementoDespesa = null;
			this.getJtxtElementoDespesa().setText("");
		}
		else if (command.equals("LIST_INDICADOR_USO_POR_COMPETENCIA"))
		{
			this.indicadorUso = null;
			this.getJtxtIndicadorUso().setText("");
		}
		else if (command.equals("LIST_GRUPO_FONTE_RECURSO_POR_COMPETENCIA"))
		{
			this.grupoFontesRecursos = null;
			this.getJtxtGrupoFonteRecurso().setText("");
		}
		else if (command.equals("LIST_ESPECIFICACAO_FONTE_RECURSO_POR_COMPETENCIA"))
		{
			this.especificacaoFonteRecurso = null;
			this.getJtxtEspecificacaoFonteRecurso().setText("");
		}
		else if (command.equals("LIST_DETALHAMENTO_DESTINACAO_RECURSO"))
		{
			this.detalheDestincaoRecurso = null;
			this.getJtxtDetalheDestincaoRecurso().setText("");
		}
	}

	private JScrollPaneTab getJpnlPrincipal()
	{
		// Lazy creation guarantees one scroll pane, and through it only one run of the layout code
		// below.
		if (jpnlPrincipal == null)
		{
			// The integers 20 and 30 are passed straight to JScrollPaneTab with the detail panel
			// as its content.
			jpnlPrincipal = new JScrollPaneTab(getJpnlDetalhe(), 20, 30);
		}
		return jpnlPrincipal;
	}

	private JPanel getJpnlDetalhe()
	{
		// Not lazy: every call builds a fresh panel and fresh sub-panels, so it must only be
		// reached from getJpnlPrincipal's null check.
		jpnlDetalhe = new JPanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();

		// Grid convention for this form: column 0 holds labels, column 1 the text field, column 2
		// the lookup button; everything is anchored left.
		constraints.anchor = GridBagConstraints.WEST;

		// Labels get a wider right inset (10) than fields (5) to separate the label column from
		// the values.
		constraints.insets = new Insets(5, 5, 5, 10);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadAlteracaoOrcamentaria.1"), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 5);
		// Fields without a lookup button span two columns so they also occupy the empty button
		// column.
		constraints.gridwidth = 2;
		constraints.gridy = 0;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtOrcamento(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 10);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadAlteracaoOrcamentaria.2"), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtTextoJuridico(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 10);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadAlteracaoOrcamentaria.3"), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridwidth = 2;
		constraints.gridy = 2;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtProjetoAtividade(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 10);
		constraints.gridwidth = 1;
		constraints.gridy = 3;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadAlteracaoOrcamentaria.4"), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridwidth = 2;
		constraints.gridy = 3;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtUnidadeOrcamentaria(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 10);
		constraints.gridwidth = 1;
		constraints.gridy = 4;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadAlteracaoOrcamentaria.5"), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 4;
		constraints.gridx = 1;
		// Tipo alteracao has a button, so its field takes only column 1 and the button sits in
		// column 2 of the same row.
		jpnlDetalhe.add(getJtxtTipoAlteracaoOrcamentaria(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(0, 3, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 4;
		constraints.gridx = 2;
		// Buttons use zero top and bottom insets so they line up with the taller text field beside
		// them.
		jpnlDetalhe.add(getJbtnTipoAlteracaoOrcamentaria(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(2, 0, 7, 5);
		constraints.gridwidth = 3;
		constraints.gridy = 5;
		constraints.gridx = 0;
		// Each nested panel spans all three columns on its own row, natureza on row 5 and fonte
		// recurso on row 6.
		jpnlDetalhe.add(getJpnlNatureza(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(2, 0, 7, 5);
		constraints.gridwidth = 3;
		constraints.gridy = 6;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJpnlFonteRecurso(), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(2, 5, 5, 10);
		constraints.gridwidth = 1;
		constraints.gridy = 7;
		constraints.gridx = 0;
		// The amount label comes after both nested panels, on row 7, with a smaller top inset to
		// sit close to the panel above.
		jpnlDetalhe.add(getJLabel("PnlCadAlteracaoOrcamentaria.15"), constraints);

		constraints.anchor = GridBagConstraints.WEST;

		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridwidth = 2;
		constraints.gridy = 7;
		constraints.gridx = 1;
		// The amount field spans two columns like the other button-less fields.
		jpnlDetalhe.add(getJnbrValorAlteracao(), constraints);

		return jpnlDetalhe;
	}

	private JPanel getJpnlNatureza()
	{
		// Built fresh on each call; reached once from getJpnlDetalhe, and the field keeps the
		// instance for removeAll.
		jpnlNatureza = new JPanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();

		// The border title comes from MessagesApplication, like every label text in this form.
		jpnlNatureza.setBorder(new TitledBorder(MessagesApplication.getString("PnlCadAlteracaoOrcamentaria.6")));

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		// Four rows of label, field and button, in the order categoria, grupo, modalidade,
		// elemento.
		jpnlNatureza.add(getJLabel("PnlCadAlteracaoOrcamentaria.7"), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 0, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 1;
		jpnlNatureza.add(getJtxtCategoriaEconomicaDespesa(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 2;
		jpnlNatureza.add(getJbtnCategoriaEconomicaDespesa(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 0;
		jpnlNatureza.add(getJLabel("PnlCadAlteracaoOrcamentaria.8"), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 0, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 1;
		jpnlNatureza.add(getJtxtGrupoNaturezaDespesa(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 2;
		jpnlNatureza.add(getJbtnGrupoNaturezaDespesa(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 0;
		jpnlNatureza.add(getJLabel("PnlCadAlteracaoOrcamentaria.9"), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 0, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 1;
		jpnlNatureza.add(getJtxtModalidadeAplicacao(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 2;
		jpnlNatureza.add(getJbtnModalidadeAplicacao(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 3;
		constraints.gridx = 0;
		jpnlNatureza.add(getJLabel("PnlCadAlteracaoOrcamentaria.10"), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 3;
		constraints.gridx = 1;
		// The elemento field uses zero top and bottom insets and its button a bottom inset of 7,
		// unlike the rows above, which adjusts the last row's spacing inside the border.
		jpnlNatureza.add(getJtxtElementoDespesa(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 7, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 3;
		constraints.gridx = 2;
		jpnlNatureza.add(getJbtnElementoDespesa(), constraints);

		return jpnlNatureza;
	}

	private JPanel getJpnlFonteRecurso()
	{
		// Built fresh on each call, like the natureza panel; rows 0 to 2 are always present.
		jpnlFonteRecurso = new JPanel(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();

		// Titled with its own message key, distinct from the natureza panel.
		jpnlFonteRecurso.setBorder(new TitledBorder(MessagesApplication.getString("PnlCadAlteracaoOrcamentaria.11")));

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		jpnlFonteRecurso.add(getJLabel("PnlCadAlteracaoOrcamentaria.12"), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 1;
		jpnlFonteRecurso.add(getJtxtIndicadorUso(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 2, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 2;
		jpnlFonteRecurso.add(getJbtnIndicadorUso(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 0;
		jpnlFonteRecurso.add(getJLabel("PnlCadAlteracaoOrcamentaria.13"), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 1;
		jpnlFonteRecurso.add(getJtxtGrupoFonteRecurso(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 2;
		jpnlFonteRecurso.add(getJbtnGrupoFonteRecurso(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 0;
		jpnlFonteRecurso.add(getJLabel("PnlCadAlteracaoOrcamentaria.14"), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(3, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 1;
		jpnlFonteRecurso.add(getJtxtEspecificacaoFonteRecurso(), constraints);

		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 2;
		jpnlFonteRecurso.add(getJbtnEspecificacaoFonteRecurso(), constraints);
		
		// The detalhamento row is added only when isMaiorIgual2007() is true and
		// isMaiorIgual2010() and isEsferaMunicipal() are not both true; for example (true, true,
		// true) hides it while (true, true, false) and (true, false, true) show it, and the check
		// runs once at build time.
		if ((super.isMaiorIgual2007()) && !(super.isMaiorIgual2010() && this.isEsferaMunicipal()))
		{
			constraints.anchor = GridBagConstraints.WEST;
			constraints.insets = new Insets(3, 5, 5, 5);
			constraints.gridwidth = 1;
			constraints.gridy = 3;
			constraints.gridx = 0;
			jpnlFonteRecurso.add(getJLabel("PnlCadAlteracaoOrcamentaria.16"), constraints);

			constraints.anchor = GridBagConstraints.WEST;
			constraints.insets = new Insets(3, 5, 5, 5);
			constraints.gridwidth = 1;
			constraints.gridy = 3;
			constraints.gridx = 1;
			jpnlFonteRecurso.add(getJtxtDetalheDestincaoRecurso(), constraints);

			constraints.anchor = GridBagConstraints.WEST;
			constraints.insets = new Insets(0, 0, 5, 5);
			constraints.gridwidth = 1;
			constraints.gridy = 3;
			constraints.gridx = 2;
			jpnlFonteRecurso.add(getJbtnDetalheDestincaoRecurso(), constraints);
		}
		
		// Returned with three or four rows depending on the condition above.
		return jpnlFonteRecurso;
	}

	/**
	 * Creates a new label each time from a message key, so label texts depend on the message
	 * bundle, not on this class.
	 */
	private JLabel getJLabel(String idLabel)
	{
		return new JLabel(MessagesApplication.getString(idLabel));
	}

	/**
	 * @return botão de pesquisa EspecificacaoFontesRecursos preenchido.
	 */
	public JButtonListSelection getJbtnEspecificacaoFonteRecurso()
	{
		if (jbtnEspecificacaoFonteRecurso == null)
		{
			// The same command string is given to the action listener and to the button;
			// recieveObjectFromTable must use that string to recognise the reply, and the int
			// array is handed unchanged to getListRequiredActionListener.
			jbtnEspecificacaoFonteRecurso = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_ESPECIFICACAO_FONTE_RECURSO_POR_COMPETENCIA", new int[]
					{ 200, 800 }), "Pesquisa Especificação Fonte Recurso",
					"LIST_ESPECIFICACAO_FONTE_RECURSO_POR_COMPETENCIA");
		}
		return jbtnEspecificacaoFonteRecurso;
	}

	public JButtonListSelection getJbtnDetalheDestincaoRecurso()
	{
		if (jbtnDetalheDestinacaoRecurso == null)
		{
			// Same construction as the other lookups with its own command; because this getter
			// creates on demand, setStatus and removeAll can call it even when the row was never
			// added.
			jbtnDetalheDestinacaoRecurso = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_DETALHAMENTO_DESTINACAO_RECURSO", new int[]
					{ 200, 800 }), "Pesquisa Detalhamento Destinacao Recurso",
					"LIST_DETALHAMENTO_DESTINACAO_RECURSO");
		}
		return jbtnDetalheDestinacaoRecurso;
	}

	/**
	 * @return botão de pesquisa GrupoFonteRecurso preenchido.
	 */
	public JButtonListSelection getJbtnGrupoFonteRecurso()
	{
		if (jbtnGrupoFonteRecurso == null)
		{
			jbtnGrupoFonteRecurso = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_GRUPO_FONTE_RECURSO_POR_COMPETENCIA", new int[]
					{ 200, 800 }), "Pesquisa Grupo Fonte Recurso", "LIST_GRUPO_FONTE_RECURSO_POR_COMPETENCIA");
		}
		return jbtnGrupoFonteRecurso;
	}

	/**
	 * @return botão de pesquisa IndicadorUso preenchido.
	 */
	public JButtonListSelection getJbtnIndicadorUso()
	{
		if (jbtnIndicadorUso == null)
		{
			jbtnIndicadorUso = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_INDICADOR_USO_POR_COMPETENCIA", new int[]
					{ 200, 800 }), "Pesquisa Indicador Uso", "LIST_INDICADOR_USO_POR_COMPETENCIA");
		}
		return jbtnIndicadorUso;
	}

	/**
	 * @return botão de pesquisa TipoAlteracaoOrcamentaria preenchido.
	 */
	public JButtonListSelection getJbtnTipoAlteracaoOrcamentaria()
	{
		if (jbtnTipoAlteracaoOrcamentaria == null)
		{
			jbtnTipoAlteracaoOrcamentaria = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_TIPO_ALTERACAO_ORCAMENTARIA", new int[]
					{ 200, 800 }), "Pesquisa Tipo Alteração Orçamentária", "LIST_TIPO_ALTERACAO_ORCAMENTARIA");
		}
		return jbtnTipoAlteracaoOrcamentaria;
	}

	/**
	 * @return botão de pesquisa CategoriaEconomicaDespesa preenchido.
	 */
	public JButtonListSelection getJbtnCategoriaEconomicaDespesa()
	{
		if (jbtnCategoriaEconomicaDespesa == null)
		{
			jbtnCategoriaEconomicaDespesa = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_CATEGORIA_ECONOMICA_POR_COMPETENCIA", new int[]
					{ 200, 800 }), "Pesquisa Categoria Econômica Despesa", "LIST_CATEGORIA_ECONOMICA_POR_COMPETENCIA");
		}
		return jbtnCategoriaEconomicaDespesa;
	}

	/**
	 * @return botão de pesquisa GrupoNaturezaDespesa preenchido.
	 */
	public JButtonListSelection getJbtnGrupoNaturezaDespesa()
	{
		if (jbtnGrupoNaturezaDespesa == null)
		{
			jbtnGrupoNaturezaDespesa = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_GRUPO_NATUREZA_POR_COMPETENCIA", new int[]
					{ 200, 800 }), "Pesquisa Grupo Natureza Despesa", "LIST_GRUPO_NATUREZA_POR_COMPETENCIA");
		}
		return jbtnGrupoNaturezaDespesa;
	}

	/**
	 * @return botão de pesquisa ModalidadeAplicacao preenchido.
	 */
	public JButtonListSelection getJbtnModalidadeAplicacao()
	{
		if (jbtnModalidadeAplicacao == null)
		{
			jbtnModalidadeAplicacao = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_MODALIDADE_POR_COMPETENCIA", new int[]
					{ 200, 800 }), "Pesquisa Modalidade Aplicação", "LIST_MODALIDADE_POR_COMPETENCIA");
		}
		return jbtnModalidadeAplicacao;
	}

	/**
	 * @return botão de pesquisa ElementoDespesa preenchido.
	 */
	public JButtonListSelection getJbtnElementoDespesa()
	{
		if (jbtnElementoDespesa == null)
		{
			jbtnElementoDespesa = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_ELEMENTO_DESPESA_NOT_COD_ZERO", new int[]
					{ 200, 800 }), "Pesquisa Elemento Despesa", "LIST_ELEMENTO_DESPESA_NOT_COD_ZERO");
		}
		return jbtnElementoDespesa;
	}

	/**
	 * @return campo numerico ValorAlteracao
	 */
	public JNumberTextField getJnbrValorAlteracao()
	{
		if (jnbrValorAlteracao == null)
		{
			// Created enabled and empty; 145 by 20 is its preferred size, narrower than the
			// 310-wide display fields.
			jnbrValorAlteracao = new JNumberTextField(4);
			jnbrValorAlteracao.setPreferredSize(new Dimension(145, 20));
			jnbrValorAlteracao.setEnabled(true);
			jnbrValorAlteracao.setText("");
		}
		return jnbrValorAlteracao;
	}

	/**
	 * @return Campo Texto EspecificacaoFontesRecursos desabilitado.
	 */
	public JTextField getJtxtEspecificacaoFonteRecurso()
	{
		if (jtxtEspecificacaoFonteRecurso == null)
		{
			jtxtEspecificacaoFonteRecurso = new JTextField();
			jtxtEspecificacaoFonteRecurso.setPreferredSize(new Dimension(310, 20));
			// Disabled so the value can only come from the lookup, keeping text and stored object
			// consistent.
			jtxtEspecificacaoFonteRecurso.setEnabled(false);
			jtxtEspecificacaoFonteRecurso.setText("");
		}
		return jtxtEspecificacaoFonteRecurso;
	}
	
	public JTextField getJtxtDetalheDestincaoRecurso()
	{
		// Same read-only setup as the other lookup displays, width 310.
		if (jtxtDetalheDestinacaoRecurso == null)
		{
			jtxtDetalheDestinacaoRecurso = new JTextField();
			jtxtDetalheDestinacaoRecurso.setPreferredSize(new Dimension(310, 20));
			jtxtDetalheDestinacaoRecurso.setEnabled(false);
			jtxtDetalheDestinacaoRecurso.setText("");
		}
		return jtxtDetalheDestinacaoRecurso;
	}

	/**
	 * @return Campo Texto GrupoFonteRecurso desabilitado.
	 */
	public JTextField getJtxtGrupoFonteRecurso()
	{
		if (jtxtGrupoFonteRecurso == null)
		{
			jtxtGrupoFonteRecurso = new JTextField();
			jtxtGrupoFonteRecurso.setPreferredSize(new Dimension(310, 20));
			jtxtGrupoFonteRecurso.setEnabled(false);
			jtxtGrupoFonteRecurso.setText("");
		}
		return jtxtGrupoFonteRecurso;
	}

	/**
	 * @return Campo Texto IndicadorUso desabilitado.
	 */
	public JTextField getJtxtIndicadorUso()
	{
		if (jtxtIndicadorUso == null)
		{
			jtxtIndicadorUso = new JTextField();
			jtxtIndicadorUso.setPreferredSize(new Dimension(310, 20));
			jtxtIndicadorUso.setEnabled(false);
			jtxtIndicadorUso.setText("");
		}
		return jtxtIndicadorUso;
	}

	/**
	 * @return Campo Texto Orcamento desabilitado.
	 */
	public JTextField getJtxtOrcamento()
	{
		if (jtxtOrcamento == null)
		{
			jtxtOrcamento = new JTextField();
			jtxtOrcamento.setPreferredSize(new Dimension(110, 20));
			jtxtOrcamento.setEnabled(false);
			jtxtOrcamento.setText("");
		}
		return jtxtOrcamento;
	}

	/**
	 * @return Campo Texto ProjetoAtividade desabilitado.
	 */
	public JTextField getJtxtProjetoAtividade()
	{
		if (jtxtProjetoAtividade == null)
		{
			jtxtProjetoAtividade = new JTextField();
			jtxtProjetoAtividade.setPreferredSize(new Dimension(310, 20));
			jtxtProjetoAtividade.setEnabled(false);
			jtxtProjetoAtividade.setText("");
		}
		return jtxtProjetoAtividade;
	}

	/**
	 * @return Campo Texto TextoJuridico desabilitado.
	 */
	public JTextField getJtxtTextoJuridico()
	{
		if (jtxtTextoJuridico == null)
		{
			jtxtTextoJuridico = new JTextField();
			jtxtTextoJuridico.setPreferredSize(new Dimension(310, 20));
			jtxtTextoJuridico.setEnabled(false);
			jtxtTextoJuridico.setText("");
		}
		return jtxtTextoJuridico;
	}

	/**
	 * @return Campo Texto TipoAlteracaoOrcamentaria desabilitado.
	 */
	public JTextField getJtxtTipoAlteracaoOrcamentaria()
	{
		if (jtxtTipoAlteracaoOrcamentaria == null)
		{
			jtxtTipoAlteracaoOrcamentaria = new JTextField();
			jtxtTipoAlteracaoOrcamentaria.setPreferredSize(new Dimension(310, 20));
			jtxtTipoAlteracaoOrcamentaria.setEnabled(false);
			jtxtTipoAlteracaoOrcamentaria.setText("");
		}
		return jtxtTipoAlteracaoOrcamentaria;
	}

	/**
	 * @return Campo Texto UnidadeOrcamentaria desabilitado.
	 */
	public JTextField getJtxtUnidadeOrcamentaria()
	{
		if (jtxtUnidadeOrcamentaria == null)
		{
			jtxtUnidadeOrcamentaria = new JTextField();
			jtxtUnidadeOrcamentaria.setPreferredSize(new Dimension(310, 20));
			jtxtUnidadeOrcamentaria.setEnabled(false);
			jtxtUnidadeOrcamentaria.setText("");
		}
		return jtxtUnidadeOrcamentaria;
	}

	/**
	 * @return Campo Texto CategoriaEconomicaDespesa desabilitado.
	 */
	public JTextField getJtxtCategoriaEconomicaDespesa()
	{
		if (jtxtCategoriaEconomicaDespesa == null)
		{
			jtxtCategoriaEconomicaDespesa = new JTextField();
			jtxtCategoriaEconomicaDespesa.setPreferredSize(new Dimension(310, 20));
			jtxtCategoriaEconomicaDespesa.setEnabled(false);
			jtxtCategoriaEconomicaDespesa.setText("");
		}
		return jtxtCategoriaEconomicaDespesa;
	}

	/**
	 * @return Campo Texto GrupoNaturezaDespesa desabilitado.
	 */
	public JTextField getJtxtGrupoNaturezaDespesa()
	{
		if (jtxtGrupoNaturezaDespesa == null)
		{
			jtxtGrupoNaturezaDespesa = new JTextField();
			jtxtGrupoNaturezaDespesa.setPreferredSize(new Dimension(310, 20));
			jtxtGrupoNaturezaDespesa.setEnabled(false);
			jtxtGrupoNaturezaDespesa.setText("");
		}
		return jtxtGrupoNaturezaDespesa;
	}

	/**
	 * @return Campo Texto ModalidadeAplicacao desabilitado.
	 */
	public JTextField getJtxtModalidadeAplicacao()
	{
		if (jtxtModalidadeAplicacao == null)
		{
			jtxtModalidadeAplicacao = new JTextField();
			jtxtModalidadeAplicacao.setPreferredSize(new Dimension(310, 20));
			jtxtModalidadeAplicacao.setEnabled(false);
			jtxtModalidadeAplicacao.setText("");
		}
		return jtxtModalidadeAplicacao;
	}

	/**
	 * @return Campo Texto ElementoDespesa desabilitado.
	 */
	public JTextField getJtxtElementoDespesa()
	{
		if (jtxtElementoDespesa == null)
		{
			jtxtElementoDespesa = new JTextField();
			jtxtElementoDespesa.setPreferredSize(new Dimension(310, 20));
			jtxtElementoDespesa.setEnabled(false);
			jtxtElementoDespesa.setText("");
		}
		return jtxtElementoDespesa;
	}

	/**
	 * Plain accessor pair for the competencia used when assembling the bean; no validation happens
	 * here.
	 */
	public int getCompetenciaProg()
	{
		return this.competencia;
	}

	public void setCompetenciaProg(int competencia)
	{
		this.competencia = competencia;
	}

	/**
	 * Retorna o objeto Alteracao Orçamentária
	 * 
	 * @return dados da Alteracao Orçamentária
	 * @throws SfingeValidateException
	 */
	public AlteracaoOrcamentaria getAlteracaoOrcamentaria() throws SfingeValidateException
	{
		// Builds a new bean on every call; the panel keeps no reference to it.
		AlteracaoOrcamentaria alteracaoOrcamentaria = new AlteracaoOrcamentaria();
		Dotacao dotacao = new Dotacao();

		// In edit mode the record keeps the existing id and dotacao, so the natureza selections
		// (whose buttons are disabled in that mode) do not change the dotacao.
		if (isAlteracao)
		{
			// The frame is cast to FrmCadAlteracaoOrcamentaria; this panel works only inside that
			// frame type and needs it to hold the record being edited.
			alteracaoOrcamentaria.setId(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric())
					.getAlteracaoOrcamentaria().getId());
			// The frame's existing dotacao object is reused as-is rather than rebuilt from the
			// panel's fields.
			dotacao = ((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric()).getAlteracaoOrcamentaria().getDotacao();
		}
		else
		{
			// Insert mode: the dotacao is composed from the four natureza selections, any of which
			// may still be null here; validate() below is what rejects missing values.
			dotacao.setCategoriaEconomicaDespesa(this.categoriaEconomicaDespesa);
			dotacao.setGrupoNaturezaDespesa(this.grupoNaturezaDespesa);
			dotacao.setModalidadeAplicacao(this.modalidadeAplicacao);
			dotacao.setElementoDespesa(this.elementoDespesa);
			// Projeto atividade and unidade are not chosen on this panel; they come from the
			// frame, the same source preencheDados shows in the header.
			dotacao.setProjetoAtividade(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric()).getProjetoAtividade());
			dotacao.setUnidadeOrcamentaria(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric())
					.getUnidadeOrcamentaria());
			// The dotacao gets the competencia from setCompetenciaProg; the default 0 is used if
			// it was never set.
			dotacao.setCompetencia(this.competencia);
		}
		try
		{
			// The amount is read as a Number from the numeric field and stored as a double.
			alteracaoOrcamentaria.setValorAlteracao(this.getJnbrValorAlteracao().getNumber().doubleValue());
		}
		catch (ParseException e)
		{
		}

		// Fonte recurso, indicador and tipo are copied from the current selections in both modes,
		// so in edit mode they reflect whatever preencheDadosAlteracaoOrcamentaria loaded.
		alteracaoOrcamentaria.setCompetencia(this.competencia);
		alteracaoOrcamentaria.setIndicadorUso(this.indicadorUso);
		alteracaoOrcamentaria.setEspecificacaoFonteRecurso(this.especificacaoFonteRecurso);
		alteracaoOrcamentaria.setGrupoFontesRecursos(this.grupoFontesRecursos);
		alteracaoOrcamentaria.setTipoAlteracaoOrcamentaria(this.tipoAlteracaoOrcamentaria);
		alteracaoOrcamentaria.setDotacao(dotacao);
		// Texto juridico also comes from the frame rather than from a lookup on this panel.
		alteracaoOrcamentaria.setTextoJuridico(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric()).getTextoJuridico());
		// This is the same pair of checks that hides the detalhamento row in getJpnlFonteRecurso,
		// so when the user cannot pick one a new object with id 1 is sent instead.
		if(super.isMaiorIgual2010() && isEsferaMunicipal())
		{
			DetalhamentoDestinacaoRecurso dt = new DetalhamentoDestinacaoRecurso();
			// Only the id is set on this object; no other attribute is filled.
			dt.setId(1);
			alteracaoOrcamentaria.setDetalhamentoDestinacaoRecurso(dt);
		}
		else
		{
			// Otherwise the user's selection is sent, which may be null if the row was shown but
			// nothing was chosen.
			alteracaoOrcamentaria.setDetalhamentoDestinacaoRecurso(this.detalheDestincaoRecurso);
		}
		// Validation runs last so every attribute is in place; it throws SfingeValidateException
		// to the caller, whose error code can be passed to setFocus.
		alteracaoOrcamentaria.validate();

		return alteracaoOrcamentaria;
	}

	/**
	 * Método que preenche os campos no topo da tela, utilizando os dados do orçamento.
	 * 
	 * @param orcamento
	 * @param textoJuridico
	 * @param projetoAtividade
	 * @param unidadeOrcamentaria
	 */
	public void preencheDados(Orcamento orcamento, TextoJuridico textoJuridico, ProjetoAtividade projetoAtividade,
			UnidadeOrcamentaria unidadeOrcamentaria)
	{
		// Header values are taken from the owning frame's getters: the orcamento year, the
		// legislation number, the projeto atividade and the unidade.
		this.getJtxtOrcamento().setText(
				Integer.toString(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric()).getOrcamento().getDataAno()));
		this.getJtxtTextoJuridico().setText(
				((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric()).getTextoJuridico().getNumeroLegislacao());
		this.getJtxtTextoJuridico().select(0, 0);
		// Projeto atividade text is the tipo acao description, " - ", then the projeto atividade
		// number.
		this.getJtxtProjetoAtividade().setText(
				new StringBuffer(String.valueOf(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric())
						.getProjetoAtividade().getTipoAcao().getDescricaoTipoAcao())).append(" - ").append(
						((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric()).getProjetoAtividade()
								.getNumeroProjetoAtividade()).toString());

		// Unidade text is its integer code, " - ", then its description; for example code 12 and
		// description U gives "12 - U".
		this.getJtxtUnidadeOrcamentaria().setText(
				new StringBuffer(String.valueOf(Integer.toString(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric())
						.getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria()))).append(" - ").append(
						((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric()).getUnidadeOrcamentaria()
								.getDescricaoUnidadeOrcamentaria()).toString());
		this.getJtxtUnidadeOrcamentaria().select(0, 0);

	}

	private void preencheDadosAlteracaoOrcamentaria(AlteracaoOrcamentaria alteracaoOrcamentaria)
	{
		// Loads a stored record into the form; every nested object read here (tipo, dotacao parts,
		// indicador, grupo, especificacao) must be non-null or a NullPointerException is raised.
		this.getJtxtTipoAlteracaoOrcamentaria().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria()
						.getCodigoTipoAlteracaoOrcamentaria())).append(" - ").append(
						alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria().getDescricaoTipoAlteracaoOrcamentaria())
						.toString());
		this.getJtxtTipoAlteracaoOrcamentaria().select(0, 0);

		this.getJtxtCategoriaEconomicaDespesa().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getDotacao().getCategoriaEconomicaDespesa()
						.getCodigoCategoriaEconomica())).append(" - ").append(
						alteracaoOrcamentaria.getDotacao().getCategoriaEconomicaDespesa().getDescricaoCategoriaEconomica())
						.toString());
		this.getJtxtCategoriaEconomicaDespesa().select(0, 0);

		this.getJtxtGrupoNaturezaDespesa().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getDotacao().getGrupoNaturezaDespesa()
						.getCodigoGrupoNatureza())).append(" - ").append(
						alteracaoOrcamentaria.getDotacao().getGrupoNaturezaDespesa().getDescricaoGrupoNatureza())
						.toString());
		this.getJtxtGrupoNaturezaDespesa().select(0, 0);

		this.getJtxtModalidadeAplicacao().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getDotacao().getModalidadeAplicacao()
						.getCodigoModalidadeAplicacao())).append(" - ").append(
						alteracaoOrcamentaria.getDotacao().getModalidadeAplicacao().getDescricaoModalidadeAplicacao())
						.toString());
		this.getJtxtModalidadeAplicacao().select(0, 0);

		this.getJtxtElementoDespesa().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getDotacao().getElementoDespesa()
						.getCodigoElementoFormatado())).append(" - ").append(
						alteracaoOrcamentaria.getDotacao().getElementoDespesa().getDescricaoElementoDespesa())
						.toString());
		this.getJtxtElementoDespesa().select(0, 0);

		this.getJtxtIndicadorUso().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getIndicadorUso().getCodigoIndicadorUso()))
						.append(" - ").append(alteracaoOrcamentaria.getIndicadorUso().getDescricaoIndicadorUso())
						.toString());
		this.getJtxtIndicadorUso().select(0, 0);

		this.getJtxtGrupoFonteRecurso().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getGrupoFontesRecursos()
						.getCodigoGrupoFontesRecursos())).append(" - ").append(
						alteracaoOrcamentaria.getGrupoFontesRecursos().getDescricaoGrupoFontesRecursos()).toString());
		this.getJtxtGrupoFonteRecurso().select(0, 0);

		this.getJtxtEspecificacaoFonteRecurso().setText(
				new StringBuffer(String.valueOf(alteracaoOrcamentaria.getEspecificacaoFonteRecurso()
						.getCodigoEspecificacaoFonteRecursoFormatado())).append(" - ").append(
						alteracaoOrcamentaria.getEspecificacaoFonteRecurso().getDescricaoEspecificacaoFonteRecurso())
						.toString());
		this.getJtxtEspecificacaoFonteRecurso().select(0, 0);

		// The stored double is formatted with Util.formataCurrency before being placed in the
		// numeric field, so getNumber can later parse it back.
		this.getJnbrValorAlteracao().setText(Util.formataCurrency(alteracaoOrcamentaria.getValorAlteracao()));

		// Backing fields are set to the loaded objects so a later getAlteracaoOrcamentaria sends
		// the same selections unless the user changes them.
		this.tipoAlteracaoOrcamentaria = alteracaoOrcamentaria.getTipoAlteracaoOrcamentaria();
		this.categoriaEconomicaDespesa = alteracaoOrcamentaria.getDotacao().getCategoriaEconomicaDespesa();
		this.grupoNaturezaDespesa = alteracaoOrcamentaria.getDotacao().getGrupoNaturezaDespesa();
		this.modalidadeAplicacao = alteracaoOrcamentaria.getDotacao().getModalidadeAplicacao();
		this.elementoDespesa = alteracaoOrcamentaria.getDotacao().getElementoDespesa();
		this.indicadorUso = alteracaoOrcamentaria.getIndicadorUso();
		this.grupoFontesRecursos = alteracaoOrcamentaria.getGrupoFontesRecursos();
		this.especificacaoFonteRecurso = alteracaoOrcamentaria.getEspecificacaoFonteRecurso();
		this.detalheDestincaoRecurso = alteracaoOrcamentaria.getDetalhamentoDestinacaoRecurso();
		
		// Adds the record's competencia to the frame title; clearFields removes it again.
		super.getFrmGeneric().setTitle(
				Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), alteracaoOrcamentaria.getCompetencia()));

		// An elemento with code 0 is kept as the stored object but shown as blank text, matching
		// the lookup command that lists only non-zero elementos.
		if (alteracaoOrcamentaria.getDotacao().getElementoDespesa().getCodigoElemento() == 0)
			this.getJtxtElementoDespesa().setText("");
		
		// The detalhamento text is filled only when isMaiorIgual2007() holds and a detalhamento is
		// stored; the backing field was already assigned above either way.
		if(super.isMaiorIgual2007() && this.detalheDestincaoRecurso != null)
		{
			this.getJtxtDetalheDestincaoRecurso().setText(new StringBuffer(String.valueOf(this.detalheDestincaoRecurso.getCodigoDetalhamentoDestinacaoRecursoFormatado()))
					.append(" - ").append(this.detalheDestincaoRecurso.getDescricaoDetalhamentoDestinacaoRecurso()).toString());
			this.getJtxtDetalheDestincaoRecurso().select(0, 0);
		}
	}

	/**
	 * Select se e da tela de inclusão ou alteração
	 * 
	 * @param isAlteracao
	 */
	public void setStatus(boolean isAlteracao)
	{
		// Insert mode: clear everything and enable all nine lookup buttons, including
		// detalhamento, whose getter creates it if needed.
		if (!isAlteracao)
		{
			// clearFields runs first so no selection from a previous record survives into the new
			// one.
			this.clearFields();
			this.getJbtnTipoAlteracaoOrcamentaria().setEnabled(true);
			this.getJbtnCategoriaEconomicaDespesa().setEnabled(true);
			this.getJbtnGrupoNaturezaDespesa().setEnabled(true);
			this.getJbtnModalidadeAplicacao().setEnabled(true);
			this.getJbtnElementoDespesa().setEnabled(true);
			this.getJbtnIndicadorUso().setEnabled(true);
			this.getJbtnGrupoFonteRecurso().setEnabled(true);
			this.getJbtnEspecificacaoFonteRecurso().setEnabled(true);
			this.getJbtnDetalheDestincaoRecurso().setEnabled(true);
		}
		else
		{

			// Edit mode: load the frame's current record, then lock every lookup so the selections
			// cannot be changed; only the amount stays editable.
			this.preencheDadosAlteracaoOrcamentaria(((FrmCadAlteracaoOrcamentaria) super.getFrmGeneric())
					.getAlteracaoOrcamentaria());

			// All nine buttons are disabled in this branch, the mirror of the list enabled above.
			this.getJbtnCategoriaEconomicaDespesa().setEnabled(false);
			this.getJbtnGrupoNaturezaDespesa().setEnabled(false);
			this.getJbtnModalidadeAplicacao().setEnabled(false);
			this.getJbtnElementoDespesa().setEnabled(false);
			this.getJbtnIndicadorUso().setEnabled(false);
			this.getJbtnGrupoFonteRecurso().setEnabled(false);
			this.getJbtnEspecificacaoFonteRecurso().setEnabled(false);
			this.getJbtnTipoAlteracaoOrcamentaria().setEnabled(false);
			this.getJbtnDetalheDestincaoRecurso().setEnabled(false);
		}

		// The flag is stored after the fields are set, so getAlteracaoOrcamentaria and cancela
		// follow the new mode.
		this.isAlteracao = isAlteracao;
	}

	/**
	 * Restaura a tela conforme o status atual (inclusão ou alteração)
	 */
	public void cancela()
	{
		// Re-applies the current mode: in insert mode the form is cleared, in edit mode it is
		// reloaded from the frame's record, discarding unsaved changes either way.
		this.setStatus(isAlteracao);
	}

	public void setFocus(long erro)
	{
		// Maps each error code to the control it concerns; for example 6406 focuses the grupo
		// fonte recurso button and 6409 the amount field, and any code not listed falls through to
		// the tipo alteracao button.
		if (erro == (6405))
		{
			((JButton) this.getJbtnIndicadorUso().getComponent(0)).requestFocus();
		}
		else if (erro == (6406))
		{
			((JButton) this.getJbtnGrupoFonteRecurso().getComponent(0)).requestFocus();
		}
		else if (erro == (6407))
		{
			((JButton) this.getJbtnEspecificacaoFonteRecurso().getComponent(0)).requestFocus();
		}
		else if (erro == (6408))
		{
			((JButton) this.getJbtnTipoAlteracaoOrcamentaria().getComponent(0)).requestFocus();
		}
		else if (erro == (6409))
		{
			// The amount field is focused directly because it is an input itself, not a lookup
			// wrapper with an inner JButton.
			this.getJnbrValorAlteracao().requestFocus();
		}
		else if (erro == (6404))
		{
			((JButton) this.getJbtnCategoriaEconomicaDespesa().getComponent(0)).requestFocus();
		}
		else if (erro == (6410))
		{
			((JButton) this.getJbtnGrupoNaturezaDespesa().getComponent(0)).requestFocus();
		}
		else if (erro == (6411))
		{
			((JButton) this.getJbtnModalidadeAplicacao().getComponent(0)).requestFocus();
		}
		else if (erro == (6412))
		{
			((JButton) this.getJbtnElementoDespesa().getComponent(0)).requestFocus();
		}
		else if (erro == (51301))
		{
			((JButton) this.getJbtnDetalheDestincaoRecurso().getComponent(0)).requestFocus();
		}
		else
		{
			((JButton) this.getJbtnTipoAlteracaoOrcamentaria().getComponent(0)).requestFocus();
		}

	}

	/**
	 * Rotina para limpeza de componentes swing utilizando o atributo removeAll
	 * 
	 */
	public void removeAll()
	{
		// Overrides Container.removeAll for teardown: the parent removal runs first, then
		// listeners are stripped from each component, then every container is emptied.
		super.removeAll();
		// Listener removal covers this panel, the scroll pane and its viewport, the three inner
		// panels, all text fields, the numeric field and the lookup buttons.
		SwingUtils.removeAllListeners(this);
		// The getter is used for the scroll pane, which is safe because it already exists since
		// construction.
		SwingUtils.removeAllListeners(this.getJpnlPrincipal().getViewport());
		SwingUtils.removeAllListeners(this.getJpnlPrincipal());
		SwingUtils.removeAllListeners(jpnlDetalhe);
		SwingUtils.removeAllListeners(jpnlFonteRecurso);
		SwingUtils.removeAllListeners(jpnlNatureza);
		// The other components are accessed through fields directly, relying on them having been
		// created by the constructor's layout.
		SwingUtils.removeAllListeners(jtxtOrcamento);
		SwingUtils.removeAllListeners(jtxtTextoJuridico);
		SwingUtils.removeAllListeners(jtxtProjetoAtividade);
		SwingUtils.removeAllListeners(jtxtUnidadeOrcamentaria);
		SwingUtils.removeAllListeners(jtxtTipoAlteracaoOrcamentaria);
		SwingUtils.removeAllListeners(jtxtCategoriaEconomicaDespesa);
		SwingUtils.removeAllListeners(jtxtGrupoNaturezaDespesa);
		SwingUtils.removeAllListeners(jtxtModalidadeAplicacao);
		SwingUtils.removeAllListeners(jtxtElementoDespesa);
		SwingUtils.removeAllListeners(jtxtIndicadorUso);
		SwingUtils.removeAllListeners(jtxtGrupoFonteRecurso);
		SwingUtils.removeAllListeners(jtxtEspecificacaoFonteRecurso);
		SwingUtils.removeAllListeners(jnbrValorAlteracao);
		SwingUtils.removeAllListeners(jbtnTipoAlteracaoOrcamentaria);
		SwingUtils.removeAllListeners(jbtnCategoriaEconomicaDespesa);
		SwingUtils.removeAllListeners(jbtnGrupoNaturezaDespesa);
		SwingUtils.removeAllListeners(jbtnModalidadeAplicacao);
		SwingUtils.removeAllListeners(jbtnElementoDespesa);
		SwingUtils.removeAllListeners(jbtnIndicadorUso);
		SwingUtils.removeAllListeners(jbtnGrupoFonteRecurso);
		SwingUtils.removeAllListeners(jbtnEspecificacaoFonteRecurso);
		// Detalhamento is reached through its getter, so it is created if it never was and the
		// call does not hit a null field.
		SwingUtils.removeAllListeners(getJbtnDetalheDestincaoRecurso());
		
		// Children are removed after the listeners, from the viewport and scroll pane down to the
		// nested panels.
		this.getJpnlPrincipal().getViewport().removeAll();
		this.getJpnlPrincipal().removeAll();

		jpnlDetalhe.removeAll();
		jpnlFonteRecurso.removeAll();
		jpnlNatureza.removeAll();

		// Text fields and the numeric field are emptied of child components as well, after their
		// listeners are gone.
		jtxtOrcamento.removeAll();
		jtxtTextoJuridico.removeAll();
		jtxtProjetoAtividade.removeAll();
		jtxtUnidadeOrcamentaria.removeAll();
		jtxtTipoAlteracaoOrcamentaria.removeAll();

		jtxtCategoriaEconomicaDespesa.removeAll();
		jtxtGrupoNaturezaDespesa.removeAll();
		jtxtModalidadeAplicacao.removeAll();
		jtxtElementoDespesa.removeAll();
		jtxtIndicadorUso.removeAll();
		jtxtGrupoFonteRecurso.removeAll();
		jtxtEspecificacaoFonteRecurso.removeAll();

		jnbrValorAlteracao.removeAll();

		// The lookup buttons are emptied last, which also drops the inner JButton that setFocus
		// and recieveObjectFromTable reach through getComponent(0).
		jbtnIndicadorUso.removeAll();
		jbtnTipoAlteracaoOrcamentaria.removeAll();
		jbtnCategoriaEconomicaDespesa.removeAll();
		jbtnGrupoNaturezaDespesa.removeAll();
		jbtnModalidadeAplicacao.removeAll();
		jbtnElementoDespesa.removeAll();
		jbtnGrupoFonteRecurso.removeAll();
		jbtnEspecificacaoFonteRecurso.removeAll();
		jbtnTipoAlteracaoOrcamentaria.removeAll();
		getJbtnDetalheDestincaoRecurso().removeAll();
	}

}
