package br.gov.sc.tce.esfinge.model.application.alteracaoOrcamentaria.notaAnulaLibCreditoOrc;

import br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Data access for annulment notes; every query filters by identificadorUnidadeGestora, so one unit
 * never reads or deletes another unit's rows.
 */
public class NotaAnulaLibCreditoOrcDAO extends SfingeBusinessDAO {
	
	/**
	 * The bean class is cached after the first lookup; concurrent first calls may each load it,
	 * which is harmless because they store the same Class.
	 */
	static Class notaAnulacaoClass;
	
	/**
	 * <p /> Construtor da classe <code>NotaAnulaLibCreditoOrcDAO</code>.
	 * 
	 * @param sfingeSessionID
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public NotaAnulaLibCreditoOrcDAO(String sfingeSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(sfingeSessionID);
	}
	
	/**
	 * <p /> Método usado para obter a lista de todas as notas de anulacaoLiberacaoCreditoOrcamentario.
	 * 
	 * @return Lista de todas as notas anulacao e liberacao do credito orcamentario.
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public List getListConsultaNotaAnulacaoLiberacaoCreditoOrcamentario(int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{

		try {

			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {notaAnulacaoLiberacaoCreditoOrcamentario.*} FROM NotaAnulacaoLiberacaoCreditoOrcamentario {notaAnulacaoLiberacaoCreditoOrcamentario} ");
			// The ID is an int concatenated into the SQL, so no quoting is needed and the text
			// cannot carry SQL.
			sql.append(new StringBuffer("WHERE notaAnulacaoLiberacaoCreditoOrcamentario.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			
			String queryString = sql.toString();
			Class notaClass = notaAnulacaoClass;
			if (notaClass == null) {
				try {
					notaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario");
				} catch (ClassNotFoundException e) {
					// A missing bean class is a deployment error, so it surfaces as
					// NoClassDefFoundError rather than a checked exception.
					throw new NoClassDefFoundError(e.getMessage());
				}
				notaAnulacaoClass = notaClass;
			}
	   
			// The alias passed here must match the {notaAnulacaoLiberacaoCreditoOrcamentario}
			// placeholder in the SQL for Hibernate to map the columns.
			Query sqlQuery = hibernateSession.createSQLQuery(queryString, "notaAnulacaoLiberacaoCreditoOrcamentario", notaClass);
			return sqlQuery.list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	

	/**
	 * <p /> Método usado para obter a lista de todas as notas anulações de uma liberacao
	 * 
	 * @param idNotaLiberacao ID do NotaLiberacaoCreditoOrcamentario
	 * @return Lista de todas as notas de anulacao de uma liberacao emitida por uma unidade gestora.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListaNotaAnulacao(long idNotaLiberacao, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
		try {

			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {n.*}");
			sql.append(" FROM NotaAnulacaoLiberacaoCreditoOrcamentario n");
			// Both numeric parameters are appended as literals; the where clause needs both of
			// them to stay scoped to one unit.
			sql.append(new StringBuffer(" WHERE n.identificadorNotaLiberacaoCreditoOrcamentario = ").append(idNotaLiberacao).toString());
			sql.append(new StringBuffer(" AND   n.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			
			String queryString = sql.toString();
			Class notaClass = notaAnulacaoClass;
			if (notaClass == null) {
				try {
					notaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				notaAnulacaoClass = notaClass;
			}
	   
			// The alias "n" must match {n.*} in the select.
			Query sqlQuery = hibernateSession.createSQLQuery(queryString, "n", notaClass);
			return sqlQuery.list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * <p /> Método usado para incluir um novo registro nota anulacaoLiberacaoCreditoOrcamentario.
	 * 
	 * @param notaAnulacaoLiberacaoCreditoOrcamentario
	 * @return NotaAnulacaoLiberacaoCreditoOrcamentario incluída.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario incluirNotaAnulacaoLiberacaoCreditoOrcamentario(NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {

			// salvar receives the managing unit so the saved row carries it and stays visible to
			// the unit-filtered queries here.
			super.salvar(notaAnulacaoLiberacaoCreditoOrcamentario, identificadorUnidadeGestora);

		} catch (HibernateException e) {
			// Translated to 1304, so the BO's HibernateException catch is not where this error
			// arrives; it propagates as SfingeApplicationException.
			throw new SfingeApplicationException(1304L, e);
		}

		return notaAnulacaoLiberacaoCreditoOrcamentario;
	}

	/**
	 * <p /> Método usado para alterar os dados de uma notaAnulacaoLiberacaoCreditoOrcamentario
	 * 
	 * @param notaAnulacaoLiberacaoCreditoOrcamentario
	 * @return NotaAnulacaoLiberacaoCreditoOrcamentario alterada
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario alterarNotaAnulacaoLiberacaoCreditoOrcamentario(NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {

			super.update(notaAnulacaoLiberacaoCreditoOrcamentario, identificadorUnidadeGestora);

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310L, e);
		}

		return notaAnulacaoLiberacaoCreditoOrcamentario;
	}


	/**
	 * <p /> Método usado para excluir um registro notaAnulacaoLiberacaoCreditoOrcamentario do banco de dados.
	 * 
	 * @param idNotaAnulacaoLiberacaoCreditoOrcamentario
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public void excluirNotaAnulacaoLiberacaoCreditoOrcamentario(long idNotaAnulacaoLiberacaoCreditoOrcamentario, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {

			StringBuffer sql = new StringBuffer();
			// This is an HQL query handed to Session.delete, which loads each matching entity and
			// deletes it one at a time, so cascades and interceptors still apply.
			sql.append("SELECT notaAnulacaoLiberacaoCreditoOrcamentario FROM NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario ");
			sql.append(new StringBuffer("WHERE  notaAnulacaoLiberacaoCreditoOrcamentario.id = ").append(idNotaAnulacaoLiberacaoCreditoOrcamentario).toString());
			sql.append(new StringBuffer(" AND   notaAnulacaoLiberacaoCreditoOrcamentario.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			// An ID that matches no row, or a row owned by another unit, deletes nothing and
			// raises no error.
			super.getHibernateSession().delete(sql.toString());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}
	
	/**
	 * <p /> Método usado para excluir as notas de anulação de uma nota de liberação do banco de dados.
	 * 
	 * @param idNotaLibCredOrcam
	 * @param identificadorUnidadeGestora
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	public void excluirNotaAnulCreditoOrc(long idNotaLibCredOrcam, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException{
		try {

			StringBuffer sql = new StringBuffer();
			sql.append("SELECT notaAnulacaoLiberacaoCreditoOrcamentario FROM NotaAnulacaoLiberacaoCreditoOrcamentario notaAnulacaoLiberacaoCreditoOrcamentario ");
			// Removes every annulment note of one release for this unit, which lets a release be
			// deleted without leaving orphans behind.
			sql.append(new StringBuffer("WHERE  notaAnulacaoLiberacaoCreditoOrcamentario.identificadorNotaLiberacaoCreditoOrcamentario = ").append(idNotaLibCredOrcam).toString());
			sql.append(new StringBuffer(" AND   notaAnulacaoLiberacaoCreditoOrcamentario.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			
			getHibernateSession().delete(sql.toString());

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309L, e);
		}
	}

	/**
	 * <p /> Método usado para obter a lista de todas as notas anulações da competência informada
	 * 
	 * @param numCompetencia Ano e mês da competencia
	 * @param identificadorUnidadeGestora
	 * @return Lista de todas as notas de anulacao da competencia.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListNotaAnulacaoPorCompetencia(long numCompetencia, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

		try {

			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {na.*}");
			sql.append(" FROM  NotaAnulacaoLiberacaoCreditoOrcamentario na");
			// Competência is a year-month number, for example 202403 for March 2024; ordering by
			// release ID keeps each release's notes together.
			sql.append(new StringBuffer(" WHERE na.competencia = ").append(numCompetencia).toString());
			sql.append(new StringBuffer(" AND   na.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			sql.append(" ORDER BY na.identificadorNotaLiberacaoCreditoOrcamentario");

			Session hibernateSession = super.getHibernateSession();
			
			String queryString = sql.toString();
			Class notaClass = notaAnulacaoClass;
			if (notaClass == null) {
				try {
					notaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				notaAnulacaoClass = notaClass;
			}
	   
			// The alias "na" must match {na.*} in the select.
			Query sqlQuery = hibernateSession.createSQLQuery(queryString, "na", notaClass);
			return sqlQuery.list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Retorna uma lista de notas de anulacao para uma determinada nota de liberacao de credito orcamentario numa determinada competencia.
	 * @param numCompetencia
	 * @param idNotaLiberacao
	 * @param identificadorUnidadeGestora
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getListNotaAnulacaoCompetenciaNotaLiberacao(long numCompetencia,long idNotaLiberacao, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {

		try {

			StringBuffer sql = new StringBuffer();

			sql.append("SELECT {na.*}");
			sql.append(" FROM  NotaAnulacaoLiberacaoCreditoOrcamentario na");
			// Narrows the per-competência query to a single release.
			sql.append(new StringBuffer(" WHERE na.competencia = ").append(numCompetencia).toString());
			sql.append(new StringBuffer(" AND   na.identificadorNotaLiberacaoCreditoOrcamentario = ").append(idNotaLiberacao).toString());
			sql.append(new StringBuffer(" AND   na.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());

			Session hibernateSession = super.getHibernateSession();
			
			String queryString = sql.toString();
			Class notaClass = notaAnulacaoClass;
			if (notaClass == null) {
				try {
					notaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				notaAnulacaoClass = notaClass;
			}
	   
			Query sqlQuery = hibernateSession.createSQLQuery(queryString, "na", notaClass);
			return sqlQuery.list();

		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	/**
	 * Verifica se a chave única de um nota de anulação existe na base.
	 * @param numeroNotaAnulacao
	 * @param idNotaLiberacaoCreditoOrc
	 * @param identificadorUnidadeGestora
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public NotaAnulacaoLiberacaoCreditoOrcamentario getChaveUnica(int numeroNotaAnulacao, long idNotaLiberacaoCreditoOrc, int identificadorUnidadeGestora) throws SfingeApplicationException,SfingeHibernateException {
		try {
			NotaAnulacaoLiberacaoCreditoOrcamentario nota = null;
			
			Session hibernateSession = super.getHibernateSession();
			
			Class notaClass = notaAnulacaoClass;
			if (notaClass == null) {
				try {
					notaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.alteracaoOrcamentaria.beans.NotaAnulacaoLiberacaoCreditoOrcamentario");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				notaAnulacaoClass = notaClass;
			}
			
			
			
			// uniqueResult returns null when nothing matches and throws when several rows match;
			// that HibernateException is then mapped to 1303.
			nota = (NotaAnulacaoLiberacaoCreditoOrcamentario) hibernateSession.createCriteria(notaClass)
			.add(Expression.eq("numeroNotaAnulacao", new Integer(numeroNotaAnulacao)))
			.add(Expression.eq("notaLiberacaoCreditoOrcamentario.id", new Long(idNotaLiberacaoCreditoOrc)))
			.add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
			.uniqueResult();
			return  nota;
		}catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
		
	}
}
