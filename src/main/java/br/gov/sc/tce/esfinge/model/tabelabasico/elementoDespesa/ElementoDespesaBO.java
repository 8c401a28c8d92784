/*
 * Serves expense-element lists for a management unit and a competence. Each query goes to a lazily
 * created ElementoDespesaDAO, and the Hibernate session is closed afterwards. Most list methods
 * pass the result through retirarCodigo, which drops entries with code 99 unless the unit is
 * Controle Interno; getElementoDespesaLC is the list path that keeps them. getChaveUnica and
 * verificarChaveUnica look up one element by code without closing the session, and getCache builds
 * a map from code to element.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.elementoDespesa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasica.TabelaBasica;
import br.gov.sc.tce.esfinge.common.tabelabasico.ElementoDespesa;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ElementoDespesaBO 
	extends 
		TabelaBasicaCompetenciaBO 
	{

	/**
	 * Created on first use by getInstanceDAO and then reused for every later call on this object.
	 */
	private ElementoDespesaDAO elementoDAO = null;
	
	public ElementoDespesaBO(String sessionID, int identificadorUnidadeGestora){
		super( sessionID, 2 , identificadorUnidadeGestora );
	}		
	
	public List getElementoDespesa(String strDataCompetencia)
			throws SfingeApplicationException, SfingeHibernateException {
	
		// The DAO's list is filtered in place, so the caller gets the same list object the DAO
		// built, minus code 99 entries for units other than Controle Interno.
		List listElementoDespesa = getInstanceDAO().getElementoDespesa(strDataCompetencia);
		retirarCodigo(listElementoDespesa);		
		super.closeHibernateSession();
	
		return listElementoDespesa;	
	}		
	
	/**
	 * Lista para o componente LC, sem retirar o código 99.
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * 
	 */
	public List getElementoDespesaLC(String strDataCompetencia)
	throws SfingeApplicationException, SfingeHibernateException {

		// Runs the same query as getElementoDespesa but skips retirarCodigo, so code 99 stays in
		// the list for every unit.
		List listElementoDespesa = getInstanceDAO().getElementoDespesa(strDataCompetencia);
		super.closeHibernateSession();

		return listElementoDespesa;	
	}	

	public List getElementoDespesaUG(String strDataCompetencia)
			throws SfingeApplicationException, SfingeHibernateException {

		// The DAO already limits these rows to positive codes; retirarCodigo then removes code 99
		// as the other list methods do.
		List listElementoDespesa = getInstanceDAO().getElementoDespesaUG(strDataCompetencia);
		retirarCodigo(listElementoDespesa);		
		super.closeHibernateSession();

		return listElementoDespesa;	
	}	
	
	/**
	 * Consulta os objetos no período fornecido.
	 * TABELA: ELEMENTO DESPESA
	 * @param competenciaInicial
	 * @param competenciaFinal
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getElementoDespesaPorCompetencia(String competenciaInicial, String competenciaFinal)
		throws SfingeApplicationException, SfingeHibernateException {
	
		List listElementoDespesa = getInstanceDAO().getElementoDespesaPorCompetencia(competenciaInicial, competenciaFinal);
		retirarCodigo(listElementoDespesa);		
		super.closeHibernateSession();
	
		return listElementoDespesa;	
	}		
	
	public List getListElementoDespesa()
		throws SfingeApplicationException, SfingeHibernateException {
			
		// No competence filter here: every stored element comes back, except code 99 for units
		// other than Controle Interno.
		List listElementoDespesa = getInstanceDAO().getListElementoDespesa();
		retirarCodigo(listElementoDespesa);		
		super.closeHibernateSession();
				
		return listElementoDespesa;	
	}
	
	public ElementoDespesaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// Built only once per BO, using the session ID current at that moment.
		if (elementoDAO == null){
			elementoDAO = new ElementoDespesaDAO(super.getSessionID() );
		}
		return elementoDAO; 
	}
	
	public ElementoDespesa getChaveUnica(int codigoElemento)
		throws SfingeApplicationException, SfingeHibernateException {

		// Returns null when no element has this code, and unlike the list methods it leaves the
		// Hibernate session open.
		return getInstanceDAO().getChaveUnica(codigoElemento);
	}	
	
	/**
	 * Verifica se há registro com a mesma chave do objeto fornecido
	 * @param Object obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeUniqueKeyException {
		// obj must be an ElementoDespesa, otherwise this cast throws ClassCastException.
		ElementoDespesa elementodespesa = (ElementoDespesa)obj;
		
		// Any stored element with the same code counts as a clash, so passing an element that is
		// already stored also throws error 21600.
		if (getChaveUnica(elementodespesa.getCodigoElemento()) != null){
			throw new SfingeUniqueKeyException(21600L);
		}
	}	
	
	public List getElementoDespesaEmpenho(String strDataCompetencia)
		throws SfingeApplicationException, SfingeHibernateException {

		List listElementoDespesa = getInstanceDAO().getElementoDespesaEmpenho(strDataCompetencia);
		retirarCodigo(listElementoDespesa);		
		super.closeHibernateSession();

		return listElementoDespesa;	
	}			
	
	public List getElementoDespesaNotCodigo0(String strDataCompetencia)
		throws SfingeApplicationException, SfingeHibernateException {
	
		List listElementoDespesa = getInstanceDAO().getElementoDespesaNotCodigo0(strDataCompetencia);
		retirarCodigo(listElementoDespesa);		
		super.closeHibernateSession();
		
		return listElementoDespesa;	
	}		
	
	/**
	 * Remove o código 99 caso o usuário
	 * não seja da Unidade Gestora de Controle Interno.
	 * 
	 */
	private void retirarCodigo(List lista)	
	throws SfingeApplicationException, SfingeHibernateException {
		// Matches are collected first and removed afterwards, because removing from the list while
		// iterating it would make the iterator throw ConcurrentModificationException.
		List listaRemocao = new ArrayList();
		
		// For a Controle Interno unit the early return leaves the list untouched and skips the
		// scan entirely.
		if (UnidadeGestoraBO.isControleInterno(
				super.getSessionID(), 
				super.getIdentificadorUnidadeGestoraTabelaBasica()))
			return;

		// Não é da Unidade Gestora de Controle Interno, então retire a opção 99.
		Iterator iter = lista.iterator();
		TabelaBasica tabelaBasica;
		while(iter.hasNext()) {
			// Every entry must be a TabelaBasica, or the cast throws ClassCastException.
			tabelaBasica = (TabelaBasica)iter.next();
			if(tabelaBasica.getCodigo()==99) {
				listaRemocao.add(tabelaBasica);
			} // fim do se
		} // fim do while
		
		// removeAll drops each entry equal to a collected one, so the list passed in is changed in
		// place and nothing is returned.
		lista.removeAll(listaRemocao);
	} // fim do retirarCodigo()
	
	/**
	 * Maps each element's codigoElemento, boxed as an Integer, to the element, with no competence
	 * filter and no removal of code 99. When two rows share a code, the one read later wins. The
	 * session is not closed here.
	 */
	public HashMap getCache(){
		HashMap hashMap = new HashMap();
		List lista = new ArrayList();
		
		try {
			lista = getInstanceDAO().getElementoDespesa();
			
			Iterator iter = lista.iterator();
			while (iter.hasNext()) {
				ElementoDespesa bean  = (ElementoDespesa)iter.next();
				hashMap.put(new Integer(bean.getCodigoElemento()), bean);
			}
		} catch (Exception e) {
			// Any failure, including a wrapped Hibernate error, yields null rather than a partial
			// map, so callers must check for null.
			return null;
		}
		
		return hashMap;
	}	
}
