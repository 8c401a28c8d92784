/*
 * Applies the 2.06 patch to certificate types by renaming type 3 to the federal tax certificate
 * and inserting type 16 for unified federal tax and active debt certificates, with fixed validity
 * bounds.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion2Release06 extends DBVersionControlBO {

	public static final String VERSAO = "2.06";

	public DBVersion2Release06(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		super.getDBVersionControlDAO().addBatch("UPDATE TIPOCERTIDAO SET DESCRICAOTIPOCERTIDAO = 'Fazenda Federal - Tributos e Contribuições' WHERE IDENTIFICADOR = 3");
		super.getDBVersionControlDAO().addBatch("INSERT INTO TIPOCERTIDAO VALUES (16, 16, 'Certidões unificadas de tributos e dívida ativa da União', '2005-01-01', '2050-12-31')");
		// Both statements are sent to the database together in this single batch call.
		super.getDBVersionControlDAO().executeBatch();
	}

}
