/*
 * Business layer for the RenunciaReceitaAumentoDespesa records of one unit, the
 * identificadorUnidadeGestora given at construction. Each write goes to
 * RenunciaReceitaAumentoDespesaDAO and is then committed; on a Hibernate failure it is rolled back
 * and the error is mapped to an application or business exception. Every DAO call also receives
 * the unit identifier, so reads and writes stay scoped to that unit. The import contract adds
 * three steps: a year check against the released competência, a unique-key pre-check, and an
 * insert that commits each record on its own.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.renunciaReceitaAumentoDespesa;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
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

public class RenunciaReceitaAumentoDespesaBO extends SfingeBusinessBO implements IImportacaoBO {

	/**
	 * Created on first use by getCompetenciaBO with this BO's session and unit; only the import
	 * year check reads it.
	 */
	private CompetenciaBO instanceCompetenciaBO;	
	
	/**
	 * Created on first use by getInstanceDAO, so every call on this BO shares one DAO bound to the
	 * same session ID.
	 */
	private RenunciaReceitaAumentoDespesaDAO instanceRenunciaReceitaAumentoDespesaDAO;
	
	public RenunciaReceitaAumentoDespesaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}	
	
	public RenunciaReceitaAumentoDespesaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceRenunciaReceitaAumentoDespesaDAO == null) {
			instanceRenunciaReceitaAumentoDespesaDAO = new RenunciaReceitaAumentoDespesaDAO(super.getSessionID());
		}
		return instanceRenunciaReceitaAumentoDespesaDAO;
	}
	
	/**
	 * Inclui uma nova RenunciaReceitaAumentoDespesa
	 * @param renunciaReceitaAumentoDespesa
	 * @return RenunciaReceitaAumentoDespesa
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public RenunciaReceitaAumentoDespesa incluirRenunciaReceitaAumentoDespesa(RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Saves, commits, then returns the same bean the caller passed in. The DAO already wraps
		// its save errors as SfingeApplicationException, which passes straight out of this method;
		// the HibernateException caught below comes from the commit.
		try { 		
			getInstanceDAO().incluirRenunciaReceitaAumentoDespesa(renunciaReceitaAumentoDespesa, super.getIdentificadorUnidadeGestora());
			super.commit();
			return renunciaReceitaAumentoDespesa;
		}
		catch (HibernateException e) {
			super.rollback();
			// A unique-key violation is reported as business error 1835, the same code
			// verificarChaveUnica uses; any other failure becomes application error 1304.
			if (SfingeBusinessDAO.isUniqueError(e)) {				
				throw new SfingeBusinessException(1835);
			}
			throw new SfingeApplicationException(1304, e);
		}
		finally {
			// Runs on success and failure alike, so the session is closed after every inclusion
			// attempt.
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Altera uma RenunciaReceitaAumentoDespesa 
	 * @param renunciaReceitaAumentoDespesa
	 * @return RenunciaReceitaAumentoDespesa
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public RenunciaReceitaAumentoDespesa alterarRenunciaReceitaAumentoDespesa(RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Same commit, rollback and close sequence as the inclusion; only the DAO call and the
		// fallback code 1310 differ.
		try { 
			getInstanceDAO().alterarRenunciaReceitaAumentoDespesa(renunciaReceitaAumentoDespesa, super.getIdentificadorUnidadeGestora());
			super.commit();
			return renunciaReceitaAumentoDespesa;
		}
		catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1835);
			}
			throw new SfingeApplicationException(1310, e);
		}
		finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Exclui uma RenunciaReceitaAumentoDespesa 
	 * @param renunciaReceitaAumentoDespesa
	 * @return RenunciaReceitaAumentoDespesa
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public RenunciaReceitaAumentoDespesa excluirRenunciaReceitaAumentoDespesa(RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Same sequence again, with fallback code 1309 when the error is not a unique-key
		// violation.
		try {
			getInstanceDAO().excluirRenunciaReceitaAumentoDespesa(renunciaReceitaAumentoDespesa, super.getIdentificadorUnidadeGestora());
			super.commit();
			return renunciaReceitaAumentoDespesa;
		}
		catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1835);
			}
			throw new SfingeApplicationException(1309, e);
		}
		finally {
			super.closeHibernateSession();
		}
	}
			
	/**
	 * Retorna uma lista de RenunciaDeReceita e Aumento de Despesa
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getRenunciaReceitaAumentoDespesa() throws SfingeApplicationException, SfingeHibernateException {
		// Nothing is written, so there is no commit; the session is closed once the query has
		// returned.
		List lstRenunciaReceitaAumentoDespesa =  
			getInstanceDAO().getRenunciaReceitaAumentoDespesa(super.getIdentificadorUnidadeGestora());
		
		super.closeHibernateSession();
		
		return lstRenunciaReceitaAumentoDespesa;
	}
	
	/**
	 * Retorna uma lista de RenunciaDeReceita/Demonstrativo de Aumento de Despesa
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListRenunciaReceitaAumentoDespesa(long idLeiDiretrizesOrcamentaria) throws SfingeApplicationException, SfingeHibernateException {
		// Filters by LDO id and by this unit through a native SQL query in the DAO.
		List lstRenuncRecAumDesp = getInstanceDAO().listRenunciaReceitaAumentoDespesa(idLeiDiretrizesOrcamentaria, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstRenuncRecAumDesp;
	}
	
	/**
	 * Retorna uma lista de RenunciaReceitaAumentoDespesa
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getRenunciaReceitaDespesaValoresCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		// The competencia argument is matched against the competencia column of the table.
		List lstRenuncRecAumDesp = getInstanceDAO().getRenunciaReceitaDespesaValoresCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstRenuncRecAumDesp;
	}
	
	/**
	 * Does not close the session; returns null when no record in the unit has this LDO,
	 * description and sequential number.
	 */
	public RenunciaReceitaAumentoDespesa getChaveUnica(long idLeiDiretrizesOrcamentaria, String descricao, int numeroSequencial) throws SfingeApplicationException, SfingeHibernateException {			
		return getInstanceDAO().getChaveUnica(idLeiDiretrizesOrcamentaria, descricao, numeroSequencial, super.getIdentificadorUnidadeGestora());
	}
		
	/**
	* Verifica se a receita ou despesa pertence à LDO informada na importação
	* A verificação é feita através da comparação do ano da LDO informada, com ano da competência atual
	* @param bean
	* @param lstErro
	* @return void
	*/	
	public void verificarRegraImportacao(Object bean, List lstErro) {
		// The cast assumes the importer passes this bean type; a failed year check is added to
		// lstErro rather than thrown.
		RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = (RenunciaReceitaAumentoDespesa) bean;
		int anoRenunciaReceita = renunciaReceitaAumentoDespesa.getLeiDiretrizesOrcamentaria().getAnoLDO();
		int anoAtual = 0;
		try {
			// The first four characters of the released competência are read as the year: for
			// example, 202403 gives "2024" and then 2024. Any exception here, including a value
			// shorter than four characters, leaves anoAtual at 0, which fails the comparison for
			// every LDO year other than 0.
			anoAtual = Integer.parseInt(String.valueOf(getCompetenciaBO().getCompetenciaLiberada()).substring(0, 4));
		} catch (Exception e) {
			anoAtual = 0;
		}
		if (anoRenunciaReceita != anoAtual) {
			lstErro.add(new SfingeBusinessException(51285));		
		}
	}
	
	/**
	 * No removal rule applies to a single bean of this entity, so the list is left unchanged.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	/**
	 * Likewise, no removal rule applies to the import as a whole.
	 */
	public void verificarRegraNegocioRem(List lstErro) {
	}
	
	public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceCompetenciaBO == null) {
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceCompetenciaBO;
	}
	
	/**
	* Insere a RenunciaReceitaAumentoDespesa informada
	* @param obj
	* @return void
	*/	
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Commits each imported record on its own. Errors map as follows: a unique-key failure
		// reported through SfingeApplicationException becomes business error 1835, and other
		// SfingeApplicationExceptions pass through. A HibernateException from either the save or
		// the commit becomes 1304, and an obj of the wrong type becomes business error 1312.
		try {
			getInstanceDAO().insereImportacao((RenunciaReceitaAumentoDespesa) obj, super.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			} catch (HibernateException e1) {
				// A failed commit is rolled back and rethrown, so the caller sees the error for
				// that record.
				super.rollbackEsfingeTransaction();
				throw e1;
			}
		} catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e)) {				
				throw new SfingeBusinessException(1835);
			}
			throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304, e);
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312, e);
		}
	}

	/**
	 * Verifica se ja existe uma RenunciaReceitaAumentoDespesa incluida com a chave única informada
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		// A match on LDO id, description and sequential number within the unit raises
		// SfingeUniqueKeyException 1835, the same code the write methods use for a unique-key
		// error.
		RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa = (RenunciaReceitaAumentoDespesa) obj;
		if (getChaveUnica(renunciaReceitaAumentoDespesa.getLeiDiretrizesOrcamentaria().getId(), renunciaReceitaAumentoDespesa.getDescricao(), renunciaReceitaAumentoDespesa.getNumerosequencial()) != null) {
			throw new SfingeUniqueKeyException(1835);
		}
	}
}
