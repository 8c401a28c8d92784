/*
 * Declares a lançamento type record with an int code, dates, a description, a long id and table
 * arrays. Its validate method reports failure through SfingeValidateException. The only constant
 * is a uniqueness message code.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

public interface ITipoLancamento {
    public static final long MSG_ERRO_UNICIDADE = 26900L;

    public int getCodigoTipoLancamento();

    /**
     * This method has no modifier, but interface methods are implicitly public.
     */
    void setCodigoTipoLancamento(int i);
 
    public  Date getDataAtivacao();
    
    public  void setDataAtivacao(Date ativacao);
    
    public  Date getDataDesativacao();
    
    public void setDataDesativacao(Date desativacao);
    
    public String getDescricaoTipoLancamento();
    
    public  void setDescricaoTipoLancamento(String descricao);
    
    public  long getId();
    public  void setId(long id);

    public  void validate() throws SfingeValidateException;
    
    public String[] getValuesForTable();
    
    public String[] getColumnNamesForTable();
}
