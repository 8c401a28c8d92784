package br.gov.sc.tce.esfinge.model.application.generico.impexp.textoJuridico;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoTextoJuridico;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.ArquivoTexto;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.arquivoTexto.ArquivoTextoBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.naturezaArquivoTexto.NaturezaArquivoTextoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoTextoJuridico.TipoTextoJuridicoBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps ARQUIVOTEXTO.TXT lines to ArquivoTexto beans and back. iniciar() must run first, since it
 * builds the field layout and the ArquivoTextoBO every other method uses.
 */
public class ArquivoTextoImpExpBO extends ImpExpConfigBO implements IRemConfigBO{

    public static final String ARQUIVOTEXTO = "ARQUIVOTEXTO.TXT";

    // Identificadores dos campos da linha.
    private static final String CAMPO_TIPO_TEXTO_JURIDICO = "tipoTextoJuridico";
    private static final String CAMPO_NUMERO_INSTRUMENTO_LEGAL = "numeroInstrumentoLegal";
    private static final String CAMPO_NOME_ARQUIVO = "nomeArquivo";
    private static final String CAMPO_NATUREZA_ARQUIVO = "naturezaArquivo";

    // Business Objects usados.
    private ArquivoTextoBO arquivoTextoBO;
    // Config da natureza.
    private ImpExpConfig naturezaArquivoImpExp;

    // Cache das naturezas de arquivo.
    private HashMap naturezaArquivoMAP;

    /**
     * Construtor da classe.
     *
     * @param sessionID
     * @param identificadorUnidadeGestora
     */
    public ArquivoTextoImpExpBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Inicia a geração do arquivo
     */
    public void iniciar() {
        // Instancia o business.
        arquivoTextoBO = new ArquivoTextoBO(super.getSessionID(), super
                .getIdentificadorUnidadeGestora());
        // Cria a configuração.
        super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, true));
        // Field order here is the column order of the line; gerarLinha must add values in the same
        // order.
        super.add(new ImpExpConfig(CAMPO_NUMERO_INSTRUMENTO_LEGAL,
                ImpExpConfig.TIPO_CARACTER, 16, true, true));
        super.add(new ImpExpConfig(CAMPO_NOME_ARQUIVO,
                ImpExpConfig.TIPO_CARACTER, 100, true, false));

        // Configuração para campo da natureza do arquivo.
        naturezaArquivoImpExp = new ImpExpConfig(CAMPO_NATUREZA_ARQUIVO,
                ImpExpConfig.TIPO_VALOR_INTEIRO, 2, true, false);

        // The nature field joins the layout only when isMaiorIgual2009() holds, so files for
        // earlier periods carry three fields and later ones four; gerarBean reads the field under
        // the same test, and the two must agree.
        if (isMaiorIgual2009()) {
            super.add(naturezaArquivoImpExp);
        }
    }


    /**
     * Verifica a regra de negócio de um registro no momento da importação.
     *
     * @param bean o bean a ser verificado.
     * @param lstErro a lista de erros.
     * @throws SfingeHibernateException Caso ocorra algum erro no hibernate.
     */
    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException
    {
        // Verifica a regra de negócio do registro.
    	arquivoTextoBO.verificarRegraImportacao(bean, lstErro);
    }

    /**
     * Verifica a chave única de um registro.
     *
     * @param bean o bean a ser verificado.
     * @throws SfingeApplicationException Caso ocorra algum erro na aplicação.
     * @throws SfingeHibernateException Caso ocorra algum erro no hibernate.
     * @throws SfingeUniqueKeyException Registro duplicado na chave única.
     */
    public void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
    {
        // Duplicate checking and insertion are handed to ArquivoTextoBO; this class only converts
        // between lines and beans.
        arquivoTextoBO.verificarChaveUnica(bean);
    }

    /**
     * Inclui um registro em banco.
     *
     * @param bean o bean a ser incluído.
     */
    public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
        // Inclui o registro.
    	arquivoTextoBO.insereImportacao(bean);
    }

    /**
     * Finaliza a geração do arquivo
     */
    public void finalizar() {
    }

    /**
     * Obtém uma lista de registros a serem gerados.
     *
     * @return uma lista de registros a serem gerados.
     */
    public List getListaRegistro() throws NumberFormatException,
   SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        // Retorna a lista de registros.
        return arquivoTextoBO.getArquivoTextoCompetencia(super
                .getCompetenciaLiberada());
    }

    /**
     * Gera uma linha no arquivo de importação/ exportação.
     *
     * @param bean o bean a extrair a linha do arquivo.
     * @return a linha devidamente preenchida.
     */
    public String gerarLinha(Object bean) throws SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {
        ArquivoTexto arqTexto = (ArquivoTexto) bean;

        // Cria uma linha para este bean no arquivo.
        super.criarLinha();

        super.addCampo(arqTexto.getTextoJuridico().getTipoTextoJuridico().getCodigo());
        super.addCampo(arqTexto.getTextoJuridico().getNumeroLegislacao());
        super.addCampo(arqTexto.getNomeArquivo());

        // Registros de competência a partir de 01/2009 incluem a natureza do arquivo.
        if (arqTexto.getCompetencia() >= 200901L) {
            super.addCampo(arqTexto.getNaturezaArquivoTexto().getCodigo());
        } else {
            // Caso contrário, remove o campo da natureza da configuração.
            super.remove(naturezaArquivoImpExp);
        }

        // Retorna a linha já montada.
        return super.getLinha();
    }

    /**
     * Gera o bean de acordo com o mapa de campos lido do arquivo.
     *
     * @param map o mapa de campos.
     * @param lstErro a lista de erros de validação.
     * @return o bean do registro.
     */
    public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        // bo's necessários
        TipoTextoJuridicoBO tipoTextoBO = new TipoTextoJuridicoBO(super
                .getSessionID(), super.getIdentificadorUnidadeGestora());

        TextoJuridicoBO textoJuridicoBO = new TextoJuridicoBO(super
                .getSessionID(), super.getIdentificadorUnidadeGestora());

        // O bean de retorno
        ArquivoTexto arquivoTexto = new ArquivoTexto();

        // Obtém os dados reais do map
        long tipoTextoJuridico = super.getValorLong(map,
                CAMPO_TIPO_TEXTO_JURIDICO);
        String numeroLegislacaoLegal = super.getValorString(map,
                CAMPO_NUMERO_INSTRUMENTO_LEGAL);
        String nomeArquivo = super.getValorString(map, CAMPO_NOME_ARQUIVO);
        // Unlike type and number, competence does not come from the line but from the period
        // released for this session.
        long competencia = super.getCompetenciaLiberada();
        int codigoNaturezaArquivo = 0;

        // Before 2009 the code stays 0 and no lookup is made, so the bean is stored with a null
        // nature.
        if (isMaiorIgual2009()) {
            codigoNaturezaArquivo = super.getValorInt(map,
                    CAMPO_NATUREZA_ARQUIVO);
        }

        // Verifica qual é o tipo de texto jurídico.
        TipoTextoJuridico tipoTextoJuridicoBean = tipoTextoBO
                .getChaveUnica((int) tipoTextoJuridico);

        // Verifica validade do bean de tipo de texto jurídico.
        super.verificarBean(tipoTextoJuridicoBean,
                23101L,
                lstErro);

        // Verifica qual é o texto jurídico.
        TextoJuridico textoJuridico = tipoTextoJuridicoBean == null ? null
                : textoJuridicoBO.getChaveUnica(numeroLegislacaoLegal, tipoTextoJuridicoBean.getId());

        // Verifica a validade do texto jurídico.
        super
                .verificarBean(textoJuridico,
                        7010L,
                        lstErro);

        //Bean da natureza do arquivo
        NaturezaArquivoTexto naturezaArquivoBean = null;



        // A partir de 2009, obtém e valida a natureza do arquivo.
        if (super.isMaiorIgual2009()) {
            // The map is keyed by Integer, so the int code is boxed before the lookup; a code
            // missing from the map gives null, which verificarBean then records as an error.
            naturezaArquivoBean = (NaturezaArquivoTexto)
                getNaturezaArquivoTextoBO().get(new Integer(codigoNaturezaArquivo));
            super.verificarBean(naturezaArquivoBean, NaturezaArquivoTexto.MSG_ERRO_NATUREZA_INVALIDA, lstErro);
        }

        // Seta os beans no bean de retorno.
        arquivoTexto.setNomeArquivo(nomeArquivo);
        arquivoTexto.setTextoJuridico(textoJuridico);
        // Competence is taken from the released period, not from the file, so every imported
        // record gets the same value; parseInt fails if the long does not fit in an int.
        arquivoTexto.setCompetencia(Integer.parseInt(String.valueOf(competencia)));
        arquivoTexto.setNaturezaArquivoTexto(naturezaArquivoBean);

        // Apenas retorna o bean.
        return arquivoTexto;
    }

    /**
     * Obtém o nome do arquivo.
     *
     * @return o nome do arquivo.
     */
    public String getNomeArquivoIntermediario() {
        // The name of the intermediate file this class reads and writes.
        return ARQUIVOTEXTO;
    }
    public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
    	arquivoTextoBO.verificarRegraNegocioRem(bean, lstErro);

	}
	 public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException
	    {
	    	arquivoTextoBO.verificarRegraNegocioRem(lstErro);
	    }

    public boolean verificarRegraIndividual() {
		return arquivoTextoBO.verificarRegraIndividual();
	}

	/**
	 * Same as getListaRegistro() but for a given competence instead of the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException {
		// Retorna a lista de registros.
        return arquivoTextoBO.getArquivoTextoCompetencia(competencia);
	}

    /**
     * Obtém o mapa das naturezas do arquivo
     * da tabela base. Carrega uma única vez, depois
     * reutiliza o mapa nas demais chamadas.
     * @return O mapa das naturezas do arquivo.
     */
    public HashMap getNaturezaArquivoTextoBO() throws SfingeHibernateException,
            SfingeApplicationException, SfingeBusinessException {
        // Loaded once per instance for the released competence and reused on every call; a change
        // of competence after the first call is not seen.
        if (naturezaArquivoMAP == null) {
            NaturezaArquivoTextoBO bo = new NaturezaArquivoTextoBO(super
                    .getSessionID(), this.getIdentificadorUnidadeGestora());
            // The cache is built for getCompetenciaLiberada(), so nature codes are checked against
            // that period's table.
            this.naturezaArquivoMAP = bo.getCache(super.getCompetenciaLiberada());
        }
        return this.naturezaArquivoMAP;
    }

}
