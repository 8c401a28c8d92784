package br.gov.sc.tce.esfinge.model.application.ppa.programa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.acaoPPA.AcaoPPADAO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPABO;
import br.gov.sc.tce.esfinge.model.application.ppa.idPPA.IdPPADAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem.ValidacaoMensagemDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

/**
 * Business Object para a classe Programa
 * 
 * @see Programa
 *  
 */
public class ProgramaBO extends SfingeBusinessBO implements IImportacaoBO {

    private ProgramaDAO instanceCadastroProgramaDAO;

    private CompetenciaBO instanceCompetenciaBO;

    private IdPPADAO instancePPADAO;

    private IdPPABO instancePPABO;

    private AcaoPPADAO instanceAcaoDAO;

    private ValidacaoMensagemDAO instanceValidacaoMensagemDAO;

    private AcaoPPABO acaoPPA;

    private UnidadeGestoraBO unidadeGestoraBO;

    /**
     * Método construtor
     */
    public ProgramaBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    /**
     * Método para obter uma instância DAO da classe Programa
     * 
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public ProgramaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // DAOs and BOs are created lazily, once per ProgramaBO, and bound to this BO's session id.
        if (instanceCadastroProgramaDAO == null) {
            instanceCadastroProgramaDAO = new ProgramaDAO(super.getSessionID());
        }
        return instanceCadastroProgramaDAO;
    }

    /**
     * Método para obter uma instância da BO da classe Competência
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public CompetenciaBO getInstanceCompetenciaBO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceCompetenciaBO == null) {
            instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return instanceCompetenciaBO;
    }

    /**
     * Método para obter uma instância DAO da classe PPA
     * 
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public IdPPADAO getInstancePPADAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instancePPADAO == null) {
            instancePPADAO = new IdPPADAO(super.getSessionID());
        }
        return instancePPADAO;
    }

    /**
     * Método para obter uma instância da BO da classe PPA
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public IdPPABO getInstancePPABO() throws SfingeApplicationException, SfingeHibernateException {
        if (instancePPABO == null) {
            instancePPABO = new IdPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return instancePPABO;
    }

    /**
     * Método para obter uma instância da DAO da classe Acão
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public AcaoPPADAO getInstanceAcaoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceAcaoDAO == null) {
            instanceAcaoDAO = new AcaoPPADAO(super.getSessionID());
        }
        return instanceAcaoDAO;
    }

    public ValidacaoMensagemDAO getInstanceValidacaoMensagemDAO() throws SfingeApplicationException, SfingeHibernateException {

        if (instanceValidacaoMensagemDAO == null) {
            instanceValidacaoMensagemDAO = new ValidacaoMensagemDAO(super.getSessionID());
        }
        return instanceValidacaoMensagemDAO;
    }

    /**
     * Lista os Programas dos Textos Jurídicos de um PPA
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getListProgramaTextoJuridico(long idPPA) throws SfingeApplicationException, SfingeHibernateException {
        // Each query closes the Hibernate session before returning, so any lazy associations on
        // the returned beans must not be relied on afterwards.
        List lstPrograma = getInstanceDAO().getListProgramaTextoJuridico(idPPA, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstPrograma;
    }

    /**
     * Lista os Programas do Texto Legal
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getListProgramaTextoLegal(long identificador) throws SfingeApplicationException, SfingeHibernateException {
        List lstPrograma = getInstanceDAO().getListProgramaTextoLegal(identificador, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstPrograma;
    }

    /**
     * Lista os Programas da Alteração PPA
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getListProgramaAlteracaoPPA(long identificador) throws SfingeApplicationException, SfingeHibernateException {
        List lstPrograma = getInstanceDAO().getListProgramaAlteracaoPPA(identificador, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstPrograma;
    }

    /**
     * Lista os Programas de um Texto Jurídico
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getListProgramaTextoJuridico(long idPPA, boolean idLeiOriginal) throws SfingeApplicationException, SfingeHibernateException {
        List lstPrograma = getInstanceDAO().getListProgramaTextoJuridico(idPPA, idLeiOriginal, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstPrograma;
    }

    /**
     * Lista os Programas de maior publicação
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException 
     */
    public List getListProgramaMaiorPublicacao(long idPPA) throws SfingeHibernateException, SfingeApplicationException {
        List lstPrograma = getInstanceDAO().getListProgramaMaiorPublicacao(idPPA, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstPrograma;
    }

    /**
     * Lista as Regiões
     * 
     * @throws SfingeApplicationException 
     */
    public List getRegiao() throws SfingeApplicationException, SfingeHibernateException {
        List lstRegiao = getInstanceDAO().getRegiao();
        super.closeHibernateSession();
        return lstRegiao;
    }

    /**
     * Obtém o Texto Jurídico de um Programa
     * 
     * @param idTextoJuridico
     * @throws SfingeApplicationException 
     */
    public List getTextoJuridico(long idTextoJuridico) throws SfingeApplicationException, SfingeHibernateException {
        List lstTJ = getInstanceDAO().getTextoJuridico(idTextoJuridico, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return lstTJ;
    }

    /**
     * Método para obter um bean pelo Identificador
     * 
     * @param idPrograma
     * @throws SfingeHibernateException 
     * @throws SfingeApplicationException 
     */
    public Programa getPrograma(long idPrograma) throws SfingeHibernateException, SfingeApplicationException {
        Programa programa = getInstanceDAO().getPrograma(idPrograma, super.getIdentificadorUnidadeGestora());
        super.closeHibernateSession();
        return programa;
    }

    /**
     * Método para criar um registro no banco. Corresponde ao CRIAR.
     * 
     * @param programa
     * @return programa
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     */
    public Programa incluirPrograma(Programa programa) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

        try {

            // Update type 1 marks a new program. It is rejected with message 1119 when the program
            // already exists, before any insert is attempted.
            if ((programa.getTipoAtualizacao().getId() == 1) && getInstanceDAO().verificaExistenciaPrograma(programa, super.getIdentificadorUnidadeGestora()))
                throw new SfingeBusinessException(1119L);

            programa = getInstanceDAO().incluirPrograma(programa, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();

            // A foreign key error is checked before a unique key error. Only a unique violation
            // becomes a business error (1110); every other failure maps to application error 1304.
            if (super.isForeignKeyError(e))
                throw new SfingeApplicationException(1304L);
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1110L);
            throw new SfingeApplicationException(1304L);
        } finally {
            // The session is always closed, even after a commit, so each call of this BO starts
            // with a fresh Hibernate session.
            super.closeHibernateSession();
        }
        return programa;
    }

    /**
     * Método para alterar um registro existente no banco. Corresponde ao ATUALIZAR.
     * 
     * @param programa
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     */
    public void alteraPrograma(Programa programa) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
        try {
            getInstanceDAO().alteraPrograma(programa, super.getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            if (SfingeBusinessDAO.isUniqueError(e))
                throw new SfingeBusinessException(1110L);
            throw new SfingeApplicationException(1310L);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Método para excluir um registro existente no banco. Corresponde ao EXCLUIR.
     * 
     * @param programa
     * @param isComit
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     */
    public void removePrograma(Programa programa, boolean isComit) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

        try {
            // All programs sharing this program's code, competence and management unit are
            // examined, not only the given instance.
            List lstPrograma = getInstanceDAO().getListProgramaPorPrograma(programa.getCodigoPrograma(), programa.getCompetencia(), programa.getIdentificadorUnidadeGestora());
            boolean excluir = true;
            for (int j = 0; j < lstPrograma.size(); j++) {
                // A program is not deleted when the program being removed has an update type other
                // than 1 and this row has update type 1. Removing a later change therefore leaves
                // the creating record and its actions in place.
                if ((programa.getTipoAtualizacao().getIdentificador() != 1) && (((Programa) lstPrograma.get(j)).getTipoAtualizacao().getIdentificador() == 1)) {
                    excluir = false;
                }

                if (excluir) {
                    // Actions are deleted before the program itself, without committing each one,
                    // so all deletions join the same transaction. Reversing this order could leave
                    // actions pointing at a program that no longer exists.
                    AcaoPPABO acaoPPABO = getAcaoPPABO();
                    List lstAcaoPPA = acaoPPABO.getInstanceDAO().getAcaoPorPrograma(((Programa) lstPrograma.get(j)).getId(), super.getIdentificadorUnidadeGestora());
                    for (int i = 0; i < lstAcaoPPA.size(); i++) {
                        acaoPPABO.excluirAcaoPPA((AcaoPPA) lstAcaoPPA.get(i), false);
                    }
                    getInstanceDAO().removePrograma(((Programa) lstPrograma.get(j)).getId(), super.getIdentificadorUnidadeGestora());
                }
                // The flag is reset on every pass, so a skipped row only affects itself and not
                // the rows that follow.
                excluir = true;
            }

            // When isComit is false, commit, rollback and session close are all left to the
            // caller. That lets this removal take part in a larger unit of work.
            if (isComit)
                super.commit();
        } catch (HibernateException e) {
            // If isComit is false, no rollback happens here on failure. The caller's transaction
            // still holds whatever was changed before the error.
            if (isComit)
                super.rollback();
            throw new SfingeApplicationException(1309L);
        } finally {
            if (isComit)
                super.closeHibernateSession();
        }
    }

    /**
     * @param programa
     * @param isComit
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     */
    public void removeProgramaAlteracaoPPA(Programa programa, boolean isComit) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

        try {
            getInstanceDAO().removePrograma(programa.getId(), super.getIdentificadorUnidadeGestora());

            if (isComit)
                super.commit();
        } catch (HibernateException e) {
            if (isComit)
                super.rollback();
            throw new SfingeApplicationException(1309L);
        } finally {
            if (isComit)
                super.closeHibernateSession();
        }
    }

    /**
     * Retorna uma nova BO de Ações.
     */
    private AcaoPPABO getAcaoPPABO() {
        // A new AcaoPPABO is built on every call rather than cached, but it shares the same
        // session id and management unit.
        return new AcaoPPABO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
    }

    /**
     * Verifica se o indicador de textos jurídicos está como LEI ORIGINAL = TRUE.
     * 
     * @param programa
     * @throws SfingeBusinessException
     */
    private void verificaIndicadorLeiOriginal(Programa programa) throws SfingeBusinessException {
        // Throws 1115 unless the program's legal text is flagged as the original law.
        if (!programa.getTextoJuridico().getLeiOriginal())
            throw new SfingeBusinessException(1115L);
    }

    /**
     * Verifica se os programas oriundos do PPA estão validados.
     * 
     * @param lstErro
     */
    public void verificaProgramasPPAPrimeiroBimestre(List lstErro) {

        try {
            List lstPPA = null;
            List lstPrograma = null;

            ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
            int numCompetencia = competencia.getNumeroCompetencia();
            String dataCompetencia = String.valueOf(numCompetencia);

            // Outside a PPA year the check is skipped entirely and no error is added.
            if (!getinstanceUnidadeGestoraBO().isAnoPPA(competencia.getAnoCompetencia())) {
                return;
            }

            // A competence number is read as year followed by month. For example, 202301 ends with
            // "01" and means the first period. Only that period requires both programs and PPAs to
            // exist.
            if (dataCompetencia.endsWith("01")) {
                lstPrograma = getInstanceDAO().getListProgramaPorCompetencia(numCompetencia, super.getIdentificadorUnidadeGestora());
                lstPPA = getInstancePPADAO().getListPPAPorCompetencia(numCompetencia, super.getIdentificadorUnidadeGestora());

                if ((lstPrograma.size() < 1) || (lstPPA.size() < 1)) {
                    lstErro.add(new SfingeBusinessException(28402L, 1));
                }
            }
        } catch (Exception e) {
            lstErro.add(new SfingeBusinessException(28412L, 1));
            e.printStackTrace();
        }
    }

    /**
     * Verifica se, todo programa incluído (código de atualização = 01), possui ao menos uma ação relacionada na competência (mês/ano) de referência, caso não possua, retorna a mensagem com o código do programa.
     * 
     * @param lstErro
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException
     */
    public void verificaDesdobramentoProgramasAcoes(List lstErro) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

        List lstProg = null;
        List lstAcao = null;

        ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaLiberado();
        long numCompetencia = competencia.getNumeroCompetencia();

        lstProg = getInstanceDAO().getListProgramaPorCompetenciaETipoAtualizacao(numCompetencia, 1, super.getIdentificadorUnidadeGestora());

        if (lstProg.size() > 0) {
            // Each newly created program (update type 1) in the released competence needs at least
            // one action in that same competence. Otherwise error 28403 is added, carrying the
            // program code.
            for (int i = 0; i < lstProg.size(); i++) {
                lstAcao = getInstanceAcaoDAO().getListAcaoPorProgramaeCompetencia(((Programa) lstProg.get(i)).getId(), numCompetencia, super.getIdentificadorUnidadeGestora());

                if (lstAcao.size() < 1) {
                    lstErro.add(new SfingeBusinessException(28403L, new String[] { Long.toString(((Programa) lstProg.get(i)).getCodigoPrograma()) }, 1));
                }
            }
        }
    }

    /**
     * Método que efetua a inclusão após a importação do arquivo.
     * 
     * @param obj
     * @throws SfingeHibernateException
     * @throws SfingeBusinessException
     * @throws SfingeApplicationException
     */
    public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {

        try {
            if (((Programa) obj).getTipoAtualizacao().getId() == 1 && getInstanceDAO().verificaExistenciaPrograma((Programa) obj, super.getIdentificadorUnidadeGestora())) {
                throw new SfingeBusinessException(1119L);
            }
            getInstanceDAO().inserePrograma((Programa) obj, super.getIdentificadorUnidadeGestora());
            try {
                // A commit failure rolls the transaction back and is then rethrown, so the caller
                // learns that the insert was lost.
                this.commit();
            } catch (HibernateException e1) {
                this.rollbackEsfingeTransaction();
                throw e1;
            }

        } catch (SfingeApplicationException e) {
            // se o erro for violação da unique constraint
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(1110L);
            } else {
                throw e;
            }
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1304L, e);
        } catch (ClassCastException e) {
            // An obj that is not a Programa surfaces as business error 1312 rather than as a
            // runtime exception.
            throw new SfingeBusinessException(1312L, e);
        }
    }

    /**
     * Unlike most queries here, this one leaves the Hibernate session open.
     */
    public Programa getChaveUnica(long codigoPrograma, long textoJuridico, long tipoAtualizacao) throws SfingeApplicationException, SfingeHibernateException {

        return getInstanceDAO().getChaveUnica(codigoPrograma, textoJuridico, tipoAtualizacao, super.getIdentificadorUnidadeGestora());
    }

    /**
     * @param obj
     * @throws SfingeHibernateException 
     * @throws SfingeApplicationException 
     * @throws SfingeUniqueKeyException 
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {

        Programa programa = (Programa) obj;
        // Uniqueness is the combination of program code, legal text id and update type id within
        // the management unit. Any existing match raises 1110.
        if (getChaveUnica(programa.getCodigoPrograma(), programa.getTextoJuridico().getId(), programa.getTipoAtualizacao().getId()) != null) {
            throw new SfingeUniqueKeyException(1110L);
        }
    }

    /**
     * @param bean
     * @param lstErro
     * @throws NumberFormatException 
     */
    public void verificarRegraImportacao(Object bean, List lstErro) {

        Programa programa = (Programa) bean;
        TextoJuridico textoJuridico = programa.getTextoJuridico();

        PlanoPluriAnual planoPluriAnual = null;

        int anoPrograma = 0;
        try {
            // If the plan cannot be loaded, it stays null and both the year check and the
            // original-program check are skipped silently.
            planoPluriAnual = getInstancePPABO().get(textoJuridico.getIdentificadorPlanoPluriAnual());
        } catch (Exception e) {
            // ignore exceptions while obtaining the plan
        }

        if (planoPluriAnual != null) {
            // os quatro primeiros dígitos da competência formam o ano
            anoPrograma = Integer.parseInt(String.valueOf(programa.getCompetencia()).substring(0, 4));

            try {
                if (anoPrograma < planoPluriAnual.getAnoInicioPPA() || anoPrograma > planoPluriAnual.getAnoFimPPA()) {
                    lstErro.add(new SfingeBusinessException(1201L));
                }

                // A program that is not a creation (update type other than 1) must have an
                // original program in the same PPA, searched from the PPA's start year.
                if (programa.getTipoAtualizacao().getId() != 1
                        && getInstanceDAO().getProgramaOriginal(programa, (int) planoPluriAnual
                                .getAnoInicioPPA(), super.getIdentificadorUnidadeGestora()).size() == 0) {
                    lstErro.add(new SfingeBusinessException(1122L));
                }
            } catch (Exception e) {
                e.printStackTrace();
                lstErro.add(new SfingeBusinessException(1303L));
            }

        }

        // This check runs whether or not the plan was found. A legal text of any type code other
        // than 5 always adds error 51319.
        if (programa.getTextoJuridico().getTipoTextoJuridico().getCodigo() != 5) {
            lstErro.add(new SfingeBusinessException(51319L));
        }
    }

    /**
     * @param anoRealizacao
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List listProgramaMetaFisicaRealizada(int anoRealizacao) throws SfingeHibernateException, SfingeApplicationException {
        try {
            return getInstanceDAO().listProgramaMetaFisicaRealizada(anoRealizacao, this.getIdentificadorUnidadeGestora());

        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);

        } finally {
            // Failures while closing the session are swallowed so that they cannot replace the
            // result or the exception from the query.
            try {
                this.closeHibernateSession();
            } catch (Exception e) {

            }

        }

    }

    /**
     * @param idPPA
     * @param isClose
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List listProgramaAlteracaoPPA(int idPPA, boolean isClose) throws SfingeHibernateException, SfingeApplicationException {
        try {
            return getInstanceDAO().listProgramaAlteracaoPPA(idPPA, this.getIdentificadorUnidadeGestora());

        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L);

        } finally {

            // The session is closed only when isClose is true, so callers can keep it open for
            // further queries.
            try {
                if (isClose)
                    this.closeHibernateSession();
            } catch (Exception e) {

            }
        }
    }

    public void verificarRegraNegocioRem(Object bean, List lstErro) {

        // nada a ser implementado no momento.

    }

    public void verificarRegraNegocioRem(List lstErro) throws SfingeHibernateException, SfingeApplicationException {
        this.verificaProgramasPPAPrimeiroBimestre(lstErro);

        // Business exceptions from the breakdown check are collected into the list, while
        // application and Hibernate errors still propagate to the caller.
        try {
            this.verificaDesdobramentoProgramasAcoes(lstErro);
        } catch (SfingeBusinessException e) {
            lstErro.add(e);
        }
    }

    /**
     * Método para retornar os programas em uma determinada competência
     * 
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List getLstProgramaCompetencia(long competencia) throws SfingeApplicationException, SfingeHibernateException {
        try {
            return getInstanceDAO().getListProgramaPorCompetencia(competencia, getIdentificadorUnidadeGestora());
        } catch (SfingeApplicationException e) {
            throw new SfingeApplicationException(1303L, e);
        } finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Conta relacionamentos de um bean. Os valores são retornados num Map, em que a chave deste Map é a classe do bean relacionado e o seu respectivo valor é a quantidade de beans relacionados. Se não houver relacionamentos, será retornado um map com tamanho zero.
     * 
     * @param programa
     * @throws SfingeApplicationException 
     * @throws SfingeHibernateException 
     */
    public Map countRelacionamentos(Programa programa) throws SfingeHibernateException, SfingeApplicationException {
        Map retorno = new HashMap();
        List lista = null;

        // Only programs whose update type is neither 2 nor 3 are counted. For those two types the
        // returned map is empty, just as for a program with no related actions.
        if (programa.getTipoAtualizacao().getIdentificador() != 2 && programa.getTipoAtualizacao().getIdentificador() != 3) {
            // ignora os tipos de atualização 2 e 3

            // relacionamento com a ação PPA
            lista = getAcaoPPABO().getInstanceDAO().getAcaoPorPrograma(programa.getId(), super.getIdentificadorUnidadeGestora());

            // Lazily caches the Class object for AcaoPPA in a static field so the reflective
            // lookup runs only once. The cache is unsynchronized, so two threads may both look it
            // up, which only repeats the same assignment. A missing class is rethrown as
            // NoClassDefFoundError, an Error that callers catching exceptions will not intercept.
            Class classe = classeAcaoPPA;
            if (classe == null) {
                try {
                    classe = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                classeAcaoPPA = classe;
            }
            retorno.put(classe, new Integer(ExclusaoUtil.getTamanhoLista(lista)));

            if (lista != null) {
                // para cada ação PPA, invoca o método countRelacionamentos
                for (Iterator iter = lista.iterator(); iter.hasNext();) {
                    // Each action's own relationship counts are merged into the result, so the map
                    // also holds transitively related beans, not only the direct actions.
                    Map map = getAcaoPPABO().countRelacionamentos((AcaoPPA) iter.next());

                    ExclusaoUtil.addMap(retorno, map);
                }

            }

        }

        return retorno;
    }

    /**
     * Retorna o programa de criação pelo código do programa e pelo PPA
     * @param codigoPrograma
     * @param idPPA
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public Programa getProgramaPorCodigoETipoAtualizacaoCriacaoEiDPPA(int codigoPrograma, int idPPA) throws SfingeApplicationException, SfingeHibernateException {

        try {
            // The PPA is resolved into the ids of its legal texts, and the program is then
            // searched among those texts. If the PPA has no legal texts, an empty id list is
            // passed on.
            List list = getInstanceTextoJuridicoDAO().getTxtJuridicoPorPPA(idPPA, super.getIdentificadorUnidadeGestora());
            List listId = new ArrayList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                TextoJuridico element = (TextoJuridico) iter.next();
                listId.add(new Long(element.getId()));
            }
            return getInstanceDAO().getProgramaPorCodigoETipoAtualizacaoCriacaoEiDPPA(codigoPrograma, listId, super.getIdentificadorUnidadeGestora());

        } catch (SfingeApplicationException e) {
            throw new SfingeApplicationException(1303L, e);
        }
    }

    /**
     * Retorna o último programa pelo código do programa e pelo PPA
     * @param codigoPrograma
     * @param idPPA
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public Programa getUltimoProgramaPorCodigoEiDPPA(int codigoPrograma, int idPPA) throws SfingeApplicationException, SfingeHibernateException {

        try {
            List list = getInstanceTextoJuridicoDAO().getTxtJuridicoPorPPA(idPPA, super.getIdentificadorUnidadeGestora());
            List listId = new ArrayList();
            for (Iterator iter = list.iterator(); iter.hasNext();) {
                TextoJuridico element = (TextoJuridico) iter.next();
                listId.add(new Long(element.getId()));
            }
            return getInstanceDAO().getUltimoProgramaPorCodigoEiDPPA(codigoPrograma, listId, super.getIdentificadorUnidadeGestora());

        } catch (SfingeApplicationException e) {
            throw new SfingeApplicationException(1303L, e);
        } finally {
            // The session is closed even when the lookup fails.
            super.closeHibernateSession();
        }
    }

    private TextoJuridicoDAO instanceTextoJuridicoDAO = null;

    /**
     * 
     * Cria uma nova instância de TextoJuridicoDAO quando necessário, ou retorna a instância criada caso ela já tenha sido gerada.
     * 
     * @return Uma instância da classe TextoJuridicoDAO
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public TextoJuridicoDAO getInstanceTextoJuridicoDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (instanceTextoJuridicoDAO == null) {
            instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSessionID());
        }
        return instanceTextoJuridicoDAO;
    }

    static Class classeAcaoPPA;

    /**
     * Retorna a implementação da UnidadeGestoraBO
     */
    protected UnidadeGestoraBO getinstanceUnidadeGestoraBO() {
        if (unidadeGestoraBO == null) {
            unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID(), super.getIdentificadorUnidadeGestora());
        }
        return unidadeGestoraBO;
    }

}
