/*
 * Reads power/organ records through the inherited Hibernate session, and each list query copies
 * its results into a new list. Lookups come in three styles: HQL strings run with iterate, a
 * native SQL query mapped back to the entity, and a Criteria lookup for a single code. A
 * HibernateException is rethrown as a SfingeApplicationException, with code 150 for the unfiltered
 * list and 1303 elsewhere, so callers only see the application's exception types.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.poderOrgao;

import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class PoderOrgaoDAO extends br.gov.sc.tce.esfinge.model.framework.entidades.poderOrgao.PoderOrgaoDAO {
	
	public PoderOrgaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	public List getListaPoderOrgao() throws SfingeApplicationException, SfingeHibernateException {
		String strSql;
		strSql = "";
        List lstPoderOrgao = new ArrayList();

		try {
			
			// Appending to an empty string leaves the query text unchanged, so this is an
			// unfiltered select of every record, active or not.
			strSql = new StringBuffer(String.valueOf(strSql)).append("Select poderOrgao From PoderOrgao poderOrgao").toString();

            Iterator it = super.getHibernateSession().iterate(strSql);
            // Drains the iterator so the caller gets a complete list; an empty table yields an
            // empty list, not null.
            for(; it.hasNext(); lstPoderOrgao.add(it.next()));
			
		}catch (HibernateException e) {
			throw new SfingeApplicationException(150L, e);
		}
		
		return lstPoderOrgao;

	}

	public List getListaPoderOrgaoResponsavel(String dataCompetencia, String dataInicioCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List listaPoderOrgao = null;
		StringBuffer sql = null;
		try {
			listaPoderOrgao = new ArrayList();
			sql = new StringBuffer();

			// As datas são passadas como parâmetros da consulta
			sql.append("SELECT poderOrgao FROM PoderOrgao poderOrgao ");
			// Placeholders bind in order: the first and third take dataInicioCompetencia, and the
			// second takes dataCompetencia. A record matches when it was activated on or before
			// the start date and was either deactivated on or after the competence date or never
			// deactivated. The dates bind as Hibernate strings.
			sql.append(" where ((poderOrgao.dataAtivacao    <= ? )");
			sql.append(" and    (poderOrgao.dataDesativacao >= ? ))");
			sql.append(" or    ((poderOrgao.dataAtivacao    <= ? )");
			sql.append(" and    (poderOrgao.dataDesativacao is null)) ");
			
			Iterator it = super.getHibernateSession().iterate(sql.toString(),
					new Object[] { dataInicioCompetencia, dataCompetencia, dataInicioCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING });
			while (it.hasNext()) {
				listaPoderOrgao.add(it.next());
			}
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return listaPoderOrgao;

	}
	
	public List getListaPoderOrgaoResponsavelID(int varPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
		List listaPoderOrgao = null;
		StringBuffer sql = null;
		try {
			listaPoderOrgao = new ArrayList();
			sql = new StringBuffer();

			sql.append("SELECT poderOrgao FROM PoderOrgao poderOrgao ");
			// The int code is written directly into the query text. The result holds every record
			// with that codigoPoderOrgao, which may be none or several.
			sql.append(new StringBuffer(" where (poderOrgao.codigoPoderOrgao = ").append(varPoderOrgao).append(")").toString());
			
			Iterator it = super.getHibernateSession().iterate(sql.toString());
			while (it.hasNext()) {
				listaPoderOrgao.add(it.next());
			}
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return listaPoderOrgao;

	}

	
	public List getListaPoderOrgaoCI() throws SfingeApplicationException, SfingeHibernateException {
		List listaPoderOrgao = null;
		StringBuffer sql = null;
		try {
			listaPoderOrgao = new ArrayList();
			sql = new StringBuffer();

			sql.append("SELECT poderOrgao FROM PoderOrgao poderOrgao ");
			// Matches the description by exact text, so a stored value with different spelling or
			// case is not returned.
			sql.append(" where (poderOrgao.descricaoPoderOrgao = 'Executivo')");
			
			Iterator it = super.getHibernateSession().iterate(sql.toString());
			while (it.hasNext()) {
				listaPoderOrgao.add(it.next());
			}
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}

		return listaPoderOrgao;

	}

	public List getPoderOrgaoID(long idPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
		
		List listaPoderOrgao = null;
        StringBuffer sql = null;
        try {
		    sql = new StringBuffer();
            // {poderOrgao.*} lets Hibernate expand the column list for the alias given to
            // createSQLQuery, so each row comes back as a PoderOrgao entity instead of an array of
            // columns.
            sql.append("SELECT {poderOrgao.*}");
            sql.append(" FROM  PoderOrgao poderOrgao ");
    		// Filters on the record's identifier column, which is different from the
    		// codigoPoderOrgao used by the other lookups.
    		sql.append(new StringBuffer(" WHERE poderOrgao.identificador = ").append(idPoderOrgao).toString());
    		
    		Query sqlQuery = super.getHibernateSession().
						createSQLQuery(sql.toString(), 
								"poderOrgao", 
								PoderOrgao.class);

            listaPoderOrgao = sqlQuery.list();
        }catch (HibernateException e) {
		    throw new SfingeApplicationException(1303L);
        }

		return listaPoderOrgao;
	}

	/**
	 * Returns null when no record has the code. When more than one record matches, uniqueResult
	 * raises a HibernateException, and it surfaces here as code 1303 with the cause attached.
	 */
	public PoderOrgao getChaveUnica(int codigoPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
        try{
    		PoderOrgao poderOrgao = null;
			poderOrgao = (PoderOrgao)super.getHibernateSession().
						createCriteria(PoderOrgao.class).
					add(Expression.eq("codigoPoderOrgao", new Integer(codigoPoderOrgao))).
					uniqueResult();

    		return poderOrgao;
        } catch (HibernateException e){
	            throw new SfingeApplicationException(1303L, e);
	    }	
	}
}
