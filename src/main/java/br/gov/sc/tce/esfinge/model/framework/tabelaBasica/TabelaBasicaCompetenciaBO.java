/*
 * Narrows basic-table lookups to the competência released for one unidade gestora. The released
 * competência comes from a CompetenciaBO that is created on first use with this object's session
 * and unidade gestora. Its start and end dates become the period filter passed to the inherited
 * TabelaBasicaDAO. getChaveUnica finds a row by code within that period, and retirarCodigoNove
 * drops codes 9 and 99 from a list unless the unidade gestora is internal control or a CI
 * consortium.
 */
package br.gov.sc.tce.esfinge.model.framework.tabelaBasica;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p><h3>Objetivo:</h3>
 * 	Essa classe será responsável em obter as informações referente as tabelas básicas do
 * sistema com base na competencia liberada pela unidade gestora
 */
public abstract class TabelaBasicaCompetenciaBO extends TabelaBasicaBO {
    private CompetenciaBO instanceCompetenciaBO = null;
    private int identificadorUndiadeGestora;

    public TabelaBasicaCompetenciaBO(String sessionID, int competenciaPeriodoMeses, int identficadorUnidadeGestora) {
      super(sessionID, competenciaPeriodoMeses, identficadorUnidadeGestora);
      identificadorUndiadeGestora = identficadorUnidadeGestora;
    }

    protected int getIdentificadorUnidadeGestoraTabelaBasica() {
    	return identificadorUndiadeGestora;
    }
    
    /**
     * Recupera a competencia liberada da unidade gestora
     *  
     * @return int
     * @throws SfingeBusinessException
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    private int getCompetenciaLiberada() 
    							throws SfingeApplicationException, 
    		    					SfingeBusinessException, 
									SfingeHibernateException {
    	return getInstanceCompetenciaBO().getCompetenciaLiberada();
    }


    /**
     * Each call asks CompetenciaBO again for the released competência and then filters by its
     * period.
     */
    protected List getAvailableValores(Class clazz) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException {
	    return super.getAvailableValores(clazz, getCompetenciaLiberada());
    }
    
    protected Object getChaveUnica(Class clazz, int codigo) 
    	throws SfingeApplicationException, 
    		SfingeBusinessException, 
			SfingeHibernateException {

        ICompetencia comp = new FrameworkCompetencia(getCompetenciaLiberada());
        
        // The field name is "codigo" followed by the class name after its last dot, so a.b.Foo
        // gives "codigoFoo". A class without a package keeps its whole name, because lastIndexOf
        // returns -1.
        try {        
            // campo "codigo" seguido do nome simples da classe
            String campo = new StringBuffer("codigo").append(clazz.getName().substring(clazz.getName().lastIndexOf(".") + 1)).toString();
            return super.getInstanceTabelaBasicaDAO().getChaveUnica(clazz, campo , codigo, comp.getInicioCompetencia(), comp.getFinalCompetencia());
        } catch (SfingeApplicationException e) {
            // When the class-specific field lookup fails, it retries with the plain field
            // "codigo". If that also fails, the first exception is rethrown, not the second.
            try {
                return super.getInstanceTabelaBasicaDAO().getChaveUnica(clazz, "codigo" , codigo, comp.getInicioCompetencia(), comp.getFinalCompetencia());
            } catch (SfingeApplicationException e1) {
                throw e;
            }            
        }
    
    }
    
    /**
     * Created once per instance and reused afterwards.
     */
    private CompetenciaBO getInstanceCompetenciaBO() throws SfingeHibernateException {
       if (instanceCompetenciaBO == null) {
           instanceCompetenciaBO = new CompetenciaBO(getSessionID(), identificadorUndiadeGestora);
       }

       return instanceCompetenciaBO;
    }
    
    /**
     * Changes the caller's list in place. Matches are collected first and removed afterwards,
     * because removing from the list while its iterator is in use would make the next call to
     * next() fail.
     */
    protected void retirarCodigoNove(List lista) 
    										throws SfingeApplicationException, 
    		    								   SfingeHibernateException {
	
		TabelaBasica tabelaBasica;
		List listaRemocao = new ArrayList();
	
		// For internal control or CI consortium units, the list is left unchanged.
		if (UnidadeGestoraBO.isControleInterno(super.getSessionID(), identificadorUndiadeGestora) 										
				|| UnidadeGestoraBO.isConsorcioCI(super.getSessionID(), identificadorUndiadeGestora)) {
			return;
		} else {
			for (Iterator iter = lista.iterator(); iter.hasNext();) {
				tabelaBasica = (TabelaBasica) iter.next();
				
				// Example: codes 1, 9, 12 and 99 leave 1 and 12.
				if (tabelaBasica.getCodigo() == 9 || tabelaBasica.getCodigo() == 99) {
					listaRemocao.add(tabelaBasica);
				}					
			}
		}
	
		lista.removeAll(listaRemocao);
	}
}
