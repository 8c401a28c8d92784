/*
 * Builds the Jasper print of PPA actions for one period of the current unit. getRelatorio loads
 * the AcaoPPA rows through AcaoPPADAO and copies each row's fields into shared working fields. It
 * formats the global value as currency and, when the row's texto jurídico names a PPA, looks up
 * that PPA's start year through IdPPADAO. Each row becomes a RelatorioAcaoPPA in data. After the
 * loop the Hibernate session is closed and RelatorioGenerator produces the print from the
 * RelatorioAcaoPPA template with title, timestamp, period and logo parameters. geraRelatorio wraps
 * that print with code 6904.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioAcaoPPA;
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

public class RelatorioAcaoPPABO extends SfingeBusinessBO implements IGeradorRelatorio {

	private AcaoPPADAO instanceAcaoPPADAO;
	private IdPPADAO instanceIdPPADAO;
	/**
	 * Rows for the generator, kept across calls and never cleared, while the scalar fields below
	 * are per-row working values overwritten on every loop pass.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	private List listIdPPA = new ArrayList();	
	private long tipoAtualizacao = 0;
	private String numeroTextoJuridico = null;
	private int tipoTextoJuridico = 0;
	private long anoInicioPPA = 0;
	private long codigoPrograma = 0;
	private long tipoAcao = 0;
	private long codigoAcao = 0;
	private String descricaoAcao = null;
	private String valorGlobalAcao = null;
	private long funcao = 0;
	private long subFuncao = 0;
	private String regiao = "";
	
	public RelatorioAcaoPPABO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	public JasperPrint getRelatorio(long competencia) {
		
		try{
			// On either exception no report results and the error is rethrown.
			list = getInstanceAcaoPPADAO().getAcaoPPACompetencia(competencia, getIdentificadorUnidadeGestora());
		}catch(SfingeApplicationException e){
			
			// The DAO failure is wrapped in an unchecked IllegalStateException, so it also passes
			// out of geraRelatorio, and the session close further down is not reached on this
			// path.
			throw new IllegalStateException(e);
		}catch(SfingeHibernateException e){
			throw new IllegalStateException(e);
		}
		
		for (int i = 0; i < list.size(); i++) {
			
			tipoAtualizacao = ((AcaoPPA)list.get(i)).getTipoAtualizacao().getTipoAtualizacao();
			numeroTextoJuridico = ((AcaoPPA)list.get(i)).getTextojuridico().getNumeroLegislacao();
			tipoTextoJuridico = ((AcaoPPA)list.get(i)).getTextojuridico().getTipoTextoJuridico().getTipoTextoJuridico();
			codigoPrograma = ((AcaoPPA)list.get(i)).getPrograma().getCodigoPrograma(); 
			tipoAcao = ((AcaoPPA)list.get(i)).getTipoAcao().getTipoAcao();
			codigoAcao = ((AcaoPPA)list.get(i)).getCodigoAcao();
			descricaoAcao = ((AcaoPPA)list.get(i)).getDescricaoAcao();			
			funcao = ((AcaoPPA)list.get(i)).getFuncao().getCodigoFuncao();
			subFuncao = ((AcaoPPA)list.get(i)).getSubFuncao().getCodigoSubFuncao();
			// Only a positive region code is printed, and zero or a negative value becomes an
			// empty string.
			if(((AcaoPPA)list.get(i)).getRegiao() > 0){
				regiao = String.valueOf(((AcaoPPA)list.get(i)).getRegiao());
			}else{
				regiao = "";	
			}
						
			// Reset for each row so a start year from the previous row cannot carry over when this
			// row's lookup is skipped or fails.
			anoInicioPPA = 0;
			try{			
				valorGlobalAcao = Util.formataCurrency(((AcaoPPA)list.get(i)).getValorGlobalAcao());
				if(((AcaoPPA)list.get(i)).getTextojuridico().getIdentificadorPlanoPluriAnual() != null){								
					// The PPA is looked up by the texto jurídico's PPA identifier and the unit,
					// and the start year comes from the first result, so an empty result throws
					// IndexOutOfBoundsException, which these catches do not cover.
					listIdPPA = getInstanceIdPPADAO().getListIdPPA(((AcaoPPA)list.get(i)).getTextojuridico().getIdentificadorPlanoPluriAnual(), getIdentificadorUnidadeGestora());
					anoInicioPPA = ((PlanoPluriAnual)listIdPPA.get(0)).getAnoInicioPPA();
				}else{
					anoInicioPPA = 0;
				}
				// If a DAO exception is caught, anoInicioPPA is left at zero for this row.
			}catch(SfingeApplicationException e){ 
			}catch(SfingeHibernateException e){}
						
			// Example: region 3 with a PPA found whose start year is 2014 gives a row with regiao
			// "3" and anoInicioPPA 2014, and a row without a PPA identifier gets 0.
			data.add(i, new RelatorioAcaoPPA(tipoAtualizacao, 
										numeroTextoJuridico,
										tipoTextoJuridico,
										anoInicioPPA,
										codigoPrograma,
										tipoAcao,
										codigoAcao,
										descricaoAcao,
										valorGlobalAcao,
										funcao,
										subFuncao,
										regiao
										));			
		}
		// The session is closed only after the loop because each row may still query IdPPADAO, and
		// a failure to close is ignored.
		try{
		super.closeHibernateSession();
		}catch(SfingeHibernateException e){}

		Map parameters = new HashMap();
		parameters.put("ReportTitle", "A\u00e7\u00e3o PPA");
		String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia);
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16));		
		// Same slicing as in the timestamp above: 201403 is shown as 03/2014, which needs at least
		// six digits.
		parameters.put("competencia",strCompetencia.substring(4, 6)+"/"+strCompetencia.substring(0, 4));		
		
		// A missing or unreadable logo file leaves logo_image null instead of failing the report.
		InputStream is = null;
		try{
			is = new FileInputStream(System.getProperty("user.dir")+"/logo.jpg");
		}catch(Exception e){}		
		parameters.put("logo_image",is);
		
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		try{
			return rGen.gerarRelatorio("RelatorioAcaoPPA", parameters, data);
		}catch(RelatrioException e){
			System.out.println(e.getMessage());
			return null;
		}
	}

	/**
	 * A RelatrioException yields a reply with a null print, while a failed action query surfaces
	 * as IllegalStateException.
	 */
	public RetornoOKRelatorio geraRelatorio(long anoMes) {		
		RetornoOKRelatorio ret = new RetornoOKRelatorio(6904L, getRelatorio(anoMes));
		return ret;		
	}

	public AcaoPPADAO getInstanceAcaoPPADAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceAcaoPPADAO == null) {
			instanceAcaoPPADAO = new AcaoPPADAO(super.getSessionID());
		}
		return instanceAcaoPPADAO;
	}
	
	/**
	 * Created on first use like the action DAO, then shared by every row's PPA lookup.
	 */
	public IdPPADAO getInstanceIdPPADAO() throws SfingeApplicationException, SfingeHibernateException {
		if (instanceIdPPADAO == null) {
			instanceIdPPADAO = new IdPPADAO(super.getSessionID());
		}
		return instanceIdPPADAO;
	}

}
