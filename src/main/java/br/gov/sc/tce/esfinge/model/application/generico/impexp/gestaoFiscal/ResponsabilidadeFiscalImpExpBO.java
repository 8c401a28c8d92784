/*
 * Converts fiscal-responsibility records to and from the fixed fields of an intermediary text
 * file, for both import and remittance. iniciar must run first: it creates the
 * ResponsabilidadeFiscalBO kept in a field, which every other method delegates to, and it
 * registers the six field layouts. On import, gerarBean reads the field values from a map and
 * turns each code into a stored entity. It passes each entity to verificarBean with its own error
 * code and the error list, then returns a filled bean that the framework can check and insert
 * through the delegating methods. On export, getListaRegistro fetches the records of a competence,
 * and gerarLinha writes each record's fields in the order they were registered.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.gestaoFiscal;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoResponsabilidade;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal.ResponsabilidadeFiscalBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoPeriodo.TipoPeriodoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoRelatorioFiscal.TipoRelatorioFiscalBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoResponsabilidade.TipoResponsabilidadeBO;

import java.util.List;
import java.util.Map;

public class ResponsabilidadeFiscalImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	/**
	 * Name of the intermediary file, returned by getNomeArquivoIntermediario.
	 */
	public static final String RESPONSABILIDADEFISCAL = "RESPONSABILIDADEFISCAL.TXT";

	/**
	 * Field keys. The same keys register the layouts in iniciar and read values from the map in
	 * gerarBean, so a key changed in one place must be changed in the other.
	 */
	private static final String CAMPO_CODIGO_PODER_ORGAO	  	= "codigoPoderOrgao";
	private static final String CAMPO_ANO_PERIODO		      	= "anoPeriodo";
	private static final String CAMPO_TIPO_PERIODO		      	= "tipoPeriodo";
	private static final String CAMPO_NUMERO_PERIODO	      	= "numeroPeriodo";
	private static final String CAMPO_TIPO_RESPONSABILIDADE   	= "tipoResponsabilidade";
	private static final String CAMPO_NUMERO_CPF_RESPONSAVEL  	= "numeroCpfResponsavel";

	/**
	 * Stays null until iniciar runs. Any method that delegates to it before then fails with a
	 * NullPointerException.
	 */
	private ResponsabilidadeFiscalBO responsabilidadeFiscalBO = null;

	public ResponsabilidadeFiscalImpExpBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {
		responsabilidadeFiscalBO = new ResponsabilidadeFiscalBO(this.getSessionID(), this.getIdentificadorUnidadeGestora());
		// Registration order must match the addCampo order in gerarLinha, because both describe
		// the same positional line. The third argument is the field width, for example 4 for the
		// year and 11 for the CPF.
		super.add(new ImpExpConfig(CAMPO_CODIGO_PODER_ORGAO	    , ImpExpConfig.TIPO_VALOR_INTEIRO , 2 , true  , false ));
		super.add(new ImpExpConfig(CAMPO_ANO_PERIODO	        , ImpExpConfig.TIPO_VALOR_INTEIRO , 4 , true  , false ));
		super.add(new ImpExpConfig(CAMPO_TIPO_PERIODO	        , ImpExpConfig.TIPO_VALOR_INTEIRO , 2 , true  , true  ));
		super.add(new ImpExpConfig(CAMPO_NUMERO_PERIODO	        , ImpExpConfig.TIPO_VALOR_INTEIRO , 2 , true  , true  ));
		super.add(new ImpExpConfig(CAMPO_TIPO_RESPONSABILIDADE  , ImpExpConfig.TIPO_VALOR_INTEIRO , 2 , true  , true  ));
		super.add(new ImpExpConfig(CAMPO_NUMERO_CPF_RESPONSAVEL , ImpExpConfig.TIPO_VALOR_INTEIRO , 11 , true  , true  ));
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) {
		responsabilidadeFiscalBO.verificarRegraImportacao(bean, lstErro);
	}

	public void verificarChaveUnica(Object bean)
		throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException{
		responsabilidadeFiscalBO.verificarChaveUnica(bean);
	}

	public void incluir(Object bean)
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		responsabilidadeFiscalBO.insereImportacao(bean);
	}

	/**
	 * Nothing was opened in iniciar, so there is nothing to release.
	 */
	public void finalizar(){

	}

	/**
	 * Fetches the records of the released competence. The overload at the end of the class takes
	 * the competence as an argument instead.
	 */
	public List getListaRegistro()
		throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
		return this.responsabilidadeFiscalBO.getListResponsabilidadeFiscalPorCompetencia(super.getCompetenciaLiberada());
	}

	public String gerarLinha(Object bean)
		throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		// Throws ClassCastException for any other bean type. poderOrgao, tipoPeriodo,
		// tipoResponsabilidade and responsavel must all be non-null, because each one is
		// dereferenced.
		ResponsabilidadeFiscal resp = (ResponsabilidadeFiscal) bean;
		super.criarLinha();
		super.addCampo(resp.getPoderOrgao().getCodigoPoderOrgao());
		super.addCampo(resp.getAnoPeriodo());
		super.addCampo(resp.getTipoPeriodo().getCodigoTipoPeriodo());
		super.addCampo(resp.getNumeroPeriodo());
		super.addCampo(resp.getTipoResponsabilidade().getCodigoTipoResponsabilidade());
		super.addCampo(resp.getResponsavel().getNumeroCpf());

		return super.getLinha();
	}

	public String getNomeArquivoIntermediario(){
		return RESPONSABILIDADEFISCAL;
	}


	/**
	 * Every lookup BO is built with this instance's session and unit, so lookups happen in the
	 * same context as the import.
	 */
	public Object gerarBean(Map map, List lstErro)
		throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

		PoderOrgaoBO poderOrgaoBO 			  	= new PoderOrgaoBO(this.getSessionID(), this.getIdentificadorUnidadeGestora());
		TipoPeriodoBO tipoPeriodoBO 			  	= new TipoPeriodoBO(this.getSessionID(), this.getIdentificadorUnidadeGestora());
		TipoResponsabilidadeBO tipoResponsabilidadeBO	= new TipoResponsabilidadeBO(this.getSessionID(), this.getIdentificadorUnidadeGestora());
		ResponsavelBO responsavelBO			  	= new ResponsavelBO(this.getSessionID(), this.getIdentificadorUnidadeGestora());
		TipoRelatorioFiscalBO tipoRelatorioFiscalBO   	= new TipoRelatorioFiscalBO(this.getSessionID(), this.getIdentificadorUnidadeGestora());

		ResponsabilidadeFiscal responsabilidadeFiscal = new ResponsabilidadeFiscal();

		// Obtem os valores do Map com os campos importados
		int codigoPoderOrgao	   	 		 			= super.getValorInt(map, CAMPO_CODIGO_PODER_ORGAO);
		int anoPeriodo						 			= super.getValorInt(map, CAMPO_ANO_PERIODO);
		int codigoTipoPeriodo	   	 		 			= super.getValorInt(map, CAMPO_TIPO_PERIODO);
		int numeroPeriodo		 						= super.getValorInt(map, CAMPO_NUMERO_PERIODO);
		int codigoTipoResponsabilidade 					= super.getValorInt(map, CAMPO_TIPO_RESPONSABILIDADE);
		// The CPF is read as a long because 11 digits can exceed the int maximum of 2,147,483,647.
		// For example, 12345678901 does not fit in an int.
		long numeroCpfResponsavel	 					= super.getValorLong(map, CAMPO_NUMERO_CPF_RESPONSAVEL);
		long competencia					 			= super.getCompetenciaLiberada();

		// Obtem os beans e salva em cada variavel
		IPoderOrgao ipoderOrgao						 	= poderOrgaoBO.getPorCodigo(codigoPoderOrgao);
		TipoPeriodo tipoPeriodo						 	= tipoPeriodoBO.getChaveUnica(codigoTipoPeriodo);
		TipoResponsabilidade tipoResponsabilidade	 		= tipoResponsabilidadeBO.getChaveUnica(codigoTipoResponsabilidade);
		Responsavel responsavel				 	= responsavelBO.getResponsavelByCPF(numeroCpfResponsavel);
		
		// The report type does not come from the file. It is always looked up by the fixed key 2L,
		// so every imported record gets the same report type.
		TipoRelatorioFiscal tipoRelatorioFiscal = tipoRelatorioFiscalBO.getChaveUnica(2L);

		// Efetua a verificacao dos beans, se nao estao vazios
			super.verificarBean(ipoderOrgao, 24101L, lstErro);
			// Each entity is paired with its own error code. When an entry appears in lstErro, the
			// code shows which lookup failed.
			super.verificarBean(tipoPeriodo, 24701L, lstErro);
			super.verificarBean(tipoResponsabilidade, 23401L, lstErro);
			super.verificarBean(responsavel, 6012L, lstErro);
			super.verificarBean(tipoRelatorioFiscal, 23601L, lstErro);

		// Popula o bean com elementos processados
		responsabilidadeFiscal.setPoderOrgao((PoderOrgao)ipoderOrgao);
		responsabilidadeFiscal.setAnoPeriodo(anoPeriodo);
		responsabilidadeFiscal.setTipoPeriodo(tipoPeriodo);
		responsabilidadeFiscal.setNumeroPeriodo(numeroPeriodo);
		responsabilidadeFiscal.setTipoResponsabilidade(tipoResponsabilidade);
		responsabilidadeFiscal.setResponsavel(responsavel);
		responsabilidadeFiscal.setTipoRelatorioFiscal(tipoRelatorioFiscal);
		// The competence is narrowed from long to int. A value outside the int range would wrap
		// around silently.
		responsabilidadeFiscal.setCompetencia((int)competencia);

		return responsabilidadeFiscal;
	}



	/**
	 * Checks the remittance rules for one bean. The overload below checks them for the whole set,
	 * without a bean.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		this.responsabilidadeFiscalBO.verificarRegraNegocioRem(bean, lstErro);
	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		this.responsabilidadeFiscalBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Uses the competence passed in instead of the released one that the no-argument version
	 * reads.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return this.responsabilidadeFiscalBO.getListResponsabilidadeFiscalPorCompetencia(competencia);
	}
}
