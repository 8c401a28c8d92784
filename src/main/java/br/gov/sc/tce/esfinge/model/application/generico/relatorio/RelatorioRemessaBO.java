/*
 * Builds the remessa report from every log entry of one log type for one competência of the unit
 * whose id the base class holds. getRelatorio does its lookups through lazily created helpers and
 * turns each entry into a RelatorioRemessa row. It fills header parameters from the unit, the
 * competência, the clock and the working directory, and passes everything to RelatorioGenerator
 * with the RelatorioRemessa template. geraRelatorio wraps the result, null included, and
 * RelatorioPreview opens a Swing viewer for it.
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

public class RelatorioRemessaBO extends SfingeBusinessBO implements IGeradorRelatorio {
	
	/**
	 * Created on the first call to getInstanceLogDAO; the unit and competência helpers below are
	 * built lazily the same way.
	 */
	private LogDAO	           instanceLogDAO;
	private UnidadeGestoraBO unidadeGestoraBO = null;
	private CompetenciaBO		competenciaBO		= null;
	/**
	 * Report rows, one RelatorioRemessa per log entry, at the same index the entry has in list.
	 */
	private List data                                      = new ArrayList();  
	private List list                                      = new ArrayList();  
	/**
	 * Scratch fields overwritten on every loop pass; they only feed the RelatorioRemessa
	 * constructor.
	 */
	String  tipoMensagem                                   = ""; 
	String  assunto                                        = "";
	String  mensagemErro                                    = "";

	public RelatorioRemessaBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Returns the filled report, or null when a caught lookup exception or RelatrioException
	 * occurs; other runtime exceptions reach the caller. The competência is cast to int for the
	 * lookups, which leaves six-digit values unchanged.
	 */
	public JasperPrint getRelatorio(long competencia){
		 
		Map parameters                             = new HashMap();
		try {
			// Log type 3, all error types. If the lookup fails, no report is produced.
			list = getInstanceLogDAO().getListLogPorCompetenciaETipoLogEUG((int)competencia, 3, super.getIdentificadorUnidadeGestora());			
			IUnidadeGestora unidadeGestora           = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
			ICompetencia competenciaAtual	              = getCompetenciaBO().getCompetencia( (int) competencia);
			// A unit or competência lookup that returned null would throw NullPointerException
			// here, which none of the catches handle.
			parameters.put("versao",     competenciaAtual.getVersao());
			parameters.put("nomeUg",     unidadeGestora.getNomeUnidade());
			parameters.put("codigoUg",   "" + unidadeGestora.getCodigoUnidade());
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
		
		// Built outside the try, only after all lookups have succeeded.
		if(list.size() != 0 ){
			Log active                            = null;
			for (int i = 0; i <list.size(); i++) {
				active  = (Log) list.get(i);
				// Error type 0 labels the row "Impeditivo"; every other value, which this query
				// does not filter out, labels it "Alerta".
				if (active.getTipoErro() == 0){
					this.tipoMensagem = "Impeditivo";
				}else{
					this.tipoMensagem = "Alerta";
				}
				// The subject is the upper-cased file name without its last four characters, so
				// "empenho.xml" (11 characters) gives "EMPENHO"; a name shorter than four
				// characters makes substring throw uncaught.
				this.assunto = active.getNomeArquivo().toUpperCase().substring(0,(active.getNomeArquivo().length()-4) ); 
				this.mensagemErro = active.getMensagem();
				data.add(i, new RelatorioRemessa(this.tipoMensagem,this.assunto,this.mensagemErro));
			}
		}
		
		parameters.put("ReportTitle",     "Remessa");
		
		
		String dataHoraAtual = Util.formataDataHora(new Date());
		
		
		// Joins the first ten characters of the formatted timestamp and characters 10 to 15 with "
		// -"; the text needs at least 16 characters or substring throws.
		parameters.put("DataHoraAtual",dataHoraAtual.substring(0,10)+ "  -"+ dataHoraAtual.substring(10,16));
		
		// Digits are read as AAAAMM and rearranged into " MM/AAAA"; a value with fewer than six
		// digits makes substring throw.
		String comp = (Long.toString(competencia));
		//anomes
		//0123--45
		parameters.put( "competencia", " "+comp.substring(4,6) + "/" + comp.substring(0,4) );
		
		// Built from the JVM working directory, so the logo file must sit there rather than on the
		// classpath.
		String logo = (System.getProperty("user.dir") + "/logo.jpg");
		parameters.put( "logo_image", logo);
		
		
		// The generator gets the session, the unit id and the classpath folder of the templates;
		// the template name is passed to gerarRelatorio below.
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),super.getIdentificadorUnidadeGestora(),"/br/gov/sc/tce/esfinge/model/application/generico/relatorio/");
		try {
			return rGen.gerarRelatorio("RelatorioRemessa", parameters, data);
		} catch (RelatrioException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}

		// Null signals that the lookups or template generation failed.
		return null;
	}
	
	/**
	 * Preview window. DISPOSE_ON_CLOSE closes only this window when it is closed.
	 */
	public class RelatorioPreview
	{
		
		private JasperPrint jPrint;
		private JFrame      frame;
		
		/**
		 * init runs before show; if it caught a JRException, frame is still null and show throws
		 * NullPointerException.
		 */
		public RelatorioPreview(RetornoOKRelatorio retornoOKRelatrio)
		{
			jPrint = retornoOKRelatrio.getJasperPrint();
			init();
			frame.show();
		}
		
		public void init()
		{
			try {
				JRViewer view = new JRViewer(jPrint);
				frame = new JFrame();
				frame.getContentPane().add(view);
				frame.setSize(getScreenSize());
				frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			} catch (JRException e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Screen size with 25 pixels taken off the height, so a 1920x1080 screen gives a 1920x1055
		 * frame.
		 */
		public Dimension getScreenSize()
		{
			Dimension dim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
			dim.setSize(dim.getWidth(), dim.getHeight() - 25);
			return dim;
		}
	}
	
	/**
	 * @return o logDAO
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public LogDAO getInstanceLogDAO() throws SfingeApplicationException, SfingeHibernateException {
		
		// Built once per instance with this object's session id, then reused by later calls.
		if( instanceLogDAO == null)
			instanceLogDAO = new LogDAO( super.getSessionID());
		
		return instanceLogDAO;
	}

	/**
	 * @return o unidadeGestoraBO
	 */
	public UnidadeGestoraBO getUnidadeGestoraBO() {
		
		if( unidadeGestoraBO == null)
			unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
		
		return unidadeGestoraBO;
	}

	/**
	 * @return o competenciaBO
	 * @throws SfingeHibernateException
	 */
	public CompetenciaBO getCompetenciaBO() throws SfingeHibernateException {
		
		if(competenciaBO == null)
			competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
		
		return competenciaBO;
	}

	/**
	 * Wraps whatever getRelatorio returns, including null after a failure, together with the fixed
	 * code 6904.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
	}

}
