/*
 * Serves the período demonstrativo table by creating its DAO on first need and delegating to it.
 * The list call closes the Hibernate session after the DAO returns, while getChaveUnica and
 * getPeriodoByCompetencia leave it open. verificarChaveUnica refuses a record whose competência,
 * esfera, tipo de período and poder/órgão all match a row already stored.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.periodoDemonstrativo;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.PeriodoDemonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class PeriodoDemonstrativoBO  extends TabelaBasicaCompetenciaBO {
	
	private PeriodoDemonstrativoDAO periododemonstrativoDAO;
	
	public PeriodoDemonstrativoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Builds the DAO with this BO's session ID on the first call and keeps it, so all calls on one
	 * BO go through the same DAO.
	 */
	public PeriodoDemonstrativoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if ( this.periododemonstrativoDAO == null ) {
			this.periododemonstrativoDAO = new PeriodoDemonstrativoDAO(super.getSessionID());
		}
		return this.periododemonstrativoDAO;
	}

	public List getListPeriodoDemonstrativo(TipoPeriodo tipoPeriodo, TipoEsfera tipoEsfera, PoderOrgao poderOrgao, String dataInicioCompetencia, String dataFimCompetencia, int anoPeriodo)throws SfingeApplicationException, SfingeHibernateException{
		List result = getInstanceDAO().getListPeriodoDemonstrativo(tipoPeriodo, tipoEsfera, poderOrgao, dataInicioCompetencia, dataFimCompetencia, anoPeriodo);
		super.closeHibernateSession();
		return result;
			
	}
	
	/**
	 * The arguments are passed through in the same order; the DAO matches all four and returns
	 * null when no row has that combination.
	 */
	public PeriodoDemonstrativo getChaveUnica(int competencia, long idTipoEsfera, long idTipoPeriodo, long idPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
		return this.getInstanceDAO().getChaveUnica(competencia, idTipoEsfera, idTipoPeriodo, idPoderOrgao);
	}

	/**
	 * Returns every row with that competência, with no check on activation or deactivation dates.
	 */
	public List getPeriodoByCompetencia(int competencia) throws SfingeHibernateException, SfingeApplicationException{		
		return getInstanceDAO().getPeriodoByCompetencia(competencia);
	}
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		PeriodoDemonstrativo peridoDemonstrativo = (PeriodoDemonstrativo) obj;
		// The record's tipoEsfera, tipoPeriodo and poderOrgao must all be set, since each is
		// dereferenced to read its identifier. A matching row counts as a duplicate even when it
		// is no longer active.
		if (getChaveUnica(peridoDemonstrativo.getCompetencia(),peridoDemonstrativo.getTipoEsfera().getIdentificador(), peridoDemonstrativo.getTipoPeriodo().getId(), peridoDemonstrativo.getPoderOrgao().getIdentificador()) != null) {
			throw new SfingeUniqueKeyException(23900l);
		}
		
	}
}
