/*
 * Declares the accessors of a sphere-type record, with its description, type code, identifier,
 * activation and deactivation dates and code, plus constants for the two sphere codes and two
 * message codes.
 */
package br.gov.sc.tce.esfinge.common.entidades.ente;

import java.util.Date;

/**
 * ITipoEsfera
 */
public interface ITipoEsfera {


	/**
	 * Constantes que representam o tipo esfera.
	 */
	static final long ESFERA_ESTADUAL = 1L;
	static final long ESFERA_MUNICIPAL = 2L;
	
	/**
	 * Constantes para mensagens de erro
	 */
	static final long MSG_ERRO_UNICIDADE = 27100;
	static final long MSG_ERRO_TIPO_ESFERA_INVALIDO = 51367L;
	

	public String getDescricaoEsfera();
	
	public void setDescricaoEsfera(String descricaoEsfera);
	
	/**
	 * In TipoEsfera this reads the same inherited code that getCodigo returns.
	 */
	public int getTipoEsfera();
	
	public void setTipoEsfera(int tipoEsfera);
	
	public int getIdentificador();
	
	public void setIdentificador(int identificador);

	public Date getDataAtivacao();

	public void setDataAtivacao(Date dataAtivacao);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date dataDesativacao);
	
	public int getCodigo();
	public void setCodigo(int codigo);
	
}
