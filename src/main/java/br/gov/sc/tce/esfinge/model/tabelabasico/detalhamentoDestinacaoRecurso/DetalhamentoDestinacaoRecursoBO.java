/*
 * Business layer for DetalhamentoDestinacaoRecurso records, scoped to the sphere of the management
 * unit's ente. Queries first find the sphere by loading the unit through a UnidadeGestoraBO. They
 * then pass the sphere, together with the date or code, to a DAO. Both helpers are created on
 * first use and kept in fields. getCache builds an in-memory map from code to record for a
 * competence period, and verificarChaveUnica rejects a code already used in the same sphere.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoDestinacaoRecurso;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DetalhamentoDestinacaoRecursoBO extends TabelaBasicaCompetenciaBO {
  
    
    /**
     * Both helper fields stay null until first requested and are then reused by every later call
     * on this BO.
     */
    private DetalhamentoDestinacaoRecursoDAO detalhamentoDestinacaoRecursoDAO;

    private UnidadeGestoraBO unidadeGestoraBO;


    public DetalhamentoDestinacaoRecursoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

	public List getDetalhamentoDestinacaoRecurso(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException { 
	    
	    // The sphere is taken from the unit named by getIdentificadorUnidadeGestoraTabelaBasica,
	    // through its ente, and not from the request, so listings are limited to that unit's
	    // sphere.
	    int tipoEsfera = getInstanceUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestoraTabelaBasica()).getEnte().getTipoEsfera().getIdentificador();
	    
	    List list = this.getInstanceDAO().getDetalhamentoDestinacaoRecurso(strDataCompetencia, tipoEsfera);
		// The session is closed only after the DAO has copied the iterated rows into its list.
		super.closeHibernateSession();
		
		return list;
	}
	
	public DetalhamentoDestinacaoRecursoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (detalhamentoDestinacaoRecursoDAO == null)
        	detalhamentoDestinacaoRecursoDAO = new DetalhamentoDestinacaoRecursoDAO(super.getSessionID());

        return detalhamentoDestinacaoRecursoDAO;
    }

    public DetalhamentoDestinacaoRecurso getChaveUnica(int codigoDetalhamentoDestinacaoRecurso) throws SfingeApplicationException, SfingeHibernateException {
    	
	    // Uses the same sphere lookup as the listing, so a code is unique only within one sphere:
	    // code 10 in sphere 1 and code 10 in sphere 2 do not clash.
	    int tipoEsfera = getInstanceUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestoraTabelaBasica()).getEnte().getTipoEsfera().getIdentificador();
	    
	    return this.getInstanceDAO().getChaveUnica(codigoDetalhamentoDestinacaoRecurso, tipoEsfera);
	}

    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
    	DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso = (DetalhamentoDestinacaoRecurso) obj;
        // A non-null lookup means the code is already taken in this sphere, which raises
        // SfingeUniqueKeyException 21800.
        if (this.getChaveUnica(detalhamentoDestinacaoRecurso.getCodigoDetalhamentoDestinacaoRecurso()) != null)
            throw new SfingeUniqueKeyException(21800L);
    }
    
    public UnidadeGestoraBO getInstanceUnidadeGestoraBO() {
        if (unidadeGestoraBO == null)
        	unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());

        return unidadeGestoraBO;
    }
    
    public HashMap getCache(int tipoEsfera, int competencia) throws SfingeHibernateException, SfingeApplicationException{
        
        HashMap hashMap = new HashMap();
        List lista = new ArrayList();
        
        // FrameworkCompetencia turns the integer competence into start and end dates. The DAO then
        // keeps only the records that are active across that whole range.
        FrameworkCompetencia frwCompetencia = new FrameworkCompetencia(competencia);
        lista = getInstanceDAO().getDetalhamentoDestinacaoRecurso(tipoEsfera, frwCompetencia.getInicioCompetencia(), frwCompetencia.getFinalCompetencia());
        
        Iterator iter = lista.iterator();
        while (iter.hasNext()){
            DetalhamentoDestinacaoRecurso bean = (DetalhamentoDestinacaoRecurso)iter.next();
            // The map is keyed by the code boxed as an Integer. If two records share a code, the
            // later one in list order replaces the earlier one.
            hashMap.put(new Integer(bean.getCodigoDetalhamentoDestinacaoRecurso()), bean);
        }
        return hashMap;
    }
}
