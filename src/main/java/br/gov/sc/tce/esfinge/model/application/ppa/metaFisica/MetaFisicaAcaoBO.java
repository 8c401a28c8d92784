/*
 * Business layer for the physical goals of PPA actions, bound to the session ID and
 * management-unit identifier given at construction. Most read methods pass the unit identifier to
 * a lazily created MetaFisicaAcaoDAO and then close the Hibernate session. Write methods commit on
 * success, roll back on HibernateException and turn failures into numbered
 * SfingeApplicationException codes. Helper BOs and DAOs are built on first use with the same
 * session ID, so they share that session's work. The import hooks run in order:
 * verificarRegraImportacao collects rule violations into a list, verificarChaveUnica throws on key
 * clashes, and insereImportacao inserts and commits.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.metaFisica;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade.MetaPrioridadeDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisicaRealizada.MetaFisicaRealizadaBO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisicaRealizada.MetaFisicaRealizadaDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class MetaFisicaAcaoBO extends SfingeBusinessBO  implements IImportacaoBO
{
	/**
	 * Built by getInstancePPABO; only the import rule check uses it, to load the plan that the
	 * legal text points to.
	 */
	private IdPPABO instancePPABO;

	/**
	 * Filled on the first getInstanceDAO call and reused, so every query from this BO goes through
	 * one DAO tied to this session ID.
	 */
	private MetaFisicaAcaoDAO instanceMetaFisicaDAO;

	/* Cache da classe MetaFisicaRealizada usada em countRelacionamentos */
	static Class metaFisicaRealizadaClass;
		/**
		 * Only stores the session and unit identifiers in the base class; every DAO and helper BO
		 * is created later, on demand.
		 */
		public MetaFisicaAcaoBO(String sessionID,
									int identificadorUnidadeGestora)
		{
			super(sessionID, identificadorUnidadeGestora);
		}
		
		/**
		 * Lazy getter: a new DAO is built only when the field is still null, so repeated calls
		 * return the same instance.
		 */
		public MetaFisicaAcaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException		{
			if (instanceMetaFisicaDAO == null){
				instanceMetaFisicaDAO = new MetaFisicaAcaoDAO(super.getSessionID());
		}
		return instanceMetaFisicaDAO;
	}

	/**
	 * Used by excluirMetaFisica to remove realized goals without committing, so they join the
	 * caller's transaction.
	 */
	private MetaFisicaRealizadaBO instanceMetaFisicaRealizadaBO;


	private MetaFisicaRealizadaDAO instanceMetaFisicaRealizadaDAO;
	/**
	 * Consulted only as a guard before deletion: a linked priority goal blocks the removal.
	 */
	private MetaPrioridadeDAO instanceMetaPrioridadeDAO;

	public MetaFisicaRealizadaBO getInstanceMetaFisicaRealizadaBO() throws SfingeApplicationException, SfingeHibernateException{
		if (instanceMetaFisicaRealizadaBO == null){
			instanceMetaFisicaRealizadaBO = new MetaFisicaRealizadaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		}
		return instanceMetaFisicaRealizadaBO;
	}

	/**
	 * Retornar o DAO de MetaFisicaRealizada
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaFisicaRealizadaDAO getInstanceMetaFisicaRealizadaDAO()throws SfingeApplicationException, SfingeHibernateException{
		if (instanceMetaFisicaRealizadaDAO == null){
			instanceMetaFisicaRealizadaDAO = new MetaFisicaRealizadaDAO(super.getSessionID());
		}
		return instanceMetaFisicaRealizadaDAO;
	}

	/**
	 * Retornar o DAO de MetaPrioridadeDAO
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaPrioridadeDAO getInstanceMetaPrioridadeDAO()throws SfingeApplicationException, SfingeHibernateException{
		if (instanceMetaPrioridadeDAO == null){
			instanceMetaPrioridadeDAO = new MetaPrioridadeDAO(super.getSessionID());
		}
		return instanceMetaPrioridadeDAO;
	}
	
	/**
	 * Retornar o DAO de TextoJuridicoDAO
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	private TextoJuridicoDAO instanceTextoJuridicoDAO;
	public TextoJuridicoDAO getInstanceTextoJuridicoDAO()throws SfingeApplicationException, SfingeHibernateException{
		if (instanceTextoJuridicoDAO == null){
			instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
		}
		return instanceTextoJuridicoDAO;
	}
	/**
	 * The session is closed after the query, so a caller cannot continue work in the same session
	 * after this returns.
	 */
	public List getUnidade()
							throws SfingeApplicationException,
									SfingeHibernateException
	{
		List lstUnidade = getInstanceDAO().getUnidade(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstUnidade;
	}

	/**
	 * Retornar a lista de Unidade de Medida por AcaoPPa na LDO
	 * @param idAcaoPPA - id da Acao do PPA a que pertence a Met Fisica (Validacao na LDO)
	 * @param isClose - true = fecha sessao, false = nao fecha sessao
	 * @return lista de Unidade de Medida
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getUnidadePorAcaoLdo(long idAcaoPPA, boolean isClose)
	    throws SfingeApplicationException,
													  SfingeHibernateException
	{
		List lstUnidade = getInstanceDAO().getUnidadePorAcaoLdo(idAcaoPPA,super.getIdentificadorUnidadeGestora());
		
		// Passing false keeps the session open, so the caller can run more queries in the same
		// session and must close it itself.
		if (isClose){ 
			super.closeHibernateSession();
		}
		return lstUnidade;
	}

	public List getUnidadeDistinta(int competenciaAtual)
						throws SfingeApplicationException,
								SfingeHibernateException
	{
		List lstUnidade = getInstanceDAO().getUnidadeDistinta(competenciaAtual,super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstUnidade;
	}

	public List getTextoJuridico()
									throws SfingeApplicationException,
											SfingeHibernateException
	{
		List lstTJ = getInstanceDAO().getIdentificadorTextoJuridico(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstTJ;
	}

	public List getAcaoPPA()
									throws SfingeApplicationException,
											SfingeHibernateException
	{
		List lstAcao = getInstanceDAO().getIdentificadorAcaoPPA(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAcao;
	}

	public List getPrograma()		throws SfingeApplicationException,
											SfingeHibernateException
	{
		List lstPrograma = getInstanceDAO().getIdentificadorPrograma(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstPrograma;
	}

	public List getPlanoPluriAnual()
									throws SfingeApplicationException,
											SfingeHibernateException
	{
	
		List lstPpa = getInstanceDAO().getIdentificadorPpa(super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstPpa;
	}

	public List getListMetaFisicaPorAcao(long idAcaoPPA)
										throws SfingeApplicationException,
												SfingeHibernateException
	{
		try
		{
			// The DAO result is computed before the finally block runs, and the session is closed
			// on both success and failure.
			return getInstanceDAO().getListMetaFisicaPorAcao(idAcaoPPA,super.getIdentificadorUnidadeGestora());
		}
		catch (SfingeApplicationException e)
		{
			// Application errors are wrapped with code 1303, keeping the original as the cause.
			throw new SfingeApplicationException(1303, e);
		}
		finally
		{
			closeHibernateSession();
		}
	}

	public List getListMetaFisicaAlteracaoPPA(long idPPA)
										throws SfingeApplicationException,
												SfingeHibernateException
	{
		try
		{
			// Same pattern as getListMetaFisicaPorAcao: errors become 1303, and the session is
			// closed in every case.
			return getInstanceDAO().getListMetaFisicaAlteracaoPPA(idPPA,super.getIdentificadorUnidadeGestora());			
		}		catch (SfingeApplicationException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
		finally
		{
			closeHibernateSession();
		}
	}

	public List getListMetaFisicaTextoLegal(long identificador)
											throws SfingeApplicationException,
													SfingeHibernateException
	{
		List lstMeta = getInstanceDAO().getListMetaFisicaTextoLegal(identificador,super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstMeta;
	}

	public List getListMetaFisicaMaiorPublicacao(long idAcaoPPA)
									throws SfingeHibernateException,
											SfingeApplicationException
	{
		
		List lstMeta = getInstanceDAO().getListMetaFisicaMaiorPublicacao(idAcaoPPA,super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstMeta;
	}

    public List getMetaFisicaAcaoPorID(long idMetaFisicaAcao)
                                                            throws SfingeHibernateException,
																	SfingeApplicationException
    {
        List lstMeta = getInstanceDAO().getMetaFisicaAcaoPorID(idMetaFisicaAcao,super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstMeta;
    }

    public List getMetaFisicaAcaoPorCompetencia(long competencia)
										            throws SfingeHibernateException,
															SfingeApplicationException
	{
        List lstMeta = getInstanceDAO().getMetaFisicaAcaoPorCompetencia(competencia,super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
        return lstMeta;
	}

	public MetaFisicaAcao incluirUnidade(MetaFisicaAcao metafisica)
			throws SfingeBusinessException, SfingeApplicationException, SfingeHibernateException {
		try {
			// The duplicate check runs only for update type 1; because of the short-circuit, the
			// DAO is not queried for other types, which go straight to the insert.
			if ((metafisica.getTipoatualizacao().getId() == 1)
					&& getInstanceDAO().verificaExistenciaMetaFisica(metafisica,
							super.getIdentificadorUnidadeGestora())) {
				// A business exception is not caught below, so no rollback happens, but the
				// finally block still closes the session.
				throw new SfingeBusinessException(1014);
			} else {
				// The code, program id and action type id are read first, because setAcaoPPA below
				// replaces the action they come from.
				long codigoAcao = metafisica.getAcaoPPA().getCodigoAcao();
				long idPrograma = metafisica.getAcaoPPA().getPrograma().getId();
				long idTipoAcao = metafisica.getAcaoPPA().getTipoAcao().getId();	
				/* Como a DAO espera o identificador local o atribuimos aqui */
				/* a DAO chamada dentro da Getter */
				AcaoPPA acaoPPA = getInstanceAcaoPPABO()
						.getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(
								codigoAcao, idPrograma, idTipoAcao);
				metafisica.setAcaoPPA(acaoPPA);
				metafisica = getInstanceDAO().incluirUnidade(
						metafisica, super.getIdentificadorUnidadeGestora());
				// Commit happens only after the insert succeeds; on HibernateException the
				// transaction is rolled back, and a unique-key violation becomes 1002, anything
				// else 1304.
				super.commit();
				return metafisica;
			}
		} catch (HibernateException e) {
			super.rollback();
			if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1002);
			} else {
				throw new SfingeApplicationException(1304, e);
			}
		} finally {
			super.closeHibernateSession();
		}
	}

	/**
	 * Created lazily by getInstanceAcaoPPABO and used to resolve an action from its code, program
	 * and action type.
	 */
	private AcaoPPABO instanceAcaoPPABO=null;

	public MetaFisicaAcao alterarMetaFisica(MetaFisicaAcao metafisica)
			throws SfingeBusinessException, SfingeApplicationException,
			SfingeHibernateException {
		try {
			// Updates follow the insert's error mapping, except that non-unique failures use code
			// 1310.
			metafisica = getInstanceDAO().alterarMetaFisica(metafisica,
					super.getIdentificadorUnidadeGestora());
			super.commit();
			return metafisica;
		} catch (HibernateException e) {
			super.rollback();
			if (super.isUniqueError(e))
				throw new SfingeApplicationException(1002);
			else
				throw new SfingeApplicationException(1310, e);
		} finally {
			super.closeHibernateSession();
		}
	}
	
	
	/**
	 * When isCommit is false the caller owns the transaction: this method then neither commits,
	 * rolls back nor closes the session, which lets it run inside a larger deletion.
	 */
	public MetaFisicaAcao excluirMetaFisica(MetaFisicaAcao metafisica,boolean isCommit)
    throws SfingeBusinessException,
		   SfingeApplicationException,
		   SfingeHibernateException
	{
		List lstMetaFisica =null; 
		try
		{
			//Verifica se existe uma Meta Prioridade vinculada a meta fisica.
			List lstMetaPrioridadeporMetaFisica=getInstanceMetaPrioridadeDAO().getListMetaPrioridadePorMetaFisica(metafisica.getId(), super.getIdentificadorUnidadeGestora());
			// Any linked priority goal aborts with 1121 before anything is deleted.
			if(lstMetaPrioridadeporMetaFisica.size()>0){
				throw new SfingeBusinessException(1121);
			}
			//Remove as Metas Fisicas Realizadas vinculadas a meta fisica.
			
			lstMetaFisica = getInstanceMetaFisicaRealizadaDAO().getMetaFisicaRealizadaporMetaFisicaAcao(metafisica.getId(), super.getIdentificadorUnidadeGestora());
			// Realized goals are removed one by one with commit disabled before the goal itself is
			// deleted, so all of these deletes share one transaction.
			if(lstMetaFisica!=null){
				for(int j=0;j<lstMetaFisica.size();j++){
					getInstanceMetaFisicaRealizadaBO().removeMetaFisicaRealizada((MetaFisicaRealizada)lstMetaFisica.get(j),false);
				}
			}
			getInstanceDAO().excluirMetaFisica(metafisica.getId(),super.getIdentificadorUnidadeGestora());
			if(isCommit){
				super.commit();
			}
			return metafisica;
		}
		catch (HibernateException e)
		{
			if(isCommit){
				super.rollback();
			}
			// Every Hibernate failure, including those raised while removing realized goals, is
			// reported as 1309.
			throw new SfingeApplicationException(1309,e);
		}
		finally
		{
			if(isCommit){
				super.closeHibernateSession();
			}
		}
	}
	
	public MetaFisicaAcao getChaveUnica(String descricaoUnidadeMedida,
															   long idAcaoPPA,
															   long idTextoJuridico,
															   long idTipoAtualizacao)
													throws SfingeApplicationException,
															SfingeHibernateException
	{
		try
		{
			// The session is not closed here, so the import key check can call this twice in a row
			// on the same session.
			return getInstanceDAO().getChaveUnica(descricaoUnidadeMedida,idAcaoPPA,idTextoJuridico,idTipoAtualizacao,super.getIdentificadorUnidadeGestora());
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}
	public void verificarRegraImportacao(Object bean, List lstErro)
			throws SfingeApplicationException, SfingeHibernateException {
		

		// A bean of another type causes a ClassCastException, which this method does not catch.
		MetaFisicaAcao metaFisicaAcao = (MetaFisicaAcao)bean;
		TextoJuridico textoJuridico = metaFisicaAcao.getTextojuridico();
		PlanoPluriAnual planoPluriAnual = null;
		int anoMetaFisica =0;
		
		try{
			// Any failure while loading the plan is swallowed and leaves planoPluriAnual null,
			// which skips the year and creation checks below.
			planoPluriAnual = this.getInstancePPABO().get(textoJuridico.getIdentificadorPlanoPluriAnual());
		}catch(Exception e){}
		

		if(planoPluriAnual!=null){

			// The year is the first four digits of the competence's decimal text, e.g. 201503
			// gives 2015; with a plan running from 2014 to 2017 it passes, because both ends are
			// inclusive, and otherwise error 1201 is added.
			anoMetaFisica = Integer.parseInt(String.valueOf(metaFisicaAcao.getCompetencia()).substring(0,4));
			if(anoMetaFisica<planoPluriAnual.getAnoInicioPPA() || anoMetaFisica >planoPluriAnual.getAnoFimPPA() ){
				lstErro.add( new SfingeBusinessException(1201));
			}

			// For any update type other than 1, a creation record with the same unit-of-measure
			// description and action identifier must exist; if none does, error 1013 is added.
			if(metaFisicaAcao.getTipoatualizacao().getId() != 1 && this.getInstanceDAO().getMetaFisicaAcaoCriacao(metaFisicaAcao.getDescricaounidademedida(),metaFisicaAcao.getAcaoPPA().getIdentificador(),this.getIdentificadorUnidadeGestora())==null){
				
				lstErro.add( new SfingeBusinessException(1013));
			}
		}
		
		
	    
	    // This check runs whether or not the plan was found: a legal text whose type code is not 5
	    // adds error 51319.
	    if(metaFisicaAcao.getTextojuridico().getTipoTextoJuridico().getCodigo()!=5){
	    	lstErro.add( new SfingeBusinessException(51319));
	    }		
	
	}


	public IdPPABO getInstancePPABO() throws SfingeApplicationException, SfingeHibernateException {
		if (instancePPABO == null){
			instancePPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instancePPABO;
	}

	@Override
	public void insereImportacao(Object obj)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		/*
		 * A finalizacao da transacao (super.commit()) e feita dentro deste metodo.
		 */
		try {
			// Same duplicate check as incluirUnidade, but here the bean's action is passed to the
			// DAO without being resolved first.
			if ((((MetaFisicaAcao)obj).getTipoatualizacao().getId() == 1) && getInstanceDAO().verificaExistenciaMetaFisica((MetaFisicaAcao)obj, super.getIdentificadorUnidadeGestora())) {
				throw new SfingeBusinessException(1014);
			} else {
				 // The DAO result is discarded, so only the effects on the passed bean and on the
				 // session remain.
				 getInstanceDAO().incluirUnidade((MetaFisicaAcao)obj, super.getIdentificadorUnidadeGestora());

				// A commit failure is rolled back here and rethrown, so the caller learns that
				// nothing was persisted.
				try
				{
				    super.commit();
				}
				catch (HibernateException e1)
				{
					super.rollbackEsfingeTransaction();
					throw e1;
				}
				return;
			}
	

		} catch (SfingeApplicationException e) {
			// Application exceptions from the DAO or commit are mapped: unique-key violations
			// become 1002, all others 1304 with the cause kept.
			if (super.isUniqueError(e)) {
				throw new SfingeApplicationException(1002);
			} else {
				throw new SfingeApplicationException(1304, e);
			}
		} catch (ClassCastException e) {
			// A bean that is not a MetaFisicaAcao is reported as a business error 1312.
			throw new SfingeBusinessException(1312,e);
		}catch (HibernateException e) {
			if (super.isUniqueError(e))
				throw new SfingeApplicationException(1002);
			else
				throw new SfingeApplicationException(1304, e);
		} 

	}
	
	public void verificarChaveUnica(Object obj)
			throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		MetaFisicaAcao metaFisicaAcao = (MetaFisicaAcao) obj;
		// First lookup uses the bean's own update type: a match means the exact key already exists
		// (1002).
		MetaFisicaAcao metaFisica = this.getChaveUnica(metaFisicaAcao.getDescricaounidademedida(),metaFisicaAcao.getAcaoPPA().getId(), metaFisicaAcao.getTextojuridico().getId(), metaFisicaAcao.getTipoatualizacao().getId());
		if (metaFisica != null) {
			throw new SfingeUniqueKeyException(1002);
		}
		// A second lookup with update type 3 in place of the bean's own type signals a clash as
		// 1013.
		metaFisica = this.getChaveUnica(metaFisicaAcao.getDescricaounidademedida(),metaFisicaAcao.getAcaoPPA().getId(), metaFisicaAcao.getTextojuridico().getId(), 3);
		if (metaFisica != null) {
			throw new SfingeUniqueKeyException(1013);
		}
	}	
	
	public List listMetaFisicaAcaoMetaFisicaRealizada(AcaoPPA acaoPPA) throws SfingeHibernateException,
			SfingeApplicationException {
		try {
			// Hibernate errors become 1303 without a cause, and any failure while closing the
			// session in the finally block is ignored.
			return getInstanceDAO().listMetaFisicaAcaoMetaFisicaRealizada(acaoPPA, super.getIdentificadorUnidadeGestora());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303);
		} finally {
			try {
				super.closeHibernateSession();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * No removal rules apply to this entity, so both overloads leave the error list untouched.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) { }

	public void verificarRegraNegocioRem(List lstErro) { }	

	/**
	 * Retorna a unidade de medida de meta fisica cadastrada para o PPA.
	 * Na verdade ele verifica a Meta Fisica criada para a Acao deste PPA.
	 * No LDO a alteracoa da Unidade de Medida está marcada como uma regra de negocio do PPA.
	 */
	public List getUnidadeMedidaAlteracaoPPA(AcaoPPA acaoPPA, long tipoAtualizacao) throws SfingeApplicationException, SfingeHibernateException {
		/*
		 * Como a DAO espera o identificador local o atribuimos aqui 
		 * a DAO chamada dentro da Getter
		 */
		acaoPPA = getInstanceAcaoPPABO().getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(acaoPPA.getCodigoAcao(),acaoPPA.getPrograma().getId(),acaoPPA.getTipoAcao().getId());
		// The DAO receives the resolved action rather than the one passed in, and the session is
		// closed afterwards.
		List lstUnidade = getInstanceDAO().getUnidadeMedidaAlteracaoPPA(acaoPPA,tipoAtualizacao,super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstUnidade;
	}

	public Map countRelacionamentos(MetaFisicaAcao metaFisicaAcao) throws SfingeHibernateException, SfingeApplicationException
	{
		Map retorno = new HashMap();
		List lista = null;
		// Counts the realized goals linked to this goal, so a caller can tell what a deletion
		// would affect.
		lista = this.getInstanceMetaFisicaRealizadaDAO().getMetaFisicaRealizadaporMetaFisicaAcao(metaFisicaAcao.getId(), super.getIdentificadorUnidadeGestora());
		// The Class object is cached in a static field on the first call, so later calls from any
		// instance skip the Class.forName lookup.
		Class c = metaFisicaRealizadaClass;
	    if (c == null) {
	        try {
	            c = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada");
	        } catch (ClassNotFoundException e) {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        metaFisicaRealizadaClass = c;
	    }
		// The result map has a single entry, keyed by the MetaFisicaRealizada class.
		retorno.put(c, ExclusaoUtil.getTamanhoLista(lista));
		
		return retorno;
	}
	/**
	 * Unlike the other lazy getters, this one declares no checked exceptions.
	 */
	public AcaoPPABO getInstanceAcaoPPABO() {
		if (this.instanceAcaoPPABO ==null){
			instanceAcaoPPABO = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceAcaoPPABO;
	}

	
	/**
	 * Looks up the creation record for a description and action, then closes the session, unlike
	 * the DAO call that verificarRegraImportacao makes directly.
	 */
	public MetaFisicaAcao getMetaFisicaAcaoCriacao(String descricaounidademedida, int identificadorAcaoPPA)throws SfingeApplicationException, SfingeHibernateException {
		MetaFisicaAcao m = this.getInstanceDAO().getMetaFisicaAcaoCriacao(descricaounidademedida, identificadorAcaoPPA, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return m;
	}
}
