/*
 * Gives business-layer access to TipoUnidade. get and getPorCodigo delegate to a TipoUnidadeDAO
 * made on first use with getSessionID(). listarAtivos resolves the TipoUnidade class once, caches
 * it in a static field, and passes it to the inherited getAvailableValores.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora;

import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.ITipoUnidade;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoUnidadeBO
        extends TabelaBasicaCompetenciaBO
{
    private TipoUnidadeDAO instanceDAO;

    /** Construtor. */
    public TipoUnidadeBO(String sessionID, int identficadorUnidadeGestora)
    {
        super(sessionID, 2, identficadorUnidadeGestora);
    }

	public ITipoUnidade get(int identificador)
	        throws SfingeHibernateException, SfingeApplicationException

	{
	    return getInstanceDAO().get(identificador);
	}
	
	/**
     * Método que retorna um elemento pelo código informado na tabela TipoUnidades.
     */
	public ITipoUnidade getPorCodigo(int codigo)
	    throws SfingeHibernateException, SfingeApplicationException

	{
	    return getInstanceDAO().getPorCodigo(codigo);
	}
	
	/**
	 * A static cache shared by every TipoUnidadeBO; it stays null until listarAtivos first runs.
	 */
	static Class tipoUnidadeClass;
	
	public List listarAtivos() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException
    {
	    Class clazz = tipoUnidadeClass;
        // Class.forName runs only while the cache is empty. ClassNotFoundException becomes
        // NoClassDefFoundError, which escapes the declared checked exceptions.
        if (clazz == null)
        {
           try { clazz = Class.forName("br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.TipoUnidade"); }
           catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
           tipoUnidadeClass = clazz;
        }

        return super.getAvailableValores(clazz);
    }
	
	/**
	 * Creates the DAO on first call and reuses it afterwards, so each lookup from this BO shares
	 * one session ID.
	 */
	private TipoUnidadeDAO getInstanceDAO() throws SfingeHibernateException
	{
	    if (instanceDAO == null)
	    {
	        instanceDAO = new TipoUnidadeDAO(getSessionID());
	    }
	    return instanceDAO;
	}
}
