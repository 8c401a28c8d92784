package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;

import java.io.File;

/**
 * Classe responsável por fazer a validação e criação das pastas das UGs.
 * 
 * 
 */
public class CreateFolderUtils {

	private File file = null;

	/**
	 * Metodo para criar as pastas da UG.
	 * 
	 * @param folderName
	 * @throws SfingeBusinessException
	 */
	public void createFolderUG(String folderName) throws SfingeBusinessException {
		// The folder is created relative to the working directory, as ./folderName.
		String path = new StringBuffer(".").append(File.separator).append(folderName).toString();
		String[] pathNames = { "dados", "exporta", "remessa", "zip", "transmissao", "textos" }; 

		// Chama o metodo de valida o nome da pasta para não existir duplicado.
		this.validateFolderUg(path);

		// Cria a pasta principal.
		File file01 = this.getFile(path);
		// mkdir results are ignored, and the parent must already exist because mkdir creates only
		// one level.
		if (!file01.isDirectory()) {
			file01.mkdir();
		}

		// Percorre o array de string para criar as pastas de cada UG.
		for (int i = 0; i < pathNames.length; i++) {
			File file02 = this.getFile(new StringBuffer(path).append(File.separator).append(pathNames[i]).toString());
			if (!file02.isDirectory()) {
				file02.mkdir();
			}
		}
	}

	
	private File getFile(String path) {
		file = new File(path);
		return file;
	}

	
	private void validateFolderUg(String path) throws SfingeBusinessException {
		File file01 = this.getFile(path);
		// Any existing file or folder with this name blocks creation with error 51474.
		if (file01.exists()) {
			throw new SfingeBusinessException(51474L, new String[] { path });
		}
	}

	/**
	 * Same layout as createFolderUG but skips the existence check, so it can fill in subfolders
	 * that are missing under an existing UG folder.
	 */
	public void recreateFolderUG(String folderName) throws SfingeBusinessException {
		String path = new StringBuffer(".").append(File.separator).append(folderName).toString();
		String[] pathNames = { "dados", "exporta", "remessa", "zip", "transmissao", "textos" }; 

		// Cria a pasta principal.
		File file01 = this.getFile(path);
		if (!file01.isDirectory()) {
			file01.mkdir();
		}

		// Percorre o array de string para criar as pastas de cada UG.
		for (int i = 0; i < pathNames.length; i++) {
			// Appending file01 uses its path string, which equals path here.
			File file02 = this.getFile(new StringBuffer().append(file01).append(File.separator).append(pathNames[i]).toString());
			if (!file02.isDirectory()) {
				file02.mkdir();
			}
		}

	}
}
