/*
 * Applies the 2.08 patch by making a range of demonstrative composition items optional and
 * rewriting the text of error message 28311. That message covers budget changes whose expense
 * nature is missing from the example table. Both statements go into one batch on the DAO, which is
 * then executed once.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe Business Object de controle de versão 2.08
 * 
 */
public class DBVersion2Release08 extends DBVersionControlBO {

	public static final String VERSAO = "2.08";

	public DBVersion2Release08(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		// SQL BETWEEN includes both ends, so items 1101 through 1115 become not mandatory.
		super.getDBVersionControlDAO().addBatch("UPDATE COMPOSICAODEMONSTRATIVO set INDICATIVOOBRIGATORIEDADE=false where IDENTIFICADOR between 1101 and 1115");
		// The ${n} placeholders in the new message text are kept as literal text in the stored
		// message.
		super.getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'A Alteração Orcamentária cuja Natureza da Despesa ${1}.${2}.${3}.${4} da Unid. Orçamentária ${5} e Projeto/Atividade ${6}/${7} não se encontra na tabela exemplificativa de Natureza da Despesa (Anexo III Portaria 163). Certifique-se de que em sua formação não há erros ou equívocos.'  WHERE IDENTIFICADOR = 28311 ");
		super.getDBVersionControlDAO().executeBatch();
	}

}
