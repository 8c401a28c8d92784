/*
 * Builds the responsible-persons (Responsavel) JasperReports report for one competencia and unit,
 * and offers a Swing window that previews a generated report. getRelatorio loads Responsavel
 * records through a lazily created DAO and closes the Hibernate session. For each record it copies
 * the formatted CPF, name, address parts, formatted CEP and matricula into a RelatorioResponsavel
 * row. It then passes the rows with title, timestamp, competencia and logo parameters to
 * RelatorioGenerator. geraRelatorio wraps the result for IGeradorRelatorio callers, and the inner
 * RelatorioPreview shows such a result in a near-full-screen JFrame.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel.ResponsavelDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioResponsavel;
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

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRViewer;

public class RelatorioResponsavelBO extends SfingeBusinessBO implements IGeradorRelatorio {
    private ResponsavelDAO instanceResponsavelDAO;
    private List data = new ArrayList();
    private List list = new ArrayList();    
    /**
     * Per-row scratch values; every one of them is overwritten for each record before its row is
     * built, so nothing carries over from the previous row.
     */
    String nrCpfResp = "";
    String nomeResp = "";
    String nomeLogradouro = "";
    String complementoEndereco = "";
    String bairro = "";
    String nrEdificacao = "";
    String cep = "";
    String matricula = "";
    long cepFormat = 0;    
    /**
     * Shadowed by the parameter of getRelatorio, which is the value actually used there.
     */
    long competencia;    
    
    public RelatorioResponsavelBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public JasperPrint getRelatorio(long competencia) {
        try{
            // DAO failures are printed to stdout and no report is generated.
            list = this.getInstanceResponsavelDAO().getListResponsavelPorCompetencia(competencia, super.getIdentificadorUnidadeGestora());        
        } catch (SfingeApplicationException e) {            
            System.out.println(e.getMessage());
            return null;
        } catch (SfingeHibernateException e){            
            System.out.println(e.getMessage());
            return null;
        } finally {
            // Closes the session on every path, including the early null returns; close failures
            // are ignored.
            try{
                super.closeHibernateSession();
            }catch (Exception e){}
        }
       
        // With no records, no rows are added, but the report is still generated below.
        if (list.size() !=  0) {            
            Responsavel responsavel = null;
            for (int i=0; i<list.size(); i++){                
                
                responsavel = (Responsavel)list.get(i);
                nrCpfResp = Util.formataCPF(responsavel.getNumeroCpf());             
                nomeResp = responsavel.getNomeResponsavel();             
                nomeLogradouro = responsavel.getDescricaoLogradouro();
                complementoEndereco = responsavel.getDescricaoComplementoEndereco();
                bairro = responsavel.getDescricaoBairro();
                nrEdificacao = responsavel.getNumeroEdificacao();
                
                // A CEP of 0 is treated as absent and printed as a single space instead of being
                // formatted.
                if(responsavel.getNumeroCep() != 0 ) 
                    cep = Util.formataCEP(responsavel.getNumeroCep());                               
                else 
                    cep = " ";
                
                matricula = responsavel.getNumeroMatricula();
                
                // Row i of data corresponds to record i of list.
                data.add(i, new RelatorioResponsavel(nrCpfResp,nomeResp,nomeLogradouro,complementoEndereco,bairro,nrEdificacao,cep,matricula));                                
            }
        } 
        
        
        
        Map parameters = new HashMap();
        parameters.put("ReportTitle", "Responsável");

        String dataHoraAtual = Util.formataDataHora(new Date());
        parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16) );

        String comp = Long.toString(competencia);        
        // Reads the YYYYMM digits as an MM/YYYY label with a prefix, so 123456 gives "Competencia:
        // 56/1234"; fewer than six digits throws StringIndexOutOfBoundsException.
        parameters.put("competencia", "Competencia: " + comp.substring(4, 6) + "/" + comp.substring(0, 4));

        // If logo.jpg cannot be opened, the exception is ignored and logo_image is null.
        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {}
        parameters.put("logo_image", is);
        
        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // A RelatrioException is printed and the method returns null.
        try {
            return rGen.gerarRelatorio("RelatorioResponsavel", parameters, data);
        } catch (RelatrioException e) {
            System.out.println(e.getMessage());
        }
        return null;
    }
    
    /**
     * Non-static inner class, so creating it needs an enclosing RelatorioResponsavelBO instance;
     * it uses only the JasperPrint carried by the given result.
     */
    public class RelatorioPreview {
        private JasperPrint jPrint;
        private JFrame frame;

        public RelatorioPreview(RetornoOKRelatorio retornoOKRelatrio){
            this.jPrint = retornoOKRelatrio.getJasperPrint();
            // init has to run before show because it is what creates the frame.
            init();
            frame.show();
        }

        public void init(){ 
            try {

                // If JRViewer throws JRException, the stack trace is printed and frame is left
                // unassigned.
                JRViewer view = new JRViewer(jPrint);
                frame = new JFrame(); 
                frame.getContentPane().add(view);
                frame.setSize(getScreenSize());

                // Closing the preview window ends the whole JVM, not just the window.
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            } catch (JRException e) {                
                e.printStackTrace();
            }
        }

        public  Dimension getScreenSize() {
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            // Leaves 25 pixels free at the bottom, so a 1280×1024 screen gives a 1280×999 frame.
            dim.setSize(dim.getWidth(), dim.getHeight() - 25);  
            return dim;
        }
    }
    
    public ResponsavelDAO getInstanceResponsavelDAO() throws SfingeApplicationException, SfingeHibernateException {
        // Created on first use and reused afterwards, bound to this object's session ID.
        if (this.instanceResponsavelDAO == null) {
            this.instanceResponsavelDAO = new ResponsavelDAO(super.getSessionID());            
        } 
        return this.instanceResponsavelDAO;
    }
    
    /**
     * Wraps the JasperPrint, which may be null, with the fixed code 6904L for IGeradorRelatorio
     * callers.
     */
    public RetornoOKRelatorio geraRelatorio(long competencia){
        return new RetornoOKRelatorio(6904L, getRelatorio(competencia));                
    }
    
}
