/*
 * Business object for the TipoMovimentoDivida basic table that guards against duplicate codes. A
 * caller hands an object to verificarChaveUnica, which casts it and queries by its code through
 * getChaveUnica and the lazily created TipoMovimentoDividaDAO. It throws when a row is found, and
 * returns normally when the code is free.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMovimentoDivida;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoDivida;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class TipoMovimentoDividaBO extends TabelaBasicaCompetenciaBO {

    private TipoMovimentoDividaDAO tipoMovimentoDividaDAO = null;

    public TipoMovimentoDividaBO(String sessionID,int identificadorUnidadeGestora) {
        // The base class receives the session ID, the fixed value 2 and the management unit
        // identifier unchanged.
        super(sessionID, 2,identificadorUnidadeGestora);
    }

    public TipoMovimentoDividaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // Built on the first call only, so later lookups reuse this DAO and its session instead of
        // creating another.
        if ( tipoMovimentoDividaDAO == null ) {
            tipoMovimentoDividaDAO = new TipoMovimentoDividaDAO(super.getSessionID());
        }
        return tipoMovimentoDividaDAO;
    }

    public TipoMovimentoDivida getChaveUnica(int codigoTipoMovimentoDivida) throws SfingeApplicationException,
            SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(codigoTipoMovimentoDivida);
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {
        TipoMovimentoDivida tipoMovimentoDivida = (TipoMovimentoDivida) obj;

        // With code 12 stored, checking a new record coded 12 throws 26100, while code 13 returns
        // normally.
        if ( getChaveUnica(tipoMovimentoDivida.getCodigoTipoMovimentoDivida()) != null ) {
            throw new SfingeUniqueKeyException(26100);
        }
    }

}
