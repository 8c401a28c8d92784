/*
 * Builds the folder paths the application uses on disk, all rooted at the working directory read
 * once from the user.dir system property. Most per-unit getters join that root, the given siglaUG
 * and a fixed subfolder name, with each segment ending in the platform file separator so callers
 * can append a file name directly. The backup getter also adds a timestamp folder built by the two
 * private helpers.
 */
package br.gov.sc.tce.esfinge.model.framework.config;

import java.util.Calendar;
import java.util.Locale;

public class Constants {

	/**
	 * Classpath resource folder. The leading slash makes Class.getResourceAsStream resolve it from
	 * the classpath root rather than from the calling class's package.
	 */
	public static final String CONFIG_HOME_FRAMEWORK = "/br/gov/sc/tce/esfinge/model/framework/config/";
	
	public static final String CONFIG_HOME_APPLICATION = "/br/gov/sc/tce/esfinge/model/application/config/";

	public static final int COMPETENCIA_PERIOD_MES = 2;

	public static final String SEP = System.getProperty("file.separator");	

	/**
	 * Fixed when the class loads, so changing user.dir later does not move any of these paths.
	 */
	public static final String PATH_ESFINGE = System.getProperty("user.dir")
			+ Constants.SEP;

	public static final String PATH_IMPORTACAO = "dados" + Constants.SEP;

	public static final String PATH_EXPORTACAO = "exporta" + Constants.SEP;

	public static final String PATH_REMESSA = "remessa" + Constants.SEP;
	
	public static final String PATH_CHAVE = "chave" + Constants.SEP;
	
	public static final String PATH_REMESSA_ZIP = "zip" + Constants.SEP;
	
	public static final String PATH_TRANSMISSAO = "transmissao" + Constants.SEP;
			
	public static final String PATH_TEXTOS = "textos" + Constants.SEP;
	
	public static final String PATH_BACKUP = "backup" + Constants.SEP;
	
	public static final String PATH_BANCO = "banco" + Constants.SEP;

	
	
	/**
	 * With siglaUG "ABC" on a Unix-like system this yields user.dir + "/ABC/dados/".
	 */
	public static String getPathImportacao(String siglaUG) {

		return PATH_ESFINGE + siglaUG + SEP + PATH_IMPORTACAO;
	}

	public static String getPathBancoDados(String siglaUG) {

		return PATH_ESFINGE + SEP + PATH_BANCO;
	}	
	
	public static String getPathExportacao(String siglaUG) {

		return PATH_ESFINGE + siglaUG + SEP + PATH_EXPORTACAO;
	}

	public static String getPathRemessa(String siglaUG) {

		return PATH_ESFINGE + siglaUG + SEP + PATH_REMESSA;
	}
	
	public static String getPathChave(String siglaUG) {

		return PATH_ESFINGE + PATH_CHAVE;
	}
	
	public static String getPathRemessaZip(String siglaUG) {

		return PATH_ESFINGE + siglaUG + SEP + PATH_REMESSA_ZIP;
	}
	

	public static String getPathTransmissao(String siglaUG) {

		return PATH_ESFINGE + siglaUG + SEP + PATH_TRANSMISSAO;
	}	
	
	public static String getPathTextos(String siglaUG) {

		return PATH_ESFINGE + siglaUG + SEP + PATH_TEXTOS;
	}
	
	/**
	 * Produces user.dir/siglaUG/backup/transmissao/<timestamp>/. The timestamp has one-second
	 * resolution, so two calls within the same second return the same folder.
	 */
	public static String getNewPathTransmissaoBackup(String siglaUG) {

		return PATH_ESFINGE + siglaUG + SEP + PATH_BACKUP + PATH_TRANSMISSAO + gerarNomePasta() + SEP;
	}		
	
	private static String gerarNomePasta() {
		
		Calendar calendar = Calendar.getInstance(new Locale("pt", "BR"));
		calendar.setTimeInMillis(System.currentTimeMillis());

		int ano = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so January comes back as 0 and becomes 1 here.
		int mes = calendar.get(Calendar.MONTH) + 1;
		int dia = calendar.get(Calendar.DATE);

		int hora = calendar.get(Calendar.HOUR_OF_DAY);
		int min = calendar.get(Calendar.MINUTE);
		int seg = calendar.get(Calendar.SECOND);
		
		StringBuffer sb = new StringBuffer();
		// Appends the year unpadded, then month and day, an underscore, then hour, minute and
		// second, each padded to two digits. For example, 9:05:03 becomes "090503" after the
		// underscore.
		sb.append(ano).append(formataZeroEsquerda(mes, 2)).append(
				formataZeroEsquerda(dia, 2)).append("_").append(
				formataZeroEsquerda(hora, 2)).append(
				formataZeroEsquerda(min, 2)).append(
				formataZeroEsquerda(seg, 2));
		
		return sb.toString();
	}
	
	/**
	 * Left-pads with zeros up to quantidade characters, so valor 7 with quantidade 2 gives "07". A
	 * value already that long or longer, such as 123, is returned unchanged and never truncated.
	 */
	private static String formataZeroEsquerda(int valor, int quantidade) {
		
		String str = String.valueOf(valor);
				
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < (quantidade - str.length()); i++) {
			sb.append(0);
		}
		
		return sb.append(str).toString();
	}

}
