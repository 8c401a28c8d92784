/*
 * Builds a row with a label, a back arrow, a field showing the competencia number and a forward
 * arrow. The number is held in competenciaAtual. Passing 999999 makes the constructor ask pnlInner
 * for the last competencia before the field is built. The arrow buttons are exposed through public
 * getters, and this class attaches no listeners to them, so navigation behaviour comes from the
 * caller. getPrimeiraCompetencia asks pnlInner for the first competencia on each call.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlNavegadorCompetencia extends JPanel {

	private JPanel pnlContent = null;
	private JPanel pnlAno = null;
	private JTextField jtxtAno = null;
	private JButton jbtnAvancar = null;
	private JButton jbtnVoltar = null;
	private PnlInner pnlInner = null;
	/**
	 * Copied into jtxtAno only when the field is first built; setCompetenciaAtual later changes
	 * only this value, not the displayed text.
	 */
	private long competenciaAtual;

	/**
	 * 
	 * @param competenciaAtual Se for = 999999 usar a ultima competencia do servidor
	 * @param pnlInner
	 */
	public PnlNavegadorCompetencia(final long competenciaAtual, final PnlInner pnlInner) {
		this.competenciaAtual = competenciaAtual;
		// Resolved before initialize so the field shows the real number. If executeAction throws
		// SfingeScreenException, the value stays 999999 and that is what is shown. The lookup uses
		// the parameter because the field is assigned only afterwards.
		if( this.competenciaAtual == 999999 ) {
			try {
				RetornoCompetencia competencia = (RetornoCompetencia) pnlInner
						.executeAction("FRAMEWORK_GET_ULTIMA_COMPETENCIA");
				this.competenciaAtual = competencia.getCompetencia()
						.getNumeroCompetencia();
			} catch (SfingeScreenException e) {
			}
		}
		this.pnlInner = pnlInner;
		this.initialize();
	}


	private void initialize() {
		this.setLayout(new BorderLayout());
		this.add(this.getPnlContent(),java.awt.BorderLayout.CENTER);
	}

	private JPanel getPnlContent() {

		if (this.pnlContent == null) {

			this.pnlContent = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			// Guarda todo o conteudo
			constraints.fill = GridBagConstraints.BOTH;
			// Weights of 100 with BOTH fill let the year row take all the extra space in the
			// content panel.
			constraints.weightx = 100;
			constraints.weighty = 100;
			constraints.gridy = 0;
			constraints.gridx = 0;

			pnlContent.add(this.getPnlAno(), constraints);
		}

		return this.pnlContent;

	}

	private JPanel getPnlAno() {

		if (this.pnlAno == null) {

			this.pnlAno = new JPanel(new GridBagLayout());
			GridBagConstraints constraints = new GridBagConstraints();

			// Label
			constraints.anchor = GridBagConstraints.CENTER;
			constraints.insets = new Insets(0, 0, 0, 0);
			constraints.gridy = 0;
			constraints.gridx = 0;
			this.pnlAno.add(new JLabel(MessagesApplication.getString("PnlNavegadorCompetencia.0")), constraints);

			// Botoes e campo do ano
			constraints.anchor = GridBagConstraints.NORTH;
			constraints.fill = GridBagConstraints.NONE;
			// The same constraints object is reused for each child; GridBagLayout copies it on
			// add, so changing gridx for the next child does not move earlier ones. Each button
			// and the field get a 5-pixel left gap.
			constraints.insets = new Insets(0, 5, 0, 0);
			constraints.gridy = 0;
			constraints.gridx = 1;
			this.pnlAno.add(this.getJbtnVoltar(), constraints);
			constraints.anchor = GridBagConstraints.NORTH;
			constraints.fill = GridBagConstraints.NONE;
			constraints.insets = new Insets(0, 5, 0, 0);
			constraints.gridy = 0;
			constraints.gridx = 2;
			this.pnlAno.add(this.getJtxtAno(), constraints);
			constraints.anchor = GridBagConstraints.NORTHWEST;
			constraints.fill = GridBagConstraints.NONE;
			constraints.insets = new Insets(0, 5, 0, 0);
			constraints.gridy = 0;
			constraints.gridx = 3;
			this.pnlAno.add(this.getJbtnAvancar(), constraints);
		}

		return this.pnlAno;
	}

	public JTextField getJtxtAno() {

		if (this.jtxtAno == null) {

			this.jtxtAno = new JTextField();
			this.jtxtAno.setEditable(true);
			// Editable but disabled, so the user cannot type in it; the text is set once from
			// competenciaAtual when the field is created.
			this.jtxtAno.setEnabled(false);
			this.jtxtAno.setPreferredSize(new Dimension(50, 20));
			this.jtxtAno.setText(Long.toString(this.competenciaAtual));

		}

		return this.jtxtAno;
	}

	public JButton getJbtnVoltar() {

		if (this.jbtnVoltar == null) {
			this.jbtnVoltar = new JButton(SwingUtils.loadImageIcon("arrowLeft.gif"));
			this.jbtnVoltar.setMargin(new Insets(2, 2, 2, 0));
			this.jbtnVoltar.setEnabled(true);
		}

		return this.jbtnVoltar;
	}

	public JButton getJbtnAvancar() {

		if (this.jbtnAvancar == null) {
			this.jbtnAvancar = new JButton(SwingUtils.loadImageIcon("arrowRight.gif"));
			this.jbtnAvancar.setMargin(new Insets(2, 2, 2, 0));
			// Forward starts disabled and back starts enabled; nothing in this class changes
			// either state later.
			this.jbtnAvancar.setEnabled(false);
		}

		return this.jbtnAvancar;
	}

	/**
	 * Retira todos os ouvintes dos fields que compoe o componente de slecionar
	 * anos e chama a limpeza em cada um deles
	 */
	public void removeAll() {
		//
		// Remove todos os componentes
		//
		super.removeAll();

		//
		// Remove todos os ouvintes
		//
		SwingUtils.removeAllListeners(this);
		// The getters return the instances built during construction, so these calls act on the
		// components that super.removeAll just detached.
		SwingUtils.removeAllListeners(this.getPnlContent());
		SwingUtils.removeAllListeners(this.getPnlAno());
		SwingUtils.removeAllListeners(this.getJtxtAno());
		SwingUtils.removeAllListeners(this.getJbtnAvancar());
		SwingUtils.removeAllListeners(this.getJbtnVoltar());

		//
		// Limpa todos os fields
		//
		this.getPnlContent().removeAll();
		this.getPnlAno().removeAll();
		this.getJtxtAno().removeAll();
		this.getJbtnAvancar().removeAll();
		this.getJbtnVoltar().removeAll();

	}

	/**
	 * Returns null when the action throws SfingeScreenException or returns null; otherwise returns
	 * the competencia inside the result.
	 */
	public ICompetencia getPrimeiraCompetencia() {
		RetornoCompetencia competencia;
		try {
			competencia = (RetornoCompetencia) this.pnlInner
					.executeAction("FRAMEWORK_GET_PRIMEIRA_COMPETENCIA");
		} catch (SfingeScreenException e) {
			competencia = null;
		}
		return competencia != null ? competencia.getCompetencia() : null;
	}

	public long getCompetenciaAtual() {
		return competenciaAtual;
	}

	/**
	 * Does not refresh the text in jtxtAno.
	 */
	public void setCompetenciaAtual(long competenciaAtual) {
		this.competenciaAtual = competenciaAtual;
	}

}
