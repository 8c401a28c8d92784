/*
 * Builds the Jasper report of budget units (UnidadeOrcamentaria) for one period and this BO's
 * management unit. getRelatorio loads the units through a lazily created DAO and closes the
 * Hibernate session. It maps each unit to a RelatorioUnidadeOrcamentaria bean of budget year, unit
 * code, description and executing unit code, adds header parameters and runs RelatorioGenerator.
 * Unlike the responsible-person report, query and generation failures here are rethrown as
 * IllegalStateException, so geraRelatorio only wraps a print that RelatorioGenerator returned.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.UnidadeOrcamentaria;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.loa.unidadeOrcamentaria.UnidadeOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioUnidadeOrcamentaria;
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

public class RelatorioUnidadeOrcamentariaBO extends SfingeBusinessBO implements IGeradorRelatorio{
	private UnidadeOrcamentariaDAO instanceUnidadeOrcamentariaDAO;
	/**
	 * data holds the beans for the report and list the query result; the four fields below are
	 * scratch values overwritten on each row.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	private int anoOrc;
	private int uniOrc;
	private String desUniOrc = null;
	private int codUniGes;

	public RelatorioUnidadeOrcamentariaBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	public JasperPrint getRelatorio(long competencia) {
		try {
			// Query failures are rethrown as unchecked exceptions. The session is
			// closed in the finally block, and the loop below reads only associations, via
			// getOrcamento() and getUnidadeGestoraExecutora().
			list =  getInstanceUnidadeOrcamentariaDAO().getListUnidadeOrcamentariaPorCompetencia(competencia,getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			throw new IllegalStateException(e);
		} catch (SfingeHibernateException e) {
			throw new IllegalStateException(e);
		} finally {
			// Closing errors are swallowed so they cannot hide the query's outcome.
			try {
				super.closeHibernateSession();
			} catch (Exception e1) {
			}
		}
		for (int i = 0; i < list.size(); i++) {
			// The year comes from the unit's budget and the managing code from its executing unit;
			// a null association throws NullPointerException here.
			anoOrc = (((UnidadeOrcamentaria) list.get(i)).getOrcamento().getDataAno());
			uniOrc = (((UnidadeOrcamentaria) list.get(i)).getCodigoUnidadeOrcamentaria());
			desUniOrc = (((UnidadeOrcamentaria) list.get(i)).getDescricaoUnidadeOrcamentaria());
			codUniGes = (((UnidadeOrcamentaria) list.get(i)).getUnidadeGestoraExecutora().getCodigoUnidade());
			// On a fresh instance index i equals the list's size, so beans are appended in query
			// order.
			data.add(i, new RelatorioUnidadeOrcamentaria(anoOrc,uniOrc,desUniOrc,codUniGes));
		}

		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Unidade Orçamentária");
		String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia);
		parameters.put("DataHoraAtual",dataHoraAtual.substring(0, 10)+"  -"+dataHoraAtual.substring(10, 16));
		// competencia is read as yyyyMM: 202403 gives "03/2024", and fewer than six digits throws
		// StringIndexOutOfBoundsException.
		parameters.put("competencia", strCompetencia.substring(4,6) +"/" + strCompetencia.substring(0,4));
		

		InputStream is = null;
		try{
			is = new FileInputStream(System.getProperty("user.dir")+"/logo.jpg");
		}catch(Exception e){
		}
		// A missing logo.jpg leaves logo_image null rather than failing the report.
		parameters.put("logo_image", is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		try {
			return  rGen.gerarRelatorio("RelatorioUnidadeOrcamentaria", parameters, data);
		} catch (RelatrioException e) {
			// The message is printed before the exception is rethrown unchecked.
			System.out.println(e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L, getRelatorio(competencia));
	}
	
	/**
	 * Created on first call with this BO's session ID; later calls return the same DAO.
	 */
	public UnidadeOrcamentariaDAO getInstanceUnidadeOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (instanceUnidadeOrcamentariaDAO == null){
			instanceUnidadeOrcamentariaDAO = new UnidadeOrcamentariaDAO(super.getSessionID());
		}
		return instanceUnidadeOrcamentariaDAO;
	}
}
