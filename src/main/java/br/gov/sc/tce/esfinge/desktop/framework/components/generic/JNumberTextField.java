package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import br.gov.sc.tce.esfinge.desktop.framework.components.generic.events.NumberListener;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.CurrencyNumberAdapter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.CurrencyNumberFormat;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.IntegerNumberAdapter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.NumberAdapter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.RealNumberAdapter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.ScientificNumberAdapter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.SfingeDoubleNumberAdapter;
import br.gov.sc.tce.esfinge.desktop.framework.components.generic.number.UMNumberFormat;

import java.awt.Dimension;
import java.text.ParseException;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * JNumberTextField is a <code>JTextField</code> that allows numeric editing in
 * one of several formats, such as numeric, integer, real, scientific, or currency.
 * The type used is determined by the filter type.  The valid filter types are defined as
 * constants in <code>JNumberTextField</code>.
 * <p>
 * <p>
 * 
 */
public class JNumberTextField extends JTextField {

    // ---------- CONSTANTES ----------
    /**
     * Filtro que bloqueia qualquer entrada.
     */
    public static final int NONE = 0;

    /**
     * Filtro que permite a entrada de numeros.
     */
    public static final int NUMBER = 1;

    /**
     * Filtro que permite a entrada de numeros reais.
     */
    public static final int REAL = 2;

    /**
     * Filtro que permite a entrada de numeros cientificos (e.g. 6.023 X 10 ^ 23)
     */
    public static final int SCIENTIFIC = 3;

    /**
     * Filtro que permite a entrada de numeros monetarios.
     */
    public static final int CURRENCY = 4;

    /**
     * Filtro que permite a entrada de numero inteiro.
     */
    public static final int INTEGER = 5;

    /**
     * Filtro que permite a entrada de numero inteiro, mas nao negativo
     */
    public static final int INTEGER_NON_NEGATIVE = 6;
    
    /**
     * Filtro que permite a entrada de dados numericos que representam valores monetarios 
     * negativos ou positivos.
     */
    public static final int CURRENCY_NEGATIVE = 7;

    /**
     * Filtro de valores decimais especiais (SfingeDoubleNumberAdapter), sem sinal.
     */
    public static final int DOUBLE_SPECIAL = 8;
   
    /** 
     * Semelhante ao DOUBLE_SPECIAL, porem o valor pode ser negativo.
     */
    public static final int DOUBLE_SPECIAL_NEGATIVE = 9;

    /** 
     * Filtro CURRENCY com o length = 15. Caso nao se queira colocar o length toda vez ....
     */
    public static final int LENGTH_CURRENCY = 15;

    /** 
     * Filtro CURRENCY_NEGATIVE com o length = 16. Caso nao se queira colocar o length toda vez ....
     */
    public static final int LENGTH_CURRENCY_NEGATIVE = 16;

    /**
     * Constante para controlar entradas erradas no sistema.
     */
    public static final String INVALID = "Invalid";

    // ---------- ATRIBUTOS ----------

    /**
     * Filtro atual.
     */
    private int miFilter = 0;

    /**
     * Current Adapter (NumberAdapter - tipo atual)
     */
    private NumberAdapter mnaCurrent = null;
    

    /**
     * Length.
     */
    private int length = 999999999;
    
    /**
     * Precision.
     */
    private int precision = -1;
    

    // ---------- CONSTRUTORES ----------

    /**
     * Construct a JNumberTextField with a NUMBER filter type.
     * 
     * @see #JNumberTextField(int)
     */
    public JNumberTextField() {
        // With no arguments the field uses the NUMBER filter, which is backed by
        // IntegerNumberAdapter.
        this(JNumberTextField.NUMBER);
    }

    /**
     * Constructs an JNumberTextField with a specified filter type.
     * 
     * @param iFilter
     *            the filter type
     * @see #JNumberTextField(int, Number)
     */
    public JNumberTextField(int iFilter) {
        this.setFilter(iFilter);
        setHorizontalAlignment(JTextField.RIGHT);
    }
    
    

/**
	 * Cria o campo habilitado e com o tamanho padrao de 155x20.
	 * 
	 * @param iFilter the filter type
	 * @param enable
	 * @param dimensao
	 */
	public JNumberTextField(int iFilter, boolean enable, Dimension dimensao) {
		this(iFilter);
		// The enable and dimensao arguments are not used: the field is always enabled and always
		// 155x20.
		this.setEnabled(true);
		this.setPreferredSize(new Dimension(155,20));
	}

	/**
     * Constructs an JNumberTextField with a specified filter type.
     * 
     * @param iFilter
     *            the filter type
     * @param length the total number of digits (includes decimal positions and digits
     *         to the left of the decimal point)
     * @see #JNumberTextField(int, Number)
     */
    public JNumberTextField(int iFilter, int length) {
        this(iFilter);
        // CURRENCY and CURRENCY_NEGATIVE ignore the length argument and use 15 and 16; the other
        // filters use what was passed.
        if (iFilter == CURRENCY){
            this.length = LENGTH_CURRENCY;
        } else if (iFilter == CURRENCY_NEGATIVE){
            this.length = LENGTH_CURRENCY_NEGATIVE;
        } else {
            this.length = length;
        }
        // setLength replaces the document, so any text already in it is lost.
        this.setLength(this.length);
    }
  
    
    /**
     * Constructs an JNumberTextField with a specified filter type.
     * 
     * @param iFilter
     *            the filter type
     * @param length the total number of digits (includes decimal positions and digits
     *         to the left of the decimal point)
     * @param precision the total number of decimal positions
     * @see #JNumberTextField(int, Number)
     */
    public JNumberTextField(int iFilter, int length, int precision) {
		// precision has to be set before setFilter, since the currency and real adapters read it
		// when they are built; a value of 0 or less leaves their default.
		this.precision = precision;		
		this.setFilter(iFilter);
		setHorizontalAlignment(JTextField.RIGHT);
		if (iFilter == CURRENCY){
			this.length = LENGTH_CURRENCY;
		} else if (iFilter == CURRENCY_NEGATIVE){
			this.length = LENGTH_CURRENCY_NEGATIVE;
		} else {
			this.length = length;
		}
		this.setLength(this.length);
		
	}

	/**
     * Constructs an JNumberTextField with a specified filter type and Number.
     * 
     * @param iFilter
     *            the filter type
     * @param nNumber
     *            the initial value to place in the field
     * @see #JNumberTextField()
     */
    public JNumberTextField(int iFilter, Number nNumber) {
        this.setFilter(iFilter);
        // The number is formatted by the adapter chosen just above, so setFilter must run first.
        this.setNumber(nNumber);
        setHorizontalAlignment(JTextField.RIGHT);
    }

    /**
     * Constructs an JNumberTextField with a specified filter type and Number.
     * 
     * @param iFilter
     *            the filter type
     * @param nNumber
     *            the initial value to place in the field
     * @see #JNumberTextField()
     */
    public JNumberTextField(int iFilter, Number nNumber, int length) {
        this(iFilter, nNumber);
        if (iFilter == CURRENCY){
            this.length = LENGTH_CURRENCY;
        } else if (iFilter == CURRENCY_NEGATIVE){
            this.length = LENGTH_CURRENCY_NEGATIVE;
        } else {
            this.length = length;
        }
        // The document is swapped after setNumber has written the value, so the number is written
        // again afterwards.
        this.setLength(this.length);
        this.setNumber(nNumber);
    }

    
    /**
     * Constructs an JNumberTextField with a specified filter type and Number.
     * 
     * @param iFilter
     *            the filter type
     * @param nNumber
     *            the initial value to place in the field
     * @see #JNumberTextField()
     */
    public JNumberTextField(int iFilter, Number nNumber, int length, int precision) {
		this.precision = precision;		
		this.setFilter(iFilter);
		// The NONE filter leaves no adapter, so setNumber throws here; the same holds for every
		// method that uses mnaCurrent.
		this.setNumber(nNumber);
		setHorizontalAlignment(JTextField.RIGHT);
		if (iFilter == CURRENCY){
			this.length = LENGTH_CURRENCY;
		} else if (iFilter == CURRENCY_NEGATIVE){
			this.length = LENGTH_CURRENCY_NEGATIVE;
		} else {
			this.length = length;
		}
		this.setLength(this.length);
		this.setNumber(nNumber);
	}
    
    
    // ---------- MEETODOS ----------
    /**
     * Returns the current NumberListener.
     * 
     * @return the NumberListener
     */
    public NumberListener getNumberListener() {
        // When the filter is NONE there is no adapter and this throws.
        return mnaCurrent.getNumberListener();
    }

    /**
     * Sets the listener for this field.
     * 
     * @param nlListener
     *            the NumberListener to listen for invalid entry
     */
    public void setNumberListener(NumberListener nlListener) {
        mnaCurrent.setNumberListener(nlListener);
    }

    /**
     * Removes the listener for this field.
     */
    public void clearNumberListener() {
        mnaCurrent.setNumberListener(null);
    }

    /**
     * Returns the UMNumberFormat formatter for this field.
     * 
     * @return the UMNumberFormat for this field.
     */
    public UMNumberFormat getNumberFormat() {
        return mnaCurrent.getNumberFormat();
    }

    /**
     * Sets the UMNumberFormat formatter for this field.
     * 
     * @param nfFormat
     *            the new formatter
     */
    public void setNumberFormat(UMNumberFormat nfFormat) {
        mnaCurrent.setNumberFormat(nfFormat);
    }

    /**
     * Sets the filter for this field. Filter types are defined as constants.
     * 
     * @param iFilter
     *            the filter type for this field.
     */
    public void setFilter(int iFilter) {
        // The listener and sign setting are carried over from the old adapter so that changing the
        // filter doesn't lose them.
        NumberListener nlListener;
        boolean bSignAllowed;

        // Save listener and sign allowed status
        if (mnaCurrent != null) {
            nlListener = mnaCurrent.getNumberListener();
            bSignAllowed = mnaCurrent.isSignAllowed();
        } else {
            nlListener = null;
            // On the first call there is no adapter, so there's no listener and signs are allowed
            // until the filter's own rule is applied.
            bSignAllowed = true;
        }

        // Remove old adapter
        this.removeKeyListener(mnaCurrent);
        this.removeFocusListener(mnaCurrent);
        this.removeInputMethodListener(mnaCurrent);

        // Set new adapter. Set sign to the prevailing standard for the filter
        switch (iFilter) {
            case NONE:
            // Any unknown filter value is treated as NONE: no adapter and no input filtering.
            default:
                mnaCurrent = null;
                break;

            case NUMBER:
                mnaCurrent = new IntegerNumberAdapter();
                break;

            case CURRENCY:
                // CURRENCY, INTEGER_NON_NEGATIVE and DOUBLE_SPECIAL force signs off no matter what
                // the earlier adapter allowed.
                bSignAllowed = false;
                if(this.precision > 0){
                	mnaCurrent = new CurrencyNumberAdapter(this.precision);
                } else {
                	mnaCurrent = new CurrencyNumberAdapter();
                }
                break;
            
            case REAL:
            	if(this.precision > 0){
            		mnaCurrent = new RealNumberAdapter(this.precision);
            	} else {
            		mnaCurrent = new RealNumberAdapter();
            	}
                break;

            case SCIENTIFIC:
                mnaCurrent = new ScientificNumberAdapter();
                break;

            case INTEGER:
                // INTEGER and INTEGER_NON_NEGATIVE use the same adapter and differ only in the
                // sign flag set below.
                mnaCurrent = new IntegerNumberAdapter(false, false);
                break;

            case INTEGER_NON_NEGATIVE:
                bSignAllowed = false;
                mnaCurrent = new IntegerNumberAdapter(false, false);
                break;      
                
            case CURRENCY_NEGATIVE:
                bSignAllowed = true;
                if(this.precision > 0){
                	mnaCurrent = new CurrencyNumberAdapter(this.precision, true);
                } else {
                	mnaCurrent = new CurrencyNumberAdapter(true);
                }  
                break;
            case DOUBLE_SPECIAL:
                bSignAllowed = false;
                mnaCurrent = new SfingeDoubleNumberAdapter();
                break;
            
            case DOUBLE_SPECIAL_NEGATIVE:
                bSignAllowed = true;
                // bSignAllowed was set to true just above, so the adapter is built as signed.
                mnaCurrent = new SfingeDoubleNumberAdapter(bSignAllowed);
                break;
        }

        // Replace new adapter and restore listener and sign status
        miFilter = iFilter;
        if (mnaCurrent == null) {
            return;
        }
        this.addKeyListener(mnaCurrent);
        this.addFocusListener(mnaCurrent);
        this.addInputMethodListener(mnaCurrent);
        // The sign setting is applied after the adapter is built, so it overrides whatever the
        // adapter's constructor chose.
        mnaCurrent.setSignAllowed(bSignAllowed);
        mnaCurrent.setNumberListener(nlListener);
    }

    /**
     * Sets the value of this field to the value specified by nNumber. This
     * method accepts any type of Number.
     * 
     * @param nNumber
     *            the new number for this field.
     */
    public void setNumber(Number nNumber) {
    	String number = mnaCurrent.getNumberFormat().formatNumber(nNumber);
    	this.setText(number);
    }

    /**
     * Returns the current value of this field, parsed by the current
     * number format after removing the currency formatting. Any type of
     * Number may be returned.
     * 
     * @return the current value of this field as a number
     */
    public Number getNumber() throws ParseException {
        String texto = this.getText();
        // The currency formatting is taken off before parsing, whatever the filter is.
        texto = CurrencyNumberFormat.desformataReal(texto);
        return mnaCurrent.getNumberFormat().parseNumber(texto);
    }

    /**
     * Sets whether user is allowed to enter a sign (+ or -). Note that this
     * setting forces the sign to the value received even if the current field
     * contents do not conform.
     * 
     * @param bSignAllowed
     *            true allows signed entry, false disallows signs
     */
    public void setSignAllowed(boolean bSignAllowed) {
        mnaCurrent.setSignAllowed(bSignAllowed);
    }

    /**
     * Returns true if sign is allowed. Note that this setting applies only to
     * future edits.
     * 
     * @return true if signed values allowed
     */
    public boolean isSignAllowed() {
        return mnaCurrent.isSignAllowed();
    }
    
    /**
     * Colar esta desabilitado neste campo.
     */
    public void paste(){
    }

    /**
		 * @param intVal
		 */
		public void setLength(int intVal) {
				// A new document drops the text that is in the field and resets the limit to
				// intVal characters.
				Document doc = new LimitLengthDocument(intVal);
				this.setDocument(doc);
		}
		
		public int getLength() {
			// Returns the field, which can differ from the document's limit if setLength was
			// called directly.
			return this.length;
		}

		/**
		 * @see javax.swing.JTextField#setColumns(int)
		 */
		public void setColumns(int i) {
			 super.setColumns(i);
		 
		}
}
