/*
 * Generates the budget (Orcamento) report for one competencia. The budgets of that competencia and
 * the constructor's unidade gestora are loaded through a lazily created OrcamentoDAO, and the
 * Hibernate session is closed right after the query. Each budget then becomes a RelatorioOrcamento
 * row, and the rows go with header parameters to RelatorioGenerator under "RelatorioOrcamento".
 * geraRelatorio returns the print, or null, wrapped in a RetornoOKRelatorio.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioOrcamento;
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

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioOrcamentoBO extends SfingeBusinessBO implements IGeradorRelatorio {

    /**
     * Built on the first call to getInstanciaOrcamentoDAO and kept for the object's lifetime.
     */
    private OrcamentoDAO instanciaOrcamentoDAO = null;
    private List data = new ArrayList();
    private List list = new ArrayList();

    public RelatorioOrcamentoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Builds the budget report for one competencia, such as 201403. If the query fails, no
     * report is generated and null is returned.
     */
    public JasperPrint getRelatorio(long competencia) {

        // The finally block closes the session on success and on both failure paths, before any
        // row is built. Any exception from the close is ignored.
        try {
            list = getInstanciaOrcamentoDAO().getListaOrcamentoPorCompetencia(competencia, getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
        	return null;
        } catch (SfingeHibernateException e) {
        	return null;
        }
        finally{
            try {
                super.closeHibernateSession();                
            }
            catch (Exception e){
                
            }
        }

        // Each row takes the budget year, the legal text type and number, the legislative dates
        // and protocol, and the two estimated values as formatted currency text. A budget without
        // a TextoJuridico would throw NullPointerException here.
        Orcamento orc = null;
        for (int i = 0; i < list.size(); i++) {
            orc = (Orcamento) list.get(i);
            data.add(i, new RelatorioOrcamento(orc.getDataAno(), 
                                               orc.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico(), 
                                               orc.getTextoJuridico().getNumeroLegislacao(), 
                                               orc.getDataEnvioLegislativo(), 
                                               orc.getNumeroProtocoloLegislativo(), 
                                               orc.getDataDevolucaoExecutivo(), 
                                               Util.formataCurrency(orc.getValorRclEstimada()), 
                                               Util.formataCurrency(orc.getValorRldEstimada())
            ));
        }


        

        Map parameters = new HashMap();

        parameters.put("ReportTitle", "Orçamento");

        String dataHora = Util.formataDataHora(new Date());

        // Unlike the other reports, this header joins the date and time parts with a single space
        // before the dash. The formatted text must be at least 16 characters long.
        parameters.put("DataHoraAtual", (dataHora.substring(0, 10)) + " -" + (dataHora.substring(10, 16)));

        String comp = Long.toString(competencia);

        // Example: 201403 gives "03/2014". A shorter value throws StringIndexOutOfBoundsException.
        parameters.put("competencia", (comp.substring(4, 6)) + "/" + (comp.substring(0, 4)));

        // If logo.jpg is absent from the working directory, null is stored under "logo_image".
        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {
        }

        parameters.put("logo_image", is);

        RelatorioGenerator relatorioGenerator = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());

        try {
            return relatorioGenerator.gerarRelatorio("RelatorioOrcamento", parameters, data);
        } catch (RelatrioException e) {
            // The whole exception is printed to standard output, not just its message, and null is
            // returned.
            System.out.println(e);
            return null;
        }

    }

    public OrcamentoDAO getInstanciaOrcamentoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanciaOrcamentoDAO == null) {
            instanciaOrcamentoDAO = new OrcamentoDAO(super.getSessionID());
        }
        return instanciaOrcamentoDAO;
    }

    /**
     * Wraps the print, which may be null, with the fixed code 6904.
     */
    public RetornoOKRelatorio geraRelatorio(long competencia) {
        return new RetornoOKRelatorio(6904, this.getRelatorio(competencia));        
    }

}
