/*
 * Text document that refuses any insertion that would push its length past maxLength. It beeps and
 * inserts nothing, so an oversized paste is rejected whole.
 */
package br.gov.sc.tce.esfinge.desktop.framework.components.generic;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Implementação de um DOCUMENT para limitar a quantidade de caracteres de
 * um campo.
 *
 */

public class LimitLengthDocument extends PlainDocument
{
    protected int maxLength;

    public LimitLengthDocument(int aMaxLength)
    {
        maxLength = aMaxLength;
    }

    public void insertString(int offs, String text, AttributeSet attrs)
            throws BadLocationException
    {
        // A maxLength of zero or less disables the limit. For example, with maxLength 5 and 3
        // characters present, inserting "abc" gives 6 > 5 and is refused.
        if (text != null && maxLength > 0 &&
            (getLength() + text.length()) > maxLength)
        {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        super.insertString(offs, text, attrs);
    }
}
