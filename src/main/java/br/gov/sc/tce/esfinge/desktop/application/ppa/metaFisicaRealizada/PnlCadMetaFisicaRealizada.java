/*
 * Drives a Swing form for recording the realized quantity of a physical goal of a PPA action. The
 * user picks a program, then an action, then a goal, and then types the quantity. Each pick
 * arrives through recieveObjectFromTable under a command string; it enables the next selector and
 * clears the choices below it when the pick changes, and deselectObjectFromTable clears the chosen
 * level and everything under it. setStatus chooses between new-record and edit mode from
 * currentMetaFisicaRealizada and from the released competence, and getObjMetaFisicaRealizada turns
 * the fields and the held selections into a bean while pushing parameters to the parent panel.
 */
package br.gov.sc.tce.esfinge.desktop.application.ppa.metaFisicaRealizada;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.RetornoOKIdPPA;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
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
import java.text.ParseException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlCadMetaFisicaRealizada extends PnlInner {

	private JPanel jpnlDetalhe = null;

	private JTextField jtxtAno = null;

	private JTextField jtxtPrograma = null;

	private JTextField jtxtAcaoPPA = null;

	private JTextField jtxtMetaFisicaAcao = null;

	private JNumberTextField jnbrQtdeUnidadeRealizada = null;

	private JButtonListSelection jblsPrograma = null;

	private JButtonListSelection jblsAcaoPPA = null;

	private JButtonListSelection jblsMetaFisicaAcao = null;

	/**
	 * Null means a new record is being entered; non-null means edit mode. That choice drives
	 * getPnlInnerInit's last flag, cancela, setFocus and the id copied in
	 * getObjMetaFisicaRealizada.
	 */
	private MetaFisicaRealizada currentMetaFisicaRealizada = null;
	
	/**
	 * The current program, action and goal picks form a chain: changing or clearing one level
	 * resets the levels below it.
	 */
	private Programa programa = null;

	private AcaoPPA acaoPPA = null;

	private MetaFisicaAcao metaFisicaAcao = null;


	/**
	 * The whole detail panel, and through its getters every field and selector, is built here.
	 * removeAll and the other methods can therefore assume the components already exist.
	 */
	public PnlCadMetaFisicaRealizada(FrmGeneric frmGeneric,
			MetaFisicaRealizada currentMetaFisicaRealizada) {
		super(frmGeneric);
		this.currentMetaFisicaRealizada = currentMetaFisicaRealizada;

		this.add(getJpnlDetalhe());
	}

	public void postInitialize() {

	}

	public GenericPnlInit getPnlInnerInit() {
		// The final flag is true only when an existing record was passed in or set, so the frame
		// can tell edit mode from new mode.
		return new GenericPnlInit(true, true, true, false, true, true,
				"INCLUIR_META_FISICA_REALIZADA", "ALTERAR_META_FISICA_REALIZADA",
				"REMOVER_META_FISICA_REALIZADA", "", "CANCELAR", "NOVO",currentMetaFisicaRealizada!=null);
	}

	public void enableComponents(boolean enable) {
		
	}

	public void editableComponents(boolean editable) {
		
	}

	/**
	 * Nulling currentMetaFisicaRealizada puts the panel into new-record state, so a later cancela
	 * stays in new mode. The title loses the competence suffix that carregaDados adds.
	 */
	public void clearFields() {
		getJtxtAno().setText("");
		getJtxtPrograma().setText("");
		getJtxtAcaoPPA().setText("");
		getJtxtMetaFisicaAcao().setText("");
		getJnbrQtdeUnidadeRealizada().setText("");
		programa=null;
		acaoPPA=null;
		metaFisicaAcao=null;
		currentMetaFisicaRealizada = null;
		super.getFrmGeneric().setTitle(Util.retiraTituloCompetencia(super.getFrmGeneric().getTitle()));
	}

	public void recieveObjectFromTable(IListTableObject listTableObject,String command) {

		// Program, action and goal picks are told apart only by the command string their selector
		// was built with.
		if (command.equals("LIST_PROGRAMA_ALTERACAO_PPA")) {
			// Downstream fields are reset only when a different program replaces one already
			// chosen. Picking the same id again keeps the action and goal, and a first pick has
			// nothing below it to clear.
			if (programa!=null && programa.getId()!=((Programa) listTableObject).getId()) {
				getJtxtAcaoPPA().setText("");
				acaoPPA=null;
				getJblsMetaFisicaAcao().setEnabled(false);
				getJtxtMetaFisicaAcao().setText("");
				metaFisicaAcao=null;
				getJnbrQtdeUnidadeRealizada().setEnabled(false);
				getJnbrQtdeUnidadeRealizada().setText("");
			}
			programa=(Programa) listTableObject;
			// The field shows "code - description". select(0,0) puts the caret at the start, so
			// the 310-pixel field shows the beginning of a long text.
			getJtxtPrograma().setText(new StringBuffer().append(programa.getCodigoPrograma()).append(" - ").append(programa.getDescricaoPrograma()).toString());
			getJtxtPrograma().select(0,0 );
			getJblsAcaoPPA().setEnabled(true);
			// Focus moves to the first child of the next selector so the user can continue the
			// chain at once.
			getJblsAcaoPPA().getComponent(0).requestFocus();
			
			//adicionar o código do Programa como parâmetro idPrograma
			super.addParameter("idPrograma", programa.getCodigoPrograma());
		} else if (command.equals("LIST_ACAO_PPA_ALTERACAO_PPA")){
			// Same rule as for the program: only a change to a different action drops the chosen
			// goal and the typed quantity.
			if(acaoPPA!=null && acaoPPA.getId()!=((AcaoPPA) listTableObject).getId()){
				getJtxtMetaFisicaAcao().setText("");
				metaFisicaAcao=null;
				getJnbrQtdeUnidadeRealizada().setEnabled(false);
				getJnbrQtdeUnidadeRealizada().setText("");
			}

			acaoPPA = (AcaoPPA) listTableObject;
			getJtxtAcaoPPA().setText(new StringBuffer().append(acaoPPA.getTipoAcao().getDescricaoTipoAcao()).append(" - ").append(acaoPPA.getCodigoAcao()).toString());
			getJtxtAcaoPPA().select(0,0 );
			getJblsMetaFisicaAcao().setEnabled(true);
			getJblsMetaFisicaAcao().getComponent(0).requestFocus();
			super.addParameter("acaoppa", acaoPPA);
			// Both values are stored on the parent alongside the chosen action; the 0 is passed as
			// it stands.
			super.addParameter("tipoAtualizacao", 0);
		} else if (command.equals("LIST_UNIDADE_MEDIDA_ALTERACAO_PPA")){
			
			// The goal is the last level of the chain, so nothing below it needs resetting;
			// choosing it unlocks the quantity field.
			metaFisicaAcao=(MetaFisicaAcao)listTableObject;
			getJtxtMetaFisicaAcao().setText(metaFisicaAcao.getDescricaounidademedida());
			getJtxtMetaFisicaAcao().select(0,0 );
			getJnbrQtdeUnidadeRealizada().setEnabled(true);
			getJnbrQtdeUnidadeRealizada().requestFocus();
		}
		
	}

	public void deselectObjectFromTable(String command) {
		// Clearing a level also clears and disables every level beneath it, mirroring the reset in
		// recieveObjectFromTable. The selector of the cleared level itself stays enabled so it can
		// be picked again.
		if (command.equals("LIST_PROGRAMA_ALTERACAO_PPA")) {
			getJtxtPrograma().setText("");
			programa=null;
			getJblsAcaoPPA().setEnabled(false);
			getJtxtAcaoPPA().setText("");
			acaoPPA=null;
			getJblsMetaFisicaAcao().setEnabled(false);
			getJtxtMetaFisicaAcao().setText("");
			metaFisicaAcao=null;
			getJnbrQtdeUnidadeRealizada().setEnabled(false);
			getJnbrQtdeUnidadeRealizada().setText("");
		} else if (command.equals("LIST_ACAO_PPA_ALTERACAO_PPA")) {
			getJtxtAcaoPPA().setText("");
			acaoPPA=null;
			getJblsMetaFisicaAcao().setEnabled(false);
			getJtxtMetaFisicaAcao().setText("");
			metaFisicaAcao=null;
			getJnbrQtdeUnidadeRealizada().setEnabled(false);
			getJnbrQtdeUnidadeRealizada().setText("");
		} else if (command.equals("LIST_UNIDADE_MEDIDA_ALTERACAO_PPA")) {
			getJtxtMetaFisicaAcao().setText("");
			metaFisicaAcao=null;
			getJnbrQtdeUnidadeRealizada().setEnabled(false);
			getJnbrQtdeUnidadeRealizada().setText("");
		}
	}

	/**
	 * Lays out a grid with labels in column 0, fields in column 1 and selector buttons in column
	 * 2. Year and quantity have no button, so they span two columns.
	 */
	private JPanel getJpnlDetalhe() {

		if (jpnlDetalhe != null) {
			return jpnlDetalhe;
		}
		jpnlDetalhe = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 3, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 0;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadMetaFisicaRealizada.0"),
				constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(5, 5, 3, 5);
		constraints.gridwidth = 2;
		constraints.gridy = 0;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtAno(), constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(1, 5, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadMetaFisicaRealizada.1"),
				constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(1, 5, 0, 0);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtPrograma(), constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(0, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 1;
		constraints.gridx = 2;
		jpnlDetalhe.add(getJblsPrograma(), constraints);
		constraints.anchor = GridBagConstraints.WEST;
		// Negative top insets on rows 2 and 3 pull them up against the row above. The buttons get
		// one pixel more than their fields.
		constraints.insets = new Insets(-3, 5, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadMetaFisicaRealizada.2"),
				constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(-3, 5, 0, 0);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtAcaoPPA(), constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(-4, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 2;
		constraints.gridx = 2;
		jpnlDetalhe.add(getJblsAcaoPPA(), constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(-3, 5, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 3;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadMetaFisicaRealizada.3"),
				constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(-3, 5, 0, 0);
		constraints.gridwidth = 1;
		constraints.gridy = 3;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJtxtMetaFisicaAcao(), constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(-4, 0, 0, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 3;
		constraints.gridx = 2;
		jpnlDetalhe.add(getJblsMetaFisicaAcao(), constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(4, 5, 5, 5);
		constraints.gridwidth = 1;
		constraints.gridy = 4;
		constraints.gridx = 0;
		jpnlDetalhe.add(getJLabel("PnlCadMetaFisicaRealizada.4"),
				constraints);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(4, 5, 5, 5);
		constraints.gridwidth = 2;
		constraints.gridy = 4;
		constraints.gridx = 1;
		jpnlDetalhe.add(getJnbrQtdeUnidadeRealizada(), constraints);
		return jpnlDetalhe;
	}

	private JLabel getJLabel(String idLabel) {
		return new JLabel(MessagesApplication.getString(idLabel));
	}

	public JButtonListSelection getJblsAcaoPPA() {
		if (jblsAcaoPPA == null) {
			// This selector passes its command and the widths {300, 100, 600} to the parent's
			// listener. The program selector passes {100, 800}, and the goal selector uses the
			// variant without arguments.
			jblsAcaoPPA = new JButtonListSelection(super
					.getListRequiredActionListener(
							"LIST_ACAO_PPA_ALTERACAO_PPA", new int[] {
									300, 100, 600 }),
					"Pesquisa Ação PPA", "LIST_ACAO_PPA_ALTERACAO_PPA");
		}
		return jblsAcaoPPA;
	}
	
		public JButtonListSelection getJblsMetaFisicaAcao() {
		if (jblsMetaFisicaAcao == null) {
			jblsMetaFisicaAcao = new JButtonListSelection(super
					.getListRequiredActionListener(),
					"Pesquisa Meta Fisíca Ação",
					"LIST_UNIDADE_MEDIDA_ALTERACAO_PPA");
		}
		return jblsMetaFisicaAcao;
	}

	public JButtonListSelection getJblsPrograma() {

		if (jblsPrograma == null) {
			jblsPrograma = new JButtonListSelection(super
					.getListRequiredActionListener(
							"LIST_PROGRAMA_ALTERACAO_PPA", new int[] {
									100, 800 }), "Pesquisa Programa",
					"LIST_PROGRAMA_ALTERACAO_PPA");
		}
		return jblsPrograma;
	}
	
	public JNumberTextField getJnbrQtdeUnidadeRealizada() {

		if (jnbrQtdeUnidadeRealizada == null) {

			// The field starts disabled and empty; it is enabled only once a goal is picked, or in
			// edit mode when competences match.
			jnbrQtdeUnidadeRealizada = new JNumberTextField(
					2, 19, 4);
			jnbrQtdeUnidadeRealizada.setPreferredSize(new Dimension(130, 20));
			jnbrQtdeUnidadeRealizada.setEnabled(false);
			jnbrQtdeUnidadeRealizada.setText("");
		}
		return jnbrQtdeUnidadeRealizada;
	}

	public JTextField getJtxtAcaoPPA() {
		if (jtxtAcaoPPA == null) {
			// The text fields are display-only: their content comes solely from selections or from
			// carregaDados.
			jtxtAcaoPPA = new JTextField();
			jtxtAcaoPPA.setPreferredSize(new Dimension(310, 20));
			jtxtAcaoPPA.setEnabled(false);
			jtxtAcaoPPA.setText("");
		}
		return jtxtAcaoPPA;
	}

	public JTextField getJtxtAno() {
		if (jtxtAno == null) {
			jtxtAno = new JTextField();
			jtxtAno.setPreferredSize(new Dimension(110, 20));
			jtxtAno.setEnabled(false);
			jtxtAno.setText("");
		}
		return jtxtAno;
	}

	public JTextField getJtxtMetaFisicaAcao() {
		if (jtxtMetaFisicaAcao == null) {
			jtxtMetaFisicaAcao = new JTextField();
			jtxtMetaFisicaAcao.setPreferredSize(new Dimension(310, 20));
			jtxtMetaFisicaAcao.setEnabled(false);
			jtxtMetaFisicaAcao.setText("");
		}
		return jtxtMetaFisicaAcao;
	}

	public JTextField getJtxtPrograma() {
		if (jtxtPrograma == null) {
			jtxtPrograma = new JTextField();
			jtxtPrograma.setPreferredSize(new Dimension(310, 20));
			jtxtPrograma.setEnabled(false);
			jtxtPrograma.setText("");
		}
		return jtxtPrograma;
	}

	public MetaFisicaRealizada getCurrentMetaFisicaRealizada() {
		return currentMetaFisicaRealizada;
	}

	public void setCurrentMetaFisicaRealizada(
			MetaFisicaRealizada currentMetaFisicaRealizada) {
		this.currentMetaFisicaRealizada = currentMetaFisicaRealizada;
	}

	/**
	 * A fresh bean is built on every call; the id is copied only in edit mode, so a new record
	 * goes out without one.
	 */
	public MetaFisicaRealizada getObjMetaFisicaRealizada() {
		MetaFisicaRealizada metaFisicaRealizada = new MetaFisicaRealizada();
		if (currentMetaFisicaRealizada != null) {
			metaFisicaRealizada.setId(currentMetaFisicaRealizada.getId());
		}
		// An empty or non-numeric year throws NumberFormatException, which is swallowed and leaves
		// setAnoRealizacao uncalled.
		try {
			metaFisicaRealizada.setAnoRealizacao(Integer.parseInt(getJtxtAno().getText().trim()));
		} catch (NumberFormatException e) {
		}
		metaFisicaRealizada.setMetaFisicaAcao(metaFisicaAcao);
		// A quantity that cannot be parsed is swallowed the same way, and the quantity setter is
		// not called.
		try {
			metaFisicaRealizada
					.setQuantidadeUnidadeRealizada(getJnbrQtdeUnidadeRealizada()
							.getNumber().doubleValue());
		} catch (ParseException e1) {
		}

		metaFisicaRealizada.setCompetencia(super.getCompetenciaLiberada().getNumeroCompetencia());
		// Empty placeholder objects stand in when nothing was chosen, so the "programa" and
		// "acaoPPA" parameters are never null. The placeholders stay in the fields afterwards, so
		// a later pick is compared against a placeholder's id.
		if (programa==null){
			programa=new Programa();
		}
		if (acaoPPA==null){
			acaoPPA=new AcaoPPA();
		}
		super.addParameter("programa", programa);
		super.addParameter("acaoPPA", acaoPPA);
		
		return metaFisicaRealizada;
	}

	/**
	 * Every selector and the quantity field start disabled; only the branch below re-enables what
	 * the current mode allows.
	 */
	public void setStatus(boolean isAlteracao) {
		getJblsPrograma().setEnabled(false);
		getJblsAcaoPPA().setEnabled(false);
		getJblsMetaFisicaAcao().setEnabled(false);
		getJnbrQtdeUnidadeRealizada().setEnabled(false);
		if (! isAlteracao) {
			clearFields();
			// The competence number is split as text, for example 201506 gives ano "2015" and bim
			// "06". A number shorter than six digits makes substring throw.
			String numeroCompetencia=Long.toString(super.getCompetenciaLiberada().getNumeroCompetencia());
			String anoCompetencia=numeroCompetencia.substring(0,4);
			String bimCompetencia=numeroCompetencia.substring(4,6);
			
			// New entries are allowed only when characters 5-6 of the released competence are
			// "06"; any other value locks the form and every toolbar action.
			if(bimCompetencia.equals("06")){
				getJtxtAno().setText(anoCompetencia);
				getJblsPrograma().setEnabled(true);
				// If fetching the PPA fails, the trace is printed and setup continues: idPPA is
				// not stored, but the year and anoRealizacao still are.
				try {
					super.addParameter("anoCompetencia", Integer.parseInt(Integer.toString(super.getCompetenciaLiberada().getNumeroCompetencia()).substring(0, 4)));
					PlanoPluriAnual ppa = ((RetornoOKIdPPA) super.executeAction("PPA_VIGENTE")).getPPA();
					super.addParameter("idPPA", ppa.getId());
				} catch (SfingeScreenException e) {
					e.printStackTrace();
				}
				super.addParameter("anoRealizacao", Integer.parseInt(anoCompetencia));
			} else {
				super.setNovaEnable(false);
				super.setIncluirEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				protegeCampos();
			}
		} else {
			// Edit mode requires currentMetaFisicaRealizada to be non-null, since it is loaded and
			// dereferenced directly.
			carregaDados(currentMetaFisicaRealizada);
			// The quantity is editable only when the record's competence equals the released one.
			// For example, a record from 201506 under a released 201606 is shown read-only, with
			// all actions disabled.
			if(currentMetaFisicaRealizada.getCompetencia()==super.getCompetenciaLiberada().getNumeroCompetencia()) {
				getJnbrQtdeUnidadeRealizada().setEnabled(true);
			} else {
				super.setIncluirEnable(false);
				super.setAlterarEnable(false);
				super.setRemoverEnable(false);
				super.setCancelarEnable(false);
				super.setNovaEnable(false);
				protegeCampos();
			}
		}
	}

	/**
	 * Either reloads the edited record or resets to a blank new entry. Because clearFields nulls
	 * the current record, a cancel after a clear stays in new mode.
	 */
	public void cancela() {
		setStatus(currentMetaFisicaRealizada != null);
	}

	/**
	 * Program and action are derived from the goal's own chain (goal to action to program), not
	 * from separate fields. A null anywhere in that chain throws here.
	 */
	private void carregaDados(MetaFisicaRealizada metaFisicaRealizada) {

		programa=metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getPrograma();
		acaoPPA=metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA();
		metaFisicaAcao=metaFisicaRealizada.getMetaFisicaAcao();
		
		getJtxtAno().setText(Integer.toString(metaFisicaRealizada.getAnoRealizacao()));
		getJtxtPrograma().setText(new StringBuffer().append(programa.getCodigoPrograma()).append(" - ").append(programa.getDescricaoPrograma()).toString());
		getJtxtPrograma().select(0,0 );
		getJtxtAcaoPPA().setText(new StringBuffer().append(acaoPPA.getTipoAcao().getDescricaoTipoAcao()).append(" - ").append(acaoPPA.getCodigoAcao()).toString());
		getJtxtAcaoPPA().select(0,0 );
		getJtxtMetaFisicaAcao().setText(metaFisicaRealizada.getMetaFisicaAcao().getDescricaounidademedida());
		getJtxtMetaFisicaAcao().select(0,0 );
		// The stored quantity is shown with four decimal places.
		getJnbrQtdeUnidadeRealizada().setText(Util.formataDouble(metaFisicaRealizada.getQuantidadeUnidadeRealizada(), 4));
		// The competence is added to the frame title; clearFields strips it again.
		super.getFrmGeneric().setTitle(Util.formataTituloCompetencia(super.getFrmGeneric().getTitle(),metaFisicaRealizada.getCompetencia()));

	}

	/**
	 * Error codes 7005 to 7008 move focus to the program, action, goal and quantity inputs in that
	 * order. Any other code focuses the first editable input for the current mode.
	 */
	public void setFocus(long erro) {
		if (erro == 7005) {
			getJblsPrograma().getComponent(0).requestFocus();
		} else if (erro == 7006) {
			getJblsAcaoPPA().getComponent(0).requestFocus();
		} else if (erro == 7007) {
			getJblsMetaFisicaAcao().getComponent(0).requestFocus();
		} else if (erro == 7008) {
			getJnbrQtdeUnidadeRealizada().requestFocus();
		} else {
			if (currentMetaFisicaRealizada == null) {
				getJblsPrograma().getComponent(0).requestFocus();
			} else {
				getJnbrQtdeUnidadeRealizada().requestFocus();
			}
		}
	}

	/**
	 * Besides the default removal, strips listeners from the panel and every child component and
	 * then empties each one. The getters return the instances built in the constructor, so no new
	 * components are created here.
	 */
	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);
		SwingUtils.removeAllListeners(getJpnlDetalhe());
		SwingUtils.removeAllListeners(getJtxtAno());
		SwingUtils.removeAllListeners(getJtxtPrograma());
		SwingUtils.removeAllListeners(getJtxtAcaoPPA());
		SwingUtils.removeAllListeners(getJtxtMetaFisicaAcao());
		SwingUtils.removeAllListeners(getJnbrQtdeUnidadeRealizada());
		SwingUtils.removeAllListeners(getJblsPrograma());
		SwingUtils.removeAllListeners(getJblsAcaoPPA());
		SwingUtils.removeAllListeners(getJblsMetaFisicaAcao());
		getJpnlDetalhe().removeAll();
		getJtxtAno().removeAll();
		getJtxtPrograma().removeAll();
		getJtxtAcaoPPA().removeAll();
		getJtxtMetaFisicaAcao().removeAll();
		getJnbrQtdeUnidadeRealizada().removeAll();
		getJblsPrograma().removeAll();
		getJblsAcaoPPA().removeAll();
		getJblsMetaFisicaAcao().removeAll();
	}
	
	/**
	 * Disables every input while leaving the displayed text in place, for records or competences
	 * that may not be changed.
	 */
	public void protegeCampos(){
		getJnbrQtdeUnidadeRealizada().setEnabled(false);
		getJblsPrograma().setEnabled(false);
		getJblsAcaoPPA().setEnabled(false);
		getJblsMetaFisicaAcao().setEnabled(false);
	}

}
