/*
 * Wraps the DAO with commit, rollback and session handling for records scoped to the management
 * unit whose identifier the base class holds. Insert, update and delete each call the DAO with
 * that unit identifier, commit, and on a Hibernate failure roll back and raise business error 1526
 * for a unique-key violation or an operation-specific application error otherwise. Reads go
 * through the same lazily built DAO and then close the Hibernate session. Import hooks let a
 * generic importer check the unique key and insert records, and a first-bimester check requires
 * records for the released competence when the unit's entity has sphere type 1.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.percentualParticipacaoPoderes;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.ente.EnteBO;

import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class PercentualParticipacaoPoderesBO extends SfingeBusinessBO
		implements IImportacaoBO {

	/**
	 * Built on first use by getInstanceDAO and then shared by every method of this BO instance, so
	 * all of them use one session ID.
	 */
	PercentualParticipacaoPoderesDAO percentualParticipacaoPoderesDAO = null;
	private CompetenciaBO instanceCompetenciaBO;
	private UnidadeGestoraDAO unidadeGestoraDAO = null;
	
	public PercentualParticipacaoPoderesBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public PercentualParticipacaoPoderes incluirPercentualParticipacaoPoderes(
			PercentualParticipacaoPoderes percentualParticipacaoPoderes)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		// DAO failures arrive already wrapped as SfingeApplicationException and pass through this
		// catch untouched; the HibernateException handled here comes from commit.
		try {

			this.getInstanceDAO().incluirPercentualParticipacaoPoderes(
					percentualParticipacaoPoderes,
					super.getIdentificadorUnidadeGestora());
			super.commit();

			return percentualParticipacaoPoderes;

		} catch (HibernateException e) {
			super.rollback();
			// A unique-key violation becomes business error 1526, and any other Hibernate failure
			// becomes application error 1304.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1526L);
			else {
				throw new SfingeApplicationException(1304L, e);
			}
		} finally {
			// The session is closed whether the commit succeeded or an exception is propagating.
			super.closeHibernateSession();
		}
	}

	public PercentualParticipacaoPoderes alterarPercentualParticipacaoPoderes(
			PercentualParticipacaoPoderes percentualParticipacaoPoderes)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		// Follows the same commit, rollback and close sequence as the insert, with application
		// code 1310 for failures that are not unique-key violations.
		try {

			this.getInstanceDAO()
					.alterarPercentualParticipacaoPoderes(
							percentualParticipacaoPoderes,
							super.getIdentificadorUnidadeGestora());
			super.commit();
			return percentualParticipacaoPoderes;

		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1526L);
			else {
				throw new SfingeApplicationException(1310L, e);
			}
		} finally {
			super.closeHibernateSession();
		}

	}

	public PercentualParticipacaoPoderes excluirPercentualParticipacaoPoderes(
			PercentualParticipacaoPoderes percentualParticipacaoPoderes)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		// Delete uses the same pattern, with code 1309; a unique-key failure on commit is still
		// reported as 1526.
		try {
			this.getInstanceDAO()
					.excluirPercentualParticipacaoPoderes(
							percentualParticipacaoPoderes,
							super.getIdentificadorUnidadeGestora());
			super.commit();
			return percentualParticipacaoPoderes;

		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1526L);
			else {
				throw new SfingeApplicationException(1309L, e);
			}
		} finally {
			super.closeHibernateSession();
		}

	}

	public PercentualParticipacaoPoderesDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {
		// The DAO is created once with this BO's session ID and reused on later calls.
		if (percentualParticipacaoPoderesDAO == null) {
			percentualParticipacaoPoderesDAO = new PercentualParticipacaoPoderesDAO(
					super.getSessionID());
		}
		return percentualParticipacaoPoderesDAO;
	}

	/**
	 * The DAO filters on the IdentificadorLeiDiretrizesOrcamentaria column, so this argument is
	 * matched against the LDO identifier, not a record key.
	 */
	public List getListPercentualParticipacaoPoderes(
			long idPercentualParticipacaoPoderes)
			throws SfingeApplicationException, SfingeHibernateException {

		List lstPercentualParticipacaoPoderes = this
				.getInstanceDAO()
				.listPercentualParticipacaoPoderes(
						idPercentualParticipacaoPoderes,
						super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstPercentualParticipacaoPoderes;

	}

	/**
	 * Matches the Competencia column against the given number for the current unit, then closes
	 * the session.
	 */
	public List getListPercentualParticipacaoPoderesPorCompetencia(
			long competencia) throws SfingeApplicationException,
			SfingeHibernateException {

		List lstPercentualParticipacaoPoderes = this.getInstanceDAO()
				.listPercentualParticipacaoPoderesPorCompetencia(competencia,
						super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();

		return lstPercentualParticipacaoPoderes;

	}

	public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException,
			SfingeHibernateException {
		// Created lazily with the same session ID and unit identifier as this BO.
		if (instanceCompetenciaBO == null) {
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(),
					super.getIdentificadorUnidadeGestora());
		}
		return instanceCompetenciaBO;
	}

	/**
	 * Returns the number of the competence that CompetenciaBO reports as released.
	 */
	public long verificaCompetenciaAtual() throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {

		ICompetencia competencia = this.getCompetenciaBO()
				.getCompetenciaLiberado();
		return competencia.getNumeroCompetencia();
	}

	public void verificaPercentualParticipacaoPoderesLDOEstadoPrimeiroBimestre()
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		// The bimester is the 5th and 6th characters of the competence number. For example, 123401
		// gives "01". A number with fewer than six digits makes substring throw
		// StringIndexOutOfBoundsException.
		long competenciaAtual = verificaCompetenciaAtual();
		String bimestre = Long.toString(competenciaAtual);
		bimestre = bimestre.substring(4, 6);

		EnteBO enteBO = new EnteBO(sessionID);

		UnidadeGestoraBO gestoraBO = new UnidadeGestoraBO(sessionID);

		// The unit identifier held by this BO is used to load the unit, which in turn gives its
		// entity and sphere type.
		IUnidadeGestora ug = gestoraBO.get(super
				.getIdentificadorUnidadeGestora());

		IEnte ente = ug.getEnte();

		// tipo de esfera 1: estadual
		if (bimestre.equals("01")
				&& ente.getTipoEsfera().getTipoEsfera() == 1L) {

			ListTableRetornoOK retorno = new ListTableRetornoOK();
			// Lists the records stored for the current competence and unit; the result is only
			// used to test whether the list is empty.
			retorno.setListResults(getInstanceDAO()
					.listPercentualParticipacaoPoderesPorCompetencia(
							competenciaAtual,
							super.getIdentificadorUnidadeGestora()));

			Iterator it = retorno.getListResults().iterator();

			// With no records for a sphere-type-1 entity in bimester "01", business error 28209 is
			// raised. Every other bimester or sphere passes without a query.
			if (!it.hasNext()) {
				throw new SfingeBusinessException(28209L, 1);
			}
		}

	}

	/**
	 * Adds no import rule; the error list is left as given.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {

	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) {

	}

	/**
	 * Adds no removal rule; the error list is left as given.
	 */
	public void verificarRegraNegocioRem(List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
	}

	/**
	 * Unlike the CRUD methods, this neither closes the session nor rolls back on a failed insert;
	 * only a failed commit triggers rollbackEsfingeTransaction.
	 */
	public void insereImportacao(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			this.getInstanceDAO().insereImportacao(
					(PercentualParticipacaoPoderes) obj,
					super.getIdentificadorUnidadeGestora());
			// A failed commit is rolled back through the Esfinge transaction and rethrown, so
			// the caller is told that the record was not saved.
			try {
				super.commit();
			} catch (HibernateException e) {
				super.rollbackEsfingeTransaction();
				throw e;
			}

		} catch (SfingeApplicationException e) {
			// A wrapped unique-key violation becomes business error 1526; any other application
			// error is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1526L);
			else
				throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312L, e);
		}

	}

	public PercentualParticipacaoPoderes getChaveUnica(long idLDO,
			long idPoderOrgao) throws SfingeApplicationException,
			SfingeHibernateException {
		// Returns null when no record matches the LDO, PoderOrgao and unit; a Hibernate failure
		// becomes application error 1303.
		try {
			return this.getInstanceDAO().getChaveUnica(idLDO, idPoderOrgao,
					super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		PercentualParticipacaoPoderes percentualParticipacaoPoderes = (PercentualParticipacaoPoderes) obj;
		// A record that already exists for this LDO id and PoderOrgao identifier in the current
		// unit makes the import fail with SfingeUniqueKeyException 1526.
		if (this.getChaveUnica(percentualParticipacaoPoderes
				.getLeiDiretrizesOrcamentaria().getId(),
				percentualParticipacaoPoderes.getPoderOrgao()
						.getIdentificador()) != null) {
			throw new SfingeUniqueKeyException(1526l);
		}
	}

	public boolean verificaExibicaoRelatorio() throws SfingeHibernateException,
			SfingeApplicationException {
		// Loads the current unit through a lazily built UnidadeGestoraDAO and returns true only
		// for sphere type 1.
		UnidadeGestora unidadeGestora = this.getUnidadeGestoraDAO()
				.getRegistroUnidadeGestora(
						super.getIdentificadorUnidadeGestora());
		// tipo de esfera 1: estadual
		if (unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 1L)
			return true;
		else
			return false;
	}

	public UnidadeGestoraDAO getUnidadeGestoraDAO()
			throws SfingeHibernateException, SfingeApplicationException {
		// Created on first use with this BO's session ID.
		if (unidadeGestoraDAO == null) {
			unidadeGestoraDAO = new UnidadeGestoraDAO(super.getSessionID());
		}
		return unidadeGestoraDAO;
	}
}
