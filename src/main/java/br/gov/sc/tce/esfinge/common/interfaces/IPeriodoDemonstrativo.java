/*
 * A período-de-demonstrativo record links a Demonstrativo, a PoderOrgao, a TipoEsfera and a
 * TipoPeriodo with an int competência, a long id and activation and deactivation dates. Unlike its
 * siblings, it has no code, description or table arrays, and its only constant is the uniqueness
 * message code.
 */
package br.gov.sc.tce.esfinge.common.interfaces;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.tabelabasico.Demonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;

import java.util.Date;

public interface IPeriodoDemonstrativo {

	public static final long MSG_UNICIDADE_REGISTRO = 23900L;

	/**
	 * competencia is a plain int, and the contract sets no range or format for it.
	 */
	public abstract int getCompetencia();

	public abstract void setCompetencia(int competencia);

	public abstract Date getDataAtivacao();

	public abstract void setDataAtivacao(Date dataAtivacao);

	public abstract Date getDataDesativacao();

	public abstract void setDataDesativacao(Date dataDesativacao);

	/**
	 * Related entities are passed as whole objects from the tabelabasico, ente and poderOrgao
	 * packages, not as ids.
	 */
	public abstract Demonstrativo getDemonstrativo();

	public abstract void setDemonstrativo(Demonstrativo demonstrativo);

	public abstract long getId();

	public abstract void setId(long id);

	public abstract PoderOrgao getPoderOrgao();

	public abstract void setPoderOrgao(PoderOrgao poderOrgao);

	public abstract TipoEsfera getTipoEsfera();

	public abstract void setTipoEsfera(TipoEsfera tipoEsfera);

	public abstract TipoPeriodo getTipoPeriodo();

	public abstract void setTipoPeriodo(TipoPeriodo tipoPeriodo);



}
