/*
 * Reads período demonstrativo rows through the Hibernate session from TabelaBasicaDAO. The list
 * method builds native SQL that filters by tipo de período, esfera and poder/órgão. It keeps only
 * competências from month 01 to 06 of one year, and only rows in force across a date interval. The
 * other two methods use Criteria on competência, one of them adding the three related identifiers
 * as a unique key. Every method loads the mapped Class into a shared static field once and turns a
 * HibernateException into code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.periodoDemonstrativo;

import br.gov.sc.tce.esfinge.common.entidades.ente.TipoEsfera;
import br.gov.sc.tce.esfinge.common.entidades.poderOrgao.PoderOrgao;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.PeriodoDemonstrativo;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPeriodo;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class PeriodoDemonstrativoDAO extends TabelaBasicaDAO {
	static Class classePeriodoDemonstrativo;

	public PeriodoDemonstrativoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);

	}

	public List getListPeriodoDemonstrativo(TipoPeriodo tipoPeriodo, TipoEsfera tipoEsfera, PoderOrgao poderOrgao, String dataInicioCompetencia, String dataFimCompetencia, int anoPeriodo ) throws SfingeApplicationException, SfingeHibernateException {
		try {

			StringBuffer sql = new StringBuffer();
			// Each competência bound is the year's digits followed by a two-digit month. For
			// anoPeriodo 1234 this gives 123401, and the next line gives 123406, so rows from
			// months 01 through 06 of that year pass, with both ends included.
			int inicioCompetencia = Integer.parseInt(new StringBuffer(String.valueOf(anoPeriodo)).append("01").toString());
			int fimCompetencia = Integer.parseInt(new StringBuffer(String.valueOf(anoPeriodo)).append("06").toString());
			sql.append("SELECT {p.*} FROM PeriodoDemonstrativo p ");
			// The three identifiers are written into the SQL text, so tipoPeriodo, tipoEsfera and
			// poderOrgao must be non-null; the tabs inside the strings only pad the query.
			sql.append(new StringBuffer(" Where p.identificadorTipoPeriodo \t\t= ").append(tipoPeriodo.getId()).toString());
			sql.append(new StringBuffer(" and   p.identificadorTipoEsfera  \t\t= ").append(tipoEsfera.getIdentificador()).toString());		
			sql.append(new StringBuffer(" and   p.identificadorPoderOrgao  \t\t= ").append(poderOrgao.getIdentificador()).toString());
			sql.append(new StringBuffer(" and   p.competencia\t\t\t\t   >= ").append(inicioCompetencia).toString());
			sql.append(new StringBuffer(" and   p.competencia\t\t\t\t   <= ").append(fimCompetencia).toString());
			// A row qualifies only if it was activated by the start date and is either never
			// deactivated or deactivated no earlier than the end date, so it is in force across
			// the whole interval.
			sql.append(" and   p.dataAtivacao  \t\t\t\t   <= :dataInicioCompetencia");
			sql.append(" and  (p.dataDesativacao  \t\t\t   >= :dataFimCompetencia");
			sql.append(" or    p.dataDesativacao  \t\t\t    is null)");
			
			
			Session sess = super.getHibernateSession();
			String consulta = sql.toString();
			Class classe = classePeriodoDemonstrativo;
			if (classe == null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.PeriodoDemonstrativo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				classePeriodoDemonstrativo = classe;
			}
			// The alias "p" ties the {p.*} placeholder to the mapped class, so Hibernate expands
			// it to that class's columns and returns PeriodoDemonstrativo objects.
			Query query = sess.createSQLQuery(consulta, "p", classe);
			query.setString("dataInicioCompetencia", dataInicioCompetencia);
			query.setString("dataFimCompetencia", dataFimCompetencia);
			List result = query.list();
			return result;

		} catch (HibernateException he) {
			throw new SfingeApplicationException(1303L, he);
		}

	}

	public PeriodoDemonstrativo getChaveUnica(int competencia, long idTipoEsfera, long idTipoPeriodo, long idPoderOrgao) throws SfingeApplicationException, SfingeHibernateException {
		PeriodoDemonstrativo periododemonstrativo = null;
		try {
			Session sess = getHibernateSession();
			Class classe = classePeriodoDemonstrativo;
			if (classe == null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.PeriodoDemonstrativo");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				classePeriodoDemonstrativo = classe;
			}
			Criteria crit = sess.createCriteria(classe);
			crit.add(Expression.eq("competencia", new Integer(competencia)));
			crit.add(Expression.eq("tipoPeriodo.id", new Long(idTipoPeriodo)));
			// The two long ids pass through their decimal text into Integer, so these properties
			// are compared as Integer, while tipoPeriodo.id is compared as Long.
			crit.add(Expression.eq("tipoEsfera.identificador", new Integer(String.valueOf(idTipoEsfera))));
			crit.add(Expression.eq("poderOrgao.identificador", new Integer(String.valueOf(idPoderOrgao))));
			// Gives null when no row matches all four values, which the BO's verificarChaveUnica
			// reads as no duplicate.
			periododemonstrativo = (PeriodoDemonstrativo) crit.uniqueResult();
			
		} 
		catch (HibernateException he) {
			throw new SfingeApplicationException(1303L, he);
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		return periododemonstrativo;

	}

	public List getPeriodoByCompetencia(int competencia) throws SfingeHibernateException, SfingeApplicationException{
		List lista = null;
		try {
			Session sess = getHibernateSession();
			Class classe = classePeriodoDemonstrativo; 
			if ( classe == null ) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.PeriodoDemonstrativo");
				} catch (ClassNotFoundException ex) {
					throw new NoClassDefFoundError(ex.getMessage());
				}
				classePeriodoDemonstrativo = classe;					
			}
			Criteria crit = sess.createCriteria(classe);
			crit.add(Expression.eq("competencia", new Integer(competencia)));
			// Gives an empty list when no row has this competência; unlike the list method, this
			// one applies no date filter.
			lista = crit.list(); 
			
		} catch (HibernateException he) {
			throw new SfingeApplicationException(1303L, he);
		}
		return lista;
	}	

}
