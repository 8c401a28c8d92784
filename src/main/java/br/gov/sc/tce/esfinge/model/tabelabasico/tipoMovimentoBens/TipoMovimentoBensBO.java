/*
 * Business object for the TipoMovimentoBens basic table: it rejects a record whose movement-type
 * code is already stored, and lists the table's values through the inherited competence-based base
 * class. A lookup flows from verificarChaveUnica to getChaveUnica and on to a TipoMovimentoBensDAO
 * that queries Hibernate. The DAO is built on first use with this BO's session ID and reused
 * afterwards.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMovimentoBens;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoBens;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoMovimentoBensBO extends TabelaBasicaCompetenciaBO {

    /**
     * Null until getInstanceDAO first runs; every later call reuses the same DAO.
     */
    private TipoMovimentoBensDAO tipoMovimentoBensDAO = null;

    /**
     * The session ID and unit identifier go to the base class unchanged, together with the fixed
     * value 2.
     */
    public TipoMovimentoBensBO(String sessionID,int identificadorUnidadeGestora) {
        super(sessionID, 2,identificadorUnidadeGestora);
    }

    public TipoMovimentoBensDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if ( tipoMovimentoBensDAO == null ) {
            tipoMovimentoBensDAO = new TipoMovimentoBensDAO(super.getSessionID());
        }
        return tipoMovimentoBensDAO;
    }

    public TipoMovimentoBens getChaveUnica(int codigoTipoMovimentoBens) throws SfingeApplicationException,
            SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(codigoTipoMovimentoBens);
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {
        TipoMovimentoBens tipoMovimentoBens = (TipoMovimentoBens) obj;

        // A non-null result means the code is taken: saving code 7 when row 7 exists fails with
        // 26400. A null obj, or one of another type, fails before any query with a runtime
        // exception.
        if ( getChaveUnica(tipoMovimentoBens.getCodigoTipoMovimentoBens()) != null ) {
            throw new SfingeUniqueKeyException(26400);
        }
    }

    /**
     * Returns the available TipoMovimentoBens values.
     */
    public List listTipoMovimentoBens() throws SfingeApplicationException, SfingeHibernateException,
            SfingeBusinessException {
        Class classe;
        try {
            // Loading by name fails only if the entity class is missing from the classpath, and
            // that is rethrown as an Error rather than one of the declared checked exceptions.
            classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoBens");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return super.getAvailableValores(classe);

    }

}
