/*
 * Contract for a fiscal-report type record: an id, a long code, a description, activation and
 * deactivation dates, and table value and column-name arrays.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoRelatorioFiscal
{
	/**
	 * These report constants are int while the code getter returns long, so a comparison widens
	 * the int.
	 */
	public static final int EXECUCAO_ORCAMENTARIA = 1;

	public static final int GESTAO_FISCAL = 2;

	public static final long MSG_ERRO_UNICIDADE = 23600;

	public static final long MSG_TIPO_RELATORIO_FISCAL_NAO_ENCONTRADO = 23601;

	long getCodigoTipoRelatorioFiscal();
	
	void setCodigoTipoRelatorioFiscal(long codigoTipoRelatorioFiscal);
	
	Date getDataAtivacao();
	
	void setDataAtivacao(Date dataAtivacao);
	
	Date getDataDesativacao();
	
	void setDataDesativacao(Date dataDesativacao);
	
	String getDescricaoTipoRelatorioFiscal();
	
	void setDescricaoTipoRelatorioFiscal(String descricaoTipoRelatorioFiscal);
	
	long getId();
	
	void setId(long id);

	String[] getValuesForTable();
	
	String[] getColumnNamesForTable();
}
