/*
 * Builds an export report as a JasperReports print for one unit and competencia. getRelatorio
 * reads the unit's type-1 logs, plus the unit and competencia records, through a lazily created
 * DAO and BOs. It turns each log into a RelatorioExportacao row in the data field, adds header
 * parameters, and hands both to RelatorioGenerator. geraRelatorio wraps that print to satisfy
 * IGeradorRelatorio. Because the class also has a (String, int) constructor, RelatorioGenericoBO
 * can create it by name. The inner RelatorioPreview shows a finished print in a Swing window.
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
import br.gov.sc.tce.esfinge.model.application.generico.relatorio.beans.RelatorioExportacao;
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

public class RelatorioExportacaoBO extends SfingeBusinessBO implements IGeradorRelatorio {

	private LogDAO instanceLogDAO;
	private UnidadeGestoraBO unidadeGestoraBO = null;
	private CompetenciaBO competenciaBO = null;
	/**
	 * Rows handed to the report generator; on a fresh instance, getRelatorio fills them in the
	 * same order as the log list.
	 */
	private List data = new ArrayList(); 
	private List list = new ArrayList();
	String nomeArquivo = "", identificacao = "", linha = "", mensagemErro = "";

	
  public RelatorioExportacaoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
  
  public JasperPrint getRelatorio(long competencia){
	 
	  Map parameters = new HashMap();
	
	try {

		// The long competencia is cast to int for the lookups (200503, for example, fits), and the
		// second argument restricts the query to log type 1.
		list = getInstanceLogDAO().getListLogPorCompetenciaETipoLogEUG((int)competencia, 1,super.getIdentificadorUnidadeGestora());
		
		IUnidadeGestora unidadeGestora = getUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestora());
		ICompetencia competencia2 = getCompetenciaBO().getCompetencia((int)competencia);
		
		parameters.put("versao",competencia2.getVersao());
		parameters.put("nomeUg",unidadeGestora.getNomeUnidade());
		parameters.put("codigoUg",""+unidadeGestora.getCodigoUnidade());
		
	}
	catch (SfingeApplicationException e) { e.printStackTrace(); return null; } 
	catch (SfingeHibernateException e) { e.printStackTrace(); return null; }
	catch (HibernateException e) { e.printStackTrace(); return null; }
	catch (SfingeBusinessException e) { e.printStackTrace(); return null; }

	  	// With no logs, data stays empty and the report is still generated with only its header
	  	// parameters.
	  	if (list.size() != 0){
		Log log = null;
		
		for(int i = 0; i<list.size(); i++ ) {

			log = (Log)list.get(i);
			
			nomeArquivo = log.getNomeArquivo();
			identificacao = log.getIdentificacao();

			// A missing line number becomes an empty string in the row rather than the text
			// "null".
			if (log.getNumeroLinha() == null){ 
				linha = "";
			} else {
				linha = String.valueOf(log.getNumeroLinha().intValue());
			}
		  
			mensagemErro = log.getMensagem();
			data.add(i, new RelatorioExportacao(nomeArquivo, identificacao, linha, mensagemErro)); 
		}
	  	}
	  
	parameters.put("ReportTitle", "Exportação");	
	String dataHoraAtual = Util.formataDataHora(new Date());
	
	// Joins the formatted timestamp's first ten characters and its characters 10 to 15 with "  -";
	// substring throws if that text is shorter than 16 characters.
	parameters.put("DataHoraAtual", new StringBuffer(dataHoraAtual.substring(0, 10)).append("  -").append(
	dataHoraAtual.substring(10, 16)).toString());
		String comp = Long.toString(competencia);
	// Reorders the six digits built by RelatorioGenericoBO, putting the last two first and the
	// first four after a slash: 200503 becomes " 03/2005". A value with fewer than six digits
	// makes substring throw.
	parameters.put("competencia", new StringBuffer(" ").append(comp.substring(4,6)).append("/").append(comp.substring(0,4)).toString());

	// The logo is looked up as logo.jpg in the JVM's working directory.
	String logo = new StringBuffer(String.valueOf(System.getProperty("user.dir"))).append("/logo.jpg").toString();
	parameters.put("logo_image", logo);
	
	// The generator receives this BO's session, its unit, and this package's resource path.
	RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), 
	         										   super.getIdentificadorUnidadeGestora(), 
													  "/br/gov/sc/tce/esfinge/model/application/generico/relatorio/");
	
	
	try {
	return rGen.gerarRelatorio("RelatorioExportacao", 
							parameters, data); 
	
	} catch (RelatrioException e1) {
		e1.printStackTrace();
		System.out.println(e1.getMessage());
		// A generation failure is rethrown, so geraRelatorio never wraps a null print.
		throw new IllegalStateException(e1);
	}
}
  
/**
 * This is a non-static inner class, so each preview needs an enclosing RelatorioExportacaoBO; its
 * constructor builds the window and shows it at once.
 */
public class RelatorioPreview { 	  
	private JasperPrint jPrint; 
	private JFrame frame;
	public RelatorioPreview(RetornoOKRelatorio retornoOKRelatrio){ 
			jPrint = retornoOKRelatrio.getJasperPrint(); 
			init();  
			frame.show(); 
	} 
		
	/**
	 * If the JRViewer cannot be built, the exception is printed and frame is left unset.
	 */
	public void init(){ 
		try {
			JRViewer view = new JRViewer(jPrint);
			frame = new JFrame();  
			frame.getContentPane().add(view); 
			frame.setSize(getScreenSize());
			// Closing the window ends the whole JVM, not just the preview.
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
  
		} catch (JRException e) {
			e.printStackTrace(); 
		}
 
	} 
 		
	public Dimension getScreenSize(){   
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// Keeps the screen width and cuts 25 pixels from the height, so a 1024x768 screen gives
		// 1024x743.
		dim.setSize(dim.getWidth(), (dim.getHeight() - 25));
		return dim; 
	}
 
}
  
/**
 * Creates the DAO on first use and reuses it for every later call on this BO, as the two getters
 * below do for their BOs.
 */
public LogDAO getInstanceLogDAO() throws SfingeApplicationException, SfingeHibernateException{
	if (instanceLogDAO == null)
		instanceLogDAO = new LogDAO(super.getSessionID());	
	return instanceLogDAO;
}

	public UnidadeGestoraBO getUnidadeGestoraBO() {
		if (unidadeGestoraBO == null)
			unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());	

		return unidadeGestoraBO;
	}

	public CompetenciaBO getCompetenciaBO() throws SfingeHibernateException{
	if (competenciaBO == null)
		competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());	

	return competenciaBO;
}

public RetornoOKRelatorio geraRelatorio(long competencia){
	// Result code 6904; getRelatorio gives null only when a lookup failed.
	return new RetornoOKRelatorio(6904,getRelatorio(competencia));
}

}
