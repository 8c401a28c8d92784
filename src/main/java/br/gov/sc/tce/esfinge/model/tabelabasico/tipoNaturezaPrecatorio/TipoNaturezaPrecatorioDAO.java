/*
 * Reads nature-of-precatorio rows through the Hibernate session inherited from TabelaBasicaDAO:
 * either every row valid on a competence date, or the one row with a given code. The competence
 * query wraps Hibernate failures as SfingeApplicationException 1303. The code lookup lets
 * HibernateException reach the caller, and TipoNaturezaPrecatorioBO wraps it the same way.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoNaturezaPrecatorio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNaturezaPrecatorio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoNaturezaPrecatorioDAO extends TabelaBasicaDAO {

	/**
	 * Construtor da classe.
	 * 
	 * @param sessionID
	 * 			Identificador da sessão.
	 */
	public TipoNaturezaPrecatorioDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);		
	}
	
	/**
	 * Método para obter os tipos de natureza para uma determinada competência.
	 * 
	 * @param String strDataCompetencia
	 * @return List de objetos TipoNaturezaPrecatorio.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoNaturezaPrecatorio(String strDataCompetencia) throws SfingeApplicationException,SfingeHibernateException {			
		Iterator it = null;
		StringBuffer strSql = new StringBuffer();			
		List list = new ArrayList();
		
		try {			
		    strSql.append("Select t From TipoNaturezaPrecatorio t ");
		    strSql.append(new StringBuffer("where ").append("t.dataAtivacao <= ").append(":dataCompetencia").toString());	
		    // Both bounds are inclusive, and the parentheses group the two deactivation tests so
		    // that a row with no deactivation date must still pass the activation test. For
		    // example, a row activated on day 10 and deactivated on day 20 is returned for any
		    // date from day 10 to day 20 but not for day 21.
		    strSql.append(new StringBuffer(" and (t.dataDesativacao >= ").append(":dataCompetencia").toString());
		    strSql.append("  or t.dataDesativacao is null )");
		
		    Query query = super.getHibernateSession().createQuery(strSql.toString());
		    // The date string is bound as given, with no parsing or checking here.
		    query.setString("dataCompetencia", strDataCompetencia);
		    it = query.iterate();
		                       
		    // Rows are copied into the list while the session is still open, because
		    // TipoNaturezaPrecatorioBO closes the session right after this method returns.
		    while (it.hasNext()) {
		    	list.add(it.next());
		    }
		    return list;
		} catch (HibernateException e) {
		    throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Obtém o tipo natureza precatório por critério de chave única.
	 * @param codigoTipoNaturezaPrecatorio
	 * @return
	 * @throws HibernateException
	 */
	public TipoNaturezaPrecatorio getChaveUnica(int codigoTipoNaturezaPrecatorio) throws SfingeApplicationException,HibernateException, SfingeHibernateException {
		TipoNaturezaPrecatorio tipo = null;
		
		// uniqueResult gives null when no row has this code and throws HibernateException when
		// more than one row has it.
		tipo = (TipoNaturezaPrecatorio) super.getHibernateSession().createCriteria(TipoNaturezaPrecatorio.class).
		add(Expression.eq("codigo", new Integer(codigoTipoNaturezaPrecatorio))).uniqueResult();		
		
		return tipo;
	}
}
