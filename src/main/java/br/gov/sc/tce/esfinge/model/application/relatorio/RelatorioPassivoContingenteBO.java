/*
 * Builds the contingent-liability (Passivo Contingente) report for one competencia. The
 * liabilities of that competencia and the constructor's unidade gestora are read through one DAO,
 * and the session is closed in a finally block. Then each row makes a second query, through
 * another DAO, for the year of its linked LDO. The rows and header parameters go to
 * RelatorioGenerator under "RelatorioPassivoContingente", and geraRelatorio wraps the print, or
 * null, in a RetornoOKRelatorio. Both DAOs are created lazily and cached on the instance.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.ldo.idLDO.LeiDiretrizesOrcamentariaDAO;
import br.gov.sc.tce.esfinge.model.application.ldo.passivoContingente.PassivoContingenteDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioPassivoContingente;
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

public class RelatorioPassivoContingenteBO extends SfingeBusinessBO implements IGeradorRelatorio {

    /**
     * These two package-private DAO references start null and are filled by their lazy getters at
     * the end of the class.
     */
    PassivoContingenteDAO instancePassivoContingenteDAO;
    LeiDiretrizesOrcamentariaDAO instanceLeiDiretrizOrcamentariaDAO;

    // Para estar recebendo as informacoes vindas do DAO
    private List data = new ArrayList();
    private List list = new ArrayList();

    // Atributos que serao exibidos no relatorio
    private int anoLDO = 0;
    /**
     * Per-row scratch values, overwritten on each iteration before the row object is built.
     */
    private int tipoPassivoContingente = 0;
    private String descricaoPassivoContingente = null; 
    private double valorPassivoContingente = 0.0;
    
    /**
     * Holds the currency-formatted text of valorPassivoContingente for the current row.
     */
    String strValorPassivoContingente;

    public RelatorioPassivoContingenteBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Builds the contingent-liability report for one competencia, such as 201403. If the query
     * fails, the exception is written to stderr and null is returned.
     */
    public JasperPrint getRelatorio(long competencia) {
    
        // The query is filtered by competencia and the unidade gestora. On either DAO exception
        // the error goes to standard error and the method returns null.
        try {
            // recuperando listas cadastradas conforme a competencia informada
           list = getInstancePassivoContingenteDAO().lstPassivoContingente(competencia, getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
            System.err.println(e);
            return null;
        } catch (SfingeHibernateException e) {
            System.err.println(e);
            return null;
        }
        finally{
            // Runs on every path, including the early null returns, and any exception from closing
            // the session is swallowed.
            try    
            {
               super.closeHibernateSession();
            }
            catch (Exception e) {
                
            }    
        }        
        
        /**
         * Carregando a lista de dados do relatorio Preenchendo atributos
         */
        
        for (int i = 0; i < list.size(); i++) {

            // Recupera o ano da LDO por meio do ID
            anoLDO = 0;
            // anoLDO is reset just above, so a failed lookup leaves 0 for this row instead of the
            // previous row's year. An IndexOutOfBoundsException from an empty result is not caught
            // here and leaves getRelatorio.
            try {
                List listLDO = getInstanceLeiDiretrizesOrcamentariaDAO().getListaLDOPorId(((PassivoContingente) list.get(i)).getLeiDiretrizesOrcamentaria().getId(), getIdentificadorUnidadeGestora());
                // Only the first result is used. If the result list is empty,
                // IndexOutOfBoundsException is thrown. If the lookup itself fails, anoLDO stays
                // 0 for this row.
                anoLDO = ((LeiDiretrizesOrcamentaria) listLDO.get(0)).getAnoLDO();
            } catch (SfingeApplicationException e) {
            } catch (SfingeHibernateException e) {
            }

            // The type value is read through the linked TipoPassivoContingente, so a liability
            // without a type throws NullPointerException.
            tipoPassivoContingente = ((PassivoContingente) list.get(i)).getTipoPassivoContingente().getTipoPassivoContingente();
            descricaoPassivoContingente = ((PassivoContingente) list.get(i)).getDescricaoPassivoContingente();
            valorPassivoContingente = ((PassivoContingente) list.get(i)).getValorPassivoContingente();
            // The amount enters the row as formatted text, not as the raw double.
            strValorPassivoContingente = Util.formataCurrency(valorPassivoContingente);                        
            
         data.add(i, new RelatorioPassivoContingente(anoLDO, tipoPassivoContingente,descricaoPassivoContingente,strValorPassivoContingente));
        }

        Map parameters = new HashMap();
        String titulo = "Passivo Contingente";

        parameters.put("ReportTitle", titulo);
        String dataHoraAtual = Util.formataDataHora(new Date());
        // The formatted timestamp is split at characters 10 and 16, so it must be at least 16
        // characters long.
        parameters.put("DataHoraAtual", (dataHoraAtual.substring(0, 10)) + "  -" + (dataHoraAtual.substring(10, 16)));
        String strCompetencia = Long.toString(competencia);
        // Example: 201403 becomes "03/2014". Fewer than six digits throws
        // StringIndexOutOfBoundsException.
        parameters.put("competencia", strCompetencia.substring(4, 6) + "/" + strCompetencia.substring(0, 4));

        // When logo.jpg cannot be opened from the working directory, null goes under "logo_image".
        InputStream is = null;
        try {
            is = new FileInputStream(System.getProperty("user.dir") + "/logo.jpg");
        } catch (Exception e) {
        }

        parameters.put("logo_image", is);

        RelatorioGenerator rGen = new RelatorioGenerator(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        try {
            return rGen.gerarRelatorio("RelatorioPassivoContingente", parameters, data);

        } catch (RelatrioException e) {
            // Generation errors are printed to standard error, and the caller receives null.
            System.err.println(e);
            return null;
        }
    }
    
    public RetornoOKRelatorio geraRelatorio(long competencia) {

    	// The print, possibly null, is wrapped with the fixed code 6904.
    	RetornoOKRelatorio retorno = new RetornoOKRelatorio(6904, this.getRelatorio(competencia));
        
        return retorno;
        
    }

    /**
     * @return PassivoContingenteDAO
     */
    public PassivoContingenteDAO getInstancePassivoContingenteDAO() throws SfingeApplicationException, SfingeHibernateException {
      
        // The first call creates the DAO from the session ID, and later calls reuse it.
        if (instancePassivoContingenteDAO == null) {
            instancePassivoContingenteDAO = new PassivoContingenteDAO(super.getSessionID());
        }
        return instancePassivoContingenteDAO;
    }
    
    //Metodo criado para recuperar objeto da classe LeiDiretrizesOrcamentariaDAO
    public LeiDiretrizesOrcamentariaDAO getInstanceLeiDiretrizesOrcamentariaDAO() throws SfingeApplicationException, SfingeHibernateException {

        // This DAO is used once per report row, so caching it avoids creating one DAO per
        // liability.
        if (instanceLeiDiretrizOrcamentariaDAO == null) {
            instanceLeiDiretrizOrcamentariaDAO = new LeiDiretrizesOrcamentariaDAO(super.getSessionID());
        }
        return instanceLeiDiretrizOrcamentariaDAO;
    }


}
