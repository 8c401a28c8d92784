/*
 * Converts between PPA records and the fixed-field lines of PLANOPLURIANUAL.TXT. iniciar creates
 * the IdPPABO delegate and registers seven field layouts in column order. gerarBean turns a parsed
 * line into a PlanoPluriAnual linked to its legal text and to the entity of the current management
 * unit, and gerarLinha writes a stored plan back in the same column order. Validation, unique-key
 * checks, insertion and listing are forwarded to the delegate, so iniciar must run first. Listing
 * resolves the unit's entity and queries plans by entity, unit and competence.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ppa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class PlanoPluriAnualImpExpBO extends ImpExpConfigBO implements IRemConfigBO{

	/**
	 * Name of the intermediate file returned by getNomeArquivoIntermediario.
	 */
	public static final String PLANO_PLURI_ANUAL = "PLANOPLURIANUAL.TXT";

	/**
	 * Keys are shared by the layouts in iniciar and the map reads in gerarBean, so each must match
	 * on both sides.
	 */
	private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";

	private static final String CAMPO_NUMERO_TEXTO_JURIDICO = "numeroTextoJuridico";

	private static final String CAMPO_ANO_INICIO_PPA = "anoInicioPPA";

	private static final String CAMPO_ANO_FIM_PPA = "anoFimPPA";

	private static final String CAMPO_DATA_ENVIO_LEGISLATIVO = "dataEnvioLegislativo";

	private static final String CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO = "numeroProtocoloLegilativo";

	private static final String CAMPO_DATA_DEVOLUCAO_EXECUTIVO = "dataDevolucaoExecutivo";

	/**
	 * Delegate for validation, persistence and listing; it is null until iniciar runs.
	 */
	private IdPPABO idPPABO;

	public PlanoPluriAnualImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * This column order is the order in which gerarLinha writes values. Dates take eight
	 * characters, and the two text columns take sixteen.
	 */
	public void iniciar() {
		this.idPPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO    , ImpExpConfig.TIPO_VALOR_INTEIRO , 2 , true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO  , ImpExpConfig.TIPO_CARACTER      , 16, true, false));
		super.add(new ImpExpConfig(CAMPO_ANO_INICIO_PPA         , ImpExpConfig.TIPO_VALOR_INTEIRO , 4 , true, true));
		super.add(new ImpExpConfig(CAMPO_ANO_FIM_PPA            , ImpExpConfig.TIPO_VALOR_INTEIRO , 4 , true, false));
		super.add(new ImpExpConfig(CAMPO_DATA_ENVIO_LEGISLATIVO , ImpExpConfig.TIPO_VALOR_DATA    , 8 , true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO , ImpExpConfig.TIPO_CARACTER    , 16  , true, false));
		super.add(new ImpExpConfig(CAMPO_DATA_DEVOLUCAO_EXECUTIVO    , ImpExpConfig.TIPO_VALOR_DATA    , 8  , true, false));
	}

	/**
	 * Import validation, the unique-key check and insertion go to the delegate created in iniciar.
	 */
	public void verificarRegraNegocioImp(Object bean, List lstErro) {
		this.idPPABO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		this.idPPABO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		this.idPPABO.insereImportacao(bean);
	}

	public void finalizar() {
	}

	/**
	 * Plans are queried by entity as well as by unit. The identifier of the unit's entity is
	 * resolved first and passed along with the unit and the released competence.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		UnidadeGestoraBO unidadeBO = new UnidadeGestoraBO(sessionID);
		long ente = unidadeBO.get(super.getIdentificadorUnidadeGestora()).getEnte().getIdentificador();

		return this.idPPABO.getInstanceDAO().getListPpaPorEnteCompetencia(
				ente
				, super.getIdentificadorUnidadeGestora()
				, super.getCompetenciaLiberada()
		);
	}

	/**
	 * Values are added in the layout order of iniciar. The legal-text type code and number come
	 * from the linked TextoJuridico rather than from the plan itself.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		PlanoPluriAnual ppa = (PlanoPluriAnual)bean;
		super.criarLinha();
		super.addCampo(ppa.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico());
		super.addCampo(ppa.getTextoJuridico().getNumeroLegislacao());
		super.addCampo(ppa.getAnoInicioPPA());
		super.addCampo(ppa.getAnoFimPPA());
		super.addCampo(ppa.getDataEnvioLegislativo());
		super.addCampo(ppa.getNumeroProtocoloLegislativo());
		super.addCampo(ppa.getDataDevolucaoExecutivo());
		return super.getLinha();
	}

	/**
	 * Builds the plan for one imported line. Problems are added to lstErro: the two dates through
	 * verificarData, a missing unit (2076), legal text (7010) or entity (30001) through
	 * verificarBean, and a wrong legal-text nature directly. The bean is returned in every case
	 * that reaches the end, possibly with a null legal text.
	 */
	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		TextoJuridicoBO textoBO = new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		UnidadeGestoraBO unidadeBO = new UnidadeGestoraBO(super.getSessionID());
		TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		PlanoPluriAnual planoPluriAnual = new PlanoPluriAnual();

		int tipoTextoJuridico           = super.getValorInt(map, CAMPO_TIPO_TEXTO_JURIDICO);
		String textoJuridico               = super.getValorString(map, CAMPO_NUMERO_TEXTO_JURIDICO);
		long anoInicioPPA                  = super.getValorLong(map, CAMPO_ANO_INICIO_PPA);
		long anoFimPPA                     = super.getValorLong(map, CAMPO_ANO_FIM_PPA);
		Date dataLegislativo            = super.getValorDate(map, CAMPO_DATA_ENVIO_LEGISLATIVO);
		String numeroProtocolo             = super.getValorString(map, CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO);
		Date dataDevolucao              = super.getValorDate(map, CAMPO_DATA_DEVOLUCAO_EXECUTIVO);
		// Competence of the current submission, stored on the plan.
		long competencia                 = super.getCompetenciaLiberada();

		// Each date is checked under its own label.
		super.verificarData(dataDevolucao, "Devolucao ao Executivo", lstErro);
		super.verificarData(dataLegislativo, "Envio ao Legislativo", lstErro);

		// The legal text is located by its number together with the identifier of the text type
		// read from the line.
		TextoJuridico textoJuridicoBean = textoBO.getChaveUnica(	textoJuridico
		                                                                                                                        , tipoTextoBO.getChaveUnica(tipoTextoJuridico).getId());

		IUnidadeGestora unidadeGestoraBean = unidadeBO.get(super.getIdentificadorUnidadeGestora());

		super.verificarBean(unidadeGestoraBean, 2076, lstErro);
		IEnte enteBean;
		// The plan's entity comes from the current management unit, not from the file.
		enteBean = unidadeGestoraBean.getEnte();
		
		super.verificarBean(textoJuridicoBean,7010, lstErro);
		super.verificarBean(enteBean,30001, lstErro);

		// O texto juridico deve ser de natureza 1
		if(textoJuridicoBean != null) {
			// Only legal texts with nature code 1 are accepted. Any other code adds business error
			// 51295 to the list, and the method goes on building the bean.
			if(textoJuridicoBean.getTipoNatureza().getCodigoNatureza() != 1) {
				lstErro.add(new SfingeBusinessException(51295));
			}
		}

		planoPluriAnual.setAnoInicioPPA(anoInicioPPA);
		planoPluriAnual.setAnoFimPPA(anoFimPPA);
		planoPluriAnual.setDataEnvioLegislativo(dataLegislativo);
		planoPluriAnual.setDataDevolucaoExecutivo(dataDevolucao);
		planoPluriAnual.setNumeroProtocoloLegislativo(numeroProtocolo);
		planoPluriAnual.setCompetencia(competencia);

		planoPluriAnual.setTextoJuridico(textoJuridicoBean);
		planoPluriAnual.setEnte(enteBean);

		return planoPluriAnual;
	}

	public String getNomeArquivoIntermediario() {
		return PLANO_PLURI_ANUAL;
	}

	/**
	 * Both overloads forward to the delegate method of the same name.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		this.idPPABO.verificarRegraNegocioRem(bean, lstErro);
	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		this.idPPABO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Same query as getListaRegistro(), with the competence given by the caller instead of the
	 * released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		UnidadeGestoraBO unidadeBO = new UnidadeGestoraBO(sessionID);
		long ente = unidadeBO.get(super.getIdentificadorUnidadeGestora()).getEnte().getIdentificador();

		return this.idPPABO.getInstanceDAO().getListPpaPorEnteCompetencia(
				ente
				, super.getIdentificadorUnidadeGestora()
				, competencia
		);
	}
}
