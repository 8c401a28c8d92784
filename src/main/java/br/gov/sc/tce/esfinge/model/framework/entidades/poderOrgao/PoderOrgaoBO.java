/*
 * Serves PoderOrgao lookups to business callers. get and getPorCodigo delegate to a PoderOrgaoDAO
 * that is created on first use with this BO's session ID and then reused. listarAtivos passes the
 * PoderOrgao entity class to the inherited getAvailableValores.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.IPoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class PoderOrgaoBO  extends TabelaBasicaCompetenciaBO
{
	private PoderOrgaoDAO instanceDAO = null;

	public PoderOrgaoBO(String sessionID, int identficadorUnidadeGestora)
    {
        super(sessionID, 2, identficadorUnidadeGestora);
    }

    public IPoderOrgao get(int identificador)
            throws SfingeApplicationException, SfingeHibernateException
    {
        return getInstanceDAO().get(identificador);
    }

    public IPoderOrgao getPorCodigo(int codigo)
    	throws SfingeApplicationException, SfingeHibernateException
	{
        return getInstanceDAO().getPorCodigo(codigo);
    }

    /**
     * Caches the resolved PoderOrgao class for listarAtivos; it is static, so every PoderOrgaoBO
     * instance shares it.
     */
    static Class poderOrgaoClass;
    
    public List listarAtivos() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException
    {
        Class clazz = poderOrgaoClass;
        // The class is loaded by name only while the cache is empty. A missing class is rethrown
        // as NoClassDefFoundError, which is an Error rather than one of the declared exceptions.
        if (clazz == null)
        {
           try { clazz = Class.forName("br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao"); }
           catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
           poderOrgaoClass = clazz;
        }

        return super.getAvailableValores(clazz);
    }
    
    /**
     * The DAO is built lazily from getSessionID(), so the constructor never opens it.
     */
    private PoderOrgaoDAO getInstanceDAO() throws SfingeHibernateException
    {
        if (instanceDAO == null)
        {
            instanceDAO = new PoderOrgaoDAO(getSessionID());
        }
        return instanceDAO;
    }
}
