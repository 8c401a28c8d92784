/*
 * Builds a JasperReports import-log report for one competência of the unit whose id the base class
 * holds. getRelatorio reads the type 0 log entries through a lazily created LogDAO. It also
 * fetches the unit and the competência through lazily created business objects. Each entry becomes
 * a RelatorioImportacao row, header parameters are filled, and rows and parameters go to
 * RelatorioGenerator. A caught failure yields a null JasperPrint, which geraRelatorio still wraps,
 * and RelatorioPreview shows a result in a Swing window.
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
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans.RelatorioImportacao;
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

public class RelatorioImportacaoBO extends SfingeBusinessBO implements IGeradorRelatorio {
	
	/**
	 * Created on the first call to getInstanceLogDAO and reused afterwards; unidadeGestoraBO and
	 * competenciaBO follow the same lazy pattern through their getters.
	 */
	private LogDAO	           instanceLogDAO;
	private UnidadeGestoraBO unidadeGestoraBO = null;

	private CompetenciaBO		competenciaBO		= null;

	/**
	 * Filled by getRelatorio with one RelatorioImportacao per log entry, at the same index the
	 * entry has in list.
	 */
	private List data                                      = new ArrayList();  
	private List list                                      = new ArrayList();  
	/**
	 * Scratch fields overwritten on every loop pass; they only carry one entry's values into the
	 * RelatorioImportacao constructor.
	 */
	String  nomeArquivo                                    = ""; 
	String  identificacao									= "";
	String  linha											= "";
	String  mensagemErro									= "";

	public RelatorioImportacaoBO(String sessionID,
			int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}

	/**
	 * Returns the filled report, or null when a lookup throws one of the four caught exceptions or
	 * the generator throws RelatrioException; any other runtime exception reaches the caller. The
	 * competência is cast to int for the lookups, which leaves six-digit values unchanged.
	 */
	public JasperPrint getRelatorio(long competencia){
		  
		Map parameters                             = new HashMap();
		try {
			// Log type 0 for this competência and for the unit id stored in the base class.
			list = getInstanceLogDAO().getListLogPorCompetenciaETipoLogEUG((int)competencia, 0, super.getIdentificadorUnidadeGestora());			
			IUnidadeGestora unidadeGestora           = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
			ICompetencia competenciaAtual	              = getCompetenciaBO().getCompetencia( (int) competencia);
			
			parameters.put("versao",     competenciaAtual.getVersao());
			parameters.put("nomeUg",     unidadeGestora.getNomeUnidade());
			parameters.put("codigoUg",   "" + unidadeGestora.getCodigoUnidade());
	
			if(list.size() != 0 ){
				Log active                            = (Log) list.get(0);
				active                                = null;
				for (int i = 0; i <list.size(); i++) {
					active      = (Log) list.get(i);
					nomeArquivo      = active.getNomeArquivo();
					identificacao	 = active.getIdentificacao();
					
					// An entry without a line number gets an empty cell; otherwise the Integer is
					// written as plain digits, so 42 becomes "42".
					if (active.getNumeroLinha() == null) {
						linha            = "";
					} else {
						linha            = String.valueOf(active.getNumeroLinha() .intValue()); 
					}
					mensagemErro     = active.getMensagem();
					data.add(i,new RelatorioImportacao(nomeArquivo,identificacao,linha,mensagemErro));
				}
			}			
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
		parameters.put("ReportTitle",     "Importação");
		
		
		String dataHoraAtual = Util.formataDataHora(new Date());
  		
		// Joins the first ten characters of the formatted timestamp and characters 10 to 15 with "
		// -"; the formatted text must have at least 16 characters or substring throws.
		parameters.put("DataHoraAtual",dataHoraAtual.substring(0,10)+ "  -"+ dataHoraAtual.substring(10,16));
		
		// The competência is read as digits AAAAMM: characters 4–5, a slash, then characters 0–3,
		// giving " MM/AAAA"; fewer than six digits make substring throw.
		String comp = (Long.toString(competencia));
		//anomes
		//0123--45
		parameters.put( "competencia", " "+comp.substring(4,6) + "/" + comp.substring(0,4) );
		
		// The logo path is built from the JVM working directory, so the file must sit there rather
		// than on the classpath.
		String logo = (System.getProperty("user.dir") + "/logo.jpg");
		parameters.put( "logo_image", logo);
		
		
		// The generator gets the session, the unit id and the classpath folder of the templates;
		// the template name is given in the call below.
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(),super.getIdentificadorUnidadeGestora(),"/br/gov/sc/tce/esfinge/model/application/generico/relatorio/");
		
		try {
			return rGen.gerarRelatorio("RelatorioImportacao", parameters, data);
		} catch (RelatrioException e) {
			e.printStackTrace();
			System.out.println(e.getMessage());
		}

		return null;
	}
	
	/**
	 * Non-static inner class, so each instance needs an enclosing RelatorioImportacaoBO; it only
	 * displays a JasperPrint that was already built.
	 */
	public class RelatorioPreview
	{
		
		private JasperPrint jPrint;
		private JFrame      frame;
		
		/**
		 * Builds the window and shows it at once; if init caught a JRException, frame is still
		 * null and show throws NullPointerException.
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
				// EXIT_ON_CLOSE ends the whole JVM when this window is closed.
				frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
			} catch (JRException e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Screen size minus 25 pixels of height, so a 1920x1080 screen gives a 1920x1055 frame.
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
		
		// Built once per instance, with this object's session id.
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
	 * Wraps whatever getRelatorio returns, null included, together with the fixed code 6904.
	 */
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
	}

}
