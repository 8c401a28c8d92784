/*
 * Imports and exports LDO actions. Each record gives an LDO year, an action type and an action
 * code, which are resolved to a PPA action of the PPA that the LDO refers to. iniciar creates the
 * shared BOs and the action-code layout, whose width is 6 or 4 depending on isMaiorIgual2008.
 * gerarLinha later resizes that same layout object for each record, so the width is state shared
 * between calls. Lookup failures add codes to lstErro, and the bean is returned anyway.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ldo;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO.AcaoLDOBO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;

import java.util.List;
import java.util.Map;

/**
 * Implementacao do Arquivo Lei de Diretrizes Orcamentarias. E usado para gerar o arquivo .txt com todas as acoes de uma
 * determinada LDO
 */
public class AcaoLDOImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
	public static final String ACAOLDO = "ACAOLDO.TXT";

	private final static String CAMPO_ANO_LDO = "anoLdo";

	private final static String CAMPO_TIPO_ACAO = "tipoAcao";

	private final static String CAMPO_CODIGO_ACAO = "codigoAcao";

	private AcaoLDOBO acaoLDOBO;

	private AcaoPPABO acaoPPABO;

	private IdPPABO idPPABO;

	/**
	 * Kept as a field so gerarLinha can change the width of the layout already registered.
	 */
	private ImpExpConfig impExpCodigoAcao;

	public AcaoLDOImpExpBO(String SessionID, int UnidadeGestora) {
		super(SessionID, UnidadeGestora);
	}

	public void iniciar() {
		acaoPPABO = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		acaoLDOBO = new AcaoLDOBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		idPPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		if (super.isMaiorIgual2008()) {
			impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
		} else {
			impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
		}

		// File order is LDO year (4), action type (2), then action code (6 or 4).
		super.add(new ImpExpConfig(CAMPO_ANO_LDO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
		super.add(new ImpExpConfig(CAMPO_TIPO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(impExpCodigoAcao);
	}

	public void verificarRegraNegocioImp(Object o, List lstErro) throws SfingeHibernateException,
			SfingeApplicationException {
		acaoLDOBO.verificarRegraImportacao(o, lstErro);
	}

	public void verificarChaveUnica(Object o) throws SfingeApplicationException, SfingeHibernateException,
			SfingeUniqueKeyException {
		acaoLDOBO.verificarChaveUnica(o);
	}

	public void incluir(Object o) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		acaoLDOBO.insereImportacao(o);
	}

	public void finalizar() {
	}

	public Object gerarBean(Map mapa, List lstErro) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {

		// business
		LeiDiretrizesOrcamentariaBO ldoBO = new LeiDiretrizesOrcamentariaBO(super.getSessionID(), super
				.getIdentificadorUnidadeGestora());
		TipoAcaoBO tipoAcaoBO = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		AcaoLDO acaoLDO = new AcaoLDO();

		// campos do txt
		int anoLDO = super.getValorInt(mapa, CAMPO_ANO_LDO);
		long codigoAcao = super.getValorLong(mapa, CAMPO_CODIGO_ACAO);
		long tipoAcao = super.getValorLong(mapa, CAMPO_TIPO_ACAO);
		// The released competence is read as a long here and turned back into an int through its
		// decimal text when the bean is built; for example, 200801 becomes "200801" and then
		// 200801.
		long competencia = super.getCompetenciaLiberada();

		// If no LDO is found, ldo is null, so ldo.getTipoPlanoPluriAnual() throws inside the try
		// below. That leaves ppaBean null and adds 1215 as well as 1618.
		LeiDiretrizesOrcamentaria ldo = ldoBO.getChaveUnica(anoLDO);
		super.verificarBean(ldo, 1618L, lstErro);

		PlanoPluriAnual ppaBean = null;
		try {
			ppaBean = idPPABO.getPlanoPluriAnual(ldo.getTipoPlanoPluriAnual().getIdentificador());
		} catch (Exception e) {
			e.printStackTrace();
			ppaBean = null;
		}
		super.verificarBean(ppaBean, 1215L, lstErro);

		// TIPO ACAO
		TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(tipoAcao, false);
		super.verificarBean(tipoAcaoBean, 25701L, lstErro);

		// ACAO LDO
		AcaoPPA acaoPPA = null;
		List listAcaoPpa = null;
		// Searches the LDO's PPA actions for the first one with the same code and the id of the
		// looked-up type, then
		// reloads it by code, program and type. If nothing matches, acaoPPA is null, the reload
		// throws, and the exception is caught, so acaoPPA stays null and is reported as 1624.
		try {
			listAcaoPpa = acaoPPABO.getAcaoPlanoPluriAnual(ldo, false);
			for (int i = 0; i < listAcaoPpa.size(); i++) {
				if (((AcaoPPA) listAcaoPpa.get(i)).getCodigoAcao() == codigoAcao && ((AcaoPPA) listAcaoPpa.get(i)).getTipoAcao().getId() == tipoAcaoBean.getId()) {
					acaoPPA = (AcaoPPA) listAcaoPpa.get(i);
					break;
				}
			}
			acaoPPA = acaoPPABO.getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(acaoPPA.getCodigoAcao(), acaoPPA.getPrograma().getId(), acaoPPA.getTipoAcao().getId());
		} catch (Exception e) {
			listAcaoPpa = null;
		}
		// A null acaoPPA comes from a missing LDO, a missing type, or no action matching both code
		// and type.
		super.verificarBean(acaoPPA, 1624L, lstErro);

		acaoLDO.setAcaoPPA(acaoPPA);
		acaoLDO.setLeiDiretrizesOrcamentaria(ldo);
		// The stored competence is the released one, not a value read from the file.
		acaoLDO.setCompetencia(Integer.parseInt(String.valueOf(competencia)));
		return acaoLDO;
	}

	public String getNomeArquivoIntermediario() {
		return ACAOLDO;
	}

	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return acaoLDOBO.getListAcaoPorCompetencia(super.getCompetenciaLiberada());
	}

	public String gerarLinha(Object o) throws SfingeApplicationException, SfingeBusinessException,
			SfingeHibernateException {

		AcaoLDO acaoLDO = (AcaoLDO) o;

		super.criarLinha();
		// Example: competence 200712 gives a 4-digit code and 200805 a 6-digit one. The new width
		// stays on the shared layout until the next line changes it.
		if(acaoLDO.getCompetencia() >= 200801){
			impExpCodigoAcao.setTamanho(6);
		}else{
			impExpCodigoAcao.setTamanho(4);
		}
		// Fields follow the registered order; the type is written from TipoAcao's tipoAcao value,
		// not its id.
		super.addCampo(acaoLDO.getLeiDiretrizesOrcamentaria().getAnoLDO());
		super.addCampo(acaoLDO.getAcaoPPA().getTipoAcao().getTipoAcao());
		super.addCampo(acaoLDO.getAcaoPPA().getCodigoAcao());
		return super.getLinha();
	}

	public void verificarRegraNegocioRem(Object o, List lstErro) throws SfingeApplicationException,
			SfingeHibernateException {
		acaoLDOBO.verificarRegraNegocioRem(o, lstErro);
	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		acaoLDOBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Lists the actions of the competence given by the caller instead of the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		return acaoLDOBO.getListAcaoPorCompetencia(competencia);
	}

}
