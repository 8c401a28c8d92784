/*
 * Contract for a legal-text type record: an id, an int type code, a description, activation and
 * deactivation dates, and table value and column-name arrays.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoTextoJuridico
{

	public static final int DECRETO = 1;

	public static final int PORTARIA = 2;

	public static final int RESOLUCAO = 3;

	public static final int EDITAL = 4;

	public static final int LEI = 5;

	public static final int CONVENIO = 6;

	public static final int MEDIDA_PROVISORIA = 7;

	public static final int CONTRATO = 8;

	/**
	 * OUTROS is declared before CONTRATO_DIVIDA though its value is higher; codes 10 and 11 are
	 * not defined.
	 */
	public static final int OUTROS = 12;
    
    public static final int CONTRATO_DIVIDA = 9;

	/**
	 * The message numbers are not one block: 23100 and 23101 sit together, while 20592 and 51400
	 * lie elsewhere.
	 */
	public static final long MSG_ERRO_UNICIDADE = 23100;

	public static final long MSG_TIPO_TEXTO_JURIDICO = 23101;

	public static final long MSG_TIPO_TEXTO_NAO_ENCONTRADO = 20592;

	public static final long MSG_TIPO_TEXTO_NAO_CADASTRADO = 51400L;

	String getDescricaoTipoTexto();
	
	void setDescricaoTipoTexto(String descricaoTipoTexto);
	
	int getTipoTextoJuridico();
	
	void setTipoTextoJuridico(int tipoTextoJuridico);
	
	long getId();
	
	void setId(long id);

	Date getDataAtivacao();
		
	void setDataAtivacao(Date dataAtivacao);
	
	Date getDataDesativacao();
	

	void setDataDesativacao(Date dataDesativacao);
	
	String[] getColumnNamesForTable();
	
	String[] getValuesForTable();
}
