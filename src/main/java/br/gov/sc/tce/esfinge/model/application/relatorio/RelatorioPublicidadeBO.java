/*
 * Builds the publicity report for one competence period and management unit. geraRelatorio calls
 * getRelatorio, which loads Publicidade records through PublicidadeDAO and closes the hibernate
 * session. Each record's legal text type and number, publication date, medium code, vehicle name,
 * reopening flag and sequence number then become a RelatorioPublicidade row. The rows and a
 * parameter map go to RelatorioGenerator under the template name RelatorioPublicidade. Both query
 * and generator failures end with a null print rather than an exception.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.model.application.generico.publicidade.PublicidadeDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPublicidade;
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

public class RelatorioPublicidadeBO extends SfingeBusinessBO implements
        IGeradorRelatorio {

    /**
     * Package-visible; created on first use by getInstancePublicidadeDAO with this BO's session
     * ID.
     */
    PublicidadeDAO instancePublicidadeDAO = null;

    private List data = new ArrayList();
    private List list = new ArrayList();

    /**
     * Per-record working values, overwritten on each loop pass before the row is built.
     */
    private int tipoTextoJuridico = 0;
    private String numeroInstrumentoLegal = null;
    private Date dataPublicacao = null;
    private int tipoMeioComunicacao = 0;
    private String nomeVeiculoComunicacao = null;
    private boolean indicadorReaberturaPrazo;
    private int numeroSequencial = 0;

    /**
     * Text form of the reopening flag that is passed into each row.
     */
    String strIndicadorReaberturaPrazo;

    public RelatorioPublicidadeBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * retorna um objeto JasperPrint populado com informacoes baseadas no
     * parametro "Competencia"
     *
     * @return JasperPrint
     */
    public JasperPrint getRelatorio(long competencia) {
        try {
            // Errors from the query end the report with no result (null).
            list = getInstancePublicidadeDAO().getPublicidadePorCompetencia(competencia, getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e1) {
        	return null;
        } catch (SfingeHibernateException e1) {
        	return null;
        } finally {
            try {
                // Runs before the loop on both success and failure, so rows are built after the
                // session is closed; any close error is ignored.
                super.closeHibernateSession();
            } catch (Exception e) {
            }
        }

        for (int i = 0; i < list.size(); i++) {
            // Each record needs a legal text with a type and a medium type; a null anywhere in
            // these chains throws.
            tipoTextoJuridico = ((Publicidade) list.get(i)).getTextoJuridico().getTipoTextoJuridico().getTipoTextoJuridico();
            numeroInstrumentoLegal = ((Publicidade) list.get(i)).getTextoJuridico().getNumeroLegislacao();
            dataPublicacao = ((Publicidade) list.get(i)).getDataPublicacao();
            tipoMeioComunicacao = ((Publicidade) list.get(i)).getTipoMeioComunicacao().getCodigoTipoMeioComunicacao();
            nomeVeiculoComunicacao = ((Publicidade) list.get(i)).getNomeVeiculoComunicacao();

            indicadorReaberturaPrazo = ((Publicidade) list.get(i)).getIndicativoReaberturaPrazo();
            // The flag is written as "S" when true and "N" otherwise.
            if (indicadorReaberturaPrazo == true) {
                strIndicadorReaberturaPrazo = "S";
            } else {
                strIndicadorReaberturaPrazo = "N";
            }

            numeroSequencial = ((Publicidade) list.get(i)).getNumeroSequencial();
            data.add(i, new RelatorioPublicidade(tipoTextoJuridico, numeroInstrumentoLegal, dataPublicacao,
                    tipoMeioComunicacao, nomeVeiculoComunicacao, strIndicadorReaberturaPrazo,
                    numeroSequencial));
        }

        Map parameters = new HashMap();

        String titulo = "Publicidade";
        parameters.put("ReportTitle", titulo);

        String dataHoraAtual = Util.formataDataHora(new Date());
        // First ten characters of the formatted timestamp, then " -", then characters 10 to 15.
        parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + " -" + dataHoraAtual.substring(10, 16));

        String strCompetencia = Long.toString(competencia);
        // Moves characters 4 and 5 in front of the first four, e.g. 202403 becomes "03/2024";
        // fewer than six digits makes substring throw.
        parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));

        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {
        }
        // A logo.jpg that cannot be opened leaves a null stream under logo_image.
        parameters.put("logo_image", is);

        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        try {
            return rGen.gerarRelatorio("RelatorioPublicidade", parameters, data);
        } catch (RelatrioException e) {
            // The failure is only printed, and execution falls through to the null return below.
            e.printStackTrace();
        }

        return null;
    }

    public RetornoOKRelatorio geraRelatorio(long competencia) {
        // The print may be null after a query or generator failure; it is wrapped with the fixed
        // code 6904 either way.
        return new RetornoOKRelatorio(6904L, getRelatorio(competencia));
    }

    /**
     * ** inicializando o objeto PublicidadeDAO *
     */
    public PublicidadeDAO getInstancePublicidadeDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instancePublicidadeDAO == null) {
            // Created once with this BO's session ID and reused on later calls.
            instancePublicidadeDAO = new PublicidadeDAO(super.getSessionID());
        }
        return instancePublicidadeDAO;
    }

}
