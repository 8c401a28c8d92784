package br.gov.sc.tce.esfinge.util.crypto.sample;

import br.gov.sc.tce.esfinge.util.crypto.Encrypt;

/**
 * Exemplificacao do uso
 */
public class EncryptImpl extends Encrypt {

	public  EncryptImpl() {
	}
	/**
	 * Diretorio de saida dos arquivos encriptados
	 */
	public String outPath() {
	   return "C:\\temp\\tce\\crypto";
	}	
	
	
	/**
	 * Diretorio dos arquivos a encriptar
	 */
	public  String inPath(){
		return "C:\\temp\\TempProject";
	}	

	/**
	 * Path do arquivo contendo as chaves
	 */
	public  String keyPath(){
		return "C:\\temp\\tce\\keys";
	}	

	
	
	
	
	/**
	 * Exemplificaçao do modo de uso
	 * @param argsv
	 */
	public static void main(String[] argsv) {
		
		// runTask is inherited from Encrypt.
		EncryptImpl app = new EncryptImpl();
		
		app.runTask();
	}
}
