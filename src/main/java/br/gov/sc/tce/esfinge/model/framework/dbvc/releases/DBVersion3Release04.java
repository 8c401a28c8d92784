/*
 * Applies the release 3.04 changes: it inserts one revenue specification with its deduction twin,
 * renames four specifications, adjusts activation and deactivation dates for a set of codes, and
 * sends everything in a single batch. Several statements target rows that release 3.03 inserts or
 * renames, so this patch assumes 3.03 has already run.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Representa as instruções para a atualização do sistema até sua versão 3.04
 */

public class DBVersion3Release04 extends DBVersionControlBO{

	public static final String VERSAO = "3.04";
	
	public DBVersion3Release04(String sessionID) {
		super(sessionID);
	}

	public String getVersion() {
		return VERSAO;
	}
	
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		//obs: Inclusão de especificações de receita
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (262,13210000,'Juros de Títulos de Renda','2007-01-01','2050-12-29');");
		// Deduction twin of the insert above, following the same pattern as 3.03: leading digit 9
		// on the code and id 262 becoming 60262.
		getDBVersionControlDAO().addBatch("insert into especificacaoreceita values (60262,93210000,'Dedução da Receita - Juros de Títulos de Renda','2007-01-01','2050-12-29');");

		//obs: Alteração de descrição de contas
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Remuneração de Depósitos Bancários' where codigoEspecificacaoReceita = 13250000;");
		// 13250000 and 93250000 are the rows that release 3.03 inserts; without that release these
		// updates match no row.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da Receita - Remuneração de Depósitos Bancários' where codigoEspecificacaoReceita = 93250000;");
		
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Receita da Divida Ativa Proveniente de Amortização de Empréstimos e Financiamentos' where codigoEspecificacaoReceita = 25500000;");
		// 95500000 is inserted by release 3.03, and 25500000 above has its 3.03 description
		// overwritten.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set descricaoEspecificacaoReceita = 'Dedução da Receita - Receita da Divida Ativa Proveniente de Amortização de Empréstimos e Financiamentos' where codigoEspecificacaoReceita = 95500000;");
		
		// Sets both dates for three code pairs, each a code and its leading-9 deduction twin.
		getDBVersionControlDAO().addBatch("update especificacaoreceita set dataativacao = '2006-01-01', datadesativacao = '2050-12-29' where codigoespecificacaoreceita in ( 17650000,97650000,19180200,99180200,19180900,99180900);");
		getDBVersionControlDAO().addBatch("update especificacaoreceita set datadesativacao = '2006-12-31' where codigoEspecificacaoReceita in ( 12102999,17620000,97620000,19180000,99180000,22160300,24720000,24730000);");
		// Single flush; all eight statements are sent together.
		getDBVersionControlDAO().executeBatch();
	}

}
