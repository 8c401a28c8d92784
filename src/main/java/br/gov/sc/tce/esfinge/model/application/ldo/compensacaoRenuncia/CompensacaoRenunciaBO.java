/*
 * Business object that maintains compensation records (CompensacaoRenuncia) for one session and
 * one unidade gestora, delegating persistence to CompensacaoRenunciaDAO. Each write method calls
 * the DAO, commits, and closes the Hibernate session in a finally block. On a HibernateException
 * it rolls back and maps the failure to business error 1823 for unique-key violations, or to an
 * operation-specific application error otherwise. The list reads query, close the session and
 * return. The import methods work as a group: verificarRegraImportacao checks the LDO year against
 * the released competência, verificarChaveUnica rejects duplicates, and insereImportacao saves and
 * commits.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.compensacaoRenuncia;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.CompensacaoRenuncia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Classe que utiliza a camada de acesso a dados para manter e consultar as
 * Compensações de Renúncia.
 *
 */

public class CompensacaoRenunciaBO extends SfingeBusinessBO implements
		IImportacaoBO {

	/**
	 * Created on the first getCompetenciaBO call and reused by this instance; only the import year
	 * check uses it.
	 */
	private CompetenciaBO instanceCompetenciaBO;
	private CompensacaoRenunciaDAO instanceCompensacaoRenunciaDAO;

	public CompensacaoRenunciaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Builds one DAO bound to this BO's session ID on first use and caches it, so every method of
	 * the instance works through the same DAO.
	 */
	public CompensacaoRenunciaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.instanceCompensacaoRenunciaDAO == null) {
			this.instanceCompensacaoRenunciaDAO = new CompensacaoRenunciaDAO(super.getSessionID());
		}

		return this.instanceCompensacaoRenunciaDAO;
	}

	/**
	 * Saves through the DAO, then commits. A HibernateException rolls back and becomes business
	 * error 1823 when the database reports a unique-key violation, otherwise application error
	 * 1304. The finally block closes the session whichever way the method exits.
	 */
	public CompensacaoRenuncia incluirCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			getInstanceDAO().incluirCompensacaoRenuncia(compensacaoRenuncia, super.getIdentificadorUnidadeGestora());
			super.commit();
			return compensacaoRenuncia;
		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1823L);
			}
			throw new SfingeApplicationException(1304L, e);
		} finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Same commit, rollback and close sequence as inclusion, with 1310 as the code for failures
	 * that are not unique-key violations.
	 */
	public CompensacaoRenuncia alterarCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			getInstanceDAO().alterarCompensacaoRenuncia(compensacaoRenuncia, super.getIdentificadorUnidadeGestora());
			super.commit();
			return compensacaoRenuncia;
		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1823L);
			}
			throw new SfingeApplicationException(1310L, e);
		} finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Same sequence as inclusion, with 1309 as the code for failures that are not unique-key
	 * violations.
	 */
	public CompensacaoRenuncia excluirCompensacaoRenuncia(CompensacaoRenuncia compensacaoRenuncia)
			throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			getInstanceDAO().excluirCompensacaoRenuncia(compensacaoRenuncia, super.getIdentificadorUnidadeGestora());
			super.commit();
			return compensacaoRenuncia;
		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1823L);
			}
			throw new SfingeApplicationException(1309L, e);
		} finally {
			super.closeHibernateSession();
		}
	}

	public List getCompensacaoRenuncia() throws SfingeApplicationException, SfingeHibernateException {

		List lstCompensacaoRenuncia = getInstanceDAO().getCompensacaoRenuncia(super.getIdentificadorUnidadeGestora());

		super.closeHibernateSession();

		return lstCompensacaoRenuncia;
	}

	/**
	 * Returns the compensations whose competencia column equals the argument, limited to this
	 * unidade gestora.
	 */
	public List getListCompensacaoRenunciaPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {

		List lstCompensacaoRenuncia = getInstanceDAO().listCompensacaoRenunciaPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());

		super.closeHibernateSession();

		return lstCompensacaoRenuncia;
	}

	/**
	 * The DAO compares this value with the IdentificadorLeiDiretrizesOrcamentaria column, not with
	 * the compensation's own identifier.
	 */
	public List getListCompensacaoRenuncia(long idCompensacaoRenuncia) throws SfingeApplicationException, SfingeHibernateException {

		List lstCompRenuncia = getInstanceDAO().listCompensacaoRenuncia(idCompensacaoRenuncia, super.getIdentificadorUnidadeGestora());

		super.closeHibernateSession();

		return lstCompRenuncia;
	}

	/**
	 * Retorna null se a chave é única, ou um objeto com a chave caso contrário
	 *
	 * @param idLeiDiretrizesOrcamentaria
	 * @param descricaoCompensacao
	 * @param numeroSequencial
	 * @return a compensação com a mesma chave, ou null
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public CompensacaoRenuncia getChaveUnica(
		long idLeiDiretrizesOrcamentaria, String descricaoCompensacao,
		int numeroSequencial) throws SfingeApplicationException,
		SfingeHibernateException {

		// Does not close the Hibernate session, unlike the list methods above.
		return getInstanceDAO().getChaveUnica(
			idLeiDiretrizesOrcamentaria, descricaoCompensacao,
			numeroSequencial, super.getIdentificadorUnidadeGestora());
	}

	public void verificarRegraImportacao(Object bean, List lstErro) {

		// A bean of any other type makes this cast throw ClassCastException, which is not caught
		// here.
		CompensacaoRenuncia compensacaoRenuncia = (CompensacaoRenuncia) bean;

		int anoCompensacao = compensacaoRenuncia
				.getLeiDiretrizesOrcamentaria().getAnoLDO();

		// The released competência is converted to decimal text and its first four characters are
		// parsed. For example, text 202405 yields 2024. Any exception, including text shorter than
		// four characters, leaves 0, so every LDO year other than 0 then records error 51285.
		int anoAtual = 0;
		try {
			anoAtual = Integer.parseInt(String.valueOf(
					getCompetenciaBO().getCompetenciaLiberada()).substring(0, 4));
		} catch (Exception e) {
			anoAtual = 0;
		}

		// The mismatch is added to lstErro instead of being thrown, so the caller can collect
		// every problem found for the bean.
		if (anoCompensacao != anoAtual) {
			lstErro.add(new SfingeBusinessException(51285L));
		}
	}

	/**
	 * No removal rules apply to this entity: both overloads accept every input without adding
	 * errors.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	public void verificarRegraNegocioRem(List lstErro) {
	}

	/**
	 * Built on first use with the same session ID and unidade gestora as this BO, then cached.
	 */
	public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.instanceCompetenciaBO == null) {
			this.instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}

		return this.instanceCompetenciaBO;
	}

	/**
	 * Executa a inserção efetiva na operação de importação do sistema
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// A ClassCastException from the cast becomes business error 1312. An
		// SfingeApplicationException from saving becomes 1823 when it reports a unique violation
		// and is rethrown otherwise. A HibernateException, including the rethrown commit failure,
		// becomes 1304.
		try {
			getInstanceDAO().insereImportacao((CompensacaoRenuncia) obj, super.getIdentificadorUnidadeGestora());
			try {
				// A commit failure rolls back the import transaction and is then reported to the
				// caller as application error 1304.
				super.commit();
			} catch (HibernateException e1) {
				// Undoes the import transaction before the commit failure is passed to the outer
				// handler.
				super.rollbackEsfingeTransaction();
				throw e1;
			}
		} catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1823L);
			}
			throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312L, e);
		}
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		// Throws SfingeUniqueKeyException 1823 when this unidade gestora already has a record with
		// the same LDO id, description and sequence number. A bean without an LDO makes
		// getLeiDiretrizesOrcamentaria().getId() throw NullPointerException.
		CompensacaoRenuncia compensacaoRenuncia = (CompensacaoRenuncia) obj;
		if (getChaveUnica(
			compensacaoRenuncia.getLeiDiretrizesOrcamentaria().getId(),
			compensacaoRenuncia.getDescricaoCompensacao(),
			compensacaoRenuncia.getNumeroSequencial()) != null) {
			throw new SfingeUniqueKeyException(1823L);
		}
	}

}
