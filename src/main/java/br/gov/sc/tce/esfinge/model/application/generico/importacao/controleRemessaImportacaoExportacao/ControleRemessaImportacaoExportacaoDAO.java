/*
 * Reads the import/export control records for one competencia and one identificadorUnidadeGestora
 * whose tipoOperacao is 2. It runs a native SQL query on the session's Hibernate session and
 * returns the rows as mapped beans.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao.controleRemessaImportacaoExportacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

public class ControleRemessaImportacaoExportacaoDAO extends SfingeBusinessDAO {
	
	public ControleRemessaImportacaoExportacaoDAO(final String pSessionID) throws SfingeApplicationException, SfingeHibernateException {
		super(pSessionID);
	}
	
	/**
	 * Both arguments are appended to the SQL text as numbers. With competencia 7 and unit 15, the
	 * query ends "competencia = 7 AND ... identificadorUnidadeGestora = 15". The query's list is
	 * returned, and it is empty when no row matches.
	 */
	public List getControleRemessaInformacoes(final long competencia, final int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
		try {
			final StringBuffer sql = new StringBuffer();
			// The {alias.*} placeholder must use the same alias that is passed to createSQLQuery,
			// so Hibernate can expand it into the bean's mapped columns.
			sql.append("SELECT {controleRemessaImportacaoExportacao.*} FROM ControleRemessaImportacaoExportacao controleRemessaImportacaoExportacao ");
			sql.append("WHERE controleRemessaImportacaoExportacao.tipoOperacao = 2");
			sql.append(new StringBuffer(" AND controleRemessaImportacaoExportacao.competencia = ").append(competencia).toString());
			sql.append(new StringBuffer(" AND controleRemessaImportacaoExportacao.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString());
			final net.sf.hibernate.Session hibernateSession = 
					super.getHibernateSession();
			final net.sf.hibernate.Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(), "controleRemessaImportacaoExportacao", br.gov.sc.tce.esfinge.generico.application.importacao.beans.ControleRemessaImportacaoExportacao.class);
			return sqlQuery.list();
		} catch (final net.sf.hibernate.HibernateException e) {
			// Query failures reach callers as a SfingeApplicationException with code 1303, with
			// the Hibernate exception kept as the cause.
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
}
