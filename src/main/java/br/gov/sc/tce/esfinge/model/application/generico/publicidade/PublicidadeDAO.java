/*
 * Data access for publication rows, where every query filters rows by the management unit
 * identifier passed in by the caller. Most reads are native SQL assembled in StringBuffers and run
 * through createSQLQuery. The alias publicidade is mapped onto the Publicidade bean, so
 * {publicidade.*} expands to its columns, while getChaveUnica uses a Criteria query instead.
 * Single-record writes go through the inherited salvar, update and delete methods and leave
 * committing to the caller. Hibernate failures on reads are wrapped as application error 1303, and
 * bulk deletion by legal text as 1309.
 */
package br.gov.sc.tce.esfinge.model.application.generico.publicidade;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class PublicidadeDAO extends SfingeBusinessDAO {

	/**
	 * Passes the session ID to the base DAO, which supplies the Hibernate session that every
	 * method below uses through getHibernateSession.
	 */
	public PublicidadeDAO(String sessionID)
            throws SfingeApplicationException, SfingeHibernateException {
        super(sessionID);
    }

	/**
	 * Returns all publications of one legal text in the unit as Publicidade beans; a text with
	 * none gives an empty list.
	 */
	public List getListPublicidade(long idTextoJuridico, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		List list = new ArrayList();
		StringBuffer strSql = new StringBuffer();
		try {
			strSql.append(new StringBuffer("SELECT {publicidade.*} FROM ")
			.append("Publicidade publicidade where IdentificadorTextoJuridico = ").append(idTextoJuridico)
			.toString());
			strSql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Query sqlQuery = super.getHibernateSession().createSQLQuery(
					strSql.toString(), "publicidade",
					br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade.class);
			// list() runs the query at once, so the beans are loaded while the session is still
			// open.
			list = sqlQuery.list();
			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Returns the publications of one legal text that fall on that text's earliest publication
	 * date.
	 */
	public List getListMenorDataPublicidade(long idTextoJuridico, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List list = new ArrayList();
		StringBuffer strSql = new StringBuffer();
		try {
			strSql.append("SELECT {publicidade.*} FROM Publicidade publicidade, ");
			// The derived table publicidade2 holds the minimum DataPublicacao for each legal text
			// of the unit. Joining on both text and date keeps only the rows at that minimum. For
			// example, a text with three publications, two of them on its earliest day, yields
			// those two rows, so ties return more than one bean.
			strSql.append("(SELECT publicidade1.IdentificadorTextoJuridico, MIN(publicidade1.DataPublicacao) dtPublicacao FROM Publicidade publicidade1 ");
			strSql.append(new StringBuffer(" WHERE publicidade1.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			strSql.append(" GROUP BY publicidade1.IdentificadorTextoJuridico) publicidade2");
			strSql.append(new StringBuffer(" WHERE publicidade.IdentificadorTextoJuridico = ").append(idTextoJuridico).toString());
			strSql.append(new StringBuffer(" AND publicidade.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			strSql.append(" AND publicidade.DataPublicacao = publicidade2.dtPublicacao AND publicidade2.IdentificadorTextoJuridico = publicidade.IdentificadorTextoJuridico ");

			Query sqlQuery = super.getHibernateSession().createSQLQuery(
					strSql.toString(), "publicidade",
					br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade.class);
			list = sqlQuery.list();

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	} 

	/**
	 * Mirrors getListMenorDataPublicidade but uses MAX, so it returns the rows on the text's
	 * latest publication date, ties included.
	 */
	public List getListMaiorDataPublicidade(long idTextoJuridico, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		List list = new ArrayList();
		StringBuffer strSql = new StringBuffer();
		try {
			strSql.append("SELECT {publicidade.*} FROM Publicidade publicidade, ");
			strSql.append("(SELECT publicidade1.IdentificadorTextoJuridico, MAX(publicidade1.DataPublicacao) dtPublicacao FROM Publicidade publicidade1");
			strSql.append(new StringBuffer(" WHERE publicidade1.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			strSql.append(" GROUP BY publicidade1.IdentificadorTextoJuridico) publicidade2");
			strSql.append(new StringBuffer(" WHERE publicidade.IdentificadorTextoJuridico = ").append(idTextoJuridico).toString());
			strSql.append(new StringBuffer(" AND publicidade.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			strSql.append(" AND publicidade.DataPublicacao = publicidade2.dtPublicacao AND publicidade2.IdentificadorTextoJuridico = publicidade.IdentificadorTextoJuridico ");

			Query sqlQuery = super.getHibernateSession().createSQLQuery(
					strSql.toString(), "publicidade",
					br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade.class);
			list = sqlQuery.list();

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	} 

	/**
	 * Stages an insert through the base DAO's salvar. Nothing is committed here, and Hibernate
	 * errors propagate to the business layer, which rolls back.
	 */
	public Publicidade incluiPublicidade(Publicidade publicidade, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		super.salvar(publicidade, identificadorUnidadeGestora);

		return publicidade;

	}

	/**
	 * Stages an update through the inherited update; the caller commits or rolls back.
	 */
	public Publicidade alteraPublicidade(Publicidade publicidade, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		super.update(publicidade, identificadorUnidadeGestora);
		
		return publicidade;
	}

	/**
	 * Stages a single-record delete through the inherited delete; the caller commits or rolls
	 * back.
	 */
	public Publicidade excluiPublicidade(Publicidade publicidade, int identificadorUnidadeGestora)
			throws HibernateException, SfingeHibernateException {
		super.delete(publicidade, identificadorUnidadeGestora);
		
		return publicidade;
	}
	
	public void excluiPublicidadePorTextoJuridico(long identificador, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {		
		try {
			// This string is HQL, not native SQL: Session.delete(String) loads every object the
			// query matches and deletes each one. That removes all publications of the legal text
			// within the unit, and the caller commits the result.
			String sql = new StringBuffer("select publicidade from Publicidade publicidade where IdentificadorTextoJuridico = ")
					.append(identificador)
					.append(" and identificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora).toString();
			getHibernateSession().delete(sql);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e); // Erro ao tentar excluir a publicidade por TextoJuridico
		}		
	}    
	
	public List getPublicidadeIdAudiencia(long idAudiencia, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		List lstPublicidade = null;
		StringBuffer strSql = new StringBuffer();

		try {
			strSql.append ("Select {publicidade.*} From Publicidade publicidade ");
			// Matches on the publication's own identificador column, compared with the argument,
			// within the unit.
			strSql.append(new StringBuffer("WHERE publicidade.identificador = ").append(idAudiencia).toString());
			strSql.append(new StringBuffer(" AND  publicidade.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Query sqlQuery = super.getHibernateSession().createSQLQuery(strSql.toString(), "publicidade", br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade.class);

			lstPublicidade = sqlQuery.list();	
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return lstPublicidade;
	}
		
	public List getPublicidadePorCompetencia(long competencia, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		List lstPublicidade = null;
		StringBuffer strSql = new StringBuffer();
		try {
			strSql.append("Select {publicidade.*} From Publicidade publicidade, TextoJuridico textoJuridico ");
			strSql.append(new StringBuffer("WHERE ").append(" publicidade.competencia = ").append(competencia).toString());
			// The join keeps only publications whose legal text is found in TextoJuridico, and
			// both tables are filtered by the same unit identifier.
			strSql.append(" AND    publicidade.identificadortextojuridico = textojuridico.identificador");
			strSql.append(new StringBuffer(" AND publicidade.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			strSql.append(new StringBuffer(" AND textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Query sqlQuery = super.getHibernateSession().createSQLQuery(strSql.toString(), "publicidade", br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade.class);

			lstPublicidade = sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		return lstPublicidade;
	}
	
	public List getPublicidadeCompetencia( int identificadorUnidadeGestora)
	throws SfingeHibernateException, SfingeApplicationException {
List lstPublicidade = null;
StringBuffer strSql = new StringBuffer();
try {
	strSql.append("Select {publicidade.*} From Publicidade publicidade ");
	// Returns every publication row of the unit, with no other filter.
	strSql.append(new StringBuffer(" WHERE identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

	Query sqlQuery = super.getHibernateSession().createSQLQuery(strSql.toString(), "publicidade", br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade.class);

	lstPublicidade = sqlQuery.list();
} catch (HibernateException e) {
	throw new SfingeApplicationException(1303L, e);
}
return lstPublicidade;
}

	public Publicidade getChaveUnica(int numeroSequencial, long idTextoJuridico, Date dataPublicacao, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			Publicidade publicidade = null;
			// Matches all four unique-key fields: sequence number, publication date, legal text id
			// and unit. uniqueResult yields null when nothing matches and throws a
			// HibernateException when more than one row does, which becomes error 1303.
			publicidade = (Publicidade) super.getHibernateSession()
					.createCriteria(br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.Publicidade.class)
						.add(Expression.eq("numeroSequencial", new Integer(numeroSequencial)))
						.add(Expression.eq("dataPublicacao",dataPublicacao))
						.add(Expression.eq("textoJuridico.id", new Long(idTextoJuridico)))
						.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))	
						.uniqueResult();		

			return publicidade;
		} catch (HibernateException e) {
			System.out.println(new StringBuffer("**** Erro- ").append(e.getMessage()).toString());
			throw new SfingeApplicationException(1303L, e);
		}
	}

}
