/*
 * Builds a Swing form for one dotacao under a budget unit and a project/activity. Three disabled
 * header fields show the year, unit and project set by formataDados. Five classification levels
 * (tipo, categoria, grupo, modalidade, elemento) are filled only through list-selection buttons,
 * whose picks arrive in recieveObjectFromTable and are undone by deselectObjectFromTable. Each
 * pick is kept both as display text and as an object, and getDotacao builds the entity from the
 * objects. getCompetenciaProg must run before formataDotacao and getDotacao, because it sets the
 * competence number they compare or copy.
 */
package br.gov.sc.tce.esfinge.desktop.application.loa.dotacao;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Inner panel hosted by a FrmGeneric. The constructor builds the whole component tree through
 * initialize, so fields such as jbtnTipo, which some methods read directly, are not null after
 * construction.
 */
public class PnlCadDotacao extends PnlInner {
	
	private JScrollPaneTab paneContent = null;
	private JPanel jPanel = null;
	private JPanel pnlCadastro = null;
	private JTextField jtxtAnoOrcam = null;
	private JTextField jtxtUnidade = null;
	private JTextField jtxtProjeto = null;
	private JTextField jtxtTipo = null;
	private JTextField jtxtCategoria = null;
	private JTextField jtxtGrupo = null;
	private JTextField jtxtModalidade = null;
	private JTextField jtxtElemento = null;
	private JButtonListSelection jbtnTipo = null;
	private JButtonListSelection jbtnCategoria = null;
	private JButtonListSelection jbtnGrupo = null;
	private JButtonListSelection jbtnModalidade = null;
	private JButtonListSelection jbtnElemento = null;

	/**
	 * Handed unchanged to GenericPnlInit in getPnlInnerInit; nothing else in the panel reads it.
	 */
	private boolean isAlteracao;
	/**
	 * Id of the loaded dotacao; 0 means none, and then getDotacao leaves the id unset. It is set
	 * by formataDotacao or setIdDotacao and reset to 0 by clearFields.
	 */
	private long idDotacao = 0;

	/**
	 * Number of the released competence, filled only by getCompetenciaProg and 0 until that call.
	 * getDotacao copies it into the entity, and formataDotacao compares it with the record's own
	 * competence.
	 */
	private int numCompetencia;
	/**
	 * Header context set by formataDados and copied into every dotacao that getDotacao builds;
	 * clearFields leaves both in place.
	 */
	private UnidadeOrcamentaria unidadeOrcamentaria;
	private ProjetoAtividade projetoAtividade;
	/**
	 * Picked classification objects, where null means nothing picked. getDotacao sends these
	 * objects, while the text fields only display them.
	 */
	private TipoDotacao tipoDotacao = null; 
	private CategoriaEconomicaDespesa categoriaEconomicaDespesa = null;
	private GrupoNaturezaDespesa grupoNaturezaDespesa = null;
	private ModalidadeAplicacao modalidadeAplicacao = null;
	private ElementoDespesa elementoDespesa = null;
	

	/**
	 * Replaces only the stored object; the Elemento text field keeps whatever it was showing.
	 */
	public void setElementoDespesa(ElementoDespesa elementoDespesa) {
		this.elementoDespesa = elementoDespesa;
	}

	/**
	 * Stores the mode flag and builds every component at once, so all field components exist
	 * before any other method runs.
	 */
	public PnlCadDotacao(FrmGeneric frmGeneric, boolean isAlteracao) {
		super(frmGeneric);
		this.isAlteracao = isAlteracao;
		initialize();
	}
	
	private void initialize() {
	    add(getPaneContent());
	}
	
	/**
	 * Nothing to do after construction, because the tree is already complete.
	 */
	public void postInitialize() { }

	/**
	 * Esse metodo inicializa os botoes.
	 */
	@Override
	public GenericPnlInit getPnlInnerInit() {
		// Gives the framework the command names for the include, alter, delete, cancel and new
		// actions, in that order, plus the mode flag.
		return new GenericPnlInit("INCLUIR_DOTACAO", "ALTERAR_DOTACAO", "EXCLUIR_DOTACAO", "CANCELAR_DOTACAO", "NOVO_DOTACAO", isAlteracao);
	}

	/**
	 * Left empty; enabling and locking are handled instead by clearFields, protegeCamposDotacao
	 * and desabilitaCampos.
	 */
	@Override
	public void enableComponents(boolean enable) { 
	}
	
	@Override
	public void editableComponents(boolean editable) { 
	}

	/**
	 * Resets the form for a new entry. It clears the five picked objects and their text,
	 * re-enables the five pickers, zeroes idDotacao so the next getDotacao carries no id, and
	 * takes the competence out of the title. The year, unit and project header, their objects and
	 * the framework's action buttons are left unchanged.
	 */
	public void clearFields() {
		jtxtTipo.setText("");
		jtxtCategoria.setText("");
		jtxtGrupo.setText("");
		jtxtModalidade.setText("");
		jtxtElemento.setText("");
		
		jbtnTipo.setEnabled(true);
		jbtnCategoria.setEnabled(true);
		jbtnGrupo.setEnabled(true);
		jbtnModalidade.setEnabled(true);
		jbtnElemento.setEnabled(true);
		
		tipoDotacao = null;
		categoriaEconomicaDespesa = null;
		grupoNaturezaDespesa = null;
		modalidadeAplicacao = null; 
		elementoDespesa = null;
		
		idDotacao = 0;
		// Paired with the formataTituloCompetencia call at the end of formataDotacao, which added
		// the competence to the title.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	/**
	 * Receives the object picked in a list. The command, the same one given to the matching
	 * button, decides which level is set, and the object is cast to that level's type, so a
	 * mismatched pair throws ClassCastException. The text becomes "code - description"; for
	 * example, code 4 with description Desc shows "4 - Desc". An unknown command changes nothing.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
		if (command.equals("LIST_TIPO_DOTACAO")) {
			getTxtTipo().setText(new StringBuffer().append(((TipoDotacao) listTableObject).getCodigoTipoDotacao()).append(" - ").append(((TipoDotacao) listTableObject).getDescricaoTipoDotacao()).toString());
			// select(0,0) puts the caret at position 0, so text longer than the field is shown
			// from its first characters.
			getTxtTipo().select(0,0);
			tipoDotacao = (TipoDotacao) listTableObject ;
		}

		if (command.equals("LIST_CATEGORIA_ECONOMICA")) {
			getTxtCategoria().setText(new StringBuffer().append(((CategoriaEconomicaDespesa) listTableObject).getCodigoCategoriaEconomica()).append(" - ").append(((CategoriaEconomicaDespesa) listTableObject).getDescricaoCategoriaEconomica()).toString());
			getTxtCategoria().select(0,0);
			categoriaEconomicaDespesa = (CategoriaEconomicaDespesa) listTableObject;
		}

		if (command.equals("LIST_GRUPO_NATUREZA")) {
			getTxtGrupo().setText(new StringBuffer().append(((GrupoNaturezaDespesa) listTableObject).getCodigoGrupoNatureza()).append(" - ").append(((GrupoNaturezaDespesa) listTableObject).getDescricaoGrupoNatureza()).toString());
			getTxtGrupo().select(0,0);
			grupoNaturezaDespesa = (GrupoNaturezaDespesa) listTableObject;
		}
		
		if (command.equals("LIST_MODALIDADE")) {
			getTxtModalidade().setText(new StringBuffer().append(((ModalidadeAplicacao) listTableObject).getCodigoModalidadeAplicacao()).append(" - ").append(((ModalidadeAplicacao) listTableObject).getDescricaoModalidadeAplicacao()).toString());
			getTxtModalidade().select(0,0);
			modalidadeAplicacao = (ModalidadeAplicacao) listTableObject;
		}
		
		// Elemento shows the formatted code instead of the raw one.
		if (command.equals("LIST_ELEMENTO_DESPESA_NOT_COD_ZERO")) {
			getTxtElemento().setText(new StringBuffer().append(((ElementoDespesa) listTableObject).getCodigoElementoFormatado()).append(" - ").append(((ElementoDespesa) listTableObject).getDescricaoElementoDespesa()).toString());
			getTxtElemento().select(0,0);
			elementoDespesa = (ElementoDespesa) listTableObject;
		}
	}

	/**
	 * Reverse of recieveObjectFromTable for the same commands: it empties the text and drops the
	 * object, so getDotacao sends null for that level.
	 */
	public void deselectObjectFromTable(String command) {
		if (command.equals("LIST_TIPO_DOTACAO")) {
			getTxtTipo().setText("");
			tipoDotacao = null;
		}

		if (command.equals("LIST_CATEGORIA_ECONOMICA")) {
			getTxtCategoria().setText("");
			categoriaEconomicaDespesa = null;
		}

		if (command.equals("LIST_GRUPO_NATUREZA")) {
			getTxtGrupo().setText("");
			grupoNaturezaDespesa = null;
		}
		
		if (command.equals("LIST_MODALIDADE")) {
			getTxtModalidade().setText("");
			modalidadeAplicacao = null;
		}
		
		if (command.equals("LIST_ELEMENTO_DESPESA_NOT_COD_ZERO")) {
			getTxtElemento().setText("");
			elementoDespesa = null;
		}
	}
	
	/**
	 * Lazily built root. The scroll pane wraps jPanel so the form scrolls when the viewport is
	 * smaller, with scrollbars shown only as needed in both directions.
	 */
	public JScrollPaneTab getPaneContent() {
		if (paneContent == null) {
			paneContent = new JScrollPaneTab(getJPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		return paneContent;
	}

	/**
	 * Outer GridBagLayout panel with one child under default constraints, so the form stays
	 * centred when the viewport is larger than the form.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getPnlCadastro());
		}
		return jPanel;
	}

	/**
	 * Lays the form out on a grid. Labels sit in column 0 and fields in column 1 on rows 0 to 2
	 * (header) and rows 4 to 8 (classification), and the picker buttons sit in column 6 on rows 4
	 * to 8. Row 3 and columns 2 to 5 hold nothing, so GridBagLayout gives them no size.
	 */
	private JPanel getPnlCadastro() {
		if (pnlCadastro == null) {
			pnlCadastro = new JPanel();
			pnlCadastro.setLayout(new GridBagLayout());

			// Label texts are looked up by key in the message bundle, so wording changes belong
			// there, not here.
			JLabel jlblAno = new JLabel(MessagesApplication.getString("PnlCadDotacao.1")); //$NON-NLS-1$
			JLabel jlblUnidade = new JLabel(MessagesApplication.getString("PnlCadDotacao.2")); //$NON-NLS-1$
			JLabel jlblProjeto = new JLabel(MessagesApplication.getString("PnlCadDotacao.3")); //$NON-NLS-1$
			JLabel jlblTipoDotacao = new JLabel(MessagesApplication.getString("PnlCadDotacao.4")); //$NON-NLS-1$
			JLabel jlblCategoria = new JLabel(MessagesApplication.getString("PnlCadDotacao.5")); //$NON-NLS-1$
			JLabel jlblGrupo = new JLabel(MessagesApplication.getString("PnlCadDotacao.6")); //$NON-NLS-1$
			JLabel jlblModalidade = new JLabel(MessagesApplication.getString("PnlCadDotacao.7")); //$NON-NLS-1$
			JLabel jlblElemento = new JLabel(MessagesApplication.getString("PnlCadDotacao.8")); //$NON-NLS-1$

			GridBagConstraints lblAnoConstraints = new GridBagConstraints();
			GridBagConstraints lblUnidadeConstraints = new GridBagConstraints();
			GridBagConstraints lblProjetoConstraints = new GridBagConstraints();
			GridBagConstraints lblTipoConstraints = new GridBagConstraints();
			GridBagConstraints lblCategoriaConstraints = new GridBagConstraints();
			GridBagConstraints lblGrupoConstraints = new GridBagConstraints();
			GridBagConstraints lblModalidadeConstraints = new GridBagConstraints();
			GridBagConstraints anoConstraints = new GridBagConstraints();
			GridBagConstraints unidadeConstraints = new GridBagConstraints();
			GridBagConstraints projetoConstraints = new GridBagConstraints();
			GridBagConstraints tipoConstraints = new GridBagConstraints();
			GridBagConstraints categoriaConstraints = new GridBagConstraints();
			GridBagConstraints grupoConstraints = new GridBagConstraints();
			GridBagConstraints modalidadeConstraints = new GridBagConstraints();
			GridBagConstraints elementoConstraints = new GridBagConstraints();
			GridBagConstraints jbtnTipoConstraints = new GridBagConstraints();
			GridBagConstraints jbtnCategoriaConstraints = new GridBagConstraints();
			GridBagConstraints jbtnGrupoConstraints = new GridBagConstraints();
			GridBagConstraints jbtnModalidadeConstraints = new GridBagConstraints();
			GridBagConstraints jbtnElementoConstraints = new GridBagConstraints();
			
			// Label Ano
			lblAnoConstraints.gridx = 0;
			lblAnoConstraints.gridy = 0;
			lblAnoConstraints.anchor = GridBagConstraints.WEST;
			lblAnoConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblAno, lblAnoConstraints);
			
			// Label Unidade
			lblUnidadeConstraints.gridx = 0;
			lblUnidadeConstraints.gridy = 1;
			lblUnidadeConstraints.anchor = GridBagConstraints.WEST;
			lblUnidadeConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblUnidade, lblUnidadeConstraints);
			
			// Label Projeto
			lblProjetoConstraints.gridx = 0;
			lblProjetoConstraints.gridy = 2;
			lblProjetoConstraints.anchor = GridBagConstraints.WEST;
			lblProjetoConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblProjeto, lblProjetoConstraints);
			
			// Label Tipo Dotacao
			lblTipoConstraints.gridx = 0;
			// Row 3 is skipped; an empty row takes no height, so it adds no gap of its own.
			lblTipoConstraints.gridy = 4;
			lblTipoConstraints.insets = new Insets(5, 5, 5, 5);
			lblTipoConstraints.anchor = GridBagConstraints.WEST;
			pnlCadastro.add(jlblTipoDotacao, lblTipoConstraints);
			
			// Label Categoria
			lblCategoriaConstraints.gridx = 0;
			lblCategoriaConstraints.gridy = 5;
			lblCategoriaConstraints.anchor = GridBagConstraints.WEST;
			lblCategoriaConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblCategoria, lblCategoriaConstraints);
			
			// Label Grupo
			lblGrupoConstraints.gridx = 0;
			lblGrupoConstraints.gridy = 6;
			lblGrupoConstraints.anchor = GridBagConstraints.WEST;
			lblGrupoConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblGrupo, lblGrupoConstraints);
			
			// Label Modalidade
			lblModalidadeConstraints.gridx = 0;
			lblModalidadeConstraints.gridy = 7;
			lblModalidadeConstraints.anchor = GridBagConstraints.WEST;
			lblModalidadeConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblModalidade, lblModalidadeConstraints);

			// Label Elemento
			lblModalidadeConstraints.gridx = 0;
			lblModalidadeConstraints.gridy = 8;
			lblModalidadeConstraints.anchor = GridBagConstraints.WEST;
			lblModalidadeConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(jlblElemento, lblModalidadeConstraints);
			
			// Campo Ano 
			anoConstraints.gridx = 1;
			anoConstraints.gridy = 0;
			anoConstraints.anchor = GridBagConstraints.WEST;
			// The right inset of 50 makes the unit row need 310 + 5 + 50 = 365 px, so column 1 is
			// that wide. The 310 px fields below are anchored west with 5 px insets, which leaves
			// 45 px of space before the button column.
			anoConstraints.insets = new Insets(5, 5, 5, 50);
			pnlCadastro.add(getTxtAnoOrcam(), anoConstraints);
			
			// Campo Unidade 
			unidadeConstraints.gridx = 1;
			unidadeConstraints.gridy = 1;
			unidadeConstraints.anchor = GridBagConstraints.WEST;
			unidadeConstraints.insets = new Insets(5, 5, 5, 50);
			pnlCadastro.add(getTxtUnidade(), unidadeConstraints);
			
			// Campo Projeto
			projetoConstraints.gridx = 1;
			projetoConstraints.gridy = 2;
			projetoConstraints.anchor = GridBagConstraints.WEST;
			projetoConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtProjeto(), projetoConstraints);
			
			// Campo Tipo Dotacao
			tipoConstraints.gridx = 1;
			tipoConstraints.gridy = 4;
			tipoConstraints.anchor = GridBagConstraints.WEST;
			tipoConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtTipo(), tipoConstraints);
			
			// Campo Categoria
			categoriaConstraints.gridx = 1;
			categoriaConstraints.gridy = 5;
			categoriaConstraints.anchor = GridBagConstraints.WEST;
			categoriaConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtCategoria(), categoriaConstraints);
			
			// Campo Grupo
			grupoConstraints.gridx = 1;
			grupoConstraints.gridy = 6;
			grupoConstraints.anchor = GridBagConstraints.WEST;
			grupoConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtGrupo(), grupoConstraints);
			
			// Campo Modalidade
			modalidadeConstraints.gridx = 1;
			modalidadeConstraints.gridy = 7;
			modalidadeConstraints.anchor = GridBagConstraints.WEST;
			modalidadeConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtModalidade(), modalidadeConstraints);
			
			// Campo Elemento
			elementoConstraints.gridx = 1;
			elementoConstraints.gridy = 8;
			elementoConstraints.anchor = GridBagConstraints.WEST;
			elementoConstraints.insets = new Insets(5, 5, 5, 5);
			pnlCadastro.add(getTxtElemento(), elementoConstraints);

			
			// Botao Tipo Dotacao - JButtonListSelection
			jbtnTipoConstraints.gridx = 6;
			jbtnTipoConstraints.gridy = 4;
			jbtnTipoConstraints.anchor = GridBagConstraints.EAST;
			// Picker buttons are anchored east with a 36 px right inset and no other margin, so
			// they line up along the right edge.
			jbtnTipoConstraints.insets = new Insets(0,0,0,36);
			pnlCadastro.add(getJbtnTipo(), jbtnTipoConstraints);
			
			// Botao Categoria Economica - JButtonListSelection
			jbtnCategoriaConstraints.gridx = 6;
			jbtnCategoriaConstraints.gridy = 5;
			jbtnCategoriaConstraints.anchor = GridBagConstraints.EAST;
			jbtnCategoriaConstraints.insets = new Insets(0,0,0,36);
			pnlCadastro.add(getJbtnCategoria(), jbtnCategoriaConstraints);
			
			// Botao Grupo - JButtonListSelection
			jbtnGrupoConstraints.gridx = 6;
			jbtnGrupoConstraints.gridy = 6;
			jbtnGrupoConstraints.anchor = GridBagConstraints.EAST;
			jbtnGrupoConstraints.insets = new Insets(0,0,0,36);
			pnlCadastro.add(getJbtnGrupo(), jbtnGrupoConstraints);
			
			// Botao Modalidade - JButtonListSelection
			jbtnModalidadeConstraints.gridx = 6;
			jbtnModalidadeConstraints.gridy = 7;
			jbtnModalidadeConstraints.anchor = GridBagConstraints.EAST;
			jbtnModalidadeConstraints.insets = new Insets(0,0,0,36);
			pnlCadastro.add(getJbtnModalidade(), jbtnModalidadeConstraints);
			
			// Botao Elemento - JButtonListSelection
			jbtnElementoConstraints.gridx = 6;
			jbtnElementoConstraints.gridy = 8;
			jbtnElementoConstraints.anchor = GridBagConstraints.EAST;
			jbtnElementoConstraints.insets = new Insets(0,0,0,36);
			pnlCadastro.add(getJbtnElemento(), jbtnElementoConstraints);			
			
		}
		return pnlCadastro;
	}

	/**
	 * Every text field is created disabled, so the user never types into it. Text is set only by
	 * formataDados, formataDotacao, the selection callbacks and clearFields.
	 */
	private JTextField getTxtAnoOrcam() {
		if (jtxtAnoOrcam == null) {
			jtxtAnoOrcam = new JTextField();
			jtxtAnoOrcam.setEnabled(false);
			jtxtAnoOrcam.setPreferredSize(new Dimension(110,20));
			jtxtAnoOrcam.setText("");
		}
		return jtxtAnoOrcam;
	}

	/**
	 * Returns the shown text, not a parsed year; it is empty until formataDados runs.
	 */
	public String getAnoOrcam() {
		return getTxtAnoOrcam().getText();
	}

	private JTextField getTxtUnidade() {
		if (jtxtUnidade == null) {
			jtxtUnidade = new JTextField();
			jtxtUnidade.setEnabled(false);
			jtxtUnidade.setPreferredSize(new Dimension(310,20));
			jtxtUnidade.setText("");
		}
		return jtxtUnidade;
	}

	public String getUnidade() {
		return getTxtUnidade().getText();
	}
	
	private JTextField getTxtProjeto() {
		if (jtxtProjeto == null) {
			jtxtProjeto = new JTextField();
			jtxtProjeto.setEnabled(false);
			jtxtProjeto.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtProjeto.setPreferredSize(new Dimension(310,20));
			jtxtProjeto.setText("");
		}
		return jtxtProjeto;
	}

	public String getProjeto() {
		return getTxtProjeto().getText();
	}
	
	private JTextField getTxtTipo() {
		if (jtxtTipo == null) {
			jtxtTipo = new JTextField();
			jtxtTipo.setEnabled(false);
			jtxtTipo.setPreferredSize(new Dimension(310,20));
			jtxtTipo.setText("");
		}
		return jtxtTipo;
	}

	/**
	 * Returns the display text ("code - description" or empty), not the picked object; getDotacao
	 * reads the object instead.
	 */
	public String getTipo() {
		return getTxtTipo().getText();
	}
	
	private JTextField getTxtCategoria() {
		if (jtxtCategoria == null) {
			jtxtCategoria = new JTextField();
			jtxtCategoria.setEnabled(false);
			jtxtCategoria.setPreferredSize(new Dimension(310,20));
			jtxtCategoria.setText("");
		}
		return jtxtCategoria;
	}

	public String getCategoria() {
		return getTxtCategoria().getText();
	}
	
	private JTextField getTxtGrupo() {
		if (jtxtGrupo == null) {
			jtxtGrupo = new JTextField();
			jtxtGrupo.setEnabled(false);
			jtxtGrupo.setPreferredSize(new Dimension(310,20));
			jtxtGrupo.setText("");
		}
		return jtxtGrupo;
	}

	public String getGrupo() {
		return getTxtGrupo().getText();
	}
	
	private JTextField getTxtModalidade() {
		if (jtxtModalidade == null) {
			jtxtModalidade = new JTextField();
			jtxtModalidade.setEnabled(false);
			jtxtModalidade.setPreferredSize(new Dimension(310,20));
			jtxtModalidade.setText("");
		}
		return jtxtModalidade;
	}

	public String getModalidade() {
		return getTxtModalidade().getText();
	}

	/**
	 * Public, unlike the other text-field getters, so callers outside the panel can reach the
	 * Elemento field itself.
	 */
	public JTextField getTxtElemento() {
		if (jtxtElemento == null) {
			jtxtElemento = new JTextField();
			jtxtElemento.setEnabled(false);
			jtxtElemento.setPreferredSize(new Dimension(310,20));
			jtxtElemento.setText("");
		}
		return jtxtElemento;
	}

	public String getElemento() {
		return getTxtElemento().getText();
	}
	
	/**
	 * Each picker gets a framework list listener for its command and the same int array, a
	 * caption, and the command again. That command is what later arrives in recieveObjectFromTable
	 * and deselectObjectFromTable.
	 */
	private JButtonListSelection getJbtnTipo() {
		if (jbtnTipo == null) {
			jbtnTipo = new JButtonListSelection(super.getListRequiredActionListener("LIST_TIPO_DOTACAO", new int[]{200, 600}), "Pesquisa Tipo da Dotac\u00e3o", "LIST_TIPO_DOTACAO");
		}
		return jbtnTipo;
	}

	private JButtonListSelection getJbtnCategoria() {
		if (jbtnCategoria == null) {
			jbtnCategoria = new JButtonListSelection(super.getListRequiredActionListener("LIST_CATEGORIA_ECONOMICA", new int[]{200, 600}), "Pesquisa Categoria Econ\u00f4mica de Despesa", "LIST_CATEGORIA_ECONOMICA");
		}
		return jbtnCategoria;
	}

	private JButtonListSelection getJbtnGrupo() {
		if (jbtnGrupo == null) {
			jbtnGrupo = new JButtonListSelection(super.getListRequiredActionListener("LIST_GRUPO_NATUREZA", new int[]{200, 600}), "Pesquisa Grupo de Natureza de Despesa", "LIST_GRUPO_NATUREZA");
		}
		return jbtnGrupo;
	}

	private JButtonListSelection getJbtnModalidade() {
		if (jbtnModalidade == null) {
			jbtnModalidade = new JButtonListSelection(super.getListRequiredActionListener("LIST_MODALIDADE", new int[]{200, 600}), "Pesquisa Modalidade da Aplica\u00e7\u00e3o", "LIST_MODALIDADE");
		}
		return jbtnModalidade;
	}

	private JButtonListSelection getJbtnElemento() {
		if (jbtnElemento == null) {
			jbtnElemento = new JButtonListSelection(super.getListRequiredActionListener("LIST_ELEMENTO_DESPESA_NOT_COD_ZERO", new int[]{200, 600}), "Pesquisa Elemento de Despesa", "LIST_ELEMENTO_DESPESA_NOT_COD_ZERO");
		}
		return jbtnElemento;
	}

	/**
	 * Reads the released competence from the framework and keeps its number in numCompetencia for
	 * formataDotacao and getDotacao. It returns the end date through Util.formataDataAAAAMMDD. If
	 * the first framework call throws, numCompetencia keeps its previous value.
	 */
	public String getCompetenciaProg() throws SfingeValidateException {

		numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		return  Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
	}

	/**
	 * Sets the header context. Both arguments, the unit's orcamento and the project's tipoAcao are
	 * dereferenced, so none may be null. The unit shows "code - description" and the project shows
	 * "action-type description - number".
	 */
	public void formataDados(UnidadeOrcamentaria unidadeOrcamentaria, ProjetoAtividade projetoAtividade){
		
		this.unidadeOrcamentaria = unidadeOrcamentaria;
		this.projetoAtividade = projetoAtividade; 
		
		getTxtAnoOrcam().setText(String.valueOf(unidadeOrcamentaria.getOrcamento().getDataAno()));
		getTxtUnidade().setText(new StringBuffer().append(String.valueOf(unidadeOrcamentaria.getCodigoUnidadeOrcamentaria())).append(" - ").append(unidadeOrcamentaria.getDescricaoUnidadeOrcamentaria()).toString());
		getTxtUnidade().select(0,0);
		getTxtProjeto().setText(String.valueOf(new StringBuffer().append(String.valueOf(projetoAtividade.getTipoAcao().getDescricaoTipoAcao())).append(" - ").append(projetoAtividade.getNumeroProjetoAtividade()).toString()));
		getTxtProjeto().select(0,0);
	}
	
	/**
	 * Loads a saved dotacao into the form. Tipo, categoria, grupo and modalidade are dereferenced
	 * without checks, so the record must have all four; elemento may be null and then shows as
	 * empty.
	 */
	public void formataDotacao(Dotacao dotacao){
		
		idDotacao = dotacao.getId();
		tipoDotacao = dotacao.getTipoDotacao();
		categoriaEconomicaDespesa = dotacao.getCategoriaEconomicaDespesa();
		grupoNaturezaDespesa = dotacao.getGrupoNaturezaDespesa();
		modalidadeAplicacao = dotacao.getModalidadeAplicacao();
		elementoDespesa = dotacao.getElementoDespesa();
		
		getTxtTipo().setText(new StringBuffer().append(String.valueOf(tipoDotacao.getCodigoTipoDotacao())).append(" - ").append(tipoDotacao.getDescricaoTipoDotacao()).toString());
		getTxtTipo().select(0,0);
		
		getTxtCategoria().setText(new StringBuffer().append(String.valueOf(categoriaEconomicaDespesa.getCodigoCategoriaEconomica())).append(" - ").append(categoriaEconomicaDespesa.getDescricaoCategoriaEconomica()).toString());
		getTxtCategoria().select(0,0);
		
		getTxtGrupo().setText(new StringBuffer().append(String.valueOf(grupoNaturezaDespesa.getCodigoGrupoNatureza())).append(" - ").append(grupoNaturezaDespesa.getDescricaoGrupoNatureza()).toString());
		getTxtGrupo().select(0,0);
		
		getTxtModalidade().setText(new StringBuffer().append(String.valueOf(modalidadeAplicacao.getCodigoModalidadeAplicacao())).append(" - ").append(modalidadeAplicacao.getDescricaoModalidadeAplicacao()).toString());
		getTxtModalidade().select(0,0);
		
		if (elementoDespesa != null){
			getTxtElemento().setText(new StringBuffer().append(String.valueOf(elementoDespesa.getCodigoElementoFormatado())).append(" - ").append(elementoDespesa.getDescricaoElementoDespesa()).toString());
			getTxtElemento().select(0,0);
		}
		else{
			getTxtElemento().setText("");
		}

		// An elemento with code 0 stays in elementoDespesa and is still sent by getDotacao, but
		// its text is blanked, so the field looks unselected.
		if (elementoDespesa != null && elementoDespesa.getCodigo() == 0){
			getTxtElemento().setText("");
		}
		
		// A loaded record keeps its picks: the pickers are locked and Alterar is disabled, and
		// only clearFields unlocks the pickers again.
		protegeCamposDotacao();

		super.setAlterarEnable(false);
		
		// A record from a different competence than the released one becomes read-only, with all
		// four remaining framework actions and every field disabled. If getCompetenciaProg was
		// never called, numCompetencia is 0, so any record with a nonzero competence takes this
		// branch.
		if (numCompetencia != dotacao.getCompetencia()){
			super.setNovaEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			desabilitaCampos();
		}
		// Adds the record's competence to the window title; clearFields removes it.
		super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), dotacao.getCompetencia()));
	}

	/**
	 * Locks only the five pickers; the text fields are already disabled from creation.
	 */
	public void protegeCamposDotacao(){
		getJbtnTipo().setEnabled(false);
		getJbtnCategoria().setEnabled(false);
		getJbtnGrupo().setEnabled(false);
		getJbtnModalidade().setEnabled(false);
		getJbtnElemento().setEnabled(false);
	}
	
	/**
	 * A nonzero id set here is copied by the next getDotacao; 0 leaves the id unset.
	 */
	public void setIdDotacao(long idDotacao){
		this.idDotacao = idDotacao;
	}
	
	/**
	 * Builds a new Dotacao from the stored objects, never from the text fields, then validates it.
	 * A failed rule throws SfingeValidateException and nothing is returned. The competence comes
	 * from numCompetencia, so getCompetenciaProg must have run first.
	 */
	public Dotacao getDotacao() throws SfingeValidateException{
		OrigemDotacao origemDotacao = new OrigemDotacao();
		Dotacao dotacao = new Dotacao();
		
		if (idDotacao != 0){
			dotacao.setId(idDotacao);
		}
		
		// numCompetencia is an int, so the trip through Long text and parseInt gives back the same
		// value; for example, 3 becomes "3" and then 3 again.
		dotacao.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		dotacao.setTipoDotacao(tipoDotacao);
		dotacao.setCategoriaEconomicaDespesa(categoriaEconomicaDespesa);
		dotacao.setGrupoNaturezaDespesa(grupoNaturezaDespesa);
		dotacao.setModalidadeAplicacao(modalidadeAplicacao);
		dotacao.setElementoDespesa(elementoDespesa);
		dotacao.setProjetoAtividade(projetoAtividade);
		dotacao.setUnidadeOrcamentaria(unidadeOrcamentaria);
		
		// Every dotacao built here points to OrigemDotacao id 1, whatever the form shows.
		origemDotacao.setId(1L);
		dotacao.setOrigemDotacao(origemDotacao);
		
		dotacao.validate();
		
		return dotacao;
	}

	/**
	 * Focuses the first child of the Tipo picker, which the cast expects to be a JButton; jbtnTipo
	 * exists from construction.
	 */
	public void pocisionaFocusInicial(){
		((JButton)jbtnTipo.getComponent(0)).requestFocus();
	}
	
	/**
	 * Moves focus to one picker by error code: 1841 Tipo, 1842 Categoria, 1843 Grupo, 1844
	 * Modalidade, 1845 Elemento. Any other code leaves focus where it is. The checks are separate
	 * ifs, but the codes differ, so at most one runs.
	 */
	public void pocisionaFocusPosErro(long codigoErro){
		if (codigoErro == 1841)
			((JButton)jbtnTipo.getComponent(0)).requestFocus();
		if (codigoErro == 1842)
			((JButton)jbtnCategoria.getComponent(0)).requestFocus();
		if (codigoErro == 1843)
			((JButton)jbtnGrupo.getComponent(0)).requestFocus();
		if (codigoErro == 1844)
			((JButton)jbtnModalidade.getComponent(0)).requestFocus();
		if (codigoErro == 1845)
			((JButton)jbtnElemento.getComponent(0)).requestFocus();
	}
	
	/**
	 * Tears the panel down. After the superclass removal it strips listeners from this panel, the
	 * scroll pane and its viewport, both inner panels, all eight text fields and all five pickers,
	 * then empties each of those containers. The getters used here would build a missing
	 * component, so every step finds a non-null target.
	 */
	@Override
	public void removeAll(){
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPaneContent().getViewport());
		SwingUtils.removeAllListeners(getPaneContent());
		SwingUtils.removeAllListeners(getTxtAnoOrcam());
		SwingUtils.removeAllListeners(getTxtCategoria());
		SwingUtils.removeAllListeners(getTxtElemento());
		SwingUtils.removeAllListeners(getTxtGrupo());
		SwingUtils.removeAllListeners(getTxtModalidade());
		SwingUtils.removeAllListeners(getTxtProjeto());
		SwingUtils.removeAllListeners(getTxtTipo());
		SwingUtils.removeAllListeners(getPnlCadastro());
		SwingUtils.removeAllListeners(getJbtnCategoria());
		SwingUtils.removeAllListeners(getJbtnElemento());
		SwingUtils.removeAllListeners(getJbtnGrupo());
		SwingUtils.removeAllListeners(getJPanel());
		SwingUtils.removeAllListeners(getTxtUnidade());
		SwingUtils.removeAllListeners(getJbtnModalidade());
		SwingUtils.removeAllListeners(getJbtnTipo());
		getPaneContent().getViewport().removeAll();
		getPaneContent().removeAll();
		getTxtAnoOrcam().removeAll();
		getTxtCategoria().removeAll();
		getTxtElemento().removeAll();
		getTxtGrupo().removeAll();
		getTxtModalidade().removeAll();
		getTxtProjeto().removeAll();
		getTxtTipo().removeAll();
		getPnlCadastro().removeAll();
		getJbtnCategoria().removeAll();
		getJbtnElemento().removeAll();
		getJbtnGrupo().removeAll();
		getJPanel().removeAll();
		getTxtUnidade().removeAll();
		getJbtnModalidade().removeAll();
		getJbtnTipo().removeAll();
	}

	/**
	 * Disables all eight text fields and five pickers. clearFields later re-enables only the
	 * pickers, and the text fields stay disabled as they were created.
	 */
	public void desabilitaCampos(){
		getTxtAnoOrcam().setEnabled(false);
		getTxtUnidade().setEnabled(false);
		getTxtProjeto().setEnabled(false);
		getTxtTipo().setEnabled(false);
		getTxtCategoria().setEnabled(false);
		getTxtGrupo().setEnabled(false);
		getTxtModalidade().setEnabled(false);
		getTxtElemento().setEnabled(false);
		
		getJbtnTipo().setEnabled(false);
		getJbtnCategoria().setEnabled(false);
		getJbtnGrupo().setEnabled(false);
		getJbtnModalidade().setEnabled(false);
		getJbtnElemento().setEnabled(false);
	}
	
}
