/*
 * Builds the Jasper print of LDO actions for one period of the current unit. getRelatorio loads
 * the AcaoLDO rows through a lazily created AcaoLDODAO and closes the Hibernate session. It turns
 * each row into a RelatorioAcaoLDO of LDO year, action type code and action code. It then adds
 * title, timestamp, period and logo parameters and passes everything to RelatorioGenerator under
 * the template name RelatorioAcaoLDO. geraRelatorio wraps that print, which is null on a caught
 * failure, in a RetornoOKRelatorio with code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.AcaoLDO;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.acaoLDO.AcaoLDODAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioAcaoLDO;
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

public class RelatorioAcaoLDOBO extends SfingeBusinessBO implements IGeradorRelatorio {

	private AcaoLDODAO instanceAcaoLDODAO;
	/**
	 * Rows for the generator, kept as a field and never cleared, so a second getRelatorio on the
	 * same object still holds the earlier rows.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	private int anoLdo;
	private long codTipAcao;
	private long codAcao;
	
	public RelatorioAcaoLDOBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long competencia) {

		try{
			// If either exception is caught, the error is printed and null is returned, as for a
			// generation failure.
			list = getInstanceAcaoLDODAO().getListAcaoPorCompetencia(competencia, getIdentificadorUnidadeGestora());
		
		}catch(SfingeApplicationException e){
			System.out.println(e.getMessage());
			return null;
		}catch(SfingeHibernateException e){
			System.out.println(e.getMessage());
			return null;
		}
		
		    finally{
				// The session is closed after success and after both caught failures, and any
				// error while closing is ignored so it cannot replace the result.
				try{
					super.closeHibernateSession();
				}catch(Exception e){}			
			}
		
		// Every element is cast to AcaoLDO, and row i is placed at position i of data.
		for (int i = 0; i < list.size(); i++) {			
			anoLdo = ((AcaoLDO)list.get(i)).getLeiDiretrizesOrcamentaria().getAnoLDO();			
			codTipAcao = ((AcaoLDO)list.get(i)).getAcaoPPA().getTipoAcao().getTipoAcao();
			codAcao = ((AcaoLDO)list.get(i)).getAcaoPPA().getCodigoAcao();			
			data.add(i, new RelatorioAcaoLDO(anoLdo, codTipAcao, codAcao));			
		}
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "A\u00e7\u00e3o LDO");
		String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia);
		// Takes the first 10 characters and then characters 10 to 15 of the formatted date, so
		// that string must be at least 16 characters long.
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16));		
		// competencia needs at least six digits, year first: 201403 gives "201403", then "03" +
		// "/" + "2014" = "03/2014".
		parameters.put("competencia",strCompetencia.substring(4, 6)+"/"+strCompetencia.substring(0, 4));		
		
		// If logo.jpg under the working directory cannot be opened, the error is dropped and
		// logo_image is set to null.
		InputStream is = null;
		try{
			is = new FileInputStream(System.getProperty("user.dir")+"/logo.jpg");
		}catch(Exception e){}		
		parameters.put("logo_image",is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		try{
			return rGen.gerarRelatorio("RelatorioAcaoLDO", parameters, data);
		}catch(RelatrioException e){
			System.out.println(e.getMessage());
			return null;
		}
	}

	/**
	 * Failures caught inside getRelatorio give a reply whose print is null instead of an
	 * exception.
	 */
	public RetornoOKRelatorio geraRelatorio(long anoMes) {		
		RetornoOKRelatorio ret = new RetornoOKRelatorio(6904L, getRelatorio(anoMes));
		return ret;		
	}

	/**
	 * Creates the DAO on first use with the session ID and reuses it after that.
	 */
	public AcaoLDODAO getInstanceAcaoLDODAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAcaoLDODAO == null) {
			instanceAcaoLDODAO = new AcaoLDODAO(super.getSessionID());
		}
		return instanceAcaoLDODAO;
	}

}
