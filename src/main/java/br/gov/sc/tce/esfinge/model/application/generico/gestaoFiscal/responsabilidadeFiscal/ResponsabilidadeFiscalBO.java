/*
 * Business rules for fiscal-responsibility records of the current managing unit: listing, create,
 * update and delete, plus the checks used when records are imported. Each public operation calls
 * its DAO with the managing-unit identifier from the base class. Most operations commit or roll
 * back and close the Hibernate session themselves. The import methods leave commit and session
 * closing to their caller. Import validation puts its errors into a caller-supplied list instead
 * of throwing them. This checks the record's period against the released competence and checks
 * that a matching fiscal-report publication exists.
 */
package br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal;

import br.gov.sc.tce.esfinge.common.config.TipoAplicacao;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.publicidadeRelatorioFiscal.PublicidadeRelatorioFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.competencia.CompetenciaDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Classe que contem a regra de negócio da classe
 * ResponsabilidadeFiscal
 * 
 */
public class ResponsabilidadeFiscalBO extends SfingeBusinessBO implements IImportacaoBO
{

	/**
	 * DAOs and BOs below are created lazily by their getInstance or get methods, each bound to
	 * this BO's session ID and reused for the life of the instance.
	 */
	private ResponsabilidadeFiscalDAO responsabilidadeFiscalDAO = null;

	private PublicidadeRelatorioFiscalDAO publicidadeRelatorioFiscalDAO = null;

	private ValidacaoMensagemDAO validacaoMensagemDAO = null;

	private UnidadeGestoraDAO unidadeGestoraDAO = null;

	private CompetenciaDAO competenciaDAO = null;

	private CompetenciaBO competenciaBO = null;

	private br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO unidadeGestoraBO = null;

	/**
	 * Used by insereImportacao when checking the record's poder/órgão; it stays false when the
	 * two-argument constructor is used.
	 */
	private boolean isControleInterno;

	private boolean isUnidadeGestora;

	/**
	 * Constructor for import use, where insereImportacao needs the control-interno flag because
	 * the IImportacaoBO methods take no such parameter.
	 */
	public ResponsabilidadeFiscalBO( String sessionID, boolean isControleInterno, boolean isUnidadeGestora, int identificadorUnidadeGestora )
	{
		super( sessionID, identificadorUnidadeGestora );
		this.isControleInterno = isControleInterno;
		this.isUnidadeGestora = isUnidadeGestora;
	}

	public UnidadeGestoraBO getUnidadeGestoraBO() throws SfingeApplicationException, SfingeHibernateException
	{
		// Lazily created with only the session ID, unlike CompetenciaBO, which also receives the
		// managing-unit identifier.
		if( unidadeGestoraBO == null )
			unidadeGestoraBO = new br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO( super.getSessionID() );
		return unidadeGestoraBO;
	}

	public ResponsabilidadeFiscalBO( String pSessionID, int identificadorUnidadeGestora )
	{
		super( pSessionID, identificadorUnidadeGestora );
	}

	/**
	 * Returns the released competence from CompetenciaBO as an int whose first four digits are the
	 * year and next two the month (verificaPeriodo and periodo read it that way); any failure in
	 * the lookup is swallowed and 0 is returned.
	 */
	public int getCompetencia()
	{
		int competencia = 0;
		try
		{
			if( competenciaBO == null )
				competenciaBO = new CompetenciaBO( super.getSessionID(), super.getIdentificadorUnidadeGestora() );
			competencia = competenciaBO.getCompetenciaLiberada();
		}
		catch( SfingeHibernateException e )
		{

		}
		catch( SfingeApplicationException e )
		{

		}
		catch( SfingeBusinessException e )
		{

		}
		return competencia;
	}

	public List getListResponsabilidadeFiscal( TipoPeriodo tipoPeriodo, int numeroPeriodo, int anoPeriodo, PoderOrgao poderOrgao )
			throws SfingeHibernateException, SfingeApplicationException
	{

		try
		{
			// Filters by period type, number, year and poder/órgão within the current managing
			// unit; a HibernateException becomes application error 1303, and the session is closed
			// either way.
			return getInstanceDAO().getListResponsabilidadeFiscal( tipoPeriodo, numeroPeriodo, anoPeriodo, poderOrgao, super.getIdentificadorUnidadeGestora() );
		}
		catch( HibernateException e )
		{
			throw new SfingeApplicationException( 1303L );
		}
		finally
		{
			super.closeHibernateSession();
		}
	}

	public ResponsabilidadeFiscal incluirResponsabilidadeFiscal( ResponsabilidadeFiscal responsabilidadeFiscal, boolean isControleInterno )
			throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		try
		{
			// The poder/órgão check runs before any database write, so a rejected record raises
			// business error 2070 without a rollback.
			if( !verificaSistemaInstalado( responsabilidadeFiscal, isControleInterno ) )
				throw new SfingeBusinessException( 2070L );
			responsabilidadeFiscal = getInstanceDAO().incluirResponsabilidadeFiscal( responsabilidadeFiscal, super.getIdentificadorUnidadeGestora() );
			super.commit();
		}
		catch( HibernateException e )
		{
			super.rollback();
			// A unique-key violation is reported as 2066 so it can be told apart from other insert
			// failures, which become 1304; the rollback happens first in both cases.
			if( super.isUniqueError( e ) )
				throw new SfingeApplicationException( 2066L );
			throw new SfingeApplicationException( 1304L );
		}
		finally
		{
			closeHibernateSession();
		}
		return responsabilidadeFiscal;
	}

	public ResponsabilidadeFiscal alterarResponsabilidadeFiscal( ResponsabilidadeFiscal responsabilidadeFiscal, boolean isControleInterno )
			throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		try
		{
			if( !verificaSistemaInstalado( responsabilidadeFiscal, isControleInterno ) )
				throw new SfingeBusinessException( 2070L );
			responsabilidadeFiscal = getInstanceDAO().alterarResponsabilidadeFiscal( responsabilidadeFiscal, super.getIdentificadorUnidadeGestora() );
			super.commit();
		}
		catch( HibernateException e )
		{
			super.rollback();
			throw new SfingeApplicationException( 1310L );
		}
		finally
		{
			closeHibernateSession();
		}
		return responsabilidadeFiscal;
	}

	/**
	 * With isCommit false the caller owns the transaction: no commit, no rollback and the session
	 * stays open, so several deletions can share one commit.
	 */
	public void excluirResponsabilidadeFiscal( ResponsabilidadeFiscal responsabilidadeFiscal, boolean isCommit ) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException
	{
		try
		{
			getInstanceDAO().excluirResponsabilidadeFiscal( responsabilidadeFiscal.getId(), super.getIdentificadorUnidadeGestora() );
			if( isCommit )
				super.commit();
		}
		catch( HibernateException e )
		{
			if( isCommit )
				super.rollback();
			throw new SfingeApplicationException( 1309L,e );
		}
		finally
		{
			if( isCommit )
				super.closeHibernateSession();
		}
	}

	/**
	 * Uses the first entry returned for the competence list. If fiscal-responsibility records
	 * exist for that competence but no fiscal-report publication does, it throws 28314 with the
	 * first record's period number and period-type description. No session handling is done here.
	 */
	public void verificaPublicidadeGestaoFiscal() throws SfingeApplicationException, HibernateException, SfingeHibernateException, SfingeBusinessException
	{
		List lstCompetencia = getInstanceCompetenciaDAO().getCompetencia();
		List lstResponsabilidadeFiscal = getInstanceDAO().getResponsabilidadeFiscalGestaoFiscal(
				( (Competencia) lstCompetencia.get( 0 ) ).getNumeroCompetencia(), super.getIdentificadorUnidadeGestora() );
		if( lstResponsabilidadeFiscal.size() > 0 )
		{
			List lstPublicidadeRelatorioFiscal = getInstancePublicidadeRelatorioFiscalDAO().getPublicidadeRelatorioFiscalGestaoFiscal(
					( (Competencia) lstCompetencia.get( 0 ) ).getNumeroCompetencia(), super.getIdentificadorUnidadeGestora() );
			if( lstPublicidadeRelatorioFiscal.size() == 0 )
				throw new SfingeBusinessException( 28314L, new String[]
				{
						Long.toString( ( (ResponsabilidadeFiscal) lstResponsabilidadeFiscal.get( 0 ) ).getNumeroPeriodo() ),
						( (ResponsabilidadeFiscal) lstResponsabilidadeFiscal.get( 0 ) ).getTipoPeriodo().getDescricaoTipoPeriodo() }, 1 );
		}
	}

	/**
	 * Verifica se o poder/órgão da responsabilidade fiscal é aceito: o da unidade gestora,
	 * ou o poder/órgão de código 1 quando for controle interno.
	 * 
	 * @param responsabilidadeFiscal
	 * @param isControleInterno
	 * @return true se aceito, false caso contrário
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public boolean verificaSistemaInstalado( ResponsabilidadeFiscal responsabilidadeFiscal, boolean isControleInterno ) throws SfingeBusinessException, SfingeHibernateException,
			SfingeApplicationException
	{

		// Loads the managing unit so its poder/órgão code can be compared with the record's;
		// incluir, alterar and insereImportacao all reject the record with 2070 when this returns
		// false.
		UnidadeGestora unidadeGestora = (UnidadeGestora) getInstanceUnidadeGestoraDAO().get( super.getIdentificadorUnidadeGestora() );

		if( ( ( isControleInterno ) && ( responsabilidadeFiscal.getPoderOrgao().getCodigoPoderOrgao() == 1 ) )
				|| ( responsabilidadeFiscal.getPoderOrgao().getCodigoPoderOrgao() == unidadeGestora.getPoderOrgao().getCodigoPoderOrgao() ) )
			return true;
		else
			return false;
	}

	/**
	 * Retorna uma instancia da classe UnidadeGestoraDAO
	 * 
	 * @return {@link UnidadeGestoraDAO}
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public UnidadeGestoraDAO getInstanceUnidadeGestoraDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if( unidadeGestoraDAO == null )
			unidadeGestoraDAO = new UnidadeGestoraDAO( super.getSessionID() );
		return unidadeGestoraDAO;
	}

	/**
	 * Retorna uma instancia da classe CompetenciaDAO
	 * 
	 * @return {@link CompetenciaDAO}
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public CompetenciaDAO getInstanceCompetenciaDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if( competenciaDAO == null )
			competenciaDAO = new CompetenciaDAO( super.getSessionID() );
		return competenciaDAO;
	}

	/**
	 * Retorna uma instancia da classe PublicidadeRelatorioFiscalDAO
	 * 
	 * @return {@link PublicidadeRelatorioFiscalDAO}
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public PublicidadeRelatorioFiscalDAO getInstancePublicidadeRelatorioFiscalDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if( publicidadeRelatorioFiscalDAO == null )
			publicidadeRelatorioFiscalDAO = new PublicidadeRelatorioFiscalDAO( super.getSessionID() );
		return publicidadeRelatorioFiscalDAO;
	}

	/**
	 * Retorna uma instancia da classe ValidacaoMensagemDAO
	 * 
	 * @return {@link ValidacaoMensagemDAO}
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if( validacaoMensagemDAO == null )
			validacaoMensagemDAO = new ValidacaoMensagemDAO( super.getSessionID() );
		return validacaoMensagemDAO;
	}

	/**
	 * Retorna uma instancia da classe ResponsabilidadeFiscalDAO
	 * 
	 * @return {@link ResponsabilidadeFiscalDAO}
	 * @throws SfingeHibernateException
	 */
	public ResponsabilidadeFiscalDAO getInstanceDAO() throws SfingeHibernateException
	{
		if( responsabilidadeFiscalDAO == null )
			responsabilidadeFiscalDAO = new ResponsabilidadeFiscalDAO( super.getSessionID() );
		return responsabilidadeFiscalDAO;
	}

	/**
	 * Incluir responsabilidadeFiscal importada. Verifica antes se o poder/órgão é aceito.
	 * 
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public void insereImportacao( Object obj ) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		try
		{
			// Uses the flag stored at construction, not a parameter; the insert is neither
			// committed nor followed by a session close, leaving both to the import driver.
			if( !verificaSistemaInstalado( (ResponsabilidadeFiscal) obj, isControleInterno ) )
				throw new SfingeBusinessException( 2070L );

			getInstanceDAO().incluirResponsabilidadeFiscal( (ResponsabilidadeFiscal) obj, super.getIdentificadorUnidadeGestora() );
		}
		catch( SfingeApplicationException ex )
		{
			// A unique-key failure from the DAO is turned into business error 2066 and other
			// application errors are rethrown unchanged; a bean of the wrong type yields 1312.
			if( SfingeBusinessDAO.isUniqueError( ex ) )
				throw new SfingeBusinessException( 2066L );
			else
				throw ex;
		}
		catch( ClassCastException ex2 )
		{
			throw new SfingeBusinessException( 1312L, ex2 );
		}
	}

	/**
	 * Recupera ResponsabilidadeFiscal pela chave unica.
	 * 
	 * @param numeroPeriodo
	 * @param idPoderOrgao
	 * @param idResp
	 * @param idTipoPeriodo
	 * @param idTipoResp
	 * @param idTipoRelFiscal
	 * @param anoPeriodo
	 * @return ResponsabilidadeFiscal encontrada
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ResponsabilidadeFiscal getChaveUnica( int numeroPeriodo, long idPoderOrgao, long idResp, long idTipoPeriodo, long idTipoResp, long idTipoRelFiscal, int anoPeriodo )
			throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			// Matches on all seven fields plus the current managing unit and returns the record or
			// null; unlike the list methods it does not close the session, so it can run inside an
			// import.
			return getInstanceDAO().getChaveUnica( numeroPeriodo, idPoderOrgao, idResp, idTipoPeriodo, idTipoResp, idTipoRelFiscal, anoPeriodo, super.getIdentificadorUnidadeGestora() );

		}
		catch( HibernateException e )
		{
			throw new SfingeApplicationException( 1303L,e );
		}
	}

	/**
	 * Verificar existência da chave unica no banco de dados.
	 * 
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica( Object obj ) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
	{
		// Any existing record with the same period number, poder/órgão, responsible person, period
		// type, responsibility type, report type and year raises 2071.
		ResponsabilidadeFiscal responsabilidadefiscal = (ResponsabilidadeFiscal) obj;
		if( getChaveUnica( responsabilidadefiscal.getNumeroPeriodo(), responsabilidadefiscal.getPoderOrgao().getIdentificador(), responsabilidadefiscal.getResponsavel().getId(),
				responsabilidadefiscal.getTipoPeriodo().getId(), responsabilidadefiscal.getTipoResponsabilidade().getId(), responsabilidadefiscal.getTipoRelatorioFiscal().getId(),
				responsabilidadefiscal.getAnoPeriodo() ) != null )
			throw new SfingeUniqueKeyException( 2071L );
	}

	/**
	 * Validar o período da importação; os erros são adicionados em lstErro.
	 * 
	 * @param bean
	 * @param lstErro
	 */
	public void verificarRegraImportacao( Object bean, List lstErro )
	{
		ResponsabilidadeFiscal fiscal = (ResponsabilidadeFiscal) bean;

		// Only period checks run here; the publication check is done separately in
		// verificarRegraNegocioRem.
		verificaPeriodo( fiscal, lstErro );
	}

	/**
	 * Validar a importação de acordo com Regra de Negocio; os erros são adicionados em lstErro.
	 * 
	 * @param bean
	 * @param lstErro
	 */
	public void verificarRegraNegocioRem( Object bean, List lstErro )
	{

		ResponsabilidadeFiscal fiscal = (ResponsabilidadeFiscal) bean;

		verificaPublicidadePeriodo( fiscal, lstErro );
	}

	/**
	 * Sem regras de negócio adicionais.
	 * 
	 * @param lstErro
	 */
	public void verificarRegraNegocioRem( List lstErro )
	{
		return;
	}

	/**
	 * Retorna uma lista de ResponsabilidadeFiscal por competencia
	 * 
	 * @param codigoCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListResponsabilidadeFiscalPorCompetencia( long codigoCompetencia ) throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			// A HibernateException becomes 1303, and the session is closed in every case.
			return getInstanceDAO().getListResponsabilidadeFiscalGestaoFiscal( codigoCompetencia, super.getIdentificadorUnidadeGestora() );

		}
		catch( HibernateException e )
		{
			throw new SfingeApplicationException( 1303L,e );
		}
		finally
		{
			closeHibernateSession();
		}
	}

	/**
	 * Verificar se Responsabilidade está de acordo com atual competência.
	 * 
	 * @param fiscal
	 * @param lstErro
	 */
	private void verificaPeriodo( ResponsabilidadeFiscal fiscal, List lstErro )
	{
		// The year is the first four digits of the competence, so 202405 gives ano = 2024.
		int competencia = getCompetencia();
		int ano = Integer.parseInt( String.valueOf( getCompetencia() ).substring( 0, 4 ) );
		IUnidadeGestora ug = null;
		int tipoAplicacao = 0;
		// If the managing unit cannot be loaded, the stack trace is printed and tipoAplicacao
		// stays 0, so the switch below adds nothing.
		try
		{
			ug = getUnidadeGestoraBO().get( super.getIdentificadorUnidadeGestora() );
			TipoAplicacao aplicacao = new TipoAplicacao( ug );
			tipoAplicacao = aplicacao.getTipoAplicacao();
		}
		catch( SfingeApplicationException e )
		{
			e.printStackTrace();
		}
		catch( SfingeHibernateException e )
		{
			e.printStackTrace();
		}
		// Application types 3, 6, 7 and 8 add error 2090 to the list.
		switch( tipoAplicacao )
		{
		case 6:
			lstErro.add( new SfingeBusinessException( 2090L ) );
		case 7:
			lstErro.add( new SfingeBusinessException( 2090L ) );
		case 8:
			lstErro.add( new SfingeBusinessException( 2090L ) );
		case 3:
			lstErro.add( new SfingeBusinessException( 2090L ) );
		}
		// The remaining checks apply only to report type code 2: record year after the competence
		// year gives 2086; a period type other than 2 or 3, or a period that periodo maps to 0,
		// gives 2089; a period beyond the current one gives 2087; a poder/órgão other than the
		// managing unit's gives 2088.
		if( fiscal.getTipoRelatorioFiscal().getCodigoTipoRelatorioFiscal() == 2 )
		{

			if( ano < fiscal.getAnoPeriodo() )
				lstErro.add( new SfingeBusinessException( 2086L ) );
			// Tipo Periodo
			if( fiscal.getTipoPeriodo().getCodigo() != 2 && fiscal.getTipoPeriodo().getCodigo() != 3 )
				lstErro.add( new SfingeBusinessException( 2089L ) );
			// competencia correta
			if( periodo( competencia, fiscal.getTipoPeriodo().getCodigo() ) == 0 )
				lstErro.add( new SfingeBusinessException( 2089L ) );
			// Example: competence 202405 with period type 2 gives current period 1, so a 2024
			// record with period number 2 adds 2087.
			if( ano == fiscal.getAnoPeriodo() && periodo( competencia, fiscal.getTipoPeriodo().getCodigo() ) < fiscal.getNumeroPeriodo() )
				lstErro.add( new SfingeBusinessException( 2087L ) );

			if( fiscal.getPoderOrgao().getCodigoPoderOrgao() != ug.getPoderOrgao().getCodigoPoderOrgao() )
				lstErro.add( new SfingeBusinessException( 2088L ) );
		}

	}

	/**
	 * Calcula o número do período a partir do mês da competência e do tipo de período.
	 * 
	 * @param competencia
	 * @param tipoPeriodo
	 * @return número do período, ou 0 se não houver
	 */
	private int periodo( int competencia, int tipoPeriodo )
	{

		// Takes characters 4–5 of the competence as the month, so 202405 gives "05", which is
		// month 5.
		String mes = String.valueOf( competencia ).substring( 4, 6 );
		int periodo;
		// Period type 6 uses the month itself as the period number.
		if( tipoPeriodo == 6L )
		{
			periodo = Integer.parseInt( mes );
			return periodo;
		}
		if( tipoPeriodo == 3L )
		{
			periodo = Integer.parseInt( mes );
			// Period type 3: January gives 0 (no period closed yet), February gives 1, March–April
			// give 2, May onward give 3; month 3 therefore returns 2.
			return ( periodo == 1 ? 0 : ( periodo <= 2 ? 1 : ( periodo <= 4 ? 2 : 3 ) ) );
		}
		if( tipoPeriodo == 2L )
		{
			periodo = Integer.parseInt( mes );
			// Period type 2: months 1–2 give 0, months 3–5 give 1 and month 6 onward gives 2;
			// month 7 therefore returns 2.
			return ( periodo < 3 ? 0 : ( periodo < 6 ? 1 : 2 ) );
		}

		// Any other period type returns 0, which verificaPeriodo reports as error 2089.
		return 0;
	}

	/**
	 * Verifica se o período já publicado.
	 * 
	 * @param responsabilidadeFiscal
	 * @param lstErro
	 */
	private void verificaPublicidadePeriodo( ResponsabilidadeFiscal responsabilidadeFiscal, List lstErro )
	{
		List lista;
		// Records with period type 6 skip the publication check entirely.
		if( responsabilidadeFiscal.getTipoPeriodo().getCodigo() != 6L )
			try
			{
				// Looks for a publication with the same period type, number, year and poder/órgão
				// code in the current managing unit; if none is found, 2093 is added with the
				// period number and period-type description.
				lista = getInstancePublicidadeRelatorioFiscalDAO().getListPublicidadeRelatorioFiscal( responsabilidadeFiscal.getTipoPeriodo(), responsabilidadeFiscal.getNumeroPeriodo(),
						responsabilidadeFiscal.getAnoPeriodo(), responsabilidadeFiscal.getPoderOrgao().getCodigoPoderOrgao(), super.getIdentificadorUnidadeGestora() );

				if( lista.size() <= 0 )
					lstErro.add( new SfingeBusinessException( 2093L, new String[]
					{
							( new StringBuffer( String.valueOf( responsabilidadeFiscal.getNumeroPeriodo() ) ) ).toString(),
							responsabilidadeFiscal.getTipoPeriodo().getDescricaoTipoPeriodo() } ) );
			}
			catch( SfingeHibernateException e )
			{
				// Lookup failures are recorded as 1305 in the error list rather than thrown, so
				// import validation carries on with the other checks.
				lstErro.add( new SfingeBusinessException( 1305L ) );
			}
			catch( SfingeApplicationException e )
			{
				lstErro.add( new SfingeBusinessException( 1305L ) );
			}
	}
}
