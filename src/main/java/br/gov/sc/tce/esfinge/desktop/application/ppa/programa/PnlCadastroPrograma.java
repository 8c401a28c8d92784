/*
 * Swing form panel that edits one program of a multi-year plan (PlanoPluriAnual). Its components
 * are built lazily through getter methods and laid out on a GridBagLayout inside a scroll pane.
 * After construction the host calls postInitialize, which stores request parameters and resolves
 * the plan through backend actions when none was passed in. It then copies the plan's or a given
 * Programa's values into the fields. The integer intEstado splits the behavior: in state 1 the
 * user picks creation, alteration or extinction and chooses the legal text and an existing program
 * through list buttons whose rows arrive in recieveObjectFromTable; in state 2 only creation is
 * offered and the legal text comes from the plan. getPrograma reads the fields back into a new
 * validated Programa, while setEstadoNovo, setEstadoAlteracao and cancela move the form between
 * blank, loaded and reverted states.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.programa;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regiao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class PnlCadastroPrograma extends PnlInner {

	/**
	 * Copied into the built Programa's region by getPrograma when campoHabilitado is true;
	 * setEstadoNovo resets it to null.
	 */
	private Regiao regiaoAux = null;

	/**
	 * Program being edited; null means the form is in the new-record state, which getPrograma,
	 * cancela and validaCompetenciaRegistro all branch on.
	 */
	private Programa programa = null;

	/**
	 * Last object built by getPrograma; a fresh one is created on every call, and setEstadoNovo
	 * and cancela clear it.
	 */
	private Programa programaAux = null;

	/**
	 * Plan the program belongs to; when the constructors receive null, postInitialize looks it up
	 * through obtemPPA.
	 */
	private PlanoPluriAnual ppa = null;

	/**
	 * Competence number stored by getCompetenciaProg; getPrograma copies it into the program, so
	 * it stays zero until getCompetenciaProg has run.
	 */
	private long numcompetencia;

	private JPanel pnlCadastroPrograma = null;

	private JScrollPaneTab pnlContent = null;

	private JTextField jtxtPPA = null;

	private JTextField jtxtNLei = null;

	private JNumberTextField jtxtPrograma = null;

	private JTextArea jtxaDescricao = null;

	private JTextArea jtxaObjetivo = null;

	private JNumberTextField jtxtValorGlobal = null;

	private JButtonListSelection jbtnNumeroTextoLegal = null;

	private JButtonListSelection jbtnPrograma = null;

	private JRadioButton jrdbCriacao = null;

	private JRadioButton jrdbAlteracao = null;

	private JRadioButton jrdbExtincao = null;

	private ButtonGroup btgOperacao = null;

	private JPanel jpnlFonteFinanciamento = null;

	private JLabel jlblFonteFinanciamento = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.13"));

	private JCheckBox jckbFiscal = null;

	private JCheckBox jckbSeguridade = null;

	/**
	 * Decides whether getPrograma passes regiaoAux or null as the region, and is also copied onto
	 * the built program before validation.
	 */
	private boolean campoHabilitado = true;

	/**
	 * Legal text for the program: taken from the plan in state 2, from a loaded program, or from
	 * the list selection in state 1, and cleared when that selection is undone.
	 */
	private TextoJuridico textoJuridico = null;

	public long idTextoLegal = 0;

	/**
	 * True once a program is loaded; passed to GenericPnlInit and read by posicionaFocusInicial to
	 * skip the initial focus.
	 */
	private boolean isAlterar = false;

	/**
	 * Mode flag that the panel only ever compares against 1 and 2; it decides which operations,
	 * buttons and legal text source are used.
	 */
	private int intEstado;

	private boolean isAlteracaExtincao = false;

	/**
	 * Result of the last postInitialize lookup: it stays true when the plan was passed in and
	 * becomes false when obtemPPA returned null.
	 */
	private boolean achouPPA = true;

	private JLabel jlblPPA = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.1"));

	private JLabel jlblNLei = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.2"));

	private JLabel jlblCriacao = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.3"));

	private JLabel jlblAlteracao = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.4"));

	private JLabel jlblExtincao = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.5"));

	private JLabel jlblPrograma = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.6"));

	private JLabel jlblDescricao = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.7"));

	private JLabel jlblObjetivo = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.8"));

	private JLabel jlblValorGlobal = new JLabel(MessagesApplication.getString("PnlCadastroPrograma.9"));

	/**
	 * Constructor for a new program: programa stays null, so postInitialize fills only plan data.
	 * Like the other constructors, it builds the component tree at once through initialize, while
	 * values are loaded later.
	 */
	public PnlCadastroPrograma(FrmGeneric frmGeneric, PlanoPluriAnual ppa, int intEstado) {
		super(frmGeneric);
		this.ppa = ppa;
		this.intEstado = intEstado;

		initialize();
	}

	/**
	 * Opens the form for editing; isAlterar is set even when programa is null, unlike in the next
	 * constructor.
	 */
	public PnlCadastroPrograma(FrmGeneric frmGeneric, Programa programa, PlanoPluriAnual ppa,
			int intEstado) {
		super(frmGeneric);
		this.isAlterar = true;
		this.ppa = ppa;
		this.intEstado = intEstado;

		if (programa != null) {
			this.programa = programa;
		}

		initialize();
	}

	/**
	 * Same as the editing constructor, but isAlterar is set only when a program is given, and the
	 * legal text identifier is kept in the public field idTextoLegal.
	 */
	public PnlCadastroPrograma(FrmGeneric frmGeneric, Programa programa, long idTextoLegal, PlanoPluriAnual ppa,
			int intEstado) {
		super(frmGeneric);
		this.ppa = ppa;
		this.intEstado = intEstado;

		if (programa != null) {
			isAlterar = true;
			this.programa = programa;
		}
		this.idTextoLegal = idTextoLegal;

		initialize();
	}

	/**
	 * Adding the scroll pane triggers creation of the whole field tree through the lazy getters.
	 */
	private void initialize() {
		this.add(getPnlContent(), null);
	}

	/**
	 * Must run after construction, because it reads the released competence and runs backend
	 * actions through the parent panel's parameters.
	 */
	public void postInitialize() {
		// The competence number is widened to long before it is stored as the numCompetencia
		// parameter.
		super.addParameter("numCompetencia", (long) super.getCompetenciaLiberada().getNumeroCompetencia());

		achouPPA = true;

		// Only runs when no plan was passed in. A plan that is found is also handed to the owning
		// frame, which must be a FrmCadastroPrograma for the cast to succeed.
		if (ppa == null) {
			ppa = obtemPPA(programa);
			if (ppa == null) {
				achouPPA = false;
			} else {
				((FrmCadastroPrograma) super.getFrmGeneric()).setPPA(ppa);
			}
		}

		if (achouPPA) {
			// The plan identifier becomes a request parameter for the actions that follow.
			super.addParameter("idPPA", ppa.getIdentificador());

			if (ppa != null) {
				// Shows the plan period as start year, a slash and end year.
				getJtxtPPA().setText(
						new StringBuffer(Long.toString(ppa.getAnoInicioPPA())).append("/").append(Long.toString(ppa.getAnoFimPPA()))
								.toString());

				// In state 2 the legal text comes from the plan itself; select(0, 0) puts the
				// caret at the start, so a long number shows from its first character.
				if (intEstado == 2) {
					getJtxtNLei().setText(ppa.getTextoJuridico().getNumeroLegislacao());
					getJtxtNLei().select(0, 0);
					textoJuridico = ppa.getTextoJuridico();
				}
			} else {
				super.showErrorDialog(1008);
			}

			// Loading an existing program: the radio buttons mirror its update type id (1
			// creation, 2 alteration, 3 extinction), and the legal text button, when it exists, is
			// disabled so the loaded text cannot be replaced.
			if (programa != null) {
				getJckbFiscal().setSelected(programa.isIndicativoFonteFinanciamentoFiscal());
				getJckbSeguridade().setSelected(programa.isIndicativoFonteFinanciamentoSeguridade());

				getJrdbAlteracao().setSelected(programa.getTipoAtualizacao().getId() == 2);
				getJrdbCriacao().setSelected(programa.getTipoAtualizacao().getId() == 1);
				getJrdbExtincao().setSelected(programa.getTipoAtualizacao().getId() == 3);
				getJtxtNLei().setText(programa.getTextoJuridico().getNumeroLegislacao());
				getJtxtNLei().select(0, 0);
				textoJuridico = programa.getTextoJuridico();
				if (getJbtnTextoLegal() != null)
					jbtnNumeroTextoLegal.setEnabled(false);

				getJtxtPrograma().setText(Long.toString(programa.getCodigoPrograma()));
				getJtxaDescricao().setText(programa.getDescricaoPrograma());
				getJtxaObjetivo().setText(programa.getDescricaoObjetivo());
				// A zero global value shows as an empty field instead of a formatted zero.
				if (programa.getValorGlobalPrograma() == 0) {
					getJtxtVlGlobal().setText("");
				} else {
					getJtxtVlGlobal().setText(Util.formataCurrency(programa.getValorGlobalPrograma()));
				}
				// Locks the operation, code and legal text inputs and adds the program's
				// competence to the frame title.
				setEstadoAlteracao(programa);
			} else if (intEstado == 2) {
				getJrdbCriacao().setSelected(true);
			}
		}
	}

	/**
	 * Returns null when the backend action throws SfingeScreenException; the stack trace is
	 * printed, and postInitialize then marks the plan as not found.
	 */
	public PlanoPluriAnual obtemPPA(Programa programa) {
		PlanoPluriAnual ppa = null;
		if (programa == null) {

			try {
				// Without a program, the current plan is requested by year, taken from the first
				// four decimal digits of the released competence number, so 123401 gives 1234 as
				// anoCompetencia.
				super.addParameter("anoCompetencia", Integer.parseInt(Integer.toString(super.getCompetenciaLiberada()
						.getNumeroCompetencia())
						.substring(0, 4)));

				// The cast assumes the action answers with a RetornoOKIdPPA.
				ppa = ((RetornoOKIdPPA) super.executeAction("PPA_VIGENTE")).getPPA();
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}

		} else {

			try {
				// With a program, its plan is found through the plan identifier stored on the
				// program's legal text.
				super.addParameter("idPPA", programa.getTextoJuridico().getIdentificadorPlanoPluriAnual());

				ppa = ((RetornoOKIdPPA) super.executeAction("PPA_POR_IDENTIFICADOR")).getPPA();
			} catch (SfingeScreenException e) {
				e.printStackTrace();
			}

		}

		return ppa;
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// Passes the action names for include, alter, remove, cancel and new, with an empty name
		// in fourth place, together with the current isAlterar flag.
		return new GenericPnlInit(true, true, true, false, true, true, "PGM_INCLUIR", "PGM_ALTERAR", "PGM_REMOVER", "", "PGM_CANCELAR",
				"PGM_NOVO", isAlterar);
	}

	@Override
	public void enableComponents(boolean enable) {

	}

	@Override
	public void editableComponents(boolean editable) {
	}

	/**
	 * Resets the form for a new record. The legal text is cleared only in state 1, because in
	 * state 2 it belongs to the plan. The competence suffix is removed from the frame title and
	 * isAlterar goes back to false. It uses the fields directly, so the layout must already be
	 * built.
	 */
	@Override
	public void clearFields() {
		jtxtPrograma.setText("");
		jtxaDescricao.setText("");
		jtxaObjetivo.setText("");
		jtxtValorGlobal.setText("");
		if (intEstado == 1) {
			jtxtNLei.setText("");
			textoJuridico = null;
		}
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
		isAlterar = false;
		jckbFiscal.setSelected(false);
		jckbSeguridade.setSelected(false);
	}

	/**
	 * Lighter reset than clearFields: it keeps textoJuridico and the two financing-source
	 * checkboxes.
	 */
	public void limpaCampos() {
		jtxtPrograma.setText("");
		jtxaDescricao.setText("");
		jtxaObjetivo.setText("");
		jtxtValorGlobal.setText("");
		if (intEstado == 1) {
			jtxtNLei.setText("");
		}
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
		isAlterar = false;
	}

	/**
	 * Receives a row chosen in a list dialog, keyed by the action command that the matching
	 * JButtonListSelection carries.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String tableActionCommand) {

		if (tableActionCommand.equals("LIST_TEXTO_JURIDICO_ALTERACAO_PPA")) {
			textoJuridico = (TextoJuridico) listTableObject;
			getJtxtNLei().setText(textoJuridico.getNumeroLegislacao());
			getJtxtNLei().select(0, 0);
		} else if (tableActionCommand.equals("LIST_PROGRAMA_ALTERACAO_PPA")) {
			// Copies the chosen program's values into the fields but not into programa, so
			// getPrograma still treats the record as new and sends no id.
			Programa tmpPrograma = (Programa) listTableObject;
			getJtxtPrograma().setText(String.valueOf(tmpPrograma.getCodigoPrograma()));
			getJtxaDescricao().setText(tmpPrograma.getDescricaoPrograma());
			getJtxaObjetivo().setText(tmpPrograma.getDescricaoObjetivo());
			// Formatted even when the value is zero, unlike in postInitialize.
			getJtxtVlGlobal().setText(Util.formataCurrency(tmpPrograma.getValorGlobalPrograma()));
			getJckbFiscal().setSelected(tmpPrograma.isIndicativoFonteFinanciamentoFiscal());
			getJckbSeguridade().setSelected(tmpPrograma.isIndicativoFonteFinanciamentoSeguridade());
		}
	}

	@Override
	public void deselectObjectFromTable(String tableActionCommand) {
		// Undoing a selection: clearing the legal text also drops textoJuridico. Undoing a program
		// always clears the code, but it clears the descriptive fields only under extinction,
		// where verificaAcao has locked them.
		if (tableActionCommand.equals("LIST_TEXTO_JURIDICO_ALTERACAO_PPA")) {
			getJtxtNLei().setText("");
			textoJuridico = null;
		} else if (tableActionCommand.equals("LIST_PROGRAMA_ALTERACAO_PPA")) {
			getJtxtPrograma().setText("");
			if (jrdbExtincao.isSelected()) {
				getJtxaDescricao().setText("");
				getJtxaObjetivo().setText("");
				getJtxtVlGlobal().setText("");
			}
		}
	}

	public JTextField getJtxtPPA() {
		if (jtxtPPA == null) {
			jtxtPPA = new JTextField();
			jtxtPPA.setPreferredSize(new Dimension(110, 20));
			jtxtPPA.setText("");
		}

		return jtxtPPA;
	}

	public JTextField getJtxtNLei() {
		if (jtxtNLei == null) {
			jtxtNLei = new JTextField();
			jtxtNLei.setPreferredSize(new Dimension(310, 20));
			jtxtNLei.setText("");
		}

		return jtxtNLei;
	}

	public JNumberTextField getJtxtPrograma() {
		if (jtxtPrograma == null) {
			jtxtPrograma = new JNumberTextField(5, 4);
			jtxtPrograma.setHorizontalAlignment(JNumberTextField.LEFT);
			jtxtPrograma.setPreferredSize(new Dimension(110, 20));
		}
		return jtxtPrograma;
	}

	public JTextArea getJtxaDescricao() {
		if (jtxaDescricao == null) {
			// Text area built as JLengthTextArea with 255 as its argument and shown four rows by
			// fifty columns; line wrapping is switched on when it is placed in the layout.
			jtxaDescricao = new JLengthTextArea(255);

			jtxaDescricao.setRows(4);
			jtxaDescricao.setColumns(50);
		}
		return jtxaDescricao;
	}

	public JTextArea getJtxaObjetivo() {
		if (jtxaObjetivo == null) {
			jtxaObjetivo = new JLengthTextArea(255);

			jtxaObjetivo.setRows(4);
			jtxaObjetivo.setColumns(50);
		}
		return jtxaObjetivo;
	}

	public JNumberTextField getJtxtVlGlobal() {
		if (jtxtValorGlobal == null) {
			jtxtValorGlobal = new JNumberTextField(4);

			jtxtValorGlobal.setPreferredSize(new Dimension(145, 20));
		}
		return jtxtValorGlobal;
	}

	/**
	 * Opens the program list, whose chosen rows come back under LIST_PROGRAMA_ALTERACAO_PPA. It is
	 * added to the layout only in state 1 and stays hidden until alteration or extinction is
	 * chosen.
	 */
	private JButtonListSelection getJbtnPrograma() {
		if (jbtnPrograma == null) {
			jbtnPrograma = new JButtonListSelection(super.getListRequiredActionListener(), "Pesquisa Programa",
					"LIST_PROGRAMA_ALTERACAO_PPA");
		}
		return jbtnPrograma;
	}

	/**
	 * Adds the three radio buttons on every call, so it also regroups them after setEstadoNovo has
	 * pulled them out.
	 */
	private ButtonGroup getBtgOperacao() {

		if (btgOperacao == null) {
			btgOperacao = new ButtonGroup();
		}

		btgOperacao.add(getJrdbCriacao());
		btgOperacao.add(getJrdbAlteracao());
		btgOperacao.add(getJrdbExtincao());
		return btgOperacao;
	}

	/**
	 * The listener is attached only in state 1, so in state 2 clicking the radio neither clears
	 * nor locks any field.
	 */
	JRadioButton getJrdbCriacao() {
		if (jrdbCriacao == null) {
			jrdbCriacao = new JRadioButton(MessagesApplication.getString("PnlOperacao.1"));
			if (intEstado == 1) {
				jrdbCriacao.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						verificaAcao();
					}
				});
			}
		}
		return jrdbCriacao;
	}

	JRadioButton getJrdbAlteracao() {
		if (jrdbAlteracao == null) {
			jrdbAlteracao = new JRadioButton(MessagesApplication.getString("PnlOperacao.2"));
			if (intEstado == 1) {
				jrdbAlteracao.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						verificaAcao();
					}
				});
			}
		}
		return jrdbAlteracao;
	}

	JRadioButton getJrdbExtincao() {
		if (jrdbExtincao == null) {
			jrdbExtincao = new JRadioButton(MessagesApplication.getString("PnlOperacao.3"));
			if (intEstado == 1) {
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
	 * Runs on each operation radio click in state 1. It first clears and re-enables the
	 * descriptive fields. Creation then lets the user type a new code, while alteration and
	 * extinction disable the code so an existing program must be picked through the lookup button.
	 * Extinction also locks description, objective and value.
	 */
	public void verificaAcao() {
		getJtxaDescricao().setText("");
		getJtxaObjetivo().setText("");
		getJtxtVlGlobal().setText("");

		getJtxaDescricao().setEnabled(true);
		getJtxaObjetivo().setEnabled(true);
		getJtxtVlGlobal().setEnabled(true);

		if (jrdbCriacao.isSelected()) {
			getJtxtPrograma().setEnabled(true);
			getJtxtPrograma().setText("");
			getJbtnPrograma().setVisible(false);
		} else if (jrdbAlteracao.isSelected() || jrdbExtincao.isSelected()) {
			getJtxtPrograma().setEnabled(false);
			getJtxtPrograma().setText("");
			getJbtnPrograma().setVisible(true);
			if (!jrdbAlteracao.isSelected()) {
				getJtxaDescricao().setEnabled(false);
				getJtxaObjetivo().setEnabled(false);
				getJtxtVlGlobal().setEnabled(false);
			}
		}
	}

	/**
	 * Exists only in state 1 and returns null otherwise, so every caller checks for null before
	 * using it; chosen rows return under LIST_TEXTO_JURIDICO_ALTERACAO_PPA.
	 */
	public JButtonListSelection getJbtnTextoLegal() {
		if (intEstado == 1) {
			if (jbtnNumeroTextoLegal == null) {
				jbtnNumeroTextoLegal = new JButtonListSelection(
						super.getListRequiredActionListener("LIST_TEXTO_JURIDICO_ALTERACAO_PPA", new int[] { 500, 200, 300 }),
						"Pesquisa Texto Juridico", "LIST_TEXTO_JURIDICO_ALTERACAO_PPA");
			}
		}

		return jbtnNumeroTextoLegal;
	}

	/**
	 * Builds the form grid once. Rows 0 to 6 hold the plan, operation box, legal text, code,
	 * description, objective and global value, and row 8 holds the financing sources. The initial
	 * enabled states are set here according to intEstado.
	 */
	private JPanel getpnlCadastroPrograma() {
		if (pnlCadastroPrograma == null) {

			pnlCadastroPrograma = new JPanel();
			pnlCadastroPrograma.setLayout(new GridBagLayout());

			GridBagConstraints gbcLblPPA = new GridBagConstraints();
			GridBagConstraints gbcTxtPPA = new GridBagConstraints();
			GridBagConstraints gbcLblNLei = new GridBagConstraints();
			GridBagConstraints gbcTxtNLei = new GridBagConstraints();
			GridBagConstraints gbcLblPrograma = new GridBagConstraints();
			GridBagConstraints gbcTxtPrograma = new GridBagConstraints();
			GridBagConstraints gbcLblDescricao = new GridBagConstraints();
			GridBagConstraints gbcScpDescricao = new GridBagConstraints();
			GridBagConstraints gbcLblObjetivo = new GridBagConstraints();
			GridBagConstraints gbcScpObjetivo = new GridBagConstraints();
			GridBagConstraints gbcLblValorGlobal = new GridBagConstraints();
			GridBagConstraints gbcTxtValorGlobal = new GridBagConstraints();
			GridBagConstraints gbcPnlOperacao = new GridBagConstraints();
			GridBagConstraints gbcBtnPrograma = new GridBagConstraints();
			GridBagConstraints gbcOperacao = new GridBagConstraints();
			GridBagConstraints gbcLblFonte = new GridBagConstraints();
			GridBagConstraints gbcPnlFonte = new GridBagConstraints();


			buildConstraints(gbcLblPPA, 0, 0, 1, 1, 0, 0);
			gbcLblPPA.insets = new Insets(5, 5, 5, 5);
			gbcLblPPA.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(jlblPPA, gbcLblPPA);

			buildConstraints(gbcTxtPPA, 1, 0, 2, 1, 0, 0);
			gbcTxtPPA.insets = new Insets(5, 5, 5, 5);
			gbcTxtPPA.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(getJtxtPPA(), gbcTxtPPA);
			// The plan period is shown for reading only.
			getJtxtPPA().setEnabled(false);

			JPanel pnlOperacao = new JPanel();
			pnlOperacao.setLayout(new GridBagLayout());
			pnlOperacao.setBorder(SwingUtils.getDefaultTitledBorder(MessagesApplication.getString("PnlOperacao.4")));

			buildConstraints(gbcOperacao, 0, 0, 1, 1, 0, 0);
			gbcOperacao.insets = new Insets(0, 0, 0, 0);
			gbcOperacao.anchor = GridBagConstraints.WEST;
			pnlOperacao.add(getJrdbCriacao(), gbcOperacao);

			// State 2 starts with creation selected and alteration and extinction disabled; state
			// 1 starts with nothing selected and all three enabled.
			if (intEstado == 2) {
				getJrdbCriacao().setSelected(true);
			} else {
				getJrdbCriacao().setSelected(false);
			}

			buildConstraints(gbcOperacao, 1, 0, 1, 1, 0, 0);
			gbcOperacao.insets = new Insets(0, 0, 0, 0);
			gbcOperacao.anchor = GridBagConstraints.WEST;
			pnlOperacao.add(getJrdbAlteracao(), gbcOperacao);

			if (intEstado == 2) {
				getJrdbAlteracao().setEnabled(false);
			} else {
				getJrdbAlteracao().setEnabled(true);
			}

			buildConstraints(gbcOperacao, 2, 0, 1, 1, 0, 0);
			gbcOperacao.insets = new Insets(0, 0, 0, 0);
			gbcOperacao.anchor = GridBagConstraints.WEST;
			pnlOperacao.add(getJrdbExtincao(), gbcOperacao);

			if (intEstado == 2) {
				getJrdbExtincao().setEnabled(false);
			} else {
				getJrdbExtincao().setEnabled(true);
			}

			// Groups the radios once they exist, so only one operation can be selected at a time.
			getBtgOperacao();

			buildConstraints(gbcPnlOperacao, 0, 1, 3, 1, 0, 0);
			gbcPnlOperacao.insets = new Insets(5, 5, 5, 5);
			gbcPnlOperacao.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(pnlOperacao, gbcPnlOperacao);

			buildConstraints(gbcLblNLei, 0, 2, 1, 1, 0, 0);
			gbcLblNLei.insets = new Insets(5, 5, 5, 5);
			gbcLblNLei.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(jlblNLei, gbcLblNLei);

			buildConstraints(gbcTxtNLei, 1, 2, 2, 1, 0, 0);
			gbcTxtNLei.insets = new Insets(5, 5, 5, 5);
			gbcTxtNLei.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(getJtxtNLei(), gbcTxtNLei);
			// The legal text number is filled only by code, from the plan, a loaded program or a
			// list selection.
			getJtxtNLei().setEnabled(false);

			// Reuses the text field's cell with a left inset of 320, which places the button just
			// past the 310-wide field that starts 5 pixels in.
			buildConstraints(gbcTxtNLei, 1, 2, 2, 1, 0, 0);
			gbcTxtNLei.insets = new Insets(0, 320, 0, 5);
			gbcTxtNLei.anchor = GridBagConstraints.WEST;
			if (getJbtnTextoLegal() != null) {
				pnlCadastroPrograma.add(getJbtnTextoLegal(), gbcTxtNLei);
			}

			buildConstraints(gbcLblPrograma, 0, 3, 1, 1, 0, 0);
			gbcLblPrograma.insets = new Insets(5, 5, 18, 5);
			gbcLblPrograma.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(jlblPrograma, gbcLblPrograma);

			buildConstraints(gbcTxtPrograma, 1, 3, 2, 1, 0, 0);
			gbcTxtPrograma.insets = new Insets(5, 5, 18, 5);
			gbcTxtPrograma.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(getJtxtPrograma(), gbcTxtPrograma);
			// In state 1 the code can be typed only after creation is chosen; the lookup button
			// shares the cell at inset 120, right of the 110-wide field, and stays hidden until
			// verificaAcao shows it.
			if (intEstado == 1) {
				getJtxtPrograma().setEnabled(false);

				buildConstraints(gbcBtnPrograma, 1, 3, 2, 1, 0, 0);
				gbcBtnPrograma.insets = new Insets(0, 120, 5, 0);
				gbcBtnPrograma.anchor = GridBagConstraints.WEST;
				pnlCadastroPrograma.add(getJbtnPrograma(), gbcBtnPrograma);
				getJbtnPrograma().setVisible(false);
			}

			buildConstraints(gbcLblDescricao, 0, 4, 1, 1, 0, 0);
			gbcLblDescricao.insets = new Insets(5, 5, 5, 5);
			gbcLblDescricao.anchor = GridBagConstraints.NORTHWEST;
			pnlCadastroPrograma.add(jlblDescricao, gbcLblDescricao);

			final JScrollPaneTab jscpDescricao = new JScrollPaneTab(getJtxaDescricao(), 22, 31);
			buildConstraints(gbcScpDescricao, 1, 4, 2, 1, 0, 0);
			gbcScpDescricao.insets = new Insets(5, 5, 5, 5);
			gbcScpDescricao.fill = GridBagConstraints.HORIZONTAL;
			gbcScpDescricao.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(jscpDescricao, gbcScpDescricao);
			jtxaDescricao.setLineWrap(true);

			buildConstraints(gbcLblObjetivo, 0, 5, 1, 1, 0, 0);
			gbcLblObjetivo.insets = new Insets(5, 5, 5, 5);
			gbcLblObjetivo.anchor = GridBagConstraints.NORTHWEST;
			pnlCadastroPrograma.add(jlblObjetivo, gbcLblObjetivo);

			final JScrollPaneTab jscpObjetivo = new JScrollPaneTab(getJtxaObjetivo(), 22, 31);
			buildConstraints(gbcScpObjetivo, 1, 5, 2, 1, 0, 0);
			gbcScpObjetivo.insets = new Insets(5, 5, 5, 5);
			gbcScpObjetivo.anchor = GridBagConstraints.WEST;
			gbcScpObjetivo.fill = GridBagConstraints.HORIZONTAL;
			pnlCadastroPrograma.add(jscpObjetivo, gbcScpObjetivo);
			jtxaObjetivo.setLineWrap(true);

			buildConstraints(gbcLblValorGlobal, 0, 6, 1, 1, 0, 0);
			gbcLblValorGlobal.insets = new Insets(10, 5, 0, 5);
			gbcLblValorGlobal.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(jlblValorGlobal, gbcLblValorGlobal);

			buildConstraints(gbcTxtValorGlobal, 1, 6, 2, 1, 0, 0);
			gbcTxtValorGlobal.insets = new Insets(10, 5, 0, 5);
			gbcTxtValorGlobal.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(getJtxtVlGlobal(), gbcTxtValorGlobal);

			buildConstraints(gbcLblFonte, 0, 8, 1, 1, 0, 0);
			gbcLblFonte.insets = new Insets(5, 5, 5, 5);
			gbcLblFonte.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(jlblFonteFinanciamento, gbcLblFonte);

			buildConstraints(gbcPnlFonte, 1, 8, 5, 1, 0, 0);
			gbcPnlFonte.insets = new Insets(5, 5, 5, 5);
			gbcPnlFonte.anchor = GridBagConstraints.WEST;
			pnlCadastroPrograma.add(getJpnlFonteFinanciamento(), gbcPnlFonte);

		}

		return pnlCadastroPrograma;
	}

	/**
	 * Fills position, span and weight of a constraint and leaves insets, anchor and fill to the
	 * caller. Reusing one object such as gbcOperacao works because GridBagLayout copies the
	 * constraints when a component is added.
	 */
	void buildConstraints(GridBagConstraints gbc, int gx, int gy, int gw, int gh, int wx, int wy) {

		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.gridwidth = gw;
		gbc.gridheight = gh;
		gbc.weightx = wx;
		gbc.weighty = wy;
	}

	/**
	 * Outer scroll pane that lets the whole form scroll when the window is smaller than the grid.
	 */
	private JScrollPaneTab getPnlContent() {
		if (pnlContent == null) {

			pnlContent = new JScrollPaneTab(getpnlCadastroPrograma(), JScrollPaneTab.VERTICAL_SCROLLBAR_AS_NEEDED,
					JScrollPaneTab.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}

		return pnlContent;
	}

	/**
	 * Builds a new Programa from the fields and validates it, throwing SfingeValidateException on
	 * invalid data. The id is copied only when editing, so with a null programa the result has no
	 * id.
	 */
	public Programa getPrograma() throws SfingeValidateException {

		programaAux = new Programa();
		TipoAtualizacao tipoAtualizacao = new TipoAtualizacao();
		double valorRemuneracao = 0.0;
		String estadoAux = "";

		if (programa == null) {
			estadoAux = "C";
		} else {
			programaAux.setId(programa.getId());
		}

		// Maps the selected radio to update type ids 1 creation, 2 alteration and 3 extinction, or
		// 0 when none is selected, for example right after setEstadoNovo in state 1.
		if (getJrdbAlteracao().isSelected()) {
			tipoAtualizacao.setId(2);
		} else if (getJrdbCriacao().isSelected()) {
			tipoAtualizacao.setId(1);
		} else if (getJrdbExtincao().isSelected()) {
			tipoAtualizacao.setId(3);
		} else {
			tipoAtualizacao.setId(0);
		}

		// An empty code becomes -1; non-empty text goes through Long.parseLong, which throws
		// NumberFormatException on anything that is not a long.
		if (!getJtxtPrograma().getText().equals("")) {
			programaAux.setCodigoPrograma(Long.parseLong(getJtxtPrograma().getText()));
		} else {
			programaAux.setCodigoPrograma(-1);
		}

		programaAux.setDescricaoPrograma(getJtxaDescricao().getText().trim());
		programaAux.setDescricaoObjetivo(getJtxaObjetivo().getText().trim());

		// The value is read as a parsed number; when parsing throws ParseException, the value
		// stays 0.0, the same as for an empty field.
		if (!getJtxtVlGlobal().getText().equals("") && getJtxtVlGlobal().getText() != null) {
			try {
				valorRemuneracao = getJtxtVlGlobal().getNumber().doubleValue();
			} catch (ParseException e) {
			}
		} else {
			valorRemuneracao = 0;
		}

		programaAux.setValorGlobalPrograma(valorRemuneracao);

		// State 2 always uses the plan's legal text. State 1 uses the chosen text and stamps it
		// with the plan identifier, which changes that TextoJuridico object itself.
		if (intEstado == 2) {
			programaAux.setTextoJuridico(ppa.getTextoJuridico());
		} else if (intEstado == 1) {
			if (textoJuridico != null) {
				textoJuridico.setIdentificadorPlanoPluriAnual(new Long(ppa.getIdentificador()));
			}
			programaAux.setTextoJuridico(textoJuridico);
		}

		programaAux.setTipoAtualizacao(tipoAtualizacao);

		// numcompetencia is converted through its decimal string, so a value beyond int range
		// throws NumberFormatException; it holds whatever the last getCompetenciaProg call stored.
		programaAux.setCompetencia(Integer.parseInt(Long.toString(numcompetencia)));

		if (!campoHabilitado) {
			programaAux.setRegiao(null);
		} else {
			programaAux.setRegiao(regiaoAux);
		}

		programaAux.setIndicativoFonteFinanciamentoFiscal(getJckbFiscal().isSelected());
		programaAux.setIndicativoFonteFinanciamentoSeguridade(getJckbSeguridade().isSelected());

		programaAux.campoHabilitado = campoHabilitado;

		// Validation runs last, after every field, including campoHabilitado, has been set.
		programaAux.validate();

		return programaAux;
	}

	/**
	 * Maps error codes to the input to focus: 1101 and 1119 go to the program code, or to the
	 * lookup button's first child when that button is visible. 1102 and 1103 go to the
	 * description, 1104 and 1108 to the objective, 1116 to the legal text button, 1117 to the
	 * global value and 1118 to the creation radio. Any other code leaves the focus unchanged.
	 */
	public void pocisionaFocusPosErro(long codigoErro) {
		if ((codigoErro == 1101) || (codigoErro == 1119)) {
			if (jbtnPrograma != null && jbtnPrograma.isVisible()) {
				((JButton) jbtnPrograma.getComponent(0)).requestFocus();
			} else {
				jtxtPrograma.requestFocus();
			}
		} else {
			if ((codigoErro == 1102) || (codigoErro == 1103)) {
				jtxaDescricao.requestFocus();
			} else {
				if ((codigoErro == 1108) || (codigoErro == 1104)) {
					jtxaObjetivo.requestFocus();
				} else {
					if (codigoErro == 1116) {
						((JButton) jbtnNumeroTextoLegal.getComponent(0)).requestFocus();
					} else {
						if (codigoErro == 1117) {
							jtxtValorGlobal.requestFocus();
						} else {
							if (codigoErro == 1118) {
								jrdbCriacao.requestFocus();
							}
						}
					}
				}
			}
		}

	}

	/**
	 * Returns true when the fifth and sixth decimal digits of the released competence number are
	 * 01, so 123401 gives true and 123402 false. It also stores the number in numcompetencia for
	 * getPrograma and validaCompetenciaRegistro. A number with fewer than six digits makes
	 * substring throw.
	 */
	public boolean getCompetenciaProg() {

		numcompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();

		String competencia = Long.toString(numcompetencia);

		competencia = competencia.substring(4, 6);
		if (!"01".equals(competencia))
			return false;
		else
			return true;

	}

	/**
	 * Puts the form in the new-record state; when the competence check fails, it also disables
	 * every action button and protects the fields.
	 */
	public void setEstadoNovo() {

		clearFields();

		if (intEstado == 2) {
			getJrdbCriacao().setEnabled(true);
			getJrdbCriacao().setSelected(true);
			getJrdbAlteracao().setEnabled(false);
			getJrdbExtincao().setEnabled(false);
			getJtxtPrograma().setEnabled(true);
		} else {
			getJrdbCriacao().setEnabled(true);
			getJrdbAlteracao().setEnabled(true);
			getJrdbExtincao().setEnabled(true);
			// A ButtonGroup keeps one radio selected once any is and ignores deselecting a grouped
			// button, so the radios are removed first, cleared, and then regrouped with none
			// selected.
			btgOperacao.remove(getJrdbCriacao());
			btgOperacao.remove(getJrdbAlteracao());
			btgOperacao.remove(getJrdbExtincao());

			getJrdbCriacao().setSelected(false);
			getJrdbAlteracao().setSelected(false);
			getJrdbExtincao().setSelected(false);
			getBtgOperacao();
			getJrdbCriacao().setSelected(false);
			getJrdbAlteracao().setSelected(false);
			getJrdbExtincao().setSelected(false);
			getJbtnPrograma().setVisible(false);
			getJtxtPrograma().setEnabled(false);
		}
		if (getJbtnTextoLegal() != null)
			getJbtnTextoLegal().setEnabled(true);
		// Dropping programa makes getPrograma build a new record and makes cancela fall back to
		// this method.
		programa = null;
		programaAux = null;
		regiaoAux = null;
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));

		// Outside the competence accepted by getCompetenciaProg, nothing can be created or edited.
		if (getCompetenciaProg() == false) {
			super.setNovaEnable(false);
			super.setAlterarEnable(false);
			super.setIncluirEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			protegeCampos();
		}
	}

	/**
	 * Puts a loaded program into edit mode: operation, code and legal text can no longer change,
	 * and extinction also locks description, objective and value. The program must be non-null,
	 * because its competence is read for the title.
	 */
	public void setEstadoAlteracao(Programa programa) {
		this.programa = programa;

		getJrdbCriacao().setEnabled(false);
		getJrdbAlteracao().setEnabled(false);
		getJrdbExtincao().setEnabled(false);
		getJtxtPrograma().setEnabled(false);
		if (getJbtnTextoLegal() != null)
			getJbtnTextoLegal().setEnabled(false);
		if (getJrdbExtincao().isSelected()) {
			getJtxaDescricao().setEnabled(false);
			getJtxaObjetivo().setEnabled(false);
			getJtxtVlGlobal().setEnabled(false);
		}
		isAlteracaExtincao = false;

		isAlterar = true;

		super.getFrmGeneric().setTitle(
				Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), programa.getCompetencia()));
	}

	/**
	 * Reverts edits. With no program the form returns to the new state; otherwise the fields are
	 * reloaded from programa. Unlike postInitialize, the global value is formatted even when zero,
	 * and the checkboxes and legal text are not reloaded.
	 */
	public void cancela() {
		if (programa == null) {
			setEstadoNovo();
		} else {
			programaAux = null;

			getJrdbAlteracao().setSelected(programa.getTipoAtualizacao().getId() == 2);
			getJrdbCriacao().setSelected(programa.getTipoAtualizacao().getId() == 1);
			getJrdbExtincao().setSelected(programa.getTipoAtualizacao().getId() == 3);

			getJtxtPrograma().setText(Long.toString(programa.getCodigoPrograma()));
			getJtxaDescricao().setText(programa.getDescricaoPrograma());
			getJtxaObjetivo().setText(programa.getDescricaoObjetivo());
			getJtxtVlGlobal().setText(Util.formataCurrency(programa.getValorGlobalPrograma()));
		}
	}

	public Programa getProgramaParaExclusao() {
		return this.programa;
	}

	public boolean isAlterar() {
		return isAlterar;
	}

	/**
	 * Needs a loaded programa and compares its competence with numcompetencia, so
	 * getCompetenciaProg must have run first for a meaningful answer.
	 */
	public boolean validaCompetenciaRegistro() {
		if (programa.getCompetencia() == numcompetencia) {
			return true;
		} else
			return false;
	}

	/**
	 * Focuses the creation radio only for new records; it uses the field directly, so the layout
	 * must already be built.
	 */
	public void posicionaFocusInicial() {
		if (!isAlterar) {
			jrdbCriacao.requestFocus();
		}
	}

	/**
	 * Disables every text input, the operation radios and, when it exists, the legal text button;
	 * the financing checkboxes keep their current state.
	 */
	public void protegeCampos() {

		getJtxtPPA().setEnabled(false);
		getJtxtNLei().setEnabled(false);
		getJtxtPrograma().setEnabled(false);
		getJtxaDescricao().setEnabled(false);
		getJtxaObjetivo().setEnabled(false);
		getJtxtVlGlobal().setEnabled(false);
		getJrdbCriacao().setEnabled(false);
		getJrdbAlteracao().setEnabled(false);
		getJrdbExtincao().setEnabled(false);
		if (getJbtnTextoLegal() != null)
			getJbtnTextoLegal().setEnabled(false);
	}

	/**
	 * Removes listeners and then children from the panel, the scroll pane and its viewport, and
	 * each field; the lazy getters create any of these components that do not exist yet.
	 */
	@Override
	public void removeAll() {

		super.removeAll();

		SwingUtils.removeAllListeners(getpnlCadastroPrograma());
		SwingUtils.removeAllListeners(getPnlContent().getViewport());
		SwingUtils.removeAllListeners(getPnlContent());
		SwingUtils.removeAllListeners(getJtxtPPA());
		SwingUtils.removeAllListeners(getJtxtNLei());
		SwingUtils.removeAllListeners(getJtxtPrograma());
		SwingUtils.removeAllListeners(getJtxaDescricao());
		SwingUtils.removeAllListeners(getJtxaObjetivo());
		SwingUtils.removeAllListeners(getJtxtVlGlobal());
		SwingUtils.removeAllListeners(getJrdbCriacao());
		SwingUtils.removeAllListeners(getJrdbAlteracao());
		SwingUtils.removeAllListeners(getJrdbExtincao());

		getpnlCadastroPrograma().removeAll();
		getPnlContent().getViewport().removeAll();
		getPnlContent().removeAll();
		getJtxtPPA().removeAll();
		getJtxtNLei().removeAll();
		getJtxtPrograma().removeAll();
		getJtxaDescricao().removeAll();
		getJtxaObjetivo().removeAll();
		getJtxtVlGlobal().removeAll();
		getJrdbCriacao().removeAll();
		getJrdbAlteracao().removeAll();
		getJrdbExtincao().removeAll();
	}

	/**
	 * Result of the plan lookup done by the last postInitialize call.
	 */
	public boolean achouPPA() {
		return achouPPA;
	}

	/**
	 * Lays out the two financing-source checkboxes side by side in one row; their states are
	 * copied to and from the matching flags of Programa.
	 */
	public JPanel getJpnlFonteFinanciamento() {
		if (jpnlFonteFinanciamento == null) {
			jpnlFonteFinanciamento = new JPanel();
			jpnlFonteFinanciamento.setLayout(new GridBagLayout());

			GridBagConstraints grid = new GridBagConstraints();
			grid.anchor = GridBagConstraints.WEST;
			grid.gridx = 0;
			grid.gridy = 0;
			grid.gridwidth = 1;
			grid.gridheight = 1;
			grid.insets = new Insets(5, 5, 5, 5);
			jpnlFonteFinanciamento.add(getJckbFiscal(), grid);

			grid.gridx = 1;
			grid.gridy = 0;
			grid.gridwidth = 1;
			grid.gridheight = 1;
			grid.insets = new Insets(5, 5, 5, 5);
			jpnlFonteFinanciamento.add(getJckbSeguridade(), grid);
		}

		return jpnlFonteFinanciamento;
	}

	public JCheckBox getJckbFiscal() {
		if (jckbFiscal == null) {
			jckbFiscal = new JCheckBox(MessagesApplication.getString("PnlCadastroPrograma.14"));
		}

		return jckbFiscal;
	}

	public JCheckBox getJckbSeguridade() {
		if (jckbSeguridade == null) {
			jckbSeguridade = new JCheckBox(MessagesApplication.getString("PnlCadastroPrograma.15"));
		}

		return jckbSeguridade;
	}
}
