/*
 * Runs business rules and persistence for Audiencia records under one session ID and managing-unit
 * identifier, which every DAO call receives. Lazily created DAOs and a CompetenciaBO share that
 * session and are cached in the fields below. Insert and update first run verificaRegras, then
 * call the DAO, commit, and map Hibernate failures to numbered Sfinge exceptions before closing
 * the session. The IImportacaoBO methods apply the same date rule during import but collect errors
 * into a caller-supplied list instead of throwing. verificaDataAudiencia finds the legal text of
 * the linked PPA, LDO or budget to load its latest publicity, then requires the audience date to
 * be on or after the first convocation.
 */
package br.gov.sc.tce.esfinge.model.application.generico.audiencia;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.publicidade.PublicidadeDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class AudienciaBO extends SfingeBusinessBO implements IImportacaoBO {

	private AudienciaDAO audienciaPublicaDAO;

	private CompetenciaBO instanceCompetenciaBO;

	private OrcamentoDAO instanceOrcamentoDAO;

	private LeiDiretrizesOrcamentariaDAO instanceLdoDAO;

	private IdPPADAO instancePpaDAO;

	private PublicidadeDAO instancePublicidadeDAO;

	private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;

	public AudienciaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Builds the DAO on first use from the current session ID and returns the cached instance
	 * afterwards; the other getInstance methods below follow the same pattern.
	 */
	public AudienciaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (audienciaPublicaDAO == null) {
			audienciaPublicaDAO = new AudienciaDAO(super.getSessionID());
		}
		return audienciaPublicaDAO;
	}

	public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceCompetenciaBO == null) {
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		}
		return instanceCompetenciaBO;
	}

	public OrcamentoDAO getInstanceOrcamentoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceOrcamentoDAO == null) {
			instanceOrcamentoDAO = new OrcamentoDAO(super.getSessionID());
		}
		return instanceOrcamentoDAO;
	}

	public LeiDiretrizesOrcamentariaDAO getInstanceLdoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceLdoDAO == null) {
			instanceLdoDAO = new LeiDiretrizesOrcamentariaDAO(super.getSessionID());
		}
		return instanceLdoDAO;
	}

	public IdPPADAO getInstancePpaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instancePpaDAO == null) {
			instancePpaDAO = new IdPPADAO(super.getSessionID());
		}
		return instancePpaDAO;
	}

	public PublicidadeDAO getInstancePublicidadeDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instancePublicidadeDAO == null) {
			instancePublicidadeDAO = new PublicidadeDAO(super.getSessionID());
		}
		return instancePublicidadeDAO;
	}

	public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceValidacaoMensagemDAO == null) {
			instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
		}
		return instanceValidacaoMensagemDAO;
	}

	/**
	 * The list lookups below fetch through the DAO and then close the Hibernate session, so each
	 * call ends the session it used.
	 */
	public List getListAudienciaPorPPA(long idPPA) throws SfingeApplicationException, SfingeHibernateException {
		List lstAudiencia = getInstanceDAO().getListAudienciaPorPPA(idPPA, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAudiencia;
	}

	public List getListAudienciaPorLDO(long idLDO) throws SfingeApplicationException, SfingeHibernateException {
		List lstAudiencia = getInstanceDAO().getListAudienciaPorLDO(idLDO, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAudiencia;
	}

	public List getAudienciaCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
		List lstAudiencia = getInstanceDAO().getAudienciaCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAudiencia;
	}

	public List getTipoAudiencia(long tipoTipoAudiencia, String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List lstTpAudiencia = getInstanceDAO().getTipoAudiencia(tipoTipoAudiencia, strDataCompetencia);
		super.closeHibernateSession();
		return lstTpAudiencia;
	}

	public List getTipoMeioComunicacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List lstTpMeio = getInstanceDAO().getTipoMeioComunicacao(strDataCompetencia);
		super.closeHibernateSession();
		return lstTpMeio;
	}

	public List getListAudienciaPorOrcamento(long idOrcamento) throws SfingeApplicationException, SfingeHibernateException {
		// The true flag is fixed for this lookup.
		List lstAudiencia = getInstanceDAO().getListAudienciaPorOrcamento(idOrcamento, true, super.getIdentificadorUnidadeGestora());
		super.closeHibernateSession();
		return lstAudiencia;
	}

	public Audiencia incluirAudiencia(Audiencia audiencia, long tipo, long mensagem) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		// Rules run before any database work, so a type or date violation throws
		// SfingeBusinessException without opening a transaction.
		verificaRegras(audiencia, tipo, mensagem);

		try {
			audiencia = getInstanceDAO().incluirAudiencia(audiencia, super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			// Rolls back before mapping the error: a foreign-key failure becomes 1304, a
			// unique-key failure 1509, and any other Hibernate error also 1304.
			super.rollback();
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1304);
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1509);
			throw new SfingeApplicationException(1304);
		} finally {
			super.closeHibernateSession();
		}
		return audiencia;
	}

	public Audiencia alterarAudiencia(Audiencia audiencia, long tipo, long mensagem) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		verificaRegras(audiencia, tipo, mensagem);

		try {
			audiencia = getInstanceDAO().alterarAudiencia(audiencia, super.getIdentificadorUnidadeGestora());
			super.commit();
		} catch (HibernateException e) {
			super.rollback();
			// Same mapping as insertion but with code 1310 for foreign-key and generic failures,
			// and 1509 for a unique-key clash.
			if (super.isForeignKeyError(e))
				throw new SfingeApplicationException(1310);

			if (super.isUniqueError(e))
				throw new SfingeBusinessException(1509);
			throw new SfingeApplicationException(1310);
		} finally {
			super.closeHibernateSession();
		}

		return audiencia;
	}

	/**
	 * With isCommit false the caller owns the transaction: nothing is committed, rolled back or
	 * closed here, so the deletion can be grouped with other work.
	 */
	public Audiencia excluirAudiencia(Audiencia audiencia, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		try {
			getInstanceDAO().excluirAudiencia(audiencia.getId(), isCommit, super.getIdentificadorUnidadeGestora());
			if (isCommit)
				super.commit();
		} catch (HibernateException e) {
			if (isCommit)
				super.rollback();

			// Any Hibernate failure, whether or not a rollback happened, is reported as 1309.
			throw new SfingeApplicationException(1309);
		} finally {
            if (isCommit) this.closeHibernateSession();
		}
		return audiencia;
	}

	/**
	 * Type is checked before dates, so a record failing both reports only the type error.
	 */
	public void verificaRegras(Audiencia audiencia, long tipo, long mensagem) throws SfingeBusinessException {
		verificaTipoAudiencia(audiencia, tipo, mensagem);
		verificaDataAudiencia(audiencia);
	}

	/**
	 * Throws with the caller's message code when the audience's type category differs from the
	 * expected one; for example, expected 1 against an audience of type 2 throws
	 * SfingeBusinessException(mensagem).
	 */
	private void verificaTipoAudiencia(Audiencia audiencia, long tipo, long mensagem) throws SfingeBusinessException {
		if (audiencia.getTipoAudiencia().getTipoTipoAudiencia() != tipo)
			throw new SfingeBusinessException(mensagem);
	}

	@SuppressWarnings("deprecation")
	private void verificaDataAudiencia(Audiencia audiencia) throws SfingeBusinessException {

		List retorno;
		TextoJuridico textoJuridico = null;
		Publicidade publicidade = null;

		try {
			// Only the first non-null link is used, in the order PPA, LDO, budget; each lookup
			// expects at least one row and reads the legal text of the first.
			if (audiencia.getPlanoPluriAnual() != null) {
				retorno = getInstancePpaDAO().getListIdPPA(audiencia.getPlanoPluriAnual().getId(), super.getIdentificadorUnidadeGestora());
				textoJuridico = ((PlanoPluriAnual) retorno.get(0)).getTextoJuridico();
			} else if (audiencia.getLeiDiretrizesOrcamentaria() != null) {
				retorno = getInstanceLdoDAO().getListaLDOPorId(audiencia.getLeiDiretrizesOrcamentaria().getId(), super.getIdentificadorUnidadeGestora());
				textoJuridico = ((LeiDiretrizesOrcamentaria) retorno.get(0)).getTextojuridico();
			} else if (audiencia.getOrcamento() != null) {
				retorno = getInstanceOrcamentoDAO().getOrcamentoId(audiencia.getOrcamento().getId(), super.getIdentificadorUnidadeGestora());
				textoJuridico = ((Orcamento) retorno.get(0)).getTextoJuridico();
			}

			// If the audience has no PPA, LDO or budget, textoJuridico is still null here and no
			// publicity is looked up.
			retorno = null;
			if (textoJuridico != null)
				retorno = getInstancePublicidadeDAO().getListMaiorDataPublicidade(textoJuridico.getId(), super.getIdentificadorUnidadeGestora());

			// An empty publicity result leaves publicidade null, the same as when no legal text
			// was found.
			if (retorno == null || retorno.size() == 0)
				publicidade = null;
			else
				publicidade = (Publicidade) retorno.get(0);

		} catch (SfingeHibernateException e) {

			// DAO failures are only printed; publicidade stays null and the date check below still
			// runs.
			e.printStackTrace();
		} catch (SfingeApplicationException e) {

			e.printStackTrace();
		}

		// The competency number begins with its year, so 201703 yields anoCompetencia 2017.
		int anoPublicacao = 0, anoCompetencia = Integer.parseInt((String.valueOf(audiencia.getCompetencia().getNumeroCompetencia())).substring(0, 4));
		long dtPublicacao = 0, dtAudiencia = 0, dtConvocacao = 0;
		SimpleDateFormat formatoAno = new SimpleDateFormat("yyyy");
		// Formatting as yyyyMMdd and parsing to long makes numeric order match calendar order, for
		// example 5 March 2017 becomes 20170305.
		SimpleDateFormat formatoDataCompleta = new SimpleDateFormat("yyyyMMdd");

		if (publicidade != null) {
			anoPublicacao = Integer.parseInt(formatoAno.format(publicidade.getDataPublicacao()));
			dtPublicacao = Long.parseLong(formatoDataCompleta.format(publicidade.getDataPublicacao()));
		}

		dtAudiencia = Long.parseLong(formatoDataCompleta.format(audiencia.getDataAudiencia()));
		dtConvocacao = Long.parseLong(formatoDataCompleta.format(audiencia.getDataPrimeiraConvocacao()));

		// Same-day convocation and audience pass; a convocation of 20170310 with an audience of
		// 20170305 throws 1891.
		if (dtAudiencia < dtConvocacao) {
			throw new SfingeBusinessException(1891);
		}
	}

	/**
	 * Applies only when the released competency is month 01, the unit's sphere code is 2 and the
	 * unit is not a consortium; for 201701 the substring (4, 6) is "01".
	 */
	public void verificaAudienciaLOAPrimeiroBimestre() throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
		/*
		 * Valida se existe audiencia para a LOA somente no primeiro bimestre
		 * divulgado (exceto os Consórcios Intermunicipais).
		 */
		if (Long.toString(competencia.getNumeroCompetencia()).substring(4, 6).equals("01") && getUnidadeGestora().getEnte().getTipoEsfera().getCodigo() == 2 && !isCIConsorcio()) {

			// Each budget of the released competency must have at least one audience in that
			// competency; the first budget without one throws 28301, and later budgets are not
			// checked.
			List lstOrcamento = getInstanceOrcamentoDAO().getListaOrcamentoPorCompetencia(competencia.getNumeroCompetencia(), super.getIdentificadorUnidadeGestora());

			if (lstOrcamento.size() > 0) {
				for (int i = 0; i < lstOrcamento.size(); i++) {
					List lstAudiencia = getInstanceDAO().getListAudienciaPorOrcamentoCompetencia(((Orcamento) lstOrcamento.get(i)).getId(), competencia.getNumeroCompetencia(),
							super.getIdentificadorUnidadeGestora());
					if (lstAudiencia.size() == 0)
						throw new SfingeBusinessException(28301, 1);
				}
			}
		}
	}

	/**
	 * Unlike the list lookups, these key lookups leave the Hibernate session open.
	 */
	public Audiencia getChaveUnica(String localAudiencia, Date dataAudiencia) throws SfingeHibernateException, SfingeApplicationException {

		return getInstanceDAO().getChaveUnica(localAudiencia, dataAudiencia, super.getIdentificadorUnidadeGestora());
	}

	public Audiencia getChaveUnica(String localAudiencia, Date dataAudiencia, int identificadorTipoAudiencia) throws SfingeHibernateException,
			SfingeApplicationException {

		return getInstanceDAO().getChaveUnica(localAudiencia, dataAudiencia, identificadorTipoAudiencia, super.getIdentificadorUnidadeGestora());
	}

	/**
	 * Checks are independent: each failure is added to lstErro and checking continues, so one
	 * record can report several errors.
	 */
	public void verificarRegraImportacao(Object bean, List lstErro) {
		Audiencia audiencia = (Audiencia) bean;
		try {
			verificaTipoAudiencia(audiencia, audiencia.getTipoAudiencia().getTipoTipoAudiencia(), 0);
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
		try {
			verificaDataAudiencia(audiencia);
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}

		// An id of -1 is reported as 1501.
		if (audiencia.getId() == -1) {
			SfingeBusinessException businessException = new SfingeBusinessException(1501);
			lstErro.add(businessException);
		}
		if (audiencia.getDataPrimeiraConvocacao() == null) {
			SfingeBusinessException businessException = new SfingeBusinessException(1595);
			lstErro.add(businessException);
		}
		if (audiencia.getDataAudiencia() == null) {
			SfingeBusinessException businessException = new SfingeBusinessException(1502);
			lstErro.add(businessException);
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		// The audience date is formatted again here for comparison with the end of the last
		// released competency.
		long audPublica = Long.parseLong(format.format(audiencia.getDataAudiencia()));

		try {
			CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			// Wraps the released competency to obtain its final date.
			FrameworkCompetencia ultDtaComp = new FrameworkCompetencia(competenciaBO.getCompetenciaLiberada());

			// An audience after the competency's last day is flagged; with a final date of
			// 20170228, an audience on 20170301 adds 1892.
			if (audPublica > Long.parseLong(format.format(ultDtaComp.getFinalCompetencia()))) {
				SfingeBusinessException businessException = new SfingeBusinessException(1892);
				lstErro.add(businessException);
			}
		} catch (SfingeHibernateException e) {
			// A failure while loading the competency is printed and the 1892 check is skipped
			// without adding an error.
			e.printStackTrace();
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
		} catch (SfingeBusinessException e) {
			e.printStackTrace();
		}
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) {

	}

	/**
	 * A failed commit rolls back the Esfinge transaction and is reported to the caller as error
	 * 1304.
	 */
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			// A date-rule failure propagates as SfingeBusinessException before anything is
			// inserted.
			this.verificaDataAudiencia((Audiencia) obj);

			this.getInstanceDAO().insereImportacao((Audiencia) obj, super.getIdentificadorUnidadeGestora());
			try {
				super.commit();
			} catch (HibernateException e1) {
				// The Esfinge transaction is rolled back and the error rethrown so the outer
				// handler can wrap it.
				super.rollbackEsfingeTransaction();
				throw e1;
			}
		} catch (SfingeApplicationException e) {
			// A unique-key failure surfaced as an application exception becomes the business error
			// 1509; other application errors propagate unchanged.
			if (SfingeBusinessDAO.isUniqueError(e))
				throw new SfingeBusinessException(1509);
			throw e;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304, e);
		} catch (ClassCastException e) {
			// An argument that is not an Audiencia becomes business error 1312.
			throw new SfingeBusinessException(1312, e);
		}
	}

	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {

		Audiencia audiencia = (Audiencia) obj;

		// The unique key is place, date and audience type identifier; any existing match raises
		// SfingeUniqueKeyException 1509.
		if (getChaveUnica(audiencia.getLocalAudiencia(), audiencia.getDataAudiencia(), audiencia.getTipoAudiencia().getIdentificador()) != null)
			throw new SfingeUniqueKeyException(1509);
	}

	/**
	 * Turns the first-bimester LOA rule's business failure into a list entry, while application
	 * and Hibernate exceptions still propagate to the caller.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		try {
			verificaAudienciaLOAPrimeiroBimestre();
		} catch (SfingeBusinessException e) {
			lstErro.add(e);
		}
	}

}
