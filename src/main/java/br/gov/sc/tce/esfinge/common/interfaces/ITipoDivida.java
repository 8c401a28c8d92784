/*
 * Declares a dívida type record with an int code, dates, a description, a long id and table
 * arrays. It adds validate, which signals failure by throwing SfingeValidateException. The only
 * constant is a uniqueness message code; there are no type-code constants.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

public interface ITipoDivida {
    public static final long MSG_ERRO_UNICIDADE = 27600L;

    public int getCodigoTipoDivida();

    public void setCodigoTipoDivida(int i);
    
    public Date getDataAtivacao();
    
    public void setDataAtivacao(Date ativacao);
    
    public Date getDataDesativacao();
    
    public void setDataDesativacao(Date desativacao);
    
    public String getDescricaoTipoDivida();
    
    public void setDescricaoTipoDivida(String descricao);

	public abstract long getId();
	public abstract void setId(long id);

    public void validate() throws SfingeValidateException;
    
    public String[] getValuesForTable();
    
    public String[] getColumnNamesForTable();
}
