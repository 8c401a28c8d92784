/*
 * For each group of AcaoPPA, MetaFisicaAcao and Programa rows, promotes the lowest-IDENTIFICADOR
 * row to identificadorTipoAtualizacao 1. A group qualifies when its rows have update type 2 or 3
 * and no matching row with type 1 exists. The work runs only when the inherited
 * getEsferaUnidadeGestora returns 2. Each table goes through the same select-then-update loop on
 * the DAO from getDBVersionControlDAO, with one update per result row. A SQLException inside one
 * loop is logged and the next table is still processed. Any other exception ends the patch and is
 * logged by the outer catch.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DBVersion4Release03 extends DBVersionControlBO {
	
	/**
	 * Version label that getVersion returns for this release.
	 */
	public static final String VERSAO = "4.03";

	public DBVersion4Release03(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		try {
			int codigoTipoEsfera = super.getEsferaUnidadeGestora();
			if (codigoTipoEsfera == 2L) {
				// The NOT EXISTS test and the GROUP BY both use the same four columns (code,
				// program, action type, managing unit), so each qualifying key yields one row.
				// Example: rows 10 (type 2) and 15 (type 3) share a key and no type-1 row exists;
				// MIN returns 10, so only row 10 becomes type 1.
				String sql = "select " +
						"CODIGOACAO," +
						"  IDENTIFICADORPROGRAMA," +
						" IDENTIFICADORTIPOACAO," +
						" IDENTIFICADORUNIDADEGESTORA," +
						" MIN(a.IDENTIFICADOR) AS IDENTIFICADOR " +
						"from " +
						"  AcaoPPA a " +
						"where" +
						" a.identificadorTipoAtualizacao IN (2, 3)" +
						"    AND NOT EXISTS " +
						"(SELECT  1 FROM acaoPPA original " +
						"         where a.codigoAcao = original.CODIGOACAO" +
						" AND a.IDENTIFICADORPROGRAMA = original.IDENTIFICADORPROGRAMA" +
						" AND a.IDENTIFICADORTIPOACAO = original.IDENTIFICADORTIPOACAO" +
						"             and a.IDENTIFICADORUNIDADEGESTORA = original.IDENTIFICADORUNIDADEGESTORA and original.IDENTIFICADORTIPOATUALIZACAO = 1)" +
						" GROUP  BY CODIGOACAO, IDENTIFICADORPROGRAMA, IDENTIFICADORTIPOACAO, IDENTIFICADORUNIDADEGESTORA ";
				
				try {
					ResultSet rs = getDBVersionControlDAO().executeQuery(sql);
					while(rs.next()) {
						// sql is reassigned for each update, so the catch below logs the last
						// update built, or the select itself if no row was read.
						sql = new StringBuffer("update AcaoPPA set identificadorTipoAtualizacao = 1 where IDENTIFICADOR = ").append(rs.getInt("IDENTIFICADOR")).toString();
						getDBVersionControlDAO().executeUpdate(sql);
					}
				} catch (SQLException e) {
					LogManager.logError(new StringBuffer("Erro ao executar [executeUpdate]: ").append(sql).toString(), e);
				} 

				// Physical goals are matched on unit-of-measure description, action and managing
				// unit in the existence check, but grouped only by description and action, so one
				// row per description/action pair is promoted.
				sql = "select " +
					"DESCRICAOUNIDADEMEDIDA," +
					"  IDENTIFICADORACAOPPA," +
					"   MIN(a.IDENTIFICADOR) AS IDENTIFICADOR " +
					"from " +
					"  MetaFisicaAcao a " +
					"where " +
					"a.IDENTIFICADORTIPOATUALIZACAO IN (2, 3)" +
					"     AND NOT EXISTS (SELECT  1 FROM MetaFisicaAcao original" +
					"         where a.DESCRICAOUNIDADEMEDIDA = original.DESCRICAOUNIDADEMEDIDA" +
					" AND a.IDENTIFICADORACAOPPA = original.IDENTIFICADORACAOPPA" +
					"             and a.IDENTIFICADORUNIDADEGESTORA = original.IDENTIFICADORUNIDADEGESTORA and original.IDENTIFICADORTIPOATUALIZACAO = 1)" +
					" GROUP  BY DESCRICAOUNIDADEMEDIDA,  IDENTIFICADORACAOPPA";
				
				try {
					ResultSet rs = getDBVersionControlDAO().executeQuery(sql);
					while(rs.next()) {
						sql = new StringBuffer("update MetaFisicaAcao set identificadorTipoAtualizacao = 1 where IDENTIFICADOR = ").append(rs.getInt("IDENTIFICADOR")).toString();
						getDBVersionControlDAO().executeUpdate(sql);
					}
				} catch (SQLException e) {
					LogManager.logError(new StringBuffer("Erro ao executar [executeUpdate]: ").append(sql).toString(), e);
				} 
				
				// Programs are keyed by code within the managing unit for the existence check, and
				// grouped by code and managing unit.
				sql ="select " +
					"CODIGOPROGRAMA," +
					"    MIN(a.IDENTIFICADOR) AS IDENTIFICADOR " +
					"from " +
					"  Programa a " +
					"where " +
					"a.IDENTIFICADORTIPOATUALIZACAO IN (2, 3)" +
					"     AND NOT EXISTS (SELECT  1 FROM Programa original" +
					"         where a.CODIGOPROGRAMA = original.CODIGOPROGRAMA" +
					"             and a.IDENTIFICADORUNIDADEGESTORA = original.IDENTIFICADORUNIDADEGESTORA and original.IDENTIFICADORTIPOATUALIZACAO = 1)" +
					" GROUP  BY CODIGOPROGRAMA, IDENTIFICADORUNIDADEGESTORA";

				try {
					ResultSet rs = getDBVersionControlDAO().executeQuery(sql);
					while(rs.next()) {
						sql = new StringBuffer("update Programa set identificadorTipoAtualizacao = 1 where IDENTIFICADOR = ").append(rs.getInt("IDENTIFICADOR")).toString();
						getDBVersionControlDAO().executeUpdate(sql);
					}
				} catch (SQLException e) {
					LogManager.logError(new StringBuffer("Erro ao executar [executeUpdate]: ").append(sql).toString(), e);
				} 
			}
		} catch (Exception e) {
			LogManager.logError("Aviso: Erro ao executar [executeBatchNoSQLException]", e);
		} 
	}
}
