/*
 * Declares an accounting-movement type record with an int code, dates, a description, a long id,
 * table arrays and validate, which throws SfingeValidateException.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

public interface ITipoMovimentoContabil {
	
     public static final long MSG_ERRO_UNICIDADE = 26300L;

	public abstract int getCodigotipomovimentocontabil();
	public abstract void setCodigotipomovimentocontabil(int i);
    
    /**
     * Accessor names here run together in lowercase, as in getDataativacao. They therefore differ
     * from the getDataAtivacao signatures of the sibling interfaces, and one caller cannot use
     * both.
     */
    public abstract Date getDataativacao();
 	public abstract void setDataativacao(Date date);
     
    public abstract Date getDatadesativacao();
    public abstract void setDatadesativacao(Date date);  
    
    public abstract String getDescricaotipomovimentocontabil();
    public abstract void setDescricaotipomovimentocontabil(String s); 
	
    public abstract long getId();
	public abstract void setId(long id);	
     
    public abstract String[] getValuesForTable();
    public abstract String[] getColumnNamesForTable();
    
    public abstract void validate() throws SfingeValidateException;    

}
