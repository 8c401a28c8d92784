/*
 * A Swing panel for choosing a legal text for a competence year and nature type: the user picks a
 * row, and the panel shows its number in a text field and can open an editing screen for it. Data
 * comes through the caller panel, which is given parameters and then runs an action. The
 * constructor builds the controls disabled; populaTblTextoJuridico must run before they can be
 * used, since it enables them and loads the table. Selecting a row stores it in
 * textoJuridicoSelecionado. The insert, update and remove methods are called after edits elsewhere
 * to keep the table and that stored selection in step.
 */
package br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.desktop.application.alteracaoOrcamentaria.model.TextoJuridicoTableModel;
import br.gov.sc.tce.esfinge.desktop.application.generico.textoJuridico.FrmCadTextoJuridico;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JTableCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.RetornoOKTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
public class PnlFrameTextoJuridico extends JPanel implements ActionListener, KeyListener, ListSelectionListener {

	private JTextField							jtxtTextoJuridico				= null;

	private JButton								jbtnAbrirTextoJuridico			= null;

	private JTableCompetencia					jtblTextoJuridico				= null;

	private JScrollPaneTab						jscrTblTextoJuridico			= null;

	private TextoJuridicoTableModel				textoJuridicoTableModel			= null;

	private PnlInner							pnlChamador						= null;

	private JPanel								pnlControle						= null;

	/**
	 * The chosen legal text, kept apart from the table selection; it is set to null whenever the
	 * field is cleared, the table is reloaded or a row is inserted or removed.
	 */
	private TextoJuridico						textoJuridicoSelecionado		= null;

	/**
	 * Passed to every TextoJuridicoTableModel built here.
	 */
	private long	competenciaAtual	= 0;
	
	/**
	 * Stored with anoCompetencia by populaTblTextoJuridico so that update and remove can reload
	 * the table with the same filter when no row is selected.
	 */
	private long	codigoTipoNatureza	= 0;
	
	private int	anoCompetencia	= 0;

	public PnlFrameTextoJuridico(final long competenciaAtual, final PnlInner painelChamador) {
		super();
		this.competenciaAtual = competenciaAtual;
		pnlChamador = painelChamador;
		initialize();
	}

	private void initialize() {
		super.setLayout(new BorderLayout());
		super.setBorder(SwingUtils.getDefaultTitledBorder("PnlFrameTextoJuridico.0"));
		super.add(getPnlControle(), BorderLayout.NORTH);
		super.add(getJscrTblTextoJuridico(), BorderLayout.CENTER);
	}

	public JPanel getPnlControle() {
		if (pnlControle == null) {
			pnlControle = new JPanel();
			pnlControle.setLayout(new GridBagLayout());
			GridBagConstraints gbConstraints = new GridBagConstraints();
			// Both cells get weight 1, so they share the extra width; the field is anchored west
			// and the button east, and neither is stretched.
			buildConstraints(gbConstraints, 0, 0, 1, 1, 1, 1);
			gbConstraints.anchor = GridBagConstraints.WEST;
			gbConstraints.fill = GridBagConstraints.NONE;
			pnlControle.add(getJtxtTextoJuridico(), gbConstraints);
			buildConstraints(gbConstraints, 1, 0, 1, 1, 1, 1);
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.anchor = GridBagConstraints.EAST;
			pnlControle.add(getJbtnAbrirTextoJuridico(), gbConstraints);
		}
		return pnlControle;
	}

	public JTextField getJtxtTextoJuridico() {
		if (jtxtTextoJuridico == null) {
			jtxtTextoJuridico = new JTextField();
			jtxtTextoJuridico.setPreferredSize(new Dimension(195, 20));
			// Starts disabled, like the button and the table; populaTblTextoJuridico enables all
			// three.
			jtxtTextoJuridico.setEnabled(false);
			jtxtTextoJuridico.addKeyListener(this);
		}
		return jtxtTextoJuridico;
	}

	public JButton getJbtnAbrirTextoJuridico() {
		if (jbtnAbrirTextoJuridico == null) {
			jbtnAbrirTextoJuridico = new JButton(MessagesApplication.getString("PnlFrameTextoJuridico.1"));
			jbtnAbrirTextoJuridico.setEnabled(false);
			jbtnAbrirTextoJuridico.addActionListener(this);
		}
		return jbtnAbrirTextoJuridico;
	}

	private JScrollPaneTab getJscrTblTextoJuridico() {
		if (jscrTblTextoJuridico == null) {
			jscrTblTextoJuridico = new JScrollPaneTab();
			jscrTblTextoJuridico.setViewportView(getJtblTextoJuridico());
			jscrTblTextoJuridico.setPreferredSize(new Dimension(367, 60));
		}
		return jscrTblTextoJuridico;
	}

	public JTableCompetencia getJtblTextoJuridico() {
		if (jtblTextoJuridico == null) {
			// Starts with a model built from a null list, so no rows show until
			// populaTblTextoJuridico installs a loaded model.
			jtblTextoJuridico = new JTableCompetencia(new TextoJuridicoTableModel(null, competenciaAtual));
			jtblTextoJuridico.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jtblTextoJuridico.setEnabled(false);
			// Column 1 is narrowed here and again after every model replacement below.
			jtblTextoJuridico.getColumnModel().getColumn(1).setPreferredWidth(25);
			jtblTextoJuridico.repaint();
			jtblTextoJuridico.getSelectionModel().addListSelectionListener(this);
		}
		return jtblTextoJuridico;
	}

	/**
	 * Sets only position, span and weights; anchor and fill keep their previous values, so callers
	 * set them afterwards.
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
	 * Enables the controls and reloads the table with the legal texts of the given year and nature type.
	 *
	 * @param anoCompetencia
	 * @param codigoTipoNatureza
	 */
	public void populaTblTextoJuridico(int anoCompetencia, long codigoTipoNatureza) {
		this.anoCompetencia = anoCompetencia;
		this.codigoTipoNatureza = codigoTipoNatureza;
		// Dropping the cached model makes getTextoJuridicoTableModel query the caller again
		// instead of returning the old rows.
		textoJuridicoTableModel = null;
		textoJuridicoSelecionado = null;
		jtxtTextoJuridico.setEnabled(true);
		jbtnAbrirTextoJuridico.setEnabled(true);
		jtblTextoJuridico.setEnabled(true);
		jtxtTextoJuridico.setText("");
		// The selection and the field are reset before the model is swapped, so no row of the old
		// list stays selected or shown.
		jtblTextoJuridico.clearSelection();
		jtblTextoJuridico.setModel(getTextoJuridicoTableModel(anoCompetencia, codigoTipoNatureza));
		jtblTextoJuridico.getColumnModel().getColumn(1).setPreferredWidth(25);
		jtblTextoJuridico.repaint();
	}

	/**
	 * Builds the table model from the action's result; on failure an empty model is used.
	 *
	 * @param anoCompetencia
	 * @param codigoTipoNatureza
	 * @return
	 */
	private TextoJuridicoTableModel getTextoJuridicoTableModel(int anoCompetencia, long codigoTipoNatureza) {
		// Acts as a cache: the action runs only while the field is null, and
		// populaTblTextoJuridico nulls it before each reload.
		if (textoJuridicoTableModel == null) {
			try {
				// The year and nature type are added to the caller panel as parameters before the
				// LIST_TEXTO_JURIDICO_LOA action is run through it; the result is cast to
				// RetornoOKTextoJuridico to get the list.
				pnlChamador.addParameter("anoCompetencia", anoCompetencia);
				pnlChamador.addParameter("codigoTipoNatureza", codigoTipoNatureza);
				List lstTextoJuridico = ((RetornoOKTextoJuridico) pnlChamador.executeAction("LIST_TEXTO_JURIDICO_LOA")).getTextosJuridicos();
				textoJuridicoTableModel = new TextoJuridicoTableModel(lstTextoJuridico, competenciaAtual);
				jtblTextoJuridico.getColumnModel().getColumn(1).setPreferredWidth(25);
			} catch (SfingeScreenException e) {
				// If the action throws SfingeScreenException, a model with a null list is used, so
				// the table shows no rows and no error reaches the user.
				textoJuridicoTableModel = new TextoJuridicoTableModel(null, competenciaAtual);
				jtblTextoJuridico.getColumnModel().getColumn(1).setPreferredWidth(25);
			}
		}
		return textoJuridicoTableModel;
	}

	/**
	 * Shows the selected legal text and, when a project and a budget unit are selected too,
	 * loads the budget alterations.
	 *
	 * @param event
	 */
	public void valueChanged(ListSelectionEvent event) {
		// Handles only events flagged as still adjusting while a row is selected; an event that is
		// not adjusting changes nothing here.
		if (event.getValueIsAdjusting() && jtblTextoJuridico.getSelectedRow() >= 0) {
			jtxtTextoJuridico.setText(this.textoJuridicoTableModel.getTextoJuridico(jtblTextoJuridico.getSelectedRow()).getNumeroLegislacao());
			// select(0, 0) leaves none of the inserted number highlighted.
			jtxtTextoJuridico.select(0, 0);
			textoJuridicoSelecionado = this.textoJuridicoTableModel.getTextoJuridico(jtblTextoJuridico.getSelectedRow());
			jbtnAbrirTextoJuridico.setEnabled(true);
			// Casts the caller to PnlAlteracaoOrcamentariaPrincipal; the alterations load only
			// when both the project table and the budget unit table also have a selection.
			if (!((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlProjetoAtividade().getJtblProjeto().getSelectionModel().isSelectionEmpty()) {
				if (!((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlUnidadeorcamentaria().getJtblUnidadeOrcamentaria().getSelectionModel().isSelectionEmpty()) {
					((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).populaAlteracaoOrcamentaria();
				}
			}
		}
	}

	/**
	 * @param event
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent event) {
		// Builds the parameter table for FrmCadTextoJuridico: the calling screen's name and its
		// frame, plus the selected legal text under textoLegal.
		Hashtable parametros = new Hashtable();
		parametros.put("strTela", "FrmAlteracaoOrcamentariaPrincipal");
		parametros.put("iTextoJuridico", pnlChamador.getFrmGeneric());
		// The legal text is passed only when a row is selected and the field is non-empty;
		// otherwise the form opens without textoLegal.
		if (!jtblTextoJuridico.getSelectionModel().isSelectionEmpty() && !jtxtTextoJuridico.getText().equals("")) {
			parametros.put("textoLegal", textoJuridicoTableModel.getTextoJuridico(jtblTextoJuridico.getSelectedRow()));
		}
		pnlChamador.getFrmGeneric().changeFrame(new FrmCadTextoJuridico(parametros), true);
	}

	/**
	 * @param event
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent event) {
	}

	/**
	 * Clearing the text field drops the selection and empties the alteration table.
	 *
	 * @param event
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent event) {
		// Runs after each key release. Once the field is empty, the stored selection is dropped,
		// focus moves to the table and its selected row is deselected.
		if (jtxtTextoJuridico.getText().equals("") || jtxtTextoJuridico.getText() == null) {
			textoJuridicoSelecionado = null;
			jtblTextoJuridico.requestFocus();
			if (!jtblTextoJuridico.getSelectionModel().isSelectionEmpty()) {
				jtblTextoJuridico.removeRowSelectionInterval(jtblTextoJuridico.getSelectedRow(), jtblTextoJuridico.getSelectedRow());
			}
			// The alteration table is cleared only when the caller frame is named
			// FrmAlteracaoOrcamentariaPrincipal, which also guards the cast on the next line.
			if (pnlChamador.getFrmGeneric().getName().equals("FrmAlteracaoOrcamentariaPrincipal")) {
				((PnlAlteracaoOrcamentariaPrincipal)pnlChamador).getPnlAlteracaoOrcamentaria().limpaTblAlteracao();
			}
		}
	}

	/**
	 * @param event
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent event) {
	}

	/**
	 * @return the textoJuridicoSelecionado
	 */
	public TextoJuridico getTextoJuridicoSelecionado() {
		return textoJuridicoSelecionado;
	}

	/**
	 * Adds a newly saved legal text through the table's insertObject, then deselects the selected
	 * row and clears the field and the stored selection.
	 */
	public void insereObjTableTextoJuridico(TextoJuridico textoJuridico) {
		this.getJtxtTextoJuridico().setText("");
		this.getJtblTextoJuridico().insertObject(textoJuridico);
		this.getJtblTextoJuridico().removeRowSelectionInterval(this.getJtblTextoJuridico().getSelectedRow(), this.getJtblTextoJuridico().getSelectedRow());
		textoJuridicoSelecionado = null;
	}

	/**
	 * Without a selection, the whole table is reloaded with the stored year and nature type. With
	 * one, the selected row is replaced. If, for example, the stored selection has id 7 and the
	 * updated text has id 7, the stored reference moves to the updated object; a different id
	 * leaves it as it was.
	 */
	public void updateObjTableTextoJuridico(TextoJuridico textoJuridico) {
		if (this.getJtblTextoJuridico().getSelectionModel().isSelectionEmpty()) {
			this.populaTblTextoJuridico(anoCompetencia, codigoTipoNatureza);
			this.getJtxtTextoJuridico().setText("");
			textoJuridicoSelecionado = null;
		} else {
			this.getJtblTextoJuridico().updateObjectSelected(textoJuridico);
			if (textoJuridicoSelecionado != null && textoJuridicoSelecionado.getId() == textoJuridico.getId()) {
				textoJuridicoSelecionado = textoJuridico;
			}
		}
	}

	/**
	 * Clears the field and the stored selection first. With no selection, the table is reloaded
	 * from the caller; otherwise only the selected row is removed.
	 */
	public void removeObjTableTextoJuridico() {
		this.getJtxtTextoJuridico().setText("");
		textoJuridicoSelecionado = null;
		if (this.getJtblTextoJuridico().getSelectionModel().isSelectionEmpty()) {
			this.populaTblTextoJuridico(anoCompetencia, codigoTipoNatureza);
		} else {
			this.getJtblTextoJuridico().removeObjectSelected();
		}
	}

	/**
	 * Deselects the selected row and forgets the stored legal text; the text field keeps its
	 * content.
	 */
	public void removeSelecao() {
		this.getJtblTextoJuridico().removeRowSelectionInterval(this.getJtblTextoJuridico().getSelectedRow(), this.getJtblTextoJuridico().getSelectedRow());
		textoJuridicoSelecionado = null;
	}

	/**
	 * Detaches all listeners and child components of this panel.
	 */
	public void removeAll() {
		// Listeners are stripped from the panel and each child first, then the containers are
		// emptied, the viewport before its scroll pane. The getters are used, so each component is
		// reached through the same path that built it.
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getPnlControle());
		SwingUtils.removeAllListeners(getJtxtTextoJuridico());
		SwingUtils.removeAllListeners(getJtblTextoJuridico());
		SwingUtils.removeAllListeners(getJbtnAbrirTextoJuridico());
		SwingUtils.removeAllListeners(getJscrTblTextoJuridico().getViewport());
		SwingUtils.removeAllListeners(getJscrTblTextoJuridico());

		getJscrTblTextoJuridico().getViewport().removeAll();
		getJscrTblTextoJuridico().removeAll();
		getJtxtTextoJuridico().removeAll();
		getJtblTextoJuridico().removeAll();
		getJbtnAbrirTextoJuridico().removeAll();
		getPnlControle().removeAll();
	}

}
