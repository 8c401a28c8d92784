/*
 * Builds the JasperReports print of PatrimonioLiquido records for one competencia of the current
 * management unit. getRelatorio fetches the records through the DAO from
 * getInstancePatrimonioLiquidoDAO and closes the Hibernate session. It then flattens each record
 * into a RelatorioPatrimonioLiquido row and passes the rows and header parameters to
 * RelatorioGenerator under the template name "RelatorioPatrimonioLiquido". geraRelatorio wraps
 * that print in a RetornoOKRelatorio.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PatrimonioLiquido;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.patrimonioLiquido.PatrimonioLiquidoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPatrimonioLiquido;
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

public class RelatorioPatrimonioLiquidoBO extends SfingeBusinessBO implements IGeradorRelatorio {
	/**
	 * Created on first use by getInstancePatrimonioLiquidoDAO and reused by later calls on this
	 * instance.
	 */
	private PatrimonioLiquidoDAO instancePatrimonioLiquidoDAO;
	/**
	 * Row beans passed to the generator; each is inserted at the same index as its source record
	 * in list.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	private int anoLDO = 0;
	private long tipoPatrimonio = 0;
	private long anoPatrimonio = 0;
	private String valorPatrimonioFinal = null;
	
	
	public RelatorioPatrimonioLiquidoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);		
	}

	
	/**
	 * Lazily builds the DAO on this object's session ID, so an instance holds at most one.
	 */
	public PatrimonioLiquidoDAO getInstancePatrimonioLiquidoDAO() throws SfingeApplicationException, SfingeHibernateException {
		if (this.instancePatrimonioLiquidoDAO == null) {
			this.instancePatrimonioLiquidoDAO = new PatrimonioLiquidoDAO(super.getSessionID());
		}
		return instancePatrimonioLiquidoDAO;
	}
	
	
	
	public JasperPrint getRelatorio(long competencia) {
		try {
	    	  // If the DAO throws, no report is built and null is returned.
	    	  list = getInstancePatrimonioLiquidoDAO().listPatrimonioLiquidoPorCompetencia(competencia,this.getIdentificadorUnidadeGestora());
	      }catch(SfingeApplicationException ex)
	      {return null;}
	      catch(SfingeHibernateException hex)
	      {
	    	  return null;
	      }finally{
	    	  // Runs after both a successful fetch and either early return above; any error while
	    	  // closing the session is ignored.
	    	  try
	    	  {
	    		  super.closeHibernateSession();
	    	  }
	    	  catch(Exception e)
	    	  {
	    		  
	    	  }
	      }
	
	      // Each record gives one row: LDO year, patrimony type, patrimony year and the final
	      // value as text from Util.formataCurrency.
	      for (int i=0; i<list.size(); i++){
	    	  this.anoLDO = ((PatrimonioLiquido)list.get(i)).getLeiDiretrizesOrcamentaria().getAnoLDO();
	    	  this.tipoPatrimonio = ((PatrimonioLiquido)list.get(i)).getTipoPatrimonio().getTipoTipoPatrimonio();
	    	  this.anoPatrimonio = ((PatrimonioLiquido)list.get(i)).getAnoPatrimonio();
	    	  this.valorPatrimonioFinal = Util.formataCurrency(((PatrimonioLiquido)list.get(i)).getValorPatrimonioFinal());

	    	  data.add(i, new RelatorioPatrimonioLiquido(anoLDO, tipoPatrimonio, anoPatrimonio, valorPatrimonioFinal));
	      }
	      
	      
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Patrimonio Liquido");
		// The header takes characters 0–9 and 10–15 of this text, joined by "  -", so
		// formataDataHora must return at least 16 characters.
		String dataHoraAtual = Util.formataDataHora(new Date());
		
	
		// Year is the first four digits and month the next two, e.g. 202403 gives "03/2024"; fewer
		// than six digits makes substring throw.
		String strCompetencia = Long.toString(competencia);
		//parametro que mostra datetime de emissão do relatorio
		parameters.put("DataHoraAtual",  dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		//parametro que mostra competencia que gerou relatorio
		parameters.put("competencia",  strCompetencia.substring(4,6)+"/"+strCompetencia.substring(0,4));
		

		// If logo.jpg in the working directory cannot be opened, the exception is swallowed and
		// logo_image is stored as null.
		InputStream is = null;
		try {
			is = (new FileInputStream(System.getProperty("user.dir")+"/"+"logo.jpg"));
		} catch (Exception e) {
		}
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		// On a generation failure the message is printed to standard output and null is returned
		// instead of a print.
		try {
			return rGen.gerarRelatorio("RelatorioPatrimonioLiquido", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Pairs the fixed code 6904 with the print, which is null whenever fetching or generation
	 * failed.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L,
				getRelatorio(competencia));
	}

	
}
