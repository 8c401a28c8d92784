/*
 * Business logic for Responsavel records within one unidade gestora, which is set at construction
 * together with the session id. Reads go to a ResponsavelDAO that is created on first use and
 * close the Hibernate session afterwards. Insert and update commit, roll back on a Hibernate
 * failure and close the session on both paths. Deletion first removes the responsavel's controle
 * interno and unidade gestora links through their own BOs without committing, then removes the
 * responsavel and commits once if asked. The IImportacaoBO methods let an import check CPF rules
 * and key uniqueness before inserting, and countRelacionamentos reports how many links of each
 * kind exist.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.util.ExclusaoUtil;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora;
import br.gov.sc.tce.esfinge.model.application.generico.gestaoFiscal.responsabilidadeFiscal.ResponsabilidadeFiscalDAO;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelControleInterno.ResponsavelControleInternoBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelControleInterno.ResponsavelControleInternoDAO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora.ResponsavelUnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavelUnidadeGestora.ResponsavelUnidadeGestoraDAO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.hibernate.HibernateException;

public class ResponsavelBO extends SfingeBusinessBO implements IImportacaoBO {

    /**
     * Each DAO and BO field below starts null, is built on first use by its getInstance method and
     * is then reused for the life of this instance. All of them get this instance's session id,
     * and the two BOs also get its unidade gestora id.
     */
    private ResponsavelDAO responsavelDAO = null;
    private ResponsavelControleInternoDAO instanceRespControleDAO = null;
    private ResponsavelUnidadeGestoraDAO instanceRespUnidadeDAO = null;
    private ResponsabilidadeFiscalDAO instanceResponsabilidadeFiscalDAO = null;
    private ResponsavelControleInternoBO instanceResponsavelControleInternoBO = null;
    private ResponsavelUnidadeGestoraBO instanceResponsavelUnidadeGestoraBO = null;
   


    public ResponsavelBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, identificadorUnidadeGestora);
    }

    public ResponsavelDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (responsavelDAO == null) {
            responsavelDAO = new ResponsavelDAO(super.getSessionID());
        }
        return responsavelDAO;
    }

    public ResponsavelControleInternoDAO getInstanceRespControleDAO() throws SfingeApplicationException,
            SfingeHibernateException {
        if (instanceRespControleDAO == null) {
            instanceRespControleDAO = new ResponsavelControleInternoDAO(super.getSessionID());
        }
        return instanceRespControleDAO;
    }

    public ResponsavelUnidadeGestoraDAO getInstanceRespUnidadeDAO() throws SfingeApplicationException,
            SfingeHibernateException {
        if (instanceRespUnidadeDAO == null) {
            instanceRespUnidadeDAO = new ResponsavelUnidadeGestoraDAO(super.getSessionID());
        }
        return instanceRespUnidadeDAO;
    }

    public ResponsabilidadeFiscalDAO getInstanceResponsabilidadeFiscalDAO() throws SfingeApplicationException,
            SfingeHibernateException {
        if (instanceResponsabilidadeFiscalDAO == null) {
            instanceResponsabilidadeFiscalDAO = new ResponsabilidadeFiscalDAO(super.getSessionID());
        }
        return instanceResponsabilidadeFiscalDAO;
    }

    public ResponsavelControleInternoBO getInstanceControleInternoBO() throws SfingeApplicationException,
            SfingeHibernateException {
        if (instanceResponsavelControleInternoBO == null) {
            instanceResponsavelControleInternoBO = new ResponsavelControleInternoBO(super.getSessionID(),
                    super.getIdentificadorUnidadeGestora());
        }
        return instanceResponsavelControleInternoBO;
    }

    public ResponsavelUnidadeGestoraBO getInstanceUnidadeGestoraBO() throws SfingeApplicationException,
            SfingeHibernateException {
        if (instanceResponsavelUnidadeGestoraBO == null) {
            instanceResponsavelUnidadeGestoraBO = new ResponsavelUnidadeGestoraBO(super.getSessionID(),
                    super.getIdentificadorUnidadeGestora());
        }
        return instanceResponsavelUnidadeGestoraBO;
    }

    /**
     * Like the other list reads below, this closes the Hibernate session right after the DAO call.
     * The close runs only when the DAO call returns normally.
     */
    public List getListResponsavelPorCPF(long numeroCPFResponsavel) throws SfingeApplicationException,
            SfingeHibernateException {

        List lstResponsavelPorCPF = getInstanceDAO().getListResponsavelPorCPF(numeroCPFResponsavel,
                getIdentificadorUnidadeGestora());
        super.closeHibernateSession();

        return lstResponsavelPorCPF;

    }

    public List getResponsavelCpfCompetencia(long cpfResponsavel) throws SfingeApplicationException,
            SfingeHibernateException {

        List lstResponsavelCpfCompetencia = getInstanceDAO().getResponsavelCpfCompetencia(cpfResponsavel,
                getIdentificadorUnidadeGestora());
        super.closeHibernateSession();

        return lstResponsavelCpfCompetencia;

    }

    public List getListResponsavel() throws SfingeApplicationException, SfingeHibernateException {

        List lstResponsavel = getInstanceDAO().getListResponsavel(getIdentificadorUnidadeGestora());
        super.closeHibernateSession();

        return lstResponsavel;

    }

    public List getListConsultaResponsavel() throws SfingeApplicationException, SfingeHibernateException {

        List lstConsultaResponsavel = getInstanceDAO().getListConsultaResponsavel(
                getIdentificadorUnidadeGestora());
        super.closeHibernateSession();

        return lstConsultaResponsavel;

    }

    public List getListResponsavelPorCompetencia(long competencia) throws SfingeApplicationException,
            SfingeHibernateException {

        List lstRespCompetencia = getInstanceDAO().getListResponsavelPorCompetencia(competencia,
                getIdentificadorUnidadeGestora());
        super.closeHibernateSession();

        return lstRespCompetencia;

    }


    /**
     * On a Hibernate failure the transaction is rolled back before the error is mapped: a
     * unique-key violation becomes MSG_RESPONSAVEL_ERRO_UNICIDADE and anything else becomes 1304.
     * The finally block closes the session on both paths.
     */
    public Responsavel incluirResponsavel(Responsavel responsavel) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        try {
            responsavel = getInstanceDAO().incluirResponsavel(responsavel, getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            if (super.isUniqueError(e)) {
                throw new SfingeApplicationException(Responsavel.MSG_RESPONSAVEL_ERRO_UNICIDADE);
            }

            throw new SfingeApplicationException(1304L);
        } finally {
            closeHibernateSession();
        }
        /*
         * Retorna o novo bean criado.
         */
        return responsavel;
    }

    /**
     * Unlike insertion, every Hibernate failure here maps to 1310 with no unique-key check.
     * Rollback and session close follow the same pattern as insertion.
     */
    public Responsavel alterarResponsavel(Responsavel responsavel) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        try {
            responsavel = getInstanceDAO().alterarResponsavel(responsavel, getIdentificadorUnidadeGestora());
            super.commit();
        } catch (HibernateException e) {
            super.rollback();
            throw new SfingeApplicationException(1310L);
        } finally {
            closeHibernateSession();
        }

        /*
         * Retorna o bean alterado.
         */
        return responsavel;
    }

    /**
     * With isCommit false this method does not commit, roll back or close the session, so the
     * caller can fold the deletion into its own transaction. The dependent deletions below are
     * called that way, so a single commit covers all of them.
     */
    public void excluirResponsavel(Responsavel responsavel, boolean isCommit) throws SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        
        List listRespCI = null;
        List listRespUG = null;

        try {
/**
 * Excluir as dependências.
 */

            listRespCI = getInstanceRespControleDAO().getRespCIPorResp(responsavel.getId(),super.getIdentificadorUnidadeGestora());

            // A null list from the DAO is skipped. Every link is removed before the responsavel
            // itself, so no link row is left referring to a deleted responsavel.
            if( listRespCI != null) {
                for (int j = 0; j < listRespCI.size(); j ++) {
                    getInstanceControleInternoBO().excluirResponsavelControleInterno((ResponsavelControleInterno)listRespCI.get(j),false);
                }
            }

            listRespUG = getInstanceRespUnidadeDAO().getRespUGPorResp(responsavel.getId(),super.getIdentificadorUnidadeGestora());

            if( listRespUG != null) {
                for (int j = 0; j < listRespUG.size(); j ++) {
                    getInstanceUnidadeGestoraBO().excluirRespUnidadeGestora((ResponsavelUnidadeGestora)listRespUG.get(j),false);
                }
            }
/**
 * Exclui o bean.
 */
            getInstanceDAO().excluirResponsavel( responsavel.getId(), getIdentificadorUnidadeGestora());
            // This is the only commit, and it covers the link deletions done above as well as the
            // responsavel itself.
            if (isCommit) {
                super.commit();
            }
        } catch (HibernateException e) {
            if (isCommit) {
                super.rollback();
            }
            // Any Hibernate failure is reported as 1309, whether or not this call owns the
            // transaction.
            throw new SfingeApplicationException(1309L);
        } finally {
            if (isCommit) {
                closeHibernateSession();
            }
        }
    }

    /**
     * Unlike the list reads, this leaves the Hibernate session open. It returns whatever the DAO
     * finds for this CPF in this unidade gestora.
     */
    public Responsavel getChaveUnica(long numeroCpf) throws SfingeApplicationException,
            SfingeHibernateException {

        return getInstanceDAO().getChaveUnica(numeroCpf, getIdentificadorUnidadeGestora());
    }

	public Responsavel getResponsavelByCPF(long numeroCpf)
			throws SfingeApplicationException, SfingeHibernateException {

		// Goes through getListResponsavelPorCPF, so the session is closed. With several matches
		// only the first, in the DAO's order, is returned; an empty list gives null.
		List lista = getListResponsavelPorCPF(numeroCpf);
		if (lista.size() > 0) {
			
			return (Responsavel)lista.get(0);
		}
		
		return null;
	}

    //APARTIR DESTE PONTO INICIO IMPLEMENTAÇÃO INTERFACE IImportacaoBO

    public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {

        // A commit failure is rolled back and then reported as 1304, as in incluirResponsavel.
        try{
            // If obj is not a Responsavel, the ClassCastException from this cast becomes business
            // error 1312.
            getInstanceDAO().incluirResponsavel((Responsavel)obj, getIdentificadorUnidadeGestora());
            try {
                super.commit();
            } catch (HibernateException e1) {
                super.rollbackEsfingeTransaction();
                throw new SfingeApplicationException(1304L, e1);
            }
        } catch (SfingeApplicationException e) {
            // This catch also receives the 1304 thrown by the inner catch and any
            // SfingeApplicationException from the DAO. Those that SfingeBusinessDAO recognises as
            // unique-key errors become MSG_RESPONSAVEL_ERRO_UNICIDADE; the rest are rethrown
            // unchanged.
            if (SfingeBusinessDAO.isUniqueError(e)) {
                throw new SfingeBusinessException(Responsavel.MSG_RESPONSAVEL_ERRO_UNICIDADE);
            } else {
                throw e;
            }
        } catch (ClassCastException e) {
            throw new SfingeBusinessException(1312L, e);
        }

    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException,SfingeHibernateException, SfingeUniqueKeyException {

        // The key is the CPF alone, looked up within this instance's unidade gestora. Run before
        // insereImportacao, it reports a duplicate CPF as SfingeUniqueKeyException instead of as
        // an insert failure.
        Responsavel responsavel = (Responsavel)obj;
        if (getChaveUnica(responsavel.getNumeroCpf()) != null) {
            throw new SfingeUniqueKeyException(Responsavel.MSG_UNICIDADE_REGISTRO);
        }

    }

	public void verificarRegraImportacao(Object bean, List lstErro) {
		
		
		// The CPF is checked as the decimal text of the long, which has no leading zeros, so a
		// value of 123 is checked as "123" and not padded to eleven digits. The error is added to
		// lstErro instead of thrown, so one pass can collect errors for many beans.
		if (!Util.validaCPF(String.valueOf(((Responsavel)bean).getNumeroCpf()))) {
			lstErro.add(new SfingeBusinessException(Responsavel.MSG_CPF_INVALIDO));
		}
	}

    /**
     * Adds nothing to lstErro, so no removal rule rejects a bean; the overload without a bean
     * below behaves the same way.
     */
    public void verificarRegraNegocioRem(Object bean, List lstErro) {
    }

    //FIM DA IMPLEMENTAÇÂO DA INTERFACE

    public boolean verificarRegraIndividual() {
        return false;
    }

    public void verificarRegraNegocioRem(List lstErro) {
    }


    /**
     * Returns null, as do gerarLinha, getListaConfig and getNomeArquivoIntermediario, while
     * iniciar and finalizar do nothing. Code that calls these hooks on this BO must accept null
     * results.
     */
    public List getListaRegistro() throws NumberFormatException, SfingeApplicationException,
            SfingeHibernateException, SfingeBusinessException {
        return null;
    }


    public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException {
        return null;
    }


    public void iniciar() throws ImpExpException {
    }


    public List getListaConfig() {
        return null;
    }


    public void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException {
    }

    public void finalizar() throws ImpExpException {
    }

    public String getNomeArquivoIntermediario() {
        return null;
    }

    /**
     * Class objects for the two link beans, loaded by name on the first countRelacionamentos call
     * and reused afterwards. Because the fields are static, every instance shares the same cache.
     */
    static Class classeResponsavelControleInterno;
    static Class classeResponsavelUnidadeGestora;

    /**
     * Verifica se o responsavel tem responsabilidade fiscal e conta seus
     * relacionamentos de controle interno e unidade gestora.
     * @param responsavel
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     * @throws SfingeBusinessException se o responsavel tem responsabilidade fiscal
     * @return Map da classe relacionada para a quantidade de registros
     */
    public Map countRelacionamentos(Responsavel responsavel) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {

        Map retorno = new HashMap();

        List lista = null;

        // The fiscal responsibility check runs first. A Hibernate failure here becomes 1309, and a
        // match stops the method before any link is counted.
        try {
            lista = getInstanceResponsabilidadeFiscalDAO().getListResponsabilidadeFiscalResponsavel(responsavel.getId(),
                    false, getIdentificadorUnidadeGestora());
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1309L, e);
        }
        if (lista.size() > 0) {
            throw new SfingeBusinessException(Responsavel.MSG_ERRO_RESPONSABILIDADE_FISCAL);
        }

        // Links of this responsavel within this unidade gestora. Each list is passed to
        // ExclusaoUtil.getTamanhoLista, and the result is stored under the Class of the link bean.
        lista = getInstanceRespControleDAO().getRespCIPorResp(responsavel.getId(), super.getIdentificadorUnidadeGestora());

        Class classe = classeResponsavelControleInterno;

        if (classe == null) {
            try {
                classe = Class.forName(
                "br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelControleInterno");
            } catch (ClassNotFoundException e) {
                // A missing bean class becomes NoClassDefFoundError, an Error that falls outside
                // the declared exceptions.
                throw new NoClassDefFoundError(e.getMessage());
            }
            classeResponsavelControleInterno = classe;
        }

        retorno.put(classe , ExclusaoUtil.getTamanhoLista(lista));

        lista = getInstanceRespUnidadeDAO().getRespUGPorResp(responsavel.getId(),super.getIdentificadorUnidadeGestora());

        Class classeUnidade = classeResponsavelUnidadeGestora;

        if (classeUnidade == null) {
            try {
                classeUnidade = Class.forName(
                    "br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.ResponsavelUnidadeGestora");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            classeResponsavelUnidadeGestora = classeUnidade;
        }

        // When the method completes, the map holds exactly two entries, one for each link bean
        // class.
        retorno.put(classeUnidade, ExclusaoUtil.getTamanhoLista(lista));

        return retorno;
    }
}
