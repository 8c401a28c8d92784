/*
 * Applies one fixed set of reference-data changes to the database as a versioned release step.
 * executePatch sends a long, ordered series of SQL UPDATE and INSERT strings, one call at a time,
 * through the DAO returned by the inherited getDBVersionControlDAO(). The statements rewrite
 * message and menu texts, set deactivation dates on several code tables, and add receita codes.
 * They also build demonstrativo periods, versions and compositions whose rows repeat each other's
 * numbers. One block of inserts runs only when the inherited getEsferaUnidadeGestora() returns 2,
 * and getVersion exposes the VERSAO constant.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Holds no instance fields of its own; the session id, the DAO accessor and the esfera lookup that
 * executePatch relies on all come from DBVersionControlBO, so everything this class changes lives
 * in the database.
 */
public class DBVersion8Release00 extends DBVersionControlBO{

	/**
	 * Public and static so the release string can be read without building an instance; getVersion
	 * returns this same constant, so editing it changes both ways of reading the release.
	 */
	public static final String VERSAO = "8.00";
	
	/**
	 * Only forwards sessionId to the base constructor and adds no check or state, so whatever the
	 * base does with a null or empty id is what happens here.
	 */
	public DBVersion8Release00(String sessionId) {
		super(sessionId);
	}

	/**
	 * Overrides the base accessor with the VERSAO constant, so the result is the same string on
	 * every call and is never null.
	 */
	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Aplica as alteracoes de dados da versao 8.00.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		// mensagem
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2013.' WHERE IDENTIFICADOR = 51258;" );
		// Each call hands one complete SQL string to the DAO, with every value written inline
		// rather than bound as a parameter. An apostrophe added to a message text would therefore
		// have to be doubled as '' to keep the statement valid SQL. If no MENSAGEMERRO row has the
		// given IDENTIFICADOR, the UPDATE matches nothing and changes nothing.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2013.' WHERE IDENTIFICADOR = 22149;" );
		
		
		// Each update picks one row by its key and writes a fixed value. Running the same
		// statement again leaves the row as it already is, and the updates do not depend on each
		// other's order.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE MENSAGEMERRO SET MENSAGEM = 'Tipo de Comissão inválida.' WHERE IDENTIFICADOR = 23201;" );
		
		
		//ALTERAR MENU
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2012' WHERE IDENTIFICADOR = 27012;" );
		
		// Writes the same DESCRICAOVALIDACAO string as the update for 27012 above, so after both
		// statements the two INTERFACE rows hold an identical value.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE INTERFACE SET DESCRICAOVALIDACAO='VERIFICA_EXIBICAO_MENU_2012' WHERE IDENTIFICADOR = 27014;" );
		
		// Descricao do tipo de natureza 10
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE tiponatureza SET DESCRICAOTIPONATUREZA = 'Edital de licitação, ato de dispensa ou inexibilidade de licitação' WHERE CODIGOTIPONATUREZA = 10;");
		
		// Desativar os tipos de natureza 15 e 16.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE tiponatureza SET dataDesativacao = {d '2011-12-31'} where CODIGOTIPONATUREZA = 15;");
		// The {d '...'} form is the JDBC date escape, which the driver rewrites into the
		// database's own date literal before the statement runs. Codes 15 and 16 get the same date
		// through two separate statements rather than one IN list.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE tiponatureza SET dataDesativacao = {d '2011-12-31'} where CODIGOTIPONATUREZA = 16;");
		
		// Tipo de Arquivo Texto, não terá o 12.	
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE naturezaarquivotexto SET dataDesativacao = {d '2011-12-31'} where CODIGONATUREZAARQUIVOTEXTO = 12;");
		
		// Tipo de Comissão, tipo 3 - Equipe de Apoio, não terá mais para 2012.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE tipocomissaoequipeapoio SET dataDesativacao = {d '2011-12-31'} where CODIGOTIPOCOMISSAOEQUIPEAPOIO = 3;");
		
		// tipo de objeto licitação - adicionar 5 - Concessão e permissão de uso de bem público
		getDBVersionControlDAO().executeQueryNoSQLException( "INSERT INTO tipoobjetolicitacao(IDENTIFICADOR,CODIGOTIPOOBJETOLICITACAO,DESCRICAOTIPOOBJETOLICITACAO,DATAATIVACAO,DATADESATIVACAO) VALUES (5, 5, 'Concessão e permissão de uso de bem público', {d '2012-01-01'}, {d '2050-12-31'});" ); 
		
		// Subfunção 368 - Educação Básica
		getDBVersionControlDAO().executeQueryNoSQLException( "INSERT INTO subfuncao(IDENTIFICADOR,CODIGOSUBFUNCAO,DESCRICAOSUBFUNCAO,DATAATIVACAO,DATADESATIVACAO) VALUES (368, 368, 'Educação Básica', {d '2012-01-01'}, {d '2050-12-31'});" );
		
		// Inserir novas fontes de recurso se a esfera da unidade gestora for 2.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		
		// getEsferaUnidadeGestora() returns an int, and comparing it with the long literal 2L
		// widens that int to long, so the test behaves exactly like == 2. For any other value, 0
		// included, the four especificacaofonterecurso inserts are skipped and the rest of the
		// patch runs unchanged. These four rows carry fixed identifiers 72 to 75, equal to their
		// codes.
		if(codigoTipoEsfera == 2L){
			
			// Precatórios = 72
			getDBVersionControlDAO().executeQueryNoSQLException( "INSERT INTO especificacaofonterecurso(IDENTIFICADOR,CODIGOESPECIFICACAOFONTERECURSO,DESCRICAOESPECIFICACAOFONTERECURSO,DATAATIVACAO,DATADESATIVACAO) VALUES (72, 72, 'Precatórios', {d '2012-01-01'}, {d '2050-12-31'});" );
			
			// Aporte para Cobertura de Déficit Atuarial ao RPPS = 73
			getDBVersionControlDAO().executeQueryNoSQLException( "INSERT INTO especificacaofonterecurso(IDENTIFICADOR,CODIGOESPECIFICACAOFONTERECURSO,DESCRICAOESPECIFICACAOFONTERECURSO,DATAATIVACAO,DATADESATIVACAO) VALUES (73, 73, 'Aporte para Cobertura de Déficit Atuarial ao RPPS', {d '2012-01-01'}, {d '2050-12-31'});" );
			
			// Aporte para Cobertura de Déficit Financeiro do RPPS = 74
			getDBVersionControlDAO().executeQueryNoSQLException( "INSERT INTO especificacaofonterecurso(IDENTIFICADOR,CODIGOESPECIFICACAOFONTERECURSO,DESCRICAOESPECIFICACAOFONTERECURSO,DATAATIVACAO,DATADESATIVACAO) VALUES (74, 74, 'Aporte para Cobertura de Déficit Financeiro do RPPS', {d '2012-01-01'}, {d '2050-12-31'});" );
			
			// Aporte ao RPPS - Alíquota Suplementar = 75
			getDBVersionControlDAO().executeQueryNoSQLException( "INSERT INTO especificacaofonterecurso(IDENTIFICADOR,CODIGOESPECIFICACAOFONTERECURSO,DESCRICAOESPECIFICACAOFONTERECURSO,DATAATIVACAO,DATADESATIVACAO) VALUES (75, 75, 'Aporte ao RPPS - Alíquota Suplementar', {d '2012-01-01'}, {d '2050-12-31'});" );
			
		}

		// Desativar 13400301, 19902200, 13409900 e 19902300 e os correspondentes 73400301, 79902200, 73409900 e 79902300.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET dataDesativacao = {d '2011-12-31'} where codigoespecificacaoreceita in (13400301, 19902200, 13409900, 19902300,73400301, 79902200, 73409900, 79902300 );");
		// From here to the blank line, descriptions go to codes beginning with 1. The block after
		// it repeats the same texts for codes that differ only by a leading 7, matching the pairs
		// deactivated just above. For example, 13400300 here and 73400300 below both become
		// 'Exploração de Recursos Minerais', so the two halves are edited together to keep each
		// pair in step.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Exploração de Recursos Minerais' WHERE CODIGOESPECIFICACAORECEITA = 13400300;");
		// The long dash in this text, like the accented letters throughout, travels inside a Java
		// string literal. The stored bytes match the intended characters only if the source is
		// compiled with the encoding it was saved in.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties pela Produção de Petróleo ou Gás Natural — Em Terra' WHERE CODIGOESPECIFICACAORECEITA = 13400400;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties pela Produção de Petróleo ou Gás Natural — Em Plataforma' WHERE CODIGOESPECIFICACAORECEITA = 13400500;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties Excedentes pela Produção de Petróleo ou Gás Natural — Em Terra' WHERE CODIGOESPECIFICACAORECEITA = 13400600;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties Excedentes pela Produção de Petróleo ou Gás Natural — Em Plataforma' WHERE CODIGOESPECIFICACAORECEITA = 13400700;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Participação Especial pela Produção de Petróleo ou Gás Natural' WHERE CODIGOESPECIFICACAORECEITA = 13400800;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas e Juros de Mora da Taxa de Fiscalização dos Mercados de Seguro, da Capitalização eda Previdência Complementar Aberta e Fechada ' WHERE CODIGOESPECIFICACAORECEITA = 19113400;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas e Juros de Mora sobre a Receita da Contribuição de Outros Concursos de Prognósticos' WHERE CODIGOESPECIFICACAORECEITA = 19123307;");
		// These updates select rows by CODIGOESPECIFICACAORECEITA, the code column, and not by the
		// IDENTIFICADOR key that the inserts further down compute.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas Aplicadas no Âmbito de Processo Judicial' WHERE CODIGOESPECIFICACAORECEITA = 19193200;");
		
		// Starts the 7-prefixed half. Each statement mirrors the one in the same position of the
		// 1-prefixed block above, with only the first digit of the code changed and the
		// description text kept identical.
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Exploração de Recursos Minerais' WHERE CODIGOESPECIFICACAORECEITA = 73400300;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties pela Produção de Petróleo ou Gás Natural — Em Terra' WHERE CODIGOESPECIFICACAORECEITA = 73400400;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties pela Produção de Petróleo ou Gás Natural — Em Plataforma' WHERE CODIGOESPECIFICACAORECEITA = 73400500;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties Excedentes pela Produção de Petróleo ou Gás Natural — Em Terra' WHERE CODIGOESPECIFICACAORECEITA = 73400600;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Royalties Excedentes pela Produção de Petróleo ou Gás Natural — Em Plataforma' WHERE CODIGOESPECIFICACAORECEITA = 73400700;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Participação Especial pela Produção de Petróleo ou Gás Natural' WHERE CODIGOESPECIFICACAORECEITA = 73400800;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas e Juros de Mora da Taxa de Fiscalização dos Mercados de Seguro, da Capitalização eda Previdência Complementar Aberta e Fechada ' WHERE CODIGOESPECIFICACAORECEITA = 79113400;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas e Juros de Mora sobre a Receita da Contribuição de Outros Concursos de Prognósticos' WHERE CODIGOESPECIFICACAORECEITA = 79123307;");
		getDBVersionControlDAO().executeQueryNoSQLException( "UPDATE especificacaoreceita SET DESCRICAOESPECIFICACAORECEITA = 'Multas Aplicadas no Âmbito de Processo Judicial' WHERE CODIGOESPECIFICACAORECEITA = 79193200;");
		
		// INSERIR AS RECEITAS
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13400900,'Receita da Supressão Vegetal no Interior das Florestas Nacionais',{d '2012-01-01'}, {d '2050-12-31'});");
		// These inserts list no columns, so the five values are matched to the table's columns by
		// position, and a change to the table's column order would shift them. Each identifier
		// comes from a subquery evaluated when its statement runs, giving one above the highest
		// identifier present at that moment. If the highest is 900 before the block, the 13400900
		// row above gets 901 and this 13500000 row gets 902, so the identifiers depend on call
		// order and on rows already in the table.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13500000,'Receita Decorrente do Direito de Exploração de Bens Públicos em Áreas de Domínio Público',{d '2012-01-01'}, {d '2050-12-31'});");
		// Within the 1-prefixed run, the codes are inserted in ascending order, so the computed
		// identifiers also rise with the codes. Continuing the example above, 13510100 gets 903
		// and the last 1-prefixed code, 19902602, gets 928.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13510100,'Royalties pela Exploração do Patrimônio Genético em Área de Domínio Público',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13510200,'Royalties pela Exploração do Patrimônio Genético no Mar Territorial, Zona Econômica Exclusiva ou Plataforma Continental',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13510300,'Participações pela Exploração do Patrimônio Genético em Áreas de Domínio da União',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13510400,'Participações pela Exploração do Patrimônio Genético no Mar Territorial, Zona Econômica Exclusiva ou Plataforma Continental',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13520000,'Receita de Outorga a Título Oneroso das Atividades de Pesquisa e Lavra de Petróleo e Gás Natural',{d '2012-01-01'}, {d '2050-12-31'});");
		// Nothing in this method checks whether a code already exists before inserting it, and
		// each run computes a fresh identifier. Only a constraint in the schema could keep a
		// repeated run from adding a second row for the same code.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13600000,'Receita da Cessão de Direitos',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13610100,'Receita de Cessão do Direito de Operacionalização da Folha de Pagamento de Pessoal',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13610200,'Receita de Cessão do Direito de Operacionalização da Folha de Pagamento de Benefícios',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 13610300,'Receita de Cessão do Direito de Operacionalização de Pagamento a Fornecedores',{d '2012-01-01'}, {d '2050-12-31'});");
		// The run moves from codes starting 13 to codes starting 19 here without a break, and the
		// max-plus-one identifiers simply keep counting up across the change.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19121000,'Multas e Juros de Mora das Contribuições sobre a Prestação dos Serviços de Telecomunicações',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19152001,'Multas e Juros de Mora da Receita da Dívida Ativa da Taxa de Fiscalização — TAFIC',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19152002,'Multas e Juros de Mora da Receita da Dívida Ativa do Auto de Infração no âmbito do Regime de Previdência Complementar Fechada',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19181900,'Multas e Juros de Mora do Auto de Infração no âmbito do Regime de Previdência Complementar Fechada',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19182000,'Multas e Juros de Mora da Receita Decorrente de Medidas de Suspensão de Concessões dos Direitos de Propriedade Intelectual',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19182100,'Multas e Juros de Mora do Ressarcimento Decorrente de Ações Regressivas Oriundas da  Relação de Trabalho',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19193210,'Multas Decorrentes de Sentenças Penais Condenatórias',{d '2012-01-01'}, {d '2050-12-31'});");
		// Like the rows around it, this insert uses the same activation and deactivation literals
		// as the other receita inserts, written with the JDBC date escape.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19193220,'Multas Decorrentes de Sentenças Judiciais',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19197001,'Multas e Indenizações pela Exploração do Patrimônio Genético em Áreas de Domínio da União ',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19197002,'Multas e Indenizações pela Exploração do Patrimônio Genético no Mar Territorial, Zona Econõmica Exclusiva ou Plataforma Continental ',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19222200,'Ressarcimento Decorrente de Ações Regressivas Oriundas da Relação de Trabalho',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19324710,'Receita da Dívida Ativa de Multas Decorrentes de Sentenças Penais Condenatórias',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19324720,'Receita da Dívida Ativa de Multas Decorrentes de Sentenças Judiciais',{d '2012-01-01'}, {d '2050-12-31'});");
		// These inserts run after the deactivation and description updates above. The new rows
		// therefore keep the dates and texts given here and are not touched by the earlier
		// statements.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19900305,'Receita de Valores Apreendidos Associados ao Tráfico Ilícito de Entorpecentes e Drogas Afins',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19901000,'Receita Decorrente de Medidas de Suspensão de Concessões dos Direitos de Propriedade Intelectual',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19902601,'Recursos Decorrentes da Prestação de Contas de Campanha Eleitoral — Fontes Vedadas',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19902602,'Recursos Decorrentes da Prestação de Contas de Campanha Eleitoral - Fontes não Identificadas',{d '2012-01-01'}, {d '2050-12-31'});");
		// Starts the 7-prefixed copies of the 28 codes inserted above, in the same order and with
		// the same descriptions. With the starting maximum of 900 from the example, these rows get
		// 929 to 956, so every 7-prefixed identifier is above every 1-prefixed one.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73400900,'Receita da Supressão Vegetal no Interior das Florestas Nacionais',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73500000,'Receita Decorrente do Direito de Exploração de Bens Públicos em Áreas de Domínio Público',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73510100,'Royalties pela Exploração do Patrimônio Genético em Área de Domínio Público',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73510200,'Royalties pela Exploração do Patrimônio Genético no Mar Territorial, Zona Econômica Exclusiva ou Plataforma Continental',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73510300,'Participações pela Exploração do Patrimônio Genético em Áreas de Domínio da União',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73510400,'Participações pela Exploração do Patrimônio Genético no Mar Territorial, Zona Econômica Exclusiva ou Plataforma Continental',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73520000,'Receita de Outorga a Título Oneroso das Atividades de Pesquisa e Lavra de Petróleo e Gás Natural',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73600000,'Receita da Cessão de Direitos',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73610100,'Receita de Cessão do Direito de Operacionalização da Folha de Pagamento de Pessoal',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73610200,'Receita de Cessão do Direito de Operacionalização da Folha de Pagamento de Benefícios',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 73610300,'Receita de Cessão do Direito de Operacionalização de Pagamento a Fornecedores',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79121000,'Multas e Juros de Mora das Contribuições sobre a Prestação dos Serviços de Telecomunicações',{d '2012-01-01'}, {d '2050-12-31'});");
		// Mirrors the 19152001 insert of the first run, with the same text and 7 as the first
		// digit. Any edit to one description has a twin in the other run.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79152001,'Multas e Juros de Mora da Receita da Dívida Ativa da Taxa de Fiscalização — TAFIC',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79152002,'Multas e Juros de Mora da Receita da Dívida Ativa do Auto de Infração no âmbito do Regime de Previdência Complementar Fechada',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79181900,'Multas e Juros de Mora do Auto de Infração no âmbito do Regime de Previdência Complementar Fechada',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79182000,'Multas e Juros de Mora da Receita Decorrente de Medidas de Suspensão de Concessões dos Direitos de Propriedade Intelectual',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79182100,'Multas e Juros de Mora do Ressarcimento Decorrente de Ações Regressivas Oriundas da  Relação de Trabalho',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79193210,'Multas Decorrentes de Sentenças Penais Condenatórias',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79193220,'Multas Decorrentes de Sentenças Judiciais',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79197001,'Multas e Indenizações pela Exploração do Patrimônio Genético em Áreas de Domínio da União ',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79197002,'Multas e Indenizações pela Exploração do Patrimônio Genético no Mar Territorial, Zona Econõmica Exclusiva ou Plataforma Continental ',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79222200,'Ressarcimento Decorrente de Ações Regressivas Oriundas da Relação de Trabalho',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79324710,'Receita da Dívida Ativa de Multas Decorrentes de Sentenças Penais Condenatórias',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79324720,'Receita da Dívida Ativa de Multas Decorrentes de Sentenças Judiciais',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79900305,'Receita de Valores Apreendidos Associados ao Tráfico Ilícito de Entorpecentes e Drogas Afins',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79901000,'Receita Decorrente de Medidas de Suspensão de Concessões dos Direitos de Propriedade Intelectual',{d '2012-01-01'}, {d '2050-12-31'});");
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79902601,'Recursos Decorrentes da Prestação de Contas de Campanha Eleitoral — Fontes Vedadas',{d '2012-01-01'}, {d '2050-12-31'});");
		// Last of the 56 receita inserts. After it, the highest identifier in especificacaoreceita
		// is the one this row received, 956 in the running example.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79902602,'Recursos Decorrentes da Prestação de Contas de Campanha Eleitoral - Fontes não Identificadas',{d '2012-01-01'}, {d '2050-12-31'});");
		
		// periodo demonstrativo
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1251,201201,'2012-01-01','2050-12-31',1,6,19,2);");
		// Unlike the receita rows, period rows carry fixed identifiers from 1251 to 1262 written
		// into the SQL, so a repeated run would try the same keys. Dates here are plain quoted
		// strings rather than the {d} escape, which leaves the conversion to the database. Rows
		// come in pairs that share the second value, 201201 for 1251 and this 1252. Within a pair,
		// the fourth value is 1 and then 2, while the seventh value rises by one on every row.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1252,201201,'2012-01-01','2050-12-31',2,6,20,2);" ); 

		// Each pair steps from the previous one by adding 2 to the identifier, 1 to the second
		// value and 2 to the seventh value. Here, 1253 gets 201202 and 21, following 1251 with
		// 201201 and 19.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1253,201202,'2012-01-01','2050-12-31',1,6,21,2);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1254,201202,'2012-01-01','2050-12-31',2,6,22,2);" );

		// Third pair: 1255 and 1256 share 201203, and their seventh values are 23 and 24. The
		// fifth, sixth and eighth values, 6, 6 and 2, stay the same on all twelve period rows.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1255,201203,'2012-01-01','2050-12-31',1,6,23,2);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1256,201203,'2012-01-01','2050-12-31',2,6,24,2);" );

		// Fourth pair: 1257 and 1258 share 201204, with seventh values 25 and 26, following the
		// same +2 step.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1257,201204,'2012-01-01','2050-12-31',1,6,25,2);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1258,201204,'2012-01-01','2050-12-31',2,6,26,2);" );
		
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1259,201205,'2012-01-01','2050-12-31',1,6,27,2);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1260,201205,'2012-01-01','2050-12-31',2,6,28,2);" );
				
		// Sixth pair: 1261 and 1262 share 201206 and take seventh values 29 and 30, ending the run
		// of twelve rows.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1261,201206,'2012-01-01','2050-12-31',1,6,29,2);" );
		// The seventh values 19 to 30 reappear as the last value of the twelve versaodemonstrativo
		// rows below. Inserting the periods first means each of those numbers is already present
		// when the version row that repeats it is inserted.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into periodoDemonstrativo values (1262,201206,'2012-01-01','2050-12-31',2,6,30,2);" );
		
		// versoes demonstrativo
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1206,8,'Executivo – Municipal - 1º Bimestre','2012-01-01','2050-12-31',19);" );

		// Versions alternate Executivo and Câmara de Vereadores labels for each bimestre, and
		// every row's second value is 8. Each row's last value equals the seventh value of one
		// period row above: 1206 matches period 1251 through 19, and this 1207 matches 1252
		// through 20.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1207,8,'Câmara de Vereadores - 1º Bimestre','2012-01-01','2050-12-31',20);" );

		// Version identifiers step by 7 from one bimestre to the next, 1206, 1213, 1220, 1227,
		// 1234 and 1241, and each Câmara row is one above its Executivo row. The compositions
		// below refer to these exact numbers.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1213,8,'Executivo – Municipal - 2º Bimestre','2012-01-01','2050-12-31',21);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1214,8,'Câmara de Vereadores - 2º Bimestre','2012-01-01','2050-12-31',22);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1220,8,'Executivo – Municipal - 3º Bimestre','2012-01-01','2050-12-31',23);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1221,8,'Câmara de Vereadores - 3º Bimestre ','2012-01-01','2050-12-31',24);" );

		// The fourth Executivo version, 1227, takes last value 25, the seventh value of period
		// 1257.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1227,8,'Executivo – Municipal - 4º Bimestre','2012-01-01','2050-12-31',25);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1228,8,'Câmara de Vereadores - 4º Bimestre','2012-01-01','2050-12-31',26);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1234,8,'Executivo – Municipal - 5º Bimestre','2012-01-01','2050-12-31',27);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1235,8,'Câmara de Vereadores - 5º Bimestre','2012-01-01','2050-12-31',28);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1241,8,'Executivo – Municipal - 6º Bimestre','2012-01-01','2050-12-31',29);" );

		// Closes the twelve version rows. 1241 and 1242 are the numbers that the sixth-bimestre
		// Executivo and Câmara compositions below carry as their ninth value.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into versaodemonstrativo values (1242,8,'Câmara de Vereadores - 6º Bimestre','2012-01-01','2050-12-31',30);" );
		
		// composicao demonstrativo
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12003,01,1,null,false,true,'2012-01-01','2050-12-31',1206,6027,null,null,false);" );

		// Every composition row supplies thirteen positional values. The ninth, 1206 here, is the
		// identifier of the Executivo 1º Bimestre version inserted above, and that shared number
		// is how these rows are grouped by bimestre. The tenth value differs from row to row
		// within a version.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12004,02,1,null,false,true,'2012-01-01','2050-12-31',1206,6028,null,null,false);" );

		// The leading zeros in 01 to 09 sit inside the SQL string, so the database reads them as
		// the decimal numbers 1 to 9. As Java int literals, 08 and 09 would not compile.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12005,03,1,null,false,true,'2012-01-01','2050-12-31',1206,6029,null,null,false);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12006,04,1,null,false,true,'2012-01-01','2050-12-31',1206,6030,null,null,false);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12007,05,1,null,false,true,'2012-01-01','2050-12-31',1206,6031,null,null,false);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12008,06,1,null,false,true,'2012-01-01','2050-12-31',1206,6032,null,null,false);" );

		// This row has false in the sixth value and true in the last, unlike the six rows above
		// it. The tenth value 6040 returns with the same false/false/true pattern at position 3 in
		// each Executivo block from bimestre 2 to 6.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12011,09,1,null,false,false,'2012-01-01','2050-12-31',1206,6040,null,null,true);" );

		// From here the first Executivo version takes identifiers from the 127xx range, while its
		// earlier rows used 12003 to 12011. No composition identifier repeats anywhere in this
		// method, so a new row must pick one that is not used here and not already in the table.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12710,12,1,null,false,true,'2012-01-01','2050-12-31',1206,6099,null,null,true);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12711,13,1,null,false,true,'2012-01-01','2050-12-31',1206,6100,null,null,true);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12712,14,1,null,false,true,'2012-01-01','2050-12-31',1206,6111,null,null,true);" );

		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12713,15,1,null,false,true,'2012-01-01','2050-12-31',1206,6112,null,null,true);" );
		
		// bimestre 2
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12023,03,1,null,false,false,'2012-01-01','2050-12-31',1213,6040,null,null,true);" );
		// Executivo bimestres 2 to 5 share one five-row shape: 6040 at position 3, then positions
		// 06 to 09. For bimestre 2, those four positions take tenth values 6101, 6102, 6113 and
		// 6114. Each later bimestre adds 2 to all four, so bimestre 3 uses 6103, 6104, 6115 and
		// 6116.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12722,06,1,null,false,true,'2012-01-01','2050-12-31',1213,6101,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12723,07,1,null,false,true,'2012-01-01','2050-12-31',1213,6102,null,null,true);" );
		// The tenth values jump here from the 6101/6102 pair to the 6113/6114 pair. The same split
		// into a lower pair and an upper pair 12 apart repeats in every later Executivo bimestre.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12724,08,1,null,false,true,'2012-01-01','2050-12-31',1213,6113,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12725,09,1,null,false,true,'2012-01-01','2050-12-31',1213,6114,null,null,true);" );

		// bimestre 3
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12035,03,1,null,false,false,'2012-01-01','2050-12-31',1220,6040,null,null,true);" );
		// Identifiers here are those of bimestre 2 plus 12: 12035 comes from 12023, and 12734 from
		// 12722. The ninth value 1220 is bimestre 2's 1213 plus 7.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12734,06,1,null,false,true,'2012-01-01','2050-12-31',1220,6103,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12735,07,1,null,false,true,'2012-01-01','2050-12-31',1220,6104,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12736,08,1,null,false,true,'2012-01-01','2050-12-31',1220,6115,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12737,09,1,null,false,true,'2012-01-01','2050-12-31',1220,6116,null,null,true);" );

		// bimestre 4
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12047,03,1,null,false,false,'2012-01-01','2050-12-31',1227,6040,null,null,true);" );
		// Bimestre 4 follows the same pattern: 12047 and 12746 onward, ninth value 1227, and tenth
		// values 6105, 6106, 6117 and 6118.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12746,06,1,null,false,true,'2012-01-01','2050-12-31',1227,6105,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12747,07,1,null,false,true,'2012-01-01','2050-12-31',1227,6106,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12748,08,1,null,false,true,'2012-01-01','2050-12-31',1227,6117,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12749,09,1,null,false,true,'2012-01-01','2050-12-31',1227,6118,null,null,true);" );

		// bimestre 5
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12059,03,1,null,false,false,'2012-01-01','2050-12-31',1234,6040,null,null,true);" );
		// Bimestre 5 repeats the shape with ninth value 1234 and tenth values 6107, 6108, 6119 and
		// 6120.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12758,06,1,null,false,true,'2012-01-01','2050-12-31',1234,6107,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12759,07,1,null,false,true,'2012-01-01','2050-12-31',1234,6108,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12760,08,1,null,false,true,'2012-01-01','2050-12-31',1234,6119,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12761,09,1,null,false,true,'2012-01-01','2050-12-31',1234,6120,null,null,true);" );

		// bimestre 6
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12071,03,1,null,false,false,'2012-01-01','2050-12-31',1241,6040,null,null,true);" );
		// Bimestre 6 starts like the others, with 6109, 6110, 6121 and 6122 at positions 06 to 09
		// under version 1241.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12770,06,1,null,false,true,'2012-01-01','2050-12-31',1241,6109,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12771,07,1,null,false,true,'2012-01-01','2050-12-31',1241,6110,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12772,08,1,null,false,true,'2012-01-01','2050-12-31',1241,6121,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12773,09,1,null,false,true,'2012-01-01','2050-12-31',1241,6122,null,null,true);" );
		// Only the sixth Executivo bimestre goes past position 09. Positions 10 to 19 add ten more
		// rows under 1241, with tenth values 6123, 6124, 6150, 6094 to 6098, 6809 and 6810.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12798,10,1,null,false,true,'2012-01-01','2050-12-31',1241,6123,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12799,11,1,null,false,true,'2012-01-01','2050-12-31',1241,6124,null,null,true);" );
		// The identifier 12074 falls between 12071, this version's position-3 row, and 12075, the
		// first sixth-bimestre Câmara row. That keeps it distinct from every other composition
		// identifier inserted here.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12074,12,1,null,false,true,'2012-01-01','2050-12-31',1241,6150,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12111,13,1,null,false,true,'2012-01-01','2050-12-31',1241,6094,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12112,14,1,null,false,true,'2012-01-01','2050-12-31',1241,6095,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12113,15,1,null,false,true,'2012-01-01','2050-12-31',1241,6096,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12114,16,1,null,false,true,'2012-01-01','2050-12-31',1241,6097,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12115,17,1,null,false,true,'2012-01-01','2050-12-31',1241,6098,null,null,true);" );
		// Positions 18 and 19 use the 12800 and 12801 identifiers, continuing after 12798 and
		// 12799 at positions 10 and 11.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12800,18,1,null,false,true,'2012-01-01','2050-12-31',1241,6809,null,null,true);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12801,19,1,null,false,true,'2012-01-01','2050-12-31',1241,6810,null,null,true);" );

		// 1º Bimestre - Câmara de Vereadores
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12014,1,1,null,false,true,'2012-01-01','2050-12-31',1207,6053,null,null,false);" );
		// In every Câmara block, positions 4 and 5 are the only rows with false as the sixth
		// value. The last value is false on all Câmara rows except the extra position-8 row at the
		// very end.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12015,2,1,null,false,true,'2012-01-01','2050-12-31',1207,6054,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12016,3,1,null,false,true,'2012-01-01','2050-12-31',1207,6055,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12017,4,1,null,false,false,'2012-01-01','2050-12-31',1207,6070,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12018,5,1,null,false,false,'2012-01-01','2050-12-31',1207,6071,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12717,6,1,null,false,true,'2012-01-01','2050-12-31',1207,6126,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12718,7,1,null,false,true,'2012-01-01','2050-12-31',1207,6127,null,null,false);" );

		// 2º Bimestre - Câmara de Vereadores
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12026,1,1,null,false,true,'2012-01-01','2050-12-31',1214,6053,null,null,false);" );
		// Position 1 keeps tenth value 6053 in every Câmara bimestre, while positions 2 to 7 move.
		// Here they are 6056, 6057, 6072, 6073, 6128 and 6129, each 2 above the first bimestre's
		// 6054, 6055, 6070, 6071, 6126 and 6127.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12027,2,1,null,false,true,'2012-01-01','2050-12-31',1214,6056,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12028,3,1,null,false,true,'2012-01-01','2050-12-31',1214,6057,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12029,4,1,null,false,false,'2012-01-01','2050-12-31',1214,6072,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12030,5,1,null,false,false,'2012-01-01','2050-12-31',1214,6073,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12729,6,1,null,false,true,'2012-01-01','2050-12-31',1214,6128,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12730,7,1,null,false,true,'2012-01-01','2050-12-31',1214,6129,null,null,false);" );

		// 3º Bimestre - Câmara de Vereadores
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12038,1,1,null,false,true,'2012-01-01','2050-12-31',1221,6053,null,null,false);" );
		// Third Câmara bimestre: identifiers 12038 and 12741 onward are the second bimestre's plus
		// 12, the ninth value is 1221, and positions 2 to 7 use 6058, 6059, 6074, 6075, 6130 and
		// 6131.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12039,2,1,null,false,true,'2012-01-01','2050-12-31',1221,6058,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12040,3,1,null,false,true,'2012-01-01','2050-12-31',1221,6059,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12041,4,1,null,false,false,'2012-01-01','2050-12-31',1221,6074,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12042,5,1,null,false,false,'2012-01-01','2050-12-31',1221,6075,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12741,6,1,null,false,true,'2012-01-01','2050-12-31',1221,6130,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12742,7,1,null,false,true,'2012-01-01','2050-12-31',1221,6131,null,null,false);" );
		
		// 4º Bimestre - Câmara de Vereadores
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12050,1,1,null,false,true,'2012-01-01','2050-12-31',1228,6053,null,null,false);" );
		// Fourth Câmara bimestre, version 1228, uses 6060, 6061, 6076, 6077, 6132 and 6133, again
		// 2 above the previous block.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12051,2,1,null,false,true,'2012-01-01','2050-12-31',1228,6060,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12052,3,1,null,false,true,'2012-01-01','2050-12-31',1228,6061,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12053,4,1,null,false,false,'2012-01-01','2050-12-31',1228,6076,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12054,5,1,null,false,false,'2012-01-01','2050-12-31',1228,6077,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12753,6,1,null,false,true,'2012-01-01','2050-12-31',1228,6132,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12754,7,1,null,false,true,'2012-01-01','2050-12-31',1228,6133,null,null,false);" );

		// 5º Bimestre - Câmara de Vereadores
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12062,1,1,null,false,true,'2012-01-01','2050-12-31',1235,6053,null,null,false);" );
		// Fifth Câmara bimestre, version 1235, uses 6062, 6063, 6078, 6079, 6134 and 6135 at
		// positions 2 to 7.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12063,2,1,null,false,true,'2012-01-01','2050-12-31',1235,6062,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12064,3,1,null,false,true,'2012-01-01','2050-12-31',1235,6063,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12065,4,1,null,false,false,'2012-01-01','2050-12-31',1235,6078,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12066,5,1,null,false,false,'2012-01-01','2050-12-31',1235,6079,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12765,6,1,null,false,true,'2012-01-01','2050-12-31',1235,6134,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12766,7,1,null,false,true,'2012-01-01','2050-12-31',1235,6135,null,null,false);" );

		// 6º Bimestre - Câmara de Vereadores
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12075,1,1,null,false,true,'2012-01-01','2050-12-31',1242,6053,null,null,false);" );
		// Sixth Câmara bimestre, version 1242, ends the +2 progression with 6064, 6065, 6080,
		// 6081, 6136 and 6137.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12076,2,1,null,false,true,'2012-01-01','2050-12-31',1242,6064,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12077,3,1,null,false,true,'2012-01-01','2050-12-31',1242,6065,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12078,4,1,null,false,false,'2012-01-01','2050-12-31',1242,6080,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12079,5,1,null,false,false,'2012-01-01','2050-12-31',1242,6081,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12778,6,1,null,false,true,'2012-01-01','2050-12-31',1242,6136,null,null,false);" );
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12779,7,1,null,false,true,'2012-01-01','2050-12-31',1242,6137,null,null,false);" );
		// The only Câmara row at position 8 and the only one with true as the last value. Its
		// tenth value 6125 lies outside the 6053 to 6081 and 6126 to 6137 ranges used by the other
		// Câmara rows. It is also the final statement, and the method returns nothing and reports
		// no row counts to its caller.
		getDBVersionControlDAO().executeQueryNoSQLException( "insert into composicaodemonstrativo values (12780,8,1,null,false,true,'2012-01-01','2050-12-31',1242,6125,null,null,true);" );
	}
}
