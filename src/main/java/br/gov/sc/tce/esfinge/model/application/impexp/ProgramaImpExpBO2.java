/*
 * Maps budget programs to and from lines of the PROGRAMA.TXT text file, with ProgramaBO doing the
 * uniqueness check, insertion and listing. iniciar must run first, because it creates the
 * ProgramaBO and registers nine field layouts in the column order that gerarLinha repeats.
 * gerarBean reads a parsed map by the same keys and resolves update type, legal text,
 * regionalizacao and region into stored beans. On export, gerarLinha also fetches the plan
 * referred to by the program's legal text so it can write that plan's start year.
 */
package br.gov.sc.tce.esfinge.model.application.impexp;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regiao;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regionalizacao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfig;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoBO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.regiao.RegiaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.regionalizacao.RegionalizacaoBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtualizacao.TipoAtualizacaoBO;

import java.util.List;
import java.util.Map;

public class ProgramaImpExpBO2
		extends ImpExpConfigBO
{
	public static final String			PROGRAMA							= "PROGRAMA.TXT";

	private static final String			CAMPO_TIPO_ATUALIZACAO				= "tipoAtualizacao";

	private static final String			CAMPO_TIPO_TEXTO_JURIDICO			= "tipoTextoJuridico";

	private static final String			CAMPO_NUMERO_TEXTO_JURIDICO			= "numeroTextoJuridico";

	private static final String			CAMPO_ANO_INICIO_PPA				= "anoInicioPPA";

	private static final String			CAMPO_CODIGO_PROGRAMA				= "codigoPrograma";

	private static final String			CAMPO_DESCRICAO_PROGRAMA			= "descricaoPrograma";

	private static final String			CAMPO_DESCRICAO_OBJETIVO			= "descricaoObjetivo";

	private static final String			CAMPO_VALOR_GLOBAL_PROGRAMA			= "valorGlobalPrograma";

	private static final String			CAMPO_CODIGO_REGIAO					= "codigoRegiao";


	/**
	 * Assigned only in iniciar; verificarChaveUnica, incluir and both listing methods dereference
	 * it.
	 */
	private ProgramaBO					programaBO;

	/**
	 * Fixed regionalizacao code. gerarBean parses it to 1 and looks up regions only within that
	 * regionalizacao, since the file has no regionalizacao column.
	 */
	private static final String			REGIONALIZACAO_CODIGO				= "1";


	public ProgramaImpExpBO2(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public void iniciar()
	{
		programaBO = new ProgramaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());

		// Column order here must match the addCampo sequence in gerarLinha. valorGlobalPrograma is
		// the only field registered with false instead of true.
		super.add(new ImpExpConfig(CAMPO_TIPO_ATUALIZACAO,ImpExpConfig.TIPO_VALOR_INTEIRO,2,true));
		super.add(new ImpExpConfig(CAMPO_TIPO_TEXTO_JURIDICO,ImpExpConfig.TIPO_VALOR_INTEIRO,2,true));
		super.add(new ImpExpConfig(CAMPO_NUMERO_TEXTO_JURIDICO,ImpExpConfig.TIPO_CARACTER,16,true));
		super.add(new ImpExpConfig(CAMPO_ANO_INICIO_PPA,ImpExpConfig.TIPO_VALOR_INTEIRO,4,true));
		super.add(new ImpExpConfig(CAMPO_CODIGO_PROGRAMA,ImpExpConfig.TIPO_VALOR_INTEIRO,4,true));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_PROGRAMA,ImpExpConfig.TIPO_CARACTER,255,true));
		super.add(new ImpExpConfig(CAMPO_DESCRICAO_OBJETIVO,ImpExpConfig.TIPO_CARACTER,255,true));
		super.add(new ImpExpConfig(CAMPO_VALOR_GLOBAL_PROGRAMA,ImpExpConfig.TIPO_VALOR_FINACEIRO,16, false));
		super.add(new ImpExpConfig(CAMPO_CODIGO_REGIAO,ImpExpConfig.TIPO_VALOR_INTEIRO,4,true));
	}

	/**
	 * Programs have no import, export or removal rule checks, so these hooks do nothing.
	 */
	public void verificarRegraNegocioImp(Object bean, List lstErro)
	{
	}

	public void verificarRegraNegocioExp(Object bean, List lstErro)
	{}
	
	public void verificarRegraNegocioRem(Object bean, List lstErro)
	throws SfingeApplicationException, SfingeHibernateException
	{}
	
	public void verificarRegraNegocioRem(List lstErro)
	throws SfingeApplicationException, SfingeHibernateException
	{}
	

	public void verificarChaveUnica( Object bean )
	throws SfingeUniqueKeyException, SfingeApplicationException, SfingeHibernateException
	{
		// Uniqueness is decided entirely by ProgramaBO.
		programaBO.verificarChaveUnica( bean );
	}
	

	public void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException
	{
		programaBO.insereImportacao(bean);			
	}


	public void finalizar()
	{}

	public List getListaRegistro()
	throws NumberFormatException, SfingeApplicationException, SfingeHibernateException
	{
		// Exports whatever list ProgramaBO returns for the constant 1L.
		return programaBO.getListProgramaTextoJuridico(1L);
	}
	

	public String gerarLinha(Object bean)
	throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		Programa prog = (Programa)bean;
		
		// A new IdPPABO is built for each line, and the start year comes from the plan whose
		// identifier the program's legal text holds. This costs one plan lookup per exported
		// program.
		IdPPABO ppa = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		long anoInicioPPA = ppa.getPlanoPluriAnual(prog.getTextoJuridico().getIdentificadorPlanoPluriAnual().intValue()).getAnoInicioPPA();
		
		
		super.criarLinha();
	

		// Nine values in the order registered in iniciar, with the plan's start year in the fourth
		// position.
		super.addCampo(prog.getTipoAtualizacao().getCodigo());
		super.addCampo(prog.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico());
		super.addCampo(prog.getTextoJuridico().getNumeroLegislacao());
		super.addCampo(anoInicioPPA);
		super.addCampo(prog.getCodigoPrograma());
		super.addCampo(prog.getDescricaoPrograma());
		super.addCampo(prog.getDescricaoObjetivo());
		super.addCampo(prog.getValorGlobalPrograma());
		super.addCampo(prog.getRegiao().getCodigo());
		


		return super.getLinha();

	}
	

	public Object gerarBean(Map map, List lstErro)
	throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException
	{
		TextoJuridicoBO	textoBO 		= new TextoJuridicoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		RegiaoBO		regiaoBO	 	= new RegiaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		TipoAtualizacaoBO	tipoAtualizacaoBO	 	= new TipoAtualizacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		RegionalizacaoBO	regionalizacaoBO	= new RegionalizacaoBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());


		Programa					programa = new Programa();
		

		long codigoPrograma				= super.getValorLong(map,CAMPO_CODIGO_PROGRAMA);
		int tipoTextoJuridico			= super.getValorInt(map,CAMPO_TIPO_TEXTO_JURIDICO);
		String descricaoPrograma		= super.getValorString(map,CAMPO_DESCRICAO_PROGRAMA);
		String descricaoObjetivo		= super.getValorString(map,CAMPO_DESCRICAO_OBJETIVO);
		double valorGlobalPrograma		= super.getValorDouble(map, CAMPO_VALOR_GLOBAL_PROGRAMA);
		long tipoAtualizacao    		= super.getValorLong(map, CAMPO_TIPO_ATUALIZACAO);
		long codigoRegiao				= super.getValorLong(map, CAMPO_CODIGO_REGIAO);
		String textoJuridico			= super.getValorString(map,CAMPO_NUMERO_TEXTO_JURIDICO);
		// REGIONALIZACAO_CODIGO parses to 1L. A row with codigoRegiao 5 therefore resolves to
		// region 5 within regionalizacao 1, keyed by that regionalizacao's id.
		long codigoRegionalizacao		= Long.parseLong(REGIONALIZACAO_CODIGO);
		
	
		long competencia = super.getCompetenciaLiberada();

		
		// The regionalizacao has to be fetched before the region, because the region lookup takes
		// the regionalizacao bean's id.
		TipoAtualizacao tipoAtualizacaoBean = tipoAtualizacaoBO.getChaveUnica(tipoAtualizacao, false);
		TextoJuridico textoJuridicoBean	= textoBO.getChaveUnica(textoJuridico,tipoTextoJuridico);
		Regionalizacao	regionalizacaoBean = regionalizacaoBO.getChaveUnica(codigoRegionalizacao);
		Regiao regiaoBean 				= regiaoBO.getChaveUnica(codigoRegiao,regionalizacaoBean.getId());
		
		programa.setCodigoPrograma(codigoPrograma);
		programa.setDescricaoPrograma(descricaoPrograma);
		programa.setDescricaoObjetivo(descricaoObjetivo);
		programa.setValorGlobalPrograma(valorGlobalPrograma);
		// As with plans, the competencia is the unit's released period, not a file value.
		programa.setCompetencia(competencia);
		
		programa.setTipoAtualizacao(tipoAtualizacaoBean);
		programa.setRegiao(regiaoBean);
		programa.setTextoJuridico(textoJuridicoBean);


		return programa;

	}
	

	public String getNomeArquivoIntermediario()
	{
		return PROGRAMA;
	}
	

	public List getListaRegistro(int competencia)
	throws SfingeApplicationException, SfingeHibernateException,
	SfingeBusinessException
	{
		// Returns the same list as the no-argument overload; the competencia argument is not
		// passed on.
		return programaBO.getListProgramaTextoJuridico(1L);
	}

}
