/*
 * Builds a Jasper report that lists the import-log entries of one competencia for the current
 * unit. getRelatorio reads the logs through LogDAO and looks up the unit and the competencia for
 * the header values. It turns each log into a RelatorioRemessa row, adds formatted date and period
 * strings, and hands the parameters and rows to RelatorioGenerator. geraRelatorio wraps the
 * JasperPrint, or null, in a RetornoOKRelatorio. The DAO and the two BOs are built on first use
 * from the session ID and then kept for later calls. The inner RelatorioPreview shows such a
 * result in a Swing window.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.log.LogDAO;
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans.RelatorioRemessa;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

import net.sf.hibernate.HibernateException;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

public class RelatorioRemessaImpeditivoBO extends SfingeBusinessBO implements
IGeradorRelatorio {

	/**
	 * Built on first use by getInstanceLogDAO and kept for later calls.
	 */
	private LogDAO instanceLogDAO;
	private UnidadeGestoraBO unidadeGestoraBO = null;
	private CompetenciaBO competenciaBO = null;
	
	/**
	 * Report rows handed to the generator; getRelatorio replaces this list at the start of each
	 * call.
	 */
	private List data = new ArrayList();
	/**
	 * Result of the last log query, overwritten on each call that reaches the query.
	 */
	private List list = new ArrayList();

	/**
	 * Per-row scratch values set inside the loop; after a call they still hold the last row's
	 * values.
	 */
	String tipoMensagem = "";
	String assunto = "";
	String mensagemErro = "";
	

	public RelatorioRemessaImpeditivoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);		
	}
	
	/**
	 * Returns null when a lookup throws one of the caught exceptions or when generation throws
	 * RelatrioException. With no logs, the report is still built from an empty row list.
	 */
	public JasperPrint getRelatorio(long competencia) {
		Map parameters = new HashMap();
		data = new ArrayList();
		try {
			// Asks the log for competencia, tipoLog 3 and tipoErro 0 of this unit. If this or the
			// lookups below throw, the trace is printed and null is returned.
			list = this.getInstanceLogDAO().getListLogPorCompetenciaETipoLogETipoErro((int) competencia,3,0
					, super.getIdentificadorUnidadeGestora());
			IUnidadeGestora unidadeGestora = this.getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
			ICompetencia competenciaAtual = this.getCompetenciaBO().getCompetencia((int) competencia);
			// The header needs both lookups to succeed, so the header parameters are only set
			// inside the try.
			parameters.put("versao", competenciaAtual.getVersao());
			parameters.put("nomeUg", unidadeGestora.getNomeUnidade());
			// The numeric unit code is passed to the report as text.
			parameters.put("codigoUg", new StringBuffer( ).append(unidadeGestora.getCodigoUnidade() ).toString());
			
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
			return null;
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
			return null;
		} catch (HibernateException e) {
			e.printStackTrace();
			return null;
		} catch (SfingeBusinessException e) {
			e.printStackTrace();
			return null;
		}
		
		
		if (list.size() != 0){
			Log log = null;

			for(int i = 0; i < list.size(); i++) {
				
				log = (Log) list.get(i);
				
				// Only a tipoErro of 0 gives "Impeditivo"; every other value gives "Alerta".
				tipoMensagem = (log.getTipoErro() == 0)? "Impeditivo":"Alerta";
				// Upper-cases the file name and drops its last four characters, e.g. "empenho.xml"
				// becomes "EMPENHO". A name shorter than four characters makes substring throw.
				assunto = log.getNomeArquivo().toUpperCase().substring(0,log.getNomeArquivo().length()-4);
				mensagemErro = log.getMensagem();

				// data is an instance field, renewed at the start of each call; index i assumes
				// data held no earlier rows.
				data.add(i, new RelatorioRemessa(tipoMensagem, assunto, mensagemErro));
			}
			
		}	
		
		parameters.put("ReportTitle", "Remessa");

		// Keeps the first ten characters of the formatted timestamp, then "  -", then characters
		// 10 through 15.
		String dataHoraAtual = Util.formataDataHora(new Date());
		parameters.put("DataHoraAtual", new StringBuffer( dataHoraAtual.substring(0,10)).append("  -").append(dataHoraAtual.substring(10,16)).toString());

		// competencia must have at least six digits, read as year then month: 202403 gives "
		// 03/2024". A shorter value makes substring throw.
		String comp = Long.toString(competencia);
		parameters.put("competencia",new StringBuffer( " ").append(comp.substring(4,6)).append("/" ).append(comp.substring(0,4)).toString());

		// The logo is passed as a path string under the working directory, not as an opened
		// stream.
		String logo = new StringBuffer(System.getProperty("user.dir") ).append("/logo.jpg").toString();
		parameters.put("logo_image", logo);

		// Uses the generator constructor that takes the folder holding the report template.
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),
				 super.getIdentificadorUnidadeGestora(),"/br/gov/sc/tce/esfinge/model/application/generico/relatorio/");
		
		try {
			
			return rGen.gerarRelatorio("RelatorioRemessa", parameters, data);
		} catch (RelatrioException e) {
			e.printStackTrace();			
			System.out.println(e.getMessage());
		}
		return null;
	}
	
	/**
	 * Opens a Swing window showing the report; closing it disposes of the window.
	 */
	public class RelatorioPreview {
		
		private JasperPrint jPrint;
		private JFrame frame;
		public RelatorioPreview(RetornoOKRelatorio retornoOKRelatrio) {
			this.jPrint = retornoOKRelatrio.getJasperPrint();
			init();
			this.frame.show();
		}
		
		public void init() {
			try {
				JRViewer view = new JRViewer(jPrint);
				this.frame = new JFrame();
				this.frame.getContentPane().add(view);
				this.frame.setSize(getScreenSize());
				this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				
			} catch (JRException e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Uses the full screen size minus 25 pixels of height.
		 */
		public Dimension getScreenSize() {
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			dim.setSize(dim.getWidth(), dim.getHeight() - 25);
			return dim;
		}
	}
	public LogDAO getInstanceLogDAO()throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceLogDAO == null) {
			this.instanceLogDAO = new LogDAO(super.getSessionID() );
		}
		return this.instanceLogDAO;
	}
	
	/**
	 * The wrapped print is null whenever getRelatorio failed.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {		
		return  new RetornoOKRelatorio(6904L, getRelatorio(competencia));				
	}
	/**
	 * Created on first use with the session ID and then reused.
	 */
	public UnidadeGestoraBO getUnidadeGestoraBO() {
		if (this.unidadeGestoraBO == null ) {
			unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID() );
		}
		return unidadeGestoraBO;
	}
	/**
	 * Created on first use with the session ID and unit ID and then reused.
	 */
	public CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {
		if (this.competenciaBO == null ) {
			competenciaBO = new CompetenciaBO(super.getSessionID() , super.getIdentificadorUnidadeGestora());
		}
		return competenciaBO;
	}
	
	
}
