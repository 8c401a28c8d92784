package br.gov.sc.tce.esfinge.generico.application;

/**
 * Callback for reporting numeric progress; the meaning of index is up to the caller.
 */
public interface PainelProgresso {
	
	/**
	 * Método invocado para atualizar o valor da variável de
	 * progresso.
	 * @param index
	 */
	public void atualizaProgresso(int index);
}
