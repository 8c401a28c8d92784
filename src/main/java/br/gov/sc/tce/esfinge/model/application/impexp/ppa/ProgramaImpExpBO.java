/*
 * Converts PPA program records between Programa beans and lines of the intermediate file
 * PROGRAMA.TXT, for import, export and remessa. iniciar must run first: it creates the ProgramaBO
 * that every delegating method uses, and it registers the field layout in the same order in which
 * gerarLinha writes values. On export, getListaRegistro fetches the programs of a competência and
 * gerarLinha turns each one into a line. On import, gerarBean builds a Programa from a parsed
 * line, looking up each referenced record and adding error codes to the caller's list. Rule
 * checks, the unique-key check and insertion are passed on to ProgramaBO.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ppa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regiao;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regionalizacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.regiao.RegiaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.regionalizacao.RegionalizacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtualizacao.TipoAtualizacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.List;
import java.util.Map;

/**
 * Objeto Negocio Importacao/Exportacao Programa PPA
 */
public class ProgramaImpExpBO extends ImpExpConfigBO implements IRemConfigBO {
	
	//nome do intermediario
	public static final String PROGRAMA = "PROGRAMA.TXT";
	
	// Constantes para os campos do arquivo de intercambio
	private static final String CAMPO_TIPO_ATUALIZACAO = "tipoAtualizacao";
	private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";
	private static final String CAMPO_NUMERO_TEXTO_JURIDICO = "numeroTextoJuridico";
	private static final String CAMPO_ANO_INICIO_PPA = "anoInicioPPA";
	private static final String CAMPO_CODIGO_PROGRAMA = "codigoPrograma";
	private static final String CAMPO_DESCRICAO_PROGRAMA = "descricaoPrograma";
	private static final String CAMPO_DESCRICAO_OBJETIVO = "descricaoObjetivo";
	private static final String CAMPO_VALOR_GLOBAL_PROGRAMA = "valorGlobalPrograma";
	private static final String CAMPO_CODIGO_REGIAO = "codigoRegiao";
	private static final String CAMPO_INDICATIVO_FONTE_FINANCIAMENTO_FISCAL = "indicativoFonteFinanciamentoFiscal";
	private static final String CAMPO_INDICATIVO_FONTE_FINANCIAMENTO_SEGURIDADE = "indicativoFonteFinanciamentoSeguridade";
	
	// Atributo nao parametrizável da Regionalizacao
	private static final String REGIONALIZACAO_CODIGO = "1";
	
	// Variavel de acesso aos dados de Programa
	private ProgramaBO programaBO;
	
	/**
	 * Constutor
	 * @param pSessionID
	 * @param pIdentificadorUnidadeGestora
	 */
	public ProgramaImpExpBO(String pSessionID, int pIdentificadorUnidadeGestora) {
		super(pSessionID, pIdentificadorUnidadeGestora);
	}
	
	/**
	 * Cria a lista de campos na ordem em que devem ser exportados
	 */
	public void iniciar(){
		
		// programaBO is created here and not in the constructor, so calling any delegating method
		// before iniciar dereferences null.
		programaBO = new ProgramaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		
		// The order of these registrations matches the order of the addCampo calls in gerarLinha,
		// field by field. Reordering or adding a field in one place means doing the same in the
		// other. The names are also the keys that gerarBean reads from the parsed map. Only
		// codigoPrograma passes true as the last argument.
		super.add(new ImpExpConfig(CAMPO_TIPO_ATUALIZACAO,ImpExpConfig.TIPO_VALOR_INTEIRO,2,true,false));
		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO,ImpExpConfig.TIPO_VALOR_INTEIRO,2,true,false));
		super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO,ImpExpConfig.TIPO_CARACTER,16,true,false));
		super.add(new ImpExpConfig(CAMPO_ANO_INICIO_PPA,ImpExpConfig.TIPO_VALOR_INTEIRO,4,true,false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_PROGRAMA,ImpExpConfig.TIPO_VALOR_INTEIRO,4,true,true));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_PROGRAMA,ImpExpConfig.TIPO_CARACTER,255,true,false));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_OBJETIVO,ImpExpConfig.TIPO_CARACTER,255,true,false));
		super.add(new ImpExpConfig(CAMPO_VALOR_GLOBAL_PROGRAMA,ImpExpConfig.TIPO_VALOR_FINACEIRO,16,false,false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_REGIAO,ImpExpConfig.TIPO_VALOR_INTEIRO,4,false,false));
		super.add(new ImpExpConfig(CAMPO_INDICATIVO_FONTE_FINANCIAMENTO_FISCAL,ImpExpConfig.TIPO_LOGICO,1,false,false));
		super.add(new ImpExpConfig(CAMPO_INDICATIVO_FONTE_FINANCIAMENTO_SEGURIDADE,ImpExpConfig.TIPO_LOGICO,1,false,false));
		
	}
	
	// Regras de importação
	public void verificarRegraNegocioImp(Object pBeanImp,List lstErro){
		// Import rules, the unique-key check and insertion all go to the ProgramaBO created in
		// iniciar.
		this.programaBO.verificarRegraImportacao(pBeanImp, lstErro);
	}
	
	public void verificarChaveUnica(Object pBeanImp) throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException {
		this.programaBO.verificarChaveUnica(pBeanImp);
	}

	public void incluir(Object pBeanImp) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		this.programaBO.insereImportacao(pBeanImp);
	}

	/**
	 * Left empty because this class holds no resource to release after a run.
	 */
	public void finalizar() {
		
	}

	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Uses the competência released in the superclass. The overload at the end of the class
		// takes the competência as an argument instead.
		return this.programaBO.getLstProgramaCompetencia(super.getCompetenciaLiberada());
	}

	public String gerarLinha(Object pBeanExp) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		Programa prog = (Programa) pBeanExp;
		
		// The PPA start year is not stored on Programa. It is read from the plan whose identifier
		// is held by the program's legal text.
		IdPPABO ppa = new IdPPABO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		long anoInicioPPA = ppa.getPlanoPluriAnual(prog.getTextoJuridico().getIdentificadorPlanoPluriAnual().intValue()).getAnoInicioPPA();

		// Cria linha
		super.criarLinha();
		
		// Pega os valores
		super.addCampo(prog.getTipoAtualizacao().getCodigo());
		// The legal text is written as its type code followed by its number. On import, gerarBean
		// reads these two fields back to find the same TextoJuridico.
		super.addCampo(prog.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico());
		super.addCampo(prog.getTextoJuridico().getNumeroLegislacao());
		super.addCampo(anoInicioPPA);
		super.addCampo(prog.getCodigoPrograma());
		super.addCampo(prog.getDescricaoPrograma());
		super.addCampo(prog.getDescricaoObjetivo());
		super.addCampo(prog.getValorGlobalPrograma());
			
		// Region is optional. When it is absent, 0 is written, and gerarBean treats a region code
		// of 0 as "no region", so the value survives a round trip.
		if(prog.getRegiao() == null){
			//Quando nao houver região
			super.addCampo(0);		
		}else{
			super.addCampo(prog.getRegiao().getCodigo());
		}
		
		// The two financing-source flags close the line, matching the last two registrations in
		// iniciar.
		super.addCampo(prog.isIndicativoFonteFinanciamentoFiscal());
		super.addCampo(prog.isIndicativoFonteFinanciamentoSeguridade());
		
		return super.getLinha();
	}

	/**
	 * Monta o objeto de negocio a partir do mapa de atributos
	 */
	public Object gerarBean(Map pLinha, List pLstErro) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		
		// Acesso a dados
		TextoJuridicoBO textoBO = new TextoJuridicoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		// Each lookup BO is built on every call with the same session and management unit as this
		// object.
		RegiaoBO regiaoBO = new RegiaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		TipoAtualizacaoBO tipoAtualizacaoBO = new TipoAtualizacaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		RegionalizacaoBO regionalizacaoBO = new RegionalizacaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		IdPPABO idPPABO = new IdPPABO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
		
		// Inicia o bean
		Programa programa = new Programa();
		
		// Pega os atributos do mapa de valores
		int tipoTextoJuridico = super.getValorInt(pLinha,CAMPO_TIPO_TEXTO_JURIDICO);
		// Values are read from the map by the same names that iniciar registered, with the
		// superclass converting each one to the requested type.
		long codigoPrograma = super.getValorLong(pLinha,CAMPO_CODIGO_PROGRAMA);
		String descricaoPrograma = super.getValorString(pLinha,CAMPO_DESCRICAO_PROGRAMA);
		String descricaoObjetivo = super.getValorString(pLinha,CAMPO_DESCRICAO_OBJETIVO);
		double valorGlobalPrograma = super.getValorDouble(pLinha, CAMPO_VALOR_GLOBAL_PROGRAMA);
		long tipoAtualizacao = super.getValorLong(pLinha,CAMPO_TIPO_ATUALIZACAO);
		long codigoRegiao = super.getValorLong(pLinha,CAMPO_CODIGO_REGIAO);
		String textoJuridico = super.getValorString(pLinha,CAMPO_NUMERO_TEXTO_JURIDICO);
		// Regionalization is not a field in the file. The fixed code "1" parses to 1L, is used to
		// find the regionalization, and also scopes the region lookup below.
		long codigoRegionalizacao = Long.parseLong(REGIONALIZACAO_CODIGO);
		long anoInicioPPA = super.getValorLong(pLinha, CAMPO_ANO_INICIO_PPA);
		long competencia = super.getCompetenciaLiberada();
		boolean indicativoFonteFinanciamentoFiscal = super.getValorBoolean(pLinha, CAMPO_INDICATIVO_FONTE_FINANCIAMENTO_FISCAL);
		boolean indicativoFonteFinanciamentoSeguridade = super.getValorBoolean(pLinha, CAMPO_INDICATIVO_FONTE_FINANCIAMENTO_SEGURIDADE);
		
		// Atributos buscados do repositório de dados
		TipoAtualizacao tipoAtualizacaoBean = tipoAtualizacaoBO.getChaveUnica(tipoAtualizacao,false);
		// The type of legal text must be resolved first, because its id is part of the key used to
		// find the legal text itself.
		TipoTextoJuridico tipoTextoJuridicoBean = tipoTextoBO.getChaveUnica(tipoTextoJuridico);
		super.verificarBean(tipoTextoJuridicoBean,23101L,pLstErro);
		// verificarBean only adds 23101 to the list and does not stop the method, so the legal
		// text is only looked up when its type was found; otherwise it stays null.
		TextoJuridico textoJuridicoBean = null;
		if(tipoTextoJuridicoBean != null){
			// The legal text is found by its number within its type. A missing text records 7010.
			textoJuridicoBean = textoBO.getChaveUnica(textoJuridico,tipoTextoJuridicoBean.getId());
			super.verificarBean(textoJuridicoBean,7010L,pLstErro);
		}
		Regionalizacao regionalizacaoBean = regionalizacaoBO.getChaveUnica(codigoRegionalizacao);
		
		//Insere o id do PPA ao textoJuridico
		PlanoPluriAnual planoPluriAnualBean = idPPABO.getChaveUnica(anoInicioPPA);
		super.verificarBean(planoPluriAnualBean, 1215L, pLstErro);
		
		// The PPA id is copied onto the legal text. If the legal text or the plan was not found,
		// this call throws, the empty catch discards the exception, and the error codes already
		// recorded above report the problem.
		try{textoJuridicoBean.setIdentificadorPlanoPluriAnual(new Long(planoPluriAnualBean.getId()));}catch (Exception e) { }
		
		
		// Atributo de região é opcional
		Regiao regiaoBean = null;
		// A region code of 0 skips the lookup and leaves regiaoBean null. Any other code is looked
		// up inside the fixed regionalization, and a miss records 24401.
		if(codigoRegiao != 0){
			regiaoBean = regiaoBO.getChaveUnica(codigoRegiao, regionalizacaoBean.getId());
			super.verificarBean(regiaoBean,24401L,pLstErro);
		}
		// These checks run after the region lookup. So a line in which every reference is missing
		// yields codes in the order 23101, 1215, 24401, 26001, 24601 (7010 is skipped because the
		// type of legal text is null).
		super.verificarBean(tipoAtualizacaoBean,26001L,pLstErro);
		super.verificarBean(regionalizacaoBean,24601L,pLstErro);
		
		// Popula o bean program
		programa.setCodigoPrograma(codigoPrograma);
		programa.setDescricaoPrograma(descricaoPrograma);
		programa.setDescricaoObjetivo(descricaoObjetivo);
		programa.setValorGlobalPrograma(valorGlobalPrograma);
		// Competência comes from the released period in the superclass, not from the file.
		programa.setCompetencia(competencia);
		programa.setTipoAtualizacao(tipoAtualizacaoBean);
		programa.setRegiao(regiaoBean);
		programa.setTextoJuridico(textoJuridicoBean);
		programa.setIndicativoFonteFinanciamentoFiscal(indicativoFonteFinanciamentoFiscal);
		programa.setIndicativoFonteFinanciamentoSeguridade(indicativoFonteFinanciamentoSeguridade);
		
		return programa;
	}

	public String getNomeArquivoIntermediario() {
		// Name of the intermediate file that this layout reads and writes.
		return PROGRAMA;
	}

	public void verificarRegraNegocioRem(Object pBeanExp, List pLstErro) throws SfingeApplicationException, SfingeHibernateException {
		// Per-record remessa checks go to ProgramaBO. The overload below runs the checks that take
		// only the error list.
		this.programaBO.verificarRegraNegocioRem(pBeanExp, pLstErro);
	}

	public void verificarRegraNegocioRem(List pLstErro) throws SfingeHibernateException, SfingeApplicationException {
		this.programaBO.verificarRegraNegocioRem(pLstErro);				
	}

	/**
	 * Metodo que busca a lista de registro a ser exportados para
	 * o modo remessa
	 */
	public List getListaRegistro(int pCompetencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		// Same query as the no-argument getListaRegistro, but for a competência chosen by the
		// caller instead of the released one.
		return this.programaBO.getLstProgramaCompetencia(pCompetencia);
	}

}
