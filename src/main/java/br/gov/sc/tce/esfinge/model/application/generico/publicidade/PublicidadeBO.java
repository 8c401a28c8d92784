/*
 * Business layer for publication records of legal texts, scoped to the management unit identifier
 * given at construction. Each operation lazily obtains a PublicidadeDAO and a CompetenciaBO built
 * from this object's session ID, hands persistence to the DAO, then commits or rolls back and
 * closes the Hibernate session. Inserts, updates and imports first reject a publication date later
 * than the currently released competência date. Import goes through insereImportacao and
 * verificarChaveUnica; the other import interface methods have empty bodies or return null or
 * false.
 */
package br.gov.sc.tce.esfinge.model.application.generico.publicidade;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class PublicidadeBO extends SfingeBusinessBO implements IImportacaoBO{
    /**
     * Created on first use by getInstanceDAO and then kept, so every later call on this object
     * reuses the same DAO.
     */
    private PublicidadeDAO instancePublicidadeDAO;
	/**
	 * Created on first use with the same session ID and unit identifier as this object, and reused
	 * afterwards.
	 */
	private CompetenciaBO instanceCompetenciaBO;

	public PublicidadeBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public PublicidadeDAO getInstanceDAO() throws SfingeApplicationException,
			SfingeHibernateException {
		if (instancePublicidadeDAO == null)
			instancePublicidadeDAO = new PublicidadeDAO(super
					.getSessionID());

		return instancePublicidadeDAO;
	}
	
	public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException,
    SfingeHibernateException {
		if (instanceCompetenciaBO == null)
			instanceCompetenciaBO = new CompetenciaBO(super
					.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		return instanceCompetenciaBO;
	}

	public List getListPublicidade(long idTextoJuridico)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			// Any application failure from the DAO is rewrapped with code 1303. The finally block
			// closes the session whether the query succeeds or not.
			return getInstanceDAO().getListPublicidade(idTextoJuridico, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			super.closeHibernateSession();
		}
	}

	public List getPublicidadePorCompetencia(long competencia)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			// Same error and session handling as getListPublicidade, but it filters by competência
			// instead of by legal text.
			return getInstanceDAO().getPublicidadePorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			super.closeHibernateSession();
		}
	}
	
	public List getListMenorDataPublicidade(long idTextoJuridico) throws SfingeApplicationException, SfingeHibernateException {
		// Returns the rows on the text's earliest publication date. The session is closed after
		// the DAO returns; an exception from the DAO propagates before that close call is reached.
		List lstMenorDataPublicidade = getInstanceDAO().getListMenorDataPublicidade(idTextoJuridico, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstMenorDataPublicidade;
	}

	public Publicidade incluiPublicidade(Publicidade publicidade)
			throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		try {
			ICompetencia competencia = null;
			// The released competência supplies the upper bound for the publication date.
			competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
			String dtComp = competencia.getDataCompetencia();
	        GregorianCalendar g = new GregorianCalendar();
	        // The competência date string is read by position: characters 0–3 give the year, 5–6
	        // the month and 8–9 the day. The month is reduced by one because Calendar months start
	        // at 0. The hour, minute and second fields keep the current clock time of the new
	        // GregorianCalendar.
	        g.set( Calendar.DATE , Integer.parseInt( dtComp.substring( 8 , 10 ) ) );
	        g.set( Calendar.MONTH , Integer.parseInt( dtComp.substring( 5 , 7 ) ) - 1 );
	        g.set( Calendar.YEAR, Integer.parseInt( dtComp.substring( 0 , 4 ) ) );
	        // Date.compareTo returns 1 only when the publication date lies after the bound. Such a
	        // publication is rejected before anything is written, and the finally block still
	        // closes the session.
	        if (publicidade.getDataPublicacao().compareTo(g.getTime()) == 1) {
	        	throw new SfingeBusinessException(Publicidade.MSG_DATA_PUBLICACAO_INVALIDA);
	        }
			// The DAO only stages the save; the commit below makes it permanent.
			getInstanceDAO().incluiPublicidade(publicidade, super.getIdentificadorUnidadeGestora());
			super.commit();
			return publicidade;
		} catch ( HibernateException e ) {
            // A Hibernate failure undoes the transaction. A unique-key violation becomes the
            // duplicate-record business message, and any other failure becomes application error
            // 1304.
            super.rollback();
            if ( SfingeBusinessDAO.isUniqueError( e ) ) {
                throw new SfingeBusinessException(Publicidade.MSG_UNICIDADE_REGISTRO);
            }
            throw new SfingeApplicationException(1304L);            
        } finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Uses the same competência date check and duplicate handling as incluiPublicidade, but
	 * updates the row and reports other Hibernate failures as 1310.
	 */
	public Publicidade alteraPublicidade(Publicidade publicidade)
			throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		try {
			ICompetencia competencia = null;
			competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
			String dtComp = competencia.getDataCompetencia();
	        GregorianCalendar g = new GregorianCalendar();
	        g.set( Calendar.DATE , Integer.parseInt( dtComp.substring( 8 , 10 ) ) );
	        g.set( Calendar.MONTH , Integer.parseInt( dtComp.substring( 5 , 7 ) ) - 1 );
	        g.set( Calendar.YEAR, Integer.parseInt( dtComp.substring( 0 , 4 ) ) );
	        if (publicidade.getDataPublicacao().compareTo(g.getTime()) == 1) {
	        	throw new SfingeBusinessException(Publicidade.MSG_DATA_PUBLICACAO_INVALIDA);
	        }
			getInstanceDAO().alteraPublicidade(publicidade, super.getIdentificadorUnidadeGestora());
			super.commit();
			return publicidade;
		} catch ( HibernateException e ) {
			super.rollback();
			if ( SfingeBusinessDAO.isUniqueError( e ) ) {
				throw new SfingeBusinessException(Publicidade.MSG_UNICIDADE_REGISTRO);
			}
			throw new SfingeApplicationException(1310L);
		} finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Deletes with no date check. A Hibernate failure is rolled back and reported as 1309.
	 */
	public Publicidade excluiPublicidade(Publicidade publicidade)
			throws SfingeHibernateException, SfingeApplicationException,
			SfingeBusinessException {
		try {
			getInstanceDAO().excluiPublicidade(publicidade, super.getIdentificadorUnidadeGestora());
			super.commit();
			return publicidade;
		} catch ( HibernateException e ) {
            super.rollback();
            throw new SfingeApplicationException(1309L);            
        } finally {
			super.closeHibernateSession();
		}
	}
	
	public Publicidade getChaveUnica(int numeroSequencial, long idTextoJuridico, Date dataPublicacao) throws SfingeApplicationException, SfingeHibernateException {
		// Looks the record up by its four unique-key fields within this unit. Unlike the other
		// lookups, it leaves the session open.
		return getInstanceDAO().getChaveUnica(numeroSequencial, idTextoJuridico, dataPublicacao, super.getIdentificadorUnidadeGestora());
	}

	/**
	 * Import entry point. Unlike incluiPublicidade, it never closes the session, and a failed
	 * commit is rolled back and then reported to the caller as 1304.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			ICompetencia competencia = null;
			competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
			String dtComp = competencia.getDataCompetencia();
	        GregorianCalendar g = new GregorianCalendar();
	        g.set( Calendar.DATE , Integer.parseInt( dtComp.substring( 8 , 10 ) ) );
	        g.set( Calendar.MONTH , Integer.parseInt( dtComp.substring( 5 , 7 ) ) - 1 );
	        g.set( Calendar.YEAR, Integer.parseInt( dtComp.substring( 0 , 4 ) ) );
	        // The cast throws ClassCastException for input that is not a Publicidade, and the
	        // handler below turns that into business error 1312.
	        if (((Publicidade) obj).getDataPublicacao().compareTo(g.getTime()) == 1) {
	        	throw new SfingeBusinessException(Publicidade.MSG_DATA_PUBLICACAO_INVALIDA);
	        }
			getInstanceDAO().incluiPublicidade((Publicidade)obj, super.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			}catch (HibernateException e1) {
				super.rollbackEsfingeTransaction();
				throw e1;
			}
		} catch (SfingeApplicationException e) {
			// An application exception recognised as a unique-key error becomes the
			// duplicate-record message; any other one is rethrown unchanged.
			if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(Publicidade.MSG_UNICIDADE_REGISTRO); 
            }
            throw e;
		}catch ( HibernateException e ) {
            throw new SfingeApplicationException(1304L, e);            
        } catch ( ClassCastException cce) {
        	throw new SfingeBusinessException(1312L, cce);
        }
	}

	/**
	 * Throws SfingeUniqueKeyException when findJDBC reports a matching record for this unit. An
	 * argument that is not a Publicidade fails the cast, and nothing here catches the
	 * ClassCastException.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        Publicidade pu = (Publicidade)obj;
        if (getInstanceDAO().findJDBC(pu, super.getIdentificadorUnidadeGestora()))			   
    	       throw new SfingeUniqueKeyException(Publicidade.MSG_UNICIDADE_REGISTRO);
	}

	public void verificarRegraImportacao(Object bean, List lstErro) {
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}

	public boolean verificarRegraIndividual() {
		return false;
	}

	public void verificarRegraNegocioRem(List lstErro) {
	}

	public List getListaRegistro() throws NumberFormatException,
			SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return null;
	}

	public String gerarLinha(Object bean) throws SfingeApplicationException,
			SfingeBusinessException, SfingeHibernateException {
		return null;
	}

	public void iniciar() throws ImpExpException {
	}

	public List getListaConfig() {
		return null;
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
	}

	public void finalizar() throws ImpExpException {
	}

	public String getNomeArquivoIntermediario() {
		return null;
	}

	
}
