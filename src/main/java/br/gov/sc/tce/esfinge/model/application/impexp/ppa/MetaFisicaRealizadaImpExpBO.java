/*
 * Converts between achieved physical-target records and the fixed-field lines of
 * METAFISICAREALIZADA.TXT, in both directions. iniciar creates the MetaFisicaRealizadaBO delegate
 * and registers seven field layouts in column order. gerarBean turns a parsed field map into a
 * MetaFisicaRealizada by resolving the PPA, action type, PPA action and physical target it belongs
 * to, and gerarLinha writes a stored record back out in that same column order. Validation,
 * unique-key checks, insertion and listing are forwarded to the delegate, so iniciar has to run
 * before any of them. The action-code layout is kept in a field because its width depends on the
 * competence.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.ppa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisicaRealizada.MetaFisicaRealizadaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;

import java.util.List;
import java.util.Map;

public class MetaFisicaRealizadaImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	/**
	 * Name of the intermediate file returned by getNomeArquivoIntermediario.
	 */
	public static final String METAFISICAREALIZADA = "METAFISICAREALIZADA.TXT";

    /**
     * Field keys are used both to register layouts in iniciar and to read values from the parsed
     * map in gerarBean, so each key must match on both sides.
     */
    private static final String CAMPO_ANO_REALIZACAO = "anoRealizacao";

    private static final String CAMPO_ANO_INICIO_PPA = "anoInicioPpa";

    private static final String CAMPO_CODIGO_PROGRAMA = "codigoPrograma";

    private static final String CAMPO_TIPO_ACAO = "tipoAcao";

    private static final String CAMPO_CODIGO_ACAO = "codigoAcao";

    private static final String CAMPO_DESCRICAO_UNIDADE_MEDIDA = "descricaoUnidadeMedida";
    
    private static final String CAMPO_QTDE_UNIDADE_MEDIDA = "quantidadeUnidadeRealizada";

    /**
     * Delegate for validation, persistence and listing; it is null until iniciar runs.
     */
    private MetaFisicaRealizadaBO metaFisicaRealizadaBO;
	
    /**
     * Layout of the action-code column, kept after registration so gerarLinha can resize it for
     * each record.
     */
    private ImpExpConfig impExpCodigoAcao;
    
	public MetaFisicaRealizadaImpExpBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}


	/**
	 * Layouts are registered in column order, and gerarLinha adds its values in the same order, so
	 * reordering one side requires the same change on the other.
	 */
	public void iniciar() {
		this.metaFisicaRealizadaBO = new MetaFisicaRealizadaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Action codes are 6 digits wide when isMaiorIgual2008 holds and 4 digits otherwise.
		if(super.isMaiorIgual2008()) {
			this.impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
		} else {
			this.impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
		}
		
		super.add(new ImpExpConfig(CAMPO_ANO_REALIZACAO         , ImpExpConfig.TIPO_VALOR_INTEIRO    , 4, true, false));
		super.add(new ImpExpConfig(CAMPO_ANO_INICIO_PPA         , ImpExpConfig.TIPO_VALOR_INTEIRO    , 4, true, false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_PROGRAMA        , ImpExpConfig.TIPO_VALOR_INTEIRO    , 4, true, false));
		super.add(new ImpExpConfig(CAMPO_TIPO_ACAO              , ImpExpConfig.TIPO_VALOR_INTEIRO    , 2, true, false));
		super.add(this.impExpCodigoAcao);
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_UNIDADE_MEDIDA, ImpExpConfig.TIPO_CARACTER         , 100, true, true));
		super.add(new ImpExpConfig(CAMPO_QTDE_UNIDADE_MEDIDA    , ImpExpConfig.TIPO_VALOR_QUANTIDADE , 16, true, false));
	}

    /**
     * Import validation, the unique-key check and insertion all go to the delegate created in
     * iniciar.
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
    	this.metaFisicaRealizadaBO.verificarRegraImportacao(bean, lstErro);
    }

    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
    	this.metaFisicaRealizadaBO.verificarChaveUnica(bean);
    }

    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		this.metaFisicaRealizadaBO.insereImportacao(bean);
    }

    public void finalizar() {
    }

    /**
     * Builds the bean for one imported line. Each lookup that depends on an earlier one runs only
     * when that one was found, so a missing PPA also leaves the action and the physical target
     * null and reaches their checks too. The bean is returned even after failed lookups, with a
     * null physical target in that case.
     */
    public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
    	AcaoPPABO acaoPPABO             = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
    	IdPPABO ppaBO                   = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
    	MetaFisicaAcaoBO metaFisicaAcaoBO = new MetaFisicaAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
    	TipoAcaoBO tipoAcaoBO           = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
    	MetaFisicaRealizada metaFisicaRealizada = new MetaFisicaRealizada();

		long anoInicioPpa         = super.getValorLong(map, CAMPO_ANO_INICIO_PPA);
		long tipoAcao             = super.getValorLong(map, CAMPO_TIPO_ACAO);
		long codigoAcao           = super.getValorLong(map, CAMPO_CODIGO_ACAO);
		long codigoPrograma       = super.getValorLong(map, CAMPO_CODIGO_PROGRAMA);
		int anoRealizacao         = super.getValorInt(map, CAMPO_ANO_REALIZACAO);
		String descricaoUnidadeMedida = super.getValorString(map, CAMPO_DESCRICAO_UNIDADE_MEDIDA);
        double qtdeUnidadeMedida      = super.getValorDouble(map, CAMPO_QTDE_UNIDADE_MEDIDA);
        long competencia          = super.getCompetenciaLiberada();
        
    	PlanoPluriAnual ppaBean = ppaBO.getChaveUnica(anoInicioPpa);

        // Verifica a existencia do PPA
        super.verificarBean(ppaBean, 1215, lstErro);

        TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(tipoAcao, false);

        // Verifica existencia do Tipo de Acao
        super.verificarBean(tipoAcaoBean, 25701, lstErro);

        // Holds the action found through the program lookup inside the block below. It is null
        // when the PPA, the action type or the program is missing.
        AcaoPPA acaoPPABean = null;

        // The action lookups need the PPA identifier and the action type, so they run only when
        // both were found. Otherwise acaoPPABean stays null and error 1624 is also recorded below.
        if(ppaBean != null && tipoAcaoBean != null) {
        	// Consulta a Ação do PPA mais atual por Código, Tipo Acao e Identificador PPA
        	acaoPPABean = acaoPPABO.getAcaoPPAMaisAtual(	codigoAcao
        	                                              , tipoAcao
        	                                              , ppaBean.getIdentificador());

        	// Consulta o Programa por Código do Programa e Identificador do PPA
        	Programa programa = ppaBO.getInstanceProgramaBO().getProgramaPorCodigoETipoAtualizacaoCriacaoEiDPPA( ( int ) codigoPrograma
        	                                                                                                    ,(int)  ppaBean.getId());

        	// Consulta a Acao do PPA por Código da Acao, Identificador do Programa e Tipo Acao
        	acaoPPABean = programa == null ? null : acaoPPABO.getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(		 codigoAcao
        	                                                                                   , programa.getId()
        	                                                                                   , tipoAcaoBean.getId());
        }

        // Verifica a existencia da Acao do PPA
        super.verificarBean(acaoPPABean, 1624, lstErro);
        
        // Physical target whose unit description matches the imported one; it stays null if the
        // action is missing or no description matches.
        MetaFisicaAcao metaBean = null;
        
        if(acaoPPABean != null) {
        	// Consulta as Metas Fisicas da Acao e busca a de mesma descricao de unidade de medida
        	List listMetaFisicaAcao = metaFisicaAcaoBO.getUnidadePorAcaoLdo(acaoPPABean.getId(), false);
        	// Takes the first target whose description equals the imported one ignoring case, so
        	// "Metros" matches "METROS". The break means later matches are never looked at.
        	for(int i = 0; i < listMetaFisicaAcao.size(); i++) {      		
        		if(((MetaFisicaAcao)listMetaFisicaAcao.get(i)).getDescricaounidademedida().equalsIgnoreCase(descricaoUnidadeMedida)) {
        			metaBean = (MetaFisicaAcao)listMetaFisicaAcao.get(i);
        			break;
        		}      			
        	}
        }
        // Verifica a existencia da Meta Fisica
        super.verificarBean(metaBean, 1013, lstErro);
        
        // Only these four values are stored; the PPA year, program, action type and action code
        // from the line serve only to locate the target.
        metaFisicaRealizada.setMetaFisicaAcao(metaBean);
        metaFisicaRealizada.setAnoRealizacao(anoRealizacao);
        metaFisicaRealizada.setQuantidadeUnidadeRealizada(qtdeUnidadeMedida);
        // The long competence is narrowed through its decimal text: 200801 becomes "200801" and
        // then the int 200801. A value outside int range makes parseInt throw
        // NumberFormatException.
        metaFisicaRealizada.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

		return metaFisicaRealizada;
    }

	public String getNomeArquivoIntermediario() {
		return METAFISICAREALIZADA;
	}


	/**
	 * Lists records of the released competence; the overload at the end takes the competence
	 * explicitly.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return this.metaFisicaRealizadaBO.getMetaFisicaRealizadaPorCompetencia(super.getCompetenciaLiberada());
	}


	/**
	 * The PPA start year is not held on the record, so it is fetched through the legal text linked
	 * to the physical target.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		MetaFisicaRealizada metaFisicaRealizada = (MetaFisicaRealizada) bean;
		IdPPABO ppa                     = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		long anoInicioPPA = ppa.getPlanoPluriAnual(metaFisicaRealizada.getMetaFisicaAcao().getTextojuridico().getIdentificadorPlanoPluriAnual().intValue()).getAnoInicioPPA();
		// Starts the line that the addCampo calls below fill and getLinha returns.
		super.criarLinha();
		
		// The action-code width follows the record's own competence: 200712 gives 4 digits, and
		// 200801 or later gives 6. The layout object is shared, so the width set here stays in
		// effect until the next change.
		if(metaFisicaRealizada.getCompetencia() >= 200801) {
			impExpCodigoAcao.setTamanho(6);
		} else {
			impExpCodigoAcao.setTamanho(4);
		}
		
    	super.addCampo(metaFisicaRealizada.getAnoRealizacao());
    	super.addCampo(anoInicioPPA);
    	super.addCampo(metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getPrograma().getCodigoPrograma());
    	super.addCampo(metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getTipoAcao().getTipoAcao());
    	super.addCampo(metaFisicaRealizada.getMetaFisicaAcao().getAcaoPPA().getCodigoAcao());
    	super.addCampo(metaFisicaRealizada.getMetaFisicaAcao().getDescricaounidademedida());
    	super.addCampo(metaFisicaRealizada.getQuantidadeUnidadeRealizada());

    	return super.getLinha();
	}


	/**
	 * Both the per-record form and the list-only form forward to the delegate method of the same
	 * name.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		this.metaFisicaRealizadaBO.verificarRegraNegocioRem(bean, lstErro);
	}


	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		this.metaFisicaRealizadaBO.verificarRegraNegocioRem(lstErro);
	}


	/**
	 * Same listing as getListaRegistro(), but for the competence the caller gives.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return this.metaFisicaRealizadaBO.getMetaFisicaRealizadaPorCompetencia(competencia);
	}
	
}
