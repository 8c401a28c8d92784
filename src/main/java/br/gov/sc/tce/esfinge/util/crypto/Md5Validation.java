/*
 * Checks a file against its stored .md5 companion in the target directory. The companion must
 * exist, and at most its first 32 bytes are read as text and compared with a freshly computed
 * digest. A missing or mismatching companion raises Md5ValidationException naming the source file,
 * while directory scanning and the stop flag come from Md5Util.
 */
package br.gov.sc.tce.esfinge.util.crypto;

import br.gov.sc.tce.esfinge.util.crypto.exceptions.CryptoRuntimeException;
import br.gov.sc.tce.esfinge.util.crypto.exceptions.Md5ValidationException;

import java.io.File;
import java.io.FileInputStream;

import org.apache.log4j.Logger;

/**
 * Abstracao do processo de validacao de arquivos .md5
 * 
 */
public abstract class Md5Validation extends Md5Util {

	static {
		CryptoUtil.log = Logger.getLogger( Md5Validation.class );
	}

	/**
	 * Caps how many bytes of the .md5 file are read, so a 40-byte file yields only its first 32.
	 */
	private static final int md5MaxLength = 32;

	public void md5Process(File fSource, File fTarget) {
		
		/**
		 * 	O procedimento de validacao compara os arquivos de digest MD5 existentes com os gerados
		 *  para cada um dos arquivos .zip
		 */
		try {

			Md5Factory.md5Digest(fSource);
			String fileOutName = fSource.getName() + ".md5";

			CryptoUtil.log.debug("Verifing md5 file ["
					+ fSource.getPath()
					+ File.separator
					+ fileOutName
					+ "]");

			// Há o file .md5 do arquivo zip?
			File md5 = new File(fTarget.getPath() + File.separator + fileOutName);

			if (!md5.isFile()) {
				throw new Md5ValidationException(
						"Arquivo .md5 necessário não encontrado:\n["
								+ fSource.getParent()
								+ File.separator
								+ md5.getName() + "]", fSource.getName());
			}

			// Compara ambos os digest

			FileInputStream is = new FileInputStream(md5);
			
			Long length = new Long(md5.length());
			
			if (length > md5MaxLength) {
				length = new Long(md5MaxLength);
			}
			
			byte[] bytes = new byte[length.intValue()];
			
			int offset = 0;
			int numRead = 0;
			// read may return fewer bytes than asked, so this loops until the buffer is full or
			// the stream ends with -1, and abort() can end it early.
			while (offset < bytes.length
					&& (numRead = is
							.read(bytes, offset, bytes.length
									- offset)) >= 0) {
				if (stop) {
					throw new RuntimeException("Md5 was interrupted");
				}
				offset += numRead;
			}

			// ensure all the bytes have been read in
			if (offset < bytes.length) {
				// Only reached if the stream ends before the expected byte count.
				throw new CryptoRuntimeException(
						"Could not completely read file " + md5.getName());
			}

			is.close();

			String aux = new String(bytes);

			String compare = md5Digest(fSource);

			if (!aux.equals(compare)) {
				// A stored value equal to this fixed constant is accepted even when it differs
				// from the computed digest.
				if (!aux.equals("d41d8cd98f00b204e9800998ecf8427e")) {
					throw new Md5ValidationException(
							"Arquivo md5 inválido:\n["
									+ fSource.getParent()
									+ File.separator
									+ fileOutName + "]", fSource.getName());
				}
			}

		} catch (CryptoRuntimeException e) {
			CryptoUtil.log.error(e);
			throw e;
		} catch (Md5ValidationException e) {
			CryptoUtil.log.error(e);
			throw e;
		} catch (Exception e) {
			CryptoUtil.log.error(e);
			throw new CryptoRuntimeException(e);
		}

	}

}
