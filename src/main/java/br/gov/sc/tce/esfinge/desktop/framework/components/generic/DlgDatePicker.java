/*
 * A modal date-picking dialog owned by the application main frame, with a JCalendar above an
 * OK/Cancel panel. OK writes the chosen date into the receiving component given at construction: a
 * JTextField gets formatted text and a PnlDateChooser gets a Calendar. Each constructor stores the
 * optional initial date and the receiver before initialize builds the content, because the lazy
 * getters read them. The dialog is then packed and centered. OK and Cancel both close through the
 * cancel button's DialogCloseAction.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.action.DialogCloseAction;
import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesFramework;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import com.toedter.calendar.JCalendar;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * <p>Dialog com calendario para selecao de data. </p>
 * 
 */
public class DlgDatePicker extends JDialog {
    /**
     * Built lazily by getPnlCalendar; selectedDate reads the picked date from it.
     */
    private JCalendar pnlCalendar = null;
    private JPanel pnlContentPane = null;
    private PnlOkCancel pnlOkCancel = null;
    /**
     * Receiving component; selectedDate picks what to write by its runtime type, and nothing is
     * written for any other type.
     */
    private JComponent compRx = null;
    /**
     * Optional initial date, read only once, when getPnlCalendar first builds the calendar.
     */
    private Date date;

    /**
     * <p>Abre o dialog com um JTextField vazio.</p>
     * @param args
     */
    public static void main(String[] args) {
        // Standalone launch; show blocks here because the dialog is modal.
        DlgDatePicker dlg = new DlgDatePicker(new JTextField());
        dlg.show();
    }
    public DlgDatePicker(JTextField textField) {
    	this(textField, null, null);
    }
    public DlgDatePicker(JTextField textField, String title) {
        this(textField, title, null);
    }
    public DlgDatePicker(JTextField textField, String title, Date date) {

        // The title goes through the message bundle lookup, so callers pass a key, not display
        // text.
        super(MainClass.appMain, MessagesFramework.getString(title), true);
        // The date and the receiver are assigned before initialize so that the lazily built
        // calendar starts on the date and OK has a target.
        this.date = date;
        this.compRx = textField;
        this.initialize();
        // pack sizes the dialog to the content built in initialize, so it must come after it, and
        // centering uses the packed size.
        this.pack();
        SwingUtils.centerOnScreen(this);
    }
    public DlgDatePicker(PnlDateChooser pnlDateChooser) {
    	this(pnlDateChooser, null, null);
    }
    public DlgDatePicker(PnlDateChooser pnlDateChooser, String title) {
        this(pnlDateChooser, title, null);
    }
    public DlgDatePicker(PnlDateChooser pnlDateChooser, String title, Date date) {

        // Unlike the JTextField constructors, a null title falls back to the GENERAL.SELECT_DATE
        // key.
        super(MainClass.appMain, 
                MessagesFramework.getString(title == null ? "GENERAL.SELECT_DATE" : title), 
                true);
        this.date = date;
        this.compRx = pnlDateChooser;
        this.initialize();
        this.pack();
        SwingUtils.centerOnScreen(this);
    }
    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Building the content pane creates the calendar and the button panel through their lazy
        // getters.
        this.setContentPane(this.getPnlContentPane());

    }
    /**
     * This method initializes pnlCalendar
     * 
     * @return com.toedter.calendar.JCalendar
     */
    private JCalendar getPnlCalendar() {
        if (pnlCalendar == null) {
            pnlCalendar = new JCalendar(true);
            pnlCalendar.setBorder(SwingUtils.getDefaultBorder());
            // Without an initial date, the calendar keeps the date JCalendar starts with.
            if(date!=null){
            	  Calendar cal = Calendar.getInstance();
                  cal.setTime(date);
                  pnlCalendar.setCalendar(cal);
            }
        }
        return pnlCalendar;
    }
    /**
     * This method initializes pnlContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getPnlContentPane() {
        if (pnlContentPane == null) {
            pnlContentPane = new JPanel();
            pnlContentPane.setLayout(new BorderLayout());
            pnlContentPane.add(this.getPnlCalendar(), BorderLayout.CENTER);
            pnlContentPane.add(this.getPnlOkCancel(), BorderLayout.SOUTH);
        }
        return pnlContentPane;
    }
    /**
     * This method initializes pnlOkCancel
     * 
     * @return br.gov.sc.tce.esfinge.desktop.framework.components.generic.PnlOkCancel
     */
    private PnlOkCancel getPnlOkCancel() {
        if (pnlOkCancel == null) {
            pnlOkCancel = new PnlOkCancel();
            // OK runs selectedDate through SelectDateAction, and Cancel only closes the dialog.
            pnlOkCancel.setButtOkAction(new SelectDateAction(this));
            pnlOkCancel.setButtCancelAction(new DialogCloseAction(this));
        }
        return pnlOkCancel;
    }
    /**
     * Coloca a data escolhida no componente de recepcao
     * (JTextField ou PnlDateChooser) e fecha o dialog.
     * 
     * <b>Note:</b>
     * - Utilizamos o <code>DateUtils.formatDate</code> para formatar a 
     * data no JTextField.
     * 
     * @see DateUtils
     * @see JCalendar 
     */
    private void selectedDate() {
        
        // A JTextField receives text from DateUtils.formatDate, and a PnlDateChooser receives the
        // Calendar object itself.
        if (this.compRx instanceof JTextField) {
            ((JTextField)this.compRx).setText(DateUtils.formatDate(this.getPnlCalendar().getCalendar()));
        } else if (this.compRx instanceof PnlDateChooser) {
            ((PnlDateChooser)this.compRx).setDate(this.getPnlCalendar().getCalendar());
        }
        // Closing reuses the Cancel button's click, so OK and Cancel share one close path.
        this.getPnlOkCancel().doClickButtCancel();
    }
            
    /**
     * Besides the dialog's own children and listeners, this empties each inner panel, which all
     * exist once the constructor's initialize has run.
     */
    public void removeAll() {
        super.removeAll();
        SwingUtils.removeAllListeners(this);
        this.pnlContentPane.removeAll();
        this.pnlCalendar.removeAll();
        this.pnlOkCancel.removeAll();
    }
    
    /**
     * Classe interna, Action para a opcao OK, para os botoes.
	 */
	public static class SelectDateAction extends AbstractAction {
		
		/**
		 * Held so the action can call the private selectedDate of the dialog it serves.
		 */
		final DlgDatePicker dialog;
		
		public SelectDateAction(DlgDatePicker parent) {
			dialog = parent;
		}
		public void actionPerformed(ActionEvent e) {
			dialog.selectedDate();
		}
	}
}
