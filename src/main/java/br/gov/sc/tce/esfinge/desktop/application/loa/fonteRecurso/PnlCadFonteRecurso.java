package br.gov.sc.tce.esfinge.desktop.application.loa.fonteRecurso;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKOrcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKUnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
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
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Relies on PnlInner for the competence, the isMaiorIgual2007, isMaiorIgual2010 and
 * isEsferaMunicipal checks, executeAction, the list listeners and the owning frame, all reached
 * through super.
 */
public class PnlCadFonteRecurso extends PnlInner {

	/** Atributo que deve ser utilizado para recuperar a competencia a ser manipulada */
	public long numCompetencia;
	
	//aba Jurídico	
	private JPanel jPanel = null;
	/**
	 * Inner grid holding every label, field and lookup button; getPnlJuridico builds it once and
	 * returns the same panel on later calls.
	 */
	private JPanel jpnlFonte = null;
	
	/**
	 * Read-only context field whose text is written only by getAnoOrcamento.
	 */
	private JTextField jtxtAnoOrcamento = null;
	private JTextField jtxtUnidadeOrcamentaria = null;
	private JTextField jtxtProjetoAtividade = null;
	/**
	 * Public; getDotacao fills it with a dotted code built from the dotação's classification
	 * codes.
	 */
	public JTextField jtxtDotacao = null;
	/**
	 * Lookup display fields hold "code - description"; getFonteRecurso recovers the description
	 * from the text after the first hyphen.
	 */
	private JTextField jtxtIndicadorUso = null;
	private JTextField jtxtGrupoFontesRecursos = null;
	private JTextField jtxtEspecificacaoFonteRecurso = null; 
	
	/**
	 * Created lazily by its getter; it is placed on the grid only when the destination row is
	 * shown, but other methods still create it through the getter when they need it.
	 */
	private JTextField jtxtDestinacaoRecurso = null;
	
	/**
	 * The only field left enabled for typing; its text becomes the planned value in
	 * getFonteRecurso.
	 */
	public JNumberTextField jnbrValorOrcado = null;
	/**
	 * Each lookup button is tied to a command string, and the same string selects the matching
	 * branch in recieveObjectFromTable and deselectObjectFromTable.
	 */
	private JButtonListSelection jbtnPesqIndicadorUso = null;
	private JButtonListSelection jbtnPesqGrupoFontesRecursos = null;
	private JButtonListSelection jbtnPesqEspecificacaoFonteRecurso = null;

	private JButtonListSelection jbtnPesqDestinacaoRecurso = null;
	
	/**
	 * Record being edited, or a blank one; its id decides between edit and include mode in
	 * postInitialize, and getFonteRecurso copies only this id from it.
	 */
	private FonteRecurso fonteRecurso;
	
	/**
	 * Codes of the current selections, sent along with the ids in getFonteRecurso; 0 means nothing
	 * is chosen for indicator and group.
	 */
	private int codigoIndicadoruso = 0;
	private int codigoGrupoFontesRecursos =0;
	/**
	 * Formatted specification code kept as text; getFonteRecurso parses it with Integer.parseInt,
	 * so a non-empty value must be a plain integer.
	 */
	private String codigoEspecificacaoFonteRecurso =  new String();
	
	/**
	 * Destination detail code; -1 marks no selection, the same sentinel its id uses.
	 */
	private int codigoDetalhamentoDestinacaoRecurso =  -1;
	
	/** long que define o id do indicador de uso */
	public long idIndicadorUso = 0;
	
	/** long que define o id do grupo de recursos*/
	public long idGrupoFontesRecursos = 0;
	
	/** long que define o id da especificacao de fontes de recursos */
	public long idEspecificacaoFonteRecurso = -1;
	
	/** long que define o id do Detalhamento da Destinacao de Recursos*/
	public int idDetalhamentoDestinacaoRecurso = -1;

	/** Identificador unico do objeto Orcamento */
	public long identificadorOrcamento;

	/** Identificador unico do objeto UnidadeOrcamentaria */
	public long identificadorOrcamentaria;

	/** Identificador unico do objeto ProjetoAtividade */
	public long identificadorProjetoAtividade;
	
	/** Identificador unico do objeto Dotacao */
	public long identificadorDotacao;

	/** Se for Alterar ou Consultar */
	boolean isAlterar;

	/**
	 * This is the default constructor
	 */
	public PnlCadFonteRecurso(FrmGeneric frmGeneric) {
		// The superclass must be set up first, because building the layout calls its year and
		// sphere checks and its list-listener factory.
		super(frmGeneric);
		// The field is still null at this point, so a blank FonteRecurso is created for include
		// mode.
		if (fonteRecurso == null)
			fonteRecurso = new FonteRecurso();
		
		// Builds the full layout now; loading data waits for postInitialize.
		initialize();
	}

	public PnlCadFonteRecurso(FrmGeneric frmGeneric, FonteRecurso fonteRecurso) {
		super(frmGeneric);
		this.fonteRecurso = fonteRecurso;
		
		// A null argument falls back to a blank record, so postInitialize can read its id.
		if (fonteRecurso == null)
			this.fonteRecurso = new FonteRecurso();
		
		initialize();
	}

	private void initialize() {
		// Adding the outer panel creates the inner grid and, through the getters, every field and
		// button.
		this.add(getJPanel());
	}
	
	/**
	 * Call after construction; until it runs, numCompetencia and isAlterar keep their default
	 * values.
	 */
	public void postInitialize() {
		try {
			// Fills numCompetencia; on failure the stack trace is printed and loading continues
			// with the previous value.
			getCompetenciaProg();
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
		// A nonzero id means an existing record: its data is loaded, the lookups are locked, and
		// isAlterar, which getPnlInnerInit passes on, becomes true.
		if (fonteRecurso.getId() != 0) {
			this.carregarDados();
			this.isAlterar = true;
		} else {
			this.isAlterar = false;
		}
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// Passes fixed flags and command names to the framework; isAlterar is read at call time,
		// so the result depends on whether postInitialize has already run.
		return new GenericPnlInit(true, true, true, false, true, true, 
									"INCLUIR_FONTE_RECURSO",
									"ALTERAR_FONTE_RECURSO",
									"EXCLUIR_FONTE_RECURSO",
									"",
									"CANCELAR_FONTE_RECURSO",
									"NOVO_REGISTRO",
									isAlterar);
	}

	/**
	 * Does nothing; enabling in this panel is done by protegeCampos, desprotegeCampos and
	 * desabilitaCampos instead.
	 */
	@Override
	public void enableComponents(boolean enable) {
	}

	@Override
	public void editableComponents(boolean field) {
	}

	@Override
	public void clearFields() {
		// Restores the no-selection sentinels: 0 for indicator and group, -1 for specification and
		// destination, matching deselectObjectFromTable and the checks in getFonteRecurso.
		idIndicadorUso        = 0;
		idGrupoFontesRecursos = 0;
		idEspecificacaoFonteRecurso = -1;
		idDetalhamentoDestinacaoRecurso = -1;
		
		jtxtIndicadorUso.setText("");
		jtxtGrupoFontesRecursos.setText("");
		jtxtEspecificacaoFonteRecurso.setText("");
		jnbrValorOrcado.setText("");
		
		// Uses the getter because the destination field is only created when it is requested.
		this.getJtxtDestinacaoRecurso().setText("");
		
		// The window title is rewritten with Util.retiraTituloCompetencia, while carregarDados
		// sets it with Util.formataTituloCompetencia.
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	@Override
	public void recieveObjectFromTable(IListTableObject objectFromTable, String command) {
		// Each command is tested in its own if. The field gets "code - description", for example
		// code 3 with description X gives "3 - X", and the id and code go into the fields
		// getFonteRecurso reads.
		if (command.equals("LIST_INDICADOR_USO")) {
			this.getJtxtIndicadorUso().setText(((IndicadorUso)objectFromTable).getCodigoIndicadorUso() + " - " 
												+ ((IndicadorUso)objectFromTable).getDescricaoIndicadorUso());
			// select(0, 0) leaves nothing selected and puts the caret at position 0, so the field
			// shows its text from the start.
			this.getJtxtIndicadorUso().select(0, 0);
			idIndicadorUso = ((IndicadorUso)objectFromTable).getId();
			codigoIndicadoruso = ((IndicadorUso)objectFromTable).getCodigoIndicadorUso();
		}
		
		// Group selections follow the same pattern, with 0 as the group's no-selection value once
		// deselected.
		if (command.equals("LIST_GRUPO_FONTE_RECURSO")) {
			this.getJtxtGrupoFontesRecursos().setText(((GrupoFontesRecursos)objectFromTable).getCodigoGrupoFontesRecursos() + " - " 
												+ ((GrupoFontesRecursos)objectFromTable).getDescricaoGrupoFontesRecursos());
			this.getJtxtGrupoFontesRecursos().select(0, 0);
			idGrupoFontesRecursos = ((GrupoFontesRecursos)objectFromTable).getId();
			codigoGrupoFontesRecursos = ((GrupoFontesRecursos)objectFromTable).getCodigoGrupoFontesRecursos();
		}
	
		if (command.equals("LIST_ESPECIFICACAO_FONTE_RECURSO")) {
			// The specification uses its formatted code both for display and as the stored code,
			// which getFonteRecurso later parses as an integer.
			this.getJtxtEspecificacaoFonteRecurso().setText(((EspecificacaoFonteRecurso)objectFromTable).getCodigoEspecificacaoFonteRecursoFormatado() + " - "
												 + ((EspecificacaoFonteRecurso)objectFromTable).getDescricaoEspecificacaoFonteRecurso());
			this.getJtxtEspecificacaoFonteRecurso().select(0,0);
			idEspecificacaoFonteRecurso = ((EspecificacaoFonteRecurso)objectFromTable).getId();
			codigoEspecificacaoFonteRecurso = ((EspecificacaoFonteRecurso)objectFromTable).getCodigoEspecificacaoFonteRecursoFormatado();
		}	
		
		if (command.equals("LIST_DETALHAMENTO_DESTINACAO_RECURSO")) {
			// The destination stores the raw integer code, while the text shows the formatted
			// code.
			this.getJtxtDestinacaoRecurso().setText(((DetalhamentoDestinacaoRecurso) objectFromTable).getCodigoDetalhamentoDestinacaoRecursoFormatado() + " - " 
					+ ((DetalhamentoDestinacaoRecurso)objectFromTable).getDescricaoDetalhamentoDestinacaoRecurso());
			this.getJtxtDestinacaoRecurso().select(0, 0);
			idDetalhamentoDestinacaoRecurso = ((DetalhamentoDestinacaoRecurso) objectFromTable).getId();
			codigoDetalhamentoDestinacaoRecurso = ((DetalhamentoDestinacaoRecurso) objectFromTable).getCodigoDetalhamentoDestinacaoRecurso();
		}
	}

	@Override
	public void deselectObjectFromTable(String command) {
		// Clearing a lookup empties its text and puts its id and code back to the sentinels they
		// start with.
		if (command.equals("LIST_INDICADOR_USO")) {
			this.getJtxtIndicadorUso().setText("");
			
			idIndicadorUso = 0;
			codigoIndicadoruso = 0;
		}
		
		if (command.equals("LIST_GRUPO_FONTE_RECURSO")) {
			this.getJtxtGrupoFontesRecursos().setText("");
			
			idGrupoFontesRecursos = 0;
			codigoGrupoFontesRecursos = 0;
		}
	
		if (command.equals("LIST_ESPECIFICACAO_FONTE_RECURSO")) {
			this.getJtxtEspecificacaoFonteRecurso().setText("");
			idEspecificacaoFonteRecurso = -1;
			// An empty code tells getFonteRecurso to skip setting the specification code.
			codigoEspecificacaoFonteRecurso = new  String();
		}
		
		if (command.equals("LIST_DETALHAMENTO_DESTINACAO_RECURSO")) {
			this.getJtxtDestinacaoRecurso().setText("");
			idDetalhamentoDestinacaoRecurso = -1;
			codigoDetalhamentoDestinacaoRecurso = -1;
		}
		
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Created lazily, so repeated calls such as those in removeAll get the same panel.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			
			jPanel.add(getPnlJuridico());
			
		}
		return jPanel;
	}
		
	/**
	 * This method initializes jpnlFonte	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getPnlJuridico() {
		// Running grid row index, advanced after each label-field row.
		int i = 0;
		
		if (jpnlFonte == null) {
			jpnlFonte = new JPanel();
			jpnlFonte.setLayout(new GridBagLayout());
			
			// Label texts come from message keys in MessagesApplication.
			JLabel jlblAnoOrcamento = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.1"));
			JLabel jlblUnidadeOrcamentaria = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.2"));
			JLabel jlblProjeto = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.3"));
			JLabel jlblDotacao = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.4"));
			JLabel jlblIndicadorUso = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.5"));
			JLabel jlblGrupo = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.6"));
			JLabel jlblEspecificacao = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.7"));
			JLabel jlblValorOrcado = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.8"));	

			JLabel jlblDestinacaoRecurso = new JLabel(MessagesApplication.getString("PnlCadFonteRecurso.16"));
			
			// A single constraints object is reused for every cell, with gridx, gridy, anchor and
			// insets set again before each add; GridBagLayout copies the constraints when a
			// component is added.
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblAnoOrcamento, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJtxtAnoOrcamento(), gridBagConstraints1);
			
			i++;
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblUnidadeOrcamentaria, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJtxtUnidadeOrcamentaria(), gridBagConstraints1);
			
			i++;
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblProjeto, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJtxtProjetoAtividade(), gridBagConstraints1);
			
			i++;
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblDotacao, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJtxtDotacao(), gridBagConstraints1);
			
			i++;
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblIndicadorUso, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJtxtIndicadorUso(), gridBagConstraints1);
			
			// Lookup buttons go in column 2 with a smaller left inset than the label and field
			// columns.
			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
			jpnlFonte.add(getJbtnPesqIndicadorUso(), gridBagConstraints1);
			
			i++;
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblGrupo, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJtxtGrupoFontesRecursos(), gridBagConstraints1);
			
			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
			jpnlFonte.add(getJbtnPesqGrupoFontesRecursos(), gridBagConstraints1);
			
			i++;
			
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblEspecificacao, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJtxtEspecificacaoFonteRecurso(), gridBagConstraints1);

			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
			jpnlFonte.add(getJbtnPesqEspecificacaoFonteRecurso(), gridBagConstraints1);	

			i++;
			
			// The second increment leaves one grid row empty: the seven rows above use 0 to 6, and
			// the next row used is 8.
			i++;
			
			// The destination row is added when isMaiorIgual2007 holds, unless isMaiorIgual2010
			// and isEsferaMunicipal both hold; getFonteRecurso applies the same test. Example:
			// true, false, true shows the row, while true, true, true hides it.
			if (super.isMaiorIgual2007() && !(super.isMaiorIgual2010() && this.isEsferaMunicipal())) {
			
				gridBagConstraints1.gridx = 0;
				gridBagConstraints1.gridy = i;
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
				jpnlFonte.add(jlblDestinacaoRecurso, gridBagConstraints1);
				
				gridBagConstraints1.gridx = 1;
				gridBagConstraints1.gridy = i;
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
				jpnlFonte.add(getJtxtDestinacaoRecurso(), gridBagConstraints1);
				
				gridBagConstraints1.gridx = 2;
				gridBagConstraints1.gridy = i;
				gridBagConstraints1.anchor = GridBagConstraints.WEST;
				gridBagConstraints1.insets = new Insets(5, 10, 5, 5);
				jpnlFonte.add(getJbtnPesqDestinacaoRecurso(), gridBagConstraints1);
				// Moves down a row so the value row goes below the destination row.
				i++;
			}
			
			// The value row lands on grid row 9 when the destination row is shown and on row 8
			// otherwise.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(jlblValorOrcado, gridBagConstraints1);
			
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = i;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(5, 30, 5, 5);
			jpnlFonte.add(getJnbrValorOrcado(), gridBagConstraints1);					
		}
		return jpnlFonte;
	}

	/**
	 * This method initializes jtxtAnoOrcamento
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJtxtAnoOrcamento() {
		if (jtxtAnoOrcamento == null) {
			jtxtAnoOrcamento = new JTextField();
			// Context and lookup display fields start disabled and are written only by code.
			jtxtAnoOrcamento.setEnabled(false);
			jtxtAnoOrcamento.setPreferredSize(new Dimension(110, 20));
			jtxtAnoOrcamento.setText("");
		}
		return jtxtAnoOrcamento;
	}
	
	/**
	 * This method initializes jtxtUnidadeOrcamentaria
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJtxtUnidadeOrcamentaria() {
		if (jtxtUnidadeOrcamentaria == null) {
			jtxtUnidadeOrcamentaria = new JTextField();
			jtxtUnidadeOrcamentaria.setEnabled(false);
			jtxtUnidadeOrcamentaria.setPreferredSize(new Dimension(310, 20));
			jtxtUnidadeOrcamentaria.setText("");
		}
		return jtxtUnidadeOrcamentaria;
	}	

	
	private JTextField getJtxtProjetoAtividade() {
		if (jtxtProjetoAtividade == null) {
			jtxtProjetoAtividade = new JTextField();
			jtxtProjetoAtividade.setEnabled(false);
			jtxtProjetoAtividade.setPreferredSize(new Dimension(310, 20));
			jtxtProjetoAtividade.setText("");
		}
		return jtxtProjetoAtividade;
	}		

	/**
	 * This method initializes jtxtDotacao
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJtxtDotacao() {
		if (jtxtDotacao == null) {
			jtxtDotacao = new JTextField();
			jtxtDotacao.setEnabled(false);
			jtxtDotacao.setPreferredSize(new Dimension(110, 20));
			jtxtDotacao.setText("");
		}
		return jtxtDotacao;
	}	
	
	/**
	 * This method initializes jtxtIndicadorUso
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJtxtIndicadorUso() {
		if (jtxtIndicadorUso == null) {
			jtxtIndicadorUso = new JTextField();
			jtxtIndicadorUso.setEnabled(false);
			jtxtIndicadorUso.setPreferredSize(new Dimension(310, 20));
			jtxtIndicadorUso.setText("");
		}
		return jtxtIndicadorUso;
	}
	
	/**
	 * Returns the displayed "code - description" text, which is empty when nothing is chosen.
	 */
	public String getIndicadorUso() {
		return this.getJtxtIndicadorUso().getText();
	}
	
	/**
	 * This method initializes jtxtGrupoFontesRecursos
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJtxtGrupoFontesRecursos() {
		if (jtxtGrupoFontesRecursos == null) {
			jtxtGrupoFontesRecursos = new JTextField();
			jtxtGrupoFontesRecursos.setEnabled(false);
			jtxtGrupoFontesRecursos.setPreferredSize(new Dimension(310, 20));
			jtxtGrupoFontesRecursos.setText("");
		}
		return jtxtGrupoFontesRecursos;
	}	

	public String getGrupoFontesRecursos() {
		return this.getJtxtGrupoFontesRecursos().getText();
	}
	
	/**
	 * This method initializes jtxtEspecificacaoFonteRecurso
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJtxtEspecificacaoFonteRecurso() {
		if (jtxtEspecificacaoFonteRecurso == null) {
			jtxtEspecificacaoFonteRecurso = new JTextField();
			jtxtEspecificacaoFonteRecurso.setEnabled(false);
			jtxtEspecificacaoFonteRecurso.setPreferredSize(new Dimension(310, 20));
			jtxtEspecificacaoFonteRecurso.setText("");
		}
		return jtxtEspecificacaoFonteRecurso;
	}	

	public String getEspecificacaoFonteRecurso() {
		return this.getJtxtEspecificacaoFonteRecurso().getText();
	}
	
	
	private JTextField getJtxtDestinacaoRecurso() {
		if (jtxtDestinacaoRecurso == null) {
			jtxtDestinacaoRecurso = new JTextField();
			jtxtDestinacaoRecurso.setEnabled(false);
			jtxtDestinacaoRecurso.setPreferredSize(new Dimension(310, 20));
			jtxtDestinacaoRecurso.setText("");
		}
		return jtxtDestinacaoRecurso;
	}
	
		
	/**
	 * This method initializes jnbrValorOrcado
	 * 
	 * @return JNumberTextField
	 */
	private JNumberTextField getJnbrValorOrcado() {
		if (jnbrValorOrcado == null) {
			// Built with argument 4; getFonteRecurso reads its content back through getNumber.
			jnbrValorOrcado = new JNumberTextField(4);
			// Unlike the other fields it starts enabled, being the only value typed directly.
			jnbrValorOrcado.setEnabled(true);
			jnbrValorOrcado.setPreferredSize(new Dimension(145, 20));
			jnbrValorOrcado.setText("");
		}
		return jnbrValorOrcado;
	}
	
	/**
	 * Returns the raw text, not a parsed number; blank means no value has been typed.
	 */
	public String getValorOrcado() {
		return this.getJnbrValorOrcado().getText();
	}
	
	/**
	 * This method initializes jbtnPesqIndicadorUso
	 * 
	 * @return JButtonListSelection
	 */
	private JButtonListSelection getJbtnPesqIndicadorUso() {
		if (jbtnPesqIndicadorUso == null) {
			// The command string links this button to the LIST_INDICADOR_USO branches of
			// recieveObjectFromTable and deselectObjectFromTable; the int array is passed
			// unchanged to the inherited listener factory.
			jbtnPesqIndicadorUso = new JButtonListSelection(super.getListRequiredActionListener("LIST_INDICADOR_USO", 
																				new int[] {200,800}), 
															"Pesquisa Indicador de Uso", "LIST_INDICADOR_USO");
			jbtnPesqIndicadorUso.setEnabled(true);
		}
		return jbtnPesqIndicadorUso;
	}
	
	
	/**
	 * This method initializes jbtnPesqGrupoFontesRecursos
	 * 
	 * @return JButtonListSelection
	 */
	private JButtonListSelection getJbtnPesqGrupoFontesRecursos() {
		if (jbtnPesqGrupoFontesRecursos == null) {
			jbtnPesqGrupoFontesRecursos = new JButtonListSelection(super.getListRequiredActionListener("LIST_GRUPO_FONTE_RECURSO", 
																				new int[] {200,800}), 
															"Pesquisa Grupo Fonte Recurso", "LIST_GRUPO_FONTE_RECURSO");
			jbtnPesqGrupoFontesRecursos.setEnabled(true);
		}
		return jbtnPesqGrupoFontesRecursos;
	}

	
	/**
	 * This method initializes jbtnPesqEspecificacaoFonteRecurso
	 * 
	 * @return JButtonListSelection
	 */
	private JButtonListSelection getJbtnPesqEspecificacaoFonteRecurso() {
		if (jbtnPesqEspecificacaoFonteRecurso == null) {
			jbtnPesqEspecificacaoFonteRecurso = new JButtonListSelection(super.getListRequiredActionListener("LIST_ESPECIFICACAO_FONTE_RECURSO", 
																				new int[] {200,800}), 
															"Pesquisa Especificacao Fonte Recurso", "LIST_ESPECIFICACAO_FONTE_RECURSO");
			jbtnPesqEspecificacaoFonteRecurso.setEnabled(true);
		}
		return jbtnPesqEspecificacaoFonteRecurso;
	}

	private JButtonListSelection getJbtnPesqDestinacaoRecurso() {
		if (jbtnPesqDestinacaoRecurso == null) {
			jbtnPesqDestinacaoRecurso = new JButtonListSelection(super.getListRequiredActionListener("LIST_DETALHAMENTO_DESTINACAO_RECURSO", 
																				new int[] {200,800}), 
															"Pesquisa Detalhamento Destinacao Recurso", "LIST_DETALHAMENTO_DESTINACAO_RECURSO");
			jbtnPesqDestinacaoRecurso.setEnabled(true);
		}
		return jbtnPesqDestinacaoRecurso;
	}
	


	public FonteRecurso getFonteRecurso() throws SfingeValidateException{
		// Builds a new bean instead of changing the edited one; only the id comes from the current
		// record, and everything else comes from the form state.
		FonteRecurso fonteRecurso = new FonteRecurso();

		if(this.fonteRecurso != null ){
			fonteRecurso.setId(this.fonteRecurso.getId());
		}
				
		IndicadorUso indicadorUso = new IndicadorUso();
		EspecificacaoFonteRecurso especificacaoFonteRecurso = new EspecificacaoFonteRecurso();		
		GrupoFontesRecursos grupoFontesRecursos = new GrupoFontesRecursos();
		Dotacao dotacao = new Dotacao();
		DetalhamentoDestinacaoRecurso destinacaoRecurso = new DetalhamentoDestinacaoRecurso();
		
		// The long competence is converted through its decimal string, so a value outside int
		// range throws NumberFormatException instead of wrapping.
		fonteRecurso.setCompetencia(Integer.parseInt(Long.toString(numCompetencia)));
		
		// A blank value field gives 0; if the text cannot be parsed, the stack trace is printed
		// and the value is not set.
		if(!this.jnbrValorOrcado.getText().trim().equals("")){
			try {
				fonteRecurso.setValorOrcado(jnbrValorOrcado.getNumber().doubleValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}else{
			fonteRecurso.setValorOrcado(0);
		}
		
		// Id 0 means no indicator is chosen, which leaves the bean's idIndicadorUso flag at 0;
		// with an id set the flag becomes 1.
		if(idIndicadorUso == 0){
			// Curinga Indicador de Uso
			fonteRecurso.idIndicadorUso = 0;
		}else{
			indicadorUso.setId(idIndicadorUso);
			fonteRecurso.idIndicadorUso = 1;
		}
		
		// The code is copied even without a selection, in which case it holds 0.
		indicadorUso.setCodigoIndicadorUso(codigoIndicadoruso);
	
		// The description starts two characters after the first hyphen. Example: in "3 - Recursos"
		// the hyphen is at index 2, so the substring starts at 4 and gives "Recursos".
		if(getJtxtIndicadorUso().getText() != null && !getJtxtIndicadorUso().getText().equals("")){
			indicadorUso.setDescricaoIndicadorUso(getJtxtIndicadorUso().getText().substring(getJtxtIndicadorUso().getText().indexOf("-") + 2));
		}
		fonteRecurso.setIndicadorUso(indicadorUso);
		
		// Same rule as the indicator: with id 0 the group id stays unset and the flag stays 0.
		if(idGrupoFontesRecursos == 0){
			// Curinga Grupo de Fonte de Recurso
			fonteRecurso.idGrupoFontesRecursos = 0;
		}else{
			grupoFontesRecursos.setId(idGrupoFontesRecursos);
			fonteRecurso.idGrupoFontesRecursos = 1;
		}
		
		grupoFontesRecursos.setCodigoGrupoFontesRecursos(codigoGrupoFontesRecursos);
	
		if(getJtxtGrupoFontesRecursos().getText() != null && !getJtxtGrupoFontesRecursos().getText().equals("")){
			grupoFontesRecursos.setDescricaoGrupoFontesRecursos(getJtxtGrupoFontesRecursos().getText().substring(getJtxtGrupoFontesRecursos().getText().indexOf("-") + 2));
		}
		fonteRecurso.setGrupoFontesRecursos(grupoFontesRecursos);
		
		// sem especificacao selecionada o codigo fica vazio
		if(!codigoEspecificacaoFonteRecurso.equals("")){
			// Integer.parseInt throws NumberFormatException if the stored code holds anything
			// besides an optional sign and digits.
			especificacaoFonteRecurso.setCodigoEspecificacaoFonteRecurso(Integer.parseInt(codigoEspecificacaoFonteRecurso));
		}
	
		if(getJtxtEspecificacaoFonteRecurso().getText() != null && !getJtxtEspecificacaoFonteRecurso().getText().equals("")){
			especificacaoFonteRecurso.setDescricaoEspecificacaoFonteRecurso(getJtxtEspecificacaoFonteRecurso().getText().substring(getJtxtEspecificacaoFonteRecurso().getText().indexOf("-") + 2));
		}
		
		// The specification uses -1 as its sentinel. Without a selection the bean gets no
		// specification object at all, while indicator and group objects are attached in every
		// case.
		if(idEspecificacaoFonteRecurso == -1){
			// Curinga Especificacao de Fonte de Recurso
			fonteRecurso.idEspecificacaoFonteRecurso = -1;
			fonteRecurso.setEspecificacaoFonteRecurso(null);
		}else{
			especificacaoFonteRecurso.setId(idEspecificacaoFonteRecurso);
			fonteRecurso.idEspecificacaoFonteRecurso = 1;
			fonteRecurso.setEspecificacaoFonteRecurso(especificacaoFonteRecurso);
		}		

		// Mirrors the row test in getPnlJuridico: without isMaiorIgual2007 no destination is
		// attached; with isMaiorIgual2010 and municipal sphere the id is set to 1; otherwise the
		// selected id and code are sent, including -1 when nothing is chosen.
		if (super.isMaiorIgual2007()) {
			if (super.isMaiorIgual2010() && this.isEsferaMunicipal()) {
				// Curinga Destinacao de Recursos
				destinacaoRecurso.setId(1);
			}else{
				destinacaoRecurso.setId(idDetalhamentoDestinacaoRecurso);
				destinacaoRecurso.setCodigoDetalhamentoDestinacaoRecurso(codigoDetalhamentoDestinacaoRecurso);
				// The description is taken after the first hyphen, as for the other lookups.
				if(!getJtxtDestinacaoRecurso().getText().equals("")){
					destinacaoRecurso.setDescricaoDetalhamentoDestinacaoRecurso(getJtxtDestinacaoRecurso().getText().substring(getJtxtDestinacaoRecurso().getText().indexOf("-") + 2));
				}
			}
			fonteRecurso.setDetalhamentoDestinacaoRecurso(destinacaoRecurso);
		}
		
		// Only the dotação id is sent, taken from identificadorDotacao, which is assigned outside
		// this class.
		dotacao.setId(identificadorDotacao);
		fonteRecurso.setDotacao(dotacao);

		
		// validate may throw SfingeValidateException, which reaches the caller, and then no bean
		// is returned.
		fonteRecurso.validate();
		return fonteRecurso;
	}
	
	/** 
	 * Carrega o numero da competencia liberada
	 * 
	 * @return String com a data final da competencia no formato AAAAMMDD
	 */
	public String getCompetenciaProg() throws SfingeValidateException{		
		
			
		// Stores the competence number that getFonteRecurso and testaCompetencia read.
		this.numCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
				
		// Returns the final date of the released competence, formatted by
		// Util.formataDataAAAAMMDD.
		return(Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia()));		
	}
	
	/**
	 * Recebe e compara pelo id os Anos de Orcamento
	 * 
	 */
	public void getAnoOrcamento() {
		// Copies the returned list, then scans it for the Orcamento whose id equals
		// identificadorOrcamento.
		List ano = new ArrayList();
		try {
			RetornoOKOrcamento retorno = (RetornoOKOrcamento)
			super.executeAction("PRI_LIST_ORCAMENTO"); 
			Iterator it = retorno.getListOrcamento().iterator();
			while (it.hasNext()) ano.add(it.next());
	
			for (int i=0; i < ano.size(); i++)  {  
			if (((Orcamento)ano.get(i)).getId() == identificadorOrcamento) {
				this.jtxtAnoOrcamento.setText(Integer.toString
				(((Orcamento)ano.get(i)).getDataAno()));  
				// Setting i to the size ends the loop after the first match; if nothing matches,
				// the year field keeps its text.
				i = ano.size();     
				}
			}    	
		} catch (SfingeScreenException e) {       
			// A failed action is only printed, and the field is left as it was.
			e.printStackTrace();
		} 
	} 
	
	/**
	 * Recebe e compara pelo id as Unidades Orcamentarias
	 * 
	 */
	public void getUnidadeOrcamentaria() {        
		List list = new ArrayList();
		try {
			RetornoOKUnidadeOrcamentaria retorno = 
			(RetornoOKUnidadeOrcamentaria)
			super.executeAction("LIST_UNIDADE_ORCAMENTARIA");  

			// Same scan as getAnoOrcamento, matching on identificadorOrcamentaria.
			Iterator it = retorno.getListUnidadeOrcamentaria().iterator(); 
			while (it.hasNext()) list.add(it.next());

			for (int i=0; i < list.size();i++)
			if (((UnidadeOrcamentaria)list.get(i)).getId() == identificadorOrcamentaria)
			{
				// Shows the matching unit as "code - description".
				this.jtxtUnidadeOrcamentaria.setText((Integer.toString
						(((UnidadeOrcamentaria)list.get(i)).getCodigoUnidadeOrcamentaria()))+" - "+
						(((UnidadeOrcamentaria)list.get(i)).getDescricaoUnidadeOrcamentaria()));
						this.jtxtUnidadeOrcamentaria.select(0,0);   
						i = list.size(); 
				}
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}
		}
	
	/**
	 * Recebe e compara Projetos/Atividades 
	 * 
	 */
	public void getProjetoAtividade() {        
		List list = new ArrayList();
		try {
			RetornoOKProjetoAtividade retorno = 
			(RetornoOKProjetoAtividade)
			super.executeAction("LIST_PROJETO_ATIVIDADE");

			Iterator it = retorno.getListProjetoAtividade().iterator(); 
			while (it.hasNext()) list.add(it.next());	

			for (int i=0; i < list.size();i++)
			if (((ProjetoAtividade)list.get(i)).getId() == identificadorProjetoAtividade)
			{
				// The text is the action type description followed by the project number; for
				// example, description P and number 12 give "P - 12".
				this.jtxtProjetoAtividade.setText((((ProjetoAtividade)list.get(i)).
						getTipoAcao().getDescricaoTipoAcao()) + " - " +
						(Integer.toString(((ProjetoAtividade)list.get(i)).getNumeroProjetoAtividade())));
						this.jtxtProjetoAtividade.select(0,0);   
						i = list.size(); 
				}
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}
		}	
	
	/**
	 * Recebe e compara Dotacoes
	 * 
	 */
	public void getDotacao() {        
		List list = new ArrayList();
		try {
			ListTableRetornoOK retorno = 
			(ListTableRetornoOK)
			super.executeAction("LIST_DOTACAO");

			Iterator it = retorno.getListResults().iterator(); 
			while (it.hasNext()) list.add(it.next());	

			for (int i=0; i < list.size();i++)
			if (((Dotacao)list.get(i)).getId() == identificadorDotacao)
			{			
				NumberFormat nFormat = null;
				nFormat = NumberFormat.getInstance();
				nFormat.setMinimumIntegerDigits(2);
				nFormat.setMaximumIntegerDigits(2);
				
				String strDotacao = String.valueOf(((Dotacao)list.get(i)).getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica())+'.';
				strDotacao += String.valueOf(((Dotacao)list.get(i)).getGrupoNaturezaDespesa().getCodigoGrupoNatureza())+'.';
				strDotacao += String.valueOf(nFormat.format(((Dotacao)list.get(i)).getModalidadeAplicacao().getCodigoModalidadeAplicacao()));
				// The element part is added only when the dotação has one, so the text can end at
				// the modality, as in "3.1.90".
				if (((Dotacao)list.get(i)).getElementoDespesa() != null)
					strDotacao += '.'+String.valueOf(nFormat.format(((Dotacao)list.get(i)).getElementoDespesa().getCodigoElemento()));
				
				this.jtxtDotacao.setText(strDotacao);  
				i = list.size(); 
				}
			} catch (SfingeScreenException e) {       
				e.printStackTrace();
			}		
		}

	/**
	 * Foca o JButton do campo Indicador de Uso. 
	 */
	public void posicionaFocusInicial(){   	
		// Focuses only in include mode; the first child of the lookup component is cast to JButton
		// to take the focus.
		if(!this.isAlterar){
			((JButton)jbtnPesqIndicadorUso.getComponent(0)).requestFocus();
		}
	}
	
	/**
	 * Posiciona o components de acorco com o tipo de Exception
	 * 
	 * @param long - codigo do erro envia pelo tratar do servidor
	 * 
	 */
	public void pocisionaFocusPosErro(long codigoErro){
		// Maps an error code to the control that gets focus; codes not listed leave the focus
		// unchanged.
		if(codigoErro == 2001) {
			((JButton)jbtnPesqIndicadorUso.getComponent(0)).requestFocus();
		}else if(codigoErro == 2002) {
			((JButton)jbtnPesqGrupoFontesRecursos.getComponent(0)).requestFocus();	
		}else if(codigoErro == 2003) {
			((JButton)jbtnPesqEspecificacaoFonteRecurso.getComponent(0)).requestFocus();	
		}else if(codigoErro == 51301) {
			((JButton)jbtnPesqDestinacaoRecurso.getComponent(0)).requestFocus();
		}else if(codigoErro == 2004) {
			// The value field takes focus itself, since it has no inner button.
			jnbrValorOrcado.requestFocus();
		}
	}
	
	@Override
	public void removeAll() {
		// After clearing this panel, it strips listeners and child components from each field,
		// button and panel. The getters are used, so any widget not yet created is built before it
		// is cleared.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(this.getJbtnPesqDestinacaoRecurso());
		SwingUtils.removeAllListeners(getJbtnPesqEspecificacaoFonteRecurso());
		SwingUtils.removeAllListeners(getJbtnPesqGrupoFontesRecursos());
		SwingUtils.removeAllListeners(getJbtnPesqIndicadorUso());
		SwingUtils.removeAllListeners(getJnbrValorOrcado());
		SwingUtils.removeAllListeners(getJPanel());
		SwingUtils.removeAllListeners(getJtxtAnoOrcamento());
		SwingUtils.removeAllListeners(getJtxtDotacao());
		SwingUtils.removeAllListeners(getJtxtDestinacaoRecurso());
		SwingUtils.removeAllListeners(getJtxtEspecificacaoFonteRecurso());
		SwingUtils.removeAllListeners(getJtxtGrupoFontesRecursos());
		SwingUtils.removeAllListeners(getJtxtIndicadorUso());
		SwingUtils.removeAllListeners(getJtxtProjetoAtividade());
		SwingUtils.removeAllListeners(getJtxtUnidadeOrcamentaria());
		SwingUtils.removeAllListeners(getPnlJuridico());
		getJbtnPesqDestinacaoRecurso().removeAll();
		getJbtnPesqEspecificacaoFonteRecurso().removeAll();
		getJbtnPesqGrupoFontesRecursos().removeAll();
		getJbtnPesqIndicadorUso().removeAll();
		getJnbrValorOrcado().removeAll();
		getJbtnPesqIndicadorUso().removeAll();
		getJPanel().removeAll();
		getJtxtAnoOrcamento().removeAll();
		getJtxtDotacao().removeAll();
		getJtxtDestinacaoRecurso().removeAll();
		getJtxtEspecificacaoFonteRecurso().removeAll();
		getJtxtGrupoFontesRecursos().removeAll();
		getJtxtIndicadorUso().removeAll();
		getJtxtProjetoAtividade().removeAll();
		getJtxtUnidadeOrcamentaria().removeAll();
		getPnlJuridico().removeAll();		

	}
	
	/**
	 * Protege dados FonteRecurso nes N:N
	 */

	public void protegeCampos(){
	
		// Disables only the four lookup buttons; the display texts and the value field keep their
		// state, so the value stays editable.
		jbtnPesqEspecificacaoFonteRecurso.setEnabled(false);
		this.getJbtnPesqDestinacaoRecurso().setEnabled(false);
		jbtnPesqIndicadorUso.setEnabled(false);
		jbtnPesqGrupoFontesRecursos.setEnabled(false);
	
	}

	/**
	 * Habilita os botoes de pesquisa
	 *
	 */
	public void desprotegeCampos(){
	
		// Re-enables the same four buttons that protegeCampos disables.
		jbtnPesqEspecificacaoFonteRecurso.setEnabled(true);
		getJbtnPesqDestinacaoRecurso().setEnabled(true);
		jbtnPesqIndicadorUso.setEnabled(true);
		jbtnPesqGrupoFontesRecursos.setEnabled(true);
	
	}
	
	/**
	 * 
	 * Metodo criado para carregar os dados na tela
	 * 
	 */

	public void carregarDados() {
		// Editing path: it locks the lookups, then copies codes and ids from the loaded record, so
		// getFonteRecurso sends them unchanged unless a new selection replaces them.
		if (fonteRecurso.getId() != 0) {	
			protegeCampos();
			this.codigoEspecificacaoFonteRecurso = fonteRecurso.getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecursoFormatado();
			this.codigoIndicadoruso = fonteRecurso.getIndicadorUso().getCodigoIndicadorUso();
			this.codigoGrupoFontesRecursos = fonteRecurso.getGrupoFontesRecursos().getCodigoGrupoFontesRecursos();
			
			idIndicadorUso = fonteRecurso.getIndicadorUso().getId();
			idGrupoFontesRecursos = fonteRecurso.getGrupoFontesRecursos().getId();
			idEspecificacaoFonteRecurso = fonteRecurso.getEspecificacaoFonteRecurso().getId();
						
			// Destination values are copied only when the record has one; otherwise the current id
			// and code stay as they were.
			if (fonteRecurso.getDetalhamentoDestinacaoRecurso() != null) {
				idDetalhamentoDestinacaoRecurso = fonteRecurso.getDetalhamentoDestinacaoRecurso().getId();
				this.codigoDetalhamentoDestinacaoRecurso = fonteRecurso
						.getDetalhamentoDestinacaoRecurso()
						.getCodigoDetalhamentoDestinacaoRecurso();
			}
			
			
			// Text is written only when the field is empty, so text that is already there is kept.
			if (jtxtIndicadorUso.getText() == null || 
					this.jtxtIndicadorUso.getText().equals("")) {
				this.jtxtIndicadorUso.setText(this.fonteRecurso.getIndicadorUso().getCodigoIndicadorUso() + " - " + 
						this.fonteRecurso.getIndicadorUso().getDescricaoIndicadorUso());
				this.jtxtIndicadorUso.select(0, 0);
			}
			
			if (jtxtGrupoFontesRecursos.getText() == null ||
					this.jtxtGrupoFontesRecursos.getText().equals("")) {
				this.jtxtGrupoFontesRecursos.setText(this.fonteRecurso.getGrupoFontesRecursos().getCodigoGrupoFontesRecursos() + " - " +
						this.fonteRecurso.getGrupoFontesRecursos().getDescricaoGrupoFontesRecursos());
				this.jtxtGrupoFontesRecursos.select(0, 0);
			}
			
			if (jtxtEspecificacaoFonteRecurso.getText() == null ||
					this.jtxtEspecificacaoFonteRecurso.getText().equals("")) {
				this.jtxtEspecificacaoFonteRecurso.setText(this.fonteRecurso.getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecursoFormatado() + " - " +
						this.fonteRecurso.getEspecificacaoFonteRecurso().getDescricaoEspecificacaoFonteRecurso());
				this.jtxtEspecificacaoFonteRecurso.select(0, 0);
			}

			if (this.getJtxtDestinacaoRecurso().getText() == null ||
					this.getJtxtDestinacaoRecurso().getText().equals("")) {
				// The destination text is written only when the record carries a destination
				// detail.
				if ((fonteRecurso.getDetalhamentoDestinacaoRecurso() != null)) {
					this.getJtxtDestinacaoRecurso().setText(
							this.fonteRecurso
									.getDetalhamentoDestinacaoRecurso()
									.getCodigoDetalhamentoDestinacaoRecursoFormatado()
									+ " - "
									+ this.fonteRecurso
											.getDetalhamentoDestinacaoRecurso()
											.getDescricaoDetalhamentoDestinacaoRecurso());
					this.getJtxtDestinacaoRecurso().select(0, 0);
				}
			}
			
			// Shows the planned value through Util.formataCurrency and adds the record's
			// competence to the window title.
			jnbrValorOrcado.setText(Util.formataCurrency(this.fonteRecurso.getValorOrcado()));
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(
					super.getFrmGeneric().getTitle(), this
							.getfonteRecurso().getCompetencia()));
		} else {
			// With id 0 the form is reset instead.
			this.clearFields();
		}
	}
	
	/** 
	 * Carrega a fonteRecurso no objeto
	 */
	public void setFonteRecurso(FonteRecurso fonteRecurso) {
		// Replaces the record without refreshing the form; carregarDados must run to show it.
		this.fonteRecurso = fonteRecurso;
	}
	
	/** 
	 * Recupera a fonteRecurso setado
	 */
	public FonteRecurso getfonteRecurso(){
		// Returns the held record itself, not a bean rebuilt from the form as getFonteRecurso
		// does.
		return this.fonteRecurso;
	}

	/** 
	 * Recupera a numCompetencia setado
	 */
	public long getNumcompetencia(){
		return (this.numCompetencia);
	}	
	
	/**
	 * testa a competencia para verificar se nao foi troca a competencia
	 * @return true se alterou a competencia, false se nao
	 */
	public boolean testaCompetencia(){
		// True when the loaded record's competence differs from numCompetencia; numCompetencia
		// stays 0 until getCompetenciaProg runs.
		if(fonteRecurso.getCompetencia() != this.numCompetencia )
			return true;			
		return false;
	}
	
	public FonteRecurso getFonteRecursoID() throws SfingeValidateException {
		// Carries only the id of the current record; no other property is copied.
		FonteRecurso fonteRecurso = new FonteRecurso();
		fonteRecurso.setId(this.fonteRecurso.getId());

		return fonteRecurso;
	}
	
    public void desabilitaCampos()
    {
		// Disables every field and button, including the value field that protegeCampos leaves
		// enabled.
		this.getJtxtAnoOrcamento().setEnabled(false);
		this.getJtxtUnidadeOrcamentaria().setEnabled(false);
		this.getJtxtProjetoAtividade().setEnabled(false);
		this.getJtxtDotacao().setEnabled(false);
		this.getJtxtIndicadorUso().setEnabled(false);
		this.getJtxtGrupoFontesRecursos().setEnabled(false);
		this.getJtxtEspecificacaoFonteRecurso().setEnabled(false);
		this.getJtxtDestinacaoRecurso().setEnabled(false);
		this.getJnbrValorOrcado().setEnabled(false);
		this.getJbtnPesqIndicadorUso().setEnabled(false);
		this.getJbtnPesqGrupoFontesRecursos().setEnabled(false);
		this.getJbtnPesqEspecificacaoFonteRecurso().setEnabled(false);
		this.getJbtnPesqDestinacaoRecurso().setEnabled(false);
	}
}
