/*
 * Imports and exports budget funding-source records (FonteRecurso) for the FONTERECURSO.TXT file,
 * with one record per line laid out by the field definitions that iniciar registers on the
 * superclass. On import, gerarBean reads the parsed field map and resolves each code through
 * lookup business objects. It finds the matching allocation (Dotacao) or creates one, and returns
 * a FonteRecurso with any failed lookups recorded in the error list. On export, gerarLinha walks a
 * stored FonteRecurso and adds its codes in the same order as the registered fields, resizing two
 * shared field definitions per record. Validation, insertion and listing are delegated to a
 * FonteRecursoBO created in iniciar, so iniciar must run before any other method that uses it.
 */
package br.gov.sc.tce.esfinge.model.application.impexp.loa;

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
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDotacao;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.loa.dotacao.DotacaoBO;
import br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso.FonteRecursoBO;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoBO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeBO;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.cache.TabelaBasicaCacheBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.categoriaEconomicaDespesa.CategoriaEconomicaDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoDestinacaoRecurso.DetalhamentoDestinacaoRecursoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.elementoDespesa.ElementoDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos.GrupoFontesRecursosBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.grupoNaturezaDespesa.GrupoNaturezaDespesaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso.IndicadorUsoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAplicacao.ModalidadeAplicacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.origemDotacao.OrigemDotacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoDotacao.TipoDotacaoBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b> Classe para importar ou exportar o <code>FonteRecurso</code>.</b>
 */
public class FonteRecursoImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

    /**
     * File name returned by getNomeArquivoIntermediario for both import and export.
     */
    public static final String FONTERECURSO = "FONTERECURSO.TXT";

    /**
     * Keys used both to register the field layout in iniciar and to read values from the parsed
     * map in gerarBean, so each name must stay the same in both places.
     */
    private static final String CAMPO_DATA_ANO = "dataAno";
    private static final String CAMPO_TIPO_DOTACAO = "tipoDotacao";
    private static final String CAMPO_CODIGO_UNIDADE_ORCAMENTARIA = "codigoUnidadeOrcamentaria";
    private static final String CAMPO_TIPO_ACAO = "tipoAcao";
    private static final String CAMPO_NUMERO_PROJETO_ATIVIDADE = "numeroProjetoAtividade";
    private static final String CAMPO_CATEGORIA_ECONOMICA = "categoriaEconomica";
    private static final String CAMPO_GRUPO_NATUREZA = "grupoNaturezaDespesa";
    private static final String CAMPO_MODALIDADE_APLICACAO = "modalidadeAplicacao";
    private static final String CAMPO_ELEMENTO = "elemento";
    private static final String CAMPO_INDICADOR_USO = "idUso";
    private static final String CAMPO_GRUPO_FONTES_RECURSOS = "grupoFontesRecursos";
    private static final String CAMPO_ESPECIFICACAO_FONTE_RECURSO = "especificacaoFontesRecursos";
    private static final String CAMPO_VALOR_ORCADO = "valorOrcado";
    private static final String CAMPO_DETALHAMENTO_DESTINACAO_RECURSO = "detalhamentoDestinacaoRecurso";

    /**
     * Created in iniciar. The delegating methods and getListaRegistro dereference it, so they need
     * iniciar to have run first.
     */
    private FonteRecursoBO fonteRecursoBO;
    /**
     * Two definitions of the same field name with the same width, one numeric and one character.
     * iniciar registers at most one of them, and gerarLinha removes whichever one applies, using
     * the same year and municipal-sphere test.
     */
    private ImpExpConfig campoDetalhamento = new ImpExpConfig(CAMPO_DETALHAMENTO_DESTINACAO_RECURSO, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
    private ImpExpConfig campoDetalhamentoString = new ImpExpConfig(CAMPO_DETALHAMENTO_DESTINACAO_RECURSO, ImpExpConfig.TIPO_CARACTER, 6, true, true);
    /**
     * Kept as fields, not just added to the layout, so gerarLinha can change their widths for each
     * exported record according to its competence.
     */
    private ImpExpConfig impExpUnidOrcamentaria;
    private ImpExpConfig impExpNumProjetoAtividade;
    /**
     * Built lazily by getEspecificacaoFonteRecursoBO on first use and then reused for every record
     * this instance processes.
     */
    private TabelaBasicaCacheBO especificacaoFonteRecursoBO;
    /**
     * Lookup map filled lazily by getDetalhamentoDestinacaoRecursoBO. gerarBean fetches entries
     * from it with Integer keys.
     */
    private HashMap detalhamentoDestinacaoRecurso;
    
    
    
    /**
     * <b> Método contrutor de <code>FonteRecursoImpExpBO</code>.</b> 
     *
     * @param sessionID identificador da seção
     * @param identificadorUnidadeGestora identificador da unidadeGestora
     * 
     */

    public FonteRecursoImpExpBO(String sessionID, int identificadorUnidadeGestora) {
        // Only passes the session and managing-unit identifiers to the superclass. The layout and
        // the FonteRecursoBO are set up later by iniciar.
        super(sessionID, identificadorUnidadeGestora);
    }
	

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO#iniciar()
     */
    public void iniciar() {
   
        // Shares the session and managing unit of this object, so validation and insertion run in
        // the same context as the import.
        fonteRecursoBO = new FonteRecursoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        // Unit code and project number are wider from 2008 on. For example, a 2008 layout gives
        // widths 5 and 6, and a 2007 layout gives 4 and 4. gerarLinha applies the same split per
        // record.
        if (super.isMaiorIgual2008()) {
            impExpUnidOrcamentaria = new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA, ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true);
            impExpNumProjetoAtividade = new ImpExpConfig(CAMPO_NUMERO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_VALOR_INTEIRO, 6, true, true);
        } else {
            impExpUnidOrcamentaria = new ImpExpConfig(CAMPO_CODIGO_UNIDADE_ORCAMENTARIA, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
            impExpNumProjetoAtividade = new ImpExpConfig(CAMPO_NUMERO_PROJETO_ATIVIDADE, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, true);
        }
        // Registration order defines the field order of a line. gerarLinha adds values in exactly
        // this sequence, so the two lists must change together.
        super.add(new ImpExpConfig(CAMPO_DATA_ANO, ImpExpConfig.TIPO_VALOR_INTEIRO, 4, true, false));
        super.add(new ImpExpConfig(CAMPO_TIPO_DOTACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false));
        super.add(impExpUnidOrcamentaria);
        super.add(new ImpExpConfig(CAMPO_TIPO_ACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        super.add(impExpNumProjetoAtividade);
        super.add(new ImpExpConfig(CAMPO_CATEGORIA_ECONOMICA, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
        super.add(new ImpExpConfig(CAMPO_GRUPO_NATUREZA, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
        super.add(new ImpExpConfig(CAMPO_MODALIDADE_APLICACAO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        // The only field here whose fourth constructor argument is false. On export, gerarLinha
        // writes an empty value for it when the allocation has no expense element.
        super.add(new ImpExpConfig(CAMPO_ELEMENTO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, false, true));
        super.add(new ImpExpConfig(CAMPO_INDICADOR_USO, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
        super.add(new ImpExpConfig(CAMPO_GRUPO_FONTES_RECURSOS, ImpExpConfig.TIPO_VALOR_INTEIRO, 1, true, true));
        super.add(new ImpExpConfig(CAMPO_ESPECIFICACAO_FONTE_RECURSO, ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        // Budgeted amount, declared as a financial value with width 16.
        super.add(new ImpExpConfig(CAMPO_VALOR_ORCADO, ImpExpConfig.TIPO_VALOR_FINACEIRO, 16, true, false));

        // The destination-detail field exists only from 2007 on. For municipal units from 2010 on
        // it is registered as a character field, and in every other case from 2007 on as an
        // integer field.
        if (super.isMaiorIgual2007()) {
            if (super.isMaiorIgual2010() && isEsferaMunicipal())
            	super.add(campoDetalhamentoString);
            else
            	super.add(campoDetalhamento);
        }
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO#verificarRegraNegocioImp(java.lang.Object,
     *      java.util.List)
     */

    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
        // Import validation of a generated bean is entirely FonteRecursoBO's; this class only
        // forwards it.
        fonteRecursoBO.verificarRegraImportacao(bean, lstErro);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO#verificarChaveUnica(java.lang.Object)
     */

    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        // Unique-key checking is delegated unchanged to FonteRecursoBO.
        fonteRecursoBO.verificarChaveUnica(bean);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO#incluir(java.lang.Object)
     */

    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        // Persists the bean through FonteRecursoBO. Any allocation it points to was already
        // inserted in gerarBean when it did not exist.
        fonteRecursoBO.insereImportacao(bean);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO#finalizar()
     */

    public void finalizar() {
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO#gerarBean(java.util.Map, java.util.List)
     */

    public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        // A new lookup business object is built for each call, each bound to the current session
        // and managing unit.
        GrupoFontesRecursosBO grupoBO = new GrupoFontesRecursosBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        IndicadorUsoBO indicadorUsoBO = new IndicadorUsoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        DotacaoBO dotacaoBO = new DotacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        ElementoDespesaBO elementoDespesaBO = new ElementoDespesaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        GrupoNaturezaDespesaBO grupoNaturezaDespesaBO = new GrupoNaturezaDespesaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        CategoriaEconomicaDespesaBO categoriaEconomicaDespesaBO = new CategoriaEconomicaDespesaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        ModalidadeAplicacaoBO modalidadeAplicacaoBO = new ModalidadeAplicacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        ProjetoAtividadeBO projetoAtividadeBO = new ProjetoAtividadeBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        UnidadeOrcamentariaBO unidadeOrcamentariaBO = new UnidadeOrcamentariaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        TipoDotacaoBO tipoDotacaoBO = new TipoDotacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        OrigemDotacaoBO origemDotacaoBO = new OrigemDotacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        TipoAcaoBO tipoAcaoBO = new TipoAcaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        OrcamentoBO orcamentoBO = new OrcamentoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        FonteRecurso fonteRecurso = new FonteRecurso();

        // Values are read by field name from the parsed line map, converted to the numeric types
        // the lookups expect.
        int indicadorUso = super.getValorInt(map, CAMPO_INDICADOR_USO);
        int especificacaoFonteRecurso = super.getValorInt(map, CAMPO_ESPECIFICACAO_FONTE_RECURSO);
        int grupoFontesRecursos = super.getValorInt(map, CAMPO_GRUPO_FONTES_RECURSOS);
        double valorOrcado = super.getValorDouble(map, CAMPO_VALOR_ORCADO);

        long codigoTipoAcao = super.getValorLong(map, CAMPO_TIPO_ACAO);
        long anoOrcamento = super.getValorLong(map, CAMPO_DATA_ANO);
        long codigoGrupoNatureza = super.getValorLong(map, CAMPO_GRUPO_NATUREZA);
        long codigoCategoriaEconomica = super.getValorLong(map, CAMPO_CATEGORIA_ECONOMICA);
        long codigoModalidadeAplicacao = super.getValorLong(map, CAMPO_MODALIDADE_APLICACAO);
        long codigoElemento = super.getValorLong(map, CAMPO_ELEMENTO);
        long numeroProjetoAtividade = super.getValorLong(map, CAMPO_NUMERO_PROJETO_ATIVIDADE);
        long codigoUnidadeOrcamentaria = super.getValorLong(map, CAMPO_CODIGO_UNIDADE_ORCAMENTARIA);
        long tipoDotacao = super.getValorLong(map, CAMPO_TIPO_DOTACAO);
        // The allocation origin is fixed at 1 for every imported line rather than read from the
        // file.
        long origemDotacao = 1;
        // Every bean built here, and any allocation created here, gets the competence currently
        // released on the superclass.
        long competencia = super.getCompetenciaLiberada();
        
        // Stays 0 unless the field is read below. For a municipal unit from 2010 on, the lookup at
        // the detail cache is therefore made with key 0.
        int codigodetalhamentoDestincao = 0;
        
        // Reads the detail code as an integer only in the years where iniciar registered the
        // integer form of the field. The character form used by municipal units from 2010 on is
        // never read.
        if (super.isMaiorIgual2007() &&
           !(super.isMaiorIgual2010() && isEsferaMunicipal()))
        	codigodetalhamentoDestincao = super.getValorInt(map, CAMPO_DETALHAMENTO_DESTINACAO_RECURSO);
        
        
        
        
        // Processa as Classes que compõem a chave principal da Dotação
        TipoAcao tipoAcaoBean = tipoAcaoBO.getChaveUnica(codigoTipoAcao, false);
        // Each lookup result is passed to verificarBean with its own code, so a failed lookup
        // becomes an entry in lstErro rather than stopping the import.
        super.verificarBean(tipoAcaoBean, 25701, lstErro);

        // The budget is found by year. Its id and identifier scope the project and budget-unit
        // lookups that follow.
        Orcamento orcamentoBean = orcamentoBO.getChaveUnica((int) anoOrcamento);
        super.verificarBean(orcamentoBean, 1918, lstErro);
        
        ElementoDespesa elementoDespesaBean = elementoDespesaBO.getChaveUnica((int) codigoElemento);
        GrupoNaturezaDespesa grupoNaturezaDespesaBean = grupoNaturezaDespesaBO.getChaveUnica((int) codigoGrupoNatureza);
        CategoriaEconomicaDespesa categoriaEconomicaDespesaBean = categoriaEconomicaDespesaBO.getChaveUnica((int) codigoCategoriaEconomica);
        ModalidadeAplicacao modalidadeAplicacaoBean = modalidadeAplicacaoBO.getChaveUnica((int) codigoModalidadeAplicacao);

        // If either the action type or the budget lookup returned null, getId throws inside this
        // try. The project then stays null and is reported at the check with code 1899 further
        // down.
        ProjetoAtividade projetoAtividadeBean = null;
        try {
        		
            projetoAtividadeBean = projetoAtividadeBO.getChaveUnica((int) numeroProjetoAtividade,
                                                                    tipoAcaoBean.getId(),
                                                                    orcamentoBean.getId());  

        } catch (Exception e) {
        	e.printStackTrace();
            //Erro ao Obter Projeto para a Dotacao
            //O erro é registrado mais adiante
        }

        // When no budget was found, 0 is passed as the budget identifier instead of dereferencing
        // a null bean.
        UnidadeOrcamentaria unidadeOrcamentariaBean = unidadeOrcamentariaBO.getChaveUnica((int) codigoUnidadeOrcamentaria,
        		  orcamentoBean != null ? orcamentoBean.getIdentificador() : 0 );

       
       // Processa as tabelas básicas que constituem atributos da Classe FonteRecurso
        IndicadorUso indicadorUsoBean = indicadorUsoBO.getChaveUnica(indicadorUso);
        // The source specification comes from the lazily built table cache, not from a per-call
        // business object like the other basic tables.
        EspecificacaoFonteRecurso espec = (EspecificacaoFonteRecurso) getEspecificacaoFonteRecursoBO().get(especificacaoFonteRecurso);
        GrupoFontesRecursos grupo = grupoBO.getChaveUnica(grupoFontesRecursos);
        TipoDotacao tipoDotacaoBean = tipoDotacaoBO.getChaveUnica((int) tipoDotacao);
        OrigemDotacao origemDotacaoBean = origemDotacaoBO.getChaveUnica((int) origemDotacao);
        
        DetalhamentoDestinacaoRecurso detalhamentoDestinacaoBean = null;
        
        if (super.isMaiorIgual2007()) {
        	detalhamentoDestinacaoBean = (DetalhamentoDestinacaoRecurso)getDetalhamentoDestinacaoRecursoBO().get(new Integer(codigodetalhamentoDestincao));
        	super.verificarBean(detalhamentoDestinacaoBean, 51302, lstErro);
        }
                
        // Agrupa o LOG de Erro das Classes que compõem a Chave Principal da Dotacao
        super.verificarBean(elementoDespesaBean, 21601, lstErro);
        super.verificarBean(grupoNaturezaDespesaBean, 22401, lstErro);
        super.verificarBean(categoriaEconomicaDespesaBean, 21201, lstErro);
        super.verificarBean(modalidadeAplicacaoBean, 22601, lstErro);
        super.verificarBean(projetoAtividadeBean, 1899, lstErro);
        super.verificarBean(unidadeOrcamentariaBean, 28408, lstErro);
        
        // Agrupa o LOG de Erro das tabelas básicas que constituem atributos da Classe FonteRecurso
        super.verificarBean(indicadorUsoBean, 22501, lstErro);
        super.verificarBean(espec, 21801, lstErro);
        super.verificarBean(grupo, 22301, lstErro);
        super.verificarBean(tipoDotacaoBean, 27401, lstErro);
        super.verificarBean(origemDotacaoBean, 23501, lstErro);
        
         
        // Tenta carregar uma dotação ou tenta gerar uma nova dotação
        Dotacao dotacao = null;
        // If any of the seven key beans is null, its getId throws and the catch leaves dotacao
        // null. A failed lookup is therefore treated the same as an allocation that does not exist
        // yet.
        try {
            dotacao = dotacaoBO.getChaveUnica(origemDotacaoBean.getId(),
            								  grupoNaturezaDespesaBean.getId(),
                                              categoriaEconomicaDespesaBean.getId(),
                                              modalidadeAplicacaoBean.getId(),
                                              elementoDespesaBean.getId(),
                                              projetoAtividadeBean.getId(),
                                              unidadeOrcamentariaBean.getId());
        
            
        } catch (Exception e) {
//          Não achou a dotação... sera inserida a seguir
        }
        
        // A new allocation is built only when the project and the budget unit were both found. The
        // other references are set as resolved, even if some are null.
        if (dotacao == null && projetoAtividadeBean != null && unidadeOrcamentariaBean != null) {
        	try {
	        		dotacao = new Dotacao();
	        		dotacao.setCompetencia((int)competencia);
	        		dotacao.setOrigemDotacao(origemDotacaoBean);
	        		dotacao.setGrupoNaturezaDespesa(grupoNaturezaDespesaBean);
	        		dotacao.setCategoriaEconomicaDespesa(categoriaEconomicaDespesaBean);
	        		dotacao.setModalidadeAplicacao(modalidadeAplicacaoBean);
	        		dotacao.setElementoDespesa(elementoDespesaBean);
	        		dotacao.setTipoDotacao(tipoDotacaoBean);
	        		dotacao.setProjetoAtividade(projetoAtividadeBean);
	        		dotacao.setUnidadeOrcamentaria(unidadeOrcamentariaBean);
        		
	            // Snapshot of the error count. For example, with 3 errors before the check and
	            // still 3 after, the allocation passed validation and is inserted. With 4, it is
	            // left uninserted.
	            int errosAtual = lstErro.size();
        		
	        		dotacaoBO.verificarRegraImportacao(dotacao, lstErro);
        		
        		
	        		if (errosAtual == lstErro.size()) {
	        			dotacaoBO.insereImportacao(dotacao);
	        			// The allocation is reread after insertion so the bean linked to the
	        			// source carries its persisted state. If the reread fails, the catch below
	        			// resets dotacao to null.
	        			dotacao = dotacaoBO.getChaveUnica(origemDotacaoBean.getId(),
	        											  grupoNaturezaDespesaBean.getId(),
	        											  categoriaEconomicaDespesaBean.getId(),
	        											  modalidadeAplicacaoBean.getId(),
	        											  elementoDespesaBean.getId(),
	        											  projetoAtividadeBean.getId(),
	        											  unidadeOrcamentariaBean.getId());
	        		}
	        	} catch (Exception e) {
	        		// Exceptions from the check, insert or reread are printed and dotacao is reset.
	        		// The null check with code 7011 below is what records a missing allocation.
	        		e.printStackTrace();
	        		dotacao = null;
	        	}         
        }
        super.verificarBean(dotacao, 7011, lstErro);
        
        fonteRecurso.setIndicadorUso(indicadorUsoBean);
        fonteRecurso.setEspecificacaoFonteRecurso(espec);
        fonteRecurso.setGrupoFontesRecursos(grupo);
        // The bean is returned even when lookups failed. Missing references are set as null, and
        // the reasons are in lstErro.
        fonteRecurso.setDotacao(dotacao);
        fonteRecurso.setValorOrcado(valorOrcado);
        if (super.isMaiorIgual2007()) {
        	fonteRecurso.setDetalhamentoDestinacaoRecurso(detalhamentoDestinacaoBean);
        }
        
        // Converts the long competence to int through its decimal text. A value outside the int
        // range would throw NumberFormatException here.
        fonteRecurso.setCompetencia(Integer.parseInt(String.valueOf(competencia)));
        
        return fonteRecurso;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.IImpExpConfigBO#getNomeArquivoIntermediario()
     */

    public String getNomeArquivoIntermediario() {
        return FONTERECURSO;
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.IImpExpConfigBO#getListaRegistro()
     */

    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        // Exports the records of the competence currently released on the superclass. The overload
        // further down takes the competence as an argument.
        return fonteRecursoBO.getListFonteRecursoPorCompetencia(super.getCompetenciaLiberada());
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.IImpExpConfigBO#gerarLinha(java.lang.Object)
     */

    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        // Every reference from the allocation down to the budget is dereferenced without null
        // checks, except the expense element. The exported bean must carry a complete allocation.
        FonteRecurso fonteRecurso = (FonteRecurso) bean;

        super.criarLinha();

        // Resizes the shared field definitions for each record. For example, a competence of
        // 200712 writes widths 4 and 4, and 200801 writes 5 and 6, matching the split iniciar uses
        // for 2008.
        if (fonteRecurso.getCompetencia() >= 200801) {
            impExpUnidOrcamentaria.setTamanho(5);
            impExpNumProjetoAtividade.setTamanho(6);
        } else {
            impExpUnidOrcamentaria.setTamanho(4);
            impExpNumProjetoAtividade.setTamanho(4);
        }

        // The year comes from the project's budget, not from a field of the funding source itself.
        super.addCampo(fonteRecurso.getDotacao().getProjetoAtividade().getOrcamento().getDataAno());
        super.addCampo(fonteRecurso.getDotacao().getTipoDotacao().getCodigoTipoDotacao());
        super.addCampo(fonteRecurso.getDotacao().getUnidadeOrcamentaria().getCodigoUnidadeOrcamentaria());
        super.addCampo(fonteRecurso.getDotacao().getProjetoAtividade().getTipoAcao().getTipoAcao());
        super.addCampo(fonteRecurso.getDotacao().getProjetoAtividade().getNumeroProjetoAtividade());
        super.addCampo(fonteRecurso.getDotacao().getCategoriaEconomicaDespesa().getCodigoCategoriaEconomica());
        super.addCampo(fonteRecurso.getDotacao().getGrupoNaturezaDespesa().getCodigoGrupoNatureza());
        super.addCampo(fonteRecurso.getDotacao().getModalidadeAplicacao().getCodigoModalidadeAplicacao());
        // Writes an empty value when the allocation has no expense element, so the remaining
        // fields keep their positions.
        if (fonteRecurso.getDotacao().getElementoDespesa() != null)
        	super.addCampo(fonteRecurso.getDotacao().getElementoDespesa().getCodigoElemento());
        else
        	super.addCampo("");
        super.addCampo(fonteRecurso.getIndicadorUso().getCodigoIndicadorUso());
        super.addCampo(fonteRecurso.getGrupoFontesRecursos().getCodigoGrupoFontesRecursos());
        super.addCampo(fonteRecurso.getEspecificacaoFonteRecurso().getCodigoEspecificacaoFonteRecurso());
        super.addCampo(fonteRecurso.getValorOrcado());
        
        
        // From 200701 on, the detail field is written, as the fixed text "000000" for municipal
        // units from 201001 on and as the stored code otherwise. For earlier competences the
        // registered detail field is removed from the shared layout instead, and nothing in this
        // method adds it back.
        if (fonteRecurso.getCompetencia() >= 200701)
            if (fonteRecurso.getCompetencia() >= 201001 && isEsferaMunicipal())
            	super.addCampo("000000");//TODO colocar na hora de gerar valor padrao
            else 
            	super.addCampo(fonteRecurso.getDetalhamentoDestinacaoRecurso().getCodigoDetalhamentoDestinacaoRecurso());
        else //FonteRecurso.TXT saiu do escopo de detalhamento == 2010
        	if (super.isMaiorIgual2010() && isEsferaMunicipal())
        		super.remove(campoDetalhamentoString);
        	else
        		super.remove(campoDetalhamento);

        // The line is assembled by the superclass from the fields added since criarLinha.
        return super.getLinha();
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.IImpExpConfigBO#verificarRegraNegocioRem(java.lang.Object,
     *      java.util.List)
     */

    public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
        // Per-record export validation is delegated unchanged to FonteRecursoBO.
        fonteRecursoBO.verificarRegraNegocioRem(bean, lstErro);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.impexp.IImpExpConfigBO#verificarRegraNegocioRem(java.util.List)
     */

    public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
        // List-level export validation, without a single bean, is also left to FonteRecursoBO.
        fonteRecursoBO.verificarRegraNegocioRem(lstErro);
    }

    /* (non-Javadoc)
     * @see br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO#getListaRegistro(int)
     */

    public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

        // Same query as getListaRegistro() but for a caller-supplied competence instead of the
        // released one.
        return fonteRecursoBO.getListFonteRecursoPorCompetencia(competencia);

    }



	/**
	 * Classe <code>EspecificacaoFonteRecurso</code> usada no cache de
	 * <code>getEspecificacaoFonteRecursoBO</code>.
	 */

	static Class classeEspecificacaoFonteRecurso;
	
	/**
	 * Recupera o cache de <code>EspecificacaoFonteRecurso</code>, criando-o na primeira chamada.
	 *
	 * @return <code>TabelaBasicaCacheBO</code> - Representa o cache utilizado
	 */
	public TabelaBasicaCacheBO getEspecificacaoFonteRecursoBO() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		// Built once per instance and reused. The cache is bound to the session and to the
		// competence released when it is first requested.
		if (especificacaoFonteRecursoBO == null) {
			String sessionID = super.getSessionID();
	
			// The Class object is kept in a static field, so all instances share it after the
			// first successful Class.forName. A missing class surfaces as NoClassDefFoundError.
			Class c = classeEspecificacaoFonteRecurso;
			if (c == null) {
				String className = "br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso";
				try {c = Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
				classeEspecificacaoFonteRecurso = c;
			}
	
			especificacaoFonteRecursoBO = new TabelaBasicaCacheBO(sessionID, c, super.getCompetenciaLiberada());
		}
		return especificacaoFonteRecursoBO;
	}

    /**
     * Returns the destination-detail lookup map, loading it once per instance on first call. It is
     * keyed for the sphere type of the managing unit's entity and the released competence.
     */
    public HashMap getDetalhamentoDestinacaoRecursoBO() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
		
    	if (detalhamentoDestinacaoRecurso == null) {
	    	DetalhamentoDestinacaoRecursoBO detalhamentoDestinacaoRecursoBO = new DetalhamentoDestinacaoRecursoBO(super.getSessionID(), getIdentificadorUnidadeGestora());
	    	// Walks from the managing unit to its entity and sphere type to pick the sphere
	    	// identifier, so the unit must have an entity with a sphere type set.
	    	detalhamentoDestinacaoRecurso = detalhamentoDestinacaoRecursoBO.getCache(getUnidadeGestora().getEnte().getTipoEsfera().getIdentificador(), super.getCompetenciaLiberada());
    	}
    	
		return detalhamentoDestinacaoRecurso;
	}
}
