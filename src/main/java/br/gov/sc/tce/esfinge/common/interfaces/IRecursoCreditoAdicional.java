/*
 * Recurso-de-crédito-adicional record contract: an int code, a description, a long id, activation
 * and deactivation dates and table arrays, with six long code constants and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IRecursoCreditoAdicional {
	/**
	 * Codes 1 to 6 are consecutive. setCodigoRecursoCreditoAdicional takes an int, so storing
	 * CONVENIO needs a cast, and (int) CONVENIO gives 6.
	 */
	public static final long SUPERAVIT_FINANCEIRO             = 1L;
	public static final long EXCESSO_ARRECADACAO              = 2L;
	public static final long ANULACAO_CREDITOS_ORDINARIOS     = 3L;
	public static final long OPERACOES_CREDITO                = 4L;
	public static final long ANULACAO_RESERVA_CONTINGENCIA    = 5L;
	public static final long CONVENIO                         = 6L;

	public static final long MSG_UNICIDADE_REGISTRO           = 24200L;
	/**
	 * Message code 28409 lies outside the 24200 block used by MSG_UNICIDADE_REGISTRO.
	 */
	public static final long MSG_RECURSO_CREDITO_ADICIONAL_NAO_ENCONTRADO = 28409L;

	public int getCodigoRecursoCreditoAdicional();
	public void setCodigoRecursoCreditoAdicional(int codigoRecursoCreditoAdicional);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	public String getDescricaoRecursoCreditoAdicional();
	public void setDescricaoRecursoCreditoAdicional(String descricaoRecursoCreditoAdicional);
	public long getId();
	public void setId(long id);
	
    public String[] getColumnNamesForTable();

    public String[] getValuesForTable();
	

}
