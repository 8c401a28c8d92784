/*
 * Applies the schema and reference-data changes tagged "11.00" to the database: getVersion reports
 * that tag, and executePatch sends a fixed list of SQL strings, one at a time, through
 * getDBVersionControlDAO().executeQueryNoSQLException. The statements run in source order, and
 * several later ones depend on earlier ones. The ESPECIALIDADE column is rebuilt before its keys
 * come back. Expense elements are inserted before the detail rows that point at them, and
 * demonstrative periods and versions before the composition rows that name them. One block runs
 * only when getEsferaUnidadeGestora() returns 2; every other statement runs on each call.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Adds no fields of its own. All it uses comes from the superclass: the DAO from
 * getDBVersionControlDAO(), the sphere code from getEsferaUnidadeGestora(), and the session id
 * handed over in the constructor.
 */
public class DBVersion11Release00 extends DBVersionControlBO{

	/**
	 * Tag returned by getVersion. It is public and static, so other code can read it without
	 * building an instance. Changing it changes the tag this class reports.
	 */
	public static final String VERSAO = "11.00";
	
	/**
	 * Passes the session id unchanged to the superclass constructor; this class keeps no copy of
	 * it.
	 */
	public DBVersion11Release00(String sessionId) {
		super(sessionId);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Issues every statement in source order; the sphere check is the only branch. Identifiers,
	 * codes and dates are all literals inside the SQL strings, and no input from the caller
	 * reaches them. Running the method a second time would therefore try the same inserts with the
	 * same fixed ids again, while the maximum-plus-one inserts would add fresh rows.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
		
		// Rewrites the text of one message row, chosen by its fixed IDENTIFICADOR. If no row has
		// that id, the update changes nothing and raises no SQL error.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2016.' WHERE IDENTIFICADOR = 51258;");
		
		// Same kind of update for a second message row. Its new text starts with a success notice
		// and ends with the same sentence written by the update above.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2016.' WHERE IDENTIFICADOR = 22149;");
		
		// Gives one validation name to the four menu interfaces listed. The IN list matches
		// NOMEINTERFACE exactly, so a name absent from the table is skipped without error.
		getDBVersionControlDAO().executeQueryNoSQLException("update INTERFACE set DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_2015_AP'  where NOMEINTERFACE in ('MENU_DIRETORIA_EMPRESA','MENU_CADASTROS_RECEBIMENTO_DISPOSICAO','MENU_AFASTAMENTO_DISPOSICAO','MENU_VENCIMENTO')");

		// Gives the two listed interfaces a different validation name from the four above. Moving
		// a name between the two lists changes which validation that interface gets.
		getDBVersionControlDAO().executeQueryNoSQLException("update INTERFACE set DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_2015_RC_EO'  where NOMEINTERFACE in ('CADASTROS_EXECUCAO_ORCAMENTARIA','REGISTROS_CONTABEIS')");
		
		
		//Correções na tabela ESPECIALIDADE
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE drop CONSTRAINT UQ_ESPECIALIDADE;");

		// The unique constraint dropped just above and this foreign key both cover
		// IDENTIFICADORCARGOGRUPOREFERENCIANIVEL. Both are removed before the column is renamed
		// and later dropped, and both are recreated only after the data has been copied back.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE drop CONSTRAINT FK_ESPECIALIDADE_CARGOGRUPOREFERENCIANIVEL;");
		
		// First step of the column rebuild: the existing column keeps its data under the temporary
		// name num, which frees the original name for a new column.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE ALTER COLUMN IDENTIFICADORCARGOGRUPOREFERENCIANIVEL RENAME TO num;");
		
		// The replacement column is nullable and added at the end, so the table's column order
		// changes. Any positional INSERT into ESPECIALIDADE without a column list binds values by
		// that order.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE ADD COLUMN IDENTIFICADORCARGOGRUPOREFERENCIANIVEL INTEGER NULL;");
		// New nullable column. Existing rows get NULL here, and no statement in this method fills
		// it.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE ADD COLUMN IDENTIFICADORCARGO INTEGER NULL;");

		// With no WHERE clause, every row is copied, and a NULL in num stays NULL. Example: a row
		// holding 7 in num ends with 7 in IDENTIFICADORCARGOGRUPOREFERENCIANIVEL.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE ESPECIALIDADE SET IDENTIFICADORCARGOGRUPOREFERENCIANIVEL = num;");
		// Valid only after the copy above; dropping num any earlier would lose the values it
		// holds.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE DROP COLUMN num; ");

		// Recreated under the same name on the same column pair as before, now pointing at the
		// rebuilt column. It follows the copy, so it checks the copied values. The referenced side
		// is IDENTIFICADORUNIDADEGESTORA plus IDENTIFICADOR of CARGOGRUPOREFERENCIANIVEL.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE ADD CONSTRAINT FK_ESPECIALIDADE_CARGOGRUPOREFERENCIANIVEL FOREIGN KEY(   IDENTIFICADORUNIDADEGESTORA,   IDENTIFICADORCARGOGRUPOREFERENCIANIVEL) REFERENCES CARGOGRUPOREFERENCIANIVEL(   IDENTIFICADORUNIDADEGESTORA,   IDENTIFICADOR);");
		// New composite key to CARGO. IDENTIFICADORCARGO is NULL in every existing row, and under
		// the standard default match a composite key with a NULL part is not checked. Current rows
		// therefore do not block this constraint.
		getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ESPECIALIDADE ADD CONSTRAINT FK_ESPECIALIDADE_CARGO FOREIGN KEY(   IDENTIFICADORUNIDADEGESTORA,   IDENTIFICADORCARGO) REFERENCES CARGO( IDENTIFICADORUNIDADEGESTORA,   IDENTIFICADOR);");

		// Uniqueness returns as a unique index under the old constraint name, over four columns
		// that include the rebuilt one. It is created last so it covers the final column. Two rows
		// sharing all four values would make this statement fail.
		getDBVersionControlDAO().executeQueryNoSQLException("CREATE UNIQUE INDEX UQ_ESPECIALIDADE ON ESPECIALIDADE (  IDENTIFICADORCONCURSO,  NUMEROESPECIALIDADE,  IDENTIFICADORCARGOGRUPOREFERENCIANIVEL,  IDENTIFICADORUNIDADEGESTORA);");

		
		// Closes one subfunction, matched by code rather than identifier, through its deactivation
		// date. The date here is a plain quoted string, while many later statements use the JDBC
		// {d '...'} escape form.
		getDBVersionControlDAO().executeQueryNoSQLException("update subfuncao set datadesativacao = '2014-12-31'  where CODIGOSUBFUNCAO  = 368;");
		
		// The new identifier is computed inside the statement as the current maximum plus one.
		// Example: if the largest identificador is 500, this row gets 501. On an empty table MAX
		// yields NULL, and NULL + 1 is also NULL. The {d '...'} values use the JDBC date escape,
		// which the driver turns into a date literal.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 17210103, 'Cota-Parte do Fundo de Participação dos Municípios - 1% Cota Anual', {d '2015-01-01'}, {d '2050-12-31'});");
		
		// Each of these five inserts reads the maximum left by the one before it. Their order
		// therefore decides which row gets which identifier.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 25800000, 'Receitas de Alienação de Certificados de Potencial Adicional de Construção - CEPAC', {d '2015-01-01'}, {d '2050-12-31'});");
		
		// Same description as the first insert but a different code. The two codes differ only in
		// their first digit, and the same holds for the two codes ending in 800000.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 77210103, 'Cota-Parte do Fundo de Participação dos Municípios - 1% Cota Anual', {d '2015-01-01'}, {d '2050-12-31'});");
		// Companion of the second insert, again with only the first digit of the code changed.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 85800000, 'Receitas de Alienação de Certificados de Potencial Adicional de Construção - CEPAC', {d '2015-01-01'}, {d '2050-12-31'});");
		
		// Fifth maximum-plus-one insert. Following the example at the first insert, the five rows
		// get 501 through 505 in source order, and this one gets 505.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaoreceita (IDENTIFICADOR,CODIGOESPECIFICACAORECEITA,DESCRICAOESPECIFICACAORECEITA,DATAATIVACAO,DATADESATIVACAO) VALUES ((SELECT MAX(identificador) FROM especificacaoreceita) + 1, 99900000, 'Recursos Arrecadados em Exercícios Anteriores(deverá ser utilizada apenas para equilibrar o orçamento dos Regimes Próprios de Previdência, quando a Receita Prevista para o exercício é menor que a Despesa Fixada)', {d '2015-01-01'}, {d '2050-12-31'});");

		// Relabels the existing code 17210102, one below the new code 17210103 inserted above. The
		// match is by code, so every row carrying that code changes.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Cota-Parte do Fundo de Participação dos Municípios - Cota Mensal' where CODIGOESPECIFICACAORECEITA = 17210102;");
		// Same relabel for 77210102, one below the new code 77210103.
		getDBVersionControlDAO().executeQueryNoSQLException("UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Cota-Parte do Fundo de Participação dos Municípios - Cota Mensal' where CODIGOESPECIFICACAORECEITA = 77210102;");
		
		// Unlike the inserts above, this row uses a fixed identifier equal to its code and never
		// reads the table's maximum. It conflicts with any existing row that already holds
		// identifier 67 under a unique key.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (67, 67, 'Execução de Contrato de Parceria Público-Privada – PPP', {d '2015-01-01'}, {d '2050-12-31'});");
		
		// Expense elements 82 to 84 use an identifier equal to their code. They must exist before
		// the detail inserts below, which refer to them by these identifiers.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR,CODIGOELEMENTODESPESA,DESCRICAOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO) VALUES (82, 82, 'Aporte de Recursos pelo Parceiro Público em Favor do Parceiro Privado Decorrente de Contrato de Parceria Público-Privada – PPP', {d '2015-01-01'}, {d '2050-12-31'});");
		// Element 83, named by the second detail row below.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR,CODIGOELEMENTODESPESA,DESCRICAOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO) VALUES (83, 83, 'Despesas Decorrentes de Contrato de Parceria Público-Privada - PPP, exceto Subvenções Econômicas, Aporte e Fundo Garantidor', {d '2015-01-01'}, {d '2050-12-31'});");
		// Element 84, the last of the three, named by the third detail row.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR,CODIGOELEMENTODESPESA,DESCRICAOELEMENTODESPESA,DATAATIVACAO,DATADESATIVACAO) VALUES (84, 84, 'Despesas Decorrentes da Participação em Fundos, Organismos, ou Entidades Assemelhadas, Nacionais e Internacionais', {d '2015-01-01'}, {d '2050-12-31'});");
		
		
		// Detail rows take max(IDENTIFICADOR) + 1 from their own table. The code literal 01 is a
		// plain SQL number and is stored as 1. The sixth value, 82, links to the element inserted
		// above, and the last value, 2, is the same number the sphere check below compares
		// against.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 01 ,'Aporte de Recursos pelo Parceiro Público em Favor do Parceiro Privado Decorrente de Contrato de Parceria Público-Privada – PPP', '2015-01-01', '2050-12-31', 82 , 2);");
		// Second detail row, linked to element 83. It reads the maximum after the previous insert,
		// so its identifier is one higher than that row's.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 01 ,'Despesas Decorrentes de Contrato de Parceria Público-Privada - PPP, exceto Subvenções Econômicas, Aporte e Fundo Garantidor', '2015-01-01', '2050-12-31', 83 , 2);");
		// Third detail row, linked to element 84. Unlike the element inserts, these detail rows
		// give their dates as plain quoted strings instead of {d '...'}.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 01 ,'Despesas Decorrentes da Participação em Fundos, Organismos, ou Entidades Assemelhadas, Nacionais e Internacionais', '2015-01-01', '2050-12-31', 84 , 2);");
		
		// Read once from the superclass and compared only with 2. Any other value skips the whole
		// block below, which holds every EspecificacaoFonteRecurso change in this method.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		
		//Somente para os municipios
		if (codigoTipoEsfera == 2){
		
			// Sets the deactivation date on 34 specification codes in one statement: 16, 17, 22 to
			// 24, 43 to 60 and 69 to 79. Codes not present in the table are skipped.
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set DATADESATIVACAO={d '2014-12-31'} where CODIGOESPECIFICACAOFONTERECURSO in (16,17,22,23,24,43,44,45,46,47,48,49,50,51,52,53,54,55,56,57,58,59,60,69,70,71,72,73,74,75,76,77,78,79);");
						
			// From here through code 80, each update changes only the description. Neither date
			// column is touched, so each row keeps its existing validity window. The quoted text
			// ends with a space, which is stored as written.
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Receitas e Transferências de Impostos - Educação ' where CODIGOESPECIFICACAOFONTERECURSO = 1;");
			// Code 2 relabel; its text also keeps a trailing space, the same as code 1.
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Receitas e Transferências de Impostos - Saúde ' where CODIGOESPECIFICACAOFONTERECURSO = 2;");
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Contribuição para Fundo Previdenciário do Regime Próprio de Previdência Social – RPPS (patronal, servidores e compensação financeira)' where CODIGOESPECIFICACAOFONTERECURSO = 3;");			
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Convênio de Trânsito - Prefeitura' where CODIGOESPECIFICACAOFONTERECURSO = 12;");
			// Code 42 lies between the deactivated ranges 22 to 24 and 43 to 60. It stays active
			// and only gets a new label.
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Outras Transferências Legais e Constitucionais – União' where CODIGOESPECIFICACAOFONTERECURSO = 42;");

			// Codes 61 to 68 lie between the deactivated ranges 43 to 60 and 69 to 79. They are
			// only relabelled and keep their dates.
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências de Convênios – Estado/Assistência Social' where CODIGOESPECIFICACAOFONTERECURSO = 61;");
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências de Convênios – Estado/Educação' where CODIGOESPECIFICACAOFONTERECURSO = 62;");
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências de Convênios – Estado/Saúde' where CODIGOESPECIFICACAOFONTERECURSO = 63;");
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências de Convênios – Estado/Outros (não relacionados à educação/saúde/assistência social)' where CODIGOESPECIFICACAOFONTERECURSO = 64;");
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências do Sistema Único de Assistência Social – SUAS/Estado' where CODIGOESPECIFICACAOFONTERECURSO = 65;");
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências Legais e Constitucionais do Estado para o Desenvolvimento da Educação' where CODIGOESPECIFICACAOFONTERECURSO = 66;");
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transferências do Sistema Único de Saúde – SUS/Estado' where CODIGOESPECIFICACAOFONTERECURSO = 67;");
			// Last row of the 61 to 68 group.
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Outras Transferências Legais e Constitucionais - Estado' where CODIGOESPECIFICACAOFONTERECURSO = 68;");

			// Code 80 sits just above the deactivated range that ends at 79 and is only
			// relabelled.
			getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Outras Especificações' where CODIGOESPECIFICACAOFONTERECURSO = 80;");

			// From here through code 41, each update sets the description and both date columns.
			// Whatever dates these rows held before are replaced with the same window the inserts
			// in this method use. The rows are done in two runs: codes 4 to 11, then 31 to 41.
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Contribuição para Fundo Financeiro do Regime Próprio de Previdência Social – RPPS (patronal, servidores e compensação financeira)', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 4;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Aporte para Cobertura de Déficit Atuarial ao RPPS', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 5;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Recursos Diretamente Arrecadados pela Administração Indireta e Fundos', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 6;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Contribuição de Intervenção no Domínio Econômico - CIDE', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 7;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Contribuição para o Custeio dos Serviços de Iluminação Pública - COSIP', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 8;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'FIA Imposto de Renda', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 9;");
			// Codes 10 and 11 share their label prefix with code 12 above. Only these two get
			// their dates reset; code 12 keeps its dates.
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Convênio de Trânsito - Militar', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 10;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Convênio de Trânsito - Civil', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 11;");
			// Start of the second run, codes 31 to 41, in the same description-plus-dates form.
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências de Convênios – União/Assistência Social', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 31;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências de Convênios – União/Educação', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 32;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências de Convênios – União/Saúde', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 33;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências de Convênios – União/Outros (não relacionados à educação/saúde/assistência social)', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 34;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências do Sistema Único de Assistência Social – SUAS/União', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 35;");
			// Code 36, one of the codes in the run of 31 to 41 that also get both dates reset.
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Salário-Educação', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 36;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Outras Transferências do Fundo Nacional de Desenvolvimento da Educação – FNDE (não repassadas por meio de convênios)', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 37;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Transferências do Sistema Único de Saúde – SUS/União', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 38;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Fundo Especial do Petróleo e Transferências Decorrentes de Compensação Financeira pela Exploração de Recursos Naturais', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 39;");
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Royalties de Petróleo – Educação - Lei nº 12.858/2013', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 40;");
			// Last statement of the sphere-dependent block. Every statement after the closing
			// brace runs whatever the sphere code is.
			getDBVersionControlDAO().executeQueryNoSQLException("update ESPECIFICACAOFONTERECURSO set DESCRICAOESPECIFICACAOFONTERECURSO = 'Royalties de Petróleo – Saúde  - Lei nº 12.858/2013', DATAATIVACAO={d '2015-01-01'}, DATADESATIVACAO={d '2050-12-31'} where CODIGOESPECIFICACAOFONTERECURSO = 41;");		
		
		}
// DADOS ORÇAMENTÁRIOS 
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1551,201501,'2015-01-01','2050-12-31',1,6,19,2);");
		// Period rows have fixed ids 1551 to 1562. They come in pairs: the second value rises by
		// one each pair, the fifth alternates 1 and 2, and the seventh runs from 19 to 30. That
		// seventh value equals the last value of a versaodemonstrativo row below; for example, id
		// 1552 carries 20, and so does version 1507. With no column list, the eight values bind by
		// table column order.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1552,201501,'2015-01-01','2050-12-31',2,6,20,2);");
		// Second pair starts here: ids 1553 and 1554, seventh values 21 and 22.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1553,201502,'2015-01-01','2050-12-31',1,6,21,2);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1554,201502,'2015-01-01','2050-12-31',2,6,22,2);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1555,201503,'2015-01-01','2050-12-31',1,6,23,2);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1556,201503,'2015-01-01','2050-12-31',2,6,24,2);");
		// Fourth pair, ids 1557 and 1558, seventh values 25 and 26.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1557,201504,'2015-01-01','2050-12-31',1,6,25,2);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1558,201504,'2015-01-01','2050-12-31',2,6,26,2);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1559,201505,'2015-01-01','2050-12-31',1,6,27,2);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1560,201505,'2015-01-01','2050-12-31',2,6,28,2);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1561,201506,'2015-01-01','2050-12-31',1,6,29,2);");
		// Closes the pairs: id 1562 with seventh value 30, the same number version 1542 carries.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1562,201506,'2015-01-01','2050-12-31',2,6,30,2);");

		// Twelve version rows, each with six positional values: a fixed id, the number 11, a
		// title, two dates and a trailing number from 19 to 30. Executive rows take ids 1506,
		// 1513, 1520, 1527, 1534 and 1541, in steps of 7. Each chamber row takes the next id after
		// its executive partner.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1506,11,'Executivo – Municipal - 1º Bimestre','2015-01-01','2050-12-31',19);");
		// First chamber version. Its id, 1507, is named by the first chamber group of composition
		// rows further down.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1507,11,'Câmara de Vereadores - 1º Bimestre','2015-01-01','2050-12-31',20);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1513,11,'Executivo – Municipal - 2º Bimestre','2015-01-01','2050-12-31',21);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1514,11,'Câmara de Vereadores - 2º Bimestre','2015-01-01','2050-12-31',22);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1520,11,'Executivo – Municipal - 3º Bimestre','2015-01-01','2050-12-31',23);");
		// This title ends with a space inside the quotes, which is stored as written.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1521,11,'Câmara de Vereadores - 3º Bimestre ','2015-01-01','2050-12-31',24);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1527,11,'Executivo – Municipal - 4º Bimestre','2015-01-01','2050-12-31',25);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1528,11,'Câmara de Vereadores - 4º Bimestre','2015-01-01','2050-12-31',26);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1534,11,'Executivo – Municipal - 5º Bimestre','2015-01-01','2050-12-31',27);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1535,11,'Câmara de Vereadores - 5º Bimestre','2015-01-01','2050-12-31',28);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1541,11,'Executivo – Municipal - 6º Bimestre','2015-01-01','2050-12-31',29);");
		// All version rows are inserted before any composicaodemonstrativo row. Every version id
		// those rows carry therefore already exists when they run.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1542,11,'Câmara de Vereadores - 6º Bimestre','2015-01-01','2050-12-31',30);");
		
		//Executivo - 1º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15003,01,1,null,false,true,'2015-01-01','2050-12-31',1506,6027,null,null,false);");
		// Composition rows bind thirteen values by position: a fixed id, an order number, 1, null,
		// false, a flag, two dates, the version id, a second id, two nulls and a final flag. Order
		// literals such as 02 or 09 are plain SQL numbers, stored as 2 and 9. Version 1506 gets
		// orders 1 to 6, 9 and 12 to 15.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15004,02,1,null,false,true,'2015-01-01','2050-12-31',1506,6028,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15005,03,1,null,false,true,'2015-01-01','2050-12-31',1506,6029,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15006,04,1,null,false,true,'2015-01-01','2050-12-31',1506,6030,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15007,05,1,null,false,true,'2015-01-01','2050-12-31',1506,6031,null,null,false);");
		// Last of the six rows in version 1506 whose final flag is false. The rows after it set
		// that flag to true.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15008,06,1,null,false,true,'2015-01-01','2050-12-31',1506,6032,null,null,false);");

		// The only row of version 1506 with the sixth value false. The same flag pattern, with the
		// second id 6040, recurs once in each later executive version, always at order 3.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15011,09,1,null,false,false,'2015-01-01','2050-12-31',1506,6040,null,null,true);");
		
		// Ids jump from 15011 to 15710 here. They are literals chosen per row, not generated, so
		// nothing but these literals keeps them distinct.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15710,12,1,null,false,true,'2015-01-01','2050-12-31',1506,6099,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15711,13,1,null,false,true,'2015-01-01','2050-12-31',1506,6100,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15712,14,1,null,false,true,'2015-01-01','2050-12-31',1506,6111,null,null,true);");
		// Fourth of the rows that reference 6099, 6100, 6111 and 6112.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15713,15,1,null,false,true,'2015-01-01','2050-12-31',1506,6112,null,null,true);");
		
		//Executivo - 2º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15023,03,1,null,false,false,'2015-01-01','2050-12-31',1513,6040,null,null,true);");
	
		// Version 1513 has one 6040 row at order 3, then orders 6 to 9. Versions 1520, 1527 and
		// 1534 repeat this shape, and each of their references is two above the one at the same
		// position in the version before.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15722,06,1,null,false,true,'2015-01-01','2050-12-31',1513,6101,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15723,07,1,null,false,true,'2015-01-01','2050-12-31',1513,6102,null,null,true);"); 
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15724,08,1,null,false,true,'2015-01-01','2050-12-31',1513,6113,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15725,09,1,null,false,true,'2015-01-01','2050-12-31',1513,6114,null,null,true);");
			
		//Executivo - 3º Bimestre 
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15035,03,1,null,false,false,'2015-01-01','2050-12-31',1520,6040,null,null,true);");
		
		// Version 1520 references 6103, 6104, 6115 and 6116, each two above the 1513 row at the
		// same order.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15734,06,1,null,false,true,'2015-01-01','2050-12-31',1520,6103,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15735,07,1,null,false,true,'2015-01-01','2050-12-31',1520,6104,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15736,08,1,null,false,true,'2015-01-01','2050-12-31',1520,6115,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15737,09,1,null,false,true,'2015-01-01','2050-12-31',1520,6116,null,null,true);");
			
		//Executivo – 4º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15047,03,1,null,false,false,'2015-01-01','2050-12-31',1527,6040,null,null,true);");
		 
		// Version 1527 uses ids 15746 to 15749, twelve above the matching 1520 rows with ids 15734
		// to 15737.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15746,06,1,null,false,true,'2015-01-01','2050-12-31',1527,6105,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15747,07,1,null,false,true,'2015-01-01','2050-12-31',1527,6106,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15748,08,1,null,false,true,'2015-01-01','2050-12-31',1527,6117,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15749,09,1,null,false,true,'2015-01-01','2050-12-31',1527,6118,null,null,true);");
			
		//Executivo – 5º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15059,03,1,null,false,false,'2015-01-01','2050-12-31',1534,6040,null,null,true);");
		 
		// Version 1534, with the same four-row shape and references 6107, 6108, 6119 and 6120.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15758,06,1,null,false,true,'2015-01-01','2050-12-31',1534,6107,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15759,07,1,null,false,true,'2015-01-01','2050-12-31',1534,6108,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15760,08,1,null,false,true,'2015-01-01','2050-12-31',1534,6119,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15761,09,1,null,false,true,'2015-01-01','2050-12-31',1534,6120,null,null,true);");
			
		//Executivo – 6º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15071,03,1,null,false,false,'2015-01-01','2050-12-31',1541,6040,null,null,true);");
		 
		// Version 1541 starts like the others but goes on past order 9 up to order 19.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15770,06,1,null,false,true,'2015-01-01','2050-12-31',1541,6109,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15771,07,1,null,false,true,'2015-01-01','2050-12-31',1541,6110,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15772,08,1,null,false,true,'2015-01-01','2050-12-31',1541,6121,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15773,09,1,null,false,true,'2015-01-01','2050-12-31',1541,6122,null,null,true);");
		// Among the executive versions, only 1541 has rows at orders 10 and 11.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15798,10,1,null,false,true,'2015-01-01','2050-12-31',1541,6123,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15799,11,1,null,false,true,'2015-01-01','2050-12-31',1541,6124,null,null,true);");
		// The second value sets the order, not the id, which here falls from 15799 back to 15074
		// while the order keeps rising.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15074,12,1,null,false,true,'2015-01-01','2050-12-31',1541,6150,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15111,13,1,null,false,true,'2015-01-01','2050-12-31',1541,6094,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15112,14,1,null,false,true,'2015-01-01','2050-12-31',1541,6095,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15113,15,1,null,false,true,'2015-01-01','2050-12-31',1541,6096,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15114,16,1,null,false,true,'2015-01-01','2050-12-31',1541,6097,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15115,17,1,null,false,true,'2015-01-01','2050-12-31',1541,6098,null,null,true);"); 
		// Last two executive rows, at orders 18 and 19, with references 6809 and 6810.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15800,18,1,null,false,true,'2015-01-01','2050-12-31',1541,6809,null,null,true);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15801,19,1,null,false,true,'2015-01-01','2050-12-31',1541,6810,null,null,true);");
			
		//Câmara de Vereadores - 1º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15014,1,1,null,false,true,'2015-01-01','2050-12-31',1507,6053,null,null,false);");
		// Each chamber version has seven rows at orders 1 to 7, written without leading zeros.
		// Every final flag is false except one row in the last version. In every chamber version,
		// the order 1 row references 6053.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15015,2,1,null,false,true,'2015-01-01','2050-12-31',1507,6054,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15016,3,1,null,false,true,'2015-01-01','2050-12-31',1507,6055,null,null,false);");
		// In each chamber version, orders 4 and 5 set the sixth value to false, unlike orders 1 to
		// 3, 6 and 7.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15017,4,1,null,false,false,'2015-01-01','2050-12-31',1507,6070,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15018,5,1,null,false,false,'2015-01-01','2050-12-31',1507,6071,null,null,false);");
		// Rows at orders 6 and 7 take ids from the 157xx range; the other rows use 150xx.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15717,6,1,null,false,true,'2015-01-01','2050-12-31',1507,6126,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15718,7,1,null,false,true,'2015-01-01','2050-12-31',1507,6127,null,null,false);");
			
		//Câmara de Vereadores – 2º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15026,1,1,null,false,true,'2015-01-01','2050-12-31',1514,6053,null,null,false);");
		// Version 1514 again uses 6053 at order 1. Its other references (6056, 6057, 6072, 6073,
		// 6128, 6129) are each two above the 1507 row at the same order.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15027,2,1,null,false,true,'2015-01-01','2050-12-31',1514,6056,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15028,3,1,null,false,true,'2015-01-01','2050-12-31',1514,6057,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15029,4,1,null,false,false,'2015-01-01','2050-12-31',1514,6072,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15030,5,1,null,false,false,'2015-01-01','2050-12-31',1514,6073,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15729,6,1,null,false,true,'2015-01-01','2050-12-31',1514,6128,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15730,7,1,null,false,true,'2015-01-01','2050-12-31',1514,6129,null,null,false);");
			
		//Câmara de Vereadores – 3º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15038,1,1,null,false,true,'2015-01-01','2050-12-31',1521,6053,null,null,false);");
		// Version 1521 uses 6058, 6059, 6074, 6075, 6130 and 6131, each two above the 1514 row at
		// the same order.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15039,2,1,null,false,true,'2015-01-01','2050-12-31',1521,6058,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15040,3,1,null,false,true,'2015-01-01','2050-12-31',1521,6059,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15041,4,1,null,false,false,'2015-01-01','2050-12-31',1521,6074,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15042,5,1,null,false,false,'2015-01-01','2050-12-31',1521,6075,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15741,6,1,null,false,true,'2015-01-01','2050-12-31',1521,6130,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15742,7,1,null,false,true,'2015-01-01','2050-12-31',1521,6131,null,null,false);");
			
		//Câmara de Vereadores – 4º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15050,1,1,null,false,true,'2015-01-01','2050-12-31',1528,6053,null,null,false);");
		// Version 1528 continues the step of two, with 6060 and 6061 at orders 2 and 3.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15051,2,1,null,false,true,'2015-01-01','2050-12-31',1528,6060,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15052,3,1,null,false,true,'2015-01-01','2050-12-31',1528,6061,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15053,4,1,null,false,false,'2015-01-01','2050-12-31',1528,6076,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15054,5,1,null,false,false,'2015-01-01','2050-12-31',1528,6077,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15753,6,1,null,false,true,'2015-01-01','2050-12-31',1528,6132,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15754,7,1,null,false,true,'2015-01-01','2050-12-31',1528,6133,null,null,false);");
			
		//Câmara de Vereadores – 5º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15062,1,1,null,false,true,'2015-01-01','2050-12-31',1535,6053,null,null,false);");
		// Version 1535, with 6062 and 6063 at orders 2 and 3.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15063,2,1,null,false,true,'2015-01-01','2050-12-31',1535,6062,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15064,3,1,null,false,true,'2015-01-01','2050-12-31',1535,6063,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15065,4,1,null,false,false,'2015-01-01','2050-12-31',1535,6078,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15066,5,1,null,false,false,'2015-01-01','2050-12-31',1535,6079,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15765,6,1,null,false,true,'2015-01-01','2050-12-31',1535,6134,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15766,7,1,null,false,true,'2015-01-01','2050-12-31',1535,6135,null,null,false);");
			
		//Câmara de Vereadores – 6º Bimestre
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15075,1,1,null,false,true,'2015-01-01','2050-12-31',1542,6053,null,null,false);");
		// Version 1542, the last chamber version, with 6064 and 6065 at orders 2 and 3.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15076,2,1,null,false,true,'2015-01-01','2050-12-31',1542,6064,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15077,3,1,null,false,true,'2015-01-01','2050-12-31',1542,6065,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15078,4,1,null,false,false,'2015-01-01','2050-12-31',1542,6080,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15079,5,1,null,false,false,'2015-01-01','2050-12-31',1542,6081,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15778,6,1,null,false,true,'2015-01-01','2050-12-31',1542,6136,null,null,false);");
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15779,7,1,null,false,true,'2015-01-01','2050-12-31',1542,6137,null,null,false);");
		// The only chamber row at order 8 and the only one with the final flag true. It references
		// 6125, which lies between the executive references ending at 6124 and the chamber ones
		// starting at 6126.
		getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (15780,8,1,null,false,true,'2015-01-01','2050-12-31',1542,6125,null,null,true);");
	}

}
