/*
 * Declares an operation type with a long code, dates, a description and an id, and two codes,
 * POSITIVA (1) and NEGATIVA (2). Unlike most sibling interfaces, it has no table-array methods.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoOperacao {
    public static final long POSITIVA = 1L;
    public static final long NEGATIVA = 2L;
    public static final long MSG_ERRO_UNICIDADE = 25600L;

    public long getCodigoTipoOperacao();

    public void setCodigoTipoOperacao(long l);
    
    public  Date getDataAtivacao();
    
    public  void setDataAtivacao(Date ativacao);
    
    public Date getDataDesativacao();
    
    public  void setDataDesativacao(Date desativacao);
    
    public  String getDescricaoTipoOperacao();
    
    public  void setDescricaoTipoOperacao(String descricao);
    
    public  long getId();
    public  void setId(long l);
}
