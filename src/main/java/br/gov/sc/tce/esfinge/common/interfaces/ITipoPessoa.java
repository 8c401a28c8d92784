/*
 * Contract for a person-type record with the same shape as the other type records: an id, a long
 * code, a description, activation and deactivation dates, and table value and column-name arrays.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoPessoa {

	/**
	 * Two entries that add up to 1000; ITipoProcessoPrestacaoTCE lists the same two widths in the
	 * opposite order.
	 */
	public static final int TAMANHO_COLUNAS[] = { 200, 800 };

	public static final long TIPO_PESSOA_FISICA = 1;

	public static final long TIPO_PESSOA_JURIDICA = 2;

	public static final long TIPO_PESSOA_ID_INTERNACIONAL_EMPRESAS = 3;

	public static final long TIPO_PESSOA_FISICA_ESTRANGEIRO = 4;

	public static final long MSG_ERRO_UNICIDADE = 24500L;

	public static final long MSG_TIPO_PESSOA_NAO_ENCONTRADO = 1651L;

	 long getCodigoTipoPessoa();
	
	 void setCodigoTipoPessoa(long codigoTipoPessoa);
	
	 Date getDataAtivacao();
	
	 void setDataAtivacao(Date dataAtivacao);
	
	 Date getDataDesativacao();
	
	 void setDataDesativacao(Date dataDesativacao);
	
	 String getDescricaoTipoPessoa();
	
	 void setDescricaoTipoPessoa(String descricaoTipoPessoa);
	
	 long getId();
	
	 void setId(long id);

	 String[] getValuesForTable();
	
	 String[] getColumnNamesForTable();
}
