package br.gov.sc.tce.esfinge.model.application.generico.exportacao.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.ExportacaoControleArquivo;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpConfigBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.ImpExpFactoryBO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.PrecedenciaArquivosBO;
import br.gov.sc.tce.esfinge.model.application.generico.util.TXTUtilitario;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.config.Constants;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.swing.SwingWorker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Exports each file configured by an ImpExpFactoryBO into a text file under the unit's export
 * directory, recording every per-line and per-file outcome in an ExpLogBO.
 */
public class ExportacaoBO extends SfingeBusinessBO {

    protected String usuario;

    private List lstConfig;

    private int competenciaThread;

    private ImpExpFactoryBO fabricaExportacaoBOThread;

    public ExportacaoBO(final String sessionID, final int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Appends the competencia to caminhoUG with no separator, creates that directory if absent,
     * and returns it ending in Constants.SEP so a file name can be appended directly.
     */
    private String getCaminhoExportacao(String caminhoUG,final int competencia) {
        final File objDiretorio = new File(new StringBuffer(String.valueOf(caminhoUG)).append(competencia).toString());
        // The return value of mkdirs is ignored, so an existing directory and a failed creation
        // look the same here.
        objDiretorio.mkdirs();// Garanto que o diretorio da fonte da UG existe.
        caminhoUG = new StringBuffer(String.valueOf(caminhoUG)).append(competencia).append(Constants.SEP).toString();
        return caminhoUG;
    }

    /**
     * Exporta para o diretorio de exportacao da UG na competencia informada.
     * 
     * @param fabricaExportacaoBO
     * @param competencia
     *            Competencia que vai ser exportada
     */
    public void exportar(final ImpExpFactoryBO fabricaExportacaoBO, final int competencia)
                                                                                          throws HibernateException,
                                                                                          SfingeBusinessException,
                                                                                          HibernateException,
                                                                                          SfingeApplicationException,
                                                                                          SfingeHibernateException {
        final UnidadeGestoraBO ugBO = new UnidadeGestoraBO(super.getSessionID());
        // The unit's acronym selects the base export path, so each unit exports into its own tree.
        final String siglaUG = ugBO.get(super.getIdentificadorUnidadeGestora()).getSiglaUnidade();

        final String caminhoExp = this.getCaminhoExportacao(Constants.getPathExportacao(siglaUG),
                                                              competencia);
        exportar(fabricaExportacaoBO, competencia, caminhoExp);
    }

    /**
     * 
     * <p/> Exportação o arquivo texto de acordo com o padrão no qual o
     * usuário escolheu
     * 
     * @param fabricaExportacaoBO
     * @param competencia
     *            Competencia que vai ser exportada
     * @param caminhoExp
     *            Caminho do diretório de exportação
     * 
     * @throws HibernateException
     * @throws SfingeBusinessException
     * @throws HibernateException
     * @throws SfingeApplicationException
     */
    public void exportar(final ImpExpFactoryBO fabricaExportacaoBO, final int competencia, final String caminhoExp)
                                                                                          throws HibernateException,
                                                                                          SfingeBusinessException,
                                                                                          HibernateException,
                                                                                          SfingeApplicationException,
                                                                                          SfingeHibernateException {
        // Holds the current file name so the catch blocks below can log against the file that
        // failed.
        String arquivoTXT = new String();

        // Variaveis para controle
        new PrecedenciaArquivosBO();
        List lstObjetos = new ArrayList();
        List lstRegistro = new ArrayList();
        List lstNomeArquivo = new ArrayList();
        final TXTUtilitario arq = new TXTUtilitario();
        boolean hasErro = false;
        boolean hasErroLinha = false;
        boolean canDelete = false;
        ExpLogBO expLogBO = new ExpLogBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        List lstErro = new ArrayList();
        ExportacaoControleArquivo.getInstance();

        // Preparacao do processo.
        lstObjetos = fabricaExportacaoBO.getExportacaoBO();
        
        // The user must be set before excluir and the later listaLog calls, which run with
        // whatever usuario holds, null included.
        expLogBO.setUsuario(usuario);

        // Previous log entries are removed before this run, so the log reflects only the latest
        // export.
        expLogBO.excluir();

        lstNomeArquivo.clear();
        for (int w = 0; w < lstObjetos.size(); w++) {
            // Objeto contendo informacoes sobre exportacao.
            final ImpExpConfigBO exportacaoBO = (ImpExpConfigBO)lstObjetos.get(w);
            arquivoTXT = exportacaoBO.getNomeArquivoIntermediario();
            // hasErro is reset per file, so one failing file does not mark later files as failed.
            hasErro = false;

            // Criacao do nomes dos arquivos texto de acordo com os obj.
            lstNomeArquivo.add(arquivoTXT);

            // Bloco try para pegar Erro de IO.

            try {
                // Apaga arquivo para gerar um novo.
                arq.createFile(caminhoExp, arquivoTXT);

                // iniciar runs after the file is created and before the configuration and records
                // are read.
                exportacaoBO.iniciar();

                // Pega configuracoes do arquivo para o tipo da saida.
                lstConfig = exportacaoBO.getListaConfig();

                // Outra listaRegistro, para que não interfira na tabela de configuracao.
                lstRegistro = exportacaoBO.getListaRegistro(competencia);

                // Se nao encontrar registros no outro lista fecho o arquivo e o
                // apago.
                if (lstRegistro.size() == 0) {
                    // With no records the file is closed and deleted, and continue skips the final
                    // per-file log entry below.
                    expLogBO.listaLog(50017L, 0, -1, arquivoTXT);
                    arq.closeFile();
                    arq.deleteFile(caminhoExp, arquivoTXT);
                    // canDelete is set here but never read in this method.
                    canDelete = true;
                    continue;
                } else {
                    for (int i = 0; i < lstRegistro.size(); i++) {

                        // Desempacota cada linha à seguida, de acordo com o objeto.
                        final Object oBean = lstRegistro.get(i);
                        // The same error list is reused for each record, so it must be cleared
                        // before verification or earlier records' errors would be logged again.
                        lstErro.clear();
                        exportacaoBO.verificarRegraNegocioExp(oBean, lstErro);

                        // Irá iterar sobre a lista de erros e registrar cada um no log.
                        // Os erros de regra de negócio poderão ser erros ou avisos.
                        final Iterator iter = lstErro.iterator();
                        hasErroLinha = false;
                        while (iter.hasNext()) {
                            final SfingeBusinessException e = (SfingeBusinessException)iter.next();
                            // Each error is logged against i + 1, the one-based record position.
                            expLogBO.listaLog(e.getErrorCode(), 0, i + 1, arquivoTXT);

                            // Se pelo menos um erro desses for um erro, então a linha não irá ser gerada e nem a exportação
                            if (e.getErrorType() == 0) {
                                hasErroLinha = true;
                                // A blocking error on any line marks the whole file as failed,
                                // though its other valid lines are still written.
                                hasErro = true;
                            }
                        }

                        // Se nao contiver nenhum erro de regra de negocio entao manda gerar a linha
                        // do layout.
                        if (!hasErroLinha)
                            try {
                                // Pego a linha de acordo com o obj
                                arq.appendLine(exportacaoBO.gerarLinha(oBean));

                            }

                            catch (final SfingeApplicationException e) {
                                // A failure while building one line is logged and the loop
                                // continues with the next record.
                                expLogBO.listaLog(e.getErrorCode(), 0, i + 1, arquivoTXT);
                                hasErro = true;
                            }

                            catch (final SfingeBusinessException e) {
                                expLogBO.listaLog(e.getErrorCode(), e.getErrorType(), i + 1, arquivoTXT);
                                hasErro = true;

                            }

                            catch (final SfingeHibernateException e) {
                                expLogBO.listaLog(e.getErrorCode(), 0, i + 1, arquivoTXT);
                                hasErro = true;
                            }

                    }
                    // fecho a saida do arquivo texto.
                    arq.closeFile();
                }

            }

            // Flag IOException.
            catch (final java.io.IOException e1) {
                // -1 in the line argument marks a file-level entry rather than one tied to a
                // record.
                expLogBO.listaLog(50016L, 0, -1, arquivoTXT);
                hasErro = true;
            }
            catch (final NumberFormatException e) {
                expLogBO.listaLog(50017L, 0, -1, arquivoTXT);
                hasErro = true;
            } catch (final SfingeApplicationException e) {
                expLogBO.listaLog(50017L, 0, -1, arquivoTXT);
                hasErro = true;
            } catch (final SfingeHibernateException e) {
                expLogBO.listaLog(50017L, 0, -1, arquivoTXT);
                hasErro = true;
            }

            // Every file that reaches this point gets exactly one summary entry: 50018 with type
            // 99 on success, 50017 on failure.
            if (!hasErro)
                expLogBO.listaLog(50018L, 99, -1, arquivoTXT);
            else
                expLogBO.listaLog(50017L, 0, -1, arquivoTXT);

        }
        // The collected log is persisted once, after all files, so an exception that escapes the
        // loop discards it.
        expLogBO.incluir(expLogBO.getListaLog());
       
    }

    /**
     * Retorna a lista das competencias ate a liberada, utilizada no combo box das competencias.
     * 
     * @return List contendo as competencias localizadas.
     */

    public List geraLstCompetencia(final int ANO_INICIO) {
        List resultado = new ArrayList();

        try {
            final CompetenciaBO competenciaBO = new CompetenciaBO(super.getSessionID(),
                                                                  super.getIdentificadorUnidadeGestora());
            final List competencias = competenciaBO.getComptenciaAteLiberada();
            resultado = competencias;

        } catch (final SfingeHibernateException e) {
            // On any failure the error is only printed and an empty list is returned.
            e.printStackTrace();

        } catch (final SfingeApplicationException e) {
            e.printStackTrace();

        } catch (final SfingeBusinessException e) {
            e.printStackTrace();

        }
        return resultado;
    }

    protected void exportarThread(final ImpExpFactoryBO fabricaExportacaoBO, final int competencia) {

        // Parameters are passed to the worker through fields, so a second call before the first
        // worker runs can overwrite them.
        this.competenciaThread = competencia;
        this.fabricaExportacaoBOThread = fabricaExportacaoBO;

        final SwingWorker worker = new SwingWorker() {
            public Object construct() {
                // The export runs inside the ExportacaoSwingWorker constructor, so creating it in
                // construct does the whole job on the worker thread.
                return new ExportacaoSwingWorker();
            }
        };
        worker.start();

    }

    /**
     * Classe interna para execucao da Thread que irá exportar.
     * 
     */
    class ExportacaoSwingWorker {

        /**
         * Every checked exception from the export is only printed; the caller gets no result or
         * error back.
         */
        public ExportacaoSwingWorker() {
            try {
                exportar(fabricaExportacaoBOThread, competenciaThread);

            } catch (final HibernateException e) {
                e.printStackTrace();
                
            } catch (final SfingeBusinessException e) {
                e.printStackTrace();

            } catch (final SfingeApplicationException e) {
                e.printStackTrace();
            } catch (final SfingeHibernateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @return Returns the usuario.
     */
    public String getUsuario() {
        return usuario;
    }

    /**
     * @param usuario
     *            The usuario to set.
     */
    public void setUsuario(final String usuario) {
        this.usuario = usuario;
    }
}
