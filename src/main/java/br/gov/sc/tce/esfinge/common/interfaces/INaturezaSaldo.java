/*
 * Natureza-de-saldo record with an int code, a description, a long id, activation dates and table
 * arrays. It defines no code constants, only the uniqueness message code.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;

import java.util.Date;

public interface INaturezaSaldo {

    public static final long MSG_UNICIDADE_REGISTRO = 23300L;

    public int getCodigoNaturezaSaldo();

    public void setCodigoNaturezaSaldo(int codigoTipoNaturezaSaldo);

    public Date getDataAtivacao();

    public void setDataAtivacao(Date dataAtivacao);

    public Date getDataDesativacao();

    public void setDataDesativacao(Date dataDesativacao);

    public String getDescricaoNaturezaSaldo();

    public void setDescricaoNaturezaSaldo(String descricaoTipoNaturezaSaldo);

    public long getId();

    public void setId(long id);
	/**
	 * This is the contract's only validation hook, and it reports failures by throwing
	 * SfingeValidateException rather than through a return value.
	 */
	public void validate() throws SfingeValidateException;

    
    public String[] getValuesForTable();

    public String[] getColumnNamesForTable();
}
