/*
 * Swing form panel for creating, showing and editing a public hearing record tied to an LDO,
 * inside the FrmCadastroAudienciaLDO frame. The constructor builds the whole layout through
 * getPnlDetalhe and the lazy getters. postInitialize then picks edit or new mode from the
 * hearing's id, and carregaDados fills or clears the fields to match. Lookup buttons fire list
 * commands whose picks come back through recieveObjectFromTable, which stores each chosen id next
 * to "code - description" text. getCompetenciaProg sets numCompetencia and may lock the form, and
 * getAudiencia and getExcluiAudiencia parse that value and the field texts back into a new
 * Audiencia, so they must run after it.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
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

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Panel state lives in two parts: the Swing components, created lazily by getters, and the ids of
 * the items chosen in the lookups, which the text fields only display.
 */
public class PnlCadastroAudienciaLDO extends PnlInner {
	private JScrollPaneTab paneContent = null;
	private JPanel panePrincipal = null;
	private JPanel panePriConv = null;
	private JScrollPaneTab jscpNomeMeioComunicacao = null;
	private PnlDateChooser pnlDtAudiencia = null;
	private PnlDateChooser pnlDtPrimeiraConvocacao = null;
	private JTextField jtxtPPALDO = null;
	private JTextField jtxtAnoReferencia = null;
	private JTextField jtxtTipoAudiencia = null;
	private JTextField jtxtLocal = null;
	private JTextField jtxtMeioComunicacao = null;
	private JTextArea jtxaNomeMeioComunicacao = null;
	private JTextField jtxtDataAnoReferencia = null;
	private JButtonListSelection jbtnPesqTipoAudiencia = null;
	private JButtonListSelection jbtnPesqMeioComunicacao = null;
	/**
	 * -1 means no hearing type is chosen; deselectObjectFromTable resets it to that, and
	 * recieveObjectFromTable or carregaDados overwrite it.
	 */
	private long idTipoAudiencia = -1;
	/**
	 * Same -1 convention for the communication medium; clearFields also resets it.
	 */
	private long idTipoMeioComunicacao = -1;
	/**
	 * 0 marks a new record: getAudiencia and getExcluiAudiencia copy it into their result only
	 * when it is non-zero, and carregaDados resets it to 0 when not editing.
	 */
	private long idAudiencia = 0;
	private boolean isAlterar = false;
	/**
	 * Set only by getCompetenciaProg; both builder methods parse it with Long.parseLong, so they
	 * need that method to have run first.
	 */
	private String numCompetencia = null;
	/**
	 * The record being shown; its id decides edit or new mode in postInitialize.
	 */
	private Audiencia audiencia = null;
	/**
	 * May be null; carregaDados checks its competencia only when it is non-null.
	 */
	private LeiDiretrizesOrcamentaria ldo = null;

	/**
	 * Leaves audiencia null, so setAudiencia must be called before postInitialize, which reads
	 * audiencia.getId().
	 */
	public PnlCadastroAudienciaLDO(FrmGeneric frmGeneric) {
		super(frmGeneric);
		add(getPaneContent(), null);
	}
	
	/**
	 * A null hearing is replaced by a fresh Audiencia, so after this constructor postInitialize
	 * and carregaDados have an object to read.
	 */
	public PnlCadastroAudienciaLDO(FrmGeneric frmGeneric, Audiencia audiencia, LeiDiretrizesOrcamentaria ldo) {
		super(frmGeneric);
		this.audiencia = audiencia;
		this.ldo = ldo;
		if (this.audiencia == null) {
			this.audiencia = new Audiencia();
		}
		// Building the content here also creates every field, which later methods such as
		// getCompetenciaProg and clearFields reach directly rather than through their getters.
		add(getPaneContent(), null);
	}	

	/**
	 * Wraps the detail panel on the first call; later calls return the same scroll pane.
	 */
	public JScrollPaneTab getPaneContent() {
		if (paneContent == null) {
			paneContent = new JScrollPaneTab(getPnlDetalhe(), 20, 30);
		}
		return paneContent;
	}

	/**
	 * A non-zero id means the hearing already exists. Edit mode is set before carregaDados runs,
	 * because carregaDados branches on isAlterar. With id 0 only the flag is cleared, and the
	 * fields keep their initial contents.
	 */
	public void postInitialize() {
		if (audiencia.getId() != 0) {
			setAlterar(true);
			carregaDados();
		} else {
			setAlterar(false);
		}
	}

	/**
	 * Método para validação da competencia.
	 */
	public int getCompetenciaProg() {
		// Returns 0 when editing is allowed, 1 when the released competência is not an opening
		// one, and 2 when an existing hearing belongs to another competência; in both locked cases
		// the toolbar actions and the inputs are disabled. The test reads the fifth and sixth
		// digits of the number: for 202301, substring(4, 6) is "01" and the form stays editable,
		// while 202305 gives "05" and returns 1. numCompetencia is stored as a side effect for the
		// builder methods.
		long numeroCompetencia = super.getCompetenciaLiberada().getNumeroCompetencia();
		numCompetencia = Long.toString(numeroCompetencia);

		if (!"01".equals(numCompetencia.substring(4, 6))) {
			super.setNovaEnable(false);
			super.setIncluirEnable(false);
			super.setAlterarEnable(false);
			super.setRemoverEnable(false);
			super.setCancelarEnable(false);
			this.getJtxtPPALDO().setEnabled(false);
			this.getJtxtAnoReferencia().setEnabled(false);
			jtxtTipoAudiencia.setEnabled(false);
			this.getJbtnPesqTipoAudiencia().setEnabled(false);
			this.getPnlDtAudiencia().setEnabled(false);
			this.getJtxtLocal().setEnabled(false);
			this.getPnlDtPrimeiraConvocacao().setEnabled(false);
			this.getJtxtMeioComunicacao().setEnabled(false);
			jbtnPesqMeioComunicacao.setEnabled(false);
			this.getJtxaNomeMeioComunicacao().setEnabled(false);

			return 1;
		} else {
			// Only an existing hearing is checked. With 202301 released and a hearing saved under
			// 202201 the numbers differ, so the form is locked and 2 is returned.
			if (isAlterar() && numeroCompetencia != audiencia.getCompetencia().getNumeroCompetencia()) {
				super.setNovaEnable(false);
				super.setIncluirEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				this.getJtxtPPALDO().setEnabled(false);
				this.getJtxtAnoReferencia().setEnabled(false);
				jtxtTipoAudiencia.setEnabled(false);
				this.getJbtnPesqTipoAudiencia().setEnabled(false);
				this.getPnlDtAudiencia().setEnabled(false);
				this.getJtxtLocal().setEnabled(false);
				this.getPnlDtPrimeiraConvocacao().setEnabled(false);
				this.getJtxtMeioComunicacao().setEnabled(false);
				jbtnPesqMeioComunicacao.setEnabled(false);
				this.getJtxaNomeMeioComunicacao().setEnabled(false);

				return 2;
			}
		}

		return 0;
	}

	public boolean isAlterar() {
		return isAlterar;
	}

	public void setAlterar(boolean isAlterar) {
		this.isAlterar = isAlterar;
	}

	/**
	 * In edit mode the frame title gains the hearing's competência, each field is filled from
	 * audiencia, and the lookup ids are copied so a later getAudiencia rebuilds the same types. In
	 * new mode the fields are cleared, and clearFields removes the title suffix.
	 */
	public void carregaDados() {
		if (isAlterar()) {
			super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(),
					audiencia.getCompetencia().getNumeroCompetencia()));
			idAudiencia = audiencia.getId();
			jtxtTipoAudiencia.setText(audiencia.getTipoAudiencia().getCodigo() + " - "
					+ audiencia.getTipoAudiencia().getDescricao());
			// Puts the caret at the start so that a long "code - description" text shows its code.
			jtxtTipoAudiencia.select(0, 0);
			getPnlDtAudiencia().setDate(audiencia.getDataAudiencia());
			getJtxtLocal().setText(audiencia.getLocalAudiencia());
			getPnlDtPrimeiraConvocacao().setDate(audiencia.getDataPrimeiraConvocacao());
			getJtxtMeioComunicacao().setText(
					audiencia.getTipoMeioComunicacao().getCodigoTipoMeioComunicacao() + " - "
							+ audiencia.getTipoMeioComunicacao().getDescricaoTipoMeioComunicacao());
			getJtxtMeioComunicacao().select(0, 0);
			getJtxaNomeMeioComunicacao().setText(audiencia.getDescricaoMeioComunicacao());
			this.setIdTipoAudiencia(audiencia.getTipoAudiencia().getId());
			this.setIdTipoMeioComunicacao(audiencia.getTipoMeioComunicacao().getId());
			
			// Place and hearing date stay fixed once a hearing exists: the text field and the date
			// chooser's buttons at child indices 1 and 2 are disabled, and the new-mode branch
			// turns them back on.
			jtxtLocal.setEnabled(false);
			((JButton)pnlDtAudiencia.getComponent(1)).setEnabled(false);
			((JButton)pnlDtAudiencia.getComponent(2)).setEnabled(false);
			
			// An LDO whose competência is earlier than the released one makes the record
			// read-only. For example, 202301 against 202401 disables the New, Alter, Remove and
			// Cancel actions and the inputs.
			if (ldo != null && ldo.competencia < super.getCompetenciaLiberada().getNumeroCompetencia()) {
				super.setNovaEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
							
				jtxtTipoAudiencia.setEnabled(false);
				getPnlDtAudiencia().setEnabled(false);
				getJtxtLocal().setEnabled(false);
				getPnlDtPrimeiraConvocacao().setEnabled(false);
				getJtxtMeioComunicacao().setEnabled(false);
				getJtxaNomeMeioComunicacao().setEnabled(false);
				jbtnPesqMeioComunicacao.setEnabled(false);				
			}

		} else {
			idAudiencia = 0;
			this.clearFields();
			
			// Re-enables the inputs that the edit branch disabled, using the same date chooser
			// children 1 and 2.
			jtxtLocal.setEnabled(true);
			
			((JButton)pnlDtAudiencia.getComponent(1)).setEnabled(true);
			((JButton)pnlDtAudiencia.getComponent(2)).setEnabled(true);
		}
	}

	/**
	 * The last argument passes the current edit mode, so the result depends on whether
	 * postInitialize has already set it.
	 */
	public GenericPnlInit getPnlInnerInit() {
		return new GenericPnlInit(true, true, true, false, true, true,
				"INCLUIR_AUDIENCIA", "ALTERAR_AUDIENCIA", "EXCLUIR_AUDIENCIA", "", 
				"CANCELAR_AUDIENCIA", "NOVO_REGISTRO", isAlterar);
	}

	public void enableComponents(boolean enable) {

	}

	public void editableComponents(boolean editable) {

	}

	/**
	 * Resets the date, place and communication fields and the medium id; the hearing type text and
	 * idTipoAudiencia are left as they are. Date choosers are cleared through their first child,
	 * the JTextField holding the date text. The title loses the competência suffix that
	 * carregaDados adds.
	 */
	public void clearFields() {
		((JTextField) pnlDtAudiencia.getComponent(0)).setText("");
		jtxtLocal.setText("");
		((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).setText("");
		jtxtMeioComunicacao.setText("");
		idTipoMeioComunicacao = -1;
		jtxaNomeMeioComunicacao.setText("");
		
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	/**
	 * Receives the item picked in a lookup list. The command string matches the one given to each
	 * JButtonListSelection and tells which cast applies. The text gets the "code - description"
	 * form that getAudiencia later splits, and the id is kept separately.
	 */
	public void recieveObjectFromTable(IListTableObject listTableObject, String command) {
		if (command.equals("LIST_TIPO_AUDIENCIA")) {
			getJtxtTipoAudiencia().setText(
					((TipoAudiencia) listTableObject).getCodigo() + " - "
							+ ((TipoAudiencia) listTableObject).getDescricao());
			getJtxtTipoAudiencia().select(0, 0);
			idTipoAudiencia = ((TipoAudiencia) listTableObject).getId();
		}
		else if (command.equals("LIST_TIPO_MEIO_COMUNICACAO")) {
			getJtxtMeioComunicacao().setText(
					((TipoMeioComunicacao) listTableObject).getCodigoTipoMeioComunicacao() + " - "
							+ ((TipoMeioComunicacao) listTableObject).getDescricaoTipoMeioComunicacao());
			getJtxtMeioComunicacao().select(0, 0);
			idTipoMeioComunicacao =((TipoMeioComunicacao) listTableObject).getId();
		}
	}

	/**
	 * Undoes a pick: the text is emptied and the id goes back to -1.
	 */
	public void deselectObjectFromTable(String command) {
		if (command.equals("LIST_TIPO_AUDIENCIA")) {
			getJtxtTipoAudiencia().setText("");
			idTipoAudiencia = -1;
		}
		else if (command.equals("LIST_TIPO_MEIO_COMUNICACAO")) {
			getJtxtMeioComunicacao().setText("");
			idTipoMeioComunicacao = -1;
		}
	}
	
	/**
	 * Método para o painel principal.
	 */
	private JPanel getPnlDetalhe() {
		// Builds a new panel on every call and stores it in panePrincipal. One GridBagConstraints
		// object is reused, so each add sees every value set before it: anchor, insets and
		// gridwidth carry over until changed, and reordering the steps changes the layout. Rows 0
		// to 4 hold PPA, year, hearing type with its lookup button, date and place. The titled
		// first-convocation box goes in row 6 and spans four columns.
		JLabel jlblPPA = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.10"));
		JLabel jlblAnoReferencia = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.11"));
		JLabel jlblTipoAudiencia = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.2"));
		JLabel jlblData1 = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.3"));
		JLabel jlblLocal = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.4"));
		JLabel jlblData2 = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.5"));
		JLabel jlblMeioComunicacao = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.6"));
		JLabel jlblNomeMeioComunicacao = new JLabel(MessagesApplication.getString("PnlCadastroAudienciaPublica.7"));
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		panePrincipal = new JPanel();
		panePrincipal.setLayout(new GridBagLayout());

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panePrincipal.add(jlblPPA, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		panePrincipal.add(getJtxtPPALDO(), gridBagConstraints);

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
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
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		panePrincipal.add(getJbtnPesqTipoAudiencia(), gridBagConstraints);

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		panePrincipal.add(jlblData1, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		panePrincipal.add(getPnlDtAudiencia(), gridBagConstraints);

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		panePrincipal.add(jlblLocal, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		panePrincipal.add(getJtxtLocal(), gridBagConstraints);

		// Inner box for the first convocation and the communication medium. Its rows start at 2,
		// but GridBagLayout gives empty rows no height, so these rows sit at the top of the box.
		panePriConv = new JPanel();
		panePriConv.setLayout(new GridBagLayout());
		panePriConv.setBorder(new TitledBorder(MessagesApplication.getString("PnlCadastroAudienciaPublica.8")));

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		panePriConv.add(jlblData2, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		panePriConv.add(getPnlDtPrimeiraConvocacao(), gridBagConstraints);

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new Insets(0, 5, 5, 5);
		panePriConv.add(jlblMeioComunicacao, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		panePriConv.add(getJtxtMeioComunicacao(), gridBagConstraints);

		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets(0, 0, 0, 36);
		panePriConv.add(getJbtnPesqMeioComunicacao(), gridBagConstraints);

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.insets = new Insets(15, 5, 10, 5);

		// NORTHWEST keeps this label level with the top of its two-row text area; the next step
		// restores WEST.
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		panePriConv.add(jlblNomeMeioComunicacao, gridBagConstraints);

		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(5, 5, 10, 5);
		panePriConv.add(getJscpNomeMeioComunicacao(), gridBagConstraints);

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.insets = new Insets(0, 2, 5, 5);
		panePrincipal.add(panePriConv, gridBagConstraints);

		return panePrincipal;
	}

	/**
	 * Created disabled and empty.
	 */
	public JTextField getJtxtPPALDO() {
		if (jtxtPPALDO == null) {
			FrmCadastroAudienciaLDO frm = (FrmCadastroAudienciaLDO) super.getFrmGeneric();

			jtxtPPALDO = new JTextField();
			jtxtPPALDO.setEnabled(false);
			jtxtPPALDO.setPreferredSize(new Dimension(110, 20));
			jtxtPPALDO.setText("");
		}
		return jtxtPPALDO;
	}

	public JTextField getJtxtAnoReferencia() {
		if (jtxtAnoReferencia == null) {
			FrmCadastroAudienciaLDO frm = (FrmCadastroAudienciaLDO) super.getFrmGeneric();

			jtxtAnoReferencia = new JNumberTextField(5, 4);
			jtxtAnoReferencia.setHorizontalAlignment(SwingConstants.LEFT);
			jtxtAnoReferencia.setEnabled(false);
			jtxtAnoReferencia.setPreferredSize(new Dimension(110, 20));
			jtxtAnoReferencia.setText("");
		}
		return jtxtAnoReferencia;
	}

	public JTextField getJtxtTipoAudiencia() {
		if (jtxtTipoAudiencia == null) {
			jtxtTipoAudiencia = new JTextField();
			jtxtTipoAudiencia.setEnabled(false);
			jtxtTipoAudiencia.setPreferredSize(new Dimension(310, 20));
			// The initial text is a message-bundle entry, replaced with "code - description" by
			// carregaDados, recieveObjectFromTable or getTipoAudiencia.
			jtxtTipoAudiencia.setText(MessagesApplication.getString("PnlCadastroAudienciaPublica.10"));
		}
		return jtxtTipoAudiencia;
	}

	public JTextField getJtxtLocal() {
		if (jtxtLocal == null) {
			// Created enabled, unlike the lookup text fields, because the place is typed;
			// carregaDados disables it in edit mode.
			jtxtLocal = new JLengthTextField(50);
			jtxtLocal.setEnabled(true);
			jtxtLocal.setPreferredSize(new Dimension(310, 20));
			jtxtLocal.setText("");
		}
		return jtxtLocal;
	}

	public JTextField getJtxtMeioComunicacao() {
		if (jtxtMeioComunicacao == null) {
			// Disabled, so the text comes from the lookup or from carregaDados rather than from
			// typing.
			jtxtMeioComunicacao = new JTextField();
			jtxtMeioComunicacao.setEnabled(false);
			jtxtMeioComunicacao.setPreferredSize(new Dimension(310, 20));
			jtxtMeioComunicacao.setText("");
		}
		return jtxtMeioComunicacao;
	}

	public JScrollPaneTab getJscpNomeMeioComunicacao() {

		// Creates the text area together with its scroll pane, so getJtxaNomeMeioComunicacao
		// returns null until this getter has run.
		if (jscpNomeMeioComunicacao == null) {
			// tamanho maximo do texto
			jtxaNomeMeioComunicacao = new JLengthTextArea(100);
			jtxaNomeMeioComunicacao.setRows(2);
			jtxaNomeMeioComunicacao.setColumns(39);
			jtxaNomeMeioComunicacao.setText("");
			jtxaNomeMeioComunicacao.setLineWrap(true);
			jtxaNomeMeioComunicacao.setWrapStyleWord(true);
			jtxaNomeMeioComunicacao.setEditable(true);

			jscpNomeMeioComunicacao = new JScrollPaneTab(jtxaNomeMeioComunicacao, 22, 31);
		}

		return jscpNomeMeioComunicacao;
	}

	/**
	 * Has no lazy creation of its own; the area comes from getJscpNomeMeioComunicacao.
	 */
	public JTextArea getJtxaNomeMeioComunicacao() {
		return jtxaNomeMeioComunicacao;
	}

	public JButtonListSelection getJbtnPesqTipoAudiencia() {
		if (jbtnPesqTipoAudiencia == null) {
			// Uses the base panel's plain list listener. Its command matches the
			// "LIST_TIPO_AUDIENCIA" branches of recieveObjectFromTable and
			// deselectObjectFromTable.
			jbtnPesqTipoAudiencia = new JButtonListSelection(super.getListRequiredActionListener(),
					"Pesquisa Tipo de Audiência", "LIST_TIPO_AUDIENCIA");

			jbtnPesqTipoAudiencia.setEnabled(false);
		}
		return jbtnPesqTipoAudiencia;
	}

	public JButtonListSelection getJbtnPesqMeioComunicacao() {
		if (jbtnPesqMeioComunicacao == null) {
			// Uses the listener variant that also takes the command and the array {200, 800}. The
			// command matches the "LIST_TIPO_MEIO_COMUNICACAO" branches.
			jbtnPesqMeioComunicacao = new JButtonListSelection(super.getListRequiredActionListener(
					"LIST_TIPO_MEIO_COMUNICACAO", new int[] { 200, 800 }), "Pesquisa Meio de Comunicação",
					"LIST_TIPO_MEIO_COMUNICACAO");
		}
		return jbtnPesqMeioComunicacao;
	}

	public long getIdTipoAudiencia() {
		return idTipoAudiencia;
	}

	public void setIdTipoAudiencia(long idTipoAudiencia) {
		this.idTipoAudiencia = idTipoAudiencia;
	}
	
	public long getIdTipoMeioComunicacao() {
		return idTipoMeioComunicacao;
	}

	public void setIdTipoMeioComunicacao(long idTipoMeioComunicacao) {
		this.idTipoMeioComunicacao = idTipoMeioComunicacao;
	}

	public PnlDateChooser getPnlDtAudiencia() {
		if (pnlDtAudiencia == null) {
			pnlDtAudiencia = new PnlDateChooser();

			// The date text box (child 0) cannot take focus, so the date is set through the
			// chooser's buttons; after an error, focus goes to child 1.
			pnlDtAudiencia.getComponent(0).setFocusable(false);
		}
		return pnlDtAudiencia;
	}

	public PnlDateChooser getPnlDtPrimeiraConvocacao() {
		if (pnlDtPrimeiraConvocacao == null) {
			pnlDtPrimeiraConvocacao = new PnlDateChooser();

			// Same setup as the hearing date chooser.
			pnlDtPrimeiraConvocacao.getComponent(0).setFocusable(false);
		}
		return pnlDtPrimeiraConvocacao;
	}

	public String getDataCompetencia() throws SfingeValidateException {
		// Formats the end date of the released competência with Util.formataDataAAAAMMDD.
		return Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
	}

	public void getTipoAudiencia(long idTipoAudiencia) {
		// Runs the LIST_TIPO_AUDIENCIA action, copies its results into a list and looks for the
		// given id. The first match fills the text field and sets audiencia's type, and j =
		// list.size() ends the loop there. With no match nothing changes, and a caught
		// SfingeScreenException leaves the field and audiencia untouched.
		List list = new ArrayList();
		
		try {
			ListTableRetornoOK retTipoNatureza = (ListTableRetornoOK) super.executeAction("LIST_TIPO_AUDIENCIA");
			Iterator it = retTipoNatureza.getListResults().iterator();
			
			while (it.hasNext()) {
				list.add(it.next());
			}
			
			for (int j = 0; j < list.size(); j++) {
				if (((TipoAudiencia) list.get(j)).getId() == idTipoAudiencia) {
					jtxtTipoAudiencia.setText(((TipoAudiencia) list.get(j)).getCodigo() + " - "
							+ ((TipoAudiencia) list.get(j)).getDescricao());
					audiencia.setTipoAudiencia((TipoAudiencia) list.get(j));
					jtxtTipoAudiencia.select(0, 0);
					j = list.size();
				}
			}
		} catch (SfingeScreenException e) {
		}
	}
	
/**
 * Replaces the record read by postInitialize and carregaDados; the first constructor needs this
 * before those run.
 */
public void setAudiencia(Audiencia audiencia) {
	this.audiencia = audiencia;
}
	
	/**
	 * Builds the Audiencia used for deletion from the current fields, without validating it or
	 * reading the reference year. Both lookup texts must hold "code - description". For "3 -
	 * Jornal", indexOf("-") is 2, so the code is substring(0, 1) = "3" and the description is
	 * substring(4) = "Jornal"; Integer.parseInt throws on any other form.
	 */
	public Audiencia getExcluiAudiencia() throws SfingeValidateException {
		Audiencia audiencia = new Audiencia();
		FrmCadastroAudienciaLDO frm = (FrmCadastroAudienciaLDO) super.getFrmGeneric();
		Competencia competencia = new Competencia();
		TipoMeioComunicacao tipoMeioComunicacao = new TipoMeioComunicacao();
		TipoAudiencia tipoAudiencia = new TipoAudiencia();
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
		
		// numCompetencia must already be set by getCompetenciaProg.
		competencia.setNumeroCompetencia(Long.parseLong(numCompetencia));
		tipoMeioComunicacao.setId(this.getIdTipoMeioComunicacao());
		tipoMeioComunicacao.setDescricaoTipoMeioComunicacao(this.jtxtMeioComunicacao.getText().substring(
				this.jtxtMeioComunicacao.getText().indexOf("-")+2));
		tipoMeioComunicacao.setCodigoTipoMeioComunicacao(Integer.parseInt(this.jtxtMeioComunicacao.getText().substring(0, 
				this.jtxtMeioComunicacao.getText().indexOf("-")-1)));
		tipoAudiencia.setId(this.getIdTipoAudiencia());
		tipoAudiencia.setDescricaoTipoAudiencia(this.jtxtTipoAudiencia.getText().substring(
				this.jtxtTipoAudiencia.getText().indexOf("-")+2));
		tipoAudiencia.setCodigo(Integer.parseInt(this.jtxtTipoAudiencia.getText().substring(0, 
				this.jtxtTipoAudiencia.getText().indexOf("-")-1)));
		leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		// Links only the LDO id taken from the frame.
		leiDiretrizesOrcamentaria.setId(frm.getIdLDO());

		if (idAudiencia != 0) {
			audiencia.setId(idAudiencia);
		}

		// Dates are copied only when the chooser's text box is non-empty; otherwise the field
		// keeps whatever a new Audiencia holds.
		if (((JTextField) pnlDtAudiencia.getComponent(0)).getText() != null
				&& !((JTextField) pnlDtAudiencia.getComponent(0)).getText().equals("")) {
			audiencia.setDataAudiencia(pnlDtAudiencia.getDate());
		}

		if (((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText() != null
				&& !((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText().equals("")) {
			audiencia.setDataPrimeiraConvocacao(pnlDtPrimeiraConvocacao.getDate());
		}

		audiencia.setDescricaoMeioComunicacao(getJtxaNomeMeioComunicacao().getText().trim());
		audiencia.setLocalAudiencia(getJtxtLocal().getText().trim());
		audiencia.setCompetencia(competencia);
		audiencia.setTipoMeioComunicacao(tipoMeioComunicacao);
		audiencia.setPlanoPluriAnual(null);
		audiencia.setTipoAudiencia(tipoAudiencia);
		audiencia.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);

		return audiencia;
	}
	

	/**
	 * Builds and validates the Audiencia to save. Unlike getExcluiAudiencia, it allows an empty
	 * medium field (only the id is set) and sets the first-convocation date to null when its box
	 * is empty. It also fills in the reference year and the final-competência date before validate
	 * runs.
	 */
	public Audiencia getAudiencia() throws SfingeValidateException {
		Audiencia audiencia = new Audiencia();
		FrmCadastroAudienciaLDO frm = (FrmCadastroAudienciaLDO) super.getFrmGeneric();
		Competencia competencia = new Competencia();
		TipoMeioComunicacao tipoMeioComunicacao = new TipoMeioComunicacao();
		TipoAudiencia tipoAudiencia = new TipoAudiencia();
		LeiDiretrizesOrcamentaria leiDiretrizesOrcamentaria = null;
		
		competencia.setNumeroCompetencia(Long.parseLong(numCompetencia));
		tipoMeioComunicacao.setId(this.getIdTipoMeioComunicacao());
		// Skips the "code - description" split when no medium is chosen; idTipoMeioComunicacao is
		// then -1.
		if(this.jtxtMeioComunicacao.getText() != null && !this.jtxtMeioComunicacao.getText().equals("")){
			tipoMeioComunicacao.setDescricaoTipoMeioComunicacao(this.jtxtMeioComunicacao.getText().substring(
					this.jtxtMeioComunicacao.getText().indexOf("-")+2));
			tipoMeioComunicacao.setCodigoTipoMeioComunicacao(Integer.parseInt(this.jtxtMeioComunicacao.getText().substring(0, 
					this.jtxtMeioComunicacao.getText().indexOf("-")-1)));
		}
		tipoAudiencia.setId(this.getIdTipoAudiencia());
		// The hearing type text has no such guard, so it must hold "code - description"; for
		// example, "2 - Ordinária" gives code 2.
		tipoAudiencia.setDescricaoTipoAudiencia(this.jtxtTipoAudiencia.getText().substring(
				this.jtxtTipoAudiencia.getText().indexOf("-")+2));
		tipoAudiencia.setCodigo(Integer.parseInt(this.jtxtTipoAudiencia.getText().substring(0, 
				this.jtxtTipoAudiencia.getText().indexOf("-")-1)));
		leiDiretrizesOrcamentaria = new LeiDiretrizesOrcamentaria();
		leiDiretrizesOrcamentaria.setId(frm.getIdLDO());

		if (idAudiencia != 0) {
			audiencia.setId(idAudiencia);
		}

		if (((JTextField) pnlDtAudiencia.getComponent(0)).getText() != null
				&& !((JTextField) pnlDtAudiencia.getComponent(0)).getText().equals("")) {
			audiencia.setDataAudiencia(pnlDtAudiencia.getDate());
		}

		if (((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText() != null
				&& !((JTextField) pnlDtPrimeiraConvocacao.getComponent(0)).getText().equals("")) {
			audiencia.setDataPrimeiraConvocacao(pnlDtPrimeiraConvocacao.getDate());
		}else{
			audiencia.setDataPrimeiraConvocacao(null);
		}

		// The reference year is parsed from the PPA/LDO field, so Integer.parseInt requires that
		// field to hold a whole number.
		audiencia.setAnoReferencia(Integer.parseInt(getJtxtPPALDO().getText()));
		audiencia.setDescricaoMeioComunicacao(getJtxaNomeMeioComunicacao().getText().trim());
		audiencia.setLocalAudiencia(getJtxtLocal().getText().trim());
		audiencia.setCompetencia(competencia);
		audiencia.setTipoMeioComunicacao(tipoMeioComunicacao);
		audiencia.setPlanoPluriAnual(null);
		audiencia.setTipoAudiencia(tipoAudiencia);
		audiencia.setLeiDiretrizesOrcamentaria(leiDiretrizesOrcamentaria);
		
		// Two numeric parameters are registered on the base panel before validation runs.
		super.addParameter("tipo", 2l);
		super.addParameter("mensagem", 1596l);
		
		// Keeps characters 0-3, 5-6 and 8-9 of the formatted end date and drops those at indices 4
		// and 7, so a value shaped like 2023-12-31 becomes 20231231.
		String dataFinalCompetencia = Util.formataDataAAAAMMDD(super.getCompetenciaLiberada().getFinalCompetencia());
		String strDataFinal = new StringBuffer().append(dataFinalCompetencia.substring(0, 4)).append(
				dataFinalCompetencia.substring(5, 7)).append(dataFinalCompetencia.substring(8, 10)).toString();

		audiencia.setDataFinalCompetencia(strDataFinal);

		// Runs last, so validation sees the complete record, including the final-competência date.
		audiencia.validate();

		return audiencia;

	}

	public void pocisionaFocusPosErro(long codigoErro) {
		// Moves focus to the input tied to an error code. Lookup buttons are reached through their
		// first child cast to JButton, and date choosers through child 1, because their text box
		// cannot take focus. Codes 1502, 1507 and 1892 all go to the hearing date, 1503 and 1505
		// to the place, and 1595 to the first-convocation date. Unknown codes change nothing.
		if(codigoErro == 1501){
			((JButton) jbtnPesqTipoAudiencia.getComponent(0)).requestFocus();
		}
		else if(codigoErro == 1502){
			((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
		}
		else if(codigoErro == 1503 || codigoErro == 1505){
			jtxtLocal.requestFocus();
		}
		else if(codigoErro == 1504){
			((JButton) jbtnPesqMeioComunicacao.getComponent(0)).requestFocus();
		}
		else if(codigoErro == 1506){
			jtxaNomeMeioComunicacao.requestFocus();
		}
		else if(codigoErro == 1595){
			((JButton) pnlDtPrimeiraConvocacao.getComponent(1)).requestFocus();
		}
		else if(codigoErro == 1507){
			((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
		}
		else if(codigoErro == 1892){
			((JButton) pnlDtAudiencia.getComponent(1)).requestFocus();
		}
	}

	public String getNumCompetencia() {
		return numCompetencia;
	}
	
	/**
	 * Tears the panel down: super.removeAll detaches its children, then listeners are stripped
	 * from each inner component and their children are removed in turn.
	 */
	public void removeAll(){
		super.removeAll();
		
		//remove todos os listeners de todos os componentes
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPaneContent().getViewport());
		SwingUtils.removeAllListeners(getPaneContent());
		SwingUtils.removeAllListeners(getPnlDetalhe());
		SwingUtils.removeAllListeners(getPnlDtAudiencia());
		SwingUtils.removeAllListeners(getPnlDtPrimeiraConvocacao());
		SwingUtils.removeAllListeners(getJtxtPPALDO());
		SwingUtils.removeAllListeners(getJtxtAnoReferencia());
		SwingUtils.removeAllListeners(getJtxtTipoAudiencia());
		SwingUtils.removeAllListeners(getJbtnPesqTipoAudiencia());
		SwingUtils.removeAllListeners(getJtxtLocal());
		SwingUtils.removeAllListeners(getJtxtMeioComunicacao());
		SwingUtils.removeAllListeners(getJbtnPesqMeioComunicacao());
		SwingUtils.removeAllListeners(getJscpNomeMeioComunicacao());
		SwingUtils.removeAllListeners(getJtxaNomeMeioComunicacao());
		
		getPaneContent().getViewport().removeAll();
		getPaneContent().removeAll();
		getPnlDetalhe().removeAll();
		getPnlDtAudiencia().removeAll();
		getPnlDtPrimeiraConvocacao().removeAll();
		getJtxtPPALDO().removeAll();
		getJtxtAnoReferencia().removeAll();
		getJtxtTipoAudiencia().removeAll();
		getJbtnPesqTipoAudiencia().removeAll();
		getJtxtLocal().removeAll();
		getJtxtMeioComunicacao().removeAll();
		getJbtnPesqMeioComunicacao().removeAll();
		getJscpNomeMeioComunicacao().removeAll();
		getJtxaNomeMeioComunicacao().removeAll();
	}
}
