/*
 * Converts records of internal-control responsible persons to and from the seven fields of an
 * intermediary text file, for import and remittance. iniciar must run first: it creates the
 * ResponsavelControleInternoBO that every other method delegates to, and it registers the field
 * layouts. gerarBean reads the CPF, the poder orgao code, three dates and two texts from a map. It
 * passes each date to verificarData and resolves the responsible person and the poder orgao. It
 * also takes the ente from the unit this instance was built for, then fills the bean. Export goes
 * through getListaRegistro and gerarLinha, which writes the fields in registration order.
 */
package br.gov.sc.tce.esfinge.model.application.generico.impexp.processoFuncional;

import br.gov.sc.tce.esfinge.common.entidades.ente.Ente;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelControleInterno.ResponsavelControleInternoBO;
import br.gov.sc.tce.esfinge.model.application.generico.remessa.core.IRemConfigBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class ResponsavelControleInternoImpExpBO extends ImpExpConfigBO implements IRemConfigBO {

	/**
	 * Name of the intermediary file, returned by getNomeArquivoIntermediario.
	 */
	public static final String RESPONSAVELCONTROLEINTERNO = "RESPONSAVELCONTROLEINTERNO.TXT";

	/**
	 * Field keys shared by the registrations in iniciar and the map reads in gerarBean. Both
	 * places must use the same spelling.
	 */
	private static final String CAMPO_NUMERO_CPF_RESPONSAVEL = "numeroCpfResponsavel";
	private static final String CAMPO_CODIGO_PODER_ORGAO = "codigoPoderOrgao";
	private static final String CAMPO_DATA_INICIO_RESPONSABILIDADE = "dataInicioResponsabilidade";
	private static final String CAMPO_DATA_FIM_RESPONSABILIDADE = "dataFimResponsabilidade";
	private static final String CAMPO_DESCRICAO_CARGO = "descricaoCargo";
	private static final String CAMPO_NUMERO_ATO_DESIGNACAO = "numeroAtoDesignacao";
	private static final String CAMPO_DATA_ATO_DESIGNACAO = "dataAtoDesignacao";

	/**
	 * Stays null until iniciar runs. Every delegating method depends on it.
	 */
	private ResponsavelControleInternoBO responsavelControleInternoBO = null;

	public ResponsavelControleInternoImpExpBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar() {
		responsavelControleInternoBO = new ResponsavelControleInternoBO(this.getSessionID(),this.getIdentificadorUnidadeGestora());

		// The order here must match the addCampo order in gerarLinha. Each date field is 8
		// characters wide, the job title is 100 and the designation-act number is 16.
		super.add(new ImpExpConfig(CAMPO_NUMERO_CPF_RESPONSAVEL, ImpExpConfig.TIPO_VALOR_INTEIRO, 11 	, true 	, true 	));
		super.add(new ImpExpConfig(CAMPO_CODIGO_PODER_ORGAO, 	 ImpExpConfig.TIPO_VALOR_INTEIRO, 2 	, true 	, false ));
		super.add(new ImpExpConfig(CAMPO_DATA_INICIO_RESPONSABILIDADE, 	ImpExpConfig.TIPO_VALOR_DATA, 8 , true , false ));
		super.add(new ImpExpConfig(CAMPO_DATA_FIM_RESPONSABILIDADE, ImpExpConfig.TIPO_VALOR_DATA, 8 , false , false ));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_CARGO, ImpExpConfig.TIPO_CARACTER, 100, false 	, false 			));
		super.add(new ImpExpConfig(CAMPO_NUMERO_ATO_DESIGNACAO, ImpExpConfig.TIPO_CARACTER, 16 	, false 	, false 		));
		super.add(new ImpExpConfig(CAMPO_DATA_ATO_DESIGNACAO, 	ImpExpConfig.TIPO_VALOR_DATA, 8 	, false 	, false ));

	}

	public void verificarRegraNegocioImp(Object bean, List lstErro) {
		responsavelControleInternoBO.verificarRegraImportacao(bean,lstErro);
	}

	public void verificarChaveUnica(Object bean)
			throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException {
		responsavelControleInternoBO.verificarChaveUnica(bean);

	}

	public void incluir(Object bean)
			throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		responsavelControleInternoBO.insereImportacao(bean);
	}

	/**
	 * There is nothing to release after processing.
	 */
	public void finalizar() {

	}

	/**
	 * Lists the records of the released competence. The overload at the end of the class takes an
	 * explicit competence.
	 */
	public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return responsavelControleInternoBO.getLstResponsavelCompetencia(super.getCompetenciaLiberada());
	}


	/**
	 * Throws ClassCastException for any other bean type. The responsavel and the poderOrgao are
	 * dereferenced, so both must be non-null.
	 */
	public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		ResponsavelControleInterno respCI = (ResponsavelControleInterno) bean;


		super.criarLinha();
		// Optional values such as the end date go to addCampo exactly as they are stored.
		super.addCampo(respCI.getResponsavel().getNumeroCpf());
		super.addCampo(respCI.getPoderOrgao().getCodigoPoderOrgao());
		super.addCampo(respCI.getDataInicioResponsabilidade());
		super.addCampo(respCI.getDataFimResponsabilidade());
		super.addCampo(respCI.getDescricaoCargo());
		super.addCampo(respCI.getNumeroAtoDesignacao());
		super.addCampo(respCI.getDataAtoDesignacao());

		return super.getLinha();
	}

	public Object gerarBean(Map map, List lstErro) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {


		// Fabricas de BOs para recuperar os beans fisicos
		ResponsavelBO responsavelBO = new ResponsavelBO(this.getSessionID(),this.getIdentificadorUnidadeGestora());
		PoderOrgaoBO poderOrgaoBO = new PoderOrgaoBO(this.getSessionID(),this.getIdentificadorUnidadeGestora());
		// This BO is built from the session alone. It is used only to reach the ente of the unit
		// given to the constructor.
		UnidadeGestoraBO unidade = new UnidadeGestoraBO(this.getSessionID());

		ResponsavelControleInterno responsavelControleInterno = new ResponsavelControleInterno();

		// Read as a long, because an 11-digit CPF can exceed the int range.
		long numeroCpfResponsavel = super.getValorLong(map,CAMPO_NUMERO_CPF_RESPONSAVEL);
		int codigoPoderOrgao = super.getValorInt(map,CAMPO_CODIGO_PODER_ORGAO);

		Date dataInicioResponsabilidade= super.getValorDate(map, CAMPO_DATA_INICIO_RESPONSABILIDADE);
		Date dataFimResponsabilidade= super.getValorDate(map, CAMPO_DATA_FIM_RESPONSABILIDADE);

		String descricaoCargo = super.getValorString(map,CAMPO_DESCRICAO_CARGO);
		String numeroAtoDesignacao = super.getValorString(map,CAMPO_NUMERO_ATO_DESIGNACAO);

		Date dataAtoDesignacao = super.getValorDate(map, CAMPO_DATA_ATO_DESIGNACAO);
		long competencia = super.getCompetenciaLiberada();

		//Trata as datas
		super.verificarData(dataInicioResponsabilidade,"Início Responsabilidade",lstErro);
		// The optional end date and designation-act date are checked as well. The second argument
		// is the readable field name that goes with any error.
		super.verificarData(dataFimResponsabilidade,"Fim Responsabilidade",lstErro);
		super.verificarData(dataAtoDesignacao,"Ato Designacao",lstErro);

		// The responsible person is found by its unique key, which is the CPF read above.
		Responsavel responsavelBean = responsavelBO.getChaveUnica(numeroCpfResponsavel);
		PoderOrgao poderOrgaoBean = (PoderOrgao) poderOrgaoBO.getPorCodigo(codigoPoderOrgao);
		// The ente is not read from the file. It always comes from the unit this instance was
		// built for, so every record imported in one run gets the same ente.
		IEnte ente = unidade.get(this.getIdentificadorUnidadeGestora()).getEnte();

		// Verifica a necessidade dos dados que vem de outras tabelas
		super.verificarBean(responsavelBean, 6012L, lstErro);
		super.verificarBean(poderOrgaoBean, 24101L, lstErro);
		super.verificarBean(ente, 30001L, lstErro);

		// Coloca os valores nos campos
		responsavelControleInterno.setDataInicioResponsabilidade(dataInicioResponsabilidade);
		responsavelControleInterno.setDataFimResponsabilidade(dataFimResponsabilidade);
		responsavelControleInterno.setDescricaoCargo(descricaoCargo);
		responsavelControleInterno.setNumeroAtoDesignacao(numeroAtoDesignacao);
		responsavelControleInterno.setDataAtoDesignacao(dataAtoDesignacao);
		// The competence is narrowed from long to int, so a value outside the int range would wrap
		// around.
		responsavelControleInterno.setCompetencia((int) competencia);

		responsavelControleInterno.setResponsavel(responsavelBean);
		responsavelControleInterno.setPoderOrgao(poderOrgaoBean);
		// The ente is cast to the concrete Ente class, which throws if another IEnte
		// implementation is returned.
		responsavelControleInterno.setEnte((Ente) ente);

		return responsavelControleInterno;
	}

	public String getNomeArquivoIntermediario(){
		return RESPONSAVELCONTROLEINTERNO;
	}

	/**
	 * Checks the remittance rules for a single bean. The overload below runs the checks that need
	 * no bean.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		responsavelControleInternoBO.verificarRegraNegocioRem(bean, lstErro);
	}

	public void verificarRegraNegocioRem(List lstErro) throws SfingeApplicationException, SfingeHibernateException {
		responsavelControleInternoBO.verificarRegraNegocioRem(lstErro);
	}

	/**
	 * Uses the competence given as the argument instead of the released one.
	 */
	public List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		return responsavelControleInternoBO.getLstResponsavelCompetencia(competencia);
	}
}
