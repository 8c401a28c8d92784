/*
 * Runs the business side of passivo contingente records for one session and management unit.
 * Include, update and delete call the DAO, then commit, roll back on HibernateException, map it to
 * Sfinge error codes, and close the Hibernate session in finally. The list methods query through
 * the DAO and close the session afterwards. For import, verificarChaveUnica,
 * verificarRegraImportacao and insereImportacao check a bean for a duplicate key and for a year
 * matching the released competência before saving it. The DAO and CompetenciaBO are created lazily
 * and reused for the life of this BO.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.passivoContingente;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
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

public class PassivoContingenteBO extends SfingeBusinessBO implements IImportacaoBO {

	/**
	 * Created on the first call to getCompetenciaBO, with the same session and unit as this BO.
	 */
	private CompetenciaBO instanceCompetenciaBO;
	private PassivoContingenteDAO instancePassivoContingenteDAO;

	public PassivoContingenteBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Builds one DAO on this BO's session ID the first time it is asked for; later calls reuse it,
	 * so every operation of one BO shares that DAO.
	 */
	public PassivoContingenteDAO getInstanceDAO()throws SfingeApplicationException, SfingeHibernateException {
		if (instancePassivoContingenteDAO == null) {
			instancePassivoContingenteDAO = new PassivoContingenteDAO(super
					.getSessionID());
		}
		return instancePassivoContingenteDAO;
	}

	public PassivoContingente incluirPassivoContingente(
			PassivoContingente passivoContingente)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			this.getInstanceDAO().incluirPassivoContingente(passivoContingente,
					super.getIdentificadorUnidadeGestora());
			// The commit comes only after the DAO write. The DAO wraps its own Hibernate errors as
			// SfingeApplicationException, which bypasses the catch below and propagates once
			// finally has closed the session.
			super.commit();
			return passivoContingente;
		} catch (HibernateException e) {
			super.rollback();
			// A unique-key violation becomes business error 1820. Any other Hibernate error
			// becomes application error 1304, keeping the cause.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1820);
			}
			;
			throw new SfingeApplicationException(1304, e);
		} finally {
			super.closeHibernateSession();
		}
	}

	
	public PassivoContingente alterarPassivoContingente(
			PassivoContingente passivoContingente)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			this.getInstanceDAO().alterarPassivoContingente(passivoContingente,
					super.getIdentificadorUnidadeGestora());
			super.commit();
			return passivoContingente;
		} catch (HibernateException e) {
			super.rollback();
			// This uses the same mapping as include, except that a non-unique failure is reported
			// as 1310.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1820);
			}
			;
			throw new SfingeApplicationException(1310, e);
		} finally {
			super.closeHibernateSession();
		}
	}
	
	

	public PassivoContingente excluirPassivoContingente(
			PassivoContingente passivoContingente)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			this.getInstanceDAO().excluirPassivoContingente(passivoContingente,
					super.getIdentificadorUnidadeGestora());
			super.commit();
			return passivoContingente;
		} catch (HibernateException e) {
			super.rollback();
			// For delete, a non-unique failure is reported as 1309, while a unique-key violation
			// still yields 1820.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1820);
			}
			;
			throw new SfingeApplicationException(1309, e);
		} finally {
			super.closeHibernateSession();
		}
	}


	public List getPassivoContingente() throws
	SfingeApplicationException, SfingeHibernateException{
		
		List lstPassivoContingente = this.getInstanceDAO().getPassivoContingente(super.getIdentificadorUnidadeGestora());
	    // The DAO hands back an already built list, so the session is closed before the list is
	    // returned.
	    super.closeHibernateSession();
		return lstPassivoContingente;
	}
	
	public List getListPassivoContingente(long idLeiDiretrizesOrcamentaria)throws SfingeApplicationException, SfingeHibernateException {
		// The argument filters by LDO id, combined with this BO's management unit.
		List lstPasContingente = this.getInstanceDAO().listPassivoContingente(idLeiDiretrizesOrcamentaria,super.getIdentificadorUnidadeGestora());	
	      super.closeHibernateSession();

		return lstPasContingente;

	}
	
	public List getLstPassivoContingente(long competencia) throws
	SfingeApplicationException, SfingeHibernateException {
		// competencia is matched exactly against the stored column, together with the unit.
		List lstPasContingente = this.getInstanceDAO().lstPassivoContingente(competencia,super.getIdentificadorUnidadeGestora());	
	      super.closeHibernateSession();

		return lstPasContingente;
	}
	
	public PassivoContingente getChaveUnica(long idLeiDiretrizes, long idTipoPassivoContingente) throws SfingeApplicationException, SfingeHibernateException{
		// Returns null when no record has this LDO, type and unit. Unlike the list methods, this
		// one does not close the session.
		return this.getInstanceDAO().getChaveUnica(idLeiDiretrizes, idTipoPassivoContingente,this.getIdentificadorUnidadeGestora());
	}

	/**
	 * Both removal-rule hooks add nothing to lstErro, so no removal rule is checked here.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro){
		
	}

	public void verificarRegraNegocioRem(List lstErro) {
	}

	public void verificarRegraImportacao(Object bean, List lstErro) {
		PassivoContingente passivoContingente = (PassivoContingente) bean;
		// The bean's LDO year is compared with the year taken from the released competência.
		int AnoPassivo = passivoContingente.getLeiDiretrizesOrcamentaria().getAnoLDO();
		 int anoAtual=0;
		try{
			// The year is the first four characters of the competência's decimal text; for
			// example, 202305 gives 2023. A value shorter than four characters, or any failure in
			// the lookup, falls back to 0.
			anoAtual = Integer.parseInt(String.valueOf(this
					.getCompetenciaBO().getCompetenciaLiberada()).substring(0,
							4));
		}catch (Exception e){
			anoAtual = 0;
		}
		// Errors are collected in lstErro rather than thrown. When anoAtual is 0, every bean whose
		// LDO year is not 0 gets error 51285.
		if(AnoPassivo!=anoAtual){
			lstErro.add(new SfingeBusinessException(51285));
		}		
	}
	/**
	 * Created on first use and cached, like the DAO.
	 */
	public CompetenciaBO getCompetenciaBO()
			throws SfingeApplicationException, SfingeHibernateException {
		if (instanceCompetenciaBO == null) {
			instanceCompetenciaBO = new CompetenciaBO(
					super.getSessionID(),
					super.getIdentificadorUnidadeGestora());
		}
		return instanceCompetenciaBO;
	}

	

	/**
	 * A commit failure here rolls back the Esfinge transaction and is reported to the caller as
	 * 1304. A bean of the wrong type raises 1312.
	 */
	public void insereImportacao(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		try {
			// The cast happens here, so a wrong bean type is caught as ClassCastException below.
			// The DAO save does not commit, so the commit that follows is what makes the row
			// permanent.
			this.getInstanceDAO().insereImportacao((PassivoContingente) obj, super.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			} catch (HibernateException e1) {
				super.rollbackEsfingeTransaction();
				throw e1;
			}
		} catch (SfingeApplicationException e) {
			// A unique-key failure reported as SfingeApplicationException by the save becomes
			// business error 1820. Other application errors pass through unchanged.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1820);
			throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304, e);
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312, e);
		}
		
	}

	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		// The check uses the LDO id and the type id, so both associations must be set on the bean,
		// or a NullPointerException results.
		PassivoContingente passivoContingente = (PassivoContingente)obj;
		// A non-null match means the key is already taken, which raises SfingeUniqueKeyException
		// with code 1820.
		if(this.getChaveUnica(passivoContingente.getLeiDiretrizesOrcamentaria().getId(),passivoContingente.getTipoPassivoContingente().getId()) != null){
			throw new SfingeUniqueKeyException(1820);
		}
		}
		
	

}
