/*
 * Applies database version 11.01: it rewords two TipoNatureza rows matched by CODIGOTIPONATUREZA,
 * then rebuilds two ORCAMENTO date columns through temporary renamed copies. The statements run in
 * the order written through the DAO from the base class, and the column steps only work in that
 * order.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion11Release01  extends DBVersionControlBO {
	
	public static final String VERSAO = "11.01";
	
	public DBVersion11Release01(String sessionId) {
		super(sessionId);
	}

	@Override
	public String getVersion() {
		return DBVersion11Release01.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		//ajuste descrição
		getDBVersionControlDAO().executeQueryNoSQLException("update TipoNatureza set descricaoTipoNatureza = 'Lei (ou Normativa para Consórcios) de contratação temporária (ACTs) ou alterações' where CODIGOTIPONATUREZA = 7;");
		// Matches on the code, not the identifier, so every row with code 8 gets this text.
		getDBVersionControlDAO().executeQueryNoSQLException("update TipoNatureza set descricaoTipoNatureza = 'Lei (ou Normativa para Consórcios) que instituiu o quadro de pessoal ou alterações' where CODIGOTIPONATUREZA = 8;");
		
		//recria DATAENVIOLEGISLATIVO e DATADEVOLUCAOEXECUTIVO passando pelas colunas temporárias dataEnvio e dataDevolucao
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ORCAMENTO ALTER COLUMN DATAENVIOLEGISLATIVO RENAME TO dataEnvio;");
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ORCAMENTO ALTER COLUMN DATADEVOLUCAOEXECUTIVO RENAME TO dataDevolucao;");
		// The new columns are declared DATE and nullable, so existing rows accept them before any
		// value is copied in.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ORCAMENTO ADD COLUMN DATAENVIOLEGISLATIVO DATE NULL;");
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ORCAMENTO ADD COLUMN DATADEVOLUCAOEXECUTIVO DATE NULL;");
		// The copies must run after the adds and before the drops; in any other order the UPDATE
		// names a column that does not exist, or the old dates are gone before they are copied.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE ORCAMENTO SET DATAENVIOLEGISLATIVO = dataEnvio;");
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE ORCAMENTO SET DATADEVOLUCAOEXECUTIVO = dataDevolucao;");
		// Dropping the temporary names leaves ORCAMENTO with its original two column names, now
		// declared as nullable DATE and holding the copied values.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ORCAMENTO DROP COLUMN dataEnvio; ");
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ORCAMENTO DROP COLUMN dataDevolucao; ");
		
	}

}
