/*
 * Business object for TipoEsfera that builds on TabelaBasicaCompetenciaBO. Lookups by identifier
 * or code go to a TipoEsferaDAO created on first use. listarAtivos hands the TipoEsfera class to
 * the inherited getAvailableValores, which decides what comes back.
 */
package br.gov.sc.tce.esfinge.model.framework.entidades.ente;

import br.gov.sc.tce.esfinge.common.entidades.ente.ITipoEsfera;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business Object do tipo esfera
 */
public class TipoEsferaBO extends TabelaBasicaCompetenciaBO{

	private TipoEsferaDAO instanceTipoEsferaDAO;
	
	/**
	 * Static, so the loaded class is shared by all instances; concurrent first calls may each load
	 * it and store the same Class object.
	 */
	static Class cachedTipoEsferaClass;

	/**
	 * @param sessionID
	 * @param identificadorUnidadeGestora
	 */
	public TipoEsferaBO(String sessionID, int identificadorUnidadeGestora) {
		// The fixed 2 and the unit identifier are passed straight through to the base constructor.
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * @param identificador
	 * @return
	 * @throws SfingeApplicationException
	 */
	public ITipoEsfera get(int identificador) throws SfingeApplicationException, SfingeHibernateException{
		return getInstanceDAO().get(identificador);
	}
	
	/**
	 * @param codigo
	 * @return
	 * @throws SfingeApplicationException
	 */
	public ITipoEsfera getPorCodigo(int codigo) throws SfingeApplicationException, SfingeHibernateException{
		return getInstanceDAO().getPorCodigo(codigo);
	}
	
	/**
	 * Lista os tipos de esferas disponíveis
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException 
	 */
    public List listarAtivos() throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException{
        // Resolves the entity class by name once and caches it. If the class cannot be found, the
        // ClassNotFoundException becomes a NoClassDefFoundError carrying only its message.
        Class clazz = cachedTipoEsferaClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedTipoEsferaClass = clazz;
        }
        return super.getAvailableValores(clazz);
    }	
    
	/**
	 * @return TipoEsferaDAO
	 * @throws SfingeApplicationException 
	 * @throws SfingeHibernateException 
	 */
	private TipoEsferaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		if(instanceTipoEsferaDAO == null){
			instanceTipoEsferaDAO = new TipoEsferaDAO(super.getSessionID());
		}
		return instanceTipoEsferaDAO;
	}
}
