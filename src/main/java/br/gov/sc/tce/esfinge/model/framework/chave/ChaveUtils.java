package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.util.crypto.CryptoKeyFactory;
import br.gov.sc.tce.esfinge.util.crypto.CryptoPhraseProcess;
import br.gov.sc.tce.esfinge.util.crypto.exceptions.CryptoRuntimeException;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

/**
 * Classe que valida e descriptografa a chave usando a frase da API de
 * CryptoKeyFactory.
 * 
 */
public class ChaveUtils {

	private String chave = null;

	private int functionChave;

	/**
	 * Construtor que faz validacões do formato.
	 * 
	 * @param chave
	 *            chave criptografada.
	 * @throws SfingeBusinessException
	 */
	public ChaveUtils(String chave) throws SfingeBusinessException {
		this.chave = chave;
		// Decryption happens at construction, so an undecryptable key fails here with 22000.
		this.validateFormat();
	}

	/**
	 * Metodo para validar o formato da chave.
	 * 
	 * @throws SfingeBusinessException
	 */
	private void validateFormat() throws SfingeBusinessException {

		String[] str = this.getDecrypt();
		// functionChave is never assigned in the code shown and stays 0, so this length check does
		// not run.
		if (this.functionChave == 3 && str.length != 5) {
			throw new ChaveException(0L);
		}

	}

	/**
	 * Metodo para validar a funcao contigo na chave, comparando com parametro.
	 * 
	 * @throws SfingeBusinessException
	 */
	@SuppressWarnings("unused")
	private void validateFunction() throws SfingeBusinessException {

		this.getDecrypt();
		if (this.getFunctioChave() != this.functionChave) {
			throw new ChaveException(0L);
		}

	}

	/**
	 * Metodo que retorna a funcao contida na chave.
	 * 
	 * @return function contida na chave.
	 * @exception ChaveException
	 */
	private int getFunctioChave() throws SfingeBusinessException {

		try {
			String[] str = this.getDecrypt();

			// Field 0 of the decrypted text is the function code; a non-numeric value raises
			// ChaveException 0.
			int function = Integer.parseInt(str[0]);

			// Only code 3 is recognised; any other number maps to 0.
			switch (function) {
			case 3:
				return 3;
			default:
				return 0;
			}
		} catch (NumberFormatException e) {
			throw new ChaveException(0L);
		}
	}

	/**
	 * Metodo que retorna a funcao contida do ESfinge.
	 * 
	 * @return function contida na chave.
	 * @exception ChaveException
	 */
	public String getFunctioESfingeChave() throws SfingeBusinessException {

		int function = this.getFunctioChave();
		switch (function) {
		
		case 3:
			return "FRAMEWORK_CADASTRO_UG";
		default:
			// Keys without function 3 give null, which callers must handle.
			return null;
		}
	}

	/**
	 * Metodo que retorna o decrypt da chave
	 * 
	 * @return String[] contendo os dados da chave
	 * @exception SfingeBusinessException
	 * 
	 * @throws SfingeBusinessException
	 */
	public String[] getDecrypt() throws SfingeBusinessException {
		// Decrypts using the phrase from CryptoKeyFactory, then splits the plain text on single
		// spaces into fields.
		CryptoPhraseProcess cry = new CryptoPhraseProcess(CryptoKeyFactory.getCryptPhrase());
		String cryKey = null;
		try {
			cryKey = cry.decrypt(this.chave);
		} catch (CryptoRuntimeException e) {
			throw new ChaveException(22000L);
		}
		return StringUtils.split(cryKey, " ");
	}

}
