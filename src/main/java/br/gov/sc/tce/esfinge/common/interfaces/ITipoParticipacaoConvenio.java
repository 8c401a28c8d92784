/*
 * Declares a convênio participation type with an int code, dates, a description, a long id and
 * table arrays. It defines CONCEDENTE (1), CONVENENTE (2) and three message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoParticipacaoConvenio {
    public static final long CONCEDENTE = 1L;
    public static final long CONVENENTE = 2L;
    /**
     * This one is named as a success message, while the other two are named as errors.
     */
    public static final long MSG_DADOS_CARREGADO_COM_SUCESSO = 2050L;
    public static final long MSG_ERRO_UNICIDADE = 25500L;
    public static final long MSG_REGISTRO_NAO_ENCONTRADO = 1028L;

	/**
	 * An int code, widened when compared with the long constants.
	 */
	public abstract int getCodigoTipoParticipacaoConvenio();
	public abstract void setCodigoTipoParticipacaoConvenio(int i);

	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date date);
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date date);
	
	public abstract String getDescricaoTipoParticipacaoConvenio();
	public abstract void setDescricaoTipoParticipacaoConvenio(String s);
        
	public abstract long getId();
	public abstract void setId(long id);
	
	public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();
}
