/*
 * Builds and drives a Swing form for entering a public hearing linked to a budget record, with the
 * hearing type fixed at 3. The constructor stores its inputs, makes sure an audience object
 * exists, registers request parameters on the base panel and builds the whole component tree.
 * postInitialize must run after that and before getAudiencia, because it sets numCompetencia,
 * which both carregaDados and getAudiencia read. It then enables or disables the controls
 * depending on the month digits of the released competence and the record's id, and fills the
 * fields. Lookup-list callbacks write the chosen medium or type into display fields and the id
 * fields. getAudiencia gathers everything into one reused Audiencia and validates it.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.RetornoOKTipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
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

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Painel de cadastro de audiência LOA.
 */
@SuppressWarnings("unchecked")
public class PnlCadastroAudienciaLOA extends PnlInner {

	/**
	 * Scroll pane that wraps the detail panel; created lazily by getJPanel and added to this panel
	 * by initialize.
	 */
	private JScrollPaneTab jPanel = null;

	/**
	 * Scroll pane around jtxaNomeMeioComunicacao; creating it is also what creates the text area.
	 */
	private JScrollPaneTab jscpNomeMeioComunicacao = null;

	private PnlDateChooser pnlDtAudiencia = null;

	private PnlDateChooser pnlDtPrimeiraConvocacao = null;

	/**
	 * Disabled display of the budget year; getAudiencia parses its text as the reference year, so
	 * it must hold an integer when saving.
	 */
	private JTextField jtxtPPALDO = null;

	private JTextField jtxtAnoReferencia = null;
	
	private JTextField jtxtTipoAudiencia = null;

	public JTextField jtxtLocal = null;

	private JTextField jtxtMeioComunicacao = null;

	private JTextArea jtxaNomeMeioComunicacao = null;

	private JTextField jtxtDataAnoReferencia = null;

	private JButtonListSelection jbtnPesqTipoAudiencia = null;
	
	public JButtonListSelection jbtnPesqMeioComunicacao = null;

	/**
	 * -1 means no hearing type is chosen; clearFields and carregaDados set it to 3, and list
	 * selection sets it to the chosen id.
	 */
	private long idTipoAudiencia = -1L;

	/**
	 * -1 means no medium is chosen; getAudiencia copies this value into the saved
	 * TipoMeioComunicacao id as it stands, including -1.
	 */
	private long idTipoMeioComunicacao = -1L;
	
	/**
	 * Decimal text of the released competence number; characters at index 4 and 5 are compared
	 * with "01", e.g. 202401 gives "202401" and substring(4, 6) gives "01". Shorter text makes
	 * substring throw.
	 */
	private String numCompetencia;
	
	//Atributo que recebe uma audiência
	public Audiencia audiencia = null;

	/**
	 * Output object of getAudiencia, created on its first call and reused afterwards.
	 */
	private Audiencia aud= null;

	/**
	 * Budget given to the constructor; carregaDados copies its id and year. getAudiencia declares
	 * a local of the same name that hides this field.
	 */
	private Orcamento orcamento = null;
	
	/**
	 * Budget id sent with the saved audience; set by carregaDados and left at 0 when no budget was
	 * given.
	 */
	public long idAnoOrcamento;

	/**
	 * Passed to GenericPnlInit; postInitialize overwrites it with whether the audience already has
	 * a non-zero id.
	 */
	private boolean isAlterar;
	

	/**
	 * When no audience is given, a new one is created and its type is loaded from the backend
	 * before initialize, because clearFields and carregaDados read
	 * audiencia.getTipoAudiencia().getDescricao(). A given audience must already carry its type.
	 * If getCompetenciaProg throws, the trace is printed and construction continues without the
	 * dataCompetencia parameter.
	 */
	public PnlCadastroAudienciaLOA(FrmGeneric frmGeneric, Audiencia audiencia, boolean isAlterar, Orcamento orcamento) {
		super(frmGeneric);
		
		this.isAlterar = isAlterar;
		
		this.audiencia = audiencia;
		
		this.orcamento = orcamento;
		
		if (this.audiencia == null){
			this.audiencia = new Audiencia();
			
			// 3 = tipo de audiência LOA
			this.getTipoAudiencia(3L);
		}		
		
		// 3 = tipo de audiência LOA
		super.addParameter("tipoTipoAudiencia", 3L);		
		//adicionado para pegar a competência que será usada.
		
		try {
			// Registers the formatted final date of the released competence before any component
			// exists.
			super.addParameter("dataCompetencia", getCompetenciaProg());
		} catch (SfingeValidateException e) {
			e.printStackTrace();
		}
		
		// initialize builds every field through the lazy getters, which is why later methods can
		// use jtxtLocal and jbtnPesqMeioComunicacao directly.
		initialize();
	}

	private void initialize() {
		add(getJPanel());
	}

	/**
	 * Works in two steps. Outside month "01" it turns off every action and field. It then branches
	 * on the audience id and re-enables the local field and the medium button only in month "01".
	 * For example, 202403 gives "03", so everything stays disabled and neither branch re-enables
	 * anything.
	 */
	public void postInitialize() {
		
		//obtém o número da competência liberada
		numCompetencia = Long.toString(super.getCompetenciaLiberada().getNumeroCompetencia());
		
		if (!"01".equals(numCompetencia.substring(4, 6))) {
			//fora da competência de janeiro, desabilita os campos e as opções.
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			super.setNovaEnable(false);
			this.getJtxtPPALDO().setEnabled(false);
			this.getJtxtAnoReferencia().setEnabled(false);
			this.getJtxtTipoAudiencia().setEnabled(false);
			this.getJbtnPesqTipoAudiencia().setEnabled(false);
			this.getPnlDtAudiencia().setEnabled(false);
			this.getJtxtLocal().setEnabled(false);
			this.getPnlDtPrimeiraConvocacao().setEnabled(false);
			this.getJtxtMeioComunicacao().setEnabled(false);
			this.getJbtnPesqMeioComunicacao().setEnabled(false);
			this.getJtxaNomeMeioComunicacao().setEnabled(false);
		}
		// For a saved record the local stays locked even in January; only the medium lookup is
		// re-enabled.
		if(audiencia.getId() != 0){
			jtxtLocal.setEnabled(false);
			if ("01".equals(numCompetencia.substring(4, 6))) {
				jbtnPesqMeioComunicacao.setEnabled(true);
			}
			isAlterar = true;
		}else{
			if ("01".equals(numCompetencia.substring(4, 6))) {
				jtxtLocal.setEnabled(true);
				jbtnPesqMeioComunicacao.setEnabled(true);
			}
			isAlterar = false;
		}
		// Runs last, because carregaDados reads numCompetencia and the components configured
		// above.
		carregaDados();
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// Passes isAlterar as it stands when the base class asks for this configuration.
		return new GenericPnlInit(true, true, true, false, true, true,
				"INCLUIR_AUDIENCIA",
				"ALTERAR_AUDIENCIA",
				"EXCLUIR_AUDIENCIA", "",
				"CANCELAR_AUDIENCIA",
				"NOVO_REGISTRO", isAlterar); 
	}

	
	/**
	 * Left empty; enabling of fields is handled in postInitialize, carregaDados and
	 * getAnoCompetencia.
	 */
	@Override
	public void enableComponents(boolean b) {
		
	}

	@Override
	public void editableComponents(boolean b) {
		
	}
	
	/**
	 * Clears the date choosers by casting their child 0 to JTextField and emptying its text. It
	 * resets the medium id to -1 and restores the type display to "3 - " plus the audience type
	 * description, with id 3. It also strips the competence from the frame title, undoing
	 * formataTituloCompetencia from carregaDados. The audience must have a type set.
	 */
	@Override
	public void clearFields() {
		((JTextField) this.pnlDtAudiencia.getComponent(0)).setText("");
		this.jtxtLocal.setText("");
		((JTextField) this.pnlDtPrimeiraConvocacao.getComponent(0)).setText("");
		this.jtxtMeioComunicacao.setText("");
		idTipoMeioComunicacao = -1;
		this.jtxaNomeMeioComunicacao.setText("");
		this.jtxtTipoAudiencia.setText(
				new StringBuffer("3 - ").append(this.audiencia.getTipoAudiencia().getDescricao()).toString());
		idTipoAudiencia = 3L;
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	@Override
	public void recieveObjectFromTable(IListTableObject object, String source) {
		// Source keys match the keys given to the two JButtonListSelection buttons; any other
		// source is ignored.
		if (source.equals("LIST_TIPO_AUDIENCIA")) {
			this.getJtxtTipoAudiencia().setText(
					new StringBuffer(String.valueOf(((TipoAudiencia) object).getCodigo()))
							.append(" - ").append(
									((TipoAudiencia) object).getDescricaoTipoAudiencia()).toString());
			// Moves the caret back to the start so a long "code - description" text shows its
			// beginning, e.g. code 5 shows "5 - " followed by the description.
			this.getJtxtTipoAudiencia().select(0,0);
			idTipoAudiencia = ((TipoAudiencia) object).getId();
		} else if (source.equals("LIST_TIPO_MEIO_COMUNICACAO")) {
			this.getJtxtMeioComunicacao().setText(
					new StringBuffer(String.valueOf(((TipoMeioComunicacao)object).getCodigoTipoMeioComunicacao()))
						.append(" - ").append(((TipoMeioComunicacao)object).getDescricaoTipoMeioComunicacao()).toString());
			this.getJtxtMeioComunicacao().select(0,0);
			idTipoMeioComunicacao = ((TipoMeioComunicacao)object).getId();	
		} 
	}

	/**
	 * Reverses recieveObjectFromTable for the matching list: empties the display and resets the id
	 * to -1.
	 */
	@Override
	public void deselectObjectFromTable(String source) { 
		if (source.equals("LIST_TIPO_AUDIENCIA")) {
			this.getJtxtTipoAudiencia().setText("");			
			idTipoAudiencia = -1;
		} else if (source.equals("LIST_TIPO_MEIO_COMUNICACAO")) {
			this.getJtxtMeioComunicacao().setText("");
			idTipoMeioComunicacao = -1;			
		} 
	}		

	/**
	 * Método "getJPanel".
	 * 
	 * @return JScrollPaneTab
	 */
	private JScrollPaneTab getJPanel() {
		// Built once and cached, wrapping a detail panel with both scrollbars shown as needed.
		if (jPanel == null) {
			jPanel = new JScrollPaneTab(getPnlDetalhe(),JScrollPaneTab.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPaneTab.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		return jPanel;
	}

	/**
	 * Método "getPnlDetalhe".
	 * 
	 * @return JPanel Painel principal.
	 */
	private JPanel getPnlDetalhe() {
		// Builds a new panel on every call. A single GridBagConstraints is reused for every add,
		// so gridwidth, insets and anchor carry over from one component to the next unless they
		// are set again. For example, the gridwidth of 3 from rows 0 and 1 is reset to 1 at row 2.
		JLabel jlblAno = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.9"));
		JLabel jlblTipoAudiencia = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.2"));
		JLabel jlblData1 = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.3"));
		JLabel jlblLocal = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.4"));
		JLabel jlblData2 = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.5"));
		JLabel jlblMeioComunicacao = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.6"));
		JLabel jlblNomeMeioComunicacao = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.7"));
		JLabel jlblAnoReferencia = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.11"));
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		JPanel panePrincipal = new JPanel();
		panePrincipal.setLayout(new java.awt.GridBagLayout());

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		panePrincipal.add(jlblAno, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		// The year fields span three columns, matching the type field plus its lookup button on
		// row 2.
		gridBagConstraints.gridwidth = 3;
		panePrincipal.add(getJtxtPPALDO(), gridBagConstraints);
		
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		panePrincipal.add(jlblAnoReferencia, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 3;
		panePrincipal.add(getJtxtAnoReferencia(), gridBagConstraints);
		
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 1;
		panePrincipal.add(jlblTipoAudiencia, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		panePrincipal.add(getJtxtTipoAudiencia(), gridBagConstraints);

		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		// Zero left inset places the lookup button right against the type field.
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		panePrincipal.add(getJbtnPesqTipoAudiencia(), gridBagConstraints);

	
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
		panePrincipal.add(jlblData1, gridBagConstraints);
	
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		panePrincipal.add(getPnlDtAudiencia(), gridBagConstraints);

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		panePrincipal.add(jlblLocal, gridBagConstraints);
	
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		panePrincipal.add(getJtxtLocal(), gridBagConstraints);

		// Painel Primeira Convocação --------------.
		JPanel panePriConv = new JPanel();
		panePriConv.setLayout(new java.awt.GridBagLayout());
		// Nested sub-panel with a titled border; the grid coordinates below count within
		// panePriConv, not the main panel.
		panePriConv.setBorder(new TitledBorder(MessagesApplication.getString("PnlCadastroAudienciaPublica.8")));

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
		panePriConv.add(jlblData2, gridBagConstraints);
		
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		panePriConv.add(getPnlDtPrimeiraConvocacao(), gridBagConstraints);
		
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
		panePriConv.add(jlblMeioComunicacao, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		panePriConv.add(getJtxtMeioComunicacao(), gridBagConstraints);

		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 36);
		panePriConv.add(getJbtnPesqMeioComunicacao(), gridBagConstraints);		

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new java.awt.Insets(15, 5, 10, 5);
		// NORTHWEST puts the label level with the top of the two-row text area; anchor goes back
		// to WEST for the next component.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		panePriConv.add(jlblNomeMeioComunicacao, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 10, 5);
		panePriConv.add(getJscpNomeMeioComunicacao(), gridBagConstraints);		
				
		//----------------------------------------
		// Painel Primeira Convocação --------------^


		gridBagConstraints.gridx = 0;
		// Row 6 spanning four columns puts the sub-panel under every main row across the full
		// width.
		gridBagConstraints.gridy = 6;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.insets = new java.awt.Insets(0, 2, 5, 5);
		panePrincipal.add(panePriConv, gridBagConstraints);
				
		return panePrincipal;
	}

	/**
	 * Método getJtxtPPALDO.
	 * 
	 * @return JTextField
	 */
	public JTextField getJtxtPPALDO() {
		if (jtxtPPALDO == null) {
			// The cast requires the frame to be a FrmCadastroAudienciaLOA, or a ClassCastException
			// is thrown.
			FrmCadastroAudienciaLOA frm = ((FrmCadastroAudienciaLOA)super.getFrmGeneric());
			jtxtPPALDO = new JTextField();
			jtxtPPALDO.setEnabled(false);
			jtxtPPALDO.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtPPALDO.setText("");	
		}
		return jtxtPPALDO;
	}

	/**
	 * Método getJtxtAnoReferencia.
	 * 
	 * @return JTextField
	 */
	public JTextField getJtxtAnoReferencia() {
		if (jtxtAnoReferencia == null) {
			FrmCadastroAudienciaLOA frm = ((FrmCadastroAudienciaLOA)super.getFrmGeneric());
			// Shows the same budget year as jtxtPPALDO; getAudiencia does not read this field.
			jtxtAnoReferencia = new JNumberTextField(5, 4);
			jtxtAnoReferencia.setHorizontalAlignment(JTextField.LEFT);
			jtxtAnoReferencia.setEnabled(false);
			jtxtAnoReferencia.setPreferredSize(new java.awt.Dimension(110, 20));
			jtxtAnoReferencia.setText("");
		}
		return jtxtAnoReferencia;
	}

	/**
	 * Método getJtxtTipoAudiencia.
	 * 
	 * @return JTextField
	 */
	public JTextField getJtxtTipoAudiencia() {
		if (jtxtTipoAudiencia == null) {
			jtxtTipoAudiencia = new JTextField();
			jtxtTipoAudiencia.setEnabled(false);
			jtxtTipoAudiencia.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtTipoAudiencia.setText("");
		}
		return jtxtTipoAudiencia;
	}

	/**
	 * Método getJtxtLocal.
	 * 
	 * @return JTextField
	 */
	public JTextField getJtxtLocal() {
		if (jtxtLocal == null) {
			// Only editable text field in the main grid; postInitialize and carregaDados decide
			// whether it stays enabled.
			jtxtLocal = new JLengthTextField(50);
			jtxtLocal.setEnabled(true);
			jtxtLocal.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtLocal.setText("");
		}
		return jtxtLocal;
	}

	/**
	 * Método getJtxtMeioComunicacao.
	 * 
	 * @return JTextField
	 */
	public JTextField getJtxtMeioComunicacao() {
		if (jtxtMeioComunicacao == null) {
			jtxtMeioComunicacao = new JTextField();
			jtxtMeioComunicacao.setEnabled(false);
			jtxtMeioComunicacao.setPreferredSize(new java.awt.Dimension(310, 20));
			jtxtMeioComunicacao.setText("");
		}
		return jtxtMeioComunicacao;
	}

	/**
	 * Método getJscpNomeMeioComunicacao.
	 * 
	 * @return JScrollPaneTab
	 */
	public JScrollPaneTab getJscpNomeMeioComunicacao() {
		if (jscpNomeMeioComunicacao == null) {
			// Created here rather than in its own getter, so getJtxaNomeMeioComunicacao returns
			// null until this method has run.
			jtxaNomeMeioComunicacao = new JLengthTextArea(100);
			jtxaNomeMeioComunicacao.setRows(2);
			jtxaNomeMeioComunicacao.setColumns(39);
			jtxaNomeMeioComunicacao.setText("");
			jtxaNomeMeioComunicacao.setLineWrap(true);
			jtxaNomeMeioComunicacao.setWrapStyleWord(true);
			jtxaNomeMeioComunicacao.setEditable(true);
			// Horizontal scrolling is turned off because the area wraps lines at word boundaries.
			jscpNomeMeioComunicacao = new JScrollPaneTab(jtxaNomeMeioComunicacao,JScrollPaneTab.VERTICAL_SCROLLBAR_ALWAYS, JScrollPaneTab.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return jscpNomeMeioComunicacao;
	}

	/**
	 * Returns the field directly, with no lazy creation.
	 */
	public JTextArea getJtxaNomeMeioComunicacao() {
		return jtxaNomeMeioComunicacao;
	}

	public JButtonListSelection getJbtnPesqTipoAudiencia() {
		if(jbtnPesqTipoAudiencia == null){
			// Disabled when created, and nothing in this class enables it; the type stays fixed at
			// 3.
			jbtnPesqTipoAudiencia = new JButtonListSelection(
					super.getListRequiredActionListener(), "Pesquisa Tipo de Audi\u00eancia", "LIST_TIPO_AUDIENCIA");
			jbtnPesqTipoAudiencia.setEnabled(false);
		}
		return jbtnPesqTipoAudiencia;
	}

	/**
	 * Método getJbtnPesqMeioComunicacao.
	 * 
	 * @return JButtonListSelection
	 */
	public JButtonListSelection getJbtnPesqMeioComunicacao() {
		if (jbtnPesqMeioComunicacao == null) {
			// Its list key must be the same "LIST_TIPO_MEIO_COMUNICACAO" string handled in
			// recieveObjectFromTable and deselectObjectFromTable.
			jbtnPesqMeioComunicacao = new JButtonListSelection(super.getListRequiredActionListener("LIST_TIPO_MEIO_COMUNICACAO", new int[]{200, 800}), "Pesquisa Meio de Comunica\u00e7\u00e3o", "LIST_TIPO_MEIO_COMUNICACAO");
		}
		return jbtnPesqMeioComunicacao;
	}

	/**
	 * Método getPnlDtAudiencia.
	 * 
	 * @return PnlDateChooser
	 */
	public PnlDateChooser getPnlDtAudiencia() {
		if (pnlDtAudiencia == null) {
			pnlDtAudiencia = new PnlDateChooser();
			// The text child is made unfocusable, but clearFields and getAudiencia still read and
			// write its text through getComponent(0).
			pnlDtAudiencia.getComponent(0).setFocusable(false);
		}
		return pnlDtAudiencia;
	}

	/**
	 * Método getPnlDtPrimeiraConvocacao.
	 * 
	 * @return PnlDateChooser
	 */
	public PnlDateChooser getPnlDtPrimeiraConvocacao() {
		if (pnlDtPrimeiraConvocacao == null) {
			pnlDtPrimeiraConvocacao = new PnlDateChooser();
			pnlDtPrimeiraConvocacao.getComponent(0).setFocusable(false);
		}
		return pnlDtPrimeiraConvocacao;
	}
	
	/**
	 * Returns the audience held since construction, not the rebuilt aud from getAudiencia.
	 */
	public Audiencia getAudienciaExclui() throws SfingeValidateException {
		return this.audiencia;
	}

	/**
	 * Builds the audience to save in the single reused aud instance, so values set on an earlier
	 * call remain unless overwritten here; an empty date field clears its date.
	 */
	public Audiencia getAudiencia() throws SfingeValidateException {
		if (aud == null) {
			aud = new Audiencia();
		}
			
		// Copies the id only for a saved record, so the validated object updates that record.
		if (audiencia.getId() != 0) {
			aud.setId(audiencia.getId());
		}

		Competencia competencia = new Competencia();

		TipoMeioComunicacao tipoMeioComunicacao = new TipoMeioComunicacao();
		PlanoPluriAnual planoPluriAnual = null;
		TipoAudiencia tipoAudiencia = new TipoAudiencia();
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
		// Local object that carries only the budget id; the field of the same name is not touched
		// here.
		Orcamento orcamento = new Orcamento();
		
		
		orcamento.setId(idAnoOrcamento);
		this.aud.setOrcamento(orcamento);
		
		
		// Throws NumberFormatException if postInitialize has not yet set numCompetencia.
		competencia.setNumeroCompetencia(Long.parseLong(this.numCompetencia));

		tipoMeioComunicacao.setId(idTipoMeioComunicacao);
		
		// The type is set to 3 directly and does not read idTipoAudiencia; only the description is
		// copied from the held audience.
		tipoAudiencia.setId(3L); 
		tipoAudiencia.setTipoTipoAudiencia(3L);
		tipoAudiencia.setDescricaoTipoAudiencia(audiencia.getTipoAudiencia().getDescricaoTipoAudiencia());
		
		// Registered again on each call, before validation.
		super.addParameter("tipo", 3L);
		super.addParameter("mensagem", 1596L);

		// An empty date text stores null, so the reused aud never keeps a date from an earlier
		// call.
		if (((JTextField) pnlDtAudiencia.getComponent(0)).getText() != null && !((JTextField) pnlDtAudiencia.getComponent(0)).getText().equals("")) {
			aud.setDataAudiencia(this.pnlDtAudiencia.getDate());
		}else {
			aud.setDataAudiencia(null);
		}

		// An empty first-convocation field clears the date explicitly, like the audience date
		// above.
		if (((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText() != null && !((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText().equals("")) {
			aud.setDataPrimeiraConvocacao(this.pnlDtPrimeiraConvocacao.getDate());
		}else {
			aud.setDataPrimeiraConvocacao(null);
		}
		
		// Parses the year display; empty text, as when no budget was given, throws
		// NumberFormatException.
		aud.setAnoReferencia(Integer.parseInt(this.getJtxtPPALDO().getText()));
		
		// Trims the medium description and the local so surrounding blanks are not saved.
		aud.setDescricaoMeioComunicacao(this.getJtxaNomeMeioComunicacao().getText().trim());
		
		aud.setLocalAudiencia(this.getJtxtLocal().getText().trim());
		
		aud.setCompetencia(competencia);
		
		aud.setTipoMeioComunicacao(tipoMeioComunicacao);
		
		// Plan and guidelines law are set to null on every call, so the reused aud never carries
		// them.
		aud.setPlanoPluriAnual(planoPluriAnual);
		
		aud.setTipoAudiencia(tipoAudiencia);
		
		aud.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		
		
		String dataFinalCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
		
		// Keeps characters 0-3, 5-6 and 8-9 and drops those at index 4 and 7, e.g. a value such as
		// 2024-01-31 gives 20240131.
		String strDataFinal = new StringBuffer(String.valueOf(dataFinalCompetencia.substring(0, 4))).append(dataFinalCompetencia.substring(5, 7)).append(dataFinalCompetencia.substring(8, 10)).toString(); 
		aud.setDataFinalCompetencia(strDataFinal);
		
		
		// If validation throws, aud already holds the new values, and the next call overwrites
		// them.
		aud.validate();
		
		return aud;
	}

	
	/**
	 * Returns the formatted final date unchanged, unlike getAudiencia, which also drops the
	 * separator characters.
	 */
	public String getCompetenciaProg() throws SfingeValidateException {
		String dataFinalCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
		return dataFinalCompetencia;
	}
	
	/**
	 * Moves focus to the control for a validation error code. Date choosers are focused through
	 * child 1 cast to JButton, lookup buttons through child 0. Codes 1502, 1507 and 1892 share the
	 * hearing date target. Any code not listed leaves focus where it is.
	 */
	public void pocisionaFocusPosErro(long codigoErro){
		if (codigoErro == 1501) {			
			((JButton) jbtnPesqTipoAudiencia.getComponent(0)).requestFocus();
		} else if (codigoErro == 1502 || codigoErro == 1507) {
			((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
		} else if (codigoErro == 1503 || codigoErro == 1505) {
			jtxtLocal.requestFocus();
		} else if (codigoErro == 1595) {
			((JButton) pnlDtPrimeiraConvocacao.getComponent(1)).requestFocus();
		} else if (codigoErro == 1504) {
			((JButton) jbtnPesqMeioComunicacao.getComponent(0)).requestFocus();
		} else if (codigoErro == 1506) {
			jtxaNomeMeioComunicacao.requestFocus();
		} else if (codigoErro == 1892) {
			((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
		}
	}
	
	/**
	 * Needs the components already built; focuses the type lookup's child 0 button.
	 */
	public void posicionaFocusInicial() {
		((JButton) jbtnPesqTipoAudiencia.getComponent(0)).requestFocus();
	}
	
	public String getNumCompetencia() {
		return numCompetencia;
	}
	
	/**
	 * For a saved audience whose competence differs from the released one, turns off the actions
	 * and every field and returns false. A new audience, or one in the released competence,
	 * returns true and changes nothing.
	 */
	public boolean getAnoCompetencia() throws SfingeValidateException {
		if (audiencia != null && audiencia.getId() != 0L){
			if (audiencia.getCompetencia().getNumeroCompetencia() != super.getCompetenciaLiberada().getNumeroCompetencia()) {
	//			desabilita os componentes
				super.setAlterarEnable(false);
				super.setNovaEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				this.getJtxtPPALDO().setEnabled(false);
				this.getJtxtAnoReferencia().setEnabled(false);
				this.getJtxtTipoAudiencia().setEnabled(false);
				this.getJbtnPesqTipoAudiencia().setEnabled(false);
				this.getPnlDtAudiencia().setEnabled(false);
				this.getJtxtLocal().setEnabled(false);
				this.getPnlDtPrimeiraConvocacao().setEnabled(false);
				this.getJtxtMeioComunicacao().setEnabled(false);
				this.getJbtnPesqMeioComunicacao().setEnabled(false);
				this.getJtxaNomeMeioComunicacao().setEnabled(false);
				return false;
			}
		}

		return true;
	}
	
	/**
	 * Método "getTipoMeioComunicacao".
	 * 
	 * @param idTipoMeioComunicacao
	 */
	public void getTipoMeioComunicacao(long idTipoMeioComunicacao){
		
		// Runs the full medium list action and searches it for the id. A match writes "code -
		// description" to the display and sets idTipoMeioComunicacao. With no match, or when the
		// action throws SfingeScreenException, the field is left as it was.
		List list = new ArrayList();
		
		try {

			ListTableRetornoOK retorno = (ListTableRetornoOK) super.executeAction("LIST_TIPO_MEIO_COMUNICACAO");			
									
			for (Iterator it=retorno.getListResults().iterator(); it.hasNext();) {
				list.add(it.next());
			}					
			
			for(int j = 0; j < list.size(); j++){				
				if ((((TipoMeioComunicacao)list.get(j)).getId() == idTipoMeioComunicacao)){
					jtxtMeioComunicacao.setText(new StringBuffer(String.valueOf(((TipoMeioComunicacao)list.get(j)).getCodigoTipoMeioComunicacao()))
							.append(" - ").append(((TipoMeioComunicacao)list.get(j)).getDescricaoTipoMeioComunicacao()).toString());
					jtxtMeioComunicacao.select(0,0);
					this.idTipoMeioComunicacao = ((TipoMeioComunicacao)list.get(j)).getId();	
					// Setting j to the size ends the loop after the first match.
					j = list.size();
				}
			}	
			
		} catch (SfingeScreenException e) {
			return;
		}
	}

	/**
	 * Método "getTipoAudiencia".
	 * 
	 * @param idTipoAudiencia
	 */
	public void getTipoAudiencia(long idTipoAudiencia){
		
	
		try {						
				// Overwrites the "tipoTipoAudiencia" parameter before fetching the type. On
				// SfingeScreenException the audience's type is left as it was.
				super.addParameter("tipoTipoAudiencia", idTipoAudiencia);
				RetornoOKTipoAudiencia retorno = (RetornoOKTipoAudiencia) super.executeAction("GET_TIPO_AUDIENCIA_POR_TIPO_TIPO_AUDIENCIA");			
				audiencia.setTipoAudiencia(retorno.getTipoAudiencia());														
		} catch (SfingeScreenException e) {
			return;
		}
	}
	
	public void carregaDados(){
		
		// Without a budget, idAnoOrcamento stays 0 and the year fields stay empty.
		if (orcamento != null){
			this.idAnoOrcamento = orcamento.getId();
			jtxtPPALDO.setText(Integer.toString(orcamento.getDataAno()));
			jtxtAnoReferencia.setText(Integer.toString(orcamento.getDataAno()));
		}
		
		if (audiencia != null){
			// A saved record adds its own competence to the frame title, fills every field and
			// resolves the medium id through a backend lookup. It then locks the local and
			// disables date-chooser buttons 1 and 2 so the hearing date cannot change. A new
			// record is cleared and keeps date button 1 enabled.
			if (audiencia.getId() != 0) {
				super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(), 
						audiencia.getCompetencia().getNumeroCompetencia()));
							
				jtxtTipoAudiencia.setText(
						new StringBuffer("3 - ").append(this.audiencia.getTipoAudiencia().getDescricao()).toString());
				idTipoAudiencia = 3L;
				this.getPnlDtAudiencia().setDate(audiencia.getDataAudiencia());
				this.getJtxtLocal().setText(audiencia.getLocalAudiencia());
				this.getPnlDtPrimeiraConvocacao().setDate(audiencia.getDataPrimeiraConvocacao());
				
				// A backend call turns the stored medium id back into display text and sets
				// idTipoMeioComunicacao.
				this.getTipoMeioComunicacao(audiencia.getTipoMeioComunicacao().getId());
				
				// Set after the lookup, which writes only the code field and not this description.
				this.jtxaNomeMeioComunicacao.setText(this.audiencia.getDescricaoMeioComunicacao());
				
				jtxtLocal.setEnabled(false);
				if ("01".equals(numCompetencia.substring(4, 6))) {
					jbtnPesqMeioComunicacao.setEnabled(true);
				}
				((JButton) this.pnlDtAudiencia.getComponent(1)).setEnabled(false);
				((JButton) this.pnlDtAudiencia.getComponent(2)).setEnabled(false);				
				
			} else {
				// clearFields resets the fields and title before the date button is re-enabled.
				clearFields();
				((JButton) this.pnlDtAudiencia.getComponent(1)).setEnabled(true);
				jtxtTipoAudiencia.setText(
						new StringBuffer("3 - ").append(this.audiencia.getTipoAudiencia().getDescricao()).toString());
				idTipoAudiencia = 3L;
			}
		} else {
			clearFields();
			((JButton) this.pnlDtAudiencia.getComponent(1)).setEnabled(true);
			jtxtTipoAudiencia.setText(
					new StringBuffer("3 - ").append(this.audiencia.getTipoAudiencia().getDescricao()).toString());
			idTipoAudiencia = 3L;
		}
	}
	
	/**
	 * After the base removal, strips listeners from this panel and each built component, then
	 * empties each component's children.
	 */
	public void removeAll() {
		super.removeAll();
		
	    SwingUtils.removeAllListeners(this);
	    SwingUtils.removeAllListeners(this.getJbtnPesqMeioComunicacao());
	    SwingUtils.removeAllListeners(this.getJbtnPesqTipoAudiencia());
	    SwingUtils.removeAllListeners(this.getJPanel().getViewport());
	    SwingUtils.removeAllListeners(this.getJPanel());
	    SwingUtils.removeAllListeners(this.getJscpNomeMeioComunicacao());
	    SwingUtils.removeAllListeners(this.getJtxaNomeMeioComunicacao());
	    SwingUtils.removeAllListeners(this.getJtxtLocal());
	    SwingUtils.removeAllListeners(this.getJtxtMeioComunicacao());
	    SwingUtils.removeAllListeners(this.getJtxtPPALDO());
	    SwingUtils.removeAllListeners(this.getJtxtAnoReferencia());
	    SwingUtils.removeAllListeners(this.getJtxtTipoAudiencia());
	    SwingUtils.removeAllListeners(this.getPnlDetalhe());
	    SwingUtils.removeAllListeners(this.getPnlDtAudiencia());
	    SwingUtils.removeAllListeners(this.getPnlDtPrimeiraConvocacao());
	   
	    this.getJbtnPesqMeioComunicacao().removeAll();
	    this.getJbtnPesqTipoAudiencia().removeAll();
	    this.getJPanel().getViewport().removeAll();
	    this.getJPanel().removeAll();
	    this.getJscpNomeMeioComunicacao().removeAll();
	    this.getJtxaNomeMeioComunicacao().removeAll();
	    this.getJtxtLocal().removeAll();
	    this.getJtxtMeioComunicacao().removeAll();
	    this.getJtxtPPALDO().removeAll();
	    this.getJtxtAnoReferencia().removeAll();
	    this.getJtxtTipoAudiencia().removeAll();
	    this.getPnlDetalhe().removeAll();
	    this.getPnlDtAudiencia().removeAll();
	    this.getPnlDtPrimeiraConvocacao().removeAll();

	}

}
