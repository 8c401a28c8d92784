/*
 * Business layer for fiscal report types. Each query goes through a DAO that is created lazily and
 * bound to this object's session ID, and each runs one lookup through it. The two list queries
 * close the Hibernate session before returning. getChaveUnica leaves the session open.
 * verificarChaveUnica builds on getChaveUnica and turns a found row into a
 * SfingeUniqueKeyException, so a caller can refuse a duplicate code before saving.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoRelatorioFiscal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRelatorioFiscal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoRelatorioFiscalBO extends TabelaBasicaCompetenciaBO
{

    /**
     * Created on the first call to getInstanceDAO and reused after that, so every query on one BO
     * goes through the same DAO.
     */
    private TipoRelatorioFiscalDAO tipoRelatorioFiscalDAO = null;

    public TipoRelatorioFiscalBO(String sessionID, int identificadorUnidadeGestora)
    {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    public List getListaTipoRelatorioFiscalID(int varTipoRelatorioFiscal) throws SfingeApplicationException,
            SfingeHibernateException
    {
        List lstTipoRelatorioFiscalID = getInstanceDAO().getListaTipoRelatorioFiscalID(varTipoRelatorioFiscal);
        // The DAO has already drained its iterator into a plain list, so the results are gathered
        // before the session is closed here.
        super.closeHibernateSession();
        return lstTipoRelatorioFiscalID;
    }

    public List getListaTipoRelatorioFiscalGF() throws SfingeApplicationException,
            SfingeHibernateException
    {
        List lstTipoRelatorioFiscalGF = getInstanceDAO().getListaTipoRelatorioFiscalGF();
        super.closeHibernateSession();
        return lstTipoRelatorioFiscalGF;
    }

    public TipoRelatorioFiscalDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
    {
        if (tipoRelatorioFiscalDAO == null)
        {
            // The DAO gets the session ID held by the superclass rather than a new one, so both
            // layers refer to the same session.
            tipoRelatorioFiscalDAO = new TipoRelatorioFiscalDAO(super.getSessionID());
        }
        return tipoRelatorioFiscalDAO;
    }

    /**
     * Retorna o tipo de relatório fiscal com os campos da chave única.
     * 
     * @param codigoTipoRelatorioFiscal
     * @return TipoRelatorioFiscal
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoRelatorioFiscal getChaveUnica(long codigoTipoRelatorioFiscal) throws SfingeApplicationException,
            SfingeHibernateException
    {
        return getInstanceDAO().getChaveUnica(codigoTipoRelatorioFiscal);
    }

    /**
     * Verifica se o objeto informado já está cadastrado com esta chave primária.
     * 
     * @param obj
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeUniqueKeyException
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException,
            SfingeUniqueKeyException
    {
        TipoRelatorioFiscal tipoRelatorioFiscal = (TipoRelatorioFiscal) obj;
        // A non-null result means a row with that code already exists. For example, an object with
        // code 5 is rejected when code 5 is stored, and a null result lets the method return
        // normally.
        if (getChaveUnica(tipoRelatorioFiscal.getCodigoTipoRelatorioFiscal()) != null)
        {
            throw new SfingeUniqueKeyException(23600);
        }
    }

}
