/*
 * Builds the JasperReports print of PercentualParticipacaoPoderes records for one competencia of
 * the current management unit. getRelatorio fetches the records through the DAO from
 * getInstanceDAO and maps each one to a row with LDO year, poder/orgao code and formatted RLD
 * percentage. Only then does it close the Hibernate session, so all navigation of related objects
 * happens while the session is open. It renders the rows with header parameters through the
 * template "RelatorioPercentualParticipacaoPoderes". geraRelatorio wraps the result.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PercentualParticipacaoPoderes;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.percentualParticipacaoPoderes.PercentualParticipacaoPoderesDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPercentualParticipacaoPoderes;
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

public class RelatorioPercentualParticipacaoPoderesBO extends SfingeBusinessBO implements IGeradorRelatorio {
	/**
	 * Created by getInstanceDAO on first use and reused afterwards.
	 */
	private PercentualParticipacaoPoderesDAO instanceDAO;
	private List data = new ArrayList();
	private List list = new ArrayList();
	private int anoLDO = 0;
	private int codigoPoderOrgao = 0;
	private String valorPercentualRLD = null;
		
	public RelatorioPercentualParticipacaoPoderesBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);		
	}

	public JasperPrint getRelatorio(long competencia) {
		try {
	    	  // Fetch errors end the report with no result (null).
	    	  list = getInstanceDAO().listPercentualParticipacaoPoderesPorCompetencia(competencia, this.getIdentificadorUnidadeGestora());
	      }catch(SfingeApplicationException ex)
	      {return null;}
	      catch(SfingeHibernateException hex)
	      {return null;}
	      

	
	      // One row per record, inserted at the record's index; the percentage passes through
	      // Util.formataCurrency, so the row carries text, not a number.
	      for (int i=0; i<list.size(); i++){
	    	  this.anoLDO = ((PercentualParticipacaoPoderes)list.get(i)).getLeiDiretrizesOrcamentaria().getAnoLDO();
	    	  this.codigoPoderOrgao = ((PercentualParticipacaoPoderes)list.get(i)).getPoderOrgao().getCodigoPoderOrgao();
	    	  this.valorPercentualRLD = Util.formataCurrency(((PercentualParticipacaoPoderes)list.get(i)).getValorPercentualRLD());

	    	  data.add(i, new RelatorioPercentualParticipacaoPoderes(anoLDO, codigoPoderOrgao, valorPercentualRLD));
	      }

	      // Closing happens only after the loop; a SfingeHibernateException here is ignored and
	      // the report is still generated.
	      try
	      {
	    	  super.closeHibernateSession();
	      }
	      catch(SfingeHibernateException e)
	      {}
	      
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Percentual Participação Poderes");
		String dataHoraAtual = Util.formataDataHora(new Date());
		// Read as year then month, e.g. 202312 becomes "12/2023" below; fewer than six digits
		// makes substring throw.
		String strCompetencia = Long.toString(competencia);
		
		// Needs at least 16 characters from formataDataHora: characters 0–9 and 10–15 joined by "
		// -".
		parameters.put("DataHoraAtual",  dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		parameters.put("competencia",     strCompetencia.substring(4,6)+"/"+strCompetencia.substring(0,4));
		

		// If logo.jpg cannot be opened, the error is swallowed and logo_image is null.
		InputStream is = null;
		try {
			is = (new FileInputStream(System.getProperty("user.dir")+"/"+"logo.jpg"));
		} catch (Exception e) {
		}
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		// A generation failure is printed and yields null.
		try {
			return rGen.gerarRelatorio("RelatorioPercentualParticipacaoPoderes", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Pairs the fixed code 6904 with the print, which may be null.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L,
				getRelatorio(competencia));
	}

	/**
	 * Lazily creates one DAO bound to this object's session ID.
	 */
	public PercentualParticipacaoPoderesDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceDAO == null) {
			this.instanceDAO = new PercentualParticipacaoPoderesDAO(super.getSessionID());
		}
		return instanceDAO;
	}
	
	
}
