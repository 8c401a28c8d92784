/*
 * Inserts a row into EspecificacaoFonteRecurso only when getEsferaUnidadeGestora returns 1, then
 * rewrites the text of three mensagemerro entries. An exception from the sphere lookup or the
 * insert is printed and ignored, so the message updates still run. Exceptions from those updates
 * are not caught here and reach the caller.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion4Release12 extends DBVersionControlBO {

	public static final String VERSAO = "4.12";

	public DBVersion4Release12(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		try {

			int codigoTipoEsfera = super.getEsferaUnidadeGestora();
			if (codigoTipoEsfera == 1L) {
				getDBVersionControlDAO().executeQueryNoSQLException(
						"insert into EspecificacaoFonteRecurso values (157,09,'Superavit Financeiro - Recursos Convertidos - Recursos do Tesouro','2008-01-01 ','2050-12-31');");
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		//22149
		getDBVersionControlDAO().executeQueryNoSQLException(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2009.' WHERE IDENTIFICADOR = 22149;");

		//51258
		getDBVersionControlDAO().executeQueryNoSQLException(
				"UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2009.' WHERE IDENTIFICADOR = 51258;");

		//51332
		getDBVersionControlDAO().executeQueryNoSQLException(
				"update  mensagemerro set MENSAGEM = '${1} - O saldo de Restos a Pagar (RS ${2}) difere do saldo contabilizado nas contas do sitema financeiro 2.1.2.1.x.xx.xx Obrigaçoes a Pagar (RS ${3}) em (RS ${4}) ' where   identificador = 51332");
	}
}
