/*
 * Declares a decision-type record with an int code, a description, activation and deactivation
 * dates, a long id and table arrays. JUDICIAL and ADMINISTRATIVA are its two long codes, next to a
 * uniqueness message code and a not-found message code.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoDecisaoReintegracao {
    public static final long JUDICIAL = 1L;
    public static final long ADMINISTRATIVA = 2L;
    public static final long MSG_ERRO_UNICIDADE = 27900L;
    public static final long MSG_TIPO_DECISAO_REINTEGRACAO_NAO_ENCONTRADO = 1037L;

    /**
     * An int code here meets the long constants only through widening.
     */
    public int getCodigoTipoDecisao();

    public void setCodigoTipoDecisao(int i);
    
    public Date getDataAtivacao();

    public void setDataAtivacao(Date ativacao);
    
    public Date getDataDesativacao();

    public void setDataDesativacao(Date desativacao);
    
    public String getDescricaoTipoDecisaoReintegracao();

    public void setDescricaoTipoDecisaoReintegracao(String reintegracao);

	public abstract long getId();
	public abstract void setId(long id);

	public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();
}
