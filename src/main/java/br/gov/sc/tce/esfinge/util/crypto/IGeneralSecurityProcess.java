package br.gov.sc.tce.esfinge.util.crypto;

/**
 * Interface dos procedimentos gerais de criptografia / md5
 * 
 */
public interface IGeneralSecurityProcess {

	/**
	 * Efetua a varredura de um diretorio na busca por arquivos .zip/.zip.eSfinge
	 * e aplica matodos especificos a cada caso
	 */
	public void initializeOperationKind();

	/**
	 * Efetua validaoes basicas antes de iniciar a operaao
	 */
	public void validateFields();

	/**
	 * Efetua validaoes basicas e inicia a operaao propriamente dita
	 */
	public void runTask();

}
