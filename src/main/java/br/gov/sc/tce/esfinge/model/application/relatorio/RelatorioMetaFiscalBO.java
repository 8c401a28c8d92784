/*
 * Builds the Meta Fiscal report for a competência. getRelatorio loads the unit's MetaFiscal
 * records through a lazily created DAO and closes the Hibernate session in a finally block. Each
 * record becomes a RelatorioMetaFiscal bean carrying its LDO year, goal type, goal year and three
 * currency-formatted amounts. The beans are then rendered with the RelatorioMetaFiscal template
 * along with title, print-time, competência and logo parameters. Query and generation errors both
 * print the message and yield null, which geraRelatorio wraps in a RetornoOKRelatorio with code
 * 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.MetaFiscal;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.metaFiscal.MetaFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioMetaFiscal;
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

public class RelatorioMetaFiscalBO extends SfingeBusinessBO implements IGeradorRelatorio {
	private MetaFiscalDAO instanceMetaFiscalDAO;
	private List data = new ArrayList();
	private List list = new ArrayList();
	/**
	 * Per-row scratch fields, overwritten on each loop pass before being copied into a bean.
	 */
	private int anoLdo;
	private int tipMetFis;
	private int anoMetFis;
	private String valMetPre = null;
	private String valConMetPre = null;
	private String valReaAnoAnt = null;

	public RelatorioMetaFiscalBO(String strSessionID, int identificadorUnidadeGestora){
		super(strSessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long anoMes){
				

			try	{
				// Query errors are printed and return null, as generation errors do.
				list = this.getInstanceMetaFiscalDAO().getListMetaFiscalPorCompetencia(anoMes, this.getIdentificadorUnidadeGestora());
			}catch(SfingeApplicationException e){			
				System.out.println(e.getMessage());
				return null;
			}
			catch(SfingeHibernateException e1){				
				System.out.println(e1.getMessage());
				return null;
			}
			finally {
				try	{
					// Runs on the normal path and on both early null returns, so the session is
					// closed before any row is mapped.
					super.closeHibernateSession();
				} 
				catch(Exception ee) {}
			}
	
			
			for(int i = 0; i < list.size(); i++){
				
				// Every record needs its LeiDiretrizesOrcamentaria and TipoMetaFiscal references
				// set, since both are dereferenced without checks.
				anoLdo = ((MetaFiscal)(list.get(i))).getLeiDiretrizesOrcamentaria().getAnoLDO();
				
				tipMetFis = ((MetaFiscal)(list.get(i))).getTipoMetaFiscal().getTipoMetaFiscal();
				
				anoMetFis = ((MetaFiscal)(list.get(i))).getAnoMetaFiscal();
				
				// The amounts go through Util.formataCurrency here, so the beans carry display
				// strings rather than numbers.
				valMetPre = Util.formataCurrency(((MetaFiscal)(list.get(i))).getValorMetaPrevista());				
				
				valConMetPre = Util.formataCurrency(((MetaFiscal)(list.get(i))).getValorConstanteMetaPrevista());				
				
				valReaAnoAnt = Util.formataCurrency(((MetaFiscal)(list.get(i))).getValorRealizadaAnosAnteriores());

				data.add(i, new RelatorioMetaFiscal(anoLdo, tipMetFis, anoMetFis, valMetPre, valConMetPre, valReaAnoAnt));
			}
			
			Map parameters = new HashMap();
			parameters.put("ReportTitle", "Meta Fiscal");
			String dataHoraAtual = Util.formataDataHora(new Date());
			String strCompetencia  = Long.toString(anoMes);
			
			// Joins characters 0 to 9 and 10 to 15 of the formatted time with two spaces and a
			// dash.
			parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
			// anoMes 202403 becomes "03/2024". A value shorter than six digits throws here,
			// outside any catch.
			parameters.put("competencia", strCompetencia.substring(4,6)+"/"+strCompetencia.substring(0,4));
			InputStream is = null;
			try {
			  is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
			} 
			catch (Exception e){  }
			
			// If logo.jpg is not in the working directory, null is stored as logo_image.
			parameters.put("logo_image", is);
			RelatorioGenerator rGen = new RelatorioGenerator( super.getSessionID(), super.getIdentificadorUnidadeGestora());
			
			try {
				JasperPrint jPrint = rGen.gerarRelatorio("RelatorioMetaFiscal", parameters, data);
				return jPrint;
			} catch (RelatrioException e){
				// Generation errors are printed and produce a null report instead of an exception.
				System.out.println(e.getMessage());
				return null;
			}
	}
			
	public RetornoOKRelatorio geraRelatorio(long comp) {		
		return new RetornoOKRelatorio(6904L, this.getRelatorio(comp));
	}
	
		/**
		 * Creates the DAO with the current session id on first use and reuses it for later calls
		 * on this instance.
		 */
		public MetaFiscalDAO getInstanceMetaFiscalDAO() throws SfingeApplicationException,SfingeHibernateException{
			if( instanceMetaFiscalDAO ==null)
				instanceMetaFiscalDAO = new MetaFiscalDAO(super.getSessionID());
			
			return instanceMetaFiscalDAO;
		}
}
