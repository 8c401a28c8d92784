/*
 * Builds the Lei Diretrizes Orçamentária report for a competência. getRelatorio queries the unit's
 * LDO records through a lazily created DAO and closes the Hibernate session right after the query.
 * It then copies each record's legal-text type and number, year, dates and protocol into
 * RelatorioLeiDiretrizesOrcamentaria beans. Finally it renders the
 * RelatorioLeiDiretrizesOrcamentaria template with title, print-time, competência and logo
 * parameters. Query errors escape as RuntimeException, while generation errors give a null report
 * that geraRelatorio wraps with code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioLeiDiretrizesOrcamentaria;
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

public class RelatorioLeiDiretrizesOrcamentariaBO extends SfingeBusinessBO implements IGeradorRelatorio {
	
	private LeiDiretrizesOrcamentariaDAO instanceLeiDiretrizesOrcamentariaDAO;
	private List data = new ArrayList();
	private List list = new ArrayList();
	
	/**
	 * Per-row scratch fields: each loop pass overwrites them with one record's values just before
	 * they are copied into a bean.
	 */
	private int tipoTextoJuridico = 0;
	private String numeroTextoJuridico=null;
	
	private int anoLdo=0; 
	private Date  dataEnvioPoderLegislativo = null;
	private String numeroProtocoloLegislativo = null;
	private Date  dataDevolucaoExecutivo = null;

	public RelatorioLeiDiretrizesOrcamentariaBO( String strSessionID, int identificadorUnidadeGestora){
		super(strSessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long anoMes){
		
		try	{
			// Lookup errors are rethrown as unchecked exceptions after the session is closed.
			list = this.getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorCompetencia(anoMes, this.getIdentificadorUnidadeGestora());			
			
		}catch(SfingeApplicationException e){			
			throw new RuntimeException(e);
		}
		catch(SfingeHibernateException e1){			
			throw new RuntimeException(e1);
		}
		finally {
			try	{
				// This close runs whether the query succeeded or threw, and close errors are
				// swallowed so they cannot mask the query outcome.
				super.closeHibernateSession();
			} 
			catch(Exception ee) {}
		}
		

		
		// Each record must have getTextojuridico() and its getTipoTextoJuridico() set, because the
		// type code is read through both getters without null checks.
		for(int i = 0; i < list.size(); i++){				
				tipoTextoJuridico = ((LeiDiretrizesOrcamentaria)(list.get(i))).getTextojuridico().getTipoTextoJuridico().getTipoTextoJuridico();
				numeroTextoJuridico = ((LeiDiretrizesOrcamentaria) list.get(i)).getTextojuridico().getNumeroLegislacao();
				
				anoLdo = ((LeiDiretrizesOrcamentaria)(list.get(i))).getAnoLDO();				
				dataEnvioPoderLegislativo = ((LeiDiretrizesOrcamentaria)(list.get(i))).getDtEnvioPoderLeg();				
				numeroProtocoloLegislativo = ((LeiDiretrizesOrcamentaria)(list.get(i))).getNumProtocLeg();
				dataDevolucaoExecutivo = ((LeiDiretrizesOrcamentaria)(list.get(i))).getDtDevolExec();

				// The dates are handed over as Date objects, unformatted, unlike the currency
				// strings built in the fiscal-goal report.
				data.add(i, new RelatorioLeiDiretrizesOrcamentaria (tipoTextoJuridico,numeroTextoJuridico, anoLdo,dataEnvioPoderLegislativo,numeroProtocoloLegislativo,dataDevolucaoExecutivo));
		}
		
	
		Map parameters = new HashMap();
		
		parameters.put( "ReportTitle", "Lei Diretrizes Orçamentária");
		String dataHoraAtual = Util.formataDataHora(new Date());
		// Joins characters 0 to 9 and 10 to 15 of the formatted time with two spaces and a dash.
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		
		String strCompetencia    =  Long.toString(anoMes);
		// With anoMes 202412, the competência parameter is "12/2024".
		parameters.put("competencia" , strCompetencia.substring(4,6)+"/"+strCompetencia.substring(0,4));
		InputStream is = null;
		try{
		  is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
		}
		catch (Exception e){ }
		// If logo.jpg cannot be opened, null is stored as logo_image and generation proceeds.
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		try {
			JasperPrint jPrint = rGen.gerarRelatorio("RelatorioLeiDiretrizesOrcamentaria", parameters, data);
			return jPrint;
		} catch (RelatrioException e){
			// Generator failures go to standard error and give a null report, which geraRelatorio
			// still wraps with code 6904.
			System.err.println(e);
			return null;
		}
		
	}
	
	public RetornoOKRelatorio geraRelatorio(long comp) {		
		return new RetornoOKRelatorio(6904L, this.getRelatorio(comp));
	}



	/**
	 * Creates the DAO with the current session id on first use and reuses it afterwards.
	 */
	public LeiDiretrizesOrcamentariaDAO getInstanceLeiDiretrizesOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException {
		if(instanceLeiDiretrizesOrcamentariaDAO == null)
			instanceLeiDiretrizesOrcamentariaDAO = new LeiDiretrizesOrcamentariaDAO(super.getSessionID());
		
		return instanceLeiDiretrizesOrcamentariaDAO;
	}

}
