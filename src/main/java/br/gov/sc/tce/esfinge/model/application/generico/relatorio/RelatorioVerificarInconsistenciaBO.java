/*
 * Builds the "Inconsistência de Dados" report from the log entries of tipoLog 2 for one
 * competencia and the current unit. Each Log becomes a RelatorioVerificarInconsistencia row
 * holding file name, identification, line number and message. RelatorioGenerator then fills the
 * "RelatorioVerificarInconsistencia" template with those rows plus date, period and logo
 * parameters. The rows are held in an instance field, and the LogDAO is built once on first use.
 * geraRelatorio wraps the result, and the inner RelatorioPreview opens it in a window.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.log.LogDAO;
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans.RelatorioVerificarInconsistencia;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.FileInputStream;
import java.io.InputStream;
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

public class RelatorioVerificarInconsistenciaBO extends SfingeBusinessBO implements
IGeradorRelatorio {


	private LogDAO instanceLogDAO;
	
	/**
	 * Report rows filled by getRelatorio and handed to the generator.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();

	String nomeArquivo = "";
	String identificacao = "";
	String linha = "";
	String mensagemErro = "";
	

	public RelatorioVerificarInconsistenciaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID,identificadorUnidadeGestora );
	}
	
	public JasperPrint getRelatorio(long competencia) {
		
		// Returns null straight away if the DAO or the query throws one of the caught exceptions.
		try {			
			// Reads the logs of tipoLog 2 for this competencia and unit. If it throws, the trace
			// is printed and null is returned.
			list = this.getInstanceLogDAO().getListLogPorCompetenciaETipoLogEUG((int) competencia, 2
					, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			e.printStackTrace();
			return null;
		} catch (SfingeHibernateException e) {
			e.printStackTrace();
			return null;
		} catch (HibernateException e) {
			e.printStackTrace();
			return null;
		}
		
		
		if (list.size() != 0){
			Log log = null;
			
			for(int i = 0; i < list.size(); i++) {
				
				log = (Log) list.get(i);
				
				nomeArquivo = log.getNomeArquivo();
				identificacao = log.getIdentificacao();
				// A null line number gives an empty cell; otherwise the number is printed as text,
				// e.g. 42 gives "42".
				if (log.getNumeroLinha() == null) {
					linha = "";
				}else {
					linha = String.valueOf(log.getNumeroLinha().intValue()); 
				}
				mensagemErro = log.getMensagem();

				// Inserts at index i, so row order follows the order the query returned.
				data.add(
						i, new RelatorioVerificarInconsistencia(
								nomeArquivo, identificacao, linha, mensagemErro));
			}
			
		}		
		
		Map parameters = new HashMap();
		parameters.put("ReportTitle", "Inconsistência de Dados");

		String dataHoraAtual = Util.formataDataHora(new Date());
		parameters.put("DataHoraAtual", new StringBuffer( dataHoraAtual.substring(0,10)).append("  -").append(dataHoraAtual.substring(10,16)).toString());

		String comp = Long.toString(competencia);
		// Reads competencia as yyyyMM, so 202403 gives " 03/2024". Fewer than six digits makes
		// substring throw.
		parameters.put("competencia",new StringBuffer( " ").append(comp.substring(4,6)).append("/" ).append(comp.substring(0,4)).toString());

		InputStream logoStream = null;
		
		// Any failure to open the logo file is ignored, and logo_image is then null.
		try {
			logoStream = new FileInputStream(new StringBuffer( System.getProperty("user.dir")).append("/logo.jpg").toString());
		} catch (Exception e) {
		    
		}
		
		// The logo goes to the report as an open InputStream, not as a path.
		parameters.put("logo_image", logoStream);

		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora(),"/br/gov/sc/tce/esfinge/model/application/generico/relatorio/");

		try {
			
			return rGen.gerarRelatorio("RelatorioVerificarInconsistencia", parameters, data);
		} catch (RelatrioException e) {
			e.printStackTrace();			
			System.out.println(e.getMessage());
		}
		return null;
	}
	
	public class RelatorioPreview {
		
		private JasperPrint jPrint;
		private JFrame frame;
		/**
		 * init must run before show, because the frame only exists once init has built it.
		 */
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
				// EXIT_ON_CLOSE calls System.exit when the window closes, which ends the whole
				// JVM.
				this.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
				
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
	/**
	 * Created once with the session ID and reused afterwards.
	 */
	public LogDAO getInstanceLogDAO()throws SfingeApplicationException, SfingeHibernateException {
		if (this.instanceLogDAO == null) {
			this.instanceLogDAO = new LogDAO(super.getSessionID() );
		}
		return this.instanceLogDAO;
	}
	
	/**
	 * The wrapped print is null when getRelatorio failed.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {		
		return  new RetornoOKRelatorio(6904L, getRelatorio(competencia));
				
	}
	
}
