package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCotacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

/**
 * DAO for TipoCotacao. Provides access to the object of type {@link TipoCotacao}
 * in a persistent object.
 *
 *@see br.gov.sc.tce.esfinge.common.tabelabasico.TipoCotacao
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao.TipoCotacaoBO
 * @see br.gov.sc.tce.esfinge.model.tabelabasico.tipoCotacao.TipoCotacaoImpl
 */
public class TipoCotacaoDAO extends TabelaBasicaDAO {
	
	/**
	 * Shared by all instances. Filled on the first getChaveUnica call so Class.forName runs at
	 * most a few times.
	 */
	static Class cachedTipoCotacaoClass;
	
	/**
	 * Construtor TipoCotacaoDAO
	 * @param sessionID Id current session.
	 * @exception SfingeApplicationException, SfingeHibernateException
	 */
	public  TipoCotacaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException{
		super(sessionID);
	}
	
	/**
	 * Obtains a list of type quotation that are active during the competence period provide in the parameter of entrance.	
	 * @param strDataCompetencia
	 * @return List
	 * @throws SfingeApplicationException, SfingeHibernateException
	 */
	public List getTipoCotacao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		StringBuffer strSql = new StringBuffer();
		// Starts empty, so no matches yields an empty list rather than null.
		List list = new ArrayList();		
		try {
			strSql.append("Select tipoCotacao From TipoCotacao tipoCotacao ");			
			// Both placeholders are bound to the same competence string.
			strSql.append("where tipoCotacao.dataAtivacao <= ?");
		    strSql.append(" and (tipoCotacao.dataDesativacao >= ?");
		    // The OR lies inside the parentheses. Rows with a null deactivation date match
		    // only when their activation date is not after the competence.
		    strSql.append(" or tipoCotacao.dataDesativacao is null) ");
			// the competence date is bound as a parameter instead of being concatenated into the query
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataCompetencia, strDataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING });
			// Drains the iterator so the results outlive the session.
			while (it.hasNext()) {
				list.add(it.next());
			}
		} catch (HibernateException e) {
			// Hibernate failures become application error 1303, with the cause kept.
			throw new SfingeApplicationException(1303L,e);
		}
		return list;
	}
	
	/**
	 * Obtains object by key.
	 * @param codigoTipoCotacao Key of tipoCotacao
	 * @return TipoCotacao
	 * @throws SfingeApplicationException, SfingeHibernateException
	 */
	public TipoCotacao getChaveUnica(int codigoTipoCotacao) throws SfingeApplicationException, SfingeHibernateException{
		try {
			TipoCotacao tipoCotacao = null;
			Session hibernateSession = super.getHibernateSession();
			Class tipoCotacaoClass = cachedTipoCotacaoClass;
			if (tipoCotacaoClass == null) {
				try {
					tipoCotacaoClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoCotacao");
				}
				catch (ClassNotFoundException e) {
					// A missing entity class is escalated as a fatal linkage error.
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedTipoCotacaoClass = tipoCotacaoClass;
			}
			// Returns null when nothing matches. More than one row with this code raises a
			// HibernateException, reported as 1303.
			tipoCotacao = (TipoCotacao) hibernateSession.createCriteria(tipoCotacaoClass).add(Expression.eq("codigoTipoCotacao", new Integer(codigoTipoCotacao))).uniqueResult();
			return tipoCotacao;			
		} catch(HibernateException e){
			throw new SfingeApplicationException(1303L,e);
		}
	}
}
