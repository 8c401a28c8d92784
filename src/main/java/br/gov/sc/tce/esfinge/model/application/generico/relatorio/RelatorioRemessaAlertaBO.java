/*
 * Builds the remessa report from the log entries of type 3 with error type 1, for one competência
 * of the unit whose id the base class holds. getRelatorio first runs all lookups inside one try:
 * the logs, then the unit and the competência through lazily created helpers. It then turns each
 * entry into a RelatorioRemessa row of message type, subject and message, and adds the header
 * parameters. Last, it calls RelatorioGenerator with the RelatorioRemessa template. A caught
 * failure returns null, which geraRelatorio wraps unchanged, and RelatorioPreview opens a Swing
 * viewer for a result.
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

public class RelatorioRemessaAlertaBO extends SfingeBusinessBO implements IGeradorRelatorio {
	
	private LogDAO	           instanceLogDAO;
	private UnidadeGestoraBO unidadeGestoraBO = null;
	private CompetenciaBO		competenciaBO		= null;
	/**
	 * Report rows, one RelatorioRemessa per log entry, at the same index the entry has in list.
	 */
	private List data                                      = new ArrayList();  
	private List list                                      = new ArrayList();  
	/**
	 * Per-entry scratch values, overwritten on each loop pass before the row is built from them.
	 */
	String  tipoMensagem                                   = ""; 
	String  assunto                                        = "";
	String  mensagemErro                                    = "";

	public RelatorioRemessaAlertaBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Returns null if any of the four caught lookup exceptions or RelatrioException occurs; any
	 * other runtime exception propagates to the caller.
	 */
	public JasperPrint getRelatorio(long competencia){
		 
		Map parameters                             = new HashMap();
		try {
			// After the competência come log type 3 and error type 1, then the unit id from the
			// base class.
			list = getInstanceLogDAO().getListLogPorCompetenciaETipoLogETipoErro((int)competencia, 3, 1, super.getIdentificadorUnidadeGestora());			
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
		
		// Rows are built outside the try; a failed lookup returns null before this point.
		if(list.size() != 0 ){
			Log active                            = null;
			for (int i = 0; i <list.size(); i++) {
				active  = (Log) list.get(i);
				// Error type 0 labels the row "Impeditivo" and every other value labels it
				// "Alerta".
				if (active.getTipoErro() == 0){
					this.tipoMensagem = "Impeditivo";
				}else{
					this.tipoMensagem = "Alerta";
				}
				// The subject is the upper-cased file name without its last four characters, so
				// "empenho.xml" (11 characters) gives "EMPENHO"; a name shorter than four
				// characters makes substring throw, and that exception is not caught.
				this.assunto = active.getNomeArquivo().toUpperCase().substring(0,(active.getNomeArquivo().length()-4) ); 
				this.mensagemErro = active.getMensagem();
				this.mensagemErro = active.getMensagem();
				data.add(i, new RelatorioRemessa(this.tipoMensagem,this.assunto,this.mensagemErro));
			}
		}
		
		parameters.put("ReportTitle",     "Remessa");
		
		
		String dataHoraAtual = Util.formataDataHora(new Date());
		
		
		// Joins the first ten characters of the formatted timestamp and characters 10 to 15 with "
		// -"; fewer than 16 characters make substring throw.
		parameters.put("DataHoraAtual",dataHoraAtual.substring(0,10)+ "  -"+ dataHoraAtual.substring(10,16));
		
		// Digits are read as AAAAMM and rearranged into " MM/AAAA"; a value with fewer than six
		// digits makes substring throw.
		String comp = (Long.toString(competencia));
		//anomes
		//0123--45
		parameters.put( "competencia", " "+comp.substring(4,6) + "/" + comp.substring(0,4) );
		
		// Resolved against the JVM working directory, so the logo file must be present there.
		String logo = (System.getProperty("user.dir") + "/logo.jpg");
		parameters.put( "logo_image", logo);
		
		
		// The template folder is a classpath path; the template name is passed to gerarRelatorio
		// below.
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),super.getIdentificadorUnidadeGestora(),"/br/gov/sc/tce/esfinge/model/application/generico/relatorio/");
		try {
			return rGen.gerarRelatorio("RelatorioRemessa", parameters, data);
		} catch (RelatrioException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}

		return null;
	}
	
	/**
	 * Non-static inner class that needs an enclosing RelatorioRemessaAlertaBO and only displays an
	 * already built JasperPrint.
	 */
	public class RelatorioPreview
	{
		
		private JasperPrint jPrint;
		private JFrame      frame;
		
		/**
		 * init runs before show; if it caught a JRException, frame stays null and show throws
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
				// EXIT_ON_CLOSE terminates the whole JVM when this viewer is closed.
				frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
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
		
		// Created once per instance with this object's session id, then reused.
		if( instanceLogDAO == null)
			instanceLogDAO = new LogDAO( super.getSessionID());
		
		return instanceLogDAO;
	}

	/**
	 * Wraps the result of getRelatorio, null included, together with the fixed code 6904.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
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


}
