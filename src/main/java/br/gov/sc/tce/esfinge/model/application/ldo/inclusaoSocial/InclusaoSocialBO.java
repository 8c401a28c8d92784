/*
 * Business layer for InclusaoSocial records of one managing unit, whose id is fixed at
 * construction. Each write runs one InclusaoSocialDAO operation and commits. It rolls back on a
 * Hibernate failure, maps that failure to a numbered Sfinge exception, and closes the Hibernate
 * session in a finally block. Reads delegate to the DAO and then close the session. Through
 * IImportacaoBO the class also checks the unique key and inserts imported beans.
 * verificaInclusaoSocialLDOEstadoPrimeiroBimestre requires at least one record in bimestre "01"
 * for entes of sphere type 1, and verificarRegraNegocioRem(List) turns that failure into a list
 * entry.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.inclusaoSocial;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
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
import br.gov.sc.tce.esfinge.model.tabelabasico.ente.EnteBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.ente.EnteDAO;

import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;



public class InclusaoSocialBO extends SfingeBusinessBO implements IImportacaoBO{

	/**
	 * Created lazily by getInstanceDAO and reused for the life of this BO, so every call shares
	 * one DAO bound to the BO's session ID.
	 */
	private InclusaoSocialDAO instanceInclusaoSocialDAO;
	/**
	 * Created lazily by getCompetenciaBO with the same session ID and unit id as this BO.
	 */
	private CompetenciaBO instanceCompetenciaBO;
	private EnteDAO instanceEnteDAO;
	
    public InclusaoSocialBO(String sessionID,int identificadorUnidadeGestora) {
        super(sessionID,identificadorUnidadeGestora);
    }

    public InclusaoSocialDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if(instanceInclusaoSocialDAO==null) {
            instanceInclusaoSocialDAO = new InclusaoSocialDAO(super.getSessionID());
        }
        return instanceInclusaoSocialDAO;
    }
	
    public InclusaoSocial incluirInclusaoSocial(InclusaoSocial inclusaoSocial) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
		// The DAO wraps its own HibernateException into SfingeApplicationException, so the catch
		// below only sees failures of commit; a DAO exception leaves without rollback here, while
		// the finally block still closes the session.
		try {
			getInstanceDAO().incluirInclusaoSocial(inclusaoSocial,super.getIdentificadorUnidadeGestora());
			super.commit();

			return inclusaoSocial;
		} catch (HibernateException e) {
			super.rollback();
			// A unique-key violation becomes SfingeBusinessException(1812); any other commit
			// failure becomes SfingeApplicationException(1304) with the cause attached.
			if (SfingeBusinessDAO.isUniqueError(e)){
				throw new SfingeBusinessException(1812);
			}else{
				throw new SfingeApplicationException(1304, e);
			}
		}
        finally {
            // Runs after both success and failure, so each write leaves the BO's Hibernate session
            // closed.
            super.closeHibernateSession();
        }
	}

    public InclusaoSocial alterarInclusaoSocial(InclusaoSocial inclusaoSocial) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
		try {
			// Follows the same call, commit, rollback and close sequence as incluirInclusaoSocial;
			// only the DAO call and the fallback code 1310 differ.
			getInstanceDAO().alterarInclusaoSocial(inclusaoSocial,super.getIdentificadorUnidadeGestora());
			super.commit();

			return inclusaoSocial;
		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)){
				throw new SfingeBusinessException(1812);
			}else{
				throw new SfingeApplicationException(1310, e);
			}
		}
        finally {
            super.closeHibernateSession();
        }
	}

    public InclusaoSocial excluirInclusaoSocial(InclusaoSocial inclusaoSocial) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			// Same sequence again, with fallback code 1309; a unique-key error during delete is
			// still reported as 1812.
			getInstanceDAO().excluirInclusaoSocial(inclusaoSocial	,super.getIdentificadorUnidadeGestora());
			super.commit();
			return inclusaoSocial;
		} catch (HibernateException e) {
			super.rollback();
			if (SfingeBusinessDAO.isUniqueError(e)){
				throw new SfingeBusinessException(1812);
			}else{
				throw new SfingeApplicationException(1309, e);
			}
		}
        finally {
            super.closeHibernateSession();
        }
	}	

    public List	getInclusaoSocial() throws SfingeApplicationException, SfingeHibernateException {

		// The session is closed only after the DAO returns; a DAO failure, wrapped as code 1303,
		// propagates before the close call.
		List lstInclusaoSocial = getInstanceDAO().getInclusaoSocial(super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
		return lstInclusaoSocial;
	}
	
	public List	getInclusaoSocialPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		List lstInclusaoSocial = getInstanceDAO().getInclusaoSocialPorCompetencia(competencia	, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
		return lstInclusaoSocial;
	}

    public List getListInclusaoSocial(long idInclusaoSocial) throws SfingeApplicationException, SfingeHibernateException {
        // The DAO compares idInclusaoSocial with the IdentificadorLeiDiretrizesOrcamentaria
        // column, so the list holds every record of that LDO for this unit.
        List lstIncSocial = getInstanceDAO().listInclusaoSocial(idInclusaoSocial, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstIncSocial;
    }

    public CompetenciaBO getCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceCompetenciaBO == null) {
            instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return instanceCompetenciaBO;
    }

    public long verificaCompetenciaAtual() throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        ICompetencia competencia;
        // The number comes from the competencia returned by getCompetenciaLiberado; exceptions
        // from that lookup propagate unchanged.
        competencia = getCompetenciaBO().getCompetenciaLiberado();
        return competencia.getNumeroCompetencia();
    }

    public void verificaInclusaoSocialLDOEstadoPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        long competenciaAtual;
        competenciaAtual = verificaCompetenciaAtual();
        String bimestre = Long.toString(competenciaAtual);
        // Characters 4 and 5 of the decimal competencia number form the bimestre, e.g. 201401
        // gives "01"; a number with fewer than six digits throws StringIndexOutOfBoundsException.
        bimestre = bimestre.substring(4, 6);
        EnteBO enteBO;
        enteBO = new EnteBO(sessionID);
        UnidadeGestoraBO ugBO;
        ugBO = new UnidadeGestoraBO(sessionID);
        IUnidadeGestora ug;
        // The unit is loaded through UnidadeGestoraBO only to reach its ente and read the sphere
        // type.
        ug = ugBO.get(super.getIdentificadorUnidadeGestora());
        IEnte ente;
        ente = ug.getEnte();
        // The rule applies only when both hold: bimestre "01" and an ente whose tipoEsfera value
        // is 1; otherwise the method returns without querying.
        if (bimestre.equals("01") && ente.getTipoEsfera().getTipoEsfera() == 1) {
            ListTableRetornoOK retorno = new ListTableRetornoOK();
            // An empty result for the current competencia raises SfingeBusinessException(28208,
            // 1); a single record is enough for the method to return normally.
            retorno.setListResults(getInstanceDAO().getInclusaoSocialPorCompetencia(competenciaAtual, super.getIdentificadorUnidadeGestora()));
            Iterator it = retorno.getListResults().iterator();
            if (!it.hasNext()) {
                throw new SfingeBusinessException(28208, 1);
            }
        }
    }
	/**
	 * Import hook with no checks: every bean passes and lstErro is left unchanged.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
	}
	
	/**
	 * Returns the record matching ente name, LDO id and this unit, or null when none exists;
	 * unlike the list methods, this one does not close the session.
	 */
	public InclusaoSocial getChaveUnica(String nomeEnteBeneficiado, long idLeiDiretrizesOrcamentaria) throws SfingeApplicationException, SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(nomeEnteBeneficiado, idLeiDiretrizesOrcamentaria, super.getIdentificadorUnidadeGestora());
	}

	/**
	 * Import insert. A failed commit is rolled back with rollbackEsfingeTransaction and reported
	 * as application error 1304. A bean that is not an InclusaoSocial is reported as business error 1312.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			// The DAO's insereImportacao lets HibernateException escape unwrapped, so the handler
			// further down maps both save and commit failures to 1304.
			getInstanceDAO().insereImportacao((InclusaoSocial)obj,super.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			} catch (HibernateException ec) {
				super.rollbackEsfingeTransaction();
				throw ec;
			}
		}catch(SfingeApplicationException ex){
			// An application exception from the DAO is tested for a unique-key violation and
			// turned into business error 1812; any other is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(ex)){
				throw new SfingeBusinessException(1812);
			}
			throw ex;
		}catch(HibernateException ex){
			throw new SfingeApplicationException(1304, ex);
		} catch (ClassCastException ex) {
			throw new SfingeBusinessException(1312, ex);
		}
		
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,SfingeUniqueKeyException {
		// A bean of another type fails here with ClassCastException, and a null
		// leiDiretrizesOrcamentaria fails with NullPointerException, before any query runs.
		InclusaoSocial inclusaoSocial =	(InclusaoSocial)obj;
		// Any existing record with the same ente name and LDO id in this unit counts as a
		// duplicate.
		if(getChaveUnica(inclusaoSocial.getNomeEnteBeneficiado(), inclusaoSocial.getLeiDiretrizesOrcamentaria().getId()) != null){
			throw new SfingeUniqueKeyException(1812);
		}
	}

    /**
     * Per-bean rule hook with no checks: lstErro is left unchanged.
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) {

    }
    
    public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
        try{
            // A failed first-bimestre rule is added to lstErro instead of being thrown;
            // application and Hibernate exceptions still propagate.
            verificaInclusaoSocialLDOEstadoPrimeiroBimestre();
        }catch (SfingeBusinessException sfingeBusinessException) {
            lstErro.add(sfingeBusinessException);
        }
                
    }   
}
