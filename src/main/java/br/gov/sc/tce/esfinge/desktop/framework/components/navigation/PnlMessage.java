/*
 * Status bar panel that shows one message at a time, with an icon and an optional action hint, and
 * clears the message after a delay. Every setter funnels into setMessage, which updates the three
 * labels and replaces the shared Timer so only the latest message's clear task is pending. The
 * error and warning overloads that take beans pull the text and action out of the bean's message.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.navigation;

import br.gov.sc.tce.esfinge.common.model.beans.Erro;
import br.gov.sc.tce.esfinge.common.model.beans.Warning;
import br.gov.sc.tce.esfinge.desktop.framework.effect.GenericSplitPaneEffect;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.FlowLayout;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

public class PnlMessage extends JPanel implements IStatusDisplay {

	private JLabel lblIcon;

	private JLabel lblMessage;

	private JLabel lblAction;

	/**
	 * Replaced rather than reused on every setMessage, because a java.util.Timer cannot schedule
	 * again after cancel.
	 */
	private Timer timer = new Timer();

	public PnlMessage() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		FlowLayout flowLayout1 = new FlowLayout();
		lblIcon = new JLabel();
		lblMessage = new JLabel();
		lblAction = new JLabel();

		this.setLayout(flowLayout1);
		this.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		flowLayout1.setAlignment(FlowLayout.LEFT);
		
		this.add(lblIcon, null);
		this.add(lblMessage, null);
		this.add(lblAction, null);
	}

	public void setErrorMessage(String errorMessage,String action) {
		setMessage(errorMessage, action, "warning.gif");
	}
	
	public void setErrorMessage(Erro error){
		setErrorMessage(error.getMensagem().getMensagem(), error.getMensagem().getAcao());
	}

	public void setWarningMessage(String warningMessage, String action) {
		setMessage(warningMessage, action, "warning.gif");
	}

	/**
	 * Clears all three labels at once; setMessage still schedules a clear, which then has nothing
	 * left to remove.
	 */
	public void setNoMessage() {
		this.setMessage("", "", null);
	}
	
	public void setWarningMessage(Warning warning) {
		setWarningMessage(warning.getMensagem().getMensagem(), warning.getMensagem().getAcao());
	}

	public void setInformationMessage(String message,String action) {
		setMessage(message, action, "Information16.gif");
	}

	public void setMessage(String message,String action, String icon) {
		lblMessage.setText(message);
		if (icon == null)
			lblIcon.setIcon(null);
		else
			lblIcon.setIcon(SwingUtils.loadImageIcon(icon));
		
		// A null or blank action empties the hint, so an earlier message's action never lingers
		// beside a new one.
		if(action != null && !action.trim().equals("")){
			lblAction.setText(new StringBuffer("AÇÂO : ").append(action).toString());
		}else{
			lblAction.setText("");
		}
		// Cancelling first stops an older pending clear from wiping this message early. A message
		// at 0 s and another at 6 s leave only one clear, at 16 s.
		timer.cancel();
		
		// clears the message after ten seconds
		timer = new Timer();
		timer.schedule(new MessageTimer(this), 10000);
	}

	public void inlcudeEffect(String msg, String icon) {
		// Forwards to the main window only when it exists, so calls made before it is set are
		// ignored.
		if (MainClass.appMain != null)
			MainClass.appMain.inlcudeEffect(msg, icon);
	}

	private void executeThread(GenericSplitPaneEffect move) {
		try {

			SwingUtilities.invokeLater(move);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void removeAll() {
		super.removeAll();
		SwingUtils.removeAllListeners(this);
	}

	public static class MessageTimer extends TimerTask {

		final PnlMessage pnlMessage;

		public MessageTimer(PnlMessage message) {
			this.pnlMessage = message;
		}

		/**
		 * Runs on the Timer's own background thread. It clears the text and icon but leaves the
		 * action label as it was.
		 */
		public void run() {
			pnlMessage.lblMessage.setText("");
			pnlMessage.lblIcon.setIcon(null);
		}
	}

}
