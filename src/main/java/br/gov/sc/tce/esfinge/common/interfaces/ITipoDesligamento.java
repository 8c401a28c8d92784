/*
 * Declares a desligamento type with an int code, a description and a long id, plus two message
 * codes. It has no date or table-array methods.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

public interface ITipoDesligamento {
	/**
	 * The two entries, 200 and 800, sum to 1000.
	 */
	public static final int TAMANHO_COLUNAS[] = { 200, 800 };
    public static final long MSG_UNICIDADE_REGISTRO =  25700;
    public static final long MSG_TIPO_DESLIGAMENTO_NAO_ENCONTRADO = 1674;
	 
	public abstract int getCodigoTipoDesligamento();

	public abstract void setCodigoTipoDesligamento(int i);

	public abstract String getDescricaoTipoDesligamento();

	public abstract void setDescricaoTipoDesligamento(String s);

	public abstract long getId();
	public abstract void setId(long id);
}
