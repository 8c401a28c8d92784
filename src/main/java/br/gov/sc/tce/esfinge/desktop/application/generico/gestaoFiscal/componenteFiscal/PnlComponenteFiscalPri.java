/*
 * Builds the year-and-period selection panel for fiscal components. It first sets the current
 * competence, using the application's last used competence when the released one is 999999. It
 * then lays out a year selector and a period selector in a grid. The year panel's back and forward
 * buttons change the year text, turn the forward button off on reaching the current competence's
 * year, and rebuild the period list. removeAll detaches listeners and empties the child
 * components.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.componenteFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFrameAno;
import br.gov.sc.tce.esfinge.desktop.application.generico.gestaoFiscal.PnlFramePeriodo;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JButtonListSelection;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlComponenteFiscalPri extends PnlInner {

	private JPanel pnlContent = null;

	private PnlFrameAno pnlFrameAno;

	private PnlFramePeriodo pnlFramePeriodo;

	private JTextField jtxtPeriodo = null;

	private JButtonListSelection jbtnPeriodo = null;

	private long competenciaAtual;

	public PnlComponenteFiscalPri(FrmGeneric frmGeneric) {
		super(frmGeneric);
		initialize();
	}

	private void initialize() {
		/* Caso a competência liberada seja "999999", é utilizada a Última
		 * Competência utilizada pelo aplicativo.
		 */
		competenciaAtual = super.getCompetenciaLiberada().getNumeroCompetencia()==999999? 
				MainClass.appMain.getUltimaCompetenciaUtilizada().getNumeroCompetencia():
					super.getCompetenciaLiberada().getNumeroCompetencia();

		// Adicionando os parâmetros com as datas da competência.
		addParameter("dataInicioCompetencia", Util
				.formataDataAAAAMMDD(super.getCompetenciaLiberada()
						.getInicioCompetencia()));
		// Both date parameters are taken from the released competence itself, not from
		// competenciaAtual, so they do not follow the 999999 fallback.
		addParameter("dataFimCompetencia", Util.formataDataAAAAMMDD(super
				.getCompetenciaLiberada().getFinalCompetencia()));

		// Must run after competenciaAtual is assigned, because building the content creates
		// PnlFrameAno from that value.
		add(getPnlContent(), null);
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlContent() {
		// Built only once; later calls, including those from removeAll, return the same panel.
		if (pnlContent == null) {
			pnlContent = new JPanel();

			GridBagConstraints gbConstraints = new GridBagConstraints();

			pnlContent.setLayout(new GridBagLayout());

			// One constraints object is reused for every add, so each field is set again before
			// each call; GridBagLayout copies the constraints when a component is added. Row 0
			// holds the year label and panel, and row 1 holds the period label and panel.
			gbConstraints.gridy = 0;
			gbConstraints.gridx = 0;
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlContent.add(new JLabel(MessagesApplication
					.getString("PnlFrameAno.0")), gbConstraints);

			gbConstraints.gridy = 0;
			gbConstraints.gridx = 1;
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.insets = new Insets(5, 0, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlContent.add(this.getPnlFrameAno(), gbConstraints);

			gbConstraints.gridy = 1;
			gbConstraints.gridx = 0;
			gbConstraints.fill = GridBagConstraints.NONE;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlContent.add(new JLabel(MessagesApplication
					.getString("PnlFrameTipoPeriodo.0")), gbConstraints);

			// fill is not reset here and keeps NONE from the previous cell.
			gbConstraints.gridy = 1;
			gbConstraints.gridx = 1;
			gbConstraints.insets = new Insets(5, 5, 5, 5);
			gbConstraints.anchor = GridBagConstraints.WEST;
			pnlContent.add(this.getPnlFramePeriodo(), gbConstraints);

		}

		return pnlContent;
	}

	public PnlFrameAno getPnlFrameAno() {
		if (pnlFrameAno == null) {
			pnlFrameAno = new PnlFrameAno(this.competenciaAtual);

			pnlFrameAno.getJbtnVoltar().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Parses the year text, subtracts one and compares the result to the first
					// four digits of competenciaAtual. Example: with 202406, going back from 2025
					// gives 2024, which matches "2024" and turns forward off; going on to 2023
					// turns it back on. Text that is not an integer throws NumberFormatException
					// before anything changes.
					int ano = 0;
					ano = Integer.parseInt(pnlFrameAno.getJtxtAno().getText()
							.trim()) - 1;
					pnlFrameAno.getJtxtAno().setText(Integer.toString(ano));
					if (ano == Long.parseLong(Long.toString(competenciaAtual)
							.substring(0, 4))) {
						pnlFrameAno.getJbtnAvancar().setEnabled(false);
					} else {
						pnlFrameAno.getJbtnAvancar().setEnabled(true);
					}

					// Rebuilds the period choices for the year just shown.
					getPnlFramePeriodo().populaPeriodo();
				}
			});

			pnlFrameAno.getJbtnAvancar().addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							// Same check as the back button: forward turns off once the year
							// equals the competence year, so this button cannot move the year past
							// it.
							int ano = 0;
							ano = Integer.parseInt(pnlFrameAno.getJtxtAno()
									.getText().trim()) + 1;
							pnlFrameAno.getJtxtAno()
									.setText(Integer.toString(ano));
							if (ano == Long.parseLong(Long.toString(
									competenciaAtual).substring(0, 4))) {
								pnlFrameAno.getJbtnAvancar().setEnabled(false);
							} else {
								pnlFrameAno.getJbtnAvancar().setEnabled(true);
							}

							getPnlFramePeriodo().populaPeriodo();
						}
					});
		}
		return pnlFrameAno;
	}

	/**
	 * Retorna o painel PnlFramePeriodo
	 * 
	 * @return PnlFramePeriodo
	 */
	public PnlFramePeriodo getPnlFramePeriodo() {
		if (pnlFramePeriodo == null) {
			// Passing getPnlFrameAno() creates the year panel first if it does not exist yet.
			// populaPeriodo runs once here so the list is filled before the panel is shown.
			pnlFramePeriodo = new PnlFramePeriodo(this, 0, 6L, this
					.getPnlFrameAno());
			pnlFramePeriodo.populaPeriodo();
		}
		return pnlFramePeriodo;
	}

	public JTextField getJtxtPeriodo() {
		if (this.jtxtPeriodo == null) {
			this.jtxtPeriodo = new JTextField();
			this.jtxtPeriodo.setEnabled(false);
			// The field is created disabled, so users cannot type in it.
			this.jtxtPeriodo.setPreferredSize(new Dimension(310, 20));
		}
		return this.jtxtPeriodo;
	}

	public JButtonListSelection getJbtnPeriodo() {
		if (this.jbtnPeriodo == null) {
			// The listener is registered under the key "LIST_TIPO_PERIODO_PRI", which is also the
			// button's command.
			this.jbtnPeriodo = new JButtonListSelection(this
					.getListRequiredActionListener("LIST_TIPO_PERIODO_PRI",
							new int[] { 1000 }), "Lista de Período",
					"LIST_TIPO_PERIODO_PRI");
		}
		return this.jbtnPeriodo;
	}

	/**
	 * This and the following callbacks have empty bodies, so enabling, editing, clearing and table
	 * selection have no effect on this panel. getPnlInnerInit returns null.
	 */
	public void postInitialize() {

	}

	public GenericPnlInit getPnlInnerInit() {
		return null;
	}

	public void enableComponents(boolean enable) {

	}

	public void editableComponents(boolean editable) {

	}

	public void clearFields() {

	}

	public void recieveObjectFromTable(IListTableObject listTableObject,
			String command) {
	}

	public void deselectObjectFromTable(String command) {

	}

	public void removeAll() {

		
		// Clears this panel's own children before detaching the listeners below.
		super.removeAll();
		SwingUtils.removeAllListeners(this);

		SwingUtils.removeAllListeners(getPnlContent());
		// pnlFrameAno is used directly and must already exist; the constructor creates it through
		// getPnlContent.
		SwingUtils.removeAllListeners(pnlFrameAno.getJbtnAvancar());
		SwingUtils.removeAllListeners(pnlFrameAno.getJbtnVoltar());
		SwingUtils.removeAllListeners(pnlFrameAno.getJtxtAno());
		SwingUtils.removeAllListeners(pnlFrameAno);
		// These getters create the button and field if they were never built, so cleanup can
		// create them just to clear them.
		SwingUtils.removeAllListeners(getJbtnPeriodo());
		SwingUtils.removeAllListeners(getJtxtPeriodo());

		// Children are emptied only after every listener has been detached.
		getPnlContent().removeAll();
		pnlFrameAno.getJbtnAvancar().removeAll();
		pnlFrameAno.getJbtnVoltar().removeAll();
		pnlFrameAno.getJtxtAno().removeAll();
		pnlFrameAno.removeAll();
		getJbtnPeriodo().removeAll();
		getJtxtPeriodo().removeAll();

		

	}

}
