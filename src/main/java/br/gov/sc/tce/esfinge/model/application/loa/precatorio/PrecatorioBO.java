/*
 * Handles precatorio records for the management unit given at construction, passing each operation
 * to a PrecatorioDAO bound to the session ID. Writes are committed or rolled back, and the
 * Hibernate session is closed, through the inherited base-class methods. Hibernate failures are
 * turned into SfingeApplicationException codes, with unique-key violations singled out as 2105.
 * The import methods take untyped objects and cast them to Precatorio, so an importer can check a
 * number with verificarChaveUnica before calling insereImportacao.
 */
package br.gov.sc.tce.esfinge.model.application.loa.precatorio;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class PrecatorioBO extends SfingeBusinessBO implements IImportacaoBO {

	/**
	 * Built on first use and then reused, so every call on one BO goes through the same DAO
	 * instance created from the session ID.
	 */
	private PrecatorioDAO instancePrecatorioDAO;

	public PrecatorioBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public PrecatorioDAO getInstanceDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		if (instancePrecatorioDAO == null) {
			instancePrecatorioDAO = new PrecatorioDAO(super.getSessionID());
		}
		return instancePrecatorioDAO;
	}

	public List getListPrecatorio(long idDotacao)
			throws SfingeApplicationException, SfingeHibernateException {

		// The session is closed before the list is returned, so the caller gets the list after
		// that session has ended.
		List listPrecatorios = getInstanceDAO().getListPrecatorio(idDotacao,
				true, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();

		return listPrecatorios;
	}

	public Precatorio incluirPrecatorio(Precatorio precatorio)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			precatorio = getInstanceDAO().incluirPrecatorio(precatorio,
					super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			// A unique-key violation is rethrown as error 2105; any other HibernateException
			// becomes 1304 after rollback.
			if (super.isUniqueError(e))
				throw new SfingeApplicationException(2105);
			throw new SfingeApplicationException(1304, e);
		} finally {
			// The session is closed in finally, so it ends on success and on every failure path
			// alike.
			closeHibernateSession();
		}

		// The DAO returns the object it was given, so this is the caller's own instance after
		// saving.
		return precatorio;
	}

	public Precatorio alterarPrecatorio(Precatorio precatorio)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			precatorio = getInstanceDAO().alterarPrecatorio(precatorio,
					super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			// Same rule as inclusion: unique-key errors become error 2105, other Hibernate
			// failures become 1310.
			if (super.isUniqueError(e))
				throw new SfingeApplicationException(2105);
			throw new SfingeApplicationException(1310, e);
		} finally {
			closeHibernateSession();
		}

		return precatorio;
	}

	/**
	 * Rows in DespesaEspecialPessoal that point to this precatorio's id are deleted before the
	 * precatorio itself. With isCommit false, commit, rollback and session close are all left to
	 * the caller, so the two deletes can join an outer transaction.
	 */
	public void excluirPrecatorio(Precatorio precatorio, boolean isCommit)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			getInstanceDAO().excluiDespesaEspecialPessoal(precatorio,
					super.getIdentificadorUnidadeGestora());
			getInstanceDAO().excluirPrecatorio(precatorio.getId(),
					super.getIdentificadorUnidadeGestora());
			if (isCommit)
				super.commit();
		} catch (HibernateException e) {
			if (isCommit)
				super.rollback();
			// Every HibernateException here, unique-key errors included, becomes code 1309, and no
			// cause is attached.
			throw new SfingeApplicationException(1309);
		} finally {
			if (isCommit)
				closeHibernateSession();
		}
	}

	/**
	 * Read-only: no commit and no session close. Returns null when the unit has no precatorio with
	 * that number.
	 */
	public Precatorio getChaveUnica(String numeroPrecatorio)
			throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(numeroPrecatorio,
				super.getIdentificadorUnidadeGestora());
	}

	/**
	 * Import path: a failed DAO insert and a failed commit both arrive at the outer catch as
	 * SfingeApplicationException. This method does not close the session.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {
		try {
			getInstanceDAO().incluirPrecatorio((Precatorio) obj,
					super.getIdentificadorUnidadeGestora());

			// A failed commit is rolled back and reported as 1304, so the import caller sees
			// the error.
			try {
				super.commit();
			} catch (HibernateException e) {
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(1304, e);
			}

		} catch (SfingeApplicationException e) {
			// Unique-key violations are reported as a business error 2105 instead of an
			// application error; any other SfingeApplicationException is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(2105);
			else
				throw e;
		} catch (ClassCastException e) {
			// An argument that is not a Precatorio is reported as business error 1312.
			throw new SfingeBusinessException(1312, e);
		}
	}

	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		// A number already used in this unit makes the lookup non-null, which rejects the object
		// with 2105.
		Precatorio precatorio = (Precatorio) obj;
		if (getChaveUnica(precatorio.getNumeroPrecatorio()) != null)
			throw new SfingeUniqueKeyException(2105);
	}
}
