package br.gov.sc.tce.esfinge.model.application.ldo.aplicacaoAlienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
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
 * Business object for one unit (identificadorUnidadeGestora); every query and write passes that
 * unit on so results stay scoped to it.
 */
public class AplicacaoAlienacaoBemBO extends SfingeBusinessBO implements
		IImportacaoBO {

	private CompetenciaBO instanceCompetenciaBO;

	private AplicacaoAlienacaoBemDAO instanceApliciacaoAlienacaoBemDAO;

	public AplicacaoAlienacaoBemBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Lazily creates one DAO per BO bound to this session ID, so all calls on this instance share
	 * the same DAO.
	 */
	public AplicacaoAlienacaoBemDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		
			if (instanceApliciacaoAlienacaoBemDAO == null) {
				instanceApliciacaoAlienacaoBemDAO = 
				new AplicacaoAlienacaoBemDAO(super.getSessionID());
			}
			return instanceApliciacaoAlienacaoBemDAO;
	}

	//Transaction Methods//
	public AplicacaoAlienacaoBem incluirAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem) 
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().incluirAplicacaoAlienacaoBem(
					aplicacaoAlienacaoBem,super.getIdentificadorUnidadeGestora());

			// Commit happens only after the DAO call returns; any HibernateException before or
			// during commit rolls back instead.
			super.commit();
			return aplicacaoAlienacaoBem;
			
		}catch (HibernateException e) {
			super.rollback();
			// A unique-key violation becomes business error 1828 so the caller sees a duplicate,
			// not a generic persistence failure.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1828);
			else
				throw new SfingeApplicationException(1304, e);
		}finally {
			// The session is closed in finally, so it is released on success and on every
			// exception path.
			super.closeHibernateSession();
		}
	}

	public AplicacaoAlienacaoBem alterarAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem) 
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().alterarAplicacaoAlienacaoBem(
					aplicacaoAlienacaoBem,super.getIdentificadorUnidadeGestora());

			super.commit();
			return aplicacaoAlienacaoBem;
			
		}catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1828);
			else
				throw new SfingeApplicationException(1310, e);
		}finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Like include and alter, this method closes the Hibernate session in a finally block.
	 */
	public AplicacaoAlienacaoBem excluirAplicacaoAlienacaoBem(AplicacaoAlienacaoBem aplicacaoAlienacaoBem) 
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().excluirAplicacaoAlienacaoBem(
					aplicacaoAlienacaoBem,super.getIdentificadorUnidadeGestora());

			super.commit();
			return aplicacaoAlienacaoBem;
			
		}catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1828);
			else
				throw new SfingeApplicationException(1309, e);
		}finally {
			super.closeHibernateSession();
		}
	}

	public List getAplicacaoAlienacaoBem()
		throws SfingeApplicationException, SfingeHibernateException {
		

			// The session is closed only when the DAO returns normally; an exception skips the
			// close.
			List lstAplicacaoAlienacaoBem = getInstanceDAO().getAplicacaoAlienacaoBem(super.getIdentificadorUnidadeGestora());

			super.closeHibernateSession();
				
			return lstAplicacaoAlienacaoBem;
	}
	
	/**
	 * Metodo que recupera as aplicações de alienacao bem da competencia informada
	 * @param competencia Competencia do sistema
	 * @return Lista de aplicacao de alienacao da competencia
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getlistAplicacaoAlienacaoBemPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException
	{
		List lstAplicacaoAlienacaoBem = getInstanceDAO().listAplicacaoAlienacaoBemPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		
		super.closeHibernateSession();
		
		return lstAplicacaoAlienacaoBem;
	}

	public List getListAplicacaoAlienacaoBem(long idAplicacaoAlienacaoBem) 
	throws SfingeApplicationException, SfingeHibernateException {
		List lstAplicacaoAlienacaoBem = getInstanceDAO().listAplicacaoAlienacaoBem(idAplicacaoAlienacaoBem, super.getIdentificadorUnidadeGestora());

		super.closeHibernateSession();

		return lstAplicacaoAlienacaoBem;
		}
	
	/**
	 * Metodo que recupera uma entidade gerenciada pelo hibernate
	 * através de seus atributos da chave unica no sistema
	 * @param anoAplicacaoAlienacao Ano da Aplicacao
	 * @param idLeiDiretrizesOrcamentaria Id da Lei diretrizes orcamentaria
	 * @param numeroSequencial Numero sequencia a ser verificado
	 * @return Entidade gerenciado pelo hibernate
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AplicacaoAlienacaoBem getChaveUnica(int anoAplicacaoAlienacao, long idLeiDiretrizesOrcamentaria, int numeroSequencial) 
	throws SfingeApplicationException, SfingeHibernateException {
		
		return getInstanceDAO().getChaveUnica(anoAplicacaoAlienacao, idLeiDiretrizesOrcamentaria, numeroSequencial,super.getIdentificadorUnidadeGestora());
	}

	/**
	 * Import rule: the record's LDO year must equal the year of the released competencia, else
	 * error 51285 is appended to lstErro.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		
		AplicacaoAlienacaoBem aplicacaoAlienacaoBem = (AplicacaoAlienacaoBem) bean;
		
		int anoAplicacao = aplicacaoAlienacaoBem.getLeiDiretrizesOrcamentaria().getAnoLDO();
		
		int anoAtual = 0;
		try {
			// Takes the first four characters of the competencia as the year, e.g. 202403 gives
			// 2024. Any failure, including a value shorter than four digits, leaves anoAtual at 0,
			// which then mismatches any real year and adds the error.
			anoAtual = Integer.parseInt(String.valueOf(getCompetenciaBO().getCompetenciaLiberada()).substring(0,4));
		}catch(Exception e) { anoAtual = 0; }
		
		if(anoAplicacao != anoAtual)
			lstErro.add(new SfingeBusinessException(51285));
	}
	
	public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException,SfingeHibernateException   {
		
		if (instanceCompetenciaBO == null) 
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());

		return instanceCompetenciaBO;
	}
	
	/**
	 * Import insert. A failed commit is rolled back through the Esfinge transaction and then
	 * rethrown, so the caller sees error 1304 in that case.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
		try {		
			getInstanceDAO().insereImportacao((AplicacaoAlienacaoBem)obj, super.getIdentificadorUnidadeGestora());
	
			try{
				super.commit();
			} catch(HibernateException e){
				super.rollbackEsfingeTransaction();
				throw e;
			}
		} catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1828);
			else
				throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304, e);
		} catch (ClassCastException e) { // parametro nao eh um AplicacaoAlienacaoBem
			throw new SfingeBusinessException(1312, e);
		}
	}
	
	/**
	 * Metodo que verifica se o registro de importação já existe no sistema
	 * @param obj Entidade gerenciada a ser verificada
	 * @throws SfingeApplicationException Indica que ocorreu um erro na aplicacao
	 * @throws SfingeHibernateException Indica que ocorreu erro na persistencia da entidade
	 * @throws SfingeUniqueKeyException Indica que o registro ja esta cadastrado no sistema
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,SfingeHibernateException, SfingeUniqueKeyException{
		
		// Throws 1900 when a record with the same year, LDO id and sequence number already exists
		// for this unit.
		AplicacaoAlienacaoBem aplicacaoAlienacaoBem = (AplicacaoAlienacaoBem) obj; 
		
		if (getChaveUnica(aplicacaoAlienacaoBem.getAnoAplicacaoAlienacao(), 
						  aplicacaoAlienacaoBem.getLeiDiretrizesOrcamentaria().getId(),
						  aplicacaoAlienacaoBem.getNumeroSequencial()) != null) 
			throw new SfingeUniqueKeyException(1900);
	}
	
	/**
	 * No removal rules are checked; both overloads leave lstErro untouched.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
		
		
	}
	
	public void verificarRegraNegocioRem(List lstErro) {		
	}
}
