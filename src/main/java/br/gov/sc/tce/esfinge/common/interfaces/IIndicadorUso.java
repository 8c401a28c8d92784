/*
 * Contract for an indicador-de-uso record holding an int code, a description, a long id and
 * activation and deactivation dates, plus known code constants.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IIndicadorUso {
	
	/**
	 * Known code values are long while getCodigoIndicadorUso returns int, so a comparison widens
	 * the int first. Storing one needs a cast: setCodigoIndicadorUso((int) BID) stores 2.
	 */
	public static final long RECURSOS_NAO_DESTINADOS_CONTRAPARTIDA = 0L;
	public static final long BIRD = 1L;	
	public static final long BID = 2L;
	public static final long OUTRAS_CONTRAPARTIDAS = 3L;
	
	public static final long MSG_UNICIDADE_REGISTRO = 22500L;
	public static final long MSG_INDICADOR_USO_NAO_ENCONTRADO = 22501L;
	
	public int getCodigoIndicadorUso();
	public void setCodigoIndicadorUso(int codigoIndicadorUso);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	public String getDescricaoIndicadorUso();
	public void setDescricaoIndicadorUso(String descricaoIndicadorUso);
	public long getId();
	public void setId(long id);
	
	public String[] getColumnNamesForTable();
    public String[] getValuesForTable();

}
