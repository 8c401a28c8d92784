/*
 * Declares an edital type record whose code is a long, so it matches the two long constants
 * EDITAL_CONCURSO_PUBLICO (1) and EDITAL_PROCESSO_SELETIVO (2) directly. It also has dates, a
 * description, an id, table arrays and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoEdital { 
    public static final long EDITAL_CONCURSO_PUBLICO = 1L;
    public static final long EDITAL_PROCESSO_SELETIVO = 2L;
    public static final long MSG_ERRO_UNICIDADE = 27300L;
    public static final long MSG_TIPO_EDITAL_NAO_ENCONTRADO = 3222L;

	public  long getCodigoTipoEdital();
	public  void setCodigoTipoEdital(long codigoTipoEdital);
	
	public  Date getDataAtivacao();
	public  void setDataAtivacao(Date ativacao);
	
	public  Date getDataDesativacao();
	public  void setDataDesativacao(Date desativacao);
	
	public  String getDescricaoTipoEdital();
	public  void setDescricaoTipoEdital(String descricaoTipoEdital);
	
	public  long getId();
	public  void setId(long id);
	
	public  String[] getValuesForTable();
	public  String[] getColumnNamesForTable();
}
