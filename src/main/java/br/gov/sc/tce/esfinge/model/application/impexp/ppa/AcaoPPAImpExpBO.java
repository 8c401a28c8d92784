/*
 * Converts PPA actions between database beans and fixed-width lines of ACAOPPA.TXT, in both
 * directions. iniciar must run first: it creates the shared AcaoPPABO and competence lookups and
 * registers the column layout. On import, gerarBean turns a parsed field map into an AcaoPPA by
 * resolving each code through its lookup, and records missing references in the caller's error
 * list. The rule checks, unique-key check and insert all go to AcaoPPABO. On export,
 * getListaRegistro supplies the beans and gerarLinha writes each one, resizing or dropping columns
 * to match that bean's competence.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ppa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.funcao.FuncaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao.SubFuncaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtualizacao.TipoAtualizacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.List;
import java.util.Map;

public class AcaoPPAImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	/**
	 * Name of the intermediate file, returned by getNomeArquivoIntermediario.
	 */
	public static final String ACAOPPA = "ACAOPPA.TXT";

	/**
	 * Keys into the parsed field map; the same names label the column configs registered in
	 * iniciar.
	 */
	private static final String CAMPO_TIPO_ATUALIZACAO = "tipoAtualizacao";
	private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";
	private static final String CAMPO_NUMERO_LEGISLACAO = "numeroTextoJuridico";
	private static final String CAMPO_ANO_INICIO_PPA = "anoInicioPPA";
	private static final String CAMPO_CODIGO_PROGRAMA = "codigoPrograma";
	private static final String CAMPO_TIPO_ACAO = "tipoAcao";
	private static final String CAMPO_CODIGO_ACAO = "codigoAcao";
	private static final String CAMPO_DESCRICAO_ACAO = "descricaoAcao";
	private static final String CAMPO_VALOR_GLOBAL_ACAO = "valorGlobalAcao";
	private static final String CAMPO_CODIGO_FUNCAO = "funcao";
	private static final String CAMPO_CODIGO_SUBFUNCAO = "subFuncao";
	private static final String CAMPO_REGIAO = "regiao";
	/**
	 * Kept as a field so gerarLinha can add or remove the region column from the parent's layout
	 * per bean.
	 */
	private ImpExpConfig campoRegiao;
	/**
	 * Tracks whether campoRegiao is currently in the parent's layout, so it is never added twice
	 * or removed when absent.
	 */
	private boolean regiaoNoLayout;
	/**
	 * Loaded in iniciar and read by gerarBean to test the entity's sphere type before reading the
	 * region.
	 */
	private IUnidadeGestora ug;

	private CompetenciaBO competenciaBO;
	private AcaoPPABO acaoPPABO;
	/**
	 * Kept as a field so gerarLinha can change its width per exported bean.
	 */
	private ImpExpConfig impExpCodigoAcao;

	public AcaoPPAImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * 
	 * Método responsável por inicializar os BOs e a configuração dos campos
	 * do arquivo.
	 * 
	 */
	@Override
	public void iniciar() {
		
		try {
			// A lookup failure here is only printed, so ug stays null when it fails.
			competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			ug = competenciaBO.getUnidadeGesgtoraBO().get(super.getIdentificadorUnidadeGestora());
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		// Shared by the import checks, the insert and the export queries below.
		acaoPPABO = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// The action code is 6 digits wide when isMaiorIgual2008 holds and 4 otherwise; gerarLinha
		// later resets this width per bean.
		if (super.isMaiorIgual2008()) {
			impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
		} else {
			impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
		}

		// The order of these add calls fixes the column order. gerarLinha must call addCampo in
		// the same order, or values land in the wrong columns.
		super.add(new ImpExpConfig(CAMPO_TIPO_ATUALIZACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_LEGISLACAO, ImpExpConfig.TIPO_CARACTER, 16, true, false));
		super.add(new ImpExpConfig(CAMPO_ANO_INICIO_PPA, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_PROGRAMA, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_TIPO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(impExpCodigoAcao);
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_ACAO, ImpExpConfig.TIPO_CARACTER, 255, true, false));
		super.add(new ImpExpConfig(CAMPO_VALOR_GLOBAL_ACAO, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, false, false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_FUNCAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_SUBFUNCAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 3, true, false));
				
		// Built in every case but registered only when the layout includes a region, so the export
		// path can attach it later.
		this.campoRegiao = new ImpExpConfig(CAMPO_REGIAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, false, false);
		
		this.regiaoNoLayout = super.isMaiorIgual2008();
		if (this.regiaoNoLayout) {
			super.add(this.campoRegiao);
		}
	}

	/**
	 * Método que verifica se o bean pode ser inserido no banco de dados.
	 * 
	 * @param bean
	 * @param lstErro
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		acaoPPABO.verificarRegraImportacao(bean, lstErro);
	}

	/**
	 * Método que verifica se o bean possui chave única.
	 * 
	 * @param bean
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		acaoPPABO.verificarChaveUnica(bean);
	}

	/**
	 * Método que insere o bean importado.
	 * 
	 * @param bean
	 * @throws SfingeApplicationException
	 */
	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		acaoPPABO.insereImportacao(bean);
	}

	public void finalizar() {

	}

	/**
	 * Método que recupera o mapa com os atributos da classe e lista de erro e
	 * retorna um bean. Verifica se existe alguma inconsistência caso exista o
	 * evento sera registrado na lista.
	 * 
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * 
	 */
	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

		// Lookup BOs are created anew on each call, so each parsed line gets its own set.
		TipoAtualizacaoBO tipoAtualizacaoBO = new TipoAtualizacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TextoJuridicoBO textoJuridicoBO = new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		ProgramaBO programaBO = new ProgramaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoAcaoBO tipoAcaoBO = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		FuncaoBO funcaoBO = new FuncaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		SubFuncaoBO subFuncaoBO = new SubFuncaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		IdPPABO idPPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		AcaoPPA acaoPPA = new AcaoPPA();

		long tipoAtualizacao = super.getValorLong(map, CAMPO_TIPO_ATUALIZACAO);
		long tipoTextoJuridico = super.getValorLong(map, CAMPO_TIPO_TEXTO_JURIDICO);
		String numeroLegislacao = super.getValorString(map, CAMPO_NUMERO_LEGISLACAO);
		long codigoPrograma = super.getValorLong(map, CAMPO_CODIGO_PROGRAMA);
		long tipoAcao = super.getValorLong(map, CAMPO_TIPO_ACAO);
		long codigoAcao = super.getValorLong(map, CAMPO_CODIGO_ACAO);
		String descricaoAcao = super.getValorString(map, CAMPO_DESCRICAO_ACAO);
		double valorGlobalAcao = super.getValorDouble(map, CAMPO_VALOR_GLOBAL_ACAO);
		long codigoFuncao = super.getValorLong(map, CAMPO_CODIGO_FUNCAO);
		long codigoSubFuncao = super.getValorLong(map, CAMPO_CODIGO_SUBFUNCAO);
		long anoInicioPPA = super.getValorLong(map, CAMPO_ANO_INICIO_PPA);
		// Stays 0 unless the condition below holds.
		int regiao = 0;
		
		// The region is read only when isMaiorIgual2008 holds and the entity's sphere type is 1;
		// otherwise the action is stored with region 0.
		if (isMaiorIgual2008() && ug.getEnte().getTipoEsfera().getTipoEsfera() == 1L) {
			regiao = super.getValorInt(map, CAMPO_REGIAO);
		}


		// The released competence supplies the number and version stamped on the new action
		// further down.
		ICompetencia icompetencia = competenciaBO.getCompetenciaLiberado();
		TipoAtualizacao tipoAtualizacaoBean = tipoAtualizacaoBO.getChaveUnica(tipoAtualizacao, false);
		TipoTextoJuridico tipoTextoJuridicoBean = tipoTextoBO.getChaveUnica((int) tipoTextoJuridico);
		// Each verificarBean call pairs a lookup result with its own error code and the shared
		// lstErro, so one bad line can add several errors instead of stopping at the first.
		super.verificarBean(tipoTextoJuridicoBean, 23101, lstErro);

		// The legal text lookup needs the text type's id, so it is skipped when the type code did
		// not resolve.
		TextoJuridico textoJuridicoBean = tipoTextoJuridicoBean == null ? null : textoJuridicoBO.getChaveUnica(numeroLegislacao, tipoTextoJuridicoBean.getId());
		PlanoPluriAnual planoPluriAnualBean = idPPABO.getChaveUnica(anoInicioPPA);
		super.verificarBean(planoPluriAnualBean, 1215, lstErro);

		Programa programaBean = null;
		List listPrograma = null;

		// Program lookup differs by text: an original law is looked up by program code, text id
		// and 1; otherwise by program code and the plan's identifier. A null text or plan throws
		// inside this block, leaving programaBean null, which the 1122 check below reports.
		try {
			if (textoJuridicoBean.isLeiOriginal()) {
				programaBean = programaBO.getChaveUnica(codigoPrograma, textoJuridicoBean.getId(), 1);
			} else {
				programaBean = programaBO.getProgramaPorCodigoETipoAtualizacaoCriacaoEiDPPA((int) codigoPrograma, planoPluriAnualBean.getIdentificador());
			}
		} catch (Exception e) {
			listPrograma = null;

		}

		TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(tipoAcao, false);
		Funcao funcaoBean = funcaoBO.getChaveUnica(codigoFuncao);
		SubFuncao subFuncaoBean = subFuncaoBO.getChaveUnica(codigoSubFuncao);

		// The references are checked only after every lookup has run, so all unresolved codes on
		// the line are reported together.
		super.verificarBean(tipoAtualizacaoBean, 26001, lstErro);
		super.verificarBean(textoJuridicoBean, 7010, lstErro);
		super.verificarBean(programaBean, 1122, lstErro);
		super.verificarBean(tipoAcaoBean, 25701, lstErro);
		super.verificarBean(funcaoBean, 22201, lstErro);
		super.verificarBean(subFuncaoBean, 25001, lstErro);

		// A fresh Competencia carrying only the released competence's number and version is
		// attached to the action.
		Competencia competencia = new Competencia();
		competencia.setNumeroCompetencia(icompetencia.getNumeroCompetencia());
		competencia.setVersao(icompetencia.getVersao());

		// Links the legal text to the resolved plan's id. If the text or plan is missing, the link
		// is left unset and the bean is still built; those cases were already reported above.
		try {
			textoJuridicoBean.setIdentificadorPlanoPluriAnual(new Long(planoPluriAnualBean.getId()));
		} catch (Exception e) {

		}

		acaoPPA.setTipoAtualizacao(tipoAtualizacaoBean);
		acaoPPA.setTextojuridico(textoJuridicoBean);
		acaoPPA.setPrograma(programaBean);
		acaoPPA.setTipoAcao(tipoAcaoBean);
		acaoPPA.setCodigoAcao(codigoAcao);
		acaoPPA.setDescricaoAcao(descricaoAcao);
		acaoPPA.setValorGlobalAcao(valorGlobalAcao);
		acaoPPA.setFuncao(funcaoBean);
		acaoPPA.setSubFuncao(subFuncaoBean);
		acaoPPA.setCompetencia(competencia);
		acaoPPA.setRegiao(regiao);

		return acaoPPA;
	}

	/**
	 * Tells the framework which intermediate file this layout reads and writes.
	 */
	public String getNomeArquivoIntermediario() {
		return ACAOPPA;
	}

	/**
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws NumberFormatException
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Uses the parent's released competence; the overload at the end takes an explicit one.
		return acaoPPABO.getAcaoPPACompetencia(super.getCompetenciaLiberada());
	}

	/**
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 * @throws SfingeApplicationException
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		AcaoPPA acaoPPA = (AcaoPPA) bean;
		// The plan's start year is not stored on the action, so it is fetched through the
		// program's legal text.
		IdPPABO ppa = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Example: the program's text holds plan identifier 7, so the plan loaded for 7 supplies
		// the year written in the fourth column.
		long anoInicioPPA = ppa.getPlanoPluriAnual(acaoPPA.getPrograma().getTextoJuridico().getIdentificadorPlanoPluriAnual().intValue()).getAnoInicioPPA();

		// Starts a new output line; the addCampo calls below fill it column by column.
		super.criarLinha();

		// The width follows each bean's competence, not the session's. Example: 200712 gives a
		// 4-digit code, 200803 gives 6. The change is made on the shared config, so it holds until
		// the next bean resets it.
		if (acaoPPA.getCompetencia().getNumeroCompetencia() >= 200801) {
			impExpCodigoAcao.setTamanho(6);
		} else {
			impExpCodigoAcao.setTamanho(4);
		}

		// Values are added in the same order as the configs registered in iniciar.
		super.addCampo(acaoPPA.getTipoAtualizacao().getTipoAtualizacao());
		super.addCampo(acaoPPA.getTextojuridico().getTipoTextoJuridico().getTipoTextoJuridico());
		super.addCampo(acaoPPA.getTextojuridico().getNumeroLegislacao());
		super.addCampo(anoInicioPPA);
		super.addCampo(acaoPPA.getPrograma().getCodigoPrograma());
		super.addCampo(acaoPPA.getTipoAcao().getTipoAcao());
		super.addCampo(acaoPPA.getCodigoAcao());
		super.addCampo(acaoPPA.getDescricaoAcao());
		super.addCampo(acaoPPA.getValorGlobalAcao());
		super.addCampo(acaoPPA.getFuncao().getCodigoFuncao());
		super.addCampo(acaoPPA.getSubFuncao().getCodigoSubFuncao());
		// The region column is written only for competences from 200801 on. For earlier ones the
		// region config is removed from the layout so the line carries no column for it. That
		// removal changes the shared field list, and the config is added back for a later bean
		// from 200801 on.
		if (acaoPPA.getCompetencia().getNumeroCompetencia() >= 200801) {
			if (!this.regiaoNoLayout) {
				super.add(this.campoRegiao);
				this.regiaoNoLayout = true;
			}
			// The region value is written only after the config is in the layout, so this column
			// and its config stay paired.
			super.addCampo(acaoPPA.getRegiao());
		} else if (this.regiaoNoLayout) {
			super.remove(this.campoRegiao);
			this.regiaoNoLayout = false;
		}

		// Returns the line assembled from the addCampo calls since criarLinha.
		return super.getLinha();
	}

	/**
	 * @param bean
	 * @param lstErro
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		// Per-bean remittance rules, delegated to AcaoPPABO with the caller's error list.
		acaoPPABO.verificarRegraNegocioRem(bean, lstErro);
	}

	/**
	 * @param lstErro
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		// Rules that apply to the whole remittance rather than a single bean, also delegated.
		acaoPPABO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Método que recupera o conjunto de dados da base de acordo com a
	 * competencia.
	 * 
	 * @param competencia
	 * @return List
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 * @throws SfingeApplicationException
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Same query as the no-argument version, but for the given competence instead of the
		// released one.
		return acaoPPABO.getAcaoPPACompetencia(competencia);
	}
}
