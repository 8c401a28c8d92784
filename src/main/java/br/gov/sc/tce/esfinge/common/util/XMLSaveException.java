/*
 * Checked exception for failures writing an XML file, with the file name in the message. The other
 * two forms append, after a "\n\r" break, the message of the Exception or Error passed in. The
 * Error form lets saveDocument wrap TransformerFactoryConfigurationError.
 */
package br.gov.sc.tce.esfinge.common.util;


public class XMLSaveException extends Exception {
	public XMLSaveException(String nomeArquivo) {
		super(new StringBuffer("File can not be save: ").append(nomeArquivo)
				.toString());
	}

	public XMLSaveException(String nomeArquivo, Exception exception) {
		super(new StringBuffer("File can not be save: ").append(nomeArquivo)
				.append("\n\r").append("ERROR : ").append(
						exception.getMessage()).toString());
	}
	
	public XMLSaveException(String nomeArquivo, Error error) {
		super(new StringBuffer("File can not be save: ").append(nomeArquivo)
				.append("\n\r").append("ERROR : ").append(error.getMessage())
				.toString());
	}

}
