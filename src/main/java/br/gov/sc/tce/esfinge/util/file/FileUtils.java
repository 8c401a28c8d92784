/*
 * Holds static file helpers. copyDirectory copies a directory tree by recursion, one file at a
 * time.
 */
package br.gov.sc.tce.esfinge.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utilitários de arquivos.
 */
public class FileUtils {

	/**
	 * Copia o diretório de origem, com seus arquivos e subdiretórios, para o destino,
	 * criando o destino se ele não existe.
	 */
	public static void copyDirectory(File origem, File destino) throws IOException {
		if (!origem.isDirectory()) {
			throw new IOException("Diretório de origem não existe: " + origem.getAbsolutePath());
		}
		// An existing destination is kept. Files in it with the same names are overwritten, and
		// any other files there stay.
		if (!destino.exists() && !destino.mkdirs()) {
			throw new IOException("Não foi possível criar o diretório: " + destino.getAbsolutePath());
		}
		File[] arquivos = origem.listFiles();
		for (int i = 0; i < arquivos.length; i++) {
			File novo = new File(destino, arquivos[i].getName());
			if (arquivos[i].isDirectory()) {
				// Recurses into each subdirectory, whose destination is created by the check above
				// on the next call.
				copyDirectory(arquivos[i], novo);
			} else {
				InputStream in = new FileInputStream(arquivos[i]);
				try {
					OutputStream out = new FileOutputStream(novo);
					try {
						byte[] buffer = new byte[8192];
						int lidos;
						// Copies in blocks of up to 8192 bytes until read returns -1 at end of
						// file.
						while ((lidos = in.read(buffer)) > 0) {
							out.write(buffer, 0, lidos);
						}
					} finally {
						out.close();
					}
				} finally {
					in.close();
				}
			}
		}
	}
}
