package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.util.crypto.Md5Generation;

/**
 * Classe para gerar o MD5 do arquivo zip.
 * 
 * 
 */

public class GeracaoMD5 extends Md5Generation {

	/**
	 * Armazena a sigla da unidade gestora.
	 */
	String siglaUnidade = new String();

	/**
	 * Construtor
	 * 
	 * @param unid
	 */
	public GeracaoMD5(String unid) {
		super();
		siglaUnidade = unid;

	}

	/**
	 * @return Endereço do zip que será gerado os MD5.
	 */
	public String sourcePath() {
		// The MD5 input path depends only on the unit abbreviation given to the constructor.
		return Constants.getPathRemessaZip(siglaUnidade);
	}

}
