/*
 * Converts links between a responsible person and a management unit (ResponsavelUnidadeGestora)
 * between a map of fields and beans for import, and turns such beans into lines of
 * RESPONSAVELUNIDADEGESTORA.TXT. iniciar must run first, because it creates the
 * ResponsavelUnidadeGestoraBO used for validation, key checks, inserts and queries, and registers
 * six field entries in column order. gerarBean parses one map, checks both dates, resolves the
 * unit code and the CPF to stored beans and wires them into a new bean. gerarLinha goes the other
 * way and reads the code and CPF back through those associations.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora.ResponsavelUnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ResponsavelUnidadeGestoraImpExpBO
		extends ImpExpConfigBO
		implements IRemConfigBO
{

	// Nome do arquivo intermediario utilizado para envio de dados para a remessa
	public final static String RESPONSAVELUNIDADEGESTORA = "RESPONSAVELUNIDADEGESTORA.TXT";
	
	// Campos que serão importados
	private static final String CAMPO_CODIGO_UNIDADE = "codigoUnidade";
	/**
	 * These keys are shared by the entries in iniciar and the lookups in gerarBean. This CPF key
	 * is numeroCpfResponsavel, not the numeroCpf used by the responsible-person import.
	 */
	private static final String CAMPO_NUMERO_CPF_RESPONSAVEL = "numeroCpfResponsavel";
	private static final String CAMPO_DATA_INICIO_RESPONSABILIDADE = "dataInicioResponsabilidade";
	private static final String CAMPO_DATA_FIM_RESPONSABILIDADE = "dataFimResponsabilidade";
	private static final String CAMPO_INDICATIVO_TITULARIDADE = "indicativoTitularidade";
	private static final String CAMPO_DESCRICAO_CARGO = "descricaoCargo";  

	/**
	 * Null until iniciar runs, and every delegating method dereferences it.
	 */
	private ResponsavelUnidadeGestoraBO responsavelUnidadeGestoraBO;
	
	
	/**
	 * Construtor padrao.
	 * 
	 * @param pSessionID
	 * @param pIdentificadorUnidadeGestora
	 */
	public ResponsavelUnidadeGestoraImpExpBO( String pSessionID, int pIdentificadorUnidadeGestora )
	{
		super( pSessionID, pIdentificadorUnidadeGestora );
	}//ResponsavelUnidadeGestoraImpExpBO(.)

	/**
	 * Responsavel pela a adicao das linhas de configuracao 
	 */
	@Override
	public void iniciar()
	{
		// Built with this object's session and unit, so checks and queries run in the same
		// context.
		responsavelUnidadeGestoraBO = new ResponsavelUnidadeGestoraBO( super.getSessionID(), super.getIdentificadorUnidadeGestora() );
		
		// The unit code (integer, width 5) and the CPF (integer, width 11) are the only entries
		// with both flags true; they are the two values gerarBean resolves to stored beans.
		super.add(new ImpExpConfig( CAMPO_CODIGO_UNIDADE, ImpExpConfig.TIPO_VALOR_INTEIRO, 5, true, true) );
		
		super.add(new ImpExpConfig( CAMPO_NUMERO_CPF_RESPONSAVEL, ImpExpConfig.TIPO_VALOR_INTEIRO, 11, true, true) );
		
		// Both dates are TIPO_VALOR_DATA with width 8. Only the start date has its first flag set,
		// the same flag pattern as titularidade below.
		super.add(new ImpExpConfig( CAMPO_DATA_INICIO_RESPONSABILIDADE, ImpExpConfig.TIPO_VALOR_DATA, 8, true, false ) ); 
		super.add(new ImpExpConfig( CAMPO_DATA_FIM_RESPONSABILIDADE, ImpExpConfig.TIPO_VALOR_DATA, 8, false, false ) ); 
		super.add(new ImpExpConfig( CAMPO_INDICATIVO_TITULARIDADE, ImpExpConfig.TIPO_LOGICO, 1, true, false) );
		
		// Cargo is the last column, free text up to width 100, with both flags false.
		super.add(new ImpExpConfig( CAMPO_DESCRICAO_CARGO, ImpExpConfig.TIPO_CARACTER, 100, false, false ) );
	}//iniciar(.)


	/* (non-Javadoc)
	 * @see ImpExpConfigBO#verificarRegraNegocioImp(java.lang.Object, java.util.List)
	 */
	public void verificarRegraNegocioImp( Object bean, List listaErro )
	{
		// Passes the same listaErro along so that the BO can record its findings there.
		responsavelUnidadeGestoraBO.verificarRegraImportacao(bean, listaErro);
	}//verificarRegraNegocioImp(.)


	/* (non-Javadoc)
	 * @see ImpExpConfigBO#verificarChaveUnica(java.lang.Object)
	 */
	public void verificarChaveUnica( Object bean )
		throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException
	{
		// A key conflict found by the BO comes back as the declared SfingeUniqueKeyException.
		responsavelUnidadeGestoraBO.verificarChaveUnica( bean );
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
		// Persists through the BO the bean built by gerarBean, with its unit and person
		// associations set.
		responsavelUnidadeGestoraBO.insereImportacao( bean );
	}//incluir(.)

	/**
	 * Metodo de finalizacao,
	 * nao executa nenhum acao no banco
	 */
	public void finalizar()
	{
	}//finalizar(.)


	/**
	 * Obtem a lista dos Responsaveis por unidade gestora para a geracao do arquivo
	 * 
	 * @return List
	 */
	public List getListaRegistro()
		throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		// Queries by this object's released competencia; the overload at the end takes an explicit
		// competencia.
		return responsavelUnidadeGestoraBO.getResponsavelUnidadeGestora( super.getCompetenciaLiberada() );
	}//getListaRegistro(.)


	@Override
	public String gerarLinha( Object bean )
		throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		// Any other bean type makes this cast throw ClassCastException.
		ResponsavelUnidadeGestora respUG = (ResponsavelUnidadeGestora) bean;
		
		super.criarLinha();
		
		// Writes the unit code and the CPF rather than the associated beans. Both
		// getUnidadeGestoraExecutora() and getResponsavel() must be non-null here, or a
		// NullPointerException is thrown.
		super.addCampo( respUG.getUnidadeGestoraExecutora().getCodigoUnidade() );
		super.addCampo( respUG.getResponsavel().getNumeroCpf() );
		// The remaining fields follow the order of the entries in iniciar: start date, end date,
		// titularidade, cargo.
		super.addCampo( respUG.getDataInicioResponsabilidade() );
		super.addCampo( respUG.getDataFimResponsabilidade() );
		super.addCampo( respUG.getIndicativoTitularidade() );
		super.addCampo( respUG.getDescricaoCargo() );
		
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
		// Both BOs are created anew on each call instead of being kept in fields; the unit BO
		// takes only the session, while the person BO also takes the unit identifier.
		UnidadeGestoraBO unidadeGestoraBO = new UnidadeGestoraBO( super.getSessionID() );
		ResponsavelBO responsavelBO = new ResponsavelBO( super.getSessionID(), super.getIdentificadorUnidadeGestora() );
		
		ResponsavelUnidadeGestora responsavelUnidadeGestora = new ResponsavelUnidadeGestora(); 
		
		// --------------------------------------------------------------------------------------------------------------------
		Date dataInicioResponsavel = super.getValorDate( mapa, CAMPO_DATA_INICIO_RESPONSABILIDADE );
		Date dataFimResponsabilidade = super.getValorDate( mapa, CAMPO_DATA_FIM_RESPONSABILIDADE );
		// Titularidade is read as a boolean, matching its TIPO_LOGICO entry of width 1.
		boolean indicativoTitularidade = super.getValorBoolean( mapa, CAMPO_INDICATIVO_TITULARIDADE );
		String descricaoCargo = super.getValorString( mapa, CAMPO_DESCRICAO_CARGO );
		// --------------------------------------------------------------------------------------------------------------------
		int codigoUnidade = super.getValorInt( mapa, CAMPO_CODIGO_UNIDADE );
		// CPF is read as a long because 11 digits can exceed int; for example, 12345678901 is
		// larger than 2147483647.
		long numeroCpfResponsavel = super.getValorLong( mapa, CAMPO_NUMERO_CPF_RESPONSAVEL );
		// Competencia comes from the released competencia, not from the map.
		long competencia = super.getCompetenciaLiberada();
		
		// verifica erros de preenchimento dos campos
		super.verificarData( dataInicioResponsavel, "Início Responsabilidade", listaErro );
		// Each date is passed to verificarData with a readable label and the shared listaErro.
		super.verificarData( dataFimResponsabilidade, "Fim Responsabilidade", listaErro);
		
		// Busca as chaves estrangeiras para a gravacao no banco
		UnidadeGestora unidadeGestoraBean = (UnidadeGestora) unidadeGestoraBO.getByCodigo( codigoUnidade );
		// Foreign keys are resolved by natural key: the unit by its code through getByCodigo, cast
		// to UnidadeGestora, and the person by CPF through getChaveUnica, so the CPF must match a
		// Responsavel that ResponsavelBO can find.
		Responsavel responsavelBean = responsavelBO.getChaveUnica( numeroCpfResponsavel ); 
				
		// Verifica a existencia das chaves estrangeiras
		super.verificarBean( unidadeGestoraBean, 2076L, listaErro );
		// Each lookup result goes to verificarBean with its own code, 2076 for the unit and 6012
		// for the person, together with listaErro.
		super.verificarBean( responsavelBean, 6012L, listaErro );
		
		//Seta no bean os valores lidos  
		responsavelUnidadeGestora.setDataInicioResponsabilidade( dataInicioResponsavel );
		// The values parsed from the map are copied into the bean in no particular order.
		responsavelUnidadeGestora.setDataFimResponsabilidade( dataFimResponsabilidade );
		responsavelUnidadeGestora.setIndicativoTitularidade( indicativoTitularidade );
		responsavelUnidadeGestora.setDescricaoCargo( descricaoCargo );
		// The long competencia is narrowed to int for the bean.
		responsavelUnidadeGestora.setCompetencia( (int) competencia );
		
		//Seta as chaves estrangeiras encontradas
		responsavelUnidadeGestora.setUnidadeGestoraExecutora( unidadeGestoraBean );
		// Unless verificarBean threw, both lookup results are set exactly as returned, and the
		// bean is returned for the later checks and the insert.
		responsavelUnidadeGestora.setResponsavel( responsavelBean );
		
		return responsavelUnidadeGestora;
	}//gerarBean(.)

	/* (non-Javadoc)
	 * @see ImpExpConfigBO#getNomeArquivoIntermediario()
	 */
	public String getNomeArquivoIntermediario()
	{
		// Name of the intermediate file this exporter writes.
		return RESPONSAVELUNIDADEGESTORA;
	}//getNomeArquivoIntermediario(.)

	/* (non-Javadoc)
	 * @see IRemConfigBO#verificarRegraNegocioRem(java.lang.Object, java.util.List)
	 */
	public void verificarRegraNegocioRem( Object object, List listaErro )
		throws SfingeApplicationException, SfingeHibernateException
	{
		// Remessa check for a single record, delegated unchanged.
		responsavelUnidadeGestoraBO.verificarRegraNegocioRem( object, listaErro );
	}//verificarRegraNegocioRem(.)
	
	
	/* (non-Javadoc)
	 * @see IRemConfigBO#verificarRegraNegocioRem(java.util.List)
	 */
	public void verificarRegraNegocioRem( List listaErro )
		throws SfingeApplicationException, SfingeHibernateException
	{
		// Remessa check that takes only the error list and no single record.
		responsavelUnidadeGestoraBO.verificarRegraNegocioRem( listaErro );
	}//verificarRegraNegocioRem(.)


	public List getListaRegistro( int competencia )
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		// Same query as getListaRegistro(), but for the competencia the caller passes.
		return responsavelUnidadeGestoraBO.getResponsavelUnidadeGestora( competencia );
	}//getListaRegistro(.)

	
}//ResponsavelUnidadeGestoraImpExpBO
