package br.gov.sc.tce.esfinge.util.crypto.sample;

import br.gov.sc.tce.esfinge.util.crypto.Decrypt;

/**
 * Exemplificacao do uso destas classes pra fazer a decriptacao de arquivos
 */
public class DecryptIml extends Decrypt {

	/**
	 * Diretorio de saida dos arquivos decriptados
	 */
	public String outPath() {
	   return "C:\\temp\\tce\\decrypto";
	}	
	
	
	/**
	 * Diretorio dos arquivos a decriptar
	 */
	public  String inPath(){
		return "C:\\temp\\tce\\crypto";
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
		// runTask is inherited from Decrypt and reads the three paths defined here.
		DecryptIml app = new DecryptIml();
		app.runTask();
	}
}
