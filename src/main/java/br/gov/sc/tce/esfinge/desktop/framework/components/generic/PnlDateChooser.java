/*
 * Shows a date in a read-only text field next to a button that opens a DlgDatePicker and a button
 * that clears the date. The chosen Date is kept in its own field apart from the text. setDate
 * updates both, and the remove button and clearDate reset both. Constructors that take tooltip
 * keys or GridBagConstraints store them before calling initialize, because initialize and the lazy
 * button getters read them when the buttons are built. When the picker opens, the current text is
 * parsed back to a Date; if that fails, it starts one month after the start of the application's
 * current competencia.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.main.MainClass;
import br.gov.sc.tce.esfinge.desktop.framework.utils.DateUtils;
import br.gov.sc.tce.esfinge.desktop.framework.utils.MessagesApplication;
import br.gov.sc.tce.esfinge.desktop.framework.utils.SwingUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PnlDateChooser extends JPanel {

	private static final long		serialVersionUID	= 1L;

	private JTextField				txtDate				= null;
	private JButton					buttSelectDate		= null;
	private JButton					buttRemoveDate		= null;
	/**
	 * Decides the layout in initialize: null gives a left-aligned FlowLayout, while non-null gives
	 * a GridBagLayout and the same constraints object is passed for each of the three children.
	 */
	private GridBagConstraints	gridBagConstraints	= null;
	/**
	 * Value returned by getDate; it changes only through setDate, clearDate or the remove button,
	 * never by reading the text field.
	 */
	private Date						date					= null;
	/**
	 * Both keys are looked up through MessagesApplication only when the buttons are first built,
	 * which happens inside initialize during construction.
	 */
	private String						toolTipKeySelect	= "FRAMEWORK_SELECT_DATE";
	private String						toolTipKeyRemove = "FRAMEWORK_REMOVE_DATE";


	public PnlDateChooser() {
		this(true);
	}

	public PnlDateChooser(final String toolTipKeySelect) {
		this(true, toolTipKeySelect);
	}

	public PnlDateChooser(final String toolTipKeySelect, final String toolTipKeyRemove) {
		this(true, toolTipKeySelect, toolTipKeyRemove);
	}

	public PnlDateChooser(final boolean enableFields) {
		initialize();
		this.enableFields(enableFields);
	}

	/**
	 * Builds the GridBagLayout variant with fresh constraints whose only setting is a 5-pixel
	 * right inset, so each child gets a gap after it; the buttons are enabled.
	 */
	public PnlDateChooser(final int top, final int left, final int bottom,
			final int right) {

		this.gridBagConstraints = new GridBagConstraints();
		this.gridBagConstraints.insets = new Insets(0, 0, 0, 5);

		initialize();
		this.enableFields(true);
	}

	public PnlDateChooser(final boolean enableFields, final String toolTipKeySelect) {
		this.toolTipKeySelect = toolTipKeySelect;

		initialize();
		this.enableFields(enableFields);
	}

	public PnlDateChooser(final boolean enableFields, final String toolTipKeySelect,
			final String toolTipKeyRemove) {
		this.toolTipKeySelect = toolTipKeySelect;
		this.toolTipKeyRemove = toolTipKeyRemove;

		initialize();
		this.enableFields(enableFields);
	}

	public PnlDateChooser(final GridBagConstraints constraints) {
		this(constraints, true);
	}

	public PnlDateChooser(final GridBagConstraints constraints, final String toolTipKeySelect) {
		this(constraints, true, toolTipKeySelect);
	}

	public PnlDateChooser(final GridBagConstraints constraints, final String toolTipKeySelect,
			final String toolTipKeyRemove) {
		this(constraints, true, toolTipKeySelect, toolTipKeyRemove);
	}

	public PnlDateChooser(final GridBagConstraints constraints,
			final boolean enableFields) {

		this.gridBagConstraints = constraints;

		initialize();
		this.enableFields(enableFields);
	}

	public PnlDateChooser(final GridBagConstraints constraints,
			final boolean enableFields, final String toolTipKeySelect) {

		this.gridBagConstraints = constraints;
		this.toolTipKeySelect = toolTipKeySelect;

		initialize();
		this.enableFields(enableFields);
	}

	public PnlDateChooser(final GridBagConstraints constraints,
			final boolean enableFields, final String toolTipKeySelect,
			final String toolTipKeyRemove) {

		this.gridBagConstraints = constraints;
		this.toolTipKeySelect = toolTipKeySelect;
		this.toolTipKeyRemove = toolTipKeyRemove;

		initialize();
		this.enableFields(enableFields);
	}

	private void initialize() {

		if (this.gridBagConstraints == null) {

			final FlowLayout flowLayout = new FlowLayout();
			this.setLayout(flowLayout);
			// 0 is the value of FlowLayout.LEFT, so the children line up from the left edge.
			flowLayout.setAlignment(0);

		} else {

			this.setLayout(new GridBagLayout());
		}

		this.setSize(300, 200);
		// GridBagLayout keeps its own copy of the constraints on each add, so one shared object
		// can be passed for all three children.
		this.add(this.getTxtDate(), this.gridBagConstraints == null ? null : this.gridBagConstraints);
		this.add(this.getButtSelectDate(), this.gridBagConstraints == null ? null : this.gridBagConstraints);
		this.add(this.getButtRemoveDate(), this.gridBagConstraints == null ? null : this.gridBagConstraints);
	}

	private JTextField getTxtDate() {

		if (this.txtDate == null) {

			this.txtDate = new JTextField();
			// Read-only, so the shown date changes only through the buttons, setDate or clearDate;
			// the white background keeps it looking like an input field.
			this.txtDate.setEditable(false);
			this.txtDate.setBackground(Color.white);
			this.txtDate.setForeground(Color.black);
			this.txtDate.setPreferredSize(new Dimension(70, 20));

		}

		return this.txtDate;

	}

	private JButton getButtSelectDate() {

		if (this.buttSelectDate == null) {

         
			this.buttSelectDate = SwingUtils.getDefaultIconOnlyJButton();
			this.buttSelectDate.setName("FRAMEWORK_DATE_CHOOSER");
			this.buttSelectDate.setIcon(SwingUtils.loadImageIcon("date.gif"));
			this.buttSelectDate.setToolTipText(MessagesApplication.getString(this.toolTipKeySelect));
            

			this.buttSelectDate.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {

					// Picks the picker's starting date. Text shorter than 10 characters, such as
					// the empty text after clearing, or text that DateUtils cannot parse falls
					// back to getDateCompetencia; otherwise the parsed date is used.
					final String sData = PnlDateChooser.this.getTxtDate().getText();
					Date data = null;

					if (sData == null) {
						data = getDateCompetencia();
					} else if (sData.length() < 10) {
						data = getDateCompetencia();
					} else {
						try {
							data = DateUtils.formatDate(sData);
						} catch (final ParseException parseEx) {
							data = getDateCompetencia();
						} catch (final Exception ex) {
							data = getDateCompetencia();
						}
					}

					// The picker is given this panel and the starting date chosen above.
					final DlgDatePicker dlg = new DlgDatePicker(PnlDateChooser.this, null, data);
					dlg.show();

				}
			});
		}

      
		return this.buttSelectDate;
	}

	private JButton getButtRemoveDate() {

		if (this.buttRemoveDate == null) {

			this.buttRemoveDate = SwingUtils.getDefaultIconOnlyJButton();
			this.buttRemoveDate.setIcon(SwingUtils.loadImageIcon("Delete16.gif"));
			this.buttRemoveDate.setToolTipText(MessagesApplication.getString(this.toolTipKeyRemove));

			this.buttRemoveDate.addActionListener(new ActionListener() {

				public void actionPerformed(final ActionEvent e) {
					// Text and stored date are cleared together, so getDate returns null
					// afterwards.
					PnlDateChooser.this.getTxtDate().setText("");
					PnlDateChooser.this.date = null;

				}
			});
		}

		return this.buttRemoveDate;
	}

	/**
	 * Oculta o botao de remover a data
	 *
	 *
	 */
	public void hideRemoveDate() {
		if (this.buttRemoveDate != null) {
			this.buttRemoveDate.setVisible(false);
		}
	}

    /**
	 * Exibe o botao de remover a data
	 *
	 *
	 */
	public void showRemoveDate() {
		if (this.buttRemoveDate != null) {
			this.buttRemoveDate.setVisible(true);
		}
	}

	/**
	 * Define a data a partir de um Calendar
	 *
	 *
	 */
	public void setDate(final Calendar calendar) {
		// The calendar must not be null; only the instant it holds is kept.
		this.setDate(calendar.getTime());
	}

	public void setDate(final Date date) {
		this.date = date;
		// Field and text are set together so that getDate agrees with what is shown.
		this.getTxtDate().setText(DateUtils.formatDate(date));
	}

	/**
	 * Retorna um java.util.Date contendo a data selecionada no objeto visual
	 *
	 * @return Contendo a data selecionada
	 */
	public Date getDate() {
		return this.date;
	}

	/**
	 * Retira todos os ouvintes dos fields que compoe o componente de slecionar data e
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
		// Reads the fields directly. They are never null here because every constructor path runs
		// initialize, which builds all three.
		SwingUtils.removeAllListeners(this.txtDate);
		SwingUtils.removeAllListeners(this.buttSelectDate);
		SwingUtils.removeAllListeners(this.buttRemoveDate);

		//
		// Limpa todos os fields
		//
		this.txtDate.removeAll();
		this.buttSelectDate.removeAll();
		this.buttRemoveDate.removeAll();

	}

	/**
	 * Toggles only the two buttons. Unlike setEnabled, it leaves the text field and the panel's
	 * own enabled state as they are.
	 */
	public void enableFields(final boolean enableFields) {
		this.getButtSelectDate().setEnabled(enableFields);
		this.getButtRemoveDate().setEnabled(enableFields);
	}

	public void setEnabled(final boolean enabled) {

		this.getTxtDate().setEnabled(enabled);
		this.getButtRemoveDate().setEnabled(enabled);
		this.getButtSelectDate().setEnabled(enabled);

		super.setEnabled(enabled);
	}

	/**
	 * Takes the start date of the application's current competencia and adds one calendar month; a
	 * start of 1 March gives 1 April. MainClass.appMain and its competencia must already be set.
	 */
	private Date getDateCompetencia() {

		Date retorno = null;

		final Date data = MainClass.appMain.competencia.getInicioCompetencia();

		final GregorianCalendar gCalendar = new GregorianCalendar();
		gCalendar.setTime(data);
		// GregorianCalendar clamps the day when it adds a month, so 31 January becomes the last
		// day of February.
		gCalendar.add(GregorianCalendar.MONTH, 1);

		retorno = gCalendar.getTime();

		return retorno;
	}

	/**
	 * Coloca o foco no botao de selecionar data
	 */
	public void requestFocusBotao() {
		if (this.buttSelectDate != null) {
			this.buttSelectDate.requestFocus();
		}
	}

    public void clearDate(){
        // Same effect as pressing the remove button, without the user acting.
        this.txtDate.setText("");
        this.date = null;
    }
}
