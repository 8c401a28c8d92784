/*
 * Reads and writes Precatorio data through the Hibernate session of the given session ID. Every
 * query, save, update and delete also takes identificadorUnidadeGestora, so each one is scoped to
 * a single management unit. Hibernate errors are wrapped as SfingeApplicationException: 1303 for
 * reads, 1304 for insert, 1310 for update, 1309 for delete. The exception is
 * excluiDespesaEspecialPessoal, which turns SQLException into HibernateException so the BO's catch
 * handles it. No method here commits; PrecatorioBO does.
 */
package br.gov.sc.tce.esfinge.model.application.loa.precatorio;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Precatorio;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class PrecatorioDAO extends SfingeBusinessDAO{

	
	public PrecatorioDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException{
		super(sessionID);
	} 
	
	/**
	 * Native SQL query in which {precatorio.*} is filled with the Precatorio mapping's columns.
	 * The IDs are appended as numbers; for example, idDotacao 7 and unit 3 give "WHERE
	 * IdentificadorDotacao = 7 AND precatorio.identificadorUnidadeGestora = 3".
	 */
	public List getListPrecatorio(long idDotacao, boolean isCommit, int identificadorUnidadeGestora)throws SfingeApplicationException, SfingeHibernateException {
		List precatorio = new ArrayList();
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT {precatorio.*} FROM Precatorio precatorio ");
			sql.append(new StringBuffer("WHERE  IdentificadorDotacao = ").append(idDotacao).toString());
			sql.append(new StringBuffer(" AND precatorio.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "precatorio", Precatorio.class);
			precatorio = sqlQuery.list();
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e );
		}
		
		return precatorio;
	}

	public Precatorio incluirPrecatorio(Precatorio precatorio, int identificadorUnidadeGestora)throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.salvar(precatorio, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1304, e );
		}
		return precatorio;
	}
	
	public Precatorio alterarPrecatorio(Precatorio precatorio, int identificadorUnidadeGestora)throws SfingeHibernateException, SfingeApplicationException {
		try {
			super.update(precatorio, identificadorUnidadeGestora);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1310, e );
		}
		return precatorio;
	}
	
	/**
	 * In net.sf.hibernate, Session.delete(String) runs the HQL query and deletes each object it
	 * returns. For example, id 42 and unit 3 delete only that row, and no match deletes nothing.
	 */
	public void excluirPrecatorio(long idPrecatorio, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {		
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT precatorio FROM Precatorio precatorio ");
			sql.append(new StringBuffer("WHERE precatorio.id = ").append(idPrecatorio).toString());
			sql.append(new StringBuffer(" AND precatorio.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			super.getHibernateSession().delete(sql.toString());
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1309, e );
		}	

	}

	public void excluiDespesaEspecialPessoal(Precatorio precatorio, int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException{
		// Plain SQL on the session's connection (DespesaEspecialPessoal is not a mapped class); it
		// runs in the caller's transaction.
		try {
			PreparedStatement ps = super.getHibernateSession().connection().prepareStatement(
					"DELETE FROM DespesaEspecialPessoal WHERE identificadorPrecatorio = ? AND identificadorUnidadeGestora = ?");
			// Positional parameters: 1 is the precatorio id and 2 is the management unit.
			ps.setLong(1, precatorio.getId());
			ps.setInt(2, identificadorUnidadeGestora);
			ps.executeUpdate();
			ps.close();
		} catch (SQLException e) {
			// Wrapping as HibernateException lets PrecatorioBO.excluirPrecatorio roll back and
			// report 1309.
			throw new HibernateException(e);
		}
	}
	
	public Precatorio getChaveUnica(String numeroPrecatorio, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException{
		
		try {
		
			Precatorio precatorio = null;
			// uniqueResult gives null when nothing matches and throws HibernateException (reported
			// as 1303) when more than one row matches. Expression.eq takes an Object, so the int
			// is boxed into an Integer.
			precatorio = (Precatorio) super.getHibernateSession().createCriteria(Precatorio.class)
				.add(Expression.eq("numeroPrecatorio",numeroPrecatorio))
				.add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora)))
				.uniqueResult();
			
			return precatorio;
		
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303, e); 
		}	
	}
}
