/*
 * Business layer for net-worth (patrimônio líquido) records of the unidade gestora given at
 * construction. Each write calls PatrimonioLiquidoDAO, then commits, rolls back and maps the error
 * if Hibernate fails, and closes the Hibernate session in a finally block. The list methods query
 * and then close the session. The import hooks and the unique-key check come from IImportacaoBO,
 * and the first-bimester rule reads the released competence through CompetenciaBO. The DAOs and
 * CompetenciaBO are created on first use and then reused, so every call on one instance shares its
 * session ID and unidade gestora.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.patrimonioLiquido;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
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

public class PatrimonioLiquidoBO extends SfingeBusinessBO implements IImportacaoBO {
	
	/**
	 * Created by getCompetenciaBO on first use, with this BO's session ID and unidade gestora,
	 * then reused.
	 */
	private CompetenciaBO instanceCompetenciaBO;
	
	// DAO.
    private PatrimonioLiquidoDAO patrimonioLiquidoDAO = null;
    
    /**
     * Created on first use by getUnidadeGestoraDAO; only verificaExibicaoRelatorio reads it.
     */
    private UnidadeGestoraDAO unidadeGestoraDAO = null;
	
	/**
	 * The superclass keeps both values, and every DAO call below passes the unidade gestora
	 * identifier, so reads and writes are limited to that unit.
	 */
	public PatrimonioLiquidoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
	}
	
	// CRUD *********************************************************************************************************
	// **************************************************************************************************************
	
	public PatrimonioLiquido incluirPatrimonioLiquido(PatrimonioLiquido patrimonioLiquido) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Unit of work: DAO save, then commit, with rollback on Hibernate failure and a session
		// close in every case.
		try {
			getInstanceDAO().incluirPatrimonioLiquido(patrimonioLiquido, super.getIdentificadorUnidadeGestora());
			
            // COMITA.
            super.commit();
            return patrimonioLiquido;
        }
		catch(HibernateException e) {
			 // ROLLBACK.
            super.rollback();
            // A unique-key violation becomes business error 1531, the same code
            // verificarChaveUnica raises, so callers see one message for a duplicate; any other
            // failure becomes application error 1304 wrapping the cause.
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1531L);

			throw new SfingeApplicationException(1304L, e);
        }
		finally {
            // Runs after success or failure alike, so the session never outlives a single CRUD
            // call.
            super.closeHibernateSession();
        }
	}
	
	/**
	 * Same commit, rollback and close pattern as incluirPatrimonioLiquido, with 1310 for failures
	 * that are not unique-key violations.
	 */
	public PatrimonioLiquido alterarPatrimonioLiquido(PatrimonioLiquido patrimonioLiquido) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			getInstanceDAO().alterarPatrimonioLiquido(patrimonioLiquido, super.getIdentificadorUnidadeGestora());
			
            // COMITA.
            super.commit();
            return patrimonioLiquido;
        }
		catch(HibernateException e) {
			 // ROLLBACK.
            super.rollback();
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1531L);

			throw new SfingeApplicationException(1310L, e);
        }
		finally {
            super.closeHibernateSession();
        }
	}
	
	/**
	 * Same pattern again; failures that are not unique-key violations become 1309.
	 */
	public PatrimonioLiquido excluirPatrimonioLiquido(PatrimonioLiquido patrimonioLiquido) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			getInstanceDAO().excluirPatrimonioLiquido(patrimonioLiquido, super.getIdentificadorUnidadeGestora());
			
            // COMITA.
            super.commit();
            return patrimonioLiquido;
        }
		catch(HibernateException e) {
			 // ROLLBACK.
            super.rollback();
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1531L);

			throw new SfingeApplicationException(1309L);
        }
		finally {
            super.closeHibernateSession();
        }
	}

	// DAO **********************************************************************************************************
	// **************************************************************************************************************
	
	public PatrimonioLiquidoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Lazy creation: the DAO is bound to this BO's session ID and reused by later calls on the
		// same instance.
		if (this.patrimonioLiquidoDAO == null)
            this.patrimonioLiquidoDAO = new PatrimonioLiquidoDAO(super.getSessionID());

        return this.patrimonioLiquidoDAO;
	}
	
	/**
	 * The DAO matches this value against the IdentificadorLeiDiretrizesOrcamentaria column, so it
	 * returns every record of one LDO for this unidade gestora; the session is closed before the
	 * list is returned.
	 */
	public List getListPatrimonioLiquido(long idPatrimonioLiquido) throws SfingeApplicationException, SfingeHibernateException {
		List lstPatrimonioLiquido = getInstanceDAO().listPatrimonioLiquido(idPatrimonioLiquido, super.getIdentificadorUnidadeGestora());
		
		// FECHA HIBERNATE.
        super.closeHibernateSession();

        return lstPatrimonioLiquido;
	}
	
	/**
	 * Matches the Competencia column instead; verificaPatrimonioLiquidoPrimeiroBimestre runs the
	 * same DAO query directly.
	 */
	public List getListPatrimonioLiquidoPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		List lstPatrimonioLiquido = getInstanceDAO().listPatrimonioLiquidoPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		
		// FECHA HIBERNATE.
        super.closeHibernateSession();

        return lstPatrimonioLiquido;
	}
	
	// AUXILIAR *****************************************************************************************************
	// **************************************************************************************************************
	
	public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
        // Lazily built with the same session and unidade gestora and then reused.
        if (instanceCompetenciaBO == null)
        	instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        return instanceCompetenciaBO;
    }
	
    public long verificaCompetenciaAtual() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        // The number returned here is what verificaPatrimonioLiquidoPrimeiroBimestre slices to
        // find the bimester.
        ICompetencia competencia = getCompetenciaBO().getCompetenciaLiberado();
        
        return competencia.getNumeroCompetencia();	
    }
	
 	/**
 	 * Raises business error 28210 when the released competence is the first bimester and it has no
 	 * net-worth record for this unidade gestora; any other bimester passes without a query.
 	 */
 	public void verificaPatrimonioLiquidoPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        long competenciaAtual = verificaCompetenciaAtual();
        
        // PEGA O BIMESTRE.
        String bimestre = Long.toString(competenciaAtual);
        // Characters 4 and 5 of the decimal competence number are taken as the bimester; for
        // 201301 the substring is "01", so the check runs. A number shorter than six digits makes
        // substring throw StringIndexOutOfBoundsException.
        bimestre = bimestre.substring(4, 6);
        
        EnteBO enteBO = new EnteBO(sessionID);
		UnidadeGestoraBO gestoraBO = new UnidadeGestoraBO(sessionID);
		IUnidadeGestora ug = gestoraBO.get(super.getIdentificadorUnidadeGestora());
		ug.getEnte();
        // VERIFICA SE E O PRIMEIRO BIMESTRE: 
        if (bimestre.equals("01")) {
        	ListTableRetornoOK retorno = new ListTableRetornoOK();

        	// RETORNA O PATRIMONIO LIQUIDO DA COMPETENCIA ATUAL.
        	retorno.setListResults(getInstanceDAO().listPatrimonioLiquidoPorCompetencia(competenciaAtual, super.getIdentificadorUnidadeGestora()));
			// An empty result list means no value was given, so the exception below is thrown; one
			// or more records satisfy the rule.
			Iterator it = retorno.getListResults().iterator();
			
			// VERIFICA SE NAO HA PATRIMONIO LIQUIDO INFORMADO.
			if (it.hasNext() != true) {
				// ----------------------------------------------------------------------------------------------------
				// NO PRIMEIRO BIMESTRE O PATRIMONIO LIQUIDO DEVE SER INFORMADO.
				// ----------------------------------------------------------------------------------------------------
				throw new SfingeBusinessException(28210L,1);
			}
		}
    }
	
	/**
	 * Accepts every imported bean without adding errors to lstErro.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
	}

	/**
	 * (inclusão)
	 * 
	 * Insere um patrimonio liquido importado.
	 * 
	 * @param <code>obj</code>.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Save and commit for one imported bean. A failed commit is rethrown as 1304 and then
		// caught by the SfingeApplicationException handler below, so a unique-key violation at
		// commit still becomes 1531.
		try {
			this.getInstanceDAO().insereImportacao((PatrimonioLiquido)obj, super.getIdentificadorUnidadeGestora());
			
			// COMITA.
	        try {
	        	// A failed commit here is rolled back and then reported to the caller.
	        	super.commit();
	        }
			catch(HibernateException e) {
				// ROLLBACK.
	            super.rollbackEsfingeTransaction();
	            throw new SfingeApplicationException(1304L, e);
	        }
		}
		catch(SfingeApplicationException e) {
            // Also handles application errors from the DAO; unique-key violations become business
            // error 1531, and anything else is rethrown unchanged.
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1531L);
            else
                throw e;
		}
		catch(HibernateException e1) {
			// The DAO import method lets raw HibernateException through, unlike
			// incluirPatrimonioLiquido, so it is wrapped here as 1304.
			throw new SfingeApplicationException(1304L, e1);
		}
		catch(ClassCastException e2) {
			// Thrown by the cast above when obj is not a PatrimonioLiquido; it is reported as
			// business error 1312.
			throw new SfingeBusinessException(1312L, e2);
		}
	}

	/**
	 * Returns the record with this LDO, type and year in the current unidade gestora, or null when
	 * none exists.
	 */
	public PatrimonioLiquido getChaveUnica(long idLeiDiretrizesOrcamentaria, long idtipoPatrimonio, long anoPatrimonio) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(idLeiDiretrizesOrcamentaria, idtipoPatrimonio, anoPatrimonio, super.getIdentificadorUnidadeGestora());
	}
	
	/**
	 * 
	 * Verifica se a chave única está sendo violada.
	 * 
	 * @param obj - objeto a ser inserido.
	 * 
	 * @throws SfingeUniqueKeyException - trata-se de uma exceção de regra de negócio informando que a chave única foi violada.
	 * 
	 */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
    	// A bean that is not a PatrimonioLiquido fails this cast; a null LDO or patrimony type
    	// fails the getId calls below with NullPointerException.
    	PatrimonioLiquido patrimonioLiquido = (PatrimonioLiquido)obj;
		
        if (getChaveUnica(patrimonioLiquido.getLeiDiretrizesOrcamentaria().getId(),
        		          patrimonioLiquido.getTipoPatrimonio().getId(),
        		          patrimonioLiquido.getAnoPatrimonio()) != null)
		{
			// A record with the same LDO, type and year already exists, so inserting obj would
			// duplicate the key; code 1531 matches the one used after a failed save.
			throw new SfingeUniqueKeyException(1531L);
		}
	}

	public boolean verificaExibicaoRelatorio() throws SfingeHibernateException, SfingeApplicationException {
		
		// Loads the unidade gestora record and returns true only when its ente's esfera type
		// equals 1; every other value returns false.
		UnidadeGestora unidadeGestora = getUnidadeGestoraDAO().getRegistroUnidadeGestora(super.getIdentificadorUnidadeGestora());
		
		// EXIBE O RELATORIO QUANDO O TIPO DE ESFERA DO ENTE FOR 1.
		if (unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 1L){
			return true;
		}
		
		return false;
	}
	/**
	 * Lazy creation bound to this BO's session ID, like getInstanceDAO.
	 */
	private UnidadeGestoraDAO getUnidadeGestoraDAO() throws SfingeHibernateException, SfingeApplicationException {
		if (this.unidadeGestoraDAO == null) {
            this.unidadeGestoraDAO = new UnidadeGestoraDAO(super.getSessionID());
		}

		return this.unidadeGestoraDAO;
	}

	/**
	 * Per-bean remittance check: accepts every bean without adding errors.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	/**
	 * Turns the first-bimester business exception into an entry in lstErro so validation can go
	 * on; application and Hibernate errors still propagate.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		// ------------------------------------------------------------------------------------------------------------------------------
		// Verificar se a competencia atual e o primeiro bimestre e se este nao tiver valor de patrimonio liquido tera que ser informado.
		// ------------------------------------------------------------------------------------------------------------------------------
		try {
			this.verificaPatrimonioLiquidoPrimeiroBimestre();
		}
		catch(SfingeBusinessException e) {
			lstErro.add(e);
		}
	}
}
