/*
 * Converts Vereador records between a map of fields and Vereador beans for import, and turns
 * Vereador beans into lines of VEREADOR.TXT. iniciar must run first, because it creates the
 * VereadorBO that handles validation, unique keys, inserts and queries, and registers seven field
 * entries in column order. gerarBean reads the map by the same keys and stamps the bean with the
 * released competencia, while gerarLinha appends bean values in entry order. Unlike the
 * responsible-person layout, no column depends on the competencia, so the layout is always seven
 * fields.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.vereador.VereadorBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;

import java.util.List;
import java.util.Map;

public class VereadorImpExpBO
		extends ImpExpConfigBO
		implements IRemConfigBO
{

	// Nome do arquivo intermediario utilizado para envio de dados para a remessa
	public final static String NOME_ARQUIVO_INTERMEDIARIO = "VEREADOR.TXT";

	// Campos que serão importados
	private static final String CAMPO_NUMERO_CPF_RESPONSAVEL = "numeroCpf";
	/**
	 * The map key is nomeResponsavel while the bean property is nome; gerarBean reads by the key
	 * and sets the result through setNome.
	 */
	private static final String CAMPO_NOME = "nomeResponsavel";
	private static final String CAMPO_NOME_LOGRADOURO = "descricaoLogradouro"; 
	private static final String CAMPO_COMPLEMENTO_ENDERECO = "descricaoComplementoEndereco";
	private static final String CAMPO_BAIRRO = "descricaoBairro"; 
	private static final String CAMPO_NUMERO_EDIFICACAO = "numeroEdificacao";
	private static final String CAMPO_CEP = "numeroCep";

	/**
	 * Null until iniciar runs, and every delegating method dereferences it.
	 */
	private VereadorBO vereadorBO;
	
	
	/**
	 * Construtor padrao.
	 * 
	 * @param pSessionID
	 * @param pIdentificadorUnidadeGestora
	 */
	public VereadorImpExpBO( String pSessionID, int pIdentificadorUnidadeGestora )
	{
		super( pSessionID, pIdentificadorUnidadeGestora );
	}//VereadorImpExpBO(.)

	/**
	 * Responsavel pela a adicao das linhas de configuracao 
	 */
	@Override
	public void iniciar()
	{
		// Built with this object's session and unit, so checks and queries run in the same
		// context.
		vereadorBO = new VereadorBO( super.getSessionID(), super.getIdentificadorUnidadeGestora() );
		
		// CPF and name are the only entries with both flags true. Every other entry except the
		// complement has its first flag set, unlike the responsible-person address fields, which
		// have both flags false.
		super.add( new ImpExpConfig( CAMPO_NUMERO_CPF_RESPONSAVEL, ImpExpConfig.TIPO_VALOR_INTEIRO,  11, true, true) );
		super.add( new ImpExpConfig( CAMPO_NOME, ImpExpConfig.TIPO_CARACTER, 100, true, true) );
		super.add( new ImpExpConfig( CAMPO_NOME_LOGRADOURO, ImpExpConfig.TIPO_CARACTER, 100, true, false) );
		super.add( new ImpExpConfig( CAMPO_COMPLEMENTO_ENDERECO, ImpExpConfig.TIPO_CARACTER, 100, false, false) );
		super.add( new ImpExpConfig( CAMPO_BAIRRO, ImpExpConfig.TIPO_CARACTER, 50, true, false) );
		super.add( new ImpExpConfig( CAMPO_NUMERO_EDIFICACAO, ImpExpConfig.TIPO_CARACTER, 6, true, false) );
		super.add( new ImpExpConfig( CAMPO_CEP, ImpExpConfig.TIPO_VALOR_INTEIRO, 8, true, false) );
	}//iniciar(.)


	/* (non-Javadoc)
	 * @see ImpExpConfigBO#verificarRegraNegocioImp(java.lang.Object, java.util.List)
	 */
	public void verificarRegraNegocioImp( Object bean, List listaErro )
	{
		// Passes the same listaErro along so that VereadorBO can record its findings there.
		vereadorBO.verificarRegraImportacao( bean, listaErro );
	}//verificarRegraNegocioImp(.)


	/* (non-Javadoc)
	 * @see ImpExpConfigBO#verificarChaveUnica(java.lang.Object)
	 */
	public void verificarChaveUnica( Object bean )
		throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException
	{
		// A key conflict found by VereadorBO comes back as the declared SfingeUniqueKeyException.
		vereadorBO.verificarChaveUnica( bean );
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
		// Persists through VereadorBO the bean built by gerarBean.
		vereadorBO.insereImportacao( bean );
	}//incluir(.)


	/**
	 * Metodo de finalizacao,
	 * nao executa nenhum acao no banco
	 */
	public void finalizar()
	{
	}//finalizar(.)


	/**
	 * Obtem a lista dos Vereadores para a geracao do arquivo
	 * 
	 * @return List
	 */
	public List getListaRegistro()
		throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		// Queries by this object's released competencia; the overload at the end takes an explicit
		// competencia.
		return vereadorBO.getListVereadorPorCompetencia( super.getCompetenciaLiberada() );
	}//getListaRegistro(.)


	@Override
	public String gerarLinha( Object bean )
		throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		// Any other bean type makes this cast throw ClassCastException.
		Vereador vereador = (Vereador) bean;
		
		// Starts a new line in the base class; getLinha at the end returns what was built since
		// this call.
		super.criarLinha();
		
		// Fields are appended in the same order as the entries registered in iniciar, with CPF
		// first and CEP seventh.
		super.addCampo( vereador.getNumeroCpf() );
		super.addCampo( vereador.getNome() );
		super.addCampo( vereador.getDescricaoLogradouro() );
		super.addCampo( vereador.getDescricaoComplementoEndereco() );
		super.addCampo( vereador.getDescricaoBairro() );
		super.addCampo( vereador.getNumeroEdificacao() );
		super.addCampo( vereador.getNumeroCep() );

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
		Vereador vereador = new Vereador();
		
		// --------------------------------------------------------------------------------------------------------------------
		long numeroCpf = super.getValorLong( mapa, CAMPO_NUMERO_CPF_RESPONSAVEL );
		String nome = super.getValorString( mapa, CAMPO_NOME );
		String descricaoLogradouro = super.getValorString( mapa, CAMPO_NOME_LOGRADOURO );
		String descricaoComplementoEndereco = super.getValorString( mapa, CAMPO_COMPLEMENTO_ENDERECO );
		String descricaoBairro = super.getValorString( mapa, CAMPO_BAIRRO );
		String numeroEdificacao = super.getValorString( mapa, CAMPO_NUMERO_EDIFICACAO );
		long numeroCep = super.getValorLong( mapa, CAMPO_CEP );
		// Competencia is not read from the map; it comes from the released competencia.
		long competencia = super.getCompetenciaLiberada();
		
		// --------------------------------------------------------------------------------------------------------------------
		vereador.setNumeroCpf( numeroCpf );
		vereador.setNome( nome );
		vereador.setDescricaoLogradouro( descricaoLogradouro );
		vereador.setDescricaoComplementoEndereco( descricaoComplementoEndereco );
		// The long competencia is narrowed to int for the bean.
		vereador.setCompetencia( (int) competencia );
		vereador.setDescricaoBairro( descricaoBairro );
		vereador.setNumeroEdificacao( numeroEdificacao );
		vereador.setNumeroCep( numeroCep );
		
		// Returns the bean for the later rule checks, unique-key check and insert.
		return vereador;
	}//gerarBean(.)

	/* (non-Javadoc)
	 * @see ImpExpConfigBO#getNomeArquivoIntermediario()
	 */
	public String getNomeArquivoIntermediario()
	{
		// Name of the intermediate file this exporter writes.
		return NOME_ARQUIVO_INTERMEDIARIO;
	}//getNomeArquivoIntermediario(.)


	/* (non-Javadoc)
	 * @see IRemConfigBO#verificarRegraNegocioRem(java.lang.Object, java.util.List)
	 */
	public void verificarRegraNegocioRem( Object object, List listaErro )
		throws SfingeApplicationException, SfingeHibernateException
	{
		// Remessa check for a single record, delegated unchanged to VereadorBO.
		vereadorBO.verificarRegraNegocioRem( object, listaErro );
	}//verificarRegraNegocioRem(.)
	
	
	public boolean verificarRegraIndividual()
	{ 
		// The answer comes entirely from VereadorBO; this class adds no logic.
		return vereadorBO.verificarRegraIndividual();
	}//verificarRegraIndividual(.)
	
	
	/* (non-Javadoc)
	 * @see IRemConfigBO#verificarRegraNegocioRem(java.util.List)
	 */
	public void verificarRegraNegocioRem( List listaErro )
		throws SfingeApplicationException, SfingeHibernateException
	{
		// Remessa check that takes only the error list and no single record.
		vereadorBO.verificarRegraNegocioRem( listaErro );
	}//verificarRegraNegocioRem(.)


	public List getListaRegistro( int competencia )
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		// Same query as getListaRegistro(), but for the competencia the caller passes.
		return vereadorBO.getListVereadorPorCompetencia( competencia );
	}//getListaRegistro(.)
	
}//VereadorImpExpBO
