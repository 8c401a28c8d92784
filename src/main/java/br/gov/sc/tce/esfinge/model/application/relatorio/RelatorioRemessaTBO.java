/*
 * Builds the "Remessa" report from log entries of type 3 for one competence and management unit.
 * The LogDAO query results become RelatorioRemessaT rows holding the error-type description, file
 * name and message. These rows are rendered through RelatorioGenerator with the template
 * "RelatorioRemessaT". The inner RelatorioPreview class shows the JasperPrint from a
 * RetornoOKRelatorio in a Swing window. A query failure returns null, while an empty result still
 * produces a report with only the header.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.log.LogDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioRemessaT;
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

public class RelatorioRemessaTBO extends SfingeBusinessBO implements IGeradorRelatorio {
	
	
	private LogDAO instanceLogDAO;
	
	/**
	 * Rows handed to the generator, added by index in the same order as list.
	 */
	private List data = new ArrayList();
	private List list = new ArrayList();
	
	/**
	 * tipoMensagem, tabela and descricaoMensagem are scratch fields overwritten for each log entry
	 * just before its row is built, so they hold the last entry's values after a run.
	 */
	String tipoMensagem = "";
	String tabela = "";
	String descricaoMensagem = "";

	public RelatorioRemessaTBO(String sessionID, int IdentificadorUnidadeGestora){
		super(sessionID, IdentificadorUnidadeGestora);
	}
		
	/**
	 * Returns null on any of the three query exceptions or on a generator error; this method does
	 * not close the Hibernate session itself.
	 */
	public JasperPrint getRelatorio(long competencia) {				
		
		try{			
			//List de Log com registros de erros de ImportacaoGenerica da competencia informada
			this.list = this.getInstanceLogDAO().getListLogPorCompetenciaETipoLogEUG((int)competencia, 3, super.getIdentificadorUnidadeGestora());
		} catch (SfingeApplicationException e) {
			return null;
		} catch (SfingeHibernateException e) {
			return null;
		} catch (HibernateException e) {
			return null;
		}				
		
		// With no entries the loop is skipped and the report is still generated from the current
		// row list.
		if (this.list.size() != 0){
			Log log = null;
				
			for (int i = 0; i < this.list.size(); i++){
				log = (Log)this.list.get(i);
				this.tipoMensagem = log.getDescricaoTipoErro();
				this.tabela = log.getNomeArquivo();
				this.descricaoMensagem = log.getMensagem();	
							     				         
			    this.data.add(i, new RelatorioRemessaT(this.tipoMensagem, this.tabela, this.descricaoMensagem));				    
			}
		}
		Map parameters = new HashMap(); 	 							
		parameters.put("ReportTitle", "Remessa");
		String dataHoraAtual = Util.formataDataHora(new Date());
		// Takes characters 0-9 and 10-15 of the current formatted timestamp and joins them with
		// two spaces and a dash.
		parameters.put("DataHoraAtual", dataHoraAtual.substring(0,10) +"  -" +dataHoraAtual.substring(10,16));		
		String  comp =  Long.toString(competencia);		
		// A leading space precedes digits 5-6 of competencia, followed by digits 1-4, so 123456
		// gives " 56/1234"; at least six digits are required.
		parameters.put("competencia",   " " + comp.substring(4,6) + "/" + comp.substring(0,4));
		
		InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        }
        catch (Exception e) {}
        // logo_image is null when logo.jpg in the working directory could not be opened.
        parameters.put("logo_image", is);      																							
		RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), this.getIdentificadorUnidadeGestora());
		try {
			return rGen.gerarRelatorio("RelatorioRemessaT", parameters, this.data);
		} catch (RelatrioException e) {
			// On a generator error both the stack trace and the message are printed before null is
			// returned.
			e.printStackTrace();
			System.out.println(e.getMessage());
			return null;
		}
	
	}
	
	/**
	 * A non-static inner class, so building one requires an enclosing RelatorioRemessaTBO
	 * instance. The constructor takes the print from the wrapper, builds the window in init and
	 * shows it immediately.
	 */
	public class RelatorioPreview {
        private JasperPrint jPrint;
        private JFrame frame;
        public RelatorioPreview(RetornoOKRelatorio retornoOKRelatrio){
            this.jPrint = retornoOKRelatrio.getJasperPrint();        
            this.init();
            this.frame.show();
        }        
        public void init(){
	        JRViewer view;
	        try {
	            // If JRViewer rejects the print, the JRException is only printed and frame is left
	            // unassigned.
	            view = new JRViewer(this.jPrint);
	            this.frame = new JFrame();
	            this.frame.getContentPane().add( view );
	            this.frame.setSize(this.getScreenSize());
	            // Closing the window disposes only the preview, not the whole JVM.
	            this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);    
	        } catch (JRException e) {
	            e.printStackTrace();
	        }
	    }	    
	    /**
	     * Returns the full screen size minus 25 pixels of height, so a screen 1080 pixels high
	     * gives a frame 1055 pixels high.
	     */
	    public Dimension getScreenSize(){
	        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
	        dim.setSize(dim.getWidth(), dim.getHeight() - 25);
	        return dim;
	    } 
	}
	
	/**
	 * Creates the LogDAO on first use with the session ID and reuses it on later calls.
	 */
	public LogDAO getInstanceLogDAO() throws SfingeApplicationException, SfingeHibernateException {
        if(this.instanceLogDAO == null){
            this.instanceLogDAO = new LogDAO(super.getSessionID());
        }
        return instanceLogDAO;
    }
	
	public RetornoOKRelatorio geraRelatorio(long competencia) {
		// Wraps the JasperPrint from getRelatorio, possibly null, in a RetornoOKRelatorio with a
		// fixed code.
		return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
	}	
}
