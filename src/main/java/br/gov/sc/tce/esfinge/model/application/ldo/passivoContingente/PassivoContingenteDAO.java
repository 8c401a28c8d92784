/*
 * Reads and writes passivo contingente rows through the Hibernate session that SfingeBusinessDAO
 * holds for a session ID. Writes go through the base salvar, update and delete helpers with the
 * management unit and wrap HibernateException as SfingeApplicationException codes. No commit is
 * issued in this class, so the caller owns the transaction. Every query filters by management
 * unit, using HQL, native SQL with an entity alias, or a Criteria lookup for the unique key.
 * insereImportacao alone lets HibernateException through so the BO can map it.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.passivoContingente;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.PassivoContingente;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class PassivoContingenteDAO extends SfingeBusinessDAO {
	public PassivoContingenteDAO(String sessionID)
			throws SfingeHibernateException {
		super(sessionID);
	}

	public PassivoContingente incluirPassivoContingente(PassivoContingente passivoContingente, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {
		try {
			// After the base save, the same bean object that was passed in is returned. A failure
			// is reported as code 1304.
			super.salvar(passivoContingente, identificadorUnidadeGestora);
			return passivoContingente;
		} catch (HibernateException e) {
			passivoContingente = null;
			throw new SfingeApplicationException(1304, e);
		}
	}

	 public PassivoContingente alterarPassivoContingente(PassivoContingente passivoContingente, int identificadorUnidadeGestora) 
      throws SfingeHibernateException, SfingeApplicationException {
		 try {
		       super.update(passivoContingente, identificadorUnidadeGestora);
		     return passivoContingente;
		 }catch (HibernateException e) {
				throw new SfingeApplicationException(1310, e);
			}
	     }
	

	public PassivoContingente excluirPassivoContingente(PassivoContingente passivoContingente, int identificadorUnidadeGestora) 
			throws SfingeHibernateException , SfingeApplicationException{
				
			try {
				super.delete(passivoContingente, identificadorUnidadeGestora );
				return passivoContingente;
			}catch (HibernateException e) {
				throw new SfingeApplicationException(1309, e);
			}
	 }
	
	
	public List  getPassivoContingente(int identificadorUnidadeGestora) throws
	SfingeApplicationException, SfingeHibernateException {
		List list;

		try {
			list = new ArrayList();

			StringBuffer sql = new StringBuffer();
			// This is an HQL query on the mapped entity. The unit id is appended as a plain
			// number, so it needs no quoting.
			sql.append("select passivocontingente from PassivoContingente passivocontingente");
				
		    sql.append(new StringBuffer(" Where identificadorUnidadeGestora = ").append(
					identificadorUnidadeGestora).toString());
			
			// Each result is pulled through the iterator into an ArrayList, which the BO returns
			// after closing the session.
			for (Iterator it = super.getHibernateSession().iterate(sql.toString()); it
					.hasNext();) {
				list.add(it.next());
			}

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	/**
	 * Returns every passivo of one LDO.
	 */
	public List listPassivoContingente(long idLeiDiretrizesOrcamentaria, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException{
		
		List list;

		try {
			StringBuffer sql = new StringBuffer();
			
			// In native SQL, Hibernate expands {passivoContingente.*} to the mapped columns of the
			// alias given to createSQLQuery, so each row comes back as a PassivoContingente.
			sql.append("SELECT {passivoContingente.*} ");
			sql.append("FROM PassivoContingente {passivoContingente} ");
			// Being native SQL, these filters use database column names rather than property
			// names. Both ids are numbers appended into the text.
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idLeiDiretrizesOrcamentaria).toString());
			sql.append(new StringBuffer( "  AND identificadorUnidadeGestora  = ").append(identificadorUnidadeGestora).toString());
						
			list = super.getHibernateSession().createSQLQuery(
					sql.toString(),	"passivoContingente",  PassivoContingente.class).list();

			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
		
	
	}
	
	public void excluirPassivoContingentePorLei(long idLDO, int identificadorUnidadeGestora) 
	throws SfingeHibernateException , SfingeApplicationException{
		try {
			// Builds an HQL query that selects every record for the given LDO and unit.
			String sql = new StringBuffer("select passivoContingente from PassivoContingente ")
			.append("passivoContingente where ")
			.append("identificadorLeiDiretrizesOrcamentaria = ")
			.append(idLDO).append("   And identificadorUnidadeGestora = ")
			.append(identificadorUnidadeGestora).toString();
			
			// Session.delete with a query string removes every object the query returns; when
			// nothing matches, nothing is deleted.
			super.getHibernateSession().delete(sql);
			
			return;

		}catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e);
		}
	}

	public List lstPassivoContingente(long competencia, int identificadorUnidadeGestora)
			throws SfingeApplicationException,SfingeHibernateException {
		List list;
		try {
			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {passivoContingente.*} ");
			sql.append("FROM PassivoContingente {passivoContingente} ");
			// competencia must match exactly, and the unit filter is appended the same way as in
			// listPassivoContingente.
			sql.append(new StringBuffer(
					"WHERE passivoContingente.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(
			"  AND passivoContingente.identificadorUnidadeGestora = ")
			.append(identificadorUnidadeGestora).toString());

			list = super
					.getHibernateSession()
					.createSQLQuery(sql.toString(),
							"passivoContingente", 
							PassivoContingente.class)
					.list();
			return list;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}


	
	public PassivoContingente getChaveUnica(long idLeiDiretrizes, long idTipoPassivoContingente, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException{
		 PassivoContingente passivoContingente = null;
		try {
			// A Criteria lookup on LDO id, type id and unit. uniqueResult gives null when nothing
			// matches and throws a HibernateException, reported as 1303, when more than one row
			// matches.
			passivoContingente = (PassivoContingente) super
											.getHibernateSession()
											.createCriteria(
													PassivoContingente.class)
											.add(
													Expression.eq(
															"tipoPassivoContingente.id",
																new Long(idTipoPassivoContingente)))
											.add(
													Expression.eq(
															"leiDiretrizesOrcamentaria.id",
															new Long(idLeiDiretrizes)))
											
											.add(
													Expression.eq(
															"identificadorUnidadeGestora",
															new Integer(identificadorUnidadeGestora)))
											.uniqueResult();
			
					} catch (HibernateException e) {
						throw new SfingeApplicationException(1303, e);
					}

			return passivoContingente;
	}
	public void insereImportacao(PassivoContingente passivoContingente, int identificadorUnidadeGestora)
			throws SfingeApplicationException, HibernateException, SfingeHibernateException {

			// There is no catch here, so a HibernateException from the save reaches
			// PassivoContingenteBO.insereImportacao, which maps it to a Sfinge error.
			super.salvar(passivoContingente, identificadorUnidadeGestora);
	}

}
