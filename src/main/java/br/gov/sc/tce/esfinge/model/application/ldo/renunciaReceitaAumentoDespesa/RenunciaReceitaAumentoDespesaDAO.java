/*
 * Persistence for RenunciaReceitaAumentoDespesa through an inherited Hibernate session. Writes go
 * through the inherited salvar, update and delete together with the unit identifier, while reads
 * use HQL, native SQL or Criteria queries filtered by that unit. No method here commits; the BO
 * that owns the DAO commits, rolls back and closes the session. Failures are wrapped in
 * SfingeApplicationException with an operation-specific code, 1303 for reads, except in
 * insereImportacao, which lets HibernateException escape to the BO import path.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.renunciaReceitaAumentoDespesa;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.RenunciaReceitaAumentoDespesa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class RenunciaReceitaAumentoDespesaDAO extends SfingeBusinessDAO {
	
	public RenunciaReceitaAumentoDespesaDAO(String sessionID) throws SfingeHibernateException {
		super(sessionID);
	}	
	
	/**
	 * Inclui uma nova RenunciaReceitaAumentoDespesa
	 * @param renunciaReceitaAumentoDespesa
	 * @param identificadorUnidadeGestora
	 * @return RenunciaReceitaAumentoDespesa
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public RenunciaReceitaAumentoDespesa incluirRenunciaReceitaAumentoDespesa(RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			// Save failures are wrapped with code 1304, the same fallback code the BO uses for
			// inclusion.
			super.salvar(renunciaReceitaAumentoDespesa, identificadorUnidadeGestora);
			return renunciaReceitaAumentoDespesa;
		}
		catch (HibernateException e) {
			renunciaReceitaAumentoDespesa = null;
			throw new SfingeApplicationException(1304, e);
		}
	}

	/**
	 * Altera um RenunciaReceitaAumentoDespesa
	 * @param renunciaReceitaAumentoDespesa
	 * @param identificadorUnidadeGestora
	 * @return RenunciaReceitaAumentoDespesa
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public RenunciaReceitaAumentoDespesa alterarRenunciaReceitaAumentoDespesa(RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			// Update failures are wrapped with 1310, matching the BO's fallback code for
			// alterations.
			super.update(renunciaReceitaAumentoDespesa, identificadorUnidadeGestora);
			return renunciaReceitaAumentoDespesa;
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1310, e);
		}
	}
	
	/**
	 * Exclui um RenunciaReceitaAumentoDespesa 
	 * @param renunciaReceitaAumentoDespesa
	 * @param identificadorUnidadeGestora
	 * @return RenunciaReceitaAumentoDespesa
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public RenunciaReceitaAumentoDespesa excluirRenunciaReceitaAumentoDespesa(RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.delete(renunciaReceitaAumentoDespesa, identificadorUnidadeGestora);
			return renunciaReceitaAumentoDespesa;
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e);
		}
	}
	
	/**
	 * Retorna uma lista de RenunciaReceitaAumentoDespesa
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getRenunciaReceitaAumentoDespesa(int identificadorUnidadeGestota) throws SfingeApplicationException, SfingeHibernateException {
		// Copies every entity from the HQL iterator into a new list, so an empty result gives an
		// empty list, never null.
		List lista = new ArrayList();
		
		StringBuffer sql = new StringBuffer();
		sql.append("select renunciareceitaaumentodespesa from RenunciaReceitaAumentoDespesa renunciareceitaaumentodespesa");
		// The unit id is an int appended to the query text, so only its digits enter the query.
		sql.append(new StringBuffer(" Where identificadorUnidadeGestora = ").append(identificadorUnidadeGestota).toString());
	
		try {
			Iterator it = super.getHibernateSession().iterate(sql.toString());

			while (it.hasNext()) {
				lista.add(it.next());
			}
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
		return lista;
	}
	
	/**
	 * Retorna uma lista de RenunciaReceitaAumentoDespesa
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List listRenunciaReceitaAumentoDespesa(long idLeiDiretrizesOrcamentaria, int identificadorUnidadeGestota) throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();
			// Hibernate replaces {renunciaReceitaAumentoDespesa.*} with the mapped columns under
			// that alias, so rows come back as RenunciaReceitaAumentoDespesa entities.
			sql.append("SELECT {renunciaReceitaAumentoDespesa.*} FROM RenunciaReceitaAumentoDespesa {renunciaReceitaAumentoDespesa} ");
			// Native SQL, so the column names must match the database rather than the mapping.
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ").append(idLeiDiretrizesOrcamentaria).toString());	sql.append(new StringBuffer("  AND IdentificadorUnidadeGestora = ").append(identificadorUnidadeGestota).toString());	Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "renunciaReceitaAumentoDespesa", RenunciaReceitaAumentoDespesa.class);
			return sqlQuery.list();
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	
	/**
	 * Hibernate's Session.delete(String) runs the HQL query and deletes each entity it returns,
	 * here every record of the LDO in the unit; nothing is committed here.
	 */
	public void excluirRenunciaReceitaAumentoDespesaPorLei(long idLDO,int identificadorUnidadeGestora) 		throws SfingeHibernateException, SfingeApplicationException {
			try {
			String sql = new StringBuffer("select renunciaReceitaAumentoDespesa ")			.append("from RenunciaReceitaAumentoDespesa renunciaReceitaAumentoDespesa ")					.append("where identificadorLeiDiretrizesOrcamentaria = ").append(idLDO)					.append("   And identificadorUnidadeGestora = ").append(identificadorUnidadeGestora)					.toString();	
			getHibernateSession().delete(sql);
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e);
		}
	}
	
	/**
	 * Retorna uma lista de RenunciaReceitaAumentoDespesa
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getRenunciaReceitaDespesaValoresCompetencia(long idCompetencia, int identificadorUnidadeGestota) 
			throws SfingeApplicationException, SfingeHibernateException {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {renunciaReceitaAumentoDespesa.*} FROM RenunciaReceitaAumentoDespesa {renunciaReceitaAumentoDespesa} ");
			// Same native-SQL entity mapping as listRenunciaReceitaAumentoDespesa, filtered by the
			// competencia column instead of the LDO.
			sql.append(new StringBuffer("WHERE competencia = ").append(idCompetencia).toString());	sql.append(new StringBuffer("  AND identificadorUnidadeGestora = ").append(identificadorUnidadeGestota).toString());	Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "renunciaReceitaAumentoDespesa", RenunciaReceitaAumentoDespesa.class);
			return sqlQuery.list();
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		}
	}
	
	public RenunciaReceitaAumentoDespesa getChaveUnica(long idLeiDiretrizesOrcamentaria, String descricao, int numeroSequencial, int identificadorUnidadeGestota) throws SfingeApplicationException, SfingeHibernateException {
		try {
			RenunciaReceitaAumentoDespesa renuncia = null;
			// All four equalities must hold. uniqueResult returns null when no row matches and
			// throws a HibernateException, wrapped as 1303, when more than one does. The
			// primitives are boxed because Expression.eq takes objects, and
			// leiDiretrizesOrcamentaria.id filters on the associated LDO's identifier.
			renuncia = (RenunciaReceitaAumentoDespesa) super.getHibernateSession().createCriteria(RenunciaReceitaAumentoDespesa.class)
				.add(Expression.eq("descricao", descricao))
				.add(Expression.eq("numerosequencial", new Integer(numeroSequencial)))
				.add(Expression.eq("leiDiretrizesOrcamentaria.id", new Long(idLeiDiretrizesOrcamentaria)))
				.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestota))).uniqueResult();				
			return renuncia;
		}
		catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e);
		} 	
	}
	
	public void insereImportacao(RenunciaReceitaAumentoDespesa renuncia, int identificadorUnidadeGestora) throws SfingeApplicationException, HibernateException, SfingeHibernateException {
		// Unlike incluirRenunciaReceitaAumentoDespesa, a HibernateException from salvar is not
		// wrapped here; RenunciaReceitaAumentoDespesaBO.insereImportacao turns it into code 1304.
		super.salvar(renuncia, identificadorUnidadeGestora);
	}
}
