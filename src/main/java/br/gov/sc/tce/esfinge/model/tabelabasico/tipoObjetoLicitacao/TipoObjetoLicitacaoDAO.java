/*
 * Runs the Hibernate queries behind TipoObjetoLicitacaoBO. One HQL query returns the rows in force
 * on a competence date. One criteria lookup finds a row by codigoTipoObjetoLicitacao. Both use the
 * session taken from TabelaBasicaDAO, and both turn a HibernateException into
 * SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoObjetoLicitacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoObjetoLicitacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class TipoObjetoLicitacaoDAO extends TabelaBasicaDAO {

	public TipoObjetoLicitacaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public List getTipoObjetoLicitacao(String strDataCompetencia) throws SfingeApplicationException,
			SfingeHibernateException {

		List list = null;
		final StringBuffer strSql = new StringBuffer();
		Iterator listIterator = null;

		// Created before the query runs, so a date that matches no row yields an empty list rather
		// than null.
		list = new ArrayList();
		try {
			// Rows match if the competence date falls inside the activation-to-deactivation range,
			// or if the row is already active and has no deactivation date at all. A row whose
			// activation date is later than the competence date never matches.
			strSql.append("Select tipoObjetoLicitacao From TipoObjetoLicitacao tipoObjetoLicitacao ");
			strSql.append("where tipoObjetoLicitacao.dataAtivacao <= :dataCompetencia");
			strSql.append(" and (tipoObjetoLicitacao.dataDesativacao >= :dataCompetencia");
			strSql.append(" or tipoObjetoLicitacao.dataDesativacao is null) ");
			// The competence date is bound as a string. How it compares with dataAtivacao and
			// dataDesativacao therefore depends on how the database converts that string.
			listIterator = super.getHibernateSession().createQuery(strSql.toString())
					.setString("dataCompetencia", strDataCompetencia).iterate();

			// Copies every entity the iterator yields into a plain ArrayList. The caller gets a
			// finished list before the BO closes the session.
			while (listIterator.hasNext())
				list.add(listIterator.next());
		}

		catch (HibernateException e) {
			// Covers the query and the iteration alike. A failure in either surfaces as error 1303
			// with the Hibernate exception attached.
			throw new SfingeApplicationException(1303, e);
		}
		return list;
	}
	
	public TipoObjetoLicitacao getChaveUnica(int codigoTipoObjetoLicitacao) throws SfingeApplicationException,
			SfingeHibernateException {
		try {
			TipoObjetoLicitacao tipoObjetoLicitacao = null;

			// The int code is boxed as Integer for the criterion. uniqueResult gives null when no
			// row has the code, and a HibernateException when more than one does, which becomes
			// error 1303.
			tipoObjetoLicitacao = (TipoObjetoLicitacao) super.getHibernateSession().createCriteria(
					TipoObjetoLicitacao.class).add(
					Expression.eq("codigoTipoObjetoLicitacao", new Integer(codigoTipoObjetoLicitacao))).uniqueResult();

			return tipoObjetoLicitacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	

}
