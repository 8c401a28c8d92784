package br.gov.sc.tce.esfinge.util.crypto.sample;

import br.gov.sc.tce.esfinge.util.crypto.CryptoPhraseProcess;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

/**
 * Classe para geraçao da assinatura padrao
 */
class GeraAssinatura {
	
	/**
	 * Metodo simples de exemplificaçao do modo de uso
	 * @param args
	 */
	public static void main(String args[]) {

		/**
		 * Define uma string para a assinatura como "|" como split para recuperaçao
		 */
		CryptoPhraseProcess crypto = new CryptoPhraseProcess("documento");
		String encrypted = crypto.encrypt("00001|00002|00055|NOME DA UNDADE|outra coisa qualquer");
		
		System.out.println(encrypted);
		
		// This phrase differs from the one used to encrypt above.
		crypto = new CryptoPhraseProcess("args");
		String decrypted = crypto.decrypt(encrypted);
		
		// A RuntimeException while splitting on "|" is reported instead of propagating.
		try {
			String[] array =StringUtils.split(decrypted, "|");

			for (int i = 0; i < array.length; i++) {
				System.out.println(array[i]);
			}	
		}
		catch(RuntimeException e) {
			System.out.println("Malandrinho hein....");		
		}
	}
}
