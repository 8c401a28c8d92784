/*
 * Builds the asset-alienation report for one period and management unit. getRelatorio loads the
 * period's AlienacaoBem records through AlienacaoBemDAO and then closes the Hibernate session. It
 * looks up each record's LeiDiretrizesOrcamentaria by id to take its year, and turns every record
 * into a RelatorioAlienacaoBem row with a formatted currency value. The rows go to
 * RelatorioGenerator with title, timestamp, period and logo parameters. Checked DAO and generator
 * exceptions are rethrown as IllegalStateException, and geraRelatorio wraps the resulting print in
 * a RetornoOKRelatorio. Both DAOs are created lazily from the session id and reused by later calls
 * on the same instance.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.alienacaoBem.AlienacaoBemDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioAlienacaoBem;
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

public class RelatorioAlienacaoBemBO extends SfingeBusinessBO implements IGeradorRelatorio {

	/**
	 * Left null until getInstanceAlienacaoBemDAO first creates it, then kept for the object's
	 * lifetime.
	 */
	private AlienacaoBemDAO instanceAlienacaoBemDAO;
	private LeiDiretrizesOrcamentariaDAO instanceLeiDiretrizDAO;
	/**
	 * Report rows, one RelatorioAlienacaoBem per loaded record, each added at the index of its
	 * source record in list.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	/**
	 * Year of the LDO found for the record being converted; every loop pass overwrites it.
	 */
	private int anoLDO = 0;
	
	public RelatorioAlienacaoBemBO (String sessionID, int identificadorUnidadeGestora){
		super(sessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long competencia) {
		
		try {
			// The unit id from the base class limits the query to this management unit.
			this.list = this.getInstanceAlienacaoBemDAO().listAlienacaoBemPorCompetencia(competencia, getIdentificadorUnidadeGestora()); 	
			
		} catch (SfingeApplicationException e) {
			throw new IllegalStateException(e);
		} catch (SfingeHibernateException e) {
			throw new IllegalStateException(e);
		} finally {
			try{
				// A failure while closing is ignored, so it cannot replace the lookup's result or
				// its exception.
				super.closeHibernateSession();
			}catch (Exception e){}
		}
	
		// When the DAO call above fails, an exception is thrown and no report is generated.
		for (int i = 0; i < this.list.size(); i++){
			
			try {
				// This runs after closeHibernateSession above. If the lookup returns an empty
				// list, get(0) throws IndexOutOfBoundsException, which neither catch block
				// handles.
				List listLDO = this.getInstanceLeiDiretrizDAO().getListaLDOPorId(((AlienacaoBem) list.get(i)).getLeiDiretrizesOrcamentaria().getId(),getIdentificadorUnidadeGestora());
				// If the lookup fails, an exception is thrown and no report is generated.
				this.anoLDO = ((LeiDiretrizesOrcamentaria)listLDO.get(0)).getAnoLDO(); 
			} catch (SfingeApplicationException e) {
				throw new IllegalStateException(e);
			} catch (SfingeHibernateException e) {
				throw new IllegalStateException(e);
			}
			
			// Only the LDO year comes from the lookup; the other columns are copied from the
			// AlienacaoBem itself.
			this.data.add(i,new RelatorioAlienacaoBem(this.anoLDO,
					((AlienacaoBem)this.list.get(i)).getAnoAlienacao(),
					((AlienacaoBem)this.list.get(i)).getDescricaoBemAlienado(),
					Util.formataCurrency(((AlienacaoBem)this.list.get(i)).getValorAlienacao()),
					((AlienacaoBem)this.list.get(i)).getNumeroLaudoAvaliacao(),
					((AlienacaoBem)this.list.get(i)).getNumeroSequencial()
			));
		}
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Alienação Bem");
		
		String dataHoraAtual=Util.formataDataHora(new Date());
		String strCompetencia=Long.toString(competencia);
		
		// Keeps the first ten characters of the formatted date-time, then characters 10 through 15
		// after a separator.
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
		// The period is read as the digits yyyyMM: 202403 gives "03/2024". A value with fewer than
		// six digits makes substring throw StringIndexOutOfBoundsException.
		parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));
		InputStream is = null;
		try{
			// The logo is read from the process working directory. If opening fails, the parameter
			// is set to null and generation goes on.
			is=new FileInputStream(System.getProperty("user.dir")+"/logo.jpg");
		}catch(Exception e){}
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),super.getIdentificadorUnidadeGestora());
	
		try {
			return rGen.gerarRelatorio("RelatorioAlienacaoBem", parameters, data);
			
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			// A generation error is rethrown, so geraRelatorio never wraps a null print.
			throw new IllegalStateException(e);
		}
	}
	
	
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// Any IllegalStateException from getRelatorio propagates out of this call unchanged.
		return new RetornoOKRelatorio(6904, this.getRelatorio(competencia));		
	}
	
	/**
	 * Creates the DAO bound to this object's session id on the first call and returns the same
	 * instance afterwards.
	 */
	public AlienacaoBemDAO getInstanceAlienacaoBemDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if (this.instanceAlienacaoBemDAO == null)
		this.instanceAlienacaoBemDAO = new AlienacaoBemDAO(super.getSessionID());
	
		return this.instanceAlienacaoBemDAO;
	}
	
	/**
	 * Same lazy creation as getInstanceAlienacaoBemDAO, used for the per-record LDO lookups.
	 */
	public LeiDiretrizesOrcamentariaDAO getInstanceLeiDiretrizDAO()throws SfingeApplicationException, SfingeHibernateException
	{
		if (this.instanceLeiDiretrizDAO == null)
		this.instanceLeiDiretrizDAO = new LeiDiretrizesOrcamentariaDAO(super.getSessionID());
	
		return this.instanceLeiDiretrizDAO;
	}
}
