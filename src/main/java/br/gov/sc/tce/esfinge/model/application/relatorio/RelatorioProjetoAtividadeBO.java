/*
 * Builds the project/activity report for one competence period and management unit. geraRelatorio
 * calls getRelatorio, which loads the ProjetoAtividade records through ProjetoAtividadeDAO. Each
 * record's year, function, subfunction, action type, number and descriptions are copied into a
 * RelatorioProjetoAtividade row. Only after all rows are built is the hibernate session closed and
 * any query error rethrown as RuntimeException. The rows and a parameter map go to
 * RelatorioGenerator under the template name RelatorioProjetoAtividade, and DAOs for the related
 * tables are created lazily by public getters that share this BO's session ID.
 */
package br.gov.sc.tce.esfinge.model.application.relatorio;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.application.loa.beans.ProjetoAtividade;
import br.gov.sc.tce.esfinge.generico.application.relatorio.RetornoOKRelatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.application.loa.orcamento.OrcamentoDAO;
import br.gov.sc.tce.esfinge.model.application.loa.projetoAtividade.ProjetoAtividadeDAO;
import br.gov.sc.tce.esfinge.model.application.relatorio.beans.RelatorioProjetoAtividade;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatorioGenerator;
import br.gov.sc.tce.esfinge.model.framework.relatorio.RelatrioException;
import br.gov.sc.tce.esfinge.model.tabelabasico.funcao.FuncaoDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao.SubFuncaoDAO;
import br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao.TipoAcaoDAO;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

public class RelatorioProjetoAtividadeBO extends SfingeBusinessBO implements IGeradorRelatorio {

    private ProjetoAtividadeDAO instanceProjetoAtividadeDAO;
    private OrcamentoDAO instanceOrcamentoDAO;
    private FuncaoDAO instanceFuncaoDAO;
    private SubFuncaoDAO instanceSubFuncaoDAO;
    private TipoAcaoDAO instanceTipoAcaoDAO;

    /**
     * Report rows, one per loaded record at the same index.
     */
    private List data = new ArrayList();
    /**
     * Records returned by the last query.
     */
    private List list = new ArrayList();

    /**
     * Per-record working values; each loop pass overwrites them before building the row.
     */
    private int dataAno = 0;
    private long codigoFuncao = 0;
    private long codigoSubFuncao = 0;
    private long codigoTipoAcao = 0;
    private int numeroProjetoAtividade = 0;
    private String descricaoProjetoAtividade = null;
    private String descricaoObjetivoProjetoAtividade = null;

    /**
     * Set back to null at the end of each loop pass.
     */
    private Orcamento orcamento = null;
    private Funcao funcao = null;
    private SubFuncao subFuncao = null;
    private TipoAcao tipoAcao = null;

    public RelatorioProjetoAtividadeBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * retorna um objeto JasperPrint populado com informacoes baseadas no
     * parametro "Competencia"
     *
     * @return JasperPrint
     */
    public JasperPrint getRelatorio(long competencia) {

        Exception erroConsulta = null;
        try {
            // A DAO failure is raised once the hibernate session has been closed.
            list = getInstanceProjetoAtividadeDAO().getListProjetoAtividadePorCompetencia(competencia, getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e1) {
            erroConsulta = e1;
        } catch (SfingeHibernateException e1) {
            erroConsulta = e1;
        }

        // On a new BO a failed query leaves list empty, so the loop does nothing before the error
        // is thrown.
        for (int i = 0; i < list.size(); i++) {
            numeroProjetoAtividade = ((ProjetoAtividade) list.get(i)).getNumeroProjetoAtividade();
            descricaoProjetoAtividade = ((ProjetoAtividade) list.get(i)).getDescricaoProjetoAtividade();
            descricaoObjetivoProjetoAtividade = ((ProjetoAtividade) list.get(i)).getDescricaoObjetivoProjetoAtividade();

            // Each record's budget, function, subfunction and action type are read through, so a
            // null in any of them throws NullPointerException.
            dataAno = ((ProjetoAtividade) list.get(i)).getOrcamento().getDataAno();
            codigoFuncao = ((ProjetoAtividade) list.get(i)).getFuncao().getCodigoFuncao();
            codigoSubFuncao = ((ProjetoAtividade) list.get(i)).getSubFuncao().getCodigoSubFuncao();
            codigoTipoAcao = ((ProjetoAtividade) list.get(i)).getTipoAcao().getTipoAcao();
            data.add(i, new RelatorioProjetoAtividade(dataAno, codigoFuncao, codigoSubFuncao, codigoTipoAcao, numeroProjetoAtividade, descricaoProjetoAtividade, descricaoObjetivoProjetoAtividade));

            orcamento = null;
            funcao = null;
            subFuncao = null;
            tipoAcao = null;
        }
        try {
            // Closed once after the whole loop; only a SfingeHibernateException while closing is
            // ignored, and any other exception propagates.
            super.closeHibernateSession();
        } catch (SfingeHibernateException e) {
        }
        if (erroConsulta != null) {
            // Wrapped unchecked, so no report is generated after a failed query.
            throw new RuntimeException(erroConsulta);
        }

        Map parameters = new HashMap();

        String titulo = "Projeto Atividade";
        parameters.put("ReportTitle", titulo);

        String dataHoraAtual = Util.formataDataHora(new Date());
        // First ten characters of the formatted timestamp, then two spaces and "-", then
        // characters 10 to 15.
        parameters.put("DataHoraAtual", dataHoraAtual.substring(0, 10) + "  -" + dataHoraAtual.substring(10, 16));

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
            // A generator failure is raised to the caller.
            return rGen.gerarRelatorio("RelatorioProjetoAtividade", parameters, data);
        } catch (RelatrioException e) {
            // Unchecked wrap, so a generator failure reaches the caller of geraRelatorio as
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

			public RetornoOKRelatorio  geraRelatorio (long competencia) {
				// Query and generator failures surface here as RuntimeException; otherwise the
				// print is wrapped with the fixed code 6904.
				return new RetornoOKRelatorio(6904L, getRelatorio(competencia));
			}

    ///////////////////////////////////////
    //TAREFAS DE CRIACAO DE NOVOS OBJETOS//
    ///////////////////////////////////////
    /*** inicializando o objeto ProjetoAtividadeDAO ** */
    public ProjetoAtividadeDAO getInstanceProjetoAtividadeDAO() throws SfingeApplicationException, SfingeHibernateException {
        // Created once per BO with its session ID and reused afterwards; the getters below follow
        // the same pattern with their own DAO types.
        if (instanceProjetoAtividadeDAO == null) {
            instanceProjetoAtividadeDAO = new ProjetoAtividadeDAO(super.getSessionID());
        }
        return instanceProjetoAtividadeDAO;
    }

    /*** inicializando o objeto OrcamentoDAO ** */
    public OrcamentoDAO getInstanceOrcamentoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceOrcamentoDAO == null) {
            instanceOrcamentoDAO = new OrcamentoDAO(super.getSessionID());
        }
        return instanceOrcamentoDAO;
    }

    /*** inicializando o objeto FuncaoDAO ** */
    public FuncaoDAO getInstanceFuncaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceFuncaoDAO == null) {
            instanceFuncaoDAO = new FuncaoDAO(super.getSessionID());
        }
        return instanceFuncaoDAO;
    }

    /*** inicializando o objeto SubFuncaoDAO ** */
    public SubFuncaoDAO getInstanceSubFuncaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceSubFuncaoDAO == null) {
            instanceSubFuncaoDAO = new SubFuncaoDAO(super.getSessionID());
        }
        return instanceSubFuncaoDAO;
    }

    /*** inicializando o objeto TipoAcaoDAO ** */
    public TipoAcaoDAO getInstanceTipoAcaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceTipoAcaoDAO == null) {
            instanceTipoAcaoDAO = new TipoAcaoDAO(super.getSessionID());
        }
        return instanceTipoAcaoDAO;
    }
}
