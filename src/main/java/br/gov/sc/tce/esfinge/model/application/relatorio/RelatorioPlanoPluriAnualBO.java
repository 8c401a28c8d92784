/*
 * Builds the JasperReports print of Plano Pluri Anual records for one competencia of the current
 * management unit. getRelatorio fetches the records through IdPPADAO and closes the session. For
 * each record it then asks TextoJuridicoDAO for the linked legal text to read its legislation
 * number. It builds a row from the start and end years, send and return dates, protocol number,
 * that number and the legal-text type. The rows and header parameters go to RelatorioGenerator
 * under "RelatorioPlanoPluriAnual". Both DAOs are created lazily and reused within the instance.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPlanoPluriAnual;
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

public class RelatorioPlanoPluriAnualBO extends SfingeBusinessBO implements IGeradorRelatorio {
	private TextoJuridicoDAO instanceTextoJuridicoDAO;
	private IdPPADAO instanceIdPPADAO;
	private List data = new ArrayList();
	private List list = new ArrayList();
	
	
	/**
	 * Legislation number for the row being built; package-private and reset to "" around each row.
	 */
	String strNumeroLegisl = "";
	
	public RelatorioPlanoPluriAnualBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);		
	}

	public JasperPrint getRelatorio(long competencia) {
		
		try {
	    	  // Exceptions here end the report with no result (null).
	    	  list = this.getInstanceIdPPADAO().getListPPAPorCompetencia(competencia,this.getIdentificadorUnidadeGestora());
	      }catch(SfingeApplicationException ex)
	      {return null;}
	      catch(SfingeHibernateException hex)
	      {
	    	  return null;
	      }finally{
	    	  try
	    	  {
	    		  super.closeHibernateSession();
	    	  }
	    	  catch(Exception e)
	    	  {
	    		  
	    	  }
	      }
	
	      
	      // Each PPA record becomes one row, inserted at the same index as the record.
	      for (int i=0; i<list.size(); i++){
	    	  // Reset first so that, if the lookup below throws a Sfinge exception, the row gets
	    	  // "" rather than the previous record's number.
	    	  this.strNumeroLegisl = "";
	    	  try{
	    	  // Looks up texts by the record's TextoJuridico id and the unit; only the first
	    	  // result's numeroLegislacao is used.
	    	  List listTextoJuridico = this.getInstanceTextoJuridicoDAO().getTextoJuridico(
	    			  ((PlanoPluriAnual)list.get(i)).getTextoJuridico().getId(),
	    			  this.getIdentificadorUnidadeGestora());
	    	  this.strNumeroLegisl = ((TextoJuridico)listTextoJuridico.get(0)).getNumeroLegislacao(); 
	    	  }catch(SfingeApplicationException ex)
	  	      {}
	  	      catch(SfingeHibernateException hex)
	  	      {
	  	    	  
	  	      }
	    	  
	    	  // The legal-text type comes from the record's own TextoJuridico, not from the
	    	  // looked-up list, so it is filled even when the number lookup failed.
	    	  data.add(i, new RelatorioPlanoPluriAnual(
	    			  ((PlanoPluriAnual)list.get(i)).getAnoInicioPPA(),
	    			  ((PlanoPluriAnual)list.get(i)).getAnoFimPPA(),
	    			  ((PlanoPluriAnual)list.get(i)).getDataEnvioLegislativo(), 
	    			  ((PlanoPluriAnual)list.get(i)).getDataDevolucaoExecutivo(),
	    			  ((PlanoPluriAnual)list.get(i)).getNumeroProtocoloLegislativo(), 
	    			  this.strNumeroLegisl,
	    			  ((PlanoPluriAnual)list.get(i)).getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico()));
	    	  this.strNumeroLegisl = "";
	    	  
	      }
	      
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Plano Pluri Anual");
		String dataHoraAtual = Util.formataDataHora(new Date());
	
		// Year is the first four digits and month the next two, e.g. 202401 gives "01/2024"; fewer
		// than six digits makes substring throw.
		String strCompetencia = Long.toString(competencia);
		// Requires at least 16 characters from formataDataHora: characters 0–9 and 10–15 joined by
		// "  -".
		parameters.put("DataHoraAtual",  dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		parameters.put("competencia",    strCompetencia.substring(4,6)+"/"+strCompetencia.substring(0,4));
		

		// If logo.jpg in the working directory cannot be opened, the error is swallowed and
		// logo_image is null.
		InputStream is = null;
		try {
			is = (new FileInputStream(System.getProperty("user.dir")+"/"+"logo.jpg"));
		} catch (Exception e) {
		}
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		// A generation failure is printed to standard output and yields null.
		try {
			return rGen.gerarRelatorio("RelatorioPlanoPluriAnual", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Pairs the fixed code 6904 with the print, which is null when the fetch or generation failed.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L,
				getRelatorio(competencia));
	}


	/**
	 * Lazily created once per instance and reused for every row's lookup in the loop.
	 */
	public TextoJuridicoDAO getInstanceTextoJuridicoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceTextoJuridicoDAO == null) {
			this.instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
		}
		return instanceTextoJuridicoDAO;
	}

	/**
	 * Lazily created once per instance, bound to this object's session ID.
	 */
	public IdPPADAO getInstanceIdPPADAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceIdPPADAO == null) {
			this.instanceIdPPADAO = new IdPPADAO(super.getSessionID());
		}
		return instanceIdPPADAO;
	}

	
}
