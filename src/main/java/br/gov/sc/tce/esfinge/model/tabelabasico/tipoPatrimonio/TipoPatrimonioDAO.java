package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPatrimonio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPatrimonio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

/**
 * Obtém e devolve ao BO as informações referentes à Tipos Bens Patrimoniais
 */
public class TipoPatrimonioDAO extends TabelaBasicaDAO {

	/**
	 * Construtor que inicia o DAO com a sessão informada
	 */
	public TipoPatrimonioDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	/**
	 * Busca a Lista de Tipos de Bens Patrimoniais
	 * 
	 * @return ArrayList com a Lista de Tipos de Bens Patrimoniais
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException
	 */
	public List getListaTipoPatrimonio() throws SfingeApplicationException, SfingeHibernateException {
		// The query string starts empty and is appended once, so it always equals the single HQL
		// select below.
		String strSql = "";
		List lstTipoPatrimonio = new ArrayList();
				
		try {
			strSql += "Select tipoPatrimonio From TipoPatrimonio tipoPatrimonio";
			
			// Each entity is copied into an ArrayList; an empty table gives an empty list, never
			// null.
			Iterator iterator = super.getHibernateSession().iterate(strSql);
			while (iterator.hasNext()) {
				lstTipoPatrimonio.add(iterator.next());
			}
			
			return lstTipoPatrimonio;		
		} catch (HibernateException he) {
		    // The list query wraps Hibernate errors with the same code 1303 as the key lookup.
		    throw new SfingeApplicationException(1303, he);
		}
	}	
		
	/**
	 * Busca o registro de TipoPatrimonio pela sua chave única
	 * 
	 * @param tipoTipoPatrimonio Código do tipo de patrimonio
	 * @return Registro encontrado, ou null se não existir
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException 
	 */
	public TipoPatrimonio getChaveUnica(long tipoTipoPatrimonio) throws SfingeApplicationException, SfingeHibernateException {
						
		try {
			TipoPatrimonio tipoPatrimonio = null;
			// Null when no match. More than one row with the same code makes uniqueResult fail,
			// which is wrapped as code 1303.
			tipoPatrimonio = (TipoPatrimonio)(super.getHibernateSession().createCriteria(TipoPatrimonio.class)
				.add(Expression.eq("tipoTipoPatrimonio",new Long(tipoTipoPatrimonio)))
				.uniqueResult());
			return tipoPatrimonio;
		} catch (HibernateException he) {
		    throw new SfingeApplicationException(1303, he);
		}
	}
}
