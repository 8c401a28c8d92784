package br.gov.sc.tce.esfinge.desktop.application.ppa.acaoPPA;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKPrograma;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JLengthTextArea;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JNumberTextField;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

/**
 * Tela de cadastro de ações PPA
 */
public class PnlCadastroAcaoPPA extends PnlInner {

	/**
	 * Outer scroll pane holding panel1, the grid with every field; built lazily and reused by
	 * removeAll.
	 */
	private JScrollPaneTab jpnlPrincipal = null;

	private JPanel panel1 = null;

	private JPanel panel2 = null;

	private JPanel panel3 = null;

	private JPanel panel4 = null;

	/**
	 * Scroll pane wrapping the description text area.
	 */
	private JScrollPaneTab scrollPane = null;

	private javax.swing.JTextField jtxtPPA = null;

	private javax.swing.JTextField jtxtNumeroLei = null;

	private javax.swing.JTextField jtxtPrograma = null;

	private javax.swing.JTextField jtxtFuncao = null;

	private javax.swing.JTextField jtxtSubFuncao = null;

	private javax.swing.JTextField jtxtTipoAcao = null;

	private JNumberTextField jtxtValorGlobalAcao = null;

	/**
	 * Action code: typed by the user for a creation, filled from the chosen action for alteration
	 * or extinction.
	 */
	private JNumberTextField jtxtAcao = null;
	
	/**
	 * Region number; it is placed on the grid only when the layout condition in getJpnlDetalhe
	 * holds, but the field is always created and read.
	 */
	private JNumberTextField jtxtRegiao;

	private JTextArea jtxaDescricao = null;

	private JRadioButton jrdbCriacao = null;

	private JRadioButton jrdbAlteracao = null;

	private JRadioButton jrdbExtincao = null;

	private JButtonListSelection jbtnPesqFuncao = null;

	private JButtonListSelection jbtnPesqSubFuncao = null;

	/**
	 * The legal-text, program and action lookups stay null outside legal-change mode because their
	 * getters only build them when isAlteracaoLegal is true.
	 */
	private JButtonListSelection jbtnNumeroTextoLegal = null;

	private JButtonListSelection jbtnPrograma = null;

	private JButtonListSelection jbtnAcaoPPA = null;

	private JButtonListSelection jbtnTipoAcao = null;

	/**
	 * Groups the three update-type radios so at most one is selected; created in getJpnlDetalhe,
	 * so clearFields needs initialize to have run first.
	 */
	private ButtonGroup buttonGroup1 = null;

	/**
	 * Competency of the loaded action, set by carregaDados; numCompetenciaAtual is the released
	 * competency that getAcaoPPA stamps on the action it builds.
	 */
	private long numeroCompetencia;
	
	private long numCompetenciaAtual;

	/**
	 * Action being edited, or null for a new one; most methods branch on this null check, and
	 * clearFields and limpaCampos reset it.
	 */
	public AcaoPPA acaoPPA = null;
	
	private Programa programa = null;

	private PlanoPluriAnual ppa = null;

	private TextoJuridico textoLegal = null;

	private Funcao funcao = null;

	private SubFuncao subFuncao = null;

	private TipoAcao tipoAcao = null;

	/**
	 * True when the caller passed an existing action, meaning the screen opened in edit mode.
	 */
	private boolean alterar = false;

	/**
	 * Set once in the constructor from the "Tela" parameter; it decides which lookup buttons exist
	 * and which radios are enabled.
	 */
	private boolean isAlteracaoLegal = false;

	/**
	 * False only when legal-change mode could not get a PPA; postInitialize then skips all
	 * loading.
	 */
	private boolean achouPPA = false;

	public PnlCadastroAcaoPPA(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	/**
	 * The params table must hold "Tela"; "AcaoPPA" is optional, and "PPA" and "Programa" are read
	 * only outside legal-change mode. In legal-change mode the program comes from the action and
	 * the PPA is fetched by obtemPPA.
	 */
	public PnlCadastroAcaoPPA(FrmGeneric frmGeneric, Hashtable params) {
		super(frmGeneric);
		if (params.get("Tela").toString().equals("FrmPPAAlteracaoLegal")) {
			this.isAlteracaoLegal = true;
		} else {
			this.isAlteracaoLegal = false;
		}
		if (params.get("AcaoPPA") != null) {
			this.alterar = true;
			this.acaoPPA = (AcaoPPA) params.get("AcaoPPA");
			if (this.isAlteracaoLegal) {
				this.programa = this.acaoPPA.getPrograma();
			}
		}
		// Assume success; only the legal-change lookup below can turn this off.
		this.achouPPA = true;
		if (!this.isAlteracaoLegal) {
			this.ppa = (PlanoPluriAnual) params.get("PPA");
			this.programa = (Programa) params.get("Programa");
		} else {
			this.ppa = obtemPPA(acaoPPA);
			if (this.ppa == null) {
				this.achouPPA = false;
			}
		}
		// idPPA is registered only when a plan is known, because ppa.getIdentificador() needs a
		// non-null plan.
		if (this.achouPPA) {
			super.addParameter("idPPA", ppa.getIdentificador());
		}
		initialize();
	}

	/**
	 * Fetches the plan from the server. With no action it asks for the plan in force for the
	 * released competency's year; with an action it asks for the plan linked to that action's
	 * legal text. A server error is printed and gives null, which the constructor reports through
	 * achouPPA.
	 */
	public PlanoPluriAnual obtemPPA(AcaoPPA acaoPPA) {
		PlanoPluriAnual ppa = null;
		if (acaoPPA == null) {
			try {
				// The year is the first four digits of the competency number; for example 123456
				// becomes "123456", then "1234", then 1234.
				super.addParameter("anoCompetencia", Integer.parseInt(Integer.toString(getCompetenciaLiberada().getNumeroCompetencia()).substring(0, 4)));
				ppa = ((RetornoOKIdPPA) super.executeAction("PPA_VIGENTE")).getPPA();
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}
		} else {
			try {
				// The legal text carries the id of its plan, so the plan is looked up by that id.
				super.addParameter("idPPA", acaoPPA.getTextojuridico().getIdentificadorPlanoPluriAnual());
				ppa = ((RetornoOKIdPPA) super.executeAction("PPA_POR_IDENTIFICADOR")).getPPA();
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}
		}
		return ppa;
	}

	/**
	 * Order matters here: the competency parameters must be registered before carregaCamposDefault
	 * runs its server call, defaults are shown before an existing action overwrites them, and
	 * numCompetenciaAtual is read last for getAcaoPPA.
	 */
	public void postInitialize() {
		if (this.achouPPA) {
			super.addParameter("competenciaInicial", Util.formataDataAAAAMMDD(getCompetenciaLiberada().getInicioCompetencia()));
			super.addParameter("competenciaFinal", Util.formataDataAAAAMMDD(getCompetenciaLiberada().getFinalCompetencia()));
			super.addParameter("numCompetencia", (long) getCompetenciaLiberada().getNumeroCompetencia());
			carregaCamposDefault();
			// verifica se está alterando
			if (this.acaoPPA != null) {
				carregaDados();
				// An existing action is loaded and then locked, so its code and update type cannot
				// be changed.
				setEstadoUpdate();
			} else {
				// In plain PPA mode a new action can only be a creation, so that radio starts
				// selected; legal-change mode leaves all three unselected.
				if (!this.isAlteracaoLegal) {
					this.jrdbCriacao.setSelected(true);
				}
			}
			obtemCompetenciaAtual();
		}
	}

	/**
	 * The string arguments name the server actions this screen uses for include, change, delete,
	 * cancel and new, and the last argument passes edit mode on.
	 */
	public GenericPnlInit getPnlInnerInit() {
		return new GenericPnlInit(true, true, true, false, true, true, "INCLUIR_ACAO", "ALTERAR_ACAO", "EXCLUIR_ACAO", "", "CANCELAR_ACAO", "NOVO_ACAO", this.alterar);
	}
	
	public void enableComponents(boolean enable) {
	}

	public void editableComponents(boolean editable) {
	}

	/**
	 * Full reset to a blank new action, which cancelaAcao uses when no action is loaded; unlike
	 * limpaCampos it also clears the program, legal text and their lookups, whatever the mode.
	 */
	public void clearFields() {
		// comum
		this.getJrdbCriacao().setSelected(false);
		this.getJrdbAlteracao().setSelected(false);
		this.getJrdbExtincao().setSelected(false);
		this.getJrdbCriacao().setEnabled(true);
		this.getJrdbAlteracao().setEnabled(true);
		this.getJrdbExtincao().setEnabled(true);
		// These lookup buttons exist only in legal-change mode, so they are null-checked.
		if (this.getJbtnAcaoPPA() != null) {
			this.getJbtnAcaoPPA().setVisible(false);
		}
		if (this.getJbtnPrograma() != null) {
			this.getJbtnPrograma().setEnabled(true);
		}
		this.getJtxtAcao().setEnabled(false);
		this.getJtxtRegiao().setEnabled(false);
		this.getJtxtPrograma().setText("");
		this.getJtxtAcao().setText("");
		this.getJtxtTipoAcao().setText("");
		this.getJtxtFuncao().setText("");
		this.getJtxtRegiao().setText("");
		this.funcao = null;
		this.getJtxtSubFuncao().setText("");
		this.subFuncao = null;
		this.getJtxaDescricao().setText("");
		this.getJtxtValorGlobalAcao().setText("");
		this.acaoPPA = null;
		this.textoLegal = null;
		if (this.getJbtnTextoLegal() != null) {
			this.getJbtnTextoLegal().setEnabled(true);
		}
		this.getJtxtNumeroLei().setText("");
		
		// Removes the competency suffix that setEstadoUpdate added to the window title.
		getFrmGeneric().setTitle(Util.retiraTituloCompetencia(getFrmGeneric().getTitle()));

		// A selected button in a ButtonGroup cannot be turned off with setSelected(false) while it
		// is in the group, so the radios are taken out, cleared and put back to end with none
		// selected.
		buttonGroup1.remove(this.getJrdbCriacao());
		buttonGroup1.remove(this.getJrdbAlteracao());
		buttonGroup1.remove(this.getJrdbExtincao());
		this.getJrdbCriacao().setSelected(false);
		this.getJrdbAlteracao().setSelected(false);
		this.getJrdbExtincao().setSelected(false);
		buttonGroup1.add(this.getJrdbCriacao());
		buttonGroup1.add(this.getJrdbAlteracao());
		buttonGroup1.add(this.getJrdbExtincao());
	}

	/**
	 * Prepares the form for another new action while keeping the current context. In plain PPA
	 * mode it forces "creation" and opens the code and region fields; in legal-change mode it
	 * clears the program and legal text and hides the action lookup until an update type is
	 * chosen.
	 */
	public void limpaCampos() {
		if (!this.isAlteracaoLegal) {
			this.getJrdbCriacao().setSelected(true);
			this.getJrdbCriacao().setEnabled(true);
			this.getJrdbAlteracao().setEnabled(false);
			this.getJrdbExtincao().setEnabled(false);
			
			this.getJtxtAcao().setEnabled(true);
			this.getJtxtRegiao().setEnabled(true);
		} else {
			this.getJrdbCriacao().setSelected(false);
			this.getJrdbAlteracao().setSelected(false);
			this.getJrdbExtincao().setSelected(false);
			this.getJrdbCriacao().setEnabled(true);
			this.getJrdbAlteracao().setEnabled(true);
			this.getJrdbExtincao().setEnabled(true);
			this.getJbtnAcaoPPA().setVisible(false);
			this.getJtxtAcao().setEnabled(false);
			this.getJtxtRegiao().setEnabled(false);
			this.getJtxtPrograma().setText("");
			this.getJtxtNumeroLei().setText("");
		}
		this.getJtxtAcao().setText("");
		this.getJtxtTipoAcao().setText("");
		this.getJtxtFuncao().setText("");
		this.funcao = null;
		this.getJtxtSubFuncao().setText("");
		this.subFuncao = null;
		this.getJtxaDescricao().setText("");
		this.getJtxtValorGlobalAcao().setText("");
		this.acaoPPA = null;
		this.getJtxtRegiao().setText("");
		
		getFrmGeneric().setTitle(Util.retiraTituloCompetencia(getFrmGeneric().getTitle()));
	}

	/**
	 * Receives the row picked in a lookup list; command is the list name each lookup button was
	 * built with, and it selects which field and domain object to fill. Each text shows "code -
	 * description" and select(0, 0) leaves the caret at the start with no selection.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
		if (command.equals("LIST_FUNCAO")) {
			this.funcao = (Funcao) listTableObject;
			getJtxtFuncao().setText(new StringBuffer(String.valueOf(this.funcao.getCodigo())).append(" - ").append(this.funcao.getDescricaoFuncao()).toString());
			getJtxtFuncao().select(0, 0);
		} else if (command.equals("LIST_SUB_FUNCAO")) {
			this.subFuncao = (SubFuncao) listTableObject;
			getJtxtSubFuncao().setText(new StringBuffer(String.valueOf(this.subFuncao.getCodigo())).append(" - ").append(this.subFuncao.getDescricaoSubFuncao()).toString());
			getJtxtSubFuncao().select(0, 0);
		} else if (command.equals("LIST_TEXTO_JURIDICO_ALTERACAO_PPA")) {
			this.textoLegal = (TextoJuridico) listTableObject;
			getJtxtNumeroLei().setText(this.textoLegal.getNumeroLegislacao());
			getJtxtNumeroLei().select(0, 0);
		} else if (command.equals("LIST_PROGRAMA_ALTERACAO_PPA")) {
			// A new program invalidates any action picked under the old one, so the action lookup
			// is enabled and scoped by idPrograma and every field copied from an action is
			// cleared.
			this.programa = (Programa) listTableObject;
			getJtxtPrograma().setText(new StringBuffer(String.valueOf(this.programa.getCodigoPrograma())).append(" - ").append(this.programa.getDescricaoPrograma()).toString());
			getJtxtPrograma().select(0, 0);
			// deixa os botões de pesquisa de ação ppa habilitado
			getJbtnAcaoPPA().setEnabled(true);
			super.addParameter("idPrograma", this.programa.getCodigoPrograma());
			this.getJtxtAcao().setText("");
			this.acaoPPA = null;
			this.getJtxtTipoAcao().setText("");
			this.tipoAcao = null;
			this.getJtxaDescricao().setText("");
			this.getJtxtValorGlobalAcao().setText("");
			this.getJtxtFuncao().setText("");
			this.getJtxtSubFuncao().setText("");
			this.funcao = null;
			this.subFuncao = null;
		} else if (command.equals("LIST_TIPO_ACAO_POR_COMPETENCIA")) {
			this.tipoAcao = (TipoAcao) listTableObject;
			getJtxtTipoAcao().setText(new StringBuffer(String.valueOf(this.tipoAcao.getCodigo())).append(" - ").append(this.tipoAcao.getDescricaoTipoAcao()).toString());
			getJtxtTipoAcao().select(0, 0);
		} else if (command.equals("LIST_ACAO_PPA_ALTERACAO_PPA")) {
			AcaoPPA tmpAcaoPPA = (AcaoPPA) listTableObject;
			getJtxtAcao().setText(String.valueOf(tmpAcaoPPA.getCodigoAcao()));
			getJtxtAcao().select(0, 0);
			this.tipoAcao = ((AcaoPPA) listTableObject).getTipoAcao();
			getJtxtTipoAcao().setText(new StringBuffer(String.valueOf(this.tipoAcao.getCodigo())).append(" - ").append(this.tipoAcao.getDescricaoTipoAcao()).toString());
			getJtxtTipoAcao().select(0, 0);
			getJtxaDescricao().setText(tmpAcaoPPA.getDescricaoAcao());
			getJtxtValorGlobalAcao().setText(Util.formataCurrency(tmpAcaoPPA.getValorGlobalAcao()));
			this.funcao =  tmpAcaoPPA.getFuncao();
			getJtxtFuncao().setText(new StringBuffer(String.valueOf(this.funcao.getCodigo())).append(" - ").append(this.funcao.getDescricaoFuncao()).toString());
			getJtxtFuncao().select(0, 0);
			this.subFuncao =  tmpAcaoPPA.getSubFuncao();
			getJtxtSubFuncao().setText(new StringBuffer(String.valueOf(this.subFuncao.getCodigo())).append(" - ").append(this.subFuncao.getDescricaoSubFuncao()).toString());
			getJtxtSubFuncao().select(0, 0);
			// A region of 0 is treated as absent and leaves the field as it was.
			if (tmpAcaoPPA.getRegiao() != 0){
				getJtxtRegiao().setText(new StringBuffer(String.valueOf(tmpAcaoPPA.getRegiao())).toString());
			}
		}
	}

	/**
	 * Mirror of recieveObjectFromTable for a cleared lookup: it empties the same field and nulls
	 * the matching domain object; clearing the program also disables the action lookup and clears
	 * everything copied from an action.
	 */
	public void deselectObjectFromTable(String command) {
		if (command.equals("LIST_FUNCAO")) {
			this.getJtxtFuncao().setText("");
			this.funcao = null;
		} else if (command.equals("LIST_SUB_FUNCAO")) {
			this.getJtxtSubFuncao().setText("");
			this.subFuncao = null;
		} else if (command.equals("LIST_TEXTO_JURIDICO_ALTERACAO_PPA")) {
			this.getJtxtNumeroLei().setText("");
			this.textoLegal = null;
		} else if (command.equals("LIST_PROGRAMA_ALTERACAO_PPA")) {
			this.getJtxtPrograma().setText("");
			this.programa = null;
			// desabilita botão de consulta ação PPA
			getJbtnAcaoPPA().setEnabled(false);
			this.getJtxtAcao().setText("");
			this.getJtxtTipoAcao().setText("");
			this.tipoAcao = null;
			this.getJtxaDescricao().setText("");
			this.getJtxtValorGlobalAcao().setText("");
			this.getJtxtFuncao().setText("");
			this.getJtxtSubFuncao().setText("");
			this.funcao = null;
			this.subFuncao = null;
		} else if (command.equals("LIST_TIPO_ACAO_POR_COMPETENCIA")) {
			this.getJtxtTipoAcao().setText("");
			this.tipoAcao = null;
		} else if (command.equals("LIST_ACAO_PPA_ALTERACAO_PPA")) {
			this.getJtxtAcao().setText("");
			this.getJtxtTipoAcao().setText("");
			this.tipoAcao = null;
			// Under extinction the description, value, function and sub-function come only from
			// the chosen action, so they go with it; under alteration the user's edits are kept.
			if (jrdbExtincao.isSelected()) {
				this.getJtxaDescricao().setText("");
				this.getJtxtValorGlobalAcao().setText("");
				this.getJtxtFuncao().setText("");
				this.getJtxtSubFuncao().setText("");
				this.funcao = null;
				this.subFuncao = null;
			}
		}
	}

	private void initialize() {
		this.add(getJpnlPrincipal(), null);
	}

	/**
	 * This method initializes jpnlPrincipal
	 * 
	 * @return JScrollPaneTab
	 */
	private JScrollPaneTab getJpnlPrincipal() {
		// Lazy creation: this getter also runs from removeAll and must return the same instance.
		if (jpnlPrincipal == null) {
			jpnlPrincipal = new JScrollPaneTab(getJpnlDetalhe(), 20, 31);
		}
		return jpnlPrincipal;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJpnlDetalhe() {
		// Builds the grid afresh on each call, so it is called once, through getJpnlPrincipal. One
		// GridBagConstraints is reused for every cell, which is why gridx, gridy and insets are
		// set again before each add.
		panel1 = new JPanel();
		panel2 = new JPanel();
		panel3 = new JPanel();
		panel4 = new JPanel();

		GridBagLayout gridBagLayout1 = new GridBagLayout();
		GridBagLayout gridBagLayout2 = new GridBagLayout();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		panel1.setLayout(gridBagLayout1);

		// 1
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.1"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJtxtPPA(), gridBagConstraints);

		// 2
		panel2.setLayout(gridBagLayout2);
		panel2.setBorder(new EtchedBorder());
		// The group is created before the radios are placed so the panel shows them already
		// grouped.
		buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(this.getJrdbCriacao());
		buttonGroup1.add(this.getJrdbAlteracao());
		buttonGroup1.add(this.getJrdbExtincao());
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(5, 5, 5, 40);
		panel2.add(getJrdbCriacao(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(5, 5, 5, 40);
		panel2.add(getJrdbAlteracao(), gridBagConstraints);
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel2.add(getJrdbExtincao(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(panel2, gridBagConstraints);

		// 3
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.2"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJtxtNumeroLei(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		// A lookup button shares its text field's cell; the 320-pixel left inset pushes it past
		// the 310-pixel-wide field.
		gridBagConstraints.insets = new Insets(5, 320, 5, 5);
		// não alteração legal não coloca botão
		if (getJbtnTextoLegal() != null) {
			panel1.add(getJbtnTextoLegal(), gridBagConstraints);
		}

		// 4
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.3"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJtxtPrograma(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets(0, 320, 5, 5);
		// não alteração legal não coloca botão
		if (getJbtnPrograma() != null) {
			panel1.add(getJbtnPrograma(), gridBagConstraints);
		}

		// 5
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.8"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJtxtTipoAcao(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new Insets(5, 320, 5, 5);
		panel1.add(getJbtnTipoAcao(), gridBagConstraints);

		// 6
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.insets = new Insets(10, 5, 16, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.7"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.insets = new Insets(10, 5, 16, 5);
		panel1.add(getJtxtAcao(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.insets = new Insets(0, 120, 3, 5);
		// não alteração legal não coloca botão
		if (getJbtnAcaoPPA() != null) {
			// In legal-change mode the code is not typed until an update type is chosen, and the
			// action lookup stays hidden until verificaAcao shows it for alteration or extinction.
			this.getJtxtAcao().setEnabled(false);
			getJbtnAcaoPPA().setVisible(false);
			panel1.add(getJbtnAcaoPPA(), gridBagConstraints);
		}

		// 7
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.14"), gridBagConstraints);
		// The description label used NORTHWEST so it aligns with the top of the multi-line area;
		// anchor goes back to WEST for the remaining rows.
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.insets = new Insets(3, 5, 5, 5);
		panel1.add(getJScrollPaneTabDescricao(), gridBagConstraints);

		// 8
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.15"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 7;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJtxtValorGlobalAcao(), gridBagConstraints);

		// 9
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.12"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJtxtFuncao(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.insets = new Insets(0, 320, 0, 0);
		panel1.add(getJbtnPesqFuncao(), gridBagConstraints);

		// 10
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJLabel("PnlCadastroAcaoPPA.13"), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panel1.add(getJtxtSubFuncao(), gridBagConstraints);
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.insets = new Insets(0, 320, 0, 0);
		panel1.add(getJbtnPesqSubFuncao(), gridBagConstraints);
		
		// The region row is shown only for this sphere type and when isMaiorIgual2008 is true;
		// getAcaoPPA still reads the field either way.
		if (getUnidadeGestoraLogado().getEnte().getTipoEsfera().getTipoEsfera() == 1L && isMaiorIgual2008()){
			// 11
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.insets = new Insets(10, 5, 16, 5);
			panel1.add(getJLabel("PnlCadastroPrograma.10"), gridBagConstraints);
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 10;
			gridBagConstraints.insets = new Insets(10, 5, 16, 5);
			panel1.add(getJtxtRegiao(), gridBagConstraints);
		}
		return panel1;
	}

	/**
	 * Método generico para criação de Label de forma "dinâmica"
	 * 
	 * @param chProperty
	 *            Chave da Label no arquivo de mensagens
	 * @return JLabel
	 */
	private JLabel getJLabel(String chProperty) {
		// Label text comes from the message bundle keyed by chProperty.
		return new JLabel(MessagesApplication.getString(chProperty));
	}

	/**
	 * This method initializes jtxaDescricao
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJtxaDescricao() {
		if (jtxaDescricao == null) {
			jtxaDescricao = new JLengthTextArea(255);
			jtxaDescricao.setRows(4);
			jtxaDescricao.setColumns(50);
			jtxaDescricao.setLineWrap(true);
			jtxaDescricao.setWrapStyleWord(true);
			jtxaDescricao.setText("");
		}
		return jtxaDescricao;
	}

	/**
	 * This method initializes jtxtAcao
	 * 
	 * @return JNumberTextField
	 */
	public JNumberTextField getJtxtAcao() {
		if (jtxtAcao == null) {
			// The field's second constructor argument depends on isMaiorIgual2008, so it is fixed
			// when the field is first built.
			if (isMaiorIgual2008()) {
				jtxtAcao = new JNumberTextField(6, 6);
			} else {
				jtxtAcao = new JNumberTextField(6, 4);
			}
			jtxtAcao.setHorizontalAlignment(JNumberTextField.LEFT);
			jtxtAcao.setPreferredSize(new Dimension(110, 20));
			jtxtAcao.setText("");
		}
		return jtxtAcao;
	}

	/**
	 * This method initializes jtxtFuncao
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtFuncao() {
		if (jtxtFuncao == null) {
			// Function, sub-function, type, program, legal text and PPA fields are display-only
			// and disabled; their values change only through lookups or code.
			jtxtFuncao = new JTextField();
			jtxtFuncao.setPreferredSize(new Dimension(310, 20));
			jtxtFuncao.setEnabled(false);
			jtxtFuncao.setText("");
		}
		return jtxtFuncao;
	}

	/**
	 * This method initializes jtxtNumeroLei
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtNumeroLei() {
		if (jtxtNumeroLei == null) {
			jtxtNumeroLei = new JTextField();
			jtxtNumeroLei.setPreferredSize(new Dimension(310, 20));
			jtxtNumeroLei.setEnabled(false);
			jtxtNumeroLei.setText("");
		}
		return jtxtNumeroLei;
	}

	/**
	 * This method initializes jtxtTipoAcao
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtTipoAcao() {
		if (jtxtTipoAcao == null) {
			jtxtTipoAcao = new JTextField();
			jtxtTipoAcao.setPreferredSize(new Dimension(310, 20));
			jtxtTipoAcao.setEnabled(false);
			jtxtTipoAcao.setText("");
		}
		return jtxtTipoAcao;
	}

	/**
	 * This method initializes jtxtPPA
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtPPA() {
		if (jtxtPPA == null) {
			jtxtPPA = new JTextField();
			jtxtPPA.setPreferredSize(new Dimension(110, 20));
			jtxtPPA.setEnabled(false);
			jtxtPPA.setText("");
		}
		return jtxtPPA;
	}

	/**
	 * This method initializes jtxtPrograma
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtPrograma() {
		if (jtxtPrograma == null) {
			jtxtPrograma = new JTextField();
			jtxtPrograma.setPreferredSize(new Dimension(310, 20));
			jtxtPrograma.setEnabled(false);
			jtxtPrograma.setText("");
		}
		return jtxtPrograma;
	}

	/**
	 * This method initializes jtxtSubFuncao
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJtxtSubFuncao() {
		if (jtxtSubFuncao == null) {
			jtxtSubFuncao = new JTextField();
			jtxtSubFuncao.setPreferredSize(new Dimension(310, 20));
			jtxtSubFuncao.setEnabled(false);
			jtxtSubFuncao.setText("");
		}
		return jtxtSubFuncao;
	}

	/**
	 * This method initializes jtxtValorGlobalAcao
	 * 
	 * @return JNumberTextField
	 */
	public JNumberTextField getJtxtValorGlobalAcao() {
		if (jtxtValorGlobalAcao == null) {
			jtxtValorGlobalAcao = new JNumberTextField(4);
			jtxtValorGlobalAcao.setPreferredSize(new Dimension(145, 20));
			jtxtValorGlobalAcao.setText("");
		}
		return jtxtValorGlobalAcao;
	}

	/**
	 * This method initializes jrdbAlteracao
	 * 
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJrdbAlteracao() {
		if (jrdbAlteracao == null) {
			jrdbAlteracao = new JRadioButton(MessagesApplication.getString("PnlCadastroAcaoPPA.5"));
			// Outside legal-change mode only creation is possible, so this radio stays disabled
			// and has no listener.
			if (!this.isAlteracaoLegal) {
				jrdbAlteracao.setEnabled(false);
			} else {
				jrdbAlteracao.setEnabled(true);
				jrdbAlteracao.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						verificaAcao();
					}
				});
			}
		}
		return jrdbAlteracao;
	}

	/**
	 * This method initializes jrdbCriacao
	 * 
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJrdbCriacao() {
		if (jrdbCriacao == null) {
			jrdbCriacao = new JRadioButton(MessagesApplication.getString("PnlCadastroAcaoPPA.4"));
			// Creation is always enabled; only in legal-change mode does choosing it reconfigure
			// the form through verificaAcao.
			if (this.isAlteracaoLegal) {
				jrdbCriacao.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						verificaAcao();
					}
				});
			}
		}
		return jrdbCriacao;
	}

	/**
	 * This method initializes jrdbExtincao
	 * 
	 * @return javax.swing.JRadioButton
	 */
	public JRadioButton getJrdbExtincao() {
		if (jrdbExtincao == null) {
			jrdbExtincao = new JRadioButton(MessagesApplication.getString("PnlCadastroAcaoPPA.6"));
			if (!this.isAlteracaoLegal) {
				jrdbExtincao.setEnabled(false);
			} else {
				jrdbExtincao.setEnabled(true);
				jrdbExtincao.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						verificaAcao();
					}
				});
			}
		}
		return jrdbExtincao;
	}

	/**
	 * Runs when the user picks an update type in legal-change mode. It first clears and reopens
	 * the shared fields, then configures by choice: creation lets the user type a code and pick a
	 * type; alteration and extinction hide the code box, show the action lookup, clear the type
	 * and program, and extinction also locks description, value and the function lookups.
	 */
	public void verificaAcao() {
		this.getJtxaDescricao().setText("");
		this.getJtxtValorGlobalAcao().setText("");
		this.getJtxtFuncao().setText("");
		this.getJtxtSubFuncao().setText("");
		this.funcao = null;
		this.subFuncao = null;
		this.getJtxaDescricao().setEnabled(true);
		this.getJtxtValorGlobalAcao().setEnabled(true);
		this.getJtxtRegiao().setEnabled(true);
		this.getJbtnPesqFuncao().setEnabled(true);
		this.getJbtnPesqSubFuncao().setEnabled(true);
		if (jrdbCriacao.isSelected()) {
			this.getJtxtAcao().setEnabled(true);
			this.getJtxtAcao().setText("");
			this.getJbtnAcaoPPA().setVisible(false);
			this.getJbtnTipoAcao().setEnabled(true);
		} else if (jrdbAlteracao.isSelected() || jrdbExtincao.isSelected()) {
			this.getJtxtAcao().setEnabled(false);
			this.getJtxtAcao().setText("");
			this.getJbtnAcaoPPA().setVisible(true);
			this.getJbtnTipoAcao().setEnabled(false);
			this.getJtxtTipoAcao().setText("");
			// se estiver setando alteracao ou extincao deve zerar o programa
			this.getJtxtPrograma().setText("");
			this.programa = null;
			// desabilita botão para consulta de ação PPA
			if (this.programa == null) {
				this.getJbtnAcaoPPA().setEnabled(false);
			} else {
				this.getJbtnAcaoPPA().setEnabled(true);
			}
			if (!jrdbAlteracao.isSelected()) {
				this.getJtxaDescricao().setEnabled(false);
				this.getJtxtValorGlobalAcao().setEnabled(false);
				this.getJtxtRegiao().setEnabled(true);
				this.getJbtnPesqFuncao().setEnabled(false);
				this.getJbtnPesqSubFuncao().setEnabled(false);
			}
		}
	}

	/**
	 * This method initializes scrollPane
	 * 
	 * @return JScrollPaneTab
	 */
	private JScrollPaneTab getJScrollPaneTabDescricao() {
		if (scrollPane == null) {
			scrollPane = new JScrollPaneTab(getJtxaDescricao(), 22, 31);
		}
		return scrollPane;
	}

	/**
	 * This method initializes jbtnPesqFuncao
	 * 
	 * @return JButtonListSelection
	 */
	public JButtonListSelection getJbtnPesqFuncao() {
		if (jbtnPesqFuncao == null) {
			// The int array is passed to the superclass list listener along with the list name;
			// other lookups use their own arrays.
			jbtnPesqFuncao = new JButtonListSelection(super.getListRequiredActionListener("LIST_FUNCAO", new int[] { 200, 800 }), "Pesquisa Função", "LIST_FUNCAO");
		}
		return jbtnPesqFuncao;
	}

	/**
	 * This method initializes jbtnPesqSubFuncao
	 * 
	 * @return JButtonListSelection
	 */
	public JButtonListSelection getJbtnPesqSubFuncao() {
		if (jbtnPesqSubFuncao == null) {
			jbtnPesqSubFuncao = new JButtonListSelection(super.getListRequiredActionListener("LIST_SUB_FUNCAO", new int[] { 200, 800 }), "Pesquisa Sub Função", "LIST_SUB_FUNCAO");
		}
		return jbtnPesqSubFuncao;
	}

	/**
	 * This method initializes jbtnNumeroTextoLegal
	 * 
	 * @return JButtonListSelection
	 */
	public JButtonListSelection getJbtnTextoLegal() {
		// Only legal-change mode builds this button; otherwise it returns null, which callers
		// check for.
		if (this.isAlteracaoLegal && jbtnNumeroTextoLegal == null) {
			jbtnNumeroTextoLegal = new JButtonListSelection(super.getListRequiredActionListener("LIST_TEXTO_JURIDICO_ALTERACAO_PPA", new int[] { 500, 200, 300 }), "Pesquisa Texto Jurídico", "LIST_TEXTO_JURIDICO_ALTERACAO_PPA");
		}
		return jbtnNumeroTextoLegal;
	}

	/**
	 * This method initializes jbtnPrograma
	 * 
	 * @return JButtonListSelection
	 */
	public JButtonListSelection getJbtnPrograma() {
		if (this.isAlteracaoLegal && jbtnPrograma == null) {
			jbtnPrograma = new JButtonListSelection(super.getListRequiredActionListener("LIST_PROGRAMA_ALTERACAO_PPA", new int[] { 200, 800 }), "Pesquisa Programa", "LIST_PROGRAMA_ALTERACAO_PPA");
		}
		return jbtnPrograma;
	}

	/**
	 * This method initializes jbtnTipoAcao
	 * 
	 * @return JButtonListSelection
	 */
	public JButtonListSelection getJbtnTipoAcao() {
		if (jbtnTipoAcao == null) {
			jbtnTipoAcao = new JButtonListSelection(super.getListRequiredActionListener("LIST_TIPO_ACAO_POR_COMPETENCIA", new int[] { 200, 800 }), "Pesquisa Tipo da Ação", "LIST_TIPO_ACAO_POR_COMPETENCIA");
		}
		return jbtnTipoAcao;
	}

	/**
	 * This method initializes jbtnAcaoPPA
	 * 
	 * @return JButtonListSelection
	 */
	public JButtonListSelection getJbtnAcaoPPA() {
		if (this.isAlteracaoLegal && jbtnAcaoPPA == null) {
			// Unlike the other lookups it uses the no-argument list listener, and its list name
			// still routes replies to the LIST_ACAO_PPA_ALTERACAO_PPA branches.
			jbtnAcaoPPA = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Ação PPA", "LIST_ACAO_PPA_ALTERACAO_PPA");
		}
		return jbtnAcaoPPA;
	}

	/**
	 * Seta o valor do atributo numeroCompetencia
	 * 
	 * @param numeroCompetencia
	 */
	public void setNumeroCompetencia(long numeroCompetencia) {
		this.numeroCompetencia = numeroCompetencia;
	}

	/**
	 * Seta o valor do atributo numCompetenciaAtual
	 * 
	 * @param numCompetenciaAtual
	 */
	public void setNumCompetenciaAtual(long numCompetenciaAtual) {
		this.numCompetenciaAtual = numCompetenciaAtual;
	}

	/**
	 * Obtem a ação PPA carregada na tela, usada na exclusão
	 * 
	 * @return AcaoPPA
	 */
	public AcaoPPA getAcaoPPAExclusao() {
		// Returns the loaded action itself, without rebuilding or validating it as getAcaoPPA
		// does.
		return acaoPPA;
	}

	/**
	 * Seta o valor do atributo acaoPPA
	 * 
	 * @param acaoPPA
	 */
	public void setAcaoPPA(AcaoPPA acaoPPA) {
		this.acaoPPA = acaoPPA;
	}

	/**
	 * Monta a ação a partir dos campos da tela e a valida
	 * 
	 * @return AcaoPPA acao
	 */
	public AcaoPPA getAcaoPPA() throws SfingeValidateException {
		// Builds a new AcaoPPA on each call instead of changing the loaded one, then validates it;
		// validate throws SfingeValidateException if the data are rejected. For an edit, id, legal
		// text and program come from the loaded action; for a new one they come from this screen's
		// context.
		AcaoPPA acao = new AcaoPPA();
		if (this.acaoPPA != null) {
			acao.setId(acaoPPA.getId());
			acao.setTipoAtualizacao(acaoPPA.getTipoAtualizacao());
			// These two calls update the loaded action object itself, not the new one.
			acaoPPA.setFuncao(this.funcao);
			acaoPPA.setSubFuncao(this.subFuncao);
			acao.setTextojuridico(acaoPPA.getTextojuridico());
			acao.setPrograma(acaoPPA.getPrograma());			
		} else {
			// Verifica se é nova por PPA ou por alteração da legislação para
			// programa
			if (!this.isAlteracaoLegal) {
				// se for nova ação por PPA o textojuridico deve ser o setado na
				// instanciação dessa tela
				acao.setTextojuridico(ppa.getTextoJuridico());
			} else {
				// se for nova ação por alteração legal o textojuridico deve ser
				// o alterado nessa tela
				acao.setTextojuridico(textoLegal);
				// The chosen legal text is tied to this screen's plan before saving; with no text
				// chosen it stays null and is left for validate to check.
				if (textoLegal != null) {
					acao.getTextojuridico().setIdentificadorPlanoPluriAnual(new Long(this.ppa.getIdentificador()));
				}
			}
			acao.setPrograma(this.programa);
		}
		Competencia competencia = new Competencia();
		competencia.setNumeroCompetencia(this.numCompetenciaAtual);
		// Update-type codes: creation 1, alteration 2, extinction 3, each fetched from the server;
		// with no radio selected the type is null.
		if (this.getJrdbCriacao().isSelected()) {
			acao.setTipoAtualizacao(getTipoAtualizacao(1L));
		} else if (this.getJrdbAlteracao().isSelected()) {
			acao.setTipoAtualizacao(getTipoAtualizacao(2L));
		} else if (this.getJrdbExtincao().isSelected()) {
			acao.setTipoAtualizacao(getTipoAtualizacao(3L));
		} else {
			acao.setTipoAtualizacao(null);
		}
		acao.setTipoAcao(this.tipoAcao);
		acao.setFuncao(this.funcao);
		acao.setSubFuncao(this.subFuncao);
		acao.setStrCodigoAcao(this.getJtxtAcao().getText().trim());
		acao.setCompetencia(competencia);
		acao.setDescricaoAcao(this.getJtxaDescricao().getText().trim());
		String valor = "";
		// Value text is kept as "" when empty; if getNumber cannot parse it, the error is printed
		// and "" is kept too.
		if (!this.getJtxtValorGlobalAcao().getText().trim().equals("")) {
			try {
				valor = String.valueOf(this.getJtxtValorGlobalAcao().getNumber());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// An empty region leaves AcaoPPA's default; non-digit text would make Integer.parseInt
		// throw NumberFormatException here.
		if (!getJtxtRegiao().getText().equals("")){
			acao.setRegiao(Integer.parseInt(getJtxtRegiao().getText()));
		}
		acao.setStrValorGlobalAcao(valor);
		
		acao.validate();
		return acao;
	}

	public void posicionaFocusInicial() {
		// posiciona foco inicial
		this.getJrdbCriacao().requestFocus();
	}
	
	/**
	 * Moves focus to the field tied to a server error code. The lookup buttons are composites
	 * whose first child is the clickable JButton, so that child gets the focus.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
		if (codigoErro == 1510 || codigoErro == 1623) {
			// These codes concern the action code: it is picked through the action lookup when
			// that is visible, otherwise typed.
			if ((getJbtnAcaoPPA() != null) && (getJbtnAcaoPPA().isVisible())) {
				((JButton) getJbtnAcaoPPA().getComponent(0)).requestFocus();
			} else {
				this.getJtxtAcao().requestFocus();
			}
		} else if (codigoErro == 1518 || codigoErro == 1622) {
			((JButton) getJbtnTipoAcao().getComponent(0)).requestFocus();
		} else if (codigoErro == 1511) {
			((JButton) getJbtnPesqFuncao().getComponent(0)).requestFocus();
		} else if (codigoErro == 1512) {
			((JButton) getJbtnPesqSubFuncao().getComponent(0)).requestFocus();
		} else if (codigoErro == 1513 || codigoErro == 1514) {
			this.getJtxaDescricao().requestFocus();
		} else if (codigoErro == 1515) {
			this.getJtxtValorGlobalAcao().requestFocus();
		} else if (codigoErro == 1116) {
			((JButton) this.getJbtnTextoLegal().getComponent(0)).requestFocus();
		} else if (codigoErro == 1620) {
			this.getJrdbCriacao().requestFocus();
		} else if (codigoErro == 1621) {
			((JButton) this.getJbtnPrograma().getComponent(0)).requestFocus();
		}
	}

	/**
	 * Cancelling a new action blanks the form; cancelling an edit reloads the action's stored
	 * values over the user's changes.
	 */
	public void cancelaAcao() {
		// se alteracao cancela para dados originais
		if (this.acaoPPA == null) {
			clearFields();
		} else {
			carregaDados();
		}
	}

	/**
	 * Fills every field from acaoPPA, which must be non-null with its competency, update type,
	 * action type, function and sub-function set. The update-type code selects the matching radio,
	 * so getAcaoPPA later derives the same type.
	 */
	public void carregaDados() {
		this.numeroCompetencia = this.acaoPPA.getCompetencia().getNumeroCompetencia();
		this.getJtxtAcao().setText(Long.toString(this.acaoPPA.getCodigoAcao()));
		this.getJrdbCriacao().setSelected(this.acaoPPA.getTipoAtualizacao().getTipoAtualizacao() == 1);
		this.getJrdbAlteracao().setSelected(this.acaoPPA.getTipoAtualizacao().getTipoAtualizacao() == 2);
		this.getJrdbExtincao().setSelected(this.acaoPPA.getTipoAtualizacao().getTipoAtualizacao() == 3);
		this.tipoAcao = this.acaoPPA.getTipoAcao();
		this.funcao = this.acaoPPA.getFuncao();
		this.subFuncao = this.acaoPPA.getSubFuncao();
		this.getJtxtTipoAcao().setText(new StringBuffer(String.valueOf(this.tipoAcao.getCodigo())).append(" - ").append(this.tipoAcao.getDescricaoTipoAcao()).toString());
		this.getJtxtTipoAcao().select(0, 0);
		this.getJtxtFuncao().setText(new StringBuffer(String.valueOf(this.acaoPPA.getFuncao().getCodigoFuncao())).append(" - ").append(this.acaoPPA.getFuncao().getDescricaoFuncao())
				.toString());
		this.getJtxtFuncao().select(0, 0);
		this.getJtxtSubFuncao().setText(new StringBuffer(String.valueOf(this.acaoPPA.getSubFuncao().getCodigoSubFuncao())).append(" - ").append(
				this.acaoPPA.getSubFuncao().getDescricaoSubFuncao()).toString());
		this.getJtxtSubFuncao().select(0, 0);
		this.getJtxaDescricao().setText(this.acaoPPA.getDescricaoAcao());
		this.getJtxtValorGlobalAcao().setText(Util.formataCurrency(this.acaoPPA.getValorGlobalAcao()));
		// Only legal-change mode shows the action's own legal text; plain mode keeps the plan's
		// text set by carregaCamposDefault.
		if (this.isAlteracaoLegal) {
			this.textoLegal = this.acaoPPA.getTextojuridico();
			this.getJtxtNumeroLei().setText(this.textoLegal.getNumeroLegislacao());
			this.getJtxtNumeroLei().select(0, 0);
		}
		// A region of 0 is treated as absent, and the region is loaded only for sphere type 1.
		if (getUnidadeGestoraLogado().getEnte().getTipoEsfera().getTipoEsfera() == 1L && this.acaoPPA.getRegiao() != 0){
			this.getJtxtRegiao().setText(new StringBuffer(String.valueOf(this.acaoPPA.getRegiao())).toString());
		}
	}

	/**
	 * Fills the header fields. The program is looked up on the server so the newest record for it
	 * is shown; if the call fails ultimoPrograma stays null. In plain mode it shows the plan's
	 * legal text and that program; in legal-change mode the program is shown only when the action
	 * supplied one.
	 */
	private void carregaCamposDefault() {
		Programa ultimoPrograma = null;
		try {
			super.addParameter("programa",this.programa);
			RetornoOKPrograma retornoOKPrograma = (RetornoOKPrograma) super
						.executeAction("ULTIMO_PROGRAMA_POR_CODIGO_E_IDPPA");
			ultimoPrograma = retornoOKPrograma.getPrograma();
		} catch (Exception e){
			e.printStackTrace();
		}
		
		// The plan is shown as start year and end year joined by "/", for example "a/b".
		this.getJtxtPPA().setText(new StringBuffer(String.valueOf(ppa.getAnoInicioPPA())).append("/").append(ppa.getAnoFimPPA()).toString());
		if (!this.isAlteracaoLegal) {
			this.getJtxtNumeroLei().setText(ppa.getTextoJuridico().getNumeroLegislacao());
			this.getJtxtNumeroLei().select(0, 0);
			this.getJtxtPrograma().setText(
					new StringBuffer(String.valueOf(ultimoPrograma.getCodigoPrograma())).append(" - ").append(ultimoPrograma.getDescricaoPrograma())
							.toString());
			this.getJtxtPrograma().select(0, 0);
		} else {
			if (this.programa != null) {
				this.getJtxtPrograma().setText(new StringBuffer(String.valueOf(ultimoPrograma.getCodigoPrograma())).append(" - ").append(ultimoPrograma.getDescricaoPrograma()).toString());
				this.getJtxtPrograma().select(0, 0);
			}
		}
	}

	/**
	 * Locks the fields that identify an edited action (code, update type, and in legal-change mode
	 * program and legal text) and appends its competency to the window title, which clearFields
	 * and limpaCampos remove.
	 */
	public void setEstadoUpdate() {
		this.getJtxtAcao().setEnabled(false);
		this.getJrdbCriacao().setEnabled(false);
		this.getJrdbAlteracao().setEnabled(false);
		this.getJrdbExtincao().setEnabled(false);
		if (this.isAlteracaoLegal) {
			this.getJbtnPrograma().setEnabled(false);
			this.getJbtnTextoLegal().setEnabled(false);
			this.getJbtnAcaoPPA().setVisible(false);
		}
		getFrmGeneric().setTitle(Util.formataTituloCompetencia(getFrmGeneric().getTitle(), acaoPPA.getCompetencia().getNumeroCompetencia()));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#removeAll()
	 */
	public void removeAll() {
		// Detaches listeners and then empties each container, so this panel's components drop
		// their listeners and children when the screen is taken down. The getters used here build
		// any component not yet created before clearing it.
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getJpnlPrincipal().getViewport());
		SwingUtils.removeAllListeners(this.getJpnlPrincipal());
		SwingUtils.removeAllListeners(panel1);
		SwingUtils.removeAllListeners(panel2);
		SwingUtils.removeAllListeners(panel3);
		SwingUtils.removeAllListeners(panel4);
		SwingUtils.removeAllListeners(getJtxtPPA());
		SwingUtils.removeAllListeners(getJtxtNumeroLei());
		SwingUtils.removeAllListeners(getJtxtPrograma());
		SwingUtils.removeAllListeners(getJrdbCriacao());
		SwingUtils.removeAllListeners(this.getJrdbAlteracao());
		SwingUtils.removeAllListeners(this.getJrdbExtincao());
		SwingUtils.removeAllListeners(getJtxtAcao());
		SwingUtils.removeAllListeners(getJtxtRegiao());
		SwingUtils.removeAllListeners(getJtxtTipoAcao());
		SwingUtils.removeAllListeners(getJbtnTipoAcao());
		SwingUtils.removeAllListeners(getJtxtFuncao());
		SwingUtils.removeAllListeners(getJbtnPesqFuncao());
		SwingUtils.removeAllListeners(getJtxtSubFuncao());
		SwingUtils.removeAllListeners(getJbtnPesqSubFuncao());
		SwingUtils.removeAllListeners(getJtxaDescricao());
		SwingUtils.removeAllListeners(getJtxtValorGlobalAcao());
		SwingUtils.removeAllListeners(this.getJtxtPPA());
		SwingUtils.removeAllListeners(getJScrollPaneTabDescricao().getViewport());
		SwingUtils.removeAllListeners(getJScrollPaneTabDescricao());

		getJpnlPrincipal().getViewport().removeAll();
		getJpnlPrincipal().removeAll();
		panel1.removeAll();
		panel2.removeAll();
		panel3.removeAll();
		panel4.removeAll();
		getJtxtPPA().removeAll();
		getJtxtNumeroLei().removeAll();
		getJtxtPrograma().removeAll();
		getJrdbCriacao().removeAll();
		this.getJrdbAlteracao().removeAll();
		this.getJrdbExtincao().removeAll();
		getJtxtAcao().removeAll();
		getJtxtRegiao().removeAll();
		getJtxtTipoAcao().removeAll();
		getJbtnTipoAcao().removeAll();
		getJtxtFuncao().removeAll();
		getJbtnPesqFuncao().removeAll();
		getJtxtSubFuncao().removeAll();
		getJbtnPesqSubFuncao().removeAll();
		getJtxaDescricao().removeAll();
		getJtxtValorGlobalAcao().removeAll();
		getJScrollPaneTabDescricao().getViewport().removeAll();
		getJScrollPaneTabDescricao().removeAll();
	}

	/**
	 * Obtem o valor do atributo numeroCompetencia
	 * 
	 * @return long numeroCompetencia
	 */
	public long getNumeroCompetencia() {
		return numeroCompetencia;
	}

	/**
	 * Stores the released competency for getAcaoPPA; postInitialize calls it last.
	 */
	private void obtemCompetenciaAtual() {
		this.numCompetenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia();
	}

	/**
	 * Obtem o valor do atributo alterar
	 * 
	 * @return boolean alterar
	 */
	public boolean isAlterar() {
		return alterar;
	}

	/**
	 * Obtem o valor do atributo numCompetenciaAtual
	 * 
	 * @return long numCompetenciaAtual
	 */
	public long getNumCompetenciaAtual() {
		return numCompetenciaAtual;
	}
	
	/**
	 * Fetches one action type by code and returns the first result. A server error is printed and
	 * gives null; an empty result makes it.next() throw NoSuchElementException, which is not
	 * caught here.
	 */
	public TipoAcao getTipoAcao(long codigoTipoAcao) {
		TipoAcao tipoAcao = null;
		try {
			super.addParameter("codigoTipoAcao", codigoTipoAcao);
			ListTableRetornoOK retorno = (ListTableRetornoOK) super
					.executeAction("GET_TIPOACAO_CHAVEUNICA");
			Iterator it = retorno.getListResults().iterator();
			tipoAcao = (TipoAcao) it.next();
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
		return tipoAcao;
	}
	
	/**
	 * Same lookup pattern for update types, which getAcaoPPA calls with codes 1, 2 or 3; an error
	 * gives null and an empty result throws NoSuchElementException.
	 */
	public TipoAtualizacao getTipoAtualizacao(long codigoTipoAtualizacao) {
		TipoAtualizacao tipo = null;
		try {
			super.addParameter("codigoTipoAtualizacao", codigoTipoAtualizacao);
			ListTableRetornoOK retorno = (ListTableRetornoOK) super
					.executeAction("GET_TIPOATUALIZACAO_CHAVEUNICA");
			Iterator it = retorno.getListResults().iterator();
			tipo = (TipoAtualizacao) it.next();
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
		return tipo;
	}
	
	/**
	 * Makes the whole form read-only, including the radios and every lookup; the lookups that
	 * exist only in legal-change mode are null-checked.
	 */
	public void protegeCampos() {
		this.getJtxtPPA().setEnabled(false);
		this.getJtxtNumeroLei().setEnabled(false);
		this.getJtxtPrograma().setEnabled(false);
		this.getJtxtAcao().setEnabled(false);
		this.getJtxtRegiao().setEnabled(false);
		this.getJtxtFuncao().setEnabled(false);
		this.getJtxtSubFuncao().setEnabled(false);
		this.getJtxtValorGlobalAcao().setEnabled(false);
		this.getJtxaDescricao().setEnabled(false);
		this.getJrdbCriacao().setEnabled(false);
		this.getJrdbAlteracao().setEnabled(false);
		this.getJrdbExtincao().setEnabled(false);
		this.getJbtnTipoAcao().setEnabled(false);
		this.getJbtnPesqFuncao().setEnabled(false);
		this.getJbtnPesqSubFuncao().setEnabled(false);
		if (this.getJbtnAcaoPPA() != null) {
			this.getJbtnAcaoPPA().setEnabled(false);
		}
		if (this.getJbtnPrograma() != null) {
			this.getJbtnPrograma().setEnabled(false);
		}
		if (this.getJbtnTextoLegal() != null) {
			this.getJbtnTextoLegal().setEnabled(false);
		}
	}
	
	public boolean achouPPA() {
		return this.achouPPA;
	}

	public JNumberTextField getJtxtRegiao() {
		if (jtxtRegiao == null) {
			// Built with the same constructor arguments as the code field's older variant and
			// never changes afterwards.
			jtxtRegiao = new JNumberTextField(6, 4);
			jtxtRegiao.setHorizontalAlignment(JNumberTextField.LEFT);
			jtxtRegiao.setPreferredSize(new Dimension(110, 20));
			jtxtRegiao.setText("");
		}
		return jtxtRegiao;
	}
}
