/*
 * Converts budget credit release notes between record maps and fixed-width text lines, using the
 * ordered list of field configurations kept by the ImpExpConfigBO base. iniciar must run first: it
 * creates the NotaLiberacaoCreditoOrcamentarioBO that the validation, insert and listing methods
 * delegate to, and it registers the fields. Field widths depend on whether the base reports 2008
 * or later, and the detalhamento field is added only from 2007. On import, gerarBean turns one
 * record map into a NotaLiberacaoCreditoOrcamentario by resolving each code to a reference bean,
 * passing each result and a message code to verificarBean with lstErro. On export, gerarLinha
 * writes a note's values in the same field order, first resizing the shared field configurations
 * from the note's own competencia.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.alteracaoOrcamentaria;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Dotacao;
import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CategoriaEconomicaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.OrigemDotacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaLiberacaoCreditoOrcamentario.NotaLiberacaoCreditoOrcamentarioBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeBO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.categoriaEconomicaDespesa.CategoriaEconomicaDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoDestinacaoRecurso.DetalhamentoDestinacaoRecursoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.elementoDespesa.ElementoDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoFonteRecurso.EspecificacaoFonteRecursoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos.GrupoFontesRecursosBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoNaturezaDespesa.GrupoNaturezaDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso.IndicadorUsoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAplicacao.ModalidadeAplicacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.origemDotacao.OrigemDotacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NotaLiberacaoCreditoOrcamentarioImpExpBO extends ImpExpConfigBO implements
        IRemConfigBO {

	/**
	 * Intermediate file name handed out by getNomeArquivoIntermediario.
	 */
	public static final String NOTALIBERACAOCREDITOORCAMENTARIO = "NOTALIBERACAOCREDITOORCAMENTARIO.TXT";
	   
	/**
	 * Each of these names is given both to an ImpExpConfig in iniciar and to the getValor* readers
	 * in gerarBean, so one constant ties a layout field to the value read for it.
	 */
	private static final String CAMPO_NUMERO_NOTA_LIBERACAO = "numeroNotaLiberacao";
	private static final String CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_DESC = "codigoUnidadeOrcamentariaDescentralizadora";
	private static final String CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_EXEC = "codigoUnidadeOrcamentariaExecutora";
	private static final String CAMPO_TIPO_ACAO = "tipoAcao";
	private static final String CAMPO_NUMERO_PROJETO_ATIVIDADE = "numeroProjetoAtividade";
	private static final String CAMPO_CATEGORIA_ECONOMICA = "categoriaEconomica";
	private static final String CAMPO_GRUPO_NATUREZA_DESPESA = "grupoNaturezaDespesa";
	private static final String CAMPO_MODALIDADE_APLICACAO = "modalidadeAplicacao";
	private static final String CAMPO_ELEMENTO = "elemento";
	private static final String CAMPO_INDICADOR_USO = "idUso";
	private static final String CAMPO_GRUPO_FONTES_RECURSOS = "grupoFontesRecursos";
	private static final String CAMPO_ESPECIFICACAO_FONTES_RECURSOS = "espeficicacaoFontesRecursos";
	private static final String CAMPO_NUMERO_PROTOCOLO_PADRAO = "numeroProtocoloPadrao";
	private static final String CAMPO_DATA_LIBERACAO_CREDITO = "dataLiberacaoCredito";
	private static final String CAMPO_DATA_TERMINO_PRAZO = "dataTerminoPrazo";
	private static final String CAMPO_VALOR_CREDITO_LIBERADO = "valorCreditoLiberado";
	private static final String CAMPO_DISCRIMINACAO_DESPESA = "discriminacaoDespesa";
	private static final String CAMPO_NOME_ORDENADOR_DESC_CREDITO = "nomeOrdenadorDescentralizadorCredito";
	private static final String CAMPO_NOME_ORDENADOR_EXEC_CREDITO = "nomeOrdenadorexecutorCredito";
	private static final String CAMPO_DETALHAMENTO_DESTINACAO_RECURSO = "detalhamentoDestinacaoRecurso";	
	   
	/**
	 * Stays null until iniciar runs, so verificarRegraNegocioImp, verificarChaveUnica, incluir,
	 * getListaRegistro and both verificarRegraNegocioRem overloads need iniciar to have been
	 * called first.
	 */
	private NotaLiberacaoCreditoOrcamentarioBO notaBO;
	
	/**
	 * Built eagerly with width 6 so that iniciar can register it and gerarLinha can remove it by
	 * reference; only iniciar ever adds it to the layout.
	 */
	private ImpExpConfig campoDetalhamento = new ImpExpConfig(CAMPO_DETALHAMENTO_DESTINACAO_RECURSO, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, false);
		
	/**
	 * Kept as fields, rather than built inline like the others, because the same instances are
	 * registered with add and later resized in gerarLinha; a change of width there changes the
	 * registered layout itself.
	 */
	private ImpExpConfig impExpUnidOrcamentariaDesc;
	private ImpExpConfig impExpUnidOrcamentariaExec;
	private ImpExpConfig impExpNumProjetoAtividade;

    /**
     * Only forwards the session and unidade gestora to the base; no fields are configured and
     * notaBO is not created until iniciar.
     */
    public NotaLiberacaoCreditoOrcamentarioImpExpBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }
    
    /**
     * The order of the add calls below sets the field order of the layout, and gerarLinha must
     * call addCampo in exactly that order, or values will land in the wrong columns.
     */
    public void iniciar() {
        notaBO = new NotaLiberacaoCreditoOrcamentarioBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        
        // From 2008 on, the unit codes are 5 digits wide and the project/activity number is 6;
        // before that, all three are 4 digits wide.
        if (super.isMaiorIgual2008()){
            impExpUnidOrcamentariaDesc = new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_DESC, ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, false);
        	impExpUnidOrcamentariaExec = new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_EXEC, ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true);
        	impExpNumProjetoAtividade = new ImpExpConfig(CAMPO_NUMERO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, false);
        }
        else{
            impExpUnidOrcamentariaDesc = new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_DESC, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false);
        	impExpUnidOrcamentariaExec = new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_EXEC, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
        	impExpNumProjetoAtividade = new ImpExpConfig(CAMPO_NUMERO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false);
        }
        
        super.add(new ImpExpConfig(CAMPO_NUMERO_NOTA_LIBERACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true,true));
        super.add(impExpUnidOrcamentariaDesc);
		super.add(impExpUnidOrcamentariaExec);
		super.add(new ImpExpConfig(CAMPO_TIPO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
		super.add(impExpNumProjetoAtividade);
		super.add(new ImpExpConfig(CAMPO_CATEGORIA_ECONOMICA, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, false));
		super.add(new ImpExpConfig(CAMPO_GRUPO_NATUREZA_DESPESA, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, false));
        super.add(new ImpExpConfig(CAMPO_MODALIDADE_APLICACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        super.add(new ImpExpConfig(CAMPO_ELEMENTO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        super.add(new ImpExpConfig(CAMPO_INDICADOR_USO, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, false));
        super.add(new ImpExpConfig(CAMPO_GRUPO_FONTES_RECURSOS, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, false));
        super.add(new ImpExpConfig(CAMPO_ESPECIFICACAO_FONTES_RECURSOS, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        super.add(new ImpExpConfig(CAMPO_NUMERO_PROTOCOLO_PADRAO, ImpExpConfig.TIPO_CARACTER, 16, true, false));
        super.add(new ImpExpConfig(CAMPO_DATA_LIBERACAO_CREDITO, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
        super.add(new ImpExpConfig(CAMPO_DATA_TERMINO_PRAZO, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false));
        super.add(new ImpExpConfig(CAMPO_VALOR_CREDITO_LIBERADO, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));
        super.add(new ImpExpConfig(CAMPO_DISCRIMINACAO_DESPESA, ImpExpConfig.TIPO_CARACTER, 255, true, false));
        super.add(new ImpExpConfig(CAMPO_NOME_ORDENADOR_DESC_CREDITO, ImpExpConfig.TIPO_CARACTER, 100, true, false));
        super.add(new ImpExpConfig(CAMPO_NOME_ORDENADOR_EXEC_CREDITO, ImpExpConfig.TIPO_CARACTER, 100, true, false));
        // Nineteen fields are added unconditionally, so a layout from 2007 on has twenty fields,
        // with detalhamento as the last column.
        if (super.isMaiorIgual2007())
        	super.add(campoDetalhamento);
    }

    /**
     * Import business rules are checked entirely by notaBO, which adds its findings to lstErro.
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
        notaBO.verificarRegraImportacao(bean, lstErro);
    }

    /**
     * The uniqueness check is left to notaBO, which signals a clash with SfingeUniqueKeyException.
     */
    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        notaBO.verificarChaveUnica(bean);
    }   
    
    /**
     * Persists a bean built by gerarBean through notaBO.
     */
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {       
        notaBO.insereImportacao(bean);
    }
    

    /**
     * Nothing to release: notaBO is only a field, and the lookup BOs in gerarBean are local to
     * each call.
     */
    public void finalizar() {
    } 

    /**
     * Retorna o objeto correspondente ao registro com os dados do registro.
     * @param map registro do arquivo com os dados
     * @param lstErro parametro para inclusao de mensagens de retorno ao program
     * @return objeto 
     */
    public Object gerarBean(Map map, List lstErro) throws  SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
    	
        // A new set of lookup BOs is built for every record, all with the same session and unidade
        // gestora; none of them outlives the call.
        FonteRecursoBO fonteRecursoBO = new FonteRecursoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        DotacaoBO dotacaoBO = new DotacaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        UnidadeOrcamentariaBO unidadeOrcamentariaBO = new UnidadeOrcamentariaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        ElementoDespesaBO elementoDespesaBO = new ElementoDespesaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        GrupoNaturezaDespesaBO grupoNaturezaDespesaBO = new GrupoNaturezaDespesaBO(super.getSessionID(),
                super.getIdentificadorUnidadeGestora());
        CategoriaEconomicaDespesaBO categoriaEconomicaDespesaBO = new CategoriaEconomicaDespesaBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        ModalidadeAplicacaoBO modalidadeAplicacaoBO = new ModalidadeAplicacaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        ProjetoAtividadeBO projetoAtividadeBO = new ProjetoAtividadeBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        EspecificacaoFonteRecursoBO especificacaoFonteRecursoBO = new EspecificacaoFonteRecursoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        GrupoFontesRecursosBO grupoFontesRecursosBO = new GrupoFontesRecursosBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        IndicadorUsoBO indicadorUsoBO = new IndicadorUsoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        OrigemDotacaoBO origemDotacaoBO = new OrigemDotacaoBO(super.getSessionID(),super.getIdentificadorUnidadeGestora());
        TipoAcaoBO tipoAcaoBO = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());        
        DetalhamentoDestinacaoRecursoBO detalhamentoBO = new DetalhamentoDestinacaoRecursoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        
        // Starts empty and is filled only after every lookup and check has run.
        NotaLiberacaoCreditoOrcamentario nota = new NotaLiberacaoCreditoOrcamentario();
        
        // The codes are read as long and later narrowed with an int cast for the getChaveUnica
        // lookups that take int; tipoAcao is the exception, as it is passed as long.
        long grupoNaturezaDespesa = super.getValorLong(map, CAMPO_GRUPO_NATUREZA_DESPESA);
        long categoriaEconomica = super.getValorLong(map, CAMPO_CATEGORIA_ECONOMICA);
        long modalidadeAplicacao = super.getValorLong(map, CAMPO_MODALIDADE_APLICACAO);
        long elemento = super.getValorLong(map, CAMPO_ELEMENTO);
        long numeroProjetoAtividade = super.getValorLong(map, CAMPO_NUMERO_PROJETO_ATIVIDADE);
        long codigoUnidadeOrcamentariaDesc = super.getValorLong(map, CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_DESC);
        long codigoUnidadeOrcamentariaExec = super.getValorLong(map, CAMPO_CODIGO_UNIDADE_ORCAMENTARIA_EXEC);
        long especificacaoFontesRecurso = super.getValorLong(map, CAMPO_ESPECIFICACAO_FONTES_RECURSOS);
        long grupoFontesRecursos = super.getValorLong(map, CAMPO_GRUPO_FONTES_RECURSOS);
        long indicadorUso = super.getValorLong(map, CAMPO_INDICADOR_USO);
        int numeroNotaLiberacao = super.getValorInt(map, CAMPO_NUMERO_NOTA_LIBERACAO);
        String numeroProtocoloPadrao = super.getValorString(map, CAMPO_NUMERO_PROTOCOLO_PADRAO);
        Date dataLiberacaoCredito = super.getValorDate(map, CAMPO_DATA_LIBERACAO_CREDITO);
        Date dataTerminoPrazo = super.getValorDate(map, CAMPO_DATA_TERMINO_PRAZO);
        double valorCreditoLiberado = super.getValorDouble(map, CAMPO_VALOR_CREDITO_LIBERADO);
        String discriminacaoDespesa = super.getValorString(map, CAMPO_DISCRIMINACAO_DESPESA);
        String nomeOrdenadorDescCredito = super.getValorString(map, CAMPO_NOME_ORDENADOR_DESC_CREDITO);
        String nomeOrdenadorExecCredito = super.getValorString(map, CAMPO_NOME_ORDENADOR_EXEC_CREDITO);
        long codigoTipoAcao = super.getValorLong(map, CAMPO_TIPO_ACAO);
       
        // The origin is fixed at 1 for every record, so the dotação lookup always uses origin code
        // 1, whatever the file holds.
        long origemDotacao = 1; // fixo
        // The competencia comes from the base's released period, not from the record.
        long competencia = super.getCompetenciaLiberada();
        // -1 acts only as a placeholder: it is read only inside isMaiorIgual2007 branches, where
        // it has already been replaced by the file value.
        int codigodetalhamentoDestincao = -1;
        
        if (super.isMaiorIgual2007())
        	codigodetalhamentoDestincao = super.getValorInt(map, CAMPO_DETALHAMENTO_DESTINACAO_RECURSO);
        
        
        // The budget is found by the year of the release date; for example, a dataLiberacaoCredito
        // in March 2009 formats as "2009" and looks up the budget for 2009.
        Orcamento orcamento = orcamentoBO.getChaveUnica(Integer.parseInt(new SimpleDateFormat("yyyy").format(dataLiberacaoCredito)));
        super.verificarBean(orcamento, 1918L, lstErro);
                        
        ElementoDespesa elementoDespesaBean = elementoDespesaBO.getChaveUnica((int) elemento);       
        GrupoNaturezaDespesa grupoNaturezaDespesaBean = grupoNaturezaDespesaBO.getChaveUnica((int) grupoNaturezaDespesa);
        CategoriaEconomicaDespesa categoriaEconomicaDespesaBean = categoriaEconomicaDespesaBO.getChaveUnica((int) categoriaEconomica);
        ModalidadeAplicacao modalidadeAplicacaoBean = modalidadeAplicacaoBO.getChaveUnica((int) modalidadeAplicacao);
       
        // When no budget was found, identifier 0 is passed, so the unit lookup still runs instead
        // of failing on null.
        UnidadeOrcamentaria unidadeOrcamentariaBean = unidadeOrcamentariaBO.getChaveUnica((int) codigoUnidadeOrcamentariaDesc,
        		orcamento != null ? orcamento.getIdentificador() : 0);
        super.verificarBean(unidadeOrcamentariaBean, 28408L, lstErro);
        
        TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(codigoTipoAcao, false);
        super.verificarBean(tipoAcaoBean, 25701L, lstErro);
        
        // Looked up only when both the action type and the decentralizing unit were found, and
        // keyed by that unit's own budget id rather than the orcamento found above; otherwise it
        // stays null.
        ProjetoAtividade projetoAtividadeBean = null;
        if(tipoAcaoBean != null && unidadeOrcamentariaBean != null)
        	projetoAtividadeBean = projetoAtividadeBO.getChaveUnica((int) numeroProjetoAtividade, tipoAcaoBean.getId(), 
        			unidadeOrcamentariaBean.getOrcamento().getId());
        
        // These lookups take no budget key: they resolve plain codes, and origemDotacao always
        // resolves code 1.
        EspecificacaoFonteRecurso especificacaoFonteRecursoBean = especificacaoFonteRecursoBO.getChaveUnica((int) especificacaoFontesRecurso); 
        GrupoFontesRecursos grupoFontesRecursosBean = grupoFontesRecursosBO.getChaveUnica((int) grupoFontesRecursos);
        IndicadorUso IndicadorUsoBean = indicadorUsoBO.getChaveUnica((int) indicadorUso);
        OrigemDotacao origemDotacaoBean = origemDotacaoBO.getChaveUnica((int) origemDotacao);
        
        // Before 2007 this stays null and is never checked, because the file has no detalhamento
        // column then.
        DetalhamentoDestinacaoRecurso detalhamentoDestinacaoBean = null;
    	if (super.isMaiorIgual2007())
    		detalhamentoDestinacaoBean = detalhamentoBO.getChaveUnica(codigodetalhamentoDestincao);
        
        
        // The checks run after all the lookups, so every reference bean is passed to verificarBean
        // even when an earlier one is null.
        super.verificarBean(elementoDespesaBean, 21601L, lstErro);
        super.verificarBean(grupoNaturezaDespesaBean, 22401L, lstErro);
        super.verificarBean(categoriaEconomicaDespesaBean, 21201L, lstErro);
        super.verificarBean(modalidadeAplicacaoBean, 22601L, lstErro);
        // projetoAtividadeBean is also null when the action type or the unit was missing, so code
        // 1899 is used in those cases as well as for an unknown project number.
        super.verificarBean(projetoAtividadeBean, 1899L, lstErro);
        super.verificarBean(IndicadorUsoBean, 22501L, lstErro);
        super.verificarBean(especificacaoFonteRecursoBean, 21801L, lstErro);
        super.verificarBean(grupoFontesRecursosBean, 22301L, lstErro);
        super.verificarBean(origemDotacaoBean, 23501L, lstErro);
        if (super.isMaiorIgual2007())
        	super.verificarBean(detalhamentoDestinacaoBean, 51302L, lstErro);
        
        // The dotação is searched only when all seven component beans were resolved; if any is
        // missing it stays null and falls to the 7011 check.
        Dotacao dotacao = null;
        if(	origemDotacaoBean != null && grupoNaturezaDespesaBean != null &&
        	categoriaEconomicaDespesaBean != null && modalidadeAplicacaoBean != null && 
        	elementoDespesaBean != null && projetoAtividadeBean != null && unidadeOrcamentariaBean != null )
        	dotacao = dotacaoBO.getChaveUnica(origemDotacaoBean.getId(), grupoNaturezaDespesaBean.getId(), 
        			categoriaEconomicaDespesaBean.getId(), modalidadeAplicacaoBean.getId(), 
        			elementoDespesaBean.getId(), projetoAtividadeBean.getId(), unidadeOrcamentariaBean.getId());
        
        super.verificarBean(dotacao, 7011L, lstErro);
        
        FonteRecurso fonteRecurso = null; 
        // Any exception here leaves fonteRecurso null, including a NullPointerException when
        // dotacao or one of the source beans was not found, so those cases end up under the 2034
        // check instead of aborting the record. From 2007 the raw detalhamento code from the file
        // is passed, not the id of the detalhamento bean.
        try
        {
        	if (super.isMaiorIgual2007())
        		fonteRecurso = fonteRecursoBO.getChaveUnica(especificacaoFonteRecursoBean.getId(), grupoFontesRecursosBean.getId(), 
        				IndicadorUsoBean.getId(), dotacao.getId(), codigodetalhamentoDestincao);
        	else
        		fonteRecurso = fonteRecursoBO.getChaveUnica(especificacaoFonteRecursoBean.getId(), grupoFontesRecursosBean.getId(), 
        				IndicadorUsoBean.getId(), dotacao.getId());
        }
        catch(Exception e)
        {}
        super.verificarBean(fonteRecurso, 2034L, lstErro);
        
        // The executing unit is resolved against the same budget as the decentralizing one, with 0
        // used when no budget was found.
        UnidadeOrcamentaria unidadeExec = unidadeOrcamentariaBO.getChaveUnica((int) codigoUnidadeOrcamentariaExec,
        		orcamento != null ? orcamento.getIdentificador() : 0);
        super.verificarBean(unidadeExec, 28408L, lstErro);    
        
        // The bean is filled and returned even when checks failed, so some references may be null;
        // the caller decides what to do with the entries in lstErro.
        nota.setNumeroNotaLiberacao(numeroNotaLiberacao);
        nota.setNumeroProtocoloPadrao(numeroProtocoloPadrao);
        nota.setDataLiberacaoCredito(dataLiberacaoCredito);
        nota.setDataTerminoPrazo(dataTerminoPrazo);
        nota.setValorCreditoLiberado(valorCreditoLiberado);
        nota.setDiscriminacaoDespesa(discriminacaoDespesa);
        nota.setNomeOrdenadorDescentralizadorCredito(nomeOrdenadorDescCredito);
        nota.setNomeOrdenadorexecutorCredito(nomeOrdenadorExecCredito);
        nota.setFonteRecurso(fonteRecurso);
        nota.setUnidadeOrcamentariaDescentralizadora(unidadeOrcamentariaBean);
        nota.setUnidadeOrcamentariaExecutora(unidadeExec);
        // The long competencia is converted to int through its decimal text, so a value outside
        // the int range would throw NumberFormatException here.
        nota.setCompetencia(Integer.parseInt(String.valueOf(competencia)));

        return nota;
    }

    /**
     * Names the intermediate file that this layout reads or writes.
     */
    public String getNomeArquivoIntermediario() {
        return NOTALIBERACAOCREDITOORCAMENTARIO;
    }

    /**
     * Lists the notes for the competencia the base reports as released; the overload at the end
     * takes the competencia explicitly.
     */
    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
        return notaBO.getListNotaLiberacaoPorCompetencia(super.getCompetenciaLiberada());
    }

    /**
     * Expects a NotaLiberacaoCreditoOrcamentario whose units, source, dotação, project/activity
     * and action type are all present; the element of expense is the only link checked for null.
     */
    public String gerarLinha(Object bean) throws  SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        
        NotaLiberacaoCreditoOrcamentario nota = (NotaLiberacaoCreditoOrcamentario) bean;
        
        // A new line is started before any addCampo call, so the fields of this note are not
        // appended to the previous line.
        super.criarLinha();
        
        // The competencia is compared as a year-and-month number: 200801 and later use widths 5, 5
        // and 6, while 200712 uses 4, 4 and 4. Because the configurations are shared, each call
        // resets them for the note being written.
        if (nota.getCompetencia() >= 200801)
        {
        	impExpUnidOrcamentariaDesc.setTamanho(5);
        	impExpUnidOrcamentariaExec.setTamanho(5);
        	impExpNumProjetoAtividade.setTamanho(6);
        }
        else
        {
        	impExpUnidOrcamentariaDesc.setTamanho(4);
        	impExpUnidOrcamentariaExec.setTamanho(4);
        	impExpNumProjetoAtividade.setTamanho(4);
        }
        
        // The values are written in the same order the fields were registered in iniciar.
        super.addCampo(nota.getNumeroNotaLiberacao());
        super.addCampo(nota.getUnidadeOrcamentariaDescentralizadora().getCodigoUnidadeOrcamentaria());
        super.addCampo(nota.getUnidadeOrcamentariaExecutora().getCodigoUnidadeOrcamentaria());
        super.addCampo(nota.getFonteRecurso().getDotacao().getProjetoAtividade().getTipoAcao().getTipoAcao());
        super.addCampo(nota.getFonteRecurso().getDotacao().getProjetoAtividade().getNumeroProjetoAtividade());
        super.addCampo(nota.getFonteRecurso().getDotacao().getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica());
        super.addCampo(nota.getFonteRecurso().getDotacao().getGrupoNaturezaDespesa().getCodigoGrupoNatureza());
        super.addCampo(nota.getFonteRecurso().getDotacao().getModalidadeAplicacao().getCodigoModalidadeAplicacao());
        // When the dotação has no element of expense, an empty string is written, so the later
        // columns keep their positions.
        if (nota.getFonteRecurso().getDotacao().getElementoDespesa() != null)
        	super.addCampo(nota.getFonteRecurso().getDotacao().getElementoDespesa().getCodigoElemento());
        else
        	super.addCampo("");
        super.addCampo(nota.getFonteRecurso().getIndicadorUso().getCodigoIndicadorUso());
        super.addCampo(nota.getFonteRecurso().getGrupoFontesRecursos().getCodigoGrupoFontesRecursos());
        super.addCampo(nota.getFonteRecurso().getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso());
        super.addCampo(nota.getNumeroProtocoloPadrao());
        super.addCampo(nota.getDataLiberacaoCredito());
        super.addCampo(nota.getDataTerminoPrazo());
        super.addCampo(nota.getValorCreditoLiberado());
        super.addCampo(nota.getDiscriminacaoDespesa());
        super.addCampo(nota.getNomeOrdenadorDescentralizadorCredito());
        super.addCampo(nota.getNomeOrdenadorexecutorCredito());
        // Notes from 200701 on write the detalhamento code; for earlier notes the field is dropped
        // from the layout instead of being filled, and only iniciar adds it back.
        if (nota.getCompetencia()>= 200701)
        	super.addCampo(nota.getFonteRecurso().getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecurso());
        else
        	super.remove(campoDetalhamento);
        return super.getLinha();
    }

    /**
     * Checks the export rules for a single note through notaBO.
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
        notaBO.verificarRegraNegocioRem(bean, lstErro);
    }
    
    /**
     * Overload without a bean, letting notaBO run its export checks that are not tied to a single
     * note.
     */
    public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
    	notaBO.verificarRegraNegocioRem(lstErro);
	}

    /**
     * Same listing as getListaRegistro(), but for a competencia chosen by the caller instead of
     * the released one.
     */
    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
    	return notaBO.getListNotaLiberacaoPorCompetencia(competencia);
    }
}
