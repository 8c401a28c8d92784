/*
 * Deletes one table's rows for a given competencia and unidade gestora over the Hibernate
 * session's JDBC connection. ExcluiPorCompetencia first calls executeConstraintRules, which nulls
 * out blocking references for three known tables, and then issues the DELETE. Each statement is
 * committed on its own, so a failed delete leaves the earlier update committed. SQL failures are
 * rethrown as HibernateException naming the table.
 */
package br.gov.sc.tce.esfinge.model.application.generico.apagarCompetencia;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.application.generico.textoJuridico.TextoJuridicoDAO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import net.sf.hibernate.HibernateException;

public class ApagarCompetenciaDAO extends SfingeBusinessDAO {

	private TextoJuridicoDAO instanceTextoJuridicoDAO;
	private TextoJuridico textoJuridico;

	public ApagarCompetenciaDAO(String sessionID)
	throws SfingeApplicationException, SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Created lazily, using this DAO's Sfinge session id.
	 */
	public TextoJuridicoDAO getInstanceTextoJuridicoDAO() throws SfingeApplicationException,
	SfingeHibernateException {
		if (this.instanceTextoJuridicoDAO == null) {
			this.instanceTextoJuridicoDAO = new TextoJuridicoDAO(super.getSfingeSessionID());
		}
		return this.instanceTextoJuridicoDAO;
	}

	public void ExcluiPorCompetencia(int competencia,
			int identificadorUnidadeGestora, String tabela)
	throws HibernateException, SfingeHibernateException,
	SfingeApplicationException {
		// The same connection serves both the constraint update and the delete, and is not closed
		// here.
		Connection conn = super.getHibernateSession().connection();

		executeConstraintRules(conn, competencia, identificadorUnidadeGestora,
				tabela);
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			StringBuffer sqlDelete = new StringBuffer();
			//DELETANDO O REGISTRO
			sqlDelete.append("DELETE FROM ").append(tabela).append(
			" WHERE competencia = ").append(competencia).append(
			" AND identificadorUnidadeGestora = ").append(
					identificadorUnidadeGestora);
			// With competencia 7, unit 12 and table Contrato, this runs DELETE FROM Contrato WHERE
			// competencia = 7 AND identificadorUnidadeGestora = 12. The table name is used exactly
			// as passed, without trimming.
			stmt.executeUpdate(sqlDelete.toString());
			conn.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new HibernateException(new StringBuffer("Unable to delete data from table ").append(tabela).toString());
		} finally {
			// Libera a instancia de statement
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

	}

	// Desfaz referências que impediriam a exclusão dos registros da tabela
	private void executeConstraintRules(Connection conn, int competencia,
			int identificadorUnidadeGestora, String tabela)
	throws HibernateException {

		String sql = null;

		// Contrato is matched ignoring case, while the other two names must match case exactly;
		// all three are compared after trimming.
		if(tabela.trim().equalsIgnoreCase("Contrato") ) {
			// Clears the link from each contract of this competencia and unit to its superior
			// contract, so contracts referenced by others in the same table can be deleted.
			sql = new StringBuffer(
			"UPDATE CONTRATO SET IDENTIFICADORCONTRATOSUPERIOR=NULL WHERE COMPETENCIA = " ).append(
					competencia).append(
			" AND IDENTIFICADORUNIDADEGESTORA = ")
			.append(identificadorUnidadeGestora).toString();
		} else if (tabela.trim().equals("PlanoPluriAnual")){
			// Unlinks this competencia's and unit's TEXTOJURIDICO rows from their PlanoPluriAnual
			// before those rows are deleted.
			sql = new StringBuffer(
			"UPDATE TEXTOJURIDICO SET IDENTIFICADORPLANOPLURIANUAL = NULL WHERE COMPETENCIA = " ).append(
					competencia).append(
			" AND IDENTIFICADORUNIDADEGESTORA = " ).append(identificadorUnidadeGestora).toString();
		} else if (tabela.trim().equals("AtualizacaoCargo")){
			// Only CARGO rows named by ATUALIZACAOCARGO entries with identificadortipoAtualizacao
			// 3 in this competencia and unit get DATAFIMVIGENCIACARGO cleared, and this happens
			// before the AtualizacaoCargo rows are deleted.
			sql = new StringBuffer(
			"update CARGO set DATAFIMVIGENCIACARGO = null  where identificador in ( SELECT identificadorCargo FROM ATUALIZACAOCARGO ").append(
				" WHERE identificadortipoAtualizacao = 3 AND COMPETENCIA = ").append(
		    	competencia)
		    .append(
			" AND IDENTIFICADORUNIDADEGESTORA = ")
			.append(identificadorUnidadeGestora).append(" )").toString();
		}

		// Any other table needs no preparation and gets no statement.
		if (sql == null) {
			return;
		}

		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			stmt.executeUpdate(sql);
			// Committed before the delete runs, so it stays in effect even if the delete then
			// fails.
			conn.commit();
		} catch (SQLException ex) {
			ex.printStackTrace();
			throw new HibernateException(new StringBuffer("Unable to delete data from table ").append(tabela).toString());
		} finally {
			// Libera a instancia de statement
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
