/*
 * Reads ModalidadeAplicacao rows through the Hibernate session inherited from TabelaBasicaDAO, for
 * the BO layer to use. Two HQL queries filter rows by their activation window, one against a
 * single competence and one against a competence range. A criteria lookup fetches one row by code,
 * and a native SQL query returns every row unfiltered for cache building. Each method wraps any
 * HibernateException in SfingeApplicationException 1303, so callers see one error code for all
 * query failures.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.modalidadeAplicacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ModalidadeAplicacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class ModalidadeAplicacaoDAO extends TabelaBasicaDAO
{

	/**
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public ModalidadeAplicacaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException
	{
		super(sessionID);
	}

	/**
	 * Returns rows whose activation window covers the competence: activated on or before it, and
	 * either deactivated on or after it or never deactivated. For example, a row deactivated
	 * before the competence is left out, while an earlier-activated row with no deactivation date
	 * is kept.
	 */
	public List getModalidade(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List list = new ArrayList();

		try
		{

			strSql.append("Select modalidadeAplicacao From ModalidadeAplicacao modalidadeAplicacao ");
			// The parentheses group each alternative; a row with a null dataDesativacao
			// must also have a dataAtivacao no later than the competence.
			strSql.append("where (modalidadeAplicacao.dataAtivacao <= :dataCompetencia");
			strSql.append(" and modalidadeAplicacao.dataDesativacao >= :dataCompetencia )");
			strSql.append(" or (modalidadeAplicacao.dataAtivacao <= :dataCompetencia");
			strSql.append(" and modalidadeAplicacao.dataDesativacao is null )");
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			query.setString("dataCompetencia", strDataCompetencia);
			// Results are copied from the iterator into a fresh ArrayList, and that list is what
			// getModalidade in the BO passes on to retirarCodigoNove.
			Iterator it = query.iterate();

			while (it.hasNext())
			{
				list.add(it.next());
			}
			return list;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	/**
	 * A row matches only when it is active for the whole range: activated by competenciaInicial
	 * and either deactivated no earlier than competenciaFinal or still open. With a range from
	 * January to March, a row deactivated in February is excluded even though it was active at the
	 * start.
	 */
	public List getModalidadePorCompetencia(String competenciaInicial, String competenciaFinal)
			throws SfingeApplicationException, SfingeHibernateException
	{
		StringBuffer strSql = new StringBuffer();
		List list = new ArrayList();

		try
		{

			strSql.append("Select modalidadeAplicacao From ModalidadeAplicacao modalidadeAplicacao ");
			strSql.append("where (modalidadeAplicacao.dataAtivacao <= :competenciaInicial");
			strSql.append(" and modalidadeAplicacao.dataDesativacao >= :competenciaFinal )");
			// Open-ended rows must also be active by competenciaInicial, as in the single-date
			// query.
			strSql.append(" or (modalidadeAplicacao.dataAtivacao <= :competenciaInicial");
			strSql.append(" and modalidadeAplicacao.dataDesativacao is null )");
			Query query = super.getHibernateSession().createQuery(strSql.toString());
			query.setString("competenciaInicial", competenciaInicial);
			query.setString("competenciaFinal", competenciaFinal);
			Iterator it = query.iterate();

			while (it.hasNext())
			{
				list.add(it.next());
			}
			return list;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

	public ModalidadeAplicacao getChaveUnica(int codigoModalidadeAplicacao) throws SfingeApplicationException,
			SfingeHibernateException
	{
		try
		{
			ModalidadeAplicacao modalidadeAplicacao = null;
			// uniqueResult gives null when no row has the code, which verificarChaveUnica in the
			// BO treats as the code being free. More than one match makes Hibernate throw, and
			// that surfaces here as error 1303.
			modalidadeAplicacao = (ModalidadeAplicacao) super
					.getHibernateSession()
					.createCriteria(ModalidadeAplicacao.class)
					.add(
							Expression.eq("codigoModalidadeAplicacao", new Integer(codigoModalidadeAplicacao)))
					.uniqueResult();
			return modalidadeAplicacao;
		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}

	}

	public List getModalidadeAplicacao() throws SfingeHibernateException, SfingeApplicationException
	{
		try
		{
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {obj.*}");
			sql.append(" FROM ModalidadeAplicacao obj");

			// The {obj.*} placeholder lets Hibernate expand the column list for the alias obj and
			// map each row to ModalidadeAplicacao. There is no date filter, so getCache in the BO
			// indexes every row regardless of activation.
			Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "obj",
					ModalidadeAplicacao.class);

			return sqlQuery.list();

		}
		catch (HibernateException e)
		{
			throw new SfingeApplicationException(1303, e);
		}
	}

}
// Fim da classe ModalidadeAplicacaoDAO
