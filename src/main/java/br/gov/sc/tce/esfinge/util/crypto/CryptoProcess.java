package br.gov.sc.tce.esfinge.util.crypto;

import br.gov.sc.tce.esfinge.util.crypto.exceptions.CryptoRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.log4j.Logger;

/**
 * Uses DES/CBC/PKCS5Padding with a fixed IV. Both directions share buf, so one instance must not
 * encrypt and decrypt at the same time.
 */
public class CryptoProcess {
	private Cipher ecipher = null;
	private Cipher dcipher = null;
	private byte[] buf = new byte[1024];
	private CryptoUtil cryptoUtil = null;
	
	
	static {
		CryptoUtil.log = Logger.getLogger(CryptoProcess.class);
	}
	
	/**
	 * Method to decrypt the input stream into destination stream
	 */
	public void decrypt(InputStream in, OutputStream out) {
		try {
			// Bytes read in from stream
			int numRead = 0;

			// Read input stream and apply the cipher to the bytes
			in = new CipherInputStream(in, dcipher);

			while ((numRead = in.read(buf)) >= 0) {
				// The stop flag is checked once per 1024-byte chunk. This requires a CryptoUtil;
				// the key-only constructor leaves cryptoUtil null, so the first chunk fails.
				if (cryptoUtil.isStop()) {
					throw new RuntimeException("Crypto was interrupted");
				}
				out.write(buf, 0, numRead);
			}
			// out is closed only on success; in is closed in finally in every case.
			out.close();
			out = null;
		}
		catch (Exception e) {
			CryptoUtil.log.error(e);
			throw new CryptoRuntimeException(e);
		} 
		finally {
			try {
				in.close();
				in = null;
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
	
	/**
	 * Method to encrypt the input stream into destination stream
	 */
	public void encrypt(InputStream in, OutputStream out) {
		try {
			// Bytes written to out will be encrypted
			out = new CipherOutputStream(out, ecipher);

			// Read in the cleartext bytes and write to out to encrypt
			int numRead = 0;
			while ((numRead = in.read(buf)) >= 0) {
				if (cryptoUtil.isStop()) {
					throw new RuntimeException("Crypto was interrupted");
				}
				out.write(buf, 0, numRead);
			}
			// Closing the CipherOutputStream writes the final padded block and also closes the
			// caller's stream. Without this close, the output would be missing its last block. The
			// input stream stays open for the caller.
			out.close();
		} catch (Exception e) {
			CryptoUtil.log.error(e);
			throw new CryptoRuntimeException(e);
		} 
	}
	
	/**
	 * Constructor used to create this object.  Responsible for setting
	 * and initialising this object's encrypter and decrypter Cipher instances
	 * given a secret key.
	 */
	public CryptoProcess(SecretKey key) {
	      // 8-byte initialization vector
	      byte[] iv = { 
	    	((byte)0x8E), 0x12, 0x39, ((byte)0x9C),
	        0x07, 0x72, 0x6F, 0x5A
	      };
	
	      // The same IV is used for both ciphers so that decryption reverses encryption. Changing
	      // these bytes would corrupt the first block of files encrypted before the change.
	      AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);
	
	      try {
	         ecipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
	         dcipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
	
	         // CBC requires an initialization vector
	         ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
	         dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
	      } catch (Exception e) {
	         CryptoUtil.log.error(e);
	         throw new CryptoRuntimeException(e);
	      } 
	}
	
	/**
	 * Sets only the stop source. The ciphers stay null, so encrypt and decrypt cannot work on such
	 * an instance.
	 */
	public CryptoProcess(CryptoUtil cryptoUtil) {
		this.cryptoUtil = cryptoUtil;
	}
	
	public CryptoProcess(SecretKey key, CryptoUtil cryptoUtil) {
		this(key);
		this.cryptoUtil = cryptoUtil;
	}
}
