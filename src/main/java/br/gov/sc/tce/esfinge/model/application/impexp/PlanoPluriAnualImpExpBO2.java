/*
 * Maps multi-year plan records to and from lines of the PLANOPLURIANUAL.TXT text file, handing
 * checks and persistence to an IdPPABO. iniciar has to run first, because it creates that IdPPABO
 * and registers the seven field layouts. gerarLinha writes values in the order of that layout, and
 * gerarBean reads the values back from a parsed map by the same keys. On import, gerarBean builds
 * a PlanoPluriAnual, and verificarRegraNegocioImp, verificarChaveUnica and incluir pass it on to
 * IdPPABO. On export, getListaRegistro supplies the plans and gerarLinha formats each one.
 */
package br.gov.sc.tce.esfinge.model.application.impexp;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.entidades.ente.IEnte;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class PlanoPluriAnualImpExpBO2
		extends ImpExpConfigBO{

	/**
	 * File name returned by getNomeArquivoIntermediario.
	 */
	public static final String		PLANO_PLURI_ANUAL							= "PLANOPLURIANUAL.TXT";
	
	/**
	 * Each CAMPO_ constant names one column of the layout registered in iniciar, and is the key
	 * gerarBean uses to read that column from the parsed map.
	 */
	private static final String	CAMPO_TIPO_TEXTO_JURIDICO					= "tipoTextoJuridico";

	private static final String	CAMPO_NUMERO_TEXTO_JURIDICO					= "numeroTextoJuridico";

	private static final String	CAMPO_ANO_INICIO_PPA						= "anoInicioPPA";

	private static final String	CAMPO_ANO_FIM_PPA							= "anoFimPPA";

	private static final String	CAMPO_DATA_ENVIO_LEGISLATIVO				= "dataEnvioLegislativo";

	private static final String	CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO			= "numeroProtocoloLegilativo";

	private static final String	CAMPO_DATA_DEVOLUCAO_EXECUTIVO				= "dataDevolucaoExecutivo";

	/**
	 * Assigned only in iniciar; the import hooks and both listing methods dereference it, so
	 * iniciar has to run before any of them.
	 */
	private IdPPABO							idPPABO;


	public PlanoPluriAnualImpExpBO2(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar()
	{
		idPPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Registration order fixes the column order that gerarLinha repeats, so adding or moving a
		// field here means changing gerarLinha to match.
		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO,ImpExpConfig.TIPO_VALOR_INTEIRO,2,true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO,ImpExpConfig.TIPO_CARACTER,16,true));
		super.add(new ImpExpConfig(CAMPO_ANO_INICIO_PPA,ImpExpConfig.TIPO_VALOR_INTEIRO,4,true));
		super.add(new ImpExpConfig(CAMPO_ANO_FIM_PPA,ImpExpConfig.TIPO_VALOR_INTEIRO,4,true));
		super.add(new ImpExpConfig(CAMPO_DATA_ENVIO_LEGISLATIVO,ImpExpConfig.TIPO_VALOR_DATA,8,true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO,ImpExpConfig.TIPO_CARACTER,16,true));
		super.add(new ImpExpConfig(CAMPO_DATA_DEVOLUCAO_EXECUTIVO,ImpExpConfig.TIPO_VALOR_DATA,8,true));
		
	}

	public void verificarRegraNegocioImp(Object bean, List lstErro)
	{
		// Rule checks on an imported plan belong entirely to IdPPABO, which receives the same
		// error list.
		idPPABO.verificarRegraImportacao(bean,lstErro);
	}
	
	/**
	 * Removing a plan needs no extra checks here; both overloads do nothing for any input.
	 */
	public void verificarRegraNegocioRem(Object bean, List lstErro)
			throws SfingeApplicationException, SfingeHibernateException
	{}
	
	public void verificarRegraNegocioRem(List lstErro)
			throws SfingeApplicationException, SfingeHibernateException
	{}
	
	
	public void verificarChaveUnica( Object bean )
	throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
	{
		idPPABO.verificarChaveUnica( bean );
	}
	

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		idPPABO.insereImportacao(bean);			
	}
		
	public void finalizar()
	{}
	
	
	/**
	 * Export source; the overload taking a competencia passes that value to a sibling query as an
	 * extra argument.
	 */
	public List getListaRegistro()
	throws NumberFormatException, SfingeApplicationException, SfingeHibernateException
	{
		// Every plan of the current unit and its ente.
		return idPPABO.getInstanceDAO().getListPpaPorEnte(super.getUnidadeGestora().getEnte().getIdentificador(), super.getIdentificadorUnidadeGestora());
	}	
	
	
	public String gerarLinha(Object bean)
	throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		// The cast expects beans of the kind getListaRegistro returns; any other type raises
		// ClassCastException.
		PlanoPluriAnual ppa = (PlanoPluriAnual)bean;
		super.criarLinha();
	
		// Appended in the column order set in iniciar: text-type code, law number, start year, end
		// year, send date, protocol number, return date.
		super.addCampo(ppa.getTextoJuridico().getTipoTextoJuridico().getCodigo());
		super.addCampo(ppa.getTextoJuridico().getNumeroLegislacao());
		super.addCampo(ppa.getAnoInicioPPA());
		super.addCampo(ppa.getAnoFimPPA());
		super.addCampo(ppa.getDataEnvioLegislativo());
		super.addCampo(ppa.getNumeroProtocoloLegislativo());
		super.addCampo(ppa.getDataDevolucaoExecutivo());
		
		return super.getLinha();

	}

	public Object gerarBean(Map map, List lstErro)
	throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		TextoJuridicoBO	textoBO 			= new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		UnidadeGestoraBO			unidade = new UnidadeGestoraBO(super.getSessionID());
		PlanoPluriAnual				planoPluriAnual = new PlanoPluriAnual();
		
		long anoInicioPPA				= super.getValorLong(map,CAMPO_ANO_INICIO_PPA);
		long anoFimPPA					= super.getValorLong(map,CAMPO_ANO_FIM_PPA);
		Date dataLegislativo			= super.getValorDate(map,CAMPO_DATA_ENVIO_LEGISLATIVO);
		Date dataDevolucao				= super.getValorDate(map,CAMPO_DATA_DEVOLUCAO_EXECUTIVO);
		String numeroProtocolo			= super.getValorString(map,CAMPO_NUMERO_PROTOCOLO_LEGISLATIVO);
		String textoJuridico			= super.getValorString(map,CAMPO_NUMERO_TEXTO_JURIDICO);
		int tipoTextoJuridico			= super.getValorInt(map,CAMPO_TIPO_TEXTO_JURIDICO);
		// The competencia on the bean is the unit's currently released period, not a value from
		// the file.
		long competencia				= super.getCompetenciaLiberada();
		
		// gerarBean runs both date checks with readable labels, then builds and returns the bean
		// whatever those checks put in lstErro, so the caller must inspect the list.
		super.verificarData(dataDevolucao,"Devolucao ao Executivo",lstErro);
		super.verificarData(dataLegislativo,"Envio ao Legislativo",lstErro);

		
		// The plan is linked to an existing legal text found by number and type code together.
		TextoJuridico textoJuridicoBean	= textoBO.getChaveUnica(textoJuridico,tipoTextoJuridico);
		// The ente comes from the importing unit, not from the file, so each imported plan is
		// attached to the ente of identificadorUnidadeGestora.
		IEnte	ente					= unidade.get(super.getIdentificadorUnidadeGestora()).getEnte();
		
		

		planoPluriAnual.setAnoInicioPPA(anoInicioPPA);
		planoPluriAnual.setAnoFimPPA(anoFimPPA);
		planoPluriAnual.setDataEnvioLegislativo(dataLegislativo);
		planoPluriAnual.setDataDevolucaoExecutivo(dataDevolucao);
		planoPluriAnual.setNumeroProtocoloLegislativo(numeroProtocolo);
		planoPluriAnual.setCompetencia(competencia);
		planoPluriAnual.setTextoJuridico(textoJuridicoBean);
		planoPluriAnual.setEnte(ente);

		return planoPluriAnual;
		
	}

	public String getNomeArquivoIntermediario()
	{
		return PLANO_PLURI_ANUAL;
	}

	public List getListaRegistro(int competencia)
			throws SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException
	{
			return idPPABO.getInstanceDAO().getListPpaPorEnteCompetencia(super.getUnidadeGestora().getEnte().getIdentificador(), super.getIdentificadorUnidadeGestora(), competencia);
	}

}
