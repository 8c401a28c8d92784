/*
 * A password field whose document is a LimitLengthDocument sized by length, which is 15 for the
 * no-argument constructor.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import javax.swing.JPasswordField;
import javax.swing.text.Document;

public class JLengthPasswordField extends JPasswordField {

    private int length;
    
    public JLengthPasswordField() {
        this(15);    
    }
    
    public JLengthPasswordField(int length) {
        super();
        this.length = length;
        // The JPasswordField super constructor builds its document while length is still 0, so the
        // document is replaced here once length holds the real limit.
        this.setDocument(createDefaultModel());
    }
    
    protected Document createDefaultModel() {
        return new LimitLengthDocument(this.length);
    }
}
