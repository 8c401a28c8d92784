package br.gov.sc.tce.esfinge.model.framework.chave;

import br.gov.sc.tce.esfinge.common.entidades.chave.Chave;
import br.gov.sc.tce.esfinge.common.entidades.chave.IChave;
import br.gov.sc.tce.esfinge.common.entidades.tipoChave.TipoChave;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.UnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.JDBCException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * A função desta classe é representar a persistencia Hibernate Framework para
 * Chave.
 * 
 * 
 */
public class ChaveDAO extends SfingeBusinessDAO {

	/**
	 * Construtor.
	 * 
	 * @param sfingeSessionID
	 * @throws SfingeHibernateException
	 */
	public ChaveDAO(String sfingeSessionID) throws SfingeHibernateException {
		super(sfingeSessionID);
	}

	/**
	 * Este metodo pesquisa a chave no banco de dados referente ao Nº de
	 * competencia, a UG e tipo de chave.
	 * 
	 * @param chave
	 * @return chaveRetorno - Objeto estendido de IChave.
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public Chave getChave(Chave chave) throws SfingeHibernateException, SfingeApplicationException {
		Chave chaveRetorno = null;
		try {
			// uniqueResult expects at most one key per unit, key type and sequence; more than one
			// match raises a HibernateException, reported as error 24.
			chaveRetorno = (Chave) this.getHibernateSession().createCriteria(
					Chave.class).add(
					Expression.eq("unidadeGestora", (UnidadeGestora) chave.getUnidadeGestora())).add(Expression.eq("tipoChave", chave.getTipoChave())).add(
					Expression.eq("sequencial", new Integer(chave.getSequencial()))).uniqueResult();

		} catch (HibernateException e) {
			e.printStackTrace();
			// JDBC failures carry the underlying SQLException as cause; other Hibernate errors
			// pass their own cause, which may be null.
			if (e instanceof JDBCException) {
				throw new SfingeApplicationException(24L, ((JDBCException) e).getSQLException());
			} else {
				throw new SfingeApplicationException(24L, e.getCause());
			}
		}

		return chaveRetorno;
	}

	/**
	 * Retorna a primeira chave encontrada para a UG.
	 * 
	 * @param UG
	 * @return chave - Objeto estendido de IChave.
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public IChave getChaveByUG(UnidadeGestora UG) throws SfingeHibernateException, SfingeApplicationException {
		List lista = null;
		IChave chave = null;
		try {

			lista = this.getHibernateSession().createCriteria(
					Chave.class).add(
					Expression.eq("unidadeGestora", UG)).list();

			// With no ordering in the criteria, which key counts as first depends on the order the
			// database returns.
			if (lista.size() > 0) {
				chave = (Chave) lista.get(0);
			}
		} catch (HibernateException e) {

			e.printStackTrace();
			if (e instanceof JDBCException) {
				throw new SfingeApplicationException(24L, ((JDBCException) e).getSQLException());
			} else {
				throw new SfingeApplicationException(24L, e.getCause());
			}
		}
		return chave;
	}

	/**
	 * Este metodo grava o Objeto de Chave no banco de dados.
	 * 
	 * @param chave -
	 *            Objeto estendido de IChave.
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public void inserir(Chave chave) throws HibernateException, SfingeHibernateException {
		super.salvar(chave);
	}

	/**
	 * Retorna o maior sequencial de chave da UG, ou 1 se nao houver.
	 * 
	 * @param identificadorUnidadeGetora
	 * @return
	 * @throws HibernateException
	 * @throws SfingeHibernateException
	 */
	public Integer getMaxSequencia(int identificadorUnidadeGetora) throws HibernateException, SfingeHibernateException {
		Integer lastSequencial = null;
		// The unit identifier is appended straight into the HQL text rather than bound as a
		// parameter.
		StringBuffer strSelect = new StringBuffer(" select max(obj.sequencial) from Chave obj where obj.unidadeGestora = ").append(identificadorUnidadeGetora);

		Query sqlQuery = null;
		sqlQuery = super.getHibernateSession().createQuery(strSelect.toString());
		// Runs the query twice: once for the null test and once for the value. With no keys, max
		// is null and 1 is returned.
		lastSequencial = (sqlQuery.uniqueResult() != null ? (Integer) sqlQuery.uniqueResult() : new Integer(1));
		return lastSequencial;
	}
	
	/**
	 * Retorna o sequencial da primeira chave encontrada para a UG, ou 1 se
	 * nao houver.
	 * 
	 * @param identificadorUnidadeGetora
	 * @return
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public Integer getMaxSequenciaChave(int identificadorUnidadeGetora) throws SfingeHibernateException, SfingeApplicationException {
		Integer lastSequencial = null;
		List lista = null;
		IChave chave = null;
		try {

			// Despite the name, this returns the sequence of the first listed key, not a maximum;
			// with no keys it returns 1.
			lista = this.getHibernateSession().createCriteria(
					Chave.class).add(
					Expression.eq("unidadeGestora", new UnidadeGestora(identificadorUnidadeGetora))).list();

			if (lista.size() > 0) {
				chave = (Chave) lista.get(0);
				lastSequencial = new Integer(chave.getSequencial());

			} else {
				lastSequencial = new Integer(1);
			}

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return lastSequencial;
	}

	/**
	 * Conta as chaves da UG com o tipo de chave informado.
	 * 
	 * @param ug
	 * @param tc
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public Integer getCountChaveByUG(UnidadeGestora ug, TipoChave tc) throws SfingeApplicationException, SfingeHibernateException {
		Integer lastSequencial = null;
		// Counts keys matching the type id and the unit code, both appended into the HQL text.
		StringBuffer strSelect = new StringBuffer().append("select \n").append("  count(obj.identificador) \n").append(
				"from \n  Chave obj \nwhere \n  obj.tipoChave = ").append(tc.getIdentificador()).append(" and \n").append(
				"  obj.unidadeGestora = ").append(ug.getCodigoUnidade());
		Query sqlQuery = null;
		try {
			sqlQuery = super.getHibernateSession().createQuery(strSelect.toString());
			lastSequencial = (Integer) sqlQuery.uniqueResult();
		} catch (HibernateException e) {
			e.printStackTrace();
			throw new SfingeApplicationException(1303L, e);
		}

		return lastSequencial;
	}

	/**
	 * Retorna as chaves do tipo de chave informado.
	 * 
	 * @param chaveTemp
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListChave(Chave chaveTemp) throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql = new StringBuffer();
		List list = new ArrayList();
		try {

			// Result of the criteria query; entries from the iterate call below are appended to
			// this same list.
			list = this.getHibernateSession().createCriteria(
					Chave.class).add(
					Expression.eq("tipoChave", chaveTemp.getTipoChave())).list();

			Iterator it = super.getHibernateSession().iterate(strSql.toString());
			while (it.hasNext()) {
				list.add(it.next());
			}

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return list;
	}

}
