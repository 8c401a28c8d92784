package br.gov.sc.tce.esfinge.model.tabelabasico.grupoNaturezaDespesa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoNaturezaDespesa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Business object for the expense nature group table; each instance holds one DAO tied to the
 * session ID given at construction.
 */
public class GrupoNaturezaDespesaBO extends TabelaBasicaCompetenciaBO {

private GrupoNaturezaDespesaDAO grupoNaturezaDAO = null;
	
	public GrupoNaturezaDespesaBO(String sessionID, int identificadorUnidadeGestora) {
		// The 2 is passed straight to the competence base class; its meaning lives there.
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	/**
	 * Retorna o Grupo de natureza da despesa atentando para o limite da compet?ncia, n?o retorna o
	 * c?digo 9.
	 * 
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getGrupoNatureza (String strDataCompetencia) throws SfingeApplicationException, 
																	SfingeHibernateException{
		List list;
		
		list = getInstanceDAO().getGrupoNatureza (strDataCompetencia);
		
		// Filtering happens before the session is closed, so the list is still attached while code
		// 9 is removed.
		super.retirarCodigoNove(list);
		super.closeHibernateSession();
		return list;
	}
	
	/**
	 * Retorna o Grupo de natureza da despesa atentando para o limite da compet?ncia, incluindo o
	 * c?digo 9.
	 * 
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getGrupoNaturezaLC (String strDataCompetencia) throws SfingeApplicationException, 
																	SfingeHibernateException{
		List list;
		
		// Same query as getGrupoNatureza, but without removing code 9, so callers get the full
		// set.
		list = getInstanceDAO().getGrupoNatureza (strDataCompetencia);
		super.closeHibernateSession();
		return list;
	}
	
	
	/**
	 * Retorna o Grupo de natureza da despesa atentando para o limite da compet?ncia, n?o retorna o
	 * c?digo 9.
	 * @param competenciaInicial
	 * @param competenciaFinal
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getGrupoNaturezaPorCompetencia (String competenciaInicial, String competenciaFinal) throws SfingeApplicationException, 
	SfingeHibernateException{
			// Code 9 is stripped here too, so this and getGrupoNaturezaLC are the only paths that
			// differ on that code.
			List list = getInstanceDAO().getGrupoNaturezaPorCompetencia (competenciaInicial, competenciaFinal);
		super.retirarCodigoNove(list);
		super.closeHibernateSession();
		return list;
	}
	
	public GrupoNaturezaDespesaDAO getInstanceDAO()throws SfingeApplicationException, 
	SfingeHibernateException{
	// Lazily creates the DAO once per BO; later calls reuse the same instance and therefore the
	// same session ID.
	if (this.grupoNaturezaDAO == null)
		this.grupoNaturezaDAO = new GrupoNaturezaDespesaDAO(super.getSessionID());
	return grupoNaturezaDAO;
	}	
	
	/**
	 * Obt?m a chave ?nica da tabela.
	 * @param codigoGrupoNatureza
	 * @return Objeto
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public GrupoNaturezaDespesa getChaveUnica(int codigoGrupoNatureza) throws SfingeApplicationException, 
																	SfingeHibernateException {		
		return getInstanceDAO().getChaveUnica(codigoGrupoNatureza);
	}
	
	/**
	 * Verificar a chave ?nica do objeto.
	 * @param obj
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, 
														SfingeHibernateException, 
														SfingeUniqueKeyException  {
		GrupoNaturezaDespesa gruponaturezadespesa = (GrupoNaturezaDespesa) obj;
		
		// Any existing row with the same code counts as a clash, including the object itself when
		// it is already stored.
		if (getChaveUnica(gruponaturezadespesa.getCodigoGrupoNatureza())!= null) {
			throw new SfingeUniqueKeyException(22400);
		}
	}
	/**
	 * Retorna um mapa, indexado pelo c?digo do grupo, para utiliza??o em cache
	 * @return HashMap, ou null em caso de erro
	 */
	public HashMap getCache(){
		// Keyed by the integer code; if two rows share a code, the last one read wins.
		HashMap hashMap = new HashMap();
			List lista = new ArrayList();
			try {
				lista = getInstanceDAO().getGrupoNaturezaDespesa();
				Iterator iter = lista.iterator();
				while (iter.hasNext()){
					GrupoNaturezaDespesa bean = (GrupoNaturezaDespesa) iter.next();
					hashMap.put(new Integer (bean.getCodigoGrupoNatureza()),bean);
				}
				
				return hashMap;
			} catch (Exception e) {
				// Any failure, including DAO construction, yields null rather than an empty map,
				// so callers must check for null.
				return null;
			}

	}

}
