/*
 * A panel with two icon-only buttons side by side. The search button sends its clicks to a
 * ListRequiredActionListener with the given action command. The clear button asks that listener's
 * inner panel to deselect the object tied to the same command. Both constructors store the
 * listener, tooltip keys and command before initialize, because the lazy button getters read them.
 * Tooltips are looked up as message keys through MessagesApplication.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.listener.ListRequiredActionListener;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * <p>Panel com dois botoes lado a lado: selecao de um objeto numa lista e 
 * limpar o campo caso queira que aquele campo volte a ter o valor inicial.</p>
 * 
 */
public class JButtonListSelection extends JPanel {
	private static final long serialVersionUID = 1L;

	/**
	 * Used by both buttons: search fires it directly, and clear reaches its inner panel.
	 */
	private ListRequiredActionListener listRequiredActionListener;
	private String tooltipSelect;
	private String tooltipRemove;
	/**
	 * Ties both buttons to one field: the listener sees it as the event command, and
	 * deselectObjectFromTable receives it.
	 */
	private String actionCommand;
	

	private JButton buttSearch = null;
	private JButton buttRemoveField = null;
	private GridBagConstraints gridBagConstraints = null;
	
	
	public JButtonListSelection(ListRequiredActionListener _listRequiredActionListener, String _tooltipSelectKey, String _actionCommand) {
		super();
		this.listRequiredActionListener = _listRequiredActionListener;
		this.tooltipSelect = _tooltipSelectKey;
		// The three-argument constructor always uses this fixed clear-tooltip key.
		this.tooltipRemove = "FRAMEWORK_LIMPAR_CAMPO";
		this.actionCommand = _actionCommand;
		initialize();
	}
	
	public JButtonListSelection(ListRequiredActionListener _listRequiredActionListener, String _tooltipKeySelect, String _tooltipKeyRemove, String _actionCommand) {
		super();
		this.listRequiredActionListener = _listRequiredActionListener;
		this.tooltipSelect = _tooltipKeySelect;
		this.tooltipRemove = _tooltipKeyRemove;
		this.actionCommand = _actionCommand;
		initialize();
	}

	private void initialize() {
		setLayout(new GridBagLayout());
		// With the default relative gridx, each add lands to the right of the previous one, and
		// the 5-pixel right inset spaces the buttons apart.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 0, 0, 5);
		// Search is added first, so it sits to the left of the clear button.
		add(getButtSearch(), gridBagConstraints);
		add(getButtRemoveField(), gridBagConstraints);
	}

	private JButton getButtSearch() {
        if (buttSearch == null) {
            buttSearch = SwingUtils.getDefaultIconOnlyJButton();
            buttSearch.setIcon(SwingUtils.loadImageIcon("search.gif"));
            buttSearch.setToolTipText(MessagesApplication.getString(tooltipSelect));
            buttSearch.setActionCommand(actionCommand);
            // The listener receives the click with actionCommand as its command, so one listener
            // can serve several selection fields.
            buttSearch.addActionListener(listRequiredActionListener);
        }
        return buttSearch;
    }
	
	private JButton getButtRemoveField() {
        if (buttRemoveField == null) {
            buttRemoveField = SwingUtils.getDefaultIconOnlyJButton();
            buttRemoveField.setIcon(SwingUtils.loadImageIcon("Delete16.gif"));
            buttRemoveField.setToolTipText(MessagesApplication.getString(tooltipRemove));
            buttRemoveField.addActionListener(
            		new ActionListener() {
            			public void actionPerformed(ActionEvent e) {
            				// The inner panel is fetched from the listener at click time, not at
            				// construction.
            				listRequiredActionListener.getPnlInner().deselectObjectFromTable(actionCommand);
            			}
            		}
            );
        }
        return buttRemoveField;
    }
	
	/**
	 * Enables or disables both buttons together with the panel itself; the getters create the
	 * buttons if they do not exist yet.
	 */
	public void setEnabled(boolean enabled) {
		this.getButtSearch().setEnabled(enabled);
		this.getButtRemoveField().setEnabled(enabled);
		super.setEnabled(enabled);
	}

	 /**
     * delega foco para o botao de selecao, se ja criado.
     */
	public void requestFocusBotao() 
    {
        // The null check covers calls made before initialize has built the button.
        if (buttSearch != null)
        {
            buttSearch.requestFocus();
        }
    }
	
	
}
