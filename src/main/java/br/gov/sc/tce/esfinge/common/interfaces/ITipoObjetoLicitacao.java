/*
 * Declares a licitação-object type record with an int code, a description, a long id, activation
 * and deactivation dates and table arrays. It defines four long object codes (1 to 4), a
 * uniqueness message code and a not-found message code.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoObjetoLicitacao { 
	
	 public static final long MATERIAIS_SERVICOS = 	1L;
	 public static final long OBRAS_SERVICOS_ENGENHARIA = 	2L;
	 public static final long CONCESSOES_PERMISSOES = 	3L;
	 public static final long ALIENACOES = 	4L;
	 public static final long MSG_ERRO_UNICIDADE = 25800L;
	 public static final long MSG_REGISTRO_NAO_ENCONTRADO = 1018L;

	public  int getCodigoTipoObjetoLicitacao();
	public  void setCodigoTipoObjetoLicitacao(int codigoTipoObjetoLicitacao);

	public  String getDescricaoTipoObjetoLicitacao();
	public void setDescricaoTipoObjetoLicitacao(String descricaoTipoObjetoLicitacao);

	public long getId();
	public void setId(long id);

	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);

	/**
	 * No length or order is fixed for either returned array.
	 */
	public String[] getColumnNamesForTable();
	public String[] getValuesForTable();

}
