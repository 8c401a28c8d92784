/*
 * Builds the "Meta Física Realizada" JasperReports print for one competence period of the current
 * managing unit. getRelatorio fetches MetaFisicaRealizada records through a lazily created DAO.
 * For each record it reads the realization year, program and action codes, unit description and
 * formatted quantity. It looks up the plan start year through a second DAO when the goal's legal
 * text carries a plan identifier. One bean per record is added to data, the Hibernate session is
 * closed, and the beans go to RelatorioGenerator with title, timestamp, period and logo
 * parameters. geraRelatorio wraps the result.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaRealizada;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.metaFisicaRealizada.MetaFisicaRealizadaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioMetaFisicaRealizada;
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

public class RelatorioMetaFisicaRealizadaBO 
	extends SfingeBusinessBO implements IGeradorRelatorio{

	private MetaFisicaRealizadaDAO instanceMetaFisicaRealizadaDAO;
	private IdPPADAO instanceIdPPADAO;
	private List data = new ArrayList();
	private List list = new ArrayList();
	/**
	 * Plans returned for the last identifier looked up; only its first element is read.
	 */
	private List listIdPPA = new ArrayList();
	/**
	 * Per-record scratch values. Each loop pass overwrites all of them before the bean is built,
	 * so nothing leaks from one record into the next.
	 */
	private long anoRealizacao = 0, anoInicioPPA = 0, codigoPrograma = 0; 
	private long tipoAcao = 0, codigoAcao = 0; 
	private String descricaoUnidadeMedida =null;
	private String quantidadeUnidadeMedida = null;
	
	/**Construtor da classe RelatorioMetaFisicaRealizadaBO.
	 * 
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */
	public RelatorioMetaFisicaRealizadaBO(String sessionID, int identificadorUnidadeGestora)
	{
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**Este método gera o relatório a partir dos parâmetros passados.
	 * 
	 * 
	 * @param competencia
	 * 
	 * @return JasperPrint
	 *
	 */

	public JasperPrint getRelatorio(long competencia){
		
		 try {
			// On a lookup exception no report is generated and null is returned.
			this.list = getInstanceMetaFisicaRealizadaDAO().getMetaFisicaRealizadaPorCompetencia(competencia,super.getIdentificadorUnidadeGestora());

		} catch (SfingeApplicationException e1) {
			return null;
		} catch (SfingeHibernateException e1) {
			return null;
		}
		 
		 // An empty result skips the loop, and the report is still generated.
		 for(int i=0; i<this.list.size();i++){
			 anoRealizacao = ((MetaFisicaRealizada) this.list.get(i)).getAnoRealizacao();
		 
		 try {
			 // When the legal text has no plan identifier, the plan year is set to 0 without
			 // calling the DAO.
			 if(((MetaFisicaRealizada) this.list.get(i)).getMetaFisicaAcao().getTextojuridico().getIdentificadorPlanoPluriAnual() != null){
				 this.listIdPPA = getInstanceIdPPADAO().getListIdPPA(((MetaFisicaRealizada) this.list.get(i)).getMetaFisicaAcao().getTextojuridico().getIdentificadorPlanoPluriAnual(), super.getIdentificadorUnidadeGestora());
				 // Uses the first plan returned; on a caught exception anoInicioPPA is 0.
				 anoInicioPPA =  ((PlanoPluriAnual) this.listIdPPA.get(0)).getAnoInicioPPA();
			 }else {
				 anoInicioPPA = 0;
			 }
		 } catch (SfingeApplicationException e) {
			 anoInicioPPA = 0;
		 } catch (SfingeHibernateException e) {
			 anoInicioPPA = 0;
		}
		 codigoPrograma = ((MetaFisicaRealizada) this.list.get(i)).getMetaFisicaAcao().getAcaoPPA().getPrograma().getCodigoPrograma();
		 tipoAcao = ((MetaFisicaRealizada) this.list.get(i)).getMetaFisicaAcao().getAcaoPPA().getTipoAcao().getTipoAcao();
		 codigoAcao = ((MetaFisicaRealizada) this.list.get(i)).getMetaFisicaAcao().getAcaoPPA().getCodigoAcao();
		 descricaoUnidadeMedida = ((MetaFisicaRealizada) this.list.get(i)).getMetaFisicaAcao().getDescricaounidademedida();
		 // The quantity is formatted through the two-argument form of Util.formataDouble, passing
		 // 6.
		 quantidadeUnidadeMedida = Util.formataDouble(((MetaFisicaRealizada) this.list.get(i)).getQuantidadeUnidadeRealizada(),6);

			// The long values go to the bean as they are. add(i, ...) puts each bean at its
			// record's index.
			data.add(i, new RelatorioMetaFisicaRealizada(anoRealizacao, anoInicioPPA, codigoPrograma, tipoAcao,  codigoAcao, descricaoUnidadeMedida, quantidadeUnidadeMedida));
		}
		try {
			// Called after the loop, so every DAO lookup and getter chain above runs first. A
			// failure to close is ignored and the report is still produced.
			super.closeHibernateSession();
		} catch (SfingeHibernateException e) {
		}
		
		Map parameters = new HashMap();
        parameters.put("ReportTitle", "Meta Física Realizada");
        
        String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia) ;
		
		// Joins characters 0–9 and 10–15 of the formatted timestamp with "  -", so the formatted
		// text needs at least 16 characters.
		parameters.put("DataHoraAtual", new StringBuffer(dataHoraAtual.substring(0,10)).append("  -").append(dataHoraAtual.substring(10, 16)).toString());
 		// Reads competencia as year then month: 202403 becomes "03/2024". Fewer than six digits
 		// make substring throw.
 		parameters.put("competencia", new StringBuffer(strCompetencia.substring(4,6)).append("/").append(strCompetencia.substring(0,4)).toString());

        InputStream is = null;
        // A missing logo.jpg in the working directory leaves the stream null, and null is what
        // goes into logo_image.
        try {
			is = new FileInputStream(new StringBuffer(System.getProperty("user.dir")).append("/logo.jpg").toString());
		} catch (Exception e) {
			
		}
        parameters.put("logo_image", is);
        
        // Template name, parameters and beans go to the generator. A RelatrioException prints its
        // message and returns null.
        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		JasperPrint prt = null;
		try {
			prt = rGen.gerarRelatorio("RelatorioMetaFisicaRealizada", parameters, data);
			return prt;
		} catch (RelatrioException e) {
			System.out.println(e.getMessage());
			return null;
		}
	}
	/**Chama o método getRelatorio para gerar 
	 * 
	 * 
	 * @param competencia
	 * @return RetornoOKRelatorio
	 *
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia)
	{
		// The print, even when null, is wrapped with the fixed code 6904.
		return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
	}

	/**Inicia a variavel instanceMetaFisicaRealizadaDAO
	 * 
	 * @return MetaFisicaRealizadaDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public MetaFisicaRealizadaDAO getInstanceMetaFisicaRealizadaDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Built once with this BO's session ID on first use, then reused.
		if(instanceMetaFisicaRealizadaDAO == null){
			instanceMetaFisicaRealizadaDAO = new MetaFisicaRealizadaDAO(super.getSessionID());
		}
		return instanceMetaFisicaRealizadaDAO;
	}
	
	/**Inicia a variavel instanceIdPPADAO
	 * 
	 * @return IdPPADAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	
	public IdPPADAO getInstanceIdPPADAO() throws SfingeApplicationException, SfingeHibernateException {
		// Built once with this BO's session ID on first use, then reused for each plan lookup.
		if(instanceIdPPADAO == null){
			instanceIdPPADAO = new IdPPADAO(super.getSessionID());
		}
		return instanceIdPPADAO;
	}

	
}
