/*
 * Contract for a period-type record: each implementation holds an id, a numeric code, a
 * description and an activation and deactivation date pair, and hands them out as paired string
 * arrays of values and column names for a table.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoPeriodo
{
   /**
    * The codes are not consecutive: 5 is skipped between 4 and 6, so they cannot serve as array
    * indexes.
    */
   public static final long TIPO_PERIODO_ANUAL = 1;
   public static final long TIPO_PERIODO_SEMESTRAL = 2;
   public static final long TIPO_PERIODO_QUADRIMESTRAL = 3;
   public static final long TIPO_PERIODO_TRIMESTRAL = 4;
   public static final long TIPO_PERIODO_BIMESTRAL = 6;
   public static final long TIPO_PERIODO_MENSAL = 12;
   
	public static final long MSG_ERRO_UNICIDADE = 24700;
	public static final long MSG_TIPO_PERIODO_NAO_ENCONTRADO = 24701;
	long getCodigoTipoPeriodo();

	void setCodigoTipoPeriodo(long codigoTipoPeriodo);

	Date getDataAtivacao();

	void setDataAtivacao(Date dataAtivacao);

	Date getDataDesativacao();

	void setDataDesativacao(Date dataDesativacao);

	String getDescricaoTipoPeriodo();

	void setDescricaoTipoPeriodo(String descricaoTipoPeriodo);

	long getId();

	void setId(long id);

	String[] getValuesForTable();

	String[] getColumnNamesForTable();

	/**
	 * Object.clone is protected, so declaring clone here forces implementations to override it as
	 * public.
	 */
	Object clone();

}
