/*
 * Database patch for version "6.14" that edits DetalhamentoElementoDespesa through a fixed
 * sequence of statements in executePatch. It inserts new expense-detail rows with identifiers
 * computed as max + 1, and rewrites descriptions of existing rows matched by code, element and
 * sphere. It also closes three rows by setting their deactivation column. No call is conditional,
 * and each insert derives its identifier from the table's current maximum, so the order of the
 * calls decides which identifier each new row receives.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

public class DBVersion6Release14 extends DBVersionControlBO {


	/**
	 * Returned by getVersion, in the same major-dot-two-digit form as the other releases.
	 */
	public static final String VERSAO = "6.14";

	public DBVersion6Release14(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return DBVersion6Release14.VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
// The identifier is read as max(IDENTIFICADOR) + 1 at run time, so with a current maximum of 1300
// this row gets 1301. The dates are plain quoted strings, not the {d '...'} escape used in
// DBVersion6Release05, so the database has to convert them.
getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa),  7, '13º salário – pensionista especial', '2010-01-01', '2050-12-31', 3, 1);");

getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa), 41, 'férias vencidas e proporcionais', '2010-01-01', '2050-12-31', 11, 1);");

// Code 3 appears here under element 35 and again in the next insert under element 20, so a detail
// code is only distinct together with its element identifier.
getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa),  3, 'assessoria e consultoria técnica ou jurídica por pessoa jurídica', '2010-01-01', '2050-12-31', 35, 1);");

getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa),  3, 'bolsa de coordenação de projetos técnico-científicos', '2010-01-01', '2050-12-31', 20, 1);");

getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa),  4, 'bolsa de pesquisa científica e/ou tecnológica', '2010-01-01', '2050-12-31', 20, 1);");

// Codes 89 and 38 are both filed under element 91, while codes 92 and 86 go under element 92.
getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa), 89, 'outros precatórios', '2010-01-01', '2050-12-31', 91, 1);");

getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa), 92, 'precatórios', '2010-01-01', '2050-12-31', 92, 1);");

getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa), 38, 'sentença judicial transitada em julgado – pensionista militar de meses correspondentes ao período de referência (últimos 12 meses)', '2010-01-01', '2050-12-31', 91, 1);");

// Matches by code, element and sphere rather than by identifier, because rows added in
// DBVersion6Release12 received computed identifiers. This sets the full description on the code
// 82, element 51, sphere 1 row that release inserted.
getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set descricaoDetalhamentoElementoDespesa = 'obras de infra-estrutura' where codigoDetalhamentoElementoDespesa = 82 and identificadorElementoDespesa = 51 and identificadorTipoEsfera = 1;");

// Each update changes every row matching all three conditions. If none match, the SQL statement
// simply affects zero rows.
getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set descricaoDetalhamentoElementoDespesa = 'auxílio a estudantes para o desenvolvimento de estudos e pesquisas de natureza científica' where codigoDetalhamentoElementoDespesa = 2 and identificadorElementoDespesa = 18 and identificadorTipoEsfera = 1;");

// Pairs with the insert of code 3 under element 35 above: after both run, code 1 holds the
// individual-person wording and code 3 holds the company wording.
getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set descricaoDetalhamentoElementoDespesa = 'assessoria e consultoria técnica ou jurídica por pessoa física' where codigoDetalhamentoElementoDespesa = 1 and identificadorElementoDespesa = 35 and identificadorTipoEsfera = 1;");

getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set descricaoDetalhamentoElementoDespesa = 'conferências, exposições, palestras, cursos e seminários' where codigoDetalhamentoElementoDespesa = 13 and identificadorElementoDespesa = 36 and identificadorTipoEsfera = 1;");

getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set descricaoDetalhamentoElementoDespesa = 'locação de veículos' where codigoDetalhamentoElementoDespesa = 27 and identificadorElementoDespesa = 39 and identificadorTipoEsfera = 1;");

getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set descricaoDetalhamentoElementoDespesa = 'outras indenizações e restituições trabalhistas' where codigoDetalhamentoElementoDespesa = 99 and identificadorElementoDespesa = 94 and identificadorTipoEsfera = 1;");

// Although it is placed after the description updates, this insert still takes max + 1 at the
// moment it runs.
getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) VALUES ((SELECT max(IDENTIFICADOR) + 1 FROM DetalhamentoElementoDespesa), 86, 'encargos sociais de meses anteriores ao período de referência (últimos 12 meses)', '2010-01-01', '2050-12-31', 92, 1);");

// The three closing updates leave the rows in place and change only dataDesativacao, matching rows
// by code, element and sphere just as the description updates do.
getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set dataDesativacao = '2009-12-31' where codigoDetalhamentoElementoDespesa = 42 and identificadorElementoDespesa = 11 and identificadorTipoEsfera = 1;");

// Codes 2 and 29 are closed under element 92, the same element that receives the new code 86
// above.
getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set dataDesativacao = '2009-12-31' where codigoDetalhamentoElementoDespesa =  2 and identificadorElementoDespesa = 92 and identificadorTipoEsfera = 1;");

getDBVersionControlDAO().executeQueryNoSQLException("UPDATE DetalhamentoElementoDespesa set dataDesativacao = '2009-12-31' where codigoDetalhamentoElementoDespesa = 29 and identificadorElementoDespesa = 92 and identificadorTipoEsfera = 1;");
		
		
		
	}

}
