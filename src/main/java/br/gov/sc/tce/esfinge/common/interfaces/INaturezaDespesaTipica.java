/*
 * Natureza-de-despesa-típica record: an int code, a description, a long id, activation and
 * deactivation dates, and the column-name and value arrays for table display. Unlike its siblings,
 * it declares no constants at all.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface INaturezaDespesaTipica {
	public int getCodigoNaturezaDespesaTipica();
	public void setCodigoNaturezaDespesaTipica(int codigoNaturezaDespesaTipica);
	public String getDescricaoNaturezaDespesaTipica();
	public void setDescricaoNaturezaDespesaTipica(String descricaoNaturezaDespesaTipica);
	public long getId();
	public void setId(long id);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	
    public String[] getColumnNamesForTable();
    public String[] getValuesForTable();
}
