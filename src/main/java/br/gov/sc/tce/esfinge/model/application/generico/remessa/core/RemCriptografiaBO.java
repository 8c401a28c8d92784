package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.util.crypto.Encrypt;

/**
 * Classe para criptografar o zip.
 * 
 * 
 */

public class RemCriptografiaBO extends Encrypt {

	/**
	 * Armazena a sigla da unidade gestora.
	 */
	String siglaUnidade = new String();

	/**
	 * Armazena o nome do arquivo zip.
	 */
	String nomeArquivoZip = new String();

	/**
	 * Construtor
	 * 
	 * @param unid
	 * @param arquivoZip
	 */
	public RemCriptografiaBO(String unid, String arquivoZip) {
		// Carrega o metodo construtor
		super();

		siglaUnidade = unid;
		nomeArquivoZip = arquivoZip;
	}

	/**
	 * @return Endereço do zip que será criptografado.
	 */
	public String inPath() {
		// Folder path and zip name are joined directly, so the remessa path must end in a
		// separator. The encrypted output goes to that same folder.
		return new StringBuffer().append(Constants.getPathRemessaZip(siglaUnidade)).append(nomeArquivoZip).toString();
	}

	/**
	 * @return Onde o zip criptografado será salvo.
	 */
	public String outPath() {
		return Constants.getPathRemessaZip(siglaUnidade);
	}

	/**
	 * @return De onde será tirada a chave para criptografar os dados.
	 */
	public String keyPath() {
		return Constants.getPathChave(siglaUnidade);
	}
}
