/*
 * Declares a licitação participation type with an int code, a description, a long id, dates and
 * table arrays, plus three participation codes and two message codes.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import java.util.Date;

public interface ITipoParticipacaoLicitacao {
    /**
     * The int literals 1, 2 and 3 are widened to long on assignment, so these match the other long
     * constants in type.
     */
    public final static long PARTICIPANTE_COMUM = 1;
    public final static long CONSORCIO = 2;
    public final static long CONSORCIADO = 3;

	public static final long MSG_ERRO_UNICIDADE = 25200L;
	public static final long MSG_REGISTRO_NAO_ENCONTRADO = 1022L;

	public abstract int getCodigoTipoParticipacao();
	public abstract void setCodigoTipoParticipacao(int codigoTipoParticipacao);

	public abstract String getDescricaoParticipacao();
	public abstract void setDescricaoParticipacao(String descricaoParticipacao);
	
	public abstract long getId();
	public abstract void setId(long id);
	
	public abstract Date getDataAtivacao();
	public abstract void setDataAtivacao(Date dataAtivacao);
	
	public abstract Date getDataDesativacao();
	public abstract void setDataDesativacao(Date dataDesativacao);

	public abstract String[] getColumnNamesForTable();
	public abstract String[] getValuesForTable();
}
