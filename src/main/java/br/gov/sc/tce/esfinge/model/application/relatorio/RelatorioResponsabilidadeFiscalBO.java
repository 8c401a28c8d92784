/*
 * Builds the fiscal-responsibility JasperReports report for one competencia and for the unit held
 * by the base business object. gerarRelatorio loads ResponsabilidadeFiscal records through a
 * lazily created DAO and closes the Hibernate session. It maps each record to a flat
 * RelatorioResponsabilidadeFiscal row in data, then hands the rows to RelatorioGenerator with
 * title, timestamp, competencia and logo parameters. geraRelatorio is the IGeradorRelatorio entry
 * point and wraps the resulting JasperPrint, which is null on any caught failure.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.gestaoFiscal.beans.ResponsabilidadeFiscal;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal.ResponsabilidadeFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioResponsabilidadeFiscal;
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

import net.sf.hibernate.HibernateException;
import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioResponsabilidadeFiscalBO extends SfingeBusinessBO implements IGeradorRelatorio {    
    private ResponsabilidadeFiscalDAO instanceResponsabilidadeFiscalDAO;
    /**
     * Report rows built by gerarRelatorio; as an instance field it keeps its contents between
     * calls on the same object.
     */
    private List data = new ArrayList();
    /**
     * Raw ResponsabilidadeFiscal entities returned by the DAO; replaced by each query.
     */
    private List list = new ArrayList();
    private long competencia;

    public RelatorioResponsabilidadeFiscalBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public JasperPrint gerarRelatorio(long competencia) {        
        try{
            // If the DAO throws, no report is produced and callers receive a null JasperPrint.
            list = this.getInstanceResponsabilidadeFiscalDAO().getListResponsabilidadeFiscalGestaoFiscal(competencia, super.getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
            System.out.println(e.getMessage());
            return null;
        } catch (SfingeHibernateException e) {        
            System.out.println(e.getMessage());
            return null;
        } catch (HibernateException e) {
            System.out.println(e.getMessage());
            return null;
        } finally{
            // Runs whether or not the query succeeded, so the session is closed before the mapping
            // loop starts; failures while closing are ignored.
            try {
                super.closeHibernateSession();
            } catch (Exception e) {}
        }
        
        // Each entity becomes the row at the same index: the codes of its poder/orgao, tipo
        // periodo, tipo relatorio fiscal and tipo responsabilidade, its year and period number,
        // and the responsible person's CPF passed through Util.formataCPF.
        for (int i = 0; i < list.size(); i++) {
            
            data.add(i, new RelatorioResponsabilidadeFiscal(((ResponsabilidadeFiscal)list.get(i)).getPoderOrgao().getCodigoPoderOrgao(),                                                         
                                                            ((ResponsabilidadeFiscal)list.get(i)).getAnoPeriodo(),                                                        
                                                            (((ResponsabilidadeFiscal)list.get(i)).getTipoPeriodo().getCodigoTipoPeriodo()),
                                                            ((ResponsabilidadeFiscal)list.get(i)).getNumeroPeriodo(),                                                            
                                                            ((ResponsabilidadeFiscal)list.get(i)).getTipoRelatorioFiscal().getCodigoTipoRelatorioFiscal(),
                                                            ((ResponsabilidadeFiscal)list.get(i)).getTipoResponsabilidade().getCodigoTipoResponsabilidade(),                                                            
                                                            Util.formataCPF(((ResponsabilidadeFiscal)list.get(i)).getResponsavel().getNumeroCpf())));
        }

        Map parameters = new HashMap();
        parameters.put("ReportTitle", "Responsabilidade Fiscal");

        String dataHoraAtual = Util.formataDataHora(new Date());
        String strCompetencia = Long.toString(competencia);
        
        // Keeps characters 0–9 and 10–15 of the formatted timestamp with "  -" between them, so
        // the string must have at least 16 characters.
        parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16) );
        // Competencia is read as YYYYMM digits and shown as MM/YYYY, so 123456 gives "56/1234"; a
        // value with fewer than six digits throws StringIndexOutOfBoundsException.
        parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));

        // A missing or unreadable logo.jpg in the working directory is ignored, and logo_image is
        // then put as null.
        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {}
        parameters.put("logo_image", is);
        
        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        // Passes the template name, parameters and rows; a RelatrioException is printed and the
        // method falls through to return null.
        try {
            return rGen.gerarRelatorio("RelatorioResponsabilidadeFiscal", parameters, data);
        } catch (RelatrioException e) {
            System.out.println(e.getMessage());
        }
        // Reached when generation fails; callers receive a null JasperPrint.
        return null;
    }
    
    public ResponsabilidadeFiscalDAO getInstanceResponsabilidadeFiscalDAO() throws SfingeApplicationException, SfingeHibernateException {
        // Created on first use and reused afterwards, bound to this object's session ID.
        if (this.instanceResponsabilidadeFiscalDAO == null) {
            this.instanceResponsabilidadeFiscalDAO = new ResponsabilidadeFiscalDAO(super.getSessionID());            
        } 
        return this.instanceResponsabilidadeFiscalDAO;
    }

    
    /**
     * Wraps the JasperPrint, which may be null, together with the fixed code 6904L in the result
     * type that IGeradorRelatorio callers expect.
     */
    public RetornoOKRelatorio geraRelatorio(long competencia){
        return new RetornoOKRelatorio(6904L, gerarRelatorio(competencia));                
    }
}
