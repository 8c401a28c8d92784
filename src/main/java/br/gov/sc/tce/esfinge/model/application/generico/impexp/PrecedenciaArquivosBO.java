package br.gov.sc.tce.esfinge.model.application.generico.impexp;

import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the entries of an import directory.
 */
public class PrecedenciaArquivosBO {

	/**
	 * Filtrar somente os arquivos que terminem com "txt"
	 */
	private static final FileFilter FILTRO_ARQUIVO = new FileFilter() {
		// Matches any name ending in "txt", case-insensitively, with or without a dot, e.g.
		// "A.TXT" or "datatxt".
		public boolean accept(File arquivo) {
			// Somente arquivos
			if (!arquivo.isFile()) {
				return false;
			}

			String nomeArquivo = arquivo.getName();
			return nomeArquivo.toLowerCase().endsWith("txt");
		}

	};

	/**
	 * Carrega uma lista com os nomes de todas as entradas existentes em um diretório.
	 * 
	 * @param caminhoArquivos
	 *            Caminho onde estão os arquivos a serem processados.
	 * @return Uma lista com os nomes das entradas encontradas.
	 * @throws ImpExpException
	 *             caso o caminho informado não seja um diretório válido.
	 */
	public List carregarArquivos(String caminhoArquivos) throws ImpExpException {
		File[] arrayArquivos = null;
		List lstarquivos = new ArrayList();

		File filCaminhoImportacao = new File(caminhoArquivos);
		if (!filCaminhoImportacao.isDirectory()) {
			throw new ImpExpException(50012L);
		}
		// The filter is not applied here, so subdirectories and non-txt files are listed too;
		// order is whatever listFiles returns.
		arrayArquivos = filCaminhoImportacao.listFiles();

		for (int xx = 0; xx < arrayArquivos.length; xx++) {
			String nomeArquivoIntemediario = arrayArquivos[xx].getName();
			lstarquivos.add(xx, nomeArquivoIntemediario);
		}

		return lstarquivos;
	}
}
