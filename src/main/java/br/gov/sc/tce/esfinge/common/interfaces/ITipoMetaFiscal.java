/*
 * Declares a fiscal-target type record with five long type codes (1 to 5) and an int code read
 * through getTipoMetaFiscal rather than a getCodigo name. It also has a description, a long id,
 * dates, table arrays and a validate method that throws SfingeValidateException on failure.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

/**
 *  Interface do Tipo Meta Fiscal
 */
public interface ITipoMetaFiscal {
    public static final long RECEITA_TOTAL = 1L;
    public static final long DESPESA_TOTAL = 2L;
    public static final long RESULTADO_PRIMARIO = 3L;
    public static final long RESULTADO_NOMINAL = 4L;
    public static final long DIVIDA_LIQUIDA = 5L;
    public static final long MSG_ERRO_UNICIDADE = 26600L;
    public static final long MSG_TIPO_META_FISCAL_NAO_ENCONTRADO = 26601L;

	/**
	 * The int result is widened to long when compared with RECEITA_TOTAL or the other constants.
	 */
	public abstract int getTipoMetaFiscal();
	public abstract void setTipoMetaFiscal(int i);

	public abstract String getDescricaoTipoMetaFiscal();
	public abstract void setDescricaoTipoMetaFiscal(String s);

	public abstract long getId();
	public abstract void setId(long id);
	
	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date date);
	
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date date);
	
	public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();
	
	public abstract void validate() throws SfingeValidateException;
	
}
