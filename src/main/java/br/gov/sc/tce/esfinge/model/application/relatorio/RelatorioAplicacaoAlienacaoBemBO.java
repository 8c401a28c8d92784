/*
 * Builds the report on how the proceeds of asset alienation were applied, for one period and
 * management unit. getRelatorio loads the AplicacaoAlienacaoBem records through
 * AplicacaoAlienacaoBemDAO. It copies each record's LDO year, application year, description,
 * formatted value and sequence number into a RelatorioAplicacaoAlienacaoBem row. The rows and
 * header parameters then go to RelatorioGenerator. A DAO or generator error makes getRelatorio
 * return null, which geraRelatorio wraps unchanged. closeHibernateSession is not called anywhere
 * in this class.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AplicacaoAlienacaoBem;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.aplicacaoAlienacaoBem.AplicacaoAlienacaoBemDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioAplicacaoAlienacaoBem;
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

public class RelatorioAplicacaoAlienacaoBemBO extends SfingeBusinessBO implements IGeradorRelatorio {

	/**
	 * Created on first use by getInstanceAplicacaoAlienacaoBemDAO.
	 */
	private AplicacaoAlienacaoBemDAO instanceAplicacaoAliencacaoBem;
	private List data=new ArrayList();
	private List list= new ArrayList();
	/**
	 * Scratch values for the record being converted; each loop pass overwrites all five before it
	 * builds the row.
	 */
	long anoLDO=0;
    long anoAplicAliencacao=0;
    String descrAplic="";
    String vlAplic="";
    int numeroSequencial=0;
	
	public RelatorioAplicacaoAlienacaoBemBO (String sessionID, int identificadorUnidadeGestora){
		super(sessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long competencia) {
		
		try {
			this.list = this.getInstanceAplicacaoAlienacaoBemDAO().listAplicacaoAlienacaoBemPorCompetencia(competencia, getIdentificadorUnidadeGestora()); 	
			
		} catch (SfingeApplicationException e) {
		
			// A lookup failure yields a null print instead of an exception, so callers must expect
			// null.
			return null;
		} catch (SfingeHibernateException e) {
		
			return null;
		} 
		AplicacaoAlienacaoBem aplicacaoAlienacaoBem = null;
		if (this.list.size() != 0) {
			for (int i = 0; i < this.list.size(); i++){
				aplicacaoAlienacaoBem = (AplicacaoAlienacaoBem)this.list.get(i);
				// The LDO year is read from the association held by the record itself, with no
				// separate lookup.
				this.anoLDO =aplicacaoAlienacaoBem.getLeiDiretrizesOrcamentaria().getAnoLDO() ;
				this.anoAplicAliencacao = aplicacaoAlienacaoBem.getAnoAplicacaoAlienacao();
				this.descrAplic= aplicacaoAlienacaoBem.getDescricaoAplicacao();
				this.vlAplic= Util.formataCurrency(aplicacaoAlienacaoBem.getValorAplicacao());
				this.numeroSequencial= aplicacaoAlienacaoBem.getNumeroSequencial();
				
				// The long years are cast to int for the row constructor.
				this.data.add(i,new RelatorioAplicacaoAlienacaoBem(
		    		                      (int)this.anoLDO,
		    		                      (int)this.anoAplicAliencacao,
		    		                      this.descrAplic,
		    		                      this.vlAplic,
		    		                      this.numeroSequencial)); 
		    		}
		    	}
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Aplicação Alienação Bem");
		
		String dataHoraAtual=Util.formataDataHora(new Date());
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		String comp=Long.toString(competencia);
		// The period is read as yyyyMM, so 202403 becomes "03/2024". A value with fewer than six
		// digits makes substring throw.
		parameters.put("competencia", comp.substring(4, 6) + "/" + comp.substring(0, 4));
		InputStream is = null;
		try{
			// If logo.jpg cannot be opened from the working directory, null is stored as the logo
			// parameter.
			is=new FileInputStream(System.getProperty("user.dir")+"/logo.jpg");
		}catch(Exception e){}
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),super.getIdentificadorUnidadeGestora());
	
		try {
			return rGen.gerarRelatorio("RelatorioAplicacaoAlienacaoBem", parameters, data);
			
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			// The error message is printed and null is returned, so geraRelatorio may carry a null
			// print.
			return null;
		}
		}	
	
	
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// The value from getRelatorio is not checked for null before it is wrapped.
		return new RetornoOKRelatorio(6904, this.getRelatorio(competencia));		
	}
	
	/**
	 * Creates the DAO with the session id on the first call and reuses it afterwards.
	 */
	public AplicacaoAlienacaoBemDAO getInstanceAplicacaoAlienacaoBemDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (this.instanceAplicacaoAliencacaoBem == null)
		this.instanceAplicacaoAliencacaoBem = new AplicacaoAlienacaoBemDAO(super.getSessionID());
	
		return this.instanceAplicacaoAliencacaoBem;
	}
	
	
	
}
