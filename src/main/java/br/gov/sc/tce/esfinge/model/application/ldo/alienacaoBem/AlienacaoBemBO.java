/*
 * Business layer for AlienacaoBem records, bound to one session ID and management unit. Each write
 * goes to a lazily created AlienacaoBemDAO and then commits. On a HibernateException it rolls back
 * and maps a unique-key violation to a business error, closing the Hibernate session in finally.
 * The list methods query through the same DAO and close the session after the DAO returns. As an
 * IImportacaoBO it checks a bean's unique key and year rule, and insereImportacao saves it.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.alienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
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

public class AlienacaoBemBO extends SfingeBusinessBO implements IImportacaoBO {

	/**
	 * Created on the first call to getCompetenciaBO and reused for the rest of this BO's life.
	 */
	private CompetenciaBO instanceCompetenciaBO = null;

	private AlienacaoBemDAO alienacaoBemDAO = null;
	
	public AlienacaoBemBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * The DAO is built once per BO from the session ID and then reused, so every call on one BO
	 * goes through the same DAO instance.
	 */
	private AlienacaoBemDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {

		if (alienacaoBemDAO == null)
			alienacaoBemDAO = new AlienacaoBemDAO(super.getSessionID());

		return alienacaoBemDAO;
	}
	

	/**
	 * The commit comes after the save, so a failed save never commits. On a HibernateException the
	 * rollback runs first. A unique violation then becomes SfingeBusinessException, and any other
	 * failure is wrapped in SfingeApplicationException.
	 */
	public AlienacaoBem incluirAlienacaoBem(AlienacaoBem alienacaoBem)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {

			getInstanceDAO().incluirAlienacaoBem(alienacaoBem,
					super.getIdentificadorUnidadeGestora());
			
			super.commit();
			
			return alienacaoBem;
		} 
		catch (HibernateException e) {
			
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1524L);
			else
				throw new SfingeApplicationException(1304L, e);
		} 
		finally {
		
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Uses the same commit, rollback and close sequence as incluirAlienacaoBem; only the DAO call
	 * and the application error code differ.
	 */
	public AlienacaoBem alterarAlienacaoBem(AlienacaoBem alienacaoBem)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {

			getInstanceDAO().alterarAlienacaoBem(alienacaoBem,
					super.getIdentificadorUnidadeGestora());
			
			super.commit();
			
			return alienacaoBem;
		} 
		catch (HibernateException e) {
			
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1524L);
			else
				throw new SfingeApplicationException(1310L, e);
		} 
		finally {

			super.closeHibernateSession();

		}
	}
	
	/**
	 * Uses the same sequence again. A unique-key failure on delete is mapped to the same business
	 * error as on insert and update.
	 */
	public AlienacaoBem excluirAlienacaoBem(AlienacaoBem alienacaoBem)
	throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {

			getInstanceDAO().excluirAlienacaoBem(alienacaoBem,
							super.getIdentificadorUnidadeGestora());
			
			super.commit();
			
			return alienacaoBem;
		} 
		catch (HibernateException e) {

			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1524L);
			else
				throw new SfingeApplicationException(1309L, e);
		} 
		finally {
			
			super.closeHibernateSession();
		}

	}
	
	/**
	 * The DAO matches this value against the IdentificadorLeiDiretrizesOrcamentaria column, so
	 * callers pass an LDO id and get back every record of that LDO for this unit.
	 */
	public List getListAlienacaoBem(long idAlienacaoBem)
	throws SfingeApplicationException, SfingeHibernateException {
		
		List lstAlienacaoBem = getInstanceDAO()
		.listAlienacaoBem(idAlienacaoBem, super.getIdentificadorUnidadeGestora());

		super.closeHibernateSession();

		return lstAlienacaoBem;
		
	}

	/**
	 * The value is compared directly with the competencia column, together with this BO's unit.
	 */
	public List getlistAlienacaoBemPorCompetencia(long competencia)
	throws SfingeApplicationException, SfingeHibernateException {
		
		List lstAlienacaoBem = getInstanceDAO()
		.listAlienacaoBemPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		
		super.closeHibernateSession();
		
		return lstAlienacaoBem;
		
	}
	
	/**
	 * Returns null when no record matches all three key values for this unit.
	 */
	public AlienacaoBem getChaveUnica(long anoAlienacao, long idLeiDiretrizesOrcamentaria, int numeroSequencial)
			throws SfingeApplicationException, SfingeHibernateException {

		return getInstanceDAO().getChaveUnica(anoAlienacao,
											  idLeiDiretrizesOrcamentaria,
											  numeroSequencial,
											  super.getIdentificadorUnidadeGestora());
	}
	
	/**
	 * Adds an error to lstErro instead of throwing, so the caller keeps going and gathers every
	 * failure in one list.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro){
		
		AlienacaoBem alienacaoBem = (AlienacaoBem) bean;
		int anoAlienacao = alienacaoBem.getLeiDiretrizesOrcamentaria().getAnoLDO();
		int anoAtual = 0;
		try{
			// The first four characters of the released competence are taken as the current year:
			// a value of 202403 gives "2024", which parses to 2024. Any exception here, from
			// getCompetenciaBO or from a value shorter than four characters, leaves anoAtual at 0.
			anoAtual = Integer.parseInt(String.valueOf(getCompetenciaBO().getCompetenciaLiberada()).substring(0, 4));
		}catch (Exception e) {
			anoAtual = 0;
		}
		
		// This compares the LDO's year, not the bean's anoAlienacao, with the current year. When
		// anoAtual is 0, every bean whose LDO year is nonzero is reported.
		if (anoAlienacao != anoAtual) {
			lstErro.add(new SfingeBusinessException(51285L));			}
	}
	
	public CompetenciaBO getCompetenciaBO() 
		throws SfingeApplicationException, SfingeHibernateException {
		
		if (instanceCompetenciaBO == null) {
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceCompetenciaBO;
	}
	
	/**
	 * Used by the import flow. A failed commit is rolled back and reported to the caller as an
	 * application error.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeBusinessException {

		try {
			// If obj is not an AlienacaoBem, the cast fails before the DAO is reached, and the
			// ClassCastException becomes SfingeBusinessException below.
			getInstanceDAO().insereImportacao((AlienacaoBem) obj,
					super.getIdentificadorUnidadeGestora());

			try {
				// Only a failed commit is rolled back here, through rollbackEsfingeTransaction.
				// The rethrown HibernateException is then wrapped by the outer catch.
				super.commit();
			} catch (HibernateException e1) {
				super.rollbackEsfingeTransaction();
				throw e1;
			}

		} catch (SfingeApplicationException e) {
			// A SfingeApplicationException from the DAO is checked for a unique violation and
			// turned into the business error; any other one is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1524L);
			else
				throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304L, e);
		} catch (ClassCastException c) {
			throw new SfingeBusinessException(1312L, c);
		}
	}


	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {

		// The bean's LDO must be non-null. A match on year, LDO id and sequence number for this
		// unit throws SfingeUniqueKeyException.
		AlienacaoBem alienacaoBem = (AlienacaoBem) obj;

		if (getChaveUnica(alienacaoBem .getAnoAlienacao(), 
						  alienacaoBem.getLeiDiretrizesOrcamentaria().getId(),
						  alienacaoBem.getNumeroSequencial())
			!= null)
			throw new SfingeUniqueKeyException(1524L);
	}

	/**
	 * Both overloads of verificarRegraNegocioRem leave lstErro untouched.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
		
	}

	public void verificarRegraNegocioRem(List lstErro) {
		
	}
	
}
