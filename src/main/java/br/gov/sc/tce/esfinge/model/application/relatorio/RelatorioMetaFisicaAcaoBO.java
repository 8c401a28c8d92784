/*
 * Builds the "Meta Física Ação" JasperReports print for one competence period of the current
 * managing unit. getRelatorio fetches MetaFisicaAcao records through a lazily created DAO and
 * copies each record's fields into the instance fields below. When a record's legal text points to
 * a plan, it looks up the plan start year through a second DAO. It then adds one report bean per
 * record to data and hands those beans, with title, timestamp, period and logo parameters, to
 * RelatorioGenerator. geraRelatorio wraps that print for the caller.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisica.MetaFisicaAcaoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioMetaFisicaAcao;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioMetaFisicaAcaoBO 
	extends SfingeBusinessBO implements IGeradorRelatorio{

	private MetaFisicaAcaoDAO instanceMetaFisicaAcaoDAO;
	private IdPPADAO instanceIdPPADAO;
	/**
	 * Report beans handed to the generator; getRelatorio adds one per fetched record.
	 */
	private List data = new ArrayList();
	/**
	 * Records fetched for the requested period; replaced on each successful DAO call.
	 */
	private List list = new ArrayList();
	
	/**
	 * Scratch values for the record being processed. Each loop pass overwrites every one of them
	 * before building its bean, so no value carries over from the previous record.
	 */
	long tipoAtualizacao = 0, tipoTextoJuridico = 0;
	String numeroLegislacao = "";
	long anoInicioPPA = 0, tipoAcao = 0, codigoAcao = 0; 
	String descricaoUnidadeMedida ="";
	String quantidadeUnidadeMedida = null;
	long codigoPrograma = 0;
	

	/**Construtor da classe RelatorioMetaFisicaAcaoBO.
	 * 
	 * @param sessionID
	 * @param identificacaoUnidadeGestora
	 */
	public RelatorioMetaFisicaAcaoBO(String sessionID, int identificacaoUnidadeGestora)
	{
		super(sessionID, identificacaoUnidadeGestora);
	}

	/**
	 * Returns null when the fetch fails or the generator throws. Otherwise it returns a print
	 * built from the beans in data, which is still produced when the period has no records.
	 */
	public JasperPrint getRelatorio(long competencia) {
		
		try {
			// If either exception is thrown the failure is printed and no report is produced.
			this.list = getInstanceMetaFisicaAcaoDAO().getListMetaFisicaAcaoPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e1) {
			e1.printStackTrace();
			return null;
		} catch (SfingeHibernateException e1) {
			e1.printStackTrace();
			return null;
		}
		
		// With no records the loop is skipped and the report is still generated.
		if(this.list.size() != 0){
			
			List listAno = new ArrayList(); 
			MetaFisicaAcao metaFisicaAcao = null;
			PlanoPluriAnual pluriAnual = null;
		
			for(int i=0; i<this.list.size();i++){
				metaFisicaAcao = (MetaFisicaAcao) this.list.get(i);
				tipoAtualizacao = metaFisicaAcao.getTipoatualizacao().getTipoAtualizacao();
				tipoAcao = metaFisicaAcao.getAcaoPPA().getTipoAcao().getTipoAcao();
				codigoAcao = metaFisicaAcao.getAcaoPPA().getCodigoAcao();
				descricaoUnidadeMedida = metaFisicaAcao.getDescricaounidademedida();
				quantidadeUnidadeMedida = Util.formataDouble(metaFisicaAcao.getQtdeunidademedida());
				codigoPrograma=((MetaFisicaAcao) this.list.get(i)).getAcaoPPA().getPrograma().getCodigoPrograma();
				// A goal without a legal text gets type 0, an empty legislation number and plan
				// year 0.
				if(metaFisicaAcao.getTextojuridico() == null){
					tipoTextoJuridico=0;
					numeroLegislacao="";
					anoInicioPPA=0;
				} else{
					tipoTextoJuridico=metaFisicaAcao.getTextojuridico().getTipoTextoJuridico().getTipoTextoJuridico();
					numeroLegislacao=metaFisicaAcao.getTextojuridico().getNumeroLegislacao();
				// Only a lookup failure is caught here; anoInicioPPA is then reset to 0.
				try {
					// A legal text with no plan identifier gives plan year 0 without a DAO call.
					if(((MetaFisicaAcao) this.list.get(i)).getTextojuridico().getIdentificadorPlanoPluriAnual() == null){
						anoInicioPPA = 0;
					}else{
						listAno = getPPADAO().getListIdPPA(((MetaFisicaAcao) this.list.get(i)).getTextojuridico().getIdentificadorPlanoPluriAnual(), super.getIdentificadorUnidadeGestora());
						// The first plan in the result is taken as the plan for this legal text.
						pluriAnual = (PlanoPluriAnual) listAno.get(0);
						anoInicioPPA = pluriAnual.getAnoInicioPPA();
					}
				} catch (SfingeApplicationException e) {
					e.printStackTrace();
					anoInicioPPA = 0;
				} catch (SfingeHibernateException h){
					h.printStackTrace();
					anoInicioPPA = 0;
				}
				
				}
	
				// add(i, ...) places each bean at its record's index. The long values are narrowed
				// to int for the bean constructor.
				data.add(i, new RelatorioMetaFisicaAcao((int)tipoAtualizacao, (int)tipoTextoJuridico, numeroLegislacao, (int)anoInicioPPA, (int)tipoAcao, (int)codigoAcao, descricaoUnidadeMedida, quantidadeUnidadeMedida, (int)codigoPrograma));
	
			}
		}
		
		Map parameters = new HashMap();
        parameters.put("ReportTitle", "Meta Física Ação");
         
        // The formatted timestamp is cut into characters 0–9 and 10–15 with "  -" between them, so
        // it must be at least 16 characters long.
        String dataHoraAtual = Util.formataDataHora(new Date());
		
        parameters.put("DataHoraAtual", new StringBuffer(dataHoraAtual.substring(0,10)).append("  -").append(dataHoraAtual.substring(10, 16)).toString());
        
        // competencia is read as year then month, so 202403 gives "03/2024". A value with fewer
        // than six digits makes substring throw.
        String comp = Long.toString(competencia);
        parameters.put("competencia", new StringBuffer(comp.substring(4,6)).append("/").
        												   append(comp.substring(0,4)).toString());
        InputStream is = null;
        // If logo.jpg is not in the working directory, the exception is swallowed and logo_image
        // is put as null.
        try {
			is = new FileInputStream(new StringBuffer(System.getProperty("user.dir")).append("/logo.jpg").toString());
		} catch (Exception e) {
		}
        parameters.put("logo_image", is);
        
        // The generator gets the template name, the parameters and the beans. On a
        // RelatrioException its message is printed and null is returned.
        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		JasperPrint prt = null;
		try {
			prt = rGen.gerarRelatorio("RelatorioMetaFisicaAcao", parameters, data);
			return prt;
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	}

	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// Wraps the print, null included, with the fixed code 6904.
		return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
	}

	/**Inicia a variavel instanceMetaFisicaAcaoDAO 
	 * 
	 * @return MetaFisicaAcaoDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaFisicaAcaoDAO getInstanceMetaFisicaAcaoDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Created on first use with this BO's session ID and reused by later calls on the same
		// instance.
		if(instanceMetaFisicaAcaoDAO == null){
			instanceMetaFisicaAcaoDAO = new MetaFisicaAcaoDAO(super.getSessionID());
		}
		return instanceMetaFisicaAcaoDAO;
	}

	/**Inicia a variavel instanceIdPPADAO
	 * 
	 * @return IdPPADAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public IdPPADAO getPPADAO() throws SfingeApplicationException, SfingeHibernateException {
		// Created on first use with this BO's session ID and reused for each plan lookup
		// afterwards.
		if(instanceIdPPADAO == null){
			instanceIdPPADAO = new IdPPADAO(super.getSessionID());
		}
		return instanceIdPPADAO;
	}
	
	
	
}
