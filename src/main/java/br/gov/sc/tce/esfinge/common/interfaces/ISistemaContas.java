/*
 * Names five sistema-de-contas values twice, as int codes 1 to 5 and as one-letter char codes, and
 * the interface holds no mapping between the two forms.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

public interface ISistemaContas {

	public static final int ORCAMENTARIO = 1;

	public static final int FINANCEIRO = 2;

	public static final int PATRIMONIAL = 3;

	public static final int COMPENSACAO = 4;
	
	public static final int MISTO = 5;

	public static final char ORCAMENTARIO_CHAR = 'O';

	public static final char FINANCEIRO_CHAR = 'F';

	public static final char PATRIMONIAL_CHAR = 'P';

	public static final char COMPENSACAO_CHAR = 'C';
	
	public static final char MISTO_CHAR = 'M';

	
}
