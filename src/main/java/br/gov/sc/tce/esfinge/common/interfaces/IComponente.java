/*
 * Declares a component record with a long id, an int code, a name, a description, a
 * TipoComponente, activation and deactivation dates, and a default-account sequence number.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComponente;

import java.util.Date;

public interface IComponente {
	public static final long MSG_UNICIDADE_REGISTRO = 21300;
	/**
	 * Unlike the uniqueness id above, this not-found id, 34, lies outside the 21300 block.
	 */
	public static final long MSG_COMPONENTE_NAO_ENCONTRADO = 34;

	public Date getDataAtivacao();

	public void setDataAtivacao(Date newValue);

	public Date getDataDesativacao();

	public void setDataDesativacao(Date newValue);

	public String getDescricaoComponente();

	public void setDescricaoComponente(String newValue);

	public long getId();

	public void setId(long newValue);

	public String getNomeComponente();

	public void setNomeComponente(String newValue);

	/**
	 * Integer wrapper rather than int, so this value can be null where the other numeric getters
	 * here cannot.
	 */
	public Integer getNumeroSequencialContaPadrao();

	public void setNumeroSequencialContaPadrao(Integer newValue);

	public TipoComponente getTipoComponente();

	public void setTipoComponente(TipoComponente newValue);

	public int getCodigoComponente();

	public void setCodigoComponente(int newValue);
}
