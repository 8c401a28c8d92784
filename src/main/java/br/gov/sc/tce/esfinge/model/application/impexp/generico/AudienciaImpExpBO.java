/*
 * Turns each record of the public-hearing file into an Audiencia bean for import, and writes
 * stored hearings back out as text lines for remittance. iniciar must run first: it creates the
 * AudienciaBO that the rule checks, unique-key check, insert and listings delegate to, and it
 * registers the seven field layouts. gerarBean reads the parsed field map, checks both dates and
 * resolves the type and medium codes. It links the hearing to a PPA, LDO or budget according to
 * its type, and adds error codes to lstErro instead of throwing. gerarLinha writes the fields in
 * the same order as iniciar registers them.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.generico;

import br.gov.sc.tce.esfinge.common.application.generico.beans.Audiencia;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.model.application.generico.audiencia.AudienciaBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAudiencia.TipoAudienciaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoMeioComunicacao.TipoMeioComunicacaoBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class AudienciaImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	/**
	 * Name returned by getNomeArquivoIntermediario for the intermediate file of this record type.
	 */
	public static final String AUDIENCIA = "AUDIENCIA.TXT";

	private static final String CAMPO_ANO_REFERENCIA = "anoReferencia";

	private static final String CAMPO_TIPO_AUDIENCIA = "tipoAudiencia";

	private static final String CAMPO_DATA_PRIMEIRA_CONVOCACAO = "dataPrimeiraConvocacao";

	private static final String CAMPO_DATA_AUDIENCIA = "dataAudiencia";

	private static final String CAMPO_LOCAL_AUDIENCIA = "localAudiencia";

	private static final String CAMPO_CODIGO_TIPO_MEIO_COMUNICACAO = "tipoMeioComunicacao";

	private static final String CAMPO_DESCRICAO_MEIO_COMUNICACAO = "descricaoMeioComunicacao";

	private AudienciaBO audienciaBO;

	public AudienciaImpExpBO(String id, int unidadeGestora) {
		super(id, unidadeGestora);
	}

	/**
	 * Must be called before any method that uses audienciaBO, since that field stays null until
	 * here.
	 */
	public void iniciar() {
		audienciaBO = new AudienciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Layouts are added in file order: year (4), hearing type (2), first call date (8),
		// hearing date (8), place (50), medium code (2), medium description (100), with the width
		// as the third argument.
		super.add(new ImpExpConfig(CAMPO_ANO_REFERENCIA, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_TIPO_AUDIENCIA, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_DATA_PRIMEIRA_CONVOCACAO, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
		super.add(new ImpExpConfig(CAMPO_DATA_AUDIENCIA, ImpExpConfig.TIPO_VALOR_DATA, 8, true, true));
		super.add(new ImpExpConfig(CAMPO_LOCAL_AUDIENCIA, ImpExpConfig.TIPO_CARACTER, 50, true, false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_TIPO_MEIO_COMUNICACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_MEIO_COMUNICACAO, ImpExpConfig.TIPO_CARACTER, 100, false, false));
	}

	public void verificarRegraNegocioImp(Object o, List lstErro) throws SfingeHibernateException,
			SfingeApplicationException {
		audienciaBO.verificarRegraImportacao(o, lstErro);
	}

	public void verificarChaveUnica(Object o) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		audienciaBO.verificarChaveUnica(o);
	}

	public void incluir(Object o) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		audienciaBO.insereImportacao(o);
	}

	/**
	 * Nothing to release, because iniciar opens no resource that needs closing.
	 */
	public void finalizar() {
	}

	/**
	 * Builds its lookup BOs again on every call from the session id and unit, so no lookup state
	 * is kept between records.
	 */
	public Object gerarBean(Map mapa, List lstErro) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoAudienciaBO tipoAudienciaBO = new TipoAudienciaBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());
		TipoMeioComunicacaoBO tipoMeioComunicacaoBO = new TipoMeioComunicacaoBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());

		IdPPABO ppaBO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		LeiDiretrizesOrcamentariaBO ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());
		OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		Audiencia audiencia = new Audiencia();

		int anoReferencia = super.getValorInt(mapa, CAMPO_ANO_REFERENCIA);
		// The hearing type is read as a long because TipoAudienciaBO.getChaveUnica is given a
		// long, while the medium code is read as an int.
		long tipoTipoAudiencia = super.getValorLong(mapa, CAMPO_TIPO_AUDIENCIA);
		Date dataPrimeiraConvocacao = super.getValorDate(mapa, CAMPO_DATA_PRIMEIRA_CONVOCACAO);
		Date dataAudiencia = super.getValorDate(mapa, CAMPO_DATA_AUDIENCIA);
		String localAudiencia = super.getValorString(mapa, CAMPO_LOCAL_AUDIENCIA);
		int codigoTipoMeioComunicacao = super.getValorInt(mapa, CAMPO_CODIGO_TIPO_MEIO_COMUNICACAO);
		String descricaoMeioComunicacao = super.getValorString(mapa, CAMPO_DESCRICAO_MEIO_COMUNICACAO);

		// PRIMEIRA CONVOCACAO
		super.verificarData(dataPrimeiraConvocacao, "Primeira Convocacao", lstErro);

		// DATA AUDIENCIA
		super.verificarData(dataAudiencia, "Data da Audiencia", lstErro);

		// The bean's competence is a new Competencia that copies only the number and version of
		// the released competence.
		Competencia competencia = new Competencia();
		ICompetencia iCompetencia = competenciaBO.getCompetenciaLiberado();
		// Both code lookups happen before either is checked, so one record can add both 26701 and
		// 26201 to lstErro.
		TipoMeioComunicacao tipoMeioComunicacao = tipoMeioComunicacaoBO.getChaveUnica(codigoTipoMeioComunicacao);

		TipoAudiencia tipoAudiencia = tipoAudienciaBO.getChaveUnica(tipoTipoAudiencia);
		super.verificarBean(tipoMeioComunicacao, 26701L, lstErro);
		super.verificarBean(tipoAudiencia, 26201L, lstErro);

		PlanoPluriAnual ppaBean = null;
		LeiDiretrizesOrcamentaria ldoBean = null;
		Orcamento orcamentoBean = null;
		// If the type code was not found, tipoAudiencia is null here and no link is made, since
		// 26201 was already queued in lstErro. Code 1 links the hearing to the PPA, code 2
		// to the LDO and code 3 to the budget of anoReferencia. Any other code leaves all three
		// links null.
		int codigoTipoAudiencia = tipoAudiencia == null ? 0 : tipoAudiencia.getCodigo();
		// Example: type code 2 with anoReferencia 2010 looks up the LDO of 2010. If no LDO is
		// found, 1618 is added and ldoBean stays null.
		if (codigoTipoAudiencia == 1) {
			ppaBean = ppaBO.getChaveUnica(anoReferencia);
			super.verificarBean(ppaBean, 1215L, lstErro);
		} else if (codigoTipoAudiencia == 2) {
			ldoBean = ldoBO.getChaveUnica(anoReferencia);
			super.verificarBean(ldoBean, 1618L, lstErro);
		} else if (codigoTipoAudiencia == 3) {
			orcamentoBean = orcamentoBO.getChaveUnica(anoReferencia);
			super.verificarBean(orcamentoBean, 1918L, lstErro);
		}
		competencia.setNumeroCompetencia(iCompetencia.getNumeroCompetencia());
		competencia.setVersao(iCompetencia.getVersao());
		// Every field is set even when errors were recorded, so a missing type or medium is stored
		// as null; the only sign of failure is what lstErro holds.
		audiencia.setAnoReferencia(anoReferencia);
		audiencia.setTipoAudiencia(tipoAudiencia);
		audiencia.setDataPrimeiraConvocacao(dataPrimeiraConvocacao);
		audiencia.setDataAudiencia(dataAudiencia);
		audiencia.setLocalAudiencia(localAudiencia);
		audiencia.setTipoMeioComunicacao(tipoMeioComunicacao);
		audiencia.setDescricaoMeioComunicacao(descricaoMeioComunicacao);
		audiencia.setPlanoPluriAnual(ppaBean);
		audiencia.setLeiDiretrizesOrcamentaria(ldoBean);
		audiencia.setOrcamento(orcamentoBean);
		audiencia.setCompetencia(competencia);

		return audiencia;
	}

	public String getNomeArquivoIntermediario() {
		return AUDIENCIA;
	}

	/**
	 * Lists the hearings of the competence currently released in the base class.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return audienciaBO.getAudienciaCompetencia(super.getCompetenciaLiberada());
	}

	/**
	 * Writes the type's tipoTipoAudiencia value and the medium's code, not their ids, so the line
	 * can be read back through the same lookups in gerarBean.
	 */
	public String gerarLinha(Object o) throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		Audiencia audiencia = (Audiencia) o;

		// criarLinha starts an empty line, and getLinha returns what the addCampo calls built, in
		// the order of the layouts.
		super.criarLinha();
		super.addCampo(audiencia.getAnoReferencia());
		super.addCampo(audiencia.getTipoAudiencia().getTipoTipoAudiencia());
		super.addCampo(audiencia.getDataPrimeiraConvocacao());
		super.addCampo(audiencia.getDataAudiencia());
		super.addCampo(audiencia.getLocalAudiencia());
		super.addCampo(audiencia.getTipoMeioComunicacao().getCodigoTipoMeioComunicacao());
		super.addCampo(audiencia.getDescricaoMeioComunicacao());
		return super.getLinha();
	}

	/**
	 * Per-record remittance rules, handed to AudienciaBO.
	 */
	public void verificarRegraNegocioRem(Object o, List lstErro) throws SfingeApplicationException,
			SfingeHibernateException {
		audienciaBO.verificarRegraNegocioRem(o, lstErro);
	}

	/**
	 * Remittance rules over the whole set, with no single record given.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		audienciaBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Same listing as the no-argument form, but for a competence chosen by the caller instead of
	 * the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return audienciaBO.getAudienciaCompetencia(competencia);
	}
}
