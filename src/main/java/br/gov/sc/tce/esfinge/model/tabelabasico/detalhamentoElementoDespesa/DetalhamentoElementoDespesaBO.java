package br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoElementoDespesa;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoElementoDespesa;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Business object for the expense-element breakdown table; queries are filtered by the sphere type
 * of the entity that owns the managing unit given at construction.
 */
public class DetalhamentoElementoDespesaBO extends TabelaBasicaCompetenciaBO {
    
    private DetalhamentoElementoDespesaDAO detalhamentoElementoDespesaDAO;
    
    private UnidadeGestoraBO unidadeGestoraBO;
    
    public DetalhamentoElementoDespesaBO(String sessionID,int identificadorUnidadeGestora) {
        // The 2 is passed unchanged to the competence-based base class; its meaning is defined
        // there.
        super(sessionID, 2, identificadorUnidadeGestora);
    }
    
    /**
     *  SUB_LIST_DETALHAMENTO_ELEMENTO_DESPESA
     *  
     *  Método responsável por efetuar uma pesquisa do tipo compatencia.
     *  
     * @param strDataCompetencia
     * @param elementoDespesa
     * @return - class List.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getDetalhamentoElementoDespesa(String strDataCompetencia,int elementoDespesa) throws SfingeApplicationException, SfingeHibernateException {
        
        // The sphere type is resolved from the managing unit on every call, so a unit without an
        // entity or sphere type fails here with a null dereference before any query runs.
        int tipoEsfera = getInstanceUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestoraTabelaBasica()).getEnte().getTipoEsfera().getIdentificador();
        List list = getInstanceDAO().getDetalhamentoElementoDespesa(strDataCompetencia,tipoEsfera,elementoDespesa);
        // The session is closed only after the list is fully built, because the DAO copies the
        // iterator into a list first; an exception thrown before this line leaves the session
        // open.
        super.closeHibernateSession();
        return list;
    }
    
    /**
     * Created lazily once per BO and reused, so every DAO call from this BO shares the same
     * session ID.
     */
    public DetalhamentoElementoDespesaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (detalhamentoElementoDespesaDAO == null) {
            detalhamentoElementoDespesaDAO = new DetalhamentoElementoDespesaDAO(super.getSessionID());
        }
        return detalhamentoElementoDespesaDAO;
    }
    
    /**
     * Método responsável por verificar a existência de um registro baseado no código, no tipo de esfera da unidade gestora e no elemento da despesa
     * @param codigoDetalhamentoElementoDespesa
     * @param elementoDespesa
     * @return Instância equivalente ao filtro
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public DetalhamentoElementoDespesa getChaveUnica(int codigoDetalhamentoElementoDespesa,int elementoDespesa) throws SfingeApplicationException, SfingeHibernateException {
        // Same sphere lookup as the listing, so the uniqueness key is always code plus the
        // managing unit's sphere plus the element identifier.
        int tipoEsfera = getInstanceUnidadeGestoraBO().get(super.getIdentificadorUnidadeGestoraTabelaBasica()).getEnte().getTipoEsfera().getIdentificador();
        return getInstanceDAO().getChaveUnica(codigoDetalhamentoElementoDespesa,tipoEsfera,elementoDespesa);
    }
    
    /**
     * Método responsável por verificar se o objeto em questão possui uma chave única atribuída
     * @param t
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeUniqueKeyException
     */
    public void verificarChaveUnica(Object t) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        DetalhamentoElementoDespesa detalhamentoElementoDespesa = (DetalhamentoElementoDespesa) t;
        // Any existing row with the same key is a conflict, including the object itself when it is
        // already persisted.
        if (getChaveUnica(detalhamentoElementoDespesa.getCodigo(),detalhamentoElementoDespesa.getElementoDespesa().getIdentificador()) != null) {
            throw new SfingeUniqueKeyException(21800L);
        }
    }

    /**
     * Returns the managing unit BO, from which the sphere type is read.
     */
    public UnidadeGestoraBO getInstanceUnidadeGestoraBO(){
        
        if(unidadeGestoraBO == null){
            unidadeGestoraBO = new UnidadeGestoraBO(super.getSessionID());
        }        
        return unidadeGestoraBO;
    }
    
    /**
     * Método responsável por retornar um HashMap contento a instância da tabela detalhamentoElementoDespesa
     * 
     * @param tipoEsfera
     * @return HashMap indexado pelo código, um hífen e o código do elemento, ou null em caso de erro
     */
    public HashMap getCache( int tipoEsfera ) {
    	HashMap hashMap = new HashMap();
    	
    	List lista = new ArrayList();
    	
    	try {
			lista = getInstanceDAO().getDetalhamentoElementoDespesa(tipoEsfera);
                     
			for(Iterator iter = lista.iterator(); iter.hasNext();){
				DetalhamentoElementoDespesa bean = (DetalhamentoElementoDespesa) iter.next();
				// The hyphen keeps detail 1 with element 23 ("1-23") apart from detail 12 with
				// element 3 ("12-3").
				String chave = new StringBuffer( String.valueOf(bean.getCodigo()) ).append("-").
											append( String.valueOf(bean.getElementoDespesa().getCodigo())).toString();
								
				hashMap.put( chave , bean);    		
			}
    	} catch (Exception e){
    		return null;
    	}
    	
    	return hashMap;
    }

    /**
     * Método responsável por retornar os Detalhamentos de Despesa ativos na competência para o tipo de esfera.<br>
     * Com codigoElemento informado, o HashMap é indexado pelo código do detalhamento;
     * caso contrário, pelo código do elemento, contendo um HashMap indexado pelo código do detalhamento.
     * 
     * @param tipoEsfera
     * @param competencia
     * @param codigoElemento
     * @return HashMap
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public HashMap getCache(int tipoEsfera, int competencia, Integer codigoElemento) throws SfingeHibernateException, SfingeApplicationException{
        
    	HashMap hashMap = new HashMap();
        List lista = new ArrayList();
        
        // The competence is turned into a start and end date, and only rows active across that
        // whole interval are returned.
        FrameworkCompetencia frwCompetencia = new FrameworkCompetencia(competencia);        
        lista = getInstanceDAO().listDetalhamentoElementoDespesa(tipoEsfera,frwCompetencia.getInicioCompetencia(),frwCompetencia.getFinalCompetencia(),codigoElemento);
        
        for(Iterator iter = lista.iterator(); iter.hasNext();){
        	DetalhamentoElementoDespesa detalhamento = (DetalhamentoElementoDespesa) iter.next();
        	// With an element code the result is flat by detail code; without one it is nested by
        	// element code, then by detail code. Duplicate detail codes keep the last row.
        	if ( codigoElemento != null ){
        		hashMap.put(new Integer(detalhamento.getCodigo()),detalhamento);
        	}else{
        		Integer elemento = new Integer(detalhamento.getElementoDespesa().getCodigoElemento());
        		if ( ! hashMap.containsKey(elemento) ){ 
        			hashMap.put(elemento, new HashMap());
        		}
        		((HashMap)hashMap.get(elemento)).put(new Integer(detalhamento.getCodigo()),detalhamento);        		        		
        	}
        }
        return hashMap;
    
    }
    
}
