package br.gov.sc.tce.esfinge.model.tabelabasico.funcao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Funcao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Data access for Funcao through Hibernate queries on the session supplied by TabelaBasicaDAO.
 */
public class FuncaoDAO extends TabelaBasicaDAO {
	/**
	 * Caches the Funcao Class once looked up, shared by every instance; concurrent first use only
	 * repeats the same lookup.
	 */
	static Class funcaoClass;

	public FuncaoDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Retorna lista de todas as funções
	 * 
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getFuncao() throws SfingeApplicationException, SfingeHibernateException {
		try {
			String strSql = "";
			List funcao = new ArrayList();

			strSql += "select funcao from Funcao funcao";

			// The iterator is drained into an ArrayList so the result outlives the session, which
			// the BO closes right after.
			Iterator it = super.getHibernateSession().iterate(strSql);

			while (it.hasNext()) {
				funcao.add(it.next());
			}
			return funcao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Retorna lista de todas as tipos de funções ativas.
	 * 
	 * @param strDataCompetencia
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoFuncao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer strSql = new StringBuffer();
			List subFuncao = new ArrayList();

			strSql.append("select funcao ");
			strSql.append("from Funcao funcao ");
			// A row is active when the competence date lies between activation and deactivation,
			// or when it is already activated and has no deactivation date at all.
			strSql.append("where funcao.dataAtivacao <= ?");
			strSql.append(" and (funcao.dataDesativacao >= ?");
			strSql.append(" or funcao.dataDesativacao is null) ");

			Query query = super.getHibernateSession().createQuery(strSql.toString());
			// The date is bound as a string, so the comparison depends on the date format matching
			// the column.
			query.setString(0, strDataCompetencia);
			query.setString(1, strDataCompetencia);
			Iterator it = query.iterate();

			while (it.hasNext()) {
				subFuncao.add(it.next());
			}
			return subFuncao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * Retorna lista de todas as funções respeitando a chave primária.
	 * 
	 * @param idFuncao
	 * @return List
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */

	public List getFuncao(long idFuncao) throws SfingeHibernateException, SfingeApplicationException{		
			try {
				List lstFuncao = null;
				StringBuffer strSql = new StringBuffer();

				strSql.append("select funcao ");
				strSql.append("from Funcao funcao ");
				// The id is a long concatenated into the query, so it can only carry digits and a
				// sign.
				strSql.append("where funcao.id = " + idFuncao);
				
				Iterator it = super.getHibernateSession().iterate(strSql.toString());
				
				while (it.hasNext()) {
					// A new list is created on every row, so only the last row survives. With no
					// match the method returns null, not an empty list.
					lstFuncao = new ArrayList();
					lstFuncao.add(it.next());
				}
				return lstFuncao;
				
			} catch (HibernateException e) {
				throw new SfingeApplicationException(1303, e);
			}
		}

	/**
	 * Retorna uma Funcao segundo a sua chave única.
	 * 
	 * @param codigoFuncao
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public Funcao getChaveUnica(long codigoFuncao) throws SfingeApplicationException, SfingeHibernateException {
		try {
			Funcao funcao = null;

			Session hibernateSession = super.getHibernateSession();
			Class clazz = funcaoClass;
			if (clazz == null) {
				try {
					clazz = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.Funcao");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				funcaoClass = clazz;
			}
			// uniqueResult returns null when no row matches and fails with a HibernateException,
			// wrapped as 1303, when more than one row shares the code.
			funcao = (Funcao) hibernateSession.createCriteria(clazz).add(Expression.eq("codigoFuncao", new Long(codigoFuncao))).uniqueResult();

			return funcao;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
}
