/*
 * Declares a natureza type record with an int code, a description, a long id, dates and table
 * arrays. It also holds sixteen long natureza codes and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoNatureza {
    public static final long PPA = 1L;
    public static final long LDO = 2L;
    public static final long LOA = 3L;
    public static final long LEI_ORGANICA_MUNICIPIO = 4L;
    public static final long ESTATUTO_SERVIDOR_PUBLICO = 5L;
    public static final long CODIGO_TRIBUTARIO_MUNICIPAL = 6L;
    public static final long LEI_CONTRATACAO_TEMPORARIA = 7L;
    public static final long LEI_QUADRO_PESSOAL_ALTERACAO = 8L;
    public static final long LEI_FIXACAO_SUBSIDIOS = 9L;
    public static final long EDITAL_LICITACAO = 10L;
    /**
     * DIVIDA_FUNDADA (14) sits out of numeric order, with 11 to 13 declared just after it. The
     * sixteen codes still cover 1 to 16 once each.
     */
    public static final long DIVIDA_FUNDADA = 14L;
    public static final long CONTRATO = 11L;
    public static final long CONVENIO = 12L;
    public static final long EDITAL_CONCURSO_PUBLICO = 13L;
    public static final long DISPENSA_LICITACAO = 15L;
    public static final long INEXIGIBILIDADE_DA_LICITACAO = 16L;
    public static final long MSG_ERRO_UNICIDADE = 25900L;
    public static final long MSG_TIPO_NATUREZA_NAO_CADASTRADO = 25901L;

    public abstract String getDescricaoNatureza();
    public abstract void setDescricaoNatureza(String s);

    /**
     * Returns an int while the codes above are long, so comparisons widen the int first.
     */
    public abstract int getCodigoNatureza();
    public abstract void setCodigoNatureza(int i);

    public abstract long getId();
    public abstract void setId(long id);

    public abstract Date getDataAtivacao();
    public abstract void setDataAtivacao(Date date);
    
    public abstract Date getDataDesativacao();
    public abstract void setDataDesativacao(Date date);
	
    public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();	
}
