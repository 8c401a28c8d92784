/*
 * Contract for an earning-or-deduction type record: an id, an int code, a description, activation
 * and deactivation dates, and table value and column-name arrays.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoProventosDesconto
{

	public static final int TAMANHO_COLUNAS[] = { 200, 800 };

	public static final long PROVENTO = 1;

	public static final long DESCONTO = 2;

	public static final long SALARIO_CONTRIBUICAO = 3;

	public static final long MSG_ERRO_UNICIDADE = 24300;

	public static final long MSG_TIPO_PROVENTO_DESCONTO_NAO_ENCONTRADO = 1041;

	/**
	 * The code is int but the constants above are long, so passing a constant to the setter needs
	 * an explicit cast, while comparing the getter against a constant just widens the int.
	 */
	int getCodigoTipoProventoDesconto();
	
	void setCodigoTipoProventoDesconto(int codigoTipoProventoDesconto);
	
	Date getDataAtivacao();
	
	void setDataAtivacao(Date dataAtivacao);
	
	Date getDataDesativacao();
	
	void setDataDesativacao(Date dataDesativacao);
	
	String getDescricaoTipoProventoDesconto();
	
	void setDescricaoTipoProventoDesconto(String descricaoTipoProventoDesconto);
	
	long getId();
	
	void setId(long id);

	String[] getValuesForTable();
	
	String[] getColumnNamesForTable();
}
