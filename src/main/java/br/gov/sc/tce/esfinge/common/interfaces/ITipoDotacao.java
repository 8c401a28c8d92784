/*
 * Declares a dotação type record with an int code, a description, a long id, activation and
 * deactivation dates and table arrays, plus long type codes and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoDotacao {
    public static final long DOTACAO_DESTINADA_CONSERVACAO 	= 1L;
    public static final long DOTACAO_DESTINADA_PROJETOS 	= 2L;
    /**
     * The codes skip from 2 to 9, so a code of 3 through 8 matches none of these constants.
     */
    public static final long DOTACAO_DIVERSAS 	= 9L;
    public static final long MSG_ERRO_UNICIDADE = 27400L;
    public static final long MSG_TIPO_DOTACAO_NAO_ENCONTRADO = 27401L;

    public int getCodigoTipoDotacao();

    public void setCodigoTipoDotacao(int i);
    
    public String getDescricaoTipoDotacao();
    
    public void setDescricaoTipoDotacao(String descricao);

	public  long getId();
	public  void setId(long id);
	
	public  Date getDataAtivacao();
	public  void setDataAtivacao(Date ativacao);
	
	public  Date getDataDesativacao();
	public  void setDataDesativacao(Date desativacao);
    
	public  String[] getColumnNamesForTable();
	public  String[] getValuesForTable();
}
