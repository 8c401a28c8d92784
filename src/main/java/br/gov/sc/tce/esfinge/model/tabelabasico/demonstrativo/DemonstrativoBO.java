/*
 * Business layer for Demonstrativo records. It sends queries to a DemonstrativoDAO that is created
 * on first use and bound to the session. It closes the Hibernate session after listing, and it
 * rejects a demonstrativo whose number already exists.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.demonstrativo;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Demonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCompetencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class DemonstrativoBO extends TabelaBasicaCompetenciaBO {

	public DemonstrativoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2,
				identificadorUnidadeGestora);
	}

	/**
	 * Null until getInstanceDAO first runs. After that it is reused for the life of this BO, so
	 * every call shares one DAO bound to the same session ID.
	 */
	private DemonstrativoDAO demonstrativoDAO;

	public DemonstrativoDAO getInstanceDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		if (demonstrativoDAO == null)
			demonstrativoDAO = new DemonstrativoDAO(super.getSessionID());

		return demonstrativoDAO;
	}

	public List getListDemonstrativo(TipoPeriodo tipoPeriodo,
			TipoEsfera tipoEsfera, TipoCompetencia tipoCompetencia,
			PoderOrgao poderOrgao) throws SfingeApplicationException,
			SfingeHibernateException {
		List listDemonstrativo = this.getInstanceDAO().getListDemonstrativo(
				tipoPeriodo, tipoEsfera, tipoCompetencia, poderOrgao);
		// Closed only after the DAO has copied the query results into its own ArrayList, so the
		// list is complete before the session goes away.
		super.closeHibernateSession();
		return listDemonstrativo;
	}

	public Demonstrativo getChaveUnica(int numeroDemonstrativo) throws SfingeApplicationException, SfingeHibernateException {

		return this.getInstanceDAO().getChaveUnica(numeroDemonstrativo);
	}

	/**
	 * obj must be a Demonstrativo or the cast throws ClassCastException. Any existing record with
	 * the same numeroDemonstrativo gives SfingeUniqueKeyException 21500; for example, checking
	 * number 7 while a record numbered 7 exists fails.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		Demonstrativo demonstrativo = (Demonstrativo) obj;

		if (this.getChaveUnica(demonstrativo.getNumeroDemonstrativo()) != null)
			throw new SfingeUniqueKeyException(21500L);

	}
}
