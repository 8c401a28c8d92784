package br.gov.sc.tce.esfinge.desktop.framework.administration.chave;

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

/**
 * Painel com botoes "Instalar" e "Desinstalar"
 * 
 * 
 */
public class PnlBtnInstall extends JPanel {


    /**
     * Each button is created lazily by its getter; fields stay null until the first call.
     */
    private JButton buttIntall = null;

    private JButton buttUnInstall = null;

    private JButton buttCancel = null;

    private JButton buttFirstRun = null;

    private Component parent;

    private boolean showDefaultBorder = true;

    /**
     * @param okAction Objeto Action para o ok
     * @param cancelAction Objeto Action para o cancel
     */
    public PnlBtnInstall(Component parent, Action okAction, Action cancelAction) {
        // initialize runs inside this(parent), so the buttons exist before the actions are
        // attached.
        this(parent);
        this.setbuttIntallAction(okAction);
        this.setbuttUnInstallAction(cancelAction);
        // The same cancelAction is attached to both the uninstall and the cancel buttons.
        this.setButtCancelAction(cancelAction);
    }

    /**
     * @param parent Componente pai do painel
     */
    public PnlBtnInstall(Component parent) {
        // This path keeps showDefaultBorder at its default true.
        this.parent = parent;
        this.initialize();
    }

    /**
     * Construtor padrão showDefaultBorder = true
     */
      public PnlBtnInstall() {
    	  this(true);
    	  
      }
    
    /**
     * This path never sets parent, so it stays null.
     */
    public PnlBtnInstall(boolean showDefaultBorder){
        this.showDefaultBorder = showDefaultBorder;
        this.initialize();
    }
    

    /**
     * Monta o layout e adiciona os botoes ao painel
     */
    private void initialize() {
        FlowLayout flowLayout = new FlowLayout();
        this.setLayout(flowLayout);
        // The size only matters if the panel is placed without a layout manager that overrides it.
        this.setSize(450, 200);
        flowLayout.setAlignment(FlowLayout.RIGHT);
        if (showDefaultBorder) {
		    this.setBorder(SwingUtils.getDefaultBorder());
		}
        
        // Buttons appear right-aligned in this order: install, uninstall, first run, cancel.
        this.add(getbuttIntall(), null);
        this.add(getbuttUnInstall(), null);
        this.add(getButtFirstRun(), null);
        this.add(getButtCancel(), null);
    }

    /**
     * Instancia button de instalar
     * 
     * @return button de instalar
     */
    private JButton getbuttIntall() {
        if (this.buttIntall == null) {
            this.buttIntall = SwingUtils.getDefaultJButton();
            // The install button shows the GENERAL.OK text and the uninstall button the
            // GENERAL.CANCEL text, so their labels differ from their field names.
            this.buttIntall.setText(MessagesFramework.getString("GENERAL.OK"));
            this.buttIntall.setIcon(SwingUtils.loadImageIcon("select.gif"));
            // Each button gets a distinct mnemonic (I, U, L, C) so Alt shortcuts do not collide.
            this.buttIntall.setMnemonic(KeyEvent.VK_I);
        }
        return this.buttIntall;
    }

    /**
     * Instancia button de desinstalar
     * 
     * @return button de desinstalar
     */
    private JButton getbuttUnInstall() {
        if (this.buttUnInstall == null) {
            this.buttUnInstall = SwingUtils.getDefaultJButton();
            // This shares its text and icon with the cancel button; only the mnemonic tells them
            // apart.
            this.buttUnInstall.setText(MessagesFramework.getString("GENERAL.CANCEL"));
            this.buttUnInstall.setIcon(SwingUtils.loadImageIcon("close.gif"));
            this.buttUnInstall.setMnemonic(KeyEvent.VK_U);
        }
        return this.buttUnInstall;
    }

    /**
     * Instancia button de cancelar
     * 
     * @return button de cancelar
     */
    private JButton getButtCancel() {
        if (this.buttCancel == null) {
            this.buttCancel = SwingUtils.getDefaultJButton();
            this.buttCancel.setText(MessagesFramework.getString("GENERAL.CANCEL"));
            this.buttCancel.setIcon(SwingUtils.loadImageIcon("close.gif"));
            this.buttCancel.setMnemonic(KeyEvent.VK_C);
        }
        return this.buttCancel;
    }

    /**
     * Instancia Button que executa primeira importação da framework
     * 
     * @return Button que executa primeira importação da framework
     */
    private JButton getButtFirstRun() {
        if (this.buttFirstRun == null) {
            this.buttFirstRun = SwingUtils.getDefaultJButton();
            this.buttFirstRun.setText(MessagesFramework.getString("GENERAL.FIRSTRUN"));
            this.buttFirstRun.setIcon(SwingUtils.loadImageIcon("select.gif"));
            this.buttFirstRun.setMnemonic(KeyEvent.VK_L);
        }
        return this.buttFirstRun;
    }

    /**
     * Executa o clique do Button Ok
     */
    public void doClickbuttIntall() {
        // doClick fires the registered listeners just as a user click would, and does nothing if
        // the button is disabled.
        this.getbuttIntall().doClick();
    }

    /**
     * Executa o clique do Button de desinstalar
     */
    public void doClickbuttUnInstall() {
        this.getbuttUnInstall().doClick();
    }

    /**
     * Executa o clique do Button de cancelar
     */
    public void doClickButtCancel() {
        this.getButtCancel().doClick();
    }

    /**
     * Executa o clique do Button de instalar a framework
     */
    public void doClickButtFirstRun() {
        this.getButtFirstRun().doClick();
    }

    /**
     * Set o objeto Action do Button Ok
     * 
     * @param action Objeto do tipo Action
     */
    public void setbuttIntallAction(Action action) {
        // Despite the set prefix, this adds a listener; calling it twice makes the action run
        // twice per click.
        this.getbuttIntall().addActionListener(action);
    }

    /**
     * Set o objeto ActionListener do Button Ok
     * 
     * @param action Objeto do tipo ActionListener
     */
    public void setbuttIntallAction(ActionListener action) {
        // Adds rather than replaces, the same as the Action overload.
        this.getbuttIntall().addActionListener(action);
    }

    /**
     * Set o Texto do Button Ok
     * 
     * @param text Texto
     */
    public void setbuttIntallText(String text) {
        this.getbuttIntall().setText(text);
    }

    /**
     * Set tooltip do Button Ok
     * 
     * @param tooltip Texto do Tooltip
     */
    public void setbuttIntallTooltip(String tooltip) {
        this.getbuttIntall().setToolTipText(tooltip);
    }

    /**
     * Set o icone do Button Ok
     * 
     * @param imageIcon Objeto ImageIcon
     */
    public void setbuttIntallIcon(ImageIcon imageIcon) {
        this.getbuttIntall().setIcon(imageIcon);
    }

    /**
     * Set o atalho de Alt do Button ok
     * 
     * @param mnemonic char do Atalho
     */
    public void setbuttIntallMnemonic(char mnemonic) {
        this.getbuttIntall().setMnemonic(mnemonic);
    }

    /**
     * Set para habilitar ou desabilitar Button Ok
     * 
     * @param enable True para habilitar False para desabilitar
     */
    public void setbuttIntallEnabled(boolean enable) {
        this.getbuttIntall().setEnabled(enable);
    }

    /**
     * Set o focus no Button OK
     */
    public void setbuttIntallFocus() {
        this.getbuttIntall().requestFocus();
    }

    /**
     * Set para ocultar ou não o Button Ok
     * 
     * @param visible True para mostrar False para ocultar
     */
    public void setbuttIntallVisible(boolean visible) {
        this.getbuttIntall().setVisible(visible);
    }

    /**
     * Set o ActionCommand
     * 
     * @param actionCommand String com o nome do Command
     */
    public void setbuttIntallActionCommand(String actionCommand) {
        this.getbuttIntall().setActionCommand(actionCommand);
    }

    /**
     * Set o texto do Button Desinstalar
     * 
     * @param text Texto
     */
    public void setbuttUnInstallText(String text) {
        this.getbuttUnInstall().setText(text);
    }

    /**
     * Set o texto do tooltip do Button Desinstalar
     * 
     * @param tooltip texto tooltip
     */
    public void setbuttUnInstallTooltip(String tooltip) {
        this.getbuttUnInstall().setToolTipText(tooltip);
    }

    /**
     * Set o icon do Button Desinstalar
     * 
     * @param imageIcon Objeto ImageIcon
     */
    public void setbuttUnInstallIcon(ImageIcon imageIcon) {
        this.getbuttUnInstall().setIcon(imageIcon);
    }

    /**
     * Set o Objeto Action do Button Desinstalar
     * 
     * @param action Objeto Action
     */
    public void setbuttUnInstallAction(Action action) {
        // Adds rather than replaces; earlier listeners stay attached.
        this.getbuttUnInstall().addActionListener(action);
    }

    /**
     * Set o Objeto ActionListener do Button Desinstalar
     * 
     * @param action Objeto ActionListener
     */
    public void setbuttUnInstallAction(ActionListener action) {
        this.getbuttUnInstall().addActionListener(action);
    }

    /**
     * Set o Alt Mnemonic do Button Desinstalar
     * 
     * @param mnemonic char com o Alt Mnemonic
     */
    public void setbuttUnInstallMnemonic(char mnemonic) {
        this.getbuttUnInstall().setMnemonic(mnemonic);
    }

    /**
     * Set para habilitar ou desabilitar o Button Desinstalar
     * 
     * @param enable True para habilitar False para desabilitar
     */
    public void setbuttUnInstallEnabled(boolean enable) {
        this.getbuttUnInstall().setEnabled(enable);
    }

    /**
     * Set o focus para o Button Desinstalar
     */
    public void setbuttUnInstallFocus() {
        this.getbuttUnInstall().requestFocus();
    }

    /**
     * Set para ocultar / mostrar Button Desinstalar
     * 
     * @param visible True para mostrar False para ocultar
     */
    public void setbuttUnInstallVisible(boolean visible) {
        this.getbuttUnInstall().setVisible(visible);
    }

    /**
     * Set o ActionCommand do Button Desinstalar
     * 
     * @param actionCommand String com o nome do Command
     */
    public void setbuttUnInstallActionCommand(String actionCommand) {
        this.getbuttUnInstall().setActionCommand(actionCommand);
    }

    /**
     * Set o texto do Button Cancelar
     * 
     * @param text Texto
     */
    public void setButtCancelText(String text) {
        this.getButtCancel().setText(text);
    }

    /**
     * Set o texto do tooltip do Button Cancelar
     * 
     * @param tooltip texto tooltip
     */
    public void setButtCancelTooltip(String tooltip) {
        this.getButtCancel().setToolTipText(tooltip);
    }

    /**
     * Set o icon do Button Cancelar
     * 
     * @param imageIcon Objeto ImageIcon
     */
    public void setButtCancelIcon(ImageIcon imageIcon) {
        this.getButtCancel().setIcon(imageIcon);
    }

    /**
     * Set o Objeto Action do Button Cancelar
     * 
     * @param action Objeto Action
     */
    public void setButtCancelAction(Action action) {
        // Adds rather than replaces; earlier listeners stay attached.
        this.getButtCancel().addActionListener(action);
    }

    /**
     * Set o Objeto ActionListener do Button Cancelar
     * 
     * @param action Objeto ActionListener
     */
    public void setButtCancelAction(ActionListener action) {
        this.getButtCancel().addActionListener(action);
    }

    /**
     * Set o Alt Mnemonic do Button Cancelar
     * 
     * @param mnemonic char com o Alt Mnemonic
     */
    public void setButtCancelMnemonic(char mnemonic) {
        this.getButtCancel().setMnemonic(mnemonic);
    }

    /**
     * Set para habilitar ou desabilitar o Button Cancelar
     * 
     * @param enable True para habilitar False para desabilitar
     */
    public void setButtCancelEnabled(boolean enable) {
        this.getButtCancel().setEnabled(enable);
    }

    /**
     * Set o focus para o Button Cancelar
     */
    public void setButtCancelFocus() {
        this.getButtCancel().requestFocus();
    }

    /**
     * Set para ocultar / mostrar Button Cancelar
     * 
     * @param visible True para mostrar False para ocultar
     */
    public void setButtCancelVisible(boolean visible) {
        this.getButtCancel().setVisible(visible);
    }

    /**
     * Set o ActionCommand do Button Cancelar
     * 
     * @param actionCommand String com o nome do Command
     */
    public void setButtCancelActionCommand(String actionCommand) {
        this.getButtCancel().setActionCommand(actionCommand);
    }

    /**
     * Set o texto do Button Instalar a primeira vez
     * 
     * @param text Texto
     */
    public void setButtFirstRunText(String text) {
        this.getButtFirstRun().setText(text);
    }

    /**
     * Set o texto do tooltip do Button Instalar a primeira vez
     * 
     * @param tooltip texto tooltip
     */
    public void setButtFirstRunTooltip(String tooltip) {
        this.getButtFirstRun().setToolTipText(tooltip);
    }

    /**
     * Set o icon do Button Instalar a primeira vez
     * 
     * @param imageIcon Objeto ImageIcon
     */
    public void setButtFirstRunIcon(ImageIcon imageIcon) {
        this.getButtFirstRun().setIcon(imageIcon);
    }

    /**
     * Set o Objeto Action do Button Instalar a primeira vez
     * 
     * @param action Objeto Action
     */
    public void setButtFirstRunAction(Action action) {
        // Adds rather than replaces; earlier listeners stay attached.
        this.getButtFirstRun().addActionListener(action);
    }

    /**
     * Set o Objeto ActionListener do Button Instalar a primeira vez
     * 
     * @param action Objeto ActionListener
     */
    public void setButtFirstRunAction(ActionListener action) {
        this.getButtFirstRun().addActionListener(action);
    }

    /**
     * Set o Alt Mnemonic do Button Instalar a primeira vez
     * 
     * @param mnemonic char com o Alt Mnemonic
     */
    public void setButtFirstRunMnemonic(char mnemonic) {
        this.getButtFirstRun().setMnemonic(mnemonic);
    }

    /**
     * Set para habilitar ou desabilitar o Button Instalar a primeira vez
     * 
     * @param enable True para habilitar False para desabilitar
     */
    public void setButtFirstRunEnabled(boolean enable) {
        this.getButtFirstRun().setEnabled(enable);
    }

    /**
     * Set o focus para o Button Instalar a primeira vez
     */
    public void setButtFirstRunFocus() {
        this.getButtFirstRun().requestFocus();
    }

    /**
     * Set para ocultar / mostrar Button Instalar a primeira vez
     * 
     * @param visible True para mostrar False para ocultar
     */
    public void setButtFirstRunVisible(boolean visible) {
        this.getButtFirstRun().setVisible(visible);
    }

    /**
     * Set o ActionCommand do Button Instalar a primeira vez
     * 
     * @param actionCommand String com o nome do Command
     */
    public void setButtFirstRunActionCommand(String actionCommand) {
        this.getButtFirstRun().setActionCommand(actionCommand);
    }

    /**
     * Remove todos os listeners e componentes desse panel
     */
    public void removeAll() {
        // The superclass call detaches the buttons from the panel first; the lines after it then
        // strip listeners and children from the panel and from each button.
        super.removeAll();
        // The getters still return the cached instances, so buttons reused after this have no
        // listeners until they are added again.
        SwingUtils.removeAllListeners(this);
        SwingUtils.removeAllListeners(this.getbuttUnInstall());
        SwingUtils.removeAllListeners(this.getbuttIntall());
        SwingUtils.removeAllListeners(this.getButtFirstRun());
        SwingUtils.removeAllListeners(this.getButtCancel());
        this.getbuttUnInstall().removeAll();
        this.getbuttIntall().removeAll();
        this.getButtFirstRun().removeAll();
        this.getButtCancel().removeAll();
    }
}
