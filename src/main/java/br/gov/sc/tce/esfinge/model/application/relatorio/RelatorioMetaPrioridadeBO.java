/*
 * Builds the "Meta Prioridade" JasperReports print for one competence period of the current
 * managing unit. getRelatorio fetches MetaPrioridade records through a lazily created DAO. For
 * each record it takes the LDO year and the action type and code, formats the planned quantity and
 * adds one bean to data. It then sets the title, timestamp, period and logo parameters and passes
 * everything to RelatorioGenerator. geraRelatorio wraps the print, which is null when fetching or
 * generating fails.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaPrioridade;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.metaPrioridade.MetaPrioridadeDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioMetaPrioridade;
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

public class RelatorioMetaPrioridadeBO 
	extends SfingeBusinessBO implements IGeradorRelatorio{

	private MetaPrioridadeDAO instanceMetaPrioridadeDAO;
	private List data = new ArrayList();
	private List list = new ArrayList();
	
	/**
	 * Scratch values for the record being processed; every loop pass overwrites all of them before
	 * its bean is built.
	 */
	long anoLDO = 0;
	long tipoAcao = 0, codigoAcao = 0; 
	String descricaoUnidadeMedida ="";
	String quantidadeUnidadePrevista = null;
	

	/**Construtor da classe RelatorioMetaPrioridadeBO.
	 * 
	 * @param sessionID
	 * @param identificacaoUnidadeGestora
	 */
	public RelatorioMetaPrioridadeBO(String sessionID, int identificacaoUnidadeGestora)
	{
		super(sessionID, identificacaoUnidadeGestora);
	}

	/**
	 * Returns null if the fetch or the generator fails. Otherwise it returns the print built from
	 * the beans in data.
	 */
	public JasperPrint getRelatorio(long competencia) {
		
		try {
			// On a lookup exception no report is generated and null is returned.
			this.list = getInstanceMetaPrioridadeDAO().getListMetaPrioridadePorCompetencia(competencia, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e1) {
			return null;
		} catch (SfingeHibernateException e1) {
			return null;
		}
		
		// With no records the loop is skipped, but the report is still generated.
		if(this.list.size() != 0){
			
			MetaPrioridade metaPrioridade = null;
		
			for(int i=0; i<this.list.size();i++){
				metaPrioridade = (MetaPrioridade) this.list.get(i);
				// The year and action data come through the record's action LDO and that action's
				// PPA action.
				anoLDO = metaPrioridade.getAcaoLDO().getLeiDiretrizesOrcamentaria().getAnoLDO();
				tipoAcao = metaPrioridade.getAcaoLDO().getAcaoPPA().getTipoAcao().getTipoAcao();
				codigoAcao = metaPrioridade.getAcaoLDO().getAcaoPPA().getCodigoAcao();
				descricaoUnidadeMedida = metaPrioridade.getDescricaoUnidadeMedida();
				quantidadeUnidadePrevista = Util.formataDouble(metaPrioridade.getQuantidadeUnidadePrevista());

	
				// add(i, ...) places each bean at its record's index. The long values are narrowed
				// to int for the bean constructor.
				data.add(i, new RelatorioMetaPrioridade((int)anoLDO, (int)tipoAcao, (int)codigoAcao, descricaoUnidadeMedida, quantidadeUnidadePrevista));
	
			}
		}
		
		Map parameters = new HashMap();
        parameters.put("ReportTitle", "Meta Prioridade");
         
        String dataHoraAtual = Util.formataDataHora(new Date());
		
        // Characters 0–9 and 10–15 of the formatted timestamp are joined with "  -", so it must be
        // at least 16 characters long.
        parameters.put("DataHoraAtual", new StringBuffer(dataHoraAtual.substring(0,10)).append("  -").append(dataHoraAtual.substring(10, 16)).toString());
        
        // competencia is read as year then month: 202403 becomes "03/2024". A value with fewer
        // than six digits makes substring throw.
        String comp = Long.toString(competencia);
        parameters.put("competencia", new StringBuffer(comp.substring(4,6)).append("/").
        												   append(comp.substring(0,4)).toString());
        InputStream is = null;
        // If logo.jpg is missing from the working directory, the exception is swallowed and
        // logo_image is put as null.
        try {
			is = new FileInputStream(new StringBuffer(System.getProperty("user.dir")).append("/logo.jpg").toString());
		} catch (Exception e) {
		}
        parameters.put("logo_image", is);
        
        // On a RelatrioException the message is printed and null is returned.
        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		JasperPrint prt = null;
		try {
			prt = rGen.gerarRelatorio("RelatorioMetaPrioridade", parameters, data);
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

	/**Inicia a variavel instanceMetaPrioridadeDAO 
	 * 
	 * @return MetaPrioridadeDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaPrioridadeDAO getInstanceMetaPrioridadeDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Created on first use with this BO's session ID and reused afterwards.
		if(instanceMetaPrioridadeDAO == null){
			instanceMetaPrioridadeDAO = new MetaPrioridadeDAO(super.getSessionID());
		}
		return instanceMetaPrioridadeDAO;
	}
}
