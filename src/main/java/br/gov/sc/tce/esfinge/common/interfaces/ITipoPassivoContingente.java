/*
 * Declares a contingent-liability type record with an int code read through
 * getTipoPassivoContingente, a description, a long id, dates and table arrays. It also holds long
 * type codes and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoPassivoContingente {
    public static final long INTEMPERIE = 1L;
    public static final long SURTOS_EPIDEMICOS = 2L;
    public static final long DECISOES_JUDICIAIS = 3L;
    public static final long FATOS_PRINCIPE = 4L;
    public static final long GARANTIAS_CONCEDIDAS = 5L;
    public static final long INDENIZACAO = 6L;
    public static final long REDUCAO_RECEITAS = 7L;
    public static final long PERDA_DEPOSITO = 8L;
    /**
     * Codes run from 1 to 8 and then jump to 99, so any range check over 1 to 8 leaves
     * OUTROS_PASSIVOS out.
     */
    public static final long OUTROS_PASSIVOS = 99L;
    public static final long MSG_ERRO_UNICIDADE = 25100L;
    public static final long MSG_TIPO_PASSIVO_CONTINGENTE_NAO_ENCONTRADO = 25101L;

	public abstract int getTipoPassivoContingente();
	public abstract void setTipoPassivoContingente(int i);

	public abstract String getDescricaoTipoPassivoContingente();
	public abstract void setDescricaoTipoPassivoContingente(String s);

	public abstract long getId();
	public abstract void setId(long id);

	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date date);
	
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date date);
	
	
	public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();
}
