/*
 * Declares the operations of a CRUD button panel with include, alter, consult, remove, cancel and
 * new buttons, plus a close button. For these buttons it covers enabled state, text, tooltip,
 * visibility, action wiring, mnemonic and icon, along with programmatic clicks, click callbacks
 * and a reset. Remove also has a confirmation message setting.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.frames.IEntidadeLogado;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * <p>Interface para a classe PnlCRUDButton. </p>
 * 
 */
public interface IPnlCRUDButton {
    /**
     * Message key declared as the default remove confirmation text.
     */
    static final String DEFAULT_REMOVE_MESSAGE = "FRAMEWORK_CONFIRMA";
    
    /**
     * Looks up an extra button, beyond the standard ones, by its name.
     */
    JButton getAdditionalButton(String name);
    
    /**
     * The bundles array travels with the message key, and how it is used is left to the
     * implementation.
     */
    void setRemoverMessage(String parMessage, String[] bundles);    
    void setRemoverMessage(String parMessage);  
    
    void setIncluirEnable(boolean isEnable);
    void setAlterarEnable(boolean isEnable);
    void setConsultarEnable(boolean isEnable);
    void setRemoverEnable(boolean isEnable);
    void setCancelarEnable(boolean isEnable);
    void setNovaEnable(boolean isEnable);
    /**
     * Close has only this enable setter, with no text, tooltip, visibility, action, mnemonic or
     * icon setter here.
     */
    void setFecharEnable(boolean isEnable);
    
    void setIncluirText(String text);
    void setAlterarText(String text);
    void setConsultarText(String text);
    void setRemoverText(String text);
    void setCancelarText(String text);
    void setNovaText(String text);
    
    void setIncluirTooltip(String text);
    void setAlterarTooltip(String text);
    void setConsultarTooltip(String text);
    void setRemoverTooltip(String text);
    void setCancelarTooltip(String text);
    void setNovaTooltip(String text);
    
    void setIncluirVisible(boolean isVisible);
    void setAlterarVisible(boolean isVisible);
    void setConsultarVisible(boolean isVisible);
    void setRemoverVisible(boolean isVisible);
    void setCancelarVisible(boolean isVisible);
    void setNovaVisible(boolean isVisible);
    
    /**
     * Each action setter pairs an action command with the IEntidadeLogado frame.
     */
    void setIncluirAction(String actionCommand, IEntidadeLogado internalFrame);
    
    void setAlterarAction(String actionCommand, IEntidadeLogado internalFrame);
    void setConsultarAction(String actionCommand, IEntidadeLogado internalFrame);
    void setRemoverAction(String actionCommand, IEntidadeLogado internalFrame);
    void setCancelarAction(String actionCommand, IEntidadeLogado internalFrame);
    void setNovaAction(String actionCommand, IEntidadeLogado internalFrame);
    
    void setIncluirMnemonic(char ch);
    void setAlterarMnemonic(char ch);
    void setConsultarMnemonic(char ch);
    void setRemoverMnemonic(char ch);
    void setCancelarMnemonic(char ch);
    void setNovaMnemonic(char ch);
    
    /**
     * These overloads take an icon by name, while the ImageIcon overloads below take an image that
     * is already loaded.
     */
    void setIncluirIcon(String text);
    void setAlterarIcon(String text);
    void setConsultarIcon(String text);
    void setRemoverIcon(String text);
    void setCancelarIcon(String text);
    void setNovaIcon(String text);
    
    void setIncluirIcon(ImageIcon image);
    void setAlterarIcon(ImageIcon image);
    void setConsultarIcon(ImageIcon image);
    void setRemoverIcon(ImageIcon image);
    void setCancelarIcon(ImageIcon image);
    void setNovaIcon(ImageIcon image);
    
    // Metodos para efetuar o Click nos botoes
    void doClickIncluir();
    /**
     * The doClick methods fire a button programmatically; consult has one but no matching Clicked
     * callback below.
     */
    void doClickAlterar();
    void doClickConsultar();
    void doClickRemover();
    void doClickCancelar();
    void doClickNova();
    // Metodos "Clickados"
    void buttIncluirClicked();
    void buttAlterarClicked();
    void buttRemoverClicked();
    void buttCancelarClicked();
    public void buttNovaClicked();
    /**
     * Returns the buttons to a baseline state that the implementation defines.
     */
    void resetButtons();    
}
