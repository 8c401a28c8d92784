package br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.AlteracaoOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.NotaLiberacaoCreditoOrcamentarioDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita.PrevisaoReceitaBO;
import br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita.PrevisaoReceitaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

/**
 * Business object for unidade orçamentária. The DAO and BO getters create their instances lazily
 * and reuse them for the life of this object, all on the same session ID.
 */
public class UnidadeOrcamentariaBO extends SfingeBusinessBO implements
		IImportacaoBO {

	private UnidadeOrcamentariaDAO unidadeOrcamentariaDAO;
	private PrevisaoReceitaDAO previsaoReceitaDAO;
	private DotacaoDAO dotacaoDAO;
	private NotaLiberacaoCreditoOrcamentarioDAO notaLibCreditoOrcDAO;
	private AlteracaoOrcamentariaDAO alteracaoOrcamentariaDAO;
	private PrevisaoReceitaBO instancePrevisaoReceitaBO;
	private DotacaoBO instanceDotacaoBO = null;
	private CompetenciaBO instanceCompetenciaBO;
	private OrcamentoDAO instanceOrcamentoDAO;
	private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;
	private String sessionId = null;

	/**
	 * Construtor
	 * 
	 * @param String
	 *            sessionID
	 */
	public UnidadeOrcamentariaBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
		this.sessionId = sessionID;
	}

	/**
	 * Retorna uma instância de UnidadeOrcamentariaDAO
	 * 
	 * @return UnidadeOrcamentariaDAO
	 */
	public UnidadeOrcamentariaDAO getInstanceDAO()
			throws SfingeApplicationException, SfingeHibernateException {

		if (this.unidadeOrcamentariaDAO == null) {
			this.unidadeOrcamentariaDAO = new UnidadeOrcamentariaDAO(super
					.getSessionID());
		}
		return unidadeOrcamentariaDAO;

	}

	/**
	 * Retorna uma instância de PrevisaoReceitaDAO
	 * 
	 * @return PrevisaoReceitaDAO
	 */
	public PrevisaoReceitaDAO getInstancePrevisaoReceitaDAO()
			throws SfingeApplicationException, SfingeHibernateException {

		if (this.previsaoReceitaDAO == null) {
			this.previsaoReceitaDAO = new PrevisaoReceitaDAO(super
					.getSessionID());
		}
		return previsaoReceitaDAO;
	}

	/**
	 * Retorna uma instância de NotaLiberacaoCreditoOrcamentarioDAO
	 * @return NotaLiberacaoCreditoOrcamentarioDAO instanceNotaLibCreditoOrcDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaLiberacaoCreditoOrcamentarioDAO getInstanceNotaLibCreditoOrcDAO() 
		throws SfingeApplicationException, SfingeHibernateException 
	{
		if (this.notaLibCreditoOrcDAO == null){
				this.notaLibCreditoOrcDAO = new NotaLiberacaoCreditoOrcamentarioDAO(super.getSessionID());
			}
		return notaLibCreditoOrcDAO;
	}

	/**
	 * Retorna uma instância de AlteracaoOrcamentariaDAO
	 * @return AlteracaoOrcamentariaDAO instanceAlteracaoOrcamentariaDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public AlteracaoOrcamentariaDAO getInstanceAlteracaoOrcamentariaDAO() 
		throws SfingeApplicationException, SfingeHibernateException 
	{
		if (this.alteracaoOrcamentariaDAO == null) {
			this.alteracaoOrcamentariaDAO = new AlteracaoOrcamentariaDAO(super.getSessionID());
		}
			
		return this.alteracaoOrcamentariaDAO;
	}

	/**
	 * Retorna uma instância de DotacaoDAO
	 * 
	 * @return DotacaoDAO
	 */
	public DotacaoDAO getInstanceDotacaoDAO()
			throws SfingeApplicationException, SfingeHibernateException {

			if (this.dotacaoDAO == null) {
				this.dotacaoDAO = new DotacaoDAO(super.getSessionID());
			}
			return dotacaoDAO;
	}

	/**
	 * Retorna uma instância de CompetenciaBO
	 * @return CompetenciaBO instanceCompetenciaBO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public CompetenciaBO getInstanceCompetenciaBO() 
		throws SfingeApplicationException, SfingeHibernateException
	{
		if(this.instanceCompetenciaBO == null){
			this.instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		}
		return this.instanceCompetenciaBO;
	}
	
	/**
	 * Retorna uma instância de OrcamentoDAO
	 * @return OrcamentoDAO instanceOrcamentoDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public OrcamentoDAO getInstanceOrcamentoDAO() 
		throws SfingeApplicationException, SfingeHibernateException
	{	
		if(this.instanceOrcamentoDAO == null){
			this.instanceOrcamentoDAO = new OrcamentoDAO(super.getSessionID());
		}
		return this.instanceOrcamentoDAO;
	}
	
	/**
	 * Retorna uma instância de ValidacaoMensagemDAO
	 * @return ValidacaoMensagemDAO instanceValidacaoMensagemDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO()
		throws SfingeApplicationException, SfingeHibernateException
	{
		if(this.instanceValidacaoMensagemDAO == null){
			this.instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
		}
		return this.instanceValidacaoMensagemDAO;
	}

	/**
	 * Retorna uma instância de PrevisaoReceitaBO
	 * @return PrevisaoReceitaBO instancePrevisaoReceitaBO
	 */
	private PrevisaoReceitaBO getInstancePrevisaoReceitaBO(){
		if(this.instancePrevisaoReceitaBO == null){
			this.instancePrevisaoReceitaBO = new PrevisaoReceitaBO(super.getSessionID(),
					super.getIdentificadorUnidadeGestora());
		}
		return this.instancePrevisaoReceitaBO;
	}
	
	/**
	 * Retorna uma instância de DotacaoBO
	 * @return DotacaoBO
	 */
	private DotacaoBO getInstanceDotacaoBO(){
			if(this.instanceDotacaoBO == null){
				this.instanceDotacaoBO = new DotacaoBO(super.getSessionID(),
						super.getIdentificadorUnidadeGestora());
			}
		return this.instanceDotacaoBO;
	}
	
	/**
	 * Pesquisa todas as Unidades Orçamentárias do sistema
	 * 
	 * @return List - Lista Unidades Orçamentárias
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getUnidadeOrcamentaria() throws SfingeApplicationException,
			SfingeHibernateException {

		//obtém a lista
		List list = this.getInstanceDAO().getUnidadeOrcamentaria(super.getIdentificadorUnidadeGestora());

		// fecha a conexão HIBERNATE
		super.closeHibernateSession();
		return list;
	}


	/**
	 * Pesquisa todas as Unidades Orçamentárias do sistema por orçamento.
	 * 
	 * @param idOrcamento
	 *            - Identificador do orçamento
	 * @return List - Lista Unidades Orçamentárias
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListUnidadeOrcamentaria(long idOrcamento)
			throws SfingeApplicationException, SfingeHibernateException {

		//obtém a lista
		List list = this.getInstanceDAO().getListUnidadeOrcamentaria(
				idOrcamento, true, super.getIdentificadorUnidadeGestora());

		// fecha a conexão HIBERNATE
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Pesquisa todas as Unidades Orçamentárias do sistema por competencia
	 * 
	 * @param competencia
	 *            - Competência
	 * @return List - Lista Unidades Orçamentárias
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListUnidadeOrcamentariaPorCompetencia(long competencia)
			throws SfingeApplicationException, SfingeHibernateException {

		//obtém a lista
		List list = this.getInstanceDAO()
				.getListUnidadeOrcamentariaPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());

		// fecha a conexão HIBERNATE
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Retorna a unidade orçamentaria pela pk
	 * 
	 * @param idUnidadeOrcamentaria
	 * @return List - lista de Unidade Orçamentaria
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getUnidadeOrcamentariaId(long idUnidadeOrcamentaria)
			throws SfingeApplicationException, SfingeHibernateException {

		//obtém a unidade orcamentaria
		List list = this.getInstanceDAO().getUnidadeOrcamentariaId(
				idUnidadeOrcamentaria, super.getIdentificadorUnidadeGestora());

		// fecha a conexão HIBERNATE
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Inclui uma nova unidade orçamentaria
	 * 
	 * @param unidadeOrcamentaria
	 * @return UnidadeOrcamentaria
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public UnidadeOrcamentaria incluirUnidadeOrcamentaria(
			UnidadeOrcamentaria unidadeOrcamentaria)
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException 
	{

		// inicia o bloco try
		try {

			
			//Cria a UnidadeOrçamentária
			unidadeOrcamentaria = 
				this.getInstanceDAO().incluirUnidadeOrcamentaria(unidadeOrcamentaria, 
					super.getIdentificadorUnidadeGestora());
			
			//confirma as alterações
			super.commit();

		} catch (HibernateException e1) {
			
			// Efetua o rollback das atualizações ocorridas
			super.rollback();
			
			//Comando para verificar se o erro ocorrido na query é do tipo "Unique Constraint",
			//caso positivo lança excessão do tipo "SfingeApplicationException"
			//o que ocorreu ao tentar incluir a unidade orçamentária.
			if (super.isUniqueError(e1)) {
				// On a unique-constraint violation the rollback has already run and the error
				// surfaces as 2501; any other HibernateException surfaces as 1304.
				throw new SfingeApplicationException(2501L);
			}
			throw new SfingeApplicationException(1304L);
		} finally {

			// fecha a conexão HIBERNATE
			super.closeHibernateSession();
		}
		return unidadeOrcamentaria;
	}

	/**
	 * Altera uma unidade orçamentaria
	 * 
	 * @param unidadeOrcamentaria
	 * @return UnidadeOrcamentaria
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public UnidadeOrcamentaria alterarUnidadeOrcamentaria(
			UnidadeOrcamentaria unidadeOrcamentaria)
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException 
	{

		// inicia o bloco try
		try {
			
			unidadeOrcamentaria = this.getInstanceDAO().alterarUnidadeOrcamentaria(unidadeOrcamentaria,
					super.getIdentificadorUnidadeGestora());
		
			//confirma as alterações
			super.commit();

		} catch (HibernateException e1) {
			
			// Efetua o rollback das atualizações ocorridas
			super.rollback();
			
			//Comando para verificar se o erro ocorrido na query é do tipo "Unique Constraint",
			//caso positivo lança excessão do tipo "SfingeApplicationException"
			//o que ocorreu ao tentar alterar a unidade orçamentária.
			if (super.isUniqueError(e1)) {
				// Same handling as the insert: unique-constraint violations reach the caller
				// as 2501, others as 1310.
				throw new SfingeApplicationException(2501L);
			}
			throw new SfingeApplicationException(1310L);
		} finally {

			// fecha a conexão HIBERNATE
			super.closeHibernateSession();
		}
		return unidadeOrcamentaria;
	}

	/**
	 * Exclui uma unidade orçamentária do sistema
	 * 
	 * @param unidadeOrcamentaria
	 * @param isCommit
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public void excluirUnidadeOrcamentaria(UnidadeOrcamentaria unidadeOrcamentaria, boolean isCommit)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		List lstPrevisaoReceita = null;
		List lstDotacao = null;
		List listNota = null;
		List listDotacao = null;
		List list = null;

		// Deletion order matters: linked notes and budget changes block the delete first, then
		// previsões and dotações are removed before the unidade itself, so no child rows are left
		// pointing at it.
		try {

			//Obtém objetos ligados.
			listNota = this.getInstanceNotaLibCreditoOrcDAO().getListNotaLibUnidadeOrcam(
					unidadeOrcamentaria.getId(),super.getIdentificadorUnidadeGestora());

			//Se existem objetos
			if (listNota.size() > 0) {
				// Any linked nota de liberação blocks the deletion with 7009 before anything is
				// removed.
				throw new SfingeApplicationException(7009L);
				
			} else {
			
				//Obtém objetos ligados.
				listDotacao = this.getInstanceDotacaoDAO().getListDotacaoPorUnidadeOrcamentaria(
					unidadeOrcamentaria.getId(), false, 
						super.getIdentificadorUnidadeGestora());
				
				// Se existem objetos
				if (listDotacao.size() > 0) {
					// Every dotação in the list is checked for alterações orçamentárias;
					// a change tied to any of them stops the deletion here.
					for (int j = 0; j < listDotacao.size(); j++) {
					list = this.getInstanceAlteracaoOrcamentariaDAO().getListAlteracaoOrcamentaria(
							((Dotacao)listDotacao.get(j)).getId(),
							super.getIdentificadorUnidadeGestora());
					
					// Se existem objetos
					if (list.size() > 0) {
						throw new SfingeApplicationException(7009L);
					}
					}
				}
			
			lstPrevisaoReceita = this.getInstancePrevisaoReceitaDAO()
					.getListPrevisaoReceita(unidadeOrcamentaria.getId(), false, 
						super.getIdentificadorUnidadeGestora());
			
			//Exclui Previsao Receita
			if (lstPrevisaoReceita != null) {
				
				for (int i = 0; i < lstPrevisaoReceita.size(); i++) {
					// Children are deleted with true, so each child BO runs its own commit and
					// close path.
					this.getInstancePrevisaoReceitaBO().excluirPrevisaoReceita((PrevisaoReceita) lstPrevisaoReceita
							.get(i), true);
				}
			}
			
			// The dotação list is fetched again here instead of reusing listDotacao; both use the
			// same filter flag (false).
			lstDotacao = this.getInstanceDotacaoDAO()
					.getListDotacaoPorUnidadeOrcamentaria(unidadeOrcamentaria.getId(), false, super.getIdentificadorUnidadeGestora());
			
			//Exclui Dotação
			if (lstDotacao != null) {
				for (int i = 0; i < lstDotacao.size(); i++) {
					this.getInstanceDotacaoBO().excluirDotacao((Dotacao) lstDotacao.get(i), true);
				}
			}
			
			//Exclui a Unidade Orçamentaria	
			this.getInstanceDAO().excluirUnidadeOrcamentaria(unidadeOrcamentaria.getId(),
					super.getIdentificadorUnidadeGestora());

			//Finaliza a transação
			if(isCommit){
				// With isCommit false, the caller owns the transaction; commit, rollback and
				// session close are all skipped so the deletion can join a larger unit of work.
				super.commit();
			}
			}
		} catch (HibernateException e) {
			if(isCommit){
				super.rollback();
			}
			// Every HibernateException becomes the generic 1309; the original cause is not
			// attached.
			throw new SfingeApplicationException(1309L);
			
		}finally {

			// Fecha a conexão
			if(isCommit){
				super.closeHibernateSession();
			}
		}
	}
	
	/**
	 * Valida Competência para Inclusão de Unidade Orçamentária
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public void verificaUnidadesOrcamentariasprimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
	
		List lstOrcamento = null;
		List lstUnidadeOrcamentaria = null;
		ICompetencia competencia = this.getInstanceCompetenciaBO().getCompetenciaLiberado();
		
		// The competência number is read as a digit string whose characters 4 to 6 give the month,
		// e.g. 202301 gives "01". The check runs only for the first month, and a number shorter
		// than six digits throws StringIndexOutOfBoundsException.
		if((Long.toString(competencia.getNumeroCompetencia())).substring(4, 6).equals("01")){
			//Verifica se Existe Orçamento para competência
			lstOrcamento= this.getInstanceOrcamentoDAO().getListaOrcamentoPorCompetencia (competencia.getNumeroCompetencia(), super.getIdentificadorUnidadeGestora());
			
			//Verifica se Existe Unidades Orçamentarias para o Orçamento da Competência escolhida
			if(lstOrcamento.size() > 0){
				lstUnidadeOrcamentaria = this.getInstanceDAO().getListUnidadeOrcamentariaPorCompetencia(competencia.getNumeroCompetencia() , super.getIdentificadorUnidadeGestora());
				if (lstUnidadeOrcamentaria.size() == 0){
					// Rejected only when an orçamento exists for the competência but has no
					// unidades; with no orçamento at all the rule passes.
					throw new SfingeBusinessException(28302L, 0);
				}	
			}
		}
	}
	
	/**
	 * Seleciona unidade orçamentária pela chave única
	 * @param codigoUnidadeOrcamentaria
	 * @param orcamento
	 * @return UnidadeOrcamentaria
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public UnidadeOrcamentaria getChaveUnica(int codigoUnidadeOrcamentaria, int orcamento) throws SfingeApplicationException, SfingeHibernateException{
		return this.getInstanceDAO().getChaveUnica(codigoUnidadeOrcamentaria, orcamento, super.getIdentificadorUnidadeGestora());
	}
	
	/**
	 * Verificar regra importação individual.
	 *
	 * @param bean 	Classe a ser validada.
	 * @param lstErro Lista de Erros.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria)bean;
		Orcamento orcamento = unidadeOrcamentaria.getOrcamento();
		// The first four digits of the competência must equal the orçamento year, e.g. competência
		// 202301 passes only with year 2023. A null orçamento throws NullPointerException instead
		// of adding an error.
		if(orcamento.getDataAno() != Integer.parseInt(String.valueOf(unidadeOrcamentaria.getCompetencia()).substring(0,4))){
			lstErro.add(new SfingeBusinessException(1901L));
		}		
	}

	/**
	 * Inserir importação individual.
	 *
	 * @param obj  Classe a ser incluída.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Import insert: a unique-key violation reported by the DAO becomes business error 2501,
		// and a bean of the wrong type becomes 1312.
		try {
			this.getInstanceDAO().incluirUnidadeOrcamentaria((UnidadeOrcamentaria)obj, super.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			} catch (HibernateException e1) {
				// A commit failure rolls back the import transaction and is reported as 1304.
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(1304L);
			}		
		} catch (SfingeApplicationException e) {
			if (SfingeBusinessDAO.isUniqueError(e)){
				throw new SfingeBusinessException(2501L);
			} else {
				throw e;
			}
		} catch (ClassCastException e) {
			throw new SfingeBusinessException(1312L,e);
		}
	}

	/**
	 * Chave única para importação.
	 *
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj)	throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		UnidadeOrcamentaria unidadeOrcamentaria = (UnidadeOrcamentaria)obj;
		// Uniqueness is the pair codigoUnidadeOrcamentaria and orçamento identificador within the
		// current unidade gestora; any existing match is rejected with 2501.
		if(this.getChaveUnica(unidadeOrcamentaria.getCodigoUnidadeOrcamentaria(),
							unidadeOrcamentaria.getOrcamento().getIdentificador()) != null) {
			throw new  SfingeUniqueKeyException(2501L);
		}		
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) {

	}
	
	/**
	 * Verificar Regra de Negócio
	 */	
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException,
			SfingeHibernateException {
		
		// Business errors from the bimonthly check are collected into lstErro instead of being
		// thrown, so import validation can gather every problem.
		try{
			verificaUnidadesOrcamentariasprimeiroBimestre ();
		
		}catch(SfingeBusinessException e){
			lstErro.add(e);
		}
	
		
	}
	
	/**
	 * Conta os registros relacionados à unidade orçamentária, por classe.
	 * 
	 * @param unidade
	 * @return Map - quantidade de registros por classe
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
	public Map countRelacionamentos(UnidadeOrcamentaria unidade)throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{	
		Map retorno = new HashMap();
		List lista = null;

		
		lista = this.getInstancePrevisaoReceitaBO().getListPrevisaoReceita(unidade.getId());
		// Counts are keyed by bean class. For the dotação key, the size of the list is the direct
		// count, and counts from each dotação's own relationships are merged into the same map
		// afterwards.
		retorno.put(PrevisaoReceita.class, ExclusaoUtil.getTamanhoLista(lista));
		
		// This passes true where the delete path passes false, so this count may cover a different
		// set of dotações than the one the delete removes.
		lista = this.getInstanceDotacaoDAO().getListDotacaoPorUnidadeOrcamentaria(unidade.getId(), true, super.getIdentificadorUnidadeGestora());
		retorno.put(Dotacao.class, ExclusaoUtil.getTamanhoLista(lista));
		
		if(lista!=null){
			for (int i = 0; i < lista.size(); i++) {
				Map map = this.getInstanceDotacaoBO().countRelacionamentos((Dotacao) lista.get(i));
				ExclusaoUtil.addMap(retorno,map);
			}
			return retorno;
		}else{
			return retorno;	
		}

		
		
	}
	
}
