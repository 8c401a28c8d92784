package br.gov.sc.tce.esfinge.model.framework.tabelaBasica;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

/**
 * <p><h3>Objetivo:</h3>
 * 	Essa classe será responsável em obter as informações referente as tabelas básicas do
 * sistema com base na competencia e class do objeto tabelas básicas. 
 */
public class TabelaBasicaBO extends SfingeBusinessBO {
  
	/**
	 * Stored but not read anywhere in this class.
	 */
	private int competenciaPeriodoMeses;
    
	private TabelaBasicaDAO instanceTabelaBasicaDAO = null;
    
	public TabelaBasicaBO(String sessionID, int competenciaPeriodoMeses, int identificadorUnidadeGestora) {		
		super(sessionID, identificadorUnidadeGestora);
		this.competenciaPeriodoMeses = competenciaPeriodoMeses;
	}
	
	/**
	 * Lista todos os códigos disponíveis para uma tabela básica em uma determinada competencia 
	 *   
	 * @param classTabelaBasica
	 * @param competencia
	 * @return List
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException descreve os possíveis erros de hibernate   
	 */
	 public List getAvailableValores(Class classTabelaBasica, int competencia) 
		throws SfingeHibernateException, SfingeApplicationException { 		
	    
		// The competencia is turned into a start and end date, and the query filters by that
		// period.
		ICompetencia comp = new FrameworkCompetencia(competencia);
	    // Returns the entries active for the whole period.
	    return getInstanceTabelaBasicaDAO()
	    	.getAvailableValues(classTabelaBasica, comp.getInicioCompetencia(), comp.getFinalCompetencia());      	
	}	

    /**
     * Recupera uma tabela basica
     *   
     * @param clazz
     * @param identificador
     * @param competencia
     * @throws SfingeApplicationException descreve os possíveis erros de hibernate
     * @return TabelaBasica 
     */
    public TabelaBasica get(Class clazz, int identificador, int competencia) 
    	throws SfingeApplicationException, SfingeHibernateException {
    	
        ICompetencia comp = new FrameworkCompetencia(competencia);
   		return getInstanceTabelaBasicaDAO()
   			.get(clazz, identificador, comp.getInicioCompetencia(), comp.getFinalCompetencia());
    }
    
    /**
     * Ignores activation dates, so it may return a row that is not valid in any particular
     * competencia.
     */
    public TabelaBasica get(Class clazz, int identificador) 
    	throws SfingeApplicationException, SfingeHibernateException {
    	
        return getInstanceTabelaBasicaDAO()
   			.get(clazz, identificador);
    }
    
    /**
     * Lazily created and then reused, so later queries share one session.
     */
    protected TabelaBasicaDAO getInstanceTabelaBasicaDAO() throws SfingeHibernateException{
        if(this.instanceTabelaBasicaDAO == null){
           this.instanceTabelaBasicaDAO = new  TabelaBasicaDAO(getSessionID());
        }

        return this.instanceTabelaBasicaDAO;
    }
}
