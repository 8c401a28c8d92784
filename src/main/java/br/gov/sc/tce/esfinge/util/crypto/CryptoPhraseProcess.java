/*
 * Encrypts and decrypts strings with a key derived from a pass-phrase. The constructor derives one
 * key and prepares an encrypting and a decrypting Cipher with the same salt and iteration count,
 * and encrypt and decrypt reuse them. Text becomes bytes as ISO-8859-1, and the ciphertext travels
 * as uppercase hexadecimal, two digits per byte. Every failure surfaces as CryptoRuntimeException.
 */
package br.gov.sc.tce.esfinge.util.crypto;

import br.gov.sc.tce.esfinge.util.crypto.exceptions.CryptoRuntimeException;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Criptografia simétrica de textos por frase (pass-phrase), com PBE (MD5 e DES).
 * O texto cifrado é devolvido em hexadecimal; um texto que não pode ser decifrado
 * com a frase informada lança CryptoRuntimeException.
 */
public class CryptoPhraseProcess {

	private static final String ALGORITMO = "PBEWithMD5AndDES";
	private static final String CHARSET = "ISO-8859-1";
	private static final byte[] SALT = { (byte) 0x45, (byte) 0x53, (byte) 0x46, (byte) 0x49,
			(byte) 0x4E, (byte) 0x47, (byte) 0x45, (byte) 0x31 };
	private static final int ITERACOES = 1024;
	private static final char[] HEXA = "0123456789ABCDEF".toCharArray();

	private Cipher ecipher;
	private Cipher dcipher;

	public CryptoPhraseProcess(String frase) {
		try {
			// Changing SALT or ITERACOES changes the derived key, so text encrypted before the
			// change no longer decrypts.
			KeySpec keySpec = new PBEKeySpec(frase.toCharArray(), SALT, ITERACOES);
			SecretKey key = SecretKeyFactory.getInstance(ALGORITMO).generateSecret(keySpec);
			AlgorithmParameterSpec paramSpec = new PBEParameterSpec(SALT, ITERACOES);
			ecipher = Cipher.getInstance(key.getAlgorithm());
			dcipher = Cipher.getInstance(key.getAlgorithm());
			ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
			dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
		} catch (Exception e) {
			throw new CryptoRuntimeException(e);
		}
	}

	/**
	 * Cifra o texto e devolve o resultado em hexadecimal.
	 */
	public String encrypt(String texto) {
		try {
			byte[] cifrado = ecipher.doFinal(texto.getBytes(CHARSET));
			StringBuffer sb = new StringBuffer(cifrado.length * 2);
			for (int i = 0; i < cifrado.length; i++) {
				// The mask is needed after the shift because bytes are signed. For byte 0xA7, the
				// shift gives 0xFA and the mask leaves 0xA; the low nibble is 7, so the output is
				// "A7".
				sb.append(HEXA[(cifrado[i] >> 4) & 0x0F]).append(HEXA[cifrado[i] & 0x0F]);
			}
			return sb.toString();
		} catch (Exception e) {
			throw new CryptoRuntimeException(e);
		}
	}

	/**
	 * Decifra um texto em hexadecimal gerado por encrypt com a mesma frase.
	 */
	public String decrypt(String texto) {
		try {
			String hexa = texto.trim().toUpperCase();
			// Empty input or an odd digit count cannot form whole bytes, so it is rejected before
			// any decoding.
			if (hexa.length() == 0 || hexa.length() % 2 != 0) {
				throw new CryptoRuntimeException("Texto cifrado inválido");
			}
			byte[] cifrado = new byte[hexa.length() / 2];
			for (int i = 0; i < cifrado.length; i++) {
				// Character.digit returns -1 for a non-hex character. For "A7" it gives 10 and 7,
				// which are rebuilt as 0xA7.
				int alto = Character.digit(hexa.charAt(2 * i), 16);
				int baixo = Character.digit(hexa.charAt(2 * i + 1), 16);
				if (alto < 0 || baixo < 0) {
					throw new CryptoRuntimeException("Texto cifrado inválido");
				}
				cifrado[i] = (byte) ((alto << 4) | baixo);
			}
			return new String(dcipher.doFinal(cifrado), CHARSET);
		} catch (CryptoRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new CryptoRuntimeException(e);
		}
	}
}
