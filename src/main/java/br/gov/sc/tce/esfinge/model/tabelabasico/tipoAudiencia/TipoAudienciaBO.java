package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAudiencia;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAudiencia;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * O objetivo dessa classe é conter as regras de negócio da funcionalidade de pesquisar tipos de audiência.
 */

public class TipoAudienciaBO extends TabelaBasicaCompetenciaBO {

    /**
     * Created lazily by getInstanceDAO and then reused for every later call on this instance, so
     * all calls share one DAO.
     */
    TipoAudienciaDAO tipoAudienciaDAO = null;

    /**
     * Method constructor
     */
    public TipoAudienciaBO(String argSessionID, int argIdentificadorUnidadeGestora) {
        super(argSessionID, 2, argIdentificadorUnidadeGestora);
    }

    /**
     * Obtém os tipos de audiência cujo tipo coincide com aquele passado como parâmetro
     * Method getTipoAudiencia
     * @param argTipoTipoAudiencia
     * @return tipoAudiencia
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getTipoAudiencia(long argTipoTipoAudiencia) throws SfingeApplicationException, SfingeHibernateException {

        // The session is closed right after the list is read, so the entities come back detached
        // from the session.
        List listTipoAudiencia = getInstanceDAO().getTipoAudiencia(argTipoTipoAudiencia);

        // If the DAO call throws, this line is skipped and the session stays open.
        super.closeHibernateSession();

        return listTipoAudiencia;

    }

    /**
     * Obtém a instância do DAO, criando-a na primeira chamada
     */
    public TipoAudienciaDAO getInstanceDAO() throws SfingeHibernateException {
        // The DAO is created once per BO, from the session ID this BO was built with. No locking
        // is done, so an instance should not be shared across threads.
        if (tipoAudienciaDAO == null) {
            tipoAudienciaDAO = new TipoAudienciaDAO(super.getSessionID());
        }

        return tipoAudienciaDAO;
    }

    /**
     * Faz um select com o uniqueResult no DAO 
     * @param argTipoTipoAudiencia
     * @return TipoAudiencia
     */
    public TipoAudiencia getChaveUnica(long argTipoTipoAudiencia) throws SfingeApplicationException, SfingeHibernateException {

        // The session is not closed here, unlike getTipoAudiencia, so verificarChaveUnica can run
        // inside the caller's session.
        return getInstanceDAO().getChaveUnica(argTipoTipoAudiencia);
    }

    /**
     * Lança SfingeUniqueKeyException se já existir um tipo de audiência com o mesmo tipo
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        // The cast throws ClassCastException for any object that is not a TipoAudiencia.
        TipoAudiencia newTipoAudiencia = (TipoAudiencia) obj;

        TipoAudiencia tipoAudiencia = getChaveUnica(newTipoAudiencia.getTipoTipoAudiencia());

        // Any existing row with the same tipoTipoAudiencia counts as a duplicate, including the
        // object's own row when it is already stored.
        if (tipoAudiencia != null) {
            throw new SfingeUniqueKeyException(26200L);
        }

    }
}
