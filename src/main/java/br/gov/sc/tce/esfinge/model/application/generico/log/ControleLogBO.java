package br.gov.sc.tce.esfinge.model.application.generico.log;

import br.gov.sc.tce.esfinge.common.model.beans.MensagemErro;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.Log;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.log.LogBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.messages.MessageBO;
import br.gov.sc.tce.esfinge.common.util.StringUtils;

import java.sql.Timestamp;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Wraps LogBO for writing and deleting log rows. Every included log is stamped with the released
 * competência and the current time before it is written.
 */
public class ControleLogBO extends SfingeBusinessBO{

    /**
     * Created lazily by getInstanceBO and reused for the life of this object.
     */
    LogBO instanceBO = null;
    CompetenciaBO competenciaBO = null;
    /**
     * Cached by getCompetenciaLiberada. Stays 0 until the first lookup.
     */
    int competencia = 0;

    /** Constructor */
    public ControleLogBO(String sessionID, int identificadorUnidadeGestora){
        super(sessionID, identificadorUnidadeGestora);
    }
    /**
     * Método para obter uma instancia do objeto de negócio
	 * @return Obeto LogBO
	 * @throws SfingeApplicationException 
     * @exception SfingeHibernateException caso ocorra um erro na consulta
     */
    public LogBO getInstanceBO()
	throws SfingeApplicationException, SfingeHibernateException{
        // Lazy creation. Every call on this object after the first shares one LogBO built with
        // this session and unidade gestora.
        if (instanceBO == null){
            this.instanceBO = new LogBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return this.instanceBO;
    }

    //TODO: verificar a possibilidade de migrar este mão para o LogBO
    /** Método para obter a competencia do banco de dados.
     * @exception SfingeHibernateException é disparada caso ocorra um erro na consulta
     */
    private int getCompetenciaLiberada()
	throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException{
        // The competência is read from the database only once. The cache key is competenciaBO, not
        // competencia, so a looked-up value of 0 is still not read again.
        if (this.competenciaBO == null){
            this.competenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
            this.competencia = this.competenciaBO.getCompetenciaLiberada();
        }
        return competencia;
    }

    /** Retorna a mensagem com os parâmetros informados.
     * @param numeroErro número do erro
     * @param parametros parâmetros a serem inseridos na mensagem
     * @return String com a mensagem
     * @exception SfingeHibernateException é disparado caso ocorra um erro na consulta
	*/
    public String getMensagem(long numeroErro, String[] parametros)
	throws SfingeApplicationException, SfingeHibernateException{
        // A null parameter array falls back to the raw message text, with no placeholder
        // replacement.
        if (parametros == null) {
            return getMensagem(numeroErro);
        }

        MessageBO messageBO = new MessageBO(super.getSessionID());
        MensagemErro mensagemErro = messageBO.getMessage(numeroErro);
        String retorno = StringUtils.replaceMessageParameters(mensagemErro.getMensagem(), parametros);

        return retorno;
    }

    /** Retorna a mensagem do erro informado.
     * @param numeroErro número do erro
     * @return String com a mensagem
     * @exception SfingeHibernateException é disparado caso ocorra um erro na consulta
	*/
    public String getMensagem(long numeroErro) throws SfingeApplicationException, SfingeHibernateException {
        MessageBO messageBO = new MessageBO(super.getSessionID());
        MensagemErro mensagemErro = messageBO.getMessage(numeroErro);
        String retorno = mensagemErro.getMensagem();

        return retorno;
    }

    /** Inclui um registro na tabela de log
     * @param numeroErro numero do erro
     * @param parametros parâmetros a serem inseridos na mensagem
     * @param log bean com os dados
     * @exception SfingeHibernateException é disparado caso ocorra um erro na consulta
	*/
    public void incluir(long numeroErro, String[] parametros, Log log)
	throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
        // The competência is read before any field is set. A failure here leaves the log bean
        // untouched.
        int competencia = getCompetenciaLiberada();

        log.setCompetencia(competencia);
        log.setDataHora(new Timestamp(System.currentTimeMillis()));
        // The message is resolved from numeroErro and overwrites any message already in the bean.
        log.setMensagem(getMensagem(numeroErro, parametros));
        // The message is read before the null test on log, so a null log fails earlier, at
        // setCompetencia. An empty resolved message means nothing is inserted, but the bean keeps
        // its new competência and date.
        if (!(log.getMensagem().equals("")) && (log != null)){
            getInstanceBO().incluir(log);
        }
    }

    /** Inclui um registro na tabela LOG
     * @param log bean com os dados
     * @exception SfingeHibernateException é disparado caso ocorra um erro na consulta
     * @exception SfingeApplicationException é disparado caso ocorra um erro na consulta
     */
    public void incluir(Log log) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
        int competencia = getCompetenciaLiberada();

        log.setCompetencia(competencia);
        log.setDataHora(new Timestamp(System.currentTimeMillis()));
        // Rows with an empty message are skipped. A null message throws NullPointerException here.
        if (!log.getMensagem().equals("")) {
            getInstanceBO().incluir(log);
        }
    }
    /** Inclui uma lista de registros diretamente em banco
     * @param log vetor com os dados a serem incluídos instâncias de {@link Log}
     * @exception SfingeHibernateException é disparado caso ocorra um erro na consulta
     * @exception SfingeApplicationException é disparado caso ocorra um erro na consulta
     * @exception HibernateException é disparado caso ocorra um erro de banco de dados
     */
    public void incluir(List log)
	throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException, HibernateException {
        // Read outside the transaction. Every item in the list gets the same competência.
        int competencia = getCompetenciaLiberada();
        try{
            super.startEsfingeTransaction();
            // Each item gets its own timestamp, so times within one batch can differ. Items with
            // an empty message are skipped but still have their competência and date set.
            for(int i = 0;i < log.size(); i++){
                ((Log)log.get(i)).setCompetencia(competencia);
                ((Log)log.get(i)).setDataHora(new Timestamp(System.currentTimeMillis()));
                if (!((Log)log.get(i)).getMensagem().equals("")) {
                    getInstanceBO().incluir((Log)log.get(i));
                }
            }
            // The whole list is committed together. Only a HibernateException rolls it back; other
            // exceptions leave the transaction as it is.
            super.commitEsfingeTransaction();

        }catch(HibernateException e){
            e.printStackTrace();
            // Rolls back and rethrows the same exception, so the caller still sees the failure.
            super.rollbackEsfingeTransaction();
            throw e;
        }
    }
    /** Método para excluir os registros de log de acordo com o tipo passado por parâmetro.
     * @param tipoLog o tipo de log que será excluso
     * @param identificadorUnidadeGestora a unidade gestora a qual o log fará parte
     * @exception HibernateException é disparado caso ocorra um erro de banco de dados
     * @exception SfingeApplicationException é disparado caso ocorra um erro na consulta
     */
    public void excluirPorTipo(int tipoLog, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException, SfingeApplicationException{
        try{
            super.startEsfingeTransaction();
            // Deletes by the identificadorUnidadeGestora passed in, not the one given to the
            // constructor.
            getInstanceBO().excluirPorTipo(tipoLog, identificadorUnidadeGestora);
            super.commitEsfingeTransaction();
        }catch (HibernateException e){
            e.printStackTrace();
            super.rollbackEsfingeTransaction();
            throw e;
        }
    }

    /** Verifica se o tipo do erro é de {@link SfingeBusinessException} e extraí o tipo do erro
     * @param ex Objeto do erro
     * @return Integer 0 se não for instancia de {@link SfingeBusinessException},
     *  ou getErrorType() da Exception do tipo {@link SfingeBusinessException}
	*/
    protected int getTipoErro(Exception ex){
        // Returns 0 both for null or non-business exceptions and for a business exception whose
        // type is 0.
        if ((ex != null) && (ex instanceof SfingeBusinessException)){
            if (((SfingeBusinessException)ex).getErrorType() != 0){
                return ((SfingeBusinessException)ex).getErrorType();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
