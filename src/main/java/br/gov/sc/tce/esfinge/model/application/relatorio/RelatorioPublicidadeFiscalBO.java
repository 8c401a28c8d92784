/*
 * Builds the fiscal-report publicity report for one competence period of the management unit. The
 * DAO loads PublicidadeRelatorioFiscal beans, and each bean is flattened into a
 * RelatorioPublicidadeFiscal row. The rows and a map of header parameters then go to
 * RelatorioGenerator under the template name "RelatorioPublicidadeFiscal". geraRelatorio wraps the
 * resulting JasperPrint in a RetornoOKRelatorio. The DAO is created lazily and kept for the life
 * of the object, and query or generation failures give a null JasperPrint instead of an exception.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.PublicidadeRelatorioFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.publicidadeRelatorioFiscal.PublicidadeRelatorioFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPublicidadeFiscal;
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

public class RelatorioPublicidadeFiscalBO extends SfingeBusinessBO implements IGeradorRelatorio {

	/**
	 * Created on the first call to getInstancePublicidadeFiscalDAO with this object's session ID
	 * and reused after that.
	 */
	private PublicidadeRelatorioFiscalDAO instancePublicidadeFiscalDAO;
	
	/**
	 * Rows handed to the report generator, filled by index in step with the entries of list.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	
	public RelatorioPublicidadeFiscalBO(String sessionID, int IdentificadorUnidadeGestora){
		super(sessionID, IdentificadorUnidadeGestora);
	}
		
	/**
	 * Returns null if the DAO query or the generator throws; otherwise returns a filled report,
	 * which has no rows if the query found nothing.
	 */
	public JasperPrint getRelatorio(long competencia) {				
		
		try{			
			list = this.getInstancePublicidadeFiscalDAO().getPublicidadeRelatorioFiscal(competencia, this.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			return null;
		} catch (SfingeHibernateException e) {
		    
        	return null;
        } finally {
            try {
                super.closeHibernateSession();
            } catch (Exception e) {
            }
        }				
		
		// Each row copies the year, period number, publication date and media description, plus
		// the codes taken from PoderOrgao, TipoPeriodo, TipoRelatorioFiscal and
		// TipoMeioComunicacao, so all four related objects must be non-null for the row to be
		// built.
		for (int i = 0; i < list.size(); i++){
		    this.data.add(i, new RelatorioPublicidadeFiscal(
		            ((PublicidadeRelatorioFiscal)this.list.get(i)).getAnoPeriodo(),
			    	((PublicidadeRelatorioFiscal)this.list.get(i)).getNumeroPeriodo(),					   
			    	((PublicidadeRelatorioFiscal)this.list.get(i)).getDataPublicacao(),					   
			    	((PublicidadeRelatorioFiscal)this.list.get(i)).getDescricaoMeioComunicacao(),
			    	((PublicidadeRelatorioFiscal)this.list.get(i)).getPoderOrgao().getCodigoPoderOrgao(),
			    	((PublicidadeRelatorioFiscal)this.list.get(i)).getTipoPeriodo().getCodigoTipoPeriodo(),
			    	((PublicidadeRelatorioFiscal)this.list.get(i)).getTipoRelatorioFiscal().getCodigoTipoRelatorioFiscal(),
			    	((PublicidadeRelatorioFiscal)this.list.get(i)).getTipoMeioComunicacao().getCodigoTipoMeioComunicacao()		    				    				    		    				     				     				    			    				     				     				     				     				     				     				     				     				     				    
			    ));			  			    
		}
		
		Map parameters = new HashMap(); 	
		
		
		parameters.put("ReportTitle", "Publicidade Relatório Fiscal");
		String dataHoraAtual = Util.formataDataHora(new Date());
		String  strCompetencia =  Long.toString(competencia);
		
		// Only the first 16 characters of the formatted timestamp are used: characters 0-9 and
		// 10-15, joined by two spaces and a dash, so the formatted string must be at least 16
		// characters long.
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10) +"  -" +dataHoraAtual.substring(10,16));
		// competencia needs at least six digits. Digits 5-6 come first and digits 1-4 second, so
		// 123456 becomes "56/1234"; a shorter value makes substring throw.
		parameters.put("competencia",    strCompetencia.substring(4,6) + "/" + strCompetencia.substring(0,4));
		
				
		// If logo.jpg in the working directory cannot be opened, the exception is ignored and
		// logo_image is passed to the template as null.
		InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        }
        catch (Exception e) {}
        parameters.put("logo_image", is);         
        																	
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), this.getIdentificadorUnidadeGestora());
		try {
			// A RelatrioException is printed to standard output and turned into a null result.
			return rGen.gerarRelatorio("RelatorioPublicidadeFiscal", parameters, data);
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	
	}
	
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
	}
	
	/**
	 * Lazily builds one DAO bound to the session ID; every later call returns the same instance.
	 */
	public PublicidadeRelatorioFiscalDAO getInstancePublicidadeFiscalDAO() throws SfingeApplicationException, SfingeHibernateException {
        if(this.instancePublicidadeFiscalDAO == null){
            this.instancePublicidadeFiscalDAO = new PublicidadeRelatorioFiscalDAO(super.getSessionID());
        }
        return instancePublicidadeFiscalDAO;
    }	
}
