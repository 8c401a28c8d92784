/*
 * Picks the first stack frame from the application's own package prefix. If no frame matches, it
 * falls back to the top frame.
 */
package br.gov.sc.tce.esfinge.util;

/**
 * Classe generica de utilidades
 *
 */
public class GeralUtil {
	public static StackTraceElement getLastLocalStackTrace(Throwable e) {
		//pega o topo da pilha
		StackTraceElement result = e.getStackTrace()[0];
		try {
			for(int i=0; i<e.getStackTrace().length; i++) {
				if (e.getStackTrace()[i].toString().startsWith("br.gov.sc.tce")) {
					result = e.getStackTrace()[i];
					break;
				}
			}
		} catch (RuntimeException ee) {
			System.err.println("ERRO ao gerar msg erro: ");
			ee.printStackTrace();
		}
		return result;
	}
}
