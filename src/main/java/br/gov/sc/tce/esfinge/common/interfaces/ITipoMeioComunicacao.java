/*
 * Declares a communication-medium type record with an int code, a description, a long id,
 * activation and deactivation dates and table arrays. It also holds long constants for each medium
 * and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoMeioComunicacao {
    public static final long JORNAL_NACIONAL = 1L;
    public static final long JORNAL_ESTADUAL = 2L;
    public static final long JORNAL_REGIONAL = 3L;
    public static final long JORNAL_MUNICIPAL = 4L;
    public static final long DIARIO_OFICIAL_UNIAO = 5L;
    public static final long DIARIO_OFICIAL_ESTADO = 6L;
    public static final long DIARIO_JUSTICA = 7L;
    public static final long MURAL_PUBLICO = 8L;
    public static final long INTERNET = 9L;
    public static final long DIARIO_ASSEMBLEIA = 10L;
    public static final long RADIO = 11L;
    public static final long TV = 12L;
    public static final long SONORIZACAO_VOLANTE = 13L;
    /**
     * Codes run from 1 to 13 without gaps, then jump to OUTROS at 99 and SEM_PUBLICACAO at 100, so
     * a check such as code <= 13 would exclude both.
     */
    public static final long OUTROS = 99L;
    public static final long SEM_PUBLICACAO = 100L;
    public static final long MSG_ERRO_UNICIDADE = 26700L;
    public static final long MSG_TIPO_MEIO_COMUNICACAO_NAO_ENCONTRADO = 26701L;
    /**
     * Its two entries, 100 and 900, sum to 1000, like the 200 and 800 pair in ITipoDesligamento.
     */
    public static final int TAMANHO_COLUNAS[] = { 100, 900 };

    public  int getCodigoTipoMeioComunicacao();
    public  void setCodigoTipoMeioComunicacao(int codigoTipoMeioComunicacao);
    
    public  String getDescricaoTipoMeioComunicacao();
    public  void setDescricaoTipoMeioComunicacao(String descricaoTipoMeioComunicacao);
    
    public  long getId();
    public  void setId(long id);
    
    public  Date getDataAtivacao();
    public  void setDataAtivacao(Date ativacao);
    
    public  Date getDataDesativacao();
    public  void setDataDesativacao(Date desativacao);
    
	public  String[] getColumnNamesForTable();
	public  String[] getValuesForTable();
}
