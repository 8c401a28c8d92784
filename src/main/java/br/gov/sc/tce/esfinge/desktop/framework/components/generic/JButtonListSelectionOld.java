/*
 * A single search-icon button with small margins that forwards its clicks, tagged with the given
 * action command, to a ListRequiredActionListener; removeAll also strips its listeners.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.listener.ListRequiredActionListener;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Insets;

import javax.swing.JButton;

/**
 * <p>JButton para selecao de objetos numa lista.</p>
 * 
 */
public class JButtonListSelectionOld extends JButton {

    public JButtonListSelectionOld(ListRequiredActionListener listRequiredActionListener, String tooltip, String actionCommand) {
        super();
        this.setMargin(new Insets(2, 2, 2, 2));
        this.setIcon(SwingUtils.loadImageIcon("search.gif"));
        // Unlike JButtonListSelection, the tooltip is used as given and is not looked up as a
        // message key.
        this.setToolTipText(tooltip);
        this.setActionCommand(actionCommand);
        this.addActionListener(listRequiredActionListener);
    }

    public void removeAll() {
        super.removeAll();
        SwingUtils.removeAllListeners(this);
    }
}
