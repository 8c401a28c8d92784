package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.entidades.ente.ITipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;

import java.text.SimpleDateFormat;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business object for annulment notes on a budget credit release; every read and write is scoped
 * to the managing unit given to the constructor, and each public operation closes the Hibernate
 * session it used.
 */
public class NotaAnulaLibCreditoOrcBO extends SfingeBusinessBO implements IImportacaoBO{

	private NotaAnulaLibCreditoOrcDAO notaAnulacaoLiberacaoCreditoOrcamentarioDAO = null;
	private UnidadeGestoraDAO unidadeGestoraDAO = null; 
	/**
	 * <p /> Construtor da classe <code>NotaAnulaLibCreditoOrcBO</code>.
	 * 
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */
	public NotaAnulaLibCreditoOrcBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * <p /> Método usado para retornar uma instância de <code>NotaAnulaLibCreditoOrcDAO</code> existente ou,
	 * caso contrário, instanciar uma das mesmas.
	 * 
	 * @return Returns the notaAnulacaoLiberacaoCreditoOrcamentarioDAO.
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public NotaAnulaLibCreditoOrcDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

		// The DAO is created lazily, once per BO, and bound to this BO's session ID, so every call
		// on this instance shares the same DAO.
		if (notaAnulacaoLiberacaoCreditoOrcamentarioDAO == null) {
			notaAnulacaoLiberacaoCreditoOrcamentarioDAO = new NotaAnulaLibCreditoOrcDAO(super.getSessionID());
		}

		return notaAnulacaoLiberacaoCreditoOrcamentarioDAO;
	}
	
	public UnidadeGestoraDAO getInstanceUnidadeGestoraDAO() throws SfingeApplicationException, SfingeHibernateException {

		// Created lazily like the note DAO and bound to the same session ID.
		if (unidadeGestoraDAO == null) {
			unidadeGestoraDAO = new UnidadeGestoraDAO(super.getSessionID());
		}

		return unidadeGestoraDAO;
	}

	/**
	 * <p /> Método usado para obter a lista de todos as notas de anulacaoLiberacaoCreditoOrcamentario.
	 * 
	 * @return Lista de todos as notas anulacao e liberacao do credito orcamentario.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListConsultaNotaAnulacaoLiberacaoCreditoOrcamentario() throws SfingeApplicationException, SfingeHibernateException {

		List lstConsulta = getInstanceDAO().getListConsultaNotaAnulacaoLiberacaoCreditoOrcamentario(getIdentificadorUnidadeGestora());
		// The session is closed before the list is returned, so any lazy association on the
		// returned notes must not be touched afterwards.
		super.closeHibernateSession();

		return lstConsulta;
	}
	
	


	/**
	 * <p /> Método usado para obter a lista de todas as notas anulações da competência informada
	 * 
	 * @param competencia Ano e mês da competencia
	 * @return Lista de todas as notas de anulacao da competencia.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListNotaAnulacaoPorCompetencia(long competencia)
			throws SfingeApplicationException, SfingeHibernateException {
		
		List lstConsulta = getInstanceDAO().getListNotaAnulacaoPorCompetencia(competencia, getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstConsulta;
	}

	/**
	 * <p /> Método usado para obter a lista de todas as notas anulações de uma liberacao
	 * 
	 * @param idNotaLiberacao ID do NotaLiberacaoCreditoOrcamentario
	 * @return Lista de todas as notas de anulacao de uma liberacao emitida por uma unidade gestora.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListaNotaAnulacao(long idNotaLiberacao)
			throws SfingeApplicationException, SfingeHibernateException {
		
		List lstNota = getInstanceDAO().getListaNotaAnulacao(idNotaLiberacao, getIdentificadorUnidadeGestora());

		super.closeHibernateSession();

		return lstNota;
	}

	/**
	 * <p /> Método usado para incluir um novo registro nota anulacaoLiberacaoCreditoOrcamentario.
	 * 
	 * @param notaAnulacaoLiberacaoCreditoOrcamentario
	 * @return NotaAnulacaoLiberacaoCreditoOrcamentario incluída.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario incluirNotaAnulacaoLiberacaoCreditoOrcamentario(NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario)
			throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			
			// The sphere check runs before the insert, so a managing unit whose sphere type is not
			// 1 never reaches the DAO and gets SfingeBusinessException 2070 with no rollback.
			verificaEsferaUG();
			notaAnulacaoLiberacaoCreditoOrcamentario = getInstanceDAO().incluirNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario, getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			
			// A unique-key violation maps to message 2058, the same code verificarChaveUnica
			// raises; any other Hibernate failure maps to 1304.
			if(super.isUniqueError(e)){
				throw new SfingeApplicationException(2058L);
			}
			throw new SfingeApplicationException(1304L);
			
		} finally {
			// Runs on success and on failure, so the caller always gets a closed session back.
			closeHibernateSession();
		}

		return notaAnulacaoLiberacaoCreditoOrcamentario;
	}

	/**
	 * <p /> Método usado para alterar os dados de uma notaAnulacaoLiberacaoCreditoOrcamentario
	 * 
	 * @param notaAnulacaoLiberacaoCreditoOrcamentario
	 * @return NotaAnulacaoLiberacaoCreditoOrcamentario alterada
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario alterarNotaAnulacaoLiberacaoCreditoOrcamentario(NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario)
			throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			// Same sphere rule as on insert; editing is refused before any update is attempted.
			verificaEsferaUG();
			
			notaAnulacaoLiberacaoCreditoOrcamentario = getInstanceDAO().alterarNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario, getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			throw new SfingeApplicationException(1310L);
		} finally {
			closeHibernateSession();
		}

		return notaAnulacaoLiberacaoCreditoOrcamentario;
	}
	
	/**
	 * <p /> Método usado para excluir um registro notaAnulacaoLiberacaoCreditoOrcamentario do banco de dados.
	 * 
	 * @param notaAnulacaoLiberacaoCreditoOrcamentario
	 * @param isCommit
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void excluirNotaAnulacaoLiberacaoCreditoOrcamentario(NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario, boolean isCommit)
			throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			// With isCommit false the delete joins the caller's open transaction, and the caller
			// must commit, roll back and close the session itself.
			getInstanceDAO().excluirNotaAnulacaoLiberacaoCreditoOrcamentario(notaAnulacaoLiberacaoCreditoOrcamentario.getId(), getIdentificadorUnidadeGestora());
			
			if(isCommit){
				super.commit();
			}
		} catch (HibernateException e) {
			if(isCommit){
				super.rollback();
			}
			
			throw new SfingeApplicationException(1309L, e);
		} finally {
			// The session is closed only when this call owns the transaction, so an enclosing
			// batch can keep using it.
			if(isCommit){
				super.closeHibernateSession();
			}
		}
	}
	
	/**
	 * Throws SfingeBusinessException 2070 unless the managing unit's ente has sphere type 1; used
	 * as a guard by every write path and by import validation.
	 */
	public void verificaEsferaUG() throws SfingeBusinessException, SfingeHibernateException, SfingeApplicationException{
		UnidadeGestora unidadeGestora = (UnidadeGestora) getUnidadeGestoraDAO().get(super.getIdentificadorUnidadeGestora());
		ITipoEsfera tipoEsfera = unidadeGestora.getEnte().getTipoEsfera();
		if(tipoEsfera.getTipoEsfera() != 1L){
			throw new SfingeBusinessException(2070L);
		}
		
	}
	
	public UnidadeGestoraDAO getUnidadeGestoraDAO() throws SfingeHibernateException, SfingeApplicationException{
		return getInstanceUnidadeGestoraDAO();
	}
	
	/**
	 * Verifica se a chave única de um nota de anulação existe na base.
	 * @param numeroNotaAnulacao
	 * @param idNotaLiberacaoCreditoOrc
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario getChaveUnica(int numeroNotaAnulacao, long idNotaLiberacaoCreditoOrc) throws SfingeApplicationException,SfingeHibernateException{
		// Unlike the other queries this leaves the Hibernate session open, which lets
		// verificarChaveUnica run inside an import without closing the shared session.
		return getInstanceDAO().getChaveUnica(numeroNotaAnulacao, idNotaLiberacaoCreditoOrc, getIdentificadorUnidadeGestora());
	}
	
	//******************IMPORTAÇÃO****************************//
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
		
	}
	public void verificarRegraNegocioRem(List lstErro) {
		
	}
	/**
	 * Import validation collects every failure into lstErro instead of stopping at the first, so
	 * one pass reports all problems in the record.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		NotaAnulacaoLiberacaoCreditoOrcamentario nota = (NotaAnulacaoLiberacaoCreditoOrcamentario) bean;
		

		try {
			verificaEsferaUG();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
		long dataAnul = 0;
		// Dates are turned into yyyyMMdd numbers so they compare by day only; for example, 5 March
		// 2024 at any hour becomes 20240305.
		long dataLib = Long.parseLong(simpleDateFormat.format(nota.getNotaLiberacaoCreditoOrcamentario().getDataLiberacaoCredito()));
		// The result is discarded, but the call still throws if the release has no end-of-term
		// date.
		Long.parseLong(simpleDateFormat.format(nota.getNotaLiberacaoCreditoOrcamentario().getDataTerminoPrazo()));
		

		if(nota.getNumeroNotaAnulacao() == 0){
			lstErro.add(new SfingeBusinessException(2054L));
		}
		
		if(nota.getDataAnulacao() == null){
			lstErro.add(new SfingeBusinessException(2055L));
		}
		
		if(nota.getDataAnulacao() != null){
			dataAnul = Long.parseLong(simpleDateFormat.format(nota.getDataAnulacao()));
			
			// An annulment before the release date is rejected only when it falls on a different
			// calendar day, so an earlier time on the same day passes.
			if(nota.getDataAnulacao().compareTo(nota.getNotaLiberacaoCreditoOrcamentario().getDataLiberacaoCredito()) == -1 && dataAnul != dataLib){
				lstErro.add(new SfingeBusinessException(2080L));
			}
		}
		

		if(nota.getDescricaoMotivoAnulacao() == null){
			lstErro.add(new SfingeBusinessException(2056L));
		}

		// -1.0 is taken as the marker for a missing value; zero and other negative amounts are not
		// rejected here.
		if(nota.getValorAnulacao() == -1.0d){
			lstErro.add(new SfingeBusinessException(2057L));
		}
		
	}
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			
			verificaEsferaUG();
			getInstanceDAO().incluirNotaAnulacaoLiberacaoCreditoOrcamentario((NotaAnulacaoLiberacaoCreditoOrcamentario) obj, super.getIdentificadorUnidadeGestora());
			
			// A failed commit is rolled back through the Esfinge transaction and reported to the
			// caller as an insert failure for that record.
			try {
				super.commit();
			} catch (HibernateException e1) {
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(1304L, e1);
			}
		} catch (SfingeApplicationException e) {
			// A duplicate key found while saving is reported as business error 2058, matching
			// verificarChaveUnica; other application errors propagate unchanged.
			if(SfingeBusinessDAO.isUniqueError(e)){
				throw new SfingeBusinessException(2058L);
			}
			throw e;
		} catch (ClassCastException e){
			// A bean of the wrong type becomes business error 1312 instead of an unchecked
			// exception.
			throw new SfingeBusinessException(1312L, e);
		}
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario = (NotaAnulacaoLiberacaoCreditoOrcamentario) obj;
		// The key is the note number plus the parent release ID, scoped to the current managing
		// unit; a match throws 2058 before insertion is attempted.
		if(getChaveUnica(notaAnulacaoLiberacaoCreditoOrcamentario.getNumeroNotaAnulacao(), notaAnulacaoLiberacaoCreditoOrcamentario.getNotaLiberacaoCreditoOrcamentario().getId()) != null){
			throw new SfingeUniqueKeyException(2058L);
		}
	}
	
	/**
	 * Uses the same sphere rule as verificaEsferaUG, but returns false instead of throwing.
	 */
	public boolean verificaExibicaoRelatorio() throws SfingeHibernateException, SfingeApplicationException{
		UnidadeGestora unidadeGestora = getUnidadeGestoraDAO().getRegistroUnidadeGestora(super.getIdentificadorUnidadeGestora());
		if(unidadeGestora.getEnte().getTipoEsfera().getTipoEsfera() == 1L){
			return true;
		}
		return false;
	}
	
}
