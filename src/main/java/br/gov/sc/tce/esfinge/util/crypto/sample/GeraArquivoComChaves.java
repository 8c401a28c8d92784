package br.gov.sc.tce.esfinge.util.crypto.sample;

import br.gov.sc.tce.esfinge.util.crypto.CryptoKeyFactory;
import br.gov.sc.tce.esfinge.util.crypto.CryptoPhraseProcess;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sera feita a leitura de um arquivo txt e sera gerado um arquivo de resposta
 * para estas chaves
 * 
 */
public class GeraArquivoComChaves {

	public GeraArquivoComChaves() {

	}

	/**
	 * Metodo de entrada da aplicacao! 
	 */
	public void initialize() {
		// IDs are processed in file order, so the output lists codes in the same order as the
		// input.
		List computers = read();
		
		generateKey(computers);
	}

	/**
	 * Le todos os IDs computadores do arquivo
	 */
	private List read() {
		// One entry per line of the input file, blank lines included. An IOException yields
		// whatever lines were read before it.
		List computers = new ArrayList();
		try {
			BufferedReader in = new BufferedReader(new FileReader("C:\\dados.txt"));
			String line;
			while ((line = in.readLine()) != null) {
				computers.add(line);
			}
			in.close();

		} catch (IOException e) {
		}
		return computers;

	}

	/**
	 * Gera a chave criptografada para o codigo do computador passada
	 */
	private void generateKey(List list) {

		// Uses the phrase from CryptoKeyFactory, so keys only match a reader built with that same
		// phrase.
		CryptoPhraseProcess cry = new CryptoPhraseProcess(CryptoKeyFactory
				.getCryptPhrase());
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("C:\\Chaves.txt"));
			for (int i = 0; i < list.size(); i++) {
				String code = (String)list.get(i);
				String crypto = cry.encrypt(code);
				
				// Each code produces two CRLF-terminated lines. The escaped accented characters
				// are written in FileWriter's default platform charset.
				out.write("C\u00f3digo : " + code + "\r\n");
				out.write("Chave de Instala\u00e7\u00e3o: " + crypto + "\r\n");
				
			}
			out.close();
		} catch (IOException e) {
		}

	}
	
	public static void main(String args[]) {
		CryptoPhraseProcess cry = new CryptoPhraseProcess(CryptoKeyFactory
				.getCryptPhrase());
		// Encrypts one fixed sample code and prints it, without touching the input or output
		// files.
		String encrypt = cry.encrypt("80006 200503 200504 00012 00032 00001 20/05/2005 002");
		System.out.println("Encrypt::::::"+encrypt);

		
		
		
	}

}
