/*
 * Builds the Inclusão Social report for a competência. getRelatorio fetches the unit's
 * InclusaoSocial records through a lazily created DAO and turns each into a
 * RelatorioInclusaoSocial bean holding its LDO year and beneficiary name. It then fills title,
 * print-time, competência and logo parameters and renders the RelatorioInclusaoSocial template.
 * Lookup and generation errors print their message and yield null, which geraRelatorio still wraps
 * in a RetornoOKRelatorio with code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.inclusaoSocial.InclusaoSocialDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioInclusaoSocial;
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

public class RelatorioInclusaoSocialBO extends SfingeBusinessBO implements IGeradorRelatorio {
	private InclusaoSocialDAO instanceInclusaoSocialDao;
	/**
	 * data collects the report beans and list holds the DAO result. Both are fields, so they live
	 * as long as this BO instance.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	/**
	 * anoLDO and nomeEnteBenef hold the values of the row being mapped and are overwritten on each
	 * loop pass.
	 */
	long anoLDO = 0;
	String nomeEnteBenef = "";
	
	public RelatorioInclusaoSocialBO( String strSessionID, int identificadorUnidadeGestora){
		super(strSessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long anoMes){
		
			try	{
				// Lookup errors end the report with no result, as generation errors do.
				list = this.getInstanceInclusaoSocialDAO().getInclusaoSocialPorCompetencia(anoMes, this.getIdentificadorUnidadeGestora());
			} catch(SfingeApplicationException e){				
				System.out.println(e.getMessage());
				return null;
			} catch(SfingeHibernateException e1) {				
				System.out.println(e1.getMessage());
				return null;
			}
			
			
			// An empty result skips the mapping, and the report is still generated with no detail
			// rows.
			if (list.size()!= 0){
				InclusaoSocial inclusaoSocial = null;
				
				for(int i = 0; i < list.size(); i++){
					 
					inclusaoSocial = (InclusaoSocial) list.get(i);
					// The year is read through the record's LeiDiretrizesOrcamentaria, so each
					// record needs that reference set.
					anoLDO = inclusaoSocial.getLeiDiretrizesOrcamentaria().getAnoLDO();
					nomeEnteBenef = inclusaoSocial.getNomeEnteBeneficiado();
					data.add(i, new RelatorioInclusaoSocial ((int)anoLDO, nomeEnteBenef));
				}
			}
			
			Map parameters = new HashMap();
			
			parameters.put( "ReportTitle", "Inclusão Social");
			String dataHoraAtual = Util.formataDataHora(new Date());
			// Joins characters 0 to 9 and 10 to 15 of the formatted time with two spaces and a
			// dash.
			parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10)+"  -"+dataHoraAtual.substring(10,16));
			
			
			String comp   = Long.toString(anoMes);			
			// anoMes 202403 gives "03/2024". Fewer than six digits makes substring throw here,
			// outside any catch.
			parameters.put("competencia" , comp.substring(4,6)+"/"+comp.substring(0,4));
			InputStream is = null;
			try
			{
				
			  is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
			}
			catch (Exception e)
			{
			  
			}
			// A missing logo.jpg leaves is null, and null is what gets stored as logo_image.
			parameters.put("logo_image", is);
			
			RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
			
			try	{
				JasperPrint jPrint = rGen.gerarRelatorio("RelatorioInclusaoSocial", parameters, data);
				return jPrint;
			} catch (RelatrioException e){
				System.out.println(e.getMessage());
				return null;
			}
			
	}
	
	public RetornoOKRelatorio geraRelatorio(long comp) {		
		return new RetornoOKRelatorio(6904L, this.getRelatorio(comp));
	}

	/**
	 * Creates the DAO with the current session id on first use and reuses the same instance
	 * afterwards.
	 */
	public InclusaoSocialDAO getInstanceInclusaoSocialDAO() throws SfingeApplicationException,SfingeHibernateException{
		if(instanceInclusaoSocialDao == null)
			instanceInclusaoSocialDao = new InclusaoSocialDAO(super.getSessionID());
		
		return instanceInclusaoSocialDao;
	}
}
