package br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoReceita;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoFonteRecurso.EspecificacaoFonteRecursoDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoReceita.EspecificacaoReceitaDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos.GrupoFontesRecursosDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso.IndicadorUsoDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class PrevisaoReceitaBO extends SfingeBusinessBO implements IImportacaoBO {
	
	private PrevisaoReceitaDAO instancePrevisaoReceitaDAO;
	private EspecificacaoReceitaDAO instanceEspecificacaoReceitaDAO;
	private EspecificacaoFonteRecursoDAO instanceEspecificacaoFonteRecursoDAO;
	private IndicadorUsoDAO instanceIndicadorUsoDAO;
	private GrupoFontesRecursosDAO instanceGrupoFontesRecursosDAO;
	private CompetenciaBO instanceCompetenciaBO;
	private OrcamentoDAO instanceOrcamentoDAO;
	private FonteRecursoDAO instanceFonteRecursoDAO;
	private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;

	/**
	 * Construtor da classe.
	 * @param sessionID id sessão do usuário
	 * @param identificadorUnidadeGestora identificação da unidade gestora a qual o usuário é alocado
	 */
	public PrevisaoReceitaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Obtém instância da classe de acesso a dados <code>PrevisaoReceitaDAO</code>
	 * @return previsaoReceitaDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public PrevisaoReceitaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// DAOs and the CompetenciaBO are created lazily once per BO and reused, all bound to this
		// BO's session id.
		if (instancePrevisaoReceitaDAO == null) {
			instancePrevisaoReceitaDAO = new PrevisaoReceitaDAO(super.getSessionID());
		}
		return instancePrevisaoReceitaDAO;
	}
	
	/**
	 * Obtém instância da classe de acesso a dados <code>EspecificacaoReceitaDAO</code>
	 * @return especificacaoReceitaDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public EspecificacaoReceitaDAO getInstanceEspecificacaoReceitaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceEspecificacaoReceitaDAO == null) {
			instanceEspecificacaoReceitaDAO = new EspecificacaoReceitaDAO(super.getSessionID());
		}		
		return instanceEspecificacaoReceitaDAO;
	}	
	
	/**
	 * Retorna instância da classe de acesso a dados <code>EspecificacaoFonteRecursoDAO</code>
	 * @return especificacaoFonteRecursoDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public EspecificacaoFonteRecursoDAO getInstanceEspecificacaoFonteRecursoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceEspecificacaoFonteRecursoDAO == null) {
			instanceEspecificacaoFonteRecursoDAO = new EspecificacaoFonteRecursoDAO(super.getSessionID());
		}		
		return instanceEspecificacaoFonteRecursoDAO;
	}	
	
	/**
	 * Obtém instância da classe de acesso a dados <code>IndicadorUsoDAO</code>
	 * @return indicadorUsoDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public IndicadorUsoDAO getInstanceIndicadorUsoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceIndicadorUsoDAO == null) {
			instanceIndicadorUsoDAO = new IndicadorUsoDAO(super.getSessionID());
		}		
		return instanceIndicadorUsoDAO;
	}	
	
	/**
	 * Obtém instância da classe de acesso a dados <code>GrupoFontesRecursosDAO</code>
	 * @return grupoFontesRecursosDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public GrupoFontesRecursosDAO getInstanceGrupoFontesRecursosDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceGrupoFontesRecursosDAO == null) {
			instanceGrupoFontesRecursosDAO = new GrupoFontesRecursosDAO(super.getSessionID());
		}		
		return instanceGrupoFontesRecursosDAO;
	}		
	
	/**
	 * Obtém instância da classe de lógica de negócio <code>CompetenciaBO</code>
	 * @return competenciaBO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceCompetenciaBO == null) {
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}		
		return instanceCompetenciaBO;
	}		

	/**
	 * Obtém instância da classe de acesso a dados <code>OrcamentoDAO</code>
	 * @return orcamentoDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public OrcamentoDAO getInstanceOrcamentoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceOrcamentoDAO == null) {
			instanceOrcamentoDAO = new OrcamentoDAO(super.getSessionID());
		}			
		return instanceOrcamentoDAO;
	}
	
	/**
	 * Obtém instância da classe de acesso a dados <code>FonteRecursoDAO</code>
	 * @return fonteRecursoDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public FonteRecursoDAO getInstanceFonteRecursoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceFonteRecursoDAO == null) {
			instanceFonteRecursoDAO = new FonteRecursoDAO(super.getSessionID());
		}		
		return instanceFonteRecursoDAO;
	}		
	
	/**
	 * Obtém instância da classe de acesso a dados <code>ValidacaoMensagemDAO</code>
	 * @return ValidacaoMensagemDAO
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceValidacaoMensagemDAO == null) {
			instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
		}			
		return instanceValidacaoMensagemDAO;
	}

	/**
	 * Lista previsão receita
	 * @param idUnidadeOrcamentaria id unidade orçamentária
	 * @return lista de previsões de receita
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 */
	public List getListPrevisaoReceita(long idUnidadeOrcamentaria) throws SfingeApplicationException, SfingeHibernateException {
		List list = getInstanceDAO().getListPrevisaoReceita(idUnidadeOrcamentaria, true, super.getIdentificadorUnidadeGestora());
		// The session is closed right after the read, so lazy associations in the returned list
		// may not load afterwards.
		super.closeHibernateSession();
		return list;
	}
	
	public List getListPrevisaoReceitaPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException 
	{
		List list = getInstanceDAO().getListPrevisaoReceitaPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return list;
	}	

	
	/**
	 * Insere previsao de receita
	 * @param previsaoReceita PrevisaoReceita
	 * @return previsaoReceita
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 * @throws SfingeBusinessException Caso já exista um objeto com esta mesma chave
	 */
	public PrevisaoReceita incluirPrevisaoReceita(PrevisaoReceita previsaoReceita) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			// The four related records are loaded before the insert so they can be attached to the
			// object returned by the DAO, whose associations may not be filled in.
			EspecificacaoReceita er = getInstanceEspecificacaoReceitaDAO().getEspecificacaoReceitaPorId(previsaoReceita.getEspecificacaoReceita().getId());		
			EspecificacaoFonteRecurso efr = getInstanceEspecificacaoFonteRecursoDAO().getEspecificacaoFonteRecursoPorId(previsaoReceita.getEspecificacaoFonteRecurso().getId());		
			IndicadorUso iu = getInstanceIndicadorUsoDAO().getIndicadorUsoPorId(previsaoReceita.getIndicadorUso().getId());		
			GrupoFontesRecursos gfr = getInstanceGrupoFontesRecursosDAO().getGrupoFontesRecursosPorId(previsaoReceita.getGrupoFontesRecursos().getId());		
			
			// Runs before the insert so a duplicate key is rejected with SfingeUniqueKeyException
			// and nothing is written; if it throws, the finally block still closes the session.
			verificarChaveUnica(previsaoReceita);

			previsaoReceita = getInstanceDAO().incluirPrevisaoReceita(previsaoReceita, super.getIdentificadorUnidadeGestora());

			// Both the association and the plain id field are set for each of the four relations,
			// so callers reading either form see the same value.
			previsaoReceita.setEspecificacaoReceita(er);
			previsaoReceita.idEspecReceita = er.getId();

			previsaoReceita.setEspecificacaoFonteRecurso(efr);
			previsaoReceita.idEspecFonte = efr.getId();

			previsaoReceita.setIndicadorUso(iu);
			previsaoReceita.idIndicador = iu.getId();
			
			previsaoReceita.setGrupoFontesRecursos(gfr);
			previsaoReceita.idGrupoFonte = gfr.getId();				
			
			super.commit();
			return previsaoReceita;
		} catch (HibernateException e) {
			super.rollback();
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1304);
			} else if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1859);
			} else {
				throw new SfingeApplicationException(1304);
			}
		} finally {
			super.closeHibernateSession();
		}
	}
	
	/**
	 * Altera previsão de receita
	 * @param previsaoReceita PrevisaoReceita
	 * @return previsaoReceita
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 * @throws SfingeBusinessException Caso já exista um objeto com esta mesma chave
	 */
	public PrevisaoReceita alterarPrevisaoReceita(PrevisaoReceita previsaoReceita) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			EspecificacaoReceita er = getInstanceEspecificacaoReceitaDAO().getEspecificacaoReceitaPorId(previsaoReceita.getEspecificacaoReceita().getId());		
			EspecificacaoFonteRecurso efr = getInstanceEspecificacaoFonteRecursoDAO().getEspecificacaoFonteRecursoPorId(previsaoReceita.getEspecificacaoFonteRecurso().getId());		
			IndicadorUso iu = getInstanceIndicadorUsoDAO().getIndicadorUsoPorId(previsaoReceita.getIndicadorUso().getId());		
			GrupoFontesRecursos gfr = getInstanceGrupoFontesRecursosDAO().getGrupoFontesRecursosPorId(previsaoReceita.getGrupoFontesRecursos().getId());		

			// Unlike the insert, no unique-key check runs before the update, so a key clash is
			// only caught by the database and reported as the generic 1310.
			previsaoReceita = getInstanceDAO().alterarPrevisaoReceita(previsaoReceita, super.getIdentificadorUnidadeGestora());

			previsaoReceita.setEspecificacaoReceita(er);
			previsaoReceita.idEspecReceita = er.getId();

			previsaoReceita.setEspecificacaoFonteRecurso(efr);
			previsaoReceita.idEspecFonte = efr.getId();

			previsaoReceita.setIndicadorUso(iu);
			previsaoReceita.idIndicador = iu.getId();

			previsaoReceita.setGrupoFontesRecursos(gfr);
			previsaoReceita.idGrupoFonte = gfr.getId();				
			
			super.commit();
			return previsaoReceita;
		} catch (HibernateException e) {
			super.rollback();
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1310);
			} else if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1310);
			} else {
				throw new SfingeApplicationException(1310);
			}
		} finally {
			super.closeHibernateSession();
		}	
	}

	/**
	 * Exclui previsão de receita
	 * @param previsaoReceita PrevisaoReceita
	 * @return previsaoReceita
	 * @throws SfingeApplicationException Caso não seja possível instanciar a classe
	 * @throws SfingeHibernateException Caso ocorra uma exceção em relação ao gerenciamento de transações com base de dados
	 * @throws SfingeBusinessException Caso já exista um objeto com esta mesma chave
	 */
	public PrevisaoReceita excluirPrevisaoReceita(PrevisaoReceita previsaoReceita, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			getInstanceDAO().excluirPrevisaoReceita(previsaoReceita.getId(), super.getIdentificadorUnidadeGestora());
			
			if (isCommit) {
				super.commit();
			}
			return previsaoReceita;
		} catch (HibernateException e) {
			if (isCommit) {
				super.rollback();
			}
			if (super.isForeignKeyError(e)) {
				throw new SfingeApplicationException(1309);		
			} else if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1309);		
			} else {
				throw new SfingeApplicationException(1309);		
			}
		} finally {
			if (isCommit) {
				super.closeHibernateSession();
			}
		}	
	}
	
	
	public void verificaPrevisaoReceitaPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
		ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
		
		// The competence number is read as decimal text with the month in characters 4-5, so "01"
		// means the first period of the year; a number shorter than six digits makes substring
		// throw StringIndexOutOfBoundsException.
		if(Long.toString(competencia.getNumeroCompetencia()).substring(4, 6).equals("01")) {
			
			//Obtem a lista de orcamento								
			List lstOrcamento = getInstanceOrcamentoDAO().getListaOrcamentoPorCompetencia(competencia.getNumeroCompetencia(), super.getIdentificadorUnidadeGestora());
			
			// An empty budget list means no budget is being created for this competence, so the
			// absence of revenue forecasts is not an error.
			if(lstOrcamento.size() > 0) {
				//Obtem a lista de previsăo de receitas da competencia
				List lstPrevisaoReceita = getInstanceDAO().getListPrevisaoReceitaPorCompetencia(competencia.getNumeroCompetencia(), super.getIdentificadorUnidadeGestora());
				
				// Budget rows exist but no revenue forecast for the same competence: this is
				// reported as business error 28304.
				if(lstPrevisaoReceita.size() == 0) {
					throw new SfingeBusinessException(28304, 0);
				}								
			}			
		}
	}
	
	public void verificaOrcamentoCorrente() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
		double somaPrevisaoReceita = 0;
		double somaFonteRecurso = 0;
		
		//Obtem a competencia que esta em aberto
		ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
			
		//Verifica se a competencia é do primeiro bimestre
		if(Long.toString(competencia.getNumeroCompetencia()).substring(4, 6).equals("01")) {
			
			//Verifica se esta sendo criado o orçamento corrente
			List lstOrcamento = getInstanceOrcamentoDAO().getListaOrcamentoPorCompetencia(competencia.getNumeroCompetencia(), super.getIdentificadorUnidadeGestora());
			
			if(lstOrcamento.size() > 0) {
				
				//Buscando na tabela de previsăo de receitas de todas as unidades orçamentarias
				List lstPrevisaoReceita = getInstanceDAO().getPrevisaoReceita(super.getIdentificadorUnidadeGestora());

				for(int i=0; i<lstPrevisaoReceita.size(); i++) {									
					//Comparando o ano da competencia com o ano da previsăo de receitas
					if(String.valueOf(((PrevisaoReceita)lstPrevisaoReceita.get(i)).getCompetencia()).substring(0, 4).equals(String.valueOf(competencia.getNumeroCompetencia()).substring(0, 4))) {							
						somaPrevisaoReceita += ((PrevisaoReceita)lstPrevisaoReceita.get(i)).getValorReceitaOrcada();
					}					
				}
								
				//Buscando na tabela de fonte dotaçőes
				List lstFonteRecurso = getInstanceFonteRecursoDAO().getListFonteRecursoDotacao(1, super.getIdentificadorUnidadeGestora());
							
				for(int i=0; i<lstFonteRecurso.size(); i++) {
					//Comparando o ano da competencia com o ano da fonte de recursos
					if(String.valueOf(((FonteRecurso)lstFonteRecurso.get(i)).getCompetencia()).substring(0, 4).equals(String.valueOf(competencia.getNumeroCompetencia()).substring(0, 4))) {
						somaFonteRecurso += ((FonteRecurso)lstFonteRecurso.get(i)).getValorOrcado();							
					}					
				}
					
				// Both totals are accumulated in double, so the comparison goes through
				// Util.movimentoBalanceado instead of ==; the two sums, formatted with two
				// decimals, become the message parameters in that order.
				if(!Util.movimentoBalanceado(somaPrevisaoReceita, somaFonteRecurso)) {					
					String somaPrevisaoReceitastr = Util.formataDouble(somaPrevisaoReceita, 2);
					String somaFonteRecursostr = Util.formataDouble(somaFonteRecurso, 2);
										
					throw new SfingeBusinessException(28306, new String[]{somaPrevisaoReceitastr, somaFonteRecursostr}, 1);
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarRegraNegocioRem(java.lang.Object, java.util.List)
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
		
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarRegraNegocioRem(java.util.List)
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException
	{
		try
		{
			verificaPrevisaoReceitaPrimeiroBimestre();
		}
		catch (SfingeBusinessException e)
		{
			lstErro.add(e);
		}
		
		try
		{
			verificaOrcamentoCorrente();
		}
		catch (SfingeBusinessException e)
		{
			lstErro.add(e);
		}
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarRegraImportacao(java.lang.Object, java.util.List)
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		// A bean that is not a PrevisaoReceita throws ClassCastException here; no handling is done
		// in this method.
		PrevisaoReceita previsaoReceita = (PrevisaoReceita) bean;
		
		Orcamento orcamento = previsaoReceita.getUnidadeOrcamentaria().getOrcamento();
		
		// The forecast's year, taken from the first four digits of its competence, must equal the
		// year of its budget, e.g. competence 202101 requires an Orcamento with year 2021; a
		// mismatch is recorded as error 1901, not thrown.
		if(orcamento.getDataAno() != Integer.parseInt(String.valueOf(previsaoReceita.getCompetencia()).substring(0, 4))){
			
			//inclui na lista de erros
			lstErro.add(new SfingeBusinessException(1901));	
			
		}
	}

	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#insereImportacao(java.lang.Object)
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException 
	{
		try
		{
			getInstanceDAO().incluirPrevisaoReceita((PrevisaoReceita) obj, super.getIdentificadorUnidadeGestora()); 
			
			try
			{
				// A commit failure is rolled back with rollbackEsfingeTransaction and reported
				// to the caller with the same codes used by the insert path.
				super.commit();
			} 
			catch (HibernateException e1)
			{
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(super.isUniqueError(e1) ? 1859 : 1304);
			}
		}
		catch(SfingeApplicationException e)
		{	
			// A unique violation raised by the DAO is turned into a business error so the import
			// can report it per record; other application errors are rethrown as they are.
			if(SfingeBusinessDAO.isUniqueError(e))
			{
				throw new SfingeBusinessException(1859);
			}
			else
			{
				throw e;
			}
		}
		catch(ClassCastException e)
		{
			throw new SfingeBusinessException(1312, e);
		}
	}
	
	/**
	 * Verifica se existe registro com a chave unica idEspecificacaoFonteRecurso + idGrupoFontesRecursos + idIndicadorUso + idEspecificacaoReceita + idUnidadeOrcamentaria + campo ano.
	 * @param idEspecificacaoFonteRecurso
	 * @param idGrupoFontesRecursos
	 * @param idIndicadorUso
	 * @param idEspecificacaoReceita
	 * @param idUnidadeOrcamentaria
	 * @return Um PrevisaoReceita com os campos da chave unica preenchidos.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public PrevisaoReceita getChaveUnica(long idEspecificacaoFonteRecurso, long idGrupoFontesRecursos, long idIndicadorUso, long idEspecificacaoReceita, long idUnidadeOrcamentaria)
			throws SfingeApplicationException, SfingeHibernateException
	{
		return getInstanceDAO().getChaveUnica(idEspecificacaoFonteRecurso, idGrupoFontesRecursos, idIndicadorUso, idEspecificacaoReceita, idUnidadeOrcamentaria, super.getIdentificadorUnidadeGestora());
	}
	
	/**
	 * Verifica se existe registro com a chave unica idEspecificacaoFonteRecurso + idGrupoFontesRecursos + idIndicadorUso + idEspecificacaoReceita + idUnidadeOrcamentaria + idDetalhamentoDestinacaoRecurso + campo ano.
	 * @param idEspecificacaoFonteRecurso
	 * @param idGrupoFontesRecursos
	 * @param idIndicadorUso
	 * @param idEspecificacaoReceita
	 * @param idUnidadeOrcamentaria
	 * @param idDetalhamentoDestinacaoRecurso
	 * @return Um PrevisaoReceita com os campos da chave unica preenchidos.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public PrevisaoReceita getChaveUnica(long idEspecificacaoFonteRecurso, long idGrupoFontesRecursos, long idIndicadorUso, long idEspecificacaoReceita,
			long idUnidadeOrcamentaria, int idDetalhamentoDestinacaoRecurso) throws SfingeApplicationException, SfingeHibernateException
	{
		return getInstanceDAO().getChaveUnica(idEspecificacaoFonteRecurso, idGrupoFontesRecursos, idIndicadorUso, idEspecificacaoReceita, idUnidadeOrcamentaria, super.getIdentificadorUnidadeGestora(), idDetalhamentoDestinacaoRecurso);
	}
	
	public PrevisaoReceita getChaveUnica(long idEspecificacaoFonteRecurso, long idGrupoFontesRecursos, long idIndicadorUso, long idEspecificacaoReceita,
			long idUnidadeOrcamentaria, int idDetalhamentoDestinacaoRecurso, int idTipoDeducaoReceita) throws SfingeApplicationException, SfingeHibernateException
	{
		return getInstanceDAO().getChaveUnica(idEspecificacaoFonteRecurso, idGrupoFontesRecursos, idIndicadorUso, idEspecificacaoReceita, idUnidadeOrcamentaria, super.getIdentificadorUnidadeGestora(), idDetalhamentoDestinacaoRecurso, idTipoDeducaoReceita);
	}	
	
	/* (non-Javadoc)
	 * @see br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO#verificarChaveUnica(java.lang.Object)
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
	{
		PrevisaoReceita previsaoReceita = (PrevisaoReceita)obj;
		PrevisaoReceita chaveUnica = null;
		
		// The unique key grows with the exercise year: before 2007 five ids; from 2007 the
		// destination detail code is added; from 2008 the deduction type code too.
		if(super.isMaiorIgual2007())
		{
			if(isMaiorIgual2008())
			{
				chaveUnica = getChaveUnica
								(
								previsaoReceita.getEspecificacaoFonteRecurso().getId(), 
								previsaoReceita.getGrupoFontesRecursos().getId(), 
								previsaoReceita.getIndicadorUso().getId(), 
								previsaoReceita.getEspecificacaoReceita().getId(), 
								previsaoReceita.getUnidadeOrcamentaria().getId(),
								previsaoReceita.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecurso(),
                                previsaoReceita.getTipoDeducaoReceita()==null?0:previsaoReceita.getTipoDeducaoReceita().getCodigo()
								);
			}
			else
			{
				chaveUnica = getChaveUnica
								(
								previsaoReceita.getEspecificacaoFonteRecurso().getId(), 
								previsaoReceita.getGrupoFontesRecursos().getId(), 
								previsaoReceita.getIndicadorUso().getId(), 
								previsaoReceita.getEspecificacaoReceita().getId(), 
								previsaoReceita.getUnidadeOrcamentaria().getId(),
								previsaoReceita.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecurso()
								);
			}
		}
		else
		{
			chaveUnica = getChaveUnica
							(
							previsaoReceita.getEspecificacaoFonteRecurso().getId(), 
							previsaoReceita.getGrupoFontesRecursos().getId(), 
							previsaoReceita.getIndicadorUso().getId(), 
							previsaoReceita.getEspecificacaoReceita().getId(), 
							previsaoReceita.getUnidadeOrcamentaria().getId()
							);
		}

		// Any existing record with the same key, returned as non-null, makes the new one a
		// duplicate, reported with the same code 1859 used by the insert path.
		if(chaveUnica != null)
		{
			throw new SfingeUniqueKeyException(1859);
		}
	}
	
}
