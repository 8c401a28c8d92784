/*
 * Hibernate queries over TipoCertidao rows, each run on the session supplied by the
 * TabelaBasicaDAO superclass. Each query turns a HibernateException into
 * SfingeApplicationException with code 1303. The two list queries iterate their results into a new
 * ArrayList. The key lookup uses a Criteria and returns one entity or null.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoCertidao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoCertidao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoCertidaoDAO extends TabelaBasicaDAO {

	public TipoCertidaoDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	public List getListTipoCertidao( String strDataCompetencia )
			throws SfingeApplicationException, SfingeHibernateException {

		StringBuffer strSql = new StringBuffer();
		List listTipoCertidao = new ArrayList();

		try {

			strSql.append("Select tipoCertidao From TipoCertidao tipoCertidao ");
			// Precedence matters: the dataAtivacao condition applies to every row, including
			// rows with a null dataDesativacao.
			strSql.append("where tipoCertidao.dataAtivacao  <= ?");
			strSql.append(" and (tipoCertidao.dataDesativacao >= ?");
			strSql.append(" or  tipoCertidao.dataDesativacao is null) ");
			
			// Both '?' placeholders receive the same competence string, bound as Hibernate.STRING.
			// A row is kept when that value falls between activation and deactivation inclusive,
			// or is on or after activation when deactivation is null.
			for ( Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataCompetencia, strDataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING }); it.hasNext();) {
				listTipoCertidao.add(it.next());
			}
			return listTipoCertidao;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public List getListTipoCertidaoPorId( long idTipoCertidao )
			throws SfingeApplicationException, SfingeHibernateException {

		StringBuffer strSql = new StringBuffer();
		List listTipoCertidao = new ArrayList();

		try {

			strSql.append("Select tipoCertidao From TipoCertidao tipoCertidao ");
			// The id is a primitive long appended into the query text, so it can only add digits
			// or a minus sign; for example 42 produces "where tipoCertidao.id  = 42".
			strSql.append( new StringBuffer("where tipoCertidao.id  = ").append( idTipoCertidao ).toString() );
			
			// An id with no matching row leaves the list empty rather than raising an error.
			for ( Iterator it = super.getHibernateSession().iterate(strSql.toString()); it.hasNext();) {
				listTipoCertidao.add(it.next());
			}
			return listTipoCertidao;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	
	
	/**
	 * Class for TipoCertidao, resolved by name on the first getChaveUnica call and reused
	 * afterwards by every instance, since the field is static.
	 */
	static Class tipoCertidaoClass;

	public TipoCertidao getChaveUnica(long codigoTipoCertidao) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoCertidao tipoCertidao = null;
			Session hibernateSession = super.getHibernateSession();

			Class clazz = tipoCertidaoClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoCertidao");
				} catch (ClassNotFoundException e) {
					// A missing entity class is rethrown as an Error rather than a checked
					// exception, so it passes by the HibernateException handler below.
					throw new NoClassDefFoundError(e.getMessage());
				}
				tipoCertidaoClass = clazz;
			}

			// The code is boxed as Long for the criterion. uniqueResult returns null when no row
			// matches; more than one match raises a HibernateException, which comes back to the
			// caller as code 1303.
			tipoCertidao = (TipoCertidao) hibernateSession.createCriteria(clazz).add(
					Expression.eq("codigoTipoCertidao", new Long(codigoTipoCertidao))).uniqueResult();

			return tipoCertidao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
