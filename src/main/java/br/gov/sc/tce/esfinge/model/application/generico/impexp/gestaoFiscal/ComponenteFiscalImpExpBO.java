/*
 * Converts fiscal component records between fixed-width lines of COMPONENTEFISCAL.TXT and
 * ComponenteFiscal beans, plugging into the generic ImpExpConfigBO machinery and IRemConfigBO.
 * iniciar must run first: it creates the ComponenteFiscalBO that the validation, insert and
 * listing calls delegate to, and it registers six field layouts whose order fixes the column
 * positions. On export, records of a competence are listed and each one is rendered with
 * gerarLinha. On import, gerarBean turns each parsed field map back into a bean and resolves its
 * codes to entities. Two private helpers read the import file and have ComposicaoDemonstrativoBO
 * check its component codes.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Componente;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ComponenteFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.componenteFiscal.ComponenteFiscalBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.util.TXTUtilitario;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.componente.ComponenteBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.composicaoDemonstrativo.ComposicaoDemonstrativoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoPeriodo.TipoPeriodoBO;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ComponenteFiscalImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
	/**
	 * Returned as the intermediate file name. The integrity helpers also append it to the unit's
	 * import path to find the file they read.
	 */
	public static final String COMPONENTEFISCAL = "COMPONENTEFISCAL.TXT";

	/**
	 * Field keys registered in iniciar and read back from the parsed map in gerarBean; the key in
	 * both places must match.
	 */
	private static final String CAMPO_CODIGO_PODER_ORGAO = "codigoPoderOrgao";

	private static final String CAMPO_ANO_PERIODO = "anoPeriodo";

	private static final String CAMPO_TIPO_PERIODO = "tipoPeriodo";

	private static final String CAMPO_NUMERO_PERIODO = "numeroPeriodo";

	private static final String CAMPO_CODIGO_COMPONENTE = "codigoComponente";

	private static final String CAMPO_VALOR_COMPONENTE = "valorComponente";

	/**
	 * Null until iniciar runs, so every method that delegates to it needs iniciar called first or
	 * fails with NullPointerException.
	 */
	private ComponenteFiscalBO componenteFiscalBO;

	/**
	 * Each integrity helper assigns a fresh instance before using it.
	 */
	private ComposicaoDemonstrativoBO composicaoDemonstrativoBO = null;

	private static boolean isVerifica = false;
	public ComponenteFiscalImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	
	}
	
	/**
	 * Reads every line of the unit's COMPONENTEFISCAL.TXT and collects each line's component code.
	 * It then lets ComposicaoDemonstrativoBO decide whether those codes are consistent for this
	 * unit. The unchecked warning comes from adding to a raw List.
	 */
	@SuppressWarnings("unchecked")
	private boolean verificaIntegridadeRemessa() throws SfingeApplicationException {
		
		try {
			// The unit's acronym selects the import directory. The file name is concatenated
			// directly, so the path from Constants has to end with a separator.
			String siglaUG = new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora()).getSiglaUnidade();
			String caminhoImp = new String(Constants.getPathImportacao(siglaUG));
			TXTUtilitario arq = new TXTUtilitario(new File(caminhoImp + COMPONENTEFISCAL));
			composicaoDemonstrativoBO = new ComposicaoDemonstrativoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
			
			List listaCodigo = new ArrayList();
			while (arq.hasLinhas()) {
				String linha = arq.lerLinha();
				// codigoComponente starts at offset 10 because the fields before it are 2+4+2+2 =
				// 10 characters wide, and it is 4 wide, hence substring(10, 14). A line shorter
				// than 14 characters throws StringIndexOutOfBoundsException, which none of the
				// catches below handle.
				listaCodigo.add(linha.substring(10, 14));
			}
			return composicaoDemonstrativoBO.verificaIntegridade(listaCodigo, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303l);
		} catch (SfingeHibernateException e) {
			throw new SfingeApplicationException(1303l);
		} catch (FileNotFoundException e) {
			throw new SfingeApplicationException(1303l);
		} catch (IOException e) {
			throw new SfingeApplicationException(1303l);
		} catch (SfingeBusinessException e) {
			throw new SfingeApplicationException(1303l);
		}
	}
	/**
	 * Runs the same steps for the import path: it takes the 4-character code at offset 10 of each
	 * line, has ComposicaoDemonstrativoBO verify the codes, and maps any checked failure to error
	 * 1303.
	 */
	private boolean verificaIntegridadeImportacao() throws SfingeApplicationException {
		
		try {
			String siglaUG = new UnidadeGestoraBO(super.getSessionID()).get(super.getIdentificadorUnidadeGestora()).getSiglaUnidade();
			String caminhoImp = new String(Constants.getPathImportacao(siglaUG));
			TXTUtilitario arq = new TXTUtilitario(new File(caminhoImp + COMPONENTEFISCAL));
			composicaoDemonstrativoBO = new ComposicaoDemonstrativoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
			
			List listaCodigo = new ArrayList();
			while (arq.hasLinhas()) {
				String linha = arq.lerLinha();
				listaCodigo.add(linha.substring(10, 14));
			}
			return composicaoDemonstrativoBO.verificaIntegridade(listaCodigo, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			throw new SfingeApplicationException(1303l);
		} catch (SfingeHibernateException e) {
			throw new SfingeApplicationException(1303l);
		} catch (FileNotFoundException e) {
			throw new SfingeApplicationException(1303l);
		} catch (IOException e) {
			throw new SfingeApplicationException(1303l);
		} catch (SfingeBusinessException e) {
			throw new SfingeApplicationException(1303l);
		}
	}

	/**
	 * Registers the columns in order: power/organ code 2, year 4, period type 2, period number 2
	 * and component code 4, all integers, then a 16-character financial value, giving 30
	 * characters per line. Reordering these calls shifts every column and breaks gerarLinha,
	 * gerarBean and the fixed offset used by the integrity helpers.
	 */
	public void iniciar() {
		componenteFiscalBO = new ComponenteFiscalBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		super.add(new ImpExpConfig(CAMPO_CODIGO_PODER_ORGAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_ANO_PERIODO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_TIPO_PERIODO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_PERIODO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_COMPONENTE, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true));
		super.add(new ImpExpConfig(CAMPO_VALOR_COMPONENTE, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) {
		componenteFiscalBO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean) throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException {
		componenteFiscalBO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		componenteFiscalBO.insereImportacao(bean);
	}

	public void finalizar() {

	}

	/**
	 * Exports the records of the competence currently released for this unit.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return componenteFiscalBO.getListComponenteFiscalPorCompetencia(super.getCompetenciaLiberada());
	}

	/**
	 * Fields are added in the same order iniciar registered them. criarLinha starts a fresh line
	 * before the first addCampo, and getLinha returns the assembled text. A bean missing its
	 * power/organ, period type or component fails with NullPointerException.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		ComponenteFiscal comp = (ComponenteFiscal) bean;
		super.criarLinha();
		super.addCampo(comp.getPoderOrgao().getCodigoPoderOrgao());
		super.addCampo(comp.getAnoPeriodo());
		super.addCampo(comp.getTipoPeriodo().getCodigoTipoPeriodo());
		super.addCampo(comp.getNumeroPeriodo());
		super.addCampo(comp.getComponente().getCodigoComponente());
		super.addCampo(comp.getValorInformado());
		return super.getLinha();
	}

	/**
	 * Reads each field from the map by its registered key and resolves the power/organ, period
	 * type and component codes through their BOs. It then stamps the released competence. lstErro
	 * is not written here, and each resolved entity is set exactly as returned.
	 */
	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		PoderOrgaoBO poderOrgaoBO = new PoderOrgaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoPeriodoBO tipoPeriodoBO = new TipoPeriodoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		ComponenteBO componenteBO = new ComponenteBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		ComponenteFiscal componenteFiscal = new ComponenteFiscal();

		int codigoPoderOrgao = super.getValorInt(map, CAMPO_CODIGO_PODER_ORGAO);
		int anoPeriodo = super.getValorInt(map, CAMPO_ANO_PERIODO);
		int codigoTipoPeriodo = super.getValorInt(map, CAMPO_TIPO_PERIODO);
		int numeroPeriodo = super.getValorInt(map, CAMPO_NUMERO_PERIODO);
		int codigoComponente = super.getValorInt(map, CAMPO_CODIGO_COMPONENTE);
		double valorComponente = super.getValorDouble(map, CAMPO_VALOR_COMPONENTE);
		long competencia = super.getCompetenciaLiberada();
		
		
		IPoderOrgao ipoderOrgao = poderOrgaoBO.getPorCodigo(codigoPoderOrgao);
		TipoPeriodo tipoPeriodo = tipoPeriodoBO.getChaveUnica(codigoTipoPeriodo);
		Componente componente = componenteBO.getChaveUnica(codigoComponente);
		
	
		
		componenteFiscal.setPoderOrgao((PoderOrgao)ipoderOrgao);
		componenteFiscal.setAnoPeriodo(anoPeriodo);
		componenteFiscal.setTipoPeriodo(tipoPeriodo);
		componenteFiscal.setNumeroPeriodo(numeroPeriodo);
		componenteFiscal.setComponente(componente);
		componenteFiscal.setValorInformado(valorComponente);
		// The long competence is narrowed to int, which keeps its value only while it fits in 32
		// bits.
		componenteFiscal.setCompetencia(((int)competencia));
		
		return componenteFiscal;
	}

	public String getNomeArquivoIntermediario() {
		return COMPONENTEFISCAL;
	}

	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		componenteFiscalBO.verificarRegraNegocioRem(bean, lstErro);
	}

	public boolean verificarRegraIndividual() {
		return componenteFiscalBO.verificarRegraIndividual();
	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		componenteFiscalBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Overload that takes the competence explicitly instead of using the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return componenteFiscalBO.getListComponenteFiscalPorCompetencia(competencia);
	}

	/**
	 * Export checks reuse the delegate's single-bean remittance rule check.
	 */
	public void verificarRegraNegocioExp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
		componenteFiscalBO.verificarRegraNegocioRem(bean, lstErro);
	}
}
