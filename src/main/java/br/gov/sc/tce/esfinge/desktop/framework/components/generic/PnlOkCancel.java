/*
 * Right-aligned panel holding OK and Cancel buttons with texts from MessagesFramework, icons and
 * the mnemonics O and C. Callers attach behaviour through the setButt*Action methods, and the
 * other setters change one property of one button. The constructors that take a parent leave
 * showDefaultBorder at true, so only PnlOkCancel(false) drops the border. doClickButtOk and
 * doClickButtCancel let code trigger the same listeners a user click would.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class PnlOkCancel extends JPanel {

	private JButton		buttOk		= null;
	private JButton		buttCancel	= null;

   private Component parent;

   /**
    * Read only inside initialize, so it must be set before initialize runs, as the boolean
    * constructor does.
    */
   private boolean  showDefaultBorder = true;

	public PnlOkCancel() {
      this( true );
   }

   public PnlOkCancel( boolean showDefaultBorder ) {
      this.showDefaultBorder = showDefaultBorder;
      initialize();
   }

   public PnlOkCancel( final Component parent ) {

		this.parent = parent;

		this.initialize();
	}

   /**
    * this(parent) builds both buttons first, so the actions can be attached right away.
    */
   public PnlOkCancel( final Component parent, final Action okAction, final Action cancelAction ) {

      this( parent );

      this.setButtOkAction( okAction );
      this.setButtCancelAction( cancelAction );

   }

	private void initialize() {

		final FlowLayout flowLayout = new FlowLayout();
		this.setLayout(flowLayout);
		this.setSize(300, 200);
      flowLayout.setAlignment(FlowLayout.RIGHT);


      // The border is decided only here; changing the flag after construction has no effect.
      if( this.showDefaultBorder)
         this.setBorder( SwingUtils.getDefaultBorder());

		this.add(this.getButtOk(), null);
		this.add(this.getButtCancel(), null);

	}

	private JButton getButtOk() {

		if (this.buttOk == null) {
			this.buttOk = SwingUtils.getDefaultJButton();
			this.buttOk.setText(MessagesFramework.getString("GENERAL.OK"));
			this.buttOk.setIcon(SwingUtils.loadImageIcon("select.gif"));
			this.buttOk.setMnemonic(KeyEvent.VK_O);

		}

		return this.buttOk;
	}

	private JButton getButtCancel() {

		if (this.buttCancel == null) {
			this.buttCancel = SwingUtils.getDefaultJButton();
			this.buttCancel.setText(MessagesFramework.getString("GENERAL.CANCEL"));
			this.buttCancel.setIcon(SwingUtils.loadImageIcon("close.gif"));
			this.buttCancel.setMnemonic(KeyEvent.VK_C);
		}

		return this.buttCancel;
	}

	public void doClickButtOk() {
		this.getButtOk().doClick();
	}

	public void doClickButtCancel() {
		this.getButtCancel().doClick();
	}

	public void setButtOkAction(final Action action) {
		// Adds the action as a listener, it does not replace earlier ones; calling this twice runs
		// both. Because addActionListener is used rather than setAction, the Action's name, icon
		// and enabled state are not applied to the button.
		this.getButtOk().addActionListener(action);
	}

	public void setButtOkAction(final ActionListener action) {
		this.getButtOk().addActionListener(action);
	}

	public void setButtOkText(final String text) {
		this.getButtOk().setText(text);
	}

	public void setButtOkTooltip(final String tooltip) {
		this.getButtOk().setToolTipText(tooltip);
	}

	public void setButtOkIcon(final ImageIcon imageIcon) {
		this.getButtOk().setIcon(imageIcon);
	}

	public void setButtOkMnemonic(final char mnemonic) {
		// Swing maps a lowercase letter to its uppercase key code, so 'o' and 'O' give the same
		// mnemonic.
		this.getButtOk().setMnemonic(mnemonic);
	}

	public void setButtOkEnabled(final boolean enable) {
		this.getButtOk().setEnabled(enable);
	}

	public void setButtOkFocus() {
		this.getButtOk().requestFocus();
	}

	public void setButtOkVisible(final boolean visible) {
		this.getButtOk().setVisible(visible);
	}

	public void setButtOkActionCommand(final String actionCommand) {
		this.getButtOk().setActionCommand(actionCommand);
	}

	public void setButtCancelText(final String text) {
		this.getButtCancel().setText(text);
	}

	public void setButtCancelTooltip(final String tooltip) {
		this.getButtCancel().setToolTipText(tooltip);
	}

	public void setButtCancelIcon(final ImageIcon imageIcon) {
		this.getButtCancel().setIcon(imageIcon);
	}

	public void setButtCancelAction(final Action action) {
		this.getButtCancel().addActionListener(action);
	}

	public void setButtCancelAction(final ActionListener action) {
		this.getButtCancel().addActionListener(action);
	}

	public void setButtCancelMnemonic(final char mnemonic) {
		this.getButtCancel().setMnemonic(mnemonic);
	}

	public void setButtCancelEnabled(final boolean enable) {
		this.getButtCancel().setEnabled(enable);
	}

	public void setButtCancelFocus() {
		this.getButtCancel().requestFocus();
	}

	public void setButtCancelVisible(final boolean visible) {
		this.getButtCancel().setVisible(visible);
	}

	public void setButtCancelActionCommand(final String actionCommand) {
		this.getButtCancel().setActionCommand(actionCommand);
	}

	/**
	 * Retira todos os ouvintes dos fields que compoe o componente Ok/Cancel e
	 * chama a limpeza em cada um deles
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
		// The getters return the buttons built during construction, which super.removeAll has just
		// detached from the panel.
		SwingUtils.removeAllListeners(this.getButtCancel());
		SwingUtils.removeAllListeners(this.getButtOk());

		//
		// Limpa todos os fields
		//
		this.getButtCancel().removeAll();
		this.getButtOk().removeAll();

	}

}
