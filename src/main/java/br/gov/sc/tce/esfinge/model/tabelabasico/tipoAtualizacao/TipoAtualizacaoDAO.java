/*
 * Runs HQL queries over TipoAtualizacao through the Hibernate session inherited from
 * TabelaBasicaDAO. Both list queries walk an iterator and copy every element into an ArrayList.
 * getChaveUnica matches on the tipoAtualizacao property and leaves any HibernateException for its
 * caller. The list queries turn such an exception into SfingeHibernateException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAtualizacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAtualizacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoAtualizacaoDAO extends TabelaBasicaDAO {

	public TipoAtualizacaoDAO(String sessionID)	throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	/**
	 * SUB_TIPO_ATUALIZACAO
	 */
	public List getTipoAtualizacao(long idTipoAtualizacao) throws SfingeApplicationException, SfingeHibernateException {
		try {    	
			List tipoAtualizacao = new ArrayList();
			StringBuffer sql = new StringBuffer();
			sql.append("Select tipoAtualizacao From TipoAtualizacao tipoAtualizacao");
			// The id is appended as digits, so for id 5 the query ends "where tipoAtualizacao.id
			// = 5". With no match the returned list is empty, not null.
			sql.append(new StringBuffer(" where tipoAtualizacao.id  = ").append(idTipoAtualizacao).toString());
		
			// Session.iterate yields entities one at a time. Draining it here makes the list
			// usable after the BO closes the session.
			Iterator it = super.getHibernateSession().iterate(sql.toString());
		
			while(it.hasNext()) {
				tipoAtualizacao.add(it.next());
			}
		
			return tipoAtualizacao;
		} catch (HibernateException e) {
			throw new SfingeHibernateException(1303L, e);
		}	
	}
	
	/**
	 * SUB_TIPO_ATUALIZACAO_COMPETENCIA
	 */
	public List getTipoAtualizacao(long idTipoAtualizacao, String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		try {    	
			List tipoAt= new ArrayList();
			// competência informada como parâmetro da consulta
			StringBuffer sql = new StringBuffer();
			sql.append("Select t From TipoAtualizacao t");
			// The id is written into the text, while the period is bound as a named parameter.
			sql.append(new StringBuffer(" where t.id  = ").append(idTipoAtualizacao).toString());	
			// The parentheses group as ativacao <= c AND (desativacao >= c OR desativacao is
			// null), so a record with no deactivation date matches only when its activation date is
			// not after the period.
			sql.append(" AND (t.dataAtivacao  <= :competencia");		
			sql.append(" AND (t.dataDesativacao >= :competencia");
			sql.append(" OR  t.dataDesativacao is null))");
			Query query = super.getHibernateSession().createQuery(sql.toString());
			// One setString call fills both :competencia placeholders.
			query.setString("competencia", dataCompetencia);
			Iterator it = query.iterate();
		
			while(it.hasNext()) {
				tipoAt.add(it.next());
			}
		
			return tipoAt;
		}
		catch (HibernateException e) {
			throw new SfingeHibernateException(1303L, e);
		}
	}

	/**
	 * SUB_GET_TIPOATUALIZACAO_CHAVEUNICA
	 */
	public TipoAtualizacao getChaveUnica(long codigoTipoAtualizacao) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		TipoAtualizacao tipo = null;
		// No try block here, so a HibernateException, including one from uniqueResult finding
		// several rows, reaches the caller unchanged.
		Session hibernateSession = super.getHibernateSession();
		// The code is boxed as a Long for the equality on the tipoAtualizacao property. Null is
		// returned when no row matches.
		tipo = (TipoAtualizacao) hibernateSession.createCriteria(TipoAtualizacao.class).add(Expression.eq("tipoAtualizacao", new Long(codigoTipoAtualizacao))).uniqueResult();
		return tipo;
	}

} // fim TipoAtualizacaoDAO
