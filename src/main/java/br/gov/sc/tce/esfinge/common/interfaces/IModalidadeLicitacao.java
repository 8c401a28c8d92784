/*
 * Specifies a modalidade-de-licitação record: an int code, a description, a long id, activation
 * and deactivation dates and table arrays. Long constants cover codes 1 to 10 and 99, plus two
 * message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IModalidadeLicitacao {
	/**
	 * Codes 1 to 10 are consecutive and 99 stands apart, so any value from 11 to 98 matches none
	 * of these constants.
	 */
	public static final long MODALIDADE_LIC_CONVITE                        = 1L;

	public static final long MODALIDADE_LIC_TOMADA_PRECOS                  = 2L;

	public static final long MODALIDADE_LIC_CONCORRENCIA                   = 3L;

	public static final long MODALIDADE_LIC_LEILAO                         = 4L;

	public static final long MODALIDADE_LIC_CONCURSO                       = 5L;

	public static final long MODALIDADE_LIC_PREGAO_PRESENCIAL              = 6L;

	public static final long MODALIDADE_LIC_PREGAO_ELETRONICO              = 7L;

	public static final long MODALIDADE_LIC_DISPENSA_LIC                   = 8L;

	public static final long MODALIDADE_LIC_INEXIGIBILIDADE_LIC            = 9L;

	public static final long MODALIDADE_LIC_REGIME_CONTRATACAO            = 10L;

	public static final long MODALIDADE_LIC_OUTRAS                          = 99L;

	public static final long MSG_UNICIDADE_REGISTRO                         = 22900L;
	/**
	 * Message code 1019 sits outside the 22900 block of MSG_UNICIDADE_REGISTRO.
	 */
	public static final long MSG_REGISTRO_NAO_ENCONTRADO                    = 1019L;

	/**
	 * The explicit public abstract modifiers change nothing, since interface methods are
	 * implicitly both, just like the unmarked methods in the sibling interfaces.
	 */
	public abstract int getCodigoModalidade();
	public abstract String getDescricaoModalidade();
	public abstract void setCodigoModalidade( int codigoModalidade );
	public abstract void setDescricaoModalidade( String desc );

	public abstract long getId();
	public abstract void setId( long id );
	public abstract Date getDataAtivacao() ;
	public abstract void setDataAtivacao(Date dataAtivacao);
	public abstract Date getDataDesativacao() ;
	public abstract void setDataDesativacao(Date dataDesativacao);
	
    public String[] getColumnNamesForTable();
    public String[] getValuesForTable();
	
}
