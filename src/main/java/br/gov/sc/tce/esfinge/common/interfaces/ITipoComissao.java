/*
 * Declares a commission-type record with three kind codes, a uniqueness message number, and
 * accessors for its fields and table row.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoComissao {
	
	public static final long COMISSAO_PERMANENTE = 1;
	public static final long COMISSAO_PREGAO = 2;
	public static final long COMISSA_ESPECIAL = 3;
	
	public static final long MSG_UNICIDADE_REGISTRO = 27000;
	
	/**
	 * The code is an int while the constants are long, so passing one to setCodigoTipoComissao
	 * needs an explicit cast: for example, (int) COMISSAO_PREGAO gives 2.
	 */
	public int getCodigoTipoComissao();

	public void setCodigoTipoComissao(int codigoTipoComissao);

	public String getDescricaoTipoComissao();

	public void setDescricaoTipoComissao(String descricaoTipoComissao);

	public long getId();

	public void setId(long id);
	
	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);
	
	public String[] getColumnNamesForTable();

	public String[] getValuesForTable();

}
