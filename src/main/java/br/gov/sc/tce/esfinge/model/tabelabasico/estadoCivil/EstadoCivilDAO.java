package br.gov.sc.tce.esfinge.model.tabelabasico.estadoCivil;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.EstadoCivil;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * DAO de Estado Civil
 * 
 * <P>TABELA: GPEstadoCivil</P>
 *
 */

public class EstadoCivilDAO extends TabelaBasicaDAO {
	
	/**
	 * Construtor com Parâmetros
	 * @param sessionID
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public EstadoCivilDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Busca a lista de Estado Civil.
	 * 
	 * @param dataCompetencia
	 * 	Data da Competencia
	 * @return List
	 * 	Lista de Estado Civil
	 * @throws SfingeApplicationException
	 */
	public List getListEstadoCivil(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
		List listEstadoCivil = new ArrayList();
		try {
			StringBuffer sql = new StringBuffer();

			sql.append( "Select estadoCivil From EstadoCivil estadoCivil" );
			// Rows with a null dataDesativacao are returned only when their dataAtivacao is
			// not after the competence date.
			sql.append( " where (estadoCivil.dataAtivacao  <= :dataCompetencia" );
			sql.append( " and (estadoCivil.dataDesativacao >= :dataCompetencia" );
			sql.append( " or estadoCivil.dataDesativacao is null)) " );

			Query query = super.getHibernateSession().createQuery(sql.toString());
			// The date is bound as a string and must be in a form the database can compare with
			// the date columns.
			query.setString("dataCompetencia", dataCompetencia);
			
			// The iterator is fully consumed into the list before returning, so callers get a
			// complete list.
			for (Iterator it = query.iterate(); it.hasNext();)
				listEstadoCivil.add(it.next());

		} catch (HibernateException e) {
			// Hibernate failures are wrapped as code 1303 with the cause kept.
			throw new SfingeApplicationException(1303, e);
		}

		return listEstadoCivil;
	}

	/**
	 * Retorna o Estado Civil caso exista
	 * @return
	 *        Estado Civil caso exista. 
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public EstadoCivil getChaveUnica(int codigoEstadoCivil) throws SfingeApplicationException, SfingeHibernateException {
		try {
			EstadoCivil estadoCivil = null;
			// The lookup is by codigoEstadoCivil; if several rows share a code, uniqueResult
			// throws.
			estadoCivil = (EstadoCivil) super.getHibernateSession().createCriteria(EstadoCivil.class)
				.add(Expression.eq("codigoEstadoCivil", new Integer(codigoEstadoCivil)))
			.uniqueResult();
			// Returns null when no row has this code.
			return estadoCivil;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}

}
