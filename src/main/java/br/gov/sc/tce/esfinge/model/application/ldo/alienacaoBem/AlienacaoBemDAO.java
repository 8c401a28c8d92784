/*
 * Saves and queries AlienacaoBem rows through the Hibernate session from SfingeBusinessDAO, and
 * every method takes a management unit identifier. Writes go through the superclass salvar, update
 * and delete, and no method here commits; AlienacaoBemBO commits after each write. The list
 * queries are native SQL with the {alienacaoBem} alias, the key lookup uses Criteria, and the
 * value sum and the bulk delete use HQL.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.alienacaoBem;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.AlienacaoBem;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class AlienacaoBemDAO extends SfingeBusinessDAO {
	
	public AlienacaoBemDAO(String sessionID)
	throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}
	
	/**
	 * Returns the same bean it was given once salvar completes. A HibernateException is wrapped in
	 * SfingeApplicationException.
	 */
	public AlienacaoBem incluirAlienacaoBem(AlienacaoBem alienacaoBem, int identificadorUnidadeGestora)
	throws SfingeHibernateException, SfingeApplicationException {
		
		try {

			super.salvar(alienacaoBem, identificadorUnidadeGestora);
			
			return alienacaoBem;
		}
		catch (HibernateException e) {

			alienacaoBem = null;
			
			throw new SfingeApplicationException(1304L, e);
		}
	}
	
	public AlienacaoBem alterarAlienacaoBem(AlienacaoBem alienacaoBem, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {

		try {
			super.update(alienacaoBem, identificadorUnidadeGestora);
			return alienacaoBem;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}
	}
	
	public AlienacaoBem excluirAlienacaoBem(AlienacaoBem alienacaoBem, int identificadorUnidadeGestora)
		throws SfingeHibernateException, SfingeApplicationException {

		try {
			
			super.delete(alienacaoBem, identificadorUnidadeGestora);
			
			return alienacaoBem;
		} 
		catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}
	
	public List listAlienacaoBem(long idAlienacaoBem, int identificadorUnidadeGestora)
	throws SfingeApplicationException, SfingeHibernateException {
		
		try {
			
			StringBuffer sql = new StringBuffer();
			
			// {alienacaoBem.*} and {alienacaoBem} are Hibernate placeholders that the alias given
			// to createSQLQuery below expands into the mapped columns of AlienacaoBem.
			sql.append("SELECT {alienacaoBem.*} FROM AlienacaoBem {alienacaoBem} ");
			
			// The ids are appended as numbers into the SQL text. For example, 7 and unit 3 produce
			// "WHERE IdentificadorLeiDiretrizesOrcamentaria = 7  and identificadorUnidadeGestora =
			// 3".
			sql.append(new StringBuffer("WHERE IdentificadorLeiDiretrizesOrcamentaria = ")
						.append(idAlienacaoBem)
						.toString());
			// The leading spaces keep this clause apart from the number appended before it.
			sql.append(new StringBuffer("  and identificadorUnidadeGestora = ")
						.append(identificadorUnidadeGestora)
						.toString());
			
			return super.getHibernateSession().createSQLQuery(sql.toString(), 
														"alienacaoBem", 
														AlienacaoBem.class).list();
		}
		catch (HibernateException e) {
			
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public List listAlienacaoBemPorCompetencia(long competencia, int identificadorUnidadeGestora)
	throws SfingeApplicationException, SfingeHibernateException {
		
		try {
			
			StringBuffer sql = new StringBuffer();
			
			sql.append("SELECT {alienacaoBem.*} FROM AlienacaoBem {alienacaoBem} ");
			
			// This is the same native query as above, except the filter is the competencia column
			// and not the LDO identifier.
			sql.append(new StringBuffer("WHERE competencia = ")
						.append(competencia)
						.toString());
			sql.append(new StringBuffer("  and identificadorUnidadeGestora = ")
						.append(identificadorUnidadeGestora)
						.toString());
			
			return super.getHibernateSession().createSQLQuery(sql.toString(), 
														"alienacaoBem", 
														AlienacaoBem.class).list();
		}
		catch (HibernateException e) {
			
			throw new SfingeApplicationException(1303L, e);
		}
	}

	public void excluirAlienacaoBemPorLei(long idLDO, int identificadorUnidadeGestora)
			throws SfingeHibernateException, SfingeApplicationException {

		try {
			// This is HQL: Session.delete(String) loads every AlienacaoBem the query returns and
			// deletes each one. A single call therefore removes all records of the LDO for the
			// unit.
			String sql = new StringBuffer(
					"select alienacaoBem from AlienacaoBem alienacaoBem where identificadorLeiDiretrizesOrcamentaria = ")
					.append(idLDO)
					.append(" and identificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora)
					.toString();

			this.getHibernateSession().delete(sql);

		} catch (HibernateException e) {

			throw new SfingeApplicationException(1309L, e);

		}
	}
	
	public double getAlienacaoBemValorAlienacao(int idAno, int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {

			StringBuffer sql = new StringBuffer();

			// Sums valorAlienacao over one year and unit with HQL and reads the result as the
			// first element of the iterator.
			sql.append("select sum(ab.valorAlienacao) ");
			sql.append("from AlienacaoBem ab ");
			sql.append(new StringBuffer("where ab.anoAlienacao = ")
					.append(idAno)
					.toString());
			
			sql.append(new StringBuffer("  and ab.identificadorUnidadeGestora = ")
					.append(identificadorUnidadeGestora)
					.toString());

			Iterator it = super.getHibernateSession().iterate(sql.toString());
			
			if(it.hasNext()) {
				
				Object obj = it.next();
				
				// A null sum, as when no row matches, or any result that is not a Double returns
				// 0.
				if (obj instanceof Double)
					return ((Double)obj).doubleValue();
				else
					return 0d;
			}
			else
				return 0d;
		}

		catch (HibernateException e) {

			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	public AlienacaoBem getChaveUnica(long anoAlienacao,
			long idLeiDiretrizesOrcamentaria, int numeroSequencial,
			int identificadorUnidadeGestora)
			throws SfingeApplicationException, SfingeHibernateException {

		try {
			AlienacaoBem alienacao = null;

			// uniqueResult returns null when nothing matches and throws HibernateException when
			// more than one row matches; that exception is wrapped below.
			alienacao = (AlienacaoBem) super
				.getHibernateSession().createCriteria(AlienacaoBem.class)
						.add(Expression.eq("anoAlienacao", new Long(anoAlienacao)))
						.add(Expression.eq("numeroSequencial", new Integer(numeroSequencial)))
						.add(Expression.eq("leiDiretrizesOrcamentaria.id", new Long(idLeiDiretrizesOrcamentaria)))
						.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
						.uniqueResult();
				
				
			return alienacao;

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Unlike incluirAlienacaoBem, this lets HibernateException propagate, so
	 * AlienacaoBemBO.insereImportacao can roll back and map it.
	 */
	public void insereImportacao(AlienacaoBem alienacaoBem,
			int identificadorUnidadeGestora)
			throws SfingeApplicationException, HibernateException,
			SfingeHibernateException {
		
			super.salvar(alienacaoBem, identificadorUnidadeGestora);

	}	
}
