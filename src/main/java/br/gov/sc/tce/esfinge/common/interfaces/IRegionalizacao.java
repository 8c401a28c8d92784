/*
 * Regionalização record contract: a long code, a description, a long id, activation and
 * deactivation dates, table arrays and a validate hook, with constants for its two known codes and
 * two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

public interface IRegionalizacao {
	
	/**
	 * MICRORREGIAO (1) and ASSOCIACAO_MUNICIPIOS (2) name the two kinds whose region constants
	 * IRegiao lists separately, with overlapping values.
	 */
	public static final long MICRORREGIAO      = 1L;
	public static final long ASSOCIACAO_MUNICIPIOS  = 2L;
	
	public static final long MSG_UNICIDADE_REGISTRO    = 24600L;
	public static final long MSG_REGIONALIZACAO_NAO_ENCONTRADO = 24601L;

	public long getId();
	public void setId(long id);
	public String getDescricaoRegionalizacao();
	public void setDescricaoRegionalizacao(String descricaoRegionalizacao);
	public String[] getColumnNamesForTable();
	
    public String[] getValuesForTable();
	
	public long getCodigoRegionalizacao();
	public void setCodigoRegionalizacao(long codigoRegionalizacao);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	public void validate() throws SfingeValidateException;

}
