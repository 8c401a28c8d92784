/*
 * Declares a patrimônio type record with dates, a description, a long id, a long code read through
 * getTipoTipoPatrimonio and table arrays. It defines three long patrimônio codes (1 to 3) and two
 * message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

/**
 * Interface para o Tipo Patrimônio
 */
public interface ITipoPatrimonio {
   public static final long PATRIMONIO_UNIAO_ADM_ENTE = 1L;
   public static final long PATRIMONIO_ESTADO = 2L;
   public static final long PATRIMONIO_MUNICIPIO = 3L;
   public static final long MSG_ERRO_UNICIDADE = 24900L;
   public static final long MSG_TIPO_PATRIMONIO_NAO_ENCONTRADO = 24901L;


    
    public Date getDataAtivacao();

    public void setDataAtivacao( Date dataAtivacao );

    public Date getDataDesativacao();

    public void setDataDesativacao( Date dataDesativacao );

    public String getDescricaoTipoPatrimonio();

    public void setDescricaoTipoPatrimonio( String descricaoTipoPatrimonio );

    public long getId();

    public void setId( long id );

    /**
     * Because this code is a long, it compares with PATRIMONIO_UNIAO_ADM_ENTE and the other
     * constants without widening.
     */
    public long getTipoTipoPatrimonio();

    public void setTipoTipoPatrimonio( long tipoTipoPatrimonio );
   
    public String[] getColumnNamesForTable();
    public String[] getValuesForTable();
}
