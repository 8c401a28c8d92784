/*
 * Builds the Jasper report of who was responsible for the management unit in a given period.
 * gerarRelatorio loads the ResponsavelUnidadeGestora rows for the period and this BO's unit, then
 * closes the Hibernate session. For each row it looks up the person's CPF and the executing unit's
 * code, and packs one RelatorioResponsavelUnidadeGestora bean. It then adds header parameters and
 * hands everything to RelatorioGenerator. geraRelatorio wraps the resulting print, which is null
 * on any lookup or generation failure, in a RetornoOKRelatorio, and the three DAOs are created
 * lazily from the session ID and reused.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelDAO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora.ResponsavelUnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraDAO;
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

public class RelatorioResponsavelUnidadeGestoraBO extends SfingeBusinessBO implements IGeradorRelatorio{
	private ResponsavelUnidadeGestoraDAO instanceResponsavelUnidadeGestoraDAO;
	private ResponsavelDAO instanceResponsavelDAO;
	private UnidadeGestoraDAO instanceUnidadeGestoraDAO; 
	/**
	 * data collects the report beans and list holds the raw query result; both are fields, so they
	 * live as long as the BO instance.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	/**
	 * Per-row scratch values, overwritten on each loop pass just before the bean is built from
	 * them.
	 */
	Date dataInicio = null;
	Date dataFim = null;
	String strDescricaoCargo = "";
	private String indicativoTitularidade;
	private long competencia;
	private String numeroCpf;
	private int codigoUnidade;
		
	public RelatorioResponsavelUnidadeGestoraBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
	/**
	 * Returns null rather than throwing when a DAO or the generator fails, so callers must check
	 * the print before using it.
	 */
	public JasperPrint gerarRelatorio(long competencia) {
		try {
			// If the query throws, no report is built and null is returned.
			list =  getInstanceResponsavelUnidadeGestoraDAO().getResponsavelUnidadeGestora(competencia,getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			return null;
		} catch (SfingeHibernateException e) {
			return null;
		} finally {
			try {
				// Any exception from closing is swallowed so it cannot replace the query's own
				// result or exception.
				super.closeHibernateSession();
			} catch (Exception e1) {
			}
		}
		for (int i = 0; i < list.size(); i++) {
			dataInicio = (((ResponsavelUnidadeGestora) list.get(i))
					.getDataInicioResponsabilidade());
			dataFim = (((ResponsavelUnidadeGestora) list.get(i))
					.getDataFimResponsabilidade());
			strDescricaoCargo = (((ResponsavelUnidadeGestora) list.get(i))
					.getDescricaoCargo());
			// A true flag becomes "S " and false becomes "N ", both with a trailing space, which
			// is the text the bean carries into the report.
			if (((ResponsavelUnidadeGestora) list.get(i)).getIndicativoTitularidade()){
				indicativoTitularidade = "S ";
			}else {
				indicativoTitularidade = "N ";
			}
			
			try {
				// If either lookup fails, the row is not added and null is returned.
				Responsavel responsavel = getInstanceResponsavelDAO().getResponsavelPorId(((ResponsavelUnidadeGestora) list.get(i)).getResponsavel().getId(), getIdentificadorUnidadeGestora());
				// Util.formataCPF turns the stored number into the display form kept in the bean.
				numeroCpf = Util.formataCPF(responsavel.getNumeroCpf());
				// The executing unit's id is narrowed to int for UnidadeGestoraDAO.get, and the
				// returned object is cast to UnidadeGestora.
				UnidadeGestora unidadeGestora = (UnidadeGestora) getInstanceUnidadeGestoraDAO().get((int) ((ResponsavelUnidadeGestora) list.get(i)).getUnidadeGestoraExecutora().getId());
				codigoUnidade = unidadeGestora.getCodigoUnidade();
			} catch (SfingeApplicationException e) {
				return null;
			} catch (SfingeHibernateException e) {
				return null;
			}
			
			

				// On a fresh instance data starts empty and gains one bean per pass, so index i
				// equals its size and this appends in query order.
				data.add(i, new RelatorioResponsavelUnidadeGestora(dataInicio, dataFim, indicativoTitularidade, strDescricaoCargo, numeroCpf, codigoUnidade));
		}
	
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Responsável Unidade Gestora");
		String dataHoraAtual = Util.formataDataHora(new Date());
		String strCompetencia = Long.toString(competencia);
		// Takes the first ten characters of the formatted timestamp, then characters 10 to 15,
		// joined by "  -"; the formatted string must be at least 16 characters long.
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10)+"  -"+dataHoraAtual.substring(10, 16));
		// competencia is read as yyyyMM: 202403 gives "03/2024", and fewer than six digits throws
		// StringIndexOutOfBoundsException.
		parameters.put("competencia", strCompetencia.substring(4,6) +"/" + strCompetencia.substring(0,4));
		
		InputStream is = null;
		// If logo.jpg cannot be opened from the working directory, the exception is swallowed and
		// logo_image is set to null.
		try{
			is = new FileInputStream(System.getProperty("user.dir")+"/logo.jpg");
		}catch(Exception e){
		}
		parameters.put("logo_image", is);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		

		try {
			

			// The string is passed to RelatorioGenerator as the report name, together with the
			// parameters and the bean list.
			return  rGen.gerarRelatorio("RelatorioResponsavelUnidadeGestora", parameters, data);
		} catch (RelatrioException e) {
			// Only the message is printed, then null is returned instead of a print.
			System.out.println(e.getMessage());
			return null;
		}
	}
	/**
	 * Wraps the print with the constant 6904L; a null print from gerarRelatorio is wrapped as
	 * well.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L, gerarRelatorio(competencia));
	}
	
	/**
	 * Each DAO getter creates its DAO on first use with this BO's session ID and returns that same
	 * object on later calls.
	 */
	public ResponsavelUnidadeGestoraDAO getInstanceResponsavelUnidadeGestoraDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (instanceResponsavelUnidadeGestoraDAO == null){
			instanceResponsavelUnidadeGestoraDAO = new ResponsavelUnidadeGestoraDAO(super.getSessionID());
		}
		return instanceResponsavelUnidadeGestoraDAO;
	}
	
	public ResponsavelDAO getInstanceResponsavelDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (instanceResponsavelDAO == null){
			instanceResponsavelDAO = new ResponsavelDAO(super.getSessionID());
		}
		return instanceResponsavelDAO;
	}
	
	public UnidadeGestoraDAO getInstanceUnidadeGestoraDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (instanceUnidadeGestoraDAO == null){
			instanceUnidadeGestoraDAO = new UnidadeGestoraDAO(super.getSessionID());
		}
		return instanceUnidadeGestoraDAO;
	}
}
