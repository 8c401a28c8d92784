package br.gov.sc.tce.esfinge.model.application.impexp.ppa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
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
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtualizacao.TipoAtualizacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.List;
import java.util.Map;

public class MetaFisicaAcaoImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

    //////////////////////////////////////////////////////////////////////////////
    //  Constantes
    //////////////////////////////////////////////////////////////////////////////
    public static final String METAFISICAACAO = "METAFISICAACAO.TXT";	
	
    /**
     * TipoAtualizacao não poderá ser nulo metafisicaacao
     */
    private static final String CAMPO_TIPO_ATUALIZACAO = "tipoAtualizacao";

    /**
     * TipoTextoJuridico não poderá ser nulo, metafisicaacao
     */
    private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";

    /**
     * NumeroTextoJuridico não poderá ser nulo, metafisicaacao
     */
    private static final String CAMPO_NUMERO_TEXTO_JURIDICO = "numeroTextoJuridico";

    /**
     * PlanoPluriAnual identificador não poderá ser nulo, metafisicaacao
     */
    private static final String CAMPO_ANO_INICIO_PPA = "anoInicioPpa";

    /**
     * Programa não poderá ser nulo, metafisicaacao
     */
    private static final String CAMPO_CODIGO_PROGRAMA = "codigoPrograma";

    /**
     * Tipo ação não poderá ser nulo, metafisicaacao
     */
    private static final String CAMPO_TIPO_ACAO = "tipoAcao";

    /**
     * Código Ação não poderá ser nulo, metafisicaacao
     */
    private static final String CAMPO_CODIGO_ACAO = "codigoAcao";

    /**
     * DescricaoUnidadeMedida
     */
    private static final String CAMPO_DESCRICAO_UNIDADE_MEDIDA = "descricaounidademedida";

    /**
     * QtdeUnidadeMedida
     */
    private static final String CAMPO_QTDE_UNIDADE_MEDIDA = "qtdeunidademedida";

    
    //////////////////////////////////////////////////////////////////////////////
    //  Variáveis privadas
    //////////////////////////////////////////////////////////////////////////////
    /**
     * Bo respectivo do Bean MetaFisicaAcao
     */    
	private MetaFisicaAcaoBO metaFisicaAcaoBO;
	
	
    private ImpExpConfig impExpCodigoAcao;
	
	
	
    //////////////////////////////////////////////////////////////////////////////
    //  Métodos públicos
    //////////////////////////////////////////////////////////////////////////////
    /**
     * Construtor da classe
     * @param sessionID String
     * @param identificadorUnidadeGestora int
     */
    public MetaFisicaAcaoImpExpBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }


    /**
     * Método que inicia a importação de um determinado bean
     * armazenando suas configurações
     */
    public void iniciar() {
        
        // The BO is created here, not in the constructor, so every other method depends on iniciar
        // having run first.
        metaFisicaAcaoBO = new MetaFisicaAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());        
        

        if (super.isMaiorIgual2008()){        
            // The code field is held in its own member rather than created inline, so gerarLinha
            // can resize the same instance record by record. From 2008 on the action code takes 6
            // positions, before that 4.
            this.impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO,ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
        } else {
            this.impExpCodigoAcao = new ImpExpConfig(CAMPO_CODIGO_ACAO,ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
        }    
        
        /* Cria o objeto com campo TipoAtualizacao, pois, o NumeroTextoJuridico não tem pai 
         */
        super.add(new ImpExpConfig(CAMPO_TIPO_ATUALIZACAO,
								   ImpExpConfig.TIPO_VALOR_INTEIRO,
								   2, true, false));        
        
        /* Cria o objeto com campo TipoTextoJuridico, pois, o NumeroTextoJuridico não tem pai 
         */
        super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO, 
								   ImpExpConfig.TIPO_VALOR_INTEIRO, 
								   2, true, false));      

        /* Cria o objeto com campo NumeroLegislacao, que tem texto juridico como pai (TextoJuridico como pai, 
         * pois, o Numero não existe na MetaFisicaAcao
         */
        super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO,
								   ImpExpConfig.TIPO_CARACTER,
								   16, true, false));           

        /* Cria o objeto com campo identificador, que tem PlanoPluriAnual como pai (PlanoPluriAnual como pai, 
         * pois o identificador não existe na TextoJuridico
         */
        super.add(new ImpExpConfig(CAMPO_ANO_INICIO_PPA,
								   ImpExpConfig.TIPO_VALOR_INTEIRO,
                                   4, true, false));              

        super.add(new ImpExpConfig(CAMPO_CODIGO_PROGRAMA,
								   ImpExpConfig.TIPO_VALOR_INTEIRO,
                                   4, true, false));      
        
        super.add(new ImpExpConfig(CAMPO_TIPO_ACAO,
								   ImpExpConfig.TIPO_VALOR_INTEIRO,
                                   2, true, false));             
        
        //Código da ação, com tamanho conforme a competência
        super.add(impExpCodigoAcao);                   
        
        super.add(new ImpExpConfig(CAMPO_DESCRICAO_UNIDADE_MEDIDA,
								   ImpExpConfig.TIPO_CARACTER,
                                   100, true, true));
     
        super.add(new ImpExpConfig(CAMPO_QTDE_UNIDADE_MEDIDA,
								   ImpExpConfig.TIPO_VALOR_QUANTIDADE,
                                   16, true, false));
    }

	
    /**
     * Método que verifica a regra de importação de negócio de um determinado bean
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
    	metaFisicaAcaoBO.verificarRegraImportacao(bean, lstErro);
    }

	
    /**
     * Método que verifica a existência de chave única de um determinado bean
     */
    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
    	metaFisicaAcaoBO.verificarChaveUnica(bean);
    }

    
    /**
     * Inclui um bean de importação, aplicando as validações
     */	
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
    	metaFisicaAcaoBO.insereImportacao(bean);
    }


    /**
     * Nada a finalizar nesta importação
     */
    public void finalizar() {}


	/**
	 * Método para criar bean de um determinado registro que possua a mesma hierarquia
	 * do bean. Este método é necessário, pois se devolver o próprio bean que está sendo importado
	 * este será inserido no BD, o que não é interessante, pois necessitamos somente dos atributos
	 * sem esta referência ao BD 
	 */
	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		AcaoPPABO         	acaoPPABO         = new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TextoJuridicoBO     textoJuridicoBO    = new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoAtualizacaoBO 	tipoAtualizacaoBO = new TipoAtualizacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoTextoJuridicoBO tipoTextoBO       = new TipoTextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoAcaoBO          tipoAcaoBO        = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());        
        IdPPABO             idPPABO            = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		//Instancia o objeto que será o retorno
		MetaFisicaAcao metaFisicaAcao = new MetaFisicaAcao();
		
		//Obtém os valores do campo
		long tipoAtualizacao     = super.getValorLong(map, CAMPO_TIPO_ATUALIZACAO);
        long tipoTextoJuridico   = super.getValorLong(map, CAMPO_TIPO_TEXTO_JURIDICO);
		String numeroTextoJuridico = super.getValorString(map, CAMPO_NUMERO_TEXTO_JURIDICO);
        long tipoAcao            = super.getValorLong(map, CAMPO_TIPO_ACAO);
        long codigoAcao           = super.getValorLong(map, CAMPO_CODIGO_ACAO);        
		String descricaoUnidadeMedida      = super.getValorString(map, CAMPO_DESCRICAO_UNIDADE_MEDIDA);
		double qtdeUnidadeMedida    = super.getValorDouble(map, CAMPO_QTDE_UNIDADE_MEDIDA);
        long anoInicioPPA       = super.getValorLong(map, CAMPO_ANO_INICIO_PPA);

        //Armazena o período de referência
        long competencia = super.getCompetenciaLiberada();
		
        //Verifica a existencia do TipoAtualizacao na base do  sistema
        TipoAtualizacao tipoAtualizacaoBean = tipoAtualizacaoBO.getChaveUnica(tipoAtualizacao, false);

        //Verifica a existencia do TipoTextoJuridico na base do  sistema
        TipoTextoJuridico tipoTextoJuridicoBean = tipoTextoBO.getChaveUnica((int)tipoTextoJuridico);
		super.verificarBean(tipoTextoJuridicoBean, 23101L, lstErro);
		
        /* Verifica a existencia do TextoJuridico na base do  sistema
         * Pois o TextoJuridico não pode deixar passar se não existir no sistema
         */
        TextoJuridico textoJuridicoBean = tipoTextoJuridicoBean == null ? null
                : textoJuridicoBO.getChaveUnica(numeroTextoJuridico, tipoTextoJuridicoBean.getId());
        // Only a legal text that was found is checked here; a missing one is reported further down
        // with error 7010. Any type code other than 5 adds error 51319, but the bean is still used
        // afterwards.
        if ( textoJuridicoBean != null ){ //se existir, mas não for lei original gera erro
	        if ( textoJuridicoBean.getTipoTextoJuridico().getCodigo() != 5 ) {
				lstErro.add(new SfingeBusinessException(51319L));
	        }
        }
        
        //Verifica a existência do TipoAcao na base do Sistema
		TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(tipoAcao,false);
		super.verificarBean(tipoAcaoBean, 25701L, lstErro);
        
        //Verifica a existência do Plano Pluri Anual na base do Sistema
        PlanoPluriAnual planoPluriAnualBean = idPPABO.getChaveUnica(anoInicioPPA);
		super.verificarBean(planoPluriAnualBean, 1215L, lstErro);
		
        
        /* Verifica a existência da Ação na base do Sistema
         * Verifica dentro do PPA(Plano Pluri Anual) e que seja a mais atual 
         */
        AcaoPPA acaoPPABean =null;
        // Any exception in either lookup, including a null PPA or a null result from
        // getAcaoPPAMaisAtual, leaves acaoPPABean null. The failure then surfaces only as error
        // 1624 below, not as an exception.
        try {
        	//Se o texto jurídico for a lei original, obtém a ação por ela
            if(textoJuridicoBean!=null && tipoAcaoBean!=null && textoJuridicoBean.isLeiOriginal()){
            	//a lei de criação é esta, então obtém o objeto dela
	            acaoPPABean = acaoPPABO.getChaveUnica(codigoAcao,
	                                                  textoJuridicoBean.getId(),
	                                                  tipoAcaoBean.getId(),
	                                                  1L);
	
            }else{
	            AcaoPPA acaoAux = acaoPPABO.getAcaoPPAMaisAtual(codigoAcao,tipoAcao,planoPluriAnualBean.getIdentificador());
	
	            acaoPPABean = acaoPPABO.getAcaoPPAPorCodigoETipoAtualizacaoCriacaoEidPrograma(codigoAcao,
	                                                                                              acaoAux.getPrograma().getId(),
	                                                                                              acaoAux.getTipoAcao().getId());
            }
        } catch (Exception e) {
        	acaoPPABean=null;
        }
        

        //Verifica se foi obtido o TipoAtualizacao
		super.verificarBean(tipoAtualizacaoBean, 26001L, lstErro);

        //Verifica se foi obtida a TextoJuridico
		super.verificarBean(textoJuridicoBean, 7010L, lstErro);
		
		//Verifica se foi obtida a AcaoPPA
		super.verificarBean(acaoPPABean, 1624L, lstErro);
		
        //Adiciona o campo identificador ao bean do TextoJuridico, pois tem o PlanoPluriAnual como pai no import
        try {
        	textoJuridicoBean.setIdentificadorPlanoPluriAnual(new Long(planoPluriAnualBean.getId()));
        } catch (Exception e) {
		}
		
        //Adiciona as referencias no Bean 
        metaFisicaAcao.setTipoatualizacao(tipoAtualizacaoBean);
        // The bean is returned even when lstErro holds errors, so references here may be null;
        // callers are expected to look at lstErro before inserting it.
        metaFisicaAcao.setTextojuridico(textoJuridicoBean);
        metaFisicaAcao.setAcaoPPA(acaoPPABean);			
        metaFisicaAcao.setDescricaounidademedida(descricaoUnidadeMedida);
        metaFisicaAcao.setQtdeunidademedida(qtdeUnidadeMedida);
	
        // The competence is converted from long to int through its text form. A value outside the
        // int range throws NumberFormatException instead of wrapping.
        metaFisicaAcao.setCompetencia(Integer.parseInt (String.valueOf(competencia)));
				
		return metaFisicaAcao;
	}

	
    /**
     * Método que retorna o nome do Arquivo de uma determinado bean a ser criado 
     * para atender o serviço de REMESSA
     * @return String
     */
    public String getNomeArquivoIntermediario() {
        return METAFISICAACAO;
    }


    /**
     * Método que retorna a Lista de registro do Bean que será impresso 
     * @return List
     */
	public List getListaRegistro()throws NumberFormatException, SfingeHibernateException,SfingeApplicationException,SfingeBusinessException {

		// This export lists records of the released competence only; the overload below takes any
		// competence.
		return metaFisicaAcaoBO.getMetaFisicaAcaoPorCompetencia(super.getCompetenciaLiberada());
	}
	

    /**
     * Método que gera a linha do registro de um arquivo de acordo com as 
     * configurações setadas em gerarBean.
     * @param bean Object
     * @return String
     */
    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

    	MetaFisicaAcao metaFisicaAcao = (MetaFisicaAcao)bean;

    	IdPPABO ppa = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// The start year is resolved from the PPA identifier stored on the legal text. A text
		// without that identifier throws NullPointerException at intValue.
		long anoInicioPPA = ppa.getPlanoPluriAnual(metaFisicaAcao.getTextojuridico().getIdentificadorPlanoPluriAnual().intValue()).getAnoInicioPPA();
    	
    	// criarLinha starts a new line buffer; every addCampo below appends to it, and getLinha
    	// returns the result.
    	super.criarLinha();          
          
    	// The width of the action code follows each record's own competence, not the released one.
    	// A record at 200712 is written with 4 positions, and one at 200801 or later with 6.
    	// Because the shared config object is changed, every line built after this one keeps the
    	// width until it is set again.
    	if (metaFisicaAcao.getCompetencia()>=200801){
            this.impExpCodigoAcao.setTamanho(6);    		
    	} else {
            this.impExpCodigoAcao.setTamanho(4);    		    		
    	}    	
    	
    	//Tipo de atualização
        super.addCampo(metaFisicaAcao.getTipoatualizacao().getTipoAtualizacao());
		//Tipo do texto juridico
        super.addCampo(metaFisicaAcao.getTextojuridico().getTipoTextoJuridico().getTipoTextoJuridico());                
		//Numero do texto juridico
        super.addCampo(metaFisicaAcao.getTextojuridico().getNumeroLegislacao());                
		//Ano do inicio do PPA, é possivel repetição
        super.addCampo(anoInicioPPA);        
		//Codigo do programa do PPA
        super.addCampo(metaFisicaAcao.getAcaoPPA().getPrograma().getCodigoPrograma());                        
		//Tipo da acao
        super.addCampo(metaFisicaAcao.getAcaoPPA().getTipoAcao().getTipoAcao());                                
		//Codigo da acao 
        super.addCampo(metaFisicaAcao.getAcaoPPA().getCodigoAcao());                                        
		//Descricao da unidade de medida     
        super.addCampo(metaFisicaAcao.getDescricaounidademedida());                                                
		//Quantidade da unidade de medida
        super.addCampo(metaFisicaAcao.getQtdeunidademedida());                                                
    
        
        return super.getLinha();
    }


	/**
	 * Validation for the remittance file, applied to a single bean.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		metaFisicaAcaoBO.verificarRegraNegocioRem( bean, lstErro);
		
	}
	
	
	/**
	 * Validation for the remittance file that takes no bean and reports only through lstErro.
	 */
	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		metaFisicaAcaoBO.verificarRegraNegocioRem(lstErro);
		
	}

	
    /**
     * Método que retorna uma Lista de registro do Bean que será impresso 
     * @return List
     */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		
	    List retorno = metaFisicaAcaoBO.getMetaFisicaAcaoPorCompetencia(competencia);
	    
		return retorno;
	}


}
