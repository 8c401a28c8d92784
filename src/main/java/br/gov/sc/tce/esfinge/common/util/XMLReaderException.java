/*
 * Checked exception for XML loading failures, with the file name in the message. The second form
 * also appends the cause's message after a "\n\r" break, keeping only that text.
 */
package br.gov.sc.tce.esfinge.common.util;


public class XMLReaderException extends Exception {
	public XMLReaderException(String fileName) {
		super(new StringBuffer("Error loading the XML File : ").
			  append(fileName).toString());
	}
	public XMLReaderException(String fileName, Exception exception) {
		super(new StringBuffer("Error loading the XML File : ").
			  append(fileName).append("\n\r").
			  append("ERROR : ").
			  append(exception.getMessage()).toString());
	}

}
