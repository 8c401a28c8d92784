/*
 * Builds the revenue waiver and expense increase report for one competence and management unit.
 * The DAO returns RenunciaReceitaAumentoDespesa entries, and each one is reduced to its LDO year,
 * description, currency-formatted value and sequence number in a
 * RelatorioRenunciaReceitaAumentoDespesa row. The rows and header parameters are rendered through
 * RelatorioGenerator with the template "RelatorioRenunciaReceitaAumentoDespesa". The DAO is
 * created lazily and kept. Query and generation failures yield a null JasperPrint inside the
 * wrapper returned by geraRelatorio.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.renunciaReceitaAumentoDespesa.RenunciaReceitaAumentoDespesaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioRenunciaReceitaAumentoDespesa;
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

public class RelatorioRenunciaReceitaAumentoDespesaBO extends SfingeBusinessBO implements IGeradorRelatorio {

    private RenunciaReceitaAumentoDespesaDAO instanceRenunciaReceitaAumentoDespesaDAO;

    /**
     * Rows handed to the generator, inserted by index to match the order of list.
     */
    private List data = new ArrayList();
    private List list = new ArrayList();

    /**
     * anoLdo and the next three fields hold the current entry's values while its row is built;
     * they are overwritten for each entry.
     */
    private int anoLdo = 0;

    private int numeroSequencial = 0;

    private String descricaoRenunciaAumentoDespesa = null;

    private String valorRenunciaAumentoDespesa = null;

    public RelatorioRenunciaReceitaAumentoDespesaBO(final String sessionID, final int IdentificadorUnidadeGestora) {
        super(sessionID, IdentificadorUnidadeGestora);
    }

    /**
     * Returns null when the DAO query or the generator throws; otherwise returns a report whose
     * rows follow the DAO's ordering.
     */
    public JasperPrint getRelatorio(final long competencia) {

        try {
            this.list = this.getInstanceRenunciaReceitaAumentoDespesaDAO().getRenunciaReceitaDespesaValoresCompetencia(competencia, this.getIdentificadorUnidadeGestora());

        } catch (SfingeApplicationException e) {
        	return null;
        } catch (SfingeHibernateException e) {
        	return null;
        } finally {
            // The Hibernate session is closed whether or not the query succeeded, and any error
            // while closing is ignored.
            try {
                super.closeHibernateSession();
            } catch (Exception e) {
            }
        }

        for (int i = 0; i < this.list.size(); i++) {
            // The LDO year is read through getLeiDiretrizesOrcamentaria, so each entry must carry
            // that reference.
            this.anoLdo = (((RenunciaReceitaAumentoDespesa) this.list.get(i)).getLeiDiretrizesOrcamentaria().getAnoLDO());
            this.descricaoRenunciaAumentoDespesa = (((RenunciaReceitaAumentoDespesa) this.list.get(i)).getDescricao());
            // The value is stored in the row as text produced by Util.formataCurrency, not as a
            // number.
            this.valorRenunciaAumentoDespesa = Util.formataCurrency(((RenunciaReceitaAumentoDespesa) this.list.get(i)).getValor());
            this.numeroSequencial = (((RenunciaReceitaAumentoDespesa) this.list.get(i)).getNumerosequencial());

            this.data.add(i, new RelatorioRenunciaReceitaAumentoDespesa(this.anoLdo, this.descricaoRenunciaAumentoDespesa, this.valorRenunciaAumentoDespesa, this.numeroSequencial));
        }

        final Map parameters = new HashMap();

        parameters.put("ReportTitle", "Renúncia Receita Aumento Despesa");
        final String dataHoraAtual = Util.formataDataHora(new Date());
        // Uses characters 0-9 and 10-15 of the current formatted timestamp, joined by two spaces
        // and a dash, so the string must have at least 16 characters.
        parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16));
        final String strCompetencia = Long.toString(competencia);
        // Digits 5-6 of competencia come before digits 1-4, so 123456 gives "56/1234"; a value
        // with fewer than six digits throws from substring.
        parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));

        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        }
        catch (final Exception e) {
        }
        // logo_image is null when logo.jpg under the working directory could not be opened,
        // because that exception is swallowed.
        parameters.put("logo_image", is);

        final RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), this.getIdentificadorUnidadeGestora());

        try {
            // A generator failure is written to standard error and turned into a null result.
            return rGen.gerarRelatorio("RelatorioRenunciaReceitaAumentoDespesa", parameters, this.data);

        } catch (final RelatrioException e) {
            System.err.println(e);
            return null;
        }

    }

    public RetornoOKRelatorio geraRelatorio(final long competencia) {
        // The JasperPrint placed in the wrapper is null whenever getRelatorio failed.
        return new RetornoOKRelatorio(6904L, this.getRelatorio(competencia));
    }

    /**
     * Creates the DAO with the session ID on the first call and returns that same instance on
     * every later call.
     */
    public RenunciaReceitaAumentoDespesaDAO getInstanceRenunciaReceitaAumentoDespesaDAO()
            throws SfingeApplicationException,
                SfingeHibernateException {
        if (this.instanceRenunciaReceitaAumentoDespesaDAO == null) {
            this.instanceRenunciaReceitaAumentoDespesaDAO = new RenunciaReceitaAumentoDespesaDAO(super.getSessionID());
        }
        return this.instanceRenunciaReceitaAumentoDespesaDAO;
    }
}
