/*
 * Extends the framework TipoEsferaBO of the same simple name with a lookup by identifier and a
 * lookup by sphere code. Each goes through a lazily created TipoEsferaDAO from this package. The
 * lookup by identifier closes the Hibernate session afterwards. The lookup by code does not, so
 * the uniqueness check can run inside ongoing work.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoEsfera;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;

import java.util.List;

public class TipoEsferaBO extends br.gov.sc.tce.esfinge.model.framework.entidades.ente.TipoEsferaBO{

	private TipoEsferaDAO instanceTipoEsferaDAO;
	
	public TipoEsferaBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, identificadorUnidadeGestora);
	}
	
    public TipoEsferaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        // The DAO is built on first use and reused for the life of this BO.
        if(instanceTipoEsferaDAO == null){
        	instanceTipoEsferaDAO = new TipoEsferaDAO(super.getSessionID());
        }
        return instanceTipoEsferaDAO;
    }
    
    public List getTipoEsfera(long idTipoEsfera) throws SfingeApplicationException, SfingeHibernateException {
        List list = getInstanceDAO().getTipoEsfera(idTipoEsfera);
        super.closeHibernateSession();
        return list;
    }

    public TipoEsfera getChaveUnica(int tipoEsfera) throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(tipoEsfera);
    }
    
	 public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
	        TipoEsfera tipoEsfera = (TipoEsfera) obj;
	        // Any stored row with the same sphere code raises error 27100. An argument that is not
	        // a TipoEsfera fails at the cast with ClassCastException.
	        if (getChaveUnica(tipoEsfera.getTipoEsfera()) != null) {
	            throw new SfingeUniqueKeyException(27100L);
	        }
	    }   
}
