/*
 * Pairs a file's ordering number and name with the import or remessa processor assigned to it, and
 * orders these pairs so that a sort puts lower numbers first.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp;

import br.gov.sc.tce.esfinge.model.application.generico.importacao.core.IImpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;

public class Precedencia implements Comparable {
	/**
	 * Sort key; a lower value is processed earlier once a list is sorted.
	 */
	int precedencia;
	String      		nomeArquivo= null;
	/**
	 * Filled by getImportacaoBO and left null by the other paths; remessaConfigBO is filled only
	 * by getValidaRegraBO.
	 */
	IImpConfigBO		importacaoConfigBO = null;	
	IRemConfigBO		remessaConfigBO = null;
	public IImpConfigBO getImportacaoConfigBO() {
		return importacaoConfigBO;
	}
	public void setImportacaoConfigBO(IImpConfigBO importacaoConfigBO) {
		this.importacaoConfigBO = importacaoConfigBO;
	}
	public IRemConfigBO getRemessaConfigBO() {
		return remessaConfigBO;
	}
	public void setRemessaConfigBO(IRemConfigBO remessaConfigBO) {
		this.remessaConfigBO = remessaConfigBO;
	}
	public Precedencia(int precedencia, String nomeArquivo) {
		this.precedencia   	 	 = precedencia;		
		this.nomeArquivo   	 	 = nomeArquivo;
	}
	/**
	 * Returns the difference of the two numbers, e.g. 2 against 5 gives -3, so 2 sorts first; any
	 * object that is not a Precedencia compares as equal.
	 */
	public int compareTo(Object ex){
		if(!(ex instanceof Precedencia)) 
			return 0;
		Precedencia objeto = (Precedencia)ex;
		return this.getPrecedencia() - objeto.getPrecedencia();
	}
	public String getNomeArquivo() {
		return nomeArquivo;
	}
	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}
	public int getPrecedencia() {
		return precedencia;
	}
	public void setPrecedencia(int precedencia) {
		this.precedencia = precedencia;
	}
	public String toString() {
		StringBuffer sbuf = new StringBuffer();
		sbuf.append("[");
		sbuf.append("prec=");
		sbuf.append(precedencia);
		sbuf.append(",");
		sbuf.append("arq=");
		sbuf.append(nomeArquivo);
		sbuf.append("]");
		return sbuf.toString();
	}
}
