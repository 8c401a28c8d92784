/*
 * Declares a licitação type record with an int code, dates, a description, a long id and table
 * arrays. Only TECNICA_PRECO (3) and a not-found message code are defined, so codes 1 and 2 have
 * no named constant here.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoLicitacao {

    public static final long TECNICA_PRECO = 	3L;
    public static final long MSG_REGISTRO_NAO_ENCONTRADO = 1020L;

    public int getCodigoTipoLicitacao();

    public void setCodigoTipoLicitacao(int i);
    
    public  Date getDataAtivacao();
    
    
    public  void setDataAtivacao(Date ativacao);
    
    public  Date getDataDesativacao();
    
    public  void setDataDesativacao(Date desativacao);
    
    public  String getDescricaoTipoLicitacao();
    
    public  void setDescricaoTipoLicitacao(String descricao);
    
    public  long getId();
    
    public  void setId(long id);
    
    public  String[] getValuesForTable();
    public  String[] getColumnNamesForTable();
}
