/*
 * Handles the publication records of fiscal reports for the unidade gestora whose identifier is
 * passed to the constructor. It covers include, change, delete and listing from the screen, plus
 * the IImportacaoBO hooks used when records arrive by import. Every DAO and helper BO is built
 * lazily from the session ID and kept in a field, so all calls on one instance share them. The
 * CRUD methods check the poder/órgão rule, write through the DAO, commit or roll back on
 * HibernateException, and close the Hibernate session in finally. The import hooks instead collect
 * SfingeBusinessException objects into a list supplied by the caller, and the period checks take
 * the year and month from the released competência number.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.publicidadeRelatorioFiscal;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal.ResponsabilidadeFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.competencia.CompetenciaDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class PublicidadeRelatorioFiscalBO extends SfingeBusinessBO implements IImportacaoBO{

	/**
	 * Built by its getter from the session ID on first use and reused for the life of this object;
	 * the other DAO and BO fields below follow the same pattern.
	 */
	private PublicidadeRelatorioFiscalDAO publicidadeRelatorioFiscalDAO = null;
	private ResponsabilidadeFiscalDAO responsabilidadeFiscalDAO = null;
	private ValidacaoMensagemDAO validacaoMensagemDAO = null;
	private UnidadeGestoraDAO unidadeGestoraDAO = null;
	private CompetenciaDAO competenciaDAO = null;
	private CompetenciaBO competenciaBO = null;
	private UnidadeGestoraBO unidadeGestoraBO = null;
	
	/**
	 * Read only by insereImportacao, where it decides whether records with poder/órgão code 1 pass
	 * verificaSistemaInstalado; it stays false when the two-argument constructor is used.
	 */
	private boolean isControleInterno;
	private boolean isUnidadeGestora;
	
	/**
	 * Keeps the flag used later by insereImportacao; the unit identifier goes to the superclass,
	 * and every DAO query here reads it back through getIdentificadorUnidadeGestora.
	 */
	public PublicidadeRelatorioFiscalBO(String sessionID, boolean isControleInterno, 
										boolean isUnidadeGestora, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		
		this.isControleInterno 	= isControleInterno;
		this.isUnidadeGestora	= isUnidadeGestora;
	}

	/**
	 * Leaves both flags false, so imports through this instance accept only records whose
	 * poder/órgão code equals the unit's own.
	 */
	public PublicidadeRelatorioFiscalBO(String sessionID, int identificadorUnidadeGestora ) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Creates the DAO on the first call and returns the same instance afterwards, so every method
	 * of this object uses one DAO bound to the session ID.
	 */
	public PublicidadeRelatorioFiscalDAO getInstanceDAO()
			throws SfingeApplicationException,
				   SfingeHibernateException {
		if (publicidadeRelatorioFiscalDAO == null) {
			publicidadeRelatorioFiscalDAO = new PublicidadeRelatorioFiscalDAO(super.getSessionID());
		}
		return publicidadeRelatorioFiscalDAO;
	}
	
	public List getListPublicidadeRelatorioFiscal(TipoPeriodo tipoPeriodo,
												  int numeroPeriodo,
												  int anoPeriodo,
								   				  int poderOrgao)
		throws SfingeApplicationException, SfingeHibernateException {
		// Results are limited to the current unit, and the session is closed right after the
		// query, before the list is returned.
		List lstPublicidadeRelatorioFiscal = getInstanceDAO().getListPublicidadeRelatorioFiscal(tipoPeriodo, numeroPeriodo, anoPeriodo, 
												  												poderOrgao, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		
		return lstPublicidadeRelatorioFiscal;
	}

	/**
	 * Saves a new record in its own transaction. A HibernateException rolls back and is reported
	 * as the unicity message when it comes from a unique key, otherwise as application error 1304;
	 * the session is closed in every case.
	 */
	public PublicidadeRelatorioFiscal incluiPublicidadeRelatorioFiscal(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal, boolean isControleInterno)
		throws SfingeHibernateException,
			   SfingeApplicationException,
			   SfingeBusinessException {
		try {
			// The check runs before the DAO call, so a rejected record is never written; this
			// business exception is not caught here, so no rollback runs, but the finally block
			// still closes the session.
			if(!verificaSistemaInstalado(publicidadeRelatorioFiscal, isControleInterno))
				throw new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_PROBLEMA_PODER_ORGAO); // PublicidadeRelatorioFiscal não realizado diante da instalação do Modulo ou de sua restrição de envio
			
			getInstanceDAO().incluiPublicidadeRelatorioFiscal(publicidadeRelatorioFiscal, super.getIdentificadorUnidadeGestora());
			super.commit();
			return publicidadeRelatorioFiscal;
			 
		} catch (HibernateException e) {
			super.rollback();
			if(SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_UNICIDADE_REGISTRO); // Data de Publicação do Relatório Fiscal ou Publicidade Relatório Fiscal já cadastrada!
			} else {
				throw new SfingeApplicationException(1304);
			}
		} finally {
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Same flow as incluiPublicidadeRelatorioFiscal but updates the record, and a Hibernate
	 * failure that is not a unique-key error maps to 1310.
	 */
	public PublicidadeRelatorioFiscal alteraPublicidadeRelatorioFiscal(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal, boolean isControleInterno)
		throws SfingeHibernateException,
			   SfingeApplicationException,
			   SfingeBusinessException {
		try {
			if(!verificaSistemaInstalado(publicidadeRelatorioFiscal, isControleInterno))
				throw new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_PROBLEMA_PODER_ORGAO); // PublicidadeRelatorioFiscal não realizado diante da instalação do Modulo ou de sua restrição de envio
			
			getInstanceDAO().alteraPublicidadeRelatorioFiscal(publicidadeRelatorioFiscal, super.getIdentificadorUnidadeGestora());
			super.commit();
			return publicidadeRelatorioFiscal;
			
		} catch (HibernateException e) {
			super.rollback();
			if(SfingeBusinessDAO.isUniqueError(e)) {
				throw new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_UNICIDADE_REGISTRO); // Data de Publicação do Relatório Fiscal ou Publicidade Relatório Fiscal já cadastrada!
			} else {
				throw new SfingeApplicationException(1310);
			}
		} finally {
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Deletes by id within the current unit; any HibernateException rolls back and becomes 1309,
	 * with no separate unique-key case.
	 */
	public void excluiPublicidadeRelatorioFiscal(long idPublicidadeRelatorioFiscal) 
		throws SfingeHibernateException,
		   SfingeApplicationException,
		   SfingeBusinessException {
		try {
			getInstanceDAO().excluiPublicidadeRelatorioFiscal(idPublicidadeRelatorioFiscal, super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			
				throw new SfingeApplicationException(1309);
		} finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Needs at least one competência, because only the first element of the DAO list is used.
	 * Throws when the DAO returns no rows for that competência number in this unit, passing the
	 * number as the message parameter.
	 */
	public void verificaPublicidadeExecucaoOrcamentaria() 
		throws HibernateException,
	   	   SfingeHibernateException,
	   	   SfingeApplicationException,
	   	   SfingeBusinessException {
		
		List lstCompetencia = getInstanceCompetenciaDAO().getCompetencia();
		
		List lstPublicidadeExecucaoOrcamentaria = getInstanceDAO().getPublicidadeRelatorioFiscalIdTipoRelatorioFiscal(((Competencia) lstCompetencia.get(0)).getNumeroCompetencia(),
																													  super.getIdentificadorUnidadeGestora());
			
		// The session is closed before the emptiness check, so the throw below leaves no session
		// open.
		super.closeHibernateSession();
				
		if (lstPublicidadeExecucaoOrcamentaria.size() == 0)
			throw new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_EXISTENCIA_EXECUCAO_ORCAMENTARIA, new String[]{Long.toString(((Competencia) lstCompetencia.get(0)).getNumeroCompetencia())}, 1);
		
	}
	
	/**
	 * Returns true in two cases: the caller acts as controle interno and the record's poder/órgão
	 * code is 1, or the record's code equals that of the unit loaded for the current identifier.
	 * Example: unit code 2 and record code 1 give true with isControleInterno and false without
	 * it.
	 */
	public boolean verificaSistemaInstalado(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal, boolean isControleInterno) 
		throws SfingeBusinessException,
	   	   	   SfingeHibernateException,
	   	   	   SfingeApplicationException {

		IUnidadeGestora unidadeGestora = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
		
			if((isControleInterno && publicidadeRelatorioFiscal.getPoderOrgao().getCodigoPoderOrgao() == 1) ||
		  	    publicidadeRelatorioFiscal.getPoderOrgao().getCodigoPoderOrgao() == unidadeGestora.getPoderOrgao().getCodigoPoderOrgao())
			{
				return true;
			}
		return false;	
	}
	
	/**
	 * Only when at least one row comes back for the first competência does it demand
	 * responsabilidade fiscal rows for the same competência; if there are none, it throws 28315
	 * with the first row's period number and period type description.
	 */
	public void verificaDadosResponsabilidadeFiscal() 
	throws SfingeBusinessException,
	       HibernateException,
	   	   SfingeHibernateException,
	   	   SfingeApplicationException {
		
		List lstCompetencia = getInstanceCompetenciaDAO().getCompetencia();

		List lstPublicidadeRelatorioFiscal = getInstanceDAO().getPublicidadeRelatorioFiscalGestaoFiscal(((Competencia) lstCompetencia.get(0)).getNumeroCompetencia(),
			   																	  super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();

		if (lstPublicidadeRelatorioFiscal.size() > 0){
				
				List lstResponsabilidadeFiscal = getInstanceResponsabilidadeFiscalDAO().getResponsabilidadeFiscalGestaoFiscal(((Competencia) lstCompetencia.get(0)).getNumeroCompetencia(),
																																	  super.getIdentificadorUnidadeGestora());
						
					if (lstResponsabilidadeFiscal.size() == 0)
						throw new SfingeBusinessException(28315, new String[]{Long.toString(((PublicidadeRelatorioFiscal) lstPublicidadeRelatorioFiscal.get(0)).getNumeroPeriodo()),
																				  ((PublicidadeRelatorioFiscal) lstPublicidadeRelatorioFiscal.get(0)).getTipoPeriodo().getDescricaoTipoPeriodo()}, 1);
			
		}
			
	}
	
	public UnidadeGestoraDAO getInstanceUnidadeGestoraDAO() 
		throws SfingeApplicationException,
		   SfingeHibernateException {
		if (unidadeGestoraDAO == null) {
			unidadeGestoraDAO = new UnidadeGestoraDAO(super.getSessionID());
		}
		return unidadeGestoraDAO;
	}
	
	public ResponsabilidadeFiscalDAO getInstanceResponsabilidadeFiscalDAO() 
		throws SfingeApplicationException,
		   SfingeHibernateException {
		if (responsabilidadeFiscalDAO == null) {
			responsabilidadeFiscalDAO = new ResponsabilidadeFiscalDAO(super.getSessionID());
		}
		return responsabilidadeFiscalDAO;
	}	
	
	public CompetenciaDAO getInstanceCompetenciaDAO() 
		throws SfingeApplicationException,
		   SfingeHibernateException {
		if (competenciaDAO == null) {
			competenciaDAO = new CompetenciaDAO(super.getSessionID());
		}
		return competenciaDAO;
	}
	
	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() 
		throws SfingeApplicationException,
		   SfingeHibernateException {
		if (validacaoMensagemDAO == null) {
			validacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
		}
		return validacaoMensagemDAO;
	}
	
	/**
	 * Looks up a record matching all seven key values within the current unit, without closing the
	 * session; verificarChaveUnica treats a non-null result as a key already taken.
	 */
	public PublicidadeRelatorioFiscal getChaveUnica(Date dataPublicacao, long idPoderOrgao, long idTipoRelatorioFiscal, long idTipoPeriodo, 
										 long idTipoMeioComunicacao, int numeroPeriodo, int anoPeriodo)
										throws SfingeApplicationException,
											   SfingeHibernateException {
		return getInstanceDAO().getChaveUnica(dataPublicacao, idPoderOrgao, idTipoRelatorioFiscal, idTipoPeriodo, idTipoMeioComunicacao, numeroPeriodo, 
													  anoPeriodo, super.getIdentificadorUnidadeGestora());
	}

	/**
	 * Import counterpart of incluiPublicidadeRelatorioFiscal. It uses the isControleInterno field
	 * instead of a parameter and does no commit, rollback or session close, so those stay outside
	 * this method. A bean of the wrong type raises ClassCastException, which becomes business
	 * error 1312. A unique-key failure wrapped in SfingeApplicationException becomes the unicity
	 * message, and other application errors are rethrown unchanged.
	 */
	public void insereImportacao(Object obj)
		throws SfingeApplicationException,
			   SfingeHibernateException,
			   SfingeBusinessException {
		
		try {
			if(!verificaSistemaInstalado((PublicidadeRelatorioFiscal)obj, isControleInterno))
				throw new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_PROBLEMA_PODER_ORGAO); // PublicidadeRelatorioFiscal não realizado diante da instalação do Modulo ou de sua restrição de envio
		
			getInstanceDAO().incluiPublicidadeRelatorioFiscal((PublicidadeRelatorioFiscal)obj, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_UNICIDADE_REGISTRO); // Data de Publicação do Relatório Fiscal ou Publicidade Relatório Fiscal já cadastrada!
			else {
				throw e;
			}
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304,e);
		}catch (ClassCastException e){
			throw new SfingeBusinessException(1312,e);
		}		
	}

	/**
	 * Throws SfingeUniqueKeyException when getChaveUnica finds a record with the same publication
	 * date, poder/órgão, report type, period type, media type, period number and year; any other
	 * bean type fails at the cast.
	 */
	public void verificarChaveUnica(Object obj) 
		throws SfingeApplicationException,
			   SfingeHibernateException, 
			   SfingeUniqueKeyException {

		PublicidadeRelatorioFiscal publicidaderelatoriofiscal = (PublicidadeRelatorioFiscal) obj;		
		if (getChaveUnica(publicidaderelatoriofiscal.getDataPublicacao(), publicidaderelatoriofiscal.getPoderOrgao().getIdentificador(), 
				publicidaderelatoriofiscal.getTipoRelatorioFiscal().getId(), publicidaderelatoriofiscal.getTipoPeriodo().getId(),
				publicidaderelatoriofiscal.getTipoMeioComunicacao().getId(), publicidaderelatoriofiscal.getNumeroPeriodo(),
				publicidaderelatoriofiscal.getAnoPeriodo()) != null) {
			throw new SfingeUniqueKeyException(PublicidadeRelatorioFiscal.MSG_UNICIDADE_REGISTRO); // Data de Publicação do Relatório Fiscal ou Publicidade Relatório Fiscal já cadastrada!
		}
	}

	/**
	 * Collects errors instead of throwing. The period checks run first, then the bean's own
	 * validate, whose failure is turned into a business exception with the same code and
	 * parameters, so one bean can add errors from both.
	 */
	public void verificarRegraImportacao(Object bean,List lstErro) {
		PublicidadeRelatorioFiscal fiscal = (PublicidadeRelatorioFiscal) bean;
		verificaPeriodo(fiscal,lstErro);
	
		try {
			fiscal.validate();
		} catch (SfingeValidateException ex) {
			lstErro.add(new SfingeBusinessException(ex.getErrorCode(),ex.getMessageParameters()));
		}
	}

	/**
	 * Per-bean import rule; its only check is the responsabilidade-by-period lookup.
	 */
	public void verificarRegraNegocioRem(Object bean,List lstErro){
		PublicidadeRelatorioFiscal publicidadeRelatorioFiscal = (PublicidadeRelatorioFiscal) bean;
		verificaResponsabilidadePorPeriodo(publicidadeRelatorioFiscal,lstErro);
	}
	
	/**
	 * Skipped for period type code 6. Otherwise, an empty responsabilidade fiscal list for the
	 * same period type, number, year, poder/órgão and unit adds an error with parameters CON-073,
	 * the period type description and the period number. Any lookup failure adds 1305 instead.
	 */
	private void verificaResponsabilidadePorPeriodo(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal,List lstErro){
		if(publicidadeRelatorioFiscal.getTipoPeriodo().getCodigo()!=6L){			
			try {
				List lista = getInstanceResponsabilidadeFiscalDAO().getListResponsabilidadeFiscal(publicidadeRelatorioFiscal.getTipoPeriodo(),
										  publicidadeRelatorioFiscal.getNumeroPeriodo(), publicidadeRelatorioFiscal.getAnoPeriodo(),
										  publicidadeRelatorioFiscal.getPoderOrgao(), 
										  super.getIdentificadorUnidadeGestora());
				
				if(lista.size()<=0)
					lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_RESPONSABILIDADE_PERIODO,new String[]{"CON-073",publicidadeRelatorioFiscal.getTipoPeriodo().getDescricaoTipoPeriodo(),
														new StringBuffer(String.valueOf(publicidadeRelatorioFiscal.getNumeroPeriodo())).toString()}));
			} catch (SfingeHibernateException e) {				
				lstErro.add(new SfingeBusinessException(1305));
			} catch (SfingeApplicationException e) {				
				lstErro.add(new SfingeBusinessException(1305));
			} catch (HibernateException e) {				
				lstErro.add(new SfingeBusinessException(1305));}}}
	
	private void verificaResponsabilidadeFiscal(PublicidadeRelatorioFiscal publicidadeRelatorioFiscal,List lstErro){		
	}

	/**
	 * Takes no bean, and its only check is verificarTipoRelExecOrcamentaria.
	 */
	public void verificarRegraNegocioRem(List lstErro) {
		verificarTipoRelExecOrcamentaria(lstErro);
	}

	/**
	 * Applies only to units whose type code is 12. For them, the DAO must return at least one row
	 * for the released competência, or an error naming that competência, as formatted by
	 * Util.formataCompetenciaBimestre, is added. Any exception, including a failed unit lookup,
	 * adds the generic message instead of propagating.
	 */
	public void verificarTipoRelExecOrcamentaria(List lstErro)
	{
		int competencia = 0;
		IUnidadeGestora unidadeGestora = new UnidadeGestora();
		List listaPublicidade = new ArrayList();
		
		try{
			unidadeGestora = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
			
			if(unidadeGestora.getTipoUnidade().getCodigoTipoUnidade() == 12){
				// A fresh CompetenciaBO is built here rather than the cached competenciaBO field
				// that getCompetencia uses.
				competencia = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora()).getCompetenciaLiberada();
				
				listaPublicidade = getInstanceDAO().getPublicidadeRelatorioFiscalIdTipoRelatorioFiscal(competencia, super.getIdentificadorUnidadeGestora());
				
				if(listaPublicidade.size() == 0)
					lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_EXISTENCIA_EXECUCAO_ORCAMENTARIA, new String[]{Util.formataCompetenciaBimestre(competencia)}));
			}
			
		}catch(Exception e){
			lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_EXISTENCIA_EXECUCAO_ORCAMENTARIA_GENERICO));
		}
	}
	
	/**
	 * Cached like the DAOs, but built from the session ID only, without the unit identifier.
	 */
	public UnidadeGestoraBO getUnidadeGestoraBO()
		throws SfingeApplicationException,
			   SfingeHibernateException {
		if (unidadeGestoraBO == null) {
			unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
		}
		return unidadeGestoraBO;
	}
	
	/**
	 * Returns the released competência, or 0 when the lookup throws any of the three Sfinge
	 * exceptions; verificaPeriodo treats 0 as no competência.
	 */
	public int getCompetencia() {
		int competencia = 0;
		
		try {
			if (competenciaBO == null) {
				competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			}
			competencia = competenciaBO.getCompetenciaLiberada();
		} catch (SfingeHibernateException e) {
		} catch (SfingeApplicationException e) {
		} catch (SfingeBusinessException e) 
		{}		
		
		return competencia;
	}
	
	/**
	 * Compares the record's year and period with the released competência, whose first four digits
	 * are the year and the next two the month. Only report type codes 1 and 2 are checked, and
	 * other codes add nothing. Each test is independent, so one record can collect several errors.
	 */
	private void verificaPeriodo(PublicidadeRelatorioFiscal fiscal,List lstErro){
		
		int competencia = getCompetencia();
		// A lookup that returned 0 carries no year, so it is collected as 1307.
		if (competencia == 0) {
			lstErro.add(new SfingeBusinessException(1307));
			return;
		}
		int ano 		= Integer.parseInt(String.valueOf(competencia).substring(0, 4)); // traz o ano da competencia
		IUnidadeGestora ug = null;
		try {
			ug = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {			
			e.printStackTrace();
		} catch (SfingeHibernateException e) {			
			e.printStackTrace();
		}
		// Type 1: a year later than the competência's year is wrong; in the same year the period
		// number must not exceed what periodo returns; and the poder/órgão must match the unit's.
		if(fiscal.getTipoRelatorioFiscal().getCodigoTipoRelatorioFiscal()== 1L){
			if(ano<fiscal.getAnoPeriodo()){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_ANO_INCORRETO));
			}
			if(ano==fiscal.getAnoPeriodo() && periodo(competencia,fiscal.getTipoPeriodo().getCodigo())<fiscal.getNumeroPeriodo()){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_PERIODO_INVALIDO));
			}
			if(fiscal.getPoderOrgao().getCodigoPoderOrgao()!= ug.getPoderOrgao().getCodigoPoderOrgao()){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_PODER_ORGAO_INVALIDO));
			}
		}else
		if(fiscal.getTipoRelatorioFiscal().getCodigoTipoRelatorioFiscal()== 2L){
			if(ano<fiscal.getAnoPeriodo()){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_ANO_INCORRETO));
			}
			// Type 2 also restricts the period type to codes 2 or 3.
			if(fiscal.getTipoPeriodo().getCodigo() != 2L && 
					fiscal.getTipoPeriodo().getCodigo() != 3L){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_TIPO_PERIODO_INVALIDO));
			}
			// In the same year, a zero from periodo rejects any number, for example month 01 with
			// type 3. The else-if keeps the two period tests from adding the same error twice.
			if(ano==fiscal.getAnoPeriodo() && periodo(competencia,fiscal.getTipoPeriodo().getCodigo())==0){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_PERIODO_INVALIDO));
			}else if(ano==fiscal.getAnoPeriodo() && periodo(competencia,fiscal.getTipoPeriodo().getCodigo())<fiscal.getNumeroPeriodo()){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_PERIODO_INVALIDO));
			}
			if(fiscal.getPoderOrgao().getCodigoPoderOrgao()!= ug.getPoderOrgao().getCodigoPoderOrgao()){
				lstErro.add(new SfingeBusinessException(PublicidadeRelatorioFiscal.MSG_ERRO_IMP_PODER_ORGAO_INVALIDO));
			}
		}
	}

	/**
	 * Needs a competência of at least six digits, with the month in positions 4 and 5. Code 6
	 * returns the month itself. Code 3 gives 0 for month 1, 1 for month 2, 2 for months 3–4 and 3
	 * from month 5 on. Code 2 gives 0 for months 1–2, 1 for months 3–5 and 2 from month 6 on.
	 * Example: month 04 gives 2 for code 3 and 1 for code 2. Any other code gives 0, so in the
	 * same year any positive period number fails the type-1 check.
	 */
	private int periodo(int competencia,int tipoPeriodo){
		String mes = String.valueOf(competencia).substring(4, 6); // traz uma string do més da competencia
		
		if(tipoPeriodo==6L){
			return Integer.parseInt(mes);
		}else
			if(tipoPeriodo==3L){
				int periodo = Integer.parseInt(mes);		
				if(periodo==1){
					return 0;
				}else if(periodo<=2){
					return 1;
				}else if(periodo<=4){
					return 2;
				}else
					return 3;
			}else
				if(tipoPeriodo==2L){
					int periodo = Integer.parseInt(mes);
					if(periodo<3){
						return 0;
					}else if(periodo<6){
						return 1;
					}
					return 2;
				}
		return 0;
	}
	
	/**
	 * Wraps a SfingeApplicationException from the DAO as 1303 while a SfingeHibernateException
	 * passes through unchanged; the session is closed in finally, after the returned list has been
	 * fetched.
	 */
	public List getLstPublicidadeRelatorioFiscalCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException{
		
		try {
			return this.getInstanceDAO().getPublicidadeRelatorioFiscal(competencia,this.getIdentificadorUnidadeGestora());
		}catch(SfingeApplicationException e){
			throw new SfingeApplicationException(1303,e);
		}finally{
			super.closeHibernateSession();
		}		
	}
			
}
