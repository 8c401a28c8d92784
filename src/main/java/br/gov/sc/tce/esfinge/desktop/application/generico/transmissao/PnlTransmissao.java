/*
 * Two-step panel for the transmission screen, built on a CardLayout. The first card shows
 * instructions and the "Iniciar" button. Pressing it runs TRANSMISSAO_START, starts a TransThread
 * and switches to the second card. The second card shows the log area and the close button. The
 * thread writes status into the public jTxtLog and jBtnFechar fields and stores the final result
 * through setFinishedRetorno. Until the thread relabels the close button to "Concluido", pressing
 * it sends TRANSMISSAO_KILL and interrupts the thread.
 */
package br.gov.sc.tce.esfinge.desktop.application.generico.transmissao;

import br.gov.sc.tce.esfinge.common.view.beans.IListTableObject;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.JScrollPaneTab;
import br.gov.sc.tce.esfinge.desktop.framework.exception.SfingeScreenException;
import br.gov.sc.tce.esfinge.desktop.framework.frames.FrmGeneric;
import br.gov.sc.tce.esfinge.desktop.framework.frames.PnlInner;
import br.gov.sc.tce.esfinge.desktop.framework.frames.objects.GenericPnlInit;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;
import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoFinishedRetorno;
import br.gov.sc.tce.esfinge.generico.application.generico.transmissao.TransmissaoRetorno;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

/**
 * Tela transmissão
 */
public class PnlTransmissao extends PnlInner implements ActionListener {

	private JPanel PnlMain = null;
	private JPanel pnlCards = null;
	private JPanel PnlCard01 = null;
	private JPanel PnlCard02 = null;
	private JButton jBtnProximo = null;
	/**
	 * Public so TransThread can relabel and disable it when the transmission ends. btFechar reads
	 * its label to decide whether to cancel.
	 */
	public JButton jBtnFechar = null;
	private JButton jBtnAjuda = null;
	/**
	 * Written by TransThread with the animated progress text and then the final message.
	 */
	public JTextArea jTxtLog = null;
	public JTextArea jTxtLogIni = null;
	public JProgressBar jPb = null;
	private JScrollPaneTab jScrollPane = null;
	private JScrollPaneTab jScrollPaneIni = null;
	
	// Thread de monitoramento da transmissão
	private TransThread transThread = null;
	// Retorno do fim da transmissão
	private TransmissaoFinishedRetorno finishedRetorno = null;

	/**
	 * Card names; the second one equals the action command of jBtnProximo, which is how
	 * itemStateChanged picks the card to show.
	 */
	static final String MSG_BTN_FIRST_TELA = "TELA01";
	static final String MSG_BTN_SECOND_TELA = "TELA02";
	/**
	 * Used both as a label and as a state flag: btFechar compares the close button's text against
	 * it.
	 */
	static final String MSG_BTN_CONCLUIDO = "Concluido";
	static final String MSG_BTN_CANCELAR = "Cancelar ";

	/**
	 * Constructor
	 */
	public PnlTransmissao(FrmGeneric frmGeneric) {
		super(frmGeneric);
		// The whole layout is built eagerly here, so both cards and their buttons exist before any
		// event arrives.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.add(getPnlTransmissao());
	}

	private JPanel getPnlTransmissao() {
		// CardLayout shows the first card added, so TELA01 is visible until the start button is
		// pressed.
		pnlCards = new JPanel(new java.awt.CardLayout());
		pnlCards.add(getPnlCard01(), MSG_BTN_FIRST_TELA);
		pnlCards.add(getPnlCard02(), MSG_BTN_SECOND_TELA);

		PnlMain = new JPanel();
		PnlMain.add(pnlCards);
		// The help button sits outside the cards, so it stays visible in both steps.
		PnlMain.add(getJBtnAjuda());

		return PnlMain;
	}

	/**
	 * This method initializes jBtnProximo
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getJBtnProximo() {
		// Created once; later calls return the same button, so the listener is attached only once.
		if (jBtnProximo == null) {
			jBtnProximo = new JButton();
			jBtnProximo.setText("Iniciar");
			// This command must match MSG_BTN_SECOND_TELA, because itemStateChanged passes it
			// straight to CardLayout.show.
			jBtnProximo.setActionCommand("TELA02");
			jBtnProximo.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					itemStateChanged(e);
				}
			});
		}
		return jBtnProximo;
	}

	/**
	 * This method initializes jBtnFechar
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getJBtnFechar() {
		if (jBtnFechar == null) {
			jBtnFechar = new JButton();
			jBtnFechar.setText(MSG_BTN_CANCELAR);
			jBtnFechar.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					btFechar(e);
				}
			});
		}
		return jBtnFechar;
	}

	public JButton getJBtnAjuda() {
		if (jBtnAjuda == null) {
			jBtnAjuda = SwingUtils.getDefaultIconOnlyJButton();
			jBtnAjuda
					.setToolTipText(MessagesFramework.getString("PnlHelpButton.HELP_TOOLTIP"));
			jBtnAjuda
					.setIcon(SwingUtils.loadImageIcon("Help16.png"));
			jBtnAjuda.setActionCommand("Ajuda");
			jBtnAjuda.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Delegates to the frame, whose actionPerformed opens help when the command is
					// "Ajuda".
					getFrmGeneric().actionPerformed(e);
				}
			});
		}
		return jBtnAjuda;
	}

	/**
	 * This method initializes jTxtLog
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTxtLog() {
		if (jTxtLog == null) {
			jTxtLog = new JTextArea();
			jTxtLog.setSize(500, 100);
			jTxtLog.setColumns(20);
			jTxtLog.setEditable(false);
		}
		return jTxtLog;
	}

	/**
	 * This method initializes jTxtLogIni
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTxtLogIni() {
		if (jTxtLogIni == null) {
			jTxtLogIni = new JTextArea();
			jTxtLogIni.setSize(500, 100);
			jTxtLogIni.setColumns(20);
			// Line wrap lets the two-sentence instruction fit the 500-pixel-wide scroll pane.
			jTxtLogIni.setLineWrap(true);
			jTxtLogIni
					.setText("Pressione este botão para iniciar o processo de transmissão dos dados.\n"
							+ "Por favor só deixe arquivos .zip.eSfinge com seu respectivo arquivo .md5 na pasta de transmissão.");
			jTxtLogIni.setEditable(false);
		}
		return jTxtLogIni;
	}

	private JProgressBar getJPb() {
		// Each call builds a new bar and overwrites jPb; its range is 0 to 100, and it starts at 0
		// with empty text.
		int maxValue = 100;
		int minValue = 0;
		jPb = new JProgressBar();
		jPb.setValue(0);
		jPb.setMinimum(minValue);
		jPb.setMaximum(maxValue);
		jPb.setStringPainted(true);
		jPb.setString("");
		jPb.setPreferredSize(new Dimension(350, 10));
		return jPb;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return JScrollPaneTab
	 */
	private JScrollPaneTab getJScrollPaneTab() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPaneTab();
			jScrollPane.setPreferredSize(new Dimension(500, 100));
			// The viewport holds the lazily created jTxtLog, so the text TransThread writes
			// appears here.
			jScrollPane.setViewportView(getJTxtLog());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jScrollPaneIni
	 * 
	 * @return JScrollPaneTab
	 */
	private JScrollPaneTab getJScrollPaneTabIni() {
		if (jScrollPaneIni == null) {
			jScrollPaneIni = new JScrollPaneTab();
			jScrollPaneIni.setPreferredSize(new Dimension(500, 100));
			jScrollPaneIni.setViewportView(getJTxtLogIni());
		}
		return jScrollPaneIni;
	}

	public JPanel getPnlCard01() {
		// Each call builds a new card and replaces PnlCard01, while the cached scroll pane and
		// button are reused. Row 0 is left empty, the text sits in row 1 and the button in row 2,
		// each with 5-pixel insets.
		PnlCard01 = new JPanel(new GridBagLayout());
		GridBagConstraints gbc01 = new GridBagConstraints();
		GridBagConstraints gbc02 = new GridBagConstraints();
		GridBagConstraints gbc03 = new GridBagConstraints();
		gbc01.gridx = 0;
		gbc01.gridy = 0;
		gbc01.insets = new Insets(5, 5, 5, 5);
		gbc02.gridx = 0;
		gbc02.gridy = 1;
		gbc02.insets = new Insets(5, 5, 5, 5);
		gbc03.gridx = 0;
		gbc03.gridy = 2;
		gbc03.insets = new Insets(5, 5, 5, 5);

		PnlCard01.add(this.getJScrollPaneTabIni(), gbc02);
		PnlCard01.add(this.getJBtnProximo(), gbc03);

		return PnlCard01;
	}

	public JPanel getPnlCard02() {
		// Same grid as the first card, holding the log pane and the close button.
		PnlCard02 = new JPanel(new GridBagLayout());
		GridBagConstraints gbc01 = new GridBagConstraints();
		GridBagConstraints gbc02 = new GridBagConstraints();
		GridBagConstraints gbc03 = new GridBagConstraints();
		gbc01.gridx = 0;
		gbc01.gridy = 0;
		gbc01.insets = new Insets(5, 5, 5, 5);
		gbc02.gridx = 0;
		gbc02.gridy = 1;
		gbc02.insets = new Insets(5, 5, 5, 5);
		gbc03.gridx = 0;
		gbc03.gridy = 2;
		gbc03.insets = new Insets(5, 5, 5, 5);

		PnlCard02.add(getJScrollPaneTab(), gbc02);
		PnlCard02.add(getJBtnFechar(), gbc03);

		return PnlCard02;
	}

	public void itemStateChanged(java.awt.event.ActionEvent evt) {
		// Steps run in this order: start the transmission, launch the poller, then switch cards.
		// If TRANSMISSAO_START throws, the exception is only printed and the thread and card
		// switch still happen.
		CardLayout cl = (CardLayout) (pnlCards.getLayout());
		try {
			TransmissaoRetorno retorno = (TransmissaoRetorno) super
					.executeAction("TRANSMISSAO_START");
		} catch (SfingeScreenException e) {
			e.printStackTrace();
		}
		// Creating thread
		transThread = new TransThread(this);
		// The field keeps the latest thread, which is the one btFechar interrupts.
		transThread.start();
		// Switching views
		cl.show(pnlCards, evt.getActionCommand());
	}

	private void btFechar(java.awt.event.ActionEvent evt) {
		// Only acts while the label is not "Concluido". After TransThread finishes, it relabels
		// and disables the button, so later clicks do nothing. The kill action is sent before the
		// interrupt, and any exception from either is printed.
		if (!jBtnFechar.getText().equals(MSG_BTN_CONCLUIDO)) {
			try {
				super.executeAction("TRANSMISSAO_KILL");
				if (transThread != null) {
					transThread.interrupt();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void postInitialize() {
	}

	@Override
	public GenericPnlInit getPnlInnerInit() {
		// This panel supplies no init object.
		return null;
	}

	@Override
	public void enableComponents(boolean b) {

	}

	@Override
	public void editableComponents(boolean b) {

	}

	@Override
	public void clearFields() {

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Button clicks are handled by the anonymous listeners, so this method only reads the
		// command.
		e.getActionCommand();
	}

	@Override
	public void recieveObjectFromTable(IListTableObject object, String source) {

	}

	@Override
	public void deselectObjectFromTable(String deselectCommand) {

	}

	public TransmissaoFinishedRetorno getFinishedRetorno() {
		// Stays null until TransThread sees a finished result.
		return finishedRetorno;
	}

	public void setFinishedRetorno(TransmissaoFinishedRetorno finishedRetorno) {
		this.finishedRetorno = finishedRetorno;
	}
}
