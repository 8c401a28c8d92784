/*
 * Reads communication-medium rows through Hibernate for the BO. One method filters by a competence
 * date range with an HQL query, and the other fetches a single row by its code with a Criteria
 * query. Both run on the session the base DAO gives for the session ID, and both wrap any
 * HibernateException as SfingeApplicationException code 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoMeioComunicacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Hibernate;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.type.Type;

public class TipoMeioComunicacaoDAO extends TabelaBasicaDAO {

	public TipoMeioComunicacaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	public List getListTipoMeioComunicacao(String dataCompetenciaIni, String dataCompetenciaFim)
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			List list = new ArrayList();

			StringBuffer sql = new StringBuffer();

			sql.append("SELECT tipoMeioComunicacao FROM TipoMeioComunicacao tipoMeioComunicacao ");
			// A row qualifies when it was activated on or before the start date and is either
			// deactivated on or after the end date or never deactivated. For example, a row
			// deactivated between the start and end dates is left out. The dates are compared as
			// string values.
			sql.append(" where (tipoMeioComunicacao.dataAtivacao  <= ?");
			sql.append(" and tipoMeioComunicacao.dataDesativacao >= ? )");
			sql.append(" or  (tipoMeioComunicacao.dataAtivacao  <= ?");
			sql.append(" and  tipoMeioComunicacao.dataDesativacao is null)");

			// the competence dates are bound as parameters instead of being concatenated into the query
			Iterator it = super.getHibernateSession().iterate(sql.toString(),
					new Object[] { dataCompetenciaIni, dataCompetenciaFim, dataCompetenciaIni },
					new Type[] { Hibernate.STRING, Hibernate.STRING, Hibernate.STRING });

			// The iterator reads through the open session, so it is drained into a plain list
			// before the caller closes the session. No match gives an empty list.
			while (it.hasNext()) {
				list.add(it.next());
			}

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Class object for the entity, loaded on the first key lookup and then shared by every
	 * instance of this DAO.
	 */
	static Class tipoMeioComunicacaoClass;
	
	public TipoMeioComunicacao getChaveUnica(int codigoTipoMeioComunicacao) throws SfingeApplicationException, SfingeHibernateException {
		try {
			TipoMeioComunicacao tipoMeioComunicacao = null;
			Session hibernateSession = super.getHibernateSession();
			
			Class classe = tipoMeioComunicacaoClass;
			if (classe == null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoMeioComunicacao");
				} catch (ClassNotFoundException e) {
					// A missing entity class becomes an Error, which the HibernateException
					// handler below does not catch.
					throw new NoClassDefFoundError(e.getMessage());
				}
				tipoMeioComunicacaoClass = classe;
			}
			
			// uniqueResult gives null when no row has the code. It raises a HibernateException,
			// wrapped here as 1303, when more than one row does.
			tipoMeioComunicacao = (TipoMeioComunicacao) hibernateSession
					.createCriteria(classe).add(Expression.eq("codigoTipoMeioComunicacao", new Integer(codigoTipoMeioComunicacao)))
					.uniqueResult();

			return tipoMeioComunicacao;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
}
