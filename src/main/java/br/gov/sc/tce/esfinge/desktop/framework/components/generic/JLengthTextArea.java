/*
 * A text area whose document limits its content through LimitLengthDocument and whose focus
 * traversal keys are inherited from its container instead of the area's own set.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;
import javax.swing.text.Document;

public class JLengthTextArea extends JTextArea {
    
    private int length;
    
    public JLengthTextArea(int length) {
        super();
        this.length = length;
        // The super constructor built a document while length was 0, so it is replaced here once
        // the limit is known.
        this.setDocument(createDefaultModel());
        this.configurarTAB();
    }
    
    public JLengthTextArea(String text, int length) {
        this(length);
        // Initial text longer than the limit is rejected before anything is written; for example,
        // length 5 with "abcdef" throws IllegalArgumentException.
        if (text.length() > length) {
            throw new IllegalArgumentException("Initial text cannot be longer than the max length");
        }
        super.setText(text);
        this.configurarTAB();
    }
    
    protected Document createDefaultModel() {
        return new LimitLengthDocument(this.length);
    }
    
    private void configurarTAB(){
    	// Passing null drops the area's own traversal key set, so the keys are inherited from its
    	// focus cycle ancestors.
    	this.setFocusTraversalKeys(  
    			KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
    			null);
    	this.setFocusTraversalKeys(
    			KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
    			null);
    }
}
