/*
 * Hibernate queries for DetalhamentoDestinacaoRecurso, each filtered by sphere. One HQL iterate
 * finds records active on a single date, one Criteria query looks a record up by code, and another
 * finds records active over a whole date range. Each turns a HibernateException into
 * SfingeApplicationException 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.detalhamentoDestinacaoRecurso;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.DetalhamentoDestinacaoRecurso;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class DetalhamentoDestinacaoRecursoDAO extends TabelaBasicaDAO {

	public DetalhamentoDestinacaoRecursoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public List getDetalhamentoDestinacaoRecurso(String strDataCompetencia, int tipoEsfera) throws SfingeApplicationException, SfingeHibernateException {
		StringBuffer strSql = new StringBuffer();
		List list = new ArrayList();

		try {

			strSql.append("Select d ");
			strSql.append("From DetalhamentoDestinacaoRecurso d ");
			// With activation date A and deactivation date D, a record is kept when A is on or
			// before the competence date and D is null or on or after it. So a record deactivated
			// on the competence date itself still counts.
			strSql.append("where d.dataAtivacao <= ?");
			strSql.append(" and (d.dataDesativacao >= ?");
			strSql.append("  or d.dataDesativacao is null) ");
			// The sphere is appended as an integer literal. The competence date is bound as a
			// string parameter twice, once for each placeholder.
			strSql.append(new StringBuffer(" and identificadorTipoEsfera =  ").append(tipoEsfera).toString());

			// a data de competência vem do cliente e é passada como parâmetro
			Iterator it = super.getHibernateSession().iterate(strSql.toString(),
					new Object[] { strDataCompetencia, strDataCompetencia },
					new Type[] { Hibernate.STRING, Hibernate.STRING });
			// Results are copied into the list while the session is still open; the BO closes the
			// session afterwards.
			while (it.hasNext()) {
				list.add(it.next());
			}

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public DetalhamentoDestinacaoRecurso getChaveUnica(int codigoDetalhamentoDestinacaoRecurso, int tipoEsfera) throws SfingeApplicationException, SfingeHibernateException {
		try {
			DetalhamentoDestinacaoRecurso detalhamentoDestinacaoRecurso = null;
			// Matches on both code and tipoEsfera.id. uniqueResult gives null when nothing matches
			// and throws, reported as 1303, when several rows match.
			detalhamentoDestinacaoRecurso = (DetalhamentoDestinacaoRecurso) super.getHibernateSession().createCriteria(
                              DetalhamentoDestinacaoRecurso.class) 
                              .add( Expression.eq("codigoDetalhamentoDestinacaoRecurso", new Integer(codigoDetalhamentoDestinacaoRecurso)))
                              .add( Expression.eq("tipoEsfera.id", new Integer(tipoEsfera)))
                              .uniqueResult();		
			 return detalhamentoDestinacaoRecurso;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public List getDetalhamentoDestinacaoRecurso(int tipoEsfera,Date comptenciaInicio,Date comptenciaFim) throws SfingeHibernateException, SfingeApplicationException{
        try {
            // A record must be activated on or before the period start and either have no
            // deactivation or be deactivated on or after the period end. A record deactivated in
            // the middle of the period is left out.
            Criteria crt = super.getHibernateSession().createCriteria(DetalhamentoDestinacaoRecurso.class)
            				.add(Expression.or(Expression.and(Expression.le("dataAtivacao", comptenciaInicio),
                                   Expression.ge("dataDesativacao", comptenciaFim)),
                                   Expression.and(Expression.le("dataAtivacao", comptenciaInicio),
                                   		 Expression.isNull("dataDesativacao"))))
                            .add( Expression.eq("tipoEsfera.identificador", new Integer(tipoEsfera)));
            
            // This returns the Criteria list directly and does not copy it into a new list.
            return crt.list();
        } catch (HibernateException hibernateException){
            throw new SfingeApplicationException(1303L,hibernateException);
        }
        
    }

}
