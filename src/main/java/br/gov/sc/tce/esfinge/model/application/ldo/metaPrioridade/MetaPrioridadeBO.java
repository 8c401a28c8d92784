package br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Classe de negócio responsável pela manutenção da MetaPrioridade
 */
public class MetaPrioridadeBO extends SfingeBusinessBO implements IImportacaoBO {
	
	private IdPPABO instancePPABO;
    
	private MetaPrioridadeDAO metaPrioridadeDAO;
	
	private String sessionId = null;
	

	private CompetenciaBO instanceCompetenciaBO;
	private LeiDiretrizesOrcamentariaDAO instanceLeiDiretrizesOrcamentariaDAO;

	/**
	 * Consturção do objeto de MetaPrioridadeBO. <P/>
	 * Seta as variáveis de sessão e identificador unidade gestora
	 *  
	 * @param sessionID - Identificador da sessão
	 * @param identificadorUnidadeGestora - Identificador da unidade Gestora
	 */
    public MetaPrioridadeBO(String sessionID, int identificadorUnidadeGestora){
        super(sessionID, identificadorUnidadeGestora);
        sessionId = sessionID;
    }

    /**
     * Retorna uma lista de MetaPrioridades, através de uma AcaoLDO
     * 
     * @param idAcaoLdo - Id da Ação LDO
     * @return - Lista de MetaPrioridades com a AçãoLDO passada como argumento
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListMetaPrioridadePorAcaoLDO (long idAcaoLdo) throws SfingeApplicationException, SfingeHibernateException {
        List lstMetaPrioridadePorAcaoLDO = getInstanceDAO().getListMetaPrioridadePorAcaoLDO
        			(idAcaoLdo, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstMetaPrioridadePorAcaoLDO;
    }
    
    /**
     * Retorna uma lista de MetaPrioridades, através da competencia
     * 
     * @param competencia - competencia
     * @return - Lista de MetaPrioridades com a competencia
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListMetaPrioridadePorCompetencia (long competencia) throws SfingeApplicationException, SfingeHibernateException {
        List lstMetaPrioridadePorAcaoLDO = getInstanceDAO().getListMetaPrioridadePorCompetencia
        			(competencia, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstMetaPrioridadePorAcaoLDO;
    }    
    
    
    /**
     * Inclui uma MetaPrioridade
     *  
     * @param metaPrioridade - Objeto a ser persistido
     * @param idAcao - Id da Ação LDO
     * @return - Retorna a MetaPrioridade incluida
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     */
    public MetaPrioridade incluirMetaPrioridade(MetaPrioridade metaPrioridade, long idAcao) throws SfingeApplicationException,	SfingeHibernateException, SfingeBusinessException {
    	
    	try {
    		
    		if (!getInstanceDAO().verifica(metaPrioridade, idAcao)) {
    			// Checked before the insert so a duplicate unit of measure on the same AcaoLDO
    			// fails with a business error rather than reaching the database.
    			throw new SfingeBusinessException(1707L);
    		}
    		
    		metaPrioridade = getInstanceDAO().incluirMetaPrioridade(metaPrioridade, super.getIdentificadorUnidadeGestora());
    		super.commit();
        } catch (HibernateException e) {
            super.rollback();
            // Foreign key and generic failures share message 1304; only a unique key violation is
            // reported as a duplicate (1707).
            if (super.isForeignKeyError(e))
                throw new SfingeApplicationException(1304L);
            else if (super.isUniqueError(e))
                throw new SfingeApplicationException(1707L);
            else
                throw new SfingeApplicationException(1304L);
        } finally {
        	// Runs on success and on every failure path, so each call leaves no Hibernate session
        	// open, including when the duplicate check throws.
        	super.closeHibernateSession();
        }
        	
        return metaPrioridade;
	}
    
    /**
     * Altera uma MetaPrioridade
     *  
     * @param metaPrioridade - Objeto a ser persistido
     * @return - Retorna a MetaPrioridade alterada
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     */
    public MetaPrioridade alterarMetaPrioridade(MetaPrioridade metaPrioridade) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
    	try {
    		metaPrioridade = getInstanceDAO().alterarMetaPrioridade(metaPrioridade, super.getIdentificadorUnidadeGestora());
    		super.commit();
        } catch (HibernateException e) {
            super.rollback();
            // All three branches raise the same message, 1310, so the kind of constraint failure
            // is not distinguished for updates.
            if (super.isForeignKeyError(e))
                throw new SfingeApplicationException(1310L);
            else if (super.isUniqueError(e))
                throw new SfingeApplicationException(1310L);
            else
                throw new SfingeApplicationException(1310L);
        } finally {
        	super.closeHibernateSession();
        }
        return metaPrioridade;
	}

    /**
     * Exclui uma MetaPrioridade
     *  
     * @param metaPrioridade - Objeto a ser excluído
     * @return - Retorna a MetaPrioridade excluída
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     */
    public MetaPrioridade excluirMetaPrioridade(MetaPrioridade metaPrioridade) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
    	try {
        		
        	metaPrioridade = getInstanceDAO().excluirMetaPrioridade(metaPrioridade, super.getIdentificadorUnidadeGestora());
    		super.commit();
        } catch (HibernateException e) {
            super.rollback();
            // All three branches raise the same message, 1309, so the kind of constraint failure
            // is not distinguished for deletes.
            if (super.isForeignKeyError(e))
                throw new SfingeApplicationException(1309L);
            else if (super.isUniqueError(e))
                throw new SfingeApplicationException(1309L);
            else
                throw new SfingeApplicationException(1309L);
        } finally {
        	super.closeHibernateSession();
        }
        return metaPrioridade;
	}

    /**
     * Retorna o singleton do DAO de MetaPrioridade
     *  
     * @return Instância do MetaPrioridadeDAO
     * @throws SfingeApplicationException Exceção de Aplicação
     * @throws SfingeHibernateException Exceção do Framework de Persistência
     */
    public MetaPrioridadeDAO getInstanceDAO() throws SfingeApplicationException,
                                                     SfingeHibernateException {
        // Created once per BO and reused, so every DAO call made through this object shares the
        // same session identifier.
        if (this.metaPrioridadeDAO == null) {
            this.metaPrioridadeDAO = new MetaPrioridadeDAO(super.getSessionID());
        }
        return this.metaPrioridadeDAO;
    }
    
    
    public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException
	{
		if(this.instanceCompetenciaBO == null)
		{
			this.instanceCompetenciaBO = new CompetenciaBO( super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceCompetenciaBO;
	}
    public LeiDiretrizesOrcamentariaDAO getLeiDiretrizesOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if(this.instanceLeiDiretrizesOrcamentariaDAO == null)
		{
			this.instanceLeiDiretrizesOrcamentariaDAO = new LeiDiretrizesOrcamentariaDAO (super.getSessionID());
		}
		return instanceLeiDiretrizesOrcamentariaDAO;
	}
    
	public long verificaCompetenciaAtual() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
	// Primeiro precisa-se saber qual a Competencia atual
		ICompetencia competencia = this.getCompetenciaBO().getCompetenciaLiberado();
		return competencia.getNumeroCompetencia();
	}
	
	public void verificaMetaPrioridadePrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		List list = null;
		Iterator it=null;
		long competenciaAtual = verificaCompetenciaAtual();
		// extrai o bimestre (posições 4 e 5) do número da competencia
		String bimestre = Long.toString(competenciaAtual);
		// Assumes the competencia number has at least six digits, year first and then bimester,
		// e.g. 202301 gives year "2023" and bimester "01"; a shorter number throws
		// StringIndexOutOfBoundsException.
		bimestre = bimestre.substring(4,6);
		
		// Verifico se é o PRIMEIRO bimestre
		if (bimestre.equals("01")) {
			// Recupero a LDO do ano da competencia atual
			list = this.getLeiDiretrizesOrcamentariaDAO().getListaLDOPorCompetencia( competenciaAtual, super.getIdentificadorUnidadeGestora() );
			// With no LDO registered for the year, the first bimester needs no MetaPrioridade, so
			// nothing is checked.
			if (list.size() != 0) {
				// É o primeiro bimestre e o ano possui LDO cadastrada
				ListTableRetornoOK retorno = new ListTableRetornoOK();
				retorno.setListResults( this.getInstanceDAO().getListMetaPrioridadePorCompetencia( competenciaAtual, super.getIdentificadorUnidadeGestora() ) );
				// Verifico se existe alguma MetaPrioridade cadastrada na competencia atual
				it = retorno.getListResults().iterator();
				// In the first bimester of a year with an LDO, at least one MetaPrioridade must
				// exist in the current competencia.
				if (it.hasNext()==false) {
					throw new SfingeBusinessException(28207L, 1);
				}
			}
		}
		
	}
	
	public MetaPrioridade getChaveUnica( long idIdentificacaoLDO,
			 long idIdentificacaoMetaFisicaAcao
	) throws SfingeApplicationException, SfingeHibernateException {

return getInstanceDAO().getChaveUnica( idIdentificacaoLDO,
idIdentificacaoMetaFisicaAcao,
super.getIdentificadorUnidadeGestora() );


}
	
	
	/**
	 * Método de validação da regra da negócio do MetaPrioridades.
	 * 
	 */	
	public void verificarRegraImportacao(Object bean, List lstErro){
		    MetaPrioridade metaPrioridade = (MetaPrioridade) bean;
		    AcaoLDO acaoLDO = metaPrioridade.getAcaoLDO();
		    
			int anoMeta = acaoLDO.getLeiDiretrizesOrcamentaria().getAnoLDO();
			
		    int anoAtual = 0 ; 
		    
				try {
					// Takes the first four digits of the released competencia as the year, e.g.
					// 202305 gives 2023.
					anoAtual = Integer.parseInt( String.valueOf(this.getCompetenciaBO().getCompetenciaLiberada()).substring(0,4) );
				} catch (Exception e) {
					// Any failure to read the competencia leaves the year at 0, which never
					// matches an LDO year, so the record is reported as an error instead of the
					// exception propagating.
					anoAtual = 0 ;
				}
		    
			// An imported meta is accepted only when its LDO year equals the year of the released
			// competencia.
			if (anoMeta != anoAtual){
				lstErro.add(new SfingeBusinessException(51285L));
			}
	}
	/**
	 * Retorna o Singleton do Objeto IdPPABO. 
	 * 
	 * @return instancia do objeto.
	 * @throws SfingeApplicationException Exceção de Aplicação
	 * @throws SfingeHibernateException Exceção do Framework de Persistência
	 */	
	public IdPPABO getInstancePPABO() throws SfingeApplicationException, SfingeHibernateException
	{
		if(this.instancePPABO == null)
		{
			this.instancePPABO = new IdPPABO( super.getSessionID(),
									   super.getIdentificadorUnidadeGestora() );
		}
		return this.instancePPABO;
	}

	
	/**
	 * Procedimento de contrução dos atributos do objeto MetaPrioridade.
	 * Efetiva a inserção do MetaPrioridade no Banco de dados do sistema.
	 *  
	 * @param obj Parâmetros dos MetaPrioridade.
	 * @throws SfingeApplicationException Exceção de Aplicação
	 * @throws SfingeHibernateException Exceção do Framework de Persistência
	 * @throws SfingeBusinessException Exceção de Negócio
	 */	
	public void insereImportacao(Object obj) throws SfingeApplicationException,
	  												SfingeHibernateException,
	  												SfingeBusinessException {
        try {
    		// Same duplicate check as in incluirMetaPrioridade, applied here to the AcaoLDO
    		// carried by the imported bean.
    		if (!getInstanceDAO().verifica((MetaPrioridade)obj, ((MetaPrioridade)obj).getAcaoLDO().getId())) {
    			throw new SfingeBusinessException(1707L);
    		}
        	
        	this.getInstanceDAO().incluirMetaPrioridade((MetaPrioridade)obj, super.getIdentificadorUnidadeGestora());
			// A failed commit is rolled back and reported as an insert failure for this record.
			try{
				super.commit();
			}catch (HibernateException e) {
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(1304L);
			}
        } catch (SfingeApplicationException e) {
			// A unique key violation raised by the DAO becomes business error 1707, the same
			// message as the duplicate check above.
			if (SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(1707L);
			}
			throw e;
		} catch (ClassCastException e) {
        	// Raised when the imported object is not a MetaPrioridade.
        	throw new SfingeBusinessException( 1312L, e );
        }
    }
	/**
	 * Procedimento de validação do MetaPrioridade.
	 * Valida a questão da informação do MetaPrioridade estar duplicado.
	 * 
	 * 
	 * @param obj Parâmetros do MetaPrioridade. 
	 * @throws SfingeApplicationException Exceção de Aplicação
	 * @throws SfingeHibernateException Exceção do Framework de Persistência
	 * @throws SfingeUniqueKeyException Exceção de chave unica
	 */		
	public void verificarChaveUnica( Object obj ) throws SfingeApplicationException,
	                                                      SfingeHibernateException,
	                                                      SfingeUniqueKeyException {
		MetaPrioridade metaPrioridade = ( MetaPrioridade ) obj;
	        // The unique key is the pair AcaoLDO and MetaFisicaAcao within the current unidade
	        // gestora; any existing match is treated as a duplicate.
	        if( this.getChaveUnica( metaPrioridade.getAcaoLDO().getId(),
					metaPrioridade.getMetaFisicaAcao().getId() ) != null ) {
				throw new SfingeUniqueKeyException( 1707L );
			}
	}

	/** Método de validação da regra da negócio.
     * 
     */
    public void verificarRegraNegocioRem(Object bean,List lstErro){
    	
    }
    
	//Validação global da regra de fachada 
	public void verificarRegraNegocioRem(List lstErro)  throws SfingeApplicationException, SfingeHibernateException{
		try	{
			// Failures of the first-bimester rule are collected in lstErro rather than thrown, so
			// validation can report every error together.
			this.verificaMetaPrioridadePrimeiroBimestre();
		} catch (SfingeBusinessException e){
			lstErro.add(e);
		}

	}   
}
