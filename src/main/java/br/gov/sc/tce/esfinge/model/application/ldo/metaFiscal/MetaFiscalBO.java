/*
 * Business rules and transactions for fiscal-goal (MetaFiscal) records of one management unit,
 * given with the session ID when the object is built. Each write method calls the lazily built
 * DAO, then commits. On a HibernateException it rolls back, turns unique-key errors into business
 * error 1808, and closes the Hibernate session in a finally block. Read methods pass the unit
 * identifier to the DAO and close the session after the query. The import hooks check the LDO year
 * against the released competence and save beans with their own commit and rollback handling.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.metaFiscal;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class MetaFiscalBO extends SfingeBusinessBO implements IImportacaoBO {

	/**
	 * Built on the first call to getInstancePPABO with this object's session ID and unit
	 * identifier.
	 */
	private IdPPABO instancePPABO;

	/**
	 * Built on the first call to getInstanceDAO and reused, so every DAO call made through this
	 * object shares one session ID.
	 */
	private MetaFiscalDAO instanceMetaFiscalDAO;

	/**
	 * Built on the first call to getCompetenciaBO; verificarRegraImportacao reads the released
	 * competence through it.
	 */
	private CompetenciaBO competenciaBO;

	public MetaFiscalBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Creates the DAO from the session ID on the first call; later calls return the same instance.
	 */
	public MetaFiscalDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {

		if (instanceMetaFiscalDAO == null) {
			instanceMetaFiscalDAO =
				new MetaFiscalDAO(super.getSessionID());
		}
		return instanceMetaFiscalDAO;
	}

	/**
	 * @param metaFiscal
	 * @return MetaFiscal
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public MetaFiscal incluirMetaFiscal(MetaFiscal metaFiscal)
			throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().lstMetaFiscal(
					metaFiscal.getTipoMetaFiscal().getId(),
					metaFiscal.getAnoMetaFiscal(), super
							.getIdentificadorUnidadeGestora());

			getInstanceDAO()
					.incluirMetaFiscal(metaFiscal,
							super.getIdentificadorUnidadeGestora());

			// The shown DAO methods turn their own HibernateException into
			// SfingeApplicationException, so a HibernateException caught below comes from this
			// commit, which flushes the insert.
			super.commit();
		} catch (HibernateException e) {

			// The rollback runs before the error mapping, so the failed transaction is undone
			// whichever exception is then thrown.
			super.rollback();

			// A unique-key violation becomes business error 1808, which reports a duplicate. Any
			// other failure becomes application error 1304 with the cause attached.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1808);
			} else {
				throw new SfingeApplicationException(1304, e);
			}
		} finally {
			// Runs on success and on every exception, so each call leaves the session closed.
			super.closeHibernateSession();
		}

		// Returns the argument object itself, not a copy reloaded from the database.
		return metaFiscal;
	}

	/**
	 * @param metaFiscal
	 * @return MetaFiscal
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public MetaFiscal alterarMetaFiscal(MetaFiscal metaFiscal)
			throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().alterarMetaFiscal(metaFiscal,
					super.getIdentificadorUnidadeGestora());
			// As in the insert, only this commit can raise the HibernateException handled below.
			super.commit();
		} catch (HibernateException e) {

			super.rollback();

			// Same mapping as the insert, except that failures other than unique-key errors use
			// code 1310.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1808);
			} else {
				throw new SfingeApplicationException(1310, e);
			}
		} finally {
			super.closeHibernateSession();
		}
		return metaFiscal;
	}

	/**
	 * @param metaFiscal
	 * @return MetaFiscal
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public MetaFiscal excluirMetaFiscal(MetaFiscal metaFiscal)
			throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().excluirMetaFiscal(metaFiscal,
					super.getIdentificadorUnidadeGestora());
			// A delete that fails at commit rolls back. A unique-key error still maps to 1808, and
			// other failures map to 1309.
			super.commit();
		} catch (HibernateException e) {

			super.rollback();

			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1808);
			} else {
				throw new SfingeApplicationException(1309, e);
			}
		} finally {
			super.closeHibernateSession();
		}

		return metaFiscal;
	}

	/**
	 * The DAO compares this id with IdentificadorLeiDiretrizesOrcamentaria, so the result holds
	 * the goals linked to that LDO for this unit. Nothing is written, so there is no commit, only
	 * a session close.
	 */
	public List getListMetaFiscal(long idMetaFiscal)
			throws SfingeApplicationException,
			SfingeHibernateException {
		List lstMetaFiscal =
			getInstanceDAO().listMetaFiscal(idMetaFiscal,
						super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();

		return lstMetaFiscal;
	}

	/**
	 * @param competencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListMetaFiscalPorCompetencia(long competencia)
			throws SfingeApplicationException,
			SfingeHibernateException {
		// Calls the two-argument DAO overload, which filters by competence and unit only.
		List lstMetaFiscal =
			getInstanceDAO().getListMetaFiscalPorCompetencia(
					competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();

		return lstMetaFiscal;
	}

	/**
	 * @return List
	 */
	public List getMetaFiscal()
			throws SfingeApplicationException,
			SfingeHibernateException {
		// Returns every goal of the unit, loaded through an HQL iteration in the DAO.
		List lstMetfiscal =
			getInstanceDAO()
					.getMetaFiscal(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();

		return lstMetfiscal;
	}

	/**
	 * Import rule: takes the year from the first four characters of the released competence's
	 * decimal text. For example, 123456 gives "1234" and then 1234.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		MetaFiscal metaFiscal = (MetaFiscal) bean;

		int anoAtual = 0;

		try {
			anoAtual =
				Integer.parseInt(String.valueOf(
						getCompetenciaBO().getCompetenciaLiberada())
						.substring(0, 4));
		} catch (Exception e) {
			// If the competence cannot be read, or its text is shorter than four characters so
			// substring throws, the year becomes 0. The check below then flags any LDO whose year
			// is not 0.
			anoAtual = 0;
		}

		// A mismatch is added to lstErro as error 51285 rather than thrown, so an import can
		// collect several errors in one pass.
		if (metaFiscal.getLeiDiretrizesOrcamentaria().getAnoLDO() != anoAtual)
			lstErro.add(new SfingeBusinessException(51285));
	}

	/**
	 * Both removal-rule hooks add nothing to lstErro, so removal never reports errors from this
	 * class.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	public void verificarRegraNegocioRem(List lstErro) {

	}

	/**
	 * Creates the PPA business object on the first call with this object's session ID and unit
	 * identifier, and reuses it after that.
	 */
	public IdPPABO getInstancePPABO()
			throws SfingeApplicationException,
			SfingeHibernateException {

		if (instancePPABO == null) {
			instancePPABO =
				new IdPPABO(super.getSessionID(), super
						.getIdentificadorUnidadeGestora());
		}

		return instancePPABO;
	}

	/**
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public void insereImportacao(Object obj)
			throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {

		try {
			// The cast can throw ClassCastException, which the last catch turns into business
			// error 1312.
			getInstanceDAO().insereImportacao((MetaFiscal) obj,
					super.getIdentificadorUnidadeGestora());

			// A commit failure is rolled back here and then rethrown, so the caller is told
			// that the import did not persist.
			try {
				super.commit();
			} catch (HibernateException hibernateException) {
				// Uses rollbackEsfingeTransaction, not the rollback used by the CRUD methods,
				// before the failure is passed to the outer catch.
				super.rollbackEsfingeTransaction();
				throw hibernateException;
			}

		} catch (SfingeApplicationException e) {
			// The DAO's save reports errors as SfingeApplicationException. A unique-key error
			// becomes 1808, and any other is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1808);
			} else {
				throw e;
			}
		} catch (HibernateException e) {
			// Hibernate failures, including a rethrown commit failure, become application error
			// 1304.
			throw new SfingeApplicationException(1304, e);
		}
		catch (ClassCastException e) {
			throw new SfingeBusinessException(1312, e);
		}
	}

	/**
	 * @param idLeiDiretrizesOrcamentaria
	 * @param idtipoMetaFiscal
	 * @param anoMetaFiscal
	 * @return MetaFiscal
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaFiscal getChaveUnica(long idLeiDiretrizesOrcamentaria,
			long idtipoMetaFiscal, int anoMetaFiscal)
			throws SfingeApplicationException,
			SfingeHibernateException {

		// Adds this object's unit identifier to the three key parts. The DAO returns null when no
		// row matches.
		return getInstanceDAO().getChaveUnica(
				idLeiDiretrizesOrcamentaria, idtipoMetaFiscal, anoMetaFiscal,
				super.getIdentificadorUnidadeGestora());
	}

	/**
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException,
			SfingeHibernateException, SfingeUniqueKeyException {

		MetaFiscal metaFiscal = (MetaFiscal) obj;

		// The key is the LDO id, goal type id and year. Any existing match raises
		// SfingeUniqueKeyException 1808, with no check of whether the match is the bean itself.
		if (getChaveUnica(metaFiscal.getLeiDiretrizesOrcamentaria().getId(),
				metaFiscal.getTipoMetaFiscal().getId(), metaFiscal
						.getAnoMetaFiscal()) != null) {
			throw new SfingeUniqueKeyException(1808);
		}
	}

	/**
	 * Creates the competence business object on the first call with this object's session ID and
	 * unit identifier.
	 */
	private CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {

		if (competenciaBO == null) {
			competenciaBO =
				new CompetenciaBO(super.getSessionID(), super
						.getIdentificadorUnidadeGestora());
		}

		return competenciaBO;
	}
}
