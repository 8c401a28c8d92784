/*
 * Contract for dimension records: accessors for description, code, sigla, identificador and
 * activation dates, and error message codes 101500 to 101504.
 */
package br.gov.sc.tce.esfinge.common.tabelabasica.dimensao;

import java.util.Date;

public interface IDimensao {
	
	/**
	 * The codes cover insert, alter, delete, query and delete with dependents, in that order.
	 */
	public static final int MSG_ERRO_INSERIR = 101500;
	public static final int MSG_ERRO_ALTERAR = 101501;
	public static final int MSG_ERRO_EXCLUIR = 101502;
	public static final int MSG_ERRO_CONSULTAR = 101503;
	public static final int MSG_ERRO_EXCLUIR_DEPENDENTE = 101504;	
	
	public String getDescricaoDimensao();
	public void setDescricaoDimensao(String descricaoDimensao);
	/**
	 * identificador is kept apart from codigo; Dimensao stores each in a separate superclass
	 * field.
	 */
	public int getIdentificador();
	public void setIdentificador(int identificador);
	public String getSiglaDimensao();
	public void setSiglaDimensao(String siglaDimensao);
	public int getCodigoDimensao();
	public void setCodigoDimensao(int codigo);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	
}
