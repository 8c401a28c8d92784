/*
 * Business object for the TipoMovimentoContabil basic table that rejects a record whose code
 * already exists. verificarChaveUnica reads the code through getCodigotipomovimentocontabil and
 * passes it to getChaveUnica. That lookup goes through the DAO that getInstanceDAO creates on
 * first use with the BO's session ID and keeps for every later call.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMovimentoContabil;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMovimentoContabil;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

public class TipoMovimentoContabilBO extends TabelaBasicaCompetenciaBO {

    /**
     * Held per BO instance, so all lookups from one BO share one DAO and its session.
     */
    private TipoMovimentoContabilDAO tipoMovimentoContabilDAO = null;

    public TipoMovimentoContabilBO(String sessionID,int identificadorUnidadeGestora) {
        super(sessionID, 2,identificadorUnidadeGestora);
    }

    public TipoMovimentoContabilDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if ( tipoMovimentoContabilDAO == null ) {
            tipoMovimentoContabilDAO = new TipoMovimentoContabilDAO(super.getSessionID());
        }
        return tipoMovimentoContabilDAO;
    }

    public TipoMovimentoContabil getChaveUnica(int codigoTipoMovimentoContabil) throws SfingeApplicationException,
            SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(codigoTipoMovimentoContabil);
    }

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException {
        TipoMovimentoContabil tipoMovimentoContabil = (TipoMovimentoContabil) obj;

        // If code 3 is stored, a new record with code 3 raises SfingeUniqueKeyException 26300. A
        // null or wrongly typed obj fails earlier with a runtime exception.
        if ( getChaveUnica(tipoMovimentoContabil.getCodigotipomovimentocontabil()) != null ) {
            throw new SfingeUniqueKeyException(26300);
        }
    }
}
