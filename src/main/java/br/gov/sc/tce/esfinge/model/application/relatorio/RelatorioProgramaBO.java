/*
 * Builds the program report for one competence period and management unit. geraRelatorio calls
 * getRelatorio, which loads the programs through ProgramaDAO. It then looks up each program's PPA
 * start year through IdPPADAO and turns every program into a RelatorioPrograma row. The rows and a
 * parameter map (title, timestamp, period, logo stream) go to RelatorioGenerator under the
 * template name RelatorioPrograma. The hibernate session is closed after the program query and
 * again after each PPA lookup. A failed query gives a null print, while a generator failure
 * surfaces as IllegalStateException.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.programa.ProgramaDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPrograma;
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

public class RelatorioProgramaBO extends SfingeBusinessBO implements
        IGeradorRelatorio {

    /**
     * Created on first use by getIntanciaProgramaDAO with this BO's session ID, then reused.
     */
    private ProgramaDAO instanciaProgramaDAO = null;
    private IdPPADAO instanciaPPA = null;
    /**
     * Report rows, each inserted at the same index as the program it was built from.
     */
    private List detalhesRelatorio = new ArrayList();
    private List listaDeProgramas = new ArrayList();
    private Map parametrosRelatorio = null;

    public RelatorioProgramaBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Returns null when the program query fails; a RelatrioException from the generator is rethrown.
     */
    private JasperPrint getRelatorio(long competencia) {
        try {
            // The query is restricted by both the requested competence and the management unit
            // given to the constructor.
            listaDeProgramas = getIntanciaProgramaDAO().getListProgramaPorCompetencia(competencia, getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e1) {
            return null;
        } catch (SfingeHibernateException e1) {
            return null;
        } finally {
            try {
                // Runs on success and on failure alike; an error while closing is ignored, so it
                // cannot replace the query result or the null return.
                super.closeHibernateSession();
            } catch (Exception e) {
            }
        }

        Programa pgm = null;
        Long idPPA = null;
        // Reset for each program, so a program without a PPA id, or whose lookup fails, gets 0.
        long anoPPA = 0L;
        List listaPPA = null;
        for (int i = 0; i < listaDeProgramas.size(); i++) {
            pgm = (Programa) listaDeProgramas.get(i);
            anoPPA = 0L;
            try {
                idPPA = pgm.getTextoJuridico().getIdentificadorPlanoPluriAnual();
                // A null or zero id means no PPA is linked, so the lookup is skipped and the year
                // stays 0.
                if (idPPA != null && idPPA.longValue()!=0L) {
                    listaPPA = getInstanciaPPA().getListIdPPA(idPPA ,getIdentificadorUnidadeGestora());
                    // Only the first PPA returned is used, and its start year goes into the row.
                    anoPPA = ((PlanoPluriAnual) listaPPA.get(0)).getAnoInicioPPA();
                }
            } catch (SfingeApplicationException e1) {
            } catch (SfingeHibernateException e1) {
            } finally {
                try {
                    // The session is closed after every program, whether the lookup was skipped,
                    // succeeded or failed.
                    super.closeHibernateSession();
                } catch (Exception e) {
                }
            }

            // A program with no region is reported with region code 0, and the global value is
            // passed as text formatted by Util.formataCurrency.
            detalhesRelatorio.add(i, new RelatorioPrograma(pgm.getTipoAtualizacao().getTipoAtualizacao(),
                    pgm.getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico(),
                    pgm.getTextoJuridico().getNumeroLegislacao(),
                    anoPPA,
                    pgm.getCodigoPrograma(),
                    pgm.getDescricaoPrograma(),
                    pgm.getDescricaoObjetivo(),
                    Util.formataCurrency(pgm.getValorGlobalPrograma()),
                    (pgm.getRegiao() == null) ? 0L : pgm.getRegiao().getCodigoRegiao()));
        }

        parametrosRelatorio = new HashMap();

        String titulo = "Programa";
        parametrosRelatorio.put("ReportTitle", titulo);

        String dataHora = Util.formataDataHora(new Date());
        // Keeps the first ten characters of the formatted timestamp, then " -", then the text from
        // index 10 up to three characters before the end.
        parametrosRelatorio.put("DataHoraAtual", dataHora.substring(0, 10) + " -" + dataHora.substring(10, dataHora.length() - 3));

        String competencia1 = Long.toString(competencia);
        // Moves characters 4 and 5 in front of the first four, e.g. 202403 becomes "03/2024"; a
        // value with fewer than six digits makes substring throw.
        parametrosRelatorio.put("competencia", competencia1.substring(4, 6) + "/" + competencia1.substring(0, 4));

        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {
        }
        // If logo.jpg cannot be opened from the working directory, the exception is swallowed and
        // a null stream is passed as logo_image.
        parametrosRelatorio.put("logo_image", is);

        RelatorioGenerator relatorio = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        try {
            return relatorio.gerarRelatorio("RelatorioPrograma", parametrosRelatorio, detalhesRelatorio);
        } catch (RelatrioException e) {
            // The error is printed to standard output and rethrown unchecked, so callers of
            // geraRelatorio see IllegalStateException rather than a null print.
            System.out.println(e);
            throw new IllegalStateException(e);
        }
    }

    private ProgramaDAO getIntanciaProgramaDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanciaProgramaDAO == null) {
            instanciaProgramaDAO = new ProgramaDAO(super.getSessionID());
        }
        return instanciaProgramaDAO;
    }

    private IdPPADAO getInstanciaPPA() throws SfingeApplicationException, SfingeHibernateException {
        if (instanciaPPA == null) {
            instanciaPPA = new IdPPADAO(super.getSessionID());
        }
        return instanciaPPA;
    }

			public RetornoOKRelatorio  geraRelatorio (long competencia) {
				// Wraps the print, which is null when the program query failed, together with the
				// fixed code 6904.
				return new RetornoOKRelatorio(6904L, getRelatorio(competencia));
			}

}
