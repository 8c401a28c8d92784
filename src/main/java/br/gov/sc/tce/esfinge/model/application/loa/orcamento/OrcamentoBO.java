/*
 * Manages the budget (Orcamento) records of one unidade gestora: listing, inserting, updating,
 * deleting, validating and counting dependent records. Each DAO and BO collaborator is built on
 * its getter's first call from this object's session ID (BOs also take the unit ID) and is reused
 * after that. Insert and update run verificaRegras, call the DAO, commit, and on
 * HibernateException roll back and throw a numbered SfingeApplicationException. The session is
 * then closed in finally. excluirOrcamento refuses deletion while notas or alteracoes exist, then
 * removes children before the orcamento itself, and its isCommit flag lets a caller fold the
 * delete into a larger transaction. The IImportacaoBO methods check imported beans, either into an
 * error list or by throwing, insert them and enforce the one-orcamento-per-year key.
 */
package br.gov.sc.tce.esfinge.model.application.loa.orcamento;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.AlteracaoOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.NotaLiberacaoCreditoOrcamentarioDAO;
import br.gov.sc.tce.esfinge.model.application.generico.audiencia.AudienciaBO;
import br.gov.sc.tce.esfinge.model.application.generico.audiencia.AudienciaDAO;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.previsaoReceita.PrevisaoReceitaDAO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeBO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeDAO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

/**
 * Every query and write here is scoped by the identificadorUnidadeGestora passed to the
 * constructor, so one instance only ever sees one unit's data.
 */
public class OrcamentoBO extends SfingeBusinessBO implements IImportacaoBO
{
	/**
	 * Each collaborator field stays null until its getter first builds it with this BO's session
	 * ID. Later calls return the same instance.
	 */
	private OrcamentoDAO instanceOrcamentoDAO;
	private DotacaoDAO instanceDotacaoDAO;
	private ProjetoAtividadeDAO instanceProjetoAtividadeDAO;
	private NotaLiberacaoCreditoOrcamentarioDAO instanceNotaLiberacaoCreditoOrcamentarioDAO;
	private UnidadeOrcamentariaDAO instanceUnidadeOrcamentariaDAO;
	private AudienciaDAO instanceAudienciaDAO;
	private CompetenciaBO instanceCompetenciaBO;
	private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;
	private AlteracaoOrcamentariaDAO instanceAlteracaoOrcamentariaDAO;
	private ProjetoAtividadeBO instanceProjetoAtividadeBO = null;
	private UnidadeOrcamentariaBO instanceUnidadeOrcamentariaBO = null;
	private AudienciaBO instanceAudienciaBO = null;
	private DotacaoBO instanceDotacaoBO= null;
	private PrevisaoReceitaDAO instancePrevisaoReceitaDAO=null;
	
	
	/**
	 * The session ID and unit ID are held by the superclass and handed to every collaborator the
	 * getters create.
	 */
	public OrcamentoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * The null check plus assignment makes this a lazy, reuse-after-first-call accessor. The
	 * getters that follow use the same pattern.
	 */
	public OrcamentoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceOrcamentoDAO == null){
			this.instanceOrcamentoDAO = new OrcamentoDAO(super.getSessionID());
		}
		return this.instanceOrcamentoDAO;
	}
	public PrevisaoReceitaDAO getInstancePrevisaoReceitaDAO()throws SfingeApplicationException, SfingeHibernateException {
		if ( this.instancePrevisaoReceitaDAO == null )	{
			this.instancePrevisaoReceitaDAO = new PrevisaoReceitaDAO( super.getSessionID() );
		}
		return this.instancePrevisaoReceitaDAO;
	}
	public AlteracaoOrcamentariaDAO getInstanceAlteracaoOrcamentariaDAO()throws SfingeApplicationException, SfingeHibernateException {
		if ( this.instanceAlteracaoOrcamentariaDAO == null )	{
			this.instanceAlteracaoOrcamentariaDAO = new AlteracaoOrcamentariaDAO( super.getSessionID() );
		}
		return this.instanceAlteracaoOrcamentariaDAO;
	}
	public DotacaoDAO getInstanceDotacaoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceDotacaoDAO == null){
			this.instanceDotacaoDAO = new DotacaoDAO(super.getSessionID());
		}
		return this.instanceDotacaoDAO;
	}
	public DotacaoBO getInstanceDotacaoBO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceDotacaoBO == null){
			this.instanceDotacaoBO = new DotacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return this.instanceDotacaoBO;
	}
	public ProjetoAtividadeDAO getInstanceProjetoAtividadeDAO() throws SfingeApplicationException,	SfingeHibernateException {
		if (this.instanceProjetoAtividadeDAO == null){
			this.instanceProjetoAtividadeDAO = new ProjetoAtividadeDAO(super.getSessionID());
		}
		return this.instanceProjetoAtividadeDAO;
	}
	public UnidadeOrcamentariaDAO getInstanceUnidadeOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceUnidadeOrcamentariaDAO == null){
			this.instanceUnidadeOrcamentariaDAO = new UnidadeOrcamentariaDAO(super.getSessionID());
		}
		return this.instanceUnidadeOrcamentariaDAO;
	}
	public NotaLiberacaoCreditoOrcamentarioDAO getInstanceNotaLiberacaoCreditoOrcamentarioDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceNotaLiberacaoCreditoOrcamentarioDAO == null){
			this.instanceNotaLiberacaoCreditoOrcamentarioDAO = new NotaLiberacaoCreditoOrcamentarioDAO(super.getSessionID());
		}
		return this.instanceNotaLiberacaoCreditoOrcamentarioDAO;
	}
	public AudienciaDAO getInstanceAudienciaDAO()throws SfingeApplicationException,	SfingeHibernateException {
		if (this.instanceAudienciaDAO == null){
			this.instanceAudienciaDAO = new AudienciaDAO(super.getSessionID());
		}
		return this.instanceAudienciaDAO;
	}
	public CompetenciaBO getInstanceCompetenciaBO()throws SfingeApplicationException,SfingeHibernateException {
		if (this.instanceCompetenciaBO == null) {
			this.instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		}
		return this.instanceCompetenciaBO;
	}
	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO()throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceValidacaoMensagemDAO == null){
			this.instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
		}
		return this.instanceValidacaoMensagemDAO;
	}
	/**
	 * Unlike the public getters, the three private BO getters declare no checked exceptions, so
	 * the BO constructors they call throw none.
	 */
	private ProjetoAtividadeBO getInstanceProjetoAtividadeBO() {
		if ( this.instanceProjetoAtividadeBO == null) {
			this.instanceProjetoAtividadeBO = new ProjetoAtividadeBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return this.instanceProjetoAtividadeBO;
	}
	private UnidadeOrcamentariaBO getInstanceUnidadeOrcamentariaBO() {
		if ( this.instanceUnidadeOrcamentariaBO == null) {
			this.instanceUnidadeOrcamentariaBO = new UnidadeOrcamentariaBO(super.getSessionID(), 	super.getIdentificadorUnidadeGestora());
		}
		return this.instanceUnidadeOrcamentariaBO;
	}
	private AudienciaBO getInstanceAudienciaBO() {
		if ( this.instanceAudienciaBO == null) {
			this.instanceAudienciaBO = new AudienciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return this.instanceAudienciaBO;
	}
	/**
	 * The list is fetched before the Hibernate session is closed, so the session is released on
	 * every successful read.
	 */
	public List getListOrcamento() throws SfingeApplicationException,SfingeHibernateException {
		List list = getInstanceDAO().getListOrcamento(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * competencia is a number whose first four digits are the year and whose next two are the
	 * month, e.g. 202401.
	 */
	public List getListaOrcamentoPorCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		
		List list = getInstanceDAO().getListaOrcamentoPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return list;
	}
	/**
	 * verificaRegras runs before any database work, so a business-rule failure throws with nothing
	 * to roll back.
	 */
	public Orcamento incluirOrcamento(Orcamento orcamento) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
	
		this.verificaRegras(orcamento);
		try {
			orcamento = this.getInstanceDAO().incluirOrcamento(orcamento, super.getIdentificadorUnidadeGestora());
			super.commit();
			
		} catch (HibernateException e) {
			
			super.rollback();
			// A unique-key violation is reported as code 1912 and any other Hibernate failure as
			// 1304. Either way the transaction is rolled back first and the session is closed in
			// finally.
			if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1912);
			}
			throw new SfingeApplicationException(1304);
			
		} finally {
			this.closeHibernateSession();
		}
	
		return orcamento;
	}
	
	/**
	 * Update follows the same shape as insert, but a non-unique Hibernate failure maps to code
	 * 1310.
	 */
	public Orcamento alterarOrcamento(Orcamento orcamento) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
		this.verificaRegras(orcamento);
		
		try {
			orcamento = this.getInstanceDAO().alterarOrcamento(orcamento, super.getIdentificadorUnidadeGestora());
			super.commit();
			
		} catch (HibernateException e) {
			
			super.rollback();
			if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1912);
			}
			throw new SfingeApplicationException(1310);
		
		} finally {
			this.closeHibernateSession();
		}
				
		return orcamento;
	}
	
	/**
	 * When isCommit is false the caller owns commit, rollback and session closing. That lets this
	 * run inside another BO's delete.
	 */
	public void excluirOrcamento(Orcamento orcamento, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
		List lstProjetoAtividade = null;
		List lstUnidadeOrcamentaria = null;
		List lstAudiencia = null;
		List listNota = null;
		List list=null;
		List listUnidadeOrcam=null;
		List listAlteracaoOrcam=null;
		List listDotacao=null;
		
		try {
			
			// Any nota de liberação tied to this orcamento blocks deletion with 7009 before
			// anything is removed. SfingeApplicationException is not caught below, so it reaches
			// the caller unchanged.
			listNota=this.getInstanceNotaLiberacaoCreditoOrcamentarioDAO().getListaNotaLiberacao(orcamento.getId(), super.getIdentificadorUnidadeGestora());
			if ( listNota.size()>0) {
				throw new SfingeApplicationException(7009);
			}
				
			list = this.getInstanceProjetoAtividadeDAO().getListProjetoAtividade(orcamento.getId(), false, super.getIdentificadorUnidadeGestora());
			
			if (list.size()>0) {
				// The alteracao check runs only when the orcamento has both projetos/atividades
				// and unidades orçamentárias. If either list is empty, the check is skipped.
				listUnidadeOrcam = this.getInstanceUnidadeOrcamentariaDAO().getListUnidadeOrcamentaria(orcamento.getId(), false, super.getIdentificadorUnidadeGestora());
				if (listUnidadeOrcam.size()>0)	{
				
					// Every projeto/atividade and each of its dotacoes is checked for
					// alteracoes orcamentarias; any one found blocks deletion here.
					for (int p = 0; p < list.size(); p++) {
					listDotacao=this.getInstanceDotacaoDAO().getListDotacaoPorProjetoAtividade(((ProjetoAtividade)list.get(p)).getId(), false, super.getIdentificadorUnidadeGestora());
					for (int d = 0; d < listDotacao.size(); d++) {
						// Alteracoes are matched by dotação ID and by the ID of the orcamento's
						// texto jurídico, so getTextoJuridico() must be non-null here.
						listAlteracaoOrcam = this.getInstanceAlteracaoOrcamentariaDAO().getListAlteracaoOrcamentaria(((Dotacao)listDotacao.get(d)).getId(),orcamento.getTextoJuridico().getId(),super.getIdentificadorUnidadeGestora());
						if (listAlteracaoOrcam.size() > 0) {
							throw new SfingeApplicationException(7009);
						}
					}
					}
				}
			}
			// Children are deleted with isCommit false so they join this transaction.
			// Projetos/atividades go first, then unidades orçamentárias, then audiências, and the
			// orcamento row goes last.
			lstProjetoAtividade = this.getInstanceProjetoAtividadeDAO().getListProjetoAtividade(orcamento.getId(), false, super.getIdentificadorUnidadeGestora());
			
			if (lstProjetoAtividade != null) {
				for (int i = 0; i < lstProjetoAtividade.size(); i++) {
					this.getInstanceProjetoAtividadeBO().excluirProjetoAtividade((ProjetoAtividade)lstProjetoAtividade.get(i), false);
				}
			}
			
			lstUnidadeOrcamentaria = this.getInstanceUnidadeOrcamentariaDAO().getListUnidadeOrcamentaria(orcamento.getId(), false, super.getIdentificadorUnidadeGestora());
			
			if (lstUnidadeOrcamentaria != null) {
				for (int i = 0; i < lstUnidadeOrcamentaria.size(); i++) {
					this.getInstanceUnidadeOrcamentariaBO().excluirUnidadeOrcamentaria((UnidadeOrcamentaria)lstUnidadeOrcamentaria.get(i),false);
				}
			}
	
			lstAudiencia = this.getInstanceAudienciaDAO().getListAudienciaPorOrcamento(orcamento.getId(), false, super.getIdentificadorUnidadeGestora());
			
			if (lstAudiencia != null) {
				for (int i = 0; i < lstAudiencia.size(); i++) {
					this.getInstanceAudienciaBO().excluirAudiencia(((Audiencia)lstAudiencia.get(i)),false);
				}
			}
		
			// Deleting the orcamento last ensures that its dependents are already gone when the
			// parent row is removed within the same transaction.
			this.getInstanceDAO().excluirOrcamento(orcamento.getId(), super.getIdentificadorUnidadeGestora());
			
			if (isCommit){
			super.commit();
			}
		} catch (HibernateException e) {
			
			// Only a HibernateException is turned into code 1309. Rollback happens only when this
			// call owns the transaction.
			if (isCommit){
				super.rollback();
				}
			throw new SfingeApplicationException(1309);
			
		} finally {
			if (isCommit){	
				this.closeHibernateSession();
				}
		}
	}
	/**
	 * Looks up by ID within this unit and closes the session before returning.
	 */
	public List getOrcamentoId(long idOrcamento) throws SfingeApplicationException,SfingeHibernateException{
		List list = getInstanceDAO().getOrcamentoId(idOrcamento, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * The checks run in a fixed order and the first failure throws. Later rules are not evaluated,
	 * so callers see one error at a time, unlike verificarRegraImportacao.
	 */
	public void verificaRegras(Orcamento orcamento) throws SfingeBusinessException {
		
		verificaAnoOrcamentoAnoCompetencia(orcamento);
		verificaIndicadorLeiOriginal(orcamento);
		verificaDtEnvioLegislativoDtDevolucaoExecutivo(orcamento);
		verificaEsferaEnte(orcamento);
	}
	
	/**
	 * The budget year must equal the competência's first four digits. For example, competencia
	 * 202403 with dataAno 2024 passes, while dataAno 2023 throws 1901.
	 */
	private void verificaAnoOrcamentoAnoCompetencia(Orcamento orcamento) throws SfingeBusinessException {
		
		if ( (orcamento.getDataAno())  != Integer.parseInt(String.valueOf(orcamento.getCompetencia()).substring(0,4) )) {
			throw new SfingeBusinessException(1901);
		}
	}
	
	/**
	 * Rejects with 1915 unless the linked texto jurídico is flagged as the original law.
	 */
	private void verificaIndicadorLeiOriginal(Orcamento orcamento) throws SfingeBusinessException {
		
		if (!(orcamento.getTextoJuridico().getLeiOriginal())) {
			throw new SfingeBusinessException(1915);
		}
	}
	
	/**
	 * Either a non-blank protocol number or isCIConsorcio() is required, otherwise 1904.
	 * Non-consórcio records must carry both dates (1903, 1905). A consórcio may omit them.
	 */
	private void verificaDtEnvioLegislativoDtDevolucaoExecutivo(Orcamento orcamento) throws SfingeBusinessException {
		
		if ((orcamento.getNumeroProtocoloLegislativo() != null && !orcamento.getNumeroProtocoloLegislativo().trim().equals("")) || this.isCIConsorcio()) {
			
			if (orcamento.getDataEnvioLegislativo() == null && !this.isCIConsorcio()) {
				throw new SfingeBusinessException(1903);
			}
			if (orcamento.getDataDevolucaoExecutivo() == null && !this.isCIConsorcio()) {
				 throw new SfingeBusinessException(1905);
			}
			
			if (orcamento.getDataEnvioLegislativo() != null && orcamento.getDataDevolucaoExecutivo() != null) {
					
				// Formatting as yyyyMMdd and comparing as longs ignores time of day. Envio
				// 2024-03-10 15:00 and devolução 2024-03-10 09:00 both give 20240310 and pass,
				// while envio 20240311 after devolução 20240310 throws 1908.
				SimpleDateFormat formataData = new SimpleDateFormat("yyyyMMdd");
				long dataEnvio = Long.parseLong(formataData.format(orcamento.getDataEnvioLegislativo()));
				long dataDevol = Long.parseLong(formataData.format(orcamento.getDataDevolucaoExecutivo()));
								
				if (dataEnvio > dataDevol) {
					throw new SfingeBusinessException(1908);
				}
			}
			
		} else {
			throw new SfingeBusinessException(1904);
		}
		
	}
	
	private void verificaEsferaEnte(Orcamento orcamento) throws SfingeBusinessException {
		
		// Only esferaEnte 1 requires nonzero RCL and RLD estimates. The comparison is exact, so
		// any value other than 0.0 passes, and other esferas skip both checks.
		if (orcamento.esferaEnte == 1) {
			if (orcamento.getValorRclEstimada() == 0.00) {
				throw new SfingeBusinessException(1909);
			}
			if (orcamento.getValorRldEstimada() == 0.00) {
				throw new SfingeBusinessException(1910);
			}
		}
	}

	public void verificaOrcamentoPrimeiroBimestre() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

		// Month digits are characters 5–6 of the liberated competência. For 202401 they are "01",
		// and the unit must then have at least one orcamento for that competência or 28300 is
		// thrown. Any other month passes without a query.
		ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
		
		if ( (Long.toString(competencia.getNumeroCompetencia())).substring(4,6).equals("01") ) {
		
			List lstOrcamento = this.getInstanceDAO().getListaOrcamentoPorCompetencia(competencia.getNumeroCompetencia(), super.getIdentificadorUnidadeGestora() );
			
			if ( lstOrcamento.size() == 0 ) {
				throw new SfingeBusinessException(28300, 0);
			}
		}
	}
	/**
	 * Returns the unit's orcamento for that year. verificarChaveUnica treats a non-null result as
	 * a duplicate.
	 */
	public Orcamento getChaveUnica(int dataAno) throws SfingeApplicationException, SfingeHibernateException{
		
		return getInstanceDAO().getChaveUnica(dataAno, super.getIdentificadorUnidadeGestora());
	}
	
	/**
	 * Collects every failure into lstErro instead of stopping at the first. Each shared check is
	 * wrapped separately so one exception does not skip the others.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		
		Orcamento orcamento = (Orcamento)bean;
		
		try {
			verificaAnoOrcamentoAnoCompetencia(orcamento);
		}
		catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
		
		try {
			verificaDtEnvioLegislativoDtDevolucaoExecutivo(orcamento);
		}
		catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
		
		try {
			verificaEsferaEnte(orcamento);
		}
		catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
		
		int anoData=0,anoCompetencia =0;
		String dtEnvioPoder = new String();
		String dtDevol = new String();
		
		// A competência of 0 is reported as 1906.
		if ( orcamento.getCompetencia() == 0) {
			lstErro.add(new SfingeBusinessException(1906));
		}
		
		SimpleDateFormat formataData = new SimpleDateFormat("yyyyMMdd");
		
		// The competência year computed here is the upper bound for the envio and devolução years
		// checked below.
		anoCompetencia=(Integer.parseInt (String.valueOf(orcamento.getCompetencia()).substring(0,4) ))	;
		if ((orcamento.getDataEnvioLegislativo() != null) && (!orcamento.getDataEnvioLegislativo().equals(""))) {
			dtEnvioPoder = String.valueOf(orcamento.getDataEnvioLegislativo());
			dtEnvioPoder = new StringBuffer(String.valueOf(dtEnvioPoder.substring(6,10))).append(dtEnvioPoder.substring(3,5)).append(dtEnvioPoder.substring(0,2)).toString();
		}
		
		if ((orcamento.getDataDevolucaoExecutivo() != null) && (!orcamento.getDataDevolucaoExecutivo().equals(""))) {
			dtDevol = String.valueOf(orcamento.getDataDevolucaoExecutivo());
			dtDevol = new StringBuffer(String.valueOf(dtDevol.substring(6,10))).append(dtDevol.substring(3,5)).append(dtDevol.substring(0,2)).toString();
		}
		// These field checks add codes to the list rather than throwing, so an imported bean can
		// collect several errors in one pass.
		if ( orcamento.getDataAno() == 0 ) {
			lstErro.add( new SfingeBusinessException( 1902 ) );
		}
		if ( orcamento.getTextoJuridico() == null ) {
			lstErro.add( new SfingeBusinessException( 1907 ) );
		}
		if ( orcamento.getDataEnvioLegislativo() == null && !this.isCIConsorcio() ) {
			lstErro.add( new SfingeBusinessException( 1903 ) );
		}
		// The envio year comes from the Date formatted as yyyyMMdd. With competência 202401, an
		// envio in 2025 adds 1916, while one in 2023 or 2024 passes.
		if  (!this.isCIConsorcio() && orcamento.getDataEnvioLegislativo() != null ) {
			anoData =  Integer.parseInt (formataData.format(orcamento.getDataEnvioLegislativo()).substring(0,4));
			if ( anoData > anoCompetencia ) {
				lstErro.add( new SfingeBusinessException( 1916 ) );
			}
		}
		// Applies only to non-consórcio units: a null or whitespace-only protocol number adds
		// 1904.
		if ( ( orcamento.getNumeroProtocoloLegislativo() == null || orcamento.getNumeroProtocoloLegislativo().trim().equals("") ) && !this.isCIConsorcio() ) {
			lstErro.add( new SfingeBusinessException( 1904 ) );
		}
		if ( orcamento.getDataDevolucaoExecutivo() == null && !this.isCIConsorcio()) {
			lstErro.add( new SfingeBusinessException( 1905 ) );
		}
		
		// Same year bound as the envio check but for the devolução date, reported as 1917.
		if  (!this.isCIConsorcio() && orcamento.getDataDevolucaoExecutivo() != null )   {
			anoData=0;
			anoData =  Integer.parseInt (formataData.format(orcamento.getDataDevolucaoExecutivo()).substring(0,4));
			if ( anoData > anoCompetencia ) {
				lstErro.add( new SfingeBusinessException( 1917 ) );
			}
		}
		
	}
	/**
	 * Like insereImportacao, verificaRegras here also requires leiOriginal, which
	 * verificarRegraImportacao does not check. A commit failure is rolled back and reported to
	 * the caller.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// The inner try catches only a commit failure, rolls back with rollbackEsfingeTransaction
		// and throws 1304. That exception still passes through the outer
		// SfingeApplicationException handler below.
		try {
			this.verificaRegras( (Orcamento) obj );
			this.getInstanceDAO().incluirOrcamento(((Orcamento) obj), super.getIdentificadorUnidadeGestora() );
			
			try {
				super.commit();
			} catch ( HibernateException e1 ) {
				super.rollbackEsfingeTransaction();
				throw new SfingeApplicationException(1304);
			}
				
		} catch (SfingeApplicationException e) {
			// An application exception that SfingeBusinessDAO.isUniqueError recognises becomes
			// business error 1912. All others are rethrown as they are.
			if ( SfingeBusinessDAO.isUniqueError( e ) ) {
				throw new SfingeBusinessException( 1912 );
			} else {
				throw e;
			}
		} 
		catch (ClassCastException e) { 
			// A bean that is not an Orcamento surfaces as business error 1312, wrapping the cast
			// failure.
			throw new SfingeBusinessException( 1312, e );
		}		
	}
	
	/**
	 * Uniqueness is by dataAno within this unit. Any existing orcamento for that year raises
	 * SfingeUniqueKeyException 1912 before insertion.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		Orcamento orcamento = (Orcamento)obj;
		if ( this.getChaveUnica( orcamento.getDataAno() ) != null ) {
			throw new SfingeUniqueKeyException( 1912 );
		}
	}
	
		
	
	/**
	 * No per-bean removal rules exist for orcamento, so lstErro is left untouched.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) {
	}
	
	/**
	 * Only the business failure from the first-month check goes into lstErro. Hibernate and
	 * application errors still propagate to the caller.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		
		
		try {
			this.verificaOrcamentoPrimeiroBimestre();
		} catch ( SfingeBusinessException e ) {
			
			lstErro.add( e );
		}
	}
	
	/**
	 * Counts records that depend on this orcamento, keyed by bean class. PrevisaoReceita and
	 * Dotacao counts are summed over every loop pass. Counts
	 * nested under each dotacao are merged in by ExclusaoUtil.addMap.
	 */
	public Map countRelacionamentos( Orcamento orcamento ) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		// Keys are bean Class objects and values come from ExclusaoUtil.getTamanhoLista. The three
		// top-level counts are put directly, and later counts are merged through addMap.
		Map retorno = new HashMap();
		List lista = null;
		List listaUndOrc = null;
		List listaPrjAtv = null;
				
		lista = this.getInstanceAudienciaDAO().getListAudienciaPorOrcamento( orcamento.getId(), false, super.getIdentificadorUnidadeGestora() );
		
		// The class is resolved by name once and cached in a static field. A missing class is
		// rethrown as NoClassDefFoundError, an unchecked error outside the declared exceptions.
		Class clazz = OrcamentoBO.audienciaClassCache;
		if ( clazz == null ) {
			try {
				clazz = Class.forName( "br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia" );
			} catch ( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			OrcamentoBO.audienciaClassCache = clazz;
		}
		retorno.put( clazz, ExclusaoUtil.getTamanhoLista( lista ) );
		
		listaPrjAtv = this.getInstanceProjetoAtividadeBO().getListProjetoAtividade( orcamento.getId() );

		Class clazz2 = OrcamentoBO.projetoAtividadeClassCache;
		if ( clazz2 == null ) {
			try {
				clazz2 = Class.forName( "br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade" );
			} catch ( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			OrcamentoBO.projetoAtividadeClassCache = clazz2;
		}
		retorno.put( clazz2, ExclusaoUtil.getTamanhoLista( listaPrjAtv ) );
		
		listaUndOrc = this.getInstanceUnidadeOrcamentariaBO().getListUnidadeOrcamentaria( orcamento.getId() );
		
		Class clazz5 = OrcamentoBO.unidadeOrcamentariaClassCache;
		if ( clazz5 == null ) {
			try {
				clazz5 = Class.forName( "br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria" );
			} catch ( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			OrcamentoBO.unidadeOrcamentariaClassCache = clazz5;
		}
		retorno.put( clazz5, ExclusaoUtil.getTamanhoLista( listaUndOrc ) );
		
		// If either list is null, only the audiência, projeto/atividade and unidade orçamentária
		// counts are returned.
		if ( listaUndOrc == null || listaPrjAtv == null ) {
			return retorno;
		}
		
		// Dotações are looked up for every unidade × projeto/atividade pair. Two unidades and
		// three projetos give two previsão lookups and six getListDotacao calls.
		Iterator iter = listaUndOrc.iterator();
		while ( iter.hasNext() ) {
			UnidadeOrcamentaria undOrc = (UnidadeOrcamentaria)iter.next();
			
			lista = this.getInstancePrevisaoReceitaDAO().getListPrevisaoReceita( undOrc.getId(), true, super.getIdentificadorUnidadeGestora() );
			
			Class clazz3 = OrcamentoBO.previsaoReceitaClassCache;
			if ( clazz3 == null ) {
				try {
					clazz3 = Class.forName( "br.gov.sc.tce.esfinge.common.application.loa.beans.PrevisaoReceita" );
				} catch ( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
				OrcamentoBO.previsaoReceitaClassCache = clazz3;
			}
			// A fresh single-entry map is merged rather than put, so this pass's count joins the
			// running total instead of replacing it.
			Map mapPrevisao = new HashMap();
			mapPrevisao.put( clazz3, ExclusaoUtil.getTamanhoLista( lista ) );
			ExclusaoUtil.addMap(retorno, mapPrevisao);
						
			Iterator iterator = listaPrjAtv.iterator();
			while ( iterator.hasNext() ) {
				ProjetoAtividade prjAtv = (ProjetoAtividade)iterator.next();
				
				lista = this.getInstanceDotacaoDAO().getListDotacao( prjAtv.getId(), undOrc.getId(), super.getIdentificadorUnidadeGestora() );
				
				Class clazz4 = OrcamentoBO.dotacaoClassCache;
				if ( clazz4 == null ) {
					try {
						clazz4 = Class.forName( "br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao" );
					} catch ( ClassNotFoundException e ) {
						throw new NoClassDefFoundError( e.getMessage() );
					}
					OrcamentoBO.dotacaoClassCache = clazz4;
				}
				Map mapDotacao = new HashMap();
				mapDotacao.put( clazz4, ExclusaoUtil.getTamanhoLista( lista ) );
				ExclusaoUtil.addMap(retorno, mapDotacao);
								
				// A null dotação list still had its size recorded above, but there is nothing to
				// recurse into.
				if ( lista == null ) {
					continue;
				}
				
				for ( int i = 0; i < lista.size(); i++ ) {
					// DotacaoBO supplies counts for records nested under each dotação, merged into
					// the same result map.
					Map map = this.getInstanceDotacaoBO().countRelacionamentos( (Dotacao)lista.get( i ) );
					ExclusaoUtil.addMap(retorno, map);
				}
			}
		}
		
		return retorno;
	}
	
	// bean classes used as keys in countRelacionamentos, loaded on first use
	static Class audienciaClassCache;
	/**
	 * These static fields are shared by all OrcamentoBO instances. A null field only means the
	 * next call repeats the Class.forName lookup.
	 */
	static Class projetoAtividadeClassCache;
	static Class unidadeOrcamentariaClassCache;
	static Class previsaoReceitaClassCache;
	static Class dotacaoClassCache;
	
}
