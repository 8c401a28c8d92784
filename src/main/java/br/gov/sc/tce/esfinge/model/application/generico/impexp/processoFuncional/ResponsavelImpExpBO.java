/*
 * Converts responsible-person records between a map of fields and Responsavel beans for import,
 * and turns Responsavel beans into lines of the intermediate file RESPONSAVEL.TXT. ImpExpConfigBO
 * parses fields and builds lines, and ResponsavelBO handles validation, unique keys, inserts and
 * queries. iniciar must run first, because it creates the ResponsavelBO that every delegating
 * method uses and registers the field entries that gerarLinha and gerarBean follow in order. On
 * import, gerarBean builds a bean stamped with the released competencia; on export, the beans from
 * getListaRegistro go one at a time to gerarLinha. The servidorEfetivo entry is shared state:
 * iniciar may add it and gerarLinha may remove it.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;

import java.util.List;
import java.util.Map;

public class ResponsavelImpExpBO
		extends ImpExpConfigBO
		implements IRemConfigBO
{
	// Nome do arquivo intermediario utilizado para envio de dados para a remessa
	public final static String RESPONSAVEL = "RESPONSAVEL.TXT";

    // Campos que serão importados
    private static final String CAMPO_NUMERO_CPF_RESPONSAVEL = "numeroCpf";
    /**
     * These keys name the configuration entries registered in iniciar, and gerarBean uses the same
     * strings to look values up in the map.
     */
    private static final String CAMPO_NOME_RESPONSAVEL = "nomeResponsavel";
    private static final String CAMPO_NOME_LOGRADOURO = "descricaoLogradouro";
    private static final String CAMPO_COMPLEMENTO_ENDERECO = "descricaoComplementoEndereco";
    private static final String CAMPO_BAIRRO = "descricaoBairro";
    private static final String CAMPO_NUMERO_EDIFICACAO = "numeroEdificacao";
    private static final String CAMPO_CEP = "numeroCep";
    private static final String CAMPO_MATRICULA = "numeroMatricula";
    private static final String CAMPO_INDICATIVO_SERV_EFETIVO = "servidorEfetivo";
    
    /**
     * Kept as a field, and not only in the base list, so that gerarLinha can remove this exact
     * entry for records whose competencia is below 200901.
     */
    private ImpExpConfig impExpConigServEfetivo;
    
	/**
	 * Created in iniciar and null until then, so any delegating method called before iniciar
	 * throws NullPointerException.
	 */
	private ResponsavelBO responsavelBO;
	
	/**
	 * Construtor padrao.
	 * 
	 * @param pSessionID
	 * @param pIdentificadorUnidadeGestora
	 */
	public ResponsavelImpExpBO( String pSessionID, int pIdentificadorUnidadeGestora )
	{
		super( pSessionID, pIdentificadorUnidadeGestora );
	}//ResponsavelImpExpBO(.)


	/**
	 * Responsavel pela a adicao das linhas de configuracao
	 */
	@Override
	public void iniciar()
	{
		// Built with this object's session and unit, so validation and queries run in the same
		// context as the import or export.
		responsavelBO = new ResponsavelBO( super.getSessionID(), super.getIdentificadorUnidadeGestora() );

		// Entries are registered in column order. CPF is an integer of width 11, and together with
		// servidorEfetivo it is the only entry here with both flags true; the name has only its
		// first flag set.
		super.add( new ImpExpConfig( CAMPO_NUMERO_CPF_RESPONSAVEL, ImpExpConfig.TIPO_VALOR_INTEIRO, 11, true, true ) );
		super.add( new ImpExpConfig( CAMPO_NOME_RESPONSAVEL, ImpExpConfig.TIPO_CARACTER, 100, true, false ) );
		
		super.add( new ImpExpConfig( CAMPO_NOME_LOGRADOURO, ImpExpConfig.TIPO_CARACTER, 100, false, false ) );
		super.add( new ImpExpConfig( CAMPO_COMPLEMENTO_ENDERECO, ImpExpConfig.TIPO_CARACTER, 100, false, false ) );
		super.add( new ImpExpConfig( CAMPO_BAIRRO, ImpExpConfig.TIPO_CARACTER, 50, false, false ) );
		super.add( new ImpExpConfig( CAMPO_NUMERO_EDIFICACAO, ImpExpConfig.TIPO_CARACTER, 6, false, false ) );

		super.add( new ImpExpConfig( CAMPO_CEP, ImpExpConfig.TIPO_VALOR_INTEIRO, 8, false, false ) );
		super.add( new ImpExpConfig( CAMPO_MATRICULA, ImpExpConfig.TIPO_CARACTER, 10, false, false ) );

		// The entry is always constructed but is added only when isMaiorIgual2009() returns true;
		// otherwise the layout has eight entries and no flag column.
		impExpConigServEfetivo = new ImpExpConfig( CAMPO_INDICATIVO_SERV_EFETIVO, ImpExpConfig.TIPO_LOGICO, 1, true, true );

		if( isMaiorIgual2009() )
			super.add( impExpConigServEfetivo );
	}//iniciar(.)


	/**
	 * Verifica as regras de negocio para a importacao
	 * 
	 * @param bean
	 * @param listaErro
	 */
	public void verificarRegraNegocioImp( Object bean, List listaErro )
	{
		// Passes the same listaErro along so that ResponsavelBO can record its findings there.
		responsavelBO.verificarRegraImportacao( bean, listaErro );
	}//verificarRegraNegocioImp(.)


	/**
	 * Verifica as chaves unicas para a importacao
	 * 
	 * @param bean
	 */
	public void verificarChaveUnica( Object bean )
		throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException
	{
		// A key conflict found by ResponsavelBO comes back as the declared
		// SfingeUniqueKeyException.
		responsavelBO.verificarChaveUnica( bean );
	}//verificarChaveUnica(.)


	/**
	 * Insere um bean no banco
	 * 
	 * @param bean
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void incluir( Object bean )
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		// Persists through ResponsavelBO; the bean is the Responsavel built by gerarBean.
		responsavelBO.insereImportacao( bean );
	}//incluir(.)


	/**
	 * Metodo de finalizacao, nao executa nenhum acao no banco
	 */
	public void finalizar()
	{
	}//finalizar(.)


	/**
	 * Obtem a lista dos Responsaveis para a geracao do arquivo
	 * 
	 * @return List
	 */
	public List getListaRegistro()
		throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		// Queries by this object's released competencia; the overload further down takes an
		// explicit competencia instead.
		return responsavelBO.getListResponsavelPorCompetencia( super.getCompetenciaLiberada() );
	}//getListaRegistro(.)


	@Override
	public String gerarLinha( Object bean )
		throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		// Any bean that is not a Responsavel makes this cast throw ClassCastException.
		Responsavel resp = (Responsavel) bean;

		// Starts a new line in the base class before fields are appended; getLinha at the end
		// returns what was built since this call.
		super.criarLinha();

		// Fields are appended in the same order as the entries registered in iniciar, with CPF
		// first and matricula eighth.
		super.addCampo( resp.getNumeroCpf() );
		super.addCampo( resp.getNomeResponsavel() );
		super.addCampo( resp.getDescricaoLogradouro() );
		super.addCampo( resp.getDescricaoComplementoEndereco() );
		super.addCampo( resp.getDescricaoBairro() );
		super.addCampo( resp.getNumeroEdificacao() );
		super.addCampo( resp.getNumeroCep() );
		super.addCampo( resp.getNumeroMatricula() );

		// The choice uses the bean's own competencia, not isMaiorIgual2009(). For example, 200905
		// is at least 200901, so the flag becomes a ninth field. 200812 takes the else branch and
		// removes the entry from the configuration, and it stays removed for later calls because
		// nothing here adds it back.
		if( resp.getCompetencia() >= 200901 )
			addCampo( resp.isIndicativoServidorEfetivo() );
		else
			super.remove( impExpConigServEfetivo );

		return super.getLinha();
	}//gerarLinha(.)

	
	/**
	 * Le um registro do mapa e gera um bean
	 * 
	 * @param mapa
	 * @param listaErro
	 * @return
	 * @throws SfingeBusinessException 
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException 
	 */
	public Object gerarBean( Map mapa, List listaErro )
		throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		// All values are read into locals first and copied into the new bean afterwards.
		Responsavel responsavel = new Responsavel();

		// --------------------------------------------------------------------------------------------------------------------
		long numeroCpf = super.getValorLong( mapa, CAMPO_NUMERO_CPF_RESPONSAVEL );
		String nomeResponsavel = super.getValorString( mapa, CAMPO_NOME_RESPONSAVEL );
		
		// --------------------------------------------------------------------------------------------------------------------
		String descricaoLogradouro = super.getValorString( mapa, CAMPO_NOME_LOGRADOURO );
		String descricaoComplementoEndereco = super.getValorString( mapa, CAMPO_COMPLEMENTO_ENDERECO );
		String descricaoBairro = super.getValorString( mapa, CAMPO_BAIRRO );
		String numeroEdificacao = super.getValorString( mapa, CAMPO_NUMERO_EDIFICACAO );
		// CEP is read as a long, matching its integer entry of width 8.
		long numeroCep = super.getValorLong( mapa, CAMPO_CEP );

		// --------------------------------------------------------------------------------------------------------------------
		String numeroMatricula = super.getValorString( mapa, CAMPO_MATRICULA );
		// Competencia is not read from the map; it comes from the released competencia and is
		// narrowed to int at the setter.
		long competencia = super.getCompetenciaLiberada();
		
		// False is the default when the flag column is not configured, and in that case the map is
		// never read for it.
		boolean servidorEfetivo = false;
		
		// Uses the same check as iniciar, so the flag is read only when its entry was registered.
		if( isMaiorIgual2009() )
			servidorEfetivo = getValorBoolean( mapa, CAMPO_INDICATIVO_SERV_EFETIVO );

		// --------------------------------------------------------------------------------------------------------------------
		responsavel.setNumeroCpf( numeroCpf );
		responsavel.setNomeResponsavel( nomeResponsavel );
		responsavel.setDescricaoLogradouro( descricaoLogradouro );
		responsavel.setDescricaoComplementoEndereco( descricaoComplementoEndereco );
		responsavel.setCompetencia( (int) competencia );
		responsavel.setDescricaoBairro( descricaoBairro );
		responsavel.setNumeroEdificacao( numeroEdificacao );
		responsavel.setNumeroCep( numeroCep );
		responsavel.setNumeroMatricula( numeroMatricula );

		// Always set, and false whenever the flag column was skipped.
		responsavel.setIndicativoServidorEfetivo( servidorEfetivo );

		return responsavel;
	}//gerarBean(.)


	/* (non-Javadoc)
	 * @see ImpExpConfigBO#getNomeArquivoIntermediario()
	 */
	public String getNomeArquivoIntermediario()
	{
		// Name of the intermediate file this exporter writes.
		return RESPONSAVEL;
	}//getNomeArquivoIntermediario(.)


	/* (non-Javadoc)
	 * @see IRemConfigBO#verificarRegraNegocioRem(java.lang.Object, java.util.List)
	 */
	public void verificarRegraNegocioRem( Object object, List listaErro )
		throws SfingeApplicationException, SfingeHibernateException
	{
		// Remessa check for a single record, delegated unchanged to ResponsavelBO.
		responsavelBO.verificarRegraNegocioRem( object, listaErro );
	}//verificarRegraNegocioRem(.)


	public boolean verificarRegraIndividual()
	{
		// The answer comes entirely from ResponsavelBO; this class adds no logic.
		return responsavelBO.verificarRegraIndividual();
	}//verificarRegraIndividual(.)


	/* (non-Javadoc)
	 * @see IRemConfigBO#verificarRegraNegocioRem(java.util.List)
	 */
	public void verificarRegraNegocioRem( List listaErro )
		throws SfingeApplicationException, SfingeHibernateException
	{
		// Remessa check that takes only the error list and no single record.
		responsavelBO.verificarRegraNegocioRem( listaErro );
	}//verificarRegraNegocioRem(.)


	public List getListaRegistro( int competencia )
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		// Same query as getListaRegistro(), but for the competencia the caller passes.
		return responsavelBO.getListResponsavelPorCompetencia( competencia );
	}//getListaRegistro(.)

}//ResponsavelImpExpBO
