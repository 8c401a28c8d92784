package br.gov.sc.tce.esfinge.model.tabelabasico.tipoResponsabilidade;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoResponsabilidade;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business object for TipoResponsabilidade; it caches its DAO lazily and closes the session after
 * list queries.
 */
public class TipoResponsabilidadeBO extends TabelaBasicaCompetenciaBO {
    private TipoResponsabilidadeDAO instanceTipoResponsabilidadeDAO;

    public TipoResponsabilidadeBO(String sessionID,
        int identificadorUnidadeGestora) {
        super(sessionID, 2,
            identificadorUnidadeGestora);
    }

    public TipoResponsabilidadeDAO getInstanceDAO()
        throws SfingeApplicationException, SfingeHibernateException {
        // One DAO per BO instance, created with this BO's session ID.
        if (instanceTipoResponsabilidadeDAO == null) {
            instanceTipoResponsabilidadeDAO = new TipoResponsabilidadeDAO(super.getSessionID());
        }

        return instanceTipoResponsabilidadeDAO;
    }

    /**
     * Retorna a lista de tipos de responsabilidades.
     *
     * @param dataCompetencia
     * @param dataInicioCompetencia
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getListaTipoResponsabilidade(String dataCompetencia,
        String dataInicioCompetencia)
        throws SfingeApplicationException, SfingeHibernateException {
        List lstTipoResponsabilidade = getInstanceDAO().getListaTipoResponsabilidade(dataCompetencia,
                dataInicioCompetencia);
        // The session is closed only after the list has been fully copied by the DAO; an exception
        // skips the close.
        super.closeHibernateSession();

        return lstTipoResponsabilidade;
    }

    /**
     * Retorna o tipo responsabilidade com os campos da chave única.
     * 
     * @param codigoTipoResponsabilidade
     * @return TipoResponsabilidade
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoResponsabilidade getChaveUnica(int codigoTipoResponsabilidade)
        throws SfingeApplicationException, SfingeHibernateException {
        // The session is left open here, unlike in getListaTipoResponsabilidade.
        return getInstanceDAO().getChaveUnica(codigoTipoResponsabilidade);
    }

    /**
     * Verifica se o objeto informado já está cadastrado com esta chave primária.
     * 
     * @param obj
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeUniqueKeyException
     */
    public void verificarChaveUnica(Object obj)
        throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {
        // obj must be a TipoResponsabilidade or a ClassCastException is thrown.
        TipoResponsabilidade tipoResponsabilidade = (TipoResponsabilidade) obj;

        if (getChaveUnica(tipoResponsabilidade.getCodigoTipoResponsabilidade()) != null) {
            // An existing row with the same code is reported as unique-key error 23400.
            throw new SfingeUniqueKeyException(23400);
        }
    }
}
