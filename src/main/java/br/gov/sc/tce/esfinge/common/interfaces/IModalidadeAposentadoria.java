/*
 * Declares a modalidade-de-aposentadoria record with an int code, a description, a long id and
 * activation and deactivation dates. It adds known code constants, two message codes and a
 * two-entry size array.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface IModalidadeAposentadoria {
	/**
	 * Holds two sizes, 200 and 800. The final modifier fixes only the array reference, so its
	 * elements can still be written, and any change is shared by every reader.
	 */
	public static final int[] TAMANHO_COLUNAS                = {200, 800};
	
	/**
	 * The codes are not contiguous: 1 to 8, 10 and 21 to 25 here, then 9, 11 and 15 below. Values
	 * such as 12 or 20 have no constant.
	 */
	public static final long VOLUNTARIA_INTEGRAL            = 1L;
	public static final long VOLUNTARIA_PROPORCIONAL        = 2L;
	public static final long INVALIDEZ_PERMANENTE_INTEGRAL  = 3L;
	public static final long INVALIDEZ_PERMANENTE_PROPORCIONAL  = 4L;
	public static final long COMPULSORIA                    = 5L;
	public static final long TRANSFERENCIA_RESERVA_REMUNERADA = 6L;
	public static final long TRANSFERENCIA_EX_OFICIO         = 7L;
	public static final long REFORMA_INCAPACIDADE_FISICA     = 8L;
	public static final long ESPECIAL_PROFESSOR_REGRA_PERMANETE = 10L;
	public static final long RGPS_VOLUNTARIA_INTEGRAL = 21L;
	public static final long RGPS_VOLUNTARIA_POR_IDADE = 22L;
	public static final long RGPS_INVALIDEZ            = 23L;
	public static final long RGPS_ESPECIAL_PROFESSOR   = 24L;
	public static final long RGPS_ESPECIAL             = 25L;
	
	
	public static final long VOLUNTARIA_TRANSICAO_ART6_41  = 9L;
	public static final long ESPECIAL_PROFESSOR_TRANSICAO_ART_6_41 = 11L;
	public static final long VOLUNTARIA_TRANSICAO_ART_3_47 = 15L;
	
	
	public static final long MSG_UNICIDADE_REGISTRO				=  22700L;
	/**
	 * Unlike MSG_UNICIDADE_REGISTRO (22700), this message code lies outside the 22700 block.
	 */
	public static final long MSG_MODALIDADE_APOSENTADORIA_NAO_ENCONTRADA = 1036L;

	public int getCodigoModalidade();
	public void setCodigoModalidade(int codigoModalidade);
	public Date getDataAtivacao();
	public void setDataAtivacao(Date dataAtivacao);
	public Date getDataDesativacao();
	public void setDataDesativacao(Date dataDesativacao);
	public String getDescricaoModalidade();
	public void setDescricaoModalidade(String descricaoModalidade);
	public long getId();
	public void setId(long id);

    public String[] getColumnNamesForTable();
    public String[] getValuesForTable();
	
	
}
