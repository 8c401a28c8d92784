/*
 * A text field whose document is a LimitLengthDocument capped at length, with getLength exposing
 * that cap.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.text.Document;

public class JLengthTextField extends JTextField {
    private static final long serialVersionUID = -7706310969541822410L;

    private int length;
    
    public JLengthTextField(int length) {
        super();
        this.length = length;
        // The document built during the super constructor saw length as 0, so it is replaced once
        // length is set.
        this.setDocument(createDefaultModel());
        setText("");
    }
    
    public JLengthTextField(int length, boolean enable, Dimension size) {
        this(length);
        // The enabled state and preferred size are applied after the length-limited document is
        // installed.
        this.setEnabled(enable);
        this.setPreferredSize(size);
    }
    
    public JLengthTextField(String text, int length) {
        this(length);
        // For example, length 3 with "abcd" throws, while "abc" is accepted and written through
        // super.setText.
        if (text.length() > length) {
            throw new IllegalArgumentException("Initial text cannot be longer than the max length");
        }
        super.setText(text);
    }
    
    protected Document createDefaultModel() {
        return new LimitLengthDocument(this.length);
    }
    
    public int getLength() {
        return length;
    }
}
